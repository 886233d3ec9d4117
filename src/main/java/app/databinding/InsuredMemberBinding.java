/*
 * Maps a 9-view layout with no includes and no bound expressions onto PlanSpinnerBinding. Slot 0
 * holds the root LinearLayout and slots 1–8 hold views found by ID, which the private constructor
 * passes to the superclass by position. The dirty flag is 1 after invalidateAll and 0 after
 * executeBindings, and hasPendingBindings reports nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class InsuredMemberBinding extends PlanSpinnerBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Guarded by this object's lock; nonzero only from construction or invalidateAll until the
     * next executeBindings.
     */
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 9 is the slot count: the root plus eight views from viewsWithIds. includes is null because
     * nothing is included.
     */
    public InsuredMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }


    
        /**
         * The 0 means no observable local fields, so invalidateAll uses bit 0, value 1. Arguments
         * follow the superclass's order, so slot 6 (etBenefitShare) comes first and slot 1
         * (mivDelete) fifth.
         */
        private InsuredMemberBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
            super(bindingComponent, view, 0, (CustomRelativeLayout) objArr[6], (AppCompatTextView) objArr[5], (CustomRelativeLayout) objArr[2], (CustomRelativeLayout) objArr[3], (MaterialIconView) objArr[1], (RelativeLayout) objArr[4], (RelativeLayout) objArr[7], (AppCompatSpinner) objArr[8]);
            this.dirtyFlags = -1;
            this.rootLayout = (LinearLayout) objArr[0];
            this.rootLayout.setTag(null);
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
        // Assigns slots 1–8 by ID and leaves slot 0 for the tagged root; includes is set null
        // because the layout has no includes.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.mivDelete, 1);
        viewsWithIds.put(R.id.etFirstName, 2);
        viewsWithIds.put(R.id.etLastName, 3);
        viewsWithIds.put(R.id.rlDOB, 4);
        viewsWithIds.put(R.id.etDOB, 5);
        viewsWithIds.put(R.id.etBenefitShare, 6);
        viewsWithIds.put(R.id.rlRelation, 7);
        viewsWithIds.put(R.id.spRelation, 8);
        includes = null;
    }


}
