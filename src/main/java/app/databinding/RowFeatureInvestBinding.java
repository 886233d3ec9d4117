/*
 * Holds two icons, a container and two text labels of one feature row, with static helpers that
 * inflate the row_feature_invest layout into this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class RowFeatureInvestBinding extends ViewDataBinding {
  /**
   * Filled from validIcon, and iconView2 from crossIcon. The two icons are told apart only by this
   * position, not by field name.
   */
  @NonNull
  public final MaterialIconView iconView1;

  @NonNull
  public final MaterialIconView iconView2;

  @NonNull
  public final LinearLayout container;

  /**
   * labelText1 and labelText2 come from the featureText and featureSubtext arguments.
   */
  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  protected RowFeatureInvestBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final MaterialIconView validIcon,
      @NonNull final MaterialIconView crossIcon,
      @NonNull final LinearLayout layoutPremiumInfo1,
      @NonNull final AppCompatTextView featureText,
      @NonNull final AppCompatTextView featureSubtext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView1 = validIcon;
    this.iconView2 = crossIcon;
    this.container = layoutPremiumInfo1;
    this.labelText1 = featureText;
    this.labelText2 = featureSubtext;
  }

  /**
   * Inflates R.layout.row_feature_invest via ViewDataBinding.inflateInternal. With attachToRoot
   * true the view is added to root, and a non-null root supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static RowFeatureInvestBinding inflateWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.row_feature_invest, root, attachToRoot, component);
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static RowFeatureInvestBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
