/*
 * Binds a small row with a LinearLayout root, a checkbox, an amount field and an error text to
 * RowFilterRiderBinding. The public constructor has the library gather the root and three
 * id-tagged views into a four-slot array, and the private one casts them into the superclass,
 * clears the root's tag, registers the binding and schedules a rebind. invalidateAll,
 * hasPendingBindings and executeBindings share one lock-guarded dirty flag, which a rebind only
 * clears since nothing is bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class RiderItemBinding extends RowFilterRiderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 3; slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRoot;
    /**
     * Nonzero from construction, so hasPendingBindings is true until the first rebind.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cbBrand, 1);
        sViewsWithIds.put(R.id.etRiderAmount, 2);
        sViewsWithIds.put(R.id.tvError, 3);
    }

    public RiderItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Four slots: tvError at 3 plus one for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private RiderItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Slot and id order agree here, cbBrand, etRiderAmount, tvError; a view of another type at
        // any id throws ClassCastException.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the layout tag lets setRootTag store this binding on the root view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the 64-bit flag write consistent across threads.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the rebind only resets the flag.
            mDirtyFlags = 0L;
        }
    }
}
