/*
 * Binds a 23-slot form layout with no includes. The id table places 22 views in slots 1 to 22,
 * mapBindings fills the array, and the private constructor passes the views to PlanFormBinding2 in
 * that class's parameter order. Slot 0, the root LinearLayout, is kept here. No expressions are
 * bound, so the rest of the class only keeps a dirty flag that marks the binding pending until
 * executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class ProposalDetailsBinding extends PlanFormBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id's slot must match the cast used for that index; for example rgGender is slot 3
        // and is read as a RadioGroup, and rbMr is slot 4, read as a radio button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.cardView, 2);
        sViewsWithIds.put(R.id.rgGender, 3);
        sViewsWithIds.put(R.id.rbMr, 4);
        sViewsWithIds.put(R.id.rbMrs, 5);
        sViewsWithIds.put(R.id.rbMiss, 6);
        sViewsWithIds.put(R.id.etDOB, 7);
        sViewsWithIds.put(R.id.etCity, 8);
        sViewsWithIds.put(R.id.etAnnIncome, 9);
        sViewsWithIds.put(R.id.sbSameProposer, 10);
        sViewsWithIds.put(R.id.llInsDetail, 11);
        sViewsWithIds.put(R.id.rgGenderIns, 12);
        sViewsWithIds.put(R.id.rbMrIns, 13);
        sViewsWithIds.put(R.id.rbMrsIns, 14);
        sViewsWithIds.put(R.id.rbMissIns, 15);
        sViewsWithIds.put(R.id.etDOBIns, 16);
        sViewsWithIds.put(R.id.llStep2, 17);
        sViewsWithIds.put(R.id.etAnnInvAmt, 18);
        sViewsWithIds.put(R.id.etCustomInvAmt, 19);
        sViewsWithIds.put(R.id.etCoverUpto, 20);
        sViewsWithIds.put(R.id.sbTobacco, 21);
        sViewsWithIds.put(R.id.llCheckRate, 22);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    /**
     * 23 is the slot count, indices 0 to 22.
     */
    public ProposalDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ProposalDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the superclass's, so the indices jump: cardView (2) comes first, then
        // etAnnIncome (9), etAnnInvAmt (18) and etCity (8); the last argument, slot 1, is
        // titleLayout read as a plain View.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RadioGroup) bindings[12]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton) bindings[10]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton) bindings[21]
            , (android.view.View) bindings[1]
            );
        // The root is found by its binding tag rather than an id, and the tag is cleared once the
        // reference is held.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true; requestRebind then schedules
                // executeBindings, which sets it back to 0.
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
        // Clearing the flag is the only step here, since the layout binds no expressions.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
