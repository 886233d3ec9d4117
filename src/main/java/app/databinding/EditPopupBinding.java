/*
 * Abstract data-binding class for an edit popup holding two buttons, an icon, a switch, a text
 * input layout with its edit field, and three labels. The constructor keeps nine of the views it
 * receives as public final fields. It does not keep the card, linear layout or relative layout
 * arguments. inflate supplies the default component and delegates to inflateInternal, which
 * inflates the popup layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class EditPopupBinding extends ViewDataBinding {
  public final AppCompatButton buttonOne;

  public final AppCompatButton buttonTwo;

  public final MaterialIconView iconView;

  public final SwitchCompat switchToggle;

  public final TextInputLayout inputLayout;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final TextInputEditText inputField;

  public final AppCompatTextView labelThree;

  protected EditPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton buttonOne, AppCompatButton buttonTwo, CardView cardView,
      LinearLayout extraLayout, RelativeLayout extraRelativeLayout, MaterialIconView iconView,
      SwitchCompat switchToggle, TextInputLayout inputLayout, AppCompatTextView labelOne,
      AppCompatTextView labelTwo, TextInputEditText inputField, AppCompatTextView labelThree) {
    // The component, root view and local field count go to ViewDataBinding unchanged. Each of the
    // nine views kept afterwards is stored under its parameter name.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.iconView = iconView;
    this.switchToggle = switchToggle;
    this.inputLayout = inputLayout;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.inputField = inputField;
    this.labelThree = labelThree;
  }

  /**
   * Marked deprecated. inflate is the path that is not deprecated, and it fills in the component
   * argument itself.
   */
  @Deprecated
  public static EditPopupBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only when the binding inflated for this layout resource is this class or one
    // of its subclasses.
    return (EditPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.popup_edit_idv, root, attachToRoot, component);
  }

  public static EditPopupBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Hands over DataBindingUtil's default component, which is null unless one was set through
    // setDefaultComponent.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
