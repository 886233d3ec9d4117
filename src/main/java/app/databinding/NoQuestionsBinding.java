/*
 * Binds a question screen layout through a 13-slot view table from mapBindings, with an action bar
 * include at slot 2 and a header include at slot 3, both registered as contained bindings. The
 * root at slot 0 goes to the superclass as its main LinearLayout, while this class keeps slot 1,
 * the view that hosts the header include. Rebinding, pending checks and invalidation each handle
 * this binding's flags first and then the action bar and the header.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class NoQuestionsBinding extends NoQuestionsBindingBase {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    // Slot 0 hosts the actionbar_layout include, bound into slot 2; slot 1 hosts
    // header_pro_module_invest, bound into slot 3.
    sIncludes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {2}, new int[] {R.layout.actionbar_layout});
    sIncludes.setIncludes(1, new String[] {"header_pro_module_invest"}, new int[] {3}, new int[] {R.layout.header_pro_module_invest});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 4);
    sViewsWithIds.put(R.id.tvNoQues, 5);
    sViewsWithIds.put(R.id.tvErrLabel, 6);
    sViewsWithIds.put(R.id.llNoForAll, 7);
    sViewsWithIds.put(R.id.cbNoforAll, 8);
    sViewsWithIds.put(R.id.llMainQues, 9);
    sViewsWithIds.put(R.id.tvStarNote, 10);
    sViewsWithIds.put(R.id.btnPrev, 11);
    sViewsWithIds.put(R.id.btnNext, 12);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public NoQuestionsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }

  private NoQuestionsBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Two local fields. Slot 0, the root, goes to super as a LinearLayout, so mainLayout is set by
    // the superclass and is in place before its tag is cleared below.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[12]
        , (AppCompatTextView) bindings[11]
        , (CardView) bindings[4]
        , (CheckBox) bindings[8]
        , (ImageCardBinding) bindings[3]
        , (LinearLayout) bindings[9]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[0]
        , (AppBarBinding) bindings[2]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[10]
        );
    setContainedBinding(this.planHeader);
    this.mainLayout.setTag(null);
    // Slot 1 is the container of the header include, not the layout root.
    this.rootLayout = (LinearLayout) bindings[1];
    this.rootLayout.setTag(null);
    setContainedBinding(this.actionBar);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Flags are cleared before the children run, so an invalidation during the pass is not
        // lost.
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(this.actionBar);
    ViewDataBinding.executeBindingsOn(this.planHeader);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns at the first child with pending bindings, so the header is checked only if the
    // action bar has none.
    if (this.actionBar.hasPendingBindings()) {
        return true;
    }
    if (this.planHeader.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 4 is 1 << 2, the bit just above the two local fields passed to super.
        mDirtyFlags = 4;
    }
    this.actionBar.invalidateAll();
    this.planHeader.invalidateAll();
    requestRebind();
  }
}
