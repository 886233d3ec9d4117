/*
 * Binds the proposal form. A 46-slot view walk fills the parent binding with the nominee card and
 * scroll view and yes/no radio pairs for hazardous activity, criminal record, electronic policy,
 * prior proposal and existing life insurance. It also fills in sport checkboxes, repository and
 * insurer spinners, income and sum fields, and previous and next buttons. It has no includes and
 * binds no variables, so its only runtime state is a dirty flag that the constructor sets and the
 * first rebind clears. Views reach the parent in its parameter order, which differs from the id
 * map's order.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ProposalFormBinding extends FilterOptionsBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // View ids mapped to their index in the bound views array
    static {
        // No included layouts, so every slot from 1 to 45 comes straight from an id below.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.nscrollView, 1);
        sViewsWithIds.put(com.fensavo.R.id.cvNominee, 2);
        sViewsWithIds.put(com.fensavo.R.id.rlNominee, 3);
        sViewsWithIds.put(com.fensavo.R.id.mivNominee, 4);
        sViewsWithIds.put(com.fensavo.R.id.llNomRoot, 5);
        sViewsWithIds.put(com.fensavo.R.id.tvProName, 6);
        sViewsWithIds.put(com.fensavo.R.id.rbHazardousYes, 7);
        sViewsWithIds.put(com.fensavo.R.id.rbHazardousNo, 8);
        sViewsWithIds.put(com.fensavo.R.id.rvHazardous, 9);
        sViewsWithIds.put(com.fensavo.R.id.llHazardousRoot, 10);
        sViewsWithIds.put(com.fensavo.R.id.cbScuba, 11);
        sViewsWithIds.put(com.fensavo.R.id.cbMountain, 12);
        sViewsWithIds.put(com.fensavo.R.id.cbSkyDiving, 13);
        sViewsWithIds.put(com.fensavo.R.id.cbWaterSports, 14);
        sViewsWithIds.put(com.fensavo.R.id.cbParagliding, 15);
        sViewsWithIds.put(com.fensavo.R.id.cbRacing, 16);
        sViewsWithIds.put(com.fensavo.R.id.rbYesExpPerson, 17);
        sViewsWithIds.put(com.fensavo.R.id.rbNoExpPerson, 18);
        sViewsWithIds.put(com.fensavo.R.id.rbCriminalYes, 19);
        sViewsWithIds.put(com.fensavo.R.id.rbCriminalNo, 20);
        sViewsWithIds.put(com.fensavo.R.id.rbElectronicYes, 21);
        sViewsWithIds.put(com.fensavo.R.id.rbElectronicNo, 22);
        sViewsWithIds.put(com.fensavo.R.id.rlRepository, 23);
        sViewsWithIds.put(com.fensavo.R.id.spRepository, 24);
        sViewsWithIds.put(com.fensavo.R.id.llEIANameAcct, 25);
        sViewsWithIds.put(com.fensavo.R.id.etEIAName, 26);
        sViewsWithIds.put(com.fensavo.R.id.etEIAAccNo, 27);
        sViewsWithIds.put(com.fensavo.R.id.etAnnualIncome, 28);
        sViewsWithIds.put(com.fensavo.R.id.rbProposalYes, 29);
        sViewsWithIds.put(com.fensavo.R.id.rbProposalNo, 30);
        sViewsWithIds.put(com.fensavo.R.id.rbLifeInsuYes, 31);
        sViewsWithIds.put(com.fensavo.R.id.rbLifeInsuNo, 32);
        sViewsWithIds.put(com.fensavo.R.id.llOldKotal, 33);
        sViewsWithIds.put(com.fensavo.R.id.rbOldKotakYes, 34);
        sViewsWithIds.put(com.fensavo.R.id.rbOldKotakNo, 35);
        sViewsWithIds.put(com.fensavo.R.id.etSIKotak, 36);
        sViewsWithIds.put(com.fensavo.R.id.llInsCompany, 37);
        sViewsWithIds.put(com.fensavo.R.id.rlInsComp, 38);
        sViewsWithIds.put(com.fensavo.R.id.spInsComp, 39);
        sViewsWithIds.put(com.fensavo.R.id.etSIInsComp, 40);
        sViewsWithIds.put(com.fensavo.R.id.mivAddNominee, 41);
        sViewsWithIds.put(com.fensavo.R.id.llNomineeRoot, 42);
        sViewsWithIds.put(com.fensavo.R.id.llPermanentAdd, 43);
        sViewsWithIds.put(com.fensavo.R.id.btnPrev, 44);
        sViewsWithIds.put(com.fensavo.R.id.btnNext, 45);
    }

    /**
     * Slot 0, the root, is the one view kept on this class instead of passing through the parent.
     */
    private final android.widget.LinearLayout rootLayout;
    /**
     * -1 sets every bit until the constructor's invalidateAll replaces it with 0x1.
     */
    private long dirtyFlags = -1;

    public ProposalFormBinding(DataBindingComponent bindingComponent, View view) {
        // 46 is one more than the highest slot, 45, so the root at 0 plus the 45 mapped ids fill
        // the array exactly.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 46, sIncludes, sViewsWithIds));
    }

    private ProposalFormBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // In every radio pair the No button is passed before its Yes button: criminal record goes
        // as slot 20 then 19, and hazardous as 8 then 7. Swapping two casts of the same type still
        // compiles but puts the wrong button into a field.
        super(bindingComponent, view, 0, (AppCompatTextView) objects[45], (AppCompatTextView) objects[44], (CheckBox) objects[12], (CheckBox) objects[15], (CheckBox) objects[16], (CheckBox) objects[11], (CheckBox) objects[13], (CheckBox) objects[14], (CardView) objects[2], (CustomRelativeLayout) objects[28], (CustomRelativeLayout) objects[27], (CustomRelativeLayout) objects[26], (CustomRelativeLayout) objects[40], (CustomRelativeLayout) objects[36], (LinearLayout) objects[25], (LinearLayout) objects[10], (LinearLayout) objects[37], (LinearLayout) objects[5], (LinearLayout) objects[42], (LinearLayout) objects[33], (LinearLayout) objects[43], (MaterialIconView) objects[41], (MaterialIconView) objects[4], (NestedScrollView) objects[1], (RadioButton) objects[20], (RadioButton) objects[19], (RadioButton) objects[22], (RadioButton) objects[21], (RadioButton) objects[8], (RadioButton) objects[7], (RadioButton) objects[32], (RadioButton) objects[31], (RadioButton) objects[18], (RadioButton) objects[35], (RadioButton) objects[34], (RadioButton) objects[30], (RadioButton) objects[29], (RadioButton) objects[17], (RelativeLayout) objects[38], (RelativeLayout) objects[3], (RelativeLayout) objects[23], (RecyclerView) objects[9], (AppCompatSpinner) objects[39], (AppCompatSpinner) objects[24], (AppCompatTextView) objects[6]);
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root view, then marks it dirty so the first rebind is
        // scheduled.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which here has no views to update and only clears the flag.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, so both the initial -1 and the 0x1 from invalidateAll
            // report pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings returns false until invalidateAll runs again.
            dirtyFlags = 0;
        }
    }
}
