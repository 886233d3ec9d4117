/*
 * Abstract data-binding holder for the popup_plan_addon_motor_included layout that exposes its
 * RecyclerView and MaterialIconView, with static inflate helpers that create the binding through
 * ViewDataBinding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanAddonPopupBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialIconView icon;

  protected PlanAddonPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          CardView cardView, MaterialIconView icon, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  @NonNull
  public static PlanAddonPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                              boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaching it to root only when attachToRoot is true,
    // and the cast fails with ClassCastException if the binding made for this layout is of another
    // type.
    return (PlanAddonPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_plan_addon_motor_included, root, attachToRoot, component);
  }

  @NonNull
  public static PlanAddonPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent() supplies whatever component was set as the app-wide
    // default, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
