/*
 * Binds a layout whose RelativeLayout root holds a caption, a RecyclerViewEmpty list and an
 * empty-state text view. With no includes and no bound expressions, its only state is the dirty
 * flag that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

public class FeaturesEmptyBinding extends EmptyListBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvCaption, 1);
    sViewsWithIds.put(R.id.rvFeatures, 2);
    sViewsWithIds.put(R.id.empty_view, 3);
  }

  private long mDirtyFlags = -1L;
  private final RelativeLayout rootLayout;

  public FeaturesEmptyBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: the root at 0, then tvCaption, rvFeatures and empty_view at 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FeaturesEmptyBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3, empty_view, is passed as an AppCompatTextView and slot 2, rvFeatures, as
    // RecyclerViewEmpty; a different view class in the layout would fail these casts at
    // construction.
    super(bindingComponent, root, 0
        , (AppCompatTextView) bindings[3]
        , (RecyclerViewEmpty) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (RelativeLayout) bindings[0];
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
        // 1 is 1 << 0, since no local fields were passed to super.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
