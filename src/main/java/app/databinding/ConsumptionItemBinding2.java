package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

/**
 * Concrete binding for one consumption item row. Slot 0 is the root LinearLayout, and slots 1 to 5
 * are the views listed in sViewsWithIds.
 */
public class ConsumptionItemBinding2 extends EntryFormBinding {

    /**
     * The layout has no included sub-layouts, so no include table is needed.
     */
    private static final IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * All bits start set, so hasPendingBindings() reports pending work until executeBindings() clears the flags.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvItem, 1);
        sViewsWithIds.put(R.id.etItemConsumption, 2);
        sViewsWithIds.put(R.id.spItemFreq, 3);
        sViewsWithIds.put(R.id.spItemSince, 4);
        sViewsWithIds.put(R.id.vSep, 5);
    }

    public ConsumptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The size 6 must cover every slot index used here, which runs from 0 to 5. Adding an id
        // needs a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConsumptionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given to that id in the static block, or the
        // constructor throws ClassCastException.
        super(bindingComponent, root, 0

                , (AppCompatEditText) bindings[ 2]

                , (LinearLayout) bindings[ 0]

                , (AppCompatSpinner) bindings[ 3]

                , (AppCompatSpinner) bindings[ 4]

                , (AppCompatTextView) bindings[ 1]
                , (View) bindings[ 5]
        );
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Flags are read and written under this lock in executeBindings, hasPendingBindings and invalidateAll, so these calls stay consistent
        // across threads.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This sets one bit, so hasPendingBindings() returns true until the next executeBindings().
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
