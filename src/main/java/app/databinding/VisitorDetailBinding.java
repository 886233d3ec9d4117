/*
 * Binds a visitor-detail entry layout. Six ids map to slots 1–6, and the constructor resolves them
 * from the root, passes them to the superclass and keeps the slot-0 root layout itself. No values
 * are bound. The dirty flag only marks whether executeBindings has run since the last
 * invalidateAll, which the constructor calls once.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class VisitorDetailBinding extends EditFieldsBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.mivDelete, 1);
        viewIdMap.put(R.id.spResidencyCountry, 2);
        viewIdMap.put(R.id.etPurposeOfVisit, 3);
        viewIdMap.put(R.id.etDateArrived, 4);
        viewIdMap.put(R.id.etDateDeparted, 5);
        viewIdMap.put(R.id.etVisaType, 6);
    }

    // views
    private final LinearLayout rootLayout;
    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public VisitorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 7, covering slots 0–6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }
    private VisitorDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four edit texts are passed as slots 4, 5, 3 and 6 (date arrived, date departed,
        // purpose, visa type). All share one type, so reordering them still compiles but swaps the
        // fields.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[4]
                , (AppCompatEditText) bindings[5]
                , (AppCompatEditText) bindings[3]
                , (AppCompatEditText) bindings[6]
                , (MaterialIconView) bindings[1]
                , (AppCompatSpinner) bindings[2]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and asks for a rebind, so hasPendingBindings is true right after
        // construction.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
