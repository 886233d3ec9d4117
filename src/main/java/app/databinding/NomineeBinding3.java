/*
 * Binds a nominee row layout. Four view ids map to slots 1–4, and the constructor collects those
 * views from the root's tree and passes them, typed, to the superclass. A dirty flag records
 * whether a rebind is pending. No variables are bound, so executeBindings only clears the flag,
 * and the constructor's invalidateAll call leaves each new instance pending until that first run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

public class NomineeBinding3 extends SpinnerRowBinding2  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.tvNomMember, 1);
        viewIdMap.put(R.id.etNomineeName, 2);
        viewIdMap.put(R.id.rlNomRelation, 3);
        viewIdMap.put(R.id.spNomRelation, 4);
    }

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public NomineeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 5: root slot 0 plus slots 1–4. Example: spNomRelation maps to 4, so
        // bindings[4] must be an AppCompatSpinner or the cast throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private NomineeBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (CustomRelativeLayout) bindings[2]
                , (LinearLayout) bindings[0]
                , (RelativeLayout) bindings[3]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatTextView) bindings[1]
        );
        // Clears the container's tag after mapping, then setRootTag ties this binding to root so
        // the library can find it from that view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
