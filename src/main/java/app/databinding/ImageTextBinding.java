/*
 * Abstract data-binding base for a layout with a label, an image and a value text; its constructor
 * passes only the component, root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

  protected ImageTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, AppCompatImageView imageView, AppCompatTextView valueText) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
