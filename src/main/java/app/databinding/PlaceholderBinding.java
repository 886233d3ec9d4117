/*
 * Abstract binding that stores no view references; its constructor only forwards the component,
 * root view and local field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding extends ViewDataBinding {
    protected PlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 AppCompatTextView labelOne,
                                 View divider) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
