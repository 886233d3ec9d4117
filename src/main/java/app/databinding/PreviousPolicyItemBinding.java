/*
 * Binds a list item layout with a LinearLayout root to the views PolicyItemBinding takes: a delete
 * icon, a spinner and its RelativeLayout, and two custom fields. The public constructor gathers
 * the root and five id-tagged views into a six-slot array through the library, and the private one
 * casts them into the superclass, clears the root's layout tag, registers the binding and
 * schedules a rebind. The three overrides share one lock-guarded dirty flag that a rebind resets
 * to zero, since no expressions are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PreviousPolicyItemBinding extends PolicyItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 5; slot 0 is the root, found by its layout tag.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRoot;
    /**
     * Starts at -1 so the item counts as pending before invalidateAll first sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mivDelete, 1);
        sViewsWithIds.put(R.id.rlInsComp, 2);
        sViewsWithIds.put(R.id.spInsComp, 3);
        sViewsWithIds.put(R.id.etPreviousPolicy, 4);
        sViewsWithIds.put(R.id.etSumAssured, 5);
    }

    public PreviousPolicyItemBinding(final DataBindingComponent bindingComponent, final View view) {
        // Six slots: etSumAssured at 5 is the highest, plus one for the root.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private PreviousPolicyItemBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow alphabetical id order, so etPreviousPolicy (4) and etSumAssured (5)
        // come before mivDelete (1). Both et* ids are cast to CustomRelativeLayout, so the layout
        // must declare those ids on that class or construction throws ClassCastException.
        super(bindingComponent, view, 0
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[4]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[5]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[1]
                , (android.widget.RelativeLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        );
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // The root's layout tag is cleared so setRootTag can store this binding on the view
        // instead.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps the 64-bit write consistent with reads in hasPendingBindings on other
            // threads.
            mDirtyFlags = 1L;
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
    protected void executeBindings() {
        synchronized (this) {
            // No variables are bound, so resetting the flag finishes the rebind.
            mDirtyFlags = 0L;
        }
    }
}
