/*
 * Drives the proposer step of a health proposal on Android. It loads a saved proposal by its
 * GNH_ID, fills the shared HealthFormState singleton with plan, proposer, member, question and
 * lookup data, and binds that data to the screen. Control runs onCreate, then setupScreen, then
 * fetchProposalForm, whose success callback calls bindProposalForm, which calls bindPlanDetails
 * and bindCoverList, so no view is filled before the response arrives. Changing a term, zone, room
 * type or optional cover calls fetchTermPremium or refreshPremium to reprice the plan. The Next
 * button runs validateProposal, which copies the entries into state and calls saveProposal; a
 * successful save opens ProInsrdHealthActivity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import adapters.CheckListAdapter;
import adapters.PlanSelectionAdapter;

import app.databinding.PolicyFormBinding7;
import app.databinding.ZoneCityPopupBinding;

import insurance.quote.Addon2;
import insurance.quote.BeneficiaryForm;
import insurance.quote.LifestyleHabits;
import insurance.quote.NomineeInfo;
import models.OptionDetails;
import insurance.quote.PersonalDetails4;
import insurance.quote.PlanDetails3;
import insurance.quote.PolicyPlaceholder;
import insurance.quote.PolicySummary;
import insurance.quote.ProposerDetails2;
import insurance.quote.QuestionDetails;
import insurance.quote.RelationDetails;

import com.squareup.picasso.Picasso;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * Activity for the proposer form. Lookup lists and the plan, proposer and nominee objects live in
 * HealthFormState and are reached through the state field; the fields declared here hold only this
 * screen's view state and the values built for its requests.
 */
public class ProProHealthActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate before setupScreen runs, because every service call,
     * spinner adapter and dialog in the class is built with it.
     */
    Context context;
    /**
     * Current zone (1 to 3) and room type (1 to 4) as numbers. Both start at 1; bindPlanDetails
     * overwrites them from the plan, the radio listeners change them, and saveProposal,
     * fetchTermPremium and refreshPremium send them as strings.
     */
    int zoneType = 1, roomType = 1;

    PolicyFormBinding7 binding;
    /**
     * Fixed option lists filled in setupScreen with four values each. sumInsuredOptions is the OPD
     * cover spinner's adapter data, and bindPlanDetails and refreshPremium read termOptions by
     * spinner position.
     */
    ArrayList<String> sumInsuredOptions = new ArrayList<String>();
    ArrayList<String> termOptions = new ArrayList<String>();
    /**
     * Addon and rider ids built in saveProposal and passed to the next screen as intent extras.
     * refreshPremium also sends selectedAddons, so between saves it carries whatever the last save
     * or checkbox pass left in it.
     */
    String selectedAddons = "", selectedRiders = "";
    /**
     * Assigned for the addon grid and then reassigned for the rider list when both sections are
     * shown, so after binding it refers to whichever adapter was created last.
     */
    CheckListAdapter addonAdapter;
    /**
     * Term grid adapter created in bindCoverList. fetchTermPremium reads its selectedName as the
     * chosen term label; it stays null when the plan has no term premium rows and the spinner or
     * no term section is used instead.
     */
    PlanSelectionAdapter coverAdapter;
    Gson gson = new Gson();

    /**
     * Term number sent to the term premium service, taken from the spinner item or grid label with
     * the unit suffix removed.
     */
    String selectedTerm = "";

    /**
     * Passed to PlanSelectionAdapter; set in bindCoverList to true when the plan's TermInDays flag
     * is "Yes".
     */
    private boolean showPriceDetails;

    private HealthFormState state;

    /**
     * Set to true once saveProposal opens the next screen; onResume then calls setupScreen again
     * to reload everything, and a successful fetchProposalForm resets it to false.
     */
    private boolean proposalSaved;

    private ZoneCityPopupBinding zoneDialogBinding;

    /**
     * Working dates for the date-of-birth picker; all three are recreated on every tap of the DOB
     * field, so no value is kept between taps.
     */
    private Calendar selectedDate,
            minDate, maxDate;
    /**
     * Resets every lookup list and the plan, proposer and nominee objects in the shared state,
     * then requests the saved proposal and parses its numbered tables into state. The clears must
     * run before the "Select" placeholders are seeded below; otherwise a second call, such as the
     * reload after a save, would keep old rows and shift every spinner position against its id
     * list.
     */
    private void fetchProposalForm() {
        state.termTexts.clear();
        state.termIds.clear();
        state.zoneCities.clear();
        state.members.clear();
        state.occupationNames.clear();
        state.occupationIds.clear();
        state.maritalStatusNames.clear();
        state.maritalStatusIds.clear();
        state.contactDetails.clear();
        state.stateNames.clear();
        state.stateIds.clear();
        state.stateCities.clear();
        state.stateCityIds.clear();
        state.cityAreas.clear();
        state.medicalQuestions.clear();
        state.answerValues.clear();
        state.answeredMemberIds.clear();
        state.answeredQuestionIds.clear();
        state.groupedQuestions.clear();
        state.additionalGroupedQuestions.clear();
        state.relationDetails.clear();
        state.additionalInfo.clear();
        state.lifestyleHabits.clear();
        state.nomineeRelationNames.clear();
        state.nomineeRelationIds.clear();
        state.appointeeRelationNames.clear();
        state.appointeeRelationIds.clear();
        state.annualIncomeNames.clear();
        state.annualIncomeIds.clear();
        state.salutationTexts.clear();
        state.salutationValues.clear();
        state.heightFeetOptions.clear();
        state.heightInchOptions.clear();
        state.nomineeInfoList.clear();
        state.voluntaryDeductibleTexts.clear();
        state.voluntaryDeductibleIds.clear();
        state.table23Texts.clear();
        state.table23Ids.clear();
        state.table24Texts.clear();
        state.table24Ids.clear();
        // The chained assignment makes plan, selectedPlan, proposal and planDetails refer to one
        // new object, so a change made through any of these names is seen through the others; the
        // proposer and nominee lines below do the same with their aliases.
        state.plan = state.selectedPlan = state.proposal = state.planDetails = new PlanDetails3();
        state.proposer = state.proposalDetails = state.proposerDetails = new ProposerDetails2();
        state.nominee = state.nomineeDetails = new BeneficiaryForm();
        state.optionTexts34.clear();
        state.optionValues34.clear();
        state.optionTexts35.clear();
        state.optionValues35.clear();
        state.optionTexts36.clear();
        state.optionValues36.clear();
        state.optionTexts37.clear();
        state.optionValues37.clear();
        state.table28Items.clear();
        state.table28Ids.clear();
        state.table28Texts.clear();
        state.addons.clear();
        state.riders.clear();
        state.table27Texts.clear();
        state.table27Ids.clear();
        state.table59Texts.clear();
        state.table59Ids.clear();
        state.table29Texts.clear();
        state.table29Ids.clear();
        state.intakeFrequencies.clear();
        state.intakeFrequencyIds.clear();
        state.educationNames.clear();
        state.educationIds.clear();
        state.table30Items.clear();
        state.detailOptionTexts34.clear();
        state.detailOptionValues34.clear();
        state.detailOptionTexts35.clear();
        state.detailOptionValues35.clear();
        state.detailOptionTexts36.clear();
        state.detailOptionValues36.clear();
        state.detailOptionTexts40.clear();
        state.detailOptionValues40.clear();
        state.detailOptionTexts38.clear();
        state.detailOptionValues38.clear();
        state.detailOptionTexts37.clear();
        state.detailOptionValues37.clear();
        state.detailOptionTexts39.clear();
        state.detailOptionValues39.clear();
        state.otherOccupationNames.clear();
        state.otherOccupationIds.clear();
        state.cbbDiscountTexts.clear();
        state.cbbDiscountIds.clear();
        state.table44Names.clear();
        state.table44Ids.clear();
        state.table45Names.clear();
        state.table45Ids.clear();
        state.table46Texts.clear();
        state.table46Ids.clear();
        state.table47Names.clear();
        state.table47Ids.clear();
        state.addonOptionTexts.clear();
        state.addonOptionValues.clear();
        state.tpaTexts.clear();
        state.tpaValues.clear();
        state.followUpTexts.clear();
        state.followUpValues.clear();
        state.additionalTexts.clear();
        state.additionalValues.clear();
        state.extraQuestionObjects.clear();
        // Position 0 of each spinner list is the text "Select" paired with id "0". This keeps each
        // text list and its id list the same length, so a spinner position indexes both, and lets
        // validateProposal treat position 0 as no choice; response rows are appended after it.
        state.detailOptionTexts34.add("Select");
        state.detailOptionValues34.add("0");
        state.detailOptionTexts35.add("Select");
        state.detailOptionValues35.add("0");
        state.detailOptionTexts36.add("Select");
        state.detailOptionValues36.add("0");
        state.detailOptionTexts40.add("Select");
        state.detailOptionValues40.add("0");
        state.detailOptionTexts38.add("Select");
        state.detailOptionValues38.add("0");
        state.detailOptionTexts37.add("Select");
        state.detailOptionValues37.add("0");
        state.detailOptionTexts39.add("Select");
        state.detailOptionValues39.add("0");
        state.educationNames.add("Select");
        state.educationIds.add("0");
        state.table29Texts.add("Select");
        state.table29Ids.add("0");
        state.occupationNames.add("Select");
        state.occupationIds.add("0");
        state.maritalStatusNames.add("Select");
        state.maritalStatusIds.add("0");
        state.table27Texts.add("Select");
        state.table27Ids.add("0");
        state.table59Texts.add("Select");
        state.table59Ids.add("0");
        state.table28Texts.add("Select");
        state.table28Ids.add("0");
        state.optionTexts34.add("Select");
        state.optionValues34.add("0");
        state.optionTexts35.add("Select");
        state.optionValues35.add("0");
        state.optionTexts36.add("Select");
        state.optionValues36.add("0");
        state.optionTexts37.add("Select");
        state.optionValues37.add("0");
        state.otherOccupationNames.add("Select");
        state.otherOccupationIds.add("0");
        state.table53Texts.add("Select");
        state.table53Values.add("0");
        state.tpaTexts.add("Select");
        state.tpaValues.add("0");
        state.followUpTexts.add("Select");
        state.followUpValues.add("0");
        state.additionalTexts.add("Select");
        state.additionalValues.add("0");
        // Cleared so a reload does not keep the previous response's term rows; bindCoverList
        // decides between the term grid and the term spinner by whether this list is empty.
        state.termPremiums.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("GNH_ID", state.gnhId);
        params.put("device", "A");
        // Top-up proposals use a separate service path; every request in this class makes the same
        // choice from state.isTopup.
        String serviceName = state.isTopup ? "HealthTopup/GNH_FillData" : "Health/GNH_FillData";
        callService(context, params, true, serviceName, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // optJSONArray returns null for a missing key, so a response lacking any table
                    // that is read without a null check throws on length or optJSONObject, lands
                    // in the catch at the end, and leaves the form unbound because
                    // bindProposalForm is never reached.
                    JSONObject mainJsonObj = new JSONObject(response);
                    JSONArray T0 = mainJsonObj.optJSONArray("T0");
                    // The first row of T0 becomes the shared plan; Gson builds PlanDetails3 from
                    // the row's JSON text produced by toJsonString.
                    state.plan = state.selectedPlan = state.proposal = state.planDetails = gson.fromJson(toJsonString(T0.optJSONObject(0)), PlanDetails3.class);
                    // Keeps the premium as first loaded, before fetchTermPremium or refreshPremium
                    // overwrite totalPremium.
                    state.plan.setOriginalPremium(state.plan.getTotalPremium());
                    JSONArray T1 = mainJsonObj.optJSONArray("T1");
                    for (int i = 0; i < T1.length(); i++) {
                        state.termIds.add(T1.optJSONObject(i).optString("ID"));
                        state.termTexts.add(T1.optJSONObject(i).optString("Text"));
                    }
                    JSONArray T2 = mainJsonObj.optJSONArray("T2");
                    for (int i = 0; i < T2.length(); i++) {
                        // Maps each zone name to its city text; the zone info dialog reads this
                        // map with the key "Zone " followed by the selected zone number.
                        state.zoneCities.put(T2.optJSONObject(i).optString("Zone"), T2.optJSONObject(i).optString("ZoneCity"));
                    }
                    JSONArray T3 = mainJsonObj.optJSONArray("T3");
                    // The proposer row replaces the proposer objects, and gnhId and proposalId are
                    // then taken from it, so every later request uses the id this response
                    // returned.
                    state.proposer = state.proposalDetails = state.proposerDetails = gson.fromJson(toJsonString(T3.optJSONObject(0)), ProposerDetails2.class);
                    state.gnhId = state.proposalId = state.proposer.getGnhId();
                    JSONArray T4 = mainJsonObj.optJSONArray("T4");
                    for (int i = 0; i < T4.length(); i++) {
                        state.members.add(gson.fromJson(toJsonString(T4.optJSONObject(i)), PersonalDetails4.class));
                    }
                    JSONArray T5 = mainJsonObj.optJSONArray("T5");
                    for (int i = 0; i < T5.length(); i++) {
                        state.occupationNames.add(T5.optJSONObject(i).optString("OCCUPATION"));
                        state.occupationIds.add(T5.optJSONObject(i).optString("ID"));
                    }
                    JSONArray T6 = mainJsonObj.optJSONArray("T6");
                    for (int i = 0; i < T6.length(); i++) {
                        state.maritalStatusNames.add(T6.optJSONObject(i).optString("MARITALSTATUS"));
                        state.maritalStatusIds.add(T6.optJSONObject(i).optString("ID"));
                    }
                    JSONArray T7 = mainJsonObj.optJSONArray("T7");
                    // The contact row passes through cleanJson and each value is copied into
                    // contactDetails under the same key name the service uses.
                    JSONObject t7JsonObj = cleanJson(T7.optJSONObject(0));
                    state.contactDetails.put("Mobile", t7JsonObj.optString("Mobile"));
                    state.contactDetails.put("EmailID", t7JsonObj.optString("EmailID"));
                    state.contactDetails.put("Address1", t7JsonObj.optString("Address1"));
                    state.contactDetails.put("Address2", t7JsonObj.optString("Address2"));
                    state.contactDetails.put("Address3", t7JsonObj.optString("Address3"));
                    state.contactDetails.put("CityID", t7JsonObj.optString("CityID"));
                    state.contactDetails.put("CityName", t7JsonObj.optString("CityName"));
                    state.contactDetails.put("StateID", t7JsonObj.optString("StateID"));
                    state.contactDetails.put("StateName", t7JsonObj.optString("StateName"));
                    state.contactDetails.put("AreaID", t7JsonObj.optString("AreaID"));
                    state.contactDetails.put("AreaName", t7JsonObj.optString("AreaName"));
                    state.contactDetails.put("Pincode", t7JsonObj.optString("Pincode"));
                    state.contactDetails.put("ShowArea", t7JsonObj.optString("ShowArea"));
                    state.contactDetails.put("SHOWResidenceAddress", t7JsonObj.optString("SHOWResidenceAddress"));
                    state.contactDetails.put("SameasCommunicationAddress", t7JsonObj.optString("SameasCommunicationAddress"));
                    state.contactDetails.put("ResidenceAddress1", t7JsonObj.optString("ResidenceAddress1"));
                    state.contactDetails.put("ResidenceAddress2", t7JsonObj.optString("ResidenceAddress2"));
                    state.contactDetails.put("ResidenceAddress3", t7JsonObj.optString("ResidenceAddress3"));
                    state.contactDetails.put("ResidenceCityID", t7JsonObj.optString("ResidenceCityID"));
                    state.contactDetails.put("ResidenceCityName", t7JsonObj.optString("ResidenceCityName"));
                    state.contactDetails.put("ResidenceStateID", t7JsonObj.optString("ResidenceStateID"));
                    state.contactDetails.put("ResidenceStateName", t7JsonObj.optString("ResidenceStateName"));
                    state.contactDetails.put("ResidenceAreaID", t7JsonObj.optString("ResidenceAreaID"));
                    state.contactDetails.put("ResidenceAreaName", t7JsonObj.optString("ResidenceAreaName"));
                    state.contactDetails.put("ShowResidenceArea", t7JsonObj.optString("ShowResidenceArea"));
                    state.contactDetails.put("ResidencePincode", t7JsonObj.optString("ResidencePincode"));
                    JSONArray T8 = mainJsonObj.optJSONArray("T8");
                    // Local buffers for the grouping of T8 rows: cities and cityIDs collect rows
                    // for the state being read, areaIDs collects areas for the city being read.
                    ArrayList<String> cities = new ArrayList<>();
                    ArrayList<String> cityIDs = new ArrayList<>();
                    ArrayList<String> areaIDs = new ArrayList<>();
                    // T8 rows are expected to arrive grouped by state. A run of rows fills the
                    // current buffers, which are stored under the previous state name when a new
                    // state appears and once more after the last row. Example: rows
                    // (S1,C1),(S1,C2),(S2,C3) give stateCities S1 -> [C1, C2] and S2 -> [C3], with
                    // matching id lists in stateCityIds.
                    for (int i = 0; i < T8.length(); i++) {
                        JSONObject object = cleanJson(T8.optJSONObject(i));
                        // These four company ids share one key layout (State, City, Id) and also
                        // write each row's PinCode into contactDetails, so the last row's PinCode
                        // is the one kept; no state ids are collected for them.
                        if (state.plan.getCompanyId().equals(AppConstants.COMPANY_OPD) || state.plan.getCompanyId().equals(AppConstants.COMPANY_ROOM_ZONE) || state.plan.getCompanyId().equals(AppConstants.COMPANY_PAN_CHECK) || state.plan.getCompanyId().equals(AppConstants.COMPANY_PINCODE_NOMINEE)) {
                            state.contactDetails.put("PinCode", object.optString("PinCode"));

                            if (state.stateNames.size() == 0) {
                                state.stateNames.add(object.optString("State"));
                                cities.add(object.optString("City"));
                                cityIDs.add(object.optString("Id"));
                            } else {
                                if (!state.stateNames.contains(object.optString("State"))) {
                                    state.stateCities.put(state.stateNames.get(state.stateNames.size() - 1), cities);
                                    state.stateCityIds.put(state.stateNames.get(state.stateNames.size() - 1), cityIDs);

                                    cities = new ArrayList<>();
                                    cityIDs = new ArrayList<>();
                                    state.stateNames.add(object.optString("State"));
                                    cities.add(object.optString("City"));
                                    cityIDs.add(object.optString("Id"));
                                } else {
                                    cities.add(object.optString("City"));
                                    cityIDs.add(object.optString("Id"));
                                }
                            }
                            // The last row never triggers a state change, so its group is stored
                            // here; without this step the final state would have no cities.
                            if (i == T8.length() - 1) {
                                state.stateCities.put(state.stateNames.get(state.stateNames.size() - 1), cities);
                                state.stateCityIds.put(state.stateNames.get(state.stateNames.size() - 1), cityIDs);
                            }
                        } else {
                            // This company's rows use lower-case keys and record each new state's
                            // id in stateIds, in the same order as stateNames.
                            if (state.plan.getCompanyId().equals(AppConstants.COMPANY_STATE_CITY)) {
                                if (state.stateNames.size() == 0) {
                                    state.stateNames.add(object.optString("statename"));
                                    state.stateIds.add(object.optString("stateid"));
                                    cities.add(object.optString("cityname"));
                                    cityIDs.add(object.optString("cityid"));
                                } else {
                                    if (!state.stateNames.contains(object.optString("statename"))) {
                                        state.stateCities.put(state.stateNames.get(state.stateNames.size() - 1), cities);
                                        state.stateCityIds.put(state.stateNames.get(state.stateNames.size() - 1), cityIDs);
                                        cities = new ArrayList<>();
                                        cityIDs = new ArrayList<>();
                                        state.stateNames.add(object.optString("statename"));
                                        state.stateIds.add(object.optString("stateid"));
                                        cities.add(object.optString("cityname"));
                                        cityIDs.add(object.optString("cityid"));
                                    } else {
                                        cities.add(object.optString("cityname"));
                                        cityIDs.add(object.optString("cityid"));
                                    }
                                }

                                if (i == T8.length() - 1) {
                                    state.stateCities.put(state.stateNames.get(state.stateNames.size() - 1), cities);
                                    state.stateCityIds.put(state.stateNames.get(state.stateNames.size() - 1), cityIDs);
                                }
                            } else if (state.plan.getCompanyId().equals(AppConstants.COMPANY_CITY_AREA)) {
                                if (state.stateNames.size() == 0) {
                                    state.stateNames.add(object.optString("statename"));
                                    cities.add(object.optString("cityname"));
                                    areaIDs.add(object.optString("area"));
                                } else {
                                    if (!state.stateNames.contains(object.optString("statename"))) {
                                        state.stateCities.put(state.stateNames.get(state.stateNames.size() - 1), cities);
                                        cities = new ArrayList<>();
                                        state.stateNames.add(object.optString("statename"));
                                        cities.add(object.optString("cityname"));
                                    } else {
                                        if (cities.contains(object.optString("cityname"))) {
                                            areaIDs.add(object.optString("area"));
                                        } else {
                                            state.cityAreas.put(cities.get(cities.size() - 1), areaIDs);
                                            areaIDs = new ArrayList<>();
                                            cities.add(object.optString("cityname"));
                                            areaIDs.add(object.optString("area"));
                                        }
                                    }
                                }

                                if (i == T8.length() - 1) {
                                    state.stateCities.put(state.stateNames.get(state.stateNames.size() - 1), cities);
                                    state.cityAreas.put(cities.get(cities.size() - 1), areaIDs);
                                }
                            } else {
                                // Default key layout for every other company: STATE and STATEID
                                // for the state, City and ID for each city, grouped the same way
                                // as above.
                                if (state.stateNames.size() == 0) {
                                    state.stateNames.add(object.optString("STATE"));
                                    state.stateIds.add(object.optString("STATEID"));
                                    cities.add(object.optString("City"));
                                    cityIDs.add(object.optString("ID"));
                                } else if (!state.stateNames.contains(object.optString("STATE"))) {
                                    state.stateCities.put(state.stateNames.get(state.stateNames.size() - 1), cities);
                                    state.stateCityIds.put(state.stateNames.get(state.stateNames.size() - 1), cityIDs);
                                    cities = new ArrayList<>();
                                    cityIDs = new ArrayList<>();
                                    state.stateNames.add(object.optString("STATE"));
                                    state.stateIds.add(object.optString("STATEID"));
                                    cities.add(object.optString("City"));
                                    cityIDs.add(object.optString("ID"));
                                } else {
                                    cities.add(object.optString("City"));
                                    cityIDs.add(object.optString("ID"));
                                }
                                if (i == T8.length() - 1) {
                                    state.stateCities.put(state.stateNames.get(state.stateNames.size() - 1), cities);
                                    state.stateCityIds.put(state.stateNames.get(state.stateNames.size() - 1), cityIDs);
                                }
                            }
                        }
                    }

                    // Medical questions: each row is a question whose extra keys are member keys
                    // holding that member's answer. Kept answers go into three parallel lists
                    // (answeredQuestionIds, answeredMemberIds, answerValues) that share one index
                    // per answer. A CheckBox answer is kept only when it is "Yes" and stored as
                    // "true"; a TextBox answer is kept as its text when not blank.
                    JSONArray T9 = mainJsonObj.optJSONArray("T9");
                    boolean answerTrue = false;
                    for (int i = 0; i < T9.length(); i++) {
                        // itr counts down once per member answer kept, so if it still equals the
                        // member count after the inner loop, no member answer was stored for this
                        // question.
                        int itr = state.members.size();
                        QuestionDetails k = gson.fromJson(toJsonString(T9.optJSONObject(i)), QuestionDetails.class);
                        state.medicalQuestions.add(k);
                        for (int j = 0; j < state.members.size(); j++) {
                            if (cleanJson(T9.optJSONObject(i)).has(state.members.get(j).getMemberKey())) {
                                String value = cleanJson(T9.optJSONObject(i)).optString(state.members.get(j).getMemberKey());
                                if (value.length() > 0) {
                                    answerTrue = true;
                                    if (k.getAnswerType().equalsIgnoreCase("CheckBox")) {
                                        if (value.equalsIgnoreCase("Yes")) {
                                            state.answeredQuestionIds.add(k.getQuestionId());
                                            state.answeredMemberIds.add(state.members.get(j).getMemberId());
                                            state.answerValues.add("true");
                                            itr--;
                                        }
                                    } else if (k.getAnswerType().equalsIgnoreCase("TextBox")) {
                                        if (value.trim().length() > 0) {
                                            state.answeredQuestionIds.add(k.getQuestionId());
                                            state.answeredMemberIds.add(state.members.get(j).getMemberId());
                                            state.answerValues.add(value);
                                            itr--;
                                        }
                                    }
                                }
                            }
                        }
                        // In that case a row with member id "-1" and value "true" is added once
                        // answerTrue is set. answerTrue is not reset per question, so any earlier
                        // non-empty value is enough. Example, two members: q1 answered "Yes" by m1
                        // stores (q1, m1, true); a later q2 whose member values are both "No"
                        // stores (q2, -1, true).
                        if (itr == state.members.size() && answerTrue) {
                            state.answeredQuestionIds.add(k.getQuestionId());
                            state.answeredMemberIds.add("-1");
                            state.answerValues.add("true");
                        }
                    }

                    // These questions are grouped by heading into groupedQuestions while their
                    // answers are read as for T9, using ControlType and also accepting Dropdown
                    // answers. Rows are expected in heading order: a new heading stores the
                    // finished list under the old one and starts a fresh list. Example: headings
                    // A, A, B give A -> [q1, q2] and B -> [q3].
                    JSONArray T10 = mainJsonObj.optJSONArray("T10");
                    String prevQuestionHeading = "";
                    ArrayList<QuestionDetails> questionList1 = new ArrayList<>();
                    boolean answerTrue1 = false;
                    for (int i = 0; i < T10.length(); i++) {
                        int itr = state.members.size();
                        QuestionDetails k = gson.fromJson(toJsonString(T10.optJSONObject(i)), QuestionDetails.class);
                        String key = k.getHeading();
                        if (i == 0) {
                            prevQuestionHeading = k.getHeading();
                        }
                        if (key.equals(prevQuestionHeading)) {
                            questionList1.add(k);
                            if (i == T10.length() - 1) {
                                state.groupedQuestions.put(key, questionList1);
                            }
                        } else {
                            if (i == T10.length() - 1) {
                                state.groupedQuestions.put(prevQuestionHeading, questionList1);
                                questionList1 = new ArrayList<>();
                            } else {
                                state.groupedQuestions.put(prevQuestionHeading, questionList1);
                                questionList1 = new ArrayList<>();
                            }
                            prevQuestionHeading = key;
                            questionList1.add(k);
                        }
                        // Storing the current list on every row keeps the entry for the current
                        // heading present even when no later heading change stores it.
                        state.groupedQuestions.put(key, questionList1);
                        for (int j = 0; j < state.members.size(); j++) {
                            if (cleanJson(T10.optJSONObject(i)).has(state.members.get(j).getMemberKey())) {
                                String value = cleanJson(T10.optJSONObject(i)).optString(state.members.get(j).getMemberKey());
                                if (value.length() > 0) {
                                    answerTrue1 = true;
                                    if (k.getControlType().equalsIgnoreCase("CheckBox")) {
                                        // Checkbox answers in this table count as yes for "Yes" or
                                        // "true" in any letter case.
                                        if (value.equalsIgnoreCase("Yes") || value.equalsIgnoreCase("true")) {
                                            state.answeredQuestionIds.add(k.getQuestionId());
                                            state.answeredMemberIds.add(state.members.get(j).getMemberId());
                                            state.answerValues.add("true");
                                            itr--;
                                        }
                                    } else if (k.getControlType().equalsIgnoreCase("TextBox")) {
                                        if (value.trim().length() > 0) {
                                            state.answeredQuestionIds.add(k.getQuestionId());
                                            state.answeredMemberIds.add(state.members.get(j).getMemberId());
                                            state.answerValues.add(value);
                                            itr--;
                                        }
                                    } else if (k.getControlType().equalsIgnoreCase("Dropdown")) {
                                        if (value.trim().length() > 0) {
                                            state.answeredQuestionIds.add(k.getQuestionId());
                                            state.answeredMemberIds.add(state.members.get(j).getMemberId());
                                            state.answerValues.add(value);
                                            itr--;
                                        }
                                    }
                                }
                            }
                        }
                        if (itr == state.members.size() && answerTrue1) {
                            state.answeredQuestionIds.add(k.getQuestionId());
                            state.answeredMemberIds.add("-1");
                            state.answerValues.add("true");
                        }
                    }

                    // Same heading grouping and answer reading as T10, written to
                    // additionalGroupedQuestions. The answer lists are shared with T9 and T10, so
                    // all three tables append to one set of parallel lists in table order.
                    JSONArray T11 = mainJsonObj.optJSONArray("T11");
                    String prevQuestionHeading1 = "";
                    ArrayList<QuestionDetails> questionList2 = new ArrayList<>();
                    boolean answerTrue2 = false;
                    for (int i = 0; i < T11.length(); i++) {
                        int itr = state.members.size();
                        QuestionDetails k = gson.fromJson(toJsonString(T11.optJSONObject(i)), QuestionDetails.class);
                        String key = k.getHeading();
                        if (i == 0) {
                            prevQuestionHeading1 = k.getHeading();
                        }
                        if (key.equals(prevQuestionHeading1)) {
                            questionList2.add(k);
                            if (i == T11.length() - 1) {
                                state.additionalGroupedQuestions.put(key, questionList2);
                            }
                        } else {
                            if (i == T11.length() - 1) {
                                state.additionalGroupedQuestions.put(prevQuestionHeading1, questionList2);
                                questionList2 = new ArrayList<>();
                            } else {
                                state.additionalGroupedQuestions.put(prevQuestionHeading1, questionList2);
                                questionList2 = new ArrayList<>();
                            }
                            prevQuestionHeading1 = key;
                            questionList2.add(k);
                        }
                        state.additionalGroupedQuestions.put(key, questionList2);
                        for (int j = 0; j < state.members.size(); j++) {
                            if (cleanJson(T11.optJSONObject(i)).has(state.members.get(j).getMemberKey())) {
                                String value = cleanJson(T11.optJSONObject(i)).optString(state.members.get(j).getMemberKey());
                                if (value.length() > 0) {
                                    answerTrue2 = true;
                                    if (k.getControlType().equalsIgnoreCase("CheckBox")) {
                                        if (value.equalsIgnoreCase("Yes") || value.equalsIgnoreCase("true")) {
                                            state.answeredQuestionIds.add(k.getQuestionId());
                                            state.answeredMemberIds.add(state.members.get(j).getMemberId());
                                            state.answerValues.add("true");
                                            itr--;
                                        }
                                    } else if (k.getControlType().equalsIgnoreCase("TextBox")) {
                                        if (value.trim().length() > 0) {
                                            state.answeredQuestionIds.add(k.getQuestionId());
                                            state.answeredMemberIds.add(state.members.get(j).getMemberId());
                                            state.answerValues.add(value);
                                            itr--;
                                        }
                                    } else if (k.getControlType().equalsIgnoreCase("Dropdown")) {
                                        if (value.trim().length() > 0) {
                                            state.answeredQuestionIds.add(k.getQuestionId());
                                            state.answeredMemberIds.add(state.members.get(j).getMemberId());
                                            state.answerValues.add(value);
                                            itr--;
                                        }
                                    }
                                }
                            }
                        }
                        if (itr == state.members.size() && answerTrue2) {
                            state.answeredQuestionIds.add(k.getQuestionId());
                            state.answeredMemberIds.add("-1");
                            state.answerValues.add("true");
                        }
                    }

                    JSONArray T12 = mainJsonObj.optJSONArray("T12");
                    for (int i = 0; i < T12.length(); i++) {
                        state.relationDetails.add(gson.fromJson(toJsonString(T12.optJSONObject(i)), RelationDetails.class));
                    }
                    mainJsonObj.optJSONArray("T13");
                    JSONArray T14 = mainJsonObj.optJSONArray("T14");
                    // Only the first row is read; each value, including the Show flags, is copied
                    // into additionalInfo under the service's own key name.
                    JSONObject t14JsonObj = cleanJson(T14.optJSONObject(0));
                    state.additionalInfo.put("PAN", t14JsonObj.optString("PAN"));
                    state.additionalInfo.put("Adharcard", t14JsonObj.optString("Adharcard"));
                    state.additionalInfo.put("AnnualIncome", t14JsonObj.optString("AnnualIncome"));
                    state.additionalInfo.put("ShowAnnulaIncome", t14JsonObj.optString("ShowAnnulaIncome"));
                    state.additionalInfo.put("ShowSOcialStatus", t14JsonObj.optString("ShowSOcialStatus"));
                    state.additionalInfo.put("ShowGSTstatus", t14JsonObj.optString("ShowGSTstatus"));
                    state.additionalInfo.put("ShowGSTNumber", t14JsonObj.optString("ShowGSTNumber"));
                    state.additionalInfo.put("GSTRegistrationStatus", t14JsonObj.optString("GSTRegistrationStatus"));
                    state.additionalInfo.put("GSTRegistrationnum", t14JsonObj.optString("GSTRegistrationnum"));
                    state.additionalInfo.put("PriviousPolicyName", t14JsonObj.optString("PriviousPolicyName"));
                    state.additionalInfo.put("ShowPriviousPolicyName", t14JsonObj.optString("ShowPriviousPolicyName"));
                    state.additionalInfo.put("ShowLifestyleHabiite", t14JsonObj.optString("ShowLifestyleHabiite"));
                    state.additionalInfo.put("ShowPersonalAccident", t14JsonObj.optString("ShowPersonalAccident"));
                    state.additionalInfo.put("PAApply_relationId", t14JsonObj.optString("PAApply_relationId"));
                    state.additionalInfo.put("SOCIALSTATUS", t14JsonObj.optString("SOCIALSTATUS"));
                    state.additionalInfo.put("showGSTTypeId", t14JsonObj.optString("showGSTTypeId"));
                    state.additionalInfo.put("GSTTypeId", t14JsonObj.optString("GSTTypeId"));
                    state.additionalInfo.put("eIANumber", t14JsonObj.optString("eIANumber"));
                    state.additionalInfo.put("showeIANumber", t14JsonObj.optString("showeIANumber"));
                    JSONArray T15 = mainJsonObj.optJSONArray("T15");
                    for (int i = 0; i < T15.length(); i++) {
                        state.lifestyleHabits.add(gson.fromJson(toJsonString(T15.optJSONObject(i)), LifestyleHabits.class));
                    }
                    JSONArray T16 = mainJsonObj.optJSONArray("T16");
                    // The first nominee row replaces both nominee aliases set to a fresh object at
                    // the top of the method.
                    state.nominee = state.nomineeDetails = gson.fromJson(toJsonString(T16.optJSONObject(0)), BeneficiaryForm.class);
                    JSONArray T17 = mainJsonObj.optJSONArray("T17");
                    // For these lookups the "Select"/"0" placeholder is added here, after the
                    // clear at the top, instead of with the earlier placeholders; the result is
                    // the same layout with the placeholder at position 0.
                    state.nomineeRelationNames.add("Select");
                    state.nomineeRelationIds.add("0");
                    for (int i = 0; i < T17.length(); i++) {
                        state.nomineeRelationNames.add(T17.optJSONObject(i).optString("NomineeRelation"));
                        state.nomineeRelationIds.add(T17.optJSONObject(i).optString("ID"));
                    }

                    JSONArray T18 = mainJsonObj.optJSONArray("T18");
                    state.appointeeRelationNames.add("Select");
                    state.appointeeRelationIds.add("0");
                    for (int i = 0; i < T18.length(); i++) {
                        state.appointeeRelationNames.add(T18.optJSONObject(i).optString("ApointeeRelation"));
                        state.appointeeRelationIds.add(T18.optJSONObject(i).optString("ID"));
                    }

                    JSONArray T19 = mainJsonObj.optJSONArray("T19");
                    state.annualIncomeNames.add("Select");
                    state.annualIncomeIds.add("0");
                    for (int i = 0; i < T19.length(); i++) {
                        state.annualIncomeNames.add(T19.optJSONObject(i).optString("AnnualIncome"));
                        state.annualIncomeIds.add(T19.optJSONObject(i).optString("ID"));
                    }

                    JSONArray T20 = mainJsonObj.optJSONArray("T20");
                    // Only the first row of T20 is read, for the accept-term and payment-mode
                    // values.
                    state.acceptTerm = T20.optJSONObject(0).optString("AcceptTerm");
                    state.paymentMode = T20.optJSONObject(0).optString("PaymentMode");

                    // The nominee list is read only for these three company ids; for any other
                    // company T21 is not touched.
                    if (state.plan.getCompanyId().equals(AppConstants.COMPANY_CITY_AREA) ||
                            state.plan.getCompanyId().equals(AppConstants.COMPANY_PINCODE_NOMINEE) || state.plan.getCompanyId().equals(AppConstants.COMPANY_NOMINEE_DETAILS)) {
                        JSONArray T21 = mainJsonObj.optJSONArray("T21");
                        for (int i = 0; i < T21.length(); i++) {
                            state.nomineeInfoList.add(gson.fromJson(toJsonString(T21.optJSONObject(i)), NomineeInfo.class));
                        }
                    }

                    JSONArray T22 = mainJsonObj.optJSONArray("T22");
                    state.voluntaryDeductibleTexts.add("Select");
                    state.voluntaryDeductibleIds.add("0");
                    for (int i = 0; i < T22.length(); i++) {
                        state.voluntaryDeductibleTexts.add(T22.optJSONObject(i).optString("TEXT"));
                        state.voluntaryDeductibleIds.add(T22.optJSONObject(i).optString("ID"));
                    }
                    JSONArray T23 = mainJsonObj.optJSONArray("T23");
                    state.table23Texts.add("Select");
                    state.table23Ids.add("0");
                    for (int i = 0; i < T23.length(); i++) {
                        state.table23Texts.add(T23.optJSONObject(i).optString("TEXT"));
                        state.table23Ids.add(T23.optJSONObject(i).optString("ID"));
                    }
                    JSONArray T24 = mainJsonObj.optJSONArray("T24");
                    state.table24Texts.add("Select");
                    state.table24Ids.add("0");
                    for (int i = 0; i < T24.length(); i++) {
                        state.table24Texts.add(T24.optJSONObject(i).optString("TEXT"));
                        state.table24Ids.add(T24.optJSONObject(i).optString("ID"));
                    }

                    // Addons and riders are both Addon2 objects; bindProposalForm later sets their
                    // selected flags from the plan's saved id lists.
                    JSONArray T25 = mainJsonObj.optJSONArray("T25");
                    for (int i = 0; i < T25.length(); i++) {
                        state.addons.add(gson.fromJson(toJsonString(T25.optJSONObject(i)), Addon2.class));
                    }
                    JSONArray T26 = mainJsonObj.optJSONArray("T26");
                    for (int i = 0; i < T26.length(); i++) {
                        state.riders.add(gson.fromJson(toJsonString(T26.optJSONObject(i)), Addon2.class));
                    }
                    JSONArray T27 = mainJsonObj.optJSONArray("T27");
                    for (int i = 0; i < T27.length(); i++) {
                        state.table27Texts.add(T27.optJSONObject(i).optString("TEXT"));
                        state.table27Ids.add(T27.optJSONObject(i).optString("ID"));
                    }
                    JSONArray T28 = mainJsonObj.optJSONArray("T28");
                    for (int i = 0; i < T28.length(); i++) {
                        // The item list has no placeholder while the text and id lists start with
                        // "Select", so item i lines up with text and id at position i + 1.
                        state.table28Items.add(gson.fromJson(toJsonString(T28.optJSONObject(i)), PolicyPlaceholder.class));
                        state.table28Texts.add(T28.optJSONObject(i).optString("TEXT"));
                        state.table28Ids.add(T28.optJSONObject(i).optString("ID"));
                    }

                    JSONArray T29 = mainJsonObj.optJSONArray("T29");
                    for (int i = 0; i < T29.length(); i++) {
                        state.table29Texts.add(T29.optJSONObject(i).optString("TEXT"));
                        state.table29Ids.add(T29.optJSONObject(i).optString("ID"));
                    }

                    JSONArray T30 = mainJsonObj.optJSONArray("T30");
                    for (int i = 0; i < T30.length(); i++) {
                        state.table30Items.add(gson.fromJson(toJsonString(T30.optJSONObject(i)), OptionDetails.class));
                    }


                    JSONArray T31 = mainJsonObj.optJSONArray("T31");
                    for (int i = 0; i < T31.length(); i++) {
                        state.educationNames.add(T31.optJSONObject(i).optString("TEXT"));
                        state.educationIds.add(T31.optJSONObject(i).optString("ID"));
                    }

                    // For the OPD company, T34 to T40 fill the detailOption lists and T41 and T42
                    // fill the other-occupation and CBB discount lists; for any other company T34
                    // to T37 fill the optionTexts and optionValues lists instead. The CBB discount
                    // lists get no placeholder, so their positions match the rows directly.
                    if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_OPD)) {
                        JSONArray T34 = mainJsonObj.optJSONArray("T34");
                        for (int i = 0; i < T34.length(); i++) {
                            state.detailOptionValues34.add(T34.optJSONObject(i).optString("OptValue"));
                            state.detailOptionTexts34.add(T34.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T35 = mainJsonObj.optJSONArray("T35");
                        for (int i = 0; i < T35.length(); i++) {
                            state.detailOptionValues35.add(T35.optJSONObject(i).optString("OptValue"));
                            state.detailOptionTexts35.add(T35.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T36 = mainJsonObj.optJSONArray("T36");
                        for (int i = 0; i < T36.length(); i++) {
                            state.detailOptionValues36.add(T36.optJSONObject(i).optString("OptValue"));
                            state.detailOptionTexts36.add(T36.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T37 = mainJsonObj.optJSONArray("T37");
                        for (int i = 0; i < T37.length(); i++) {
                            state.detailOptionValues37.add(T37.optJSONObject(i).optString("OptValue"));
                            state.detailOptionTexts37.add(T37.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T38 = mainJsonObj.optJSONArray("T38");
                        for (int i = 0; i < T38.length(); i++) {
                            state.detailOptionValues38.add(T38.optJSONObject(i).optString("OptValue"));
                            state.detailOptionTexts38.add(T38.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T39 = mainJsonObj.optJSONArray("T39");
                        for (int i = 0; i < T39.length(); i++) {
                            state.detailOptionValues39.add(T39.optJSONObject(i).optString("OptValue"));
                            state.detailOptionTexts39.add(T39.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T40 = mainJsonObj.optJSONArray("T40");
                        for (int i = 0; i < T40.length(); i++) {
                            state.detailOptionValues40.add(T40.optJSONObject(i).optString("OptValue"));
                            state.detailOptionTexts40.add(T40.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T41 = mainJsonObj.optJSONArray("T41");
                        for (int i = 0; i < T41.length(); i++) {
                            state.otherOccupationIds.add(T41.optJSONObject(i).optString("ID"));
                            state.otherOccupationNames.add(T41.optJSONObject(i).optString("TEXT"));
                        }
                        JSONArray T42 = mainJsonObj.optJSONArray("T42");
                        for (int i = 0; i < T42.length(); i++) {
                            state.cbbDiscountIds.add(T42.optJSONObject(i).optString("ID"));
                            state.cbbDiscountTexts.add(T42.optJSONObject(i).optString("TEXT"));
                        }
                    } else {
                        JSONArray T34 = mainJsonObj.optJSONArray("T34");
                        for (int i = 0; i < T34.length(); i++) {
                            state.optionValues34.add(T34.optJSONObject(i).optString("OptValue"));
                            state.optionTexts34.add(T34.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T35 = mainJsonObj.optJSONArray("T35");
                        for (int i = 0; i < T35.length(); i++) {
                            state.optionValues35.add(T35.optJSONObject(i).optString("OptValue"));
                            state.optionTexts35.add(T35.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T36 = mainJsonObj.optJSONArray("T36");
                        for (int i = 0; i < T36.length(); i++) {
                            state.optionValues36.add(T36.optJSONObject(i).optString("OptValue"));
                            state.optionTexts36.add(T36.optJSONObject(i).optString("OptText"));
                        }
                        JSONArray T37 = mainJsonObj.optJSONArray("T37");
                        for (int i = 0; i < T37.length(); i++) {
                            state.optionValues37.add(T37.optJSONObject(i).optString("OptValue"));
                            state.optionTexts37.add(T37.optJSONObject(i).optString("OptText"));
                        }
                    }

                    // Each term premium row records its row index as its position; bindCoverList
                    // passes that position to the grid adapter to mark the plan's current term.
                    JSONArray T43 = mainJsonObj.optJSONArray("T43");
                    for (int i = 0; i < T43.length(); i++) {
                        PolicySummary temp = gson.fromJson(toJsonString(T43.optJSONObject(i)), PolicySummary.class);
                        temp.setPosition(i);
                        state.termPremiums.add(temp);
                    }

                    JSONArray T44 = mainJsonObj.optJSONArray("T44");
                    for (int i = 0; i < T44.length(); i++) {
                        state.table44Ids.add(T44.optJSONObject(i).optString("ID"));
                        state.table44Names.add(T44.optJSONObject(i).optString("Name"));
                    }

                    JSONArray T45 = mainJsonObj.optJSONArray("T45");
                    for (int i = 0; i < T45.length(); i++) {
                        state.table45Ids.add(T45.optJSONObject(i).optString("ID"));
                        state.table45Names.add(T45.optJSONObject(i).optString("Name"));
                    }

                    JSONArray T46 = mainJsonObj.optJSONArray("T46");
                    for (int i = 0; i < T46.length(); i++) {
                        state.table46Ids.add(T46.optJSONObject(i).optString("ID"));
                        state.table46Texts.add(T46.optJSONObject(i).optString("TEXT"));
                    }

                    JSONArray T47 = mainJsonObj.optJSONArray("T47");
                    for (int i = 0; i < T47.length(); i++) {
                        state.table47Ids.add(T47.optJSONObject(i).optString("ID"));
                        state.table47Names.add(T47.optJSONObject(i).optString("Name"));
                    }

                    // Product types "1" and "3" and product type "2" carry the same lists in
                    // different table numbers; salutations, for example, come from T55 in the
                    // first case and T52 in the second. Tables checked for null here may be
                    // absent; the others must be present or parsing stops in the catch.
                    if (state.plan.getProductType().equalsIgnoreCase("1") || state.plan.getProductType().equalsIgnoreCase("3")) {

                        JSONArray tT52 = mainJsonObj.optJSONArray("T52");
                        for (int i = 0; i < tT52.length(); i++) {
                            state.tpaTexts.add(tT52.optJSONObject(i).optString("text"));
                            state.tpaValues.add(tT52.optJSONObject(i).optString("value"));
                        }
                        JSONArray tT53 = mainJsonObj.optJSONArray("T53");
                        for (int i = 0; i < tT53.length(); i++) {
                            state.table53Values.add(tT53.optJSONObject(i).optString("value"));
                            state.table53Texts.add(tT53.optJSONObject(i).optString("text"));
                        }
                        JSONArray tT54 = mainJsonObj.optJSONArray("T54");
                        for (int i = 0; i < tT54.length(); i++) {
                            state.addonOptionTexts.add(tT54.optJSONObject(i).optString("text"));
                            state.addonOptionValues.add(tT54.optJSONObject(i).optString("value"));
                        }
                        JSONArray tT55 = mainJsonObj.optJSONArray("T55");
                        for (int i = 0; i < tT55.length(); i++) {
                            state.salutationTexts.add(tT55.optJSONObject(i).optString("Text"));
                            state.salutationValues.add(tT55.optJSONObject(i).optString("Value"));
                        }
                        if (mainJsonObj.optJSONArray("T56") != null) {
                            JSONArray tT56 = mainJsonObj.optJSONArray("T56");
                            for (int i = 0; i < tT56.length(); i++) {
                                state.followUpTexts.add(tT56.optJSONObject(i).optString("text"));
                                state.followUpValues.add(tT56.optJSONObject(i).optString("value"));
                            }
                        }

                        if (mainJsonObj.optJSONArray("T57") != null) {
                            JSONArray tT57 = mainJsonObj.optJSONArray("T57");
                            for (int i = 0; i < tT57.length(); i++) {
                                state.additionalTexts.add(tT57.optJSONObject(i).optString("text"));
                                state.additionalValues.add(tT57.optJSONObject(i).optString("value"));
                            }
                        }
                        if (mainJsonObj.optJSONArray("T58") != null) {
                            JSONArray T58 = mainJsonObj.optJSONArray("T58");
                            for (int i = 0; i < T58.length(); i++) {
                                state.extraQuestionObjects.add(cleanJson(T58.optJSONObject(i)));
                            }
                        }
                        JSONArray T59 = mainJsonObj.optJSONArray("T59");
                        for (int i = 0; i < T59.length(); i++) {
                            state.table59Texts.add(T59.optJSONObject(i).optString("TEXT"));
                            state.table59Ids.add(T59.optJSONObject(i).optString("ID"));
                        }
                    } else if (state.plan.getProductType().equalsIgnoreCase("2")) {
                        JSONArray tT52 = mainJsonObj.optJSONArray("T52");
                        for (int i = 0; i < tT52.length(); i++) {
                            state.salutationTexts.add(tT52.optJSONObject(i).optString("Text"));
                            state.salutationValues.add(tT52.optJSONObject(i).optString("Value"));
                        }
                        JSONArray tT53 = mainJsonObj.optJSONArray("T53");
                        for (int i = 0; i < tT53.length(); i++) {
                            state.tpaTexts.add(tT53.optJSONObject(i).optString("text"));
                            state.tpaValues.add(tT53.optJSONObject(i).optString("value"));
                        }
                        if (mainJsonObj.optJSONArray("T54") != null) {
                            JSONArray tT54 = mainJsonObj.optJSONArray("T54");
                            for (int i = 0; i < tT54.length(); i++) {
                                state.extraQuestionObjects.add(cleanJson(tT54.optJSONObject(i)));
                            }
                        }
                        if (mainJsonObj.optJSONArray("T55") != null) {
                            JSONArray tT55 = mainJsonObj.optJSONArray("T55");
                            for (int i = 0; i < tT55.length(); i++) {
                                state.followUpTexts.add(tT55.optJSONObject(i).optString("text"));
                                state.followUpValues.add(tT55.optJSONObject(i).optString("value"));
                            }
                        }
                        if (mainJsonObj.optJSONArray("T56") != null) {
                            JSONArray T56 = mainJsonObj.optJSONArray("T56");
                            for (int i = 0; i < T56.length(); i++) {
                                state.additionalTexts.add(T56.optJSONObject(i).optString("text"));
                                state.additionalValues.add(T56.optJSONObject(i).optString("value"));
                            }
                        }
                    }

                    // Height lists are built locally: "Select" then "1 feet" to "8 feet", and
                    // "Select" then "0 inch" to "11 inch", so position n of the feet list means n
                    // feet and position n of the inch list means n - 1 inches.
                    state.heightFeetOptions.add("Select");
                    state.heightInchOptions.add("Select");
                    for (int i = 0; i < 8; i++) {
                        state.heightFeetOptions.add((i + 1) + " feet");
                    }
                    for (int i = 0; i < 12; i++) {
                        state.heightInchOptions.add(i + " inch");
                    }
                    // Intake frequencies and their ids "1" to "3" are parallel lists built here,
                    // not read from the response.
                    state.intakeFrequencies.add("Daily");
                    state.intakeFrequencies.add("Weekly");
                    state.intakeFrequencies.add("Nointake");
                    state.intakeFrequencyIds.add("1");
                    state.intakeFrequencyIds.add("2");
                    state.intakeFrequencyIds.add("3");
                    // Binding runs only after every table is parsed, because bindProposalForm and
                    // bindPlanDetails read all of these lists; proposalSaved is cleared so
                    // onResume does not reload again until the next save.
                    proposalSaved = false;
                    bindProposalForm();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Prepares the screen and starts the load: sets the header, takes the shared state, copies the
     * proposal id from the intent and calls fetchProposalForm. It runs from onCreate and again
     * from onResume after a save, so every listener set here is set again on a reload.
     */
    private void setupScreen() {
        AppConstants.screenTitle = "Proposer Member";
        setupHeader(ProProHealthActivity.this);
        state = HealthFormState.getInstance();
        // The id from the intent is written into state before fetchProposalForm sends it. isTopup
        // is changed only when the extra is present; otherwise the value already in the shared
        // state is kept.
        state.gnhId = state.proposalId = getIntent().getStringExtra("GNH_ID");
        if (getIntent().hasExtra("isTopup")) {
            state.isTopup = getIntent().getBooleanExtra("isTopup", false);
        }
        // fetchProposalForm returns before its response arrives, so the fixed lists below are
        // filled before any spinner that uses them is bound.
        fetchProposalForm();
        termOptions.clear();
        sumInsuredOptions.clear();

        sumInsuredOptions.add("5000");
        sumInsuredOptions.add("10000");
        sumInsuredOptions.add("15000");
        sumInsuredOptions.add("20000");
        termOptions.add("5");
        termOptions.add("10");
        termOptions.add("15");
        termOptions.add("20");
        setUpperCaseInput(binding.etPan.getEditText());
        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The boolean result is ignored; saving happens inside validateProposal when every
                // check passes.
                validateProposal();
            }
        });
        // Shows the cities for the currently selected zone: the title text comes from
        // state.zoneCities under "Zone " plus zoneType, for example "Zone 2"; a zone missing from
        // the map gives a null title.
        binding.ivZoneInfo.setOnClickListener(v -> {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            zoneDialogBinding = ZoneCityPopupBinding.inflate(inflater, null, false);
            View dialogView = zoneDialogBinding.getRoot();
            zoneDialogBinding.cityText.setText("City covered in Zone " + zoneType);
            zoneDialogBinding.titleText.setText(state.zoneCities.get("Zone " + (zoneType)));
            builder.setView(dialogView);
            builder.setCancelable(true);
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getAttributes().windowAnimations = com.fensavo.R.style.DialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // This call replaces the cancelable flag set on the builder, so the dialog can only be
            // closed through its close icon.
            dialog.setCancelable(false);
            dialog.show();
            zoneDialogBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        });
    }

    /**
     * Reprices the plan for the chosen term and writes the result into state.plan and the premium
     * views. The term comes from whichever term control bindCoverList made visible; the request
     * also carries the plan's ids, sum insured, room type and, for top-up plans, the deductible.
     */
    public void fetchTermPremium() {
        String selectedTermLabel;
        // With no grid adapter, or no grid item chosen yet, the label is empty, so the grid path
        // below sends an empty term.
        if (coverAdapter == null || (selectedTermLabel = coverAdapter.selectedName) == null) {
            selectedTermLabel = "";
        }
        if (binding.layoutTermSpinner.getVisibility() == View.VISIBLE) {
            // The unit suffix is stripped to leave the number: "10 Year" gives "10", and for plans
            // counted in days "30 Days" gives "30".
            selectedTerm = state.plan.getTermInDays().equalsIgnoreCase("Yes") ? binding.spTerm.getSelectedItem().toString().replace(" Days", "")
                    : binding.spTerm.getSelectedItem().toString().replace(" Year", "");
        } else if (binding.layoutTermGrid.getVisibility() == View.VISIBLE) {
            selectedTerm = state.plan.getTermInDays().equalsIgnoreCase("Yes") ? selectedTermLabel.replace(" Days", "") : selectedTermLabel.replace(" Year", "");
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", state.gnhId);
        params.put("compId", state.plan.getCompanyId());
        params.put("sumid", state.plan.getSumId());
        params.put("planid", state.plan.getPlanId());
        // Sum insured is sent as a whole number: "500000.00" becomes "500000". A non-numeric value
        // throws here, outside any try, before the request is made.
        params.put("Suminssured", String.format("%.0f", Double.parseDouble(state.plan.getSumInsured())));
        params.put("term", selectedTerm);
        // For this company the tag of the checked room option radio becomes the plan's room type;
        // when no option is shown the value "1" is sent. A room type of "0" or empty is replaced
        // by "1", so the service always receives a room type.
        if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_ROOM_DEFAULT)) {
            if (state.plan.getShowRoomTypeOptions().equalsIgnoreCase("Yes")) {
                for (int i = 0; i < binding.rgRoomTypes.getChildCount(); i++) {
                    RadioButton checkBox = (RadioButton) binding.rgRoomTypes.getChildAt(i);
                    if (checkBox.isChecked()) {
                        state.plan.setRoomType(checkBox.getTag().toString());
                    }
                }
                params.put("roomtype", state.plan.getRoomType());
            } else {
                params.put("roomtype", "1");
            }
            if (params.get("roomtype").equalsIgnoreCase("0") || params.get("roomtype").equalsIgnoreCase("")) {
                params.put("roomtype", "1");
            }
        } else {
            // Other companies send the numeric roomType only while the room type section is shown,
            // and an empty string otherwise.
            params.put("roomtype", binding.layoutRoomType.getVisibility() == View.VISIBLE ? roomType + "" : "");
        }
        params.put("device", "A");
        // state.roomType follows the same visibility rule, falling back to the plan's room option
        // value when only the room options are shown.
        if (binding.layoutRoomType.getVisibility() == View.VISIBLE) {
            state.roomType = roomType + "";
        } else if (state.plan.getShowRoomTypeOptions().equalsIgnoreCase("Yes")) {
            state.roomType = state.plan.getRoomType();
        } else {
            state.roomType = "";
        }
        // state.term is updated before the request, so it holds the new term even if pricing
        // fails.
        state.term = selectedTerm;
        // Only top-up plans send their deductible, formatted as a whole number; all others send
        // "0".
        if (state.isTopup) {
            params.put("DeductibleAmount", String.format("%.0f", Double.parseDouble(state.plan.getDeductible())));
        } else {
            params.put("DeductibleAmount", "0");
        }
        String serviceName = state.isTopup ? "HealthTopup/TermWisePrimiumTopup" : "Health/TermWisePrimium";
        // Copied into a final local so the callback shows the grid label that this request was
        // made for.
        final String termLabel = selectedTermLabel;
        callService(context, params, true, serviceName, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray T0 = new JSONObject(response).optJSONArray("T0");
                    // For the OPD company a non-empty Errormsg is shown and the plan is left as it
                    // was. Otherwise a non-empty PTotalPremium updates premium, discount and old
                    // premium; an empty one changes nothing.
                    if (state.plan.getCompanyId().equals(AppConstants.COMPANY_OPD)
                            && T0.optJSONObject(0).optString("Errormsg").length() > 0) {
                        showAlert(T0.optJSONObject(0).optString("Errormsg"));
                    } else if (T0.optJSONObject(0).optString("PTotalPremium").length() > 0) {
                        state.plan.setTotalPremium(T0.optJSONObject(0).optString("PTotalPremium"));
                        state.plan.setDiscountPercent(T0.optJSONObject(0).optString("DiscountPer"));
                        state.plan.setOldPremium(T0.optJSONObject(0).optString("OldPremium"));
                        // optString returns an empty string, not null, for a missing key, so
                        // showTermDiscount is always overwritten here, with "" when the key is
                        // absent.
                        if (T0.optJSONObject(0).optString("ShowTermDiscount") != null) {
                            state.showTermDiscount = T0.optJSONObject(0).optString("ShowTermDiscount");
                        }
                        // The discount check sets the old-premium visibility first, but the
                        // ShowTermDiscount check below decides the final state: "1" shows the old
                        // premium and discount, any other value hides them.
                        if (state.plan.getDiscountPercent().length() > 0) {
                            if (Double.parseDouble(state.plan.getDiscountPercent()) == 0.0) {
                                binding.tvOldPremium.setVisibility(View.GONE);
                            } else {
                                binding.tvOldPremium.setVisibility(View.VISIBLE);
                            }
                        }
                        if (state.showTermDiscount.equalsIgnoreCase("1")) {
                            binding.tvOldPremium.setVisibility(View.VISIBLE);
                            binding.layoutTermDiscount.setVisibility(View.VISIBLE);
                            binding.tvOldPremium.setText(getResources().getString(com.fensavo.R.string.rs) +
                                    " " + Math.round(Math.ceil(Double.parseDouble(state.plan.getOldPremium()))));
                            binding.tvDiscountPercent.setText(state.plan.getDiscountPercent() + " %");
                        } else {
                            binding.tvOldPremium.setVisibility(View.GONE);
                            binding.layoutTermDiscount.setVisibility(View.INVISIBLE);
                        }
                        // Premiums are rounded up to a whole amount and prefixed by the rs string
                        // resource: "1234.10" shows as 1235.
                        binding.layoutPlanSummary.tvPremium.setText(getResources().getString(com.fensavo.R.string.rs) +
                                " " + Math.round(Math.ceil(Double.parseDouble(state.plan.getTotalPremium()))));
                        binding.tvTotalPremium.setText(getResources().getString(com.fensavo.R.string.rs) +
                                " " + Math.round(Math.ceil(Double.parseDouble(state.plan.getTotalPremium()))));
                        // The summary term shows the grid label when the grid is used, or the
                        // spinner's item text otherwise.
                        if (binding.layoutTermGrid.getVisibility() == View.VISIBLE) {
                            binding.layoutPlanSummary.tvTerm.setText(termLabel);
                        } else {
                            binding.layoutPlanSummary.tvTerm.setText(binding.spTerm.getSelectedItem().toString());
                        }
                        // The plan's term changes only after a successful price, so a failed
                        // request leaves state.plan with the old term while state.term already
                        // holds the new one.
                        state.plan.setTerm(selectedTerm);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(context, getResources().getString(com.fensavo.R.string.err_volley));
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Fills the plan summary and every plan option section from state.plan and the lookup lists,
     * and attaches the listeners that reprice the plan. It is called at the end of
     * bindProposalForm. Any exception, such as parsing an empty numeric field, stops the rest of
     * the binding and is only printed.
     */
    public void bindPlanDetails() {
        try {
            // Picasso shows the same rounded error image while loading and when the logo fails to
            // load.
            Picasso.get().load(state.plan.getLogoUrl()).placeholder(com.fensavo.R.drawable.error_img_rounded)
                    .error(com.fensavo.R.drawable.error_img_rounded).into(binding.layoutPlanSummary.ivPlanLogo);
            // The term is shown with " Days" when TermInDays is "Yes" and with " Year" otherwise,
            // including when the flag is null.
            if (state.plan.getTermInDays() != null && state.plan.getTermInDays().equalsIgnoreCase("Yes")) {
                binding.layoutPlanSummary.tvTerm.setText(state.plan.getTerm() + " Days");
            } else {
                binding.layoutPlanSummary.tvTerm.setText(state.plan.getTerm() + " Year");
            }
            binding.layoutPlanSummary.tvSumInsured.setText(getResources().getString(com.fensavo.R.string.rs) + " "
                    + Math.round(Double.parseDouble(state.plan.getSumInsured())));
            binding.layoutPlanSummary.tvPlanName.setText(state.plan.getPlanName());
            // The term spinner gets its adapter before bindCoverList runs, because bindCoverList
            // sets the spinner's selection.
            binding.spTerm.setAdapter(getSpinnerAdapter(context, state.termTexts));
            binding.tvOldPremium.setPaintFlags(binding.tvOldPremium.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            // A deductible above zero shows its summary column and sets the value row's weight sum
            // to 5; a null, empty or zero deductible hides it.
            if (state.plan.getDeductible() != null && state.plan.getDeductible().length() > 0
                    && Double.parseDouble(state.plan.getDeductible()) > 0.0) {
                binding.layoutPlanSummary.layoutDeductible.setVisibility(View.VISIBLE);
                binding.layoutPlanSummary.tvDeductible.setText(getResources().getString(com.fensavo.R.string.rs) + " "
                        + Math.round(Double.parseDouble(state.plan.getDeductible())));
                binding.layoutPlanSummary.layoutPlanValues.setWeightSum(5.0F);
            } else {
                binding.layoutPlanSummary.layoutDeductible.setVisibility(View.GONE);
            }
            bindCoverList();
            if (state.plan.isShowDocument()) {
                binding.layoutPlanSummary.tvPlanDocument.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPlanSummary.tvPlanDocument.setVisibility(View.GONE);
            }
            if (isYes(state.plan.getShowHealthCareWorker())) {
                binding.layoutHealthCareWorker.setVisibility(View.VISIBLE);
            } else {
                binding.layoutHealthCareWorker.setVisibility(View.GONE);
            }
            binding.layoutPlanSummary.tvPlanDocument.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openDocument(state.plan.getDocumentUrl());
                }
            });
            // Each optional cover Yes button reprices through refreshPremium with a label used in
            // the confirmation message. These listeners are attached before the saved cover values
            // are applied further down, so applying a value that changes a button's state also
            // sends a repricing request.
            binding.rbSuperNcbYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    refreshPremium("Optional Cover (Super NCB)");
                }
            });
            binding.rbUnlimitedReloadYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    refreshPremium("Optional Cover (Unlimited Reload of Sum Insured)");
                }
            });
            binding.rbAnyRoomYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    refreshPremium("Optional Cover (Any Room Upgrade)");
                }
            });
            binding.rbReloadYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    refreshPremium("Optional Cover (Reload of Sum Insured)");
                }
            });
            binding.rbWellnessYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    refreshPremium("Optional Cover (Wellness & Assistance Program)");
                }
            });
            binding.rbAyushYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    refreshPremium("Optional Cover (Ayush Treatment)");
                }
            });
            binding.rbWorldwideYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    refreshPremium("Optional Cover (World-wide coverage)");
                }
            });
            // The marital status adapter is set even when the section is hidden; validateProposal
            // and the proposer copy read its position.
            binding.spMaritalStatus.setAdapter(getSpinnerAdapter(context, state.maritalStatusNames));
            if (state.proposer.getShowMaritalStatus() != null && state.proposer.getShowMaritalStatus().equalsIgnoreCase("Yes")) {
                binding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                // A saved status of "-1" selects position 0, the "Select" placeholder; any other
                // id is looked up in maritalStatusIds.
                if (state.proposer.getMaritalStatus().equals("-1")) {
                    binding.spMaritalStatus.setSelection(0);
                } else {
                    binding.spMaritalStatus.setSelection(state.maritalStatusIds.indexOf(state.proposer.getMaritalStatus()));
                }
            } else {
                binding.layoutMaritalStatus.setVisibility(View.GONE);
            }
            // Checking the reduction box also checks NCB and unchecking it unchecks NCB; the NCB
            // listener set inside makes unchecking NCB clear the reduction box too. That NCB
            // listener exists only after the reduction box has changed once, which includes the
            // setChecked call further down.
            binding.cbReductionPed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.cbReductionPed.isChecked()) {
                        binding.cbNcb.setChecked(true);
                    } else {
                        binding.cbNcb.setChecked(false);
                    }
                    binding.cbNcb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (!binding.cbNcb.isChecked()) {
                                binding.cbReductionPed.setChecked(false);
                            }
                        }
                    });
                }
            });
            // Saved cover flags are applied through isYes. The reduction box is set after NCB, so
            // when its saved value changes the box, NCB is forced to match it.
            if (isYes(state.plan.getNcb())) {
                binding.cbNcb.setChecked(true);
            } else {
                binding.cbNcb.setChecked(false);
            }
            if (isYes(state.plan.getSmartSelect())) {
                binding.cbSmartSelect.setChecked(true);
            } else {
                binding.cbSmartSelect.setChecked(false);
            }
            if (isYes(state.plan.getAnyRoomUpgrade())) {
                binding.cbAnyRoomUpgrade.setChecked(true);
            } else {
                binding.cbAnyRoomUpgrade.setChecked(false);
            }
            // For this company and plan id "111" the NCB plan row stays hidden and its checkbox
            // follows a plan NCB value of "True" in any case.
            if (state.plan.getCompanyId().equals(AppConstants.COMPANY_PAN_CHECK) && state.plan.getPlanId().equalsIgnoreCase("111")) {
                binding.layoutNcbPlan.setVisibility(View.GONE);
                if (state.plan.getNcb().equalsIgnoreCase("True")) {
                    binding.cbNcbPlan.setChecked(true);
                } else {
                    binding.cbNcbPlan.setChecked(false);
                }
            }
            // These two flags are Boolean objects, so a null value counts as unchecked.
            if (state.plan.getEverydayCare() != null && state.plan.getEverydayCare()) {
                binding.cbEverydayCare.setChecked(true);
            } else {
                binding.cbEverydayCare.setChecked(false);
            }
            if (state.plan.getAirAmbulance() != null && state.plan.getAirAmbulance()) {
                binding.cbAirAmbulance.setChecked(true);
            } else {
                binding.cbAirAmbulance.setChecked(false);
            }
            if (isYes(state.plan.getReductionPed())) {
                binding.cbReductionPed.setChecked(true);
            } else {
                binding.cbReductionPed.setChecked(false);
            }
            if (isYes(state.plan.getOpdCare())) {
                binding.cbOpdCare.setChecked(true);
            } else {
                binding.cbOpdCare.setChecked(false);
            }
            if (isYes(state.plan.getCareShield())) {
                binding.cbCareShield.setChecked(true);
            } else {
                binding.cbCareShield.setChecked(false);
            }
            if (isYes(state.plan.getDailyAllowance())) {
                binding.cbDailyAllowance.setChecked(true);
            } else {
                binding.cbDailyAllowance.setChecked(false);
            }
            if (isYes(state.plan.getCoPaymentWaiver())) {
                binding.cbCoPaymentWaiver.setChecked(true);
            } else {
                binding.cbCoPaymentWaiver.setChecked(false);
            }
            // Visibility of each cover checkbox follows its plan Show flag; the section check
            // further down reads these visibilities.
            showIfYes(state.plan.getShowEverydayCare(), binding.cbEverydayCare);
            showIfYes(state.plan.getShowCareShield(), binding.cbCareShield);
            showIfYes(state.plan.getShowDailyAllowance(), binding.cbDailyAllowance);
            showIfYes(state.plan.getShowCoPaymentWaiver(), binding.cbCoPaymentWaiver);
            showIfYes(state.plan.getShowSmartSelect(), binding.cbSmartSelect);
            showIfYes(state.plan.getShowAirAmbulance(), binding.cbAirAmbulance);
            showIfYes(state.plan.getShowReductionPed(), binding.cbReductionPed);
            showIfYes(state.plan.getShowOpdCare(), binding.cbOpdCare);
            showIfYes(state.plan.getShowAnyRoomUpgrade(), binding.cbAnyRoomUpgrade);
            showIfYes(state.plan.getShowNcb(), binding.cbNcb);
            showIfYes(state.plan.getShowAddonOption(), binding.cbAddon);
            // The single addon box is checked only while visible and with a saved yes value.
            if (binding.cbAddon.getVisibility() == View.VISIBLE && isYes(state.plan.getSelectedAddonOption())) {
                binding.cbAddon.setChecked(true);
            } else {
                binding.cbAddon.setChecked(false);
            }
            // Radio options are removed and rebuilt on every bind, so a reload does not duplicate
            // them. They are built only for this company, plan id "31" and a non-empty option
            // list, and the option whose tag equals the plan's selected option is checked.
            binding.rgAddonOptions.removeAllViews();
            if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_PAN_CHECK) && state.plan.getPlanId().equalsIgnoreCase("31")
                    && state.addonOptionValues.size() > 0) {
                binding.rgAddonOptions.setVisibility(View.VISIBLE);
                for (int i = 0; i < state.addonOptionValues.size(); i++) {
                    AppCompatRadioButton button = new AppCompatRadioButton(context);
                    button.setText(state.addonOptionTexts.get(i));
                    button.setTag(state.addonOptionValues.get(i));
                    button.setButtonDrawable(com.fensavo.R.drawable.custom_cb_health_plan);
                    button.setTextColor(getResources().getColor(com.fensavo.R.color.rbNormal));
                    button.setPadding(3, 3, 3, 3);
                    button.setTypeface(typeface);
                    binding.rgAddonOptions.addView(button);
                }
                for (int i = 0; i < binding.rgAddonOptions.getChildCount(); i++) {
                    AppCompatRadioButton radioButton = (AppCompatRadioButton) binding.rgAddonOptions.getChildAt(i);
                    if (state.plan.getSelectedAddonOption().equalsIgnoreCase(radioButton.getTag().toString())) {
                        radioButton.setChecked(true);
                    }
                }
            }
            // The addon section hides only when no cover checkbox is visible and no radio option
            // was built.
            if (binding.cbNcb.getVisibility() != View.VISIBLE && binding.cbSmartSelect.getVisibility() != View.VISIBLE
                    && binding.cbAnyRoomUpgrade.getVisibility() != View.VISIBLE && binding.cbEverydayCare.getVisibility() != View.VISIBLE
                    && binding.cbAirAmbulance.getVisibility() != View.VISIBLE && binding.cbCareShield.getVisibility() != View.VISIBLE
                    && binding.cbDailyAllowance.getVisibility() != View.VISIBLE && binding.cbCoPaymentWaiver.getVisibility() != View.VISIBLE
                    && binding.cbOpdCare.getVisibility() != View.VISIBLE && binding.cbReductionPed.getVisibility() != View.VISIBLE
                    && binding.cbAddon.getVisibility() != View.VISIBLE && binding.rgAddonOptions.getChildCount() <= 0) {
                binding.layoutAddonCovers.setVisibility(View.GONE);
            } else {
                binding.layoutAddonCovers.setVisibility(View.VISIBLE);
            }
            // A ShowRoomType other than "No" or "0" shows the room buttons and checks the saved
            // choice: "1" to "4" map to buttons one to four, any other value checks button two.
            // roomType is then parsed from the saved value, so a non-numeric value throws and ends
            // the binding through the catch.
            if (state.plan.getShowRoomType() != null) {
                if (!state.plan.getShowRoomType().equalsIgnoreCase("No") && !state.plan.getShowRoomType().equals("0")) {
                    binding.layoutRoomType.setVisibility(View.VISIBLE);
                    RadioButton selectedRoom;
                    if (state.plan.getSelectedRoomType().equals("1")) {
                        selectedRoom = binding.rbRoomTypeOne;
                    } else if (state.plan.getSelectedRoomType().equals("2")) {
                        selectedRoom = binding.rbRoomTypeTwo;
                    } else if (state.plan.getSelectedRoomType().equals("3")) {
                        selectedRoom = binding.rbRoomTypeThree;
                    } else if (state.plan.getSelectedRoomType().equals("4")) {
                        selectedRoom = binding.rbRoomTypeFour;
                    } else {
                        selectedRoom = binding.rbRoomTypeTwo;
                    }
                    selectedRoom.setChecked(true);
                    selectedRoom.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                    roomType = Integer.parseInt(state.plan.getSelectedRoomType());
                } else {
                    binding.layoutRoomType.setVisibility(View.GONE);
                }
            }
            if (state.plan.getShowRoomType() != null) {
                if (!state.plan.getShowRoomType().equalsIgnoreCase("No") && !state.plan.getShowRoomType().equals("0")) {
                    binding.layoutRoomType.setVisibility(View.VISIBLE);
                    RadioButton selectedRoom;
                    if (state.plan.getSelectedRoomType().equals("1")) {
                        selectedRoom = binding.rbRoomTypeOne;
                    } else if (state.plan.getSelectedRoomType().equals("2")) {
                        selectedRoom = binding.rbRoomTypeTwo;
                    } else if (state.plan.getSelectedRoomType().equals("3")) {
                        selectedRoom = binding.rbRoomTypeThree;
                    } else if (state.plan.getSelectedRoomType().equals("4")) {
                        selectedRoom = binding.rbRoomTypeFour;
                    } else {
                        selectedRoom = binding.rbRoomTypeTwo;
                    }
                    selectedRoom.setChecked(true);
                    selectedRoom.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                    roomType = Integer.parseInt(state.plan.getSelectedRoomType());
                } else {
                    binding.layoutRoomType.setVisibility(View.GONE);
                }
            }
            // For this company every room button is disabled and dimmed, then some are re-enabled
            // by plan id and sum insured. Plan "40": two always, three below 500000, one above
            // 700000, so 600000 leaves only two. Plan "41": two and four, plus three up to 500000.
            // Plan "49" hides room types and shows optional covers; other plans keep all four
            // disabled.
            if (state.plan.getCompanyId().equals(AppConstants.COMPANY_ROOM_ZONE)) {
                binding.rbRoomTypeOne.setEnabled(false);
                binding.rbRoomTypeTwo.setEnabled(false);
                binding.rbRoomTypeThree.setEnabled(false);
                binding.rbRoomTypeFour.setEnabled(false);
                binding.rbRoomTypeOne.setAlpha(0.5F);
                binding.rbRoomTypeTwo.setAlpha(0.5F);
                binding.rbRoomTypeThree.setAlpha(0.5F);
                binding.rbRoomTypeFour.setAlpha(0.5F);
                if (state.plan.getPlanId().equals("40")) {
                    if (Double.parseDouble(state.plan.getSumInsured()) < 500000.0) {
                        binding.rbRoomTypeThree.setEnabled(true);
                        binding.rbRoomTypeThree.setAlpha(1.0F);
                    } else if (Double.parseDouble(state.plan.getSumInsured()) > 700000.0) {
                        binding.rbRoomTypeOne.setEnabled(true);
                        binding.rbRoomTypeOne.setAlpha(1.0F);
                    }
                    binding.rbRoomTypeTwo.setEnabled(true);
                    binding.rbRoomTypeTwo.setAlpha(1.0F);
                } else if (!state.plan.getPlanId().equals("41")) {
                    if (state.plan.getPlanId().equals("49")) {
                        binding.layoutRoomType.setVisibility(View.GONE);
                        binding.layoutOptionalCovers.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (Double.parseDouble(state.plan.getSumInsured()) <= 500000.0) {
                        binding.rbRoomTypeThree.setEnabled(true);
                        binding.rbRoomTypeThree.setAlpha(1.0F);
                    }
                    binding.rbRoomTypeFour.setEnabled(true);
                    binding.rbRoomTypeTwo.setEnabled(true);
                    binding.rbRoomTypeFour.setAlpha(1.0F);
                    binding.rbRoomTypeTwo.setAlpha(1.0F);
                }
            } else if (state.plan.getCompanyId().equals(AppConstants.COMPANY_OPD)) {
                binding.layoutRoomType.setVisibility(View.GONE);
                binding.layoutOptionalCovers.setVisibility(View.GONE);
                if (state.plan.getShowOpdCover() != null && state.plan.getShowOpdCover().equalsIgnoreCase("Yes")) {
                    binding.spOpdCover.setAdapter(getSpinnerAdapter(context, sumInsuredOptions));
                    binding.layoutOpdCover.setVisibility(View.VISIBLE);
                    if (state.plan.getOpdCover() != null && state.plan.getOpdCover().length() > 0) {
                        binding.spOpdCover.setSelection(termOptions.indexOf(state.plan.getOpdCover()));
                    }
                    binding.spOpdCover.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            refreshPremium("OPD cover");
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                } else {
                    binding.layoutOpdCover.setVisibility(View.GONE);
                }
            } else if (state.plan.getShowVoluntaryDeductible().equalsIgnoreCase("Yes")) {
                binding.layoutVoluntaryDeductible.setVisibility(View.VISIBLE);
                binding.spVoluntaryDeductible.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        refreshPremium("Voluntary Deductible");
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                binding.spVoluntaryDeductible.setAdapter(getSpinnerAdapter(context, state.voluntaryDeductibleTexts));
                if (state.plan.getVoluntaryDeductible().length() > 0) {
                    binding.spVoluntaryDeductible.setSelection(state.voluntaryDeductibleIds.indexOf(state.plan.getVoluntaryDeductible()));
                }
            } else {
                binding.layoutVoluntaryDeductible.setVisibility(View.GONE);
            }
            // When the zone section is shown and the plan has no zone text, a blocking dialog is
            // shown whose Ok button closes the screen.
            if (state.plan.getShowZone() != null && state.plan.getShowZone().equalsIgnoreCase("Yes")) {
                binding.layoutZoneType.setVisibility(View.VISIBLE);
                if (state.plan.getZone().length() == 0) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
                    builder.setMessage("We are unable to fetch Zone details. Please try again.")
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    finish();
                                }
                            });
                    AlertDialog alertDialog = builder.create();
                    alertDialog.setTitle(formatTitle("Info"));
                    alertDialog.setCancelable(false);
                    alertDialog.show();
                }
                // The zone number is the last character of the zone text: "Zone 3" gives 3.
                zoneType = Integer.parseInt(state.plan.getZone().substring(state.plan.getZone().length() - 1));
                // For this company the saved zone is checked with no buttons disabled: 1 and 2 map
                // to their buttons, any other number to zone three.
                if (state.plan.getCompanyId().equals(AppConstants.COMPANY_ROOM_ZONE)) {
                    if (zoneType == 1) {
                        binding.rbZoneOne.setChecked(true);
                        binding.rbZoneOne.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                    } else if (zoneType != 2) {
                        binding.rbZoneThree.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbZoneThree.setChecked(true);
                    } else {
                        binding.rbZoneTwo.setChecked(true);
                        binding.rbZoneTwo.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                    }
                } else if (state.plan.getPincodeZone() != null && state.plan.getPincodeZone().length() != 0) {
                    int pincodeZone = Integer.parseInt(state.plan.getPincodeZone().substring(state.plan.getPincodeZone().length() - 1));
                    if (pincodeZone == 1) {
                        binding.rbZoneTwo.setEnabled(false);
                        binding.rbZoneThree.setEnabled(false);
                        binding.rbZoneTwo.setAlpha(0.5F);
                        binding.rbZoneThree.setAlpha(0.5F);
                    } else if (pincodeZone == 2) {
                        binding.rbZoneThree.setEnabled(false);
                        binding.rbZoneThree.setAlpha(0.5F);
                    }
                    if (zoneType == 1) {
                        binding.rbZoneOne.setChecked(true);
                        binding.rbZoneOne.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                    } else if (zoneType != 2) {
                        binding.rbZoneThree.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbZoneThree.setChecked(true);
                    } else {
                        binding.rbZoneTwo.setChecked(true);
                        binding.rbZoneTwo.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                    }
                } else {
                    // Without a pincode zone, the saved zone number itself sets the same limit, so
                    // a saved zone 2 leaves zones one and two enabled and zone three disabled.
                    if (zoneType == 1) {
                        binding.rbZoneTwo.setEnabled(false);
                        binding.rbZoneThree.setEnabled(false);
                        binding.rbZoneTwo.setAlpha(0.5F);
                        binding.rbZoneThree.setAlpha(0.5F);
                    } else if (zoneType == 2) {
                        binding.rbZoneThree.setEnabled(false);
                        binding.rbZoneThree.setAlpha(0.5F);
                    }
                    if (zoneType == 1) {
                        binding.rbZoneOne.setChecked(true);
                        binding.rbZoneOne.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                    } else if (zoneType != 2) {
                        binding.rbZoneThree.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbZoneThree.setChecked(true);
                    } else {
                        binding.rbZoneTwo.setChecked(true);
                        binding.rbZoneTwo.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                    }
                }
            } else {
                binding.layoutZoneType.setVisibility(View.GONE);
            }
            if (state.plan.getShowOptionalCovers() != null && state.plan.getShowOptionalCovers().equalsIgnoreCase("Yes")) {
                // A saved value of "0" or "false" in any case checks No and anything else checks
                // Yes. A SuperNcbMandatory value of "1" forces Super NCB to Yes and disables its
                // No button.
                binding.layoutOptionalCovers.setVisibility(View.VISIBLE);
                (!state.plan.getReloadSumInsured().equals("0") && !state.plan.getReloadSumInsured().equalsIgnoreCase("false")
                        ? binding.rbUnlimitedReloadYes : binding.rbUnlimitedReloadNo).setChecked(true);
                (!state.plan.getNcb().equals("0") && !state.plan.getNcb().equalsIgnoreCase("false")
                        ? binding.rbSuperNcbYes : binding.rbSuperNcbNo).setChecked(true);
                (!state.plan.getAnyRoomUpgrade().equals("0") && !state.plan.getAnyRoomUpgrade().equalsIgnoreCase("false")
                        ? binding.rbAnyRoomYes : binding.rbAnyRoomNo).setChecked(true);
                if (state.plan.getSuperNcbMandatory() != null && state.plan.getSuperNcbMandatory().equalsIgnoreCase("1")) {
                    binding.rbSuperNcbYes.setChecked(true);
                    binding.rbSuperNcbNo.setEnabled(false);
                }
            } else {
                binding.layoutOptionalCovers.setVisibility(View.GONE);
            }
            if (state.plan.getShowTopupCovers() != null && state.plan.getShowTopupCovers().equalsIgnoreCase("Yes")) {
                // Top-up covers use the same rule: "0" or "false" checks No, any other value
                // checks Yes.
                binding.layoutTopupCovers.setVisibility(View.VISIBLE);
                (!state.plan.getReloadSumInsured().equals("0") && !state.plan.getReloadSumInsured().equalsIgnoreCase("false")
                        ? binding.rbReloadYes : binding.rbReloadNo).setChecked(true);
                (!state.plan.getAyushTreatment().equals("0") && !state.plan.getAyushTreatment().equalsIgnoreCase("false")
                        ? binding.rbAyushYes : binding.rbAyushNo).setChecked(true);
                (!state.plan.getWellnessProgram().equals("0") && !state.plan.getWellnessProgram().equalsIgnoreCase("false")
                        ? binding.rbWellnessYes : binding.rbWellnessNo).setChecked(true);
                (!state.plan.getWorldwideCoverage().equals("0") && !state.plan.getWorldwideCoverage().equalsIgnoreCase("false")
                        ? binding.rbWorldwideYes : binding.rbWorldwideNo).setChecked(true);
            } else {
                binding.layoutTopupCovers.setVisibility(View.GONE);
            }
            // Only a value of "0" or "false" leaves the box unchecked; null or any other value
            // checks it.
            if (state.plan.getHealthCareWorker() != null && (state.plan.getHealthCareWorker().equals("0")
                    || state.plan.getHealthCareWorker().equalsIgnoreCase("false"))) {
                binding.cbHealthCareWorker.setChecked(false);
            } else {
                binding.cbHealthCareWorker.setChecked(true);
            }
            // The three info icons show fixed tooltip texts inside the tooltip root layout.
            binding.ivSuperNcbInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTooltip(view,
                            "Receive a Super NCB of 50% of your Sum Insured for every claim free year.Maximum",
                            binding.layoutTooltipRoot);
                }
            });
            binding.ivReloadInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTooltip(view,
                            "Sum insured shall be reintated unlimited times in a policy year if you run out cover due to claims",
                            binding.layoutTooltipRoot);
                }
            });
            binding.ivAnyRoomInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTooltip(view,
                            "Choose any room in a hospital without any restriction.Any Room Upgrade cover is applicable for SI above and equal to RS.5 lac",
                            binding.layoutTooltipRoot);
                }
            });
            // Each room button listener keeps exactly one of the four checked by clearing the
            // other three, records its number in roomType and reprices with the label "Room Type".
            // Clearing a button fires that button's own listener, which only restores its normal
            // text colour.
            binding.rbRoomTypeOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.rbRoomTypeOne.isChecked()) {
                        roomType = 1;
                        binding.rbRoomTypeOne.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbRoomTypeThree.setChecked(false);
                        binding.rbRoomTypeTwo.setChecked(false);
                        binding.rbRoomTypeFour.setChecked(false);
                        refreshPremium("Room Type");
                    } else {
                        binding.rbRoomTypeOne.setTextColor(getResources().getColor(com.fensavo.R.color.rbNormal));
                    }
                }
            });
            binding.rbRoomTypeTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.rbRoomTypeTwo.isChecked()) {
                        roomType = 2;
                        binding.rbRoomTypeTwo.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbRoomTypeThree.setChecked(false);
                        binding.rbRoomTypeOne.setChecked(false);
                        binding.rbRoomTypeFour.setChecked(false);
                        refreshPremium("Room Type");
                    } else {
                        binding.rbRoomTypeTwo.setTextColor(getResources().getColor(com.fensavo.R.color.rbNormal));
                    }
                }
            });
            binding.rbRoomTypeThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.rbRoomTypeThree.isChecked()) {
                        roomType = 3;
                        binding.rbRoomTypeThree.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbRoomTypeOne.setChecked(false);
                        binding.rbRoomTypeTwo.setChecked(false);
                        binding.rbRoomTypeFour.setChecked(false);
                        refreshPremium("Room Type");
                    } else {
                        binding.rbRoomTypeThree.setTextColor(getResources().getColor(com.fensavo.R.color.rbNormal));
                    }
                }
            });
            binding.rbRoomTypeFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.rbRoomTypeFour.isChecked()) {
                        roomType = 4;
                        binding.rbRoomTypeFour.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbRoomTypeThree.setChecked(false);
                        binding.rbRoomTypeTwo.setChecked(false);
                        binding.rbRoomTypeOne.setChecked(false);
                        refreshPremium("Room Type");
                    } else {
                        binding.rbRoomTypeFour.setTextColor(getResources().getColor(com.fensavo.R.color.rbNormal));
                    }
                }
            });
            // Zone buttons follow the same pattern over three buttons: the checked one sets
            // zoneType, clears the other two and reprices with the label "Zone Type".
            binding.rbZoneOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.rbZoneOne.isChecked()) {
                        zoneType = 1;
                        binding.rbZoneOne.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbZoneTwo.setChecked(false);
                        binding.rbZoneThree.setChecked(false);
                        refreshPremium("Zone Type");
                    } else {
                        binding.rbZoneOne.setTextColor(getResources().getColor(com.fensavo.R.color.rbNormal));
                    }
                }
            });
            binding.rbZoneTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.rbZoneTwo.isChecked()) {
                        zoneType = 2;
                        binding.rbZoneTwo.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbZoneOne.setChecked(false);
                        binding.rbZoneThree.setChecked(false);
                        refreshPremium("Zone Type");
                    } else {
                        binding.rbZoneTwo.setTextColor(getResources().getColor(com.fensavo.R.color.rbNormal));
                    }
                }
            });
            binding.rbZoneThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (binding.rbZoneThree.isChecked()) {
                        zoneType = 3;
                        binding.rbZoneThree.setTextColor(getResources().getColor(com.fensavo.R.color.rbSelect));
                        binding.rbZoneOne.setChecked(false);
                        binding.rbZoneTwo.setChecked(false);
                        refreshPremium("Zone Type");
                    } else {
                        binding.rbZoneThree.setTextColor(getResources().getColor(com.fensavo.R.color.rbNormal));
                    }
                }
            });
            // Addons are shown in a two-column grid. For the OPD company outside product type "3"
            // the CBB discount spinner is shown too, and the saved discount is selected only when
            // its id is in the list, since that list has no placeholder.
            if (state.plan.getShowAddons() != null && state.plan.getShowAddons().equalsIgnoreCase("Yes")) {
                binding.layoutAddons.setVisibility(View.VISIBLE);
                addonAdapter = new CheckListAdapter(context, state.addons, true);
                binding.rvAddons.setLayoutManager(new GridLayoutManager(context, 2));
                binding.rvAddons.setAdapter(addonAdapter);
                if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_OPD) && !state.plan.getProductType().equals("3")) {
                    binding.layoutCbbDiscount.setVisibility(View.VISIBLE);
                    binding.spCbbDiscount.setAdapter(getSpinnerAdapter(context, state.cbbDiscountTexts));
                    if (state.cbbDiscountIds.contains(state.plan.getCbbDiscount())) {
                        binding.spCbbDiscount.setSelection(state.cbbDiscountIds.indexOf(state.plan.getCbbDiscount()));
                    }
                }
            } else {
                // The CBB discount spinner hides together with the addons section.
                binding.layoutCbbDiscount.setVisibility(View.GONE);
                binding.layoutAddons.setVisibility(View.GONE);
            }
            // Riders are shown in a vertical list; this reassigns addonAdapter, which then refers
            // to the rider adapter.
            if (state.plan.getShowRiders() != null && state.plan.getShowRiders().equalsIgnoreCase("Yes")) {
                binding.layoutRiders.setVisibility(View.VISIBLE);
                addonAdapter = new CheckListAdapter(context, state.riders, false);
                binding.rvRiders.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                binding.rvRiders.setAdapter(addonAdapter);
            } else {
                binding.layoutRiders.setVisibility(View.GONE);
            }
            // Room options are built from the riders list: one radio per rider, tagged with its
            // id. A rider id equal to the plan's room type is checked, an empty room type checks
            // the first, and a room type of "0" checks the first. The group listener is attached
            // after these checks, so only later changes reprice with "Room Type".
            if (state.plan.getShowRoomTypeOptions() != null && state.plan.getShowRoomTypeOptions().equalsIgnoreCase("Yes")) {
                binding.layoutRoomOptions.setVisibility(View.VISIBLE);
                binding.rgRoomTypes.removeAllViews();
                for (int i = 0; i < state.riders.size(); i++) {
                    RadioButton button = new RadioButton(this);
                    button.setTag(state.riders.get(i).getId());
                    button.setText(state.riders.get(i).getText());
                    button.setButtonDrawable(com.fensavo.R.drawable.custom_cb_health_plan);
                    button.setTextColor(getResources().getColor(com.fensavo.R.color.tv_data));
                    button.setPadding(3, 3, 3, 3);
                    button.setTextSize(14.0F);
                    binding.rgRoomTypes.addView(button);
                    if (state.riders.get(i).getId().equalsIgnoreCase(state.plan.getRoomType())) {
                        ((RadioButton) binding.rgRoomTypes.getChildAt(i)).setChecked(true);
                    } else if (state.plan.getRoomType().length() == 0 && i == 0) {
                        ((RadioButton) binding.rgRoomTypes.getChildAt(i)).setChecked(true);
                    } else if (state.plan.getRoomType().equalsIgnoreCase("0")) {
                        ((RadioButton) binding.rgRoomTypes.getChildAt(0)).setChecked(true);
                    }
                }
                binding.rgRoomTypes.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        refreshPremium("Room Type");
                    }
                });
            } else {
                binding.layoutRoomOptions.setVisibility(View.GONE);
            }
            // One checkbox per addon, tagged with the addon value; the one whose id equals the
            // plan's selected addon starts checked. saveProposal and refreshPremium take the tag
            // of the last checked box.
            if (state.plan.getShowAddonCheckboxes() != null && state.plan.getShowAddonCheckboxes().equalsIgnoreCase("Yes")) {
                binding.layoutAddonOptions.setVisibility(View.VISIBLE);
                binding.layoutAddonCheckboxes.removeAllViews();
                for (int i = 0; i < state.addons.size(); i++) {
                    AppCompatCheckBox box = new AppCompatCheckBox(this);
                    box.setTag(state.addons.get(i).getValue());
                    box.setText(state.addons.get(i).getLabel());
                    box.setButtonDrawable(com.fensavo.R.drawable.custom_cb_health_plan);
                    box.setTextColor(getResources().getColor(com.fensavo.R.color.tv_data));
                    box.setPadding(3, 3, 3, 3);
                    box.setTextSize(14.0F);
                    if (state.addons.get(i).getId().equalsIgnoreCase(state.plan.getSelectedAddon())) {
                        box.setChecked(true);
                    }
                    binding.layoutAddonCheckboxes.addView(box);
                }
            } else {
                binding.layoutAddonOptions.setVisibility(View.GONE);
            }
            // The go-green section shows only with non-blank text; its box is checked when the
            // saved value trims to "1".
            if (state.plan.getGoGreenText() != null && state.plan.getGoGreenText().trim().length() > 0) {
                binding.layoutGoGreen.setVisibility(View.VISIBLE);
                binding.cbGoGreen.setText(state.plan.getGoGreenText().trim());
                if (state.plan.getGoGreen() != null && state.plan.getGoGreen().trim().equals("1")) {
                    binding.cbGoGreen.setChecked(true);
                } else {
                    binding.cbGoGreen.setChecked(false);
                }
            } else {
                binding.layoutGoGreen.setVisibility(View.GONE);
            }
            // Yes is checked only when the section is visible and the saved value is "1"; in every
            // other case No is checked.
            showIfYes(state.plan.getShowCoverAllChild(), binding.layoutCoverAllChild);
            (binding.layoutCoverAllChild.getVisibility() == View.VISIBLE && state.plan.getCoveredAllChild() != null
                    && state.plan.getCoveredAllChild().equalsIgnoreCase("1") ? binding.rbCoverAllChildYes : binding.rbCoverAllChildNo)
                    .setChecked(true);
            // Inside the extra covers section, each checkbox is made visible only when its Show
            // flag is yes, and then checked from its saved value.
            if (isYes(state.plan.getShowExtraCovers())) {
                binding.layoutExtraCovers.setVisibility(View.VISIBLE);
                if (isYes(state.plan.getShowHospitalCash())) {
                    binding.cbHospitalCash.setVisibility(View.VISIBLE);
                    if (isYes(state.plan.getHospitalCash())) {
                        binding.cbHospitalCash.setChecked(true);
                    } else {
                        binding.cbHospitalCash.setChecked(false);
                    }
                }
                if (isYes(state.plan.getShowSupremePlus())) {
                    binding.cbSupremePlus.setVisibility(View.VISIBLE);
                    if (isYes(state.plan.getSupremePlusCover())) {
                        binding.cbSupremePlus.setChecked(true);
                    } else {
                        binding.cbSupremePlus.setChecked(false);
                    }
                }
                if (isYes(state.plan.getShowElitePlus())) {
                    binding.cbElitePlus.setVisibility(View.VISIBLE);
                    if (isYes(state.plan.getElitePlusCover())) {
                        binding.cbElitePlus.setChecked(true);
                    } else {
                        binding.cbElitePlus.setChecked(false);
                    }
                }
                if (isYes(state.plan.getShowWorldwideEmergency())) {
                    binding.cbWorldwideEmergency.setVisibility(View.VISIBLE);
                    if (isYes(state.plan.getWorldwideEmergency())) {
                        binding.cbWorldwideEmergency.setChecked(true);
                    } else {
                        binding.cbWorldwideEmergency.setChecked(false);
                    }
                }
            } else {
                binding.layoutExtraCovers.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the form from top to bottom and stops at the first failure, returning false. Only
     * when every check passes does it copy the entered values into state.members and
     * state.proposer and call saveProposal. Spinner checks treat position 0, the "Select"
     * placeholder, as no choice.
     */
    private boolean validateProposal() {
        if (binding.layoutZoneType.getVisibility() == View.VISIBLE) {
            if (!(binding.rbZoneOne.isChecked() || binding.rbZoneTwo.isChecked() || binding.rbZoneThree.isChecked())) {
                showError(binding.layoutZoneType, "Select Zone type");
                return false;
            }
        }
        // Name checks report through showFieldError, which expands the proposer section so the
        // field is visible.
        if (!isFilled(binding.etFirstName)) {
            showFieldError(0, "Please enter first name", false);
            return false;
        } else if (!isValidName(binding.etFirstName)) {
            showFieldError(0, "Please enter valid first name", false);
            return false;
        }
        // The middle name is optional and is checked only when not blank.
        if (binding.etMiddleName.getText().toString().trim().length() > 0 &&
                !isValidName(binding.etMiddleName)) {
            showFieldError(0, "Please enter middle name", false);
            return false;
        }
        if (!isFilled(binding.etLastName)) {
            showFieldError(0, "Please enter last name", false);
            return false;
        } else if (!isValidName(binding.etLastName)) {
            showFieldError(0, "Please enter valid last name", false);
            return false;
        }
        if (!isFilled(binding.etDob)) {
            showFieldError(0, "Please enter date of birth", false);
            return false;
        }

        // The PAN pattern applies only to non-empty text, so an empty PAN passes it. For the
        // PAN-check company the fourth character (index 3) must also be "P" in any case:
        // "ABCPE1234F" passes that check and "ABCDE1234F" fails it.
        if (!isValidField(binding.etPan, binding.tvPanError)) {
            return false;
        } else if (binding.etPan.getText().toString().trim().length() > 0 &&
                !panPattern.matcher(binding.etPan.getText().toString()).matches()) {
            showError(binding.etPan, "Please enter valid PAN no.");
            return false;
        } else if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_PAN_CHECK) && binding.etPan.getText().toString().trim().length() > 0 &&
                !binding.etPan.getText().substring(3, 4).equalsIgnoreCase("P")) {
            showError(binding.etPan, "Please enter valid PAN no.");
            return false;
        }
        if (binding.layoutMaritalStatus.getVisibility() == View.VISIBLE &&
                binding.spMaritalStatus.getSelectedItemPosition() == 0) {
            showSpinnerError(binding.spMaritalStatus);
            return false;
        } else if (binding.layoutOccupation.getVisibility() == View.VISIBLE &&
                binding.spOccupation.getSelectedItemPosition() == 0) {
            showSpinnerError(binding.spOccupation);
            return false;
        } else if (binding.etOtherOccupation.getVisibility() == View.VISIBLE && !isFilled(binding.etOtherOccupation)) {
            showFieldError(0, "Please enter Other Occupation", false);
            return false;
        } else if (binding.layoutOtherOccupation.getVisibility() == View.VISIBLE &&
                binding.spOtherOccupation.getSelectedItemPosition() == 0) {
            showSpinnerError(binding.spOtherOccupation);
            return false;
        } else if (binding.layoutEducation.getVisibility() == View.VISIBLE &&
                binding.spEducation.getSelectedItemPosition() == 0) {
            showSpinnerError(binding.spEducation);
            return false;
        } else if (binding.etOtherEducation.getVisibility() == View.VISIBLE &&
                !isFilled(binding.etOtherEducation)) {
            return false;
        } else if (binding.etDesignation.getVisibility() == View.VISIBLE && !isFilled(binding.etDesignation)) {
            return false;
        } else if (binding.etBusiness.getVisibility() == View.VISIBLE && !isFilled(binding.etBusiness)) {
            return false;
        } else if (binding.layoutTpa.getVisibility() == View.VISIBLE &&
                binding.spTpa.getSelectedItemPosition() == 0) {
            showSpinnerError(binding.spTpa);
            return false;
        } else if (binding.layoutPlanSummary.tvPremium.getText().toString().equals("-") ||
                binding.layoutPlanSummary.tvPremium.getText().toString().equals("") ||
                binding.layoutPlanSummary.tvPremium.getText().toString().equals("0") ||
                binding.layoutPlanSummary.tvPremium.getText().toString().equals(getResources().getString(com.fensavo.R.string.rs) + " 0")) {
            // A premium text of "-", empty, "0" or the rs string followed by " 0" means no price
            // was loaded, and saving is blocked.
            showError(binding.btnNext, "Unable to fetch Premium Details. Please try again.");
            return false;
        } else {
            // When the proposer is also the first member (IsSelf "1"), the entries are also
            // written to members.get(0), with the age computed from the DOB; spinner choices are
            // turned into ids through the id list at the same position.
            if (state.proposer.getIsSelf().equals("1")) {
                state.members.get(0).setSalutation(state.salutationValues.get(binding.spSalutation.getSelectedItemPosition()));
                state.members.get(0).setFirstName(binding.etFirstName.getText().toString().trim());
                state.members.get(0).setMiddleName(binding.etMiddleName.getText().toString().trim());
                state.members.get(0).setLastName(binding.etLastName.getText().toString().trim());
                state.members.get(0).setDob(binding.etDob.getText().toString().trim());
                state.members.get(0).setAge(calculateAge(binding.etDob.getText().toString()) + "");
                if (binding.layoutMaritalStatus.getVisibility() == View.VISIBLE
                         && state.members.get(0).getShowMaritalStatus() != null && state.members.get(0).getShowMaritalStatus().equalsIgnoreCase("Yes")) {
                    state.members.get(0).setMaritalStatus(state.maritalStatusIds.get(binding.spMaritalStatus.getSelectedItemPosition()));
                }
                if (binding.layoutOccupation.getVisibility() == View.VISIBLE &&
                       state.members.get(0).getShowOccupation().equalsIgnoreCase("Yes")) {
                    state.members.get(0).setOccupation(state.occupationIds.get(binding.spOccupation.getSelectedItemPosition()));
                }
                if (binding.layoutOtherOccupation.getVisibility() == View.VISIBLE) {
                    state.members.get(0).setOtherOccupation(state.otherOccupationIds.get(binding.spOtherOccupation.getSelectedItemPosition()));
                }
                if (binding.etDesignation.getVisibility() == View.VISIBLE) {
                    state.members.get(0).setDesignation(binding.etDesignation.getText());
                }
                if (binding.etBusiness.getVisibility() == View.VISIBLE) {
                    state.members.get(0).setBusiness(binding.etBusiness.getText());
                }
                if (binding.layoutEducation.getVisibility()==View.VISIBLE&&
                        state.members.get(0).getShowEducation().equalsIgnoreCase("Yes")) {
                    state.members.get(0).setEducation(state.educationIds.get(binding.spEducation.getSelectedItemPosition()));
                }
            }
            // The display name is the relation name with the computed age, for example "X (35
            // years)".
            state.proposer.setDisplayName(state.proposer.getRelationName() + " (" + calculateAge(binding.etDob.getText().toString()) + " years)");
            state.proposer.setSalutation(state.salutationValues.get(binding.spSalutation.getSelectedItemPosition()));
            state.proposer.setFirstName(binding.etFirstName.getText().toString().trim());
            state.proposer.setMiddleName(binding.etMiddleName.getText().toString().trim());
            state.proposer.setLastName(binding.etLastName.getText().toString().trim());
            state.proposer.setDob(binding.etDob.getText().toString().trim());
            state.proposer.setPan(binding.etPan.getText().toString().trim());

            // Hidden fields get fixed values: an empty marital status, occupation and other
            // occupation, and education "0".
            if(state.proposer.getShowMaritalStatus() != null && state.proposer.getShowMaritalStatus().equalsIgnoreCase("Yes")){
                state.proposer.setMaritalStatus(state.maritalStatusIds.get(binding.spMaritalStatus.getSelectedItemPosition()));
            }else{
                state.proposer.setMaritalStatus("");
            }
            if(binding.layoutOccupation.getVisibility()==View.VISIBLE){
                state.proposer.setOccupation(state.occupationIds.get(binding.spOccupation.getSelectedItemPosition()));
            }else{
                state.proposer.setOccupation("");
            }
            if(binding.layoutEducation.getVisibility()==View.VISIBLE){
                state.proposer.setEducation(state.educationIds.get(binding.spEducation.getSelectedItemPosition()));
            }else{
                state.proposer.setEducation("0");
            }
            // The free-text other occupation takes precedence over the other-occupation spinner;
            // with neither shown the value is empty.
            if(binding.etOtherOccupation.getVisibility()==View.VISIBLE){
                state.proposer.setOtherOccupation(getText(binding.etOtherOccupation));
            }else if(binding.layoutOtherOccupation.getVisibility()==View.VISIBLE){
                state.proposer.setOtherOccupation(state.otherOccupationIds.get(binding.spOtherOccupation.getSelectedItemPosition()));
            }else{
                state.proposer.setOtherOccupation("");
            }
            if (binding.layoutCoverAllChild.getVisibility() == View.VISIBLE
                    && binding.rbCoverAllChildYes.isChecked()) {
                state.plan.setCoveredAllChild("1");
            } else {
                state.plan.setCoveredAllChild("0");
            }

            if (binding.etDesignation.getVisibility()==View.VISIBLE){
                state.proposer.setDesignation(binding.etDesignation.getText());
            } else {
                state.proposer.setDesignation("");
            }
            if (binding.etBusiness.getVisibility()==View.VISIBLE){
                state.proposer.setBusiness(binding.etBusiness.getText());
            } else {
                state.proposer.setBusiness("");
            }
            if(binding.layoutTpa.getVisibility()==View.VISIBLE){

                state.proposer.setTpa(state.tpaValues.get(binding.spTpa.getSelectedItemPosition()));
            }else{
                state.proposer.setTpa("");
            }

            // For the extra-covers company with extra covers shown, each shown checkbox is stored
            // as "1" or "0"; in any other case only hospital cash and supreme plus are cleared to
            // empty.
            if (state.plan.getCompanyId().equals(AppConstants.COMPANY_EXTRA_COVERS) && isYes(state.plan.getShowExtraCovers())) {
                if (isYes(state.plan.getShowHospitalCash())) {
                    state.plan.setHospitalCash(binding.cbHospitalCash.isChecked() ? "1" : "0");
                }
                if (isYes(state.plan.getShowSupremePlus())) {
                    state.plan.setSupremePlusCover(binding.cbSupremePlus.isChecked() ? "1" : "0");
                }
                if (isYes(state.plan.getShowElitePlus())) {
                    state.plan.setElitePlusCover(binding.cbElitePlus.isChecked() ? "1" : "0");
                }
                if (isYes(state.plan.getShowWorldwideEmergency())) {
                    state.plan.setWorldwideEmergency(binding.cbWorldwideEmergency.isChecked() ? "1" : "0");
                }
            } else {
                state.plan.setHospitalCash("");
                state.plan.setSupremePlusCover("");
            }
            saveProposal();
            return true;
        }
    }

    /**
     * Opens the proposer section if it is collapsed, using the header tag (true means expanded)
     * and switching the arrow icon. The message is shown only when isDialog is true; every call in
     * this class passes false.
     */
    private void showFieldError(int tab, String message, boolean isDialog) {
        if (binding.layoutProposerHeader.getTag().equals(false)) {
            expand(binding.layoutProposerDetails);
            binding.layoutProposerHeader.setTag(true);
            binding.ivExpandArrow.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(com.fensavo.R.color.white)));
        }
        if (isDialog)
            showError(binding.layoutProposerHeader, message);

    }

    /**
     * Sends every proposer and cover choice to the save service and, when the service confirms
     * this proposal's id, opens ProInsrdHealthActivity with the chosen addon and rider ids. The
     * addon and rider strings are rebuilt from empty on each call.
     */
    private void saveProposal() {
        selectedRiders = "";
        selectedAddons = "";
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", state.gnhId);
        params.put("RelationId", state.proposer.getRelationId());
        params.put("Salutation", state.proposer.getSalutation());
        // First, middle and last names are joined with single spaces, so an empty middle name
        // gives two spaces: "A  C".
        params.put("Fullname", binding.etFirstName.getText().toString().trim() + " " + binding.etMiddleName.getText().toString().trim() + " " + binding.etLastName.getText().toString().trim());
        params.put("DOB", binding.etDob.getText().toString().trim());
        // Room-zone plans "40" and "41" send the numeric roomType; other plans send the checked
        // room option tag when room options are shown, or an empty value.
        if (state.plan.getCompanyId().equals(AppConstants.COMPANY_ROOM_ZONE) && (state.plan.getPlanId().equals("41") || state.plan.getPlanId().equals("40"))) {
            params.put("RoomType", roomType + "");
            state.roomType = roomType + "";
        } else {
            if (state.plan.getShowRoomTypeOptions().equalsIgnoreCase("Yes")) {
                for (int i = 0; i < binding.rgRoomTypes.getChildCount(); i++) {
                    RadioButton checkBox = (RadioButton) binding.rgRoomTypes.getChildAt(i);
                    if (checkBox.isChecked()) {
                        state.plan.setRoomType(checkBox.getTag().toString());
                    }
                }
                params.put("RoomType", state.plan.getRoomType());
                state.roomType = binding.layoutRoomType.getVisibility() == View.VISIBLE ? roomType + "" : state.plan.getShowRoomTypeOptions().equalsIgnoreCase("Yes") ? state.plan.getRoomType() : "";
            } else {
                params.put("RoomType", "");
                state.roomType = "";
            }
        }
        if (state.plan.getShowZone() != null && state.plan.getShowZone().equalsIgnoreCase("Yes")) {
            params.put("ZoneType", zoneType + "");
        } else {
            params.put("ZoneType", "");
        }
        // Fixed values come first and later puts replace earlier ones for the same key, so order
        // matters: the Diamond plan's radio values, then the forced "0" for plan "111", then the
        // top-up covers override the checkbox values set here.
        params.put("IsReloadSI", "0");
        params.put("IsNursingAtHome", "0");
        params.put("IsLifeStyleSupportEquip", "0");
        params.put("IsPortableMedicalEquip", "0");
        params.put("IsAdvancedCheckUP", "0");
        params.put("IsPPNDiscount", "0");
        params.put("CBBDiscount", "0");
        params.put("IsNCBApplay", checkedValue(binding.cbNcb));
        params.put("IsSmartSelect", checkedValue(binding.cbSmartSelect));
        params.put("IsOpdCare", checkedValue(binding.cbOpdCare));
        params.put("IsReductionPed", checkedValue(binding.cbReductionPed));
        params.put("IsAirAmbulance", checkedValue(binding.cbAirAmbulance));
        params.put("IsEverydayCare", checkedValue(binding.cbEverydayCare));
        params.put("ISAnyRoomUP", checkedValue(binding.cbAnyRoomUpgrade));
        params.put("IsCareShield", checkedValue(binding.cbCareShield));
        params.put("IsCoPaymentWaiver", checkedValue(binding.cbCoPaymentWaiver));
        params.put("IsDailyAllow", checkedValue(binding.cbDailyAllowance));
        if (state.plan.getCompanyId().equals(AppConstants.COMPANY_ROOM_ZONE) && state.plan.getPlanName().contains("Diamond")) {
            params.put("IsNCBApplay", binding.rbSuperNcbYes.isChecked() ? "1" : "0");
            params.put("IsReloadSI", binding.rbUnlimitedReloadYes.isChecked() ? "1" : "0");
            params.put("ISAnyRoomUP", binding.rbAnyRoomYes.isChecked() ? "1" : "0");
        }
        if (state.plan.getCompanyId().equals(AppConstants.COMPANY_PAN_CHECK) && state.plan.getPlanId().equalsIgnoreCase("111")) {
            params.put("IsNCBApplay", "0");
        }
        params.put("MaritialStatus", state.proposer.getMaritalStatus());
        if (state.plan.getShowTopupCovers() != null && state.plan.getShowTopupCovers().equalsIgnoreCase("Yes")) {
            params.put("IsReloadSI", binding.rbReloadYes.isChecked() ? "1" : "0");
            params.put("IsAyushTreatment", binding.rbAyushYes.isChecked() ? "1" : "0");
            params.put("IsWellnessAssistanceProgram", binding.rbWellnessYes.isChecked() ? "1" : "0");
            params.put("IsWorldwidecoverage", binding.rbWorldwideYes.isChecked() ? "1" : "0");
        }
        // Ids of selected addons are joined by commas and the trailing comma removed: selected a
        // and c give "a,c". The checkbox, radio and single-box passes below each replace
        // selectedAddons whole when they apply, and the last one that applies wins; the single box
        // reduces it to "1" or "0".
        if (isYes(state.plan.getShowAddons())) {
            for (int i = 0; i < state.addons.size(); i++) {
                if (state.addons.get(i).selected != null && state.addons.get(i).selected) {
                    selectedAddons = selectedAddons + state.addons.get(i).getId() + ",";
                }
            }
            if (selectedAddons.endsWith(",")) {
                selectedAddons = selectedAddons.substring(0, selectedAddons.length() - 1);
            }
            // The CBB discount id is read at the spinner's position directly, since that list has
            // no placeholder.
            if (binding.layoutCbbDiscount.getVisibility() == View.VISIBLE) {
                params.put("CBBDiscount", state.cbbDiscountIds.get(binding.spCbbDiscount.getSelectedItemPosition()));
            }
        }
        if (isYes(state.plan.getShowRiders())) {
            for (int i = 0; i < state.riders.size(); i++) {
                if (state.riders.get(i).selected != null && state.riders.get(i).selected) {
                    selectedRiders = selectedRiders + state.riders.get(i).getId() + ",";
                }
            }
            if (selectedRiders.endsWith(",")) {
                selectedRiders = selectedRiders.substring(0, selectedRiders.length() - 1);
            }
        }
        if (state.plan.getShowAddonCheckboxes().equalsIgnoreCase("Yes")) {
            for (int i = 0; i < binding.layoutAddonCheckboxes.getChildCount(); i++) {
                AppCompatCheckBox checkBox = (AppCompatCheckBox) binding.layoutAddonCheckboxes.getChildAt(i);
                if (checkBox.isChecked()) {
                    selectedAddons = checkBox.getTag().toString();
                }
            }
        }
        if (binding.rgAddonOptions.getVisibility() == View.VISIBLE) {
            for (int i = 0; i < binding.rgAddonOptions.getChildCount(); i++) {
                AppCompatRadioButton radioButton = (AppCompatRadioButton) binding.rgAddonOptions.getChildAt(i);
                if (radioButton.isChecked()) {
                    selectedAddons = radioButton.getTag().toString();
                }
            }
        }
        if (binding.cbAddon.getVisibility() == View.VISIBLE) {
            if (binding.cbAddon.isChecked()) {
                selectedAddons = "1";
            } else {
                selectedAddons = "0";
            }
        }
        params.put("SelectedAddon", selectedAddons);
        params.put("SelectedRider", selectedRiders);
        params.put("compid", state.plan.getCompanyId());
        params.put("Occupation", state.proposer.getOccupation());
        params.put("OtherOccupation", state.proposer.getOtherOccupation());
        params.put("Education", state.proposer.getEducation());
        params.put("PlanId", state.plan.getPlanId());
        if (state.plan.getShowHealthCareWorker() != null && state.plan.getShowHealthCareWorker().equalsIgnoreCase("Yes")) {
            params.put("isHealthCareWorker", binding.cbHealthCareWorker.isChecked() ? "1" : "0");
        } else {
            params.put("isHealthCareWorker", "");
        }
        // The plan keeps "true" or "false" from the box whether or not the box was shown.
        state.plan.setHealthCareWorker(binding.cbHealthCareWorker.isChecked() ? "true" : "false");
        if (state.plan.getCompanyId().equals(AppConstants.COMPANY_EXTRA_COVERS) && state.plan.getHospitalCash() != null) {
            params.put("isHospitalCash", state.plan.getHospitalCash());
        } else {
            params.put("isHospitalCash", "");
        }
        // GoGreen is "1" only when the section is shown and its box is checked.
        params.put("GoGreen", binding.layoutGoGreen.getVisibility() == View.VISIBLE && binding.cbGoGreen.isChecked() ? "1" : "0");
        params.put("Device", "A");
        params.put("panno", state.proposer.getPan());

        // hasCriticalIllness is true only for the OPD company when the joined rider string
        // contains "criticalillness".
        if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_OPD) && selectedRiders.contains("criticalillness")) {
            state.hasCriticalIllness = true;
        } else {
            state.hasCriticalIllness = false;
        }
        params.put("Designation", state.proposer.getDesignation());
        params.put("Business", state.proposer.getBusiness());
        params.put("TPA", state.proposer.getTpa());
        if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_EXTRA_COVERS) && state.plan.getWorldwideEmergency() != null) {
            params.put("isWorldwideEmergency", state.plan.getWorldwideEmergency());
        } else {
            params.put("isWorldwideEmergency", "");
        }
        if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_EXTRA_COVERS) && state.plan.getSupremePlusCover() != null) {
            params.put("IsSupremePlusCover", state.plan.getSupremePlusCover());
        } else {
            params.put("IsSupremePlusCover", "");
        }
        params.put("IsElitePlusCover", state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_EXTRA_COVERS) && state.plan.getElitePlusCover() != null ? state.plan.getElitePlusCover() : "");
        params.put("coveredAllChild", state.plan.getCoveredAllChild());
        String serviceName = state.isTopup ? "HealthTopup/SaveProposalDetail" : "Health/SaveProposalDetail";
        callService(context, params, true, serviceName, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject mainJsonObj = new JSONObject(response);
                    // Row 0 of Response carries ALERT, the proposal id and Error; row 1, when
                    // present, carries the recalculated TotalPremium. A non-empty ALERT is shown
                    // and nothing else happens.
                    JSONArray responseJsonArray = mainJsonObj.optJSONArray("Response");
                    if (responseJsonArray.optJSONObject(0).optString("ALERT") != null
                            && responseJsonArray.optJSONObject(0).optString("ALERT").length() > 0) {
                        showAlert(responseJsonArray.optJSONObject(0).optString("ALERT"));
                    } else {
                        // A returned GNH_ID that differs from state.gnhId is treated as a failure
                        // and shows the generic error toast.
                        if (responseJsonArray.optJSONObject(0).optString("GNH_ID").equals(state.gnhId)) {
                            // For these three companies a non-empty Error is shown. Otherwise a
                            // recalculated premium whose rounded-up value differs asks for
                            // confirmation: current 1234.2 and new 1240 compare as 1235 and 1240.
                            // Only a positive answer stores the new premium and moves on; a
                            // negative answer stays on this screen.
                            if (state.plan.getCompanyId().equals(AppConstants.COMPANY_OPD) ||
                                    state.plan.getCompanyId().equals(AppConstants.COMPANY_ROOM_DEFAULT) || state.plan.getCompanyId().equals(AppConstants.COMPANY_PAN_CHECK)) {
                                if (responseJsonArray.optJSONObject(0).optString("Error").length() > 0) {
                                    showAlert(responseJsonArray.optJSONObject(0).optString("Error"));
                                } else {
                                    if (state.plan.getCompanyId().equals(AppConstants.COMPANY_OPD) ||
                                            state.plan.getCompanyId().equals(AppConstants.COMPANY_ROOM_DEFAULT) || state.plan.getCompanyId().equals(AppConstants.COMPANY_PAN_CHECK)) {
                                        if (responseJsonArray.optJSONObject(1) != null
                                                && responseJsonArray.optJSONObject(1).optString("TotalPremium").length() > 0) {
                                            if (Math.ceil(Double.parseDouble(state.plan.getTotalPremium())) !=
                                                    Math.ceil(Double.parseDouble
                                                            (responseJsonArray.optJSONObject(1).optString("TotalPremium")))) {
                                                showConfirmDialog("Your Premium Amount will be changed because you have " +
                                                                "changed Addon or Rider, So please check Premium Amount : Old Premium was  "
                                                                + getString(com.fensavo.R.string.rs) + " "
                                                                + Math.round(Math.ceil(Double.parseDouble(state.plan.getTotalPremium()))) + " and New Premium is "
                                                                + getString(com.fensavo.R.string.rs) + " "
                                                                + Math.round(Math.ceil(Double.parseDouble
                                                                (responseJsonArray.optJSONObject(1).optString("TotalPremium")))), new BaseActivity.ConfirmListener() {
                                                            @Override
                                                            public void onConfirm(boolean isPositive) {
                                                                if (isPositive) {
                                                                    state.plan.setTotalPremium(responseJsonArray.optJSONObject(1)
                                                                            .optString("TotalPremium"));
                                                                    startActivity(new Intent(context,
                                                                            ProInsrdHealthActivity.class)
                                                                            .putExtra("CignaAddon", selectedAddons)
                                                                            .putExtra("CignaRider", selectedRiders));
                                                                    // proposalSaved makes onResume reload the form when
                                                                    // the user comes back from the next screen.
                                                                    proposalSaved = true;
                                                                }
                                                            }
                                                        }
                                                );
                                            } else {
                                                startActivity(new Intent(context,
                                                        ProInsrdHealthActivity.class)
                                                        .putExtra("CignaAddon", selectedAddons)
                                                        .putExtra("CignaRider", selectedRiders));
                                                proposalSaved = true;
                                            }
                                        } else {
                                            startActivity(new Intent(context,
                                                    ProInsrdHealthActivity.class)
                                                    .putExtra("CignaAddon", selectedAddons)
                                                    .putExtra("CignaRider", selectedRiders));
                                            proposalSaved = true;
                                        }
                                    } else {
                                        startActivity(new Intent(context,
                                                ProInsrdHealthActivity.class)
                                                .putExtra("CignaAddon", selectedAddons)
                                                .putExtra("CignaRider", selectedRiders));
                                        proposalSaved = true;
                                    }
                                }
                            } else {
                                // Other companies move on as soon as the proposal id matches.
                                startActivity(new Intent(context,
                                        ProInsrdHealthActivity.class)
                                        .putExtra("CignaAddon", selectedAddons)
                                        .putExtra("CignaRider", selectedRiders));
                                proposalSaved = true;
                            }
                        } else {
                            showToast(context, getResources().getString(com.fensavo.R.string.err_volley));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Chooses the term control: a grid when term premium rows exist, a spinner when only term
     * texts exist, or no term section with the plan's own premium otherwise.
     */
    private void bindCoverList() {
        if (state.termPremiums.size() > 0) {
            showPriceDetails = state.plan.getTermInDays().equalsIgnoreCase("Yes");
            binding.layoutTerm.setVisibility(View.VISIBLE);
            binding.layoutTermGrid.setVisibility(View.VISIBLE);
            binding.layoutTermSpinner.setVisibility(View.GONE);
            coverAdapter = new PlanSelectionAdapter(context, state.termPremiums, showPriceDetails);
            binding.rvTerms.setLayoutManager(new GridLayoutManager(context, 3));
            binding.rvTerms.setAdapter(coverAdapter);
            // The row whose term equals the plan's term is marked selected by its stored position,
            // and its term text becomes selectedName, which fetchTermPremium reads.
            for (int i = 0; i < state.termPremiums.size(); i++) {
                if (state.plan.getTerm().equalsIgnoreCase(state.termPremiums.get(i).getTerm())) {
                    coverAdapter.setSelectedPosition(state.termPremiums.get(i).getPosition());
                    coverAdapter.selectedName = state.termPremiums.get(i).getTerm();
                }
            }
        } else {
            if (state.termTexts.size() > 0) {
                binding.layoutTerm.setVisibility(View.VISIBLE);
                binding.layoutTermGrid.setVisibility(View.GONE);
                binding.layoutTermSpinner.setVisibility(View.VISIBLE);
                // The spinner is positioned at the plan term's index in termIds; termTexts and
                // termIds share positions, so the shown text matches. Each selection then reprices
                // through fetchTermPremium.
                binding.spTerm.setSelection(state.plan.getTerm().length() > 0 ? state.termIds.indexOf(state.plan.getTerm()) : 0);
                binding.spTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        fetchTermPremium();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                // With no term choice, state.term takes the plan's term so refreshPremium still
                // sends one.
                state.term = state.plan.getTerm();
                binding.layoutTerm.setVisibility(View.GONE);
                binding.layoutPlanSummary.tvPremium.setText(getResources().getString(com.fensavo.R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(state.plan.getTotalPremium()))));
            }
        }
    }

    /**
     * Reprices the plan after an optional cover, room, zone, OPD cover or deductible change and
     * applies the premium for the current term. changedItemName is used only in the confirmation
     * message.
     */
    private void refreshPremium(final String changedItemName) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", state.gnhId);
        params.put("PlanId", state.plan.getPlanId());
        params.put("Suminsured", String.format("%.0f", Double.parseDouble(state.plan.getSumInsured())));
        params.put("term", state.term);

        if (state.plan.getShowZone() != null && state.plan.getShowZone().equalsIgnoreCase("Yes")) {
            params.put("Zonetype", zoneType + "");
        } else {
            params.put("Zonetype", "");
        }
        // Top-up plans send their deductible and top-up cover choices; other plans send room type,
        // addon, optional cover, OPD cover and voluntary deductible values instead.
        if (state.isTopup) {
            params.put("deductible", String.format("%.0f", Double.parseDouble(state.plan.getDeductible())));
            params.put("IsReloadSI", binding.rbReloadYes.isChecked() ? "1" : "0");
            params.put("IsAyushTreatment", binding.rbAyushYes.isChecked() ? "1" : "0");
            params.put("IsWellnessAssistanceProgram", binding.rbWellnessYes.isChecked() ? "1" : "0");
            params.put("IsWorldwidecoverage", binding.rbWorldwideYes.isChecked() ? "1" : "0");
        } else {
            if (state.plan.getShowRoomTypeOptions().equalsIgnoreCase("Yes")) {
                for (int i = 0; i < binding.rgRoomTypes.getChildCount(); i++) {
                    RadioButton checkBox = (RadioButton) binding.rgRoomTypes.getChildAt(i);
                    if (checkBox.isChecked()) {
                        state.plan.setRoomType(checkBox.getTag().toString());
                    }
                }
                params.put("RoomType", state.plan.getRoomType());
                state.roomType = binding.layoutRoomType.getVisibility() == View.VISIBLE ? roomType + "" : state.plan.getShowRoomTypeOptions().equalsIgnoreCase("Yes") ? state.plan.getRoomType() : "";
            } else {
                params.put("RoomType", binding.layoutRoomType.getVisibility() == View.VISIBLE ? roomType + "" : "");
            }
            // The tag of the last checked addon checkbox replaces selectedAddons before it is
            // sent.
            if (state.plan.getShowAddonCheckboxes().equalsIgnoreCase("Yes")) {
                for (int i = 0; i < binding.layoutAddonCheckboxes.getChildCount(); i++) {
                    AppCompatCheckBox checkBox = (AppCompatCheckBox) binding.layoutAddonCheckboxes.getChildAt(i);
                    if (checkBox.isChecked()) {
                        selectedAddons = checkBox.getTag().toString();
                    }
                }
            }
            params.put("SelectedAddon", selectedAddons);
            params.put("ISNcbQuate", binding.rbSuperNcbYes.isChecked() ? "1" : "0");
            params.put("ISSIReloadQuate", binding.rbUnlimitedReloadYes.isChecked() ? "1" : "0");
            params.put("ISRoomUP", binding.rbAnyRoomYes.isChecked() ? "1" : "0");
            // The OPD cover value is read from termOptions at the spinner's position.
            if (binding.layoutOpdCover.getVisibility() == View.VISIBLE) {
                params.put("OPDCover", termOptions.get(binding.spOpdCover.getSelectedItemPosition()));
            } else {
                params.put("OPDCover", "");
            }
            // The voluntary deductible id is taken at the spinner's position, so the placeholder
            // sends "0"; a hidden section also sends "0".
            params.put("VoluntryDeductible", binding.layoutVoluntaryDeductible.getVisibility() == View.VISIBLE ? state.voluntaryDeductibleIds.get(binding.spVoluntaryDeductible.getSelectedItemPosition()) : "0");
        }
        params.put("Device", "A");
        // state.roomType is set here again from the room type section alone, replacing any value
        // set above.
        state.roomType = binding.layoutRoomType.getVisibility() == View.VISIBLE ? roomType + "" : "";
        String serviceName = state.isTopup ? "HealthTopup/GetPrimiumOptionalCover" : "Health/GetPrimiumOptionalCover";
        callService(context, params, true, serviceName, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject mainJsonObj = new JSONObject(response);
                    // Each Response row is a term premium; the row whose term equals state.term is
                    // chosen, and with no match the first row is used. An empty response throws on
                    // get(0) and is only printed.
                    JSONArray T0 = mainJsonObj.optJSONArray("Response");
                    state.termPremiums.clear();
                    int index = 0;
                    for (int i = 0; i < T0.length(); i++) {
                        PolicySummary temp = gson.fromJson(toJsonString(T0.optJSONObject(i)), PolicySummary.class);
                        temp.setPosition(i);
                        if (temp.getTerm().equalsIgnoreCase(state.term)) {
                            index = i;
                        }
                        state.termPremiums.add(temp);
                    }
                    // An empty premium leaves the plan unchanged. A rounded-up change shows the
                    // old and new values, but the new premium is applied right away whatever the
                    // answer, since the dialog's listener takes no action.
                    if (state.termPremiums.get(index).getPremium().length() > 0) {
                        if (Math.ceil(Double.parseDouble(state.plan.getTotalPremium())) !=
                                Math.ceil(Double.parseDouble(state.termPremiums.get(index).getPremium()))) {
                            showConfirmDialog("Your Premium Amount will be changed because you have changed " + changedItemName + ", So please check Premium Amount : " +
                                            "Old Premium is  " + getString(com.fensavo.R.string.rs) + " "
                                            + Math.round(Math.ceil(Double.parseDouble(state.plan.getTotalPremium()))) + " and New Premium is "
                                            + getString(com.fensavo.R.string.rs) + " "
                                            + Math.round(Math.ceil(Double.parseDouble(state.termPremiums.get(index).getPremium()))),
                                    new BaseActivity.ConfirmListener() {
                                        @Override
                                        public void onConfirm(boolean isPositive) {
                                        }
                                    }
                            );
                        }
                        state.plan.setTotalPremium(state.termPremiums.get(index).getPremium());
                        // The old premium comes from the same row as the chosen premium.
                        state.plan.setOldPremium(T0.optJSONObject(index).optString("OldPremium"));
                        binding.layoutPlanSummary.tvPremium.setText(getResources().getString(com.fensavo.R.string.rs) +
                                " " + Math.round(Math.ceil(Double.parseDouble(state.plan.getTotalPremium()))));
                        binding.tvTotalPremium.setText(getResources().getString(com.fensavo.R.string.rs) +
                                " " + Math.round(Math.ceil(Double.parseDouble(state.plan.getTotalPremium()))));
                        if(state.showTermDiscount.equalsIgnoreCase("1")){
                            binding.tvOldPremium.setVisibility(View.VISIBLE);
                            binding.tvOldPremium.setText(getResources().getString(com.fensavo.R.string.rs) +
                                    " " + Math.round(Math.ceil(Double.parseDouble(state.plan.getOldPremium()))));
                        }else{
                            binding.tvOldPremium.setVisibility(View.GONE);
                        }
                        // The grid adapter, when present, redraws from the refreshed termPremiums
                        // list.
                        if (coverAdapter != null) {
                            coverAdapter.notifyDataSetChanged();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Leaving this screen drops the shared HealthFormState instance and sets
     * BaseActivity.shouldRefresh before finishing.
     */
    @Override
    public void onBackPressed() {
        HealthFormState.instance = null;
        BaseActivity.shouldRefresh = true;
        finish();
    }

    /**
     * The binding and context must be set before setupScreen, which reads binding views and passes
     * context to the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProProHealthActivity.this, com.fensavo.R.layout.activity_pro_pro_health);
        context = this;
        setupScreen();

        // When the PAN reaches 10 characters and the proposer's lookup type is "3", a PAN matching
        // the pattern triggers fetchPanDetails and any other shows an error. Since
        // bindProposalForm writes the saved PAN into this field, a saved 10-character PAN also
        // triggers a lookup once the form is bound.
        binding.etPan.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() == 10) {
                    if (state.proposer.getPanLookupType().equalsIgnoreCase("3")) {
                        if (binding.etPan.getText().toString().trim().length() > 0 &&
                                !panPattern.matcher(binding.etPan.getText().toString()).matches()) {
                            showError(binding.etPan, "Please enter valid PAN no.");
                        } else {
                            fetchPanDetails();
                        }
                    }
                }
            }
        });
    }

    /**
     * onResume also runs right after onCreate, while proposalSaved is still false, so the form
     * loads once on start; after a save it reloads everything.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (proposalSaved) {
            setupScreen();
        }
    }

    /**
     * Looks up details for the entered PAN and copies them into the proposer, the first member,
     * contact details, additional info and nominee, then refreshes the name and DOB fields. It
     * needs at least one member in state.members; an empty Response changes nothing.
     */
    private void fetchPanDetails() {
        HashMap<String, String> params = new HashMap<>();
        params.put("PanNo", binding.etPan.getText().toString());
        params.put("Device", "A");
        String serviceName = state.isTopup ? "HealthTopup/GH_TOPUP_GetDetailsByPanno" : "Health/GH_GetDetailsByPanno";
        callService(context, params, true, serviceName, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject mainJsonObj = new JSONObject(response);
                    JSONArray jsonArray = mainJsonObj.optJSONArray("Response");
                    if (jsonArray.length() > 0) {
                        JSONObject obj = jsonArray.getJSONObject(0);
                        state.proposer.setSalutation(obj.optString("Salutation"));
                        state.proposer.setName(obj.optString("Name"));
                        state.proposer.setDob(obj.optString("DOB"));
                        state.members.get(0).setFirstName(obj.optString("Fname"));
                        state.members.get(0).setLastName(obj.optString("Lname"));
                        state.members.get(0).setMiddleName(obj.optString("MiddleName"));
                        state.members.get(0).setDob(obj.optString("DOB"));
                        state.members.get(0).setHeightFeet(obj.optString("HeightFeet"));
                        state.members.get(0).setHeightInch(obj.optString("HeightInch"));
                        state.members.get(0).setWeight(obj.optString("Weight"));
                        state.members.get(0).setGender(obj.optString("StarGender"));
                        state.contactDetails.put("Mobile", obj.optString("Mobile"));
                        state.contactDetails.put("EmailID", obj.optString("EmailID"));
                        state.contactDetails.put("Address1", obj.optString("Address1"));
                        state.contactDetails.put("Address2", obj.optString("Address2"));
                        state.contactDetails.put("Address3", obj.optString("Address3"));
                        state.contactDetails.put("ResidenceAddress1", obj.optString("ResidenceAddress1"));
                        state.contactDetails.put("ResidenceAddress2", obj.optString("ResidenceAddress2"));
                        state.contactDetails.put("ResidenceAddress3", obj.optString("ResidenceAddress3"));
                        state.contactDetails.put("ResidencePincode", obj.optString("ResidencePincode"));
                        state.additionalInfo.put("Adharcard", obj.optString("Adharcard"));
                        state.nominee.setNomineeName(obj.optString("NomineeName"));
                        state.nominee.setNomineeSalutation(obj.optString("NomineeSalutation"));
                        state.nominee.setNomineeRelation(obj.optString("NomineeRelation"));
                        state.nominee.setNomineeDob(obj.optString("NomineeDOB"));
                        // Only the DOB and name fields are refreshed on screen; the other copied
                        // values are kept in state only.
                        fillNameFields();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Splits the proposer's name on single spaces: "A B C" fills first A, middle B and last C; "A
     * B" fills first A and last B; from four words on, words after the third are dropped.
     */
    private void fillNameFields() {
        binding.etDob.setText(state.proposer.getDob());
        String nameSplit[] = state.proposer.getName().split(" ");
        binding.etFirstName.setText(nameSplit.length > 0 ? nameSplit[0] : "");
        if (nameSplit.length > 2) {
            binding.etMiddleName.setText(nameSplit.length > 1 ? nameSplit[1] : "");
            binding.etLastName.setText(nameSplit.length > 2 ? nameSplit[2] : "");
        } else {
            binding.etLastName.setText(nameSplit.length > 1 ? nameSplit[1] : "");
        }
    }

    /**
     * Binds the proposer section after fetchProposalForm has parsed the response, attaches its
     * listeners, marks saved addons and riders, and ends with bindPlanDetails. The header tag true
     * marks the section as expanded, which showFieldError and the header click read.
     */
    @SuppressLint("NewApi")
    private void bindProposalForm() {
        binding.layoutProposerHeader.setTag(true);
        binding.ivExpandArrow.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(com.fensavo.R.color.white)));
        binding.spSalutation.setAdapter(getSpinnerAdapter(context, state.salutationTexts));
        binding.tvProposerTitle.setText(state.proposer.getDisplayTitle());
        binding.tvNote.setVisibility(View.GONE);
        // The salutation is selected by the position of the saved value in salutationValues, which
        // shares positions with salutationTexts.
        binding.spSalutation.setSelection(state.salutationValues.indexOf(state.proposer.getSalutation()));
        fillNameFields();
        binding.etPan.setText(state.proposer.getPan());
        // For the extra-covers company, occupation ids 1268 and 1270 show the designation field
        // and 1266 the business field, filled from the proposer unless the saved value is null.
        // For the OPD company outside product type "3", id 379 shows the other-occupation spinner;
        // id 819 shows a free-text other occupation; for companies other than extra-covers, any
        // other id hides both other-occupation inputs.
        binding.spOccupation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    clearSpinnerError(binding.spOccupation);
                }
                if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_EXTRA_COVERS)) {
                    if (state.occupationIds.get(position).equalsIgnoreCase("1268") || state.occupationIds.get(position).equalsIgnoreCase("1270")) {
                        binding.etDesignation.setVisibility(View.VISIBLE);
                        binding.etBusiness.setVisibility(View.GONE);
                        if (state.proposer.getDesignation() == null)
                            return;
                        binding.etDesignation.setText(state.proposer.getDesignation());
                    } else if (state.occupationIds.get(position).equalsIgnoreCase("1266")) {
                        binding.etBusiness.setVisibility(View.VISIBLE);
                        binding.etDesignation.setVisibility(View.GONE);
                        if (state.proposer.getBusiness() == null)
                            return;
                        binding.etBusiness.setText(state.proposer.getBusiness());
                    } else {
                        binding.etDesignation.setVisibility(View.GONE);
                        binding.etBusiness.setVisibility(View.GONE);
                    }
                } else if (state.plan.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_OPD) &&
                        !state.plan.getProductType().equals("3") && state.occupationIds.get(position).equalsIgnoreCase("379")) {
                    binding.layoutOtherOccupation.setVisibility(View.VISIBLE);
                    binding.spOtherOccupation.setAdapter(getSpinnerAdapter(context, state.otherOccupationNames));
                    if (state.otherOccupationIds.contains(state.proposer.getOtherOccupation())) {
                        binding.spOtherOccupation.setSelection(state.otherOccupationIds.indexOf(state.proposer.getOtherOccupation()));
                    }
                    binding.etOtherOccupation.setVisibility(View.GONE);
                } else if (state.occupationIds.get(position).equalsIgnoreCase("819")){
                    binding.etOtherOccupation.setVisibility(View.VISIBLE);
                    binding.etOtherOccupation.setText(state.proposer.getOtherOccupation());
                }
                else {
                    binding.etOtherOccupation.setVisibility(View.GONE);
                    binding.layoutOtherOccupation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Choosing "Others" shows the free-text education field only when the proposer's
        // ShowOtherEducation is "Yes", filled with the saved text.
        binding.spEducation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) {
                    clearSpinnerError(binding.spEducation);
                }
                if (state.educationNames.get(position).equalsIgnoreCase("Others")) {
                    if (state.proposer.getShowOtherEducation() != null && state.proposer.getShowOtherEducation().equalsIgnoreCase("Yes")) {
                        binding.etOtherEducation.setVisibility(View.VISIBLE);
                        binding.etOtherEducation.setText(state.proposer.getOtherEducation());
                    } else {
                        binding.etOtherEducation.setVisibility(View.GONE);
                    }
                } else {
                    binding.etOtherEducation.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        setupSpinner(binding.spMaritalStatus);
        setupSpinner(binding.spOtherOccupation);
        // A saved occupation is selected only when its id is in the list; otherwise the spinner
        // stays on the placeholder. Education below follows the same rule.
        if (state.proposer.getShowOccupation().equalsIgnoreCase("Yes")) {
            binding.layoutOccupation.setVisibility(View.VISIBLE);
            binding.spOccupation.setAdapter(getSpinnerAdapter(context, state.occupationNames));
            if (state.occupationIds.contains(state.proposer.getOccupation())) {
                binding.spOccupation.setSelection(state.occupationIds.indexOf(state.proposer.getOccupation()));
            }
        } else {
            binding.layoutOccupation.setVisibility(View.GONE);
        }

        if (state.proposer.getShowEducation().equalsIgnoreCase("Yes")) {
            binding.layoutEducation.setVisibility(View.VISIBLE);
            binding.spEducation.setAdapter(getSpinnerAdapter(context, state.educationNames));
            if (state.educationIds.contains(state.proposer.getEducation())) {
                binding.spEducation.setSelection(state.educationIds.indexOf(state.proposer.getEducation()));
            }
        } else {
            binding.layoutEducation.setVisibility(View.GONE);
        }
        // The DOB field takes input only through the date picker opened by the click listener
        // below.
        binding.etDob.makeReadOnly();
        binding.etDob.enableClickInput();
        binding.etDob.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedDate = Calendar.getInstance();
                minDate = Calendar.getInstance();
                maxDate = Calendar.getInstance();

                // MinDob and MaxDob are read as month/day/year: "3/15/1990" sets year 1990, month
                // index 2 and day 15. An empty bound stays at today's date.
                if ((state.proposer.getMinDob().trim()).length() > 0) {
                    String[] selectedDateSplit = state.proposer.getMinDob().trim().split("/");
                    minDate.set(Integer.parseInt(selectedDateSplit[2]),
                            Integer.parseInt(selectedDateSplit[0]) - 1,
                            Integer.parseInt(selectedDateSplit[1]));
                }
                if ((state.proposer.getMaxDob().trim()).length() > 0) {
                    String[] selectedDateSplit = state.proposer.getMaxDob().trim().split("/");
                    maxDate.set(Integer.parseInt(selectedDateSplit[2]),
                            Integer.parseInt(selectedDateSplit[0]) - 1,
                            Integer.parseInt(selectedDateSplit[1]));
                }

                if (binding.etDob.getText().toString().trim().length() > 0) {
                    String[] selectedDateSplit = binding.etDob.getText().toString().trim().split("/");
                    selectedDate.set(Integer.parseInt(selectedDateSplit[2]),
                            Integer.parseInt(selectedDateSplit[0]) - 1,
                            Integer.parseInt(selectedDateSplit[1]));
                } else {
                    // With no DOB entered, the picker opens at today's date moved back by the
                    // first member's age in years.
                    selectedDate.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(state.members.get(0).getAge()));
                }
                DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                        com.fensavo.R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The chosen date is written back as month/day/year without leading zeros,
                        // for example 3/5/1990, the same form the parsing above expects.
                        binding.etDob.setText((monthOfYear + 1) + "/" + dayOfMonth + "/" + year);
                    }
                }, (selectedDate.get(Calendar.YEAR)),
                        (selectedDate.get(Calendar.MONTH)),
                        (selectedDate.get(Calendar.DAY_OF_MONTH)));
                // Both bounds are moved back by one second before being applied to the picker.
                datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis() - 1000);
                datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis() - 1000);
                datePickerDialog.setCancelable(false);
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });
        // Tapping the header collapses or expands the details, flips the tag and swaps the arrow
        // icon between up and down.
        binding.layoutProposerHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.layoutProposerHeader.getTag().equals(true)) {
                    collapse(binding.layoutProposerDetails);
                    binding.layoutProposerHeader.setTag(false);
                    binding.ivExpandArrow.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(com.fensavo.R.color.white)));
                } else {
                    expand(binding.layoutProposerDetails);
                    binding.layoutProposerHeader.setTag(true);
                    binding.ivExpandArrow.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(com.fensavo.R.color.white)));
                }

            }
        });
        // Saved addon ids, comma-separated or single, mark matching addons as selected before
        // bindPlanDetails builds the adapters, so the lists open with them checked: "a,c" selects
        // the addons with ids a and c, and an id with no match is ignored. Riders below use the
        // same rule.
        if (state.plan.getSelectedAddons().length() > 0) {
            List<String> tempAddons = new ArrayList<>();
            if (state.plan.getSelectedAddons().contains(",")) {
                tempAddons = Arrays.asList(state.plan.getSelectedAddons().split(","));
            }else {
                tempAddons = Arrays.asList(state.plan.getSelectedAddons());
            }
            for (int i = 0; i < tempAddons.size(); i++) {
                for (int j = 0; j < state.addons.size(); j++) {
                    if (state.addons.get(j).getId().equals(tempAddons.get(i))) {
                        state.addons.get(j).setSelected(true);
                    }
                }
            }
        }
        if (state.plan.getSelectedRiders().length() > 0) {
            List<String> temprider = new ArrayList<>();
            if (state.plan.getSelectedRiders().contains(",")) {
                temprider = Arrays.asList(state.plan.getSelectedRiders().split(","));
            }else {
                temprider = Arrays.asList(state.plan.getSelectedRiders());
            }
            for (int i = 0; i < temprider.size(); i++) {
                for (int j = 0; j < state.riders.size(); j++) {
                    if (state.riders.get(j).getId().equals(temprider.get(i))) {
                        state.riders.get(j).setSelected(true);
                    }
                }
            }
        }

        // The TPA spinner shows only when the proposer's ShowTpa is yes, positioned at the saved
        // TPA value's index in tpaValues.
        if (isYes(state.proposer.getShowTpa())) {
            binding.layoutTpa.setVisibility(View.VISIBLE);
            binding.spTpa.setAdapter(getSpinnerAdapter(context, state.tpaTexts));
            setupSpinner(binding.spTpa);
            binding.spTpa.setSelection(state.tpaValues.indexOf(state.proposer.getTpa()));
        } else {
            binding.layoutTpa.setVisibility(View.GONE);
        }
        // Plan binding comes last because the addon and rider selection flags set above must be in
        // place before its adapters are created.
        bindPlanDetails();
    }
}
