/*
 * Keeps the data of a multi-step health proposal in one static object: the chosen plan, proposer,
 * members and nominee, the entered form values, and the label and code lists behind the choices.
 * getInstance creates the object lazily and gives every caller the same one, so each step sees
 * what earlier steps stored until instance is set back to null. Some fields are declared as
 * further names for an earlier list or map, so writes through one name show through the others.
 * The plan, proposer and nominee fields, by contrast, are separate references that each start
 * null.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import insurance.quote.Addon2;
import insurance.quote.BeneficiaryForm;
import insurance.quote.LifestyleHabits;
import insurance.quote.NomineeInfo;
import insurance.quote.PersonalDetails4;
import insurance.quote.PlanDetails3;
import insurance.quote.PlanItem;
import insurance.quote.PolicyPlaceholder;
import insurance.quote.PolicySummary;
import insurance.quote.ProposerDetails2;
import insurance.quote.QuestionDetails;
import insurance.quote.RelationDetails;
import models.OptionDetails;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * State of one health proposal, shared by its steps (proposer, insured members, address, medical
 * and nominee screens). Each screen takes the one instance from getInstance(); the proposer step
 * fills it from the proposal's fill data and clears instance when it is left, and the nominee step
 * clears it once the proposal mail is sent. Lists of labels and codes for a spinner line up index
 * by index.
 *
 * The steps read some of what the proposer step fills under their own names: a field initialised
 * from another field is that same list or map (one object, two names), and the proposer step
 * assigns plan, proposer, nominee and the proposal id to every name the later steps read.
 */
public class HealthFormState {

    /**
     * Public and static, so any code can replace it or set it to null. After it is nulled, the
     * next getInstance builds a fresh state: every list and map empty, strings empty, booleans
     * false, and the plan, proposer and nominee fields null.
     */
    public static HealthFormState instance;

    /**
     * Creates the state on first use and otherwise returns the existing object unchanged; nothing
     * here resets fields, so data from an earlier proposal stays until instance is nulled.
     */
    public static HealthFormState getInstance() {
        if (instance == null) {
            instance = new HealthFormState();
        }
        return instance;
    }

    // Shared by several steps
    public ArrayList<String> annualIncomeNames = new ArrayList<>();
    public ArrayList<String> answerValues = new ArrayList<>();
    public ArrayList<String> appointeeRelationIds = new ArrayList<>();
    public ArrayList<String> appointeeRelationNames = new ArrayList<>();
    public ArrayList<String> educationIds = new ArrayList<>();
    public ArrayList<String> educationNames = new ArrayList<>();
    /**
     * Entered values as a String-to-String map. additionalInfo, contactDetails and userDetails are
     * initialised to this same map. Assigning a new map to formData later does not move those
     * names, which keep the map built at construction.
     */
    public HashMap<String, String> formData = new HashMap<>();
    public ArrayList<String> heightFeetOptions = new ArrayList<>();
    public ArrayList<String> heightInchOptions = new ArrayList<>();
    /**
     * Starts false, as do hasCriticalIllness and isFirstTime, until a step sets it.
     */
    public boolean isTopup;
    public ArrayList<LifestyleHabits> lifestyleHabits = new ArrayList<>();
    public ArrayList<String> maritalStatusIds = new ArrayList<>();
    public ArrayList<String> maritalStatusNames = new ArrayList<>();
    public ArrayList<PersonalDetails4> members = new ArrayList<>();
    public ArrayList<String> nomineeRelationIds = new ArrayList<>();
    public ArrayList<String> nomineeRelationNames = new ArrayList<>();
    public ArrayList<String> occupationIds = new ArrayList<>();
    public ArrayList<String> occupationNames = new ArrayList<>();
    public ArrayList<String> otherOccupationIds = new ArrayList<>();
    public ArrayList<String> otherOccupationNames = new ArrayList<>();
    /**
     * Text fields start as empty strings rather than null, so a step can compare or append them
     * before the proposer step fills them.
     */
    public String proposalId = "";
    public String roomType = "";
    public ArrayList<String> salutationValues = new ArrayList<>();
    /**
     * selectedPlan, plan, proposal and planDetails are four independent PlanDetails3 references,
     * all null at first. Setting one leaves the others unchanged, so each name a step reads has to
     * be assigned separately.
     */
    public PlanDetails3 selectedPlan;
    public ArrayList<String> stateIds = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    public String term = "";

    // Proposer step (ProProHealthActivity): the fill data and its option lists
    public String acceptTerm = "";
    /**
     * A LinkedHashMap returns its groups in insertion order when iterated, as groupedQuestions
     * does; subQuestionMap is a plain HashMap and gives no such order.
     */
    public LinkedHashMap<String, ArrayList<QuestionDetails>> additionalGroupedQuestions = new LinkedHashMap<>();
    /**
     * An instance field initialiser cannot read a field declared after it by its simple name, so
     * every alias field has to stay below the field it copies, as this one stays below formData.
     */
    public HashMap<String, String> additionalInfo = formData;
    public ArrayList<String> additionalTexts = new ArrayList<>();
    public ArrayList<String> additionalValues = new ArrayList<>();
    public ArrayList<String> addonOptionTexts = new ArrayList<>();
    public ArrayList<String> addonOptionValues = new ArrayList<>();
    public ArrayList<Addon2> addons = new ArrayList<>();
    public ArrayList<String> annualIncomeIds = new ArrayList<>();
    public ArrayList<String> answeredMemberIds = new ArrayList<>();
    public ArrayList<String> answeredQuestionIds = new ArrayList<>();
    public ArrayList<String> cbbDiscountIds = new ArrayList<>();
    public ArrayList<String> cbbDiscountTexts = new ArrayList<>();
    /**
     * Maps String keys to lists of strings. areasByCity is this same map, just as citiesByState is
     * stateCities and cityIdsByState is stateCityIds.
     */
    public HashMap<String, ArrayList<String>> cityAreas = new HashMap<>();
    public HashMap<String, String> contactDetails = formData;
    /**
     * The numbered detail lists pair by suffix: detailOptionTexts34 lines up index by index with
     * detailOptionValues34, and so on through 40.
     */
    public ArrayList<String> detailOptionTexts34 = new ArrayList<>();
    public ArrayList<String> detailOptionTexts35 = new ArrayList<>();
    public ArrayList<String> detailOptionTexts36 = new ArrayList<>();
    public ArrayList<String> detailOptionTexts37 = new ArrayList<>();
    public ArrayList<String> detailOptionTexts38 = new ArrayList<>();
    public ArrayList<String> detailOptionTexts39 = new ArrayList<>();
    public ArrayList<String> detailOptionTexts40 = new ArrayList<>();
    public ArrayList<String> detailOptionValues34 = new ArrayList<>();
    public ArrayList<String> detailOptionValues35 = new ArrayList<>();
    public ArrayList<String> detailOptionValues36 = new ArrayList<>();
    public ArrayList<String> detailOptionValues37 = new ArrayList<>();
    public ArrayList<String> detailOptionValues38 = new ArrayList<>();
    public ArrayList<String> detailOptionValues39 = new ArrayList<>();
    public ArrayList<String> detailOptionValues40 = new ArrayList<>();
    public ArrayList<JSONObject> extraQuestionObjects = new ArrayList<>();
    public ArrayList<String> followUpTexts = new ArrayList<>();
    public ArrayList<String> followUpValues = new ArrayList<>();
    public String gnhId = "";
    public LinkedHashMap<String, ArrayList<QuestionDetails>> groupedQuestions = new LinkedHashMap<>();
    public boolean hasCriticalIllness;
    public ArrayList<String> intakeFrequencies = new ArrayList<>();
    public ArrayList<String> intakeFrequencyIds = new ArrayList<>();
    public ArrayList<QuestionDetails> medicalQuestions = new ArrayList<>();
    public BeneficiaryForm nominee;
    public ArrayList<NomineeInfo> nomineeInfoList = new ArrayList<>();
    /**
     * optionTexts and optionValues pair by the same suffix, but only 34 to 37 exist.
     */
    public ArrayList<String> optionTexts34 = new ArrayList<>();
    public ArrayList<String> optionTexts35 = new ArrayList<>();
    public ArrayList<String> optionTexts36 = new ArrayList<>();
    public ArrayList<String> optionTexts37 = new ArrayList<>();
    public ArrayList<String> optionValues34 = new ArrayList<>();
    public ArrayList<String> optionValues35 = new ArrayList<>();
    public ArrayList<String> optionValues36 = new ArrayList<>();
    public ArrayList<String> optionValues37 = new ArrayList<>();
    public String paymentMode = "";
    public PlanDetails3 plan;
    public ProposerDetails2 proposer;
    public ArrayList<RelationDetails> relationDetails = new ArrayList<>();
    public ArrayList<Addon2> riders = new ArrayList<>();
    public ArrayList<String> salutationTexts = new ArrayList<>();
    public String showTermDiscount = "";
    public HashMap<String, ArrayList<String>> stateCities = new HashMap<>();
    public HashMap<String, ArrayList<String>> stateCityIds = new HashMap<>();
    /**
     * The tableNN lists pair by number, e.g. table23Ids with table23Texts. table28 also keeps its
     * PolicyPlaceholder items, and table30Items is the same list as answerOptions.
     */
    public ArrayList<String> table23Ids = new ArrayList<>();
    public ArrayList<String> table23Texts = new ArrayList<>();
    public ArrayList<String> table24Ids = new ArrayList<>();
    public ArrayList<String> table24Texts = new ArrayList<>();
    public ArrayList<String> table27Ids = new ArrayList<>();
    public ArrayList<String> table27Texts = new ArrayList<>();
    public ArrayList<String> table28Ids = new ArrayList<>();
    public ArrayList<PolicyPlaceholder> table28Items = new ArrayList<>();
    public ArrayList<String> table28Texts = new ArrayList<>();
    public ArrayList<String> table29Ids = new ArrayList<>();
    public ArrayList<String> table29Texts = new ArrayList<>();
    public ArrayList<OptionDetails> table30Items = new ArrayList<>();
    public ArrayList<String> table44Ids = new ArrayList<>();
    public ArrayList<String> table44Names = new ArrayList<>();
    public ArrayList<String> table45Ids = new ArrayList<>();
    public ArrayList<String> table45Names = new ArrayList<>();
    public ArrayList<String> table46Ids = new ArrayList<>();
    public ArrayList<String> table46Texts = new ArrayList<>();
    public ArrayList<String> table47Ids = new ArrayList<>();
    public ArrayList<String> table47Names = new ArrayList<>();
    public ArrayList<String> table53Texts = new ArrayList<>();
    public ArrayList<String> table53Values = new ArrayList<>();
    public ArrayList<String> table59Ids = new ArrayList<>();
    public ArrayList<String> table59Texts = new ArrayList<>();
    public ArrayList<String> termIds = new ArrayList<>();
    public ArrayList<PolicySummary> termPremiums = new ArrayList<>();
    public ArrayList<String> termTexts = new ArrayList<>();
    public ArrayList<String> tpaTexts = new ArrayList<>();
    public ArrayList<String> tpaValues = new ArrayList<>();
    public ArrayList<String> voluntaryDeductibleIds = new ArrayList<>();
    public ArrayList<String> voluntaryDeductibleTexts = new ArrayList<>();
    public HashMap<String, String> zoneCities = new HashMap<>();

    // Insured members step (ProInsrdHealthActivity)
    public ArrayList<String> filteredSumInsuredNames = new ArrayList<>();
    public ArrayList<String> filteredSumInsuredValues = new ArrayList<>();
    public ArrayList<String> genderNames = new ArrayList<>();
    public ArrayList<String> genderValues = new ArrayList<>();
    /**
     * memberAges in the medical step is this same map, so ages stored here are read there without
     * copying.
     */
    public HashMap<String, String> memberBirthYears = new HashMap<>();
    public ProposerDetails2 proposalDetails;
    /**
     * The same list as salutationTexts, so the insured step reads what the proposer step loaded
     * under that name; salutationValues is a separate list.
     */
    public ArrayList<String> salutationNames = salutationTexts;
    public ArrayList<String> sumInsuredNames = new ArrayList<>();
    public ArrayList<String> sumInsuredValues = new ArrayList<>();
    public ArrayList<PlanItem> summaryItems = new ArrayList<>();

    // Address step (ProAddrsHealthActivity)
    public ArrayList<String> areaIds = new ArrayList<>();
    public ArrayList<String> areaNames = new ArrayList<>();
    public HashMap<String, ArrayList<String>> areasByCity = cityAreas;
    public HashMap<String, ArrayList<String>> citiesByState = stateCities;
    public ArrayList<String> cityIds = new ArrayList<>();
    public HashMap<String, ArrayList<String>> cityIdsByState = stateCityIds;
    public ArrayList<String> cityNames = new ArrayList<>();
    /**
     * The same list as members: adding or removing a PersonalDetails4 through either name changes
     * both.
     */
    public ArrayList<PersonalDetails4> proposers = members;
    public ArrayList<String> residenceAreaIds = new ArrayList<>();
    public ArrayList<String> residenceAreaNames = new ArrayList<>();
    /**
     * The residence lists and maps are separate objects, not aliases of the city and state fields
     * above, so filling cityNames or stateCities leaves them untouched.
     */
    public HashMap<String, ArrayList<String>> residenceCitiesByState = new HashMap<>();
    public ArrayList<String> residenceCityIds = new ArrayList<>();
    public HashMap<String, ArrayList<String>> residenceCityIdsByState = new HashMap<>();
    public ArrayList<String> residenceCityNames = new ArrayList<>();
    public ArrayList<String> residenceStateIds = new ArrayList<>();
    public ArrayList<String> residenceStateNames = new ArrayList<>();

    // Medical questions step (ProMedHealthActivity)
    public ArrayList<String> answerCodes = new ArrayList<>();
    /**
     * The same list as table30Items; questions below is likewise medicalQuestions.
     */
    public ArrayList<OptionDetails> answerOptions = table30Items;
    public ArrayList<String> answerQuestionIds = new ArrayList<>();
    public ArrayList<String> consultLabels = new ArrayList<>();
    public ArrayList<String> consultValues = new ArrayList<>();
    public String id = "";
    public boolean isFirstTime;
    public ArrayList<String> labels = new ArrayList<>();
    public ArrayList<String> medicationLabels = new ArrayList<>();
    public ArrayList<String> medicationValues = new ArrayList<>();
    public HashMap<String, String> memberAges = memberBirthYears;
    public ArrayList<String> outcomeLabels = new ArrayList<>();
    public ArrayList<String> outcomeValues = new ArrayList<>();
    public ArrayList<String> pathologyLabels = new ArrayList<>();
    public ArrayList<String> pathologyValues = new ArrayList<>();
    public ArrayList<String> payloadCodes = new ArrayList<>();
    public ArrayList<String> payloadIds = new ArrayList<>();
    public ArrayList<String> payloadValues = new ArrayList<>();
    public PlanDetails3 proposal;
    public ArrayList<JSONObject> questionDetails = new ArrayList<>();
    public ArrayList<QuestionDetails> questions = medicalQuestions;
    public ArrayList<String> recurrenceLabels = new ArrayList<>();
    public ArrayList<String> recurrenceValues = new ArrayList<>();
    public ArrayList<String> statusLabels = new ArrayList<>();
    public ArrayList<String> statusValues = new ArrayList<>();
    public ArrayList<String> sub01 = new ArrayList<>();
    public ArrayList<String> sub01Options = new ArrayList<>();
    public ArrayList<String> sub02 = new ArrayList<>();
    public ArrayList<String> sub02Options = new ArrayList<>();
    public ArrayList<String> sub03 = new ArrayList<>();
    public ArrayList<String> sub03Options = new ArrayList<>();
    /**
     * A plain HashMap, so the iteration order of its keys is unspecified, unlike the grouped
     * question maps.
     */
    public HashMap<String, ArrayList<QuestionDetails>> subQuestionMap = new HashMap<>();
    public ArrayList<String> treatmentLabels = new ArrayList<>();
    public ArrayList<String> treatmentValues = new ArrayList<>();

    // Lifestyle and nominee step (ProNomHealthActivity)
    public ArrayList<String> annualIncomeValues = annualIncomeIds;
    public ArrayList<String> gstStatusIds = new ArrayList<>();
    public ArrayList<String> gstStatusNames = new ArrayList<>();
    public ArrayList<String> gstTypeIds = new ArrayList<>();
    public ArrayList<String> gstTypeNames = new ArrayList<>();
    public ArrayList<String> guardianGenderIds = new ArrayList<>();
    public ArrayList<String> guardianGenderNames = new ArrayList<>();
    public ArrayList<String> habitOptionIds = new ArrayList<>();
    public ArrayList<String> habitOptionNames = new ArrayList<>();
    /**
     * Like nominee, this is an unlinked reference that starts null, and so are proposerDetails,
     * proposer and proposalDetails.
     */
    public BeneficiaryForm nomineeDetails;
    public ArrayList<String> nomineeGenderIds = new ArrayList<>();
    public ArrayList<String> nomineeGenderNames = new ArrayList<>();
    public ArrayList<String> paMemberIds = new ArrayList<>();
    public ArrayList<String> paMemberNames = new ArrayList<>();
    public PlanDetails3 planDetails;
    public ProposerDetails2 proposerDetails;
    /**
     * recommendedPlans is summaryItems and savedNominees is nomineeInfoList, so the nominee step
     * reads the lists that earlier steps filled.
     */
    public ArrayList<PlanItem> recommendedPlans = summaryItems;
    public ArrayList<NomineeInfo> savedNominees = nomineeInfoList;
    /**
     * The fourth name for formData, so values entered on the proposer screen are visible here, and
     * clear() through any of the four names empties the one map they share.
     */
    public HashMap<String, String> userDetails = formData;
}
