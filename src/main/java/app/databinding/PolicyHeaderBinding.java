/*
 * Holds typed references to the views of one header layout: two text labels, a custom section, two
 * rows, two icons, two radio buttons, a footer layout and a spinner. A subclass supplies them
 * through the protected constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final CustomRelativeLayout panelLayout;

  /**
   * Filled from the LinearLayout argument sectionLayout3; rowLayout2 is filled from
   * sectionLayout4.
   */
  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final MaterialIconView iconView1;

  @NonNull
  public final MaterialIconView iconView2;

  /**
   * Filled from the radioButton739Header argument, which comes directly after cbConfirm's argument
   * in the parameter list.
   */
  @NonNull
  public final RadioButton radioButton;

  /**
   * The confirmation button passed as radioButton739; the nominee screen stores its checked state.
   */
  @NonNull
  public final RadioButton cbConfirm;

  /**
   * Filled from the RelativeLayout parameter named rowLayout2, not from the LinearLayout that
   * fills the rowLayout2 field.
   */
  @NonNull
  public final RelativeLayout footerLayout;

  @NonNull
  public final AppCompatSpinner spinner;

  /**
   * pollicyHolderheader, rowLayout1 and setMobData are accepted but not stored (radioButton739 is cbConfirm).
   * The parameter names do not match the field names, so read the assignments below before relying
   * on either.
   */
  protected PolicyHeaderBinding(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AppCompatTextView customText1,
      @NonNull final AppCompatTextView customText2, @NonNull final CardView pollicyHolderheader,
      @NonNull final CustomRelativeLayout sectionLayout1,
      @NonNull final LinearLayout sectionLayout3, @NonNull final LinearLayout sectionLayout4,
      @NonNull final MaterialIconView iconView59, @NonNull final MaterialIconView iconView,
      @NonNull final RadioButton radioButton739, @NonNull final RadioButton radioButton739Header,
      @NonNull final RelativeLayout rowLayout2, @NonNull final RelativeLayout rowLayout1,
      @NonNull final AppCompatSpinner spinner, @NonNull final AppCompatTextView setMobData) {
    // Java runs the base constructor before any field is set. The assignments below read only
    // parameters, so their order among themselves does not change the result.
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText1 = customText1;
    this.labelText2 = customText2;
    this.panelLayout = sectionLayout1;
    this.rowLayout1 = sectionLayout3;
    this.rowLayout2 = sectionLayout4;
    this.iconView1 = iconView59;
    this.iconView2 = iconView;
    this.radioButton = radioButton739Header;
    this.footerLayout = rowLayout2;
    this.spinner = spinner;
    this.cbConfirm = radioButton739;
  }
}
