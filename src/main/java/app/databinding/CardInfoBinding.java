package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

/**
 * Binding for an info card; three of its text views use CustomeTextView rather than
 * AppCompatTextView.
 */
public abstract class CardInfoBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final ImageView iconImage;

  public final CustomeTextView valueText;

  public final LinearLayout topRow;

  public final CustomeTextView subtitleText;

  public final LinearLayout bottomRow;

  public final CustomeTextView footerText;

  public final CardView cardView;

  /**
   * labelText is accepted but not stored, so it cannot be reached through this binding.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iconImage, LinearLayout topRow, LinearLayout bottomRow,
      AppCompatTextView titleText, CustomeTextView valueText, AppCompatTextView labelText,
      CustomeTextView subtitleText, CustomeTextView footerText) {
    // cardView is the card container passed first in the arguments; the other views live inside
    // it.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.topRow = topRow;
    this.subtitleText = subtitleText;
    this.bottomRow = bottomRow;
    this.footerText = footerText;
    this.cardView = cardView;
  }
}
