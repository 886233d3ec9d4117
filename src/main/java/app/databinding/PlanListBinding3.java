/*
 * Binds a plan-list screen whose root view, slot 0, contains one actionbar_layout include bound
 * into slot 1, while slots 2 to 21 come from resource ids. As with the other bindings, mapBindings
 * fills a 22-slot array and the private constructor passes the slots to the parent type. The
 * constructor then registers the include as contained and tags the root. Pending state combines
 * this binding's dirtyFlags with the include's own state, and a binding pass only clears the flags
 * and runs the include.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputLayout;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PlanListBinding3 extends PolicyListBinding3 {

    private static final IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        // 22 is one past the highest slot, 21; it must equal the count passed to mapBindings in
        // the public constructor.
        includes = new IncludedLayouts(22);
        // The include tag sits under the view at slot 0, and its binding lands in slot 1, which
        // the constructor passes on as the AppBarBinding.
        includes.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{1}, new int[]{R.layout.actionbar_layout});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.llUserDetail, 2);
        viewsWithIds.put(R.id.rlPersonalDetail, 3);
        viewsWithIds.put(R.id.mivNominee, 4);
        viewsWithIds.put(R.id.llMoreDetail, 5);
        viewsWithIds.put(R.id.mivLocation, 6);
        viewsWithIds.put(R.id.txtLocation, 7);
        viewsWithIds.put(R.id.txtSmoke, 8);
        viewsWithIds.put(R.id.txtDOB, 9);
        viewsWithIds.put(R.id.llContent, 10);
        viewsWithIds.put(R.id.mivEdit, 11);
        viewsWithIds.put(R.id.spCoverageAmt, 12);
        viewsWithIds.put(R.id.llCustomSumAssured, 13);
        viewsWithIds.put(R.id.tiSumAssured, 14);
        viewsWithIds.put(R.id.etSumAssured, 15);
        viewsWithIds.put(R.id.spCover, 16);
        viewsWithIds.put(R.id.nscrollView, 17);
        viewsWithIds.put(R.id.recyclePlanList, 18);
        viewsWithIds.put(R.id.empty_view, 19);
        viewsWithIds.put(R.id.btnComparePlans, 20);
        viewsWithIds.put(R.id.fabFilter, 21);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until executeBindings() runs.
     */
    private long dirtyFlags = -1L;

    public PlanListBinding3(DataBindingComponent bindingComponent, View view) {
        // A single mapBindings walk fills all 22 slots before the private constructor reads any of
        // them.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 22, includes, viewsWithIds));
    }

    private PlanListBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order: slot 20 comes
        // first, and the root slot 0 is passed as a RelativeLayout between slots 3 and 16. A
        // reordered argument lands a view in the wrong parameter or throws ClassCastException.
        super(bindingComponent, root, 1
                , (AppCompatButton) bindings[20], (AppCompatTextView) bindings[19], (AppCompatEditText) bindings[15]
                , (FloatingActionButton) bindings[21], (LinearLayout) bindings[10], (LinearLayout) bindings[13]
                , (LinearLayout) bindings[5], (LinearLayout) bindings[2], (MaterialIconView) bindings[11]
                , (MaterialIconView) bindings[6], (MaterialIconView) bindings[4], (NestedScrollView) bindings[17]
                , (RecyclerViewEmpty) bindings[18], (RelativeLayout) bindings[3], (RelativeLayout) bindings[0]
                , (AppCompatSpinner) bindings[16], (AppCompatSpinner) bindings[12], (TextInputLayout) bindings[14]
                , (AppBarBinding) bindings[1], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[7]
                , (AppCompatTextView) bindings[8]
        );
        // Clears the plain tag on the parent's rlSecond view once mapping is done.
        rlSecond.setTag(null);
        // Routes the include's rebind requests through this binding; the super call must have set
        // includedLayout first.
        setContainedBinding(includedLayout);
        setRootTag(root);
        // Runs after setContainedBinding because it also invalidates the include.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The reset happens under the lock shared with hasPendingBindings() and invalidateAll().
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the include's pending bindings; this binding applies no view values of its own.
        executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Asked outside the lock, so the result is true if either this binding or the include
        // still has work.
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value counts as pending, since the flags are only compared with zero.
            dirtyFlags = 2;
        }
        // The include is invalidated together with this binding before requestRebind() is called.
        includedLayout.invalidateAll();
        // Hands the pass to the data binding scheduler instead of running executeBindings inline.
        requestRebind();
    }
}
