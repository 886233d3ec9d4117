/*
 * Abstract holder for a popup layout's close icon and two text views, with static helpers that
 * inflate the popup_zone_city layout and cast the result to this type.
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

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class ZoneCityPopupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialIconView closeIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView cityText;

  /**
   * Subclasses pass views already located in the inflated layout; the three fields keep the
   * references they are given.
   */
  protected ZoneCityPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, MaterialIconView closeIcon, AppCompatTextView titleText,
      AppCompatTextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIcon = closeIcon;
    this.titleText = titleText;
    this.cityText = cityText;
  }

  /**
   * Inflates popup_zone_city through inflateInternal with the given component; when attachToRoot
   * is true, the view is added to root. The cast throws ClassCastException unless that layout's
   * binding class extends this one.
   */
  @NonNull
  @Deprecated
  public static ZoneCityPopupBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ZoneCityPopupBinding)ViewDataBinding.inflateInternal(inflater, R.layout.popup_zone_city, root, attachToRoot, bindingComponent);
  }

  /**
   * Delegates to inflateWithComponent with DataBindingUtil's default component, so call sites
   * never name the deprecated overload.
   */
  @NonNull
  public static ZoneCityPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
