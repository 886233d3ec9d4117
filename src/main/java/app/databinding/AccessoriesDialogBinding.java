/*
 * Connects the accessories dialog layout to typed view references. mapBindings walks the inflated
 * tree and puts each view whose ID appears in the static table into that ID's array slot. The
 * private constructor casts the slots and hands them to the parent binding, and the three
 * overrides keep the dirty flag that the data binding runtime checks. The class binds no
 * variables, so a rebind only resets the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class AccessoriesDialogBinding extends PlanAddonMotorPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is taken by the root, so the IDs use slots 1 to 8 and the array passed to mapBindings
     * must have length 9.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.ivSettLogo, 2);
        sViewsWithIds.put(R.id.mivReset, 3);
        sViewsWithIds.put(R.id.rv_add_accessories, 4);
        sViewsWithIds.put(R.id.llbutton, 5);
        sViewsWithIds.put(R.id.btnCancel, 6);
        sViewsWithIds.put(R.id.btnSave, 7);
        sViewsWithIds.put(R.id.mivClose, 8);
    }

    private final RelativeLayout rootLayout;

    /**
     * Read and written only under this object's lock; any nonzero value means a rebind is pending.
     */
    private long mDirtyFlags;

    public AccessoriesDialogBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 9, sIncludes, sViewsWithIds));
    }
    private AccessoriesDialogBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // Arguments follow the parent's parameter order, not slot order: btnCancel in slot 6 comes
        // first, and mivClose in slot 8 comes before mivReset in slot 3.
        super(bindings, view, 0, (AppCompatButton) objArr[6], (AppCompatButton) objArr[7], (CardView) objArr[1], (ImageView) objArr[2], (LinearLayout) objArr[5], (MaterialIconView) objArr[8], (MaterialIconView) objArr[3], (RecyclerView) objArr[4]);

        this.mDirtyFlags = -1;
        this.rootLayout = (RelativeLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Asks the runtime to schedule executeBindings rather than running it inside this call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
