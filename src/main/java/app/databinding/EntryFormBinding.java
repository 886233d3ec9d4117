/*
 * Abstract binding that exposes an edit text, a container layout, two spinners and a label, all
 * supplied positionally by a concrete subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EntryFormBinding extends ViewDataBinding {
    public final AppCompatEditText editText;
    public final LinearLayout container;
    public final AppCompatSpinner spinnerOne;
    public final AppCompatSpinner spinnerTwo;
    public final AppCompatTextView label;

    protected EntryFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatEditText editText, LinearLayout etProposer,
                               AppCompatSpinner spinnerView, AppCompatSpinner spinner2,
                               AppCompatTextView labelView, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        // container holds the LinearLayout passed as etProposer; the parameter name does not match
        // the field, so the mapping rests on argument order alone.
        this.container = etProposer;
        this.spinnerOne = spinnerView;
        this.spinnerTwo = spinner2;
        this.label = labelView;
    }
}
