/*
 * Stores the views of a form in public final fields that a subclass binding fills once through its
 * constructor. The form has two inputs, a yes/no radio pair with its group, a flexbox chip area, a
 * dropdown, two sections, and hint and error texts.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;

public abstract class AbstractRadioFlexBinding extends ViewDataBinding {

  public final AppCompatEditText primaryInput;

  public final LinearLayout sectionOne;

  public final RadioButton choiceYes;

  public final RadioButton choiceNo;

  public final FlexboxLayout chipContainer;

  public final AppCompatTextView errorText;

  public final AppCompatSpinner dropdown;

  public final LinearLayout sectionTwo;

  public final AppCompatTextView hintText;

  public final AppCompatEditText secondaryInput;

  public final RadioGroup choiceGroup;

  /**
   * Parameter order differs from field order. A subclass must pass primaryInput, secondaryInput,
   * chipContainer, sectionOne, sectionTwo, choiceYes, choiceNo, choiceGroup, dropdown, hintText
   * and errorText in that sequence. For example errorText is the last argument even though it is
   * the sixth field declared. Two arguments of the same type swapped by mistake, such as the two
   * inputs, would still compile.
   */
  protected AbstractRadioFlexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText primaryInput, AppCompatEditText secondaryInput,
      FlexboxLayout chipContainer, LinearLayout sectionOne, LinearLayout sectionTwo,
      RadioButton choiceYes, RadioButton choiceNo, RadioGroup choiceGroup,
      AppCompatSpinner dropdown, AppCompatTextView hintText, AppCompatTextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryInput = primaryInput;
    this.secondaryInput = secondaryInput;
    this.chipContainer = chipContainer;
    this.sectionOne = sectionOne;
    this.sectionTwo = sectionTwo;
    this.choiceYes = choiceYes;
    this.choiceNo = choiceNo;
    this.choiceGroup = choiceGroup;
    this.dropdown = dropdown;
    this.hintText = hintText;
    this.errorText = errorText;
  }
}
