/*
 * Collects the registered and correspondence addresses, mobile number and email for a motor
 * proposal, and saves them before opening ProPolicyMotorActivity. onCreate calls initUi, which
 * shows the plan summary and requests the state list. Only when that list arrives does
 * bindListeners attach the listeners and refill the fields from the stored proposal. Entering a
 * six-character pincode looks up its state and cities, and choosing a state loads that state's
 * cities. The proposal, the parallel name and id lists and the name-to-id maps live on the
 * MotorViewModel holder, and the spinners read them by position. submitForm checks the fields in a
 * fixed order, copies them into the proposal and calls saveAddress.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.PolicyFormBinding8;

/**
 * Each spinner position indexes the holder's name list and its id list in step, and position 0 is
 * always the "Select" placeholder with id "0".
 */
public class ProAddrsMotorActivity extends BaseActivity {
    /**
     * Binding for activity_pro_addrs_motor, assigned in onCreate before anything else reads it.
     */
    PolicyFormBinding8 binding;
    /**
     * Holder from MotorViewModel.getInstance(), read and written throughout: proposal fields,
     * state and city lists, state maps and the addressIds map filled on submit.
     */
    MotorViewModel proposalHolder = MotorViewModel.getInstance();
    Context activityContext;
    /**
     * City ids that a pincode lookup wants selected once a city list is in place. loadRegCities
     * and loadCorCities reuse them, so a reload started by the state change still lands on the
     * looked-up city. Position 0 is used when the id is not in the list.
     */
    String pendingRegCityId = "", pendingCorCityId = "";
    // Cleared while a pincode lookup sets the state spinner, so that selection does not reload the city list
    boolean regStateNeedsCityLoad = false, corStateNeedsCityLoad = false;
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_addrs_motor);
        activityContext = ProAddrsMotorActivity.this;
        // getStringExtra gives null when the starting intent has no "compName" extra, and that
        // null is stored as it is.
        proposalHolder.companyName = getIntent().getStringExtra("compName");
        initUi();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen. The stored premium string is parsed and rounded to
        // the nearest whole number, so "1234.5" shows as the currency sign followed by 1235.
        binding.policyBlock.adnsPremiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposalHolder.proposal.getPremium())));
    }
    private void initUi() {
        try {
            AppConstants.screenTitle = "Address & Communication";
            setupHeader(ProAddrsMotorActivity.this);
            initDateFormat();

            binding.policyBlock.planNameText.setText(proposalHolder.proposal.getPlanName());
            // IDV and premium are parsed as doubles and rounded with Math.round. A value that
            // cannot be parsed throws, and the catch at the end of initUi skips the rest of the
            // setup, including the loadStates request.
            binding.policyBlock.idvText.setText(activityContext.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposalHolder.proposal.getIdv())));
            binding.policyBlock.adnsPremiumText.setText(activityContext.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposalHolder.proposal.getPremium())));
            // The year row is shown only when the holder has policy term names. The layout's
            // weight sum follows it, 3 without the row and 4 with it, so the visible rows share
            // the width.
            if (proposalHolder.policyTermNames.size() == 0) {
                binding.policyBlock.detailsLayout.setWeightSum(3);
                binding.policyBlock.yearRow.setVisibility(View.GONE);
            } else {
                binding.policyBlock.detailsLayout.setWeightSum(4);
                binding.policyBlock.yearRow.setVisibility(View.VISIBLE);
                binding.policyBlock.policyTermText.setText(proposalHolder.proposal.getPolicyTerm()+" Year");
            }
            // The same rounded error image serves as the placeholder while loading and as the
            // fallback when the logo URL fails.
            Picasso.get().load(proposalHolder.proposal.getLogoUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.policyBlock.logoView);
            // Registered address
            setupInputField(binding.rowOne.getEditText(), 0, false, false, false);
            setupInputField(binding.rowThree.getEditText(), 0, false, false, false);
            setupInputField(binding.rowFive.getEditText(), 0, false, false, false);
            setupInputField(binding.rowNine.getEditText(), 6, true, false, false);
            // Correspondence address
            setupInputField(binding.rowTwo.getEditText(), 0, false, false, false);
            setupInputField(binding.rowFour.getEditText(), 0, false, false, false);
            setupInputField(binding.rowSix.getEditText(), 0, false, false, false);
            setupInputField(binding.rowTen.getEditText(), 6, true, false, false);
            // Mobile number
            setupInputField(binding.rowEight.getEditText(), 10, true, false, false);

            // valueText acts as the back button and labelText as the submit button. Both are wired
            // before the state request, so submit can run even if the states never load.
            binding.valueText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            binding.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submitForm();
                }
            });
            // Runs last because the listener setup and the field prefill happen only inside its
            // success callback. If the request fails, onError does nothing, so no listeners are
            // attached and the fields stay empty.
            loadStates();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the states for the proposal's company and fills both state spinners from one
     * response. It also gives both city spinners a single "Select" entry until a state or pincode
     * fills them.
     */
    private void loadStates() {
        // Cleared before the request, so a repeated call rebuilds the state lists and maps instead
        // of appending to them.
        proposalHolder.regStateIds.clear();
        proposalHolder.regStateNames.clear();
        proposalHolder.regStateMap.clear();
        proposalHolder.corStateMap.clear();
        proposalHolder.corStateIds.clear();
        proposalHolder.corStateNames.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("CompID", proposalHolder.proposal.getCompId());
        callApi(activityContext, params, true, "Motor/GNM_RegState", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    JSONArray jsonData = jsonRootObject.optJSONArray("Response");
                    // The placeholder goes first in every list and map, so index 0 maps to id "0"
                    // and a spinner at position 0 means nothing chosen. If "Response" is missing,
                    // jsonData is null and the loop throws into the catch, leaving these
                    // placeholders in the lists.
                    proposalHolder.regStateNames.add("Select");
                    proposalHolder.regStateIds.add("0");
                    proposalHolder.corStateNames.add("Select");
                    proposalHolder.corStateIds.add("0");
                    proposalHolder.regStateMap.put("Select", "0");
                    proposalHolder.corStateMap.put("Select", "0");
                    // For each row, ID and TEXT are appended at the same index of the id and name
                    // lists. For example, the third row lands at position 3, after "Select".
                    for (int i = 0; i < jsonData.length(); i++) {
                        proposalHolder.regStateIds.add(jsonData.optJSONObject(i).optString("ID"));
                        proposalHolder.regStateNames.add(jsonData.optJSONObject(i).optString("TEXT"));
                        // The maps are keyed by display name, so two states with the same TEXT
                        // keep only the later ID, while the lists keep both rows.
                        proposalHolder.regStateMap.put(jsonData.optJSONObject(i).optString("TEXT"), jsonData.optJSONObject(i).optString("ID"));
                        proposalHolder.corStateMap.put(jsonData.optJSONObject(i).optString("TEXT"), jsonData.optJSONObject(i).optString("ID"));
                        proposalHolder.corStateIds.add(jsonData.optJSONObject(i).optString("ID"));
                        proposalHolder.corStateNames.add(jsonData.optJSONObject(i).optString("TEXT"));
                    }
                    // A fresh adapter is built for each state spinner on lists with the same
                    // contents, so the two spinners can be selected separately while their
                    // positions mean the same state.
                    binding.spinnerThree.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.regStateNames));
                    binding.spinnerFour.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.corStateNames));

                    // The city lists are not cleared here, so the placeholder is appended to
                    // whatever they already hold.
                    proposalHolder.regCityNames.add("Select");
                    proposalHolder.regCityIds.add("0");
                    proposalHolder.corCityNames.add("Select");
                    proposalHolder.corCityIds.add("0");
                    binding.spinnerOne.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.regCityNames));
                    binding.spinnerTwo.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.corCityNames));
                    // Listeners are attached only after the adapters exist, and bindListeners then
                    // writes back the stored values, which can start the pincode lookups.
                    bindListeners();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {

            }
        });
    }

    /**
     * Rebuilds the registered city list for a state. The spinnerThree listener calls it when the
     * user changes the state.
     */
    private void loadRegCities(String stateId) {
        // The lists are emptied before the request and refilled only in onSuccess. If the request
        // fails, they stay empty until another load.
        proposalHolder.regCityIds.clear();
        proposalHolder.regCityNames.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("StateID", stateId);
        params.put("CompID", proposalHolder.proposal.getCompId());
        callApi(activityContext, params, true, "Motor/GNM_RegCity", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    JSONArray jsonData = jsonRootObject.optJSONArray("Response");
                    // The placeholder is added before the rows, so city position n maps to
                    // regCityIds.get(n) just as for states.
                    proposalHolder.regCityIds.add("0");
                    proposalHolder.regCityNames.add("Select");
                    for (int i = 0; i < jsonData.length(); i++) {
                        proposalHolder.regCityIds.add(jsonData.optJSONObject(i).optString("ID"));
                        proposalHolder.regCityNames.add(jsonData.optJSONObject(i).optString("TEXT"));
                    }
                    binding.spinnerOne.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.regCityNames));
                    // Selects the city a pincode lookup asked for. If that id is not in the new
                    // list, for example after the user picked a different state, the spinner falls
                    // back to "Select".
                    binding.spinnerOne.setSelection(proposalHolder.regCityIds.contains(pendingRegCityId) ? proposalHolder.regCityIds.indexOf(pendingRegCityId) : 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {

            }
        });
    }

    /**
     * Same steps as loadRegCities, applied to the correspondence lists and spinnerTwo. It uses the
     * same GNM_RegCity endpoint.
     */
    private void loadCorCities(String stateId) {
        proposalHolder.corCityIds.clear();
        proposalHolder.corCityNames.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("StateID", stateId);
        params.put("CompID", proposalHolder.proposal.getCompId());
        callApi(activityContext, params, true, "Motor/GNM_RegCity", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    JSONArray jsonData = jsonRootObject.optJSONArray("Response");
                    proposalHolder.corCityIds.add("0");
                    proposalHolder.corCityNames.add("Select");
                    for (int i = 0; i < jsonData.length(); i++) {
                        proposalHolder.corCityIds.add(jsonData.optJSONObject(i).optString("ID"));
                        proposalHolder.corCityNames.add(jsonData.optJSONObject(i).optString("TEXT"));
                    }
                    binding.spinnerTwo.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.corCityNames));
                    binding.spinnerTwo.setSelection(proposalHolder.corCityIds.contains(pendingCorCityId) ? proposalHolder.corCityIds.indexOf(pendingCorCityId) : 0);
                    // When the same-address box is ticked, the correspondence city takes the
                    // registered city's position. This relies on both city lists lining up
                    // position for position, as happens when both come from the same state. The
                    // correspondence block is then hidden again.
                    if (binding.agreeCheckBox.isChecked()) {
                        binding.spinnerTwo.setSelection(binding.spinnerOne.getSelectedItemPosition());
                        binding.containerOne.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {

            }
        });
    }

    /**
     * Attaches the text watchers, checkbox and spinner listeners and section toggles, then writes
     * back the stored proposal values. Because the watchers and the checkbox listener are attached
     * first, that write-back can run a pincode lookup and the checkbox validation.
     */
    public void bindListeners(){
        try {
            // A lookup starts whenever the registered pincode reaches exactly six characters. Each
            // edit that keeps it at six, such as retyping the last digit, sends another request.
            binding.rowNine.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(binding.rowNine.getText().toString().length() == 6){
                        lookupRegPincode(binding.rowNine.getText().toString().trim());
                    }
                }
            });
            // The first digit of the mobile number is checked as soon as the text changes.
            binding.rowEight.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Any first digit from 0 to 5 shows the error and empties the field. For
                    // example, typing "5" clears it at once. The empty text that follows has
                    // length 0, so this check does not run again.
                    if (s.length() > 0 && Integer.parseInt(String.valueOf(s.charAt(0))) < 6) {
                        showFieldError(binding.rowEight, "Mobile number should start with 6,7,8 or 9.");
                        binding.rowEight.setText("");
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            // Mirrors the registered pincode watcher for the correspondence pincode. It also fires
            // when the checkbox copies the registered pincode into rowTen.
            binding.rowTen.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if(binding.rowTen.getText().toString().length() == 6){
                        lookupCorPincode(binding.rowTen.getText().toString().trim());
                    }
                }
            });
            // Validates the registered block before the box can stay ticked, and runs the same
            // checks when it is unticked. setChecked(false) inside the listener calls it again
            // with isChecked false, and CompoundButton does not notify when the state does not
            // change, so this does not loop.
            binding.agreeCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!checkFieldAndScroll(binding.rowOne, binding.scrollContainer)) {
                        buttonView.setChecked(false);
                        return;
                    }
                    if (!checkFieldAndScroll(binding.rowThree, binding.scrollContainer)) {
                        buttonView.setChecked(false);
                        return;
                    }
                    if (!proposalHolder.proposal.getCompId().equalsIgnoreCase(AppConstants.compIdWithoutAddress3)) {
                        if (!checkFieldAndScroll(binding.rowFive, binding.scrollContainer)) {
                            buttonView.setChecked(false);
                            return;
                        }
                    }
                    if (!checkFieldAndScroll(binding.rowNine, binding.scrollContainer)) {
                        buttonView.setChecked(false);
                        return;
                    }
                    // Failing the length, mobile or email checks in this chain drops through to
                    // the setChecked(false) after the chain.
                    if (!(binding.rowNine.getText().toString().length() >= 6)) {
                        showFieldError(binding.rowNine, "Please Enter valid Pincode");
                    } else if (!(binding.rowEight.getText().toString().length() == 10)) {
                        markInvalid(binding.rowEight, binding.scrollContainer);
                    } else if (!(binding.rowSeven.getText().toString().length() != 0)) {
                        markInvalid(binding.rowSeven, binding.scrollContainer);
                    } else if (!(isValidEmail(binding.rowSeven.getText().toString()))) {
                        showFieldError(binding.rowSeven, "Please Enter valid Email Id");
                    } else {
                        // Ticking copies the registered text into the correspondence rows. Setting
                        // rowTen starts lookupCorPincode through its watcher, and matching
                        // spinnerFour to spinnerThree can make the spinnerFour listener reload the
                        // correspondence cities.
                        if (isChecked) {
                            binding.rowTwo.setText(binding.rowOne.getText().toString());
                            binding.rowFour.setText(binding.rowThree.getText().toString());
                            binding.rowSix.setText(binding.rowFive.getText().toString());
                            binding.rowTen.setText(binding.rowNine.getText().toString());
                            // Matching the state position fires the spinnerFour listener only if
                            // the position changes. The city is copied later by loadCorCities or
                            // lookupCorPincode while the box is still ticked.
                            binding.spinnerFour.setSelection(binding.spinnerThree.getSelectedItemPosition());
                            binding.containerOne.setVisibility(View.GONE);
                        } else {
                            binding.rowTwo.setText("");
                            binding.rowFour.setText("");
                            binding.rowSix.setText("");
                            binding.rowTen.setText("");
                            binding.spinnerFour.setSelection(0);
                            binding.spinnerTwo.setSelection(0);
                            binding.containerOne.setVisibility(View.VISIBLE);
                        }
                        return;
                    }
                    // Reached only when one of the pincode, mobile or email checks in the chain
                    // above failed.
                    buttonView.setChecked(false);
                }
            });
            // Loads the registered cities for the chosen state. The flag blocks the load for one
            // selection event: the first event after the listener is attached, or the one caused
            // by a pincode lookup changing the state.
            binding.spinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    // Any real state clears the error highlight that submitForm puts on the
                    // spinner.
                    if (position > 0)
                        clearSpinnerHighlight(binding.spinnerThree);
                    if (position > 0) {
                        // The name shown in the spinner is looked up in regStateMap to find the id
                        // sent to loadRegCities. A name missing from the map loads nothing.
                        if (regStateNeedsCityLoad && proposalHolder.regStateMap.size() > 0) {
                            if (proposalHolder.regStateMap.containsKey(binding.spinnerThree.getSelectedItem().toString())) {
                                loadRegCities(proposalHolder.regStateMap.get(binding.spinnerThree.getSelectedItem().toString()));
                            }
                        }
                    }
                    // Set after every event, so only the single event right after the flag was
                    // cleared is skipped, and later user choices load cities again.
                    regStateNeedsCityLoad = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Same steps as the spinnerThree listener, for the correspondence state, corStateMap,
            // corStateNeedsCityLoad and loadCorCities.
            binding.spinnerFour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long arg3) {
                    if (position > 0)
                        clearSpinnerHighlight(binding.spinnerFour);
                    if (position > 0) {
                        if (corStateNeedsCityLoad && proposalHolder.corStateMap.size() > 0) {
                            if (proposalHolder.corStateMap.containsKey(binding.spinnerFour.getSelectedItem().toString())) {
                                loadCorCities(proposalHolder.corStateMap.get(binding.spinnerFour.getSelectedItem().toString()));
                            }
                        }
                    }
                    corStateNeedsCityLoad = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            setupSpinner(binding.spinnerOne);
            setupSpinner(binding.spinnerTwo);

            // The Boolean tag on each header records whether its section is open, starting as
            // true. The click toggles and openSection read the same tag.
            binding.headerLayout.setTag(true);
            binding.iconOne.setImageDrawable(getIconDrawable(activityContext, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
            binding.footerLayout.setTag(true);
            binding.iconTwo.setImageDrawable(getIconDrawable(activityContext, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
            // Each click flips the tag, collapses or expands the matching container, and sets the
            // arrow icon to match the new state.
            binding.headerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.headerLayout.getTag().equals(true)) {
                        collapse(binding.containerThree);
                        binding.headerLayout.setTag(false);
                        binding.iconOne.setImageDrawable(getIconDrawable(activityContext, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    } else {
                        expand(binding.containerThree);
                        binding.headerLayout.setTag(true);
                        binding.iconOne.setImageDrawable(getIconDrawable(activityContext, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    }
                }
            });
            binding.footerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.footerLayout.getTag().equals(true)) {
                        collapse(binding.containerFour);
                        binding.footerLayout.setTag(false);
                        binding.iconTwo.setImageDrawable(getIconDrawable(activityContext, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    } else {
                        expand(binding.containerFour);
                        binding.footerLayout.setTag(true);
                        binding.iconTwo.setImageDrawable(getIconDrawable(activityContext, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    }
                }
            });

            // The write-back happens after the watchers are attached, so stored pincodes of six
            // characters can start their lookups here. It also comes before the checkbox, so the
            // checkbox validation sees these values.
            binding.rowEight.setText(proposalHolder.proposal.getMobile());
            binding.rowSeven.setText(proposalHolder.proposal.getEmail());
            binding.rowOne.setText(proposalHolder.proposal.getRegAddress1());
            binding.rowThree.setText(proposalHolder.proposal.getRegAddress2());
            binding.rowFive.setText(proposalHolder.proposal.getRegAddress3());
            binding.rowNine.setText(proposalHolder.proposal.getRegPinCode());
            binding.rowTwo.setText(proposalHolder.proposal.getCorAddress1());
            binding.rowFour.setText(proposalHolder.proposal.getCorAddress2());
            binding.rowSix.setText(proposalHolder.proposal.getCorAddress3());
            binding.rowTen.setText(proposalHolder.proposal.getCorPinCode());
            // New adapters are set on the already-filled state lists.
            binding.spinnerThree.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.regStateNames));
            binding.spinnerFour.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.corStateNames));

            // Restoring the stored tick goes through the checkbox listener. If the restored
            // registered fields fail its checks, the box is unticked again.
            if (proposalHolder.proposal.getIsSameAdd().equalsIgnoreCase("true")) {
                binding.agreeCheckBox.setChecked(true);
            } else {
                binding.agreeCheckBox.setChecked(false);
            }
            // For compIdFlatStreet, the three registered address lines become flat number, street
            // number and street name, capped at 5, 10 and 79 characters.
            if (proposalHolder.proposal.getCompId().equals(AppConstants.compIdFlatStreet)) {
                InputFilter[] p5 = {new InputFilter.LengthFilter(5)};
                InputFilter[] p10 = {new InputFilter.LengthFilter(10)};
                InputFilter[] p79 = {new InputFilter.LengthFilter(79)};
                binding.rowOne.setTvLabel("Flat No.");
                binding.rowThree.setTvLabel("Street Number");
                binding.rowFive.setTvLabel("Street Name");
                binding.rowOne.getEditText().setHint("Flat No.");
                binding.rowThree.getEditText().setHint("Street Number");
                binding.rowFive.getEditText().setHint("Street Name");
                binding.rowOne.getEditText().setFilters(p5);
                binding.rowThree.getEditText().setFilters(p10);
                binding.rowFive.getEditText().setFilters(p79);
                // With containerTwo hidden, submitForm skips the correspondence checks and saves
                // the registered address as the correspondence address.
                binding.containerTwo.setVisibility(View.GONE);
            } else {
                binding.containerTwo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Opens a section only if its header tag says it is closed. An already open section is left as
     * it is.
     */
    private void openSection(LinearLayout linearLayout, RelativeLayout layout, MaterialIconView icon) {
        if (layout.getTag().equals(false)) {
            expand(linearLayout);
            layout.setTag(true);
            icon.setImageDrawable(getIconDrawable(activityContext, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        }
    }
    /**
     * Checks the fields in a fixed order and stops at the first failure, opening the section that
     * holds it. When everything passes, it copies the values into the proposal and calls
     * saveAddress.
     */
    private void submitForm() {
        try {
            // Each failing registered or contact check reopens the first section through
            // headerLayout and containerThree.
            if (!checkFieldAndScroll(binding.rowOne, binding.scrollContainer)) {
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (!checkFieldAndScroll(binding.rowThree, binding.scrollContainer)) {
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (!(proposalHolder.proposal.getCompId().equalsIgnoreCase(AppConstants.compIdWithoutAddress3) || (checkFieldAndScroll(binding.rowFive, binding.scrollContainer)))) {
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (!checkFieldAndScroll(binding.rowNine, binding.scrollContainer)) {
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (!(binding.rowNine.getText().toString().length() >= 6)) {
                showFieldError(binding.rowNine, "Please Enter valid Pincode");
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (binding.spinnerThree.getSelectedItemPosition() == 0) {
                highlightSpinner(binding.spinnerThree);
                showFieldError(binding.spinnerThree, "Select State");
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (binding.spinnerOne.getSelectedItemPosition() == 0) {
                highlightSpinner(binding.spinnerOne);
                showFieldError(binding.spinnerOne, "Select City");
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (!(binding.rowEight.getText().toString().length() == 10)) {
                markInvalid(binding.rowEight, binding.scrollContainer);
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (!checkFieldAndScroll(binding.rowSeven, binding.scrollContainer)) {
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else if (!(isValidEmail(binding.rowSeven.getText().toString()))) {
                showFieldError(binding.rowSeven, "Please Enter valid Email Id");
                openSection(binding.containerThree, binding.headerLayout, binding.iconOne);
            } else {
                // The correspondence fields are checked only when their block is shown and the
                // same-address box is unticked. These checks use checkField instead of
                // checkFieldAndScroll, and each failure opens the footer section.
                if (binding.containerTwo.getVisibility() == View.VISIBLE && !binding.agreeCheckBox.isChecked()) {
                    if (!checkField(binding.rowTwo)) {
                        openSection(binding.containerFour, binding.footerLayout, binding.iconTwo);
                        return;
                    } else if (!checkField(binding.rowFour)) {
                        openSection(binding.containerFour, binding.footerLayout, binding.iconTwo);
                        return;
                    } else if (!(proposalHolder.proposal.getCompId().equalsIgnoreCase(AppConstants.compIdWithoutAddress3) || (checkField(binding.rowSix)))) {
                        openSection(binding.containerFour, binding.footerLayout, binding.iconTwo);
                        return;
                    } else if (!checkField(binding.rowTen)) {
                        openSection(binding.containerFour, binding.footerLayout, binding.iconTwo);
                        return;
                    } else if (!(binding.rowTen.getText().toString().trim().length() >= 6)) {
                        showFieldError(binding.rowTen, "Please Enter valid Pincode");
                        openSection(binding.containerFour, binding.footerLayout, binding.iconTwo);
                        return;
                    } else if (binding.spinnerFour.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.spinnerFour);
                        showFieldError(binding.spinnerFour, "Select State");
                        openSection(binding.containerFour, binding.footerLayout, binding.iconTwo);
                        return;
                    } else if (binding.spinnerTwo.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.spinnerTwo);
                        showFieldError(binding.spinnerTwo, "Select City");
                        openSection(binding.containerFour, binding.footerLayout, binding.iconTwo);
                        return;
                    }
                }
                // Registered values are trimmed before storing, and the ids are picked by each
                // spinner's position in the parallel id lists.
                proposalHolder.proposal.setRegAddress1(binding.rowOne.getText().toString().trim());
                proposalHolder.proposal.setRegAddress2(binding.rowThree.getText().toString().trim());
                proposalHolder.proposal.setRegAddress3(binding.rowFive.getText().toString().trim());
                proposalHolder.proposal.setRegPinCode(binding.rowNine.getText().toString().trim());
                // The size guard writes "" when a list is empty. Otherwise, for example, city
                // position 2 stores regCityIds.get(2).
                proposalHolder.addressIds.put("RegCityId", proposalHolder.regCityIds.size() > 0 ? proposalHolder.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()) : "");
                proposalHolder.addressIds.put("RegStateId", proposalHolder.regStateIds.size() > 0 ? proposalHolder.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()) : "");
                proposalHolder.proposal.setMobile(binding.rowEight.getText().toString().trim());
                proposalHolder.proposal.setEmail(binding.rowSeven.getText().toString().trim());
                // Three outcomes: block shown and unticked saves separate correspondence values;
                // block shown and ticked copies the registered values; block hidden copies them as
                // well. IsSameAdd is "false" only in the first case.
                if (binding.containerTwo.getVisibility() == View.VISIBLE) {
                    if (!binding.agreeCheckBox.isChecked()) {
                        proposalHolder.proposal.setCorAddress1(binding.rowTwo.getText().toString());
                        proposalHolder.proposal.setCorAddress2(binding.rowFour.getText().toString());
                        proposalHolder.proposal.setCorAddress3(binding.rowSix.getText().toString());
                        proposalHolder.proposal.setCorPinCode(binding.rowTen.getText().toString());
                        proposalHolder.addressIds.put("CorCityId", proposalHolder.corCityIds.size() > 0 ? proposalHolder.corCityIds.get(binding.spinnerTwo.getSelectedItemPosition()) : "");
                        proposalHolder.addressIds.put("CorStateId", proposalHolder.corStateIds.size() > 0 ? proposalHolder.corStateIds.get(binding.spinnerFour.getSelectedItemPosition()) : "");
                        proposalHolder.proposal.setIsSameAdd("false");
                        // These getters index the lists directly with no size guard. An index
                        // outside the list throws into the catch, which shows "Please try again.".
                        proposalHolder.proposal.setRegStateId(proposalHolder.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                        proposalHolder.proposal.setRegCityId(proposalHolder.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                        proposalHolder.proposal.setCorStateId(proposalHolder.corStateIds.get(binding.spinnerFour.getSelectedItemPosition()));
                        proposalHolder.proposal.setCorCityId(proposalHolder.corCityIds.get(binding.spinnerTwo.getSelectedItemPosition()));
                    } else {
                        proposalHolder.proposal.setCorAddress1(proposalHolder.proposal.getRegAddress1());
                        proposalHolder.proposal.setCorAddress2(proposalHolder.proposal.getRegAddress2());
                        proposalHolder.proposal.setCorAddress3(proposalHolder.proposal.getRegAddress3());
                        proposalHolder.proposal.setCorPinCode(proposalHolder.proposal.getRegPinCode());
                        proposalHolder.addressIds.put("CorCityId", proposalHolder.addressIds.get("RegCityId"));
                        proposalHolder.addressIds.put("CorStateId", proposalHolder.addressIds.get("RegStateId"));
                        proposalHolder.proposal.setIsSameAdd("true");
                        proposalHolder.proposal.setRegStateId(proposalHolder.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                        proposalHolder.proposal.setRegCityId(proposalHolder.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                        proposalHolder.proposal.setCorStateId(proposalHolder.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                        proposalHolder.proposal.setCorCityId(proposalHolder.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                        if (!(proposalHolder.addressIds.get("RegCityId").equals(proposalHolder.addressIds.get("CorCityId")))) {
                            showAlert("Please check selected City in Corresponding Address");
                            return;
                        }
                    }
                    saveAddress();
                } else {
                    proposalHolder.proposal.setCorAddress1(proposalHolder.proposal.getRegAddress1());
                    proposalHolder.proposal.setCorAddress2(proposalHolder.proposal.getRegAddress2());
                    proposalHolder.proposal.setCorAddress3(proposalHolder.proposal.getRegAddress3());
                    proposalHolder.proposal.setCorPinCode(proposalHolder.proposal.getRegPinCode());
                    proposalHolder.addressIds.put("CorCityId", proposalHolder.addressIds.get("RegCityId"));
                    proposalHolder.addressIds.put("CorStateId", proposalHolder.addressIds.get("RegStateId"));
                    proposalHolder.proposal.setIsSameAdd("true");
                    proposalHolder.proposal.setRegStateId(proposalHolder.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                    proposalHolder.proposal.setRegCityId(proposalHolder.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                    proposalHolder.proposal.setCorStateId(proposalHolder.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                    proposalHolder.proposal.setCorCityId(proposalHolder.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                    saveAddress();
                }
            }
        } catch (Exception e) {
            // Any exception thrown while checking or saving ends here and shows a retry toast.
            // Nothing is sent.
            e.printStackTrace();
            showToast(activityContext, "Please try again.");
        }
    }
    private void initDateFormat() {
        Calendar cal1 = Calendar.getInstance();
        SimpleDateFormat df1 = new SimpleDateFormat(datePattern);
        Calendar cal2 = Calendar.getInstance();
    }
    /**
     * Sends the stored address, contact values, IsSameAdd flag and vehicleInfo's GnmId. It moves
     * on to ProPolicyMotorActivity only when the reply echoes the same gnmid.
     */
    public void saveAddress(){
        // The email is also copied onto vehicleInfo before the request is sent.
        vehicleInfo.setEmail(proposalHolder.proposal.getEmail());
        HashMap<String, String> params = new HashMap<>();
        params.put("RegAddress1",proposalHolder.proposal.getRegAddress1());
        params.put("RegAddress2",proposalHolder.proposal.getRegAddress2());
        params.put("RegAddress3",proposalHolder.proposal.getRegAddress3());
        params.put("RegCityId",proposalHolder.proposal.getRegCityId());
        params.put("RegStateId",proposalHolder.proposal.getRegStateId());
        params.put("RegPinCode",proposalHolder.proposal.getRegPinCode());
        params.put("CorAddress1",proposalHolder.proposal.getCorAddress1());
        params.put("CorAddress2",proposalHolder.proposal.getCorAddress2());
        params.put("CorAddress3",proposalHolder.proposal.getCorAddress3());
        params.put("CorCityId",proposalHolder.proposal.getCorCityId());
        params.put("CorStateId",proposalHolder.proposal.getCorStateId());
        params.put("CorPinCode",proposalHolder.proposal.getCorPinCode());
        params.put("GnmId",vehicleInfo.getGnmId());
        params.put("Mobile",proposalHolder.proposal.getMobile());
        params.put("Email",proposalHolder.proposal.getEmail());
        params.put("IsSameAdd",proposalHolder.proposal.getIsSameAdd());
        // onError is empty, so a failed request leaves the user on this screen with no message
        // from this code.
        callApi(activityContext, params, true, "Motor/Gnm_UpdateAddressDetail", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    JSONArray jsonArray = jsonRootObject.optJSONArray("Response");
                    // Only the first element of Response is read. An empty or missing array makes
                    // jsonObj or jsonArray null, the comparison throws into the catch, and no
                    // message is shown.
                    JSONObject jsonObj = jsonArray.optJSONObject(0);
                    // A reply whose gnmid differs from the one sent shows the generic error string
                    // and stays on this screen.
                    if(jsonObj.optString("gnmid").equals(vehicleInfo.getGnmId())){
                      startActivity(new Intent(activityContext, ProPolicyMotorActivity.class));
                    }else{
                      showToast(activityContext, getResources().getString(R.string.err_volley));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {

            }
        });
    }

    /**
     * Asks the server for the state and cities of a registered pincode. Each row of the reply
     * carries StateId, CityId and CityName, and the first row picks the state and city.
     */
    private void lookupRegPincode(String pincode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pincode", pincode);
        params.put("CompID", proposalHolder.proposal.getCompId());
        callApi(activityContext, params, true, "Motor/GNM_GetStateByPin", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    JSONArray jsonArray = jsonRootObject.optJSONArray("Response");

                    // An empty reply goes to the else branch, which brings back the stored state
                    // and city.
                    if (jsonArray.length() > 0) {
                        // Cleared before a changed state is selected so that the selection does not
                        // replace the city list built below from the same response.
                        int regStatePos = proposalHolder.regStateIds.contains(jsonArray.optJSONObject(0).optString("StateId")) ? proposalHolder.regStateIds.indexOf(jsonArray.optJSONObject(0).optString("StateId")) : 0;
                        // When the pincode's state is already selected, setSelection fires no
                        // event, so the flag stays true for later user choices. For example, at
                        // position 4 with the reply giving position 9, the flag becomes false and
                        // the event from the change is skipped.
                        regStateNeedsCityLoad = regStatePos == binding.spinnerThree.getSelectedItemPosition();
                        binding.spinnerThree.setSelection(regStatePos);
                        // Kept so that any later city reload for this state selects the same city.
                        pendingRegCityId = jsonArray.optJSONObject(0).optString("CityId");

                        // The city list is rebuilt from the pincode reply itself, not fetched per
                        // state, so it holds only the cities the pincode returned.
                        proposalHolder.regCityIds.clear();
                        proposalHolder.regCityNames.clear();

                        proposalHolder.regCityIds.add("0");
                        proposalHolder.regCityNames.add("Select");
                        // Every row adds one city after the placeholder. For example, two rows
                        // with CityId "21" and "22" give ids "0", "21", "22", and the first row's
                        // city is then selected at position 1.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            proposalHolder.regCityIds.add(jsonArray.optJSONObject(i).optString("CityId"));
                            proposalHolder.regCityNames.add(jsonArray.optJSONObject(i).optString("CityName"));
                        }
                        binding.spinnerOne.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.regCityNames));
                        binding.spinnerOne.setSelection(proposalHolder.regCityIds.contains(pendingRegCityId) ? proposalHolder.regCityIds.indexOf(pendingRegCityId) : 0);
                    } else {
                        // No match for the pincode: the next state event is allowed to load
                        // cities, and pendingRegCityId is taken from the proposal's stored city
                        // id, or "0" when that is empty.
                        regStateNeedsCityLoad = true;
                        pendingRegCityId = proposalHolder.proposal.getRegCityId().length() > 0 ? proposalHolder.proposal.getRegCityId() : "0";
                        // Selecting the stored state fires a city reload only if it differs from
                        // the current position. That reload then selects pendingRegCityId.
                        if (proposalHolder.proposal.getRegStateId().length() > 0 && proposalHolder.regStateIds.contains(proposalHolder.proposal.getRegStateId())) {
                            binding.spinnerThree.setSelection(proposalHolder.regStateIds.indexOf(proposalHolder.proposal.getRegStateId()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {

            }
        });
    }

    /**
     * Same steps as lookupRegPincode for the correspondence pincode, spinners and lists. While the
     * same-address box is ticked, it also copies the registered city position.
     */
    private void lookupCorPincode(String pincode) {
        HashMap<String, String> params = new HashMap<>();
        params.put("pincode", pincode);
        params.put("CompID", proposalHolder.proposal.getCompId());
        callApi(activityContext, params, true, "Motor/GNM_GetStateByPin", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonRootObject = new JSONObject(response);
                    JSONArray jsonArray = jsonRootObject.optJSONArray("Response");
                    if (jsonArray.length() > 0) {
                        int corStatePos = proposalHolder.corStateIds.contains(jsonArray.optJSONObject(0).optString("StateId")) ? proposalHolder.corStateIds.indexOf(jsonArray.optJSONObject(0).optString("StateId")) : 0;
                        corStateNeedsCityLoad = corStatePos == binding.spinnerFour.getSelectedItemPosition();
                        binding.spinnerFour.setSelection(corStatePos);
                        pendingCorCityId = jsonArray.optJSONObject(0).optString("CityId");

                        proposalHolder.corCityIds.clear();
                        proposalHolder.corCityNames.clear();

                        proposalHolder.corCityIds.add("0");
                        proposalHolder.corCityNames.add("Select");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            proposalHolder.corCityIds.add(jsonArray.optJSONObject(i).optString("CityId"));
                            proposalHolder.corCityNames.add(jsonArray.optJSONObject(i).optString("CityName"));
                        }
                        binding.spinnerTwo.setAdapter(getSpinnerAdapter(activityContext, proposalHolder.corCityNames));
                        binding.spinnerTwo.setSelection(proposalHolder.corCityIds.contains(pendingCorCityId) ? proposalHolder.corCityIds.indexOf(pendingCorCityId) : 0);
                        // Runs after the pincode's own city is selected and overrides it with the
                        // registered city's position, because a ticked box means both addresses
                        // must match. The correspondence block is then hidden.
                        if (binding.agreeCheckBox.isChecked()) {
                            binding.spinnerTwo.setSelection(binding.spinnerOne.getSelectedItemPosition());
                            binding.containerOne.setVisibility(View.GONE);
                        }
                    } else {
                        // No match for the pincode: the stored correspondence state and city are
                        // brought back through the same flag and pendingCorCityId steps as the
                        // registered branch.
                        corStateNeedsCityLoad = true;
                        pendingCorCityId = proposalHolder.proposal.getCorCityId().length() > 0 ? proposalHolder.proposal.getCorCityId() : "0";
                        if (proposalHolder.proposal.getCorStateId().length() > 0 && proposalHolder.corStateIds.contains(proposalHolder.proposal.getCorStateId())) {
                            binding.spinnerFour.setSelection(proposalHolder.corStateIds.indexOf(proposalHolder.proposal.getCorStateId()));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String response) {

            }
        });
    }
}
