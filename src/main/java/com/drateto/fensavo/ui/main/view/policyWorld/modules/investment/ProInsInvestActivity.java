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
 * Insured-member step of the investment plan flow. It fills the form from the shared
 * InvestFormState, shows or hides fields according to plan rules, validates and saves the member,
 * then asks for a recalculated premium before moving to the address screen.
 */
public class ProInsInvestActivity extends BaseActivity {
    PolicyFormBinding4 binding;
    /**
     * One InvestFormState instance is shared, so values written here are what the next screens and
     * the save request read.
     */
    InvestFormState state = InvestFormState.getInstance();
    /**
     * Maps a rule name to the ids that make a dependent field visible. It is only filled in
     * populateForm, and a rule whose plan string is empty is left absent, which the visibility
     * code treats as "hide".
     */
    LinkedHashMap<String, ArrayList<String>> visibilityRules = new LinkedHashMap<>();
    ArrayList<String> pendingValues;
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_ins_invest);
        context = this;
        initInsuredForm();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The premium line is rebuilt on every resume from shared state, so a premium changed
        // while this screen was in the background is shown on return.
        binding.planHeader.premiumText.setText(getResources().getString(R.string.rs) + " "
                + formatAmount(Double.parseDouble(state.plan.getPremiumAmount())) + "\n"
                + state.plan.getPremiumNote());
    }

    public void populateForm() {
        binding.planHeader.planNameText.setText(state.plan.getPlanName());
        binding.planHeader.termText.setText(state.plan.getTerm() + " Year");
        binding.planHeader.sumAssuredText.setText(getResources().getString(R.string.rs) +
                " " + formatAmount(Double.parseDouble(state.plan.getSumAssured())));
        binding.planHeader.premiumText.setText(getResources().getString(R.string.rs) +
                " " + formatAmount(Double.parseDouble(state.plan.getPremiumAmount())) + "\n"
                + state.plan.getPremiumNote());
        binding.planHeader.maturityAmountText.setText(getResources().getString(R.string.rs) +
                " " + formatAmount(Double.parseDouble(state.plan.getMaturityAmount())));
        binding.memberNameText.setText(state.member.getDisplayName());
        binding.firstNameInput.setText(state.member.getFirstName());
        binding.lastNameInput.setText(state.member.getLastName());
        binding.spouseNameInput.setText(state.member.getSpouseName());

        // Only the self relation shows father, mother, industry type and designation. For other
        // relations these stay hidden, so they are skipped by validation and stored as empty.
        if (state.plan.getRelationType().equalsIgnoreCase(AppConstants.selfRelation)) {
            binding.fatherNameInput.setVisibility(View.VISIBLE);
            binding.motherNameInput.setVisibility(View.VISIBLE);
            binding.industryTypeLayout.setVisibility(View.VISIBLE);
            binding.designationLayout.setVisibility(View.VISIBLE);
            binding.fatherNameInput.setText(state.member.getFatherName());
            binding.motherNameInput.setText(state.member.getMotherName());
            binding.industryTypeSpinner.setAdapter(createAdapter(context, state.industryTypeNames));
            binding.designationSpinner.setAdapter(createAdapter(context, state.designationNames));

            // A locked plan ("1") preselects the member's own industry type and designation.
            // Otherwise the fallback values are used.
            if (state.plan.getLockedFlag().equals("1")) {
                binding.industryTypeSpinner.setSelection(state.industryTypeIds.indexOf(state.member.getIndustryType()));
                binding.designationSpinner.setSelection(state.designationIds.indexOf(state.member.getDesignation()));
            } else {
                binding.industryTypeSpinner.setSelection(state.industryTypeIds.indexOf(state.member.getIndustryTypeFallback()));
                binding.designationSpinner.setSelection(state.designationIds.indexOf(state.member.getDesignationFallback()));
            }

        } else {
            binding.fatherNameInput.setVisibility(View.GONE);
            binding.motherNameInput.setVisibility(View.GONE);
            binding.industryTypeLayout.setVisibility(View.GONE);
            binding.designationLayout.setVisibility(View.GONE);
        }
        binding.dobInput.setText(state.member.getDob());
        // Date of birth is shown but never editable here. refreshState is called after setEnable
        // so the change takes visual effect, and the same pairing is used for the other inputs.
        binding.dobInput.setEnable(false);
        binding.dobInput.refreshState();

        binding.occupationDescInput.setText(state.member.getOccupationDesc());
        binding.orgNameDescInput.setText(state.member.getOrgNameDesc());
        binding.salutationSpinner.setAdapter(createAdapter(context, state.salutations));
        binding.salutationSpinner.setSelection(state.salutations.indexOf(state.member.getSalutation()));
        binding.ageProofSpinner.setAdapter(createAdapter(context, state.ageProofNames));
        binding.ageProofSpinner.setSelection(state.ageProofIds.indexOf(state.member.getAgeProof()));

        // Each plan string is a comma-separated id list. With more than one entry it is trimmed
        // and split, for example "3,5" becomes ["3","5"]. With a single entry the raw string is
        // stored as one item. A fresh list is created for each rule so keys never share a list.
        if (state.plan.getOccupationIds().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.plan.getOccupationIds().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.plan.getOccupationIds().trim().split(",")));
            else
                pendingValues.add(state.plan.getOccupationIds());
            visibilityRules.put("OccupDescOccupID", pendingValues);
        }
        if (state.plan.getOrgNameOccupIds().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.plan.getOrgNameOccupIds().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.plan.getOrgNameOccupIds().trim().split(",")));
            else
                pendingValues.add(state.plan.getOrgNameOccupIds());
            visibilityRules.put("OrgNameOccupID", pendingValues);
        }
        if (state.plan.getOrgOtherOrgIds().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.plan.getOrgOtherOrgIds().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.plan.getOrgOtherOrgIds().trim().split(",")));
            else
                pendingValues.add(state.plan.getOrgOtherOrgIds());
            visibilityRules.put("OrgOtherOrgId", pendingValues);
        }
        if (state.plan.getOrgTypeOccupIds().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.plan.getOrgTypeOccupIds().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.plan.getOrgTypeOccupIds().trim().split(",")));
            else
                pendingValues.add(state.plan.getOrgTypeOccupIds());
            visibilityRules.put("OrgTypeOccupID", pendingValues);
        }
        if (state.plan.getOrgDescOrgTypeIds().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.plan.getOrgDescOrgTypeIds().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.plan.getOrgDescOrgTypeIds().trim().split(",")));
            else
                pendingValues.add(state.plan.getOrgDescOrgTypeIds());
            visibilityRules.put("OrgDescOrgTypeID", pendingValues);
        }
        if (state.plan.getIndustryInvolvementIds().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.plan.getIndustryInvolvementIds().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.plan.getIndustryInvolvementIds().trim().split(",")));
            else
                pendingValues.add(state.plan.getIndustryInvolvementIds());
            visibilityRules.put("IndustryInvolvementOccupID", pendingValues);
        }
        if (state.plan.getSpouseMsIds().length() > 0) {
            pendingValues = new ArrayList<>();
            if (state.plan.getSpouseMsIds().trim().split(",").length > 1)
                pendingValues.addAll(Arrays.asList(state.plan.getSpouseMsIds().trim().split(",")));
            else
                pendingValues.add(state.plan.getSpouseMsIds());
            visibilityRules.put("SpouseMSID", pendingValues);
        }

        binding.maritalStatusSpinner.setAdapter(createAdapter(context, state.maritalStatusNames));
        binding.maritalStatusSpinner.setSelection(state.maritalStatusIds.indexOf(state.member.getMaritalStatus()));
        binding.occupationSpinner.setAdapter(createAdapter(context, state.occupationNames));
        binding.educationSpinner.setAdapter(createAdapter(context, state.educationNames));
        binding.organizationSpinner.setAdapter(createAdapter(context, state.organizationNames));
        binding.professionSpinner.setAdapter(createAdapter(context, state.professionNames));
        binding.educationSpinner.setSelection(state.educationIds.indexOf(state.member.getEducation()));
        binding.occupationSpinner.setSelection(state.occupationIds.indexOf(state.member.getOccupation()));
        binding.organizationSpinner.setSelection(state.organizationIds.indexOf(state.member.getOrganizationName()));
        binding.professionSpinner.setSelection(state.professionIds.indexOf(state.member.getProfessional()));

        // A locked plan takes income from the plan rather than the member, disables every identity
        // and occupation input, and always hides age proof.
        if (state.plan.getLockedFlag().equals("1")) {
            binding.annualIncomeInput.setText(state.plan.getIncome());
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
            binding.annualIncomeInput.setText(state.member.getAnnualIncome());
            // When the plan is unlocked, age proof is required only for relations other than self.
            if (!state.plan.getRelationType().equalsIgnoreCase(AppConstants.selfRelation))
                binding.ageProofLayout.setVisibility(View.VISIBLE);
            else binding.ageProofLayout.setVisibility(View.GONE);
        }

        markRequired(binding.maritalStatusSpinner);
        markRequired(binding.ageProofSpinner);
        markRequired(binding.professionSpinner);
        setupEditText(binding.orgNameDescInput.getEditText(), 0, false, true, false);
        setupEditText(binding.annualIncomeInput.getEditText(), 10, true, false, false);

        // The listeners are attached after the initial selections are made. Each spinner's first
        // callback therefore runs the visibility rules against the prefilled values.
        binding.occupationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> p, View view, int position, long id) {
                // Position 0 is the placeholder entry. Only a real choice clears the error marker.
                if (position > 0) clearSpinnerError(binding.occupationSpinner);
                // The name and id lists are parallel. The selected text is looked up in the name
                // list, and the id at that index is compared. Occupation id "6" shows the
                // profession field and hides every organization-related field without consulting
                // the rules.
                if (state.occupationIds.get(state.occupationNames.indexOf(binding.occupationSpinner.getSelectedItem().toString())).equals("6")) {
                    binding.professionLayout.setVisibility(View.VISIBLE);
                    binding.orgNameDescContainer.setVisibility(View.GONE);
                    binding.occupationDescInput.setVisibility(View.GONE);
                    binding.organizationLayout.setVisibility(View.GONE);
                } else {
                    binding.professionLayout.setVisibility(View.GONE);
                    // Any other occupation hides profession and lets the plan rules decide the
                    // description and organization fields.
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

        Picasso.get().load(state.plan.getImageUrl()).placeholder(R.drawable.error_img_rounded)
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
                if (validateForm()) {
                    saveInsuredData();
                }
            }
        });
    }

    // from: 0 = occupation changed, 1 = organization changed, 2 = marital status changed
    private void updateFieldVisibility(LinkedHashMap<String, ArrayList<String>> visibilityRules, int from) {
        switch (from) {
            case 0:
                if (visibilityRules.get("OccupDescOccupID") != null && binding.occupationSpinner.getSelectedItemPosition() != -1) {
                    if (visibilityRules.get("OccupDescOccupID").contains(state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()))) {
                        binding.occupationDescInput.setVisibility(View.VISIBLE);
                        binding.occupationDescInput.setText(state.member.getOccupationDesc());
                    } else
                        binding.occupationDescInput.setVisibility(View.GONE);
                } else {
                    binding.occupationDescInput.setVisibility(View.GONE);
                }
                if (visibilityRules.get("OrgNameOccupID") != null
                        && visibilityRules.get("OrgNameOccupID").contains(state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()))) {
                    binding.organizationLayout.setVisibility(View.VISIBLE);
                    // The adapter is rebuilt before selecting the plan's default organization. The
                    // spinner is then disabled, so this value cannot be changed from here.
                    binding.organizationSpinner.setAdapter(createAdapter(context, state.organizationNames));
                    binding.organizationSpinner.setSelection(state.organizationIds.indexOf(state.plan.getDefaultOrganizationId()));
                    setSpinnerEnabled(binding.organizationSpinner, false);
                } else {
                    binding.orgNameDescInput.setVisibility(View.GONE);
                    binding.organizationLayout.setVisibility(View.GONE);
                }

                // Occupation id "8" forces the organization to the entry whose id equals the
                // plan's OrgOtherOrgIds value and locks the spinner. Any other occupation restores
                // the member's saved organization.
                if (state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()).equals("8")) {
                    binding.organizationSpinner.setSelection(state.organizationIds.indexOf(state.plan.getOrgOtherOrgIds()));
                    setSpinnerEnabled(binding.organizationSpinner, false);
                } else {
                    binding.organizationSpinner.setSelection(state.organizationIds.indexOf(state.member.getOrganizationName()));
                    // The organization spinner is editable only when the plan is not locked ("1").
                    if (!state.plan.getLockedFlag().equals("1")) setSpinnerEnabled(binding.organizationSpinner, true);
                    else setSpinnerEnabled(binding.organizationSpinner, false);
                }
                // an occupation change also re-evaluates the organization description

            case 1:
                if (visibilityRules.get("OrgOtherOrgId") != null && binding.organizationSpinner.getSelectedItemPosition() != -1) {
                    if (visibilityRules.get("OrgOtherOrgId").contains(state.organizationIds.get(binding.organizationSpinner.getSelectedItemPosition()))) {
                        binding.orgNameDescInput.setVisibility(View.VISIBLE);
                        binding.orgNameDescInput.setText(state.member.getOrgNameDesc());
                    } else
                        binding.orgNameDescInput.setVisibility(View.GONE);
                } else {
                    binding.orgNameDescInput.setVisibility(View.GONE);
                }
                break;

            case 2:
                if (visibilityRules.get("SpouseMSID") != null) {
                    // The spouse name field is shown only when the chosen marital status id is
                    // listed in the SpouseMSID rule. validateForm and collectFormData both key off
                    // this visibility.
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

    private void initInsuredForm() {
        // The member type is set before the base activity is attached and the form is filled.
        AppConstants.memberType = "Insured Member";
        attachActivity(this);
        populateForm();
    }

    /**
     * Checks run in screen order and stop at the first failure, so only one error is shown at a
     * time. Hidden fields are skipped throughout.
     */
    private boolean validateForm() {
        try {
            if (!validateRequired(binding.firstNameInput, binding.formScrollView)) return false;
            if (!validateNotEmpty("First Name", binding.firstNameInput.getText().toString().trim()))
                return false;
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
            // Visible spinners left on position 0 count as unanswered.
            if (binding.maritalStatusSpinner.getVisibility() == View.VISIBLE && binding.maritalStatusSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.maritalStatusSpinner);
                return false;
            }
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

            // The income is parsed as an int only after isValidNumber has passed. Values below 100
            // are rejected, for example "99" fails and "100" passes.
            if (binding.annualIncomeInput.getVisibility() == View.VISIBLE
                && Integer.parseInt(binding.annualIncomeInput.getText().toString().trim()) < 100) {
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

            if (binding.occupationDescInput.getVisibility() == View.VISIBLE && !isValidNumber(binding.occupationDescInput)) {
                return false;
            }

            if (binding.organizationLayout.getVisibility() == View.VISIBLE && binding.organizationSpinner.getSelectedItemPosition() == 0) {
                showSpinnerError(binding.organizationSpinner);
                return false;
            }

            // The organization description must be at least 2 characters after trimming.
            if (binding.orgNameDescInput.getVisibility() == View.VISIBLE
                    && binding.orgNameDescInput.getText().toString().trim().length() < 2) {
                clearFieldError(binding.orgNameDescInput);
                showFieldError(binding.orgNameDescInput, "Enter valid Organisation Name");
                return false;
            }
            // State is written only after every check has passed, so a failed validation leaves
            // InvestFormState unchanged.
            collectFormData();

            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * ErrorMsg "1" means the premium changed, so a confirmation is shown before continuing. "0"
     * goes straight to the address screen. Any other value shows the generic error.
     */
    private void fetchNewPremium() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", state.gntpId);
        params.put("PlanID", state.plan.getPlanId());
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
                                    showConfirmDialog("Your Premium Amount will be changed because you selected "
                                                    + "for proposed for insurance details changed. So please check Premium Amount.",
                                            new ConfirmListener() {
                                                @Override
                                                public void onConfirm(boolean isYes) {
                                                    state.plan.setBaseSumInsured(premiumArray.optJSONObject(0).optString("BaseSI"));
                                                    state.plan.setBaseMaturityAmount(premiumArray.optJSONObject(0).optString("BaseMaturityAmount"));
                                                    state.plan.setBaseGrossPremium(premiumArray.optJSONObject(0).optString("BaseGrossPremium"));
                                                    binding.planHeader.premiumText.setText(getResources().getString(R.string.rs)
                                                            + " " + formatAmount(Double.parseDouble(state.plan.getPremiumAmount())) + "\n"
                                                            + state.plan.getPremiumNote());

                                                    startActivity(new Intent(context, ProAddrsInvestActivity.class));
                                                }
                                            });
                                    // The return stops the generic error message from also being
                                    // shown while the dialog is open.
                                    return;
                                } else if (premiumArray.optJSONObject(0).optString("ErrorMsg")
                                        .equals("0")) {
                                    startActivity(new Intent(context, ProAddrsInvestActivity.class));
                                    return;
                                }
                                showMessage(context, getResources().getString(R.string.err_volley));
                            }
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }

                    @Override
                    public void onFailure(String error) {
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                });
    }

    private void collectFormData() {
        state.member.setSalutation(state.salutations.get(binding.salutationSpinner.getSelectedItemPosition()));
        state.member.setFirstName(binding.firstNameInput.getText().toString().trim());
        state.member.setLastName(binding.lastNameInput.getText().toString().trim());
        state.member.setDob(binding.dobInput.getText().toString());

        // Hidden fields are stored as empty strings, so values from an earlier relation or marital
        // status are not carried into the save request.
        if (binding.fatherNameInput.getVisibility() == View.VISIBLE) state.member.setFatherName(binding.fatherNameInput.getText());
        else state.member.setFatherName("");

        if (binding.motherNameInput.getVisibility() == View.VISIBLE) state.member.setMotherName(binding.motherNameInput.getText());
        else state.member.setMotherName("");

        if (binding.spouseNameInput.getVisibility() == View.VISIBLE) state.member.setSpouseName(binding.spouseNameInput.getText());
        else state.member.setSpouseName("");

        // Spinner values are stored as ids taken from the parallel id lists at the selected
        // position, not as the displayed names.
        if (binding.occupationLayout.getVisibility() == View.VISIBLE)
            state.member.setOccupation(state.occupationIds.get(binding.occupationSpinner.getSelectedItemPosition()));

        state.member.setOccupationDesc(binding.occupationDescInput.getVisibility() == View.VISIBLE ?
                binding.occupationDescInput.getText().toString().trim() : "");

        if (binding.educationLayout.getVisibility() == View.VISIBLE)
            state.member.setEducation(state.educationIds.get(binding.educationSpinner.getSelectedItemPosition()));

        state.member.setOrganizationName(binding.organizationLayout.getVisibility() == View.VISIBLE
                ? state.organizationIds.get(binding.organizationSpinner.getSelectedItemPosition()) : "");

        if (binding.professionLayout.getVisibility() == View.VISIBLE)
            state.member.setProfessional(state.professionIds.get(binding.professionSpinner.getSelectedItemPosition()));

        if (binding.maritalStatusSpinner.getVisibility() == View.VISIBLE)
            state.member.setMaritalStatus(state.maritalStatusIds.get(binding.maritalStatusSpinner.getSelectedItemPosition()));

        if (binding.ageProofLayout.getVisibility() == View.VISIBLE)
            state.member.setAgeProof(state.ageProofIds.get(binding.ageProofSpinner.getSelectedItemPosition()));

        if (binding.orgNameDescInput.getVisibility() == View.VISIBLE)
            state.member.setOrgNameDesc(binding.orgNameDescInput.getText().toString().trim());

        if (binding.industryTypeLayout.getVisibility() == View.VISIBLE)
            state.member.setIndustryType(state.industryTypeIds.get(binding.industryTypeSpinner.getSelectedItemPosition()));

        if (binding.designationLayout.getVisibility() == View.VISIBLE)
            state.member.setDesignation(state.designationIds.get(binding.designationSpinner.getSelectedItemPosition()));
    }

    /**
     * The save must succeed before the premium is re-fetched, because the server recalculates the
     * premium from the member data just saved.
     */
    private void saveInsuredData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", state.gntpId);
        params.put("PlanID", state.plan.getPlanId());
        params.put("Salutation", state.member.getSalutation());
        params.put("FirstName", state.member.getFirstName());
        params.put("MiddleName", "");
        params.put("LastName", state.member.getLastName());
        params.put("DOB", state.member.getDob());
        params.put("Occupation", state.member.getOccupation());
        params.put("OccupationDesc", state.member.getOccupationDesc());
        params.put("Education", state.member.getEducation());
        params.put("OrganizationName", state.member.getOrganizationName());
        params.put("MaritalStatus", state.member.getMaritalStatus());
        // These three values are sent only while their fields are visible. Otherwise an empty
        // string is sent, whatever is held in state.
        params.put("AgeProof", binding.ageProofLayout.getVisibility() == View.VISIBLE ? state.member.getAgeProof() : "");
        params.put("MyProfessional", binding.professionLayout.getVisibility() == View.VISIBLE ? state.member.getProfessional() : "");
        params.put("OrganizationNameDesc", binding.orgNameDescContainer.getVisibility() == View.VISIBLE ? state.member.getOrgNameDesc() : "");
        params.put("MemAnnualIncome", getTextValue(binding.annualIncomeInput));
        params.put("Industrytype", state.member.getIndustryType());
        params.put("MemFathername", state.member.getFatherName());
        params.put("MemSpouseName", state.member.getSpouseName());
        params.put("MemMotherName", state.member.getMotherName());
        params.put("MemDesignation", state.member.getDesignation());
        params.put("Device", "A");

        postRequest(context, params, true, "InvestPlan/SP_SaveInsuredData",
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            final JSONObject responseObj = new JSONObject(response);
                            // The save counts as successful only when the first Result equals this
                            // gntpId. Only then is the new premium requested.
                            if (responseObj.optJSONArray("Response").optJSONObject(0)
                                    .optString("Result").equals(state.gntpId)) {
                                fetchNewPremium();
                            } else {
                                showMessage(context, getResources().getString(R.string.err_volley));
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
}
