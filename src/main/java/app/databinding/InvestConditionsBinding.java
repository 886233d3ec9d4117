/*
 * Abstract binding for the popup_invest_conditions layout that keeps its title, subtitle, close
 * icon and web view as public final fields and creates instances through the static inflate
 * methods.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public abstract class InvestConditionsBinding extends ViewDataBinding {
  public final androidx.appcompat.widget.AppCompatTextView titleText;
  public final net.steamcrafted.materialiconlib.MaterialIconView closeIcon;
  public final androidx.appcompat.widget.AppCompatTextView subtitleText;
  public final android.webkit.WebView webView;
  /**
   * The cardView argument is accepted but not kept in a field.
   */
  protected InvestConditionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView titleText, androidx.cardview.widget.CardView cardView,
      net.steamcrafted.materialiconlib.MaterialIconView closeIcon,
      androidx.appcompat.widget.AppCompatTextView subtitleText, android.webkit.WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.subtitleText = subtitleText;
    this.webView = webView;
  }
  /**
   * Uses DataBindingUtil's default component, so callers need not supply one.
   */
  public static InvestConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static InvestConditionsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // inflateInternal inflates R.layout.popup_invest_conditions into root, attaching it only when
    // attachToRoot is true, and returns the binding the data binding framework creates for that
    // layout.
    return inflateInternal(inflater, R.layout.popup_invest_conditions, root, attachToRoot, component);
  }
}
