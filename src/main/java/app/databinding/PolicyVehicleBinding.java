/*
 * Wires a 48-slot form layout to typed view fields and keeps only a dirty flag. A static table
 * gives slots 2 to 47 to views by id, while slots 0 and 1 hold tagged views with no table entry.
 * The constructor passes every slot except slot 1 to the superclass constructor, keeps slot 1 as
 * rootLayout, clears the tags on two layouts and requests the first bind. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings only clears it because no expressions are
 * bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PolicyVehicleBinding extends AbstractPolicyFormBinding  {

    /**
     * No included layouts, so mapBindings gets a null include table.
     */
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Ids map to slots starting at 2, because slots 0 and 1 are taken by views found by tag rather
     * than by id.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();
    static {
        viewsWithIds.put(R.id.titleLayout, 2);
        viewsWithIds.put(R.id.llFilterMenu, 3);
        viewsWithIds.put(R.id.btnOld, 4);
        viewsWithIds.put(R.id.btnNew, 5);
        viewsWithIds.put(R.id.svMain, 6);
        viewsWithIds.put(R.id.llList, 7);
        viewsWithIds.put(R.id.tvTotalRecord, 8);
        viewsWithIds.put(R.id.llOldVehicle, 9);
        viewsWithIds.put(R.id.etManufacture, 10);
        viewsWithIds.put(R.id.etManufacturerModel, 11);
        viewsWithIds.put(R.id.etModelVarian, 12);
        viewsWithIds.put(R.id.etVehNo, 13);
        viewsWithIds.put(R.id.etManYear, 14);
        viewsWithIds.put(R.id.etPreviousIns, 15);
        viewsWithIds.put(R.id.rgPolicyType, 16);
        viewsWithIds.put(R.id.rbBundleComprehensive, 17);
        viewsWithIds.put(R.id.rbComprehensive, 18);
        viewsWithIds.put(R.id.rbThirdParty, 19);
        viewsWithIds.put(R.id.etPolicyExpiryDate, 20);
        viewsWithIds.put(R.id.llExistingPolicyStartDate, 21);
        viewsWithIds.put(R.id.etExistingPolicyStartDate, 22);
        viewsWithIds.put(R.id.llExistingPolicyExpDate, 23);
        viewsWithIds.put(R.id.etExistingPolicyExpiryDate, 24);
        viewsWithIds.put(R.id.rgOwnership, 25);
        viewsWithIds.put(R.id.rbYesOwnership, 26);
        viewsWithIds.put(R.id.rbNoOwnership, 27);
        viewsWithIds.put(R.id.llPUC, 28);
        viewsWithIds.put(R.id.rgPUC, 29);
        viewsWithIds.put(R.id.rbYesPUC, 30);
        viewsWithIds.put(R.id.rbNoPUC, 31);
        viewsWithIds.put(R.id.llPUCExpDate, 32);
        viewsWithIds.put(R.id.etPUCExpDate, 33);
        viewsWithIds.put(R.id.sbClaimNCB, 34);
        viewsWithIds.put(R.id.llNCB, 35);
        viewsWithIds.put(R.id.etClaim, 36);
        viewsWithIds.put(R.id.llClaims, 37);
        viewsWithIds.put(R.id.etClaimAmt, 38);
        viewsWithIds.put(R.id.etNoOfClaims, 39);
        viewsWithIds.put(R.id.tvNCBOwner, 40);
        viewsWithIds.put(R.id.llNewVehicle, 41);
        viewsWithIds.put(R.id.etNewVehicleMan, 42);
        viewsWithIds.put(R.id.etNewManufacturerModel, 43);
        viewsWithIds.put(R.id.etNewModelVarian, 44);
        viewsWithIds.put(R.id.etNewRegisteredRTO, 45);
        viewsWithIds.put(R.id.etNewManYear, 46);
        viewsWithIds.put(R.id.llCheckRate, 47);
    }
    /**
     * Starts with all bits set, so the binding is pending until executeBindings first clears it.
     */
    private long dirtyFlags = -1L;
    private final RelativeLayout rootLayout;

    public PolicyVehicleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 48 slots: the two tagged views in slots 0 and 1 plus 46 id entries for slots 2 through
        // 47.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includes, viewsWithIds));
    }
    private PolicyVehicleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The 47 casts follow the superclass constructor's parameter order, not
        // slot order: slot 5 comes first, slot 0 is passed as a LinearLayout in 27th place, and
        // only slot 1 is left out. A layout view whose type differs from its cast throws
        // ClassCastException during construction, so changing a view's type in the layout means
        // changing its cast here.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[36]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[38]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[24]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[22]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[46]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[43]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[44]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[45]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[42]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[39]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[33]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[15]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[18]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[27]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[31]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[19]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[26]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[30]
            , (android.widget.RadioGroup) bindings[25]
            , (android.widget.RadioGroup) bindings[29]
            , (android.widget.RadioGroup) bindings[16]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton) bindings[34]
            , (android.widget.ScrollView) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // rowLayout7 is a field set by the superclass constructor, so its tag can only be cleared
        // after the super call returns.
        this.rowLayout7.setTag(null);
        // rootLayout comes from slot 1, a RelativeLayout, not from slot 0 as in the other bindings
        // of this package; slot 0 went to the superclass above.
        this.rootLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootLayout.setTag(null);
        // setRootTag attaches this binding to the root view passed in, whichever view rootLayout
        // holds.
        setRootTag(root);
        // Schedules the first bind; until it runs, hasPendingBindings stays true.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x1 is the invalidate-all bit when there are no local fields.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole bind, as there are no expressions or included
            // bindings.
            this.dirtyFlags = 0;
        }
    }
}
