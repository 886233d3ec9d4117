/*
 * Builds the repeated rows of a multi-section form: beneficiaries, family nominees, nominees and
 * secondary nominees are inflated into their containers in the section binding, and rows are
 * pre-filled from saved lists on the shared AppViewModel instance. Each add method compares one
 * counter field with the saved list size and the container's current child count to decide how
 * many rows to add. It then uses the child count as the index of the saved entry, so rows must be
 * appended one at a time and in order. Dependent option spinners are refilled from per-key code
 * maps, skipping codes restricted for the current plan. Section headers toggle between expanded
 * and collapsed.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import base.BaseActivity;
import com.fensavo.R;
import app.databinding.ActionIconBarBinding;
import app.databinding.FormSectionBinding;
import app.databinding.PlanSpinnerBinding;
import app.databinding.SpinnerFormBinding2;
import java.util.ArrayList;
import java.util.Calendar;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

public class ProNomTermActivity extends BaseActivity {
    FormSectionBinding binding;
    Context context;
    /**
     * Obtained once when the activity is created. All row builders and spinner fillers read the
     * saved entries and the parallel code and label lists from this object.
     */
    AppViewModel formData = AppViewModel.getInstance();
    /**
     * Target row counts, all starting at 1: addressIndex drives beneficiary rows,
     * beneficiaryRowCount drives family nominee rows, additionalPolicyCount drives nominee rows,
     * and nomineeCount drives secondary nominee rows.
     */
    int addressIndex = 1, nomineeCount = 1, beneficiaryRowCount = 1, additionalPolicyCount = 1;
    public ArrayList<String> countryLabels = new ArrayList<>();

    /**
     * The header's tag holds the expanded state, either as Boolean true or as the string "true".
     * The header must have a tag before the first call, because getTag() is dereferenced directly.
     * Each call flips the tag, swaps the arrow icon, and shows or hides the subtitle and hint with
     * the content.
     */
    private void toggleSection(RelativeLayout header, LinearLayout content, MaterialIconView icon, AppCompatTextView subTitle, AppCompatTextView topHintLbl) {
        if (header.getTag().equals(true) || header.getTag().equals("true")) {
            collapse(content);
            header.setTag(false);
            icon.setImageDrawable(buildIconDrawable(this.context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
            subTitle.setVisibility(View.GONE);
            topHintLbl.setVisibility(View.GONE);

        } else {
            expand(content);
            content.setVisibility(View.VISIBLE);
            header.setTag(true);
            icon.setImageDrawable(buildIconDrawable(this.context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
            subTitle.setVisibility(View.VISIBLE);
            topHintLbl.setVisibility(View.VISIBLE);

        }
    }


    /**
     * Age is the year difference, minus one if today's day-of-year is still before the birth
     * day-of-year. For example, with today on day 70 and a birthday on day 166, a difference of 34
     * becomes 33. The month is passed straight to Calendar.set, so it is zero-based.
     */
    private String _calculateAge(int year, int month, int day) {
        Calendar dateToday = Calendar.getInstance();
        Calendar dateOfBirth = Calendar.getInstance();
        dateOfBirth.set(year, month, day);
        int yeardiff = dateToday.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);
        if (dateToday.get(Calendar.DAY_OF_YEAR) < dateOfBirth.get(Calendar.DAY_OF_YEAR))
            yeardiff--;
        // The result is returned as a String, not as a number.
        Integer age = new Integer(yeardiff);
        return age.toString();
    }

    /**
     * Builds a list of "Select" followed by the labels of the option codes that planOptionCodes
     * maps to productPlan, which is used as the key. Then it restores a selection, preferring
     * selectedItem and falling back to whatever the spinner reports as selected once the new
     * adapter is set.
     */
    private void populateSpinnerFromMapP(AppCompatSpinner spinner, String productPlan, String selectedItem) {
        ArrayList<String> tempList = new ArrayList<>();
        tempList.add("Select");

        for (int i = 0; i < formData.planOptionCodes.get(productPlan).size(); i++) {
            // Labels are found by position: a code's index in optionCodes picks the label at the
            // same index in optionLabels, so the two lists must stay aligned. For example, the
            // code at position 2 shows optionLabels[2].
            int index = formData.optionCodes.indexOf(formData.planOptionCodes.get(productPlan).get(i));
            // Options restricted for the current plan are left out
            if ((formData.policy.getPlanCode() != null && formData.restrictedPlanCodes.size() > 0
                    && formData.restrictedPlanCodes.contains(formData.policy.getPlanCode())
                    && formData.restrictedOptionCodes.contains(formData.planOptionCodes.get(productPlan).get(i)))) {
            } else {
                // A code is skipped only when all of these hold: a plan code is set, the
                // restricted-plan list is non-empty and contains that plan, and the code itself is
                // restricted. Otherwise its label is added.
                tempList.add(formData.optionLabels.get(index));
            }
        }
        spinner.setAdapter(createSpinnerAdapter(context, tempList));
        // The string "Select" sits at position 0, so every label's position is one past its place
        // in the filtered loop.
        if (tempList.contains(selectedItem))
            spinner.setSelection(tempList.indexOf(selectedItem));
        else if (tempList.contains(spinner.getSelectedItem().toString()))
            spinner.setSelection(tempList.indexOf(spinner.getSelectedItem().toString()));
    }

    /**
     * Same filtering and selection logic as populateSpinnerFromMapP, but keyed into
     * altRelationOptionCodes. The secondary nominee rows use it.
     */
    private void populateSpinnerFromMapB(AppCompatSpinner spinner, String productPlan, String selectedItem) {
        ArrayList<String> tempList = new ArrayList<>();
        tempList.add("Select");

        for (int i = 0; i < formData.altRelationOptionCodes.get(productPlan).size(); i++) {
            int index = formData.optionCodes.indexOf(formData.altRelationOptionCodes.get(productPlan).get(i));
            // Options restricted for the current plan are left out
            if ((formData.policy.getPlanCode() != null && formData.restrictedPlanCodes.size() > 0
                    && formData.restrictedPlanCodes.contains(formData.policy.getPlanCode())
                    && formData.restrictedOptionCodes.contains(formData.altRelationOptionCodes.get(productPlan).get(i)))) {
            } else {
                tempList.add(formData.optionLabels.get(index));
            }
        }
        spinner.setAdapter(createSpinnerAdapter(context, tempList));
        if (tempList.contains(selectedItem))
            spinner.setSelection(tempList.indexOf(selectedItem));
        else if (tempList.contains(spinner.getSelectedItem().toString()))
            spinner.setSelection(tempList.indexOf(spinner.getSelectedItem().toString()));
    }

    /**
     * Same filtering and selection logic as populateSpinnerFromMapP, but keyed into
     * relationOptionCodes. The primary nominee rows use it.
     */
    private void populateSpinnerFromMapO(AppCompatSpinner spinner, String productPlan, String selectedItem) {
        ArrayList<String> tempList = new ArrayList<>();
        tempList.add("Select");

        for (int i = 0; i < formData.relationOptionCodes.get(productPlan).size(); i++) {
            int index = formData.optionCodes.indexOf(formData.relationOptionCodes.get(productPlan).get(i));
            // Options restricted for the current plan are left out
            if ((formData.policy.getPlanCode() != null && formData.restrictedPlanCodes.size() > 0
                    && formData.restrictedPlanCodes.contains(formData.policy.getPlanCode())
                    && formData.restrictedOptionCodes.contains(formData.relationOptionCodes.get(productPlan).get(i)))) {
            } else {
                tempList.add(formData.optionLabels.get(index));
            }
        }
        spinner.setAdapter(createSpinnerAdapter(context, tempList));
        if (tempList.contains(selectedItem))
            spinner.setSelection(tempList.indexOf(selectedItem));
        else if (tempList.contains(spinner.getSelectedItem().toString()))
            spinner.setSelection(tempList.indexOf(spinner.getSelectedItem().toString()));
    }


    /**
     * The parameter is always overwritten, because the two branches cover every case. If the field
     * is at least the saved size, only the missing rows are added: a field of 3 with 2 rows
     * present adds 1. Otherwise one row is added per saved entry: a field of 1 with 3 saved
     * entries adds 3.
     */
    private void addBeneficiaryRows(int addressIndex) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // Number of rows to add: the missing ones, or one per saved entry
        if (this.addressIndex >= formData.beneficiaryDetails.size()) {
            addressIndex = this.addressIndex - binding.fourthItem.beneficiaryContainer.getChildCount();
        } else if (this.addressIndex < formData.beneficiaryDetails.size()) {
            addressIndex = formData.beneficiaryDetails.size();
        }
        // Runs addressIndex times, so a zero or negative count adds nothing.
        for (int i = 0; i <= addressIndex - 1; i++) {
            PlanSpinnerBinding row = DataBindingUtil.inflate(inflater, R.layout.row_term_bene_detail, null, false);
            final View view = row.getRoot();
            // Only the first row of an empty container hides its remove icon, which keeps at least
            // one row that cannot be removed.
            if (i == 0 && binding.fourthItem.beneficiaryContainer.getChildCount() < 1) {
                row.infoIcon.setVisibility(View.GONE);
            } else {
                row.infoIcon.setVisibility(View.VISIBLE);
            }
            row.spinner.setAdapter(createSpinnerAdapter(this.context, formData.beneficiaryTypeLabels));
            // The tag is the row count computed above, shared by every row added in this call, not
            // the row's own position.
            row.infoIcon.setTag(addressIndex);
            row.infoIcon.setOnClickListener(appCompatImageView -> removeDetailRow(appCompatImageView));
            row.labelText.setOnClickListener(view2 -> showDatePicker(row.labelText, false, false));
            setupSpinner(row.spinner);
            setupEditText(row.firstRow.getEditText(), 3, true, false, false);
            setupEditText(row.secondRow.getEditText(), 0, false, false, true);
            setupEditText(row.thirdRow.getEditText(), 0, false, false, true);

            // Restores only while saved entries outnumber the rows already present. Because each
            // row is added at the end of the loop body, the child count equals the position of the
            // saved entry this row should show.
            if (formData.beneficiaryDetails.size() > 0 && formData.beneficiaryDetails.size() > binding.fourthItem.beneficiaryContainer.getChildCount()) {
                try {


                    int index = binding.fourthItem.beneficiaryContainer.getChildCount();


                    // The selection is the code's position in beneficiaryTypeCodes, which relies
                    // on beneficiaryTypeLabels having the same order.
                    row.spinner.setSelection(formData.beneficiaryTypeCodes.indexOf(formData.beneficiaryDetails.get(index).getTypeCode()));
                    row.secondRow.setText(formData.beneficiaryDetails.get(index).getSecondField());
                    row.thirdRow.setText(formData.beneficiaryDetails.get(index).getThirdField());
                    row.labelText.setText(formData.beneficiaryDetails.get(index).getDate());
                    row.firstRow.setText(formData.beneficiaryDetails.get(index).getFirstField());


                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            binding.fourthItem.beneficiaryContainer.addView(view);
        }
    }

    /**
     * Same count rule as addBeneficiaryRows, but driven by beneficiaryRowCount against
     * familyNominees. These rows only show saved values as text labels; they are not edited in
     * place.
     */
    private void addFamilyNomineeRows(int addressIndex) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // Number of rows to add: the missing ones, or one per saved entry
        if (this.beneficiaryRowCount >= formData.familyNominees.size()) {
            addressIndex = this.beneficiaryRowCount - binding.secondItem.familyNomineeContainer.getChildCount();
        } else if (this.beneficiaryRowCount < formData.familyNominees.size()) {
            addressIndex = formData.familyNominees.size();
        }
        for (int i = 0; i <= addressIndex - 1; i++) {
            final ActionIconBarBinding row = DataBindingUtil.inflate(inflater, R.layout.row_family_edelweiss_nominee, null, false);
            final View view = row.getRoot();
            // Only the first row of each call has its remove icon forced visible. Later rows keep
            // the layout's default.
            if (i == 0) {
                row.iconView.setVisibility(View.VISIBLE);
            }
            row.iconView.setOnClickListener(appCompatImageView -> removeBeneficiaryRow(appCompatImageView));

            // Unlike the other builders, there is no check against the child count here. If rows
            // already match the saved entries, get(index) throws, and the catch below shows the
            // error message.
            if (formData.familyNominees.size() > 0) {
                try {
                    int index = binding.secondItem.familyNomineeContainer.getChildCount();

                    // The "0" and empty placeholders are replaced by "-" on the saved object
                    // itself, so the change remains in formData after this row is built.
                    if (formData.familyNominees.get(index).getFirstValue().equals("0"))
                        formData.familyNominees.get(index).setFirstValue("-");
                    if (formData.familyNominees.get(index).getSecondValue().equals("0"))
                        formData.familyNominees.get(index).setSecondValue("-");
                    if (formData.familyNominees.get(index).getOptionCode().length() == 0)
                        formData.familyNominees.get(index).setOptionCode("-");

                    // The tag carries the saved entry's id, which the remove handler receives with
                    // the clicked view.
                    row.iconView.setTag(formData.familyNominees.get(index).getId());
                    // Relation and category labels are found through parallel code and label lists
                    // in formData, matched by index.
                    row.labelFive.setText(formData.familyRelationLabels.get(formData.familyRelationCodes.indexOf(formData.familyNominees.get(index).getRelationCode())));
                    row.labelOne.setText(formData.familyNominees.get(index).getFirstValue());
                    row.labelFour.setText(formData.familyCategoryLabels.get(formData.familyCategoryCodes.indexOf(formData.familyNominees.get(index).getCategoryCode())));
                    row.labelThree.setText(formData.familyNominees.get(index).getSecondValue());
                    // The option label appears only while familyOptionLayout is visible and the
                    // code is known. The "-" set above fails the contains check, so those rows
                    // show "-".
                    if (binding.secondItem.familyOptionLayout.getVisibility() == View.VISIBLE && formData.familyOptionCodes.contains(formData.familyNominees.get(index).getOptionCode())) {
                        row.labelTwo.setText(formData.familyOptionLabels.get(formData.familyOptionCodes.indexOf(formData.familyNominees.get(index).getOptionCode())));
                    } else
                        row.labelTwo.setText("-");


                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                    showMessage(this.context, getResources().getString(R.string.err_volley));
                } catch (Exception e) {
                    e.printStackTrace();
                    showMessage(this.context, getResources().getString(R.string.err_volley));
                }
            }

            binding.secondItem.familyNomineeContainer.addView(view);
            // Runs after every appended row, so the filtering sees each new row as it arrives.
            filterNomineeOptions();
        }
    }

    /**
     * Same count rule as addBeneficiaryRows, driven by additionalPolicyCount against the nominees
     * list.
     */
    private void addNomineeRows(int addressIndex) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // Number of rows to add: the missing ones, or one per saved entry
        if (this.additionalPolicyCount >= formData.nominees.size()) {
            addressIndex = this.additionalPolicyCount - binding.firstItem.nomineeContainer.getChildCount();
        } else if (this.additionalPolicyCount < formData.nominees.size()) {
            addressIndex = formData.nominees.size();
        }
        for (int i = 0; i <= addressIndex - 1; i++) {
            final SpinnerFormBinding2 row = DataBindingUtil.inflate(inflater, R.layout.layout_edel_nominee, null, false);
            final View view = row.getRoot();

            // The remove icon is set only for the first row of each call: hidden when the
            // container is empty, visible otherwise. Later rows keep the layout's default.
            if (i == 0) {
                if (binding.firstItem.nomineeContainer.getChildCount() >= 1) {
                    row.infoIcon.setVisibility(View.VISIBLE);
                } else {
                    row.infoIcon.setVisibility(View.GONE);
                }
            }

            setupSpinner(row.spinnerFour);
            setupSpinner(row.spinnerOne);
            setupEditText(row.panelOne.getEditText(), 3, true, false, false);

            row.txtValue.setOnClickListener(new NomineeGuardianDobClick(ProNomTermActivity.this, row));
            row.txtLabel.setOnClickListener(new SecondNomineeBirthDateClick(ProNomTermActivity.this, row));

            row.infoIcon.setTag(addressIndex);
            row.infoIcon.setOnClickListener(appCompatImageView -> removePolicyRow(appCompatImageView));
            // Choosing a relation in spinnerTwo refills spinnerFour's options. The selected
            // relation label is the key into relationOptionCodes, and spinnerFour's current choice
            // is kept if it is still offered. This runs for every position, including 0.
            row.spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0)
                        clearSpinnerError(row.spinnerTwo);
                    populateSpinnerFromMapO(row.spinnerFour,
                            row.spinnerTwo.getSelectedItem().toString(), row.spinnerFour.getSelectedItem().toString());

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The guardian's pair works the same way: spinnerThree's selection drives the options
            // of spinnerOne.
            row.spinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0)
                        clearSpinnerError(row.spinnerThree);
                    populateSpinnerFromMapO(row.spinnerOne,
                            row.spinnerThree.getSelectedItem().toString(), row.spinnerOne.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Both option spinners start with the full optionLabels list until a relation is
            // chosen and the listeners narrow it.
            row.spinnerFour.setAdapter(createSpinnerAdapter(this.context, formData.optionLabels));
            row.spinnerTwo.setAdapter(createSpinnerAdapter(this.context, formData.relationLabels));
            row.spinnerOne.setAdapter(createSpinnerAdapter(this.context, formData.optionLabels));
            row.spinnerThree.setAdapter(createSpinnerAdapter(this.context, formData.relationLabels));
            setupSpinner(row.spinnerFour);
            setupSpinner(row.spinnerOne);
            setupEditText(row.panelOne.getEditText(), 3, true, false, false);
            // Restores the saved nominee at the index equal to the current child count, just as
            // beneficiaries are restored.
            if (formData.nominees.size() > 0 && formData.nominees.size() > binding.firstItem.nomineeContainer.getChildCount()) {
                try {


                    int index = binding.firstItem.nomineeContainer.getChildCount();

                    // The relation and option selections are positions in relationCodes and
                    // optionCodes, so relationLabels and optionLabels must share those orders.
                    row.spinnerTwo.setSelection(formData.relationCodes.indexOf(formData.nominees.get(index).getRelationCode()));
                    row.spinnerFour.setSelection(formData.optionCodes.indexOf(formData.nominees.get(index).getOptionCode()));
                    row.panelTwo.setText(formData.nominees.get(index).getShare());
                    row.panelOne.setText(formData.nominees.get(index).getName());
                    row.txtValue.setText(formData.nominees.get(index).getBirthDate());

                    // The guardian block is shown and filled only when a non-empty guardian name
                    // is saved; otherwise it stays hidden.
                    if (formData.nominees.get(index).getGuardianName() != null && formData.nominees.get(index).getGuardianName().length() > 0) {
                        row.layoutMain.setVisibility(View.VISIBLE);

                        row.spinnerThree.setSelection(formData.relationCodes.indexOf(formData.nominees.get(index).getGuardianRelationCode()));
                        // The guardian option is stored here as a label, so its position is looked
                        // up in optionLabels, not in optionCodes.
                        row.spinnerOne.setSelection(formData.optionLabels.indexOf(formData.nominees.get(index).getGuardianOption()));
                        row.panelThree.setText(formData.nominees.get(index).getGuardianName());
                        row.txtLabel.setText(formData.nominees.get(index).getGuardianBirthDate());

                    } else {
                        row.layoutMain.setVisibility(View.GONE);
                    }


                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.firstItem.nomineeContainer.addView(view);
        }
    }

    private void addSecondaryNomineeRows(int addressIndex) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        // Number of rows to add: the missing ones, or one per saved entry
        if (this.nomineeCount >= formData.nominees.size()) {
            addressIndex = this.nomineeCount - binding.secondItem.secondaryNomineeContainer.getChildCount();
        } else if (this.nomineeCount < formData.nominees.size()) {
            addressIndex = formData.nominees.size();
        }
        for (int i = 0; i <= addressIndex - 1; i++) {
            final SpinnerFormBinding2 row = DataBindingUtil.inflate(inflater, R.layout.layout_edel_nominee, null, false);
            final View view = row.getRoot();
            if (i == 0) {
                if (binding.secondItem.secondaryNomineeContainer.getChildCount() >= 1) {
                    row.infoIcon.setVisibility(View.VISIBLE);
                } else {
                    row.infoIcon.setVisibility(View.GONE);
                }
            }
            row.txtValue.setOnClickListener(new NomineeDobClick(ProNomTermActivity.this, row));
            row.txtLabel.setOnClickListener(new NomineeBirthDateClick(ProNomTermActivity.this, row));
            row.infoIcon.setTag(addressIndex);
            row.infoIcon.setOnClickListener(appCompatImageView -> removeNomineeRow(appCompatImageView));
            row.spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Unlike the primary rows, options are refilled and the error is cleared only
                    // for a real choice (position above 0). Selecting the first entry leaves
                    // spinnerFour's options as they were.
                    if (position > 0) {
                        clearSpinnerError(row.spinnerTwo);
                        populateSpinnerFromMapB(row.spinnerFour,
                                row.spinnerTwo.getSelectedItem().toString(), row.spinnerFour.getSelectedItem().toString());
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            row.spinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        clearSpinnerError(row.spinnerThree);
                        populateSpinnerFromMapB(row.spinnerOne,
                                row.spinnerThree.getSelectedItem().toString(), row.spinnerOne.getSelectedItem().toString());
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            row.spinnerFour.setAdapter(createSpinnerAdapter(this.context, formData.optionLabels));
            row.spinnerTwo.setAdapter(createSpinnerAdapter(this.context, formData.altRelationLabels));
            row.spinnerOne.setAdapter(createSpinnerAdapter(this.context, formData.optionLabels));
            row.spinnerThree.setAdapter(createSpinnerAdapter(this.context, formData.altRelationLabels));
            setupSpinner(row.spinnerFour);
            setupSpinner(row.spinnerOne);
            // Restores the saved nominee at the index equal to the current child count of the
            // secondary container.
            if (formData.nominees.size() > 0 && formData.nominees.size() > binding.secondItem.secondaryNomineeContainer.getChildCount()) {
                try {


                    int index = binding.secondItem.secondaryNomineeContainer.getChildCount();
                    // The relation is matched through altRelationCodes. The guardian option below
                    // is matched by code in optionCodes, not by label.
                    row.spinnerTwo.setSelection(formData.altRelationCodes.indexOf(formData.nominees.get(index).getAltRelationCode()));
                    row.spinnerFour.setSelection(formData.optionCodes.indexOf(formData.nominees.get(index).getOptionCode()));
                    row.panelTwo.setText(formData.nominees.get(index).getShare());
                    row.panelOne.setText(formData.nominees.get(index).getName());
                    row.txtValue.setText(formData.nominees.get(index).getBirthDate());

                    if (formData.nominees.get(index).getGuardianName() != null && formData.nominees.get(index).getGuardianName().length() > 0) {
                        row.layoutMain.setVisibility(View.VISIBLE);
                        row.spinnerThree.setSelection(formData.altRelationCodes.indexOf(formData.nominees.get(index).getGuardianAltRelationCode()));
                        row.spinnerOne.setSelection(formData.optionCodes.indexOf(formData.nominees.get(index).getGuardianOptionCode()));
                        row.panelThree.setText(formData.nominees.get(index).getGuardianName());
                        row.txtLabel.setText(formData.nominees.get(index).getGuardianBirthDate());

                    } else {
                        row.layoutMain.setVisibility(View.GONE);
                    }


                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Appending last keeps the child count equal to the next saved entry's index for the
            // following iteration.
            binding.secondItem.secondaryNomineeContainer.addView(view);
        }
    }


}
