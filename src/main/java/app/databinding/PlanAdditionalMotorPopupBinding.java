/*
 * Abstract binding for the additional-motor popup layout, holding its two buttons, two check
 * boxes, close icon and two spinners as public final fields. A subclass passes in the views found
 * in that layout, and the static inflate methods inflate the layout and return its binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PlanAdditionalMotorPopupBinding extends ViewDataBinding {
  public final AppCompatButton buttonOne;

  public final AppCompatButton buttonTwo;

  public final CheckBox checkOne;

  public final CheckBox checkTwo;

  public final MaterialIconView iconView;

  public final AppCompatSpinner spinnerOne;

  public final AppCompatSpinner spinnerTwo;

  /**
   * Keeps seven of the nine views; cdMain and llCard are accepted but not stored. Fields take
   * other names, e.g. checkOne holds chkInterventation and buttonTwo holds bnCheck.
   */
  protected PlanAdditionalMotorPopupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnDismiss, AppCompatButton bnCheck, CardView cdMain,
      CheckBox chkInterventation, CheckBox chkLiability, LinearLayout llCard, MaterialIconView mivClose,
      AppCompatSpinner spinnerOwn, AppCompatSpinner spinnerValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = btnDismiss;
    this.buttonTwo = bnCheck;
    this.checkOne = chkInterventation;
    this.checkTwo = chkLiability;
    this.iconView = mivClose;
    this.spinnerOne = spinnerOwn;
    this.spinnerTwo = spinnerValue;
  }

  @Deprecated
  public static PlanAdditionalMotorPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The layout id is fixed, so the binding returned is the one that layout maps to, cast to this
    // type.
    return ViewDataBinding.<PlanAdditionalMotorPopupBinding>inflateInternal(inflater, R.layout.popup_plan_additional_motor, root, attachToRoot, component);
  }

  public static PlanAdditionalMotorPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
