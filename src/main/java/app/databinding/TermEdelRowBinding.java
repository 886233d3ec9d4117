/*
 * Connects one row layout holding a checkbox and an edit text, and offers static inflate factories
 * for it. inflate supplies DataBindingUtil's default component and defers to inflateWithBinding.
 * That method inflates the row layout resource through ViewDataBinding.inflateInternal and returns
 * the binding typed as this class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class TermEdelRowBinding extends ViewDataBinding {
    // Checkboxes
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkBox;
    // EditTexts
    @NonNull
    public final androidx.appcompat.widget.AppCompatEditText editText;

    protected TermEdelRowBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , androidx.appcompat.widget.AppCompatCheckBox checkBox
            , androidx.appcompat.widget.AppCompatEditText editText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.editText = editText;
    }

    @NonNull
    public static TermEdelRowBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static TermEdelRowBinding inflateWithBinding(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
    ) {
        // root and attachToRoot pass straight through. With attachToRoot false the parent only
        // supplies layout parameters, and the caller adds the row itself.
        return ViewDataBinding.<TermEdelRowBinding>inflateInternal(inflater, R.layout.row_term_activity_edel
                , root
                , attachToRoot
                , bindingComponent
        );
    }
}
