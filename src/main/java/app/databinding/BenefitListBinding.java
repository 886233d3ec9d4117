/*
 * Binds a four-view popup layout: the root, a card, a benefit list and a close icon are found once
 * by id and handed to the parent binding. No variables are bound, so each rebind only clears the
 * dirty flag. Construction maps the views, registers the root, then marks everything dirty so the
 * first rebind is scheduled.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BenefitListBinding extends PlanBenefitPopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bound views array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.cardView, 1);
        sViewsWithIds.put(com.fensavo.R.id.rv_benefit, 2);
        sViewsWithIds.put(com.fensavo.R.id.mivClose, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings resets it to 0.
     */
    private long dirtyFlags = -1;

    public BenefitListBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private BenefitListBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // Slot 0 is the root view, which has no id entry above; slots 1 to 3 follow the id map,
        // and a changed view type fails here with a ClassCastException.
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) objects[1], (MaterialIconView) objects[3], (RelativeLayout) objects[0], (RecyclerView) objects[2]);
        this.benefitPanel.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
