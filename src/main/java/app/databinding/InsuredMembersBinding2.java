/*
 * Maps a 9-view layout onto ContentScrollBinding, with an action bar and a header included in it.
 * mapBindings puts two tagged containers in slots 0–1, the two include bindings in 2–3 and five
 * views found by ID in 4–8. Both include bindings are registered as contained children.
 * invalidateAll, executeBindings and hasPendingBindings each handle this binding's own flag and
 * then forward to footerBinding and headerBinding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class InsuredMembersBinding2 extends ContentScrollBinding {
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
     * Tagged slot 1; by the static block, it hosts the header_pro_module include.
     */
    @NonNull
    private final RelativeLayout navRow;

    /**
     * 9 slots: two containers, two include bindings and five IDs.
     */
    public InsuredMembersBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, includes, viewsWithIds));
    }


    
        /**
         * 2 local fields, so invalidateAll uses 1 << 2 = 4. Slot 2 (actionbar_layout) becomes the
         * AppBarBinding argument and slot 3 (header_pro_module) the PolicySummaryBinding3
         * argument.
         */
        private InsuredMembersBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
            super(bindingComponent, view, 2, (AppCompatTextView) objArr[8], (AppCompatTextView) objArr[7], (CardView) objArr[5], (PolicySummaryBinding3) objArr[3], (LinearLayout) objArr[6], (NestedScrollView) objArr[4], (AppBarBinding) objArr[2]);
            // -1 is replaced by 4 when invalidateAll runs at the end of this constructor.
            this.dirtyFlags = -1;
            setContainedBinding(this.headerBinding);
            this.rootLayout = (LinearLayout) objArr[0];
            this.rootLayout.setTag(null);
            this.navRow = (RelativeLayout) objArr[1];
            this.navRow.setTag(null);
            setContainedBinding(this.footerBinding);
            setRootTag(view);
            invalidateAll();
        }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        executeBindingsOn(this.footerBinding);
        executeBindingsOn(this.headerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    static {
        // Sized 9 to match mapBindings; host slot 0 places actionbar_layout's binding in slot 2,
        // and host slot 1 places header_pro_module's binding in slot 3.
        IncludedLayouts includedLayouts = new IncludedLayouts(9);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{2}, new int[]{R.layout.actionbar_layout});
        includes.setIncludes(1, new String[]{"header_pro_module"}, new int[]{3}, new int[]{R.layout.header_pro_module});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.nscrollView, 4);
        viewsWithIds.put(R.id.cvInsuredMembers, 5);
        viewsWithIds.put(R.id.llInsuredMemberDetail, 6);
        viewsWithIds.put(R.id.btnPrev, 7);
        viewsWithIds.put(R.id.btnNext, 8);
    }


}
