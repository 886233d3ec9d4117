/*
 * Binds views of an already inflated layout to typed slots. A static table gives each view id and
 * each included layout a place in a 62-entry array, and the public constructor fills that array
 * from the root. The private constructor passes the slots to the superclass by position and keeps
 * the container layouts in slots 0 to 3. Seven contained bindings are registered as children, so
 * dirty checks, invalidation and binding passes all reach them too. No data expressions exist
 * here; the dirty flag only records that a pass is owed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

public class CompareMotorPlansBinding extends ContentBinding {
  /**
   * Lists, for container slots 0 to 4, the layouts each one includes and the slots their bindings
   * take. Slot 1 holds three copies of one row layout in slots 6, 7 and 8, so slots 5 to 11 are
   * all include slots.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view found by id to its slot, 12 to 61. Together with containers 0 to 4 and includes
   * 5 to 11, that covers every index of the 62-entry array.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    // The size 62 must match the count passed to mapBindings, because the highest slot in use is
    // 61.
    sIncludes = new ViewDataBinding.IncludedLayouts(62);
    sIncludes.setIncludes(0, new String[] {"actionbar_layout"}, new int[] {5}, new int[] {R.layout.actionbar_layout});
    sIncludes.setIncludes(1, new String[] {"row_compare_motor_comp","row_compare_motor_comp","row_compare_motor_comp"}, new int[] {6,7,8}, new int[] {R.layout.row_compare_motor_comp,R.layout.row_compare_motor_comp,R.layout.row_compare_motor_comp});
    sIncludes.setIncludes(2, new String[] {"row_child_disc_prem"}, new int[] {9}, new int[] {R.layout.row_child_disc_prem});
    sIncludes.setIncludes(3, new String[] {"row_child_disc_prem"}, new int[] {10}, new int[] {R.layout.row_child_disc_prem});
    sIncludes.setIncludes(4, new String[] {"row_child_disc_prem"}, new int[] {11}, new int[] {R.layout.row_child_disc_prem});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llContent, 12);
    sViewsWithIds.put(R.id.svPlans, 13);
    sViewsWithIds.put(R.id.ivLogo, 14);
    sViewsWithIds.put(R.id.tvTitle, 15);
    sViewsWithIds.put(R.id.cardBackToResult, 16);
    sViewsWithIds.put(R.id.llDownloadPDF, 17);
    sViewsWithIds.put(R.id.tvName, 18);
    sViewsWithIds.put(R.id.tvMobile, 19);
    sViewsWithIds.put(R.id.tvEmail, 20);
    sViewsWithIds.put(R.id.tvMfg, 21);
    sViewsWithIds.put(R.id.tvVariant, 22);
    sViewsWithIds.put(R.id.tvRegDate, 23);
    sViewsWithIds.put(R.id.tvMonYr, 24);
    sViewsWithIds.put(R.id.tvPrevNcb, 25);
    sViewsWithIds.put(R.id.tvRTO, 26);
    sViewsWithIds.put(R.id.tvElecAcc, 27);
    sViewsWithIds.put(R.id.tvCngKit, 28);
    sViewsWithIds.put(R.id.tvNonElecAcc, 29);
    sViewsWithIds.put(R.id.llDiscTitle, 30);
    sViewsWithIds.put(R.id.img1, 31);
    sViewsWithIds.put(R.id.tvComp1, 32);
    sViewsWithIds.put(R.id.img2, 33);
    sViewsWithIds.put(R.id.tvComp2, 34);
    sViewsWithIds.put(R.id.llDiscComp3, 35);
    sViewsWithIds.put(R.id.img3, 36);
    sViewsWithIds.put(R.id.tvComp3, 37);
    sViewsWithIds.put(R.id.llDiscRoot, 38);
    sViewsWithIds.put(R.id.llElecAcc, 39);
    sViewsWithIds.put(R.id.llNonElecAcc, 40);
    sViewsWithIds.put(R.id.llCngKit, 41);
    sViewsWithIds.put(R.id.lblThirdParty, 42);
    sViewsWithIds.put(R.id.tvPaCoverOwnerAmtLbl, 43);
    sViewsWithIds.put(R.id.llLlPd, 44);
    sViewsWithIds.put(R.id.tvLlPd, 45);
    sViewsWithIds.put(R.id.llPassengerCover, 46);
    sViewsWithIds.put(R.id.tvPassengerCover, 47);
    sViewsWithIds.put(R.id.llCngKitTp, 48);
    sViewsWithIds.put(R.id.tvCngKitTp, 49);
    sViewsWithIds.put(R.id.llNoAddon, 50);
    sViewsWithIds.put(R.id.tvData, 51);
    sViewsWithIds.put(R.id.llAddonRoot, 52);
    sViewsWithIds.put(R.id.llTitles, 53);
    sViewsWithIds.put(R.id.llPlan1, 54);
    sViewsWithIds.put(R.id.llPlan2, 55);
    sViewsWithIds.put(R.id.llPlan3, 56);
    sViewsWithIds.put(R.id.llFinalPremRoot, 57);
    sViewsWithIds.put(R.id.tvTotPrem1, 58);
    sViewsWithIds.put(R.id.tvTotPrem2, 59);
    sViewsWithIds.put(R.id.llTotPrem3, 60);
    sViewsWithIds.put(R.id.tvTotPrem3, 61);
  }

  /**
   * Slots 0 to 3 are kept here as private fields, while slot 4 goes to the superclass with the
   * other views.
   */
  @NonNull
  private final LinearLayout firstLayout;

  @NonNull
  private final LinearLayout secondLayout;

  @NonNull
  private final LinearLayout thirdLayout;

  @NonNull
  private final LinearLayout fourthLayout;

  // dirty flags; all bits set until the first binding pass
  private long mDirtyFlags = -1;

  /**
   * The root must already be inflated from the matching layout; mapBindings walks it once and
   * returns the slot array that the private constructor unpacks.
   */
  public CompareMotorPlansBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
  }

  /**
   * Slots reach the superclass by position, not by id. Each cast must match both the view class
   * stored in that slot and the superclass parameter order, or construction throws
   * ClassCastException. The 7 is the local field count given to ViewDataBinding.
   */
  private CompareMotorPlansBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 7
        , (androidx.cardview.widget.CardView) bindings[16]
        , (app.databinding.CompareMotorRowBinding) bindings[6]
        , (app.databinding.CompareMotorRowBinding) bindings[7]
        , (app.databinding.CompareMotorRowBinding) bindings[8]
        , (app.databinding.ChildDiscPremRowBinding) bindings[9]
        , (app.databinding.ChildDiscPremRowBinding) bindings[10]
        , (app.databinding.ChildDiscPremRowBinding) bindings[11]
        , (android.widget.ImageView) bindings[31]
        , (android.widget.ImageView) bindings[33]
        , (android.widget.ImageView) bindings[36]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
        , (android.widget.LinearLayout) bindings[52]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[48]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.LinearLayout) bindings[57]
        , (android.widget.LinearLayout) bindings[44]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[46]
        , (android.widget.LinearLayout) bindings[54]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.LinearLayout) bindings[56]
        , (android.widget.LinearLayout) bindings[53]
        , (android.widget.LinearLayout) bindings[60]
        , (android.widget.ScrollView) bindings[13]
        , (app.databinding.AppBarBinding) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[49]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (android.widget.TextView) bindings[15]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[58]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[59]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[61]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
        );

    // Registering each included binding as a child sends its rebind requests through this binding,
    // which then runs it during executeBindings.
    this.setContainedBinding(firstItem);
    this.setContainedBinding(secondItem);
    this.setContainedBinding(thirdItem);
    this.setContainedBinding(fourthItem);
    this.setContainedBinding(fifthItem);
    this.setContainedBinding(sixthItem);

    // This superclass view and the four container layouts below are not in sViewsWithIds, so
    // mapBindings located them by their tags; those tags are cleared once mapping is done.
    fifthRow.setTag(null);

    firstLayout = (LinearLayout) bindings[0];
    firstLayout.setTag(null);

    secondLayout = (LinearLayout) bindings[1];
    secondLayout.setTag(null);

    thirdLayout = (LinearLayout) bindings[2];
    thirdLayout.setTag(null);

    fourthLayout = (LinearLayout) bindings[3];
    fourthLayout.setTag(null);
    // footerItem joins the six bindings registered above, making seven children that every fan-out
    // method below visits.
    this.setContainedBinding(footerItem);

    // Stores this binding on the root view, so code holding only the view can get the binding back
    // through DataBindingUtil.
    this.setRootTag(root);

    // Replaces the -1 that the field initializer set after the super call, marks every child dirty
    // and schedules the first pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(footerItem);
    ViewDataBinding.executeBindingsOn(firstItem);
    ViewDataBinding.executeBindingsOn(secondItem);
    ViewDataBinding.executeBindingsOn(thirdItem);
    ViewDataBinding.executeBindingsOn(fourthItem);
    ViewDataBinding.executeBindingsOn(fifthItem);
    ViewDataBinding.executeBindingsOn(sixthItem);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (footerItem.hasPendingBindings()) {
        return true;
    }
    if (firstItem.hasPendingBindings()) {
        return true;
    }
    if (secondItem.hasPendingBindings()) {
        return true;
    }
    if (thirdItem.hasPendingBindings()) {
        return true;
    }
    if (fourthItem.hasPendingBindings()) {
        return true;
    }
    if (fifthItem.hasPendingBindings()) {
        return true;
    }
    if (sixthItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x80L;
    }
    footerItem.invalidateAll();
    firstItem.invalidateAll();
    secondItem.invalidateAll();
    thirdItem.invalidateAll();
    fourthItem.invalidateAll();
    fifthItem.invalidateAll();
    sixthItem.invalidateAll();
    requestRebind();
  }
}
