/*
 * Holds the views of a form made of spinners, text fields, check boxes, radio groups and
 * containers for the data-binding framework. A static ID-to-slot table lets mapBindings fill a
 * 56-slot array from the inflated root, and the private constructor casts each slot into the
 * superclass's view fields. There are no included layouts and no layout expressions, so the three
 * overrides only maintain one dirty flag. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings tests it, each under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class NomineeAddressBinding extends VehicleDetailsBinding {

    /**
     * Null because the layout has no include tags, so mapBindings creates no child bindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 55 come from this table, while slot 0 is the root, found by its tag. The 56
        // passed to mapBindings is one more than the highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mivDelete, 1);
        sViewsWithIds.put(R.id.rlSalutation, 2);
        sViewsWithIds.put(R.id.spSalutation, 3);
        sViewsWithIds.put(R.id.etFirstName, 4);
        sViewsWithIds.put(R.id.rlDOB, 5);
        sViewsWithIds.put(R.id.tvNomDob, 6);
        sViewsWithIds.put(R.id.rlNomineeRelation, 7);
        sViewsWithIds.put(R.id.spNomineeRelation, 8);
        sViewsWithIds.put(R.id.etAllocation, 9);
        sViewsWithIds.put(R.id.rlMaritalStatus, 10);
        sViewsWithIds.put(R.id.spMaritalStatus, 11);
        sViewsWithIds.put(R.id.llPermanentAdd, 12);
        sViewsWithIds.put(R.id.tvTitleAddress, 13);
        sViewsWithIds.put(R.id.mivCollapseAdd, 14);
        sViewsWithIds.put(R.id.llInnerViewAdd, 15);
        sViewsWithIds.put(R.id.cbSameAddasPro, 16);
        sViewsWithIds.put(R.id.rgPreferredAddress, 17);
        sViewsWithIds.put(R.id.rbPermAddress, 18);
        sViewsWithIds.put(R.id.rbCorresAddress, 19);
        sViewsWithIds.put(R.id.llInnerViewAddPerm, 20);
        sViewsWithIds.put(R.id.etPerAdd1, 21);
        sViewsWithIds.put(R.id.etPerAdd2, 22);
        sViewsWithIds.put(R.id.etPerAdd3, 23);
        sViewsWithIds.put(R.id.etPerPincode, 24);
        sViewsWithIds.put(R.id.rlPerState, 25);
        sViewsWithIds.put(R.id.spPerState, 26);
        sViewsWithIds.put(R.id.tvLblState, 27);
        sViewsWithIds.put(R.id.rlNomCity, 28);
        sViewsWithIds.put(R.id.spPerCity, 29);
        sViewsWithIds.put(R.id.tvLblCity, 30);
        sViewsWithIds.put(R.id.llAppointeeRoot, 31);
        sViewsWithIds.put(R.id.rlSalutationApo, 32);
        sViewsWithIds.put(R.id.spSalutationApo, 33);
        sViewsWithIds.put(R.id.etFirstNameApo, 34);
        sViewsWithIds.put(R.id.rlApoDob, 35);
        sViewsWithIds.put(R.id.tvApoDob, 36);
        sViewsWithIds.put(R.id.rlAppointeeRelation, 37);
        sViewsWithIds.put(R.id.spRelationApo, 38);
        sViewsWithIds.put(R.id.rlMaritalStatusApo, 39);
        sViewsWithIds.put(R.id.spMaritalStatusApo, 40);
        sViewsWithIds.put(R.id.cbApointeeAdd, 41);
        sViewsWithIds.put(R.id.rgPreferredAddressAppointee, 42);
        sViewsWithIds.put(R.id.rbPermAddressAppointee, 43);
        sViewsWithIds.put(R.id.rbCorresAddressAppointee, 44);
        sViewsWithIds.put(R.id.llInnerAppointeeAdd, 45);
        sViewsWithIds.put(R.id.etApointeeAdd1, 46);
        sViewsWithIds.put(R.id.etApointeeAdd2, 47);
        sViewsWithIds.put(R.id.etApointeeAdd3, 48);
        sViewsWithIds.put(R.id.etApointeePincode, 49);
        sViewsWithIds.put(R.id.rlApointeeState, 50);
        sViewsWithIds.put(R.id.spApointeeState, 51);
        sViewsWithIds.put(R.id.tvLblStateApo, 52);
        sViewsWithIds.put(R.id.rlApointeeCity, 53);
        sViewsWithIds.put(R.id.spApointeeCity, 54);
        sViewsWithIds.put(R.id.tvLblCityApo, 55);
    }

    /**
     * Every bit set, so the binding reads as pending until the first binding pass clears it.
     */
    private long mDirtyFlags = -1L;

    public NomineeAddressBinding(DataBindingComponent bindingComponent, View root) {
        // Fills a 56-slot array from the view tree and this class's ID table, then passes it to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }

    private NomineeAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order and match the type of the view at
        // each slot. For example, R.id.cbApointeeAdd is slot 41, so the first view argument is
        // bindings[41] cast to AppCompatCheckBox.
        super(bindingComponent, root, 0
                , (AppCompatCheckBox) bindings[41]
                , (AppCompatCheckBox) bindings[16]
                , (CustomRelativeLayout) bindings[9]
                , (CustomRelativeLayout) bindings[46]
                , (CustomRelativeLayout) bindings[47]
                , (CustomRelativeLayout) bindings[48]
                , (CustomRelativeLayout) bindings[49]
                , (CustomRelativeLayout) bindings[4]
                , (CustomRelativeLayout) bindings[34]
                , (CustomRelativeLayout) bindings[21]
                , (CustomRelativeLayout) bindings[22]
                , (CustomRelativeLayout) bindings[23]
                , (CustomRelativeLayout) bindings[24]
                , (LinearLayout) bindings[31]
                , (LinearLayout) bindings[45]
                , (LinearLayout) bindings[15]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[0]
                , (MaterialIconView) bindings[14]
                , (MaterialIconView) bindings[1]
                , (RadioButton) bindings[19]
                , (RadioButton) bindings[44]
                , (RadioButton) bindings[18]
                , (RadioButton) bindings[43]
                , (RadioGroup) bindings[17]
                , (RadioGroup) bindings[42]
                , (RelativeLayout) bindings[35]
                , (RelativeLayout) bindings[53]
                , (RelativeLayout) bindings[50]
                , (RelativeLayout) bindings[37]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[10]
                , (RelativeLayout) bindings[39]
                , (RelativeLayout) bindings[28]
                , (RelativeLayout) bindings[7]
                , (RelativeLayout) bindings[25]
                , (RelativeLayout) bindings[2]
                , (RelativeLayout) bindings[32]
                , (AppCompatSpinner) bindings[54]
                , (AppCompatSpinner) bindings[51]
                , (AppCompatSpinner) bindings[11]
                , (AppCompatSpinner) bindings[40]
                , (AppCompatSpinner) bindings[8]
                , (AppCompatSpinner) bindings[29]
                , (AppCompatSpinner) bindings[26]
                , (AppCompatSpinner) bindings[38]
                , (AppCompatSpinner) bindings[3]
                , (AppCompatSpinner) bindings[33]
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[30]
                , (AppCompatTextView) bindings[55]
                , (AppCompatTextView) bindings[27]
                , (AppCompatTextView) bindings[52]
                , (AppCompatTextView) bindings[6]
                , (AppCompatTextView) bindings[13]
        );
        // Clears the tag on linearFooter, a field the superclass constructor assigned, since
        // mapping no longer needs it.
        this.linearFooter.setTag(null);
        // Stores this binding on the root so it can later be looked up from that view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass once all fields are set.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L)
                return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

}
