/*
 * Binds a small popup of four views: the root layout, a card, a child container and a close icon.
 * It has no includes and no variables, so it only tracks a dirty flag that the constructor sets
 * and a rebind clears.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class SiChildBinding extends HealthSumInsurePopupBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bound views array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.cardView, 1);
        sViewsWithIds.put(com.fensavo.R.id.llSIchild, 2);
        sViewsWithIds.put(com.fensavo.R.id.mivClose, 3);
    }

    /**
     * Slot 0 from mapBindings; the root has no id entry, so it is kept here rather than in the
     * parent.
     */
    private final android.widget.RelativeLayout rootLayout;
    private long dirtyFlags = -1;

    public SiChildBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private SiChildBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 means no observed slots; the three casts follow the id map's slots 1 to 3 in
        // order.
        super(bindingComponent, view, 0, (androidx.cardview.widget.CardView) objects[1], (LinearLayout) objects[2], (MaterialIconView) objects[3]);
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value makes hasPendingBindings true until executeBindings clears it.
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
