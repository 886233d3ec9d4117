package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PrivacyPolicyBinding2  extends InvestConditionsBinding {

    /**
     * Null because this layout declares no included sub-layouts.
     */
    private static final ViewDataBinding.IncludedLayouts _sIncludes = null;
    private static final SparseIntArray _sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Each id maps to its slot in the bindings array. Slot 0 is taken by the root, so
        // numbering starts at 1.
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.cardView, 1);
        _sViewsWithIds.put(R.id.tvTitle, 2);
        _sViewsWithIds.put(R.id.wvPrivacy, 3);
        _sViewsWithIds.put(R.id.btnOK, 4);
        _sViewsWithIds.put(R.id.mivClose, 5);
    }
    /**
     * Starts as all bits set, so the binding counts as dirty before the first clear.
     */
    private long _mDirtyFlags = -1L;
    // views
    private final RelativeLayout _rootLayout;

    public PrivacyPolicyBinding2(DataBindingComponent _bindingComponent, View _root) {
        // 6 is the array size: the root plus the five mapped ids. Adding an id means raising this
        // count.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 6, _sIncludes, _sViewsWithIds));
    }

    private PrivacyPolicyBinding2(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The indices are chosen to follow the superclass parameter order, not the order of the id
        // table.
        super(_bindingComponent, _root, 0
              ,(AppCompatTextView) _bindings[4]
                 ,(CardView) _bindings[1]
                 ,(MaterialIconView) _bindings[5]
                 ,(AppCompatTextView) _bindings[2]
                 ,(WebView) _bindings[3]
        );
        // views
        this._rootLayout = (RelativeLayout) _bindings[0];
        // The root's tag is reset to null after the array has been built from the view tree.
        this._rootLayout.setTag(null);
        setRootTag(_root);
        // Runs last, after the root and bindings exist, so the first pass sees every view
        // assigned.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // A full clear to zero, done under the same lock that invalidateAll and hasPendingBindings use.
                _mDirtyFlags = 0L;
        }
    }

    // whether any dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
            // Sets a single bit, not the -1 used at construction. Either value makes hasPendingBindings report
            // true.
            _mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
