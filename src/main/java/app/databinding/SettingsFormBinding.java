/*
 * Exposes the views of one long form as public final fields, most of them under two names: a
 * numbered name grouped by view type and a descriptive name grouped by form section. The
 * constructor is the only code; it passes the first three values to ViewDataBinding, stores
 * same-named arguments in the numbered fields, then points each descriptive field at one of those
 * same arguments. Because both names hold one reference, a change made through either name, such
 * as hiding a layout or setting a listener, shows through the other. Many arguments have no field,
 * so their slots matter only for position.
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

/**
 * Abstract; a subclass supplies the views through the constructor, and since every field is final
 * each name keeps its view for the life of the binding.
 */
public abstract class SettingsFormBinding extends ViewDataBinding {
  /**
   * textView1 and textView2 are also submitButton and backButton, so a click listener set through
   * either name lands on the same view.
   */
  @NonNull
  public final AppCompatTextView textView1;

  @NonNull
  public final AppCompatTextView textView2;

  /**
   * checkBox1 to checkBox3 are also termsCheckBox, prefTermsCheckBox and sameAddressCheckBox, in
   * that order.
   */
  @NonNull
  public final AppCompatCheckBox checkBox1;

  @NonNull
  public final AppCompatCheckBox checkBox2;

  @NonNull
  public final AppCompatCheckBox checkBox3;

  /**
   * Each of rowLayout1 to rowLayout21 has exactly one descriptive alias, assigned out of numeric
   * order: rowLayout9 is mobileField while rowLayout1 is altMobileField, so check the alias
   * assignments before reusing a numbered row.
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

  /**
   * Also exposed as planHeader; both names refer to one ImageCardBinding object.
   */
  @NonNull
  public final ImageCardBinding toolbarBinding;

  /**
   * sectionLayout1 to sectionLayout11 each get one section alias, again out of order:
   * sectionLayout6 is contactLayout and sectionLayout4 is addressLayout.
   */
  @NonNull
  public final LinearLayout sectionLayout1;

  @NonNull
  public final LinearLayout sectionLayout2;

  @NonNull
  public final LinearLayout sectionLayout3;

  @NonNull
  public final LinearLayout sectionLayout4;

  @NonNull
  public final LinearLayout sectionLayout5;

  @NonNull
  public final LinearLayout sectionLayout6;

  @NonNull
  public final LinearLayout sectionLayout7;

  @NonNull
  public final LinearLayout sectionLayout8;

  @NonNull
  public final LinearLayout sectionLayout9;

  @NonNull
  public final LinearLayout sectionLayout10;

  @NonNull
  public final LinearLayout sectionLayout11;

  /**
   * iconView1 to iconView3 become addressArrow, nriArrow and contactArrow; the arguments iconView
   * and iconView4 go to no field.
   */
  @NonNull
  public final MaterialIconView iconView1;

  @NonNull
  public final MaterialIconView iconView2;

  @NonNull
  public final MaterialIconView iconView3;

  /**
   * scrollView and footerBinding are the only stored views with no descriptive alias.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Each of radioButton1 to radioButton18 gets one alias, and Yes/No pairs do not use neighbouring
   * numbers: taxResidentYesRadio is radioButton18 while taxResidentNoRadio is radioButton10.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final RadioButton radioButton6;

  @NonNull
  public final RadioButton radioButton7;

  @NonNull
  public final RadioButton radioButton8;

  @NonNull
  public final RadioButton radioButton9;

  @NonNull
  public final RadioButton radioButton10;

  @NonNull
  public final RadioButton radioButton11;

  @NonNull
  public final RadioButton radioButton12;

  @NonNull
  public final RadioButton radioButton13;

  @NonNull
  public final RadioButton radioButton14;

  @NonNull
  public final RadioButton radioButton15;

  @NonNull
  public final RadioButton radioButton16;

  @NonNull
  public final RadioButton radioButton17;

  @NonNull
  public final RadioButton radioButton18;

  /**
   * The one RadioGroup stored, also exposed as residentStatusGroup; nothing in this class says
   * which radio buttons it contains.
   */
  @NonNull
  public final RadioGroup radioGroup;

  /**
   * relativeLayout1 to relativeLayout4 become contactHeader, nriHeader, nationalityCountryLayout
   * and addressHeader, in that order.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final RelativeLayout relativeLayout2;

  @NonNull
  public final RelativeLayout relativeLayout3;

  @NonNull
  public final RelativeLayout relativeLayout4;

  /**
   * All thirteen spinners gain aliases; in both address blocks city comes before state in the
   * numbering, so spinner1 is citySpinner, spinner2 stateSpinner, spinner6 resCitySpinner and
   * spinner7 resStateSpinner.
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
  public final AppBarBinding footerBinding;

  /**
   * textView3 and textView4 serve as addressLabel and resAddressLabel; titleTextView, passed
   * between them, goes to no field.
   */
  @NonNull
  public final AppCompatTextView textView3;

  @NonNull
  public final AppCompatTextView textView4;

  // Names the investment address screen reads (activity_pro_addrs_invest).
  public final CustomRelativeLayout mobileField;
  public final CustomRelativeLayout emailField;
  public final CustomRelativeLayout altMobileField;
  public final CustomRelativeLayout altEmailField;
  public final CustomRelativeLayout address1Field;
  public final CustomRelativeLayout address2Field;
  public final CustomRelativeLayout address3Field;
  public final CustomRelativeLayout pincodeField;
  /**
   * Contact address spinners: stateSpinner is spinner2 and citySpinner is spinner1.
   */
  public final AppCompatSpinner stateSpinner;
  public final AppCompatSpinner citySpinner;
  /**
   * Each section header is a RelativeLayout paired by name with an arrow icon and a LinearLayout
   * body, such as relativeLayout1, iconView3 and sectionLayout6 for the contact section.
   */
  public final RelativeLayout contactHeader;
  public final MaterialIconView contactArrow;
  public final LinearLayout contactLayout;
  public final AppCompatTextView addressLabel;
  public final RelativeLayout addressHeader;
  public final MaterialIconView addressArrow;
  public final LinearLayout addressLayout;
  public final AppCompatTextView resAddressLabel;
  public final AppCompatCheckBox sameAddressCheckBox;
  public final LinearLayout residenceAddressLayout;
  /**
   * Residence address rows follow on from the contact rows as rowLayout14 to rowLayout17.
   */
  public final CustomRelativeLayout resAddress1Field;
  public final CustomRelativeLayout resAddress2Field;
  public final CustomRelativeLayout resAddress3Field;
  public final CustomRelativeLayout resPincodeField;
  public final AppCompatSpinner resStateSpinner;
  public final AppCompatSpinner resCitySpinner;
  public final LinearLayout taxDetailsLayout;
  /**
   * Tax residence Yes is radioButton18 and No is radioButton10; the TIN section that follows is
   * sectionLayout10 with spinner13 and rowLayout20.
   */
  public final RadioButton taxResidentYesRadio;
  public final RadioButton taxResidentNoRadio;
  public final LinearLayout tinLayout;
  public final AppCompatSpinner tinCountrySpinner;
  public final CustomRelativeLayout tinPanField;
  public final RadioButton birthCountryYesRadio;
  public final RadioButton birthCountryNoRadio;
  public final LinearLayout birthDetailsLayout;
  public final AppCompatSpinner birthCountrySpinner;
  public final CustomRelativeLayout placeOfBirthField;
  public final LinearLayout greenCardLayout;
  public final RadioButton greenCardYesRadio;
  public final RadioButton greenCardNoRadio;
  public final LinearLayout nationalityLayout;
  public final RadioButton indianRadio;
  public final RadioButton nonIndianRadio;
  /**
   * Refers to radioGroup; the first and second resident status radios are radioButton14 and
   * radioButton15.
   */
  public final RadioGroup residentStatusGroup;
  public final RadioButton residentStatusFirstRadio;
  public final RadioButton residentStatusSecondRadio;
  public final RelativeLayout nriHeader;
  public final MaterialIconView nriArrow;
  public final LinearLayout nriDetailsLayout;
  public final RelativeLayout nationalityCountryLayout;
  public final AppCompatSpinner nationalityCountrySpinner;
  public final AppCompatSpinner residenceCountrySpinner;
  public final CustomRelativeLayout passportField;
  public final CustomRelativeLayout stayAbroadField;
  public final CustomRelativeLayout arrivalDateField;
  public final CustomRelativeLayout leaveDateField;
  public final CustomRelativeLayout stayYearsField;
  public final AppCompatSpinner stayMonthsSpinner;
  /**
   * nreRadio and nroRadio are radioButton4 and radioButton7; travelYesRadio and travelNoRadio are
   * radioButton6 and radioButton5, with Yes numbered after No.
   */
  public final RadioButton nreRadio;
  public final RadioButton nroRadio;
  public final RadioButton travelYesRadio;
  public final RadioButton travelNoRadio;
  public final CustomRelativeLayout employmentDescField;
  public final CustomRelativeLayout travelDescField;
  public final AppCompatCheckBox termsCheckBox;
  public final LinearLayout perAddrLayout;
  public final RadioButton perAddrYesRadio;
  public final RadioButton perAddrNoRadio;
  public final LinearLayout preferenceLayout;
  public final AppCompatSpinner durationSpinner;
  public final AppCompatSpinner commModeSpinner;
  public final AppCompatSpinner commLangSpinner;
  /**
   * Preference section radios are radioButton3 and radioButton12, separate from indianRadio and
   * nonIndianRadio, which are radioButton2 and radioButton11.
   */
  public final RadioButton prefIndianRadio;
  public final RadioButton prefNonIndianRadio;
  public final AppCompatSpinner residentStatusSpinner;
  public final AppCompatCheckBox prefTermsCheckBox;
  /**
   * Both buttons are AppCompatTextView fields, so any click handling is set on text views, not
   * Button widgets.
   */
  public final AppCompatTextView submitButton;
  public final AppCompatTextView backButton;
  public final ImageCardBinding planHeader;

  /**
   * Arguments are matched by position, and many have no field: rowLayout between rowLayout3 and
   * rowLayout4, extraRowLayout1 to extraRowLayout9, the header and section LinearLayouts, iconView
   * and iconView4, extraRadioButton1 to extraRadioButton7, most RelativeLayouts, the hour, am, pm
   * and second spinners, and titleTextView. Every argument must still be supplied in order, and
   * swapping two same-typed arguments compiles but moves both views.
   */
  protected SettingsFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView textView1, AppCompatTextView textView2, AppCompatCheckBox checkBox1,
      AppCompatCheckBox checkBox2, AppCompatCheckBox checkBox3, CustomRelativeLayout rowLayout1,
      CustomRelativeLayout rowLayout2, CustomRelativeLayout rowLayout3,
      CustomRelativeLayout rowLayout, CustomRelativeLayout rowLayout4,
      CustomRelativeLayout extraRowLayout1, CustomRelativeLayout rowLayout5,
      CustomRelativeLayout rowLayout6, CustomRelativeLayout rowLayout7,
      CustomRelativeLayout rowLayout8, CustomRelativeLayout rowLayout9,
      CustomRelativeLayout rowLayout10, CustomRelativeLayout extraRowLayout2,
      CustomRelativeLayout extraRowLayout3, CustomRelativeLayout extraRowLayout4,
      CustomRelativeLayout rowLayout11, CustomRelativeLayout extraRowLayout5,
      CustomRelativeLayout rowLayout12, CustomRelativeLayout extraRowLayout6,
      CustomRelativeLayout extraRowLayout7, CustomRelativeLayout rowLayout13,
      CustomRelativeLayout rowLayout14, CustomRelativeLayout rowLayout15,
      CustomRelativeLayout rowLayout16, CustomRelativeLayout rowLayout17,
      CustomRelativeLayout rowLayout18, CustomRelativeLayout extraRowLayout8,
      CustomRelativeLayout extraRowLayout9, CustomRelativeLayout rowLayout19,
      CustomRelativeLayout rowLayout20, CustomRelativeLayout rowLayout21, ImageCardBinding toolbarBinding,
      LinearLayout header1, LinearLayout sectionLayout1,
      LinearLayout header2, LinearLayout sectionLayout2, LinearLayout header4, LinearLayout section4,
      LinearLayout sectionLayout3, LinearLayout sectionLayout4, LinearLayout sectionLayout5,
      LinearLayout sectionLayout6, LinearLayout sectionLayout7, LinearLayout sectionLayout8,
      LinearLayout header, LinearLayout sectionLayout9, LinearLayout header5, LinearLayout header3,
      LinearLayout header6, LinearLayout header7, LinearLayout sectionLayout10, LinearLayout section3,
      LinearLayout section, LinearLayout sectionLayout11, MaterialIconView iconView,
      MaterialIconView iconView1, MaterialIconView iconView2, MaterialIconView iconView4,
      MaterialIconView iconView3, NestedScrollView scrollView, RadioButton radioButton1,
      RadioButton radioButton2, RadioButton extraRadioButton1, RadioButton radioButton3,
      RadioButton radioButton4, RadioButton extraRadioButton2, RadioButton radioButton5,
      RadioButton radioButton6, RadioButton radioButton7, RadioButton radioButton8,
      RadioButton radioButton9, RadioButton radioButton10, RadioButton extraRadioButton3,
      RadioButton radioButton11, RadioButton radioButton12, RadioButton extraRadioButton4,
      RadioButton radioButton13, RadioButton radioButton14, RadioButton radioButton15,
      RadioButton extraRadioButton5, RadioButton extraRadioButton6, RadioButton radioButton16,
      RadioButton radioButton17, RadioButton radioButton18, RadioButton extraRadioButton7,
      RadioGroup radioGroup,
      RelativeLayout spinnerItem1, RelativeLayout spinnerItem23, RelativeLayout relativeLayout1,
      RelativeLayout weekContainer, RelativeLayout hourContainer, RelativeLayout spinnerItem4,
      RelativeLayout spinnerItem, RelativeLayout spinnerItem2, RelativeLayout relativeLayout2,
      RelativeLayout spinnerItem3, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4,
      RelativeLayout amContainer, RelativeLayout pmContainer,
      RelativeLayout minuteContainer, RelativeLayout spinnerItem_week, RelativeLayout spinnerItem_year,
      RelativeLayout spinnerItem_day, RelativeLayout secondContainer, RelativeLayout spinnerPm,
      RelativeLayout spinnerItem11, RelativeLayout extraRelativeLayout, AppCompatSpinner hour_spinner,
      AppCompatSpinner spinner1, AppCompatSpinner spinner2, AppCompatSpinner spinner3,
      AppCompatSpinner spinner4, AppCompatSpinner spinner5, AppCompatSpinner am_spinner,
      AppCompatSpinner spinner6, AppCompatSpinner spinner7, AppCompatSpinner pm_spinner,
      AppCompatSpinner spinner8, AppCompatSpinner spinner9, AppCompatSpinner second_spinner,
      AppCompatSpinner spinner10, AppCompatSpinner spinner11, AppCompatSpinner spinner12,
      AppCompatSpinner spinner13,
      AppBarBinding footerBinding, AppCompatTextView textView3, AppCompatTextView titleTextView,
      AppCompatTextView textView4) {
    // Java requires this call first; ViewDataBinding receives the binding component, root view and
    // local field count, which this class does not read again.
    super(_bindingComponent, _root, _localFieldCount);
    // Numbered fields take the argument with exactly their own name, so here, unlike the slots
    // skipped in the argument list, each field name matches its argument name.
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.checkBox1 = checkBox1;
    this.checkBox2 = checkBox2;
    this.checkBox3 = checkBox3;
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
    this.rowLayout17 = rowLayout17;
    this.rowLayout18 = rowLayout18;
    this.rowLayout19 = rowLayout19;
    this.rowLayout20 = rowLayout20;
    this.rowLayout21 = rowLayout21;
    this.toolbarBinding = toolbarBinding;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.sectionLayout10 = sectionLayout10;
    this.sectionLayout11 = sectionLayout11;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.scrollView = scrollView;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioButton3 = radioButton3;
    this.radioButton4 = radioButton4;
    this.radioButton5 = radioButton5;
    this.radioButton6 = radioButton6;
    this.radioButton7 = radioButton7;
    this.radioButton8 = radioButton8;
    this.radioButton9 = radioButton9;
    this.radioButton10 = radioButton10;
    this.radioButton11 = radioButton11;
    this.radioButton12 = radioButton12;
    this.radioButton13 = radioButton13;
    this.radioButton14 = radioButton14;
    this.radioButton15 = radioButton15;
    this.radioButton16 = radioButton16;
    this.radioButton17 = radioButton17;
    this.radioButton18 = radioButton18;
    this.radioGroup = radioGroup;
    this.relativeLayout1 = relativeLayout1;
    this.relativeLayout2 = relativeLayout2;
    this.relativeLayout3 = relativeLayout3;
    this.relativeLayout4 = relativeLayout4;
    this.spinner1 = spinner1;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.spinner8 = spinner8;
    this.spinner9 = spinner9;
    this.spinner10 = spinner10;
    this.spinner11 = spinner11;
    this.spinner12 = spinner12;
    this.spinner13 = spinner13;
    this.footerBinding = footerBinding;
    this.textView3 = textView3;
    this.textView4 = textView4;
    // Aliases read the constructor arguments again rather than the fields just set, which gives
    // the same reference, so each alias and its numbered field can be used in place of each other.
    // Alias fields carry no @NonNull annotation, yet each one receives an argument that also fills
    // an annotated numbered field.
    this.mobileField = rowLayout9;
    this.emailField = rowLayout8;
    this.altMobileField = rowLayout1;
    this.altEmailField = rowLayout2;
    this.address1Field = rowLayout5;
    this.address2Field = rowLayout6;
    this.address3Field = rowLayout7;
    this.pincodeField = rowLayout10;
    // Traced: the argument spinner2 goes to both spinner2 and stateSpinner, and spinner1 goes to
    // both spinner1 and citySpinner.
    this.stateSpinner = spinner2;
    this.citySpinner = spinner1;
    // The contact section reuses relativeLayout1, iconView3 and sectionLayout6 as header, arrow
    // and body.
    this.contactHeader = relativeLayout1;
    this.contactArrow = iconView3;
    this.contactLayout = sectionLayout6;
    this.addressLabel = textView3;
    this.addressHeader = relativeLayout4;
    this.addressArrow = iconView1;
    this.addressLayout = sectionLayout4;
    this.resAddressLabel = textView4;
    // checkBox3 doubles as sameAddressCheckBox, next to sectionLayout5 as residenceAddressLayout.
    this.sameAddressCheckBox = checkBox3;
    this.residenceAddressLayout = sectionLayout5;
    this.resAddress1Field = rowLayout14;
    this.resAddress2Field = rowLayout15;
    this.resAddress3Field = rowLayout16;
    this.resPincodeField = rowLayout17;
    // The residence block reverses numbering the same way as the contact block: state is spinner7
    // and city is spinner6.
    this.resStateSpinner = spinner7;
    this.resCitySpinner = spinner6;
    this.taxDetailsLayout = sectionLayout2;
    // Yes takes the highest radio number and No a middle one; birthCountry and greenCard follow
    // the same pattern with 16 and 8, then 17 and 9.
    this.taxResidentYesRadio = radioButton18;
    this.taxResidentNoRadio = radioButton10;
    this.tinLayout = sectionLayout10;
    this.tinCountrySpinner = spinner13;
    this.tinPanField = rowLayout20;
    this.birthCountryYesRadio = radioButton16;
    this.birthCountryNoRadio = radioButton8;
    this.birthDetailsLayout = sectionLayout1;
    this.birthCountrySpinner = spinner3;
    this.placeOfBirthField = rowLayout4;
    this.greenCardLayout = sectionLayout11;
    this.greenCardYesRadio = radioButton17;
    this.greenCardNoRadio = radioButton9;
    this.nationalityLayout = sectionLayout8;
    this.indianRadio = radioButton2;
    this.nonIndianRadio = radioButton11;
    // The same RadioGroup object answers to radioGroup and residentStatusGroup.
    this.residentStatusGroup = radioGroup;
    this.residentStatusFirstRadio = radioButton14;
    this.residentStatusSecondRadio = radioButton15;
    this.nriHeader = relativeLayout2;
    this.nriArrow = iconView2;
    this.nriDetailsLayout = sectionLayout7;
    this.nationalityCountryLayout = relativeLayout3;
    this.nationalityCountrySpinner = spinner5;
    this.residenceCountrySpinner = spinner10;
    this.passportField = rowLayout13;
    this.stayAbroadField = rowLayout18;
    this.arrivalDateField = rowLayout3;
    this.leaveDateField = rowLayout12;
    this.stayYearsField = rowLayout19;
    this.stayMonthsSpinner = spinner12;
    // Traced: radioButton4 and radioButton7 become nreRadio and nroRadio, numbers that say nothing
    // about which option comes first on screen.
    this.nreRadio = radioButton4;
    this.nroRadio = radioButton7;
    this.travelYesRadio = radioButton6;
    this.travelNoRadio = radioButton5;
    this.employmentDescField = rowLayout11;
    this.travelDescField = rowLayout21;
    // checkBox1 is termsCheckBox while checkBox2 below is prefTermsCheckBox; the two checkboxes
    // are different views.
    this.termsCheckBox = checkBox1;
    this.perAddrLayout = sectionLayout9;
    this.perAddrYesRadio = radioButton1;
    this.perAddrNoRadio = radioButton13;
    this.preferenceLayout = sectionLayout3;
    this.durationSpinner = spinner4;
    this.commModeSpinner = spinner9;
    this.commLangSpinner = spinner8;
    this.prefIndianRadio = radioButton3;
    this.prefNonIndianRadio = radioButton12;
    this.residentStatusSpinner = spinner11;
    this.prefTermsCheckBox = checkBox2;
    // textView1 and textView2, the first two text arguments, double as submitButton and
    // backButton.
    this.submitButton = textView1;
    this.backButton = textView2;
    // planHeader and toolbarBinding name the same ImageCardBinding, the last alias set; scrollView
    // and footerBinding get none.
    this.planHeader = toolbarBinding;
  }
}
