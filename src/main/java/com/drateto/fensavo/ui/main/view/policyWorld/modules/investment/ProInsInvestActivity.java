/*
 * Shows and edits the insured member's personal details for an investment plan proposal, then
 * saves them to the server. onCreate runs initInsuredForm, which calls populateForm to fill the
 * plan header and fields from the shared InvestFormState. populateForm also builds visibilityRules
 * from comma-separated id lists in the proposal and locks most fields when the proposal's
 * IsSameInsured flag is "1". Spinner listeners feed updateFieldVisibility, which shows or hides
 * dependent fields by checking the selected id against those rules. The Next button runs
 * validateForm, which copies the widgets into state.personalData through collectFormData on
 * success. saveInsuredData then posts that data, and a matching reply leads to fetchNewPremium,
 * which may update the premium before opening ProAddrsInvestActivity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import app.databinding.PolicyFormBinding4;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each spinner pairs a display list (a *Texts list, or salutationOptions) with an id list in
 * state. Selections are set by the saved id's index and read back by position, so each pair must
 * share one order. validateForm treats index 0 as the unselected entry.
 */
public class ProInsInvestActivity extends BaseActivity {
    PolicyFormBinding4 binding;
    /**
     * Single instance returned by getInstance. It holds the proposal, the member's personal data,
     * gntpId and the option lists, and collectFormData writes the form back into it.
     */
    InvestFormState state = InvestFormState.getInstance();
    /**
     * Maps a rule key to the ids that make a dependent field visible. populateForm adds a key only
     * when the matching proposal string is non-empty, and updateFieldVisibility hides the field
     * when its key is missing.
     */
    LinkedHashMap<String, ArrayList<String>> visibilityRules = new LinkedHashMap<>();
    /**
     * Scratch list that is reassigned to a fresh ArrayList before each rule is built, so every map
     * entry keeps its own list.
     */
    ArrayList<String> pendingValues;
    Context context;

    /**
     * Binds the layout and sets context before initInsuredForm, because populateForm uses both for
     * adapters and views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_ins_invest);
        context = this;
        initInsuredForm();
    }

    /**
     * Runs after onCreate and again each time the screen returns to the front, re-rendering the
     * premium line from state.proposal. TotPremium must parse as a double, or parseDouble throws
     * NumberFormatException.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.planHeader.premiumText.setText(getResources().getString(R.string.rs) + " "
                + formatAmount(Double.parseDouble(state.proposal.getTotPremium())) + "\n"
                + state.proposal.getPaymentType());
    }

    /**
     * Reads state and writes the widgets in this order: header, then names, DOB and dropdowns,
     * then the rule map, then the locking for IsSameInsured "1", and last the listeners and
     * buttons. The rule map is built before the listeners because they read it whenever a
     * selection changes.
     */
    public void populateForm() {
        binding.planHeader.planNameText.setText(state.proposal.getPlanName());
        binding.planHeader.termText.setText(state.proposal.getTendure() + " Year");
        binding.planHeader.sumAssuredText.setText(getResources().getString(R.string.rs) +
                " " + formatAmount(Double.parseDouble(state.proposal.getSumInssured())));
        binding.planHeader.premiumText.setText(getResources().getString(R.string.rs) +
                " " + formatAmount(Double.parseDouble(state.proposal.getTotPremium())) + "\n"
                + state.proposal.getPaymentType());
        binding.planHeader.maturityAmountText.setText(getResources().getString(R.string.rs) +
                " " + formatAmount(Double.parseDouble(state.proposal.getMaturityAmount())));
        binding.memberNameText.setText(state.personalData.getDisplayName());
        binding.firstNameInput.setText(state.personalData.getFirstName());
        binding.lastNameInput.setText(state.personalData.getLastName());
        binding.spouseNameInput.setText(state.personalData.getSpouseName());

        // Father, mother, industry type and designation appear only when the relation with the
        // life assured matches AppConstants.selfRelation, ignoring case. Otherwise they are
        // hidden, so validateForm skips them and collectFormData clears the parents' names.
        if (state.proposal.getRelationWithLA().equalsIgnoreCase(AppConstants.selfRelation)) {
            binding.fatherNameInput.setVisibility(View.VISIBLE);
            binding.motherNameInput.setVisibility(View.VISIBLE);
            binding.industryTypeLayout.setVisibility(View.VISIBLE);
            binding.designationLayout.setVisibility(View.VISIBLE);
            binding.fatherNameInput.setText(state.personalData.getFathersName());
            binding.motherNameInput.setText(state.personalData.getMothersName());
            binding.industryTypeSpinner.setAdapter(createAdapter(context, state.industryTypeTexts));
            binding.designationSpinner.setAdapter(createAdapter(context, state.designationTexts));

            // The saved industry and designation ids come from different getters depending on
            // IsSameInsured. When it is "1" they come from getIndustryType/getDesignation, and
            // otherwise from the *Id getters. indexOf gives -1 when an id isn't in the list.
            if (state.proposal.getIsSameInsured().equals("1")) {
                binding.industryTypeSpinner.setSelection(state.industryTypeIds.indexOf(state.personalData.getIndustryType()));
                binding.designationSpinner.setSelection(state.designationIds.indexOf(state.personalData.getDesignation()));
            } else {
                binding.industryTypeSpinner.setSelection(state.industryTypeIds.indexOf(state.personalData.getIndustryTypeId()));
                binding.designationSpinner.setSelection(state.designationIds.indexOf(state.personalData.getDesignationId()));
            }

        } else {
            binding.fatherNameInput.setVisibility(View.GONE);
            binding.motherNameInput.setVisibility(View.GONE);
            binding.industryTypeLayout.setVisibility(View.GONE);
            binding.designationLayout.setVisibility(View.GONE);
        }
        binding.dobInput.setText(state.personalData.getDob());
        // DOB is always read-only. refreshState follows each setEnable change here, as it does for
        // the other inputs below.
        binding.dobInput.setEnable(false);
        binding.dobInput.refreshState();

        binding.occupationDescInput.setText(state.personalData.getOccupationDescription());
        binding.orgNameDescInput.setText(state.personalData.getOrganizationDescription());
        binding.salutationSpinner.setAdapter(createAdapter(context, state.salutationOptions));
        binding.salutationSpinner.setSelection(state.salutationOptions.indexOf(state.personalData.getSalutation()));
        binding.ageProofSpinner.setAdapter(createAdapter(context, state.dropdown5Texts));
        binding.ageProofSpinner.setSelection(state.dropdown5Ids.indexOf(state.personalData.getAgeProof()));

        // Each non-empty proposal id string becomes a rule list. The trimmed value is split on
        // commas, so "3,5" gives ["3","5"], while a single value such as "4" is stored as given.
        // The same pattern repeats for each key below.
        if (state.proposal.getOccupOtherOccupId().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.proposal.getOccupOtherOccupId().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.proposal.getOccupOtherOccupId().trim().split(",")));
            else
                pendingValues.add(state.proposal.getOccupOtherOccupId());
            visibilityRules.put("OccupDescOccupID", pendingValues);
        }
        if (state.proposal.getOrgNameOccupId().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.proposal.getOrgNameOccupId().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.proposal.getOrgNameOccupId().trim().split(",")));
            else
                pendingValues.add(state.proposal.getOrgNameOccupId());
            visibilityRules.put("OrgNameOccupID", pendingValues);
        }
        if (state.proposal.getOrgOtherOrgId().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.proposal.getOrgOtherOrgId().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.proposal.getOrgOtherOrgId().trim().split(",")));
            else
                pendingValues.add(state.proposal.getOrgOtherOrgId());
            visibilityRules.put("OrgOtherOrgId", pendingValues);
        }
        if (state.proposal.getOrgTypeOccupId().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.proposal.getOrgTypeOccupId().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.proposal.getOrgTypeOccupId().trim().split(",")));
            else
                pendingValues.add(state.proposal.getOrgTypeOccupId());
            visibilityRules.put("OrgTypeOccupID", pendingValues);
        }
        if (state.proposal.getOrgTypeOtherOrgTypeId().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.proposal.getOrgTypeOtherOrgTypeId().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.proposal.getOrgTypeOtherOrgTypeId().trim().split(",")));
            else
                pendingValues.add(state.proposal.getOrgTypeOtherOrgTypeId());
            visibilityRules.put("OrgDescOrgTypeID", pendingValues);
        }
        if (state.proposal.getEngaggedOccupId().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.proposal.getEngaggedOccupId().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.proposal.getEngaggedOccupId().trim().split(",")));
            else
                pendingValues.add(state.proposal.getEngaggedOccupId());
            visibilityRules.put("IndustryInvolvementOccupID", pendingValues);
        }
        if (state.proposal.getSpouseMaritalStatusId().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.proposal.getSpouseMaritalStatusId().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.proposal.getSpouseMaritalStatusId().trim().split(",")));
            else
                pendingValues.add(state.proposal.getSpouseMaritalStatusId());
            visibilityRules.put("SpouseMSID", pendingValues);
        }

        // Adapters are set before selections. Each selection is the index of the saved id in the
        // matching id list.
        binding.maritalStatusSpinner.setAdapter(createAdapter(context, state.maritalStatusTexts));
        binding.maritalStatusSpinner.setSelection(state.maritalStatusIds.indexOf(state.personalData.getMaritalStatus()));
        binding.occupationSpinner.setAdapter(createAdapter(context, state.occupationTexts));
        binding.educationSpinner.setAdapter(createAdapter(context, state.educationTexts));
        binding.organizationSpinner.setAdapter(createAdapter(context, state.orgNameTexts));
        binding.professionSpinner.setAdapter(createAdapter(context, state.professionalTexts));
        binding.educationSpinner.setSelection(state.educationIds.indexOf(state.personalData.getEducation()));
        binding.occupationSpinner.setSelection(state.occupationIds.indexOf(state.personalData.getOccupation()));
        binding.organizationSpinner.setSelection(state.orgNameIds.indexOf(state.personalData.getOrganizationName()));
        binding.professionSpinner.setSelection(state.professionalIds.indexOf(state.personalData.getProfessionals()));

        // When IsSameInsured is "1", annual income comes from the proposal, the names, income,
        // descriptions and most dropdowns are locked, and age proof is hidden. Otherwise income
        // comes from the member's data, and age proof shows only for a relation other than self.
        if (state.proposal.getIsSameInsured().equals("1")) {
            binding.annualIncomeInput.setText(state.proposal.getAnnualIncome());
            binding.firstNameInput.setEnable(false);
            binding.lastNameInput.setEnable(false);
            binding.annualIncomeInput.setEnable(false);
            binding.fatherNameInput.setEnable(false);
            binding.motherNameInput.setEnable(false);
            binding.spouseNameInput.setEnable(false);
            binding.firstNameInput.refreshState();
            binding.lastNameInput.refreshState();
            binding.annualIncomeInput.refreshState();
            binding.fatherNameInput.refreshState();
            binding.motherNameInput.refreshState();
            binding.spouseNameInput.refreshState();
            setSpinnerEnabled(binding.salutationSpinner, false);
            setSpinnerEnabled(binding.maritalStatusSpinner, false);
            setSpinnerEnabled(binding.ageProofSpinner, false);
            binding.occupationDescInput.setEnable(false);
            binding.orgNameDescInput.setEnable(false);
            binding.occupationDescInput.refreshState();
            binding.orgNameDescInput.refreshState();
            setSpinnerEnabled(binding.educationSpinner, false);
            setSpinnerEnabled(binding.occupationSpinner, false);
            setSpinnerEnabled(binding.organizationSpinner, false);
            setSpinnerEnabled(binding.professionSpinner, false);
            setSpinnerEnabled(binding.industryTypeSpinner, false);
            setSpinnerEnabled(binding.designationSpinner, false);
            binding.ageProofLayout.setVisibility(View.GONE);
        } else {
            binding.annualIncomeInput.setText(state.personalData.getMemberAnnualIncome());
            if (!state.proposal.getRelationWithLA().equalsIgnoreCase(AppConstants.selfRelation))
                binding.ageProofLayout.setVisibility(View.VISIBLE);
            else binding.ageProofLayout.setVisibility(View.GONE);
        }

        markRequired(binding.maritalStatusSpinner);
        markRequired(binding.ageProofSpinner);
        markRequired(binding.professionSpinner);
        setupEditText(binding.orgNameDescInput.getEditText(), 0, false, true, false);
        setupEditText(binding.annualIncomeInput.getEditText(), 10, true, false, false);

        // The occupation id is found by taking the index of the selected text in occupationTexts
        // and reading occupationIds at that index. Id "6" shows the profession dropdown and hides
        // the organization and occupation-description fields. Any other id hides profession and
        // leaves the rest to updateFieldVisibility case 0.
        binding.occupationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p, View view, int position, long id) {
                // Position 0 is the entry validateForm rejects, so the spinner error is cleared
                // only for a real choice.
                if (position > 0) clearSpinnerError(binding.occupationSpinner);
                if (state.occupationIds.get(state.occupationTexts.indexOf(binding.occupationSpinner.getSelectedItem().toString())).equals("6")) {
                    binding.professionLayout.setVisibility(View.VISIBLE);
                    binding.orgNameDescContainer.setVisibility(View.GONE);
                    binding.occupationDescInput.setVisibility(View.GONE);
                    binding.organizationLayout.setVisibility(View.GONE);
                } else {
                    binding.professionLayout.setVisibility(View.GONE);
                    binding.orgNameDescContainer.setVisibility(View.VISIBLE);
                    updateFieldVisibility(visibilityRules, 0);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> p) {

            }
        });
        binding.educationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p, View view, int position, long id) {
                if (position > 0) clearSpinnerError(binding.educationSpinner);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p) {

            }
        });
        // Changing the organization re-evaluates only the organization description (case 1).
        binding.organizationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p, View view, int position, long id) {
                if (position > 0) clearSpinnerError(binding.organizationSpinner);
                updateFieldVisibility(visibilityRules, 1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> p) {

            }
        });

        // Changing marital status re-evaluates whether the spouse name shows (case 2).
        binding.maritalStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position > 0) clearSpinnerError(binding.maritalStatusSpinner);
                updateFieldVisibility(visibilityRules, 2);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // Loads the company logo into the header and uses the same drawable while loading and on
        // failure.
        Picasso.get().load(state.proposal.getCompanyLogo()).placeholder(R.drawable.error_img_rounded)
                .error(R.drawable.error_img_rounded).into(binding.planHeader.planImage);

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // saveInsuredData runs only after validateForm has passed, and validateForm has
                // already copied the form into state.personalData.
                if (validateForm()) {
                    saveInsuredData();
                }
            }
        });
    }

    // from: 0 = occupation changed, 1 = organization changed, 2 = marital status changed
    private void updateFieldVisibility(LinkedHashMap<String, ArrayList<String>> visibilityRules, int from) {
        // Applies visibilityRules for one trigger. Case 0 has no break, so an occupation change
        // also runs case 1, while cases 1 and 2 end with break. Example for case 2: with
        // SpouseMSID ["2","3"] and a selected marital status id of "2", the spouse name input
        // shows; with "1" it is hidden.
        switch (from) {
            case 0:
                // Occupation description shows only when the selected occupation's id is in
                // OccupDescOccupID, and its saved text is restored each time it is shown.
                if (visibilityRules.get("OccupDescOccupID") != null && binding.occupationSpinner.getSelectedItemPosition() != -1) {
                    if (visibilityRules.get("OccupDescOccupID").contains(state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()))) {
                        binding.occupationDescInput.setVisibility(View.VISIBLE);
                        binding.occupationDescInput.setText(state.personalData.getOccupationDescription());
                    } else
                        binding.occupationDescInput.setVisibility(View.GONE);
                } else {
                    binding.occupationDescInput.setVisibility(View.GONE);
                }
                // When the occupation id is in OrgNameOccupID, the organization dropdown is
                // rebuilt, set to the proposal's organization and locked. Otherwise both the
                // organization dropdown and its description are hidden.
                if (visibilityRules.get("OrgNameOccupID") != null
                        && visibilityRules.get("OrgNameOccupID").contains(state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()))) {
                    binding.organizationLayout.setVisibility(View.VISIBLE);
                    binding.organizationSpinner.setAdapter(createAdapter(context, state.orgNameTexts));
                    binding.organizationSpinner.setSelection(state.orgNameIds.indexOf(state.proposal.getOrganizationName()));
                    setSpinnerEnabled(binding.organizationSpinner, false);
                } else {
                    binding.orgNameDescInput.setVisibility(View.GONE);
                    binding.organizationLayout.setVisibility(View.GONE);
                }

                // Occupation id "8" forces the organization to the entry whose id equals the
                // plan's OrgOtherOrgIds value and locks the spinner. Any other occupation outside the
                // OrgNameOccupID rule restores the member's saved organization.
                if (state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()).equals("8")) {
                    binding.organizationSpinner.setSelection(state.orgNameIds.indexOf(state.proposal.getOrgOtherOrgId()));
                    setSpinnerEnabled(binding.organizationSpinner, false);
                } else if (visibilityRules.get("OrgNameOccupID") == null
                        || !visibilityRules.get("OrgNameOccupID").contains(state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()))) {
                    binding.organizationSpinner.setSelection(state.orgNameIds.indexOf(state.personalData.getOrganizationName()));
                    // When the saved organization is restored, the spinner stays locked for
                    // IsSameInsured "1" and is enabled otherwise.
                    if (!state.proposal.getIsSameInsured().equals("1")) setSpinnerEnabled(binding.organizationSpinner, true);
                    else setSpinnerEnabled(binding.organizationSpinner, false);
                }
                // an occupation change also re-evaluates the organization description

            case 1:
                // Organization description shows when the selected organization id is in
                // OrgOtherOrgId. After falling through from case 0, this can show the description
                // again even though case 0 hid it, because only the organization spinner's
                // selection is checked here.
                if (visibilityRules.get("OrgOtherOrgId") != null && binding.organizationSpinner.getSelectedItemPosition() != -1) {
                    if (visibilityRules.get("OrgOtherOrgId").contains(state.orgNameIds.get(binding.organizationSpinner.getSelectedItemPosition()))) {
                        binding.orgNameDescInput.setVisibility(View.VISIBLE);
                        binding.orgNameDescInput.setText(state.personalData.getOrganizationDescription());
                    } else
                        binding.orgNameDescInput.setVisibility(View.GONE);
                } else {
                    binding.orgNameDescInput.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (visibilityRules.get("SpouseMSID") != null) {
                    if (visibilityRules.get("SpouseMSID").contains(state.maritalStatusIds.get(binding.maritalStatusSpinner.getSelectedItemPosition()))) {
                        binding.spouseNameInput.setVisibility(View.VISIBLE);
                    } else
                        binding.spouseNameInput.setVisibility(View.GONE);
                } else {
                    binding.spouseNameInput.setVisibility(View.GONE);
                }
                break;
        }
    }

    /**
     * Sets AppConstants.memberType and registers this activity through attachActivity before
     * populateForm fills the views.
     */
    private void initInsuredForm() {
        AppConstants.memberType = "Insured Member";
        attachActivity(this);
        populateForm();
    }

    /**
     * Checks fields top to bottom and stops at the first failure, showing its error and returning
     * false. Hidden fields are skipped, and a spinner at position 0 counts as unselected. On
     * success it calls collectFormData before returning true. Any exception on the way is printed
     * and the form counts as invalid.
     */
    private boolean validateForm() {
        try {
            if (!validateRequired(binding.firstNameInput, binding.formScrollView)) return false;
            if (!validateNotEmpty("First Name", binding.firstNameInput.getText().toString().trim()))
                return false;
            // After the required checks, the name must pass isValidName. A failure clears the
            // field error and shows one generic message.
            if (!isValidName(getTextValue(binding.firstNameInput), 1)) {
                clearError(binding.firstNameInput, binding.formScrollView);
                showError("Enter valid Name");
                return false;
            }
            if (!validateRequired(binding.lastNameInput, binding.formScrollView)) return false;
            if (!validateNotEmpty("Last Name", binding.lastNameInput.getText().toString().trim()))
                return false;
            if (!isValidName(getTextValue(binding.lastNameInput), 0)) {
                clearError(binding.lastNameInput, binding.formScrollView);
                showError("Enter valid Name");
                return false;
            }
            if (!validateRequired(binding.dobInput, binding.formScrollView)) return false;
            if (binding.maritalStatusSpinner.getVisibility() == View.VISIBLE && binding.maritalStatusSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.maritalStatusSpinner);
                return false;
            }
            // Parent and spouse names are required only while visible, which depends on the
            // relation and on the marital-status rule.
            if (binding.fatherNameInput.getVisibility() == View.VISIBLE) {
                if (!validateRequired(binding.fatherNameInput, binding.formScrollView)) return false;
            }
            if (binding.motherNameInput.getVisibility() == View.VISIBLE) {
                if (!validateRequired(binding.motherNameInput, binding.formScrollView)) return false;
            }
            if (binding.spouseNameInput.getVisibility() == View.VISIBLE) {
                if (!validateRequired(binding.spouseNameInput, binding.formScrollView)) return false;
            }
            if (binding.ageProofSpinner.getVisibility() == View.VISIBLE && binding.ageProofSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.ageProofSpinner);
                return false;
            }

            if (binding.educationSpinner.getVisibility() == View.VISIBLE && binding.educationSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.educationSpinner);
                return false;
            }

            if (binding.occupationSpinner.getVisibility() == View.VISIBLE && binding.occupationSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.occupationSpinner);
                return false;
            }

            if (binding.annualIncomeInput.getVisibility() == View.VISIBLE && !isValidNumber(binding.annualIncomeInput))
                return false;

            // The income is parsed as a long only after isValidNumber has passed. Values below 100
            // are rejected, for example "99" fails and "100" passes.
            if (binding.annualIncomeInput.getVisibility() == View.VISIBLE
                && Long.parseLong(binding.annualIncomeInput.getText().toString().trim()) < 100) {
                showFieldError(binding.annualIncomeInput, "Annual income should be greater than or equal to 100");
                return false;
            }

            if (binding.industryTypeLayout.getVisibility() == View.VISIBLE && binding.industryTypeSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.industryTypeSpinner);
                return false;
            }

            if (binding.designationLayout.getVisibility() == View.VISIBLE && binding.designationSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.designationSpinner);
                return false;
            }

            if (binding.professionLayout.getVisibility() == View.VISIBLE && binding.professionSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.professionSpinner);
                return false;
            }

            if (binding.occupationDescInput.getVisibility() == View.VISIBLE && !validateRequired(binding.occupationDescInput, binding.formScrollView)) {
                return false;
            }

            if (binding.organizationLayout.getVisibility() == View.VISIBLE && binding.organizationSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.organizationSpinner);
                return false;
            }

            // The organization description needs at least two characters after trimming, so "A"
            // fails and "AB" passes.
            if (binding.orgNameDescInput.getVisibility() == View.VISIBLE
                    && binding.orgNameDescInput.getText().toString().trim().length() < 2) {
                clearFieldError(binding.orgNameDescInput);
                showFieldError(binding.orgNameDescInput, "Enter valid Organisation Name");
                return false;
            }
            collectFormData();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Asks the server for the recalculated premium after the member data has been saved. The reply
     * is a JSON array, and the ErrorMsg of its first object decides the next step. "1" means the
     * premium changed, "0" opens the next screen directly, and any other value shows the generic
     * error.
     */
    private void fetchNewPremium() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", state.gntpId);
        params.put("PlanID", state.proposal.getPlanId());
        params.put("Device", "A");

        postRequest(context, params, true, "InvestPlan/GetNewPremium",
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            final JSONArray premiumArray = new JSONArray(response);
                            if (premiumArray.optJSONObject(0) != null && premiumArray.optJSONObject(0).optString("ErrorMsg") != null) {
                                if (premiumArray.optJSONObject(0).optString("ErrorMsg")
                                        .equals("1")) {
                                    // The listener does not read isYes, so either answer stores
                                    // the returned base sum insured, maturity amount and gross
                                    // premium, re-renders the premium line and opens
                                    // ProAddrsInvestActivity.
                                    showConfirmDialog("Your Premium Amount will be changed because you selected "
                                                    + "for proposed for insurance details changed. So please check Premium Amount.",
                                            new ConfirmListener() {
                                                @Override
                                                public void onConfirm(boolean isYes) {
                                                    state.proposal.setSumInssured(premiumArray.optJSONObject(0).optString("BaseSI"));
                                                    state.proposal.setMaturityAmount(premiumArray.optJSONObject(0).optString("BaseMaturityAmount"));
                                                    state.proposal.setTotPremium(premiumArray.optJSONObject(0).optString("BaseGrossPremium"));
                                                    binding.planHeader.premiumText.setText(getResources().getString(R.string.rs)
                                                            + " " + formatAmount(Double.parseDouble(state.proposal.getTotPremium())) + "\n"
                                                            + state.proposal.getPaymentType());

                                                    startActivity(new Intent(context, ProAddrsInvestActivity.class));
                                                }
                                            });
                                    // Returning here skips the error message below.
                                    return;
                                } else if (premiumArray.optJSONObject(0).optString("ErrorMsg")
                                        .equals("0")) {
                                    startActivity(new Intent(context, ProAddrsInvestActivity.class));
                                    return;
                                }
                                showMessage(context, getResources().getString(R.string.err_volley));
                            }
                            // Reached when the first array element is not an object. No message is
                            // shown and no screen opens.
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Reached only after a parse or other exception in the block above.
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }

                    @Override
                    public void onFailure(String error) {
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                });
    }

    /**
     * Copies the visible widgets into state.personalData, taking the id-list entry at each
     * spinner's position. Hidden father, mother and spouse names, occupation description and
     * organization are written as empty strings, while other hidden fields keep their earlier
     * values. Annual income is not stored here, because saveInsuredData reads it straight from the
     * input.
     */
    private void collectFormData() {
        // Salutation stores the option text itself, since it has no separate id list.
        state.personalData.setSalutation(state.salutationOptions.get(binding.salutationSpinner.getSelectedItemPosition()));
        state.personalData.setFirstName(binding.firstNameInput.getText().toString().trim());
        state.personalData.setLastName(binding.lastNameInput.getText().toString().trim());
        state.personalData.setDob(binding.dobInput.getText().toString());

        if (binding.fatherNameInput.getVisibility() == View.VISIBLE) state.personalData.setFathersName(binding.fatherNameInput.getText());
        else state.personalData.setFathersName("");

        if (binding.motherNameInput.getVisibility() == View.VISIBLE) state.personalData.setMothersName(binding.motherNameInput.getText());
        else state.personalData.setMothersName("");

        if (binding.spouseNameInput.getVisibility() == View.VISIBLE) state.personalData.setSpouseName(binding.spouseNameInput.getText());
        else state.personalData.setSpouseName("");

        // Occupation and education are gated by their layouts, while marital status is gated by
        // the spinner itself.
        if (binding.occupationLayout.getVisibility() == View.VISIBLE)
            state.personalData.setOccupation(state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()));

        state.personalData.setOccupationDescription(binding.occupationDescInput.getVisibility() == View.VISIBLE ?
                binding.occupationDescInput.getText().toString().trim() : "");

        if (binding.educationLayout.getVisibility() == View.VISIBLE)
            state.personalData.setEducation(state.educationIds.get(binding.educationSpinner.getSelectedItemPosition()));

        state.personalData.setOrganizationName(binding.organizationLayout.getVisibility() == View.VISIBLE
                ? state.orgNameIds.get(binding.organizationSpinner.getSelectedItemPosition()) : "");

        if (binding.professionLayout.getVisibility() == View.VISIBLE)
            state.personalData.setProfessionals(state.professionalIds.get(binding.professionSpinner.getSelectedItemPosition()));

        if (binding.maritalStatusSpinner.getVisibility() == View.VISIBLE)
            state.personalData.setMaritalStatus(state.maritalStatusIds.get(binding.maritalStatusSpinner.getSelectedItemPosition()));

        if (binding.ageProofLayout.getVisibility() == View.VISIBLE)
            state.personalData.setAgeProof(state.dropdown5Ids.get(binding.ageProofSpinner.getSelectedItemPosition()));

        if (binding.orgNameDescInput.getVisibility() == View.VISIBLE)
            state.personalData.setOrganizationDescription(binding.orgNameDescInput.getText().toString().trim());

        if (binding.industryTypeLayout.getVisibility() == View.VISIBLE)
            state.personalData.setIndustryType(state.industryTypeIds.get(binding.industryTypeSpinner.getSelectedItemPosition()));

        if (binding.designationLayout.getVisibility() == View.VISIBLE)
            state.personalData.setDesignation(state.designationIds.get(binding.designationSpinner.getSelectedItemPosition()));
    }

    /**
     * Posts the insured data from state.personalData to SP_SaveInsuredData. MiddleName is always
     * empty and Device is "A".
     */
    private void saveInsuredData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", state.gntpId);
        params.put("PlanID", state.proposal.getPlanId());
        params.put("Salutation", state.personalData.getSalutation());
        params.put("FirstName", state.personalData.getFirstName());
        params.put("MiddleName", "");
        params.put("LastName", state.personalData.getLastName());
        params.put("DOB", state.personalData.getDob());
        params.put("Occupation", state.personalData.getOccupation());
        params.put("OccupationDesc", state.personalData.getOccupationDescription());
        params.put("Education", state.personalData.getEducation());
        params.put("OrganizationName", state.personalData.getOrganizationName());
        params.put("MaritalStatus", state.personalData.getMaritalStatus());
        // Age proof, profession and organization description are sent empty when their section is
        // hidden, even if an older value remains in state. The description follows
        // orgNameDescContainer, not the input itself.
        params.put("AgeProof", binding.ageProofLayout.getVisibility() == View.VISIBLE ? state.personalData.getAgeProof() : "");
        params.put("MyProfessional", binding.professionLayout.getVisibility() == View.VISIBLE ? state.personalData.getProfessionals() : "");
        params.put("OrganizationNameDesc", binding.orgNameDescContainer.getVisibility() == View.VISIBLE ? state.personalData.getOrganizationDescription() : "");
        // Income is read from the input at send time.
        params.put("MemAnnualIncome", getTextValue(binding.annualIncomeInput));
        params.put("Industrytype", state.personalData.getIndustryType());
        params.put("MemFathername", state.personalData.getFathersName());
        params.put("MemSpouseName", state.personalData.getSpouseName());
        params.put("MemMotherName", state.personalData.getMothersName());
        params.put("MemDesignation", state.personalData.getDesignation());
        params.put("Device", "A");

        postRequest(context, params, true, "InvestPlan/SP_SaveInsuredData",
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            final JSONObject responseObj = new JSONObject(response);
                            // Success means Response[0].Result equals this gntpId, and
                            // fetchNewPremium then follows. A missing Response array raises an
                            // exception that lands in the catch and shows the generic error.
                            if (responseObj.optJSONArray("Response").optJSONObject(0)
                                    .optString("Result").equals(state.gntpId)) {
                                fetchNewPremium();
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
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                });
    }
}
