/*
 * Binds the personal habit section. A 15-slot view walk fills the parent binding with a checkbox,
 * spinner and quantity field for each of smoking, pan masala and alcohol, plus title labels and
 * static and dynamic containers. It has no includes and no variables, so after construction marks
 * it dirty, the first rebind just clears the flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

public class PersonalHabitBinding extends ApplicationFormBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bound views array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.tvHabitLabel, 1);
        sViewsWithIds.put(com.fensavo.R.id.llPersonalHabit, 2);
        sViewsWithIds.put(com.fensavo.R.id.tvUserTitle, 3);
        sViewsWithIds.put(com.fensavo.R.id.llDynamicViews, 4);
        sViewsWithIds.put(com.fensavo.R.id.llStaticViews, 5);
        sViewsWithIds.put(com.fensavo.R.id.cbSmoking, 6);
        sViewsWithIds.put(com.fensavo.R.id.spSmoking, 7);
        sViewsWithIds.put(com.fensavo.R.id.etSmokeQty, 8);
        sViewsWithIds.put(com.fensavo.R.id.cbPanMasala, 9);
        sViewsWithIds.put(com.fensavo.R.id.spPanMasala, 10);
        sViewsWithIds.put(com.fensavo.R.id.etPanMasala, 11);
        sViewsWithIds.put(com.fensavo.R.id.cbAlcohol, 12);
        sViewsWithIds.put(com.fensavo.R.id.spAlcohol, 13);
        sViewsWithIds.put(com.fensavo.R.id.etAlcohol, 14);
    }

    /**
     * -1 sets every bit until invalidateAll in the constructor replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public PersonalHabitBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, sIncludes, sViewsWithIds));
    }

    private PersonalHabitBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 0 means no observed slots. Slot 0, the root, is the only view not named in the id
        // map. Casts run in the parent's parameter order, so alcohol's checkbox in slot 12 is
        // passed first.
        super(bindingComponent, view, 0, (AppCompatCheckBox) objects[12], (AppCompatCheckBox) objects[9], (AppCompatCheckBox) objects[6], (AppCompatEditText) objects[14], (AppCompatEditText) objects[11], (AppCompatEditText) objects[8], (LinearLayout) objects[4], (LinearLayout) objects[2], (LinearLayout) objects[0], (LinearLayout) objects[5], (AppCompatSpinner) objects[13], (AppCompatSpinner) objects[10], (AppCompatSpinner) objects[7], (AppCompatTextView) objects[1], (AppCompatTextView) objects[3]);
        // Clears the tag this view carried for the binding walk before the root tag is set.
        this.rowB.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, since invalidateAll leaves
            // 0x1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
