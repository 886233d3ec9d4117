/*
 * Binds a large form layout with no included layouts and no bound variables. mapBindings fills a
 * 48-slot array, slots 2 to 47 through viewIdMap and slots 0 and 1 from the layout's tags; the
 * private constructor passes every slot except 1 to the superclass and keeps slot 1 as
 * contentRoot. The remaining methods only keep a dirty flag: invalidateAll sets it and schedules a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class PolicyFormBinding extends QuestionnaireBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout contentRoot;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll replaces it with 0x1.
     */
    private long mDirtyFlags = -1L;


  static {
        includedLayouts = null;
        // Indexes run without gaps from 2 to 47, and the slot count passed to mapBindings must
        // stay one above the highest index (47 + 1 = 48); a new id takes the next index and raises
        // that count.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.titleLayout, 2);
        viewIdMap.put(R.id.llFilterMenu, 3);
        viewIdMap.put(R.id.btnOld, 4);
        viewIdMap.put(R.id.btnNew, 5);
        viewIdMap.put(R.id.llList, 6);
        viewIdMap.put(R.id.tvTotalRecord, 7);
        viewIdMap.put(R.id.llOldVehicle, 8);
        viewIdMap.put(R.id.etManufacture, 9);
        viewIdMap.put(R.id.etManufacturerModel, 10);
        viewIdMap.put(R.id.etModelVarian, 11);
        viewIdMap.put(R.id.etVehNo, 12);
        viewIdMap.put(R.id.etManYear, 13);
        viewIdMap.put(R.id.etPreviousIns, 14);
        viewIdMap.put(R.id.rgPolicyType, 15);
        viewIdMap.put(R.id.rbBundleComprehensive, 16);
        viewIdMap.put(R.id.rbComprehensive, 17);
        viewIdMap.put(R.id.rbThirdParty, 18);
        viewIdMap.put(R.id.etPolicyEndDate, 19);
        viewIdMap.put(R.id.llExistingPolicyStartDate, 20);
        viewIdMap.put(R.id.etExistingPolicyStartDate, 21);
        viewIdMap.put(R.id.llExistingPolicyExpDate, 22);
        viewIdMap.put(R.id.etExistingPolicyExpiryDate, 23);
        viewIdMap.put(R.id.rgOwnership, 24);
        viewIdMap.put(R.id.rbYesOwnership, 25);
        viewIdMap.put(R.id.rbNoOwnership, 26);
        viewIdMap.put(R.id.llPUC, 27);
        viewIdMap.put(R.id.rgPUC, 28);
        viewIdMap.put(R.id.rbYesPUC, 29);
        viewIdMap.put(R.id.rbNoPUC, 30);
        viewIdMap.put(R.id.llPUCExpDate, 31);
        viewIdMap.put(R.id.etPUCExpDate, 32);
        viewIdMap.put(R.id.llClaimnQuote, 33);
        viewIdMap.put(R.id.sbClaimNCB, 34);
        viewIdMap.put(R.id.llNCB, 35);
        viewIdMap.put(R.id.etClaim, 36);
        viewIdMap.put(R.id.llClaims, 37);
        viewIdMap.put(R.id.etClaimAmt, 38);
        viewIdMap.put(R.id.etNoOfClaims, 39);
        viewIdMap.put(R.id.tvNCBOwner, 40);
        viewIdMap.put(R.id.llNewVehicle, 41);
        viewIdMap.put(R.id.etNewVehicleMan, 42);
        viewIdMap.put(R.id.etNewManufacturerModel, 43);
        viewIdMap.put(R.id.etNewModelVarian, 44);
        viewIdMap.put(R.id.etNewRegisteredRTO, 45);
        viewIdMap.put(R.id.etNewManYear, 46);
        viewIdMap.put(R.id.llCheckRate, 47);
    }

    public PolicyFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 48, includedLayouts, viewIdMap));
    }
    private PolicyFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Trace for one argument: mapBindings finds the view with id btnNew, stores it in slot 5
        // per viewIdMap, and it is cast to AppCompatTextView and passed as the first view
        // argument. Every slot except 1 is passed once; slot 2 (titleLayout) goes as a plain View
        // and slot 34 as a SwitchButton. Swapping two indexes of the same type would hand the
        // superclass the wrong views with no compile or cast error.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatTextView) bindings[5], (
                        androidx.appcompat.widget.AppCompatTextView) bindings[4], (AppCompatEditText) bindings
                        [36], (AppCompatEditText) bindings[38], (AppCompatEditText) bindings[23], (AppCompatEditText)
                bindings[21]
                , (AppCompatEditText) bindings[13], (AppCompatEditText) bindings[9], (
                        AppCompatEditText) bindings[10], (AppCompatEditText) bindings[11], (AppCompatEditText) bindings
                        [46], (AppCompatEditText) bindings[43],
                (AppCompatEditText) bindings[44], (AppCompatEditText) bindings[45], (AppCompatEditText) bindings[42]
                , (AppCompatEditText) bindings[39], (
                        AppCompatEditText) bindings[32], (AppCompatEditText) bindings[19], (
                        AppCompatEditText) bindings[14], (AppCompatEditText) bindings[12],
                (android.widget.LinearLayout) bindings[47], (android.widget.LinearLayout) bindings[33], (
                        android.widget.LinearLayout) bindings[37], (android.widget.LinearLayout) bindings[22], (
                        android.widget.LinearLayout) bindings[20], (android.widget.LinearLayout)
                bindings[3], (android.widget.LinearLayout) bindings[6], (android.widget.LinearLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[35], (android.widget.LinearLayout) bindings[41], (
                        android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[27], (
                        android.widget.LinearLayout) bindings[31],
                (androidx.appcompat.widget.AppCompatRadioButton) bindings[16], (androidx.appcompat.widget.AppCompatRadioButton) bindings[17], (androidx.appcompat.widget.AppCompatRadioButton) bindings[26], (androidx.appcompat.widget.AppCompatRadioButton) bindings[30], (
                        androidx.appcompat.widget.AppCompatRadioButton) bindings[18], (androidx.appcompat.widget.AppCompatRadioButton) bindings[25], (
                        androidx.appcompat.widget.AppCompatRadioButton) bindings[29], (android.widget.RadioGroup)
                bindings[24], (android.widget.RadioGroup) bindings[28], (android.widget.RadioGroup) bindings[15], (
                        com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton) bindings[34], (View) bindings[2], (
                        androidx.appcompat.widget.AppCompatTextView) bindings[40],
                (androidx.appcompat.widget.AppCompatTextView) bindings[7]);
        // rowContainer5 is a superclass field filled from one of the views passed above; clearing
        // its binding tag, like contentRoot's, frees the tag for other use.
        this.rowContainer5.setTag(null);
        // Slot 1 is the one slot not handed to the superclass; this class keeps it as contentRoot.
        this.contentRoot = (android.widget.RelativeLayout) bindings[1];
        this.contentRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

  @Override
  protected void executeBindings() {
    // With no variables to bind, executing only clears the flag; views keep whatever state other
    // code gives them.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value keeps hasPendingBindings true until the scheduled executeBindings
        // resets it.
        mDirtyFlags = 0x1L;
    }
    // Schedules executeBindings for later rather than running it now.
    requestRebind();
  }
    
}
