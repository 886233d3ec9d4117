/*
 * Binds one beneficiary item layout. The public constructor has mapBindings walk the inflated
 * views and collect the root plus eight id-mapped views into a nine-slot array. The private
 * constructor casts each slot and hands it to the superclass, keeps the root here, clears its tag
 * and attaches this binding to the root view. A single dirty flag, guarded by this object's lock,
 * is set by invalidateAll and cleared by executeBindings, which writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BeneficiaryItemBinding extends ItemSummaryBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots; numbering starts at 1 because slot 0 is left for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // With 8 as the highest tag, the array size passed to mapBindings is 9.
        sViewsWithIds.put(R.id.mivDelete, 1);
        sViewsWithIds.put(R.id.etFirstName, 2);
        sViewsWithIds.put(R.id.etLastName, 3);
        sViewsWithIds.put(R.id.rlDOB, 4);
        sViewsWithIds.put(R.id.etDOB, 5);
        sViewsWithIds.put(R.id.etBenefitShare, 6);
        sViewsWithIds.put(R.id.rlRelation, 7);
        sViewsWithIds.put(R.id.spRelation, 8);
    }

    private final LinearLayout rootLayout;

    /**
     * -1L has all bits set, so hasPendingBindings() is true until executeBindings() resets it.
     */
    private long mDirtyFlags = -1L;

    public BeneficiaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private BeneficiaryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass parameters, not the tags: bindings[6] is
        // etBenefitShare and bindings[5] is etDOB. Each cast throws ClassCastException if the
        // layout's view with that id has a different type.
        super(bindingComponent, root, 0, (CustomRelativeLayout) bindings[6]
                , (AppCompatTextView) bindings[5]
                , (CustomRelativeLayout) bindings[2]
                , (CustomRelativeLayout) bindings[3]
                , (MaterialIconView) bindings[1]
                , (RelativeLayout) bindings[4]
                , (RelativeLayout) bindings[7]
                , (AppCompatSpinner) bindings[8]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Called after all view fields exist, so requestRebind() sees a complete binding.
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
