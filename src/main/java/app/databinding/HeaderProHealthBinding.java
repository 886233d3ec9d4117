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
   * The premium tax label is accepted but not stored.
   */
  protected HeaderProHealthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgLogo, MaterialIconView imgSIinfo, LinearLayout llDeductible,
      LinearLayout llPolicyInfo, CustomeTextView tvDeductible, AppCompatTextView tvDuration,
      AppCompatTextView tvPlanName, AppCompatTextView tvPremTax, CustomeTextView tvPremium,
      CustomeTextView tvSumInsured) {
    super(_bindingComponent, _root, _localFieldCount);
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
