package databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

import app.databinding.PlanAccessoriesBinding;

/**
 * Binding for the motor plan's accessories popup (popup_plan_accessies_motor): a check box and an
 * amount input each for electrical accessories, the CNG kit and non-electrical accessories, and
 * the apply, cancel and close controls.
 */
public class PlanAccessoriesBinding2 extends PlanAccessoriesBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers line up with the casts in the private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cardView, 1);
    sViewsWithIds.put(R.id.mivClose, 2);
    sViewsWithIds.put(R.id.llAccessories, 3);
    sViewsWithIds.put(R.id.cbElecAcc, 4);
    sViewsWithIds.put(R.id.etElecAcc, 5);
    sViewsWithIds.put(R.id.cbCngKit, 6);
    sViewsWithIds.put(R.id.etCngKit, 7);
    sViewsWithIds.put(R.id.cbNonElecAcc, 8);
    sViewsWithIds.put(R.id.etNonElecAcc, 9);
    sViewsWithIds.put(R.id.btnApply, 10);
    sViewsWithIds.put(R.id.btnCancel, 11);
  }

  private final RelativeLayout mboundView0;

  public PlanAccessoriesBinding2(DataBindingComponent bindingComponent, View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, sIncludes, sViewsWithIds));
  }

  private PlanAccessoriesBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments follow the order of the PlanAccessoriesBinding constructor.
    super(bindingComponent, view, 0
        , (AppCompatButton) bindings[10]
        , (AppCompatButton) bindings[11]
        , (CardView) bindings[1]
        , (CheckBox) bindings[4]
        , (CheckBox) bindings[6]
        , (CheckBox) bindings[8]
        , (AppCompatEditText) bindings[5]
        , (AppCompatEditText) bindings[7]
        , (AppCompatEditText) bindings[9]
        , (LinearLayout) bindings[3]
        , (MaterialIconView) bindings[2]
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
