/*
 * Validates and saves the nominee step of a term-life proposal form, and shows the
 * product-specific section when the screen opens. onCreate binds the layout, makes only the
 * container that matches the chosen product's code visible, then calls initNomineeForm.
 * saveNomineeDetails2 walks the fifth section's questions and then every nominee row inside rowD.
 * It stops at the first invalid field and shows an error there. When every row passes and the
 * allocations total 100, it writes the proposal answers and freshly built nominee objects into the
 * shared AppViewModel singleton, and stores the nominees as JSON text in the proposal's reserved1
 * field.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import app.databinding.EmailSendPopupBinding;
import app.databinding.FormSectionBinding;
import insurance.quote.NomineeAppointee;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProNomTermActivity extends BaseActivity {

    /**
     * Generated binding for activity_pro_nom_term_plan. It is assigned in onCreate, so any method
     * that reads it must run after onCreate.
     */
    FormSectionBinding binding;
    Context context;
    /**
     * Taken once from the singleton when the activity is constructed. Writes made here, such as
     * the rebuilt nominees list and proposalDetails, are seen by any other code holding the same
     * instance.
     */
    AppViewModel formData = AppViewModel.getInstance();
    EmailSendPopupBinding converter;
    /**
     * Nothing in this class clears these eight public lists. Each pass of saveNomineeDetails2 that
     * reaches the copy step appends the previous nominees' lists to them again.
     */
    public ArrayList<String> nomineeFirstNames = new ArrayList<>();
    public ArrayList<String> nameLabels = new ArrayList<>();
    public ArrayList<String> benefitNames = new ArrayList<>();
    public ArrayList<String> benefitRelations = new ArrayList<>();
    public ArrayList<String> incomeLabels = new ArrayList<>();
    public ArrayList<String> cityLabels = new ArrayList<>();
    public ArrayList<String> nomineeDobs = new ArrayList<>();
    public ArrayList<String> countryLabels = new ArrayList<>();
    int nomineeCount2 = 1;
    int addressIndex = 1;
    String dateValue = "";
    /**
     * Read by saveNomineeDetails2 as the hobby answer. Zero or less counts as unanswered whenever
     * radioC is checked and formData has hobby questions, so whatever records the answer must
     * store a positive value.
     */
    public int hobbyAnswer = 0;
    Calendar calendar2;

    /**
     * Returns true only when every check passes and the data has been written. It returns false on
     * the first failed check, after showing an error, or on any exception. The whole body sits in
     * one try block, so a parse failure such as allocation text "abc" reaching Integer.parseInt,
     * or a JSON error, also yields false with only a printed stack trace and no message. Every
     * check up to the allocation total runs before the first write to formData, so failing one of
     * them leaves formData untouched.
     */
    public boolean saveNomineeDetails2() {
        try {
            // The hobby answer is required only when radioC is checked and formData holds at least
            // one hobby question. With no questions loaded, this check is skipped.
            if (binding.fifthItem.radioC.isChecked() && formData.hobbyQuestions.size() > 0) {
                if (hobbyAnswer <= 0) {
                    showMessage("Please answer the hobby related question");
                    return false;
                }
            }

            // The repository spinner is required only while both panelA and spinnerB are shown.
            // Position 0 is treated as the unselected placeholder.
            if (binding.fifthItem.panelA.getVisibility() == View.VISIBLE && binding.fifthItem.spinnerB.getVisibility() == View.VISIBLE && binding.fifthItem.spinnerB.getSelectedItemPosition() == 0) {
                {
                    // The spinner is marked, the message is attached to it and focus moves there,
                    // so the user lands on the failing field. The same pattern is used for the
                    // other spinner checks.
                    highlightSpinner(binding.fifthItem.spinnerB);
                    showError(binding.fifthItem.spinnerB, "Please select Repository");
                    binding.fifthItem.spinnerB.requestFocus();
                    return false;
                }
            }

            // When radioB is checked, both text fields become mandatory and sectionB must be
            // exactly 13 characters long. A 12-character entry fails with "Please enter 13
            // digits", while a 13-character one passes. Only the length is compared at this point.
            if (binding.fifthItem.radioB.isChecked()) {
                if (!isFieldValid(binding.fifthItem.sectionC, binding.fifthItem.scrollOuter)) {
                    binding.fifthItem.sectionC.requestFocus();
                    showError(binding.fifthItem.sectionC, "Please enter EIA Name");
                    return false;
                }
                if (!isFieldValid(binding.fifthItem.sectionB, binding.fifthItem.scrollOuter)) {
                    binding.fifthItem.sectionB.requestFocus();
                    showError(binding.fifthItem.sectionB, "Please enter EIA Account No.");
                    return false;
                } else if (binding.fifthItem.sectionB.getText().length() != 13) {
                    binding.fifthItem.sectionB.requestFocus();
                    scrollToView(binding.fifthItem.sectionB, binding.fifthItem.scrollOuter);
                    showError(binding.fifthItem.sectionB, "Please enter 13 digits");
                    return false;
                }
            }

            // Runs only when radioD is checked and rowB is visible; otherwise the spinner and
            // sum-assured fields below stay optional.
            if (binding.fifthItem.radioD.isChecked() && binding.fifthItem.rowB.getVisibility() == View.VISIBLE) {
                // sectionE is checked only while radioE is checked and the field is shown.
                if (binding.fifthItem.radioE.isChecked() && binding.fifthItem.sectionE.getVisibility() == View.VISIBLE) {
                    if (!isFieldValid(binding.fifthItem.sectionE, binding.fifthItem.scrollOuter)) {
                        binding.fifthItem.sectionE.requestFocus();
                        showError(binding.fifthItem.sectionE, "Enter Kotak Sum Assured");
                        return false;
                    } else if (Double.parseDouble(binding.fifthItem.sectionE.getText().toString().trim()) == 0) {
                        binding.fifthItem.sectionE.requestFocus();
                        showError(binding.fifthItem.sectionE, "Enter valid Kotak Sum Assured");
                        scrollToView(binding.fifthItem.sectionE, binding.fifthItem.scrollOuter);
                        return false;
                    }
                }

                // Spinner position 0 is the placeholder, so it counts as no insurer chosen.
                // sectionD is then checked for presence and for a nonzero value, the same way as
                // sectionE.
                if (binding.fifthItem.spinnerA.getVisibility() == View.VISIBLE && binding.fifthItem.spinnerA.getSelectedItemPosition() == 0) {
                    highlightSpinner(binding.fifthItem.spinnerA);
                    binding.fifthItem.spinnerA.requestFocus();
                    showError(binding.fifthItem.spinnerA, "Please select Insurance Company");
                    return false;
                } else if (!isFieldValid(binding.fifthItem.sectionD, binding.fifthItem.scrollOuter)) {
                    binding.fifthItem.sectionD.requestFocus();
                    showError(binding.fifthItem.sectionD, "Enter Sum Assured");
                    return false;
                } else if (Double.parseDouble(binding.fifthItem.sectionD.getText().toString().trim()) == 0) {
                    binding.fifthItem.sectionD.requestFocus();
                    scrollToView(binding.fifthItem.sectionD, binding.fifthItem.scrollOuter);
                    showError(binding.fifthItem.sectionD, "Enter valid Sum Assured");
                    return false;
                }
            }

            // Running sum of every row's allocation. It is compared with 100 only after all rows
            // have been validated.
            int totalAllocation = 0;
            // Each child of rowD is one nominee row. Views are found inside that child by id, so
            // the same ids repeat across rows and must be looked up per row.
            for (int i = 0; i < binding.fifthItem.rowD.getChildCount(); i++) {
                CustomRelativeLayout etFirstName = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView tvNomDob = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.tvNomDob);
                AppCompatSpinner spGender = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spGender);
                AppCompatSpinner spNomineeRelation = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout etAllocation = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etAllocation);
                AppCompatCheckBox cbSameAddasPro = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.cbSameAddasPro);
                CustomRelativeLayout etPerAdd1 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etPerAdd1);
                CustomRelativeLayout etPerAdd2 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etPerAdd2);
                CustomRelativeLayout etPerAdd3 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etPerAdd3);
                CustomRelativeLayout etPerPincode = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etPerPincode);
                AppCompatSpinner spPerCity = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spPerCity);
                AppCompatSpinner spPerState = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spPerState);

                // Fields are checked in screen order, and the first failure ends the whole method.
                // A later row is not examined until every earlier row passes.
                if (!isNotEmpty(etFirstName)) {
                    showError(etFirstName, "Please enter Nominee Name");
                    return false;
                }

                // A full name here means text containing at least one space. A single word fails;
                // two words separated by a space move on to isValidName.
                if (textOf(etFirstName).contains(" ")) {
                } else {
                    highlightField(etFirstName);
                    showError(etFirstName, "Please enter Full Name");
                    return false;
                }

                // On a failed isValidName only the field is highlighted here; no showError call is
                // made at this point, unlike the checks around it.
                if (!isValidName("Nominee Name", textOf(etFirstName))) {
                    highlightField(etFirstName);
                    return false;
                } else if (dateTextOf(tvNomDob).length() == 0) {
                    // The date view is a plain text view, so it is marked by swapping its
                    // background to the red rounded drawable instead of calling highlightField.
                    tvNomDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                    showError(tvNomDob, "Please enter Nominee DOB");
                    return false;
                } else if (spGender.getSelectedItemPosition() == 0) {
                    highlightSpinner(spGender);
                    showError(spGender, "Please select Nominee Gender");
                    return false;
                } else if (spNomineeRelation.getSelectedItemPosition() == 0) {
                    highlightSpinner(spNomineeRelation);
                    showError(spNomineeRelation, "Please select Relationship with Nominee");
                    return false;
                } else if (!isNotEmpty(etAllocation)) {
                    showError(etAllocation, "Please enter Allocation");
                    return false;
                } else if (!cbSameAddasPro.isChecked()) {
                    // Each of the three address lines must be non-empty and then pass
                    // isValidAddress, which receives the trimmed text and a label naming the line.
                    if (!isNotEmpty(etPerAdd1)) {
                        showError(etPerAdd1, "Please enter Address");
                        return false;
                    } else if (!isValidAddress(etPerAdd1, "Address 1", etPerAdd1.getText().toString().trim()))
                        return false;

                    if (!isNotEmpty(etPerAdd2)) {
                        showError(etPerAdd2, "Please enter Address");
                        return false;
                    } else if (!isValidAddress(etPerAdd2, "Address 2", etPerAdd2.getText().toString().trim()))
                        return false;

                    if (!isNotEmpty(etPerAdd3)) {
                        showError(etPerAdd3, "Please enter Address");
                        return false;
                    } else if (!isValidAddress(etPerAdd3, "Address 3", etPerAdd3.getText().toString().trim()))
                        return false;

                    if (!isNotEmpty(etPerPincode)) {
                        showError(etPerPincode, "Please enter Pincode");
                        return false;
                    } else if (spPerState.getSelectedItemPosition() == 0 && spPerState.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        highlightSpinner(binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spPerState));
                        showError(spPerState, "Please select Nominee State");
                        return false;
                    } else if (spPerCity.getSelectedItemPosition() == 0 && spPerCity.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        highlightSpinner(binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spPerCity));
                        showError(spPerCity, "Please select Nominee City");
                        return false;
                    }
                }

                // Added only after the row's nominee fields pass. Rows of 60 and 40 give 100 and
                // pass the later check; rows of 60 and 30 give 90 and fail. Non-numeric text
                // throws here and ends in false through the catch block.
                totalAllocation = totalAllocation + Integer.parseInt(textOf(etAllocation));

                // Appointee views come from the same row. Their checks run only while
                // llAppointeeRoot is visible, and they follow the same order and rules as the
                // nominee's name, date, gender, relation and address.
                LinearLayout llAppointeeRoot = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                CustomRelativeLayout etFirstNameAppo = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                AppCompatTextView tvApoDob = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.tvApoDob);
                AppCompatSpinner spGenderApo = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spGenderApo);
                AppCompatSpinner spAppointeeRelation = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spAppointeeRelation);
                AppCompatCheckBox cbApointeeAdd = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.cbApointeeAdd);
                CustomRelativeLayout etApointeeAdd1 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etApointeeAdd1);
                CustomRelativeLayout etApointeeAdd2 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etApointeeAdd2);
                CustomRelativeLayout etApointeeAdd3 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etApointeeAdd3);
                CustomRelativeLayout etApointeePincode = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etApointeePincode);
                AppCompatSpinner spApointeeCity = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spApointeeCity);
                AppCompatSpinner spApointeeState = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spApointeeState);

                // Visibility of the appointee block is the only switch. The save loop uses the
                // same test to decide whether to copy or blank the appointee fields, so both
                // places must stay in step.
                if (llAppointeeRoot.getVisibility() == View.VISIBLE) {
                    if (!isNotEmpty(etFirstNameAppo)) {
                        showError(etFirstNameAppo, "Please enter Appointee Name");
                        return false;
                    }

                    if (textOf(etFirstNameAppo).contains(" ")) {
                    } else {
                        highlightField(etFirstNameAppo);
                        showError(etFirstNameAppo, "Please enter Full Name");
                        return false;
                    }

                    if (!isValidName("Appointee Name", textOf(etFirstNameAppo))) {
                        highlightField(etFirstNameAppo);
                        return false;
                    } else if (dateTextOf(tvApoDob).length() == 0) {
                        tvApoDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showError(tvApoDob, "Please enter Appointee DOB");
                        return false;
                    } else if (spGenderApo.getSelectedItemPosition() == 0) {
                        highlightSpinner(spGenderApo);
                        showError(spGenderApo, "Please select Appointee Gender");
                        return false;
                    } else if (spAppointeeRelation.getSelectedItemPosition() == 0) {
                        highlightSpinner(spAppointeeRelation);
                        showError(spAppointeeRelation, "Please select Relationship with Appointee");
                        return false;
                    } else if (!cbApointeeAdd.isChecked()) {
                        if (!isNotEmpty(etApointeeAdd1)) {
                            showError(etApointeeAdd1, "Please enter Address");
                            return false;
                        } else if (!isValidAddress(etApointeeAdd1, "Address 1", etApointeeAdd1.getText().toString().trim()))
                            return false;

                        if (!isNotEmpty(etApointeeAdd2)) {
                            showError(etApointeeAdd2, "Please enter Address");
                            return false;
                        } else if (!isValidAddress(etApointeeAdd2, "Address 2", etApointeeAdd2.getText().toString().trim()))
                            return false;

                        if (!isNotEmpty(etApointeeAdd3)) {
                            showError(etApointeeAdd3, "Please enter Address");
                            return false;
                        } else if (!isValidAddress(etApointeeAdd3, "Address 3", etApointeeAdd3.getText().toString().trim()))
                            return false;

                        if (!isNotEmpty(etApointeePincode)) {
                            showError(etApointeePincode, "Please enter Pincode");
                            return false;
                        } else if (spApointeeState.getSelectedItemPosition() == 0 && spApointeeState.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            highlightSpinner(binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spApointeeState));
                            showError(spApointeeState, "Please select Appointee State");
                            return false;
                        } else if (spApointeeCity.getSelectedItemPosition() == 0 && spApointeeCity.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            highlightSpinner(binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spApointeeCity));
                            showError(spApointeeCity, "Please select Appointee City");
                            return false;
                        }
                    }
                }
            }

            // Reached only after every row has passed. The sum must be exactly 100, so shares of
            // 50 and 49 fail, and so do 50 and 51.
            if (totalAllocation != 100) {
                showMessage("Sum of all Nominees share should be 100.");
                return false;
            }

            // From here on the method writes into formData. Several proposal fields are set to
            // empty strings on every save, whatever they held before.
            formData.proposalDetails.setCkycNo("");
            formData.proposalDetails.setIncomeProof("");
            formData.proposalDetails.setAnnualIncome(binding.fifthItem.sectionA.getText().toString().trim());
            formData.proposalDetails.setAgeProof("");
            formData.proposalDetails.setAddressProof("");
            formData.proposalDetails.setIdProof("");
            formData.proposalDetails.setIdProofNo("");
            formData.proposalDetails.setItProof("");
            // Yes/No values come from whether the named radio button is checked; an unchecked
            // button gives "No".
            formData.proposalDetails.setIsPep(binding.fifthItem.radioG.isChecked() ? "Yes" : "No");
            // The repository code is found by taking the selected label's index in
            // repositoryLabels and reading repositoryCodes at that index, so both lists must share
            // one order. This runs even when spinnerB is hidden, using whatever item it holds.
            formData.proposalDetails.setEiaRepository(formData.repositoryCodes.get(formData.repositoryLabels.indexOf(binding.fifthItem.spinnerB.getSelectedItem().toString())));

            // The insurer code is read straight from insurerCodes by spinner position, so that
            // list must line up one-to-one with the spinner's items, placeholder included. With
            // rowB hidden, both values are cleared.
            if (binding.fifthItem.rowB.getVisibility() == View.VISIBLE) {
                formData.proposalDetails.setInsuranceCompany(formData.insurerCodes.get(binding.fifthItem.spinnerA.getSelectedItemPosition()));
                formData.proposalDetails.setPrevSumAssured(binding.fifthItem.sectionD.getText().toString().trim());
            } else {
                formData.proposalDetails.setInsuranceCompany("");
                formData.proposalDetails.setPrevSumAssured("");
            }

            formData.proposalDetails.setBuySavingName("");
            formData.proposalDetails.setBuyingPolicyDesc("");
            // sectionC and sectionB text are stored even when radioB is unchecked, so any text
            // left in them is saved alongside IsEia "No".
            formData.proposalDetails.setEiaName(binding.fifthItem.sectionC.getText().toString().trim());
            formData.proposalDetails.setIsEia(binding.fifthItem.radioB.isChecked() ? "Yes" : "No");
            formData.proposalDetails.setEiaNo(binding.fifthItem.sectionB.getText().toString().trim());
            formData.proposalDetails.setIsMwpa("");
            // The earlier sum assured from sectionE is stored only while that field is shown;
            // otherwise an empty string is written.
            formData.proposalDetails.setPrevKotakSumAssured(binding.fifthItem.sectionE.getVisibility() == View.VISIBLE ? binding.fifthItem.sectionE.getText().toString().trim() : "");
            formData.proposalDetails.setIsIes(binding.fifthItem.radioD.isChecked() ? "Yes" : "No");
            formData.proposalDetails.setIsCriminal(binding.fifthItem.radioA.isChecked() ? "Yes" : "No");
            formData.proposalDetails.setIsPolicyDecline(binding.fifthItem.radioF.isChecked() ? "Yes" : "No");
            formData.proposalDetails.setIsHazardous(binding.fifthItem.radioC.isChecked() ? "Yes" : "No");

            // Before formData.nominees is cleared, each old nominee's eight lists are appended to
            // this activity's public lists, so their contents outlive the clear. Every repeated
            // save appends them again.
            for (int i = 0; i < formData.nominees.size(); i++) {
                countryLabels.addAll(formData.nominees.get(i).entries);
                nomineeDobs.addAll(formData.nominees.get(i).items);
                benefitNames.addAll(formData.nominees.get(i).flags);
                benefitRelations.addAll(formData.nominees.get(i).codes);
                cityLabels.addAll(formData.nominees.get(i).attachments);
                incomeLabels.addAll(formData.nominees.get(i).documents);
                nomineeFirstNames.addAll(formData.nominees.get(i).records);
                nameLabels.addAll(formData.nominees.get(i).labels);
            }

            // The nominee list is rebuilt from scratch from the rows on screen, so its order
            // matches the child order of rowD.
            formData.nominees.clear();
            // Second pass over the same rows. It relies on the first pass, which already confirmed
            // that the required fields hold values.
            for (int i = 0; i < binding.fifthItem.rowD.getChildCount(); i++) {
                NomineeAppointee nominee = new NomineeAppointee();
                CustomRelativeLayout etFirstName = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView tvNomDob = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.tvNomDob);
                AppCompatSpinner spGender = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spGender);
                AppCompatSpinner spNomineeRelation = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout etAllocation = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etAllocation);
                AppCompatCheckBox cbSameAddasPro = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.cbSameAddasPro);
                CustomRelativeLayout etPerAdd1 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etPerAdd1);
                CustomRelativeLayout etPerAdd2 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etPerAdd2);
                CustomRelativeLayout etPerAdd3 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etPerAdd3);
                CustomRelativeLayout etPerPincode = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etPerPincode);
                Spinner spPerCity = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spPerCity);
                Spinner spPerState = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spPerState);
                AppCompatTextView tvLblState = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.tvLblState);
                AppCompatTextView tvLblCity = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.tvLblCity);

                if (!cbSameAddasPro.isChecked()) {
                    nominee.setNomineeAddressSame(false);
                    // State/city ids and names are kept as view tags
                    ArrayList<String> nomineeStateLabels = tvLblState.getTag() != null ? (ArrayList<String>) tvLblState.getTag() : new ArrayList<String>();
                    ArrayList<String> spPerStateTags = spPerState.getTag() != null ? (ArrayList<String>) spPerState.getTag() : new ArrayList<String>();
                    ArrayList<String> nomineeCityLabels = tvLblCity.getTag() != null ? (ArrayList<String>) tvLblCity.getTag() : new ArrayList<String>();
                    ArrayList<String> spPerCityTags = spPerCity.getTag() != null ? (ArrayList<String>) spPerCity.getTag() : new ArrayList<String>();

                    nominee.setNomineeAddress1(textOf(etPerAdd1));
                    nominee.setNomineeAddress2(textOf(etPerAdd2));
                    nominee.setNomineeAddress3(textOf(etPerAdd3));
                    nominee.setNomineePincode(textOf(etPerPincode));
                    // Each tagged list is indexed by the row number i. If that entry is "0" for
                    // ids or "Select" for names, the entry at index 1 is used instead. A missing
                    // or empty tag yields an empty string. For row 0 with a state-id tag of ["0",
                    // "12"], the id becomes "12".
                    nominee.setNomineeStateId(nomineeStateLabels.size() > 0 ? nomineeStateLabels.get(i).equalsIgnoreCase("0") ? nomineeStateLabels.get(1) : nomineeStateLabels.get(i) : "");
                    nominee.setNomineeStateName(spPerStateTags.size() > 0 ? spPerStateTags.get(i).equalsIgnoreCase("Select") ? spPerStateTags.get(1) : spPerStateTags.get(i) : "");
                    nominee.setNomineeCityName(spPerCityTags.size() > 0 ? spPerCityTags.get(i).equalsIgnoreCase("Select") ? spPerCityTags.get(1) : spPerCityTags.get(i) : "");
                    nominee.setNomineeCityId(nomineeCityLabels.size() > 0 ? nomineeCityLabels.get(i).equalsIgnoreCase("0") ? nomineeCityLabels.get(1) : nomineeCityLabels.get(i) : "");
                } else {
                    // Reusing the proposer's address copies all eight address values from
                    // formData.proposerAddress, so that object must already be filled when this
                    // runs.
                    nominee.setNomineeAddressSame(true);
                    nominee.setNomineeAddress1(formData.proposerAddress.getAddress1());
                    nominee.setNomineeAddress2(formData.proposerAddress.getAddress2());
                    nominee.setNomineeAddress3(formData.proposerAddress.getAddress3());
                    nominee.setNomineePincode(formData.proposerAddress.getPincode());
                    nominee.setNomineeStateId(formData.proposerAddress.getStateId());
                    nominee.setNomineeStateName(formData.proposerAddress.getStateName());
                    nominee.setNomineeCityName(formData.proposerAddress.getCityName());
                    nominee.setNomineeCityId(formData.proposerAddress.getCityId());
                }

                nominee.setNomineeName(textOf(etFirstName));
                nominee.setNomineeDob(dateTextOf(tvNomDob));
                // The gender code is taken from genderValues by spinner position. The relation is
                // found through the selected label's index in relationLabels and read from
                // relationValues at that index.
                nominee.setNomineeGender(formData.genderValues.get(spGender.getSelectedItemPosition()));
                nominee.setNomineeRelation(formData.relationValues.get(formData.relationLabels.indexOf(spNomineeRelation.getSelectedItem().toString())));

                nominee.setAllocation(textOf(etAllocation));
                // The date text is split on "/" and read as month, day, year. "03/15/1990" gives
                // year 1990, month 3 minus one, so 2, and day 15. The result of calculateAge is
                // stored as the nominee remark, which is later sent as NomineeAge.
                String[] dob = dateTextOf(tvNomDob).split("/");
                nominee.setNomineeRemark(calculateAge(Integer.parseInt(dob[2]), Integer.parseInt(dob[0]) - 1, Integer.parseInt(dob[1])));
                // Salutation is always blank here and is later passed to toGenderCode together
                // with the gender.
                nominee.setNomineeSalutation("");

                nominee.resetNominee("");
                // Appointee views are looked up again for the save pass, including the state and
                // city label views whose tags hold the id lists.
                LinearLayout llAppointeeRoot = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                CustomRelativeLayout etFirstNameAppo = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                AppCompatTextView tvApoDob = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.tvApoDob);
                AppCompatSpinner spGenderApo = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spGenderApo);
                AppCompatSpinner spAppointeeRelation = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spAppointeeRelation);
                AppCompatCheckBox cbApointeeAdd = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.cbApointeeAdd);
                CustomRelativeLayout etApointeeAdd1 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etApointeeAdd1);
                CustomRelativeLayout etApointeeAdd2 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etApointeeAdd2);
                CustomRelativeLayout etApointeeAdd3 = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etApointeeAdd3);
                CustomRelativeLayout etApointeePincode = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.etApointeePincode);
                AppCompatSpinner spApointeeCity = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spApointeeCity);
                AppCompatSpinner spApointeeState = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.spApointeeState);
                AppCompatTextView tvLblApoState = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.tvLblStateApo);
                AppCompatTextView tvLblApoCity = binding.fifthItem.rowD.getChildAt(i).findViewById(R.id.tvLblCityApo);

                // When the appointee block is hidden, every appointee text field is set to an
                // empty string and the same-address flag to false. The JSON therefore always
                // carries the appointee keys, with blank values.
                if (llAppointeeRoot.getVisibility() == View.VISIBLE) {
                    nominee.setAppointeeName(textOf(etFirstNameAppo));
                    nominee.setAppointeeDobFormat(dateTextOf(tvApoDob));
                    nominee.setAppointeeGender(formData.genderValues.get(spGenderApo.getSelectedItemPosition()));
                    nominee.setAppointeeRelation(formData.relationValues.get(formData.relationLabels.indexOf(spAppointeeRelation.getSelectedItem().toString())));
                    nominee.setAppointeeSalutation("");

                    if (!cbApointeeAdd.isChecked()) {
                        // Uses the same tag lookup as the nominee address: entries are keyed by
                        // row number i, and index 1 is used when the entry is "0" or "Select".
                        ArrayList<String> appoeneeStateLabels = tvLblApoState.getTag() != null ? (ArrayList<String>) tvLblApoState.getTag() : new ArrayList<String>();
                        ArrayList<String> apppointeeStates = spApointeeState.getTag() != null ? (ArrayList<String>) spApointeeState.getTag() : new ArrayList<String>();
                        ArrayList<String> apppoineeCityLabels = tvLblApoCity.getTag() != null ? (ArrayList<String>) tvLblApoCity.getTag() : new ArrayList<String>();
                        ArrayList<String> apppoineeCities = spApointeeCity.getTag() != null ? (ArrayList<String>) spApointeeCity.getTag() : new ArrayList<String>();


                        nominee.setAppointeeAddressSame(false);
                        nominee.setAppointeeAddress1(textOf(etApointeeAdd1));
                        nominee.setAppointeeAddress2(textOf(etApointeeAdd2));
                        nominee.setAppointeeAddress3(textOf(etApointeeAdd3));
                        nominee.setAppointeePincode(textOf(etApointeePincode));
                        nominee.setAppointeeStateId(appoeneeStateLabels.size() > 0 ? appoeneeStateLabels.get(i).equalsIgnoreCase("0") ? appoeneeStateLabels.get(1) : appoeneeStateLabels.get(i) : "");
                        nominee.setAppointeeStateName(apppointeeStates.size() > 0 ? apppointeeStates.get(i).equalsIgnoreCase("Select") ? apppointeeStates.get(1) : apppointeeStates.get(i) : "");
                        nominee.setAppointeeCityName(apppoineeCities.size() > 0 ? apppoineeCities.get(i).equalsIgnoreCase("Select") ? apppoineeCities.get(1) : apppoineeCities.get(i) : "");
                        nominee.setAppointeeCityId(apppoineeCityLabels.size() > 0 ? apppoineeCityLabels.get(i).equalsIgnoreCase("0") ? apppoineeCityLabels.get(1) : apppoineeCityLabels.get(i) : "");
                    } else {
                        nominee.setAppointeeAddressSame(true);
                        nominee.setAppointeeAddress1(formData.proposerAddress.getAddress1());
                        nominee.setAppointeeAddress2(formData.proposerAddress.getAddress2());
                        nominee.setAppointeeAddress3(formData.proposerAddress.getAddress3());
                        nominee.setAppointeePincode(formData.proposerAddress.getPincode());
                        nominee.setAppointeeStateId(formData.proposerAddress.getStateId());
                        nominee.setAppointeeStateName(formData.proposerAddress.getStateName());
                        nominee.setAppointeeCityName(formData.proposerAddress.getCityName());
                        nominee.setAppointeeCityId(formData.proposerAddress.getCityId());
                    }

                    // Appointee age comes from the same month/day/year split, so this date text
                    // must also have three parts separated by slashes. Fewer parts throw, and the
                    // method returns false.
                    String[] dob2 = dateTextOf(tvApoDob).split("/");
                    nominee.setAppointeeAge(calculateAge(Integer.parseInt(dob2[2]), Integer.parseInt(dob2[0]) - 1, Integer.parseInt(dob2[1])));
                } else {
                    nominee.setAppointeeName("");
                    nominee.setAppointeeDobFormat("");
                    nominee.setAppointeeSalutation("");
                    nominee.setAppointeeRelation("");
                    nominee.setAppointeeAge("");
                    nominee.setAppointeeAddressSame(false);
                    nominee.setAppointeeAddress1("");
                    nominee.setAppointeeAddress2("");
                    nominee.setAppointeeAddress3("");
                    nominee.setAppointeePincode("");
                    nominee.setAppointeeStateId("");
                    nominee.setAppointeeStateName("");
                    nominee.setAppointeeCityName("");
                    nominee.setAppointeeCityId("");
                    nominee.setAppointeeGender("");
                }

                formData.nominees.add(nominee);
            }

            // The rebuilt list reflects the rows currently in rowD. With no rows, the user is
            // asked to add a nominee.
            if (formData.nominees.size() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            }

            // Each nominee becomes one JSONObject with fixed key names. ID is always "0", GNTP_ID
            // comes from formData.gntpId, and the address-type and marital keys are always empty.
            JSONArray nomList = new JSONArray();
            for (int i = 0; i < formData.nominees.size(); i++) {
                JSONObject obDetails = new JSONObject();
                // Keys are emitted exactly as written, so renaming or respelling one changes the
                // payload that any consumer of reserved1 reads.
                obDetails.put("ID", "0");
                obDetails.put("GNTP_ID", formData.gntpId);
                obDetails.put("NomineeSalutation", formData.nominees.get(i).getNomineeSalutation());
                obDetails.put("NomineeName", formData.nominees.get(i).getNomineeName());
                obDetails.put("NomineeAge", formData.nominees.get(i).getNomineeRemark());
                obDetails.put("NomineeRelation", formData.nominees.get(i).getNomineeRelation());
                obDetails.put("NomineeDOB", formData.nominees.get(i).getNomineeDob());
                // Gender is converted by toGenderCode from the stored gender and the blank
                // salutation.
                obDetails.put("NomineeGender", toGenderCode(formData.nominees.get(i).getNomineeGender(), formData.nominees.get(i).getNomineeSalutation()));
                obDetails.put("NomineeAddress1", formData.nominees.get(i).getNomineeAddress1());
                obDetails.put("NomineeAddress2", formData.nominees.get(i).getNomineeAddress2());
                obDetails.put("NomineeAddress3", formData.nominees.get(i).getNomineeAddress3());
                obDetails.put("NomineePincode", formData.nominees.get(i).getNomineePincode());
                obDetails.put("NomineeStateID", formData.nominees.get(i).getNomineeStateId());
                obDetails.put("NomineeStateName", formData.nominees.get(i).getNomineeStateName());
                obDetails.put("NomineeCityID", formData.nominees.get(i).getNomineeCityId());
                obDetails.put("NomineeCityName", formData.nominees.get(i).getNomineeCityName());
                // This and AppointeeSameAsPermanent go into the JSON as booleans, not as
                // "Yes"/"No" strings.
                obDetails.put("SameAsPermanent", formData.nominees.get(i).isNomineeAddressSame());

                obDetails.put("AppointeeSalutation", formData.nominees.get(i).getAppointeeSalutation());
                obDetails.put("AppointeeName", formData.nominees.get(i).getAppointeeName());
                obDetails.put("AppointeeAge", formData.nominees.get(i).getAppointeeAge());
                obDetails.put("AppointeeRelation", formData.nominees.get(i).getAppointeeRelation());
                obDetails.put("AppoiteeDOB", formData.nominees.get(i).getAppointeeDobFormat());
                obDetails.put("AppointeeGender", toGenderCode(formData.nominees.get(i).getAppointeeGender(), formData.nominees.get(i).getAppointeeSalutation()));
                obDetails.put("AppointeeAddress1", formData.nominees.get(i).getAppointeeAddress1());
                obDetails.put("AppointeeAddress2", formData.nominees.get(i).getAppointeeAddress2());
                obDetails.put("AppointeeAddress3", formData.nominees.get(i).getAppointeeAddress3());
                obDetails.put("AppointeePincode", formData.nominees.get(i).getAppointeePincode());
                obDetails.put("AppointeeStateID", formData.nominees.get(i).getAppointeeStateId());
                obDetails.put("AppointeeStateName", formData.nominees.get(i).getAppointeeStateName());
                obDetails.put("AppointeeCityID", formData.nominees.get(i).getAppointeeCityId());
                obDetails.put("AppointeeCityName", formData.nominees.get(i).getAppointeeCityName());
                obDetails.put("AppointeeSameAsPermanent", formData.nominees.get(i).isAppointeeAddressSame());
                obDetails.put("Allocation", formData.nominees.get(i).getAllocation());
                obDetails.put("NomineeAddressType", "");
                obDetails.put("NomineeMarital", "");
                obDetails.put("AppointeeAddressType", "");
                obDetails.put("AppointeeMarital", "");
                nomList.put(obDetails);
            }
            // The array is wrapped under the single key tblNomineeEntry and stored as text in
            // reserved1. This write comes last, so reserved1 changes only when the whole build
            // succeeds.
            JSONObject obObjMain = new JSONObject();
            obObjMain.put("tblNomineeEntry", nomList);
            formData.proposalDetails.setReserved1(obObjMain.toString());

            // Reaching here means every check passed and formData now holds the rebuilt nominees
            // and proposal answers.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Binds the layout, prepares the calendar and picks one product container before
     * initNomineeForm runs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both sets the content view and returns the binding that every later view
        // lookup goes through.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_nom_term_plan);
        context = this;
        calendar2 = Calendar.getInstance();
        // Show only the section that belongs to the selected product
        if (formData.product.getProductCode().equals(AppConstants.PRODUCT_FIFTH_SECTION)) {
            binding.fifthContainer.setVisibility(View.VISIBLE);
            binding.fourthContainer.setVisibility(View.GONE);
            binding.secondContainer.setVisibility(View.GONE);
            binding.firstContainer.setVisibility(View.GONE);
        } else if (formData.product.getProductCode().equals(AppConstants.PRODUCT_FOURTH_SECTION)) {
            binding.fourthContainer.setVisibility(View.VISIBLE);
            binding.secondContainer.setVisibility(View.GONE);
            binding.fifthContainer.setVisibility(View.GONE);
            binding.firstContainer.setVisibility(View.GONE);
        } else if (formData.product.getProductCode().equals(AppConstants.PRODUCT_SECOND_SECTION)) {
            binding.fourthContainer.setVisibility(View.GONE);
            binding.fifthContainer.setVisibility(View.GONE);
            binding.firstContainer.setVisibility(View.GONE);
            binding.secondContainer.setVisibility(View.VISIBLE);
        } else if (formData.product.getProductCode().equals(AppConstants.PRODUCT_FIRST_SECTION)) {
            binding.fourthContainer.setVisibility(View.GONE);
            binding.fifthContainer.setVisibility(View.GONE);
            binding.secondContainer.setVisibility(View.GONE);
            binding.firstContainer.setVisibility(View.VISIBLE);
        } else if (formData.product.getProductCode().equals(AppConstants.PRODUCT_THIRD_SECTION)) {
            binding.fourthContainer.setVisibility(View.GONE);
            binding.fifthContainer.setVisibility(View.GONE);
            binding.secondContainer.setVisibility(View.GONE);
            binding.firstContainer.setVisibility(View.GONE);
            binding.thirdContainer.setVisibility(View.VISIBLE);
        }
        // Runs last, after the product container has been chosen.
        initNomineeForm();
    }

}
