/*
 * Binds a form layout that includes a bar layout and a header layout. A 41-slot table places the
 * root LinearLayout at slot 0, a RelativeLayout at slot 1, the two included bindings at slots 2
 * and 3, and 37 id-mapped views at slots 4 to 40. The private constructor passes slots 2 to 40 to
 * the superclass, registers the two inherited included bindings appBar and policyBlock as
 * children, and keeps the slot 0 and slot 1 layouts itself. Each refresh method keeps both
 * children in step with this binding's own dirty flag, which is guarded by the object's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class VehicleAddressFormBinding extends PolicyFormBinding8  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 41 must equal the count given to mapBindings and be one more than the highest slot used,
        // 40.
        sIncludes = new ViewDataBinding.IncludedLayouts(41);
        // Keyed by the containing view's slot: slot 0, the root LinearLayout, holds an include of
        // actionbar_layout whose binding lands in slot 2 and is cast to AppBarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_layout"},
            new int[] {2},
            new int[] {R.layout.actionbar_layout});
        // Slot 1, the RelativeLayout, holds an include of header_motor whose binding lands in slot
        // 3 and is cast to PolicySummaryBinding2.
        sIncludes.setIncludes(1, 
            new String[] {"header_motor"},
            new int[] {3},
            new int[] {R.layout.header_motor});
        // Ids fill slots 4 to 40 in order with no gaps. A new view needs a free slot here, both 41
        // counts raised, and a matching argument in the superclass call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nscrollView, 4);
        sViewsWithIds.put(R.id.cvVehicleInfo, 5);
        sViewsWithIds.put(R.id.rlVehicleDetail, 6);
        sViewsWithIds.put(R.id.mivCollapseVehicleDetail, 7);
        sViewsWithIds.put(R.id.llVehicleDetailInfo, 8);
        sViewsWithIds.put(R.id.tvManuf, 9);
        sViewsWithIds.put(R.id.tvModel, 10);
        sViewsWithIds.put(R.id.spVariant, 11);
        sViewsWithIds.put(R.id.btnConfirm, 12);
        sViewsWithIds.put(R.id.cvAddress, 13);
        sViewsWithIds.put(R.id.llAddress, 14);
        sViewsWithIds.put(R.id.llRootAddress, 15);
        sViewsWithIds.put(R.id.rlRegAdd, 16);
        sViewsWithIds.put(R.id.mivCollapseAdd, 17);
        sViewsWithIds.put(R.id.llInnerViewAdd, 18);
        sViewsWithIds.put(R.id.etAdd1, 19);
        sViewsWithIds.put(R.id.etAdd2, 20);
        sViewsWithIds.put(R.id.etAdd3, 21);
        sViewsWithIds.put(R.id.etPincode, 22);
        sViewsWithIds.put(R.id.spState, 23);
        sViewsWithIds.put(R.id.spCity, 24);
        sViewsWithIds.put(R.id.etMobile, 25);
        sViewsWithIds.put(R.id.etEmail, 26);
        sViewsWithIds.put(R.id.llCorrspRootview, 27);
        sViewsWithIds.put(R.id.rlCorresAdd, 28);
        sViewsWithIds.put(R.id.mivCollapseCorres, 29);
        sViewsWithIds.put(R.id.llInnerViewAddCorrsp, 30);
        sViewsWithIds.put(R.id.cbSameAsRegAdd, 31);
        sViewsWithIds.put(R.id.llCorrAddSub, 32);
        sViewsWithIds.put(R.id.etAdd1Corrsp, 33);
        sViewsWithIds.put(R.id.etAdd2Corrsp, 34);
        sViewsWithIds.put(R.id.etAdd3Corrsp, 35);
        sViewsWithIds.put(R.id.etPincodeCorrsp, 36);
        sViewsWithIds.put(R.id.spStateCorrsp, 37);
        sViewsWithIds.put(R.id.spCityCorrsp, 38);
        sViewsWithIds.put(R.id.btnPrev, 39);
        sViewsWithIds.put(R.id.btnNext, 40);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout llRoot;
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks root once and fills all 41 slots before the private constructor reads
     * them.
     */
    public VehicleAddressFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private VehicleAddressFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count. Casts follow the superclass parameter order. Many
        // neighbouring arguments share a type, such as the ten CustomRelativeLayout slots and the
        // five AppCompatSpinner slots, so a mix-up compiles and only misplaces views. A changed
        // view type fails here with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[39]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[19]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[33]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[20]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[34]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[21]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[35]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[26]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[25]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[22]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[36]
            , (app.databinding.PolicySummaryBinding2) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[8]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[17]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[29]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[24]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[37]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[11]
            , (app.databinding.AppBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            );
        // appBar is inherited and set by super(). Registering it as a child routes its rebind
        // requests through this binding.
        setContainedBinding(this.appBar);
        // Slots 0 and 1 are the only views not given to the superclass. Each has its tag cleared
        // once it has been captured.
        this.llRoot = (android.widget.LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rlRoot = (android.widget.RelativeLayout) bindings[1];
        this.rlRoot.setTag(null);
        // policyBlock, the other inherited included binding, is registered as a child the same
        // way.
        setContainedBinding(this.policyBlock);
        setRootTag(root);
        // The field initializer left the flag at -1. This call also invalidates both children and
        // schedules the first pass that binds them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only whether the word is non-zero is tested elsewhere, so 0x4 simply marks a
                // pass as owed. The lock covers the write.
                mDirtyFlags = 0x4L;
        }
        // Both children are invalidated, so a full refresh also redoes the views inside the two
        // included layouts.
        appBar.invalidateAll();
        policyBlock.invalidateAll();
        // A single scheduled pass then handles this binding and both children.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are consulted only after this binding's own flag reads zero. Either child with
        // pending work makes the whole form report true.
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (policyBlock.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so an invalidation that arrives during the pass is
            // kept for the next one.
            mDirtyFlags = 0L;
        }
        // This layout binds no expressions itself. The pass consists of flushing policyBlock and
        // then appBar, each immediately.
        ViewDataBinding.executeBindingsOn(policyBlock);
        ViewDataBinding.executeBindingsOn(appBar);
    }

}
