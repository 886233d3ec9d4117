/*
 * Holds the check box, name text, code text and divider of one country row, and inflates that
 * row's layout. Callers use inflate, which passes the default binding component, and both entry
 * points end in one inflateInternal call.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class CountryItemBinding2 extends ViewDataBinding {

  public final CheckBox selectCheckBox;

  public final TextView nameText;

  public final AppCompatTextView codeText;

  public final View divider;

  protected CountryItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox selectCheckBox, TextView nameText, AppCompatTextView codeText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectCheckBox = selectCheckBox;
    this.nameText = nameText;
    this.codeText = codeText;
    this.divider = divider;
  }

  @Deprecated
  public static CountryItemBinding2 inflateWithComponent(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // inflateInternal builds the row from R.layout.row_country_item. The binding it returns must
    // be of this class, or the cast on return throws ClassCastException.
    return ViewDataBinding.<CountryItemBinding2>inflateInternal(inflater, R.layout.row_country_item, root, attachToRoot, component);
  }

  public static CountryItemBinding2 inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever default was set through DataBindingUtil, which may be
    // null if none was set.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
