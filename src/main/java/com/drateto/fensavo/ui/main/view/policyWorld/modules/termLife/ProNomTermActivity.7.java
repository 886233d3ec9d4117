/*
 * Sets up a questionnaire screen from shared form state. initDetailsForm fills the spinners from
 * label lists held in formData and wires each radio button to show or hide its detail panel. It
 * then restores earlier answers from formData.nomineeForm. The listeners are attached before the
 * stored answers are applied, so restoring a "Yes" runs the same listener a tap would and opens
 * the matching panel. Family member entries are checked on a click, built into MemberDetail
 * objects, appended to formData.familyMembers, and then followed by a call to addFamilyNomineeRows
 * with the new row count. Any exception during setup is caught, printed and reported with a
 * generic error toast.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.AppConstants;
import base.BaseActivity;

import com.fensavo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import app.databinding.FormSectionBinding;

import adapters.ToggleFieldAdapter;
import adapters.CheckboxListAdapter;
import insurance.quote.MemberDetail;

/**
 * Most answers are read from and written to formData rather than to this activity's own fields.
 * The label lists there are paired with code lists that must stay aligned index for index.
 */
public class ProNomTermActivity extends BaseActivity {


    public int hobbyAnswer = 0;
    public ArrayList<String> nomineeFirstNames = new ArrayList<>();
    public ArrayList<String> nameLabels = new ArrayList<>();
    public ArrayList<String> benefitNames = new ArrayList<>();
    public ArrayList<String> benefitRelations = new ArrayList<>();
    public ArrayList<String> incomeLabels = new ArrayList<>();
    public ArrayList<String> cityLabels = new ArrayList<>();
    public ArrayList<String> nomineeDobs = new ArrayList<>();
    public ArrayList<String> countryLabels = new ArrayList<>();
    /**
     * Shared form state from AppState.getInstance(). Spinner labels, code lists, saved answers and
     * the familyMembers list all come from it.
     */
    AppState formData = AppState.getInstance();
    int nomineeCount2 = 1;
    int addressIndex = 1;
    int bankIndex = 1;
    Context context;
    FormSectionBinding binding;
    String idProofNo = "";
    ToggleFieldAdapter dataAdapter;
    String dateValue = "";
    CheckboxListAdapter nomineeAdapter;
    String hazardousJson = "[";
    String currentValue = "";
    /**
     * Captured once when the activity object is created. Both date pickers use it as their
     * maximum, so the limit is that moment, not the moment of the click.
     */
    Calendar today = Calendar.getInstance();
    /**
     * Used as the age field's hint when the selected health status code is "6", and compared with
     * the entered text when a member is built.
     */
    String ageAtDeathHint = "Enter Age at Death";
    String livingAgeHint = "Enter Living Age";
    /**
     * Passed to addExistingPolicyRows. It is reset to 1 whenever radio11 becomes checked.
     */
    int existingPolicyCount = 1;
    int nomineeCount = 1;
    /**
     * Recomputed from the number of rows in rowPanel7 before every add, so its stored value only
     * matters for the initial addFamilyNomineeRows call.
     */
    int beneficiaryRowCount = 1;
    Calendar calendar2;
    Calendar calendar;
    Calendar pickerCalendar;
    SimpleDateFormat dateFormat;

    public void initDetailsForm() {
        try {
            // Both date listeners use dateFormat, so it must exist before either footer label can
            // be clicked.
            dateFormat = new SimpleDateFormat(datePattern);
            calendar2 = Calendar.getInstance();


            // Clearing first and adding "Select" keeps index 0 as the placeholder. It also stops a
            // repeated call from appending the filtered labels a second time.
            formData.filteredLabels.clear();
            formData.filteredLabels.add("Select");


            ArrayList optionLabels = formData.optionLabels;
            // spinner4 and spinner9 share optionLabels. Their listeners and the restore code index
            // optionCodes by spinner position, so the two lists must line up.
            binding.secondItem.spinner4.setAdapter(BaseActivity.createSpinnerAdapter(context, optionLabels));
            binding.secondItem.spinner9.setAdapter(BaseActivity.createSpinnerAdapter(context, optionLabels));

            ArrayList stateLabels = formData.stateLabels;
            binding.secondItem.spinner10.setAdapter(BaseActivity.createSpinnerAdapter(context, stateLabels));

            bindSpinner(binding.secondItem.spinner10);
            bindSpinner(binding.secondItem.spinner4);


            // radio19 and radio13 each act only when they become checked. One shows listView and
            // the other hides it, so the list follows whichever was picked last.
            binding.secondItem.radio19.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        binding.secondItem.listView.setVisibility(View.VISIBLE);
                }
            });
            binding.secondItem.radio13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        binding.secondItem.listView.setVisibility(View.GONE);
                }
            });

            // The answer is null-checked here. If it is neither "Yes" nor "No", neither radio is
            // checked and listView keeps its layout visibility.
            if (formData.nomineeForm.getExistingPolicyAnswer() != null && formData.nomineeForm.getExistingPolicyAnswer().equalsIgnoreCase("Yes")) {
                binding.secondItem.radio19.setChecked(true);
            } else if (formData.nomineeForm.getExistingPolicyAnswer() != null && formData.nomineeForm.getExistingPolicyAnswer().equalsIgnoreCase("No")) {
                binding.secondItem.radio13.setChecked(true);
            }


            // Keep only the entries whose key fits the product code
            for (int i = 0; i < formData.fieldLabels.size(); i++) {
                // fieldKeys and fieldLabels are walked as parallel lists. With keys [12, 14, 13]
                // and labels [A, B, C], product code "25" yields [Select, A, C]. Any other code
                // yields [Select, B].
                if (formData.product.getProductCode().equals("25") && (formData.fieldKeys.get(i).equals("12") || formData.fieldKeys.get(i).equals("13"))) {
                    formData.filteredLabels.add(formData.fieldLabels.get(i));
                } else if (!formData.product.getProductCode().equals("25") && (formData.fieldKeys.get(i).equals("14") || formData.fieldKeys.get(i).equals("15"))) {
                    formData.filteredLabels.add(formData.fieldLabels.get(i));
                }
            }
            binding.secondItem.spinner8.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.filteredLabels));
            binding.secondItem.spinner2.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.industryLabels));
            binding.secondItem.spinner1.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.subIndustryLabels));
            binding.secondItem.spinner7.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.jobLabels));
            binding.secondItem.spinner3.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.causeOfDeathLabels));
            binding.secondItem.spinner6.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.healthStatusLabels));

            bindSpinner(binding.secondItem.spinner8);
            bindSpinner(binding.secondItem.spinner2);
            bindSpinner(binding.secondItem.spinner1);
            bindSpinner(binding.secondItem.spinner7);
            bindSpinner(binding.secondItem.spinner5);
            bindSpinner(binding.secondItem.spinner3);
            bindSpinner(binding.secondItem.spinner10);
            bindSpinner(binding.secondItem.spinner4);


            ArrayList relationLabels = formData.memberRelationLabels;
            binding.secondItem.spinner5.setAdapter(BaseActivity.createSpinnerAdapter(context, relationLabels));


            // Emptying these containers lets the add calls near the end rebuild them, so a
            // repeated call does not stack duplicate rows.
            binding.secondItem.rowPanel9.removeAllViews();
            binding.secondItem.rowPanel10.removeAllViews();
            binding.secondItem.rowPanel7.removeAllViews();


            binding.secondItem.footerLabelTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A fresh Calendar on every click opens the picker at the current date. This
                    // local is captured by the callback and overwritten with the picked date.
                    Calendar calendar = Calendar.getInstance();


                    final DatePickerDialog datePickerDialog = new DatePickerDialog(
                            context, R.style.DialogTheme,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    // DatePicker reports zero-based months, the same convention
                                    // Calendar.set uses, so the month needs no adjustment before
                                    // formatting.
                                    calendar.set(year, month, dayOfMonth);

                                    binding.secondItem.footerLabelTwo.setText(dateFormat.format(calendar.getTime()));
                                }
                            },
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                    // Dates later than today are not selectable.
                    datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());
                    // Back presses and touches outside the dialog do not dismiss it. Only its own
                    // buttons close it.
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.show();
                }
            });


            // Same picker flow as footerLabelTwo, writing the formatted date into footerLabelOne
            // instead.
            binding.secondItem.footerLabelOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Calendar calendar = Calendar.getInstance();


                    final DatePickerDialog datePickerDialog = new DatePickerDialog(
                            context, R.style.DialogTheme,
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                                    calendar.set(year, month, dayOfMonth);

                                    binding.secondItem.footerLabelOne.setText(dateFormat.format(calendar.getTime()));
                                }
                            },
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                    datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.show();
                }
            });


            // listView gets its layout manager and adapter only when there are toggle items.
            // Otherwise rowPanel1 is hidden and listView stays without an adapter.
            if (formData.toggleItems.size() > 0) {
                dataAdapter = new ToggleFieldAdapter(context, formData.toggleItems);
                binding.secondItem.listView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                binding.secondItem.listView.setAdapter(dataAdapter);

                binding.secondItem.rowPanel1.setVisibility(View.VISIBLE);
            } else {
                binding.secondItem.rowPanel1.setVisibility(View.GONE);
            }


            // Each of these listeners mirrors its radio's checked state onto one panel's
            // visibility, in both directions.
            binding.secondItem.radio20.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.secondItem.rowPanel11.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            binding.secondItem.radio2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.secondItem.rowPanel2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            binding.secondItem.radio8.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.secondItem.rowPanel4.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            binding.secondItem.radio18.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.secondItem.rowPanel12.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            binding.secondItem.radio4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.secondItem.panel2.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            // Unchecking radio10 also checks radio11. That runs radio11's listener, which hides
            // rowPanel5, resets existingPolicyCount, empties rowPanel9 and clears
            // formData.familyMembers.
            binding.secondItem.radio10.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.secondItem.rowPanel3.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondItem.rowPanel3.setVisibility(View.GONE);
                        binding.secondItem.radio11.setChecked(true);
                    }
                }
            });
            binding.secondItem.radio12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if (isChecked) {
                        binding.secondItem.rowPanel5.setVisibility(View.VISIBLE);
                        // Rows are added only when rowPanel9 is empty, so checking radio12 again
                        // does not add a second set.
                        if (binding.secondItem.rowPanel9.getChildCount() == 0)
                            addExistingPolicyRows(existingPolicyCount);
                    } else {
                        binding.secondItem.rowPanel5.setVisibility(View.GONE);
                    }
                }
            });
            binding.secondItem.radio11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        binding.secondItem.rowPanel5.setVisibility(View.GONE);
                        // Besides hiding the panel and removing its rows, this also discards every
                        // entry in formData.familyMembers.
                        existingPolicyCount = 1;
                        binding.secondItem.rowPanel9.removeAllViews();
                        formData.familyMembers.clear();
                    } else {
                        binding.secondItem.rowPanel5.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Position 0 is the placeholder. Any real choice clears the spinner's error and shows
            // rowPanel6.
            binding.secondItem.spinner6.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0)
                        resetSpinnerError(binding.secondItem.spinner6);


                    if (position == 0)
                        binding.secondItem.rowPanel6.setVisibility(View.GONE);
                    else
                        binding.secondItem.rowPanel6.setVisibility(View.VISIBLE);

                    // healthStatusCodes is indexed by the same position as the labels. The code
                    // "6" switches the age field to the age-at-death hint and label and shows
                    // panel1. Any other code restores the living-age wording and hides panel1.
                    if (formData.healthStatusCodes.get(binding.secondItem.spinner6.getSelectedItemPosition()).equals("6")) {
                        binding.secondItem.optionPanel1.getEditText().setHint(ageAtDeathHint);
                        binding.secondItem.optionPanel1.setText("Age at Death");
                        binding.secondItem.panel1.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondItem.optionPanel1.getEditText().setHint(livingAgeHint);
                        binding.secondItem.optionPanel1.setText("Age");
                        binding.secondItem.panel1.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            binding.secondItem.spinner9.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0)
                        resetSpinnerError(binding.secondItem.spinner9);

                    // The code at the selected position decides visibility: optionPanel10 is shown
                    // only for "100", compared without case.
                    if (formData.optionCodes.get(position).equalsIgnoreCase("100"))
                        binding.secondItem.optionPanel10.setVisibility(View.VISIBLE);
                    else
                        binding.secondItem.optionPanel10.setVisibility(View.GONE);

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


            // Checks run in order and stop at the first failure: relationship, health status, age,
            // then cause of death, but only while panel1 is visible. A member is added only when
            // all checks pass.
            binding.secondItem.headingOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.secondItem.spinner5.getSelectedItemPosition() == 0) {
                        focusField(binding.secondItem.spinner5);
                        showFieldError(binding.secondItem.spinner5, "Please select Member Relationship");
                    } else if (binding.secondItem.spinner6.getSelectedItemPosition() == 0) {
                        focusField(binding.secondItem.spinner6);
                        showFieldError(binding.secondItem.spinner6, "Please select Member Health Status");
                    } else if (!isFieldFilled(binding.secondItem.optionPanel1)) {
                        showFieldError(binding.secondItem.optionPanel1, "Please enter Member Age");
                    } else if (binding.secondItem.panel1.getVisibility() == View.VISIBLE && (binding.secondItem.spinner3.getSelectedItemPosition() == 0)) {
                        focusField(binding.secondItem.spinner3);
                        showFieldError(binding.secondItem.spinner3, "Please select Member Cause Of Death");

                    } else {
                        // The new entry's number is the current row count plus one. With 3 rows it
                        // becomes 4 and is accepted. With 10 rows it becomes 11, and the toast
                        // appears instead.
                        beneficiaryRowCount = binding.secondItem.rowPanel7.getChildCount() + 1;
                        if (beneficiaryRowCount <= 10) {


                            MemberDetail model = new MemberDetail();

                            if (binding.secondItem.optionPanel1.getText().toString().trim().equalsIgnoreCase(livingAgeHint)) {
                                model.setAge(binding.secondItem.optionPanel1.getText().toString());
                                model.setAgeOnDeath("-");
                            }
                            if (binding.secondItem.optionPanel1.getText().toString().trim().equalsIgnoreCase(ageAtDeathHint)) {

                                model.setAgeOnDeath(binding.secondItem.optionPanel1.getText().toString());
                                model.setAge("-");
                            }


                            // The health status code, not its label, is stored, looked up at the
                            // spinner's selected position.
                            model.setHealthStatusName(formData.healthStatusCodes.get(binding.secondItem.spinner6.getSelectedItemPosition()));

                            // The relationship is found by label text and then mapped to the code
                            // at the same index. This relies on memberRelationLabels and
                            // memberRelationCodes being aligned.
                            int spinnerPos = formData.memberRelationLabels.indexOf(binding.secondItem.spinner5.getSelectedItem().toString());
                            model.setRelationName(formData.memberRelationCodes.get(spinnerPos));


                            // Cause of death is recorded only when panel1 is shown, that is, for
                            // health status code "6". Otherwise "-" is stored.
                            if (binding.secondItem.panel1.getVisibility() == View.VISIBLE)
                                model.setCauseOfDeathName(formData.causeOfDeathCodes.get(binding.secondItem.spinner3.getSelectedItemPosition()));
                            else
                                model.setCauseOfDeathName("-");


                            // The counter is incremented before it is used, so each added member
                            // takes the next number after the previous one.
                            model.setSequence(++serialCounter);

                            formData.familyMembers.add(model);

                            // Giving spinner5 a new adapter puts its selection back on the first
                            // item. The next three lines likewise clear cause of death, health
                            // status and age for the next entry.
                            binding.secondItem.spinner5.setAdapter(BaseActivity.createListAdapter(context, relationLabels));
                            binding.secondItem.spinner3.setSelection(0);
                            binding.secondItem.spinner6.setSelection(0);
                            binding.secondItem.optionPanel1.setText("");

                            // The row count passed here already includes the member just added.
                            addFamilyNomineeRows(beneficiaryRowCount);
                        } else {
                            showToast("Maximum 10 Family Members are allowed.");
                            beneficiaryRowCount = 10;
                        }
                    }
                }
            });
            binding.secondItem.radio6.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.secondItem.optionPanel6.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });


            // Both add buttons forward the clicked view to their handlers.
            binding.secondItem.addLifePolicyButton.setOnClickListener(view ->
                    addLifePolicyRow(view));
            binding.secondItem.addPolicyNomineeButton.setOnClickListener(view ->
                    addPolicyNomineeRow(view));

            binding.secondItem.panel3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // toggleSection gets the tapped header, the body rowPanel8, its icon and the
                    // two heading views.
                    toggleSection(binding.secondItem.panel3, binding.secondItem.rowPanel8, binding.secondItem.iconThree, binding.secondItem.headingTwo, binding.secondItem.headingThree);
                }
            });

            binding.secondItem.headingThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // headingThree acts as a back control.
                    onBackPressed();
                }
            });
            binding.secondItem.headingTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Details are saved only when validateAndSave2 returns true.
                    if (validateAndSave2())
                        saveNomineeDetails();
                }
            });


            // Nominee rows are always rebuilt. Existing-policy and family rows are rebuilt only
            // when formData already holds entries.
            addNomineeRows(nomineeCount);
            if (formData.existingPolicies.size() > 0)
                addExistingPolicyRows(existingPolicyCount);
            if (formData.familyMembers.size() > 0)
                addFamilyNomineeRows(beneficiaryRowCount);

            // Checking radio20 runs its listener, which shows rowPanel11 before the stored detail
            // text is filled in. Any other answer checks radio14.
            if (formData.nomineeForm.getNomineeOptionAnswer().equalsIgnoreCase("Yes")) {

                binding.secondItem.radio20.setChecked(true);
                binding.secondItem.optionPanel11.setText(formData.nomineeForm.getNomineeDetail());
            } else

                binding.secondItem.radio14.setChecked(true);

            if (formData.nomineeForm.getDisabilityAnswer().equalsIgnoreCase("Yes")) {
                binding.secondItem.radio2.setChecked(true);
                binding.secondItem.optionPanel4.setText(formData.nomineeForm.getDisabilityDetail());
            } else
                binding.secondItem.radio1.setChecked(true);

            if (formData.nomineeForm.getSmokerAnswer().equalsIgnoreCase("Yes")) {
                binding.secondItem.radio8.setChecked(true);
                binding.secondItem.optionPanel9.setText(formData.nomineeForm.getSmokerDetailA());
                binding.secondItem.optionPanel8.setText(formData.nomineeForm.getSmokerDetailB());
            } else
                binding.secondItem.radio7.setChecked(true);

            // Saved codes become spinner positions through the matching code list. If the state
            // code sits at index 3 of stateCodes, spinner10 shows item 3 of stateLabels.
            if (formData.nomineeForm.getStateCode().length() > 0)
                binding.secondItem.spinner10.setSelection(formData.stateCodes.indexOf(formData.nomineeForm.getStateCode()));
            if (formData.nomineeForm.getPinCode().length() > 0)
                binding.secondItem.optionPanel3.setText(formData.nomineeForm.getPinCode());
            if (formData.nomineeForm.getAddressLine().length() > 0)
                binding.secondItem.optionPanel2.setText(formData.nomineeForm.getAddressLine());

            // For the term product type, spinner8's list is filtered and starts with "Select", so
            // the saved code is mapped to its label and then to that label's position in
            // filteredLabels. With keys [12, 14, 13], product code "25" and saved code "13", label
            // C is found at index 2. If the label is not among the filtered entries, the
            // placeholder is selected.
            if (formData.product.getProductType().equals(AppConstants.TERM_PRODUCT_TYPE)) {
                if (formData.nomineeForm.getSelectedCode().length() > 0 && formData.filteredLabels.contains(formData.fieldLabels.get(formData.fieldKeys.indexOf(formData.nomineeForm.getSelectedCode())))) {
                    int i = formData.filteredLabels.indexOf(formData.fieldLabels.get(formData.fieldKeys.indexOf(formData.nomineeForm.getSelectedCode())));
                    binding.secondItem.spinner8.setSelection(i);
                } else {
                    binding.secondItem.spinner8.setSelection(0);
                }
            } else {
                // For other product types, the position of the saved code in fieldKeys is used
                // directly as spinner8's selection.
                if (formData.nomineeForm.getSelectedCode().length() > 0) {
                    binding.secondItem.spinner8.setSelection(formData.fieldKeys.indexOf(formData.nomineeForm.getSelectedCode()));
                }
            }

            // Industry, sub-industry and job are each restored only when a code was saved, through
            // the same code-to-position lookup.
            if (formData.nomineeForm.getIndustryCode().length() > 0)
                binding.secondItem.spinner2.setSelection(formData.industryCodes.indexOf(formData.nomineeForm.getIndustryCode()));
            if (formData.nomineeForm.getSubIndustryCode().length() > 0)
                binding.secondItem.spinner1.setSelection(formData.subIndustryCodes.indexOf(formData.nomineeForm.getSubIndustryCode()));
            if (formData.nomineeForm.getJobCode().length() > 0)
                binding.secondItem.spinner7.setSelection(formData.jobCodes.indexOf(formData.nomineeForm.getJobCode()));
            // Remarks are restored whether or not they are empty.
            binding.secondItem.optionPanel5.setText(formData.nomineeForm.getRemarks());

            // Checking radio18 shows rowPanel12. The saved occupation code then selects spinner9's
            // position, whose listener may show optionPanel10 when that code is "100".
            if (formData.nomineeForm.getHazardAnswer().equalsIgnoreCase("Yes")) {

                binding.secondItem.radio18.setChecked(true);
                binding.secondItem.spinner9.setSelection(formData.optionCodes.indexOf(formData.nomineeForm.getHazardOccupation()));
                binding.secondItem.optionPanel10.setText(formData.nomineeForm.getHazardDetailA());
                binding.secondItem.optionPanel7.setText(formData.nomineeForm.getHazardDetailB());
                binding.secondItem.footerLabelTwo.setText(formData.nomineeForm.getHazardDetailC());
            } else
                binding.secondItem.radio17.setChecked(true);

            // Checking radio4 shows panel2 before the country, address and date fields are
            // refilled. The country is looked up in optionCodes, the same list behind spinner4's
            // labels.
            if (formData.nomineeForm.getOverseasAnswer().equalsIgnoreCase("Yes")) {
                binding.secondItem.radio4.setChecked(true);
                binding.secondItem.spinner4.setSelection(formData.optionCodes.indexOf(formData.nomineeForm.getOverseasCountryCode()));
                binding.secondItem.optionPanel12.setText(formData.nomineeForm.getOverseasAddressA());
                binding.secondItem.footerLabelOne.setText(formData.nomineeForm.getOverseasAddressB());

            } else
                binding.secondItem.radio3.setChecked(true);

            // Only the radio is restored. Checking radio10 shows rowPanel3.
            if (formData.nomineeForm.getIncomeAnswer().equalsIgnoreCase("Yes")) {

                binding.secondItem.radio10.setChecked(true);
            } else
                binding.secondItem.radio9.setChecked(true);

            // Checking radio12 shows rowPanel5 and adds existing-policy rows if rowPanel9 is still
            // empty. Checking radio11 runs its clearing listener.
            if (formData.nomineeForm.getResidenceAnswer().equalsIgnoreCase("Yes")) {

                binding.secondItem.radio12.setChecked(true);
            } else
                binding.secondItem.radio11.setChecked(true);

            // Checking radio6 shows optionPanel6 before the saved medical detail is written into
            // it.
            if (formData.nomineeForm.getMedicalAnswer().equalsIgnoreCase("Yes")) {

                binding.secondItem.radio6.setChecked(true);
                binding.secondItem.optionPanel6.setText(formData.nomineeForm.getMedicalDetail());
            } else
                binding.secondItem.radio5.setChecked(true);

            // Only the radio choice is restored for this answer. The code here attaches no
            // listener to radio15 or radio16.
            if (formData.nomineeForm.getBenefitAnswer().equalsIgnoreCase("Yes")) {

                binding.secondItem.radio16.setChecked(true);
            } else
                binding.secondItem.radio15.setChecked(true);


        } catch (Exception ex) {
            // A failure at any step leaves the remaining setup undone. The user sees the generic
            // err_volley message.
            ex.printStackTrace();
            showErrorToast(context, getResources().getString(R.string.err_volley));
        }

    }


}
