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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import base.AppConstants;
import app.databinding.FilterOptionsBinding;
import app.databinding.LargeFormBinding;
import app.databinding.OptionsBinding;
import app.databinding.PlanDetailBinding;
import app.databinding.PolicyHeaderBinding;
import net.steamcrafted.materialiconlib.MaterialIconView;
import org.json.JSONArray;
import org.json.JSONException;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import insurance.quote.NomineeAppointeeDetails;
import android.widget.AdapterView;
import androidx.databinding.DataBindingUtil;
import app.databinding.ActionIconBarBinding;
import app.databinding.PlanSpinnerBinding;
import app.databinding.SpinnerFormBinding2;
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import app.databinding.FilterRowBinding;
import app.databinding.PolicyItemBinding;
import app.databinding.ItemSectionBinding;
import insurance.quote.MemberDetail;
import android.text.InputFilter;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.squareup.picasso.Picasso;
import android.widget.DatePicker;
import insurance.quote.NomineeAppointee;
import insurance.quote.JobInvolvementItem;
import insurance.quote.PolicyInfo;
import insurance.quote.BeneficiaryInfo;
import insurance.quote.NomineeDetails;
import insurance.quote.PreviousPolicy;
import java.util.regex.Matcher;
import android.os.Bundle;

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
    Calendar today = Calendar.getInstance();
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
    public int hobbyAnswer = 0;
    public ArrayList<String> nameIds = new ArrayList<>();
    public ArrayList<String> nameLabels = new ArrayList<>();
    public ArrayList<String> benefitIds = new ArrayList<>();
    public ArrayList<String> benefitRelations = new ArrayList<>();
    public ArrayList<String> cityIds = new ArrayList<>();
    public ArrayList<String> cityLabels = new ArrayList<>();
    public ArrayList<String> countryIds = new ArrayList<>();
    public ArrayList<String> countryLabels = new ArrayList<>();
    int appointeeCount = 1;
    String dateValue = "";
    EmailSendPopupBinding emailPopupBinding;
    /**
     * Target row counts, all starting at 1: addressIndex drives beneficiary rows,
     * beneficiaryRowCount drives family nominee rows, additionalPolicyCount drives nominee rows,
     * and nomineeCount drives secondary nominee rows.
     */
    int beneficiaryRowCount = 1;
    /**
     * Target row counts, one per container. When the saved list is no longer than the target, the
     * add methods inflate rows until their container reaches it. removeOtherDetailRow,
     * removeBeneficiaryRow and removeNomineeRow each lower their own counter by one.
     */
    int otherDetailRowCount = 1;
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
    /**
     * Sequence number given to the last family member added on this screen.
     */
    int serialCounter = 0;
    int nomineeRowCount = 1;
    public ArrayList<String> nomineeAges = new ArrayList<>();
    public ArrayList<String> nomineeFirstNames = new ArrayList<>();
    public ArrayList<String> sumAssured = new ArrayList<>();
    public ArrayList<String> benefitNames = new ArrayList<>();
    public ArrayList<String> clientNames = new ArrayList<>();
    public ArrayList<String> relationCodes = new ArrayList<>();
    public ArrayList<String> incomeLabels = new ArrayList<>();
    public ArrayList<String> nomineeDobs = new ArrayList<>();
    Calendar pickerCalendar;
    /**
     * Number of job-involvement items answered "Yes", recomputed on each titleText click; it is
     * reset to 0 there and stays 0 when radioC is unchecked or the list is empty.
     */
    public int selectedCount = 0;
    Calendar startCalendar;
    Calendar endCalendar;
    String hintDate = "";
    String flag = "";

    /**
     * The given view sits inside a row, so its parent is the row detached from the second
     * section's nominee container.
     */
    private void removePolicyNomineeRow(View row) {
        binding.secondItem.rowPanel10.removeView((View) row.getParent());
        nomineeCount--;
    }
    /**
     * Detaches the row through its binding's root view rather than through the given view.
     */
    private void removeTermNomineeRow(VehicleDetailsBinding rowBinding, View row) {
        binding.thirdItem.rowLayout2.removeView(rowBinding.getRoot());
        termNomineeCount--;
    }
    private void removeNomineeRow(PolicyConsentBinding rowBinding, View row) {
        binding.fifthItem.rowD.removeView(rowBinding.getRoot());
        additionalNomineeCount--;
    }
    private void removePreviousPolicyRow(View row) {
        binding.fourthItem.sectionNine.removeView((View) row.getParent());
        nomineeCount2--;
    }
    private void removeLifePolicyRow(View row) {
        binding.secondItem.rowPanel9.removeView((View) row.getParent());
        nomineeCount2--;
    }
    private void removeTrusteeRow(View row) {
        binding.fourthItem.sectionTwo.removeView((View) row.getParent());
        bankIndex--;
    }
    /**
     * With 3 rows present the count becomes 4, which exceeds the cap, so a toast is shown and the
     * count is clamped to 3 without adding a row. With 2 rows present, addNomineeRows(3)
     * builds the third row.
     */
    private void addNomineeRow(View clickedView) {
        additionalPolicyCount = binding.firstItem.secondContainer.getChildCount() + 1;

        if (additionalPolicyCount > 3) {
            showToast("Maximum 3 Nominees are allowed.");
            additionalPolicyCount = 3;
        } else {
            addNomineeRows(additionalPolicyCount);
        }
    }
    /**
     * Same pattern as addNomineeRow for the fifth section, capped at 2 rows and tracked in
     * additionalNomineeCount.
     */
    private void addAdditionalNomineeRow(View clickedView) {
        additionalNomineeCount = binding.fifthItem.rowD.getChildCount() + 1;

        if (additionalNomineeCount > 2) {
            showToast("Maximum 2 Nominees are allowed.");
            additionalNomineeCount = 2;
        } else {
            addKotakNomineeRows(additionalNomineeCount);
        }
    }
    /**
     * Previous-policy rows of the fourth section are capped at 5; the count is kept in
     * nomineeCount2, which both previous-policy remove handlers decrement.
     */
    private void addPreviousPolicyRow(View clickedView) {

        nomineeCount2 = binding.fourthItem.sectionNine.getChildCount() + 1;

        if (nomineeCount2 > 5) {
            showToast("Maximum 5 Previous policies are allowed.");
            nomineeCount2 = 5;
        } else {
            addPreviousPolicyRows(nomineeCount2);
        }
    }
    /**
     * Trustee rows are capped at 6 and the count is kept in bankIndex; e.g. 6 rows present gives
     * 7, so the toast is shown and nothing is added.
     */
    private void addTrusteeRow(View clickedView) {

        bankIndex = binding.fourthItem.sectionTwo.getChildCount() + 1;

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

        binding.fourthItem.sectionFive.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }

    /**
     * Beneficiary rows are capped at 6 and the count is kept in addressIndex.
     */
    private void addBeneficiaryRow(View clickedView) {

        addressIndex = binding.fourthItem.sectionOne.getChildCount() + 1;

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
        existingPolicyCount = binding.secondItem.rowPanel9.getChildCount() + 1;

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
        nomineeCount = binding.secondItem.rowPanel10.getChildCount() + 1;

        if (nomineeCount > 5) {
            showToast("Maximum 5 Nominees are allowed.");
            nomineeCount = 5;
        } else {
            addSecondaryNomineeRows(nomineeCount);
        }
    }
    /**
     * Third-section nominee rows are capped at 3; this is the handler wired to addNomineeButton in
     * populateForm.
     */
    private void addTermNomineeRow(View clickedView) {
        termNomineeCount = binding.thirdItem.rowLayout2.getChildCount() + 1;

        if (termNomineeCount > 3) {
            showToast("Maximum 3 Nominees are allowed.");
            termNomineeCount = 3;
        } else {
            addHdfcNomineeRows(termNomineeCount);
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
                            binding.fourthItem.sectionThree.setVisibility(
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
        binding.thirdItem.radioButton.setChecked(formData.termNominee.getYesNoFlag().equalsIgnoreCase("Yes"));
        binding.thirdItem.panelLayout.setText(formData.termNominee.getDetailText());
        binding.thirdItem.spinner.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.optionDisplayList));
        // The position is looked up in optionValueList but applied to the spinner built from
        // optionDisplayList, so the two lists must share the same order.
        binding.thirdItem.spinner.setSelection(
                Math.max(0, formData.optionValueList.indexOf(formData.termNominee.getSelectedOption()))
        );

        // termNomineeCount starts at 1, so the section opens with one nominee row.
        addHdfcNomineeRows(termNomineeCount);

        setupSpinner(binding.thirdItem.spinner);
        applyInputRules(binding.thirdItem.panelLayout.getEditText(), 14, true, false, false);

        binding.thirdItem.footerLayout.setOnClickListener(view ->
                toggleSection(binding.thirdItem.footerLayout, binding.thirdItem.rowLayout1,
                        binding.thirdItem.iconView2, binding.thirdItem.labelText1, binding.thirdItem.labelText2));

        binding.thirdItem.iconView1.setOnClickListener(this::addTermNomineeRow);
        binding.thirdItem.labelText2.setOnClickListener(view -> onBackPressed());

        // saveNomineeDetails runs only when saveNominees returns true.
        binding.thirdItem.labelText1.setOnClickListener(view -> {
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
        for (int i = 0; i < formData.familyMembers.size(); i++) {
            if (formData.familyMembers.get(i).getRelationName().equalsIgnoreCase("1"))
                containsMM = true;
            if (formData.familyMembers.get(i).getRelationName().equalsIgnoreCase("2"))
                containsFF = true;
            if (formData.familyMembers.get(i).getRelationName().equalsIgnoreCase("3"))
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

    /*
     * Submits the nominee step of a term-life application. saveNomineeDetails reads answers already
     * collected in the shared AppViewModel singleton, plus a few radio buttons on screen, and flattens
     * them into one map of string form fields. Lists such as previous policies, beneficiaries,
     * trustees and hazardous activities become JSON text held in single fields. The map is posted to
     * TermPlan/LI_SaveNomineeData, and when the reply echoes the current GNTP_ID, the section of the
     * active plan type is passed to toggleSection. The plan type string decides both which lists
     * are built and which section of the screen is updated.
     */
    /**
     * Screen whose binding holds one sub-layout per plan type (fifthItem, fourthItem, secondItem,
     * firstItem, thirdItem); the save only reads and updates the one matching
     * formData.planInfo.planType().
     */
    // Gathers the nominee, beneficiary, trustee and policy details and posts them to the
    // server; on success the section of the current plan type is updated on screen.
    private void saveNomineeDetails() {


        // Receives the previous-policy array under "tblPriviousPolicy"; if nothing is put in,
        // toString() gives "{}" and the field at AddPreviousPolicy is sent as an empty string.
        JSONObject jSONObject = new JSONObject();

        // Receives the beneficiary and trustee arrays; left empty, it is blanked in the same way
        // at AddMWPABenefic.
        JSONObject benefitJson = new JSONObject();
        // These fields outlive a single call, so they are reset here; otherwise a second save
        // would append to the text left by the first.
        hazardousJson = "[";
        // Never reassigned, so every plan type other than the policy header sends an empty
        // SourceType.
        String json = "";
        currentValue = "";

        // Only the PLAN_DETAIL plan type builds the previous-policy and MWPA lists; for every
        // other type both JSON objects stay empty.
        if (formData.planInfo.planType().equals(AppConstants.PLAN_DETAIL)) {

            if (binding.fourthItem.radioTen.isChecked()) {

                // Previous policies are sent only when radioTen is checked and sectionNine is also
                // showing; a checked radio with a hidden section sends nothing.
                if (binding.fourthItem.sectionNine.getVisibility() == View.VISIBLE) {
                    JSONArray jsonArray = new JSONArray();

                    int i2;

                    try {
                        for (i2 = 0; i2 < formData.previousPolicies.size(); i2++) {


                            JSONObject jsonObject2 = new JSONObject();

                            jsonObject2.put("GNTP_ID", formData.gntpId);
                            jsonObject2.put("PlanId", formData.planInfo.planId());
                            jsonObject2.put("PreviousPolicy", formData.previousPolicies.get(i2).getPreviousPolicyName());

                            // Grouping commas are stripped, so a sum assured of "1,00,000" goes
                            // out as "100000".
                            jsonObject2.put("PreCopmSumAssuSlf", formData.previousPolicies.get(i2) .getPolicyAmount().replace(",", ""));
                            jsonObject2.put("InsuranceCompany", formData.previousPolicies.get(i2).getInsuranceCompany());


                            jsonArray.put(jsonObject2);
                        }

                        // Runs even for an empty list, giving {"tblPriviousPolicy":[]}, which is
                        // longer than two characters and so is sent rather than blanked.
                        jSONObject.put("tblPriviousPolicy", jsonArray);



                    } catch (JSONException e) {
                        // A failing put inside the loop jumps here before the array is attached,
                        // so no previous policies are sent at all.
                        e.printStackTrace();
                    }
                }

            }

            // The same radio button also sets IsMWPA below, so beneficiaries and trustees are sent
            // only when MWPA is answered "Yes".
            if (binding.fourthItem.radioNine.isChecked()) {

                JSONArray jsonArray = new JSONArray();
                JSONArray jsonArray4 = new JSONArray();


                int i2;
                try {

                    for (i2 = 0; i2 < formData.beneficiaries.size(); i2++) {

                        JSONObject jsonObject2 = new JSONObject();

                        jsonObject2.put("GNTP_ID", formData.gntpId);
                        jsonObject2.put("PlanId", formData.planInfo.planId());

                        jsonObject2.put("fname", formData.beneficiaries.get(i2).getFirstName());
                        jsonObject2.put("lName", formData.beneficiaries.get(i2).getLastName());


                        jsonObject2.put("relation", formData.beneficiaries.get(i2).getRelationship());
                        jsonObject2.put("dobbenefic", formData.beneficiaries.get(i2).getDob());
                        jsonObject2.put("beneficPer", formData.beneficiaries.get(i2).getBenefitPercent());
                        jsonObject2.put("IsMinor", formData.beneficiaries.get(i2).getIsMinor());

                        jsonArray.put(jsonObject2);
                    }

                    // Attached before the trustee loop runs, so an exception among the trustees
                    // still leaves the beneficiaries in benefitJson, with no tblTrustee key.
                    benefitJson.put("tblBenefic", jsonArray);


                    int i4 = 0;

                    for (i4 = 0; i4 < formData.trustees.size(); i4++) {

                        JSONObject jsonObject3 = new JSONObject();
                        jsonObject3.put("GNTP_ID", formData.gntpId);
                        jsonObject3.put("PlanId", formData.planInfo.planId());

                        jsonObject3.put("TrusteeName", formData.trustees.get(i4).getName());
                        jsonObject3.put("TrusteeType", formData.trustees.get(i4).getType());
                        jsonObject3.put("TrusteeAddress", formData.trustees.get(i4).getAddress());
                        jsonObject3.put("TrusteeCity", formData.trustees.get(i4).getCity());
                        jsonObject3.put("TrusteeState", formData.trustees.get(i4).getState());
                        jsonObject3.put("DOBTrustee",    formData.trustees.get(i4).getDob());
                        jsonObject3.put("TrusteePincode", formData.trustees.get(i4).getPincode());
                        jsonArray4.put(jsonObject3);
                    }
                    benefitJson.put("tblTrustee", jsonArray4);





                } catch (JSONException e3) {
                    // Errors are only logged; the request is still posted with whatever
                    // benefitJson already holds.
                    e3.printStackTrace();
                }

            }


        }

        // Hazardous activities are sent as a JSON array of [name, code] pairs
        if (formData.planInfo.planType().equals(AppConstants.PLAN_FILTER_OPTIONS) && binding.fifthItem.radioC.isChecked()) {


            // The index is advanced inside the body so the comma check can compare the next index
            // with the size; a comma goes between pairs, never after the last one. Two activities
            // ("Diving","D1") and ("Racing","R2") build ["Diving","D1"],["Racing","R2"].
            for (int i2 = 0; i2 < formData.hazardousActivities.size(); ) {
                currentValue += "[\"" + formData.hazardousActivities.get(i2).activityName() + "\",\""+ formData.hazardousActivities.get(i2).activityCode()+"\"]";

                i2++;

                if (i2 != formData.hazardousActivities.size()) {
                    currentValue += ",";
                }
            }


            // Wraps the pairs into an outer array, e.g. [["Diving","D1"],["Racing","R2"]]; an
            // empty activity list gives "[]".
            hazardousJson = "[" + currentValue + "]";

        } else {
            // Any other plan type, or radioC left unchecked, sends no hazardous list unless the
            // large-form branch at AddHazardousActivities supplies one.
            hazardousJson = "";
        }
        // Every value is a string; flags are turned into "Yes"/"No" or "1"/"0" below, and being a
        // HashMap, it keeps no key order.
        HashMap<String, String> linkedHashMap = new HashMap<>();
        linkedHashMap.put("GNTP_ID", formData.gntpId);
        linkedHashMap.put("CKYCNo", formData.policyDetails.ckycNo());
        linkedHashMap.put("IncomeProof", formData.policyDetails.incomeProof());
        linkedHashMap.put("AnnualIncome", formData.policyDetails.annualIncome());
        linkedHashMap.put("AgeProof",formData.policyDetails.ageProof());
        linkedHashMap.put("AddressProof", formData.policyDetails.addressProof());
        linkedHashMap.put("IDProof", formData.policyDetails.idProof());
        linkedHashMap.put("IDProofNo",formData.policyDetails.idProofNo());
        linkedHashMap.put("ITProof", formData.policyDetails.itProof());
        linkedHashMap.put("IsPEP", formData.policyDetails.isPep());
        linkedHashMap.put("EIARepository",formData.policyDetails.eiaRepository());
        linkedHashMap.put("IsEIA", formData.policyDetails.isEia());
        linkedHashMap.put("EIANo",formData.policyDetails.eiaNo());
        linkedHashMap.put("IsIES",formData.policyDetails.isIes());
        linkedHashMap.put("InsuranceCompany", formData.policyDetails.insuranceCompany());
        // Always sent blank; the previous policies themselves travel as JSON under
        // AddPreviousPolicy.
        linkedHashMap.put("PreviousPolicy", "");
        linkedHashMap.put("IsCriminal", formData.policyDetails.isCriminal());
        // Read straight from the planDetail radio whatever the plan type, so a hidden, unchecked
        // radio yields "No".
        linkedHashMap.put("IsMWPA", binding.fourthItem.radioNine.isChecked() ? "Yes" : "No");
        linkedHashMap.put("EIAName", formData.policyDetails.eiaName());
        linkedHashMap.put("BuySavingName",formData.policyDetails.buySavingName());
        linkedHashMap.put("BuyingPolicydesc", formData.policyDetails.buyingPolicyDesc());
        linkedHashMap.put("PrevKotakSumAssured", formData.policyDetails.prevInsurerSumAssured());
        linkedHashMap.put("PrevSumAssured", formData.policyDetails.prevSumAssured());
        linkedHashMap.put("IsPolicyDecline",formData.policyDetails.isPolicyDecline());
        linkedHashMap.put("NomineeSalutation", formData.policyDetails.nomineeSalutation());
        linkedHashMap.put("NomineeName", formData.policyDetails.nomineeName());
        linkedHashMap.put("Relationship", formData.policyDetails.relationship());
        linkedHashMap.put("NomineeAge", formData.policyDetails.nomineeAge());
        linkedHashMap.put("SameAsPermanent", formData.policyDetails.sameAsPermanent() ? "1" : "0");
        // The negated test still maps true to "1" and false to "0", the same as SameAsPermanent.
        linkedHashMap.put("AppointeeaddressSame", !formData.policyDetails.appointeeAddressSame() ? "0" : "1");
        linkedHashMap.put("NomineeAddress1", formData.policyDetails.nomineeAddress1());
        linkedHashMap.put("NomineeAddress2",formData.policyDetails.nomineeAddress2());
        linkedHashMap.put("NomineeAddress3", formData.policyDetails.nomineeAddress3());
        linkedHashMap.put("NomineeCityID", formData.policyDetails.nomineeCityId());
        linkedHashMap.put("NomineeCityName",formData.policyDetails.nomineeCityName());
        linkedHashMap.put("NomineeStateID", formData.policyDetails.nomineeStateId());
        linkedHashMap.put("NomineeStateName", formData.policyDetails.nomineeStateName());
        linkedHashMap.put("NomineePincode",formData.policyDetails.nomineePincode());
        linkedHashMap.put("NomineeDOB",formData.policyDetails.nomineeDob());
        linkedHashMap.put("AppointeeSalutation",formData.policyDetails.appointeeSalutation());
        linkedHashMap.put("AppointeeName", formData.policyDetails.appointeeName());
        linkedHashMap.put("AppointeeAge",formData.policyDetails.appointeeAge());
        linkedHashMap.put("AppointeeRelation",formData.policyDetails.appointeeRelation());
        linkedHashMap.put("AppointeeDOB", formData.policyDetails.appointeeDob());
        linkedHashMap.put("AppointeeAddress1", formData.policyDetails.appointeeAddress1());
        linkedHashMap.put("AppointeeAddress2",formData.policyDetails.appointeeAddress2());
        linkedHashMap.put("AppointeeAddress3",formData.policyDetails.appointeeAddress3());
        linkedHashMap.put("AppointeePincode", formData.policyDetails.appointeePincode());
        linkedHashMap.put("AppointeeStateID", formData.policyDetails.appointeeStateId());
        linkedHashMap.put("AppointeeStateName", formData.policyDetails.appointeeStateName());
        linkedHashMap.put("AppointeeCityID", formData.policyDetails.appointeeCityId());
        linkedHashMap.put("AppointeeCityName",formData.policyDetails.appointeeCityName());
        linkedHashMap.put("IsHazardous",formData.policyDetails.isHazardous());
        // A fixed value, the same on every request from this screen.
        linkedHashMap.put("Device", "A");
        linkedHashMap.put("PlanId", formData.planInfo.planId());
        // "{}" has length 2, so an object with no tables is sent as an empty string instead of an
        // empty JSON object.
        linkedHashMap.put("AddMWPABenefic", benefitJson.toString().length()>2? benefitJson.toString() :"");
        linkedHashMap.put("AddPreviousPolicy", jSONObject.toString().length()>2? jSONObject.toString() : "");
        // The large form sends the JSON prepared earlier in policyDetails; every other type sends
        // hazardousJson built above, which is empty except for filter options with radioC checked.
        linkedHashMap.put("AddHazardousActivities",formData.planInfo.planType().equals(AppConstants.PLAN_LARGE_FORM) ? formData.policyDetails.hazardousActivitiesJson() :  hazardousJson);

        linkedHashMap.put("IsAegonIns",formData.policyDetails.isPartnerInsurer());
        linkedHashMap.put("ExposedDetail",formData.policyDetails.exposedDetail());

        linkedHashMap.put("AddNominee", formData.policyDetails.addNominee());
        linkedHashMap.put("AddExistingPolicy", formData.policyDetails.addExistingPolicy());
        linkedHashMap.put("AddFamily", formData.policyDetails.addFamily());
        linkedHashMap.put("IsLAD", formData.policyDetails.isLad());

        linkedHashMap.put("pepReason", formData.policyDetails.pepReason());
        linkedHashMap.put("CriminalDetails", formData.policyDetails.criminalDetails());

        linkedHashMap.put("IsFamilyDiease", formData.policyDetails.isFamilyDisease());
        linkedHashMap.put("FamilyDieaseDetail",formData.policyDetails.familyDiseaseDetail());
        linkedHashMap.put("HasfamilyAppliedETLI",formData.policyDetails.hasFamilyAppliedEtli());

        linkedHashMap.put("IsotherPolicyInd", formData.policyDetails.isOtherPolicyInd());
        linkedHashMap.put("InsuranceCompanyotherPolicy",formData.policyDetails.insuranceCompanyOtherPolicy());

        linkedHashMap.put("OtherInsurerName", formData.policyDetails.otherInsurerName());
        linkedHashMap.put("OtherPolicyReason",formData.policyDetails.otherPolicyReason());
        linkedHashMap.put("OtherPolicyDate",formData.policyDetails.otherPolicyDate());

        linkedHashMap.put("IsCIBInd", formData.policyDetails.isCibInd());
        linkedHashMap.put("CIBInsurerName", formData.policyDetails.cibInsurerName());

        linkedHashMap.put("CIBDate",formData.policyDetails.cibDate());
        linkedHashMap.put("CIBReason",formData.policyDetails.cibReason());

        // Compared without regard to case; only the policy header sends its own source type, and
        // all others send the empty json string.
        linkedHashMap.put("SourceType", formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_POLICY_HEADER) ? formData.policyDetails.sourceType() : json);


        // The map is complete before this call; the callback runs only once the server replies,
        // and the section is not updated until then.
        postRequest(context, linkedHashMap, true, "TermPlan/LI_SaveNomineeData", new ResponseCallback() {


            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject data = new JSONObject(response);
                    // Expects a body of the form {"Response":[{"Result":...}]}; a missing Response
                    // array makes the chained call throw a NullPointerException, which the general
                    // catch below swallows.
                    JSONObject jSONObject2 = data.optJSONArray("Response").optJSONObject(0);
                    // Success is recognised only when Result equals the GNTP_ID that was sent; any
                    // other value shows the generic error message.
                    if (jSONObject2.optString("Result").equals(formData.gntpId)) {

                        RelativeLayout layout;
                        LinearLayout layout1;
                        MaterialIconView imageView;
                        AppCompatTextView textView;
                        AppCompatTextView textView1;

                        // Each plan type supplies the same five kinds of views (outer layout,
                        // inner layout, icon, title, subtitle), so one toggleSection call can
                        // serve all of them.
                        if (formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_FILTER_OPTIONS)) {
                            FilterOptionsBinding binding = ProNomTermActivity.this.binding.fifthItem;
                            layout = binding.panelA;
                            layout1 = binding.rowC;
                            imageView = binding.iconEnd;
                            textView = binding.titleText;
                            textView1 = binding.subtitleText;
                        } else {
                            if (formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_DETAIL)) {
                                PlanDetailBinding binding2 = ProNomTermActivity.this.binding.fourthItem;
                                layout = binding2.panelSix;
                                layout1 = binding2.sectionSeven;
                                imageView = binding2.iconFour;
                                textView = binding2.titleText;
                                textView1 = binding2.subtitleText;
                            } else {

                                if (formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_LARGE_FORM)) {
                                    LargeFormBinding binding3 = ProNomTermActivity.this.binding.secondItem;
                                    layout = binding3.panel3;
                                    layout1 = binding3.rowPanel8;
                                    imageView = binding3.iconThree;
                                    textView = binding3.headingTwo;
                                    textView1 = binding3.headingThree;
                                } else {
                                    if (formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_OPTIONS)) {
                                        OptionsBinding binding4 = ProNomTermActivity.this.binding.firstItem;
                                        layout = binding4.optionsLayout;
                                        layout1 = binding4.firstContainer;
                                        imageView = binding4.secondIcon;
                                        textView = binding4.firstLabel;
                                        textView1 = binding4.secondLabel;
                                    } else {
                                        // An unrecognised plan type ends the handler with no
                                        // update and no message, even though the save succeeded.
                                        if (!formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_POLICY_HEADER)) {
                                            return;
                                        }
                                        PolicyHeaderBinding binding5 = ProNomTermActivity.this.binding.thirdItem;
                                        layout = binding5.footerLayout;
                                        layout1 = binding5.rowLayout1;
                                        imageView = binding5.iconView2;
                                        textView = binding5.labelText1;
                                        textView1 = binding5.labelText2;
                                    }
                                }
                            }
                        }

                        // The arguments keep the same order for every branch; swapping the two
                        // layouts or the two labels would update the wrong views.
                        ProNomTermActivity.this.toggleSection(layout, layout1, imageView, textView, textView1);




                    } else {
                        // Shown for any successful reply whose Result does not match, not only for
                        // network errors.
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e2) {
                    // A reply that is not valid JSON is only logged; the user sees no message.
                    e2.printStackTrace();
                } catch (Exception e3) {
                    // Catches the NullPointerException from a missing or empty Response array, so
                    // the handler never crashes the screen.
                    e3.printStackTrace();
                }
            }


            // A failed request leaves the screen unchanged and shows nothing, so the user can save
            // again.
            @Override
            public void onFailure(String str) {

            }





        });
    }

    /*
     * Checks the nominee section of a term-life proposal form and, if it passes, stores it as a JSON
     * string on the shared proposal. saveNominees walks the rows of
     * binding.thirdItem.rowLayout2 twice. The first pass checks annual income, source type
     * and every nominee and visible appointee field, stopping at the first error with a message, and
     * sums the allocation shares. The second pass runs only when the shares total exactly 100: it
     * reads the same views into NomineeAppointeeDetails objects in formData.nomineeList, serialises
     * them, and writes the confirm flag, income and source-type code onto formData.proposal. The
     * proposer address, code lists, gntpId and proposal are all read from the AppViewModel singleton.
     */
    /**
     * Activity holding the proposal form's nominee step; its only shown behaviour is saveNominees,
     * which reads everything from binding's views and writes into the shared formData rather than into
     * fields of its own.
     */
    // Validates every nominee/appointee row, copies the values into the form data and stores them as JSON.
    private boolean saveNominees() {
        // Validation finishes before formData.nomineeList is cleared, so a save that fails on any
        // row leaves the previously saved list untouched.
        try {
            // The section-level fields come first; a missing annual income or a source type left
            // on position 0, the prompt entry, stops the save before any nominee row is looked at.
            if (!isNotEmpty(binding.thirdItem.panelLayout)) {
                binding.thirdItem.panelLayout.requestFocus();
                showError(binding.thirdItem.panelLayout, "Please enter Annual Income");
                return false;
            } else if (binding.thirdItem.spinner.getSelectedItemPosition() == 0) {
                highlightSpinner(binding.thirdItem.spinner);
                showError(binding.thirdItem.spinner, "Please select Source Type");
                return false;
            }
            // Running sum of the integer allocation shares of all rows; it decides at the end
            // whether anything is stored.
            int totalAlloc = 0;
            // Each child of the container is one nominee row with the same set of view ids, so
            // findViewById is called on that child to get this row's copies rather than another
            // row's.
            for (int j = 0; j < binding.thirdItem.rowLayout2.getChildCount(); j++) {
                Spinner spSalutation = (AppCompatSpinner) binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spSalutation);
                CustomRelativeLayout etFirstName = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etFirstName);
                AppCompatTextView tvNomDob = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.tvNomDob);
                AppCompatSpinner spMaritalStatus = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spMaritalStatus);
                AppCompatSpinner spNomineeRelation = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout etAlloc = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etAllocation);
                AppCompatCheckBox cbSameAddasPro = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.cbSameAddasPro);
                RadioGroup rgPreferredAddress = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.rgPreferredAddress);
                CustomRelativeLayout etPerAdd1 = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etPerAdd1);
                CustomRelativeLayout etPerAdd2 = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etPerAdd2);
                CustomRelativeLayout etPerAdd3 = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etPerAdd3);
                CustomRelativeLayout etPerPincode = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etPerPincode);
                AppCompatSpinner spPerState = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spPerState);
                AppCompatSpinner spPerCity = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spPerCity);

                // Nominee checks run in a fixed order: name, full name, name format, DOB,
                // relationship, allocation, marital status, then address. Only the first failure
                // is reported, and the method returns false right away, so later rows are not
                // checked until this one is fixed.
                if (!(isNotEmpty(etFirstName))) {
                    showError(etFirstName, "Please enter Nominee Name");
                    return false;
                }else if (!getFieldText(etFirstName).contains(" ")) {
                    highlightField(etFirstName);
                    showError(etFirstName, "Please enter Full Name");
                    return false;
                }else if (!isValidName("Nominee Name", getFieldText(etFirstName))) {
                    highlightField(etFirstName);
                    return false;
                }else if (getViewText(tvNomDob).length() == 0) {
                    tvNomDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                    showError(tvNomDob, "Please enter Nominee DOB");
                    return false;
                } else if (spNomineeRelation.getSelectedItemPosition() == 0) {
                    highlightSpinner(spNomineeRelation);
                    showError(spNomineeRelation, "Please select Relationship with Nominee");
                    return false;
                } else if (!(isNotEmpty(etAlloc))) {
                    showError(etAlloc, "Please enter Allocation");
                    return false;
                } else if (spMaritalStatus.getSelectedItemPosition() == 0) {
                    highlightSpinner(spMaritalStatus);
                    showError(spMaritalStatus, "Please select Nominee Marital Status");
                    return false;
                } else if (!cbSameAddasPro.isChecked()) {
                    if (!(isNotEmpty(etPerAdd1))) {
                        showError(etPerAdd1, "Please enter Address");
                        return false;
                    } else if (!(isValidAddress(etPerAdd1, "Address 1", etPerAdd1.getText().toString().trim()))) {
                        return false;
                    } else if (!(isNotEmpty(etPerAdd2))) {
                        showError(etPerAdd2, "Please enter Address");
                        return false;
                    } else if (!(isValidAddress(etPerAdd2, "Address 2", etPerAdd2.getText().toString().trim()))) {
                        return false;
                    } else if (!(isNotEmpty(etPerAdd3))) {
                        showError(etPerAdd3, "Please enter Address");
                        return false;
                    } else if (!(isValidAddress(etPerAdd3, "Address 3", etPerAdd3.getText().toString().trim()))) {
                        return false;
                    } else if (!(isNotEmpty(etPerPincode))) {
                        showError(etPerPincode, "Please enter Pincode");
                        return false;
                    } else if (etPerPincode.getText().toString().trim().length() != 6) {
                        highlightField(etPerPincode);
                        showError(etPerPincode, "Please enter valid Pincode");
                        return false;
                    } else if (spPerState.getSelectedItemPosition() == 0 && spPerState.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        highlightSpinner(spPerState);
                        showError(spPerState, "Please select Nominee State");
                        return false;
                    } else if (spPerCity.getSelectedItemPosition() == 0 && spPerCity.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        highlightSpinner(spPerCity);
                        showError(spPerCity, "Please select Nominee City");
                        return false;
                    }
                }else if(rgPreferredAddress.getCheckedRadioButtonId()!=R.id.rbPermAddress&&rgPreferredAddress.getCheckedRadioButtonId()!=R.id.rbCorresAddress){
                    showMessage("Please select if Address Same as Permanent address or Correspondence address.");
                    return false;
                }
                // Shares add up across rows, e.g. rows with 60 and 40 give 100, while 50, 30 and
                // 10 give 90 and later fail the 100 test.
                totalAlloc = totalAlloc + Integer.parseInt(getFieldText(etAlloc));


                // The appointee views belong to the same row as the nominee; whether they are
                // checked depends only on whether llAppointeeRoot is visible.
                LinearLayout llAppointeeRoot = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.llAppointeeRoot);
                AppCompatSpinner spSalutationApo = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spSalutationApo);
                CustomRelativeLayout etFirstNameApo = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etFirstNameApo);
                AppCompatTextView tvApoDob = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.tvApoDob);
                AppCompatSpinner spMaritalStatusApo = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spMaritalStatusApo);
                AppCompatSpinner spRelationApo = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spRelationApo);
                RadioGroup rgPreferredAddressAppointee = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.rgPreferredAddressAppointee);
                AppCompatCheckBox cbApointeeAdd = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.cbApointeeAdd);
                CustomRelativeLayout etApointeeAdd1 = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etApointeeAdd1);
                CustomRelativeLayout etApointeeAdd2 = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etApointeeAdd2);
                CustomRelativeLayout etApointeeAdd3 = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etApointeeAdd3);
                CustomRelativeLayout etApointeePincode = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.etApointeePincode);
                AppCompatSpinner spApointeeState = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spApointeeState);
                AppCompatSpinner spApointeeCity = binding.thirdItem.rowLayout2.getChildAt(j).findViewById(R.id.spApointeeCity);

                // Appointee details are only required when the appointee section is shown
                if (llAppointeeRoot.getVisibility() == View.VISIBLE) {
                    // Appointee checks mirror the nominee ones in the same order, except that
                    // there is no allocation field; the messages say "Appointee" so the user can
                    // tell which block failed.
                    if (!(isNotEmpty(etFirstNameApo))) {
                        showError(etFirstNameApo, "Please enter Appointee Name");
                        return false;
                    } else if(!getFieldText(etFirstNameApo).contains(" ")){
                        highlightField(etFirstNameApo);
                        showError(etFirstNameApo, "Please enter Full Name");
                        return false;
                    } else if (!isValidName("Appointee Name", getFieldText(etFirstNameApo))) {
                        highlightField(etFirstNameApo);

                        return false;
                    } else if (getViewText(tvApoDob).length() == 0) {
                        tvApoDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showError(tvApoDob, "Please enter Appointee DOB");
                        return false;
                    } else if (spRelationApo.getSelectedItemPosition() == 0) {
                        highlightSpinner(spRelationApo);
                        showError(spRelationApo, "Please select Relationship with Appointee");
                        return false;
                    } else if(spMaritalStatusApo.getSelectedItemPosition() == 0) {
                        highlightSpinner(spMaritalStatusApo);
                        showError(spMaritalStatusApo, "Please select Appointee Marital Status");
                        return false;
                    }else if (!cbApointeeAdd.isChecked()) {
                        if (!(isNotEmpty(etApointeeAdd1))) {
                            showError(etApointeeAdd1, "Please enter Address");
                            return false;
                        } else if (!(isValidAddress(etApointeeAdd1, "Address 1", etApointeeAdd1.getText().toString().trim()))) {
                            return false;
                        } else if (!(isNotEmpty(etApointeeAdd2))) {
                            showError(etApointeeAdd2, "Please enter Address");
                            return false;
                        } else if (!(isValidAddress(etApointeeAdd2, "Address 2", etApointeeAdd2.getText().toString().trim()))) {
                            return false;
                        } else if (!(isNotEmpty(etApointeeAdd3))) {
                            showError(etApointeeAdd3, "Please enter Address");
                            return false;
                        } else if (!(isValidAddress(etApointeeAdd3, "Address 3", etApointeeAdd3.getText().toString().trim()))) {
                            return false;
                        } else if (!(isNotEmpty(etApointeePincode))) {
                            showError(etApointeePincode, "Please enter Pincode");
                            return false;
                        } else if (etApointeePincode.getText().toString().trim().length() != 6) {
                            highlightField(etApointeePincode);
                            showError(etApointeePincode, "Please enter valid Pincode");
                            return false;
                        } else if (spApointeeState.getSelectedItemPosition() == 0 && spApointeeState.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            highlightSpinner(spApointeeState);
                            showError(spApointeeState, "Please select Appointee State");
                            return false;
                        } else if (spApointeeCity.getSelectedItemPosition() == 0 && spApointeeCity.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            highlightSpinner(spApointeeCity);
                            showError(spApointeeCity, "Please select Appointee City");
                            return false;
                        }
                    }else if(rgPreferredAddressAppointee.getCheckedRadioButtonId()!=R.id.rbPermAddressAppointee&&rgPreferredAddressAppointee.getCheckedRadioButtonId()!=R.id.rbCorresAddressAppointee){
                        showMessage("Please select if Address Same as Permanent address or Correspondence address.");
                        return false;
                    }
                }
            }
            // Only an exact total of 100 saves anything; 99 or 101 both fall to the message at the
            // end and return false.
            if (totalAlloc == 100) {
                // The list is rebuilt from scratch on every successful save, so removed rows
                // disappear and saving twice does not duplicate entries.
                formData.nomineeList.clear();
                // The second pass fetches the same views again by id for each row; it relies on
                // the first pass having checked every field it reads.
                for (int i = 0; i < binding.thirdItem.rowLayout2.getChildCount(); i++) {
                    Spinner spSalutation = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spSalutation);
                    CustomRelativeLayout etFirstName = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etFirstName);
                    AppCompatTextView tvNomDob = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.tvNomDob);
                    Spinner MaritalStatus = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spMaritalStatus);
                    Spinner NomineeRelation = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spNomineeRelation);
                    CustomRelativeLayout Alloc = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etAllocation);
                    RadioGroup rgPreferredAddress = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.rgPreferredAddress);
                    AppCompatCheckBox cbSameAddasPro = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.cbSameAddasPro);
                    CustomRelativeLayout etPerAdd1 = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etPerAdd1);
                    CustomRelativeLayout etPerAdd2 = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etPerAdd2);
                    CustomRelativeLayout etPerAdd3 = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etPerAdd3);
                    CustomRelativeLayout etPerPincode = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etPerPincode);
                    Spinner spPerState = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spPerState);
                    Spinner spPerCity = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spPerCity);
                    TextView tvLblState = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.tvLblState);
                    TextView tvLblCity = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.tvLblCity);
                    // A fresh details object per row, appended to formData.nomineeList in
                    // container order, so JSON order matches on-screen order.
                    NomineeAppointeeDetails details=new NomineeAppointeeDetails();
                    if (!cbSameAddasPro.isChecked()) {
                        details.setNomineeAddressSame(false);
                        // State/city codes and names are kept as tags on the label and spinner views
                        ArrayList<String> statecode=new ArrayList<>();
                        ArrayList<String> statename=new ArrayList<>();
                        ArrayList<String> citycode=new ArrayList<>();
                        ArrayList<String> cityname=new ArrayList<>();
                        // The four lists stay empty when a tag is null. The size checks below then
                        // turn state and city into empty strings instead of indexing into an empty
                        // list.
                        if(tvLblState.getTag()!=null){
                            statecode= (ArrayList) tvLblState.getTag();
                        }
                        if(spPerState.getTag()!=null){
                            statename=(ArrayList)spPerState.getTag();
                        }
                        if(tvLblCity.getTag()!=null){
                            citycode= (ArrayList<String>) tvLblCity.getTag();
                        }
                        if(spPerCity.getTag()!=null){
                            cityname=(ArrayList<String>)spPerCity.getTag();
                        }
                        details.setNomineeAddress1(getFieldText(etPerAdd1));
                        details.setNomineeAddress2(getFieldText(etPerAdd2));
                        details.setNomineeAddress3(getFieldText(etPerAdd3));
                        details.setNomineePincode(getFieldText(etPerPincode));
                        // The state id is taken from the code list at the spinner's position. If
                        // that code is "0", the entry at index 1 is used instead. For example,
                        // codes ["0","27","29"] with position 0 give "27", while position 2 gives
                        // "29". An empty list gives "".
                        details.setNomineeStateId(statecode.size()>0?statecode.get(spPerState.getSelectedItemPosition()).equalsIgnoreCase("0")?statecode.get(1):statecode.get(spPerState.getSelectedItemPosition()):"");
                        // Same rule for the name: a selected entry reading "Select" in any case is
                        // replaced by the name at index 1, so position 0 of ["Select","A","B"]
                        // gives "A".
                        details.setNomineeStateName(statename.size()>0?statename.get(spPerState.getSelectedItemPosition()).equalsIgnoreCase("Select")?statename.get(1):statename.get(spPerState.getSelectedItemPosition()):"");
                        // City name and id are read straight at the city spinner's position with
                        // no fallback, so both lists must line up with the spinner's entries.
                        details.setNomineeCityName(cityname.size()>0?cityname.get(spPerCity.getSelectedItemPosition()):"");
                        details.setNomineeCityId(citycode.size()>0?citycode.get(spPerCity.getSelectedItemPosition()):"");
                        // An own address carries an empty address type; "Permanent" or
                        // "Correspondence" is only set when the proposer's address is reused.
                        details.setNomineeAddressType("");
                    }
                    else
                    {
                        // With the box checked, all address parts are copied from
                        // formData.proposer, including its state and city ids, so the nominee gets
                        // whatever the proposer step saved.
                        details.setNomineeAddressSame(true);
                        details.setNomineeAddress1(formData.proposer.getAddress1());
                        details.setNomineeAddress2(formData.proposer.getAddress2());
                        details.setNomineeAddress3(formData.proposer.getAddress3());
                        details.setNomineePincode(formData.proposer.getPincode());
                        details.setNomineeStateId(formData.proposer.getStateId());
                        details.setNomineeStateName(formData.proposer.getStateName());
                        details.setNomineeCityName(formData.proposer.getCityName());
                        details.setNomineeCityId(formData.proposer.getCityId());
                        // Validation already required one of the two radio buttons, so exactly one
                        // of these branches sets the type here.
                        if(rgPreferredAddress.getCheckedRadioButtonId()==R.id.rbPermAddress){
                            details.setNomineeAddressType("Permanent");
                        }
                        else if(rgPreferredAddress.getCheckedRadioButtonId()==R.id.rbCorresAddress){
                            details.setNomineeAddressType("Correspondence");
                        }
                    }
                    // Salutation is stored as the spinner's display text. It is later passed to
                    // getGender when building the JSON.
                    details.setNomineeSalutation(spSalutation.getSelectedItem().toString());
                    details.setNomineeName(getFieldText(etFirstName));
                    details.setNomineeDob(getViewText(tvNomDob));
                    // Marital status is stored as a code: the spinner position indexes
                    // formData.maritalStatusCodes, so that list must have the same order as the
                    // spinner's entries.
                    details.setNomineeMarital(formData.maritalStatusCodes.get(MaritalStatus.getSelectedItemPosition()));
                    // Relationship is mapped by name: the selected text is found in relationNames,
                    // and the same index picks the entry in relationCodes.
                    details.setNomineeRelation(formData.relationCodes.get(formData.relationNames.indexOf(NomineeRelation.getSelectedItem().toString())));
                    details.setAllocation(getFieldText(Alloc));
                    // The DOB text is split on "/". The third part is passed first, the first part
                    // minus one second, and the second part third. For example, "07/15/1990"
                    // becomes _calculateAge(1990, 6, 15). Text without three numeric parts cannot
                    // be parsed this way.
                    String[] date=getViewText(tvNomDob).split("/");
                    details.setNomineeAge(_calculateAge(Integer.parseInt(date[2]),Integer.parseInt(date[0])-1,Integer.parseInt(date[1])));
                    LinearLayout llAppointeeRoot = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                    AppCompatSpinner spSalutationApo = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spSalutationApo);
                    CustomRelativeLayout etFirstNameApo = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etFirstNameApo);
                    AppCompatTextView tvApoDob = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.tvApoDob);
                    AppCompatSpinner spMaritalStatusApo = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spMaritalStatusApo);
                    AppCompatSpinner spRelationApo = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spRelationApo);
                    RadioGroup rgPreferredAddressAppointee = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.rgPreferredAddressAppointee);
                    AppCompatCheckBox cbApointeeAdd = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.cbApointeeAdd);
                    CustomRelativeLayout etApointeeAdd1 = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etApointeeAdd1);
                    CustomRelativeLayout etApointeeAdd2 = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etApointeeAdd2);
                    CustomRelativeLayout etApointeeAdd3 = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etApointeeAdd3);
                    CustomRelativeLayout etApointeePincode = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.etApointeePincode);
                    Spinner spApointeeState = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spApointeeState);
                    Spinner spApointeeCity = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.spApointeeCity);
                    TextView tvLblStateApo = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.tvLblStateApo);
                    TextView tvLblCityApo = binding.thirdItem.rowLayout2.getChildAt(i).findViewById(R.id.tvLblCityApo);
                    // Appointee data is saved only for rows whose appointee section is visible,
                    // matching the condition used in validation.
                    if (llAppointeeRoot.getVisibility()==View.VISIBLE) {
                        details.setAppointeeSalutation(spSalutationApo.getSelectedItem().toString());
                        details.setAppointeeName(getFieldText(etFirstNameApo));
                        details.setAppointeeDob(getViewText(tvApoDob));
                        details.setAppointeeMarital(formData.maritalStatusCodes.get(spMaritalStatusApo.getSelectedItemPosition()));
                        // Same name-to-code lookup as the nominee relationship, through
                        // relationNames and relationCodes.
                        details.setAppointeeRelation(formData.relationCodes.get(formData.relationNames.indexOf(spRelationApo.getSelectedItem().toString())));
                        if(!cbApointeeAdd.isChecked()){
                            // The appointee's state and city lists come from its own tagged views,
                            // tvLblStateApo, spApointeeState, tvLblCityApo and spApointeeCity.
                            // Null tags leave them empty, giving "" below.
                            ArrayList<String> statecode=new ArrayList<>();
                            ArrayList<String> statename=new ArrayList<>();
                            ArrayList<String> citycode=new ArrayList<>();
                            ArrayList<String> cityname=new ArrayList<>();
                            if(tvLblStateApo.getTag()!=null){
                                statecode= (ArrayList<String>) tvLblStateApo.getTag();
                            }
                            if(spApointeeState.getTag()!=null){
                                statename=(ArrayList<String>)spApointeeState.getTag();
                            }
                            if(tvLblCityApo.getTag()!=null){
                                citycode= (ArrayList<String>) tvLblCityApo.getTag();
                            }
                            if(spApointeeCity.getTag()!=null){
                                cityname=(ArrayList<String>)spApointeeCity.getTag();
                            }
                            details.setAppointeeAddressSame(false);
                            details.setAppointeeAddress1(getFieldText(etApointeeAdd1));
                            details.setAppointeeAddress2(getFieldText(etApointeeAdd2));
                            details.setAppointeeAddress3(getFieldText(etApointeeAdd3));
                            details.setAppointeePincode(getFieldText(etApointeePincode));
                            // Same fallback as for the nominee: a code of "0" at the selected
                            // position is replaced by the code at index 1, and a "Select" name by
                            // the name at index 1.
                            details.setAppointeeStateId(statecode.size()>0?statecode.get(spApointeeState.getSelectedItemPosition()).equalsIgnoreCase("0")?statecode.get(1):statecode.get(spApointeeState.getSelectedItemPosition()):"");
                            details.setAppointeeStateName(statename.size()>0?statename.get(spApointeeState.getSelectedItemPosition()).equalsIgnoreCase("Select")?statename.get(1):statename.get(spApointeeState.getSelectedItemPosition()):"");
                            details.setAppointeeCityName(cityname.size()>0?cityname.get(spApointeeCity.getSelectedItemPosition()):"");
                            details.setAppointeeCityId(citycode.size()>0?citycode.get(spApointeeCity.getSelectedItemPosition()):"");
                            // Own address, so no address type, as for the nominee.
                            details.setAppointeeAddressType("");
                        }
                        else{
                            // Appointee with the box checked gets the proposer's address parts,
                            // and the address type comes from the appointee's own radio group.
                            details.setAppointeeAddressSame(true);
                            details.setAppointeeAddress1(formData.proposer.getAddress1());
                            details.setAppointeeAddress2(formData.proposer.getAddress2());
                            details.setAppointeeAddress3(formData.proposer.getAddress3());
                            details.setAppointeePincode(formData.proposer.getPincode());
                            details.setAppointeeStateId(formData.proposer.getStateId());
                            details.setAppointeeStateName(formData.proposer.getStateName());
                            details.setAppointeeCityName(formData.proposer.getCityName());
                            details.setAppointeeCityId(formData.proposer.getCityId());
                            if(rgPreferredAddressAppointee.getCheckedRadioButtonId()==R.id.rbPermAddressAppointee){
                                details.setAppointeeAddressType("Permanent");
                            }else if(rgPreferredAddressAppointee.getCheckedRadioButtonId()==R.id.rbCorresAddressAppointee){
                                details.setAppointeeAddressType("Correspondence");
                            }
                        }
                        // The appointee DOB goes through the same split and argument order as the
                        // nominee DOB, e.g. "01/02/1980" becomes _calculateAge(1980, 0, 2).
                        String[] date2=getViewText(tvApoDob).split("/");
                        details.setAppointeeAge(_calculateAge(Integer.parseInt(date2[2]),Integer.parseInt(date2[0])-1,Integer.parseInt(date2[1])));
                    }
                    else{
                        // Without a visible appointee, every appointee field is set to "" and the
                        // address-same flag to false. Each appointee key then still appears in the
                        // JSON with an empty value, since org.json's put drops a key whose value
                        // is null.
                        details.setAppointeeName("");
                        details.setAppointeeDob("");
                        details.setAppointeeSalutation("");
                        details.setAppointeeMarital("");
                        details.setAppointeeRelation("");
                        details.setAppointeeAge("");
                        details.setAppointeeAddressSame(false);
                        details.setAppointeeAddress1("");
                        details.setAppointeeAddress2("");
                        details.setAppointeeAddress3("");
                        details.setAppointeePincode("");
                        details.setAppointeeStateId("");
                        details.setAppointeeStateName("");
                        details.setAppointeeCityName("");
                        details.setAppointeeCityId("");
                        details.setAppointeeAddressType("");
                    }
                    formData.nomineeList.add(details);
                }
                if(formData.nomineeList.size()==0){
                    showMessage("Please add atleast one Nominee.");
                    return false;
                }


                // One JSON object per saved row, built from formData.nomineeList rather than from
                // the views, so it holds exactly what the second pass stored.
                JSONArray nomineeArray = new JSONArray();

                for (int i = 0; i < formData.nomineeList.size(); i++) {
                    JSONObject nomineeObj1 = new JSONObject();
                    // ID is always "0" and GNTP_ID is the same formData.gntpId for every nominee
                    // in the array.
                    nomineeObj1.put("ID", "0");
                    nomineeObj1.put("GNTP_ID", formData.gntpId);
                    nomineeObj1.put("NomineeSalutation", formData.nomineeList.get(i).getNomineeSalutation());
                    nomineeObj1.put("NomineeName", formData.nomineeList.get(i).getNomineeName());
                    nomineeObj1.put("NomineeAge", formData.nomineeList.get(i).getNomineeAge());
                    nomineeObj1.put("NomineeRelation", formData.nomineeList.get(i).getNomineeRelation());
                    nomineeObj1.put("NomineeDOB", formData.nomineeList.get(i).getNomineeDob());
                    // Gender is worked out by getGender from the stored salutation, with an empty
                    // string as its first argument.
                    nomineeObj1.put("NomineeGender", getGender("",formData.nomineeList.get(i).getNomineeSalutation()));
                    nomineeObj1.put("NomineeMarital", formData.nomineeList.get(i).getNomineeMarital());
                    nomineeObj1.put("NomineeAddress1", formData.nomineeList.get(i).getNomineeAddress1());
                    nomineeObj1.put("NomineeAddress2", formData.nomineeList.get(i).getNomineeAddress2());
                    nomineeObj1.put("NomineeAddress3", formData.nomineeList.get(i).getNomineeAddress3());
                    nomineeObj1.put("NomineePincode", formData.nomineeList.get(i).getNomineePincode());
                    nomineeObj1.put("NomineeStateID", formData.nomineeList.get(i).getNomineeStateId());
                    nomineeObj1.put("NomineeStateName", formData.nomineeList.get(i).getNomineeStateName());
                    nomineeObj1.put("NomineeCityID", formData.nomineeList.get(i).getNomineeCityId());
                    nomineeObj1.put("NomineeCityName", formData.nomineeList.get(i).getNomineeCityName());
                    // SameAsPermanent carries the boolean from the same-as-proposer checkbox, and
                    // NomineeAddressType carries "Permanent", "Correspondence" or "".
                    nomineeObj1.put("SameAsPermanent", formData.nomineeList.get(i).getNomineeAddressSame());
                    nomineeObj1.put("NomineeAddressType", formData.nomineeList.get(i).getNomineeAddressType());
                    nomineeObj1.put("AppointeeSalutation", formData.nomineeList.get(i).getAppointeeSalutation());
                    nomineeObj1.put("AppointeeName", formData.nomineeList.get(i).getAppointeeName());
                    nomineeObj1.put("AppointeeAge", formData.nomineeList.get(i).getAppointeeAge());
                    nomineeObj1.put("AppointeeRelation", formData.nomineeList.get(i).getAppointeeRelation());
                    nomineeObj1.put("AppoiteeDOB", formData.nomineeList.get(i).getAppointeeDob());
                    // Appointee gender comes from getGender on the appointee salutation, which is
                    // "" when there is no appointee.
                    nomineeObj1.put("AppointeeGender", getGender("",formData.nomineeList.get(i).getAppointeeSalutation()));
                    nomineeObj1.put("AppointeeMarital", formData.nomineeList.get(i).getAppointeeMarital());
                    nomineeObj1.put("AppointeeAddress1", formData.nomineeList.get(i).getAppointeeAddress1());
                    nomineeObj1.put("AppointeeAddress2", formData.nomineeList.get(i).getAppointeeAddress2());
                    nomineeObj1.put("AppointeeAddress3", formData.nomineeList.get(i).getAppointeeAddress3());
                    nomineeObj1.put("AppointeePincode", formData.nomineeList.get(i).getAppointeePincode());
                    nomineeObj1.put("AppointeeStateID", formData.nomineeList.get(i).getAppointeeStateId());
                    nomineeObj1.put("AppointeeStateName", formData.nomineeList.get(i).getAppointeeStateName());
                    nomineeObj1.put("AppointeeCityID", formData.nomineeList.get(i).getAppointeeCityId());
                    nomineeObj1.put("AppointeeCityName", formData.nomineeList.get(i).getAppointeeCityName());
                    nomineeObj1.put("AppointeeSameAsPermanent", formData.nomineeList.get(i).getAppointeeAddressSame());
                    nomineeObj1.put("AppointeeAddressType", formData.nomineeList.get(i).getAppointeeAddressType());
                    // Allocation is written as the text typed into the field, not the parsed
                    // integer used in the sum.
                    nomineeObj1.put("Allocation", formData.nomineeList.get(i).getAllocation());
                    nomineeArray.put(nomineeObj1);
                }
                // The array goes under the single key tblNomineeEntry, and the whole object is
                // stored on the proposal as a string, not as a JSON object.
                JSONObject nomineeObj2 = new JSONObject();
                nomineeObj2.put("tblNomineeEntry", nomineeArray);
                formData.proposal.setNomineeDetails(nomineeObj2.toString());
                // The confirm checkbox is not validated; its state is stored as "Yes" or "No".
                formData.proposal.setConfirmFlag(binding.thirdItem.cbConfirm.isChecked()?"Yes":"No");
                formData.proposal.setAnnualIncome(getFieldText(binding.thirdItem.panelLayout));
                // The source type is stored as the code at the spinner's position in
                // formData.sourceTypeCodes. Validation ruled out position 0, so a real entry's
                // code is stored.
                formData.proposal.setSourceType(formData.sourceTypeCodes.get(binding.thirdItem.spinner.getSelectedItemPosition()));
                return true;
            } else {
                // Reached when the shares do not total exactly 100; nomineeList and the proposal
                // are left as they were.
                showMessage("Sum of all Nominees share should be 100.");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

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
     * Age is the year difference, minus one if today's month and day are still before the birth
     * month and day. For example, with today on 10 March and a birthday on 15 June, a difference of
     * 34 becomes 33. The month is passed straight to Calendar.set, so it is zero-based.
     */
    private String _calculateAge(int year, int month, int day) {
        Calendar dateToday = Calendar.getInstance();
        Calendar dateOfBirth = Calendar.getInstance();
        dateOfBirth.set(year, month, day);
        int yeardiff = dateToday.get(Calendar.YEAR) - dateOfBirth.get(Calendar.YEAR);
        if (dateToday.get(Calendar.MONTH) * 100 + dateToday.get(Calendar.DAY_OF_MONTH) < dateOfBirth.get(Calendar.MONTH) * 100 + dateOfBirth.get(Calendar.DAY_OF_MONTH))
            yeardiff--;
        // The result is returned as a String, not as a number.
        Integer age = new Integer(yeardiff);
        return age.toString();
    }

    /**
     * Builds a list of "Select" followed by the labels of the relations that relationsByGender()
     * (the proposer step's relation ids by gender) maps to productPlan, which is used as the key
     * (none for "Select"). Then it restores a selection, preferring
     * selectedItem and falling back to whatever the spinner reports as selected once the new
     * adapter is set.
     */
    private void populateSpinnerFromMapP(AppCompatSpinner spinner, String productPlan, String selectedItem) {
        ArrayList<String> tempList = new ArrayList<>();
        tempList.add("Select");

        for (int i = 0; i < formData.relationsByGender().getOrDefault(productPlan, new ArrayList<>()).size(); i++) {
            // Labels are found by position: a code's index in relationCodes picks the label at the
            // same index in relationNames, so the two lists must stay aligned. For example, the
            // code at position 2 shows relationNames[2].
            int index = formData.relationCodes.indexOf(formData.relationsByGender().get(productPlan).get(i));
            // Options restricted for the current plan are left out
            if ((formData.policy.getPlanCode() != null && formData.restrictedPlanCodes.size() > 0
                    && formData.restrictedPlanCodes.contains(formData.policy.getPlanCode())
                    && formData.restrictedOptionCodes.contains(formData.relationsByGender().get(productPlan).get(i)))) {
            } else {
                // A code is skipped only when all of these hold: a plan code is set, the
                // restricted-plan list is non-empty and contains that plan, and the code itself is
                // restricted. Otherwise its label is added.
                tempList.add(formData.relationNames.get(index));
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
     * Same filtering and selection logic as populateSpinnerFromMapP; the secondary nominee rows
     * use it.
     */
    private void populateSpinnerFromMapB(AppCompatSpinner spinner, String productPlan, String selectedItem) {
        ArrayList<String> tempList = new ArrayList<>();
        tempList.add("Select");

        for (int i = 0; i < formData.relationsByGender().getOrDefault(productPlan, new ArrayList<>()).size(); i++) {
            int index = formData.relationCodes.indexOf(formData.relationsByGender().get(productPlan).get(i));
            // Options restricted for the current plan are left out
            if ((formData.policy.getPlanCode() != null && formData.restrictedPlanCodes.size() > 0
                    && formData.restrictedPlanCodes.contains(formData.policy.getPlanCode())
                    && formData.restrictedOptionCodes.contains(formData.relationsByGender().get(productPlan).get(i)))) {
            } else {
                tempList.add(formData.relationNames.get(index));
            }
        }
        spinner.setAdapter(createSpinnerAdapter(context, tempList));
        if (tempList.contains(selectedItem))
            spinner.setSelection(tempList.indexOf(selectedItem));
        else if (tempList.contains(spinner.getSelectedItem().toString()))
            spinner.setSelection(tempList.indexOf(spinner.getSelectedItem().toString()));
    }

    /**
     * Same filtering and selection logic as populateSpinnerFromMapP; the primary nominee rows use
     * it.
     */
    private void populateSpinnerFromMapO(AppCompatSpinner spinner, String productPlan, String selectedItem) {
        ArrayList<String> tempList = new ArrayList<>();
        tempList.add("Select");

        for (int i = 0; i < formData.relationsByGender().getOrDefault(productPlan, new ArrayList<>()).size(); i++) {
            int index = formData.relationCodes.indexOf(formData.relationsByGender().get(productPlan).get(i));
            // Options restricted for the current plan are left out
            if ((formData.policy.getPlanCode() != null && formData.restrictedPlanCodes.size() > 0
                    && formData.restrictedPlanCodes.contains(formData.policy.getPlanCode())
                    && formData.restrictedOptionCodes.contains(formData.relationsByGender().get(productPlan).get(i)))) {
            } else {
                tempList.add(formData.relationNames.get(index));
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
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Number of rows to add: the missing ones, or one per saved entry
        if (this.addressIndex >= formData.beneficiaryDetails.size()) {
            addressIndex = this.addressIndex - binding.fourthItem.sectionOne.getChildCount();
        } else if (this.addressIndex < formData.beneficiaryDetails.size()) {
            addressIndex = formData.beneficiaryDetails.size();
        }
        // Runs addressIndex times, so a zero or negative count adds nothing.
        for (int i = 0; i <= addressIndex - 1; i++) {
            PlanSpinnerBinding row = DataBindingUtil.inflate(inflater, R.layout.row_term_bene_detail, null, false);
            final View view = row.getRoot();
            // Only the first row of an empty container hides its remove icon, which keeps at least
            // one row that cannot be removed.
            if (i == 0 && binding.fourthItem.sectionOne.getChildCount() < 1) {
                row.infoIcon.setVisibility(View.GONE);
            } else {
                row.infoIcon.setVisibility(View.VISIBLE);
            }
            row.spinner.setAdapter(createSpinnerAdapter(this.context, formData.beneficiaryTypeLabels));
            // The tag is the row count computed above, shared by every row added in this call, not
            // the row's own position.
            row.infoIcon.setTag(addressIndex);
            row.infoIcon.setOnClickListener(appCompatImageView -> removeBeneficiaryRow(appCompatImageView));
            row.labelText.setOnClickListener(view2 -> showDatePicker(row.labelText, false, false));
            setupSpinner(row.spinner);
            setupEditText(row.firstRow.getEditText(), 3, true, false, false);
            setupEditText(row.secondRow.getEditText(), 0, false, false, true);
            setupEditText(row.thirdRow.getEditText(), 0, false, false, true);

            // Restores only while saved entries outnumber the rows already present. Because each
            // row is added at the end of the loop body, the child count equals the position of the
            // saved entry this row should show.
            if (formData.beneficiaryDetails.size() > 0 && formData.beneficiaryDetails.size() > binding.fourthItem.sectionOne.getChildCount()) {
                try {


                    int index = binding.fourthItem.sectionOne.getChildCount();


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

            binding.fourthItem.sectionOne.addView(view);
        }
    }

    /**
     * Same count rule as addBeneficiaryRows, but driven by beneficiaryRowCount against
     * familyMembers. These rows only show saved values as text labels; they are not edited in
     * place.
     */
    private void addFamilyNomineeRows(int addressIndex) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Number of rows to add: the missing ones, or one per saved entry
        if (this.beneficiaryRowCount >= formData.familyMembers.size()) {
            addressIndex = this.beneficiaryRowCount - binding.secondItem.rowPanel7.getChildCount();
        } else if (this.beneficiaryRowCount < formData.familyMembers.size()) {
            addressIndex = formData.familyMembers.size();
        }
        for (int i = 0; i <= addressIndex - 1; i++) {
            final ActionIconBarBinding row = DataBindingUtil.inflate(inflater, R.layout.row_family_edelweiss_nominee, null, false);
            final View view = row.getRoot();
            // Only the first row of each call has its remove icon forced visible. Later rows keep
            // the layout's default.
            if (i == 0) {
                row.iconView.setVisibility(View.VISIBLE);
            }
            row.iconView.setOnClickListener(appCompatImageView -> removeFamilyRow(appCompatImageView));

            // Unlike the other builders, there is no check against the child count here. If rows
            // already match the saved entries, get(index) throws, and the catch below shows the
            // error message.
            if (formData.familyMembers.size() > 0) {
                try {
                    int index = binding.secondItem.rowPanel7.getChildCount();

                    // The "0" and empty placeholders are replaced by "-" on the saved object
                    // itself, so the change remains in formData after this row is built.
                    if (formData.familyMembers.get(index).getAge().equals("0"))
                        formData.familyMembers.get(index).setAge("-");
                    if (formData.familyMembers.get(index).getAgeOnDeath().equals("0"))
                        formData.familyMembers.get(index).setAgeOnDeath("-");
                    if (formData.familyMembers.get(index).getCauseOfDeathName().length() == 0)
                        formData.familyMembers.get(index).setCauseOfDeathName("-");

                    // The tag carries the member's sequence, which the remove handler receives with
                    // the clicked view.
                    row.iconView.setTag(formData.familyMembers.get(index).getSequence());
                    // Relation and category labels are found through parallel code and label lists
                    // in formData, matched by index.
                    row.labelFive.setText(formData.familyRelationLabels.get(formData.familyRelationCodes.indexOf(formData.familyMembers.get(index).getRelationName())));
                    row.labelOne.setText(formData.familyMembers.get(index).getAge());
                    row.labelFour.setText(formData.familyCategoryLabels.get(formData.familyCategoryCodes.indexOf(formData.familyMembers.get(index).getHealthStatusName())));
                    row.labelThree.setText(formData.familyMembers.get(index).getAgeOnDeath());
                    // The option label appears only while familyOptionLayout is visible and the
                    // code is known. The "-" set above fails the contains check, so those rows
                    // show "-".
                    if (binding.secondItem.familyOptionLayout.getVisibility() == View.VISIBLE && formData.familyOptionCodes.contains(formData.familyMembers.get(index).getCauseOfDeathName())) {
                        row.labelTwo.setText(formData.familyOptionLabels.get(formData.familyOptionCodes.indexOf(formData.familyMembers.get(index).getCauseOfDeathName())));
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

            binding.secondItem.rowPanel7.addView(view);
            // Runs after every appended row, so the filtering sees each new row as it arrives.
            filterNomineeOptions();
        }
    }

    /**
     * Same count rule as addBeneficiaryRows, driven by additionalPolicyCount against the nominees
     * list.
     */
    private void addNomineeRows(int addressIndex) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Number of rows to add: the missing ones, or one per saved entry
        if (this.additionalPolicyCount >= formData.nominees.size()) {
            addressIndex = this.additionalPolicyCount - binding.firstItem.secondContainer.getChildCount();
        } else if (this.additionalPolicyCount < formData.nominees.size()) {
            addressIndex = formData.nominees.size();
        }
        for (int i = 0; i <= addressIndex - 1; i++) {
            final SpinnerFormBinding2 row = DataBindingUtil.inflate(inflater, R.layout.layout_edel_nominee, null, false);
            final View view = row.getRoot();

            // The remove icon is set only for the first row of each call: hidden when the
            // container is empty, visible otherwise. Later rows keep the layout's default.
            if (i == 0) {
                if (binding.firstItem.secondContainer.getChildCount() >= 1) {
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
            row.infoIcon.setOnClickListener(appCompatImageView -> removeNomineeRow(appCompatImageView));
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
            row.spinnerTwo.setAdapter(createSpinnerAdapter(this.context, formData.genderTexts));
            row.spinnerOne.setAdapter(createSpinnerAdapter(this.context, formData.optionLabels));
            row.spinnerThree.setAdapter(createSpinnerAdapter(this.context, formData.genderTexts));
            setupSpinner(row.spinnerFour);
            setupSpinner(row.spinnerOne);
            setupEditText(row.panelOne.getEditText(), 3, true, false, false);
            // Restores the saved nominee at the index equal to the current child count, just as
            // beneficiaries are restored.
            if (formData.nominees.size() > 0 && formData.nominees.size() > binding.firstItem.secondContainer.getChildCount()) {
                try {


                    int index = binding.firstItem.secondContainer.getChildCount();

                    // The relation and option selections are positions in relationCodes and
                    // optionCodes, so relationLabels and optionLabels must share those orders.
                    row.spinnerTwo.setSelection(formData.relationCodes.indexOf(formData.nominees.get(index).getRelationCode()));
                    row.spinnerFour.setSelection(formData.optionCodes.indexOf(formData.nominees.get(index).getOptionCode()));
                    row.panelTwo.setText(formData.nominees.get(index).getAllocation());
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
            binding.firstItem.secondContainer.addView(view);
        }
    }

    private void addSecondaryNomineeRows(int addressIndex) {
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Number of rows to add: the missing ones, or one per saved entry
        if (this.nomineeCount >= formData.nominees.size()) {
            addressIndex = this.nomineeCount - binding.secondItem.rowPanel10.getChildCount();
        } else if (this.nomineeCount < formData.nominees.size()) {
            addressIndex = formData.nominees.size();
        }
        for (int i = 0; i <= addressIndex - 1; i++) {
            final SpinnerFormBinding2 row = DataBindingUtil.inflate(inflater, R.layout.layout_edel_nominee, null, false);
            final View view = row.getRoot();
            if (i == 0) {
                if (binding.secondItem.rowPanel10.getChildCount() >= 1) {
                    row.infoIcon.setVisibility(View.VISIBLE);
                } else {
                    row.infoIcon.setVisibility(View.GONE);
                }
            }
            row.txtValue.setOnClickListener(new NomineeDobClick(ProNomTermActivity.this, row));
            row.txtLabel.setOnClickListener(new NomineeBirthDateClick(ProNomTermActivity.this, row));
            row.infoIcon.setTag(addressIndex);
            row.infoIcon.setOnClickListener(appCompatImageView -> removePolicyNomineeRow(appCompatImageView));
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
            if (formData.nominees.size() > 0 && formData.nominees.size() > binding.secondItem.rowPanel10.getChildCount()) {
                try {


                    int index = binding.secondItem.rowPanel10.getChildCount();
                    // The relation is matched through altRelationCodes. The guardian option below
                    // is matched by code in optionCodes, not by label.
                    row.spinnerTwo.setSelection(formData.altRelationCodes.indexOf(formData.nominees.get(index).getAltRelationCode()));
                    row.spinnerFour.setSelection(formData.optionCodes.indexOf(formData.nominees.get(index).getOptionCode()));
                    row.panelTwo.setText(formData.nominees.get(index).getAllocation());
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
            binding.secondItem.rowPanel10.addView(view);
        }
    }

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
    /**
     * Holds the per-container row counters alongside the shared formData. The binding and context
     * fields must be assigned before any add, remove or setup method runs, since every one of them
     * reads these fields directly with no null check.
     */
    /**
     * Adds hdfc nominee rows to hdfcSection.nomineeContainer. The count passed in is replaced in
     * both branches below, and together they cover every case. So only termNomineeCount, the saved
     * list size and the current child count decide how many rows appear.
     */
    private void addHdfcNomineeRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflate either the missing rows or one row per saved nominee
        if (termNomineeCount >= formData.hdfcNominees.size()) {
            // Example: termNomineeCount 1, no saved nominees and an empty container give 1 - 0 = 1
            // blank row. If the container already holds 1 row, the result is 0 and the loop adds
            // nothing.
            count = termNomineeCount - binding.thirdItem.rowLayout2.getChildCount();
        } else if (termNomineeCount < formData.hdfcNominees.size()) {
            // Example: termNomineeCount 1 with 3 saved nominees gives 3 rows, one per saved entry,
            // however many rows the container already holds.
            count = formData.hdfcNominees.size();
        }
        // Runs count times, so a zero or negative count adds no rows at all.
        for (int i = 0; i <= count - 1; i++) {
            VehicleDetailsBinding row = (VehicleDetailsBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.layout_hdfc_nominee_term, null, false);
            View view = row.getRoot();
            // Only the first row of a batch has its remove button set here. It is hidden when the
            // container is empty, so the very first nominee cannot be removed, and shown when rows
            // already exist. Later rows in the batch keep the visibility their layout gives them.
            if (i == 0) {
                if (binding.thirdItem.rowLayout2.getChildCount() >= 1) {
                    row.iconInfo.setVisibility(View.VISIBLE);
                } else {
                    row.iconInfo.setVisibility(View.GONE);
                }
            }
            // The header label is tagged with the loop index i. This index counts from 0 within
            // this batch, not from the row's position in the container.
            row.layoutHeader.setTag(Integer.valueOf(i));
            setupSpinnerValidation(row.spinnerFifth);
            setupSpinnerValidation(row.spinnerThird);
            setupSpinnerValidation(row.spinnerSixth);
            setupSpinnerValidation(row.spinnerEighth);
            setupSpinnerValidation(row.spinnerFourth);
            setupSpinnerValidation(row.spinnerFirst);
            // The share field and both pin code fields get numeric-style argument sets with
            // lengths 3 and 6. The two name fields get length 0 with only the last flag set.
            applyInputRules(row.layoutFirst.getEditText(), 3, true, false, false);
            applyInputRules(row.layoutSixth.getEditText(), 0, false, false, true);
            applyInputRules(row.layoutSeventh.getEditText(), 0, false, false, true);
            applyInputRules(row.layoutEleventh.getEditText(), 6, true, false, false);
            applyInputRules(row.layoutFifth.getEditText(), 6, true, false, false);
            // The same-address check swaps two layouts. Checked hides the separate address block
            // and shows the same-address block, and unchecked does the reverse. It is attached
            // before the prefill below, so setChecked(true) there switches the layouts.
            row.checkBoxTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) {
                        row.linearBottom.setVisibility(View.GONE);
                        row.groupYesNo.setVisibility(View.VISIBLE);
                    } else {
                        row.linearBottom.setVisibility(View.VISIBLE);
                        row.groupYesNo.setVisibility(View.GONE);
                    }
                }
            });
            // Each pin code watcher, state listener and date click handler is built with this
            // activity and the row binding, so it works on the fields of its own row.
            row.layoutEleventh.getEditText().addTextChangedListener(new ProNomPinCodeWatcher(this, row));
            row.layoutFifth.getEditText().addTextChangedListener(new ProNomDialogPinCodeWatcher(this, row));
            row.spinnerSeventh.setOnItemSelectedListener(new ProNomStateSelectListener(this, row));
            row.spinnerSecond.setOnItemSelectedListener(new ProNomDialogStateSelectListener(this, row));
            // The appointee check follows the same two-layout swap as the nominee check above, on
            // the appointee layouts.
            row.checkBoxOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    if (isChecked) {
                        row.linearMiddle.setVisibility(View.GONE);
                        row.groupGender.setVisibility(View.VISIBLE);
                    } else {
                        row.linearMiddle.setVisibility(View.VISIBLE);
                        row.groupGender.setVisibility(View.GONE);
                    }
                }
            });
            row.textViewSixth.setOnClickListener(new BirthDateClickListener(this, row));
            row.textViewFirst.setOnClickListener(new DateClickListener(this, row));
            ProNomTermActivity activity = this;
            // The lambda captures this row's binding, so removeTermNomineeRow receives both the
            // exact row and the clicked button.
            row.iconInfo.setOnClickListener(clicked -> activity.removeTermNomineeRow(row, clicked));
            // Adapters are set before the saved selections below, because setSelection picks a
            // position in whatever adapter the spinner holds at that moment.
            row.spinnerNinth.setAdapter(BaseActivity.createAdapter(context, formData.titleItems));
            row.spinnerFifth.setAdapter(BaseActivity.createAdapter(context, formData.relationItems));
            row.spinnerThird.setAdapter(BaseActivity.createAdapter(context, formData.genderItems));
            row.spinnerTenth.setAdapter(BaseActivity.createAdapter(context, formData.titleItems));
            row.spinnerEighth.setAdapter(BaseActivity.createAdapter(context, formData.relationItems));
            row.spinnerFourth.setAdapter(BaseActivity.createAdapter(context, formData.genderItems));
            // Prefill runs only while the saved list is longer than the container's child count,
            // and it reads the entry at that child count. Each pass ends with addView, so in a
            // batch that starts on an empty container the rows read entries 0, 1, 2 in turn. Rows
            // beyond the saved list stay blank.
            if (formData.hdfcNominees.size() > 0 && formData.hdfcNominees.size() > binding.thirdItem.rowLayout2.getChildCount()) {
                // Any exception while copying is printed and swallowed. The row is still added
                // below, keeping whatever fields were set before the failure.
                try {
                    int childCount = binding.thirdItem.rowLayout2.getChildCount();
                    Spinner spinner = row.spinnerFifth;
                    AppViewModel data = formData;
                    // Positions come from indexOf on relationValues and genderValues, while the
                    // adapters show relationItems and genderItems. Each value list must therefore
                    // follow the order of its item list for the right entry to be selected.
                    spinner.setSelection(data.relationValues.indexOf(data.hdfcNominees.get(childCount).getNomineeRelation()));
                    row.layoutSixth.setText(formData.hdfcNominees.get(childCount).getNomineeName());
                    row.layoutFirst.setText(formData.hdfcNominees.get(childCount).getSharePercent());
                    row.textViewSixth.setText(formData.hdfcNominees.get(childCount).getNomineeDob());
                    Spinner spinner1 = row.spinnerThird;
                    AppViewModel data1 = formData;
                    spinner1.setSelection(data1.genderValues.indexOf(data1.hdfcNominees.get(childCount).getNomineeGender()));
                    // The nominee address fields are filled only when the saved nominee does not
                    // share the address. A shared address just ticks the check, which shows the
                    // same-address layout.
                    if (formData.hdfcNominees.get(childCount).isNomineeSameAddress()) {
                        row.checkBoxTwo.setChecked(true);
                    } else {
                        row.checkBoxTwo.setChecked(false);
                        row.layoutEighth.setText(formData.hdfcNominees.get(childCount).getNomineeAddress1());
                        row.layoutNinth.setText(formData.hdfcNominees.get(childCount).getNomineeAddress2());
                        row.layoutTenth.setText(formData.hdfcNominees.get(childCount).getNomineeAddress3());
                        row.layoutEleventh.setText(formData.hdfcNominees.get(childCount).getNomineePinCode());
                    }
                    // The appointee block is shown only when the saved appointee name is non-null
                    // and non-empty. Otherwise the layout is hidden in the else branch.
                    if (formData.hdfcNominees.get(childCount).getAppointeeName() != null && formData.hdfcNominees.get(childCount).getAppointeeName().length() > 0) {
                        row.linearTop.setVisibility(View.VISIBLE);
                        // The first such nominee flips hasNomineeDetail to true, and later rows
                        // without an appointee leave it true.
                        hasNomineeDetail = true;
                        Spinner spinner2 = row.spinnerEighth;
                        AppViewModel data2 = formData;
                        spinner2.setSelection(data2.relationValues.indexOf(data2.hdfcNominees.get(childCount).getAppointeeRelation()));
                        row.layoutSeventh.setText(formData.hdfcNominees.get(childCount).getAppointeeName());
                        row.textViewFirst.setText(formData.hdfcNominees.get(childCount).getAppointeeDob());
                        Spinner spinner3 = row.spinnerFourth;
                        AppViewModel data3 = formData;
                        spinner3.setSelection(data3.genderValues.indexOf(data3.hdfcNominees.get(childCount).getAppointeeGender()));
                        if (formData.hdfcNominees.get(childCount).isAppointeeSameAddress()) {
                            row.checkBoxOne.setChecked(true);
                        } else {
                            row.checkBoxOne.setChecked(false);
                            row.layoutSecond.setText(formData.hdfcNominees.get(childCount).getAppointeeAddress1());
                            row.layoutThird.setText(formData.hdfcNominees.get(childCount).getAppointeeAddress2());
                            row.layoutFourth.setText(formData.hdfcNominees.get(childCount).getAppointeeAddress3());
                            row.layoutFifth.setText(formData.hdfcNominees.get(childCount).getAppointeePinCode());
                            Spinner spinner4 = row.spinnerSecond;
                            AppViewModel data4 = formData;
                            // Appointee state and city are restored through stateValues and
                            // cityValues, and only when the appointee has a separate address.
                            spinner4.setSelection(data4.stateValues.indexOf(data4.hdfcNominees.get(childCount).getAppointeeState()));
                            Spinner spinner5 = row.spinnerFirst;
                            AppViewModel data5 = formData;
                            spinner5.setSelection(data5.cityValues.indexOf(data5.hdfcNominees.get(childCount).getAppointeeCity()));
                        }
                    } else {
                        row.linearTop.setVisibility(View.GONE);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The row is added after prefill, so the next pass sees a child count one higher and
            // reads the next saved entry.
            binding.thirdItem.rowLayout2.addView(view);
        }
    }

    /**
     * The kotak counterpart of addHdfcNomineeRows, with the same row-count, remove-button and
     * prefill rules. It differs in the title spinners and their listeners, the single-layout
     * address toggles, and the loop index passed to its watchers and state listeners.
     */
    private void addKotakNomineeRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (additionalNomineeCount >= formData.kotakNominees.size()) {
            // Example: additionalNomineeCount 2, one saved nominee and one row already present give 2 -
            // 1 = 1 more row.
            count = additionalNomineeCount - binding.fifthItem.rowD.getChildCount();
        } else if (additionalNomineeCount < formData.kotakNominees.size()) {
            count = formData.kotakNominees.size();
        }
        for (int i = 0; i <= count - 1; i++) {
            PolicyConsentBinding row = (PolicyConsentBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.layout_kotak_nominee_term, null, false);
            View view = row.getRoot();
            if (i == 0) {
                if (binding.fifthItem.rowD.getChildCount() >= 1) {
                    row.iconOne.setVisibility(View.VISIBLE);
                } else {
                    row.iconOne.setVisibility(View.GONE);
                }
            }
            setupSpinnerValidation(row.spinnerSix);
            setupSpinnerValidation(row.spinnerSeven);
            setupSpinnerValidation(row.spinnerThree);
            setupSpinnerValidation(row.spinnerOne);
            applyInputRules(row.rowOne.getEditText(), 3, true, false, false);
            // Checked hides the separate address block. Unlike the hdfc row, there is no alternate
            // same-address layout to show.
            row.consentCheckTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    row.containerThree.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                }
            });
            // These watchers and state listeners receive the batch loop index i as well as the
            // row. Like the header tag in the hdfc rows, i restarts at 0 on every call.
            row.rowEleven.getEditText().addTextChangedListener(new PinCodeWatcher(this, i, row));
            row.rowFive.getEditText().addTextChangedListener(new NomineePinCodeWatcher(this, i, row));
            row.spinnerEight.setOnItemSelectedListener(new StateSelectListener(this, row, i));
            row.spinnerTwo.setOnItemSelectedListener(new NomineeStateSelectListener(this, row, i));
            row.consentCheckOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    row.containerTwo.setVisibility(isChecked ? View.GONE : View.VISIBLE);
                }
            });
            row.labelSix.setOnClickListener(new AppointeeDobClick(this, row));
            row.labelOne.setOnClickListener(new ProposerDobClick(this, row));
            ProNomTermActivity activity = this;
            row.iconOne.setOnClickListener(clicked -> activity.removeNomineeRow(row, clicked));
            // A title other than the one at position 0 clears the title spinner's error. It then
            // passes the relation spinner, the selected title text and the relation spinner's
            // current text to populateSpinnerFromMapB. Position 0 is ignored entirely.
            row.spinnerFour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                    if (position > 0) {
                        ProNomTermActivity.this.clearSpinnerError(row.spinnerFour);
                        ProNomTermActivity activity1 = ProNomTermActivity.this;
                        PolicyConsentBinding kotakRow = row;
                        activity1.populateSpinnerFromMapB(kotakRow.spinnerSix, kotakRow.spinnerFour.getSelectedItem().toString(), row.spinnerSix.getSelectedItem().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            // The appointee title spinner gets the same handling, driving the appointee relation
            // spinner.
            row.spinnerFive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View selectedView, int position, long id) {
                    if (position > 0) {
                        ProNomTermActivity.this.clearSpinnerError(row.spinnerFive);
                        ProNomTermActivity activity1 = ProNomTermActivity.this;
                        PolicyConsentBinding kotakRow = row;
                        activity1.populateSpinnerFromMapB(kotakRow.spinnerThree, kotakRow.spinnerFive.getSelectedItem().toString(), row.spinnerThree.getSelectedItem().toString());
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {}
            });
            // Relation adapters share relationItems with the hdfc rows, while the titles use
            // kotakTitleItems. The adapters are set after the title listeners are attached.
            row.spinnerSix.setAdapter(BaseActivity.createAdapter(context, formData.relationItems));
            row.spinnerFour.setAdapter(BaseActivity.createAdapter(context, formData.kotakTitleItems));
            row.spinnerThree.setAdapter(BaseActivity.createAdapter(context, formData.relationItems));
            row.spinnerFive.setAdapter(BaseActivity.createAdapter(context, formData.kotakTitleItems));
            if (formData.kotakNominees.size() > 0 && formData.kotakNominees.size() > binding.fifthItem.rowD.getChildCount()) {
                try {
                    int childCount = binding.fifthItem.rowD.getChildCount();
                    Spinner spinner = row.spinnerFour;
                    AppViewModel data = formData;
                    // Titles are located with indexOf on kotakTitleValues, which must follow the
                    // order of kotakTitleItems, the list the adapter shows.
                    spinner.setSelection(data.kotakTitleValues.indexOf(data.kotakNominees.get(childCount).getNomineeTitle()));
                    Spinner spinner1 = row.spinnerSix;
                    AppViewModel data1 = formData;
                    spinner1.setSelection(data1.relationValues.indexOf(data1.kotakNominees.get(childCount).getNomineeRelation()));
                    row.rowSix.setText(formData.kotakNominees.get(childCount).getNomineeName());
                    row.rowOne.setText(formData.kotakNominees.get(childCount).getSharePercent());
                    row.labelSix.setText(formData.kotakNominees.get(childCount).getNomineeDob());
                    if (formData.kotakNominees.get(childCount).isNomineeSameAddress()) {
                        row.consentCheckTwo.setChecked(true);
                    } else {
                        row.consentCheckTwo.setChecked(false);
                        row.rowEight.setText(formData.kotakNominees.get(childCount).getNomineeAddress1());
                        row.rowNine.setText(formData.kotakNominees.get(childCount).getNomineeAddress2());
                        row.rowTen.setText(formData.kotakNominees.get(childCount).getNomineeAddress3());
                        row.rowEleven.setText(formData.kotakNominees.get(childCount).getNomineePinCode());
                    }
                    // A saved appointee with a non-empty name sets both hasNomineeDetail and
                    // kotakDetailState to 1 before its fields are copied.
                    if (formData.kotakNominees.get(childCount).getAppointeeName() != null && formData.kotakNominees.get(childCount).getAppointeeName().length() > 0) {
                        row.containerOne.setVisibility(View.VISIBLE);
                        hasNomineeDetail = true;
                        kotakDetailState = 1;
                        Spinner spinner2 = row.spinnerFive;
                        AppViewModel data2 = formData;
                        spinner2.setSelection(data2.kotakTitleValues.indexOf(data2.kotakNominees.get(childCount).getAppointeeTitle()));
                        Spinner spinner3 = row.spinnerThree;
                        AppViewModel data3 = formData;
                        spinner3.setSelection(data3.relationValues.indexOf(data3.kotakNominees.get(childCount).getAppointeeRelation()));
                        row.rowSeven.setText(formData.kotakNominees.get(childCount).getAppointeeName());
                        row.labelOne.setText(formData.kotakNominees.get(childCount).getAppointeeDob());
                        if (formData.kotakNominees.get(childCount).isAppointeeSameAddress()) {
                            row.consentCheckOne.setChecked(true);
                        } else {
                            row.consentCheckOne.setChecked(false);
                            row.rowTwo.setText(formData.kotakNominees.get(childCount).getAppointeeAddress1());
                            row.rowThree.setText(formData.kotakNominees.get(childCount).getAppointeeAddress2());
                            row.rowFour.setText(formData.kotakNominees.get(childCount).getAppointeeAddress3());
                            row.rowFive.setText(formData.kotakNominees.get(childCount).getAppointeePinCode());
                            Spinner spinner4 = row.spinnerTwo;
                            AppViewModel data4 = formData;
                            spinner4.setSelection(data4.stateValues.indexOf(data4.kotakNominees.get(childCount).getAppointeeState()));
                            Spinner spinner5 = row.spinnerOne;
                            AppViewModel data5 = formData;
                            // State and city are restored only for an appointee with a separate
                            // address, as in the hdfc rows.
                            spinner5.setSelection(data5.cityValues.indexOf(data5.kotakNominees.get(childCount).getAppointeeCity()));
                        }
                    } else {
                        row.containerOne.setVisibility(View.GONE);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Adding the row moves the next pass on to the next saved kotak entry.
            binding.fifthItem.rowD.addView(view);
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
     * methods, driven by nomineeCount2 and formData.previousPolicies.
     */
    private void addPreviousPolicyRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (nomineeCount2 >= formData.previousPolicies.size()) {
            count = nomineeCount2 - binding.fourthItem.sectionNine.getChildCount();
        } else if (nomineeCount2 < formData.previousPolicies.size()) {
            count = formData.previousPolicies.size();
        }
        for (int i = 0; i <= count - 1; i++) {
            PolicyItemBinding row = (PolicyItemBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.row_term_prev_policy, null, false);
            View view = row.getRoot();
            if (i == 0) {
                if (binding.fourthItem.sectionNine.getChildCount() >= 1) {
                    row.iconView.setVisibility(View.VISIBLE);
                } else {
                    row.iconView.setVisibility(View.GONE);
                }
            }
            row.spinner.setAdapter(BaseActivity.createAdapter(context, formData.insurerItems));
            // Every row in one batch gets the same tag, the computed count, not its own index.
            // removePreviousPolicyRow receives only the clicked button.
            row.iconView.setTag(Integer.valueOf(count));
            ProNomTermActivity activity = this;
            row.iconView.setOnClickListener(clicked -> activity.removePreviousPolicyRow(clicked));
            setupSpinnerValidation(row.spinner);
            applyInputRules(row.rowOne.getEditText(), 20, true, false, false);
            applyInputRules(row.rowTwo.getEditText(), 10, true, false, false);
            if (formData.previousPolicies.size() > 0 && formData.previousPolicies.size() > binding.fourthItem.sectionNine.getChildCount()) {
                try {
                    int childCount = binding.fourthItem.sectionNine.getChildCount();
                    Spinner spinner = row.spinner;
                    AppViewModel data = formData;
                    // The saved insurer name is looked up in insurerItems, the same list the
                    // adapter shows, rather than in a separate value list.
                    spinner.setSelection(data.insurerItems.indexOf(data.previousPolicies.get(childCount).getInsuranceCompany()));
                    row.rowOne.setText(formData.previousPolicies.get(childCount).getPreviousPolicyName());
                    // Commas are stripped before display, so a saved 1,00,000 is shown as 100000.
                    // A null sum assured throws here and is caught below, leaving the policy
                    // number already filled.
                    row.rowTwo.setText(formData.previousPolicies.get(childCount).getPolicyAmount().replace(",", ""));
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.fourthItem.sectionNine.addView(view);
        }
    }

    /**
     * Adds rows to policySection.existingPolicyContainer with the same counting, remove-button and
     * prefill pattern, driven by existingPolicyCount and formData.existingPolicies.
     */
    private void addExistingPolicyRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (existingPolicyCount >= formData.existingPolicies.size()) {
            count = existingPolicyCount - binding.secondItem.rowPanel9.getChildCount();
        } else if (existingPolicyCount < formData.existingPolicies.size()) {
            count = formData.existingPolicies.size();
        }
        for (int i = 0; i <= count - 1; i++) {
            FilterRowBinding row = (FilterRowBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.layout_edel_existing_policy, null, false);
            View view = row.getRoot();
            if (i == 0) {
                if (binding.secondItem.rowPanel9.getChildCount() >= 1) {
                    row.infoIcon.setVisibility(View.VISIBLE);
                } else {
                    row.infoIcon.setVisibility(View.GONE);
                }
            }
            row.filterSpinner.setAdapter(BaseActivity.createAdapter(context, formData.insurerItems));
            row.sortSpinner.setAdapter(BaseActivity.createAdapter(context, formData.policyTypeItems));
            row.typeSpinner.setAdapter(BaseActivity.createAdapter(context, formData.policyStatusItems));
            setupSpinnerValidation(row.filterSpinner);
            setupSpinnerValidation(row.sortSpinner);
            setupSpinnerValidation(row.typeSpinner);
            // As with previous policies, each row in the batch is tagged with the batch count
            // rather than its own position.
            row.infoIcon.setTag(Integer.valueOf(count));
            ProNomTermActivity activity = this;
            row.infoIcon.setOnClickListener(clicked -> activity.removeLifePolicyRow(clicked));
            if (formData.existingPolicies.size() > 0 && formData.existingPolicies.size() > binding.secondItem.rowPanel9.getChildCount()) {
                try {
                    int childCount = binding.secondItem.rowPanel9.getChildCount();
                    Spinner insurerSpinner = row.filterSpinner;
                    AppViewModel data = formData;
                    // The three spinners are restored through insurerValues, policyStatusValues
                    // and policyTypeValues. Each of these must follow the order of the item list
                    // its adapter was given above.
                    insurerSpinner.setSelection(data.insurerValues.indexOf(data.existingPolicies.get(childCount).getInsuranceCompany()));
                    Spinner statusSpinner = row.typeSpinner;
                    AppViewModel data1 = formData;
                    statusSpinner.setSelection(data1.policyStatusValues.indexOf(data1.existingPolicies.get(childCount).getPolicyStatus()));
                    Spinner typeSpinner = row.sortSpinner;
                    AppViewModel data2 = formData;
                    typeSpinner.setSelection(data2.policyTypeValues.indexOf(data2.existingPolicies.get(childCount).getAcceptanceTerm()));
                    row.pageThree.setText(formData.existingPolicies.get(childCount).getPolicyNo());
                    // Unlike the previous-policy rows, the sum assured is set exactly as stored,
                    // with no comma stripping.
                    row.pageFour.setText(formData.existingPolicies.get(childCount).getSumAssured());
                    row.pageOne.setText(formData.existingPolicies.get(childCount).getAnnualizedPremium());
                    row.pageTwo.setText(formData.existingPolicies.get(childCount).getYearOfIssue());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.secondItem.rowPanel9.addView(view);
        }
    }

    /**
     * Adds rows to otherDetailsSection.trusteeContainer, driven by bankIndex and
     * formData.trustees, with the same count and prefill rules.
     */
    private void addTrusteeRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (bankIndex >= formData.trustees.size()) {
            count = bankIndex - binding.fourthItem.sectionTwo.getChildCount();
        } else if (bankIndex < formData.trustees.size()) {
            count = formData.trustees.size();
        }
        for (int i = 0; i <= count - 1; i++) {
            ItemSectionBinding row = (ItemSectionBinding) DataBindingUtil.inflate(inflater, com.fensavo.R.layout.row_term_trustee_detail, null, false);
            View view = row.getRoot();
            // This rule covers every row, not just the first. Only the first row of an empty
            // container hides its remove button, and every other row, in this batch or a later
            // one, shows it.
            if (i == 0 && binding.fourthItem.sectionTwo.getChildCount() < 1) {
                row.ivIcon.setVisibility(View.GONE);
            } else {
                row.ivIcon.setVisibility(View.VISIBLE);
            }
            row.spCoverage.setAdapter(BaseActivity.createAdapter(context, formData.trusteeRelationItems));
            row.ivIcon.setTag(Integer.valueOf(count));
            ProNomTermActivity activity = this;
            row.ivIcon.setOnClickListener(clicked -> activity.removeTrusteeRow(clicked));
            // Tapping the date of birth field opens showDatePicker for this row's dobField with
            // both flags false.
            row.tvTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View clicked) {
                    ProNomTermActivity.this.showDatePicker(row.tvTitle, false, false);
                }
            });
            setupSpinnerValidation(row.spCoverage);
            applyInputRules(row.rlFifth.getEditText(), 0, false, false, true);
            applyInputRules(row.rlFirst.getEditText(), 0, false, false, false);
            applyInputRules(row.rlSecond.getEditText(), 0, false, false, true);
            applyInputRules(row.rlFourth.getEditText(), 0, false, false, true);
            // The pin code field gets length 6 with the same flag pattern as the nominee pin
            // codes. The text fields above use length 0, and only name, city and state set the
            // last flag.
            applyInputRules(row.rlThird.getEditText(), 6, true, false, false);
            if (formData.trustees.size() > 0 && formData.trustees.size() > binding.fourthItem.sectionTwo.getChildCount()) {
                try {
                    int childCount = binding.fourthItem.sectionTwo.getChildCount();
                    Spinner spinner = row.spCoverage;
                    AppViewModel data = formData;
                    // The relation position comes from trusteeRelationValues, which must line up
                    // with trusteeRelationItems used by the adapter.
                    spinner.setSelection(data.trusteeRelationValues.indexOf(data.trustees.get(childCount).getType()));
                    row.rlFifth.setText(formData.trustees.get(childCount).getName());
                    row.tvTitle.setText(formData.trustees.get(childCount).getDob());
                    row.rlFirst.setText(formData.trustees.get(childCount).getAddress());
                    row.rlSecond.setText(formData.trustees.get(childCount).getCity());
                    row.rlFourth.setText(formData.trustees.get(childCount).getState());
                    row.rlThird.setText(formData.trustees.get(childCount).getPincode());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.fourthItem.sectionTwo.addView(view);
        }
    }

    /**
     * Removes the clicked view's parent from otherDetailContainer, so the button must sit directly
     * inside the row root added to that container. The counter is lowered with no lower-bound
     * check.
     */
    private void removeOtherDetailRow(View view) {
        binding.fourthItem.otherDetailContainer.removeView((View) view.getParent());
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
        binding.fourthItem.sectionOne.removeView((View) view.getParent());
        addressIndex--;
        for (int i = 0; i < formData.members.size(); i++) {
            if (formData.members.get(i).getSequence() == intValue) {
                ArrayList<MemberDetail> list = formData.members;
                // The matching member is removed by passing the element itself to remove, not its
                // index.
                list.remove(list.get(i));
                i--;
            }
        }
        filterNomineeOptions();
    }

    /** Removes a family member's row and the member whose sequence is the icon's tag. */
    private void removeFamilyRow(View view) {
        binding.secondItem.rowPanel7.removeView((View) view.getParent());
        beneficiaryRowCount--;
        formData.familyMembers.removeIf(member -> member.getSequence() == (Integer) view.getTag());
        filterNomineeOptions();
    }

    /**
     * Removes the clicked view's parent from the nominee container, so the button must sit
     * directly inside the row root. nomineeRowCount is lowered by one with no lower bound.
     */
    private void removeNomineeRow(View view) {
        binding.firstItem.secondContainer.removeView((View) view.getParent());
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
            // The nominee container is emptied before addNomineeRows, so a repeat call starts
            // from no rows instead of adding to the old ones.
            binding.firstItem.secondContainer.removeAllViews();
            // The policy number is display only: it is disabled, not clickable, and filled from
            // the saved policy below.
            binding.firstItem.firstRow.setEnabled(false);
            binding.firstItem.firstRow.setClickable(false);
            // The trustee name field is visible only while the yes radio is checked. Checking the
            // no radio unchecks yes and hides it.
            binding.firstItem.thirdRadio.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton button, boolean isChecked) {
                    ProNomTermActivity.this.binding.firstItem.secondRow.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });
            ProNomTermActivity activity = this;
            binding.firstItem.firstIcon.setOnClickListener(view -> activity.addNomineeRow(view));
            binding.firstItem.optionsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProNomTermActivity activity = ProNomTermActivity.this;
                    OptionsBinding section = activity.binding.firstItem;
                    activity.toggleSection(section.optionsLayout, section.firstContainer, section.secondIcon, section.firstLabel, section.secondLabel);
                }
            });
            binding.firstItem.secondLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ProNomTermActivity.this.onBackPressed();
                }
            });
            // Save calls saveNomineeDetails only when validateAndSave returns true, so a failed
            // validation stops this handler before anything is saved.
            binding.firstItem.firstLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (ProNomTermActivity.this.validateAndSave()) {
                        ProNomTermActivity.this.saveNomineeDetails();
                    }
                }
            });
            addNomineeRows(nomineeRowCount);
            // A null policy number throws here. The catch at the end then logs it, shows the
            // err_volley string as a toast, and skips the trustee and appointee steps that follow.
            if (formData.policy.getPolicyNumber().length() > 0) {
                binding.firstItem.firstRow.setText(formData.policy.getPolicyNumber());
            }
            // The comparison ignores case, so yes or YES also count. Any other value, including an
            // empty one, selects the no radio. The appointee answer below is null-checked first
            // and treats only a case-insensitive yes as yes.
            if (formData.policy.getHasTrustee().equalsIgnoreCase("Yes")) {
                binding.firstItem.thirdRadio.setChecked(true);
                binding.firstItem.secondRow.setText(formData.policy.getTrusteeName());
            } else {
                binding.firstItem.firstRadio.setChecked(true);
            }
            (formData.policy.getHasAppointee() != null && formData.policy.getHasAppointee().equalsIgnoreCase("Yes") ? binding.firstItem.fourthRadio : binding.firstItem.secondRadio).setChecked(true);
        } catch (Exception e) {
            // Every failure during setup, whatever its type, ends here. The form stays as far as
            // it got, and the user sees the err_volley message.
            e.printStackTrace();
            BaseActivity.showToast(context, getResources().getString(com.fensavo.R.string.err_volley));
        }
    }

    /*
     * Builds the entry form for a plan. It fills a plan summary header from formData.planDetails, sets
     * spinner and input-filter defaults, and then picks a setup path by the plan's product type. For
     * PRODUCT_NOMINEE it wires spinner adapters, radio-pair listeners and expandable sections. It then
     * restores saved answers from formData.nomineeDetails, and the checked-state changes this causes
     * fire those listeners, which set visibility and add dynamic rows. The counters nomineeCount2,
     * addressIndex and bankIndex are shared between the radio listeners and the add-row buttons. The
     * send-mail button is wired last, for every product type.
     */
    /**
     * Screen activity whose only shown method, setupViews, expects binding to be set before it runs,
     * because nearly every statement dereferences it.
     */
    /**
     * Runs the whole screen setup in a fixed order: header, common field setup, a product-specific
     * branch, then the mail button. Anything outside the branch applies to every product type.
     */
    public void setupViews() {
        // The summary header is filled before the product branch, so every product type shows plan
        // name, term, premium, sum assured and info.
        binding.sixthItem.fourthItem.setText(formData.planDetails.getPlanName());
        binding.sixthItem.rowThree.setText(formData.planDetails.getPolicyTerm()+" Year");
        // The premium string is parsed as a double and rounded to a whole number. For example,
        // "1234.6" becomes 1235 and shows as the R.string.rs text followed by " 1235". A
        // non-numeric string makes Double.parseDouble throw a NumberFormatException and stops the
        // setup here.
        binding.sixthItem.sixthItem.setText(getResources().getString(R.string.rs) + " " + (Math.round(Double.parseDouble(formData.planDetails.getPremium()))));
        binding.sixthItem.fifthItem.setText(getResources().getString(R.string.rs) + " " + (Math.round(Double.parseDouble(formData.planDetails.getSumAssured()))));
        binding.sixthItem.thirdItem.setText(formData.planDetails.getPlanInfo());
        // Loads the plan image from getImageUrl into sixthItem.firstItem. The same
        // R.drawable.error_img_rounded resource is passed to both g and c.
        Picasso.get().load(formData.planDetails.getImageUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.sixthItem.firstItem);

        // These spinners and input filters are set up before the branch on product type, so they
        // apply whichever form path runs next.
        initSpinner(binding.fourthItem.spinnerNine);
        initSpinner(binding.fourthItem.spinnerFive);
        initSpinner(binding.fourthItem.spinnerThree);
        initSpinner(binding.fourthItem.spinnerTwo);
        initSpinner(binding.fourthItem.spinnerOne);
        applyInputFilter(binding.fourthItem.rowFive.getEditText(), 13, true, false, false);
        applyInputFilter(binding.fourthItem.rowThree.getEditText(), 14, true, false, false);
        applyInputFilter(binding.fourthItem.rowOne.getEditText(), 14, true, false, false);
        applyInputFilter(binding.fourthItem.rowEight.getEditText(), 0, false, false, true);
        applyInputFilter(binding.fourthItem.rowTwo.getEditText(), 0, false, false, true);

        // Chooses the form path by exact string match on the product type. PRODUCT_NOMINEE is
        // built inline below, and the other four constants each hand off to one method. An
        // unmatched type gets only the header and the mail button.
        if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_NOMINEE)) {
            // Each spinner gets a label-list adapter here. The code lists are kept aside and used
            // later to turn saved codes into positions with indexOf.
            binding.fourthItem.spinnerNine.setAdapter(createSpinnerAdapter(context, formData.spinnerNineLabels));
            binding.fourthItem.spinnerSix.setAdapter(createSpinnerAdapter(context, formData.spinnerSixLabels));
            binding.fourthItem.spinnerFive.setAdapter(createSpinnerAdapter(context, formData.spinnerFiveLabels));
            binding.fourthItem.spinnerThree.setAdapter(createSpinnerAdapter(context, formData.spinnerThreeLabels));
            binding.fourthItem.spinnerTwo.setAdapter(createSpinnerAdapter(context, formData.spinnerTwoLabels));
            binding.fourthItem.spinnerOne.setAdapter(createSpinnerAdapter(context, formData.spinnerOneLabels));
            binding.fourthItem.spinnerFour.setAdapter(createSpinnerAdapter(context, formData.spinnerFourLabels));

            binding.fourthItem.rowOne.setText(formData.planDetails.getPrefillText());

            // When a title is chosen in spinnerTen, the chosen title text and spinnerEight's
            // current relation are passed to populateSpinnerFromMapP. The appointee's pair,
            // spinnerEleven and spinnerSeven, is handled the same way below.
            binding.fourthItem.spinnerTen.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    populateSpinnerFromMapP(binding.fourthItem.spinnerEight, binding.fourthItem.spinnerTen.getSelectedItem().toString(),
                            binding.fourthItem.spinnerEight.getSelectedItem().toString());

                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            binding.fourthItem.spinnerEleven.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    populateSpinnerFromMapP(binding.fourthItem.spinnerSeven, binding.fourthItem.spinnerEleven.getSelectedItem().toString(),
                            binding.fourthItem.spinnerSeven.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // City and state adapters are set after the listeners are attached. Spinner selection
            // callbacks are delivered after layout, so spinnerEight and spinnerSeven already have
            // adapters when the state listeners read them.
            binding.fourthItem.spinnerSeven.setAdapter(createSpinnerAdapter(context, formData.cityLabels));
            binding.fourthItem.spinnerEight.setAdapter(createSpinnerAdapter(context, formData.cityLabels));
            binding.fourthItem.spinnerTen.setAdapter(createSpinnerAdapter(context, formData.genderTexts));
            binding.fourthItem.spinnerEleven.setAdapter(createSpinnerAdapter(context, formData.genderTexts));

            initSpinner(binding.fourthItem.spinnerEight);
            initSpinner(binding.fourthItem.spinnerSeven);
            // Each dynamic-row container is emptied before its add button is wired. Rows added
            // later by the buttons or radio listeners therefore start from an empty section,
            // matching counters that begin at 1.
            binding.fourthItem.sectionNine.removeAllViews();
            binding.fourthItem.iconTwo.setOnClickListener(view -> addPreviousPolicyRow(view));
            binding.fourthItem.sectionOne.removeAllViews();
            binding.fourthItem.iconOne.setOnClickListener(view -> addBeneficiaryRow(view));
            binding.fourthItem.sectionTwo.removeAllViews();
            binding.fourthItem.iconThree.setOnClickListener(view -> addTrusteeRow(view));

            // Clicking panelSix first refreshes the checkbox list, only when fifthItem.checkBox is
            // checked. It then always toggles sectionSeven through toggleSection with iconFour
            // and the two text views.
            binding.fourthItem.panelSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.fifthItem.radioC.isChecked()) {
                        nomineeAdapter=new CheckboxListAdapter(context,formData.checkboxItems);
                        binding.fifthItem.optionsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
                        binding.fifthItem.optionsList.setAdapter(nomineeAdapter);
                    }
                    toggleSection(binding.fourthItem.panelSix, binding.fourthItem.sectionSeven, binding.fourthItem.iconFour, binding.fourthItem.titleText,
                            binding.fourthItem.subtitleText);
                }
            });
            // radioSeven and radioTwo act as a pair. Checking radioSeven shows the full field set,
            // hides footerText and narrows spinnerNine. Checking radioTwo hides sectionSix, shows
            // footerText and restores the full spinnerNine list.
            binding.fourthItem.radioSeven.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        binding.fourthItem.sectionSix.setVisibility(View.VISIBLE);
                        binding.fourthItem.sectionEleven.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerSix.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowNine.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowThree.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowOne.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerFive.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerThree.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerTwo.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerOne.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerFour.setVisibility(View.VISIBLE);
                        binding.fourthItem.footerText.setVisibility(View.GONE);
                        // The current label is captured before the adapter is swapped, because
                        // setting a new adapter loses the old selection.
                        String str = binding.fourthItem.spinnerNine.getSelectedItem().toString();

                        // Entries with code "5" are left out while this option is selected.
                        ArrayList<String> valueList = new ArrayList<>();
                        ArrayList<String> codeList = new ArrayList<>();
                        // Walks spinnerNineCodes and copies the label at the same index, so
                        // codeList and valueList stay paired after the filter.
                        for (int i = 0; i < formData.spinnerNineCodes.size(); i++) {
                            if (!formData.spinnerNineCodes.get(i).equalsIgnoreCase("5")) {
                                codeList.add(formData.spinnerNineCodes.get(i));
                                valueList.add(formData.spinnerNineLabels.get(i));
                            }
                        }
                        binding.fourthItem.spinnerNine.setAdapter(createSpinnerAdapter(context, valueList));
                        int index;
                        // Reselects the old label if it survived the filter. If the user had
                        // picked the code "5" entry, its label is gone, indexOf is not used, and
                        // position 0 is selected instead.
                        if (valueList.contains(str)) {
                            index = valueList.indexOf(str);
                        } else {
                            index = 0;
                        }
                        binding.fourthItem.spinnerNine.setSelection(index);
                    } else {
                        binding.fourthItem.sectionSix.setVisibility(View.GONE);
                        binding.fourthItem.sectionEleven.setVisibility(View.VISIBLE);
                    }
                }
            });
            binding.fourthItem.radioTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        binding.fourthItem.sectionSix.setVisibility(View.GONE);
                        binding.fourthItem.sectionEleven.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerSix.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowNine.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowThree.setVisibility(View.VISIBLE);
                        binding.fourthItem.rowOne.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerFive.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerThree.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerTwo.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerOne.setVisibility(View.VISIBLE);
                        binding.fourthItem.spinnerFour.setVisibility(View.VISIBLE);
                        binding.fourthItem.footerText.setVisibility(View.VISIBLE);
                        // Same capture-and-reselect as above, but against the full
                        // spinnerNineLabels list, so a label removed under radioSeven can be found
                        // again here.
                        String str = binding.fourthItem.spinnerNine.getSelectedItem().toString();
                        binding.fourthItem.spinnerNine.setAdapter(createSpinnerAdapter(context, formData.spinnerNineLabels));
                        int index;
                        if (formData.spinnerNineLabels.contains(str)) {
                            index = formData.spinnerNineLabels.indexOf(str);
                        } else {
                            index = 0;
                        }
                        binding.fourthItem.spinnerNine.setSelection(index);
                    } else {
                        binding.fourthItem.sectionSix.setVisibility(View.VISIBLE);
                        binding.fourthItem.sectionEleven.setVisibility(View.VISIBLE);
                    }
                }
            });
            // radioEight and radioThree share one rule, so a change to either re-evaluates
            // panelFive. The panel shows if any of four conditions holds: the proposal flag is
            // "Yes", sum assured is at least 100000.0, the plan flag is "Yes", or radioEight is
            // checked. For example, a sum assured of "150000" keeps it visible whichever radio is
            // checked.
            binding.fourthItem.radioEight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (formData.proposalDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || Double.parseDouble(formData.planDetails.getSumAssured()) >= 100000.0 ||
                            formData.planDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || binding.fourthItem.radioEight.isChecked()) {
                        binding.fourthItem.panelFive.setVisibility(View.VISIBLE);
                    } else {
                        binding.fourthItem.panelFive.setVisibility(View.GONE);
                    }
                }
            });
            binding.fourthItem.radioThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (formData.proposalDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || Double.parseDouble(formData.planDetails.getSumAssured()) >= 100000.0 ||
                            formData.planDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || binding.fourthItem.radioEight.isChecked()) {
                        binding.fourthItem.panelFive.setVisibility(View.VISIBLE);
                    } else {
                        binding.fourthItem.panelFive.setVisibility(View.GONE);
                    }
                }
            });
            binding.fourthItem.spinnerSix.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                    // Position 0 is treated as "nothing chosen", so the spinner error is cleared
                    // only for a real choice.
                    if (i > 0) {
                        clearSpinnerError(binding.fourthItem.spinnerSix);
                    }
                    // rowNine is shown only when the selected label reads "Others" and the code at
                    // the same position in spinnerSixCodes is "4". Both must match, so a label
                    // "Others" with any other code keeps rowNine hidden.
                    if (binding.fourthItem.spinnerSix.getSelectedItem().toString().equalsIgnoreCase("Others") && formData.spinnerSixCodes.get(binding.fourthItem.spinnerSix.getSelectedItemPosition()).equals("4")) {
                        binding.fourthItem.rowNine.setVisibility(View.VISIBLE);
                    } else {
                        binding.fourthItem.rowNine.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // radioTen and radioFive form a pair. Checking radioTen shows sectionTen and adds one
            // policy row with the current nomineeCount2, so each re-check adds another row call.
            binding.fourthItem.radioTen.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    LinearLayout rootLayout = binding.fourthItem.sectionTen;
                    if (b) {
                        rootLayout.setVisibility(View.VISIBLE);
                        addPreviousPolicyRows(nomineeCount2);
                    } else {
                        rootLayout.setVisibility(View.GONE);
                    }
                }
            });
            // Checking radioFive hides sectionTen, resets nomineeCount2 to 1 and removes the rows
            // in sectionNine. A later radioTen check then starts numbering again from 1.
            binding.fourthItem.radioFive.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    LinearLayout rootLayout = binding.fourthItem.sectionTen;
                    if (b) {
                        rootLayout.setVisibility(View.GONE);
                        nomineeCount2 = 1;
                        binding.fourthItem.sectionNine.removeAllViews();
                    } else {
                        rootLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
            // Checking radioNine swaps sectionEight for sectionFour and hides sectionThree if it
            // was showing. It then adds one address row and one bank row using the current
            // indices.
            binding.fourthItem.radioNine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        binding.fourthItem.sectionEight.setVisibility(View.GONE);
                        binding.fourthItem.sectionFour.setVisibility(View.VISIBLE);
                        if (binding.fourthItem.sectionThree.getVisibility() == View.VISIBLE) {
                            binding.fourthItem.sectionThree.setVisibility(View.GONE);
                        }
                        addBeneficiaryRows(addressIndex);
                        addTrusteeRows(bankIndex);
                    } else {
                        binding.fourthItem.sectionEight.setVisibility(View.VISIBLE);
                        binding.fourthItem.sectionFour.setVisibility(View.GONE);
                    }
                }
            });
            binding.fourthItem.radioFour.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // Checking radioFour reverses radioNine. sectionThree returns only when a
                    // second-address value (rowTwoText) was saved. Both indices are reset to 1 and
                    // both row containers are emptied.
                    if (b) {
                        binding.fourthItem.sectionEight.setVisibility(View.VISIBLE);
                        binding.fourthItem.sectionFour.setVisibility(View.GONE);

                        if (formData.nomineeDetails.getRowTwoText().length() > 0) {
                            binding.fourthItem.sectionThree.setVisibility(View.VISIBLE);
                        }
                        addressIndex = 1;
                        bankIndex=1;
                        binding.fourthItem.sectionOne.removeAllViews();
                        binding.fourthItem.sectionTwo.removeAllViews();
                    } else {
                        binding.fourthItem.sectionEight.setVisibility(View.GONE);
                        binding.fourthItem.sectionFour.setVisibility(View.VISIBLE);
                    }
                }
            });

            binding.fourthItem.hintText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // hintText and labelText each open showBirthDatePicker for themselves.
                    // hintText passes true/true and labelText passes false/false.
                    showBirthDatePicker(binding.fourthItem.hintText, true, true);
                }
            });
            binding.fourthItem.labelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBirthDatePicker(binding.fourthItem.labelText, false, false);
                }
            });

            binding.fourthItem.radioSix.setOnCheckedChangeListener((compoundButton, b) -> toggleSectionVisibility(compoundButton, b));

            // The prefill below runs after every listener is attached, so each setChecked that
            // changes a radio's state fires its listener. For example, a saved radioTen of "Yes"
            // adds nominee row 1, and a saved radioNine of "Yes" adds address row 1 and bank row
            // 1.
            if (formData.nomineeDetails.getRadioFourValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioSix.setChecked(true);
                binding.fourthItem.rowFour.setText(formData.nomineeDetails.getRowFourText());
            } else {
                binding.fourthItem.radioOne.setChecked(true);
            }

            // Saved codes are turned into positions with indexOf on the matching code list. A code
            // that is not in the list gives -1, which is passed to setSelection unchanged.
            binding.fourthItem.spinnerNine.setSelection(formData.spinnerNineCodes.indexOf(formData.nomineeDetails.getSpinnerNineCode()));
            binding.fourthItem.rowSix.setText(formData.nomineeDetails.getRowSixText());
            binding.fourthItem.rowFive.setText(formData.nomineeDetails.getRowFiveText());

            binding.fourthItem.spinnerSix.setSelection(formData.spinnerSixCodes.indexOf(formData.nomineeDetails.getSpinnerSixCode()));
            binding.fourthItem.rowNine.setText(formData.nomineeDetails.getRowNineText());
            binding.fourthItem.rowThree.setText(formData.nomineeDetails.getRowThreeText());

            binding.fourthItem.spinnerFive.setSelection(formData.spinnerFiveCodes.indexOf(formData.nomineeDetails.getSpinnerFiveCode()));
            binding.fourthItem.spinnerThree.setSelection(formData.spinnerThreeCodes.indexOf(formData.nomineeDetails.getSpinnerThreeCode()));
            binding.fourthItem.spinnerTwo.setSelection(formData.spinnerTwoCodes.indexOf(formData.nomineeDetails.getSpinnerTwoCode()));
            binding.fourthItem.spinnerOne.setSelection(formData.spinnerOneCodes.indexOf(formData.nomineeDetails.getSpinnerOneCode()));
            binding.fourthItem.spinnerFour.setSelection(formData.spinnerFourCodes.indexOf(formData.nomineeDetails.getSpinnerFourCode()));
            binding.fourthItem.rowSeven.setText(formData.nomineeDetails.getRowSevenText());
            binding.fourthItem.rowThree.setText(formData.nomineeDetails.getRowThreeText());
            if (formData.nomineeDetails.getRadioEightValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioEight.setChecked(true);
                binding.fourthItem.radioThree.setChecked(false);
            } else {
                binding.fourthItem.radioThree.setChecked(true);
                binding.fourthItem.radioEight.setChecked(false);
            }
            // Sets panelFive's starting visibility with the same four-way rule the
            // radioEight/radioThree listeners use. This covers the case where the setChecked calls
            // above did not change either radio's state and so fired no listener.
            if (formData.proposalDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || Double.parseDouble(formData.planDetails.getSumAssured()) >= 100000.0 ||
                    formData.planDetails.getPanelFiveFlag().equalsIgnoreCase("Yes") || binding.fourthItem.radioEight.isChecked()) {
                binding.fourthItem.panelFive.setVisibility(View.VISIBLE);
            } else {
                binding.fourthItem.panelFive.setVisibility(View.GONE);

            }
            // This runs after spinnerNine was positioned from the full code list. If checking
            // radioSeven fires its listener, the filtered list is built and the already-chosen
            // label is reselected within it.
            if (formData.nomineeDetails.getRadioSevenValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioSeven.setChecked(true);
                binding.fourthItem.radioTwo.setChecked(false);
            } else {
                binding.fourthItem.radioTwo.setChecked(true);
                binding.fourthItem.radioSeven.setChecked(false);
            }
            if (formData.nomineeDetails.getRadioTenValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioTen.setChecked(true);
            } else {
                binding.fourthItem.radioTen.setChecked(false);
            }
            if (formData.nomineeDetails.getRadioNineValue().equalsIgnoreCase("Yes")) {
                binding.fourthItem.radioNine.setChecked(true);
            } else {
                binding.fourthItem.radioNine.setChecked(false);
            }
            // The state spinner is positioned only when a state code was saved. An empty code
            // leaves spinnerTen at its current position.
            if (formData.nomineeDetails.getStateCode().length() > 0) {
                binding.fourthItem.spinnerTen.setSelection(formData.stateCodes.indexOf(formData.nomineeDetails.getStateCode()));
            }
            binding.fourthItem.rowEight.setText(formData.nomineeDetails.getRowEightText());
            binding.fourthItem.spinnerEight.setSelection(formData.cityCodes.indexOf(formData.nomineeDetails.getCityCode()));
            binding.fourthItem.hintText.setText(formData.nomineeDetails.getBirthDate());
            // The whole second-address block, including its state, city, rowTwo text and second
            // birth date, is restored only when rowTwoText was saved non-empty.
            if (formData.nomineeDetails.getRowTwoText().length() > 0) {
                binding.fourthItem.sectionThree.setVisibility(View.VISIBLE);
                if (formData.nomineeDetails.getSecondStateCode().length() > 0) {
                    binding.fourthItem.spinnerEleven.setSelection(formData.stateCodes.indexOf(formData.nomineeDetails.getSecondStateCode()));
                }
                binding.fourthItem.spinnerSeven.setSelection(formData.cityCodes.indexOf(formData.nomineeDetails.getSecondCityCode()));
                binding.fourthItem.rowTwo.setText(formData.nomineeDetails.getRowTwoText());
                binding.fourthItem.labelText.setText(formData.nomineeDetails.getSecondBirthDate());
            }

            binding.fourthItem.subtitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
            // The save step runs only when validateForm returns true. A failed validation leaves
            // the saved details untouched.
            binding.fourthItem.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (validateForm()) {
                        saveNomineeDetails();
                    }
                }
            });

            binding.fourthItem.spinnerFour.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // As with spinnerSix, position 0 counts as no choice, so the error is cleared
                    // only for positions above 0.
                    if (i > 0) {
                        clearSpinnerError(binding.fourthItem.spinnerFour);
                    }
                    // Code "32" takes a 10-character upper-case number.
                    if (formData.spinnerFourCodes.get(binding.fourthItem.spinnerFour.getSelectedItemPosition()).equals("32")) {
                        InputFilter[] fArray = new InputFilter[2];
                        fArray[0] = new InputFilter.LengthFilter(10);
                        fArray[1] = new InputFilter.AllCaps();
                        binding.fourthItem.rowSeven.getEditText().setFilters(fArray);

                    } else {
                        // setFilters replaces the whole filter array. Moving from code "32" to any
                        // other code therefore drops the AllCaps filter and widens the limit from
                        // 10 to 14 characters.
                        InputFilter[] fArray = new InputFilter[1];
                        fArray[0] = new InputFilter.LengthFilter(14);
                        binding.fourthItem.rowSeven.getEditText().setFilters(fArray);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

        } else if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_BASIC)) {
            // The other product types each hand all of their form setup to a single method, so
            // none of the listeners or prefill above apply to them.
            initViews();
        } else if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_PROPOSAL)) {
            initDetailsForm();
        } else if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_POLICY)) {
            setupTermFormUi();
        } else if (formData.planDetails.getProductType().equals(AppConstants.PRODUCT_PREFILLED)) {
            populateForm();
        }

        // Set after the product branch, so every product type gets the "Send Mail" label and a
        // click handler that calls sendPolicyMail.
        binding.titleText.setText("Send Mail");
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendPolicyMail();
            }
        });
    }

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
    /**
     * Most answers are read from and written to formData rather than to this activity's own fields.
     * The label lists there are paired with code lists that must stay aligned index for index.
     */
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


            // spinner4 and spinner9 (the insurers) share insurerItems. Their listener, the restore
            // code and the save index insurerCodes by spinner position, so the two lists must line up.
            binding.secondItem.spinner4.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.insurerItems));
            binding.secondItem.spinner9.setAdapter(BaseActivity.createSpinnerAdapter(context, formData.insurerItems));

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
                        binding.secondItem.optionPanel1.setTvLabel("Age at Death");
                        binding.secondItem.panel1.setVisibility(View.VISIBLE);
                    } else {
                        binding.secondItem.optionPanel1.getEditText().setHint(livingAgeHint);
                        binding.secondItem.optionPanel1.setTvLabel("Age");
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
                    if (formData.insurerCodes.get(position).equalsIgnoreCase("100"))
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

                            if (binding.secondItem.optionPanel1.getEditText().getHint().toString().trim().equalsIgnoreCase(livingAgeHint)) {
                                model.setAge(binding.secondItem.optionPanel1.getText().toString());
                                model.setAgeOnDeath("-");
                            }
                            if (binding.secondItem.optionPanel1.getEditText().getHint().toString().trim().equalsIgnoreCase(ageAtDeathHint)) {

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
            binding.secondItem.iconOne.setOnClickListener(view ->
                    addLifePolicyRow(view));
            binding.secondItem.iconTwo.setOnClickListener(view ->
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
            addSecondaryNomineeRows(nomineeCount);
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
                binding.secondItem.spinner9.setSelection(formData.insurerCodes.indexOf(formData.nomineeForm.getHazardOccupation()));
                binding.secondItem.optionPanel10.setText(formData.nomineeForm.getHazardDetailA());
                binding.secondItem.optionPanel7.setText(formData.nomineeForm.getHazardDetailB());
                binding.secondItem.footerLabelTwo.setText(formData.nomineeForm.getHazardDetailC());
            } else
                binding.secondItem.radio17.setChecked(true);

            // Checking radio4 shows panel2 before the country, address and date fields are
            // refilled. The insurer is looked up in insurerCodes, the same list behind spinner4's
            // labels.
            if (formData.nomineeForm.getOverseasAnswer().equalsIgnoreCase("Yes")) {
                binding.secondItem.radio4.setChecked(true);
                binding.secondItem.spinner4.setSelection(formData.insurerCodes.indexOf(formData.nomineeForm.getOverseasCountryCode()));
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

    /*
     * Drives one proposal form screen; every value it reads or writes goes through the shared
     * AppViewModel instance rather than through fields of this activity. initViews wires the fifth
     * form section's radio buttons, spinners and checkbox list so that rows show or hide with them,
     * then fills those widgets from the saved proposal. validateAndSave checks the nominee rows in the
     * first section and stops at the first missing or malformed field. When every row passes, it
     * rebuilds formData.nominees and stores a nominee JSON string on the proposal.
     * updateNomineeAnswers resets job-involvement answers on either side of the item with id "8".
     */
    /**
     * Must run after binding and context are set. Listeners are registered before any widget state is
     * restored, so each setChecked call near the end that changes a radio's state fires its
     * listener, and the dependent rows end up matching the saved proposal.
     */
    public void initViews() {

        dateFormat = new SimpleDateFormat(datePattern);

        // Each panelA tap builds a new adapter over the current jobInvolvementItems, so the list
        // reflects that list as it is now, then opens or closes the section.
        binding.fifthItem.panelA.setOnClickListener(view -> {
            nomineeAdapter = new CheckboxListAdapter(context, formData.jobInvolvementItems);
            binding.fifthItem.optionsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.fifthItem.optionsList.setAdapter(nomineeAdapter);
            toggleSection(binding.fifthItem.panelA, binding.fifthItem.rowC, binding.fifthItem.iconEnd, binding.fifthItem.titleText, binding.fifthItem.subtitleText);
        });

        binding.fifthItem.iconStart.setOnClickListener(view -> {
            addAdditionalNomineeRow(view);
        });

        // radioC shows or hides the job-involvement checklist; its state also decides whether
        // titleText counts Yes answers.
        binding.fifthItem.radioC.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.fifthItem.optionsList.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        binding.fifthItem.radioE.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.fifthItem.rowB.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        /*
         * While checked, the spinner offers every option except "Not Interested";
         * the current selection is kept when it is still available.
         */
        binding.fifthItem.radioB.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b) {
                binding.fifthItem.rowA.setVisibility(View.VISIBLE);
                ArrayList<String> spinnerList = new ArrayList<>();
                for (int i = 0; i < formData.spinnerBLabels.size(); i++) {
                    if (!formData.spinnerBLabels.get(i).equalsIgnoreCase("Not Interested")) {
                        spinnerList.add(formData.spinnerBLabels.get(i));
                    }
                }
                // The selection is read before setAdapter because installing a new adapter resets
                // the spinner's position. For example, with "Not Interested" selected, that label
                // is absent from the filtered list, so the spinner stays at the new adapter's
                // default position.
                String data = binding.fifthItem.spinnerB.getSelectedItem().toString();
                binding.fifthItem.spinnerB.setAdapter(createSpinnerAdapter(context, spinnerList));
                if (spinnerList.contains(data)) {
                    binding.fifthItem.spinnerB.setSelection(spinnerList.indexOf(data));
                }
            } else {
                binding.fifthItem.rowA.setVisibility(View.GONE);
                String data = binding.fifthItem.spinnerB.getSelectedItem().toString();
                binding.fifthItem.spinnerB.setAdapter(createSpinnerAdapter(context, formData.spinnerBLabels));
                if (formData.spinnerBLabels.contains(data)) {
                    binding.fifthItem.spinnerB.setSelection(formData.spinnerBLabels.indexOf(data));
                }
            }
        });

        // radioD shows rowE and rowB together; sectionE is handled separately by radioE.
        binding.fifthItem.radioD.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.fifthItem.rowE.setVisibility(b ? View.VISIBLE : View.GONE);
            binding.fifthItem.rowB.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        // A compound button keeps only one checked-change listener, so this one takes the place of
        // the radioE listener registered above; after initViews, toggling radioE changes only
        // sectionE.
        binding.fifthItem.radioE.setOnCheckedChangeListener((compoundButton, b) -> {
            binding.fifthItem.sectionE.setVisibility(b ? View.VISIBLE : View.GONE);
        });

        // Adapters are installed before the radio states are restored below, because the radioB
        // listener reads spinnerB's selected item when it fires.
        binding.fifthItem.spinnerB.setAdapter(createSpinnerAdapter(context, formData.spinnerBLabels));
        binding.fifthItem.spinnerA.setAdapter(createSpinnerAdapter(context, formData.spinnerALabels));

        // sectionA shows the proposer's annual income and is dimmed and disabled, so it cannot be
        // edited on this screen.
        binding.fifthItem.sectionA.setText(formData.planInfo.getAnnualIncome());
        binding.fifthItem.sectionA.setAlpha(0.5f);
        binding.fifthItem.sectionA.setEnabled(false);
        setupInput(binding.fifthItem.sectionB.getEditText(), 13, true, false, false);
        setupInput(binding.fifthItem.sectionC.getEditText(), 20, false, false, true);

        setupSpinner(binding.fifthItem.spinnerB);
        setupSpinner(binding.fifthItem.spinnerA);

        // The size guard means no adapter is attached when there are no items; a later panelA tap
        // still builds one.
        if (formData.jobInvolvementItems.size() > 0) {
            nomineeAdapter = new CheckboxListAdapter(context, formData.jobInvolvementItems);
            binding.fifthItem.optionsList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.fifthItem.optionsList.setAdapter(nomineeAdapter);
        }

        // subtitleText acts as a back control and saves nothing.
        binding.fifthItem.subtitleText.setOnClickListener(view -> onBackPressed());

        // Save action: saveNomineeDetails runs only when saveNomineeDetails2 returns true. When
        // radioC is checked, selectedCount is set first to the number of items whose answer equals
        // "Yes" case-sensitively. For example, answers Yes, No, Yes give 2, while "yes" is not
        // counted.
        binding.fifthItem.titleText.setOnClickListener(view -> {
            selectedCount = 0;
            if (binding.fifthItem.radioC.isChecked() && formData.jobInvolvementItems.size() > 0) {
                for (int i = 0; i < formData.jobInvolvementItems.size(); i++) {
                    if (formData.jobInvolvementItems.get(i).getAnswer().equals("Yes")) {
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

        addKotakNomineeRows(additionalNomineeCount);

        // Each saved flag is compared case-insensitively with "Yes"; any other value, including an
        // empty one, leaves the radio unchecked.
        if (formData.proposal.getOptionsChecked().equalsIgnoreCase("Yes")) {
            binding.fifthItem.radioC.setChecked(true);
        } else {
            binding.fifthItem.radioC.setChecked(false);
        }

        if (formData.proposal.getRadioGChecked().equalsIgnoreCase("Yes")) {
            binding.fifthItem.radioG.setChecked(true);
        } else {
            binding.fifthItem.radioG.setChecked(false);
        }

        if (formData.proposal.getRadioFChecked().equalsIgnoreCase("Yes")) {
            binding.fifthItem.radioF.setChecked(true);
        } else {
            binding.fifthItem.radioF.setChecked(false);
        }

        if (formData.proposal.getRadioBChecked().equalsIgnoreCase("Yes")) {
            binding.fifthItem.radioB.setChecked(true);
        } else {
            binding.fifthItem.radioB.setChecked(false);
        }

        if (formData.proposal.getRadioAChecked().equalsIgnoreCase("Yes")) {
            binding.fifthItem.radioA.setChecked(true);
        } else {
            binding.fifthItem.radioA.setChecked(false);
        }

        if (formData.proposal.getRadioDChecked().equalsIgnoreCase("Yes")) {
            binding.fifthItem.radioD.setChecked(true);
        } else {
            binding.fifthItem.radioD.setChecked(false);
        }

        // Depends on radioD having been restored just above. radioE is checked only when radioD is
        // checked and the saved sectionE text is non-empty; for example, radioD "Yes" with empty
        // sectionE text leaves radioE unchecked.
        if (binding.fifthItem.radioD.isChecked() && formData.proposal.getSectionEText().length() > 0) {
            binding.fifthItem.radioE.setChecked(true);
        } else {
            binding.fifthItem.radioE.setChecked(false);
        }

        // The index found in spinnerBValues is used directly as the adapter position, so those
        // codes are expected to line up position by position with the labels shown. A saved value
        // not in the list leaves the current selection unchanged.
        if (formData.spinnerBValues.contains(formData.proposal.getSpinnerBValue())) {
            binding.fifthItem.spinnerB.setSelection(formData.spinnerBValues.indexOf(formData.proposal.getSpinnerBValue()));
        }

        binding.fifthItem.spinnerA.setSelection(formData.spinnerAValues.indexOf(formData.proposal.getSpinnerAValue()));

        // Text fields are filled last, after the radios, from the same proposal values.
        binding.fifthItem.sectionC.setText(formData.proposal.getSectionCText());
        binding.fifthItem.sectionB.setText(formData.proposal.getSectionBText());
        binding.fifthItem.sectionD.setText(formData.proposal.getSectionDText());
        binding.fifthItem.sectionE.setText(formData.proposal.getSectionEText());
    }

    /**
     * Sets answers to "No" on one side of the item with id "8". With flag true every other item is
     * set to "No"; with flag false only item 8 is, and all other answers are left as they are. For
     * example, ids 1, 8 and 9 with flag true turn 1 and 9 to No. The parameter hides the flag
     * field.
     */
    public void updateNomineeAnswers(boolean flag) {
        ArrayList<JobInvolvementItem> qList = formData.jobInvolvementItems;
        for (int i = 0; i < qList.size(); i++) {
            if ((flag && !qList.get(i).getId().equalsIgnoreCase("8"))
                    || (!flag && qList.get(i).getId().equalsIgnoreCase("8"))) {
                qList.get(i).setAnswer("No");
            }
        }
        binding.secondItem.listView.setAdapter(dataAdapter);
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
            if (binding.firstItem.thirdRadio.isChecked()) {
                if (!isFilled(binding.firstItem.secondRow)) {
                    binding.firstItem.secondRow.requestFocus();
                    showFieldError(binding.firstItem.secondRow, "Please enter PEP Details");
                    return false;
                }
            }
            if (!isFilled(binding.firstItem.firstRow)) {
                binding.firstItem.firstRow.requestFocus();
                showFieldError(binding.firstItem.firstRow, "Please enter Annual Income");
                return false;
            }
            // An empty container is rejected here, before the share check, which would otherwise
            // fail on a total of 0.
            if (binding.firstItem.secondContainer.getChildCount() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            }
            int nomineeShare = 0;
            for (int i = 0; i < binding.firstItem.secondContainer.getChildCount(); i++) {
                CustomRelativeLayout nomineeName = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView nomineeBirth = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.tvNomDob);
                AppCompatSpinner nomineeGen = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.spGender);
                AppCompatSpinner nomineeRel = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout nomineeAllo = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.etAllocation);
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

                LinearLayout nomAdditional = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                CustomRelativeLayout appoiname = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                AppCompatTextView appoibirth = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.tvApoDob);
                AppCompatSpinner appoigen = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.spGenderApo);
                AppCompatSpinner appoirel = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.spAppointeeRelation);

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
            formData.proposal.setPep(binding.firstItem.thirdRadio.isChecked() ? "Yes" : "No");
            formData.proposal.setPepDetails(getFieldText(binding.firstItem.secondRow));
            formData.proposal.setAnnualIncome(getFieldText(binding.firstItem.firstRow));
            formData.proposal.setAppointeeFlag(binding.firstItem.fourthRadio.isChecked() == false ? "No" : "Yes");

            // Cleared first, so a repeated save replaces the nominee list instead of appending to
            // it.
            formData.nominees.clear();
            for (int i = 0; i < binding.firstItem.secondContainer.getChildCount(); i++) {
                NomineeAppointee nomineeAppointee = new NomineeAppointee();
                CustomRelativeLayout nomineeName = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView nomineeBirth = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.tvNomDob);
                AppCompatSpinner nomineeGen = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.spGender);
                AppCompatSpinner nomineeRel = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout nomineeAllo = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.etAllocation);

                nomineeAppointee.setNomineeName(getFieldText(nomineeName));
                nomineeAppointee.setNomineeDob(getViewText(nomineeBirth));
                // Gender and relation are stored as codes. Gender is taken by spinner position
                // from genderValues. Relation is found by looking up the selected label in
                // relationNames and taking the same index in relationValues, so each pair of lists
                // must stay aligned.
                nomineeAppointee.setNomineeGender(formData.genderValues.get(nomineeGen.getSelectedItemPosition()));
                nomineeAppointee.setNomineeRelation(formData.relationValues.get(formData.relationNames.indexOf(nomineeRel.getSelectedItem().toString())));
                nomineeAppointee.setAllocation(getFieldText(nomineeAllo));

                // The DOB text is split on "/" and its pieces are passed as the third, the first
                // minus one, and the second; for example, "05/14/1990" calls _calculateAge(1990, 4,
                // 14).
                String[] date = getViewText(nomineeBirth).split("/");
                nomineeAppointee.setNomineeAge(_calculateAge(Integer.parseInt(date[2]), Integer.parseInt(date[0]) - 1, Integer.parseInt(date[1])));
                nomineeAppointee.setNomineeSalutation("");
                nomineeAppointee.setNomineeAddress("");

                LinearLayout nomAdditional = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                CustomRelativeLayout appoiname = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                AppCompatTextView appoibirth = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.tvApoDob);
                AppCompatSpinner appoigen = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.spGenderApo);
                AppCompatSpinner appoirel = binding.firstItem.secondContainer.getChildAt(i).findViewById(R.id.spAppointeeRelation);

                // Rows without a visible appointee block get empty appointee fields, so every
                // entry carries the same set of values.
                if (nomAdditional.getVisibility() == View.VISIBLE) {
                    nomineeAppointee.setAppointeeName(getFieldText(appoiname));
                    nomineeAppointee.setAppointeeDobFormat(getViewText(appoibirth));
                    nomineeAppointee.setAppointeeGender(formData.genderValues.get(appoigen.getSelectedItemPosition()));
                    nomineeAppointee.setAppointeeRelation(formData.relationValues.get(formData.relationNames.indexOf(appoirel.getSelectedItem().toString())));
                    String[] aDate = getViewText(appoibirth).split("/");
                    nomineeAppointee.setAppointeeAge(_calculateAge(Integer.parseInt(aDate[2]), Integer.parseInt(aDate[0]) - 1, Integer.parseInt(aDate[1])));
                } else {
                    nomineeAppointee.setAppointeeName("");
                    nomineeAppointee.setAppointeeDobFormat("");
                    nomineeAppointee.setAppointeeGender("");
                    nomineeAppointee.setAppointeeRelation("");
                    nomineeAppointee.setAppointeeAge("");
                }
                nomineeAppointee.setAppointeeSalutation("");

                formData.nominees.add(nomineeAppointee);
            }

            if (formData.nominees.size() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            }

            // Each nominee becomes one object with a fixed key set. ID is "0", GNTP_ID comes from
            // formData.gntpId, and the address, state, city, marital and address-type keys are
            // always empty strings. Key spellings, including AppoiteeDOB, are written exactly as
            // they appear.
            JSONArray nomineeArray = new JSONArray();

            for (int i = 0; i < formData.nominees.size(); i++) {
                JSONObject nomneeObject = new JSONObject();
                nomneeObject.put("ID", "0");
                nomneeObject.put("GNTP_ID", formData.gntpId);
                nomneeObject.put("NomineeSalutation", formData.nominees.get(i).getNomineeSalutation());
                nomneeObject.put("NomineeName", formData.nominees.get(i).getNomineeName());
                nomneeObject.put("NomineeAge", formData.nominees.get(i).getNomineeAge());
                nomneeObject.put("NomineeRelation", formData.nominees.get(i).getNomineeRelation());
                nomneeObject.put("NomineeDOB", formData.nominees.get(i).getNomineeDob());
                // Salutations were set to empty strings above, so resolveGender receives the
                // stored gender code together with an empty salutation.
                nomneeObject.put("NomineeGender", resolveGender(formData.nominees.get(i).getNomineeGender(), formData.nominees.get(i).getNomineeSalutation()));
                nomneeObject.put("NomineeAddress1", "");
                nomneeObject.put("NomineeAddress2", "");
                nomneeObject.put("NomineeAddress3", "");
                nomneeObject.put("NomineePincode", "");
                nomneeObject.put("NomineeStateID", "");
                nomneeObject.put("NomineeStateName", "");
                nomneeObject.put("NomineeCityID", "");
                nomneeObject.put("NomineeCityName", "");
                nomneeObject.put("SameAsPermanent", "");
                nomneeObject.put("AppointeeSalutation", formData.nominees.get(i).getAppointeeSalutation());
                nomneeObject.put("AppointeeName", formData.nominees.get(i).getAppointeeName());
                nomneeObject.put("AppointeeAge", formData.nominees.get(i).getAppointeeAge());
                nomneeObject.put("AppointeeRelation", formData.nominees.get(i).getAppointeeRelation());
                nomneeObject.put("AppoiteeDOB", formData.nominees.get(i).getAppointeeDobFormat());
                nomneeObject.put("AppointeeGender", resolveGender(formData.nominees.get(i).getAppointeeGender(), formData.nominees.get(i).getAppointeeSalutation()));
                nomneeObject.put("AppointeeAddress1", "");
                nomneeObject.put("AppointeeAddress2", "");
                nomneeObject.put("AppointeeAddress3", "");
                nomneeObject.put("AppointeePincode", "");
                nomneeObject.put("AppointeeStateID", "");
                nomneeObject.put("AppointeeStateName", "");
                nomneeObject.put("AppointeeCityID", "");
                nomneeObject.put("AppointeeCityName", "");
                nomneeObject.put("AppointeeSameAsPermanent", "");
                nomneeObject.put("Allocation", formData.nominees.get(i).getAllocation());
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
            formData.proposal.setNomineeJson(finalObject.toString());


        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    /*
     * Validates the term-life proposal form's second section and, once every check passes, copies its
     * values into the shared AppViewModel proposal. The section covers hobbies, declarations, document
     * proofs, earlier rejections and claims, existing policies, nominees with appointees, and family
     * members. validateAndSave2 reads the bound views in screen order and stops at the first failed
     * check, showing a field error or message and returning false. After validation it rebuilds the
     * existingPolicies and nominees lists from the dynamic rows and maps spinner choices to codes held
     * in AppViewModel. It then serialises policies, nominees and family members into JSON strings
     * stored on the proposal. Any exception along the way is caught, shown as a toast and reported as
     * false.
     */
    /**
     * Holds the bound form and the shared AppViewModel. validateAndSave2 relies on inherited helpers
     * such as showMessage, showFieldError, markInvalid, markSpinnerInvalid, isFilled, fieldText and
     * viewText, since none of them is declared in this class.
     */
    // Validates the proposer and nominee form, then stores the entered values and their JSON in the proposal.
    public boolean validateAndSave2() {
        // Checks run in screen order and the first failure returns false, so only one error is
        // reported per call. Nothing is written to formData until every check has passed.
        try {
            // When radio19 is checked, at least one hobby answer other than question 484 must be
            // Yes, and if 482 is Yes then 484 must be answered and not No. flag482 is set only as
            // the loop passes 482, so the 484 rule applies only when 482 comes earlier in
            // hobbyAnswers. For example, [482 Yes, 484 No] fails here, while [484 No, 482 Yes]
            // passes this loop.
            if (binding.secondItem.radio19.isChecked()) {
                boolean flag = false, flag482 = false;
                for (int i = 0; i < formData.hobbyAnswers.size(); i++) {
                    if (formData.hobbyAnswers.get(i).getAnswer().equalsIgnoreCase("Yes") && !formData.hobbyAnswers.get(i).getQuestionId().equalsIgnoreCase("484")) {
                        flag = true;
                    }
                    if (formData.hobbyAnswers.get(i).getQuestionId().equals("482") && formData.hobbyAnswers.get(i).getAnswer().equalsIgnoreCase("Yes")) {
                        flag482 = true;
                    }

                    if (formData.hobbyAnswers.get(i).getQuestionId().equals("484") && flag482) {
                        if (formData.hobbyAnswers.get(i).getAnswer().length() == 0 || formData.hobbyAnswers.get(i).getAnswer().equalsIgnoreCase("No")) {
                            showMessage("Please answer the Hobby related question.");
                            return false;
                        }
                    }
                }
                // This is tested after the loop, so an empty hobbyAnswers list also fails here.
                if(!flag){
                    showMessage("Please answer the Hobby related question.");
                    return false;
                }
            }

            // isMissingRemark is given a row and its text box. A true result for the PEP row
            // returns before the criminal-detail row is looked at.
            if (isMissingRemark(binding.secondItem.rowPanel11,binding.secondItem.optionPanel11.getEditText())) {
                showFieldError(binding.secondItem.optionPanel11, "Please enter PEP Remark");
                markInvalid(binding.secondItem.optionPanel11);
                return false;
            }else if (isMissingRemark(binding.secondItem.rowPanel2,binding.secondItem.optionPanel4.getEditText())) {
                showFieldError(binding.secondItem.optionPanel4, "Please enter Criminal Detail");
                markInvalid(binding.secondItem.optionPanel4);
                return false;
            }
            // The repository spinner is required only while both panel4 and spinner10 are visible.
            // Position 0 is treated as the unselected placeholder, the same rule used by every
            // spinner below.
            if (binding.secondItem.panel4.getVisibility() == View.VISIBLE) {
                if (binding.secondItem.spinner10.getVisibility() == View.VISIBLE && binding.secondItem.spinner10.getSelectedItemPosition() == 0){
                    markSpinnerInvalid(binding.secondItem.spinner10);
                    showFieldError(binding.secondItem.spinner10, "Please select Repository");
                    binding.secondItem.spinner10.requestFocus();
                    return false;
                }
            }
            // EIA details are required only while rowPanel4 is shown. The account number must be
            // exactly 13 characters: a 12-character entry passes the filled check but fails the
            // length check, and so does a 14-character one.
            if (binding.secondItem.rowPanel4.getVisibility() == View.VISIBLE){
                if (!isFilled(binding.secondItem.optionPanel8)) {
                    binding.secondItem.optionPanel8.requestFocus();
                    showFieldError(binding.secondItem.optionPanel8, "Please enter EIA Name");
                    return false;
                } else if (!isFilled(binding.secondItem.optionPanel7)) {
                    binding.secondItem.optionPanel7.requestFocus();
                    showFieldError(binding.secondItem.optionPanel7, "Please enter EIA Account No.");
                    return false;
                } else if (binding.secondItem.optionPanel7.getText().length() != 13) {
                    binding.secondItem.optionPanel7.requestFocus();
                    markInvalid(binding.secondItem.optionPanel7);
                    showFieldError(binding.secondItem.optionPanel7, "Please enter 13 digits");
                    return false;
                }
            }

            // These income and document-proof fields are required whatever else is shown. The ID
            // number is checked last because its validation depends on the ID type chosen in
            // spinner7.
            if (!isFilled(binding.secondItem.optionPanel2)) {
                showFieldError(binding.secondItem.optionPanel2, "Please enter Annual Income");
                binding.secondItem.optionPanel2.requestFocus();
                return false;
            } else if (binding.secondItem.spinner8.getSelectedItemPosition() == 0) {
                markSpinnerInvalid(binding.secondItem.spinner8);
                showFieldError(binding.secondItem.spinner8, "Please select Income Proof");
                binding.secondItem.spinner8.requestFocus();
                return false;
            }else if (binding.secondItem.spinner2.getSelectedItemPosition() == 0) {
                markSpinnerInvalid(binding.secondItem.spinner2);
                showFieldError(binding.secondItem.spinner2, "Please select Age Proof");
                binding.secondItem.spinner2.requestFocus();
                return false;
            } else if (binding.secondItem.spinner1.getSelectedItemPosition() == 0) {
                markSpinnerInvalid(binding.secondItem.spinner1);
                showFieldError(binding.secondItem.spinner1, "Please select Address Proof");
                binding.secondItem.spinner1.requestFocus();
                return false;
            } else if (binding.secondItem.spinner7.getSelectedItemPosition() == 0) {
                markSpinnerInvalid(binding.secondItem.spinner7);
                showFieldError(binding.secondItem.spinner7, "Please select ID Proof");
                binding.secondItem.spinner7.requestFocus();
                return false;
            } else if (!isFilled(binding.secondItem.optionPanel9)) {
                showFieldError(binding.secondItem.optionPanel9, "Please enter ID Proof No.");
                binding.secondItem.optionPanel9.requestFocus();
                return false;
            }else if (binding.secondItem.optionPanel9.getText().toString().length() > 0 && !validateIdNumberByCode(binding.secondItem.spinner7.getSelectedItemPosition(), binding.secondItem.spinner7.getSelectedItem().toString(), binding.secondItem.optionPanel9.getText().toString().trim()).isEmpty()) {
                markInvalid(binding.secondItem.optionPanel9);
                showFieldError(binding.secondItem.optionPanel9, "Please enter valid ID Proof No.");
                return false;
            }
            // Rejection-by-insurer details are checked only while rowPanel12 is visible. The
            // other-company name is required only while optionPanel10 is itself shown, and an
            // empty footerLabelTwo text means no date was picked.
            if (binding.secondItem.rowPanel12.getVisibility() == View.VISIBLE) {
                if (binding.secondItem.spinner9.getSelectedItemPosition() == 0) {
                    markSpinnerInvalid(binding.secondItem.spinner9);
                    showFieldError(binding.secondItem.spinner9, "Please select Name Of Insurer");
                    binding.secondItem.spinner9.requestFocus();
                    return false;
                }  else if (binding.secondItem.optionPanel10.getVisibility() ==View.VISIBLE && !isFilled(binding.secondItem.optionPanel10)) {
                    showFieldError(binding.secondItem.optionPanel10, "Please enter Other Company Name");
                    return false;
                } else if (!isFilled(binding.secondItem.optionPanel12)) {
                    showFieldError(binding.secondItem.optionPanel12, "Please enter Reason");
                    return false;
                }else if (viewText(binding.secondItem.footerLabelTwo).length() == 0) {
                    showFieldError(binding.secondItem.footerLabelTwo, "Please select Date");
                    return false;
                }
            }
            // Claim-history details follow the same pattern for panel2, with footerLabelOne
            // holding the date.
            if (binding.secondItem.panel2.getVisibility() == View.VISIBLE) {

                if (binding.secondItem.spinner4.getSelectedItemPosition() == 0){
                    markSpinnerInvalid(binding.secondItem.spinner4);
                    showFieldError(binding.secondItem.spinner4, "Please select Name Of Insurer");
                    binding.secondItem.spinner4.requestFocus();
                    return false;
                }else if (!isFilled(binding.secondItem.optionPanel5)) {
                    showFieldError(binding.secondItem.optionPanel5, "Please enter Reason");
                    return false;
                }else if (viewText(binding.secondItem.footerLabelOne).length() == 0) {
                    showFieldError(binding.secondItem.footerLabelOne, "Please select Date");
                    return false;
                }
            }
            // Each child of rowPanel9 is one existing-policy row, and its fields are found by view
            // id. Company, year of issue, sum assured, status and acceptance terms are required,
            // while policy number and annual premium may be blank. The first incomplete row stops
            // the loop.
            if (binding.secondItem.rowPanel5.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < binding.secondItem.rowPanel9.getChildCount(); i++) {
                    CustomRelativeLayout etPolicyNo = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etPolicyNo);
                    AppCompatSpinner spInsuranceCompany = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spInsuranceCompany);
                    CustomRelativeLayout etIssueYear = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etIssueYear);
                    CustomRelativeLayout etAnnualPremium = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etAnnualPremium);
                    CustomRelativeLayout etSumAssured = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etSumAssured);
                    AppCompatSpinner spStatusofPolicy = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spStatusofPolicy);
                    AppCompatSpinner spAcceptanceTerm = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spAcceptanceTerm);

                    if (spInsuranceCompany.getSelectedItemPosition() == 0) {
                        markSpinnerInvalid(spInsuranceCompany);
                        showFieldError(spInsuranceCompany, "Please select Insurance Company Name");
                        return false;
                    }else if (!isFilled(etIssueYear)) {
                        showFieldError(etIssueYear, "Please enter Year Of Issue");
                        return false;
                    }else if (!isFilled(etSumAssured)) {
                        showFieldError(etSumAssured, "Please enter Sum Assured");
                        return false;
                    }else if (spStatusofPolicy.getSelectedItemPosition() == 0) {
                        markSpinnerInvalid(spStatusofPolicy);
                        showFieldError(spStatusofPolicy, "Please select Status Of Policy");
                        return false;
                    }else if (spAcceptanceTerm.getSelectedItemPosition() == 0) {
                        markSpinnerInvalid(spAcceptanceTerm);
                        showFieldError(spAcceptanceTerm, "Please select Acceptance Terms");
                        return false;
                    }
                }

            }
            // At least one nominee row is required in rowPanel10. Each row is fully checked,
            // including its appointee, before the next one, and alloc adds up the allocation
            // shares as it goes.
            if (binding.secondItem.rowPanel10.getChildCount() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            } else {
                int alloc = 0;
                for (int i = 0; i < binding.secondItem.rowPanel10.getChildCount(); i++) {
                    CustomRelativeLayout etFirstName = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etFirstName);
                    AppCompatTextView tvNomDob = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.tvNomDob);
                    AppCompatSpinner spGender = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spGender);
                    AppCompatSpinner spNomineeRelation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spNomineeRelation);
                    CustomRelativeLayout etAllocation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etAllocation);

                    if (!isFilled(etFirstName)) {
                        showFieldError(etFirstName, "Please enter Nominee Name");
                        return false;
                    }else if (!fieldText(etFirstName).contains(" ")) {
                        markInvalid(etFirstName);
                        showFieldError(etFirstName, "Please enter Full Name");
                        return false;
                    }else if (!isValidName("Nominee Name", fieldText(etFirstName))) {
                        markInvalid(etFirstName);
                        return false;
                    }else if (viewText(tvNomDob).length() == 0){
                        // The date of birth is a text view, so it is marked by replacing its
                        // background with rounded_ediitext_red rather than through markInvalid.
                        tvNomDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(tvNomDob, "Please enter Nominee DOB");
                        return false;
                    }else if (spGender.getSelectedItemPosition() == 0){
                        markSpinnerInvalid(spGender);
                        showFieldError(spGender, "Please select Nominee Gender");
                        return false;
                    } else if (spNomineeRelation.getSelectedItemPosition() == 0) {
                        markSpinnerInvalid(spNomineeRelation);
                        showFieldError(spNomineeRelation, "Please select Relationship with Nominee");
                        return false;
                    } else if (!isFilled(etAllocation)) {
                        showFieldError(etAllocation, "Please enter Allocation");
                        return false;
                    } else {
                        // Integer.parseInt throws on non-numeric text such as 50%, and that ends
                        // in the catch block with a toast instead of a field error. The appointee
                        // checks below run only after this row's nominee fields are complete.
                        alloc += Integer.parseInt(fieldText(etAllocation));

                        LinearLayout llAppointeeRoot = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                        CustomRelativeLayout appoFirstName = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                        AppCompatTextView tvNomDobAppo = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.tvApoDob);
                        AppCompatSpinner spGenderApo = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spGenderApo);
                        AppCompatSpinner spAppointeeRelation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spAppointeeRelation);

                        // The appointee is only checked while its section is shown.
                        if (llAppointeeRoot.getVisibility() == View.VISIBLE) {
                            if (!isFilled(appoFirstName)) {
                                showFieldError(appoFirstName, "Please enter Appointee Name");
                                return false;
                            }else if (!fieldText(appoFirstName).contains(" ")) {
                                markInvalid(appoFirstName);
                                showFieldError(appoFirstName, "Please enter Full Name");
                                return false;
                            }else if (!isValidName("Appointee Name", fieldText(appoFirstName))) {
                                markInvalid(appoFirstName);
                                return false;
                            }else if (viewText(tvNomDobAppo).length() == 0){
                                tvNomDobAppo.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                showFieldError(tvNomDobAppo, "Please enter Appointee DOB");
                                return false;
                            }else if (spGenderApo.getSelectedItemPosition() == 0) {
                                markSpinnerInvalid(spGenderApo);
                                showFieldError(spGenderApo, "Please select Appointee Gender");
                                return false;
                            } else if (spAppointeeRelation.getSelectedItemPosition() == 0) {
                                markSpinnerInvalid(spAppointeeRelation);
                                showFieldError(spAppointeeRelation, "Please select Relationship with Appointee");
                                return false;
                            }
                        }
                    }
                }
                // The total must be exactly 100. Shares of 60 and 30 give 90 and fail, 60 and 40
                // pass, and 70 and 40 give 110 and also fail.
                if (alloc != 100) {
                    showMessage("Sum of all Nominees share should be 100.");
                    return false;
                }
            }

            // rowPanel7 is only tested for having rows. The category check below, and the family
            // JSON built later, read formData.familyMembers instead of those views.
            if (binding.secondItem.rowPanel7.getChildCount() == 0) {
                showMessage("Please add atleast one Family Member.");
                return false;
            } else if (formData.planDetails.getCategoryCode().equalsIgnoreCase("10")) {
                boolean father = false, spouse = false, child = false;
                for (int j = 0; j < formData.familyMembers.size(); j++) {
                    if (formData.familyMembers.get(j).getRelationName().equalsIgnoreCase(("1"))) {
                        father = true;
                    }
                    if (formData.familyMembers.get(j).getRelationName().equalsIgnoreCase(("2"))) {
                        spouse = true;
                    }
                    if (formData.familyMembers.get(j).getRelationName().equalsIgnoreCase(("3"))) {
                        child = true;
                    }
                }
                if (!father || !spouse || !child) {
                    showMessage("Please add Parents and Spouse (if married) details.");
                    return false;
                }
            }

            // The family-disease detail box is required only while it is visible.
            if (binding.secondItem.optionPanel6.getVisibility() == View.VISIBLE && fieldText(binding.secondItem.optionPanel6).length() == 0) {
                markInvalid(binding.secondItem.optionPanel6);
                showFieldError(binding.secondItem.optionPanel6, "Please enter Family Disease Detail");
                return false;
            }

            // From here on the proposal is filled. Yes/No answers come from whether one radio
            // button of each pair is checked, and plain text fields are copied as entered even
            // when their row is hidden. The repository, rejection, claim and follow-up fields are
            // blanked when their section is hidden, so values from an earlier save do not remain.
            formData.proposal.setHobby(binding.secondItem.radio19.isChecked()? "Yes" : "No");
            formData.proposal.setPoliticallyExposed(binding.secondItem.radio20.isChecked() ? "Yes" : "No");
            formData.proposal.setPepRemark(fieldText(binding.secondItem.optionPanel11));
            formData.proposal.setCriminalRecord(binding.secondItem.radio2.isChecked() ? "Yes" : "No");
            formData.proposal.setCriminalDetail(fieldText(binding.secondItem.optionPanel4));
            formData.proposal.setHasEia(binding.secondItem.radio8.isChecked() ? "Yes" : "No");
            formData.proposal.setEiaName(fieldText(binding.secondItem.optionPanel8));
            formData.proposal.setEiaAccountNo(fieldText(binding.secondItem.optionPanel7));
            if (binding.secondItem.panel4.getVisibility() == View.VISIBLE) {
                // Spinner positions index straight into the code lists held by formData, so each
                // list must line up with its spinner's entries, placeholder included. For example,
                // position 3 stores repositoryCodes.get(3).
                formData.proposal.setRepository(formData.repositoryCodes.get(binding.secondItem.spinner10.getSelectedItemPosition()));
            }else {
                formData.proposal.setRepository("");
            }
            formData.proposal.setOtherDetail(fieldText(binding.secondItem.optionPanel3));
            formData.proposal.setAnnualIncome(fieldText(binding.secondItem.optionPanel2));
            // Income proof is mapped by name rather than by position. The selected label is looked
            // up in incomeProofNames, and the code at that index is stored, so the spinner's order
            // need not match incomeProofCodes. indexOf takes the first matching name.
            formData.proposal.setIncomeProof(formData.incomeProofCodes.get(formData.incomeProofNames.indexOf(binding.secondItem.spinner8.getSelectedItem().toString())));
            formData.proposal.setAgeProof(formData.ageProofCodes.get(binding.secondItem.spinner2.getSelectedItemPosition()));
            formData.proposal.setAddressProof(formData.addressProofCodes.get(binding.secondItem.spinner1.getSelectedItemPosition()));
            formData.proposal.setIdProof(formData.idProofCodes.get(binding.secondItem.spinner7.getSelectedItemPosition()));
            // The ID number is stored trimmed, the same form that validateIdNumberByCode checked.
            formData.proposal.setIdProofNo(binding.secondItem.optionPanel9.getText().toString().trim());
            formData.proposal.setRejectedByInsurer(binding.secondItem.radio16.isChecked() ? "Yes" : "No");
            if (binding.secondItem.rowPanel12.getVisibility() == View.VISIBLE) {
                formData.proposal.setRejectionInsurer(formData.insurerCodes.get(binding.secondItem.spinner9.getSelectedItemPosition()));
                formData.proposal.setRejectionOtherCompany(fieldText(binding.secondItem.optionPanel10));
                formData.proposal.setRejectionReason(fieldText(binding.secondItem.optionPanel12));
                formData.proposal.setRejectionDate(viewText(binding.secondItem.footerLabelTwo));
            }else {
                formData.proposal.setRejectionInsurer("");
                formData.proposal.setRejectionOtherCompany("");
                formData.proposal.setRejectionReason("");
                formData.proposal.setRejectionDate("");
            }

            formData.proposal.setClaimHistory(binding.secondItem.radio4.isChecked()? "Yes" : "No");
            if (binding.secondItem.panel2.getVisibility() == View.VISIBLE) {
                formData.proposal.setClaimInsurer(formData.insurerCodes.get(binding.secondItem.spinner4.getSelectedItemPosition()));
                formData.proposal.setClaimReason(fieldText(binding.secondItem.optionPanel5));
                formData.proposal.setClaimDate(viewText(binding.secondItem.footerLabelOne));
            }else {
                formData.proposal.setClaimInsurer("");
                formData.proposal.setClaimReason("");
                formData.proposal.setClaimDate("");
            }
            formData.proposal.setHasExistingPolicy(binding.secondItem.radio10.isChecked() ? "Yes" : "No");
            if (binding.secondItem.rowPanel3.getVisibility() == View.VISIBLE) {
                formData.proposal.setExistingPolicyFollowUp(binding.secondItem.radio12.isChecked() ? "Yes" : "No");
            }else {
                formData.proposal.setExistingPolicyFollowUp("");
            }


            // Both lists are cleared and rebuilt from the views on every call. Saving twice
            // therefore does not duplicate entries, and rows removed from the screen drop out of
            // the proposal.
            formData.existingPolicies.clear();
            if (binding.secondItem.rowPanel5.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < binding.secondItem.rowPanel9.getChildCount(); i++) {
                    PolicyInfo pre = new PolicyInfo();

                    CustomRelativeLayout etPolicyNo = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etPolicyNo);
                    Spinner spInsuranceCompany = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spInsuranceCompany);
                    CustomRelativeLayout etIssueYear = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etIssueYear);
                    CustomRelativeLayout etAnnualPremium = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etAnnualPremium);
                    CustomRelativeLayout etSumAssured = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etSumAssured);
                    Spinner spStatusofPolicy = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spStatusofPolicy);
                    Spinner spAcceptanceTerm = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spAcceptanceTerm);

                    pre.setPolicyNo(fieldText(etPolicyNo));
                    pre.setInsuranceCompany(formData.insurerCodes.get(spInsuranceCompany.getSelectedItemPosition()));
                    pre.setYearOfIssue(fieldText(etIssueYear));
                    pre.setAnnualizedPremium(fieldText(etAnnualPremium));
                    pre.setSumAssured(fieldText(etSumAssured));
                    pre.setPolicyStatus(formData.policyStatusCodes.get(spStatusofPolicy.getSelectedItemPosition()));
                    pre.setAcceptanceTerm(formData.acceptanceTermCodes.get(spAcceptanceTerm.getSelectedItemPosition()));

                    formData.existingPolicies.add(pre);
                }
            }

            formData.nominees.clear();
            for (int i = 0; i < binding.secondItem.rowPanel10.getChildCount(); i++) {
                NomineeAppointee pro = new NomineeAppointee();
                CustomRelativeLayout etFirstName = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView tvNomDob = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.tvNomDob);
                Spinner spGender = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spGender);
                Spinner spNomineeRelation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout etAllocation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etAllocation);

                pro.setNomineeName(fieldText(etFirstName));
                pro.setNomineeDob(viewText(tvNomDob));
                pro.setNomineeGender(formData.genderCodes.get(spGender.getSelectedItemPosition()));
                // Relation, like income proof, is mapped through relationNames by the selected
                // label, whereas gender uses the spinner position directly.
                pro.setNomineeRelation(formData.relationCodes.get(formData.relationNames.indexOf(spNomineeRelation.getSelectedItem().toString())));
                pro.setAllocation(fieldText(etAllocation));

                // The date of birth is shown as month/day/year.
                String dob[] = viewText(tvNomDob).split("/");
                // The month is passed minus one, so 04/15/1990 calls _calculateAge(1990, 3, 15).
                // Text that is not three numeric parts joined by a slash throws and lands in the
                // catch block.
                pro.setNomineeAge(_calculateAge(Integer.parseInt(dob[2]), Integer.parseInt(dob[0]) - 1, Integer.parseInt(dob[1])));
                // Salutations and marital status are always blank here. The salutation is still
                // passed to resolveGender when the JSON is built.
                pro.setNomineeSalutation("");
                pro.setNomineeMarital("");
                pro.setAppointeeSalutation("");
                LinearLayout llAppointeeRoot = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                CustomRelativeLayout appoFirstName = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                AppCompatTextView tvNomDobAppo = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.tvApoDob);
                Spinner spGenderApo = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spGenderApo);
                Spinner spAppointeeRelation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spAppointeeRelation);

                // A hidden appointee section stores empty strings for every appointee field, so a
                // row whose appointee was filled and then hidden contributes no appointee data.
                if (llAppointeeRoot.getVisibility() == View.VISIBLE) {
                    pro.setAppointeeName(fieldText(appoFirstName));
                    pro.setAppointeeDobFormat(viewText(tvNomDobAppo));
                    pro.setAppointeeGender(formData.genderCodes.get(spGenderApo.getSelectedItemPosition()));
                    pro.setAppointeeRelation(formData.relationCodes.get(formData.relationNames.indexOf(spAppointeeRelation.getSelectedItem().toString())));

                    String dobAppo[] = viewText(tvNomDobAppo).split("/");
                    pro.setAppointeeAge(_calculateAge(Integer.parseInt(dobAppo[2]), Integer.parseInt(dobAppo[0]) - 1, Integer.parseInt(dobAppo[1])));
                } else {
                    pro.setAppointeeName("");
                    pro.setAppointeeDobFormat("");
                    pro.setAppointeeGender("");
                    pro.setAppointeeRelation("");
                    pro.setAppointeeAge("");
                }
                formData.nominees.add(pro);
            }
            if (formData.nominees.size() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            }

            formData.proposal.setFamilyDisease(binding.secondItem.radio6.isChecked()? "Yes" : "No");
            formData.proposal.setFamilyDiseaseDetail(fieldText(binding.secondItem.optionPanel6));
            formData.proposal.setFamilyDeclaration(binding.secondItem.radio9.isChecked() ? "Yes" : "No");

            // Hobby answers are serialised by hand into an array of [questionId, answer] pairs. As
            // in the validation loop, 484 is forced to No unless 482 was Yes earlier in the list.
            // This changes the shared hobbyAnswers entries themselves, so [482 No, 484 Yes]
            // becomes [["482","No"],["484","No"]].
            if (binding.secondItem.radio19.isChecked()) {
                boolean flag482 = false;
                String hobbyData = "";
                for (int i = 0; i < formData.hobbyAnswers.size(); i++) {
                    if (formData.hobbyAnswers.get(i).getQuestionId().equalsIgnoreCase("482")) {
                        if (formData.hobbyAnswers.get(i).getAnswer().equalsIgnoreCase("Yes")){
                            flag482 = true;
                        }
                    }
                    if (formData.hobbyAnswers.get(i).getQuestionId().equalsIgnoreCase("484") && !flag482) {
                        formData.hobbyAnswers.get(i).setAnswer("No");
                    }

                    hobbyData += "[\"" + formData.hobbyAnswers.get(i).getQuestionId() + "\",";
                    hobbyData += "\"" + formData.hobbyAnswers.get(i).getAnswer() + "\"]";

                    // The comma goes only between pairs, so a single answer yields [["482","Yes"]]
                    // with no trailing comma.
                    if (i + 1 != formData.hobbyAnswers.size())
                        hobbyData += ",";
                }
                formData.proposal.setHobbyDetails("[" + hobbyData + "]");
            }
            else if (binding.secondItem.radio13.isChecked()) {
                formData.proposal.setHobbyDetails("");
            }

            // Each JSON block is an object holding one array, stored as a string. With no existing
            // policies the stored text is {"tblExistingPolicyEntry":[]}. Key names are written
            // exactly as spelled here, so renaming one changes the stored JSON.
            JSONArray tblExistingPolicyEntry = new JSONArray();
            for (int i = 0; i < formData.existingPolicies.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("GNTP_ID", formData.gntpId);
                obj.put("PlanId", formData.planDetails.getPlanId());
                obj.put("PolicyNo", formData.existingPolicies.get(i).getPolicyNo());
                obj.put("InsuranceCompany", formData.existingPolicies.get(i).getInsuranceCompany());
                obj.put("YearOfIssue", formData.existingPolicies.get(i).getYearOfIssue());
                obj.put("AnnualizedPremium", formData.existingPolicies.get(i).getAnnualizedPremium());
                obj.put("PolicyStatus", formData.existingPolicies.get(i).getPolicyStatus());
                obj.put("AcceptanceTerm", formData.existingPolicies.get(i).getAcceptanceTerm());
                obj.put("SumAssured", formData.existingPolicies.get(i).getSumAssured());

                tblExistingPolicyEntry.put(obj);
            }
            JSONObject jExistingPolicy = new JSONObject();
            jExistingPolicy.put("tblExistingPolicyEntry", tblExistingPolicyEntry);
            formData.proposal.setExistingPolicyJson(jExistingPolicy.toString());

            JSONArray tblNomineeEntry = new JSONArray();
            for (int i = 0; i < formData.nominees.size(); i++) {
                // Every nominee entry carries ID 0 and the shared gntpId. The address, pincode,
                // state, city, address-type and marital keys are always sent as empty strings.
                JSONObject obj = new JSONObject();
                obj.put("ID", "0");
                obj.put("GNTP_ID", formData.gntpId);
                obj.put("NomineeSalutation", formData.nominees.get(i).getNomineeSalutation());
                obj.put("NomineeName", formData.nominees.get(i).getNomineeName());
                obj.put("NomineeAge", formData.nominees.get(i).getNomineeAge());
                obj.put("NomineeRelation", formData.nominees.get(i).getNomineeRelation());
                obj.put("NomineeDOB", formData.nominees.get(i).getNomineeDob());
                // resolveGender receives the stored gender code together with the salutation,
                // which this method always sets blank.
                obj.put("NomineeGender", resolveGender(formData.nominees.get(i).getNomineeGender(), formData.nominees.get(i).getNomineeSalutation()));
                obj.put("NomineeAddress1", "");
                obj.put("NomineeAddress2", "");
                obj.put("NomineeAddress3", "");
                obj.put("NomineePincode", "");
                obj.put("NomineeStateID", "");
                obj.put("NomineeStateName", "");
                obj.put("NomineeCityID", "");
                obj.put("NomineeCityName", "");
                obj.put("SameAsPermanent", "");
                obj.put("AppointeeSalutation", formData.nominees.get(i).getAppointeeSalutation());
                obj.put("AppointeeName", formData.nominees.get(i).getAppointeeName());
                obj.put("AppointeeAge", formData.nominees.get(i).getAppointeeAge());
                obj.put("AppointeeRelation", formData.nominees.get(i).getAppointeeRelation());
                obj.put("AppoiteeDOB", formData.nominees.get(i).getAppointeeDobFormat());
                obj.put("AppointeeGender", resolveGender(formData.nominees.get(i).getAppointeeGender(), formData.nominees.get(i).getAppointeeSalutation()));
                obj.put("AppointeeAddress1", "");
                obj.put("AppointeeAddress2", "");
                obj.put("AppointeeAddress3", "");
                obj.put("AppointeePincode", "");
                obj.put("AppointeeStateID", "");
                obj.put("AppointeeStateName", "");
                obj.put("AppointeeCityID", "");
                obj.put("AppointeeCityName", "");
                obj.put("AppointeeSameAsPermanent", "");
                obj.put("Allocation", formData.nominees.get(i).getAllocation());

                obj.put("NomineeAddressType", "");
                obj.put("NomineeMarital", "");
                obj.put("AppointeeAddressType", "");
                obj.put("AppointeeMarital", "");

                tblNomineeEntry.put(obj);
            }
            JSONObject jNominee = new JSONObject();
            jNominee.put("tblNomineeEntry", tblNomineeEntry);
            formData.proposal.setNomineeJson(jNominee.toString());

            // Family entries are built from formData.familyMembers, which this method reads but
            // never edits.
            JSONArray tblFamilyDetail = new JSONArray();
            for (int i = 0; i < formData.familyMembers.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("ID", "0");
                obj.put("GNTP_ID", formData.gntpId);
                obj.put("RelationID", formData.familyMembers.get(i).getRelationName());
                obj.put("HealthStatus", formData.familyMembers.get(i).getHealthStatusName());
                obj.put("Age", formData.familyMembers.get(i).getAge());
                obj.put("AgeOnDeath", formData.familyMembers.get(i).getAgeOnDeath());
                obj.put("causeOfDeath", formData.familyMembers.get(i).getCauseOfDeathName());

                tblFamilyDetail.put(obj);
            }
            JSONObject jFamily = new JSONObject();
            jFamily.put("tblFamilyDetail", tblFamilyDetail);
            formData.proposal.setFamilyDetailJson(jFamily.toString());

            // Reached only after all proposal fields and the three JSON strings have been set.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, getResources().getString(R.string.err_volley));
        }
        return false;
    }

    /*
     * Checks a multi-section term-life proposal form and, once every visible check passes, copies the
     * entered values into the shared AppViewModel instance. validateForm works through the sections in
     * a fixed order: disclosure and EIA details, repository and objective, annual income against the
     * income multiplier, proof spinners, ID number, previous policies, beneficiaries and trustees,
     * then nominee and appointee. Each check stops at the first failure, marks or focuses the field,
     * shows a message and returns false, so the user meets one problem at a time. Spinner positions
     * serve as indexes into code lists held by the view model, and any exception during parsing or
     * lookup becomes a generic error dialog.
     */
    /**
     * Returns true only after every applicable check has passed and formData has been filled.
     * Returns false at the first failed check or on any exception. Lists cleared during an earlier
     * step stay as they are when a later check fails.
     */
    public boolean validateForm() {
        // Read before the try block and used later by the ID-number format check. It is trimmed so
        // that leading or trailing spaces don't affect that check.
        idProofNo = binding.fourthItem.rowSeven.getText().toString().trim();
        try {

            // First check in the fixed order. A failure here stops validation before any later
            // field is looked at.
            if (isFieldEmpty(binding.fourthItem.sectionFive, binding.fourthItem.rowFour.getEditText())) {
                showFieldError(binding.fourthItem.rowFour, "Please enter Criminal Detail");
                highlightField(binding.fourthItem.rowFour);
                return false;
            }

            // EIA name and account number are required only while sectionSix is shown.
            if (binding.fourthItem.sectionSix.getVisibility() == View.VISIBLE) {

                if (!validateField(binding.fourthItem.rowSix, binding.fourthItem.scrollView)) {
                    binding.fourthItem.rowSix.requestFocus();
                    showFieldError(binding.fourthItem.rowSix, "Please enter EIA Name");

                    return false;
                }


                if (!validateField(binding.fourthItem.rowFive, binding.fourthItem.scrollView)) {
                    binding.fourthItem.rowFive.requestFocus();
                    showFieldError(binding.fourthItem.rowFive, "Please enter EIA account No.");
                    return false;
                }

                // Length is counted on the raw text with no trimming. "1234567890123" passes,
                // while the same digits with a trailing space (14 characters) fail.
                if (binding.fourthItem.rowFive.getText().length() != 13) {
                    binding.fourthItem.rowFive.requestFocus();
                    scrollToField(binding.fourthItem.rowFive, binding.fourthItem.scrollView);
                    showFieldError(binding.fourthItem.rowFive, "Please enter 13 digits");
                    return false;

                }


            }
            // The repository spinner is checked only when both sectionEleven and the spinner
            // itself are visible. Here and in every spinner check below, position 0 counts as
            // nothing selected.
            if (binding.fourthItem.sectionEleven.getVisibility() == View.VISIBLE) {
                if (binding.fourthItem.spinnerNine.getVisibility() == View.VISIBLE) {
                    if (binding.fourthItem.spinnerNine.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.fourthItem.spinnerNine);
                        binding.fourthItem.spinnerNine.requestFocus();
                        showFieldError(binding.fourthItem.spinnerNine, "Please select Repository");
                        return false;
                    }
                }
            }
            // Objective and its description are each required only while their own view is
            // visible.
            if (binding.fourthItem.spinnerSix.getVisibility() == View.VISIBLE) {
                if (binding.fourthItem.spinnerSix.getSelectedItemPosition() == 0) {
                    highlightSpinner(binding.fourthItem.spinnerSix);
                    binding.fourthItem.spinnerSix.requestFocus();
                    showFieldError(binding.fourthItem.spinnerSix, "Please select Objective");
                    return false;
                }
            }
            if (binding.fourthItem.rowNine.getVisibility() == View.VISIBLE) {
                if (!validateField(binding.fourthItem.rowNine, binding.fourthItem.scrollView)) {
                    binding.fourthItem.rowNine.requestFocus();
                    showFieldError(binding.fourthItem.rowNine, "Please enter Objective Description");
                    return false;
                }
            }
            // The empty check comes before the parse below, so an empty income field gets a field
            // error instead of sending a NumberFormatException to the catch block.
            if (!validateField(binding.fourthItem.rowOne, binding.fourthItem.scrollView)) {
                showFieldError(binding.fourthItem.rowOne, "Please Enter Annual Income");
                binding.fourthItem.rowOne.requestFocus();
                return false;
            }
            // Text that passed the empty check but is not numeric throws here and ends in the
            // generic error dialog. "150000" is rejected with a toast; "200000" passes.
            if (Double.parseDouble(binding.fourthItem.rowOne.getText().toString().trim()) < 200000) {
                showToast("Annual Income should be greater than or equal to 2,00,000");
                binding.fourthItem.rowOne.requestFocus();
                return false;
            }
            // The income multiplier caps the sum assured: maxSa = multiplier × annual income. With
            // multiplier "10" and income "300000", maxSa is 3,000,000, so a sum assured of
            // "3500000" fails. A null or blank multiplier skips the cap entirely.
            if (formData.insuranceDetail.getIncomeMultiplier() != null) {
                if (formData.insuranceDetail.getIncomeMultiplier().trim().length() > 0) {
                    Double getIncomeMultiplier = Double.parseDouble(formData.insuranceDetail.getIncomeMultiplier());

                    Double maxSa = getIncomeMultiplier * (Double.parseDouble(binding.fourthItem.rowOne.getText().toString().trim()));

                    // The sum assured comes from premiumInfo in the view model, not from this
                    // form. It is rounded to a whole number before the comparison, while maxSa
                    // keeps any fraction.
                    Long selected = Math.round(Double.parseDouble(formData.premiumInfo.getSumAssured()));
                    if (selected > maxSa) {
                        showToast("Base your annual Income SA is not allowed.");
                        binding.fourthItem.rowOne.requestFocus();
                        return false;
                    }

                }
            }
            if (binding.fourthItem.panelFive.getVisibility() == View.VISIBLE) {
                if (binding.fourthItem.panelFive.getVisibility() == View.VISIBLE) {
                    if (binding.fourthItem.spinnerFive.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.fourthItem.spinnerFive);
                        showFieldError(binding.fourthItem.spinnerFive, "Please select Income Proof");
                        binding.fourthItem.spinnerFive.requestFocus();
                        return false;
                    }

                }
            }
            // The IT, age, address and ID proof spinners each need a non-zero selection only while
            // both the panel and the spinner are visible. Hidden ones are skipped here but still
            // read when saving below.
            if (binding.fourthItem.panelThree.getVisibility() == View.VISIBLE) {
                if (binding.fourthItem.spinnerThree.getVisibility() == View.VISIBLE) {
                    if (binding.fourthItem.spinnerThree.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.fourthItem.spinnerThree);
                        showFieldError(binding.fourthItem.spinnerThree, "Please select IT Proof");
                        binding.fourthItem.spinnerThree.requestFocus();
                        return false;
                    }

                }
            }
            if (binding.fourthItem.panelTwo.getVisibility() == View.VISIBLE) {
                if (binding.fourthItem.spinnerTwo.getVisibility() == View.VISIBLE) {
                    if (binding.fourthItem.spinnerTwo.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.fourthItem.spinnerTwo);
                        showFieldError(binding.fourthItem.spinnerTwo, "Please select Age Proof");
                        binding.fourthItem.spinnerTwo.requestFocus();
                        return false;
                    }

                }
            }
            if (binding.fourthItem.panelOne.getVisibility() == View.VISIBLE) {
                if (binding.fourthItem.spinnerOne.getVisibility() == View.VISIBLE) {
                    if (binding.fourthItem.spinnerOne.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.fourthItem.spinnerOne);
                        showFieldError(binding.fourthItem.spinnerOne, "Please select Address Proof");
                        binding.fourthItem.spinnerOne.requestFocus();
                        return false;
                    }

                }
            }
            if (binding.fourthItem.panelFour.getVisibility() == View.VISIBLE) {
                if (binding.fourthItem.spinnerFour.getVisibility() == View.VISIBLE) {
                    if (binding.fourthItem.spinnerFour.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.fourthItem.spinnerFour);
                        showFieldError(binding.fourthItem.spinnerFour, "Please select ID Proof");
                        binding.fourthItem.spinnerFour.requestFocus();
                        return false;
                    }

                }
            }

            // The ID number is required only while its field is visible.
            if (binding.fourthItem.rowSeven.getVisibility() == View.VISIBLE) {
                if (!validateField(binding.fourthItem.rowSeven, binding.fourthItem.scrollView)) {
                    showFieldError(binding.fourthItem.rowSeven, "Please enter ID Proof No.");
                    binding.fourthItem.rowSeven.requestFocus();
                    return false;
                }
            }

            // The format check runs whenever rowSeven holds text, whether or not it is visible.
            // validateIdNumberByType returns an empty string for an accepted number and a
            // non-empty one otherwise. Its text is not displayed; a fixed message is shown
            // instead.
            if (binding.fourthItem.rowSeven.getText().toString().length() > 0) {
                String str = validateIdNumberByType(binding.fourthItem.spinnerFour.getSelectedItemPosition(), binding.fourthItem.spinnerFour.getSelectedItem().toString(), idProofNo);
                if (str.length() > 0) {
                    scrollToField(binding.fourthItem.rowSeven, binding.fourthItem.scrollView);
                    showFieldError(binding.fourthItem.rowSeven, "Please enter valid ID Proof No.");
                    return false;
                }
            }
            // With radioTen checked, formData.previousPolicies is emptied and rebuilt from the
            // rows in sectionNine, one PreviousPolicy per row in row order. Because clearing comes
            // first, a row that fails leaves the list holding only the rows before it.
            if (binding.fourthItem.radioTen.isChecked()) {
                formData.previousPolicies.clear();
                for (int i = 0; i < binding.fourthItem.sectionNine.getChildCount(); i++) {
                    // Each row is expected to contain spInsComp, etSumAssured and
                    // etPreviousPolicy. Only the insurer and sum insured are required; the
                    // previous policy name is stored as typed, even if empty.
                    if (((AppCompatSpinner) binding.fourthItem.sectionNine.getChildAt(i).findViewById(R.id.spInsComp)).getSelectedItemPosition() == 0) {
                        highlightSpinner(((AppCompatSpinner) binding.fourthItem.sectionNine.getChildAt(i).findViewById(R.id.spInsComp)));
                        showFieldError((AppCompatSpinner) binding.fourthItem.sectionNine.getChildAt(i).findViewById(R.id.spInsComp), "Please select Insurance Company");
                        return false;
                    }

                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionNine.getChildAt(i).findViewById(R.id.etSumAssured))) {
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionNine.getChildAt(i).findViewById(R.id.etSumAssured), "Please enter Sum Insured");
                        return false;
                    }
                    PreviousPolicy previousPolicy = new PreviousPolicy();
                    previousPolicy.setPolicyAmount(((CustomRelativeLayout) binding.fourthItem.sectionNine.getChildAt(i).findViewById(R.id.etSumAssured)).getText().toString().trim());
                    previousPolicy.setPreviousPolicyName(((CustomRelativeLayout) binding.fourthItem.sectionNine.getChildAt(i).findViewById(R.id.etPreviousPolicy)).getText().toString().trim());
                    // The insurer code is read from insurerCodes at the spinner's position, so
                    // that list must line up entry for entry with the spinner's items.
                    previousPolicy.setInsuranceCompany(formData.insurerCodes.get(((AppCompatSpinner) binding.fourthItem.sectionNine.getChildAt(i).findViewById(R.id.spInsComp)).getSelectedItemPosition()));
                    formData.previousPolicies.add(previousPolicy);
                }
            }
            // With radioNine checked, beneficiaries and trustees are both cleared and rebuilt from
            // sectionOne and sectionTwo. Each beneficiary row needs a first and last name (each
            // checked for emptiness, then by isValidName), a DOB, a benefit share and a relation.
            if (binding.fourthItem.radioNine.isChecked()) {
                formData.beneficiaries.clear();
                formData.trustees.clear();
                // Running sum of benefit shares across all beneficiary rows, compared with exactly
                // 100 after the loop.
                int totalBenefit = 0;
                for (int i = 0; i < binding.fourthItem.sectionOne.getChildCount(); i++) {
                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etFirstName))) {
                        binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etFirstName).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etFirstName), "Please enter Beneficiary Name");
                        return false;
                    }
                    if (!isValidName((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etFirstName))) {
                        highlightField((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etFirstName));
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etFirstName), "Please enter valid Beneficiary Name");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etLastName))) {
                        binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etLastName).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etLastName), "Please enter Beneficiary Name");
                        return false;
                    }
                    if (!isValidName((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etLastName))) {
                        highlightField((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etLastName));
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etLastName), "Please enter valid Beneficiary Name");
                        return false;
                    }
                    // The DOB is a text view rather than a CustomRelativeLayout, so emptiness is
                    // tested on its trimmed text and the red background is applied here directly.
                    if ((((AppCompatTextView) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim().length()) == 0) {
                        binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etDOB).requestFocus();
                        ((AppCompatTextView) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etDOB)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(((AppCompatTextView) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etDOB)), "Please enter Beneficiary DOB");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare))) {
                        binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare), "Please enter Benefit Share");
                        return false;
                    }

                    if (((AppCompatSpinner) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.spRelation)).getSelectedItemPosition() == 0) {
                        highlightSpinner(((AppCompatSpinner) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.spRelation)));
                        showFieldError((AppCompatSpinner) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.spRelation), "Please select Beneficiary Relation");
                        return false;
                    }
                    // The share must parse as a whole number; "33.5" or any other non-integer text
                    // throws and ends in the generic error dialog. Shares 50, 30 and 20 sum to 100
                    // and pass, while 50, 30 and 30 sum to 110 and fail after the loop.
                    totalBenefit += Integer.parseInt(((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare)).getText().toString().trim());

                    BeneficiaryInfo beneficiaryInfo = new BeneficiaryInfo();
                    beneficiaryInfo.setFirstName(((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etFirstName)).getText().toString().trim());
                    beneficiaryInfo.setLastName(((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etLastName)).getText().toString().trim());
                    // The relation code comes from beneficiaryRelationCodes at the spinner's
                    // position, which assumes that list is parallel to the spinner's items.
                    beneficiaryInfo.setRelationship(formData.beneficiaryRelationCodes.get(((AppCompatSpinner) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.spRelation)).getSelectedItemPosition()));
                    beneficiaryInfo.setDob(((AppCompatTextView) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim());
                    beneficiaryInfo.setBenefitPercent(((CustomRelativeLayout) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare)).getText().toString().trim());
                    // A beneficiary whose getAgeFromDob result is under 18 is marked minor "Yes";
                    // an age of exactly 18 or more gives "No".
                    if (getAgeFromDob(((AppCompatTextView) binding.fourthItem.sectionOne.getChildAt(i).findViewById(R.id.etDOB)).getText().toString()) < 18) {
                        beneficiaryInfo.setIsMinor("Yes");
                    } else {
                        beneficiaryInfo.setIsMinor("No");
                    }

                    formData.beneficiaries.add(beneficiaryInfo);
                }
                // The total is checked only after every row has passed its own checks and been
                // added, so a wrong total returns false with formData.beneficiaries already
                // filled.
                if (binding.fourthItem.radioNine.isChecked()) {
                    if (totalBenefit != 100) {
                        showToast("Sum of Share of Benefits for all beneficiaries should be equal to 100%");
                        return false;
                    }
                }
                // Each trustee row in sectionTwo needs a type, a name containing a space, a DOB,
                // an address, a city, a state and a pincode.
                for (int i = 0; i < binding.fourthItem.sectionTwo.getChildCount(); i++) {
                    if (((AppCompatSpinner) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.spTrusteeType)).getSelectedItemPosition() == 0) {
                        highlightSpinner(((AppCompatSpinner) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.spTrusteeType)));
                        showFieldError((AppCompatSpinner) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.spTrusteeType), "Please select Trustee Type");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName))) {
                        binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName), "Please enter Trustee Name");
                        return false;
                    }
                    // The space test runs on trimmed text, so "John" fails and "John Smith"
                    // passes; a space only at either end does not count.
                    if (!((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName)).getText().toString().trim().contains(" ")) {
                        binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName).requestFocus();
                        highlightField((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName));
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName), "Please enter Full Name");
                        return false;
                    }
                    if ((((AppCompatTextView) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim().length()) == 0) {
                        binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etDOB).requestFocus();
                        ((AppCompatTextView) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etDOB)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(((AppCompatTextView) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etDOB)), "Please enter Trustee DOB");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etAddress))) {
                        binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etAddress).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etAddress), "Please enter Trustee Address");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etCity))) {
                        binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etCity).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etCity), "Please enter Trustee City");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etState))) {
                        binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etState).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etState), "Please enter Trustee State");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etPincode))) {
                        binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etPincode).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etPincode), "Please enter Trustee Pincode");
                        return false;
                    }
                    // Length is counted on the untrimmed text, so the pincode must be exactly six
                    // characters as typed. "400001" passes; "40001" fails.
                    if (((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etPincode)).getText().toString().length() != 6) {
                        showFieldError((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etPincode), "Please enter valid Trustee Pincode");
                        return false;
                    }


                    // Trustees are stored as NomineeDetails objects in formData.trustees. The type
                    // code is taken from trusteeTypes at the spinner's position.
                    NomineeDetails nomineeDetails = new NomineeDetails();
                    nomineeDetails.setName(((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName)).getText().toString().trim());
                    nomineeDetails.setDob(((AppCompatTextView) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim());
                    nomineeDetails.setType(formData.trusteeTypes.get(((AppCompatSpinner) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.spTrusteeType)).getSelectedItemPosition()));
                    nomineeDetails.setPincode(((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etPincode)).getText().toString().trim());
                    nomineeDetails.setCity(((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etCity)).getText().toString().trim());
                    nomineeDetails.setState(((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etState)).getText().toString().trim());
                    nomineeDetails.setAddress(((CustomRelativeLayout) binding.fourthItem.sectionTwo.getChildAt(i).findViewById(R.id.etAddress)).getText().toString().trim());
                    formData.trustees.add(nomineeDetails);
                }
            }
            // Nominee checks run only when radioFour is checked: a name containing a space, which
            // must also pass isValidNameFormat, plus a relation and a DOB.
            if (binding.fourthItem.radioFour.isChecked()) {
                // An empty nominee name only requests focus before returning false; no message is
                // passed to showFieldError here.
                if (!isNotEmpty(binding.fourthItem.rowEight)) {
                    binding.fourthItem.rowEight.requestFocus();
                    return false;
                }
                if (!binding.fourthItem.rowEight.getText().toString().trim().contains(" ")) {
                    binding.fourthItem.rowEight.requestFocus();
                    highlightField(binding.fourthItem.rowEight);
                    showFieldError(binding.fourthItem.rowEight, "Please enter Full Name");
                    return false;
                }
                // When isValidNameFormat rejects the name, validation returns without setting any
                // field error here.
                if (!isValidNameFormat("Nominee Name", binding.fourthItem.rowEight.getText().toString().trim())) {
                    return false;
                }
                if (binding.fourthItem.spinnerEight.getSelectedItemPosition() == 0) {
                    highlightSpinner(binding.fourthItem.spinnerEight);
                    binding.fourthItem.spinnerEight.requestFocus();
                    showFieldError(binding.fourthItem.spinnerEight, "Please select Nominee Relation");
                    return false;
                }


                // hintText holds the nominee DOB. Its emptiness is checked on the untrimmed text.
                if (binding.fourthItem.hintText.getText().toString().length() == 0) {
                    binding.fourthItem.hintText.requestFocus();
                    binding.fourthItem.hintText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                    showFieldError(binding.fourthItem.hintText, "Please enter Nominee DOB");
                    return false;
                }
                // Appointee checks apply only while sectionThree is shown. They mirror the nominee
                // checks, using rowTwo, spinnerSeven and labelText.
                if (binding.fourthItem.sectionThree.getVisibility() == View.VISIBLE) {
                    if (!isNotEmpty(binding.fourthItem.rowTwo)) {
                        binding.fourthItem.rowTwo.requestFocus();
                        return false;
                    }
                    if (!binding.fourthItem.rowTwo.getText().toString().trim().contains(" ")) {
                        binding.fourthItem.rowTwo.requestFocus();
                        highlightField(binding.fourthItem.rowTwo);
                        showFieldError(binding.fourthItem.rowTwo, "Please enter Full Name");
                        return false;
                    }
                    if (!isValidNameFormat("Appointee Name", binding.fourthItem.rowTwo.getText().toString().trim())) {
                        return false;
                    }
                    if (binding.fourthItem.spinnerSeven.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.fourthItem.spinnerSeven);
                        binding.fourthItem.spinnerSeven.requestFocus();
                        showFieldError(binding.fourthItem.spinnerSeven, "Please select Appointee Relation");
                        return false;
                    }
                    if (binding.fourthItem.labelText.getText().toString().length() == 0) {
                        binding.fourthItem.labelText.requestFocus();
                        binding.fourthItem.labelText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(binding.fourthItem.labelText, "Please select Appointee DOB");
                        return false;
                    }

                }
            }

            // Every check has passed by this point. The remaining lines only copy values into
            // formData.insuranceDetail and return false only through the catch block.
            formData.proposalDetails.setIsCriminal(binding.fourthItem.radioSix.isChecked() ? "Yes" : "No");
            // The criminal details are stored only when radioSix is checked; otherwise an
            // empty string replaces any earlier value.
            formData.proposalDetails.setCriminalDetail(binding.fourthItem.radioSix.isChecked() ? getRowText(binding.fourthItem.rowFour) : "");
            formData.insuranceDetail.setAdditionalRemarks(binding.fourthItem.rowThree.getText().toString().trim());


            // Income proof and repository are stored only while their sections are visible.
            // Otherwise they are blanked, so the shared model keeps no earlier choice.
            if (binding.fourthItem.panelFive.getVisibility() == View.VISIBLE) {
                formData.insuranceDetail.setIncomeProof(formData.incomeProofs.get(binding.fourthItem.spinnerFive.getSelectedItemPosition()));
            } else {
                formData.insuranceDetail.setIncomeProof("");
            }
            if (binding.fourthItem.sectionEleven.getVisibility() == View.VISIBLE) {
                formData.insuranceDetail.setRepository(formData.repositories.get(binding.fourthItem.spinnerNine.getSelectedItemPosition()));
            } else {
                formData.insuranceDetail.setRepository("");
            }

            formData.insuranceDetail.setAnnualIncome(binding.fourthItem.rowOne.getText().toString().trim());
            // These proof codes are read by spinner position even when their panels were hidden
            // and skipped during validation. In that case whatever sits at position 0 of each list
            // is saved.
            formData.insuranceDetail.setAgeProof(formData.ageProofs.get(binding.fourthItem.spinnerTwo.getSelectedItemPosition()));
            formData.insuranceDetail.setAddressProof(formData.addressProofs.get(binding.fourthItem.spinnerOne.getSelectedItemPosition()));
            formData.insuranceDetail.setIdProof(formData.idProofs.get(binding.fourthItem.spinnerFour.getSelectedItemPosition()));
            formData.insuranceDetail.setIdProofNumber(binding.fourthItem.rowSeven.getText().toString().trim());
            formData.insuranceDetail.setItProof(formData.itProofs.get(binding.fourthItem.spinnerThree.getSelectedItemPosition()));
            // Yes/No flags are derived from the radio buttons at the time of saving.
            formData.insuranceDetail.setHasExistingCover(binding.fourthItem.radioEight.isChecked() ? "Yes" : "No");
            formData.insuranceDetail.setNote("");
            formData.insuranceDetail.setObjective(formData.objectives.get(binding.fourthItem.spinnerSix.getSelectedItemPosition()));
            formData.insuranceDetail.setObjectiveDescription(binding.fourthItem.rowNine.getText().toString().trim());
            formData.insuranceDetail.setEiaName(binding.fourthItem.rowSix.getText().toString().trim());
            formData.insuranceDetail.setHasEia(binding.fourthItem.radioSeven.isChecked() ? "Yes" : "No");
            formData.insuranceDetail.setEiaNumber(binding.fourthItem.rowFive.getText().toString().trim());
            formData.insuranceDetail.setHasRepository(binding.fourthItem.radioNine.isChecked() ? "Yes" : "No");
            formData.insuranceDetail.setHasTrustee(binding.fourthItem.radioTen.isChecked() ? "Yes" : "No");
            formData.insuranceDetail.setRemarkOne("");
            formData.insuranceDetail.setRemarkTwo("");
            // Nominee values are saved only when radioFour is checked and sectionNominee is
            // visible; otherwise every nominee field is blanked. Detail fields such as address,
            // mobile and email are always saved empty, with NomineeHasDetail false.
            if ((binding.fourthItem.radioFour.isChecked()) && (binding.fourthItem.sectionEight.getVisibility() == View.VISIBLE)) {
                formData.insuranceDetail.setNomineeTitle(formData.titles.get(binding.fourthItem.spinnerTen.getSelectedItemPosition()));
                formData.insuranceDetail.setNomineeName(binding.fourthItem.rowEight.getText().toString().trim());
                // The relation code is found through the index of the selected label in
                // relationLabels rather than through the spinner position, so relationCodes must
                // line up with relationLabels.
                formData.insuranceDetail.setNomineeRelation(formData.relationCodes.get(formData.relationLabels.indexOf(binding.fourthItem.spinnerEight.getSelectedItem().toString())));
                formData.insuranceDetail.setNomineeHasDetail(false);
                formData.insuranceDetail.setNomineeAddress("");
                formData.insuranceDetail.setNomineeCity("");
                formData.insuranceDetail.setNomineeState("");
                formData.insuranceDetail.setNomineePincode("");
                formData.insuranceDetail.setNomineeArea("");
                formData.insuranceDetail.setNomineeMobile("");
                formData.insuranceDetail.setNomineeEmail("");
                formData.insuranceDetail.setNomineeIdNumber("");
                formData.insuranceDetail.setNomineeDob(binding.fourthItem.hintText.getText().toString());
                // DOB is stored as MM/dd/yyyy
                String strOne[] = formData.insuranceDetail.getNomineeDob().split("/");
                // The parts are month, day and year in that order, and the month is passed one
                // lower. "03/15/1990" gives _calculateAge(1990, 2, 15). A DOB with fewer than two
                // slashes throws ArrayIndexOutOfBoundsException, which the catch block handles.
                formData.insuranceDetail.setNomineeAge(_calculateAge(Integer.parseInt(strOne[2]), Integer.parseInt(strOne[0]) - 1, Integer.parseInt(strOne[1])));

            } else {
                formData.insuranceDetail.setNomineeTitle("");
                formData.insuranceDetail.setNomineeName("");
                formData.insuranceDetail.setNomineeRelation("");
                formData.insuranceDetail.setNomineeHasDetail(false);
                formData.insuranceDetail.setNomineeAddress("");
                formData.insuranceDetail.setNomineeCity("");
                formData.insuranceDetail.setNomineeState("");
                formData.insuranceDetail.setNomineePincode("");
                formData.insuranceDetail.setNomineeArea("");
                formData.insuranceDetail.setNomineeMobile("");
                formData.insuranceDetail.setNomineeEmail("");
                formData.insuranceDetail.setNomineeIdNumber("");
                formData.insuranceDetail.setNomineeDob("");
                formData.insuranceDetail.setNomineeAge("");
            }

            // These appointee fields are always reset to empty here. Only the title, full name,
            // relation code, DOB and age are filled, from sectionThree.
            formData.insuranceDetail.setHasAppointee(false);
            formData.insuranceDetail.setAppointeeDetail("");
            formData.insuranceDetail.setAppointeeAddress("");
            formData.insuranceDetail.setAppointeeCity("");
            formData.insuranceDetail.setAppointeeState("");
            formData.insuranceDetail.setAppointeePincode("");
            formData.insuranceDetail.setAppointeeMobile("");
            formData.insuranceDetail.setAppointeeEmail("");
            formData.insuranceDetail.setAppointeeOccupation("");
            formData.insuranceDetail.setAppointeeRelation("");
            formData.insuranceDetail.setAppointeeDob("");
            // Appointee values are saved whenever sectionThree is visible, using the same
            // label-based relation lookup as the nominee.
            if (binding.fourthItem.sectionThree.getVisibility() == View.VISIBLE) {
                formData.insuranceDetail.setAppointeeTitle(formData.titles.get(binding.fourthItem.spinnerEleven.getSelectedItemPosition()));
                formData.insuranceDetail.setAppointeeFullName(binding.fourthItem.rowTwo.getText().toString().trim());
                formData.insuranceDetail.setAppointeeRelationCode(formData.relationCodes.get(formData.relationLabels.indexOf(binding.fourthItem.spinnerSeven.getSelectedItem().toString())));
                formData.insuranceDetail.setAppointeeDobValue(binding.fourthItem.labelText.getText().toString().trim());
                String strOne1[] = binding.fourthItem.labelText.getText().toString().trim().split("/");
                // Same month/day/year order as the nominee DOB. "11/02/2010" gives
                // _calculateAge(2010, 10, 2).
                formData.insuranceDetail.setAppointeeAgeValue(_calculateAge(Integer.parseInt(strOne1[2]), Integer.parseInt(strOne1[0]) - 1, Integer.parseInt(strOne1[1])));
            } else {
                formData.insuranceDetail.setAppointeeTitle("");
                formData.insuranceDetail.setAppointeeFullName("");
                formData.insuranceDetail.setAppointeeRelationCode("");
                formData.insuranceDetail.setAppointeeDobValue("");
                formData.insuranceDetail.setAppointeeAgeValue("");
            }

        } catch (Exception exception) {
            // Any exception inside the try block ends here: a failed number parse, a null value, a
            // row missing one of its views, or a list index. It is printed, the err_volley message
            // is shown and false is returned. Lists already cleared or rebuilt stay as they are.
            exception.printStackTrace();
            showErrorDialog(context, getResources().getString(R.string.err_volley));
            return false;
        }
        // Reached only after every applicable check passed and all fields were written.
        return true;
    }

    /*
     * Validates an identity number from a form against a pattern chosen by the ID type selected in a
     * spinner. One method picks the check by ID type code and the other by ID type name; both look up
     * the entry at the spinner position in the shared AppViewModel. Each test uses Matcher.matches, so
     * the whole value must fit the pattern. On a mismatch the method shows the message on a form field
     * through the binding and returns it. Both methods write the shared dateValue field, so after a
     * call it holds that call's result.
     */
    // Checks the ID number against the pattern for the selected ID type code; returns the error message or "".
    public String validateIdNumberByCode(int spinnerPos, String labelName, String value) {
        // Cleared first so a passing value, or an unrecognised code, returns "" and not a message
        // left over from an earlier call.
        dateValue="";
        Matcher aadhaarMatcher =aadhaarPattern.matcher(value);
        Matcher panMatcher =panPattern.matcher(value);
        Matcher licenceMatcher =licencePattern.matcher(value);
        Matcher passportMatcher =passportPattern.matcher(value);

        // The code at spinnerPos picks one check, compared ignoring case; for example "38" uses
        // the PAN pattern. Codes other than 36 to 39 match no branch and fall through with no
        // check.
        if(formData.idTypeCodes.get(spinnerPos).equalsIgnoreCase("38")){
            if (!panMatcher.matches()) {
                dateValue = "Please Enter Valid PAN" ;
                // By-code errors show on secondItem.optionPanel9, while the by-name method uses
                // fourthItem.rowSeven.
                showFieldError(binding.secondItem.optionPanel9,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeCodes.get(spinnerPos).equalsIgnoreCase("39"))
        {
            if (!aadhaarMatcher.matches()) {
                dateValue = "Please Enter Valid Aadhaar";
                showFieldError(binding.secondItem.optionPanel9,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeCodes.get(spinnerPos).equalsIgnoreCase("37"))
        {
            if (!licenceMatcher.matches()) {
                dateValue = "Please Enter Valid Driving Licence Number" ;
                showFieldError(binding.secondItem.optionPanel9,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeCodes.get(spinnerPos).equalsIgnoreCase("36"))
        {
            if (!passportMatcher.matches()) {
                dateValue = "Please Enter Valid Passport Number" ;
                showFieldError(binding.secondItem.optionPanel9,dateValue);
                return dateValue;
            }
        }

        // Reached when the value matched or the code had no check, so the result is always ""
        // here.
        return dateValue;
    }

    // Checks the ID number against the pattern for the selected ID type name; returns the error message or "".
    public String validateIdNumberByType(int spinnerPos, String labelName, String value) {

        // Reset for the same reason as in the by-code method, since both share this field.
        dateValue="";
        Matcher aadhaarMatcher =aadhaarPattern.matcher(value);
        Matcher panMatcher =panPattern.matcher(value);
        Matcher licenceMatcher =licencePattern.matcher(value);
        Matcher voterIdMatcher = voterIdPattern.matcher(value);
        Matcher passportMatcher =passportPattern.matcher(value);
        Matcher idNumberMatcher = idNumberPattern.matcher(value);

        if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("PAN CARD")){
            if (!panMatcher.matches()) {
                dateValue = "Please Enter Valid PAN" ;
                showFieldError(binding.fourthItem.rowSeven,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Aadhaar Authentication"))
        {
            if (!aadhaarMatcher.matches()) {
                dateValue = "Please Enter Valid Aadhaar";
                showFieldError(binding.fourthItem.rowSeven,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Driving License (Current)"))
        {
            if (!licenceMatcher.matches()) {
                dateValue = "Please Enter Valid Driving Licence Number" ;
                showFieldError(binding.fourthItem.rowSeven,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Passport (Current)"))
        {
            if (!passportMatcher.matches()) {
                dateValue = "Please Enter Valid Passport Number" ;
                showFieldError(binding.fourthItem.rowSeven,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Voters ID Card"))
        {
            if (!voterIdMatcher.matches()) {
                dateValue = "Please Enter Valid Voters ID" ;
                showFieldError(binding.fourthItem.rowSeven,dateValue);
                return dateValue;
            }
        }
        // These ID types are not checked against any pattern
        else  if (formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Arms License with photo")
                || formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Bankers Confirmation (With PAN)")
                || formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Bankers Confirmation (With PAN)-Ekyc")
                || formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Bankers Confirmation (Without PAN)-Ekyc")
                || formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Job Card Issued by NREGA")) {
            dateValue = "";
            return "";
        }
        else if(!idNumberMatcher.matches()) {
            // The returned text includes labelName, for example "Please Enter Valid Nominee ID"
            // when labelName is "Nominee ID", but the field always shows the fixed "Please Enter
            // Valid ID No." text.
            dateValue = "Please Enter Valid " + labelName;
            showFieldError(binding.fourthItem.rowSeven,"Please Enter Valid ID No.");
            return dateValue;
        }

        // Only reached after a successful pattern match, so the result is "".
        return dateValue;

    }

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
                    // Each tagged list is indexed by its spinner's selected position. If that entry
                    // is "0" for ids or "Select" for names, the entry at index 1 is used instead. A
                    // missing or empty tag yields an empty string. For a state-id tag of ["0", "12"]
                    // with "Select" shown, the id becomes "12".
                    nominee.setNomineeStateId(nomineeStateLabels.size() > 0 ? nomineeStateLabels.get(spPerState.getSelectedItemPosition()).equalsIgnoreCase("0") ? nomineeStateLabels.get(1) : nomineeStateLabels.get(spPerState.getSelectedItemPosition()) : "");
                    nominee.setNomineeStateName(spPerStateTags.size() > 0 ? spPerStateTags.get(spPerState.getSelectedItemPosition()).equalsIgnoreCase("Select") ? spPerStateTags.get(1) : spPerStateTags.get(spPerState.getSelectedItemPosition()) : "");
                    nominee.setNomineeCityName(spPerCityTags.size() > 0 ? spPerCityTags.get(spPerCity.getSelectedItemPosition()).equalsIgnoreCase("Select") ? spPerCityTags.get(1) : spPerCityTags.get(spPerCity.getSelectedItemPosition()) : "");
                    nominee.setNomineeCityId(nomineeCityLabels.size() > 0 ? nomineeCityLabels.get(spPerCity.getSelectedItemPosition()).equalsIgnoreCase("0") ? nomineeCityLabels.get(1) : nomineeCityLabels.get(spPerCity.getSelectedItemPosition()) : "");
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
                nominee.setNomineeRemark(_calculateAge(Integer.parseInt(dob[2]), Integer.parseInt(dob[0]) - 1, Integer.parseInt(dob[1])));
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
                        // Uses the same tag lookup as the nominee address: entries are read at the
                        // selected position, and index 1 is used when the entry is "0" or "Select".
                        ArrayList<String> appoeneeStateLabels = tvLblApoState.getTag() != null ? (ArrayList<String>) tvLblApoState.getTag() : new ArrayList<String>();
                        ArrayList<String> apppointeeStates = spApointeeState.getTag() != null ? (ArrayList<String>) spApointeeState.getTag() : new ArrayList<String>();
                        ArrayList<String> apppoineeCityLabels = tvLblApoCity.getTag() != null ? (ArrayList<String>) tvLblApoCity.getTag() : new ArrayList<String>();
                        ArrayList<String> apppoineeCities = spApointeeCity.getTag() != null ? (ArrayList<String>) spApointeeCity.getTag() : new ArrayList<String>();


                        nominee.setAppointeeAddressSame(false);
                        nominee.setAppointeeAddress1(textOf(etApointeeAdd1));
                        nominee.setAppointeeAddress2(textOf(etApointeeAdd2));
                        nominee.setAppointeeAddress3(textOf(etApointeeAdd3));
                        nominee.setAppointeePincode(textOf(etApointeePincode));
                        nominee.setAppointeeStateId(appoeneeStateLabels.size() > 0 ? appoeneeStateLabels.get(spApointeeState.getSelectedItemPosition()).equalsIgnoreCase("0") ? appoeneeStateLabels.get(1) : appoeneeStateLabels.get(spApointeeState.getSelectedItemPosition()) : "");
                        nominee.setAppointeeStateName(apppointeeStates.size() > 0 ? apppointeeStates.get(spApointeeState.getSelectedItemPosition()).equalsIgnoreCase("Select") ? apppointeeStates.get(1) : apppointeeStates.get(spApointeeState.getSelectedItemPosition()) : "");
                        nominee.setAppointeeCityName(apppoineeCities.size() > 0 ? apppoineeCities.get(spApointeeCity.getSelectedItemPosition()).equalsIgnoreCase("Select") ? apppoineeCities.get(1) : apppoineeCities.get(spApointeeCity.getSelectedItemPosition()) : "");
                        nominee.setAppointeeCityId(apppoineeCityLabels.size() > 0 ? apppoineeCityLabels.get(spApointeeCity.getSelectedItemPosition()).equalsIgnoreCase("0") ? apppoineeCityLabels.get(1) : apppoineeCityLabels.get(spApointeeCity.getSelectedItemPosition()) : "");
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
                    nominee.setAppointeeAge(_calculateAge(Integer.parseInt(dob2[2]), Integer.parseInt(dob2[0]) - 1, Integer.parseInt(dob2[1])));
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
                obDetails.put("SameAsPermanent", formData.nominees.get(i).getNomineeAddressSame());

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
                obDetails.put("AppointeeSameAsPermanent", formData.nominees.get(i).getAppointeeAddressSame());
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
