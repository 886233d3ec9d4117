/*
 * Holds the title, close icon, body text and web view of a terms popup, and inflates
 * R.layout.popup_terms_conditions through inflateWithComponent, with inflate supplying the default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class TermsConditionsPopupBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final MaterialIconView closeIcon;

  public final AppCompatTextView bodyText;

  /**
   * contentWebView is an android.webkit.WebView that this class neither loads nor configures, so
   * the caller sets its settings and loads the page.
   */
  public final WebView contentWebView;

  protected TermsConditionsPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, CardView cardRoot, MaterialIconView closeIcon, AppCompatTextView bodyText,
      WebView contentWebView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.closeIcon = closeIcon;
    this.bodyText = bodyText;
    this.contentWebView = contentWebView;
  }

  @Deprecated
  public static TermsConditionsPopupBinding inflateWithComponent(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // attachToRoot follows LayoutInflater: when true the popup's root view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<TermsConditionsPopupBinding>inflateInternal(inflater, R.layout.popup_terms_conditions, root, attachToRoot, component);
  }

  public static TermsConditionsPopupBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
