/*
 * Holds a checkbox, two containers and three labels of one premium list row, with static helpers
 * that inflate the row_all_premium layout into this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class RowAllPremiumBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox optionCheckBox;

  /**
   * container1 and container2 come from the layoutPremiumInfo1 and layoutPremiumInfo2 arguments.
   */
  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final AppCompatTextView labelText3;

  protected RowAllPremiumBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AppCompatCheckBox optionCheckBox,
      @NonNull final LinearLayout layoutPremiumInfo1,
      @NonNull final LinearLayout layoutPremiumInfo2,
      @NonNull final AppCompatTextView labelText1, @NonNull final AppCompatTextView labelText2,
      @NonNull final AppCompatTextView labelText3) {
    // Java runs the base constructor first; it receives the component, root and observable field
    // count.
    super(_bindingComponent, _root, _localFieldCount);
    this.optionCheckBox = optionCheckBox;
    this.container1 = layoutPremiumInfo1;
    this.container2 = layoutPremiumInfo2;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
  }

  /**
   * Inflates R.layout.row_all_premium via ViewDataBinding.inflateInternal. With attachToRoot true
   * the row is added to root; a list adapter would normally pass false and let the list attach it.
   */
  @NonNull
  @Deprecated
  public static RowAllPremiumBinding inflateWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_all_premium, root, attachToRoot, component);
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static RowAllPremiumBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
