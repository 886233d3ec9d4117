/*
 * Concrete binding for a card layout with no observable fields, since localFieldCount is 0. It
 * maps four id'd views to slots 1–4 and the root RelativeLayout to slot 0, then hands slots 1–4 to
 * the superclass. The constructor clears the root's tag, registers the binding on the root and
 * marks it dirty. After that, a rebind only resets the single dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class CityListCardBinding extends ZoneCityPopupBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 has no entry here
     * because it belongs to the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvTitleZone, 2);
        sViewsWithIds.put(R.id.tvCityList, 3);
        sViewsWithIds.put(R.id.mivClose, 4);
    }
    // views
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with all bits set, so the binding reads as pending even before invalidateAll
     * runs. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = -1L;

    public CityListCardBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for 5 slots: the root at 0 plus the four ids above at 1–4. sIncludes is null
        // because the layout embeds nothing.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CityListCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        // Requested after the flag is set and outside the lock, so hasPendingBindings already
        // reports true when the rebind is queued.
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
}
