/*
 * Shows the vehicle and policy step of a two-wheeler proposal, pre-filled from the shared
 * TwoWheelerSession proposal, and sends the edited values to the server. onCreate calls
 * populateDetails, which fills the premium card and decides whether the third-party summary and
 * footer are shown, then calls setupForm. setupForm wires the radios, date pickers, input filters
 * and the financier search, and requests the insurer list. Tapping the title either reopens the
 * plan dialog, when the "no" radio has set planMode, or runs validateForm. validateForm checks the
 * visible fields in order, copies them into the proposal and calls submitDetails. A matching
 * server reply opens ProNomTWActivity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import app.databinding.MotorPolicyPopupBinding;
import app.databinding.MultiOptionFormBinding;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProPolicyTWActivity extends BaseActivity {

    /**
     * Assigned in onCreate before populateDetails runs; showPlanDialog declares a local variable
     * with the same name that hides this field inside that method.
     */
    MultiOptionFormBinding binding;

    Context context;
    /**
     * Shared session object: its proposal pre-fills the fields and receives the validated values.
     * Its financierIds and financierNames lists are parallel, filled by loadFinanciers and read by
     * validateForm.
     */
    TwoWheelerSession formState = TwoWheelerSession.getInstance();
    /**
     * Parallel lists filled by loadInsurers, with the placeholder at index 0, so a secondSpinner
     * position maps straight to an id; for example, position 2 gives insurerIds.get(2), the second
     * row the server returned.
     */
    ArrayList<String> insurerIds = new ArrayList<>(), insurerNames = new ArrayList<>();

    /**
     * planMode becomes true when noRadio is checked and false when yesRadio is checked, and it
     * switches the title tap between showing the plan dialog and validating. textShrinking records
     * whether the last edit to the financier search removed characters.
     */
    boolean planMode, textShrinking;
    /**
     * Length of the search text before an edit, saved in beforeTextChanged and compared in
     * afterTextChanged.
     */
    int previousTextLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.fensavo.R.layout.activity_pro_details_policy_tw);
        context = ProPolicyTWActivity.this;
        populateDetails();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-renders the total premium whenever the screen returns to the foreground, rounded to a
        // whole number; for example, a stored "1234.56" shows as 1235 after the currency string.
        binding.includedCardBinding.totalPremiumText.setText(getResources().getString(com.fensavo.R.string.rs) + " " + Math.round(Double.parseDouble(formState.proposal.getTotalPremium())));
    }

    private void populateDetails() {

        try {

            AppConstants.pageTitle = "Two Wheeler & Policy Details";
            setupToolbar(ProPolicyTWActivity.this);

            binding.includedCardBinding.planNameText.setText(formState.proposal.getPlanName());
            binding.includedCardBinding.premiumText.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + Math.round(Double.parseDouble(formState.proposal.getPremium())));
            binding.includedCardBinding.totalPremiumText.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + Math.round(Double.parseDouble(formState.proposal.getTotalPremium())));
            binding.includedCardBinding.tenureText.setText(formState.proposal.getTenure() + " Year");

            // Footer and summary appear only for the third-party policy type combined with one of
            // three company ids. Any other combination hides both, and validateForm and
            // submitDetails then skip the insurer code and send blank third-party fields.
            if(formState.proposal.getPolicyType().equalsIgnoreCase(AppConstants.tpPolicyType)
                    && (formState.proposal.getCompanyId().equalsIgnoreCase(AppConstants.insuredAddressCompanyId) || formState.proposal.getCompanyId().equalsIgnoreCase(AppConstants.tpPolicyCompanyId)
                    || formState.proposal.getCompanyId().equalsIgnoreCase(AppConstants.hypothecationOnlyCompanyId))) {
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.summaryLayout.setVisibility(View.VISIBLE);
                // For the hypothecation-only company the third-party insurer address field is
                // hidden, which makes validateForm skip it and store an empty address.
                if(formState.proposal.getCompanyId().equalsIgnoreCase(AppConstants.hypothecationOnlyCompanyId))
                    binding.ninthOptionLayout.setVisibility(View.GONE);
            }
            else {
                binding.footerLayout.setVisibility(View.GONE);
                binding.summaryLayout.setVisibility(View.GONE);
            }

            // The same drawable serves as placeholder and error image, so a slow, missing or
            // failed logo address shows it.
            Picasso.get().load(formState.proposal.getLogoUrl()).placeholder(com.fensavo.R.drawable.error_img_rounded).error(com.fensavo.R.drawable.error_img_rounded)
                    .into(binding.includedCardBinding.logoImage);

            // Load Design Form
            setupForm();

            binding.subtitleText.setOnClickListener(this::onBackClicked);

            // The title acts as the submit button; in planMode it reopens the plan dialog without
            // its dismiss button, leaving the plan button as the only way out.
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(planMode)
                        showPlanDialog(false);
                    else
                        validateForm();
                }
            });

        }
        catch (Exception e) {
            // Any failure during setup is only printed, so the screen can stay partly filled.
            e.printStackTrace();
        }

    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    // Validate Details
    private boolean validateForm() {

        try {

            if (!validateInput(binding.secondOptionLayout, binding.scrollContainer)) {
                return false;
            }

            if (!validateInput(binding.firstOptionLayout, binding.scrollContainer)) {
                return false;
            }

            // Engine and chassis numbers need at least six characters, all letters or digits. For
            // example, "ABC123" passes, while "AB12-34" fails because of the hyphen and "AB12"
            // fails on length. setupForm caps both fields at 25 characters.
            if (binding.secondOptionLayout.getText().toString().length() < 6
                    || !binding.secondOptionLayout.getText().toString().matches("[A-Za-z0-9]+")) { //Alpha Numeric

                showError(binding.secondOptionLayout, "Please Enter Valid Engine number");
                return false;
            }

            if (binding.firstOptionLayout.getText().toString().length() < 6
                    || !binding.firstOptionLayout.getText().toString().matches("[A-Za-z0-9]+")) { //Alpha Numeric

                showError(binding.firstOptionLayout, "Please Enter Valid Chassis number");
                return false;
            }

            if(binding.fifthOptionLayout.getVisibility() == View.VISIBLE)
                if (!validateInput(binding.fifthOptionLayout, binding.scrollContainer)) {
                    return false;
                }

            // These financier checks apply only while the financed section is visible, that is,
            // after femaleRadio is checked. The text must not be empty. Unless the company is the
            // unlisted-financier id, the trimmed text must exactly match a loaded name, but this
            // check is skipped while financierNames is empty.
            if(binding.detailsLayout.getVisibility() == View.VISIBLE) {
                if (binding.searchInput.getText().toString().length() == 0) {

                    showError(binding.searchInput, "Please Enter Financier Details");
                    return false;
                }

                if(!formState.proposal.getCompanyId().equals(AppConstants.unlistedFinancierCompanyId) && formState.financierNames.size() > 0
                        && !formState.financierNames.contains(binding.searchInput.getText().toString().trim())) {

                    showError(binding.searchInput, "Please Select Valid Financier");
                    return false;
                }
            }

            // Position 0 is the "Select" entry that setupForm always puts first in agreementTypes.
            if(binding.detailsLayout.getVisibility() == View.VISIBLE
                    && binding.bottomLayout.getVisibility() == View.VISIBLE
                    && binding.agreementTypeSpinner.getSelectedItemPosition() == 0) {

                showError(binding.agreementTypeSpinner, "Please Select Agreement type");
                return false;
            }

            if(binding.detailsLayout.getVisibility() == View.VISIBLE
                    && binding.thirdOptionLayout.getVisibility() == View.VISIBLE) {
                if (!validateInput(binding.thirdOptionLayout, binding.scrollContainer)) {
                    return false;
                }
            }

            if(binding.contactLayout.getVisibility() == View.VISIBLE) {

                if (!validateInput(binding.seventhOptionLayout, binding.scrollContainer)) {
                    return false;
                }
            }

            if (binding.fourthOptionLayout.getVisibility() == View.VISIBLE) {


                if (!validateInput(binding.fourthOptionLayout, binding.scrollContainer)) {
                    return false;
                }
            }

            if(binding.summaryLayout.getVisibility() == View.VISIBLE) {

                // Position 0 is the placeholder, and -1 means the spinner has no selection yet,
                // for example before loadInsurers has answered; both are rejected.
                if (binding.secondSpinner.getSelectedItemPosition() <= 0) {

                    showError(binding.secondSpinner, "Please Select Insurer Code");
                    return false;
                }

                if (!validateField(binding.eleventhOptionLayout)) {
                    return false;
                }

                if (binding.ninthOptionLayout.getVisibility() == View.VISIBLE
                        && !validateField(binding.ninthOptionLayout)) {
                    return false;
                }
            }

            // For the six listed company ids the typed name is sent and the id is cleared. For any
            // other company the name must be found in the loaded financierNames, even when that
            // list is empty, and the id at the same index of financierIds is sent while the name
            // is cleared. So at least one of id and name is always empty.
            if(binding.detailsLayout.getVisibility() == View.VISIBLE) {
                if(formState.proposal.getCompanyId().equals(AppConstants.unlistedFinancierCompanyId)
                        || formState.proposal.getCompanyId().equals(AppConstants.typedFinancierCompanyId)
                        || formState.proposal.getCompanyId().equals(AppConstants.financierAddressCompanyId)
                        || formState.proposal.getCompanyId().equals(AppConstants.insuredAddressCompanyId)
                        || formState.proposal.getCompanyId().equals(AppConstants.tpPolicyCompanyId)
                        || formState.proposal.getCompanyId().equals(AppConstants.hypothecationOnlyCompanyId)) {
                    formState.proposal.setFinancierName(binding.searchInput.getText().toString().trim());
                    formState.proposal.setFinancierId("");
                }
                else {
                    if (formState.financierNames.indexOf(binding.searchInput.getText().toString().trim()) == -1) {
                        showError(binding.searchInput, "Please Select Valid Financier");
                        return false;
                    }
                    else {
                        formState.proposal.setFinancierId(formState.financierIds.get(formState.financierNames.indexOf(binding.searchInput.getText().toString().trim())));
                        formState.proposal.setFinancierName("");
                    }
                }
            }
            else {

                formState.proposal.setFinancierId("");
                formState.proposal.setFinancierName("");
            }

            // The agreement type is stored as the spinner's text, such as "Hire Purchase", because
            // setupForm restores the selection by looking this text up in agreementTypes. In every
            // other case "0" is stored.
            if(binding.femaleRadio.isChecked() && binding.bottomLayout.getVisibility() == View.VISIBLE
                    && binding.agreementTypeSpinner.getSelectedItemPosition() > 0)
                formState.proposal.setAgreementType(formState.agreementTypes.get(binding.agreementTypeSpinner.getSelectedItemPosition()));
            else
                formState.proposal.setAgreementType("0");

            if(binding.detailsLayout.getVisibility() == View.VISIBLE
                    && binding.thirdOptionLayout.getVisibility() == View.VISIBLE) {
                formState.proposal.setFinancierAddress(binding.thirdOptionLayout.getText().toString().trim());
            }
            else
                formState.proposal.setFinancierAddress("");

            formState.proposal.setChassisNo(binding.firstOptionLayout.getText().toString().trim());
            formState.proposal.setEngineNo(binding.secondOptionLayout.getText().toString().trim());
            formState.proposal.setPrePolicyNumber(binding.seventhOptionLayout.getText().toString().trim());

            // Only the insured-address company overwrites the insured address; for other companies
            // the proposal keeps its earlier value, and submitDetails sends that value.
            if(formState.proposal.getCompanyId().equals(AppConstants.insuredAddressCompanyId)) {
                formState.proposal.setInsAddress(binding.fourthOptionLayout.getText().toString().trim());
            }

            if(binding.summaryLayout.getVisibility() == View.VISIBLE) {
                // Reads the id at the same spinner position that submitDetails reads again when
                // building the request.
                formState.proposal.setTpInsurance(insurerIds.get(binding.secondSpinner.getSelectedItemPosition()));
            }
            // The third-party policy number is stored even when the summary is hidden;
            // submitDetails sends an empty value in that case.
            formState.proposal.setTpPolicyNo(binding.eleventhOptionLayout.getText().toString().trim());
            formState.proposal.setTpInsuranceAddress(binding.ninthOptionLayout.getVisibility() == View.VISIBLE ?
                    binding.ninthOptionLayout.getText().toString().trim() : "");
            if(binding.fifthOptionLayout.getVisibility() == View.VISIBLE)
                formState.proposal.setPucNo(binding.fifthOptionLayout.getText().toString().trim());
            else
                formState.proposal.setPucNo("");

            // Submit Details
            submitDetails();

            return true;

        }
        catch (Exception e) {
            e.printStackTrace();
        }

        return false;

    }

    // Design Form
    public void setupForm() {
        try {

            formState.agreementTypes.clear();
            formState.agreementTypes.add("Select");
            if(formState.proposal.getCompanyId().equals(AppConstants.hypothecationOnlyCompanyId))
                formState.agreementTypes.add("Hypothecation");
            else {
                formState.agreementTypes.add("Hypothecation");
                formState.agreementTypes.add("Hire Purchase");
                formState.agreementTypes.add("Lease agreement");
            }

            // Checking femaleRadio shows the financier section. The agreement row appears unless
            // the company is the no-agreement-type id. The financier address field appears,
            // restored from the proposal, only for the financier-address company.
            binding.femaleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.detailsLayout.setVisibility(View.VISIBLE);
                        if (formState.proposal.getCompanyId().equals(AppConstants.noAgreementTypeCompanyId)) {
                            binding.bottomLayout.setVisibility(View.GONE);
                        } else
                            binding.bottomLayout.setVisibility(View.VISIBLE);

                        if (formState.proposal.getCompanyId().equals(AppConstants.financierAddressCompanyId)) {

                            binding.thirdOptionLayout.setVisibility(View.VISIBLE);
                            binding.thirdOptionLayout.setText(formState.proposal.getFinancierAddress());
                        }
                        else
                            binding.thirdOptionLayout.setVisibility(View.GONE);
                    }
                }
            });

            // Hiding the financier section makes validateForm skip its checks and clear the
            // financier id, name and address.
            binding.maleRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.detailsLayout.setVisibility(View.GONE);
                        binding.thirdOptionLayout.setVisibility(View.GONE);
                    }
                }
            });

            // eighth and sixth hold the previous policy's start and end dates, and twelfth and
            // tenth hold the third-party start and end dates. Only the first pair gets date
            // limits.
            binding.eighthOptionLayout.setupDatePicker();
            binding.sixthOptionLayout.setupDatePicker();
            binding.twelfthOptionLayout.setupDatePicker();
            binding.tenthOptionLayout.setupDatePicker();

            binding.eighthOptionLayout.applyDateLimits();
            binding.sixthOptionLayout.applyDateLimits();

            // The meaning of the boolean flags lies in applyInputFilter; the numbers are maximum
            // lengths, 25 for the engine and chassis fields and 10 for PUC.
            applyInputFilter(binding.secondOptionLayout.getEditText(), 25, false, true, false);
            applyInputFilter(binding.firstOptionLayout.getEditText(), 25, false, true, false);
            applyInputFilter(binding.fifthOptionLayout.getEditText(), 10, false, false, false);

            // The adapter must be set before the setSelection further down restores the saved
            // agreement type.
            binding.agreementTypeSpinner.setAdapter(BaseActivity.getSpinnerAdapter(context, formState.agreementTypes));

            binding.firstOptionLayout.setText(formState.proposal.getChassisNo());
            binding.secondOptionLayout.setText(formState.proposal.getEngineNo());
            // Restored before the TextWatcher below is added, so filling in the saved name does
            // not start a financier search by itself.
            binding.searchInput.setText(formState.proposal.getFinancierName());

            // Only an isNew value of "false", in any letter case, counts as a used vehicle. That
            // value shows the previous-policy and contact sections and their saved values, and for
            // the insured-address company also the insured and insurer address fields. Any other
            // value hides them.
            if (BaseActivity.vehicleDetails.getIsNew().equalsIgnoreCase("false")) {

                binding.previousPolicyLayout.setVisibility(View.VISIBLE);
                binding.contactLayout.setVisibility(View.VISIBLE);
                binding.eighthOptionLayout.setText(formState.proposal.getPrePolicyStartDate());
                binding.sixthOptionLayout.setText(formState.proposal.getPrePolicyEndDate());
                binding.seventhOptionLayout.setText(formState.proposal.getPrePolicyNumber());

                if(formState.proposal.getCompanyId().equals(AppConstants.insuredAddressCompanyId)) {
                    binding.fourthOptionLayout.setVisibility(View.VISIBLE);
                    binding.ninthOptionLayout.setVisibility(View.VISIBLE);
                    binding.fourthOptionLayout.setText(formState.proposal.getInsAddress());
                    binding.ninthOptionLayout.setText(formState.proposal.getTpInsuranceAddress());
                }
                else {
                    binding.fourthOptionLayout.setVisibility(View.GONE);
                    binding.ninthOptionLayout.setVisibility(View.GONE);
                }

                binding.twelfthOptionLayout.setText(formState.proposal.getTpPolicyStartDate());
                binding.tenthOptionLayout.setText(formState.proposal.getTpPolicyEndDate());
                binding.eleventhOptionLayout.setText(formState.proposal.getTpPolicyNo());
            }
            else {

                binding.previousPolicyLayout.setVisibility(View.GONE);
                binding.contactLayout.setVisibility(View.GONE);
                binding.fourthOptionLayout.setVisibility(View.GONE);
            }

            // The PUC field is shown and validated only when pucRequired is exactly "1".
            if(formState.proposal.getPucRequired().equalsIgnoreCase("1")) {

                binding.fifthOptionLayout.setVisibility(View.VISIBLE);
                binding.fifthOptionLayout.setText(formState.proposal.getPucNo());
            }
            else
                binding.fifthOptionLayout.setVisibility(View.GONE);

            binding.agreementTypeSpinner.setSelection(formState.agreementTypes.indexOf(formState.proposal.getAgreementType()));

            // A saved financier name marks the vehicle as financed: checking femaleRadio runs its
            // listener to show the section, and a search is started with the restored text.
            if (formState.proposal.getFinancierName().length() > 0) {
                binding.femaleRadio.setChecked(true);
                loadFinanciers();
            }

            // With a threshold of 1, suggestions can drop down after a single typed character.
            binding.searchInput.setThreshold(1);
            // A lookup is sent only when the text grows to exactly one character. Typing "a" into
            // an empty field loads the list. Growing "a" to "ab" does not, and neither does
            // deleting "ab" back to "a", because that edit shrinks the text. Pasting "ab" into an
            // empty field also sends nothing, since the length jumps to two.
            binding.searchInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    previousTextLength = s.length();
                }

                @Override
                public void afterTextChanged(Editable s) {

                    textShrinking = (previousTextLength > s.length());
                    if (!textShrinking) {
                        if (s.length() == 1) {

                            loadFinanciers();
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }
            });

            binding.yesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked)
                        planMode = false;
                }
            });

            binding.noRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // Choosing "no" offers a return to the plan screen, this time with a dismiss
                    // button, and leaves planMode set so the next title tap shows the dialog
                    // again.
                    if (isChecked) {

                        planMode = true;
                        showPlanDialog(true);
                    }
                }
            });

            // secondSpinner has no adapter until this request answers, so validateForm rejects the
            // insurer code until then.
            loadInsurers();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears both parallel lists at once, then searches with the company id and the current search
     * text. On success it fills the lists in row order. With more than one result it opens a
     * selection dialog tied to searchInput; with zero or one it sets an autocomplete adapter and
     * shows the dropdown if the field has focus. An error reply is ignored and leaves the lists
     * empty.
     */
    public void loadFinanciers() {

        formState.financierIds.clear();
        formState.financierNames.clear();

        HashMap<String, String> map = new HashMap<>();
        map.put("CompID", formState.proposal.getCompanyId());
        map.put("FinancierName", binding.searchInput.getText().toString());
        callApi(context, map, true, "TwoWheeler/GNTW_BindFinancier",
                new ResponseCallback() {

                    @Override
                public void onSuccess(String response) {

                    try {

                        JSONObject baseJsonResponse = new JSONObject(response);
                        // If "Response" is missing, optJSONArray returns null and the length call
                        // below throws into the catch, leaving both lists empty.
                        JSONArray jsonArray = baseJsonResponse.optJSONArray("Response");

                            for (int i = 0; i < jsonArray.length(); i++) {

                                formState.financierIds.add(jsonArray.optJSONObject(i).optString("ID"));
                                formState.financierNames.add(jsonArray.optJSONObject(i).optString("FinancierName"));
                            }

                        if(formState.financierIds.size() > 1) {

                            showSelectionDialog(context, formState.financierNames, null,
                                    binding.searchInput, "Select Financier", true);
                        }
                        else {

                            binding.searchInput.setAdapter(BaseActivity.getAutoCompleteAdapter(context, formState.financierNames));
                            if (binding.searchInput.hasFocus())
                                binding.searchInput.showDropDown();
                        }

                    }
                    catch (Exception e) {
                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String error) {

                }
            });

    }

    /**
     * Offers a return to TWPlanActivity. The dialog cannot be cancelled, so with negativeButton
     * false there is no way to dismiss it other than the plan button.
     */
    private void showPlanDialog(boolean negativeButton) {

        // Alert dialog built from the motor policy popup layout.
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflates the popup layout into a local binding, so every use of "binding" in this method
        // refers to the popup, not to the form.
        MotorPolicyPopupBinding binding = MotorPolicyPopupBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        builder.setView(binding.getRoot());
        builder.setCancelable(true);
        AlertDialog dialog = builder.create();
        // Window features must be requested before the dialog is shown.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = com.fensavo.R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This setting on the created dialog overrides the builder's setCancelable(true) above.
        dialog.setCancelable(false);
        dialog.show();

        if (negativeButton)
            binding.btnNegative.setVisibility(View.VISIBLE);
        else
            binding.btnNegative.setVisibility(View.GONE);

        binding.btnPositive.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                dialog.dismiss();
                Intent planIntent = new Intent(context, TWPlanActivity.class);
                // If TWPlanActivity is already in the back stack, the activities above it, this
                // one included, are finished and the existing instance receives the intent instead
                // of a new one being created.
                planIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(planIntent);
            }
        });
        binding.btnNegative.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                dialog.dismiss();
            }
        });
        binding.txtTitle.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Builds the request from the proposal, sending the third-party fields only while the summary
     * is visible and empty strings otherwise. The nominee screen opens only when the first
     * response row's gntwid equals the vehicle's record id; any other reply shows the generic
     * error message. An error reply is ignored.
     */
    public void submitDetails() {

        HashMap<String, String> map = new HashMap<>();
        map.put("gntwid", formState.proposal.getGntwId());
        map.put("EngineNo", formState.proposal.getEngineNo());
        map.put("ChassisNo", formState.proposal.getChassisNo());
        map.put("PrePolicyNumber", formState.proposal.getPrePolicyNumber());
        map.put("AgreementType", formState.proposal.getAgreementType());
        map.put("Financier", formState.proposal.getFinancierId());
        map.put("FinancierName", formState.proposal.getFinancierName());
        map.put("InsAddress", formState.proposal.getInsAddress());
        map.put("FinancierAddress", formState.proposal.getFinancierAddress());
        // The third-party dates come from the proposal as it was loaded; validateForm does not
        // copy the date fields back.
        map.put("TpPolicyStartDate", binding.summaryLayout.getVisibility() == View.VISIBLE
                ? formState.proposal.getTpPolicyStartDate() : "");
        map.put("TpPolicyEndDate", binding.summaryLayout.getVisibility() == View.VISIBLE
                ?  formState.proposal.getTpPolicyEndDate() : "");
        map.put("TpPolicyNo", binding.summaryLayout.getVisibility() == View.VISIBLE
                ?  formState.proposal.getTpPolicyNo() : "");
        map.put("TpInsurance", binding.summaryLayout.getVisibility() == View.VISIBLE
                ?  insurerIds.get(binding.secondSpinner.getSelectedItemPosition()) : "");
        map.put("PucNo", formState.proposal.getPucNo());
        map.put("TpInsuranceAddress", binding.summaryLayout.getVisibility() == View.VISIBLE
                ?  formState.proposal.getTpInsuranceAddress() : "");

        callApi(context, map, true, "TwoWheeler/Gntw_UpdateMotorDetails",
                new ResponseCallback() {

                    @Override
                public void onSuccess(String response) {

                    try {

                        JSONObject baseJsonResponse = new JSONObject(response);
                        JSONArray jsonArray = baseJsonResponse.optJSONArray("Response");
                        // Only the first row of the response is examined.
                        JSONObject object = jsonArray.optJSONObject(0);
                        if(object.optString("gntwid").equals(BaseActivity.vehicleDetails.getRecordId()))
                            startActivity(new Intent(context, ProNomTWActivity.class));
                        else
                            showMessage(context, getResources().getString(com.fensavo.R.string.err_volley));

                    }
                    catch (Exception e) {

                        e.printStackTrace();
                    }

                }

                @Override
                public void onError(String error) {

                }
            });

    }

    // Load Insurance Provider List from Json
    private void loadInsurers() {

        insurerIds.clear();
        insurerNames.clear();

        HashMap<String, String> map = new HashMap<>();
        map.put("Flag", "C");
        map.put("Compid", formState.proposal.getCompanyId());

        callApi(context, map, true, "TwoWheeler/GNTW_GetPreInsurer", new ResponseCallback() {

            @Override
            public void onSuccess(String response) {

                try {

                    JSONObject baseJsonResponse = new JSONObject(response);
                    JSONArray jsonArray = baseJsonResponse.optJSONArray("Response");

                    // The placeholder is added after the clear and before the rows so that index 0
                    // never refers to a real insurer.
                    insurerIds.add("0");
                    insurerNames.add("Select Insurer Name");

                    for (int i = 0; i < jsonArray.length(); i++) {

                        insurerIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        insurerNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                    }

                    binding.secondSpinner.setAdapter(BaseActivity.getSpinnerAdapter(context, insurerNames));

                    if(formState.proposal.getTpInsurance().length() > 0)
                        binding.secondSpinner.setSelection(insurerIds.indexOf(formState.proposal.getTpInsurance()));
                }
                catch (Exception e) {

                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }
}
