/*
 * Holds the views of the health proposal header as public final fields, most of them under several
 * names. The protected constructor receives eleven views from a generated subclass and passes the
 * component, root and local field count to ViewDataBinding. It then assigns ten of those views to
 * the thirty-seven fields, so each stored view is reachable through one to five fields that all
 * refer to the same object. Setting text or visibility through any one name is therefore seen
 * through every other name for that view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Base binding for the health proposal header (header_pro_health): the product's logo and name,
 * term, sum insured, premium, the optional discount and the details icon. The card is the root
 * view.
 */
public abstract class HeaderProHealthBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView productImage;

  public final MaterialIconView detailsButton;

  public final LinearLayout discountRow;

  public final LinearLayout priceRow;

  public final CustomeTextView discountText;

  public final AppCompatTextView termText;

  public final AppCompatTextView productName;

  public final CustomeTextView premiumText;

  public final CustomeTextView sumInsuredText;
    /**
     * The fields from here to baseAmountText are further names for the same ten views; for
     * example, tvPremium and premiumText both hold the tvPremium argument.
     */
    public final CustomeTextView tvPremium;
    public final ImageView ivCompanyLogo;
    public final ImageView logoImage;
    public final ImageView planImage;
    public final ImageView ivPlanLogo;
    public final AppCompatTextView tvTerm;
    public final AppCompatTextView tenureText;
    public final AppCompatTextView planText;
    public final CustomeTextView tvSumInsured;
    public final AppCompatTextView tvPlanName;
    public final AppCompatTextView planNameText;
    public final LinearLayout llDiscount;
    public final LinearLayout extraAmountLayout;
    public final LinearLayout deductibleRow;
    public final LinearLayout layoutDeductible;
    public final CustomeTextView tvDiscount;
    public final CustomeTextView extraAmountText;
    public final CustomeTextView deductibleText;
    public final CustomeTextView tvDeductible;
    public final LinearLayout llSummaryRow;
    public final LinearLayout amountRow;
    /**
     * Holds llPolicyInfo, the same row as priceRow, not llDeductible; hiding it also hides
     * amountRow, llSummaryRow and layoutPlanValues.
     */
    public final LinearLayout deductibleLayout;
    public final LinearLayout layoutPlanValues;
    public final MaterialIconView tvPlanInfo;
    /**
     * Holds imgSIinfo, the same icon as detailsButton, tvPlanInfo and tvPlanDocument, so a click
     * listener set here replaces one set through those names.
     */
    public final MaterialIconView premiumInfoIcon;
    public final MaterialIconView tvPlanDocument;
    /**
     * Holds the tvSumInsured argument, so text written here replaces the sum insured shown through
     * sumInsuredText.
     */
    public final CustomeTextView baseAmountText;

  /**
   * The premium tax label is accepted but not stored.
   */
  protected HeaderProHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgLogo, MaterialIconView imgSIinfo, LinearLayout llDeductible,
      LinearLayout llPolicyInfo, CustomeTextView tvDeductible, AppCompatTextView tvDuration,
      AppCompatTextView tvPlanName, AppCompatTextView tvPremTax, CustomeTextView tvPremium,
      CustomeTextView tvSumInsured) {
    super(_bindingComponent, _root, _localFieldCount);
        this.tvPremium = tvPremium;
        this.ivCompanyLogo = imgLogo;
        this.logoImage = imgLogo;
        this.planImage = imgLogo;
        this.ivPlanLogo = imgLogo;
        this.tvTerm = tvDuration;
        this.tenureText = tvDuration;
        this.planText = tvDuration;
        this.tvSumInsured = tvSumInsured;
        this.tvPlanName = tvPlanName;
        this.planNameText = tvPlanName;
        // Four of the five names for llDeductible are set here; discountRow is set further down.
        this.llDiscount = llDeductible;
        this.extraAmountLayout = llDeductible;
        this.deductibleRow = llDeductible;
        this.layoutDeductible = llDeductible;
        this.tvDiscount = tvDeductible;
        this.extraAmountText = tvDeductible;
        this.deductibleText = tvDeductible;
        this.tvDeductible = tvDeductible;
        this.llSummaryRow = llPolicyInfo;
        this.amountRow = llPolicyInfo;
        this.deductibleLayout = llPolicyInfo;
        this.layoutPlanValues = llPolicyInfo;
        this.tvPlanInfo = imgSIinfo;
        this.premiumInfoIcon = imgSIinfo;
        this.tvPlanDocument = imgSIinfo;
        this.baseAmountText = tvSumInsured;
    this.cardView = cardView;
    this.productImage = imgLogo;
    this.detailsButton = imgSIinfo;
    this.discountRow = llDeductible;
    this.priceRow = llPolicyInfo;
    this.discountText = tvDeductible;
    this.termText = tvDuration;
    this.productName = tvPlanName;
    this.premiumText = tvPremium;
    this.sumInsuredText = tvSumInsured;
  }
}
