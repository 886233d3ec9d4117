/*
 * Binds a category row with a LinearLayout root and no bound variables. The public constructor
 * fills a ten-slot array through mapBindings. Slots 1 to 9 go to PlanCompareRowBinding and slot 0
 * stays here as rootLayout. Rebinding is tracked by one dirty flag: invalidateAll sets it and
 * calls requestRebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class CategoryItemBinding extends PlanCompareRowBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        // Each id maps to its slot in the bindings array, e.g. txtPlanVal3 lands in slot 9; slot 0
        // is left for the root.
        viewsWithIds.put(R.id.rlTitleCat, 1);
        viewsWithIds.put(R.id.txtTitleCat, 2);
        viewsWithIds.put(R.id.imgTitleCat, 3);
        viewsWithIds.put(R.id.llInner, 4);
        viewsWithIds.put(R.id.llData, 5);
        viewsWithIds.put(R.id.txtCatType, 6);
        viewsWithIds.put(R.id.txtPlanVal1, 7);
        viewsWithIds.put(R.id.txtPlanVal2, 8);
        viewsWithIds.put(R.id.txtPlanVal3, 9);
    }
    // views
    private final LinearLayout rootLayout;

    public CategoryItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order, so imgTitleCat
        // from slot 3 comes first; the 0 means no observable local fields.
        super(bindingComponent, root, 0
            , (MaterialIconView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[8]
            , (AppCompatTextView) bindings[9]
            , (AppCompatTextView) bindings[2]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
