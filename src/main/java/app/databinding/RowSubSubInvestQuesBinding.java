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

/**
 * Binding for an investment sub-sub-question row (row_sub_sub_invest_ques): the question text and,
 * by its type, a text input, month and year spinners or a yes/no group.
 */
public class RowSubSubInvestQuesBinding extends PolicyDetailsBinding3 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers line up with the casts in the private constructor; slot 0 is the root.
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

  public RowSubSubInvestQuesBinding(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
  }

  private RowSubSubInvestQuesBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments follow the order of the PolicyDetailsBinding3 constructor.
    super(bindingComponent, view, 0
        , (AppCompatEditText) bindings[3]
        , (LinearLayout) bindings[0]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[4]
        , (RadioButton) bindings[9]
        , (RadioButton) bindings[10]
        , (RadioGroup) bindings[8]
        , (AppCompatSpinner) bindings[5]
        , (AppCompatSpinner) bindings[6]
        , (AppCompatTextView) bindings[1]
        );
    this.sectionOne.setTag(null);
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
