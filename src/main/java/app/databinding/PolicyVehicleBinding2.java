/*
 * Binds a form layout of 54 view slots to typed fields. mapBindings walks the inflated tree once
 * with the include and id tables below, and the resulting array is passed, reordered, to the
 * superclass constructor. The layout has no variables, so a binding pass only clears this
 * binding's dirty flags and runs the two included bindings. Both includes are registered as
 * contained bindings before the constructor's closing invalidateAll, so their rebind requests
 * route through this binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class PolicyVehicleBinding2 extends app.databinding.PolicyDetailsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(54);
        // Both includes sit directly under the root in slot 0. actionbar_layout fills slot 1,
        // later cast to AppBarBinding, and header_motor fills slot 2, later cast to
        // PolicySummaryBinding2.
        INCLUDES.setIncludes(0, new String[]{"actionbar_layout", "header_motor"}, new int[]{1, 2}, new int[]{com.fensavo.R.layout.actionbar_layout, com.fensavo.R.layout.header_motor});
        // Ids fill slots 3 through 53. With the root at 0 and the includes at 1 and 2, the total
        // is 54, the size given to both IncludedLayouts and mapBindings.
        VIEW_IDS = new android.util.SparseIntArray();
        VIEW_IDS.put(com.fensavo.R.id.nscrollView, 3);
        VIEW_IDS.put(com.fensavo.R.id.cvBasic, 4);
        VIEW_IDS.put(com.fensavo.R.id.rlBasicInfo, 5);
        VIEW_IDS.put(com.fensavo.R.id.mivBasic, 6);
        VIEW_IDS.put(com.fensavo.R.id.llBasic, 7);
        VIEW_IDS.put(com.fensavo.R.id.llZeroDepr, 8);
        VIEW_IDS.put(com.fensavo.R.id.tvAddOnCoverNote, 9);
        VIEW_IDS.put(com.fensavo.R.id.rbYes, 10);
        VIEW_IDS.put(com.fensavo.R.id.rbNo, 11);
        VIEW_IDS.put(com.fensavo.R.id.llCPA, 12);
        VIEW_IDS.put(com.fensavo.R.id.tvCPA, 13);
        VIEW_IDS.put(com.fensavo.R.id.rbCPAYes, 14);
        VIEW_IDS.put(com.fensavo.R.id.rbCPANo, 15);
        VIEW_IDS.put(com.fensavo.R.id.spCPA, 16);
        VIEW_IDS.put(com.fensavo.R.id.llDL, 17);
        VIEW_IDS.put(com.fensavo.R.id.tvDL, 18);
        VIEW_IDS.put(com.fensavo.R.id.rbYesDL, 19);
        VIEW_IDS.put(com.fensavo.R.id.rbNoDL, 20);
        VIEW_IDS.put(com.fensavo.R.id.ll15Lacs, 21);
        VIEW_IDS.put(com.fensavo.R.id.tv15lacs, 22);
        VIEW_IDS.put(com.fensavo.R.id.rbYes15Lacs, 23);
        VIEW_IDS.put(com.fensavo.R.id.rbNo15Lacs, 24);
        VIEW_IDS.put(com.fensavo.R.id.llPAPolicy, 25);
        VIEW_IDS.put(com.fensavo.R.id.rgPAPolicy, 26);
        VIEW_IDS.put(com.fensavo.R.id.rbYesPA, 27);
        VIEW_IDS.put(com.fensavo.R.id.rbNoPA, 28);
        VIEW_IDS.put(com.fensavo.R.id.llPolicyRiskDate, 29);
        VIEW_IDS.put(com.fensavo.R.id.etPolicyNo, 30);
        VIEW_IDS.put(com.fensavo.R.id.etRiskStartDate, 31);
        VIEW_IDS.put(com.fensavo.R.id.etInsurerName, 32);
        VIEW_IDS.put(com.fensavo.R.id.etPolicyExpiryDate, 33);
        VIEW_IDS.put(com.fensavo.R.id.cvVehicleInfo, 34);
        VIEW_IDS.put(com.fensavo.R.id.rlVehicleDetail, 35);
        VIEW_IDS.put(com.fensavo.R.id.mivCollapseVehicleDetail, 36);
        VIEW_IDS.put(com.fensavo.R.id.llManuModel, 37);
        VIEW_IDS.put(com.fensavo.R.id.llManu, 38);
        VIEW_IDS.put(com.fensavo.R.id.tvManuf, 39);
        VIEW_IDS.put(com.fensavo.R.id.tvModel, 40);
        VIEW_IDS.put(com.fensavo.R.id.llVarientView, 41);
        VIEW_IDS.put(com.fensavo.R.id.spVariant, 42);
        VIEW_IDS.put(com.fensavo.R.id.llPolicyCoverTerm, 43);
        VIEW_IDS.put(com.fensavo.R.id.llPolicyTerm, 44);
        VIEW_IDS.put(com.fensavo.R.id.spPolicyTerm, 45);
        VIEW_IDS.put(com.fensavo.R.id.viewTerm, 46);
        VIEW_IDS.put(com.fensavo.R.id.llPACoverTerm, 47);
        VIEW_IDS.put(com.fensavo.R.id.spPACoverTerm, 48);
        VIEW_IDS.put(com.fensavo.R.id.tvVarNote, 49);
        // btnConfirm in slot 50 and btnNext in slot 53 are the first two superclass arguments even
        // though they come late here, because slot order and argument order are independent.
        VIEW_IDS.put(com.fensavo.R.id.btnConfirm, 50);
        VIEW_IDS.put(com.fensavo.R.id.cvInsuredMembers, 51);
        VIEW_IDS.put(com.fensavo.R.id.llInsuredMemberDetail, 52);
        VIEW_IDS.put(com.fensavo.R.id.btnNext, 53);
    }

    /**
     * The root LinearLayout from slot 0. Unlike every other slot, it is not passed to the
     * superclass.
     */
    private final android.widget.LinearLayout mRootLayout;
    /**
     * Starts with all bits set, meaning pending. Only -1, 4 and 0 are ever stored.
     */
    private long mDirtyFlags = -1L;

    public PolicyVehicleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 54, INCLUDES, VIEW_IDS));
    }

    /**
     * Every cast assumes the layout's view in that slot has the matching type; a mismatch throws
     * ClassCastException during construction.
     */
    private PolicyVehicleBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. Swapping two slots of
        // the same type would compile but would misassign fields.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[50], (androidx.appcompat.widget.AppCompatTextView) bindings[53], (androidx.cardview.widget.CardView) bindings[4], (androidx.cardview.widget.CardView) bindings[51], (androidx.cardview.widget.CardView) bindings[34], (androidx.appcompat.widget.AppCompatEditText) bindings[32], (androidx.appcompat.widget.AppCompatEditText) bindings[33], (androidx.appcompat.widget.AppCompatEditText) bindings[30], (androidx.appcompat.widget.AppCompatEditText) bindings[31], (PolicySummaryBinding2) bindings[2], (android.widget.LinearLayout) bindings[21], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[12], (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[52], (android.widget.LinearLayout) bindings[38], (android.widget.LinearLayout) bindings[37], (android.widget.LinearLayout) bindings[47], (android.widget.LinearLayout) bindings[25], (android.widget.LinearLayout) bindings[43], (android.widget.LinearLayout) bindings[29], (android.widget.LinearLayout) bindings[44], (android.widget.LinearLayout) bindings[41], (android.widget.LinearLayout) bindings[8]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[6], (net.steamcrafted.materialiconlib.MaterialIconView) bindings[36], (androidx.core.widget.NestedScrollView) bindings[3], (android.widget.RadioButton) bindings[15], (android.widget.RadioButton) bindings[14], (android.widget.RadioButton) bindings[11], (android.widget.RadioButton) bindings[24], (android.widget.RadioButton) bindings[20], (android.widget.RadioButton) bindings[28], (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[23], (android.widget.RadioButton) bindings[19]
        , (android.widget.RadioButton) bindings[27], (android.widget.RadioGroup) bindings[26], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[35], (androidx.appcompat.widget.AppCompatSpinner) bindings[16], (androidx.appcompat.widget.AppCompatSpinner) bindings[48], (androidx.appcompat.widget.AppCompatSpinner) bindings[45], (androidx.appcompat.widget.AppCompatSpinner) bindings[42], (AppBarBinding) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9], (androidx.appcompat.widget.AppCompatTextView) bindings[13], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[39], (androidx.appcompat.widget.AppCompatTextView) bindings[40], (androidx.appcompat.widget.AppCompatTextView) bindings[49], (View) bindings[46]);
        // Registered as contained before invalidateAll, so that invalidating this child defers its
        // rebind to this binding.
        this.setContainedBinding(this.policyBlock);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag stores the binding under its own
        // key.
        this.mRootLayout.setTag(null);
        this.setContainedBinding(this.headerBlock);
        this.setRootTag(root);
        // Sets flag 4, invalidates both children and schedules the first pass; it runs last
        // because both child fields must already be assigned.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The local flags are reset before the children run, so an invalidation during their pass
        // is kept for the next one.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // headerBlock runs before policyBlock, and these two calls make up the entire pass.
        ViewDataBinding.executeBindingsOn(this.headerBlock);
        ViewDataBinding.executeBindingsOn(this.policyBlock);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when the local flags are 0. Either child being pending is then enough to
        // report pending.
        if (this.headerBlock.hasPendingBindings()) {
            return true;
        }
        if (this.policyBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is binary 100, the single full-invalidation bit, written under the lock before the
            // children are invalidated.
            this.mDirtyFlags = 4;
        }
        this.headerBlock.invalidateAll();
        this.policyBlock.invalidateAll();
        // rebind if needed
        this.requestRebind();
    }
}
