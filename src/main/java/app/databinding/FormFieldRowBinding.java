/*
 * Holds typed references to the views of one form row (an edit text, a spinner, two text views and
 * three linear layouts), so callers can reach them without looking views up by id.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class FormFieldRowBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText etValue;

  @NonNull
  public final LinearLayout llFieldOne;

  @NonNull
  public final LinearLayout llFieldTwo;

  @NonNull
  public final LinearLayout llFieldThree;

  @NonNull
  public final AppCompatSpinner spOption;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvHint;

  /**
   * Protected, so only a subclass that has already located each view can build this. Views are
   * stored exactly as passed. The component, root view and local field count go to the library
   * base class.
   */
  protected FormFieldRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText etValue, LinearLayout llFieldOne, LinearLayout llFieldTwo,
      LinearLayout llFieldThree, AppCompatSpinner spOption, AppCompatTextView tvLabel,
      AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etValue = etValue;
    this.llFieldOne = llFieldOne;
    this.llFieldTwo = llFieldTwo;
    this.llFieldThree = llFieldThree;
    this.spOption = spOption;
    this.tvLabel = tvLabel;
    this.tvHint = tvHint;
  }
}
