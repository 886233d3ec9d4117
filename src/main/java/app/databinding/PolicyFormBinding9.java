/*
 * Declares the abstract binding for a long policy form. It exposes each inflated view as a public
 * final field: text views, check boxes, custom row layouts, linear and relative row containers,
 * info icons, a scroll view, radio buttons with their group, and sixteen spinners. It also holds
 * the bindings of two nested layouts, a PolicyCardBinding3 and an AppBarBinding. The constructor
 * takes these objects as a long positional list, passes the binding component, root and local
 * field count to ViewDataBinding, and then copies the parameters into the same-named fields. The
 * fields are then read by callers to reach the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import net.steamcrafted.materialiconlib.MaterialIconView;

public abstract class PolicyFormBinding9 extends ViewDataBinding {

   @NonNull
    public final AppCompatTextView titleText;
   /**
    * Paired with titleText. The two are the first text views in the constructor's parameter list,
    * and callers reach them through these fields.
    */
   @NonNull
    public final AppCompatTextView subtitleText;
   /**
    * Two check boxes are kept as fields. agreeCheckBox comes before optionCheckBox in the
    * parameter list, and they must be passed in that order.
    */
   @NonNull
    public final AppCompatCheckBox agreeCheckBox;
   @NonNull
    public final AppCompatCheckBox optionCheckBox;
   /**
    * The six coverRowLayout fields are instances of the app's CustomRelativeLayout type. They are
    * stored in numeric order, coverRowLayout1 through coverRowLayout6.
    */
   @NonNull
    public final CustomRelativeLayout coverRowLayout1;
   @NonNull
    public final CustomRelativeLayout coverRowLayout2;
   @NonNull
    public final CustomRelativeLayout coverRowLayout3;
   @NonNull
    public final CustomRelativeLayout coverRowLayout4;
   @NonNull
    public final CustomRelativeLayout coverRowLayout5;
   @NonNull
    public final CustomRelativeLayout coverRowLayout6;
   /**
    * A run of twenty-six CustomRelativeLayout fields numbered 1 to 26. The constructor receives
    * them as consecutive parameters in the same numeric order. Because they share one type, a
    * caller that shifts the run by one position would still compile but bind each field to its
    * neighbour's view.
    */
   @NonNull
    public final CustomRelativeLayout optionRowLayout1;
   @NonNull
    public final CustomRelativeLayout optionRowLayout2;
   @NonNull
    public final CustomRelativeLayout optionRowLayout3;
   @NonNull
    public final CustomRelativeLayout optionRowLayout4;
   @NonNull
    public final CustomRelativeLayout optionRowLayout5;
   @NonNull
    public final CustomRelativeLayout optionRowLayout6;
   @NonNull
    public final CustomRelativeLayout optionRowLayout7;
   @NonNull
    public final CustomRelativeLayout optionRowLayout8;
   @NonNull
    public final CustomRelativeLayout optionRowLayout9;
   @NonNull
    public final CustomRelativeLayout optionRowLayout10;
   @NonNull
    public final CustomRelativeLayout optionRowLayout11;
   @NonNull
    public final CustomRelativeLayout optionRowLayout12;
   @NonNull
    public final CustomRelativeLayout optionRowLayout13;
   @NonNull
    public final CustomRelativeLayout optionRowLayout14;
   @NonNull
    public final CustomRelativeLayout optionRowLayout15;
   @NonNull
    public final CustomRelativeLayout optionRowLayout16;
   @NonNull
    public final CustomRelativeLayout optionRowLayout17;
   @NonNull
    public final CustomRelativeLayout optionRowLayout18;
   @NonNull
    public final CustomRelativeLayout optionRowLayout19;
   @NonNull
    public final CustomRelativeLayout optionRowLayout20;
   @NonNull
    public final CustomRelativeLayout optionRowLayout21;
   @NonNull
    public final CustomRelativeLayout optionRowLayout22;
   @NonNull
    public final CustomRelativeLayout optionRowLayout23;
   @NonNull
    public final CustomRelativeLayout optionRowLayout24;
   @NonNull
    public final CustomRelativeLayout optionRowLayout25;
   @NonNull
    public final CustomRelativeLayout optionRowLayout26;
    /**
     * A nested binding object rather than a View. The views of the included header section are
     * reached through its own fields, for example headerSectionBinding's root, not through fields
     * of this class.
     */
    @NonNull
    public final PolicyCardBinding3 headerSectionBinding;
   /**
    * Nineteen LinearLayout containers numbered 1 to 19. In the signature they are interleaved with
    * other LinearLayout parameters of different names. The position of each numbered parameter,
    * not its number alone, decides which view it receives.
    */
   @NonNull
    public final LinearLayout innerRowLayout1;
   @NonNull
    public final LinearLayout innerRowLayout2;
   @NonNull
    public final LinearLayout innerRowLayout3;
   @NonNull
    public final LinearLayout innerRowLayout4;
   @NonNull
    public final LinearLayout innerRowLayout5;
   @NonNull
    public final LinearLayout innerRowLayout6;
   @NonNull
    public final LinearLayout innerRowLayout7;
   @NonNull
    public final LinearLayout innerRowLayout8;
   @NonNull
    public final LinearLayout innerRowLayout9;
   @NonNull
    public final LinearLayout innerRowLayout10;
   @NonNull
    public final LinearLayout innerRowLayout11;
   @NonNull
    public final LinearLayout innerRowLayout12;
   @NonNull
    public final LinearLayout innerRowLayout13;
   @NonNull
    public final LinearLayout innerRowLayout14;
   @NonNull
    public final LinearLayout innerRowLayout15;
   @NonNull
    public final LinearLayout innerRowLayout16;
   @NonNull
    public final LinearLayout innerRowLayout17;
   @NonNull
    public final LinearLayout innerRowLayout18;
   @NonNull
    public final LinearLayout innerRowLayout19;
   /**
    * Four MaterialIconView fields from the material icon library, numbered 1 to 4. infoIcon4 is
    * the last MaterialIconView parameter in the signature.
    */
   @NonNull
    public final MaterialIconView infoIcon1;
   @NonNull
    public final MaterialIconView infoIcon2;
   @NonNull
    public final MaterialIconView infoIcon3;
   @NonNull
    public final MaterialIconView infoIcon4;
   /**
    * The scrolling container of the form, a single field with no numbered siblings.
    */
   @NonNull
    public final NestedScrollView formScrollView;
   /**
    * Twenty-three RadioButton fields numbered 1 to 23. As with the row layouts, same-typed
    * neighbours in the signature mean an off-by-one caller would compile. Note that
    * optionRadioGroup is a separate field, so membership of a button in the group comes from the
    * layout, not from this class.
    */
   @NonNull
    public final RadioButton optionRadio1;
   @NonNull
    public final RadioButton optionRadio2;
   @NonNull
    public final RadioButton optionRadio3;
   @NonNull
    public final RadioButton optionRadio4;
   @NonNull
    public final RadioButton optionRadio5;
   @NonNull
    public final RadioButton optionRadio6;
   @NonNull
    public final RadioButton optionRadio7;
   @NonNull
    public final RadioButton optionRadio8;
   @NonNull
    public final RadioButton optionRadio9;
   @NonNull
    public final RadioButton optionRadio10;
   @NonNull
    public final RadioButton optionRadio11;
   @NonNull
    public final RadioButton optionRadio12;
   @NonNull
    public final RadioButton optionRadio13;
   @NonNull
    public final RadioButton optionRadio14;
   @NonNull
    public final RadioButton optionRadio15;
   @NonNull
    public final RadioButton optionRadio16;
   @NonNull
    public final RadioButton optionRadio17;
   @NonNull
    public final RadioButton optionRadio18;
   @NonNull
    public final RadioButton optionRadio19;
   @NonNull
    public final RadioButton optionRadio20;
   @NonNull
    public final RadioButton optionRadio21;
   @NonNull
    public final RadioButton optionRadio22;
   @NonNull
    public final RadioButton optionRadio23;
   /**
    * The RadioGroup that callers query for the checked option. Its check state is managed by the
    * widget, not by anything stored here.
    */
   @NonNull
    public final RadioGroup optionRadioGroup;
   /**
    * Seven RelativeLayout header fields. In the constructor they are spread among other
    * RelativeLayout parameters, so headerLayout1 is the third RelativeLayout argument and
    * headerLayout7 the nineteenth.
    */
   @NonNull
    public final RelativeLayout headerLayout1;
   @NonNull
    public final RelativeLayout headerLayout2;
   @NonNull
    public final RelativeLayout headerLayout3;
   @NonNull
    public final RelativeLayout headerLayout4;
   @NonNull
    public final RelativeLayout headerLayout5;
   @NonNull
    public final RelativeLayout headerLayout6;
   @NonNull
    public final RelativeLayout headerLayout7;
   /**
    * Sixteen spinners numbered 1 to 16. Their adapters and selections are set by callers after
    * construction, since this class only holds the references.
    */
   @NonNull
    public final AppCompatSpinner fieldSpinner1;
   @NonNull
    public final AppCompatSpinner fieldSpinner2;
   @NonNull
    public final AppCompatSpinner fieldSpinner3;
   @NonNull
    public final AppCompatSpinner fieldSpinner4;
   @NonNull
    public final AppCompatSpinner fieldSpinner5;
   @NonNull
    public final AppCompatSpinner fieldSpinner6;
   @NonNull
    public final AppCompatSpinner fieldSpinner7;
   @NonNull
    public final AppCompatSpinner fieldSpinner8;
   @NonNull
    public final AppCompatSpinner fieldSpinner9;
   @NonNull
    public final AppCompatSpinner fieldSpinner10;
   @NonNull
    public final AppCompatSpinner fieldSpinner11;
   @NonNull
    public final AppCompatSpinner fieldSpinner12;
   @NonNull
    public final AppCompatSpinner fieldSpinner13;
   @NonNull
    public final AppCompatSpinner fieldSpinner14;
   @NonNull
    public final AppCompatSpinner fieldSpinner15;
   @NonNull
    public final AppCompatSpinner fieldSpinner16;
    /**
     * Second nested binding, for an app bar section. Like headerSectionBinding, it is a binding
     * object whose own fields expose its views.
     */
    @NonNull
    public final AppBarBinding sectionBinding;
   /**
    * Three footer text views close the parameter list. footerText3 is the last argument a caller
    * must supply.
    */
   @NonNull
    public final AppCompatTextView footerText1;
   @NonNull
    public final AppCompatTextView footerText2;
   @NonNull
    public final AppCompatTextView footerText3;

    // Constructor
    protected PolicyFormBinding9(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText, AppCompatTextView subtitleText
        , AppCompatCheckBox agreeCheckBox, AppCompatCheckBox option10
        , AppCompatCheckBox optionCheckBox, CustomRelativeLayout coverRowLayout1
        , CustomRelativeLayout coverRowLayout2, CustomRelativeLayout coverRowLayout3
        , CustomRelativeLayout coverRowLayout4, CustomRelativeLayout coverRowLayout5
        , CustomRelativeLayout detailLayout, CustomRelativeLayout coverRowLayout6
        , CustomRelativeLayout optionRowLayout1, CustomRelativeLayout optionRowLayout2
        , CustomRelativeLayout optionRowLayout3, CustomRelativeLayout optionRowLayout4
        , CustomRelativeLayout optionRowLayout5, CustomRelativeLayout optionRowLayout6
        , CustomRelativeLayout optionRowLayout7, CustomRelativeLayout optionRowLayout8
        , CustomRelativeLayout optionRowLayout9, CustomRelativeLayout optionRowLayout10
        , CustomRelativeLayout optionRowLayout11, CustomRelativeLayout optionRowLayout12
        , CustomRelativeLayout optionRowLayout13, CustomRelativeLayout optionRowLayout14
        , CustomRelativeLayout optionRowLayout15, CustomRelativeLayout optionRowLayout16
        , CustomRelativeLayout optionRowLayout17, CustomRelativeLayout optionRowLayout18
        , CustomRelativeLayout optionRowLayout19, CustomRelativeLayout optionRowLayout20
        , CustomRelativeLayout optionRowLayout21, CustomRelativeLayout optionRowLayout22
        , CustomRelativeLayout optionRowLayout23, CustomRelativeLayout optionRowLayout24
        , CustomRelativeLayout optionRowLayout25, CustomRelativeLayout optionRowLayout26
        , PolicyCardBinding3 headerSectionBinding, LinearLayout innerRowLayout1
        , LinearLayout innerRowLayout2, LinearLayout innerRowLayout3, LinearLayout innerRowLayout4
        , LinearLayout innerRowLayout5, LinearLayout innerRowLayout6, LinearLayout innerRowLayout7
        , LinearLayout rowLayout4, LinearLayout innerRowLayout8, LinearLayout innerRowLayout9
        , LinearLayout innerRowLayout10, LinearLayout innerRowLayout11, LinearLayout innerRowLayout12
        , LinearLayout rowLayout5, LinearLayout innerRowLayout13, LinearLayout rowLayout6
        , LinearLayout rowLayout7, LinearLayout innerRowLayout14, LinearLayout innerRowLayout15
        , LinearLayout rowLayout8, LinearLayout innerRowLayout16, LinearLayout innerRowLayout17
        , LinearLayout innerRowLayout18, LinearLayout innerRowLayout19
        , MaterialIconView infoIcon1, MaterialIconView infoIcon2
        , MaterialIconView infoIcon3, MaterialIconView iconView, MaterialIconView infoIcon4
        , NestedScrollView formScrollView, RadioButton optionRadio1, RadioButton optionRadio2
        , RadioButton optionRadio3, RadioButton radioButton1, RadioButton optionRadio4
        , RadioButton optionRadio5, RadioButton optionRadio6, RadioButton optionRadio7
        , RadioButton optionRadio8, RadioButton optionRadio9, RadioButton optionRadio10
        , RadioButton optionRadio11, RadioButton optionRadio12, RadioButton optionRadio13
        , RadioButton radioButton2, RadioButton optionRadio14, RadioButton optionRadio15
        , RadioButton optionRadio16, RadioButton optionRadio17, RadioButton optionRadio18
        , RadioButton optionRadio19, RadioButton optionRadio20, RadioButton optionRadio21
        , RadioButton optionRadio22, RadioButton optionRadio23
        , RadioGroup optionRadioGroup, RelativeLayout fieldLayout1, RelativeLayout fieldLayout2
        , RelativeLayout headerLayout1, RelativeLayout fieldLayout3, RelativeLayout fieldLayout4
        , RelativeLayout fieldLayout5, RelativeLayout fieldLayout6, RelativeLayout headerLayout2
        , RelativeLayout headerLayout3, RelativeLayout headerLayout4, RelativeLayout fieldLayout7
        , RelativeLayout headerLayout5, RelativeLayout headerLayout6, RelativeLayout fieldLayout8
        , RelativeLayout fieldLayout9, RelativeLayout fieldLayout10, RelativeLayout fieldLayout11
        , RelativeLayout headerLayout7, RelativeLayout fieldLayout12, RelativeLayout fieldLayout13
        , RelativeLayout fieldLayout14, RelativeLayout fieldLayout15, AppCompatSpinner spinner
        , AppCompatSpinner fieldSpinner1
        , AppCompatSpinner fieldSpinner2, AppCompatSpinner fieldSpinner3, AppCompatSpinner fieldSpinner4
        , AppCompatSpinner fieldSpinner5, AppCompatSpinner fieldSpinner6, AppCompatSpinner fieldSpinner7
        , AppCompatSpinner fieldSpinner8, AppCompatSpinner fieldSpinner9, AppCompatSpinner fieldSpinner10
        , AppCompatSpinner fieldSpinner11, AppCompatSpinner fieldSpinner12, AppCompatSpinner fieldSpinner13
        , AppCompatSpinner fieldSpinner14, AppCompatSpinner fieldSpinner15, AppCompatSpinner fieldSpinner16
        , AppBarBinding sectionBinding, AppCompatTextView footerText1, AppCompatTextView footerText2
        , AppCompatTextView footerText3) {
        // This call must come first: ViewDataBinding keeps the root view and binding component,
        // and _localFieldCount sizes its tracking of observable local fields before any field here
        // is set.
        super(_bindingComponent, _root, _localFieldCount);
        // Each assignment copies the parameter of the same name. The order of these lines has no
        // effect; only the order of parameters in the signature matters to callers.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.optionCheckBox = optionCheckBox;
        // The six cover rows are copied in numeric order, matching their declaration order above.
        this.coverRowLayout1 = coverRowLayout1;
        this.coverRowLayout2 = coverRowLayout2;
        this.coverRowLayout3 = coverRowLayout3;
        this.coverRowLayout4 = coverRowLayout4;
        this.coverRowLayout5 = coverRowLayout5;
        this.coverRowLayout6 = coverRowLayout6;
        // The twenty-six option rows follow. Every final field must be definitely assigned before
        // the constructor ends, so a field added above needs a line here or the class will not
        // compile.
        this.optionRowLayout1 = optionRowLayout1;
        this.optionRowLayout2 = optionRowLayout2;
        this.optionRowLayout3 = optionRowLayout3;
        this.optionRowLayout4 = optionRowLayout4;
        this.optionRowLayout5 = optionRowLayout5;
        this.optionRowLayout6 = optionRowLayout6;
        this.optionRowLayout7 = optionRowLayout7;
        this.optionRowLayout8 = optionRowLayout8;
        this.optionRowLayout9 = optionRowLayout9;
        this.optionRowLayout10 = optionRowLayout10;
        this.optionRowLayout11 = optionRowLayout11;
        this.optionRowLayout12 = optionRowLayout12;
        this.optionRowLayout13 = optionRowLayout13;
        this.optionRowLayout14 = optionRowLayout14;
        this.optionRowLayout15 = optionRowLayout15;
        this.optionRowLayout16 = optionRowLayout16;
        this.optionRowLayout17 = optionRowLayout17;
        this.optionRowLayout18 = optionRowLayout18;
        this.optionRowLayout19 = optionRowLayout19;
        this.optionRowLayout20 = optionRowLayout20;
        this.optionRowLayout21 = optionRowLayout21;
        this.optionRowLayout22 = optionRowLayout22;
        this.optionRowLayout23 = optionRowLayout23;
        this.optionRowLayout24 = optionRowLayout24;
        this.optionRowLayout25 = optionRowLayout25;
        this.optionRowLayout26 = optionRowLayout26;
        // Stores the nested header binding itself. Views inside it are not copied into separate
        // fields of this class.
        this.headerSectionBinding = headerSectionBinding;
        // The nineteen inner rows are copied from their same-named parameters, one line each.
        this.innerRowLayout1 = innerRowLayout1;
        this.innerRowLayout2 = innerRowLayout2;
        this.innerRowLayout3 = innerRowLayout3;
        this.innerRowLayout4 = innerRowLayout4;
        this.innerRowLayout5 = innerRowLayout5;
        this.innerRowLayout6 = innerRowLayout6;
        this.innerRowLayout7 = innerRowLayout7;
        this.innerRowLayout8 = innerRowLayout8;
        this.innerRowLayout9 = innerRowLayout9;
        this.innerRowLayout10 = innerRowLayout10;
        this.innerRowLayout11 = innerRowLayout11;
        this.innerRowLayout12 = innerRowLayout12;
        this.innerRowLayout13 = innerRowLayout13;
        this.innerRowLayout14 = innerRowLayout14;
        this.innerRowLayout15 = innerRowLayout15;
        this.innerRowLayout16 = innerRowLayout16;
        this.innerRowLayout17 = innerRowLayout17;
        this.innerRowLayout18 = innerRowLayout18;
        this.innerRowLayout19 = innerRowLayout19;
        // The four icon fields are set in numeric order, matching their declarations.
        this.infoIcon1 = infoIcon1;
        this.infoIcon2 = infoIcon2;
        this.infoIcon3 = infoIcon3;
        this.infoIcon4 = infoIcon4;
        // Stores the single scroll view that contains the form.
        this.formScrollView = formScrollView;
        // The radio buttons are copied one per line, optionRadio1 through optionRadio23.
        this.optionRadio1 = optionRadio1;
        this.optionRadio2 = optionRadio2;
        this.optionRadio3 = optionRadio3;
        this.optionRadio4 = optionRadio4;
        this.optionRadio5 = optionRadio5;
        this.optionRadio6 = optionRadio6;
        this.optionRadio7 = optionRadio7;
        this.optionRadio8 = optionRadio8;
        this.optionRadio9 = optionRadio9;
        this.optionRadio10 = optionRadio10;
        this.optionRadio11 = optionRadio11;
        this.optionRadio12 = optionRadio12;
        this.optionRadio13 = optionRadio13;
        this.optionRadio14 = optionRadio14;
        this.optionRadio15 = optionRadio15;
        this.optionRadio16 = optionRadio16;
        this.optionRadio17 = optionRadio17;
        this.optionRadio18 = optionRadio18;
        this.optionRadio19 = optionRadio19;
        this.optionRadio20 = optionRadio20;
        this.optionRadio21 = optionRadio21;
        this.optionRadio22 = optionRadio22;
        this.optionRadio23 = optionRadio23;
        // Stores the group separately from the buttons it contains.
        this.optionRadioGroup = optionRadioGroup;
        // The header containers are copied from their same-named parameters.
        this.headerLayout1 = headerLayout1;
        this.headerLayout2 = headerLayout2;
        this.headerLayout3 = headerLayout3;
        this.headerLayout4 = headerLayout4;
        this.headerLayout5 = headerLayout5;
        this.headerLayout6 = headerLayout6;
        this.headerLayout7 = headerLayout7;
        // Spinners 1 to 16 are copied in numeric order.
        this.fieldSpinner1 = fieldSpinner1;
        this.fieldSpinner2 = fieldSpinner2;
        this.fieldSpinner3 = fieldSpinner3;
        this.fieldSpinner4 = fieldSpinner4;
        this.fieldSpinner5 = fieldSpinner5;
        this.fieldSpinner6 = fieldSpinner6;
        this.fieldSpinner7 = fieldSpinner7;
        this.fieldSpinner8 = fieldSpinner8;
        this.fieldSpinner9 = fieldSpinner9;
        this.fieldSpinner10 = fieldSpinner10;
        this.fieldSpinner11 = fieldSpinner11;
        this.fieldSpinner12 = fieldSpinner12;
        this.fieldSpinner13 = fieldSpinner13;
        this.fieldSpinner14 = fieldSpinner14;
        this.fieldSpinner15 = fieldSpinner15;
        this.fieldSpinner16 = fieldSpinner16;
        // Stores the nested app bar binding.
        this.sectionBinding = sectionBinding;
        // The three footer text views are the last fields assigned.
        this.footerText1 = footerText1;
        this.footerText2 = footerText2;
        this.footerText3 = footerText3;
    }
}
