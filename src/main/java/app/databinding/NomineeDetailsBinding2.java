/*
 * Holds the views of a nominee-details screen for its parent binding type and wires in two
 * included layouts, one from actionbar_layout and one from header_pro_health. The static tables
 * tell mapBindings where each view goes in an 87-slot array. The private constructor then casts
 * those slots into the parent's constructor, registers the two included bindings, clears the tags
 * on the two unnamed containers and tags the root. From then on, whether a rebind is pending
 * depends on dirtyFlags, guarded by this object's lock, and on the two included bindings. A
 * binding pass applies no view values of its own; it only clears the flags and runs the includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class NomineeDetailsBinding2 extends PolicyListBinding2 {

    /**
     * Tells mapBindings where the include tags sit: the view in slot 0 contains the
     * actionbar_layout include, whose binding goes to slot 2, and the view in slot 1 contains the
     * header_pro_health include, bound into slot 3.
     */
    private static final IncludedLayouts includes;
    /**
     * Maps resource ids to slots 4 to 86, and mapBindings stores each view it finds with one of
     * these ids at that slot. Slots 0 to 3 are absent because they are reached through tags and
     * includes, not ids.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        // The size 87 is one more than the highest slot used below (86). It has to match the count
        // passed to mapBindings in the public constructor, or the last slots have no room in the bindings
        // array.
        includes = new IncludedLayouts(87);
        includes.setIncludes(0, new String[]{"actionbar_layout"}, new int[]{2}, new int[]{R.layout.actionbar_layout});
        includes.setIncludes(1, new String[]{"header_pro_health"}, new int[]{3}, new int[]{R.layout.header_pro_health});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.nscrollView, 4);
        viewsWithIds.put(R.id.cvNominee, 5);
        viewsWithIds.put(R.id.llNomineeDetail, 6);
        viewsWithIds.put(R.id.llRootNominee, 7);
        viewsWithIds.put(R.id.llNomProof, 8);
        viewsWithIds.put(R.id.rlSelfNominee, 9);
        viewsWithIds.put(R.id.tvTitle, 10);
        viewsWithIds.put(R.id.mivCollapse, 11);
        viewsWithIds.put(R.id.llInnerViewNominee, 12);
        viewsWithIds.put(R.id.etAdharNo, 13);
        viewsWithIds.put(R.id.rlAnnualIncNom, 14);
        viewsWithIds.put(R.id.spAnnIncome, 15);
        viewsWithIds.put(R.id.etAnnIncome, 16);
        viewsWithIds.put(R.id.rlGSTNom, 17);
        viewsWithIds.put(R.id.spGstStatus, 18);
        viewsWithIds.put(R.id.rlGSTType, 19);
        viewsWithIds.put(R.id.spGSTType, 20);
        viewsWithIds.put(R.id.etGSTNumber, 21);
        viewsWithIds.put(R.id.etEIANum, 22);
        viewsWithIds.put(R.id.llPrevPolicyNom, 23);
        viewsWithIds.put(R.id.etPreviousPolicy, 24);
        viewsWithIds.put(R.id.llPersonalHabit, 25);
        viewsWithIds.put(R.id.llBplNomOptions, 26);
        viewsWithIds.put(R.id.rbBplNomYes, 27);
        viewsWithIds.put(R.id.rbBplNomNo, 28);
        viewsWithIds.put(R.id.spBplNomStatus, 29);
        viewsWithIds.put(R.id.llNomAppNormalView, 30);
        viewsWithIds.put(R.id.rlSalutation, 31);
        viewsWithIds.put(R.id.spSalutation, 32);
        viewsWithIds.put(R.id.etFullName, 33);
        viewsWithIds.put(R.id.llPercClaimNom, 34);
        viewsWithIds.put(R.id.rlNomDob, 35);
        viewsWithIds.put(R.id.etDobNom, 36);
        viewsWithIds.put(R.id.etPercClaimNom, 37);
        viewsWithIds.put(R.id.rlRelationNom, 38);
        viewsWithIds.put(R.id.spRelation, 39);
        viewsWithIds.put(R.id.etRelMobile, 40);
        viewsWithIds.put(R.id.rlGender, 41);
        viewsWithIds.put(R.id.spGender, 42);
        viewsWithIds.put(R.id.llAppointeeName, 43);
        viewsWithIds.put(R.id.etAppoName, 44);
        viewsWithIds.put(R.id.llGuardianDetails, 45);
        viewsWithIds.put(R.id.etGuardianFullName, 46);
        viewsWithIds.put(R.id.rlGuardianRelationNom, 47);
        viewsWithIds.put(R.id.spGuardianRelation, 48);
        viewsWithIds.put(R.id.rlGuardianDob, 49);
        viewsWithIds.put(R.id.etGuardianDob, 50);
        viewsWithIds.put(R.id.rlGenderGaurd, 51);
        viewsWithIds.put(R.id.spGenderGaurd, 52);
        viewsWithIds.put(R.id.llNomAddress, 53);
        viewsWithIds.put(R.id.rlPerAdd, 54);
        viewsWithIds.put(R.id.mivCollapseAdd, 55);
        viewsWithIds.put(R.id.llInnerViewAdd, 56);
        viewsWithIds.put(R.id.cbSameAddNom, 57);
        viewsWithIds.put(R.id.etAdd1Nom, 58);
        viewsWithIds.put(R.id.etAdd2Nom, 59);
        viewsWithIds.put(R.id.etAdd3Nom, 60);
        viewsWithIds.put(R.id.etPincodeNom, 61);
        viewsWithIds.put(R.id.rlStateNom, 62);
        viewsWithIds.put(R.id.spStateNom, 63);
        viewsWithIds.put(R.id.rlCityNom, 64);
        viewsWithIds.put(R.id.spCityNom, 65);
        viewsWithIds.put(R.id.llAppointeeRoot, 66);
        viewsWithIds.put(R.id.llAppointee, 67);
        viewsWithIds.put(R.id.rlSalutationAppointee, 68);
        viewsWithIds.put(R.id.spSalutationAppointee, 69);
        viewsWithIds.put(R.id.etFullNameAppointee, 70);
        viewsWithIds.put(R.id.rlRelationAppointee, 71);
        viewsWithIds.put(R.id.spRelationAppointee, 72);
        viewsWithIds.put(R.id.rlDobNomAppointee, 73);
        viewsWithIds.put(R.id.etDobNomAppointee, 74);
        viewsWithIds.put(R.id.etAppoAddress, 75);
        viewsWithIds.put(R.id.llNomAppDynamicView, 76);
        viewsWithIds.put(R.id.cvRecommendedPlans, 77);
        viewsWithIds.put(R.id.imgLogo, 78);
        viewsWithIds.put(R.id.tvPlanName, 79);
        viewsWithIds.put(R.id.tvDeductible, 80);
        viewsWithIds.put(R.id.rvSIchild, 81);
        viewsWithIds.put(R.id.btnPrev, 82);
        viewsWithIds.put(R.id.btnNext, 83);
        viewsWithIds.put(R.id.llFooter, 84);
        viewsWithIds.put(R.id.btnPrevious, 85);
        viewsWithIds.put(R.id.btnNext1, 86);
    }

    /**
     * The root container from slot 0; it is held only here and is not passed to the parent
     * constructor.
     */
    private final LinearLayout topBoundLayout;
    /**
     * The container from slot 1, which wraps the header include.
     */
    private final RelativeLayout headerBoundLayout;

    /**
     * All bits start set, so hasPendingBindings() reports pending work until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;


    /**
     * Walks the inflated view tree once through mapBindings to fill every slot, then hands the
     * array to the private constructor. The count 87 must stay in step with both static tables.
     */
    public NomineeDetailsBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 87, includes, viewsWithIds));
    }

    private NomineeDetailsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the order of the parent constructor's parameters, not slot order; for
        // example, the first argument is slot 83 and the next is slot 86. Reordering an argument
        // or remapping an id to another slot passes a view into the wrong parameter, or throws
        // ClassCastException if the types differ. Slots 0 and 1 are not passed here, while slots 2
        // and 3 go in as the AppBarBinding and HeaderProHealthBinding.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[83], (AppCompatTextView) bindings[86], (AppCompatTextView) bindings[82]
                , (AppCompatTextView) bindings[85], (AppCompatCheckBox) bindings[57], (CardView) bindings[5]
                , (CardView) bindings[77], (CustomRelativeLayout) bindings[58], (CustomRelativeLayout) bindings[59]
                , (CustomRelativeLayout) bindings[60], (CustomRelativeLayout) bindings[13], (CustomRelativeLayout) bindings[16]
                , (CustomRelativeLayout) bindings[75], (CustomRelativeLayout) bindings[44], (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[74], (CustomRelativeLayout) bindings[22], (CustomRelativeLayout) bindings[33]
                , (CustomRelativeLayout) bindings[70], (CustomRelativeLayout) bindings[21], (AppCompatTextView) bindings[50]
                , (CustomRelativeLayout) bindings[46], (CustomRelativeLayout) bindings[37], (CustomRelativeLayout) bindings[61]
                , (CustomRelativeLayout) bindings[24], (CustomRelativeLayout) bindings[40], (HeaderProHealthBinding) bindings[3]
                , (ImageView) bindings[78], (LinearLayout) bindings[67], (LinearLayout) bindings[43]
                , (LinearLayout) bindings[66], (LinearLayout) bindings[26], (LinearLayout) bindings[84]
                , (LinearLayout) bindings[45], (LinearLayout) bindings[56], (LinearLayout) bindings[12]
                , (LinearLayout) bindings[53], (LinearLayout) bindings[76], (LinearLayout) bindings[30]
                , (LinearLayout) bindings[8], (LinearLayout) bindings[6], (LinearLayout) bindings[34]
                , (LinearLayout) bindings[25], (LinearLayout) bindings[23], (LinearLayout) bindings[7]
                , (MaterialIconView) bindings[11], (MaterialIconView) bindings[55], (NestedScrollView) bindings[4]
                , (AppCompatRadioButton) bindings[28], (AppCompatRadioButton) bindings[27], (RelativeLayout) bindings[14]
                , (RelativeLayout) bindings[64], (RelativeLayout) bindings[73], (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[19], (RelativeLayout) bindings[41], (RelativeLayout) bindings[51]
                , (RelativeLayout) bindings[49], (RelativeLayout) bindings[47], (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[54], (RelativeLayout) bindings[71], (RelativeLayout) bindings[38]
                , (RelativeLayout) bindings[31], (RelativeLayout) bindings[68], (RelativeLayout) bindings[9]
                , (RelativeLayout) bindings[62], (RecyclerView) bindings[81], (AppCompatSpinner) bindings[15]
                , (AppCompatSpinner) bindings[29], (AppCompatSpinner) bindings[65], (AppCompatSpinner) bindings[20]
                , (AppCompatSpinner) bindings[42], (AppCompatSpinner) bindings[52], (AppCompatSpinner) bindings[18]
                , (AppCompatSpinner) bindings[48], (AppCompatSpinner) bindings[39], (AppCompatSpinner) bindings[72]
                , (AppCompatSpinner) bindings[32], (AppCompatSpinner) bindings[69], (AppCompatSpinner) bindings[63]
                , (AppBarBinding) bindings[2], (CustomeTextView) bindings[80], (AppCompatTextView) bindings[79]
                , (AppCompatTextView) bindings[10]
        );
        // Makes this binding the container of an include the parent holds, so rebind requests from
        // the include are routed through this binding. It relies on the super call having already
        // set the include fields.
        setContainedBinding(headerSectionBinding);
        topBoundLayout = (LinearLayout) bindings[0];
        // mapBindings located this container by its tag; the tag is cleared once the view is held
        // in a field.
        topBoundLayout.setTag(null);
        headerBoundLayout = (RelativeLayout) bindings[1];
        headerBoundLayout.setTag(null);
        setContainedBinding(sectionBinding);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        // Comes last because it also invalidates both includes, which must already be registered
        // as contained.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared under the same lock that hasPendingBindings() and invalidateAll() take, so a concurrent invalidateAll() is
        // either fully before or fully after this reset.
        synchronized (this) {
            dirtyFlags = 0;
        }
        // Runs any pending bindings of each include in turn. Clearing the flags above is this
        // binding's only own work.
        executeBindingsOn(sectionBinding);
        executeBindingsOn(headerSectionBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the own flags are read under the lock, and the includes are asked outside it. The
        // result is true if this binding or either include still has work; for example, after
        // executeBindings, an invalidateAll on just one include makes this return true again.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        if (headerSectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks this binding as pending, since the flags are only ever
            // compared with zero.
            dirtyFlags = 4;
        }
        // Both includes are invalidated before requestRebind(), so one pass covers the whole layout.
        sectionBinding.invalidateAll();
        headerSectionBinding.invalidateAll();
        // Hands the pass to the data binding scheduler, or to a containing binding if one is set,
        // instead of running executeBindings inline.
        requestRebind();
    }
}
