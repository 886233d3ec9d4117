/*
 * Connects a filter screen layout of 18 view slots to PlanFilterBinding's fields. Ids 1 to 17 come
 * from the static table, and slot 0, the root LinearLayout, is kept in a private field here
 * because the superclass constructor takes no parameter for it. The constructor maps the view
 * tree, passes the typed views up, clears the root's tag, tags the root with this binding and
 * marks everything dirty. The three overrides then share one long of dirty flags under the
 * instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fensavo.R;

public class FilterBinding extends PlanFilterBinding {

    private static final ViewDataBinding.IncludedLayouts _sIncludes = null;
    private static final SparseIntArray _sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Seventeen ids take indexes 1 to 17; index 0 stays free for the root.
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.toolbar, 1);
        _sViewsWithIds.put(R.id.tvReset, 2);
        _sViewsWithIds.put(R.id.nsvRoot, 3);
        _sViewsWithIds.put(R.id.llTenure, 4);
        _sViewsWithIds.put(R.id.spPolicyTenure, 5);
        _sViewsWithIds.put(R.id.llSort, 6);
        _sViewsWithIds.put(R.id.tvLowToHigh, 7);
        _sViewsWithIds.put(R.id.tvHighToLow, 8);
        _sViewsWithIds.put(R.id.ll1, 9);
        _sViewsWithIds.put(R.id.spDiseases, 10);
        _sViewsWithIds.put(R.id.cbCopay, 11);
        _sViewsWithIds.put(R.id.cbRentLimit, 12);
        _sViewsWithIds.put(R.id.cbRestoreBenefits, 13);
        _sViewsWithIds.put(R.id.cbAyurvedaHomeo, 14);
        _sViewsWithIds.put(R.id.cbMaternity, 15);
        _sViewsWithIds.put(R.id.rvBrands, 16);
        _sViewsWithIds.put(R.id.fabApplyFilter, 17);
    }
    private long _mDirtyFlags = -1L;
    // views
    private final LinearLayout _rootLayout;

    public FilterBinding(DataBindingComponent _bindingComponent, View _root) {
        // 18 is the root slot plus the seventeen ids in the table.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 18, _sIncludes, _sViewsWithIds));
    }

    private FilterBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments follow the superclass parameter list, so slots appear out of order (14, 11, 15
        // and so on); a cast that does not match the layout throws ClassCastException at
        // construction.
        super(_bindingComponent, _root, 0
              ,(AppCompatCheckBox) _bindings[14]
                 ,(AppCompatCheckBox) _bindings[11]
                 ,(AppCompatCheckBox) _bindings[15]
                 ,(AppCompatCheckBox) _bindings[12]
                 ,(AppCompatCheckBox) _bindings[13]
                 ,(FloatingActionButton) _bindings[17]
                 ,(LinearLayout) _bindings[9]
                 ,(LinearLayout) _bindings[6]
                 ,(LinearLayout) _bindings[4]
                 ,(NestedScrollView) _bindings[3]
                 ,(RecyclerView) _bindings[16]
                 ,(AppCompatSpinner) _bindings[10]
                 ,(AppCompatSpinner) _bindings[5]
                 ,(Toolbar) _bindings[1]
                 ,(AppCompatTextView) _bindings[8]
                 ,(AppCompatTextView) _bindings[7]
                 ,(TextView) _bindings[2]
        );
        // views
        this._rootLayout = (LinearLayout) _bindings[0];
        // Drops the plain tag the layout put on the root, which mapBindings has already read.
        this._rootLayout.setTag(null);
        setRootTag(_root);
        // Sets the flags to 1 and requests a rebind, so a new binding reports pending work until
        // the first pass.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Written under this instance's lock, so it cannot interleave with invalidateAll or hasPendingBindings.
                _mDirtyFlags = 0L;
        }
    }

    // whether any dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending: 1 after invalidateAll, 0 after executeBindings.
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
        // Runs outside the lock; the scheduled pass later calls executeBindings, which zeroes the
        // flags.
        requestRebind();
    }
}
