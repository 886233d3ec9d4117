/*
 * Wires a layout with a RelativeLayout root to the view fields of RiderSelectionPopupBinding,
 * which this class extends. The public constructor has the data binding library walk the inflated
 * tree into an eight-slot array, and the private one casts those slots into the superclass
 * constructor, tags the root and schedules a first rebind. One dirty flag, guarded by this
 * object's lock, is shared by invalidateAll, hasPendingBindings and executeBindings; no variables
 * are bound, so a rebind only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class AccessoriesDialogBinding2 extends RiderSelectionPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, which the
     * library finds by its layout tag rather than by id, so ids start at 1.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRoot;
    /**
     * Starts nonzero so the binding counts as pending from construction; invalidateAll then sets
     * it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivSettLogo, 2);
        sViewsWithIds.put(R.id.rv_add_accessories, 3);
        sViewsWithIds.put(R.id.llbutton, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
        sViewsWithIds.put(R.id.btnSave, 6);
        sViewsWithIds.put(R.id.mivClose, 7);
    }

    public AccessoriesDialogBinding2(final DataBindingComponent bindingComponent, final View view) {
        // The slot count is the highest slot plus one for the root: 7 + 1 = 8.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private AccessoriesDialogBinding2(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments are positional and follow alphabetical view id order, not slot order, so
        // btnCancel (slot 5) goes first and rv_add_accessories (slot 3) last; a cast throws
        // ClassCastException if the layout holds another widget type at that id.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[5]
                , (androidx.appcompat.widget.AppCompatButton) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[3]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's tag drops the marker the library used to locate it; setRootTag then
        // links the view back to this binding.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps writes of the 64-bit flag consistent across threads, since Java does not
        // promise atomic long writes without it.
        synchronized (this) {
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
            // No expressions are bound, so clearing the flag is the whole rebind and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0L;
        }
    }
}
