/*
 * Binds the motor plan list screen. A 36-slot view walk fills the parent binding with the user
 * detail rows, sort and tenure spinners, plan list, empty view, compare button, a floating action
 * menu and one included action bar binding. The parent receives one observed slot, matching that
 * single include, and this class keeps only the root layout. Each invalidate, pending check and
 * rebind is passed on to the action bar binding so the two stay in step. No variables are bound
 * here, so a rebind clears the flags and refreshes the include.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class MotorPlanBinding extends PolicyListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // Included layouts and the view ids mapped to their index in the bound views array
    static {
        // Slot 0 is the root; its include entry puts the actionbar_layout binding in slot 1, which
        // is why the id map starts at 2 and ends at 35, one below the 36 passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {1}, new int[] {com.fensavo.R.layout.actionbar_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.llUserDetail, 2);
        sViewsWithIds.put(com.fensavo.R.id.rlPersonalDetail, 3);
        sViewsWithIds.put(com.fensavo.R.id.mivNominee, 4);
        sViewsWithIds.put(com.fensavo.R.id.llMoreDetail, 5);
        sViewsWithIds.put(com.fensavo.R.id.txtVehName, 6);
        sViewsWithIds.put(com.fensavo.R.id.txtFuel, 7);
        sViewsWithIds.put(com.fensavo.R.id.txtVeriant, 8);
        sViewsWithIds.put(com.fensavo.R.id.llVehNo, 9);
        sViewsWithIds.put(com.fensavo.R.id.txtRegNo, 10);
        sViewsWithIds.put(com.fensavo.R.id.llHeader2, 11);
        sViewsWithIds.put(com.fensavo.R.id.txtPremium, 12);
        sViewsWithIds.put(com.fensavo.R.id.llSort, 13);
        sViewsWithIds.put(com.fensavo.R.id.spSort, 14);
        sViewsWithIds.put(com.fensavo.R.id.spTenure, 15);
        sViewsWithIds.put(com.fensavo.R.id.rvMotorPlan, 16);
        sViewsWithIds.put(com.fensavo.R.id.empty_view, 17);
        sViewsWithIds.put(com.fensavo.R.id.btnComparePlans, 18);
        sViewsWithIds.put(com.fensavo.R.id.fab_background, 19);
        sViewsWithIds.put(com.fensavo.R.id.llFabMenu, 20);
        sViewsWithIds.put(com.fensavo.R.id.fabAddon, 21);
        sViewsWithIds.put(com.fensavo.R.id.fabIconAddon, 22);
        sViewsWithIds.put(com.fensavo.R.id.fabAccessories, 23);
        sViewsWithIds.put(com.fensavo.R.id.fabIconAccessories, 24);
        sViewsWithIds.put(com.fensavo.R.id.fabAdditional, 25);
        sViewsWithIds.put(com.fensavo.R.id.fabIconAdditional, 26);
        sViewsWithIds.put(com.fensavo.R.id.fabEditIDV, 27);
        sViewsWithIds.put(com.fensavo.R.id.fabIconEditIDV, 28);
        sViewsWithIds.put(com.fensavo.R.id.fabCPA, 29);
        sViewsWithIds.put(com.fensavo.R.id.fabCPAIcon, 30);
        sViewsWithIds.put(com.fensavo.R.id.fabEditVD, 31);
        sViewsWithIds.put(com.fensavo.R.id.fabIconEditVD, 32);
        sViewsWithIds.put(com.fensavo.R.id.fabSearch, 33);
        sViewsWithIds.put(com.fensavo.R.id.fabIconSearch, 34);
        sViewsWithIds.put(com.fensavo.R.id.fabPlus, 35);
    }

    private final android.widget.RelativeLayout rootLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x2.
     */
    private long dirtyFlags = -1;

    public MotorPlanBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 36, sIncludes, sViewsWithIds));
    }

    private MotorPlanBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 1 is the count of observed slots given to the base class, one for the action bar
        // include. Casts follow the parent's parameter order, not slot order: the compare button
        // in slot 18 comes first and the empty view in slot 17 second.
        super(bindingComponent, view, 1, (AppCompatButton) objects[18], (AppCompatTextView) objects[17], (LinearLayout) objects[23], (LinearLayout) objects[25], (LinearLayout) objects[21], (RelativeLayout) objects[19], (LinearLayout) objects[29], (FloatingActionButton) objects[30], (LinearLayout) objects[27], (LinearLayout) objects[31], (FloatingActionButton) objects[24], (FloatingActionButton) objects[26], (FloatingActionButton) objects[22], (FloatingActionButton) objects[28], (FloatingActionButton) objects[32], (FloatingActionButton) objects[34], (FloatingActionButton) objects[35], (LinearLayout) objects[33], (LinearLayout) objects[20], (LinearLayout) objects[11], (LinearLayout) objects[5], (LinearLayout) objects[13], (LinearLayout) objects[2], (LinearLayout) objects[9], (MaterialIconView) objects[4], (RelativeLayout) objects[3], (RecyclerViewEmpty) objects[16], (AppCompatSpinner) objects[14], (AppCompatSpinner) objects[15], (AppBarBinding) objects[1], (AppCompatTextView) objects[7], (TextView) objects[12], (AppCompatTextView) objects[10], (AppCompatTextView) objects[6], (AppCompatTextView) objects[8]);
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        // Links the included action bar binding to this one so its rebind requests go through this
        // binding; it comes after super has set actionBarInclude.
        this.setContainedBinding(this.actionBarInclude);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is bit 1, the first bit above the one slot reserved for the include.
            dirtyFlags = 0x2L;
        }
        // Marking the include dirty too means hasPendingBindings and the next rebind cover the
        // action bar as well.
        this.actionBarInclude.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, which guards only this binding's own flags.
        if (this.actionBarInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs the action bar's pending bindings right after this binding's flags clear; this
        // binding has nothing of its own to set.
        executeBindingsOn(this.actionBarInclude);
    }
}
