package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

/**
 * Binding for one brand row of the health plan filter (row_filter_brand): the row, which is the
 * root, and its check box.
 */
public class BrandFilterRowBindingImpl extends BrandFilterRowBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers line up with the casts in the private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cbBrand, 1);
  }

  public BrandFilterRowBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
  }

  private BrandFilterRowBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments follow the order of the BrandFilterRowBinding constructor.
    super(bindingComponent, view, 0
        , (AppCompatCheckBox) bindings[1]
        , (LinearLayout) bindings[0]
        );
    this.row.setTag(null);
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
