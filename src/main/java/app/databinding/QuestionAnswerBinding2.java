/*
 * Binds a row layout made of one text view and three linear layouts, and keeps a dirty flag for
 * pending rebinds. The public constructor maps the view tree into a five-slot array, slot 0 for
 * the root plus four ids. The private constructor casts those views into the superclass
 * constructor.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class QuestionAnswerBinding2 extends SectionRowBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvMainQue, 1);
    sViewsWithIds.put(R.id.llAnsCbUsers, 2);
    sViewsWithIds.put(R.id.llEtViewUser, 3);
    sViewsWithIds.put(R.id.llAnsUserView, 4);
  }

  private final LinearLayout rootLayout;
  /**
   * Stays -1 until the constructor's invalidateAll sets it to 1. executeBindings then resets it to
   * 0, which hasPendingBindings reports as false.
   */
  private long mDirtyFlags = -1L;

  public QuestionAnswerBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes,
        sViewsWithIds));
  }

  private QuestionAnswerBinding2(DataBindingComponent bindingComponent, View view
      , Object[] objects) {
    // Slot 2 is llAnsCbUsers, slot 4 is llAnsUserView, slot 3 is llEtViewUser and slot 1 is
    // tvMainQue, following the id table above.
    super(bindingComponent, view, 0
        , (LinearLayout) objects[2]
        , (LinearLayout) objects[4]
        , (LinearLayout) objects[3]
        , (AppCompatTextView) objects[1]
    );
    this.rootLayout = (LinearLayout) objects[0];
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
}
