/*
 * Drives the address and communication step of a health proposal. It fills the form from the
 * HealthFormState object, keeps a communication address and an optional residence address, and
 * saves them before moving to ProMedHealthActivity. The path is onCreate to initViews to
 * populateFields. Pincode text watchers call fetchCityState, which fills the state and city lists
 * in formState and resets the state spinner listener. City selection then calls fetchAreas or
 * reads areasByCity. On Next, validateAndSubmit checks the fields in a fixed order, copies the
 * chosen values into formState.formData, and calls saveAddress, which posts them. Every server
 * call goes through postRequest with a ResponseCallback, and its results land in the shared
 * formState lists.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import static net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE;
import static net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.ProposalFormBinding2;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProAddrsHealthActivity extends BaseActivity {
    /**
     * Form state shared by the whole proposal flow. Plan, proposal id, formData strings and the
     * parallel name and ID lookup lists are all read from and written to this object, so other
     * screens see what this one stores.
     */
    private HealthFormState formState;
    /**
     * Data-binding root for the layout. It is assigned in onCreate before initViews runs, and
     * every helper here reads widgets through it.
     */
    ProposalFormBinding2 binding;
    /**
     * This activity itself, kept as a Context for the dialogs, adapters, icons and network calls
     * made by the helpers.
     */
    Context context;

    /**
     * Takes the state object at construction, so it is ready before onCreate and any listener
     * reads it.
     */
    public ProAddrsHealthActivity() {
        formState = HealthFormState.getInstance();
    }

    /**
     * Wires the whole screen: header, field setup, section toggles and buttons. populateFields and
     * setupSameAddressListener run before the same-address checkbox is restored at the end, so
     * restoring a saved "true" fires that listener.
     */
    private void initViews() {
        AppConstants.screenTitle = "Address & Communication";
        setupToolbar(ProAddrsHealthActivity.this);
        populateFields();
        setupSameAddressListener();

        // The tag on each section header is a Boolean that records whether the section counts as
        // open. The click handlers and expandSection read it, and it starts as true.
        binding.communicationHeader.setTag(true);
        binding.communicationToggleIcon.setImageDrawable(buildIcon(context, ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));

        binding.residenceHeader.setTag(true);
        binding.residenceToggleIcon.setImageDrawable(buildIcon(context, ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));

        // The mobile field gets 10 and the residence pincode gets 6. These match the lengths that
        // validateAndSubmit and the same-address listener check later. The address fields pass 0.
        configureInput(binding.mobileField.getEditText(), 10, true, false, false);
        configureInput(binding.address1Field.getEditText(), 0, false, false, false);
        configureInput(binding.address2Field.getEditText(), 0, false, false, false);
        configureInput(binding.address3Field.getEditText(), 0, false, false, false);
        configureInput(binding.residenceAddress1Field.getEditText(), 0, false, false, false);
        configureInput(binding.residenceAddress2Field.getEditText(), 0, false, false, false);
        configureInput(binding.residenceAddress3Field.getEditText(), 0, false, false, false);
        configureInput(binding.residencePincodeField.getEditText(), 6, true, false, false);


        // Restoring the saved flag after setupSameAddressListener has run means a saved "true"
        // triggers that listener. It validates the communication fields and copies them into the
        // residence fields, or unchecks the box if they fail. The "SameasCommunicationAddress" key
        // must be present in formData, or this line throws.
        binding.sameAddressCheck.setChecked(formState.formData.get("SameasCommunicationAddress").equalsIgnoreCase("true"));
        // For the split-tables company, the two section titles are replaced with explicit
        // communication and residence labels.
        if(formState.selectedPlan.getCompanyId().equals(AppConstants.splitTablesCompanyId)){
            binding.communicationTitle.setText("Communication Address");
            binding.residenceTitle.setText("Residence Address");
        }

        binding.mobileField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0) {
                    // Only the first typed character is checked. A leading digit below 6 clears
                    // the field and shows the error. For example, typing "5" clears at once, while
                    // "9" is kept and more digits may follow.
                    if (Integer.parseInt(String.valueOf(s.charAt(0))) < 6) {
                        binding.mobileField.setText("");
                        showFieldError(binding.mobileField,"Mobile number should start with 6,7,8 or 9.");
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Toggles the communication section. A true tag collapses the content and stores false. A
        // false tag expands it, stores true and swaps in the up arrow, so the tag and icon stay in
        // step with each click.
        binding.communicationHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.communicationHeader.getTag().equals(true)) {
                    collapse(binding.communicationContent);
                    binding.communicationHeader.setTag(false);
                    binding.communicationToggleIcon.setImageDrawable(buildIcon(context, ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                } else {
                    expand(binding.communicationContent);
                    binding.communicationHeader.setTag(true);
                    binding.communicationToggleIcon.setImageDrawable(buildIcon(context, ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                }
            }
        });

        // The same toggle logic as the communication header, applied to the residence section and
        // its icon.
        binding.residenceHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.residenceHeader.getTag().equals(true)) {
                    collapse(binding.residenceContent);
                    binding.residenceHeader.setTag(false);
                    binding.residenceToggleIcon.setImageDrawable(buildIcon(context, ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                } else {
                    expand(binding.residenceContent);
                    binding.residenceHeader.setTag(true);
                    binding.residenceToggleIcon.setImageDrawable(buildIcon(context, ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                }
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Next runs the full validation. The boolean result of validateAndSubmit is not used here,
        // because the navigation happens inside saveAddress after the server replies.
        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                validateAndSubmit();
            }
        });
    }

    /**
     * Loads the areas for a pincode and city ID. The flag chooses whether the communication lists
     * and spinner or the residence ones are replaced. Callers pass the city ID taken at the
     * selected spinner position from the matching city ID list.
     */
    private void fetchAreas(final String apiPincode, final String currentCityId, final boolean isFetchResidentialArea) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("pincode", apiPincode);
        parms.put("cityID", currentCityId);

        postRequest(context,
                parms, true, "Health/GetAreaFromPincodeCityStar", new ResponseCallback() {
                    @Override
                    public void onSuccess(String resultSet) {
                        // Only the target pair of lists is cleared, before parsing. A second
                        // response replaces the earlier one rather than appending to it, and the
                        // other address's lists stay as they are.
                        if (isFetchResidentialArea) {
                            formState.residenceAreaNames.clear();
                            formState.residenceAreaIds.clear();
                        } else {
                            formState.areaNames.clear();
                            formState.areaIds.clear();
                        }
                        try {
                            // Each entry of the "Response" array gives one name and one ID. They
                            // are added in the same order, so index i in the names list matches
                            // index i in the IDs list. validateAndSubmit relies on this when it
                            // maps a spinner position to an ID.
                            JSONArray areaArray = new JSONObject(resultSet).optJSONArray("Response");
                            if (isFetchResidentialArea) {
                                for (int i = 0; i < areaArray.length(); i++) {
                                    formState.residenceAreaNames.add(areaArray.optJSONObject(i).optString("areaname"));
                                    formState.residenceAreaIds.add(areaArray.optJSONObject(i).optString("areaid"));
                                }
                            } else {
                                for (int i = 0; i < areaArray.length(); i++) {
                                    formState.areaNames.add(areaArray.optJSONObject(i).optString("areaname"));
                                    formState.areaIds.add(areaArray.optJSONObject(i).optString("areaid"));
                                }
                            }
                            if (isFetchResidentialArea) {
                                binding.residenceAreaSpinner.setAdapter(createSpinnerAdapter(context, formState.residenceAreaNames));
                                // When the residence address mirrors the communication one and the
                                // communication area name is in the new list, the residence
                                // spinner is set to the communication spinner's position index.
                                // Otherwise the saved ResidenceAreaName is selected, if it is
                                // present in the list.
                                if (binding.sameAddressCheck.isChecked() && formState.residenceAreaNames.contains(binding.areaSpinner.getSelectedItem().toString())) {
                                    binding.residenceAreaSpinner.setSelection(binding.areaSpinner.getSelectedItemPosition());
                                } else {
                                    if (formState.formData.get("ResidenceAreaName") != null && formState.formData.get("ResidenceAreaName").length() > 0) {
                                        if (formState.residenceAreaNames.contains(formState.formData.get("ResidenceAreaName"))) {
                                            binding.residenceAreaSpinner.setSelection(formState.residenceAreaNames.indexOf(formState.formData.get("ResidenceAreaName")));
                                        }
                                    }
                                }
                            } else {
                                binding.areaSpinner.setAdapter(createSpinnerAdapter(context, formState.areaNames));
                                // Restores the saved communication area. The selection happens
                                // only when AreaName is non-empty and appears in the new list;
                                // otherwise the adapter's first entry stays selected.
                                if (formState.formData.get("AreaName") != null && formState.formData.get("AreaName").length() > 0) {
                                    if (formState.areaNames.contains(formState.formData.get("AreaName"))) {
                                        binding.areaSpinner.setSelection(formState.areaNames.indexOf(formState.formData.get("AreaName")));
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    // Failures are ignored here, so the area spinner keeps its previous adapter.
                    @Override
                    public void onError(String resultSet) {

                    }
                });
    }

    /**
     * Posts the address step to the server. It runs only from the end of validateAndSubmit, which
     * has just written the Address, City, State, Area and Residence keys into formData. Mobile,
     * email and both pincodes are read straight from the fields instead.
     */
    private void saveAddress() {
        formState.formData.put("EmailID",binding.emailField.getText().toString().trim());

        HashMap<String, String> parms = new HashMap<>();
        parms.put("Id", formState.proposalId);
        parms.put("mobileno", binding.mobileField.getText().toString().trim());
        parms.put("emailId", binding.emailField.getText().toString().trim());
        parms.put("address1", formState.formData.get("Address1"));
        parms.put("address2", formState.formData.get("Address2"));
        parms.put("address3", formState.formData.get("Address3"));
        parms.put("CityId", formState.formData.get("CityID"));
        parms.put("Cityname", formState.formData.get("CityName"));
        parms.put("stateid", formState.formData.get("StateID"));
        parms.put("statename", formState.formData.get("StateName"));
        parms.put("areaid", formState.formData.get("AreaID"));
        parms.put("areaname", formState.formData.get("AreaName"));
        parms.put("pincode", binding.pincodeField.getText().toString().trim());
        // The checkbox is sent as "1" or "0", while formData stores the same choice as "true" or
        // "false".
        parms.put("sameasresidence", (binding.sameAddressCheck.isChecked() ? "1" : "0"));
        parms.put("Residenceaddress1", formState.formData.get("ResidenceAddress1"));
        parms.put("Residenceaddress2", formState.formData.get("ResidenceAddress2"));
        parms.put("Residenceaddress3", formState.formData.get("ResidenceAddress3"));
        parms.put("Residencecityid", formState.formData.get("ResidenceCityID"));
        parms.put("Residencecity", formState.formData.get("ResidenceCityName"));
        parms.put("Residencestateid", formState.formData.get("ResidenceStateID"));
        parms.put("residencestatename", formState.formData.get("ResidenceStateName"));
        parms.put("ResidenceAreaID", formState.formData.get("ResidenceAreaID"));
        parms.put("ResidenceArea", formState.formData.get("ResidenceAreaName"));
        parms.put("ResidencePincode", binding.residencePincodeField.getText().toString().trim());
        parms.put("Compid", formState.selectedPlan.getCompanyId());
        parms.put("Device", "A");

        // Top-up proposals use the HealthTopup endpoint of the same name. The parameters are the
        // same for both.
        String endPoint = "Health/SaveAddressCommunicationDetail";
        if (formState.isTopup) {
            endPoint = "HealthTopup/SaveAddressCommunicationDetail";
        }

        postRequest(context,
                parms, true, endPoint, new ResponseCallback() {
                    @Override
                    public void onSuccess(String resultSet) {
                        try {
                            JSONObject jsonObject = new JSONObject(resultSet);
                            // Success is read from the "responce" field of the first "Response"
                            // element. A case-insensitive "True" opens the medical step. Any other
                            // value shows the generic error, and the user stays on this screen
                            // with the form intact.
                            String isSuccessful = jsonObject.optJSONArray("Response").optJSONObject(0).optString("responce");
                            if (isSuccessful.equalsIgnoreCase("True")) {
                                startActivity(new Intent(context, ProMedHealthActivity.class));
                            } else {
                                showMessage(context, getResources().getString(R.string.err_volley));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String resultSet) {

                    }
                });
    }

    /**
     * Checks the form top to bottom and stops at the first failure. On failure it marks the field
     * or spinner, usually opens the section holding it, and returns false. If every check passes,
     * it copies the values into the proposer and formData, then calls saveAddress. It returns true
     * once the request is sent, not when the server accepts it. Any exception returns false.
     */
    private boolean validateAndSubmit() {
        try {
            // Only the length is checked here. The first-digit rule is enforced while typing, so
            // trimmed input of fewer than 10 characters fails.
            if (binding.mobileField.getText().toString().trim().length() < 10) {
                markFieldInvalid(binding.mobileField, binding.formLayout);
                expandSection(binding.communicationContent, binding.communicationHeader, binding.communicationToggleIcon);
                return false;
            }

            if (!validateRequired(binding.emailField, binding.formLayout)) {
                expandSection(binding.communicationContent, binding.communicationHeader, binding.communicationToggleIcon);
                return false;
            }

            // Email must first be non-empty, then match Android's EMAIL_ADDRESS pattern. For
            // example, "a@b" fails the pattern and scrolls to the field.
            if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailField.getText().toString().trim()).matches()) {
                showFieldError(binding.emailField, "Invalid email id");
                scrollToView(binding.formLayout, binding.emailField, null);
                expandSection(binding.communicationContent, binding.communicationHeader, binding.communicationToggleIcon);
                return false;
            }

            if (!validateRequired(binding.address1Field, binding.formLayout)) {
                expandSection(binding.communicationContent, binding.communicationHeader, binding.communicationToggleIcon);
                return false;
            }

            if (!validateRequired(binding.address2Field, binding.formLayout)) {
                expandSection(binding.communicationContent, binding.communicationHeader, binding.communicationToggleIcon);
                return false;
            }

            // City and area come from local lists for this company, so the spinners can still show
            // the "Select" placeholder. For other companies the city comes from the pincode
            // lookup, and no city or area check is made here.
            if(formState.selectedPlan.getCompanyId().equals(AppConstants.localAreasCompanyId)){
                if (binding.citySpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    markSpinnerInvalid(binding.citySpinner);
                    expandSection(binding.communicationContent, binding.communicationHeader, binding.communicationToggleIcon);
                    return false;
                }
                // The area check applies only when the area row is visible. It fails only when
                // position 0 is selected and that item reads "select", ignoring case.
                if((binding.areaLayout.getVisibility() == View.VISIBLE) && (binding.areaSpinner.getSelectedItemPosition() == 0 && binding.areaSpinner.getSelectedItem().toString().equalsIgnoreCase("select"))){
                    markSpinnerInvalid(binding.areaSpinner);
                    expandSection(binding.communicationContent, binding.communicationHeader, binding.communicationToggleIcon);
                    return false;
                }
            }

            // Residence checks run only while the residence section is visible, which
            // populateFields decides from SHOWResidenceAddress.
            if (binding.residenceSection.getVisibility() == View.VISIBLE) {
                if (!isFieldFilled(binding.residenceAddress1Field)) {
                    expandSection(binding.residenceContent, binding.residenceHeader, binding.residenceToggleIcon);
                    return false;
                }

                if (!isFieldFilled(binding.residenceAddress2Field)) {
                    expandSection(binding.residenceContent, binding.residenceHeader, binding.residenceToggleIcon);
                    return false;
                }

                if (!isFieldFilled(binding.residencePincodeField)) {
                    expandSection(binding.residenceContent, binding.residenceHeader, binding.residenceToggleIcon);
                    return false;
                }
                // The pincode must have exactly 6 characters. For example, "56001" fails with the
                // pincode error. This branch highlights the field but does not call expandSection.
                if (binding.residencePincodeField.getText().toString().length() != 6) {
                    highlightField(binding.residencePincodeField);
                    showFieldError(binding.residencePincodeField, "Please enter valid Pincode");
                    return false;
                }
                // A null adapter means no residence lookup has filled the spinner yet. The second
                // branch catches the "Select" placeholder that the pincode watcher and the
                // checkbox install.
                if (binding.residenceStateSpinner.getAdapter() == null) {
                    markSpinnerInvalid(binding.residenceStateSpinner);
                    expandSection(binding.residenceContent, binding.residenceHeader, binding.residenceToggleIcon);
                    return false;
                } else if (binding.residenceStateSpinner.getAdapter() != null && binding.residenceStateSpinner.getSelectedItemPosition()==0 && binding.residenceStateSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    markSpinnerInvalid(binding.residenceStateSpinner);
                    expandSection(binding.residenceContent, binding.residenceHeader, binding.residenceToggleIcon);
                    return false;
                }
                if (binding.residenceCitySpinner.getAdapter() == null) {
                    markSpinnerInvalid(binding.residenceCitySpinner);
                    expandSection(binding.residenceContent, binding.residenceHeader, binding.residenceToggleIcon);
                    return false;
                } else if (binding.residenceCitySpinner.getAdapter() != null && binding.residenceCitySpinner.getSelectedItemPosition() == 0 && binding.residenceCitySpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                    markSpinnerInvalid(binding.residenceCitySpinner);
                    expandSection(binding.residenceContent, binding.residenceHeader, binding.residenceToggleIcon);
                    return false;
                }
                if((binding.residenceAreaLayout.getVisibility()== View.VISIBLE) && ((binding.residenceAreaSpinner.getSelectedItemPosition() == 0 && binding.residenceAreaSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")))){
                    markSpinnerInvalid(binding.residenceAreaSpinner);
                    expandSection(binding.residenceContent, binding.residenceHeader, binding.residenceToggleIcon);
                    return false;
                }
            }
            // Only the first proposer gets the communication address. The state and city names
            // come from the spinners' visible text.
            formState.proposers.get(0).setAddress1(binding.address1Field.getText().toString().trim());
            formState.proposers.get(0).setAddress2(binding.address2Field.getText().toString().trim());
            formState.proposers.get(0).setAddress3(binding.address3Field.getText().toString().trim());
            formState.proposers.get(0).setPincode(binding.pincodeField.getText().toString().trim());
            formState.proposers.get(0).setStateName(binding.stateSpinner.getSelectedItem().toString());
            formState.proposers.get(0).setCityName(binding.citySpinner.getSelectedItem().toString());

            formState.formData.put("Address1", binding.address1Field.getText().toString().trim());
            formState.formData.put("Address2", binding.address2Field.getText().toString().trim());
            formState.formData.put("Address3", binding.address3Field.getText().toString().trim());
            // An ID is taken from the ID list at the spinner's position. For example, citySpinner
            // at position 2 gives cityIds.get(2). If the ID list is null or empty, the value is an
            // empty string, which is what happens when a lookup supplied names but no state IDs.
            formState.formData.put("CityID", (formState.cityIds!=null && formState.cityIds.size()>0) ? formState.cityIds.get(binding.citySpinner.getSelectedItemPosition()) : "");
            formState.formData.put("CityName", formState.cityNames.size()>0 ? binding.citySpinner.getSelectedItem().toString() : "");
            formState.formData.put("StateID", (formState.stateIds!=null && formState.stateIds.size()>0) ? formState.stateIds.get(binding.stateSpinner.getSelectedItemPosition()) : "");
            formState.formData.put("StateName", formState.stateNames.size()>0 ? binding.stateSpinner.getSelectedItem().toString() : "");
            // Area values are written only when ShowArea is "Yes". Otherwise any AreaID and
            // AreaName already in formData are kept and sent by saveAddress.
            if(formState.formData.get("ShowArea") != null && formState.formData.get("ShowArea").equalsIgnoreCase("Yes")) {
                formState.formData.put("AreaID", (formState.areaIds!=null && formState.areaIds.size()>0) ? formState.areaIds.get(binding.areaSpinner.getSelectedItemPosition()) : "");
                formState.formData.put("AreaName", formState.areaNames.size()>0 ? formState.areaNames.get(binding.areaSpinner.getSelectedItemPosition()) : "");
            }
            if(formState.formData.get("SHOWResidenceAddress") != null && formState.formData.get("SHOWResidenceAddress").equalsIgnoreCase("Yes")){
                // With the checkbox on, the residence keys are copied from the communication
                // fields, spinners and lists, not from the residence widgets. The residence area
                // is also taken from areaIds and areaNames at the communication area position.
                if (binding.sameAddressCheck.isChecked()) {
                    formState.formData.put("ResidenceAddress1", binding.address1Field.getText().toString().trim());
                    formState.formData.put("ResidenceAddress2", binding.address2Field.getText().toString().trim());
                    formState.formData.put("ResidenceAddress3", binding.address3Field.getText().toString().trim());
                    formState.formData.put("ResidenceCityID", (formState.cityIds!=null && formState.cityIds.size()>0) ? formState.cityIds.get(binding.citySpinner.getSelectedItemPosition()) : "");
                    formState.formData.put("ResidenceCityName", formState.cityNames.size()>0 ? binding.citySpinner.getSelectedItem().toString() : "");
                    formState.formData.put("ResidenceStateID", (formState.stateIds!=null && formState.stateIds.size()>0) ? formState.stateIds.get(binding.stateSpinner.getSelectedItemPosition()) : "");
                    formState.formData.put("ResidenceStateName", formState.stateNames.size()>0 ? binding.stateSpinner.getSelectedItem().toString() : "");
                    if(formState.formData.get("ShowResidenceArea") != null && formState.formData.get("ShowResidenceArea").equalsIgnoreCase("Yes")) {
                        formState.formData.put("ResidenceAreaID", (formState.areaIds!=null && formState.areaIds.size()>0) ? formState.areaIds.get(binding.areaSpinner.getSelectedItemPosition()) : "");
                        formState.formData.put("ResidenceAreaName", formState.areaNames.size()>0 ? formState.areaNames.get(binding.areaSpinner.getSelectedItemPosition()) : "");
                    }
                }else{
                    formState.formData.put("ResidenceAddress1",binding.residenceAddress1Field.getText().toString().trim());
                    formState.formData.put("ResidenceAddress2",binding.residenceAddress2Field.getText().toString().trim());
                    formState.formData.put("ResidenceAddress3",binding.residenceAddress3Field.getText().toString().trim());
                    formState.formData.put("ResidenceCityID", (formState.residenceCityIds!=null && formState.residenceCityIds.size()>0) ? formState.residenceCityIds.get(binding.residenceCitySpinner.getSelectedItemPosition()) : "");
                    formState.formData.put("ResidenceCityName",formState.residenceCityNames.size()>0 ? binding.residenceCitySpinner.getSelectedItem().toString() : "");
                    formState.formData.put("ResidenceStateID", (formState.residenceStateIds!=null && formState.residenceStateIds.size()>0) ? formState.residenceStateIds.get(binding.residenceStateSpinner.getSelectedItemPosition()) : "");
                    formState.formData.put("ResidenceStateName", formState.residenceStateNames.size()>0 ? binding.residenceStateSpinner.getSelectedItem().toString() : "");
                    if(formState.formData.get("ShowResidenceArea") != null && formState.formData.get("ShowResidenceArea").equalsIgnoreCase("Yes")) {
                        formState.formData.put("ResidenceAreaID", (formState.residenceAreaIds!=null && formState.residenceAreaIds.size()>0) ? formState.residenceAreaIds.get(binding.residenceAreaSpinner.getSelectedItemPosition()) : "");
                        formState.formData.put("ResidenceAreaName",formState.residenceAreaNames.size()>0 ? formState.residenceAreaNames.get(binding.residenceAreaSpinner.getSelectedItemPosition()) : "");
                    }
                }
            }

            saveAddress();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens a section only if its header tag is false, then stores true and shows the up arrow.
     * previousSection is the content layout, nextSection is the header whose tag is read, and
     * prviousIcon is that header's icon. A section that is already open is left as it is.
     */
    private void expandSection(LinearLayout previousSection, RelativeLayout nextSection, MaterialIconView prviousIcon) {
        if (nextSection.getTag().equals(false)) {
            expand(previousSection);
            nextSection.setTag(true);
            prviousIcon.setImageDrawable(buildIcon(context, ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        }
    }

    /**
     * The residence address can mirror the communication address only once the communication
     * fields are valid. This applies to checking; unchecking clears the mirrored data.
     */
    private void setupSameAddressListener() {
        binding.sameAddressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    // The checks run only while the box is being checked. Every failed check calls
                    // setChecked(false) and returns, which re-enters this listener with isChecked
                    // false. The clearing branch below then runs only if the stored flag is "true".
                    if (isChecked && binding.mobileField.getText().toString().length() != 10) {
                        markFieldInvalid(binding.mobileField, binding.formLayout);
                        buttonView.setChecked(false);
                        return;
                    }
                    // The mobile field must have exactly 10 characters, and the email must be
                    // non-empty and pass isValidEmail. Each field is checked in turn, and the
                    // first failure stops the listener.
                    if (isChecked && binding.emailField.getText().toString().length() == 0) {
                        markFieldInvalid(binding.emailField, binding.formLayout);
                        buttonView.setChecked(false);
                        return;
                    }
                    if (isChecked && !isValidEmail(binding.emailField.getText().toString())) {
                        showFieldError(binding.emailField, "Please Enter valid Email Id");
                        buttonView.setChecked(false);
                        return;
                    }
                    if (isChecked && !isFieldFilled(binding.address1Field)) {
                        buttonView.setChecked(false);
                        return;
                    }
                    if (isChecked && !isFieldFilled(binding.address2Field)) {
                        buttonView.setChecked(false);
                        return;
                    }
                    // The same company-specific rule as in validateAndSubmit. City and area must
                    // not be left on the "select" placeholder at position 0. The area is checked
                    // only while its row is visible.
                    if(isChecked && formState.selectedPlan.getCompanyId().equals(AppConstants.localAreasCompanyId)){
                        if(binding.citySpinner.getSelectedItemPosition() == 0 && binding.citySpinner.getSelectedItem().toString().equalsIgnoreCase("select")){
                            markSpinnerInvalid(binding.citySpinner);
                            buttonView.setChecked(false);
                            return;
                        }else if((binding.areaLayout.getVisibility() == View.VISIBLE) && (binding.areaSpinner.getSelectedItemPosition() == 0 && binding.areaSpinner.getSelectedItem().toString().equalsIgnoreCase("select"))){
                            markSpinnerInvalid(binding.areaSpinner);
                            buttonView.setChecked(false);
                            return;
                        }

                    }
                    // Copying the pincode into the residence field fires its watcher, when that
                    // watcher is registered. The watcher looks up the residence states and cities,
                    // and fetchCityState then selects the residence city at the communication
                    // city's position because the box is checked.
                    if (isChecked) {
                        formState.formData.put("SameasCommunicationAddress", "true");
                        binding.residenceAddress1Field.setText(binding.address1Field.getText().toString().trim());
                        binding.residenceAddress2Field.setText(binding.address2Field.getText().toString().trim());
                        binding.residenceAddress3Field.setText(binding.address3Field.getText().toString().trim());
                        binding.residencePincodeField.setText(binding.pincodeField.getText().toString().trim());
                    } else if ("true".equalsIgnoreCase(formState.formData.get("SameasCommunicationAddress"))) {
                        // Unchecking clears the residence fields and resets both spinners to a
                        // single "Select" entry. The residence pincode watcher sees fewer than 6
                        // characters and installs the same placeholder.
                        formState.formData.put("SameasCommunicationAddress", "false");
                        binding.residenceAddress1Field.setText("");
                        binding.residenceAddress2Field.setText("");
                        binding.residenceAddress3Field.setText("");
                        binding.residencePincodeField.setText("");
                        ArrayList<String> list = new ArrayList<>();
                        list.add("Select");
                        binding.residenceStateSpinner.setAdapter(createSpinnerAdapter(context, list));
                        binding.residenceCitySpinner.setAdapter(createSpinnerAdapter(context, list));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Fills the plan header and restores the saved field values. It registers the watchers and
     * spinner listeners that drive the state, city and area lookups, and shows or hides the area
     * and residence blocks. Each watcher is registered before its field is filled from formData,
     * so restoring a saved pincode starts a lookup. Any exception is printed, and the rest of the
     * setup is skipped.
     */
    public void populateFields() {
        try {
            Picasso.get().load(formState.selectedPlan.getLogoUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.planHeader.logoImage);
            // When getTenureInDays is "Yes", the tenure is shown with " Days"; any other value
            // shows " Year". For example, a tenure of 30 with the flag on shows "30 Days".
            if (formState.selectedPlan.getTenureInDays().equalsIgnoreCase("Yes")) {
                binding.planHeader.tenureText.setText(formState.selectedPlan.getTenure() + " Days");
            } else {
                binding.planHeader.tenureText.setText(formState.selectedPlan.getTenure() + " Year");
            }
            // The base amount is rounded to the nearest whole number, while the premium is raised
            // with ceil first. For example, "1234.2" shows 1234 as the base but 1235 as the
            // premium.
            binding.planHeader.baseAmountText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(formState.selectedPlan.getBaseAmount())));
            binding.planHeader.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(formState.selectedPlan.getPremiumAmount()))));
            binding.planHeader.planNameText.setText(formState.selectedPlan.getPlanName());
            // The extra amount row appears only for a non-empty value greater than zero. Showing
            // it also sets the amount row's weight sum to 5 to fit the extra column.
            if (formState.selectedPlan.getExtraAmount().length() > 0) {
                if (Double.parseDouble(formState.selectedPlan.getExtraAmount()) > 0) {
                    binding.planHeader.extraAmountLayout.setVisibility(View.VISIBLE);
                    binding.planHeader.extraAmountText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(formState.selectedPlan.getExtraAmount())));
                    binding.planHeader.amountRow.setWeightSum(5);
                } else {
                    binding.planHeader.extraAmountLayout.setVisibility(View.GONE);
                }
            } else {
                binding.planHeader.extraAmountLayout.setVisibility(View.GONE);
            }

            if (formState.selectedPlan.hasDetails())
                binding.planHeader.detailsButton.setVisibility(View.VISIBLE);
            else
                binding.planHeader.detailsButton.setVisibility(View.GONE);

            binding.planHeader.detailsButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPlanDetails(formState.selectedPlan.getDetails());
                }
            });
            binding.mobileField.setText(formState.formData.get("Mobile"));
            binding.emailField.setText(formState.formData.get("EmailID"));
            binding.address1Field.setText(formState.formData.get("Address1"));
            binding.address2Field.setText(formState.formData.get("Address2"));
            binding.address3Field.setText(formState.formData.get("Address3"));

            // Looks up state and city once the communication pincode reaches 6 characters. This is
            // skipped for the split-tables and local-areas companies, whose lists come from
            // elsewhere.
            binding.pincodeField.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding.pincodeField.getText().toString().length() == 6 && !formState.selectedPlan.getCompanyId().equals(AppConstants.splitTablesCompanyId) && !formState.selectedPlan.getCompanyId().equals(AppConstants.localAreasCompanyId)) {
                        fetchCityState(binding.pincodeField.getText().toString().trim(), false);
                    }
                }
            });
            // The saved pincode is under "PinCode" for the pincode company and "Pincode" for the
            // others. Setting it here fires the watcher above, and the field is then disabled so
            // the user cannot edit it.
            if(formState.selectedPlan.getCompanyId().equals(AppConstants.pinCodeCompanyId)){
                binding.pincodeField.setText(formState.formData.get("PinCode"));
            }else {
                binding.pincodeField.setText(formState.formData.get("Pincode"));
            }

            binding.pincodeField.setEnable(false);
            binding.pincodeField.refreshEnabledState();
            // The state spinner starts from the lists already in formState, and the saved
            // StateName is selected by its index. StateName must not be null, or the length check
            // throws.
            binding.stateSpinner.setAdapter(createSpinnerAdapter(context, formState.stateNames));
            if (formState.formData.get("StateName").length() > 0) {
                binding.stateSpinner.setSelection(formState.stateNames.indexOf(formState.formData.get("StateName")));
            }
            // A state choice rebuilds the city list from citiesByState and cityIdsByState, keyed
            // by the state name at that position. The saved CityName is then reselected. A
            // successful fetchCityState replaces this listener with one that does not restore the
            // city.
            binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                        if (position > 0)
                            clearSpinnerError(binding.stateSpinner);

                        formState.cityNames = formState.citiesByState.get(formState.stateNames.get(position));
                        formState.cityIds = formState.cityIdsByState.get(formState.stateNames.get(position));
                        binding.citySpinner.setAdapter(createSpinnerAdapter(context, formState.cityNames));
                        if (formState.formData.get("CityName").length() > 0) {
                            binding.citySpinner.setSelection(formState.cityNames.indexOf(formState.formData.get("CityName")));
                        }
                    } catch (ArrayIndexOutOfBoundsException aioobe) {
                        aioobe.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // When areas are shown, a city choice fills the area spinner. The local-areas company
            // reads areasByCity by city name. The others call fetchAreas with the pincode and the
            // city ID at the same position in cityIds.
            binding.citySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    try {
                    if (position > 0)
                        clearSpinnerError(binding.citySpinner);

                        if (formState.formData.get("ShowArea") != null && formState.formData.get("ShowArea").equalsIgnoreCase("Yes")) {
                            if(formState.selectedPlan.getCompanyId().equals(AppConstants.localAreasCompanyId)){
                                formState.areaNames = formState.areasByCity.get(binding.citySpinner.getSelectedItem().toString());
                                binding.areaSpinner.setAdapter(createSpinnerAdapter(context, formState.areaNames));
                                if (formState.formData.get("AreaName") != null && formState.formData.get("AreaName").length() > 0) {
                                    if (formState.areaNames.contains(formState.formData.get("AreaName"))) {
                                        binding.areaSpinner.setSelection(formState.areaNames.indexOf(formState.formData.get("AreaName")));
                                    }
                                }
                            }else {
                                fetchAreas(binding.pincodeField.getText().toString(), formState.cityIds.get(position), false);
                            }
                        }
                    } catch (ArrayIndexOutOfBoundsException aioobe) {
                        aioobe.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            // The area row is visible only for ShowArea "Yes". Its spinner starts from the stored
            // areaNames, with the saved AreaName selected if it is present.
            if (formState.formData.get("ShowArea") != null && formState.formData.get("ShowArea").equalsIgnoreCase("Yes")) {
                binding.areaSpinner.setAdapter(createSpinnerAdapter(context, formState.areaNames));
                binding.areaLayout.setVisibility(View.VISIBLE);
                if (formState.formData.get("AreaName") != null && formState.formData.get("AreaName").length() > 0) {
                    if (formState.areaNames.contains(formState.formData.get("AreaName"))) {
                        binding.areaSpinner.setSelection(formState.areaNames.indexOf(formState.formData.get("AreaName")));
                    }
                }
            }else{
                binding.areaLayout.setVisibility(View.GONE);
            }
            // The residence block is hidden only for an explicit "no". Any other value shows it,
            // and it is filled from the Residence keys. A missing key leaves the block's
            // visibility unchanged.
            if (formState.formData.get("SHOWResidenceAddress") != null) {
                if (formState.formData.get("SHOWResidenceAddress").equalsIgnoreCase("no")) {
                    binding.residenceSection.setVisibility(View.GONE);
                } else {
                    binding.residenceSection.setVisibility(View.VISIBLE);
                    binding.residenceAddress1Field.setText(formState.formData.get("ResidenceAddress1"));
                    binding.residenceAddress2Field.setText(formState.formData.get("ResidenceAddress2"));
                    binding.residenceAddress3Field.setText(formState.formData.get("ResidenceAddress3"));
                    // At 6 characters, this shows the loading dialog and fetches the residence
                    // states and cities after 500 ms. The dialog is dismissed first, unless the
                    // activity is finishing. Any other length resets both residence spinners to
                    // "Select", which validateAndSubmit then rejects.
                    binding.residencePincodeField.getEditText().addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (binding.residencePincodeField.getText().length() == 6) {
                                if (loadingDialog != null && loadingDialog.isShowing() == false) {
                                    loadingDialog.show();
                                }
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (loadingDialog != null && loadingDialog.isShowing() && !ProAddrsHealthActivity.this.isFinishing()) {
                                            loadingDialog.dismiss();
                                        }
                                        fetchCityState(binding.residencePincodeField.getText().toString().trim(), true);
                                    }
                                }, 500);
                            } else {
                                ArrayList<String> list = new ArrayList<>();
                                list.add("Select");
                                binding.residenceStateSpinner.setAdapter(createSpinnerAdapter(context, list));
                                binding.residenceCitySpinner.setAdapter(createSpinnerAdapter(context, list));
                            }
                        }
                    });
                    // Filled after the watcher is registered, so a saved 6-character residence
                    // pincode triggers the delayed lookup as soon as the screen opens.
                    binding.residencePincodeField.setText(formState.formData.get("ResidencePincode"));
                }
            }
            // The residence area row and its city listener are set up only when ShowResidenceArea
            // is present and not "no". Otherwise, picking a residence city does not load any
            // areas.
            if (formState.formData.get("ShowResidenceArea") != null) {
                if (formState.formData.get("ShowResidenceArea").equalsIgnoreCase("no")) {
                    binding.residenceAreaLayout.setVisibility(View.GONE);
                } else {
                    binding.residenceAreaLayout.setVisibility(View.VISIBLE);
                    binding.residenceCitySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            if (position > 0)
                                clearSpinnerError(binding.residenceCitySpinner);

                            // Picking the "Select" placeholder resets the area spinner to the
                            // placeholder. A real city fetches its areas using the ID at the same
                            // position in residenceCityIds.
                            if (parent.getSelectedItem().toString().equals("Select")) {
                                ArrayList<String> list = new ArrayList<>();
                                list.add("Select");
                                binding.residenceAreaSpinner.setAdapter(createSpinnerAdapter(context, list));
                            } else {
                                if (formState.formData.get("ShowResidenceArea").equalsIgnoreCase("Yes")) {
                                    fetchAreas(binding.residencePincodeField.getText().toString(), formState.residenceCityIds.get(position), true);
                                }
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The layout must be bound and context set before initViews, because every helper it calls
     * reads binding and context.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_addrs_health);
        context = ProAddrsHealthActivity.this;
        initViews();
    }

    /**
     * Re-reads the premium, rounded up with ceil, every time the screen returns to the foreground,
     * so the header shows the value currently held in formState.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.planHeader.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(formState.selectedPlan.getPremiumAmount()))));
    }

    /**
     * Asks the server for the states and cities of a pincode. The results go into the
     * communication lists or, with the flag, the residence lists. The matching state spinner is
     * rebuilt and its saved selection restored. The top-up flow uses the HealthTopup endpoint, and
     * failures are ignored.
     */
    public void fetchCityState(String pincode, final boolean isFetchResidentialAddress) {
        HashMap<String, String> parms = new HashMap<>();
        parms.put("Pincode", pincode);
        parms.put("CompId", formState.selectedPlan.getCompanyId());
        parms.put("Device", "A");

        String endPoint="Health/GetCityStateBYpincode";
        if(formState.isTopup) {
            endPoint="HealthTopup/GetCityStateBYpincode";
        }

        postRequest(context,
                parms, true, endPoint, new ResponseCallback() {
                    @Override
                    public void onSuccess(String resultSet) {
                        try {
                            // Only the target set of lists and maps is cleared. The communication
                            // branch keeps cityNames and cityIds, which its state listener
                            // replaces from the maps.
                            if (isFetchResidentialAddress) {
                                formState.residenceStateNames.clear();
                                formState.residenceStateIds.clear();
                                formState.residenceCityIds.clear();
                                formState.residenceCityNames.clear();
                                formState.residenceCityIdsByState.clear();
                                formState.residenceCitiesByState.clear();
                            } else {
                                formState.stateNames.clear();
                                formState.stateIds.clear();
                                formState.citiesByState.clear();
                                formState.cityIdsByState.clear();
                            }
                            JSONObject jsonObject = new JSONObject(resultSet);
                            // For the split-tables company, the reply has separate "T0" state and
                            // "T1" city arrays, both read into flat lists. Only the residential
                            // call is handled here; a communication call clears its lists and adds
                            // nothing. If either array is empty, the generic error is shown.
                            if(formState.selectedPlan.getCompanyId().equals(AppConstants.splitTablesCompanyId)) {
                                JSONArray stateArray = jsonObject.optJSONArray("T0");    // state
                                JSONArray cityArray = jsonObject.optJSONArray("T1");    // city
                                if (stateArray.length() > 0 && cityArray.length() > 0) {
                                    if (isFetchResidentialAddress) {
                                        for (int i=0; i < stateArray.length(); i++) {
                                            formState.residenceStateIds.add(stateArray.optJSONObject(i).optString("stateid"));
                                            formState.residenceStateNames.add(stateArray.optJSONObject(i).optString("stateName"));
                                        }
                                        binding.residenceStateSpinner.setAdapter(createSpinnerAdapter(context, formState.residenceStateNames));
                                        if (formState.formData.get("ResidenceStateName").length() > 0 ) {
                                            if(formState.residenceStateNames.contains(formState.formData.get("ResidenceStateName"))) {
                                                binding.residenceStateSpinner.setSelection(formState.residenceStateNames.indexOf(formState.formData.get("ResidenceStateName")));
                                            }
                                        }

                                        for (int i=0; i < cityArray.length(); i++) {
                                            formState.residenceCityIds.add(cityArray.optJSONObject(i).optString("cityid"));
                                            formState.residenceCityNames.add(cityArray.optJSONObject(i).optString("cityname"));
                                        }

                                        binding.residenceCitySpinner.setAdapter(createSpinnerAdapter(context, formState.residenceCityNames));
                                        // For the split-tables layout, the residence city follows
                                        // the communication city's position when the checkbox is
                                        // on and the name exists in the list. Otherwise the saved
                                        // ResidenceCityName is selected, if present.
                                        if (binding.sameAddressCheck.isChecked() && formState.residenceCityNames.contains(binding.citySpinner.getSelectedItem().toString())) {
                                            binding.residenceCitySpinner.setSelection(binding.citySpinner.getSelectedItemPosition());
                                        } else { // select the saved residence city
                                            if (formState.formData.get("ResidenceCityName") != null && formState.formData.get("ResidenceCityName").length() > 0) {
                                                if(formState.residenceCityNames.contains(formState.formData.get("ResidenceCityName"))) {
                                                    binding.residenceCitySpinner.setSelection(formState.residenceCityNames.indexOf(formState.formData.get("ResidenceCityName")));
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    showMessage(context, getResources().getString(R.string.err_volley));
                                }
                            }else {
                                // In the other layout, each "T0" row holds one state and one city.
                                // Rows are grouped into states in arrival order, and the grouping
                                // relies on the rows for one state arriving together. For example,
                                // rows (A,c1), (A,c2), (B,c3) give the state names [A,B] and the
                                // city map A→[c1,c2], B→[c3].
                                JSONArray citiesArray = jsonObject.optJSONArray("T0");  // city and state
                                JSONObject cityStateJson;
                                ArrayList<String> tempList = new ArrayList<String>();
                                ArrayList<String> tempListId = new ArrayList<String>();
                                if (citiesArray.length() > 0) {
                                    if (isFetchResidentialAddress) {
                                        for (int i = 0; i < citiesArray.length(); i++) {
                                            cityStateJson = transformJson(citiesArray.optJSONObject(i));
                                            // The pincode company and the four title-case
                                            // companies use the keys "State", "City" and "Id".
                                            // They add no state IDs, so residenceStateIds stays
                                            // empty, and validateAndSubmit saves an empty
                                            // ResidenceStateID for them.
                                            if (formState.selectedPlan.getCompanyId().equals(AppConstants.pinCodeCompanyId) || formState.selectedPlan.getCompanyId().equals(AppConstants.titleCaseFirstCompanyId) || formState.selectedPlan.getCompanyId().equals(AppConstants.titleCaseSecondCompanyId) || formState.selectedPlan.getCompanyId().equals(AppConstants.titleCaseThirdCompanyId) || formState.selectedPlan.getCompanyId().equals(AppConstants.titleCaseFourthCompanyId)){
                                                if(formState.residenceStateNames.size()==0){
                                                    formState.residenceStateNames.add(cityStateJson.optString("State"));
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("Id"));
                                                } else if(formState.residenceStateNames.contains(cityStateJson.optString("State"))){
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("Id"));
                                                } else {
                                                    // A new state name closes the previous group. The
                                                    // collected cities and IDs are stored under the last
                                                    // state name, and fresh lists are started, so each
                                                    // map value belongs to exactly one state.
                                                    formState.residenceCitiesByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempList);
                                                    formState.residenceCityIdsByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempListId);
                                                    tempList=new ArrayList<>();
                                                    tempListId=new ArrayList<>();

                                                    formState.residenceStateNames.add(cityStateJson.optString("State"));
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("Id"));
                                                }
                                                // The last row has no later state to close its
                                                // group, so its lists are stored here. With a single
                                                // row, this is the only place the map gets an entry.
                                                if(i==citiesArray.length()-1) {
                                                    formState.residenceCitiesByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempList);
                                                    formState.residenceCityIdsByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempListId);
                                                }
                                            } else if (formState.selectedPlan.getCompanyId().equals(AppConstants.czStateCompanyId)) {
                                                if(formState.residenceStateNames.size()==0){
                                                    formState.residenceStateNames.add(cityStateJson.optString("STATE"));
                                                    formState.residenceStateIds.add(cityStateJson.optString("czStateId"));
                                                    tempList.add(cityStateJson.optString("CITY"));
                                                    tempListId.add(cityStateJson.optString("CityID"));
                                                } else if(formState.residenceStateNames.contains(cityStateJson.optString("STATE"))){
                                                    tempList.add(cityStateJson.optString("CITY"));
                                                    tempListId.add(cityStateJson.optString("CityID"));
                                                } else {
                                                    formState.residenceCitiesByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempList);
                                                    formState.residenceCityIdsByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempListId);
                                                    tempList=new ArrayList<>();
                                                    tempListId=new ArrayList<>();

                                                    formState.residenceStateNames.add(cityStateJson.optString("STATE"));
                                                    formState.residenceStateIds.add(cityStateJson.optString("czStateId"));
                                                    tempList.add(cityStateJson.optString("CITY"));
                                                    tempListId.add(cityStateJson.optString("CityID"));
                                                }
                                                if(i==citiesArray.length()-1) {
                                                    formState.residenceCitiesByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempList);
                                                    formState.residenceCityIdsByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempListId);
                                                }
                                            } else {
                                                // All other companies use the keys "STATE",
                                                // "STATEID", "City" and "ID", with the same grouping
                                                // and one state ID for each new state.
                                                if(formState.residenceStateNames.size()==0){
                                                    formState.residenceStateNames.add(cityStateJson.optString("STATE"));
                                                    formState.residenceStateIds.add(cityStateJson.optString("STATEID"));
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("ID"));
                                                } else if(formState.residenceStateNames.contains(cityStateJson.optString("STATE"))){
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("ID"));
                                                } else {
                                                    formState.residenceCitiesByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempList);
                                                    formState.residenceCityIdsByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempListId);
                                                    tempList=new ArrayList<>();
                                                    tempListId=new ArrayList<>();

                                                    formState.residenceStateNames.add(cityStateJson.optString("STATE"));
                                                    formState.residenceStateIds.add(cityStateJson.optString("STATEID"));
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("ID"));
                                                }
                                                if(i==citiesArray.length()-1) {
                                                    formState.residenceCitiesByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempList);
                                                    formState.residenceCityIdsByState.put(formState.residenceStateNames.get(formState.residenceStateNames.size() - 1), tempListId);
                                                }
                                            }
                                        }
                                        binding.residenceStateSpinner.setAdapter(createSpinnerAdapter(context, formState.residenceStateNames));
                                        if (formState.formData.get("ResidenceStateName").length() > 0) {
                                            if(formState.residenceStateNames.contains(formState.formData.get("ResidenceStateName"))) {
                                                binding.residenceStateSpinner.setSelection(formState.residenceStateNames.indexOf(formState.formData.get("ResidenceStateName")));
                                            }
                                        }
                                        // Replaces any earlier residence state listener. The
                                        // "Select" placeholder resets the city spinner, and a real
                                        // state loads that state's city names and IDs from the
                                        // maps, keyed by name.
                                        binding.residenceStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                if (position > 0)
                                                    clearSpinnerError(binding.residenceStateSpinner);

                                                if (parent.getSelectedItem().toString().equals("Select")) {
                                                    ArrayList<String> list = new ArrayList<>();
                                                    list.add("Select");
                                                    binding.residenceCitySpinner.setAdapter(createSpinnerAdapter(context, list));
                                                } else {
                                                    formState.residenceCityNames = formState.residenceCitiesByState.get(formState.residenceStateNames.get(position));
                                                    formState.residenceCityIds = formState.residenceCityIdsByState.get(formState.residenceStateNames.get(position));
                                                    binding.residenceCitySpinner.setAdapter(createSpinnerAdapter(context, formState.residenceCityNames));
                                                }
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });
                                    } else {
                                        // This is the communication version of the same grouping.
                                        // It fills stateNames, stateIds, citiesByState and
                                        // cityIdsByState using the same per-company keys.
                                        for (int i = 0; i < citiesArray.length(); i++) {
                                            cityStateJson = transformJson(citiesArray.optJSONObject(i));
                                            if (formState.selectedPlan.getCompanyId().equals(AppConstants.pinCodeCompanyId) || formState.selectedPlan.getCompanyId().equals(AppConstants.titleCaseFirstCompanyId) || formState.selectedPlan.getCompanyId().equals(AppConstants.titleCaseSecondCompanyId) || formState.selectedPlan.getCompanyId().equals(AppConstants.titleCaseThirdCompanyId) || formState.selectedPlan.getCompanyId().equals(AppConstants.titleCaseFourthCompanyId)){
                                                if(formState.stateNames.size()==0){
                                                    formState.stateNames.add(cityStateJson.optString("State"));
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("Id"));
                                                } else if(formState.stateNames.contains(cityStateJson.optString("State"))){
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("Id"));
                                                } else {
                                                    formState.citiesByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempList);
                                                    formState.cityIdsByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempListId);
                                                    tempList=new ArrayList<>();
                                                    tempListId=new ArrayList<>();

                                                    formState.stateNames.add(cityStateJson.optString("State"));
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("Id"));
                                                }
                                                if(i==citiesArray.length()-1) {
                                                    formState.citiesByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempList);
                                                    formState.cityIdsByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempListId);
                                                }
                                            } else if (formState.selectedPlan.getCompanyId().equals(AppConstants.czStateCompanyId)) {
                                                if(formState.stateNames.size()==0){
                                                    formState.stateNames.add(cityStateJson.optString("STATE"));
                                                    formState.stateIds.add(cityStateJson.optString("czStateId"));
                                                    tempList.add(cityStateJson.optString("CITY"));
                                                    tempListId.add(cityStateJson.optString("CityID"));
                                                } else if(formState.stateNames.contains(cityStateJson.optString("STATE"))){
                                                    tempList.add(cityStateJson.optString("CITY"));
                                                    tempListId.add(cityStateJson.optString("CityID"));
                                                } else {
                                                    formState.citiesByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempList);
                                                    formState.cityIdsByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempListId);
                                                    tempList=new ArrayList<>();
                                                    tempListId=new ArrayList<>();

                                                    formState.stateNames.add(cityStateJson.optString("STATE"));
                                                    formState.stateIds.add(cityStateJson.optString("czStateId"));
                                                    tempList.add(cityStateJson.optString("CITY"));
                                                    tempListId.add(cityStateJson.optString("CityID"));
                                                }
                                                if(i==citiesArray.length()-1) {
                                                    formState.citiesByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempList);
                                                    formState.cityIdsByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempListId);
                                                }
                                            } else {
                                                if(formState.stateNames.size()==0){
                                                    formState.stateNames.add(cityStateJson.optString("STATE"));
                                                    formState.stateIds.add(cityStateJson.optString("STATEID"));
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("ID"));
                                                } else if(formState.stateNames.contains(cityStateJson.optString("STATE"))){
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("ID"));
                                                } else {
                                                    formState.citiesByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempList);
                                                    formState.cityIdsByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempListId);
                                                    tempList=new ArrayList<>();
                                                    tempListId=new ArrayList<>();

                                                    formState.stateNames.add(cityStateJson.optString("STATE"));
                                                    formState.stateIds.add(cityStateJson.optString("STATEID"));
                                                    tempList.add(cityStateJson.optString("City"));
                                                    tempListId.add(cityStateJson.optString("ID"));
                                                }
                                                if(i==citiesArray.length()-1) {
                                                    formState.citiesByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempList);
                                                    formState.cityIdsByState.put(formState.stateNames.get(formState.stateNames.size() - 1), tempListId);
                                                }
                                            }
                                        }
                                        // The communication state spinner is rebuilt, and the
                                        // saved StateName is selected only if it appears in the
                                        // new list.
                                        binding.stateSpinner.setAdapter(createSpinnerAdapter(context, formState.stateNames));
                                        if (formState.formData.get("StateName").length() > 0) {
                                            if(formState.stateNames.contains(formState.formData.get("StateName"))) {
                                                binding.stateSpinner.setSelection(formState.stateNames.indexOf(formState.formData.get("StateName")));
                                            }
                                        }
                                        // This new listener replaces the one set in
                                        // populateFields. It rebuilds the city spinner from the
                                        // maps, keyed by the selected state name, but does not
                                        // reselect a saved CityName.
                                        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                if (position > 0)
                                                    clearSpinnerError(binding.stateSpinner);

                                                formState.cityNames = formState.citiesByState.get(formState.stateNames.get(position));
                                                formState.cityIds = formState.cityIdsByState.get(formState.stateNames.get(position));
                                                binding.citySpinner.setAdapter(createSpinnerAdapter(context, formState.cityNames));
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {
                                            }
                                        });
                                    }

                                } else {
                                    // An empty "T0" array shows the generic error. The lists
                                    // cleared above stay empty until a later lookup succeeds.
                                    showMessage(context, getResources().getString(R.string.err_volley));
                                }
                            }


                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String resultSet) {

                    }
                });
    }
}
