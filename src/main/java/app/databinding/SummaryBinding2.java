/*
 * Abstract data-binding holder for a summary screen, exposing title, subtitle and footer texts, a
 * container LinearLayout and two nested bindings, an ImageCardBinding and an AppBarBinding, as
 * final public fields set once by the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryBinding2 extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final LinearLayout container;

  /**
   * searchBar holds an ImageCardBinding object rather than a View; it is the argument after
   * cardView.
   */
  @NonNull
  public final ImageCardBinding searchBar;

  @NonNull
  public final AppBarBinding includedToolbar;

  @NonNull
  public final AppCompatTextView footerText;

  protected SummaryBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText, CardView cardView,
      ImageCardBinding searchBar, LinearLayout container, AppBarBinding includedToolbar,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.searchBar = searchBar;
    this.container = container;
    this.includedToolbar = includedToolbar;
    this.footerText = footerText;
  }
}
