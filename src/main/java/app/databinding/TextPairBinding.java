/*
 * Abstract binding for a two-text layout; the constructor stores the first text view, passed as
 * txt1, as txtLabel and the second, txt2, as txtValue.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView txtLabel;
    public final androidx.appcompat.widget.AppCompatTextView txtValue;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatTextView txt1, androidx.appcompat.widget.AppCompatTextView txt2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.txtLabel = txt1;
        this.txtValue = txt2;
    }

}
