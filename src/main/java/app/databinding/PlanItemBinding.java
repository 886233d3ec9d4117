/*
 * Binds a plan card layout with no included layouts and no local observable fields: the root card
 * and eight id-only views are captured into the parent binding. Because nothing is bound by
 * expression, a refresh only resets the dirty flag, and the binding is pending only between an
 * invalidation and the next refresh.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

public class PlanItemBinding extends CardInfoBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1L;

  static {
    // A null include table means the view-finding pass looks for tagged views and id views only.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvPlanName, 1);
    sViewsWithIds.put(R.id.llData, 2);
    sViewsWithIds.put(R.id.imgCompany, 3);
    sViewsWithIds.put(R.id.llTerm, 4);
    sViewsWithIds.put(R.id.tvPolicyTerm, 5);
    sViewsWithIds.put(R.id.tvSumInsured, 6);
    sViewsWithIds.put(R.id.tvPremium, 7);
    sViewsWithIds.put(R.id.tvPremTax, 8);
  }

  public PlanItemBinding(DataBindingComponent bindingComponent, View root) {
    // Nine slots: slot 0 is the root card, and slots 1 to 8 are the id views listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings({"unchecked", "finalnessCheck"})
  private PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 matches the absence of observable fields. The root card is slot 0
    // and is exposed as the parent's card view.
    super(bindingComponent,root,0,(CardView) bindings[0],(ImageView) bindings[3],(LinearLayout) bindings[2],(LinearLayout) bindings[4],(AppCompatTextView) bindings[1],(CustomeTextView) bindings[5],(AppCompatTextView) bindings[8],(CustomeTextView) bindings[7],(CustomeTextView) bindings[6]);
    this.cardView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There are no expressions to evaluate, so executing a refresh is only the flag reset.
      this.mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0L) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // With no local fields, the invalidate-all bit is bit 0, which gives 1L.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }
}
