/*
 * Binds a layout whose root view is itself a check box. mapBindings is given a one-slot array and
 * no id table, so bindings[0] is the only view and it goes straight to the RowInvestJobBinding
 * constructor. dirtyFlags records whether a rebind is pending.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class CheckboxItemBinding extends RowInvestJobBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// No child view is looked up by id, because the root is the only view bound.
		viewsWithIds = null;
	}

	private long dirtyFlags = -1L;

	public CheckboxItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, includes, viewsWithIds));
	}

	private CheckboxItemBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(androidx.appcompat.widget.AppCompatCheckBox) bindings[0]);
		this.cbSelect.setTag(null);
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
