/*
 * Binds the views of the investment plan's rider popup, with no bound expressions. The static
 * table gives each view id a slot from 1 to 30, and mapBindings fills a 31-slot array from the
 * inflated view, with the root in slot 0. The private constructor casts each slot to its view type
 * and passes the results to the RiderBuyInvestBinding constructor in that class's parameter order,
 * which differs from slot order. The binding then keeps one dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;
import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Binding for the investment plan's rider popup (popup_rider_buy_invest): the plan summary, the
 * income and payout inputs, the rider add-ons and the apply and proceed buttons. The root is the
 * RelativeLayout that the base class keeps as relativeLayout.
 */
public class RiderBuyInvestBindingImpl extends RiderBuyInvestBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers line up with the casts in the private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll1, 1);
    sViewsWithIds.put(R.id.mivBack, 2);
    sViewsWithIds.put(R.id.scroll, 3);
    sViewsWithIds.put(R.id.imgLogo, 4);
    sViewsWithIds.put(R.id.tvPlanName, 5);
    sViewsWithIds.put(R.id.tvPremium, 6);
    sViewsWithIds.put(R.id.tvPayType, 7);
    sViewsWithIds.put(R.id.tvSumInsured, 8);
    sViewsWithIds.put(R.id.tvCovUpto, 9);
    sViewsWithIds.put(R.id.tvPolicyTerm, 10);
    sViewsWithIds.put(R.id.tvPaymentTerm, 11);
    sViewsWithIds.put(R.id.tvBasePremium, 12);
    sViewsWithIds.put(R.id.tvServiceTax, 13);
    sViewsWithIds.put(R.id.tvTotalPremium, 14);
    sViewsWithIds.put(R.id.llMonIncrPeriod, 15);
    sViewsWithIds.put(R.id.etMonIncome, 16);
    sViewsWithIds.put(R.id.llMonIncrPeriodYrs, 17);
    sViewsWithIds.put(R.id.spMonIncYear, 18);
    sViewsWithIds.put(R.id.llIncrIncPerce, 19);
    sViewsWithIds.put(R.id.etIncrIncPerce, 20);
    sViewsWithIds.put(R.id.llLumpsumPayout, 21);
    sViewsWithIds.put(R.id.etLumpsumPayout, 22);
    sViewsWithIds.put(R.id.llRiderAddons, 23);
    sViewsWithIds.put(R.id.llBottom, 24);
    // The constructor casts slots 25 and 27 to LinearLayout, so the views with these ids must be
    // LinearLayouts or subclasses of it, or the cast throws ClassCastException.
    sViewsWithIds.put(R.id.cvApplyChanges, 25);
    sViewsWithIds.put(R.id.tvApplyChanges, 26);
    sViewsWithIds.put(R.id.cvProceed, 27);
    sViewsWithIds.put(R.id.tvProceed, 28);
    // Slots 29 and 30 come after the bottom bar's views in the table but go in as the eighteenth
    // and twenty-second constructor arguments.
    sViewsWithIds.put(R.id.tvAnnualPremium, 29);
    sViewsWithIds.put(R.id.tvFundValue, 30);
  }

  public RiderBuyInvestBindingImpl(DataBindingComponent bindingComponent, View view) {
    // 31 is one more than the highest slot, 30, so every index the constructor reads exists in the
    // array.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 31, sIncludes, sViewsWithIds));
  }

  /**
   * As an example of the reordering, the first two view arguments are slots 25 and 27, the apply
   * and proceed containers, and the root from slot 0 is the fourteenth.
   */
  private RiderBuyInvestBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments follow the order of the RiderBuyInvestBinding constructor.
    super(bindingComponent, view, 0
        , (LinearLayout) bindings[25]
        , (LinearLayout) bindings[27]
        , (AppCompatEditText) bindings[20]
        , (AppCompatEditText) bindings[22]
        , (AppCompatEditText) bindings[16]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[24]
        , (LinearLayout) bindings[19]
        , (LinearLayout) bindings[21]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[17]
        , (LinearLayout) bindings[23]
        , (RelativeLayout) bindings[0]
        , (MaterialIconView) bindings[2]
        , (ScrollView) bindings[3]
        , (AppCompatSpinner) bindings[18]
        , (AppCompatTextView) bindings[29]
        , (AppCompatTextView) bindings[26]
        , (CustomeTextView) bindings[12]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[30]
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[11]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[10]
        , (CustomeTextView) bindings[6]
        , (AppCompatTextView) bindings[28]
        , (CustomeTextView) bindings[13]
        , (CustomeTextView) bindings[8]
        , (CustomeTextView) bindings[14]
        );
    // relativeLayout is the base-class field that received slot 0, so clearing its tag clears the
    // root's layout tag before setRootTag records this binding on the root view.
    this.relativeLayout.setTag(null);
    setRootTag(view);
    // Sets the dirty flag and requests a rebind, so hasPendingBindings returns true until
    // executeBindings runs.
    invalidateAll();
  }

  /**
   * Nothing is bound to expressions, so the pass only resets the flag to zero.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No expressions are bound: one flag marks a pending rebind.
   */
  private long mDirtyFlags = -1;
}
