/*
 * Abstract data-binding holder that exposes a form row's edit field, label, two spinners and
 * container LinearLayout as final public fields, each assigned once in the constructor from the
 * parameter of the same name.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormInputBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatEditText inputField;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatSpinner spinnerOne;

  @NonNull
  public final AppCompatSpinner spinnerTwo;

  protected FormInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputField, LinearLayout container, AppCompatSpinner spinnerOne,
      AppCompatSpinner spinnerTwo, AppCompatTextView labelText, View spareView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.container = container;
    this.spinnerOne = spinnerOne;
    this.spinnerTwo = spinnerTwo;
    this.labelText = labelText;
  }

  /**
   * Declared after the constructor but still a final field, so the constructor must assign it, as
   * it does from the container parameter, or the class would not compile.
   */
  @NonNull
  public final LinearLayout container;
}
