/*
 * Binds a pattern-lock screen rooted in a RelativeLayout: an EditText, a CheckBox, a
 * MaterialLockView and two CardView buttons with TextView labels, all handed to
 * PatternLockBaseBinding. Views are found by id into a ten-slot array, and the root in slot 0
 * stays in this class. With no variables, binding work is only setting and clearing one dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.patternlock.MaterialLockView;

public class PatternLockBinding extends PatternLockBaseBinding  {

    private static final IncludedLayouts includes = null;
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.correct_pattern_edittext, 1);
        viewsWithIds.put(R.id.stealthmode, 2);
        viewsWithIds.put(R.id.txtPattern, 3);
        viewsWithIds.put(R.id.pattern, 4);
        viewsWithIds.put(R.id.llButton, 5);
        viewsWithIds.put(R.id.btnCancel, 6);
        viewsWithIds.put(R.id.txtCancel, 7);
        viewsWithIds.put(R.id.btnConfirm, 8);
        viewsWithIds.put(R.id.txtConfirm, 9);
    }
    // views
    private final RelativeLayout rootLayout;

    public PatternLockBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private PatternLockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in base-parameter order, e.g. btnCancel from slot 6 before
        // correct_pattern_edittext from slot 1; a view of the wrong type fails here with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (CardView) bindings[6]
            , (CardView) bindings[8]
            , (EditText) bindings[1]
            , (LinearLayout) bindings[5]
            , (MaterialLockView) bindings[4]
            , (CheckBox) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (AppCompatTextView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the root's tag once mapping is done, and setRootTag then stores this binding on
        // root so it can be found from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so clearing the flag under the lock is all this pass does, after which
        // hasPendingBindings returns false.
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
            dirtyFlags = 1;
        }
        requestRebind();
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
