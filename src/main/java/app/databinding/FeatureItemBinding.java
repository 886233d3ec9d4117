/*
 * Connects a feature-row layout to its binding. A static table maps four view ids to slots 1–4.
 * The constructor collects those views from the root's tree, casts them and hands them to the
 * superclass. A dirty flag tracks whether a rebind is pending, and since no variables are bound,
 * executeBindings only clears it. The constructor ends with invalidateAll, so each new instance
 * reports pending bindings until its first executeBindings run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class FeatureItemBinding extends RowFeatureInvestBinding  {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIdMap;

    static {
        includes = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.ivSign, 1);
        viewIdMap.put(R.id.tvFeatureTitle, 2);
        viewIdMap.put(R.id.ivTooltip, 3);
        viewIdMap.put(R.id.tvFeatureDetail, 4);
    }

    // non-zero while bindings are pending
    private long mDirtyFlags = -1L;

    public FeatureItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size is 5: slot 0 for the root plus slots 1–4. Example: ivTooltip maps to 3,
        // so bindings[3] is cast to MaterialIconView and passed as the second view argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }
    private FeatureItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialIconView) bindings[1]
                , (MaterialIconView) bindings[3]
                , (LinearLayout) bindings[0]
                , (AppCompatTextView) bindings[4]
                , (AppCompatTextView) bindings[2]
        );
        this.container.setTag(null);
        setRootTag(root);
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
