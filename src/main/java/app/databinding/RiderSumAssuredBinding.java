/*
 * Concrete binding for a rider layout with no binding expressions. mapBindings fills a 12-slot
 * array: slot 0 is the root, and slots 1 to 11 are the views listed in sViewsWithIds. The private
 * constructor passes those slots to FormInputBinding2. A single dirty bit records whether a rebind
 * is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.view.View;

import com.fensavo.R;

public class RiderSumAssuredBinding extends FormInputBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // The layout has no included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cbRider, 1);
        sViewsWithIds.put(R.id.tvAddonRider, 2);
        sViewsWithIds.put(R.id.ivTooltip, 3);
        sViewsWithIds.put(R.id.llSumAssure, 4);
        sViewsWithIds.put(R.id.etSumAssured, 5);
        sViewsWithIds.put(R.id.tvError, 6);
        sViewsWithIds.put(R.id.tvSAHint, 7);
        sViewsWithIds.put(R.id.llRiderPaymentTerm, 8);
        sViewsWithIds.put(R.id.etRiderTerm, 9);
        sViewsWithIds.put(R.id.etPaymentTerm, 10);
        sViewsWithIds.put(R.id.tvPremium, 11);
    }

    public RiderSumAssuredBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RiderSumAssuredBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // Slots go to FormInputBinding2 in that class's parameter order, not slot order. For
        // example, slot 10 (etPaymentTerm) is passed before slot 9 (etRiderTerm) and slot 5
        // (etSumAssured). Changing the ID table or the superclass signature means updating this
        // argument list to match.
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatCheckBox) bindings[1],
                (com.google.android.material.textfield.TextInputEditText) bindings[10],
                (com.google.android.material.textfield.TextInputEditText) bindings[9],
                (com.google.android.material.textfield.TextInputEditText) bindings[5],
                (net.steamcrafted.materialiconlib.MaterialIconView) bindings[3],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[4],
                (androidx.appcompat.widget.AppCompatTextView) bindings[2],
                (androidx.appcompat.widget.AppCompatTextView) bindings[6],
                (androidx.appcompat.widget.AppCompatTextView) bindings[11],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root LinearLayout.
        this.mboundView0.setTag(null);
        // Tags root with this binding so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag bit; this call from the constructor replaces the initial -1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any ID and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no cases, the result is always false, matching the zero local fields passed to the
        // superclass.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; there are no view values to compute.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
