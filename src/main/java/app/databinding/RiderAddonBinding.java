/*
 * Maps a 12-view layout with no includes and no bound expressions onto FormFieldsBinding. Slot 0,
 * the tagged root, and slots 1–11 from the ID map all go to the superclass, so this class keeps no
 * view field of its own. The dirty flag goes to 1 on invalidateAll and back to 0 on
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class RiderAddonBinding extends FormFieldsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Guarded by this object's lock; nonzero only until the next executeBindings.
     */
    private long dirtyFlags;

    /**
     * 12 slots: one tagged root plus the 11 IDs in viewsWithIds.
     */
    public RiderAddonBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, includes, viewsWithIds));
    }


    
        /**
         * Slot 0, the only slot not filled from the ID map, is passed as the seventh argument. 0
         * local fields means the dirty bit is value 1.
         */
        private RiderAddonBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
            super(bindingComponent, view, 0, (AppCompatCheckBox) objArr[1], (TextInputEditText) objArr[10], (TextInputEditText) objArr[9], (TextInputEditText) objArr[5], (MaterialIconView) objArr[3], (LinearLayout) objArr[8], (LinearLayout) objArr[0], (LinearLayout) objArr[4], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[6], (AppCompatTextView) objArr[11], (AppCompatTextView) objArr[7]);
            this.dirtyFlags = -1;
            // middleLayout is a superclass field; only its tag needs clearing here.
            this.middleLayout.setTag(null);
            setRootTag(view);
            invalidateAll();
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    static {
        // IDs fill slots 1–11; includes is null.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.cbRider, 1);
        viewsWithIds.put(R.id.tvAddonRider, 2);
        viewsWithIds.put(R.id.ivTooltip, 3);
        viewsWithIds.put(R.id.llSumAssure, 4);
        viewsWithIds.put(R.id.etSumAssured, 5);
        viewsWithIds.put(R.id.tvError, 6);
        viewsWithIds.put(R.id.tvSAHint, 7);
        viewsWithIds.put(R.id.llRiderPaymentTerm, 8);
        viewsWithIds.put(R.id.etRiderTerm, 9);
        viewsWithIds.put(R.id.etPaymentTerm, 10);
        viewsWithIds.put(R.id.tvPremium, 11);
        includes = null;
    }


}
