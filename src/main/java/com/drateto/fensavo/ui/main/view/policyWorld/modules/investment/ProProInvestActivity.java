/*
 * Runs the proposer-details step of an investment plan proposal: it loads the saved proposal,
 * loads the dropdown lists, fills and wires the form, checks the input, and posts it back. Control
 * flows as a chain of callbacks: onCreate calls initialize, initialize calls fetchProposalData, a
 * successful fetch calls loadDropdowns, and a successful dropdown load calls populateForm. Each
 * step therefore finds the data it binds already parsed. All parsed data and the proposal being
 * edited live in the InvestFormState singleton held in proposalData, and onBackPressed discards
 * it. The submit button runs validateForm, which copies the widget values into the proposal, and
 * then saveProposalData, which posts them and opens the next screen. onResume repeats the whole
 * load only after a successful save has set reloadOnResume.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.DetailFormBinding;
import app.databinding.InvestConditionsBinding;

import adapters.QuestionAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

import insurance.quote.BeneficiaryDetails;
import insurance.quote.BeneficiaryModel;
import insurance.quote.InvestAddressData;
import insurance.quote.NriDetails;
import insurance.quote.TravelDetails;
import insurance.quote.JobInvolvementItem;
import insurance.quote.PersonalDetails;
import insurance.quote.PersonalDetails3;
import insurance.quote.PlaceholderRecord;
import insurance.quote.PreviousPolicy2;
import insurance.quote.ProposalDetails;
import insurance.quote.ProposalForm;
import insurance.quote.QuestionItem;
import insurance.quote.QuestionAnswer;
import insurance.quote.Relationship;

/**
 * Screen activity built on BaseActivity, whose helpers it uses throughout: callApi, showMessage,
 * the field validators, createSpinnerAdapter and panPattern. Its state is split between widgets
 * reached through binding and the shared proposalData. Spinner positions are turned into ids by
 * indexing parallel id lists, so a spinner's adapter list and its id list must keep the same order
 * and length.
 */
public class ProProInvestActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate, before initialize runs. It is passed to every API call,
     * spinner adapter, date picker and message in the class.
     */
    Context context;

    /**
     * Data-bound views of activity_pro_pro_invest, assigned in onCreate before initialize. Every
     * method reads field values and toggles section visibility through it, and many checks in
     * validateForm depend on those visibility states.
     */
    DetailFormBinding binding;

    /**
     * Number of answer passes made for each medical question in fetchProposalData. Each stored
     * answer lowers a per-question copy of this count. The count is never changed in this class,
     * so with 1 a question gets the fallback row only when none of its answers was stored.
     */
    int fieldCount = 1;

    /**
     * Scratch list reused by populateForm. A new list is created for each filter key before it is
     * put into occupationFilters, so no two keys share one list object.
     */
    ArrayList<String> valueList;

    /**
     * Maps a filter key, for example "OccupDescOccupID", to the ids of the current selection that
     * make a dependent field appear. It is cleared and rebuilt in populateForm from
     * comma-separated proposal fields and read by updateOccupationFields.
     */
    LinkedHashMap<String, ArrayList<String>> occupationFilters = new LinkedHashMap<>();
    /**
     * Maps an occupation id to the organisation-type ids allowed for it. It is parsed in
     * populateForm from getOrgTypeShowListOccupId, and updateOccupationFields uses it to narrow
     * the choices in spinner21.
     */
    Map<String, ArrayList<String>> industryOptions = new LinkedHashMap<>();

    /**
     * Shared state taken from InvestFormState.getInstance() in initialize. It holds the raw
     * response models, every dropdown's text and id lists, and the proposal and insured records
     * that validateForm fills and saveProposalData sends.
     */
    InvestFormState proposalData;
    /**
     * Gson instance used to turn each JSON row, after toJsonString, into the matching model class.
     */
    Gson jsonMapper = new Gson();
    /**
     * Adapter over proposalData.occupationQuestions, created in populateForm. updateJobQuestions
     * sets it on the list again after changing answers.
     */
    QuestionAdapter questionAdapter;
    /**
     * Built in initialize from datePattern. It formats the date picked in showDatePicker before
     * that date is put into editText3.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Set true after a successful save so that coming back to this screen reloads everything. It
     * is set false once a fetch parses cleanly, so a failed reload leaves it true and the next
     * resume tries again.
     */
    private boolean reloadOnResume;

    /**
     * Resets every collection and record that the response will refill, then requests the proposal
     * for GNTP_ID and parses its tables into proposalData. The reset matters because proposalData
     * is a singleton and this method runs again when onResume reloads; without it, rows from the
     * first load would stay and be appended to. A successful parse ends by calling loadDropdowns.
     * A parse exception or a failed call hides the progress bar and the whole form.
     */
    private void fetchProposalData() {
        proposalData.medicalQuestions0.clear();
        proposalData.relationships.clear();
        proposalData.medicalGroups1.clear();
        proposalData.medicalGroups2.clear();
        proposalData.questionIds.clear();
        proposalData.answers.clear();
        proposalData.relationIds.clear();
        proposalData.salutationOptions.clear();
        proposalData.altSalutationOptions.clear();
        proposalData.heightFeetOptions.clear();
        proposalData.heightInchOptions.clear();
        proposalData.formData = new ProposalForm();
        proposalData.occupationQuestions.clear();
        proposalData.habitQuestions.clear();
        proposalData.checkboxQuestionCodes.clear();
        proposalData.beneficiaryModels.clear();
        proposalData.previousPolicies.clear();
        proposalData.personalDetails3List.clear();
        proposalData.nriTravelDetails.clear();
        proposalData.beneficiaries.clear();
        proposalData.addressData = new InvestAddressData();
        proposalData.nriDetails = new NriDetails();
        proposalData.pioDetails = new PlaceholderRecord();

        // Only the proposal id and the device marker "A" are sent; the server returns every table
        // needed by this screen in one response.
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", proposalData.gntpId);
        params.put("Device", "A");

        callApi(context, params, true, "InvestPlan/SP_FillProposalData", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The body has the shape {"Response":[{...}]}, and only the first object is
                    // used. Any missing table or index makes a later lookup throw, and the catch
                    // at the end of this callback hides the form.
                    JSONArray responseArray = new JSONObject(result).optJSONArray("Response");
                    JSONObject response = responseArray.optJSONObject(0);

                    // Any Result other than "false" (case ignored) counts as success. That
                    // includes a missing Result, because optString then returns an empty string.
                    if (!response.optString("Result").equalsIgnoreCase("false")) {

                        // Each of these tables is an array whose positions hold single-key
                        // objects. For example, NomineeAndOther[1] holds "dtNomineeDetail1". The
                        // code below reaches each list by both its position and its key.
                        JSONArray tblProposalMember = response.optJSONArray("ProposalMember");
                        JSONArray tblInsuredMember = response.optJSONArray("InsuredMember");
                        JSONArray tblAddressDetail = response.optJSONArray("AddressDetail");
                        JSONArray tblHabits = response.optJSONArray("Habits");
                        JSONArray tblMedicalHistory = response.optJSONArray("MedicalHistory");
                        JSONArray tblNomineeAndOthers = response.optJSONArray("NomineeAndOther");

                        //populating model class
                        proposalData.proposal = jsonMapper.fromJson(toJsonString(tblProposalMember.optJSONObject(0).optJSONArray("dtBasicDetails0").optJSONObject(0)), ProposalDetails.class);
                        // The insured member's details come from the first InsuredMember object.
                        // validateForm may later overwrite them with the proposer's values through
                        // copyProposerToInsured.
                        proposalData.personalData = jsonMapper.fromJson(toJsonString(tblInsuredMember.optJSONObject(0)), PersonalDetails.class);

                        // Nominee rows are read from position 1 of NomineeAndOther. Each row
                        // becomes one BeneficiaryModel, kept in response order.
                        JSONArray beneficaryArray = tblNomineeAndOthers.optJSONObject(1).optJSONArray("dtNomineeDetail1");
                        for (int i = 0; i < beneficaryArray.length(); i++) {
                            proposalData.beneficiaryModels.add(jsonMapper.fromJson(toJsonString(beneficaryArray.optJSONObject(i)), BeneficiaryModel.class));
                        }
                        // Rows at position 2 are stored as PersonalDetails3 records, kept in
                        // response order.
                        JSONArray additionalBeneficaryArray = tblNomineeAndOthers.optJSONObject(2).optJSONArray("dtNomineeDetail2");
                        for (int i = 0; i < additionalBeneficaryArray.length(); i++) {
                            proposalData.personalDetails3List.add(jsonMapper.fromJson(toJsonString(additionalBeneficaryArray.optJSONObject(i)), PersonalDetails3.class));
                        }
                        // Previous policy rows come from position 5. An empty array leaves
                        // previousPolicies empty, because the list was cleared above.
                        JSONArray previousPoliciesArray = tblNomineeAndOthers.optJSONObject(5).optJSONArray("dtNomineeDetail5");
                        for (int i = 0; i < previousPoliciesArray.length(); i++) {
                            proposalData.previousPolicies.add(jsonMapper.fromJson(toJsonString(previousPoliciesArray.optJSONObject(i)), PreviousPolicy2.class));
                        }
                        // The family rows at position 6 are always looked up, but they are stored
                        // only when the proposal's company id equals AppConstants.compIdWithDuties
                        // (case ignored). For other companies, beneficiaries stays empty.
                        JSONArray familyArray = tblNomineeAndOthers.optJSONObject(6).optJSONArray("dtNomineeDetail6");
                        if (proposalData.proposal.getCompId().equalsIgnoreCase(AppConstants.compIdWithDuties)) {
                            for (int i = 0; i < familyArray.length(); i++) {
                                proposalData.beneficiaries.add(jsonMapper.fromJson(toJsonString(familyArray.optJSONObject(i)), BeneficiaryDetails.class));
                            }
                        }

                        // The first AddressDetail row becomes addressData. Its NriShow and PioShow
                        // fields are themselves JSON text, parsed next.
                        proposalData.addressData = jsonMapper.fromJson(toJsonString(tblAddressDetail.optJSONObject(0)), InvestAddressData.class);
                        // NriShow and PioShow each hold an object with an array under "NRI" or
                        // "PIO". Only the first element of each array is mapped. Text that is not
                        // valid JSON throws into the catch below.
                        JSONObject nriObject = new JSONObject(proposalData.addressData.getNriShow());
                        JSONObject pioObject = new JSONObject(proposalData.addressData.getPioShow());
                        proposalData.nriDetails = jsonMapper.fromJson(toJsonString(nriObject.optJSONArray("NRI").optJSONObject(0)), NriDetails.class);
                        proposalData.pioDetails = jsonMapper.fromJson(toJsonString(pioObject.optJSONArray("PIO").optJSONObject(0)), PlaceholderRecord.class);

                        // NRITravelDetail is another embedded JSON string, holding an array under
                        // the same key. The length check skips parsing when the field is empty or
                        // absent, because optString returns "" then.
                        if (tblAddressDetail.optJSONObject(0).optString("NRITravelDetail") != null && tblAddressDetail.optJSONObject(0).optString("NRITravelDetail").length() > 0) {
                            JSONArray nriArray = new JSONObject(tblAddressDetail.optJSONObject(0).optString("NRITravelDetail")).optJSONArray("NRITravelDetail");
                            for (int i = 0; i < nriArray.length(); i++) {
                                proposalData.nriTravelDetails.add(jsonMapper.fromJson(toJsonString(nriArray.optJSONObject(i)), TravelDetails.class));
                            }
                        }
                        // habitsEmpty records whether the first Habits object has no questions, so
                        // the flag and habitQuestions always agree after a load.
                        JSONArray habitsArray = tblHabits.optJSONObject(0).optJSONArray("dtHabitsQuestions0");
                        if (habitsArray.length() == 0) {
                            proposalData.habitsEmpty = true;
                        } else {
                            proposalData.habitsEmpty = false;
                            for (int i = 0; i < habitsArray.length(); i++) {
                                proposalData.habitQuestions.add(jsonMapper.fromJson(toJsonString(habitsArray.optJSONObject(i)), QuestionAnswer.class));
                            }
                        }

                        // the last member whose relation id is not "-1" supplies the answer key
                        Relationship selectedMember = new Relationship();
                        // Because relationships was cleared, index i of the list is the row just
                        // added, so get(i) reads the new row. Example: relation ids "-1", "2",
                        // "-1" select the second row. If every row is "-1", the freshly
                        // constructed Relationship stays selected.
                        JSONArray relationshipArray = tblMedicalHistory.optJSONObject(3).optJSONArray("dtMedicalHistory3");
                        for (int i = 0; i < relationshipArray.length(); i++) {
                            proposalData.relationships.add(jsonMapper.fromJson(toJsonString(relationshipArray.optJSONObject(i)), Relationship.class));
                            if (!proposalData.relationships.get(i).getRelationId().equals("-1"))
                                selectedMember = proposalData.relationships.get(i);
                        }

                        // Each question row is flattened and searched for the selected member's
                        // key. A non-empty value adds one or more entries to questionIds,
                        // relationIds and answers. These three lists are parallel, so every branch
                        // adds to all three together, and their order is the order in which
                        // answers are found.
                        JSONArray medicalArray = tblMedicalHistory.optJSONObject(0).optJSONArray("dtMedicalHistory0");
                        // Becomes true at the first question with a non-empty answer and is never
                        // reset. From then on, later questions with nothing stored also get the
                        // fallback row at the end of the loop.
                        boolean isValuePresent = false;
                        for (int i = 0; i < medicalArray.length(); i++) {
                            // temp starts at fieldCount and drops by one for each answer stored.
                            // If it still equals fieldCount after the inner loop, nothing was
                            // stored for this question.
                            int temp = fieldCount;
                            QuestionItem question = jsonMapper.fromJson(toJsonString(medicalArray.optJSONObject(i)), QuestionItem.class);
                            proposalData.medicalQuestions0.add(question);
                            // The lookup inside does not depend on j. With fieldCount at 1 it runs
                            // once per question, and a larger count would repeat the same match.
                            for (int j = 0; j < fieldCount; j++) {
                                if (flattenJson(medicalArray.optJSONObject(i)).has(selectedMember.getMemberKey())) {
                                    String answer = flattenJson(medicalArray.optJSONObject(i)).optString(selectedMember.getMemberKey());
                                    if (answer.length() > 0) {
                                        isValuePresent = true;
                                        // These five codes are stored as text whenever the value
                                        // is not blank, whatever the question's input type. That
                                        // keeps height and weight values from being dropped by the
                                        // CheckBox rule below.
                                        if (question.getQuestionCode().equalsIgnoreCase("HQ01") || question.getQuestionCode().equalsIgnoreCase("HQ03") || question.getQuestionCode().equalsIgnoreCase("HEIGHT_CMS") || question.getQuestionCode().equalsIgnoreCase("WEIGHT") || question.getQuestionCode().equalsIgnoreCase("heightFeets")) {
                                            if (answer.trim().length() > 0) {
                                                proposalData.questionIds.add(question.getQuestionId());
                                                proposalData.relationIds.add(selectedMember.getRelationId());
                                                proposalData.answers.add(answer);
                                                temp--;
                                            }
                                        } else if (question.getQuestionCode().equalsIgnoreCase("LOSE_GAIN_10KGS") || question.getQuestionCode().equalsIgnoreCase("IS_HOSPITALISED_FOR_5DAYS")) {
                                            proposalData.questionIds.add(question.getQuestionId());
                                            proposalData.relationIds.add("-1");
                                            proposalData.answers.add("false");

                                            proposalData.questionIds.add(question.getQuestionId());
                                            proposalData.relationIds.add(selectedMember.getRelationId());
                                            proposalData.answers.add(answer);
                                            temp--;
                                        } else if (question.getInputType().equalsIgnoreCase("CheckBox")) {
                                            if (answer.equalsIgnoreCase("Yes")) {
                                                proposalData.questionIds.add(question.getQuestionId());
                                                proposalData.relationIds.add(selectedMember.getRelationId());
                                                proposalData.answers.add("true");
                                                temp--;
                                            }
                                        } else if (question.getInputType().equalsIgnoreCase("TextBox")) {
                                            if (answer.trim().length() > 0) {
                                                proposalData.questionIds.add(question.getQuestionId());
                                                proposalData.relationIds.add(selectedMember.getRelationId());
                                                proposalData.answers.add(answer);
                                                temp--;
                                            }
                                        }
                                    }
                                }
                            }
                            // Example with fieldCount 1: a checkbox answered "No" sets
                            // isValuePresent but stores nothing, so temp stays 1. One row is then
                            // added with this question, relation "-1" and answer "true".
                            if (temp == fieldCount && isValuePresent) {
                                proposalData.questionIds.add(question.getQuestionId());
                                proposalData.relationIds.add("-1");
                                proposalData.answers.add("true");
                            }
                        }

                        // Questions at MedicalHistory position 1 are grouped by group code into
                        // medicalGroups1. Rows are expected to arrive with each group's rows next
                        // to each other. temp gathers the current group until the code changes,
                        // and each finished group is sorted with QuestionItem.showOrderComparator.
                        JSONArray medicalArray1 = tblMedicalHistory.optJSONObject(1).optJSONArray("dtMedicalHistory1");
                        // item is the group code currently being gathered. It is seeded from the
                        // first row.
                        String item = "";
                        // Works like isValuePresent above: once any answer in this table is
                        // non-empty it stays true, so every later question without a stored answer
                        // gets the fallback row.
                        boolean isMedicalComplete = false;
                        ArrayList<QuestionItem> temp = new ArrayList<>();
                        for (int i = 0; i < medicalArray1.length(); i++) {
                            int temp2 = fieldCount;
                            QuestionItem question = jsonMapper.fromJson(toJsonString(medicalArray1.optJSONObject(i)), QuestionItem.class);
                            String questCode = question.getGroupCode();
                            // The first row seeds item, so it always matches its own code and
                            // starts the first group.
                            if (i == 0) {
                                item = question.getGroupCode();
                            }
                            // Same group as the previous row: the question joins temp. On the last
                            // row the group is sorted and stored so that the final group is not
                            // lost.
                            if (questCode.equals(item)) {
                                temp.add(question);
                                if (i == medicalArray1.length() - 1) {
                                    Collections.sort(temp, QuestionItem.showOrderComparator);
                                    proposalData.medicalGroups1.put(questCode, temp);
                                }
                            } else {
                                if (i == medicalArray1.length() - 1) {
                                    Collections.sort(temp, QuestionItem.showOrderComparator);
                                    proposalData.medicalGroups1.put(item, temp);
                                    temp = new ArrayList<>();
                                    temp.add(question);
                                    item = questCode;
                                } else {
                                    Collections.sort(temp, QuestionItem.showOrderComparator);
                                    proposalData.medicalGroups1.put(item, temp);
                                    temp = new ArrayList<>();
                                    temp.add(question);
                                    item = questCode;
                                }
                            }
                            // The current group is also stored after every row, so the map always
                            // holds the current list. Trace for codes A, A, B: A:[q0], then
                            // A:[q0,q1], then B:[q2]. If a code reappears after a different group,
                            // its new list replaces the earlier one.
                            Collections.sort(temp, QuestionItem.showOrderComparator);
                            proposalData.medicalGroups1.put(questCode, temp);

                            // The member's answers for this table are chosen by control type
                            // rather than input type. Text boxes and dropdowns are stored as given
                            // when they are not blank. Checkboxes are stored as "true" when the
                            // value is "Yes" or "true".
                            for (int j = 0; j < fieldCount; j++) {
                                if (flattenJson(medicalArray1.optJSONObject(i)).has(selectedMember.getMemberKey())) {
                                    String answer = flattenJson(medicalArray1.optJSONObject(i)).optString(selectedMember.getMemberKey());
                                    if (answer.length() > 0) {
                                        isMedicalComplete = true;
                                        if (!question.getControlType().equalsIgnoreCase("CheckBox")) {
                                            if (question.getControlType().equalsIgnoreCase("TextBox")) {
                                                if (answer.trim().length() > 0) {
                                                    proposalData.questionIds.add(question.getQuestionId());
                                                    proposalData.relationIds.add(selectedMember.getRelationId());
                                                    proposalData.answers.add(answer);
                                                    temp2--;
                                                }
                                            } else if (question.getControlType().equalsIgnoreCase("Dropdown")) {
                                                if (answer.trim().length() > 0) {
                                                    proposalData.questionIds.add(question.getQuestionId());
                                                    proposalData.relationIds.add(selectedMember.getRelationId());
                                                    proposalData.answers.add(answer);
                                                    temp2--;
                                                }
                                            }
                                        } else {
                                            if (answer.equalsIgnoreCase("Yes") || answer.equalsIgnoreCase("true")) {
                                                proposalData.questionIds.add(question.getQuestionId());
                                                proposalData.relationIds.add(selectedMember.getRelationId());
                                                proposalData.answers.add("true");
                                                temp2--;
                                            }
                                        }
                                    }
                                }
                            }
                            // Same fallback as the first table. With fieldCount 1, an unanswered
                            // question gets a row with relation "-1" and answer "true" once any
                            // answer in this table has been seen.
                            if (temp2 == fieldCount && isMedicalComplete) {
                                proposalData.questionIds.add(question.getQuestionId());
                                proposalData.relationIds.add("-1");
                                proposalData.answers.add("true");
                            }
                        }
                        // MedicalHistory position 2 is grouped into medicalGroups2 the same way,
                        // but without sorting, so groups keep response order. Checkbox answers
                        // here are stored as received ("Yes" or "true") instead of being turned
                        // into "true".
                        JSONArray medicalArray2 = tblMedicalHistory.optJSONObject(2).optJSONArray("dtMedicalHistory2");
                        String item2 = "";
                        boolean isQuesCompleted = false;
                        ArrayList<QuestionItem> temp3 = new ArrayList<>();
                        for (int i = 0; i < medicalArray2.length(); i++) {
                            int temp4 = fieldCount;
                            QuestionItem question = jsonMapper.fromJson(toJsonString(medicalArray2.optJSONObject(i)), QuestionItem.class);
                            String questCode = question.getGroupCode();
                            // Only for the company id AppConstants.compIdMedicalCodes: the code of
                            // every checkbox question in this table is collected into
                            // checkboxQuestionCodes, whether or not it was answered.
                            if (proposalData.proposal.getCompId().equals(AppConstants.compIdMedicalCodes)) {
                                if (question.getControlType().equalsIgnoreCase("CheckBox")) {
                                    proposalData.checkboxQuestionCodes.add(question.getQuestionCode());
                                }
                            }
                            // The first row seeds item2, so the first group starts with that row.
                            if (i == 0) {
                                item2 = question.getGroupCode();
                            }
                            // The row continues the current group; on the last row the group is
                            // stored so it is not lost.
                            if (questCode.equals(item2)) {
                                temp3.add(question);
                                if (i == medicalArray2.length() - 1) {
                                    proposalData.medicalGroups2.put(questCode, temp3);
                                }
                            } else {
                                if (i == medicalArray2.length() - 1) {
                                    proposalData.medicalGroups2.put(item2, temp3);
                                    temp3 = new ArrayList<>();
                                    temp3.add(question);
                                    item2 = questCode;
                                } else {
                                    proposalData.medicalGroups2.put(item2, temp3);
                                    temp3 = new ArrayList<>();
                                    temp3.add(question);
                                    item2 = questCode;
                                }
                            }
                            // The current list is stored under this row's code after every row, so
                            // medicalGroups2 always ends with the last group's complete list.
                            proposalData.medicalGroups2.put(questCode, temp3);
                            // Answers are matched for the selected member exactly as in the table
                            // above. A control type other than these three stores nothing and
                            // leaves temp4 unchanged.
                            for (int j = 0; j < fieldCount; j++) {
                                if (flattenJson(medicalArray2.optJSONObject(i)).has(selectedMember.getMemberKey())) {
                                    String answer = flattenJson(medicalArray2.optJSONObject(i)).optString(selectedMember.getMemberKey());
                                    if (answer.length() > 0) {
                                        isQuesCompleted = true;
                                        if (question.getControlType().equalsIgnoreCase("CheckBox")) {
                                            if (answer.equalsIgnoreCase("Yes") || answer.equalsIgnoreCase("true")) {
                                                proposalData.questionIds.add(question.getQuestionId());
                                                proposalData.relationIds.add(selectedMember.getRelationId());
                                                proposalData.answers.add(answer);
                                                temp4--;
                                            }
                                        } else if (question.getControlType().equalsIgnoreCase("TextBox")) {
                                            if (answer.trim().length() > 0) {
                                                proposalData.questionIds.add(question.getQuestionId());
                                                proposalData.relationIds.add(selectedMember.getRelationId());
                                                proposalData.answers.add(answer);
                                                temp4--;
                                            }
                                        } else if (question.getControlType().equalsIgnoreCase("Dropdown")) {
                                            if (answer.trim().length() > 0) {
                                                proposalData.questionIds.add(question.getQuestionId());
                                                proposalData.relationIds.add(selectedMember.getRelationId());
                                                proposalData.answers.add(answer);
                                                temp4--;
                                            }
                                        }
                                    }
                                }
                            }
                            // The fallback row with relation "-1" and answer "true" is added only
                            // after some answer in this table has been seen and none was stored
                            // for this question.
                            if (temp4 == fieldCount && isQuesCompleted) {
                                proposalData.questionIds.add(question.getQuestionId());
                                proposalData.relationIds.add("-1");
                                proposalData.answers.add("true");
                            }
                        }

                        // The first nominee row becomes formData. The same row also holds several
                        // JSON-text fields with relation, child and marital id lists, parsed next.
                        JSONArray nomineeArray = tblNomineeAndOthers.optJSONObject(0).optJSONArray("dtNomineeDetail0");
                        proposalData.formData = jsonMapper.fromJson(toJsonString(nomineeArray.optJSONObject(0)), ProposalForm.class);
                        // NomineeRelationIds holds an array of single-key objects, each key
                        // mapping to an array of ids. The two branches below differ only in how
                        // each list is keyed.
                        JSONArray tempAddressArray = new JSONArray(tblNomineeAndOthers.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0).optString("NomineeRelationIds"));
                        // For these two company ids, lists are keyed by position using
                        // genderLabels, not by the object's own key. Objects beyond the third have
                        // no label.
                        if (proposalData.proposal.getCompId().equals(AppConstants.compIdGenderRelations) || proposalData.proposal.getCompId().equals(AppConstants.compIdMedicalCodes)) {
                            proposalData.genderRelationMap = new LinkedHashMap<>();
                            proposalData.femaleRelationMap = new LinkedHashMap<>();
                            // The labels are "Male", "Female", "Female" by position, so a third
                            // list is first stored under "Female". Trace for lists m, f, x: after
                            // the loop the map is {Male:m, Female:x}, and putAll below restores
                            // {Male:m, Female:f}.
                            proposalData.genderLabels = new ArrayList<>();
                            proposalData.genderLabels.add("Male");
                            proposalData.genderLabels.add("Female");
                            proposalData.genderLabels.add("Female");
                            for (int k = 0; k < tempAddressArray.length(); k++) {
                                ArrayList<String> tempList = new ArrayList<>();
                                String key = tempAddressArray.getJSONObject(k).names().get(0).toString();
                                JSONArray tempArray = tempAddressArray.getJSONObject(k).optJSONArray(key);
                                for (int l = 0; l < tempArray.length(); l++) {
                                    tempList.add(tempArray.getString(l));
                                }
                                proposalData.genderRelationMap.put(proposalData.genderLabels.get(k), tempList);
                                // The second list (k equal to 1) is kept aside so that putAll can
                                // put it back under "Female" after a third list has replaced it.
                                if (k == 1) {
                                    proposalData.femaleRelationMap.put("Female", tempList);
                                }
                            }
                            proposalData.genderRelationMap.putAll(proposalData.femaleRelationMap);
                        } else {
                            proposalData.relationOptions = new LinkedHashMap<>();
                            for (int k = 0; k < tempAddressArray.length(); k++) {
                                ArrayList<String> tempList = new ArrayList<>();
                                String key = tempAddressArray.getJSONObject(k).names().get(0).toString();
                                JSONArray tempArray = tempAddressArray.getJSONObject(k).optJSONArray(key);
                                for (int l = 0; l < tempArray.length(); l++) {
                                    tempList.add(tempArray.getString(l));
                                }
                                proposalData.relationOptions.put(tempAddressArray.getJSONObject(k).names().get(0).toString(), tempList);
                            }
                        }
                        // ApointeeRelationIds has the same single-key object layout. Each list is
                        // stored under its key in appointeeRelationMap, which is rebuilt on every
                        // load.
                        JSONArray tempAddressArray2 = new JSONArray(tblNomineeAndOthers.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0).optString("ApointeeRelationIds"));
                        proposalData.appointeeRelationMap = new LinkedHashMap<>();
                        for (int k = 0; k < tempAddressArray2.length(); k++) {
                            ArrayList<String> tempList = new ArrayList<>();
                            String key = tempAddressArray2.getJSONObject(k).names().get(0).toString();
                            JSONArray tempArray = tempAddressArray2.getJSONObject(k).optJSONArray(key);
                            for (int l = 0; l < tempArray.length(); l++) {
                                tempList.add(tempArray.getString(l));
                            }
                            proposalData.appointeeRelationMap.put(tempAddressArray2.getJSONObject(k).names().get(0).toString(), tempList);
                        }
                        // ChildIds lists are merged into one flat list, and their keys are
                        // dropped.
                        JSONArray tempAddressArray3 = new JSONArray(tblNomineeAndOthers.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0).optString("ChildIds"));
                        proposalData.childIds = new ArrayList<>();
                        for (int k = 0; k < tempAddressArray3.length(); k++) {
                            String key = tempAddressArray3.getJSONObject(k).names().get(0).toString();
                            JSONArray tempArray = tempAddressArray3.getJSONObject(k).optJSONArray(key);
                            for (int l = 0; l < tempArray.length(); l++) {
                                proposalData.childIds.add(tempArray.getString(l));
                            }
                        }
                        // maritalOptions is replaced only when MaritalIds is non-empty. An empty
                        // array leaves whatever list the singleton already held, because it is not
                        // cleared at the start of this method.
                        JSONArray tempAddressArray5 = new JSONArray(tblNomineeAndOthers.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0).optString("MaritalIds"));
                        if (tempAddressArray5.length() > 0) {
                            proposalData.maritalOptions = new ArrayList<>();
                            for (int k = 0; k < tempAddressArray5.length(); k++) {
                                String key = tempAddressArray5.getJSONObject(k).names().get(0).toString();
                                JSONArray tempArray = tempAddressArray5.getJSONObject(k).optJSONArray(key);
                                for (int l = 0; l < tempArray.length(); l++) {
                                    proposalData.maritalOptions.add(tempArray.getString(l));
                                }
                            }
                        }
                        // Fixed salutations. spinner24 uses salutationOptions as its adapter, so
                        // validateForm and copyProposerToInsured can turn its position straight
                        // into a value from this list.
                        proposalData.salutationOptions.add("Mr");
                        proposalData.salutationOptions.add("Mrs");
                        proposalData.salutationOptions.add("Miss");
                        proposalData.altSalutationOptions.add("Mr");
                        proposalData.altSalutationOptions.add("Mrs");
                        proposalData.altSalutationOptions.add("Miss");

                        // Nominee type lists start with "Select" and id "0", so a spinner position
                        // indexes the id list directly and position 0 means nothing chosen.
                        JSONArray tempAddressArray6 = tblNomineeAndOthers.optJSONObject(3).optJSONArray("dtNomineeDetail3");
                        proposalData.nomineeTypeTexts = new ArrayList<>();
                        proposalData.nomineeTypeTexts.add("Select");
                        proposalData.nomineeTypeIds = new ArrayList<>();
                        proposalData.nomineeTypeIds.add("0");
                        for (int k = 0; k < tempAddressArray6.length(); k++) {
                            proposalData.nomineeTypeIds.add(tempAddressArray6.getJSONObject(k).optString("ID"));
                            proposalData.nomineeTypeTexts.add(tempAddressArray6.getJSONObject(k).optString("TEXT"));
                        }
                        // The second nominee type set, from position 4, is built the same way with
                        // the same "Select"/"0" padding.
                        JSONArray tempAddressArray7 = tblNomineeAndOthers.optJSONObject(4).optJSONArray("dtNomineeDetail4");
                        proposalData.nomineeTypeTexts2 = new ArrayList<>();
                        proposalData.nomineeTypeTexts2.add("Select");
                        proposalData.nomineeTypeIds2 = new ArrayList<>();
                        proposalData.nomineeTypeIds2.add("0");
                        for (int k = 0; k < tempAddressArray7.length(); k++) {
                            proposalData.nomineeTypeIds2.add(tempAddressArray7.getJSONObject(k).optString("ID"));
                            proposalData.nomineeTypeTexts2.add(tempAddressArray7.getJSONObject(k).optString("TEXT"));
                        }
                        // Height choices run from "1 feet" to "8 feet" and from "0 inch" to "11
                        // inch". They are only bound to spinner7 and spinner11 in populateForm.
                        for (int k = 0; k < 8; k++) {
                            proposalData.heightFeetOptions.add((k + 1) + " feet");
                        }
                        for (int k = 0; k < 12; k++) {
                            proposalData.heightInchOptions.add(k + " inch");
                        }
                        // Cleared here, on a successful parse, so that a resume after this load
                        // does not reload again.
                        reloadOnResume = false;
                        // The dropdown lists are fetched only after the proposal parses, because
                        // that request needs proposal.getCompId().
                        loadDropdowns();
                    } else {
                        // Result "false" shows the generic error and leaves the form as it is;
                        // loadDropdowns is not called.
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e) {
                    // Any parse exception hides the form, so a partly filled screen is never
                    // shown.
                    e.printStackTrace();
                    binding.toolbarBinding.progressBar.setVisibility(View.GONE);
                    binding.scrollView.setVisibility(View.GONE);
                    showMessage(context, getResources().getString(R.string.err_volley));
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure, only the progress bar and form are hidden; no message is shown by
                // this callback.
                binding.toolbarBinding.progressBar.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Looks up person details by the PAN typed in rowLayout24. When the response has a row, it
     * copies names, birth date, parents, addresses, contact and nominee fields into proposalData,
     * then refreshes the name fields on screen. An empty response, an exception or a failed call
     * changes nothing.
     */
    private void fetchDetailsByPan() {
        HashMap<String, String> params = new HashMap<>();
        params.put("PanNo", binding.rowLayout24.getText().toString());
        params.put("Device", "A");

        callApi(context, params, true, "InvestPlan/GNIP_GetDetailsByPanno", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray responseArray = new JSONObject(result).optJSONArray("Response");
                    // Only the first response row is used; an empty array leaves every field as it
                    // was.
                    if (responseArray.length() > 0) {
                        JSONObject responseObject = responseArray.getJSONObject(0);
                        proposalData.proposal.setSalutation(responseObject.optString("Salutation"));
                        proposalData.proposal.setFullName(responseObject.optString("Name"));
                        proposalData.proposal.setDob(responseObject.optString("BirthDate"));
                        proposalData.proposal.setFathersName(responseObject.optString("FathersName"));
                        proposalData.proposal.setMothersName(responseObject.optString("MothersName"));
                        proposalData.addressData.setAddress1(responseObject.optString("Address1"));
                        proposalData.addressData.setAddress2(responseObject.optString("Address2"));
                        proposalData.addressData.setAddress3(responseObject.optString("Address3"));
                        proposalData.addressData.setPincode(responseObject.optString("Pincode"));
                        proposalData.addressData.setEmailId(responseObject.optString("EmailID"));
                        proposalData.addressData.setMobile(responseObject.optString("Mobile"));
                        proposalData.addressData.setResidenceAddress1(responseObject.optString("ResidenceAddress1"));
                        proposalData.addressData.setResidenceAddress2(responseObject.optString("ResidenceAddress2"));
                        proposalData.addressData.setResidenceAddress3(responseObject.optString("ResidenceAddress3"));
                        proposalData.addressData.setResidencePincode(responseObject.optString("ResidencePincode"));
                        proposalData.formData.setNomineeSalutation(responseObject.optString("NomineeSalutation"));
                        proposalData.formData.setNomineeName(responseObject.optString("NomineeName"));
                        proposalData.formData.setNomineeAge(responseObject.optString("NomineeAge"));
                        proposalData.formData.setNomineeRelation(responseObject.optString("NomineeRelation"));
                        proposalData.formData.setNomineeDob(responseObject.optString("NomineeDOB"));

                        // Only the salutation, name parts, DOB and parents' names are redrawn. The
                        // address and nominee values set above stay in proposalData alone.
                        populateNameFields();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Opens a date picker limited to proposal.getSpecialDateRange() and puts the chosen date into
     * editText3 using dateFormat. An empty range shows the generic error, and a malformed range
     * throws inside the try and shows the same error.
     */
    private void showDatePicker(View view) {
        try {
            final Calendar minDateLimit, maxDateLimit;
            // range is stored as "M/d/yyyy,M/d/yyyy"
            if (proposalData.proposal.getSpecialDateRange().trim().length() > 0) {
                minDateLimit = Calendar.getInstance();
                // The first range part is split on "/" as month, day, year. The month is lowered
                // by one because Calendar months start at zero.
                String[] minDate = proposalData.proposal.getSpecialDateRange().split(",")[0].split("/");
                minDateLimit.set(Integer.parseInt(minDate[2]), Integer.parseInt(minDate[0]) - 1, Integer.parseInt(minDate[1]));

                maxDateLimit = Calendar.getInstance();
                // The second comma-separated part becomes the upper limit. A range without a comma
                // makes index 1 throw, and the catch below shows the error.
                String[] maxDate = proposalData.proposal.getSpecialDateRange().split(",")[1].split("/");
                maxDateLimit.set(Integer.parseInt(maxDate[2]), Integer.parseInt(maxDate[0]) - 1, Integer.parseInt(maxDate[1]));

                // Starts as today, so the dialog opens on the current date. It is reused to hold
                // the date the user picks.
                final Calendar selected = Calendar.getInstance();
                DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picked date is written back through selected, then formatted with
                        // dateFormat into editText3, the field that validateForm reads.
                        selected.set(year, month, dayOfMonth);
                        binding.editText3.setText(dateFormat.format(selected.getTime()));
                    }
                }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH), selected.get(Calendar.DAY_OF_MONTH));
                // Both limits keep the current time of day, since only year, month and day were
                // set. Each limit is moved back 1000 ms before it is passed to the picker in epoch
                // milliseconds.
                dialog.getDatePicker().setMaxDate(maxDateLimit.getTimeInMillis() - 1000);
                dialog.getDatePicker().setMinDate(minDateLimit.getTimeInMillis() - 1000);
                // setCancelable(false) stops a back press or outside tap from dismissing the
                // picker.
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            } else {
                showMessage(context, getResources().getString(R.string.err_volley));
            }
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(context, getResources().getString(R.string.err_volley));
        }
    }

    /**
     * Checks the visible fields in screen order and stops at the first failure, showing that
     * field's error. Most checks are gated on visibility, so hidden sections are skipped. Only
     * after every check passes are widget values written into proposalData.proposal, except
     * occupationAnswers, which is set partway through. Any exception returns false with no
     * message.
     */
    private boolean validateForm() {
        try {
            // The special date is required only when both the payout block and the date row are
            // visible; spinner25 shows the date row when set to "Yes".
            if (binding.linearLayout5.getVisibility() == View.VISIBLE && binding.linearLayout11.getVisibility() == View.VISIBLE) {
                String date1 = getEditTextValue(binding.editText3);

                if (date1.length() == 0) {
                    showMessage(context, "Please select Special Date");
                    return false;
                }
            }
            // First and last names must be filled and pass isValidText, and the middle name is not
            // checked. isFieldFilled also gets the scroll view, to bring a failing field into
            // view.
            if (!isFieldFilled(binding.rowLayout13, binding.scrollView)) {
                return false;
            }
            if (!isValidText(binding.rowLayout13))
                return false;
            if (!isFieldFilled(binding.rowLayout16, binding.scrollView)) {
                return false;
            }
            if (!isValidText(binding.rowLayout16))
                return false;

            // The DOB field is disabled in populateForm, so this only catches a proposal that
            // arrived without a date.
            if (!isFieldFilled(binding.rowLayout7, binding.scrollView)) {
                return false;
            }
            // The PAN must pass isFieldValid and then match panPattern in full; a partial match
            // fails.
            if (!isFieldValid(binding.rowLayout24)) {
                return false;
            } else {
                if (!panPattern.matcher(binding.rowLayout24.getText().toString()).matches()) {
                    showFieldError(binding.rowLayout24, "Please enter valid PAN no.");
                    return false;
                }
            }

            // The marital status spinner, in relativeLayout5, must not be left on "Select" while
            // shown.
            if (binding.relativeLayout5.getVisibility() == View.VISIBLE && binding.spinner14.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner14);
                return false;
            }

            // Father's name must be filled, contain a space after trimming, and pass
            // validateFullName and validateNameParts with 2. A single word fails the space check.
            if (!isFieldFilled(binding.rowLayout12, binding.scrollView)) {
                return false;
            }

            if (!binding.rowLayout12.getText().toString().trim().contains(" ")) {
                scrollToField(binding.rowLayout12, binding.scrollView);
                showFieldError(binding.rowLayout12, "Enter valid full name");
                return false;
            }
            if (!validateFullName("Father Name", binding.rowLayout12.getText().toString().trim())) {
                return false;
            }
            if (!validateNameParts(getFieldText(binding.rowLayout12), 2)) {
                focusEditText(binding.rowLayout12.getEditText());
                showError("Enter valid Name");
                return false;
            }

            // Mother's name gets the same checks, except for the company id
            // AppConstants.compIdWithoutMother, which skips them all.
            if (!proposalData.proposal.getCompId().equals(AppConstants.compIdWithoutMother)) {
                if (!isFieldFilled(binding.rowLayout18, binding.scrollView)) {
                    return false;
                }

                if (!binding.rowLayout18.getText().toString().trim().contains(" ")) {
                    scrollToField(binding.rowLayout18, binding.scrollView);
                    showFieldError(binding.rowLayout18, "Enter valid full name");
                    return false;
                }
                if (!validateFullName("Mother Name", binding.rowLayout18.getText().toString().trim())) {
                    return false;
                }
                if (!validateNameParts(getFieldText(binding.rowLayout18), 2)) {
                    scrollToField(binding.rowLayout18, binding.scrollView);
                    showError("Enter valid Name");
                    return false;
                }
            }

            // Spouse name is checked only while rowLayout26 is visible; updateOccupationFields
            // case 2 shows it for the marital statuses listed under "SpouseMSID".
            if (binding.rowLayout26.getVisibility() == View.VISIBLE) {
                if (!isFieldFilled(binding.rowLayout26, binding.scrollView)) {
                    return false;
                }
            }

            if (binding.rowLayout26.getVisibility() == View.VISIBLE && !binding.rowLayout26.getText().toString().trim().contains(" ")) {
                scrollToField(binding.rowLayout26, binding.scrollView);
                showFieldError(binding.rowLayout26, "Enter full name");
                return false;
            }
            if (binding.rowLayout26.getVisibility() == View.VISIBLE && !validateFullName("Spouse Name", binding.rowLayout26.getText().toString().trim())) {
                return false;
            }
            if (binding.rowLayout26.getVisibility() == View.VISIBLE && !validateNameParts(getFieldText(binding.rowLayout26), 2)) {
                scrollToField(binding.rowLayout26, binding.scrollView);
                showError("Enter valid Name");
                return false;
            }


            // The relation-with-LA spinner is shown only when the proposer is not the insured, and
            // then it must not be left on "Select".
            if (binding.spinner23.getVisibility() == View.VISIBLE && binding.spinner23.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner23);
                return false;
            }

            // answers are sent as [["question","answer"],...]
            String questions = "";
            // Each question becomes ["id","answer"], joined by commas; the last comma is then
            // swapped for "]". Example: ids a and b answered Yes and No give
            // [["a","Yes"],["b","No"]]. At least one "Yes" is required.
            if (binding.linearLayout7.getVisibility() == View.VISIBLE && proposalData.occupationQuestions.size() > 0) {
                questions = "[";
                boolean isSelected = false;
                for (int i = 0; i < proposalData.occupationQuestions.size(); i++) {
                    questions = questions + "[\"" + proposalData.occupationQuestions.get(i).getQuestionId() + "\",\"" + (proposalData.occupationQuestions.get(i).getAnswer()) + "\"],";
                    if (proposalData.occupationQuestions.get(i).getAnswer().equalsIgnoreCase("Yes") && !isSelected) {
                        isSelected = true;
                    }
                }
                if (!isSelected) {
                    showNotice("Please answer the occupation related question.");
                    return false;
                }
                // Removes the trailing comma left by the loop before closing the outer array.
                questions = questions.substring(0, questions.length() - 1) + "]";
            }
            // Empty when the question section is hidden or has no questions. It is stored before
            // the remaining checks, so a later failure still leaves this value set.
            proposalData.occupationAnswers = questions;

            // Both the education spinner (spinner2) and the occupation spinner (spinner19) must
            // have a real choice while shown.
            if (binding.spinner2.getVisibility() == View.VISIBLE && binding.spinner2.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner2);
                return false;
            }

            if (binding.spinner19.getVisibility() == View.VISIBLE && binding.spinner19.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner19);
                return false;
            }

            // For AppConstants.compIdWithDuties, the duties and designation spinners fail either
            // when shown at position 0 or when their selected text is "Select", even if the
            // spinner is hidden.
            if (proposalData.proposal.getCompId().equals(AppConstants.compIdWithDuties)) {
                if ((binding.relativeLayout7.getVisibility() == View.VISIBLE && (binding.spinner16.getVisibility() == View.VISIBLE && binding.spinner16.getSelectedItemPosition() == 0)) || binding.spinner16.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                    highlightSpinnerError(binding.spinner16);
                    return false;
                }

                if (binding.rowLayout4.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout26)) {
                    focusField(binding.rowLayout4);
                    return false;
                }
                if ((binding.relativeLayout1.getVisibility() == View.VISIBLE && (binding.spinner1.getVisibility() == View.VISIBLE && binding.spinner1.getSelectedItemPosition() == 0)) || binding.spinner1.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                    highlightSpinnerError(binding.spinner1);
                    return false;
                }
            }

            // The professionals spinner is shown only for occupation id "6" by the spinner19
            // listener, and while shown it needs a real choice.
            if (binding.relativeLayout13.getVisibility() == View.VISIBLE && binding.spinner22.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner22);
                return false;
            }

            // The occupation description row is shown by updateOccupationFields case 0 when the
            // occupation id is listed under "OccupDescOccupID".
            if (binding.rowLayout21.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout21)) {
                return false;
            }

            // The organisation name and type spinners each need a real choice while their rows are
            // shown.
            if (binding.relativeLayout11.getVisibility() == View.VISIBLE && binding.spinner20.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner20);
                return false;
            }

            if (binding.relativeLayout12.getVisibility() == View.VISIBLE && binding.spinner21.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner21);
                return false;
            }
            // The organisation name description must be at least 2 characters after trimming. The
            // designation and job role checks below count characters without trimming.
            if (binding.rowLayout23.getVisibility() == View.VISIBLE && binding.rowLayout23.getText().toString().trim().length() < 2) {
                focusField(binding.rowLayout23);
                showFieldError(binding.rowLayout23, "Enter valid Organisation Name");
                return false;
            }
            if (binding.rowLayout22.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout22)) {
                return false;
            }
            if (binding.relativeLayout3.getVisibility() == View.VISIBLE && binding.spinner12.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner12);
                return false;
            }
            if (binding.rowLayout5.getVisibility() == View.VISIBLE && binding.rowLayout5.getText().toString().length() < 2) {
                focusField(binding.rowLayout5);
                showFieldError(binding.rowLayout5, "Enter valid Designation Name");
                return false;
            }
            if (binding.rowLayout15.getVisibility() == View.VISIBLE && binding.rowLayout15.getText().toString().length() < 2) {
                focusField(binding.rowLayout15);
                showFieldError(binding.rowLayout15, "Enter valid Job Role");
                return false;
            }
            // Both percentages are required and must add to 100. For example, 40 and 60 pass, and
            // 40 and 50 fail. Text that is not an integer makes parseInt throw, and the outer
            // catch returns false.
            if (binding.linearLayout9.getVisibility() == View.VISIBLE && binding.linearLayout8.getVisibility() == View.VISIBLE) {
                if (binding.editText1.getText().toString().trim().length() == 0) {
                    focusEditText(binding.editText1);
                    showFieldError(binding.editText1, "Enter Lumpsum Amt (%)");
                    return false;
                }
                if (binding.editText2.getText().toString().trim().length() == 0) {
                    focusEditText(binding.editText2);
                    showFieldError(binding.editText2, "Enter Regular Amt (%)");
                    return false;
                }

                if ((Integer.parseInt(binding.editText1.getText().toString().trim()) + Integer.parseInt(binding.editText2.getText().toString().trim())) != 100) {
                    showNotice("Sum of Lumpsum and Regular Amount percentage must equal to 100");
                    return false;
                }
            }
            // Nationality needs a real choice; the description row shown by the nationality
            // listener must then be valid.
            if (binding.relativeLayout6.getVisibility() == View.VISIBLE && binding.spinner15.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinner15);
                showFieldError(binding.spinner15, "Select Nationality");
                return false;
            }

            if (binding.rowLayout19.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout19)) {
                showFieldError(binding.rowLayout19, "Enter Nationality Details");
                return false;
            }


            // Education block checks: the type spinner, then the course, duration, year and
            // college rows that are shown. The qualification row (rowLayout9) is always checked
            // within this block.
            if (binding.linearLayout2.getVisibility() == View.VISIBLE) {
                if (binding.spinner3.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinner3);
                    return false;
                }
                if (binding.rowLayout25.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout25)) {
                    showFieldError(binding.rowLayout25, "Enter Pursuing Course Name");
                    return false;
                }
                if (binding.rowLayout3.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout3)) {
                    showFieldError(binding.rowLayout3, "Enter Duration of Course");
                    return false;
                }
                if (binding.rowLayout27.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout27)) {
                    showFieldError(binding.rowLayout27, "Enter Year/Semester/Standard");
                    return false;
                }
                if (binding.rowLayout2.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout2)) {
                    showFieldError(binding.rowLayout2, "Enter College Name");
                    return false;
                }
                if (!isFieldValid(binding.rowLayout9)) {
                    showFieldError(binding.rowLayout9, "Enter Education Qualification");
                    return false;
                }

            }
            // Employment block checks run only while linearLayout3 is shown. Each optional row is
            // checked only if the spinner4 listener made it visible.
            if (binding.linearLayout3.getVisibility() == View.VISIBLE) {
                if (binding.spinner4.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinner4);
                    showFieldError(binding.spinner4, "Select Employment Type");
                    return false;
                }
                if (binding.rowLayout11.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout11)) {
                    showFieldError(binding.rowLayout11, "Enter Employer Name");
                    return false;
                }
                if (binding.rowLayout6.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout6)) {
                    showFieldError(binding.rowLayout6, "Enter Designation");
                    return false;
                }
                if (binding.relativeLayout4.getVisibility() == View.VISIBLE && binding.spinner13.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinner13);
                    showFieldError(binding.spinner13, "Select Job Desc.");
                    return false;
                }
                if (binding.relativeLayout15.getVisibility() == View.VISIBLE && binding.spinner6.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinner6);
                    showFieldError(binding.spinner6, "Select Year");
                    return false;
                }
                if (binding.relativeLayout15.getVisibility() == View.VISIBLE && binding.spinner5.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinner5);
                    showFieldError(binding.spinner5, "Select Month");
                    return false;
                }
                if (binding.rowLayout10.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout10)) {
                    showFieldError(binding.rowLayout10, "Enter Employer Address");
                    return false;
                }
                if (binding.relativeLayout9.getVisibility() == View.VISIBLE && binding.spinner18.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinner18);
                    showFieldError(binding.spinner18, "Select Occupation Ind. Type");
                    return false;
                }
                if (binding.relativeLayout8.getVisibility() == View.VISIBLE && binding.spinner17.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinner17);
                    showFieldError(binding.spinner17, "Select No. Of Employees");
                    return false;
                }
                if (binding.rowLayout1.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout1)) {
                    showFieldError(binding.rowLayout1, "Enter Annual Income");
                    return false;
                }
                if (binding.rowLayout20.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout20)) {
                    showFieldError(binding.rowLayout20, "Enter Nature Of Business");
                    return false;
                }
                if (binding.rowLayout14.getVisibility() == View.VISIBLE && !isFieldValid(binding.rowLayout14)) {
                    showFieldError(binding.rowLayout14, "Enter Income Detail");
                    return false;
                }
            }

            // These five values are cleared first, so that a value from the loaded proposal does
            // not survive when its section is hidden now.
            proposalData.proposal.setSaMulti("");
            proposalData.proposal.setIncomePeriod("");
            proposalData.proposal.setIncomeFreq("");
            proposalData.proposal.setSpecialDate("");
            proposalData.proposal.setRelationWithLA("");
            // The income period and frequency id lists have no "Select" entry from loadDropdowns,
            // so a spinner position maps straight to a server row.
            if (binding.linearLayout5.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setIncomePeriod(proposalData.incomePeriodIds.get(binding.spinner10.getSelectedItemPosition()));
                proposalData.proposal.setIncomeFreq(proposalData.incomeFreqIds.get(binding.spinner8.getSelectedItemPosition()));
                if (binding.linearLayout11.getVisibility() == View.VISIBLE)
                    proposalData.proposal.setSpecialDate((binding.editText3.getText().toString()));
            }

            if (binding.linearLayout10.getVisibility() == View.VISIBLE && binding.radioGroup1.getChildCount() > 0) {
                // radio button ids are their child indexes
                RadioButton button = (RadioButton) binding.radioGroup1.getChildAt(binding.radioGroup1.getCheckedRadioButtonId());
                // With nothing checked, getCheckedRadioButtonId returns -1 and getChildAt(-1)
                // returns null, which triggers the message. The radio ids are child indexes, set
                // in populateForm.
                if (button == null) {
                    showMessage(context, "Please select Sum Assured Multiple");
                    return false;
                }
                // Each button's tag holds the id of its sum assured multiple; the id is stored
                // instead of the label.
                proposalData.proposal.setSaMulti(button.getTag().toString());
            }

            // When the frequency-only block is shown, the frequency comes from spinner9 instead of
            // spinner8.
            if (binding.linearLayout4.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setIncomeFreq(proposalData.incomeFreqIds.get(binding.spinner9.getSelectedItemPosition()));
            }
            // spinner24's adapter is salutationOptions, so its position indexes that list
            // directly.
            proposalData.proposal.setSalutation(proposalData.salutationOptions.get(binding.spinner24.getSelectedItemPosition()));
            proposalData.proposal.setFname(binding.rowLayout13.getText().toString().trim());
            proposalData.proposal.setMiddleName(binding.rowLayout17.getText().toString().trim());
            proposalData.proposal.setLname(binding.rowLayout16.getText().toString().trim());
            proposalData.proposal.setFathersName(binding.rowLayout12.getText().toString().trim());
            proposalData.proposal.setMothersName(binding.rowLayout18.getText().toString().trim());
            proposalData.proposal.setSpouseName(binding.rowLayout26.getText().toString().trim());
            // DOB and PAN are stored untrimmed, unlike the name fields above.
            proposalData.proposal.setDob(binding.rowLayout7.getText().toString());
            proposalData.proposal.setPan(binding.rowLayout24.getText().toString());
            // The relation to the insured is set only when its row is shown. Otherwise it stays ""
            // from the reset above.
            if (binding.relativeLayout14.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setRelationWithLA(proposalData.relationWithLaIds.get(binding.spinner23.getSelectedItemPosition()));
            }
            if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setOccupation(proposalData.occupationIds.get(binding.spinner19.getSelectedItemPosition()));
            }
            proposalData.proposal.setOccupationDesc(binding.rowLayout21.getVisibility() == View.VISIBLE ? binding.rowLayout21.getText().toString().trim() : "");
            if (binding.relativeLayout2.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setEducation(proposalData.educationIds.get(binding.spinner2.getSelectedItemPosition()));
            }
            // The organisation type is found by text, not position, because updateOccupationFields
            // may have bound spinner21 to a filtered list. Example: a filtered list "Select", "B"
            // has "B" at position 1, but "B" is looked up in the full orgTypeTexts to reach its
            // id.
            proposalData.proposal.setOrganizationType(binding.relativeLayout12.getVisibility() == View.VISIBLE ? proposalData.orgTypeIds.get(proposalData.orgTypeTexts.indexOf(binding.spinner21.getSelectedItem())) : "");
            proposalData.proposal.setOrganizationName(binding.relativeLayout11.getVisibility() == View.VISIBLE ? proposalData.orgNameIds.get(binding.spinner20.getSelectedItemPosition()) : "");
            if (binding.rowLayout22.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setOrganizationDesc(binding.rowLayout22.getVisibility() == View.VISIBLE ? binding.rowLayout22.getText().toString().trim() : "");
            }
            if (binding.rowLayout23.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setOrganizationNameDesc(binding.rowLayout23.getVisibility() == View.VISIBLE ? binding.rowLayout23.getText().toString().trim() : "");
            }
            // The industry involvement is stored as "Yes" or "No" from radioButton3, and as ""
            // while that block is hidden.
            proposalData.proposal.setIndustryTypeDesc(binding.linearLayout6.getVisibility() == View.VISIBLE ? (binding.radioButton3.isChecked() ? "Yes" : "No") : "");
            // The industry type falls back to "0" when hidden, not "".
            proposalData.proposal.setIndustryType(binding.relativeLayout3.getVisibility() == View.VISIBLE ? proposalData.industryTypeIds.get(binding.spinner12.getSelectedItemPosition()) : "0");
            // Marital status is always set from spinner14's position, even when its row is hidden.
            proposalData.proposal.setMaritalStatus(proposalData.maritalStatusIds.get(binding.spinner14.getSelectedItemPosition()));
            // With the designation spinner shown, the id comes from designationIds. Otherwise the
            // free text from rowLayout5 is stored if that row is visible.
            if (binding.relativeLayout1.getVisibility() == View.VISIBLE && binding.spinner1.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setDesignation(proposalData.designationIds.get(binding.spinner1.getSelectedItemPosition()));
            } else {
                proposalData.proposal.setDesignation(binding.rowLayout5.getVisibility() == View.VISIBLE ? binding.rowLayout5.getText().toString().trim() : "");
            }
            if (binding.relativeLayout7.getVisibility() == View.VISIBLE && binding.spinner16.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setNatureDuties(proposalData.natureDutiesIds.get(binding.spinner16.getSelectedItemPosition()));
            }
            proposalData.proposal.setJobRole(binding.rowLayout15.getVisibility() == View.VISIBLE ? binding.rowLayout15.getText().toString().trim() : "");
            if (binding.relativeLayout13.getVisibility() == View.VISIBLE) {
                proposalData.proposal.setProfessionals(proposalData.professionalIds.get(binding.spinner22.getSelectedItemPosition()));
            }

            // "1" means the proposer is also the insured. The proposer values just written are
            // then copied into the insured record.
            if (proposalData.proposal.getIsSameInsured().equals("1")) {
                copyProposerToInsured();
            }
            return true;
        } catch (Exception e) {
            // Any exception, such as an index of -1 into an id list, ends validation with false;
            // no message is shown.
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Copies the proposer's values into proposalData.personalData. Some values come from widgets
     * and some from proposal fields that validateForm has just set, so it must run after those
     * setters. Fields whose section is hidden are left as they were, except the occupation
     * description and organisation name, which become "".
     */
    private void copyProposerToInsured() {
        proposalData.personalData.setSalutation(proposalData.salutationOptions.get(binding.spinner24.getSelectedItemPosition()));
        proposalData.personalData.setFirstName(binding.rowLayout13.getText().toString().trim());
        proposalData.personalData.setLastName(binding.rowLayout16.getText().toString().trim());
        proposalData.personalData.setDob(binding.rowLayout7.getText().toString());
        // Parents' and spouse names are taken from the proposal fields that validateForm trimmed
        // just before.
        proposalData.personalData.setFathersName(proposalData.proposal.getFathersName());
        proposalData.personalData.setMothersName(proposalData.proposal.getMothersName());
        proposalData.personalData.setSpouseName(proposalData.proposal.getSpouseName());
        if (binding.relativeLayout10.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setOccupation(proposalData.occupationIds.get(binding.spinner19.getSelectedItemPosition()));
        }
        proposalData.personalData.setOccupationDescription(binding.rowLayout21.getVisibility() == View.VISIBLE ? binding.rowLayout21.getText().toString().trim() : "");
        if (binding.relativeLayout2.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setEducation(proposalData.educationIds.get(binding.spinner2.getSelectedItemPosition()));
        }
        proposalData.personalData.setOrganizationName(binding.relativeLayout11.getVisibility() == View.VISIBLE ? proposalData.orgNameIds.get(binding.spinner20.getSelectedItemPosition()) : "");
        // When both rows are visible, the organisation-name text in rowLayout23 below replaces the
        // description set here from rowLayout22.
        if (binding.rowLayout22.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setOrganizationDescription(binding.rowLayout22.getVisibility() == View.VISIBLE ? binding.rowLayout22.getText().toString().trim() : "");
        }
        proposalData.personalData.setOrganizationName(binding.relativeLayout11.getVisibility() == View.VISIBLE ? proposalData.orgNameIds.get(binding.spinner20.getSelectedItemPosition()) : "");
        if (binding.relativeLayout13.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setProfessionals(proposalData.professionalIds.get(binding.spinner22.getSelectedItemPosition()));
        }
        // Unlike validateForm, the marital status is copied only while spinner14 is visible.
        if (binding.spinner14.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setMaritalStatus(proposalData.maritalStatusIds.get(binding.spinner14.getSelectedItemPosition()));
        }
        if (binding.rowLayout23.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setOrganizationDescription(binding.rowLayout23.getText().toString().trim());
        }
        // Industry type, designation and nature of duties reuse the ids already chosen for the
        // proposal, and only when their rows are shown.
        if (binding.relativeLayout3.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setIndustryType(proposalData.proposal.getIndustryType());
        }
        if (binding.relativeLayout1.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setDesignation(proposalData.proposal.getDesignation());
        }
        if (binding.relativeLayout7.getVisibility() == View.VISIBLE) {
            proposalData.personalData.setNatureDuties(proposalData.proposal.getNatureDuties());
        }
    }

    /**
     * Sends the proposal fields set by validateForm. MyProfessional and Relation are sent empty
     * while their rows are hidden, and OccupationCategory is always empty. A response whose Result
     * equals the GNTP id counts as saved: reloadOnResume is set and ProInsInvestActivity is
     * opened. A failed call is ignored.
     */
    private void saveProposalData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", proposalData.gntpId);
        params.put("PlanID", proposalData.proposal.getPlanId());
        params.put("Salutation", proposalData.proposal.getSalutation());
        params.put("FirstName", proposalData.proposal.getFname());
        params.put("MiddleName", proposalData.proposal.getMiddleName());
        params.put("LastName", proposalData.proposal.getLname());
        params.put("FathersName", proposalData.proposal.getFathersName());
        params.put("MothersName", proposalData.proposal.getMothersName());
        params.put("SpouseName", proposalData.proposal.getSpouseName());
        params.put("DOB", proposalData.proposal.getDob());
        params.put("Occupation", proposalData.proposal.getOccupation());
        params.put("OccupationDesc", proposalData.proposal.getOccupationDesc());
        params.put("Education", proposalData.proposal.getEducation());
        params.put("OrganizationType", proposalData.proposal.getOrganizationType());
        params.put("OrganizationName", proposalData.proposal.getOrganizationName());
        params.put("OrganizationDesc", proposalData.proposal.getOrganizationDesc());
        params.put("IndustryTypeDesc", proposalData.proposal.getIndustryTypeDesc());
        params.put("IndustryType", proposalData.proposal.getIndustryType());
        params.put("MaritalStatus", proposalData.proposal.getMaritalStatus());
        params.put("MyProfessional", binding.relativeLayout13.getVisibility() == View.VISIBLE ? proposalData.proposal.getProfessionals() : "");
        params.put("OrganizationNameDesc", proposalData.proposal.getOrganizationNameDesc());
        params.put("Device", "A");
        params.put("panno", proposalData.proposal.getPan());
        params.put("Relation", binding.relativeLayout14.getVisibility() == View.VISIBLE ? proposalData.proposal.getRelationWithLA() : "");
        params.put("IncomePeriod", proposalData.proposal.getIncomePeriod());
        params.put("IncomeFreq", proposalData.proposal.getIncomeFreq());
        params.put("SpecialDate", proposalData.proposal.getSpecialDate());
        params.put("SAMulti", proposalData.proposal.getSaMulti());
        params.put("NatureofDuties", proposalData.proposal.getNatureDuties());
        params.put("Designation", proposalData.proposal.getDesignation());
        params.put("OccupationCategory", "");

        callApi(context, params, true, "InvestPlan/SP_SaveProposalData", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject response = new JSONObject(result).optJSONArray("Response").optJSONObject(0);
                    // The server signals success by echoing the proposal id. Any other Result
                    // shows the generic error and stays on this screen.
                    if (response.optString("Result").equals(proposalData.gntpId)) {
                        // Set before the next screen opens, so that returning here reloads the
                        // saved data through onResume.
                        reloadOnResume = true;
                        startActivity(new Intent(context, ProInsInvestActivity.class));
                    } else {
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(context, getResources().getString(R.string.err_volley));
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Redraws the salutation, name parts, DOB and parents from proposal. The full name is split on
     * single spaces. "a b c" fills first, middle and last; "a b" fills first and last; "a" fills
     * first and clears last. The middle field is not cleared for fewer than three parts, and words
     * after the third are dropped.
     */
    private void populateNameFields() {
        binding.spinner24.setSelection(proposalData.salutationOptions.indexOf(proposalData.proposal.getSalutation()));
        String name[] = proposalData.proposal.getFullName().split(" ");
        binding.rowLayout13.setText(name.length > 0 ? name[0] : "");
        if (name.length > 2) {
            binding.rowLayout17.setText(name.length > 1 ? name[1] : "");
            binding.rowLayout16.setText(name.length > 2 ? name[2] : "");
        } else {
            binding.rowLayout16.setText(name.length > 1 ? name[1] : "");
        }
        binding.rowLayout7.setText(proposalData.proposal.getDob());
        binding.rowLayout12.setText(proposalData.proposal.getFathersName());
        binding.rowLayout18.setText(proposalData.proposal.getMothersName());
    }

    /**
     * Binds the loaded lists and proposal to the screen. It sets the toolbar summary, shows
     * sections by company id and proposal flags, builds the filter maps for dependent fields,
     * attaches listeners, sets adapters and restores saved selections. The listeners are attached
     * before the adapters and selections are set, so the dependent-field logic sees the saved
     * choices. An exception is printed and skips the rest of the setup.
     */
    private void populateForm() {
        try {
            // Filters from an earlier load are dropped before they are rebuilt below.
            occupationFilters.clear();
            // The company logo loads into the toolbar, with the same drawable used while loading
            // and on error.
            Picasso.get().load(proposalData.proposal.getCompanyLogo()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.toolbarBinding.logoImage);
            // The personal block is shown, and the education and employment blocks start hidden.
            // Their setup further down runs only if they are visible.
            binding.linearLayout1.setVisibility(View.VISIBLE);
            binding.linearLayout2.setVisibility(View.GONE);
            binding.linearLayout3.setVisibility(View.GONE);

            // The payout block appears only for AppConstants.compIdPayout with the payout flag
            // "1". It shows the income period, frequency and special-date choices, and hides the
            // frequency-only block.
            if (proposalData.proposal.getCompId().equalsIgnoreCase(AppConstants.compIdPayout) && proposalData.proposal.getIsPayoutOption().equalsIgnoreCase("1")) {
                binding.linearLayout5.setVisibility(View.VISIBLE);
                binding.linearLayout4.setVisibility(View.GONE);
                // "No" sits at position 0 and "Yes" at position 1. The spinner25 listener relies
                // on that order to hide or show the date row.
                proposalData.yesNoOptions.clear();
                proposalData.yesNoOptions.add("No");
                proposalData.yesNoOptions.add("Yes");
                // The income period spinner is disabled when its enable flag is "0", so the saved
                // period cannot be changed.
                if (proposalData.proposal.getIsEnableIncomePeriod().equalsIgnoreCase("0")) {
                    setSpinnerEnabled(binding.spinner10, false);
                } else {
                    setSpinnerEnabled(binding.spinner10, true);
                }
                binding.spinner25.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // INVISIBLE hides the date row but keeps its space; validateForm checks
                        // for VISIBLE, so the date is not required while "No" is chosen.
                        binding.linearLayout11.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                binding.spinner10.setAdapter(createSpinnerAdapter(context, proposalData.incomePeriodTexts));
                binding.spinner8.setAdapter(createSpinnerAdapter(context, proposalData.incomeFreqTexts));
                binding.spinner25.setAdapter(createSpinnerAdapter(context, proposalData.yesNoOptions));
                // The saved id is selected if it is present, otherwise the first row. These lists
                // have no "Select" entry, so position 0 is a real choice.
                if (proposalData.incomePeriodIds.contains(proposalData.proposal.getIncomePeriod())) {
                    binding.spinner10.setSelection(proposalData.incomePeriodIds.indexOf(proposalData.proposal.getIncomePeriod()));
                } else {
                    binding.spinner10.setSelection(0);
                }
                if (proposalData.incomeFreqIds.contains(proposalData.proposal.getIncomeFreq())) {
                    binding.spinner8.setSelection(proposalData.incomeFreqIds.indexOf(proposalData.proposal.getIncomeFreq()));
                } else {
                    binding.spinner8.setSelection(0);
                }
                // A saved special date preselects "Yes", which shows the date row holding it.
                if (proposalData.proposal.getSpecialDate().length() > 0) {
                    binding.spinner25.setSelection(1);
                }
                binding.editText3.setOnClickListener(view -> {
                    showDatePicker(view);
                });
                binding.editText3.setText(proposalData.proposal.getSpecialDate());
            } else if (proposalData.proposal.getShowIncFreq().equalsIgnoreCase("1")) {
                binding.linearLayout5.setVisibility(View.GONE);
                binding.linearLayout4.setVisibility(View.VISIBLE);
                binding.spinner9.setAdapter(createSpinnerAdapter(context, proposalData.incomeFreqTexts));
                if (proposalData.incomeFreqIds.contains(proposalData.proposal.getIncomeFreq())) {
                    binding.spinner9.setSelection(proposalData.incomeFreqIds.indexOf(proposalData.proposal.getIncomeFreq()));
                } else {
                    binding.spinner9.setSelection(0);
                }
            } else {
                binding.linearLayout5.setVisibility(View.GONE);
                binding.linearLayout4.setVisibility(View.GONE);
            }

            // Radio buttons are built only when the proposal already has a sum assured multiple.
            // Each button's id is its index, which validateForm relies on through getChildAt, and
            // its tag is its id.
            if (proposalData.proposal.getSaMulti().trim().length() > 0) {
                binding.linearLayout10.setVisibility(View.VISIBLE);
                // Old buttons are removed first, since populateForm runs again on every reload.
                binding.radioGroup1.removeAllViews();
                for (int i = 0; i < proposalData.saMultiTexts.size(); i++) {
                    AppCompatRadioButton radioButton = new AppCompatRadioButton(this);
                    radioButton.setId(i);
                    radioButton.setText(proposalData.saMultiTexts.get(i));
                    radioButton.setTag(proposalData.saMultiIds.get(i));
                    // Only the button whose tag equals the saved value is checked; a saved value
                    // not in the list leaves none checked.
                    if (proposalData.saMultiIds.contains(proposalData.proposal.getSaMulti()) && radioButton.getTag().toString().equalsIgnoreCase(proposalData.proposal.getSaMulti())) {
                        radioButton.setChecked(true);
                    }
                    binding.radioGroup1.addView(radioButton);
                }
            } else {
                binding.linearLayout10.setVisibility(View.GONE);
            }

            // The education and occupation rows are shown when their flags are "1"; this code
            // never hides them.
            if (proposalData.proposal.getEducationIsShow().equals("1")) {
                binding.relativeLayout2.setVisibility(View.VISIBLE);
            }
            if (proposalData.proposal.getOccupationIsShow().equals("1")) {
                binding.relativeLayout10.setVisibility(View.VISIBLE);
            }

            // Each filter field is a comma-separated id list. "3,5" gives ["3","5"] and "3" gives
            // ["3"]. Spaces after commas are kept, so "3, 5" gives "3" and " 5".
            if (proposalData.proposal.getOccupOtherOccupId().length() > 0) {
                valueList = new ArrayList<>();
                if (proposalData.proposal.getOccupOtherOccupId().trim().split(",").length > 1) {
                    valueList.addAll(Arrays.asList(proposalData.proposal.getOccupOtherOccupId().trim().split(",")));
                    occupationFilters.put("OccupDescOccupID", valueList);
                } else {
                    valueList.add(proposalData.proposal.getOccupOtherOccupId());
                    occupationFilters.put("OccupDescOccupID", valueList);
                }
            }

            // Occupation ids that show the organisation name spinner, relativeLayout11.
            if (proposalData.proposal.getOrgNameOccupId().length() > 0) {
                valueList = new ArrayList<>();
                if (proposalData.proposal.getOrgNameOccupId().trim().split(",").length > 1) {
                    valueList.addAll(Arrays.asList(proposalData.proposal.getOrgNameOccupId().trim().split(",")));
                    occupationFilters.put("OrgNameOccupID", valueList);
                } else {
                    valueList.add(proposalData.proposal.getOrgNameOccupId());
                    occupationFilters.put("OrgNameOccupID", valueList);
                }
            }

            // Organisation name ids that show the organisation name description, rowLayout23
            // (updateOccupationFields case 1).
            if (proposalData.proposal.getOrgOtherOrgId().length() > 0) {
                valueList = new ArrayList<>();
                if (proposalData.proposal.getOrgOtherOrgId().trim().split(",").length > 1) {
                    valueList.addAll(Arrays.asList(proposalData.proposal.getOrgOtherOrgId().trim().split(",")));
                    occupationFilters.put("OrgOtherOrgId", valueList);
                } else {
                    valueList.add(proposalData.proposal.getOrgOtherOrgId());
                    occupationFilters.put("OrgOtherOrgId", valueList);
                }
            }

            // Occupation ids that show the organisation type spinner, relativeLayout12.
            if (proposalData.proposal.getOrgTypeOccupId().length() > 0) {
                valueList = new ArrayList<>();
                if (proposalData.proposal.getOrgTypeOccupId().trim().split(",").length > 1) {
                    valueList.addAll(Arrays.asList(proposalData.proposal.getOrgTypeOccupId().trim().split(",")));
                    occupationFilters.put("OrgTypeOccupID", valueList);
                } else {
                    valueList.add(proposalData.proposal.getOrgTypeOccupId());
                    occupationFilters.put("OrgTypeOccupID", valueList);
                }
            }
            // Organisation type ids that show the organisation description row, rowLayout22 (case
            // 3).
            if (proposalData.proposal.getOrgTypeOtherOrgTypeId().length() > 0) {
                valueList = new ArrayList<>();
                if (proposalData.proposal.getOrgTypeOtherOrgTypeId().trim().split(",").length > 1) {
                    valueList.addAll(Arrays.asList(proposalData.proposal.getOrgTypeOtherOrgTypeId().trim().split(",")));
                    occupationFilters.put("OrgDescOrgTypeID", valueList);
                } else {
                    valueList.add(proposalData.proposal.getOrgTypeOtherOrgTypeId());
                    occupationFilters.put("OrgDescOrgTypeID", valueList);
                }
            }

            // Parsed from an array of single-key objects. For example, [{"3":["1","2"]}] gives
            // {"3":["1","2"]}. The map is cleared only when there is new data, so with an empty
            // field the previous options stay.
            if (proposalData.proposal.getOrgTypeShowListOccupId().length() > 0) {
                industryOptions.clear();
                JSONArray orgTypeArray = new JSONArray(proposalData.proposal.getOrgTypeShowListOccupId());
                for (int i = 0; i < orgTypeArray.length(); i++) {
                    ArrayList<String> tempList = new ArrayList<>();
                    String key = orgTypeArray.getJSONObject(i).names().get(0).toString();
                    JSONArray tempArray = orgTypeArray.getJSONObject(i).optJSONArray(key);
                    for (int l = 0; l < tempArray.length(); l++) {
                        tempList.add(tempArray.getString(l));
                    }
                    industryOptions.put(orgTypeArray.getJSONObject(i).names().get(0).toString(), tempList);
                }
            }

            // Occupation ids that show the industry involvement block, linearLayout6.
            if (proposalData.proposal.getEngaggedOccupId().length() > 0) {
                valueList = new ArrayList<>();
                if (proposalData.proposal.getEngaggedOccupId().trim().split(",").length > 1) {
                    valueList.addAll(Arrays.asList(proposalData.proposal.getEngaggedOccupId().trim().split(",")));
                    occupationFilters.put("IndustryInvolvementOccupID", valueList);
                } else {
                    valueList.add(proposalData.proposal.getEngaggedOccupId());
                    occupationFilters.put("IndustryInvolvementOccupID", valueList);
                }
            }

            // Marital status ids that show the spouse name, rowLayout26 (case 2).
            if (proposalData.proposal.getSpouseMaritalStatusId().length() > 0) {
                valueList = new ArrayList<>();
                if (proposalData.proposal.getSpouseMaritalStatusId().trim().split(",").length > 1) {
                    valueList.addAll(Arrays.asList(proposalData.proposal.getSpouseMaritalStatusId().trim().split(",")));
                    occupationFilters.put("SpouseMSID", valueList);
                } else {
                    valueList.add(proposalData.proposal.getSpouseMaritalStatusId());
                    occupationFilters.put("SpouseMSID", valueList);
                }
            }

            // Choosing "Yes" (radioButton3) shows the industry type spinner, and unchecking it
            // hides the spinner again.
            binding.radioButton3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.relativeLayout3.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });

            // The occupation id is found by looking up the selected text in occupationTexts. For
            // id "6", only the professionals spinner is shown and every organisation and industry
            // field is hidden. Any other id hides it and applies the occupation filters through
            // case 0.
            binding.spinner19.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        clearSpinnerError(binding.spinner19);
                    }
                    if (proposalData.occupationIds.get(proposalData.occupationTexts.indexOf(binding.spinner19.getSelectedItem().toString())).equals("6")) {
                        binding.relativeLayout13.setVisibility(View.VISIBLE);
                        binding.rowLayout22.setVisibility(View.GONE);
                        binding.rowLayout21.setVisibility(View.GONE);
                        binding.relativeLayout11.setVisibility(View.GONE);
                        binding.rowLayout23.setVisibility(View.GONE);
                        binding.relativeLayout12.setVisibility(View.GONE);
                        binding.linearLayout6.setVisibility(View.GONE);
                        binding.relativeLayout3.setVisibility(View.GONE);
                    } else {
                        binding.relativeLayout13.setVisibility(View.GONE);
                        updateOccupationFields(occupationFilters, 0);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Any education choice hides rowLayout4.
            binding.spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinner2);
                    }
                    binding.rowLayout4.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // A change of organisation name re-evaluates the organisation name description row
            // (case 1).
            binding.spinner20.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        clearSpinnerError(binding.spinner20);
                    }
                    updateOccupationFields(occupationFilters, 1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // A change of organisation type re-evaluates the organisation description row (case
            // 3).
            binding.spinner21.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        clearSpinnerError(binding.spinner21);
                    }
                    updateOccupationFields(occupationFilters, 3);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // A change of marital status re-evaluates the spouse name row (case 2).
            binding.spinner14.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        clearSpinnerError(binding.spinner14);
                    }
                    updateOccupationFields(occupationFilters, 2);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // nationalityValues is indexed by position. "4" shows the description row prefilled
            // with the saved text, and "2" hides that row and opens the NRI requirements dialog on
            // every such selection.
            binding.spinner15.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinner15);
                    }
                    if (proposalData.nationalityValues.get(i).equalsIgnoreCase("4")) {
                        binding.rowLayout19.setVisibility(View.VISIBLE);
                        binding.rowLayout19.setText(proposalData.proposal.getNationalityDesc());
                    } else if (proposalData.nationalityValues.get(i).equalsIgnoreCase("2")) {
                        binding.rowLayout19.setVisibility(View.GONE);
                        showNriRequirementsDialog();
                    } else {
                        binding.rowLayout19.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // educationValues is indexed by position. "8" shows rowLayout8. "7" shows the three
            // course rows and returns early, so the hiding at the end does not run. Every other
            // value hides the institute row and, at the end, the course rows.
            binding.spinner3.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinner3);
                    }
                    if (proposalData.educationValues.get(i).equalsIgnoreCase("8")) {
                        binding.rowLayout8.setVisibility(View.VISIBLE);
                    } else {
                        if (proposalData.educationValues.get(i).equalsIgnoreCase("7")) {
                            binding.rowLayout8.setVisibility(View.GONE);
                            binding.rowLayout25.setVisibility(View.VISIBLE);
                            binding.rowLayout3.setVisibility(View.VISIBLE);
                            binding.rowLayout27.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            binding.rowLayout8.setVisibility(View.GONE);
                        }
                    }
                    binding.rowLayout25.setVisibility(View.GONE);
                    binding.rowLayout3.setVisibility(View.GONE);
                    binding.rowLayout27.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // occupationValues is indexed by position. "2", "6" and "3" hide the employer rows;
            // "7", "1" and "8" show them. Both groups then reach the income settings at the end.
            // "5" shows everything, including the nature of business, and any other value hides
            // everything; both of those return early.
            binding.spinner4.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinner4);
                    }
                    if (proposalData.occupationValues.get(i).equalsIgnoreCase("2") || proposalData.occupationValues.get(i).equalsIgnoreCase("6") || proposalData.occupationValues.get(i).equalsIgnoreCase("3")) {
                        binding.rowLayout11.setVisibility(View.GONE);
                        binding.rowLayout6.setVisibility(View.GONE);
                        binding.relativeLayout4.setVisibility(View.GONE);
                        binding.relativeLayout15.setVisibility(View.GONE);
                        binding.rowLayout10.setVisibility(View.GONE);
                        binding.relativeLayout9.setVisibility(View.GONE);
                        binding.relativeLayout8.setVisibility(View.GONE);
                    } else if (proposalData.occupationValues.get(i).equalsIgnoreCase("7") || proposalData.occupationValues.get(i).equalsIgnoreCase("1") || proposalData.occupationValues.get(i).equalsIgnoreCase("8")) {
                        binding.rowLayout11.setVisibility(View.VISIBLE);
                        binding.rowLayout6.setVisibility(View.VISIBLE);
                        binding.relativeLayout4.setVisibility(View.VISIBLE);
                        binding.relativeLayout15.setVisibility(View.VISIBLE);
                        binding.rowLayout10.setVisibility(View.VISIBLE);
                        binding.relativeLayout9.setVisibility(View.VISIBLE);
                        binding.relativeLayout8.setVisibility(View.VISIBLE);
                    } else if (proposalData.occupationValues.get(i).equalsIgnoreCase("5")) {
                        binding.rowLayout11.setVisibility(View.VISIBLE);
                        binding.rowLayout6.setVisibility(View.VISIBLE);
                        binding.relativeLayout4.setVisibility(View.VISIBLE);
                        binding.relativeLayout15.setVisibility(View.VISIBLE);
                        binding.rowLayout10.setVisibility(View.VISIBLE);
                        binding.relativeLayout9.setVisibility(View.VISIBLE);
                        binding.relativeLayout8.setVisibility(View.VISIBLE);
                        binding.rowLayout1.setVisibility(View.VISIBLE);
                        binding.rowLayout20.setVisibility(View.VISIBLE);
                        binding.linearLayout12.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        binding.rowLayout11.setVisibility(View.GONE);
                        binding.rowLayout6.setVisibility(View.GONE);
                        binding.relativeLayout4.setVisibility(View.GONE);
                        binding.relativeLayout15.setVisibility(View.GONE);
                        binding.rowLayout10.setVisibility(View.GONE);
                        binding.relativeLayout9.setVisibility(View.GONE);
                        binding.relativeLayout8.setVisibility(View.GONE);
                        binding.rowLayout1.setVisibility(View.GONE);
                        binding.rowLayout20.setVisibility(View.GONE);
                        binding.linearLayout12.setVisibility(View.GONE);
                        return;
                    }
                    // Reached only for "2", "6", "3", "7", "1" and "8": annual income and
                    // linearLayout12 are shown, and the nature of business row is hidden.
                    binding.rowLayout1.setVisibility(View.VISIBLE);
                    binding.rowLayout20.setVisibility(View.GONE);
                    binding.linearLayout12.setVisibility(View.VISIBLE);
                    if (binding.rowLayout1.getVisibility() == View.GONE) {
                        binding.rowLayout20.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // The income detail row is shown only while rbNoEmployment is checked.
            binding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    binding.rowLayout14.setVisibility(group.getCheckedRadioButtonId() == R.id.rbNoEmployment ? View.VISIBLE : View.GONE);
                }
            });
            // The amounts are parsed as double and formatted with formatAmount after the
            // R.string.rs text. A value that is not numeric throws, and the catch skips the rest
            // of the setup.
            binding.toolbarBinding.planNameText.setText(proposalData.proposal.getPlanName());
            binding.toolbarBinding.tenureText.setText(proposalData.proposal.getTendure() + " Year");
            binding.toolbarBinding.sumInsuredText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(proposalData.proposal.getSumInssured())));
            binding.toolbarBinding.premiumText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(proposalData.proposal.getTotPremium())) + "\n" + proposalData.proposal.getPaymentType());
            binding.toolbarBinding.maturityText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(proposalData.proposal.getMaturityAmount())));
            // The adapters are set after the listeners above, so the listeners run for the
            // selections restored below.
            binding.spinner24.setAdapter(createSpinnerAdapter(context, proposalData.salutationOptions));
            binding.spinner19.setAdapter(createSpinnerAdapter(context, proposalData.occupationTexts));
            binding.spinner14.setAdapter(createSpinnerAdapter(context, proposalData.maritalStatusTexts));
            binding.spinner2.setAdapter(createSpinnerAdapter(context, proposalData.educationTexts));
            binding.spinner20.setAdapter(createSpinnerAdapter(context, proposalData.orgNameTexts));
            binding.spinner21.setAdapter(createSpinnerAdapter(context, proposalData.orgTypeTexts));
            binding.spinner22.setAdapter(createSpinnerAdapter(context, proposalData.professionalTexts));
            binding.spinner16.setAdapter(createSpinnerAdapter(context, proposalData.dutyTexts));
            setupSpinner(binding.spinner12);
            setupSpinner(binding.spinner22);
            setupSpinner(binding.spinner16);
            setupSpinner(binding.spinner13);
            setupSpinner(binding.spinner6);
            setupSpinner(binding.spinner5);
            setupSpinner(binding.spinner18);
            setupSpinner(binding.spinner17);
            // The annual income and organisation description inputs are configured through
            // BaseActivity helpers, and the PAN field through setupPanField.
            setupEditText(binding.rowLayout1.getEditText(), 10, true, false, false);
            setupEditText(binding.rowLayout22.getEditText(), 0, false, true, false);
            setupPanField(binding.rowLayout24.getEditText());

            // When the proposer is the insured, the relation row stays hidden and Relation is sent
            // empty. Otherwise Math.max turns an unknown saved id (index -1) into position 0,
            // "Select".
            if (proposalData.proposal.getIsSameInsured().equals("1")) {
                binding.relativeLayout14.setVisibility(View.GONE);
            } else {
                binding.spinner23.setAdapter(createSpinnerAdapter(context, proposalData.relationWithLaTexts));
                binding.spinner23.setSelection(Math.max(0, proposalData.relationWithLaIds.indexOf(proposalData.proposal.getRelationWithLA())));
                setupSpinner(binding.spinner23);
                setSpinnerEnabled(binding.spinner23, true);
                binding.relativeLayout14.setVisibility(View.VISIBLE);
            }
            // The saved nature of duties is preselected only if dutyIds contains it.
            if (proposalData.proposal.getNatureDuties() != null && proposalData.proposal.getNatureDuties().length() > 0) {
                if (proposalData.dutyIds.contains(proposalData.proposal.getNatureDuties())) {
                    binding.spinner16.setSelection(proposalData.dutyIds.indexOf(proposalData.proposal.getNatureDuties()));
                }
            }
            if (binding.relativeLayout6.getVisibility() == View.VISIBLE) {
                binding.spinner15.setAdapter(createSpinnerAdapter(context, proposalData.nationalityTexts));
                binding.spinner15.setSelection(proposalData.nationalityIds.indexOf(proposalData.proposal.getNationality()));
            }
            if (binding.linearLayout2.getVisibility() == View.VISIBLE) {
                binding.spinner3.setAdapter(createSpinnerAdapter(context, proposalData.educationTexts));
                binding.spinner3.setSelection(proposalData.educationIds.indexOf(proposalData.proposal.getEducation()));
                binding.rowLayout2.setText(proposalData.proposal.getCollegeNameLoc());
                binding.rowLayout9.setText(proposalData.proposal.getHighestQualification());
                binding.rowLayout8.setText(proposalData.proposal.getNameOfInstitute());
                binding.rowLayout25.setText(proposalData.proposal.getCourse());
                binding.rowLayout3.setText(proposalData.proposal.getCourseDuration());
                binding.rowLayout27.setText(proposalData.proposal.getCourseYear());
            }
            if (binding.linearLayout3.getVisibility() == View.VISIBLE) {
                binding.spinner4.setAdapter(createSpinnerAdapter(context, proposalData.occupationTexts));
                binding.spinner13.setAdapter(createSpinnerAdapter(context, proposalData.jobDescTexts));
                binding.spinner6.setAdapter(createSpinnerAdapter(context, proposalData.experienceYearTexts));
                binding.spinner5.setAdapter(createSpinnerAdapter(context, proposalData.experienceMonthTexts));
                binding.spinner18.setAdapter(createSpinnerAdapter(context, proposalData.industryTypeTexts));
                binding.spinner17.setAdapter(createSpinnerAdapter(context, proposalData.employeeCountTexts));
                binding.spinner4.setSelection(proposalData.occupationIds.indexOf(proposalData.proposal.getEmployementType()));
                binding.rowLayout11.setText(proposalData.proposal.getEmployerName());
                binding.rowLayout6.setText(proposalData.proposal.getEmpDesignation());
                binding.spinner13.setSelection(proposalData.jobDescIds.indexOf(proposalData.proposal.getJobDescription()));
                binding.spinner6.setSelection(proposalData.experienceYearIds.indexOf(proposalData.proposal.getExpeienceInYears()));
                binding.spinner5.setSelection(proposalData.experienceMonthIds.indexOf(proposalData.proposal.getExpeienceInMonths()));
                binding.rowLayout10.setText(proposalData.proposal.getEmployerAddress());
                binding.spinner18.setSelection(proposalData.industryTypeIds.indexOf(proposalData.proposal.getOccupationType()));
                binding.spinner17.setSelection(proposalData.employeeCountIds.indexOf(proposalData.proposal.getNoOfEmployee()));
                binding.rowLayout1.setText(proposalData.proposal.getEmpAnnualIncome());
                binding.rowLayout20.setText(proposalData.proposal.getNatureOfBusiness());
                (proposalData.proposal.getIsSourceOfIncome().equalsIgnoreCase("No") ? binding.radioButton2 : binding.radioButton4).setChecked(true);
                binding.rowLayout14.setText(proposalData.proposal.getIncomeSourceDescription());
            }

            // For AppConstants.compIdWithDuties, the duties, industry and designation rows are
            // always shown. spinner16's adapter is replaced with natureDutiesTexts, so its
            // selection is found in natureDutiesIds rather than dutyIds.
            if (proposalData.proposal.getCompId().equalsIgnoreCase(AppConstants.compIdWithDuties)) {
                binding.relativeLayout7.setVisibility(View.VISIBLE);
                binding.relativeLayout3.setVisibility(View.VISIBLE);
                binding.relativeLayout1.setVisibility(View.VISIBLE);
                binding.spinner16.setAdapter(createSpinnerAdapter(context, proposalData.natureDutiesTexts));
                binding.spinner12.setAdapter(createSpinnerAdapter(context, proposalData.industryTypeTexts));
                binding.spinner1.setAdapter(createSpinnerAdapter(context, proposalData.designationTexts));
                setupSpinner(binding.spinner1);
                binding.spinner16.setSelection(proposalData.natureDutiesIds.indexOf(proposalData.proposal.getNatureDuties()));
                binding.spinner12.setSelection(proposalData.industryTypeIds.indexOf(proposalData.proposal.getIndustryType()));
                binding.spinner1.setSelection(proposalData.designationIds.indexOf(proposalData.proposal.getDesignation()));
            }
            binding.spinner24.setEnabled(true);

            // The name fields are filled after the adapters are set, because the salutation
            // selection needs spinner24's adapter.
            populateNameFields();

            binding.rowLayout24.setText(proposalData.proposal.getPan());
            // The DOB is shown disabled and dimmed. validateForm still reads it, so the loaded
            // date is what is saved.
            binding.rowLayout7.setEnable(false);
            binding.rowLayout7.dimEditText();
            binding.rowLayout26.setText(proposalData.proposal.getSpouseName());

            // Each saved id is turned into a position through its id list; the "Select"/"0"
            // padding keeps the id list and adapter list aligned.
            binding.spinner14.setSelection(proposalData.maritalStatusIds.indexOf(proposalData.proposal.getMaritalStatus()));
            binding.spinner2.setSelection(proposalData.educationIds.indexOf(proposalData.proposal.getEducation()));
            binding.spinner19.setSelection(proposalData.occupationIds.indexOf(proposalData.proposal.getOccupation()));
            if (proposalData.proposal.getProfessionals().length() > 0) {
                if (proposalData.professionalIds.contains(proposalData.proposal.getProfessionals())) {
                    binding.spinner22.setSelection(proposalData.professionalIds.indexOf(proposalData.proposal.getProfessionals()));
                }
            }
            binding.spinner7.setAdapter(createSpinnerAdapter(context, proposalData.heightFeetOptions));
            binding.spinner11.setAdapter(createSpinnerAdapter(context, proposalData.heightInchOptions));
            binding.textView2.setText(proposalData.proposal.getInfoText());
            (proposalData.proposal.getIndustryTypeDesc().length() > 0 ? (proposalData.proposal.getIndustryTypeDesc().equalsIgnoreCase("Yes") ? binding.radioButton3 : binding.radioButton1) : binding.radioButton1).setChecked(true);

            // The question list is shown only when occupation questions exist. After binding the
            // adapter, the job role row is updated from the current answers.
            if (proposalData.occupationQuestions.size() > 0) {
                binding.linearLayout7.setVisibility(View.VISIBLE);
                questionAdapter = new QuestionAdapter(context, proposalData.occupationQuestions);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                binding.recyclerView.setAdapter(questionAdapter);
                updateOccupationQuestionVisibility();
            } else {
                binding.linearLayout7.setVisibility(View.GONE);
            }
            // When the PAN reaches exactly 10 characters and the proposal stage is "4", the
            // pattern is checked and then fetchDetailsByPan is called. The lookup repeats each
            // time an edit brings the length back to 10.
            binding.rowLayout24.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.length() == 10) {
                        if (proposalData.proposal.getStage().equalsIgnoreCase("4")) {
                            if (binding.rowLayout24.getText().toString().trim().length() > 0 && !panPattern.matcher(binding.rowLayout24.getText().toString()).matches()) {
                                showFieldError(binding.rowLayout24, "Please enter valid PAN no.");
                                return;
                            }
                            fetchDetailsByPan();
                        }
                    }
                }
            });
        } catch (IndexOutOfBoundsException e) {
            // Both catch blocks only print, leaving whatever setup had completed before the
            // exception.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides the fields that depend on one spinner, chosen by i: 0 is occupation, 1
     * organisation name, 2 marital status, 3 organisation type. A field appears when the spinner's
     * current id is in the filter list under its key. The parameter hides the field of the same
     * name, but callers pass that field.
     */
    private void updateOccupationFields(LinkedHashMap<String, ArrayList<String>> occupationFilters, int i) {
        switch (i) {
            case 0:
                // The occupation id comes from spinner19's position. This works because
                // occupationIds and occupationTexts were both padded with "Select"/"0" in the same
                // order.
                if (occupationFilters.get("OccupDescOccupID") != null && occupationFilters.get("OccupDescOccupID").contains(proposalData.occupationIds.get(binding.spinner19.getSelectedItemPosition()))) {
                    binding.rowLayout21.setVisibility(View.VISIBLE);
                    binding.rowLayout21.setText(proposalData.proposal.getOccupationDesc());
                } else {
                    binding.rowLayout21.setVisibility(View.GONE);
                }
                // Showing the organisation name spinner rebinds its adapter and restores the saved
                // name. Hiding it also hides the name description row that depends on it.
                if (occupationFilters.get("OrgNameOccupID") != null && occupationFilters.get("OrgNameOccupID").contains(proposalData.occupationIds.get(binding.spinner19.getSelectedItemPosition()))) {
                    binding.relativeLayout11.setVisibility(View.VISIBLE);
                    binding.spinner20.setAdapter(createSpinnerAdapter(context, proposalData.orgNameTexts));
                    binding.spinner20.setSelection(proposalData.orgNameIds.indexOf(proposalData.proposal.getOrganizationName()));
                } else {
                    binding.relativeLayout11.setVisibility(View.GONE);
                    binding.rowLayout23.setVisibility(View.GONE);
                }
                // Showing the organisation type spinner binds the full type list; the filtered
                // list below may then replace it.
                if (occupationFilters.get("OrgTypeOccupID") != null && occupationFilters.get("OrgTypeOccupID").contains(proposalData.occupationIds.get(binding.spinner19.getSelectedItemPosition()))) {
                    binding.relativeLayout12.setVisibility(View.VISIBLE);
                    binding.spinner21.setAdapter(createSpinnerAdapter(context, proposalData.orgTypeTexts));
                    binding.spinner21.setSelection(proposalData.orgTypeIds.indexOf(proposalData.proposal.getOrganizationType()));
                } else {
                    binding.relativeLayout12.setVisibility(View.GONE);
                }
                // Showing the industry involvement block also shows the industry type spinner if
                // "Yes" is already checked.
                if (occupationFilters.get("IndustryInvolvementOccupID") != null && occupationFilters.get("IndustryInvolvementOccupID").contains(proposalData.occupationIds.get(binding.spinner19.getSelectedItemPosition()))) {
                    binding.linearLayout6.setVisibility(View.VISIBLE);
                    binding.spinner12.setAdapter(createSpinnerAdapter(context, proposalData.industryTypeTexts));
                    binding.spinner12.setSelection(proposalData.industryTypeIds.indexOf(proposalData.proposal.getIndustryType()));
                    if (binding.radioButton3.isChecked()) {
                        binding.relativeLayout3.setVisibility(View.VISIBLE);
                    }
                } else {
                    binding.linearLayout6.setVisibility(View.GONE);
                    // For AppConstants.compIdWithDuties the industry type row stays visible,
                    // because populateForm shows it for that company regardless of occupation.
                    if (!proposalData.proposal.getCompId().equalsIgnoreCase(AppConstants.compIdWithDuties))
                        binding.relativeLayout3.setVisibility(View.GONE);
                }
                // For occupation id "8", the organisation name is forced to the saved
                // getOrgOtherOrgId value and the spinner is disabled. Any other occupation
                // restores the saved name and enables it.
                if (proposalData.occupationIds.get(binding.spinner19.getSelectedItemPosition()).equals("8")) {
                    binding.spinner20.setSelection(proposalData.orgNameIds.indexOf(proposalData.proposal.getOrgOtherOrgId()));
                    setSpinnerEnabled(binding.spinner20, false);
                } else {
                    binding.spinner20.setSelection(proposalData.orgNameIds.indexOf(proposalData.proposal.getOrganizationName()));
                    setSpinnerEnabled(binding.spinner20, true);
                }
                // restrict organisation types to those listed for the selected occupation
                String tempOcc = proposalData.occupationIds.get(binding.spinner19.getSelectedItemPosition());
                // Trace: options {"3":["2","5"]} with orgTypeIds "0","2","5","7" and texts
                // "Select","A","B","C". For occupation "3", the list becomes "Select","A","B". The
                // saved type is selected by text only when it is in that list.
                if (industryOptions.containsKey(tempOcc) && industryOptions.get(tempOcc).size() > 0) {
                    ArrayList<String> values = new ArrayList<>();
                    values.add("Select");
                    for (int j = 0; j < industryOptions.get(tempOcc).size(); j++) {
                        int indx = proposalData.orgTypeIds.indexOf(industryOptions.get(tempOcc).get(j));
                        values.add(proposalData.orgTypeTexts.get(indx));
                    }
                    binding.relativeLayout12.setVisibility(View.VISIBLE);
                    binding.spinner21.setAdapter(createSpinnerAdapter(context, values));
                    if (proposalData.orgTypeIds.contains(proposalData.proposal.getOrganizationType()) && values.contains(proposalData.orgTypeTexts.get(proposalData.orgTypeIds.indexOf(proposalData.proposal.getOrganizationType())))) {
                        binding.spinner21.setSelection(values.indexOf(proposalData.orgTypeTexts.get(proposalData.orgTypeIds.indexOf(proposalData.proposal.getOrganizationType()))));
                    }
                }
                break;
            // The organisation name id comes from spinner20's position, which matches orgNameIds
            // because that spinner is bound to the full orgNameTexts.
            case 1:
                if (occupationFilters.get("OrgOtherOrgId") != null && occupationFilters.get("OrgOtherOrgId").contains(proposalData.orgNameIds.get(binding.spinner20.getSelectedItemPosition()))) {
                    binding.rowLayout23.setVisibility(View.VISIBLE);
                    binding.rowLayout23.setText(proposalData.proposal.getOrganizationNameDesc());
                } else {
                    binding.rowLayout23.setVisibility(View.GONE);
                }
                break;
            // The spouse name is shown for the marital status ids listed under "SpouseMSID", and
            // hidden for all others.
            case 2:
                if (occupationFilters.get("SpouseMSID") != null && occupationFilters.get("SpouseMSID").contains(proposalData.maritalStatusIds.get(binding.spinner14.getSelectedItemPosition()))) {
                    binding.rowLayout26.setVisibility(View.VISIBLE);
                } else {
                    binding.rowLayout26.setVisibility(View.GONE);
                }
                break;
            // The type id is found by text, because spinner21 may hold the filtered list built in
            // case 0.
            case 3:
                if (occupationFilters.get("OrgDescOrgTypeID") != null && occupationFilters.get("OrgDescOrgTypeID").contains(proposalData.orgTypeIds.get(proposalData.orgTypeTexts.indexOf(binding.spinner21.getSelectedItem())))) {
                    binding.rowLayout22.setVisibility(View.VISIBLE);
                    binding.rowLayout22.setText(proposalData.proposal.getOrganizationDesc());
                } else {
                    binding.rowLayout22.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Clears every dropdown list, then requests the lists for this proposal and company. Each list
     * is seeded with a "Select" entry and filled from the response array by position. populateForm
     * runs only after all lists are filled. The income period, income frequency and sum assured
     * multiple lists get no "Select" entry, so their spinner positions map straight to server
     * rows.
     */
    private void loadDropdowns() {
        proposalData.maritalStatusTexts.clear();
        proposalData.maritalStatusIds.clear();
        proposalData.educationValues.clear();
        proposalData.educationTexts.clear();
        proposalData.educationIds.clear();
        proposalData.occupationValues.clear();
        proposalData.occupationTexts.clear();
        proposalData.occupationIds.clear();
        proposalData.dropdown4Texts.clear();
        proposalData.dropdown4Ids.clear();
        proposalData.orgTypeTexts.clear();
        proposalData.orgTypeIds.clear();
        proposalData.orgNameTexts.clear();
        proposalData.orgNameIds.clear();
        proposalData.dropdown5Texts.clear();
        proposalData.dropdown5Ids.clear();
        proposalData.dropdown6Texts.clear();
        proposalData.dropdown6Ids.clear();
        proposalData.dropdown7Texts.clear();
        proposalData.dropdown7Ids.clear();
        proposalData.dropdown8Texts.clear();
        proposalData.dropdown8Ids.clear();

        proposalData.dropdown9Texts.clear();
        proposalData.dropdown9Ids.clear();
        proposalData.dropdown10Texts.clear();
        proposalData.dropdown10Ids.clear();

        proposalData.dropdown13Texts.clear();
        proposalData.dropdown13Ids.clear();
        proposalData.dropdown14Texts.clear();
        proposalData.dropdown14Ids.clear();
        proposalData.dropdown15Texts.clear();
        proposalData.dropdown15Ids.clear();
        proposalData.dropdown18Texts.clear();
        proposalData.dropdown18Ids.clear();
        proposalData.dropdown19Texts.clear();
        proposalData.dropdown19Ids.clear();
        proposalData.dropdown20Texts.clear();
        proposalData.dropdown20Ids.clear();
        proposalData.dropdown21Texts.clear();
        proposalData.dropdown21Ids.clear();
        proposalData.dropdown22Texts.clear();
        proposalData.dropdown22Ids.clear();
        proposalData.dropdown23Texts.clear();
        proposalData.dropdown23Ids.clear();
        proposalData.dropdown24Texts.clear();
        proposalData.dropdown24Ids.clear();
        proposalData.industryTypeTexts.clear();
        proposalData.industryTypeIds.clear();
        proposalData.professionalTexts.clear();
        proposalData.professionalIds.clear();
        proposalData.spareTexts1.clear();
        proposalData.spareIds1.clear();
        proposalData.spareList.clear();
        proposalData.spareTexts2.clear();
        proposalData.spareIds2.clear();
        proposalData.spareTexts3.clear();
        proposalData.spareIds3.clear();
        proposalData.spareTexts4.clear();
        proposalData.spareIds4.clear();
        proposalData.nationalityTexts.clear();
        proposalData.nationalityValues.clear();
        proposalData.nationalityIds.clear();
        proposalData.experienceYearTexts.clear();
        proposalData.experienceYearIds.clear();
        proposalData.experienceMonthTexts.clear();
        proposalData.experienceMonthIds.clear();
        proposalData.jobDescTexts.clear();
        proposalData.jobDescIds.clear();
        proposalData.employeeCountTexts.clear();
        proposalData.employeeCountIds.clear();
        proposalData.spareTexts5.clear();
        proposalData.spareIds5.clear();
        proposalData.spareTexts6.clear();
        proposalData.spareIds6.clear();
        proposalData.spareTexts7.clear();
        proposalData.spareIds7.clear();
        proposalData.spareTexts8.clear();
        proposalData.spareIds8.clear();
        proposalData.spareTexts9.clear();
        proposalData.spareIds9.clear();
        proposalData.spareTexts10.clear();
        proposalData.spareIds10.clear();
        proposalData.spareTexts11.clear();
        proposalData.spareIds11.clear();
        proposalData.dropdown37Ids.clear();
        proposalData.dropdown37Texts.clear();
        proposalData.genderIds.clear();
        proposalData.genderTexts.clear();
        proposalData.dutyTexts.clear();
        proposalData.dutyIds.clear();
        proposalData.incomePeriodTexts.clear();
        proposalData.incomePeriodIds.clear();
        proposalData.incomeFreqTexts.clear();
        proposalData.incomeFreqIds.clear();
        proposalData.saMultiTexts.clear();
        proposalData.saMultiIds.clear();
        proposalData.relationWithLaTexts.clear();
        proposalData.relationWithLaIds.clear();
        proposalData.designationTexts.clear();
        proposalData.designationIds.clear();
        proposalData.natureDutiesTexts.clear();
        proposalData.natureDutiesIds.clear();
        proposalData.dropdown36Ids.clear();
        proposalData.dropdown36Texts.clear();
        proposalData.dropdown33Ids.clear();
        proposalData.dropdown33Texts.clear();
        proposalData.dropdown34Ids.clear();
        proposalData.dropdown34Texts.clear();
        proposalData.dropdown35Ids.clear();
        proposalData.dropdown35Texts.clear();

        // The company id comes from the proposal just parsed; this is why loadDropdowns runs only
        // from fetchProposalData's success.
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", proposalData.gntpId);
        params.put("CompID", proposalData.proposal.getCompId());
        params.put("Device", "A");

        callApi(context, params, true, "InvestPlan/BindProposalDropdown", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject response = new JSONObject(result);
                    JSONArray tempArray = response.optJSONArray("Response");
                    // The "Select" entries go first, so that index 0 of every text list pairs with
                    // index 0 of its id list, and spinner position 0 means no choice.
                    proposalData.occupationTexts.add("Select");
                    proposalData.occupationIds.add("0");
                    proposalData.occupationValues.add("0");
                    proposalData.maritalStatusTexts.add("Select");
                    proposalData.maritalStatusIds.add("0");
                    proposalData.educationTexts.add("Select");
                    proposalData.educationIds.add("0");
                    proposalData.educationValues.add("0");
                    proposalData.dropdown5Texts.add("Select");
                    proposalData.dropdown5Ids.add("0");
                    proposalData.dropdown6Texts.add("Select");
                    proposalData.dropdown6Ids.add("0");
                    proposalData.dropdown7Texts.add("Select");
                    proposalData.dropdown7Ids.add("0");
                    proposalData.dropdown8Texts.add("Select");
                    proposalData.dropdown8Ids.add("0");
                    proposalData.dropdown9Texts.add("Select");
                    proposalData.dropdown9Ids.add("0");
                    proposalData.orgNameTexts.add("Select");
                    proposalData.orgNameIds.add("0");
                    proposalData.orgTypeTexts.add("Select");
                    proposalData.orgTypeIds.add("0");
                    proposalData.professionalTexts.add("Select");
                    proposalData.professionalIds.add("0");
                    proposalData.dropdown13Texts.add("Select");
                    proposalData.dropdown13Ids.add("0");

                    proposalData.dropdown10Texts.add("Select");
                    proposalData.dropdown10Ids.add("0");
                    proposalData.dropdown14Texts.add("Select");
                    proposalData.dropdown14Ids.add("0");
                    proposalData.dropdown15Texts.add("Select");
                    proposalData.dropdown15Ids.add("0");
                    proposalData.dropdown18Texts.add("Select");
                    // These two lists use "-1" as the id of their "Select" entry instead of "0".
                    proposalData.dropdown18Ids.add("-1");
                    proposalData.dropdown19Texts.add("Select");
                    proposalData.dropdown19Ids.add("-1");
                    proposalData.dropdown20Texts.add("Select");
                    proposalData.dropdown20Ids.add("0");
                    proposalData.dropdown21Texts.add("Select");
                    proposalData.dropdown21Ids.add("0");
                    proposalData.dropdown22Texts.add("Select");
                    proposalData.dropdown22Ids.add("0");
                    proposalData.dropdown23Texts.add("Select");
                    proposalData.dropdown23Ids.add("0");
                    proposalData.dropdown24Texts.add("Select");
                    proposalData.dropdown24Ids.add("0");
                    proposalData.industryTypeTexts.add("Select");
                    proposalData.industryTypeIds.add("0");
                    proposalData.spareTexts1.add("Select");
                    proposalData.spareIds1.add("0");
                    proposalData.spareTexts2.add("Select");
                    proposalData.spareIds2.add("0");
                    proposalData.spareTexts3.add("Select");
                    proposalData.spareIds3.add("0");
                    proposalData.spareTexts4.add("Select");
                    proposalData.spareIds4.add("0");
                    proposalData.nationalityTexts.add("Select");
                    proposalData.nationalityIds.add("0");
                    proposalData.nationalityValues.add("0");
                    proposalData.experienceYearTexts.add("Select");
                    proposalData.experienceYearIds.add("0");
                    proposalData.experienceMonthTexts.add("Select");
                    proposalData.experienceMonthIds.add("0");
                    proposalData.jobDescTexts.add("Select");
                    proposalData.jobDescIds.add("0");
                    proposalData.employeeCountTexts.add("Select");
                    proposalData.employeeCountIds.add("0");
                    proposalData.spareTexts5.add("Select");
                    proposalData.spareIds5.add("0");
                    proposalData.spareTexts6.add("Select");
                    proposalData.spareIds6.add("0");
                    proposalData.spareTexts7.add("Select");
                    proposalData.spareIds7.add("0");
                    proposalData.spareTexts8.add("Select");
                    proposalData.spareIds8.add("0");
                    proposalData.spareTexts9.add("Select");
                    proposalData.spareIds9.add("0");
                    // Gender ids and texts are added in a different order, but both end in the
                    // same order: "0"/"Select", then "Male", then "Female".
                    proposalData.genderIds.add("0");
                    proposalData.genderTexts.add("Select");
                    proposalData.genderTexts.add("Male");
                    proposalData.genderTexts.add("Female");
                    proposalData.genderIds.add("Male");
                    proposalData.genderIds.add("Female");
                    proposalData.dropdown4Texts.add("Select");
                    proposalData.dropdown4Ids.add("0");
                    proposalData.spareTexts10.add("Select");
                    proposalData.spareIds10.add("0");
                    proposalData.spareTexts11.add("Select");
                    proposalData.spareIds11.add("0");
                    proposalData.dropdown37Texts.add("Select");
                    proposalData.dropdown37Ids.add("0");
                    proposalData.dutyTexts.add("Select");
                    proposalData.dutyIds.add("0");
                    proposalData.relationWithLaTexts.add("Select");
                    proposalData.relationWithLaIds.add("0");
                    proposalData.designationIds.add("0");
                    proposalData.designationTexts.add("Select");
                    proposalData.natureDutiesTexts.add("Select");
                    proposalData.natureDutiesIds.add("0");
                    proposalData.dropdown36Ids.add("0");
                    proposalData.dropdown36Texts.add("Select");
                    proposalData.dropdown33Ids.add("0");
                    proposalData.dropdown33Texts.add("Select");
                    proposalData.dropdown34Ids.add("0");
                    proposalData.dropdown34Texts.add("Select");
                    proposalData.dropdown35Ids.add("0");
                    proposalData.dropdown35Texts.add("Select");
                    // each index of the response holds one dropdown's ID/TEXT rows
                    for (int i = 0; i < tempArray.length(); i++) {
                        // Response position 0 is marital status, 1 education, 2 occupation, 3
                        // organisation type, 11 organisation name, 12 professionals, 25 industry
                        // type, 26 relation with LA and 27 to 30 the unpadded payout lists.
                        // Positions with no case, such as 16 and 31, are ignored, so the
                        // experience-year lists keep only "Select".
                        switch (i) {
                            case 0:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.maritalStatusIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.maritalStatusTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 1:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.educationIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.educationTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                    // Education and occupation rows also carry "Values", kept in
                                    // separate lists that the listeners in populateForm index by
                                    // spinner position.
                                    proposalData.educationValues.add(tempArray.optJSONArray(i).optJSONObject(j).optString("Values"));
                                }
                                break;
                            case 2:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.occupationIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.occupationTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                    proposalData.occupationValues.add(tempArray.optJSONArray(i).optJSONObject(j).optString("Values"));
                                }
                                break;
                            case 3:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.orgTypeIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.orgTypeTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 4:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown4Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown4Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 5:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown5Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown5Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 6:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown6Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown6Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 7:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown7Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown7Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 8:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown8Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown8Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 9:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown9Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown9Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 10:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown10Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown10Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 11:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.orgNameIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.orgNameTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 12:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.professionalIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.professionalTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 13:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown13Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown13Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 14:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown14Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown14Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 15:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown15Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown15Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 17:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.experienceMonthIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.experienceMonthTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 18:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown18Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown18Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 19:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown19Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown19Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 20:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown20Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown20Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 21:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown21Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown21Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 22:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown22Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown22Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 23:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown23Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown23Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 24:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown24Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown24Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 25:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.industryTypeIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.industryTypeTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 26:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.relationWithLaIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.relationWithLaTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 27:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.incomePeriodIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.incomePeriodTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 28:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.incomeFreqIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.incomeFreqTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 29:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.saMultiIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.saMultiTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 30:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    // Designation rows use the keys "Id" and "Text" instead of
                                    // "ID" and "TEXT". Other keys would make optString return ""
                                    // for every row.
                                    proposalData.designationIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("Id"));
                                    proposalData.designationTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("Text"));
                                }
                                break;

                            case 32:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.natureDutiesIds.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.natureDutiesTexts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 33:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown33Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown33Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 34:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown34Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown34Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 35:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown35Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown35Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 36:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown36Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown36Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                            case 37:
                                for (int j = 0; j < tempArray.optJSONArray(i).length(); j++) {
                                    proposalData.dropdown37Ids.add(tempArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                    proposalData.dropdown37Texts.add(tempArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                }
                                break;
                        }
                    }
                    // The form is bound only after every list is filled, because populateForm
                    // looks up saved ids in these lists.
                    populateForm();
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(context, getResources().getString(R.string.err_volley));
                }
            }

            @Override
            public void onFailure(String error) {
                // On failure only the generic error is shown; the progress bar and form visibility
                // are left unchanged.
                showMessage(context, getResources().getString(R.string.err_volley));
            }
        });
    }

    /**
     * Sets the header title and toolbar, takes the shared state, reads the proposal id from the
     * "GNTPID" extra, starts the load chain and wires the submit button. It runs from onCreate and
     * again from onResume after a save. Each run starts a new fetch and replaces the click
     * listener.
     */
    private void initialize() {
        AppConstants.headerTitle = "Proposer Member";
        setupToolbar(this);
        proposalData = InvestFormState.getInstance();
        // The id is written into the singleton, because every request and the save-success check
        // read it from there.
        proposalData.gntpId = getIntent().getStringExtra("GNTPID");
        fetchProposalData();
        dateFormat = new SimpleDateFormat(datePattern);
        binding.textView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Saving happens only when every visible field passes; validateForm has already
                // written the values that saveProposalData sends.
                if (validateForm()) {
                    saveProposalData();
                }
            }
        });
    }

    /**
     * Resets conflicting answers in the occupation questions. With isNone true, every question
     * except JOB_TYPE_NONE becomes "No". With isNone false, only the JOB_TYPE_NONE question
     * becomes "No". Setting the adapter again makes the list show the changed answers.
     */
    public void updateJobQuestions(boolean isNone) {
        ArrayList<JobInvolvementItem> data = proposalData.occupationQuestions;
        for (int i = 0; i < data.size(); i++) {
            if ((isNone && !data.get(i).getJobType().equalsIgnoreCase("JOB_TYPE_NONE")) || (!isNone && data.get(i).getJobType().equalsIgnoreCase("JOB_TYPE_NONE"))) {
                data.get(i).setAnswer("No");
            }
        }
        binding.recyclerView.setAdapter(questionAdapter);
    }

    /**
     * Shows a dialog with a WebView listing the requirements that follow from choosing that
     * nationality. It is opened by the spinner15 listener for nationality value "2". The local
     * binding is the dialog's own layout and hides the activity's binding field inside this
     * method. The close icon and title both dismiss the dialog.
     */
    public void showNriRequirementsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        InvestConditionsBinding binding = InvestConditionsBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        View dialogView = binding.getRoot();

        binding.subtitleText.setText("NRI Requirements");
        binding.titleText.setVisibility(View.VISIBLE);

        // The note is fixed HTML with justified text: nested ordered lists name the KYC documents
        // and the extra forms required.
        String message = "<html><body style=\"text-align:justify\">\n" +
                "<p><span class=\"bold\">Note: </span>You have selected nationality as \"NRI/PIO/FNIO or Other\"</p>" +
                "<p>As per your selected option we will require you to fulfil certain requirements and guidelines:</p>" +
                "<li>You must be in India at the time of filling the form and completing the payment for your application.</li>" +
                "<li>Medicals (For Criticare+ plan) are to be done in india only.</li>" +
                "<li>You are required to submit the mandatory KYC documents:\n" +
                "                    <ol type=\"a\">\n" +
                "                        <li>Passport Size Recent Photograph</li>\n" +
                "                        <li>Residence Proof (Proof of Residence for address in India)</li>\n" +
                "                        <li>Income Proof</li>\n" +
                "                        <li>ID Proof (Passport)</li>\n" +
                "                    </ol>\n" +
                "                                        </li>" +
                "<li>In addition to the above KYC documents you have to submit:\n" +
                "                    <ol type=\"a\">\n" +
                "                        <li>NRI Questionnaire (Link will be sent to you in a different mail)</li>\n" +
                "                        <li>Foreign Travel Questionnaire (Link will be sent to you in a different mail)</li>\n" +
                "                        <li>Last Page of Proposal Form Signed, Dated and Place of Signing Mentioned - (Scanned copy of Last Page of Proposal Form PDF)</li>\n" +
                "                        <li>Recent Entry and Exit Details on Passport.</li>\n" +
                "                    </ol>\n" +
                "                                        </li>" +
                "<li>Criticare+ Plan can be offered to Salaried Employees provided proof of salary is submitted.</li>" +
                "<li>Riders cannot be offered to NRI's as per internal company guidelines.</li>" +
                "<li>Acceptance of cover will be subject to Underwriting Scrutiny.</li>" +
                "<li>We cannot offer Criticare+ plan to Person of Indian Origin (PIO) or Foreign Nation of Indian Origin (FNIO).</li>" +
                "</body></Html>";

        // loadData renders the HTML from the string with the given MIME type and encoding, and no
        // files or network are involved.
        binding.webView.loadData(String.format(" %s ", message), "text/html; charset=utf-8", "utf-8");

        builder.setView(dialogView);
        builder.setCancelable(true);
        // The window animation and transparent background are set after create(), when the
        // dialog's window exists, and before show().
        AlertDialog dialog = builder.create();
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(context, android.R.color.transparent)));
        dialog.setCancelable(true);
        dialog.show();
        binding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the job role row when any question other than JOB_TYPE_NONE is answered "Yes", filling
     * the designation and job role from the proposal. Otherwise it hides the job role row. The
     * designation row's visibility is not changed here.
     */
    public void updateOccupationQuestionVisibility() {
        boolean isVisible = false;
        for (int i = 0; i < proposalData.occupationQuestions.size(); i++) {
            if (proposalData.occupationQuestions.get(i).getAnswer().equalsIgnoreCase("Yes") && !proposalData.occupationQuestions.get(i).getJobType().equalsIgnoreCase("JOB_TYPE_NONE")) {
                isVisible = true;
                break;
            }
        }
        if (isVisible) {
            binding.rowLayout15.setVisibility(View.VISIBLE);
            binding.rowLayout5.setText(proposalData.proposal.getDesignation());
            binding.rowLayout15.setText(proposalData.proposal.getJobRole());
        } else {
            binding.rowLayout15.setVisibility(View.GONE);
        }
    }

    /**
     * Clearing the singleton makes the next entry to this flow start from a fresh InvestFormState
     * instead of this proposal's data.
     */
    @Override
    public void onBackPressed() {
        InvestFormState.instance = null;
        backPressed = true;
        finish();
    }

    /**
     * The content view and context must be set before initialize, which reads binding.textView1
     * and passes context to the first request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_pro_invest);
        context = this;
        initialize();
    }

    /**
     * onResume also runs right after onCreate, but reloadOnResume is still false then, so the
     * first load is not repeated. After a save it reloads the whole screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (reloadOnResume)
            initialize();
    }
}
