/*
 * Holds typed references to the views of one deal slip row so DealSlipAdapter sets their text and
 * click listeners without looking views up. A subclass finds the fifteen views and passes them to
 * the protected constructor, which stores each in the final field of the same name. The fields are
 * never reassigned, so one binding serves a row for as long as it exists.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for one deal slip row (row_deal_slip): the bill's fields and its details and
 * download buttons.
 */
public abstract class BillBindingBase extends ViewDataBinding {
  /**
   * DealSlipAdapter sets the click listeners of this and btnDownload on each bind.
   */
  public final AppCompatTextView btnDetails;

  public final AppCompatTextView btnDownload;

  public final AppCompatTextView tvAddition;

  public final AppCompatTextView tvBillAmount;

  public final AppCompatTextView tvBillId;

  public final AppCompatTextView tvChqDate;

  public final AppCompatTextView tvChqNo;

  public final AppCompatTextView tvCompanyName;

  public final AppCompatTextView tvGrossAmt;

  public final AppCompatTextView tvPOSCode;

  public final AppCompatTextView tvPayMonth;

  public final AppCompatTextView tvPayee;

  public final AppCompatTextView tvRecovery;

  public final AppCompatTextView tvTDS;

  public final AppCompatTextView tvTDSRecovery;

  /**
   * The fifteen views arrive sorted by field name and map one to one onto the fields; swapping two
   * arguments here would show bill values in the wrong views.
   */
  protected BillBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnDetails, AppCompatTextView btnDownload, AppCompatTextView tvAddition,
      AppCompatTextView tvBillAmount, AppCompatTextView tvBillId, AppCompatTextView tvChqDate,
      AppCompatTextView tvChqNo, AppCompatTextView tvCompanyName, AppCompatTextView tvGrossAmt,
      AppCompatTextView tvPOSCode, AppCompatTextView tvPayMonth, AppCompatTextView tvPayee,
      AppCompatTextView tvRecovery, AppCompatTextView tvTDS, AppCompatTextView tvTDSRecovery) {
    // ViewDataBinding sizes its table of observed fields from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDetails = btnDetails;
    this.btnDownload = btnDownload;
    this.tvAddition = tvAddition;
    this.tvBillAmount = tvBillAmount;
    this.tvBillId = tvBillId;
    this.tvChqDate = tvChqDate;
    this.tvChqNo = tvChqNo;
    this.tvCompanyName = tvCompanyName;
    this.tvGrossAmt = tvGrossAmt;
    this.tvPOSCode = tvPOSCode;
    this.tvPayMonth = tvPayMonth;
    this.tvPayee = tvPayee;
    this.tvRecovery = tvRecovery;
    this.tvTDS = tvTDS;
    this.tvTDSRecovery = tvTDSRecovery;
  }
}
