/*
 * Binds the plan list screen. The screen is a single root layout that embeds an action bar binding
 * and holds thirty views found by id: detail rows, icons, flex containers for family and country
 * chips, amount spinners, an empty-aware list, a compare button and a filter button. The
 * view-finding pass fills a thirty-two-slot array, and the private constructor casts those slots
 * into the parent binding's fields. Refreshing, pending checks and invalidation cover this
 * binding's own dirty flag and the included toolbar binding.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class PlanListBinding extends FlexFormBinding2 {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final RelativeLayout rootLayout;

  private long mDirtyFlags = -1L;

  static {
    // Thirty-two slots: 0 is the tagged root, 1 is the toolbar include, and 2 to 31 are the id
    // views.
    sIncludes = new ViewDataBinding.IncludedLayouts(32);
    // The action bar include is nested under root slot 0, and its binding is written to slot 1.
    sIncludes.setIncludes(0, 
        new String[] {"actionbar_layout"},
        new int[] {1},
        new int[] {R.layout.actionbar_layout});
    // Ids are mapped to slots 2 to 31 in layout order; the parent constructor below consumes them
    // in a different order.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llUserDetail, 2);
    sViewsWithIds.put(R.id.rlPersonalDetail, 3);
    sViewsWithIds.put(R.id.mivNominee, 4);
    sViewsWithIds.put(R.id.llMoreDetail, 5);
    sViewsWithIds.put(R.id.mivLocation, 6);
    sViewsWithIds.put(R.id.txtLocation, 7);
    sViewsWithIds.put(R.id.llAnnualIncome, 8);
    sViewsWithIds.put(R.id.mivRupee, 9);
    sViewsWithIds.put(R.id.txtAnnualIncome, 10);
    sViewsWithIds.put(R.id.travelView, 11);
    sViewsWithIds.put(R.id.llTravelDate, 12);
    sViewsWithIds.put(R.id.txtTravelDate, 13);
    sViewsWithIds.put(R.id.mivFamily, 14);
    sViewsWithIds.put(R.id.flFamily, 15);
    sViewsWithIds.put(R.id.view_llFrequency, 16);
    sViewsWithIds.put(R.id.llFrequency, 17);
    sViewsWithIds.put(R.id.mivFreq, 18);
    sViewsWithIds.put(R.id.txtFreq, 19);
    sViewsWithIds.put(R.id.llCoutryRoot, 20);
    sViewsWithIds.put(R.id.flCountry, 21);
    sViewsWithIds.put(R.id.tvTrip, 22);
    sViewsWithIds.put(R.id.llContent, 23);
    sViewsWithIds.put(R.id.mivEdit, 24);
    sViewsWithIds.put(R.id.spCoverageAmt, 25);
    sViewsWithIds.put(R.id.spPremiumAmt, 26);
    sViewsWithIds.put(R.id.nscrollView, 27);
    sViewsWithIds.put(R.id.recyclePlanList, 28);
    // The empty-state text view is in slot 29; the superclass receives it second, just after the
    // compare button.
    sViewsWithIds.put(R.id.empty_view, 29);
    sViewsWithIds.put(R.id.btnComparePlans, 30);
    sViewsWithIds.put(R.id.fabFilter, 31);
  }

  public PlanListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings({"unchecked", "finalnessCheck"})
  private PlanListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument 1 is the local field count. Casts follow the parent's parameter order, so a new
    // view needs a slot here, an entry in the id table and a matching parameter in the parent. Two
    // of the entries, slots 11 and 16, are plain View dividers.
    super(bindingComponent,root,1,(AppCompatButton) bindings[30],(AppCompatTextView) bindings[29],(FloatingActionButton) bindings[31],(FlexboxLayout) bindings[21],(FlexboxLayout) bindings[15],(LinearLayout) bindings[8],(LinearLayout) bindings[23],(LinearLayout) bindings[20],(LinearLayout) bindings[17],(LinearLayout) bindings[5],(LinearLayout) bindings[12],(LinearLayout) bindings[2],(MaterialIconView) bindings[24],(MaterialIconView) bindings[14],(MaterialIconView) bindings[18],(MaterialIconView) bindings[6],(MaterialIconView) bindings[4],(MaterialIconView) bindings[9],(NestedScrollView) bindings[27],(RecyclerViewEmpty) bindings[28],(RelativeLayout) bindings[3],(AppCompatSpinner) bindings[25],(AppCompatSpinner) bindings[26],(AppBarBinding) bindings[1],(View) bindings[11],(AppCompatTextView) bindings[22],(AppCompatTextView) bindings[10],(AppCompatTextView) bindings[19],(AppCompatTextView) bindings[7],(AppCompatTextView) bindings[13],(View) bindings[16]);
    rootLayout = ( RelativeLayout) bindings[0];
    // The root's binding tag is cleared once it is captured, so the layout keeps no stale marker.
    this.rootLayout.setTag(null);

    // Linking the toolbar binding as a child is what lets the later refresh cascade to it.
    setContainedBinding(includedToolbarBinding);
    setRootTag(root);
    // This replaces the -1L from the field initializer with bit 1 before the first scheduled
    // rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Resetting before the child runs keeps any invalidation raised during the toolbar refresh.
      this.mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(includedToolbarBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
    }
    // After the own flag, only the toolbar binding can report pending work.
    if(includedToolbarBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2L is 1 << 1, the bit after the single local field slot.
      this.mDirtyFlags = 2L;
    }
    includedToolbarBinding.invalidateAll();
    requestRebind();
  }
}
