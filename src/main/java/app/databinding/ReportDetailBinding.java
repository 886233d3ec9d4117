/*
 * Concrete binding for a report detail layout whose only dynamic part is an included action bar.
 * The public constructor has mapBindings walk the view tree into a 15-slot array. The private
 * constructor then hands those slots to RecyclerBaseBinding in that class's argument order and
 * registers the included binding as a child. Dirty bits in mDirtyFlags track pending work, and
 * executeBindings clears them and forwards the pass to the included binding.
 */
package app.databinding;

import android.view.View;

import com.fensavo.BR;
import com.fensavo.R;

public class ReportDetailBinding extends RecyclerBaseBinding {

    /**
     * Declares that the view in slot 1 includes actionbar_layout, whose binding is stored in slot
     * 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Maps view IDs to the array slots 3 to 14 that mapBindings fills; slot 0 is the root, and
     * slots 1 and 2 come from the include table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;

    private final android.widget.LinearLayout mboundView0;

    private final android.widget.RelativeLayout mboundView1;

    /**
     * Bit 0x1 marks a change reported by the action bar binding and bit 0x2 marks a full
     * invalidation. The starting value of -1 sets every bit until the constructor's invalidateAll
     * resets the flags to 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                1, new String[]{"actionbar_layout"}, new int[]{2}, new int[]{R.layout.actionbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalRecord, 3);
        sViewsWithIds.put(R.id.rvDet, 4);
        sViewsWithIds.put(R.id.empty_view, 5);
        sViewsWithIds.put(R.id.rlFooter, 6);
        sViewsWithIds.put(R.id.as_on, 7);
        sViewsWithIds.put(R.id.ll1, 8);
        sViewsWithIds.put(R.id.tvGrossPremium, 9);
        sViewsWithIds.put(R.id.tvNetPremium, 10);
        sViewsWithIds.put(R.id.tvAddition, 11);
        sViewsWithIds.put(R.id.tvODprem, 12);
        sViewsWithIds.put(R.id.tvPoints, 13);
        sViewsWithIds.put(R.id.tvNetAdjPrem, 14);
    }

    public ReportDetailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ReportDetailBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        super(
                bindingComponent,
                root,
                1,
                (android.widget.TextView) bindings[7],
                (androidx.appcompat.widget.AppCompatTextView) bindings[5],
                (android.widget.LinearLayout) bindings[8],
                (androidx.cardview.widget.CardView) bindings[6],
                (androidx.recyclerview.widget.RecyclerView) bindings[4],
                (AppBarBinding) bindings[2],
                (android.widget.TextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[9],
                (android.widget.TextView) bindings[14],
                (androidx.appcompat.widget.AppCompatTextView) bindings[10],
                (android.widget.TextView) bindings[12],
                (android.widget.TextView) bindings[13],
                (androidx.appcompat.widget.AppCompatTextView) bindings[3]);
        // Slot 0 is the root LinearLayout; clearing its tag removes the marker mapBindings used to
        // find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the container of headerRow, so headerRow's rebind requests go through
        // this binding.
        setContainedBinding(this.headerRow);
        // Tags root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the child too keeps hasPendingBindings true until both bindings have
        // rebound.
        headerRow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included bar counts as pending here, so callers waiting on
        // hasPendingBindings also wait for the bar.
        if (headerRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // localFieldId 0 is the action bar binding; any other ID returns false and schedules
            // nothing.
            case 0:
                return onChangeActionBar((AppBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionBar(AppBarBinding ActionBar, int fieldId) {
        // Only a BR._all notification sets bit 0x1 and returns true, which makes the library
        // schedule a rebind; other field IDs are ignored. For example, BR._all from the bar
        // changes the flags from 0 to 0x1, hasPendingBindings then returns true, and
        // executeBindings resets the flags to 0.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the work runs, so a change that arrives
            // during the pass sets new bits and triggers another rebind.
            mDirtyFlags = 0;
        }
        // Runs the included bar's pending bindings in this same pass.
        executeBindingsOn(headerRow);
    }
}
