/*
 * Binds a 9-slot question screen that has two included layouts, an action bar and a header, plus
 * five id views including previous and next buttons. The constructor registers both included
 * bindings as contained, and each lifecycle method covers all three bindings. The pending check
 * asks this one, then the action bar, then the header; invalidateAll and executeBindings handle
 * the includes in the same order after this binding's own flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class QuestionnaireBinding3 extends HeaderContentBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;
    static {
        includes = new ViewDataBinding.IncludedLayouts(9);
        // Slot 0, the root, includes the action bar into slot 2; slot 1, the layout kept as
        // bottomLayout, includes the header into slot 3.
        includes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {2}, new int[] {R.layout.actionbar_layout});
        includes.setIncludes(1, new String[] {"header_pro_module_term"}, new int[] {3}, new int[] {R.layout.header_pro_module_term});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cardView, 4);
        viewsWithIds.put(R.id.tvNoQues, 5);
        viewsWithIds.put(R.id.llMainQues, 6);
        viewsWithIds.put(R.id.btnPrev, 7);
        viewsWithIds.put(R.id.btnNext, 8);
    }
    private long dirtyFlags = -1L;
    private final LinearLayout rootLayout;
    private final LinearLayout bottomLayout;

    public QuestionnaireBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private QuestionnaireBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one per included binding; slots 2 and 3 arrive as binding objects, not
        // views.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (app.databinding.PolicyCardBinding3) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (app.databinding.AppBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Both includes are registered as contained, so their rebind requests go through this
        // binding.
        setContainedBinding(this.planSummaryInclude);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // bottomLayout is slot 1, a tagged view without an id that hosts the header include.
        this.bottomLayout = (android.widget.LinearLayout) bindings[1];
        this.bottomLayout.setTag(null);
        setContainedBinding(this.actionBarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarInclude.hasPendingBindings()) {
            return true;
        }
        if (planSummaryInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x4 is bit 2: bits 0 and 1 belong to the two local fields, so the invalidate-all
                // bit sits just above them.
                dirtyFlags = 0x4L;
        }
        actionBarInclude.invalidateAll();
        planSummaryInclude.invalidateAll();
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(actionBarInclude);
        ViewDataBinding.executeBindingsOn(planSummaryInclude);
    }
}
