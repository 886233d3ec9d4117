/*
 * Maps a layout holding a check box and an edit text, both found by id, into the superclass
 * fields, and keeps the outer LinearLayout privately. With no includes and no expressions, its
 * binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ReasonQuestionBinding  extends TermEdelRowBinding   {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids use slots 1 and 2 and the outer layout uses slot 0, so mapBindings is asked for 3
     * entries; sIncludes is null because nothing is included.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout rootLayout;
    // dirty flags; all bits set until the first binding pass
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.cbQues, 1);
        sViewsWithIds.put(com.fensavo.R.id.etReason, 2);
    }

    public ReasonQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * The check box and edit text go to the superclass in its parameter order; 0 is the local
     * field count.
     */
    private ReasonQuestionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            );
        // The outer layout is found by its tag, which is cleared after mapping.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
