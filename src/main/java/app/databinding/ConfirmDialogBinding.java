/*
 * Binds a dialog layout with a RelativeLayout root and five id-bearing views: a card, a text view,
 * two radio buttons and a close icon. mapBindings fills six slots. The five child views go to the
 * MotorCpaPopupBinding constructor, while the root is kept in this class's own rootLayout field.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class ConfirmDialogBinding extends MotorCpaPopupBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final android.util.SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.cardView, 1);
		viewsWithIds.put(R.id.tvCompanies, 2);
		viewsWithIds.put(R.id.rbYes, 3);
		viewsWithIds.put(R.id.rbNo, 4);
		viewsWithIds.put(R.id.mivClose, 5);
	}

	private long dirtyFlags = -1L;

	// views
	private final android.widget.RelativeLayout rootLayout;

	public ConfirmDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
	}

	private ConfirmDialogBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Slot 4 is passed before slot 3 because arguments follow the superclass parameter order,
		// not slot order.
		super(
				bindingComponent,
				root,
				0,
				(androidx.cardview.widget.CardView) bindings[1],
				(net.steamcrafted.materialiconlib.MaterialIconView) bindings[5],
				(androidx.appcompat.widget.AppCompatRadioButton) bindings[4],
				(androidx.appcompat.widget.AppCompatRadioButton) bindings[3],
				(androidx.appcompat.widget.AppCompatTextView) bindings[2]);
		// The superclass constructor has no parameter for the root, so slot 0 is cast and stored
		// here.
		this.rootLayout = (android.widget.RelativeLayout) bindings[0];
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
			dirtyFlags = 0x0;
		}
	}

}
