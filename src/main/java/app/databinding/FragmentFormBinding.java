/*
 * Exposes the views of a person's details form as final fields: salutation, first, middle and last
 * name, date of birth, height in feet and inches, weight, marital status, employment, occupation
 * and nature inputs, and annual income. The protected constructor receives every view in a fixed
 * order, stores it under a positional name and then under one or more role names. Three text views
 * each back two aliases, so those names are interchangeable. The class is abstract, so a concrete
 * subclass must supply the inflated views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * All of its state is these view fields; rebind scheduling and dirty tracking are left to
 * ViewDataBinding and its subclasses.
 */
public abstract class FragmentFormBinding extends ViewDataBinding {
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
  
  public final AppCompatTextView textFirst;
  
  public final LinearLayout linearFirst;
  
  public final LinearLayout linearSecond;
  
  public final MaterialIconView iconFirst;
  
  public final RelativeLayout layoutEleventh;
  
  public final RelativeLayout layoutTwelfth;
  
  public final RelativeLayout layoutThirteenth;
  
  public final RelativeLayout layoutFourteenth;
  
  public final RelativeLayout layoutFifteenth;
  
  public final AppCompatSpinner spinnerFirst;
  
  public final AppCompatSpinner spinnerSecond;
  
  public final AppCompatSpinner spinnerThird;
  
  public final AppCompatSpinner spinnerFourth;
  
  public final AppCompatSpinner spinnerFifth;
  
  public final AppCompatTextView textSecond;
  
  public final AppCompatTextView textThird;
  
  public final AppCompatTextView textFourth;
  
  public final AppCompatTextView textFifth;

  // Names the personal-accident proposer and insured-member screens read (row_pa_insured_member).
  public final AppCompatTextView occupationText;
  /**
   * textOccupation and occupationText are both textFifth, so setting text through either name
   * changes the same label.
   */
  public final AppCompatTextView textOccupation;
  /**
   * txtNature is textFourth, while the separate label tvNatureLabel is textFirst.
   */
  public final AppCompatTextView txtNature;
  public final AppCompatSpinner spMaritalStatus;
  public final CustomRelativeLayout etAnnualIncome;
  /**
   * rowContainer is linearSecond and llInnerView is linearFirst; these are the only two
   * LinearLayout fields.
   */
  public final LinearLayout rowContainer;
  public final CustomRelativeLayout etNatureOtherDesc;
  public final CustomRelativeLayout etNatOccuDesc;
  /**
   * mivCollapse is iconFirst, the single icon view.
   */
  public final MaterialIconView mivCollapse;
  /**
   * Height is split over two spinners: spFeet is spinnerSecond and spInch is spinnerThird.
   */
  public final AppCompatSpinner spFeet;
  public final AppCompatSpinner spInch;
  public final CustomRelativeLayout etOccupationDesc;
  public final LinearLayout llInnerView;
  public final CustomRelativeLayout etDob;
  public final CustomRelativeLayout etWeight;
  public final RelativeLayout rlOccupation;
  public final RelativeLayout rlNature;
  public final CustomRelativeLayout etFirstName;
  public final CustomRelativeLayout etLastName;
  public final AppCompatSpinner spSalutation;
  public final AppCompatSpinner spEmployment;
  public final RelativeLayout rlMaritalStatus;
  public final RelativeLayout rlEmployment;
  public final AppCompatTextView tvNatureLabel;
  /**
   * tvAge and ageText are both textSecond, and memberTitleText and tvRelation are both textThird.
   */
  public final AppCompatTextView tvAge;
  public final AppCompatTextView ageText;
  public final AppCompatTextView memberTitleText;
  public final AppCompatTextView tvRelation;
  public final RelativeLayout rlHeader;
  public final CustomRelativeLayout etMiddleName;
  
  /**
   * Views are bound by position, so the caller must follow this order exactly, including the
   * layoutSpare and relativeSpare slots. Dropping one shifts every later view of that type into
   * the wrong field.
   */
  protected FragmentFormBinding(Object bindingComponent, View root, int localFieldCount, CustomRelativeLayout layoutFirst, CustomRelativeLayout layoutSecond, CustomRelativeLayout layoutThird, CustomRelativeLayout layoutFourth, CustomRelativeLayout layoutFifth, CustomRelativeLayout layoutSpare, CustomRelativeLayout layoutSixth, CustomRelativeLayout layoutSeventh, CustomRelativeLayout layoutEighth, CustomRelativeLayout layoutNinth, CustomRelativeLayout layoutTenth, AppCompatTextView textFirst, LinearLayout linearFirst, LinearLayout linearSecond, MaterialIconView iconFirst, RelativeLayout layoutEleventh, RelativeLayout relativeSpare, RelativeLayout layoutTwelfth, RelativeLayout layoutThirteenth, RelativeLayout layoutFourteenth, RelativeLayout layoutFifteenth, AppCompatSpinner spinnerFirst, AppCompatSpinner spinnerSecond, AppCompatSpinner spinnerThird, AppCompatSpinner spinnerFourth, AppCompatSpinner spinnerFifth, AppCompatTextView textSecond, AppCompatTextView textThird, AppCompatTextView textFourth, AppCompatTextView textFifth) {
    super(bindingComponent, root, localFieldCount);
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
    this.textFirst = textFirst;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.iconFirst = iconFirst;
    this.layoutEleventh = layoutEleventh;
    this.layoutTwelfth = layoutTwelfth;
    this.layoutThirteenth = layoutThirteenth;
    this.layoutFourteenth = layoutFourteenth;
    this.layoutFifteenth = layoutFifteenth;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.spinnerThird = spinnerThird;
    this.spinnerFourth = spinnerFourth;
    this.spinnerFifth = spinnerFifth;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    // Aliases are assigned after the positional fields but from the same parameters, so each alias
    // refers to the same view as its positional twin for the life of the binding.
    this.occupationText = textFifth;
    this.textOccupation = textFifth;
    this.txtNature = textFourth;
    this.spMaritalStatus = spinnerFourth;
    // etAnnualIncome is layoutFirst and etDob is layoutSecond.
    this.etAnnualIncome = layoutFirst;
    this.rowContainer = linearSecond;
    this.etNatureOtherDesc = layoutSeventh;
    this.etNatOccuDesc = layoutSixth;
    this.mivCollapse = iconFirst;
    this.spFeet = spinnerSecond;
    this.spInch = spinnerThird;
    this.etOccupationDesc = layoutEighth;
    this.llInnerView = linearFirst;
    this.etDob = layoutSecond;
    this.etWeight = layoutTenth;
    // The RelativeLayout rows map in this order: rlEmployment is layoutEleventh, rlMaritalStatus
    // layoutTwelfth, rlNature layoutThirteenth, rlOccupation layoutFourteenth and rlHeader
    // layoutFifteenth.
    this.rlOccupation = layoutFourteenth;
    this.rlNature = layoutThirteenth;
    // Name inputs are not in positional order: first name is layoutThird, last name layoutFourth
    // and middle name layoutFifth.
    this.etFirstName = layoutThird;
    this.etLastName = layoutFourth;
    this.spSalutation = spinnerFifth;
    this.spEmployment = spinnerFirst;
    this.rlMaritalStatus = layoutTwelfth;
    this.rlEmployment = layoutEleventh;
    this.tvNatureLabel = textFirst;
    this.tvAge = textSecond;
    this.ageText = textSecond;
    this.memberTitleText = textThird;
    this.tvRelation = textThird;
    this.rlHeader = layoutFifteenth;
    this.etMiddleName = layoutFifth;
  }
}
