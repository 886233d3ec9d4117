package base;

/**
 * The constants and shared values of the product screens.
 *
 * The company, product, plan and journey ids below are compared with ids the server sends
 * (getCompanyId(), getCompId(), getProductType(), getPlanType() and the like). The tree does not
 * hold their real values, so each has a plain value of its own, and names that one screen
 * compares for the same insurer's forms share that insurer's value (see PLAN_POLICY_HEADER);
 * the stand-in server uses the same values. The screen titles are set by each screen just before
 * its toolbar helper reads them; posCode is set at login.
 */
public class AppConstants {

    // Screen size, set by BaseActivity.onCreate (smallest width of 600 dp or more).
    public static boolean isLargeScreen, isTablet, IS_TABLET, _240dp;

    // Titles and session values.
    public static String screenTitle = "", title = "", pageTitle = "", toolbarTitle = "", PAGE_TITLE = "", currentScreen = "",
            currentSection = "", currentTitle = "", memberType = "", headerTitle = "", title_page = "";
    public static String posCode = "", userId = "";

    // Company, product, plan and journey ids (stand-in values, see above).
    public static final String CHILD_CODE = "102";
    // The insurer whose medical step shows the checklist form (PRODUCT_CHECKLIST)
    public static final String COMPANY_A = "192";
    public static final String COMPANY_ADDRESS = "104";
    public static final String COMPANY_B = "105";
    public static final String COMPANY_C = "106";
    public static final String COMPANY_CITY_AREA = "107";
    public static final String COMPANY_CITY_ID = "108";
    public static final String COMPANY_D = "109";
    public static final String COMPANY_EXTRA_COVERS = "110";
    public static final String COMPANY_FULL_NAME_ROWS = "111";
    public static final String COMPANY_GUARDIAN = "112";
    public static final String COMPANY_HABIT_QUANTITY = "113";
    public static final String COMPANY_INCOME_REQUIRED = "114";
    public static final String COMPANY_INCOME_TEXT = "115";
    public static final String COMPANY_MULTI_NOMINEE = "116";
    public static final String COMPANY_NAME_ROWS = "117";
    public static final String COMPANY_NOMINEE_DETAILS = "118";
    public static final String COMPANY_NOMINEE_DOB = "119";
    public static final String COMPANY_OPD = "120";
    public static final String COMPANY_PAN_CHECK = "121";
    public static final String COMPANY_PINCODE_NOMINEE = "122";
    public static final String COMPANY_REQUOTE_ON_SAVE = "123";
    public static final String COMPANY_ROOM_DEFAULT = "124";
    public static final String COMPANY_ROOM_ZONE = "125";
    public static final String COMPANY_STATE_CITY = "126";
    public static final String COMPANY_TOPUP_FORM = "127";
    public static final String COMPANY_WITHOUT_OCCUPATION_LIST = "128";
    public static final String COMPANY_WITH_AADHAAR_LIMIT = "129";
    public static final String COMPANY_WITH_ADDON_CHECK = "130";
    public static final String COMPANY_WITH_DRIVER_EXPERIENCE = "131";
    public static final String COMPANY_WITH_LOCKED_IDV = "132";
    public static final String COMPANY_WITH_OCCUPATION_TEXT = "133";
    public static final String COMPANY_WITH_ORGANIZATION_PAN = "134";
    public static final String COMPANY_WITH_PA_POLICY = "135";
    public static final String COMP_B = "136";
    public static final String COMP_CPA_MESSAGE = "137";
    public static final String COMP_DRIVER_EXPERIENCE = "138";
    public static final String COMP_DRIVER_LICENSE = "139";
    public static final String COMP_FILTER_SUM = "140";
    public static final String COMP_GENDER_RULES = "141";
    public static final String COMP_GROUP_C = "142";
    public static final String COMP_GROUP_E = "143";
    public static final String COMP_HEALTHCARE = "144";
    public static final String COMP_I = "145";
    public static final String COMP_IDV_LOCK = "146";
    public static final String COMP_ID_FIFTH = "147";
    public static final String COMP_ID_FIRST = "148";
    public static final String COMP_ID_FOURTH = "149";
    public static final String COMP_ID_SECOND = "150";
    public static final String COMP_ID_SIXTH = "151";
    public static final String COMP_ID_THIRD = "152";
    public static final String COMP_L = "153";
    public static final String COMP_NO_MARITAL_INDIVIDUAL = "154";
    public static final String COMP_OCCUPATION_RULES = "155";
    public static final String COMP_OCCUPATION_TEXT = "156";
    public static final String COMP_ORGANIZATION_PAN = "157";
    public static final String COMP_OTHER_CPA_POLICY = "158";
    public static final String COMP_P = "159";
    public static final String COMP_Q = "160";
    public static final String COMP_RECHECK_QUOTE = "161";
    public static final String COMP_S = "162";
    public static final String COMP_SYNC_SUM = "163";
    public static final String COMP_T = "164";
    public static final String COMP_TYPE_A = "165";
    public static final String COMP_TYPE_B = "166";
    public static final String COMP_TYPE_C = "167";
    public static final String COMP_U = "168";
    public static final String DEFAULT_POLICY_TYPE = "169";
    // The habits step's own form (validateAndSubmitEdelHabits) is that of the insurer of the
    // PLAN_LARGE_FORM nominee form (layout_nom_term_edelweiss).
    public static final String EDEL_PRODUCT = AppConstants.PLAN_LARGE_FORM;
    public static final String FOREIGN_NATIONAL_COMP_ID = "171";
    public static final String IDV_LOCK_POLICY_TYPE = "172";
    public static final String INCLUDED_FIRST_COMPANY_ID = "173";
    public static final String INDIAN_ONLY_COMP_ID = "174";
    public static final String INSURER_DIAGNOSIS_FORM = "175";
    public static final String INSURER_MEMBER_DETAIL = "176";
    public static final String INSURER_PERIOD_LIMIT = "177";
    public static final String NRI_DETAILS_COMP_ID = "180";
    public static final String PARENT_CODE = "185";
    public static final String PLAN_CODE_J = "186";
    public static final String PLAN_CODE_O = "187";
    public static final String PLAN_CODE_R = "188";
    public static final String PLAN_CODE_S = "189";
    // The term nominee screen names each of its five insurers three ways: the container it shows
    // (PRODUCT_*_SECTION), the form it sets up (PRODUCT_NOMINEE ...) and the save branch
    // (PLAN_*); the three share the insurer's value. PLAN_DETAIL: fourthItem, one nominee with
    // proofs; PLAN_FILTER_OPTIONS: fifthItem, nominees with addresses; PLAN_LARGE_FORM:
    // secondItem, nominees and family members; PLAN_OPTIONS: firstItem, nominees with genders.
    public static final String PLAN_DETAIL = "190";
    public static final String PLAN_FILTER_OPTIONS = "191";
    public static final String PLAN_LARGE_FORM = "192";
    public static final String PLAN_OPTIONS = "193";
    // The proposer screen knows this one as COMPANY_C: the nominees with allocation shares
    // (thirdItem).
    public static final String PLAN_POLICY_HEADER = COMPANY_C;
    // PLAN_TYPE_1 is "3": the proposer screen compares getCompId() with "3" where it means it.
    public static final String PLAN_TYPE_1 = "3";
    public static final String PLAN_TYPE_2 = "196";
    public static final String PLAN_TYPE_3 = "197";
    public static final String PLAN_TYPE_4 = "198";
    public static final String PLAN_TYPE_5 = "199";
    public static final String PLAN_TYPE_6 = "200";
    public static final String PLAN_TYPE_7 = "201";
    // The insured-members screen names the same personal-accident plans by what they ask for; its
    // checks and requests match the proposer screen's PLAN_TYPE_n branch for branch.
    public static final String OCCUPATION_SELECTION = PLAN_TYPE_1;
    public static final String OCCUPATION_WITH_EMPLOYMENT = PLAN_TYPE_2;
    public static final String NATURE_WITH_DESCRIPTION = PLAN_TYPE_3;
    public static final String NATURE_OCCUPATION_DESC = PLAN_TYPE_4;
    public static final String OCCUPATION_ONLY = PLAN_TYPE_5;
    public static final String OCCUPATION_WITH_INCOME = PLAN_TYPE_6;
    public static final String ANNUAL_INCOME_ONLY = PLAN_TYPE_7;
    public static final String POLICY_TYPE_C = "202";
    public static final String POLICY_TYPE_LOCKED_IDV = "203";
    public static final String POLICY_TYPE_NEW = "204";
    public static final String POLICY_TYPE_ROLLOVER = "205";
    // The address step shows its block llExternalHdfc to the insurer of the PLAN_POLICY_HEADER
    // nominee form (layout_hdfc_nom_term).
    public static final String PREFERRED_ADDRESS_COMP_ID = PLAN_POLICY_HEADER;
    public static final String PRIMARY_COMP_ID = "207";
    public static final String PRODUCT_BASIC = PLAN_FILTER_OPTIONS;
    public static final String PRODUCT_CHECKLIST = "192";
    public static final String PRODUCT_DATE_RANGE = "193";
    public static final String PRODUCT_EXTENDED = "211";
    public static final String PRODUCT_FIFTH_SECTION = PLAN_FILTER_OPTIONS;
    public static final String PRODUCT_FIRST_SECTION = PLAN_OPTIONS;
    public static final String PRODUCT_FOURTH_SECTION = PLAN_DETAIL;
    public static final String PRODUCT_HOSPITALIZATION = "191";
    public static final String PRODUCT_NOMINEE = PLAN_DETAIL;
    public static final String PRODUCT_POLICY = PLAN_OPTIONS;
    public static final String PRODUCT_PREFILLED = PLAN_POLICY_HEADER;
    public static final String PRODUCT_PROPOSAL = PLAN_LARGE_FORM;
    public static final String PRODUCT_SECOND_SECTION = PLAN_LARGE_FORM;
    public static final String PRODUCT_STANDARD = "221";
    public static final String PRODUCT_THIRD_SECTION = PLAN_POLICY_HEADER;
    // The investment medical step picks an insurer's form by the plan's insurer id under several
    // names: the checklist (PRODUCT_TYPE_CHECKLIST, PRODUCT_WITH_CHIPS, compIdMedicalCodes), the
    // recovery question (PRODUCT_TYPE_RECOVERY, PRODUCT_WITH_RECOVERY, recoveredFlowType) and the
    // HQ188 follow-up with its date range (PRODUCT_WITH_DATE_RANGE, editFlowType); each form's
    // names share one value.
    public static final String PRODUCT_TYPE_CHECKLIST = "223";
    public static final String PRODUCT_TYPE_RECOVERY = "224";
    public static final String PRODUCT_WITH_CHIPS = "223";
    public static final String PRODUCT_WITH_DATE_RANGE = "226";
    public static final String PRODUCT_WITH_RECOVERY = "224";
    public static final String QUESTIONNAIRE_MULTI_SELECT = "192";
    public static final String QUESTIONNAIRE_RECOVERY = "191";
    public static final String SECONDARY_COMP_ID = "230";
    public static final String SPECIAL_ADDON_COMPANY_ID = "231";
    // The address step shows its tax-residence block llExternalEdel to the insurer of the
    // PLAN_LARGE_FORM nominee form (layout_nom_term_edelweiss).
    public static final String TAX_RESIDENCY_COMP_ID = PLAN_LARGE_FORM;
    public static final String TERM_PRODUCT_TYPE = "233";
    public static final String branchReferralType = "234";
    public static final String compIdFlatStreet = "235";
    public static final String compIdGenderRelations = "236";
    public static final String compIdMedicalCodes = "223";
    public static final String compIdPayout = "238";
    public static final String compIdWithDuties = "239";
    public static final String compIdWithoutAddress3 = "240";
    public static final String compIdWithoutMother = "241";
    public static final String companyGrossIncome = "242";
    public static final String companyHabitLists = "243";
    public static final String companyIdFirst = "244";
    public static final String companyIdSecond = "245";
    public static final String companyIdThird = "246";
    public static final String companyLifestyle = "247";
    public static final String companyNoIncome = "248";
    public static final String companyNomineeAge = "249";
    public static final String companyTitleCaseCity = "250";
    public static final String companyTitleCaseCityAlt = "251";
    public static final String czStateCompanyId = "252";
    public static final String defaultPolicyType = "253";
    public static final String editFlowType = "226";
    public static final String financierAddressCompanyId = "255";
    public static final String firstDirectMailCompanyId = "256";
    public static final String firstFixedPremiumProduct = "257";
    public static final String fourthMailCompanyId = "258";
    public static final String freeTextRelationCompanyId = "259";
    public static final String hq188Product = "193";
    public static final String hypothecationOnlyCompanyId = "261";
    public static final String incomeBenefitCompanyId = "262";
    public static final String insuredAddressCompanyId = "263";
    public static final String localAreasCompanyId = "264";
    public static final String mainQuestionCheckType = "265";
    public static final String multiNomineePlanType = "266";
    public static final String noAgreementTypeCompanyId = "267";
    public static final String otherRelationCompanyId = "268";
    public static final String pinCodeCompanyId = "269";
    public static final String recoveredFlowType = "224";
    public static final String recoveryProduct = "191";
    public static final String saLimitCompanyId = "272";
    public static final String secondDirectMailCompanyId = "273";
    public static final String secondFixedPremiumProduct = "274";
    public static final String secondMailCompanyId = "275";
    public static final String selfRelation = "276";
    public static final String singleNomineePlanType = "277";
    public static final String splitTablesCompanyId = "278";
    public static final String termRecalculationType = "279";
    public static final String textRelationCompanyId = "280";
    public static final String thirdDirectMailCompanyId = "281";
    public static final String thirdMailCompanyId = "282";
    public static final String titleCaseFirstCompanyId = "283";
    public static final String titleCaseFourthCompanyId = "284";
    public static final String titleCaseSecondCompanyId = "285";
    public static final String titleCaseThirdCompanyId = "286";
    public static final String tpPolicyCompanyId = "287";
    public static final String tpPolicyType = "288";
    public static final String typedFinancierCompanyId = "289";
    public static final String unlistedFinancierCompanyId = "290";
}
