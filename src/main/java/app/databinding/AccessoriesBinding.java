/*
 * Binds a popup layout holding a card, a list and a close icon to the PlanAddonPopupBinding
 * fields. The public constructor has mapBindings walk the view tree once to collect the views by
 * id, and the private one hands them to the parent. After that only a dirty flag changes,
 * recording whether a rebind is pending, because executeBindings writes nothing to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class AccessoriesBinding extends  PlanAddonPopupBinding{
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so three ids need
     * an array of 4, the size passed to mapBindings.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 1);
        viewsWithIds.put(R.id.rv_add_accessories, 2);
        viewsWithIds.put(R.id.mivClose, 3);

    }
    // views
    private final RelativeLayout rootLayout;
    private long dirtyFlags = -1L;

    public AccessoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private AccessoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the card, the icon and the list in alphabetical order of their ids,
        // so slot 3 is passed before slot 2.
        super(bindingComponent, root, 0
                , (CardView) bindings[1]
                , (MaterialIconView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

}
