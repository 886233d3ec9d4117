/*
 * Binds a list layout with a caption, a RecyclerViewEmpty list and an empty-state text to the
 * EmptyListBinding fields. The views are found by id once at construction. Afterwards only a
 * pending-rebind flag changes, because executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

public class FeaturesBinding extends EmptyListBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvCaption, 1);
        viewsWithIds.put(R.id.rvFeatures, 2);
        viewsWithIds.put(R.id.empty_view, 3);

    }
    // views
    private final LinearLayout rootLayout;
    /**
     * The flag starts nonzero (-1, all 64 bits set); invalidateAll at the end of the constructor
     * sets it to 1, and executeBindings sets it to 0. hasPendingBindings only tests for nonzero,
     * so it returns false only after a rebind has run.
     */
    private long dirtyFlags = -1L;

    public FeaturesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FeaturesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ids, not the slot numbers, so
        // empty_view from slot 3 goes first and tvCaption from slot 1 goes last.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (RecyclerViewEmpty) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
