/*
 * Connects a question layout to its views. Nine ids take slots 1 to 9 and the LinearLayout root
 * takes slot 0. The private constructor passes to the superclass a FlexboxLayout, four
 * LinearLayouts, two radio buttons, their RadioGroup and a label. There are no variables to bind,
 * so only a dirty flag moves between invalidateAll, executeBindings and hasPendingBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class HabitQuestionBinding extends HabitBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMainQue, 1);
        sViewsWithIds.put(R.id.rgMainOption, 2);
        sViewsWithIds.put(R.id.rbYes, 3);
        sViewsWithIds.put(R.id.rbNo, 4);
        sViewsWithIds.put(R.id.flCheckbox, 5);
        sViewsWithIds.put(R.id.llHabitSubRootDrinker, 6);
        sViewsWithIds.put(R.id.llHabitTableDrinker, 7);
        sViewsWithIds.put(R.id.llHabitSubRootTobacco, 8);
        // Example: llHabitTableTobacco gets slot 9, and bindings[9] is the fifth view passed to
        // super, after the FlexboxLayout and three layouts.
        sViewsWithIds.put(R.id.llHabitTableTobacco, 9);
    }

    @NonNull
    private final LinearLayout root;
    private long mDirtyFlags = -1L;

    public HabitQuestionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: the root plus the nine indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private HabitQuestionBinding(DataBindingComponent bindingComponent, View root,
                                 Object[] bindings) {
        // Slots are not passed in index order: the layouts go as 6, 8, 7, 9 and the radio buttons
        // as 4 then 3. The superclass's parameter order decides which slot goes where.
        super(bindingComponent, root, 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[3]
                , (android.widget.RadioGroup) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        );
        this.root = (LinearLayout) bindings[0];
        // mapBindings has finished with the tags, so the root's tag is cleared before the binding
        // is attached to the root.
        this.root.setTag(null);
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
