/*
 * Binds a question-screen layout of nine slots with two included layouts: the action bar goes into
 * slot 2 and header_pro_module into slot 3. The constructor passes the views and both includes to
 * CheckboxRowBinding, links the includes as children, and schedules the first bind. It binds no
 * expressions of its own, so invalidation, the pending check and execution only forward to the two
 * included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class MainQuestionBinding extends CheckboxRowBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes(0, ...) looks inside the view in slot 0 and setIncludes(1, ...) inside slot
        // 1, so both root containers must keep those slots.
        sIncludes =  new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0
            , new String[] {"actionbar_layout"}
            , new int[] {2}
            , new int[] {R.layout.actionbar_layout});
        sIncludes.setIncludes(1
            , new String[] {"header_pro_module"}
            , new int[] {3}
            , new int[] {R.layout.header_pro_module});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 4);
        sViewsWithIds.put(R.id.cbNoforAll, 5);
        sViewsWithIds.put(R.id.llMainQues, 6);
        sViewsWithIds.put(R.id.btnPrev, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
    }
    // views
    private final android.widget.LinearLayout rootLayout;

    public MainQuestionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MainQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields are declared; the two includes are passed along with the plain views,
        // in the superclass parameter order rather than slot order.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (PolicySummaryBinding3) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (AppBarBinding) bindings[2]
            );
        this.setContainedBinding(includedRow);
        this.rightLayout.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.setContainedBinding(includedTitle);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true; the includes are invalidated
                // before requestRebind so the scheduled pass rebinds them too.
                dirtyFlags = 0x4L;
        }
        includedTitle.invalidateAll();
        includedRow.invalidateAll();
            requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        if (includedRow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing first means an invalidation during the pass marks this binding again instead of
        // being wiped.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedTitle);
        ViewDataBinding.executeBindingsOn(includedRow);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
