/*
 * Abstract data-binding base for a layout pairing an edit field with a label; the constructor
 * forwards only the component, root view and field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class InputFieldBinding extends ViewDataBinding {

  protected InputFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputField, AppCompatTextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
