/*
 * Holds the views of a card of text, image and icon views for the data-binding framework.
 * mapBindings fills an 11-slot array from the static ID table plus the tagged root in slot 0, and
 * the private constructor casts those slots into the superclass's fields. With no includes or
 * expressions, invalidateAll, executeBindings and hasPendingBindings only set, clear and test one
 * dirty flag under the binding's lock.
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

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PlanSummaryBinding3 extends HeaderProHealthBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags, so no child bindings are built. Slot 0 is the root found by its tag,
        // and slots 1 to 10 come from the ID table.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvPlanName, 1);
        sViewsWithIds.put(R.id.llPolicyInfo, 2);
        sViewsWithIds.put(R.id.imgLogo, 3);
        sViewsWithIds.put(R.id.tvDuration, 4);
        sViewsWithIds.put(R.id.llDeductible, 5);
        sViewsWithIds.put(R.id.tvDeductible, 6);
        sViewsWithIds.put(R.id.tvSumInsured, 7);
        sViewsWithIds.put(R.id.imgSIinfo, 8);
        sViewsWithIds.put(R.id.tvPremium, 9);
        sViewsWithIds.put(R.id.tvPremTax, 10);
    }

    private long mDirtyFlags = -1L;

    public PlanSummaryBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PlanSummaryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view at its slot and the superclass's parameter order. For
        // example, R.id.imgLogo is slot 3 and goes in as the ImageView.
        super(bindingComponent, root, 0
                , (CardView) bindings[0]
                , (ImageView) bindings[3]
                , (MaterialIconView) bindings[8]
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[2]
                , (CustomeTextView) bindings[6]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[10]
                , (CustomeTextView) bindings[9]
                , (CustomeTextView) bindings[7]
        );
        // Clears the mapping tag on cardView, which the superclass assigned, since it is no longer
        // needed.
        this.cardView.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 marks the binding dirty until executeBindings resets it to 0.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
