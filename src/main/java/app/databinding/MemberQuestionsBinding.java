/*
 * Connects a member questionnaire layout with a title, five question labels, one text input and
 * four spinners. mapBindings fills twelve slots, with slot 0 as the LinearLayout root. The private
 * constructor hands the slots to the superclass grouped by view type rather than by slot. A dirty
 * flag tracks whether a rebind is pending, and because no variables are bound, executeBindings
 * only resets it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class MemberQuestionsBinding extends ClientFormBinding  {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tvMemberTitle, 1);
        viewsWithIds.put(R.id.tvQue1, 2);
        // Question 1 is answered in an edit text and questions 2 to 5 through spinners. Odd slots
        // 3 to 11 are therefore inputs, and even slots 2 to 10 hold their labels.
        viewsWithIds.put(R.id.etQue1, 3);
        viewsWithIds.put(R.id.tvQue2, 4);
        viewsWithIds.put(R.id.spQue2, 5);
        viewsWithIds.put(R.id.tvQue3, 6);
        viewsWithIds.put(R.id.spQue3, 7);
        viewsWithIds.put(R.id.tvQue4, 8);
        viewsWithIds.put(R.id.spQue4, 9);
        viewsWithIds.put(R.id.tvQue5, 10);
        viewsWithIds.put(R.id.spQue5, 11);
    }

    public MemberQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }
    private MemberQuestionsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is fixed by the superclass: the edit text at slot 3, then root slot 0, then
        // spinners at slots 5, 7, 9 and 11, then texts at slots 1, 2, 4, 6, 8 and 10.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[5]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // Clears the layout tag on formContainer before setRootTag attaches this binding to root.
        this.formContainer.setTag(null);
        setRootTag(root);
        // Sets a nonzero dirty flag and queues executeBindings, so the binding counts as pending
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
