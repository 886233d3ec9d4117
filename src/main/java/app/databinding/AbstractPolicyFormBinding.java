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

/**
 * Base binding that holds form views as public final fields; subclasses locate the views and pass
 * them in.
 */
public abstract class AbstractPolicyFormBinding extends ViewDataBinding {

  public final AppCompatTextView textFirst;

  public final AppCompatTextView textSecond;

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

  public final LinearLayout rowLayout1;

  public final LinearLayout rowLayout2;

  public final LinearLayout rowLayout3;

  public final LinearLayout rowLayout4;

  public final LinearLayout rowLayout7;

  public final LinearLayout rowLayout8;

  public final LinearLayout rowLayout9;

  public final LinearLayout rowLayout10;

  public final LinearLayout rowLayout12;

  public final AppCompatRadioButton radioOption1;

  public final AppCompatRadioButton radioOption2;

  public final AppCompatRadioButton radioOption3;

  public final AppCompatRadioButton radioOption4;

  public final AppCompatRadioButton radioOption5;

  public final AppCompatRadioButton radioOption6;

  public final AppCompatRadioButton radioOption7;

  public final RadioGroup radioGroup3;

  public final SwitchButton switchButton;

  public final AppCompatTextView textThird;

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
    // Every view parameter must have the declared type; a subclass passing a view of another class
    // fails at its own cast.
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
    // rowLayout5, rowLayout6 and rowLayout11 are accepted but not stored, so they cannot be
    // reached through this binding.
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.rowLayout10 = rowLayout10;
    this.rowLayout12 = rowLayout12;
    // Only radioGroup3 is stored; radioGroup1 and radioGroup2, the scroll view, the plain view and
    // textFourth are dropped.
    this.radioOption1 = radioOption1;
    this.radioOption2 = radioOption2;
    this.radioOption3 = radioOption3;
    this.radioOption4 = radioOption4;
    this.radioOption5 = radioOption5;
    this.radioOption6 = radioOption6;
    this.radioOption7 = radioOption7;
    this.radioGroup3 = radioGroup3;
    this.switchButton = switchButton;
    // Fields are final and set once; a view missing from the layout stays null for the binding's
    // lifetime.
    this.textThird = textThird;
  }
}
