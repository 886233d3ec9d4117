package com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident;

import insurance.quote.AddonDetails;
import insurance.quote.EmptyRecord;
import insurance.quote.NomineeDetails;
import insurance.quote.PlanDetails;
import insurance.quote.PremiumSummary;
import insurance.quote.ProposalInfo;
import insurance.quote.QuestionDetails;
import insurance.quote.RelationDetails;
import model.CoverSubOption;
import model.QuestionSet;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * State of one personal accident proposal, shared by its steps (proposer, insured members,
 * address, medical and nominee screens). Each screen takes the one instance from getInstance();
 * the proposer step fills it from PA/GNP_FillData and clears instance when it is left, and the
 * nominee step clears it once the proposal mail is sent. Lists of labels and ids for a spinner
 * line up index by index.
 */
public class InsuranceProposal {

    public static InsuranceProposal instance;

    public static InsuranceProposal getInstance() {
        if (instance == null) {
            instance = new InsuranceProposal();
        }
        return instance;
    }

    public String gnpId = "";
    public String company = "";
    // One plan object for the whole proposal: the proposer step copies each new plan row into it.
    public final PlanDetails plan = new PlanDetails();
    public final ArrayList<ProposalInfo> members = new ArrayList<>();
    public int selectedTermIndex;

    // Lookup lists from the fill data
    public final ArrayList<String> occupationValues = new ArrayList<>();
    public final ArrayList<String> occupationLabels = new ArrayList<>();
    // The code part of each "code,class" occupation value (the insured step stores it in
    // ExtraField2).
    public final ArrayList<String> extraField2Values = new ArrayList<>();
    public final ArrayList<String> occupationClasses = new ArrayList<>();
    public final ArrayList<String> occupationTypeIds = new ArrayList<>();
    public final ArrayList<String> occupationTypeLabels = new ArrayList<>();
    public final ArrayList<String> natureOfJobIds = new ArrayList<>();
    public final ArrayList<String> natureOfJobLabels = new ArrayList<>();
    public final ArrayList<String> maritalStatusIds = new ArrayList<>();
    public final ArrayList<String> maritalStatusLabels = new ArrayList<>();
    public final ArrayList<HashMap<String, String>> addresses = new ArrayList<>();
    public final ArrayList<String> stateNames = new ArrayList<>();
    public final ArrayList<String> stateIds = new ArrayList<>();
    public final ArrayList<String> optionIds = new ArrayList<>();
    public final ArrayList<String> optionLabels = new ArrayList<>();
    public final ArrayList<String> choiceIds = new ArrayList<>();
    public final ArrayList<String> choiceLabels = new ArrayList<>();
    public ArrayList<String> comboIds = new ArrayList<>();
    public ArrayList<String> comboLabels = new ArrayList<>();
    public final ArrayList<String> sumInsuredIds = new ArrayList<>();
    public final ArrayList<String> sumInsuredLabels = new ArrayList<>();
    public final ArrayList<String> sumInsuredRanges = new ArrayList<>();
    public ArrayList<String> termOptions = new ArrayList<>();
    public final ArrayList<PremiumSummary> premiumSummaries = new ArrayList<>();
    public ArrayList<RelationDetails> relations = new ArrayList<>();
    public final ArrayList<NomineeDetails> nominees = new ArrayList<>();
    public ArrayList<AddonDetails> addonDetails = new ArrayList<>();
    public ArrayList<EmptyRecord> emptyRecords = new ArrayList<>();
    public ArrayList<CoverSubOption> optionalCovers = new ArrayList<>();
    public HashMap<String, ArrayList<CoverSubOption>> optionalCoverGroups = new HashMap<>();
    public HashMap<String, QuestionSet> questionSets = new HashMap<>();

    // Filled by the proposer step itself
    public final ArrayList<String> salutations = new ArrayList<>();
    public final ArrayList<String> heightFeet = new ArrayList<>();
    public final ArrayList<String> heightInches = new ArrayList<>();
    public ArrayList<String> idHints = new ArrayList<>();

    // Medical questions and the answers per member (question id, member relation id, value)
    public final ArrayList<QuestionDetails> questions = new ArrayList<>();
    public final HashMap<String, ArrayList<QuestionDetails>> groupedQuestions = new HashMap<>();
    public HashMap<String, ArrayList<QuestionDetails>> subSubQuestionMap = new HashMap<>();
    public final ArrayList<String> checkedQuestionIds = new ArrayList<>();
    public final ArrayList<String> checkedMemberIds = new ArrayList<>();
    public final ArrayList<String> checkedValues = new ArrayList<>();
    public ArrayList<String> historyQuestionIds = new ArrayList<>();
    public ArrayList<String> historyMemberIds = new ArrayList<>();
    public ArrayList<String> historyAnswers = new ArrayList<>();
    public boolean medicalHistorySaved;

    // Address step
    public HashMap<String, String> addressMap = new HashMap<>();
    public ArrayList<String> cityLabels = new ArrayList<>();
    public ArrayList<String> cityCodes = new ArrayList<>();

    // Nominee step, one entry per member
    public ArrayList<String> smokingValues = new ArrayList<>();
    public ArrayList<String> extraValues = new ArrayList<>();

    // The names the insured, address, medical and nominee steps read these lists under: the
    // same list objects as the fields above (which are never reassigned).
    public final PlanDetails memberDetails = plan;
    public final PlanDetails planInfo = plan;
    public final PlanDetails selectedPlan = plan;
    public final ArrayList<ProposalInfo> proposals = members;
    public final ArrayList<String> occupationNames = occupationLabels;
    public final ArrayList<QuestionDetails> mainQuestions = questions;
    public final ArrayList<String> answerQuestionIds = checkedQuestionIds;
    public final ArrayList<String> answerValues = checkedValues;
    public final ArrayList<String> answerMemberIds = checkedMemberIds;
    public final ArrayList<NomineeDetails> appointees = nominees;
    public final ArrayList<String> modeIds = sumInsuredIds;
    public final HashMap<String, ArrayList<QuestionDetails>> subQuestionMap = groupedQuestions;
    public final ArrayList<HashMap<String, String>> locations = addresses;
    public final ArrayList<String> relationIds = optionIds;
    public final ArrayList<String> natureNames = natureOfJobLabels;
    public final ArrayList<String> employmentValues = occupationTypeIds;
    public final ArrayList<String> annualIncomeIds = salutations;
    public final ArrayList<String> maritalCodes = maritalStatusIds;
    public final ArrayList<String> stateLabels = stateNames;
    public final ArrayList<String> natureCodes = natureOfJobIds;
    public final ArrayList<String> maritalStatusNames = maritalStatusLabels;
    public final ArrayList<String> appointeeRelationLabels = choiceLabels;
    public final ArrayList<PremiumSummary> termDataList = premiumSummaries;
    public final ArrayList<String> stateCodes = stateIds;
    public final ArrayList<String> incomeRanges = sumInsuredRanges;
    public final ArrayList<String> appointeeRelationCodes = choiceIds;
    public final ArrayList<String> occupationCodes = occupationValues;
    public final ArrayList<String> occupationClassValues = occupationClasses;
    public final ArrayList<String> feetOptions = heightFeet;
    public final ArrayList<String> inchOptions = heightInches;
    public final ArrayList<String> employmentNames = occupationTypeLabels;
    public final ArrayList<String> salutationNames = salutations;
    public final ArrayList<String> modeNames = sumInsuredLabels;
    public final ArrayList<String> relationNames = optionLabels;
}
