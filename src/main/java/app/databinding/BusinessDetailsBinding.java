/*
 * Binds an inflated form layout's views to the fields of PolicySummaryBinding without any data
 * variables. A static table gives 24 view ids fixed slots, the public constructor has
 * ViewDataBinding.mapBindings fill a 25-slot array from the view tree, and the private constructor
 * casts those slots and hands them to the superclass. One long of dirty flags, guarded by the
 * instance lock, links the three overrides: invalidateAll sets it and requests a rebind, the
 * rebind pass zeroes it in executeBindings, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class BusinessDetailsBinding extends PolicySummaryBinding {

    /**
     * No included layouts, so mapBindings has no include tags to resolve here.
     */
    private static final ViewDataBinding.IncludedLayouts _sIncludes = null;
    private static final SparseIntArray _sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Index 0 is not listed because mapBindings puts the root view there, so listed indexes
        // start at 1 and the highest, 24, sets the array size of 25 passed below.
        _sViewsWithIds = new SparseIntArray();
        _sViewsWithIds.put(R.id.rlTitleLay, 1);
        _sViewsWithIds.put(R.id.tvTitle, 2);
        _sViewsWithIds.put(R.id.tvAge, 3);
        _sViewsWithIds.put(R.id.mivCollapse, 4);
        _sViewsWithIds.put(R.id.llInnerView, 5);
        _sViewsWithIds.put(R.id.rlVehOwner, 6);
        _sViewsWithIds.put(R.id.spVehicleOwnedBy, 7);
        _sViewsWithIds.put(R.id.etOrganization, 8);
        _sViewsWithIds.put(R.id.llCommonView, 9);
        _sViewsWithIds.put(R.id.llFirst, 10);
        _sViewsWithIds.put(R.id.spSalutation, 11);
        _sViewsWithIds.put(R.id.etFirstName, 12);
        _sViewsWithIds.put(R.id.etMiddleName, 13);
        _sViewsWithIds.put(R.id.etLastName, 14);
        _sViewsWithIds.put(R.id.etPanNo, 15);
        _sViewsWithIds.put(R.id.etDob, 16);
        _sViewsWithIds.put(R.id.etAadhaarNo, 17);
        _sViewsWithIds.put(R.id.rlOccupation, 18);
        _sViewsWithIds.put(R.id.spOccupation, 19);
        _sViewsWithIds.put(R.id.rlMaritalStatus, 20);
        _sViewsWithIds.put(R.id.spMaritalStatus, 21);
        _sViewsWithIds.put(R.id.etDriverExp, 22);
        _sViewsWithIds.put(R.id.etOccupationBajaj, 23);
        _sViewsWithIds.put(R.id.etGSTNumber, 24);
    }
    /**
     * Starts fully dirty, so hasPendingBindings returns true before the first clear.
     */
    private long _mDirtyFlags = -1L;

    public BusinessDetailsBinding(DataBindingComponent _bindingComponent, View _root) {
        // The length 25 must cover slot 0 plus every index in the table; a larger index added
        // above needs this count raised with it.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 25, _sIncludes, _sViewsWithIds));
    }

    private BusinessDetailsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // Arguments go in the superclass's parameter order, not slot order, and each cast must
        // match the view the layout has at that id, or construction fails with ClassCastException;
        // slot 0, the root, is passed as a LinearLayout.
        super(_bindingComponent, _root, 0
              ,(CustomRelativeLayout) _bindings[17]
                 ,(CustomRelativeLayout) _bindings[16]
                 ,(CustomRelativeLayout) _bindings[22]
                 ,(CustomRelativeLayout) _bindings[12]
                 ,(CustomRelativeLayout) _bindings[24]
                 ,(CustomRelativeLayout) _bindings[14]
                 ,(CustomRelativeLayout) _bindings[13]
                 ,(CustomRelativeLayout) _bindings[23]
                 ,(CustomRelativeLayout) _bindings[8]
                 ,(CustomRelativeLayout) _bindings[15]
                 ,(LinearLayout) _bindings[9]
                 ,(LinearLayout) _bindings[10]
                 ,(LinearLayout) _bindings[5]
                 ,(LinearLayout) _bindings[0]
                 ,(MaterialIconView) _bindings[4]
                 ,(RelativeLayout) _bindings[20]
                 ,(RelativeLayout) _bindings[18]
                 ,(RelativeLayout) _bindings[1]
                 ,(RelativeLayout) _bindings[6]
                 ,(AppCompatSpinner) _bindings[21]
                 ,(AppCompatSpinner) _bindings[19]
                 ,(AppCompatSpinner) _bindings[11]
                 ,(AppCompatSpinner) _bindings[7]
                 ,(AppCompatTextView) _bindings[3]
                 ,(AppCompatTextView) _bindings[2]
        );
        // views
        this.footerLayout.setTag(null);
        // Tags the root view with this binding so the binding can later be looked up from that
        // view.
        setRootTag(_root);
        // Leaves the flags at 1 rather than the initial -1; both are nonzero, so the first rebind
        // pass still runs.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Zeroing the flags is the whole pass: the class binds no variables, so no view is
                // written.
                _mDirtyFlags = 0L;
        }
    }

    // whether any dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. Example: after the constructor the flags are 1, so this returns
            // true until executeBindings sets them to 0.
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
        // Called after the lock is released, so the lock covers only the flag write; the rebind it
        // schedules is what ends in executeBindings.
        requestRebind();
    }
}
