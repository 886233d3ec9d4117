/*
 * Collects, checks and saves the contact, address, tax-residency, nationality, NRI and
 * communication-preference details of an investment-plan application, then opens the next step.
 * onCreate binds the layout and calls setupViews, which prepares the collapsible headers and hands
 * off to populateForm; populateForm installs input filters and listeners, then pre-fills every
 * view from the shared model. Six-digit pincodes trigger server lookups that fill the model's
 * parallel state and city lists, and the spinners index into those lists. On submit, validateForm
 * stops at the first failing field, copies the view values into model.addressData, and
 * submitAddress posts them.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.squareup.picasso.Picasso;

import app.databinding.SettingsFormBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProAddrsInvestActivity extends BaseActivity {

    /**
     * Generated view binding, assigned in onCreate before setupViews runs; every method and
     * listener here dereferences it, so none of them may be called before onCreate.
     */
    SettingsFormBinding binding;
    /**
     * Set to the activity itself in onCreate; adapters, dialogs, icon drawables and network
     * requests all take it, so it must be assigned before setupViews.
     */
    Context context;
    /**
     * Created in populateForm from datePattern and shared by both date pickers, so arrival and
     * leave dates reach the fields, and the request, in the same text format.
     */
    private SimpleDateFormat dateFormat;
    /**
     * Backing state of the arrival-date picker: starts at the current date and keeps the last
     * picked date, so reopening the picker starts from the previous choice.
     */
    Calendar startCalendar = Calendar.getInstance();
    /**
     * Backing state of the leave-date picker, kept apart from startCalendar so the two pickers
     * remember their dates independently.
     */
    Calendar endCalendar = Calendar.getInstance();
    /**
     * Shared form state: proposal supplies plan and company data, addressData holds the values
     * read and written by this screen, and the label/value and state/city lists feed the spinners
     * by index.
     */
    private InvestFormState model;

    /**
     * The model is obtained in the constructor, so it is ready before onCreate and populateForm
     * can read saved values from it.
     */
    public ProAddrsInvestActivity() {
        Calendar.getInstance();
        model = InvestFormState.newInstance();
    }

    /**
     * Checks the form in a fixed priority order and stops at the first problem: contact details,
     * permanent address, residence address, then either the tax/nationality/NRI block or the
     * preference block. A failing field is marked and its section expanded. Values are copied into
     * model.addressData only after every check passes; any exception in either stage is printed
     * and turns the result false, and writes already made stay in the model.
     */
    private boolean validateForm() {
        // A single flag runs through the nested blocks; each later stage checks it first, so only
        // one error is reported per submit.
        boolean valid = true;
        try {
            // Only the trimmed length is checked here; for example "98765" fails and "9876543210"
            // passes. The first-digit rule is enforced separately by the mobile text watcher set
            // up in populateForm.
            if (binding.mobileField.getText().toString().trim().length() < 10) {
                markFieldError(binding.mobileField, binding.scrollView);
                expandSection(binding.contactLayout, binding.contactHeader, binding.contactArrow);
                valid = false;
            } else if (!isFieldFilled(binding.emailField, binding.scrollView)) {
                expandSection(binding.contactLayout, binding.contactHeader, binding.addressArrow);
                valid = false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailField.getText().toString().trim()).matches()) {
                showFieldError(binding.emailField, "Invalid email id");
                expandSection(binding.contactLayout, binding.contactHeader, binding.addressArrow);
                valid = false;
            } else if (binding.altMobileField.getVisibility() == View.VISIBLE && binding.altMobileField.getText().toString().trim().length() > 0 && binding.altMobileField.getText().toString().trim().length() < 10) {
                markFieldError(binding.altMobileField, binding.scrollView);
                expandSection(binding.contactLayout, binding.contactHeader, binding.addressArrow);
                valid = false;
            } else if (binding.altEmailField.getVisibility() == View.VISIBLE && binding.altEmailField.getText().toString().trim().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(binding.altEmailField.getText().toString().trim()).matches()) {
                showFieldError(binding.altEmailField, "Invalid email id");
                expandSection(binding.contactLayout, binding.contactHeader, binding.addressArrow);
                valid = false;
            } else if (!isFieldValid(binding.address1Field)) {
                expandSection(binding.addressLayout, binding.addressHeader, binding.addressArrow);
                valid = false;
            } else if (!checkAddressLine(binding.address1Field, "Address 1", binding.address1Field.getText().toString().trim())) {
                expandSection(binding.addressLayout, binding.addressHeader, binding.addressArrow);
                valid = false;
            } else if (INVALID_ADDRESS_PATTERN.matcher(getFieldText(binding.address1Field)).matches()) {
                markInvalid(binding.address1Field);
                showFieldError(binding.address1Field, "Only number and special character not Allowed.");
                valid = false;
            } else if (!isFieldValid(binding.address2Field)) {
                expandSection(binding.addressLayout, binding.addressHeader, binding.addressArrow);
                valid = false;
            } else if (!checkAddressLine(binding.address2Field, "Address 2", binding.address2Field.getText().toString().trim())) {
                expandSection(binding.addressLayout, binding.addressHeader, binding.addressArrow);
                valid = false;
            } else if (INVALID_ADDRESS_PATTERN.matcher(getFieldText(binding.address2Field)).matches()) {
                markInvalid(binding.address2Field);
                showFieldError(binding.address2Field, "Only number and special character not Allowed.");
                valid = false;
            } else if (binding.address3Field.getText().toString().trim().length() > 0 && !checkAddressLine(binding.address3Field, "Address 3", binding.address3Field.getText().toString().trim())) {
                expandSection(binding.addressLayout, binding.addressHeader, binding.addressArrow);
                valid = false;
            } else if (binding.address3Field.getText().toString().trim().length() > 0 && INVALID_ADDRESS_PATTERN.matcher(getFieldText(binding.address3Field)).matches()) {
                markInvalid(binding.address3Field);
                showFieldError(binding.address3Field, "Only number and special character not Allowed.");
                valid = false;
            } else if (!isFieldValid(binding.pincodeField)) {
                expandSection(binding.addressLayout, binding.addressHeader, binding.addressArrow);
                valid = false;
            } else if (binding.stateSpinner.getSelectedItemPosition() == 0 && binding.stateSpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                markSpinnerError(binding.stateSpinner);
                expandSection(binding.addressLayout, binding.addressHeader, binding.addressArrow);
                valid = false;
            } else if (binding.citySpinner.getSelectedItemPosition() == 0 && binding.citySpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                markSpinnerError(binding.citySpinner);
                expandSection(binding.addressLayout, binding.addressHeader, binding.addressArrow);
                valid = false;
            } else if (!binding.sameAddressCheckBox.isChecked() && binding.residenceAddressLayout.getVisibility() == View.VISIBLE) {
                if (!isFieldValid(binding.resAddress1Field)) {
                    expandSection(binding.addressLayout, binding.addressHeader, binding.contactArrow);
                    valid = false;
                } else if (!checkAddressLine(binding.resAddress1Field, "Address 1", binding.resAddress1Field.getText().toString().trim())) {
                    expandSection(binding.addressLayout, binding.addressHeader, binding.contactArrow);
                    valid = false;
                } else if (INVALID_ADDRESS_PATTERN.matcher(getFieldText(binding.resAddress1Field)).matches()) {
                    markInvalid(binding.resAddress1Field);
                    showFieldError(binding.resAddress1Field, "Only number and special character not Allowed.");
                    valid = false;
                } else if (!isFieldValid(binding.resAddress2Field)) {
                    expandSection(binding.addressLayout, binding.addressHeader, binding.contactArrow);
                    valid = false;
                } else if (!checkAddressLine(binding.resAddress2Field, "Address 2", binding.resAddress2Field.getText().toString().trim())) {
                    expandSection(binding.addressLayout, binding.addressHeader, binding.contactArrow);
                    valid = false;
                } else if (INVALID_ADDRESS_PATTERN.matcher(getFieldText(binding.resAddress2Field)).matches()) {
                    markInvalid(binding.resAddress2Field);
                    showFieldError(binding.resAddress2Field, "Only number and special character not Allowed.");
                    valid = false;
                } else if (binding.resAddress3Field.getText().toString().trim().length() > 0 && !checkAddressLine(binding.resAddress3Field, "Address 3", binding.resAddress3Field.getText().toString().trim())) {
                    expandSection(binding.addressLayout, binding.addressHeader, binding.contactArrow);
                    valid = false;
                } else if (INVALID_ADDRESS_PATTERN.matcher(getFieldText(binding.resAddress3Field)).matches()) {
                    markInvalid(binding.resAddress3Field);
                    showFieldError(binding.resAddress3Field, "Only number and special character not Allowed.");
                    valid = false;
                } else if (!isFieldValid(binding.resPincodeField)) {
                    expandSection(binding.addressLayout, binding.addressHeader, binding.contactArrow);
                    valid = false;
                } else if (binding.resStateSpinner.getSelectedItemPosition() == 0 && (binding.resStateSpinner.getSelectedItem().toString().equalsIgnoreCase("select") || binding.resStateSpinner.getSelectedItem().toString().trim().length() == 0)) {
                    markSpinnerError(binding.resStateSpinner);
                    expandSection(binding.addressLayout, binding.addressHeader, binding.contactArrow);
                    valid = false;
                } else if (binding.resCitySpinner.getSelectedItemPosition() == 0 && (binding.resCitySpinner.getSelectedItem().toString().equalsIgnoreCase("select") || binding.resCitySpinner.getSelectedItem().toString().trim().length() == 0)) {
                    markSpinnerError(binding.resCitySpinner);
                    expandSection(binding.addressLayout, binding.addressHeader, binding.contactArrow);
                    valid = false;
                }
            }
            // The second stage runs only if the contact and address checks passed. populateForm
            // shows either the tax layout or the preference layout depending on the company id, so
            // exactly one of the two branches below applies.
            if (valid) {
                if (binding.taxDetailsLayout.getVisibility() == View.VISIBLE) {
                    // One of the tax-resident radios must be checked. Choosing "No" reveals
                    // tinLayout through its listener, and that layout then requires a country and
                    // a TIN/PAN value.
                    if (!binding.taxResidentYesRadio.isChecked() && !binding.taxResidentNoRadio.isChecked()) {
                        showFieldError(binding.taxResidentYesRadio, "Select Tax Resident");
                        valid = false;
                    } else if (binding.tinLayout.getVisibility() == View.VISIBLE) {
                        // Country spinners count as unchosen when their selected text equals
                        // "Select" (case ignored), not by position.
                        if (binding.tinCountrySpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            markSpinnerError(binding.tinCountrySpinner);
                            valid = false;
                        } else if (!isFieldValid(binding.tinPanField)) {
                            valid = false;
                        }
                    }
                    if (valid) {
                        // The birth-country question is required whenever the tax layout is shown;
                        // the green-card pair is checked only while its layout is visible.
                        if (!binding.birthCountryYesRadio.isChecked() && !binding.birthCountryNoRadio.isChecked()) {
                            showFieldError(binding.birthCountryYesRadio, "Select Birth Country");
                            valid = false;
                        } else if (binding.greenCardLayout.getVisibility() == View.VISIBLE) {
                            if (!binding.greenCardYesRadio.isChecked() && !binding.greenCardNoRadio.isChecked()) {
                                showFieldError(binding.greenCardYesRadio, "Select Greencard option");
                                valid = false;
                            }
                        }
                    }
                    if (valid) {
                        // birthDetailsLayout is shown by the birth-country "No" listener, so
                        // country and place of birth are required only after that answer.
                        if (binding.birthDetailsLayout.getVisibility() == View.VISIBLE) {
                            if (binding.birthCountrySpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                markSpinnerError(binding.birthCountrySpinner);
                                valid = false;
                            } else if (!isFieldValid(binding.placeOfBirthField)) {
                                valid = false;
                            }
                        }
                    }
                    if (valid) {
                        // nationalityLayout becomes visible when either "No" radio (tax resident
                        // or birth country) is checked; both nationality and resident status must
                        // then be picked.
                        if (binding.nationalityLayout.getVisibility() == View.VISIBLE) {
                            if (!binding.indianRadio.isChecked() && !binding.nonIndianRadio.isChecked()) {
                                showFieldError(binding.indianRadio, "Select Nationality");
                                valid = false;
                            } else if (!binding.residentStatusFirstRadio.isChecked() && !binding.residentStatusSecondRadio.isChecked()) {
                                showFieldError(binding.residentStatusFirstRadio, "Select Resident Status");
                                valid = false;
                            } else if (binding.nriDetailsLayout.getVisibility() == View.VISIBLE) {
                                if (binding.nationalityCountryLayout.getVisibility() == View.VISIBLE && binding.nationalityCountrySpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                    markSpinnerError(binding.nationalityCountrySpinner);
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (binding.residenceCountrySpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                    markSpinnerError(binding.residenceCountrySpinner);
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (!isFieldValid(binding.passportField)) {
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (!PASSPORT_PATTERN.matcher(binding.passportField.getText().toString().trim()).matches()) {
                                    markInvalid(binding.passportField);
                                    showFieldError(binding.passportField, "Please enter valid Passport no.");
                                    valid = false;
                                } else if (binding.nonIndianRadio.isChecked() && !isFieldValid(binding.stayAbroadField)) {
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (!isFieldValid(binding.arrivalDateField)) {
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (!isFieldValid(binding.leaveDateField)) {
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (!isFieldValid(binding.stayYearsField)) {
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (binding.stayMonthsSpinner.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                                    markSpinnerError(binding.stayMonthsSpinner);
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (!binding.nreRadio.isChecked() && !binding.nroRadio.isChecked()) {
                                    showFieldError(binding.nroRadio, "Select Type of Bank Account");
                                    valid = false;
                                } else if (!binding.travelYesRadio.isChecked() && !binding.travelNoRadio.isChecked()) {
                                    showFieldError(binding.travelYesRadio, "Select NRI Travel Details");
                                    valid = false;
                                } else if (!isFieldValid(binding.employmentDescField)) {
                                    expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                    valid = false;
                                } else if (binding.travelYesRadio.isChecked()) {
                                    if (binding.travelDescField.getText().toString().trim().length() == 0) {
                                        markInvalid(binding.travelDescField);
                                        expandSection(binding.addressLayout, binding.addressHeader, binding.nriArrow);
                                        valid = false;
                                    }
                                }
                            }
                        }
                    }
                    // The terms box is checked last in the tax branch, so every other error is
                    // reported before it.
                    if (valid) {
                        if (!binding.termsCheckBox.isChecked()) {
                            showFieldError(binding.termsCheckBox, "Please accept Terms");
                            valid = false;
                        }
                    }
                } else if (binding.preferenceLayout.getVisibility() == View.VISIBLE) {
                    if (binding.durationSpinner.getSelectedItemPosition() == 0) {
                        markSpinnerError(binding.durationSpinner);
                        valid = false;
                    } else if (binding.commModeSpinner.getSelectedItemPosition() == 0) {
                        markSpinnerError(binding.commModeSpinner);
                        valid = false;
                    } else if (binding.commLangSpinner.getSelectedItemPosition() == 0) {
                        markSpinnerError(binding.commLangSpinner);
                        valid = false;
                    } else if (binding.residentStatusSpinner.getSelectedItemPosition() == 0) {
                        markSpinnerError(binding.residentStatusSpinner);
                        valid = false;
                    } else if (!binding.prefTermsCheckBox.isChecked()) {
                        showFieldError(binding.prefTermsCheckBox, "Please accept Terms");
                        valid = false;
                    }
                }
            }
            // Write stage: reached only with every check passed, it copies trimmed view text and
            // list values into model.addressData for submitAddress to send.
            if (valid) {
                model.addressData.setMobile(binding.mobileField.getText().toString().trim());
                model.addressData.setEmailId(binding.emailField.getText().toString().trim());
                model.addressData.setAddress1(binding.address1Field.getText().toString().trim());
                model.addressData.setAddress2(binding.address2Field.getText().toString().trim());
                model.addressData.setAddress3(binding.address3Field.getText().toString().trim());
                model.addressData.setPincode(binding.pincodeField.getText().toString().trim());
                // IDs and names come from parallel lists at the spinner position; stateIds[i] and
                // stateNames[i] were added together during the lookup, and the city lists were
                // swapped in by the state listener. If no lookup has filled them, get throws, the
                // catch below turns the result false, and nothing is sent.
                model.addressData.setStateId(model.stateIds.get(binding.stateSpinner.getSelectedItemPosition()));
                model.addressData.setStateName(model.stateNames.get(binding.stateSpinner.getSelectedItemPosition()));
                model.addressData.setCityId(model.cityIds.get(binding.citySpinner.getSelectedItemPosition()));
                model.addressData.setCityName(model.cityNames.get(binding.citySpinner.getSelectedItemPosition()));
                // Hidden alternate fields are saved as empty strings, so values typed before they
                // were hidden are not sent.
                if (binding.altMobileField.getVisibility() == View.VISIBLE) {
                    model.addressData.setAlterMobileNo(binding.altMobileField.getText().toString().trim());
                } else {
                    model.addressData.setAlterMobileNo("");
                }
                if (binding.altEmailField.getVisibility() == View.VISIBLE) {
                    model.addressData.setAlterEmailId(binding.altEmailField.getText().toString().trim());
                } else {
                    model.addressData.setAlterEmailId("");
                }
                // With the box ticked, SameAddress is "1" and all residence values are copied from
                // the permanent ones just written, so the request always carries a full residence
                // address.
                if (binding.sameAddressCheckBox.isChecked()) {
                    model.addressData.setSameAddress("1");
                    model.addressData.setResidenceAddress1(model.addressData.getAddress1());
                    model.addressData.setResidenceAddress2(model.addressData.getAddress2());
                    model.addressData.setResidenceAddress3(model.addressData.getAddress3());
                    model.addressData.setResidencePincode(model.addressData.getPincode());
                    model.addressData.setResidenceStateId(model.addressData.getStateId());
                    model.addressData.setResidenceStateName(model.addressData.getStateName());
                    model.addressData.setResidenceCityId(model.addressData.getCityId());
                    model.addressData.setResidenceCityName(model.addressData.getCityName());
                } else {
                    model.addressData.setSameAddress("0");
                    model.addressData.setResidenceAddress1(binding.resAddress1Field.getText().toString().trim());
                    model.addressData.setResidenceAddress2(binding.resAddress2Field.getText().toString().trim());
                    model.addressData.setResidenceAddress3(binding.resAddress3Field.getText().toString().trim());
                    model.addressData.setResidencePincode(binding.resPincodeField.getText().toString().trim());
                    model.addressData.setResidenceStateId(model.resStateIds.get(binding.resStateSpinner.getSelectedItemPosition()));
                    model.addressData.setResidenceStateName(model.resStateNames.get(binding.resStateSpinner.getSelectedItemPosition()));
                    model.addressData.setResidenceCityId(model.resCityIds.get(binding.resCitySpinner.getSelectedItemPosition()));
                    model.addressData.setResidenceCityName(model.resCityNames.get(binding.resCitySpinner.getSelectedItemPosition()));
                }
                // Tax, nationality and NRI values are written only when the tax layout is visible;
                // otherwise the tax fields keep whatever addressData already held.
                if (binding.taxDetailsLayout.getVisibility() == View.VISIBLE) {
                    // Validation guaranteed that one radio of each pair is checked, so "not Yes"
                    // safely means "No".
                    model.addressData.setTaxResIndia(binding.taxResidentYesRadio.isChecked() ? "Yes" : "No");
                    model.addressData.setBirthCountry(binding.birthCountryYesRadio.isChecked() ? "Yes" : "No");
                    if (binding.greenCardLayout.getVisibility() == View.VISIBLE) {
                        model.addressData.setGreenCard(binding.greenCardYesRadio.isChecked() ? "Yes" : "No");
                    } else {
                        model.addressData.setGreenCard("");
                    }
                    if (binding.nationalityLayout.getVisibility() == View.VISIBLE) {
                        // Nationality and resident status are saved as the radio labels, so the
                        // stored value follows whichever label the nationality listener put on the
                        // radio.
                        model.addressData.setNationality((binding.indianRadio.isChecked() ? binding.indianRadio.getText() : binding.nonIndianRadio.getText()).toString());
                        model.addressData.setResidentStatus((binding.residentStatusFirstRadio.isChecked() ? binding.residentStatusFirstRadio.getText() : binding.residentStatusSecondRadio.getText()).toString());
                        // NonResident is "Yes" when the checked resident-status radio is labelled
                        // "PIO", "NRI" or "Foreign National". For example, Indian with the second
                        // radio (labelled "NRI") gives "Yes", while Indian with the first radio
                        // ("Resident Indian") gives "".
                        if (binding.residentStatusFirstRadio.getText().toString().equalsIgnoreCase("PIO") && binding.residentStatusFirstRadio.isChecked()) {
                            model.addressData.setNonResident("Yes");
                        } else if ((binding.residentStatusSecondRadio.getText().toString().equalsIgnoreCase("NRI") || binding.residentStatusSecondRadio.getText().toString().equalsIgnoreCase("Foreign National")) && binding.residentStatusSecondRadio.isChecked()) {
                            model.addressData.setNonResident("Yes");
                        } else {
                            model.addressData.setNonResident("");
                        }
                    } else {
                        model.addressData.setNationality("");
                        model.addressData.setResidentStatus("");
                        model.addressData.setNonResident("");
                    }
                    if (binding.tinLayout.getVisibility() == View.VISIBLE) {
                        // dropdown33Ids is read at the spinner position because the country
                        // spinners display dropdown33Texts, and the two lists share the same index.
                        model.addressData.setNriTinIssuingCountry(model.dropdown33Ids.get(binding.tinCountrySpinner.getSelectedItemPosition()));
                        model.addressData.setTinNum(binding.tinPanField.getText().toString().trim());
                    } else {
                        model.addressData.setNriTinIssuingCountry("");
                        model.addressData.setTinNum("");
                    }
                    if (binding.birthDetailsLayout.getVisibility() == View.VISIBLE) {
                        model.addressData.setNriBirthCountry(model.dropdown33Ids.get(binding.birthCountrySpinner.getSelectedItemPosition()));
                        model.addressData.setPlaceOfBirthNri(binding.placeOfBirthField.getText().toString().trim());
                    } else {
                        model.addressData.setNriBirthCountry("");
                        model.addressData.setPlaceOfBirthNri("");
                    }
                    // NRI fields are written only while that block is visible; when it is hidden
                    // they keep their earlier values in addressData.
                    if (binding.nriDetailsLayout.getVisibility() == View.VISIBLE) {
                        if (binding.nationalityCountryLayout.getVisibility() == View.VISIBLE) {
                            model.addressData.setCountryOfNationality(model.dropdown33Ids.get(binding.nationalityCountrySpinner.getSelectedItemPosition()));
                        } else {
                            model.addressData.setCountryOfNationality("");
                        }
                        model.addressData.setCountryOfResidence(model.dropdown33Ids.get(binding.residenceCountrySpinner.getSelectedItemPosition()));
                        model.addressData.setPassportNo(binding.passportField.getText().toString().trim());
                        model.addressData.setSayAbroad(binding.stayAbroadField.getText().toString().trim());
                        model.addressData.setDateArivInd(binding.arrivalDateField.getText().toString().trim());
                        model.addressData.setDateLeavInd(binding.leaveDateField.getText().toString().trim());
                        model.addressData.setDurSayYrInd(binding.stayYearsField.getText().toString().trim());
                        // Months are saved as the displayed text, which populateForm restores
                        // through monthList.indexOf.
                        model.addressData.setDurSayMhInd(binding.stayMonthsSpinner.getSelectedItem().toString());
                        // The bank type is the trimmed radio label; populateForm restores it by
                        // comparing against "NRO" and "NRE".
                        model.addressData.setBankType((binding.nreRadio.isChecked() ? binding.nreRadio.getText().toString() : binding.nroRadio.getText().toString()).trim());
                        model.addressData.setNriTravel(binding.travelYesRadio.isChecked() ? "Yes" : "No");
                        model.addressData.setNameOfEmployer(binding.employmentDescField.getText().toString().trim());
                        if (binding.travelDescField.getVisibility() == View.VISIBLE) {
                            model.addressData.setTravelDesc(binding.travelDescField.getText().toString().trim());
                        } else {
                            model.addressData.setTravelDesc("");
                        }
                    }
                }
                // Derived from the per-address radios on every submit, as populateForm does: No
                // when the same-address box is ticked, "" when the flag is not "1".
                if (model.addressData.getPerAddrIsCorrAddrIsShow() != null && model.addressData.getPerAddrIsCorrAddrIsShow().equalsIgnoreCase("1")) {
                    model.addressData.setPerAddrIsCorrAddr(!binding.sameAddressCheckBox.isChecked() && binding.perAddrYesRadio.isChecked() ? "Yes" : "No");
                } else {
                    model.addressData.setPerAddrIsCorrAddr("");
                }
                // In the preference branch, nationality comes from the preference radios and
                // resident status from residentStatusValues; the two layouts never show together,
                // so this does not clash with the tax branch.
                if (binding.preferenceLayout.getVisibility() == View.VISIBLE) {
                    model.addressData.setExpDurOfStay(model.dropdown36Ids.get(binding.durationSpinner.getSelectedItemPosition()));
                    model.addressData.setPrfdCommMode(model.dropdown34Ids.get(binding.commModeSpinner.getSelectedItemPosition()));
                    model.addressData.setPrfdCommLang(model.dropdown35Ids.get(binding.commLangSpinner.getSelectedItemPosition()));
                    model.addressData.setNationality((binding.prefIndianRadio.isChecked() ? binding.prefIndianRadio.getText() : binding.prefNonIndianRadio.getText()).toString());
                    model.addressData.setResidentStatus(model.dropdown37Ids.get(binding.residentStatusSpinner.getSelectedItemPosition()));
                } else {
                    model.addressData.setExpDurOfStay("");
                    model.addressData.setPrfdCommMode("");
                    model.addressData.setPrfdCommLang("");
                }
                model.addressData.setAdditionalDetails("");
            }
        } catch (Exception ex) {
            // Exceptions from either stage, such as an out-of-range list index or a spinner with
            // no selected item, are printed and turn into a false result instead of crashing.
            ex.printStackTrace();
            valid = false;
        }
        return valid;
    }

    /** Expands a collapsed section and switches its header arrow to "up". */
    private void expandSection(LinearLayout layout, RelativeLayout header, MaterialIconView icon) {
        // Acts only when the header tag is false, meaning collapsed; setupViews and the header
        // click listeners keep these Boolean tags, so an open section is left alone. Setting the
        // tag back to true lets the next header click collapse it.
        if (header.getTag().equals(false)) {
            expand(layout);
            header.setTag(true);
            icon.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        }
    }

    private void setupViews() {
        // screenTitle is a static field on AppConstants and is set before setupToolbar runs.
        AppConstants.screenTitle = "Address & Communication";
        setupToolbar(ProAddrsInvestActivity.this);
        binding.address3Field.setVisibility(View.VISIBLE);
        binding.resAddress3Field.setVisibility(View.VISIBLE);
        // Each header starts tagged true, the state the click listeners in populateForm treat as
        // expanded, so the first tap collapses it.
        binding.contactHeader.setTag(true);
        binding.contactArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        binding.addressHeader.setTag(true);
        binding.addressArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        binding.nriHeader.setTag(true);
        binding.nriArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        // populateForm runs last, after the header tags exist, because validation and the header
        // listeners read those tags.
        populateForm();
    }

    /**
     * Clears all six residence state and city lists before the request, so the residence spinners
     * cannot index stale results from an earlier pincode while the new one is pending. On success
     * it groups the returned rows by state and binds the residence spinners; an empty response
     * shows a toast, and network errors are ignored.
     */
    private void loadCorrespondenceStateCity(String PinCode) {
        model.resStateNames.clear();
        model.resStateIds.clear();
        model.resCityIds.clear();
        model.resCityNames.clear();
        model.resCityIdsByState.clear();
        model.resCitiesByState.clear();
        HashMap<String, String> postParam = new HashMap<String, String>();
        postParam.put("Pincode", PinCode);
        postParam.put("compId", model.proposal.getCompId());
        postParam.put("Device", "A");
        postRequest(context, postParam, true, "InvestPlan/GetStateCityFromPincode", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optJSONArray returns null when "Response" is missing; the length call then
                    // throws, and the generic catch below absorbs it.
                    JSONArray arrayLeads = jsonObject.optJSONArray("Response");
                    ArrayList<String> cityList = new ArrayList<>();
                    ArrayList<String> cityIdList = new ArrayList<>();
                    if (arrayLeads.length() > 0) {
                        // Rows are walked in order: the first row opens a state; a row whose
                        // Stateid is already known adds its city to the current lists; a new
                        // Stateid stores the current lists under the previous state and starts
                        // fresh ones. For example, rows (S1,A),(S1,B),(S2,C) give names [S1,S2]
                        // with S1→[A,B] and S2→[C].
                        for (int i = 0; i < arrayLeads.length(); i++) {
                            JSONObject json_data = normalizeObject(arrayLeads.optJSONObject(i));
                            if (model.resStateNames.size() == 0) {
                                model.resStateNames.add(json_data.optString("State"));
                                model.resStateIds.add(json_data.optString("Stateid"));
                                cityList.add(json_data.optString("City"));
                                cityIdList.add(json_data.optString("Id"));
                            } else {
                                if (model.resStateIds.contains(json_data.optString("Stateid"))) {
                                    cityList.add(json_data.optString("City"));
                                    cityIdList.add(json_data.optString("Id"));
                                } else {
                                    // The finished city lists are stored under the last added
                                    // state's name and id before new lists are started, so each
                                    // state keeps its own list objects.
                                    model.resCitiesByState.put(model.resStateNames.get(model.resStateNames.size() - 1), cityList);
                                    model.resCityIdsByState.put(model.resStateIds.get(model.resStateIds.size() - 1), cityIdList);
                                    cityList = new ArrayList<>();
                                    cityIdList = new ArrayList<>();
                                    model.resStateNames.add(json_data.optString("State"));
                                    model.resStateIds.add(json_data.optString("Stateid"));
                                    cityList.add(json_data.optString("City"));
                                    cityIdList.add(json_data.optString("Id"));
                                }
                            }
                            // The last state has no following row to trigger its store, so it is
                            // stored when the final row is reached.
                            if (i == arrayLeads.length() - 1) {
                                model.resCitiesByState.put(model.resStateNames.get(model.resStateNames.size() - 1), cityList);
                                model.resCityIdsByState.put(model.resStateIds.get(model.resStateIds.size() - 1), cityIdList);
                            }
                        }
                        // The listener is installed before the adapter, so the selection event
                        // that follows setAdapter fills the city spinner for the first state.
                        binding.resStateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // The error mark is cleared only for positions above 0; position 0
                                // keeps any mark set by validation.
                                if (position > 0) {
                                    clearSpinnerError(binding.resStateSpinner);
                                }
                                // A "Select" entry leads to a single-item placeholder city list,
                                // which validation reports as unchosen.
                                if (parent.getSelectedItem().toString().equals("Select")) {
                                    ArrayList<String> list1 = new ArrayList<>();
                                    list1.add("Select");
                                    binding.resCitySpinner.setAdapter(createSpinnerAdapter(context, list1));
                                } else {
                                    // model.resCityNames and resCityIds are pointed at the chosen
                                    // state's lists, so validateForm later indexes exactly the
                                    // cities shown in the spinner.
                                    model.resCityNames = model.resCitiesByState.get(model.resStateNames.get(position));
                                    model.resCityIds = model.resCityIdsByState.get(model.resStateIds.get(position));
                                    binding.resCitySpinner.setAdapter(createSpinnerAdapter(context, model.resCityNames));
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        binding.resStateSpinner.setAdapter(createSpinnerAdapter(context, model.resStateNames));
                    } else {
                        // An empty response leaves all residence lists cleared and shows the
                        // generic error toast.
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Same pincode lookup and state grouping as the residence version, but it fills the permanent
     * lists and spinners. After binding them it also restores a saved residence pincode, which
     * starts the residence lookup only after this one has succeeded.
     */
    private void loadPermanentStateCity(String PinCode) {
        model.stateNames.clear();
        model.stateIds.clear();
        model.cityIds.clear();
        model.cityNames.clear();
        model.cityIdsByState.clear();
        model.citiesByState.clear();
        HashMap<String, String> postParam = new HashMap<String, String>();
        postParam.put("Pincode", PinCode);
        postParam.put("compId", model.proposal.getCompId());
        postParam.put("Device", "A");
        postRequest(context, postParam, true, "InvestPlan/GetStateCityFromPincode", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray arrayLeads = jsonObject.optJSONArray("Response");
                    ArrayList<String> cityList = new ArrayList<>();
                    ArrayList<String> cityIdList = new ArrayList<>();
                    if (arrayLeads.length() > 0) {
                        for (int i = 0; i < arrayLeads.length(); i++) {
                            JSONObject json_data = normalizeObject(arrayLeads.optJSONObject(i));
                            if (model.stateNames.size() == 0) {
                                model.stateNames.add(json_data.optString("State"));
                                model.stateIds.add(json_data.optString("Stateid"));
                                cityList.add(json_data.optString("City"));
                                cityIdList.add(json_data.optString("Id"));
                            } else {
                                if (model.stateIds.contains(json_data.optString("Stateid"))) {
                                    cityList.add(json_data.optString("City"));
                                    cityIdList.add(json_data.optString("Id"));
                                } else {
                                    model.citiesByState.put(model.stateNames.get(model.stateNames.size() - 1), cityList);
                                    model.cityIdsByState.put(model.stateIds.get(model.stateIds.size() - 1), cityIdList);
                                    cityList = new ArrayList<>();
                                    cityIdList = new ArrayList<>();
                                    model.stateNames.add(json_data.optString("State"));
                                    model.stateIds.add(json_data.optString("Stateid"));
                                    cityList.add(json_data.optString("City"));
                                    cityIdList.add(json_data.optString("Id"));
                                }
                            }
                            if (i == arrayLeads.length() - 1) {
                                model.citiesByState.put(model.stateNames.get(model.stateNames.size() - 1), cityList);
                                model.cityIdsByState.put(model.stateIds.get(model.stateIds.size() - 1), cityIdList);
                            }
                        }
                        binding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position > 0) {
                                    clearSpinnerError(binding.stateSpinner);
                                }
                                if (parent.getSelectedItem().toString().equals("Select")) {
                                    ArrayList<String> list1 = new ArrayList<>();
                                    list1.add("Select");
                                    binding.citySpinner.setAdapter(createSpinnerAdapter(context, list1));
                                } else {
                                    model.cityNames = model.citiesByState.get(model.stateNames.get(position));
                                    model.cityIds = model.cityIdsByState.get(model.stateIds.get(position));
                                    binding.citySpinner.setAdapter(createSpinnerAdapter(context, model.cityNames));
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        binding.stateSpinner.setAdapter(createSpinnerAdapter(context, model.stateNames));
                        // Setting the residence pincode fires its text watcher, which runs
                        // loadCorrespondenceStateCity; this is skipped when the saved value is
                        // empty or the same-address box is ticked.
                        if (model.addressData.getResidencePincode() != null && model.addressData.getResidencePincode().length() > 0 && !binding.sameAddressCheckBox.isChecked()) {
                            binding.resPincodeField.setText(model.addressData.getResidencePincode());
                        }
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Sends the values that validateForm wrote into model.addressData, so it must only run after a
     * successful validation. The request keys, including spellings such as "SayAbroad" and
     * "DateArivInd", are sent exactly as written here.
     */
    private void submitAddress() {
        HashMap<String, String> postParam = new HashMap<String, String>();
        postParam.put("GNTP_ID", model.gntpId);
        postParam.put("PlanId", model.proposal.getPlanId());
        postParam.put("CompId", model.proposal.getCompId());
        postParam.put("Mobileno", model.addressData.getMobile());
        postParam.put("EmailID", model.addressData.getEmailId());
        postParam.put("Address1", model.addressData.getAddress1());
        postParam.put("Address2", model.addressData.getAddress2());
        postParam.put("Address3", model.addressData.getAddress3());
        postParam.put("CITYID", model.addressData.getCityId());
        postParam.put("CITY", model.addressData.getCityName());
        postParam.put("StateID", model.addressData.getStateId());
        postParam.put("State", model.addressData.getStateName());
        postParam.put("Pincode", model.addressData.getPincode());
        postParam.put("ResidenceAddress1", model.addressData.getResidenceAddress1());
        postParam.put("ResidenceAddress2", model.addressData.getResidenceAddress2());
        postParam.put("ResidenceAddress3", model.addressData.getResidenceAddress3());
        postParam.put("ResidenceCityID", model.addressData.getResidenceCityId());
        postParam.put("ResidenceCityName", model.addressData.getResidenceCityName());
        postParam.put("ResidenceStateID", model.addressData.getResidenceStateId());
        postParam.put("ResidenceStateName", model.addressData.getResidenceStateName());
        postParam.put("ResidencePincode", model.addressData.getResidencePincode());
        postParam.put("SameAddress", model.addressData.getSameAddress());
        // For PRIMARY_COMP_ID the TaxResOption key takes getTaxResOption, which this screen never
        // sets; other companies send the Yes/No tax-resident answer.
        postParam.put("TaxResOption", model.proposal.getCompId().equalsIgnoreCase(AppConstants.PRIMARY_COMP_ID) ? model.addressData.getTaxResOption() : model.addressData.getTaxResIndia());
        postParam.put("BirthCountry", model.addressData.getBirthCountry());
        // For PRIMARY_COMP_ID the nationality comes from the proposal's nationality rather than from the
        // form.
        postParam.put("Nationality", model.proposal.getCompId().equalsIgnoreCase(AppConstants.PRIMARY_COMP_ID) ? model.proposal.getNationality() : model.addressData.getNationality());
        postParam.put("ResidentStatus", model.addressData.getResidentStatus());
        postParam.put("Passport", model.addressData.getPassportNo());
        // A blank date is replaced by the fixed fallback "01/01/1900". For example, an unset
        // arrival date "" is sent as "01/01/1900", while "05/03/2020" is sent unchanged. The saved
        // date must not be null, because trim is called on it.
        postParam.put("DateArivInd", model.addressData.getDateArivInd().trim().length() > 0 ? model.addressData.getDateArivInd() : "01/01/1900");
        postParam.put("DateLeavInd", model.addressData.getDateLeavInd().trim().length() > 0 ? model.addressData.getDateLeavInd() : "01/01/1900");
        postParam.put("DurSayYrInd", model.addressData.getDurSayYrInd());
        postParam.put("DurSayMhInd", model.addressData.getDurSayMhInd());
        postParam.put("EmpDesc", model.addressData.getNameOfEmployer());
        postParam.put("NRITravel", model.addressData.getNriTravel());
        postParam.put("TravelDesc", model.addressData.getTravelDesc());
        postParam.put("BankType", model.addressData.getBankType());
        postParam.put("ResidenceCountry", model.addressData.getCountryOfResidence());
        postParam.put("TINPANCountry", model.addressData.getNriTinIssuingCountry());
        postParam.put("TINPAN", model.addressData.getTinNum());
        postParam.put("CountryBO", model.addressData.getNriBirthCountry());
        postParam.put("PlaceBO", model.addressData.getPlaceOfBirthNri());
        postParam.put("NationalityCountry", model.addressData.getCountryOfNationality());
        postParam.put("SayAbroad", model.addressData.getSayAbroad());
        postParam.put("GreenCard", model.addressData.getGreenCard());
        postParam.put("AltMobileNumber", model.addressData.getAlterMobileNo());
        postParam.put("AltEmailID", model.addressData.getAlterEmailId());
        postParam.put("Device", "A");
        postParam.put("PerAddrIsCorrAddr", model.addressData.getPerAddrIsCorrAddr());
        postParam.put("DurationOfStay", model.addressData.getExpdurofStay());
        postParam.put("PrefCommMode", model.addressData.getPrfdCommMode());
        postParam.put("PrefCommLang", model.addressData.getPrfdCommLang());
        // LoginID is always sent as "0".
        postParam.put("LoginID", "0");
        postRequest(context, postParam, true, "InvestPlan/SP_SaveAddressData", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray arrayLeads = jsonObject.optJSONArray("Response");
                    // Success is recognised only when the first Response object's Result equals
                    // gntpId. The next screen is started without finishing this one, so Back
                    // returns here; any other result shows the generic toast.
                    if (arrayLeads.optJSONObject(0) != null && arrayLeads.optJSONObject(0).optString("Result") != null && arrayLeads.optJSONObject(0).optString("Result").equals(model.gntpId)) {
                        Intent intent = new Intent(context, ProHabitInvestActivity.class);
                        startActivity(intent);
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /**
     * Listeners are registered before the saved values are written, so that pre-filling triggers
     * them: the pincode setText starts the lookup, and checking the "No" or nationality radios
     * reveals their dependent layouts. Moving a listener below its setText or setChecked call
     * would leave those layouts hidden.
     */
    public void populateForm() {
        dateFormat = new SimpleDateFormat(datePattern);
        binding.planHeader.planNameText.setText(model.proposal.getPlanName());
        binding.planHeader.termText.setText(model.proposal.getTendure() + " Year");
        // The sum assured, premium and fund value strings must be numeric; parseDouble throws on
        // null or non-numeric text, and nothing here catches it.
        binding.planHeader.sumAssuredText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(model.proposal.getSumInssured())));
        binding.planHeader.premiumText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(model.proposal.getTotPremium())) + "\n" + model.proposal.getPaymentType());
        binding.planHeader.fundValueText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(model.proposal.getMaturityAmount())));
        // The checkbox label is built from the two address titles in addressData.
        binding.sameAddressCheckBox.setText("Please tick if " + model.addressData.getResidenceAddressTitle() + " is same as " + model.addressData.getAddressTitle());
        Picasso
                .get()
                .load(model.proposal.getCompanyLogo())
                .placeholder(R.drawable.error_img_rounded)
                .error(R.drawable.error_img_rounded)
                .into(binding.planHeader.planImage);
        // All six address lines get the same address filter, so permanent and residence lines
        // accept the same characters.
        applyAddressFilter(binding.address1Field.getEditText());
        applyAddressFilter(binding.address2Field.getEditText());
        applyAddressFilter(binding.address3Field.getEditText());
        applyAddressFilter(binding.resAddress1Field.getEditText());
        applyAddressFilter(binding.resAddress2Field.getEditText());
        applyAddressFilter(binding.resAddress3Field.getEditText());
        // Both pincode fields get applyInputFilter with 6, matching the exact six-character length
        // at which the watchers below start a lookup.
        applyInputFilter(binding.pincodeField.getEditText(), 6, true, false, false);
        applyInputFilter(binding.resPincodeField.getEditText(), 6, true, false, false);
        applyInputFilter(binding.placeOfBirthField.getEditText(), 0, false, false, true);
        applyInputFilter(binding.stayYearsField.getEditText(), 2, true, false, false);
        applyInputFilter(binding.mobileField.getEditText(), 10, true, false, false);
        applyInputFilter(binding.altMobileField.getEditText(), 10, true, false, false);
        applyNameFilter(binding.tinPanField.getEditText());
        // A lookup starts each time the trimmed pincode reaches exactly six characters: "40000"
        // does nothing, "400001" calls loadPermanentStateCity. Every call clears the state and
        // city lists first.
        binding.pincodeField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 6) {
                    loadPermanentStateCity(s.toString().trim());
                }
            }
        });
        // Fires for typing, for the copy made when the same-address box is ticked, and for the
        // restore made after the permanent lookup, each time with a six-character value.
        binding.resPincodeField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 6) {
                    loadCorrespondenceStateCity(s.toString().trim());
                }
            }
        });
        // The company id decides the branch: SECONDARY_COMP_ID shows preferences and hides tax
        // details, every other id does the reverse. validateForm reads the same visibility to
        // choose which block to check and write.
        if (model.proposal.getCompId().equalsIgnoreCase(AppConstants.SECONDARY_COMP_ID)) {
            binding.preferenceLayout.setVisibility(View.VISIBLE);
            binding.taxDetailsLayout.setVisibility(View.GONE);
        } else {
            binding.preferenceLayout.setVisibility(View.GONE);
            binding.taxDetailsLayout.setVisibility(View.VISIBLE);
        }
        // Before the box is ticked or unticked, a subset of the contact and permanent-address
        // checks runs again, and any failure forces the box back to unchecked. That forced uncheck
        // re-enters this listener with the same failure and stops there, because setting an
        // already-unchecked box changes nothing.
        binding.sameAddressCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    if (binding.mobileField.getText().toString().trim().length() < 10) {
                        markFieldError(binding.mobileField, binding.scrollView);
                        buttonView.setChecked(false);
                    } else if (!isFieldFilled(binding.emailField, binding.scrollView)) {
                        buttonView.setChecked(false);
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.emailField.getText().toString().trim()).matches()) {
                        showFieldError(binding.emailField, "Invalid email id");
                        buttonView.setChecked(false);
                    } else if (!isFieldValid(binding.address1Field)) {
                        buttonView.setChecked(false);
                    } else if (!checkAddressLine(binding.address1Field, "Address 1", binding.address1Field.getText().toString().trim())) {
                        buttonView.setChecked(false);
                    } else if (!isFieldValid(binding.address2Field)) {
                        buttonView.setChecked(false);
                    } else if (!checkAddressLine(binding.address2Field, "Address 2", binding.address2Field.getText().toString().trim())) {
                        buttonView.setChecked(false);
                    } else if (binding.address3Field.getText().toString().trim().length() > 0 && !checkAddressLine(binding.address3Field, "Address 3", binding.address3Field.getText().toString().trim())) {
                        buttonView.setChecked(false);
                    } else if (binding.citySpinner.getSelectedItemPosition() == 0 && binding.citySpinner.getSelectedItem().toString().equalsIgnoreCase("select")) {
                        markSpinnerError(binding.citySpinner);
                        buttonView.setChecked(false);
                    } else {
                        // Ticking copies the permanent text into the residence fields and hides
                        // them. The pincode copy fires the residence watcher, which starts a
                        // residence lookup.
                        if (isChecked) {
                            binding.resAddress1Field.setText(binding.address1Field.getText().toString());
                            binding.resAddress2Field.setText(binding.address2Field.getText().toString());
                            binding.resAddress3Field.setText(binding.address3Field.getText().toString());
                            binding.resPincodeField.setText(binding.pincodeField.getText().toString());
                            binding.residenceAddressLayout.setVisibility(View.GONE);
                            // The per-address layout is hidden only when the flag is "1" and the
                            // company is not SECONDARY_COMP_ID.
                            if (model.addressData.getPerAddrIsCorrAddrIsShow() != null && model.addressData.getPerAddrIsCorrAddrIsShow().equalsIgnoreCase("1") && !model.proposal.getCompId().equalsIgnoreCase(AppConstants.SECONDARY_COMP_ID)) {
                                binding.perAddrLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // Unticking clears the residence text and resets both residence
                            // spinners to a lone "Select", so validation reports them as unchosen
                            // until a new residence pincode is looked up.
                            binding.resAddress1Field.setText("");
                            binding.resAddress2Field.setText("");
                            binding.resAddress3Field.setText("");
                            binding.resPincodeField.setText("");
                            binding.residenceAddressLayout.setVisibility(View.VISIBLE);
                            ArrayList<String> list = new ArrayList<>();
                            list.add("Select");
                            binding.resStateSpinner.setAdapter(createSpinnerAdapter(context, list));
                            binding.resCitySpinner.setAdapter(createSpinnerAdapter(context, list));
                            if (model.addressData.getPerAddrIsCorrAddrIsShow().equalsIgnoreCase("1")) {
                                binding.perAddrLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        });
        // The same error-clearing selection listener is attached to every spinner whose error mark
        // validation can set.
        initSpinnerErrorListeners(binding.birthCountrySpinner);
        initSpinnerErrorListeners(binding.tinCountrySpinner);
        initSpinnerErrorListeners(binding.nationalityCountrySpinner);
        initSpinnerErrorListeners(binding.citySpinner);
        initSpinnerErrorListeners(binding.resCitySpinner);
        initSpinnerErrorListeners(binding.residenceCountrySpinner);
        initSpinnerErrorListeners(binding.stayMonthsSpinner);
        initSpinnerErrorListeners(binding.durationSpinner);
        initSpinnerErrorListeners(binding.commModeSpinner);
        initSpinnerErrorListeners(binding.commLangSpinner);
        initSpinnerErrorListeners(binding.residentStatusSpinner);
        // Preference spinners display the label lists and are pre-selected by the index of the
        // saved value in the matching value list; labels and values share the same index.
        if (binding.preferenceLayout.getVisibility() == View.VISIBLE) {
            binding.durationSpinner.setAdapter(createSpinnerAdapter(context, model.dropdown36Texts));
            binding.commModeSpinner.setAdapter(createSpinnerAdapter(context, model.dropdown34Texts));
            binding.commLangSpinner.setAdapter(createSpinnerAdapter(context, model.dropdown35Texts));
            binding.durationSpinner.setSelection(model.dropdown36Ids.indexOf(model.addressData.getExpdurofStay()));
            binding.commModeSpinner.setSelection(model.dropdown34Ids.indexOf(model.addressData.getPrfdCommMode()));
            binding.commLangSpinner.setSelection(model.dropdown35Ids.indexOf(model.addressData.getPrfdCommLang()));
            if (model.addressData.getNationality().trim().equalsIgnoreCase("Indian")) {
                binding.prefIndianRadio.setChecked(true);
            } else if (model.addressData.getNationality().trim().equalsIgnoreCase("Non Indian")) {
                binding.prefNonIndianRadio.setChecked(true);
            }
            binding.residentStatusSpinner.setAdapter(createSpinnerAdapter(context, model.dropdown37Texts));
            binding.residentStatusSpinner.setSelection(model.dropdown37Ids.indexOf(model.addressData.getResidentStatus()));
        }
        // Typing is disabled for both date fields; only the pickers below can fill them.
        binding.arrivalDateField.disableInput();
        binding.leaveDateField.disableInput();
        // Answering No to tax resident shows tinLayout with a fresh country adapter, which resets
        // its selection; the saved TIN country is therefore selected later, after the radio is
        // restored. Nationality is shown when either "No" radio is checked.
        binding.taxResidentNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.tinLayout.setVisibility(View.VISIBLE);
                    binding.tinCountrySpinner.setAdapter(createSpinnerAdapter(context, model.dropdown33Texts));
                    binding.nationalityLayout.setVisibility(View.VISIBLE);
                } else {
                    binding.tinLayout.setVisibility(View.GONE);
                }
                if (!binding.birthCountryNoRadio.isChecked() && !binding.taxResidentNoRadio.isChecked()) {
                    binding.nationalityLayout.setVisibility(View.GONE);
                } else {
                    binding.nationalityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Birth country No reveals the birth details with a fresh country adapter, then applies
        // the same rule: nationality is shown when either "No" radio is checked.
        binding.birthCountryNoRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.birthDetailsLayout.setVisibility(View.VISIBLE);
                    binding.birthCountrySpinner.setAdapter(createSpinnerAdapter(context, model.dropdown33Texts));
                } else {
                    binding.birthDetailsLayout.setVisibility(View.GONE);
                }
                if (!binding.birthCountryNoRadio.isChecked() && !binding.taxResidentNoRadio.isChecked()) {
                    binding.nationalityLayout.setVisibility(View.GONE);
                } else {
                    binding.nationalityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // The Yes radios recompute the same nationality visibility on click, so switching back
        // from No hides the nationality layout once neither No is checked.
        binding.birthCountryYesRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.birthCountryNoRadio.isChecked() && !binding.taxResidentNoRadio.isChecked()) {
                    binding.nationalityLayout.setVisibility(View.GONE);
                } else {
                    binding.nationalityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.greenCardYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            }
        });
        binding.taxResidentYesRadio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.birthCountryNoRadio.isChecked() && !binding.taxResidentNoRadio.isChecked()) {
                    binding.nationalityLayout.setVisibility(View.GONE);
                } else {
                    binding.nationalityLayout.setVisibility(View.VISIBLE);
                }
            }
        });
        // Choosing Non Indian relabels the resident-status radios ("PIO"/"Foreign National") and
        // shows the NRI block; Indian restores "Resident Indian"/"NRI" and hides it. The group is
        // cleared so an old choice does not carry over under a new label.
        binding.nonIndianRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.nriHeader.setVisibility(View.VISIBLE);
                    binding.nriDetailsLayout.setVisibility(View.VISIBLE);
                    binding.nationalityCountryLayout.setVisibility(View.VISIBLE);
                    binding.residentStatusFirstRadio.setText("PIO");
                    binding.residentStatusSecondRadio.setText("Foreign National");
                } else {
                    binding.nriHeader.setVisibility(View.GONE);
                    binding.nriDetailsLayout.setVisibility(View.GONE);
                    binding.nationalityCountryLayout.setVisibility(View.GONE);
                    binding.residentStatusFirstRadio.setText("Resident Indian");
                    binding.residentStatusSecondRadio.setText("NRI");
                }
                binding.residentStatusGroup.clearCheck();
            }
        });
        // A Foreign National choice for a Non Indian with an annual premium below 100000 shows the
        // confirm dialog, and confirming switches to the first radio. For example, "75000"
        // triggers the dialog and "150000" does not. Otherwise checking this radio shows the NRI
        // block, and unchecking hides it only for Indian applicants, since Non Indian keeps it
        // open.
        binding.residentStatusSecondRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getText().toString().equalsIgnoreCase("Foreign National") && binding.nonIndianRadio.isChecked() && Double.parseDouble(model.proposal.getTotPremium()) < 100000 && isChecked) {
                    showConfirmDialog("Minimum Premium should be greater than Rs.1 Lakh for foreign national.", new ConfirmListener() {
                        @Override
                        public void onConfirm(boolean isConfirmed) {
                            binding.residentStatusFirstRadio.setChecked(true);
                        }
                    });
                } else {
                    if (isChecked) {
                        binding.nriHeader.setVisibility(View.VISIBLE);
                        binding.nriDetailsLayout.setVisibility(View.VISIBLE);
                    } else {
                        if (!binding.nonIndianRadio.isChecked()) {
                            binding.nriHeader.setVisibility(View.GONE);
                            binding.nriDetailsLayout.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
        // The travel description is shown only while travel is Yes; the write stage saves it only
        // when visible and otherwise stores "".
        binding.travelYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                binding.travelDescField.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        binding.arrivalDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker opens on the last picked date and writes the chosen date into both
                // startCalendar and the field through dateFormat.
                DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        startCalendar.set(year, month, dayOfMonth);
                        binding.arrivalDateField.setText(dateFormat.format(startCalendar.getTime()));
                    }
                }, startCalendar.get(Calendar.YEAR), startCalendar.get(Calendar.MONTH), startCalendar.get(Calendar.DAY_OF_MONTH));
                // Not cancelable, so the dialog closes only through its own buttons.
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        binding.leaveDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the arrival picker, but backed by endCalendar, so the two dates stay
                // independent.
                DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        endCalendar.set(year, month, dayOfMonth);
                        binding.leaveDateField.setText(dateFormat.format(endCalendar.getTime()));
                    }
                }, endCalendar.get(Calendar.YEAR), endCalendar.get(Calendar.MONTH), endCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        binding.mobileField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The first character is parsed as a digit; any value below 6 wipes the field and
                // shows the message, so "5..." is cleared and "9..." is kept. A non-digit first
                // character would make parseInt throw.
                if (s.length() > 0) {
                    String firstCharacter = String.valueOf(s.charAt(0));
                    int number = Integer.parseInt(firstCharacter);
                    if (number < 6) {
                        // Clearing the text re-enters this watcher with empty text, and the length
                        // guard above stops it there.
                        binding.mobileField.setText("");
                        showFieldError(binding.mobileField, "Mobile number should start with 6,7,8 or 9.");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.altMobileField.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same first-digit rule as the main mobile field, applied to the alternate number.
                if (s.length() > 0) {
                    String firstCharacter = String.valueOf(s.charAt(0));
                    int number = Integer.parseInt(firstCharacter);
                    if (number < 6) {
                        binding.altMobileField.setText("");
                        showFieldError(binding.altMobileField, "Mobile number should start with 6,7,8 or 9.");
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        binding.addressLabel.setText(model.addressData.getAddressTitle());
        binding.mobileField.setText(model.addressData.getMobile());
        binding.emailField.setText(model.addressData.getEmailId());
        // Alternate contact fields are shown and filled only when the flag is "1"; when hidden,
        // validation skips them and the write stage saves "".
        if (model.addressData.getShowAlterMobEmail().equalsIgnoreCase("1")) {
            binding.altMobileField.setVisibility(View.VISIBLE);
            binding.altEmailField.setVisibility(View.VISIBLE);
            binding.altMobileField.setText(model.addressData.getAlterMobileNo());
            binding.altEmailField.setText(model.addressData.getAlterEmailId());
        } else {
            binding.altMobileField.setVisibility(View.GONE);
            binding.altEmailField.setVisibility(View.GONE);
        }
        // The country adapters are set here, before the saved selections are restored further
        // down.
        binding.nationalityCountrySpinner.setAdapter(createSpinnerAdapter(context, model.dropdown33Texts));
        binding.residenceCountrySpinner.setAdapter(createSpinnerAdapter(context, model.dropdown33Texts));
        // Setting a six-character saved pincode fires the watcher and starts the permanent lookup.
        // The field is then disabled and dimmed, so the permanent pincode cannot be edited on this
        // screen.
        binding.pincodeField.setText(model.addressData.getPincode());
        binding.pincodeField.getEditText().setEnabled(false);
        binding.pincodeField.getEditText().setAlpha(0.6f);
        binding.address1Field.setText(model.addressData.getAddress1());
        binding.address2Field.setText(model.addressData.getAddress2());
        binding.address3Field.setText(model.addressData.getAddress3());
        binding.resAddressLabel.setText(model.addressData.getResidenceAddressTitle());
        // A saved same-address value counts as ticked when it is "true" (case ignored) or "1", and
        // the checkbox listener above then runs. Otherwise the saved residence lines are restored
        // directly.
        if (model.addressData.getSameAddress().equalsIgnoreCase("true") || model.addressData.getSameAddress().equals("1")) {
            binding.sameAddressCheckBox.setChecked(true);
        } else {
            binding.sameAddressCheckBox.setChecked(false);
            binding.resAddress1Field.setText(model.addressData.getResidenceAddress1());
            binding.resAddress2Field.setText(model.addressData.getResidenceAddress2());
            binding.resAddress3Field.setText(model.addressData.getResidenceAddress3());
            if (model.addressData.getPerAddrIsCorrAddrIsShow().equalsIgnoreCase("1")) {
                binding.perAddrLayout.setVisibility(View.VISIBLE);
            }
        }
        // These radios are set after their listeners were attached, so a saved "No" reveals the
        // TIN, birth-details and nationality layouts as a user's tap would.
        if (model.addressData.getTaxResIndia().trim().equalsIgnoreCase("No")) {
            binding.taxResidentNoRadio.setChecked(true);
        } else if (model.addressData.getTaxResIndia().trim().equalsIgnoreCase("Yes")) {
            binding.taxResidentYesRadio.setChecked(true);
        }
        if (model.addressData.getBirthCountry().trim().equalsIgnoreCase("Yes")) {
            binding.birthCountryYesRadio.setChecked(true);
        } else if (model.addressData.getBirthCountry().trim().equalsIgnoreCase("No")) {
            binding.birthCountryNoRadio.setChecked(true);
        }
        binding.greenCardLayout.setVisibility(View.GONE);
        // Nationality is restored before resident status, because the Non Indian listener relabels
        // the status radios and clears their check.
        if (model.addressData.getNationality().trim().equalsIgnoreCase("Indian")) {
            binding.indianRadio.setChecked(true);
        } else if (model.addressData.getNationality().trim().equalsIgnoreCase("Non Indian")) {
            binding.nonIndianRadio.setChecked(true);
        }
        // Resident status is restored after the relabel, onto the second radio for "Foreign
        // National" or "NRI" and onto the first for "Resident Indian" or "PIO". The NRI block is
        // shown directly for the second case.
        if (model.addressData.getResidentStatus().trim().equalsIgnoreCase("Foreign National") || model.addressData.getResidentStatus().trim().equalsIgnoreCase("NRI")) {
            binding.residentStatusSecondRadio.setChecked(true);
            binding.nriHeader.setVisibility(View.VISIBLE);
            binding.nriDetailsLayout.setVisibility(View.VISIBLE);
        } else if (model.addressData.getResidentStatus().trim().equalsIgnoreCase("Resident Indian") || model.addressData.getResidentStatus().trim().equalsIgnoreCase("PIO")) {
            binding.residentStatusFirstRadio.setChecked(true);
        }
        // The per-address layout appears only for flag "1" and an unticked same-address box; the
        // Yes/No radios are set from the saved PerAddrIsCorrAddr, with No as the default.
        if (model.addressData.getPerAddrIsCorrAddrIsShow() != null && model.addressData.getPerAddrIsCorrAddrIsShow().equalsIgnoreCase("1")) {
            if (!binding.sameAddressCheckBox.isChecked()) {
                binding.perAddrLayout.setVisibility(View.VISIBLE);
            }
            if (model.addressData.getPerAddrIsCorrAddr().equalsIgnoreCase("Yes")) {
                binding.perAddrYesRadio.setChecked(true);
            } else {
                binding.perAddrNoRadio.setChecked(true);
            }
        } else {
            binding.perAddrLayout.setVisibility(View.GONE);
        }
        // PerAddrIsCorrAddr is derived from the radios just set: No when the same-address box is
        // ticked, "" when the flag is not "1".
        if (model.addressData.getPerAddrIsCorrAddrIsShow().equalsIgnoreCase("1")) {
            if (!binding.sameAddressCheckBox.isChecked()) {
                if (binding.perAddrYesRadio.isChecked()) {
                    model.addressData.setPerAddrIsCorrAddr("Yes");
                } else if (binding.perAddrNoRadio.isChecked()) {
                    model.addressData.setPerAddrIsCorrAddr("No");
                }
            } else {
                model.addressData.setPerAddrIsCorrAddr("No");
            }
        } else {
            model.addressData.setPerAddrIsCorrAddr("");
        }
        // Saved countries are restored by their index in dropdown33Ids, but only when a value was
        // saved, so empty values leave the spinner at its default.
        if (model.addressData.getNriTinIssuingCountry().length() > 0) {
            binding.tinCountrySpinner.setSelection(model.dropdown33Ids.indexOf(model.addressData.getNriTinIssuingCountry()));
        }
        binding.tinPanField.setText(model.addressData.getTinNum());
        if (model.addressData.getNriBirthCountry().length() > 0) {
            binding.birthCountrySpinner.setSelection(model.dropdown33Ids.indexOf(model.addressData.getNriBirthCountry()));
        }
        binding.placeOfBirthField.setText(model.addressData.getPlaceOfBirthNri());
        if (model.addressData.getCountryOfNationality().length() > 0) {
            binding.nationalityCountrySpinner.setSelection(model.dropdown33Ids.indexOf(model.addressData.getCountryOfNationality()));
        }
        if (model.addressData.getCountryOfResidence().length() > 0) {
            binding.residenceCountrySpinner.setSelection(model.dropdown33Ids.indexOf(model.addressData.getCountryOfResidence()));
        }
        // The passport filter is attached before the saved passport is written into the field.
        applyPassportFilter(binding.passportField.getEditText());
        binding.passportField.setText(model.addressData.getPassportNo());
        binding.stayAbroadField.setText(model.addressData.getSayAbroad());
        binding.arrivalDateField.setText(model.addressData.getDateArivInd());
        binding.leaveDateField.setText(model.addressData.getDateLeavInd());
        binding.stayYearsField.setText(model.addressData.getDurSayYrInd());
        // The month spinner shows monthList, and the saved months text is matched against the same
        // list.
        binding.stayMonthsSpinner.setAdapter(createSpinnerAdapter(context, model.monthList));
        if (model.addressData.getDurSayMhInd().length() > 0) {
            binding.stayMonthsSpinner.setSelection(model.monthList.indexOf(model.addressData.getDurSayMhInd()));
        }
        if (model.addressData.getBankType().equalsIgnoreCase("NRO")) {
            binding.nroRadio.setChecked(true);
        } else if (model.addressData.getBankType().equalsIgnoreCase("NRE")) {
            binding.nreRadio.setChecked(true);
        }
        if (model.addressData.getNriTravel().equalsIgnoreCase("Yes")) {
            binding.travelYesRadio.setChecked(true);
        } else if (model.addressData.getNriTravel().equalsIgnoreCase("No")) {
            binding.travelNoRadio.setChecked(true);
        }
        binding.employmentDescField.setText(model.addressData.getNameOfEmployer());
        binding.travelDescField.setText(model.addressData.getTravelDesc());
        // Header tags are Booleans where true means expanded: a tap collapses and sets false with
        // a down arrow, a tap on a collapsed header expands it. expandSection relies on the same
        // tags.
        binding.contactHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.contactHeader.getTag().equals(true)) {
                    collapse(binding.contactLayout);
                    binding.contactHeader.setTag(false);
                    binding.contactArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                } else {
                    expand(binding.contactLayout);
                    binding.contactHeader.setTag(true);
                    binding.contactArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                }
            }
        });
        binding.addressHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.addressHeader.getTag().equals(true)) {
                    collapse(binding.addressLayout);
                    binding.addressHeader.setTag(false);
                    binding.addressArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                } else {
                    expand(binding.addressLayout);
                    binding.addressHeader.setTag(true);
                    binding.addressArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                }
            }
        });
        binding.nriHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (binding.nriHeader.getTag().equals(true)) {
                    collapse(binding.nriDetailsLayout);
                    binding.nriHeader.setTag(false);
                    binding.nriArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                } else {
                    expand(binding.nriDetailsLayout);
                    binding.nriHeader.setTag(true);
                    binding.nriArrow.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                }
            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Nothing is sent unless validateForm returns true, which also means addressData has been
        // filled for the request.
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (validateForm()) {
                    submitAddress();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_addrs_invest);
        context = this;
        setupViews();
    }
}
