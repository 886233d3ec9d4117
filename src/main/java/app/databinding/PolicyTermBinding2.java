/*
 * Binds a policy-term premium row. Five ids map to slots 1–5, and the constructor casts the
 * resolved views and passes them to the superclass. A dirty flag tracks a pending rebind, which
 * executeBindings clears without binding any values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PolicyTermBinding2 extends RowAllPremiumBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.llInner, 1);
        viewIdMap.put(R.id.txtPolicyTerm, 2);
        viewIdMap.put(R.id.cbPremium, 3);
        viewIdMap.put(R.id.txtPremium, 4);
        viewIdMap.put(R.id.txtSaving, 5);
    }

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public PolicyTermBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 6: slot 0 for the root plus slots 1–5. Example: cbPremium maps to 3,
        // so bindings[3] is cast to AppCompatCheckBox and passed first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private PolicyTermBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[3]
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[5]
        );
        // container2 is a superclass field. Clearing its tag and calling setRootTag lets the
        // library look this binding up from root.
        this.container2.setTag(null);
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
