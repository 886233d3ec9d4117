package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Binding for the plan screen's edit-IDV popup (popup_edit_idv): a switch between the recommended
 * IDV and the agent's own IDV, the IDV input with its allowed range, and the cancel, update and
 * close controls.
 */
public class IdvDialogBindingImpl extends EditPopupBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers line up with the casts in the private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.mivClose, 2);
    sViewsWithIds.put(R.id.llIdv, 3);
    sViewsWithIds.put(R.id.tvOwnIdv, 4);
    sViewsWithIds.put(R.id.switchIdv, 5);
    sViewsWithIds.put(R.id.tvRecommendedIdv, 6);
    sViewsWithIds.put(R.id.tilIdv, 7);
    sViewsWithIds.put(R.id.etIdv, 8);
    sViewsWithIds.put(R.id.tvIdvRange, 9);
    sViewsWithIds.put(R.id.btnCancel, 10);
    sViewsWithIds.put(R.id.btnUpdate, 11);
  }

  private final RelativeLayout mboundView0;

  public IdvDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }

  private IdvDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments follow the order of the EditPopupBinding constructor.
    super(bindingComponent, view, 0
        , (AppCompatButton) bindings[10]
        , (AppCompatButton) bindings[11]
        , (CardView) bindings[1]
        , (LinearLayout) bindings[3]
        , (RelativeLayout) bindings[0]
        , (MaterialIconView) bindings[2]
        , (SwitchCompat) bindings[5]
        , (TextInputLayout) bindings[7]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[6]
        , (TextInputEditText) bindings[8]
        , (AppCompatTextView) bindings[9]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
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
