/*
 * Concrete binding for a row with a label section and a name-with-logo section. Its public
 * constructor finds seven views in one mapBindings pass, passes six of them to the
 * ManufacturerRowBinding parent and keeps the root layout itself. It binds no data:
 * executeBindings only clears the flags, and invalidateAll sets one bit and requests a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class StateLabelBinding extends ManufacturerRowBinding {

    private static final IncludedLayouts sIncludes = null;

    /**
     * The ids map to slots 1 to 6. Slot 0 is the root, which is filled without an entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts with all bits set, so hasPendingBindings returns true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.llLabel, 1);
        sViewsWithIds.put(R.id.tvLabel, 2);
        sViewsWithIds.put(R.id.viewSep, 3);
        sViewsWithIds.put(R.id.llManufName, 4);
        sViewsWithIds.put(R.id.txtStateName, 5);
        sViewsWithIds.put(R.id.ivManufLogo, 6);
    }

    private final LinearLayout rootLayout;

    public StateLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private StateLabelBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0

                , (ImageView) bindings[ 6]

                , (LinearLayout) bindings[ 1]

                , (LinearLayout) bindings[ 4]

                , (AppCompatTextView) bindings[ 2]

                , (AppCompatTextView) bindings[ 5]

                , (View) bindings[ 3]
        );
        // Slot 0 is the root LinearLayout. Its tag is cleared after mapping, and setRootTag then
        // links this binding to root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting bit 0 leaves hasPendingBindings() returning true until executeBindings() clears the flags.
            this.mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
