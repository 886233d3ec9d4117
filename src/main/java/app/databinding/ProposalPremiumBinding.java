/*
 * Binds a long health-proposal form to its widgets: premium lists, policy term and discount rows,
 * many add-on checkboxes and radio groups, and proposer detail fields. It embeds two included
 * layouts whose own bindings are held as children. mapBindings fills a 113-slot array in which
 * slots 0 and 1 are tagged containers, slots 2 and 3 hold the child bindings for the included
 * actionbar_layout and header_pro_health, and slots 4 to 112 hold id-mapped views. The parent
 * drives the children: it links them as contained bindings, executes them after clearing its own
 * flag, counts their pending state as its own and invalidates them whenever it is invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class ProposalPremiumBinding extends PolicyFormBinding7 {

    /**
     * Unlike the single-layout bindings, this one has include entries, so mapBindings creates
     * child bindings as well as finding views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mRootLayout;
    private long mDirtyFlags = -1;

    static {
        // Sized to 113, the same slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(113);
        // The view in slot 0 includes actionbar_layout, and its child binding is stored in slot 2.
        // That slot is later cast to AppBarBinding.
        sIncludes.setIncludes(0, new String[] { "actionbar_layout" }, new int[] { 2 }, new int[] { com.fensavo.R.layout.actionbar_layout });
        // The view in slot 1 includes header_pro_health, with its child binding in slot 3, later
        // cast to HeaderProHealthBinding.
        sIncludes.setIncludes(1, new String[] { "header_pro_health" }, new int[] { 3 }, new int[] { com.fensavo.R.layout.header_pro_health });
        // Holds ids for views outside the includes only.
        sViewsWithIds = new SparseIntArray();
        // Id slots begin at 4 because slots 0 to 3 are taken by the two tagged containers and the
        // two included bindings.
        sViewsWithIds.put(com.fensavo.R.id.nscrollView, 4);
        sViewsWithIds.put(com.fensavo.R.id.cvPolicyTerm, 5);
        sViewsWithIds.put(com.fensavo.R.id.llPremium, 6);
        sViewsWithIds.put(com.fensavo.R.id.rvPremium, 7);
        sViewsWithIds.put(com.fensavo.R.id.llPolicyTerm, 8);
        sViewsWithIds.put(com.fensavo.R.id.spPolicyTerm, 9);
        sViewsWithIds.put(com.fensavo.R.id.llDiscount, 10);
        sViewsWithIds.put(com.fensavo.R.id.tvDiscountPer, 11);
        sViewsWithIds.put(com.fensavo.R.id.tvPreActual, 12);
        sViewsWithIds.put(com.fensavo.R.id.tvPreOffered, 13);
        sViewsWithIds.put(com.fensavo.R.id.llAddOn, 14);
        sViewsWithIds.put(com.fensavo.R.id.cbAddonNCB, 15);
        sViewsWithIds.put(com.fensavo.R.id.cbAddonSS, 16);
        sViewsWithIds.put(com.fensavo.R.id.cbAddonRoomRent, 17);
        sViewsWithIds.put(com.fensavo.R.id.cbEveryDayCare, 18);
        sViewsWithIds.put(com.fensavo.R.id.cbAirAmb, 19);
        sViewsWithIds.put(com.fensavo.R.id.cbCareShield, 20);
        sViewsWithIds.put(com.fensavo.R.id.cbDailyAllowance, 21);
        sViewsWithIds.put(com.fensavo.R.id.cbCpWaiver, 22);
        sViewsWithIds.put(com.fensavo.R.id.cbOPDCare, 23);
        sViewsWithIds.put(com.fensavo.R.id.cbReductionPED, 24);
        sViewsWithIds.put(com.fensavo.R.id.cbHomeCare, 25);
        sViewsWithIds.put(com.fensavo.R.id.rgDynAddon, 26);
        sViewsWithIds.put(com.fensavo.R.id.cvProposalMember, 27);
        sViewsWithIds.put(com.fensavo.R.id.llOptionalCoverLiberty, 28);
        sViewsWithIds.put(com.fensavo.R.id.rbLibReloadSIYes, 29);
        sViewsWithIds.put(com.fensavo.R.id.rbLibReloadSINo, 30);
        sViewsWithIds.put(com.fensavo.R.id.rbLibAyuTreatYes, 31);
        sViewsWithIds.put(com.fensavo.R.id.rbLibAyuTreatNo, 32);
        sViewsWithIds.put(com.fensavo.R.id.rbLibCovgYes, 33);
        sViewsWithIds.put(com.fensavo.R.id.rbLibCovgNo, 34);
        sViewsWithIds.put(com.fensavo.R.id.rbLibAssProgYes, 35);
        sViewsWithIds.put(com.fensavo.R.id.rbLibAssProgNo, 36);
        sViewsWithIds.put(com.fensavo.R.id.llOptionalCover, 37);
        sViewsWithIds.put(com.fensavo.R.id.mivInfoNCB, 38);
        sViewsWithIds.put(com.fensavo.R.id.rbNCBYes, 39);
        sViewsWithIds.put(com.fensavo.R.id.rbNCBNo, 40);
        sViewsWithIds.put(com.fensavo.R.id.tvTemp, 41);
        sViewsWithIds.put(com.fensavo.R.id.mivInfoReload, 42);
        sViewsWithIds.put(com.fensavo.R.id.rbReloadYes, 43);
        sViewsWithIds.put(com.fensavo.R.id.rbReloadNo, 44);
        sViewsWithIds.put(com.fensavo.R.id.mivInfoAny, 45);
        sViewsWithIds.put(com.fensavo.R.id.rbAnyYes, 46);
        sViewsWithIds.put(com.fensavo.R.id.rbAnyNo, 47);
        sViewsWithIds.put(com.fensavo.R.id.llRoomType, 48);
        sViewsWithIds.put(com.fensavo.R.id.rbAny, 49);
        sViewsWithIds.put(com.fensavo.R.id.rbSingle, 50);
        sViewsWithIds.put(com.fensavo.R.id.rbShared, 51);
        sViewsWithIds.put(com.fensavo.R.id.rbGeneral, 52);
        sViewsWithIds.put(com.fensavo.R.id.llOPDCover, 53);
        sViewsWithIds.put(com.fensavo.R.id.spOPD, 54);
        sViewsWithIds.put(com.fensavo.R.id.llZoneType, 55);
        sViewsWithIds.put(com.fensavo.R.id.rbZoneOne, 56);
        sViewsWithIds.put(com.fensavo.R.id.rbZoneTwo, 57);
        sViewsWithIds.put(com.fensavo.R.id.rbZoneThree, 58);
        sViewsWithIds.put(com.fensavo.R.id.mivInfoCity, 59);
        sViewsWithIds.put(com.fensavo.R.id.llCignaAddons, 60);
        sViewsWithIds.put(com.fensavo.R.id.rvCignaAddons, 61);
        sViewsWithIds.put(com.fensavo.R.id.llCbbDiscount, 62);
        sViewsWithIds.put(com.fensavo.R.id.spCbbDiscount, 63);
        sViewsWithIds.put(com.fensavo.R.id.llCignaRiders, 64);
        sViewsWithIds.put(com.fensavo.R.id.rvCignaRider, 65);
        sViewsWithIds.put(com.fensavo.R.id.llTataRoomType, 66);
        sViewsWithIds.put(com.fensavo.R.id.rgTataRoomType, 67);
        sViewsWithIds.put(com.fensavo.R.id.llTataAddonRoot, 68);
        sViewsWithIds.put(com.fensavo.R.id.llTataAddon, 69);
        sViewsWithIds.put(com.fensavo.R.id.lldeductibleAmt, 70);
        sViewsWithIds.put(com.fensavo.R.id.spDA, 71);
        sViewsWithIds.put(com.fensavo.R.id.llGoGreen, 72);
        sViewsWithIds.put(com.fensavo.R.id.cbGoGreen, 73);
        sViewsWithIds.put(com.fensavo.R.id.llCareWorkerDisc, 74);
        sViewsWithIds.put(com.fensavo.R.id.cbCareWorkerDis, 75);
        sViewsWithIds.put(com.fensavo.R.id.llAddOnRelJoyToday, 76);
        sViewsWithIds.put(com.fensavo.R.id.cbAddonJoyToday, 77);
        sViewsWithIds.put(com.fensavo.R.id.llAddOnRoyal, 78);
        sViewsWithIds.put(com.fensavo.R.id.cbHospCash, 79);
        sViewsWithIds.put(com.fensavo.R.id.cbSuperPlusCover, 80);
        sViewsWithIds.put(com.fensavo.R.id.cbElitePlusCover, 81);
        sViewsWithIds.put(com.fensavo.R.id.cbWorldwideemergency, 82);
        sViewsWithIds.put(com.fensavo.R.id.llcoverAllChild, 83);
        sViewsWithIds.put(com.fensavo.R.id.rbAllChildYes, 84);
        sViewsWithIds.put(com.fensavo.R.id.rbAllChildNo, 85);
        sViewsWithIds.put(com.fensavo.R.id.llProposerMemberDetail, 86);
        sViewsWithIds.put(com.fensavo.R.id.rlTitleLay, 87);
        sViewsWithIds.put(com.fensavo.R.id.tvTitle, 88);
        sViewsWithIds.put(com.fensavo.R.id.tvAge, 89);
        sViewsWithIds.put(com.fensavo.R.id.mivCollapse, 90);
        sViewsWithIds.put(com.fensavo.R.id.llInnerView, 91);
        sViewsWithIds.put(com.fensavo.R.id.spSalutation, 92);
        sViewsWithIds.put(com.fensavo.R.id.etFirstName, 93);
        sViewsWithIds.put(com.fensavo.R.id.etMiddleName, 94);
        sViewsWithIds.put(com.fensavo.R.id.etLastName, 95);
        sViewsWithIds.put(com.fensavo.R.id.etDob, 96);
        sViewsWithIds.put(com.fensavo.R.id.etPanNo, 97);
        sViewsWithIds.put(com.fensavo.R.id.rlMaritalStatus, 98);
        sViewsWithIds.put(com.fensavo.R.id.spMaritalStatus, 99);
        sViewsWithIds.put(com.fensavo.R.id.rlOccupation, 100);
        sViewsWithIds.put(com.fensavo.R.id.spOccupation, 101);
        sViewsWithIds.put(com.fensavo.R.id.etOtherOccupation, 102);
        sViewsWithIds.put(com.fensavo.R.id.rlOccupationOther, 103);
        sViewsWithIds.put(com.fensavo.R.id.spOccupationOther, 104);
        sViewsWithIds.put(com.fensavo.R.id.rlEduQualification, 105);
        sViewsWithIds.put(com.fensavo.R.id.spEduQualification, 106);
        sViewsWithIds.put(com.fensavo.R.id.etDesignation, 107);
        sViewsWithIds.put(com.fensavo.R.id.etBusiness, 108);
        sViewsWithIds.put(com.fensavo.R.id.rlTPA, 109);
        sViewsWithIds.put(com.fensavo.R.id.spTPA, 110);
        sViewsWithIds.put(com.fensavo.R.id.etOtherEduQuali, 111);
        // Slot 112 is the highest, which is why the array size is 113.
        sViewsWithIds.put(com.fensavo.R.id.btnNext, 112);
    }

    public ProposalPremiumBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root) {
        // The array mixes views and ViewDataBinding objects. Every slot from 0 to 112 is filled by
        // the root, an include or sViewsWithIds, and each is cast in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 113, ProposalPremiumBinding.sIncludes, ProposalPremiumBinding.sViewsWithIds));
    }

    private ProposalPremiumBinding(final androidx.databinding.DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The superclass takes its arguments in its own order, not slot order. For example,
        // btnNext in slot 112 comes first, and cbAddonJoyToday in slot 77 comes second. The two
        // child bindings are passed near the end, array[3] among the layouts and array[2] just
        // before the last text views. A cast that doesn't match what mapBindings produced throws
        // ClassCastException.
        super(bindingComponent, root, 2, (AppCompatTextView)array[112], (AppCompatCheckBox)array[77], (AppCompatCheckBox)array[15], (AppCompatCheckBox)array[17], (AppCompatCheckBox)array[16], (AppCompatCheckBox)array[19], (AppCompatCheckBox)array[20], (AppCompatCheckBox)array[75], (AppCompatCheckBox)array[22], (AppCompatCheckBox)array[21], (AppCompatCheckBox)array[81], (AppCompatCheckBox)array[18], (AppCompatCheckBox)array[73], (AppCompatCheckBox)array[25], (AppCompatCheckBox)array[79], (AppCompatCheckBox)array[23], (AppCompatCheckBox)array[24], (AppCompatCheckBox)array[80], (AppCompatCheckBox)array[82], (CardView)array[5], (CardView)array[27], (CustomRelativeLayout)array[108], (CustomRelativeLayout)array[107], (CustomRelativeLayout)array[96], (CustomRelativeLayout)array[93], (CustomRelativeLayout)array[95], (CustomRelativeLayout)array[94], (CustomRelativeLayout)array[111], (CustomRelativeLayout)array[102], (CustomRelativeLayout)array[97], (HeaderProHealthBinding)array[3], (LinearLayout)array[14], (LinearLayout)array[76], (LinearLayout)array[78], (LinearLayout)array[74], (LinearLayout)array[62], (LinearLayout)array[60], (LinearLayout)array[64], (LinearLayout)array[10], (LinearLayout)array[72], (LinearLayout)array[91], (LinearLayout)array[53], (LinearLayout)array[37], (LinearLayout)array[28], (LinearLayout)array[8], (LinearLayout)array[6], (LinearLayout)array[86], (LinearLayout)array[48], (LinearLayout)array[69], (LinearLayout)array[68], (LinearLayout)array[66], (LinearLayout)array[55], (LinearLayout)array[83], (LinearLayout)array[70], (MaterialIconView)array[90], (MaterialIconView)array[45], (MaterialIconView)array[59], (MaterialIconView)array[38], (MaterialIconView)array[42], (NestedScrollView)array[4], (RadioButton)array[85], (RadioButton)array[84], (AppCompatRadioButton)array[49], (RadioButton)array[47], (RadioButton)array[46], (AppCompatRadioButton)array[52], (RadioButton)array[36], (RadioButton)array[35], (RadioButton)array[32], (RadioButton)array[31], (RadioButton)array[34], (RadioButton)array[33], (RadioButton)array[30], (RadioButton)array[29], (RadioButton)array[40], (RadioButton)array[39], (RadioButton)array[44], (RadioButton)array[43], (AppCompatRadioButton)array[51], (AppCompatRadioButton)array[50], (AppCompatRadioButton)array[56], (AppCompatRadioButton)array[58], (AppCompatRadioButton)array[57], (RadioGroup)array[26], (RadioGroup)array[67], (RelativeLayout)array[105], (RelativeLayout)array[98], (RelativeLayout)array[100], (RelativeLayout)array[103], (RelativeLayout)array[1], (RelativeLayout)array[109], (RelativeLayout)array[87], (RecyclerView)array[61], (RecyclerView)array[65], (RecyclerView)array[7], (AppCompatSpinner)array[63], (AppCompatSpinner)array[71], (AppCompatSpinner)array[106], (AppCompatSpinner)array[99], (AppCompatSpinner)array[54], (AppCompatSpinner)array[101], (AppCompatSpinner)array[104], (AppCompatSpinner)array[9], (AppCompatSpinner)array[92], (AppCompatSpinner)array[110], (AppBarBinding)array[2], (AppCompatTextView)array[89], (AppCompatTextView)array[11], (CustomeTextView)array[12], (CustomeTextView)array[13], (AppCompatTextView)array[41], (AppCompatTextView)array[88]);
        // Links an included child binding to this one, so the child's rebind requests are routed
        // through this parent.
        this.setContainedBinding(this.includedSection);
        ((View)(this.mRootLayout = (LinearLayout)array[0])).setTag((Object)null);
        // Like the root, this container is found through its tag rather than an id, so the tag is
        // cleared after mapping.
        this.panelLayout5.setTag((Object)null);
        // The second included child is linked the same way. Both must be contained before
        // invalidateAll below touches them.
        this.setContainedBinding(this.contentBinding);
        // Tags the root with this binding. Done after the tag clears, because it writes the root's
        // tag.
        this.setRootTag(root);
        // Sets this binding's flag and invalidates both children, so the first frame binds all
        // three.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The parent's flag is cleared first. The children keep their own flags and are
            // flushed next.
            this.mDirtyFlags = 0L;
        }
        // Runs the child's pending bindings now, in the same pass as the parent, instead of
        // leaving them for a later frame.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
        // The second child is flushed after the first. Neither binds data from the parent, so the
        // order matters only for timing.
        ViewDataBinding.executeBindingsOn(this.includedSection);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns early under the lock when the parent itself is dirty, so children are
            // checked only when the parent is clean.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Checked outside the lock because each child guards its own flags. For example, a parent
        // flag of 0 with one child still dirty gives true.
        return this.contentBinding.hasPendingBindings() || this.includedSection.hasPendingBindings();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks the parent dirty. hasPendingBindings tests only for
            // non-zero.
            this.mDirtyFlags = 4L;
        }
        // Children are invalidated too, so a full rebind of the parent also refreshes both
        // included layouts.
        this.contentBinding.invalidateAll();
        this.includedSection.invalidateAll();
        // Requested after both children are invalidated, so the scheduled pass finds all three
        // dirty and executeBindings flushes them together.
        this.requestRebind();
    }
}
