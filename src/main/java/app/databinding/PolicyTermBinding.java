/*
 * Binds the policy term screen. mapBindings fills an 18-slot table in which slots 0, 1 and 2 are
 * container views and slots 3, 4 and 5 are the bindings of the three layouts included in them. The
 * constructor passes the typed views and the three include bindings to the superclass, then
 * registers those bindings as contained children. executeBindings, hasPendingBindings and
 * invalidateAll each handle this binding's flags first and then the three children in one fixed
 * order.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public class PolicyTermBinding extends ListScreenBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(18);
    // Slot 0 holds actionbar_layout, bound at slot 3; slot 1 holds header_pro_module, at slot 4;
    // slot 2 holds row_pa_insured_member, at slot 5.
    sIncludes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {3}, new int[] {R.layout.actionbar_layout});
    sIncludes.setIncludes(1, new String[] {"header_pro_module"}, new int[] {4}, new int[] {R.layout.header_pro_module});
    sIncludes.setIncludes(2, new String[] {"row_pa_insured_member"}, new int[] {5}, new int[] {R.layout.row_pa_insured_member});
    sViewsWithIds = new SparseIntArray();
    // Mapped ids take slots 6 to 17, after the three containers and three includes.
    sViewsWithIds.put(R.id.nscrollView, 6);
    sViewsWithIds.put(R.id.cvPolicyTerm, 7);
    sViewsWithIds.put(R.id.spPolicyTerm, 8);
    sViewsWithIds.put(R.id.tvDiscountPer, 9);
    sViewsWithIds.put(R.id.tvPreActual, 10);
    sViewsWithIds.put(R.id.tvPreOffered, 11);
    sViewsWithIds.put(R.id.cvOptionalCover, 12);
    sViewsWithIds.put(R.id.rlTitleLay, 13);
    sViewsWithIds.put(R.id.txtCover, 14);
    sViewsWithIds.put(R.id.llMainQuesOptCov, 15);
    sViewsWithIds.put(R.id.cvProposerDetails, 16);
    sViewsWithIds.put(R.id.btnNext, 17);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;
  private final RelativeLayout titleLayout;
  private final LinearLayout detailLayout;

  public PolicyTermBinding(DataBindingComponent bindingComponent, View root) {
    // 18 slots: three containers, three includes and twelve mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private PolicyTermBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local fields. Slot 4 goes in as PolicySummaryBinding3 and slot 5 as
    // FragmentFormBinding, so these casts have to match the binding types generated for the
    // included layouts.
    super(bindingComponent, root, 3
        , (AppCompatTextView) bindings[17]
        , (CardView) bindings[12]
        , (CardView) bindings[7]
        , (CardView) bindings[16]
        , (PolicySummaryBinding3) bindings[4]
        , (LinearLayout) bindings[15]
        , (NestedScrollView) bindings[6]
        , (RelativeLayout) bindings[13]
        , (FragmentFormBinding) bindings[5]
        , (AppCompatSpinner) bindings[8]
        , (AppBarBinding) bindings[3]
        , (AppCompatTextView) bindings[9]
        , (CustomeTextView) bindings[10]
        , (CustomeTextView) bindings[11]
        , (AppCompatTextView) bindings[14]
        );
    // Attaches each included binding to this one as its container.
    setContainedBinding(this.toolbarSection);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Containers 1 and 2 are kept only so their mapBindings tags can be cleared.
    this.titleLayout = (RelativeLayout) bindings[1];
    this.titleLayout.setTag(null);
    this.detailLayout = (LinearLayout) bindings[2];
    this.detailLayout.setTag(null);
    setContainedBinding(this.contentPanel);
    setContainedBinding(this.actionBarLayout);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so an invalidation during the pass is kept
        // for the next one.
        mDirtyFlags = 0;
    }
    // No expressions of its own; the rebind runs each included binding's pending work.
    ViewDataBinding.executeBindingsOn(this.actionBarLayout);
    ViewDataBinding.executeBindingsOn(this.toolbarSection);
    ViewDataBinding.executeBindingsOn(this.contentPanel);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns at the first child with pending bindings, so later children are not checked.
    if (this.actionBarLayout.hasPendingBindings()) {
        return true;
    }
    if (this.toolbarSection.hasPendingBindings()) {
        return true;
    }
    if (this.contentPanel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 8 is 1 << 3, the bit just above the three local fields passed to super.
        mDirtyFlags = 8;
    }
    // Every child is marked before requestRebind schedules one pass for this binding.
    this.actionBarLayout.invalidateAll();
    this.toolbarSection.invalidateAll();
    this.contentPanel.invalidateAll();
    requestRebind();
  }
}
