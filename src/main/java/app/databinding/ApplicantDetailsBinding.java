/*
 * Binds a form layout of 135 tracked views to the superclass fields. It uses mapBindings to walk
 * the view tree once, placing each view in a numbered slot found by binding tag or by resource id.
 * It then casts every slot to its widget type and hands them to the superclass, and links two
 * included layouts as child bindings. It has no binding expressions of its own, so the rebind
 * cycle only tracks a dirty flag and forwards work to the two children. Construction ends with
 * invalidateAll, which marks this binding and both children dirty and schedules a rebind.
 * executeBindings then clears the flag and runs each child, and hasPendingBindings stays true
 * while this binding or either child is still dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds no bound variables of its own. The view references live in superclass fields filled by the
 * private constructor, and this class adds only the root layout and the rebind bookkeeping.
 */
public class ApplicantDetailsBinding extends SettingsFormBinding {
  /**
   * Records which included layouts sit under which parent slot. It is built once in the static
   * block and shared by every instance.
   */
  private static final ViewDataBinding.IncludedLayouts INCLUDES;
  /**
   * Maps a view's resource id to its slot in the bindings array, for views that mapBindings finds
   * by id rather than by a binding tag.
   */
  private static final SparseIntArray VIEWS_BY_ID;
  static {
    // The 135 must equal the slot count passed to mapBindings in the public constructor. Slots 0
    // to 134 cover the root, the two includes and the 132 id-mapped views.
    INCLUDES = new ViewDataBinding.IncludedLayouts(135);
    // Under the view in slot 0, the first named layout goes to slot 1 and the second to slot 2.
    // The constructor casts slot 1 to AppBarBinding and slot 2 to ImageCardBinding, so the name,
    // slot and layout arrays must stay in the same order.
    INCLUDES.setIncludes(
        0, new String[] {"actionbar_layout", "header_pro_module_invest"},
        new int[] {1, 2},
        new int[] {com.fensavo.R.layout.actionbar_layout,
            com.fensavo.R.layout.header_pro_module_invest});
    // Each id below takes a distinct slot from 3 upward. Two ids sharing a slot would leave only
    // one of those views reachable. A new view needs the next free slot, and both places that say
    // 135 must grow with it.
    VIEWS_BY_ID = new SparseIntArray();
    // Slot 3 is cast to NestedScrollView in the constructor. Each put here pairs with exactly one
    // cast there, so changing a view's widget type in the layout without changing its cast throws
    // ClassCastException when the binding is built.
    VIEWS_BY_ID.put(com.fensavo.R.id.nscrollView, 3);
    VIEWS_BY_ID.put(com.fensavo.R.id.llRootAddress, 4);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlCommAdd, 5);
    VIEWS_BY_ID.put(com.fensavo.R.id.tvCommAddTitle, 6);
    VIEWS_BY_ID.put(com.fensavo.R.id.mivCommCollapse, 7);
    VIEWS_BY_ID.put(com.fensavo.R.id.llInnerViewComm, 8);
    VIEWS_BY_ID.put(com.fensavo.R.id.etCommMobile, 9);
    VIEWS_BY_ID.put(com.fensavo.R.id.etCommEmail, 10);
    VIEWS_BY_ID.put(com.fensavo.R.id.etAltMobile, 11);
    VIEWS_BY_ID.put(com.fensavo.R.id.etAlterEmail, 12);
    VIEWS_BY_ID.put(com.fensavo.R.id.etCommAdd1, 13);
    VIEWS_BY_ID.put(com.fensavo.R.id.etCommAdd2, 14);
    VIEWS_BY_ID.put(com.fensavo.R.id.etCommAdd3, 15);
    VIEWS_BY_ID.put(com.fensavo.R.id.etCommPincode, 16);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlCommState, 17);
    VIEWS_BY_ID.put(com.fensavo.R.id.spCommState, 18);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlCommCity, 19);
    VIEWS_BY_ID.put(com.fensavo.R.id.spCommCity, 20);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlAreaComm, 21);
    VIEWS_BY_ID.put(com.fensavo.R.id.spCommArea, 22);
    VIEWS_BY_ID.put(com.fensavo.R.id.llPermanentAdd, 23);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlPerAdd, 24);
    VIEWS_BY_ID.put(com.fensavo.R.id.tvTitleAddress, 25);
    VIEWS_BY_ID.put(com.fensavo.R.id.mivCollapseAdd, 26);
    VIEWS_BY_ID.put(com.fensavo.R.id.llInnerViewAdd, 27);
    // Slot 28 is cast to AppCompatCheckBox, while the other ids in this block mostly land on
    // layouts, text holders and spinners.
    VIEWS_BY_ID.put(com.fensavo.R.id.cbSameResAdd, 28);
    VIEWS_BY_ID.put(com.fensavo.R.id.llInnerViewAddPerm, 29);
    VIEWS_BY_ID.put(com.fensavo.R.id.etPerAdd1, 30);
    VIEWS_BY_ID.put(com.fensavo.R.id.etPerAdd2, 31);
    VIEWS_BY_ID.put(com.fensavo.R.id.etPerAdd3, 32);
    VIEWS_BY_ID.put(com.fensavo.R.id.etPerPincode, 33);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlStateRes, 34);
    VIEWS_BY_ID.put(com.fensavo.R.id.spPerState, 35);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlCityRes, 36);
    VIEWS_BY_ID.put(com.fensavo.R.id.spPerCity, 37);
    VIEWS_BY_ID.put(com.fensavo.R.id.llExternal, 38);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbYesTIN, 39);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNoTIN, 40);
    VIEWS_BY_ID.put(com.fensavo.R.id.llTINPAN, 41);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlTIN, 42);
    VIEWS_BY_ID.put(com.fensavo.R.id.spTIN, 43);
    VIEWS_BY_ID.put(com.fensavo.R.id.etTINPAN, 44);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbYesBirth, 45);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNoBirth, 46);
    VIEWS_BY_ID.put(com.fensavo.R.id.llBirthCountry, 47);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlCountry, 48);
    VIEWS_BY_ID.put(com.fensavo.R.id.spCountry, 49);
    VIEWS_BY_ID.put(com.fensavo.R.id.etBirthPlace, 50);
    VIEWS_BY_ID.put(com.fensavo.R.id.llUSgreencard, 51);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbYesGreenCard, 52);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNoGreenCard, 53);
    VIEWS_BY_ID.put(com.fensavo.R.id.llNationResidStatus, 54);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlResidStatus, 55);
    VIEWS_BY_ID.put(com.fensavo.R.id.mivCollapseResidStatus, 56);
    VIEWS_BY_ID.put(com.fensavo.R.id.llNationality, 57);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbIndian, 58);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNonIndian, 59);
    VIEWS_BY_ID.put(com.fensavo.R.id.llResidenceStatus, 60);
    // Slot 61 is the only one cast to RadioGroup. The radio buttons around it each get their own
    // slot and cast, so they stay separately reachable.
    VIEWS_BY_ID.put(com.fensavo.R.id.rgResIndian, 61);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbResIndian, 62);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbResNonIndian, 63);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlNRIDetails, 64);
    VIEWS_BY_ID.put(com.fensavo.R.id.mivCollapseNRI, 65);
    VIEWS_BY_ID.put(com.fensavo.R.id.llNRIDetails, 66);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlNationalityCountry, 67);
    VIEWS_BY_ID.put(com.fensavo.R.id.spNationalityCountry, 68);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlResidenceCountry, 69);
    VIEWS_BY_ID.put(com.fensavo.R.id.spResidenceCountry, 70);
    VIEWS_BY_ID.put(com.fensavo.R.id.etPassportNo, 71);
    VIEWS_BY_ID.put(com.fensavo.R.id.etPurposeOfStay, 72);
    VIEWS_BY_ID.put(com.fensavo.R.id.etArrivingDate, 73);
    VIEWS_BY_ID.put(com.fensavo.R.id.etLeavingDate, 74);
    VIEWS_BY_ID.put(com.fensavo.R.id.etStayYear, 75);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlStayMonth, 76);
    VIEWS_BY_ID.put(com.fensavo.R.id.spStayMonth, 77);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNRE, 78);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNRO, 79);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNRITravelYes, 80);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNRITravelNo, 81);
    VIEWS_BY_ID.put(com.fensavo.R.id.etEmployerDetails, 82);
    VIEWS_BY_ID.put(com.fensavo.R.id.etTravelDetails, 83);
    VIEWS_BY_ID.put(com.fensavo.R.id.cbAddTerms, 84);
    VIEWS_BY_ID.put(com.fensavo.R.id.llPerAddIsCorAdd, 85);
    VIEWS_BY_ID.put(com.fensavo.R.id.tvLabel, 86);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbCurrAddress, 87);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbPermAddress, 88);
    VIEWS_BY_ID.put(com.fensavo.R.id.llExternalEdel, 89);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbTaxResIndiaEdel, 90);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbTaxResNonIndiaEdel, 91);
    VIEWS_BY_ID.put(com.fensavo.R.id.llExternalAegon, 92);
    VIEWS_BY_ID.put(com.fensavo.R.id.llResidenceStatusAegon, 93);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbIndianAegon, 94);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNRIAegon, 95);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbPIOAegon, 96);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlNRIAegon, 97);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlResidenceCountryAegon, 98);
    VIEWS_BY_ID.put(com.fensavo.R.id.spResCountryAegon, 99);
    VIEWS_BY_ID.put(com.fensavo.R.id.etPassportAegon, 100);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlNationalCountryAegon, 101);
    VIEWS_BY_ID.put(com.fensavo.R.id.spNationalityCountryAegon, 102);
    VIEWS_BY_ID.put(com.fensavo.R.id.etPurposeofStayAegon, 103);
    VIEWS_BY_ID.put(com.fensavo.R.id.etArrivingDateAegon, 104);
    VIEWS_BY_ID.put(com.fensavo.R.id.etLeavingDateAegon, 105);
    VIEWS_BY_ID.put(com.fensavo.R.id.etDateStayAbroadFromAegon, 106);
    VIEWS_BY_ID.put(com.fensavo.R.id.etDateStayAbroadToAegon, 107);
    VIEWS_BY_ID.put(com.fensavo.R.id.etResidentDetailAegon, 108);
    VIEWS_BY_ID.put(com.fensavo.R.id.etFullAddressAbroadAegon, 109);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlPermanentCountryAegon, 110);
    VIEWS_BY_ID.put(com.fensavo.R.id.spPermanentCountryAegon, 111);
    VIEWS_BY_ID.put(com.fensavo.R.id.llDatePermanentAegon, 112);
    VIEWS_BY_ID.put(com.fensavo.R.id.etDateofPermanentResAegon, 113);
    VIEWS_BY_ID.put(com.fensavo.R.id.llTravelDetailsAegon, 114);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbYesTravelDetailsAegon, 115);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNoTravelDetailsAegon, 116);
    VIEWS_BY_ID.put(com.fensavo.R.id.llTravelerDetailsInflaterView, 117);
    // Slot 118 is cast to MaterialIconView, like slots 7, 26, 56 and 65.
    VIEWS_BY_ID.put(com.fensavo.R.id.mivAddTravelData, 118);
    VIEWS_BY_ID.put(com.fensavo.R.id.llAddTravelDetails, 119);
    VIEWS_BY_ID.put(com.fensavo.R.id.llExternalHdfc, 120);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlMaritalStatus, 121);
    VIEWS_BY_ID.put(com.fensavo.R.id.spExpdurofStay, 122);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlPrfdCommMode, 123);
    VIEWS_BY_ID.put(com.fensavo.R.id.spPrfdCommMode, 124);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlPrfdCommLang, 125);
    VIEWS_BY_ID.put(com.fensavo.R.id.spPrfdCommLang, 126);
    VIEWS_BY_ID.put(com.fensavo.R.id.etBirthPlaceHdfc, 127);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbIndianHdfc, 128);
    VIEWS_BY_ID.put(com.fensavo.R.id.rbNonIndianHdfc, 129);
    VIEWS_BY_ID.put(com.fensavo.R.id.rlResidentStatusHdfc, 130);
    VIEWS_BY_ID.put(com.fensavo.R.id.spResidentStatusHdfc, 131);
    VIEWS_BY_ID.put(com.fensavo.R.id.cbAddTermsHdfc, 132);
    // btnPrev takes slot 133 and btnNext slot 134, yet the constructor passes slot 134 before slot
    // 133. The superclass argument order, not the slot order, decides which field gets which view.
    VIEWS_BY_ID.put(com.fensavo.R.id.btnPrev, 133);
    VIEWS_BY_ID.put(com.fensavo.R.id.btnNext, 134);
  }
  // pending rebind flags; all set until the first bind
  private long mDirtyFlags = -1L;
  // views
  private final android.widget.LinearLayout rootLayout;

  /**
   * Entry point at inflation. mapBindings returns a 135-slot array that the private constructor
   * unpacks at once, so the array is not kept.
   */
  public ApplicantDetailsBinding(DataBindingComponent bindingComponent, View root) {
    // INCLUDES and VIEWS_BY_ID are complete before any instance exists, because class
    // initialization runs the static block first.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 135, INCLUDES, VIEWS_BY_ID));
  }
  /**
   * The casts follow the superclass constructor's parameter order and are unrelated to slot
   * numbers. For example, the first argument is slot 134 and the third is slot 84.
   */
  private ApplicantDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // If an id is not found in the tree, its slot stays null, and the cast passes that null on to
    // the matching superclass field.
    super(bindingComponent, root, 2
        , (androidx.appcompat.widget.AppCompatTextView) bindings[134]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[133]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[84]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[132]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[28]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[11]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[12]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[73]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[104]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[50]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[127]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[13]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[14]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[15]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[10]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[9]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[16]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[106]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[107]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[113]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[82]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[109]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[74]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[105]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[100]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[71]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[30]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[31]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[32]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[33]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[72]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[103]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[108]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[75]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[44]
        , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[83]
        , (app.databinding.ImageCardBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[119]
        , (android.widget.LinearLayout) bindings[47]
        , (android.widget.LinearLayout) bindings[112]
        , (android.widget.LinearLayout) bindings[38]
        , (android.widget.LinearLayout) bindings[92]
        , (android.widget.LinearLayout) bindings[89]
        , (android.widget.LinearLayout) bindings[120]
        , (android.widget.LinearLayout) bindings[27]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[66]
        , (android.widget.LinearLayout) bindings[54]
        , (android.widget.LinearLayout) bindings[57]
        , (android.widget.LinearLayout) bindings[85]
        , (android.widget.LinearLayout) bindings[23]
        , (android.widget.LinearLayout) bindings[60]
        , (android.widget.LinearLayout) bindings[93]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[41]
        , (android.widget.LinearLayout) bindings[114]
        , (android.widget.LinearLayout) bindings[117]
        , (android.widget.LinearLayout) bindings[51]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[118]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[26]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[65]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[56]
        , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[7]
        , (androidx.core.widget.NestedScrollView) bindings[3]
        , (android.widget.RadioButton) bindings[87]
        , (android.widget.RadioButton) bindings[58]
        , (android.widget.RadioButton) bindings[94]
        , (android.widget.RadioButton) bindings[128]
        , (android.widget.RadioButton) bindings[78]
        , (android.widget.RadioButton) bindings[95]
        , (android.widget.RadioButton) bindings[81]
        , (android.widget.RadioButton) bindings[80]
        , (android.widget.RadioButton) bindings[79]
        , (android.widget.RadioButton) bindings[46]
        , (android.widget.RadioButton) bindings[53]
        , (android.widget.RadioButton) bindings[40]
        , (android.widget.RadioButton) bindings[116]
        , (android.widget.RadioButton) bindings[59]
        , (android.widget.RadioButton) bindings[129]
        , (android.widget.RadioButton) bindings[96]
        , (android.widget.RadioButton) bindings[88]
        , (android.widget.RadioButton) bindings[62]
        , (android.widget.RadioButton) bindings[63]
        , (android.widget.RadioButton) bindings[90]
        , (android.widget.RadioButton) bindings[91]
        , (android.widget.RadioButton) bindings[45]
        , (android.widget.RadioButton) bindings[52]
        , (android.widget.RadioButton) bindings[39]
        , (android.widget.RadioButton) bindings[115]
        , (android.widget.RadioGroup) bindings[61]
        , (android.widget.RelativeLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[36]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.RelativeLayout) bindings[17]
        , (android.widget.RelativeLayout) bindings[48]
        , (android.widget.RelativeLayout) bindings[121]
        , (android.widget.RelativeLayout) bindings[97]
        , (android.widget.RelativeLayout) bindings[64]
        , (android.widget.RelativeLayout) bindings[101]
        , (android.widget.RelativeLayout) bindings[67]
        , (android.widget.RelativeLayout) bindings[24]
        , (android.widget.RelativeLayout) bindings[110]
        , (android.widget.RelativeLayout) bindings[125]
        , (android.widget.RelativeLayout) bindings[123]
        , (android.widget.RelativeLayout) bindings[55]
        , (android.widget.RelativeLayout) bindings[69]
        , (android.widget.RelativeLayout) bindings[98]
        , (android.widget.RelativeLayout) bindings[130]
        , (android.widget.RelativeLayout) bindings[34]
        , (android.widget.RelativeLayout) bindings[76]
        , (android.widget.RelativeLayout) bindings[42]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[20]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[18]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[49]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[122]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[68]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[102]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[37]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[35]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[111]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[126]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[124]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[99]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[70]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[131]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[77]
        , (androidx.appcompat.widget.AppCompatSpinner) bindings[43]
        , (app.databinding.AppBarBinding) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[86]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
        );
    // footerBinding is assigned by the superclass constructor, so this call can only come after
    // super returns. It makes this binding the container of that child, so the child's rebind
    // requests go through this binding.
    setContainedBinding(this.footerBinding);
    // Slot 0 holds the view that INCLUDES names as the parent of both included layouts.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that mapBindings read to locate this view, leaving the tag free for other
    // use.
    this.rootLayout.setTag(null);
    // Links toolbarBinding the same way as footerBinding, again only after super has assigned the
    // field.
    setContainedBinding(this.toolbarBinding);
    // Stores this binding on root as a tag, which is how DataBindingUtil.getBinding(root) can find
    // it later.
    setRootTag(root);
    // Runs last, once every field and child link is in place, because invalidateAll touches both
    // child bindings and schedules a rebind.
    invalidateAll();
  }

  /**
   * Replaces whatever flag value is held, including the initial -1, with 0x4. hasPendingBindings
   * then reports pending work until executeBindings writes 0.
   */
  @Override
  public void invalidateAll() {
    // The lock guards mDirtyFlags, which executeBindings and hasPendingBindings also write or read
    // under the same monitor.
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The children are marked dirty before requestRebind, so the scheduled pass finds their work
    // pending when executeBindingsOn reaches them.
    toolbarBinding.invalidateAll();
    footerBinding.invalidateAll();
    // Schedules executeBindings instead of running it now. The lock has already been released at
    // this point.
    requestRebind();
  }

  /**
   * Clears the flag first under the lock, then runs each child outside it. This binding has no
   * expressions of its own to evaluate.
   */
  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
    // toolbarBinding is always run before footerBinding.
    ViewDataBinding.executeBindingsOn(toolbarBinding);
    ViewDataBinding.executeBindingsOn(footerBinding);
  }

  /**
   * Returns true at the first dirty source it finds, checking its own flag, then toolbarBinding,
   * then footerBinding. For example, right after executeBindings the flag is 0, so the answer
   * depends only on the two children.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value counts, so both the initial -1 and 0x4 report pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // The children are queried after the lock is released, so their checks do not run inside this
    // binding's monitor.
    if (toolbarBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    // Reached only when this binding and both children are clean.
    return false;
  }
}
