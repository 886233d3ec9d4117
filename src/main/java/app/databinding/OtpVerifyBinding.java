/*
 * Binds a dialog with a RelativeLayout root and eight id-bearing views: a card, four text views, a
 * TextInputLayout, an edit text and a close icon. mapBindings fills nine slots. Slots 1 to 8 go to
 * the PolicyInputBinding constructor, and the root is held in rootLayout because that constructor
 * takes no root view. dirtyFlags marks whether a rebind is pending and is reset by
 * executeBindings.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class OtpVerifyBinding extends PolicyInputBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final android.util.SparseIntArray viewsWithIds;
	static {
		// Slot numbers start at 1 because slot 0 belongs to the root; R.id.etOTP, for instance,
		// lands in bindings[5].
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.cardView, 1);
		viewsWithIds.put(R.id.tvName, 2);
		viewsWithIds.put(R.id.txtResendMsg, 3);
		viewsWithIds.put(R.id.tiOtp, 4);
		viewsWithIds.put(R.id.etOTP, 5);
		viewsWithIds.put(R.id.tvResendOtp, 6);
		viewsWithIds.put(R.id.tvVerify, 7);
		viewsWithIds.put(R.id.mivClose, 8);
	}

	private long dirtyFlags = -1L;

	// views
	private final android.widget.RelativeLayout rootLayout;

	public OtpVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		// The count of 9 is the root slot plus the eight ids in viewsWithIds.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
	}

	private OtpVerifyBinding(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(androidx.cardview.widget.CardView) bindings[1],
				(androidx.appcompat.widget.AppCompatEditText) bindings[5],
				(net.steamcrafted.materialiconlib.MaterialIconView) bindings[8],
				(com.google.android.material.textfield.TextInputLayout) bindings[4],
				(androidx.appcompat.widget.AppCompatTextView) bindings[2],
				(androidx.appcompat.widget.AppCompatTextView) bindings[6],
				(androidx.appcompat.widget.AppCompatTextView) bindings[7],
				(androidx.appcompat.widget.AppCompatTextView) bindings[3]);
		// The root is stored before its tag is cleared and before invalidateAll, so the first
		// rebind request comes only after every field is set.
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
		// executeBindings sets no view values; it only clears the flag so hasPendingBindings turns
		// false.
		synchronized(this) {
			dirtyFlags = 0x0;
		}
	}

}
