/*
 * Binds a small row layout with a LinearLayout root and three id'd views. It has no includes and
 * no bound expressions, so its only state is a dirty flag that invalidateAll sets and
 * executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class BuyNowBinding extends RecommendedRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSI, 1);
    sViewsWithIds.put(R.id.tvAmount, 2);
    sViewsWithIds.put(R.id.btnBuyNow, 3);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public BuyNowBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then tvSI, tvAmount and btnBuyNow at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private BuyNowBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields; slots go to super in its parameter order, button first, so they are
    // passed as 3, 2, 1.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // With no local fields the flag bit is 1 << 0, which is 1.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
