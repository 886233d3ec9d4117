package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;
import com.fensavo.R;

/**
 * Binding for the investment proposal header (header_pro_module_invest): the plan's image and
 * name, policy term, premium, sum assured and maturity amount. The card is the root view.
 */
public class ImageCardBindingImpl extends ImageCardBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers line up with the casts in the private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivPlanImage, 1);
    sViewsWithIds.put(R.id.tvPlanName, 2);
    sViewsWithIds.put(R.id.tvPolicyTerm, 3);
    sViewsWithIds.put(R.id.tvPremium, 4);
    sViewsWithIds.put(R.id.tvPremTax, 5);
    sViewsWithIds.put(R.id.tvSumAssured, 6);
    sViewsWithIds.put(R.id.llMaturity, 7);
    sViewsWithIds.put(R.id.lblMaturity, 8);
    sViewsWithIds.put(R.id.tvMaturityAmount, 9);
    sViewsWithIds.put(R.id.progressBar, 10);
  }

  public ImageCardBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  private ImageCardBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments follow the order of the ImageCardBinding constructor.
    super(bindingComponent, view, 0
        , (CardView) bindings[0]
        , (ImageView) bindings[1]
        , (AppCompatTextView) bindings[8]
        , (LinearLayout) bindings[7]
        , (AppCompatTextView) bindings[9]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[5]
        , (CustomeTextView) bindings[4]
        , (CustomeTextView) bindings[6]
        );
    this.cardView.setTag(null);
    this.progressBar = (ProgressBar) bindings[10];
    setRootTag(view);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  /**
   * No expressions are bound: one flag marks a pending rebind.
   */
  private long mDirtyFlags = -1;
}
