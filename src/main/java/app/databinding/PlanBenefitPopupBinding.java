/*
 * Inflates the popup_plan_benefit layout and keeps its close icon, benefit panel and benefit list
 * as final fields. The inflate overload without a component uses the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanBenefitPopupBinding extends ViewDataBinding {

    public final MaterialIconView closeIcon;
    public final RelativeLayout benefitPanel;
    public final RecyclerView benefitList;

    protected PlanBenefitPopupBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView listRoot, MaterialIconView closeIcon, RelativeLayout benefitPanel, RecyclerView benefitList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.benefitPanel = benefitPanel;
        this.benefitList = benefitList;
    }


    /**
     * Pass attachToRoot false when the caller adds the view itself, for example as a dialog's
     * content. root may then be null and only lends layout parameters.
     */
    public static PlanBenefitPopupBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PlanBenefitPopupBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
                                               Object component) {
        // The layout resource is fixed, so each binding from this method has the same view
        // structure.
        return ViewDataBinding.inflateInternal(inflater, R.layout.popup_plan_benefit, root, attachToRoot, component);
    }

}
