/*
 * Binds a 12-slot sub-question row made of two labels, a yes/no radio group, a spinner, an input
 * field, and a flexbox area with its own edit text. It has no data variables or includes.
 * Construction maps the views, passes eleven of them to the superclass and requests a first bind,
 * and the one dirty flag it keeps is set by invalidateAll and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class SubQuestionBinding2 extends AbstractRadioFlexBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids take slots 1 through 11; slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvSubQuesNo, 1);
        viewsWithIds.put(R.id.tvSubQuesText, 2);
        viewsWithIds.put(R.id.rgAnsDetail, 3);
        viewsWithIds.put(R.id.rbYes, 4);
        viewsWithIds.put(R.id.rbNo, 5);
        viewsWithIds.put(R.id.spSubQues, 6);
        viewsWithIds.put(R.id.llInputSubQues, 7);
        viewsWithIds.put(R.id.etInputSubQues, 8);
        viewsWithIds.put(R.id.llSubSubQuesView, 9);
        viewsWithIds.put(R.id.flSubSubQuesView, 10);
        viewsWithIds.put(R.id.etDiseaseName, 11);
    }
    /**
     * All bits set at creation, so hasPendingBindings is true until the first executeBindings.
     */
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;

    public SubQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 12 slots: the root plus the 11 id entries.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private SubQuestionBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must line up with the AbstractRadioFlexBinding constructor's parameter
        // order. For example, rbYes at slot 4 comes before rbNo at slot 5.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // Slot 0, the root, is the one slot kept here instead of being passed to the superclass.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // With no local fields, bit 0 (0x1) is the invalidate-all bit; requestRebind then
                // schedules executeBindings.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so executing only resets the flags to zero, which makes
            // hasPendingBindings false.
            this.dirtyFlags = 0;
        }
    }
}
