/*
 * Maps a 7-view layout onto PlanSectionBinding; it includes three layouts and has one view found
 * by ID. Tagged slots 0–2 host the includes, whose bindings fill slots 3–5, and slot 6 is
 * btnProceed. The three include bindings are contained children. Each invalidate, execute or
 * pending check handles this binding's flag and then goes to actionBarBinding, addonBinding and
 * detailsBinding in that order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class InvestDeclarationBinding extends PlanSectionBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;
    /**
     * Tagged slot 0; by the static block, it hosts the actionbar_layout include.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Tagged slot 1; by the static block, it hosts the header_pro_module_invest include.
     */
    @NonNull
    private final LinearLayout buttonRow;

    /**
     * 7 slots: three containers, three include bindings and one ID.
     */
    public InvestDeclarationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, includes, viewsWithIds));
    }


    
        /**
         * 3 local fields, so invalidateAll uses 1 << 3 = 8. Slot 5 (layout_declaration_invest) is
         * cast to PlanDetailsBinding, the type PayoutAccountBinding extends, and slot 4
         * (header_pro_module_invest) is cast to ImageCardBinding.
         */
        private InvestDeclarationBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
            super(bindingComponent, view, 3, (AppCompatTextView) objArr[6], (PlanDetailsBinding) objArr[5], (ImageCardBinding) objArr[4], (LinearLayout) objArr[2], (AppBarBinding) objArr[3]);
            this.dirtyFlags = -1;
            setContainedBinding(this.detailsBinding);
            setContainedBinding(this.addonBinding);
            // container is a superclass field; its tag is cleared like those of the two local
            // containers.
            this.container.setTag(null);
            this.rootLayout = (LinearLayout) objArr[0];
            this.rootLayout.setTag(null);
            this.buttonRow = (LinearLayout) objArr[1];
            this.buttonRow.setTag(null);
            setContainedBinding(this.actionBarBinding);
            setRootTag(view);
            invalidateAll();
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.actionBarBinding);
        executeBindingsOn(this.addonBinding);
        executeBindingsOn(this.detailsBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBarBinding.hasPendingBindings()) {
            return true;
        }
        if (this.addonBinding.hasPendingBindings()) {
            return true;
        }
        if (this.detailsBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        this.actionBarBinding.invalidateAll();
        this.addonBinding.invalidateAll();
        this.detailsBinding.invalidateAll();
        requestRebind();
    }

    static {
        // Host slots 0, 1 and 2 place their include bindings in slots 3, 4 and 5; only btnProceed
        // is found by ID.
        IncludedLayouts includedLayouts = new IncludedLayouts(7);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{3}, new int[]{R.layout.actionbar_layout});
        includes.setIncludes(1, new String[]{"header_pro_module_invest"}, new int[]{4}, new int[]{R.layout.header_pro_module_invest});
        includes.setIncludes(2, new String[]{"layout_declaration_invest"}, new int[]{5}, new int[]{R.layout.layout_declaration_invest});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.btnProceed, 6);
    }


}
