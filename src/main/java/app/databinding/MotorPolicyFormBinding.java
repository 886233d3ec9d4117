/*
 * Binds the motor policy form, whose two relative layouts each contain one included layout: an
 * action bar and a motor header. The static tables tell mapBindings where each include and each
 * id-tagged view goes in a 47-slot array. The constructor passes those slots to the superclass,
 * registers both child bindings as contained and invalidates everything. From then on,
 * invalidateAll, hasPendingBindings and executeBindings each handle this binding's own flag first
 * and then the two child bindings, so a rebind here also refreshes the toolbar and the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fensavo.R;

public class MotorPolicyFormBinding extends PolicyPlanFormBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final RelativeLayout rootLayoutTop;
    private final RelativeLayout rootLayoutBottom;

    /**
     * Starts with all bits set; the invalidateAll call in the constructor replaces it with 4L.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots 0 and 1 are the two relative layouts and slots 2 and 3 hold the included bindings.
        // The id map below fills slots 4 to 46, which is why the table and the array both have 47
        // entries.
        sIncludes = new IncludedLayouts(47);
        // The actionbar_layout include inside the view at slot 0 is bound into slot 2. The next
        // line does the same for header_motor inside slot 1, bound into slot 3.
        sIncludes.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{2}, new int[]{R.layout.actionbar_layout});
        sIncludes.setIncludes(1, new String[]{"header_motor"}, new int[]{3}, new int[]{R.layout.header_motor});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nscrollView, 4);
        sViewsWithIds.put(R.id.cvMotorPolicy, 5);
        sViewsWithIds.put(R.id.llMotorPolicy, 6);
        sViewsWithIds.put(R.id.llRootMotorPolicy, 7);
        sViewsWithIds.put(R.id.mivCollapseMotor, 8);
        sViewsWithIds.put(R.id.llInnerViewMotor, 9);
        sViewsWithIds.put(R.id.etEngineNo, 10);
        sViewsWithIds.put(R.id.etChassisNo, 11);
        sViewsWithIds.put(R.id.etPUCNo, 12);
        sViewsWithIds.put(R.id.rbCarLoanYes, 13);
        sViewsWithIds.put(R.id.rbCarLoanNo, 14);
        sViewsWithIds.put(R.id.llFinancier, 15);
        sViewsWithIds.put(R.id.etFinancier, 16);
        sViewsWithIds.put(R.id.rlAgreement, 17);
        sViewsWithIds.put(R.id.spAgreementType, 18);
        sViewsWithIds.put(R.id.etFinAddress, 19);
        sViewsWithIds.put(R.id.llAdditionalView, 20);
        sViewsWithIds.put(R.id.rlLossOfBaggage, 21);
        sViewsWithIds.put(R.id.spLossOfBaggage, 22);
        sViewsWithIds.put(R.id.llElectronicAcc, 23);
        sViewsWithIds.put(R.id.et1AccessoriesName, 24);
        sViewsWithIds.put(R.id.et1ModelName, 25);
        sViewsWithIds.put(R.id.tv1AccessoriesCount, 26);
        sViewsWithIds.put(R.id.llNonElectronicAcc, 27);
        sViewsWithIds.put(R.id.et2AccessoriesName, 28);
        sViewsWithIds.put(R.id.et2ModelName, 29);
        sViewsWithIds.put(R.id.tv2AccessoriesCount, 30);
        sViewsWithIds.put(R.id.RlInnerViewPolicy, 31);
        sViewsWithIds.put(R.id.llInnerViewPolicy, 32);
        sViewsWithIds.put(R.id.etPolicyStart, 33);
        sViewsWithIds.put(R.id.etPolicyEnd, 34);
        sViewsWithIds.put(R.id.etPolicyNo, 35);
        sViewsWithIds.put(R.id.llInsAddress, 36);
        sViewsWithIds.put(R.id.etInsAddress, 37);
        sViewsWithIds.put(R.id.rbComprehensive, 38);
        sViewsWithIds.put(R.id.rbLiablity, 39);
        sViewsWithIds.put(R.id.llTPCovrageDetails, 40);
        sViewsWithIds.put(R.id.etTPPolicyStart, 41);
        sViewsWithIds.put(R.id.etTPPolicyEnd, 42);
        sViewsWithIds.put(R.id.spTpInsureeCode, 43);
        sViewsWithIds.put(R.id.etTPPolicyNo, 44);
        sViewsWithIds.put(R.id.btnPrev, 45);
        sViewsWithIds.put(R.id.btnNext, 46);
    }

    public MotorPolicyFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }

    private MotorPolicyFormBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {

        // The 2 is the local field count, one for each included binding. Arguments are positional,
        // so slot 3 arrives as the header binding and slot 2 as the action bar binding. Every cast
        // must match the layout's view type, or construction throws ClassCastException.
        super(bindingComponent, root, 2
                , (android.widget.RelativeLayout) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
                , (androidx.cardview.widget.CardView) bindings[5]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[24]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[25]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[28]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[29]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[11]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[10]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[16]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[37]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[12]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[34]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[35]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[33]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[42]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[44]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[41]
                , (PolicySummaryBinding2) bindings[3]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[23]
                , (android.widget.LinearLayout) bindings[15]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[32]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.LinearLayout) bindings[40]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[8]
                , (androidx.core.widget.NestedScrollView) bindings[4]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[14]
                , (androidx.appcompat.widget.AppCompatRadioButton) bindings[13]
                , (android.widget.RadioButton) bindings[38]
                , (android.widget.RadioButton) bindings[39]
                , (android.widget.RelativeLayout) bindings[17]
                , (android.widget.RelativeLayout) bindings[21]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[43]
                , (AppBarBinding) bindings[2]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[26]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[30]
        );
        // Registering the include as contained sends its rebind requests through this binding, so
        // it is refreshed as part of this layout's pass.
        setContainedBinding(this.innerBinding);
        this.rootLayoutTop = (RelativeLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view in the layout.
        this.rootLayoutTop.setTag(null);
        this.rootLayoutBottom = (RelativeLayout) bindings[1];
        this.rootLayoutBottom.setTag(null);
        setContainedBinding(this.toolbarInclude);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Invalidating last marks this binding and both included bindings dirty and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // The flag is cleared under the lock before the children run. An invalidation made while
        // they run therefore leaves the flag set for the next pass. The toolbar and then the
        // header apply their own pending work.
        executeBindingsOn(this.toolbarInclude);
        executeBindingsOn(this.innerBinding);
        // batch finished
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending here, so this returns true until both
        // children have also been executed.
        if (this.toolbarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a local field count of 2, bits 1L and 2L are left for those fields, so 4L is
            // the next bit up and marks the whole layout invalid.
            this.mDirtyFlags = 4L;
        }
        // The children are invalidated before requestRebind so the scheduled pass finds them dirty
        // too.
        this.toolbarInclude.invalidateAll();
        this.innerBinding.invalidateAll();
        requestRebind();
    }
}
