/*
 * Abstract data-binding holder for the popup_cpa_motor layout. A subclass hands the inflated views
 * to the protected constructor, which keeps an icon view, two radio buttons and a label as public
 * final fields. The static inflate methods build an instance through
 * ViewDataBinding.inflateInternal. The three-argument inflate forwards to the deprecated
 * four-argument one and supplies the default binding component from DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class MotorCpaPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconView iconView;

  @NonNull
  public final AppCompatRadioButton radioOne;

  @NonNull
  public final AppCompatRadioButton radioTwo;

  @NonNull
  public final AppCompatTextView labelText;

  protected MotorCpaPopupBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView scrollContainer, @NonNull MaterialIconView iconView,
      @NonNull AppCompatRadioButton radioOne, @NonNull AppCompatRadioButton radioTwo,
      @NonNull AppCompatTextView labelText) {
    // Java requires the superclass call to come first; ViewDataBinding keeps the binding
    // component, the root view and the number of local fields it can observe.
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.radioOne = radioOne;
    this.radioTwo = radioTwo;
    this.labelText = labelText;
  }

  @Deprecated
  @NonNull
  public static MotorCpaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MotorCpaPopupBinding>inflateInternal(inflater, R.layout.popup_cpa_motor, root, attachToRoot, component);
  }

  @NonNull
  public static MotorCpaPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
