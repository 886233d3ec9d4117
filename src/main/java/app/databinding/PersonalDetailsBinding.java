/*
 * Attaches a member details card layout to the fields of PolicyOptionsBinding. The static table
 * gives 31 view ids fixed slots from 1 to 31, mapBindings fills a 33-element array from the
 * inflated tree, and the private constructor casts the slots and passes them in the superclass's
 * parameter order. Construction ends by tagging the root and calling invalidateAll. From then on
 * one long of dirty flags is set by invalidateAll, cleared by executeBindings and read by
 * hasPendingBindings, each under the instance lock.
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

public class PersonalDetailsBinding extends PolicyOptionsBinding {

    private static final ViewDataBinding.IncludedLayouts _sIncludes = null;
    private static final SparseIntArray _sViewsWithIds;

    // view ids mapped to their index in the bindings array
    static {
        // Ids 1 to 31 map to array slots, slot 0 is the root RelativeLayout (the card) and slot 32 the
        // LinearLayout tagged binding_32.
        _sViewsWithIds = new SparseIntArray();
        // Each index must be unique and below the array size passed to mapBindings; two ids given
        // one index would leave only one of their views in that slot.
        _sViewsWithIds.put(R.id.rlTitleLay, 1);
        _sViewsWithIds.put(R.id.tvTitle, 2);
        _sViewsWithIds.put(R.id.tvAge, 3);
        _sViewsWithIds.put(R.id.mivCollapse, 4);
        _sViewsWithIds.put(R.id.llInnerView, 5);
        _sViewsWithIds.put(R.id.spSalutation, 6);
        _sViewsWithIds.put(R.id.etFirstName, 7);
        _sViewsWithIds.put(R.id.etMiddleName, 8);
        _sViewsWithIds.put(R.id.etLastName, 9);
        _sViewsWithIds.put(R.id.etDob, 10);
        _sViewsWithIds.put(R.id.rlHeight, 11);
        _sViewsWithIds.put(R.id.spFeet, 12);
        _sViewsWithIds.put(R.id.spInch, 13);
        _sViewsWithIds.put(R.id.etWeight, 14);
        _sViewsWithIds.put(R.id.rlOccupation, 15);
        _sViewsWithIds.put(R.id.txtOccupation, 16);
        _sViewsWithIds.put(R.id.rlOtherDesc, 17);
        _sViewsWithIds.put(R.id.spOccupationOther, 18);
        _sViewsWithIds.put(R.id.rlMaritalStatus, 19);
        _sViewsWithIds.put(R.id.spMaritalStatus, 20);
        _sViewsWithIds.put(R.id.etMobile, 21);
        _sViewsWithIds.put(R.id.rlGender, 22);
        _sViewsWithIds.put(R.id.spGender, 23);
        _sViewsWithIds.put(R.id.rlSumInsured, 24);
        _sViewsWithIds.put(R.id.spSumInsured, 25);
        _sViewsWithIds.put(R.id.rlEduQuali, 26);
        _sViewsWithIds.put(R.id.spEducation, 27);
        _sViewsWithIds.put(R.id.etOtherEduQuali, 28);
        _sViewsWithIds.put(R.id.etDesignation, 29);
        _sViewsWithIds.put(R.id.etBusiness, 30);
        _sViewsWithIds.put(R.id.etWaistline, 31);
    }
    /**
     * -1 sets every bit; the constructor's own invalidateAll call replaces it with 1 before the
     * constructor returns.
     */
    private long _mDirtyFlags = -1L;

    public PersonalDetailsBinding(DataBindingComponent _bindingComponent, View _root) {
        // 33 slots: the root, thirty-one ids and one tag. This count must track the table above.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 33, _sIncludes, _sViewsWithIds));
    }

    /**
     * Called only from the public constructor once mapBindings has built the array; each cast
     * assumes the layout holds a view of that type at the matching id, otherwise
     * ClassCastException is thrown here.
     */
    private PersonalDetailsBinding(DataBindingComponent _bindingComponent, View _root, Object[] _bindings) {
        // The order follows the superclass parameter list. Slots 30 and 29 come first; the header,
        // slot 1, is the extraPanel (titleBar) and the root, slot 0, is panelSeven.
        super(_bindingComponent, _root, 0
              ,(CustomRelativeLayout) _bindings[30]
                 ,(CustomRelativeLayout) _bindings[29]
                 ,(CustomRelativeLayout) _bindings[10]
                 ,(CustomRelativeLayout) _bindings[7]
                 ,(CustomRelativeLayout) _bindings[9]
                 ,(CustomRelativeLayout) _bindings[8]
                 ,(CustomRelativeLayout) _bindings[21]
                 ,(CustomRelativeLayout) _bindings[28]
                 ,(CustomRelativeLayout) _bindings[31]
                 ,(CustomRelativeLayout) _bindings[14]
                 ,(LinearLayout) _bindings[5]
                 ,(LinearLayout) _bindings[32]
                 ,(MaterialIconView) _bindings[4]
                 ,(RelativeLayout) _bindings[26]
                 ,(RelativeLayout) _bindings[22]
                 ,(RelativeLayout) _bindings[1]
                 ,(RelativeLayout) _bindings[19]
                 ,(RelativeLayout) _bindings[15]
                 ,(RelativeLayout) _bindings[17]
                 ,(RelativeLayout) _bindings[24]
                 ,(RelativeLayout) _bindings[0]
                 ,(AppCompatSpinner) _bindings[27]
                 ,(AppCompatSpinner) _bindings[12]
                 ,(AppCompatSpinner) _bindings[23]
                 ,(AppCompatSpinner) _bindings[13]
                 ,(AppCompatSpinner) _bindings[20]
                 ,(AppCompatSpinner) _bindings[18]
                 ,(AppCompatSpinner) _bindings[6]
                 ,(AppCompatSpinner) _bindings[25]
                 ,(AppCompatTextView) _bindings[3]
                 ,(AppCompatTextView) _bindings[2]
                 ,(AppCompatTextView) _bindings[16]
        );
        // views
        this.footerLayout.setTag(null);
        // Registers this binding on the root view so the binding can be found from that view
        // later.
        setRootTag(_root);
        // Sets the flags to 1 and asks for a rebind, so hasPendingBindings is true from here until
        // the rebind pass runs executeBindings.
        invalidateAll();
    }

    // clears the dirty flags
    @Override
    protected void executeBindings() {
        synchronized(this) {
                // Only the flags change; no view is written, since the class binds no variables.
                _mDirtyFlags = 0L;
        }
    }

    // whether any dirty flags are set
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Tests the whole long, so any one of its 64 bits counts as pending work.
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
            // A single bit, 1, rather than -1; either is nonzero, which is all hasPendingBindings
            // checks.
            _mDirtyFlags = 1L;
        }
        // Outside the lock, so the lock guards only the flag write and not the rebind request.
        requestRebind();
    }
}
