/*
 * Connects an existing-policy entry row: a delete icon, four input wrappers for policy number,
 * issue year, annual premium and sum assured, and three spinners, each inside its own
 * RelativeLayout. mapBindings fills twelve slots from the LinearLayout root and eleven ids. The
 * private constructor passes slots 1 to 11 to the superclass and keeps slot 0 itself, then queues
 * the first rebind. With no variables bound, executeBindings only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PolicyEntryBinding extends FilterRowBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.mivDelete, 1);
        // The et-prefixed ids are cast to CustomRelativeLayout in the constructor, not to an edit
        // text type.
        viewsWithIds.put(R.id.etPolicyNo, 2);
        viewsWithIds.put(R.id.rlInsuranceCompany, 3);
        viewsWithIds.put(R.id.spInsuranceCompany, 4);
        viewsWithIds.put(R.id.etIssueYear, 5);
        viewsWithIds.put(R.id.etAnnualPremium, 6);
        viewsWithIds.put(R.id.etSumAssured, 7);
        viewsWithIds.put(R.id.rlStatusofPolicy, 8);
        viewsWithIds.put(R.id.spStatusofPolicy, 9);
        viewsWithIds.put(R.id.rlAcceptanceTerm, 10);
        viewsWithIds.put(R.id.spAcceptanceTerm, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public PolicyEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private PolicyEntryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four CustomRelativeLayout arguments come from slots 6, 5, 2 and 7, and the three
        // spinners from slots 11, 4 and 9. Arguments of the same type can be swapped without a
        // compile error, so each slot number must match the field the superclass expects.
        super(bindingComponent, root, 0
            , (CustomRelativeLayout) bindings[6]
            , (CustomRelativeLayout) bindings[5]
            , (CustomRelativeLayout) bindings[2]
            , (CustomRelativeLayout) bindings[7]
            , (MaterialIconView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag stores this binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Queues executeBindings, which resets the flag set above to zero.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
