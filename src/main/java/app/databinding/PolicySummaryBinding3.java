/*
 * Abstract data-binding holder for a plan summary card with an image, two text views and two
 * CustomeTextView values, each reachable under several names. The protected constructor hands the
 * binding component, root and local field count to ViewDataBinding and keeps the card and the five
 * content views in generic fields. It then points every alias at one of those same views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public abstract class PolicySummaryBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView cardContainer;

  /**
   * Also reachable as ivPlanImage and ivLogo.
   */
  @NonNull
  public final ImageView iconImage;

  /**
   * Also reachable as tvTerm, tvPolicyTerm, tenureText and policyTerm.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * Also reachable as tvPlanName, planNameText and planName.
   */
  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Also reachable as tvPremium, premiumText and premium.
   */
  @NonNull
  public final CustomeTextView valueOne;

  /**
   * Also reachable as tvSumAssured, tvSumInsured, sumInsuredText and sumInsured, so text set as
   * sum assured and text set as sum insured land in the same view, and the later write wins.
   */
  @NonNull
  public final CustomeTextView valueTwo;

  /** The loading indicator, set by a subclass whose layout has one. */
  public ProgressBar progressBar;

  // Names the personal-accident screens read (header_pro_module).
  public final AppCompatTextView tvPlanName;
  public final AppCompatTextView tvTerm;
  public final AppCompatTextView tvPolicyTerm;
  public final CustomeTextView tvSumAssured;
  public final CustomeTextView tvSumInsured;
  public final CustomeTextView tvPremium;
  public final ImageView ivPlanImage;
  public final ImageView ivLogo;
  public final AppCompatTextView planNameText;
  public final AppCompatTextView tenureText;
  public final CustomeTextView premiumText;
  public final CustomeTextView sumInsuredText;
  public final AppCompatTextView planName;
  public final AppCompatTextView policyTerm;
  public final CustomeTextView premium;
  public final CustomeTextView sumInsured;

  protected PolicySummaryBinding3(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull CardView cardContainer, @NonNull ImageView iconImage,
      @NonNull AppCompatTextView ownerLabel, @NonNull AppCompatTextView ownerNameText,
      @NonNull AppCompatTextView title, @NonNull LinearLayout layoutOne,
      @NonNull LinearLayout layoutTwo, @NonNull AppCompatTextView titleText,
      @NonNull AppCompatTextView subtitleText, @NonNull AppCompatTextView divider,
      @NonNull CustomeTextView valueOne, @NonNull CustomeTextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    // The aliases read the constructor arguments, which are the very objects just stored in the
    // generic fields, so an alias and its generic field hold the same view, and both are final.
    this.tvPlanName = subtitleText;
    this.tvTerm = titleText;
    this.tvPolicyTerm = titleText;
    this.tvSumAssured = valueTwo;
    this.tvSumInsured = valueTwo;
    this.tvPremium = valueOne;
    this.ivPlanImage = iconImage;
    this.ivLogo = iconImage;
    this.planNameText = subtitleText;
    this.tenureText = titleText;
    this.premiumText = valueOne;
    this.sumInsuredText = valueTwo;
    this.planName = subtitleText;
    this.policyTerm = titleText;
    this.premium = valueOne;
    this.sumInsured = valueTwo;
  }
}
