/*
 * Binds a two-text-view row. mapBindings puts tvNCCoverage and tvNCDuration in slots 1 and 2 and
 * the root in slot 0 of a three-slot array; the text views go to the superclass and the
 * LinearLayout root is kept here. A dirty flag guarded by this object's lock is set by
 * invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class NcCoverageBinding extends RowFeatureNcBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The highest tag is 2, so the array size passed to mapBindings is 3.
        sViewsWithIds.put(R.id.tvNCCoverage, 1);
        sViewsWithIds.put(R.id.tvNCDuration, 2);
    }

    private final LinearLayout rootLayout;

    /**
     * Initial -1L sets every bit, so hasPendingBindings() stays true until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public NcCoverageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private NcCoverageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        // Slot 0 holds the root itself because root was passed to mapBindings. Its tag is cleared
        // here and then replaced by setRootTag.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
