/*
 * Binds a scrolling screen with two included layouts. One sits in the root LinearLayout at slot 0
 * and one in the RelativeLayout at slot 1, and they fill slots 2 and 3 as includeActionBar and
 * includeCm. Both children are registered as contained bindings. They are then invalidated,
 * checked and executed after this binding's own flag, action bar first.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class InsuredMembersBinding extends ScrollContentBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Includes nested in the root at slot 0 go to slot 2, and those in slot 1 go to slot 3.
        // The last two arrays of each call pair a layout with its slot.
        sIncludes.setIncludes(0
                , new String[] {"actionbar_layout"}
                , new int[] {2}
                , new int[] {R.layout.actionbar_layout});
        sIncludes.setIncludes(1
                , new String[] {"header_pro_health"}
                , new int[] {3}
                , new int[] {R.layout.header_pro_health});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nscrollView, 4);
        sViewsWithIds.put(R.id.cvInsuredMembers, 5);
        sViewsWithIds.put(R.id.llInsuredMemberDetail, 6);
        sViewsWithIds.put(R.id.btnPrev, 7);
        sViewsWithIds.put(R.id.btnNext, 8);
    }
    // views
    private final LinearLayout mboundView0;
    /**
     * Slots 0 and 1 are not handed to the parent class, so they are kept here only to clear their
     * tags.
     */
    private final RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;

    public InsuredMembersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private InsuredMembersBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (HeaderProHealthBinding) bindings[3]
                , (LinearLayout) bindings[6]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (AppBarBinding) bindings[2]
                );
        setContainedBinding(this.includeCm);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.includeActionBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is bit 2, just above the two local-field bits declared to super.
            mDirtyFlags = 0x4L;
        }
        this.includeActionBar.invalidateAll();
        this.includeCm.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The action bar child is asked before includeCm; either pending child makes the whole
        // binding pending.
        if (includeActionBar.hasPendingBindings()) {
            return true;
        }
        if (includeCm.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Flushes both children synchronously inside this binding's own pass.
        ViewDataBinding.executeBindingsOn(includeActionBar);
        ViewDataBinding.executeBindingsOn(includeCm);
    }
}
