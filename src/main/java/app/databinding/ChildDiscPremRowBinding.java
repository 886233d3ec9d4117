/*
 * Exposes the views of one premium breakup column under two sets of names: one set such as
 * cngLayout and idv, and an ll/tv set such as llCngOd and tvIdv. The protected constructor
 * receives seventeen views, six row layouts and eleven text views, and stores each in one field of
 * each set. Both fields of a pair point at the same view object, so text set or visibility changed
 * through either name shows on the same widget.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one plan's premium breakup column in the motor comparison
 * (row_child_disc_prem): own-damage parts (IDV, basic OD, NCB discount, accessories, CNG kit) and
 * liability parts (third party, PA covers, legal liability). Each optional part has its row layout
 * so it can be hidden.
 */
public abstract class ChildDiscPremRowBinding extends ViewDataBinding {
  public final LinearLayout cngLayout;

  /**
   * Holds the llCngKitTp row, the same object as llCngTp.
   */
  public final LinearLayout passengerCngLayout;

  public final LinearLayout electricalLayout;

  public final LinearLayout legalLayout;

  public final LinearLayout nonElectricalLayout;

  public final LinearLayout passengerLayout;

  public final AppCompatTextView basicOd;

  public final AppCompatTextView cngKitAttr;

  /**
   * Holds the tvCngKitTp view, the same object as tvCngTp, while cngKitAttr holds tvCngKit.
   */
  public final AppCompatTextView cngKitExtra;

  public final AppCompatTextView electricalAccessories;

  public final AppCompatTextView idv;

  public final AppCompatTextView legalLiability;

  public final AppCompatTextView ncbDiscount;

  public final AppCompatTextView nonElectricalAccessories;

  /**
   * Holds the tvPACover view, the same object as tvPaOwnerDriver, while paPassenger holds
   * tvPassengerCover.
   */
  public final AppCompatTextView paOwnerDriver;

  public final AppCompatTextView paPassenger;

  public final AppCompatTextView thirdPartyPremium;

  // Names the screens read these views under.
  public final LinearLayout llCngOd;
  public final LinearLayout llCngTp;
  public final LinearLayout llElectrical;
  public final LinearLayout llLegalLiability;
  public final LinearLayout llNonElectrical;
  public final LinearLayout llPaPassenger;
  public final AppCompatTextView tvBasicOd;
  public final AppCompatTextView tvCngOd;
  public final AppCompatTextView tvCngTp;
  public final AppCompatTextView tvElectrical;
  public final AppCompatTextView tvIdv;
  public final AppCompatTextView tvLegalLiability;
  public final AppCompatTextView tvNcbDiscount;
  public final AppCompatTextView tvNonElectrical;
  public final AppCompatTextView tvPaOwnerDriver;
  public final AppCompatTextView tvPaPassenger;
  public final AppCompatTextView tvThirdPartyPremium;

  /**
   * The views arrive sorted by id, layouts first; each lands in two fields, for example llCngKit
   * becomes both cngLayout and llCngOd.
   */
  protected ChildDiscPremRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llCngKit, LinearLayout llCngKitTp, LinearLayout llElecAcc, LinearLayout llLlPd,
      LinearLayout llNonElecAcc, LinearLayout llPassengerCover, AppCompatTextView tvBasicOd,
      AppCompatTextView tvCngKit, AppCompatTextView tvCngKitTp, AppCompatTextView tvElecAcc,
      AppCompatTextView tvIdv, AppCompatTextView tvLlPd, AppCompatTextView tvNcbDisc,
      AppCompatTextView tvNonElecAcc, AppCompatTextView tvPACover,
      AppCompatTextView tvPassengerCover, AppCompatTextView tvThirdPartyPrem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cngLayout = llCngKit;
    this.passengerCngLayout = llCngKitTp;
    this.electricalLayout = llElecAcc;
    this.legalLayout = llLlPd;
    this.nonElectricalLayout = llNonElecAcc;
    this.passengerLayout = llPassengerCover;
    this.basicOd = tvBasicOd;
    this.cngKitAttr = tvCngKit;
    this.cngKitExtra = tvCngKitTp;
    this.electricalAccessories = tvElecAcc;
    this.idv = tvIdv;
    // legalLiability takes the view passed as tvLlPd.
    this.legalLiability = tvLlPd;
    this.ncbDiscount = tvNcbDisc;
    this.nonElectricalAccessories = tvNonElecAcc;
    this.paOwnerDriver = tvPACover;
    this.paPassenger = tvPassengerCover;
    this.thirdPartyPremium = tvThirdPartyPrem;
    // The second set repeats the same seventeen views, so the two names of a pair never act as
    // separate widgets.
    this.llCngOd = llCngKit;
    this.llCngTp = llCngKitTp;
    this.llElectrical = llElecAcc;
    this.llLegalLiability = llLlPd;
    this.llNonElectrical = llNonElecAcc;
    this.llPaPassenger = llPassengerCover;
    this.tvBasicOd = tvBasicOd;
    this.tvCngOd = tvCngKit;
    this.tvCngTp = tvCngKitTp;
    this.tvElectrical = tvElecAcc;
    this.tvIdv = tvIdv;
    this.tvLegalLiability = tvLlPd;
    this.tvNcbDiscount = tvNcbDisc;
    this.tvNonElectrical = tvNonElecAcc;
    this.tvPaOwnerDriver = tvPACover;
    this.tvPaPassenger = tvPassengerCover;
    this.tvThirdPartyPremium = tvThirdPartyPrem;
  }
}
