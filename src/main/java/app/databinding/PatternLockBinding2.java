/*
 * Binds a pattern-lock popup layout to its view references and tracks whether a rebind is pending.
 * The public constructor maps the view tree once, and the private one casts the mapped views into
 * the superclass. The dirty flag links invalidateAll, hasPendingBindings and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.patternlock.MaterialLockView;

public class PatternLockBinding2 extends PatternLockPopupBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to its slot in the array that mapBindings returns. Slot 0 is the root, so seven
    // ids need eight slots, which matches the 8 passed below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.txtPattern, 1);
    sViewsWithIds.put(R.id.pattern, 2);
    sViewsWithIds.put(R.id.llButton, 3);
    sViewsWithIds.put(R.id.btnCancel, 4);
    sViewsWithIds.put(R.id.txtCancel, 5);
    sViewsWithIds.put(R.id.btnConfirm, 6);
    sViewsWithIds.put(R.id.txtConfirm, 7);
  }

  private final LinearLayout rootLayout;
  /**
   * Starts at -1, with all bits set. Once the constructor's invalidateAll runs, 1 means a rebind
   * is pending and 0 means none.
   */
  private long mDirtyFlags = -1L;

  public PatternLockBinding2(DataBindingComponent bindingComponent, View view) {
    // Mapping happens inside the this(...) call because Java requires the constructor call first,
    // and the superclass needs the views already found.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, sIncludes,
        sViewsWithIds));
  }

  private PatternLockBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
    // The casts follow the id table. Slots 4 and 6 are btnCancel and btnConfirm as CardView, slot
    // 3 is llButton, slot 2 is pattern, slots 5 and 7 are txtCancel and txtConfirm, and slot 1 is
    // txtPattern.
    super(bindingComponent, view, 0
        , (CardView) objects[4]
        , (CardView) objects[6]
        , (LinearLayout) objects[3]
        , (MaterialLockView) objects[2]
        , (TextView) objects[5]
        , (TextView) objects[7]
        , (TextView) objects[1]
    );
    this.rootLayout = (LinearLayout) objects[0];
    // Clears the tag that mapBindings read on the root, and setRootTag then records this binding
    // on the view.
    this.rootLayout.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // This layout declares no variables, so none can be set.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound.
    return false;
  }
}
