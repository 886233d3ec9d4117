/*
 * Binds a five-slot layout with no includes. The root sits in slot 0 and is found by its tag,
 * while the id table puts a header row, a title, an icon and a detail container in slots 1 to 4
 * for IconRowBinding. With nothing bound by expression, invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class SubQuestionBinding3 extends IconRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUserTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.mivCollapse, 3);
        sViewsWithIds.put(R.id.llSubQueDetail, 4);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public SubQuestionBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SubQuestionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The views are passed in superclass order, slots 4, 3, 1, 2, so the detail LinearLayout
        // comes first; zero local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the all-ones start value; requestRebind schedules executeBindings,
                // which clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
