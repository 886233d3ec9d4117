/*
 * Wraps a layout that has no bound variables: the public constructor has mapBindings gather its
 * views into a seven-slot array, the private one hands those slots to the superclass, and the
 * remaining methods only track a dirty flag. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still non-zero.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class BottomSheetBinding extends HealthPlanMemberBinding {
  @Nullable
  private static final IncludedLayouts includedLayouts;
    private static final SparseIntArray viewIdMap;
    @NonNull
    private final RelativeLayout contentRoot;
    /**
     * Starts with every bit set, so the binding reports pending work until the constructor's
     * invalidateAll replaces the value with 0x1.
     */
    private long mDirtyFlags = -1L;


  static {
        includedLayouts = null;
        // Maps each view id to its slot in the bindings array; slot 0 is not listed because
        // mapBindings fills it from the layout's tags, and the constructor reads it as the root
        // RelativeLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.cardView, 1);
        viewIdMap.put(R.id.llParentSI, 2);
        viewIdMap.put(R.id.llbutton, 3);
        viewIdMap.put(R.id.btnCancel, 4);
        viewIdMap.put(R.id.btnDone, 5);
        viewIdMap.put(R.id.mivClose, 6);
    }

    public BottomSheetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }
    private BottomSheetBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, not slot order: btnCancel from slot 4
        // comes first, mivClose from slot 6 last.
        super(bindingComponent, root, 0, (androidx.appcompat.widget.AppCompatButton) bindings[4], (
                        androidx.appcompat.widget.AppCompatButton) bindings[5], (androidx.cardview.widget.CardView) bindings[1], (
                        android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings
                        [3], (net.steamcrafted.materialiconlib.MaterialIconView) bindings[6]);
        this.contentRoot = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read, leaving the root's tag free for other use.
        this.contentRoot.setTag(null);
        this.setRootTag(root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

}
