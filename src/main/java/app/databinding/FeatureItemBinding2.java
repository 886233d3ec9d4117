/*
 * Binds a feature row. mapBindings fills five slots: the root LinearLayout plus two icons and two
 * text views found by id. The private constructor casts these into the RowFeatureTermBinding
 * constructor. The constructor ends with invalidateAll, which marks dirtyFlags and requests a
 * rebind. The later executeBindings pass only clears the flag, since no values are bound.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class FeatureItemBinding2 extends RowFeatureTermBinding {

	private static final ViewDataBinding.IncludedLayouts includes = null;

	private static final android.util.SparseIntArray viewsWithIds;
	static {
		viewsWithIds = new android.util.SparseIntArray();
		viewsWithIds.put(R.id.ivSign, 1);
		viewsWithIds.put(R.id.tvFeatureTitle, 2);
		viewsWithIds.put(R.id.ivTooltip, 3);
		viewsWithIds.put(R.id.tvFeatureDetail, 4);
	}

	/**
	 * Starts with every bit set, so hasPendingBindings is true even before the constructor calls
	 * invalidateAll.
	 */
	private long dirtyFlags = -1L;

	public FeatureItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
	}

	private FeatureItemBinding2(
			androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(
				bindingComponent,
				root,
				0,
				(net.steamcrafted.materialiconlib.MaterialIconView) bindings[1],
				(net.steamcrafted.materialiconlib.MaterialIconView) bindings[3],
				(android.widget.LinearLayout) bindings[0],
				(androidx.appcompat.widget.AppCompatTextView) bindings[4],
				(androidx.appcompat.widget.AppCompatTextView) bindings[2]);
		this.llTermRow.setTag(null);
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
