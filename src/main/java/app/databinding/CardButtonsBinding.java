/*
 * Connects a card layout with two buttons to its views. Four ids take slots 1 to 4 and slot 0
 * holds the RelativeLayout root. The private constructor hands both buttons, the card and the
 * button row to the superclass. The dirty flag is set by invalidateAll, cleared by executeBindings
 * and read by hasPendingBindings, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class CardButtonsBinding extends ZeroDepAckPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.llbutton, 2);
        sViewsWithIds.put(R.id.btnBack, 3);
        // Example: btnOk gets slot 4, and bindings[4] is the second button passed to super.
        sViewsWithIds.put(R.id.btnOk, 4);
    }

    @NonNull
    private final RelativeLayout root;
    private long mDirtyFlags = -1L;

    public CardButtonsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots cover the root at 0 plus the four indexed views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private CardButtonsBinding(DataBindingComponent bindingComponent, View root,
                               Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
        );
        this.root = (RelativeLayout) bindings[0];
        // Clears the root tag once mapBindings has found the views, then attaches this binding to
        // the root.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so executing only clears the pending state.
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
