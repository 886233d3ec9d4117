/*
 * Concrete binding for a question layout with a radio group, two radio buttons, a flex layout and
 * several nested LinearLayouts, binding no variables. Ten id'd views map to slots 1–10 and go to
 * the superclass. The root LinearLayout takes slot 0 and stays in this class. The only state is
 * one dirty flag, read and written under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class HabitQuestionBinding2 extends HabitQuestionBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tvMainQue, 1);
        sViewsWithIds.put(R.id.rgMainOption, 2);
        sViewsWithIds.put(R.id.rbYes, 3);
        sViewsWithIds.put(R.id.rbNo, 4);
        sViewsWithIds.put(R.id.flCheckbox, 5);
        sViewsWithIds.put(R.id.llHabitSubRootDrinker, 6);
        sViewsWithIds.put(R.id.llHabitTableDrinker, 7);
        sViewsWithIds.put(R.id.llHabitSubRootTobacco, 8);
        sViewsWithIds.put(R.id.llHabitTableTobacco, 9);
        sViewsWithIds.put(R.id.llSubQuesEdel, 10);
    }
    // views
    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public HabitQuestionBinding2(DataBindingComponent bindingComponent, View root) {
        // Eleven slots: 0 for the root plus the ten ids above. A new id needs both a map entry and
        // a larger count here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private HabitQuestionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Entries are passed in the superclass's parameter order. It starts with the flex layout
        // from slot 5 and ends with the text view from slot 1, and the two radio buttons arrive as
        // slot 4 then slot 3.
        super(bindingComponent, root, 0
            , (com.google.android.flexbox.FlexboxLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag puts this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the new binding dirty so a rebind is scheduled. That rebind only resets the flag.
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
            // Sets the flag to 1 under the lock, then requests a rebind outside it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
