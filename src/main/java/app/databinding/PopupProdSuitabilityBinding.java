/*
 * Binds a popup card and inflates it from the popup_prod_suitability layout. The card holds two
 * edit fields, two icons, a container, four spinners, a text input wrapper and a label. Fields
 * carry only positional names, and each is set once from the matching constructor parameter. The
 * two static inflate methods are the entry points, the shorter one delegating to the other with
 * the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PopupProdSuitabilityBinding extends ViewDataBinding {
  public final AppCompatEditText editTextFirst;
  
  public final AppCompatEditText editTextSecond;
  
  public final MaterialIconView iconFirst;
  
  public final MaterialIconView iconSecond;
  
  public final RelativeLayout layoutContainer;
  
  public final AppCompatSpinner spinnerFirst;
  
  public final AppCompatSpinner spinnerSecond;
  
  public final AppCompatSpinner spinnerThird;
  
  public final AppCompatSpinner spinnerFourth;
  
  public final TextInputLayout inputLayout;
  
  public final AppCompatTextView textLabel;
  
  /**
   * The CardView comes first and the views follow in a fixed order. With four spinners of one
   * type, swapping two compiles yet binds the wrong spinner.
   */
  protected PopupProdSuitabilityBinding(Object bindingComponent, View root, int localFieldCount, CardView cardContainer, AppCompatEditText editTextFirst, AppCompatEditText editTextSecond, MaterialIconView iconFirst, MaterialIconView iconSecond, RelativeLayout layoutContainer, AppCompatSpinner spinnerFirst, AppCompatSpinner spinnerSecond, AppCompatSpinner spinnerThird, AppCompatSpinner spinnerFourth, TextInputLayout inputLayout, AppCompatTextView textLabel) {
    super(bindingComponent, root, localFieldCount);
    this.editTextFirst = editTextFirst;
    this.editTextSecond = editTextSecond;
    this.iconFirst = iconFirst;
    this.iconSecond = iconSecond;
    this.layoutContainer = layoutContainer;
    this.spinnerFirst = spinnerFirst;
    this.spinnerSecond = spinnerSecond;
    this.spinnerThird = spinnerThird;
    this.spinnerFourth = spinnerFourth;
    this.inputLayout = inputLayout;
    this.textLabel = textLabel;
  }
  
  @Deprecated
  public static PopupProdSuitabilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
    // The cast to this type depends on the layout resource resolving to this binding; the binding
    // component is passed through unchanged.
    return (PopupProdSuitabilityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_prod_suitability, parent, attachToParent, bindingComponent);
  }
  
  public static PopupProdSuitabilityBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the inflated root is added to parent right away; when false,
    // parent only supplies layout parameters.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
}
