package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import java.util.ArrayList;
import java.util.HashMap;

import insurance.quote.ProposalForm3;

/**
 * State of one car (motor) proposal, shared by its steps (member, address, policy and nominee
 * screens). Each screen takes the one instance from getInstance(); the member step loads the
 * proposal, and the instance is cleared when the flow is left or the mail is sent. Lists of
 * labels and ids for a spinner line up index by index.
 */
public class MotorViewModel {

    public static MotorViewModel instance;

    public static MotorViewModel getInstance() {
        if (instance == null) {
            instance = new MotorViewModel();
        }
        return instance;
    }

    /** The proposal as the server holds it (BindHolderPlanDetail). */
    public ProposalForm3 proposal;
    /** The insurer's name, passed on from the plan list as the "compName" extra. */
    public String companyName = "";
    /** The IDV and variant code last sent by the member step, sent again by the policy step. */
    public String idv = "", variantCode = "";
    /** True until the member step has loaded the plan details once. */
    public boolean isFirstLoad = true;

    // Member step: the owner's entries, and its spinners' lists.
    public HashMap<String, String> memberDetails = new HashMap<>();
    public HashMap<String, String> companyDetails = new HashMap<>();
    public ArrayList<String> salutations = new ArrayList<>(), ownerTypes = new ArrayList<>();
    public ArrayList<String> maritalStatusIds = new ArrayList<>(), maritalStatusNames = new ArrayList<>();
    public ArrayList<String> occupationIds = new ArrayList<>(), occupationNames = new ArrayList<>();
    public ArrayList<String> policyTermIds = new ArrayList<>(), policyTermNames = new ArrayList<>();
    public ArrayList<String> paCoverTermIds = new ArrayList<>(), paCoverTermNames = new ArrayList<>();

    // Address step: registration and correspondence states and cities, and the chosen ids.
    public HashMap<String, String> addressIds = new HashMap<>();
    public HashMap<String, String> regStateMap = new HashMap<>(), corStateMap = new HashMap<>();
    public ArrayList<String> regStateIds = new ArrayList<>(), regStateNames = new ArrayList<>();
    public ArrayList<String> regCityIds = new ArrayList<>(), regCityNames = new ArrayList<>();
    public ArrayList<String> corStateIds = new ArrayList<>(), corStateNames = new ArrayList<>();
    public ArrayList<String> corCityIds = new ArrayList<>(), corCityNames = new ArrayList<>();

    // Policy step: financiers, agreement types and loss-of-baggage covers.
    public ArrayList<String> financierIds = new ArrayList<>(), financierNames = new ArrayList<>();
    public ArrayList<String> agreementOptions = new ArrayList<>();
    public ArrayList<String> lossOfBaggageIds = new ArrayList<>(), lossOfBaggageValues = new ArrayList<>();

    // Nominee step: relations and payment modes.
    public HashMap<String, String> relationMap = new HashMap<>();
    public ArrayList<String> relationIds = new ArrayList<>(), relationNames = new ArrayList<>();
    public ArrayList<String> paymentModeCodes = new ArrayList<>(), paymentModes = new ArrayList<>();
}
