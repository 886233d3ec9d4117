/*
 * Holds everything the investment proposal's screens read and write between steps, in the public
 * fields of one process-wide object. Access goes through getInstance(), which creates the object
 * on first use or after instance has been set back to null; newInstance() returns that same
 * object, so no step gets a private copy. Apart from the habitsEmpty flag and the four reference
 * fields gntpId, proposal, personalData and occupationAnswers, every field starts as an empty
 * list, map or model object, and the whole object is replaced only by clearing instance.
 * pendingIntent is static on the class, so it survives instance being cleared until it is set to
 * null itself.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.content.Intent;

import insurance.quote.BeneficiaryDetails;
import insurance.quote.BeneficiaryModel;
import insurance.quote.InvestAddressData;
import insurance.quote.JobInvolvementItem;
import insurance.quote.NriDetails;
import insurance.quote.PersonalDetails;
import insurance.quote.PersonalDetails3;
import insurance.quote.PlaceholderRecord;
import insurance.quote.PreviousPolicy2;
import insurance.quote.ProposalDetails;
import insurance.quote.ProposalForm;
import insurance.quote.QuestionAnswer;
import insurance.quote.QuestionItem;
import insurance.quote.Relationship;
import insurance.quote.TravelDetails;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * State of one investment proposal, shared by its steps (proposer, insured, address, habits,
 * medical, nominee and payout screens). Each screen takes the one instance from getInstance();
 * the proposer step fills it from the proposal's fill data and its dropdown lists, and clears
 * instance when it is left. Lists of labels and ids for a spinner line up index by index; the
 * numbered dropdown lists hold the dropdown response's tables at those indexes.
 */
public class InvestFormState {

    /**
     * Public, so any step can set it to null; the next getInstance() then builds a new object
     * whose lists are all empty, and references a screen still holds to the old lists no longer
     * reach the shared state.
     */
    public static InvestFormState instance;

    /**
     * Navigation left pending for the Dashboard; the payout step clears it.
     */
    public static Intent pendingIntent;

    /**
     * The first call, or the first call after instance is nulled, allocates the object; every
     * later call returns that same reference until it is cleared again.
     */
    public static InvestFormState getInstance() {
        if (instance == null) {
            instance = new InvestFormState();
        }
        return instance;
    }

    /**
     * The address step takes the same shared instance under this name.
     */
    public static InvestFormState newInstance() {
        // Does not build a fresh object despite its name: calling it after the proposer step has
        // filled the state returns that filled state unchanged.
        return getInstance();
    }

    // The proposal as loaded and saved
    public String gntpId;
    /**
     * proposal and personalData, like gntpId above, start null, unlike the eagerly created objects
     * below, so code reading them before the proposal has loaded gets null.
     */
    public ProposalDetails proposal;
    public PersonalDetails personalData;
    /**
     * Created with the object, so a step can write into formData, addressData, nriDetails and
     * pioDetails before any server data has arrived; reassigning one of these fields swaps the
     * object that every step sees.
     */
    public ProposalForm formData = new ProposalForm();
    public InvestAddressData addressData = new InvestAddressData();
    public NriDetails nriDetails = new NriDetails();
    public PlaceholderRecord pioDetails = new PlaceholderRecord();
    public ArrayList<TravelDetails> nriTravelDetails = new ArrayList<>();
    public ArrayList<JobInvolvementItem> occupationQuestions = new ArrayList<>();
    /**
     * Starts null, not empty, until a step assigns it.
     */
    public String occupationAnswers;

    // Habits and medical history
    public boolean habitsEmpty;
    /**
     * habitsEmpty above defaults to false, so it reads as not empty until a step sets it.
     */
    public ArrayList<QuestionAnswer> habitQuestions = new ArrayList<>();
    public ArrayList<Relationship> relationships = new ArrayList<>();
    public ArrayList<QuestionItem> medicalQuestions0 = new ArrayList<>();
    public ArrayList<QuestionItem> questions = new ArrayList<>();
    /**
     * LinkedHashMap keeps keys in the order they were first put, so iterating medicalGroups1 or
     * medicalGroups2 returns the groups in load order; putting an existing key again replaces its
     * list without moving it.
     */
    public LinkedHashMap<String, ArrayList<QuestionItem>> medicalGroups1 = new LinkedHashMap<>();
    public LinkedHashMap<String, ArrayList<QuestionItem>> medicalGroups2 = new LinkedHashMap<>();
    /**
     * questionIds, relationIds and answers are separate lists, and nothing in the class keeps them
     * the same length, so code that reads them by a shared index must add to all three together.
     */
    public ArrayList<String> questionIds = new ArrayList<>();
    public ArrayList<String> relationIds = new ArrayList<>();
    public ArrayList<String> answers = new ArrayList<>();
    public ArrayList<String> checkboxQuestionCodes = new ArrayList<>();
    public ArrayList<String> medicalQuestionList = new ArrayList<>();
    public ArrayList<String> medicalMemberList = new ArrayList<>();
    public ArrayList<String> medicalAnswerList = new ArrayList<>();
    public ArrayList<String> heightFeetOptions = new ArrayList<>();
    public ArrayList<String> heightInchOptions = new ArrayList<>();
    public ArrayList<String> feetValues = new ArrayList<>();
    public ArrayList<String> inchValues = new ArrayList<>();

    // Nominees, beneficiaries, trustees and previous policies
    public ArrayList<BeneficiaryDetails> beneficiaries = new ArrayList<>();
    public ArrayList<BeneficiaryModel> beneficiaryModels = new ArrayList<>();
    public ArrayList<PersonalDetails3> personalDetails3List = new ArrayList<>();
    public ArrayList<PreviousPolicy2> previousPolicies = new ArrayList<>();
    /**
     * These four maps also keep insertion order, so iterating their keys gives the relations in
     * the order they were added.
     */
    public LinkedHashMap<String, ArrayList<String>> relationOptions = new LinkedHashMap<>();
    public LinkedHashMap<String, ArrayList<String>> genderRelationMap = new LinkedHashMap<>();
    public LinkedHashMap<String, ArrayList<String>> femaleRelationMap = new LinkedHashMap<>();
    public LinkedHashMap<String, ArrayList<String>> appointeeRelationMap = new LinkedHashMap<>();
    public ArrayList<String> childIds = new ArrayList<>();
    public ArrayList<String> maritalOptions = new ArrayList<>();
    public ArrayList<String> genderLabels = new ArrayList<>();
    public ArrayList<String> nomineeTypeIds = new ArrayList<>();
    public ArrayList<String> nomineeTypeTexts = new ArrayList<>();
    public ArrayList<String> nomineeTypeIds2 = new ArrayList<>();
    public ArrayList<String> nomineeTypeTexts2 = new ArrayList<>();

    // States and cities of the address step, and of the nominee and appointee rows
    public HashMap<String, ArrayList<String>> citiesByState = new HashMap<>();
    public HashMap<String, ArrayList<String>> cityIdsByState = new HashMap<>();
    public HashMap<String, ArrayList<String>> resCitiesByState = new HashMap<>();
    public HashMap<String, ArrayList<String>> resCityIdsByState = new HashMap<>();
    /**
     * The plain, res and second state and city lists are six separate pairs of objects, so filling
     * one set leaves the others as they were.
     */
    public ArrayList<String> stateIds = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    public ArrayList<String> cityIds = new ArrayList<>();
    public ArrayList<String> cityNames = new ArrayList<>();
    public ArrayList<String> resStateIds = new ArrayList<>();
    public ArrayList<String> resStateNames = new ArrayList<>();
    public ArrayList<String> resCityIds = new ArrayList<>();
    public ArrayList<String> resCityNames = new ArrayList<>();
    public ArrayList<String> secondStateIds = new ArrayList<>();
    public ArrayList<String> secondStateNames = new ArrayList<>();
    public ArrayList<String> secondCityIds = new ArrayList<>();
    public ArrayList<String> secondCityNames = new ArrayList<>();

    // Spinner lists
    public ArrayList<String> salutationOptions = new ArrayList<>();
    public ArrayList<String> altSalutationOptions = new ArrayList<>();
    public ArrayList<String> yesNoOptions = new ArrayList<>();
    public ArrayList<String> maritalStatusIds = new ArrayList<>();
    public ArrayList<String> maritalStatusTexts = new ArrayList<>();
    public ArrayList<String> educationIds = new ArrayList<>();
    public ArrayList<String> educationTexts = new ArrayList<>();
    public ArrayList<String> educationValues = new ArrayList<>();
    public ArrayList<String> occupationIds = new ArrayList<>();
    public ArrayList<String> occupationTexts = new ArrayList<>();
    public ArrayList<String> occupationValues = new ArrayList<>();
    public ArrayList<String> orgTypeIds = new ArrayList<>();
    public ArrayList<String> orgTypeTexts = new ArrayList<>();
    public ArrayList<String> orgNameIds = new ArrayList<>();
    public ArrayList<String> orgNameTexts = new ArrayList<>();
    public ArrayList<String> professionalIds = new ArrayList<>();
    public ArrayList<String> professionalTexts = new ArrayList<>();
    public ArrayList<String> industryTypeIds = new ArrayList<>();
    public ArrayList<String> industryTypeTexts = new ArrayList<>();
    public ArrayList<String> designationIds = new ArrayList<>();
    public ArrayList<String> designationTexts = new ArrayList<>();
    public ArrayList<String> natureDutiesIds = new ArrayList<>();
    public ArrayList<String> natureDutiesTexts = new ArrayList<>();
    public ArrayList<String> dutyIds = new ArrayList<>();
    public ArrayList<String> dutyTexts = new ArrayList<>();
    public ArrayList<String> relationWithLaIds = new ArrayList<>();
    public ArrayList<String> relationWithLaTexts = new ArrayList<>();
    public ArrayList<String> incomePeriodIds = new ArrayList<>();
    public ArrayList<String> incomePeriodTexts = new ArrayList<>();
    public ArrayList<String> incomeFreqIds = new ArrayList<>();
    public ArrayList<String> incomeFreqTexts = new ArrayList<>();
    public ArrayList<String> saMultiIds = new ArrayList<>();
    public ArrayList<String> saMultiTexts = new ArrayList<>();
    public ArrayList<String> nationalityIds = new ArrayList<>();
    public ArrayList<String> nationalityTexts = new ArrayList<>();
    public ArrayList<String> nationalityValues = new ArrayList<>();
    public ArrayList<String> experienceYearIds = new ArrayList<>();
    public ArrayList<String> experienceYearTexts = new ArrayList<>();
    public ArrayList<String> experienceMonthIds = new ArrayList<>();
    public ArrayList<String> experienceMonthTexts = new ArrayList<>();
    /** The address step's months of stay: the proposer step's months list (17, Select first). */
    public ArrayList<String> monthList = experienceMonthTexts;
    public ArrayList<String> jobDescIds = new ArrayList<>();
    public ArrayList<String> jobDescTexts = new ArrayList<>();
    public ArrayList<String> employeeCountIds = new ArrayList<>();
    public ArrayList<String> employeeCountTexts = new ArrayList<>();
    public ArrayList<String> genderIds = new ArrayList<>();
    public ArrayList<String> genderTexts = new ArrayList<>();
    public ArrayList<String> spareList = new ArrayList<>();
    /**
     * The numbered fields start at 4 and skip 11, 12, 16, 17 and 25 to 32, so those tables have no
     * numbered fields in this class.
     */
    public ArrayList<String> dropdown4Ids = new ArrayList<>();
    public ArrayList<String> dropdown4Texts = new ArrayList<>();
    public ArrayList<String> dropdown5Ids = new ArrayList<>();
    public ArrayList<String> dropdown5Texts = new ArrayList<>();
    public ArrayList<String> dropdown6Ids = new ArrayList<>();
    public ArrayList<String> dropdown6Texts = new ArrayList<>();
    public ArrayList<String> dropdown7Ids = new ArrayList<>();
    public ArrayList<String> dropdown7Texts = new ArrayList<>();
    public ArrayList<String> dropdown8Ids = new ArrayList<>();
    public ArrayList<String> dropdown8Texts = new ArrayList<>();
    public ArrayList<String> dropdown9Ids = new ArrayList<>();
    public ArrayList<String> dropdown9Texts = new ArrayList<>();
    public ArrayList<String> dropdown10Ids = new ArrayList<>();
    public ArrayList<String> dropdown10Texts = new ArrayList<>();
    public ArrayList<String> dropdown13Ids = new ArrayList<>();
    public ArrayList<String> dropdown13Texts = new ArrayList<>();
    public ArrayList<String> dropdown14Ids = new ArrayList<>();
    public ArrayList<String> dropdown14Texts = new ArrayList<>();
    public ArrayList<String> dropdown15Ids = new ArrayList<>();
    public ArrayList<String> dropdown15Texts = new ArrayList<>();
    public ArrayList<String> dropdown18Ids = new ArrayList<>();
    public ArrayList<String> dropdown18Texts = new ArrayList<>();
    public ArrayList<String> dropdown19Ids = new ArrayList<>();
    public ArrayList<String> dropdown19Texts = new ArrayList<>();
    public ArrayList<String> dropdown20Ids = new ArrayList<>();
    public ArrayList<String> dropdown20Texts = new ArrayList<>();
    public ArrayList<String> dropdown21Ids = new ArrayList<>();
    public ArrayList<String> dropdown21Texts = new ArrayList<>();
    public ArrayList<String> dropdown22Ids = new ArrayList<>();
    public ArrayList<String> dropdown22Texts = new ArrayList<>();
    public ArrayList<String> dropdown23Ids = new ArrayList<>();
    public ArrayList<String> dropdown23Texts = new ArrayList<>();
    public ArrayList<String> dropdown24Ids = new ArrayList<>();
    public ArrayList<String> dropdown24Texts = new ArrayList<>();
    public ArrayList<String> dropdown33Ids = new ArrayList<>();
    public ArrayList<String> dropdown33Texts = new ArrayList<>();
    public ArrayList<String> dropdown34Ids = new ArrayList<>();
    public ArrayList<String> dropdown34Texts = new ArrayList<>();
    public ArrayList<String> dropdown35Ids = new ArrayList<>();
    public ArrayList<String> dropdown35Texts = new ArrayList<>();
    public ArrayList<String> dropdown36Ids = new ArrayList<>();
    public ArrayList<String> dropdown36Texts = new ArrayList<>();
    public ArrayList<String> dropdown37Ids = new ArrayList<>();
    public ArrayList<String> dropdown37Texts = new ArrayList<>();
    /**
     * Like every collection here, these are created with the object, so once instance is cleared
     * the next getInstance() returns them empty rather than holding the previous proposal's
     * entries.
     */
    public ArrayList<String> spareIds1 = new ArrayList<>();
    public ArrayList<String> spareTexts1 = new ArrayList<>();
    public ArrayList<String> spareIds2 = new ArrayList<>();
    public ArrayList<String> spareTexts2 = new ArrayList<>();
    public ArrayList<String> spareIds3 = new ArrayList<>();
    public ArrayList<String> spareTexts3 = new ArrayList<>();
    public ArrayList<String> spareIds4 = new ArrayList<>();
    public ArrayList<String> spareTexts4 = new ArrayList<>();
    public ArrayList<String> spareIds5 = new ArrayList<>();
    public ArrayList<String> spareTexts5 = new ArrayList<>();
    public ArrayList<String> spareIds6 = new ArrayList<>();
    public ArrayList<String> spareTexts6 = new ArrayList<>();
    public ArrayList<String> spareIds7 = new ArrayList<>();
    public ArrayList<String> spareTexts7 = new ArrayList<>();
    public ArrayList<String> spareIds8 = new ArrayList<>();
    public ArrayList<String> spareTexts8 = new ArrayList<>();
    public ArrayList<String> spareIds9 = new ArrayList<>();
    public ArrayList<String> spareTexts9 = new ArrayList<>();
    public ArrayList<String> spareIds10 = new ArrayList<>();
    public ArrayList<String> spareTexts10 = new ArrayList<>();
    public ArrayList<String> spareIds11 = new ArrayList<>();
    public ArrayList<String> spareTexts11 = new ArrayList<>();
}
