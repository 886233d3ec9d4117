/*
 * Binds one plan card row. mapBindings fills a 23-slot table, with the root LinearLayout at 0 and
 * 22 id'd views at 1 to 22, and the constructor passes all 22 to the superclass in its parameter
 * order. Slots 7 and 12, txtSumAssured and txtPremium, are cast to CustomeTextView, slot 11 to
 * ProgressBar and slot 19 to AppCompatCheckBox. There are no includes or bound expressions, so the
 * binding's state is a single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PolicyCardBinding2 extends TermPlansRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardview_filter, 1);
    sViewsWithIds.put(R.id.imgCompanyLogo, 2);
    sViewsWithIds.put(R.id.txtPlanName, 3);
    sViewsWithIds.put(R.id.tvCovUpto, 4);
    sViewsWithIds.put(R.id.tvIssuanceTime, 5);
    sViewsWithIds.put(R.id.ivIssuanceTime, 6);
    sViewsWithIds.put(R.id.txtSumAssured, 7);
    sViewsWithIds.put(R.id.txtDeductible, 8);
    sViewsWithIds.put(R.id.labelPT, 9);
    sViewsWithIds.put(R.id.tvPolTerm, 10);
    sViewsWithIds.put(R.id.pbLoader, 11);
    sViewsWithIds.put(R.id.txtPremium, 12);
    sViewsWithIds.put(R.id.cvBuyNow, 13);
    sViewsWithIds.put(R.id.tvBuyNow, 14);
    sViewsWithIds.put(R.id.tvClaimSettle, 15);
    sViewsWithIds.put(R.id.llMedical, 16);
    sViewsWithIds.put(R.id.tvLblMedical, 17);
    sViewsWithIds.put(R.id.mivMedical, 18);
    sViewsWithIds.put(R.id.cbCompare, 19);
    sViewsWithIds.put(R.id.rlReadMore, 20);
    sViewsWithIds.put(R.id.imgReadMore, 21);
    sViewsWithIds.put(R.id.llAddOn, 22);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public PolicyCardBinding2(DataBindingComponent bindingComponent, View root) {
    // 23 is the root plus the 22 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private PolicyCardBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields. Each cast must match the view class at that slot: slots 1 and 13,
    // cardview_filter and cvBuyNow, are CardView, while slot 14, tvBuyNow, is a text view; a
    // mismatch throws ClassCastException here.
    super(bindingComponent, root, 0
        , (CardView) bindings[1]
        , (AppCompatCheckBox) bindings[19]
        , (CardView) bindings[13]
        , (AppCompatImageView) bindings[2]
        , (MaterialIconView) bindings[21]
        , (MaterialIconView) bindings[6]
        , (AppCompatTextView) bindings[9]
        , (LinearLayout) bindings[22]
        , (LinearLayout) bindings[16]
        , (MaterialIconView) bindings[18]
        , (ProgressBar) bindings[11]
        , (RelativeLayout) bindings[20]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[15]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[10]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[3]
        , (CustomeTextView) bindings[12]
        , (CustomeTextView) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to apply, so a rebind only resets the flag.
        mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 1 is 1 << 0, since no local fields were passed to super.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
