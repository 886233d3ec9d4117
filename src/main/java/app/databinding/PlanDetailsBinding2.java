/*
 * Builds the binding for a screen layout by mapping 56 view slots out of an inflated view tree:
 * slot 0 is the root, slot 1 an included action bar layout, and slots 2 to 55 views with ids. The
 * static tables are shared by every instance and tell mapBindings which slot each view fills. The
 * mapped views are then cast and handed to the PlanSummaryBinding constructor in the order it
 * declares. There are no variables of its own to bind, so executing, checking and invalidating
 * only handle one dirty flag and forward the work to the included header binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class PlanDetailsBinding2 extends PlanSummaryBinding {
  /**
   * Describes the layout included under the root; sized 56 so that it covers every slot index from
   * 0 to 55.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the array that mapBindings builds.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // the action bar layout is included at binding index 1 of the root
    sIncludes = new ViewDataBinding.IncludedLayouts(56);
    // The first argument is slot 0, the parent that holds the include. The three arrays line up by
    // position, pairing the include's layout tag with slot 1 and with the layout resource it
    // inflates.
    sIncludes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {1}, 
        new int[] {com.fensavo.R.layout.actionbar_layout});
    // Slots here run from 2 to 55. A new view at slot 56 would need the size 56 raised to 57 both
    // in sIncludes and in the mapBindings call, plus a matching constructor argument.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.fensavo.R.id.llContent, 2);
    sViewsWithIds.put(com.fensavo.R.id.svPlans, 3);
    sViewsWithIds.put(com.fensavo.R.id.tvTitle, 4);
    sViewsWithIds.put(com.fensavo.R.id.llMoreDetail, 5);
    sViewsWithIds.put(com.fensavo.R.id.c_info, 6);
    sViewsWithIds.put(com.fensavo.R.id.txtClientName, 7);
    sViewsWithIds.put(com.fensavo.R.id.mivLocation, 8);
    sViewsWithIds.put(com.fensavo.R.id.txtLocation, 9);
    sViewsWithIds.put(com.fensavo.R.id.llMobNo, 10);
    sViewsWithIds.put(com.fensavo.R.id.mivNumber, 11);
    sViewsWithIds.put(com.fensavo.R.id.txtNumber, 12);
    sViewsWithIds.put(com.fensavo.R.id.txtSmoke, 13);
    sViewsWithIds.put(com.fensavo.R.id.txtDOB, 14);
    sViewsWithIds.put(com.fensavo.R.id.cardBackToResult, 15);
    sViewsWithIds.put(com.fensavo.R.id.appCompatTextView, 16);
    sViewsWithIds.put(com.fensavo.R.id.llDownloadPDF, 17);
    sViewsWithIds.put(com.fensavo.R.id.imgCompanyLogo1, 18);
    sViewsWithIds.put(com.fensavo.R.id.tvTitle1, 19);
    sViewsWithIds.put(com.fensavo.R.id.cvBuy1, 20);
    sViewsWithIds.put(com.fensavo.R.id.txtBuy1, 21);
    sViewsWithIds.put(com.fensavo.R.id.imgCompanyLogo2, 22);
    sViewsWithIds.put(com.fensavo.R.id.tvTitle2, 23);
    sViewsWithIds.put(com.fensavo.R.id.cvBuy2, 24);
    sViewsWithIds.put(com.fensavo.R.id.txtBuy2, 25);
    sViewsWithIds.put(com.fensavo.R.id.imgCompanyLogo3, 26);
    sViewsWithIds.put(com.fensavo.R.id.tvTitle3, 27);
    sViewsWithIds.put(com.fensavo.R.id.cvBuy3, 28);
    sViewsWithIds.put(com.fensavo.R.id.txtBuy3, 29);
    sViewsWithIds.put(com.fensavo.R.id.tvSumAss1, 30);
    sViewsWithIds.put(com.fensavo.R.id.tvSumAss2, 31);
    sViewsWithIds.put(com.fensavo.R.id.rlSumCol3, 32);
    sViewsWithIds.put(com.fensavo.R.id.tvSumAss3, 33);
    sViewsWithIds.put(com.fensavo.R.id.tvPremium1, 34);
    sViewsWithIds.put(com.fensavo.R.id.tvPremium2, 35);
    sViewsWithIds.put(com.fensavo.R.id.rlPremiumCol3, 36);
    sViewsWithIds.put(com.fensavo.R.id.tvPremium3, 37);
    sViewsWithIds.put(com.fensavo.R.id.tvCoverUpto1, 38);
    sViewsWithIds.put(com.fensavo.R.id.tvCoverUpto2, 39);
    sViewsWithIds.put(com.fensavo.R.id.rlCoverUpto3, 40);
    sViewsWithIds.put(com.fensavo.R.id.tvCoverUpto3, 41);
    sViewsWithIds.put(com.fensavo.R.id.tvPolicyTerm1, 42);
    sViewsWithIds.put(com.fensavo.R.id.tvPolicyTerm2, 43);
    sViewsWithIds.put(com.fensavo.R.id.rlPolicyTerm3, 44);
    sViewsWithIds.put(com.fensavo.R.id.tvPolicyTerm3, 45);
    sViewsWithIds.put(com.fensavo.R.id.tvPremPaymentTerm1, 46);
    sViewsWithIds.put(com.fensavo.R.id.tvPremPaymentTerm2, 47);
    sViewsWithIds.put(com.fensavo.R.id.rlPremPaymentTerm3, 48);
    sViewsWithIds.put(com.fensavo.R.id.tvPremPaymentTerm3, 49);
    sViewsWithIds.put(com.fensavo.R.id.tvPremiumMode1, 50);
    sViewsWithIds.put(com.fensavo.R.id.tvPremiumMode2, 51);
    sViewsWithIds.put(com.fensavo.R.id.rlPremiumMode3, 52);
    sViewsWithIds.put(com.fensavo.R.id.tvPremiumMode3, 53);
    sViewsWithIds.put(com.fensavo.R.id.scrollOuter, 54);
    sViewsWithIds.put(com.fensavo.R.id.llOuter, 55);
  }

  // views
  private final LinearLayout rootLayout;

  /**
   * Starts with every bit set, so a binding counts as pending even before the constructor's
   * invalidateAll replaces the mask with 2.
   */
  private long mDirtyFlags = -1L;

  /**
   * The root must come from the layout these tables describe. mapBindings fills a 56-entry array,
   * and the private constructor then casts its entries.
   */
  public PlanDetailsBinding2(final DataBindingComponent bindingComponent,
      final View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
  }
  private PlanDetailsBinding2(final DataBindingComponent bindingComponent, final View root,
      final Object[] bindings) {
    // Passes 1 as the local field count, then casts each slot in the order the superclass
    // constructor expects. Slot numbers are not in sequence: slot 16 comes first and slot 2 tenth.
    // A slot holding a view of another type throws ClassCastException here.
    super(bindingComponent, root, 1
        , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[6]
        , (androidx.cardview.widget.CardView) bindings[15]
        , (androidx.cardview.widget.CardView) bindings[20]
        , (androidx.cardview.widget.CardView) bindings[24]
        , (androidx.cardview.widget.CardView) bindings[28]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[22]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[55]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[8]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[11]
        , (android.widget.RelativeLayout) bindings[40]
        , (android.widget.RelativeLayout) bindings[44]
        , (android.widget.RelativeLayout) bindings[48]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.RelativeLayout) bindings[52]
        , (android.widget.RelativeLayout) bindings[32]
        , (android.widget.ScrollView) bindings[54]
        , (android.widget.ScrollView) bindings[3]
        , (app.databinding.AppBarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[50]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
        );
    // Slot 0 holds the root LinearLayout. Its tag served mapBindings for locating the slot and is
    // cleared once the view is stored.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Marks the included header as contained by this binding, so its rebind requests go through
    // this binding instead of being scheduled on their own.
    setContainedBinding(this.includedHeader);
    // Tags the root with this binding so DataBindingUtil.getBinding(root) can return it later.
    setRootTag(root);
    // Schedules the first binding pass: the flag becomes 2 and the header is invalidated as well.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flag is cleared under the lock before the header runs. An invalidation that arrives
    // during the pass therefore sets the flag again and is not lost.
    synchronized (this) {
        this.mDirtyFlags = 0;
    }
    // Nothing in this layout needs setting, so the pass only runs the included header's own
    // bindings.
    ViewDataBinding.executeBindingsOn(this.includedHeader);
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flag first. After construction the flag is 2, so this returns true until
    // executeBindings sets it to 0; after that the answer depends only on the header.
    synchronized (this) {
        if (this.mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns false only when both the flag is zero and the header has nothing pending.
    if (this.includedHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets the single invalidate-all bit; the earlier value is replaced rather than combined,
        // since no other bits are used here.
        this.mDirtyFlags = 2;
    }
    // The header is invalidated before requestRebind, so the scheduled pass rebinds both bindings.
    this.includedHeader.invalidateAll();
    requestRebind();
  }

}
