/*
 * Builds and refills the repeating rows of a nominee and other-details form: nominee blocks for
 * two row layouts, previous and existing policies, and trustees, each inflated into its own
 * container inside the FormSectionBinding. Every add method works out how many rows to inflate
 * from a target counter and the saved list in formData. It then wires each row's validation,
 * listeners and spinner adapters, and copies into the row the saved entry whose index equals the
 * container's current child count before adding it. Because each pass grows the container by one,
 * saved entries are matched to rows in order. The remove methods take rows out and lower their
 * counters, and setupTermFormUi wires the nominee section and fills it from the saved policy.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.Spinner;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import app.databinding.FormSectionBinding;
import databinding.LayoutEdelExistingPolicyBinding;
import databinding.LayoutHdfcNomineeTermBinding;
import databinding.LayoutKotakNomineeTermBinding;
import app.databinding.OptionsBinding;
import databinding.RowTermPrevPolicyBinding;
import databinding.RowTermTrusteeDetailBinding;
import insurance.quote.MemberDetail;

/**
 * Holds the per-container row counters alongside the shared formData. The binding and context
 * fields must be assigned before any add, remove or setup method runs, since every one of them
 * reads these fields directly with no null check.
 */
public class ProNomTermActivity extends BaseActivity {
    SimpleDateFormat dateFormat;
    Context context;
    FormSectionBinding binding;
    Calendar calendar;
    Calendar calendar2;
    /**
     * Target row counts, one per container. When the saved list is no longer than the target, the
     * add methods inflate rows until their container reaches it. removeOtherDetailRow,
     * removeBeneficiaryRow and removeNomineeRow each lower their own counter by one.
     */
    int previousPolicyCount = 1;
    int otherDetailRowCount = 1;
    int trusteeCount = 1;
    String currentValue = "";
    int existingPolicyCount = 1;
    int beneficiaryRowCount = 1;
    int kotakNomineeCount = 1;
    int hdfcNomineeCount = 1;
    /**
     * Set to true during prefill when any saved hdfc or kotak nominee carries a non-empty
     * appointee name. Nothing in this class resets it to false, so once set it stays set for the
     * activity.
     */
    boolean hasNomineeDetail = false;
    /**
     * Starts at 0 and becomes 1 only when a saved kotak nominee with an appointee is loaded into a
     * row.
     */
    int kotakDetailState = 0;
    int nomineeRowCount = 1;
    /**
     * Model from AppViewModel.getInstance(). The saved lists (hdfcNominees, kotakNominees,
     * previousPolicies, existingPolicies, trustees, members) and every spinner item and value list
     * used below are read from it.
     */
    AppViewModel formData = AppViewModel.getInstance();

    /**
     * Adds hdfc nominee rows to hdfcSection.nomineeContainer. The count passed in is replaced in
     * both branches below, and together they cover every case. So only hdfcNomineeCount, the saved
     * list size and the current child count decide how many rows appear.
     */
    private void addHdfcNomineeRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        // Inflate either the missing rows or one row per saved nominee
        if (hdfcNomineeCount >= formData.hdfcNominees.size()) {
            // Example: hdfcNomineeCount 1, no saved nominees and an empty container give 1 - 0 = 1
            // blank row. If the container already holds 1 row, the result is 0 and the loop adds
            // nothing.
            count = hdfcNomineeCount - binding.hdfcSection.nomineeContainer.getChildCount();
        } else if (hdfcNomineeCount < formData.hdfcNominees.size()) {
            // Example: hdfcNomineeCount 1 with 3 saved nominees gives 3 rows, one per saved entry,
            // however many rows the container already holds.
            count = formData.hdfcNominees.size();
        }
        // Runs count times, so a zero or negative count adds no rows at all.
        for (int i = 0; i <= count - 1; i++) {
            LayoutHdfcNomineeTermBinding row = (LayoutHdfcNomineeTermBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.layout_hdfc_nominee_term, null, false);
            View view = row.getRoot();
            // Only the first row of a batch has its remove button set here. It is hidden when the
            // container is empty, so the very first nominee cannot be removed, and shown when rows
            // already exist. Later rows in the batch keep the visibility their layout gives them.
            if (i == 0) {
                if (binding.hdfcSection.nomineeContainer.getChildCount() >= 1) {
                    row.removeButton.setVisibility(0);
                } else {
                    row.removeButton.setVisibility(8);
                }
            }
            // The header label is tagged with the loop index i. This index counts from 0 within
            // this batch, not from the row's position in the container.
            row.headerLabel.setTag(Integer.valueOf(i));
            setupSpinnerValidation(row.nomineeRelationSpinner);
            setupSpinnerValidation(row.nomineeGenderSpinner);
            setupSpinnerValidation(row.nomineeCitySpinner);
            setupSpinnerValidation(row.appointeeRelationSpinner);
            setupSpinnerValidation(row.appointeeGenderSpinner);
            setupSpinnerValidation(row.appointeeCitySpinner);
            // The share field and both pin code fields get numeric-style argument sets with
            // lengths 3 and 6. The two name fields get length 0 with only the last flag set.
            applyInputRules(row.shareField.getEditText(), 3, true, false, false);
            applyInputRules(row.nomineeNameField.getEditText(), 0, false, false, true);
            applyInputRules(row.appointeeNameField.getEditText(), 0, false, false, true);
            applyInputRules(row.nomineePinCodeField.getEditText(), 6, true, false, false);
            applyInputRules(row.appointeePinCodeField.getEditText(), 6, true, false, false);
            // The same-address check swaps two layouts. Checked hides the separate address block
            // and shows the same-address block, and unchecked does the reverse. It is attached
            // before the prefill below, so setChecked(true) there switches the layouts.
            row.nomineeSameAddressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) {
                        row.nomineeAddressLayout.setVisibility(8);
                        row.nomineeSameAddressLayout.setVisibility(0);
                    } else {
                        row.nomineeAddressLayout.setVisibility(0);
                        row.nomineeSameAddressLayout.setVisibility(8);
                    }
                }
            });
            // Each pin code watcher, state listener and date click handler is built with this
            // activity and the row binding, so it works on the fields of its own row.
            row.nomineePinCodeField.getEditText().addTextChangedListener(new HdfcNomineePinCodeWatcher(this, row));
            row.appointeePinCodeField.getEditText().addTextChangedListener(new HdfcAppointeePinCodeWatcher(this, row));
            row.nomineeStateSpinner.setOnItemSelectedListener(new HdfcNomineeStateListener(this, row));
            row.appointeeStateSpinner.setOnItemSelectedListener(new HdfcAppointeeStateListener(this, row));
            // The appointee check follows the same two-layout swap as the nominee check above, on
            // the appointee layouts.
            row.appointeeSameAddressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) {
                        row.appointeeAddressLayout.setVisibility(8);
                        row.appointeeSameAddressLayout.setVisibility(0);
                    } else {
                        row.appointeeAddressLayout.setVisibility(0);
                        row.appointeeSameAddressLayout.setVisibility(8);
                    }
                }
            });
            row.nomineeDobField.setOnClickListener(new HdfcNomineeDobClickListener(this, row));
            row.appointeeDobField.setOnClickListener(new HdfcAppointeeDobClickListener(this, row));
            ProNomTermActivity activity = this;
            // The lambda captures this row's binding, so removeHdfcNomineeRow receives both the
            // exact row and the clicked button.
            row.removeButton.setOnClickListener(clicked -> activity.removeHdfcNomineeRow(row, clicked));
            // Adapters are set before the saved selections below, because setSelection picks a
            // position in whatever adapter the spinner holds at that moment.
            row.nomineeTitleSpinner.setAdapter(BaseActivity.createAdapter(context, formData.titleItems));
            row.nomineeRelationSpinner.setAdapter(BaseActivity.createAdapter(context, formData.relationItems));
            row.nomineeGenderSpinner.setAdapter(BaseActivity.createAdapter(context, formData.genderItems));
            row.appointeeTitleSpinner.setAdapter(BaseActivity.createAdapter(context, formData.titleItems));
            row.appointeeRelationSpinner.setAdapter(BaseActivity.createAdapter(context, formData.relationItems));
            row.appointeeGenderSpinner.setAdapter(BaseActivity.createAdapter(context, formData.genderItems));
            // Prefill runs only while the saved list is longer than the container's child count,
            // and it reads the entry at that child count. Each pass ends with addView, so in a
            // batch that starts on an empty container the rows read entries 0, 1, 2 in turn. Rows
            // beyond the saved list stay blank.
            if (formData.hdfcNominees.size() > 0 && formData.hdfcNominees.size() > binding.hdfcSection.nomineeContainer.getChildCount()) {
                // Any exception while copying is printed and swallowed. The row is still added
                // below, keeping whatever fields were set before the failure.
                try {
                    int childCount = binding.hdfcSection.nomineeContainer.getChildCount();
                    Spinner spinner = row.nomineeRelationSpinner;
                    AppViewModel data = formData;
                    // Positions come from indexOf on relationValues and genderValues, while the
                    // adapters show relationItems and genderItems. Each value list must therefore
                    // follow the order of its item list for the right entry to be selected.
                    spinner.setSelection(data.relationValues.indexOf(data.hdfcNominees.get(childCount).getNomineeRelation()));
                    row.nomineeNameField.setText(formData.hdfcNominees.get(childCount).getNomineeName());
                    row.shareField.setText(formData.hdfcNominees.get(childCount).getSharePercent());
                    row.nomineeDobField.setText(formData.hdfcNominees.get(childCount).getNomineeDob());
                    Spinner spinner1 = row.nomineeGenderSpinner;
                    AppViewModel data1 = formData;
                    spinner1.setSelection(data1.genderValues.indexOf(data1.hdfcNominees.get(childCount).getNomineeGender()));
                    // The nominee address fields are filled only when the saved nominee does not
                    // share the address. A shared address just ticks the check, which shows the
                    // same-address layout.
                    if (formData.hdfcNominees.get(childCount).isNomineeSameAddress()) {
                        row.nomineeSameAddressCheck.setChecked(true);
                    } else {
                        row.nomineeSameAddressCheck.setChecked(false);
                        row.nomineeAddress1Field.setText(formData.hdfcNominees.get(childCount).getNomineeAddress1());
                        row.nomineeAddress2Field.setText(formData.hdfcNominees.get(childCount).getNomineeAddress2());
                        row.nomineeAddress3Field.setText(formData.hdfcNominees.get(childCount).getNomineeAddress3());
                        row.nomineePinCodeField.setText(formData.hdfcNominees.get(childCount).getNomineePinCode());
                    }
                    // The appointee block is shown only when the saved appointee name is non-null
                    // and non-empty. Otherwise the layout is hidden in the else branch.
                    if (formData.hdfcNominees.get(childCount).getAppointeeName() != null && formData.hdfcNominees.get(childCount).getAppointeeName().length() > 0) {
                        row.appointeeLayout.setVisibility(0);
                        // The first such nominee flips hasNomineeDetail to true, and later rows
                        // without an appointee leave it true.
                        hasNomineeDetail = true;
                        Spinner spinner2 = row.appointeeRelationSpinner;
                        AppViewModel data2 = formData;
                        spinner2.setSelection(data2.relationValues.indexOf(data2.hdfcNominees.get(childCount).getAppointeeRelation()));
                        row.appointeeNameField.setText(formData.hdfcNominees.get(childCount).getAppointeeName());
                        row.appointeeDobField.setText(formData.hdfcNominees.get(childCount).getAppointeeDob());
                        Spinner spinner3 = row.appointeeGenderSpinner;
                        AppViewModel data3 = formData;
                        spinner3.setSelection(data3.genderValues.indexOf(data3.hdfcNominees.get(childCount).getAppointeeGender()));
                        if (formData.hdfcNominees.get(childCount).isAppointeeSameAddress()) {
                            row.appointeeSameAddressCheck.setChecked(true);
                        } else {
                            row.appointeeSameAddressCheck.setChecked(false);
                            row.appointeeAddress1Field.setText(formData.hdfcNominees.get(childCount).getAppointeeAddress1());
                            row.appointeeAddress2Field.setText(formData.hdfcNominees.get(childCount).getAppointeeAddress2());
                            row.appointeeAddress3Field.setText(formData.hdfcNominees.get(childCount).getAppointeeAddress3());
                            row.appointeePinCodeField.setText(formData.hdfcNominees.get(childCount).getAppointeePinCode());
                            Spinner spinner4 = row.appointeeStateSpinner;
                            AppViewModel data4 = formData;
                            // Appointee state and city are restored through stateValues and
                            // cityValues, and only when the appointee has a separate address.
                            spinner4.setSelection(data4.stateValues.indexOf(data4.hdfcNominees.get(childCount).getAppointeeState()));
                            Spinner spinner5 = row.appointeeCitySpinner;
                            AppViewModel data5 = formData;
                            spinner5.setSelection(data5.cityValues.indexOf(data5.hdfcNominees.get(childCount).getAppointeeCity()));
                        }
                    } else {
                        row.appointeeLayout.setVisibility(8);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The row is added after prefill, so the next pass sees a child count one higher and
            // reads the next saved entry.
            binding.hdfcSection.nomineeContainer.addView(view);
        }
    }

    /**
     * The kotak counterpart of addHdfcNomineeRows, with the same row-count, remove-button and
     * prefill rules. It differs in the title spinners and their listeners, the single-layout
     * address toggles, and the loop index passed to its watchers and state listeners.
     */
    private void addKotakNomineeRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        if (kotakNomineeCount >= formData.kotakNominees.size()) {
            // Example: kotakNomineeCount 2, one saved nominee and one row already present give 2 -
            // 1 = 1 more row.
            count = kotakNomineeCount - binding.kotakSection.nomineeContainer.getChildCount();
        } else if (kotakNomineeCount < formData.kotakNominees.size()) {
            count = formData.kotakNominees.size();
        }
        for (int i = 0; i <= count - 1; i++) {
            LayoutKotakNomineeTermBinding row = (LayoutKotakNomineeTermBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.layout_kotak_nominee_term, null, false);
            View view = row.getRoot();
            if (i == 0) {
                if (binding.kotakSection.nomineeContainer.getChildCount() >= 1) {
                    row.removeButton.setVisibility(0);
                } else {
                    row.removeButton.setVisibility(8);
                }
            }
            setupSpinnerValidation(row.nomineeRelationSpinner);
            setupSpinnerValidation(row.nomineeCitySpinner);
            setupSpinnerValidation(row.appointeeRelationSpinner);
            setupSpinnerValidation(row.appointeeCitySpinner);
            applyInputRules(row.shareField.getEditText(), 3, true, false, false);
            // Checked hides the separate address block. Unlike the hdfc row, there is no alternate
            // same-address layout to show.
            row.nomineeSameAddressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    row.nomineeAddressLayout.setVisibility(isChecked ? 8 : 0);
                }
            });
            // These watchers and state listeners receive the batch loop index i as well as the
            // row. Like the header tag in the hdfc rows, i restarts at 0 on every call.
            row.nomineePinCodeField.getEditText().addTextChangedListener(new KotakNomineePinCodeWatcher(this, i, row));
            row.appointeePinCodeField.getEditText().addTextChangedListener(new KotakAppointeePinCodeWatcher(this, i, row));
            row.nomineeStateSpinner.setOnItemSelectedListener(new KotakNomineeStateListener(this, row, i));
            row.appointeeStateSpinner.setOnItemSelectedListener(new KotakAppointeeStateListener(this, row, i));
            row.appointeeSameAddressCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    row.appointeeAddressLayout.setVisibility(isChecked ? 8 : 0);
                }
            });
            row.nomineeDobField.setOnClickListener(new KotakNomineeDobClickListener(this, row));
            row.appointeeDobField.setOnClickListener(new KotakAppointeeDobClickListener(this, row));
            ProNomTermActivity activity = this;
            row.removeButton.setOnClickListener(clicked -> activity.removeKotakNomineeRow(row, clicked));
            // A title other than the one at position 0 clears the title spinner's error. It then
            // passes the relation spinner, the selected title text and the relation spinner's
            // current text to populateSpinnerFromMapB. Position 0 is ignored entirely.
            row.nomineeTitleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                    if (position > 0) {
                        ProNomTermActivity.this.clearSpinnerError(row.nomineeTitleSpinner);
                        ProNomTermActivity activity1 = ProNomTermActivity.this;
                        LayoutKotakNomineeTermBinding kotakRow = row;
                        activity1.populateSpinnerFromMapB(kotakRow.nomineeRelationSpinner, kotakRow.nomineeTitleSpinner.getSelectedItem().toString(), row.nomineeRelationSpinner.getSelectedItem().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            // The appointee title spinner gets the same handling, driving the appointee relation
            // spinner.
            row.appointeeTitleSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                    if (position > 0) {
                        ProNomTermActivity.this.clearSpinnerError(row.appointeeTitleSpinner);
                        ProNomTermActivity activity1 = ProNomTermActivity.this;
                        LayoutKotakNomineeTermBinding kotakRow = row;
                        activity1.populateSpinnerFromMapB(kotakRow.appointeeRelationSpinner, kotakRow.appointeeTitleSpinner.getSelectedItem().toString(), row.appointeeRelationSpinner.getSelectedItem().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            // Relation adapters share relationItems with the hdfc rows, while the titles use
            // kotakTitleItems. The adapters are set after the title listeners are attached.
            row.nomineeRelationSpinner.setAdapter(BaseActivity.createAdapter(context, formData.relationItems));
            row.nomineeTitleSpinner.setAdapter(BaseActivity.createAdapter(context, formData.kotakTitleItems));
            row.appointeeRelationSpinner.setAdapter(BaseActivity.createAdapter(context, formData.relationItems));
            row.appointeeTitleSpinner.setAdapter(BaseActivity.createAdapter(context, formData.kotakTitleItems));
            if (formData.kotakNominees.size() > 0 && formData.kotakNominees.size() > binding.kotakSection.nomineeContainer.getChildCount()) {
                try {
                    int childCount = binding.kotakSection.nomineeContainer.getChildCount();
                    Spinner spinner = row.nomineeTitleSpinner;
                    AppViewModel data = formData;
                    // Titles are located with indexOf on kotakTitleValues, which must follow the
                    // order of kotakTitleItems, the list the adapter shows.
                    spinner.setSelection(data.kotakTitleValues.indexOf(data.kotakNominees.get(childCount).getNomineeTitle()));
                    Spinner spinner1 = row.nomineeRelationSpinner;
                    AppViewModel data1 = formData;
                    spinner1.setSelection(data1.relationValues.indexOf(data1.kotakNominees.get(childCount).getNomineeRelation()));
                    row.nomineeNameField.setText(formData.kotakNominees.get(childCount).getNomineeName());
                    row.shareField.setText(formData.kotakNominees.get(childCount).getSharePercent());
                    row.nomineeDobField.setText(formData.kotakNominees.get(childCount).getNomineeDob());
                    if (formData.kotakNominees.get(childCount).isNomineeSameAddress()) {
                        row.nomineeSameAddressCheck.setChecked(true);
                    } else {
                        row.nomineeSameAddressCheck.setChecked(false);
                        row.nomineeAddress1Field.setText(formData.kotakNominees.get(childCount).getNomineeAddress1());
                        row.nomineeAddress2Field.setText(formData.kotakNominees.get(childCount).getNomineeAddress2());
                        row.nomineeAddress3Field.setText(formData.kotakNominees.get(childCount).getNomineeAddress3());
                        row.nomineePinCodeField.setText(formData.kotakNominees.get(childCount).getNomineePinCode());
                    }
                    // A saved appointee with a non-empty name sets both hasNomineeDetail and
                    // kotakDetailState to 1 before its fields are copied.
                    if (formData.kotakNominees.get(childCount).getAppointeeName() != null && formData.kotakNominees.get(childCount).getAppointeeName().length() > 0) {
                        row.appointeeLayout.setVisibility(0);
                        hasNomineeDetail = true;
                        kotakDetailState = 1;
                        Spinner spinner2 = row.appointeeTitleSpinner;
                        AppViewModel data2 = formData;
                        spinner2.setSelection(data2.kotakTitleValues.indexOf(data2.kotakNominees.get(childCount).getAppointeeTitle()));
                        Spinner spinner3 = row.appointeeRelationSpinner;
                        AppViewModel data3 = formData;
                        spinner3.setSelection(data3.relationValues.indexOf(data3.kotakNominees.get(childCount).getAppointeeRelation()));
                        row.appointeeNameField.setText(formData.kotakNominees.get(childCount).getAppointeeName());
                        row.appointeeDobField.setText(formData.kotakNominees.get(childCount).getAppointeeDob());
                        if (formData.kotakNominees.get(childCount).isAppointeeSameAddress()) {
                            row.appointeeSameAddressCheck.setChecked(true);
                        } else {
                            row.appointeeSameAddressCheck.setChecked(false);
                            row.appointeeAddress1Field.setText(formData.kotakNominees.get(childCount).getAppointeeAddress1());
                            row.appointeeAddress2Field.setText(formData.kotakNominees.get(childCount).getAppointeeAddress2());
                            row.appointeeAddress3Field.setText(formData.kotakNominees.get(childCount).getAppointeeAddress3());
                            row.appointeePinCodeField.setText(formData.kotakNominees.get(childCount).getAppointeePinCode());
                            Spinner spinner4 = row.appointeeStateSpinner;
                            AppViewModel data4 = formData;
                            spinner4.setSelection(data4.stateValues.indexOf(data4.kotakNominees.get(childCount).getAppointeeState()));
                            Spinner spinner5 = row.appointeeCitySpinner;
                            AppViewModel data5 = formData;
                            // State and city are restored only for an appointee with a separate
                            // address, as in the hdfc rows.
                            spinner5.setSelection(data5.cityValues.indexOf(data5.kotakNominees.get(childCount).getAppointeeCity()));
                        }
                    } else {
                        row.appointeeLayout.setVisibility(8);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Adding the row moves the next pass on to the next saved kotak entry.
            binding.kotakSection.nomineeContainer.addView(view);
        }
    }

    /**
     * Resets the four option lists to one placeholder pair each, then calls setupViews. Names and
     * codes are seeded together, so each name list stays index-aligned with its code list and the
     * placeholder sits at index 0.
     */
    private void initNomineeForm() {
        AppConstants.screenTitle = "Nominee & Other Details";
        setupHeader(this);
        // Clearing first means a repeated call does not stack duplicate placeholders: after these
        // lines each list holds exactly one entry.
        formData.optionCodes.clear();
        formData.optionNames.clear();
        formData.otherOptionNames.clear();
        formData.otherOptionCodes.clear();
        formData.optionNames.add("Select");
        formData.optionCodes.add("0");
        formData.otherOptionNames.add("Select");
        formData.otherOptionCodes.add("0");
        setupViews();
    }

    /**
     * Adds rows to previousPolicyContainer under the same count and prefill rules as the nominee
     * methods, driven by previousPolicyCount and formData.previousPolicies.
     */
    private void addPreviousPolicyRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        if (previousPolicyCount >= formData.previousPolicies.size()) {
            count = previousPolicyCount - binding.otherDetailsSection.previousPolicyContainer.getChildCount();
        } else if (previousPolicyCount < formData.previousPolicies.size()) {
            count = formData.previousPolicies.size();
        }
        for (int i = 0; i <= count - 1; i++) {
            RowTermPrevPolicyBinding row = (RowTermPrevPolicyBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.row_term_prev_policy, null, false);
            View view = row.getRoot();
            if (i == 0) {
                if (binding.otherDetailsSection.previousPolicyContainer.getChildCount() >= 1) {
                    row.removeButton.setVisibility(0);
                } else {
                    row.removeButton.setVisibility(8);
                }
            }
            row.insurerSpinner.setAdapter(BaseActivity.createAdapter(context, formData.insurerItems));
            // Every row in one batch gets the same tag, the computed count, not its own index.
            // removePreviousPolicyRow receives only the clicked button.
            row.removeButton.setTag(Integer.valueOf(count));
            ProNomTermActivity activity = this;
            row.removeButton.setOnClickListener(clicked -> activity.removePreviousPolicyRow(clicked));
            setupSpinnerValidation(row.insurerSpinner);
            applyInputRules(row.policyNumberField.getEditText(), 20, true, false, false);
            applyInputRules(row.sumAssuredField.getEditText(), 10, true, false, false);
            if (formData.previousPolicies.size() > 0 && formData.previousPolicies.size() > binding.otherDetailsSection.previousPolicyContainer.getChildCount()) {
                try {
                    int childCount = binding.otherDetailsSection.previousPolicyContainer.getChildCount();
                    Spinner spinner = row.insurerSpinner;
                    AppViewModel data = formData;
                    // The saved insurer name is looked up in insurerItems, the same list the
                    // adapter shows, rather than in a separate value list.
                    spinner.setSelection(data.insurerItems.indexOf(data.previousPolicies.get(childCount).getInsurerName()));
                    row.policyNumberField.setText(formData.previousPolicies.get(childCount).getPolicyNumber());
                    // Commas are stripped before display, so a saved 1,00,000 is shown as 100000.
                    // A null sum assured throws here and is caught below, leaving the policy
                    // number already filled.
                    row.sumAssuredField.setText(formData.previousPolicies.get(childCount).getSumAssured().replace(",", ""));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.otherDetailsSection.previousPolicyContainer.addView(view);
        }
    }

    /**
     * Adds rows to policySection.existingPolicyContainer with the same counting, remove-button and
     * prefill pattern, driven by existingPolicyCount and formData.existingPolicies.
     */
    private void addExistingPolicyRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        if (existingPolicyCount >= formData.existingPolicies.size()) {
            count = existingPolicyCount - binding.policySection.existingPolicyContainer.getChildCount();
        } else if (existingPolicyCount < formData.existingPolicies.size()) {
            count = formData.existingPolicies.size();
        }
        for (int i = 0; i <= count - 1; i++) {
            LayoutEdelExistingPolicyBinding row = (LayoutEdelExistingPolicyBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.layout_edel_existing_policy, null, false);
            View view = row.getRoot();
            if (i == 0) {
                if (binding.policySection.existingPolicyContainer.getChildCount() >= 1) {
                    row.removeButton.setVisibility(0);
                } else {
                    row.removeButton.setVisibility(8);
                }
            }
            row.insurerSpinner.setAdapter(BaseActivity.createAdapter(context, formData.insurerItems));
            row.policyTypeSpinner.setAdapter(BaseActivity.createAdapter(context, formData.policyTypeItems));
            row.policyStatusSpinner.setAdapter(BaseActivity.createAdapter(context, formData.policyStatusItems));
            setupSpinnerValidation(row.insurerSpinner);
            setupSpinnerValidation(row.policyTypeSpinner);
            setupSpinnerValidation(row.policyStatusSpinner);
            // As with previous policies, each row in the batch is tagged with the batch count
            // rather than its own position.
            row.removeButton.setTag(Integer.valueOf(count));
            ProNomTermActivity activity = this;
            row.removeButton.setOnClickListener(clicked -> activity.removeExistingPolicyRow(clicked));
            if (formData.existingPolicies.size() > 0 && formData.existingPolicies.size() > binding.policySection.existingPolicyContainer.getChildCount()) {
                try {
                    int childCount = binding.policySection.existingPolicyContainer.getChildCount();
                    Spinner insurerSpinner = row.insurerSpinner;
                    AppViewModel data = formData;
                    // The three spinners are restored through insurerValues, policyStatusValues
                    // and policyTypeValues. Each of these must follow the order of the item list
                    // its adapter was given above.
                    insurerSpinner.setSelection(data.insurerValues.indexOf(data.existingPolicies.get(childCount).getInsurerName()));
                    Spinner statusSpinner = row.policyStatusSpinner;
                    AppViewModel data1 = formData;
                    statusSpinner.setSelection(data1.policyStatusValues.indexOf(data1.existingPolicies.get(childCount).getPolicyStatus()));
                    Spinner typeSpinner = row.policyTypeSpinner;
                    AppViewModel data2 = formData;
                    typeSpinner.setSelection(data2.policyTypeValues.indexOf(data2.existingPolicies.get(childCount).getPolicyType()));
                    row.policyNumberField.setText(formData.existingPolicies.get(childCount).getPolicyNumber());
                    // Unlike the previous-policy rows, the sum assured is set exactly as stored,
                    // with no comma stripping.
                    row.sumAssuredField.setText(formData.existingPolicies.get(childCount).getSumAssured());
                    row.premiumField.setText(formData.existingPolicies.get(childCount).getPremium());
                    row.issueYearField.setText(formData.existingPolicies.get(childCount).getIssueYear());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.policySection.existingPolicyContainer.addView(view);
        }
    }

    /**
     * Adds rows to otherDetailsSection.trusteeContainer, driven by trusteeCount and
     * formData.trustees, with the same count and prefill rules.
     */
    private void addTrusteeRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        if (trusteeCount >= formData.trustees.size()) {
            count = trusteeCount - binding.otherDetailsSection.trusteeContainer.getChildCount();
        } else if (trusteeCount < formData.trustees.size()) {
            count = formData.trustees.size();
        }
        for (int i = 0; i <= count - 1; i++) {
            RowTermTrusteeDetailBinding row = (RowTermTrusteeDetailBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.row_term_trustee_detail, null, false);
            View view = row.getRoot();
            // This rule covers every row, not just the first. Only the first row of an empty
            // container hides its remove button, and every other row, in this batch or a later
            // one, shows it.
            if (i == 0 && binding.otherDetailsSection.trusteeContainer.getChildCount() < 1) {
                row.removeButton.setVisibility(8);
            } else {
                row.removeButton.setVisibility(0);
            }
            row.relationSpinner.setAdapter(BaseActivity.createAdapter(context, formData.trusteeRelationItems));
            row.removeButton.setTag(Integer.valueOf(count));
            ProNomTermActivity activity = this;
            row.removeButton.setOnClickListener(clicked -> activity.removeTrusteeRow(clicked));
            // Tapping the date of birth field opens showDatePicker for this row's dobField with
            // both flags false.
            row.dobField.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    ProNomTermActivity.this.showDatePicker(row.dobField, false, false);
                }
            });
            setupSpinnerValidation(row.relationSpinner);
            applyInputRules(row.nameField.getEditText(), 0, false, false, true);
            applyInputRules(row.addressField.getEditText(), 0, false, false, false);
            applyInputRules(row.cityField.getEditText(), 0, false, false, true);
            applyInputRules(row.stateField.getEditText(), 0, false, false, true);
            // The pin code field gets length 6 with the same flag pattern as the nominee pin
            // codes. The text fields above use length 0, and only name, city and state set the
            // last flag.
            applyInputRules(row.pinCodeField.getEditText(), 6, true, false, false);
            if (formData.trustees.size() > 0 && formData.trustees.size() > binding.otherDetailsSection.trusteeContainer.getChildCount()) {
                try {
                    int childCount = binding.otherDetailsSection.trusteeContainer.getChildCount();
                    Spinner spinner = row.relationSpinner;
                    AppViewModel data = formData;
                    // The relation position comes from trusteeRelationValues, which must line up
                    // with trusteeRelationItems used by the adapter.
                    spinner.setSelection(data.trusteeRelationValues.indexOf(data.trustees.get(childCount).getRelation()));
                    row.nameField.setText(formData.trustees.get(childCount).getName());
                    row.dobField.setText(formData.trustees.get(childCount).getDob());
                    row.addressField.setText(formData.trustees.get(childCount).getAddress());
                    row.cityField.setText(formData.trustees.get(childCount).getCity());
                    row.stateField.setText(formData.trustees.get(childCount).getState());
                    row.pinCodeField.setText(formData.trustees.get(childCount).getPinCode());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.otherDetailsSection.trusteeContainer.addView(view);
        }
    }

    /**
     * Removes the clicked view's parent from otherDetailContainer, so the button must sit directly
     * inside the row root added to that container. The counter is lowered with no lower-bound
     * check.
     */
    private void removeOtherDetailRow(View view) {
        binding.otherDetailsSection.otherDetailContainer.removeView((View) view.getParent());
        otherDetailRowCount--;
    }

    /**
     * Removes a beneficiary row together with the members whose sequence equals the button's tag.
     * The tag must be an Integer holding that sequence. filterNomineeOptions runs last, so it sees
     * the reduced members list.
     */
    private void removeBeneficiaryRow(View view) {
        // Unboxing the tag fails with an exception if the button carries no tag or a non-Integer
        // one, before anything is removed.
        int intValue = (Integer) view.getTag();
        binding.policySection.beneficiaryContainer.removeView((View) view.getParent());
        beneficiaryRowCount--;
        for (int i = 0; i < formData.members.size(); i++) {
            if (formData.members.get(i).getSequence() == intValue) {
                ArrayList<MemberDetail> list = formData.members;
                // The matching member is removed by passing the element itself to remove, not its
                // index.
                list.remove(list.get(i));
            }
        }
        filterNomineeOptions();
    }

    /**
     * Removes the clicked view's parent from the nominee container, so the button must sit
     * directly inside the row root. nomineeRowCount is lowered by one with no lower bound.
     */
    private void removeNomineeRow(View view) {
        binding.nomineeSection.nomineeContainer.removeView((View) view.getParent());
        nomineeRowCount--;
    }

    /**
     * Wires the nominee section and restores the saved policy answers. Every listener is attached
     * before the saved values are applied, so the restored radio states drive the dependent views.
     */
    public void setupTermFormUi() {
        try {
            // dateFormat uses the datePattern read from outside this class, and both dateFormat
            // and calendar are rebuilt on every call.
            dateFormat = new SimpleDateFormat(datePattern);
            calendar = Calendar.getInstance();
            // The nominee container is emptied before addEdelNomineeRows, so a repeat call starts
            // from no rows instead of adding to the old ones.
            binding.nomineeSection.nomineeContainer.removeAllViews();
            // The policy number is display only: it is disabled, not clickable, and filled from
            // the saved policy below.
            binding.nomineeSection.policyNumberField.setEnabled(false);
            binding.nomineeSection.policyNumberField.setClickable(false);
            // The trustee name field is visible only while the yes radio is checked. Checking the
            // no radio unchecks yes and hides it.
            binding.nomineeSection.trusteeYesRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    ProNomTermActivity.this.binding.nomineeSection.trusteeNameField.setVisibility(isChecked ? 0 : 8);
                }
            });
            ProNomTermActivity activity = this;
            binding.nomineeSection.addNomineeButton.setOnClickListener(view -> activity.addNomineeRow(view));
            binding.nomineeSection.sectionHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProNomTermActivity activity = ProNomTermActivity.this;
                    OptionsBinding section = activity.binding.nomineeSection;
                    activity.toggleSection(section.sectionHeader, section.sectionBody, section.expandIcon, section.saveButton, section.backButton);
                }
            });
            binding.nomineeSection.backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProNomTermActivity.this.onBackPressed();
                }
            });
            // Save calls saveNomineeDetails only when validateAndSave returns true, so a failed
            // validation stops this handler before anything is saved.
            binding.nomineeSection.saveButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ProNomTermActivity.this.validateAndSave()) {
                        ProNomTermActivity.this.saveNomineeDetails();
                    }
                }
            });
            addEdelNomineeRows(nomineeRowCount);
            // A null policy number throws here. The catch at the end then logs it, shows the
            // err_volley string as a toast, and skips the trustee and appointee steps that follow.
            if (formData.policy.getPolicyNumber().length() > 0) {
                binding.nomineeSection.policyNumberField.setText(formData.policy.getPolicyNumber());
            }
            // The comparison ignores case, so yes or YES also count. Any other value, including an
            // empty one, selects the no radio. The appointee answer below is null-checked first
            // and treats only a case-insensitive yes as yes.
            if (formData.policy.getHasTrustee().equalsIgnoreCase("Yes")) {
                binding.nomineeSection.trusteeYesRadio.setChecked(true);
                binding.nomineeSection.trusteeNameField.setText(formData.policy.getTrusteeName());
            } else {
                binding.nomineeSection.trusteeNoRadio.setChecked(true);
            }
            (formData.policy.getHasAppointee() != null && formData.policy.getHasAppointee().equalsIgnoreCase("Yes") ? binding.nomineeSection.appointeeYesRadio : binding.nomineeSection.appointeeNoRadio).setChecked(true);
        } catch (Exception e) {
            // Every failure during setup, whatever its type, ends here. The form stays as far as
            // it got, and the user sees the err_volley message.
            e.printStackTrace();
            BaseActivity.showToast(context, getResources().getString(com.fensavo.R.string.err_volley));
        }
    }
}
