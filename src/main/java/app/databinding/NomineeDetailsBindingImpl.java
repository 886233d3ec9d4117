/*
 * Binds the nominee section of the investment proposal to its views, with no bound expressions.
 * The static table gives each view id a slot from 1 to 26. mapBindings fills a 27-slot array from
 * the inflated view, with the root in slot 0, and the private constructor casts each slot and
 * passes it to the RadioGroupBinding constructor in that class's parameter order. After that,
 * invalidateAll marks one pending rebind and executeBindings only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.fensavo.R;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Binding for the HDFC nominee section of the investment proposal (layout_nom_invest_hdfc): the
 * nominee list, occupation details, criminal, disability and PEP questions, objective and source
 * spinners and the back and next buttons.
 */
public class NomineeDetailsBindingImpl extends RadioGroupBinding {

  /**
   * Null because the mapping has no included binding layouts to resolve.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;

  static {
    // The slot numbers line up with the casts in the private constructor; slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cvNominee, 1);
    sViewsWithIds.put(R.id.rlNominee, 2);
    sViewsWithIds.put(R.id.mivNominee, 3);
    sViewsWithIds.put(R.id.tvProName, 4);
    sViewsWithIds.put(R.id.llNominees, 5);
    sViewsWithIds.put(R.id.mivAddNominee, 6);
    sViewsWithIds.put(R.id.llOccupationDetails, 7);
    sViewsWithIds.put(R.id.etEmployerName, 8);
    sViewsWithIds.put(R.id.etWorkplaceAddress, 9);
    sViewsWithIds.put(R.id.etWorkplaceCity, 10);
    sViewsWithIds.put(R.id.etIdentificationMark, 11);
    sViewsWithIds.put(R.id.llCriminal, 12);
    // Each yes button has the lower slot, but the constructor passes the no button first, so slots
    // 14, 17 and 19 go in before 13, 16 and 18.
    sViewsWithIds.put(R.id.rbCriminalYes, 13);
    sViewsWithIds.put(R.id.rbCriminalNo, 14);
    sViewsWithIds.put(R.id.llDisabled, 15);
    sViewsWithIds.put(R.id.rbDisabledYes, 16);
    sViewsWithIds.put(R.id.rbDisabledNo, 17);
    sViewsWithIds.put(R.id.rbPepYes, 18);
    sViewsWithIds.put(R.id.rbPepNo, 19);
    sViewsWithIds.put(R.id.llObjective, 20);
    sViewsWithIds.put(R.id.rlObjective, 21);
    sViewsWithIds.put(R.id.spObjective, 22);
    sViewsWithIds.put(R.id.rlSourceType, 23);
    sViewsWithIds.put(R.id.spSourceType, 24);
    sViewsWithIds.put(R.id.btnBack, 25);
    sViewsWithIds.put(R.id.btnNext, 26);
  }

  private final LinearLayout mboundView0;

  public NomineeDetailsBindingImpl(DataBindingComponent bindingComponent, View view) {
    // The count 27 must exceed the highest slot, 26; a smaller count would make the read of
    // bindings[26] fail with an index out of range.
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 27, sIncludes, sViewsWithIds));
  }

  private NomineeDetailsBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
    // The arguments follow the order of the RadioGroupBinding constructor.
    super(bindingComponent, view, 0
        , (AppCompatTextView) bindings[25]
        , (AppCompatTextView) bindings[26]
        , (CardView) bindings[1]
        , (CustomRelativeLayout) bindings[8]
        , (CustomRelativeLayout) bindings[11]
        , (CustomRelativeLayout) bindings[9]
        , (CustomRelativeLayout) bindings[10]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[15]
        , (LinearLayout) bindings[5]
        , (LinearLayout) bindings[20]
        , (LinearLayoutCompat) bindings[7]
        , (MaterialIconView) bindings[6]
        , (MaterialIconView) bindings[3]
        , (RadioButton) bindings[14]
        , (RadioButton) bindings[13]
        , (RadioButton) bindings[17]
        , (RadioButton) bindings[16]
        , (RadioButton) bindings[19]
        , (RadioButton) bindings[18]
        , (RelativeLayout) bindings[2]
        , (RelativeLayout) bindings[21]
        , (RelativeLayout) bindings[23]
        , (AppCompatSpinner) bindings[22]
        , (AppCompatSpinner) bindings[24]
        , (AppCompatTextView) bindings[4]
        );
    // Slot 0 is not in the table: mapBindings puts the root view it was given there.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's layout tag before setRootTag records this binding on the root view, so the
    // binding can later be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(view);
    // Sets the single dirty flag and asks for a rebind; because nothing is bound, the later pass
    // only clears the flag again.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * True from invalidateAll until executeBindings next runs; both methods lock on this binding so
   * the flag is read consistently across threads.
   */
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
