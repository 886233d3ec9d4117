/*
 * Collects the permanent and communication addresses, mobile number and email for a personal
 * accident proposal, and keeps them in the shared InsuranceProposal singleton that other screens
 * also read. On each onResume the form is rebuilt from that singleton and its listeners are wired.
 * Choosing a permanent state fills the permanent city list from stored locations. A six-character
 * communication pincode asks the server for states (PA/GetState), and choosing one of those states
 * asks for its cities (PA/GetCity). Tapping the title view runs validateForm, which writes the
 * values back into the singleton; saveAddress then posts them to PA/GNP_SaveAddress and opens
 * ProMedPAActivity when the server answers True.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident;

import static net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE;
import static net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.ScrollableFormBinding;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProAddrsPAActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate and used as the context for adapters, icons and requests,
     * so nothing that uses it may run before onCreate.
     */
    Context context;
    /**
     * Created in onCreate; every other method reaches the views through it.
     */
    ScrollableFormBinding binding;
    /**
     * Shared singleton: what validateForm writes here is what saveAddress sends and what
     * setupViews restores when the screen is shown again.
     */
    private InsuranceProposal formData = InsuranceProposal.getInstance();
    /**
     * Labels and codes for the communication state spinner (spinnerFour), kept as parallel lists
     * by loadStates. Index 0 holds the "Select" placeholder, so a spinner position indexes the
     * code list directly.
     */
    private ArrayList<String> stateLabels = new ArrayList<>();
    private ArrayList<String> stateCodes = new ArrayList<>();
    /**
     * Same parallel layout for the communication city spinner (spinnerTwo). loadCities fills these
     * lists, and the state listener resets them to the placeholder alone.
     */
    private ArrayList<String> cityLabels = new ArrayList<>();
    private ArrayList<String> cityCodes = new ArrayList<>();
    /**
     * Kept as a field so setupViews can detach the watcher it added on an earlier onResume before
     * it adds a new one.
     */
    private TextWatcher pincodeWatcher;

    /**
     * Checks the fields from top to bottom and stops at the first failure, opening the section
     * that holds it. Only when every check passes are the values copied into formData and
     * saveAddress called. A true result therefore means the save request was sent, not that the
     * server accepted it.
     */
    private boolean validateForm() {
        // A mobile number shorter than 10 characters after trimming fails first, before the email
        // and address lines are looked at.
        if (binding.itemLayout8.getText().toString().trim().length() < 10) {
            focusField(binding.itemLayout8, binding.scrollContainer);
            expandSection(binding.sectionThree, binding.relativeTwo, binding.iconOne);
            return false;
        }

        // Email is checked for presence first, so an empty field gets the required-field error
        // rather than the format error.
        if (!validateRequired(binding.itemLayout7, binding.scrollContainer)) {
            expandSection(binding.sectionThree, binding.relativeTwo, binding.iconOne);
            return false;
        }

        // Non-empty email text that does not match the platform's email address pattern is
        // rejected with its own message.
        if (!android.util.Patterns.EMAIL_ADDRESS.matcher(binding.itemLayout7.getText().toString().trim()).matches()) {
            showError(binding.itemLayout7, "Invalid email id");
            scrollToView(binding.scrollContainer, binding.itemLayout7, null);
            expandSection(binding.sectionThree, binding.relativeTwo, binding.iconOne);
            return false;
        }

        if (!validateRequired(binding.itemLayout1, binding.scrollContainer)) {
            expandSection(binding.sectionThree, binding.relativeTwo, binding.iconOne);
            return false;
        }
        if (!validateRequired(binding.itemLayout3, binding.scrollContainer)) {
            expandSection(binding.sectionThree, binding.relativeTwo, binding.iconOne);
            return false;
        }

        if (!validateRequired(binding.itemLayout5, binding.scrollContainer)) {
            expandSection(binding.sectionThree, binding.relativeTwo, binding.iconOne);
            return false;
        }

        // The permanent city spinner still showing its "Select" placeholder counts as no city
        // chosen.
        if (binding.spinnerOne.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            showSpinnerError(binding.spinnerOne);
            expandSection(binding.sectionThree, binding.relativeTwo, binding.iconOne);
            return false;
        }

        // Communication fields are checked only when their section is shown and the box is
        // unticked. When it is ticked they hold a copy of the permanent address, which the
        // checkbox listener validated before copying.
        if (binding.sectionTwo.getVisibility() == View.VISIBLE && !binding.agreeCheckBox.isChecked()) {
            if (!validateField(binding.itemLayout2)) {
                expandSection(binding.sectionFour, binding.relativeOne, binding.iconTwo);
                return false;
            }

            if (!validateField(binding.itemLayout4)) {
                expandSection(binding.sectionFour, binding.relativeOne, binding.iconTwo);
                return false;
            }

            if (!validateField(binding.itemLayout6)) {
                expandSection(binding.sectionFour, binding.relativeOne, binding.iconTwo);
                return false;
            }

            if (!validateField(binding.itemLayout10)) {
                expandSection(binding.sectionFour, binding.relativeOne, binding.iconTwo);
                return false;
            }

            // A communication pincode with fewer than 6 characters after trimming is rejected.
            if (binding.itemLayout10.getText().toString().trim().length() < 6) {
                showError(binding.itemLayout10, "Please Enter valid Pincode");
                return false;
            }

            // A null adapter means no state list was ever built for this pincode. A list whose
            // position 0 is still the "Select" placeholder means no state was picked.
            if (binding.spinnerFour.getAdapter() == null) {
                showSpinnerError(binding.spinnerFour);
                expandSection(binding.sectionFour, binding.relativeOne, binding.iconTwo);
                return false;
            }
            if (binding.spinnerFour.getAdapter() != null) {
                if (binding.spinnerFour.getSelectedItemPosition() == 0) {
                    if (binding.spinnerFour.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        showSpinnerError(binding.spinnerFour);
                        expandSection(binding.sectionFour, binding.relativeOne, binding.iconTwo);
                        return false;
                    }
                }
            }
            // Same two checks for the communication city list.
            if (binding.spinnerTwo.getAdapter() == null) {
                showSpinnerError(binding.spinnerTwo);
                expandSection(binding.sectionFour, binding.relativeOne, binding.iconTwo);
                return false;
            }

            if (binding.spinnerTwo.getAdapter() != null) {
                if (binding.spinnerTwo.getSelectedItemPosition() == 0) {
                    if (binding.spinnerTwo.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        showSpinnerError(binding.spinnerTwo);
                        expandSection(binding.sectionFour, binding.relativeOne, binding.iconTwo);
                        return false;
                    }
                }
            }
        }

        // The permanent ids come from formData's lists, which run parallel to the labels shown in
        // spinnerThree and spinnerOne. For example, city position 2 takes
        // formData.cityCodes.get(2), the id added for the second location matching the chosen
        // state.
        formData.addressMap.put("stateId", formData.stateCodes.get(binding.spinnerThree.getSelectedItemPosition()));
        formData.addressMap.put("cityId", formData.cityCodes.get(binding.spinnerOne.getSelectedItemPosition()));

        formData.addressMap.put("state", binding.spinnerThree.getSelectedItem().toString());
        formData.addressMap.put("city", binding.spinnerOne.getSelectedItem().toString());
        // The permanent pincode comes from the locked field that setupViews filled from formData.
        formData.addressMap.put("pincode", binding.itemLayout9.getText().toString().trim());

        formData.proposals.get(0).setAddress1(binding.itemLayout1.getText().toString().trim());
        formData.proposals.get(0).setAddress2(binding.itemLayout3.getText().toString().trim());
        formData.proposals.get(0).setAddress3(binding.itemLayout5.getText().toString().trim());
        formData.proposals.get(0).setMobile(binding.itemLayout8.getText().toString().trim());
        formData.proposals.get(0).setEmailId(binding.itemLayout7.getText().toString().trim());

        // The city name goes to the proposal's city, and the state name goes to its third extra
        // field.
        formData.proposals.get(0).setCityName(formData.addressMap.get("city"));
        binding.spinnerOne.getSelectedItem().toString().trim();
        formData.proposals.get(0).setExtraField3(formData.addressMap.get("state"));

        // Written to the first location entry under the same key that setupViews reads back for
        // companies other than the first and third.
        formData.locations.get(0).put("PinCode", binding.itemLayout9.getText().toString().trim());

        if (binding.sectionTwo.getVisibility() == View.VISIBLE) {
            // Stored as the strings "true" or "false"; setupViews compares them case-insensitively
            // when it restores the box.
            formData.proposals.get(0).setSameAsPermanent(binding.agreeCheckBox.isChecked() ? "true" : "false");
            // Ticked: communication values repeat the permanent views and take their ids from
            // formData's permanent lists.
            if (binding.agreeCheckBox.isChecked()) {
                formData.proposals.get(0).setCommunicationAddress1(binding.itemLayout1.getText().toString().trim());
                formData.proposals.get(0).setCommunicationAddress2(binding.itemLayout3.getText().toString().trim());
                formData.proposals.get(0).setCommunicationAddress3(binding.itemLayout5.getText().toString().trim());
                formData.proposals.get(0).setCommunicationPincode(binding.itemLayout9.getText().toString().trim());
                formData.proposals.get(0).setCommunicationStateId(formData.stateCodes.get(binding.spinnerThree.getSelectedItemPosition()));
                formData.proposals.get(0).setCommunicationStateName(binding.spinnerThree.getSelectedItem().toString());
                formData.proposals.get(0).setCommunicationCityId(formData.cityCodes.get(binding.spinnerOne.getSelectedItemPosition()));
                formData.proposals.get(0).setCommunicationCityName(binding.spinnerOne.getSelectedItem().toString());
            } else {
                // Unticked: values come from the communication views. The ids come from this
                // activity's own lists, which loadStates and loadCities filled for the entered
                // pincode.
                formData.proposals.get(0).setCommunicationAddress1(binding.itemLayout2.getText().toString().trim());
                formData.proposals.get(0).setCommunicationAddress2(binding.itemLayout4.getText().toString().trim());
                formData.proposals.get(0).setCommunicationAddress3(binding.itemLayout6.getText().toString().trim());
                formData.proposals.get(0).setCommunicationPincode(binding.itemLayout10.getText().toString().trim());
                formData.proposals.get(0).setCommunicationStateId(stateCodes.get(binding.spinnerFour.getSelectedItemPosition()));
                formData.proposals.get(0).setCommunicationStateName(binding.spinnerFour.getSelectedItem().toString());
                formData.proposals.get(0).setCommunicationCityId(cityCodes.get(binding.spinnerTwo.getSelectedItemPosition()));
                formData.proposals.get(0).setCommunicationCityName(binding.spinnerTwo.getSelectedItem().toString());
            }
        } else {
            // Section hidden: the flag is false and every communication field is blanked, so
            // saveAddress sends empty strings rather than values left from an earlier pass.
            formData.proposals.get(0).setSameAsPermanent("false");
            formData.proposals.get(0).setCommunicationAddress1("");
            formData.proposals.get(0).setCommunicationAddress2("");
            formData.proposals.get(0).setCommunicationAddress3("");
            formData.proposals.get(0).setCommunicationPincode("");
            formData.proposals.get(0).setCommunicationStateId("");
            formData.proposals.get(0).setCommunicationStateName("");
            formData.proposals.get(0).setCommunicationCityId("");
            formData.proposals.get(0).setCommunicationCityName("");
        }

        // Must come after all the writes above, because saveAddress builds its request only from
        // formData.
        saveAddress();
        return true;
    }

    /**
     * Asks the server for the cities of one pincode and state id under the plan's company. On
     * success it rebuilds spinnerTwo and may preselect an entry.
     */
    private void loadCities(String pincode, String stateId) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("PinCode", pincode);
        hashMap.put("StateId", stateId);
        hashMap.put("CompId", formData.planInfo.getCompanyId());

        postRequest(context, hashMap, true, "PA/GetCity", new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    // The lists are cleared and the placeholder is put back at index 0, so spinner
                    // positions stay aligned with cityCodes after each response.
                    cityLabels.clear();
                    cityCodes.clear();
                    cityLabels.add("Select");
                    cityCodes.add("Select");
                    JSONObject jb = new JSONObject(json);
                    JSONArray ja = jb.optJSONArray("Response");
                    for (int i = 0; i < ja.length(); i++) {
                        cityLabels.add(ja.optJSONObject(i).optString("City"));
                        cityCodes.add(ja.optJSONObject(i).optString("ID"));
                    }
                    binding.spinnerTwo.setAdapter(createArrayAdapter(context, cityLabels));
                    // When the box is ticked, the city whose id equals the permanent city id is
                    // selected if the server returned it. Otherwise the saved communication city
                    // id is restored if present, and the spinner is left on "Select" when neither
                    // matches. For example, permanent id "12" found at index 3 selects position 3.
                    if (binding.agreeCheckBox.isChecked() && cityCodes.contains(formData.cityCodes.get(binding.spinnerOne.getSelectedItemPosition()))) {
                        binding.spinnerTwo.setSelection(cityCodes.indexOf(formData.cityCodes.get(binding.spinnerOne.getSelectedItemPosition())));
                    } else if (formData.proposals.get(0).getCommunicationCityId() != null && cityCodes.contains(formData.proposals.get(0).getCommunicationCityId())) {
                        binding.spinnerTwo.setSelection(cityCodes.indexOf(formData.proposals.get(0).getCommunicationCityId()));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String json) {

            }
        });
    }

    /**
     * Asks the server for the states of a pincode under the plan's company. It rebuilds
     * spinnerFour, which in turn drives the city lookup.
     */
    private void loadStates(String pincode) {

        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("PinCode", pincode);
        hashMap.put("CompId", formData.planInfo.getCompanyId());

        postRequest(context, hashMap, true, "PA/GetState", new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    stateLabels.clear();
                    stateCodes.clear();
                    stateLabels.add("Select");
                    // Placeholder code "0" keeps the state codes aligned with stateLabels.
                    stateCodes.add("0");
                    JSONObject jb = new JSONObject(json);
                    JSONArray ja = jb.optJSONArray("Response");
                    for (int i = 0; i < ja.length(); i++) {
                        stateLabels.add(ja.optJSONObject(i).optString("STATE"));
                        stateCodes.add(ja.optJSONObject(i).optString("STATEID"));
                    }
                    binding.spinnerFour.setAdapter(createArrayAdapter(context, stateLabels));
                    // Matches by state label, unlike loadCities, which matches by id. A new
                    // selection reaches spinnerFour's listener, which requests that state's
                    // cities, so a ticked box ends with both the state and the city chosen.
                    if (binding.agreeCheckBox.isChecked() && stateLabels.contains(formData.stateLabels.get(binding.spinnerThree.getSelectedItemPosition()))) {
                        binding.spinnerFour.setSelection(stateLabels.indexOf(formData.stateLabels.get(binding.spinnerThree.getSelectedItemPosition())));
                    } else if (formData.proposals.get(0).getCommunicationStateName() != null && stateLabels.contains(formData.proposals.get(0).getCommunicationStateName())) {
                        binding.spinnerFour.setSelection(stateLabels.indexOf(formData.proposals.get(0).getCommunicationStateName()));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String json) {

            }
        });
    }

    /**
     * The header's tag is a Boolean that holds whether its section is open. Only a section whose
     * tag is false is expanded, so calling this on an open section does nothing.
     */
    private void expandSection(LinearLayout section, RelativeLayout header, MaterialIconView icon) {
        if (header.getTag().equals(false)) {
            expand(section);
            header.setTag(true);
            icon.setImageDrawable(getIconDrawable(context, ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        }
    }

    /**
     * Fills the plan header. Premium and sum insured are parsed as doubles and rounded, so
     * "1499.6" shows as 1500 after the currency sign. Any exception, such as a non-numeric
     * premium, is printed and skips the remaining lines, including the logo load.
     */
    private void showPlanSummary() {
        try {
            binding.includedHeader.planName.setText(formData.planInfo.getPlanName());
            binding.includedHeader.policyTerm.setText(formData.planInfo.getPolicyTerm() + " Year");
            binding.includedHeader.premium.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(formData.planInfo.getPremium())));
            binding.includedHeader.sumInsured.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(formData.planInfo.getSumInsured())));
            Picasso.get().load(formData.plan.getPlanLabel()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.includedHeader.iconImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on every onResume, so it re-registers listeners and refills fields from formData each
     * time. Listeners are attached before the fields are filled, so restoring text and checkbox
     * state fires them and reloads the dependent lists.
     */
    @SuppressLint("ResourceType")
    private void setupViews() {
        try {

            AppConstants.pageTitle = "Address & Communication";
            initHeader(this);

            showPlanSummary();

            // The permanent city spinner stays editable only for companyIdFirst and
            // companyIdSecond. For other companies it keeps the city the spinnerThree listener
            // picks.
            if (!formData.planInfo.getCompanyId().equals(AppConstants.companyIdFirst) && !formData.planInfo.getCompanyId().equals(AppConstants.companyIdSecond)) {
                setViewEnabled(binding.spinnerOne, false);
            }

            // Both tags start true, so expandSection treats both sections as open until a header
            // is tapped.
            binding.relativeTwo.setTag(true);
            binding.iconOne.setImageDrawable(getIconDrawable(context, ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
            binding.relativeOne.setTag(true);
            binding.iconTwo.setImageDrawable(getIconDrawable(context, ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));

            // input type
            setupInputField(binding.itemLayout8.getEditText(), 10, true, false, false);

            if (formData.planInfo.getCompanyId().equals(AppConstants.companyIdThird)) {
                setupInputField(binding.itemLayout1.getEditText(), 30, false, false, false);
            } else {
                setupInputField(binding.itemLayout1.getEditText(), 0, false, false, false);
            }
            setupInputField(binding.itemLayout3.getEditText(), 0, false, false, false);
            setupInputField(binding.itemLayout5.getEditText(), 0, false, false, false);
            setupInputField(binding.itemLayout2.getEditText(), 0, false, false, false);
            setupInputField(binding.itemLayout4.getEditText(), 0, false, false, false);
            setupInputField(binding.itemLayout6.getEditText(), 0, false, false, false);
            // The communication pincode is set up with 6, the length that pincodeWatcher and
            // validateForm test for.
            setupInputField(binding.itemLayout10.getEditText(), 6, true, false, false);
            // mobile no restrictions
            binding.itemLayout8.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // A first digit below 6 clears the field and shows an error: typing "5"
                    // empties it, while "9" stays. Clearing fires this callback again with empty
                    // text, which the length check skips.
                    if (s.length() > 0) {
                        if (Integer.parseInt(String.valueOf(s.charAt(0))) < 6) {
                            binding.itemLayout8.setText("");
                            showError(binding.itemLayout8, "Mobile number should start with 6,7,8 or 9.");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });

            // Each state selection rebuilds formData's permanent city lists from the stored
            // locations.
            binding.spinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> clickedSpinner, View selectedView, int position, long id) {
                    if (position > 0) {
                        clearError(binding.spinnerThree);
                    }

                    // The placeholder goes first, then every location whose "State" equals the
                    // selected label, so cityLabels and cityCodes stay aligned.
                    formData.cityLabels.clear();
                    formData.cityCodes.clear();
                    formData.cityLabels.add("Select");
                    formData.cityCodes.add("0");

                    for (int i = 0; i < formData.locations.size(); i++) {
                        if (binding.spinnerThree.getSelectedItem().toString().equals(formData.locations.get(i).get("State"))) {
                            formData.cityLabels.add(formData.locations.get(i).get("City"));
                            formData.cityCodes.add(formData.locations.get(i).get("Id"));
                        }
                    }

                    binding.spinnerOne.setAdapter(createArrayAdapter(context, formData.cityLabels));
                    // Picks the saved city name if it is in the new list. Otherwise it picks the
                    // first real city at position 1 when there is one, and the placeholder at
                    // position 0 when there is none. For example, cities A and B for the state and
                    // none saved give Select, A, B, and position 1 selects A.
                    int cityPosition = 0;
                    if (formData.proposals.get(0).getCityName() != null && formData.proposals.get(0).getCityName().length() > 0) {
                        if (formData.cityLabels.contains(formData.proposals.get(0).getCityName()))
                            cityPosition = formData.cityLabels.indexOf(formData.proposals.get(0).getCityName());
                        else {
                            if (formData.cityLabels.size() > 1) cityPosition = 1;
                        }
                    } else {
                        if (formData.cityLabels.size() > 1) cityPosition = 1;
                    }
                    binding.spinnerOne.setSelection(cityPosition);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Removes the watcher from the previous onResume. Without this, each return to the
            // screen would stack another watcher and send extra state requests.
            if (pincodeWatcher != null) {
                binding.itemLayout10.getEditText().removeTextChangedListener(pincodeWatcher);
            }
            pincodeWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Exactly 6 trimmed characters trigger the state lookup. Any other length
                    // resets both communication spinners to a lone "Select", so a state or city
                    // from an earlier pincode cannot remain selected.
                    if (binding.itemLayout10.getText().toString().trim().length() == 6) {
                        loadStates(binding.itemLayout10.getText().toString().trim());
                    } else {
                        ArrayList<String> tempData = new ArrayList<>();
                        tempData.add("Select");
                        binding.spinnerFour.setAdapter(createArrayAdapter(context, tempData));
                        binding.spinnerTwo.setAdapter(createArrayAdapter(context, tempData));
                    }
                }
            };
            binding.itemLayout10.getEditText().addTextChangedListener(pincodeWatcher);

            binding.spinnerFour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> clickedSpinner, View selectedView, int position, long id) {
                    if (binding.spinnerFour.getSelectedItemPosition() > 0) {
                        clearError(binding.spinnerFour);
                    }

                    // A real state requests its cities using that state's code and the current
                    // pincode. The placeholder resets the city list to "Select" with code "0".
                    if (position > 0) {
                        loadCities(binding.itemLayout10.getText().toString().trim(), stateCodes.get(position));
                    } else {
                        cityLabels.clear();
                        cityCodes.clear();
                        cityLabels.add("Select");
                        cityCodes.add("0");
                        binding.spinnerTwo.setAdapter(createArrayAdapter(context, cityLabels));

                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            setupSpinnerErrorClear(binding.spinnerOne);
            setupSpinnerErrorClear(binding.spinnerTwo);

            binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    // The permanent address, pincode, mobile and email must all be valid before
                    // the box can be ticked. Unticking a box whose copy is in place skips these
                    // checks. On failure it is forced back to unchecked, which fires
                    // this listener again with isChecked false.
                    boolean checkFields = isChecked || binding.sectionOne.getVisibility() == View.VISIBLE;
                    if (checkFields && !validateField(binding.itemLayout1)) {
                        buttonView.setChecked(false);
                        return;
                    }
                    if (checkFields && !validateField(binding.itemLayout3)) {
                        buttonView.setChecked(false);
                        return;
                    }
                    if (checkFields && !validateField(binding.itemLayout5)) {
                        buttonView.setChecked(false);
                        return;
                    }

                    if (checkFields && !validateField(binding.itemLayout9)) {
                        buttonView.setChecked(false);
                        return;
                    }

                    // These lengths are taken untrimmed. The mobile number must be exactly 10
                    // characters here, while validateForm rejects only fewer than 10.
                    if (checkFields && binding.itemLayout9.getText().toString().length() < 6) {
                        showError(binding.itemLayout9, "Please Enter valid Pincode");
                        buttonView.setChecked(false);
                        return;
                    }

                    if (checkFields && binding.itemLayout8.getText().toString().length() != 10) {
                        focusField(binding.itemLayout8, binding.scrollContainer);
                        buttonView.setChecked(false);
                        return;
                    }

                    if (checkFields && binding.itemLayout7.getText().toString().length() == 0) {
                        focusField(binding.itemLayout7, binding.scrollContainer);
                        buttonView.setChecked(false);
                        return;
                    }

                    if (checkFields && !isValidEmail(binding.itemLayout7.getText().toString())) {
                        showError(binding.itemLayout7, "Please Enter valid Email Id");
                        buttonView.setChecked(false);
                        return;
                    }

                    // Ticking copies the permanent lines and pincode. Writing the pincode into
                    // itemLayout10 fires pincodeWatcher, which calls loadStates for a 6-character
                    // value; with the box ticked, that preselects the permanent state and then its
                    // city. sectionOne is hidden while the copy is in place.
                    if (isChecked) {
                        binding.itemLayout2.setText(binding.itemLayout1.getText().toString());
                        binding.itemLayout4.setText(binding.itemLayout3.getText().toString());
                        binding.itemLayout6.setText(binding.itemLayout5.getText().toString());
                        binding.itemLayout10.setText(binding.itemLayout9.getText().toString());
                        binding.sectionOne.setVisibility(View.GONE);
                    } else {
                        // Unticking clears the copied fields and resets both spinners to "Select",
                        // then shows sectionOne again for manual entry.
                        binding.itemLayout2.setText("");
                        binding.itemLayout4.setText("");
                        binding.itemLayout6.setText("");
                        binding.itemLayout10.setText("");
                        ArrayList<String> tempData = new ArrayList<>();
                        tempData.add("Select");
                        binding.spinnerFour.setAdapter(createArrayAdapter(context, tempData));
                        binding.spinnerTwo.setAdapter(createArrayAdapter(context, tempData));
                        binding.sectionOne.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Restores the permanent address from the proposal; the listeners above are already
            // attached.
            binding.itemLayout1.setText(formData.proposals.get(0).getAddress1());
            binding.itemLayout3.setText(formData.proposals.get(0).getAddress2());
            binding.itemLayout5.setText(formData.proposals.get(0).getAddress3());
            // The permanent pincode comes from the proposal for companyIdFirst and companyIdThird,
            // and from the first location's "PinCode" for every other company.
            if (formData.planInfo.getCompanyId().equals(AppConstants.companyIdFirst) || formData.planInfo.getCompanyId().equals(AppConstants.companyIdThird)) {
                binding.itemLayout9.setText(formData.proposals.get(0).getPincode());
            } else {
                binding.itemLayout9.setText(formData.locations.get(0).get("PinCode"));
            }

            // Giving spinnerThree its adapter lets its listener build the permanent city list for
            // the selected state.
            binding.spinnerThree.setAdapter(createArrayAdapter(context, formData.stateLabels));
            // Mobile and email fall back to the values in shared preferences when the proposal
            // holds an empty string.
            binding.itemLayout8.setText(formData.proposals.get(0).getMobile().length() > 0 ? formData.proposals.get(0).getMobile() : sharedPrefs.getString("spMobileNo", ""));
            binding.itemLayout7.setText(formData.proposals.get(0).getEmailId().length() > 0 ? formData.proposals.get(0).getEmailId() : sharedPrefs.getString("spEmail", ""));

            // The communication section is shown only when the proposal's flag equals "1".
            // Restoring its pincode fires pincodeWatcher. Setting the box fires its listener only
            // when the checked state actually changes, and ticking runs the validation and copy
            // there.
            if (formData.proposals.get(0).getShowCommunicationAddress() != null && formData.proposals.get(0).getShowCommunicationAddress().equals("1")) {
                binding.sectionTwo.setVisibility(View.VISIBLE);
                binding.itemLayout2.setText(formData.proposals.get(0).getCommunicationAddress1());
                binding.itemLayout4.setText(formData.proposals.get(0).getCommunicationAddress2());
                binding.itemLayout6.setText(formData.proposals.get(0).getCommunicationAddress3());
                binding.itemLayout10.setText(formData.proposals.get(0).getCommunicationPincode());
                if (formData.proposals.get(0).getSameAsPermanent().equalsIgnoreCase("true")) {
                    binding.agreeCheckBox.setChecked(true);
                } else {
                    binding.agreeCheckBox.setChecked(false);
                }
            } else {
                binding.sectionTwo.setVisibility(View.GONE);
            }

            // The permanent pincode field and state spinner are locked, so their values come only
            // from formData.
            binding.itemLayout9.setEnable(false);
            binding.itemLayout9.dimEditText();

            setViewEnabled(binding.spinnerThree, false);

            // Each header tap flips its Boolean tag and arrow icon, the same tag that
            // expandSection reads.
            binding.relativeTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.relativeTwo.getTag().equals(true)) {
                        collapse(binding.sectionThree);
                        binding.relativeTwo.setTag(false);
                        binding.iconOne.setImageDrawable(getIconDrawable(context, ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    } else {
                        expand(binding.sectionThree);
                        binding.relativeTwo.setTag(true);
                        binding.iconOne.setImageDrawable(getIconDrawable(context, ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    }
                }
            });

            binding.relativeOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.relativeOne.getTag().equals(true)) {
                        collapse(binding.sectionFour);
                        binding.relativeOne.setTag(false);
                        binding.iconTwo.setImageDrawable(getIconDrawable(context, ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    } else {
                        expand(binding.sectionFour);
                        binding.relativeOne.setTag(true);
                        binding.iconTwo.setImageDrawable(getIconDrawable(context, ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    }
                }
            });

            // The subtitle acts as a back button; the title submits the form through validateForm.
            binding.subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });

            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    validateForm();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only binds the layout. All setup waits for onResume, so the form is rebuilt from formData
     * each time the screen is shown, such as after returning from the next step.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_addrs_pa);
    }

    @Override
    protected void onResume() {
        super.onResume();
        setupViews();

    }

    /**
     * Builds the request from the formData values that validateForm has just written. The area
     * fields are sent blank and Device is sent as "A".
     */
    public void saveAddress() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("GNP_ID", formData.gnpId);
        hashMap.put("MobileNo", formData.proposals.get(0).getMobile());
        hashMap.put("EmailId", formData.proposals.get(0).getEmailId());
        hashMap.put("AddressLine1", formData.proposals.get(0).getAddress1());
        hashMap.put("AddressLine2", formData.proposals.get(0).getAddress2());
        hashMap.put("AddressLine3", formData.proposals.get(0).getAddress3());
        hashMap.put("CityId", formData.addressMap.get("cityId"));
        hashMap.put("City", formData.addressMap.get("city"));
        hashMap.put("StateId", formData.addressMap.get("stateId"));
        hashMap.put("State", formData.addressMap.get("state"));
        hashMap.put("Pincode", formData.addressMap.get("pincode"));
        hashMap.put("AreaId", "");
        hashMap.put("Area", "");
        hashMap.put("ISSamePerment", formData.proposals.get(0).getSameAsPermanent());
        hashMap.put("CommunicationAddress1", formData.proposals.get(0).getCommunicationAddress1());
        hashMap.put("CommunicationAddress2", formData.proposals.get(0).getCommunicationAddress2());
        hashMap.put("CommunicationAddress3", formData.proposals.get(0).getCommunicationAddress3());
        hashMap.put("CommunicationPincode", formData.proposals.get(0).getCommunicationPincode());
        hashMap.put("CommunicationStateID", formData.proposals.get(0).getCommunicationStateId());
        hashMap.put("CommunicationStateName", formData.proposals.get(0).getCommunicationStateName());
        hashMap.put("CommunicationCityID", formData.proposals.get(0).getCommunicationCityId());
        hashMap.put("CommunicationCityName", formData.proposals.get(0).getCommunicationCityName());
        hashMap.put("Device", "A");

        postRequest(context, hashMap, true, "PA/GNP_SaveAddress", new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                try {
                    JSONObject ja = new JSONObject(json);
                    // Success means the first Response element's "responce" equals "True",
                    // ignoring case, and opens ProMedPAActivity. Otherwise a non-empty "WALERT"
                    // text is shown as a warning, or else the generic error string. A JSON parse
                    // failure is only printed.
                    if (ja.optJSONArray("Response").optJSONObject(0).optString("responce").equalsIgnoreCase("True")) {
                        startActivity(new Intent(context, ProMedPAActivity.class));
                    } else {
                        if (ja.optJSONArray("Response").optJSONObject(0).optString("WALERT").length() > 0) {
                            showWarning(ja.optJSONArray("Response").optJSONObject(0).optString("WALERT"));
                        } else {
                            showToast(context, getResources().getString(R.string.err_volley));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String json) {

            }
        });
    }
}
