/*
 * Binds a row holding an item label, a consumption input, two spinners and a separator view to the
 * FormInputBinding fields. Unlike the other bindings here, it keeps no root field of its own: the
 * root LinearLayout from slot 0 goes to the parent as the second argument. After construction only
 * a pending-rebind flag changes.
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

public class ItemConsumptionBinding extends FormInputBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        // Five ids take slots 1 to 5 and the root takes slot 0, which gives the array size of 6
        // passed to mapBindings.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvItem, 1);
        viewsWithIds.put(R.id.etItemConsumption, 2);
        viewsWithIds.put(R.id.spItemFreq, 3);
        viewsWithIds.put(R.id.spItemSince, 4);
        viewsWithIds.put(R.id.vSep, 5);

    }
    private long dirtyFlags = -1L;

    public ItemConsumptionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }
    private ItemConsumptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[2]
                , (LinearLayout) bindings[0]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatTextView) bindings[1]
                , (View) bindings[5]
        );
        // container is a parent field read right after super, so the parent constructor has to
        // assign it first; it is the only view whose tag this class clears.
        this.container.setTag(null);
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
