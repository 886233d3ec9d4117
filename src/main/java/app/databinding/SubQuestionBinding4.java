/*
 * Concrete sub-question row binding. It looks up the row's views by id, passes them to
 * ExpandableRowViews in that class's parameter order, and keeps a dirty flag for the rebind cycle.
 * No variables are bound, so a rebind only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class SubQuestionBinding4 extends ExpandableRowViews {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  /**
   * Maps each view id to its slot in the array mapBindings fills; slot 0 is the root and has no
   * entry.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts at -1, with all bits set, so the binding reads as pending until the first
   * executeBindings; 0 means nothing to rebind.
   */
  private long mDirtyFlags = -1L;
  
  private final LinearLayout rootLayout;
  
  // view id -> index in the mapped bindings array
  static {
    sViewsWithIds.put(R.id.tvSubQuesNo, 1);
    sViewsWithIds.put(R.id.tvSubQuesText, 2);
    sViewsWithIds.put(R.id.rgAnsDetail, 3);
    sViewsWithIds.put(R.id.rbYes, 4);
    sViewsWithIds.put(R.id.rbNo, 5);
    sViewsWithIds.put(R.id.spSubQues, 6);
    sViewsWithIds.put(R.id.llInputSubQues, 7);
    sViewsWithIds.put(R.id.etInputSubQues, 8);
    sViewsWithIds.put(R.id.llSubSubQuesView, 9);
    sViewsWithIds.put(R.id.llStarDisease, 10);
    sViewsWithIds.put(R.id.etDisease, 11);
  }
  
  public SubQuestionBinding4(DataBindingComponent bindingComponent, View root) {
    // Requests 12 slots, the root plus the 11 ids above, so adding an id means raising this count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  
  private SubQuestionBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows the superclass, not the slots: etDisease at slot 11 is passed
    // first and tvSubQuesNo at slot 1 tenth.
    super(bindingComponent, root, 0, (AppCompatEditText)bindings[11], (AppCompatEditText)bindings[8], (LinearLayout)bindings[7], (LinearLayout)bindings[10], (LinearLayout)bindings[9], (RadioButton)bindings[5], (RadioButton)bindings[4], (RadioGroup)bindings[3], (AppCompatSpinner)bindings[6], (AppCompatTextView)bindings[1], (AppCompatTextView)bindings[2]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root) can
    // find it later.
    setRootTag(root);
    // Marks the binding dirty and schedules its first pass.
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock as the writers, so a flag set on another thread is seen
    // here.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is set under the lock, and requestRebind then schedules executeBindings, which
      // clears it again.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
