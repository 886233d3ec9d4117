/*
 * Declares the base binding for a card row with one label, plus static helpers that inflate the
 * row_rto layout through data binding and return the binding created for it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class RtoRowBinding extends ViewDataBinding {
    public final CardView cardRoot;
    public final TextView labelText;

    protected RtoRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            CardView cardRoot, TextView label) {
        // Passes the component, root and local field count to ViewDataBinding before storing the
        // two views.
        super(_bindingComponent, _root, _localFieldCount);
        this.cardRoot = cardRoot;
        this.labelText = label;
    }

    @Deprecated
    public static RtoRowBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the binding created for row_rto extends this class; otherwise
        // it throws ClassCastException.
        return (RtoRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_rto, root, attachToRoot, component);
    }

    /**
     * Same as inflateWithComponent with the default component; when attachToRoot is true the row
     * is also added to root, following LayoutInflater's rules.
     */
    public static RtoRowBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
        // Uses the default component returned by DataBindingUtil.getDefaultComponent.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
