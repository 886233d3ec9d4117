/*
 * Finds the 35 id-tagged views of a vehicle information screen and hands them to
 * MotorEditInfoBinding. These include a toolbar with back icon and title, manufacture and
 * registration date spinners, and a claim switch with NCB and claim panels. They also include
 * spinners for the expiry date and the third-party start and expiry dates. A dirty flag, set by
 * invalidateAll and cleared by executeBindings, tracks whether a rebind is pending. No variables
 * are bound, so a rebind does nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.SwitchButton;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Concrete binding for the vehicle-info layout. It maps view ids to slots and passes the views up
 * to MotorEditInfoBinding by position.
 */
public class VehicleInfoBinding extends MotorEditInfoBinding {
  /**
   * There are no included layouts, so mapBindings receives null for includes.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  /**
   * Starts at -1 so the binding reads as pending; invalidateAll then sets it to 1 and
   * executeBindings to 0.
   */
  private long mDirtyFlags = -1L;
  
  private final LinearLayout rootLayout;
  
  // view id -> index in the mapped bindings array
  static {
    // Slots run 1 to 35; slot 0 holds the root and has no id entry.
    sViewsWithIds.put(R.id.appbarLayout, 1);
    sViewsWithIds.put(R.id.toolbar, 2);
    sViewsWithIds.put(R.id.ivBack, 3);
    sViewsWithIds.put(R.id.tvTitle, 4);
    sViewsWithIds.put(R.id.tvAddOnsNote, 5);
    sViewsWithIds.put(R.id.tvMfCaption, 6);
    sViewsWithIds.put(R.id.spMfgMonth, 7);
    sViewsWithIds.put(R.id.spMfgYear, 8);
    sViewsWithIds.put(R.id.tvRegCaption, 9);
    sViewsWithIds.put(R.id.spRegDate, 10);
    sViewsWithIds.put(R.id.spRegMonth, 11);
    sViewsWithIds.put(R.id.spRegYear, 12);
    sViewsWithIds.put(R.id.cvClaim, 13);
    sViewsWithIds.put(R.id.sbClaim, 14);
    sViewsWithIds.put(R.id.llNcbPopup, 15);
    sViewsWithIds.put(R.id.spNCB, 16);
    sViewsWithIds.put(R.id.llClaimAmtPopup, 17);
    sViewsWithIds.put(R.id.etClaimAmt, 18);
    sViewsWithIds.put(R.id.spNoOfClaims, 19);
    sViewsWithIds.put(R.id.cvExpInfo, 20);
    sViewsWithIds.put(R.id.tvExpCaption, 21);
    sViewsWithIds.put(R.id.spExpDate, 22);
    sViewsWithIds.put(R.id.spExpMonth, 23);
    sViewsWithIds.put(R.id.spExpYear, 24);
    sViewsWithIds.put(R.id.cvTPStartInfo, 25);
    sViewsWithIds.put(R.id.tvTPStartCaption, 26);
    sViewsWithIds.put(R.id.spTPStartDate, 27);
    sViewsWithIds.put(R.id.spTPStartMonth, 28);
    sViewsWithIds.put(R.id.spTPStartYear, 29);
    sViewsWithIds.put(R.id.cvTPExpInfo, 30);
    sViewsWithIds.put(R.id.tvTPExpCaption, 31);
    sViewsWithIds.put(R.id.spTPExpDate, 32);
    sViewsWithIds.put(R.id.spTPExpMonth, 33);
    sViewsWithIds.put(R.id.spTPExpYear, 34);
    sViewsWithIds.put(R.id.tvInfoAcc, 35);
  }
  
  public VehicleInfoBinding(DataBindingComponent bindingComponent, View root) {
    // Requests 36 slots, the root plus the 35 ids above, so a new id needs both an entry and a
    // larger count.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  
  private VehicleInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass order, not slot order. After the appbar at slot 1 come the
    // CardViews at 13, 20, 30 and 25, so the third-party expiry card precedes the start card, and
    // the title at slot 4 is passed last.
    super(bindingComponent, root, 0, (AppBarLayout)bindings[1], (CardView)bindings[13], (CardView)bindings[20], (CardView)bindings[30], (CardView)bindings[25], (AppCompatEditText)bindings[18], (MaterialIconView)bindings[3], (LinearLayout)bindings[17], (LinearLayout)bindings[15], (SwitchButton)bindings[14], (AppCompatSpinner)bindings[22], (AppCompatSpinner)bindings[23], (AppCompatSpinner)bindings[24], (AppCompatSpinner)bindings[7], (AppCompatSpinner)bindings[8], (AppCompatSpinner)bindings[16], (AppCompatSpinner)bindings[19], (AppCompatSpinner)bindings[10], (AppCompatSpinner)bindings[11], (AppCompatSpinner)bindings[12], (AppCompatSpinner)bindings[32], (AppCompatSpinner)bindings[33], (AppCompatSpinner)bindings[34], (AppCompatSpinner)bindings[27], (AppCompatSpinner)bindings[28], (AppCompatSpinner)bindings[29], (Toolbar)bindings[2], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[21], (AppCompatTextView)bindings[35], (AppCompatTextView)bindings[6], (AppCompatTextView)bindings[9], (AppCompatTextView)bindings[31], (AppCompatTextView)bindings[26], (TextView)bindings[4]);
    this.rootLayout = (LinearLayout)bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding(root) returns
    // it.
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  protected void executeBindings() {
    // Nothing is bound to variables, so a rebind just clears the dirty flag under the lock.
    synchronized (this) {
      this.mDirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock as its writers, so a change made on another thread is
    // seen.
    synchronized (this) {
      if (this.mDirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The flag is set under the lock, and requestRebind afterwards schedules executeBindings,
      // which clears it.
      this.mDirtyFlags = 1L;
    } 
    requestRebind();
  }
}
