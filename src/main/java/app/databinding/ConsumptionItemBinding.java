/*
 * Binds a row layout with a label, an edit field, a spinner and a separator view to typed fields
 * of its parent binding. The ID table picks array slots for mapBindings, and the private
 * constructor casts them in the parent's order. The flag methods track a rebind that does nothing
 * beyond clearing the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class ConsumptionItemBinding extends EditRowBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItem, 1);
        sViewsWithIds.put(R.id.etItemConsumption, 2);
        sViewsWithIds.put(R.id.spItemFreq, 3);
        sViewsWithIds.put(R.id.vSep, 4);
    }

    private long mDirtyFlags;

    public ConsumptionItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionItemBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // The order here is slot 2, 0, 3, 1, 4. The root LinearLayout in slot 0 becomes the
        // parent's inputRow field, which is why the next lines clear its tag through inputRow.
        super(bindings, view, 0, (AppCompatEditText) objArr[2], (LinearLayout) objArr[0], (AppCompatSpinner) objArr[3], (AppCompatTextView) objArr[1], (View) objArr[4]);

        this.mDirtyFlags = -1;
        this.inputRow.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
