/*
 * Keeps references to one editable row: an input field, a type spinner, a hint text and the layout
 * holding them, all final and fixed at construction. A subclass supplies the views by position, so
 * inputField comes first and inputRow second, even though the fields are declared in another
 * order.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditRowBinding extends ViewDataBinding {

  public final AppCompatEditText inputField;

  public final AppCompatSpinner typeSpinner;

  public final AppCompatTextView hintText;

  public final LinearLayout inputRow;

  protected EditRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputField, LinearLayout inputRow, AppCompatSpinner typeSpinner,
      AppCompatTextView hintText, View extraSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputField = inputField;
    this.typeSpinner = typeSpinner;
    this.hintText = hintText;
    this.inputRow = inputRow;
  }
}
