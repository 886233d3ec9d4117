/*
 * Binds a card form layout of 12 slots whose two included layouts each sit under their own parent,
 * and forwards its rebind cycle to the two child bindings. Construction maps the tree, hands the
 * cast views to the superclass, links both children as contained bindings, tags the root and calls
 * invalidateAll. executeBindings then clears the flag and runs footerBinding and sectionBinding,
 * and hasPendingBindings checks this binding before either child.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class NoQuestionsBinding2 extends CardFormBinding {
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  private static final SparseIntArray VIEWS_BY_ID;
  static {
    INCLUDES = new ViewDataBinding.IncludedLayouts(12);
    // Two parents are used here: slot 0 holds the action bar include at slot 2, and slot 1 holds
    // the header include at slot 3. The constructor casts slot 2 to AppBarBinding and slot 3 to
    // PolicyCardBinding3.
    INCLUDES.setIncludes(
        0, new String[] {"actionbar_layout"},
        new int[] {2},
        new int[] {R.layout.actionbar_layout});
    INCLUDES.setIncludes(
        1, new String[] {"header_pro_module_term"},
        new int[] {3},
        new int[] {R.layout.header_pro_module_term});
    // The ids take slots 4 through 11. Together with slots 0 to 3, the array needs exactly the 12
    // given to mapBindings.
    VIEWS_BY_ID = new SparseIntArray();
    VIEWS_BY_ID.put(com.fensavo.R.id.cardView, 4);
    VIEWS_BY_ID.put(com.fensavo.R.id.tvNoQues, 5);
    VIEWS_BY_ID.put(com.fensavo.R.id.llNoForAll, 6);
    VIEWS_BY_ID.put(com.fensavo.R.id.cbNoforAll, 7);
    VIEWS_BY_ID.put(com.fensavo.R.id.llMainQues, 8);
    VIEWS_BY_ID.put(com.fensavo.R.id.tvStarNote, 9);
    VIEWS_BY_ID.put(com.fensavo.R.id.btnPrev, 10);
    VIEWS_BY_ID.put(com.fensavo.R.id.btnNext, 11);
  }
  // pending rebind flags; all set until the first bind
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout rootLayout;

  public NoQuestionsBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEWS_BY_ID));
  }
  private NoQuestionsBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
        , (androidx.cardview.widget.CardView) bindings[4]
        , (android.widget.CheckBox) bindings[7]
        , (app.databinding.PolicyCardBinding3) bindings[3]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (app.databinding.AppBarBinding) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        );
    setContainedBinding(this.sectionBinding);
    this.layout3.setTag(null);
    // Slot 1 is the parent of the header include. Its binding tag is cleared once mapping is done.
    this.rootLayout = (android.widget.LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(this.footerBinding);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Any nonzero flag keeps hasPendingBindings true until executeBindings writes 0.
      mDirtyFlags = 0x4L;
    }
    footerBinding.invalidateAll();
    sectionBinding.invalidateAll();
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(footerBinding);
    ViewDataBinding.executeBindingsOn(sectionBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    if (sectionBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
}
