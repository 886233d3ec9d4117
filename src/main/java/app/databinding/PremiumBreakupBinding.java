/*
 * Binds a layout whose LinearLayout root holds seventeen id-bearing views: six LinearLayout rows
 * and eleven text views. mapBindings fills an 18-slot array. The private constructor hands slots 1
 * to 17 to the ChildDiscPremRowBinding constructor and keeps slot 0 as rootLayout. The three
 * overridden methods share dirtyFlags under the instance lock to track whether a rebind is
 * pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PremiumBreakupBinding extends ChildDiscPremRowBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// Each row layout takes an even slot, and its text view takes the next odd slot; for
		// example R.id.llCngKit is 8 and R.id.tvCngKit is 9. Slots 1, 2, 3, 10 and 11 are text
		// views with no row entry.
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.tvIdv, 1);
		viewsWithIds.put(R.id.tvBasicOd, 2);
		viewsWithIds.put(R.id.tvNcbDisc, 3);
		viewsWithIds.put(R.id.llElecAcc, 4);
		viewsWithIds.put(R.id.tvElecAcc, 5);
		viewsWithIds.put(R.id.llNonElecAcc, 6);
		viewsWithIds.put(R.id.tvNonElecAcc, 7);
		viewsWithIds.put(R.id.llCngKit, 8);
		viewsWithIds.put(R.id.tvCngKit, 9);
		viewsWithIds.put(R.id.tvThirdPartyPrem, 10);
		viewsWithIds.put(R.id.tvPACover, 11);
		viewsWithIds.put(R.id.llLlPd, 12);
		viewsWithIds.put(R.id.tvLlPd, 13);
		viewsWithIds.put(R.id.llPassengerCover, 14);
		viewsWithIds.put(R.id.tvPassengerCover, 15);
		viewsWithIds.put(R.id.llCngKitTp, 16);
		viewsWithIds.put(R.id.tvCngKitTp, 17);
	}

	/**
	 * -1L makes hasPendingBindings true from the start, until the constructor's invalidateAll sets
	 * 0x1L.
	 */
	private long dirtyFlags = -1L;

	// views
	private final android.widget.LinearLayout rootLayout;

	public PremiumBreakupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The count of 18 is the root slot plus the seventeen ids in viewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
	}

	private PremiumBreakupBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slots 8 and 16 come first because the superclass takes all six row layouts before the
		// eleven text views.
		super(
				bindingComponent,
				root,
				0,
				(android.widget.LinearLayout) bindings[8],
				(android.widget.LinearLayout) bindings[16],
				(android.widget.LinearLayout) bindings[4],
				(android.widget.LinearLayout) bindings[12],
				(android.widget.LinearLayout) bindings[6],
				(android.widget.LinearLayout) bindings[14],
				(androidx.appcompat.widget.AppCompatTextView) bindings[2],
				(androidx.appcompat.widget.AppCompatTextView) bindings[9],
				(androidx.appcompat.widget.AppCompatTextView) bindings[17],
				(androidx.appcompat.widget.AppCompatTextView) bindings[5],
				(androidx.appcompat.widget.AppCompatTextView) bindings[1],
				(androidx.appcompat.widget.AppCompatTextView) bindings[13],
				(androidx.appcompat.widget.AppCompatTextView) bindings[3],
				(androidx.appcompat.widget.AppCompatTextView) bindings[7],
				(androidx.appcompat.widget.AppCompatTextView) bindings[11],
				(androidx.appcompat.widget.AppCompatTextView) bindings[15],
				(androidx.appcompat.widget.AppCompatTextView) bindings[10]);
		// Slot 0 is the root view; it is stored here because no superclass parameter receives it.
		this.rootLayout = (android.widget.LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				dirtyFlags = 0x1L;
		}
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
			// Clearing to zero is the whole pass, since no expressions or variables feed these
			// views.
			dirtyFlags = 0x0;
		}
	}

}
