/*
 * Binds a layout rooted at a RelativeLayout to the view fields of PlanAdditionalMotorPopupBinding.
 * Construction runs in two steps: the public constructor asks the library to gather the root and
 * nine id-tagged views into a ten-slot array, and the private one casts each slot to its widget
 * type for the superclass, then tags the root and requests a first rebind. A single lock-guarded
 * dirty flag links invalidateAll, hasPendingBindings and executeBindings; no expressions are
 * bound, so executing bindings only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class DrivePassDialogBinding extends PlanAdditionalMotorPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Two CheckBox and spinner pairs sit between the card and the button row: cbLLDrive and
     * spLLDrive at slots 2 and 3, cbPAPass and spPAPass at 4 and 5.
     */
    private static final SparseIntArray sViewsWithIds;

    private final RelativeLayout mRoot;
    /**
     * Nonzero from the start, so the binding reports pending work even before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.cbLLDrive, 2);
        sViewsWithIds.put(R.id.spLLDrive, 3);
        sViewsWithIds.put(R.id.cbPAPass, 4);
        sViewsWithIds.put(R.id.spPAPass, 5);
        sViewsWithIds.put(R.id.llbutton, 6);
        sViewsWithIds.put(R.id.btnCancel, 7);
        sViewsWithIds.put(R.id.btnSave, 8);
        sViewsWithIds.put(R.id.mivClose, 9);
    }

    public DrivePassDialogBinding(final DataBindingComponent bindingComponent, final View view) {
        // Ten slots: slot 0 for the root plus ids 1 to 9, so the count is 9 + 1.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    private DrivePassDialogBinding(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow alphabetical id order rather than slot order, so btnCancel (slot 7)
        // comes first and the spinners at slots 3 and 5 come last; each cast fails with
        // ClassCastException if the layout holds a different widget at that id.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[7]
                , (androidx.appcompat.widget.AppCompatButton) bindings[8]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.CheckBox) bindings[2]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.LinearLayout) bindings[6]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[9]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
        );
        this.mRoot = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag is cleared once the array is built, and setRootTag then stores
        // this binding on the view.
        this.mRoot.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind so the rebind it schedules finds pending work.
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
            // Nothing else is bound, so resetting the flag completes the rebind.
            mDirtyFlags = 0L;
        }
    }
}
