/*
 * Exposes the views of one motor comparison card, each under two names and the card under three.
 * The protected constructor receives ten views and assigns them, and the fields' names differ from
 * the view ids they hold. That makes the assignments the only guide to which view a field refers
 * to. For example, lastNameText and tvPlanName both hold tvComp.
 */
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
  /**
   * cardView, flCard and card all hold the same CardView.
   */
  public final CardView cardView;

  public final ImageView image;

  public final AppCompatTextView notesText;

  /**
   * departmentText and tvDepartment hold the tvBasePrice view.
   */
  public final AppCompatTextView departmentText;

  public final AppCompatTextView lastNameText;

  public final AppCompatTextView idvText;

  public final AppCompatTextView ncbText;

  /**
   * managerText and tvManager hold tvNcbDiscount, positionText and tvPosition hold tvPremium, and
   * occupationText and tvOccupation hold tvTotTax.
   */
  public final AppCompatTextView managerText;

  public final AppCompatTextView positionText;

  public final AppCompatTextView occupationText;

  // Names the screens read these views under.
  public final CardView flCard;
  public final CardView card;
  public final ImageView ivLogo;
  public final AppCompatTextView tvNotes;
  public final AppCompatTextView tvDepartment;
  public final AppCompatTextView tvPlanName;
  public final AppCompatTextView tvIdv;
  public final AppCompatTextView tvNcb;
  public final AppCompatTextView tvManager;
  public final AppCompatTextView tvPosition;
  public final AppCompatTextView tvOccupation;

  /**
   * Ten views arrive sorted by id; image and ivLogo take imgCompany, and idvText and tvIdv take
   * tvIDV.
   */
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
    this.flCard = cardView;
    this.card = cardView;
    this.ivLogo = imgCompany;
    this.tvNotes = tvAddiCover;
    this.tvDepartment = tvBasePrice;
    this.tvPlanName = tvComp;
    this.tvIdv = tvIDV;
    this.tvNcb = tvNCB;
    this.tvManager = tvNcbDiscount;
    this.tvPosition = tvPremium;
    this.tvOccupation = tvTotTax;
  }
}
