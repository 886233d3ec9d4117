/*
 * Connects a plan-filter popup whose root is a LinearLayout. mapBindings collects twelve views:
 * the root at slot 0 and eleven id-tagged views at slots 1 to 11. The private constructor passes
 * them to the superclass in that class's parameter order, then tags the root and requests a first
 * rebind. executeBindings binds no values and only clears the dirty flag, so hasPendingBindings
 * returns false after a pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class FilterBinding2 extends PlanFilterInvestPopupBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.tvReset, 2);
        viewsWithIds.put(R.id.nsvRoot, 3);
        viewsWithIds.put(R.id.ll1, 4);
        viewsWithIds.put(R.id.spPremiumMode, 5);
        viewsWithIds.put(R.id.spPayFreq, 6);
        viewsWithIds.put(R.id.llPayTerm, 7);
        viewsWithIds.put(R.id.spPaymentTerm, 8);
        viewsWithIds.put(R.id.llSuitabilityOption, 9);
        viewsWithIds.put(R.id.rvBrands, 10);
        // The highest slot is 11, which is why 12 is passed as the array size. Adding an id means
        // raising that count and adding the matching cast in the constructor.
        viewsWithIds.put(R.id.fabApplyFilter, 11);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private FilterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass signature, not slot order: the fab at slot 11 comes
        // first and the toolbar at slot 1 near the end. A wrong slot with a mismatched type fails
        // with ClassCastException. A wrong slot with a matching type, such as the three spinners,
        // quietly wires the wrong view.
        super(bindingComponent, root, 0
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[8]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the LinearLayout root, which no superclass parameter takes.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
