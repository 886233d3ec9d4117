/*
 * Concrete binding for a plan list screen of 23 views, with coverage spinners, a custom
 * sum-assured input, a RecyclerViewEmpty plan list with an empty view, a compare button, a filter
 * FAB and an included actionbar_layout. The constructor casts the mapBindings array into
 * FormBindingBase's constructor, registers mainLayout as the contained binding and requests a
 * first pass. No variables are bound here: executeBindings, hasPendingBindings and invalidateAll
 * keep this binding's flag and pass each call on to mainLayout.
 */
package app.databinding;

import android.view.View;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

public class PlanListBinding2 extends FormBindingBase {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    private long dirtyFlags = -1L;

    public PlanListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private PlanListBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 1 rather than 0; views are picked by slot, e.g. R.id.recyclePlanList
        // maps to 19, so bindings[19] is the RecyclerViewEmpty argument.
        super(bindingComponent, root, 1, (androidx.appcompat.widget.AppCompatButton) bindings[21], (androidx.appcompat.widget.AppCompatTextView) bindings[20], (androidx.appcompat.widget.AppCompatEditText) bindings[16], (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[14], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[2], (net.steamcrafted.materialiconlib.MaterialIconView) bindings[12], (net.steamcrafted.materialiconlib.MaterialIconView) bindings[8], (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4], (androidx.core.widget.NestedScrollView) bindings[18], (RecyclerViewEmpty) bindings[19], (android.widget.RelativeLayout) bindings[3], (android.widget.RelativeLayout) bindings[0], (androidx.appcompat.widget.AppCompatSpinner) bindings[17], (androidx.appcompat.widget.AppCompatSpinner) bindings[13], (com.google.android.material.textfield.TextInputLayout) bindings[15], (AppBarBinding) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[10], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        this.secondRowLayout.setTag(null);
        // Links mainLayout to this binding as its child so it shares this binding's lifecycle
        // owner; setRootTag then records this binding on the root view.
        setContainedBinding(this.mainLayout);
        setRootTag(root);
        invalidateAll();
    }

    static {
        // Slot 0, the root RelativeLayout, includes actionbar_layout into slot 1, which the
        // constructor casts to AppBarBinding; the size 23 matches the count given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, new String[] { "actionbar_layout" }, new int[] { 1 }, new int[] { R.layout.actionbar_layout });
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llUserDetail, 2);
        sViewsWithIds.put(R.id.rlPersonalDetail, 3);
        sViewsWithIds.put(R.id.mivNominee, 4);
        sViewsWithIds.put(R.id.llMoreDetail, 5);
        sViewsWithIds.put(R.id.llMemberAge, 6);
        sViewsWithIds.put(R.id.txtMemberAge, 7);
        sViewsWithIds.put(R.id.mivLocation, 8);
        sViewsWithIds.put(R.id.txtLocation, 9);
        sViewsWithIds.put(R.id.txtDOB, 10);
        sViewsWithIds.put(R.id.llContent, 11);
        sViewsWithIds.put(R.id.mivEdit, 12);
        sViewsWithIds.put(R.id.spCoverageAmt, 13);
        sViewsWithIds.put(R.id.llCustomSumAssured, 14);
        sViewsWithIds.put(R.id.tiSumAssured, 15);
        sViewsWithIds.put(R.id.etSumAssured, 16);
        sViewsWithIds.put(R.id.spCover, 17);
        sViewsWithIds.put(R.id.nscrollView, 18);
        sViewsWithIds.put(R.id.recyclePlanList, 19);
        sViewsWithIds.put(R.id.empty_view, 20);
        sViewsWithIds.put(R.id.btnComparePlans, 21);
        sViewsWithIds.put(R.id.fabFilter, 22);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
        // Runs mainLayout's pending work in the same pass, after this binding's flag is cleared.
        executeBindingsOn(mainLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        // Reached only when this binding is clean, so either binding being dirty yields true.
        if (mainLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0x2, leaving 0x1 clear; mainLayout is invalidated before requestRebind so
            // the scheduled pass finds both bindings dirty.
            dirtyFlags = 0x2L;
        }
        mainLayout.invalidateAll();
        requestRebind();
    }
}
