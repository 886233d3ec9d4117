package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import java.util.ArrayList;
import java.util.HashMap;

import insurance.quote.VehicleProposal;

/**
 * State of one two-wheeler proposal, shared by its steps (member, address, policy and nominee
 * screens). Each screen takes the one instance from getInstance(); the member step loads the
 * proposal, and the instance is cleared when the flow is left or the mail is sent. Lists of
 * labels and ids for a spinner line up index by index.
 */
public class TwoWheelerSession {

    public static TwoWheelerSession instance;

    public static TwoWheelerSession getInstance() {
        if (instance == null) {
            instance = new TwoWheelerSession();
        }
        return instance;
    }

    /** The proposal as the server holds it (BindHolderPlanDetail). */
    public VehicleProposal proposal;
    /** True until the member step has loaded the plan details once. */
    public boolean loadPlanDetail = true;

    // Member step: the owner's entries, and its spinners' lists.
    public HashMap<String, String> formValues = new HashMap<>();
    public ArrayList<String> salutations = new ArrayList<>(), ownedByOptions = new ArrayList<>();
    public ArrayList<String> maritalStatusIds = new ArrayList<>(), maritalStatusLabels = new ArrayList<>();
    public ArrayList<String> occupationIds = new ArrayList<>(), occupationLabels = new ArrayList<>();
    public ArrayList<String> policyTermIds = new ArrayList<>(), policyTermLabels = new ArrayList<>();
    public ArrayList<String> paCoverTermIds = new ArrayList<>(), paCoverTermLabels = new ArrayList<>();

    // Address step: registration and correspondence states and cities.
    public HashMap<String, String> regStateIdByName = new HashMap<>(), corStateIdByName = new HashMap<>();
    public ArrayList<String> regStateIds = new ArrayList<>(), regStateNames = new ArrayList<>();
    public ArrayList<String> regCityIds = new ArrayList<>(), regCityNames = new ArrayList<>();
    public ArrayList<String> corStateIds = new ArrayList<>(), corStateNames = new ArrayList<>();
    public ArrayList<String> corCityIds = new ArrayList<>(), corCityNames = new ArrayList<>();

    // Policy step: financiers and agreement types.
    public ArrayList<String> financierIds = new ArrayList<>(), financierNames = new ArrayList<>();
    public ArrayList<String> agreementTypes = new ArrayList<>();

    // Nominee step: relations and payment modes.
    public HashMap<String, String> relationIdsByName = new HashMap<>();
    public ArrayList<String> relationIds = new ArrayList<>(), relationNames = new ArrayList<>();
    public ArrayList<String> paymentModeCodes = new ArrayList<>(), paymentModeNames = new ArrayList<>();
}
