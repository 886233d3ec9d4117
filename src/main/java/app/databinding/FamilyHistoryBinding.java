/*
 * Connects a family-history row layout to its views. mapBindings fills a seven-slot array from the
 * root and six id-tagged views. The private constructor casts slots 1 to 6 into the superclass
 * fields, keeps the LinearLayout root itself, then schedules a first rebind. No variables are
 * bound, so each binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class FamilyHistoryBinding extends ActionIconBarBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slot numbers do not follow the superclass argument order. The constructor picks each
        // slot by number, for example the age text at slot 4 and the relationship text at slot 2.
        viewsWithIds.put(R.id.mivDelete, 1);
        viewsWithIds.put(R.id.tvRelationShip, 2);
        viewsWithIds.put(R.id.tvHealthStatus, 3);
        viewsWithIds.put(R.id.tvAge, 4);
        viewsWithIds.put(R.id.tvDeathAge, 5);
        viewsWithIds.put(R.id.tvCauseOfDeath, 6);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public FamilyHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private FamilyHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialIconView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // No id maps to slot 0, so it holds the layout root. The superclass does not receive the
        // root, so it is kept here.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings, which clears the flag set just above.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work between invalidateAll and the next executeBindings.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
