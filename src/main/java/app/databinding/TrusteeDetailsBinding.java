/*
 * Binds an item layout of 11 slots with no included layouts and no expressions, so its rebind
 * cycle only sets and clears a flag. The root sits in slot 0, and ten id-mapped views fill slots 1
 * to 10, which the constructor casts and passes to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class TrusteeDetailsBinding extends ItemSectionBinding {
  /**
   * Null because nothing is included, so mapBindings fills slots only from tags and VIEWS_BY_ID.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Created at its declaration so the static block below can fill it, since static initializers
   * run in source order.
   */
  private static final SparseIntArray VIEWS_BY_ID = new SparseIntArray();

  static {
    VIEWS_BY_ID.put(R.id.mivDelete, 1);
    VIEWS_BY_ID.put(R.id.rlTrusteeType, 2);
    VIEWS_BY_ID.put(R.id.spTrusteeType, 3);
    VIEWS_BY_ID.put(R.id.etTrusteeName, 4);
    VIEWS_BY_ID.put(R.id.rlDOB, 5);
    VIEWS_BY_ID.put(R.id.etDOB, 6);
    VIEWS_BY_ID.put(R.id.etAddress, 7);
    VIEWS_BY_ID.put(R.id.etCity, 8);
    VIEWS_BY_ID.put(R.id.etState, 9);
    VIEWS_BY_ID.put(R.id.etPincode, 10);
  }

  // pending rebind flags; all set until the first bind
  private long mDirtyFlags = -1L;
  // views
  private final LinearLayout rootLayout;

  public TrusteeDetailsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, INCLUDES, VIEWS_BY_ID));
  }
  private TrusteeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[7]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[10]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[9]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[4]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[1]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero value marks the binding pending. With no children, requestRebind schedules
      // only this binding's empty pass.
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    // Only clears the flag, since there are no bound expressions and no child bindings to run.
    synchronized(this) {
      mDirtyFlags = 0L;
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
}
