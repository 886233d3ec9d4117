/*
 * Binds a sub-question block made of a label, an input row with an edit text, a row of two
 * spinners, and a radio group with two buttons. The public constructor maps eleven slots with
 * mapBindings and hands them all to ExpenseFormBinding, including the root in slot 0, so this
 * class keeps no view fields. One dirty flag tracks whether a rebind is pending, since there are
 * no variables to bind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

public class SubQuestionBinding6 extends ExpenseFormBinding {

    private static final IncludedLayouts includes = null;
    /**
     * Ten ids map to slots 1 to 10, e.g. rbNo at 10, which is why mapBindings below is asked for
     * 11 slots.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.tvSubSubQues, 1);
        viewsWithIds.put(R.id.llInput, 2);
        viewsWithIds.put(R.id.etInput, 3);
        viewsWithIds.put(R.id.llSpinners, 4);
        viewsWithIds.put(R.id.spMonth, 5);
        viewsWithIds.put(R.id.spYear, 6);
        viewsWithIds.put(R.id.llCheckBoxes, 7);
        viewsWithIds.put(R.id.rgAnsDetail, 8);
        viewsWithIds.put(R.id.rbYes, 9);
        viewsWithIds.put(R.id.rbNo, 10);
    }

    public SubQuestionBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, includes, viewsWithIds));
    }
    private SubQuestionBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base parameters. For example, rbYes at 9 is passed before
        // rbNo at 10, and spMonth and spYear come after the radio group.
        super(bindingComponent, root, 0
            , (AppCompatEditText) bindings[3]
            , (LinearLayout) bindings[0]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (RadioButton) bindings[9]
            , (RadioButton) bindings[10]
            , (RadioGroup) bindings[8]
            , (AppCompatSpinner) bindings[5]
            , (AppCompatSpinner) bindings[6]
            , (AppCompatTextView) bindings[1]
            );
        // the root layout is held by the base binding
        layoutOne.setTag(null);
        // Stores this binding on root once the array is built, so lookups from the view return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The dirtyFlags initializer, all bits set, runs when super returns, and this call
            // from the constructor then leaves 1. requestRebind schedules a pass that calls
            // executeBindings to clear it.
            dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
