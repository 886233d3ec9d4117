/*
 * Abstract data-binding class for a card with an image, plain text views and two CustomeTextView
 * views. Besides the seven fields named after those views, it publishes many alias fields that
 * point at the same objects, so screens can read one view under several names. Every alias except
 * tvTotalPremium refers to one of those seven views. extraTextOne and extraLayout are not kept.
 * progressBar is the only field that is not final.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public abstract class ImageCardBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final AppCompatTextView titleText;

  public final AppCompatTextView valueText;

  public final AppCompatTextView labelText;

  public final CustomeTextView customTextOne;

  public final CustomeTextView customTextTwo;

  // Names the investment proposal screens read (header_pro_module_invest); tvTotalPremium keeps
  // extraTextTwo, which the fields above leave out.
  public final ImageView ivPlanImage;
  public final ImageView planImage;
  public final ImageView profileImage;
  public final ImageView logoImage;
  public final AppCompatTextView tvPlanName;
  public final AppCompatTextView planName;
  public final AppCompatTextView planNameText;
  public final AppCompatTextView tvPolicyTerm;
  public final AppCompatTextView termText;
  public final AppCompatTextView policyTermText;
  public final AppCompatTextView tenureText;
  public final CustomeTextView tvPremium;
  public final CustomeTextView premiumText;
  public final CustomeTextView tvSumAssured;
  public final CustomeTextView sumAssuredText;
  public final CustomeTextView sumInsuredText;
  public final AppCompatTextView tvMaturityAmount;
  public final AppCompatTextView benefitText;
  public final AppCompatTextView fundValueText;
  public final AppCompatTextView maturityText;
  public final AppCompatTextView maturityAmountText;
  public final AppCompatTextView tvTotalPremium;
  /** The loading indicator, set by a subclass whose layout has one. */
  public ProgressBar progressBar;

  protected ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, AppCompatTextView extraTextOne, LinearLayout extraLayout,
      AppCompatTextView titleText, AppCompatTextView valueText, AppCompatTextView labelText,
      AppCompatTextView extraTextTwo, CustomeTextView customTextOne, CustomeTextView customTextTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.labelText = labelText;
    this.customTextOne = customTextOne;
    this.customTextTwo = customTextTwo;
    // All four image aliases hold imageView. Setting an image through planImage therefore also
    // changes what logoImage and profileImage show.
    this.ivPlanImage = imageView;
    this.planImage = imageView;
    this.profileImage = imageView;
    this.logoImage = imageView;
    this.tvPlanName = valueText;
    this.planName = valueText;
    this.planNameText = valueText;
    // labelText backs four names. titleText, further down, backs five. For example, setting text
    // on benefitText changes maturityText too, because both reference the same AppCompatTextView.
    this.tvPolicyTerm = labelText;
    this.termText = labelText;
    this.policyTermText = labelText;
    this.tenureText = labelText;
    // customTextOne backs the two premium names and customTextTwo backs the three sum names. The
    // aliases keep the CustomeTextView type, so no cast is needed to use its methods.
    this.tvPremium = customTextOne;
    this.premiumText = customTextOne;
    this.tvSumAssured = customTextTwo;
    this.sumAssuredText = customTextTwo;
    this.sumInsuredText = customTextTwo;
    this.tvMaturityAmount = titleText;
    this.benefitText = titleText;
    this.fundValueText = titleText;
    this.maturityText = titleText;
    this.maturityAmountText = titleText;
    this.tvTotalPremium = extraTextTwo;
  }
}
