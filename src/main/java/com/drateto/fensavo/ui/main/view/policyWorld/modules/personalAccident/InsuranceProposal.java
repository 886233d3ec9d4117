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
    public PlanDetails plan = new PlanDetails();
    public ArrayList<ProposalInfo> members = new ArrayList<>();
    public int selectedTermIndex;

    // Lookup lists from the fill data
    public ArrayList<String> occupationValues = new ArrayList<>();
    public ArrayList<String> occupationLabels = new ArrayList<>();
    public ArrayList<String> occupationCodes = new ArrayList<>();
    public ArrayList<String> occupationClasses = new ArrayList<>();
    public ArrayList<String> occupationTypeIds = new ArrayList<>();
    public ArrayList<String> occupationTypeLabels = new ArrayList<>();
    public ArrayList<String> natureOfJobIds = new ArrayList<>();
    public ArrayList<String> natureOfJobLabels = new ArrayList<>();
    public ArrayList<String> maritalStatusIds = new ArrayList<>();
    public ArrayList<String> maritalStatusLabels = new ArrayList<>();
    public ArrayList<HashMap<String, String>> addresses = new ArrayList<>();
    public ArrayList<String> stateNames = new ArrayList<>();
    public ArrayList<String> stateIds = new ArrayList<>();
    public ArrayList<String> optionIds = new ArrayList<>();
    public ArrayList<String> optionLabels = new ArrayList<>();
    public ArrayList<String> choiceIds = new ArrayList<>();
    public ArrayList<String> choiceLabels = new ArrayList<>();
    public ArrayList<String> comboIds = new ArrayList<>();
    public ArrayList<String> comboLabels = new ArrayList<>();
    public ArrayList<String> sumInsuredIds = new ArrayList<>();
    public ArrayList<String> sumInsuredLabels = new ArrayList<>();
    public ArrayList<String> sumInsuredRanges = new ArrayList<>();
    public ArrayList<String> termOptions = new ArrayList<>();
    public ArrayList<PremiumSummary> premiumSummaries = new ArrayList<>();
    public ArrayList<RelationDetails> relations = new ArrayList<>();
    public ArrayList<NomineeDetails> nominees = new ArrayList<>();
    public ArrayList<AddonDetails> addonDetails = new ArrayList<>();
    public ArrayList<EmptyRecord> emptyRecords = new ArrayList<>();
    public ArrayList<CoverSubOption> optionalCovers = new ArrayList<>();
    public HashMap<String, ArrayList<CoverSubOption>> optionalCoverGroups = new HashMap<>();
    public HashMap<String, QuestionSet> questionSets = new HashMap<>();

    // Filled by the proposer step itself
    public ArrayList<String> salutations = new ArrayList<>();
    public ArrayList<String> heightFeet = new ArrayList<>();
    public ArrayList<String> heightInches = new ArrayList<>();
    public ArrayList<String> idHints = new ArrayList<>();

    // Medical questions and the answers per member (question id, member relation id, value)
    public ArrayList<QuestionDetails> questions = new ArrayList<>();
    public HashMap<String, ArrayList<QuestionDetails>> groupedQuestions = new HashMap<>();
    public HashMap<String, ArrayList<QuestionDetails>> subSubQuestionMap = new HashMap<>();
    public ArrayList<String> checkedQuestionIds = new ArrayList<>();
    public ArrayList<String> checkedMemberIds = new ArrayList<>();
    public ArrayList<String> checkedValues = new ArrayList<>();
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
}
