package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Binding for the motor add-on popup with two buttons, two icons and an item list.
 */
public abstract class PlanAddonMotorPopupBinding extends ViewDataBinding {

  public final AppCompatButton primaryButton;

  public final MaterialIconView iconOne;

  public final AppCompatButton secondaryButton;

  public final RecyclerView itemList;

  public final MaterialIconView iconTwo;

  /**
   * cardView, bannerImage and extraLayout are taken but not stored as fields.
   */
  protected PlanAddonMotorPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton secondaryButton, AppCompatButton primaryButton, CardView cardView,
      ImageView bannerImage, LinearLayout extraLayout, MaterialIconView iconOne,
      MaterialIconView iconTwo, RecyclerView itemList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.iconOne = iconOne;
    this.secondaryButton = secondaryButton;
    this.itemList = itemList;
    this.iconTwo = iconTwo;
  }

  /**
   * Deprecated overload taking an explicit binding component for inflating popup_plan_addon_motor.
   */
  @Deprecated
  public static PlanAddonMotorPopupBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<PlanAddonMotorPopupBinding>inflateInternal(inflater, R.layout.popup_plan_addon_motor, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component from DataBindingUtil.
   */
  public static PlanAddonMotorPopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
