/*
 * Binds a search popup of nine id-bearing views under a RelativeLayout root, handing each one to
 * the superclass and binding no variables. The public constructor has mapBindings fill a ten-slot
 * array from the id table. The private constructor casts each slot into its superclass field and
 * clears the root's tag. The three overrides only set, test or reset a single dirty flag, so a
 * requested rebind pass finds nothing to update.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fensavo.R;

public class HospitalSearchBindingImpl extends HospitalListPopupBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 9 and the root takes slot 0, which is why mapBindings is asked for
        // 10 slots; adding a view needs a new slot here and a larger count in the public
        // constructor.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTotHospitals, 2);
        sViewsWithIds.put(R.id.mivSearch, 3);
        sViewsWithIds.put(R.id.rlSearch, 4);
        sViewsWithIds.put(R.id.etSearch, 5);
        sViewsWithIds.put(R.id.mivCloseSearch, 6);
        sViewsWithIds.put(R.id.rvHospitals, 7);
        sViewsWithIds.put(R.id.empty_view, 8);
        sViewsWithIds.put(R.id.mivClose, 9);
    }
    private long mDirtyFlags = -1L;
    // views
    private final android.widget.RelativeLayout mboundView0;

    public HospitalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private HospitalSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields the superclass tracks. Slot order follows
        // the superclass parameters, so bindings[8] (empty_view) is passed before bindings[5]
        // (etSearch).
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[9]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[6]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
