/*
 * Binds an address-form layout. The static tables tell ViewDataBinding.mapBindings which slot of a
 * 43-element array each view lands in, and the private constructor passes those views to
 * ProposalFormBinding2. The binding has no expressions of its own, so invalidateAll,
 * hasPendingBindings and executeBindings only keep a dirty flag and forward work to the two
 * included bindings. Callers use the public constructor, which builds the array the private one
 * unpacks.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

/**
 * Slot numbers in both static tables must match the indices the private constructor reads; a
 * mismatch gives a ClassCastException or the wrong view in a field.
 */
public class AddressBinding extends ProposalFormBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 43 is the slot count, indices 0 to 42: slots 0 and 1 are the two root containers, 2 and
        // 3 the included layouts, and 4 to 42 the views with ids.
        sIncludes =  new ViewDataBinding.IncludedLayouts(43);
        // The include tagged actionbar_layout inside the view in slot 0 is bound into slot 2,
        // which the constructor reads back as an AppBarBinding.
        sIncludes.setIncludes(0
            , new String[] {"actionbar_layout"}
            , new int[] {2}
            , new int[] {R.layout.actionbar_layout});
        // header_pro_health inside slot 1 goes to slot 3, read back as a HeaderProHealthBinding.
        sIncludes.setIncludes(1
            , new String[] {"header_pro_health"}
            , new int[] {3}
            , new int[] {R.layout.header_pro_health});
        // Maps each view id to its slot; for example R.id.btnNext goes to 42, and that is the
        // first view passed to super.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.nscrollView, 4);
        sViewsWithIds.put(R.id.cvAddress, 5);
        sViewsWithIds.put(R.id.llAddress, 6);
        sViewsWithIds.put(R.id.llRootAddress, 7);
        sViewsWithIds.put(R.id.rlPerAdd, 8);
        sViewsWithIds.put(R.id.tvTitleAddress, 9);
        sViewsWithIds.put(R.id.mivCollapseAdd, 10);
        sViewsWithIds.put(R.id.llInnerViewAdd, 11);
        sViewsWithIds.put(R.id.etMobile, 12);
        sViewsWithIds.put(R.id.etEmail, 13);
        sViewsWithIds.put(R.id.etAdd1, 14);
        sViewsWithIds.put(R.id.etAdd2, 15);
        sViewsWithIds.put(R.id.etAdd3, 16);
        sViewsWithIds.put(R.id.etPincode, 17);
        sViewsWithIds.put(R.id.rlState, 18);
        sViewsWithIds.put(R.id.spState, 19);
        sViewsWithIds.put(R.id.rlCity, 20);
        sViewsWithIds.put(R.id.spCity, 21);
        sViewsWithIds.put(R.id.rlArea, 22);
        sViewsWithIds.put(R.id.spArea, 23);
        sViewsWithIds.put(R.id.llResidenceAddress, 24);
        sViewsWithIds.put(R.id.llRootResAddress, 25);
        sViewsWithIds.put(R.id.rlCommAdd, 26);
        sViewsWithIds.put(R.id.tvTitleAddress2, 27);
        sViewsWithIds.put(R.id.mivCollapseComAdd, 28);
        sViewsWithIds.put(R.id.llInnerViewRes, 29);
        sViewsWithIds.put(R.id.cbSameResAdd, 30);
        sViewsWithIds.put(R.id.etAdd1Res, 31);
        sViewsWithIds.put(R.id.etAdd2Res, 32);
        sViewsWithIds.put(R.id.etAdd3Res, 33);
        sViewsWithIds.put(R.id.etPincodeRes, 34);
        sViewsWithIds.put(R.id.rlStateRes, 35);
        sViewsWithIds.put(R.id.spStateRes, 36);
        sViewsWithIds.put(R.id.rlCityRes, 37);
        sViewsWithIds.put(R.id.spCityRes, 38);
        sViewsWithIds.put(R.id.rlResArea, 39);
        sViewsWithIds.put(R.id.spAreaRes, 40);
        sViewsWithIds.put(R.id.btnPrev, 41);
        sViewsWithIds.put(R.id.btnNext, 42);
    }
    // views
    private final android.widget.LinearLayout rootLayout;
    private final android.widget.RelativeLayout rootRelativeLayout;

    /**
     * Walks the view tree once through mapBindings to fill the slot array, then delegates.
     */
    public AddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private AddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each cast must match
        // the view at that index: bindings[42] is btnNext, bindings[41] is btnPrev, bindings[30]
        // is cbSameResAdd.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[14]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[31]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[15]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[32]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[16]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[33]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[13]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[12]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[17]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[34]
            , (HeaderProHealthBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[25]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[10]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[28]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[40]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[38]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[36]
            , (AppBarBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            );
        // Links the included binding to this one as its container, so it is handled as a child
        // binding.
        this.setContainedBinding(includedSummary);
        // Slots 0 and 1 have no entry in sViewsWithIds; mapBindings found them by their binding
        // tags, which are cleared once the references are held.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.rootRelativeLayout.setTag(null);
        this.setContainedBinding(includedTitle);
        // Stores this binding as the root view's tag so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones value the field starts with; any nonzero value keeps
                // hasPendingBindings true until executeBindings clears it.
                dirtyFlags = 0x4L;
        }
        // Both includes are invalidated before requestRebind, so the scheduled pass finds them
        // dirty and rebinds them as well.
        includedTitle.invalidateAll();
        includedSummary.invalidateAll();
            requestRebind();
    }

    /**
     * Returns true if this binding or either included binding still has work; the lock covers only
     * this object's own flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includedTitle.hasPendingBindings()) {
            return true;
        }
        if (includedSummary.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the included bindings run, so an invalidation that arrives
        // during the pass marks them again and is not lost.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(includedTitle);
        ViewDataBinding.executeBindingsOn(includedSummary);
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
