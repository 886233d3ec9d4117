/*
 * Concrete binding for a hospital entry with a name line and an address line in a LinearLayout.
 * The two text views are found by id when the binding is built and are passed to the superclass.
 * After that the class keeps only a dirty flag, set by invalidateAll and cleared by
 * executeBindings, since it has nothing to bind.
 */
package app.databinding;

import android.view.View;

import com.fensavo.R;

public class HospitalInfoBinding extends HospitalRowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvHospitalName, 1);
        sViewsWithIds.put(R.id.tvHospitalAdd, 2);
    }
    private final android.widget.LinearLayout mboundView0;

    public HospitalInfoBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private HospitalInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The address view (slot 2) is passed before the name view (slot 1). Both are
        // AppCompatTextView, so this argument order alone decides which superclass field gets
        // which view.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The 64-bit flag is written under the object's lock, so a reader in hasPendingBindings
        // sees a whole, up-to-date value.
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
