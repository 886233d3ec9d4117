/*
 * Binds a plan summary card, with a plan name, company image, term, sum insured and premium text
 * views, to its widgets without data expressions. mapBindings fills a nine-slot array, and the
 * root in slot 0 is itself passed to the superclass as a CardView rather than kept in a field
 * here. The private constructor clears the root's tag, tags the root with this binding and marks
 * it dirty. executeBindings only clears the flag that hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public class PlanCardBinding3 extends PolicySummaryBinding2 {

    /**
     * No included layouts in this card.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * R.id.tvPlanName gets slot 1 and R.id.tvPremTax slot 8. Slot 0 is the root, located by its
     * tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Begins nonzero, so the binding counts as pending until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        PlanCardBinding3.sViewsWithIds.put(R.id.tvPlanName, 1);
        PlanCardBinding3.sViewsWithIds.put(R.id.llData, 2);
        PlanCardBinding3.sViewsWithIds.put(R.id.imgCompany, 3);
        PlanCardBinding3.sViewsWithIds.put(R.id.llTerm, 4);
        PlanCardBinding3.sViewsWithIds.put(R.id.tvPolicyTerm, 5);
        PlanCardBinding3.sViewsWithIds.put(R.id.tvSumInsured, 6);
        PlanCardBinding3.sViewsWithIds.put(R.id.tvPremium, 7);
        PlanCardBinding3.sViewsWithIds.put(R.id.tvPremTax, 8);
    }

    public PlanCardBinding3(final DataBindingComponent bindingComponent, final View root) {
        // 9 slots: root slot 0 plus ids in slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, PlanCardBinding3.sIncludes, PlanCardBinding3.sViewsWithIds));
    }

    private PlanCardBinding3(final DataBindingComponent bindingComponent, final View view, final Object[] array) {
        // Slot 0, the root, is passed first as a CardView. The rest follow the superclass's
        // parameter order, with slot 8 (tvPremTax) placed before slots 7 and 6.
        super(bindingComponent, view, 0, (CardView)array[0], (ImageView)array[3], (LinearLayout)array[2], (LinearLayout)array[4], (AppCompatTextView)array[1], (CustomeTextView)array[5], (AppCompatTextView)array[8], (CustomeTextView)array[7], (CustomeTextView)array[6]);
        // Clears the tag mapBindings used to find the view, once the view is mapped.
        this.cardView.setTag((Object)null);
        // Must follow the tag clear, because setRootTag writes this binding into the root's tag.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the only work, since no variables are bound into the card.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending, including the initial -1.
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flag to 1, then rebinds through requestRebind after the lock is released.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
}
