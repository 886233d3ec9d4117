/*
 * Declares the abstract binding for a multi-part policy form. It holds two sets of public final
 * view fields. The first set has generic positional names and is marked @NonNull. The second set
 * has no annotation and is named after form parts such as nominee, guardian, appointee, GST,
 * address, income and the recommended plan. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, fills the named set by picking specific parameters, and
 * then fills the generic set from same-named parameters. Every named field except llNomineeDob and
 * llAppointee points at the same object as some generic field, so changing a view through either
 * name affects the one view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public abstract class PolicyListBinding2 extends ViewDataBinding {

   /**
    * Also reachable as btnNext, which is assigned from the same parameter.
    */
   @NonNull
    public final AppCompatTextView titleText;
   /**
    * Also reachable as btnBack.
    */
   @NonNull
    public final AppCompatTextView subtitleText;
   /**
    * The same check box object as cbSameAsPermanent.
    */
   @NonNull
    public final AppCompatCheckBox agreeCheckBox;
   /**
    * cardView1 is also cvNominee, and cardView2 is also llRecommended. Both names refer to one
    * CardView each.
    */
   @NonNull
    public final CardView cardView1;
   @NonNull
    public final CardView cardView2;
   /**
    * Sixteen CustomRelativeLayout fields numbered 1 to 16, interleaved in the signature with three
    * caption text views. Most of them carry a second, named alias: for example detailLayout1 to
    * detailLayout3 are etAddress1 to etAddress3, and detailLayout4 is etAadhaar.
    */
   @NonNull
    public final CustomRelativeLayout detailLayout1;
   @NonNull
    public final CustomRelativeLayout detailLayout2;
   @NonNull
    public final CustomRelativeLayout detailLayout3;
   @NonNull
    public final CustomRelativeLayout detailLayout4;
   @NonNull
    public final CustomRelativeLayout detailLayout5;
   @NonNull
    public final CustomRelativeLayout detailLayout6;
   @NonNull
    public final CustomRelativeLayout detailLayout7;
   /**
    * caption1 to caption3 are the date text views exposed again as tvNomineeDob, tvAppointeeDob
    * and tvGuardianDob respectively.
    */
   @NonNull
    public final AppCompatTextView caption1;
   @NonNull
    public final AppCompatTextView caption2;
   @NonNull
    public final CustomRelativeLayout detailLayout8;
   @NonNull
    public final CustomRelativeLayout detailLayout9;
   @NonNull
    public final CustomRelativeLayout detailLayout10;
   @NonNull
    public final CustomRelativeLayout detailLayout11;
   @NonNull
    public final AppCompatTextView caption3;
   @NonNull
    public final CustomRelativeLayout detailLayout12;
   @NonNull
    public final CustomRelativeLayout detailLayout13;
   @NonNull
    public final CustomRelativeLayout detailLayout14;
   @NonNull
    public final CustomRelativeLayout detailLayout15;
   @NonNull
    public final CustomRelativeLayout detailLayout16;
    /**
     * A nested binding, also stored as layoutPlanSummary. Both fields refer to the same binding
     * object, whose own fields expose the included views.
     */
    @NonNull
    public final HeaderProHealthBinding headerSectionBinding;
   /**
    * The same ImageView as ivRecommendedLogo.
    */
   @NonNull
    public final ImageView logoImage;
   /**
    * Thirteen LinearLayout row fields. Each is also exposed under a section name; for example
    * listRowLayout4 is llGuardian and listRowLayout12 is llLifestyleHabits. Hiding a row through
    * one name hides it under the other.
    */
   @NonNull
    public final LinearLayout listRowLayout1;
   @NonNull
    public final LinearLayout listRowLayout2;
   @NonNull
    public final LinearLayout listRowLayout3;
   @NonNull
    public final LinearLayout listRowLayout4;
   @NonNull
    public final LinearLayout listRowLayout5;
   @NonNull
    public final LinearLayout listRowLayout6;
   @NonNull
    public final LinearLayout listRowLayout7;
   @NonNull
    public final LinearLayout listRowLayout8;
   @NonNull
    public final LinearLayout listRowLayout9;
   @NonNull
    public final LinearLayout listRowLayout10;
   @NonNull
    public final LinearLayout listRowLayout11;
   @NonNull
    public final LinearLayout listRowLayout12;
   @NonNull
    public final LinearLayout listRowLayout13;
   /**
    * infoIcon1 is also ivNomineeArrow and infoIcon2 is also ivPlanArrow.
    */
   @NonNull
    public final MaterialIconView infoIcon1;
   @NonNull
    public final MaterialIconView infoIcon2;
   @NonNull
    public final NestedScrollView scrollView;
   /**
    * Mapped in reverse to the named fields: optionRadio2 becomes cbSocialStatusYes and
    * optionRadio1 becomes cbSocialStatusNo. Code using the numbered names must not assume 1 means
    * yes.
    */
   @NonNull
    public final AppCompatRadioButton optionRadio1;
   @NonNull
    public final AppCompatRadioButton optionRadio2;
   /**
    * Nine RelativeLayout header fields, each doubled by a named alias. For example, headerLayout1
    * is llAnnualIncome, headerLayout8 is rlPlanHeader and headerLayout9 is rlNomineeHeader.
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
   @NonNull
    public final RelativeLayout headerLayout8;
   @NonNull
    public final RelativeLayout headerLayout9;
   /**
    * The same RecyclerView as rvRecommended. Its adapter is supplied by callers.
    */
   @NonNull
    public final RecyclerView optionList;
   /**
    * Thirteen spinners numbered 1 to 13. Their named aliases do not follow numeric order:
    * fieldSpinner3 is spCity, fieldSpinner13 is spState and fieldSpinner1 is spAnnualIncome.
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
    /**
     * A nested app bar binding with no named alias.
     */
    @NonNull
    public final AppBarBinding sectionBinding;
   /**
    * Also exposed as tvRecommendedPremium. It uses the app's CustomeTextView type rather than an
    * AppCompatTextView.
    */
   @NonNull
    public final CustomeTextView wideTextView;
   @NonNull
    public final AppCompatTextView footerText;
    public final LinearLayout llLifestyleHabits;
    public final CustomRelativeLayout etAadhaar;
    public final RelativeLayout llGstStatus;
    public final AppCompatSpinner spGstStatus;
    public final CustomRelativeLayout etGstNumber;
    public final LinearLayout llPreviousPolicy;
    public final CustomRelativeLayout etPreviousPolicy;
    public final RelativeLayout llGstType;
    public final AppCompatSpinner spGstType;
    /**
     * The nominee group: rows, name, relation, date of birth, mobile, salutation and gender. Each
     * field maps to a generic field, except llNomineeDob, whose only reference is this field.
     */
    public final LinearLayout llNomineeRows;
    public final CustomRelativeLayout etNomineeName;
    public final AppCompatSpinner spNomineeRelation;
    public final RelativeLayout llNomineeDob;
    public final AppCompatTextView tvNomineeDob;
    public final CustomRelativeLayout etNomineeMobile;
    public final AppCompatSpinner spNomineeSalutation;
    public final RelativeLayout llNomineeGender;
    public final AppCompatSpinner spNomineeGender;
    /**
     * Guardian, nominee-address, header and navigation aliases follow. btnNext and btnBack are
     * text views, not Button instances.
     */
    public final LinearLayout llGuardian;
    public final CustomRelativeLayout etGuardianName;
    public final AppCompatSpinner spGuardianRelation;
    public final AppCompatTextView tvGuardianDob;
    public final RelativeLayout llGuardianGender;
    public final AppCompatSpinner spGuardianGender;
    public final LinearLayout llNomineeAddress;
    public final AppCompatCheckBox cbSameAsPermanent;
    public final CustomRelativeLayout etAddress1;
    public final CustomRelativeLayout etAddress2;
    public final CustomRelativeLayout etAddress3;
    public final AppCompatSpinner spCity;
    public final AppCompatSpinner spState;
    public final CustomRelativeLayout etPincode;
    public final RelativeLayout rlNomineeHeader;
    public final LinearLayout llNomineeSection;
    public final MaterialIconView ivNomineeArrow;
    public final CardView cvNominee;
    public final AppCompatTextView btnNext;
    public final AppCompatTextView btnBack;
    public final CardView llRecommended;
    public final LinearLayout llOtherDetails;
    public final RelativeLayout llAnnualIncome;
    public final AppCompatSpinner spAnnualIncome;
    public final CustomRelativeLayout etAnnualIncome;
    public final CustomRelativeLayout etEiaNumber;
    public final LinearLayout llSocialStatus;
    public final AppCompatRadioButton cbSocialStatusYes;
    public final AppCompatRadioButton cbSocialStatusNo;
    public final AppCompatSpinner spSocialStatus;
    public final LinearLayout llSingleNominee;
    public final CustomRelativeLayout etNomineeClaim;
    public final LinearLayout llSecondNominee;
    public final CustomRelativeLayout etSecondNomineeName;
    /**
     * llAppointee is set from a LinearLayout parameter that has no generic field. Code that needs
     * that container must use this name.
     */
    public final LinearLayout llAppointee;
    public final CustomRelativeLayout etAppointeeName;
    public final AppCompatSpinner spAppointeeRelation;
    public final AppCompatTextView tvAppointeeDob;
    public final CustomRelativeLayout etAppointeeAddress;
    public final AppCompatSpinner spAppointeeSalutation;
    public final RelativeLayout llGuardianRelation;
    public final RelativeLayout llGuardianDob;
    public final ImageView ivRecommendedLogo;
    public final AppCompatTextView tvRecommendedPlanName;
    public final CustomeTextView tvRecommendedPremium;
    public final RecyclerView rvRecommended;
    public final HeaderProHealthBinding layoutPlanSummary;
    public final RelativeLayout rlPlanHeader;
    public final MaterialIconView ivPlanArrow;
    public final LinearLayout llPlanDetails;

    // Constructor
    protected PolicyListBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleText, AppCompatTextView detailText1, AppCompatTextView subtitleText
        , AppCompatTextView detailText2, AppCompatCheckBox agreeCheckBox, CardView cardView1
        , CardView cardView2, CustomRelativeLayout detailLayout1, CustomRelativeLayout detailLayout2
        , CustomRelativeLayout detailLayout3, CustomRelativeLayout detailLayout4
        , CustomRelativeLayout detailLayout5, CustomRelativeLayout detailLayout6
        , CustomRelativeLayout detailLayout7, AppCompatTextView caption1, AppCompatTextView caption2
        , CustomRelativeLayout detailLayout8, CustomRelativeLayout detailLayout9
        , CustomRelativeLayout detailLayout10, CustomRelativeLayout detailLayout11
        , AppCompatTextView caption3, CustomRelativeLayout detailLayout12
        , CustomRelativeLayout detailLayout13, CustomRelativeLayout detailLayout14
        , CustomRelativeLayout detailLayout15, CustomRelativeLayout detailLayout16
        , HeaderProHealthBinding headerSectionBinding, ImageView logoImage
        , LinearLayout linearLayout11, LinearLayout listRowLayout1, LinearLayout listRowLayout2
        , LinearLayout listRowLayout3, LinearLayout linearLayout15, LinearLayout listRowLayout4
        , LinearLayout listRowLayout5, LinearLayout listRowLayout6, LinearLayout listRowLayout7
        , LinearLayout listRowLayout8, LinearLayout listRowLayout9, LinearLayout listRowLayout10
        , LinearLayout linearLayout23, LinearLayout listRowLayout11
        , LinearLayout listRowLayout12, LinearLayout listRowLayout13, LinearLayout linearLayout24
        , MaterialIconView infoIcon1, MaterialIconView infoIcon2, NestedScrollView scrollView
        , AppCompatRadioButton optionRadio1, AppCompatRadioButton optionRadio2
        , RelativeLayout headerLayout1, RelativeLayout relativeLayout25
        , RelativeLayout relativeLayout26, RelativeLayout headerLayout2, RelativeLayout headerLayout3
        , RelativeLayout headerLayout4, RelativeLayout headerLayout5, RelativeLayout headerLayout6
        , RelativeLayout headerLayout7, RelativeLayout relativeLayout27
        , RelativeLayout headerLayout8, RelativeLayout relativeLayout28
        , RelativeLayout relativeLayout29, RelativeLayout relativeLayout30
        , RelativeLayout relativeLayout31, RelativeLayout headerLayout9
        , RelativeLayout relativeLayout32, RecyclerView optionList
        , AppCompatSpinner fieldSpinner1, AppCompatSpinner fieldSpinner2
        , AppCompatSpinner fieldSpinner3, AppCompatSpinner fieldSpinner4
        , AppCompatSpinner fieldSpinner5, AppCompatSpinner fieldSpinner6
        , AppCompatSpinner fieldSpinner7, AppCompatSpinner fieldSpinner8
        , AppCompatSpinner fieldSpinner9, AppCompatSpinner fieldSpinner10
        , AppCompatSpinner fieldSpinner11, AppCompatSpinner fieldSpinner12
        , AppCompatSpinner fieldSpinner13, AppBarBinding sectionBinding
        , CustomeTextView wideTextView, AppCompatTextView footerText
        , AppCompatTextView footerText2) {
        super(_bindingComponent, _root, _localFieldCount);
        // The named fields are assigned first from chosen parameters. For example,
        // llLifestyleHabits takes listRowLayout12, so binding.llLifestyleHabits ==
        // binding.listRowLayout12 once construction ends.
        this.llLifestyleHabits = listRowLayout12;
        this.etAadhaar = detailLayout4;
        this.llGstStatus = headerLayout2;
        this.spGstStatus = fieldSpinner7;
        this.etGstNumber = detailLayout11;
        this.llPreviousPolicy = listRowLayout13;
        this.etPreviousPolicy = detailLayout15;
        this.llGstType = headerLayout3;
        this.spGstType = fieldSpinner4;
        this.llNomineeRows = listRowLayout8;
        this.etNomineeName = detailLayout9;
        this.spNomineeRelation = fieldSpinner9;
        // relativeLayout27 is stored only here, so llNomineeDob is the single field that holds it.
        this.llNomineeDob = relativeLayout27;
        this.tvNomineeDob = caption1;
        this.etNomineeMobile = detailLayout16;
        this.spNomineeSalutation = fieldSpinner11;
        this.llNomineeGender = headerLayout4;
        this.spNomineeGender = fieldSpinner5;
        this.llGuardian = listRowLayout4;
        this.etGuardianName = detailLayout12;
        this.spGuardianRelation = fieldSpinner8;
        this.tvGuardianDob = caption3;
        this.llGuardianGender = headerLayout5;
        this.spGuardianGender = fieldSpinner6;
        this.llNomineeAddress = listRowLayout7;
        // cbSameAsPermanent and agreeCheckBox end up as the same object, so a listener set through
        // one name applies to the other.
        this.cbSameAsPermanent = agreeCheckBox;
        this.etAddress1 = detailLayout1;
        this.etAddress2 = detailLayout2;
        this.etAddress3 = detailLayout3;
        this.spCity = fieldSpinner3;
        this.spState = fieldSpinner13;
        this.etPincode = detailLayout14;
        this.rlNomineeHeader = headerLayout9;
        this.llNomineeSection = listRowLayout6;
        this.ivNomineeArrow = infoIcon1;
        this.cvNominee = cardView1;
        this.btnNext = titleText;
        this.btnBack = subtitleText;
        this.llRecommended = cardView2;
        this.llOtherDetails = listRowLayout10;
        this.llAnnualIncome = headerLayout1;
        this.spAnnualIncome = fieldSpinner1;
        this.etAnnualIncome = detailLayout5;
        this.etEiaNumber = detailLayout8;
        this.llSocialStatus = listRowLayout3;
        // The yes/no pairing is reversed against the parameter numbers: the second radio button is
        // yes.
        this.cbSocialStatusYes = optionRadio2;
        this.cbSocialStatusNo = optionRadio1;
        this.spSocialStatus = fieldSpinner2;
        this.llSingleNominee = listRowLayout9;
        this.etNomineeClaim = detailLayout13;
        this.llSecondNominee = listRowLayout1;
        this.etSecondNomineeName = detailLayout7;
        // linearLayout11 is stored only here, under llAppointee.
        this.llAppointee = linearLayout11;
        this.etAppointeeName = detailLayout10;
        this.spAppointeeRelation = fieldSpinner10;
        this.tvAppointeeDob = caption2;
        this.etAppointeeAddress = detailLayout6;
        this.spAppointeeSalutation = fieldSpinner12;
        this.llGuardianRelation = headerLayout7;
        this.llGuardianDob = headerLayout6;
        this.ivRecommendedLogo = logoImage;
        this.tvRecommendedPlanName = footerText;
        this.tvRecommendedPremium = wideTextView;
        this.rvRecommended = optionList;
        // Aliases the nested binding. layoutPlanSummary and headerSectionBinding refer to one
        // object.
        this.layoutPlanSummary = headerSectionBinding;
        this.rlPlanHeader = headerLayout8;
        this.ivPlanArrow = infoIcon2;
        this.llPlanDetails = listRowLayout5;
        // The generic fields are then copied from their same-named parameters. Because the named
        // set above already holds the same objects, the order of these two blocks does not change
        // any result.
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.agreeCheckBox = agreeCheckBox;
        this.cardView1 = cardView1;
        this.cardView2 = cardView2;
        this.detailLayout1 = detailLayout1;
        this.detailLayout2 = detailLayout2;
        this.detailLayout3 = detailLayout3;
        this.detailLayout4 = detailLayout4;
        this.detailLayout5 = detailLayout5;
        this.detailLayout6 = detailLayout6;
        this.detailLayout7 = detailLayout7;
        this.caption1 = caption1;
        this.caption2 = caption2;
        this.detailLayout8 = detailLayout8;
        this.detailLayout9 = detailLayout9;
        this.detailLayout10 = detailLayout10;
        this.detailLayout11 = detailLayout11;
        this.caption3 = caption3;
        this.detailLayout12 = detailLayout12;
        this.detailLayout13 = detailLayout13;
        this.detailLayout14 = detailLayout14;
        this.detailLayout15 = detailLayout15;
        this.detailLayout16 = detailLayout16;
        // The nested binding is stored a second time, now under its generic name.
        this.headerSectionBinding = headerSectionBinding;
        this.logoImage = logoImage;
        this.listRowLayout1 = listRowLayout1;
        this.listRowLayout2 = listRowLayout2;
        this.listRowLayout3 = listRowLayout3;
        this.listRowLayout4 = listRowLayout4;
        this.listRowLayout5 = listRowLayout5;
        this.listRowLayout6 = listRowLayout6;
        this.listRowLayout7 = listRowLayout7;
        this.listRowLayout8 = listRowLayout8;
        this.listRowLayout9 = listRowLayout9;
        this.listRowLayout10 = listRowLayout10;
        this.listRowLayout11 = listRowLayout11;
        this.listRowLayout12 = listRowLayout12;
        this.listRowLayout13 = listRowLayout13;
        this.infoIcon1 = infoIcon1;
        this.infoIcon2 = infoIcon2;
        this.scrollView = scrollView;
        this.optionRadio1 = optionRadio1;
        this.optionRadio2 = optionRadio2;
        this.headerLayout1 = headerLayout1;
        this.headerLayout2 = headerLayout2;
        this.headerLayout3 = headerLayout3;
        this.headerLayout4 = headerLayout4;
        this.headerLayout5 = headerLayout5;
        this.headerLayout6 = headerLayout6;
        this.headerLayout7 = headerLayout7;
        this.headerLayout8 = headerLayout8;
        this.headerLayout9 = headerLayout9;
        this.optionList = optionList;
        // Spinners 1 to 13 are copied in numeric order.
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
        // The nested app bar binding is assigned here; it has no named alias.
        this.sectionBinding = sectionBinding;
        this.wideTextView = wideTextView;
        // footerText ends the assignments and holds the same object as tvRecommendedPlanName.
        this.footerText = footerText;
    }
}
