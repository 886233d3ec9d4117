/*
 * Holds final, typed references to the views of one large form layout, so screen code can reach
 * each checkbox, radio button, spinner, list, icon and container as a field. Most views are stored
 * under two names: a numbered primary name such as optionCheckBox7 or spinner8, and a descriptive
 * alias such as cbHealthCareWorker or spTerm. Both names point at the same object. The abstract
 * class is only built through its protected constructor, which a subclass calls with the
 * base-class arguments followed by every view in a fixed order. Because the two names share one
 * object, a listener, adapter or visibility change made through either name is seen through the
 * other.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomeTextView;

import net.steamcrafted.materialiconlib.MaterialIconView;

/**
 * Abstract, so instances come from a subclass that calls the constructor below. Every field is
 * final, so the view set is fixed once construction returns.
 */
public abstract class PolicyFormBinding7 extends ViewDataBinding {
  /**
   * Also exposed as btnNext. Both names hold this one AppCompatTextView, so a click listener set
   * through btnNext is the listener of titleText too.
   */
  @NonNull
  public final AppCompatTextView titleText;

  /**
   * All 18 option checkboxes get a descriptive alias in the constructor. For example,
   * optionCheckBox1 is cbNcbPlan, optionCheckBox2 is cbNcb, optionCheckBox7 is cbHealthCareWorker
   * and optionCheckBox18 is cbWorldwideEmergency. The numbering does not follow the alias order,
   * so check the constructor before renaming either side.
   */
  @NonNull
  public final AppCompatCheckBox optionCheckBox1;

  @NonNull
  public final AppCompatCheckBox optionCheckBox2;

  @NonNull
  public final AppCompatCheckBox optionCheckBox3;

  @NonNull
  public final AppCompatCheckBox optionCheckBox4;

  @NonNull
  public final AppCompatCheckBox optionCheckBox5;

  @NonNull
  public final AppCompatCheckBox optionCheckBox6;

  @NonNull
  public final AppCompatCheckBox optionCheckBox7;

  @NonNull
  public final AppCompatCheckBox optionCheckBox8;

  @NonNull
  public final AppCompatCheckBox optionCheckBox9;

  @NonNull
  public final AppCompatCheckBox optionCheckBox10;

  @NonNull
  public final AppCompatCheckBox optionCheckBox11;

  @NonNull
  public final AppCompatCheckBox optionCheckBox12;

  @NonNull
  public final AppCompatCheckBox optionCheckBox13;

  @NonNull
  public final AppCompatCheckBox optionCheckBox14;

  @NonNull
  public final AppCompatCheckBox optionCheckBox15;

  @NonNull
  public final AppCompatCheckBox optionCheckBox16;

  @NonNull
  public final AppCompatCheckBox optionCheckBox17;

  @NonNull
  public final AppCompatCheckBox optionCheckBox18;

  /**
   * Aliased as layoutTerm. Hiding the term card through either name hides this same CardView.
   */
  @NonNull
  public final CardView summaryCard;

  /**
   * The nine sections each have one et alias: sectionLayout1 is etBusiness, 2 is etDesignation, 7
   * is etOtherEducation, 8 is etOtherOccupation and 9 is etPan. The name fields are listed with
   * their own declarations further down.
   */
  @NonNull
  public final CustomRelativeLayout sectionLayout1;

  @NonNull
  public final CustomRelativeLayout sectionLayout2;

  @NonNull
  public final CustomRelativeLayout sectionLayout3;

  @NonNull
  public final CustomRelativeLayout sectionLayout4;

  @NonNull
  public final CustomRelativeLayout sectionLayout5;

  @NonNull
  public final CustomRelativeLayout sectionLayout6;

  @NonNull
  public final CustomRelativeLayout sectionLayout7;

  @NonNull
  public final CustomRelativeLayout sectionLayout8;

  @NonNull
  public final CustomRelativeLayout sectionLayout9;

  /**
   * A HeaderProHealthBinding object rather than a plain view. The same instance is also exposed as
   * layoutPlanSummary.
   */
  @NonNull
  public final HeaderProHealthBinding includedSection;

  /**
   * Each of the 22 row LinearLayouts has exactly one alias. For example, rowLayout1 is
   * layoutAddonCovers, rowLayout10 is layoutProposerDetails, rowLayout14 is layoutTermSpinner,
   * rowLayout15 is layoutTermGrid and rowLayout22 is layoutVoluntaryDeductible. Toggling
   * visibility through an alias toggles the row under its numbered name too.
   */
  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final LinearLayout rowLayout5;

  @NonNull
  public final LinearLayout rowLayout6;

  @NonNull
  public final LinearLayout rowLayout7;

  @NonNull
  public final LinearLayout rowLayout8;

  @NonNull
  public final LinearLayout rowLayout9;

  @NonNull
  public final LinearLayout rowLayout10;

  @NonNull
  public final LinearLayout rowLayout11;

  @NonNull
  public final LinearLayout rowLayout12;

  @NonNull
  public final LinearLayout rowLayout13;

  @NonNull
  public final LinearLayout rowLayout14;

  @NonNull
  public final LinearLayout rowLayout15;

  @NonNull
  public final LinearLayout rowLayout16;

  @NonNull
  public final LinearLayout rowLayout17;

  @NonNull
  public final LinearLayout rowLayout18;

  @NonNull
  public final LinearLayout rowLayout19;

  @NonNull
  public final LinearLayout rowLayout20;

  @NonNull
  public final LinearLayout rowLayout21;

  @NonNull
  public final LinearLayout rowLayout22;

  /**
   * Icons 1 to 5 are, in order, ivExpandArrow, ivAnyRoomInfo, ivZoneInfo, ivSuperNcbInfo and
   * ivReloadInfo.
   */
  @NonNull
  public final MaterialIconView iconView1;

  @NonNull
  public final MaterialIconView iconView2;

  @NonNull
  public final MaterialIconView iconView3;

  @NonNull
  public final MaterialIconView iconView4;

  @NonNull
  public final MaterialIconView iconView5;

  /**
   * The same NestedScrollView as layoutTooltipRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Filled from the constructor parameter radioButton1811; the same button is rbCoverAllChildNo.
   * Among buttons 1 to 18, each yes/no pair puts No on the lower number and Yes on the higher: 1/2
   * cover all child, 4/5 any room, 7/8 wellness, 9/10 ayush, 11/12 worldwide, 13/14 reload, 15/16
   * super NCB and 17/18 unlimited reload.
   */
  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  /**
   * An AppCompat type, unlike most of its neighbours. Buttons 3, 20, 19 and 6 are rbRoomTypeOne to
   * rbRoomTypeFour, in that order.
   */
  @NonNull
  public final AppCompatRadioButton radioButton3;

  @NonNull
  public final RadioButton radioButton4;

  @NonNull
  public final RadioButton radioButton5;

  @NonNull
  public final AppCompatRadioButton radioButton6;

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
   * Buttons 19 to 23 are all AppCompatRadioButton. Buttons 21, 23 and 22 are rbZoneOne, rbZoneTwo
   * and rbZoneThree, so the zone order is not the number order.
   */
  @NonNull
  public final AppCompatRadioButton radioButton19;

  @NonNull
  public final AppCompatRadioButton radioButton20;

  @NonNull
  public final AppCompatRadioButton radioButton21;

  @NonNull
  public final AppCompatRadioButton radioButton22;

  @NonNull
  public final AppCompatRadioButton radioButton23;

  /**
   * Aliased as rgAddonOptions; radioGroup2 is rgRoomTypes.
   */
  @NonNull
  public final RadioGroup radioGroup1;

  @NonNull
  public final RadioGroup radioGroup2;

  /**
   * The panels come from differently named parameters. panelLayout1 is statusLayout711 (alias
   * layoutEducation), 2 is maritalStatusLayout (layoutMaritalStatus), 3 is typeSearchLayout
   * (layoutOccupation), 4 is doctorLayout (layoutOtherOccupation), 6 is doctorfacilitylayout
   * (layoutTpa) and 7 is medicalLayout (layoutProposerHeader). panelLayout5, from
   * doctorpracticelayout, has no alias.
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

  /**
   * The parameter recyclerView711 becomes recyclerView1 and rvAddons, recyclerView becomes
   * recyclerView2 and rvRiders, and combinePolicyrecyclerView becomes recyclerView3 and rvTerms.
   * An adapter set through either name is the one adapter of that list.
   */
  @NonNull
  public final RecyclerView recyclerView1;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * The spinners map as follows: 1 is spCbbDiscount (from parameter spinner711), 2
   * spVoluntaryDeductible, 3 spEducation, 4 spMaritalStatus, 5 spOpdCover, 6 spOccupation, 7
   * spOtherOccupation, 8 spTerm, 9 spSalutation and 10 spTpa.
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

  /**
   * An AppBarBinding object kept only under this name; no alias field refers to it.
   */
  @NonNull
  public final AppBarBinding contentBinding;

  /**
   * label1, label2 and label3 are tvNote, tvDiscountPercent and tvProposerTitle. customText1 and
   * customText2 below are tvOldPremium and tvTotalPremium.
   */
  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final CustomeTextView customText1;

  @NonNull
  public final CustomeTextView customText2;

  @NonNull
  public final AppCompatTextView label3;
    public final CustomRelativeLayout etPan;
    public final AppCompatTextView btnNext;
    public final MaterialIconView ivZoneInfo;
    public final LinearLayout layoutTermSpinner;
    public final AppCompatSpinner spTerm;
    public final LinearLayout layoutTermGrid;
    public final RecyclerView rvTerms;
    public final CardView layoutTerm;
    public final RadioGroup rgRoomTypes;
    public final LinearLayout layoutRoomOptions;
    public final LinearLayout layoutRoomType;
    /**
     * The four room type aliases are radioButton3, radioButton20, radioButton19 and radioButton6,
     * in order.
     */
    public final AppCompatRadioButton rbRoomTypeOne;
    public final AppCompatRadioButton rbRoomTypeTwo;
    public final AppCompatRadioButton rbRoomTypeThree;
    public final AppCompatRadioButton rbRoomTypeFour;
    public final CustomeTextView tvOldPremium;
    public final LinearLayout layoutTermDiscount;
    public final AppCompatTextView tvDiscountPercent;
    public final HeaderProHealthBinding layoutPlanSummary;
    public final CustomeTextView tvTotalPremium;
    public final LinearLayout layoutHealthCareWorker;
    public final AppCompatCheckBox cbHealthCareWorker;
    /**
     * The yes/no aliases from here to rbCoverAllChildNo follow the primary numbering, with Yes on
     * the higher number. For example, rbSuperNcbYes is radioButton16 and rbSuperNcbNo is
     * radioButton15.
     */
    public final RadioButton rbSuperNcbYes;
    public final RadioButton rbSuperNcbNo;
    public final RadioButton rbUnlimitedReloadYes;
    public final RadioButton rbUnlimitedReloadNo;
    public final RadioButton rbAnyRoomYes;
    public final RadioButton rbAnyRoomNo;
    public final RadioButton rbReloadYes;
    public final RadioButton rbReloadNo;
    public final RadioButton rbWellnessYes;
    public final RadioButton rbWellnessNo;
    public final RadioButton rbAyushYes;
    public final RadioButton rbAyushNo;
    public final RadioButton rbWorldwideYes;
    public final RadioButton rbWorldwideNo;
    public final RadioButton rbCoverAllChildYes;
    public final RadioButton rbCoverAllChildNo;
    public final LinearLayout layoutCoverAllChild;
    public final AppCompatSpinner spMaritalStatus;
    public final RelativeLayout layoutMaritalStatus;
    public final LinearLayout layoutAddonCovers;
    /**
     * The cb aliases map to optionCheckBox numbers out of order: cbNcb 2, cbSmartSelect 4,
     * cbAnyRoomUpgrade 3, cbEverydayCare 11, cbAirAmbulance 5, cbCareShield 6, cbDailyAllowance 9,
     * cbCoPaymentWaiver 8, cbOpdCare 15, cbReductionPed 16 and cbAddon 13.
     */
    public final AppCompatCheckBox cbNcb;
    public final AppCompatCheckBox cbSmartSelect;
    public final AppCompatCheckBox cbAnyRoomUpgrade;
    public final AppCompatCheckBox cbEverydayCare;
    public final AppCompatCheckBox cbAirAmbulance;
    public final AppCompatCheckBox cbCareShield;
    public final AppCompatCheckBox cbDailyAllowance;
    public final AppCompatCheckBox cbCoPaymentWaiver;
    public final AppCompatCheckBox cbOpdCare;
    public final AppCompatCheckBox cbReductionPed;
    public final AppCompatCheckBox cbAddon;
    public final RadioGroup rgAddonOptions;
    public final LinearLayout layoutNcbPlan;
    public final AppCompatCheckBox cbNcbPlan;
    public final LinearLayout layoutOptionalCovers;
    public final LinearLayout layoutTopupCovers;
    public final AppCompatSpinner spOpdCover;
    public final LinearLayout layoutOpdCover;
    public final LinearLayout layoutVoluntaryDeductible;
    public final AppCompatSpinner spVoluntaryDeductible;
    public final LinearLayout layoutZoneType;
    public final AppCompatRadioButton rbZoneOne;
    public final AppCompatRadioButton rbZoneTwo;
    public final AppCompatRadioButton rbZoneThree;
    public final NestedScrollView layoutTooltipRoot;
    public final MaterialIconView ivSuperNcbInfo;
    public final MaterialIconView ivReloadInfo;
    public final MaterialIconView ivAnyRoomInfo;
    public final LinearLayout layoutAddons;
    public final RecyclerView rvAddons;
    public final LinearLayout layoutCbbDiscount;
    public final AppCompatSpinner spCbbDiscount;
    public final LinearLayout layoutRiders;
    public final RecyclerView rvRiders;
    public final LinearLayout layoutAddonOptions;
    public final LinearLayout layoutAddonCheckboxes;
    public final LinearLayout layoutGoGreen;
    public final AppCompatCheckBox cbGoGreen;
    public final LinearLayout layoutExtraCovers;
    public final AppCompatCheckBox cbHospitalCash;
    public final AppCompatCheckBox cbSupremePlus;
    public final AppCompatCheckBox cbElitePlus;
    public final AppCompatCheckBox cbWorldwideEmergency;
    /**
     * etFirstName, etMiddleName and etLastName are sectionLayout4, 6 and 5, and etDob is
     * sectionLayout3. Editing the middle name therefore goes through sectionLayout6, not
     * sectionLayout5.
     */
    public final CustomRelativeLayout etFirstName;
    public final CustomRelativeLayout etMiddleName;
    public final CustomRelativeLayout etLastName;
    public final CustomRelativeLayout etDob;
    /**
     * Set from the parameter proposerTitle, which fills no primary field. This is the only name
     * for that text view.
     */
    public final AppCompatTextView tvPanError;
    public final RelativeLayout layoutOccupation;
    public final AppCompatSpinner spOccupation;
    public final CustomRelativeLayout etOtherOccupation;
    public final RelativeLayout layoutOtherOccupation;
    public final AppCompatSpinner spOtherOccupation;
    public final RelativeLayout layoutEducation;
    public final AppCompatSpinner spEducation;
    public final CustomRelativeLayout etOtherEducation;
    public final CustomRelativeLayout etDesignation;
    public final CustomRelativeLayout etBusiness;
    public final RelativeLayout layoutTpa;
    public final AppCompatSpinner spTpa;
    public final AppCompatSpinner spSalutation;
    public final RelativeLayout layoutProposerHeader;
    public final LinearLayout layoutProposerDetails;
    public final MaterialIconView ivExpandArrow;
    public final AppCompatTextView tvProposerTitle;
    public final AppCompatTextView tvNote;

  /**
   * A subclass must pass the views in exactly this positional order. Many adjacent parameters
   * share a type, so swapping two LinearLayouts or two spinners still compiles but binds the wrong
   * view under both its primary and its alias name.
   */
  protected PolicyFormBinding7(@NonNull final Object _bindingComponent, @NonNull final View _root,
      final int _localFieldCount, @NonNull final AppCompatTextView titleText,
      @NonNull final AppCompatCheckBox optionCheckBox1,
      @NonNull final AppCompatCheckBox optionCheckBox2,
      @NonNull final AppCompatCheckBox optionCheckBox3,
      @NonNull final AppCompatCheckBox optionCheckBox4,
      @NonNull final AppCompatCheckBox optionCheckBox5,
      @NonNull final AppCompatCheckBox optionCheckBox6,
      @NonNull final AppCompatCheckBox optionCheckBox7,
      @NonNull final AppCompatCheckBox optionCheckBox8,
      @NonNull final AppCompatCheckBox optionCheckBox9,
      @NonNull final AppCompatCheckBox optionCheckBox10,
      @NonNull final AppCompatCheckBox optionCheckBox11,
      @NonNull final AppCompatCheckBox optionCheckBox12,
      @NonNull final AppCompatCheckBox optionCheckBox13,
      @NonNull final AppCompatCheckBox optionCheckBox14,
      @NonNull final AppCompatCheckBox optionCheckBox15,
      @NonNull final AppCompatCheckBox optionCheckBox16,
      @NonNull final AppCompatCheckBox optionCheckBox17,
      @NonNull final AppCompatCheckBox optionCheckBox18, @NonNull final CardView summaryCard,
      @NonNull final CardView panelLayout711, @NonNull final CustomRelativeLayout sectionLayout1,
      @NonNull final CustomRelativeLayout sectionLayout2,
      @NonNull final CustomRelativeLayout sectionLayout3,
      @NonNull final CustomRelativeLayout sectionLayout4,
      @NonNull final CustomRelativeLayout sectionLayout5,
      @NonNull final CustomRelativeLayout sectionLayout6,
      @NonNull final CustomRelativeLayout sectionLayout7,
      @NonNull final CustomRelativeLayout sectionLayout8,
      @NonNull final CustomRelativeLayout sectionLayout9,
      @NonNull final HeaderProHealthBinding includedSection, @NonNull final LinearLayout rowLayout1,
      @NonNull final LinearLayout rowLayout2, @NonNull final LinearLayout rowLayout3,
      @NonNull final LinearLayout rowLayout4, @NonNull final LinearLayout rowLayout5,
      @NonNull final LinearLayout rowLayout6, @NonNull final LinearLayout rowLayout7,
      @NonNull final LinearLayout rowLayout8, @NonNull final LinearLayout rowLayout9,
      @NonNull final LinearLayout rowLayout10, @NonNull final LinearLayout rowLayout11,
      @NonNull final LinearLayout rowLayout12, @NonNull final LinearLayout rowLayout13,
      @NonNull final LinearLayout rowLayout14, @NonNull final LinearLayout rowLayout15,
      @NonNull final LinearLayout extraRowLayout,
      @NonNull final LinearLayout rowLayout16, @NonNull final LinearLayout rowLayout17,
      @NonNull final LinearLayout rowLayout18, @NonNull final LinearLayout rowLayout19,
      @NonNull final LinearLayout rowLayout20, @NonNull final LinearLayout rowLayout21,
      @NonNull final LinearLayout rowLayout22, @NonNull final MaterialIconView iconView1,
      @NonNull final MaterialIconView iconView2, @NonNull final MaterialIconView iconView3,
      @NonNull final MaterialIconView iconView4, @NonNull final MaterialIconView iconView5,
      @NonNull final NestedScrollView scrollView, @NonNull final RadioButton radioButton1811,
      @NonNull final RadioButton radioButton2, @NonNull final AppCompatRadioButton radioButton3,
      @NonNull final RadioButton radioButton4, @NonNull final RadioButton radioButton5,
      @NonNull final AppCompatRadioButton radioButton6, @NonNull final RadioButton radioButton7,
      @NonNull final RadioButton radioButton8, @NonNull final RadioButton radioButton9,
      @NonNull final RadioButton radioButton10, @NonNull final RadioButton radioButton11,
      @NonNull final RadioButton radioButton12, @NonNull final RadioButton radioButton13,
      @NonNull final RadioButton radioButton14, @NonNull final RadioButton radioButton15,
      @NonNull final RadioButton radioButton16, @NonNull final RadioButton radioButton17,
      @NonNull final RadioButton radioButton18, @NonNull final AppCompatRadioButton radioButton19,
      @NonNull final AppCompatRadioButton radioButton20,
      @NonNull final AppCompatRadioButton radioButton21,
      @NonNull final AppCompatRadioButton radioButton22,
      @NonNull final AppCompatRadioButton radioButton23, @NonNull final RadioGroup radioGroup1,
      @NonNull final RadioGroup radioGroup2, @NonNull final RelativeLayout statusLayout711,
      @NonNull final RelativeLayout maritalStatusLayout,
      @NonNull final RelativeLayout typeSearchLayout, @NonNull final RelativeLayout doctorLayout,
      @NonNull final RelativeLayout doctorpracticelayout,
      @NonNull final RelativeLayout doctorfacilitylayout,
      @NonNull final RelativeLayout medicalLayout, @NonNull final RecyclerView recyclerView711,
      @NonNull final RecyclerView recyclerView,
      @NonNull final RecyclerView combinePolicyrecyclerView,
      @NonNull final AppCompatSpinner spinner711, @NonNull final AppCompatSpinner spinner2,
      @NonNull final AppCompatSpinner spinner3, @NonNull final AppCompatSpinner spinner4,
      @NonNull final AppCompatSpinner spinner5, @NonNull final AppCompatSpinner spinner6,
      @NonNull final AppCompatSpinner spinner7, @NonNull final AppCompatSpinner spinner8,
      @NonNull final AppCompatSpinner spinner9, @NonNull final AppCompatSpinner spinner10,
      @NonNull final AppBarBinding contentBinding, @NonNull final AppCompatTextView label1,
      @NonNull final AppCompatTextView label2, @NonNull final CustomeTextView customText1,
      @NonNull final CustomeTextView customText2, @NonNull final AppCompatTextView proposerTitle,
      @NonNull final AppCompatTextView label3) {
    // Java requires the ViewDataBinding constructor to run first. It receives the binding
    // component, the root view and the count of local observable fields; the view parameters are
    // stored only after it returns.
    super(_bindingComponent, _root, _localFieldCount);
        // The alias assignments read constructor parameters, not the primary fields, so their
        // order relative to the primary assignments below does not matter. For example, etPan and
        // sectionLayout9 both receive the one sectionLayout9 argument.
        this.etPan = sectionLayout9;
        this.btnNext = titleText;
        this.ivZoneInfo = iconView3;
        this.layoutTermSpinner = rowLayout14;
        this.spTerm = spinner8;
        this.layoutTermGrid = rowLayout15;
        this.rvTerms = combinePolicyrecyclerView;
        this.layoutTerm = summaryCard;
        this.rgRoomTypes = radioGroup2;
        this.layoutRoomOptions = rowLayout19;
        this.layoutRoomType = rowLayout16;
        this.rbRoomTypeOne = radioButton3;
        this.rbRoomTypeTwo = radioButton20;
        this.rbRoomTypeThree = radioButton19;
        this.rbRoomTypeFour = radioButton6;
        this.tvOldPremium = customText1;
        this.layoutTermDiscount = rowLayout8;
        this.tvDiscountPercent = label2;
        this.layoutPlanSummary = includedSection;
        this.tvTotalPremium = customText2;
        this.layoutHealthCareWorker = rowLayout4;
        this.cbHealthCareWorker = optionCheckBox7;
        this.rbSuperNcbYes = radioButton16;
        this.rbSuperNcbNo = radioButton15;
        this.rbUnlimitedReloadYes = radioButton18;
        this.rbUnlimitedReloadNo = radioButton17;
        this.rbAnyRoomYes = radioButton5;
        this.rbAnyRoomNo = radioButton4;
        this.rbReloadYes = radioButton14;
        this.rbReloadNo = radioButton13;
        this.rbWellnessYes = radioButton8;
        this.rbWellnessNo = radioButton7;
        this.rbAyushYes = radioButton10;
        this.rbAyushNo = radioButton9;
        this.rbWorldwideYes = radioButton12;
        this.rbWorldwideNo = radioButton11;
        this.rbCoverAllChildYes = radioButton2;
        this.rbCoverAllChildNo = radioButton1811;
        this.layoutCoverAllChild = rowLayout21;
        this.spMaritalStatus = spinner4;
        this.layoutMaritalStatus = maritalStatusLayout;
        this.layoutAddonCovers = rowLayout1;
        this.cbNcb = optionCheckBox2;
        this.cbSmartSelect = optionCheckBox4;
        this.cbAnyRoomUpgrade = optionCheckBox3;
        this.cbEverydayCare = optionCheckBox11;
        this.cbAirAmbulance = optionCheckBox5;
        this.cbCareShield = optionCheckBox6;
        this.cbDailyAllowance = optionCheckBox9;
        this.cbCoPaymentWaiver = optionCheckBox8;
        this.cbOpdCare = optionCheckBox15;
        this.cbReductionPed = optionCheckBox16;
        this.cbAddon = optionCheckBox13;
        this.rgAddonOptions = radioGroup1;
        this.layoutNcbPlan = rowLayout2;
        this.cbNcbPlan = optionCheckBox1;
        this.layoutOptionalCovers = rowLayout12;
        this.layoutTopupCovers = rowLayout13;
        this.spOpdCover = spinner5;
        this.layoutOpdCover = rowLayout11;
        this.layoutVoluntaryDeductible = rowLayout22;
        this.spVoluntaryDeductible = spinner2;
        this.layoutZoneType = rowLayout20;
        this.rbZoneOne = radioButton21;
        this.rbZoneTwo = radioButton23;
        this.rbZoneThree = radioButton22;
        this.layoutTooltipRoot = scrollView;
        this.ivSuperNcbInfo = iconView4;
        this.ivReloadInfo = iconView5;
        this.ivAnyRoomInfo = iconView2;
        this.layoutAddons = rowLayout6;
        this.rvAddons = recyclerView711;
        this.layoutCbbDiscount = rowLayout5;
        this.spCbbDiscount = spinner711;
        this.layoutRiders = rowLayout7;
        this.rvRiders = recyclerView;
        this.layoutAddonOptions = rowLayout18;
        this.layoutAddonCheckboxes = rowLayout17;
        this.layoutGoGreen = rowLayout9;
        this.cbGoGreen = optionCheckBox12;
        this.layoutExtraCovers = rowLayout3;
        this.cbHospitalCash = optionCheckBox14;
        this.cbSupremePlus = optionCheckBox17;
        this.cbElitePlus = optionCheckBox10;
        this.cbWorldwideEmergency = optionCheckBox18;
        this.etFirstName = sectionLayout4;
        this.etMiddleName = sectionLayout6;
        this.etLastName = sectionLayout5;
        this.etDob = sectionLayout3;
        this.tvPanError = proposerTitle;
        this.layoutOccupation = typeSearchLayout;
        this.spOccupation = spinner6;
        this.etOtherOccupation = sectionLayout8;
        this.layoutOtherOccupation = doctorLayout;
        this.spOtherOccupation = spinner7;
        this.layoutEducation = statusLayout711;
        this.spEducation = spinner3;
        this.etOtherEducation = sectionLayout7;
        this.etDesignation = sectionLayout2;
        this.etBusiness = sectionLayout1;
        this.layoutTpa = doctorfacilitylayout;
        this.spTpa = spinner10;
        this.spSalutation = spinner9;
        this.layoutProposerHeader = medicalLayout;
        this.layoutProposerDetails = rowLayout10;
        this.ivExpandArrow = iconView1;
        this.tvProposerTitle = label3;
        this.tvNote = label1;
    // Primary assignments. Java requires each final field to be assigned exactly once on every
    // path through the constructor, so removing a field means removing its line here too.
    this.titleText = titleText;
    this.optionCheckBox1 = optionCheckBox1;
    this.optionCheckBox2 = optionCheckBox2;
    this.optionCheckBox3 = optionCheckBox3;
    this.optionCheckBox4 = optionCheckBox4;
    this.optionCheckBox5 = optionCheckBox5;
    this.optionCheckBox6 = optionCheckBox6;
    this.optionCheckBox7 = optionCheckBox7;
    this.optionCheckBox8 = optionCheckBox8;
    this.optionCheckBox9 = optionCheckBox9;
    this.optionCheckBox10 = optionCheckBox10;
    this.optionCheckBox11 = optionCheckBox11;
    this.optionCheckBox12 = optionCheckBox12;
    this.optionCheckBox13 = optionCheckBox13;
    this.optionCheckBox14 = optionCheckBox14;
    this.optionCheckBox15 = optionCheckBox15;
    this.optionCheckBox16 = optionCheckBox16;
    this.optionCheckBox17 = optionCheckBox17;
    this.optionCheckBox18 = optionCheckBox18;
    this.summaryCard = summaryCard;
    this.sectionLayout1 = sectionLayout1;
    this.sectionLayout2 = sectionLayout2;
    this.sectionLayout3 = sectionLayout3;
    this.sectionLayout4 = sectionLayout4;
    this.sectionLayout5 = sectionLayout5;
    this.sectionLayout6 = sectionLayout6;
    this.sectionLayout7 = sectionLayout7;
    this.sectionLayout8 = sectionLayout8;
    this.sectionLayout9 = sectionLayout9;
    this.includedSection = includedSection;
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
    this.rowLayout22 = rowLayout22;
    this.iconView1 = iconView1;
    this.iconView2 = iconView2;
    this.iconView3 = iconView3;
    this.iconView4 = iconView4;
    this.iconView5 = iconView5;
    this.scrollView = scrollView;
    // radioButton1 takes the radioButton1811 argument, the same object already stored as
    // rbCoverAllChildNo.
    this.radioButton1 = radioButton1811;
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
    this.radioButton19 = radioButton19;
    this.radioButton20 = radioButton20;
    this.radioButton21 = radioButton21;
    this.radioButton22 = radioButton22;
    this.radioButton23 = radioButton23;
    this.radioGroup1 = radioGroup1;
    this.radioGroup2 = radioGroup2;
    // panelLayout1 to 7 take the layout parameters in their declaration order, starting with
    // statusLayout711 rather than a parameter named panelLayout1.
    this.panelLayout1 = statusLayout711;
    this.panelLayout2 = maritalStatusLayout;
    this.panelLayout3 = typeSearchLayout;
    this.panelLayout4 = doctorLayout;
    this.panelLayout5 = doctorpracticelayout;
    this.panelLayout6 = doctorfacilitylayout;
    this.panelLayout7 = medicalLayout;
    // Each list is assigned from the same argument as its alias; for example, recyclerView1 and
    // rvAddons both hold recyclerView711.
    this.recyclerView1 = recyclerView711;
    this.recyclerView2 = recyclerView;
    this.recyclerView3 = combinePolicyrecyclerView;
    // spinner1 takes spinner711, the argument spCbbDiscount also received. spinner2 to spinner10
    // match parameters of their own names.
    this.spinner1 = spinner711;
    this.spinner2 = spinner2;
    this.spinner3 = spinner3;
    this.spinner4 = spinner4;
    this.spinner5 = spinner5;
    this.spinner6 = spinner6;
    this.spinner7 = spinner7;
    this.spinner8 = spinner8;
    this.spinner9 = spinner9;
    this.spinner10 = spinner10;
    // The nested AppBarBinding is stored here and nowhere else.
    this.contentBinding = contentBinding;
    this.label1 = label1;
    this.label2 = label2;
    this.customText1 = customText1;
    this.customText2 = customText2;
    this.label3 = label3;
  }
}
