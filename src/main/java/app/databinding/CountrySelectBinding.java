/*
 * Concrete binding for a country search list. It finds six views by id in an inflated layout,
 * hands them to the superclass constructor and then tracks a single dirty flag. It has no
 * variables or observable fields, so a rebind only clears that flag. The field initializer sets
 * all 64 bits, invalidateAll at the end of the constructor leaves only bit 0, and executeBindings
 * clears it to zero.
 */
package app.databinding;

import android.view.View;

import com.fensavo.R;

public class CountrySelectBinding extends SearchListBinding2 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array that mapBindings fills. Slot 0 is left for the
        // root layout, so six ids need an array of 7.
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.etCountry, 3);
        sViewsWithIds.put(R.id.tvSelect, 4);
        sViewsWithIds.put(R.id.rvCountry, 5);
        sViewsWithIds.put(R.id.empty_view, 6);
    }
    private final android.widget.LinearLayout mboundView0;

    public CountrySelectBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CountrySelectBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in alphabetical order of the id names, not in slot order. For example,
        // empty_view is slot 6 but comes first, and ivIcon is slot 1 but comes third.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
