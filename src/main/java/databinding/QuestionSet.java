/*
 * Connects the views of one long, scrollable form layout to typed fields that the superclass
 * holds, and keeps two included layouts in step with it. A static table gives every captured view
 * and both included layouts a fixed slot in a 139-entry array. The public constructor has the data
 * binding library fill that array from the inflated view tree, and the private constructor casts
 * each slot and hands it to the superclass in parameter order. A long bit mask of dirty flags,
 * guarded by synchronizing on this object, records a full invalidation or a change in local field
 * 0 or 1. executeBindings clears that mask and runs each included binding's pending work, since no
 * expressions of its own are bound.
 */
package databinding;

import android.view.View;

import app.databinding.AppBarBinding;
import app.databinding.PolicyCardBinding3;
import app.databinding.PolicyFormBinding9;

/**
 * Slot numbers tie the static tables, the casts in the private constructor and the dirty-flag bits
 * together, so a change to one needs a matching change in the others.
 */
public class QuestionSet extends PolicyFormBinding9 {

    /**
     * Describes the layouts included under the root view in slot 0, so mapping can create their
     * child bindings in slots 1 and 2.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot its view takes in the bindings array; a view that has neither an
     * id listed here nor a binding tag is not captured at all.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 139 is the slot count, covering slots 0 through 138; it must equal the count passed to
        // mapBindings and stay above the highest slot used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(139);
        // The name, slot and layout arrays are read index by index, so "actionbar_layout" goes to
        // slot 1 and "header_pro_module_term" to slot 2; the constructor casts slot 1 to
        // AppBarBinding and slot 2 to PolicyCardBinding3, so reordering these entries breaks those
        // casts.
        sIncludes.setIncludes(0,
            new String[] {"actionbar_layout", "header_pro_module_term"},
            new int[] {1, 2},
            new int[] {com.fensavo.R.layout.actionbar_layout,
                com.fensavo.R.layout.header_pro_module_term});
        // Slots 3 through 138 are assigned below; each id must be put only once, because a second
        // put for the same id replaces the earlier slot and leaves that slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fensavo.R.id.nscrollView, 3);
        sViewsWithIds.put(com.fensavo.R.id.llRootAddress, 4);
        sViewsWithIds.put(com.fensavo.R.id.rlCommAdd, 5);
        sViewsWithIds.put(com.fensavo.R.id.tvCommAddTitle, 6);
        sViewsWithIds.put(com.fensavo.R.id.mivCommCollapse, 7);
        sViewsWithIds.put(com.fensavo.R.id.llInnerViewComm, 8);
        sViewsWithIds.put(com.fensavo.R.id.etCommMobile, 9);
        sViewsWithIds.put(com.fensavo.R.id.etCommEmail, 10);
        sViewsWithIds.put(com.fensavo.R.id.etAltMobile, 11);
        sViewsWithIds.put(com.fensavo.R.id.etAlterEmail, 12);
        sViewsWithIds.put(com.fensavo.R.id.etCommAdd1, 13);
        sViewsWithIds.put(com.fensavo.R.id.etCommAdd2, 14);
        sViewsWithIds.put(com.fensavo.R.id.etCommAdd3, 15);
        sViewsWithIds.put(com.fensavo.R.id.etLandMark, 16);
        sViewsWithIds.put(com.fensavo.R.id.etCommPincode, 17);
        sViewsWithIds.put(com.fensavo.R.id.rlCommState, 18);
        sViewsWithIds.put(com.fensavo.R.id.spCommState, 19);
        sViewsWithIds.put(com.fensavo.R.id.rlCommCity, 20);
        sViewsWithIds.put(com.fensavo.R.id.spCommCity, 21);
        sViewsWithIds.put(com.fensavo.R.id.rlAreaComm, 22);
        sViewsWithIds.put(com.fensavo.R.id.spCommArea, 23);
        sViewsWithIds.put(com.fensavo.R.id.llPermanentAdd, 24);
        sViewsWithIds.put(com.fensavo.R.id.rlPerAdd, 25);
        sViewsWithIds.put(com.fensavo.R.id.tvTitleAddress, 26);
        sViewsWithIds.put(com.fensavo.R.id.mivCollapseAdd, 27);
        sViewsWithIds.put(com.fensavo.R.id.llInnerViewAdd, 28);
        sViewsWithIds.put(com.fensavo.R.id.cbSameResAdd, 29);
        sViewsWithIds.put(com.fensavo.R.id.llInnerViewAddPerm, 30);
        sViewsWithIds.put(com.fensavo.R.id.etPerAdd1, 31);
        sViewsWithIds.put(com.fensavo.R.id.etPerAdd2, 32);
        sViewsWithIds.put(com.fensavo.R.id.etPerAdd3, 33);
        sViewsWithIds.put(com.fensavo.R.id.etPerLandMark, 34);
        sViewsWithIds.put(com.fensavo.R.id.etPerPincode, 35);
        sViewsWithIds.put(com.fensavo.R.id.rlStateRes, 36);
        sViewsWithIds.put(com.fensavo.R.id.spPerState, 37);
        sViewsWithIds.put(com.fensavo.R.id.rlCityRes, 38);
        sViewsWithIds.put(com.fensavo.R.id.spPerCity, 39);
        sViewsWithIds.put(com.fensavo.R.id.llExternal, 40);
        sViewsWithIds.put(com.fensavo.R.id.llResident, 41);
        sViewsWithIds.put(com.fensavo.R.id.rbYesTIN, 42);
        sViewsWithIds.put(com.fensavo.R.id.rbNoTIN, 43);
        sViewsWithIds.put(com.fensavo.R.id.llTINPAN, 44);
        sViewsWithIds.put(com.fensavo.R.id.rlTIN, 45);
        sViewsWithIds.put(com.fensavo.R.id.spTIN, 46);
        sViewsWithIds.put(com.fensavo.R.id.etTINPAN, 47);
        sViewsWithIds.put(com.fensavo.R.id.llInner, 48);
        sViewsWithIds.put(com.fensavo.R.id.rbYesBirth, 49);
        sViewsWithIds.put(com.fensavo.R.id.rbNoBirth, 50);
        sViewsWithIds.put(com.fensavo.R.id.llBirthCountry, 51);
        sViewsWithIds.put(com.fensavo.R.id.rlCountry, 52);
        sViewsWithIds.put(com.fensavo.R.id.spCountry, 53);
        sViewsWithIds.put(com.fensavo.R.id.etBirthPlace, 54);
        sViewsWithIds.put(com.fensavo.R.id.llUSgreencard, 55);
        sViewsWithIds.put(com.fensavo.R.id.rbYesGreenCard, 56);
        sViewsWithIds.put(com.fensavo.R.id.rbNoGreenCard, 57);
        sViewsWithIds.put(com.fensavo.R.id.llNationResidStatus, 58);
        sViewsWithIds.put(com.fensavo.R.id.rlResidStatus, 59);
        sViewsWithIds.put(com.fensavo.R.id.mivCollapseResidStatus, 60);
        sViewsWithIds.put(com.fensavo.R.id.llNationality, 61);
        sViewsWithIds.put(com.fensavo.R.id.rbIndian, 62);
        sViewsWithIds.put(com.fensavo.R.id.rbNonIndian, 63);
        sViewsWithIds.put(com.fensavo.R.id.llResidenceStatus, 64);
        sViewsWithIds.put(com.fensavo.R.id.rgResIndian, 65);
        sViewsWithIds.put(com.fensavo.R.id.rbResIndian, 66);
        sViewsWithIds.put(com.fensavo.R.id.rbResNonIndian, 67);
        sViewsWithIds.put(com.fensavo.R.id.rlNRIDetails, 68);
        sViewsWithIds.put(com.fensavo.R.id.mivCollapseNRI, 69);
        sViewsWithIds.put(com.fensavo.R.id.llNRIDetails, 70);
        sViewsWithIds.put(com.fensavo.R.id.rlNationalityCountry, 71);
        sViewsWithIds.put(com.fensavo.R.id.spNationalityCountry, 72);
        sViewsWithIds.put(com.fensavo.R.id.rlResidenceCountry, 73);
        sViewsWithIds.put(com.fensavo.R.id.spResidenceCountry, 74);
        sViewsWithIds.put(com.fensavo.R.id.etPassportNo, 75);
        sViewsWithIds.put(com.fensavo.R.id.etPurposeOfStay, 76);
        sViewsWithIds.put(com.fensavo.R.id.etArrivingDate, 77);
        sViewsWithIds.put(com.fensavo.R.id.etLeavingDate, 78);
        sViewsWithIds.put(com.fensavo.R.id.etStayYear, 79);
        sViewsWithIds.put(com.fensavo.R.id.rlStayMonth, 80);
        sViewsWithIds.put(com.fensavo.R.id.spStayMonth, 81);
        sViewsWithIds.put(com.fensavo.R.id.rbNRE, 82);
        sViewsWithIds.put(com.fensavo.R.id.rbNRO, 83);
        sViewsWithIds.put(com.fensavo.R.id.rbNRITravelYes, 84);
        sViewsWithIds.put(com.fensavo.R.id.rbNRITravelNo, 85);
        sViewsWithIds.put(com.fensavo.R.id.etEmployerDetails, 86);
        sViewsWithIds.put(com.fensavo.R.id.etTravelDetails, 87);
        sViewsWithIds.put(com.fensavo.R.id.cbAddTerms, 88);
        sViewsWithIds.put(com.fensavo.R.id.llPerAddIsCorAdd, 89);
        // slot 90, the question's tvLabel, by its tag binding_90: each CustomRelativeLayout's label shares the id
        sViewsWithIds.put(com.fensavo.R.id.rbCurrAddress, 91);
        sViewsWithIds.put(com.fensavo.R.id.rbPermAddress, 92);
        sViewsWithIds.put(com.fensavo.R.id.llExternalEdel, 93);
        sViewsWithIds.put(com.fensavo.R.id.rbTaxResIndiaEdel, 94);
        sViewsWithIds.put(com.fensavo.R.id.rbTaxResNonIndiaEdel, 95);
        sViewsWithIds.put(com.fensavo.R.id.llExternalAegon, 96);
        sViewsWithIds.put(com.fensavo.R.id.llResidenceStatusAegon, 97);
        sViewsWithIds.put(com.fensavo.R.id.rbIndianAegon, 98);
        sViewsWithIds.put(com.fensavo.R.id.rbNRIAegon, 99);
        sViewsWithIds.put(com.fensavo.R.id.rbPIOAegon, 100);
        sViewsWithIds.put(com.fensavo.R.id.rlNRIAegon, 101);
        sViewsWithIds.put(com.fensavo.R.id.rlResidenceCountryAegon, 102);
        sViewsWithIds.put(com.fensavo.R.id.spResCountryAegon, 103);
        sViewsWithIds.put(com.fensavo.R.id.etPassportAegon, 104);
        sViewsWithIds.put(com.fensavo.R.id.rlNationalCountryAegon, 105);
        sViewsWithIds.put(com.fensavo.R.id.spNationalityCountryAegon, 106);
        sViewsWithIds.put(com.fensavo.R.id.etPurposeofStayAegon, 107);
        sViewsWithIds.put(com.fensavo.R.id.etArrivingDateAegon, 108);
        sViewsWithIds.put(com.fensavo.R.id.etLeavingDateAegon, 109);
        sViewsWithIds.put(com.fensavo.R.id.etDateStayAbroadFromAegon, 110);
        sViewsWithIds.put(com.fensavo.R.id.etDateStayAbroadToAegon, 111);
        sViewsWithIds.put(com.fensavo.R.id.etResidentDetailAegon, 112);
        sViewsWithIds.put(com.fensavo.R.id.etFullAddressAbroadAegon, 113);
        sViewsWithIds.put(com.fensavo.R.id.rlPermanentCountryAegon, 114);
        sViewsWithIds.put(com.fensavo.R.id.spPermanentCountryAegon, 115);
        sViewsWithIds.put(com.fensavo.R.id.llDatePermanentAegon, 116);
        sViewsWithIds.put(com.fensavo.R.id.etDateofPermanentResAegon, 117);
        sViewsWithIds.put(com.fensavo.R.id.llTravelDetailsAegon, 118);
        sViewsWithIds.put(com.fensavo.R.id.rbYesTravelDetailsAegon, 119);
        sViewsWithIds.put(com.fensavo.R.id.rbNoTravelDetailsAegon, 120);
        sViewsWithIds.put(com.fensavo.R.id.llTravelerDetailsInflaterView, 121);
        sViewsWithIds.put(com.fensavo.R.id.mivAddTravelData, 122);
        sViewsWithIds.put(com.fensavo.R.id.llAddTravelDetails, 123);
        sViewsWithIds.put(com.fensavo.R.id.llExternalHdfc, 124);
        sViewsWithIds.put(com.fensavo.R.id.rlMaritalStatus, 125);
        sViewsWithIds.put(com.fensavo.R.id.spExpdurofStay, 126);
        sViewsWithIds.put(com.fensavo.R.id.rlPrfdCommMode, 127);
        sViewsWithIds.put(com.fensavo.R.id.spPrfdCommMode, 128);
        sViewsWithIds.put(com.fensavo.R.id.rlPrfdCommLang, 129);
        sViewsWithIds.put(com.fensavo.R.id.spPrfdCommLang, 130);
        sViewsWithIds.put(com.fensavo.R.id.etBirthPlaceHdfc, 131);
        sViewsWithIds.put(com.fensavo.R.id.rbIndianHdfc, 132);
        sViewsWithIds.put(com.fensavo.R.id.rbNonIndianHdfc, 133);
        sViewsWithIds.put(com.fensavo.R.id.rlResidentStatusHdfc, 134);
        sViewsWithIds.put(com.fensavo.R.id.spResidentStatusHdfc, 135);
        sViewsWithIds.put(com.fensavo.R.id.cbAddTermsHdfc, 136);
        sViewsWithIds.put(com.fensavo.R.id.btnPrev, 137);
        // Slot 138 is the last one; a new view needs slot 139 and a slot count of 140 in both the
        // IncludedLayouts size and the mapBindings call.
        sViewsWithIds.put(com.fensavo.R.id.btnNext, 138);
    }
    /**
     * The root LinearLayout from slot 0, the only view this class holds itself; every other view
     * is passed to the superclass.
     */
    private final android.widget.LinearLayout rootLayout;

    /**
     * mapBindings walks the view tree under root once and returns an Object[139] in which each
     * matched view or included binding sits at its slot, and any slot with no match stays null.
     */
    public QuestionSet(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Chaining through this(...) lets the array be built before super(...) runs, since the
        // superclass constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 139, sIncludes, sViewsWithIds));
    }
    private QuestionSet(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable local fields, matching cases 0 and 1 in onFieldChange.
        // Arguments must follow the superclass parameter order exactly, and each slot's view must
        // have the cast type or a subtype; for example slot 138 is passed first as an
        // AppCompatTextView, so if the layout ever held some other widget type there, this line
        // would throw ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatTextView) bindings[138]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[137]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[88]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[136]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[29]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[11]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[12]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[77]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[108]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[54]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[131]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[13]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[14]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[15]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[10]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[9]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[17]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[110]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[111]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[117]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[86]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[113]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[16]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[78]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[109]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[104]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[75]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[31]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[32]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[33]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[34]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[35]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[76]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[107]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[112]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[79]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[47]
            , (com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout) bindings[87]
            , (PolicyCardBinding3) bindings[2]
            , (android.widget.LinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[93]
            , (android.widget.LinearLayout) bindings[124]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[70]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.LinearLayout) bindings[89]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[97]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[118]
            , (android.widget.LinearLayout) bindings[121]
            , (android.widget.LinearLayout) bindings[55]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[122]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[27]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[69]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[60]
            , (net.steamcrafted.materialiconlib.MaterialIconView) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RadioButton) bindings[91]
            , (android.widget.RadioButton) bindings[62]
            , (android.widget.RadioButton) bindings[98]
            , (android.widget.RadioButton) bindings[132]
            , (android.widget.RadioButton) bindings[82]
            , (android.widget.RadioButton) bindings[99]
            , (android.widget.RadioButton) bindings[85]
            , (android.widget.RadioButton) bindings[84]
            , (android.widget.RadioButton) bindings[83]
            , (android.widget.RadioButton) bindings[50]
            , (android.widget.RadioButton) bindings[57]
            , (android.widget.RadioButton) bindings[43]
            , (android.widget.RadioButton) bindings[120]
            , (android.widget.RadioButton) bindings[63]
            , (android.widget.RadioButton) bindings[133]
            , (android.widget.RadioButton) bindings[100]
            , (android.widget.RadioButton) bindings[92]
            , (android.widget.RadioButton) bindings[66]
            , (android.widget.RadioButton) bindings[67]
            , (android.widget.RadioButton) bindings[94]
            , (android.widget.RadioButton) bindings[95]
            , (android.widget.RadioButton) bindings[49]
            , (android.widget.RadioButton) bindings[56]
            , (android.widget.RadioButton) bindings[42]
            , (android.widget.RadioButton) bindings[119]
            , (android.widget.RadioGroup) bindings[65]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[52]
            , (android.widget.RelativeLayout) bindings[125]
            , (android.widget.RelativeLayout) bindings[101]
            , (android.widget.RelativeLayout) bindings[68]
            , (android.widget.RelativeLayout) bindings[105]
            , (android.widget.RelativeLayout) bindings[71]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[114]
            , (android.widget.RelativeLayout) bindings[129]
            , (android.widget.RelativeLayout) bindings[127]
            , (android.widget.RelativeLayout) bindings[59]
            , (android.widget.RelativeLayout) bindings[73]
            , (android.widget.RelativeLayout) bindings[102]
            , (android.widget.RelativeLayout) bindings[134]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[80]
            , (android.widget.RelativeLayout) bindings[45]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[21]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[53]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[126]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[72]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[106]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[39]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[37]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[115]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[130]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[128]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[103]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[74]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[135]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[81]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[46]
            , (AppBarBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[90]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            );
        // Attaches the included binding to this one as its parent, so its rebinds are carried out
        // through this binding's pass instead of on their own.
        setContainedBinding(this.sectionBinding);
        // Assigned only after super(...) returns; the mDirtyFlags initializer also runs at that
        // point, setting every bit.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's plain tag once mapping has placed the view in slot 0.
        this.rootLayout.setTag(null);
        // The second included binding is attached the same way, so both children are under this
        // binding before the first rebind.
        setContainedBinding(this.headerSectionBinding);
        // Stores this binding on the root view, so code holding only the view can look the binding
        // up.
        setRootTag(root);
        // Called last, after every field and both contained bindings are in place, because it
        // touches the children; it also replaces the all-ones mask from the field initializer with
        // 0x4.
        invalidateAll();
    }

    /**
     * Marks everything stale: the own mask becomes exactly 0x4, dropping bits 0 and 1, because the
     * children are invalidated directly just below.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags is done while synchronized on this object, so
        // changes reported from other threads are not lost.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Invalidating the children makes their own next pass redo all of their bindings, which
        // executeBindingsOn then triggers.
        headerSectionBinding.invalidateAll();
        sectionBinding.invalidateAll();
        // Schedules executeBindings for this binding; it is not run on this thread at once.
        requestRebind();
    }

    /**
     * Reports work as pending if any own dirty bit is set or if either included binding reports
     * pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked only after the lock on this object is released, so no child's
        // lock is ever taken while this one is held.
        if (headerSectionBinding.hasPendingBindings()) {
            return true;
        }
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // This layout declares no variables, so none can be set.
        return false;
    }

    /**
     * Invoked by the base class when an observed local field reports a change; ids 0 and 1 are the
     * only ones observed, any other id returns false and schedules nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                return onChangeIncluded(localFieldId, fieldId);
        }
        return false;
    }
    /**
     * Only a change with field id BR._all, which stands for the whole object, counts; any narrower
     * field id returns false, so no dirty bit is set and no rebind follows.
     */
    private boolean onChangeIncluded(int localFieldId, int fieldId) {
        // For example, localFieldId 1 with fieldId BR._all sets bit 1, turning a mask of 0x4 into
        // 0x6, and returns true so the base class requests a rebind.
        if (fieldId == com.fensavo.BR._all) {
            synchronized(this) {
                    // Each local field owns one bit, 0x1 or 0x2, distinct from the 0x4 that
                    // invalidateAll sets.
                    mDirtyFlags |= (1L << localFieldId);
            }
            return true;
        }
        return false;
    }

    /**
     * Runs during a rebind pass; the bits are not examined, because each child decides for itself
     * what it must redo.
     */
    @Override
    protected void executeBindings() {
        // The mask is cleared before the children run, so a change reported while they run sets
        // its bit again and is handled in a later pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the header binding's pending work first and the section binding's second; each
        // child skips the work if it has nothing pending.
        executeBindingsOn(headerSectionBinding);
        executeBindingsOn(sectionBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
