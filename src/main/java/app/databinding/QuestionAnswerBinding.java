/*
 * Finds seven views by id in an inflated layout, passes them to the superclass by position and
 * keeps the outer LinearLayout privately. With no included layouts and no data expressions, a
 * binding pass only resets the dirty flag, and pending work means only that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class QuestionAnswerBinding  extends SectionLayoutsBinding   {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Ids take slots 1 to 7 and the outer layout takes slot 0, which gives the 8 entries passed to
     * mapBindings. sIncludes stays null because nothing is included.
     */
    private static final SparseIntArray sViewsWithIds;
    // views
    private final android.widget.LinearLayout mainLayout;
    // dirty flags; all bits set until the first binding pass
    private long mDirtyFlags = -1;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.tvMainQueCode, 1);
        sViewsWithIds.put(com.fensavo.R.id.tvMainQue, 2);
        sViewsWithIds.put(com.fensavo.R.id.llAnsCbUsers, 3);
        sViewsWithIds.put(com.fensavo.R.id.llAnsCbEt, 4);
        sViewsWithIds.put(com.fensavo.R.id.llEtViewUser, 5);
        sViewsWithIds.put(com.fensavo.R.id.llAnsUserDropDownView, 6);
        sViewsWithIds.put(com.fensavo.R.id.llAnsUserView, 7);
    }

    public QuestionAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view stored in that slot and the superclass parameter order; 0 is
     * the local field count.
     */
    private QuestionAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Slot 0 is not listed by id, so mapBindings found it by tag; the tag is cleared once
        // mapping is done.
        this.mainLayout = (android.widget.LinearLayout) bindings[0];
        this.mainLayout.setTag(null);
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
