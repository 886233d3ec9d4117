/*
 * Concrete SummaryBinding for a question layout: a static table maps six view ids to slots 1 to 6,
 * mapBindings fills a seven-slot array from the root view with the root LinearLayout at slot 0,
 * and the constructor casts the slots for the superclass. executeBindings only clears a single
 * dirty flag, so binding sets no view properties.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class QuestionBinding extends SummaryBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvLblTag, 1);
    sViewsWithIds.put(R.id.tvMainQue, 2);
    sViewsWithIds.put(R.id.llAnsCbUsers, 3);
    sViewsWithIds.put(R.id.llEtViewUser, 4);
    sViewsWithIds.put(R.id.llAnsUserDropDownView, 5);
    sViewsWithIds.put(R.id.llAnsUserView, 6);
  }

  @NonNull

  private final LinearLayout rootLayout;

  public QuestionBinding(@NonNull  DataBindingComponent bindingComponent,
      @NonNull  View view) {
    // 7 is the slot count, the root plus the six ids in sViewsWithIds, and must grow with any id
    // added there.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7  , sIncludes, sViewsWithIds));
  }

  private QuestionBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The casts must follow the superclass constructor's parameter order: LinearLayouts from slots
    // 3, 5, 6 and 4, then the texts in slots 1 and 2.
    super(bindingComponent, view, 0, (LinearLayout) bindings[3], (LinearLayout) bindings[5], (LinearLayout) bindings[6], (LinearLayout) bindings[4], (AppCompatTextView) bindings[1], (AppCompatTextView) bindings[2]  );
    this.rootLayout = (LinearLayout) bindings[0];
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
      // Setting the flag before requestRebind makes hasPendingBindings report true until
      // executeBindings runs and sets it back to 0.
      mDirtyFlags = 1;
    }
    requestRebind();
  }


  private long mDirtyFlags = -1;
}
