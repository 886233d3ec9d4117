/*
 * Typed view references for a premium breakup popup, plus static helpers that inflate its layout
 * resource. The constructor copies label and value parameters into fields of the same names,
 * renames containers, icons and panels from their parameter names, and fills four extra fields
 * last. Callers reach the popup's text through the label, value and panel fields, and inflate it
 * through inflate.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Typed references for the premium breakup popup. Of its 66 constructor views, 48 are kept. The
 * two CardViews, captionText1 to captionText15 and layoutMargin have no field of their own name.
 */
public abstract class PopupPremiumBreakupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView logoImage;

  /**
   * container1 to container3 come from layoutPremiumInfo1 to layoutPremiumInfo3.
   */
  @NonNull
  public final LinearLayout container1;

  @NonNull
  public final LinearLayout container2;

  @NonNull
  public final LinearLayout container3;

  /**
   * iconView1 to iconView4 come from labelIcon1 to labelIcon4. iconView2 is also exposed as
   * buttonTwo.
   */
  @NonNull
  public final MaterialIconView iconView1;

  @NonNull
  public final MaterialIconView iconView2;

  @NonNull
  public final MaterialIconView iconView3;

  @NonNull
  public final MaterialIconView iconView4;

  /**
   * panelLayout1 to panelLayout9 come from layoutMargin1 to layoutMargin9. panelLayout10 takes the
   * argument named layoutMargin, which follows layoutMargin10 in the list.
   */
  @NonNull
  public final RelativeLayout panelLayout1;

  @NonNull
  public final RelativeLayout panelLayout2;

  @NonNull
  public final RelativeLayout panelLayout3;

  @NonNull
  public final RelativeLayout panelLayout4;

  @NonNull
  public final RelativeLayout panelLayout5;

  @NonNull
  public final RelativeLayout panelLayout6;

  @NonNull
  public final RelativeLayout panelLayout7;

  @NonNull
  public final RelativeLayout panelLayout8;

  @NonNull
  public final RelativeLayout panelLayout9;

  @NonNull
  public final RelativeLayout panelLayout10;

  /**
   * Label and value fields keep their parameter names one to one, and they alternate in the same
   * order as declared here. For example, labelText4 sits between valueText1 and valueText2 in both
   * places.
   */
  @NonNull
  public final AppCompatTextView labelText1;

  @NonNull
  public final AppCompatTextView labelText2;

  @NonNull
  public final AppCompatTextView labelText3;

  /**
   * The value fields up to valueText20 are CustomeTextView; the labels are AppCompatTextView.
   */
  @NonNull
  public final CustomeTextView valueText1;

  @NonNull
  public final AppCompatTextView labelText4;

  @NonNull
  public final CustomeTextView valueText2;

  @NonNull
  public final AppCompatTextView labelText5;

  @NonNull
  public final CustomeTextView valueText3;

  @NonNull
  public final CustomeTextView valueText4;

  @NonNull
  public final CustomeTextView valueText5;

  @NonNull
  public final CustomeTextView valueText6;

  @NonNull
  public final CustomeTextView valueText7;

  @NonNull
  public final CustomeTextView valueText8;

  @NonNull
  public final CustomeTextView valueText9;

  @NonNull
  public final AppCompatTextView labelText6;

  @NonNull
  public final CustomeTextView valueText10;

  @NonNull
  public final CustomeTextView valueText11;

  @NonNull
  public final AppCompatTextView labelText7;

  @NonNull
  public final CustomeTextView valueText12;

  @NonNull
  public final CustomeTextView valueText13;

  @NonNull
  public final CustomeTextView valueText14;

  @NonNull
  public final CustomeTextView valueText15;

  @NonNull
  public final CustomeTextView valueText16;

  @NonNull
  public final AppCompatTextView labelText8;

  @NonNull
  public final AppCompatTextView labelText9;

  @NonNull
  public final CustomeTextView valueText17;

  @NonNull
  public final CustomeTextView valueText18;

  @NonNull
  public final AppCompatTextView labelText10;

  @NonNull
  public final CustomeTextView valueText19;

  @NonNull
  public final AppCompatTextView labelText11;

  @NonNull
  public final CustomeTextView valueText20;

  // The plan screens' names: the buy and close buttons, the OD discount and silver addon amounts.
  @NonNull
  public final CardView buttonOne;

  /**
   * The same MaterialIconView as iconView2, the labelIcon2 argument. A click listener set through
   * buttonTwo replaces one set through iconView2.
   */
  @NonNull
  public final MaterialIconView buttonTwo;

  /**
   * Although numbered after valueText20, this is an AppCompatTextView taken from the captionText3
   * argument; valueText22 comes from captionText10.
   */
  @NonNull
  public final AppCompatTextView valueText21;

  @NonNull
  public final AppCompatTextView valueText22;

  /**
   * Parameters are positional, and long runs share a type: eleven RelativeLayouts, then fifteen
   * captions interleaved with labels. A misplaced argument of the same type still compiles but
   * binds the wrong view.
   */
  protected PopupPremiumBreakupBinding(@NonNull final Object _bindingComponent,
      @NonNull final View _root, final int _localFieldCount, @NonNull final CardView cardView2,
      @NonNull final CardView cardView3, @NonNull final ImageView logoImage,
      @NonNull final LinearLayout layoutPremiumInfo1,
      @NonNull final LinearLayout layoutPremiumInfo2,
      @NonNull final LinearLayout layoutPremiumInfo3, @NonNull final MaterialIconView labelIcon1,
      @NonNull final MaterialIconView labelIcon2, @NonNull final MaterialIconView labelIcon3,
      @NonNull final MaterialIconView labelIcon4, @NonNull final RelativeLayout layoutMargin1,
      @NonNull final RelativeLayout layoutMargin2, @NonNull final RelativeLayout layoutMargin3,
      @NonNull final RelativeLayout layoutMargin4, @NonNull final RelativeLayout layoutMargin5,
      @NonNull final RelativeLayout layoutMargin6, @NonNull final RelativeLayout layoutMargin7,
      @NonNull final RelativeLayout layoutMargin8, @NonNull final RelativeLayout layoutMargin9,
      @NonNull final RelativeLayout layoutMargin10, @NonNull final RelativeLayout layoutMargin,
      @NonNull final AppCompatTextView captionText1,
      @NonNull final AppCompatTextView captionText2, @NonNull final AppCompatTextView captionText3,
      @NonNull final AppCompatTextView captionText4,
      @NonNull final AppCompatTextView captionText5, @NonNull final AppCompatTextView captionText6,
      @NonNull final AppCompatTextView labelText1, @NonNull final AppCompatTextView labelText2,
      @NonNull final AppCompatTextView labelText3,
      @NonNull final AppCompatTextView captionText7, @NonNull final AppCompatTextView captionText8,
      @NonNull final AppCompatTextView captionText9,
      @NonNull final AppCompatTextView captionText10, @NonNull final AppCompatTextView captionText11,
      @NonNull final AppCompatTextView captionText12,
      @NonNull final AppCompatTextView captionText13, @NonNull final AppCompatTextView captionText14,
      @NonNull final AppCompatTextView captionText15,
      @NonNull final CustomeTextView valueText1,
      @NonNull final AppCompatTextView labelText4,
      @NonNull final CustomeTextView valueText2,
      @NonNull final AppCompatTextView labelText5,
      @NonNull final CustomeTextView valueText3,
      @NonNull final CustomeTextView valueText4,
      @NonNull final CustomeTextView valueText5,
      @NonNull final CustomeTextView valueText6,
      @NonNull final CustomeTextView valueText7,
      @NonNull final CustomeTextView valueText8,
      @NonNull final CustomeTextView valueText9,
      @NonNull final AppCompatTextView labelText6,
      @NonNull final CustomeTextView valueText10,
      @NonNull final CustomeTextView valueText11,
      @NonNull final AppCompatTextView labelText7,
      @NonNull final CustomeTextView valueText12,
      @NonNull final CustomeTextView valueText13,
      @NonNull final CustomeTextView valueText14,
      @NonNull final CustomeTextView valueText15,
      @NonNull final CustomeTextView valueText16,
      @NonNull final AppCompatTextView labelText8, @NonNull final AppCompatTextView labelText9,
      @NonNull final CustomeTextView valueText17,
      @NonNull final CustomeTextView valueText18,
      @NonNull final AppCompatTextView labelText10,
      @NonNull final CustomeTextView valueText19,
      @NonNull final AppCompatTextView labelText11,
      @NonNull final CustomeTextView valueText20) {
    // Java runs the base constructor before any field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.logoImage = logoImage;
    this.container1 = layoutPremiumInfo1;
    this.container2 = layoutPremiumInfo2;
    this.container3 = layoutPremiumInfo3;
    this.iconView1 = labelIcon1;
    this.iconView2 = labelIcon2;
    this.iconView3 = labelIcon3;
    this.iconView4 = labelIcon4;
    this.panelLayout1 = layoutMargin1;
    this.panelLayout2 = layoutMargin2;
    this.panelLayout3 = layoutMargin3;
    this.panelLayout4 = layoutMargin4;
    this.panelLayout5 = layoutMargin5;
    this.panelLayout6 = layoutMargin6;
    this.panelLayout7 = layoutMargin7;
    this.panelLayout8 = layoutMargin8;
    this.panelLayout9 = layoutMargin9;
    // panelLayout10 takes layoutMargin, not layoutMargin10.
    this.panelLayout10 = layoutMargin;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.valueText1 = valueText1;
    this.labelText4 = labelText4;
    this.valueText2 = valueText2;
    this.labelText5 = labelText5;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.valueText9 = valueText9;
    this.labelText6 = labelText6;
    this.valueText10 = valueText10;
    this.valueText11 = valueText11;
    this.labelText7 = labelText7;
    this.valueText12 = valueText12;
    this.valueText13 = valueText13;
    this.valueText14 = valueText14;
    this.valueText15 = valueText15;
    this.valueText16 = valueText16;
    this.labelText8 = labelText8;
    this.labelText9 = labelText9;
    this.valueText17 = valueText17;
    this.valueText18 = valueText18;
    this.labelText10 = labelText10;
    this.valueText19 = valueText19;
    this.labelText11 = labelText11;
    this.valueText20 = valueText20;
    // buttonTwo reads the iconView2 field by simple name because no parameter has that name, so
    // its line must stay below the iconView2 assignment. The other three lines read the cardView3,
    // captionText3 and captionText10 parameters directly.
    this.buttonOne = cardView3;
    this.buttonTwo = iconView2;
    this.valueText21 = captionText3;
    this.valueText22 = captionText10;
  }

  /**
   * Inflates com.fensavo.R.layout.popup_premium_breakup through ViewDataBinding.inflateInternal.
   * When attachToRoot is true the view is added to root, and a non-null root supplies layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static PopupPremiumBreakupBinding inflateWithComponent(
      @NonNull final LayoutInflater inflater, @Nullable final ViewGroup root,
      final boolean attachToRoot, @Nullable final Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.fensavo.R.layout.popup_premium_breakup, root, attachToRoot, component);
  }

  /**
   * Delegates with DataBindingUtil's default component, which is null unless one was set.
   */
  @NonNull
  public static PopupPremiumBreakupBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
}
