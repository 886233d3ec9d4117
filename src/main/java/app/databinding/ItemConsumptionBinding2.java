/*
 * Connects one item row of a consumption form to its views. Four ids take slots 1 to 4. The
 * LinearLayout at slot 0 is handed to the superclass along with an edit text, a spinner, a label
 * and a separator view. It keeps no root field of its own; the dirty flag is set by invalidateAll
 * and cleared by executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class ItemConsumptionBinding2 extends AnswerInputBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvItem, 1);
        sViewsWithIds.put(R.id.etItemConsumption, 2);
        sViewsWithIds.put(R.id.spItemFreq, 3);
        sViewsWithIds.put(R.id.vSep, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemConsumptionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0 plus the four indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemConsumptionBinding2(DataBindingComponent bindingComponent, View root,
                                    Object[] bindings) {
        // The LinearLayout at slot 0 goes to super as the second view argument.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
                , (android.widget.LinearLayout) bindings[0]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (android.view.View) bindings[4]
        );
        // answerLayout is a superclass field. Its tag is cleared before the binding is attached to
        // the root view.
        answerLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs.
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
