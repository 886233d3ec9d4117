/*
 * Binding for the popup_plan_features_health layout: three EmptyListBinding2 items, an
 * EmptyListBinding header, a close icon, a ViewPager with its TabLayout, title and subtitle text,
 * and a root container. Four views are exposed under two names each, so code using either name
 * acts on the same object. Callers use the three-argument inflate, which supplies the default
 * binding component and delegates to the deprecated overload.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanFeaturesHealthPopupBinding extends ViewDataBinding {
    /**
     * The item and header fields are nested bindings of included layouts, not Views; their own
     * fields reach the included widgets.
     */
    public final EmptyListBinding2 itemOne;
    public final EmptyListBinding2 itemTwo;
    public final EmptyListBinding2 itemThree;
    public final EmptyListBinding headerItem;
    public final MaterialIconView icon;
    public final ViewPager viewPager;
    public final RelativeLayout rootContainer;
    public final TabLayout tabLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    /**
     * ivClose is the same MaterialIconView as icon, so a click handler set through one name
     * replaces a handler set through the other.
     */
    public final MaterialIconView ivClose;
    /**
     * tvBrochure and titleText hold the same view, as do tvTerms and subtitleText, so text written
     * through one name overwrites text set through the other.
     */
    public final AppCompatTextView tvBrochure;
    public final AppCompatTextView tvTerms;
    /**
     * tooltipContainer is the same RelativeLayout object as rootContainer.
     */
    public final RelativeLayout tooltipContainer;

    protected PlanFeaturesHealthPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             CardView cardView, EmptyListBinding2 itemOne,
                                             EmptyListBinding2 itemTwo, EmptyListBinding2 itemThree,
                                             EmptyListBinding headerItem, LinearLayout layoutOne,
                                             MaterialIconView iconView, ViewPager viewPager,
                                             RelativeLayout rootContainer, TabLayout tabLayout,
                                             AppCompatTextView titleText, AppCompatTextView tvSubtitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = iconView;
        this.tvBrochure = titleText;
        this.tvTerms = tvSubtitle;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.headerItem = headerItem;
        this.icon = iconView;
        this.viewPager = viewPager;
        this.rootContainer = rootContainer;
        this.tooltipContainer = rootContainer;
        this.tabLayout = tabLayout;
        this.titleText = titleText;
        this.subtitleText = tvSubtitle;
    }

    /**
     * Inflates R.layout.popup_plan_features_health; the Object argument becomes the new binding's
     * component.
     */
    @Deprecated
    public static PlanFeaturesHealthPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean done, Object o) {
        return ViewDataBinding.<PlanFeaturesHealthPopupBinding>inflateInternal(layoutInflater, R.layout.popup_plan_features_health, viewGroup, done, o);
    }

    public static PlanFeaturesHealthPopupBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
