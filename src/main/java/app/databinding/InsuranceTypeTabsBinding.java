/*
 * Binds a tabbed summary layout by finding its root and nine id-tagged views in one pass and
 * passing them to the superclass as typed fields. There are no variables or included layouts, so
 * the dirty flag is the only state. invalidateAll sets it and asks for a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is still set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

public class InsuranceTypeTabsBinding extends ItemSummaryBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Each id maps to a fixed slot in the bindings array. Slot 0 is kept for the root, so the
        // ids fill slots 1 to 9 and the size passed to mapBindings is 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.llBlue, 2);
        sViewsWithIds.put(R.id.llGeneralIns, 3);
        sViewsWithIds.put(R.id.viewUnderLineHealth, 4);
        sViewsWithIds.put(R.id.llLifeIns, 5);
        sViewsWithIds.put(R.id.viewUnderLineMotor, 6);
        sViewsWithIds.put(R.id.llList, 7);
        sViewsWithIds.put(R.id.tvTotalRecord, 8);
        sViewsWithIds.put(R.id.llMain, 9);
    }

    public InsuranceTypeTabsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private InsuranceTypeTabsBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {

        // The super arguments follow the superclass's parameter order, not slot order. Each cast
        // must match the view type in the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (android.view.View) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (android.view.View) bindings[4]
                , (android.view.View) bindings[6]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
