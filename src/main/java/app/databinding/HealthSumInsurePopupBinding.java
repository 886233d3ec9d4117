/*
 * Inflates the popup_health_suminsure layout into a binding and exposes its content layout and
 * close icon as final fields. inflate delegates to inflateWithComponent with the default binding
 * component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class HealthSumInsurePopupBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;
    public final MaterialIconView closeIcon;

    protected HealthSumInsurePopupBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView listRoot, LinearLayout contentLayout, MaterialIconView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.closeIcon = closeIcon;
    }


    /**
     * With attachToRoot true the inflated view is added to root. With false, root only supplies
     * layout parameters, as with LayoutInflater, and root may be null.
     */
    public static HealthSumInsurePopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HealthSumInsurePopupBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        // The layout resource is fixed, so every binding returned here has the same view structure
        // and the same two fields.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_health_suminsure, root, attachToRoot, component);
    }

}
