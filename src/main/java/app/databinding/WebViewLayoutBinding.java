/*
 * Abstract base binding that exposes a text view and a web view as non-null fields. Subclasses
 * supply the views, and the base class forwards the component, root and local field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

public abstract class WebViewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final WebView webView;

  /**
   * The app bar and toolbar are accepted as parameters, but only the text and web views are stored
   * as fields.
   */
  protected WebViewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, Toolbar toolbar, TextView textView, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.webView = webView;
  }
}
