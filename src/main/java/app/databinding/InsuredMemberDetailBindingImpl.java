/*
 * Binds a form card for one insured member's details: about fifty views located by id, plus two
 * included layouts (an action bar and a header) whose bindings become children of this one. The
 * public constructor runs mapBindings over a 55-slot array. The private constructor casts each
 * slot into a superclass field, links both children with setContainedBinding and marks the whole
 * tree dirty. No variables are bound, so invalidateAll, hasPendingBindings and executeBindings
 * work on one flag word and then fan out to footerItem and customHeader.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class InsuredMemberDetailBindingImpl extends PolicyFormBinding4  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 55 covers slots 0 to 54. Each setIncludes call first names the slot of the
        // parent view that holds the include, then the slot its binding is stored in.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(55);
        sIncludes.setIncludes(
            0, new String[] {"actionbar_layout"}, new int[] {2}, new int[] {com.fensavo.R.layout.actionbar_layout});
        sIncludes.setIncludes(
            1, new String[] {"header_pro_module_invest"}, new int[] {3}, new int[] {com.fensavo.R.layout.header_pro_module_invest});
        sViewsWithIds = new SparseIntArray();
        // Id-bearing views start at slot 4, because slots 0 to 3 hold the root, the header's
        // parent and the two include bindings.
        sViewsWithIds.put(com.fensavo.R.id.nscrollView, 4);
        sViewsWithIds.put(com.fensavo.R.id.cvInsuredMembers, 5);
        sViewsWithIds.put(com.fensavo.R.id.llInsuredMemberDetail, 6);
        sViewsWithIds.put(com.fensavo.R.id.rlTitleLay, 7);
        sViewsWithIds.put(com.fensavo.R.id.tvTitle, 8);
        sViewsWithIds.put(com.fensavo.R.id.tvAge, 9);
        sViewsWithIds.put(com.fensavo.R.id.mivCollapse, 10);
        sViewsWithIds.put(com.fensavo.R.id.llInnerView, 11);
        sViewsWithIds.put(com.fensavo.R.id.spSalutation, 12);
        sViewsWithIds.put(com.fensavo.R.id.etFirstName, 13);
        sViewsWithIds.put(com.fensavo.R.id.etMiddleName, 14);
        sViewsWithIds.put(com.fensavo.R.id.etLastName, 15);
        sViewsWithIds.put(com.fensavo.R.id.etDob, 16);
        sViewsWithIds.put(com.fensavo.R.id.rlMaritalStatus, 17);
        sViewsWithIds.put(com.fensavo.R.id.spMaritalStatus, 18);
        sViewsWithIds.put(com.fensavo.R.id.rlAgeProof, 19);
        sViewsWithIds.put(com.fensavo.R.id.spAgeProof, 20);
        sViewsWithIds.put(com.fensavo.R.id.etFatherName, 21);
        sViewsWithIds.put(com.fensavo.R.id.etMotherName, 22);
        sViewsWithIds.put(com.fensavo.R.id.etSpouseName, 23);
        sViewsWithIds.put(com.fensavo.R.id.llAdditionalView, 24);
        sViewsWithIds.put(com.fensavo.R.id.rlEducation, 25);
        sViewsWithIds.put(com.fensavo.R.id.spEducation, 26);
        sViewsWithIds.put(com.fensavo.R.id.rlOccupation, 27);
        sViewsWithIds.put(com.fensavo.R.id.spOccupation, 28);
        sViewsWithIds.put(com.fensavo.R.id.etAnnIncome, 29);
        sViewsWithIds.put(com.fensavo.R.id.rlIndType, 30);
        sViewsWithIds.put(com.fensavo.R.id.spIndType, 31);
        sViewsWithIds.put(com.fensavo.R.id.rlDesignation, 32);
        sViewsWithIds.put(com.fensavo.R.id.spDesignation, 33);
        sViewsWithIds.put(com.fensavo.R.id.etOccupDesc, 34);
        sViewsWithIds.put(com.fensavo.R.id.rlOrgName, 35);
        sViewsWithIds.put(com.fensavo.R.id.spOrgName, 36);
        sViewsWithIds.put(com.fensavo.R.id.etOrganization, 37);
        sViewsWithIds.put(com.fensavo.R.id.etOrgDesc, 38);
        sViewsWithIds.put(com.fensavo.R.id.rlProfessional, 39);
        sViewsWithIds.put(com.fensavo.R.id.spProfessional, 40);
        sViewsWithIds.put(com.fensavo.R.id.rlNatureofDuties, 41);
        sViewsWithIds.put(com.fensavo.R.id.spNatureofDuties, 42);
        sViewsWithIds.put(com.fensavo.R.id.etDegree, 43);
        sViewsWithIds.put(com.fensavo.R.id.llEducationDetails, 44);
        sViewsWithIds.put(com.fensavo.R.id.rlEducationEdel, 45);
        sViewsWithIds.put(com.fensavo.R.id.spEducationEdel, 46);
        sViewsWithIds.put(com.fensavo.R.id.etCollegeNameEdel, 47);
        sViewsWithIds.put(com.fensavo.R.id.etEduQuali, 48);
        sViewsWithIds.put(com.fensavo.R.id.etEduDescr, 49);
        sViewsWithIds.put(com.fensavo.R.id.etPursuiCourse, 50);
        sViewsWithIds.put(com.fensavo.R.id.etCourseDuration, 51);
        sViewsWithIds.put(com.fensavo.R.id.etYearSemStd, 52);
        // The last two entries fill slots 53 and 54, which is why the public constructor asks for
        // 55 slots; a new id needs slot 55 and both counts raised to 56.
        sViewsWithIds.put(com.fensavo.R.id.btnPrev, 53);
        sViewsWithIds.put(com.fensavo.R.id.btnNext, 54);
    }
    /**
     * All bits start set until the constructor's invalidateAll replaces them with 0x4.
     */
    private long mDirtyFlags = -1L;
    // views
    private final LinearLayout mboundView0;
    private final RelativeLayout mboundView1;

    public InsuredMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
    }
    private InsuredMemberDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 equals the number of included bindings. The casts follow the superclass parameter
        // order, for example bindings[54] (btnNext) comes before bindings[53] (btnPrev). Slots 3
        // and 2 carry the include bindings, typed as ImageCardBinding and AppBarBinding.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[54]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[29]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[47]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[51]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[43]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[16]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[49]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[48]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[21]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[13]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[15]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[14]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[22]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[34]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[38]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[37]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[50]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[23]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[52]
            , (app.databinding.ImageCardBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[10]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[45]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[33]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[26]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[46]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[31]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[42]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[28]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[36]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[40]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[12]
            , (app.databinding.AppBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Registering a child as contained makes this binding its parent, so a rebind that the
        // child requests runs through this binding's pass instead of its own.
        setContainedBinding(this.customHeader);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root and slot 1 have no id entry, so mapBindings finds them by their tags; resetting
        // the tag to null leaves getTag free for app code.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both children are registered before invalidateAll runs, so their invalidations below
        // route their rebind through this binding.
        setContainedBinding(this.footerItem);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is 1 << 2, the first bit above the two local fields given to the superclass;
                // setting only this bit is still enough to make hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // Both included bindings are invalidated too, so a full rebind also refreshes their views.
        footerItem.invalidateAll();
        customHeader.invalidateAll();
        // Schedules a pass that ends in executeBindings, rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // A pending child makes the parent report pending even when its own flags are clear, so
        // callers checking the parent also see work queued in either child.
        if (footerItem.hasPendingBindings()) {
            return true;
        }
        if (customHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so an invalidation arriving during the
            // child passes is kept for the next pass rather than lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending work now, inside this pass, instead of
        // leaving it to the child's own schedule.
        executeBindingsOn(footerItem);
        executeBindingsOn(customHeader);
    }

}
