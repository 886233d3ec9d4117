/*
 * Abstract data-binding class for a filter row made of one checkbox inside a linear layout.
 * inflate looks up the default binding component and hands it to inflateInternal, which inflates
 * the row layout and casts the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class BrandFilterRowBinding extends ViewDataBinding {
  public final AppCompatCheckBox checkBox;

  public final LinearLayout row;

  protected BrandFilterRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, LinearLayout row) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.row = row;
  }

  @Deprecated
  public static BrandFilterRowBinding inflateInternal(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast succeeds only if the binding created for this layout resource is this class or a
    // subclass of it.
    return (BrandFilterRowBinding) ViewDataBinding.inflateInternal(inflater, R.layout.row_filter_brand, root, attachToRoot, component);
  }

  public static BrandFilterRowBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless one was registered with
    // setDefaultComponent.
    return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
