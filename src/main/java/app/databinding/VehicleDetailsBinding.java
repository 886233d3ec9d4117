/*
 * Holds the views of a nominee entry with an optional appointee. These cover names, relation,
 * marital status, salutation, birth dates, allocation and, for each person, address lines, a
 * pincode and state and city spinners. The protected constructor takes every view in a fixed order
 * and fills each field from a parameter. Every aliased view therefore has two names: a generic
 * positional one and a role alias, so for example layoutEighth and etPerAdd1 are the same view.
 * The generic names do not match the roles, so the alias assignments in the constructor are the
 * guide to what each view does.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Extends ViewDataBinding and adds only final view fields. It defines no inflate method, so
 * instances come from a concrete subclass.
 */
public abstract class VehicleDetailsBinding extends ViewDataBinding {
  /**
   * checkBoxOne is the appointee-address checkbox (cbApointeeAdd) and checkBoxTwo is
   * cbSameAddasPro.
   */
  public final AppCompatCheckBox checkBoxOne;
  
  public final AppCompatCheckBox checkBoxTwo;
  
  /**
   * The eleven input layouts split as follows. layoutFirst is the allocation, Second to Fifth are
   * the appointee address lines and pincode, and Sixth and Seventh are etFirstName and
   * etFirstNameApo. Eighth to Eleventh are the etPer address lines and pincode.
   */
  public final CustomRelativeLayout layoutFirst;
  
  public final CustomRelativeLayout layoutSecond;
  
  public final CustomRelativeLayout layoutThird;
  
  public final CustomRelativeLayout layoutFourth;
  
  public final CustomRelativeLayout layoutFifth;
  
  public final CustomRelativeLayout layoutSixth;
  
  public final CustomRelativeLayout layoutSeventh;
  
  public final CustomRelativeLayout layoutEighth;
  
  public final CustomRelativeLayout layoutNinth;
  
  public final CustomRelativeLayout layoutTenth;
  
  public final CustomRelativeLayout layoutEleventh;
  
  /**
   * The four LinearLayouts map as: linearTop is llAppointeeRoot, linearMiddle llAppointeeAddress,
   * linearBottom llNomineeAddress and linearFooter llNomineeRoot.
   */
  public final LinearLayout linearTop;
  
  public final LinearLayout linearMiddle;
  
  public final LinearLayout linearBottom;
  
  public final LinearLayout linearFooter;
  
  /**
   * iconInfo is the remove icon ivRemove.
   */
  public final MaterialIconView iconInfo;
  
  /**
   * Despite their names, groupYesNo and groupGender hold the preferred-address choice for the
   * nominee and for the appointee (rgPreferredAddress, rgPreferredAddressAppointee).
   */
  public final RadioGroup groupYesNo;
  
  public final RadioGroup groupGender;
  
  /**
   * layoutHeader comes from the eighth RelativeLayout parameter, while rlNomineeHeader comes from
   * relativeEleventh, so the two header names refer to different views.
   */
  public final RelativeLayout layoutHeader;
  
  /**
   * Spinner roles are as follows. First and Second are appointee city and state, and Third and
   * Fourth are spMaritalStatus and spMaritalStatusApo. Fifth is the nominee relation, Sixth and
   * Seventh are spPerCity and spPerState, and Eighth is the appointee relation. Ninth and Tenth
   * are spSalutation and spSalutationApo.
   */
  public final AppCompatSpinner spinnerFirst;
  
  public final AppCompatSpinner spinnerSecond;
  
  public final AppCompatSpinner spinnerThird;
  
  public final AppCompatSpinner spinnerFourth;
  
  public final AppCompatSpinner spinnerFifth;
  
  public final AppCompatSpinner spinnerSixth;
  
  public final AppCompatSpinner spinnerSeventh;
  
  public final AppCompatSpinner spinnerEighth;
  
  public final AppCompatSpinner spinnerNinth;
  
  public final AppCompatSpinner spinnerTenth;
  
  /**
   * Only textViewFirst (tvApoDob) and textViewSixth (tvNomDob) have role aliases; the other text
   * views are reachable only by position.
   */
  public final AppCompatTextView textViewFirst;
  
  public final AppCompatTextView textViewSecond;
  
  public final AppCompatTextView textViewThird;
  
  public final AppCompatTextView textViewFourth;
  
  public final AppCompatTextView textViewFifth;
  
  public final AppCompatTextView textViewSixth;
  
  // Names the investment nominee rows read (layout_hdfc_nominee_term).
  public final AppCompatCheckBox cbApointeeAdd;
  public final AppCompatCheckBox cbSameAddasPro;
  public final CustomRelativeLayout etAllocation;
  public final CustomRelativeLayout etApointeeAdd1;
  public final CustomRelativeLayout etApointeeAdd2;
  public final CustomRelativeLayout etApointeeAdd3;
  public final CustomRelativeLayout etApointeePincode;
  public final CustomRelativeLayout etFirstName;
  public final CustomRelativeLayout etFirstNameApo;
  public final CustomRelativeLayout etPerAdd1;
  public final CustomRelativeLayout etPerAdd2;
  public final CustomRelativeLayout etPerAdd3;
  public final CustomRelativeLayout etPerPincode;
  public final MaterialIconView ivRemove;
  public final LinearLayout llAppointeeAddress;
  public final LinearLayout llAppointeeRoot;
  public final LinearLayout llNomineeAddress;
  public final LinearLayout llNomineeRoot;
  public final RadioGroup rgPreferredAddress;
  public final RadioGroup rgPreferredAddressAppointee;
  public final RelativeLayout rlNomineeHeader;
  public final AppCompatSpinner spApointeeCity;
  public final AppCompatSpinner spApointeeState;
  public final AppCompatSpinner spMaritalStatus;
  public final AppCompatSpinner spMaritalStatusApo;
  public final AppCompatSpinner spNomineeRelation;
  public final AppCompatSpinner spPerCity;
  public final AppCompatSpinner spPerState;
  public final AppCompatSpinner spRelationApo;
  public final AppCompatSpinner spSalutation;
  public final AppCompatSpinner spSalutationApo;
  public final AppCompatTextView tvApoDob;
  public final AppCompatTextView tvNomDob;

  /**
   * Views are bound by position. The caller must pass every view in this order, since many share a
   * type and a shifted argument compiles but binds the wrong view.
   */
  protected VehicleDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatCheckBox checkBoxOne, AppCompatCheckBox checkBoxTwo, CustomRelativeLayout layoutFirst, CustomRelativeLayout layoutSecond, CustomRelativeLayout layoutThird, CustomRelativeLayout layoutFourth, CustomRelativeLayout layoutFifth, CustomRelativeLayout layoutSixth, CustomRelativeLayout layoutSeventh, CustomRelativeLayout layoutEighth, CustomRelativeLayout layoutNinth, CustomRelativeLayout layoutTenth, CustomRelativeLayout layoutEleventh, LinearLayout linearTop, LinearLayout linearMiddle, LinearLayout linearSpacerFirst, LinearLayout linearBottom, LinearLayout linearSpacerSecond, LinearLayout linearFooter, MaterialIconView iconSecondary, MaterialIconView iconInfo, RadioButton radioFirst, RadioButton radioSecond, RadioButton radioThird, RadioButton radioFourth, RadioGroup groupYesNo, RadioGroup groupGender, RelativeLayout relativeFirst, RelativeLayout relativeSecond, RelativeLayout relativeThird, RelativeLayout relativeFourth, RelativeLayout relativeFifth, RelativeLayout relativeSixth, RelativeLayout relativeSeventh, RelativeLayout layoutHeader, RelativeLayout relativeNinth, RelativeLayout relativeTenth, RelativeLayout relativeEleventh, RelativeLayout relativeTwelfth, AppCompatSpinner spinnerFirst, AppCompatSpinner spinnerSecond, AppCompatSpinner spinnerThird, AppCompatSpinner spinnerFourth, AppCompatSpinner spinnerFifth, AppCompatSpinner spinnerSixth, AppCompatSpinner spinnerSeventh, AppCompatSpinner spinnerEighth, AppCompatSpinner spinnerNinth, AppCompatSpinner spinnerTenth, AppCompatTextView textViewFirst, AppCompatTextView textViewSecond, AppCompatTextView textViewThird, AppCompatTextView textViewFourth, AppCompatTextView textViewFifth, AppCompatTextView textViewSixth, AppCompatTextView textViewSeventh) {
    super(bindingComponent, root, localFieldCount);
    // Positional fields are assigned first, then the aliases from the same parameters, so each
    // alias and its positional twin are one object.
    this.checkBoxOne = checkBoxOne;
    this.checkBoxTwo = checkBoxTwo;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.layoutSeventh = layoutSeventh;
    this.layoutEighth = layoutEighth;
    this.layoutNinth = layoutNinth;
    this.layoutTenth = layoutTenth;
    this.layoutEleventh = layoutEleventh;
    this.linearTop = linearTop;
    this.linearMiddle = linearMiddle;
    this.linearBottom = linearBottom;
    this.linearFooter = linearFooter;
    this.iconInfo = iconInfo;
    this.groupYesNo = groupYesNo;
    this.groupGender = groupGender;
    this.layoutHeader = layoutHeader;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.spinnerThird = spinnerThird;
    this.spinnerFourth = spinnerFourth;
    this.spinnerFifth = spinnerFifth;
    this.spinnerSixth = spinnerSixth;
    this.spinnerSeventh = spinnerSeventh;
    this.spinnerEighth = spinnerEighth;
    this.spinnerNinth = spinnerNinth;
    this.spinnerTenth = spinnerTenth;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    // Each alias reads a parameter, never a field, so reordering these lines does not change the
    // result.
    this.cbApointeeAdd = checkBoxOne;
    this.cbSameAddasPro = checkBoxTwo;
    this.etAllocation = layoutFirst;
    this.etApointeeAdd1 = layoutSecond;
    this.etApointeeAdd2 = layoutThird;
    this.etApointeeAdd3 = layoutFourth;
    this.etApointeePincode = layoutFifth;
    this.etFirstName = layoutSixth;
    this.etFirstNameApo = layoutSeventh;
    this.etPerAdd1 = layoutEighth;
    this.etPerAdd2 = layoutNinth;
    this.etPerAdd3 = layoutTenth;
    this.etPerPincode = layoutEleventh;
    this.ivRemove = iconInfo;
    this.llAppointeeAddress = linearMiddle;
    this.llAppointeeRoot = linearTop;
    this.llNomineeAddress = linearBottom;
    this.llNomineeRoot = linearFooter;
    this.rgPreferredAddress = groupYesNo;
    this.rgPreferredAddressAppointee = groupGender;
    // The nominee header alias takes relativeEleventh, a parameter with no positional field of its
    // own.
    this.rlNomineeHeader = relativeEleventh;
    this.spApointeeCity = spinnerFirst;
    this.spApointeeState = spinnerSecond;
    this.spMaritalStatus = spinnerThird;
    this.spMaritalStatusApo = spinnerFourth;
    this.spNomineeRelation = spinnerFifth;
    this.spPerCity = spinnerSixth;
    this.spPerState = spinnerSeventh;
    this.spRelationApo = spinnerEighth;
    this.spSalutation = spinnerNinth;
    this.spSalutationApo = spinnerTenth;
    this.tvApoDob = textViewFirst;
    this.tvNomDob = textViewSixth;
  }
}
