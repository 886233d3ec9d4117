/*
 * Connects a plan result card layout: logo, plan name, sum assured, deductible, premium loader and
 * text, buy, share, compare and read-more views. mapBindings gathers seventeen slots. The private
 * constructor passes slots 1 to 16 to the superclass and keeps slot 0, the LinearLayout root, in
 * its own field. Construction ends by setting the root tag and invalidating everything, so a
 * rebind is queued at once. No values are bound, so a binding pass only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PlanCardBinding extends RowHealthPlanBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardview_filter, 1);
        viewsWithIds.put(R.id.imgCompanyLogo, 2);
        viewsWithIds.put(R.id.txtPlanName, 3);
        viewsWithIds.put(R.id.txtSumAssured, 4);
        viewsWithIds.put(R.id.imgSIinfo, 5);
        viewsWithIds.put(R.id.txtDeductible, 6);
        viewsWithIds.put(R.id.pbLoader, 7);
        viewsWithIds.put(R.id.txtPremium, 8);
        viewsWithIds.put(R.id.cvBuyNow, 9);
        viewsWithIds.put(R.id.tvBuyNow, 10);
        viewsWithIds.put(R.id.cvShare, 11);
        viewsWithIds.put(R.id.tvShare, 12);
        viewsWithIds.put(R.id.cbCompare, 13);
        viewsWithIds.put(R.id.mivHospitals, 14);
        viewsWithIds.put(R.id.rlReadMore, 15);
        // Sixteen ids fill slots 1 to 16. With the root at slot 0, the array needs 17 entries, the
        // count passed to mapBindings.
        viewsWithIds.put(R.id.imgReadMore, 16);
    }
    // views
    private final android.widget.LinearLayout rootLayout2;

    public PlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, includes, viewsWithIds));
    }
    private PlanCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The last two arguments are the CustomeTextView slots: 8 for the premium and 4 for the
        // sum assured. Because both have the same type, swapping them would compile and wire each
        // superclass field to the other view. Each earlier cast must also match the type declared
        // for its slot.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (MaterialIconView) bindings[16]
            , (MaterialIconView) bindings[5]
            , (MaterialIconView) bindings[14]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (CustomeTextView) bindings[8]
            , (CustomeTextView) bindings[4]
            );
        // Named rootLayout2 and private, so it is separate from whatever root fields the
        // superclass declares.
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until the first executeBindings has run.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
