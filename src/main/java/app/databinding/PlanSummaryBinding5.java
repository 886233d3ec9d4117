/*
 * Binds a layout with a RelativeLayout root and twenty-eight id-bearing views. These are a mix of
 * LinearLayouts, three edit texts, an ImageView, an icon, a ScrollView, a spinner,
 * AppCompatTextViews and CustomeTextViews. mapBindings returns a 29-slot array, and the private
 * constructor casts it slot by slot into the PopupRiderBuyBinding constructor. The class keeps
 * only dirtyFlags, which invalidateAll raises and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PlanSummaryBinding5 extends PopupRiderBuyBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Ids are numbered from 1 in table order. R.id.cvApplyChanges is slot 25 and R.id.tvProceed is
	 * slot 28, the highest index, which is why the array needs 29 slots.
	 */
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.ll1, 1);
		viewsWithIds.put(R.id.mivBack, 2);
		viewsWithIds.put(R.id.scroll, 3);
		viewsWithIds.put(R.id.imgLogo, 4);
		viewsWithIds.put(R.id.tvPlanName, 5);
		viewsWithIds.put(R.id.tvPremium, 6);
		viewsWithIds.put(R.id.tvPayType, 7);
		viewsWithIds.put(R.id.tvSumInsured, 8);
		viewsWithIds.put(R.id.tvCovUpto, 9);
		viewsWithIds.put(R.id.tvPolicyTerm, 10);
		viewsWithIds.put(R.id.tvPaymentTerm, 11);
		viewsWithIds.put(R.id.tvBasePremium, 12);
		viewsWithIds.put(R.id.tvServiceTax, 13);
		viewsWithIds.put(R.id.tvTotalPremium, 14);
		viewsWithIds.put(R.id.llMonIncrPeriod, 15);
		viewsWithIds.put(R.id.etMonIncome, 16);
		viewsWithIds.put(R.id.llMonIncrPeriodYrs, 17);
		viewsWithIds.put(R.id.spMonIncYear, 18);
		viewsWithIds.put(R.id.llIncrIncPerce, 19);
		viewsWithIds.put(R.id.etIncrIncPerce, 20);
		viewsWithIds.put(R.id.llLumpsumPayout, 21);
		viewsWithIds.put(R.id.etLumpsumPayout, 22);
		viewsWithIds.put(R.id.llRiderAddons, 23);
		viewsWithIds.put(R.id.llBottom, 24);
		viewsWithIds.put(R.id.cvApplyChanges, 25);
		viewsWithIds.put(R.id.tvApplyChanges, 26);
		viewsWithIds.put(R.id.cvProceed, 27);
		viewsWithIds.put(R.id.tvProceed, 28);
	}

	/**
	 * Every bit is set at first, so hasPendingBindings is true until the first executeBindings.
	 */
	private long dirtyFlags = -1L;

	public PlanSummaryBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The count of 29 covers slot 0 for the root plus slots 1 to 28 from the table.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, includes, viewsWithIds));
	}

	private PlanSummaryBinding5(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The first argument is bindings[25], cast to LinearLayout, because the superclass
		// parameter order fixes the positions. Changing a slot number in the table means changing
		// the matching bindings index here too.
		super(
				bindingComponent,
				root,
				0,
				(android.widget.LinearLayout) bindings[25],
				(android.widget.LinearLayout) bindings[27],
				(androidx.appcompat.widget.AppCompatEditText) bindings[20],
				(androidx.appcompat.widget.AppCompatEditText) bindings[22],
				(androidx.appcompat.widget.AppCompatEditText) bindings[16],
				(android.widget.ImageView) bindings[4],
				(android.widget.LinearLayout) bindings[1],
				(android.widget.LinearLayout) bindings[24],
				(android.widget.LinearLayout) bindings[19],
				(android.widget.LinearLayout) bindings[21],
				(android.widget.LinearLayout) bindings[15],
				(android.widget.LinearLayout) bindings[17],
				(android.widget.LinearLayout) bindings[23],
				(android.widget.RelativeLayout) bindings[0],
				(net.steamcrafted.materialiconlib.MaterialIconView) bindings[2],
				(android.widget.ScrollView) bindings[3],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[18],
				(androidx.appcompat.widget.AppCompatTextView) bindings[26],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView) bindings[12],
				(androidx.appcompat.widget.AppCompatTextView) bindings[9],
				(androidx.appcompat.widget.AppCompatTextView) bindings[7],
				(androidx.appcompat.widget.AppCompatTextView) bindings[11],
				(androidx.appcompat.widget.AppCompatTextView) bindings[5],
				(androidx.appcompat.widget.AppCompatTextView) bindings[10],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView) bindings[6],
				(androidx.appcompat.widget.AppCompatTextView) bindings[28],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView) bindings[13],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView) bindings[8],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView) bindings[14]);
		// The tag has already been read by mapBindings and is cleared here; setRootTag then stores
		// this binding on root.
		this.rlPlanDetail.setTag(null);
		setRootTag(root);
		// Requests the first pass; hasPendingBindings returns true until executeBindings runs.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				// 0x1L is the only bit used, and any non-zero value means a rebind is pending.
				dirtyFlags = 0x1L;
		}
		// Called after the lock is released, so the rebind request is not made while holding it.
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	protected void executeBindings() {
		synchronized(this) {
			// No view values are written; the pass only marks the binding clean.
			dirtyFlags = 0x0;
		}
	}

}
