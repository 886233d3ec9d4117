/*
 * Concrete binding for a nominee form: name and age inputs and a relation spinner, plus an
 * appointee block with its own name input and relation spinner. Nine ids are resolved into a
 * ten-slot array, with slot 0 holding the root, and the views are handed to the superclass in one
 * call. It declares no variables, so its only work is to keep a dirty flag that invalidateAll sets
 * and executeBindings clears.
 */
package app.databinding;

import android.view.View;

import com.fensavo.R;

public class NomineeDetailsBinding extends AbstractFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The nominee member text, name, age and relation views take slots 1 to 5. The appointee
        // container, name and relation views take slots 6 to 9.
        sViewsWithIds.put(R.id.tvNomMember, 1);
        sViewsWithIds.put(R.id.etNomineeName, 2);
        sViewsWithIds.put(R.id.etNomineeAge, 3);
        sViewsWithIds.put(R.id.rlNomRelation, 4);
        sViewsWithIds.put(R.id.spNomRelation, 5);
        sViewsWithIds.put(R.id.llApointee, 6);
        sViewsWithIds.put(R.id.etApointeeName, 7);
        sViewsWithIds.put(R.id.rlApoRelation, 8);
        sViewsWithIds.put(R.id.spApoRelation, 9);
    }

    public NomineeDetailsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NomineeDetailsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments do not run in slot order: the root from slot 0 is the fifth argument, placed
        // between slot 6 and slot 8. Check each cast against the id map above.
        super(bindingComponent, root, 0
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[7]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[3]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // the root layout is held by the parent binding
        this.secondRow.setTag(null);
        setRootTag(root);
        // Leaves bit 0 set, so a rebind is pending from the moment the binding exists.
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
