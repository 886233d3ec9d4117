/*
 * Holds typed references to the views of an information card and exposes each one under several
 * extra names. The constructor receives nine views. Apart from the eight plain fields and
 * totalPremiumText, every field is a second reference to one of those views, not a new view. A
 * change made through any name therefore shows under all the others. Every field is final, so the
 * mapping is fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public abstract class CardInfoBinding extends ViewDataBinding {

  public final AppCompatTextView titleText;

  public final ImageView iconImage;

  public final CustomeTextView valueText;

  public final LinearLayout topRow;

  public final CustomeTextView subtitleText;

  public final LinearLayout bottomRow;

  public final CustomeTextView footerText;

  public final CardView cardView;

  // Names the screens read these views under.
  public final ImageView imageCompanyLogo;
  public final ImageView productImage;
  public final ImageView logoImage;
  public final ImageView policyImage;
  public final AppCompatTextView textPlanName;
  public final AppCompatTextView planName;
  public final AppCompatTextView planNameText;
  public final AppCompatTextView policyName;
  public final CustomeTextView textPolicyTerm;
  public final CustomeTextView term;
  public final CustomeTextView tenureText;
  public final CustomeTextView tenure;
  public final CustomeTextView textPremium;
  public final CustomeTextView premium;
  public final CustomeTextView premiumText;
  public final CustomeTextView textIdv;
  public final CustomeTextView idv;
  public final CustomeTextView sumInsured;
  public final AppCompatTextView totalPremiumText;
  public final LinearLayout layoutSummaryColumns;
  public final LinearLayout layoutPolicyTermColumn;

  /**
   * labelText is stored only as totalPremiumText.
   */
  protected CardInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView iconImage, LinearLayout topRow, LinearLayout bottomRow,
      AppCompatTextView titleText, CustomeTextView valueText, AppCompatTextView labelText,
      CustomeTextView subtitleText, CustomeTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.topRow = topRow;
    this.subtitleText = subtitleText;
    this.bottomRow = bottomRow;
    this.footerText = footerText;
    this.cardView = cardView;
    // imageCompanyLogo, productImage, logoImage and policyImage all point at iconImage, so an
    // image set under one name replaces the image that every other name shows.
    this.imageCompanyLogo = iconImage;
    this.productImage = iconImage;
    this.logoImage = iconImage;
    this.policyImage = iconImage;
    this.textPlanName = titleText;
    this.planName = titleText;
    this.planNameText = titleText;
    this.policyName = titleText;
    // Four names share valueText, so a screen that hides tenure also hides textPolicyTerm, term
    // and tenureText.
    this.textPolicyTerm = valueText;
    this.term = valueText;
    this.tenureText = valueText;
    this.tenure = valueText;
    this.textPremium = subtitleText;
    this.premium = subtitleText;
    this.premiumText = subtitleText;
    // If two screens fill idv and sumInsured on one card, both write to footerText and the last
    // write wins.
    this.textIdv = footerText;
    this.idv = footerText;
    this.sumInsured = footerText;
    this.totalPremiumText = labelText;
    // Toggling layoutSummaryColumns also toggles topRow, and layoutPolicyTermColumn likewise
    // toggles bottomRow, since each pair is one LinearLayout.
    this.layoutSummaryColumns = topRow;
    this.layoutPolicyTermColumn = bottomRow;
  }
}
