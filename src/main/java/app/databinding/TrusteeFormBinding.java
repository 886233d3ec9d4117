/*
 * Binds a form block with a delete icon, a type spinner, a name field, a date row and address
 * fields to typed fields of its parent binding, while keeping the root LinearLayout here.
 * mapBindings fills eleven slots from the ID table, and the private constructor casts them in the
 * parent's order. The flag methods track rebinds that only reset the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class TrusteeFormBinding extends FormFieldsBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mivDelete, 1);
        sViewsWithIds.put(R.id.rlTrusteeType, 2);
        sViewsWithIds.put(R.id.spTrusteeType, 3);
        sViewsWithIds.put(R.id.etTrusteeName, 4);
        sViewsWithIds.put(R.id.rlDOB, 5);
        sViewsWithIds.put(R.id.etDOB, 6);
        sViewsWithIds.put(R.id.etAddress, 7);
        sViewsWithIds.put(R.id.etCity, 8);
        sViewsWithIds.put(R.id.etState, 9);
        sViewsWithIds.put(R.id.etPincode, 10);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags;

    public TrusteeFormBinding(DataBindingComponent bindings, View root) {
        // The length 11 is slot 0 for the root plus the ten IDs in slots 1 to 10.
        this(bindings, root, mapBindings(bindings, root, 11, sIncludes, sViewsWithIds));
    }
    private TrusteeFormBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // The parent order is slot 7, 8, 6, 10, 9, 4, 1, 5, 2, 3. etDOB in slot 6 is cast to
        // AppCompatTextView, while the other et views are cast to CustomRelativeLayout. The layout
        // must declare each view with the matching type, or construction throws
        // ClassCastException.
        super(bindings, view, 0, (CustomRelativeLayout) objArr[7], (CustomRelativeLayout) objArr[8], (AppCompatTextView) objArr[6], (CustomRelativeLayout) objArr[10], (CustomRelativeLayout) objArr[9], (CustomRelativeLayout) objArr[4], (MaterialIconView) objArr[1], (RelativeLayout) objArr[5], (RelativeLayout) objArr[2], (AppCompatSpinner) objArr[3]);

        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // This method is also called from the constructor, so a new binding has its first rebind
        // scheduled straight away.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
