/*
 * Holds typed references to the views of a nominee and appointee details form, so callers can
 * reach them without looking views up by id. A subclass passes every view into the protected
 * constructor. The constructor stores each view under a positional field and again under a
 * role-named alias such as etNominee1Name, so both names reach the same view instance. The class
 * is abstract and has no inflate method, so instances come only from a concrete subclass built on
 * an inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

/**
 * Subclasses ViewDataBinding, which keeps the root view, the binding component and the count of
 * observed local fields. This class adds only final view references, each assigned exactly once in
 * the constructor.
 */
public abstract class FormDetailsBinding extends ViewDataBinding {
  public final AppCompatTextView textFirst;
  
  public final AppCompatTextView textSecond;
  
  public final CustomRelativeLayout layoutFirst;
  
  public final CustomRelativeLayout layoutSecond;
  
  public final CustomRelativeLayout layoutThird;
  
  public final CustomRelativeLayout layoutFourth;
  
  public final AppCompatTextView textThird;
  
  public final AppCompatTextView textFourth;
  
  public final CustomRelativeLayout layoutFifth;
  
  public final CustomRelativeLayout layoutSixth;
  
  public final LinearLayout linearFirst;
  
  public final LinearLayout linearSecond;
  
  public final LinearLayout linearThird;
  
  public final LinearLayout linearFourth;
  
  public final LinearLayout linearFifth;
  
  public final RelativeLayout layoutSeventh;
  
  public final AppCompatSpinner spinnerFirst;
  
  public final AppCompatSpinner spinnerSecond;
  
  public final AppCompatSpinner spinnerThird;
  
  public final AppCompatSpinner spinnerFourth;
  
  public final AppCompatSpinner spinnerFifth;
  
  public final AppCompatSpinner spinnerSixth;
  
  public final AppCompatSpinner spinnerSeventh;
  
  public final AppCompatSpinner spinnerEighth;
  
  public final AppCompatSpinner spinnerNinth;
  
  public final AppCompatTextView textFifth;
  
  public final AppCompatTextView textSixth;
    /**
     * Role-named aliases start here. Each is assigned from one of the positional constructor
     * parameters, so a call such as etNominee1Name.setVisibility acts on the same view as
     * layoutThird.
     */
    public final CustomRelativeLayout etNominee1Name;
    public final AppCompatSpinner spNominee1Relation;
    public final AppCompatTextView tvNominee1Dob;
    public final CustomRelativeLayout etNominee1Claim;
    public final RelativeLayout llPersonalAccident;
    public final AppCompatSpinner spPaMember;
    public final LinearLayout llAppointee1;
    public final CustomRelativeLayout etAppointee1Name;
    public final AppCompatSpinner spAppointee1Relation;
    public final AppCompatTextView tvAppointee1Dob;
    public final LinearLayout llNominee2;
    public final CustomRelativeLayout etNominee2Name;
    public final AppCompatSpinner spNominee2Relation;
    public final AppCompatTextView tvNominee2Dob;
    public final CustomRelativeLayout etNominee2Claim;
    public final LinearLayout llAppointee2;
    public final CustomRelativeLayout etAppointee2Name;
    public final AppCompatSpinner spAppointee2Relation;
    public final AppCompatTextView tvAppointee2Dob;
    public final AppCompatSpinner spNominee1Salutation;
    public final AppCompatSpinner spAppointee1Salutation;
    public final AppCompatSpinner spNominee2Salutation;
    public final AppCompatSpinner spAppointee2Salutation;
    public final AppCompatTextView tvNominee1ClaimError;
    public final AppCompatTextView tvNominee2ClaimError;
    public final LinearLayout llNominee1;
  
  /**
   * Views are bound purely by position. Swapping two arguments of the same type still compiles but
   * attaches a field to the wrong view, so a caller must follow this parameter order exactly.
   */
  protected FormDetailsBinding(Object bindingComponent, View root, int localFieldCount, AppCompatTextView textFirst, AppCompatTextView textSecond, CustomRelativeLayout layoutFirst, CustomRelativeLayout layoutSecond, CustomRelativeLayout layoutThird, CustomRelativeLayout layoutFourth, AppCompatTextView textThird, AppCompatTextView textFourth, CustomRelativeLayout layoutFifth, CustomRelativeLayout layoutSixth, LinearLayout linearFirst, LinearLayout linearSecond, LinearLayout linearThird, LinearLayout linearFourth, LinearLayout linearFifth, RelativeLayout relativeFirst, RelativeLayout relativeSecond, RelativeLayout relativeThird, RelativeLayout relativeFourth, RelativeLayout relativeFifth, RelativeLayout relativeSixth, RelativeLayout layoutSeventh, RelativeLayout relativeEighth, RelativeLayout relativeNinth, RelativeLayout relativeTenth, RelativeLayout relativeEleventh, RelativeLayout relativeTwelfth, RelativeLayout relativeThirteenth, AppCompatSpinner spinnerFirst, AppCompatSpinner spinnerSecond, AppCompatSpinner spinnerThird, AppCompatSpinner spinnerFourth, AppCompatSpinner spinnerFifth, AppCompatSpinner spinnerSixth, AppCompatSpinner spinnerSeventh, AppCompatSpinner spinnerEighth, AppCompatSpinner spinnerNinth, AppCompatTextView captionFirst, AppCompatTextView captionSecond, AppCompatTextView textFifth, AppCompatTextView textSixth, AppCompatTextView captionThird, AppCompatTextView captionFourth) {
    super(bindingComponent, root, localFieldCount);
        // Aliases are set before the positional fields. The order does not matter because every
        // assignment reads a parameter, never another field.
        this.etNominee1Name = layoutThird;
        this.spNominee1Relation = spinnerThird;
        this.tvNominee1Dob = textThird;
        this.etNominee1Claim = layoutFifth;
        // Although its name starts with ll, llPersonalAccident is a RelativeLayout taken from the
        // layoutSeventh parameter.
        this.llPersonalAccident = layoutSeventh;
        this.spPaMember = spinnerFifth;
        // Appointee 1 draws on the First views (linearFirst, layoutFirst, spinnerFirst, textFirst)
        // and appointee 2 on the Second ones. Nominee 1 uses the Third views and nominee 2 the
        // Fourth and Fifth, so positional suffixes do not follow the nominee numbering.
        this.llAppointee1 = linearFirst;
        this.etAppointee1Name = layoutFirst;
        this.spAppointee1Relation = spinnerFirst;
        this.tvAppointee1Dob = textFirst;
        this.llNominee2 = linearFifth;
        this.etNominee2Name = layoutFourth;
        this.spNominee2Relation = spinnerFourth;
        this.tvNominee2Dob = textFourth;
        this.etNominee2Claim = layoutSixth;
        this.llAppointee2 = linearSecond;
        this.etAppointee2Name = layoutSecond;
        this.spAppointee2Relation = spinnerSecond;
        this.tvAppointee2Dob = textSecond;
        // Salutation spinners run in a different order from the people they belong to: nominee 1
        // is spinnerSixth, nominee 2 spinnerSeventh, appointee 1 spinnerEighth and appointee 2
        // spinnerNinth.
        this.spNominee1Salutation = spinnerSixth;
        this.spAppointee1Salutation = spinnerEighth;
        this.spNominee2Salutation = spinnerSeventh;
        this.spAppointee2Salutation = spinnerNinth;
        // The claim error texts textFifth and textSixth are separate views from the claim inputs,
        // which are layoutFifth and layoutSixth.
        this.tvNominee1ClaimError = textFifth;
        this.tvNominee2ClaimError = textSixth;
        // llNominee1 is linearFourth. linearThird gets no alias and is reachable only under its
        // positional name.
        this.llNominee1 = linearFourth;
    // Each positional field mirrors its parameter one to one, so code using either naming scheme
    // reads the same objects.
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.textThird = textThird;
    this.textFourth = textFourth;
    this.layoutFifth = layoutFifth;
    this.layoutSixth = layoutSixth;
    this.linearFirst = linearFirst;
    this.linearSecond = linearSecond;
    this.linearThird = linearThird;
    this.linearFourth = linearFourth;
    this.linearFifth = linearFifth;
    this.layoutSeventh = layoutSeventh;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.spinnerThird = spinnerThird;
    this.spinnerFourth = spinnerFourth;
    this.spinnerFifth = spinnerFifth;
    this.spinnerSixth = spinnerSixth;
    this.spinnerSeventh = spinnerSeventh;
    this.spinnerEighth = spinnerEighth;
    this.spinnerNinth = spinnerNinth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }
}
