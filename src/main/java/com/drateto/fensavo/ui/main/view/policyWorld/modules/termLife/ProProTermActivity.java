/*
 * Loads one saved term-plan proposal for the proposer, fills a long conditional form from it,
 * checks the user's edits and posts them back before opening the address screen. Everything is
 * held in the shared AppViewModel object, proposalState. The chain runs initializeScreen, then
 * loadProposalData (TermPlan/LI_FillProposalData), which resets and refills that object, then
 * loadDropdownOptions (TermPlan/BindProposalDropdown), which builds the index-aligned text and id
 * lists with a "Select" entry at position 0, then setupFormFields, which binds adapters, listeners
 * and saved values. Tapping titleText runs validateForm, which copies the visible fields into
 * proposalState.applicant; COMPANY_B then passes through checkAlertValidation before saveProposal.
 * A successful save sets needsReload, so onResume reruns the whole chain when the user comes back.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import adapters.TermOptionAdapter;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.PolicyQuoteBinding;
import app.databinding.TermsConditionsPopupBinding;

import com.google.gson.Gson;

import insurance.quote.ApplicantDetails;
import insurance.quote.BeneficiaryInfo;
import models.HabitQuestion;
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
import insurance.quote.RelationDetails;
import insurance.quote.TravelDetails;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Extends BaseActivity and calls sendRequest, showToast, showAlert, the checkRequired and
 * showFieldError field helpers, createAdapter and panPattern from it; none of those are declared
 * in this class.
 */
public class ProProTermActivity extends BaseActivity {
    /**
     * Binding for activity_pro_pro_terms, assigned in onCreate before any other method runs; every
     * view is reached through it, and the spinners and rows it exposes are shown or hidden by the
     * listeners set up in setupFormFields.
     */
    PolicyQuoteBinding binding;
    Context context;
    /**
     * Single Gson instance that turns each JSON row, after prepareJson, into the matching model
     * class while loadProposalData parses the proposal reply.
     */
    Gson jsonParser = new Gson();
    /**
     * Stays null until setupFormFields finds at least one job involvement item and creates it over
     * proposalState.jobInvolveItems; updateJobAnswers puts this same instance back on listView to
     * redraw the list.
     */
    TermOptionAdapter jobInvolveAdapter;
    /**
     * Scratch holder for the id list of one filter key at a time; setupFormFields gives it a new
     * ArrayList before each key, so no two keys in occupationFilters share one list.
     */
    ArrayList<String> pendingValues;
    /**
     * Sets how many times each inner answer loop in loadProposalData runs and the starting value
     * of qCount; with 1, each question row is read once, and qCount still equal to 1 afterwards
     * means no answer was recorded for that row.
     */
    int answerThreshold = 1;
    /**
     * Sequence number given to the last member loaded with the proposal.
     */
    int sequenceCounter = 0;

    /**
     * Filter key, such as "OccupDescOccupID" or "SpouseMSID", mapped to the ids for which a
     * dependent field is shown; setupFormFields fills it from comma-separated applicant strings,
     * and applyOccupationFilter checks the current spinner id against these lists.
     */
    LinkedHashMap<String, ArrayList<String>> occupationFilters = new LinkedHashMap<>();
    /**
     * Occupation id mapped to the organisation type ids allowed for it, parsed from the JSON in
     * getOrgTypeShowListOccupId; applyOccupationFilter case 0 uses it to narrow spinnerTwenty to
     * those types.
     */
    Map<String, ArrayList<String>> occupationSubFilters = new LinkedHashMap<>();
    /**
     * The AppViewModel from getInstance, fetched in initializeScreen; it carries the applicant,
     * the nominee and medical lists and every dropdown list, and all methods here read and write
     * it instead of keeping their own copies.
     */
    private AppViewModel proposalState;
    /**
     * True only from a successful save until the next full load completes; onResume checks it to
     * decide whether to reload everything from the server.
     */
    private boolean needsReload;

    /**
     * Sets AppViewModel.instance to null and raises exitRequested before finishing, without
     * calling super.onBackPressed, so back always ends this screen this way.
     */
    @Override
    public void onBackPressed() {
        AppViewModel.instance = null;
        exitRequested = true;
        finish();
    }

    /**
     * Sets up the binding and the PAN watcher before initializeScreen, so text put into the PAN
     * field later, even by the code, goes through the watcher.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_pro_terms);
        context = this;

        // Watches the PAN field; only afterTextChanged does any work.
        binding.rowTwentyFour.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Acts only once the text is exactly 10 characters long and the applicant stage is
                // "4"; a valid PAN starts fetchPanDetails, an invalid one shows an error. Because
                // setupFormFields later puts the saved PAN into this field, a saved 10-character
                // PAN on stage "4" also sends a lookup as the form opens.
                if (s.length() == 10 && proposalState.applicant.getStage().equalsIgnoreCase("4")) {
                    if (binding.rowTwentyFour.getText().toString().trim().length() > 0 && !panPattern.matcher(binding.rowTwentyFour.getText().toString()).matches()) {
                        showFieldError(binding.rowTwentyFour, "Please enter valid PAN no.");
                    } else {
                        fetchPanDetails();
                    }
                }
            }
        });
        // Runs after the watcher is attached, so proposalState is set before any text reaches the
        // watcher's stage check.
        initializeScreen();

    }

    /**
     * Shared start-up path for onCreate and for onResume after a save: it sets the title,
     * registers the activity, gets the singleton, reads the GNTPID extra and starts the load
     * chain. The submit listener is set again on each call and replaces the earlier one.
     */
    private void initializeScreen() {
        AppConstants.screenTitle = "Proposer Member";
        setCurrentActivity(this);
        proposalState = AppViewModel.getInstance();
        // Every request in this class sends this id, so it has to be read before loadProposalData
        // runs.
        proposalState.gntpId = getIntent().getStringExtra("GNTPID");
        loadProposalData();
        // Submitting is validateForm first; only when it returns true is anything sent, and only
        // COMPANY_B adds the server alert check before the save.
        binding.titleText.setOnClickListener(v -> {
            if (validateForm()) {
                if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_B)) {
                    checkAlertValidation();
                } else {
                    saveProposal();
                }
            }
        });
    }

    /**
     * Sends the sum insured, income, education, occupation and nationality to
     * TermPlan/LI_GetAlertValidation and saves only when the reply carries no error message.
     */
    private void checkAlertValidation() {

        HashMap<String, String> params = new HashMap<>();
        params.put("Id", proposalState.gntpId);
        params.put("compId", proposalState.applicant.getCompanyId());
        // The sum insured string is parsed as a double and rounded, so "1000000.6" goes out as
        // "1000001"; this call is outside any try, so the value has to be numeric.
        params.put("Suminsured", String.valueOf(Math.round(Double.parseDouble(proposalState.applicant.getSumInssured()))));
        params.put("AnnualIncome", proposalState.applicant.getAnnualIncome());
        // Education and occupation go out as display texts, found at the position of the saved id
        // in the id list; the text and id lists are index-aligned, and the saved id has to be
        // present, because indexOf returns -1 and get(-1) throws.
        params.put("Education", proposalState.educationTexts.get(proposalState.educationIds.indexOf(proposalState.applicant.getEducation())));
        params.put("Occuption", proposalState.occupationTexts.get(proposalState.occupationIds.indexOf(proposalState.applicant.getOccupation())));
        params.put("Nationality", proposalState.applicant.getNationality());
        params.put("device", "A");

        sendRequest(context, params, true, "TermPlan/LI_GetAlertValidation", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Only the first object of the Response array is read; a non-blank ErrorMsg is
                    // shown as an alert and stops the save, a blank one goes on to saveProposal.
                    JSONObject obj = new JSONObject(response);
                    JSONArray array = obj.optJSONArray("Response");
                    if (array.optJSONObject(0).optString("ErrorMsg").trim().length() > 0) {
                        showAlert(array.optJSONObject(0).optString("ErrorMsg"));
                    } else if (array.optJSONObject(0).optString("ErrorMsg").trim().length() == 0) {
                        saveProposal();
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Checks the fields in screen order, showing an error and returning false at the first
     * failure; whether a check applies mostly depends on whether its view is visible, so the
     * listeners in setupFormFields decide what is required. After every check passes, it copies
     * the values into proposalState.applicant and proposalState.jobAnswers for saveProposal to
     * read.
     */
    private boolean validateForm() {
        try {
            if (!checkRequired(binding.rowThirteen, binding.scrollContainer))
                return false;
            if (!checkValidEntry(binding.rowThirteen))
                return false;

            if (!checkRequired(binding.rowSixteen, binding.scrollContainer))
                return false;
            // COMPANY_A last names may hold only letters and spaces, with at most one space: "Xyz
            // Abc" passes, "Xyz Abc Def" fails on the space count, and "X'yz" fails the pattern.
            if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_A)) {
                Matcher matcher = Pattern.compile("^[a-zA-Z ]+$").matcher(binding.rowSixteen.getEditText().getText().toString());
                // Counts spaces in the raw field text, so a leading or trailing space counts
                // towards the one-space limit too.
                char[] check = binding.rowSixteen.getText().toCharArray();
                int count = 0;
                for (char c : check) {
                    if (c == ' ') {
                        count++;
                    }
                }

                if (!matcher.matches()) {
                    showFieldError(binding.rowSixteen.getEditText(), "Please enter valid Name");
                    return false;
                } else if (count > 1) {
                    showFieldError(binding.rowSixteen.getEditText(), "Only One space allowed in Last Name");
                    return false;
                }

            } else {
                if (!checkValidEntry(binding.rowSixteen))
                    return false;
            }


            if (!checkRequired(binding.rowTwentyFour, binding.scrollContainer))
                return false;
            if (binding.rowTwentyFour.getText().toString().trim().length() > 0 && !panPattern.matcher(binding.rowTwentyFour.getText().toString()).matches()) {
                showFieldError(binding.rowTwentyFour, "Please enter valid PAN no.");
                return false;
            }

            if (!checkRequired(binding.rowTwelve, binding.scrollContainer))
                return false;
            // The father's name needs a space inside the trimmed text, so a single word such as
            // "Xyz" fails here before validateName and checkNameParts run.
            if (!binding.rowTwelve.getText().toString().trim().contains(" ")) {
                scrollToField(binding.rowTwelve, binding.scrollContainer);
                showFieldError(binding.rowTwelve, "Enter valid full name");
                return false;
            }
            if (!validateName("Father Name", binding.rowTwelve.getText().toString().trim()))
                return false;
            if (!checkNameParts(binding.rowTwelve.getText(), 2)) {
                scrollToField(binding.rowTwelve, binding.scrollContainer);
                showMessage("Enter valid Name");
                return false;
            }

            // COMPANY_B skips the mother's name; setupFormFields hides rowEighteen for that
            // company, so a required check on it could not be met.
            if (!proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_B)) {
                if (!checkRequired(binding.rowEighteen, binding.scrollContainer))
                    return false;
                if (!binding.rowEighteen.getText().toString().trim().contains(" ")) {
                    scrollToField(binding.rowEighteen, binding.scrollContainer);
                    showFieldError(binding.rowEighteen, "Enter valid full name");
                    return false;
                }
                if (!validateName("Mother Name", binding.rowEighteen.getText().toString().trim()))
                    return false;
                if (!checkNameParts(binding.rowEighteen.getText(), 2)) {
                    requestFieldFocus(binding.rowEighteen.getEditText());
                    showMessage("Enter valid Name");
                    return false;
                }
            }

            if (!checkRequired(binding.rowSeven, binding.scrollContainer))
                return false;

            // Position 0 of every spinner list is the "Select" entry added in loadDropdownOptions,
            // so a visible spinner left at 0 counts as unanswered.
            if (binding.spinnerEleven.getVisibility() == View.VISIBLE && binding.spinnerEleven.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerEleven);
                return false;
            }

            // The spouse name is checked only while rowTwentySix is visible, which
            // applyOccupationFilter sets when the chosen marital status id is in the SpouseMSID
            // filter.
            if (binding.rowTwentySix.getVisibility() == View.VISIBLE) {
                if (!checkRequired(binding.rowTwentySix, binding.scrollContainer))
                    return false;
            }
            if (binding.rowTwentySix.getVisibility() == View.VISIBLE && !binding.rowTwentySix.getText().toString().trim().contains(" ")) {
                scrollToField(binding.rowTwentySix, binding.scrollContainer);
                showFieldError(binding.rowTwentySix, "Enter full name");
                return false;
            }
            if (binding.rowTwentySix.getVisibility() == View.VISIBLE && !validateName("Spouse Name", binding.rowTwentySix.getText().toString().trim()))
                return false;
            if (binding.rowTwentySix.getVisibility() == View.VISIBLE && !checkNameParts(binding.rowTwentySix.getText(), 2)) {
                scrollToField(binding.rowTwentySix, binding.scrollContainer);
                showMessage("Enter valid Name");
                return false;
            }

            // Builds jobAnswers as a JSON-style array of [questionId, answer] pairs and needs at
            // least one "Yes". Two items q1 "No" and q2 "Yes" give
            // "[[\"q1\",\"No\"],[\"q2\",\"Yes\"]]"; substring drops the trailing comma before "]"
            // is added.
            if (binding.containerSix.getVisibility() == View.VISIBLE && proposalState.jobInvolveItems.size() > 0) {
                boolean iBoolean = false;
                String answers = "[";
                for (int i = 0; i < proposalState.jobInvolveItems.size(); i++) {
                    answers += "[\"" + proposalState.jobInvolveItems.get(i).getQuestionId() + "\",\"" + proposalState.jobInvolveItems.get(i).getAnswer() + "\"],";
                    if (proposalState.jobInvolveItems.get(i).getAnswer().equalsIgnoreCase("Yes") && !iBoolean) {
                        iBoolean = true;
                    }
                }
                if (!iBoolean) {
                    showAlert("Please answer the occupation related question.");
                    return false;
                }
                proposalState.jobAnswers = answers.substring(0, answers.length() - 1) + "]";
            } else {
                proposalState.jobAnswers = "";
            }
            if (binding.spinnerOne.getVisibility() == View.VISIBLE && binding.spinnerOne.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerOne);
                return false;
            }

            if (binding.spinnerEighteen.getVisibility() == View.VISIBLE && binding.spinnerEighteen.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerEighteen);
                return false;
            }

            if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_B) || proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_C)) {
                // Besides the visible-and-position-0 case, the check also fails whenever the
                // selected text of spinnerThirteen is "Select", whatever footerSix's visibility.
                if (binding.footerSix.getVisibility() == View.VISIBLE && binding.spinnerThirteen.getVisibility() == View.VISIBLE && binding.spinnerThirteen.getSelectedItemPosition() == 0 ||
                        binding.spinnerThirteen.getSelectedItem().toString().trim().equalsIgnoreCase("Select")) {
                    showSpinnerError(binding.spinnerThirteen);
                    return false;

                }
                // checkFilled shows its own message, so only visibility is decided here; the same
                // holds for the other rows checked with checkFilled and no extra error text.
                if (binding.rowFour.getVisibility() == View.VISIBLE && !checkFilled(binding.rowFour)) {
                    return false;
                }
            }
            if (binding.footerThirteen.getVisibility() == View.VISIBLE && binding.spinnerTwentyTwo.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerTwentyTwo);
                return false;
            }

            if (binding.rowTwentyOne.getVisibility() == View.VISIBLE && !checkFilled(binding.rowTwentyOne)) {
                return false;
            }

            if (binding.footerEight.getVisibility() == View.VISIBLE && binding.spinnerSixteen.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerSixteen);
                return false;
            }

            if (binding.footerEleven.getVisibility() == View.VISIBLE && binding.spinnerNineteen.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerNineteen);
                return false;
            }

            // The organisation name needs at least two characters after trimming; designation and
            // job role below use the same two-character minimum.
            if (binding.rowTwentyThree.getVisibility() == View.VISIBLE && binding.rowTwentyThree.getText().toString().trim().length() < 2) {
                highlightField(binding.rowTwentyThree);
                showFieldError(binding.rowTwentyThree, "Enter valid Organisation Name");
                return false;
            }

            if (binding.footerTwelve.getVisibility() == View.VISIBLE && binding.spinnerTwenty.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerTwenty);
                return false;
            }

            if (binding.rowTwentyTwo.getVisibility() == View.VISIBLE && !checkFilled(binding.rowTwentyTwo)) {
                return false;
            }

            if (binding.footerThree.getVisibility() == View.VISIBLE && binding.spinnerNine.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerNine);
                return false;
            }

            if (binding.rowFive.getVisibility() == View.VISIBLE && binding.rowFive.getText().toString().length() < 2) {
                highlightField(binding.rowFive);
                showFieldError(binding.rowFive, "Enter valid Designation Name");
                return false;
            }

            if (binding.rowFifteen.getVisibility() == View.VISIBLE && binding.rowFifteen.getText().toString().length() < 2) {
                highlightField(binding.rowFifteen);

                showFieldError(binding.rowFifteen, "Enter valid Job Role");
                return false;
            }

            // When payout percentages are shown, both must be filled and their whole-number sum
            // must be exactly 100: 60 and 40 pass, 60 and 50 fail. Text that is not an integer
            // throws in parseInt and ends in the catch below with the generic toast.
            if (binding.containerNine.getVisibility() == View.VISIBLE && binding.containerEight.getVisibility() == View.VISIBLE) {
                if (binding.inputOne.getText().toString().trim().length() == 0) {
                    requestFieldFocus(binding.inputOne);
                    showFieldError(binding.inputOne, "Enter Lumpsum Amt (%)");
                    return false;
                }
                if (binding.inputTwo.getText().toString().trim().length() == 0) {
                    requestFieldFocus(binding.inputTwo);
                    showFieldError(binding.inputTwo, "Enter Regular Amt (%)");
                    return false;
                }
                if ((Integer.parseInt(binding.inputOne.getText().toString().trim()) + Integer.parseInt(binding.inputTwo.getText().toString().trim())) != 100) {
                    showAlert("Sum of Lumpsum and Regular Amount percentage must equal to 100");
                    return false;
                }
            }
            if (binding.footerFive.getVisibility() == View.VISIBLE && binding.spinnerTwelve.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.spinnerTwelve);
                showFieldError(binding.spinnerTwelve, "Select Nationality");
                return false;
            }
            if (binding.rowNineteen.getVisibility() == View.VISIBLE && !checkFilled(binding.rowNineteen)) {
                showFieldError(binding.rowNineteen, "Enter Nationality Details");
                return false;
            }
            // The education block is shown for COMPANY_D; inside it, the qualification row is
            // always required, while each course and college row is required only while its
            // listener keeps it visible.
            if (binding.containerTwo.getVisibility() == View.VISIBLE) {
                if (binding.spinnerTwo.getSelectedItemPosition() == 0) {
                    showSpinnerError(binding.spinnerTwo);
                    return false;
                }
                if (binding.rowTwentyFive.getVisibility() == View.VISIBLE && !checkFilled(binding.rowTwentyFive)) {
                    showFieldError(binding.rowTwentyFive, "Enter Pursuing Course Name");
                    return false;
                }
                if (binding.rowThree.getVisibility() == View.VISIBLE && !checkFilled(binding.rowThree)) {
                    showFieldError(binding.rowThree, "Enter Duration of Course");
                    return false;
                }
                if (binding.rowTwentySeven.getVisibility() == View.VISIBLE && !checkFilled(binding.rowTwentySeven)) {
                    showFieldError(binding.rowTwentySeven, "Enter Year/Semester/Standard");
                    return false;
                }
                if (binding.rowTwo.getVisibility() == View.VISIBLE && !checkFilled(binding.rowTwo)) {
                    showFieldError(binding.rowTwo, "Enter College Name");
                    return false;
                }
                if (!checkFilled(binding.rowNine)) {
                    showFieldError(binding.rowNine, "Enter Education Qualification");
                    return false;
                }
            }
            // The employment block is shown for COMPANY_D; spinnerThree's listener decides which
            // employer rows are visible and therefore required here.
            if (binding.containerThree.getVisibility() == View.VISIBLE) {
                if (binding.spinnerThree.getSelectedItemPosition() == 0) {
                    showSpinnerError(binding.spinnerThree);
                    showFieldError(binding.spinnerThree, "Select Employment Type");
                    return false;
                }
                if (binding.rowEleven.getVisibility() == View.VISIBLE && !checkFilled(binding.rowEleven)) {
                    showFieldError(binding.rowEleven, "Enter Employer Name");
                    return false;
                }
                if (binding.rowSix.getVisibility() == View.VISIBLE && !checkFilled(binding.rowSix)) {
                    showFieldError(binding.rowSix, "Enter Designation");
                    return false;
                }
                if (binding.footerFour.getVisibility() == View.VISIBLE && binding.spinnerTen.getSelectedItemPosition() == 0) {
                    showSpinnerError(binding.spinnerTen);
                    showFieldError(binding.spinnerTen, "Select Job Desc.");
                    return false;
                }
                if (binding.footerFourteen.getVisibility() == View.VISIBLE && binding.spinnerFive.getSelectedItemPosition() == 0) {
                    showSpinnerError(binding.spinnerFive);
                    showFieldError(binding.spinnerFive, "Select Year");
                    return false;
                }
                if (binding.footerFourteen.getVisibility() == View.VISIBLE && binding.spinnerFour.getSelectedItemPosition() == 0) {
                    showSpinnerError(binding.spinnerFour);
                    showFieldError(binding.spinnerFour, "Select Month");
                    return false;
                }
                if (binding.rowTen.getVisibility() == View.VISIBLE && !checkFilled(binding.rowTen)) {
                    showFieldError(binding.rowTen, "Enter Employer Address");
                    return false;
                }
                if (binding.footerNine.getVisibility() == View.VISIBLE && binding.spinnerSeventeen.getSelectedItemPosition() == 0) {
                    showSpinnerError(binding.spinnerSeventeen);
                    showFieldError(binding.spinnerSeventeen, "Select Occupation Ind. Type");
                    return false;
                }
                if (binding.footerSeven.getVisibility() == View.VISIBLE && binding.spinnerFourteen.getSelectedItemPosition() == 0) {
                    showSpinnerError(binding.spinnerFourteen);
                    showFieldError(binding.spinnerFourteen, "Select No. Of Employees");
                    return false;
                }
                if (binding.rowOne.getVisibility() == View.VISIBLE && !checkFilled(binding.rowOne)) {
                    showFieldError(binding.rowOne, "Enter Annual Income");
                    return false;
                }
                if (binding.rowTwenty.getVisibility() == View.VISIBLE && !checkFilled(binding.rowTwenty)) {
                    showFieldError(binding.rowTwenty, "Enter Nature Of Business");
                    return false;
                }
                if (binding.rowFourteen.getVisibility() == View.VISIBLE && !checkFilled(binding.rowFourteen)) {
                    showFieldError(binding.rowFourteen, "Enter Income Detail");
                    return false;
                }
            }

            // From here on, only values are stored. Spinner positions map straight into the
            // matching id lists, because each adapter was built from the text list aligned with
            // those ids.
            proposalState.applicant.setSalutation(proposalState.salutations.get(binding.spinnerTwentyThree.getSelectedItemPosition()));
            proposalState.applicant.setFirstName(binding.rowThirteen.getText().toString().trim());
            proposalState.applicant.setMiddleName(binding.rowSeventeen.getText().toString().trim());
            proposalState.applicant.setLastName(binding.rowSixteen.getText().toString().trim());
            proposalState.applicant.setFathersName(binding.rowTwelve.getText().toString().trim());
            proposalState.applicant.setMothersName(binding.rowEighteen.getText().toString().trim());
            proposalState.applicant.setSpouseName(binding.rowTwentySix.getText().toString().trim());
            proposalState.applicant.setDob(binding.rowSeven.getText().toString());
            proposalState.applicant.setPan(binding.rowTwentyFour.getText().toString());
            // The duty id is found by the selected text in the full dutyTexts list, not by
            // position, because spinnerThirteen may hold the filtered dutyDisplayTexts list, whose
            // positions do not match dutyIds.
            if ((proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_B) || proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_C)) && binding.footerSix.getVisibility() == View.VISIBLE) {
                proposalState.applicant.setNatureDuties(proposalState.dutyIds.get(proposalState.dutyTexts.indexOf(binding.spinnerThirteen.getSelectedItem().toString().trim())));
            }
            if (binding.footerTen.getVisibility() == View.VISIBLE) {
                // Occupation is stored only while footerTen is visible; otherwise the value from
                // the loaded proposal stays unchanged.
                proposalState.applicant.setOccupation(proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()));
            }
            proposalState.applicant.setOccupationDesc(binding.rowTwentyOne.getVisibility() == View.VISIBLE ? binding.rowTwentyOne.getText().toString().trim() : "");
            if (binding.footerEight.getVisibility() == View.VISIBLE) {
                proposalState.applicant.setOccupationCategory(proposalState.case46Ids.get(binding.spinnerSixteen.getSelectedItemPosition()));
            } else {
                proposalState.applicant.setOccupationCategory("");
            }
            if (binding.footerOne.getVisibility() == View.VISIBLE && !proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_D)) {
                proposalState.applicant.setEducation(proposalState.educationIds.get(binding.spinnerOne.getSelectedItemPosition()));
            }
            // The organisation type is also found by text, because applyOccupationFilter can
            // replace spinnerTwenty's adapter with a shorter list, in which position no longer
            // matches orgTypeIds.
            proposalState.applicant.setOrganizationType(binding.footerTwelve.getVisibility() == View.VISIBLE ? proposalState.orgTypeIds.get(proposalState.orgTypeTexts.indexOf(binding.spinnerTwenty.getSelectedItem())) : "");
            proposalState.applicant.setOrganizationName(binding.footerEleven.getVisibility() == View.VISIBLE ? proposalState.orgOtherIds.get(binding.spinnerNineteen.getSelectedItemPosition()) : "");
            // The organisation description comes from rowTwentyTwo if it is visible, else from
            // rowTwentyThree; when neither is visible, the loaded value is left as it was.
            if (binding.rowTwentyTwo.getVisibility() == View.VISIBLE) {
                proposalState.applicant.setOrganizationDesc(binding.rowTwentyTwo.getText().toString().trim());
            } else if (binding.rowTwentyThree.getVisibility() == View.VISIBLE) {
                proposalState.applicant.setOrganizationDesc(binding.rowTwentyThree.getText().toString().trim());
            }
            // The industry answer is "Yes" or "No" from radioThree only while containerFive is
            // visible, else empty; the industry type falls back to "0" when its footer is hidden.
            proposalState.applicant.setIndustryTypeDesc(binding.containerFive.getVisibility() == View.VISIBLE ? (binding.radioThree.isChecked() ? "Yes" : "No") : "");
            proposalState.applicant.setIndustryType(binding.footerThree.getVisibility() == View.VISIBLE ? proposalState.industryTypeIds.get(binding.spinnerNine.getSelectedItemPosition()) : "0");
            proposalState.applicant.setMaritalStatus(proposalState.maritalIds.get(binding.spinnerEleven.getSelectedItemPosition()));
            proposalState.applicant.setDesignation(binding.rowFive.getVisibility() == View.VISIBLE ? binding.rowFive.getText().toString().trim() : "");
            proposalState.applicant.setJobRole(binding.rowFifteen.getVisibility() == View.VISIBLE ? binding.rowFifteen.getText().toString().trim() : "");
            if (binding.footerThirteen.getVisibility() == View.VISIBLE) {
                proposalState.applicant.setProfessionals(proposalState.professionIds.get(binding.spinnerTwentyTwo.getSelectedItemPosition()));
            }

            // COMPANY_D stores the payout, nationality, education and employment details; each
            // value whose view is hidden is set to "" so that saveProposal never sends a stale
            // one.
            if (proposalState.applicant.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_D)) {
                if (binding.containerNine.getVisibility() == View.VISIBLE) {
                    proposalState.applicant.setPayoutOption(proposalState.payoutIds.get(binding.spinnerTwentyOne.getSelectedItemPosition()));
                    if (binding.containerSeven.getVisibility() == View.VISIBLE) {
                        proposalState.applicant.setNoOfMonths(proposalState.noOfMonthsValues.get(binding.spinnerFifteen.getSelectedItemPosition()));
                    } else {
                        proposalState.applicant.setNoOfMonths("");
                    }
                    if (binding.containerFour.getVisibility() == View.VISIBLE) {
                        proposalState.applicant.setIncomeType(proposalState.incomeTypeValues.get(binding.spinnerEight.getSelectedItemPosition()));
                    } else {
                        proposalState.applicant.setIncomeType("");
                    }
                    if (binding.containerEight.getVisibility() == View.VISIBLE) {
                        proposalState.applicant.setLumpSumPer(binding.inputOne.getText().toString().trim());
                        proposalState.applicant.setRegularAmountPer(binding.inputTwo.getText().toString().trim());
                    } else {
                        proposalState.applicant.setLumpSumPer("");
                        proposalState.applicant.setRegularAmountPer("");
                    }
                }
                if (binding.footerFive.getVisibility() == View.VISIBLE) {
                    proposalState.applicant.setNationality(proposalState.nationalityIds.get(binding.spinnerTwelve.getSelectedItemPosition()));
                } else {
                    proposalState.applicant.setNationality("");
                }
                if (binding.rowNineteen.getVisibility() == View.VISIBLE) {
                    proposalState.applicant.setNationalityDesc(binding.rowNineteen.getText().toString().trim());
                } else {
                    proposalState.applicant.setNationalityDesc("");
                }
                if (binding.containerTwo.getVisibility() == View.VISIBLE) {
                    proposalState.applicant.setEducation(proposalState.educationIds.get(binding.spinnerTwo.getSelectedItemPosition()));
                    proposalState.applicant.setCollegeNameLocation(getFieldText(binding.rowTwo));
                    proposalState.applicant.setHighestQualification(getFieldText(binding.rowNine));
                    proposalState.applicant.setOtherEducation(getFieldText(binding.rowEight));
                    proposalState.applicant.setCourse(getFieldText(binding.rowTwentyFive));
                    proposalState.applicant.setCourseDuration(getFieldText(binding.rowThree));
                    proposalState.applicant.setCourseYear(getFieldText(binding.rowTwentySeven));
                } else {
                    proposalState.applicant.setEducation("");
                    proposalState.applicant.setCollegeNameLocation("");
                    proposalState.applicant.setHighestQualification("");
                    proposalState.applicant.setOtherEducation("");
                    proposalState.applicant.setCourse("");
                    proposalState.applicant.setCourseDuration("");
                    proposalState.applicant.setCourseYear("");
                }
                if (binding.containerThree.getVisibility() == View.VISIBLE) {
                    proposalState.applicant.setEmploymentType(proposalState.occupationIds.get(binding.spinnerThree.getSelectedItemPosition()));
                    proposalState.applicant.setEmployerName(getFieldText(binding.rowEleven));
                    proposalState.applicant.setEmployerDesignation(getFieldText(binding.rowSix));
                    if (binding.footerFour.getVisibility() == View.VISIBLE) {
                        proposalState.applicant.setJobDescription(proposalState.jobDescIds.get(binding.spinnerTen.getSelectedItemPosition()));
                    } else {
                        proposalState.applicant.setJobDescription("");
                    }
                    if (binding.footerFourteen.getVisibility() == View.VISIBLE) {
                        proposalState.applicant.setExperienceInYears(proposalState.expYearsIds.get(binding.spinnerFive.getSelectedItemPosition()));
                        proposalState.applicant.setExperienceInMonths(proposalState.expMonthsIds.get(binding.spinnerFour.getSelectedItemPosition()));
                    } else {
                        proposalState.applicant.setExperienceInYears("");
                        proposalState.applicant.setExperienceInMonths("");
                    }
                    proposalState.applicant.setEmployerAddress(getFieldText(binding.rowTen));
                    if (binding.footerNine.getVisibility() == View.VISIBLE) {
                        proposalState.applicant.setOccupationType(proposalState.industryTypeIds.get(binding.spinnerSeventeen.getSelectedItemPosition()));
                    } else {
                        proposalState.applicant.setOccupationType("");
                    }
                    if (binding.footerSeven.getVisibility() == View.VISIBLE) {
                        proposalState.applicant.setNoOfEmployees(proposalState.noOfEmployeesIds.get(binding.spinnerFourteen.getSelectedItemPosition()));
                    } else {
                        proposalState.applicant.setNoOfEmployees("");
                    }
                    proposalState.applicant.setEmployerAnnualIncome(getFieldText(binding.rowOne));
                    proposalState.applicant.setNatureOfBusiness(getFieldText(binding.rowTwenty));
                    if (binding.containerTen.getVisibility() == View.VISIBLE) {
                        proposalState.applicant.setIsSourceOfIncome(!binding.radioFour.isChecked() ? "No" : "Yes");
                        proposalState.applicant.setIncomeSourceDescription(getFieldText(binding.rowFourteen));
                        // Returning here keeps the income description just set; every other
                        // COMPANY_D path reaches the clear below and sends it empty.
                        return true;
                    }
                    proposalState.applicant.setIsSourceOfIncome("");
                } else {
                    proposalState.applicant.setEmploymentType("");
                    proposalState.applicant.setEmployerName("");
                    proposalState.applicant.setEmployerDesignation("");
                    proposalState.applicant.setJobDescription("");
                    proposalState.applicant.setExperienceInYears("");
                    proposalState.applicant.setExperienceInMonths("");
                    proposalState.applicant.setEmployerAddress("");
                    proposalState.applicant.setOccupationType("");
                    proposalState.applicant.setNoOfEmployees("");
                    proposalState.applicant.setEmployerAnnualIncome("");
                    proposalState.applicant.setNatureOfBusiness("");
                    proposalState.applicant.setIsSourceOfIncome("");
                }
                proposalState.applicant.setIncomeSourceDescription("");
            } else if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_C)) {
                proposalState.applicant.setEmploymentType("");
                proposalState.applicant.setEmployerName(getFieldText(binding.rowEleven));
                proposalState.applicant.setEmployerDesignation("");
                proposalState.applicant.setJobDescription("");
                proposalState.applicant.setExperienceInYears("");
                proposalState.applicant.setExperienceInMonths("");
                proposalState.applicant.setEmployerAddress(getFieldText(binding.rowTen));
                proposalState.applicant.setOccupationType("");
                proposalState.applicant.setNoOfEmployees("");
                proposalState.applicant.setEmployerAnnualIncome("");
                proposalState.applicant.setNatureOfBusiness("");
                proposalState.applicant.setIsSourceOfIncome("");
                proposalState.applicant.setIncomeSourceDescription("");
            }
            return true;
        } catch (Exception ex) {

            ex.printStackTrace();
            showToast(context, getResources().getString(R.string.err_volley));
            return false;
        }
    }

    /**
     * Empties every proposal list and object in proposalState and resets sequenceCounter before
     * the request, so a reload from onResume starts clean instead of adding to old data. The reply
     * is parsed by fixed positions: ProposalMember, AddressDetail, Habits, MedicalHistory and
     * NomineeAndOther, with each table under a known key.
     */
    private void loadProposalData() {
        proposalState.medicalHistory.clear();
        proposalState.relations.clear();
        proposalState.medicalHistoryGroups.clear();
        proposalState.medicalOptionGroups.clear();
        proposalState.selectedQuestionCodes.clear();
        proposalState.selectedAnswers.clear();
        proposalState.selectedAnswerIds.clear();
        proposalState.salutations.clear();
        proposalState.salutationLabels.clear();
        proposalState.feetOptions.clear();
        proposalState.inchOptions.clear();
        proposalState.proposalDetails = new ProposalDetails2();
        proposalState.jobInvolveItems.clear();
        proposalState.habitQuestions.clear();
        proposalState.medicalCodes.clear();
        proposalState.nomineeDetails1.clear();
        proposalState.beneficiaries.clear();
        proposalState.previousPolicies.clear();
        proposalState.trustees.clear();
        proposalState.travelDetails.clear();
        proposalState.policies.clear();
        proposalState.members.clear();
        proposalState.nomineeAppointeeList.clear();
        proposalState.nomineeAppointees.clear();
        sequenceCounter = 0;
        proposalState.personalDetails = new PersonalDetails2();
        proposalState.nriDetails = new NriDetails();
        proposalState.overseasResidence = new OverseasResidence();


        // GNTP_ID identifies the proposal; "A" is the device value sent with every request in this
        // class.
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", proposalState.gntpId);
        params.put("Device", "A");

        sendRequest(context, params, true, "TermPlan/LI_FillProposalData", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray ary = obj.optJSONArray("Response");
                    JSONObject oj = ary.optJSONObject(0);
                    // A Result of "false" only shows a toast; the dropdown request is not made and
                    // the form stays empty.
                    if (oj.optString("Result").equalsIgnoreCase("false")) {
                        showToast(context, getResources().getString(R.string.err_volley));
                    } else {
                        JSONArray proposalMember = oj.optJSONArray("ProposalMember");
                        JSONArray addressDetail = oj.optJSONArray("AddressDetail");
                        JSONArray healthHabitsComp = oj.optJSONArray("Habits");
                        JSONArray medicalHistoryDoctor = oj.optJSONArray("MedicalHistory");
                        JSONArray nomineeAndOtherDetails = oj.optJSONArray("NomineeAndOther");
                        // The basic details row is the first object of the first ProposalMember
                        // entry; it becomes the applicant object that every later step reads, the
                        // company id above all.
                        proposalState.applicant = jsonParser.fromJson(prepareJson(proposalMember.optJSONObject(0).optJSONArray("dtBasicDetails0").optJSONObject(0)), ApplicantDetails.class);
                        // Job involvement rows sit in the second ProposalMember entry;
                        // setupFormFields shows the question list only if at least one row was
                        // added.
                        JSONArray jobInvolve = proposalMember.optJSONObject(1).optJSONArray("dtJobInvolveWor0");
                        for (int i = 0; i < jobInvolve.length(); i++) {
                            proposalState.jobInvolveItems.add(jsonParser.fromJson(prepareJson(jobInvolve.optJSONObject(i)), JobInvolvementItem.class));
                        }


                        // Each NomineeAndOther position n holds the table dtNomineeDetailn, and
                        // positions 1, 2, 3, 6, 7, 8 and 9 are read into lists here; a missing
                        // position gives a null that throws, and the catch below hides the form.
                        JSONArray nominee1 = nomineeAndOtherDetails.optJSONObject(1).optJSONArray("dtNomineeDetail1");
                        for (int n1 = 0; n1 < nominee1.length(); n1++) {
                            proposalState.nomineeDetails1.add(jsonParser.fromJson(prepareJson(nominee1.optJSONObject(n1)), JobInvolvementItem.class));
                        }
                        JSONArray nominee2 = nomineeAndOtherDetails.optJSONObject(2).optJSONArray("dtNomineeDetail2");
                        for (int n2 = 0; n2 < nominee2.length(); n2++) {
                            proposalState.beneficiaries.add(jsonParser.fromJson(prepareJson(nominee2.optJSONObject(n2)), BeneficiaryInfo.class));
                        }
                        JSONArray nominee3 = nomineeAndOtherDetails.optJSONObject(3).optJSONArray("dtNomineeDetail3");
                        for (int n3 = 0; n3 < nominee3.length(); n3++) {
                            proposalState.trustees.add(jsonParser.fromJson(prepareJson(nominee3.optJSONObject(n3)), NomineeDetails.class));
                        }
                        JSONArray nominee6 = nomineeAndOtherDetails.optJSONObject(6).optJSONArray("dtNomineeDetail6");
                        for (int n6 = 0; n6 < nominee6.length(); n6++) {
                            proposalState.previousPolicies.add(jsonParser.fromJson(prepareJson(nominee6.optJSONObject(n6)), PreviousPolicy.class));
                        }
                        JSONArray appointeesArray = nomineeAndOtherDetails.optJSONObject(7).optJSONArray("dtNomineeDetail7");
                        // Appointee rows are read into NomineeAppointeeDetails for COMPANY_C and
                        // into NomineeAppointee for every other company, so only one of the two
                        // lists is filled on a load.
                        if (proposalState.applicant.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_C)) {
                            for (int appt = 0; appt < appointeesArray.length(); appt++) {
                                proposalState.nomineeAppointeeList.add(jsonParser.fromJson(prepareJson(appointeesArray.optJSONObject(appt)), NomineeAppointeeDetails.class));
                            }
                        } else {
                            for (int appt = 0; appt < appointeesArray.length(); appt++) {
                                proposalState.nomineeAppointees.add(jsonParser.fromJson(prepareJson(appointeesArray.optJSONObject(appt)), NomineeAppointee.class));
                            }
                        }
                        // policies, members and the appointee lists are cleared at the top of
                        // this method, so each reload starts from empty lists.
                        JSONArray nominee8 = nomineeAndOtherDetails.optJSONObject(8).optJSONArray("dtNomineeDetail8");
                        for (int n8 = 0; n8 < nominee8.length(); n8++) {
                            proposalState.policies.add(jsonParser.fromJson(prepareJson(nominee8.optJSONObject(n8)), PolicyInfo.class));
                        }
                        JSONArray nominee9 = nomineeAndOtherDetails.optJSONObject(9).optJSONArray("dtNomineeDetail9");
                        for (int n9 = 0; n9 < nominee9.length(); n9++) {
                            // sequenceCounter is incremented before use, so the members get
                            // consecutive sequence numbers starting at 1.
                            sequenceCounter += 1;
                            proposalState.members.add(jsonParser.fromJson(prepareJson(nominee9.optJSONObject(n9)), MemberDetail.class));
                            // RelationName is taken from the raw RelationID field of the row; Gson
                            // does not set it.
                            proposalState.members.get(proposalState.members.size() - 1).setRelationName(nominee9.optJSONObject(n9).optString("RelationID"));
                            proposalState.members.get(proposalState.members.size() - 1).setSequence(sequenceCounter);
                        }

                        // NriShow and PioShow are JSON texts holding "NRI" and "PIO" arrays, and
                        // only their first elements are parsed; either text missing or malformed
                        // throws into the catch below.
                        proposalState.personalDetails = jsonParser.fromJson(prepareJson(addressDetail.optJSONObject(0)), PersonalDetails2.class);
                        JSONObject jsonObject = new JSONObject(proposalState.personalDetails.getNriShow());
                        JSONObject oset = new JSONObject(proposalState.personalDetails.getPioShow());
                        proposalState.nriDetails = jsonParser.fromJson(prepareJson(jsonObject.optJSONArray("NRI").optJSONObject(0)), NriDetails.class);

                        proposalState.overseasResidence = jsonParser.fromJson(prepareJson(oset.optJSONArray("PIO").optJSONObject(0)), OverseasResidence.class);

                        // optString returns "" rather than null for a missing key, so the length
                        // test decides whether a travel-detail JSON text is present to parse.
                        if (addressDetail.optJSONObject(0).optString("NRITravelDetail") != null && addressDetail.optJSONObject(0).optString("NRITravelDetail").length() > 0) {
                            JSONObject trobj = new JSONObject(addressDetail.optJSONObject(0).optString("NRITravelDetail"));
                            JSONArray travelArray = trobj.optJSONArray("NRITravelDetail");
                            for (int travel = 0; travel < travelArray.length(); travel++) {
                                proposalState.travelDetails.add(jsonParser.fromJson(prepareJson(travelArray.optJSONObject(travel)), TravelDetails.class));
                            }
                        }

                        // habitsEmpty records whether the habits table came back empty; the
                        // questions are kept only when it has rows.
                        JSONArray heHabits = healthHabitsComp.optJSONObject(0).optJSONArray("dtHabitsQuestions0");
                        if (heHabits.length() == 0) {
                            proposalState.habitsEmpty = true;
                        } else {
                            proposalState.habitsEmpty = false;
                            for (int h = 0; h < heHabits.length(); h++)
                                proposalState.habitQuestions.add(jsonParser.fromJson(prepareJson(heHabits.optJSONObject(h)), HabitQuestion.class));
                        }

                        // Saved answers are read from the column named by the member code
                        JSONArray health0 = medicalHistoryDoctor.optJSONObject(0).optJSONArray("dtMedicalHistory0");
                        // Answers go into three parallel lists: selectedQuestionCodes gets the
                        // question id, selectedAnswerIds the member id, or "-1" for a
                        // question-level marker, and selectedAnswers the value. tf is set by the
                        // first row that has any value and stays set for the rest of the loop, so
                        // from then on each row that records nothing still gets a ("-1", "true")
                        // marker.
                        boolean tf = false;
                        int qCount;
                        for (int h0 = 0; h0 < health0.length(); h0++) {
                            qCount = answerThreshold;
                            QuestionDetails rel = jsonParser.fromJson(prepareJson(health0.optJSONObject(h0)), QuestionDetails.class);
                            proposalState.medicalHistory.add(rel);
                            for (int j = 0; j < answerThreshold; j++) {
                                if (prepareJsonFields(health0.optJSONObject(h0)).has(proposalState.applicant.getMemberCode())) {
                                    String value = prepareJsonFields(health0.optJSONObject(h0)).optString(proposalState.applicant.getMemberCode());
                                    if (value.length() > 0) {
                                        // The five codes listed here record any non-blank value
                                        // whatever their type; LOSE_GAIN_10KGS and
                                        // IS_HOSPITALISED_FOR_5DAYS record two entries, (id, "-1",
                                        // "false") then (id, memberId, value); other questions use
                                        // their TypeAs, where a CheckBox records "true" only for
                                        // "Yes" and a TextBox records a non-blank value.
                                        if (!rel.getQuestionCode().equalsIgnoreCase("HQ01") && !rel.getQuestionCode().equalsIgnoreCase("HQ03") && !rel.getQuestionCode().equalsIgnoreCase("HEIGHT_CMS") && !rel.getQuestionCode().equalsIgnoreCase("WEIGHT") && !rel.getQuestionCode().equalsIgnoreCase("heightFeets")) {
                                            if (rel.getQuestionCode().equalsIgnoreCase("LOSE_GAIN_10KGS") || rel.getQuestionCode().equalsIgnoreCase("IS_HOSPITALISED_FOR_5DAYS")) {
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add("-1");
                                                proposalState.selectedAnswers.add("false");
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                proposalState.selectedAnswers.add(value);
                                                qCount--;
                                            } else {

                                                if (rel.getTypeAs().equalsIgnoreCase("CheckBox")) {
                                                    if (value.equalsIgnoreCase("Yes")) {
                                                        proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                        proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                        proposalState.selectedAnswers.add("true");
                                                        qCount--;
                                                    }
                                                } else if (rel.getTypeAs().equalsIgnoreCase("TextBox")) {
                                                    if (value.trim().length() > 0) {
                                                        proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                        proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                        proposalState.selectedAnswers.add(value);
                                                        qCount--;
                                                    }

                                                }
                                            }
                                        } else {
                                            if (value.trim().length() > 0) {
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                proposalState.selectedAnswers.add(value);
                                                qCount--;
                                            }


                                        }
                                        tf = true;
                                    }
                                }
                            }
                            // Example: once tf is set, a CheckBox row whose member value is "No"
                            // leaves qCount at 1, so it gets (id, "-1", "true") instead of a
                            // member answer.
                            if (qCount == answerThreshold && tf) {
                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                proposalState.selectedAnswerIds.add("-1");
                                proposalState.selectedAnswers.add("true");
                            }
                        }
                        // Groups the second medical table by subType into medicalHistoryGroups,
                        // each list sorted by showOrderComparator. Rows of one subType must arrive
                        // together: with subTypes A, A, B the map ends as A:[r0, r1] and B:[r2],
                        // but A, B, A ends with A holding only the last row, because the new list
                        // replaces the first one under the same key.
                        JSONArray health1 = medicalHistoryDoctor.optJSONObject(1).optJSONArray("dtMedicalHistory1");
                        String heading = "";
                        String subHeading;
                        ArrayList<QuestionDetails> medicalHistoryParents = new ArrayList<>();

                        boolean tf1 = false;
                        for (int h1 = 0; h1 < health1.length(); h1++) {
                            qCount = answerThreshold;
                            QuestionDetails rel = jsonParser.fromJson(prepareJson(health1.optJSONObject(h1)), QuestionDetails.class);
                            subHeading = rel.getSubType();
                            if (h1 == 0) {
                                heading = rel.getSubType();
                            }
                            if (subHeading.equals(heading)) {
                                medicalHistoryParents.add(rel);
                                if (h1 == (health1.length() - 1)) {
                                    Collections.sort(medicalHistoryParents, QuestionDetails.showOrderComparator);
                                    proposalState.medicalHistoryGroups.put(subHeading, medicalHistoryParents);
                                }
                            } else {
                                if (h1 != (health1.length() - 1)) {
                                    Collections.sort(medicalHistoryParents, QuestionDetails.showOrderComparator);
                                    proposalState.medicalHistoryGroups.put(heading, medicalHistoryParents);
                                    medicalHistoryParents = new ArrayList<>();
                                } else {
                                    Collections.sort(medicalHistoryParents, QuestionDetails.showOrderComparator);
                                    proposalState.medicalHistoryGroups.put(heading, medicalHistoryParents);
                                    medicalHistoryParents = new ArrayList<>();
                                }
                                medicalHistoryParents.add(rel);
                                heading = subHeading;
                            }
                            // Putting the current group back after every row means the last group
                            // is stored even though the loop never sees a later subType to close
                            // it.
                            Collections.sort(medicalHistoryParents, QuestionDetails.showOrderComparator);
                            proposalState.medicalHistoryGroups.put(subHeading, medicalHistoryParents);

                            // Here the answer type comes from getSubTypeAs: a CheckBox records
                            // "true" for "Yes" or "true", and TextBox and Dropdown rows record any
                            // non-blank value.
                            for (int j = 0; j < answerThreshold; j++) {
                                if (prepareJsonFields(health1.optJSONObject(h1)).has(proposalState.applicant.getMemberCode())) {
                                    String value = prepareJsonFields(health1.optJSONObject(h1)).optString(proposalState.applicant.getMemberCode());
                                    if (value.length() > 0) {
                                        if (rel.getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                                            if (value.equalsIgnoreCase("Yes") || value.equalsIgnoreCase("true")) {
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                proposalState.selectedAnswers.add("true");
                                                qCount--;
                                            }
                                        } else if (rel.getSubTypeAs().equalsIgnoreCase("TextBox")) {
                                            if (value.trim().length() > 0) {
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                proposalState.selectedAnswers.add(value);
                                                qCount--;
                                            }
                                        } else if (rel.getSubTypeAs().equalsIgnoreCase("Dropdown")) {
                                            if (value.trim().length() > 0) {
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                proposalState.selectedAnswers.add(value);
                                                qCount--;

                                            }
                                        }
                                        tf1 = true;

                                    }
                                }
                            }
                            if (qCount == answerThreshold && tf1) {
                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                proposalState.selectedAnswerIds.add("-1");
                                proposalState.selectedAnswers.add("true");
                            }
                        }

                        heading = "";
                        // The third medical table is grouped the same way into medicalOptionGroups
                        // but is not sorted, and for COMPANY_A the codes of its CheckBox questions
                        // are also collected into medicalCodes.
                        JSONArray healthHistory2 = medicalHistoryDoctor.optJSONObject(2).optJSONArray("dtMedicalHistory2");
                        ArrayList<QuestionDetails> medicalHistorySibling = new ArrayList<>();
                        boolean tf2 = false;
                        for (int h2 = 0; h2 < healthHistory2.length(); h2++) {
                            qCount = answerThreshold;
                            QuestionDetails rel = jsonParser.fromJson(prepareJson(healthHistory2.optJSONObject(h2)), QuestionDetails.class);

                            subHeading = rel.getSubType();
                            if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_A) && rel.getSubTypeAs().equalsIgnoreCase("CheckBox"))
                                proposalState.medicalCodes.add(rel.getQuestionCode());
                            if (h2 == 0) {
                                heading = rel.getSubType();
                            }
                            if (subHeading.equals(heading)) {
                                medicalHistorySibling.add(rel);
                                if (h2 == (healthHistory2.length() - 1)) {
                                    proposalState.medicalOptionGroups.put(subHeading, medicalHistorySibling);
                                }
                            } else {
                                if (h2 != (healthHistory2.length() - 1)) {
                                    proposalState.medicalOptionGroups.put(heading, medicalHistorySibling);
                                    medicalHistorySibling = new ArrayList<>();
                                } else {
                                    proposalState.medicalOptionGroups.put(heading, medicalHistorySibling);
                                    medicalHistorySibling = new ArrayList<>();
                                }
                                medicalHistorySibling.add(rel);
                                heading = subHeading;
                            }
                            proposalState.medicalOptionGroups.put(subHeading, medicalHistorySibling);


                            for (int j = 0; j < answerThreshold; j++) {
                                if (prepareJsonFields(healthHistory2.optJSONObject(h2)).has(proposalState.applicant.getMemberCode())) {
                                    String value = prepareJsonFields(healthHistory2.optJSONObject(h2)).optString(proposalState.applicant.getMemberCode());
                                    if (value.length() > 0) {
                                        // Unlike the table above, a CheckBox here keeps the raw
                                        // value ("Yes" or "true") instead of normalising it to
                                        // "true".
                                        if (rel.getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                                            if (value.equalsIgnoreCase("Yes") || value.equalsIgnoreCase("true")) {
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                proposalState.selectedAnswers.add(value);
                                                qCount--;
                                            }
                                        } else if (rel.getSubTypeAs().equalsIgnoreCase("TextBox")) {
                                            if (value.trim().length() > 0) {
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                proposalState.selectedAnswers.add(value);
                                                qCount--;
                                            }
                                        } else if (rel.getSubTypeAs().equalsIgnoreCase("Dropdown")) {
                                            if (value.trim().length() > 0) {
                                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                                proposalState.selectedAnswerIds.add(proposalState.applicant.getMemberId());
                                                proposalState.selectedAnswers.add(value);
                                                qCount--;

                                            }
                                        }
                                        tf2 = true;

                                    }
                                }

                            }
                            if (qCount == answerThreshold && tf2) {
                                proposalState.selectedQuestionCodes.add(rel.getQuestionId());
                                proposalState.selectedAnswerIds.add("-1");
                                proposalState.selectedAnswers.add("true");
                            }
                        }

                        JSONArray healthHistory3 = medicalHistoryDoctor.optJSONObject(3).optJSONArray("dtMedicalHistory3");
                        for (int h3 = 0; h3 < healthHistory3.length(); h3++) {
                            proposalState.relations.add(jsonParser.fromJson(prepareJson(healthHistory3.optJSONObject(h3)), RelationDetails.class));
                        }
                        // The first nominee row holds the proposal details and four JSON-text
                        // fields, NomineeRelationIds, ApointeeRelationIds, ChildIds and
                        // MaritalIds, each an array of one-key objects mapping a name to an id
                        // array.
                        proposalState.proposalDetails = jsonParser.fromJson(prepareJson(nomineeAndOtherDetails.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0)), ProposalDetails2.class);
                        JSONArray nomineeJson = new JSONArray(nomineeAndOtherDetails.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0).optString("NomineeRelationIds"));
                        // For COMPANY_D and COMPANY_A the object keys are ignored and entries are
                        // keyed by position through genderOptions. For
                        // [{a:[1,2]},{b:[3]},{c:[4]}], Male gets [1,2], Female is set to [3] then
                        // [4], and putAll from femaleMap restores [3]; a fourth object would make
                        // genderOptions.get(3) throw.
                        if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_D) || proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_A)) {
                            proposalState.genderMap = new LinkedHashMap<>();
                            proposalState.femaleMap = new LinkedHashMap<>();
                            proposalState.genderOptions = new ArrayList<>();
                            proposalState.genderOptions.add("Male");
                            proposalState.genderOptions.add("Female");
                            proposalState.genderOptions.add("Female");
                            for (int i = 0; i < nomineeJson.length(); i++) {

                                ArrayList<String> nomineeRelationIds = new ArrayList<>();
                                String gender = nomineeJson.getJSONObject(i).names().get(0).toString();
                                JSONArray nomineeIds = nomineeJson.getJSONObject(i).optJSONArray(gender);
                                for (int id = 0; id < nomineeIds.length(); id++) {
                                    nomineeRelationIds.add(nomineeIds.getString(id));
                                }

                                proposalState.genderMap.put(proposalState.genderOptions.get(i), nomineeRelationIds);
                                if (i == 1) {
                                    proposalState.femaleMap.put("Female", nomineeRelationIds);
                                }

                            }
                            proposalState.genderMap.putAll(proposalState.femaleMap);

                        } else {
                            // Every other company keys nomineeRelationMap by each object's own
                            // first key.
                            proposalState.nomineeRelationMap = new LinkedHashMap<>();
                            for (int i = 0; i < nomineeJson.length(); i++) {

                                ArrayList<String> nomineeRelationIds = new ArrayList<>();
                                String gender = nomineeJson.getJSONObject(i).names().get(0).toString();
                                JSONArray nomineeIds = nomineeJson.getJSONObject(i).optJSONArray(gender);
                                for (int id = 0; id < nomineeIds.length(); id++) {
                                    nomineeRelationIds.add(nomineeIds.getString(id));
                                }

                                proposalState.nomineeRelationMap.put(nomineeJson.getJSONObject(i).names().get(0).toString(), nomineeRelationIds);


                            }


                        }

                        JSONArray apointeeArray = new JSONArray(nomineeAndOtherDetails.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0).optString("ApointeeRelationIds"));
                        proposalState.appointeeRelationMap = new LinkedHashMap<>();
                        for (int i = 0; i < apointeeArray.length(); i++) {

                            ArrayList<String> appointeeRelationIds = new ArrayList<>();
                            String gender = apointeeArray.getJSONObject(i).names().get(0).toString();
                            JSONArray nomineeIds = apointeeArray.getJSONObject(i).optJSONArray(gender);
                            for (int id = 0; id < nomineeIds.length(); id++) {
                                appointeeRelationIds.add(nomineeIds.getString(id));
                            }

                            proposalState.appointeeRelationMap.put(apointeeArray.getJSONObject(i).names().get(0).toString(), appointeeRelationIds);


                        }
                        // Child ids from all objects are flattened into one list in reply order;
                        // the object keys are dropped.
                        JSONArray childrenArray = new JSONArray(nomineeAndOtherDetails.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0).optString("ChildIds"));
                        proposalState.childIds = new ArrayList<>();
                        for (int i = 0; i < childrenArray.length(); i++) {
                            String gender = childrenArray.getJSONObject(i).names().get(0).toString();
                            JSONArray childIdList = childrenArray.getJSONObject(i).optJSONArray(gender);
                            for (int id = 0; id < childIdList.length(); id++) {
                                proposalState.childIds.add(childIdList.getString(id));
                            }
                        }

                        JSONArray maritalRelationArray = new JSONArray(nomineeAndOtherDetails.optJSONObject(0).optJSONArray("dtNomineeDetail0").optJSONObject(0).optString("MaritalIds"));
                        // This method does not clear maritalRelationIds, so an empty MaritalIds
                        // array leaves the list from the previous load in place.
                        if (maritalRelationArray.length() > 0) {
                            proposalState.maritalRelationIds = new ArrayList<>();
                            for (int i = 0; i < maritalRelationArray.length(); i++) {
                                String gender = maritalRelationArray.getJSONObject(i).names().get(0).toString();
                                JSONArray maritalIdList = maritalRelationArray.getJSONObject(i).optJSONArray(gender);
                                for (int id = 0; id < maritalIdList.length(); id++) {
                                    proposalState.maritalRelationIds.add(maritalIdList.getString(id));
                                }
                            }
                        }

                        // Salutations are a fixed Mr, Mrs, Miss list; validateForm stores the
                        // salutation by spinner position into this list.
                        proposalState.salutations.add("Mr");
                        proposalState.salutations.add("Mrs");
                        proposalState.salutations.add("Miss");
                        proposalState.salutationLabels.add("Mr");
                        proposalState.salutationLabels.add("Mrs");
                        proposalState.salutationLabels.add("Miss");
                        // Nominee tables 4 and 5 become id/text dropdown lists, each starting with
                        // "0"/"Select" so that position 0 is the placeholder, as in
                        // loadDropdownOptions.
                        JSONArray nominee4 = nomineeAndOtherDetails.optJSONObject(4).optJSONArray("dtNomineeDetail4");
                        proposalState.nomineeDetail4Texts.clear();
                        proposalState.nomineeDetail4Texts.add("Select");
                        proposalState.nomineeDetail4Ids.clear();
                        proposalState.nomineeDetail4Ids.add("0");
                        for (int n4 = 0; n4 < nominee4.length(); n4++) {
                            proposalState.nomineeDetail4Ids.add(nominee4.getJSONObject(n4).optString("ID"));
                            proposalState.nomineeDetail4Texts.add(nominee4.getJSONObject(n4).optString("TEXT"));
                        }
                        JSONArray nominee5 = nomineeAndOtherDetails.optJSONObject(5).optJSONArray("dtNomineeDetail5");
                        proposalState.nomineeDetail5Texts.clear();
                        proposalState.nomineeDetail5Texts.add("Select");
                        proposalState.nomineeDetail5Ids.clear();
                        proposalState.nomineeDetail5Ids.add("0");
                        for (int n5 = 0; n5 < nominee5.length(); n5++) {
                            proposalState.nomineeDetail5Ids.add(nominee5.getJSONObject(n5).optString("ID"));
                            proposalState.nomineeDetail5Texts.add(nominee5.getJSONObject(n5).optString("TEXT"));
                        }
                        // Height options are "1 feet" to "8 feet" and "0 inch" to "11 inch".
                        for (int f = 0; f < 8; f++) {
                            proposalState.feetOptions.add((f + 1) + " feet");
                        }
                        for (int i = 0; i < 12; i++) {
                            proposalState.inchOptions.add(i + " inch");
                        }

                        // The dropdown request starts only after the proposal is parsed, because
                        // it sends applicant.getCompanyId(), which exists only now.
                        needsReload = false;
                        loadDropdownOptions();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    binding.quoteBlock.loadingIndicator.setVisibility(View.GONE);
                    binding.scrollContainer.setVisibility(View.GONE);
                    showToast(context, getResources().getString(R.string.err_volley));
                }
            }


            // A failed request hides the loader and the form but shows no message.
            @Override
            public void onFailure(String error) {
                binding.quoteBlock.loadingIndicator.setVisibility(View.GONE);
                binding.scrollContainer.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Sends the typed PAN to TermPlan/GNTP_GetDetailsPanno and copies the first result into
     * applicant and personalDetails, then refreshes the name, birth date and parent fields through
     * fillNameFields; an empty Response array changes nothing.
     */
    private void fetchPanDetails() {

        HashMap<String, String> params = new HashMap<>();
        params.put("PanNo", binding.rowTwentyFour.getText().toString());
        params.put("Device", "A");

        sendRequest(context, params, true, "TermPlan/GNTP_GetDetailsPanno", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {

                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray array = obj.optJSONArray("Response");
                    if (array.length() > 0) {
                        JSONObject object = array.getJSONObject(0);
                        proposalState.applicant.setSalutation(object.optString("Salutation"));
                        // The full name is taken from the PAN reply only when the applicant has
                        // none, while salutation, birth date and parent names are always
                        // overwritten.
                        if (proposalState.applicant.getFullName().trim().length() == 0)
                            proposalState.applicant.setFullName(object.optString("Name"));
                        proposalState.applicant.setDob(object.optString("BirthDate"));
                        proposalState.applicant.setFathersName(object.optString("FathersName"));
                        proposalState.applicant.setMothersName(object.optString("MothersName"));

                        // The address, email and mobile values are not bound to any view in this
                        // class; they stay in proposalState.personalDetails.
                        proposalState.personalDetails.setAddress1(object.optString("Address1"));
                        proposalState.personalDetails.setAddress2(object.optString("Address2"));
                        proposalState.personalDetails.setAddress3(object.optString("Address3"));
                        proposalState.personalDetails.setPincode(object.optString("Pincode"));
                        proposalState.personalDetails.setEmailId(object.optString("EmailID"));
                        proposalState.personalDetails.setMobile(object.optString("Mobile"));
                        proposalState.personalDetails.setResidenceAddress1(object.optString("ResidenceAddress1"));
                        proposalState.personalDetails.setResidenceAddress2(object.optString("ResidenceAddress2"));
                        proposalState.personalDetails.setResidenceAddress3(object.optString("ResidenceAddress3"));
                        proposalState.personalDetails.setResidencePincode(object.optString("ResidencePincode"));
                        fillNameFields();

                    }
                } catch (Exception ex) {
                    // Errors and failed requests are ignored, leaving the typed PAN as the only
                    // change.
                    ex.printStackTrace();
                }
            }


            @Override
            public void onFailure(String error) {

            }
        });
    }


    /**
     * Posts the applicant values that validateForm just stored to TermPlan/LI_SaveProposalData, so
     * it must only run after a successful validateForm, as both submit paths ensure. Feet, inch
     * and weight are always sent as "", "" and "0".
     */
    private void saveProposal() {

        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", proposalState.gntpId);
        params.put("PlanID", proposalState.applicant.getPlanId());
        params.put("Salutation", proposalState.applicant.getSalutation());
        params.put("FirstName", proposalState.applicant.getFirstName());
        params.put("MiddleName", proposalState.applicant.getMiddleName());
        params.put("LastName", proposalState.applicant.getLastName());
        params.put("FathersName", proposalState.applicant.getFathersName());
        params.put("MothersName", proposalState.applicant.getMothersName());
        params.put("SpouseName", proposalState.applicant.getSpouseName());
        params.put("DOB", proposalState.applicant.getDob());
        params.put("Feet", "");
        params.put("Inch", "");
        params.put("Weight", "0");
        params.put("Occupation", proposalState.applicant.getOccupation());
        params.put("OccupationDesc", proposalState.applicant.getOccupationDesc());
        params.put("Education", proposalState.applicant.getEducation());
        params.put("OrganizationType", proposalState.applicant.getOrganizationType());
        params.put("OrganizationName", proposalState.applicant.getOrganizationName());
        params.put("OrganizationDesc", proposalState.applicant.getOrganizationDesc());
        params.put("IndustryTypeDesc", proposalState.applicant.getIndustryTypeDesc());
        params.put("IndustryType", proposalState.applicant.getIndustryType());
        params.put("MeritalStatus", proposalState.applicant.getMaritalStatus());
        params.put("AddJobWork", proposalState.jobAnswers);
        params.put("Designation", proposalState.applicant.getDesignation());
        params.put("JobRole", proposalState.applicant.getJobRole());
        // MyProfessional, DegreeName and Duties are read from the current view visibility at send
        // time rather than only from the applicant object.
        params.put("MyProfessional", binding.footerThirteen.getVisibility() == View.VISIBLE ? proposalState.applicant.getProfessionals() : "");
        params.put("OrganizationNameDesc", "");
        params.put("Device", "A");
        params.put("DegreeName", binding.rowFour.getVisibility() == View.VISIBLE ? binding.rowFour.getText().toString().trim() : "");
        // Same text-to-id lookup as in validateForm, because spinnerThirteen may show the filtered
        // duty list.
        params.put("Duties", binding.footerSix.getVisibility() == View.VISIBLE ? proposalState.dutyIds.get(proposalState.dutyTexts.indexOf(binding.spinnerThirteen.getSelectedItem().toString().trim())) : "");
        params.put("Course", proposalState.applicant.getCourse());
        params.put("CourseDuration", proposalState.applicant.getCourseDuration());
        params.put("CourseYear", proposalState.applicant.getCourseYear());
        params.put("HighestQualification", proposalState.applicant.getHighestQualification());
        params.put("CollegeNameLoc", proposalState.applicant.getCollegeNameLocation());
        params.put("EduDesc", proposalState.applicant.getOtherEducation());
        params.put("EmploymentType", proposalState.applicant.getEmploymentType());
        params.put("EmployerName", proposalState.applicant.getEmployerName());
        params.put("EmpDesignation", proposalState.applicant.getEmployerDesignation());
        params.put("JobDescription", proposalState.applicant.getJobDescription());
        params.put("NtrOfBusiness", proposalState.applicant.getNatureOfBusiness());
        params.put("Year", proposalState.applicant.getExperienceInYears());
        params.put("Month", proposalState.applicant.getExperienceInMonths());
        params.put("EmployerAddress", proposalState.applicant.getEmployerAddress());
        params.put("OccuIndustryType", proposalState.applicant.getOccupationType());
        params.put("NoOFEmploye", proposalState.applicant.getNoOfEmployees());
        params.put("EmpAnnualIncome", proposalState.applicant.getEmployerAnnualIncome());
        params.put("SourceOfIncome", proposalState.applicant.getIsSourceOfIncome());
        params.put("IncomeDetail", proposalState.applicant.getIncomeSourceDescription());
        params.put("Nationality", proposalState.applicant.getNationality());
        params.put("NationalityDetail", proposalState.applicant.getNationalityDesc());
        params.put("PayoutOption", proposalState.applicant.getPayoutOption());
        params.put("LumpsumAmt", proposalState.applicant.getLumpSumPer());
        params.put("RegularAmt", proposalState.applicant.getRegularAmountPer());
        params.put("NoOfMonths", proposalState.applicant.getNoOfMonths());
        params.put("IncomeType", proposalState.applicant.getIncomeType());
        params.put("occucat", proposalState.applicant.getOccupationCategory());
        params.put("panno", proposalState.applicant.getPan());
        sendRequest(context, params, true, "TermPlan/LI_SaveProposalData", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray ary = obj.optJSONArray("Response");
                    JSONObject oj = ary.optJSONObject(0);
                    // The save counts as successful only when Result equals the proposal id;
                    // needsReload is then set and the address screen opened without finishing this
                    // one, so coming back reloads everything in onResume.
                    if (oj.optString("Result").equals(proposalState.gntpId)) {
                        needsReload = true;
                        startActivity(new Intent(context, ProAddrsTermActivity.class));
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }


    /**
     * Splits the applicant's full name on single spaces into the name fields and fills birth date
     * and parent names. For "Aaa Bbb Ccc", COMPANY_A gets first "Aaa" and last "Bbb Ccc" with no
     * middle name, while others get first "Aaa", middle "Bbb", last "Ccc"; words past the third
     * are dropped, and a double space makes an empty part.
     */
    private void fillNameFields() {
        String[] nameParts = proposalState.applicant.getFullName().split(" ");
        // An empty full name splits to one empty string, so the first name is cleared and the
        // other name fields keep their text.
        binding.rowThirteen.setText(nameParts.length > 0 ? nameParts[0] : "");
        if (proposalState.applicant.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_A)) {
            if (nameParts.length > 2) {
                binding.rowSixteen.setText(nameParts[1] + " " + nameParts[2]);
            } else if (nameParts.length > 1) {
                binding.rowSixteen.setText(nameParts[1]);
            }
        } else {
            if (nameParts.length > 2) {
                binding.rowSeventeen.setText(nameParts.length > 1 ? nameParts[1] : "");
                binding.rowSixteen.setText(nameParts.length > 2 ? nameParts[2] : "");
            } else {
                binding.rowSixteen.setText(nameParts.length > 1 ? nameParts[1] : "");
            }
        }
        binding.rowSeven.setText(proposalState.applicant.getDob());
        binding.rowTwelve.setText(proposalState.applicant.getFathersName());
        binding.rowEighteen.setText(proposalState.applicant.getMothersName());
    }


    /**
     * Runs once the dropdown lists are filled: it sets company-specific visibility, builds the
     * filter maps, attaches listeners, then installs adapters and restores saved selections. The
     * listeners are attached before the selections are restored, so restoring them drives the
     * dependent fields shown. Exceptions are only printed, which can leave the form part-built.
     */
    private void setupFormFields() {
        try {
            occupationFilters.clear();
            // The company logo loads through Picasso, with the same rounded image as placeholder
            // and on error.
            Picasso.get().load(proposalState.applicant.getCompanyLogo()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.quoteBlock.companyLogoView);
            // COMPANY_D hides the standard block and shows the education, employment and payout
            // containers; COMPANY_B shows the duties footer and hides the mother's name; COMPANY_C
            // shows the duties footer and hides the education and employment containers, as does
            // every other company.
            if (proposalState.applicant.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_D)) {
                binding.standardDetailsLayout.setVisibility(View.GONE);
                binding.containerTwo.setVisibility(View.VISIBLE);
                binding.containerThree.setVisibility(View.VISIBLE);
                binding.containerNine.setVisibility(View.VISIBLE);
                setupPayoutSpinners();
            } else if (proposalState.applicant.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_B)) {
                binding.standardDetailsLayout.setVisibility(View.VISIBLE);
                binding.footerSix.setVisibility(View.VISIBLE);
                binding.rowEighteen.setVisibility(View.GONE);

            } else if (proposalState.applicant.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_C)) {
                binding.standardDetailsLayout.setVisibility(View.VISIBLE);
                binding.footerSix.setVisibility(View.VISIBLE);
                binding.containerTwo.setVisibility(View.GONE);
                binding.containerThree.setVisibility(View.GONE);
            } else {
                binding.standardDetailsLayout.setVisibility(View.VISIBLE);
                binding.containerTwo.setVisibility(View.GONE);
                binding.containerThree.setVisibility(View.GONE);
            }

            // The education and occupation footers are only ever made visible here, never hidden,
            // while nationality is set both ways.
            if (proposalState.applicant.getEducationIsShow().equals("1")) {
                binding.footerOne.setVisibility(View.VISIBLE);
            }
            if (proposalState.applicant.getOccupationIsShow().equals("1")) {
                binding.footerTen.setVisibility(View.VISIBLE);
            }

            if (proposalState.applicant.getNationalityIsShow().equals("1")) {
                binding.footerFive.setVisibility(View.VISIBLE);
            } else {
                binding.footerFive.setVisibility(View.GONE);
            }

            if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_B)) {
                binding.containerOne.setVisibility(View.VISIBLE);
            } else {
                binding.containerOne.setVisibility(View.GONE);
            }

            // Each non-empty comma list becomes one filter entry: "3,7" gives ["3","7"] and "5"
            // gives ["5"]; parts are not trimmed, so "3, 7" would keep " 7" with its space.
            if (proposalState.applicant.getOccupOtherOccupId().length() > 0) {
                pendingValues = new ArrayList<>();
                if (proposalState.applicant.getOccupOtherOccupId().trim().split(",").length > 1) {
                    pendingValues.addAll(Arrays.asList(proposalState.applicant.getOccupOtherOccupId().trim().split(",")));
                    occupationFilters.put("OccupDescOccupID", pendingValues);
                } else {
                    pendingValues.add(proposalState.applicant.getOccupOtherOccupId());
                    occupationFilters.put("OccupDescOccupID", pendingValues);

                }
            }

            if (proposalState.applicant.getOrgNameOccupationId().length() > 0) {
                pendingValues = new ArrayList<>();
                if (proposalState.applicant.getOrgNameOccupationId().trim().split(",").length > 1) {
                    pendingValues.addAll(Arrays.asList(proposalState.applicant.getOrgNameOccupationId().trim().split(",")));
                    occupationFilters.put("OrgNameOccupID", pendingValues);
                } else {
                    pendingValues.add(proposalState.applicant.getOrgNameOccupationId());
                    occupationFilters.put("OrgNameOccupID", pendingValues);

                }
            }

            if (proposalState.applicant.getOrgOtherOrgId().length() > 0) {
                pendingValues = new ArrayList<>();
                if (proposalState.applicant.getOrgOtherOrgId().trim().split(",").length > 1) {
                    pendingValues.addAll(Arrays.asList(proposalState.applicant.getOrgOtherOrgId().trim().split(",")));
                    occupationFilters.put("OrgOtherOrgId", pendingValues);
                } else {
                    pendingValues.add(proposalState.applicant.getOrgOtherOrgId());
                    occupationFilters.put("OrgOtherOrgId", pendingValues);
                }
            }

            if (proposalState.applicant.getOrgTypeOccupationId().length() > 0) {
                pendingValues = new ArrayList<>();
                if (proposalState.applicant.getOrgTypeOccupationId().trim().split(",").length > 1) {
                    pendingValues.addAll(Arrays.asList(proposalState.applicant.getOrgTypeOccupationId().trim().split(",")));
                    occupationFilters.put("OrgTypeOccupID", pendingValues);
                } else {
                    pendingValues.add(proposalState.applicant.getOrgTypeOccupationId());
                    occupationFilters.put("OrgTypeOccupID", pendingValues);
                }
            }

            if (proposalState.applicant.getOrgTypeOtherOrgTypeId().length() > 0) {
                pendingValues = new ArrayList<>();
                if (proposalState.applicant.getOrgTypeOtherOrgTypeId().trim().split(",").length > 1) {
                    pendingValues.addAll(Arrays.asList(proposalState.applicant.getOrgTypeOtherOrgTypeId().trim().split(",")));
                    occupationFilters.put("OrgDescOrgTypeID", pendingValues);
                } else {
                    pendingValues.add(proposalState.applicant.getOrgTypeOtherOrgTypeId());
                    occupationFilters.put("OrgDescOrgTypeID", pendingValues);
                }
            }

            // Parses an array of one-key objects: [{"4":["11","12"]}] maps occupation "4" to org
            // types ["11","12"]; the map is cleared only when this string is non-empty.
            if (proposalState.applicant.getOrgTypeShowListOccupId().length() > 0) {
                occupationSubFilters.clear();
                JSONArray jsonArray = new JSONArray(proposalState.applicant.getOrgTypeShowListOccupId());
                for (int j = 0; j < jsonArray.length(); j++) {
                    ArrayList<String> contents = new ArrayList<>();
                    String gender = jsonArray.getJSONObject(j).names().get(0).toString();

                    JSONArray filteredQuestionIds = jsonArray.getJSONObject(j).optJSONArray(gender);
                    for (int id = 0; id < filteredQuestionIds.length(); id++) {
                        contents.add(filteredQuestionIds.getString(id));
                    }

                    occupationSubFilters.put(jsonArray.getJSONObject(j).names().get(0).toString(), contents);
                }
            }

            if (proposalState.applicant.getIndustryInvolvementOccupId().length() > 0) {
                pendingValues = new ArrayList<>();
                if (proposalState.applicant.getIndustryInvolvementOccupId().trim().split(",").length > 1) {
                    pendingValues.addAll(Arrays.asList(proposalState.applicant.getIndustryInvolvementOccupId().trim().split(",")));
                    occupationFilters.put("IndustryInvolvementOccupID", pendingValues);
                } else {
                    pendingValues.add(proposalState.applicant.getIndustryInvolvementOccupId());
                    occupationFilters.put("IndustryInvolvementOccupID", pendingValues);
                }
            }

            if (proposalState.applicant.getSpouseMaritalStatusId().length() > 0) {
                pendingValues = new ArrayList<>();
                if (proposalState.applicant.getSpouseMaritalStatusId().trim().split(",").length > 1) {
                    pendingValues.addAll(Arrays.asList(proposalState.applicant.getSpouseMaritalStatusId().trim().split(",")));
                    occupationFilters.put("SpouseMSID", pendingValues);
                } else {
                    pendingValues.add(proposalState.applicant.getSpouseMaritalStatusId());
                    occupationFilters.put("SpouseMSID", pendingValues);
                }
            }


            // The industry type footer follows the Yes radio, and applyOccupationFilter case 0
            // checks the same radio when it shows the section.
            binding.radioThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    binding.footerThree.setVisibility(b ? View.VISIBLE : View.GONE);

                }
            });

            // Occupation changes drive most of the dependent fields; COMPANY_B rebuilds the duty
            // list, COMPANY_C shows the salaried employer rows, and every other company either
            // shows the profession spinner or runs the occupation filters.
            binding.spinnerEighteen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerEighteen);
                    }
                    // COMPANY_C hides the category and employment block first, so only the
                    // salaried branch below can show them again.
                    if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_C)) {
                        binding.footerEight.setVisibility(View.GONE);
                        binding.containerThree.setVisibility(View.GONE);
                    }
                    if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_B)) {
                        // Nothing changes for the "Select" entry or an occupation with an empty
                        // id.
                        if (proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()).length() <= 0 || binding.spinnerEighteen.getSelectedItemPosition() == 0) {
                            return;
                        }
                        // A different occupation from the saved one narrows the duties through
                        // filterOccupationOptions; the saved one gets the full duty list back with
                        // the saved duty selected.
                        if (!proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()).equals(proposalState.applicant.getOccupation())) {
                            filterOccupationOptions(proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()));
                            return;
                        }
                        binding.spinnerThirteen.setAdapter(createAdapter(context, proposalState.dutyTexts));
                        binding.spinnerThirteen.setSelection(proposalState.dutyIds.indexOf(proposalState.applicant.getNatureDuties()));
                    } else if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_C) && proposalState.occupationValues.get(i).equalsIgnoreCase("OCCT_SALR")) {
                        binding.containerThree.setVisibility(View.VISIBLE);
                        binding.rowEleven.setVisibility(View.VISIBLE);
                        binding.rowTen.setVisibility(View.VISIBLE);
                        binding.footerTwo.setVisibility(View.GONE);
                        binding.footerFour.setVisibility(View.GONE);
                        binding.rowTwenty.setVisibility(View.GONE);
                        binding.rowEleven.setText(proposalState.applicant.getEmployerName());
                        binding.rowTen.setText(proposalState.applicant.getEmployerAddress());
                        // The occupation category spinner is shown only when the applicant flag is
                        // "1", and the saved category is selected only if it is in the loaded
                        // list.
                        if (proposalState.applicant.getShowOccupationCategory() != null && proposalState.applicant.getShowOccupationCategory().equalsIgnoreCase("1")) {
                            binding.footerEight.setVisibility(View.VISIBLE);
                            if (proposalState.case46Ids.contains(proposalState.applicant.getOccupationCategory()))
                                binding.spinnerSixteen.setSelection(proposalState.case46Ids.indexOf(proposalState.applicant.getOccupationCategory()));
                        }
                    } else {
                        // When the selected occupation id is "6", only the profession spinner
                        // stays, and every organisation and industry field is hidden; any other id
                        // hides it and re-runs the occupation filters.
                        if (proposalState.occupationIds.get(proposalState.occupationTexts.indexOf(binding.spinnerEighteen.getSelectedItem().toString())).equals("6")) {
                            binding.footerThirteen.setVisibility(View.VISIBLE);
                            binding.rowTwentyTwo.setVisibility(View.GONE);
                            binding.rowTwentyOne.setVisibility(View.GONE);
                            binding.footerEleven.setVisibility(View.GONE);
                            binding.rowTwentyThree.setVisibility(View.GONE);
                            binding.footerTwelve.setVisibility(View.GONE);
                            binding.containerFive.setVisibility(View.GONE);
                            binding.footerThree.setVisibility(View.GONE);
                        } else {
                            binding.footerThirteen.setVisibility(View.GONE);
                            applyOccupationFilter(occupationFilters, 0);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            setupSpinnerHint(binding.spinnerThirteen);
            setupSpinnerHint(binding.spinnerTwentyTwo);
            setupSpinnerHint(binding.spinnerTen);
            setupSpinnerHint(binding.spinnerFive);
            setupSpinnerHint(binding.spinnerFour);
            setupSpinnerHint(binding.spinnerSeventeen);
            setupSpinnerHint(binding.spinnerFourteen);

            // For COMPANY_B, an education whose value is "Professional Degree" shows the degree
            // name row, prefilled from the applicant; any other choice hides it.
            binding.spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerOne);
                    }
                    if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_B) && proposalState.educationValues.get(i).equalsIgnoreCase("Professional Degree")) {
                        binding.rowFour.setVisibility(View.VISIBLE);
                        binding.rowFour.setText(proposalState.applicant.getDegreeName());
                    } else {
                        binding.rowFour.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // A change of organisation name re-evaluates the organisation description row, and the
            // spouse row through case 1.
            binding.spinnerNineteen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerNineteen);
                    }
                    applyOccupationFilter(occupationFilters, 1);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.spinnerTwenty.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerTwenty);
                    }
                    applyOccupationFilter(occupationFilters, 3);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.spinnerEleven.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerEleven);
                    }
                    applyOccupationFilter(occupationFilters, 2);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // A nationality value of "4" shows the description row with the saved text, and "2"
            // opens the NRI requirements dialog; because restoring a saved selection also fires
            // this, a saved "2" opens the dialog as the form loads.
            binding.spinnerTwelve.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerTwelve);
                    }
                    if (proposalState.nationalityValues.get(i).equalsIgnoreCase("4")) {
                        binding.rowNineteen.setVisibility(View.VISIBLE);
                        binding.rowNineteen.setText(proposalState.applicant.getNationalityDesc());
                    } else if (proposalState.nationalityValues.get(i).equalsIgnoreCase("2")) {
                        binding.rowNineteen.setVisibility(View.GONE);
                        showNriRequirements();
                    } else {
                        binding.rowNineteen.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Education value "8" shows the other-education row and hides the course rows; "7"
            // shows the course rows and returns early to keep them; any other value hides all
            // four.
            binding.spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerTwo);
                    }
                    if (proposalState.educationValues.get(i).equalsIgnoreCase("8")) {
                        binding.rowEight.setVisibility(View.VISIBLE);
                    } else if (proposalState.educationValues.get(i).equalsIgnoreCase("7")) {
                        binding.rowEight.setVisibility(View.GONE);
                        binding.rowTwentyFive.setVisibility(View.VISIBLE);
                        binding.rowThree.setVisibility(View.VISIBLE);
                        binding.rowTwentySeven.setVisibility(View.VISIBLE);
                        return;
                    } else {
                        binding.rowEight.setVisibility(View.GONE);
                    }
                    binding.rowTwentyFive.setVisibility(View.GONE);
                    binding.rowThree.setVisibility(View.GONE);
                    binding.rowTwentySeven.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Uses occupationValues because spinnerThree is built from occupationTexts, so the
            // positions line up. Values "2", "6" and "3" show only the income row and the
            // source-of-income group; "7", "1" and "8" show every employer row except nature of
            // business; "5" shows all of them; anything else hides them all.
            binding.spinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerThree);
                    }
                    String employmentType = proposalState.occupationValues.get(i);
                    if (employmentType.equalsIgnoreCase("2") || employmentType.equalsIgnoreCase("6") || employmentType.equalsIgnoreCase("3")) {
                        binding.rowEleven.setVisibility(View.GONE);
                        binding.rowSix.setVisibility(View.GONE);
                        binding.footerFour.setVisibility(View.GONE);
                        binding.footerFourteen.setVisibility(View.GONE);
                        binding.rowTen.setVisibility(View.GONE);
                        binding.footerNine.setVisibility(View.GONE);
                        binding.footerSeven.setVisibility(View.GONE);
                        binding.rowOne.setVisibility(View.VISIBLE);
                        binding.rowTwenty.setVisibility(View.GONE);
                        binding.containerTen.setVisibility(View.VISIBLE);
                    } else if (employmentType.equalsIgnoreCase("7") || employmentType.equalsIgnoreCase("1") || employmentType.equalsIgnoreCase("8")) {
                        binding.rowEleven.setVisibility(View.VISIBLE);
                        binding.rowSix.setVisibility(View.VISIBLE);
                        binding.footerFour.setVisibility(View.VISIBLE);
                        binding.footerFourteen.setVisibility(View.VISIBLE);
                        binding.rowTen.setVisibility(View.VISIBLE);
                        binding.footerNine.setVisibility(View.VISIBLE);
                        binding.footerSeven.setVisibility(View.VISIBLE);
                        binding.rowOne.setVisibility(View.VISIBLE);
                        binding.rowTwenty.setVisibility(View.GONE);
                        binding.containerTen.setVisibility(View.VISIBLE);
                    } else if (employmentType.equalsIgnoreCase("5")) {
                        binding.rowEleven.setVisibility(View.VISIBLE);
                        binding.rowSix.setVisibility(View.VISIBLE);
                        binding.footerFour.setVisibility(View.VISIBLE);
                        binding.footerFourteen.setVisibility(View.VISIBLE);
                        binding.rowTen.setVisibility(View.VISIBLE);
                        binding.footerNine.setVisibility(View.VISIBLE);
                        binding.footerSeven.setVisibility(View.VISIBLE);
                        binding.rowOne.setVisibility(View.VISIBLE);
                        binding.rowTwenty.setVisibility(View.VISIBLE);
                        binding.containerTen.setVisibility(View.VISIBLE);
                    } else {
                        binding.rowEleven.setVisibility(View.GONE);
                        binding.rowSix.setVisibility(View.GONE);
                        binding.footerFour.setVisibility(View.GONE);
                        binding.footerFourteen.setVisibility(View.GONE);
                        binding.rowTen.setVisibility(View.GONE);
                        binding.footerNine.setVisibility(View.GONE);
                        binding.footerSeven.setVisibility(View.GONE);
                        binding.rowOne.setVisibility(View.GONE);
                        binding.rowTwenty.setVisibility(View.GONE);
                        binding.containerTen.setVisibility(View.GONE);
                    }
                    // Nature of business is never left visible without the income row.
                    if (binding.rowOne.getVisibility() == View.GONE) {
                        binding.rowTwenty.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The income detail row is shown only while the rbNoEmployment button is checked.
            binding.optionGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    if (radioGroup.getCheckedRadioButtonId() == R.id.rbNoEmployment)
                        binding.rowFourteen.setVisibility(View.VISIBLE);
                    else {
                        binding.rowFourteen.setVisibility(View.GONE);
                    }
                }
            });
            binding.quoteBlock.planNameView.setText(proposalState.applicant.getPlanName());
            binding.quoteBlock.tenureView.setText(proposalState.applicant.getTenure() + " Year");
            // Sum assured and premium are rounded to whole numbers after the currency text, so
            // "2500000.0" shows as "2500000"; both strings have to parse as doubles.
            binding.quoteBlock.sumAssuredView.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposalState.applicant.getSumInssured())));
            binding.quoteBlock.premiumView.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposalState.applicant.getTotPremium())));
            binding.quoteBlock.paymentTypeView.setText(proposalState.applicant.getPaymentType());
            binding.labelTwo.setText(proposalState.applicant.getUinNo());
            binding.spinnerTwentyThree.setAdapter(createAdapter(context, proposalState.salutations));
            binding.spinnerEighteen.setAdapter(createAdapter(context, proposalState.occupationTexts));
            binding.spinnerSixteen.setAdapter(createAdapter(context, proposalState.case46Texts));
            binding.spinnerEleven.setAdapter(createAdapter(context, proposalState.maritalTexts));
            binding.spinnerOne.setAdapter(createAdapter(context, proposalState.educationTexts));
            binding.spinnerNineteen.setAdapter(createAdapter(context, proposalState.orgOtherTexts));
            binding.spinnerTwenty.setAdapter(createAdapter(context, proposalState.orgTypeTexts));
            binding.spinnerTwentyTwo.setAdapter(createAdapter(context, proposalState.professionTexts));
            setupSpinnerHint(binding.spinnerNine);
            setupSpinnerHint(binding.spinnerSixteen);
            applyInputRules(binding.rowOne.getEditText(), 10, true, false, false);
            applyInputRules(binding.rowTwentyTwo.getEditText(), 0, false, true, false);
            applyPanRules(binding.rowTwentyFour.getEditText());

            // For COMPANY_C the duty spinner shows the full duty list, "Select" included; for
            // other companies, dutyDisplayTexts holds only "Select" until filterOccupationOptions
            // fills it.
            if (proposalState.applicant.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_C)) {
                proposalState.dutyDisplayTexts.clear();
                proposalState.dutyDisplayIds.clear();
                proposalState.dutyDisplayTexts.addAll(proposalState.dutyTexts);
                proposalState.dutyDisplayIds.addAll(proposalState.dutyIds);
            }
            binding.spinnerThirteen.setAdapter(createAdapter(context, proposalState.dutyDisplayTexts));
            // The saved duty is selected only if its id is in the list now shown, so an unknown id
            // leaves the spinner on its default position.
            if (proposalState.applicant.getNatureDuties() != null && proposalState.applicant.getNatureDuties().length() > 0 && proposalState.dutyDisplayIds.contains(proposalState.applicant.getNatureDuties())) {
                binding.spinnerThirteen.setSelection(proposalState.dutyDisplayIds.indexOf(proposalState.applicant.getNatureDuties()));
            }

            // The nationality adapter is installed only while its footer is visible, so a hidden
            // nationality spinner never gets a list.
            if (binding.footerFive.getVisibility() == View.VISIBLE) {
                binding.spinnerTwelve.setAdapter(createAdapter(context, proposalState.nationalityTexts));
                binding.spinnerTwelve.setSelection(proposalState.nationalityIds.indexOf(proposalState.applicant.getNationality()));
            }

            if (binding.containerTwo.getVisibility() == View.VISIBLE) {
                binding.spinnerTwo.setAdapter(createAdapter(context, proposalState.educationTexts));
                binding.spinnerTwo.setSelection(proposalState.educationIds.indexOf(proposalState.applicant.getEducation()));
                binding.rowTwo.setText(proposalState.applicant.getCollegeNameLocation());
                binding.rowNine.setText(proposalState.applicant.getHighestQualification());
                binding.rowEight.setText(proposalState.applicant.getOtherEducation());
                binding.rowTwentyFive.setText(proposalState.applicant.getCourse());
                binding.rowThree.setText(proposalState.applicant.getCourseDuration());
                binding.rowTwentySeven.setText(proposalState.applicant.getCourseYear());
            }

            // Employment spinners get their lists and saved selections only while the employment
            // block is visible, which only COMPANY_D sets up here.
            if (binding.containerThree.getVisibility() == View.VISIBLE) {
                binding.spinnerThree.setAdapter(createAdapter(context, proposalState.occupationTexts));
                binding.spinnerTen.setAdapter(createAdapter(context, proposalState.jobDescTexts));
                binding.spinnerFive.setAdapter(createAdapter(context, proposalState.expYearsTexts));
                binding.spinnerFour.setAdapter(createAdapter(context, proposalState.expMonthsTexts));
                binding.spinnerSeventeen.setAdapter(createAdapter(context, proposalState.industryTypeTexts));
                binding.spinnerFourteen.setAdapter(createAdapter(context, proposalState.noOfEmployeesTexts));
                binding.spinnerThree.setSelection(proposalState.occupationIds.indexOf(proposalState.applicant.getEmploymentType()));
                binding.rowEleven.setText(proposalState.applicant.getEmployerName());
                binding.rowSix.setText(proposalState.applicant.getEmployerDesignation());
                binding.spinnerTen.setSelection(proposalState.jobDescIds.indexOf(proposalState.applicant.getJobDescription()));
                binding.spinnerFive.setSelection(proposalState.expYearsIds.indexOf(proposalState.applicant.getExperienceInYears()));
                binding.spinnerFour.setSelection(proposalState.expMonthsIds.indexOf(proposalState.applicant.getExperienceInMonths()));
                binding.rowTen.setText(proposalState.applicant.getEmployerAddress());
                binding.spinnerSeventeen.setSelection(proposalState.industryTypeIds.indexOf(proposalState.applicant.getOccupationType()));
                binding.spinnerFourteen.setSelection(proposalState.noOfEmployeesIds.indexOf(proposalState.applicant.getNoOfEmployees()));
                binding.rowOne.setText(proposalState.applicant.getEmployerAnnualIncome());
                binding.rowTwenty.setText(proposalState.applicant.getNatureOfBusiness());
                (proposalState.applicant.getIsSourceOfIncome().equalsIgnoreCase("No") ? binding.radioTwo : binding.radioFour).setChecked(true);
                binding.rowFourteen.setText(proposalState.applicant.getIncomeSourceDescription());
            }

            binding.spinnerTwentyThree.setSelection(proposalState.salutations.indexOf(proposalState.applicant.getSalutation()));

            // COMPANY_A cannot change the salutation; it stays as loaded or as set by the PAN
            // lookup.
            if (proposalState.applicant.getCompanyId().equals(AppConstants.COMPANY_A)) {
                binding.spinnerTwentyThree.setEnabled(false);
            } else {
                binding.spinnerTwentyThree.setEnabled(true);
            }
            fillNameFields();
            // Setting the PAN text fires the watcher from onCreate, so a saved 10-character PAN on
            // stage "4" starts a PAN lookup.
            binding.rowTwentyFour.setText(proposalState.applicant.getPan());
            // The birth date field is disabled and dimmed, so it changes only through the loaded
            // proposal or the PAN lookup.
            binding.rowSeven.setEnable(false);
            binding.rowSeven.dimEditText();
            binding.rowTwentySix.setText(proposalState.applicant.getSpouseName());
            // These selections fire the listeners above, which show or hide the spouse, education,
            // occupation and organisation fields to match the saved values.
            binding.spinnerEleven.setSelection(proposalState.maritalIds.indexOf(proposalState.applicant.getMaritalStatus()));
            binding.spinnerOne.setSelection(proposalState.educationIds.indexOf(proposalState.applicant.getEducation()));
            binding.spinnerEighteen.setSelection(proposalState.occupationIds.indexOf(proposalState.applicant.getOccupation()));
            if (proposalState.applicant.getProfessionals().length() > 0 && proposalState.professionIds.contains(proposalState.applicant.getProfessionals())) {
                binding.spinnerTwentyTwo.setSelection(proposalState.professionIds.indexOf(proposalState.applicant.getProfessionals()));
            }
            binding.spinnerSix.setAdapter(createAdapter(context, proposalState.feetOptions));
            binding.spinnerSeven.setAdapter(createAdapter(context, proposalState.inchOptions));
            binding.labelOne.setText(proposalState.applicant.getDetailText());
            (proposalState.applicant.getIndustryTypeDesc().length() > 0 && proposalState.applicant.getIndustryTypeDesc().equalsIgnoreCase("Yes") ? binding.radioThree : binding.radioOne).setChecked(true);
            // The job involvement list and its section appear only when the proposal had job
            // involvement rows; updateJobDetailsVisibility then sets the designation row from the
            // saved answers.
            if (proposalState.jobInvolveItems.size() > 0) {
                binding.containerSix.setVisibility(View.VISIBLE);
                jobInvolveAdapter = new TermOptionAdapter(context, proposalState.jobInvolveItems);
                binding.listView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
                binding.listView.setAdapter(jobInvolveAdapter);
                updateJobDetailsVisibility();
            } else {
                binding.containerSix.setVisibility(View.GONE);
            }

        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the "none" answer and the specific job answers from both being Yes: with isReset true,
     * every item other than JOB_TYPE_NONE is set to "No"; with false, only the JOB_TYPE_NONE items
     * are. Setting the same adapter again redraws the list with the new answers.
     */
    public void updateJobAnswers(boolean isReset) {
        ArrayList<JobInvolvementItem> jobList = proposalState.jobInvolveItems;
        for (int i = 0; i < jobList.size(); i++) {
            if (isReset && !jobList.get(i).getJobType().equalsIgnoreCase("JOB_TYPE_NONE")) {
                jobList.get(i).setAnswer("No");
            } else if (!isReset && jobList.get(i).getJobType().equalsIgnoreCase("JOB_TYPE_NONE")) {
                jobList.get(i).setAnswer("No");
            }
        }
        binding.listView.setAdapter(jobInvolveAdapter);
    }

    /**
     * Builds dutyDisplayTexts and dutyDisplayIds from the duties whose occupation id equals id,
     * after a "Select"/"0" entry. With dutyOccupIds ["4","5","4"] and id "4", the list becomes
     * "Select" plus dutyTexts[1] and dutyTexts[3].
     */
    public void filterOccupationOptions(String id) {

        proposalState.dutyDisplayTexts.clear();
        proposalState.dutyDisplayIds.clear();
        proposalState.dutyDisplayTexts.add("Select");
        proposalState.dutyDisplayIds.add("0");

        // duty lists carry a leading "Select" entry that dutyOccupIds lacks
        for (int dt = 0; dt < proposalState.dutyOccupIds.size(); dt++) {
            if (id.equals(proposalState.dutyOccupIds.get(dt))) {
                proposalState.dutyDisplayTexts.add(proposalState.dutyTexts.get(dt + 1));
                proposalState.dutyDisplayIds.add(proposalState.dutyIds.get(dt + 1));
            }
        }
        // When the saved duty is in the new list, this only sets the selection on the adapter
        // spinnerThirteen already holds and returns without installing the new list; otherwise the
        // new list becomes the adapter.
        if (proposalState.applicant.getNatureDuties() != null && proposalState.applicant.getNatureDuties().length() > 0 && proposalState.dutyDisplayIds.contains(proposalState.applicant.getNatureDuties())) {
            binding.spinnerThirteen.setSelection(proposalState.dutyDisplayIds.indexOf(proposalState.applicant.getNatureDuties()));
            return;
        }
        binding.spinnerThirteen.setAdapter(createAdapter(context, proposalState.dutyDisplayTexts));

    }

    /**
     * For COMPANY_D only: attaches the payout listener, then installs the three payout-related
     * lists and restores the saved payout, months, income type and percentages. Exceptions are
     * only printed.
     */
    private void setupPayoutSpinners() {
        try {
            binding.spinnerTwentyOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Payout id "4" shows months, income type and the percentage split; "5" shows
                    // months and income type; "2" and all other ids hide them; only "4" keeps the
                    // percentage split, which validateForm checks to sum to 100.
                    if (proposalState.payoutIds.get(i).equalsIgnoreCase("2")) {
                        binding.containerSeven.setVisibility(View.GONE);
                        binding.containerFour.setVisibility(View.GONE);
                    } else if (proposalState.payoutIds.get(i).equalsIgnoreCase("4")) {
                        binding.containerSeven.setVisibility(View.VISIBLE);
                        binding.containerFour.setVisibility(View.VISIBLE);
                        binding.containerEight.setVisibility(View.VISIBLE);
                        return;
                    } else if (proposalState.payoutIds.get(i).equalsIgnoreCase("5")) {
                        binding.containerSeven.setVisibility(View.VISIBLE);
                        binding.containerFour.setVisibility(View.VISIBLE);
                    } else {
                        binding.containerSeven.setVisibility(View.GONE);
                        binding.containerFour.setVisibility(View.GONE);
                    }
                    binding.containerEight.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            binding.spinnerTwentyOne.setAdapter(createAdapter(context, proposalState.payoutTexts));
            binding.spinnerFifteen.setAdapter(createAdapter(context, proposalState.noOfMonthsTexts));
            binding.spinnerEight.setAdapter(createAdapter(context, proposalState.incomeTypeTexts));
            binding.spinnerTwentyOne.setSelection(proposalState.payoutIds.indexOf(proposalState.applicant.getPayoutOption()));
            // The months and income type are matched by their value lists here, the same lists
            // validateForm saves from.
            binding.spinnerFifteen.setSelection(proposalState.noOfMonthsValues.indexOf(proposalState.applicant.getNoOfMonths()));
            binding.spinnerEight.setSelection(proposalState.incomeTypeValues.indexOf(proposalState.applicant.getIncomeType()));
            binding.inputOne.setText(proposalState.applicant.getLumpSumPer());
            binding.inputTwo.setText(proposalState.applicant.getRegularAmountPer());
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Shows or hides the fields that depend on the current occupation (tag 0), organisation name
     * (tag 1), marital status (tag 2) or organisation type (tag 3), by checking whether the
     * current id is in the matching occupationFilters list; a missing key counts as no match.
     */
    private void applyOccupationFilter(LinkedHashMap<String, ArrayList<String>> filters, int tag) {
        switch (tag) {
            case 0:
                // The occupation description row appears, with the saved text, when the occupation
                // id is in OccupDescOccupID.
                if (filters.get("OccupDescOccupID") != null && filters.get("OccupDescOccupID").contains(proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()))) {
                    binding.rowTwentyOne.setVisibility(View.VISIBLE);
                    binding.rowTwentyOne.setText(proposalState.applicant.getOccupationDesc());
                } else {
                    binding.rowTwentyOne.setVisibility(View.GONE);
                }
                if (filters.get("OrgNameOccupID") != null && filters.get("OrgNameOccupID").contains(proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()))) {
                    binding.footerEleven.setVisibility(View.VISIBLE);
                    binding.spinnerNineteen.setAdapter(createAdapter(context, proposalState.orgOtherTexts));
                    binding.spinnerNineteen.setSelection(proposalState.orgOtherIds.indexOf(proposalState.applicant.getOrganizationName()));
                } else {
                    binding.footerEleven.setVisibility(View.GONE);
                }

                if (filters.get("OrgTypeOccupID") != null && filters.get("OrgTypeOccupID").contains(proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()))) {
                    binding.footerTwelve.setVisibility(View.VISIBLE);
                    binding.spinnerTwenty.setAdapter(createAdapter(context, proposalState.orgTypeTexts));
                    binding.spinnerTwenty.setSelection(proposalState.orgTypeIds.indexOf(proposalState.applicant.getOrganizationType()));

                } else {
                    binding.footerTwelve.setVisibility(View.GONE);
                }

                // Showing the industry section shows its type footer only if the Yes radio is
                // already checked; hiding the section always hides the footer.
                if (filters.get("IndustryInvolvementOccupID") != null && filters.get("IndustryInvolvementOccupID").contains(proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()))) {
                    binding.containerFive.setVisibility(View.VISIBLE);
                    binding.spinnerNine.setAdapter(createAdapter(context, proposalState.industryTypeTexts));
                    binding.spinnerNine.setSelection(proposalState.industryTypeIds.indexOf(proposalState.applicant.getIndustryType()));
                    if (binding.radioThree.isChecked()) {
                        binding.footerThree.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.containerFive.setVisibility(View.GONE);
                    binding.footerThree.setVisibility(View.GONE);
                }
                // Occupation id "8" selects the organisation from the applicant's OrgOtherOrgId
                // and locks the spinner; any other id restores the saved organisation name and
                // unlocks it.
                if (proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition()).equals("8")) {
                    binding.spinnerNineteen.setSelection(proposalState.orgOtherIds.indexOf(proposalState.applicant.getOrgOtherOrgId()));
                    setSpinnerEnabled(binding.spinnerNineteen, false);
                } else {
                    binding.spinnerNineteen.setSelection(proposalState.orgOtherIds.indexOf(proposalState.applicant.getOrganizationName()));
                    setSpinnerEnabled(binding.spinnerNineteen, true);
                    binding.spinnerNineteen.setAlpha(1f);
                }

                // When the occupation has allowed organisation types, spinnerTwenty is rebuilt
                // with only those: ids ["11","12"] give "Select" plus their two texts. Each id
                // must exist in orgTypeIds, because indexOf -1 makes get throw, and the saved type
                // is selected only if it is in the shorter list.
                String occupationId = proposalState.occupationIds.get(binding.spinnerEighteen.getSelectedItemPosition());
                if (occupationSubFilters.containsKey(occupationId) && occupationSubFilters.get(occupationId).size() > 0) {
                    ArrayList<String> organization = new ArrayList<>();
                    organization.add("Select");
                    for (int i = 0; i < occupationSubFilters.get(occupationId).size(); i++) {
                        int k = proposalState.orgTypeIds.indexOf(occupationSubFilters.get(occupationId).get(i));
                        organization.add(proposalState.orgTypeTexts.get(k));
                    }
                    binding.footerTwelve.setVisibility(View.VISIBLE);
                    binding.spinnerTwenty.setAdapter(createAdapter(context, organization));
                    if (proposalState.orgTypeIds.contains(proposalState.applicant.getOrganizationType())) {
                        if (organization.contains(proposalState.orgTypeTexts.get(proposalState.orgTypeIds.indexOf(proposalState.applicant.getOrganizationType())))) {
                            binding.spinnerTwenty.setSelection(organization.indexOf(proposalState.orgTypeTexts.get(proposalState.orgTypeIds.indexOf(proposalState.applicant.getOrganizationType()))));
                        }
                    }

                }
                break;
            // An organisation name change also re-runs the spouse check, which case 2 handles
            // alone for marital status changes.
            case 1:
                if (filters.get("OrgOtherOrgId") != null && filters.get("OrgOtherOrgId").contains(proposalState.orgOtherIds.get(binding.spinnerNineteen.getSelectedItemPosition()))) {
                    binding.rowTwentyThree.setVisibility(View.VISIBLE);
                    binding.rowTwentyThree.setText(proposalState.applicant.getOrganizationDesc());
                } else {
                    binding.rowTwentyThree.setVisibility(View.GONE);
                }
                if (filters.get("SpouseMSID") != null && filters.get("SpouseMSID").contains(proposalState.maritalIds.get(binding.spinnerEleven.getSelectedItemPosition()))) {
                    binding.rowTwentySix.setVisibility(View.VISIBLE);
                } else {
                    binding.rowTwentySix.setVisibility(View.GONE);

                }
                break;
            case 2:
                if (filters.get("SpouseMSID") != null && filters.get("SpouseMSID").contains(proposalState.maritalIds.get(binding.spinnerEleven.getSelectedItemPosition()))) {
                    binding.rowTwentySix.setVisibility(View.VISIBLE);
                } else {
                    binding.rowTwentySix.setVisibility(View.GONE);
                }
                break;
            case 3:
                // The organisation type id is found by the selected text, because spinnerTwenty
                // may hold the narrowed list from case 0.
                if (filters.get("OrgDescOrgTypeID") != null && filters.get("OrgDescOrgTypeID").contains(proposalState.orgTypeIds.get(proposalState.orgTypeTexts.indexOf(binding.spinnerTwenty.getSelectedItem())))) {
                    binding.rowTwentyTwo.setVisibility(View.VISIBLE);
                    binding.rowTwentyTwo.setText(proposalState.applicant.getOrganizationDesc());
                } else {
                    binding.rowTwentyTwo.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Clears every dropdown list, requests them for the applicant's company, then seeds each with
     * "Select" and "0" so that position 0 is the placeholder in text and id lists alike. The
     * Response is an array of arrays whose position decides the target lists: 0 marital, 1
     * education, 2 occupation, 3 organisation type, 11 organisation name, 12 profession, 25
     * industry, 26 duties, 27 payout, 28 months, 29 income type, 30 nationality, 31 to 34
     * experience, job description and employees, 46 occupation category. setupFormFields runs only
     * after all of them are filled.
     */
    private void loadDropdownOptions() {
        proposalState.maritalTexts.clear();
        proposalState.maritalIds.clear();
        proposalState.educationValues.clear();
        proposalState.educationTexts.clear();
        proposalState.educationIds.clear();
        proposalState.occupationValues.clear();
        proposalState.occupationTexts.clear();
        proposalState.occupationIds.clear();
        proposalState.case4Texts.clear();
        proposalState.case4Ids.clear();
        proposalState.orgTypeTexts.clear();
        proposalState.orgTypeIds.clear();
        proposalState.orgOtherTexts.clear();
        proposalState.orgOtherIds.clear();
        proposalState.case5Texts.clear();
        proposalState.case5Ids.clear();
        proposalState.case6Texts.clear();
        proposalState.case6Ids.clear();
        proposalState.case7Texts.clear();
        proposalState.case7Ids.clear();
        proposalState.case8Texts.clear();
        proposalState.case8Ids.clear();
        proposalState.case9Texts.clear();
        proposalState.case9Ids.clear();
        proposalState.case10Texts.clear();
        proposalState.case10Ids.clear();
        proposalState.case13Texts.clear();
        proposalState.case13Ids.clear();
        proposalState.case14Texts.clear();
        proposalState.case14Ids.clear();
        proposalState.case15Texts.clear();
        proposalState.case15Ids.clear();
        proposalState.case16Texts.clear();
        proposalState.case16Ids.clear();
        proposalState.case17Texts.clear();
        proposalState.case17Ids.clear();
        proposalState.case18Texts.clear();
        proposalState.case18Ids.clear();
        proposalState.case19Texts.clear();
        proposalState.case19Ids.clear();
        proposalState.case20Texts.clear();
        proposalState.case20Ids.clear();
        proposalState.case21Texts.clear();
        proposalState.case21Ids.clear();
        proposalState.case22Texts.clear();
        proposalState.case22Ids.clear();
        proposalState.case23Texts.clear();
        proposalState.case23Ids.clear();
        proposalState.case24Texts.clear();
        proposalState.case24Ids.clear();
        proposalState.industryTypeTexts.clear();
        proposalState.industryTypeIds.clear();
        proposalState.professionTexts.clear();
        proposalState.professionIds.clear();
        proposalState.dutyTexts.clear();
        proposalState.dutyIds.clear();
        proposalState.dutyOccupIds.clear();
        proposalState.payoutTexts.clear();
        proposalState.payoutIds.clear();
        proposalState.noOfMonthsTexts.clear();
        proposalState.noOfMonthsValues.clear();
        proposalState.incomeTypeTexts.clear();
        proposalState.incomeTypeValues.clear();
        proposalState.nationalityTexts.clear();
        proposalState.nationalityValues.clear();
        proposalState.nationalityIds.clear();
        proposalState.expYearsTexts.clear();
        proposalState.expYearsIds.clear();
        proposalState.expMonthsTexts.clear();
        proposalState.expMonthsIds.clear();
        proposalState.jobDescTexts.clear();
        proposalState.jobDescIds.clear();
        proposalState.noOfEmployeesTexts.clear();
        proposalState.noOfEmployeesIds.clear();
        proposalState.case35Texts.clear();
        proposalState.case35Values.clear();
        proposalState.case36Texts.clear();
        proposalState.case36Values.clear();
        proposalState.case37Texts.clear();
        proposalState.case37Ids.clear();
        proposalState.case38Texts.clear();
        proposalState.case38Ids.clear();
        proposalState.case39Texts.clear();
        proposalState.case39Ids.clear();
        proposalState.case40Texts.clear();
        proposalState.case40Values.clear();
        proposalState.case41Texts.clear();
        proposalState.case41Values.clear();
        proposalState.case42Values.clear();
        proposalState.case42Texts.clear();
        proposalState.case43Ids.clear();
        proposalState.case43Texts.clear();
        proposalState.case44Ids.clear();
        proposalState.case44Texts.clear();
        proposalState.case45Ids.clear();
        proposalState.case45Texts.clear();
        proposalState.case46Texts.clear();
        proposalState.case46Ids.clear();
        proposalState.genderIds.clear();
        proposalState.genderTexts.clear();
        proposalState.dutyDisplayTexts.clear();
        proposalState.dutyDisplayIds.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", proposalState.gntpId);
        params.put("CompID", proposalState.applicant.getCompanyId());
        params.put("Device", "A");

        sendRequest(context, params, true, "TermPlan/BindProposalDropdown", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray ary = obj.optJSONArray("Response");
                    proposalState.occupationTexts.add("Select");
                    proposalState.occupationIds.add("0");
                    proposalState.occupationValues.add("0");
                    proposalState.maritalTexts.add("Select");
                    proposalState.maritalIds.add("0");
                    proposalState.educationTexts.add("Select");
                    proposalState.educationIds.add("0");
                    proposalState.educationValues.add("0");
                    proposalState.case5Texts.add("Select");
                    proposalState.case5Ids.add("0");
                    proposalState.case6Texts.add("Select");
                    proposalState.case6Ids.add("0");
                    proposalState.case7Texts.add("Select");
                    proposalState.case7Ids.add("0");
                    proposalState.case8Texts.add("Select");
                    proposalState.case8Ids.add("0");
                    proposalState.case9Texts.add("Select");
                    proposalState.case9Ids.add("0");
                    proposalState.orgOtherTexts.add("Select");
                    proposalState.orgOtherIds.add("0");
                    proposalState.orgTypeTexts.add("Select");
                    proposalState.orgTypeIds.add("0");
                    proposalState.professionTexts.add("Select");
                    proposalState.professionIds.add("0");
                    proposalState.case13Texts.add("Select");
                    proposalState.case13Ids.add("0");
                    proposalState.case10Texts.add("Select");
                    proposalState.case10Ids.add("0");
                    proposalState.case14Texts.add("Select");
                    proposalState.case14Ids.add("0");
                    proposalState.case15Texts.add("Select");
                    proposalState.case15Ids.add("0");
                    proposalState.case16Texts.add("Select");
                    proposalState.case16Ids.add("0");
                    proposalState.case17Texts.add("Select");
                    proposalState.case17Ids.add("0");
                    proposalState.case18Texts.add("Select");
                    // These two lists use "-1" rather than "0" as the placeholder id.
                    proposalState.case18Ids.add("-1");
                    proposalState.case19Texts.add("Select");
                    proposalState.case19Ids.add("-1");
                    proposalState.case20Texts.add("Select");
                    proposalState.case20Ids.add("0");
                    proposalState.case21Texts.add("Select");
                    proposalState.case21Ids.add("0");
                    proposalState.case22Texts.add("Select");
                    proposalState.case22Ids.add("0");
                    proposalState.case23Texts.add("Select");
                    proposalState.case23Ids.add("0");
                    proposalState.case24Texts.add("Select");
                    proposalState.case24Ids.add("0");
                    proposalState.industryTypeTexts.add("Select");
                    proposalState.industryTypeIds.add("0");
                    // dutyOccupIds gets no placeholder, so its index k matches index k+1 in
                    // dutyTexts and dutyIds, the offset filterOccupationOptions relies on.
                    proposalState.dutyTexts.add("Select");
                    proposalState.dutyIds.add("0");
                    proposalState.payoutTexts.add("Select");
                    proposalState.payoutIds.add("0");
                    proposalState.noOfMonthsTexts.add("Select");
                    proposalState.noOfMonthsValues.add("0");
                    proposalState.incomeTypeTexts.add("Select");
                    proposalState.incomeTypeValues.add("0");
                    proposalState.nationalityTexts.add("Select");
                    proposalState.nationalityIds.add("0");
                    proposalState.nationalityValues.add("0");
                    proposalState.expYearsTexts.add("Select");
                    proposalState.expYearsIds.add("0");
                    proposalState.expMonthsTexts.add("Select");
                    proposalState.expMonthsIds.add("0");
                    proposalState.jobDescTexts.add("Select");
                    proposalState.jobDescIds.add("0");
                    proposalState.noOfEmployeesTexts.add("Select");
                    proposalState.noOfEmployeesIds.add("0");
                    proposalState.case35Texts.add("Select");
                    proposalState.case35Values.add("0");
                    proposalState.case36Texts.add("Select");
                    proposalState.case36Values.add("0");
                    proposalState.case37Texts.add("Select");
                    proposalState.case37Ids.add("0");
                    proposalState.case38Texts.add("Select");
                    proposalState.case38Ids.add("0");
                    proposalState.case39Texts.add("Select");
                    proposalState.case39Ids.add("0");
                    // The gender lists read Select, Male, Female with ids "0", "Male", "Female".
                    proposalState.genderIds.add("0");
                    proposalState.genderTexts.add("Select");
                    proposalState.genderTexts.add("Male");
                    proposalState.genderTexts.add("Female");
                    proposalState.genderIds.add("Male");
                    proposalState.genderIds.add("Female");
                    proposalState.case4Texts.add("Select");
                    proposalState.case4Ids.add("0");
                    proposalState.case40Texts.add("Select");
                    proposalState.case40Values.add("0");
                    proposalState.case41Texts.add("Select");
                    proposalState.case41Values.add("0");
                    proposalState.case42Values.add("0");
                    proposalState.case42Texts.add("Select");
                    proposalState.case43Ids.add("0");
                    proposalState.case43Texts.add("Select");
                    proposalState.case44Ids.add("0");
                    proposalState.case44Texts.add("Select");
                    proposalState.case45Texts.add("Select");
                    proposalState.case45Ids.add("0");
                    proposalState.dutyDisplayTexts.add("Select");
                    proposalState.dutyDisplayIds.add("0");
                    proposalState.case46Texts.add("Select");
                    proposalState.case46Ids.add("0");
                    for (int i = 0; i < ary.length(); i++) {
                        switch (i) {
                            case 0:
                                // Rows are read with the key names each position uses: mostly "ID"
                                // and "TEXT", with "Values" for education, occupation and
                                // nationality, "Name" for payout, "Value" or "VALUE" for the value
                                // lists and "Id" for positions 43 to 45; positions past 46 are
                                // ignored.
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.maritalIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.maritalTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 1:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.educationIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.educationTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                    proposalState.educationValues.add(ary.optJSONArray(i).optJSONObject(k).optString("Values"));
                                }
                                break;
                            case 2:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.occupationIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.occupationTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                    proposalState.occupationValues.add(ary.optJSONArray(i).optJSONObject(k).optString("Values"));
                                }
                                break;
                            case 3:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.orgTypeIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.orgTypeTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 4:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case4Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case4Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 5:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case5Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case5Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 6:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case6Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case6Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 7:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case7Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case7Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 8:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case8Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case8Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 9:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case9Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case9Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 10:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case10Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case10Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 11:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.orgOtherIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.orgOtherTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 12:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.professionIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.professionTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 13:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case13Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case13Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 14:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case14Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case14Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 15:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case15Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case15Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 16:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case16Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case16Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 17:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case17Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case17Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 18:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case18Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case18Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 19:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case19Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case19Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 20:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case20Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case20Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 21:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case21Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case21Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 22:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case22Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case22Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 23:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case23Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case23Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 24:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case24Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case24Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 25:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.industryTypeIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.industryTypeTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 26:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.dutyIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.dutyTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                    proposalState.dutyOccupIds.add(ary.optJSONArray(i).optJSONObject(k).optString("OccuID"));
                                }
                                break;
                            case 27:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.payoutIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.payoutTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("Name"));
                                }
                                break;
                            case 28:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.noOfMonthsValues.add(ary.optJSONArray(i).optJSONObject(k).optString("Value"));
                                    proposalState.noOfMonthsTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 29:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.incomeTypeValues.add(ary.optJSONArray(i).optJSONObject(k).optString("Value"));
                                    proposalState.incomeTypeTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 30:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.nationalityIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.nationalityTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                    proposalState.nationalityValues.add(ary.optJSONArray(i).optJSONObject(k).optString("Values"));
                                }
                                break;
                            case 31:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.expYearsIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.expYearsTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 32:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.expMonthsIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.expMonthsTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 33:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.jobDescIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.jobDescTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 34:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.noOfEmployeesIds.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.noOfEmployeesTexts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 35:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case35Values.add(ary.optJSONArray(i).optJSONObject(k).optString("Value"));
                                    proposalState.case35Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 36:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case36Values.add(ary.optJSONArray(i).optJSONObject(k).optString("VALUE"));
                                    proposalState.case36Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 37:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case37Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case37Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 38:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case38Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case38Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 39:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case39Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case39Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 40:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case40Values.add(ary.optJSONArray(i).optJSONObject(k).optString("VALUE"));
                                    proposalState.case40Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 41:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case41Values.add(ary.optJSONArray(i).optJSONObject(k).optString("VALUE"));
                                    proposalState.case41Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 42:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case42Values.add(ary.optJSONArray(i).optJSONObject(k).optString("VALUE"));
                                    proposalState.case42Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 43:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case43Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("Id"));
                                    proposalState.case43Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 44:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case44Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("Id"));
                                    proposalState.case44Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 45:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case45Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("Id"));
                                    proposalState.case45Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            case 46:
                                for (int k = 0; k < ary.optJSONArray(i).length(); k++) {
                                    proposalState.case46Ids.add(ary.optJSONArray(i).optJSONObject(k).optString("ID"));
                                    proposalState.case46Texts.add(ary.optJSONArray(i).optJSONObject(k).optString("TEXT"));
                                }
                                break;
                            default:
                                break;
                        }

                    }
                    // The form is built only after every list is filled, since its adapters and
                    // saved selections index into these lists.
                    setupFormFields();
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast(context, getResources().getString(R.string.err_volley));
                }
            }

            // A failed dropdown request shows the error toast and leaves the form without
            // adapters.
            @Override
            public void onFailure(String error) {
                showToast(context, getResources().getString(R.string.err_volley));
            }
        });
    }

    /**
     * On a first start needsReload is false, so onCreate alone loads; after a successful save and
     * a return to this screen, the whole load chain runs again and picks up the server's saved
     * data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needsReload) {
            initializeScreen();
        }

    }

    /**
     * Shows a cancellable dialog with fixed NRI requirement HTML in the popup's WebView; the title
     * string goes into bodyText, and tapping either the close icon or titleText dismisses it.
     */
    public void showNriRequirements() {
        final String title = "NRI Requirements";
        final AlertDialog.Builder builder = new AlertDialog.Builder(activityContext);
        TermsConditionsPopupBinding termsConditionsPopupBinding = TermsConditionsPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        View dialogView = termsConditionsPopupBinding.getRoot();
        String url = "<html><body style=\"text-align:justify\">\n" +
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

        termsConditionsPopupBinding.bodyText.setText(title);
        termsConditionsPopupBinding.titleText.setVisibility(View.VISIBLE);
        // loadData gets the HTML with UTF-8 as both the MIME charset and the encoding argument.
        termsConditionsPopupBinding.contentWebView.loadData(String.format(" %s ", url), "text/html; charset=utf-8", "utf-8");
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog alertDialog = builder.create();
        // The window animation and transparent background are set on the created dialog before
        // show.
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
        termsConditionsPopupBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        termsConditionsPopupBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

    }

    /**
     * Shows the designation row, filled with the saved designation, when any item other than
     * JOB_TYPE_NONE is answered "Yes", and hides it otherwise; the job role text is set but its
     * visibility is not changed here.
     */
    public void updateJobDetailsVisibility() {
        boolean showFields = false;
        for (int i = 0; i < proposalState.jobInvolveItems.size(); i++) {
            if (proposalState.jobInvolveItems.get(i).getAnswer().equalsIgnoreCase("Yes") && !proposalState.jobInvolveItems.get(i).getJobType().equalsIgnoreCase("JOB_TYPE_NONE")) {
                showFields = true;
                break;
            }
        }
        if (showFields) {
            binding.rowFive.setVisibility(View.VISIBLE);
            binding.rowFive.setText(proposalState.applicant.getDesignation());
            binding.rowFifteen.setText(proposalState.applicant.getJobRole());
        } else {
            binding.rowFive.setVisibility(View.GONE);
        }
    }


}
