/*
 * Binds the plan list screen's layout. A static table assigns 34 view ids and one included bar
 * layout to slots in a 36-entry array. The public constructor has the library walk the root view
 * to fill that array. The private constructor then hands slots 1 to 35 to the superclass and keeps
 * slot 0 as the root. Rebinding runs on a dirty-flag word guarded by this object's lock:
 * invalidateAll sets it and schedules a pass, hasPendingBindings checks it and the included
 * binding, and executeBindings clears it and flushes the included binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class MotorPlanListBinding extends FormBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized 36 to match the slot count later given to mapBindings. setIncludes is keyed by the
        // slot of the containing view: slot 0, the root, holds one include of actionbar_layout
        // whose binding lands in slot 1. The constructor casts that slot to AppBarBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_layout"},
            new int[] {1},
            new int[] {R.layout.actionbar_layout});
        // Ids fill slots 2 to 35 with no gaps; together with slot 0 for the root and slot 1 for
        // the include, that accounts for all 36 entries. A new view needs a free slot here, both
        // 36 counts raised, and a matching argument in the superclass call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llUserDetail, 2);
        sViewsWithIds.put(R.id.rlPersonalDetail, 3);
        sViewsWithIds.put(R.id.mivNominee, 4);
        sViewsWithIds.put(R.id.llMoreDetail, 5);
        sViewsWithIds.put(R.id.txtCarName, 6);
        sViewsWithIds.put(R.id.txtFuel, 7);
        sViewsWithIds.put(R.id.txtVeriant, 8);
        sViewsWithIds.put(R.id.llVehNo, 9);
        sViewsWithIds.put(R.id.txtRegNo, 10);
        sViewsWithIds.put(R.id.llHeader2, 11);
        sViewsWithIds.put(R.id.txtPremium, 12);
        sViewsWithIds.put(R.id.llSort, 13);
        sViewsWithIds.put(R.id.spSort, 14);
        sViewsWithIds.put(R.id.spTenure, 15);
        sViewsWithIds.put(R.id.rvMotorPlan, 16);
        sViewsWithIds.put(R.id.empty_view, 17);
        sViewsWithIds.put(R.id.btnComparePlans, 18);
        sViewsWithIds.put(R.id.fab_background, 19);
        sViewsWithIds.put(R.id.llFabMenu, 20);
        sViewsWithIds.put(R.id.fabAddon, 21);
        sViewsWithIds.put(R.id.fabIconAddon, 22);
        sViewsWithIds.put(R.id.fabAccessories, 23);
        sViewsWithIds.put(R.id.fabIconAccessories, 24);
        sViewsWithIds.put(R.id.fabAdditional, 25);
        sViewsWithIds.put(R.id.fabIconAdditional, 26);
        sViewsWithIds.put(R.id.fabEditIDV, 27);
        sViewsWithIds.put(R.id.fabIconEditIDV, 28);
        sViewsWithIds.put(R.id.fabCPA, 29);
        sViewsWithIds.put(R.id.fabCPAIcon, 30);
        sViewsWithIds.put(R.id.fabEditVD, 31);
        sViewsWithIds.put(R.id.fabIconEditVD, 32);
        sViewsWithIds.put(R.id.fabSearch, 33);
        sViewsWithIds.put(R.id.fabIconSearch, 34);
        sViewsWithIds.put(R.id.fabPlus, 35);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and returns the filled 36-slot array. It must exist before the
     * private constructor runs, because that constructor reads every slot in one super call.
     */
    public MotorPlanListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private MotorPlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count handed to the library. Each slot is cast to the type the
        // superclass parameter at that position expects. A layout change that alters a view's type
        // therefore fails here with ClassCastException. Several neighbouring arguments share a
        // type, for example the seven FloatingActionButton slots, so swapping two of them would
        // compile and silently wire the wrong view.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[29]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[30]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[24]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[26]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[22]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[28]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[32]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[34]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[35]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty) bindings[16]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[14]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
            , (app.databinding.AppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is the only view not passed to the superclass. Its tag is cleared once the
        // library has used it to capture the view.
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        this.rlRoot.setTag(null);
        // planSummary is inherited and only set once super() returns, so it can be registered as a
        // child only at this point. Registration routes its rebind requests through this binding.
        setContainedBinding(this.planSummary);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // The field initializer already left mDirtyFlags at -1. This call also invalidates the
        // included binding and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Only whether the word is non-zero is ever tested, so 0x2 just marks a pass as owed. The
        // lock keeps this write consistent with the reads and the clear done elsewhere.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh also redoes the bar's views.
        planSummary.invalidateAll();
        // Schedules executeBindings for later rather than running it now, so several invalidations
        // in a row collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when this binding's own flags are zero. A pending child alone is enough to
        // report true, and it is asked outside the lock.
        if (planSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child is flushed, so an invalidation that arrives
            // during the pass sets them again and is not lost.
            mDirtyFlags = 0L;
        }
        // This layout binds no expressions of its own; the whole pass is running planSummary's
        // pending bindings immediately.
        ViewDataBinding.executeBindingsOn(planSummary);
    }

}
