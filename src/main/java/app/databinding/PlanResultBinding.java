/*
 * Binds a plan result layout to the view fields declared by DetailCardsBinding and keeps the
 * included action bar layout in step with it. viewIds gives each view id a slot, and includes
 * places the actionbar_layout include in slot 1. mapBindings fills a 42-slot array, and the
 * private constructor casts the slots and passes them to the superclass in its parameter order.
 * The binding has no data expressions of its own: invalidateAll, executeBindings and
 * hasPendingBindings each act on mDirtyFlags and then pass through to the actionBar binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PlanResultBinding extends DetailCardsBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes;
  private static final android.util.SparseIntArray viewIds;
  static {
    // Describes one include inside the view at slot 0: a layout tagged actionbar_layout whose
    // binding is stored in slot 1. This is why the plain view slots start at 2.
    includes = new androidx.databinding.ViewDataBinding.IncludedLayouts(42);
    includes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {1}, new int[] {com.fensavo.R.layout.actionbar_layout});
    // Slots 2 to 41 are each used once, so with slot 0 for the root and slot 1 for the include, 42
    // slots cover the layout.
    viewIds = new android.util.SparseIntArray();
    viewIds.put(com.fensavo.R.id.llContent, 2);
    viewIds.put(com.fensavo.R.id.svPlans, 3);
    viewIds.put(com.fensavo.R.id.tvTitle, 4);
    viewIds.put(com.fensavo.R.id.llMoreDetail, 5);
    viewIds.put(com.fensavo.R.id.llPlace, 6);
    viewIds.put(com.fensavo.R.id.mivLocation, 7);
    viewIds.put(com.fensavo.R.id.txtLocation, 8);
    viewIds.put(com.fensavo.R.id.llDate, 9);
    viewIds.put(com.fensavo.R.id.mivDate, 10);
    viewIds.put(com.fensavo.R.id.txtDate, 11);
    viewIds.put(com.fensavo.R.id.mivFamily, 12);
    viewIds.put(com.fensavo.R.id.flFamily, 13);
    viewIds.put(com.fensavo.R.id.cardBackToResult, 14);
    viewIds.put(com.fensavo.R.id.llDownloadPDF, 15);
    viewIds.put(com.fensavo.R.id.imgCompanyLogo1, 16);
    viewIds.put(com.fensavo.R.id.tvTitle1, 17);
    viewIds.put(com.fensavo.R.id.cvBuy1, 18);
    viewIds.put(com.fensavo.R.id.cvShare1, 19);
    viewIds.put(com.fensavo.R.id.imgCompanyLogo2, 20);
    viewIds.put(com.fensavo.R.id.tvTitle2, 21);
    viewIds.put(com.fensavo.R.id.cvBuy2, 22);
    viewIds.put(com.fensavo.R.id.cvShare2, 23);
    viewIds.put(com.fensavo.R.id.imgCompanyLogo3, 24);
    viewIds.put(com.fensavo.R.id.tvTitle3, 25);
    viewIds.put(com.fensavo.R.id.cvBuy3, 26);
    viewIds.put(com.fensavo.R.id.cvShare3, 27);
    viewIds.put(com.fensavo.R.id.tvSumAss1, 28);
    viewIds.put(com.fensavo.R.id.tvSumAss2, 29);
    viewIds.put(com.fensavo.R.id.rlSumCol3, 30);
    viewIds.put(com.fensavo.R.id.tvSumAss3, 31);
    viewIds.put(com.fensavo.R.id.llDeductAmount, 32);
    viewIds.put(com.fensavo.R.id.tvDeductibleAmt1, 33);
    viewIds.put(com.fensavo.R.id.tvDeductibleAmt2, 34);
    viewIds.put(com.fensavo.R.id.tvDeductibleAmt3, 35);
    viewIds.put(com.fensavo.R.id.tvPremium1, 36);
    viewIds.put(com.fensavo.R.id.tvPremium2, 37);
    viewIds.put(com.fensavo.R.id.rlPremiumCol3, 38);
    viewIds.put(com.fensavo.R.id.tvPremium3, 39);
    viewIds.put(com.fensavo.R.id.scrollOuter, 40);
    viewIds.put(com.fensavo.R.id.llOuter, 41);
  }
  // views
  private final android.widget.LinearLayout rootLayout;

  public PlanResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 42, includes, viewIds));
  }
  private PlanResultBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Declares one local field to ViewDataBinding. Two positions receive null, so the superclass
    // gets no view for them from this layout. Slot 1 is cast to AppBarBinding because mapBindings
    // stores the include's binding there, not a view.
    super(bindingComponent, root, 1
        , null
        , (androidx.cardview.widget.CardView) bindings[14]
        , (androidx.cardview.widget.CardView) bindings[18]
        , (androidx.cardview.widget.CardView) bindings[22]
        , (androidx.cardview.widget.CardView) bindings[26]
        , (androidx.cardview.widget.CardView) bindings[19]
        , (androidx.cardview.widget.CardView) bindings[23]
        , (androidx.cardview.widget.CardView) bindings[27]
        , (com.google.android.flexbox.FlexboxLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[32]
        , (android.widget.LinearLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[6]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[10]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[12]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[7]
        , null
        , (android.widget.RelativeLayout) bindings[38]
        , (android.widget.RelativeLayout) bindings[30]
        , (android.widget.ScrollView) bindings[40]
        , (android.widget.ScrollView) bindings[3]
        , (app.databinding.AppBarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
        , (android.widget.TextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    // Clears the root view's tag, then links the included binding to this one before setRootTag,
    // so that the action bar's rebind requests go through this parent binding.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setContainedBinding(this.actionBar);
    setRootTag(root);
    // execute bindings
    invalidateAll();
  }

  /**
   * Clears the flags under the lock, then runs the action bar's pending bindings outside it, so
   * one rebind pass updates both layouts.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(actionBar);
  }
  /**
   * Reports pending work if this binding has flags set or if the included action bar still has
   * work, checked in that order.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (actionBar.hasPendingBindings()) {
            return true;
        }
    return false;
  }

  /**
   * Sets the flags to 0x2 (any nonzero value counts as pending) and invalidates the action bar so
   * it also rebinds, then schedules executeBindings. The field starts with every bit set, and the
   * constructor's call here replaces that with 0x2.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    actionBar.invalidateAll();
    requestRebind();
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
