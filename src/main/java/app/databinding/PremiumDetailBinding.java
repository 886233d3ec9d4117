/*
 * Concrete binding for a card of twelve text views that binds no variables. The twelve ids map to
 * slots 1–12 and go to the superclass, while the CardView root takes slot 0 and stays in this
 * class. The only state is one dirty flag, read and written under the binding's lock. The
 * constructor sets that flag through invalidateAll, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PremiumDetailBinding extends PremiumDetailBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers here must match the indexes the constructor casts. A view moved to another slot
     * would be cast from the wrong entry.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvCompanyName, 1);
        sViewsWithIds.put(R.id.tvGroupName, 2);
        sViewsWithIds.put(R.id.tvProposerName, 3);
        sViewsWithIds.put(R.id.tvGrossPrem, 4);
        sViewsWithIds.put(R.id.tvNetPrem, 5);
        sViewsWithIds.put(R.id.tvOdPrem, 6);
        sViewsWithIds.put(R.id.tvPolicyNo, 7);
        sViewsWithIds.put(R.id.tvIssueDate, 8);
        sViewsWithIds.put(R.id.tvNoofPoint, 9);
        sViewsWithIds.put(R.id.tvweightage, 10);
        sViewsWithIds.put(R.id.tvNetAdjPrem, 11);
        sViewsWithIds.put(R.id.tvAddition, 12);
    }
    // views
    private final CardView mboundView0;
    /**
     * -1 reads as pending until the constructor's invalidateAll sets it to 1 and a rebind sets it
     * to 0.
     */
    private long mDirtyFlags = -1L;

    public PremiumDetailBinding(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root at 0 plus the twelve ids at 1–12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PremiumDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order. The first is slot 12
        // (tvAddition) and the second is slot 1 (tvCompanyName), and slots 2 and 3 arrive as plain
        // TextViews.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // The root's mapping tag is cleared so setRootTag can place this binding there.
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
            // The flag is set under the lock, so hasPendingBindings already reads true when the
            // rebind below is queued.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for 1 or -1, and false only after executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
