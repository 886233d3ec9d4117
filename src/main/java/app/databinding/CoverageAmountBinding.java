package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

/**
 * Binding for a layout with an icon, a label, a RecyclerViewEmpty list and an empty view. Each
 * view is looked up by the tag number it is given in sViewsWithIds.
 */
public class CoverageAmountBinding extends RecyclerEmptyBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These tag numbers are positions in the bindings array. Index 0 is the root, so the
        // highest tag plus one must equal the size passed to mapBindings (here 4 + 1 = 5).
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.rvCovgAmt, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }

    private final LinearLayout rootLayout;

    /**
     * Starts at -1L, which has every bit set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long mDirtyFlags = -1L;

    public CoverageAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CoverageAmountBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not the tag order. A wrong index
        // gives a ClassCastException or a misplaced view.
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (RecyclerViewEmpty) bindings[3]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // The root's tag is cleared once it has been taken from bindings[0].
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty once, after every view field has been assigned.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
