/*
 * Binds the address form's views to typed fields and drives the included action bar and header. A
 * static table gives each view with an id a slot in a 37-entry array, and mapBindings fills that
 * array from the inflated view tree. The constructor casts the slots, passes them to the
 * superclass and links the action bar and header layouts as child bindings. With no expressions of
 * its own, the binding's dirty flag only marks a pending rebind. Rebinds, pending checks and
 * invalidations each handle that flag under a lock on this object, then forward to the two
 * children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

@SuppressWarnings("unchecked")
public class AddressDetailsBinding extends ScrollableFormBinding {

    /**
     * Describes the layouts pulled in by include: host slot 0 puts actionbar_layout in slot 2, and
     * host slot 1 puts header_pro_module in slot 3. The 37 must equal the slot count passed to
     * mapBindings.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Id-only views keyed by resource id, with the array slot as value; slots 4 to 36 come from
     * here, so a new view needs an unused slot and a larger count in both places.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final RelativeLayout headerContainer;
    /**
     * Field initializers run after super(...) returns, and the constructor then ends with
     * invalidateAll, so a built binding holds 4, not -1.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new IncludedLayouts(37);
        sIncludes.setIncludes(0,
            new String[] {"actionbar_layout"},
            new int[] {2},
            new int[] {R.layout.actionbar_layout});
        sIncludes.setIncludes(1,
            new String[] {"header_pro_module"},
            new int[] {3},
            new int[] {R.layout.header_pro_module});
        sViewsWithIds = new SparseIntArray();
        // The slot picks the index the private constructor casts from, e.g. nscrollView lands in
        // slot 4 and is passed on as the NestedScrollView.
        sViewsWithIds.put(R.id.nscrollView, 4);
        sViewsWithIds.put(R.id.cvAddress, 5);
        sViewsWithIds.put(R.id.llAddress, 6);
        sViewsWithIds.put(R.id.llRootAddress, 7);
        sViewsWithIds.put(R.id.rlPerAdd, 8);
        sViewsWithIds.put(R.id.mivCollapseAdd, 9);
        sViewsWithIds.put(R.id.llInnerViewAdd, 10);
        sViewsWithIds.put(R.id.etMobile, 11);
        sViewsWithIds.put(R.id.etEmail, 12);
        sViewsWithIds.put(R.id.etAdd1, 13);
        sViewsWithIds.put(R.id.etAdd2, 14);
        sViewsWithIds.put(R.id.etAdd3, 15);
        sViewsWithIds.put(R.id.etPincode, 16);
        sViewsWithIds.put(R.id.rlState, 17);
        sViewsWithIds.put(R.id.spState, 18);
        sViewsWithIds.put(R.id.rlCity, 19);
        sViewsWithIds.put(R.id.spCity, 20);
        sViewsWithIds.put(R.id.llCommAddress, 21);
        sViewsWithIds.put(R.id.rlCommAdd, 22);
        sViewsWithIds.put(R.id.mivCollapseComAdd, 23);
        sViewsWithIds.put(R.id.llInnerViewComm, 24);
        sViewsWithIds.put(R.id.cbSameAsRegAdd, 25);
        sViewsWithIds.put(R.id.llCommAddSub, 26);
        sViewsWithIds.put(R.id.etAdd1Comm, 27);
        sViewsWithIds.put(R.id.etAdd2Comm, 28);
        sViewsWithIds.put(R.id.etAdd3Comm, 29);
        sViewsWithIds.put(R.id.etPincodeComm, 30);
        sViewsWithIds.put(R.id.rlStatecomm, 31);
        sViewsWithIds.put(R.id.spStateComm, 32);
        sViewsWithIds.put(R.id.rlCityComm, 33);
        sViewsWithIds.put(R.id.spCityComm, 34);
        sViewsWithIds.put(R.id.btnPrev, 35);
        sViewsWithIds.put(R.id.btnNext, 36);
    }

    public AddressDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and returns the filled 37-slot array, which the
        // private constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private AddressDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count. The arguments follow the superclass's parameter order, not
        // slot order, so swapping two views of the same type would bind them to the wrong fields
        // without error. A view whose class differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 2
                , (AppCompatTextView) bindings[36]
                , (AppCompatTextView) bindings[35]
                , (AppCompatCheckBox) bindings[25]
                , (CardView) bindings[5]
                , (CustomRelativeLayout) bindings[13]
                , (CustomRelativeLayout) bindings[27]
                , (CustomRelativeLayout) bindings[14]
                , (CustomRelativeLayout) bindings[28]
                , (CustomRelativeLayout) bindings[15]
                , (CustomRelativeLayout) bindings[29]
                , (CustomRelativeLayout) bindings[12]
                , (CustomRelativeLayout) bindings[11]
                , (CustomRelativeLayout) bindings[16]
                , (CustomRelativeLayout) bindings[30]
                , (PolicySummaryBinding3) bindings[3]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[21]
                , (LinearLayout) bindings[10]
                , (LinearLayout) bindings[24]
                , (LinearLayout) bindings[7]
                , (MaterialIconView) bindings[9]
                , (MaterialIconView) bindings[23]
                , (NestedScrollView) bindings[4]
                , (RelativeLayout) bindings[19]
                , (RelativeLayout) bindings[33]
                , (RelativeLayout) bindings[22]
                , (RelativeLayout) bindings[8]
                , (RelativeLayout) bindings[17]
                , (RelativeLayout) bindings[31]
                , (AppCompatSpinner) bindings[20]
                , (AppCompatSpinner) bindings[34]
                , (AppCompatSpinner) bindings[18]
                , (AppCompatSpinner) bindings[32]
                , (AppBarBinding) bindings[2]
        );
        // Links the included header binding to this one as its parent; the action bar gets the
        // same call below.
        setContainedBinding(includedHeader);
        rootLayout = (LinearLayout) bindings[0];
        // Clears the tag the binder read while mapping the root; the header container in slot 1 is
        // cleared the same way.
        rootLayout.setTag(null);
        headerContainer = (RelativeLayout) bindings[1];
        headerContainer.setTag(null);
        setContainedBinding(appBar);
        // Stores this binding as the root view's tag so it can be found from the view later.
        setRootTag(root);
        // Runs last, once every field and both child bindings are set, because it calls into the
        // children.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flag is cleared before the children run, so an invalidation that arrives during
            // the run sets it again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the action bar's pending bindings, then the header's; with no expressions here,
        // this is the whole rebind.
        executeBindingsOn(appBar);
        executeBindingsOn(includedHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads its own flag under the lock, then asks each child outside the lock, stopping
            // at the first one with work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (appBar.hasPendingBindings()) {
            return true;
        }
        if (includedHeader.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is 1 << 2, the first bit past the two local field slots given to super.
            mDirtyFlags = 4;
        }
        appBar.invalidateAll();
        includedHeader.invalidateAll();
        // Schedules executeBindings to run later instead of running it at once.
        requestRebind();
    }
}
