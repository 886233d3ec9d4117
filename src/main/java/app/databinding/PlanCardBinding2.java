/*
 * Concrete binding for a plan card: logo, plan name, sum assured, NCB row, premium, buy-now card,
 * premium breakup, compare checkbox and add-on list. The public constructor has mapBindings fill a
 * 12-slot array from the root, placing views by sViewsWithIds, and casts the slots into
 * RowMotorPlanBinding's constructor. No variables are bound, so dirtyFlags only signals a pending
 * pass and executeBindings just clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public class PlanCardBinding2 extends RowMotorPlanBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    private final android.widget.LinearLayout rootLayout;
    /**
     * Nonzero from the start, and invalidateAll sets it to 1, so hasPendingBindings stays true
     * until executeBindings runs.
     */
    private long dirtyFlags = -1L;

    public PlanCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private PlanCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout and slots 1 to 11 come from sViewsWithIds;
        // R.id.cbCompare maps to 10, so bindings[10] becomes the first view argument, the
        // checkbox.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatCheckBox) bindings[10], (androidx.cardview.widget.CardView) bindings[7], (androidx.appcompat.widget.AppCompatImageView) bindings[1], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[4], (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (android.widget.TextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[2], (CustomeTextView) bindings[6], (CustomeTextView) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgCompanyLogo, 1);
        sViewsWithIds.put(R.id.txtPlanName, 2);
        sViewsWithIds.put(R.id.txtSumAssured, 3);
        sViewsWithIds.put(R.id.llNCB, 4);
        sViewsWithIds.put(R.id.txtNCB, 5);
        sViewsWithIds.put(R.id.txtPremium, 6);
        sViewsWithIds.put(R.id.cvBuyNow, 7);
        sViewsWithIds.put(R.id.tvBuyNow, 8);
        sViewsWithIds.put(R.id.tvPreBrk, 9);
        sViewsWithIds.put(R.id.cbCompare, 10);
        sViewsWithIds.put(R.id.llAddOn, 11);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
