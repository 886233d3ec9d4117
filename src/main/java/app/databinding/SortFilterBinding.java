/*
 * Concrete binding for a sort-and-filter panel. It holds a toolbar with a reset text, sort
 * choices, premium, frequency, payout and payment-term spinners, rider choices, brand and rider
 * lists, and an apply button. The constructor resolves 21 ids into a 22-slot array, casts each
 * slot to its widget type and passes the views to the superclass. It then attaches itself to the
 * root and asks for a rebind. With no variables, the rest of the class only manages a dirty flag
 * under its own lock.
 */
package app.databinding;

import android.view.View;

import com.fensavo.R;

public class SortFilterBinding extends PlanFilterPopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers are the only link between this map and the constructor; changing one here
        // means changing the matching bindings index below.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.tvReset, 2);
        sViewsWithIds.put(R.id.llSort, 3);
        sViewsWithIds.put(R.id.nsvRoot, 4);
        sViewsWithIds.put(R.id.tvLowToHigh, 5);
        sViewsWithIds.put(R.id.tvHighToLow, 6);
        sViewsWithIds.put(R.id.ll1, 7);
        sViewsWithIds.put(R.id.spPremiumMode, 8);
        sViewsWithIds.put(R.id.spPayFreq, 9);
        sViewsWithIds.put(R.id.spPayoutOption, 10);
        sViewsWithIds.put(R.id.llPayTerm, 11);
        sViewsWithIds.put(R.id.spPaymentTerm, 12);
        sViewsWithIds.put(R.id.spPaymentTermMore, 13);
        sViewsWithIds.put(R.id.rvRiders, 14);
        sViewsWithIds.put(R.id.rgRiders, 15);
        sViewsWithIds.put(R.id.rbAllPlans, 16);
        sViewsWithIds.put(R.id.rbWithoutRider, 17);
        sViewsWithIds.put(R.id.rbWithRider, 18);
        sViewsWithIds.put(R.id.mivEdit, 19);
        sViewsWithIds.put(R.id.rvBrands, 20);
        sViewsWithIds.put(R.id.fabApplyFilter, 21);
    }
    private final android.widget.LinearLayout mboundView0;

    public SortFilterBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SortFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the id names alphabetically, not slot order: fabApplyFilter from slot
        // 21 comes first and tvReset from slot 2 comes last. Several types repeat (three
        // LinearLayouts, three radio buttons, five spinners and two lists), so a wrong index still
        // compiles.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[21]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[19]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[16]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[13]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves only bit 0 of the dirty flag set, down from all 64 bits set by the field
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so binding only clears the dirty flag.
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
