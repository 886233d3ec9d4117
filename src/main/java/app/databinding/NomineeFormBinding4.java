/*
 * Connects a long form layout with a LinearLayout root to the views PolicyQuestionBinding takes in
 * its constructor. The public constructor has the data binding library gather the root and 69
 * id-tagged views into a seventy-slot array, and the private constructor casts every slot into the
 * superclass call, clears the root's layout tag, registers this binding on the view and marks it
 * dirty. invalidateAll, hasPendingBindings and executeBindings share only the lock-guarded
 * mDirtyFlags; since no variables or expressions are bound, a rebind just sets it back to zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class NomineeFormBinding4 extends PolicyQuestionBinding {

    /**
     * Stays null because the layout declares no included layouts for the library to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each of the 69 view ids to a fixed slot from 1 to 69; slot 0 is kept for the root,
     * which the library finds by its layout tag, not by id.
     */
    private static final SparseIntArray sViewsWithIds;

    private final LinearLayout mRoot;
    /**
     * Starts at -1 so the binding reports pending work before invalidateAll first sets it to 1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nscrollView, 1);
        sViewsWithIds.put(R.id.cvNominee, 2);
        sViewsWithIds.put(R.id.rlNominee, 3);
        sViewsWithIds.put(R.id.mivNominee, 4);
        sViewsWithIds.put(R.id.llNomRoot, 5);
        sViewsWithIds.put(R.id.llTEST, 6);
        sViewsWithIds.put(R.id.tvProName, 7);
        // The four yes/no radio pairs are ExpPerson (8, 9), EIA (10, 11), PrevPolicy (34, 35) and
        // MWPA (45, 46); the superclass receives all four No buttons before any Yes button because
        // of the alphabetical argument order.
        sViewsWithIds.put(R.id.rbYesExpPerson, 8);
        sViewsWithIds.put(R.id.rbNoExpPerson, 9);
        sViewsWithIds.put(R.id.rbYesEIA, 10);
        sViewsWithIds.put(R.id.rbNoEIA, 11);
        sViewsWithIds.put(R.id.llRepository, 12);
        // Most rl* ids here are listed directly before an sp* or et* id, as rlRepository (14)
        // before spRepository (15) and rlIncomeProof (24) before spIncomeProof (25).
        sViewsWithIds.put(R.id.tvLblRepository, 13);
        sViewsWithIds.put(R.id.rlRepository, 14);
        sViewsWithIds.put(R.id.spRepository, 15);
        sViewsWithIds.put(R.id.llEIANameAcct, 16);
        sViewsWithIds.put(R.id.etEIAName, 17);
        sViewsWithIds.put(R.id.etEIAAccNo, 18);
        sViewsWithIds.put(R.id.rlObjOfBuying, 19);
        sViewsWithIds.put(R.id.spObjOfBuying, 20);
        sViewsWithIds.put(R.id.etCkyc, 21);
        sViewsWithIds.put(R.id.etObjDesc, 22);
        sViewsWithIds.put(R.id.etAnnualIncome, 23);
        sViewsWithIds.put(R.id.rlIncomeProof, 24);
        sViewsWithIds.put(R.id.spIncomeProof, 25);
        sViewsWithIds.put(R.id.rlITProof, 26);
        sViewsWithIds.put(R.id.spITProof, 27);
        sViewsWithIds.put(R.id.rlAgeProof, 28);
        sViewsWithIds.put(R.id.spAgeProof, 29);
        sViewsWithIds.put(R.id.rlAddressProof, 30);
        sViewsWithIds.put(R.id.spAddressProof, 31);
        sViewsWithIds.put(R.id.rlIdProof, 32);
        sViewsWithIds.put(R.id.spIdProof, 33);
        sViewsWithIds.put(R.id.rbYesPrevPolicy, 34);
        sViewsWithIds.put(R.id.rbNoPrevPolicy, 35);
        sViewsWithIds.put(R.id.llPrevPolicyDetails, 36);
        // Three previous-policy ids, llPreviousPolicy, mivAddPolicyData and llPrevPolicyData, take
        // slots 37 to 39, after the yes/no pair at 34 and 35 and the llPrevPolicyDetails group at
        // 36.
        sViewsWithIds.put(R.id.llPreviousPolicy, 37);
        sViewsWithIds.put(R.id.mivAddPolicyData, 38);
        sViewsWithIds.put(R.id.llPrevPolicyData, 39);
        sViewsWithIds.put(R.id.llRootNomineeApointee, 40);
        sViewsWithIds.put(R.id.rlNominee2, 41);
        sViewsWithIds.put(R.id.mivCollapseNom, 42);
        sViewsWithIds.put(R.id.llRootNominee, 43);
        sViewsWithIds.put(R.id.llMWPA, 44);
        sViewsWithIds.put(R.id.rbYesMWPA, 45);
        sViewsWithIds.put(R.id.rbNoMWPA, 46);
        sViewsWithIds.put(R.id.llBenefTrustee, 47);
        sViewsWithIds.put(R.id.mivAddBeneficiary, 48);
        sViewsWithIds.put(R.id.llAddBeneficiary, 49);
        sViewsWithIds.put(R.id.mivAddTrustee, 50);
        sViewsWithIds.put(R.id.llAddTrustee, 51);
        sViewsWithIds.put(R.id.llNomineeDetail, 52);
        sViewsWithIds.put(R.id.rlSalutation, 53);
        sViewsWithIds.put(R.id.spSalutation2, 54);
        sViewsWithIds.put(R.id.etNomineeName2, 55);
        sViewsWithIds.put(R.id.rlRelationNominee2, 56);
        sViewsWithIds.put(R.id.spRelationNominee2, 57);
        sViewsWithIds.put(R.id.rlNomineeBday2, 58);
        sViewsWithIds.put(R.id.etNomineeBday2, 59);
        sViewsWithIds.put(R.id.llApointeeDetail, 60);
        sViewsWithIds.put(R.id.rlSalutationApointee, 61);
        sViewsWithIds.put(R.id.spSalutationApointee, 62);
        sViewsWithIds.put(R.id.etAppoFName, 63);
        sViewsWithIds.put(R.id.rlRelationApointee2, 64);
        sViewsWithIds.put(R.id.spRelationApointee2, 65);
        sViewsWithIds.put(R.id.rlApointeeBDate, 66);
        sViewsWithIds.put(R.id.etApointeeBDate, 67);
        // The two buttons take the highest slots, so slot 69 sets the array size in the
        // constructor below.
        sViewsWithIds.put(R.id.btnPrev, 68);
        sViewsWithIds.put(R.id.btnNext, 69);
    }

    public NomineeFormBinding4(final DataBindingComponent bindingComponent, final View view) {
        // Seventy slots are the highest slot, btnNext at 69, plus one for the root at slot 0.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 70, sIncludes, sViewsWithIds));
    }

    private NomineeFormBinding4(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        // Arguments follow alphabetical view id order, so btnNext (69) precedes btnPrev (68) and
        // slot numbers jump about; each slot from 1 to 69 is passed exactly once. Adding a view
        // means a new id in the table, a larger count and a superclass parameter in the matching
        // position.
        super(bindingComponent, view, 0
                , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[67]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[63]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[21]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[18]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[55]
                , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[49]
                , (android.widget.LinearLayout) bindings[51]
                , (android.widget.LinearLayout) bindings[60]
                , (android.widget.LinearLayout) bindings[47]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[44]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.LinearLayout) bindings[52]
                , (android.widget.LinearLayout) bindings[39]
                , (android.widget.LinearLayout) bindings[36]
                , (android.widget.LinearLayout) bindings[37]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[43]
                , (android.widget.LinearLayout) bindings[40]
                , (android.widget.LinearLayout) bindings[6]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[48]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[38]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[50]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[42]
                , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4]
                , (androidx.core.widget.NestedScrollView) bindings[1]
                , (android.widget.RadioButton) bindings[11]
                , (android.widget.RadioButton) bindings[9]
                , (android.widget.RadioButton) bindings[46]
                , (android.widget.RadioButton) bindings[35]
                , (android.widget.RadioButton) bindings[10]
                , (android.widget.RadioButton) bindings[8]
                , (android.widget.RadioButton) bindings[45]
                , (android.widget.RadioButton) bindings[34]
                , (android.widget.RelativeLayout) bindings[30]
                , (android.widget.RelativeLayout) bindings[28]
                , (android.widget.RelativeLayout) bindings[66]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[32]
                , (android.widget.RelativeLayout) bindings[24]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[41]
                , (android.widget.RelativeLayout) bindings[58]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.widget.RelativeLayout) bindings[64]
                , (android.widget.RelativeLayout) bindings[56]
                , (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[53]
                , (android.widget.RelativeLayout) bindings[61]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[29]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[27]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[33]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[25]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[65]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[57]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[15]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[54]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[62]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
        // Slot 0 is the LinearLayout root itself, kept here because no superclass parameter
        // receives it.
        this.mRoot = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's layout tag and then calling setRootTag stores this binding on the
        // view in its place.
        this.mRoot.setTag(null);
        setRootTag(view);
        // Runs after all fields are assigned, so the rebind it schedules never sees a half-built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The lock keeps writes of the 64-bit flag consistent with reads from other threads,
            // since Java does not promise atomic long writes without it.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // No child bindings exist, so the dirty flag alone decides whether work is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing bound, clearing the flag is the entire rebind; hasPendingBindings stays
            // false until invalidateAll runs again.
            mDirtyFlags = 0L;
        }
    }
}
