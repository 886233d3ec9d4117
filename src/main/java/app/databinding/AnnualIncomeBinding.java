/*
 * Looks up the six id-bearing views of an inflated form row once and hands them, together with the
 * root, to the FormFieldRowBinding constructor. mapBindings fills a seven-slot array from the root
 * and the id table, and the private constructor casts each slot to its widget type. The only state
 * is dirtyFlags: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads
 * it.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class AnnualIncomeBinding extends FormFieldRowBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	/**
	 * Maps each view id to its slot in the array that mapBindings returns. Slot 0 is reserved for
	 * the root, so R.id.llAnnInc goes to bindings[1] and R.id.spDropdown to bindings[6].
	 */
	private static final android.util.SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.llAnnInc, 1);
		viewsWithIds.put(R.id.tvAnnInc, 2);
		viewsWithIds.put(R.id.etAnnInc, 3);
		viewsWithIds.put(R.id.llSpDropdown, 4);
		viewsWithIds.put(R.id.tvSpLabel, 5);
		viewsWithIds.put(R.id.spDropdown, 6);
	}

	private long dirtyFlags = -1L;

	public AnnualIncomeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The count of 7 is the root slot plus the six ids in viewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
	}

	private AnnualIncomeBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Arguments follow the superclass parameter order rather than slot order, which is why
		// bindings[3] comes first. A view whose class differs from its cast throws
		// ClassCastException here.
		super(
				bindingComponent,
				root,
				0,
				(androidx.appcompat.widget.AppCompatEditText) bindings[3],
				(android.widget.LinearLayout) bindings[1],
				(android.widget.LinearLayout) bindings[0],
				(android.widget.LinearLayout) bindings[4],
				(androidx.appcompat.widget.AppCompatSpinner) bindings[6],
				(androidx.appcompat.widget.AppCompatTextView) bindings[2],
				(androidx.appcompat.widget.AppCompatTextView) bindings[5]);
		this.llFieldTwo.setTag(null);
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
			dirtyFlags = 0x0;
		}
	}

}
