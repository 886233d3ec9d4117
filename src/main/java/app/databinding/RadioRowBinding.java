/*
 * Abstract base binding for a row that holds a layout, a radio button and a label. The protected
 * constructor stores addonDetailsLayout, addonHeader and addonValue, in that order, as container,
 * radioButton and label.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class RadioRowBinding extends ViewDataBinding {
    public final LinearLayout container;
    public final AppCompatRadioButton radioButton;
    public final AppCompatTextView label;

    protected RadioRowBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout addonDetailsLayout, AppCompatRadioButton addonHeader, AppCompatTextView addonValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = addonDetailsLayout;
        this.radioButton = addonHeader;
        this.label = addonValue;
    }
}
