/*
 * Binds an answer row layout that has no data variables or includes. It locates the root and seven
 * id views, passes the seven to the superclass as typed fields, and keeps only a dirty flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class AnswerUsersBinding extends AbstractLayoutRowsBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its index in the array mapBindings returns; slot 0 is the root, so ids
     * start at 1.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvMainQueCode, 1);
        viewsWithIds.put(R.id.tvMainQue, 2);
        viewsWithIds.put(R.id.llAnsCbUsers, 3);
        viewsWithIds.put(R.id.llAnsCbEt, 4);
        viewsWithIds.put(R.id.llEtViewUser, 5);
        viewsWithIds.put(R.id.llAnsUserDropDownView, 6);
        viewsWithIds.put(R.id.llAnsUserView, 7);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings clears it.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public AnswerUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots: the root in slot 0 plus the seven id entries in slots 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }
    private AnswerUsersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then attaches this binding
        // to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is bit 0, the invalidate-all bit for a binding with no local fields;
                // requestRebind then schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
