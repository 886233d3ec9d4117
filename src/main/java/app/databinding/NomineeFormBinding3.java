/*
 * Binds a nominee and appointee form with forty-six id-bearing views: eleven CustomRelativeLayout
 * views, ten RelativeLayout rows, eight spinners, seven text views, five child LinearLayouts, two
 * check boxes, two icons and a FixFocusErrorNestedScrollView. mapBindings walks the inflated tree
 * once and returns a 47-slot array. The private constructor casts every slot into the
 * PolicyConsentBinding constructor in that class's parameter order. No expression state is kept;
 * dirtyFlags only records whether a rebind has been requested since the last executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class NomineeFormBinding3 extends PolicyConsentBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Slots 1 to 46 follow the order of this table, and slot 0 is the root. For example,
	 * R.id.etAllocation is stored in bindings[10], which becomes the third view argument to the
	 * superclass.
	 */
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.nscrollView, 1);
		viewsWithIds.put(R.id.mivDelete, 2);
		viewsWithIds.put(R.id.etFirstName, 3);
		viewsWithIds.put(R.id.rlDOB, 4);
		viewsWithIds.put(R.id.tvNomDob, 5);
		viewsWithIds.put(R.id.rlGender, 6);
		viewsWithIds.put(R.id.spGender, 7);
		viewsWithIds.put(R.id.rlNomineeRelation, 8);
		viewsWithIds.put(R.id.spNomineeRelation, 9);
		viewsWithIds.put(R.id.etAllocation, 10);
		viewsWithIds.put(R.id.llPermanentAdd, 11);
		viewsWithIds.put(R.id.tvTitleAddress, 12);
		viewsWithIds.put(R.id.mivCollapseAdd, 13);
		viewsWithIds.put(R.id.llInnerViewAdd, 14);
		viewsWithIds.put(R.id.cbSameAddasPro, 15);
		viewsWithIds.put(R.id.llInnerViewAddPerm, 16);
		viewsWithIds.put(R.id.etPerAdd1, 17);
		viewsWithIds.put(R.id.etPerAdd2, 18);
		viewsWithIds.put(R.id.etPerAdd3, 19);
		viewsWithIds.put(R.id.etPerPincode, 20);
		viewsWithIds.put(R.id.rlPerState, 21);
		viewsWithIds.put(R.id.spPerState, 22);
		viewsWithIds.put(R.id.tvLblState, 23);
		viewsWithIds.put(R.id.rlPerCity, 24);
		viewsWithIds.put(R.id.spPerCity, 25);
		viewsWithIds.put(R.id.tvLblCity, 26);
		viewsWithIds.put(R.id.llAppointeeRoot, 27);
		viewsWithIds.put(R.id.etFirstNameAppo, 28);
		viewsWithIds.put(R.id.rlApoDob, 29);
		viewsWithIds.put(R.id.tvApoDob, 30);
		viewsWithIds.put(R.id.rlGenderApo, 31);
		viewsWithIds.put(R.id.spGenderApo, 32);
		viewsWithIds.put(R.id.rlAppointeeRelation, 33);
		viewsWithIds.put(R.id.spAppointeeRelation, 34);
		viewsWithIds.put(R.id.cbApointeeAdd, 35);
		viewsWithIds.put(R.id.llInnerAppointeeAdd, 36);
		viewsWithIds.put(R.id.etApointeeAdd1, 37);
		viewsWithIds.put(R.id.etApointeeAdd2, 38);
		viewsWithIds.put(R.id.etApointeeAdd3, 39);
		viewsWithIds.put(R.id.etApointeePincode, 40);
		viewsWithIds.put(R.id.rlApointeeState, 41);
		viewsWithIds.put(R.id.spApointeeState, 42);
		viewsWithIds.put(R.id.tvLblStateApo, 43);
		viewsWithIds.put(R.id.rlApointeeCity, 44);
		viewsWithIds.put(R.id.spApointeeCity, 45);
		viewsWithIds.put(R.id.tvLblCityApo, 46);
	}

	/**
	 * -1L sets all bits, so the binding counts as pending from field initialisation until the
	 * first executeBindings.
	 */
	private long dirtyFlags = -1L;

	public NomineeFormBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The count of 47 is the root slot plus the 46 ids registered above. A table entry with a
		// higher index would fall outside the array, so adding a view means raising this count and
		// adding the matching argument.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 47, includes, viewsWithIds));
	}

	private NomineeFormBinding3(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots appear out of sequence because the superclass parameter order decides the
		// positions: bindings[35] and bindings[15] come first as the two check boxes. Each cast
		// must match the view's class in the inflated layout, or a ClassCastException is thrown
		// here.
		super(
				bindingComponent,
				root,
				0,
				(androidx.appcompat.widget.AppCompatCheckBox) bindings[35],
				(androidx.appcompat.widget.AppCompatCheckBox) bindings[15],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[10],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[37],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[38],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[39],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[40],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[3],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[28],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[17],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[18],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[19],
				(com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[20],
				(android.widget.LinearLayout) bindings[27],
				(android.widget.LinearLayout) bindings[36],
				(android.widget.LinearLayout) bindings[14],
				(android.widget.LinearLayout) bindings[16],
				(android.widget.LinearLayout) bindings[11],
				(android.widget.LinearLayout) bindings[0],
				(net.steamcrafted.materialiconlib.MaterialIconView) bindings[13],
				(net.steamcrafted.materialiconlib.MaterialIconView) bindings[2],
				(com.drateto.fensavo.utils.FixFocusErrorNestedScrollView) bindings[1],
				(android.widget.RelativeLayout) bindings[29],
				(android.widget.RelativeLayout) bindings[44],
				(android.widget.RelativeLayout) bindings[41],
				(android.widget.RelativeLayout) bindings[33],
				(android.widget.RelativeLayout) bindings[4],
				(android.widget.RelativeLayout) bindings[6],
				(android.widget.RelativeLayout) bindings[31],
				(android.widget.RelativeLayout) bindings[8],
				(android.widget.RelativeLayout) bindings[24],
				(android.widget.RelativeLayout) bindings[21],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[45],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[42],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[34],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[7],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[32],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[9],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[25],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[22],
				(androidx.appcompat.widget.AppCompatTextView) bindings[30],
				(androidx.appcompat.widget.AppCompatTextView) bindings[26],
				(androidx.appcompat.widget.AppCompatTextView) bindings[46],
				(androidx.appcompat.widget.AppCompatTextView) bindings[23],
				(androidx.appcompat.widget.AppCompatTextView) bindings[43],
				(androidx.appcompat.widget.AppCompatTextView) bindings[5],
				(androidx.appcompat.widget.AppCompatTextView) bindings[12]);
		// mapBindings has already read the view tags, so this view's tag is cleared before
		// setRootTag attaches the binding to root.
		this.containerFour.setTag(null);
		setRootTag(root);
		// Runs last, after every field is assigned, so no rebind is requested while the binding is
		// still being built.
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		// The lock guards dirtyFlags against a concurrent executeBindings. requestRebind is called
		// after the lock is released.
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		// Any non-zero value counts as pending, including the initial -1L.
		synchronized(this) {
			return dirtyFlags != 0;
		}
	}

	@Override
	protected void executeBindings() {
		// Nothing is bound from variables, so a pass only resets the flag to zero.
		synchronized(this) {
			dirtyFlags = 0x0;
		}
	}

}
