/*
 * Abstract holder for a popup layout with four included plan bindings, a pager with its tabs, a
 * close icon and two text views. Static helpers inflate the popup_plan_features_ci layout and cast
 * the result to this type. The contentLayout view is exposed under three field names.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanFeaturesPopupBinding extends ViewDataBinding {
  @NonNull
  public final EmptyListBinding2 planOne;

  @NonNull
  public final EmptyListBinding2 planTwo;

  @NonNull
  public final EmptyListBinding2 planThree;

  @NonNull
  public final EmptyListBinding2 planFour;

  @NonNull
  public final MaterialIconView closeIcon;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Holds the same object as contentLayout, not a separate view.
   */
  @NonNull
  public final RelativeLayout tooltipContainer;

  /** contentLayout once more, as the term plan features list anchors its tooltips. */
  @NonNull
  public final RelativeLayout featureRoot;

  /**
   * Subclasses pass views and included bindings that are already mapped from the inflated layout;
   * the superclass receives the component, root and local field count.
   */
  protected PlanFeaturesPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, EmptyListBinding2 planOne, EmptyListBinding2 planTwo,
      EmptyListBinding2 planThree, EmptyListBinding2 planFour, LinearLayout layoutPlans,
      MaterialIconView closeIcon, ViewPager pager, RelativeLayout contentLayout, TabLayout tabs,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.planOne = planOne;
    this.planTwo = planTwo;
    this.planThree = planThree;
    this.planFour = planFour;
    this.closeIcon = closeIcon;
    this.pager = pager;
    this.contentLayout = contentLayout;
    // Both fields receive the contentLayout argument, so changing the children or layout params
    // through any of the three names shows through the other two.
    this.tooltipContainer = contentLayout;
    this.featureRoot = contentLayout;
    this.tabs = tabs;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  /**
   * Inflates popup_plan_features_ci through inflateInternal with the given component. The cast
   * throws ClassCastException unless that layout's binding class extends this one.
   */
  @NonNull
  @Deprecated
  public static PlanFeaturesPopupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PlanFeaturesPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_plan_features_ci, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates to inflateWithComponent with DataBindingUtil's default component, so call sites
   * never name the deprecated overload.
   */
  @NonNull
  public static PlanFeaturesPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
