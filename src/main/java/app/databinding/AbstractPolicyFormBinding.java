/*
 * Keeps the views of a policy form in public final fields so that screen code can reach them
 * without lookups; a subclass binding hands the views in. The constructor first stores most views
 * under generic positional names, then assigns the same objects again to car-screen names. Each
 * aliased pair therefore points at one widget, and a change made through either name shows on the
 * same view. Some parameters are accepted but never stored, so screen code cannot reach those
 * views through this class.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton;

public abstract class AbstractPolicyFormBinding extends ViewDataBinding {

  /**
   * textFirst and textSecond end up as the same objects as btnNewCar and btnExistingCar, so a
   * listener set under one name is the listener of the other.
   */
  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

  /**
   * The eighteen inputs map in order onto the car fields from etNcb through etVehicleNumber; for
   * example inputFifth becomes etRegYear and inputTwelfth becomes etRto.
   */
  public final AppCompatEditText inputFirst;

  public final AppCompatEditText inputSecond;

  public final AppCompatEditText inputThird;

  public final AppCompatEditText inputFourth;

  public final AppCompatEditText inputFifth;

  public final AppCompatEditText inputSixth;

  public final AppCompatEditText inputSeventh;

  public final AppCompatEditText inputEighth;

  public final AppCompatEditText inputNinth;

  public final AppCompatEditText inputTenth;

  public final AppCompatEditText inputEleventh;

  public final AppCompatEditText inputTwelfth;

  public final AppCompatEditText inputThirteenth;

  public final AppCompatEditText inputFourteenth;

  public final AppCompatEditText inputFifteenth;

  public final AppCompatEditText inputSixteenth;

  public final AppCompatEditText inputSeventeenth;

  public final AppCompatEditText inputEighteenth;

  /**
   * Only rows 1 to 4, 7 to 10 and 12 become fields; rowLayout5, rowLayout6 and rowLayout11 are
   * constructor parameters with no field at all.
   */
  public final LinearLayout rowLayout1;

  public final LinearLayout rowLayout2;

  public final LinearLayout rowLayout3;

  public final LinearLayout rowLayout4;

  public final LinearLayout rowLayout7;

  public final LinearLayout rowLayout8;

  public final LinearLayout rowLayout9;

  public final LinearLayout rowLayout10;

  public final LinearLayout rowLayout12;

  /**
   * The seven options serve three choices, readable only through their aliases: options 1, 2 and 5
   * are the policy types, 3 and 6 the ownership answers, and 4 and 7 the PUC answers.
   */
  public final AppCompatRadioButton radioOption1;

  public final AppCompatRadioButton radioOption2;

  public final AppCompatRadioButton radioOption3;

  public final AppCompatRadioButton radioOption4;

  public final AppCompatRadioButton radioOption5;

  public final AppCompatRadioButton radioOption6;

  public final AppCompatRadioButton radioOption7;

  public final RadioGroup radioGroup3;

  /**
   * The same SwitchButton is also exposed as cbClaimed, so its checked state can be read or set
   * under either name.
   */
  public final SwitchButton switchButton;

  public final AppCompatTextView textThird;

  // The car screen's names for the same views.
  public final AppCompatTextView btnNewCar;
  public final AppCompatTextView btnExistingCar;
  public final AppCompatEditText etNcb;
  public final AppCompatEditText etClaimAmount;
  public final AppCompatEditText etTpPolicyEndDate;
  public final AppCompatEditText etTpPolicyStartDate;
  public final AppCompatEditText etRegYear;
  public final AppCompatEditText etManufacturer;
  public final AppCompatEditText etModel;
  public final AppCompatEditText etVariant;
  public final AppCompatEditText etNewRegYear;
  public final AppCompatEditText etNewModel;
  public final AppCompatEditText etNewVariant;
  public final AppCompatEditText etRto;
  public final AppCompatEditText etNewManufacturer;
  public final AppCompatEditText etClaimsReported;
  public final AppCompatEditText etPucExpDate;
  public final AppCompatEditText etPolicyExpDate;
  public final AppCompatEditText etPrevInsurer;
  public final AppCompatEditText etVehicleNumber;
  /**
   * btnSubmit is a LinearLayout (rowLayout1), not a Button, so a submit action has to be attached
   * as a click listener on that layout.
   */
  public final LinearLayout btnSubmit;
  public final LinearLayout layoutClaimDetails;
  public final LinearLayout layoutTpPolicyEndDate;
  public final LinearLayout layoutTpPolicyStartDate;
  public final LinearLayout layoutNcb;
  public final LinearLayout layoutNewCar;
  public final LinearLayout layoutPucExpDate;
  public final AppCompatRadioButton rbDefaultPolicyType;
  public final AppCompatRadioButton rbComprehensive;
  public final AppCompatRadioButton rbOwnershipNo;
  public final AppCompatRadioButton rbPucNo;
  public final AppCompatRadioButton rbOtherPolicyType;
  public final AppCompatRadioButton rbOwnershipYes;
  public final AppCompatRadioButton rbPucYes;
  public final RadioGroup radioGroup;
  public final SwitchButton cbClaimed;
  /**
   * focusView is typed as a plain View, so without a cast only View methods such as requestFocus
   * are available on it.
   */
  public final View focusView;
  public final AppCompatTextView tvOwnershipNote;

  // Not every view passed in is kept as a field.
  protected AbstractPolicyFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textFirst, AppCompatTextView textSecond, AppCompatEditText inputFirst,
      AppCompatEditText inputSecond, AppCompatEditText inputThird, AppCompatEditText inputFourth,
      AppCompatEditText inputFifth, AppCompatEditText inputSixth, AppCompatEditText inputSeventh,
      AppCompatEditText inputEighth, AppCompatEditText inputNinth, AppCompatEditText inputTenth,
      AppCompatEditText inputEleventh, AppCompatEditText inputTwelfth,
      AppCompatEditText inputThirteenth, AppCompatEditText inputFourteenth,
      AppCompatEditText inputFifteenth, AppCompatEditText inputSixteenth,
      AppCompatEditText inputSeventeenth, AppCompatEditText inputEighteenth,
      LinearLayout rowLayout1, LinearLayout rowLayout2, LinearLayout rowLayout3,
      LinearLayout rowLayout4, LinearLayout rowLayout5, LinearLayout rowLayout6,
      LinearLayout rowLayout7, LinearLayout rowLayout8, LinearLayout rowLayout9,
      LinearLayout rowLayout10, LinearLayout rowLayout11, LinearLayout rowLayout12,
      AppCompatRadioButton radioOption1, AppCompatRadioButton radioOption2,
      AppCompatRadioButton radioOption3, AppCompatRadioButton radioOption4,
      AppCompatRadioButton radioOption5, AppCompatRadioButton radioOption6,
      AppCompatRadioButton radioOption7, RadioGroup radioGroup1, RadioGroup radioGroup2,
      RadioGroup radioGroup3, SwitchButton switchButton, ScrollView scrollView, View view,
      AppCompatTextView textThird, AppCompatTextView textFourth) {
    // Java requires the super call first; the assignments after it only copy the given references,
    // so a null argument leaves its field, and any alias of it, null.
    super(_bindingComponent, _root, _localFieldCount);
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.inputFirst = inputFirst;
    this.inputSecond = inputSecond;
    this.inputThird = inputThird;
    this.inputFourth = inputFourth;
    this.inputFifth = inputFifth;
    this.inputSixth = inputSixth;
    this.inputSeventh = inputSeventh;
    this.inputEighth = inputEighth;
    this.inputNinth = inputNinth;
    this.inputTenth = inputTenth;
    this.inputEleventh = inputEleventh;
    this.inputTwelfth = inputTwelfth;
    this.inputThirteenth = inputThirteenth;
    this.inputFourteenth = inputFourteenth;
    this.inputFifteenth = inputFifteenth;
    this.inputSixteenth = inputSixteenth;
    this.inputSeventeenth = inputSeventeenth;
    this.inputEighteenth = inputEighteenth;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    // rowLayout7 and rowLayout10 are stored but get no car-screen alias below, so they are
    // reachable only under their row names.
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.rowLayout10 = rowLayout10;
    this.rowLayout12 = rowLayout12;
    // Only radioGroup3 is stored; radioGroup1 and radioGroup2, the scroll view and textFourth are
    // dropped, and the plain view is kept only as focusView.
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
    this.radioOption6 = radioOption6;
    this.radioOption7 = radioOption7;
    this.radioGroup3 = radioGroup3;
    this.switchButton = switchButton;
    this.textThird = textThird;
    // From here on, each car-screen field receives an argument that already went into a generic
    // field, pairing the names one to one. Both assignments copy the same reference, so their
    // relative order has no effect.
    this.btnNewCar = textFirst;
    this.btnExistingCar = textSecond;
    this.etNcb = inputFirst;
    this.etClaimAmount = inputSecond;
    this.etTpPolicyEndDate = inputThird;
    this.etTpPolicyStartDate = inputFourth;
    this.etRegYear = inputFifth;
    this.etManufacturer = inputSixth;
    this.etModel = inputSeventh;
    this.etVariant = inputEighth;
    this.etNewRegYear = inputNinth;
    this.etNewModel = inputTenth;
    this.etNewVariant = inputEleventh;
    this.etRto = inputTwelfth;
    this.etNewManufacturer = inputThirteenth;
    this.etClaimsReported = inputFourteenth;
    this.etPucExpDate = inputFifteenth;
    this.etPolicyExpDate = inputSixteenth;
    this.etPrevInsurer = inputSeventeenth;
    this.etVehicleNumber = inputEighteenth;
    this.btnSubmit = rowLayout1;
    this.layoutClaimDetails = rowLayout2;
    this.layoutTpPolicyEndDate = rowLayout3;
    this.layoutTpPolicyStartDate = rowLayout4;
    // The layout aliases skip rowLayout5 to rowLayout7, rowLayout10 and rowLayout11; layoutNcb
    // takes rowLayout8 and layoutPucExpDate takes rowLayout12.
    this.layoutNcb = rowLayout8;
    this.layoutNewCar = rowLayout9;
    this.layoutPucExpDate = rowLayout12;
    // Yes and No for one question are not adjacent options: ownership uses radioOption6 and
    // radioOption3, and PUC uses radioOption7 and radioOption4.
    this.rbDefaultPolicyType = radioOption1;
    this.rbComprehensive = radioOption2;
    this.rbOwnershipNo = radioOption3;
    this.rbPucNo = radioOption4;
    this.rbOtherPolicyType = radioOption5;
    this.rbOwnershipYes = radioOption6;
    this.rbPucYes = radioOption7;
    // A selection listener registered on radioGroup is the listener of radioGroup3 as well, since
    // both names refer to one RadioGroup.
    this.radioGroup = radioGroup3;
    this.cbClaimed = switchButton;
    this.focusView = view;
    this.tvOwnershipNote = textThird;
  }
}
