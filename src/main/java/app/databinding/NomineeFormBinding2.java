/*
 * Binds one nominee entry layout with ids for a nominee's gender, name, date of birth, relation
 * and allocation and for an appointee's gender, name, date of birth and relation. mapBindings
 * fills a 20-slot table with no includes: the root LinearLayout sits at slot 0 and each id'd view
 * at a fixed slot from 1 to 19. The constructor casts the slots into the superclass's typed
 * fields, and because nothing is bound from expressions, the dirty flag only tracks invalidateAll
 * and executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class NomineeFormBinding2 extends SpinnerFormBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.mivDelete, 1);
    sViewsWithIds.put(R.id.rlGender, 2);
    sViewsWithIds.put(R.id.spGender, 3);
    sViewsWithIds.put(R.id.tvGenderLabel, 4);
    sViewsWithIds.put(R.id.etFirstName, 5);
    sViewsWithIds.put(R.id.rlNomDob, 6);
    sViewsWithIds.put(R.id.tvNomDob, 7);
    sViewsWithIds.put(R.id.rlNomineeRelation, 8);
    sViewsWithIds.put(R.id.spNomineeRelation, 9);
    sViewsWithIds.put(R.id.etAllocation, 10);
    sViewsWithIds.put(R.id.llAppointeeRoot, 11);
    sViewsWithIds.put(R.id.rlGenderApo, 12);
    sViewsWithIds.put(R.id.spGenderApo, 13);
    sViewsWithIds.put(R.id.tvApoGenderLabel, 14);
    sViewsWithIds.put(R.id.etFirstNameAppo, 15);
    sViewsWithIds.put(R.id.rlApoDob, 16);
    sViewsWithIds.put(R.id.tvApoDob, 17);
    sViewsWithIds.put(R.id.rlAppointeeRelation, 18);
    sViewsWithIds.put(R.id.spAppointeeRelation, 19);
  }

  private long mDirtyFlags = -1L;
  private final LinearLayout rootLayout;

  public NomineeFormBinding2(DataBindingComponent bindingComponent, View root) {
    // 20 is the root plus the 19 mapped ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private NomineeFormBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments are grouped by view type, not by slot: the first CustomRelativeLayout is slot 10,
    // R.id.etAllocation, then slot 5, etFirstName. Reordering these without matching the
    // superclass parameters would put views in the wrong fields or fail a cast.
    super(bindingComponent, root, 0
        , (CustomRelativeLayout) bindings[10]
        , (CustomRelativeLayout) bindings[5]
        , (CustomRelativeLayout) bindings[15]
        , (LinearLayout) bindings[11]
        , (MaterialIconView) bindings[1]
        , (RelativeLayout) bindings[16]
        , (RelativeLayout) bindings[18]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[12]
        , (RelativeLayout) bindings[6]
        , (RelativeLayout) bindings[8]
        , (AppCompatSpinner) bindings[19]
        , (AppCompatSpinner) bindings[3]
        , (AppCompatSpinner) bindings[13]
        , (AppCompatSpinner) bindings[9]
        , (AppCompatTextView) bindings[17]
        , (AppCompatTextView) bindings[14]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[7]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used to find the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    // rebind dirty flags
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No expressions to apply, so a rebind only resets the flag.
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
        // 1 is 1 << 0, as zero local fields were passed to super.
        mDirtyFlags = 1;
    }
    requestRebind();
  }
}
