/*
 * Binds a small row layout holding a text view and a plain View. Both go up to the parent class,
 * and the root LinearLayout is kept locally. The constructor clears the root's mapping tag, marks
 * the single dirty bit and requests a rebind, which executeBindings satisfies by clearing the
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class SeparatorBinding extends PlaceholderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvData, 1);
        // Slots 1 and 2, after the root's slot 0, make the three slots passed to mapBindings.
        sViewsWithIds.put(R.id.vSep, 2);
    }
    // views
    private final LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public SeparatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SeparatorBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (View) bindings[2]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // With no observed fields, bit 0 alone stands for a full rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to any view here, so clearing the flag is the whole rebind.
            mDirtyFlags = 0L;
        }
    }
}
