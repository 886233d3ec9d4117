/*
 * Connects a consent popup layout to its views. The public constructor maps the view tree into a
 * four-slot array, passes the slots by index to the superclass, then marks everything dirty so a
 * rebind is queued. No variables are bound, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.JustifiedTextView;

public class ConsentBinding extends CpaMsgPopupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // The value is the slot in the bindings array. Slot 0 holds the layout root, so these ids
        // fill 1 to 3, and the array size passed to mapBindings is 4.
        viewsWithIds.put(R.id.cbAccept, 1);
        viewsWithIds.put(R.id.tvDec, 2);
        viewsWithIds.put(R.id.btnConfirm, 3);
    }

    public ConsentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private ConsentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (JustifiedTextView) bindings[2]
            );
        // Clears the layout tag that mapBindings used to find this view, before setRootTag stores
        // this binding on root.
        this.cardContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the all-ones start value. Any nonzero value makes
                // hasPendingBindings return true until executeBindings sets it back to zero.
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
