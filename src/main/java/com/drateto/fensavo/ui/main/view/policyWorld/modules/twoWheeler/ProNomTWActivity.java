/*
 * Drives the nominee and appointee step of a two-wheeler proposal and then the mail-sending step,
 * reading and writing the shared TwoWheelerSession singleton throughout. onCreate either opens
 * straight into send-mail mode for a set of company ids with category "C", or first fetches the
 * relation list; both paths end in initViews, which fills the form from state.proposal and wires
 * the listeners. The titleText button's label selects its action. With "Next" it runs
 * validateForm, which copies the inputs into state.proposal, and then updateNomineeDetails posts
 * them; a matching reply turns the label into "Send Mail". sendMail posts the proposal id, and on
 * success showSuccessDialog clears the session and returns to Dashboard.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.EmailSendPopupBinding;
import app.databinding.PolicyFormBinding5;

/**
 * Every handler reads the views through binding, so onCreate must inflate it before any other
 * method here runs.
 */
public class ProNomTWActivity extends BaseActivity {
    Context context;
    PolicyFormBinding5 binding;
    EmailSendPopupBinding dialogBinding;
    /**
     * This reference is taken once, when the activity object is built, so later setting
     * TwoWheelerSession.instance to null does not change what this field points at.
     */
    private TwoWheelerSession state = TwoWheelerSession.getInstance();

    /**
     * showDatePicker and its OnDateSetListener share these calendars. Each opening of the picker
     * reassigns all three, so the listener always writes into the calendar from the latest
     * opening.
     */
    Calendar selectedDate, minDate, maxDate;
    SimpleDateFormat dateFormat;


    /**
     * Checks the visible fields in screen order and stops at the first failure, so only one error
     * is shown at a time. It writes to state.proposal only when every check passes, and any
     * exception makes it return false.
     */
    private boolean validateForm() {
        boolean flag = true;
        try {
            // When the nominee card is hidden, nothing is checked or saved and the method returns
            // true.
            if (binding.cardView.getVisibility() == View.VISIBLE) {

                if ((!validateRequired(binding.mfgRow, binding.scrollView))) {
                    flag = false;
                    return flag;
                }
                if ((!validateName(binding.mfgRow))) {
                    flag = false;
                    return flag;
                }
                if ((!validateRequired(binding.variantRow, binding.scrollView))) {
                    flag = false;
                    return flag;
                }
                if ((!validateName(binding.variantRow))) {
                    flag = false;
                    return flag;
                }
                if ((!validateRequired(binding.sectionRow, binding.scrollView))) {
                    flag = false;
                    return flag;
                }

                // The nominee relation comes from the spinner when it is shown, where position 0
                // is the "Select" placeholder. When the spinner is gone, it comes from the
                // free-text dateInput instead.
                if (binding.secondSpinner.getVisibility() == View.VISIBLE) {
                    if (binding.secondSpinner.getSelectedItemPosition() == 0) {
                        flag = false;
                        showSpinnerError(binding.secondSpinner);
                        return flag;
                    }
                } else {
                    if (binding.secondSpinner.getVisibility() == View.GONE) {
                        if (binding.dateInput.getVisibility() == View.VISIBLE) {
                            if (getInputText(binding.dateInput).length() == 0) {
                                flag = false;
                                showInputError(binding.dateInput);
                                return flag;
                            }
                        }
                    }
                }
                // regDateRow is only made visible by the relation spinner listener, so it is
                // required only for an "Other" relation.
                if (binding.regDateRow.getVisibility() == View.VISIBLE) {

                    if ((!validateRequired(binding.regDateRow, binding.scrollView))) {
                        flag = false;
                        return flag;
                    }
                }
                // leftLayout is the appointee block. Its fields, the appointee relation spinner
                // and the optional emailRow are checked only while it is shown.
                if (binding.leftLayout.getVisibility() == View.VISIBLE) {
                    if ((!validateNotEmpty(binding.nameRow))) {
                        flag = false;
                        return flag;
                    }
                    if ((!validateName(binding.nameRow))) {
                        flag = false;
                        return flag;
                    }
                    if ((!validateNotEmpty(binding.mobileRow))) {
                        flag = false;
                        return flag;
                    }
                    if ((!validateName(binding.mobileRow))) {
                        flag = false;
                        return flag;
                    }
                    if ((!validateNotEmpty(binding.roadRow))) {
                        flag = false;
                        return flag;
                    }

                    if (binding.firstSpinner.getSelectedItemPosition() == 0) {
                        flag = false;
                        showSpinnerError(binding.firstSpinner);
                        return flag;
                    }
                    if (binding.emailRow.getVisibility() == View.VISIBLE) {
                        if ((!validateRequired(binding.emailRow, binding.scrollView))) {
                            flag = false;
                            return flag;
                        }
                    }
                }
                // The name is stored as the two fields joined by one space. populateFields later
                // splits it back on spaces and keeps only the first two tokens.
                state.proposal.setNomineeName(binding.mfgRow.getText().toString() + " " + binding.variantRow.getText().toString());
                state.proposal.setNomineeDob(binding.sectionRow.getText().toString());

                if (binding.secondSpinner.getVisibility() == View.VISIBLE) {
                    // relationIds and relationNames are filled in step, so the spinner position is
                    // also the index of the matching id. Choosing a list relation blanks the
                    // free-text relation, and the reverse.
                    state.proposal.setNomineeRelation(state.relationIds.get(binding.secondSpinner.getSelectedItemPosition()));
                    state.proposal.setNomineeRelationText("");

                } else if (binding.dateInput.getVisibility() == View.VISIBLE) {
                    state.proposal.setNomineeRelation("");
                    state.proposal.setNomineeRelationText(getInputText(binding.dateInput));

                }
                state.proposal.setNomineeOtherRelation(binding.regDateRow.getVisibility() == View.VISIBLE ? binding.regDateRow.getText().toString().trim() : "");
                // All appointee fields become empty strings while the appointee block is hidden,
                // so a save after the nominee turns adult discards the earlier appointee data.
                state.proposal.setAppointeeName(binding.leftLayout.getVisibility() == View.VISIBLE ? binding.nameRow.getText().toString() + " " + binding.mobileRow.getText().toString() : "");
                state.proposal.setAppointeeRelation(binding.leftLayout.getVisibility() == View.VISIBLE ? state.relationIds.get(binding.firstSpinner.getSelectedItemPosition()) : "");
                state.proposal.setAppointeeDob(binding.leftLayout.getVisibility() == View.VISIBLE ? binding.roadRow.getText().toString() : "");
                state.proposal.setAppointeeOtherRelation(binding.leftLayout.getVisibility() == View.VISIBLE && binding.emailRow.getVisibility() == View.VISIBLE ? binding.emailRow.getText().toString().trim() : "");
            }
        } catch (Exception e) {
            // Any exception thrown while reading views or lists reports the form as invalid.
            flag = false;
            e.printStackTrace();
        }
        return flag;
    }

    /**
     * Expands or collapses linearLayout and swaps the arrow icon to match. The expanded state is
     * kept in the header's view tag.
     */
    private void toggleSection(RelativeLayout relativeLayoutName, LinearLayout linearLayout, MaterialIconView materialIconView, CardView cardView) {
        // The tag is compared with both the Boolean true and the String "true", because a tag set
        // in layout XML is a String while one set here is a Boolean.
        if (relativeLayoutName.getTag().equals(true) || relativeLayoutName.getTag().equals("true")) {
            collapse(linearLayout);
            relativeLayoutName.setTag(false);
            materialIconView.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));


        } else {
            // Expanding puts the screen back into edit mode: the back label is shown and the
            // button reads "Next".
            expand(linearLayout);
            linearLayout.setVisibility(View.VISIBLE);
            binding.subtitleText.setVisibility(View.VISIBLE);
            binding.titleText.setText("Next");
            relativeLayoutName.setTag(true);
            materialIconView.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
            // Opening any header other than innerLayout closes the nominee card and sets
            // innerLayout's tag to false, so its next click expands it again.
            if (relativeLayoutName.getId() != binding.innerLayout.getId()) {
                collapse(binding.cardView);
                binding.innerLayout.setTag(false);
                binding.cardView.setCardElevation(0);
                binding.deleteIcon.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));

            }

        }
    }

    private void goBack(View view) {
        onBackPressed();
    }

    /**
     * Shows a dialog that cannot be cancelled and displays the email address. Its titleText is the
     * only way out, and it ends the proposal flow.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        dialogBinding = EmailSendPopupBinding.inflate(inflater, null, false);
        builder.setView(dialogBinding.getRoot());

        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        // requestWindowFeature has to run before show, because window features cannot be requested
        // after the dialog content is set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        // The body text is set after show and displays the address from vehicleDetails.getEmail().
        dialogBinding.bodyText.setText(vehicleDetails.getEmail());

        dialogBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting the singleton reference to null drops the shared proposal data. This
                // activity's own state field still points at the old object until it finishes.
                TwoWheelerSession.instance = null;

                Intent i = new Intent(context, Dashboard.class);
                // CLEAR_TOP with SINGLE_TOP reuses an existing Dashboard and removes the
                // activities above it, so Back cannot return to the proposal screens.
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(i);
                finish();
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_nom_tw);
        // For these four company ids with category "C" (case-insensitive), the nominee card is
        // hidden and no relations are loaded. The screen opens directly in "Send Mail" mode with
        // the back label hidden.
        if ((state.proposal.getCompanyId().equals(AppConstants.otherRelationCompanyId) || state.proposal.getCompanyId().equals(AppConstants.secondMailCompanyId) || state.proposal.getCompanyId().equals(AppConstants.thirdMailCompanyId) || state.proposal.getCompanyId().equals(AppConstants.fourthMailCompanyId)) && state.proposal.getCategory().equalsIgnoreCase("C")) {
            binding.cardView.setVisibility(View.GONE);
            initViews();
            binding.subtitleText.setVisibility(View.GONE);
            binding.titleText.setText("Send Mail");

        } else {
            // loadRelations calls initViews from its callback whether the request succeeds or
            // fails. This way populateFields sets spinner selections only after the adapters
            // exist.
            loadRelations();
        }

        // This value is only a starting one; showDatePicker replaces selectedDate each time it
        // opens.
        selectedDate = Calendar.getInstance();
    }

    /**
     * Sets the header, fills the fields and wires the buttons. An exception part-way stops the
     * remaining steps but does not undo the earlier ones.
     */
    private void initViews() {
        try {
            AppConstants.screenTitle = "Nominee & Other Details";
            setupActionBar(this);
            binding.actionBar.titleText.setText("Nominee & Other Details");
            populateFields();
            binding.subtitleText.setOnClickListener(this::goBack);
            binding.titleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dispatch depends on the exact label text (trimmed, case-insensitive), so
                    // every place in this class that sets the label must use these same strings.
                    if (binding.titleText.getText().toString().trim().equalsIgnoreCase("Next")) {
                        if (validateForm()) {
                            updateNomineeDetails();
                        }
                    } else if (binding.titleText.getText().toString().trim().equalsIgnoreCase("Send Mail")) {

                        sendMail();
                    }
                }
            });

            binding.innerLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSection(binding.innerLayout, binding.rightLayout, binding.deleteIcon, binding.cardView);
                }
            });
            // Payment modes and their codes
            state.paymentModeNames.clear();
            // Both lists are cleared and refilled in step, so a name and its code share an index,
            // with "Select" paired to "0" at index 0.
            state.paymentModeCodes.clear();
            state.paymentModeNames.add("Select");
            state.paymentModeNames.add("Credit Card / Debit Card");
            state.paymentModeNames.add("Internet Banking");
            state.paymentModeCodes.add("0");
            state.paymentModeCodes.add("CC");
            state.paymentModeCodes.add("DD");

            binding.formRow.policyName.setText(state.proposal.getPlanName());
            // The premium and sum insured are parsed as doubles and rounded to whole numbers, so
            // "1234.56" shows as the R.string.rs prefix followed by 1235. A non-numeric value
            // throws and skips the rest of initViews.
            binding.formRow.premium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(state.proposal.getPremium())));
            binding.formRow.sumInsured.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(state.proposal.getSumInsured())));
            binding.formRow.tenure.setText(state.proposal.getTenure() + " Year");
            Picasso.get().load(state.proposal.getLogoUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.formRow.policyImage);

            // sectionRow and roadRow can only be filled through the date pickers that
            // populateFields attaches to them.
            binding.sectionRow.showCalendarIcon();
            binding.sectionRow.makeReadOnly();

            binding.roadRow.showCalendarIcon();
            binding.roadRow.makeReadOnly();

            setInputFilter(binding.mfgRow.getEditText(), 0, false, false, true);
            setInputFilter(binding.variantRow.getEditText(), 0, false, false, true);
            setInputFilter(binding.nameRow.getEditText(), 0, false, false, true);
            setInputFilter(binding.mobileRow.getEditText(), 0, false, false, true);
            // For the free-text relation company, the relation spinner is swapped for the
            // dateInput text field, prefilled with the saved text. validateForm then checks and
            // saves that field instead.
            if (state.proposal.getCompanyId().equals(AppConstants.freeTextRelationCompanyId)) {
                binding.secondSpinner.setVisibility(View.GONE);
                binding.dateInput.setVisibility(View.VISIBLE);
                binding.dateInput.setText(state.proposal.getNomineeRelationText());
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * isNominee chooses the upper age limit: the nominee must be at least one year old and the
     * appointee at least 18. Both pickers stop 100 years back.
     */
    private void showDatePicker(AppCompatEditText editText, boolean isNominee) {
        try {
            String format = dateFormatPattern;
            dateFormat = new SimpleDateFormat(format);

            // Every opening of a picker starts one year before today, unless the field already
            // holds a date that overrides it below.
            selectedDate = Calendar.getInstance();
            // By default the picker opens one year before today; this applies only when the field
            // is empty.
            selectedDate.add(Calendar.YEAR, -1);
            maxDate = Calendar.getInstance();
            if (isNominee)
                maxDate.add(maxDate.YEAR, -1);
            else
                maxDate.add(maxDate.YEAR, -18);

            minDate = Calendar.getInstance();
            minDate.add(minDate.YEAR, -100);


            // Existing text is read as month/day/year split on "/". For example, "07/15/1990"
            // gives year 1990, month 6 (Calendar months start at 0) and day 15. Text with fewer
            // than three parts throws, and the picker does not open.
            if (editText.getText().toString().trim().length() > 0) {
                String[] arr = editText.getText().toString().trim().split("/");
                int year = Integer.parseInt(arr[2]);
                int month = Integer.parseInt(arr[0]) - 1;
                int date = Integer.parseInt(arr[1]);
                selectedDate.set(year, month, date);
            }
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    selectedDate.set(year, monthOfYear, dayOfMonth);
                    editText.setText(dateFormat.format(selectedDate.getTime()));
                    editText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                    // Only the nominee date decides the appointee block. An age of 18 or under
                    // shows leftLayout unless the company uses free-text relations; otherwise the
                    // block is hidden.
                    if (isNominee)
                        if (getAgeInYears(editText.getText().toString()) <= 18 && !state.proposal.getCompanyId().equalsIgnoreCase(AppConstants.freeTextRelationCompanyId))
                            binding.leftLayout.setVisibility(View.VISIBLE);
                        else
                            binding.leftLayout.setVisibility(View.GONE);
                }
            }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),
                    selectedDate.get(Calendar.DATE));
            datePickerDialog.setCancelable(false);
            // Subtracting one second keeps each limit just before the computed instant.
            datePickerDialog
                    .getDatePicker().setMaxDate(maxDate.getTimeInMillis() - 1000);
            datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis() - 1000);
            datePickerDialog.setTitle(null);
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts the proposal id with device "A". The mail counts as sent when the Send value of the
     * first Response item contains "True"; any other value shows the generic error message.
     */
    public void sendMail() {

        HashMap<String, String> ent = new HashMap();
        ent.put("Gntwid", state.proposal.getGntwId());
        ent.put("Device", "A");

        callApi(context, ent, true, "TwoWheeler/SendMail", new ResponseCallback() {
            @Override
            public void onSuccess(final String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String responseData = obj.optJSONArray("Response").optJSONObject(0).optString("Send");
                    if (responseData.contains("True")) {
                        showSuccessDialog();
                    } else
                        showMessage(context, getResources().getString(R.string.err_volley));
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
     * Attaches the date pickers and spinner listeners and restores the saved nominee and appointee
     * values from state.proposal into the form.
     */
    public void populateFields() {
        try {
            binding.sectionRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(binding.sectionRow.getEditText(), true);
                }
            });

            // The saved nominee name is split on single spaces: the first token goes to mfgRow,
            // the second to variantRow, and any further tokens are not shown.
            String[] arr = state.proposal.getNomineeName().split(" ");
            binding.mfgRow.setText(arr.length > 0 ? arr[0] : "");
            binding.variantRow.setText(arr.length > 1 ? arr[1] : "");


            if (state.proposal.getNomineeDob() != null && state.proposal.getNomineeDob().trim().length() > 0)
                binding.sectionRow.setText(state.proposal.getNomineeDob());

            // A saved appointee name reopens the appointee block, except for the free-text
            // relation company, where it stays hidden.
            if (state.proposal.getAppointeeName().length() > 0 && !state.proposal.getCompanyId().equalsIgnoreCase(AppConstants.freeTextRelationCompanyId))
                binding.leftLayout.setVisibility(View.VISIBLE);
            // The appointee name is split the same way as the nominee name, keeping only the first
            // two tokens.
            String[] nominee = state.proposal.getAppointeeName().split(" ");
            binding.nameRow.setText(nominee.length > 0 ? nominee[0] : "");
            binding.mobileRow.setText(nominee.length > 1 ? nominee[1] : "");

            binding.roadRow.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(binding.roadRow.getEditText(), false);
                }
            });
            if (state.proposal.getAppointeeDob() != null && state.proposal.getAppointeeDob().trim().length() > 0)
                binding.roadRow.setText(state.proposal.getAppointeeDob());

            // Preselect the saved relations
            binding.secondSpinner.setSelection(state.relationIds.indexOf(state.proposal.getNomineeRelation()));
            binding.firstSpinner.setSelection(state.relationIds.indexOf(state.proposal.getAppointeeRelation()));


            // Picking a real entry clears the spinner error. An entry whose name contains "Other"
            // shows regDateRow, prefilled with the saved nominee other-relation, but only for
            // otherRelationCompanyId. Any other choice hides regDateRow, so validateForm skips
            // that field and saves it as empty.
            binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        clearSpinnerError(binding.secondSpinner);
                    }
                    if (state.relationNames.get(position).contains("Other") && state.proposal.getCompanyId().equals(AppConstants.otherRelationCompanyId)) {
                        binding.regDateRow.setVisibility(View.VISIBLE);
                        binding.regDateRow.setText(state.proposal.getNomineeOtherRelation());

                    } else {

                        binding.regDateRow.setVisibility(View.GONE);

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Same rule for the appointee: an "Other" entry for otherRelationCompanyId shows
            // emailRow, prefilled with the saved appointee other-relation, and any other entry
            // hides it.
            binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        clearSpinnerError(binding.firstSpinner);
                    }
                    if (state.relationNames.get(position).contains("Other") && state.proposal.getCompanyId().equals(AppConstants.otherRelationCompanyId)) {
                        binding.emailRow.setVisibility(View.VISIBLE);
                        binding.emailRow.setText(state.proposal.getAppointeeOtherRelation());

                    } else {

                        binding.emailRow.setVisibility(View.GONE);

                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resets the shared relation lists to the single "Select"/"0" placeholder before the request,
     * so repeated calls do not stack entries.
     */
    public void loadRelations() {
        state.relationIds.clear();
        state.relationNames.clear();
        state.relationNames.add("Select");
        state.relationIds.add("0");
        HashMap<String, String> ent = new HashMap();
        ent.put("CompID", state.proposal.getCompanyId());
        callApi(context, ent, true, "TwoWheeler/GNTW_Relations", new ResponseCallback() {
            @Override
            public void onSuccess(final String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray array = obj.optJSONArray("Response");
                    // Each item adds its ID and TEXT at the same index in both lists.
                    // relationIdsByName keeps the last ID seen for a repeated TEXT.
                    for (int i = 0; i < array.length(); i++) {
                        state.relationIds.add(array.optJSONObject(i).optString("ID"));
                        state.relationNames.add(array.optJSONObject(i).optString("TEXT"));
                        state.relationIdsByName.put(array.optJSONObject(i).optString("TEXT"), array.optJSONObject(i).optString("ID"));
                    }


                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The adapters are set outside the try, so a malformed reply still leaves the
                // spinners with whatever entries were parsed before the failure.
                binding.secondSpinner.setAdapter(getSpinnerAdapter(context, state.relationNames));
                binding.firstSpinner.setAdapter(getSpinnerAdapter(context, state.relationNames));
                initViews();

            }

            @Override
            public void onError(String response) {
                // On failure the spinners hold only the placeholder, so validateForm cannot pass
                // while a relation spinner is shown.
                binding.secondSpinner.setAdapter(getSpinnerAdapter(context, state.relationNames));
                binding.firstSpinner.setAdapter(getSpinnerAdapter(context, state.relationNames));
                initViews();
            }
        });
    }

    /**
     * Posts the values that validateForm has just stored in state.proposal, so it must run only
     * after validateForm returns true.
     */
    public void updateNomineeDetails() {

        HashMap<String, String> ent = new HashMap();
        ent.put("gntwid", state.proposal.getGntwId());
        ent.put("NomName", state.proposal.getNomineeName());
        ent.put("NomDob", state.proposal.getNomineeDob());
        ent.put("NomRelation", state.proposal.getNomineeRelation());
        ent.put("AppName", state.proposal.getAppointeeName());
        ent.put("AppRelation", state.proposal.getAppointeeRelation());
        ent.put("ApDob", state.proposal.getAppointeeDob());
        ent.put("NomOtherRelation", state.proposal.getNomineeOtherRelation());
        ent.put("ApoOtherRelation", state.proposal.getAppointeeOtherRelation());
        ent.put("NomRelationText", state.proposal.getNomineeRelationText());


        callApi(context, ent, true, "TwoWheeler/Gntw_UpdateNomineeDetails", new ResponseCallback() {
            @Override
            public void onSuccess(final String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    String responseData = obj.optJSONArray("Response").optJSONObject(0).optString("gntwid");
                    // Success means the returned gntwid equals vehicleDetails.getRecordId(). In
                    // that case the nominee card is toggled through toggleSection, the button
                    // switches to "Send Mail" and the back label is hidden. Any other id shows the
                    // generic error message.
                    if (responseData.equals(vehicleDetails.getRecordId())) {
                        if (binding.cardView.getVisibility() == View.VISIBLE) {
                            toggleSection(binding.innerLayout, binding.rightLayout, binding.deleteIcon, binding.cardView);
                            binding.titleText.setText("Send Mail");
                            binding.subtitleText.setVisibility(View.GONE);
                        }
                    } else
                        showMessage(context, getResources().getString(R.string.err_volley));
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
