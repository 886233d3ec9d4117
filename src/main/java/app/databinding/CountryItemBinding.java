/*
 * Binds a list item with a label, a country text, a check box and a separator to fields of its
 * parent binding, keeping the root LinearLayout in its own field. mapBindings fills five slots,
 * the private constructor casts them, and the flag methods let the runtime see and clear pending
 * rebinds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class CountryItemBinding extends CountryItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDemoLabel, 1);
        sViewsWithIds.put(R.id.tvCountry, 2);
        sViewsWithIds.put(R.id.cbCountry, 3);
        sViewsWithIds.put(R.id.vSep, 4);
    }

    private final LinearLayout rootLayout;

    /**
     * Read and written only inside synchronized blocks, so hasPendingBindings sees the value last
     * set by invalidateAll or executeBindings.
     */
    private long mDirtyFlags;

    public CountryItemBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 5, sIncludes, sViewsWithIds));
    }
    private CountryItemBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // The check box from slot 3 comes first, then slots 2, 1 and 4; the root in slot 0 is not
        // passed to the parent.
        super(bindings, view, 0, (CheckBox) objArr[3], (TextView) objArr[2], (AppCompatTextView) objArr[1], (View) objArr[4]);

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
