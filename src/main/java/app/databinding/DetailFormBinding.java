/*
 * Keeps direct references to the views of one long form so calling code can reach each row, text
 * field, spinner, radio button and nested binding by field name. The only logic is the
 * constructor, which takes every view as a positional argument, passes the first three values to
 * ViewDataBinding and copies most of the rest into public final fields. Field numbers follow field
 * order, not argument names, so many fields hold an argument with a lower number or a different
 * name. Some arguments fill positions that no field reads, so a caller's argument order must match
 * this list exactly.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Abstract, so an instance exists only through a subclass that calls the constructor below with
 * views it already has; every field is final, so each field keeps the view it got at construction.
 */
public abstract class DetailFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView1;

  /**
   * rowLayout1 to rowLayout27 each hold the argument of the same name; the only non-row arguments
   * in that run are editText after rowLayout16 and editText1 and editText2 after rowLayout25.
   */
  @NonNull
  public final CustomRelativeLayout rowLayout1;

  @NonNull
  public final CustomRelativeLayout rowLayout2;

  @NonNull
  public final CustomRelativeLayout rowLayout3;

  @NonNull
  public final CustomRelativeLayout rowLayout4;

  @NonNull
  public final CustomRelativeLayout rowLayout5;

  @NonNull
  public final CustomRelativeLayout rowLayout6;

  @NonNull
  public final CustomRelativeLayout rowLayout7;

  @NonNull
  public final CustomRelativeLayout rowLayout8;

  @NonNull
  public final CustomRelativeLayout rowLayout9;

  @NonNull
  public final CustomRelativeLayout rowLayout10;

  @NonNull
  public final CustomRelativeLayout rowLayout11;

  @NonNull
  public final CustomRelativeLayout rowLayout12;

  @NonNull
  public final CustomRelativeLayout rowLayout13;

  @NonNull
  public final CustomRelativeLayout rowLayout14;

  @NonNull
  public final CustomRelativeLayout rowLayout15;

  @NonNull
  public final CustomRelativeLayout rowLayout16;

  /**
   * Holds the argument named editText, not the one named editText1, because the field numbering
   * starts at 1 while the argument numbering starts with no number.
   */
  @NonNull
  public final AppCompatEditText editText1;

  @NonNull
  public final CustomRelativeLayout rowLayout17;

  @NonNull
  public final CustomRelativeLayout rowLayout18;

  @NonNull
  public final CustomRelativeLayout rowLayout19;

  @NonNull
  public final CustomRelativeLayout rowLayout20;

  @NonNull
  public final CustomRelativeLayout rowLayout21;

  @NonNull
  public final CustomRelativeLayout rowLayout22;

  @NonNull
  public final CustomRelativeLayout rowLayout23;

  @NonNull
  public final CustomRelativeLayout rowLayout24;

  @NonNull
  public final CustomRelativeLayout rowLayout25;

  /**
   * editText2 and editText3 hold the arguments editText1 and editText2, the pair passed right
   * after rowLayout25, so each field number is one above its argument's.
   */
  @NonNull
  public final AppCompatEditText editText2;

  @NonNull
  public final AppCompatEditText editText3;

  @NonNull
  public final CustomRelativeLayout rowLayout26;

  @NonNull
  public final CustomRelativeLayout rowLayout27;

  /**
   * Nested binding typed ImageCardBinding; views inside it are reached through this object, not
   * through fields of this class.
   */
  @NonNull
  public final ImageCardBinding toolbarBinding;

  /**
   * The twelve linearLayout fields do not match argument names: linearLayout1 to linearLayout5
   * hold linearLayout to linearLayout4, and later fields skip item_heirarchy and
   * extraLinearLayout1 to extraLinearLayout3, so argument order alone decides which view each
   * field gets.
   */
  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final LinearLayout linearLayout10;

  @NonNull
  public final LinearLayout linearLayout11;

  @NonNull
  public final LinearLayout linearLayout12;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The four buttons alternate between RadioButton and AppCompatRadioButton to match the argument
   * types; an AppCompatRadioButton also fits a RadioButton slot, so two buttons swapped by a
   * caller can still compile and end up in the wrong fields.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final AppCompatRadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final AppCompatRadioButton radioButton4;

  /**
   * radioGroup1 and radioGroup2 hold the arguments radioGroup and radioGroup1; nothing in this
   * class ties any radio button to either group.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  /**
   * relativeLayout1 to relativeLayout15 are shifted by one against their arguments and skip the
   * four extraRelativeLayout arguments, so relativeLayout3 holds the argument relativeLayout2.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  @NonNull
  public final RelativeLayout relativeLayout5;

  @NonNull
  public final RelativeLayout relativeLayout6;

  @NonNull
  public final RelativeLayout relativeLayout7;

  @NonNull
  public final RelativeLayout relativeLayout8;

  @NonNull
  public final RelativeLayout relativeLayout9;

  @NonNull
  public final RelativeLayout relativeLayout10;

  @NonNull
  public final RelativeLayout relativeLayout11;

  @NonNull
  public final RelativeLayout relativeLayout12;

  @NonNull
  public final RelativeLayout relativeLayout13;

  @NonNull
  public final RelativeLayout relativeLayout14;

  @NonNull
  public final RelativeLayout relativeLayout15;

  /**
   * A RecyclerView shows no items until an adapter is set on it; this class only stores the
   * reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * spinner1 to spinner25 are numbered by argument position, and the constructor's argument names
   * are the only hint to each spinner's role: spinner1 is airspeedSpinner and spinner25 is
   * basementSpinner.
   */
  @NonNull
  public final AppCompatSpinner spinner1;

  @NonNull
  public final AppCompatSpinner spinner2;

  @NonNull
  public final AppCompatSpinner spinner3;

  @NonNull
  public final AppCompatSpinner spinner4;

  @NonNull
  public final AppCompatSpinner spinner5;

  @NonNull
  public final AppCompatSpinner spinner6;

  @NonNull
  public final AppCompatSpinner spinner7;

  @NonNull
  public final AppCompatSpinner spinner8;

  @NonNull
  public final AppCompatSpinner spinner9;

  @NonNull
  public final AppCompatSpinner spinner10;

  @NonNull
  public final AppCompatSpinner spinner11;

  @NonNull
  public final AppCompatSpinner spinner12;

  @NonNull
  public final AppCompatSpinner spinner13;

  @NonNull
  public final AppCompatSpinner spinner14;

  @NonNull
  public final AppCompatSpinner spinner15;

  @NonNull
  public final AppCompatSpinner spinner16;

  @NonNull
  public final AppCompatSpinner spinner17;

  @NonNull
  public final AppCompatSpinner spinner18;

  @NonNull
  public final AppCompatSpinner spinner19;

  @NonNull
  public final AppCompatSpinner spinner20;

  @NonNull
  public final AppCompatSpinner spinner21;

  @NonNull
  public final AppCompatSpinner spinner22;

  @NonNull
  public final AppCompatSpinner spinner23;

  @NonNull
  public final AppCompatSpinner spinner24;

  @NonNull
  public final AppCompatSpinner spinner25;

  /**
   * Second nested binding, typed AppBarBinding; it is passed after the last spinner and before the
   * two text views.
   */
  @NonNull
  public final AppBarBinding footerBinding;

  /**
   * Holds the final argument, text, not the argument named textView2 that comes just before it.
   */
  @NonNull
  public final AppCompatTextView textView2;

  /**
   * Every argument is positional and long runs share a type, so two same-typed arguments swapped
   * by a caller compile without error and land in each other's fields; swapping linearLayout and
   * linearLayout1, for example, exchanges the views in linearLayout1 and linearLayout2. Arguments
   * that no field reads must still be supplied in their slots.
   */
  protected DetailFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, CardView cardView, CustomRelativeLayout rowLayout1,
      CustomRelativeLayout rowLayout2, CustomRelativeLayout rowLayout3, CustomRelativeLayout rowLayout4,
      CustomRelativeLayout rowLayout5, CustomRelativeLayout rowLayout6, CustomRelativeLayout rowLayout7,
      CustomRelativeLayout rowLayout8, CustomRelativeLayout rowLayout9, CustomRelativeLayout rowLayout10,
      CustomRelativeLayout rowLayout11, CustomRelativeLayout rowLayout12, CustomRelativeLayout rowLayout13,
      CustomRelativeLayout rowLayout14, CustomRelativeLayout rowLayout15, CustomRelativeLayout rowLayout16,
      AppCompatEditText editText,
      CustomRelativeLayout rowLayout17, CustomRelativeLayout rowLayout18, CustomRelativeLayout rowLayout19,
      CustomRelativeLayout rowLayout20, CustomRelativeLayout rowLayout21, CustomRelativeLayout rowLayout22,
      CustomRelativeLayout rowLayout23, CustomRelativeLayout rowLayout24, CustomRelativeLayout rowLayout25,
      AppCompatEditText editText1, AppCompatEditText editText2, CustomRelativeLayout rowLayout26,
      CustomRelativeLayout rowLayout27, ImageCardBinding toolbarBinding, LinearLayout linearLayout,
      LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3,
      LinearLayout linearLayout4, LinearLayout item_heirarchy, LinearLayout linearLayout5,
      LinearLayout extraLinearLayout1, LinearLayout extraLinearLayout2, LinearLayout linearLayout6,
      LinearLayout extraLinearLayout3, LinearLayout linearLayout7, LinearLayout linearLayout8,
      LinearLayout linearLayout9, LinearLayout linearLayout10, LinearLayout linearLayout11,
      MaterialIconView iconView,
      NestedScrollView scrollView, RadioButton radioButton, AppCompatRadioButton radioButton1,
      RadioButton radioButton2, AppCompatRadioButton radioButton3, RadioGroup radioGroup,
      RadioGroup radioGroup1, RelativeLayout relativeLayout, RelativeLayout relativeLayout1,
      RelativeLayout extraRelativeLayout1, RelativeLayout extraRelativeLayout2,
      RelativeLayout extraRelativeLayout3,
      RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout relativeLayout5, RelativeLayout relativeLayout6, RelativeLayout relativeLayout7,
      RelativeLayout relativeLayout8, RelativeLayout relativeLayout9, RelativeLayout relativeLayout10,
      RelativeLayout relativeLayout11, RelativeLayout relativeLayout12, RelativeLayout relativeLayout13,
      RelativeLayout extraRelativeLayout4,
      RelativeLayout relativeLayout14, RecyclerView recyclerView, AppCompatSpinner airspeedSpinner,
      AppCompatSpinner directionSpinner, AppCompatSpinner intensitySpinner,
      AppCompatSpinner showerSpinner, AppCompatSpinner floodingSpinner, AppCompatSpinner trapSpinner,
      AppCompatSpinner hailSpinner, AppCompatSpinner lightningSpinner, AppCompatSpinner tornadoSpinner,
      AppCompatSpinner extremetempSpinner, AppCompatSpinner extremewindSpinner,
      AppCompatSpinner extraSpinner1, AppCompatSpinner winterSpinner,
      AppCompatSpinner theftSpinner, AppCompatSpinner injurySpinner, AppCompatSpinner occupanciSpinner,
      AppCompatSpinner resturantSpinner, AppCompatSpinner floodingSpinner2,
      AppCompatSpinner extraSpinner2, AppCompatSpinner equimentSpinner,
      AppCompatSpinner hurricaneSpinner, AppCompatSpinner lossSpinner, AppCompatSpinner tornadoSpinner2,
      AppCompatSpinner orientationSpinner,
      AppCompatSpinner placementSpinner, AppCompatSpinner wallsSpinner, AppCompatSpinner uppersSpinner,
      AppCompatSpinner basementSpinner, AppBarBinding footerBinding,
      AppCompatTextView textView2, AppCompatTextView text) {
    // Java requires this call first; ViewDataBinding receives the binding component, root view and
    // local field count, and this class does not read them again.
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.rowLayout5 = rowLayout5;
    this.rowLayout6 = rowLayout6;
    this.rowLayout7 = rowLayout7;
    this.rowLayout8 = rowLayout8;
    this.rowLayout9 = rowLayout9;
    this.rowLayout10 = rowLayout10;
    this.rowLayout11 = rowLayout11;
    this.rowLayout12 = rowLayout12;
    this.rowLayout13 = rowLayout13;
    this.rowLayout14 = rowLayout14;
    this.rowLayout15 = rowLayout15;
    this.rowLayout16 = rowLayout16;
    // editText goes to editText1, starting the one-up numbering that the next two text fields
    // follow.
    this.editText1 = editText;
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.rowLayout21 = rowLayout21;
    this.rowLayout22 = rowLayout22;
    this.rowLayout23 = rowLayout23;
    this.rowLayout24 = rowLayout24;
    this.rowLayout25 = rowLayout25;
    // Traced: argument editText1 fills editText2 and argument editText2 fills editText3.
    this.editText2 = editText1;
    this.editText3 = editText2;
    this.rowLayout26 = rowLayout26;
    this.rowLayout27 = rowLayout27;
    this.toolbarBinding = toolbarBinding;
    // The argument named linearLayout fills linearLayout1, and the shift of one holds through
    // linearLayout4 filling linearLayout5.
    this.linearLayout1 = linearLayout;
    this.linearLayout2 = linearLayout1;
    this.linearLayout3 = linearLayout2;
    this.linearLayout4 = linearLayout3;
    this.linearLayout5 = linearLayout4;
    // item_heirarchy comes between linearLayout4 and linearLayout5 in the argument list, so
    // linearLayout5 fills linearLayout6.
    this.linearLayout6 = linearLayout5;
    // extraLinearLayout1 and extraLinearLayout2 come before linearLayout6, which fills
    // linearLayout7.
    this.linearLayout7 = linearLayout6;
    // extraLinearLayout3 precedes linearLayout7, which fills linearLayout8; linearLayout8 to
    // linearLayout11 then fill linearLayout9 to linearLayout12.
    this.linearLayout8 = linearLayout7;
    this.linearLayout9 = linearLayout8;
    this.linearLayout10 = linearLayout9;
    this.linearLayout11 = linearLayout10;
    this.linearLayout12 = linearLayout11;
    this.scrollView = scrollView;
    // Same shift for the buttons: radioButton fills radioButton1, up to radioButton3 filling
    // radioButton4.
    this.radioButton1 = radioButton;
    this.radioButton2 = radioButton1;
    this.radioButton3 = radioButton2;
    this.radioButton4 = radioButton3;
    this.radioGroup1 = radioGroup;
    this.radioGroup2 = radioGroup1;
    // relativeLayout fills relativeLayout1 and relativeLayout1 fills relativeLayout2.
    this.relativeLayout1 = relativeLayout;
    this.relativeLayout2 = relativeLayout1;
    // extraRelativeLayout1 to extraRelativeLayout3 sit before relativeLayout2, which fills
    // relativeLayout3; the shift of one continues to relativeLayout13 filling relativeLayout14.
    this.relativeLayout3 = relativeLayout2;
    this.relativeLayout4 = relativeLayout3;
    this.relativeLayout5 = relativeLayout4;
    this.relativeLayout6 = relativeLayout5;
    this.relativeLayout7 = relativeLayout6;
    this.relativeLayout8 = relativeLayout7;
    this.relativeLayout9 = relativeLayout8;
    this.relativeLayout10 = relativeLayout9;
    this.relativeLayout11 = relativeLayout10;
    this.relativeLayout12 = relativeLayout11;
    this.relativeLayout13 = relativeLayout12;
    this.relativeLayout14 = relativeLayout13;
    // relativeLayout14 follows extraRelativeLayout4 and fills the last numbered RelativeLayout
    // field.
    this.relativeLayout15 = relativeLayout14;
    this.recyclerView = recyclerView;
    // Spinner fields take the named arguments in order: airspeedSpinner is spinner1,
    // directionSpinner spinner2, through extremewindSpinner as spinner11.
    this.spinner1 = airspeedSpinner;
    this.spinner2 = directionSpinner;
    this.spinner3 = intensitySpinner;
    this.spinner4 = showerSpinner;
    this.spinner5 = floodingSpinner;
    this.spinner6 = trapSpinner;
    this.spinner7 = hailSpinner;
    this.spinner8 = lightningSpinner;
    this.spinner9 = tornadoSpinner;
    this.spinner10 = extremetempSpinner;
    this.spinner11 = extremewindSpinner;
    // extraSpinner1 sits between extremewindSpinner and winterSpinner, so winterSpinner becomes
    // spinner12.
    this.spinner12 = winterSpinner;
    this.spinner13 = theftSpinner;
    this.spinner14 = injurySpinner;
    this.spinner15 = occupanciSpinner;
    this.spinner16 = resturantSpinner;
    this.spinner17 = floodingSpinner2;
    // extraSpinner2 precedes equimentSpinner, which becomes spinner18.
    this.spinner18 = equimentSpinner;
    this.spinner19 = hurricaneSpinner;
    this.spinner20 = lossSpinner;
    this.spinner21 = tornadoSpinner2;
    // orientationSpinner precedes placementSpinner, so spinner22 to spinner25 take
    // placementSpinner, wallsSpinner, uppersSpinner and basementSpinner.
    this.spinner22 = placementSpinner;
    this.spinner23 = wallsSpinner;
    this.spinner24 = uppersSpinner;
    this.spinner25 = basementSpinner;
    this.footerBinding = footerBinding;
    // The argument named textView2 comes right before text and is a separate slot, so code reading
    // textView2 gets the view passed last.
    this.textView2 = text;
  }
}
