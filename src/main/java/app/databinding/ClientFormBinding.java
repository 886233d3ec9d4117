/*
 * Gives screen code final references to a search edit field, a container layout, four spinners and
 * six text views of one inflated form. A concrete subclass finds those views and passes them up
 * through the constructor, which stores each one as given.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ClientFormBinding extends ViewDataBinding {
  public final AppCompatEditText searchField;

  public final LinearLayout formContainer;

  public final AppCompatSpinner spinnerOne;

  public final AppCompatSpinner spinnerTwo;

  public final AppCompatSpinner spinnerThree;

  public final AppCompatSpinner spinnerFour;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final AppCompatTextView labelFour;

  public final AppCompatTextView labelFive;

  public final AppCompatTextView labelSix;

  /**
   * Arguments are stored by position. Views of the same type sit next to each other, so a subclass
   * that swaps two of them still compiles but wires the wrong view; if spinnerTwo and spinnerThree
   * were swapped, spinnerTwo would hold the view meant for spinnerThree.
   */
  protected ClientFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchField, LinearLayout formContainer, AppCompatSpinner spinnerOne,
      AppCompatSpinner spinnerTwo, AppCompatSpinner spinnerThree, AppCompatSpinner spinnerFour,
      AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree,
      AppCompatTextView labelFour, AppCompatTextView labelFive, AppCompatTextView labelSix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchField = searchField;
    this.formContainer = formContainer;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.spinnerThree = spinnerThree;
    this.spinnerFour = spinnerFour;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
  }
}
