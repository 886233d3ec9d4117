/*
 * Concrete binding for a dialog made of a card, a support text and a button row with back and OK
 * buttons, all rooted in a RelativeLayout. Its views are found once by id at construction. It has
 * no variables and no observed fields, so its only state is a dirty flag: invalidateAll sets it,
 * hasPendingBindings tests it under the object's lock, and executeBindings clears it.
 */
package app.databinding;

import android.view.View;

import com.fensavo.R;

public class DialogActionsBinding extends MotorPolicyPopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Five ids fill slots 1 to 5 and the root takes slot 0, which is why mapBindings is asked
        // for 6 slots. A new id here needs a matching slot and a larger count.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvLinkSupport, 2);
        sViewsWithIds.put(R.id.llbutton, 3);
        sViewsWithIds.put(R.id.btnBack, 4);
        sViewsWithIds.put(R.id.btnOk, 5);
    }
    private final android.widget.RelativeLayout mboundView0;

    public DialogActionsBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogActionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The layout tag on the root is cleared first. setRootTag then attaches this binding to
        // the root view, so the binding can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
