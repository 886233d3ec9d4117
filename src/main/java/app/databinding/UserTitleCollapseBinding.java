/*
 * Binds a small layout with no included layouts and no observed fields. Four views are mapped by
 * id into slots 1 to 4 of a five-slot array, with the root in slot 0, and slots 1 to 4 are handed
 * to the superclass. The dirty flag only records that a pass is owed, and executeBindings just
 * clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class UserTitleCollapseBinding extends CollapsibleHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes, mapBindings receives null, and the array holds only the root and the
        // four id-mapped views.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUserTitle, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.mivCollapse, 3);
        sViewsWithIds.put(R.id.llSubQueDetail, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    public UserTitleCollapseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private UserTitleCollapseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing in this binding is observed for changes.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending. There are no child bindings to invalidate,
                // so only this flag and the scheduled rebind matter.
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
            // Clearing the flag is the entire pass, because this binding has no expressions to
            // evaluate and no children to flush.
            mDirtyFlags = 0x0L;
        }
    }

}
