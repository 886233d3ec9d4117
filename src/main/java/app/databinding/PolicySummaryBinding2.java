/*
 * Holds typed references to a summary card's views: the card, an image, two containers, a title
 * and three value texts. The constructor stores them under primary names, then copies them into a
 * long run of alias fields, several per view. Callers using different names therefore reach the
 * same objects, and a change made through one alias shows through its siblings.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public abstract class PolicySummaryBinding2 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final CustomeTextView valueText1;

  @NonNull
  public final CustomeTextView valueText2;

  @NonNull
  public final CustomeTextView valueText3;

  // The car proposal steps' names for the same views: the plan name, IDV (sum insured), premium,
  // the row of amounts, the policy term column and its text, and the insurer's logo.
  public final AppCompatTextView planNameText;
  /**
   * idvText, basePremiumText and tvIdv all hold valueText3, the annualText argument. premiumText,
   * adnsPremiumText, totalPremiumText and tvPremium all hold valueText2, the amountText argument.
   * Setting text through any of them overwrites what its siblings show.
   */
  public final CustomeTextView idvText;
  public final CustomeTextView basePremiumText;
  public final CustomeTextView premiumText;
  public final CustomeTextView adnsPremiumText;
  public final CustomeTextView totalPremiumText;
  /**
   * detailsLayout, amountsLayout, weightRow and layoutSummary are all container1 (the sizeLayout
   * argument). yearRow, tenureLayout, ncbRow and layoutPolicyTerm are all container2 (the
   * containerLayout argument). Hiding weightRow therefore also hides detailsLayout.
   */
  public final LinearLayout detailsLayout;
  public final LinearLayout amountsLayout;
  public final LinearLayout weightRow;
  public final LinearLayout yearRow;
  public final LinearLayout tenureLayout;
  public final LinearLayout ncbRow;
  /**
   * policyTermText, tenureText, yearsText and tvPolicyTerm are all valueText1, the summaryText
   * argument.
   */
  public final CustomeTextView policyTermText;
  public final CustomeTextView tenureText;
  public final CustomeTextView yearsText;
  /**
   * logoView, logoImage and ivLogo are the one imageView.
   */
  public final ImageView logoView;
  public final ImageView logoImage;
  public final AppCompatTextView tvInsurerName;
  public final CustomeTextView tvIdv;
  public final CustomeTextView tvPremium;
  public final CustomeTextView tvPolicyTerm;
  public final LinearLayout layoutSummary;
  public final LinearLayout layoutPolicyTerm;
  public final ImageView ivLogo;

  protected PolicySummaryBinding2(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final CardView cardView,
      @NonNull final ImageView imageView, @NonNull final LinearLayout sizeLayout,
      @NonNull final LinearLayout containerLayout, @NonNull final AppCompatTextView titleText,
      @NonNull final CustomeTextView summaryText, @NonNull final AppCompatTextView amountLabel,
      @NonNull final CustomeTextView amountText, @NonNull final CustomeTextView annualText) {
    // Java runs the base constructor first; it receives the component, the root and the observable
    // field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.container1 = sizeLayout;
    this.container2 = containerLayout;
    this.titleText = titleText;
    this.valueText1 = summaryText;
    this.valueText2 = amountText;
    this.valueText3 = annualText;
    // Where no parameter of the same name shadows the field (valueText3, container1 and the like),
    // these lines read the final fields by simple name. Java allows that only once a field is
    // definitely assigned, so they must stay below the primary assignments.
    this.planNameText = titleText;
    this.idvText = valueText3;
    this.basePremiumText = valueText3;
    this.premiumText = valueText2;
    this.adnsPremiumText = valueText2;
    this.totalPremiumText = valueText2;
    this.detailsLayout = container1;
    this.amountsLayout = container1;
    this.weightRow = container1;
    this.yearRow = container2;
    this.tenureLayout = container2;
    this.ncbRow = container2;
    this.policyTermText = valueText1;
    this.tenureText = valueText1;
    this.yearsText = valueText1;
    this.logoView = imageView;
    this.logoImage = imageView;
    this.tvInsurerName = titleText;
    this.tvIdv = valueText3;
    this.tvPremium = valueText2;
    this.tvPolicyTerm = valueText1;
    this.layoutSummary = container1;
    this.layoutPolicyTerm = container2;
    this.ivLogo = imageView;
  }
}
