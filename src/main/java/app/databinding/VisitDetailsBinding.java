/*
 * Concrete binding for one visit-details entry: a delete icon, a spinner and four edit texts.
 * mapBindings fills a 7-slot array, with slot 0 as the root LinearLayout and slots 1 to 6 from
 * sViewsWithIds. The private constructor passes those slots to SpinnerFormBinding in that class's
 * parameter order. There are no expressions or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package app.databinding;

import android.view.View;

import com.fensavo.R;

public class VisitDetailsBinding extends SpinnerFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

    private static final android.util.SparseIntArray sViewsWithIds;

    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    static {
        // The layout has no included layouts, so mapBindings gets null for the include table.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mivDelete, 1);
        sViewsWithIds.put(R.id.spResidencyCountry, 2);
        sViewsWithIds.put(R.id.etPurposeOfVisit, 3);
        sViewsWithIds.put(R.id.etDateArrived, 4);
        sViewsWithIds.put(R.id.etDateDeparted, 5);
        sViewsWithIds.put(R.id.etVisaType, 6);
    }

    public VisitDetailsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root) {
        this(
                bindingComponent,
                root,
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private VisitDetailsBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View root,
            Object[] bindings) {
        // The order follows SpinnerFormBinding's parameters, not slot order. etDateArrived and
        // etDateDeparted (slots 4 and 5) come before etPurposeOfVisit (3) and etVisaType (6), then
        // mivDelete (1) and spResidencyCountry (2).
        super(
                bindingComponent,
                root,
                0,
                (androidx.appcompat.widget.AppCompatEditText) bindings[4],
                (androidx.appcompat.widget.AppCompatEditText) bindings[5],
                (androidx.appcompat.widget.AppCompatEditText) bindings[3],
                (androidx.appcompat.widget.AppCompatEditText) bindings[6],
                (net.steamcrafted.materialiconlib.MaterialIconView) bindings[1],
                (androidx.appcompat.widget.AppCompatSpinner) bindings[2]);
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
            // One bit is enough; requestRebind schedules executeBindings, which clears it.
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
        synchronized (this) {
            // Only resets the flag; there are no view values to compute.
            mDirtyFlags = 0;
        }
    }
}
