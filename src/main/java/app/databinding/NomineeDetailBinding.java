/*
 * Binds the nominee detail form. One 46-slot view walk yields the nested scroll view, nominee
 * card, identity, income, relation, appointee and address fields, navigation buttons and an error
 * text. It also yields three included bindings for the action bar, a header module and a
 * declaration layout. All three includes are registered as contained bindings, and each
 * invalidate, pending check and rebind is forwarded to them in a fixed order. No variables are
 * bound, so a rebind only clears this binding's flags and refreshes the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class NomineeDetailBinding extends PolicyFormBinding3 {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    // Included layouts and the view ids mapped to their index in the bound views array
    static {
        // The array holds 46 slots, indices 0 to 45, and must match the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(46);
        // Each include sits inside one of the first three slots: slot 0 holds the action bar at 3,
        // slot 1 the header module at 4 and slot 2 the declaration layout at 5.
        sIncludes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {3}, new int[] {com.fensavo.R.layout.actionbar_layout});
        sIncludes.setIncludes(1, new String[] {"header_pro_module"}, new int[] {4}, new int[] {com.fensavo.R.layout.header_pro_module});
        sIncludes.setIncludes(2, new String[] {"layout_declaration"}, new int[] {5}, new int[] {com.fensavo.R.layout.layout_declaration});
        sViewsWithIds = new SparseIntArray();
        // Indices 6 to 45 are fixed slots in the objects array. Changing one here without changing
        // the matching cast in the constructor puts the wrong view into a field.
        sViewsWithIds.put(com.fensavo.R.id.nscrollView, 6);
        sViewsWithIds.put(com.fensavo.R.id.cvNominee, 7);
        sViewsWithIds.put(com.fensavo.R.id.llNomineeDetail, 8);
        sViewsWithIds.put(com.fensavo.R.id.llRootNominee, 9);
        sViewsWithIds.put(com.fensavo.R.id.rlSelfNominee, 10);
        sViewsWithIds.put(com.fensavo.R.id.tvTitle, 11);
        sViewsWithIds.put(com.fensavo.R.id.mivCollapse, 12);
        sViewsWithIds.put(com.fensavo.R.id.llInnerViewNominee, 13);
        sViewsWithIds.put(com.fensavo.R.id.etAadhaarNo, 14);
        sViewsWithIds.put(com.fensavo.R.id.rlAnnIncome, 15);
        sViewsWithIds.put(com.fensavo.R.id.spAnnIncome, 16);
        sViewsWithIds.put(com.fensavo.R.id.etGrossIncome, 17);
        sViewsWithIds.put(com.fensavo.R.id.etGSTNumber, 18);
        sViewsWithIds.put(com.fensavo.R.id.llPersonalHabit, 19);
        sViewsWithIds.put(com.fensavo.R.id.rlSalutation, 20);
        sViewsWithIds.put(com.fensavo.R.id.spSalutation, 21);
        sViewsWithIds.put(com.fensavo.R.id.etFullName, 22);
        sViewsWithIds.put(com.fensavo.R.id.rlRelation, 23);
        sViewsWithIds.put(com.fensavo.R.id.spRelation, 24);
        sViewsWithIds.put(com.fensavo.R.id.etNomineeAge, 25);
        sViewsWithIds.put(com.fensavo.R.id.llAppointeeDetail, 26);
        sViewsWithIds.put(com.fensavo.R.id.etApointeeName, 27);
        sViewsWithIds.put(com.fensavo.R.id.rlApointeeRelation, 28);
        sViewsWithIds.put(com.fensavo.R.id.spApointeeRelation, 29);
        sViewsWithIds.put(com.fensavo.R.id.llNomAddress, 30);
        sViewsWithIds.put(com.fensavo.R.id.cbSameAddNom, 31);
        sViewsWithIds.put(com.fensavo.R.id.etAdd1Nom, 32);
        sViewsWithIds.put(com.fensavo.R.id.etAdd2Nom, 33);
        sViewsWithIds.put(com.fensavo.R.id.etAdd3Nom, 34);
        sViewsWithIds.put(com.fensavo.R.id.etPincodeNom, 35);
        sViewsWithIds.put(com.fensavo.R.id.rlStateNom, 36);
        sViewsWithIds.put(com.fensavo.R.id.spStateNom, 37);
        sViewsWithIds.put(com.fensavo.R.id.rlCityNom, 38);
        sViewsWithIds.put(com.fensavo.R.id.spCityNom, 39);
        sViewsWithIds.put(com.fensavo.R.id.btnPrev, 40);
        sViewsWithIds.put(com.fensavo.R.id.btnNext, 41);
        sViewsWithIds.put(com.fensavo.R.id.llFooter, 42);
        sViewsWithIds.put(com.fensavo.R.id.btnPrevious, 43);
        sViewsWithIds.put(com.fensavo.R.id.btnNext1, 44);
        sViewsWithIds.put(com.fensavo.R.id.tvError, 45);
    }

    /**
     * Slots 0 and 1 are kept here as fields, while slot 2 goes to the parent.
     */
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout rootContainer;
    /**
     * -1 marks every bit until the constructor's invalidateAll sets 0x8.
     */
    private long dirtyFlags = -1;

    public NomineeDetailBinding(DataBindingComponent bindingComponent, View view) {
        // Walks the view tree once, filling a 46-slot array from the include table and the id map.
        // Slots 0 to 2 are the layout's own tagged views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 46, sIncludes, sViewsWithIds));
    }

    private NomineeDetailBinding(DataBindingComponent bindingComponent, View view, Object[] objects) {
        // The 3 is the observed slot count, one per included binding. The header_pro_module
        // include is cast to PolicySummaryBinding3 and the layout_declaration include to
        // CheckBoxSpinnerBinding, so a mismatched binding class fails here with a
        // ClassCastException.
        super(bindingComponent, view, 3, (androidx.appcompat.widget.AppCompatTextView) objects[41], (androidx.appcompat.widget.AppCompatTextView) objects[44], (androidx.appcompat.widget.AppCompatTextView) objects[40], (androidx.appcompat.widget.AppCompatTextView) objects[43], (androidx.appcompat.widget.AppCompatCheckBox) objects[31], (androidx.cardview.widget.CardView) objects[7], (CustomRelativeLayout) objects[14], (CustomRelativeLayout) objects[32], (CustomRelativeLayout) objects[33], (CustomRelativeLayout) objects[34], (CustomRelativeLayout) objects[27], (CustomRelativeLayout) objects[22], (CustomRelativeLayout) objects[18], (CustomRelativeLayout) objects[17], (CustomRelativeLayout) objects[25], (CustomRelativeLayout) objects[35], (CheckBoxSpinnerBinding) objects[5], (PolicySummaryBinding3) objects[4], (LinearLayout) objects[26], (LinearLayout) objects[2], (LinearLayout) objects[42], (LinearLayout) objects[13], (LinearLayout) objects[30], (LinearLayout) objects[8], (LinearLayout) objects[19], (LinearLayout) objects[9], (MaterialIconView) objects[12], (NestedScrollView) objects[6], (RelativeLayout) objects[15], (RelativeLayout) objects[28], (RelativeLayout) objects[38], (RelativeLayout) objects[23], (RelativeLayout) objects[20], (RelativeLayout) objects[10], (RelativeLayout) objects[36], (AppCompatSpinner) objects[16], (AppCompatSpinner) objects[29], (AppCompatSpinner) objects[39], (AppCompatSpinner) objects[24], (AppCompatSpinner) objects[21], (AppCompatSpinner) objects[37], (AppBarBinding) objects[3], (AppCompatTextView) objects[11]);
        // Each include is linked to this binding so its rebind requests go through here; all three
        // links are made before the invalidateAll at the end of the constructor.
        this.setContainedBinding(this.planPremiumInclude);
        this.setContainedBinding(this.planSummaryInclude);
        // Clears the tag this view carried for the binding walk, now that the view is held in a
        // field.
        this.contentLayout.setTag(null);
        // tvError is not among the parent constructor's arguments, so slot 45 is assigned here
        // after super returns.
        this.tvError = (androidx.appcompat.widget.AppCompatTextView) objects[45];
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.rootContainer = (android.widget.RelativeLayout) objects[1];
        this.rootContainer.setTag(null);
        this.setContainedBinding(this.actionBarInclude);
        // Ties this binding to the root view, then marks it and all three includes dirty so the
        // first rebind runs.
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is bit 3, the first bit above the three slots reserved for the includes.
            dirtyFlags = 0x8L;
        }
        this.actionBarInclude.invalidateAll();
        this.planSummaryInclude.invalidateAll();
        this.planPremiumInclude.invalidateAll();
        // Only this binding's rebind is requested; the includes are refreshed because
        // executeBindings runs them.
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only this binding's flags; the include checks below run without it and
        // stop at the first one pending.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actionBarInclude.hasPendingBindings()) {
            return true;
        }
        if (this.planSummaryInclude.hasPendingBindings()) {
            return true;
        }
        if (this.planPremiumInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Includes are refreshed in the same order used by invalidateAll: action bar, summary,
        // then premium.
        executeBindingsOn(this.actionBarInclude);
        executeBindingsOn(this.planSummaryInclude);
        executeBindingsOn(this.planPremiumInclude);
    }
}
