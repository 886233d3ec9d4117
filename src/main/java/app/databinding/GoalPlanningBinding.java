/*
 * Binds a goal-planning popup layout of eleven id-mapped views: a card, four spinners, a text
 * input with its edit text, a second edit text, two icons and a text view. mapBindings fills a
 * twelve-slot array, and the private constructor casts each slot into the superclass's parameter
 * order, passing the root in slot 0 as a RelativeLayout. Binding state is a single lock-guarded
 * dirty flag that invalidateAll sets and executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class GoalPlanningBinding extends PopupProdSuitabilityBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // With 11 as the highest tag, the array needs 12 slots, which matches the 12 passed to mapBindings.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.spLifeStage, 2);
        sViewsWithIds.put(R.id.spPaymentPreference, 3);
        sViewsWithIds.put(R.id.spFamilyGoals, 4);
        sViewsWithIds.put(R.id.spRiskProfile, 5);
        sViewsWithIds.put(R.id.tiGoalYrs, 6);
        sViewsWithIds.put(R.id.etGoalYrs, 7);
        sViewsWithIds.put(R.id.mivInfo, 8);
        sViewsWithIds.put(R.id.etPortfolioHeld, 9);
        sViewsWithIds.put(R.id.tvApply, 10);
        sViewsWithIds.put(R.id.mivClose, 11);
    }

    /**
     * Starts at -1L, all bits set, so hasPendingBindings() reports pending work before the first executeBindings().
     */
    private long mDirtyFlags = -1L;

    public GoalPlanningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private GoalPlanningBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the superclass's order, not tag order: bindings[1] (cardView) comes first,
        // then bindings[7] (etGoalYrs) and bindings[9] (etPortfolioHeld). bindings[0], the root,
        // is the sixth argument.
        super(bindingComponent, root, 0, (CardView) bindings[1]
                , (AppCompatEditText) bindings[7]
                , (AppCompatEditText) bindings[9]
                , (MaterialIconView) bindings[11]
                , (MaterialIconView) bindings[8]
                , (RelativeLayout) bindings[0]
                , (AppCompatSpinner) bindings[4]
                , (AppCompatSpinner) bindings[2]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatSpinner) bindings[5]
                , (TextInputLayout) bindings[6]
                , (AppCompatTextView) bindings[10]
        );
        // layoutContainer is set by the superclass constructor. Clearing its tag removes the
        // marker the data binding layout placed there, and setRootTag then attaches this binding
        // to the root view.
        this.layoutContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }
}
