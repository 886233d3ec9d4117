/*
 * Holds three views of an include-item layout and offers static factories that inflate that layout
 * and return its binding. inflate supplies the default binding component and delegates to
 * inflateWithBinding. That method asks ViewDataBinding.inflateInternal to inflate the layout
 * resource and build the matching binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class IncludeItemBinding extends ViewDataBinding {
    // Textual views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    @NonNull
    public final TextView sparseTextView;
    // Font icon views
    @NonNull
    public final MaterialIconView spareIcon;

    protected IncludeItemBinding(Object _bindingComponent
            , View _root
            , int _localFieldCount
            , MaterialIconView spareIcon
            , androidx.appcompat.widget.AppCompatTextView labelText
            , TextView sparseTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spareIcon = spareIcon;
        this.labelText = labelText;
        this.sparseTextView = sparseTextView;
    }

    @NonNull
    public static IncludeItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which is null unless the app has set one.
        return inflateWithBinding(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static IncludeItemBinding inflateWithBinding(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root
            , boolean attachToRoot
            , @Nullable Object bindingComponent
    ) {
        // With a null root, attachToRoot has no effect and the view is added to no parent. With a
        // root and attachToRoot true, the inflated view is added to that root.
        return ViewDataBinding.<IncludeItemBinding>inflateInternal(inflater, R.layout.add_ones_include_item
                , root
                , attachToRoot
                , bindingComponent
        );
    }
}
