/*
 * Binds a two-text row, a label and its data, to the TwoTextBinding fields, finding both by id
 * once at construction. Its dirty flag only records whether a rebind is pending, since
 * executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class LabelDataBinding extends TwoTextBinding{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvLabel, 1);
        viewsWithIds.put(R.id.tvData, 2);

    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public LabelDataBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private LabelDataBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvData from slot 2 is passed before tvLabel from slot 1, following the alphabetical
        // order of the ids rather than the slot numbers.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Resetting the flag to 0 under the lock is all a rebind does, so hasPendingBindings turns
        // false once the scheduled rebind has run.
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
