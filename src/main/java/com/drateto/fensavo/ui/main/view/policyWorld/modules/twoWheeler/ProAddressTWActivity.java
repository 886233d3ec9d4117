/*
 * Collects the registered address, the correspondence address, the mobile number and the email for
 * a two-wheeler proposal, then sends them to the server and opens ProPolicyTWActivity when the
 * reply matches the current record. onCreate leads to setupScreen, which fills the summary bar and
 * calls loadRegStates; only that request's callback calls setupListeners, which wires the pincode
 * watchers, the checkbox and the spinners and refills the fields from the session proposal. Typing
 * or restoring a six-character pincode asks the server for its state and cities, while picking a
 * state by hand reloads its cities. Every spinner is backed by parallel id and name lists in the
 * shared TwoWheelerSession, with a "Select"/"0" entry at index 0, so a spinner position is also an
 * index into the id list. validateAndSave checks the fields in a fixed order, copies them into the
 * proposal and then calls submitAddress.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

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

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.PremiumFormBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProAddressTWActivity extends BaseActivity {

    /**
     * Session object from getInstance; it holds the proposal this screen reads and writes, plus
     * the state and city id and name lists that back the four spinners.
     */
    TwoWheelerSession store = TwoWheelerSession.getInstance();
    PremiumFormBinding binding;
    Context context;
    /**
     * City ids to select once a city list is rebuilt; the pincode lookups set them, and
     * loadRegCities and loadCorCities read them.
     */
    String regCityId = "", corCityId = "";
    // False right after a pincode lookup picked the state, so that selection does not reload the city list.
    boolean regStateFromPin = false, corStateFromPin = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        // The binding must exist before setupScreen, because every later step reaches views
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_address_two_wheeler);
        setupScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The premium is read from the session again on each resume, so a value changed while
        // another screen was on top is shown here; Math.round turns "1234.6" into 1235.
        binding.summaryBar.premium.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(store.proposal.getAddonPremium())));
    }

    private void setupScreen() {
        try {
            // The page title is set before setupToolbar, which is called next with this activity.
            AppConstants.pageTitle = "Address & Communication";
            setupToolbar(this);
            initDateFormatter();
            // This watcher is added here rather than in setupListeners, so it is already active
            // when setupListeners later restores the stored mobile number into this row.
            binding.rowOccupation.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int cont) {
                    if (s.length() > 0) {
                        // Only the first character is checked. Typing "5" gives 5 < 6, so the
                        // error shows and the row is cleared. Clearing calls this method again
                        // with an empty text, which the length test skips. A first digit of 6 to 9
                        // passes.
                        if (Integer.parseInt(String.valueOf(s.charAt(0))) < 6) {
                            showFieldError(binding.rowOccupation, "Mobile number should start with 6,7,8 or 9.");
                            binding.rowOccupation.setText("");
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // For COMP_TYPE_A the age and gender rows are hidden. validateAndSave and the checkbox
            // listener skip those rows for both COMP_TYPE_A and COMP_TYPE_B, so for B they are
            // shown but optional.
            if (store.proposal.getCompId().equals(AppConstants.COMP_TYPE_A)) {
                binding.rowAge.setVisibility(View.GONE);
                binding.rowGender.setVisibility(View.GONE);
            } else {
                binding.rowAge.setVisibility(View.VISIBLE);
                binding.rowGender.setVisibility(View.VISIBLE);
            }
            // The box is set before setupListeners attaches its change listener, so this restore
            // neither validates nor copies any fields.
            if (store.proposal.getIsSameAddress().equalsIgnoreCase("true")) {
                binding.checkBox.setChecked(true);
            } else {
                binding.checkBox.setChecked(false);
            }
            binding.summaryBar.planName.setText(store.proposal.getPlanName());
            // The IDV and premium strings are parsed as doubles and rounded. A non-numeric value
            // throws and lands in the catch below, which skips the rest of the setup.
            binding.summaryBar.idv.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(store.proposal.getAddonIdv())));
            binding.summaryBar.premium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(store.proposal.getAddonPremium())));
            binding.summaryBar.term.setText(store.proposal.getPolicyTerm() + " Year");
            // Picasso shows the rounded error drawable while the logo loads and also if loading
            // fails.
            Picasso.get().load(store.proposal.getLogoUrl())
                    .placeholder(R.drawable.error_img_rounded)
                    .error(R.drawable.error_img_rounded)
                    .into(binding.summaryBar.productImage);
            setupInputField(binding.rowPlan.getEditText(), 0, false, false, false);
            setupInputField(binding.rowMode.getEditText(), 0, false, false, false);
            setupInputField(binding.rowAge.getEditText(), 0, false, false, false);
            setupInputField(binding.rowPremium.getEditText(), 6, true, false, false);
            setupInputField(binding.rowTerm.getEditText(), 0, false, false, false);
            setupInputField(binding.rowSumAssured.getEditText(), 0, false, false, false);
            setupInputField(binding.rowGender.getEditText(), 0, false, false, false);
            setupInputField(binding.rowRider.getEditText(), 6, true, false, false);
            setupInputField(binding.rowOccupation.getEditText(), 10, true, false, false);
            // The subtitle view acts as a back button and the title view as the save button.
            binding.subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    validateAndSave();
                }
            });

            // Listeners are attached only after the state list request answers, inside the
            // loadRegStates callback. Only when that request fails do the pincode watchers and
            // state spinners work against empty state lists.
            loadRegStates();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDateFormatter() {
        Calendar currentDate = Calendar.getInstance();
        SimpleDateFormat dateFormat = new SimpleDateFormat(DATE_FORMAT_DD_MM_YYYY);
        currentDate = Calendar.getInstance();
    }


    /**
     * Checks run in a fixed order and stop at the first failure, which opens the section holding
     * the bad field and returns false. Registered-address and contact fields come first and open
     * sectionThree; correspondence fields come after them and open sectionFour. Only when every
     * check passes are the values copied into the proposal and submitAddress called. Any exception
     * is printed and the method returns false.
     */
    private boolean validateAndSave() {
        try {
            //  ## <----------------------- PROPOSER DETAILS ----------------------- >
            if (!validateField(binding.rowPlan, binding.scrollView)) {
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (!validateField(binding.rowMode, binding.scrollView)) {
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (!store.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_TYPE_B) && !store.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_TYPE_A) && !validateField(binding.rowAge, binding.scrollView)) {
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (!validateField(binding.rowPremium, binding.scrollView)) {
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (binding.rowPremium.getText().toString().length() < 6) {
                showFieldError(binding.rowPremium, "Please Enter valid Pincode");
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (binding.spinnerThree.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinnerThree);
                showFieldError(binding.spinnerThree, "Select State");
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (binding.spinnerOne.getSelectedItemPosition() == 0) {
                highlightSpinnerError(binding.spinnerOne);
                showFieldError(binding.spinnerOne, "Select City");
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (binding.rowOccupation.getText().toString().length() != 10) {
                scrollToField(binding.rowOccupation, binding.scrollView);
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (!validateField(binding.rowSmoker, binding.scrollView)) {
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (!isValidEmail(binding.rowSmoker.getText().toString())) {
                showFieldError(binding.rowSmoker, "Please Enter valid Email Id");
                expandSection(binding.sectionThree, binding.layoutRight, binding.infoIcon);
                return false;
            } else if (binding.sectionTwo.getVisibility() == View.VISIBLE && !binding.checkBox.isChecked()) {
                if (!isFieldFilled(binding.rowTerm)) {
                    expandSection(binding.sectionFour, binding.layoutLeft, binding.helpIcon);
                    return false;
                } else if (!isFieldFilled(binding.rowSumAssured)) {
                    expandSection(binding.sectionFour, binding.layoutLeft, binding.helpIcon);
                    return false;
                } else if (!store.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_TYPE_B) && !store.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_TYPE_A) && !isFieldFilled(binding.rowGender)) {
                    expandSection(binding.sectionFour, binding.layoutLeft, binding.helpIcon);
                    return false;
                } else if (!isFieldFilled(binding.rowRider)) {
                    expandSection(binding.sectionFour, binding.layoutLeft, binding.helpIcon);
                    return false;
                } else if (binding.rowRider.getText().toString().trim().length() < 6) {
                    showFieldError(binding.rowRider, "Please Enter valid Pincode");
                    expandSection(binding.sectionFour, binding.layoutLeft, binding.helpIcon);
                    return false;
                } else if (binding.spinnerFour.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinnerFour);
                    showFieldError(binding.spinnerFour, "Select State");
                    expandSection(binding.sectionFour, binding.layoutLeft, binding.helpIcon);
                    return false;
                } else if (binding.spinnerTwo.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.spinnerTwo);
                    showFieldError(binding.spinnerTwo, "Select City");
                    expandSection(binding.sectionFour, binding.layoutLeft, binding.helpIcon);
                    return false;
                }
            }
            // The registered address, pincode, mobile and email are stored trimmed. The
            // correspondence fields in the unchecked branch are stored as typed.
            store.proposal.setRegAddress1(binding.rowPlan.getText().toString().trim());
            store.proposal.setRegAddress2(binding.rowMode.getText().toString().trim());
            store.proposal.setRegAddress3(binding.rowAge.getText().toString().trim());
            store.proposal.setRegPinCode(binding.rowPremium.getText().toString().trim());
            store.proposal.setMobile(binding.rowOccupation.getText().toString().trim());
            store.proposal.setEmail(binding.rowSmoker.getText().toString().trim());
            if (binding.sectionTwo.getVisibility() == View.VISIBLE) {
                if (!binding.checkBox.isChecked()) {
                    store.proposal.setCorAddress1(binding.rowTerm.getText().toString());
                    store.proposal.setCorAddress2(binding.rowSumAssured.getText().toString());
                    store.proposal.setCorAddress3(binding.rowGender.getText().toString());
                    store.proposal.setCorPinCode(binding.rowRider.getText().toString());
                    store.proposal.setIsSameAddress("false");
                    // Ids are taken from the session lists at the spinners' positions. This works
                    // because each adapter is built from the name list that runs parallel to the
                    // id list, so position 2 in spinnerOne maps to regCityIds.get(2).
                    store.proposal.setRegCityId(store.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                    store.proposal.setRegStateId(store.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                    store.proposal.setCorCityId(store.corCityIds.get(binding.spinnerTwo.getSelectedItemPosition()));
                    store.proposal.setCorStateId(store.corStateIds.get(binding.spinnerFour.getSelectedItemPosition()));
                } else {
                    store.proposal.setCorAddress1(store.proposal.getRegAddress1());
                    store.proposal.setCorAddress2(store.proposal.getRegAddress2());
                    store.proposal.setCorAddress3(store.proposal.getRegAddress3());
                    store.proposal.setCorPinCode(store.proposal.getRegPinCode());
                    store.proposal.setIsSameAddress("true");
                    store.proposal.setRegCityId(store.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                    store.proposal.setRegStateId(store.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                    // With the same-address box checked, the correspondence city and state ids are
                    // copied from the registered spinners, not read from spinnerTwo and
                    // spinnerFour.
                    store.proposal.setCorCityId(store.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                    store.proposal.setCorStateId(store.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                }
            } else {
                // When sectionTwo is hidden (the COMP_TYPE_C case in setupListeners) there is no
                // correspondence input, so it always mirrors the registered address and
                // IsSameAddress is "true".
                store.proposal.setCorAddress1(store.proposal.getRegAddress1());
                store.proposal.setCorAddress2(store.proposal.getRegAddress2());
                store.proposal.setCorAddress3(store.proposal.getRegAddress3());
                store.proposal.setCorPinCode(store.proposal.getRegPinCode());
                store.proposal.setIsSameAddress("true");
                store.proposal.setRegCityId(store.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                store.proposal.setRegStateId(store.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));
                store.proposal.setCorCityId(store.regCityIds.get(binding.spinnerOne.getSelectedItemPosition()));
                store.proposal.setCorStateId(store.regStateIds.get(binding.spinnerThree.getSelectedItemPosition()));

            }
            submitAddress();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }


    /**
     * Sends the address and contact fields already copied into the proposal; validateAndSave must
     * run first so they are current. The record id goes out as GntwId. The next screen opens only
     * on a successful reply.
     */
    private void submitAddress() {
        // The email is also put on vehicleDetails before the request, so it is kept even if the
        // call fails.
        vehicleDetails.setEmail(store.proposal.getEmail());
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("RegAddress1", store.proposal.getRegAddress1());
        params.put("RegAddress2", store.proposal.getRegAddress2());
        params.put("RegAddress3", store.proposal.getRegAddress3());
        params.put("RegCityId", store.proposal.getRegCityId());
        params.put("RegStateId", store.proposal.getRegStateId());
        params.put("RegPinCode", store.proposal.getRegPinCode());
        params.put("CorAddress1", store.proposal.getCorAddress1());
        params.put("CorAddress2", store.proposal.getCorAddress2());
        params.put("CorAddress3", store.proposal.getCorAddress3());
        params.put("CorCityId", store.proposal.getCorCityId());
        params.put("CorStateId", store.proposal.getCorStateId());
        params.put("CorPinCode", store.proposal.getCorPinCode());
        params.put("GntwId", store.proposal.getRecordId());
        params.put("IsSameAdd", store.proposal.getIsSameAddress());
        params.put("Mobile", store.proposal.getMobile());
        params.put("Email", store.proposal.getEmail());
        callApi(context, params, true, "TwoWheeler/Gntw_UpdateAddressDetail", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // Success means the first element of "Response" carries a gntwid equal to
                    // vehicleDetails' record id. If "Response" is missing or empty, the chained
                    // optJSONArray or optJSONObject gives null, the call throws, and the catch
                    // prints it, so nothing further happens.
                    if (new JSONObject(response).optJSONArray("Response").optJSONObject(0).optString("gntwid").equals(vehicleDetails.getRecordId())) {
                        startActivity(new Intent(context, ProPolicyTWActivity.class));
                    } else {
                        showMessage(context, getResources().getString(R.string.err_volley));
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
     * Runs from the loadRegStates callback on both success and error, so the state spinners
     * already have adapters. Near the end it restores the stored pincodes into their rows after
     * their watchers are attached, which fires lookupRegPin and lookupCorPin for any six-character
     * value.
     */
    public void setupListeners() {
        try {
            binding.rowPremium.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // A lookup is sent each time the row reaches exactly six characters, including
                    // when the stored value is restored or the checkbox copies the pincode. Seven
                    // or more characters send nothing.
                    if (binding.rowPremium.getText().length() == 6) {
                        lookupRegPin(binding.rowPremium.getText().toString().trim());
                    }
                }
            });
            binding.rowRider.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding.rowRider.getText().length() == 6) {
                        lookupCorPin(binding.rowRider.getText().toString().trim());
                    }
                }
            });
            // Both checking and unchecking first require the registered address, pincode, mobile
            // and email to be valid. On failure the box is forced off; when unchecking, the box is
            // already off, so a failed check leaves it off and leaves the correspondence fields as
            // they were.
            binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (!validateField(binding.rowPlan, binding.scrollView)) {
                        buttonView.setChecked(false);
                    } else if (!validateField(binding.rowMode, binding.scrollView)) {
                        buttonView.setChecked(false);
                    } else if (!store.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_TYPE_B) && !store.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_TYPE_A) && !validateField(binding.rowAge, binding.scrollView)) {
                        buttonView.setChecked(false);
                    } else if (binding.rowPremium.getText().toString().length() < 6) {
                        showFieldError(binding.rowPremium, "Please Enter valid Pincode");
                        buttonView.setChecked(false);
                    } else if (binding.rowOccupation.getText().toString().length() != 10) {
                        scrollToField(binding.rowOccupation, binding.scrollView);
                        buttonView.setChecked(false);
                    } else if (binding.rowSmoker.getText().toString().length() == 0) {
                        scrollToField(binding.rowSmoker, binding.scrollView);
                        buttonView.setChecked(false);
                    } else if (!isValidEmail(binding.rowSmoker.getText().toString())) {
                        showFieldError(binding.rowSmoker, "Please Enter valid Email Id");
                        buttonView.setChecked(false);
                    } else {
                        if (isChecked) {
                            // Copying the pincode into rowRider fires its watcher, so lookupCorPin
                            // rebuilds the correspondence city list. Because the box is checked,
                            // its callback then copies spinnerOne's position into spinnerTwo.
                            binding.rowTerm.setText(binding.rowPlan.getText().toString());
                            binding.rowSumAssured.setText(binding.rowMode.getText().toString());
                            binding.rowGender.setText(binding.rowAge.getText().toString());
                            binding.rowRider.setText(binding.rowPremium.getText().toString());
                            // Reusing spinnerThree's position works because loadRegStates builds
                            // the registered and correspondence state lists from the same response
                            // in the same order.
                            binding.spinnerFour.setSelection(binding.spinnerThree.getSelectedItemPosition());
                            binding.sectionOne.setVisibility(View.GONE);
                        } else {
                            // Unchecking empties the correspondence fields and resets both
                            // correspondence spinners to "Select", so the user must fill them
                            // again.
                            binding.rowTerm.setText("");
                            binding.rowSumAssured.setText("");
                            binding.rowGender.setText("");
                            binding.rowRider.setText("");
                            binding.spinnerFour.setSelection(0);
                            binding.spinnerTwo.setSelection(0);
                            binding.sectionOne.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
            binding.spinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        // The error mark is cleared only for a real state. Returning to "Select"
                        // keeps whatever mark is already there.
                        clearSpinnerError(binding.spinnerThree);
                    }
                    // Cities are reloaded only for a real state, when the flag allows it and the
                    // name is in the lookup map. Lookups from the pincode fill the city list
                    // themselves, so they clear the flag first when they change the state.
                    if (i > 0 && regStateFromPin && store.regStateIdByName.size() > 0 && store.regStateIdByName.containsKey(binding.spinnerThree.getSelectedItem().toString())) {
                        loadRegCities(store.regStateIdByName.get(binding.spinnerThree.getSelectedItem().toString()));
                    }
                    // After any selection the flag goes back to true, so the next manual choice
                    // reloads cities. Because the field starts false, the first selection this
                    // listener sees after it is attached loads nothing.
                    regStateFromPin = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            binding.spinnerFour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    if (i > 0) {
                        clearSpinnerError(binding.spinnerFour);
                    }
                    // Same rule as the registered state spinner, using the correspondence flag,
                    // map and loadCorCities.
                    if (i > 0 && corStateFromPin && store.corStateIdByName.size() > 0 && store.corStateIdByName.containsKey(binding.spinnerFour.getSelectedItem().toString())) {
                        loadCorCities(store.corStateIdByName.get(binding.spinnerFour.getSelectedItem().toString()));
                    }
                    corStateFromPin = true;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // Only the city spinners get styleSpinner here; the state spinners do not.
            styleSpinner(binding.spinnerOne);
            styleSpinner(binding.spinnerTwo);
            // The tag records whether a section is open, with true meaning open. Both sections
            // start open with the up arrow, and expandSection reads the same tag.
            binding.layoutRight.setTag(true);
            binding.infoIcon.setImageDrawable(BaseActivity.createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
            binding.layoutLeft.setTag(true);
            binding.helpIcon.setImageDrawable(BaseActivity.createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
            binding.layoutRight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A click flips the tag and the arrow together, so a later expandSection call
                    // sees the true state of the section.
                    if (binding.layoutRight.getTag().equals(true)) {
                        collapse(binding.sectionThree);
                        binding.layoutRight.setTag(false);
                        binding.infoIcon.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    } else {
                        expand(binding.sectionThree);
                        binding.layoutRight.setTag(true);
                        binding.infoIcon.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    }
                }
            });
            binding.layoutLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.layoutLeft.getTag().equals(true)) {
                        collapse(binding.sectionFour);
                        binding.layoutLeft.setTag(false);
                        binding.helpIcon.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    } else {
                        expand(binding.sectionFour);
                        binding.layoutLeft.setTag(true);
                        binding.helpIcon.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    }
                }
            });
            // Restoring the pincodes on the following lines, after their watchers are attached,
            // starts the state lookups for saved six-character values.
            binding.rowOccupation.setText(store.proposal.getMobile());
            binding.rowSmoker.setText(store.proposal.getEmail());
            binding.rowPlan.setText(store.proposal.getRegAddress1());
            binding.rowMode.setText(store.proposal.getRegAddress2());
            binding.rowAge.setText(store.proposal.getRegAddress3());
            binding.rowPremium.setText(store.proposal.getRegPinCode());
            binding.rowTerm.setText(store.proposal.getCorAddress1());
            binding.rowSumAssured.setText(store.proposal.getCorAddress2());
            binding.rowGender.setText(store.proposal.getCorAddress3());
            binding.rowRider.setText(store.proposal.getCorPinCode());
            // The adapters are set again from the session lists that loadRegStates filled. If that
            // request failed, the lists were cleared and these spinners stay empty.
            binding.spinnerThree.setAdapter(createSpinnerAdapter(context, store.regStateNames));
            binding.spinnerFour.setAdapter(createSpinnerAdapter(context, store.corStateNames));
            // COMP_TYPE_C relabels the three registered address rows, caps them at 5, 10 and 79
            // characters, and hides the correspondence section, so validateAndSave treats the
            // address as the same for both.
            if (store.proposal.getCompId().equals(AppConstants.COMP_TYPE_C)) {
                InputFilter[] FilterArray5 = new InputFilter[1];
                FilterArray5[0] = new InputFilter.LengthFilter(5);

                InputFilter[] FilterArray10 = new InputFilter[1];
                FilterArray10[0] = new InputFilter.LengthFilter(10);

                InputFilter[] FilterArray79 = new InputFilter[1];
                FilterArray79[0] = new InputFilter.LengthFilter(79);

                binding.rowPlan.setTvLabel("Flat No.");
                binding.rowMode.setTvLabel("Street Number");
                binding.rowAge.setTvLabel("Street Name");
                binding.rowPlan.getEditText().setHint("Flat No.");
                binding.rowMode.getEditText().setHint("Street Number");
                binding.rowAge.getEditText().setHint("Street Name");
                binding.rowPlan.getEditText().setFilters(FilterArray5);
                binding.rowMode.getEditText().setFilters(FilterArray10);
                binding.rowAge.getEditText().setFilters(FilterArray79);
                binding.sectionTwo.setVisibility(View.GONE);
            } else {
                binding.sectionTwo.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for the state and cities of a correspondence pincode. A non-empty reply selects the
     * state, rebuilds the correspondence city list from its rows and selects the first row's city.
     * An empty reply falls back to the state and city saved in the proposal.
     */
    private void lookupCorPin(String pin) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Pincode", pin);
        params.put("CompID", store.proposal.getCompId());
        callApi(context, params, true, "TwoWheeler/GNTW_GetStateByPin", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray resArray = new JSONObject(response).optJSONArray("Response");
                    if (resArray.length() > 0) {
                        corStateFromPin = binding.spinnerFour.getSelectedItemPosition() == store.corStateIds.indexOf(resArray.optJSONObject(0).optString("StateId"));
                        // The state is chosen by finding the returned StateId in the id list. The
                        // flag is cleared just before a changed state, so its selection does not
                        // reload cities; an unchanged state fires no selection to set it back.
                        binding.spinnerFour.setSelection(store.corStateIds.indexOf(resArray.optJSONObject(0).optString("StateId")));
                        // The first row's city becomes the one to select. If a manual state change
                        // later reloads cities, loadCorCities also tries to select this id.
                        corCityId = resArray.optJSONObject(0).optString("CityId");
                        store.corCityIds.clear();
                        store.corCityNames.clear();
                        store.corCityIds.add("0");
                        store.corCityNames.add("Select");
                        // Each reply row adds one city after the placeholder, so the ids run "0",
                        // then one per row. For rows with CityId c1 and c2 the list is
                        // ["0","c1","c2"], and selecting c1 gives position 1.
                        for (int i = 0; i < resArray.length(); i++) {
                            store.corCityIds.add(resArray.optJSONObject(i).optString("CityId"));
                            store.corCityNames.add(resArray.optJSONObject(i).optString("CityName"));
                        }
                        binding.spinnerTwo.setAdapter(createSpinnerAdapter(context, store.corCityNames));
                        binding.spinnerTwo.setSelection(store.corCityIds.contains(corCityId) ? store.corCityIds.indexOf(corCityId) : 0);
                        // With the same-address box checked, the city position is copied from
                        // spinnerOne. This assumes both city lists were built from the same
                        // pincode's reply, so equal positions mean equal cities.
                        if (binding.checkBox.isChecked()) {
                            binding.spinnerTwo.setSelection(binding.spinnerOne.getSelectedItemPosition());
                            binding.sectionOne.setVisibility(View.GONE);
                        }
                    } else {
                        // With no rows, the flag is set true so that restoring the saved state
                        // below does reload its cities. loadCorCities then selects corCityId,
                        // which holds the saved city id, or "0" for the placeholder when none is
                        // saved.
                        corStateFromPin = true;
                        corCityId = store.proposal.getCorCityId().length() > 0 ? store.proposal.getCorCityId() : "0";
                        // The saved state is restored only when it is non-empty and present in the
                        // loaded list; otherwise the spinner is left as it is.
                        if (store.proposal.getCorStateId().length() > 0 && store.corStateIds.contains(store.proposal.getCorStateId())) {
                            binding.spinnerFour.setSelection(store.corStateIds.indexOf(store.proposal.getCorStateId()));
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
     * Registered-address twin of lookupCorPin. It works on spinnerThree and spinnerOne,
     * regStateFromPin, regCityId and the reg lists, and it has no same-address mirroring step.
     */
    private void lookupRegPin(String pin) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("Pincode", pin);
        params.put("CompID", store.proposal.getCompId());
        callApi(context, params, true, "TwoWheeler/GNTW_GetStateByPin", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray resArray = new JSONObject(response).optJSONArray("Response");
                    if (resArray.length() > 0) {
                        // The flag ends up true only when the returned state is already selected.
                        // For example, with position 4 selected and the StateId found at 4, no
                        // selection event follows and the flag stays true.
                        regStateFromPin = binding.spinnerThree.getSelectedItemPosition() == store.regStateIds.indexOf(resArray.optJSONObject(0).optString("StateId"));
                        binding.spinnerThree.setSelection(store.regStateIds.indexOf(resArray.optJSONObject(0).optString("StateId")));
                        regCityId = resArray.optJSONObject(0).optString("CityId");
                        store.regCityIds.clear();
                        store.regCityNames.clear();
                        store.regCityIds.add("0");
                        store.regCityNames.add("Select");
                        for (int i = 0; i < resArray.length(); i++) {
                            store.regCityIds.add(resArray.optJSONObject(i).optString("CityId"));
                            store.regCityNames.add(resArray.optJSONObject(i).optString("CityName"));
                        }
                        binding.spinnerOne.setAdapter(createSpinnerAdapter(context, store.regCityNames));
                        // The first row's city is selected when it is in the rebuilt list;
                        // otherwise the spinner falls back to the "Select" placeholder at 0.
                        binding.spinnerOne.setSelection(store.regCityIds.contains(regCityId) ? store.regCityIds.indexOf(regCityId) : 0);
                    } else {
                        // As in lookupCorPin: the flag is set true so that restoring the saved
                        // state reloads its cities, and loadRegCities then selects the saved city
                        // id or the "0" placeholder.
                        regStateFromPin = true;
                        regCityId = store.proposal.getRegCityId().length() > 0 ? store.proposal.getRegCityId() : "0";
                        if (store.proposal.getRegStateId().length() > 0 && store.regStateIds.contains(store.proposal.getRegStateId())) {
                            binding.spinnerThree.setSelection(store.regStateIds.indexOf(store.proposal.getRegStateId()));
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
     * Clears all six state collections before the request, so nothing from earlier remains if it
     * fails. The registered and correspondence lists are then filled from one response, because a
     * single state list serves both addresses. setupListeners is called from both callbacks, so
     * the rest of the screen is wired whether or not the states loaded.
     */
    private void loadRegStates() {
        store.regStateIds.clear();
        store.regStateNames.clear();
        store.regStateIdByName.clear();
        store.corStateIdByName.clear();
        store.corStateIds.clear();
        store.corStateNames.clear();
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("CompID", store.proposal.getCompId());
        callApi(context, params, true, "TwoWheeler/GNTW_RegState", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray resArray = new JSONObject(response).optJSONArray("Response");
                    // The "Select"/"0" placeholder goes in first so that spinner position 0 means
                    // no choice and the id list stays aligned with the name list.
                    store.regStateNames.add("Select");
                    store.regStateIds.add("0");
                    store.corStateNames.add("Select");
                    store.corStateIds.add("0");
                    store.regStateIdByName.put("Select", "0");
                    store.corStateIdByName.put("Select", "0");
                    for (int i = 0; i < resArray.length(); i++) {
                        store.regStateIds.add(resArray.optJSONObject(i).optString("ID"));
                        store.regStateNames.add(resArray.optJSONObject(i).optString("TEXT"));
                        // The maps let the state spinners find an id from the shown name. If two
                        // states share a TEXT value, HashMap.put keeps only the id of the later
                        // one.
                        store.regStateIdByName.put(resArray.optJSONObject(i).optString("TEXT"), resArray.optJSONObject(i).optString("ID"));
                        store.corStateIdByName.put(resArray.optJSONObject(i).optString("TEXT"), resArray.optJSONObject(i).optString("ID"));
                        store.corStateIds.add(resArray.optJSONObject(i).optString("ID"));
                        store.corStateNames.add(resArray.optJSONObject(i).optString("TEXT"));
                    }
                    binding.spinnerThree.setAdapter(createSpinnerAdapter(context, store.regStateNames));
                    binding.spinnerFour.setAdapter(createSpinnerAdapter(context, store.corStateNames));
                    // The city lists are reset to the placeholder alone; they are filled later by
                    // a pincode lookup or a manual state choice.
                    store.regCityNames.clear();
                    store.regCityIds.clear();
                    store.corCityNames.clear();
                    store.corCityIds.clear();
                    store.regCityNames.add("Select");
                    store.regCityIds.add("0");
                    store.corCityNames.add("Select");
                    store.corCityIds.add("0");
                    binding.spinnerOne.setAdapter(createSpinnerAdapter(context, store.regCityNames));
                    binding.spinnerTwo.setAdapter(createSpinnerAdapter(context, store.corCityNames));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // setupListeners sits outside the try, so it runs even if parsing the reply throws
                // partway through.
                setupListeners();
            }

            @Override
            public void onError(String response) {
                // On failure an error message is shown, but the listeners are still attached so
                // the form stays usable.
                showMessage(context, getResources().getString(R.string.err_volley));
                setupListeners();
            }
        });

    }

    /**
     * Rebuilds the registered city list for one state id and selects regCityId in it. It is called
     * from the registered state spinner when the user picks a state, or when an empty pincode
     * reply restores the saved state.
     */
    public void loadRegCities(String state) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("StateID", state);
        params.put("CompId", store.proposal.getCompId());
        callApi(context, params, true, "TwoWheeler/GNTW_RegCity", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray resArray = new JSONObject(response).optJSONArray("Response");
                    store.regCityIds.clear();
                    store.regCityNames.clear();
                    store.regCityIds.add("0");
                    store.regCityNames.add("Select");
                    for (int i = 0; i < resArray.length(); i++) {
                        store.regCityIds.add(resArray.optJSONObject(i).optString("ID"));
                        store.regCityNames.add(resArray.optJSONObject(i).optString("TEXT"));
                    }
                    binding.spinnerOne.setAdapter(createSpinnerAdapter(context, store.regCityNames));
                    // The selection uses whatever regCityId the last pincode lookup set. If no
                    // lookup has set it yet it is "", which is not in the list, so indexOf gives
                    // -1.
                    binding.spinnerOne.setSelection(store.regCityIds.indexOf(regCityId));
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
     * Correspondence twin of loadRegCities. It calls the same GNTW_RegCity endpoint and fills the
     * correspondence lists and spinnerTwo.
     */
    public void loadCorCities(String state) {
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("StateID", state);
        params.put("CompId", store.proposal.getCompId());
        callApi(context, params, true, "TwoWheeler/GNTW_RegCity", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray resArray = new JSONObject(response).optJSONArray("Response");
                    store.corCityIds.clear();
                    store.corCityNames.clear();
                    store.corCityIds.add("0");
                    store.corCityNames.add("Select");
                    for (int i = 0; i < resArray.length(); i++) {
                        store.corCityIds.add(resArray.optJSONObject(i).optString("ID"));
                        store.corCityNames.add(resArray.optJSONObject(i).optString("TEXT"));
                    }
                    binding.spinnerTwo.setAdapter(createSpinnerAdapter(context, store.corCityNames));
                    binding.spinnerTwo.setSelection(store.corCityIds.indexOf(corCityId));
                    // With the same-address box checked, the city position is again copied from
                    // spinnerOne, as in lookupCorPin, and the correspondence section stays hidden.
                    if (binding.checkBox.isChecked()) {
                        binding.spinnerTwo.setSelection(binding.spinnerOne.getSelectedItemPosition());
                        binding.sectionOne.setVisibility(View.GONE);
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
     * Opens a section only when its header tag says it is closed, and sets the up arrow to match.
     * Calling it on an open section does nothing, so validateAndSave can call it after every
     * failed check.
     */
    private void expandSection(LinearLayout section, RelativeLayout layout, MaterialIconView icon) {
        if (layout.getTag().equals(false)) {
            expand(section);
            layout.setTag(true);
            icon.setImageDrawable(BaseActivity.createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        }
    }
}
