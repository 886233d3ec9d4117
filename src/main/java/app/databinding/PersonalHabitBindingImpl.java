/*
 * Binds a personal habits form of checkboxes paired with quantity spinners and a table layout,
 * binding no variables. The public constructor fills a 17-slot array with mapBindings. The private
 * constructor hands every slot, root included, to the superclass and clears the tag on its
 * container view. The overrides only set, test and reset one dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.fensavo.R;

public class PersonalHabitBindingImpl extends CheckboxFormBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 16 and the root takes slot 0, which gives the 17 slots requested in
        // the public constructor.
        sViewsWithIds.put(R.id.tvHabitLabel, 1);
        sViewsWithIds.put(R.id.llPersonalHabit, 2);
        sViewsWithIds.put(R.id.tvUserTitle, 3);
        sViewsWithIds.put(R.id.cbSmoking, 4);
        sViewsWithIds.put(R.id.spSmoking, 5);
        sViewsWithIds.put(R.id.cbPanMasala, 6);
        sViewsWithIds.put(R.id.spPanMasala, 7);
        sViewsWithIds.put(R.id.cbDrinkingHabits, 8);
        sViewsWithIds.put(R.id.cbNoneHabits, 9);
        sViewsWithIds.put(R.id.tlDrinkingHabits, 10);
        sViewsWithIds.put(R.id.cbLiquor, 11);
        sViewsWithIds.put(R.id.spLiquorQty, 12);
        sViewsWithIds.put(R.id.cbBeer, 13);
        sViewsWithIds.put(R.id.spBeerQty, 14);
        sViewsWithIds.put(R.id.cbWine, 15);
        sViewsWithIds.put(R.id.spWineQty, 16);
    }
    /**
     * All bits start set until invalidateAll in the constructor replaces them with 0x1.
     */
    private long mDirtyFlags = -1L;

    public PersonalHabitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private PersonalHabitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root at slot 0 goes to the superclass with the other views, so this class keeps no
        // view field of its own. Casts follow the superclass parameter order, so bindings[13]
        // (cbBeer) is passed first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[13]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (android.widget.TableLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the tag that mapBindings uses to locate views lacking an id entry, which leaves
        // getTag null for app code.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since no local fields are tracked; any non-zero value counts
                // as pending.
                mDirtyFlags = 0x1L;
        }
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

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
