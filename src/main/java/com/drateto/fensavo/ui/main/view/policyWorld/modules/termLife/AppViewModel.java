/*
 * Holds every answer, option list and loaded model of one term-life proposal in one shared object.
 * Most list fields come in id and text pairs that line up index by index, and many fields further
 * down are only extra names for those same list objects, so the steps read and write one set of
 * lists under different names. The inner view classes keep no copies of the loaded models: their
 * getters read applicant, proposalDetails, personalDetails, nriDetails or overseasResidence when
 * called, beside a few local answer fields. Some setters of proposal, insuranceDetail and profile
 * write straight into those models. The models must be assigned before any view is used, since
 * each view dereferences them.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import androidx.lifecycle.MutableLiveData;

import base.AppConstants;
import insurance.quote.ApplicantDetails;
import insurance.quote.BeneficiaryInfo;
import insurance.quote.JobInvolvementItem;
import insurance.quote.MemberDetail;
import insurance.quote.NomineeAppointee;
import insurance.quote.NomineeAppointeeDetails;
import insurance.quote.NomineeDetails;
import insurance.quote.NriDetails;
import insurance.quote.OverseasResidence;
import insurance.quote.PersonalDetails2;
import insurance.quote.PolicyInfo;
import insurance.quote.PreviousPolicy;
import insurance.quote.ProposalDetails2;
import insurance.quote.QuestionDetails;
import insurance.quote.QuestionItem2;
import insurance.quote.RelationDetails;
import insurance.quote.TravelDetails;
import models.HabitQuestion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * State of one term-life proposal, shared by its steps (proposer, address, habits, medical and
 * nominee screens) and their listeners. Each screen takes the one instance from getInstance();
 * the proposer step clears instance when a new proposal starts, and the nominee step clears it
 * once the proposal mail is sent. Lists of labels and codes for a spinner line up index by index.
 */
public class AppViewModel {

    /**
     * Public and static: assigning null drops the whole proposal, and the next getInstance builds
     * a fresh object with empty lists and null models, while a screen that kept the old reference
     * still sees the old data.
     */
    public static AppViewModel instance;

    /**
     * The null check rebuilds the object on demand, so no step creates it itself, and every caller
     * after the first gets the same object.
     */
    public static AppViewModel getInstance() {
        if (instance == null) {
            instance = new AppViewModel();
        }
        return instance;
    }

    // Shared by several steps and their listeners
    public ArrayList<BeneficiaryInfo> beneficiaries = new ArrayList<>();
    /**
     * cityIdList and cityNameList are a pair of their own, separate from cityIds and cityNames;
     * filling one pair leaves the other untouched.
     */
    public ArrayList<String> cityIdList = new ArrayList<>();
    public ArrayList<String> cityIds = new ArrayList<>();
    public ArrayList<String> cityNameList = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    /**
     * company, session and sessionManager each return applicant's company id at call time, so they
     * always agree with planInfo.getCompId(); any call made before applicant is set throws a
     * NullPointerException.
     */
    public final Company company = new Company();
    public String gntpId = "";
    /**
     * Each MemberAddress row carries its own state and city lists, so one member's choices do not
     * change another member's dropdowns.
     */
    public ArrayList<MemberAddress> memberDetails = new ArrayList<>();
    public ArrayList<MemberDetail> members = new ArrayList<>();
    /**
     * The nominee's city and state pairs are separate lists from stateIds/stateNames and
     * cityIds/cityNames.
     */
    public ArrayList<String> nomineeCityIds = new ArrayList<>();
    public ArrayList<String> nomineeCityNames = new ArrayList<>();
    public ArrayList<NomineeAppointee> nominees = new ArrayList<>();
    public ArrayList<String> nomineeStateIds = new ArrayList<>();
    public ArrayList<String> nomineeStateNames = new ArrayList<>();
    /**
     * optionCodes is also reachable as cityCodes below; both names hold one list, so codes added
     * under either name show under both.
     */
    public ArrayList<String> optionCodes = new ArrayList<>();
    /**
     * Null until a step assigns it; the address getters of proposer and
     * planDetails.getMailSentMessage read it on every call, so they throw before then and pick up
     * a replacement object at once.
     */
    public PersonalDetails2 personalDetails;
    /**
     * planInfo, policy and the other final view objects are built with the instance yet copy
     * nothing, which is why they can exist before applicant is loaded.
     */
    public final PlanInfo planInfo = new PlanInfo();
    public final Policy policy = new Policy();
    public ArrayList<String> policyEntries = new ArrayList<>();
    public ArrayList<PreviousPolicy> previousPolicies = new ArrayList<>();
    /**
     * Null until loaded. The write-through setters of proposal and insuranceDetail and every
     * getter of policyDetails and termNominee use this one object, so an answer set through
     * insuranceDetail is the value policyDetails later returns.
     */
    public ProposalDetails2 proposalDetails;
    /**
     * A third state and city pair, separate from the proposer's lists and the nominee's lists.
     */
    public ArrayList<String> secondCityIds = new ArrayList<>();
    public ArrayList<String> secondCityNames = new ArrayList<>();
    public ArrayList<String> secondStateIds = new ArrayList<>();
    public ArrayList<String> secondStateNames = new ArrayList<>();
    public final Session session = new Session();
    public final SessionManager sessionManager = new SessionManager();
    /**
     * Not the same lists as stateCodes and stateLabels further down, which point at the list-4
     * pair instead.
     */
    public ArrayList<String> stateIds = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();

    // Proposer step (ProProTermActivity): the loaded proposal and its option lists
    public ApplicantDetails applicant;
    /**
     * Has no initializer, so it is null until the proposer step builds it; femaleMap, genderMap
     * and nomineeRelationMap start null the same way.
     */
    public LinkedHashMap<String, ArrayList<String>> appointeeRelationMap;
    /**
     * The nominee step also reaches case4Ids as repositories, repositoryCodes, spinnerBValues,
     * spinnerNineCodes and stateCodes, and case4Texts as repositoryLabels, spinnerBLabels,
     * spinnerNineLabels and stateLabels; all are these two list objects.
     */
    public ArrayList<String> case4Ids = new ArrayList<>();
    public ArrayList<String> case4Texts = new ArrayList<>();
    /**
     * case5Ids is also objectives and spinnerSixCodes; case5Texts is also spinnerSixLabels.
     */
    public ArrayList<String> case5Ids = new ArrayList<>();
    public ArrayList<String> case5Texts = new ArrayList<>();
    /**
     * case6Ids is also fieldKeys, incomeProofCodes, incomeProofs and spinnerFiveCodes; case6Texts
     * is also fieldLabels, incomeProofNames and spinnerFiveLabels.
     */
    public ArrayList<String> case6Ids = new ArrayList<>();
    public ArrayList<String> case6Texts = new ArrayList<>();
    /**
     * case7Ids is also itProofs and spinnerThreeCodes; case7Texts is also spinnerThreeLabels.
     */
    public ArrayList<String> case7Ids = new ArrayList<>();
    public ArrayList<String> case7Texts = new ArrayList<>();
    /**
     * case8Ids is also ageProofCodes, ageProofs, industryCodes and spinnerTwoCodes; case8Texts is
     * also industryLabels and spinnerTwoLabels.
     */
    public ArrayList<String> case8Ids = new ArrayList<>();
    public ArrayList<String> case8Texts = new ArrayList<>();
    /**
     * case9Ids is also addressProofCodes, addressProofs, subIndustryCodes and spinnerOneCodes;
     * case9Texts is also subIndustryLabels and spinnerOneLabels.
     */
    public ArrayList<String> case9Ids = new ArrayList<>();
    public ArrayList<String> case9Texts = new ArrayList<>();
    /**
     * case10Ids is also idProofCodes, idProofs, idTypeCodes, jobCodes and spinnerFourCodes;
     * case10Texts is also idTypeNames, jobLabels and spinnerFourLabels.
     */
    public ArrayList<String> case10Ids = new ArrayList<>();
    public ArrayList<String> case10Texts = new ArrayList<>();
    /**
     * case13Ids is also categoryCodes, familyRelationCodes and memberRelationCodes; case13Texts is
     * also categoryNames, familyRelationLabels and memberRelationLabels.
     */
    public ArrayList<String> case13Ids = new ArrayList<>();
    public ArrayList<String> case13Texts = new ArrayList<>();
    /**
     * case14Ids is also familyCategoryCodes and healthStatusCodes; case14Texts is also
     * familyCategoryLabels and healthStatusLabels.
     */
    public ArrayList<String> case14Ids = new ArrayList<>();
    public ArrayList<String> case14Texts = new ArrayList<>();
    /**
     * case15Ids is also causeOfDeathCodes and familyOptionCodes; case15Texts is also
     * causeOfDeathLabels and familyOptionLabels.
     */
    public ArrayList<String> case15Ids = new ArrayList<>();
    public ArrayList<String> case15Texts = new ArrayList<>();
    public ArrayList<String> case16Ids = new ArrayList<>();
    public ArrayList<String> case16Texts = new ArrayList<>();
    public ArrayList<String> case17Ids = new ArrayList<>();
    public ArrayList<String> case17Texts = new ArrayList<>();
    public ArrayList<String> case18Ids = new ArrayList<>();
    public ArrayList<String> case18Texts = new ArrayList<>();
    public ArrayList<String> case19Ids = new ArrayList<>();
    public ArrayList<String> case19Texts = new ArrayList<>();
    public ArrayList<String> case20Ids = new ArrayList<>();
    public ArrayList<String> case20Texts = new ArrayList<>();
    public ArrayList<String> case21Ids = new ArrayList<>();
    public ArrayList<String> case21Texts = new ArrayList<>();
    /**
     * case22Ids is also policyStatusCodes and policyStatusValues; case22Texts is also
     * policyStatusItems.
     */
    public ArrayList<String> case22Ids = new ArrayList<>();
    public ArrayList<String> case22Texts = new ArrayList<>();
    /**
     * case23Ids is also acceptanceTermCodes and policyTypeValues; case23Texts is also
     * policyTypeItems.
     */
    public ArrayList<String> case23Ids = new ArrayList<>();
    public ArrayList<String> case23Texts = new ArrayList<>();
    public ArrayList<String> case24Ids = new ArrayList<>();
    public ArrayList<String> case24Texts = new ArrayList<>();
    /**
     * Lists 35, 36 and 40 to 42 pair texts with values rather than ids, but index i of the texts
     * still belongs to index i of the values.
     */
    public ArrayList<String> case35Texts = new ArrayList<>();
    public ArrayList<String> case35Values = new ArrayList<>();
    public ArrayList<String> case36Texts = new ArrayList<>();
    public ArrayList<String> case36Values = new ArrayList<>();
    public ArrayList<String> case37Ids = new ArrayList<>();
    public ArrayList<String> case37Texts = new ArrayList<>();
    public ArrayList<String> case38Ids = new ArrayList<>();
    public ArrayList<String> case38Texts = new ArrayList<>();
    public ArrayList<String> case39Ids = new ArrayList<>();
    public ArrayList<String> case39Texts = new ArrayList<>();
    /**
     * case40Texts is also trusteeRelationItems; case40Values is also trusteeRelationValues and
     * trusteeTypes.
     */
    public ArrayList<String> case40Texts = new ArrayList<>();
    public ArrayList<String> case40Values = new ArrayList<>();
    public ArrayList<String> case41Texts = new ArrayList<>();
    public ArrayList<String> case41Values = new ArrayList<>();
    public ArrayList<String> case42Texts = new ArrayList<>();
    public ArrayList<String> case42Values = new ArrayList<>();
    /**
     * case43Texts and case43Ids are the address step's countryOptions and countryCodes, so the
     * proposer and address steps fill and read one pair.
     */
    public ArrayList<String> case43Ids = new ArrayList<>();
    public ArrayList<String> case43Texts = new ArrayList<>();
    /**
     * case44Texts is also monthOptions; case44Ids has no second name.
     */
    public ArrayList<String> case44Ids = new ArrayList<>();
    public ArrayList<String> case44Texts = new ArrayList<>();
    /**
     * case45Ids is also insurerCodes, insurerValues and spinnerAValues; case45Texts is also
     * insurerItems and spinnerALabels.
     */
    public ArrayList<String> case45Ids = new ArrayList<>();
    public ArrayList<String> case45Texts = new ArrayList<>();
    public ArrayList<String> case46Ids = new ArrayList<>();
    public ArrayList<String> case46Texts = new ArrayList<>();
    public ArrayList<String> childIds = new ArrayList<>();
    public ArrayList<String> dutyDisplayIds = new ArrayList<>();
    public ArrayList<String> dutyDisplayTexts = new ArrayList<>();
    public ArrayList<String> dutyIds = new ArrayList<>();
    public ArrayList<String> dutyOccupIds = new ArrayList<>();
    public ArrayList<String> dutyTexts = new ArrayList<>();
    public ArrayList<String> educationIds = new ArrayList<>();
    public ArrayList<String> educationTexts = new ArrayList<>();
    /**
     * educationIds, educationTexts and educationValues are lists of their own, separate from the
     * address step's educationCodes and educationLabels.
     */
    public ArrayList<String> educationValues = new ArrayList<>();
    public ArrayList<String> expMonthsIds = new ArrayList<>();
    public ArrayList<String> expMonthsTexts = new ArrayList<>();
    public ArrayList<String> expYearsIds = new ArrayList<>();
    public ArrayList<String> expYearsTexts = new ArrayList<>();
    /**
     * feetOptions and inchOptions are separate from the medical step's feetLabels, feetValues,
     * inchLabels and inchValues.
     */
    public ArrayList<String> feetOptions = new ArrayList<>();
    public LinkedHashMap<String, ArrayList<String>> femaleMap;
    /**
     * genderIds has five more names below (altRelationCodes, genderCodes, genderValues, titles and
     * one title list); genderTexts has two (altRelationLabels and one title list).
     */
    public ArrayList<String> genderIds = new ArrayList<>();
    /**
     * Null until built; relationsByGender returns it for COMPANY_A and COMPANY_D.
     */
    public LinkedHashMap<String, ArrayList<String>> genderMap;
    public ArrayList<String> genderOptions = new ArrayList<>();
    public ArrayList<String> genderTexts = new ArrayList<>();
    /**
     * habitQuestions and questions are one list, so clearing and refilling questions also changes
     * habitQuestions; assigning a new list to either name splits them from then on.
     */
    public ArrayList<QuestionItem2> habitQuestions = new ArrayList<>();
    // The habit questions as the habits step lists them; the medical step refills the list with
    // the medical questions it shows.
    public ArrayList<QuestionItem2> questions = habitQuestions;
    /**
     * Starts false.
     */
    public boolean habitsEmpty;
    public ArrayList<String> inchOptions = new ArrayList<>();
    public ArrayList<String> incomeTypeTexts = new ArrayList<>();
    public ArrayList<String> incomeTypeValues = new ArrayList<>();
    public ArrayList<String> industryTypeIds = new ArrayList<>();
    public ArrayList<String> industryTypeTexts = new ArrayList<>();
    public String jobAnswers = "";
    public ArrayList<String> jobDescIds = new ArrayList<>();
    public ArrayList<String> jobDescTexts = new ArrayList<>();
    public ArrayList<JobInvolvementItem> jobInvolveItems = new ArrayList<>();
    public ArrayList<String> maritalIds = new ArrayList<>();
    public ArrayList<String> maritalRelationIds = new ArrayList<>();
    /**
     * maritalTexts is also genderItems, and maritalIds is also maritalStatusCodes.
     */
    public ArrayList<String> maritalTexts = new ArrayList<>();
    public ArrayList<String> medicalCodes = new ArrayList<>();
    public ArrayList<QuestionItem2> medicalHistory = new ArrayList<>();
    /**
     * medicalHistoryGroups and medicalOptionGroups are two separate maps, also reached as
     * subQuestionsMap and subSubQuestionsMap.
     */
    public HashMap<String, ArrayList<QuestionDetails>> medicalHistoryGroups = new HashMap<>();
    public HashMap<String, ArrayList<QuestionDetails>> medicalOptionGroups = new HashMap<>();
    public ArrayList<String> nationalityIds = new ArrayList<>();
    public ArrayList<String> nationalityTexts = new ArrayList<>();
    public ArrayList<String> nationalityValues = new ArrayList<>();
    /**
     * Three names share this one list: nomineeAppointeeList, nomineeList and a third alias further
     * down, so a nominee row added under any of them is seen under all.
     */
    public ArrayList<NomineeAppointeeDetails> nomineeAppointeeList = new ArrayList<>();
    // The nominees the nominee step saves (and refills its rows from) for the insurer whose
    // nominees are NomineeAppointeeDetails rows (COMPANY_C): the same list.
    public ArrayList<NomineeAppointeeDetails> nomineeList = nomineeAppointeeList;
    public ArrayList<NomineeAppointee> nomineeAppointees = new ArrayList<>();
    /**
     * nomineeDetail4Ids is also beneficiaryRelationCodes, beneficiaryTypeCodes, relationCodes and
     * relationValues; nomineeDetail4Texts is also beneficiaryTypeLabels, relationItems,
     * relationLabels and relationNames.
     */
    public ArrayList<String> nomineeDetail4Ids = new ArrayList<>();
    public ArrayList<String> nomineeDetail4Texts = new ArrayList<>();
    /**
     * nomineeDetail5Ids is also optionValueList and sourceTypeCodes; nomineeDetail5Texts is also
     * optionDisplayList.
     */
    public ArrayList<String> nomineeDetail5Ids = new ArrayList<>();
    public ArrayList<String> nomineeDetail5Texts = new ArrayList<>();
    public ArrayList<JobInvolvementItem> nomineeDetails1 = new ArrayList<>();
    /**
     * Null until built; relationsByGender returns it for every insurer other than COMPANY_A and
     * COMPANY_D.
     */
    public LinkedHashMap<String, ArrayList<String>> nomineeRelationMap;

    /** The nominee relation ids by gender that the proposer step built: genderMap for COMPANY_A and COMPANY_D, nomineeRelationMap for the others. */
    public LinkedHashMap<String, ArrayList<String>> relationsByGender() {
        // The company id is the receiver of equals, so applicant and its company id must be
        // non-null. For example, an id equal to COMPANY_A picks genderMap, any other id picks
        // nomineeRelationMap.
        boolean byPosition = applicant.getCompanyId().equals(AppConstants.COMPANY_D) || applicant.getCompanyId().equals(AppConstants.COMPANY_A);
        // Returns the chosen map as it stands, which is null if the proposer step has not built it
        // yet.
        return byPosition ? genderMap : nomineeRelationMap;
    }
    public ArrayList<String> noOfEmployeesIds = new ArrayList<>();
    public ArrayList<String> noOfEmployeesTexts = new ArrayList<>();
    public ArrayList<String> noOfMonthsTexts = new ArrayList<>();
    public ArrayList<String> noOfMonthsValues = new ArrayList<>();
    /**
     * Null until loaded; nriFieldConfig reads its flags on each call.
     */
    public NriDetails nriDetails;
    public ArrayList<String> occupationIds = new ArrayList<>();
    public ArrayList<String> occupationTexts = new ArrayList<>();
    public ArrayList<String> occupationValues = new ArrayList<>();
    public ArrayList<String> orgOtherIds = new ArrayList<>();
    public ArrayList<String> orgOtherTexts = new ArrayList<>();
    public ArrayList<String> orgTypeIds = new ArrayList<>();
    public ArrayList<String> orgTypeTexts = new ArrayList<>();
    /**
     * Null until loaded; pioFieldConfig reads its flags on each call.
     */
    public OverseasResidence overseasResidence;
    public ArrayList<String> payoutIds = new ArrayList<>();
    public ArrayList<String> payoutTexts = new ArrayList<>();
    /**
     * A list of its own, separate from existingPolicies further down.
     */
    public ArrayList<PolicyInfo> policies = new ArrayList<>();
    public ArrayList<String> professionIds = new ArrayList<>();
    public ArrayList<String> professionTexts = new ArrayList<>();
    /**
     * Also answerOptions in the medical step.
     */
    public ArrayList<RelationDetails> relations = new ArrayList<>();
    public ArrayList<String> salutationLabels = new ArrayList<>();
    /**
     * salutations is also titleItems; salutationLabels is a separate list.
     */
    public ArrayList<String> salutations = new ArrayList<>();
    public ArrayList<String> selectedAnswerIds = new ArrayList<>();
    public ArrayList<String> selectedAnswers = new ArrayList<>();
    public ArrayList<String> selectedQuestionCodes = new ArrayList<>();
    /**
     * Also reached as travelPlans, one list under both names.
     */
    public ArrayList<TravelDetails> travelDetails = new ArrayList<>();

    // Address step (ProAddrsTermActivity)
    public HashMap<String, ArrayList<String>> cityIdMap = new HashMap<>();
    /**
     * cityMap and cityIdMap are separate from residenceCityMap and residenceCityIdMap.
     */
    public HashMap<String, ArrayList<String>> cityMap = new HashMap<>();
    // The countries its dropdowns show (the proposer step's list 43, Select first) and their codes
    // in the same order, which it saves and prefills by position; the months of stay (list 44).
    public ArrayList<String> countryOptions = case43Texts;
    public ArrayList<String> countryCodes = case43Ids;
    public ArrayList<String> educationCodes = new ArrayList<>();
    public ArrayList<String> educationLabels = new ArrayList<>();
    public ArrayList<String> monthOptions = case44Texts;
    /**
     * false makes every flag come from nriDetails.
     */
    public final FieldConfig nriFieldConfig = new FieldConfig(false);
    public ArrayList<String> occupationCodes = new ArrayList<>();
    public ArrayList<String> occupationLabels = new ArrayList<>();
    /**
     * true makes every flag come from overseasResidence.
     */
    public final FieldConfig pioFieldConfig = new FieldConfig(true);
    public HashMap<String, ArrayList<String>> residenceCityIdMap = new HashMap<>();
    public ArrayList<String> residenceCityIds = new ArrayList<>();
    public HashMap<String, ArrayList<String>> residenceCityMap = new HashMap<>();
    public ArrayList<String> residenceCityNames = new ArrayList<>();
    public ArrayList<String> residenceStateIds = new ArrayList<>();
    public ArrayList<String> residenceStateNames = new ArrayList<>();
    // The travel rows the proposer step loads (the same list)
    public ArrayList<TravelDetails> travelPlans = travelDetails;

    // Habits step (ProHabitsTermActivity)
    public boolean isViewOnly;

    // Medical step (ProMedTermActivity and its listeners)
    // The medical questions the proposer step loads (medicalHistory), the answer options of each
    // ("No" and the insured members: relations) and the saved answers: question ids, member ids
    // and values in parallel (selectedQuestionCodes, selectedAnswerIds, selectedAnswers).
    public ArrayList<QuestionItem2> allQuestions = medicalHistory;
    public ArrayList<String> answerKeys = selectedAnswerIds;
    public ArrayList<RelationDetails> answerOptions = relations;
    public ArrayList<String> answerQuestionIds = selectedQuestionCodes;
    public ArrayList<String> answerValues = selectedAnswers;
    /**
     * Built with this during field setup; getProductType reads applicant only when called, so it
     * returns the same id as profile.getProductCode() once applicant is set.
     */
    public final AppState appState = new AppState(this);
    // The codes of the checklist's tick boxes the proposer step collects (medicalCodes, the same list)
    public ArrayList<String> checkableIds = medicalCodes;
    /**
     * chq23Options and chq23Values are a pair that lines up by index, like the hq lists below.
     */
    public ArrayList<String> chq23Options = new ArrayList<>();
    public ArrayList<String> chq23Values = new ArrayList<>();
    public ArrayList<String> feetLabels = new ArrayList<>();
    public ArrayList<String> feetValues = new ArrayList<>();
    public ArrayList<String> hq0501Labels = new ArrayList<>();
    public ArrayList<String> hq0501Values = new ArrayList<>();
    public ArrayList<String> hq0502Labels = new ArrayList<>();
    public ArrayList<String> hq0502Values = new ArrayList<>();
    public ArrayList<String> hq0601Labels = new ArrayList<>();
    public ArrayList<String> hq0601Values = new ArrayList<>();
    public ArrayList<String> hq0602Labels = new ArrayList<>();
    public ArrayList<String> hq0602Values = new ArrayList<>();
    public ArrayList<String> inchLabels = new ArrayList<>();
    public ArrayList<String> inchValues = new ArrayList<>();
    public final Profile profile = new Profile();
    // The insurer's id of the plan (profile.getProductCode()), set when the medical step opens
    public MutableLiveData<String> questionnaireType = new MutableLiveData<>();
    /**
     * The submitted lists are separate from the answer lists above, so filling one set does not
     * fill the other.
     */
    public ArrayList<String> submittedKeys = new ArrayList<>();
    public ArrayList<String> submittedQuestions = new ArrayList<>();
    public ArrayList<String> submittedValues = new ArrayList<>();
    // The medical question groups the proposer step loads, by parent question (the same maps)
    public HashMap<String, ArrayList<QuestionDetails>> subQuestionsMap = medicalHistoryGroups;
    public HashMap<String, ArrayList<QuestionDetails>> subSubQuestionsMap = medicalOptionGroups;
    /**
     * The weight change pair and the weight change reason pair each line up by index.
     */
    public ArrayList<String> weightChangeLabels = new ArrayList<>();
    public ArrayList<String> weightChangeReasonLabels = new ArrayList<>();
    public ArrayList<String> weightChangeReasonValues = new ArrayList<>();
    public ArrayList<String> weightChangeValues = new ArrayList<>();

    // Nominee step (ProNomTermActivity)
    // The nominee forms' lists are the proposal dropdowns' lists (the proposer step loads them):
    // 4 to 10 repository, objective of buying, income, IT, age, address and ID proofs; 13 to 15
    // the family members' relation, health and cause of death. Their genders are the proposer's.
    // The acceptance terms of an existing policy (the proposer step's list 23; policyType*).
    public ArrayList<String> acceptanceTermCodes = case23Ids;
    /**
     * addressProofCodes and addressProofs both name the ids of list 9; its texts are case9Texts.
     */
    public ArrayList<String> addressProofCodes = case9Ids;
    public ArrayList<String> addressProofs = case9Ids;
    /**
     * Both names hold the ids of list 8, the same list as industryCodes.
     */
    public ArrayList<String> ageProofCodes = case8Ids;
    public ArrayList<String> ageProofs = case8Ids;
    // The nominee and appointee genders of the forms whose relations follow the gender (the
    // proposer step's gender list; nomineeRelationMap gives the relations of each).
    public ArrayList<String> altRelationCodes = genderIds;
    public ArrayList<String> altRelationLabels = genderTexts;
    /**
     * A map of its own, separate from relationOptionCodes and planOptionCodes.
     */
    public HashMap<String, ArrayList<String>> altRelationOptionCodes = new HashMap<>();
    public ArrayList<BeneficiaryDetail> beneficiaryDetails = new ArrayList<>();
    // The MWPA beneficiaries' relations: the nominee relations (labels and codes).
    public ArrayList<String> beneficiaryRelationCodes = nomineeDetail4Ids;
    /**
     * beneficiaryTypeCodes is the same list as beneficiaryRelationCodes, so the beneficiary type
     * and relation dropdowns offer the same entries.
     */
    public ArrayList<String> beneficiaryTypeCodes = nomineeDetail4Ids;
    public ArrayList<String> beneficiaryTypeLabels = nomineeDetail4Texts;
    // The family members' relations (list 13), which the relationship dropdown offers less those added.
    public ArrayList<String> categoryCodes = case13Ids;
    public ArrayList<String> categoryNames = case13Texts;
    public ArrayList<String> causeOfDeathCodes = case15Ids;
    public ArrayList<String> causeOfDeathLabels = case15Texts;
    public ArrayList<JobInvolvementItem> checkboxItems = new ArrayList<>();
    public ArrayList<String> cityValues = new ArrayList<>();
    /**
     * Holds no value until a step sets it.
     */
    public MutableLiveData<String> contact = new MutableLiveData<>();
    /**
     * Separate from policies above.
     */
    public ArrayList<PolicyInfo> existingPolicies = new ArrayList<>();
    // The captions of an added family member's row: health status (14), cause of death (15), relation (13).
    public ArrayList<String> familyCategoryCodes = case14Ids;
    public ArrayList<String> familyCategoryLabels = case14Texts;
    public ArrayList<MemberDetail> familyMembers = new ArrayList<>();
    public ArrayList<String> familyOptionCodes = case15Ids;
    public ArrayList<String> familyOptionLabels = case15Texts;
    public ArrayList<String> familyRelationCodes = case13Ids;
    public ArrayList<String> familyRelationLabels = case13Texts;
    /**
     * fieldKeys and fieldLabels are list 6, the same lists as the income proof names.
     */
    public ArrayList<String> fieldKeys = case6Ids;
    public ArrayList<String> fieldLabels = case6Texts;
    public ArrayList<String> filteredLabels = new ArrayList<>();
    /**
     * Another name for genderIds.
     */
    public ArrayList<String> genderCodes = genderIds;
    // The nominee rows of COMPANY_C ask the marital status in genderItems (the proposer step's
    // list); the nominee rows of PLAN_OPTIONS and PLAN_FILTER_OPTIONS save their gender from
    // genderValues (the proposer step's gender ids, in the order of the genders they show).
    public ArrayList<String> genderItems = maritalTexts;
    public ArrayList<String> genderValues = genderIds;
    public ArrayList<HazardousActivity> hazardousActivities = new ArrayList<>();
    /**
     * The third name of nomineeAppointeeList.
     */
    public ArrayList<NomineeAppointeeDetails> hdfcNominees = nomineeAppointeeList;
    public ArrayList<String> healthStatusCodes = case14Ids;
    public ArrayList<String> healthStatusLabels = case14Texts;
    public ArrayList<JobInvolvementItem> hobbyAnswers = new ArrayList<>();
    public ArrayList<String> hobbyQuestions = new ArrayList<>();
    /**
     * idProofCodes, idProofs and idTypeCodes are the same list, so they always hold the same codes
     * in the same order.
     */
    public ArrayList<String> idProofCodes = case10Ids;
    public ArrayList<String> idProofs = case10Ids;
    public ArrayList<String> idTypeCodes = case10Ids;
    public ArrayList<String> idTypeNames = case10Texts;
    /**
     * incomeProofCodes and incomeProofs are both case6Ids.
     */
    public ArrayList<String> incomeProofCodes = case6Ids;
    public ArrayList<String> incomeProofNames = case6Texts;
    public ArrayList<String> incomeProofs = case6Ids;
    /**
     * industryCodes and industryLabels are list 8, the same lists as the age proofs.
     */
    public ArrayList<String> industryCodes = case8Ids;
    public ArrayList<String> industryLabels = case8Texts;
    public final InsuranceDetail insuranceDetail = new InsuranceDetail();
    // The insurers of earlier and other policies (the proposer step's list 45).
    public ArrayList<String> insurerCodes = case45Ids;
    public ArrayList<String> insurerItems = case45Texts;
    public ArrayList<String> insurerValues = case45Ids;
    /**
     * The ids of list 7, also spinnerThreeCodes.
     */
    public ArrayList<String> itProofs = case7Ids;
    /**
     * jobCodes is case10Ids, the same list as the ID proof codes.
     */
    public ArrayList<String> jobCodes = case10Ids;
    public ArrayList<JobInvolvementItem> jobInvolvementItems = new ArrayList<>();
    public ArrayList<String> jobLabels = case10Texts;
    /**
     * Starts empty; its rows are PartnerNominee objects.
     */
    public ArrayList<PartnerNominee> kotakNominees = new ArrayList<>();
    /**
     * This title pair is the gender pair, texts and ids.
     */
    public ArrayList<String> kotakTitleItems = genderTexts;
    public ArrayList<String> kotakTitleValues = genderIds;
    public ArrayList<String> maritalStatusCodes = maritalIds;
    public ArrayList<String> memberRelationCodes = case13Ids;
    public ArrayList<String> memberRelationLabels = case13Texts;
    /**
     * Its fields are package-private with no setters, so only classes of this package can change
     * them from their defaults.
     */
    public NomineeAnswers nomineeDetails = new NomineeAnswers();
    /**
     * Created once with every field set to "" and only readable through getters.
     */
    public NomineeForm nomineeForm = new NomineeForm();
    /**
     * The ids of list 5, also spinnerSixCodes.
     */
    public ArrayList<String> objectives = case5Ids;
    // The sources of income (the proposer step's dtNomineeDetail5 list).
    public ArrayList<String> optionDisplayList = nomineeDetail5Texts;
    /**
     * optionNames is also optionLabels and cityLabels.
     */
    public ArrayList<String> optionNames = new ArrayList<>();
    // The option list the nominee step seeds (optionNames) and its rows show.
    public ArrayList<String> optionLabels = optionNames;
    // The PLAN_DETAIL form's nominee and appointee relations before a gender is chosen: the same
    // seeded list (populateSpinnerFromMapP then fills them).
    public ArrayList<String> cityCodes = optionCodes;
    public ArrayList<String> cityLabels = optionNames;
    public ArrayList<String> optionValueList = nomineeDetail5Ids;
    /**
     * otherOptionCodes and otherOptionNames are a pair of their own.
     */
    public ArrayList<String> otherOptionCodes = new ArrayList<>();
    public ArrayList<String> otherOptionNames = new ArrayList<>();
    public final PlanDetails planDetails = new PlanDetails();
    public HashMap<String, ArrayList<String>> planOptionCodes = new HashMap<>();
    public final PolicyDetails policyDetails = new PolicyDetails();
    // An existing policy's status (list 22) and acceptance terms (list 23).
    public ArrayList<String> policyStatusCodes = case22Ids;
    public ArrayList<String> policyStatusItems = case22Texts;
    public ArrayList<String> policyStatusValues = case22Ids;
    public ArrayList<String> policyTypeItems = case23Texts;
    public ArrayList<String> policyTypeValues = case23Ids;
    public final PremiumInfo premiumInfo = new PremiumInfo();
    public final Product product = new Product();
    public final Proposal proposal = new Proposal();
    /**
     * Holds a ProposerAddress: its eight address getters read personalDetails at call time, and
     * the other PersonalDetails2 members are inherited unchanged.
     */
    public final PersonalDetails2 proposer = new ProposerAddress();
    /**
     * The same object as proposer under a second name.
     */
    public final PersonalDetails2 proposerAddress = proposer;
    // The nominee relations (the proposer step's dtNomineeDetail4 list): labels and codes.
    public ArrayList<String> relationCodes = nomineeDetail4Ids;
    public ArrayList<String> relationItems = nomineeDetail4Texts;
    public ArrayList<String> relationLabels = nomineeDetail4Texts;
    public ArrayList<String> relationNames = nomineeDetail4Texts;
    /**
     * A map of its own, separate from altRelationOptionCodes.
     */
    public HashMap<String, ArrayList<String>> relationOptionCodes = new HashMap<>();
    public ArrayList<String> relationValues = nomineeDetail4Ids;
    /**
     * repositories and repositoryCodes both hold the ids of list 4.
     */
    public ArrayList<String> repositories = case4Ids;
    public ArrayList<String> repositoryCodes = case4Ids;
    public ArrayList<String> repositoryLabels = case4Texts;
    /**
     * restrictedOptionCodes and restrictedPlanCodes are separate lists.
     */
    public ArrayList<String> restrictedOptionCodes = new ArrayList<>();
    public ArrayList<String> restrictedPlanCodes = new ArrayList<>();
    public ArrayList<String> sourceTypeCodes = nomineeDetail5Ids;
    // The insurer of the 191 form's other life insurance (list 45, as insurerCodes that its save reads).
    public ArrayList<String> spinnerALabels = case45Texts;
    public ArrayList<String> spinnerAValues = case45Ids;
    /**
     * spinnerB and spinnerNine are both list 4, so they always offer the same entries.
     */
    public ArrayList<String> spinnerBLabels = case4Texts;
    public ArrayList<String> spinnerBValues = case4Ids;
    /**
     * spinnerFive is list 6.
     */
    public ArrayList<String> spinnerFiveCodes = case6Ids;
    public ArrayList<String> spinnerFiveLabels = case6Texts;
    /**
     * spinnerFour is list 10.
     */
    public ArrayList<String> spinnerFourCodes = case10Ids;
    public ArrayList<String> spinnerFourLabels = case10Texts;
    public ArrayList<String> spinnerNineCodes = case4Ids;
    public ArrayList<String> spinnerNineLabels = case4Texts;
    /**
     * spinnerOne is list 9.
     */
    public ArrayList<String> spinnerOneCodes = case9Ids;
    public ArrayList<String> spinnerOneLabels = case9Texts;
    /**
     * spinnerSix is list 5.
     */
    public ArrayList<String> spinnerSixCodes = case5Ids;
    public ArrayList<String> spinnerSixLabels = case5Texts;
    /**
     * spinnerThree is list 7.
     */
    public ArrayList<String> spinnerThreeCodes = case7Ids;
    public ArrayList<String> spinnerThreeLabels = case7Texts;
    /**
     * spinnerTwo is list 8.
     */
    public ArrayList<String> spinnerTwoCodes = case8Ids;
    public ArrayList<String> spinnerTwoLabels = case8Texts;
    /**
     * stateCodes and stateLabels are list 4, the same lists as the repository names, not a state
     * list.
     */
    public ArrayList<String> stateCodes = case4Ids;
    public ArrayList<String> stateLabels = case4Texts;
    /**
     * A list of its own, not tied to stateCodes.
     */
    public ArrayList<String> stateValues = new ArrayList<>();
    public ArrayList<String> subIndustryCodes = case9Ids;
    public ArrayList<String> subIndustryLabels = case9Texts;
    public final TermNominee termNominee = new TermNominee();
    /**
     * titleItems is salutations and titles is genderIds: two different lists, so their indexes
     * need not match.
     */
    public ArrayList<String> titleItems = salutations;
    public ArrayList<String> titles = genderIds;
    public ArrayList<JobInvolvementItem> toggleItems = new ArrayList<>();
    // The MWPA trustees' types (the proposer step's list 40): labels and codes.
    public ArrayList<String> trusteeRelationItems = case40Texts;
    public ArrayList<String> trusteeRelationValues = case40Values;
    public ArrayList<NomineeDetails> trustees = new ArrayList<>();
    /**
     * The same list as trusteeRelationValues.
     */
    public ArrayList<String> trusteeTypes = case40Values;

    // Shapes of the saved answers and rows above

    /** Saved answers of the other-details form, read back when the form opens. */
    public static class NomineeForm {
        /**
         * Each field starts as "", so its getter returns "" unless a class of this package assigns
         * a value.
         */
        String existingPolicyAnswer = "";
        String nomineeOptionAnswer = "";
        String nomineeDetail = "";
        String disabilityAnswer = "";
        String disabilityDetail = "";
        String smokerAnswer = "";
        String smokerDetailA = "";
        String smokerDetailB = "";
        String stateCode = "";
        String pinCode = "";
        String addressLine = "";
        String selectedCode = "";
        String industryCode = "";
        String subIndustryCode = "";
        String jobCode = "";
        String remarks = "";
        String hazardAnswer = "";
        String hazardOccupation = "";
        String hazardDetailA = "";
        String hazardDetailB = "";
        String hazardDetailC = "";
        String overseasAnswer = "";
        String overseasCountryCode = "";
        String overseasAddressA = "";
        String overseasAddressB = "";
        String incomeAnswer = "";
        String residenceAnswer = "";
        String medicalAnswer = "";
        String medicalDetail = "";
        String benefitAnswer = "";
        public String getExistingPolicyAnswer() { return existingPolicyAnswer; }
        public String getNomineeOptionAnswer() { return nomineeOptionAnswer; }
        public String getNomineeDetail() { return nomineeDetail; }
        public String getDisabilityAnswer() { return disabilityAnswer; }
        public String getDisabilityDetail() { return disabilityDetail; }
        public String getSmokerAnswer() { return smokerAnswer; }
        public String getSmokerDetailA() { return smokerDetailA; }
        public String getSmokerDetailB() { return smokerDetailB; }
        public String getStateCode() { return stateCode; }
        public String getPinCode() { return pinCode; }
        public String getAddressLine() { return addressLine; }
        public String getSelectedCode() { return selectedCode; }
        public String getIndustryCode() { return industryCode; }
        public String getSubIndustryCode() { return subIndustryCode; }
        public String getJobCode() { return jobCode; }
        public String getRemarks() { return remarks; }
        public String getHazardAnswer() { return hazardAnswer; }
        public String getHazardOccupation() { return hazardOccupation; }
        public String getHazardDetailA() { return hazardDetailA; }
        public String getHazardDetailB() { return hazardDetailB; }
        public String getHazardDetailC() { return hazardDetailC; }
        public String getOverseasAnswer() { return overseasAnswer; }
        public String getOverseasCountryCode() { return overseasCountryCode; }
        public String getOverseasAddressA() { return overseasAddressA; }
        public String getOverseasAddressB() { return overseasAddressB; }
        public String getIncomeAnswer() { return incomeAnswer; }
        public String getResidenceAnswer() { return residenceAnswer; }
        public String getMedicalAnswer() { return medicalAnswer; }
        public String getMedicalDetail() { return medicalDetail; }
        public String getBenefitAnswer() { return benefitAnswer; }
    }

    /**
     * Saved nominee answers that refill the nominee screen; none is loaded, so they are blank, and
     * "0" (the lists' Select) for codes.
     */
    public static class NomineeAnswers {
        /**
         * Text and radio answers start as "" and spinner codes as "0".
         */
        String rowTwoText = "";
        String radioFourValue = "";
        String rowFourText = "";
        String spinnerNineCode = "0";
        String rowSixText = "";
        String rowFiveText = "";
        String spinnerSixCode = "0";
        String rowNineText = "";
        String rowThreeText = "";
        String spinnerFiveCode = "0";
        String spinnerThreeCode = "0";
        String spinnerTwoCode = "0";
        String spinnerOneCode = "0";
        String spinnerFourCode = "0";
        String rowSevenText = "";
        String radioEightValue = "";
        String radioSevenValue = "";
        String radioTenValue = "";
        String radioNineValue = "";
        /**
         * State, city and birth date values start as "", not "0" like the spinner codes.
         */
        String stateCode = "";
        String rowEightText = "";
        String cityCode = "";
        String birthDate = "";
        String secondStateCode = "";
        String secondCityCode = "";
        String secondBirthDate = "";
        public String getRowTwoText() { return rowTwoText; }
        public String getRadioFourValue() { return radioFourValue; }
        public String getRowFourText() { return rowFourText; }
        public String getSpinnerNineCode() { return spinnerNineCode; }
        public String getRowSixText() { return rowSixText; }
        public String getRowFiveText() { return rowFiveText; }
        public String getSpinnerSixCode() { return spinnerSixCode; }
        public String getRowNineText() { return rowNineText; }
        public String getRowThreeText() { return rowThreeText; }
        public String getSpinnerFiveCode() { return spinnerFiveCode; }
        public String getSpinnerThreeCode() { return spinnerThreeCode; }
        public String getSpinnerTwoCode() { return spinnerTwoCode; }
        public String getSpinnerOneCode() { return spinnerOneCode; }
        public String getSpinnerFourCode() { return spinnerFourCode; }
        public String getRowSevenText() { return rowSevenText; }
        public String getRadioEightValue() { return radioEightValue; }
        public String getRadioSevenValue() { return radioSevenValue; }
        public String getRadioTenValue() { return radioTenValue; }
        public String getRadioNineValue() { return radioNineValue; }
        public String getStateCode() { return stateCode; }
        public String getRowEightText() { return rowEightText; }
        public String getCityCode() { return cityCode; }
        public String getBirthDate() { return birthDate; }
        public String getSecondStateCode() { return secondStateCode; }
        public String getSecondCityCode() { return secondCityCode; }
        public String getSecondBirthDate() { return secondBirthDate; }
    }

    /**
     * The proposal's answers as the nominee step sends them (proposalDetails, which the proposer
     * step loads and the nominee forms fill): the nominees' JSON is kept in reserved1, the existing
     * policies' in reserved3, the family members' in reserved4 and the hazardous activities' in
     * reserved2.
     */
    public class PolicyDetails {
        /**
         * Each getter reads proposalDetails at call time and caches nothing, so proposalDetails
         * must be set first.
         */
        public String ckycNo() { return proposalDetails.getCkycNo(); }
        public String incomeProof() { return proposalDetails.getIncomeProof(); }
        public String annualIncome() { return proposalDetails.getAnnualIncome(); }
        public String ageProof() { return proposalDetails.getAgeProof(); }
        public String addressProof() { return proposalDetails.getAddressProof(); }
        public String idProof() { return proposalDetails.getIdProof(); }
        public String idProofNo() { return proposalDetails.getIdProofNo(); }
        public String itProof() { return proposalDetails.getItProof(); }
        public String isPep() { return proposalDetails.getIsPep(); }
        public String eiaRepository() { return proposalDetails.getEiaRepository(); }
        public String isEia() { return proposalDetails.getIsEia(); }
        public String eiaNo() { return proposalDetails.getEiaNo(); }
        public String isIes() { return proposalDetails.getIsIes(); }
        public String insuranceCompany() { return proposalDetails.getInsuranceCompany(); }
        public String isCriminal() { return proposalDetails.getIsCriminal(); }
        public String eiaName() { return proposalDetails.getEiaName(); }
        public String buySavingName() { return proposalDetails.getBuySavingName(); }
        public String buyingPolicyDesc() { return proposalDetails.getBuyingPolicyDesc(); }
        /**
         * Reads a different model field from prevSumAssured below, so the two can differ.
         */
        public String prevInsurerSumAssured() { return proposalDetails.getPrevKotakSumAssured(); }
        public String prevSumAssured() { return proposalDetails.getPrevSumAssured(); }
        public String isPolicyDecline() { return proposalDetails.getIsPolicyDecline(); }
        public String nomineeSalutation() { return proposalDetails.getNomineeSalutation(); }
        public String nomineeName() { return proposalDetails.getNomineeName(); }
        /**
         * relationship returns the nominee's relation.
         */
        public String relationship() { return proposalDetails.getNomineeRelation(); }
        public String nomineeAge() { return proposalDetails.getNomineeAge(); }
        public String nomineeAddress1() { return proposalDetails.getNomineeAddress1(); }
        public String nomineeAddress2() { return proposalDetails.getNomineeAddress2(); }
        public String nomineeAddress3() { return proposalDetails.getNomineeAddress3(); }
        public String nomineeCityId() { return proposalDetails.getNomineeCityId(); }
        public String nomineeCityName() { return proposalDetails.getNomineeCityName(); }
        public String nomineeStateId() { return proposalDetails.getNomineeStateId(); }
        public String nomineeStateName() { return proposalDetails.getNomineeStateName(); }
        public String nomineePincode() { return proposalDetails.getNomineePincode(); }
        public String nomineeDob() { return proposalDetails.getNomineeDob(); }
        public String appointeeSalutation() { return proposalDetails.getAppointeeSalutation(); }
        public String appointeeName() { return proposalDetails.getAppointeeName(); }
        public String appointeeAge() { return proposalDetails.getAppointeeAge(); }
        public String appointeeRelation() { return proposalDetails.getAppointeeRelation(); }
        public String appointeeDob() { return proposalDetails.getAppointeeDob(); }
        public String appointeeAddress1() { return proposalDetails.getAppointeeAddress1(); }
        public String appointeeAddress2() { return proposalDetails.getAppointeeAddress2(); }
        public String appointeeAddress3() { return proposalDetails.getAppointeeAddress3(); }
        public String appointeePincode() { return proposalDetails.getAppointeePincode(); }
        public String appointeeStateId() { return proposalDetails.getAppointeeStateId(); }
        public String appointeeStateName() { return proposalDetails.getAppointeeStateName(); }
        public String appointeeCityId() { return proposalDetails.getAppointeeCityId(); }
        public String appointeeCityName() { return proposalDetails.getAppointeeCityName(); }
        public String isHazardous() { return proposalDetails.getIsHazardous(); }
        public String hazardousActivitiesJson() { return proposalDetails.getReserved2(); }
        public String isPartnerInsurer() { return proposalDetails.getIsAegonIns(); }
        public String exposedDetail() { return proposalDetails.getExposedDetail(); }
        public String addNominee() { return proposalDetails.getReserved1(); }
        public String addExistingPolicy() { return proposalDetails.getReserved3(); }
        public String addFamily() { return proposalDetails.getReserved4(); }
        public String isLad() { return proposalDetails.getIsLad(); }
        public String pepReason() { return proposalDetails.getPepReason(); }
        public String criminalDetails() { return proposalDetails.getCriminalDetail(); }
        public String isFamilyDisease() { return proposalDetails.getIsFamilyDiease(); }
        public String familyDiseaseDetail() { return proposalDetails.getFamilyDieaseDetail(); }
        public String hasFamilyAppliedEtli() { return proposalDetails.getHasFamilyAppliedEtli(); }
        public String isOtherPolicyInd() { return proposalDetails.getIsOtherPolicyInd(); }
        /**
         * Returns the other policy's insurer id, and otherInsurerName returns its detail text, not
         * a name field.
         */
        public String insuranceCompanyOtherPolicy() { return proposalDetails.getOtherPolicyInsurerId(); }
        public String otherInsurerName() { return proposalDetails.getOtherPolicyDetail(); }
        public String otherPolicyReason() { return proposalDetails.getOtherPolicyReason(); }
        public String otherPolicyDate() { return proposalDetails.getOtherPolicyDate(); }
        public String isCibInd() { return proposalDetails.getIsCibInd(); }
        /**
         * Returns the insurer id.
         */
        public String cibInsurerName() { return proposalDetails.getCibInsurerId(); }
        public String cibDate() { return proposalDetails.getCibDate(); }
        public String cibReason() { return proposalDetails.getCibReason(); }
        public String sourceType() { return proposalDetails.getSourceType(); }
        /**
         * The two address flags are booleans, unlike the string answers above.
         */
        public boolean sameAsPermanent() { return proposalDetails.isNomineeAddressSame(); }
        public boolean appointeeAddressSame() { return proposalDetails.isAppointeeAddressSame(); }
    }

    /**
     * Answers of the nominee and declaration steps. Those the proposal details hold are written
     * there (proposalDetails, which policyDetails sends); the others are kept here.
     */
    public class Proposal {
        /**
         * Local answers start as ""; the getters from getOptionsChecked to getSectionDText read
         * fields with no setter here, so they return "" unless a package class assigns them.
         */
        String confirmFlag = "";
        String optionsChecked = "";
        String radioGChecked = "";
        String radioFChecked = "";
        String radioBChecked = "";
        String radioAChecked = "";
        String radioDChecked = "";
        String sectionEText = "";
        String spinnerBValue = "";
        String spinnerAValue = "";
        String sectionCText = "";
        String sectionBText = "";
        String sectionDText = "";
        String pep = "";
        String pepDetails = "";
        String appointeeFlag = "";
        String hobby = "";
        String pepRemark = "";
        String criminalDetail = "";
        String otherDetail = "";
        String rejectedByInsurer = "";
        String rejectionInsurer = "";
        String rejectionOtherCompany = "";
        String rejectionReason = "";
        String rejectionDate = "";
        String claimHistory = "";
        String claimInsurer = "";
        String claimReason = "";
        String claimDate = "";
        String hasExistingPolicy = "";
        String existingPolicyFollowUp = "";
        String familyDiseaseDetail = "";
        String familyDeclaration = "";
        String hobbyDetails = "";
        /**
         * setNomineeDetails and setNomineeJson both write reserved1, so the later call wins, and
         * policyDetails.addNominee returns that value.
         */
        public void setNomineeDetails(String nomineeDetails) { proposalDetails.setReserved1(nomineeDetails); }
        public void setConfirmFlag(String confirmFlag) { this.confirmFlag = confirmFlag; }
        /**
         * Written into proposalDetails, where termNominee.getDetailText and
         * policyDetails.annualIncome read it.
         */
        public void setAnnualIncome(String annualIncome) { proposalDetails.setAnnualIncome(annualIncome); }
        /**
         * Read back by termNominee.getSelectedOption and policyDetails.sourceType.
         */
        public void setSourceType(String sourceType) { proposalDetails.setSourceType(sourceType); }
        public String getOptionsChecked() { return optionsChecked; }
        public String getRadioGChecked() { return radioGChecked; }
        public String getRadioFChecked() { return radioFChecked; }
        public String getRadioBChecked() { return radioBChecked; }
        public String getRadioAChecked() { return radioAChecked; }
        public String getRadioDChecked() { return radioDChecked; }
        public String getSectionEText() { return sectionEText; }
        public String getSpinnerBValue() { return spinnerBValue; }
        public String getSpinnerAValue() { return spinnerAValue; }
        public String getSectionCText() { return sectionCText; }
        public String getSectionBText() { return sectionBText; }
        public String getSectionDText() { return sectionDText; }
        /**
         * setPep and setPepDetails only keep local copies; setPoliticallyExposed below is the one
         * that writes into proposalDetails.
         */
        public void setPep(String pep) { this.pep = pep; }
        public void setPepDetails(String pepDetails) { this.pepDetails = pepDetails; }
        public void setAppointeeFlag(String appointeeFlag) { this.appointeeFlag = appointeeFlag; }
        public void setNomineeJson(String nomineeJson) { proposalDetails.setReserved1(nomineeJson); }
        public void setHobby(String hobby) { this.hobby = hobby; }
        /**
         * Writes IsPep, which termNominee.getYesNoFlag and policyDetails.isPep return.
         */
        public void setPoliticallyExposed(String politicallyExposed) { proposalDetails.setIsPep(politicallyExposed); }
        public void setPepRemark(String pepRemark) { this.pepRemark = pepRemark; }
        /**
         * setCriminalRecord and setCriminalDetail write into proposalDetails, so
         * policyDetails.isCriminal and criminalDetails see them.
         */
        public void setCriminalRecord(String criminalRecord) { proposalDetails.setIsCriminal(criminalRecord); }
        public void setCriminalDetail(String criminalDetail) { proposalDetails.setCriminalDetail(criminalDetail); }
        public void setHasEia(String hasEia) { proposalDetails.setIsEia(hasEia); }
        public void setEiaName(String eiaName) { proposalDetails.setEiaName(eiaName); }
        public void setEiaAccountNo(String eiaAccountNo) { proposalDetails.setEiaNo(eiaAccountNo); }
        public void setRepository(String repository) { proposalDetails.setEiaRepository(repository); }
        public void setOtherDetail(String otherDetail) { this.otherDetail = otherDetail; }
        public void setIncomeProof(String incomeProof) { proposalDetails.setIncomeProof(incomeProof); }
        public void setAgeProof(String ageProof) { proposalDetails.setAgeProof(ageProof); }
        public void setAddressProof(String addressProof) { proposalDetails.setAddressProof(addressProof); }
        public void setIdProof(String idProof) { proposalDetails.setIdProof(idProof); }
        public void setIdProofNo(String idProofNo) { proposalDetails.setIdProofNo(idProofNo); }
        public void setRejectedByInsurer(String rejectedByInsurer) { this.rejectedByInsurer = rejectedByInsurer; }
        public void setRejectionInsurer(String rejectionInsurer) { this.rejectionInsurer = rejectionInsurer; }
        public void setRejectionOtherCompany(String rejectionOtherCompany) { this.rejectionOtherCompany = rejectionOtherCompany; }
        public void setRejectionReason(String rejectionReason) { this.rejectionReason = rejectionReason; }
        public void setRejectionDate(String rejectionDate) { this.rejectionDate = rejectionDate; }
        public void setClaimHistory(String claimHistory) { this.claimHistory = claimHistory; }
        public void setClaimInsurer(String claimInsurer) { this.claimInsurer = claimInsurer; }
        public void setClaimReason(String claimReason) { this.claimReason = claimReason; }
        public void setClaimDate(String claimDate) { this.claimDate = claimDate; }
        public void setHasExistingPolicy(String hasExistingPolicy) { this.hasExistingPolicy = hasExistingPolicy; }
        public void setExistingPolicyFollowUp(String existingPolicyFollowUp) { this.existingPolicyFollowUp = existingPolicyFollowUp; }
        public void setFamilyDisease(String familyDisease) { proposalDetails.setIsFamilyDiease(familyDisease); }
        public void setFamilyDiseaseDetail(String familyDiseaseDetail) { proposalDetails.setFamilyDieaseDetail(familyDiseaseDetail); }
        public void setFamilyDeclaration(String familyDeclaration) { this.familyDeclaration = familyDeclaration; }
        public void setHobbyDetails(String hobbyDetails) { this.hobbyDetails = hobbyDetails; }
        /**
         * reserved3 and reserved4 are what policyDetails.addExistingPolicy and addFamily return.
         */
        public void setExistingPolicyJson(String existingPolicyJson) { proposalDetails.setReserved3(existingPolicyJson); }
        public void setFamilyDetailJson(String familyDetailJson) { proposalDetails.setReserved4(familyDetailJson); }
    }

    /**
     * Answers of the disclosure and nominee checks; those the proposal details hold are written
     * there (proposalDetails, which policyDetails sends), the others are kept here.
     */
    public class InsuranceDetail {
        /**
         * These fields have no initializer, so they start null, unlike Proposal's "".
         */
        String incomeMultiplier;
        String additionalRemarks;
        String incomeProof;
        String repository;
        String annualIncome;
        String ageProof;
        String addressProof;
        String idProof;
        String idProofNumber;
        String itProof;
        String hasExistingCover;
        String note;
        String objective;
        String objectiveDescription;
        String eiaName;
        String hasEia;
        String eiaNumber;
        String hasRepository;
        String hasTrustee;
        String remarkOne;
        String remarkTwo;
        String nomineeTitle;
        String nomineeName;
        String nomineeRelation;
        boolean nomineeHasDetail;
        String nomineeAddress;
        String nomineeCity;
        String nomineeState;
        String nomineePincode;
        String nomineeArea;
        String nomineeMobile;
        String nomineeEmail;
        String nomineeIdNumber;
        String nomineeDob;
        String nomineeAge;
        boolean hasAppointee;
        String appointeeDetail;
        String appointeeAddress;
        String appointeeCity;
        String appointeeState;
        String appointeePincode;
        String appointeeMobile;
        String appointeeEmail;
        String appointeeOccupation;
        String appointeeRelation;
        String appointeeDob;
        String appointeeTitle;
        String appointeeFullName;
        String appointeeRelationCode;
        String appointeeDobValue;
        String appointeeAgeValue;
        /**
         * Returns null unless a class of this package sets the field, since there is no setter for
         * it.
         */
        public String getIncomeMultiplier() { return incomeMultiplier; }
        public void setAdditionalRemarks(String additionalRemarks) { this.additionalRemarks = additionalRemarks; }
        /**
         * Writes the same model field as proposal.setIncomeProof, so whichever runs last wins; the
         * same holds for the other proof, EIA, annual income and repository setters.
         */
        public void setIncomeProof(String incomeProof) { proposalDetails.setIncomeProof(incomeProof); }
        public void setRepository(String repository) { proposalDetails.setEiaRepository(repository); }
        public void setAnnualIncome(String annualIncome) { proposalDetails.setAnnualIncome(annualIncome); }
        public void setAgeProof(String ageProof) { proposalDetails.setAgeProof(ageProof); }
        public void setAddressProof(String addressProof) { proposalDetails.setAddressProof(addressProof); }
        public void setIdProof(String idProof) { proposalDetails.setIdProof(idProof); }
        public void setIdProofNumber(String idProofNumber) { proposalDetails.setIdProofNo(idProofNumber); }
        public void setItProof(String itProof) { proposalDetails.setItProof(itProof); }
        public void setHasExistingCover(String hasExistingCover) { this.hasExistingCover = hasExistingCover; }
        public void setNote(String note) { this.note = note; }
        public void setObjective(String objective) { this.objective = objective; }
        public void setObjectiveDescription(String objectiveDescription) { this.objectiveDescription = objectiveDescription; }
        public void setEiaName(String eiaName) { proposalDetails.setEiaName(eiaName); }
        public void setHasEia(String hasEia) { proposalDetails.setIsEia(hasEia); }
        public void setEiaNumber(String eiaNumber) { proposalDetails.setEiaNo(eiaNumber); }
        public void setHasRepository(String hasRepository) { this.hasRepository = hasRepository; }
        public void setHasTrustee(String hasTrustee) { this.hasTrustee = hasTrustee; }
        public void setRemarkOne(String remarkOne) { this.remarkOne = remarkOne; }
        public void setRemarkTwo(String remarkTwo) { this.remarkTwo = remarkTwo; }
        /**
         * Writes NomineeSalutation, which policyDetails.nomineeSalutation returns.
         */
        public void setNomineeTitle(String nomineeTitle) { proposalDetails.setNomineeSalutation(nomineeTitle); }
        public void setNomineeName(String nomineeName) { proposalDetails.setNomineeName(nomineeName); }
        public void setNomineeRelation(String nomineeRelation) { proposalDetails.setNomineeRelation(nomineeRelation); }
        /**
         * nomineeHasDetail and the nominee address fields up to nomineeIdNumber are kept only
         * here.
         */
        public void setNomineeHasDetail(boolean nomineeHasDetail) { this.nomineeHasDetail = nomineeHasDetail; }
        public void setNomineeAddress(String nomineeAddress) { this.nomineeAddress = nomineeAddress; }
        public void setNomineeCity(String nomineeCity) { this.nomineeCity = nomineeCity; }
        public void setNomineeState(String nomineeState) { this.nomineeState = nomineeState; }
        public void setNomineePincode(String nomineePincode) { this.nomineePincode = nomineePincode; }
        public void setNomineeArea(String nomineeArea) { this.nomineeArea = nomineeArea; }
        public void setNomineeMobile(String nomineeMobile) { this.nomineeMobile = nomineeMobile; }
        public void setNomineeEmail(String nomineeEmail) { this.nomineeEmail = nomineeEmail; }
        public void setNomineeIdNumber(String nomineeIdNumber) { this.nomineeIdNumber = nomineeIdNumber; }
        public void setNomineeDob(String nomineeDob) { proposalDetails.setNomineeDob(nomineeDob); }
        /**
         * Reads proposalDetails, so it returns what setNomineeDob wrote.
         */
        public String getNomineeDob() { return proposalDetails.getNomineeDob(); }
        public void setNomineeAge(String nomineeAge) { proposalDetails.setNomineeAge(nomineeAge); }
        public void setHasAppointee(boolean hasAppointee) { this.hasAppointee = hasAppointee; }
        public void setAppointeeDetail(String appointeeDetail) { this.appointeeDetail = appointeeDetail; }
        public void setAppointeeAddress(String appointeeAddress) { this.appointeeAddress = appointeeAddress; }
        public void setAppointeeCity(String appointeeCity) { this.appointeeCity = appointeeCity; }
        public void setAppointeeState(String appointeeState) { this.appointeeState = appointeeState; }
        public void setAppointeePincode(String appointeePincode) { this.appointeePincode = appointeePincode; }
        public void setAppointeeMobile(String appointeeMobile) { this.appointeeMobile = appointeeMobile; }
        public void setAppointeeEmail(String appointeeEmail) { this.appointeeEmail = appointeeEmail; }
        public void setAppointeeOccupation(String appointeeOccupation) { this.appointeeOccupation = appointeeOccupation; }
        /**
         * setAppointeeRelation and setAppointeeDob keep local copies, while
         * setAppointeeRelationCode and setAppointeeDobValue below write into proposalDetails.
         */
        public void setAppointeeRelation(String appointeeRelation) { this.appointeeRelation = appointeeRelation; }
        public void setAppointeeDob(String appointeeDob) { this.appointeeDob = appointeeDob; }
        /**
         * The appointee salutation, name, relation code, birth date and age written here are what
         * policyDetails' appointee getters return.
         */
        public void setAppointeeTitle(String appointeeTitle) { proposalDetails.setAppointeeSalutation(appointeeTitle); }
        public void setAppointeeFullName(String appointeeFullName) { proposalDetails.setAppointeeName(appointeeFullName); }
        public void setAppointeeRelationCode(String appointeeRelationCode) { proposalDetails.setAppointeeRelation(appointeeRelationCode); }
        public void setAppointeeDobValue(String appointeeDobValue) { proposalDetails.setAppointeeDob(appointeeDobValue); }
        public void setAppointeeAgeValue(String appointeeAgeValue) { proposalDetails.setAppointeeAge(appointeeAgeValue); }
    }

    /** The plan and proposer the proposer step loaded (applicant), as the address and nominee steps read them. */
    public class PlanInfo {
        /**
         * Every getter reads applicant at call time, so it needs applicant to be set.
         */
        public String getCompId() { return applicant.getCompanyId(); }
        public String getPlanId() { return applicant.getPlanId(); }
        public String getNationality() { return applicant.getNationality(); }
        public String getSumInsured() { return applicant.getSumInssured(); }
        public String getAnnualIncome() { return applicant.getAnnualIncome(); }
        public String getEducation() { return applicant.getEducation(); }
        public String getOccupation() { return applicant.getOccupation(); }
        public String getProductName() { return applicant.getPlanName(); }
        /**
         * Returns the tenure; profile.getPolicyTerm reads a different applicant field.
         */
        public String getPolicyTerm() { return applicant.getTenure(); }
        public String getPremium() { return applicant.getTotPremium(); }
        public String getPlanType() { return applicant.getPaymentType(); }
        public String getImageUrl() { return applicant.getCompanyLogo(); }
        /**
         * planType() and planId() return the same values as getCompId() and getPlanId().
         */
        public String planType() { return applicant.getCompanyId(); }
        public String planId() { return applicant.getPlanId(); }
    }

    /**
     * The chosen plan as the nominee screen shows it (applicant); the mail-sent popup names the
     * proposer's e-mail address. The product type is the insurer's id. The other three answers are
     * not loaded by any step.
     */
    public class PlanDetails {
        /**
         * The three local answers start as "".
         */
        String prefillText = "";
        String panelFiveFlag = "";
        String categoryCode = "";
        /**
         * Reads personalDetails, which has to be set by then.
         */
        public String getMailSentMessage() { return personalDetails.getEmailId(); }
        public String getPlanName() { return applicant.getPlanName(); }
        public String getPolicyTerm() { return applicant.getTenure(); }
        public String getPremium() { return applicant.getTotPremium(); }
        public String getSumAssured() { return applicant.getSumInssured(); }
        /**
         * Returns the payment type, the same value as planInfo.getPlanType().
         */
        public String getPlanInfo() { return applicant.getPaymentType(); }
        public String getImageUrl() { return applicant.getCompanyLogo(); }
        public String getProductType() { return applicant.getCompanyId(); }
        public String getPrefillText() { return prefillText; }
        public String getPanelFiveFlag() { return panelFiveFlag; }
        public String getCategoryCode() { return categoryCode; }
        public String getPlanId() { return applicant.getPlanId(); }
    }

    /**
     * The chosen plan and its holder (applicant); the product type is the insurer's id. The
     * "policy number" is the annual income the PLAN_OPTIONS nominee form shows (etAI, not
     * editable): the proposer's. The plan code and trustee and appointee answers are not loaded
     * by any step.
     */
    public class Policy {
        /**
         * The four local answers start as "".
         */
        String planCode = "";
        String hasTrustee = "";
        String trusteeName = "";
        String hasAppointee = "";
        public String getPlanCode() { return planCode; }
        public String getPolicyNumber() { return applicant.getAnnualIncome(); }
        public String getHasTrustee() { return hasTrustee; }
        public String getTrusteeName() { return trusteeName; }
        public String getHasAppointee() { return hasAppointee; }
        /**
         * Reads applicant's total premium, which profile.setBaseGrossPremium replaces.
         */
        public String getPremium() { return applicant.getTotPremium(); }
        public String getCustomerName() { return applicant.getFullName(); }
        public String getPolicyTerm() { return applicant.getTenure(); }
        public String getSumAssured() { return applicant.getSumInssured(); }
        public String getPlanName() { return applicant.getPlanName(); }
        public String getImageUrl() { return applicant.getCompanyLogo(); }
        public String getProductType() { return applicant.getCompanyId(); }
        public String getPlanId() { return applicant.getPlanId(); }
    }

    /** The chosen plan and its holder as the medical step reads them (applicant); its new premium replaces the total. */
    public class Profile {
        /**
         * Every getter reads applicant at call time.
         */
        public String getProductCode() { return applicant.getCompanyId(); }
        public String getPlanId() { return applicant.getPlanId(); }
        /**
         * Reads IpsPolicyTerm, while getTermInYears returns the tenure.
         */
        public String getPolicyTerm() { return applicant.getIpsPolicyTerm(); }
        /**
         * Writes applicant's total premium, so the premium getters of planInfo, planDetails,
         * policy and profile all return the new value afterwards.
         */
        public void setBaseGrossPremium(String baseGrossPremium) { applicant.setTotPremium(baseGrossPremium); }
        public String getBaseGrossPremium() { return applicant.getTotPremium(); }
        public String getTitle() { return applicant.getSalutation(); }
        public String getImageUrl() { return applicant.getCompanyLogo(); }
        public String getName() { return applicant.getFullName(); }
        public String getTermInYears() { return applicant.getTenure(); }
        public String getTotalPremium() { return applicant.getTotPremium(); }
        public String getPlanName() { return applicant.getPlanName(); }
    }

    /** The chosen product: its code is the insurer's id (applicant). Its type is not loaded by any step. */
    public class Product {
        /**
         * The type starts as "".
         */
        String productType = "";
        public String getProductCode() { return applicant.getCompanyId(); }
        public String getProductType() { return productType; }
    }

    /** The sum assured of the chosen plan (applicant). */
    public class PremiumInfo {
        /**
         * The same value as planDetails.getSumAssured() and policy.getSumAssured().
         */
        public String getSumAssured() { return applicant.getSumInssured(); }
    }

    /** The saved answers of the term nominee section (proposalDetails): exposed person, annual income and source of income. */
    public class TermNominee {
        /**
         * getYesNoFlag, getDetailText and getSelectedOption return IsPep, annual income and source
         * type.
         */
        public String getYesNoFlag() { return proposalDetails.getIsPep(); }
        public String getDetailText() { return proposalDetails.getAnnualIncome(); }
        public String getSelectedOption() { return proposalDetails.getSourceType(); }
    }

    /** Which NRI (nriDetails) or PIO (overseasResidence) detail fields the insurer asks for. */
    public class FieldConfig {
        /**
         * Fixed at construction: true reads overseasResidence, false reads nriDetails.
         */
        final boolean pio;
        FieldConfig(boolean pio) { this.pio = pio; }
        /**
         * For example, nriFieldConfig.getNationalityCountryFlag() returns
         * nriDetails.getCountryOfNationalityShow(); the chosen model must be non-null.
         */
        public String getNationalityCountryFlag() { return pio ? overseasResidence.getCountryOfNationalityShown() : nriDetails.getCountryOfNationalityShow(); }
        public String getResidenceCountryFlag() { return pio ? overseasResidence.getCountryOfResidenceShown() : nriDetails.getCountryOfResidenceShow(); }
        public String getDateAbroadFromFlag() { return pio ? overseasResidence.getDateAbroadFromShown() : nriDetails.getDateAbroadFromShow(); }
        public String getDateAbroadToFlag() { return pio ? overseasResidence.getDateAbroadToShown() : nriDetails.getDateAbroadToShow(); }
        public String getDateArrivedFlag() { return pio ? overseasResidence.getDateArriveIndShown() : nriDetails.getDateArriveIndiaShow(); }
        public String getTraveledFlag() { return pio ? overseasResidence.getIsTraveled12MonthsShown() : nriDetails.getIsTraveled12MonthsShow(); }
        public String getFullAddressAbroadFlag() { return pio ? overseasResidence.getNriAddressAbroadShown() : nriDetails.getNriAddressAbroadShow(); }
        public String getResidencePeriodFlag() { return pio ? overseasResidence.getNriDatePermResidentShown() : nriDetails.getNriDatePermResidentShow(); }
        public String getResidentDetailFlag() { return pio ? overseasResidence.getNriResidentDetailShown() : nriDetails.getNriResidentDetailShow(); }
        public String getPassportFlag() { return pio ? overseasResidence.getPassportNoShown() : nriDetails.getPassportNoShow(); }
        public String getDateLeftFlag() { return pio ? overseasResidence.getDateLeaveIndShown() : nriDetails.getDateLeaveIndiaShow(); }
        public String getPermanentResCountryFlag() { return pio ? overseasResidence.getPermanentResCountryShown() : nriDetails.getPermanentResCountryShow(); }
        public String getStayAbroadFlag() { return pio ? overseasResidence.getSayAbroadShown() : nriDetails.getSayAbroadShow(); }
    }

    /** The insurer of the proposal (applicant). */
    public class Company {
        /**
         * Reads applicant at call time.
         */
        public String getId() { return applicant.getCompanyId(); }
    }

    /** The insurer of the proposal (applicant). */
    public class Session {
        public String getCompanyId() { return applicant.getCompanyId(); }
    }

    /** The insurer of the proposal (applicant). */
    public class SessionManager {
        public String getCompId() { return applicant.getCompanyId(); }
    }

    /** A saved beneficiary row. */
    public static class BeneficiaryDetail {
        /**
         * The fields start null and have no setters.
         */
        String typeCode;
        String secondField;
        String thirdField;
        String date;
        String firstField;
        public String getTypeCode() { return typeCode; }
        public String getSecondField() { return secondField; }
        public String getThirdField() { return thirdField; }
        public String getDate() { return date; }
        public String getFirstField() { return firstField; }
    }


    /** A hazardous activity. */
    public static class HazardousActivity {
        /**
         * The accessors have no get prefix; both fields start null.
         */
        String activityName;
        String activityCode;
        public String activityName() { return activityName; }
        public String activityCode() { return activityCode; }
    }

    /** A member address with its state and city lists. */
    public static class MemberAddress {
        /**
         * The lists start empty, while the three ids start null with no setter.
         */
        public ArrayList<String> nomineeStateIds = new ArrayList<>();
        public ArrayList<String> nomineeStateNames = new ArrayList<>();
        String nomineeStateId;
        public ArrayList<String> stateIds = new ArrayList<>();
        public ArrayList<String> stateNames = new ArrayList<>();
        String stateId;
        public ArrayList<String> cityIds = new ArrayList<>();
        public ArrayList<String> cityNames = new ArrayList<>();
        String cityId;
        public String getNomineeStateId() { return nomineeStateId; }
        public String getStateId() { return stateId; }
        public String getCityId() { return cityId; }
    }

    /** A saved nominee row of a partner insurer. */
    public static class PartnerNominee {
        /**
         * The two address flags start false, and the strings start null.
         */
        String nomineeTitle;
        String nomineeRelation;
        String nomineeGender;
        String appointeeTitle;
        String appointeeRelation;
        String appointeeGender;
        String appointeeState;
        String appointeeCity;
        String nomineeName;
        String sharePercent;
        String nomineeDob;
        boolean nomineeSameAddress;
        String nomineeAddress1;
        String nomineeAddress2;
        String nomineeAddress3;
        String nomineePinCode;
        String appointeeName;
        String appointeeDob;
        boolean appointeeSameAddress;
        String appointeeAddress1;
        String appointeeAddress2;
        String appointeeAddress3;
        String appointeePinCode;
        public String getNomineeName() { return nomineeName; }
        public String getSharePercent() { return sharePercent; }
        public String getNomineeDob() { return nomineeDob; }
        public boolean isNomineeSameAddress() { return nomineeSameAddress; }
        public String getNomineeAddress1() { return nomineeAddress1; }
        public String getNomineeAddress2() { return nomineeAddress2; }
        public String getNomineeAddress3() { return nomineeAddress3; }
        public String getNomineePinCode() { return nomineePinCode; }
        public String getAppointeeName() { return appointeeName; }
        public String getAppointeeDob() { return appointeeDob; }
        public boolean isAppointeeSameAddress() { return appointeeSameAddress; }
        public String getAppointeeAddress1() { return appointeeAddress1; }
        public String getAppointeeAddress2() { return appointeeAddress2; }
        public String getAppointeeAddress3() { return appointeeAddress3; }
        public String getAppointeePinCode() { return appointeePinCode; }
        public String getNomineeTitle() { return nomineeTitle; }
        public String getNomineeRelation() { return nomineeRelation; }
        public String getNomineeGender() { return nomineeGender; }
        public String getAppointeeTitle() { return appointeeTitle; }
        public String getAppointeeRelation() { return appointeeRelation; }
        public String getAppointeeGender() { return appointeeGender; }
        public String getAppointeeState() { return appointeeState; }
        public String getAppointeeCity() { return appointeeCity; }
    }
    /** The proposer's address as the nominee step reads it: the address step's personalDetails. */
    public class ProposerAddress extends PersonalDetails2 {
        /**
         * Each override reads personalDetails at call time, so it returns the address step's
         * current values.
         */
        @Override public String getAddress1() { return personalDetails.getAddress1(); }
        @Override public String getAddress2() { return personalDetails.getAddress2(); }
        @Override public String getAddress3() { return personalDetails.getAddress3(); }
        @Override public String getPincode() { return personalDetails.getPincode(); }
        @Override public String getStateId() { return personalDetails.getStateId(); }
        @Override public String getStateName() { return personalDetails.getStateName(); }
        @Override public String getCityId() { return personalDetails.getCityId(); }
        @Override public String getCityName() { return personalDetails.getCityName(); }
    }
}
