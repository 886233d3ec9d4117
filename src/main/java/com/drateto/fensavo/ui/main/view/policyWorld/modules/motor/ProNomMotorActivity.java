/*
 * Drives the nominee-and-appointee step of a motor insurance proposal and then the final mail
 * step. Each step ends in a server post. For most insurers, onCreate fetches the nominee relation
 * list first, and setupViews runs only after that list arrives. It then fills the form from the
 * shared MotorViewModel proposal. The title text works as the action button: while it reads
 * "Next", validateInputs writes the form back into the proposal and updateNominee posts it. The
 * label then becomes "Send Mail", sendMail posts the request, and the success dialog clears the
 * shared model and returns to the Dashboard.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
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

import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.squareup.picasso.Picasso;

import app.databinding.EmailSendPopupBinding;
import app.databinding.PlanFormBinding;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProNomMotorActivity extends BaseActivity {

    /**
     * Kept so anonymous listeners and callbacks can pass this activity where a Context is needed.
     */
    Context context;
    PlanFormBinding binding;
    /**
     * Assigned each time showSuccessDialog inflates the popup, and used to fill in its message and
     * OK button.
     */
    EmailSendPopupBinding dialogBinding;
    /**
     * Shared proposal state from earlier steps of the motor flow. showSuccessDialog clears the
     * static instance, but this activity keeps its own reference.
     */
    private MotorViewModel viewModel = MotorViewModel.getInstance();
    /**
     * Rebuilt on each picker open and reused by the picker's listener to format the chosen date
     * into the field.
     */
    SimpleDateFormat dateFormat;
    /**
     * Holds the date the picker opens on and, after a pick, the chosen date. showDatePicker
     * recreates it on every open.
     */
    Calendar dobCalendar;
    /**
     * Latest allowed birth date, recomputed per picker open from whether the field is for the
     * nominee or the appointee.
     */
    Calendar maxDateCalendar;
    /**
     * Earliest allowed birth date, 100 years before today, recomputed per picker open.
     */
    Calendar minDateCalendar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.context = this;
        this.binding = DataBindingUtil.setContentView(this, com.fensavo.R.layout.activity_pro_nom_motor);
        // Company-owned vehicles of these insurers skip the nominee form and go straight to the mail step
        if ((viewModel.proposal.getCompanyId().equals(AppConstants.otherRelationCompanyId) || viewModel.proposal.getCompanyId().equals(AppConstants.firstDirectMailCompanyId) || viewModel.proposal.getCompanyId().equals(AppConstants.secondDirectMailCompanyId) || viewModel.proposal.getCompanyId().equals(AppConstants.thirdDirectMailCompanyId)) && viewModel.proposal.getVehicleOwnedBy().equalsIgnoreCase("C")) {
            // The whole nominee card is hidden, so setupViews is called directly without fetching
            // relations: no relation spinner is needed. The title is set to "Send Mail", so the
            // first tap goes straight to sendMail.
            this.binding.cardView.setVisibility(View.GONE);
            setupViews();
            this.binding.subtitleText.setVisibility(View.GONE);
            this.binding.titleText.setText("Send Mail");
        } else {
            // setupViews runs from the success callback of this request, so the spinners already
            // have their adapters when populateFields sets their selections.
            loadRelations();
        }
        // Replaced with a fresh instance each time showDatePicker runs.
        this.dobCalendar = Calendar.getInstance();
    }

    private void onBackClicked(View v2) {
        onBackPressed();
    }

    private void setupViews() {
        AppConstants.currentScreen = "Nominee & Other Details";
        initToolbar(this);
        this.binding.includedToolbar.titleText.setText("Nominee & Other Details");
        populateFields();
        // The subtitle acts as a back control. toggleCard shows it when the card expands, and it
        // is hidden again on the mail step.
        this.binding.subtitleText.setOnClickListener(v2 -> onBackClicked(v2));
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The action depends on the current label. "Next" validates and saves the form
                // before posting. "Send Mail" posts the mail request. Any other label does
                // nothing.
                if (binding.titleText.getText().toString().trim().equalsIgnoreCase("Next")) {
                    if (validateInputs()) {
                        updateNominee();
                    }
                } else if (binding.titleText.getText().toString().trim().equalsIgnoreCase("Send Mail")) {
                    sendMail();
                }
            }
        });

        this.binding.sectionThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleCard(binding.sectionThree, binding.actionsLayout, binding.iconView, binding.cardView);
            }
        });
        // For this insurer, the nominee relation is typed as free text instead of chosen from the
        // spinner. validateInputs checks and saves the input field instead of the spinner in this
        // case.
        if (viewModel.proposal.getCompanyId().equals(AppConstants.textRelationCompanyId)) {
            this.binding.sectionTwo.setVisibility(View.VISIBLE);
            this.binding.spinnerTwo.setVisibility(View.GONE);
            this.binding.inputField.setVisibility(View.VISIBLE);
            this.binding.inputField.setText(viewModel.proposal.getNomRelationText());

        }
    }

    /**
     * Expands or collapses a section based on its tag, which holds its open state. Expanding also
     * shows the back subtitle and resets the action label to "Next". When the toggled section is
     * not sectionThree, the nominee card is collapsed and flattened as well.
     */
    private void toggleCard(RelativeLayout relation, LinearLayout linearLayout, MaterialIconView imgChange, CardView cardView) {
        // The open state is accepted either as Boolean.TRUE or as the string "true". Any other tag
        // value counts as collapsed.
        if (relation.getTag().equals(Boolean.TRUE) || relation.getTag().equals("true")) {
            collapse(linearLayout);
            relation.setTag(Boolean.FALSE);
            imgChange.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(com.fensavo.R.color.white)));
        } else {
            expand(linearLayout);
            linearLayout.setVisibility(View.VISIBLE);
            this.binding.subtitleText.setVisibility(View.VISIBLE);
            this.binding.titleText.setText("Next");
            relation.setTag(Boolean.TRUE);
            imgChange.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(com.fensavo.R.color.white)));
            if (relation.getId() != this.binding.sectionThree.getId()) {
                collapse(this.binding.cardView);
                this.binding.sectionThree.setTag(Boolean.FALSE);
                this.binding.cardView.setCardElevation(0.0f);
                this.binding.iconView.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(com.fensavo.R.color.white)));

            }

        }
    }

    /**
     * Both lists are reset and seeded with a "Select"/"0" pair at index 0. This keeps a spinner
     * position equal to the same index in relationIds, so validateInputs can turn the selected
     * position into a relation id.
     */
    public void loadRelations() {
        this.viewModel.relationIds.clear();
        this.viewModel.relationNames.clear();
        this.viewModel.relationNames.add("Select");
        this.viewModel.relationIds.add("0");
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("CompID", this.viewModel.proposal.getCompanyId());
        postRequest(this.context, hashMap, true, "Motor/GNM_Relations", new ResponseCallback() {
            @Override
            public void onError(String response) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // If "Response" is absent, optJSONArray returns null and the loop throws. The
                    // exception is only logged, the lists keep just the placeholder, and the
                    // adapters and setupViews below still run.
                    JSONArray optJSONArray = new JSONObject(response).optJSONArray("Response");
                    for (int i2 = 0; i2 < optJSONArray.length(); i2++) {
                        viewModel.relationIds.add(optJSONArray.optJSONObject(i2).optString("ID"));
                        viewModel.relationNames.add(optJSONArray.optJSONObject(i2).optString("TEXT"));
                        // relationMap is keyed by display text, so two relations with the same
                        // text keep only the last ID.
                        viewModel.relationMap.put(optJSONArray.optJSONObject(i2).optString("TEXT"), optJSONArray.optJSONObject(i2).optString("ID"));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                // Both spinners share the same name list, so one index means the same relation in
                // either spinner.
                binding.spinnerTwo.setAdapter(BaseActivity.createSpinnerAdapter(context, viewModel.relationNames));
                binding.spinnerOne.setAdapter(BaseActivity.createSpinnerAdapter(context, viewModel.relationNames));
                setupViews();
            }
        });
    }

    /**
     * Sends the proposal's nominee and appointee values, which validateInputs has just written.
     * The vehicle's gnmId identifies the proposal on the server.
     */
    public void updateNominee() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("gnmid", vehicleInfo.getGnmId());
        hashMap.put("NomName", viewModel.proposal.getNomineeName());
        hashMap.put("NomDob", viewModel.proposal.getNomineeDob());
        hashMap.put("NomRelation", viewModel.proposal.getNomineeRelation());
        hashMap.put("AppName", viewModel.proposal.getApoName());
        hashMap.put("AppRelation", viewModel.proposal.getApoRelation());
        hashMap.put("ApDob", viewModel.proposal.getApoDob());
        hashMap.put("NomOtherRelation", viewModel.proposal.getNomOtherRelation());
        hashMap.put("ApoOtherRelation", viewModel.proposal.getApoOtherRelation());
        hashMap.put("NomRelationText", viewModel.proposal.getNomRelationText());
        postRequest(context, hashMap, true, "Motor/Gnm_UpdateNomineeDetails", new ResponseCallback() {
            @Override
            public void onError(String response) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // Success is confirmed only when the first response entry echoes back this
                    // vehicle's gnmId. A parse failure is only logged, and no message is shown.
                    if (new JSONObject(response).optJSONArray("Response").optJSONObject(0).optString("gnmid").equals(vehicleInfo.getGnmId())) {
                        // If the card is expanded, this collapses it. If it is collapsed,
                        // toggleCard expands it and sets "Next", which the lines below overwrite.
                        // Either way the title ends as "Send Mail" with the back subtitle hidden.
                        toggleCard(binding.sectionThree, binding.actionsLayout, binding.iconView, binding.cardView);
                        binding.subtitleText.setVisibility(View.GONE);
                        binding.titleText.setText("Send Mail");
                    } else {
                        showMessage(context, getResources().getString(com.fensavo.R.string.err_volley));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a non-cancelable popup with the vehicle's email address. Its OK button is the only way
     * out, and it leaves the motor flow.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setView((this.dialogBinding = EmailSendPopupBinding.inflate((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false)).getRoot());

        builder.setCancelable(false);
        Dialog dialog = builder.create();
        // The value 1 is Window.FEATURE_NO_TITLE, which removes the dialog title bar. A
        // ColorDrawable of 0 makes the window background transparent, so only the popup layout
        // shows.
        dialog.requestWindowFeature(1);
        dialog.getWindow().getAttributes().windowAnimations = com.fensavo.R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.show();
        this.dialogBinding.messageText.setText(vehicleInfo.getEmail());
        this.dialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the static instance makes the next MotorViewModel.getInstance call
                // start from a new model instead of this finished proposal.
                MotorViewModel.instance = null;
                Intent intent = new Intent(context, Dashboard.class);
                // CLEAR_TOP with SINGLE_TOP brings back an existing Dashboard in the task and
                // removes the activities above it.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    public void sendMail() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("Gnmid", vehicleInfo.getGnmId());
        hashMap.put("Device", "A");
        postRequest(context, hashMap, true, "Motor/SendMail", new ResponseCallback() {
            @Override
            public void onError(String response) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The check is a case-sensitive substring match, so "True" passes and "true"
                    // does not. Anything else shows the generic error string.
                    if (new JSONObject(response).optJSONArray("Response").optJSONObject(0).optString("Send").contains("True")) {
                        showSuccessDialog();
                    } else {
                        showMessage(context, getResources().getString(com.fensavo.R.string.err_volley));
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        });

    }

    /**
     * Opens a birth-date picker for the given field. It is limited to ages of 1 to 100 years for
     * the nominee and 18 to 100 years for the appointee. For the nominee, the pick also decides
     * whether the appointee section is shown.
     */
    private void showDatePicker(final AppCompatEditText date, boolean isNominee) {
        try {
            this.dateFormat = new SimpleDateFormat(dateFormatPattern);
            // With an empty field, the picker opens one year before today. When the field already
            // has a date, it replaces this default below.
            this.dobCalendar = Calendar.getInstance();
            this.dobCalendar.add(Calendar.YEAR, -1);
            this.maxDateCalendar = Calendar.getInstance();
            if (isNominee) {
                this.maxDateCalendar.add(Calendar.YEAR, -1);
            } else {
                this.maxDateCalendar.add(Calendar.YEAR, -18);
            }
            this.minDateCalendar = Calendar.getInstance();
            this.minDateCalendar.add(Calendar.YEAR, -100);
            if (date.getText().toString().trim().length() > 0) {
                // Existing text is read as month/day/year. For example, "07/15/1990" becomes
                // set(1990, 6, 15), since Calendar months start at 0. Text with fewer than three
                // parts, or parts that are not numbers, throws. The exception is caught below and
                // no picker is shown.
                String[] sDate = date.getText().toString().trim().split("/");
                this.dobCalendar.set(Integer.parseInt(sDate[2]), Integer.parseInt(sDate[0]) - 1, Integer.parseInt(sDate[1]));
            }

            DatePickerDialog dateDialog = new DatePickerDialog(this.context, com.fensavo.R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                    dobCalendar.set(year, month, dayOfMonth);
                    date.setText(dateFormat.format(ProNomMotorActivity.this.dobCalendar.getTime()));
                    if (isNominee) {
                        // A nominee older than 18 needs no appointee, so the details are hidden.
                        // At exactly 18 or younger they are shown. The free-text-relation insurer
                        // always hides them.
                        if (getAge(date.getText().toString()) > 18 || viewModel.proposal.getCompanyId().equalsIgnoreCase(AppConstants.textRelationCompanyId)) {
                            binding.detailsLayout.setVisibility(View.GONE);
                        } else {
                            binding.detailsLayout.setVisibility(View.VISIBLE);
                            binding.sectionOne.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }, dobCalendar.get(Calendar.YEAR), dobCalendar.get(Calendar.MONTH), dobCalendar.get(Calendar.DAY_OF_MONTH));
            dateDialog.setCancelable(false);

            // One second is taken off so the newest pickable day stays just before the computed
            // limit. The nominee must be at least 1 year old and the appointee at least 18. The
            // same offset applies to the 100-year lower bound.
            dateDialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis() - 1000);
            dateDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis() - 1000);
            dateDialog.setTitle(null);
            dateDialog.show();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Resets the payment-mode lists, fills the plan summary panel, and prefills the form from the
     * proposal. It also wires the date pickers and relation spinners. Everything runs inside one
     * try, so an exception part-way through is logged and leaves later fields unset.
     */
    public void populateFields() {
        try {

            // paymentModes and paymentModeCodes are parallel lists: "Credit Card / Debit Card"
            // sits at the same index as "CC".
            viewModel.paymentModes.clear();
            viewModel.paymentModeCodes.clear();
            viewModel.paymentModes.add("Select");
            viewModel.paymentModes.add("Credit Card / Debit Card");
            viewModel.paymentModes.add("Internet Banking");
            viewModel.paymentModeCodes.add("0");
            viewModel.paymentModeCodes.add("CC");
            viewModel.paymentModeCodes.add("DD");


            this.binding.includedPanel.planNameText.setText(viewModel.proposal.getPlanName());
            // The premium string is parsed and rounded to a whole number. For example, "1234.56"
            // is shown as the currency string, a space and "1235". A non-numeric value throws into
            // the outer catch.
            this.binding.includedPanel.basePremiumText.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.proposal.getBasePremium())));
            this.binding.includedPanel.totalPremiumText.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.proposal.getTotalPremium())));



            // With no policy terms, the tenure column is hidden and the panel's weight sum drops
            // from 4 to 3, so the remaining three columns fill the row.
            if (viewModel.policyTermNames.size() == 0) {
                this.binding.includedPanel.amountsLayout.setWeightSum(3.0f);
                this.binding.includedPanel.tenureLayout.setVisibility(View.GONE);
            } else {
                this.binding.includedPanel.amountsLayout.setWeightSum(4.0f);
                this.binding.includedPanel.tenureLayout.setVisibility(View.VISIBLE);
                this.binding.includedPanel.tenureText.setText(viewModel.proposal.getTenure() + " Year");
            }
            Picasso.get().load(viewModel.proposal.getLogoUrl()).placeholder(com.fensavo.R.drawable.error_img_rounded).error(com.fensavo.R.drawable.error_img_rounded).into(this.binding.includedPanel.logoImage);
            this.binding.rowEight.showCalendarIcon();
            this.binding.rowEight.makeReadOnly();
            configureInput(this.binding.rowFive.getEditText(), 0, false, false, true);
            configureInput(this.binding.rowSix.getEditText(), 0, false, false, true);
            configureInput(this.binding.rowTwo.getEditText(), 0, false, false, true);
            configureInput(this.binding.rowThree.getEditText(), 0, false, false, true);
            this.binding.rowEight.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(binding.rowEight.getEditText(), true);
                }
            });



            // The stored name is split on spaces. "A B" fills first "A" and last "B", a single
            // word leaves the last-name field empty, and words after the second are not shown.
            String[] separated = viewModel.proposal.getNomineeName().split(" ");
            binding.rowFive.setText(separated.length > 0 ? separated[0] : "");
            binding.rowSix.setText(separated.length > 1 ? separated[1] : "");
            if (viewModel.proposal.getNomineeDob() != null && viewModel.proposal.getNomineeDob().trim().length() > 0) {
                this.binding.rowEight.setText(viewModel.proposal.getNomineeDob());
            }
            // A saved appointee name shows the appointee section. The nominee-age check below runs
            // later and decides the final visibility.
            if (viewModel.proposal.getApoName().length() > 0 && !viewModel.proposal.getCompanyId().equalsIgnoreCase(AppConstants.textRelationCompanyId)) {
                binding.detailsLayout.setVisibility(View.VISIBLE);
                binding.sectionOne.setVisibility(View.VISIBLE);
            }
            String[] app = viewModel.proposal.getApoName().split(" ");
            binding.rowTwo.setText(app.length > 0 ? app[0] : "");
            binding.rowThree.setText(app.length > 1 ? app[1] : "");
            binding.rowOne.setText(viewModel.proposal.getApoDob());
            binding.rowOne.showCalendarIcon();
            binding.rowOne.makeReadOnly();
            binding.rowOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showDatePicker(binding.rowOne.getEditText(), false);
                }
            });

            // Same age rule as the picker's listener, applied to a saved nominee date so that
            // reopening the screen shows the matching sections.
            if (binding.rowEight.getEditText().length() > 0) {
                if (getAge(binding.rowEight.getText().toString()) > 18 || viewModel.proposal.getCompanyId().equalsIgnoreCase(AppConstants.textRelationCompanyId)) {
                    binding.detailsLayout.setVisibility(View.GONE);
                } else {
                    binding.detailsLayout.setVisibility(View.VISIBLE);
                    binding.sectionOne.setVisibility(View.VISIBLE);
                }
            }


            // Index 0 is the "Select" placeholder, so a stored relation id of "0" selects the
            // placeholder.
            binding.spinnerTwo.setSelection(viewModel.relationIds.indexOf(viewModel.proposal.getNomineeRelation()));
            binding.spinnerOne.setSelection(viewModel.relationIds.indexOf(viewModel.proposal.getApoRelation()));

            binding.spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Choosing any real relation clears an earlier "not selected" error on this
                    // spinner.
                    if (position > 0) {
                        clearSpinnerError(binding.spinnerTwo);
                    }
                    // The extra "other relation" field appears only for this insurer, when the
                    // chosen name contains "Other". It is prefilled with the saved value.
                    if (viewModel.relationNames.get(position).contains("Other") && viewModel.proposal.getCompanyId().equals(AppConstants.otherRelationCompanyId)) {
                        binding.rowSeven.setVisibility(View.VISIBLE);
                        binding.rowSeven.setText(viewModel.proposal.getNomOtherRelation());
                    } else {
                        binding.rowSeven.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });

            binding.spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position > 0) {
                        clearSpinnerError(binding.spinnerOne);
                    }
                    // Same rule as the nominee spinner, applied to the appointee relation and its
                    // own "other relation" field.
                    if (viewModel.relationNames.get(position).contains("Other") && viewModel.proposal.getCompanyId().equals(AppConstants.otherRelationCompanyId)) {
                        binding.rowFour.setVisibility(View.VISIBLE);
                        binding.rowFour.setText(viewModel.proposal.getApoOtherRelation());
                    } else {
                        binding.rowFour.setVisibility(View.GONE);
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
     * Checks fields in screen order and stops at the first failure. Only after every check passes
     * does it copy the form into the proposal. A hidden section leaves its proposal fields as
     * empty strings. Any exception returns false, so updateNominee is not called.
     */
    private boolean validateInputs() {
        try {
            if (!validateAndScroll(this.binding.rowFive, this.binding.scrollView)) {
                return false;
            }
            if (!validateName(this.binding.rowFive)) {
                return false;
            }
            if (!validateAndScroll(this.binding.rowSix, this.binding.scrollView)) {
                return false;
            }
            if (!validateName(this.binding.rowSix)) {
                return false;
            }
            if (!validateAndScroll(this.binding.rowEight, this.binding.scrollView)) {
                return false;
            }
            // When the spinner is shown, position 0 ("Select") counts as no choice. When the
            // free-text field replaces it, an empty entry is rejected instead.
            if (this.binding.sectionTwo.getVisibility() == View.VISIBLE && this.binding.spinnerTwo.getVisibility() == View.VISIBLE && this.binding.spinnerTwo.getSelectedItemPosition() == 0) {
                showSpinnerError(this.binding.spinnerTwo);
                return false;
            } else if (this.binding.sectionTwo.getVisibility() == View.VISIBLE && this.binding.spinnerTwo.getVisibility() == View.GONE && this.binding.inputField.getVisibility() == View.VISIBLE && getFieldText(this.binding.inputField).length() == 0) {
                showFieldError(this.binding.inputField);
                return false;
            }

            if (this.binding.rowSeven.getVisibility() == View.VISIBLE && !validateRequired(this.binding.rowSeven)) {
                return false;
            }

            // Appointee fields are required only while the details section is visible, which
            // depends on the nominee's age and the insurer.
            if (this.binding.detailsLayout.getVisibility() == View.VISIBLE) {
                if (!validateRequired(this.binding.rowTwo)) {
                    return false;
                }
                if (!validateName(this.binding.rowTwo)) {
                    return false;
                }
                if (!validateRequired(this.binding.rowThree)) {
                    return false;
                }
                if (!validateName(this.binding.rowThree)) {
                    return false;
                }
                if (!validateRequired(this.binding.rowOne)) {
                    return false;
                }
                if (this.binding.sectionOne.getVisibility() == View.VISIBLE && this.binding.spinnerOne.getSelectedItemPosition() == 0) {
                    showSpinnerError(this.binding.spinnerOne);
                    return false;
                }

                if (this.binding.rowFour.getVisibility() == View.VISIBLE && !validateRequired(this.binding.rowFour)) {
                    return false;
                }
            }
            // First and last name are joined with a single space, the same form that
            // populateFields splits.
            viewModel.proposal.setNomineeName(this.binding.rowFive.getText().toString() + " " + this.binding.rowSix.getText().toString());
            viewModel.proposal.setNomineeDob(this.binding.rowEight.getText().toString());

            if (this.binding.sectionTwo.getVisibility() == View.VISIBLE) {
                if (this.binding.spinnerTwo.getVisibility() == View.VISIBLE) {
                    // The spinner position maps straight to relationIds because both lists were
                    // filled in the same order, starting with the placeholder.
                    viewModel.proposal.setNomineeRelation(viewModel.relationIds.get(this.binding.spinnerTwo.getSelectedItemPosition()));
                    viewModel.proposal.setNomRelationText("");
                } else if (this.binding.inputField.getVisibility() == View.VISIBLE) {
                    viewModel.proposal.setNomineeRelation("");
                    viewModel.proposal.setNomRelationText(getFieldText(this.binding.inputField));
                }
            } else {
                viewModel.proposal.setNomineeRelation("");
                viewModel.proposal.setNomRelationText("");
            }

            // Each appointee value is saved only while its part of the form is visible, so an
            // appointee entered earlier is cleared once the nominee is over 18.
            viewModel.proposal.setApoName(this.binding.detailsLayout.getVisibility() == View.VISIBLE ? this.binding.rowTwo.getText().toString() + " " + this.binding.rowThree.getText().toString() : "");
            viewModel.proposal.setApoRelation(this.binding.detailsLayout.getVisibility() == View.VISIBLE && this.binding.sectionOne.getVisibility() == View.VISIBLE ? viewModel.relationIds.get(this.binding.spinnerOne.getSelectedItemPosition()) : "");
            viewModel.proposal.setApoDob(this.binding.detailsLayout.getVisibility() == View.VISIBLE ? this.binding.rowOne.getText().toString() : "");
            viewModel.proposal.setNomOtherRelation(this.binding.rowSeven.getVisibility() == View.VISIBLE ? this.binding.rowSeven.getText().toString().trim() : "");
            viewModel.proposal.setApoOtherRelation(this.binding.detailsLayout.getVisibility() == View.VISIBLE && this.binding.rowFour.getVisibility() == View.VISIBLE ? this.binding.rowFour.getText().toString().trim() : "");
            return true;
        } catch (Exception ee) {
            ee.printStackTrace();
            return false;
        }
    }
}
