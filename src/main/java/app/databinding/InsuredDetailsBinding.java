/*
 * Holds the views of a long form of spinners, text inputs, radio groups and containers for the
 * data-binding framework. A static ID-to-slot table and an include table let mapBindings fill a
 * 110-slot array from the inflated root, and the private constructor casts each slot into the
 * superclass's view fields. Two included layouts get their own bindings in slots 2 and 3 and are
 * registered as children. As a result, invalidation, the pending check and each binding pass also
 * reach both children. No layout expressions are evaluated, so a binding pass only clears
 * mDirtyFlags and runs the two children. The flag is always read and written under the binding's
 * own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class InsuredDetailsBinding extends DetailFormBinding {

    /**
     * Describes the include tags in the layout. For each parent slot it gives the included
     * layout's name, the slot its binding occupies and its layout resource, and mapBindings reads
     * it to create the child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // The size 110 matches the slot count passed to mapBindings and must cover the highest
        // slot used, 109.
        sIncludes = new ViewDataBinding.IncludedLayouts(110);
        // An include inside the view in slot 0 gets its binding stored at slot 2, which the
        // constructor later casts to AppBarBinding.
        sIncludes.setIncludes(0
                , new String[]{"actionbar_layout"}
                , new int[]{2}
                , new int[]{R.layout.actionbar_layout});
        // Likewise, the include under slot 1 gets its binding at slot 3, cast further down to
        // ImageCardBinding.
        sIncludes.setIncludes(1
                , new String[]{"header_pro_module_invest"}
                , new int[]{3}
                , new int[]{R.layout.header_pro_module_invest});
        // Maps each view ID to its slot, and mapBindings stores the view found with that ID there.
        // Slots 4 to 109 come from here, slots 0 and 1 are the tagged views kept as llRoot and
        // rlRoot, and slots 2 and 3 hold the include bindings. Each slot must be used once, or one
        // view would overwrite another in the array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nscrollView, 4);
        sViewsWithIds.put(R.id.cvInsuredMembers, 5);
        sViewsWithIds.put(R.id.llPayoutOption, 6);
        sViewsWithIds.put(R.id.spPayoutOption, 7);
        sViewsWithIds.put(R.id.llNoOfMonths, 8);
        sViewsWithIds.put(R.id.spNoOfMonths, 9);
        sViewsWithIds.put(R.id.llIncomeType, 10);
        sViewsWithIds.put(R.id.spIncomeType, 11);
        sViewsWithIds.put(R.id.llPayoutInput, 12);
        sViewsWithIds.put(R.id.etLumpsumPer, 13);
        sViewsWithIds.put(R.id.etRegularPer, 14);
        sViewsWithIds.put(R.id.llIncomeICICI, 15);
        sViewsWithIds.put(R.id.spIncPeriod, 16);
        sViewsWithIds.put(R.id.spIncFreq, 17);
        sViewsWithIds.put(R.id.spSaveDate, 18);
        sViewsWithIds.put(R.id.llSaveDatePickr, 19);
        sViewsWithIds.put(R.id.etSpecDate, 20);
        sViewsWithIds.put(R.id.llSAMultiICICI, 21);
        sViewsWithIds.put(R.id.rgSAoption, 22);
        sViewsWithIds.put(R.id.llIncomeHdfc, 23);
        sViewsWithIds.put(R.id.spIncFreqHdfc, 24);
        sViewsWithIds.put(R.id.llInsuredMemberDetail, 25);
        sViewsWithIds.put(R.id.rlTitleLay, 26);
        sViewsWithIds.put(R.id.tvTitle, 27);
        sViewsWithIds.put(R.id.tvAge, 28);
        sViewsWithIds.put(R.id.mivCollapse, 29);
        sViewsWithIds.put(R.id.llInnerView, 30);
        sViewsWithIds.put(R.id.spSalutation, 31);
        sViewsWithIds.put(R.id.etFirstName, 32);
        sViewsWithIds.put(R.id.etMiddleName, 33);
        sViewsWithIds.put(R.id.etLastName, 34);
        sViewsWithIds.put(R.id.etDob, 35);
        sViewsWithIds.put(R.id.etPanNo, 36);
        sViewsWithIds.put(R.id.rlMaritalStatus, 37);
        sViewsWithIds.put(R.id.spMaritalStatus, 38);
        sViewsWithIds.put(R.id.rlHeight, 39);
        sViewsWithIds.put(R.id.spFeet, 40);
        sViewsWithIds.put(R.id.spInch, 41);
        sViewsWithIds.put(R.id.etFatherName, 42);
        sViewsWithIds.put(R.id.etMotherName, 43);
        sViewsWithIds.put(R.id.etSpouseName, 44);
        sViewsWithIds.put(R.id.rlRelationship, 45);
        sViewsWithIds.put(R.id.spRelationship, 46);
        sViewsWithIds.put(R.id.llJobInvolveQues, 47);
        sViewsWithIds.put(R.id.rvJobQues, 48);
        sViewsWithIds.put(R.id.llAdditionalView, 49);
        sViewsWithIds.put(R.id.rlEducation, 50);
        sViewsWithIds.put(R.id.spEducation, 51);
        sViewsWithIds.put(R.id.rlOccupation, 52);
        sViewsWithIds.put(R.id.spOccupation, 53);
        sViewsWithIds.put(R.id.etOccupDesc, 54);
        sViewsWithIds.put(R.id.rlOrgName, 55);
        sViewsWithIds.put(R.id.spOrgName, 56);
        sViewsWithIds.put(R.id.etOrganization, 57);
        sViewsWithIds.put(R.id.rlOrgaType, 58);
        sViewsWithIds.put(R.id.spOrgType, 59);
        sViewsWithIds.put(R.id.etOrgDesc, 60);
        sViewsWithIds.put(R.id.rlProfessional, 61);
        sViewsWithIds.put(R.id.spProfessional, 62);
        sViewsWithIds.put(R.id.llIndustryInvolvement, 63);
        sViewsWithIds.put(R.id.rbYes, 64);
        sViewsWithIds.put(R.id.rbNo, 65);
        sViewsWithIds.put(R.id.rlIndustryType, 66);
        sViewsWithIds.put(R.id.spIndustryType, 67);
        sViewsWithIds.put(R.id.rlDesignationSp, 68);
        sViewsWithIds.put(R.id.spDesignation, 69);
        sViewsWithIds.put(R.id.etDesignation, 70);
        sViewsWithIds.put(R.id.etJobRole, 71);
        sViewsWithIds.put(R.id.rlNatureofDuties, 72);
        sViewsWithIds.put(R.id.spNatureofDuties, 73);
        sViewsWithIds.put(R.id.etDegree, 74);
        sViewsWithIds.put(R.id.rlNationality, 75);
        sViewsWithIds.put(R.id.spNationality, 76);
        sViewsWithIds.put(R.id.etNationalityDetail, 77);
        sViewsWithIds.put(R.id.llEducationDetails, 78);
        sViewsWithIds.put(R.id.rlEducationEdel, 79);
        sViewsWithIds.put(R.id.spEducationEdel, 80);
        sViewsWithIds.put(R.id.etCollegeNameEdel, 81);
        sViewsWithIds.put(R.id.etEduQuali, 82);
        sViewsWithIds.put(R.id.etEduDescr, 83);
        sViewsWithIds.put(R.id.etPursuiCourse, 84);
        sViewsWithIds.put(R.id.etCourseDuration, 85);
        sViewsWithIds.put(R.id.etYearSemStd, 86);
        sViewsWithIds.put(R.id.llEmploymentDetails, 87);
        sViewsWithIds.put(R.id.rlEmploymentType, 88);
        sViewsWithIds.put(R.id.spEmployTypeEdel, 89);
        sViewsWithIds.put(R.id.etEmployNameEdel, 90);
        sViewsWithIds.put(R.id.etDesignationEdel, 91);
        sViewsWithIds.put(R.id.rlJobDesc, 92);
        sViewsWithIds.put(R.id.spJobDescEdel, 93);
        sViewsWithIds.put(R.id.rlWorkExp, 94);
        sViewsWithIds.put(R.id.spExpYear, 95);
        sViewsWithIds.put(R.id.spExpMonth, 96);
        sViewsWithIds.put(R.id.etEmployAddress, 97);
        sViewsWithIds.put(R.id.rlOccuIndType, 98);
        sViewsWithIds.put(R.id.spOccupIndType, 99);
        sViewsWithIds.put(R.id.rlNoOfEmp, 100);
        sViewsWithIds.put(R.id.spNoEmployees, 101);
        sViewsWithIds.put(R.id.etAnnualIncome, 102);
        sViewsWithIds.put(R.id.etNatureOfBusiness, 103);
        sViewsWithIds.put(R.id.llSourcIncome, 104);
        sViewsWithIds.put(R.id.rgEmployment, 105);
        sViewsWithIds.put(R.id.rbYesEmployment, 106);
        sViewsWithIds.put(R.id.rbNoEmployment, 107);
        sViewsWithIds.put(R.id.etIncomeDetail, 108);
        sViewsWithIds.put(R.id.btnNext, 109);
    }

    /**
     * The view in slot 0, which contains the include at slot 2; in this class it is used only to
     * clear its tag.
     */
    private final LinearLayout llRoot;
    private final RelativeLayout rlRoot;
    /**
     * -1L has every bit set, so the binding counts as dirty from construction until the first
     * executeBindings resets it.
     */
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a 110-slot array using both static tables, then hands that array
     * to the private constructor.
     */
    public InsuredDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 110, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast below must match the real type of the view at that slot, otherwise a
     * ClassCastException is thrown during inflation.
     */
    private InsuredDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the superclass constructor's parameter order exactly, since
        // each one lands in a field by position. For example, sViewsWithIds puts R.id.btnNext at
        // 109, so the first view argument is bindings[109] cast to AppCompatTextView.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[109]
                , (CardView) bindings[5]
                , (CustomRelativeLayout) bindings[102]
                , (CustomRelativeLayout) bindings[81]
                , (CustomRelativeLayout) bindings[85]
                , (CustomRelativeLayout) bindings[74]
                , (CustomRelativeLayout) bindings[70]
                , (CustomRelativeLayout) bindings[91]
                , (CustomRelativeLayout) bindings[35]
                , (CustomRelativeLayout) bindings[83]
                , (CustomRelativeLayout) bindings[82]
                , (CustomRelativeLayout) bindings[97]
                , (CustomRelativeLayout) bindings[90]
                , (CustomRelativeLayout) bindings[42]
                , (CustomRelativeLayout) bindings[32]
                , (CustomRelativeLayout) bindings[108]
                , (CustomRelativeLayout) bindings[71]
                , (CustomRelativeLayout) bindings[34]
                , (AppCompatEditText) bindings[13]
                , (CustomRelativeLayout) bindings[33]
                , (CustomRelativeLayout) bindings[43]
                , (CustomRelativeLayout) bindings[77]
                , (CustomRelativeLayout) bindings[103]
                , (CustomRelativeLayout) bindings[54]
                , (CustomRelativeLayout) bindings[60]
                , (CustomRelativeLayout) bindings[57]
                , (CustomRelativeLayout) bindings[36]
                , (CustomRelativeLayout) bindings[84]
                , (AppCompatEditText) bindings[14]
                , (AppCompatEditText) bindings[20]
                , (CustomRelativeLayout) bindings[44]
                , (CustomRelativeLayout) bindings[86]
                , (ImageCardBinding) bindings[3]
                , (LinearLayout) bindings[49]
                , (LinearLayout) bindings[78]
                , (LinearLayout) bindings[87]
                , (LinearLayout) bindings[23]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[63]
                , (LinearLayout) bindings[30]
                , (LinearLayout) bindings[25]
                , (LinearLayout) bindings[47]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[19]
                , (LinearLayout) bindings[104]
                , (MaterialIconView) bindings[29]
                , (NestedScrollView) bindings[4]
                , (RadioButton) bindings[65]
                , (AppCompatRadioButton) bindings[107]
                , (RadioButton) bindings[64]
                , (AppCompatRadioButton) bindings[106]
                , (RadioGroup) bindings[105]
                , (RadioGroup) bindings[22]
                , (RelativeLayout) bindings[68]
                , (RelativeLayout) bindings[50]
                , (RelativeLayout) bindings[79]
                , (RelativeLayout) bindings[88]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[66]
                , (RelativeLayout) bindings[92]
                , (RelativeLayout) bindings[37]
                , (RelativeLayout) bindings[75]
                , (RelativeLayout) bindings[72]
                , (RelativeLayout) bindings[100]
                , (RelativeLayout) bindings[98]
                , (RelativeLayout) bindings[52]
                , (RelativeLayout) bindings[55]
                , (RelativeLayout) bindings[58]
                , (RelativeLayout) bindings[61]
                , (RelativeLayout) bindings[45]
                , (RelativeLayout) bindings[26]
                , (RelativeLayout) bindings[94]
                , (RecyclerView) bindings[48]
                , (AppCompatSpinner) bindings[69]
                , (AppCompatSpinner) bindings[51]
                , (AppCompatSpinner) bindings[80]
                , (AppCompatSpinner) bindings[89]
                , (AppCompatSpinner) bindings[96]
                , (AppCompatSpinner) bindings[95]
                , (AppCompatSpinner) bindings[40]
                , (AppCompatSpinner) bindings[17]
                , (AppCompatSpinner) bindings[24]
                , (AppCompatSpinner) bindings[16]
                , (AppCompatSpinner) bindings[41]
                , (AppCompatSpinner) bindings[11]
                , (AppCompatSpinner) bindings[67]
                , (AppCompatSpinner) bindings[93]
                , (AppCompatSpinner) bindings[38]
                , (AppCompatSpinner) bindings[76]
                , (AppCompatSpinner) bindings[73]
                , (AppCompatSpinner) bindings[101]
                , (AppCompatSpinner) bindings[9]
                , (AppCompatSpinner) bindings[99]
                , (AppCompatSpinner) bindings[53]
                , (AppCompatSpinner) bindings[56]
                , (AppCompatSpinner) bindings[59]
                , (AppCompatSpinner) bindings[7]
                , (AppCompatSpinner) bindings[62]
                , (AppCompatSpinner) bindings[46]
                , (AppCompatSpinner) bindings[31]
                , (AppCompatSpinner) bindings[18]
                , (AppBarBinding) bindings[2]
                , (AppCompatTextView) bindings[28]
                , (AppCompatTextView) bindings[27]
        );
        // Registers the included binding as a child of this one, so its rebind requests are routed
        // through this binding. This toolbarBinding field and footerBinding below were both
        // assigned by the superclass constructor.
        setContainedBinding(this.toolbarBinding);
        // The tag on this view was needed only for mapBindings to find it, so it is cleared once
        // the slot array exists; the same is done for rlRoot next.
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlRoot = (RelativeLayout) bindings[1];
        this.rlRoot.setTag(null);
        setContainedBinding(this.footerBinding);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last, so both included bindings are already registered as children when it
        // invalidates them and schedules the first pass.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The reset shares the lock used by invalidateAll and hasPendingBindings, so a concurrent
        // invalidation is not interleaved with it.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(footerBinding);
        executeBindingsOn(toolbarBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        // Each child is checked after the lock is released, so this binding's lock is not held
        // while calling into them.
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        footerBinding.invalidateAll();
        toolbarBinding.invalidateAll();
        requestRebind();
    }

}
