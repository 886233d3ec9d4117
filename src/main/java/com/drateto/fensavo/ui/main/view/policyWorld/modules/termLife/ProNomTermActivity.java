/*
 * Runs a term-life form screen whose sections (firstItem to fifthItem of FormSectionBinding) hold
 * repeatable rows for nominees, previous policies, trustees and beneficiaries. Each add handler
 * takes the next row number from its container's child count and refuses to add once that
 * section's cap is reached. Each remove handler detaches a row and decrements a counter. Form
 * values come from the shared AppViewModel singleton in formData, and the date pickers share
 * calendar2, so populateForm or showDatePicker must run before showBirthDatePicker. When the mail
 * request succeeds, a popup clears the singleton and returns the user to Dashboard.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CompoundButton;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import app.databinding.EmailSendPopupBinding;
import app.databinding.FormSectionBinding;
import app.databinding.PolicyConsentBinding;
import app.databinding.VehicleDetailsBinding;
import adapters.CheckboxListAdapter;
import adapters.ToggleFieldAdapter;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import org.json.JSONObject;

public class ProNomTermActivity extends BaseActivity {

    /**
     * Theme passed to both DatePickerDialog constructors below.
     */
    private static final int PICKER_THEME = R.style.DialogTheme;

    /**
     * Earliest selectable date: every picker resets it to 100 years before now and passes it to
     * setMinDate.
     */
    Calendar calendar;
    SimpleDateFormat dateFormat;
    ToggleFieldAdapter dataAdapter;
    CheckboxListAdapter nomineeAdapter;
    int selectedIndex;
    EmailSendPopupBinding converter;
    Context context;
    FormSectionBinding binding;
    /**
     * Date the pickers open on and write the chosen date into. populateForm creates it and
     * showDatePicker resets it to one year ago, but showBirthDatePicker reuses whatever value it
     * already holds.
     */
    Calendar calendar2;
    /**
     * Upper bound for non-DOB fields in showBirthDatePicker, set to 18 years before now.
     */
    Calendar today;
    public int currentIndex = 0;
    public ArrayList<String> firstList = new ArrayList<>();
    public ArrayList<String> secondList = new ArrayList<>();
    public ArrayList<String> thirdList = new ArrayList<>();
    public ArrayList<String> fourthList = new ArrayList<>();
    public ArrayList<String> fifthList = new ArrayList<>();
    public ArrayList<String> sixthList = new ArrayList<>();
    public ArrayList<String> seventhList = new ArrayList<>();
    public ArrayList<String> eighthList = new ArrayList<>();
    /**
     * Row counters for the repeatable sections. Each add handler overwrites its counter with the
     * child count plus one before checking the cap, so a decrement on removal only lasts until the
     * next add.
     */
    int nomineeCount2 = 1;
    int addressIndex = 1;
    int bankIndex = 1;
    String idProofNo = "";
    String currentValue = "";
    String hazardousJson = "[";
    String selectedText = "";
    Calendar currentDate = Calendar.getInstance();
    String ageAtDeathHint = "Enter Age at Death";
    String livingAgeHint = "Enter Living Age";
    int existingPolicyCount = 1;
    int nomineeCount = 1;
    int extraRowCount = 1;
    int additionalNomineeCount = 1;
    int termNomineeCount = 1;
    boolean submitted = false;
    int selectedPosition = 0;
    int additionalPolicyCount = 1;
    /**
     * Shared form state that populateForm and filterNomineeOptions read; showMailSentDialog sets
     * AppViewModel.instance to null.
     */
    AppViewModel formData = AppViewModel.getInstance();

    /**
     * The given view sits inside a row, so its parent is the row detached from the second
     * section's nominee container.
     */
    private void removePolicyNomineeRow(View row) {
        binding.secondItem.nomineeContainer.removeView((View) row.getParent());
        nomineeCount--;
    }
    /**
     * Detaches the row through its binding's rowLayout rather than through the given view.
     */
    private void removeTermNomineeRow(VehicleDetailsBinding rowBinding, View row) {
        binding.thirdItem.nomineeContainer.removeView(rowBinding.rowLayout);
        termNomineeCount--;
    }
    private void removeNomineeRow(PolicyConsentBinding rowBinding, View row) {
        binding.fifthItem.nomineeContainer.removeView(rowBinding.rowLayout);
        additionalNomineeCount--;
    }
    private void removePreviousPolicyRow(View row) {
        binding.fourthItem.previousPolicyContainer.removeView((View) row.getParent());
        nomineeCount2--;
    }
    private void removeLifePolicyRow(View row) {
        binding.secondItem.previousPolicyContainer.removeView((View) row.getParent());
        nomineeCount2--;
    }
    private void removeTrusteeRow(View row) {
        binding.fourthItem.trusteeContainer.removeView((View) row.getParent());
        bankIndex--;
    }
    /**
     * With 3 rows present the count becomes 4, which exceeds the cap, so a toast is shown and the
     * count is clamped to 3 without adding a row. With 2 rows present, addFirstItemNomineeRows(3)
     * builds the third row.
     */
    private void addNomineeRow(View clickedView) {
        additionalPolicyCount = binding.firstItem.nomineeContainer.getChildCount() + 1;

        if (additionalPolicyCount > 3) {
            showToast("Maximum 3 Nominees are allowed.");
            additionalPolicyCount = 3;
        } else {
            addFirstItemNomineeRows(additionalPolicyCount);
        }
    }
    /**
     * Same pattern as addNomineeRow for the fifth section, capped at 2 rows and tracked in
     * additionalNomineeCount.
     */
    private void addAdditionalNomineeRow(View clickedView) {
        additionalNomineeCount = binding.fifthItem.nomineeContainer.getChildCount() + 1;

        if (additionalNomineeCount > 2) {
            showToast("Maximum 2 Nominees are allowed.");
            additionalNomineeCount = 2;
        } else {
            addFifthItemNomineeRows(additionalNomineeCount);
        }
    }
    /**
     * Previous-policy rows of the fourth section are capped at 5; the count is kept in
     * nomineeCount2, which both previous-policy remove handlers decrement.
     */
    private void addPreviousPolicyRow(View clickedView) {

        nomineeCount2 = binding.fourthItem.previousPolicyContainer.getChildCount() + 1;

        if (nomineeCount2 > 5) {
            showToast("Maximum 5 Previous policies are allowed.");
            nomineeCount2 = 5;
        } else {
            addPrevPolicyRows(nomineeCount2);
        }
    }
    /**
     * Trustee rows are capped at 6 and the count is kept in bankIndex; e.g. 6 rows present gives
     * 7, so the toast is shown and nothing is added.
     */
    private void addTrusteeRow(View clickedView) {

        bankIndex = binding.fourthItem.trusteeContainer.getChildCount() + 1;

        if (bankIndex > 6) {
            showToast("Maximum 6 trustees are allowed.");
            bankIndex = 6;
        } else {
            addTrusteeRows(bankIndex);
        }
    }

    /**
     * Checkbox listener that shows the fourth section's optional details while checked and
     * collapses them with GONE while unchecked.
     */
    private void toggleSectionVisibility(CompoundButton buttonView,
                                         boolean isChecked) {

        binding.fourthItem.optionalDetailsLayout.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Beneficiary rows are capped at 6 and the count is kept in addressIndex.
     */
    private void addBeneficiaryRow(View clickedView) {

        addressIndex = binding.fourthItem.beneficiaryContainer.getChildCount() + 1;

        if (addressIndex > 6) {
            showToast("Maximum 6 beneficiaries are allowed.");
            addressIndex = 6;
        } else {
            addBeneficiaryRows(addressIndex);
        }
    }

    /**
     * Existing-policy rows of the second section are capped at 5 and tracked in
     * existingPolicyCount.
     */
    private void addLifePolicyRow(View clickedView) {
        existingPolicyCount = binding.secondItem.previousPolicyContainer.getChildCount() + 1;

        if (existingPolicyCount > 5) {
            showToast("Maximum 5 Previous policies are allowed.");
            existingPolicyCount = 5;
        } else {
            addExistingPolicyRows(existingPolicyCount);
        }
    }
    /**
     * Second-section nominee rows are capped at 5; removePolicyNomineeRow decrements the same
     * counter.
     */
    private void addPolicyNomineeRow(View clickedView) {
        nomineeCount = binding.secondItem.nomineeContainer.getChildCount() + 1;

        if (nomineeCount > 5) {
            showToast("Maximum 5 Nominees are allowed.");
            nomineeCount = 5;
        } else {
            addNomineeRows(nomineeCount);
        }
    }
    /**
     * Third-section nominee rows are capped at 3; this is the handler wired to addNomineeButton in
     * populateForm.
     */
    private void addTermNomineeRow(View clickedView) {
        termNomineeCount = binding.thirdItem.nomineeContainer.getChildCount() + 1;

        if (termNomineeCount > 3) {
            showToast("Maximum 3 Nominees are allowed.");
            termNomineeCount = 3;
        } else {
            addThirdItemNomineeRows(termNomineeCount);
        }
    }

    /**
     * Shows a non-cancelable popup with the mail-sent message, whose title text is the only way
     * out of it.
     */
    private void showMailSentDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Inflated with no parent so the binding's root becomes the dialog's whole content view.
        converter = EmailSendPopupBinding.inflate((LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        builder.setView(converter.getRoot());
        builder.setCancelable(false);
        Dialog dialog = builder.create();

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A transparent window background lets the popup layout's own shape show instead of the
        // default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        converter.bodyText.setText(formData.planDetails.getMailSentMessage());
        converter.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Drops the shared form singleton before leaving the screen.
                AppViewModel.instance = null;
                Intent intent = new Intent(context, Dashboard.class);
                // If Dashboard is already in the back stack, CLEAR_TOP removes the activities
                // above it and SINGLE_TOP reuses that instance; finish then closes this screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |
                        Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Opens a picker for a birth or similar date. isDob picks the upper bound, and isDob together
     * with updateVisibility toggles the minor-details block after a choice.
     */
    private void showBirthDatePicker(AppCompatTextView dateField, boolean isDob, boolean updateVisibility) {
        try {
            dateFormat = new SimpleDateFormat(datePattern);

            if (isDob && updateVisibility) {
                // Each call with both flags set moves calendar2 back one more year. If the field
                // already has text, the parse below overwrites the whole date anyway.
                calendar2.add(Calendar.YEAR, -1);
            }

            today = Calendar.getInstance();

            if (!isDob) {
                today.add(Calendar.YEAR, -18);
            }

            this.calendar = Calendar.getInstance();
            this.calendar.add(Calendar.YEAR, -100);

            // Existing text is read as month/day/year: "04/15/1990" sets year 1990, month index 3
            // (Calendar months start at 0) and day 15, so the picker opens on that date.
            if (dateField.getText().toString().trim().length() > 0) {
                final String[] dobParts = dateField.getText().toString().trim().split("/");
                calendar2.set(
                        Integer.parseInt(dobParts[2]),
                        Integer.parseInt(dobParts[0]) - 1,
                        Integer.parseInt(dobParts[1])
                );
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, PICKER_THEME,
                    (view, year, monthOfYear, dayOfMonth) -> {

                        calendar2.set(year, monthOfYear, dayOfMonth);
                        dateField.setText(dateFormat.format(calendar2.getTime()));
                        // Resets the field's background to the standard rounded style once a date
                        // is chosen.
                        dateField.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));

                        if (isDob && updateVisibility) {

                            // Minor details are only needed below 18 years of age
                            int age = calculateAge(dateField.getText().toString());
                            binding.fourthItem.minorDetailsLayout.setVisibility(
                                    age < 18 ? View.VISIBLE : View.GONE
                            );
                        }
                    }, calendar2.get(Calendar.YEAR),
                    calendar2.get(Calendar.MONTH),
                    calendar2.get(Calendar.DAY_OF_MONTH)
            );

            datePickerDialog.setCancelable(false);

            Calendar maxCAl = Calendar.getInstance();
            maxCAl.add(Calendar.YEAR, -1);

            // Non-DOB fields allow dates up to 18 years ago; DOB fields allow dates up to one year
            // ago.
            if (!isDob) {
                datePickerDialog.getDatePicker().setMaxDate(today.getTimeInMillis());
            } else {
                datePickerDialog.getDatePicker().setMaxDate(maxCAl.getTimeInMillis());
            }

            datePickerDialog.getDatePicker().setMinDate(this.calendar.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();

        } catch (Exception e) {
            // Malformed field text makes parseInt or the array index throw; the exception is only
            // printed, so no picker appears.
            e.printStackTrace();
        }
    }

    /**
     * Opens a general date picker that always starts from one year ago unless the field already
     * holds a month/day/year date.
     */
    private void showDatePicker(AppCompatTextView dateField, boolean isFutureAllowed, boolean updateVisibility) {
        try {
            dateFormat = new SimpleDateFormat(datePattern);
            // Unlike showBirthDatePicker, this rebuilds calendar2 on every call, so an earlier
            // call cannot shift the start date.
            this.calendar2 = Calendar.getInstance();
            this.calendar2.add(Calendar.YEAR, -1);

            this.calendar = Calendar.getInstance();
            this.calendar.add(Calendar.YEAR, -100);

            if (dateField.getText().toString().trim().length() > 0) {
                final String[] dobParts = dateField.getText().toString().trim().split("/");
                this.calendar2.set(
                        Integer.parseInt(dobParts[2]),
                        Integer.parseInt(dobParts[0]) - 1,
                        Integer.parseInt(dobParts[1])
                );
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(context, PICKER_THEME,
                    (view, year, monthOfYear, dayOfMonth) -> {

                        this.calendar2.set(year, monthOfYear, dayOfMonth);
                        dateField.setText(dateFormat.format(this.calendar2.getTime()));
                        dateField.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));

                    }, this.calendar2.get(Calendar.YEAR),
                    this.calendar2.get(Calendar.MONTH),
                    this.calendar2.get(Calendar.DAY_OF_MONTH)
            );

            datePickerDialog.setCancelable(false);

            Calendar maxCAl = Calendar.getInstance();
            maxCAl.add(Calendar.YEAR, -1);
            // The latest selectable date is always one year before now, whatever the flags passed
            // in.
            datePickerDialog.getDatePicker().setMaxDate(maxCAl.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(this.calendar.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the third section from formData, builds its first nominee row and wires its header,
     * add, back and next controls. It also creates calendar2, which showBirthDatePicker needs.
     */
    private void populateForm() {

        dateFormat = new SimpleDateFormat(datePattern);
        calendar2 = Calendar.getInstance();

        // The radio button is checked only when the stored flag is "Yes", compared ignoring case.
        binding.thirdItem.yesRadio.setChecked(formData.termNominee.getYesNoFlag().equalsIgnoreCase("Yes"));
        binding.thirdItem.detailInput.setText(formData.termNominee.getDetailText());
        binding.thirdItem.optionSpinner.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.optionDisplayList));
        // The position is looked up in optionValueList but applied to the spinner built from
        // optionDisplayList, so the two lists must share the same order.
        binding.thirdItem.optionSpinner.setSelection(
                formData.optionValueList.indexOf(formData.termNominee.getSelectedOption())
        );

        // termNomineeCount starts at 1, so the section opens with one nominee row.
        addThirdItemNomineeRows(termNomineeCount);

        setupSpinner(binding.thirdItem.optionSpinner);
        applyInputRules(binding.thirdItem.detailInput.getEditText(), 14, true, false, false);

        binding.thirdItem.headerLayout.setOnClickListener(view ->
                toggleSection(binding.thirdItem.headerLayout, binding.thirdItem.contentLayout,
                        binding.thirdItem.expandIcon, binding.thirdItem.nextButton, binding.thirdItem.backButton));

        binding.thirdItem.addNomineeButton.setOnClickListener(this::addTermNomineeRow);
        binding.thirdItem.backButton.setOnClickListener(view -> onBackPressed());

        // saveNomineeDetails runs only when saveNominees returns true.
        binding.thirdItem.nextButton.setOnClickListener(view -> {
            if (saveNominees())
                saveNomineeDetails();
        });
    }

    // Offers only the categories that are not already taken by an added entry
    private void filterNomineeOptions() {

        // Records which of the category codes "1", "2" and "3" already appear among the added
        // entries.
        boolean containsMM = false;
        boolean containsFF = false;
        boolean containsBB = false;
        for (int i = 0; i < formData.addedEntries.size(); i++) {
            if (formData.addedEntries.get(i).getCategoryCode().equalsIgnoreCase("1"))
                containsMM = true;
            if (formData.addedEntries.get(i).getCategoryCode().equalsIgnoreCase("2"))
                containsFF = true;
            if (formData.addedEntries.get(i).getCategoryCode().equalsIgnoreCase("3"))
                containsBB = true;
        }

        ArrayList<String> filteredList = new ArrayList<>();

        // categoryNames and categoryCodes are matched by index. If an added entry has code "2",
        // every name whose code at the same index is "2" is left out of the spinner.
        for (int index = 0; index < formData.categoryNames.size(); index++) {

            if ((containsMM && formData.categoryCodes.get(index).equalsIgnoreCase("1")) ||
                    (containsFF && formData.categoryCodes.get(index).equalsIgnoreCase("2")) ||
                    (containsBB && formData.categoryCodes.get(index).equalsIgnoreCase("3"))) {
            } else {
                filteredList.add(formData.categoryNames.get(index));
            }
        }

        // A new adapter replaces the spinner's list on every call, so the filter reflects the
        // current entries.
        binding.secondItem.categorySpinner.setAdapter(BaseActivity.createSpinnerAdapter(context, filteredList));
    }

    /**
     * Requests the policy mail for the current gntpId and shows the mail-sent popup only when the
     * service reports success.
     */
    private void sendPolicyMail() {

        HashMap<String, String> jsonObject = new HashMap<>();
        jsonObject.put("GNTP_ID", formData.gntpId);
        // The request map holds just the GNTP_ID and a Device value of "A".
        jsonObject.put("Device", "A");

        callApi(context, jsonObject,
                true, "TermPlan/LI_SendMail", new ResponseCallback() {
                    @Override
                    public void onSuccess(String response) {
                        try {

                            JSONObject mainObj = new JSONObject(response);
                            // Only the first element of the Response array is read. A missing
                            // array or element throws NullPointerException, which the catch below
                            // prints.
                            JSONObject charRes = mainObj.optJSONArray("Response")
                                    .optJSONObject(0);

                            // Success is a substring test, so any Send value containing "True"
                            // opens the popup and anything else shows the generic error dialog.
                            if (charRes.optString("Send").contains("True")) {
                                showMailSentDialog();
                            } else {
                                BaseActivity.showErrorDialog(context, getResources().getString(R.string.err_volley));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {

                    }
                });
    }

}
