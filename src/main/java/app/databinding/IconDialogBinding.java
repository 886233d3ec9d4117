/*
 * Binds a dialog layout of an icon, a label and an OK button to the ImageTextBinding fields. The
 * views are collected by id once when the binding is constructed, and afterwards only a flag
 * recording whether a rebind is pending changes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class IconDialogBinding extends ImageTextBinding{

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.ivIcon, 1);
        viewsWithIds.put(R.id.tvLabel, 2);
        viewsWithIds.put(R.id.btnOK, 3);

    }
    // views
    private final LinearLayout rootLayout;
    private long dirtyFlags = -1L;

    public IconDialogBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private IconDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The OK button is cast to AppCompatTextView, so the layout must declare btnOK as that
        // class or a subclass, or construction throws ClassCastException. It is passed first
        // because the arguments follow the alphabetical order of the ids.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[3]
                , (AppCompatImageView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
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
        // invalidateAll marks the binding dirty before requestRebind schedules executeBindings,
        // which resets the flag; hasPendingBindings reads the flag under the same lock.
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
