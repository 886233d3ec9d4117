/*
 * Maps a 27-slot form layout: two included layouts at slots 2 and 3, plus 23 id views in slots 4
 * to 26. Most of the id views are CustomRelativeLayout wrappers, spinners and LinearLayout groups.
 * All id views and both include bindings go to the parent class, and the root and slot 1 stay as
 * local fields. includeActionBar and include23 are registered as contained bindings and are
 * invalidated, checked for pending work and executed in that order, always after this binding's
 * own flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

public class NomineeAppointeeBinding extends PolicyFormBinding5 {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Includes under the root at slot 0 fill slot 2; those under the RelativeLayout at slot 1
        // fill slot 3.
        sIncludes.setIncludes(0
                , new String[] {"actionbar_layout"}
                , new int[] {2}
                , new int[] {R.layout.actionbar_layout});
        sIncludes.setIncludes(1
                , new String[] {"header_tw"}
                , new int[] {3}
                , new int[] {R.layout.header_tw});
        sViewsWithIds = new SparseIntArray();
        // The ids run from 4 to 26 without gaps, so the 27 passed to IncludedLayouts and
        // mapBindings is the highest slot plus one. Adding an id means raising both counts.
        sViewsWithIds.put(R.id.nscrollView, 4);
        sViewsWithIds.put(R.id.cvNominee, 5);
        sViewsWithIds.put(R.id.llNomineeDetail, 6);
        sViewsWithIds.put(R.id.llRootNominee, 7);
        sViewsWithIds.put(R.id.rlNominee, 8);
        sViewsWithIds.put(R.id.mivCollapse, 9);
        sViewsWithIds.put(R.id.llInnerViewNominee, 10);
        sViewsWithIds.put(R.id.etNomFName, 11);
        sViewsWithIds.put(R.id.etNomLName, 12);
        sViewsWithIds.put(R.id.etNomineeBday, 13);
        sViewsWithIds.put(R.id.rlNomRelation, 14);
        sViewsWithIds.put(R.id.spNomineeRelation, 15);
        sViewsWithIds.put(R.id.etNomRelBajaj, 16);
        sViewsWithIds.put(R.id.etNomOtherDesc, 17);
        sViewsWithIds.put(R.id.llAppointee, 18);
        sViewsWithIds.put(R.id.etAppoFName, 19);
        sViewsWithIds.put(R.id.etAppoLName, 20);
        sViewsWithIds.put(R.id.etAppoBday, 21);
        sViewsWithIds.put(R.id.rlApoRelation, 22);
        sViewsWithIds.put(R.id.spAppointeeRelation, 23);
        sViewsWithIds.put(R.id.etAppoOtheRelDesc, 24);
        sViewsWithIds.put(R.id.btnPrev, 25);
        sViewsWithIds.put(R.id.btnNext, 26);
    }
    // views
    private final RelativeLayout mboundView0;
    private final RelativeLayout mboundView1;

    private long mDirtyFlags = -1L;

    public NomineeAppointeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NomineeAppointeeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields. The two include bindings, from slots 3 and
        // 2, are passed among the views in the parent's parameter order rather than slot order.
        // For example, slot 26 comes first and slot 5 third.
        super(bindingComponent, root, 2
                , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (CustomRelativeLayout) bindings[21]
                , (CustomRelativeLayout) bindings[19]
                , (CustomRelativeLayout) bindings[20]
                , (CustomRelativeLayout) bindings[24]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[11]
                , (CustomRelativeLayout) bindings[12]
                , (CustomRelativeLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[16]
                , (CustomRelativeLayout) bindings[13]
                , (CardInfoBinding) bindings[3]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[7]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[9]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[8]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
                , (AppBarBinding) bindings[2]
                );
        // The include is registered as a contained binding so its rebind requests go through this
        // binding; super has set the field before this line runs.
        setContainedBinding(this.include23);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // mboundView0 and mboundView1 are used only to clear their tags, because super takes
        // neither slot 0 nor slot 1.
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
            // 0x4 is bit 2, one above the two local-field bits, and it alone marks a full rebind.
            mDirtyFlags = 0x4L;
        }
        this.includeActionBar.invalidateAll();
        this.include23.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The check runs in a fixed order: the own flag first, then includeActionBar, then
        // include23. The first pending one returns true.
        if (includeActionBar.hasPendingBindings()) {
            return true;
        }
        if (include23.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs each child's pending bindings now, in the same order that hasPendingBindings checks
        // them.
        ViewDataBinding.executeBindingsOn(includeActionBar);
        ViewDataBinding.executeBindingsOn(include23);
    }
}
