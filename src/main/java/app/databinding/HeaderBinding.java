/*
 * Abstract base binding that forwards the root and field count to ViewDataBinding; its title and
 * bar view arguments are not stored.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderBinding extends ViewDataBinding {
  protected HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText, android.view.View endBar) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
