/*
 * Binds a plan card layout that has no includes. mapBindings collects ten slots: the root card at
 * slot 0 and nine views found by id in slots 1 to 9. The private constructor passes them to the
 * parent type in its parameter order. A binding pass sets no view values and only clears
 * dirtyFlags, so hasPendingBindings turns false once executeBindings has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public class PlanCardBinding4 extends PolicyCardBinding3 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // This layout has no includes, so no IncludedLayouts table is built and null is passed to
        // mapBindings.
        includes = null;
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvPlanName, 1);
        viewsWithIds.put(R.id.llPlanSub, 2);
        viewsWithIds.put(R.id.imgLogo, 3);
        viewsWithIds.put(R.id.tvDuration, 4);
        viewsWithIds.put(R.id.tvSumInsured, 5);
        viewsWithIds.put(R.id.tvFreq, 6);
        viewsWithIds.put(R.id.labelPremium, 7);
        viewsWithIds.put(R.id.tvPremium, 8);
        viewsWithIds.put(R.id.tvPremTax, 9);
    }

    /**
     * Every bit starts set, so the card counts as pending until its first executeBindings.
     */
    private long dirtyFlags = -1L;

    public PlanCardBinding4(DataBindingComponent bindingComponent, View view) {
        // 10 is the slot count: the root at slot 0 plus slots 1 to 9 from viewsWithIds.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    private PlanCardBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CardView) bindings[0], (ImageView) bindings[3], (AppCompatTextView) bindings[7]
                , (LinearLayout) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[9], (CustomeTextView) bindings[8]
                , (CustomeTextView) bindings[5]
        );
        // mapBindings found the root card by its tag; the tag is cleared once the card is held in
        // a field.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, because the flags are only compared with zero.
            dirtyFlags = 1;
        }
        // Schedules the pass rather than running executeBindings immediately.
        requestRebind();
    }
}
