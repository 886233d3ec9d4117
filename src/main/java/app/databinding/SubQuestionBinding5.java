/*
 * Binds a sub-question row that holds a number and text label, a radio group with two buttons, a
 * spinner, an input field and a flexbox area for nested items. A static id table gives these views
 * slots 1 to 11, read from a 12-slot array with the root LinearLayout in slot 0. With no includes
 * or expressions, the binding's only state is a dirty flag. invalidateAll sets the flag to 1 and
 * executeBindings clears it, both under a lock on this object.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.flexbox.FlexboxLayout;
import com.fensavo.R;

@SuppressWarnings("unchecked")
public class SubQuestionBinding5 extends FlexFormBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Replaced by 1 when the constructor ends with invalidateAll, since field initializers run
     * after super(...) returns.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.tvSubQuesNo, 1);
        sViewsWithIds.put(R.id.tvSubQuesText, 2);
        sViewsWithIds.put(R.id.rgAnsDetail, 3);
        sViewsWithIds.put(R.id.rbYes, 4);
        sViewsWithIds.put(R.id.rbNo, 5);
        sViewsWithIds.put(R.id.spSubQues, 6);
        sViewsWithIds.put(R.id.llInputSubQues, 7);
        sViewsWithIds.put(R.id.etInputSubQues, 8);
        sViewsWithIds.put(R.id.llSubSubQuesView, 9);
        sViewsWithIds.put(R.id.flSubSubQuesView, 10);
        sViewsWithIds.put(R.id.etDiseaseName, 11);
    }

    public SubQuestionBinding5(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the highest slot, 11, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SubQuestionBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0. Arguments follow the superclass's parameter order, not slot
        // order: etDiseaseName (slot 11) comes first and the flexbox in slot 10 third.
        super(bindingComponent, root, 0
                , (AppCompatEditText) bindings[11]
                , (AppCompatEditText) bindings[8]
                , (FlexboxLayout) bindings[10]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[9]
                , (RadioButton) bindings[5]
                , (RadioButton) bindings[4]
                , (RadioGroup) bindings[3]
                , (AppCompatSpinner) bindings[6]
                , (AppCompatTextView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flag is the whole rebind.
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
            // 1 is 1 << 0, the first bit past the zero local fields given to super.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
}
