/*
 * Concrete binding for a row with a text view and three edit texts and no observable fields. It
 * maps four ids to slots 1–4 and passes those views, plus the root from slot 0, to the superclass.
 * The constructor clears the root's tag, registers the binding on the root and marks it dirty.
 * After that, a rebind only resets the single flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class DataEntryBinding extends ThreeFieldFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvItem, 1);
        sViewsWithIds.put(R.id.etDataText, 2);
        sViewsWithIds.put(R.id.etDataNumber, 3);
        sViewsWithIds.put(R.id.etDataNumMax, 4);
    }
    /**
     * -1 reads as pending from the start. The constructor's invalidateAll then sets it to 1.
     */
    private long mDirtyFlags = -1L;

    public DataEntryBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 for the root and 1–4 for the ids above. There are no includes, so
        // sIncludes is null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DataEntryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, which is 4, 3, 2, 0, 1 here. So
        // the etDataNumMax view comes first and the root is fourth.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // containerLayout is the superclass field filled from slot 0; clearing its tag lets setRootTag
        // register this binding.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound in this layout, so executing bindings amounts to marking the
            // binding clean.
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
