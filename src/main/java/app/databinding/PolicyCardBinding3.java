package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

/**
 * Eight of the ten constructor views are kept (tvSubLabelTwo only as firstLabel). labelFour and
 * llCardWrapper are dropped, yet they keep their positions in the parameter list.
 */
public abstract class PolicyCardBinding3 extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView imageView;

  public final AppCompatTextView labelOne;

  public final AppCompatTextView labelTwo;

  public final AppCompatTextView labelThree;

  public final CustomeTextView valueOne;

  public final CustomeTextView valueTwo;

  /**
   * The same views under the names the term screens use for this header: plan name (labelThree),
   * term (labelOne), the text under it such as the payment type or the customer (labelTwo), sum
   * assured (valueTwo), premium (valueOne), premium with tax (tvSubLabelTwo) and logo (imageView).
   */
  public final AppCompatTextView planNameText, planNameView, productNameText, fourthItem, fourthSection;

  public final AppCompatTextView policyTermText, tenureView, rowThree, thirdSection;

  public final AppCompatTextView customerName, paymentTypeView, planTypeText, thirdItem, fifthSection;

  public final CustomeTextView sumAssuredText, sumInsuredText, sumAssuredView, fifthItem;

  public final CustomeTextView premiumText, premiumView, sixthItem, secondLabel;

  public final AppCompatTextView firstLabel;

  public final ImageView planImage, companyLogoView, firstItem, secondSection;

  public final CardView loadingIndicator;

  /**
   * Argument order is positional. labelOne to labelThree sit after llCardWrapper, not directly
   * after labelFour.
   */
  protected PolicyCardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imageView, AppCompatTextView labelFour,
      LinearLayout llCardWrapper, AppCompatTextView labelOne, AppCompatTextView labelTwo,
      AppCompatTextView labelThree, AppCompatTextView tvSubLabelTwo, CustomeTextView valueOne,
      CustomeTextView valueTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.imageView = imageView;
    this.labelOne = labelOne;
    this.labelTwo = labelTwo;
    this.labelThree = labelThree;
    this.valueOne = valueOne;
    this.valueTwo = valueTwo;
    this.planNameText = this.planNameView = this.productNameText = this.fourthItem = this.fourthSection = labelThree;
    this.policyTermText = this.tenureView = this.rowThree = this.thirdSection = labelOne;
    this.customerName = this.paymentTypeView = this.planTypeText = this.thirdItem = this.fifthSection = labelTwo;
    this.sumAssuredText = this.sumInsuredText = this.sumAssuredView = this.fifthItem = valueTwo;
    this.premiumText = this.premiumView = this.sixthItem = this.secondLabel = valueOne;
    this.firstLabel = tvSubLabelTwo;
    this.planImage = this.companyLogoView = this.firstItem = this.secondSection = imageView;
    this.loadingIndicator = cardView;
  }
}
