/*
 * Binds a long form to the PlanDetailBinding fields. The form has text fields, yes/no radio
 * buttons, dropdowns, nested sections, icons, and previous and next buttons. The public
 * constructor calls mapBindings once over the view tree to fill a 75-slot array. The private
 * constructor casts each slot to its view class, hands all 74 id-tagged views to the parent and
 * keeps only the root LinearLayout itself. No variables are bound, so executeBindings just clears
 * the dirty flag that invalidateAll sets.
 */
package app.databinding;

import android.view.View;
import android.widget.RadioButton;

public class PolicyFormBinding2 extends PlanDetailBinding{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 1 to 74 are assigned here, and slot 0 is left for the root, which is why the array
     * size passed to mapBindings is 75. A new id therefore needs the next free slot and a size one
     * larger.
     */
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        viewsWithIds.put(com.fensavo.R.id.nscrollView, 1);
        viewsWithIds.put(com.fensavo.R.id.cvNominee, 2);
        viewsWithIds.put(com.fensavo.R.id.rlNominee, 3);
        viewsWithIds.put(com.fensavo.R.id.mivNominee, 4);
        viewsWithIds.put(com.fensavo.R.id.llNomRoot, 5);
        viewsWithIds.put(com.fensavo.R.id.llTEST, 6);
        viewsWithIds.put(com.fensavo.R.id.tvProName, 7);
        // The Yes and No buttons for one question take neighbouring slots, Yes first:
        // rbYesCriminal is 11 and rbNoCriminal is 12. The same holds for the pairs at 8/9, 15/16,
        // 40/41 and 50/51.
        viewsWithIds.put(com.fensavo.R.id.rbYesExpPerson, 8);
        viewsWithIds.put(com.fensavo.R.id.rbNoExpPerson, 9);
        viewsWithIds.put(com.fensavo.R.id.llCriminal, 10);
        viewsWithIds.put(com.fensavo.R.id.rbYesCriminal, 11);
        viewsWithIds.put(com.fensavo.R.id.rbNoCriminal, 12);
        viewsWithIds.put(com.fensavo.R.id.llCriminalDetail, 13);
        viewsWithIds.put(com.fensavo.R.id.etCriminalRemark, 14);
        viewsWithIds.put(com.fensavo.R.id.rbYesEIA, 15);
        viewsWithIds.put(com.fensavo.R.id.rbNoEIA, 16);
        viewsWithIds.put(com.fensavo.R.id.llRepository, 17);
        viewsWithIds.put(com.fensavo.R.id.tvLblRepository, 18);
        viewsWithIds.put(com.fensavo.R.id.rlRepository, 19);
        viewsWithIds.put(com.fensavo.R.id.spRepository, 20);
        viewsWithIds.put(com.fensavo.R.id.llEIANameAcct, 21);
        viewsWithIds.put(com.fensavo.R.id.etEIAName, 22);
        viewsWithIds.put(com.fensavo.R.id.etEIAAccNo, 23);
        viewsWithIds.put(com.fensavo.R.id.rlObjOfBuying, 24);
        viewsWithIds.put(com.fensavo.R.id.spObjOfBuying, 25);
        viewsWithIds.put(com.fensavo.R.id.etCkyc, 26);
        viewsWithIds.put(com.fensavo.R.id.etObjDesc, 27);
        viewsWithIds.put(com.fensavo.R.id.etAnnualIncome, 28);
        viewsWithIds.put(com.fensavo.R.id.rlIncomeProof, 29);
        viewsWithIds.put(com.fensavo.R.id.spIncomeProof, 30);
        viewsWithIds.put(com.fensavo.R.id.rlITProof, 31);
        viewsWithIds.put(com.fensavo.R.id.spITProof, 32);
        viewsWithIds.put(com.fensavo.R.id.rlAgeProof, 33);
        viewsWithIds.put(com.fensavo.R.id.spAgeProof, 34);
        viewsWithIds.put(com.fensavo.R.id.rlAddressProof, 35);
        viewsWithIds.put(com.fensavo.R.id.spAddressProof, 36);
        viewsWithIds.put(com.fensavo.R.id.rlIdProof, 37);
        viewsWithIds.put(com.fensavo.R.id.spIdProof, 38);
        viewsWithIds.put(com.fensavo.R.id.etIdProofNo, 39);
        viewsWithIds.put(com.fensavo.R.id.rbYesPrevPolicy, 40);
        viewsWithIds.put(com.fensavo.R.id.rbNoPrevPolicy, 41);
        viewsWithIds.put(com.fensavo.R.id.llPrevPolicyDetails, 42);
        viewsWithIds.put(com.fensavo.R.id.llPreviousPolicy, 43);
        viewsWithIds.put(com.fensavo.R.id.mivAddPolicyData, 44);
        viewsWithIds.put(com.fensavo.R.id.llPrevPolicyData, 45);
        viewsWithIds.put(com.fensavo.R.id.llRootNomineeApointee, 46);
        viewsWithIds.put(com.fensavo.R.id.rlNominee2, 47);
        viewsWithIds.put(com.fensavo.R.id.mivCollapseNom, 48);
        viewsWithIds.put(com.fensavo.R.id.llRootNominee, 49);
        viewsWithIds.put(com.fensavo.R.id.rbYesMWPA, 50);
        viewsWithIds.put(com.fensavo.R.id.rbNoMWPA, 51);
        viewsWithIds.put(com.fensavo.R.id.llBenefTrustee, 52);
        viewsWithIds.put(com.fensavo.R.id.mivAddBeneficiary, 53);
        viewsWithIds.put(com.fensavo.R.id.llAddBeneficiary, 54);
        viewsWithIds.put(com.fensavo.R.id.mivAddTrustee, 55);
        viewsWithIds.put(com.fensavo.R.id.llAddTrustee, 56);
        viewsWithIds.put(com.fensavo.R.id.llNomineeDetail, 57);
        viewsWithIds.put(com.fensavo.R.id.rlSalutation, 58);
        viewsWithIds.put(com.fensavo.R.id.spSalutation2, 59);
        viewsWithIds.put(com.fensavo.R.id.etNomineeName2, 60);
        viewsWithIds.put(com.fensavo.R.id.rlRelationNominee2, 61);
        viewsWithIds.put(com.fensavo.R.id.spRelationNominee2, 62);
        viewsWithIds.put(com.fensavo.R.id.rlNomineeBday2, 63);
        viewsWithIds.put(com.fensavo.R.id.etNomineeBday2, 64);
        viewsWithIds.put(com.fensavo.R.id.llApointeeDetail, 65);
        viewsWithIds.put(com.fensavo.R.id.rlSalutationApointee, 66);
        viewsWithIds.put(com.fensavo.R.id.spSalutationApointee, 67);
        viewsWithIds.put(com.fensavo.R.id.etAppoFName, 68);
        viewsWithIds.put(com.fensavo.R.id.rlRelationApointee2, 69);
        viewsWithIds.put(com.fensavo.R.id.spRelationApointee2, 70);
        viewsWithIds.put(com.fensavo.R.id.rlApointeeBDate, 71);
        viewsWithIds.put(com.fensavo.R.id.etApointeeBDate, 72);
        viewsWithIds.put(com.fensavo.R.id.btnPrev, 73);
        viewsWithIds.put(com.fensavo.R.id.btnNext, 74);

    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * The flag starts nonzero (-1, all bits set); invalidateAll at the end of the constructor sets
     * it to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    public PolicyFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills the array from the view tree. A slot whose id is not found stays null,
        // and casting null succeeds, so a missing view shows up only when its field is used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, includes, viewsWithIds));
    }
    /**
     * Each cast fixes the view class the layout must use for that id, and a mismatch throws
     * ClassCastException here. Most ids starting with et are cast to CustomRelativeLayout, for
     * example etAnnualIncome at slot 28. etNomineeBday2 (64) and etApointeeBDate (72) are cast to
     * AppCompatTextView instead, as are both btn ids.
     */
    private PolicyFormBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every slot from 1 to 74 is passed exactly once. The arguments are ordered by id name in
        // character-code order, not by slot, which groups them by prefix: btn, cv, et, ll, miv,
        // nscrollView, rb, rl, sp, tv. For example btnNext (74) leads, and the rbNo ids come
        // before the rbYes ids. rlITProof precedes rlIdProof because uppercase letters sort first,
        // and tvProName (7) ends the list.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[74]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[73]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[28]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[72]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[68]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[26]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[14]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[23]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[22]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[39]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[60]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[54]
                , (android.widget.LinearLayout) bindings[56]
                , (android.widget.LinearLayout) bindings[65]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[21]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[57]
                , (android.widget.LinearLayout) bindings[45]
                , (android.widget.LinearLayout) bindings[42]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[6]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[53]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[44]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[55]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[48]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (RadioButton) bindings[12]
                , (RadioButton) bindings[16]
                , (RadioButton) bindings[9]
                , (RadioButton) bindings[51]
                , (RadioButton) bindings[41]
                , (RadioButton) bindings[11]
                , (RadioButton) bindings[15]
                , (RadioButton) bindings[8]
                , (RadioButton) bindings[50]
                , (RadioButton) bindings[40]
                , (android.widget.RelativeLayout) bindings[35]
                , (android.widget.RelativeLayout) bindings[33]
                , (android.widget.RelativeLayout) bindings[71]
                , (android.widget.RelativeLayout) bindings[31]
                , (android.widget.RelativeLayout) bindings[37]
                , (android.widget.RelativeLayout) bindings[29]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[47]
                , (android.widget.RelativeLayout) bindings[63]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[69]
                , (android.widget.RelativeLayout) bindings[61]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.RelativeLayout) bindings[66]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[36]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[34]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[30]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[70]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[62]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[59]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[67]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Slot 0 holds the root LinearLayout; it is the only view this class keeps itself, and all
        // others are held by the parent's fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag removes the marker mapBindings used to find it, and setRootTag
        // then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, once every field is assigned, and schedules the first
        // executeBindings through requestRebind.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        // Only the flag is reset and no view is written, so a rebind leaves untouched whatever
        // values screen code has set on the views.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        // The flag is read under the same lock that executeBindings and invalidateAll use, so a
        // concurrent set or reset is seen whole.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 rather than -1 is enough, since hasPendingBindings only tests for nonzero.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

}
