/*
 * Binds the address form layout. ViewDataBinding.mapBindings fills a 41-slot view table once,
 * using a static table of included layouts and a map from resource id to slot, and the constructor
 * casts each slot into the superclass's typed fields. The two included bindings, an action bar at
 * slot 2 and a header at slot 3, are registered as contained children. executeBindings,
 * hasPendingBindings and invalidateAll each handle this binding's own dirty flags first and then
 * forward to both children, since the layout binds no expressions of its own.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class AddressFormBinding extends PremiumFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(41);
    // Slot 0 contains the actionbar_layout include, whose binding lands in slot 2; slot 1 contains
    // header_tw, which lands in slot 3.
    sIncludes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {2}, new int[] {R.layout.actionbar_layout});
    sIncludes.setIncludes(1, new String[] {"header_tw"}, new int[] {3}, new int[] {R.layout.header_tw});
    // Each id'd view gets a fixed slot from 4 to 40; slots 0 to 3 are the two containers and the
    // two includes, which need no id entry.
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

  /**
   * Bit set of pending changes; -1L marks every bit dirty until the constructor's invalidateAll
   * narrows it.
   */
  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  private final RelativeLayout headerLayout;

  public AddressFormBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
  }

  private AddressFormBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields. Each cast must match the view class at that slot: slot 12 is
    // R.id.btnConfirm and goes in as an AppCompatTextView, so changing that view's class in the
    // layout without changing the cast throws ClassCastException during construction.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[40]
        , (AppCompatTextView) bindings[39]
        , (AppCompatCheckBox) bindings[31]
        , (CardView) bindings[13]
        , (CardView) bindings[5]
        , (CustomRelativeLayout) bindings[19]
        , (CustomRelativeLayout) bindings[33]
        , (CustomRelativeLayout) bindings[20]
        , (CustomRelativeLayout) bindings[34]
        , (CustomRelativeLayout) bindings[21]
        , (CustomRelativeLayout) bindings[35]
        , (CustomRelativeLayout) bindings[26]
        , (CustomRelativeLayout) bindings[25]
        , (CustomRelativeLayout) bindings[22]
        , (CustomRelativeLayout) bindings[36]
        , (CardInfoBinding) bindings[3]
        , (LinearLayout) bindings[14]
        , (LinearLayout) bindings[32]
        , (LinearLayout) bindings[27]
        , (LinearLayout) bindings[18]
        , (LinearLayout) bindings[30]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[8]
        , (MaterialIconView) bindings[17]
        , (MaterialIconView) bindings[29]
        , (MaterialIconView) bindings[7]
        , (NestedScrollView) bindings[4]
        , (RelativeLayout) bindings[28]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[6]
        , (AppCompatSpinner) bindings[24]
        , (AppCompatSpinner) bindings[38]
        , (AppCompatSpinner) bindings[23]
        , (AppCompatSpinner) bindings[37]
        , (AppCompatSpinner) bindings[11]
        , (AppBarBinding) bindings[2]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[10]
        );
    // Attaches the included binding to this one as its container.
    setContainedBinding(this.summaryBar);
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find this view.
    this.rootLayout.setTag(null);
    this.headerLayout = (RelativeLayout) bindings[1];
    this.headerLayout.setTag(null);
    setContainedBinding(this.appBar);
    // Stores this binding on the root view so it can be looked up from the view later.
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared under the lock before the children run, so an invalidateAll that
        // arrives meanwhile is kept for the next pass.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.appBar);
    ViewDataBinding.executeBindingsOn(this.summaryBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // A child with pending bindings also makes this binding pending.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (this.appBar.hasPendingBindings()) {
        return true;
    }
    if (this.summaryBar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is 1 << 2, the bit just above the two local fields passed to super.
        mDirtyFlags = 4;
    }
    // Children are marked too; requestRebind then schedules executeBindings, which reaches them
    // through executeBindingsOn.
    this.appBar.invalidateAll();
    this.summaryBar.invalidateAll();
    requestRebind();
  }
}
