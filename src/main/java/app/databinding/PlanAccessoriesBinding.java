/*
 * Abstract data-binding class for a popup with two buttons, three checkboxes, three edit fields
 * and an icon. The constructor stores those nine views and does not keep the card view or linear
 * layout it is also given. inflate supplies the default component and calls inflateInternal, which
 * inflates the popup layout resource and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanAccessoriesBinding extends ViewDataBinding {
  public final AppCompatButton buttonOne;

  public final AppCompatButton buttonTwo;

  public final CheckBox checkOne;

  public final CheckBox checkTwo;

  public final CheckBox checkThree;

  public final AppCompatEditText editOne;

  public final AppCompatEditText editTwo;

  public final AppCompatEditText editThree;

  public final MaterialIconView iconView;

  protected PlanAccessoriesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonOne, AppCompatButton buttonTwo, CardView cardView, CheckBox checkOne,
      CheckBox checkTwo, CheckBox checkThree, AppCompatEditText editOne, AppCompatEditText editTwo,
      AppCompatEditText editThree, LinearLayout extraLayout, MaterialIconView iconView) {
    // The arguments reach ViewDataBinding first, as Java requires. The nine assignments after it
    // only copy references, so their order has no effect.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.checkOne = checkOne;
    this.checkTwo = checkTwo;
    this.checkThree = checkThree;
    this.editOne = editOne;
    this.editTwo = editTwo;
    this.editThree = editThree;
    this.iconView = iconView;
  }

  /**
   * Deprecated. Callers are expected to use inflate, which fills in the component argument on
   * their behalf.
   */
  @Deprecated
  public static PlanAccessoriesBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the layout resource's binding is this class or a subclass of it.
    return (PlanAccessoriesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_plan_accessies_motor, root, attachToRoot, component);
  }

  public static PlanAccessoriesBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless setDefaultComponent has been
    // called.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
