/*
 * Binds a form layout whose root is split into two linear sections and that embeds four included
 * layouts: a toolbar, a header, and two variant bodies. The view-finding pass fills a nine-slot
 * array, and the private constructor casts those slots into the fields of the parent binding. A
 * local dirty-flag word decides whether this binding itself is pending. Refreshing, pending checks
 * and invalidation always cascade to the four child bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class InvestBinding extends ToolbarFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final LinearLayout layoutFirst;

  private final LinearLayout layoutSecond;

  private long mDirtyFlags = -1L;

  static {
    // Nine slots: 0 and 1 are the tagged root sections, 2 and 3 the item and button containers, 4
    // to 7 the included bindings, and 8 the proceed button.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    // Each include is attached under the parent tagged with the first argument, and its binding
    // lands in the listed slot; here the action bar goes into slot 4 inside root section 0.
    sIncludes.setIncludes(0, 
        new String[] {"actionbar_layout"},
        new int[] {4},
        new int[] {R.layout.actionbar_layout});
    sIncludes.setIncludes(1, 
        new String[] {"header_pro_module_invest"},
        new int[] {5},
        new int[] {R.layout.header_pro_module_invest});
    // The two body layouts go into slots 6 and 7, under sections 2 and 3, which are the item and
    // button containers.
    sIncludes.setIncludes(2, 
        new String[] {"layout_nom_invest_icici"},
        new int[] {6},
        new int[] {R.layout.layout_nom_invest_icici});
    sIncludes.setIncludes(3, 
        new String[] {"layout_nom_invest_hdfc"},
        new int[] {7},
        new int[] {R.layout.layout_nom_invest_hdfc});
    sViewsWithIds = new SparseIntArray();
    // Views matched only by id, not by binding tag, are listed here; the proceed button fills slot
    // 8.
    sViewsWithIds.put(R.id.btnProceed, 8);
  }

  public InvestBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings({"unchecked", "finalnessCheck"})
  private InvestBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument 4 is the local field count, and each cast must match the slot filled by the
    // include and id tables above. A mismatched index fails here with a ClassCastException.
    super(bindingComponent,root,4,(AppCompatTextView) bindings[8],(RadioGroupBinding) bindings[7],(PolicyQuestionBinding) bindings[6],(ImageCardBinding) bindings[5],(LinearLayout) bindings[3],(LinearLayout) bindings[2],(AppBarBinding) bindings[4]);
    // Registering each included binding links it to this one so that it is driven along with this
    // binding.
    setContainedBinding(headerBinding);
    setContainedBinding(bodyBinding);
    setContainedBinding(footerBinding);
    // Clearing the tags removes the binding markers left in the inflated layout once their views
    // have been captured.
    this.itemsLayout.setTag(null);
    this.buttonsLayout.setTag(null);

    layoutFirst = ( LinearLayout ) bindings[0];
    this.layoutFirst.setTag(null);

    layoutSecond = ( LinearLayout) bindings[1];
    this.layoutSecond.setTag(null);

    setContainedBinding(toolbarBinding);
    setRootTag(root);
    // This runs after the field initializer set the flags to -1L, so the flags end as 16L before
    // the first rebind.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flags before the child passes means an invalidation made during those passes
      // is not lost.
      this.mDirtyFlags = 0L;
    }
    ViewDataBinding.executeBindingsOn(toolbarBinding);
    ViewDataBinding.executeBindingsOn(footerBinding);
    ViewDataBinding.executeBindingsOn(bodyBinding);
    ViewDataBinding.executeBindingsOn(headerBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is read under the lock, but the child checks run outside it, so each child guards
      // its own state.
      if(mDirtyFlags != 0L) {
        return true;
      }
    }
    if(toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if(footerBinding.hasPendingBindings()) {
      return true;
    }
    if(bodyBinding.hasPendingBindings()) {
      return true;
    }
    if(headerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16L is 1 << 4, one bit above the four local field slots passed to the superclass, which
      // marks the whole binding as dirty.
      this.mDirtyFlags = 16L;
    }
    toolbarBinding.invalidateAll();
    footerBinding.invalidateAll();
    bodyBinding.invalidateAll();
    headerBinding.invalidateAll();
    // Schedules the rebind that will later call executeBindings.
    requestRebind();
  }
}
