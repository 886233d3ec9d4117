/*
 * Binds a layout that has two included layouts besides 23 id-mapped views, all gathered by
 * mapBindings into a 27-slot array. The private constructor passes the views and the two child
 * bindings to the superclass, then links those children to this binding as contained bindings.
 * invalidateAll, executeBindings and hasPendingBindings each act on this binding's own dirty flag
 * and then on both children, so a rebind or a pending check here covers the included layouts as
 * well.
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
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

public class NomineeBinding extends PlanFormBinding {
    private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout actionBarContainer;
    @NonNull
    private final RelativeLayout headerContainer;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;


  static {
        // 27 equals the slot count given to mapBindings; the first setIncludes says the view in
        // slot 0 hosts actionbar_layout, whose child binding goes into slot 2, and the second says
        // slot 1 hosts header_motor, bound into slot 3.
        includedLayouts = new IncludedLayouts(27);
        includedLayouts.setIncludes(0, new String[] {"actionbar_layout"},
            new int[] {2},
            new int[] {R.layout.actionbar_layout});
        includedLayouts.setIncludes(1, new String[] {"header_motor"},
            new int[] {3},
            new int[] {R.layout.header_motor});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.nscrollView, 4);
        viewIdMap.put(R.id.cvNominee, 5);
        viewIdMap.put(R.id.llNomineeDetail, 6);
        viewIdMap.put(R.id.llRootNominee, 7);
        viewIdMap.put(R.id.rlNominee, 8);
        viewIdMap.put(R.id.mivCollapse, 9);
        viewIdMap.put(R.id.llInnerViewNominee, 10);
        viewIdMap.put(R.id.etNomFName, 11);
        viewIdMap.put(R.id.etNomLName, 12);
        viewIdMap.put(R.id.etNomineeBday, 13);
        viewIdMap.put(R.id.rlNomRelation, 14);
        viewIdMap.put(R.id.spNomineeRelation, 15);
        viewIdMap.put(R.id.etNomRelBajaj, 16);
        viewIdMap.put(R.id.etNomOtherDesc, 17);
        viewIdMap.put(R.id.llAppointee, 18);
        viewIdMap.put(R.id.etAppoFName, 19);
        viewIdMap.put(R.id.etAppoLName, 20);
        viewIdMap.put(R.id.etAppoBday, 21);
        viewIdMap.put(R.id.rlApoRelation, 22);
        viewIdMap.put(R.id.spAppointeeRelation, 23);
        viewIdMap.put(R.id.etAppoOtheRelDesc, 24);
        viewIdMap.put(R.id.btnPrev, 25);
        viewIdMap.put(R.id.btnNext, 26);
    }

    public NomineeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, includedLayouts, viewIdMap));
    }
    private NomineeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 arrives as an AppBarBinding and slot 3 as a PolicySummaryBinding2, the child
        // bindings mapBindings made for the two includes; every cast must match the view type in
        // the layout or a ClassCastException is thrown here.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[26], (
                        androidx.appcompat.widget.AppCompatTextView) bindings[25], (androidx.cardview.widget.CardView) bindings[5], (
                        CustomRelativeLayout) bindings[21], (CustomRelativeLayout) bindings[19]
                , (CustomRelativeLayout) bindings[20], (CustomRelativeLayout) bindings[24], (CustomRelativeLayout) bindings[11], (CustomRelativeLayout) bindings[12], (
                        CustomRelativeLayout) bindings[17], (AppCompatEditText) bindings[16], (CustomRelativeLayout) bindings
                        [13], (PolicySummaryBinding2) bindings[3]
                , (android.widget.LinearLayout) bindings[18], (android.widget.LinearLayout) bindings[10], (android.widget.LinearLayout) bindings[6], (
                        android.widget.LinearLayout) bindings[7], (net.steamcrafted.materialiconlib.MaterialIconView) bindings
                        [9], (androidx.core.widget.NestedScrollView) bindings[4], (
                        android.widget.RelativeLayout) bindings[22], (android.widget.RelativeLayout) bindings[14]
                , (android.widget.RelativeLayout) bindings[8], (androidx.appcompat.widget.AppCompatSpinner)
                bindings[23], (androidx.appcompat.widget.AppCompatSpinner) bindings[15], (AppBarBinding) bindings[2]);
        // Links the included binding to this one as its containing binding, so a rebind it
        // requests is routed through this binding.
        this.setContainedBinding(this.includedPanel);
        this.actionBarContainer = (android.widget.RelativeLayout) bindings[0];
        this.actionBarContainer.setTag(null);
        this.headerContainer = (android.widget.RelativeLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.setContainedBinding(this.includedToolbar);
        this.setRootTag(root);
        invalidateAll();
    }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the children run, so an invalidateAll that happens while they execute
      // leaves the flag set for another pass.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
    executeBindingsOn(includedPanel);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A child with pending work makes this binding report pending too, even when its own flag is
    // zero.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    if (includedPanel.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // hasPendingBindings only tests for non-zero, so this single bit is enough to mark the
        // binding dirty.
        mDirtyFlags = 0x4L;
    }
    // Both included bindings are invalidated too, so a full rebind here also refreshes the
    // included layouts.
    includedToolbar.invalidateAll();
    includedPanel.invalidateAll();
    requestRebind();
  }
    
}
