/*
 * Drives one proposal form screen; every value it reads or writes goes through the shared
 * AppViewModel instance rather than through fields of this activity. initViews wires the fifth
 * form section's radio buttons, spinners and checkbox list so that rows show or hide with them,
 * then fills those widgets from the saved proposal. validateAndSave checks the nominee rows in the
 * first section and stops at the first missing or malformed field. When every row passes, it
 * rebuilds appViewModel.nominees and stores a nominee JSON string on the proposal.
 * updateNomineeAnswers resets job-involvement answers on either side of the item with id "8".
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import base.BaseActivity;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONObject;
import app.databinding.FormSectionBinding;
import app.databinding.EmailSendPopupBinding;

import adapters.ToggleFieldAdapter;
import adapters.CheckboxListAdapter;
import insurance.quote.NomineeAppointee;
import insurance.quote.JobInvolvementItem;

public class ProNomTermActivity extends BaseActivity {

    /**
     * View binding whose nested sections (firstItem, secondItem, fifthItem) hold every widget read
     * here; it must be bound before initViews or validateAndSave run.
     */
    FormSectionBinding elev;
    Context context;
    /**
     * Number of job-involvement items answered "Yes", recomputed on each titleText click; it is
     * reset to 0 there and stays 0 when radioC is unchecked or the list is empty.
     */
    public int selectedCount = 0;
    /**
     * Shared singleton: the proposal, the option label and code lists, and the nominee list are
     * all read and written through it.
     */
    AppViewModel appViewModel = AppViewModel.getInstance();
    /**
     * Built in initViews from datePattern, so it is null until initViews has run.
     */
    SimpleDateFormat dateFormat;
    Calendar startCalendar;
    Calendar endCalendar;
    Calendar calendar;
    int nomineeCount2 = 1;
    int addressIndex = 1;
    String hintDate = "";
    /**
     * Passed to addNomineeRows when initViews runs; starts at 1.
     */
    int nomineeCount = 1;
    EmailSendPopupBinding emailPopupBinding;

    /**
     * Rebuilt over appViewModel.jobInvolvementItems at start-up when that list is non-empty, and
     * again on every panelA tap.
     */
    CheckboxListAdapter nomineeAdapter;
    /**
     * Re-attached to secondItem.nomineeList by updateNomineeAnswers so that list rebinds its rows
     * after answers change.
     */
    ToggleFieldAdapter dataAdapter;
    String flag = "";

    /**
     * Must run after elev and context are set. Listeners are registered before any widget state is
     * restored, so each setChecked call near the end that changes a radio's state fires its
     * listener, and the dependent rows end up matching the saved proposal.
     */
    public void initViews() {

        dateFormat = new SimpleDateFormat(datePattern);

        // Each panelA tap builds a new adapter over the current jobInvolvementItems, so the list
        // reflects that list as it is now, then opens or closes the section.
        elev.fifthItem.panelA.setOnClickListener(view -> {
            nomineeAdapter = new CheckboxListAdapter(context, appViewModel.jobInvolvementItems);
            elev.fifthItem.optionsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            elev.fifthItem.optionsList.setAdapter(nomineeAdapter);
            toggleSection(elev.fifthItem.panelA, elev.fifthItem.rowC, elev.fifthItem.iconEnd, elev.fifthItem.titleText, elev.fifthItem.subtitleText);
        });

        elev.fifthItem.iconStart.setOnClickListener(view -> {
            onIconStartClick(view);
        });

        // radioC shows or hides the job-involvement checklist; its state also decides whether
        // titleText counts Yes answers.
        elev.fifthItem.radioC.setOnCheckedChangeListener((compoundButton, b) -> {
            elev.fifthItem.optionsList.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        elev.fifthItem.radioE.setOnCheckedChangeListener((compoundButton, b) -> {
            elev.fifthItem.rowB.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        /*
         * While checked, the spinner offers every option except "Not Interested";
         * the current selection is kept when it is still available.
         */
        elev.fifthItem.radioB.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                elev.fifthItem.rowA.setVisibility(View.VISIBLE);
                ArrayList<String> spinnerList = new ArrayList<>();
                for (int i = 0; i < appViewModel.spinnerBLabels.size(); i++) {
                    if (!appViewModel.spinnerBLabels.get(i).equalsIgnoreCase("Not Interested")) {
                        spinnerList.add(appViewModel.spinnerBLabels.get(i));
                    }
                }
                // The selection is read before setAdapter because installing a new adapter resets
                // the spinner's position. For example, with "Not Interested" selected, that label
                // is absent from the filtered list, so the spinner stays at the new adapter's
                // default position.
                String data = elev.fifthItem.spinnerB.getSelectedItem().toString();
                elev.fifthItem.spinnerB.setAdapter(createSpinnerAdapter(context, spinnerList));
                if (spinnerList.contains(data)) {
                    elev.fifthItem.spinnerB.setSelection(spinnerList.indexOf(data));
                }
            } else {
                elev.fifthItem.rowA.setVisibility(View.GONE);
                String data = elev.fifthItem.spinnerB.getSelectedItem().toString();
                elev.fifthItem.spinnerB.setAdapter(createSpinnerAdapter(context, appViewModel.spinnerBLabels));
                if (appViewModel.spinnerBLabels.contains(data)) {
                    elev.fifthItem.spinnerB.setSelection(appViewModel.spinnerBLabels.indexOf(data));
                }
            }
        });

        // radioD shows rowE and rowB together; sectionE is handled separately by radioE.
        elev.fifthItem.radioD.setOnCheckedChangeListener((compoundButton, b) -> {
            elev.fifthItem.rowE.setVisibility(b ? View.VISIBLE : View.GONE);
            elev.fifthItem.rowB.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        // A compound button keeps only one checked-change listener, so this one takes the place of
        // the radioE listener registered above; after initViews, toggling radioE changes only
        // sectionE.
        elev.fifthItem.radioE.setOnCheckedChangeListener((compoundButton, b) -> {
            elev.fifthItem.sectionE.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        // Adapters are installed before the radio states are restored below, because the radioB
        // listener reads spinnerB's selected item when it fires.
        elev.fifthItem.spinnerB.setAdapter(createSpinnerAdapter(context, appViewModel.spinnerBLabels));
        elev.fifthItem.spinnerA.setAdapter(createSpinnerAdapter(context, appViewModel.spinnerALabels));

        // sectionA shows the stored contact value and is dimmed and disabled, so it cannot be
        // edited on this screen.
        elev.fifthItem.sectionA.setText(appViewModel.contact.getValue());
        elev.fifthItem.sectionA.setAlpha(0.5f);
        elev.fifthItem.sectionA.setEnabled(false);
        setupInput(elev.fifthItem.sectionB.getEditText(), 13, true, false, false);
        setupInput(elev.fifthItem.sectionC.getEditText(), 20, false, false, true);

        setupSpinner(elev.fifthItem.spinnerB);
        setupSpinner(elev.fifthItem.spinnerA);

        // The size guard means no adapter is attached when there are no items; a later panelA tap
        // still builds one.
        if (appViewModel.jobInvolvementItems.size() > 0) {
            nomineeAdapter = new CheckboxListAdapter(context, appViewModel.jobInvolvementItems);
            elev.fifthItem.optionsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            elev.fifthItem.optionsList.setAdapter(nomineeAdapter);
        }

        // subtitleText acts as a back control and saves nothing.
        elev.fifthItem.subtitleText.setOnClickListener(view -> onBackPressed());

        // Save action: saveNomineeDetails runs only when saveNomineeDetails2 returns true. When
        // radioC is checked, selectedCount is set first to the number of items whose answer equals
        // "Yes" case-sensitively. For example, answers Yes, No, Yes give 2, while "yes" is not
        // counted.
        elev.fifthItem.titleText.setOnClickListener(view -> {
            selectedCount = 0;
            if (elev.fifthItem.radioC.isChecked() && appViewModel.jobInvolvementItems.size() > 0) {
                for (int i = 0; i < appViewModel.jobInvolvementItems.size(); i++) {
                    if (appViewModel.jobInvolvementItems.get(i).getAnswer().equals("Yes")) {
                        selectedCount = selectedCount + 1;
                    }
                }

                if (saveNomineeDetails2()) {
                    saveNomineeDetails();
                }
            } else {
                if (saveNomineeDetails2()) {
                    saveNomineeDetails();
                }
            }
        });

        addNomineeRows(nomineeCount);

        // Each saved flag is compared case-insensitively with "Yes"; any other value, including an
        // empty one, leaves the radio unchecked.
        if (appViewModel.proposal.getOptionsChecked().equalsIgnoreCase("Yes")) {
            elev.fifthItem.radioC.setChecked(true);
        } else {
            elev.fifthItem.radioC.setChecked(false);
        }

        if (appViewModel.proposal.getRadioGChecked().equalsIgnoreCase("Yes")) {
            elev.fifthItem.radioG.setChecked(true);
        } else {
            elev.fifthItem.radioG.setChecked(false);
        }

        if (appViewModel.proposal.getRadioFChecked().equalsIgnoreCase("Yes")) {
            elev.fifthItem.radioF.setChecked(true);
        } else {
            elev.fifthItem.radioF.setChecked(false);
        }

        if (appViewModel.proposal.getRadioBChecked().equalsIgnoreCase("Yes")) {
            elev.fifthItem.radioB.setChecked(true);
        } else {
            elev.fifthItem.radioB.setChecked(false);
        }

        if (appViewModel.proposal.getRadioAChecked().equalsIgnoreCase("Yes")) {
            elev.fifthItem.radioA.setChecked(true);
        } else {
            elev.fifthItem.radioA.setChecked(false);
        }

        if (appViewModel.proposal.getRadioDChecked().equalsIgnoreCase("Yes")) {
            elev.fifthItem.radioD.setChecked(true);
        } else {
            elev.fifthItem.radioD.setChecked(false);
        }

        // Depends on radioD having been restored just above. radioE is checked only when radioD is
        // checked and the saved sectionE text is non-empty; for example, radioD "Yes" with empty
        // sectionE text leaves radioE unchecked.
        if (elev.fifthItem.radioD.isChecked() && appViewModel.proposal.getSectionEText().length() > 0) {
            elev.fifthItem.radioE.setChecked(true);
        } else {
            elev.fifthItem.radioE.setChecked(false);
        }

        // The index found in spinnerBValues is used directly as the adapter position, so those
        // codes are expected to line up position by position with the labels shown. A saved value
        // not in the list leaves the current selection unchanged.
        if (appViewModel.spinnerBValues.contains(appViewModel.proposal.getSpinnerBValue())) {
            elev.fifthItem.spinnerB.setSelection(appViewModel.spinnerBValues.indexOf(appViewModel.proposal.getSpinnerBValue()));
        }

        elev.fifthItem.spinnerA.setSelection(appViewModel.spinnerAValues.indexOf(appViewModel.proposal.getSpinnerAValue()));

        // Text fields are filled last, after the radios, from the same proposal values.
        elev.fifthItem.sectionC.setText(appViewModel.proposal.getSectionCText());
        elev.fifthItem.sectionB.setText(appViewModel.proposal.getSectionBText());
        elev.fifthItem.sectionD.setText(appViewModel.proposal.getSectionDText());
        elev.fifthItem.sectionE.setText(appViewModel.proposal.getSectionEText());
    }

    /**
     * Sets answers to "No" on one side of the item with id "8". With flag true every other item is
     * set to "No"; with flag false only item 8 is, and all other answers are left as they are. For
     * example, ids 1, 8 and 9 with flag true turn 1 and 9 to No. The parameter hides the flag
     * field.
     */
    public void updateNomineeAnswers(boolean flag) {
        ArrayList<JobInvolvementItem> qList = appViewModel.jobInvolvementItems;
        for (int i = 0; i < qList.size(); i++) {
            if ((flag && !qList.get(i).getId().equalsIgnoreCase("8"))
                    || (!flag && qList.get(i).getId().equalsIgnoreCase("8"))) {
                qList.get(i).setAnswer("No");
            }
        }
        elev.secondItem.nomineeList.setAdapter(dataAdapter);
    }


    /**
     * Makes two passes over the nominee rows. The first validates every row and returns false at
     * the first problem, after focusing or marking the field. The second runs only when all rows
     * pass, and builds the NomineeAppointee list and the JSON. Both passes find child views by the
     * same ids, so every row layout must contain all of them.
     */
    public boolean validateAndSave() {

        try {
            // PEP details are required only when pepCheck is ticked, but they are saved further
            // down in either case.
            if (elev.firstItem.pepCheck.isChecked()) {
                if (!isFilled(elev.firstItem.pepDetails)) {
                    elev.firstItem.pepDetails.requestFocus();
                    showFieldError(elev.firstItem.pepDetails, "Please enter PEP Details");
                    return false;
                }
            }
            if (!isFilled(elev.firstItem.annualIncome)) {
                elev.firstItem.annualIncome.requestFocus();
                showFieldError(elev.firstItem.annualIncome, "Please enter Annual Income");
                return false;
            }
            // An empty container is rejected here, before the share check, which would otherwise
            // fail on a total of 0.
            if (elev.firstItem.nomineeContainer.getChildCount() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            }
            int nomineeShare = 0;
            for (int i = 0; i < elev.firstItem.nomineeContainer.getChildCount(); i++) {
                CustomRelativeLayout nomineeName = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView nomineeBirth = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.tvNomDob);
                AppCompatSpinner nomineeGen = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.spGender);
                AppCompatSpinner nomineeRel = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout nomineeAllo = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.etAllocation);
                if (!isFilled(nomineeName)) {
                    showFieldError(nomineeName, "Please enter Nominee Name");
                    return false;
                }
                // A full name here means the text contains at least one space: "First Last" passes
                // and "First" fails. isValidName then applies its own rule using the field label,
                // and only markFieldError is called here when it fails.
                if (!getFieldText(nomineeName).contains(" ")) {
                    markFieldError(nomineeName);
                    showFieldError(nomineeName, "Please enter Full Name");
                    return false;
                }
                if (!isValidName("Nominee Name", getFieldText(nomineeName))) {
                    markFieldError(nomineeName);
                    return false;
                }
                if (getViewText(nomineeBirth).length() == 0) {
                    nomineeBirth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                    showFieldError(nomineeBirth, "Please enter Nominee DOB");
                    return false;
                }
                // Position 0 of the relationship spinner is treated as no choice made.
                if (nomineeRel.getSelectedItemPosition() == 0) {
                    markSpinnerError(nomineeRel);
                    showFieldError(nomineeRel, "Please select Relationship with Nominee");
                    return false;
                }
                if (!isFilled(nomineeAllo)) {
                    showFieldError(nomineeAllo, "Please enter Allocation");
                    return false;
                }
                // Allocations are summed as whole numbers across all rows; the total is checked
                // only after every row has passed its own checks.
                nomineeShare = nomineeShare + Integer.parseInt(getFieldText(nomineeAllo));

                LinearLayout nomAdditional = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                CustomRelativeLayout appoiname = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                AppCompatTextView appoibirth = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.tvApoDob);
                AppCompatSpinner appoigen = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.spGenderApo);
                AppCompatSpinner appoirel = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.spAppointeeRelation);

                // Appointee fields are required only for rows whose appointee block is visible;
                // rows with a hidden block skip these checks.
                if (nomAdditional.getVisibility() == View.VISIBLE) {

                    if (!isFilled(appoiname)) {
                        showFieldError(appoiname, "Please enter Appointee Name");
                        return false;
                    }

                    if (!getFieldText(appoiname).contains(" ")) {
                        markFieldError(appoiname);
                        showFieldError(appoiname, "Please enter Full Name");
                        return false;
                    }

                    if (!isValidName("Appointee Name", getFieldText(appoiname))) {
                        markFieldError(appoiname);
                        return false;
                    }

                    if (getViewText(appoibirth).length() == 0) {
                        appoibirth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(appoibirth, "Please enter Appointee DOB");
                        return false;
                    }

                    if (appoirel.getSelectedItemPosition() == 0) {
                        markSpinnerError(appoirel);
                        showFieldError(appoirel, "Please select Relationship with Appointee");
                        return false;
                    }
                }
            }

            // Shares must add up to exactly 100: 60 and 40 pass, while 50 and 40 fail with this
            // message.
            if (nomineeShare != 100) {
                showMessage("Sum of all Nominees share should be 100.");
                return false;
            }
            appViewModel.proposal.setPep(elev.firstItem.pepCheck.isChecked() ? "Yes" : "No");
            appViewModel.proposal.setPepDetails(getFieldText(elev.firstItem.pepDetails));
            appViewModel.proposal.setAnnualIncome(getFieldText(elev.firstItem.annualIncome));
            appViewModel.proposal.setAppointeeFlag(elev.firstItem.appointeeCheck.isChecked() == false ? "No" : "Yes");

            // Cleared first, so a repeated save replaces the nominee list instead of appending to
            // it.
            appViewModel.nominees.clear();
            for (int i = 0; i < elev.firstItem.nomineeContainer.getChildCount(); i++) {
                NomineeAppointee nomineeAppointee = new NomineeAppointee();
                CustomRelativeLayout nomineeName = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView nomineeBirth = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.tvNomDob);
                AppCompatSpinner nomineeGen = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.spGender);
                AppCompatSpinner nomineeRel = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout nomineeAllo = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.etAllocation);

                nomineeAppointee.setNomineeName(getFieldText(nomineeName));
                nomineeAppointee.setNomineeDob(getViewText(nomineeBirth));
                // Gender and relation are stored as codes. Gender is taken by spinner position
                // from genderValues. Relation is found by looking up the selected label in
                // relationNames and taking the same index in relationValues, so each pair of lists
                // must stay aligned.
                nomineeAppointee.setNomineeGender(appViewModel.genderValues.get(nomineeGen.getSelectedItemPosition()));
                nomineeAppointee.setNomineeRelation(appViewModel.relationValues.get(appViewModel.relationNames.indexOf(nomineeRel.getSelectedItem().toString())));
                nomineeAppointee.setAllocation(getFieldText(nomineeAllo));

                // The DOB text is split on "/" and its pieces are passed as the third, the first
                // minus one, and the second; for example, "05/14/1990" calls calculateAge(1990, 4,
                // 14).
                String[] date = getViewText(nomineeBirth).split("/");
                nomineeAppointee.setNomineeAge(calculateAge(Integer.parseInt(date[2]), Integer.parseInt(date[0]) - 1, Integer.parseInt(date[1])));
                nomineeAppointee.setNomineeSalutation("");
                nomineeAppointee.setNomineeAddress("");

                LinearLayout nomAdditional = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                CustomRelativeLayout appoiname = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                AppCompatTextView appoibirth = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.tvApoDob);
                AppCompatSpinner appoigen = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.spGenderApo);
                AppCompatSpinner appoirel = elev.firstItem.nomineeContainer.getChildAt(i).findViewById(R.id.spAppointeeRelation);

                // Rows without a visible appointee block get empty appointee fields, so every
                // entry carries the same set of values.
                if (nomAdditional.getVisibility() == View.VISIBLE) {
                    nomineeAppointee.setAppointeeName(getFieldText(appoiname));
                    nomineeAppointee.setAppointeeDob(getViewText(appoibirth));
                    nomineeAppointee.setAppointeeGender(appViewModel.genderValues.get(appoigen.getSelectedItemPosition()));
                    nomineeAppointee.setAppointeeRelation(appViewModel.relationValues.get(appViewModel.relationNames.indexOf(appoirel.getSelectedItem().toString())));
                    String[] aDate = getViewText(appoibirth).split("/");
                    nomineeAppointee.setAppointeeAge(calculateAge(Integer.parseInt(aDate[2]), Integer.parseInt(aDate[0]) - 1, Integer.parseInt(aDate[1])));
                } else {
                    nomineeAppointee.setAppointeeName("");
                    nomineeAppointee.setAppointeeDob("");
                    nomineeAppointee.setAppointeeGender("");
                    nomineeAppointee.setAppointeeRelation("");
                    nomineeAppointee.setAppointeeAge("");
                }
                nomineeAppointee.setAppointeeSalutation("");

                appViewModel.nominees.add(nomineeAppointee);
            }

            if (appViewModel.nominees.size() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            }

            // Each nominee becomes one object with a fixed key set. ID is "0", GNTP_ID comes from
            // appViewModel.gntpId, and the address, state, city, marital and address-type keys are
            // always empty strings. Key spellings, including AppoiteeDOB, are written exactly as
            // they appear.
            JSONArray nomineeArray = new JSONArray();

            for (int i = 0; i < appViewModel.nominees.size(); i++) {
                JSONObject nomneeObject = new JSONObject();
                nomneeObject.put("ID", "0");
                nomneeObject.put("GNTP_ID", appViewModel.gntpId);
                nomneeObject.put("NomineeSalutation", appViewModel.nominees.get(i).getNomineeSalutation());
                nomneeObject.put("NomineeName", appViewModel.nominees.get(i).getNomineeName());
                nomneeObject.put("NomineeAge", appViewModel.nominees.get(i).getNomineeAge());
                nomneeObject.put("NomineeRelation", appViewModel.nominees.get(i).getNomineeRelation());
                nomneeObject.put("NomineeDOB", appViewModel.nominees.get(i).getNomineeDob());
                // Salutations were set to empty strings above, so resolveGender receives the
                // stored gender code together with an empty salutation.
                nomneeObject.put("NomineeGender", resolveGender(appViewModel.nominees.get(i).getNomineeGender(), appViewModel.nominees.get(i).getNomineeSalutation()));
                nomneeObject.put("NomineeAddress1", "");
                nomneeObject.put("NomineeAddress2", "");
                nomneeObject.put("NomineeAddress3", "");
                nomneeObject.put("NomineePincode", "");
                nomneeObject.put("NomineeStateID", "");
                nomneeObject.put("NomineeStateName", "");
                nomneeObject.put("NomineeCityID", "");
                nomneeObject.put("NomineeCityName", "");
                nomneeObject.put("SameAsPermanent", "");
                nomneeObject.put("AppointeeSalutation", appViewModel.nominees.get(i).getAppointeeSalutation());
                nomneeObject.put("AppointeeName", appViewModel.nominees.get(i).getAppointeeName());
                nomneeObject.put("AppointeeAge", appViewModel.nominees.get(i).getAppointeeAge());
                nomneeObject.put("AppointeeRelation", appViewModel.nominees.get(i).getAppointeeRelation());
                nomneeObject.put("AppoiteeDOB", appViewModel.nominees.get(i).getAppointeeDob());
                nomneeObject.put("AppointeeGender", resolveGender(appViewModel.nominees.get(i).getAppointeeGender(), appViewModel.nominees.get(i).getAppointeeSalutation()));
                nomneeObject.put("AppointeeAddress1", "");
                nomneeObject.put("AppointeeAddress2", "");
                nomneeObject.put("AppointeeAddress3", "");
                nomneeObject.put("AppointeePincode", "");
                nomneeObject.put("AppointeeStateID", "");
                nomneeObject.put("AppointeeStateName", "");
                nomneeObject.put("AppointeeCityID", "");
                nomneeObject.put("AppointeeCityName", "");
                nomneeObject.put("AppointeeSameAsPermanent", "");
                nomneeObject.put("Allocation", appViewModel.nominees.get(i).getAllocation());
                nomneeObject.put("NomineeAddressType", "");
                nomneeObject.put("NomineeMarital", "");
                nomneeObject.put("AppointeeAddressType", "");
                nomneeObject.put("AppointeeMarital", "");
                nomineeArray.put(nomneeObject);
            }

            // The array is wrapped under tblNomineeEntry and stored on the proposal as a string,
            // replacing any earlier nominee JSON.
            JSONObject finalObject = new JSONObject();
            finalObject.put("tblNomineeEntry", nomineeArray);
            appViewModel.proposal.setNomineeJson(finalObject.toString());


        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

}
