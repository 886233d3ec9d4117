/*
 * Connects an inflated bill layout to its fifteen indexed views. A static table gives each view id
 * a slot, mapBindings fills an Object array by those slots, and the private constructor casts each
 * slot to the type the superclass constructor expects. The binding holds no variables, so its
 * rebind cycle only moves a dirty flag. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports it, all under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class BillDetailsBinding extends BillBindingBase {

    /**
     * Null because the layout has no include tags to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * use 1 to 15.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCompanyName, 1);
        sViewsWithIds.put(R.id.tvPayee, 2);
        sViewsWithIds.put(R.id.tvBillId, 3);
        sViewsWithIds.put(R.id.tvChqNo, 4);
        sViewsWithIds.put(R.id.tvChqDate, 5);
        sViewsWithIds.put(R.id.tvPayMonth, 6);
        sViewsWithIds.put(R.id.tvPOSCode, 7);
        sViewsWithIds.put(R.id.tvGrossAmt, 8);
        sViewsWithIds.put(R.id.tvRecovery, 9);
        sViewsWithIds.put(R.id.tvAddition, 10);
        sViewsWithIds.put(R.id.tvTDS, 11);
        sViewsWithIds.put(R.id.tvTDSRecovery, 12);
        sViewsWithIds.put(R.id.tvBillAmount, 13);
        sViewsWithIds.put(R.id.btnDetails, 14);
        // Example: btnDetails lands in bindings[14], which the constructor passes as the first
        // view argument to the superclass.
        sViewsWithIds.put(R.id.btnDownload, 15);
    }

    @NonNull
    private final LinearLayout root;
    /**
     * Starts with every bit set. The constructor's invalidateAll then sets it to exactly bit 0.
     */
    private long mDirtyFlags = -1L;

    public BillDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: the root plus the fifteen ids in the table. A smaller count would
        // leave no room for index 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private BillDetailsBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        // The superclass takes views by parameter position, not by slot order, so each cast must
        // pick the slot the table assigned. All fifteen share one type, so a swapped index still
        // compiles.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
        );
        this.root = (LinearLayout) bindings[0];
        // mapBindings has already located every view by this point, so the root's tag can be
        // cleared.
        this.root.setTag(null);
        // Uses the View parameter, which shadows the field, to attach this binding to the root
        // view.
        setRootTag(root);
        // Marks the binding dirty at creation so that the first scheduled pass runs.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The flag is set before the rebind is requested, so the scheduled pass sees the dirty
        // state.
        requestRebind();
    }
}
