package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one plan's card in the motor comparison (row_compare_motor_comp): the insurer's
 * logo and name, IDV, NCB and the price lines. The card is the root view.
 */
public abstract class CompareMotorRowBinding extends ViewDataBinding {
  public final CardView cardView;

  public final ImageView image;

  public final AppCompatTextView notesText;

  public final AppCompatTextView departmentText;

  public final AppCompatTextView lastNameText;

  public final AppCompatTextView idvText;

  public final AppCompatTextView ncbText;

  public final AppCompatTextView managerText;

  public final AppCompatTextView positionText;

  public final AppCompatTextView occupationText;

  protected CompareMotorRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, ImageView imgCompany, AppCompatTextView tvAddiCover,
      AppCompatTextView tvBasePrice, AppCompatTextView tvComp, AppCompatTextView tvIDV,
      AppCompatTextView tvNCB, AppCompatTextView tvNcbDiscount, AppCompatTextView tvPremium,
      AppCompatTextView tvTotTax) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.image = imgCompany;
    this.notesText = tvAddiCover;
    this.departmentText = tvBasePrice;
    this.lastNameText = tvComp;
    this.idvText = tvIDV;
    this.ncbText = tvNCB;
    this.managerText = tvNcbDiscount;
    this.positionText = tvPremium;
    this.occupationText = tvTotTax;
  }
}
