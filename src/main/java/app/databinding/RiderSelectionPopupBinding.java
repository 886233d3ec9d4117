/*
 * Abstract binding for the rider-selection popup layout. It exposes one button, a close icon and a
 * RecyclerView, and its static inflate methods inflate that layout into a binding.
 */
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

public abstract class RiderSelectionPopupBinding extends ViewDataBinding {
  public final AppCompatButton button;

  public final MaterialIconView iconView;

  public final RecyclerView recyclerView;

  /**
   * Of seven views only bnCheck, mivClose and recyclerView are kept. btnDismiss, cdMain, icClose
   * and lv are accepted and dropped, so button holds bnCheck, not btnDismiss.
   */
  protected RiderSelectionPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnDismiss, AppCompatButton bnCheck, CardView cdMain,
      ImageView icClose, LinearLayout lv, MaterialIconView mivClose,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = bnCheck;
    this.iconView = mivClose;
    this.recyclerView = recyclerView;
  }

  @Deprecated
  public static RiderSelectionPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Fixed to R.layout.popup_rider_selection; the returned object is the binding that layout maps
    // to, cast to this type.
    return ViewDataBinding.<RiderSelectionPopupBinding>inflateInternal(inflater, R.layout.popup_rider_selection, root, attachToRoot, component);
  }

  public static RiderSelectionPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
