/*
 * Wraps the row_invest_job layout and exposes its single checkbox as cbSelect. The row is inflated
 * through the library with either a given binding component or the default one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class RowInvestJobBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbSelect;

  /**
   * The checkbox comes from a concrete subclass that has already located it. The field is final,
   * so this binding keeps referring to that same view for its whole life.
   */
  protected RowInvestJobBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
  }

  @NonNull
  @Deprecated
  public static RowInvestJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowInvestJobBinding>inflateInternal(inflater, R.layout.row_invest_job, root, attachToRoot, component);
  }

  @NonNull
  public static RowInvestJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
