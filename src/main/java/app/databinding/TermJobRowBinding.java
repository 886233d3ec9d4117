/*
 * Declares the abstract binding for a row holding a single checkbox, with static factories that
 * inflate row_term_job and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class TermJobRowBinding extends ViewDataBinding {
    public final AppCompatCheckBox checkBox;

    protected TermJobRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppCompatCheckBox checkBox) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }

    @Deprecated
    public static TermJobRowBinding inflateWithComponent(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast depends on the binding created for row_term_job extending this class; otherwise
        // ClassCastException is thrown.
        return (TermJobRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_term_job, root, attachToRoot, component);
    }

    /**
     * Passes the default component; when attachToRoot is true the row is added to root as well as
     * returned.
     */
    public static TermJobRowBinding inflate(LayoutInflater inflater,
                                            ViewGroup root, boolean attachToRoot) {
        // Passes the default component from DataBindingUtil.getDefaultComponent.
        return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
