/*
 * Exposes the views of the deal-slip filter screen as public final fields, so screen code reaches
 * the month and year spinners, the search button and the result list directly. A generated
 * subclass hands each view to the protected constructor. That constructor passes the component,
 * root and local field count to ViewDataBinding, then copies each view into a field under a new
 * name: for example, btnShow becomes btnSearch and rvPaymentDet becomes rvDealSlips.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding for the deal-slip screen (activity_deal_slip): a from/to month and year filter,
 * a search button and the result list with its record count.
 */
public abstract class FilterPaymentBaseBinding extends ViewDataBinding {
  public final AppCompatTextView btnSearch;

  public final AppCompatTextView tvNoRecords;

  public final LinearLayout llResult;

  public final RecyclerView rvDealSlips;

  public final AppCompatSpinner spFromMonth;

  public final AppCompatSpinner spFromYear;

  public final AppCompatSpinner spToMonth;

  public final AppCompatSpinner spToYear;

  /**
   * Holds the binding object of the included app bar layout, not a plain view, so its own views
   * are reached through it.
   */
  public final AppBarBinding appBar;

  public final AppCompatTextView tvTotalRecords;

  /**
   * The filter card is accepted but not stored.
   */
  protected FilterPaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnShow, CardView cvFilter, AppCompatTextView emptyView,
      LinearLayout llContent, RecyclerView rvPaymentDet, AppCompatSpinner spDatefromMonth,
      AppCompatSpinner spDatefromYear, AppCompatSpinner spDatetoMonth,
      AppCompatSpinner spDatetoYear, AppBarBinding appBar, AppCompatTextView tvTotalRecord) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSearch = btnShow;
    this.tvNoRecords = emptyView;
    this.llResult = llContent;
    this.rvDealSlips = rvPaymentDet;
    this.spFromMonth = spDatefromMonth;
    this.spFromYear = spDatefromYear;
    this.spToMonth = spDatetoMonth;
    this.spToYear = spDatetoYear;
    this.appBar = appBar;
    this.tvTotalRecords = tvTotalRecord;
  }
}
