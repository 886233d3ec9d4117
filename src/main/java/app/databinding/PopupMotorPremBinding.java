/*
 * Holds three text views of the popup_motor_prem layout and offers static helpers that inflate
 * that layout resource into this binding.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class PopupMotorPremBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView footerText;

  protected PopupMotorPremBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AppCompatTextView titleText,
      @NonNull final CardView cvDetail, @NonNull final AppCompatTextView subtitleText,
      @NonNull final AppCompatTextView footerText) {
    // Java runs the base constructor first; the three text views are stored after it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Inflates R.layout.popup_motor_prem through ViewDataBinding.inflateInternal with the given
   * component. When attachToRoot is true the new view is added to root, and a non-null root
   * supplies its layout parameters. The generic result is inferred as this type.
   */
  @NonNull
  @Deprecated
  public static PopupMotorPremBinding inflateWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.popup_motor_prem, root, attachToRoot, component);
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static PopupMotorPremBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
