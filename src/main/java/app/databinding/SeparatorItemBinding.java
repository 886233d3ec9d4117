/*
 * Binds a separator row, a text view and a plain View, to HeaderBinding through a three-slot
 * array: the root LinearLayout at 0, tvData at 1 and vSep at 2. Construction tags the root and
 * marks the flags dirty. The three overrides then share one long under the instance lock, set to 1
 * by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

public class SeparatorItemBinding extends HeaderBinding {

    private static final ViewDataBinding.IncludedLayouts _sIncludes = null;
    private static final SparseIntArray _sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.tvData, 1);
        _sViewsWithIds.put(R.id.vSep, 2);
    }
    private long _mDirtyFlags = -1L;
    // views
    private final LinearLayout _rootLayout;

    public SeparatorItemBinding(DataBindingComponent _bindingComponent, View _root) {
        // 3 is the root slot plus the two ids in the table.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 3, _sIncludes, _sViewsWithIds));
    }

    private SeparatorItemBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // vSep is passed as a plain View, so any view type under that id passes the cast.
        super(_bindingComponent, _root, 0
              ,(AppCompatTextView) _bindings[1]
                 ,(View) _bindings[2]
        );
        // views
        this._rootLayout = (LinearLayout) _bindings[0];
        this._rootLayout.setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                _mDirtyFlags = 0L;
        }
    }

    // whether any dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: right after construction the flags are 1, so this is true until a rebind
            // pass zeroes them.
            if (_mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    // marks all bindings dirty
    @Override
    public void invalidateAll() {
        synchronized(this) {
            _mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
