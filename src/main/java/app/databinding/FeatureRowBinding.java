/*
 * Binds the row_feature layout, a feature text with a MaterialIconView on each side. The
 * three-argument inflate adds the default binding component and delegates to the four-argument
 * one, which has ViewDataBinding.inflateInternal inflate R.layout.row_feature. The constructor
 * then keeps the three views as public final fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class FeatureRowBinding extends ViewDataBinding {
    public final net.steamcrafted.materialiconlib.MaterialIconView iconLeft;
    public final net.steamcrafted.materialiconlib.MaterialIconView iconRight;
    public final androidx.appcompat.widget.AppCompatTextView txtFeature;

    protected FeatureRowBinding(Object _bindingComponent, View _root, int _localFieldCount, net.steamcrafted.materialiconlib.MaterialIconView iconLeft, net.steamcrafted.materialiconlib.MaterialIconView iconRight, androidx.appcompat.widget.AppCompatTextView txtFeature) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.txtFeature = txtFeature;
    }

    @Deprecated
    public static FeatureRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object component) {
        return ViewDataBinding.<FeatureRowBinding>inflateInternal(inflater, R.layout.row_feature, parent, attachToParent, component);
    }

    /**
     * Uses DataBindingUtil.getDefaultComponent(), so the row is inflated with whatever component
     * was set app-wide, which is null when none was set.
     */
    public static FeatureRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
