/*
 * Binds the plan comparison screen: a relative layout holding one included action bar and 34
 * id-tagged views. mapBindings fills a 36-slot array, and the constructor passes the slots to the
 * superclass as typed fields, registers the action bar as a contained binding and invalidates
 * everything. A rebind clears this binding's flag and runs the header's pending work. Pending
 * checks and invalidation also extend to that one child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

public class PlanCompareBinding extends VehicleFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayout;

    private long mDirtyFlags = -1L;

    static {
        // Slot 0 is the root layout and slot 1 the included action bar binding, with ids filling
        // slots 2 to 35. That gives the 36 entries used here and in mapBindings.
        sIncludes = new IncludedLayouts(36);
        // The include sits directly inside the root (slot 0) and is bound into slot 1.
        sIncludes.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{1}, new int[]{R.layout.actionbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUserDetail, 2);
        sViewsWithIds.put(R.id.llPersonalDetail, 3);
        sViewsWithIds.put(R.id.mivNominee, 4);
        sViewsWithIds.put(R.id.llPolicyType, 5);
        sViewsWithIds.put(R.id.tvPolicyLbl, 6);
        sViewsWithIds.put(R.id.llMoreDetail, 7);
        sViewsWithIds.put(R.id.c_info, 8);
        sViewsWithIds.put(R.id.txtClientName, 9);
        sViewsWithIds.put(R.id.mivLocation, 10);
        sViewsWithIds.put(R.id.txtLocation, 11);
        sViewsWithIds.put(R.id.mivNumber, 12);
        sViewsWithIds.put(R.id.txtNumber, 13);
        sViewsWithIds.put(R.id.travelView, 14);
        sViewsWithIds.put(R.id.llTravelDate, 15);
        sViewsWithIds.put(R.id.txtTravelDate, 16);
        sViewsWithIds.put(R.id.mivFamily, 17);
        sViewsWithIds.put(R.id.flFamily, 18);
        sViewsWithIds.put(R.id.llHeader2, 19);
        sViewsWithIds.put(R.id.llEdit, 20);
        sViewsWithIds.put(R.id.mivEdit, 21);
        sViewsWithIds.put(R.id.spCoverageAmt, 22);
        sViewsWithIds.put(R.id.tvEditSI, 23);
        sViewsWithIds.put(R.id.llPremiumAmt, 24);
        sViewsWithIds.put(R.id.tvPremiumAmt, 25);
        sViewsWithIds.put(R.id.spPremiumAmt, 26);
        sViewsWithIds.put(R.id.llDeductibleAmt, 27);
        sViewsWithIds.put(R.id.DeductibleAmt, 28);
        sViewsWithIds.put(R.id.spDeductibleAmt, 29);
        sViewsWithIds.put(R.id.llContent, 30);
        sViewsWithIds.put(R.id.llHeader, 31);
        sViewsWithIds.put(R.id.recyclePlanList, 32);
        sViewsWithIds.put(R.id.empty_view, 33);
        sViewsWithIds.put(R.id.btnComparePlans, 34);
        sViewsWithIds.put(R.id.fabFilter, 35);
    }

    public PlanCompareBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }

    private PlanCompareBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {

        // The 1 is the local field count for the single include. Arguments follow the superclass's
        // parameter order, not slot order, so slot 28 is passed first and slot 1 arrives as the
        // AppBarBinding.
        super(bindingComponent, root, 1
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatButton) bindings[34]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
                , (com.google.android.flexbox.FlexboxLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[30]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[31]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[24]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[2]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[21]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[17]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[10]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[12]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty) bindings[32]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[29]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
                , (AppBarBinding) bindings[1]
                , (android.view.View) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root layout.
        this.rootLayout.setTag(null);
        // Links the included action bar to this binding so its rebind requests run within this
        // layout's pass.
        setContainedBinding(this.includedHeader);
        setRootTag(root);
        // Runs after setContainedBinding, so the first rebind already treats the header as a
        // child.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing in this layout is bound to expressions, so the only work after clearing the
            // flag is the included header's pass.
            this.mDirtyFlags = 0L;
        }
        executeBindingsOn(this.includedHeader);
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The include's pending state counts here, so this returns true until the header has also
        // been executed.
        if (this.includedHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With one local field using bit 1L, 2L is the next bit and marks the whole layout
            // invalid.
            this.mDirtyFlags = 2L;
        }
        // The header is invalidated before requestRebind so it is already dirty when the scheduled
        // pass reaches executeBindingsOn.
        this.includedHeader.invalidateAll();
        requestRebind();
    }
}
