/*
 * Maps Android layout resource ids to the data binding class that wraps an inflated view of each
 * layout. A static table turns every R.layout id into a dense internal number from 1 to 188.
 * getDataBinder looks up that number, reads the root view's tag, and hands off to one of four
 * switch methods, chosen by which block of 50 the number falls in. Each switch case compares the
 * tag with the tag string expected for its layout, and for a few layouts also with a landscape
 * variant, then builds the matching binding or throws. The table is filled once in a static
 * initializer and only read afterwards, and collectDependencies adds one further mapper from the
 * androidx base adapters library.
 */
package com.drateto.fensavo;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fensavo.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.AccessoriesBinding;
import app.databinding.AccessoriesDialogBinding;
import app.databinding.AccessoriesDialogBinding2;
import app.databinding.AddIncludeBindingImpl;
import app.databinding.AddOnesBinding;
import app.databinding.AddressBinding;
import app.databinding.AddressDetailsBinding;
import app.databinding.AddressFormBinding;
import app.databinding.AnnualIncomeBinding;
import app.databinding.AnswerUsersBinding;
import app.databinding.ApplicantDetailsBinding;
import app.databinding.BeneficiaryItemBinding;
import app.databinding.BenefitListBinding;
import app.databinding.BillDetailsBinding;
import app.databinding.BottomSheetBinding;
import app.databinding.BrandFilterRowBindingImpl;
import app.databinding.BusinessDetailsBinding;
import app.databinding.BuyNowBinding;
import app.databinding.CardButtonsBinding;
import app.databinding.CategoryCardBindingImpl;
import app.databinding.CategoryItemBinding;
import app.databinding.CheckBoxRowBinding;
import app.databinding.CheckboxItemBinding;
import app.databinding.CityListCardBinding;
import app.databinding.ClientEmailConfirmBinding;
import app.databinding.CompareMotorPlansBinding;
import app.databinding.CompareMotorResultBinding;
import app.databinding.ComparePlansBinding;
import app.databinding.ConfirmDialogBinding;
import app.databinding.ConsentBinding;
import app.databinding.ConsumptionItemBinding;
import app.databinding.ConsumptionItemBinding2;
import app.databinding.CountryItemBinding;
import app.databinding.CountrySelectBinding;
import app.databinding.CountrySelectBinding2;
import app.databinding.CoverageAmountBinding;
import app.databinding.DataEntryBinding;
import app.databinding.DiagnosisBinding;
import app.databinding.DialogActionsBinding;
import app.databinding.DiseaseDetailBinding;
import app.databinding.DrivePassDialogBinding;
import app.databinding.EditDataBinding;
import app.databinding.FamilyHistoryBinding;
import app.databinding.FamilyMemberBinding;
import app.databinding.FeatureDetailBinding;
import app.databinding.FeatureItemBinding;
import app.databinding.FeatureItemBinding2;
import app.databinding.FeatureTabsBinding;
import app.databinding.FeaturesBinding;
import app.databinding.FeaturesEmptyBinding;
import app.databinding.FilterBinding;
import app.databinding.FilterBinding2;
import app.databinding.FilterPaymentBinding;
import app.databinding.GoalPlanningBinding;
import app.databinding.HabitQuestionBinding;
import app.databinding.HabitQuestionBinding2;
import app.databinding.HospitalInfoBinding;
import app.databinding.HospitalSearchBindingImpl;
import app.databinding.IdvDialogBinding;
import app.databinding.IdvDialogBindingImpl;
import app.databinding.IdvNoteBinding;
import app.databinding.IdvNoteBinding2;
import app.databinding.ImageCardBindingImpl;
import app.databinding.InsuranceTypeTabsBinding;
import app.databinding.InsuredDetailsBinding;
import app.databinding.InsuredDetailsBinding2;
import app.databinding.InsuredMemberBinding;
import app.databinding.InsuredMemberBinding2;
import app.databinding.InsuredMemberDetailBindingImpl;
import app.databinding.InsuredMembersBinding;
import app.databinding.InsuredMembersBinding2;
import app.databinding.InvestBinding;
import app.databinding.InvestDeclarationBinding;
import app.databinding.ItemConsumptionBinding;
import app.databinding.ItemConsumptionBinding2;
import app.databinding.LabelDataBinding2;
import app.databinding.MainQuestionBinding;
import app.databinding.MemberQuestionsBinding;
import app.databinding.MessageDialogBinding;
import app.databinding.MotorPlanBinding;
import app.databinding.MotorPlanListBinding;
import app.databinding.MotorPolicyBinding;
import app.databinding.MotorPolicyFormBinding;
import app.databinding.NcCoverageBinding;
import app.databinding.NoQuestionsBinding;
import app.databinding.NoQuestionsBinding2;
import app.databinding.NomineeAddressBinding;
import app.databinding.NomineeAppointeeBinding;
import app.databinding.NomineeAppointeeBinding2;
import app.databinding.NomineeBinding;
import app.databinding.NomineeBinding2;
import app.databinding.NomineeBinding3;
import app.databinding.NomineeDetailBinding;
import app.databinding.NomineeDetailsBinding;
import app.databinding.NomineeDetailsBinding2;
import app.databinding.NomineeDetailsBindingImpl;
import app.databinding.NomineeFormBinding;
import app.databinding.NomineeFormBinding2;
import app.databinding.NomineeFormBinding3;
import app.databinding.NomineeFormBinding4;
import app.databinding.NomineePepBindingImpl;
import app.databinding.NomineeTermsBindingImpl;
import app.databinding.OtpVerifyBinding;
import app.databinding.PatternLockBinding;
import app.databinding.PatternLockBinding2;
import app.databinding.PaymentModeBinding;
import app.databinding.PaymentWebBinding;
import app.databinding.PayoutAccountBinding;
import app.databinding.PersonalDetailsBinding;
import app.databinding.PersonalHabitBinding;
import app.databinding.PersonalHabitBindingImpl;
import databinding.PlanAccessoriesBinding2;
import app.databinding.PlanCardBinding;
import app.databinding.PlanCardBinding2;
import app.databinding.PlanCardBinding3;
import app.databinding.PlanCardBinding4;
import app.databinding.PlanCardBindingImpl;
import app.databinding.PlanCompareBinding;
import app.databinding.PlanComparisonBinding;
import app.databinding.PlanComparisonBinding2;
import app.databinding.PlanComparisonBinding3;
import app.databinding.PlanDetailBinding2;
import app.databinding.PlanDetailsBinding2;
import app.databinding.PlanItemBinding;
import app.databinding.PlanListBinding;
import app.databinding.PlanListBinding2;
import app.databinding.PlanListBinding3;
import app.databinding.PlanResultBinding;
import app.databinding.PlanSummaryBinding2;
import app.databinding.PlanSummaryBinding3;
import app.databinding.PlanSummaryBinding4;
import app.databinding.PlanSummaryBinding5;
import app.databinding.PlansBinding;
import app.databinding.PolicyCardBinding2;
import app.databinding.PolicyDetailsBinding2;
import app.databinding.PolicyEntryBinding;
import app.databinding.PolicyFormBinding;
import app.databinding.PolicyFormBinding2;
import app.databinding.PolicyTermBinding;
import app.databinding.PolicyTermBinding2;
import app.databinding.PolicyVehicleBinding;
import app.databinding.PolicyVehicleBinding2;
import app.databinding.PolicyWordingBindingImpl;
import app.databinding.PremiumBreakupBinding;
import app.databinding.PremiumDetailBinding;
import app.databinding.PremiumSummaryBinding;
import app.databinding.PreviousPolicyItemBinding;
import app.databinding.PrivacyPolicyBinding;
import app.databinding.PrivacyPolicyBinding2;
import app.databinding.ProHealthFormBinding;
import app.databinding.ProposalDetailsBinding;
import app.databinding.ProposalFormBinding;
import app.databinding.ProposalPremiumBinding;
import app.databinding.QuestionAnswerBinding;
import app.databinding.QuestionAnswerBinding2;
import app.databinding.QuestionBinding;
import databinding.QuestionSet;
import app.databinding.QuestionnaireBinding2;
import app.databinding.QuestionnaireBinding3;
import app.databinding.ReasonQuestionBinding;
import app.databinding.ReportDetailBinding;
import app.databinding.RiderAddonBinding;
import app.databinding.RiderBuyInvestBindingImpl;
import app.databinding.RiderItemBinding;
import app.databinding.RiderSumAssuredBinding;
import app.databinding.RowSubSubInvestQuesBinding;
import app.databinding.RtoNameBinding;
import app.databinding.SearchSpinnerDialogBinding;
import app.databinding.SeparatorBinding;
import app.databinding.SeparatorItemBinding;
import app.databinding.SiChildBinding;
import app.databinding.SortFilterBinding;
import app.databinding.SpinnerRadioBinding;
import app.databinding.StateLabelBinding;
import app.databinding.SubQuestionBinding;
import app.databinding.SubQuestionBinding2;
import app.databinding.SubQuestionBinding3;
import app.databinding.SubQuestionBinding4;
import app.databinding.SubQuestionBinding5;
import app.databinding.SubQuestionBinding6;
import app.databinding.ToolbarBinding;
import app.databinding.TrusteeDetailsBinding;
import app.databinding.TrusteeFormBinding;
import app.databinding.UserTitleCollapseBinding;
import app.databinding.VehicleAddressFormBinding;
import app.databinding.VehicleInfoBinding;
import app.databinding.VisitDetailsBinding;
import app.databinding.VisitorDetailBinding;

/**
 * Implements the androidx DataBinderMapper contract: the two getDataBinder overloads answer with a
 * binding or null, and collectDependencies lists other mappers. All state is static and final, so
 * an instance holds nothing of its own and every instance answers the same way. A layout missing
 * from the table gives null rather than an exception. A listed layout whose view has no tag, or a
 * tag that matches none of its cases, raises an exception instead.
 */
public class DataBinderMapperImpl extends DataBinderMapper {


  /**
   * Internal layout numbers run from 1 without gaps, in the order the layouts are listed. The
   * value 0 is left unused, and that matters: the lookup table returns 0 for an unknown resource
   * id, and getDataBinder treats only values above 0 as known layouts. To add a layout, give it
   * the next free number, add a put for it in the static block, and add a case to the switch whose
   * block of 50 covers that number.
   */
  private static final int LAYOUT_ACTIONBARLAYOUT = 1;
  private static final int LAYOUT_ACTIVITYCARINSURANCE = 2;
  private static final int LAYOUT_ACTIVITYDEALSLIP = 3;
  private static final int LAYOUT_ACTIVITYDEALSLIPDETAIL = 4;
  private static final int LAYOUT_ACTIVITYHEALTHFORM = 5;
  private static final int LAYOUT_ACTIVITYHEALTHPLAN = 6;
  private static final int LAYOUT_ACTIVITYINVESTPLAN = 7;
  private static final int LAYOUT_ACTIVITYINVESTSTEP1 = 8;
  private static final int LAYOUT_ACTIVITYMOTOREDITINFO = 9;
  private static final int LAYOUT_ACTIVITYMOTORPLAN = 10;
  private static final int LAYOUT_ACTIVITYPAINSURANCE = 11;
  private static final int LAYOUT_ACTIVITYPATTERNLOCK = 12;
  private static final int LAYOUT_ACTIVITYPATTERNLOCKPOPUP = 13;
  private static final int LAYOUT_ACTIVITYPAYMENT = 14;
  private static final int LAYOUT_ACTIVITYPLANCOMPARISONINVEST = 15;
  private static final int LAYOUT_ACTIVITYPLANCOMPARISONMOTOR = 16;
  private static final int LAYOUT_ACTIVITYPLANCOMPARISONTW = 17;
  private static final int LAYOUT_ACTIVITYPOSMASTERNEW = 18;
  private static final int LAYOUT_ACTIVITYPROADDRESSTWOWHEELER = 19;
  private static final int LAYOUT_ACTIVITYPROADDRSHEALTH = 20;
  private static final int LAYOUT_ACTIVITYPROADDRSINVEST = 21;
  private static final int LAYOUT_ACTIVITYPROADDRSMOTOR = 22;
  private static final int LAYOUT_ACTIVITYPROADDRSPA = 23;
  private static final int LAYOUT_ACTIVITYPROADDRSTERM = 24;
  private static final int LAYOUT_ACTIVITYPRODETAILSPOLICYTW = 25;
  private static final int LAYOUT_ACTIVITYPROHABITINVEST = 26;
  private static final int LAYOUT_ACTIVITYPROHABITSTERM = 27;
  private static final int LAYOUT_ACTIVITYPROINSINVEST = 28;
  private static final int LAYOUT_ACTIVITYPROINSRDHEALTH = 29;
  private static final int LAYOUT_ACTIVITYPROINSRDPA = 30;
  private static final int LAYOUT_ACTIVITYPROMEDHEALTH = 31;
  private static final int LAYOUT_ACTIVITYPROMEDINVEST = 32;
  private static final int LAYOUT_ACTIVITYPROMEDPA = 33;
  private static final int LAYOUT_ACTIVITYPROMEDTERM = 34;
  private static final int LAYOUT_ACTIVITYPROMEMBERMOTOR = 35;
  private static final int LAYOUT_ACTIVITYPROMEMBERTWOWHEELER = 36;
  private static final int LAYOUT_ACTIVITYPRONOMHEALTH = 37;
  private static final int LAYOUT_ACTIVITYPRONOMINVEST = 38;
  private static final int LAYOUT_ACTIVITYPRONOMMOTOR = 39;
  private static final int LAYOUT_ACTIVITYPRONOMPA = 40;
  private static final int LAYOUT_ACTIVITYPRONOMTERMPLAN = 41;
  private static final int LAYOUT_ACTIVITYPRONOMTW = 42;
  private static final int LAYOUT_ACTIVITYPROPAYOUTINVEST = 43;
  private static final int LAYOUT_ACTIVITYPROPOLICYMOTOR = 44;
  private static final int LAYOUT_ACTIVITYPROPRODETPA = 45;
  private static final int LAYOUT_ACTIVITYPROPROHEALTH = 46;
  private static final int LAYOUT_ACTIVITYPROPROINVEST = 47;
  private static final int LAYOUT_ACTIVITYPROPROTERMS = 48;
  private static final int LAYOUT_ACTIVITYTERMLIFEFORM = 49;
  /**
   * Number 50 is the last id of the first block. (50 - 1) / 50 = 0, so it is still handled by
   * createBindingGroupOne and not by the second method.
   */
  private static final int LAYOUT_ACTIVITYTERMPLAN = 50;
  /**
   * Number 51 opens the second block because (51 - 1) / 50 = 1. Ids 51 through 100 are dispatched
   * to createBindingGroupTwo.
   */
  private static final int LAYOUT_ACTIVITYTRAVELPLAN = 51;
  private static final int LAYOUT_ACTIVITYTWINSURANCE = 52;
  private static final int LAYOUT_ACTIVITYTWOWHEELERPLAN = 53;
  private static final int LAYOUT_ADDONESINCLUDEITEM = 54;
  private static final int LAYOUT_ADDONESITEM = 55;
  private static final int LAYOUT_CUSTOMSPINNERVALUES = 56;
  private static final int LAYOUT_DIALOGCUSTOMSPINNER = 57;
  private static final int LAYOUT_FRAGMENTFEATURE = 58;
  private static final int LAYOUT_HEADERMOTOR = 59;
  private static final int LAYOUT_HEADERPROHEALTH = 60;
  private static final int LAYOUT_HEADERPROMODULE = 61;
  private static final int LAYOUT_HEADERPROMODULEINVEST = 62;
  private static final int LAYOUT_HEADERPROMODULETERM = 63;
  private static final int LAYOUT_HEADERTW = 64;
  private static final int LAYOUT_HEALTHSIPLANMEMBER = 65;
  private static final int LAYOUT_KOTAKMAINACTIVITY = 66;
  private static final int LAYOUT_LAYOUTAEGONNOMTERM = 67;
  private static final int LAYOUT_LAYOUTDECLARATION = 68;
  private static final int LAYOUT_LAYOUTDECLARATIONINVEST = 69;
  private static final int LAYOUT_LAYOUTEDELEXISTINGPOLICY = 70;
  private static final int LAYOUT_LAYOUTEDELNOMINEE = 71;
  private static final int LAYOUT_LAYOUTHDFCNOMTERM = 72;
  private static final int LAYOUT_LAYOUTHDFCNOMINEETERM = 73;
  private static final int LAYOUT_LAYOUTKOTAKNOMINEETERM = 74;
  private static final int LAYOUT_LAYOUTNOMINVESTHDFC = 75;
  private static final int LAYOUT_LAYOUTNOMINVESTICICI = 76;
  private static final int LAYOUT_LAYOUTNOMTERMEDELWEISS = 77;
  private static final int LAYOUT_LAYOUTNOMTERMICICI = 78;
  private static final int LAYOUT_LAYOUTPERSONALHABITTATA = 79;
  private static final int LAYOUT_LAYOUTPERSONALHABITS = 80;
  private static final int LAYOUT_PLANCOMPARISONMAIN = 81;
  private static final int LAYOUT_PLANCOMPARISONTERM = 82;
  private static final int LAYOUT_POPUPCITYSELECTIONNEW = 83;
  private static final int LAYOUT_POPUPCITYSELECTIONNEWDESIGN = 84;
  private static final int LAYOUT_POPUPCOVGAMTSELECTION = 85;
  private static final int LAYOUT_POPUPCPAMOTOR = 86;
  private static final int LAYOUT_POPUPEDITIDV = 87;
  private static final int LAYOUT_POPUPEDITIDVPROPOSAL = 88;
  private static final int LAYOUT_POPUPEMAILSEND = 89;
  private static final int LAYOUT_POPUPFEATURENC = 90;
  private static final int LAYOUT_POPUPHEALTHSUMINSURE = 91;
  private static final int LAYOUT_POPUPHOSPITALLIST = 92;
  private static final int LAYOUT_POPUPINVESTBUYINFO = 93;
  private static final int LAYOUT_POPUPINVESTCONDITIONS = 94;
  private static final int LAYOUT_POPUPKOTAKCPAMSG = 95;
  private static final int LAYOUT_POPUPMOTORPOLICYTYPE = 96;
  private static final int LAYOUT_POPUPMOTORPREM = 97;
  private static final int LAYOUT_POPUPNOTEMOTOR = 98;
  private static final int LAYOUT_POPUPPAYMENTOTP = 99;
  /**
   * Number 100 closes the second block: (100 - 1) / 50 = 1. Renumbering anything around here would
   * move a layout into a different switch method.
   */
  private static final int LAYOUT_POPUPPLANACCESSIESMOTOR = 100;
  /**
   * Number 101 starts the third block because (101 - 1) / 50 = 2. It covers ids 101 through 150,
   * all handled in createBindingGroupThree.
   */
  private static final int LAYOUT_POPUPPLANADDITIONALMOTOR = 101;
  private static final int LAYOUT_POPUPPLANADDONMOTOR = 102;
  private static final int LAYOUT_POPUPPLANADDONMOTORINCLUDED = 103;
  private static final int LAYOUT_POPUPPLANBENEFIT = 104;
  private static final int LAYOUT_POPUPPLANFEATURESCI = 105;
  private static final int LAYOUT_POPUPPLANFEATURESHEALTH = 106;
  private static final int LAYOUT_POPUPPLANFILTER = 107;
  private static final int LAYOUT_POPUPPLANFILTERINVEST = 108;
  private static final int LAYOUT_POPUPPLANFILTERTERM = 109;
  private static final int LAYOUT_POPUPPREMIUMBREAKUP = 110;
  private static final int LAYOUT_POPUPPRODSUITABILITY = 111;
  private static final int LAYOUT_POPUPRIDERBUY = 112;
  private static final int LAYOUT_POPUPRIDERBUYINVEST = 113;
  private static final int LAYOUT_POPUPRIDERSELECTION = 114;
  private static final int LAYOUT_POPUPTERMSCONDITIONS = 115;
  private static final int LAYOUT_POPUPTHIRDPARTY = 116;
  private static final int LAYOUT_POPUPZERODEPACK = 117;
  private static final int LAYOUT_POPUPZONECITY = 118;
  private static final int LAYOUT_ROWADDILAYOUTCIGNA = 119;
  private static final int LAYOUT_ROWADDILAYOUTHEALTH = 120;
  private static final int LAYOUT_ROWADDILAYOUTROYAL = 121;
  private static final int LAYOUT_ROWADDONCHILDBRKUP = 122;
  private static final int LAYOUT_ROWALLPREMIUM = 123;
  private static final int LAYOUT_ROWBUYHEALTHNOMINEE = 124;
  private static final int LAYOUT_ROWCHILDDISCPREM = 125;
  private static final int LAYOUT_ROWCLAIMSUPPORT = 126;
  private static final int LAYOUT_ROWCOMPAREMOTORCOMP = 127;
  private static final int LAYOUT_ROWCOUNTRYITEM = 128;
  private static final int LAYOUT_ROWCUSTOMRELATIVE = 129;
  private static final int LAYOUT_ROWDEALSLIP = 130;
  private static final int LAYOUT_ROWDEALSLIPDETAIL = 131;
  private static final int LAYOUT_ROWDYNAMICADDONCOMPARE = 132;
  private static final int LAYOUT_ROWDYNAMICADDONCOMPARELABEL = 133;
  private static final int LAYOUT_ROWFAMILYEDELWEISSNOMINEE = 134;
  private static final int LAYOUT_ROWFEATURE = 135;
  private static final int LAYOUT_ROWFEATUREINVEST = 136;
  private static final int LAYOUT_ROWFEATURENC = 137;
  private static final int LAYOUT_ROWFEATURETERM = 138;
  private static final int LAYOUT_ROWFILTERBRAND = 139;
  private static final int LAYOUT_ROWFILTERRIDER = 140;
  private static final int LAYOUT_ROWHABITSINVEST = 141;
  private static final int LAYOUT_ROWHABITSINVESTTOBACCO = 142;
  private static final int LAYOUT_ROWHABITSTERM = 143;
  private static final int LAYOUT_ROWHABITSTERMEDEL = 144;
  private static final int LAYOUT_ROWHABITSTERMTOBACCO = 145;
  private static final int LAYOUT_ROWHEALTHINSUREDMEMBER = 146;
  private static final int LAYOUT_ROWHEALTHPLANS = 147;
  private static final int LAYOUT_ROWHOSPITAL = 148;
  private static final int LAYOUT_ROWINVESTAEGONNRIDETAILS = 149;
  /**
   * Number 150 is the last id in the third block, since (150 - 1) / 50 = 2 under integer division.
   */
  private static final int LAYOUT_ROWINVESTBENEDETAIL = 150;
  /**
   * Number 151 opens the fourth block because (151 - 1) / 50 = 3. That block could reach 200, but
   * only 151 through 188 are assigned.
   */
  private static final int LAYOUT_ROWINVESTJOB = 151;
  private static final int LAYOUT_ROWINVESTPLANS = 152;
  private static final int LAYOUT_ROWINVESTPREVPOLICY = 153;
  private static final int LAYOUT_ROWINVESTTRUSTEEDETAIL = 154;
  private static final int LAYOUT_ROWLAYOUTADAPTER = 155;
  private static final int LAYOUT_ROWMAININVESTHABIT = 156;
  private static final int LAYOUT_ROWMAINTERMHABIT = 157;
  private static final int LAYOUT_ROWMANUF = 158;
  private static final int LAYOUT_ROWMOTORINSUREDMEMBER = 159;
  private static final int LAYOUT_ROWMOTORPLAN = 160;
  private static final int LAYOUT_ROWNOMINEEHEALTH = 161;
  private static final int LAYOUT_ROWNOMINEELIBERTY = 162;
  private static final int LAYOUT_ROWPAINSUREDMEMBER = 163;
  private static final int LAYOUT_ROWPAOPTCOVSUB = 164;
  private static final int LAYOUT_ROWPLANCOMPARE = 165;
  private static final int LAYOUT_ROWPROMAINCIQUES = 166;
  private static final int LAYOUT_ROWPROMAINHEALTHQUES = 167;
  private static final int LAYOUT_ROWPROMAININVESTQUES = 168;
  private static final int LAYOUT_ROWPROMAINTERMQUES = 169;
  private static final int LAYOUT_ROWRIDERADDONINVEST = 170;
  private static final int LAYOUT_ROWRIDERADDONPOPUP = 171;
  private static final int LAYOUT_ROWRTO = 172;
  private static final int LAYOUT_ROWSIRECOMMENDED = 173;
  private static final int LAYOUT_ROWSUBHEALTHQUES = 174;
  private static final int LAYOUT_ROWSUBHEALTHQUESDETAIL = 175;
  private static final int LAYOUT_ROWSUBHEALTHQUESINVEST = 176;
  private static final int LAYOUT_ROWSUBINVESTQUESDETAIL = 177;
  private static final int LAYOUT_ROWSUBSUBHEALTHQUES = 178;
  private static final int LAYOUT_ROWSUBSUBINVESTQUES = 179;
  private static final int LAYOUT_ROWSUBSUBTERMQUES = 180;
  private static final int LAYOUT_ROWSUBTERMQUESDETAIL = 181;
  private static final int LAYOUT_ROWTERMACTIVITYEDEL = 182;
  private static final int LAYOUT_ROWTERMAEGONNRIDETAILS = 183;
  private static final int LAYOUT_ROWTERMBENEDETAIL = 184;
  private static final int LAYOUT_ROWTERMJOB = 185;
  private static final int LAYOUT_ROWTERMPLANS = 186;
  private static final int LAYOUT_ROWTERMPREVPOLICY = 187;
  /**
   * Highest number in use. 188 also equals the count of layouts, which is why the table below is
   * created with capacity 188. A new layout would take 189, still in the fourth block since (189 -
   * 1) / 50 = 3. Number 201 would need a fifth switch method and a new branch in getDataBinder, or
   * the view would silently get null.
   */
  private static final int LAYOUT_ROWTERMTRUSTEEDETAIL = 188;
  /**
   * Keys are R.layout resource ids and values are the internal numbers above. SparseIntArray.get
   * returns 0 when a key is absent, which is how both getDataBinder overloads detect a layout this
   * mapper does not cover. The capacity of 188 is sized for the 188 puts that follow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(188);
  static {
    // The static block runs once, when the class is initialized, before any getDataBinder call can
    // read the table. Each resource id should be put only once, because a second put with the same
    // key replaces the earlier number. The puts need not arrive in key order, since SparseIntArray
    // keeps its keys sorted itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.actionbar_layout, LAYOUT_ACTIONBARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_insurance, LAYOUT_ACTIVITYCARINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_slip, LAYOUT_ACTIVITYDEALSLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deal_slip_detail, LAYOUT_ACTIVITYDEALSLIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_form, LAYOUT_ACTIVITYHEALTHFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_health_plan, LAYOUT_ACTIVITYHEALTHPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invest_plan, LAYOUT_ACTIVITYINVESTPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invest_step1, LAYOUT_ACTIVITYINVESTSTEP1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motor_edit_info, LAYOUT_ACTIVITYMOTOREDITINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_motor_plan, LAYOUT_ACTIVITYMOTORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pa_insurance, LAYOUT_ACTIVITYPAINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_lock, LAYOUT_ACTIVITYPATTERNLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pattern_lock_popup, LAYOUT_ACTIVITYPATTERNLOCKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_comparison_invest, LAYOUT_ACTIVITYPLANCOMPARISONINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_comparison_motor, LAYOUT_ACTIVITYPLANCOMPARISONMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_plan_comparison_tw, LAYOUT_ACTIVITYPLANCOMPARISONTW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pos_master_new, LAYOUT_ACTIVITYPOSMASTERNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_address_two_wheeler, LAYOUT_ACTIVITYPROADDRESSTWOWHEELER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_addrs_health, LAYOUT_ACTIVITYPROADDRSHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_addrs_invest, LAYOUT_ACTIVITYPROADDRSINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_addrs_motor, LAYOUT_ACTIVITYPROADDRSMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_addrs_pa, LAYOUT_ACTIVITYPROADDRSPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_addrs_term, LAYOUT_ACTIVITYPROADDRSTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_details_policy_tw, LAYOUT_ACTIVITYPRODETAILSPOLICYTW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_habit_invest, LAYOUT_ACTIVITYPROHABITINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_habits_term, LAYOUT_ACTIVITYPROHABITSTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_ins_invest, LAYOUT_ACTIVITYPROINSINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_insrd_health, LAYOUT_ACTIVITYPROINSRDHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_insrd_pa, LAYOUT_ACTIVITYPROINSRDPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_med_health, LAYOUT_ACTIVITYPROMEDHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_med_invest, LAYOUT_ACTIVITYPROMEDINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_med_pa, LAYOUT_ACTIVITYPROMEDPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_med_term, LAYOUT_ACTIVITYPROMEDTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_member_motor, LAYOUT_ACTIVITYPROMEMBERMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_member_two_wheeler, LAYOUT_ACTIVITYPROMEMBERTWOWHEELER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_nom_health, LAYOUT_ACTIVITYPRONOMHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_nom_invest, LAYOUT_ACTIVITYPRONOMINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_nom_motor, LAYOUT_ACTIVITYPRONOMMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_nom_pa, LAYOUT_ACTIVITYPRONOMPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_nom_term_plan, LAYOUT_ACTIVITYPRONOMTERMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_nom_tw, LAYOUT_ACTIVITYPRONOMTW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_payout_invest, LAYOUT_ACTIVITYPROPAYOUTINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_policy_motor, LAYOUT_ACTIVITYPROPOLICYMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_pro_det_pa, LAYOUT_ACTIVITYPROPRODETPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_pro_health, LAYOUT_ACTIVITYPROPROHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_pro_invest, LAYOUT_ACTIVITYPROPROINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pro_pro_terms, LAYOUT_ACTIVITYPROPROTERMS);
    // The resource name has a doubled underscore. The tag literal checked in the case for number
    // 49 spells it the same way, and the two must stay identical or views from this layout reach
    // the throw.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_life__form, LAYOUT_ACTIVITYTERMLIFEFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_term_plan, LAYOUT_ACTIVITYTERMPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_travel_plan, LAYOUT_ACTIVITYTRAVELPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tw_insurance, LAYOUT_ACTIVITYTWINSURANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_two_wheeler_plan, LAYOUT_ACTIVITYTWOWHEELERPLAN);
    // Entry 54: (54 - 1) / 50 = 1, so a view from this layout is built by createBindingGroupTwo.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_ones_include_item, LAYOUT_ADDONESINCLUDEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_ones_item, LAYOUT_ADDONESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.custom_spinner_values, LAYOUT_CUSTOMSPINNERVALUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_custom_spinner, LAYOUT_DIALOGCUSTOMSPINNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature, LAYOUT_FRAGMENTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_motor, LAYOUT_HEADERMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pro_health, LAYOUT_HEADERPROHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pro_module, LAYOUT_HEADERPROMODULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pro_module_invest, LAYOUT_HEADERPROMODULEINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_pro_module_term, LAYOUT_HEADERPROMODULETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_tw, LAYOUT_HEADERTW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.health_si_planmember, LAYOUT_HEALTHSIPLANMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.kotak_main_activity, LAYOUT_KOTAKMAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_aegon_nom_term, LAYOUT_LAYOUTAEGONNOMTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_declaration, LAYOUT_LAYOUTDECLARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_declaration_invest, LAYOUT_LAYOUTDECLARATIONINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edel_existing_policy, LAYOUT_LAYOUTEDELEXISTINGPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_edel_nominee, LAYOUT_LAYOUTEDELNOMINEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hdfc_nom_term, LAYOUT_LAYOUTHDFCNOMTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_hdfc_nominee_term, LAYOUT_LAYOUTHDFCNOMINEETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_kotak_nominee_term, LAYOUT_LAYOUTKOTAKNOMINEETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nom_invest_hdfc, LAYOUT_LAYOUTNOMINVESTHDFC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nom_invest_icici, LAYOUT_LAYOUTNOMINVESTICICI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nom_term_edelweiss, LAYOUT_LAYOUTNOMTERMEDELWEISS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_nom_term_icici, LAYOUT_LAYOUTNOMTERMICICI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_habit_tata, LAYOUT_LAYOUTPERSONALHABITTATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_personal_habits, LAYOUT_LAYOUTPERSONALHABITS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_comparison_main, LAYOUT_PLANCOMPARISONMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_comparison_term, LAYOUT_PLANCOMPARISONTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_city_selection_new, LAYOUT_POPUPCITYSELECTIONNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_city_selection_new_design, LAYOUT_POPUPCITYSELECTIONNEWDESIGN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_covgamt_selection, LAYOUT_POPUPCOVGAMTSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_cpa_motor, LAYOUT_POPUPCPAMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_idv, LAYOUT_POPUPEDITIDV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_edit_idv_proposal, LAYOUT_POPUPEDITIDVPROPOSAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_email_send, LAYOUT_POPUPEMAILSEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_feature_nc, LAYOUT_POPUPFEATURENC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_health_suminsure, LAYOUT_POPUPHEALTHSUMINSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_hospital_list, LAYOUT_POPUPHOSPITALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invest_buyinfo, LAYOUT_POPUPINVESTBUYINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_invest_conditions, LAYOUT_POPUPINVESTCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_kotak_cpa_msg, LAYOUT_POPUPKOTAKCPAMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_motor_policytype, LAYOUT_POPUPMOTORPOLICYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_motor_prem, LAYOUT_POPUPMOTORPREM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_note_motor, LAYOUT_POPUPNOTEMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_payment_otp, LAYOUT_POPUPPAYMENTOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_accessies_motor, LAYOUT_POPUPPLANACCESSIESMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_additional_motor, LAYOUT_POPUPPLANADDITIONALMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_addon_motor, LAYOUT_POPUPPLANADDONMOTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_addon_motor_included, LAYOUT_POPUPPLANADDONMOTORINCLUDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_benefit, LAYOUT_POPUPPLANBENEFIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_features_ci, LAYOUT_POPUPPLANFEATURESCI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_features_health, LAYOUT_POPUPPLANFEATURESHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_filter, LAYOUT_POPUPPLANFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_filter_invest, LAYOUT_POPUPPLANFILTERINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_plan_filter_term, LAYOUT_POPUPPLANFILTERTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_premium_breakup, LAYOUT_POPUPPREMIUMBREAKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_prod_suitability, LAYOUT_POPUPPRODSUITABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rider_buy, LAYOUT_POPUPRIDERBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rider_buy_invest, LAYOUT_POPUPRIDERBUYINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_rider_selection, LAYOUT_POPUPRIDERSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_terms_conditions, LAYOUT_POPUPTERMSCONDITIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_third_party, LAYOUT_POPUPTHIRDPARTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_zerodep_ack, LAYOUT_POPUPZERODEPACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_zone_city, LAYOUT_POPUPZONECITY);
    // Entry 119: (119 - 1) / 50 = 2, so this layout is handled in createBindingGroupThree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_addi_layout_cigna, LAYOUT_ROWADDILAYOUTCIGNA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_addi_layout_health, LAYOUT_ROWADDILAYOUTHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_addi_layout_royal, LAYOUT_ROWADDILAYOUTROYAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_addon_child_brkup, LAYOUT_ROWADDONCHILDBRKUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_all_premium, LAYOUT_ROWALLPREMIUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_buy_health_nominee, LAYOUT_ROWBUYHEALTHNOMINEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_child_disc_prem, LAYOUT_ROWCHILDDISCPREM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_claim_support, LAYOUT_ROWCLAIMSUPPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_compare_motor_comp, LAYOUT_ROWCOMPAREMOTORCOMP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_country_item, LAYOUT_ROWCOUNTRYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_custom_relative, LAYOUT_ROWCUSTOMRELATIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deal_slip, LAYOUT_ROWDEALSLIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_deal_slip_detail, LAYOUT_ROWDEALSLIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dynamic_addon_compare, LAYOUT_ROWDYNAMICADDONCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_dynamic_addon_compare_label, LAYOUT_ROWDYNAMICADDONCOMPARELABEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_family_edelweiss_nominee, LAYOUT_ROWFAMILYEDELWEISSNOMINEE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feature, LAYOUT_ROWFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feature_invest, LAYOUT_ROWFEATUREINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feature_nc, LAYOUT_ROWFEATURENC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_feature_term, LAYOUT_ROWFEATURETERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_brand, LAYOUT_ROWFILTERBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_filter_rider, LAYOUT_ROWFILTERRIDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habits_invest, LAYOUT_ROWHABITSINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habits_invest_tobacco, LAYOUT_ROWHABITSINVESTTOBACCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habits_term, LAYOUT_ROWHABITSTERM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habits_term_edel, LAYOUT_ROWHABITSTERMEDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_habits_term_tobacco, LAYOUT_ROWHABITSTERMTOBACCO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_insured_member, LAYOUT_ROWHEALTHINSUREDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_health_plans, LAYOUT_ROWHEALTHPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_hospital, LAYOUT_ROWHOSPITAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invest_aegon_nri_details, LAYOUT_ROWINVESTAEGONNRIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invest_bene_detail, LAYOUT_ROWINVESTBENEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invest_job, LAYOUT_ROWINVESTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invest_plans, LAYOUT_ROWINVESTPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invest_prev_policy, LAYOUT_ROWINVESTPREVPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_invest_trustee_detail, LAYOUT_ROWINVESTTRUSTEEDETAIL);
    // Entry 155: (155 - 1) / 50 = 3, which places this layout in createBindingGroupFour.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_layout_adapter, LAYOUT_ROWLAYOUTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_invest_habit, LAYOUT_ROWMAININVESTHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_main_term_habit, LAYOUT_ROWMAINTERMHABIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_manuf, LAYOUT_ROWMANUF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_motor_insured_member, LAYOUT_ROWMOTORINSUREDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_motor_plan, LAYOUT_ROWMOTORPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nominee_health, LAYOUT_ROWNOMINEEHEALTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_nominee_liberty, LAYOUT_ROWNOMINEELIBERTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pa_insured_member, LAYOUT_ROWPAINSUREDMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pa_optcovsub, LAYOUT_ROWPAOPTCOVSUB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_plan_compare, LAYOUT_ROWPLANCOMPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pro_main_ci_ques, LAYOUT_ROWPROMAINCIQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pro_main_health_ques, LAYOUT_ROWPROMAINHEALTHQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pro_main_invest_ques, LAYOUT_ROWPROMAININVESTQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_pro_main_term_ques, LAYOUT_ROWPROMAINTERMQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rideraddon_invest, LAYOUT_ROWRIDERADDONINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rideraddon_popup, LAYOUT_ROWRIDERADDONPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_rto, LAYOUT_ROWRTO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_si_recommended, LAYOUT_ROWSIRECOMMENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_health_ques, LAYOUT_ROWSUBHEALTHQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_health_ques_detail, LAYOUT_ROWSUBHEALTHQUESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_health_ques_invest, LAYOUT_ROWSUBHEALTHQUESINVEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_invest_ques_detail, LAYOUT_ROWSUBINVESTQUESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_sub_health_ques, LAYOUT_ROWSUBSUBHEALTHQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_sub_invest_ques, LAYOUT_ROWSUBSUBINVESTQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_sub_term_ques, LAYOUT_ROWSUBSUBTERMQUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_sub_term_ques_detail, LAYOUT_ROWSUBTERMQUESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_term_activity_edel, LAYOUT_ROWTERMACTIVITYEDEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_term_aegon_nri_details, LAYOUT_ROWTERMAEGONNRIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_term_bene_detail, LAYOUT_ROWTERMBENEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_term_job, LAYOUT_ROWTERMJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_term_plans, LAYOUT_ROWTERMPLANS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_term_prev_policy, LAYOUT_ROWTERMPREVPOLICY);
    // Last of the 188 entries. Its number, 188, is the one with the highest value, and it lands in
    // createBindingGroupFour.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_term_trustee_detail, LAYOUT_ROWTERMTRUSTEEDETAIL);
  }

  /**
   * Handles internal numbers 1 through 50. Each case compares the view's tag with the tag text for
   * its layout. On a match it builds the binding from the component and root view; any other tag,
   * including a non-String object, ends in an IllegalArgumentException that quotes the received
   * tag. A null tag cannot reach here because getDataBinder throws first.
   */
  private final ViewDataBinding createBindingGroupOne(DataBindingComponent data0, View view1,
      int layoutId, Object tag) {
      // layoutId is the internal number, not the R.layout resource id. Passing a raw resource id
      // here would match no case, or the wrong one.
      switch(layoutId) {
// Id 1: (1 - 1) / 50 = 0 routes it here. The tag must equal the literal exactly, case included,
// with the "layout/" folder prefix and the "_0" suffix.
case LAYOUT_ACTIONBARLAYOUT: {
  // Calling equals on the literal returns false for any tag that is not an equal String. The check
  // therefore cannot throw itself, and a mismatched tag falls through to the throw.
  if ("layout/actionbar_layout_0".equals(tag)) {
            return new ToolbarBinding(data0, view1);
  }
  // Throwing here, instead of returning null, separates a listed layout carrying an unexpected tag
  // from an unlisted layout, for which getDataBinder returns null. The message includes the
  // received tag to show what was actually set on the view.
  throw new IllegalArgumentException("The tag for actionbar_layout is invalid. Received: " + tag);
}
// Id 2. The returned binding is typed only as ViewDataBinding, so a caller that needs
// PolicyVehicleBinding's own members must cast the result.
case LAYOUT_ACTIVITYCARINSURANCE: {
  if ("layout/activity_car_insurance_0".equals(tag)) {
            return new PolicyVehicleBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_car_insurance is invalid. Received: " + tag);
}
// Id 3 builds FilterPaymentBinding. Like every single-tag case, it offers no fallback class when
// the tag differs.
case LAYOUT_ACTIVITYDEALSLIP: {
  if ("layout/activity_deal_slip_0".equals(tag)) {
            return new FilterPaymentBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_deal_slip is invalid. Received: " + tag);
}
// Id 4 builds ReportDetailBinding, and only from a tag ending in "_0".
case LAYOUT_ACTIVITYDEALSLIPDETAIL: {
  if ("layout/activity_deal_slip_detail_0".equals(tag)) {
            return new ReportDetailBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_deal_slip_detail is invalid. Received: " + tag);
}
// Id 5: (5 - 1) / 50 = 0. This is the only route to FamilyMemberBinding in this mapper.
case LAYOUT_ACTIVITYHEALTHFORM: {
  if ("layout/activity_health_form_0".equals(tag)) {
            return new FamilyMemberBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_health_form is invalid. Received: " + tag);
}
// Id 6 builds PlanCompareBinding. A view whose tag belongs to another layout lands in the throw
// below, even if that other layout is listed.
case LAYOUT_ACTIVITYHEALTHPLAN: {
  if ("layout/activity_health_plan_0".equals(tag)) {
            return new PlanCompareBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_health_plan is invalid. Received: " + tag);
}
// Id 7 builds PlanListBinding2. PlanListBinding and PlanListBinding3 come from ids 51 and 50, so
// the three are tied to different layouts.
case LAYOUT_ACTIVITYINVESTPLAN: {
  if ("layout/activity_invest_plan_0".equals(tag)) {
            return new PlanListBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_invest_plan is invalid. Received: " + tag);
}
// Id 8 builds ProposalDetailsBinding. The tag string includes the digit from the resource name
// before "_0".
case LAYOUT_ACTIVITYINVESTSTEP1: {
  if ("layout/activity_invest_step1_0".equals(tag)) {
            return new ProposalDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_invest_step1 is invalid. Received: " + tag);
}
// Id 9 builds VehicleInfoBinding from the component and root view, with no other arguments.
case LAYOUT_ACTIVITYMOTOREDITINFO: {
  if ("layout/activity_motor_edit_info_0".equals(tag)) {
            return new VehicleInfoBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_motor_edit_info is invalid. Received: " + tag);
}
// Id 10 builds MotorPlanListBinding. MotorPlanBinding is built by id 53, a separate layout.
case LAYOUT_ACTIVITYMOTORPLAN: {
  if ("layout/activity_motor_plan_0".equals(tag)) {
            return new MotorPlanListBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_motor_plan is invalid. Received: " + tag);
}
// Id 11 builds PolicyVehicleBinding2. The same class is also built for id 35, so a change to its
// constructor affects views from both layouts.
case LAYOUT_ACTIVITYPAINSURANCE: {
  if ("layout/activity_pa_insurance_0".equals(tag)) {
            return new PolicyVehicleBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pa_insurance is invalid. Received: " + tag);
}
// Id 12 builds PatternLockBinding. Its companion PatternLockBinding2 belongs to id 13, with a
// different tag.
case LAYOUT_ACTIVITYPATTERNLOCK: {
  if ("layout/activity_pattern_lock_0".equals(tag)) {
            return new PatternLockBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pattern_lock is invalid. Received: " + tag);
}
// Id 13: (13 - 1) / 50 = 0. This case builds PatternLockBinding2.
case LAYOUT_ACTIVITYPATTERNLOCKPOPUP: {
  if ("layout/activity_pattern_lock_popup_0".equals(tag)) {
            return new PatternLockBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pattern_lock_popup is invalid. Received: " + tag);
}
// Id 14 builds PaymentWebBinding when the tag matches.
case LAYOUT_ACTIVITYPAYMENT: {
  if ("layout/activity_payment_0".equals(tag)) {
            return new PaymentWebBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
}
// Id 15 accepts two tags. The plain "layout/" tag builds PlanComparisonBinding.
case LAYOUT_ACTIVITYPLANCOMPARISONINVEST: {
  if ("layout/activity_plan_comparison_invest_0".equals(tag)) {
            return new PlanComparisonBinding(data0, view1);
  }
  // This is the second tag for id 15. A tag with the "layout-land/" prefix builds
  // PlanComparisonBinding2, so a caller that casts must allow for either class depending on the
  // tag the view carries.
  if ("layout-land/activity_plan_comparison_invest_0".equals(tag)) {
            return new PlanComparisonBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_plan_comparison_invest is invalid. Received: " + tag);
}
// Id 16 uses the same two-tag pattern: the "layout/" tag gives CompareMotorPlansBinding, and the
// "layout-land/" tag gives ComparePlansBinding. The tags differ, so at most one test can succeed
// and their order does not change the outcome.
case LAYOUT_ACTIVITYPLANCOMPARISONMOTOR: {
  if ("layout/activity_plan_comparison_motor_0".equals(tag)) {
            return new CompareMotorPlansBinding(data0, view1);
  }
  if ("layout-land/activity_plan_comparison_motor_0".equals(tag)) {
            return new ComparePlansBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_plan_comparison_motor is invalid. Received: " + tag);
}
// Id 17 also has two tags: PlanComparisonBinding3 for "layout/" and CompareMotorResultBinding for
// "layout-land/". Any third tag throws.
case LAYOUT_ACTIVITYPLANCOMPARISONTW: {
  if ("layout/activity_plan_comparison_tw_0".equals(tag)) {
            return new PlanComparisonBinding3(data0, view1);
  }
  if ("layout-land/activity_plan_comparison_tw_0".equals(tag)) {
            return new CompareMotorResultBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_plan_comparison_tw is invalid. Received: " + tag);
}
// Id 18 builds InsuranceTypeTabsBinding.
case LAYOUT_ACTIVITYPOSMASTERNEW: {
  if ("layout/activity_pos_master_new_0".equals(tag)) {
            return new InsuranceTypeTabsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pos_master_new is invalid. Received: " + tag);
}
// Id 19 builds AddressFormBinding. The address layouts for ids 19 to 24 each map to a different
// class.
case LAYOUT_ACTIVITYPROADDRESSTWOWHEELER: {
  if ("layout/activity_pro_address_two_wheeler_0".equals(tag)) {
            return new AddressFormBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_address_two_wheeler is invalid. Received: " + tag);
}
// Id 20 builds AddressBinding.
case LAYOUT_ACTIVITYPROADDRSHEALTH: {
  if ("layout/activity_pro_addrs_health_0".equals(tag)) {
            return new AddressBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_addrs_health is invalid. Received: " + tag);
}
// Id 21 builds ApplicantDetailsBinding.
case LAYOUT_ACTIVITYPROADDRSINVEST: {
  if ("layout/activity_pro_addrs_invest_0".equals(tag)) {
            return new ApplicantDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_addrs_invest is invalid. Received: " + tag);
}
// Id 22 builds VehicleAddressFormBinding.
case LAYOUT_ACTIVITYPROADDRSMOTOR: {
  if ("layout/activity_pro_addrs_motor_0".equals(tag)) {
            return new VehicleAddressFormBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_addrs_motor is invalid. Received: " + tag);
}
// Id 23 builds AddressDetailsBinding.
case LAYOUT_ACTIVITYPROADDRSPA: {
  if ("layout/activity_pro_addrs_pa_0".equals(tag)) {
            return new AddressDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_addrs_pa is invalid. Received: " + tag);
}
// Id 24 builds QuestionSet, which is constructed with the same two arguments as every other
// binding here.
case LAYOUT_ACTIVITYPROADDRSTERM: {
  if ("layout/activity_pro_addrs_term_0".equals(tag)) {
            return new QuestionSet(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_addrs_term is invalid. Received: " + tag);
}
// Id 25 builds MotorPolicyBinding. MotorPolicyFormBinding comes from id 44.
case LAYOUT_ACTIVITYPRODETAILSPOLICYTW: {
  if ("layout/activity_pro_details_policy_tw_0".equals(tag)) {
            return new MotorPolicyBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_details_policy_tw is invalid. Received: " + tag);
}
// Id 26 builds QuestionnaireBinding2 and id 27 builds QuestionnaireBinding3, each from its own
// tag.
case LAYOUT_ACTIVITYPROHABITINVEST: {
  if ("layout/activity_pro_habit_invest_0".equals(tag)) {
            return new QuestionnaireBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_habit_invest is invalid. Received: " + tag);
}
case LAYOUT_ACTIVITYPROHABITSTERM: {
  if ("layout/activity_pro_habits_term_0".equals(tag)) {
            return new QuestionnaireBinding3(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_habits_term is invalid. Received: " + tag);
}
// Id 28 builds InsuredMemberDetailBindingImpl.
case LAYOUT_ACTIVITYPROINSINVEST: {
  if ("layout/activity_pro_ins_invest_0".equals(tag)) {
            return new InsuredMemberDetailBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_ins_invest is invalid. Received: " + tag);
}
// Id 29 builds InsuredMembersBinding. Id 30 builds the related InsuredMembersBinding2.
case LAYOUT_ACTIVITYPROINSRDHEALTH: {
  if ("layout/activity_pro_insrd_health_0".equals(tag)) {
            return new InsuredMembersBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_insrd_health is invalid. Received: " + tag);
}
case LAYOUT_ACTIVITYPROINSRDPA: {
  if ("layout/activity_pro_insrd_pa_0".equals(tag)) {
            return new InsuredMembersBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_insrd_pa is invalid. Received: " + tag);
}
// Id 31 builds ProHealthFormBinding.
case LAYOUT_ACTIVITYPROMEDHEALTH: {
  if ("layout/activity_pro_med_health_0".equals(tag)) {
            return new ProHealthFormBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_med_health is invalid. Received: " + tag);
}
// Id 32 builds NoQuestionsBinding. Id 34 builds NoQuestionsBinding2, so the two are never swapped
// by tag.
case LAYOUT_ACTIVITYPROMEDINVEST: {
  if ("layout/activity_pro_med_invest_0".equals(tag)) {
            return new NoQuestionsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_med_invest is invalid. Received: " + tag);
}
// Id 33 builds MainQuestionBinding.
case LAYOUT_ACTIVITYPROMEDPA: {
  if ("layout/activity_pro_med_pa_0".equals(tag)) {
            return new MainQuestionBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_med_pa is invalid. Received: " + tag);
}
case LAYOUT_ACTIVITYPROMEDTERM: {
  if ("layout/activity_pro_med_term_0".equals(tag)) {
            return new NoQuestionsBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_med_term is invalid. Received: " + tag);
}
// Id 35 builds PolicyVehicleBinding2, the same class as id 11. Only the tag text decides which
// layout's case accepted the view.
case LAYOUT_ACTIVITYPROMEMBERMOTOR: {
  if ("layout/activity_pro_member_motor_0".equals(tag)) {
            return new PolicyVehicleBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_member_motor is invalid. Received: " + tag);
}
// Id 36 builds PolicyDetailsBinding2.
case LAYOUT_ACTIVITYPROMEMBERTWOWHEELER: {
  if ("layout/activity_pro_member_two_wheeler_0".equals(tag)) {
            return new PolicyDetailsBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_member_two_wheeler is invalid. Received: " + tag);
}
// Id 37 builds NomineeDetailsBinding2. The numbered Nominee binding classes are spread across ids
// 37 to 42, 67 to 77 and 161 to 162.
case LAYOUT_ACTIVITYPRONOMHEALTH: {
  if ("layout/activity_pro_nom_health_0".equals(tag)) {
            return new NomineeDetailsBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_nom_health is invalid. Received: " + tag);
}
// Id 38 builds InvestBinding.
case LAYOUT_ACTIVITYPRONOMINVEST: {
  if ("layout/activity_pro_nom_invest_0".equals(tag)) {
            return new InvestBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_nom_invest is invalid. Received: " + tag);
}
// Id 39 builds NomineeBinding. NomineeBinding2 and NomineeBinding3 come from ids 72 and 162.
case LAYOUT_ACTIVITYPRONOMMOTOR: {
  if ("layout/activity_pro_nom_motor_0".equals(tag)) {
            return new NomineeBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_nom_motor is invalid. Received: " + tag);
}
// Id 40 builds NomineeDetailBinding, which is singular and distinct from NomineeDetailsBinding.
case LAYOUT_ACTIVITYPRONOMPA: {
  if ("layout/activity_pro_nom_pa_0".equals(tag)) {
            return new NomineeDetailBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_nom_pa is invalid. Received: " + tag);
}
// Id 41 builds NomineeTermsBindingImpl.
case LAYOUT_ACTIVITYPRONOMTERMPLAN: {
  if ("layout/activity_pro_nom_term_plan_0".equals(tag)) {
            return new NomineeTermsBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_nom_term_plan is invalid. Received: " + tag);
}
// Id 42 builds NomineeAppointeeBinding. NomineeAppointeeBinding2 belongs to id 124.
case LAYOUT_ACTIVITYPRONOMTW: {
  if ("layout/activity_pro_nom_tw_0".equals(tag)) {
            return new NomineeAppointeeBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_nom_tw is invalid. Received: " + tag);
}
// Id 43 builds InvestDeclarationBinding.
case LAYOUT_ACTIVITYPROPAYOUTINVEST: {
  if ("layout/activity_pro_payout_invest_0".equals(tag)) {
            return new InvestDeclarationBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_payout_invest is invalid. Received: " + tag);
}
// Id 44 builds MotorPolicyFormBinding.
case LAYOUT_ACTIVITYPROPOLICYMOTOR: {
  if ("layout/activity_pro_policy_motor_0".equals(tag)) {
            return new MotorPolicyFormBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_policy_motor is invalid. Received: " + tag);
}
// Id 45 builds PolicyTermBinding. PolicyTermBinding2 belongs to id 123.
case LAYOUT_ACTIVITYPROPRODETPA: {
  if ("layout/activity_pro_pro_det_pa_0".equals(tag)) {
            return new PolicyTermBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_pro_det_pa is invalid. Received: " + tag);
}
// Id 46 builds ProposalPremiumBinding.
case LAYOUT_ACTIVITYPROPROHEALTH: {
  if ("layout/activity_pro_pro_health_0".equals(tag)) {
            return new ProposalPremiumBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_pro_health is invalid. Received: " + tag);
}
// Id 47 builds InsuredDetailsBinding, and id 48 builds InsuredMemberBinding2.
case LAYOUT_ACTIVITYPROPROINVEST: {
  if ("layout/activity_pro_pro_invest_0".equals(tag)) {
            return new InsuredDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_pro_invest is invalid. Received: " + tag);
}
case LAYOUT_ACTIVITYPROPROTERMS: {
  if ("layout/activity_pro_pro_terms_0".equals(tag)) {
            return new InsuredMemberBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_pro_pro_terms is invalid. Received: " + tag);
}
// Id 49. The tag keeps the doubled underscore of the resource name. It builds
// PersonalDetailsBinding, which id 146 also builds.
case LAYOUT_ACTIVITYTERMLIFEFORM: {
  if ("layout/activity_term_life__form_0".equals(tag)) {
            return new PersonalDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_term_life__form is invalid. Received: " + tag);
}
// Id 50 is the final case here, because (50 - 1) / 50 = 0. Ids 51 and above belong to
// createBindingGroupTwo.
case LAYOUT_ACTIVITYTERMPLAN: {
  if ("layout/activity_term_plan_0".equals(tag)) {
            return new PlanListBinding3(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_term_plan is invalid. Received: " + tag);
}
      }
      // Reached only when layoutId has no case in this switch. getDataBinder sends only ids 1 to
      // 50 here, and a null result is passed back to its caller unchanged.
      return null;
  }

  /**
   * Handles internal numbers 51 through 100, using the same tag check and exception as the first
   * group. getDataBinder calls it when (n - 1) / 50 = 1.
   */
  private final ViewDataBinding createBindingGroupTwo(DataBindingComponent data0, View view1,
      int layoutId, Object tag) {
      switch(layoutId) {
// Id 51: (51 - 1) / 50 = 1. This is the first case of the second block and builds PlanListBinding.
case LAYOUT_ACTIVITYTRAVELPLAN: {
  if ("layout/activity_travel_plan_0".equals(tag)) {
            return new PlanListBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_travel_plan is invalid. Received: " + tag);
}
// Id 52 builds PolicyFormBinding. PolicyFormBinding2 is built by id 78.
case LAYOUT_ACTIVITYTWINSURANCE: {
  if ("layout/activity_tw_insurance_0".equals(tag)) {
            return new PolicyFormBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_tw_insurance is invalid. Received: " + tag);
}
// Id 53 builds MotorPlanBinding.
case LAYOUT_ACTIVITYTWOWHEELERPLAN: {
  if ("layout/activity_two_wheeler_plan_0".equals(tag)) {
            return new MotorPlanBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for activity_two_wheeler_plan is invalid. Received: " + tag);
}
// Id 54 builds AddIncludeBindingImpl. The neighbouring id 55 builds AddOnesBinding from a separate
// tag.
case LAYOUT_ADDONESINCLUDEITEM: {
  if ("layout/add_ones_include_item_0".equals(tag)) {
            return new AddIncludeBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for add_ones_include_item is invalid. Received: " + tag);
}
case LAYOUT_ADDONESITEM: {
  if ("layout/add_ones_item_0".equals(tag)) {
            return new AddOnesBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for add_ones_item is invalid. Received: " + tag);
}
// Id 56 builds SpinnerRadioBinding.
case LAYOUT_CUSTOMSPINNERVALUES: {
  if ("layout/custom_spinner_values_0".equals(tag)) {
            return new SpinnerRadioBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for custom_spinner_values is invalid. Received: " + tag);
}
// Id 57 builds SearchSpinnerDialogBinding. Id 126 in createBindingGroupThree builds the same class
// from a different tag.
case LAYOUT_DIALOGCUSTOMSPINNER: {
  if ("layout/dialog_custom_spinner_0".equals(tag)) {
            return new SearchSpinnerDialogBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for dialog_custom_spinner is invalid. Received: " + tag);
}
// Id 58 builds FeaturesEmptyBinding. FeaturesBinding is built by id 90.
case LAYOUT_FRAGMENTFEATURE: {
  if ("layout/fragment_feature_0".equals(tag)) {
            return new FeaturesEmptyBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for fragment_feature is invalid. Received: " + tag);
}
// Id 59 builds PlanCardBinding3. The other PlanCard bindings come from ids 63, 147, 152 and 160.
case LAYOUT_HEADERMOTOR: {
  if ("layout/header_motor_0".equals(tag)) {
            return new PlanCardBinding3(data0, view1);
  }
  throw new IllegalArgumentException("The tag for header_motor is invalid. Received: " + tag);
}
// Id 60 builds PlanSummaryBinding3, and id 61 builds PlanSummaryBinding4.
case LAYOUT_HEADERPROHEALTH: {
  if ("layout/header_pro_health_0".equals(tag)) {
            return new PlanSummaryBinding3(data0, view1);
  }
  throw new IllegalArgumentException("The tag for header_pro_health is invalid. Received: " + tag);
}
case LAYOUT_HEADERPROMODULE: {
  if ("layout/header_pro_module_0".equals(tag)) {
            return new PlanSummaryBinding4(data0, view1);
  }
  throw new IllegalArgumentException("The tag for header_pro_module is invalid. Received: " + tag);
}
// Id 62 builds ImageCardBindingImpl.
case LAYOUT_HEADERPROMODULEINVEST: {
  if ("layout/header_pro_module_invest_0".equals(tag)) {
            return new ImageCardBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for header_pro_module_invest is invalid. Received: " + tag);
}
// Id 63 builds PlanCardBinding4.
case LAYOUT_HEADERPROMODULETERM: {
  if ("layout/header_pro_module_term_0".equals(tag)) {
            return new PlanCardBinding4(data0, view1);
  }
  throw new IllegalArgumentException("The tag for header_pro_module_term is invalid. Received: " + tag);
}
// Id 64 builds PlanItemBinding.
case LAYOUT_HEADERTW: {
  if ("layout/header_tw_0".equals(tag)) {
            return new PlanItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for header_tw is invalid. Received: " + tag);
}
// Id 65 builds BottomSheetBinding.
case LAYOUT_HEALTHSIPLANMEMBER: {
  if ("layout/health_si_planmember_0".equals(tag)) {
            return new BottomSheetBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for health_si_planmember is invalid. Received: " + tag);
}
// Id 66 builds ProposalFormBinding.
case LAYOUT_KOTAKMAINACTIVITY: {
  if ("layout/kotak_main_activity_0".equals(tag)) {
            return new ProposalFormBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for kotak_main_activity is invalid. Received: " + tag);
}
// Id 67 builds NomineePepBindingImpl.
case LAYOUT_LAYOUTAEGONNOMTERM: {
  if ("layout/layout_aegon_nom_term_0".equals(tag)) {
            return new NomineePepBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_aegon_nom_term is invalid. Received: " + tag);
}
// Id 68 builds PaymentModeBinding. Id 116 builds the same class, and the two cases sit in
// different switch methods.
case LAYOUT_LAYOUTDECLARATION: {
  if ("layout/layout_declaration_0".equals(tag)) {
            return new PaymentModeBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_declaration is invalid. Received: " + tag);
}
// Id 69 builds PayoutAccountBinding.
case LAYOUT_LAYOUTDECLARATIONINVEST: {
  if ("layout/layout_declaration_invest_0".equals(tag)) {
            return new PayoutAccountBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_declaration_invest is invalid. Received: " + tag);
}
// Id 70 builds PolicyEntryBinding.
case LAYOUT_LAYOUTEDELEXISTINGPOLICY: {
  if ("layout/layout_edel_existing_policy_0".equals(tag)) {
            return new PolicyEntryBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_edel_existing_policy is invalid. Received: " + tag);
}
// Id 71 builds NomineeFormBinding2. Ids 74, 76 and 77 build the other NomineeForm classes.
case LAYOUT_LAYOUTEDELNOMINEE: {
  if ("layout/layout_edel_nominee_0".equals(tag)) {
            return new NomineeFormBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_edel_nominee is invalid. Received: " + tag);
}
// Id 72 builds NomineeBinding2.
case LAYOUT_LAYOUTHDFCNOMTERM: {
  if ("layout/layout_hdfc_nom_term_0".equals(tag)) {
            return new NomineeBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_hdfc_nom_term is invalid. Received: " + tag);
}
// Id 73 builds NomineeAddressBinding.
case LAYOUT_LAYOUTHDFCNOMINEETERM: {
  if ("layout/layout_hdfc_nominee_term_0".equals(tag)) {
            return new NomineeAddressBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_hdfc_nominee_term is invalid. Received: " + tag);
}
// Id 74 builds NomineeFormBinding3.
case LAYOUT_LAYOUTKOTAKNOMINEETERM: {
  if ("layout/layout_kotak_nominee_term_0".equals(tag)) {
            return new NomineeFormBinding3(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_kotak_nominee_term is invalid. Received: " + tag);
}
// Id 75 builds NomineeDetailsBindingImpl, which is distinct from NomineeDetailsBinding at id 161
// and NomineeDetailsBinding2 at id 37.
case LAYOUT_LAYOUTNOMINVESTHDFC: {
  if ("layout/layout_nom_invest_hdfc_0".equals(tag)) {
            return new NomineeDetailsBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_nom_invest_hdfc is invalid. Received: " + tag);
}
// Id 76 builds NomineeFormBinding4.
case LAYOUT_LAYOUTNOMINVESTICICI: {
  if ("layout/layout_nom_invest_icici_0".equals(tag)) {
            return new NomineeFormBinding4(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_nom_invest_icici is invalid. Received: " + tag);
}
// Id 77 builds NomineeFormBinding without a numeric suffix.
case LAYOUT_LAYOUTNOMTERMEDELWEISS: {
  if ("layout/layout_nom_term_edelweiss_0".equals(tag)) {
            return new NomineeFormBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_nom_term_edelweiss is invalid. Received: " + tag);
}
// Id 78 builds PolicyFormBinding2.
case LAYOUT_LAYOUTNOMTERMICICI: {
  if ("layout/layout_nom_term_icici_0".equals(tag)) {
            return new PolicyFormBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_nom_term_icici is invalid. Received: " + tag);
}
// Id 79 builds PersonalHabitBinding, while id 80 builds PersonalHabitBindingImpl. The two tags
// differ only in the resource name.
case LAYOUT_LAYOUTPERSONALHABITTATA: {
  if ("layout/layout_personal_habit_tata_0".equals(tag)) {
            return new PersonalHabitBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_personal_habit_tata is invalid. Received: " + tag);
}
case LAYOUT_LAYOUTPERSONALHABITS: {
  if ("layout/layout_personal_habits_0".equals(tag)) {
            return new PersonalHabitBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for layout_personal_habits is invalid. Received: " + tag);
}
// Id 81 has two tags: "layout/" gives PlansBinding.
case LAYOUT_PLANCOMPARISONMAIN: {
  if ("layout/plan_comparison_main_0".equals(tag)) {
            return new PlansBinding(data0, view1);
  }
  // The "layout-land/" tag for id 81 gives PlanResultBinding. The plain and landscape tags never
  // both match, so only one class can be returned for a given view.
  if ("layout-land/plan_comparison_main_0".equals(tag)) {
            return new PlanResultBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for plan_comparison_main is invalid. Received: " + tag);
}
// Id 82 follows the same orientation split. The plain tag gives PlanDetailsBinding2 and the
// landscape tag gives PlanDetailBinding2; note the singular Detail in the second class.
case LAYOUT_PLANCOMPARISONTERM: {
  if ("layout/plan_comparison_term_0".equals(tag)) {
            return new PlanDetailsBinding2(data0, view1);
  }
  if ("layout-land/plan_comparison_term_0".equals(tag)) {
            return new PlanDetailBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for plan_comparison_term is invalid. Received: " + tag);
}
// Id 83 builds CountrySelectBinding, and id 84 builds CountrySelectBinding2.
case LAYOUT_POPUPCITYSELECTIONNEW: {
  if ("layout/popup_city_selection_new_0".equals(tag)) {
            return new CountrySelectBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_city_selection_new is invalid. Received: " + tag);
}
case LAYOUT_POPUPCITYSELECTIONNEWDESIGN: {
  if ("layout/popup_city_selection_new_design_0".equals(tag)) {
            return new CountrySelectBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_city_selection_new_design is invalid. Received: " + tag);
}
// Id 85 builds CoverageAmountBinding.
case LAYOUT_POPUPCOVGAMTSELECTION: {
  if ("layout/popup_covgamt_selection_0".equals(tag)) {
            return new CoverageAmountBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_covgamt_selection is invalid. Received: " + tag);
}
// Id 86 builds ConfirmDialogBinding.
case LAYOUT_POPUPCPAMOTOR: {
  if ("layout/popup_cpa_motor_0".equals(tag)) {
            return new ConfirmDialogBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_cpa_motor is invalid. Received: " + tag);
}
// Id 87 builds IdvDialogBindingImpl, while id 88 builds IdvDialogBinding. The classes are separate
// despite the similar names.
case LAYOUT_POPUPEDITIDV: {
  if ("layout/popup_edit_idv_0".equals(tag)) {
            return new IdvDialogBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_edit_idv is invalid. Received: " + tag);
}
case LAYOUT_POPUPEDITIDVPROPOSAL: {
  if ("layout/popup_edit_idv_proposal_0".equals(tag)) {
            return new IdvDialogBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_edit_idv_proposal is invalid. Received: " + tag);
}
// Id 89 builds ClientEmailConfirmBinding.
case LAYOUT_POPUPEMAILSEND: {
  if ("layout/popup_email_send_0".equals(tag)) {
            return new ClientEmailConfirmBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_email_send is invalid. Received: " + tag);
}
// Id 90 builds FeaturesBinding.
case LAYOUT_POPUPFEATURENC: {
  if ("layout/popup_feature_nc_0".equals(tag)) {
            return new FeaturesBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_feature_nc is invalid. Received: " + tag);
}
// Id 91 builds SiChildBinding.
case LAYOUT_POPUPHEALTHSUMINSURE: {
  if ("layout/popup_health_suminsure_0".equals(tag)) {
            return new SiChildBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_health_suminsure is invalid. Received: " + tag);
}
// Id 92 builds HospitalSearchBindingImpl. HospitalInfoBinding comes from id 148.
case LAYOUT_POPUPHOSPITALLIST: {
  if ("layout/popup_hospital_list_0".equals(tag)) {
            return new HospitalSearchBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_hospital_list is invalid. Received: " + tag);
}
// Id 93 builds MessageDialogBinding.
case LAYOUT_POPUPINVESTBUYINFO: {
  if ("layout/popup_invest_buyinfo_0".equals(tag)) {
            return new MessageDialogBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_invest_buyinfo is invalid. Received: " + tag);
}
// Id 94 builds PrivacyPolicyBinding2. PrivacyPolicyBinding comes from id 115.
case LAYOUT_POPUPINVESTCONDITIONS: {
  if ("layout/popup_invest_conditions_0".equals(tag)) {
            return new PrivacyPolicyBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_invest_conditions is invalid. Received: " + tag);
}
// Id 95 builds ConsentBinding.
case LAYOUT_POPUPKOTAKCPAMSG: {
  if ("layout/popup_kotak_cpa_msg_0".equals(tag)) {
            return new ConsentBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_kotak_cpa_msg is invalid. Received: " + tag);
}
// Id 96 builds DialogActionsBinding.
case LAYOUT_POPUPMOTORPOLICYTYPE: {
  if ("layout/popup_motor_policytype_0".equals(tag)) {
            return new DialogActionsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_motor_policytype is invalid. Received: " + tag);
}
// Id 97 builds IdvNoteBinding, and id 98 builds IdvNoteBinding2.
case LAYOUT_POPUPMOTORPREM: {
  if ("layout/popup_motor_prem_0".equals(tag)) {
            return new IdvNoteBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_motor_prem is invalid. Received: " + tag);
}
case LAYOUT_POPUPNOTEMOTOR: {
  if ("layout/popup_note_motor_0".equals(tag)) {
            return new IdvNoteBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_note_motor is invalid. Received: " + tag);
}
// Id 99 builds OtpVerifyBinding.
case LAYOUT_POPUPPAYMENTOTP: {
  if ("layout/popup_payment_otp_0".equals(tag)) {
            return new OtpVerifyBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_payment_otp is invalid. Received: " + tag);
}
// Id 100 is the last case of this block, since (100 - 1) / 50 = 1. The tag spells the resource
// name exactly as the table entry does.
case LAYOUT_POPUPPLANACCESSIESMOTOR: {
  if ("layout/popup_plan_accessies_motor_0".equals(tag)) {
            return new PlanAccessoriesBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_accessies_motor is invalid. Received: " + tag);
}
      }
      // Reached only for an id with no case in this switch. getDataBinder routes only 51 to 100
      // here.
      return null;
  }

  /**
   * Handles internal numbers 101 through 150 in the same way as the first two groups.
   * getDataBinder calls it when (n - 1) / 50 = 2.
   */
  private final ViewDataBinding createBindingGroupThree(DataBindingComponent data0, View view1,
      int layoutId, Object tag) {
      switch(layoutId) {
// Id 101: (101 - 1) / 50 = 2. This is the first case of the third block and builds
// DrivePassDialogBinding.
case LAYOUT_POPUPPLANADDITIONALMOTOR: {
  if ("layout/popup_plan_additional_motor_0".equals(tag)) {
            return new DrivePassDialogBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_additional_motor is invalid. Received: " + tag);
}
// Id 102 builds AccessoriesDialogBinding. AccessoriesDialogBinding2 is built by id 114.
case LAYOUT_POPUPPLANADDONMOTOR: {
  if ("layout/popup_plan_addon_motor_0".equals(tag)) {
            return new AccessoriesDialogBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_addon_motor is invalid. Received: " + tag);
}
// Id 103 builds AccessoriesBinding.
case LAYOUT_POPUPPLANADDONMOTORINCLUDED: {
  if ("layout/popup_plan_addon_motor_included_0".equals(tag)) {
            return new AccessoriesBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_addon_motor_included is invalid. Received: " + tag);
}
// Id 104 builds BenefitListBinding.
case LAYOUT_POPUPPLANBENEFIT: {
  if ("layout/popup_plan_benefit_0".equals(tag)) {
            return new BenefitListBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_benefit is invalid. Received: " + tag);
}
// Id 105 builds PolicyWordingBindingImpl.
case LAYOUT_POPUPPLANFEATURESCI: {
  if ("layout/popup_plan_features_ci_0".equals(tag)) {
            return new PolicyWordingBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_features_ci is invalid. Received: " + tag);
}
// Id 106 builds FeatureTabsBinding.
case LAYOUT_POPUPPLANFEATURESHEALTH: {
  if ("layout/popup_plan_features_health_0".equals(tag)) {
            return new FeatureTabsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_features_health is invalid. Received: " + tag);
}
// Id 107 builds FilterBinding, and id 108 builds FilterBinding2.
case LAYOUT_POPUPPLANFILTER: {
  if ("layout/popup_plan_filter_0".equals(tag)) {
            return new FilterBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_filter is invalid. Received: " + tag);
}
case LAYOUT_POPUPPLANFILTERINVEST: {
  if ("layout/popup_plan_filter_invest_0".equals(tag)) {
            return new FilterBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_filter_invest is invalid. Received: " + tag);
}
// Id 109 builds SortFilterBinding.
case LAYOUT_POPUPPLANFILTERTERM: {
  if ("layout/popup_plan_filter_term_0".equals(tag)) {
            return new SortFilterBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_plan_filter_term is invalid. Received: " + tag);
}
// Id 110 builds PlanSummaryBinding2. Id 112 builds PlanSummaryBinding5.
case LAYOUT_POPUPPREMIUMBREAKUP: {
  if ("layout/popup_premium_breakup_0".equals(tag)) {
            return new PlanSummaryBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_premium_breakup is invalid. Received: " + tag);
}
// Id 111 builds GoalPlanningBinding.
case LAYOUT_POPUPPRODSUITABILITY: {
  if ("layout/popup_prod_suitability_0".equals(tag)) {
            return new GoalPlanningBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_prod_suitability is invalid. Received: " + tag);
}
case LAYOUT_POPUPRIDERBUY: {
  if ("layout/popup_rider_buy_0".equals(tag)) {
            return new PlanSummaryBinding5(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_rider_buy is invalid. Received: " + tag);
}
// Id 113 builds RiderBuyInvestBindingImpl.
case LAYOUT_POPUPRIDERBUYINVEST: {
  if ("layout/popup_rider_buy_invest_0".equals(tag)) {
            return new RiderBuyInvestBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_rider_buy_invest is invalid. Received: " + tag);
}
// Id 114 builds AccessoriesDialogBinding2.
case LAYOUT_POPUPRIDERSELECTION: {
  if ("layout/popup_rider_selection_0".equals(tag)) {
            return new AccessoriesDialogBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_rider_selection is invalid. Received: " + tag);
}
// Id 115 builds PrivacyPolicyBinding.
case LAYOUT_POPUPTERMSCONDITIONS: {
  if ("layout/popup_terms_conditions_0".equals(tag)) {
            return new PrivacyPolicyBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_terms_conditions is invalid. Received: " + tag);
}
// Id 116 builds PaymentModeBinding, the same class as id 68 in createBindingGroupTwo, so a change
// to that class affects both layouts.
case LAYOUT_POPUPTHIRDPARTY: {
  if ("layout/popup_third_party_0".equals(tag)) {
            return new PaymentModeBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_third_party is invalid. Received: " + tag);
}
// Id 117 builds CardButtonsBinding.
case LAYOUT_POPUPZERODEPACK: {
  if ("layout/popup_zerodep_ack_0".equals(tag)) {
            return new CardButtonsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_zerodep_ack is invalid. Received: " + tag);
}
// Id 118 builds CityListCardBinding.
case LAYOUT_POPUPZONECITY: {
  if ("layout/popup_zone_city_0".equals(tag)) {
            return new CityListCardBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for popup_zone_city is invalid. Received: " + tag);
}
// Id 119 builds DiagnosisBinding. Ids 119 to 121 are three row layouts, each with its own class.
case LAYOUT_ROWADDILAYOUTCIGNA: {
  if ("layout/row_addi_layout_cigna_0".equals(tag)) {
            return new DiagnosisBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_addi_layout_cigna is invalid. Received: " + tag);
}
// Id 120 builds DiseaseDetailBinding.
case LAYOUT_ROWADDILAYOUTHEALTH: {
  if ("layout/row_addi_layout_health_0".equals(tag)) {
            return new DiseaseDetailBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_addi_layout_health is invalid. Received: " + tag);
}
// Id 121 builds MemberQuestionsBinding.
case LAYOUT_ROWADDILAYOUTROYAL: {
  if ("layout/row_addi_layout_royal_0".equals(tag)) {
            return new MemberQuestionsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_addi_layout_royal is invalid. Received: " + tag);
}
// Id 122 builds LabelDataBinding2.
case LAYOUT_ROWADDONCHILDBRKUP: {
  if ("layout/row_addon_child_brkup_0".equals(tag)) {
            return new LabelDataBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_addon_child_brkup is invalid. Received: " + tag);
}
// Id 123 builds PolicyTermBinding2.
case LAYOUT_ROWALLPREMIUM: {
  if ("layout/row_all_premium_0".equals(tag)) {
            return new PolicyTermBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_all_premium is invalid. Received: " + tag);
}
// Id 124 builds NomineeAppointeeBinding2.
case LAYOUT_ROWBUYHEALTHNOMINEE: {
  if ("layout/row_buy_health_nominee_0".equals(tag)) {
            return new NomineeAppointeeBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_buy_health_nominee is invalid. Received: " + tag);
}
// Id 125 builds PremiumBreakupBinding.
case LAYOUT_ROWCHILDDISCPREM: {
  if ("layout/row_child_disc_prem_0".equals(tag)) {
            return new PremiumBreakupBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_child_disc_prem is invalid. Received: " + tag);
}
// Id 126 builds SearchSpinnerDialogBinding, the same class as id 57. Only the tag decides which
// case accepts a given view.
case LAYOUT_ROWCLAIMSUPPORT: {
  if ("layout/row_claim_support_0".equals(tag)) {
            return new SearchSpinnerDialogBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_claim_support is invalid. Received: " + tag);
}
// Id 127 builds PremiumSummaryBinding.
case LAYOUT_ROWCOMPAREMOTORCOMP: {
  if ("layout/row_compare_motor_comp_0".equals(tag)) {
            return new PremiumSummaryBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_compare_motor_comp is invalid. Received: " + tag);
}
// Id 128 builds CountryItemBinding.
case LAYOUT_ROWCOUNTRYITEM: {
  if ("layout/row_country_item_0".equals(tag)) {
            return new CountryItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_country_item is invalid. Received: " + tag);
}
// Id 129 builds EditDataBinding.
case LAYOUT_ROWCUSTOMRELATIVE: {
  if ("layout/row_custom_relative_0".equals(tag)) {
            return new EditDataBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_custom_relative is invalid. Received: " + tag);
}
// Id 130 builds BillDetailsBinding, and id 131 builds PremiumDetailBinding.
case LAYOUT_ROWDEALSLIP: {
  if ("layout/row_deal_slip_0".equals(tag)) {
            return new BillDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_deal_slip is invalid. Received: " + tag);
}
case LAYOUT_ROWDEALSLIPDETAIL: {
  if ("layout/row_deal_slip_detail_0".equals(tag)) {
            return new PremiumDetailBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_deal_slip_detail is invalid. Received: " + tag);
}
// Id 132 builds SeparatorBinding, and id 133 builds SeparatorItemBinding.
case LAYOUT_ROWDYNAMICADDONCOMPARE: {
  if ("layout/row_dynamic_addon_compare_0".equals(tag)) {
            return new SeparatorBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_dynamic_addon_compare is invalid. Received: " + tag);
}
case LAYOUT_ROWDYNAMICADDONCOMPARELABEL: {
  if ("layout/row_dynamic_addon_compare_label_0".equals(tag)) {
            return new SeparatorItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_dynamic_addon_compare_label is invalid. Received: " + tag);
}
// Id 134 builds FamilyHistoryBinding.
case LAYOUT_ROWFAMILYEDELWEISSNOMINEE: {
  if ("layout/row_family_edelweiss_nominee_0".equals(tag)) {
            return new FamilyHistoryBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_family_edelweiss_nominee is invalid. Received: " + tag);
}
// Id 135 builds FeatureDetailBinding. Ids 136 and 138 build FeatureItemBinding and
// FeatureItemBinding2.
case LAYOUT_ROWFEATURE: {
  if ("layout/row_feature_0".equals(tag)) {
            return new FeatureDetailBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_feature is invalid. Received: " + tag);
}
case LAYOUT_ROWFEATUREINVEST: {
  if ("layout/row_feature_invest_0".equals(tag)) {
            return new FeatureItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_feature_invest is invalid. Received: " + tag);
}
// Id 137: (137 - 1) / 50 = 2. It builds NcCoverageBinding.
case LAYOUT_ROWFEATURENC: {
  if ("layout/row_feature_nc_0".equals(tag)) {
            return new NcCoverageBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_feature_nc is invalid. Received: " + tag);
}
case LAYOUT_ROWFEATURETERM: {
  if ("layout/row_feature_term_0".equals(tag)) {
            return new FeatureItemBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_feature_term is invalid. Received: " + tag);
}
// Id 139 builds BrandFilterRowBindingImpl.
case LAYOUT_ROWFILTERBRAND: {
  if ("layout/row_filter_brand_0".equals(tag)) {
            return new BrandFilterRowBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_filter_brand is invalid. Received: " + tag);
}
// Id 140 builds RiderItemBinding.
case LAYOUT_ROWFILTERRIDER: {
  if ("layout/row_filter_rider_0".equals(tag)) {
            return new RiderItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_filter_rider is invalid. Received: " + tag);
}
// Id 141 builds ConsumptionItemBinding. ConsumptionItemBinding2 is built by id 145.
case LAYOUT_ROWHABITSINVEST: {
  if ("layout/row_habits_invest_0".equals(tag)) {
            return new ConsumptionItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_habits_invest is invalid. Received: " + tag);
}
// Id 142 builds ItemConsumptionBinding, and id 143 builds ItemConsumptionBinding2.
case LAYOUT_ROWHABITSINVESTTOBACCO: {
  if ("layout/row_habits_invest_tobacco_0".equals(tag)) {
            return new ItemConsumptionBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_habits_invest_tobacco is invalid. Received: " + tag);
}
case LAYOUT_ROWHABITSTERM: {
  if ("layout/row_habits_term_0".equals(tag)) {
            return new ItemConsumptionBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_habits_term is invalid. Received: " + tag);
}
// Id 144 builds DataEntryBinding.
case LAYOUT_ROWHABITSTERMEDEL: {
  if ("layout/row_habits_term_edel_0".equals(tag)) {
            return new DataEntryBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_habits_term_edel is invalid. Received: " + tag);
}
case LAYOUT_ROWHABITSTERMTOBACCO: {
  if ("layout/row_habits_term_tobacco_0".equals(tag)) {
            return new ConsumptionItemBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_habits_term_tobacco is invalid. Received: " + tag);
}
// Id 146 builds PersonalDetailsBinding, the same class as id 49, so a change to its constructor
// affects both layouts.
case LAYOUT_ROWHEALTHINSUREDMEMBER: {
  if ("layout/row_health_insured_member_0".equals(tag)) {
            return new PersonalDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_health_insured_member is invalid. Received: " + tag);
}
// Id 147 builds PlanCardBinding.
case LAYOUT_ROWHEALTHPLANS: {
  if ("layout/row_health_plans_0".equals(tag)) {
            return new PlanCardBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_health_plans is invalid. Received: " + tag);
}
// Id 148 builds HospitalInfoBinding.
case LAYOUT_ROWHOSPITAL: {
  if ("layout/row_hospital_0".equals(tag)) {
            return new HospitalInfoBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_hospital is invalid. Received: " + tag);
}
// Id 149 builds VisitorDetailBinding. The similarly named VisitDetailsBinding is built by id 183.
case LAYOUT_ROWINVESTAEGONNRIDETAILS: {
  if ("layout/row_invest_aegon_nri_details_0".equals(tag)) {
            return new VisitorDetailBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_invest_aegon_nri_details is invalid. Received: " + tag);
}
// Id 150 is the last case of the third block: (150 - 1) / 50 = 2. It builds
// BeneficiaryItemBinding.
case LAYOUT_ROWINVESTBENEDETAIL: {
  if ("layout/row_invest_bene_detail_0".equals(tag)) {
            return new BeneficiaryItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_invest_bene_detail is invalid. Received: " + tag);
}
      }
      // Reached only for an id with no case here. getDataBinder routes only 101 to 150 to this
      // method.
      return null;
  }

  /**
   * Handles internal numbers 151 through 188. getDataBinder calls it when (n - 1) / 50 = 3, so any
   * number up to 200 would also arrive here and get null unless a case is added.
   */
  private final ViewDataBinding createBindingGroupFour(DataBindingComponent data0, View view1,
      int layoutId, Object tag) {
      switch(layoutId) {
// Id 151: (151 - 1) / 50 = 3. It builds CheckboxItemBinding, and the similarly named
// CheckBoxRowBinding belongs to id 185.
case LAYOUT_ROWINVESTJOB: {
  if ("layout/row_invest_job_0".equals(tag)) {
            return new CheckboxItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_invest_job is invalid. Received: " + tag);
}
// Id 152 builds PlanCardBindingImpl.
case LAYOUT_ROWINVESTPLANS: {
  if ("layout/row_invest_plans_0".equals(tag)) {
            return new PlanCardBindingImpl(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_invest_plans is invalid. Received: " + tag);
}
// Id 153 builds PreviousPolicyItemBinding. Id 187 builds the same class from its own tag.
case LAYOUT_ROWINVESTPREVPOLICY: {
  if ("layout/row_invest_prev_policy_0".equals(tag)) {
            return new PreviousPolicyItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_invest_prev_policy is invalid. Received: " + tag);
}
// Id 154 builds TrusteeFormBinding. TrusteeDetailsBinding comes from id 188.
case LAYOUT_ROWINVESTTRUSTEEDETAIL: {
  if ("layout/row_invest_trustee_detail_0".equals(tag)) {
            return new TrusteeFormBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_invest_trustee_detail is invalid. Received: " + tag);
}
// Id 155 builds QuestionAnswerBinding2, which id 166 also builds. QuestionAnswerBinding without a
// suffix comes from id 169.
case LAYOUT_ROWLAYOUTADAPTER: {
  if ("layout/row_layout_adapter_0".equals(tag)) {
            return new QuestionAnswerBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_layout_adapter is invalid. Received: " + tag);
}
// Id 156 builds HabitQuestionBinding, and id 157 builds HabitQuestionBinding2.
case LAYOUT_ROWMAININVESTHABIT: {
  if ("layout/row_main_invest_habit_0".equals(tag)) {
            return new HabitQuestionBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_main_invest_habit is invalid. Received: " + tag);
}
case LAYOUT_ROWMAINTERMHABIT: {
  if ("layout/row_main_term_habit_0".equals(tag)) {
            return new HabitQuestionBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_main_term_habit is invalid. Received: " + tag);
}
// Id 158 builds StateLabelBinding.
case LAYOUT_ROWMANUF: {
  if ("layout/row_manuf_0".equals(tag)) {
            return new StateLabelBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_manuf is invalid. Received: " + tag);
}
// Id 159 builds BusinessDetailsBinding.
case LAYOUT_ROWMOTORINSUREDMEMBER: {
  if ("layout/row_motor_insured_member_0".equals(tag)) {
            return new BusinessDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_motor_insured_member is invalid. Received: " + tag);
}
// Id 160 builds PlanCardBinding2.
case LAYOUT_ROWMOTORPLAN: {
  if ("layout/row_motor_plan_0".equals(tag)) {
            return new PlanCardBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_motor_plan is invalid. Received: " + tag);
}
// Id 161 builds NomineeDetailsBinding.
case LAYOUT_ROWNOMINEEHEALTH: {
  if ("layout/row_nominee_health_0".equals(tag)) {
            return new NomineeDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_nominee_health is invalid. Received: " + tag);
}
// Id 162 builds NomineeBinding3.
case LAYOUT_ROWNOMINEELIBERTY: {
  if ("layout/row_nominee_liberty_0".equals(tag)) {
            return new NomineeBinding3(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_nominee_liberty is invalid. Received: " + tag);
}
// Id 163 builds InsuredDetailsBinding2.
case LAYOUT_ROWPAINSUREDMEMBER: {
  if ("layout/row_pa_insured_member_0".equals(tag)) {
            return new InsuredDetailsBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_pa_insured_member is invalid. Received: " + tag);
}
// Id 164 builds AnnualIncomeBinding.
case LAYOUT_ROWPAOPTCOVSUB: {
  if ("layout/row_pa_optcovsub_0".equals(tag)) {
            return new AnnualIncomeBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_pa_optcovsub is invalid. Received: " + tag);
}
// Id 165 tests the "layout-land/" tag first, building CategoryCardBindingImpl, which reverses the
// order used by the other two-tag cases. The strings differ, so the order changes nothing.
case LAYOUT_ROWPLANCOMPARE: {
  if ("layout-land/row_plan_compare_0".equals(tag)) {
            return new CategoryCardBindingImpl(data0, view1);
  }
  // The plain "layout/" tag for id 165 builds CategoryItemBinding.
  if ("layout/row_plan_compare_0".equals(tag)) {
            return new CategoryItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_plan_compare is invalid. Received: " + tag);
}
// Id 166 builds QuestionAnswerBinding2, the same class as id 155.
case LAYOUT_ROWPROMAINCIQUES: {
  if ("layout/row_pro_main_ci_ques_0".equals(tag)) {
            return new QuestionAnswerBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_pro_main_ci_ques is invalid. Received: " + tag);
}
// Id 167 builds QuestionBinding.
case LAYOUT_ROWPROMAINHEALTHQUES: {
  if ("layout/row_pro_main_health_ques_0".equals(tag)) {
            return new QuestionBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_pro_main_health_ques is invalid. Received: " + tag);
}
// Id 168 builds AnswerUsersBinding.
case LAYOUT_ROWPROMAININVESTQUES: {
  if ("layout/row_pro_main_invest_ques_0".equals(tag)) {
            return new AnswerUsersBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_pro_main_invest_ques is invalid. Received: " + tag);
}
// Id 169 builds QuestionAnswerBinding.
case LAYOUT_ROWPROMAINTERMQUES: {
  if ("layout/row_pro_main_term_ques_0".equals(tag)) {
            return new QuestionAnswerBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_pro_main_term_ques is invalid. Received: " + tag);
}
// Id 170 builds RiderSumAssuredBinding, and id 171 builds RiderAddonBinding.
case LAYOUT_ROWRIDERADDONINVEST: {
  if ("layout/row_rideraddon_invest_0".equals(tag)) {
            return new RiderSumAssuredBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_rideraddon_invest is invalid. Received: " + tag);
}
case LAYOUT_ROWRIDERADDONPOPUP: {
  if ("layout/row_rideraddon_popup_0".equals(tag)) {
            return new RiderAddonBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_rideraddon_popup is invalid. Received: " + tag);
}
// Id 172 builds RtoNameBinding.
case LAYOUT_ROWRTO: {
  if ("layout/row_rto_0".equals(tag)) {
            return new RtoNameBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_rto is invalid. Received: " + tag);
}
// Id 173 builds BuyNowBinding.
case LAYOUT_ROWSIRECOMMENDED: {
  if ("layout/row_si_recommended_0".equals(tag)) {
            return new BuyNowBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_si_recommended is invalid. Received: " + tag);
}
// Id 174 builds SubQuestionBinding3. The SubQuestion classes are spread over ids 174 to 181 and
// are not in suffix order.
case LAYOUT_ROWSUBHEALTHQUES: {
  if ("layout/row_sub_health_ques_0".equals(tag)) {
            return new SubQuestionBinding3(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_sub_health_ques is invalid. Received: " + tag);
}
// Id 175 builds SubQuestionBinding4.
case LAYOUT_ROWSUBHEALTHQUESDETAIL: {
  if ("layout/row_sub_health_ques_detail_0".equals(tag)) {
            return new SubQuestionBinding4(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_sub_health_ques_detail is invalid. Received: " + tag);
}
// Id 176 builds UserTitleCollapseBinding.
case LAYOUT_ROWSUBHEALTHQUESINVEST: {
  if ("layout/row_sub_health_ques_invest_0".equals(tag)) {
            return new UserTitleCollapseBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_sub_health_ques_invest is invalid. Received: " + tag);
}
// Id 177 builds SubQuestionBinding5.
case LAYOUT_ROWSUBINVESTQUESDETAIL: {
  if ("layout/row_sub_invest_ques_detail_0".equals(tag)) {
            return new SubQuestionBinding5(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_sub_invest_ques_detail is invalid. Received: " + tag);
}
// Id 178 builds SubQuestionBinding6.
case LAYOUT_ROWSUBSUBHEALTHQUES: {
  if ("layout/row_sub_sub_health_ques_0".equals(tag)) {
            return new SubQuestionBinding6(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_sub_sub_health_ques is invalid. Received: " + tag);
}
// Id 179 builds RowSubSubInvestQuesBinding.
case LAYOUT_ROWSUBSUBINVESTQUES: {
  if ("layout/row_sub_sub_invest_ques_0".equals(tag)) {
            return new RowSubSubInvestQuesBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_sub_sub_invest_ques is invalid. Received: " + tag);
}
// Id 180 builds SubQuestionBinding, and id 181 builds SubQuestionBinding2.
case LAYOUT_ROWSUBSUBTERMQUES: {
  if ("layout/row_sub_sub_term_ques_0".equals(tag)) {
            return new SubQuestionBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_sub_sub_term_ques is invalid. Received: " + tag);
}
case LAYOUT_ROWSUBTERMQUESDETAIL: {
  if ("layout/row_sub_term_ques_detail_0".equals(tag)) {
            return new SubQuestionBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_sub_term_ques_detail is invalid. Received: " + tag);
}
// Id 182 builds ReasonQuestionBinding.
case LAYOUT_ROWTERMACTIVITYEDEL: {
  if ("layout/row_term_activity_edel_0".equals(tag)) {
            return new ReasonQuestionBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_term_activity_edel is invalid. Received: " + tag);
}
// Id 183 builds VisitDetailsBinding.
case LAYOUT_ROWTERMAEGONNRIDETAILS: {
  if ("layout/row_term_aegon_nri_details_0".equals(tag)) {
            return new VisitDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_term_aegon_nri_details is invalid. Received: " + tag);
}
// Id 184 builds InsuredMemberBinding.
case LAYOUT_ROWTERMBENEDETAIL: {
  if ("layout/row_term_bene_detail_0".equals(tag)) {
            return new InsuredMemberBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_term_bene_detail is invalid. Received: " + tag);
}
// Id 185 builds CheckBoxRowBinding.
case LAYOUT_ROWTERMJOB: {
  if ("layout/row_term_job_0".equals(tag)) {
            return new CheckBoxRowBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_term_job is invalid. Received: " + tag);
}
// Id 186 builds PolicyCardBinding2.
case LAYOUT_ROWTERMPLANS: {
  if ("layout/row_term_plans_0".equals(tag)) {
            return new PolicyCardBinding2(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_term_plans is invalid. Received: " + tag);
}
// Id 187 builds PreviousPolicyItemBinding, the same class as id 153.
case LAYOUT_ROWTERMPREVPOLICY: {
  if ("layout/row_term_prev_policy_0".equals(tag)) {
            return new PreviousPolicyItemBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_term_prev_policy is invalid. Received: " + tag);
}
// Id 188 is the highest number in use: (188 - 1) / 50 = 3. It builds TrusteeDetailsBinding.
case LAYOUT_ROWTERMTRUSTEEDETAIL: {
  if ("layout/row_term_trustee_detail_0".equals(tag)) {
            return new TrusteeDetailsBinding(data0, view1);
  }
  throw new IllegalArgumentException("The tag for row_term_trustee_detail is invalid. Received: " + tag);
}
      }
      // Reached for an id from 151 to 200 that has no case here. That currently means 189 to 200,
      // none of which the table assigns.
      return null;
  }

  /**
   * Entry point for a single root view. It converts the resource id to the internal number,
   * requires a tag on the view, and dispatches on (number - 1) / 50. Example: a resource mapped to
   * 137 gives (137 - 1) / 50 = 2, so createBindingGroupThree builds it. A resource not in the
   * table gives 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent data0, View view1, int layoutId) {
    // SparseIntArray.get yields 0 for a resource id that was never put, so any unlisted layout
    // becomes 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are valid internal ids. The check also keeps 0 away from the divisions
    // below: Java integer division truncates toward zero, so (0 - 1) / 50 would be 0 and would
    // wrongly select the first group.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view from an unlisted layout is never
      // inspected.
      final Object tag = view1.getTag();
      // A listed layout whose root view has no tag is treated as an error rather than a null
      // result. Every case needs a tag string to choose a class.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50 to keep each method small
      if ((localizedLayoutId-1) / 50 == 0) {
        // Numbers 1 to 50: (n - 1) / 50 = 0.
        return createBindingGroupOne(data0, view1, localizedLayoutId, tag);
      }else if ((localizedLayoutId-1) / 50 == 1) {
        // Numbers 51 to 100: (n - 1) / 50 = 1.
        return createBindingGroupTwo(data0, view1, localizedLayoutId, tag);
      }else if ((localizedLayoutId-1) / 50 == 2) {
        // Numbers 101 to 150: (n - 1) / 50 = 2.
        return createBindingGroupThree(data0, view1, localizedLayoutId, tag);
      }else if ((localizedLayoutId-1) / 50 == 3) {
        // Numbers 151 to 200: (n - 1) / 50 = 3. With 188 as the highest assigned number, only 151
        // to 188 reach a case.
        return createBindingGroupFour(data0, view1, localizedLayoutId, tag);
      }
    }
    // Returned for an unlisted resource id, or for a positive number above 200, which none of the
    // four branches covers.
    return null;
  }

  /**
   * Overload for a binding given several root views. Every path returns null or throws. A null or
   * empty array, or an unlisted resource id, gives null. A listed id whose first view has no tag
   * throws a RuntimeException. No layout in this table is built from an array here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent data0, View[] view1, int layoutId) {
    // Checked first so that reading view1[0] below cannot throw on a null or empty array.
    if (view1 == null || view1.length == 0) {
        return null;
    }
    // Uses the same 0-for-missing rule as the single-view overload; the <= 0 test covers the
    // absent case.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    // Only the first view's tag is examined, and the remaining elements are never read.
    if(view1[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    // Even with a tag present, this method builds nothing, so callers must handle null from this
    // overload.
    return null;
  }

  /**
   * Lists further mappers that the data binding runtime can consult for layouts this class does
   * not map. A new list, holding one new instance of the base adapters mapper, is built on each
   * call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 1 matches the single element added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Fully qualified because that class has the same simple name, DataBinderMapperImpl, as this
    // one, so importing it would clash.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
