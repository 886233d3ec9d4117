/*
 * Binds a row of one icon view and two text views under a LinearLayout root, handing the views to
 * the superclass and binding no variables of its own. The public constructor has mapBindings fill
 * a four-slot array, and the private one casts each slot into its superclass field. The three
 * overrides only set, test and reset one dirty flag, so a requested rebind updates no views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fensavo.R;

public class AddIncludeBindingImpl extends IncludeItemBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, which has no id entry, so the three ids take slots 1 to
        // 3 and mapBindings is asked for 4 slots.
        sViewsWithIds.put(R.id.imgcheck, 1);
        sViewsWithIds.put(R.id.tvAddName, 2);
        sViewsWithIds.put(R.id.tvAddInclude, 3);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.LinearLayout mboundView0;

    public AddIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AddIncludeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not the slot order: bindings[3]
        // (tvAddInclude) is passed before bindings[2] (tvAddName).
        super(bindingComponent, root, 0
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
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

}
