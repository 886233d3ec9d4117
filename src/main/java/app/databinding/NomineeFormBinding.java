/*
 * Binds a long form layout, made of yes/no radio pairs, spinners, edit fields wrapped in custom
 * layouts, section containers, a list and navigation buttons, to typed fields of its parent
 * binding. mapBindings fills an 80-slot array using the ID table, and the private constructor
 * casts each slot and passes it to the parent. The three overrides hold a dirty flag that a rebind
 * simply clears, because no variables are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class NomineeFormBinding extends LargeFormBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root and the IDs take slots 1 to 79 without gaps, so the mapBindings array
     * length is 80. A new view needs the next free slot and a larger length; otherwise reading its
     * slot runs past the end of the array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot read in the constructor must match the slot stored here for the intended ID. A
        // mismatch still compiles, but it either fails the cast or wires the wrong view into a
        // field.
        sViewsWithIds.put(R.id.cvNominee, 1);
        sViewsWithIds.put(R.id.rlNominee, 2);
        sViewsWithIds.put(R.id.mivNominee, 3);
        sViewsWithIds.put(R.id.llNomRoot, 4);
        sViewsWithIds.put(R.id.tvProName, 5);
        sViewsWithIds.put(R.id.llActivities, 6);
        sViewsWithIds.put(R.id.rbYesActivity, 7);
        sViewsWithIds.put(R.id.rbNoActivity, 8);
        sViewsWithIds.put(R.id.rvActivities, 9);
        sViewsWithIds.put(R.id.rbYesExpPerson, 10);
        sViewsWithIds.put(R.id.rbNoExpPerson, 11);
        sViewsWithIds.put(R.id.llPEPDetail, 12);
        sViewsWithIds.put(R.id.etPEPremark, 13);
        sViewsWithIds.put(R.id.rbCriminalYes, 14);
        sViewsWithIds.put(R.id.rbCriminalNo, 15);
        sViewsWithIds.put(R.id.llCriminalDetail, 16);
        sViewsWithIds.put(R.id.etCriminalRemark, 17);
        sViewsWithIds.put(R.id.rbElectronicYes, 18);
        sViewsWithIds.put(R.id.rbElectronicNo, 19);
        sViewsWithIds.put(R.id.rlRepository, 20);
        sViewsWithIds.put(R.id.spRepository, 21);
        sViewsWithIds.put(R.id.llEIANameAcct, 22);
        sViewsWithIds.put(R.id.etEIAName, 23);
        sViewsWithIds.put(R.id.etEIAAccNo, 24);
        sViewsWithIds.put(R.id.etCkyc, 25);
        sViewsWithIds.put(R.id.etAnnualIncome, 26);
        sViewsWithIds.put(R.id.rlIncomeProof, 27);
        sViewsWithIds.put(R.id.spIncomeProof, 28);
        sViewsWithIds.put(R.id.rlAgeProof, 29);
        sViewsWithIds.put(R.id.spAgeProof, 30);
        sViewsWithIds.put(R.id.rlAddressProof, 31);
        sViewsWithIds.put(R.id.spAddressProof, 32);
        sViewsWithIds.put(R.id.rlIdProof, 33);
        sViewsWithIds.put(R.id.spIdProof, 34);
        sViewsWithIds.put(R.id.etIdProofNo, 35);
        sViewsWithIds.put(R.id.rbProposalYes, 36);
        sViewsWithIds.put(R.id.rbProposalNo, 37);
        sViewsWithIds.put(R.id.llPreviousPolicy, 38);
        sViewsWithIds.put(R.id.rlPreviousPolicy, 39);
        sViewsWithIds.put(R.id.spPrevPolInsurer, 40);
        sViewsWithIds.put(R.id.etOtherCompName, 41);
        sViewsWithIds.put(R.id.etPrevPolReason, 42);
        sViewsWithIds.put(R.id.rlPrevPolWhen, 43);
        sViewsWithIds.put(R.id.tvPrevPolWhen, 44);
        sViewsWithIds.put(R.id.rbCritIllYes, 45);
        sViewsWithIds.put(R.id.rbCritIllNo, 46);
        sViewsWithIds.put(R.id.rlCritIll, 47);
        sViewsWithIds.put(R.id.spCritIllInsurer, 48);
        sViewsWithIds.put(R.id.etCritIllReason, 49);
        sViewsWithIds.put(R.id.rlCritIllWhen, 50);
        sViewsWithIds.put(R.id.tvCritIllWhen, 51);
        sViewsWithIds.put(R.id.rbExistInsYes, 52);
        sViewsWithIds.put(R.id.rbExistInsNo, 53);
        sViewsWithIds.put(R.id.llDisclosureInfo, 54);
        sViewsWithIds.put(R.id.rbLifeAssYes, 55);
        sViewsWithIds.put(R.id.rbLifeAssNo, 56);
        sViewsWithIds.put(R.id.llExistInsDetail, 57);
        sViewsWithIds.put(R.id.mivAddExistIns, 58);
        sViewsWithIds.put(R.id.llNomineeExistIns, 59);
        sViewsWithIds.put(R.id.mivAddNominee, 60);
        sViewsWithIds.put(R.id.llNomineeRoot, 61);
        sViewsWithIds.put(R.id.llFamilyDetail, 62);
        sViewsWithIds.put(R.id.rlFamilyRelationship, 63);
        sViewsWithIds.put(R.id.spFamilyRelationship, 64);
        sViewsWithIds.put(R.id.rlHealthStatus, 65);
        sViewsWithIds.put(R.id.spHealthStatus, 66);
        sViewsWithIds.put(R.id.llFamilyAgeCause, 67);
        sViewsWithIds.put(R.id.etAgeDeath, 68);
        sViewsWithIds.put(R.id.rlCauseofDeath, 69);
        sViewsWithIds.put(R.id.spCauseofDeath, 70);
        sViewsWithIds.put(R.id.btnAddMember, 71);
        sViewsWithIds.put(R.id.llFamilyViews, 72);
        sViewsWithIds.put(R.id.rbCronicYes, 73);
        sViewsWithIds.put(R.id.rbCronicNo, 74);
        sViewsWithIds.put(R.id.etDiseaseDetail, 75);
        sViewsWithIds.put(R.id.rbPolicyEdelYes, 76);
        sViewsWithIds.put(R.id.rbPolicyEdelNo, 77);
        sViewsWithIds.put(R.id.btnPrev, 78);
        sViewsWithIds.put(R.id.btnNext, 79);
    }

    /**
     * The root LinearLayout from slot 0, kept here because the parent constructor is not given it.
     */
    private final LinearLayout rootLayout;

    /**
     * Guarded by this object's lock; nonzero means a rebind is still pending.
     */
    private long mDirtyFlags;

    public NomineeFormBinding(DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 80, sIncludes, sViewsWithIds));
    }
    private NomineeFormBinding(DataBindingComponent bindings, View view, Object[] objArr) {
        // Arguments are grouped by view type in the parent's parameter order, not by slot. First
        // come the button views from slots 71, 79 and 78, then the card, the custom edit layouts,
        // the section layouts, the icons, the radio buttons, the relative layouts, the recycler
        // and the spinners, and last the text views from slots 51, 44 and 5. In every yes/no pair
        // the No button is passed before the Yes button; for example, rbCriminalNo from slot 15
        // comes before rbCriminalYes from slot 14. Moving a single argument therefore silently
        // swaps answers.
        super(bindings, view, 0, (AppCompatTextView) objArr[71], (AppCompatTextView) objArr[79], (AppCompatTextView) objArr[78], (CardView) objArr[1], (CustomRelativeLayout) objArr[68], (CustomRelativeLayout) objArr[26], (CustomRelativeLayout) objArr[25], (CustomRelativeLayout) objArr[17], (CustomRelativeLayout) objArr[49], (CustomRelativeLayout) objArr[75], (CustomRelativeLayout) objArr[24], (CustomRelativeLayout) objArr[23], (CustomRelativeLayout) objArr[35], (CustomRelativeLayout) objArr[41], (CustomRelativeLayout) objArr[13], (CustomRelativeLayout) objArr[42], (LinearLayout) objArr[6], (LinearLayout) objArr[16], (LinearLayout) objArr[54], (LinearLayout) objArr[22], (LinearLayout) objArr[57], (LinearLayout) objArr[67], (LinearLayout) objArr[62], (LinearLayout) objArr[72], (LinearLayout) objArr[4], (LinearLayout) objArr[59], (LinearLayout) objArr[61], (LinearLayout) objArr[12], (LinearLayout) objArr[38], (MaterialIconView) objArr[58], (MaterialIconView) objArr[60], (MaterialIconView) objArr[3], (RadioButton) objArr[15], (RadioButton) objArr[14], (RadioButton) objArr[46], (RadioButton) objArr[45], (RadioButton) objArr[74], (RadioButton) objArr[73], (RadioButton) objArr[19], (RadioButton) objArr[18], (RadioButton) objArr[53], (RadioButton) objArr[52], (RadioButton) objArr[56], (RadioButton) objArr[55], (RadioButton) objArr[8], (RadioButton) objArr[11], (RadioButton) objArr[77], (RadioButton) objArr[76], (RadioButton) objArr[37], (RadioButton) objArr[36], (RadioButton) objArr[7], (RadioButton) objArr[10], (RelativeLayout) objArr[31], (RelativeLayout) objArr[29], (RelativeLayout) objArr[69], (RelativeLayout) objArr[47], (RelativeLayout) objArr[50], (RelativeLayout) objArr[63], (RelativeLayout) objArr[65], (RelativeLayout) objArr[33], (RelativeLayout) objArr[27], (RelativeLayout) objArr[2], (RelativeLayout) objArr[43], (RelativeLayout) objArr[39], (RelativeLayout) objArr[20], (RecyclerView) objArr[9], (AppCompatSpinner) objArr[32], (AppCompatSpinner) objArr[30], (AppCompatSpinner) objArr[70], (AppCompatSpinner) objArr[48], (AppCompatSpinner) objArr[64], (AppCompatSpinner) objArr[66], (AppCompatSpinner) objArr[34], (AppCompatSpinner) objArr[28], (AppCompatSpinner) objArr[40], (AppCompatSpinner) objArr[21], (AppCompatTextView) objArr[51], (AppCompatTextView) objArr[44], (AppCompatTextView) objArr[5]);

        // -1 sets every bit; invalidateAll below replaces it with 1, so the binding starts with a
        // rebind pending either way.
        this.mDirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the root's tag once mapBindings has finished with it, before setRootTag stores
        // the binding for this view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Only schedules the rebind; executeBindings runs later through the runtime, not inside
        // this call.
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True right after construction and after invalidateAll, false once executeBindings
            // has cleared the flag.
            if(this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    protected void executeBindings() {
        // There are no variables to push into the views, so a rebind only marks the binding clean.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }
}
