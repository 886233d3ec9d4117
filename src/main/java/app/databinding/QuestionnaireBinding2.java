/*
 * Binds a layout with two included layouts and five id-mapped views, all gathered by mapBindings
 * into a nine-slot array. The private constructor hands the views and both child bindings to the
 * superclass and registers includedToolbar and searchBar as contained bindings. invalidateAll,
 * executeBindings and hasPendingBindings each act on this binding's dirty flag first and then on
 * those two children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class QuestionnaireBinding2 extends SummaryBinding2 {
  private static final IncludedLayouts includedLayouts;
  private static final SparseIntArray viewIdMap;

    static {
        // Nine slots cover indexes 0 to 8: slot 0 hosts actionbar_layout, whose child binding goes
        // into slot 2, and slot 1 hosts header_pro_module_invest, bound into slot 3.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(0, new String[] {"actionbar_layout"},
            new int[] {2},
            new int[] {R.layout.actionbar_layout});
        includedLayouts.setIncludes(1, new String[] {"header_pro_module_invest"},
            new int[] {3},
            new int[] {R.layout.header_pro_module_invest});
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 4);
        viewIdMap.put(R.id.tvNoQues, 5);
        viewIdMap.put(R.id.llMainQues, 6);
        viewIdMap.put(R.id.btnPrev, 7);
        viewIdMap.put(R.id.btnNext, 8);
    }

    @NonNull
  private final LinearLayout actionBarContainer;
    @NonNull
  private final LinearLayout headerContainer;
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;


    public QuestionnaireBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    private QuestionnaireBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 arrives as an ImageCardBinding and slot 2 as an AppBarBinding; tvNoQues from slot
        // 5 is the last argument, and each cast must match the layout's view type.
        super(bindingComponent, root, 2, (androidx.appcompat.widget.AppCompatTextView) bindings[8], (androidx.appcompat.widget.AppCompatTextView)
                bindings[7], (androidx.cardview.widget.CardView) bindings[4], (ImageCardBinding) bindings[3], (
                        android.widget.LinearLayout) bindings[6], (AppBarBinding) bindings[2]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]);
        this.setContainedBinding(this.searchBar);
        this.actionBarContainer = (android.widget.LinearLayout) bindings[0];
        this.actionBarContainer.setTag(null);
        this.headerContainer = (android.widget.LinearLayout) bindings[1];
        this.headerContainer.setTag(null);
        this.setContainedBinding(this.includedToolbar);
        this.setRootTag(root);
        invalidateAll();
    }


  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Cleared before the children execute, so an invalidation during their pass stays recorded.
      mDirtyFlags = 0;
    }
    executeBindingsOn(includedToolbar);
    executeBindingsOn(searchBar);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts as pending for this binding.
    if (includedToolbar.hasPendingBindings()) {
      return true;
    }
    if (searchBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Both children are invalidated before the rebind is scheduled, so the next pass refreshes
    // them along with this binding.
    includedToolbar.invalidateAll();
    searchBar.invalidateAll();
    requestRebind();
  }

}
