/*
 * Concrete ExpenseFormBinding for a sub-question layout: ten view ids map to slots 1 to 10,
 * mapBindings fills an eleven-slot array with the root at slot 0, and the constructor casts each
 * slot to the type the superclass constructor expects. Binding only tracks a dirty flag, which
 * executeBindings clears without touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class SubQuestionBinding extends ExpenseFormBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvSubSubQues, 1);
    sViewsWithIds.put(R.id.llInput, 2);
    sViewsWithIds.put(R.id.etInput, 3);
    sViewsWithIds.put(R.id.llSpinners, 4);
    sViewsWithIds.put(R.id.spMonth, 5);
    sViewsWithIds.put(R.id.spYear, 6);
    sViewsWithIds.put(R.id.llCheckBoxes, 7);
    sViewsWithIds.put(R.id.rgAnsDetail, 8);
    sViewsWithIds.put(R.id.rbYes, 9);
    sViewsWithIds.put(R.id.rbNo, 10);
  }

  public SubQuestionBinding(@NonNull  DataBindingComponent bindingComponent,
      @NonNull  View view) {
    // 11 is the root plus the ten ids above; the count must grow with every id added to
    // sViewsWithIds.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11  , sIncludes, sViewsWithIds));
  }

  private SubQuestionBinding(DataBindingComponent bindingComponent, View view,
      Object[] bindings) {
    // The root at slot 0 is passed to the superclass as a LinearLayout. The yes button (slot 9) is
    // passed before the no button (slot 10).
    super(bindingComponent, view, 0, (AppCompatEditText) bindings[3], (LinearLayout) bindings[0], (LinearLayout) bindings[7], (LinearLayout) bindings[2], (LinearLayout) bindings[4], (RadioButton) bindings[9], (RadioButton) bindings[10], (RadioGroup) bindings[8], (AppCompatSpinner) bindings[5], (AppCompatSpinner) bindings[6], (AppCompatTextView) bindings[1]  );
    // layoutOne is the field that the superclass set from slot 0.
    layoutOne.setTag(null);
    setRootTag(view);
    // invalidateAll marks the binding dirty and requests a rebind, so hasPendingBindings reports
    // true until executeBindings runs.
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


  /**
   * The -1 start is overwritten to 1 by invalidateAll in the constructor, since field initializers
   * run after the super call and before the rest of the constructor body.
   */
  private long mDirtyFlags = -1;
}
