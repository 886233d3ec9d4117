/*
 * Concrete AppBarBinding for a toolbar layout: five ids map to slots 1 to 5, mapBindings fills a
 * six-slot array with the root LinearLayout at slot 0, and the constructor hands the app bar, two
 * icons, toolbar and title to the superclass. A single dirty flag records whether a rebind is
 * pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class ToolbarBinding extends AppBarBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.toolbar_title, 3);
    sViewsWithIds.put(R.id.mivFilter, 4);
    sViewsWithIds.put(R.id.mivEdit, 5);
  }

  @NonNull

  private final LinearLayout rootLayout;

  public ToolbarBinding(@NonNull  DataBindingComponent bindingComponent,
      @NonNull  View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6  , sIncludes, sViewsWithIds));
  }

  private ToolbarBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // Argument order follows the superclass constructor: slot 5, mivEdit, is passed before slot 4,
    // mivFilter, so swapping them would swap the two icon references the superclass stores.
    super(bindingComponent, view, 0, (com.google.android.material.appbar.AppBarLayout) bindings[1], (net.steamcrafted.materialiconlib.MaterialIconView) bindings[5], (net.steamcrafted.materialiconlib.MaterialIconView) bindings[4], (Toolbar) bindings[2], (AppCompatTextView) bindings[3]  );
    this.rootLayout = (LinearLayout) bindings[0];
    // The root's tag is cleared before setRootTag stores this binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }


  @Override
  protected  void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  public  boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public  void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }


  private long mDirtyFlags = -1;
}
