package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

/**
 * Binding for a card holding a note text and two action buttons. Tags 1 to 4 index the bindings
 * array, and index 0 is the root.
 */
public class IdvNoteBinding2 extends PopupNoteMotorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The highest tag, 4, plus one gives the array size of 5 passed to mapBindings below.
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.tvIDVNote, 2);
        sViewsWithIds.put(R.id.btnChangeIDV, 3);
        sViewsWithIds.put(R.id.btnProceed, 4);
    }

    private final RelativeLayout rootLayout;

    /**
     * Starts at -1L, all bits set, so hasPendingBindings() is true until executeBindings() resets it to 0.
     */
    private long mDirtyFlags = -1L;

    public IdvNoteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private IdvNoteBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes buttons 3 and 4 first, then the card at 1 and the note at 2. The
        // order follows the parameter list, not the tags.
        super(bindingComponent, root, 0, (AppCompatTextView) bindings[3]
                , (AppCompatTextView) bindings[4]
                , (CardView) bindings[1]
                , (AppCompatTextView) bindings[2]
        );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after all fields are set, so requestRebind() sees a fully built binding.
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
