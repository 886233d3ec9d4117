/*
 * Binds one scrolling form layout of 100 view slots to typed fields. The public constructor has
 * mapBindings walk the inflated tree once, using the static include and id tables, and passes the
 * resulting array, reordered, to the superclass constructor. The layout has no variables or
 * expressions of its own, so a binding pass only clears the local dirty flags and runs the two
 * included child bindings. Both children are registered as contained bindings before the
 * constructor's closing invalidateAll, so their rebind requests go through this binding. After
 * construction the dirty flags are only read and written inside synchronized blocks, while calls
 * into the children happen outside the lock.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * The typed view fields handed to the superclass constructor live in the superclass; this class
 * keeps only the two container views it casts itself, plus the dirty-flag bookkeeping.
 */
public class InsuredMemberBinding2 extends app.databinding.PolicyQuoteBinding {

    /**
     * Records which slots hold included layouts. The 100 is the slot count and matches the size
     * passed to mapBindings.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps resource ids to slot numbers, so mapBindings can decide which array slot receives each
     * view it finds by id.
     */
    private static final android.util.SparseIntArray VIEW_IDS;

    static {
        INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(100);
        // The root in slot 0 contains the actionbar_layout include, whose binding lands in slot 2;
        // the superclass constructor later casts slot 2 to AppBarBinding.
        INCLUDES.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{2}, new int[]{com.fensavo.R.layout.actionbar_layout});
        // The RelativeLayout in slot 1 contains the header_pro_module_term include in slot 3,
        // which is cast later to PolicyCardBinding3; includes are listed under the slot of the
        // view that contains them.
        INCLUDES.setIncludes(1, new String[]{"header_pro_module_term"}, new int[]{3}, new int[]{com.fensavo.R.layout.header_pro_module_term});
        // Ids fill slots 4 through 99 with no gaps. Together with slots 0 and 1 (the container
        // views) and slots 2 and 3 (the includes), that accounts for all 100 slots.
        VIEW_IDS = new android.util.SparseIntArray();
        // Slot numbers are only array indices. The superclass constructor's argument order, not
        // this order, decides which field each view ends up in; for example, slot 99 is passed
        // first.
        VIEW_IDS.put(com.fensavo.R.id.nscrollView, 4);
        VIEW_IDS.put(com.fensavo.R.id.cvInsuredMembers, 5);
        VIEW_IDS.put(com.fensavo.R.id.llPayoutOption, 6);
        VIEW_IDS.put(com.fensavo.R.id.spPayoutOption, 7);
        VIEW_IDS.put(com.fensavo.R.id.llNoOfMonths, 8);
        VIEW_IDS.put(com.fensavo.R.id.spNoOfMonths, 9);
        VIEW_IDS.put(com.fensavo.R.id.llIncomeType, 10);
        VIEW_IDS.put(com.fensavo.R.id.spIncomeType, 11);
        VIEW_IDS.put(com.fensavo.R.id.llPayoutInput, 12);
        VIEW_IDS.put(com.fensavo.R.id.etLumpsumPer, 13);
        VIEW_IDS.put(com.fensavo.R.id.etRegularPer, 14);
        VIEW_IDS.put(com.fensavo.R.id.llInsuredMemberDetail, 15);
        VIEW_IDS.put(com.fensavo.R.id.rlTitleLay, 16);
        VIEW_IDS.put(com.fensavo.R.id.tvTitle, 17);
        VIEW_IDS.put(com.fensavo.R.id.tvAge, 18);
        VIEW_IDS.put(com.fensavo.R.id.mivCollapse, 19);
        VIEW_IDS.put(com.fensavo.R.id.llInnerView, 20);
        VIEW_IDS.put(com.fensavo.R.id.llUINNo, 21);
        VIEW_IDS.put(com.fensavo.R.id.tvUINNo, 22);
        VIEW_IDS.put(com.fensavo.R.id.spSalutation, 23);
        VIEW_IDS.put(com.fensavo.R.id.etFirstName, 24);
        VIEW_IDS.put(com.fensavo.R.id.etMiddleName, 25);
        VIEW_IDS.put(com.fensavo.R.id.etLastName, 26);
        VIEW_IDS.put(com.fensavo.R.id.etPanNo, 27);
        VIEW_IDS.put(com.fensavo.R.id.etFatherName, 28);
        VIEW_IDS.put(com.fensavo.R.id.etMotherName, 29);
        VIEW_IDS.put(com.fensavo.R.id.etDob, 30);
        VIEW_IDS.put(com.fensavo.R.id.rlMaritalStatus, 31);
        VIEW_IDS.put(com.fensavo.R.id.spMaritalStatus, 32);
        VIEW_IDS.put(com.fensavo.R.id.rlHeight, 33);
        VIEW_IDS.put(com.fensavo.R.id.spFeet, 34);
        VIEW_IDS.put(com.fensavo.R.id.spInch, 35);
        VIEW_IDS.put(com.fensavo.R.id.etSpouseName, 36);
        VIEW_IDS.put(com.fensavo.R.id.llJobInvolveQues, 37);
        VIEW_IDS.put(com.fensavo.R.id.rvJobQues, 38);
        VIEW_IDS.put(com.fensavo.R.id.llAdditionalView, 39);
        VIEW_IDS.put(com.fensavo.R.id.rlEducation, 40);
        VIEW_IDS.put(com.fensavo.R.id.spEducation, 41);
        VIEW_IDS.put(com.fensavo.R.id.rlOccupation, 42);
        VIEW_IDS.put(com.fensavo.R.id.spOccupation, 43);
        VIEW_IDS.put(com.fensavo.R.id.etOccupDesc, 44);
        VIEW_IDS.put(com.fensavo.R.id.rlOccuCategory, 45);
        VIEW_IDS.put(com.fensavo.R.id.spOccuCategory, 46);
        VIEW_IDS.put(com.fensavo.R.id.rlOrgName, 47);
        VIEW_IDS.put(com.fensavo.R.id.spOrgName, 48);
        VIEW_IDS.put(com.fensavo.R.id.etOrganization, 49);
        VIEW_IDS.put(com.fensavo.R.id.rlOrgaType, 50);
        VIEW_IDS.put(com.fensavo.R.id.spOrgType, 51);
        VIEW_IDS.put(com.fensavo.R.id.etOrgDesc, 52);
        VIEW_IDS.put(com.fensavo.R.id.rlProfessional, 53);
        VIEW_IDS.put(com.fensavo.R.id.spProfessional, 54);
        VIEW_IDS.put(com.fensavo.R.id.llIndustryInvolvement, 55);
        VIEW_IDS.put(com.fensavo.R.id.rbYes, 56);
        VIEW_IDS.put(com.fensavo.R.id.rbNo, 57);
        VIEW_IDS.put(com.fensavo.R.id.rlIndustryType, 58);
        VIEW_IDS.put(com.fensavo.R.id.spIndustryType, 59);
        VIEW_IDS.put(com.fensavo.R.id.etDesignation, 60);
        VIEW_IDS.put(com.fensavo.R.id.etJobRole, 61);
        VIEW_IDS.put(com.fensavo.R.id.rlNatureofDuties, 62);
        VIEW_IDS.put(com.fensavo.R.id.spNatureofDuties, 63);
        VIEW_IDS.put(com.fensavo.R.id.etDegree, 64);
        VIEW_IDS.put(com.fensavo.R.id.rlNationality, 65);
        VIEW_IDS.put(com.fensavo.R.id.spNationality, 66);
        VIEW_IDS.put(com.fensavo.R.id.etNationalityDetail, 67);
        VIEW_IDS.put(com.fensavo.R.id.llEducationDetails, 68);
        VIEW_IDS.put(com.fensavo.R.id.rlEducationEdel, 69);
        VIEW_IDS.put(com.fensavo.R.id.spEducationEdel, 70);
        VIEW_IDS.put(com.fensavo.R.id.etCollegeNameEdel, 71);
        VIEW_IDS.put(com.fensavo.R.id.etEduQuali, 72);
        VIEW_IDS.put(com.fensavo.R.id.etEduDescr, 73);
        VIEW_IDS.put(com.fensavo.R.id.etPursuiCourse, 74);
        VIEW_IDS.put(com.fensavo.R.id.etCourseDuration, 75);
        VIEW_IDS.put(com.fensavo.R.id.etYearSemStd, 76);
        VIEW_IDS.put(com.fensavo.R.id.llEmploymentDetails, 77);
        VIEW_IDS.put(com.fensavo.R.id.rlEmploymentType, 78);
        VIEW_IDS.put(com.fensavo.R.id.spEmployTypeEdel, 79);
        VIEW_IDS.put(com.fensavo.R.id.etEmployNameEdel, 80);
        VIEW_IDS.put(com.fensavo.R.id.etDesignationEdel, 81);
        VIEW_IDS.put(com.fensavo.R.id.rlJobDesc, 82);
        VIEW_IDS.put(com.fensavo.R.id.spJobDescEdel, 83);
        VIEW_IDS.put(com.fensavo.R.id.rlWorkExp, 84);
        VIEW_IDS.put(com.fensavo.R.id.spExpYear, 85);
        VIEW_IDS.put(com.fensavo.R.id.spExpMonth, 86);
        VIEW_IDS.put(com.fensavo.R.id.etEmployAddress, 87);
        VIEW_IDS.put(com.fensavo.R.id.rlOccuIndType, 88);
        VIEW_IDS.put(com.fensavo.R.id.spOccupIndType, 89);
        VIEW_IDS.put(com.fensavo.R.id.rlNoOfEmp, 90);
        VIEW_IDS.put(com.fensavo.R.id.spNoEmployees, 91);
        VIEW_IDS.put(com.fensavo.R.id.etAnnualIncome, 92);
        VIEW_IDS.put(com.fensavo.R.id.etNatureOfBusiness, 93);
        VIEW_IDS.put(com.fensavo.R.id.llSourcIncome, 94);
        VIEW_IDS.put(com.fensavo.R.id.rgEmployment, 95);
        VIEW_IDS.put(com.fensavo.R.id.rbYesEmployment, 96);
        VIEW_IDS.put(com.fensavo.R.id.rbNoEmployment, 97);
        VIEW_IDS.put(com.fensavo.R.id.etIncomeDetail, 98);
        // Slot 99 is the highest index, one below the count of 100. Adding a view means raising
        // both counts and extending the superclass arguments to match.
        VIEW_IDS.put(com.fensavo.R.id.btnNext, 99);
    }

    /**
     * The root LinearLayout from slot 0. Slot 0 is not among the superclass arguments, so it is
     * held here.
     */
    private final android.widget.LinearLayout mRootLayout;
    /**
     * The RelativeLayout from slot 1, which is the parent of the header include. It has no entry
     * in VIEW_IDS, so its slot is not filled by id lookup, and it is not passed to the superclass
     * either.
     */
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Starts at -1L, with all 64 bits set, which reads as pending. The only values ever stored are
     * -1, 4 and 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * Builds the 100-slot array from the inflated root and delegates. The same
     * DataBindingComponent goes to both mapBindings and the superclass.
     */
    public InsuredMemberBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 100, INCLUDES, VIEW_IDS));
    }

    /**
     * Every cast below assumes the inflated layout has the matching view type in that slot. A
     * mismatch throws ClassCastException during construction.
     */
    private InsuredMemberBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order: slot 99 comes first, slot 3 appears
        // mid-list and slot 2 near the end. Where two parameters share a type, swapping slots
        // would still compile but would put views into the wrong fields.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[99], (androidx.cardview.widget.CardView) bindings[5], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[92], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[71], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[75], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[64], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[60], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[81], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[30], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[73], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[72]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[87], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[80], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[28], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[24], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[98], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[61], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[26], (androidx.appcompat.widget.AppCompatEditText) bindings[13], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[25]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[29], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[67], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[93], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[44], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[52], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[49], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[27], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[74], (androidx.appcompat.widget.AppCompatEditText) bindings[14], (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[36]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[76], (PolicyCardBinding3) bindings[3], (android.widget.LinearLayout) bindings[39], (android.widget.LinearLayout) bindings[68], (android.widget.LinearLayout) bindings[77], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[55], (android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[37], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[94], (android.widget.LinearLayout) bindings[21], (net.steamcrafted.materialiconlib.MaterialIconView) bindings[19], (androidx.core.widget.NestedScrollView) bindings[4], (android.widget.RadioButton) bindings[57], (androidx.appcompat.widget.AppCompatRadioButton) bindings[97], (android.widget.RadioButton) bindings[56], (androidx.appcompat.widget.AppCompatRadioButton) bindings[96], (android.widget.RadioGroup) bindings[95], (android.widget.RelativeLayout) bindings[40]
        , (android.widget.RelativeLayout) bindings[69], (android.widget.RelativeLayout) bindings[78], (android.widget.RelativeLayout) bindings[33], (android.widget.RelativeLayout) bindings[58], (android.widget.RelativeLayout) bindings[82], (android.widget.RelativeLayout) bindings[31], (android.widget.RelativeLayout) bindings[65], (android.widget.RelativeLayout) bindings[62], (android.widget.RelativeLayout) bindings[90], (android.widget.RelativeLayout) bindings[45], (android.widget.RelativeLayout) bindings[88]
        , (android.widget.RelativeLayout) bindings[42], (android.widget.RelativeLayout) bindings[47], (android.widget.RelativeLayout) bindings[50], (android.widget.RelativeLayout) bindings[53], (android.widget.RelativeLayout) bindings[16], (android.widget.RelativeLayout) bindings[84], (androidx.recyclerview.widget.RecyclerView) bindings[38], (androidx.appcompat.widget.AppCompatSpinner) bindings[41], (androidx.appcompat.widget.AppCompatSpinner) bindings[70], (androidx.appcompat.widget.AppCompatSpinner) bindings[79]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[86], (androidx.appcompat.widget.AppCompatSpinner) bindings[85], (androidx.appcompat.widget.AppCompatSpinner) bindings[34], (androidx.appcompat.widget.AppCompatSpinner) bindings[35], (androidx.appcompat.widget.AppCompatSpinner) bindings[11], (androidx.appcompat.widget.AppCompatSpinner) bindings[59], (androidx.appcompat.widget.AppCompatSpinner) bindings[83], (androidx.appcompat.widget.AppCompatSpinner) bindings[32]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[66], (androidx.appcompat.widget.AppCompatSpinner) bindings[63], (androidx.appcompat.widget.AppCompatSpinner) bindings[91], (androidx.appcompat.widget.AppCompatSpinner) bindings[9], (androidx.appcompat.widget.AppCompatSpinner) bindings[46], (androidx.appcompat.widget.AppCompatSpinner) bindings[89], (androidx.appcompat.widget.AppCompatSpinner) bindings[43], (androidx.appcompat.widget.AppCompatSpinner) bindings[48], (androidx.appcompat.widget.AppCompatSpinner) bindings[51], (androidx.appcompat.widget.AppCompatSpinner) bindings[7]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[54], (androidx.appcompat.widget.AppCompatSpinner) bindings[23], (AppBarBinding) bindings[2], (androidx.appcompat.widget.AppCompatTextView) bindings[18], (androidx.appcompat.widget.AppCompatTextView) bindings[17], (androidx.appcompat.widget.AppCompatTextView) bindings[22]);
        // Marks this child as contained by this binding, so a rebind it requests is routed through
        // here. This must precede invalidateAll below, which invalidates the child.
        this.setContainedBinding(this.quoteBlock);
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag after mapping. setRootTag below stores the binding under its
        // own keyed tag, so this call does not undo it.
        this.mRootLayout.setTag(null);
        // The slot 1 container is cast here because no superclass field receives it, and its tag
        // is cleared the same way.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the second child as contained too, so both children now share this binding's
        // rebind scheduling.
        this.setContainedBinding(this.headerBlock);
        // Attaches this binding to the root view so it can be looked up from that view later, for
        // example through DataBindingUtil.getBinding.
        this.setRootTag(root);
        // Runs last because it calls into both child bindings, which the superclass constructor
        // has already assigned, and then schedules the first binding pass.
        this.invalidateAll();
    }

    /**
     * Runs when a scheduled rebind is executed, for example through executePendingBindings.
     */
    @Override
    protected void executeBindings() {
        // Clearing the flags under the lock before the children run means an invalidation that
        // arrives mid-pass sets bit 4 again, and that bit survives to the next pass.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
        // The children execute outside the lock, headerBlock before quoteBlock. With nothing local
        // to bind, these two calls are the whole binding pass.
        ViewDataBinding.executeBindingsOn(this.headerBlock);
        ViewDataBinding.executeBindingsOn(this.quoteBlock);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending. Since there are no variables, only 4 from
            // invalidateAll or the initial -1 can show up here.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with its own pending work makes this binding pending too, even when the local
        // flags are 0.
        if (this.headerBlock.hasPendingBindings()) {
            return true;
        }
        if (this.quoteBlock.hasPendingBindings()) {
            return true;
        }
        // This is reached only when the local flags are 0 and neither child has pending bindings.
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is binary 100, the single bit used for a full invalidation, and it is the only
            // nonzero value written after construction.
            this.mDirtyFlags = 4;
        }
        // The children are invalidated outside the lock. Because they are contained, their own
        // rebind requests defer to this binding.
        this.headerBlock.invalidateAll();
        this.quoteBlock.invalidateAll();
        // rebind if needed
        this.requestRebind();
    }
}
