/*
 * Binds the motor policy form: two root containers, an included toolbar and an included header
 * card, plus thirty-two id-only views such as text fields, radio buttons, spinners and navigation
 * buttons. The view-finding pass fills a thirty-seven-slot array. The private constructor then
 * casts each slot into the matching field of the parent binding. The binding has no expressions of
 * its own, so a refresh only clears its dirty flags and runs the two included bindings. A pending
 * check and a full invalidation likewise cover this binding first and then both children.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public class MotorPolicyBinding extends MultiOptionFormBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  // views
  private final RelativeLayout firstRoot;

  private final RelativeLayout secondRoot;

  private long mDirtyFlags = -1L;

  static {
    // Thirty-seven slots: 0 and 1 are the tagged roots, 2 and 3 the included bindings, and 4 to 36
    // the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(37);
    // The action bar include is placed inside root 0, and its binding is stored in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"actionbar_layout"},
        new int[] {2},
        new int[] {com.fensavo.R.layout.actionbar_layout});
    // The header card include sits inside root 1 in slot 3, and the superclass receives it as its
    // card binding.
    sIncludes.setIncludes(1, 
        new String[] {"header_tw"},
        new int[] {3},
        new int[] {com.fensavo.R.layout.header_tw});
    sViewsWithIds = new SparseIntArray();
    // Each view that has an id but no binding tag is given a fixed slot here, starting at 4 so it
    // follows the roots and includes.
    sViewsWithIds.put(com.fensavo.R.id.nscrollView, 4);
    sViewsWithIds.put(com.fensavo.R.id.cvMotorPolicy, 5);
    sViewsWithIds.put(com.fensavo.R.id.llMotorPolicy, 6);
    sViewsWithIds.put(com.fensavo.R.id.llRootMotorPolicy, 7);
    sViewsWithIds.put(com.fensavo.R.id.mivCollapseMotor, 8);
    sViewsWithIds.put(com.fensavo.R.id.llInnerViewMotor, 9);
    sViewsWithIds.put(com.fensavo.R.id.etEngineNo, 10);
    sViewsWithIds.put(com.fensavo.R.id.etChassisNo, 11);
    sViewsWithIds.put(com.fensavo.R.id.etPUCNo, 12);
    sViewsWithIds.put(com.fensavo.R.id.rbCarLoanYes, 13);
    sViewsWithIds.put(com.fensavo.R.id.rbCarLoanNo, 14);
    sViewsWithIds.put(com.fensavo.R.id.llFinancier, 15);
    sViewsWithIds.put(com.fensavo.R.id.etFinancier, 16);
    sViewsWithIds.put(com.fensavo.R.id.rlAgreement, 17);
    sViewsWithIds.put(com.fensavo.R.id.spAgreementType, 18);
    sViewsWithIds.put(com.fensavo.R.id.etFinAddress, 19);
    sViewsWithIds.put(com.fensavo.R.id.llInnerViewPolicy, 20);
    sViewsWithIds.put(com.fensavo.R.id.RlInnerViewPolicy, 21);
    sViewsWithIds.put(com.fensavo.R.id.etPolicyStart, 22);
    sViewsWithIds.put(com.fensavo.R.id.etPolicyEnd, 23);
    sViewsWithIds.put(com.fensavo.R.id.etPolicyNo, 24);
    sViewsWithIds.put(com.fensavo.R.id.etInsAddress, 25);
    sViewsWithIds.put(com.fensavo.R.id.rbComprehensive, 26);
    sViewsWithIds.put(com.fensavo.R.id.rbLiablity, 27);
    sViewsWithIds.put(com.fensavo.R.id.RlTPCovrageDetails, 28);
    sViewsWithIds.put(com.fensavo.R.id.llTPCovrageDetails, 29);
    sViewsWithIds.put(com.fensavo.R.id.etTPPolicyStart, 30);
    sViewsWithIds.put(com.fensavo.R.id.etTPPolicyEnd, 31);
    sViewsWithIds.put(com.fensavo.R.id.spTpInsureeCode, 32);
    sViewsWithIds.put(com.fensavo.R.id.etTPPolicyNo, 33);
    sViewsWithIds.put(com.fensavo.R.id.etTPInsAddress, 34);
    sViewsWithIds.put(com.fensavo.R.id.btnPrev, 35);
    sViewsWithIds.put(com.fensavo.R.id.btnNext, 36);
  }

  public MotorPolicyBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
  }

  @SuppressWarnings({"unchecked", "finalnessCheck"})
  private MotorPolicyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument 2 is the local field count. The cast order must follow the parent constructor's
    // parameter order, not slot order; for example, slot 21 comes first and slot 2, the toolbar,
    // comes last.
    super(bindingComponent,root,2,(RelativeLayout) bindings[21],(RelativeLayout) bindings[28],(AppCompatTextView) bindings[36],(AppCompatTextView) bindings[35],(CardView) bindings[5],(CustomRelativeLayout) bindings[11],(CustomRelativeLayout) bindings[10],(CustomRelativeLayout) bindings[19],(AppCompatAutoCompleteTextView) bindings[16],(CustomRelativeLayout) bindings[25],(CustomRelativeLayout) bindings[12],(CustomRelativeLayout) bindings[23],(CustomRelativeLayout) bindings[24],(CustomRelativeLayout) bindings[22],(CustomRelativeLayout) bindings[34],(CustomRelativeLayout) bindings[31],(CustomRelativeLayout) bindings[33],(CustomRelativeLayout) bindings[30],(CardInfoBinding) bindings[3],(LinearLayout) bindings[15],(LinearLayout) bindings[9],(LinearLayout) bindings[20],(LinearLayout) bindings[6],(LinearLayout) bindings[7],(LinearLayout) bindings[29],(MaterialIconView) bindings[8],(NestedScrollView) bindings[4],(AppCompatRadioButton) bindings[14],(AppCompatRadioButton) bindings[13],(RadioButton) bindings[26],(RadioButton) bindings[27],(RelativeLayout) bindings[17],(AppCompatSpinner) bindings[18],(AppCompatSpinner) bindings[32],(AppBarBinding) bindings[2]);
    // The card binding is linked as a child before the roots are untagged; the toolbar is linked
    // after them.
    setContainedBinding(includedCardBinding);
    // Both roots are kept as private fields. Their tags are cleared so that the binding markers
    // are not left on the views.
    this.firstRoot = ( RelativeLayout ) bindings[0];
    this.firstRoot.setTag(null);

    secondRoot = ( RelativeLayout) bindings[1];
    this.secondRoot.setTag(null);

    setContainedBinding(includedToolbarBinding);
    // Tags the root view with this binding, so that the binding can be looked up from the view
    // later.
    setRootTag(root);
    // This replaces the -1L set by the field initializer with the single invalidate-all bit.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Flags are reset before the children run, so a change raised during their execution still
      // marks this binding dirty.
      this.mDirtyFlags = 0L;
    }
    // The order is toolbar then card; neither child depends on the other here.
    ViewDataBinding.executeBindingsOn(includedToolbarBinding);
    ViewDataBinding.executeBindingsOn(includedCardBinding);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // A pending state can come from this binding's own flag or from either child. Any one of
      // them is enough.
      if(mDirtyFlags != 0L) {
        return true;
      }
    }
    if(includedToolbarBinding.hasPendingBindings()) {
      return true;
    }
    if(includedCardBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4L is 1 << 2, the bit just past the two local field slots.
      this.mDirtyFlags = 4L;
    }
    includedToolbarBinding.invalidateAll();
    includedCardBinding.invalidateAll();
    // The rebind is requested only after both children have been invalidated, so the next pass
    // rebuilds all three bindings.
    requestRebind();
  }
}
