/*
 * Binds a row layout of six slots with no included layouts. mapBindings fills the slot array from
 * the id table, and the private constructor passes the views to SpinnerRowBinding. With no
 * expressions bound, the remaining methods only set, test and clear a dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class InsuranceCompanyBinding extends SpinnerRowBinding {
    /**
     * Null because the layout has no includes, so mapBindings works from the id table alone.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, found by its tag; slots 1 to 5 come from these view ids.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mivDelete, 1);
        sViewsWithIds.put(R.id.rlInsComp, 2);
        sViewsWithIds.put(R.id.spInsComp, 3);
        sViewsWithIds.put(R.id.etPreviousPolicy, 4);
        sViewsWithIds.put(R.id.etSumAssured, 5);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public InsuranceCompanyBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private InsuranceCompanyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed; arguments follow the superclass order, with
        // bindings[4], etPreviousPolicy, first.
        super(bindingComponent, root, 0
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[4]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[5]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value; any nonzero value counts as pending until
                // executeBindings sets it to 0.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
