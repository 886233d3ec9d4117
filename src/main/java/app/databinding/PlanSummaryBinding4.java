package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

/**
 * Binding for a single card layout with no includes and no variables. The root CardView sits in
 * slot 0, and 12 views are found by id.
 */
public class PlanSummaryBinding4 extends app.databinding.PolicySummaryBinding3 {

    /**
     * A null value here is accepted by mapBindings and means this layout has no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = null;
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new android.util.SparseIntArray();
        // The slots run from 1 to 12. Together with the root at 0 that makes 13, which is the
        // count given to mapBindings.
        VIEW_IDS.put(R.id.tvPlanName, 1);
        VIEW_IDS.put(R.id.llPlanSub, 2);
        VIEW_IDS.put(R.id.imgLogo, 3);
        VIEW_IDS.put(R.id.llDuration, 4);
        VIEW_IDS.put(R.id.labelDuration, 5);
        VIEW_IDS.put(R.id.tvDuration, 6);
        VIEW_IDS.put(R.id.labelSumInsrd, 7);
        VIEW_IDS.put(R.id.tvSumInsured, 8);
        VIEW_IDS.put(R.id.labelPremium, 9);
        VIEW_IDS.put(R.id.tvPremium, 10);
        VIEW_IDS.put(R.id.tvPremTax, 11);
        VIEW_IDS.put(R.id.progressBar, 12);
    }

    /**
     * All bits are set, so the binding is pending until its first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public PlanSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, INCLUDES, VIEW_IDS));
    }

    private PlanSummaryBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable slots. The argument order follows the superclass parameters: slot 0
        // is the card, and slots 10 and 8 are cast to CustomeTextView.
        super(bindingComponent, root, 0, (androidx.cardview.widget.CardView) bindings[0], (android.widget.ImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[5], (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[7], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[11], (CustomeTextView) bindings[10], (CustomeTextView) bindings[8]);
        // The root here is the card itself, so its tag is cleared through the cardContainer field
        // rather than a separate root field.
        this.cardContainer.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[12];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the dirty flag.
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
            this.mDirtyFlags = 1;
        }
        // rebind if needed
        this.requestRebind();
    }
}
