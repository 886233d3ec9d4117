/*
 * Maps an 18-view form layout with no includes and no bound expressions onto PlanDetailsBinding.
 * Slot 0 is the root LinearLayout and slots 1–17 come from the ID map, passed to the superclass by
 * position. The dirty flag is 1 after invalidateAll and 0 after executeBindings, so
 * hasPendingBindings only tells whether a requested pass has run yet.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PayoutAccountBinding extends PlanDetailsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    /**
     * Guarded by this object's lock; holds 0 or 1 once construction finishes.
     */
    private long dirtyFlags;
    /**
     * The only view kept locally; every other slot goes to the superclass.
     */
    @NonNull
    private final LinearLayout rootLayout;

    /**
     * 18 slots: the root plus the 17 IDs in viewsWithIds; includes is null.
     */
    public PayoutAccountBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 18, includes, viewsWithIds));
    }


    
        /**
         * 0 local fields, so the dirty bit is value 1. Arguments follow the superclass's order,
         * not slot order. For example, btnNext (slot 17) comes first, btnPrev (16) second, and
         * etAccNum (6) before etAccountHolder (5). Edits must match the parameter list, not the ID
         * map.
         */
        private PayoutAccountBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
            super(bindingComponent, view, 0, (AppCompatTextView) objArr[17], (AppCompatTextView) objArr[16], (CustomRelativeLayout) objArr[6], (CustomRelativeLayout) objArr[5], (CustomRelativeLayout) objArr[12], (CustomRelativeLayout) objArr[11], (CustomRelativeLayout) objArr[14], (CustomRelativeLayout) objArr[13], (CustomRelativeLayout) objArr[7], (CustomRelativeLayout) objArr[8], (CustomRelativeLayout) objArr[15], (LinearLayout) objArr[4], (MaterialIconView) objArr[3], (NestedScrollView) objArr[1], (RelativeLayout) objArr[9], (RelativeLayout) objArr[2], (AppCompatSpinner) objArr[10]);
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
        // IDs fill slots 1–17 in order; includes is null because nothing is included.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nscrollView, 1);
        viewsWithIds.put(R.id.rlPayout, 2);
        viewsWithIds.put(R.id.mivPayout, 3);
        viewsWithIds.put(R.id.llPayoutRoot, 4);
        viewsWithIds.put(R.id.etAccountHolder, 5);
        viewsWithIds.put(R.id.etAccNum, 6);
        viewsWithIds.put(R.id.etIFSCCode, 7);
        viewsWithIds.put(R.id.etMICRCode, 8);
        viewsWithIds.put(R.id.rlAccountType, 9);
        viewsWithIds.put(R.id.spAccountType, 10);
        viewsWithIds.put(R.id.etBankName, 11);
        viewsWithIds.put(R.id.etAmount, 12);
        viewsWithIds.put(R.id.etFrequency, 13);
        viewsWithIds.put(R.id.etDebitType, 14);
        viewsWithIds.put(R.id.etPeriod, 15);
        viewsWithIds.put(R.id.btnPrev, 16);
        viewsWithIds.put(R.id.btnNext, 17);
        includes = null;
    }


}
