/*
 * Maps a layout with one included action bar and ten views found by id into the superclass fields
 * and keeps its two outer containers privately. The action bar binding is made a child, so dirty
 * checks, invalidation and binding passes reach it as well. No data expressions are bound; the
 * flag only records that a pass is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public class FilterPaymentBinding  extends FilterPaymentBaseBinding   {
    /**
     * Slot 1, the RelativeLayout, holds the action bar include, and its binding lands in slot 2.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 3 to 12. With slots 0 to 2 that gives the 13 entries passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout layoutContainer;
    private final android.widget.RelativeLayout rootLayout;
    // dirty flags; all bits set until the first binding pass
    private long mDirtyFlags = -1;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
                new String[] {"actionbar_layout"},
                new int[] {2},
                new int[] {com.fensavo.R.layout.actionbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.cvFilter, 3);
        sViewsWithIds.put(com.fensavo.R.id.spDatefromMonth, 4);
        sViewsWithIds.put(com.fensavo.R.id.spDatefromYear, 5);
        sViewsWithIds.put(com.fensavo.R.id.spDatetoMonth, 6);
        sViewsWithIds.put(com.fensavo.R.id.spDatetoYear, 7);
        sViewsWithIds.put(com.fensavo.R.id.btnShow, 8);
        sViewsWithIds.put(com.fensavo.R.id.llContent, 9);
        sViewsWithIds.put(com.fensavo.R.id.tvTotalRecord, 10);
        sViewsWithIds.put(com.fensavo.R.id.rvPaymentDet, 11);
        sViewsWithIds.put(com.fensavo.R.id.empty_view, 12);
    }

    public FilterPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments reach the superclass by position, so each cast must match both the view in that
     * slot and the parameter order; 1 is the local field count.
     */
    private FilterPaymentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (app.databinding.AppBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Slots 0 and 1 are not listed by id, so mapBindings found them by tag; the tags are
        // cleared after mapping.
        this.layoutContainer = (android.widget.LinearLayout) bindings[0];
        this.layoutContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // Makes the action bar binding a child, so its rebind requests pass through this binding.
        setContainedBinding(appBar);
        setRootTag(root);
        // Overwrites the initial -1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(appBar);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        appBar.invalidateAll();
        requestRebind();
    }

}
