/*
 * Runs the member-details step of a motor insurance proposal. It loads the saved quote for the
 * session's GnmID, lets the user confirm the vehicle variant and the cover questions, re-prices
 * the quote, then collects the insured member's details and submits them before opening the
 * address step. Loading is a chain of server calls, and each response starts the next call: holder
 * plan details, variants, optional CPA covers, occupations and marital statuses, and finally the
 * member form. State is shared through the MotorViewModel's proposal and lists, and through static
 * fields that last until back is pressed. Nearly every change to a cover answer or the variant
 * hides the member section and the save button, so the user must confirm again, which fetches a
 * new premium, before saving.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fensavo.R;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.CpaMsgPopupBinding;
import app.databinding.DialogIdvEditBinding;
import app.databinding.PolicyDetailsBinding;
import app.databinding.PolicySummaryBinding;
import app.databinding.PopupNoteMotorBinding;
import app.databinding.ZeroDepAckPopupBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.squareup.picasso.Picasso;

import insurance.quote.ProposalForm3;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

/**
 * Many branches compare the proposal's CompId with the AppConstants COMP_ values, and each ID
 * turns particular questions and member fields on or off. Supporting another ID means checking
 * every such comparison in the loaders, the listeners, bindMemberForm, validateAndSaveMember and
 * the success handler of fetchCompanyPlans.
 */
public class ProMemberMotorActivity extends BaseActivity {

    /**
     * Page binding. It is set in onCreate before initialize runs, so every listener and loader can
     * use it.
     */
    PolicyDetailsBinding binding;
    /**
     * Popup bindings. Each one is replaced every time its dialog is built, so a button listener
     * always works on the views of the dialog that is currently open.
     */
    DialogIdvEditBinding idvDialogBinding;
    PopupNoteMotorBinding revisedPremiumBinding;
    CpaMsgPopupBinding kotakDialogBinding;
    ZeroDepAckPopupBinding confirmDialogBinding;
    /**
     * The single member row that bindMemberForm inflates into layoutMemberContainer. It stays null
     * until the last loader in the chain has finished, which is why several handlers test it
     * before use.
     */
    PolicySummaryBinding memberBinding;
    /**
     * The activity itself. It is kept so that anonymous listeners and callbacks can pass it to
     * dialogs, adapters and callApi.
     */
    Context context;

    /**
     * Used only in loadHolderPlanDetails, where its i call turns the first proposal object of the
     * response into a ProposalForm3.
     */
    Gson gson = new Gson();
    /**
     * Re-read from MotorViewModel.getInstance on every initialize. onBackPressed clears the
     * instance, so the next visit to this screen starts with a fresh model.
     */
    MotorViewModel viewModel;

    /**
     * Parallel lists filled by loadVariants. Index 0 is the placeholder pair "0"/"Select Variant",
     * and the spinner position is used directly as an index into variantIds. The two lists must
     * therefore keep the same length and order.
     */
    ArrayList<String> variantNames = new ArrayList<>();
    ArrayList<String> variantIds = new ArrayList<>();

    /**
     * Parallel lists of CPA cover options, headed by the placeholder "Select"/"0".
     * fetchCompanyPlans reads the ID at the spinner's position.
     */
    ArrayList<String> cpaCoverNames = new ArrayList<>();
    ArrayList<String> cpaCoverIds = new ArrayList<>();

    /**
     * Becomes true only after a successful plan fetch, or after the CPA message dialog is
     * accepted. A change to the variant or the policy term resets it to false, and while it is
     * false the save button refuses to continue.
     */
    private boolean isVariantConfirmed;
    /**
     * Follows the same pattern for the PA cover term. It is reset by the PA cover term spinner,
     * and it is checked only while that row is visible.
     */
    private boolean isCoverTermConfirmed;
    /**
     * Decides which previous add-on radio populateQuoteView checks. Those radios keep it up to
     * date, so a rebuilt view shows the user's last answer.
     */
    private boolean isPrevPolicyOwned = true;
    /**
     * The last IDV the user typed into the IDV dialog. "0" means nothing has been entered, and the
     * dialog field is then left empty instead of prefilled.
     */
    private String userIdv = "0";
    /**
     * Sent as HasPrevAddon ("1" or "0") with each plan fetch. Answering "no" clears it,
     * showConfirmDialog sets it back to true, and the CPA message dialog sets it to the last answer.
     */
    boolean hasPrevAddon = true;
    boolean isIdvDialogDismissed;
    /**
     * False until the first successful plan fetch. While it is false and the chosen variant equals
     * the proposal's vehicle code, fetchCompanyPlans takes the IDV from the proposal and ignores
     * the dialog value.
     */
    boolean isQuoteFetched = false;

    /**
     * Formats every picked date, using the dateFormatPattern pattern set in initDateFields.
     */
    private SimpleDateFormat dateFormat;
    /**
     * selectedDate is shared by all three date pickers, so each picker opens on whatever date was
     * last picked anywhere on the screen. The birth-date bounds are set in bindMemberForm.
     */
    private Calendar selectedDate, maxBirthDate, minBirthDate;
    /**
     * Re-entry guard for the Aadhaar watcher, which edits the same text it is watching.
     */
    private boolean isFormattingAadhaar;
    /**
     * Position of a space deleted from the Aadhaar field, recorded before the change so that the
     * digit next to it can be removed afterwards.
     */
    private int spaceCursorPosition;
    /**
     * True when the last edit removed exactly one space from the Aadhaar field.
     */
    private boolean isSpaceDeletion;
    /**
     * True when that removal was a backspace (the caret sat just after the space) and false for a
     * forward delete.
     */
    private boolean isBackspacing;
    /**
     * Set only after a successful member update opens the address screen. onResume then reloads
     * this screen from the server.
     */
    private boolean pendingAddressRedirect;

    /**
     * Range from the last successful plan fetch. These are static so they outlive the activity
     * while the user moves between steps; loadHolderPlanDetails copies them onto the newly loaded
     * proposal, and onBackPressed clears them.
     */
    public static String minIdvValue = "", maxIdvValue = "";
    /**
     * Owner-type label ("Individual" or "Organization") of the last confirmed quote or save. The
     * owner spinner asks for a new quote only when its selection differs from this label.
     */
    public static String vehicleOwnedLabel = "";
    /**
     * Display name of the confirmed variant, not its ID. loadVariants uses it to reselect the
     * spinner entry by name.
     */
    public static String selectedVariant = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The content view has to be bound before initialize, because the listeners are attached
        // to views in this binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_member_motor);
        context = this;

        // All setup is done in initialize, so onResume can run it again after the address step.
        initialize();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Only a return from the address screen reloads the page. Other resumes, such as after a
        // dialog or a short background trip, keep what the user has entered.
        if (pendingAddressRedirect) {
            initialize();
        }
    }

    /**
     * Takes the shared view model, starts the loader chain and wires the cover-question listeners.
     * onResume calls it again after a member update. The listeners are attached straight away,
     * while the loaders fill the page later from their responses.
     */
    private void initialize() {
        viewModel = MotorViewModel.getInstance();
        viewModel.isFirstLoad = true;

        AppConstants.screenTitle = "Member's Details";

        setupToolbar(ProMemberMotorActivity.this);

        // Must run before the loaders and pickers, because bindMemberForm and every date picker
        // read selectedDate and dateFormat.
        initDateFields();


        if (!viewModel.isFirstLoad) {
            populateQuoteView();
        } else {
            // First link of the chain: holder plan details, then variants, then CPA covers for two
            // company IDs, then the quote view, then occupations and marital statuses, and finally
            // the member form.
            loadHolderPlanDetails();
        }

        // Cleared so that a later resume reloads again only if another submission sets the flag.
        pendingAddressRedirect = false;

        // The header's tag stores whether the section is open. toggleSection reads and flips it.
        binding.layoutVehicleHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(binding.layoutVehicleHeader, binding.layoutVehicleBody, binding.ivVehicleArrow);
            }
        });

        // Answering "no previous CPA" invalidates the current quote and shows the follow-up
        // questions each company asks. Two IDs get a CPA cover choice. COMP_DRIVER_LICENSE gets
        // the licence question, with the CPA policy question under it only when a licence is held.
        // COMP_OTHER_CPA_POLICY gets the licence and other-CPA questions.
        binding.rbNoPrevCpa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    collapsefast(binding.layoutMemberContainer);
                    binding.btnSaveMember.setVisibility(View.GONE);

                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                        binding.spCpaCover.setVisibility(View.VISIBLE);
                    }
                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE)) {
                        binding.layoutDriverLicense.setVisibility(View.VISIBLE);
                        if (binding.rbHasLicense.isChecked()) {
                            binding.layoutCpaPolicy.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutCpaPolicy.setVisibility(View.GONE);

                        }
                    } else {
                        binding.layoutDriverLicense.setVisibility(View.GONE);
                        binding.layoutCpaPolicy.setVisibility(View.GONE);

                    }
                    // This runs after the licence branch, so for COMP_OTHER_CPA_POLICY the licence
                    // row is shown again even though the else branch above had just hidden it.
                    if (viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_OTHER_CPA_POLICY)) {
                        binding.layoutDriverLicense.setVisibility(View.VISIBLE);
                        binding.layoutOtherCpa.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutOtherCpa.setVisibility(View.GONE);

                    }
                } else {
                    binding.spCpaCover.setVisibility(View.GONE);
                }

            }
        });

        // "Yes" opens the details block, prefilled with the values that an earlier confirm stored
        // in the proposal. Any change to the answer hides the member section, so the quote must be
        // confirmed again.
        binding.rgOtherCpa.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int i) {
                collapsefast(binding.layoutMemberContainer);
                binding.btnSaveMember.setVisibility(View.GONE);

                if (group.getCheckedRadioButtonId() == R.id.rbYesPA) {
                    binding.layoutCpaDetails.setVisibility(View.VISIBLE);

                    binding.etCpaPolicyNo.setText(viewModel.proposal.getCpaPolicyNo());
                    binding.etCpaStartDate.setText(viewModel.proposal.getCpaStartDate());
                    binding.etCpaInsurer.setText(viewModel.proposal.getCpaInsurerName());
                    binding.etCpaEndDate.setText(viewModel.proposal.getCpaEndDate());

                } else {
                    binding.layoutCpaDetails.setVisibility(View.GONE);
                }
            }
        });

        // Only text that differs from the saved policy number (ignoring case) hides the member
        // section. Restoring the saved value through the prefill above does not count as a change.
        binding.etCpaPolicyNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equalsIgnoreCase(viewModel.proposal.getCpaPolicyNo())) {
                    if (binding.layoutMemberContainer.getVisibility() == View.VISIBLE) {
                        collapsefast(binding.layoutMemberContainer);
                        binding.btnSaveMember.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Same rule as the policy number watcher, applied to the saved insurer name.
        binding.etCpaInsurer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equalsIgnoreCase(viewModel.proposal.getCpaInsurerName())) {
                    if (binding.layoutMemberContainer.getVisibility() == View.VISIBLE) {
                        collapsefast(binding.layoutMemberContainer);
                        binding.btnSaveMember.setVisibility(View.GONE);
                    }
                }
            }
        });

        // The picker opens at the shared selectedDate. The picked date is written in dateFormat,
        // and the member section collapses only if the result differs from the start date saved in
        // the proposal.
        binding.etCpaStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Handle the selected date
                        selectedDate.set(year, month, dayOfMonth);
                        binding.etCpaStartDate.setText(dateFormat.format(selectedDate.getTime()));
                        if (!getTextValue(binding.etCpaStartDate).equalsIgnoreCase(viewModel.proposal.getCpaStartDate())) {
                            if (binding.layoutMemberContainer.getVisibility() == View.VISIBLE) {
                                collapsefast(binding.layoutMemberContainer);
                                binding.btnSaveMember.setVisibility(View.GONE);
                            }
                        }
                    }
                }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

                // Back and outside touches do not dismiss the picker, so it closes only through
                // its own buttons.
                datePickerDialog.setCancelable(false);
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });

        // Same flow as the start date, compared against the saved CPA end date.
        binding.etCpaEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // Handle the selected date
                        selectedDate.set(year, month, dayOfMonth);
                        binding.etCpaEndDate.setText(dateFormat.format(selectedDate.getTime()));

                        if (!getTextValue(binding.etCpaEndDate).equalsIgnoreCase(viewModel.proposal.getCpaEndDate())) {
                            if (binding.layoutMemberContainer.getVisibility() == View.VISIBLE) {
                                collapsefast(binding.layoutMemberContainer);
                                binding.btnSaveMember.setVisibility(View.GONE);
                            }
                        }
                    }
                }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

                datePickerDialog.setCancelable(false);
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });

        // "Yes" hides every follow-up CPA question. Unchecking it shows the CPA cover spinner
        // again for the two IDs that use it, before rbNoPrevCpa's own listener applies the rest.
        binding.rbYesPrevCpa.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    collapsefast(binding.layoutMemberContainer);
                    binding.btnSaveMember.setVisibility(View.GONE);
                    binding.spCpaCover.setVisibility(View.GONE);
                    binding.layoutDriverLicense.setVisibility(View.GONE);
                    binding.layoutCpaPolicy.setVisibility(View.GONE);
                    binding.layoutOtherCpa.setVisibility(View.GONE);
                } else {
                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                        binding.spCpaCover.setVisibility(View.VISIBLE);
                    }
                }
            }
        });

        // Holding a licence shows the CPA policy question, except for COMP_OTHER_CPA_POLICY, which
        // uses the other-CPA row instead. Either answer invalidates the quote.
        binding.rbHasLicense.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    collapsefast(binding.layoutMemberContainer);
                    binding.btnSaveMember.setVisibility(View.GONE);

                    if (!viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_OTHER_CPA_POLICY)) {
                        binding.layoutCpaPolicy.setVisibility(View.VISIBLE);
                    }
                } else {
                    collapsefast(binding.layoutMemberContainer);
                    binding.btnSaveMember.setVisibility(View.GONE);
                    binding.layoutCpaPolicy.setVisibility(View.GONE);
                }
            }
        });

        // Any change to this answer alters the quote parameters, so the member section closes
        // until the variant is confirmed again.
        binding.rbHasCpaPolicy.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                collapsefast(binding.layoutMemberContainer);
                binding.btnSaveMember.setVisibility(View.GONE);
            }
        });

        // Checks in order before saving. The other-CPA details must be filled while that row asks
        // for them, each missing field is focused and reported (policy number, start date,
        // insurer, expiry). The PA cover term must be confirmed when it is shown. The variant must
        // be confirmed with the member body expanded, which showIdvDialog does after a successful
        // fetch.
        binding.btnSaveMember.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.rbNoPrevCpa.isChecked() && binding.layoutOtherCpa.getVisibility() == View.VISIBLE && binding.rbYesOtherCpa.isChecked()) {
                    if (binding.layoutCpaDetails.getVisibility() == View.VISIBLE) {
                        if (getTextValue(binding.etCpaPolicyNo).length() == 0) {
                            focusField(binding.etCpaPolicyNo);
                            showError(binding.etCpaPolicyNo, "Enter Policy Number");
                            return;
                        } else if (getTextValue(binding.etCpaStartDate).length() == 0) {
                            focusField(binding.etCpaStartDate);
                            showError(binding.etCpaStartDate, "Enter Risk Start Date");
                            return;
                        } else if (getTextValue(binding.etCpaInsurer).length() == 0) {
                            focusField(binding.etCpaInsurer);
                            showError(binding.etCpaInsurer, "Enter Insurer Name");
                            return;
                        } else if (getTextValue(binding.etCpaEndDate).length() == 0) {
                            focusField(binding.etCpaEndDate);
                            showError(binding.etCpaEndDate, "Enter Policy Expiry Date");
                            return;
                        }
                    }
                }


                if (binding.layoutPaCoverTerm.getVisibility() == View.VISIBLE && !isCoverTermConfirmed) {
                    showError(binding.btnSaveMember, "Please Confirm PA Cover Term");
                } else if (isVariantConfirmed && memberBinding != null && memberBinding.layoutMemberBody != null && memberBinding.layoutMemberBody.getVisibility() == View.VISIBLE) {
                    validateAndSaveMember();
                } else {
                    showError(binding.btnSaveMember, "Please Confirm Variant");
                }
            }
        });
    }

    /**
     * Fetches the company's CPA cover options into the parallel cpaCover lists behind a
     * "Select"/"0" placeholder, then continues the chain. If the response array is empty, nothing
     * after it runs, so neither the quote view nor the member form is built.
     */
    public void loadCpaCovers() {
        cpaCoverNames.clear();
        cpaCoverIds.clear();

        cpaCoverNames.add("Select");
        cpaCoverIds.add("0");

        HashMap<String, String> params = new HashMap<>();
        params.put("CompID", viewModel.proposal.getCompId());

        callApi(context, params, true, "Motor/GNM_CPACover", new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    JSONArray jsonArray = object.optJSONArray("Response");

                    if (jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            cpaCoverIds.add(jsonArray.optJSONObject(i).optString("ID"));
                            cpaCoverNames.add(jsonArray.optJSONObject(i).optString("Text"));
                        }

                        binding.spCpaCover.setAdapter(createSpinnerAdapter(context, cpaCoverNames));

                        // Preselects the saved cover by its ID. Because the lists are parallel,
                        // the ID's index is also the spinner position: IDs ["0","5","7"] with a
                        // saved "7" select position 2.
                        if (viewModel.proposal.getCpaCover() != null && viewModel.proposal.getCpaCover().length() > 0) {
                            binding.spCpaCover.setSelection(cpaCoverIds.indexOf(viewModel.proposal.getCpaCover()));
                        }

                        populateQuoteView();

                        // COMP_OCCUPATION_TEXT takes the occupation as free text, so it skips the
                        // occupation list and loads only the marital statuses.
                        if (viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                            loadMaritalStatus();
                        } else {
                            loadOccupations();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });

    }

    /**
     * Rebuilds the view model's occupation lists behind a "Select"/"0" placeholder, reading "ID"
     * and "TEXT" from each entry, then loads the marital statuses. An empty response leaves only
     * the placeholder, and bindMemberForm takes that size of 1 as the signal to hide the
     * occupation row.
     */
    public void loadOccupations() {
        viewModel.occupationNames.clear();

        viewModel.occupationIds.clear();
        viewModel.occupationNames.add("Select");
        viewModel.occupationIds.add("0");

        HashMap<String, String> params = new HashMap<>();
        params.put("CompID", viewModel.proposal.getCompId());

        callApi(context, params, true, "Motor/GNM_Occupations", new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    JSONArray jsonArray = object.optJSONArray("Response");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        viewModel.occupationIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        viewModel.occupationNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                    }
                    loadMaritalStatus();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Last loader in the chain. The member form is bound only here, once both the occupation and
     * marital status lists exist, because bindMemberForm sets spinner selections from them.
     */
    private void loadMaritalStatus() {
        viewModel.maritalStatusNames.clear();
        viewModel.maritalStatusIds.clear();

        viewModel.maritalStatusNames.add("Select");
        viewModel.maritalStatusIds.add("0");

        HashMap<String, String> params = new HashMap<>();
        params.put("CompID", viewModel.proposal.getCompId());

        callApi(context, params, true, "Motor/GNM_BindMaritalStatus", new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    JSONArray jsonArray = object.optJSONArray("Response");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        viewModel.maritalStatusIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        viewModel.maritalStatusNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                    }
                    bindMemberForm();

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Loads the variants for the proposal's model, fuel, vehicle code, company, model name and
     * manufacturer. The lists are cleared first because this runs on every initialize. The
     * "0"/"Select Variant" entry at index 0 is the placeholder that both confirm and save reject.
     */
    private void loadVariants() {
        variantNames.clear();
        variantIds.clear();

        variantIds.add("0");
        variantNames.add("Select Variant");

        HashMap<String, String> params = new HashMap<>();
        params.put("modelid", viewModel.proposal.getModelId());
        params.put("fuel", viewModel.proposal.getFuel());
        params.put("VehicleCode", viewModel.proposal.getVehicleCode());
        params.put("CompId", viewModel.proposal.getCompId());
        params.put("ModelName", viewModel.proposal.getModelName());
        params.put("ManuCode", viewModel.proposal.getManufactureCode());

        callApi(context, params, true, "Motor/BindVarient", new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    JSONArray jsonArray = object.optJSONArray("Response");

                    for (int i = 0; i < jsonArray.length(); i++) {
                        variantNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                        variantIds.add(jsonArray.optJSONObject(i).optString("ID"));
                    }

                    binding.spVariant.setAdapter(createSpinnerAdapter(context, variantNames));
                    // Reselects the variant confirmed earlier. The match is by display name, since
                    // selectedVariant holds the name and not the ID.
                    if (selectedVariant.length() > 0) {
                        binding.spVariant.setSelection(variantNames.indexOf(selectedVariant));
                    }

                    // Two company IDs need their CPA cover options first, and loadCpaCovers then
                    // runs populateQuoteView and the next loader itself. The else branch runs the
                    // same steps directly.
                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                        loadCpaCovers();
                    } else {
                        populateQuoteView();

                        if (viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                            loadMaritalStatus();
                        } else {
                            loadOccupations();
                        }
                    }

                    // Set once the next steps have been started.
                    viewModel.isFirstLoad = false;

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });

    }

    /**
     * First call of the chain, keyed by the session's GnmID. The Response array holds either an
     * error object at index 0, or a set of arrays: index 0 contains the proposal as its first
     * object, index 1 the policy terms and index 2 the PA cover terms. The view model's term lists
     * are cleared first so they are rebuilt from this response.
     */
    private void loadHolderPlanDetails() {
        viewModel.policyTermNames.clear();
        viewModel.policyTermIds.clear();
        viewModel.paCoverTermIds.clear();
        viewModel.paCoverTermNames.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("GnmID", vehicleInfo.getGnmId());

        callApi(context, params, true, "Motor/BindHolderPlanDetail", new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    JSONArray jsonArray = object.optJSONArray("Response");

                    // optJSONObject(0) is null when index 0 is an array, so a normal response goes
                    // to the else branch. An Error value of "True" (any case) shows the message
                    // and finishes the activity once the user acknowledges it.
                    if (jsonArray.optJSONObject(0) != null && jsonArray.optJSONObject(0).optString("Error") != null && jsonArray.optJSONObject(0).optString("Error").equalsIgnoreCase("True")) {
                        showAlertWithAction(jsonArray.optJSONObject(0).optString("Msg"), new ConfirmListener() {
                            @Override
                            public void onConfirm(boolean isSuccess) {
                                finish();
                            }
                        });

                    } else {
                        // Replaces the whole proposal object. The min and max IDV from the last
                        // successful plan fetch, kept in static fields, are copied back onto it.
                        viewModel.proposal = gson.fromJson(toJsonString(jsonArray.optJSONArray(0).optJSONObject(0)), ProposalForm3.class);
                        viewModel.proposal.setMinIdv(minIdvValue);
                        viewModel.proposal.setMaxIdv(maxIdvValue);

                        // The policy term spinner appears only when the proposal's flag is "1" and
                        // the response carries the list. Its IDs and names are parallel with no
                        // placeholder, so position 0 is a real term.
                        if (viewModel.proposal.getShowPolicyTerm() != null && viewModel.proposal.getShowPolicyTerm().equals("1") && jsonArray.optJSONArray(1) != null) {
                            for (int i = 0; i < jsonArray.optJSONArray(1).length(); i++) {
                                viewModel.policyTermIds.add(jsonArray.optJSONArray(1).optJSONObject(i).optString("ID"));
                                viewModel.policyTermNames.add(jsonArray.optJSONArray(1).optJSONObject(i).optString("TEXT"));
                            }
                            binding.spPolicyTerm.setAdapter(createSpinnerAdapter(context, viewModel.policyTermNames));
                            if (viewModel.proposal.getPolicyTerm().length() > 0) {
                                binding.spPolicyTerm.setSelection(viewModel.policyTermIds.indexOf(viewModel.proposal.getPolicyTerm()));
                            }
                            binding.layoutPolicyTerm.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutPolicyTerm.setVisibility(View.GONE);
                        }

                        // The PA cover term row follows the same rule using index 2 of the
                        // response. When it is shown, the variant row is re-weighted so that
                        // variant, policy term and PA cover term sit in one row.
                        if (viewModel.proposal.getShowPaCoverTerm() != null && viewModel.proposal.getShowPaCoverTerm().equals("1") && jsonArray.optJSONArray(2) != null) {

                            for (int i = 0; i < jsonArray.optJSONArray(2).length(); i++) {
                                viewModel.paCoverTermIds.add(jsonArray.optJSONArray(2).optJSONObject(i).optString("ID"));
                                viewModel.paCoverTermNames.add(jsonArray.optJSONArray(2).optJSONObject(i).optString("TEXT"));
                            }
                            binding.spPaCoverTerm.setAdapter(createSpinnerAdapter(context, viewModel.paCoverTermNames));
                            if (viewModel.proposal.getPacoverTerm() != null && viewModel.proposal.getPacoverTerm().length() > 0) {
                                binding.spPaCoverTerm.setSelection(viewModel.paCoverTermIds.indexOf(viewModel.proposal.getPacoverTerm()));
                            }

                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.8f); // 0.8 weight
                            LinearLayout.LayoutParams param1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f); // 0.6 weight
                            LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.6f); // 0.6 weight

                            binding.layoutPaCoverTerm.setVisibility(View.VISIBLE);
                            binding.viewPaCoverTermDivider.setVisibility(View.VISIBLE);

                            binding.quoteSummary.layoutSummary.setWeightSum(3f);
                            binding.layoutVariantRow.setWeightSum(1.2f);

                            binding.layoutVariant.setLayoutParams(param);
                            binding.layoutPolicyTerm.setLayoutParams(param1);
                            binding.layoutPaCoverTerm.setLayoutParams(param2);

                        } else {
                            // Without a PA cover term, the variant and policy term cells are given
                            // the same full-weight layout params.
                            LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(
                                    0,
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    1f
                            );
                            binding.layoutVariant.setLayoutParams(param);

                            binding.layoutVariantRow.setWeightSum(1f);
                            binding.layoutPaCoverTerm.setVisibility(View.GONE);
                            binding.viewPaCoverTermDivider.setVisibility(View.GONE);

                            binding.layoutPolicyTerm.setLayoutParams(param);
                        }

                        // Only "1" means a previous CPA cover exists. Null or any other value
                        // selects "no", and checking that radio runs its listener, which shows the
                        // company's follow-up questions.
                        if (viewModel.proposal.getHasPrevCpaCover() != null && viewModel.proposal.getHasPrevCpaCover().equals("1")) {
                            binding.rbYesPrevCpa.setChecked(true);
                        } else {
                            binding.rbNoPrevCpa.setChecked(true);
                        }

                        // The variant list comes next. Its response continues the chain.
                        loadVariants();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });

    }

    /**
     * Builds the single member row: it shows the fields each company needs, attaches input filters
     * and watchers, fills values from the proposal, and adds the row to layoutMemberContainer as
     * the last step. Exceptions are only printed, so a failure part way through leaves the row out
     * of the container.
     */
    private void bindMemberForm() {
        try {
            viewModel.salutations.clear();

            viewModel.salutations.add("Mr");
            viewModel.salutations.add("Mrs");
            viewModel.salutations.add("Miss");

            binding.layoutMemberSection.setVisibility(View.VISIBLE);

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The container is emptied first, so a reload never stacks a second row.
            // checkQuoteAgain reads the organisation field from child 0.
            binding.layoutMemberContainer.removeAllViews();
            memberBinding = DataBindingUtil.inflate(inflater, R.layout.row_motor_insured_member, null, false);
            View view_member = memberBinding.getRoot();

            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE)) {
                memberBinding.layoutOwnerType.setVisibility(View.GONE);
            } else {
                memberBinding.layoutOwnerType.setVisibility(View.VISIBLE);
            }

            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                memberBinding.etOccupation.setVisibility(View.VISIBLE);
                memberBinding.etOccupation.setText(viewModel.proposal.getOccupation());
            } else {
                memberBinding.etOccupation.setVisibility(View.GONE);
            }

            // The body starts collapsed with the header tag false. showIdvDialog expands it after
            // the first successful quote, and the save button checks for that.
            collapse(memberBinding.layoutMemberBody);
            memberBinding.layoutMemberHeader.setTag(false);

            applyPanInput(memberBinding.etPan.getEditText());
            applyAadhaarInput(memberBinding.etAadhaar.getEditText());
            applyNumberInput(memberBinding.etDriverExperience.getEditText(), 2, true, false, false);
            applyGstInput(memberBinding.etGst.getEditText());

            styleSpinner(memberBinding.spOccupation);
            styleSpinner(memberBinding.spMaritalStatus);

            memberBinding.ivMemberArrow.setImageDrawable(createSizedIcon(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));

            // Groups the Aadhaar number in blocks of four and removes a separator together with its digit
            memberBinding.etAadhaar.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                    // Detects a single character removed with no text selected, where that
                    // character is a space. Here i is its index, i1 the number of characters
                    // removed and i2 the number inserted. isBackspacing is true when the caret sat
                    // just after the space, meaning backspace was pressed rather than forward
                    // delete.
                    int selectionStart = Selection.getSelectionStart(s);
                    int selectionEnd = Selection.getSelectionEnd(s);
                    int i1_1 = i1;

                    if (s.length() > 1 && i1_1 == 1 && i2 == 0 && s.charAt(i) == ' ' && selectionStart == selectionEnd) {
                        isSpaceDeletion = true;
                        spaceCursorPosition = i;
                        isBackspacing = selectionStart == i + 1;
                    } else {
                        isSpaceDeletion = false;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The edits below fire this watcher again on the same text. The flag makes
                    // those nested calls return at once.
                    if (isFormattingAadhaar) {
                        return;
                    }

                    isFormattingAadhaar = true;

                    // A backspace over a space also removes the digit in front of it. For example,
                    // "1234 5" with the caret after the space loses the space and becomes "12345",
                    // then index 3 is removed, giving "1235". A forward delete instead removes the
                    // character that followed the space.
                    if (isSpaceDeletion && spaceCursorPosition > 0) {
                        if (isBackspacing) {
                            if (spaceCursorPosition - 1 < s.length()) {
                                s.delete(spaceCursorPosition - 1, spaceCursorPosition);
                            }
                        } else {
                            if (spaceCursorPosition < s.length()) {
                                s.delete(spaceCursorPosition, spaceCursorPosition + 1);
                            }
                        }
                    }

                    // A space is appended when the text reaches 4 or 9 characters, giving groups
                    // such as "1234 5678 9012". A full number is therefore 14 characters, which
                    // the save checks depend on.
                    if (s.length() == 4 || s.length() == 9) {
                        memberBinding.etAadhaar.getEditText().append(" ");
                    }

                    isFormattingAadhaar = false;

                }
            });

            // The owner type spinner gets an adapter only when its row is shown. For
            // COMP_DRIVER_EXPERIENCE the row stays hidden and saving treats the owner as an
            // individual.
            if (!viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE)) {
                memberBinding.spOwnerType.setAdapter(createSpinnerAdapter(context, viewModel.ownerTypes));

                // Position 1 is "Organization" in ownerTypes, which populateQuoteView builds. Only
                // "C" (any case) selects it; anything else leaves "Individual".
                if (viewModel.proposal.getVehicleOwnedBy().length() > 0 && viewModel.proposal.getVehicleOwnedBy().equalsIgnoreCase("C")) {
                    memberBinding.spOwnerType.setSelection(1);
                }

                // Records the owner type held before the user changes anything. After a successful
                // quote the spinner is restored from this value.
                viewModel.proposal.setVehicleUsage(viewModel.proposal.getVehicleOwnedBy());

                memberBinding.spOwnerType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 means an individual owner. The organisation name is hidden
                        // and cleared and the birth date is shown, and some companies also hide
                        // marital status or show GST.
                        if (i == 0) {
                            memberBinding.etOrganization.setVisibility(View.GONE);
                            memberBinding.etDob.setVisibility(View.VISIBLE);

                            viewModel.proposal.setVehicleOwnedBy("I");
                            memberBinding.etOrganization.setText("");

                            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_NO_MARITAL_INDIVIDUAL)) {
                                memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                            }
                            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE)) {
                                memberBinding.etGst.setVisibility(View.VISIBLE);
                            }

                        } else {
                            // Any other position means an organisation. The saved organisation
                            // name is shown, and each company adjusts GST, birth date, marital
                            // status or PAN.
                            memberBinding.etOrganization.setVisibility(View.VISIBLE);
                            memberBinding.etOrganization.setText(viewModel.proposal.getOrganizationName());

                            viewModel.proposal.setVehicleOwnedBy("C");

                            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE)) {
                                memberBinding.etGst.setVisibility(View.VISIBLE);
                            } else if (viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE)) {
                                memberBinding.etDob.setVisibility(View.GONE);
                                memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                                memberBinding.etGst.setVisibility(View.VISIBLE);
                            } else if (viewModel.proposal.getCompId().equals(AppConstants.COMP_ORGANIZATION_PAN)) {
                                memberBinding.etPan.setText(viewModel.proposal.getPanCard());
                                memberBinding.etGst.setText(viewModel.proposal.getGstNo());
                            }

                        }

                        // Moving away from the last confirmed owner label requests a new quote
                        // through checkQuoteAgain, but only once a real variant is chosen and not
                        // for the two IDs excluded here. For example, confirmed "Individual"
                        // followed by choosing "Organization" sends "C" with isNext false.
                        if (!vehicleOwnedLabel.equals(memberBinding.spOwnerType.getSelectedItem().toString()) && binding.spVariant.getSelectedItemPosition() > 0) {
                            if (!viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE) && !viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE))
                                checkQuoteAgain(memberBinding.spOwnerType.getSelectedItemPosition() == 0 ? "I" : "C", false);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
            }

            memberBinding.spSalutation.setAdapter(createSpinnerAdapter(context, viewModel.salutations));

            // A size of 1 means only the placeholder came back, so there is nothing to choose and
            // the row is hidden.
            if (viewModel.occupationIds.size() == 1) {
                memberBinding.layoutOccupation.setVisibility(View.GONE);
            }

            // Fills the Aadhaar number, salutation, birth date and name parts from the proposal.
            // It runs again whenever a PAN lookup returns data.
            fillMemberFields();

            memberBinding.tvMemberTitle.setText("Member Detail");
            memberBinding.etPan.setText(viewModel.proposal.getPanCard());

            // Each company branch decides which of occupation, marital status, GST and driver
            // experience appear, and binds their spinners. The final else hides occupation and
            // marital status.
            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_ORGANIZATION_PAN) || viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE)) {
                memberBinding.layoutOccupation.setVisibility(View.VISIBLE);
                memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);

                memberBinding.spOccupation.setAdapter(createSpinnerAdapter(context, viewModel.occupationNames));
                memberBinding.spMaritalStatus.setAdapter(createSpinnerAdapter(context, viewModel.maritalStatusNames));

                if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE)) {
                    memberBinding.etGst.setVisibility(View.VISIBLE);
                    memberBinding.etGst.setText(viewModel.proposal.getGstNo());
                }

                if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE)) {
                    memberBinding.etDriverExperience.setVisibility(View.VISIBLE);
                    memberBinding.etDriverExperience.setText(viewModel.proposal.getDriverExperience());

                    memberBinding.etGst.setVisibility(View.VISIBLE);
                    memberBinding.etGst.setText(viewModel.proposal.getGstNo());
                }
            } else if (viewModel.proposal.getCompId().equals(AppConstants.COMP_OTHER_CPA_POLICY)) {
                memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                memberBinding.layoutOccupation.setVisibility(View.VISIBLE);

                memberBinding.spOccupation.setAdapter(createSpinnerAdapter(context, viewModel.occupationNames));
                memberBinding.etGst.setVisibility(View.VISIBLE);
                memberBinding.etGst.setText(viewModel.proposal.getGstNo());
                if (viewModel.proposal.getOccupation().length() > 0) {
                    memberBinding.spOccupation.setSelection(viewModel.occupationIds.indexOf(viewModel.proposal.getOccupation()));
                } else {
                    memberBinding.spOccupation.setSelection(viewModel.occupationIds.indexOf(viewModel.memberDetails.get("Occupation")));
                }

                memberBinding.spMaritalStatus.setAdapter(createSpinnerAdapter(context, viewModel.maritalStatusNames));
                memberBinding.spMaritalStatus.setSelection(viewModel.maritalStatusIds.indexOf(viewModel.proposal.getMaritalStatus()));

            } else if (viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE)) {
                memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                memberBinding.layoutOccupation.setVisibility(View.VISIBLE);

                memberBinding.spOccupation.setAdapter(createSpinnerAdapter(context, viewModel.occupationNames));
                memberBinding.etGst.setVisibility(View.VISIBLE);
                memberBinding.etGst.setText(viewModel.proposal.getGstNo());
                if (viewModel.proposal.getOccupation().length() > 0) {
                    memberBinding.spOccupation.setSelection(viewModel.occupationIds.indexOf(viewModel.proposal.getOccupation()));
                } else {
                    memberBinding.spOccupation.setSelection(viewModel.occupationIds.indexOf(viewModel.memberDetails.get("Occupation")));
                }

            } else if (viewModel.proposal.getCompId().equals(AppConstants.COMP_IDV_LOCK)) {
                memberBinding.etGst.setVisibility(View.VISIBLE);
                memberBinding.etGst.setText(viewModel.proposal.getGstNo());
            } else {
                memberBinding.layoutOccupation.setVisibility(View.GONE);
                memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
            }

            // The birth date window runs from 100 years ago to 18 years ago. The picker therefore
            // only allows members aged 18 to 100, and both limits are moved one second earlier
            // when applied.
            minBirthDate = Calendar.getInstance();
            minBirthDate.add(Calendar.YEAR, -100);

            maxBirthDate = Calendar.getInstance();
            maxBirthDate.add(Calendar.YEAR, -18); // 18 years ago

            // The birth date cannot be typed, so every value passes through the picker and uses
            // dateFormat.
            memberBinding.etDob.disableInput();
            memberBinding.etDob.makeClickable();

            // A stored birth date is read as month/day/year. The text is split on "/", part 2 is
            // the year, part 0 the month less one (Calendar months start at 0), and part 1 the
            // day; parts ["03","15",year] give month index 2 and day 15. This seeds the shared
            // selectedDate that the picker opens on.
            if (memberBinding.etDob.getText().trim().length() > 0) {
                String[] dateArr = memberBinding.etDob.getText().trim().split("/");

                selectedDate.set(Integer.parseInt(dateArr[2]),
                        Integer.parseInt(dateArr[0]) - 1,
                        Integer.parseInt(dateArr[1]));
            }

            memberBinding.etDob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // Handle the selected date
                            selectedDate.set(year, month, dayOfMonth);
                            memberBinding.etDob.setText(dateFormat.format(selectedDate.getTime()));
                        }
                    }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));

                    datePickerDialog.getDatePicker().setMaxDate(maxBirthDate.getTimeInMillis() - 1000);
                    datePickerDialog.getDatePicker().setMinDate(minBirthDate.getTimeInMillis() - 1000);
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.setTitle(null);
                    datePickerDialog.show();
                }
            });

            // When exactly 10 characters are present and the proposal's PAN fetch mode is "3", an
            // entry that fails panPattern is reported. A matching entry triggers fetchPanDetails,
            // which can overwrite many fields of the proposal.
            memberBinding.etPan.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (editable.length() == 10) {
                        if (viewModel.proposal.getPanFetchMode().equalsIgnoreCase("3")) {
                            if (memberBinding.etPan.getText().toString().trim().length() > 0) {
                                if (!panPattern.matcher(memberBinding.etPan.getText().toString()).matches()) {
                                    showError(memberBinding.etPan, "Please enter valid PAN no.");
                                    return;
                                }
                            }
                            fetchPanDetails();
                        }
                    }
                }
            });

            // The row is added only after it is fully configured.
            binding.layoutMemberContainer.addView(view_member);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up a customer by PAN and copies the first record's personal, address, contact,
     * vehicle, nominee and appointee fields onto the proposal, then refreshes the visible member
     * fields. Keys missing from the record become empty strings through optString. An empty result
     * changes nothing.
     */
    private void fetchPanDetails() {
        HashMap<String, String> panParams = new HashMap<>();
        panParams.put("PanNo", memberBinding.etPan.getText().toString());
        panParams.put("Device", "A");

        callApi(context, panParams, true, "Motor/GNM_GetDetailsByPanno", new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject panObject = new JSONObject(response);

                    JSONArray panArray = panObject.optJSONArray("Response");

                    if (panArray.length() > 0) {
                        JSONObject panObject1 = panArray.getJSONObject(0);


                        viewModel.proposal.setSalutation(panObject1.optString("Salutation"));
                        viewModel.proposal.setCustomerName(panObject1.optString("Name"));
                        viewModel.proposal.setSdob(panObject1.optString("DOB"));
                        viewModel.proposal.setAadharNo(panObject1.optString("Aadharno"));
                        viewModel.proposal.setRegAddress1(panObject1.optString("RegAddress1"));
                        viewModel.proposal.setRegAddress2(panObject1.optString("RegAddress2"));
                        viewModel.proposal.setRegAddress3(panObject1.optString("RegAddress3"));
                        viewModel.proposal.setRegPinCode(panObject1.optString("RegPinCode"));
                        viewModel.proposal.setCorAddress1(panObject1.optString("CorAddress1"));
                        viewModel.proposal.setCorAddress2(panObject1.optString("CorAddress2"));
                        viewModel.proposal.setCorAddress3(panObject1.optString("CorAddress3"));
                        viewModel.proposal.setCorPinCode(panObject1.optString("CorPinCode"));
                        viewModel.proposal.setMobile(panObject1.optString("Mobile"));
                        viewModel.proposal.setEmail(panObject1.optString("Email"));
                        viewModel.proposal.setIsSameAdd(panObject1.optString("IsSameAdd"));
                        viewModel.proposal.setEngineNo(panObject1.optString("EngineNo"));
                        viewModel.proposal.setChassisNo(panObject1.optString("ChassisNo"));
                        viewModel.proposal.setNomineeName(panObject1.optString("NomineeName"));
                        viewModel.proposal.setNomineeDob(panObject1.optString("NomineeDob"));
                        viewModel.proposal.setNomineeRelation(panObject1.optString("NoineemRelation"));
                        viewModel.proposal.setApoName(panObject1.optString("AppointeeName"));
                        viewModel.proposal.setApoDob(panObject1.optString("AppointeeDob"));
                        viewModel.proposal.setApoRelation(panObject1.optString("AppointeeRelation"));

                        fillMemberFields();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Splits the stored customer name on single spaces. Three or more words give first, middle and
     * last name, so "X Y Z W" gives X, Y and "Z W". Two words give first and last. One
     * word gives a first name and clears the last. The middle name is set only when there are at
     * least three words.
     */
    private void fillMemberFields() {
        memberBinding.etAadhaar.setText(formatAadhaar(viewModel.proposal.getAadharNo()));
        memberBinding.spSalutation.setSelection(viewModel.salutations.indexOf(viewModel.proposal.getSalutation()));

        memberBinding.etDob.setText(viewModel.proposal.getSdob());

        String[] fullName = viewModel.proposal.getCustomerName().split(" ");

        memberBinding.etFirstName.setText(fullName.length > 0 ? fullName[0] : "");

        if (fullName.length > 2) {
            memberBinding.etMiddleName.setText(fullName.length > 1 ? fullName[1] : "");
            memberBinding.etLastName.setText(fullName.length > 2 ? TextUtils.join(" ", Arrays.copyOfRange(fullName, 2, fullName.length)) : "");
        } else {
            memberBinding.etLastName.setText(fullName.length > 1 ? fullName[1] : "");
        }

        // Occupation and marital status come from the proposal when an occupation is stored, and
        // otherwise from memberDetails, which the last save filled.
        if (viewModel.proposal.getOccupation().length() > 0) {
            memberBinding.spOccupation.setSelection(viewModel.occupationIds.indexOf(viewModel.proposal.getOccupation()));
            memberBinding.spMaritalStatus.setSelection(viewModel.maritalStatusIds.indexOf(viewModel.proposal.getMaritalStatus()));
        } else {
            memberBinding.spOccupation.setSelection(viewModel.occupationIds.indexOf(viewModel.memberDetails.get("Occupation")));
            memberBinding.spMaritalStatus.setSelection(viewModel.maritalStatusIds.indexOf(viewModel.memberDetails.get("MS")));
        }
    }

    /**
     * Checks the visible member fields in order and stops at the first failure with a message. It
     * then copies the values into the proposal and memberDetails and submits them. Returns false
     * on a failure or an exception, and true once a submission has been started.
     */
    private boolean validateAndSaveMember() {
        try {
            if (binding.spVariant.getSelectedItemPosition() == 0) {
                showError(binding.spVariant, "Please select variant");
                return false;
            }
            if (memberBinding != null) {
                if (memberBinding.etOrganization.getVisibility() == View.VISIBLE) {
                    if (!checkRequired(memberBinding.etOrganization)) return false;
                }

                // First and last names must be present and must also pass checkValidName. The
                // middle name is checked only when it is not empty.
                if (memberBinding.layoutFirstName.getVisibility() == View.VISIBLE) {
                    if (!checkRequired(memberBinding.etFirstName)) return false;
                }

                if (memberBinding.layoutFirstName.getVisibility() == View.VISIBLE) {
                    if (!checkValidName(memberBinding.etFirstName)) return false;
                }

                if (memberBinding.etMiddleName.getVisibility() == View.VISIBLE) {
                    if (memberBinding.etMiddleName.getText().length() > 0) {
                        if (!checkValidName(memberBinding.etMiddleName)) return false;
                    }
                }

                if (memberBinding.etLastName.getVisibility() == View.VISIBLE) {
                    if (!checkRequired(memberBinding.etLastName)) return false;
                }

                if (memberBinding.etLastName.getVisibility() == View.VISIBLE) {
                    if (!checkValidName(memberBinding.etLastName)) return false;
                }

                // For these three IDs a visible PAN field is always required.
                if (viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_OTHER_CPA_POLICY) || viewModel.proposal.getCompId().equals(AppConstants.COMP_IDV_LOCK)) {
                    if (memberBinding.etPan.getVisibility() == View.VISIBLE) {
                        if (!checkRequired(memberBinding.etPan)) return false;
                    }
                }

                // Organisation-owned vehicles under COMP_ORGANIZATION_PAN take a separate path. It
                // checks PAN, Aadhaar and GST, then blanks the fields that apply only to
                // individuals.
                if (viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_ORGANIZATION_PAN) && viewModel.proposal.getVehicleOwnedBy().equals("C")) {
                    if (viewModel.proposal.getIsPanCompulsoryAmount() != null && viewModel.proposal.getIsPanCompulsoryAmount().trim().length() > 0) {
                        // Commas are removed before comparing. A premium of "12,500" against a
                        // compulsory amount of "10,000" gives 12500 >= 10000, so PAN becomes
                        // required. A null or blank threshold skips this rule.
                        if (Double.parseDouble(viewModel.proposal.getAdnsPremium().replaceAll(",", "")) >= Double.parseDouble(viewModel.proposal.getIsPanCompulsoryAmount().replaceAll(",", ""))) {
                            if (memberBinding.etPan.getVisibility() == View.VISIBLE) {
                                if (!checkRequired(memberBinding.etPan)) return false;
                            }
                        }
                    }
                    if (memberBinding.etPan.getVisibility() == View.VISIBLE) {
                        if (memberBinding.etPan.getText().length() > 0) {
                            if (!panPattern.matcher(memberBinding.etPan.getText()).matches()) {
                                showError(binding.layoutMemberContainer, "Please Enter Valid PAN card");
                                return false;
                            }
                        }
                    }
                    if (memberBinding.etAadhaar.getVisibility() == View.VISIBLE) {
                        // A partly typed Aadhaar is rejected. Because of the watcher's grouping a
                        // complete number is 14 characters, so lengths 1 to 13 fail while an empty
                        // field is allowed.
                        if (memberBinding.etAadhaar.getText().trim().length() > 0 && memberBinding.etAadhaar.getText().trim().length() < 14) {
                            highlightField(memberBinding.etAadhaar);
                            showError(binding.layoutMemberContainer, "Please enter valid Aadhaar Card no.");
                            return false;
                        }
                    }
                    if (memberBinding.etGst.getVisibility() == View.VISIBLE) {
                        if (memberBinding.etGst.getText().length() > 0) {
                            if (!gstPattern.matcher(memberBinding.etGst.getText()).matches()) {
                                showError(binding.layoutMemberContainer, "Please check the GST ID Number entered");
                                return false;
                            }
                        }
                    }
                    viewModel.proposal.setPanCard(memberBinding.etPan.getText());
                    viewModel.proposal.setGstNo(memberBinding.etGst.getText());

                    // An organisation has no birth date, occupation, marital status or Aadhaar, so
                    // these are sent empty.
                    viewModel.proposal.setSdob("");
                    viewModel.proposal.setOccupation("");
                    viewModel.proposal.setMaritalStatus("");
                    viewModel.proposal.setAadharNo("");
                } else {
                    // Individual owners, and every other company, go through here.
                    // COMP_RECHECK_QUOTE and COMP_ORGANIZATION_PAN apply the same premium
                    // threshold for PAN as above.
                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_ORGANIZATION_PAN)) {
                        if (viewModel.proposal.getIsPanCompulsoryAmount() != null && viewModel.proposal.getIsPanCompulsoryAmount().trim().length() > 0) {
                            if (Double.parseDouble(viewModel.proposal.getAdnsPremium().replaceAll(",", "")) >= Double.parseDouble(viewModel.proposal.getIsPanCompulsoryAmount().replaceAll(",", ""))) {
                                if (!checkRequired(memberBinding.etPan)) return false;
                            }
                        }
                    }
                    if (memberBinding.etPan.getText().length() > 0) {
                        if (!panPattern.matcher(memberBinding.etPan.getText()).matches()) {
                            showError(binding.layoutMemberContainer, "Please Enter Valid PAN card");
                            return false;
                        }
                    }

                    // COMP_DRIVER_LICENSE requires a birth date only for individual owners. Java
                    // evaluates && before ||, so the second condition holds for any ID outside the
                    // three listed, or for any owner other than "C", and it then requires a
                    // visible birth date.
                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE)) {
                        if (viewModel.proposal.getVehicleOwnedBy().equals("I")) {
                            if (!checkRequired(memberBinding.etDob)) return false;

                        }
                    } else if (!viewModel.proposal.getCompId().equals(AppConstants.COMP_OTHER_CPA_POLICY) && !viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE) && !viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE) || !viewModel.proposal.getVehicleOwnedBy().equals("C")) {
                        if (memberBinding.etDob.getVisibility() == View.VISIBLE)
                            if (!checkRequired(memberBinding.etDob)) return false;
                    }

                    if (memberBinding.etAadhaar.getText().trim().length() > 0 && memberBinding.etAadhaar.getText().trim().length() < 14) {
                        highlightField(memberBinding.etAadhaar);
                        showError(binding.layoutMemberContainer, "Please enter valid Aadhaar Card no.");
                        return false;
                    }
                    if (memberBinding.layoutOccupation.getVisibility() == View.VISIBLE) {
                        if (memberBinding.spOccupation.getSelectedItemPosition() == 0) {
                            showSpinnerError(memberBinding.spOccupation);
                            return false;
                        }
                    }

                    // These three IDs require GST for organisation owners whenever the field is
                    // shown. Any GST entered, required or not, must match gstPattern.
                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE)) {
                        if (viewModel.proposal.getVehicleOwnedBy().equals("C")) {
                            if (memberBinding.etGst.getVisibility() == View.VISIBLE)
                                if (!checkRequired(memberBinding.etGst)) return false;
                        }
                    }

                    if (memberBinding.etGst.getVisibility() == View.VISIBLE) {
                        if (memberBinding.etGst.getText().length() > 0) {
                            if (!gstPattern.matcher(memberBinding.etGst.getText()).matches()) {
                                showError(binding.layoutMemberContainer, "Please check the GST ID Number entered");
                                return false;
                            }
                        }
                    }

                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE) && viewModel.proposal.getVehicleOwnedBy().equals("I")) {
                        if (memberBinding.layoutMaritalStatus.getVisibility() == View.VISIBLE) {
                            if (memberBinding.spMaritalStatus.getSelectedItemPosition() == 0) {
                                showSpinnerError(memberBinding.spMaritalStatus);
                                return false;
                            }
                        }
                    } else {
                        if (memberBinding.layoutMaritalStatus.getVisibility() == View.VISIBLE) {
                            if (memberBinding.spMaritalStatus.getSelectedItemPosition() == 0) {
                                showSpinnerError(memberBinding.spMaritalStatus);
                                return false;
                            }
                        }
                    }

                    // This ID has no occupation list, so the free-text occupation is mandatory.
                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                        if (!checkRequired(memberBinding.etOccupation)) return false;
                    }

                    if (memberBinding.etDriverExperience.getVisibility() == View.VISIBLE) {
                        if (!checkRequired(memberBinding.etDriverExperience)) return false;
                    }

                    viewModel.proposal.setPanCard(memberBinding.etPan.getText());

                    if (memberBinding.etDob.getVisibility() == View.VISIBLE) {
                        viewModel.proposal.setSdob(memberBinding.etDob.getText().trim());
                    } else {
                        viewModel.proposal.setSdob("");
                    }

                    viewModel.proposal.setAadharNo(memberBinding.etAadhaar.getText().trim());

                    viewModel.proposal.setGstNo(memberBinding.etGst.getVisibility() == View.VISIBLE && memberBinding.etGst.getText().trim().length() > 0 ? memberBinding.etGst.getText().trim() : "");

                    // The occupation ID is taken from the parallel list at the spinner's position.
                    // For COMP_OCCUPATION_TEXT the typed text is stored instead. memberDetails
                    // keeps the same value so that fillMemberFields can restore it when the row is
                    // rebuilt.
                    if (viewModel.occupationIds.size() > 1 && memberBinding.layoutOccupation.getVisibility() == View.VISIBLE) {
                        viewModel.proposal.setOccupation(viewModel.occupationIds.get(memberBinding.spOccupation.getSelectedItemPosition()));
                        viewModel.memberDetails.put("Occupation", viewModel.occupationIds.get(memberBinding.spOccupation.getSelectedItemPosition()));
                    } else {
                        if (viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                            viewModel.proposal.setOccupation(memberBinding.etOccupation.getText().trim());
                            viewModel.memberDetails.put("Occupation", memberBinding.etOccupation.getText().trim());
                        } else {
                            viewModel.memberDetails.put("Occupation", "");
                            viewModel.proposal.setOccupation("");
                        }
                    }

                    // Marital status is stored only when its row and spinner are visible and real
                    // options were loaded. Otherwise both the proposal and memberDetails get an
                    // empty value.
                    if (memberBinding.layoutMaritalStatus.getVisibility() == View.VISIBLE) {
                        if (viewModel.maritalStatusIds.size() > 1 && memberBinding.spMaritalStatus.getVisibility() == View.VISIBLE) {
                            viewModel.proposal.setMaritalStatus(viewModel.maritalStatusIds.get(memberBinding.spMaritalStatus.getSelectedItemPosition()));
                            viewModel.memberDetails.put("MS", viewModel.maritalStatusIds.get(memberBinding.spMaritalStatus.getSelectedItemPosition()));
                        } else {
                            viewModel.proposal.setMaritalStatus("");
                            viewModel.memberDetails.put("MS", "");
                        }
                    } else {
                        viewModel.proposal.setMaritalStatus("");
                        viewModel.memberDetails.put("MS", "");
                    }

                    viewModel.memberDetails.put("FirstName", memberBinding.etFirstName.getText().trim());
                    viewModel.memberDetails.put("MiddleName", memberBinding.etMiddleName.getText().trim());
                    viewModel.memberDetails.put("LastName", memberBinding.etLastName.getText().trim());
                    // "0" is sent when the driver experience field is hidden. updateInsuredMember
                    // sends it only for COMP_DRIVER_EXPERIENCE.
                    viewModel.proposal.setDriverExperience(memberBinding.etDriverExperience.getVisibility() == View.VISIBLE ? memberBinding.etDriverExperience.getText().trim() : "0");
                }

                // A hidden owner row means an individual owner.
                if (memberBinding.layoutOwnerType.getVisibility() == View.VISIBLE) {
                    viewModel.proposal.setVehicleOwnedBy(memberBinding.spOwnerType.getSelectedItemPosition() == 0 ? "I" : "C");
                } else {
                    viewModel.proposal.setVehicleOwnedBy("I");
                }
                // The saved label becomes the reference for the owner spinner, so only a later
                // move away from it asks for a new quote.
                if (memberBinding.layoutOwnerType.getVisibility() == View.VISIBLE) {
                    vehicleOwnedLabel = memberBinding.spOwnerType.getSelectedItem().toString();
                }
                viewModel.companyDetails.put("CompanyName", memberBinding.etOrganization.getText().trim());
                viewModel.proposal.setCompanyName(viewModel.companyDetails.get("CompanyName"));
                viewModel.proposal.setSalutation(memberBinding.spSalutation.getSelectedItem().toString());
                viewModel.proposal.setFname(memberBinding.etFirstName.getText().trim());
                viewModel.proposal.setMiddleName(memberBinding.etMiddleName.getText().trim());
                viewModel.proposal.setLastName(memberBinding.etLastName.getText().trim());

                // The policy term ID is read from the parallel list at the spinner position, and
                // only while the summary shows a term.
                if (binding.quoteSummary.layoutPolicyTerm.getVisibility() == View.VISIBLE) {
                    viewModel.proposal.setPolicyTerm(viewModel.policyTermIds.get(binding.spPolicyTerm.getSelectedItemPosition()));
                }
            }

            // COMP_RECHECK_QUOTE re-prices with isNext true instead of updating the member
            // directly. For the other IDs the update request is made here.
            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE)) {
                checkQuoteAgain(memberBinding.spOwnerType.getSelectedItemPosition() == 0 ? "I" : "C", true);
            } else {
                updateInsuredMember();
            }

            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Asks the server to re-price for the given owner type ("I" or "C"). The response goes to
     * PremiumResponseHandler together with isNext and the owner type. An individual sends a single
     * space as the company name. Otherwise the organisation name is read from the member row,
     * which must already be child 0 of layoutMemberContainer.
     */
    private void checkQuoteAgain(String vehicleOwnedBy, boolean isNext) {
        HashMap<String, String> params = new HashMap<>();
        params.put("GnmID", viewModel.proposal.getProposalId());
        params.put("CompID", viewModel.proposal.getCompId());
        params.put("VehicleOwned", vehicleOwnedBy);
        params.put("CompanyName", vehicleOwnedBy.equalsIgnoreCase("I") ? " " : ((CustomRelativeLayout) binding.layoutMemberContainer.getChildAt(0).findViewById(R.id.etOrganization)).getText().trim());

        callApi(context, params, true, "Motor/CheckQuoteAgain", new PremiumResponseHandler(this, isNext, vehicleOwnedBy));
    }

    /**
     * Re-prices the chosen variant using every cover answer on the page. On success it stores the
     * new IDV range, IDV and premium, marks the variant and cover term as confirmed, and shows the
     * member section again. It then opens the IDV dialog, or the revised premium dialog when
     * minIdv came from that dialog (isFromPopup).
     */
    private void fetchCompanyPlans(String minIdv, boolean isFromPopup) {
        HashMap<String, String> params = new HashMap<>();
        params.put("gnm_id", viewModel.proposal.getProposalId());
        params.put("PlanId", viewModel.proposal.getPlanId());
        params.put("compid", viewModel.proposal.getCompId());
        params.put("VarientCode", variantIds.get(binding.spVariant.getSelectedItemPosition()));
        params.put("ManufactureCode", viewModel.proposal.getManufactureCode());
        // The PA cover term ID is taken from the parallel list at the spinner position while the
        // row is shown, and is empty otherwise. The proposal gets the same value.
        params.put("PaCoverTerm", binding.layoutPaCoverTerm.getVisibility() == View.VISIBLE ? viewModel.paCoverTermIds.get(binding.spPaCoverTerm.getSelectedItemPosition()) : "");

        if (binding.layoutPaCoverTerm.getVisibility() == View.VISIBLE) {
            if (params.get("PaCoverTerm").length() > 0) {
                viewModel.proposal.setPacoverTerm(viewModel.paCoverTermIds.get(binding.spPaCoverTerm.getSelectedItemPosition()));
            } else {
                viewModel.proposal.setPacoverTerm("");
            }
        } else {
            viewModel.proposal.setPacoverTerm("");
        }

        // The IDV is chosen in one of two ways. On the first fetch with the original variant, the
        // proposal's values decide: an IDV of "500000" with an AdnsIdv of "500000" sends "0", and
        // an AdnsIdv of "450000" sends that amount. In every other case the dialog value is sent
        // when isFromPopup is true, and "0" otherwise.
        if (!(isQuoteFetched == false && variantIds.get(binding.spVariant.getSelectedItemPosition()).equalsIgnoreCase(viewModel.proposal.getVehicleCode()))) {
            params.put("idv", isFromPopup ? formatIdv(minIdv) : "0");
        } else {
            if (Double.parseDouble(viewModel.proposal.getIdv()) == Double.parseDouble(viewModel.proposal.getAdnsIdv())) {
                params.put("idv", "0");
            } else {
                params.put("idv", formatIdv(viewModel.proposal.getAdnsIdv()));
            }
        }

        // Optional covers come from the quote session. Add-ons, loss of baggage and car ownership
        // come from the proposal.
        params.put("papass", vehicleInfo.getPaPassenger());
        params.put("llde", vehicleInfo.getLlde());
        params.put("ElecAccess", vehicleInfo.getElecAccess());
        params.put("NonElecAccess", vehicleInfo.getNonElecAccess());
        params.put("CngKit", vehicleInfo.getCngKit());
        params.put("SelectedAddons", viewModel.proposal.getSelectedAddons());
        // A null or empty IDV bound is formatted and sent as "0".
        params.put("strMinIdv", formatIdv(viewModel.proposal.getMinIdv() != null && viewModel.proposal.getMinIdv().length() > 0 ? viewModel.proposal.getMinIdv() : "0"));
        params.put("strMaxIdv", formatIdv(viewModel.proposal.getMaxIdv() != null && viewModel.proposal.getMaxIdv().length() > 0 ? viewModel.proposal.getMaxIdv() : "0"));
        params.put("InitialIdv", formatIdv(viewModel.proposal.getIdv()));
        params.put("LossogBaggage", viewModel.proposal.getLossOfBaggage());
        params.put("Carownership", viewModel.proposal.getCarOwnership());
        // The policy term falls back to "1" when no terms were loaded. The CPA cover is sent only
        // while its spinner is shown.
        params.put("Policyterm", viewModel.policyTermIds.size() > 0 ? viewModel.policyTermIds.get(binding.spPolicyTerm.getSelectedItemPosition()) : "1");
        params.put("CPACover", binding.spCpaCover.getVisibility() == View.VISIBLE ? cpaCoverIds.get(binding.spCpaCover.getSelectedItemPosition()) : "");
        params.put("HasPrevCPACover", binding.rbNoPrevCpa.isChecked() ? "0" : "1");
        params.put("HasPrevAddon", hasPrevAddon ? "1" : "0");
        // A hidden licence question counts as holding a licence and sends "1".
        params.put("IsDriverLicense", binding.layoutDriverLicense.getVisibility() == View.VISIBLE ? binding.rbHasLicense.isChecked() ? "1" : "0" : "1");

        // For COMP_OTHER_CPA_POLICY the answer comes from the other-CPA row, and for every other
        // ID from the CPA policy row. In both cases a visible row gives "1" for yes and "0" for
        // no, and a hidden row gives "1".
        params.put("IsCPAPolicy", viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_OTHER_CPA_POLICY) ? binding.layoutOtherCpa.getVisibility() == View.VISIBLE ? binding.rbYesOtherCpa.isChecked() ? "1" : "0" : "1" : binding.layoutCpaPolicy.getVisibility() == View.VISIBLE ? binding.rbHasCpaPolicy.isChecked() ? "1" : "0" : "1");

        // The CPA details are sent only while the other-CPA row is shown with its details block
        // open. Otherwise all four are empty strings.
        if (binding.layoutOtherCpa.getVisibility() == View.VISIBLE) {
            params.put("CPAPolicyNo", binding.layoutCpaDetails.getVisibility() == View.VISIBLE ? getTextValue(binding.etCpaPolicyNo) : "");
            params.put("CPAStartDate", binding.layoutCpaDetails.getVisibility() == View.VISIBLE ? getTextValue(binding.etCpaStartDate) : "");
            params.put("CPAEndDate", binding.layoutCpaDetails.getVisibility() == View.VISIBLE ? getTextValue(binding.etCpaEndDate) : "");
            params.put("CPAInsurerName", binding.layoutCpaDetails.getVisibility() == View.VISIBLE ? getTextValue(binding.etCpaInsurer) : "");
        } else {
            params.put("CPAPolicyNo", "");
            params.put("CPAStartDate", "");
            params.put("CPAEndDate", "");
            params.put("CPAInsurerName", "");
        }

        if (binding.layoutPaCoverTerm.getVisibility() == View.VISIBLE) {
            viewModel.proposal.setPacoverTerm(viewModel.paCoverTermIds.get(binding.spPaCoverTerm.getSelectedItemPosition()));
        } else {
            viewModel.proposal.setPacoverTerm("");
        }


        viewModel.variantCode = params.get("VarientCode");
        viewModel.idv = params.get("idv");

        callApi(context, params, true, "Motor/FillPlansCompanyWise", new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    JSONArray jsonArray = object.optJSONArray("Response");

                    // A non-empty Error in the first object stops the flow. Two known server
                    // messages about an invalid variant or model code are replaced by a single
                    // prompt to choose another variant.
                    if (jsonArray.optJSONObject(0).has("Error") && jsonArray.optJSONObject(0).optString("Error").length() > 0) {
                        if (jsonArray.optJSONObject(0).optString("Error").contains("The 'Varient' is not valid") || jsonArray.optJSONObject(0).optString("Error").contains("enter the valid model code")) {
                            showAlert("Invalid varient, please select another.");
                        } else {
                            showAlert(jsonArray.optJSONObject(0).optString("Error"));
                        }
                    } else {
                        viewModel.proposal.setManufacturer(jsonArray.optJSONObject(0).optString("Manufacturer"));
                        viewModel.proposal.setModel(jsonArray.optJSONObject(0).optString("Model"));
                        viewModel.proposal.setVariant(jsonArray.optJSONObject(0).optString("Varient"));
                        // Amounts are stored without commas so that later parseDouble calls work;
                        // "5,00,000" becomes "500000".
                        viewModel.proposal.setAdnsIdv(jsonArray.optJSONObject(0).optString("IDV").replaceAll(",", ""));
                        viewModel.proposal.setAdnsPremium(jsonArray.optJSONObject(0).optString("Premium").replaceAll(",", ""));
                        viewModel.proposal.setMaxIdv(jsonArray.optJSONObject(0).optString("MaxIdv").replaceAll(",", ""));
                        viewModel.proposal.setMinIdv(jsonArray.optJSONObject(0).optString("MinIdv").replaceAll(",", ""));
                        viewModel.proposal.setIdv(jsonArray.optJSONObject(0).optString("InitialIdv").replaceAll(",", ""));
                        viewModel.proposal.setVehicleOwnedBy(jsonArray.optJSONObject(0).optString("VehicleOwnedBy"));

                        // Copied into the static fields so that a reload of the proposal keeps
                        // this IDV range.
                        minIdvValue = jsonArray.optJSONObject(0).optString("MinIdv").replaceAll(",", "");
                        maxIdvValue = jsonArray.optJSONObject(0).optString("MaxIdv").replaceAll(",", "");

                        // Amounts are shown rounded to whole rupees; "12345.6" displays as 12346.
                        binding.quoteSummary.tvPremium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.proposal.getAdnsPremium())));
                        binding.quoteSummary.tvIdv.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.proposal.getAdnsIdv())));

                        // For COMP_CPA_MESSAGE with no previous CPA, a non-empty message from the
                        // response is shown with its tabs and line breaks removed. It appears in a
                        // dialog whose Proceed button runs the same confirmation steps as the else
                        // branch below.
                        if (viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE) && binding.rbNoPrevCpa.isChecked()) {
                            if (jsonArray.optJSONObject(0).has("KotakMsg") && jsonArray.optJSONObject(0).optString("KotakMsg").length() > 0) {
                                showKotakDialog(isFromPopup, jsonArray.optJSONObject(0).optString("KotakMsg").replaceAll("\t", "").replaceAll("\r", "").replaceAll("\n", ""));
                            } else {
                                if (binding.quoteSummary.layoutPolicyTerm.getVisibility() == View.VISIBLE) {
                                    viewModel.proposal.setPolicyTerm(viewModel.policyTermIds.get(binding.spPolicyTerm.getSelectedItemPosition()));
                                    binding.quoteSummary.tvPolicyTerm.setText(viewModel.proposal.getPolicyTerm() + " Year");
                                }

                                isQuoteFetched = true;
                                isVariantConfirmed = true;
                                isCoverTermConfirmed = true;

                                // Records the server's owner type as the confirmed label, so the
                                // owner spinner does not ask for a new quote for the same choice.
                                vehicleOwnedLabel = viewModel.proposal.getVehicleOwnedBy().equalsIgnoreCase("I") ? "Individual" : "Organization";


                                // Restores the owner spinner from vehicleUsage, the value stored
                                // when the row was built or after the last submission. An empty
                                // value leaves the spinner unchanged.
                                if (memberBinding != null) {
                                    if (memberBinding.spOwnerType.getAdapter() != null) {
                                        if (viewModel.proposal.getVehicleUsage().length() > 0)
                                            if (viewModel.proposal.getVehicleUsage().equalsIgnoreCase("C")) {
                                                memberBinding.spOwnerType.setSelection(1);
                                            } else {
                                                memberBinding.spOwnerType.setSelection(0);
                                            }
                                    }
                                }

                                // These two IDs rearrange the member fields by owner type.
                                // Organisations lose the personal fields, and individuals get them
                                // back.
                                if (viewModel.proposal.getCompId().equals(AppConstants.COMP_OTHER_CPA_POLICY)) {
                                    if (memberBinding != null) {
                                        if (memberBinding.spOwnerType.getSelectedItemPosition() == 1) {
                                            memberBinding.etDob.setVisibility(View.GONE);
                                            memberBinding.layoutOccupation.setVisibility(View.GONE);
                                            memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                                            memberBinding.etDriverExperience.setVisibility(View.GONE);
                                            memberBinding.etOccupation.setVisibility(View.GONE);
                                            memberBinding.etGst.setVisibility(View.VISIBLE);

                                        } else {
                                            memberBinding.etDob.setVisibility(View.VISIBLE);
                                            memberBinding.etOccupation.setVisibility(View.GONE);
                                            memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                                            memberBinding.etDriverExperience.setVisibility(View.GONE);
                                            memberBinding.layoutOccupation.setVisibility(View.VISIBLE);
                                            memberBinding.etGst.setVisibility(View.VISIBLE);
                                        }
                                    }
                                } else if (viewModel.proposal.getCompId().equals(AppConstants.COMP_ORGANIZATION_PAN)) {
                                    if (memberBinding != null) {
                                        if (memberBinding.spOwnerType.getSelectedItemPosition() == 1) {
                                            memberBinding.layoutFirstName.setVisibility(View.GONE);
                                            memberBinding.etMiddleName.setVisibility(View.GONE);
                                            memberBinding.etLastName.setVisibility(View.GONE);
                                            memberBinding.etDob.setVisibility(View.GONE);
                                            memberBinding.etAadhaar.setVisibility(View.GONE);
                                            memberBinding.layoutOccupation.setVisibility(View.GONE);
                                            memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                                            memberBinding.etDriverExperience.setVisibility(View.GONE);
                                            memberBinding.etOccupation.setVisibility(View.GONE);
                                            memberBinding.etGst.setVisibility(View.GONE);

                                        } else {
                                            memberBinding.layoutFirstName.setVisibility(View.VISIBLE);
                                            memberBinding.etMiddleName.setVisibility(View.VISIBLE);
                                            memberBinding.etLastName.setVisibility(View.VISIBLE);
                                            memberBinding.etDob.setVisibility(View.VISIBLE);
                                            memberBinding.etAadhaar.setVisibility(View.VISIBLE);
                                            memberBinding.layoutOccupation.setVisibility(View.VISIBLE);
                                            memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                                            memberBinding.etDriverExperience.setVisibility(View.GONE);
                                            memberBinding.etOccupation.setVisibility(View.GONE);
                                            memberBinding.etGst.setVisibility(View.GONE);
                                        }
                                    }
                                }

                                // Shows the member section and the save button again, since any
                                // earlier cover or variant change had hidden them.
                                if (binding.layoutMemberContainer.getVisibility() != View.VISIBLE) {
                                    expandfast(binding.layoutMemberContainer);
                                    binding.btnSaveMember.setVisibility(View.VISIBLE);
                                }

                                // A fetch started from the IDV dialog ends with the revised
                                // premium message. A fetch started from the confirm button ends
                                // with the IDV dialog.
                                if (isFromPopup) {
                                    showRevisedPremiumDialog();
                                } else {
                                    showIdvDialog();
                                }
                            }
                        } else {
                            // Same confirmation steps as the message branch above, for every other
                            // company or answer.
                            if (binding.quoteSummary.layoutPolicyTerm.getVisibility() == View.VISIBLE) {
                                viewModel.proposal.setPolicyTerm(viewModel.policyTermIds.get(binding.spPolicyTerm.getSelectedItemPosition()));
                                binding.quoteSummary.tvPolicyTerm.setText(viewModel.proposal.getPolicyTerm() + " Year");
                            }

                            isQuoteFetched = true;
                            isVariantConfirmed = true;
                            isCoverTermConfirmed = true;

                            vehicleOwnedLabel = viewModel.proposal.getVehicleOwnedBy().equalsIgnoreCase("I") ? "Individual" : "Organization";


                            if (memberBinding != null) {
                                if (memberBinding.spOwnerType.getAdapter() != null) {
                                    if (viewModel.proposal.getVehicleUsage().length() > 0)
                                        if (viewModel.proposal.getVehicleUsage().equalsIgnoreCase("C")) {
                                            memberBinding.spOwnerType.setSelection(1);
                                        } else {
                                            memberBinding.spOwnerType.setSelection(0);
                                        }
                                }
                            }

                            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_OTHER_CPA_POLICY)) {
                                if (memberBinding != null) {
                                    if (memberBinding.spOwnerType.getSelectedItemPosition() == 1) {
                                        memberBinding.etDob.setVisibility(View.GONE);
                                        memberBinding.layoutOccupation.setVisibility(View.GONE);
                                        memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                                        memberBinding.etDriverExperience.setVisibility(View.GONE);
                                        memberBinding.etOccupation.setVisibility(View.GONE);
                                        memberBinding.etGst.setVisibility(View.VISIBLE);

                                    } else {
                                        memberBinding.etDob.setVisibility(View.VISIBLE);
                                        memberBinding.etOccupation.setVisibility(View.GONE);
                                        memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                                        memberBinding.etDriverExperience.setVisibility(View.GONE);
                                        memberBinding.layoutOccupation.setVisibility(View.VISIBLE);
                                        memberBinding.etGst.setVisibility(View.VISIBLE);
                                    }
                                }
                            } else if (viewModel.proposal.getCompId().equals(AppConstants.COMP_ORGANIZATION_PAN)) {
                                if (memberBinding != null) {
                                    if (memberBinding.spOwnerType.getSelectedItemPosition() == 1) {
                                        memberBinding.layoutFirstName.setVisibility(View.GONE);
                                        memberBinding.etMiddleName.setVisibility(View.GONE);
                                        memberBinding.etLastName.setVisibility(View.GONE);
                                        memberBinding.etDob.setVisibility(View.GONE);
                                        memberBinding.etAadhaar.setVisibility(View.GONE);
                                        memberBinding.layoutOccupation.setVisibility(View.GONE);
                                        memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                                        memberBinding.etDriverExperience.setVisibility(View.GONE);
                                        memberBinding.etOccupation.setVisibility(View.GONE);
                                        memberBinding.etGst.setVisibility(View.GONE);

                                    } else {
                                        memberBinding.layoutFirstName.setVisibility(View.VISIBLE);
                                        memberBinding.etMiddleName.setVisibility(View.VISIBLE);
                                        memberBinding.etLastName.setVisibility(View.VISIBLE);
                                        memberBinding.etDob.setVisibility(View.VISIBLE);
                                        memberBinding.etAadhaar.setVisibility(View.VISIBLE);
                                        memberBinding.layoutOccupation.setVisibility(View.VISIBLE);
                                        memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                                        memberBinding.etDriverExperience.setVisibility(View.GONE);
                                        memberBinding.etOccupation.setVisibility(View.GONE);
                                        memberBinding.etGst.setVisibility(View.GONE);
                                    }
                                }
                            }

                            if (binding.layoutMemberContainer.getVisibility() != View.VISIBLE) {
                                expandfast(binding.layoutMemberContainer);
                                binding.btnSaveMember.setVisibility(View.VISIBLE);
                            }

                            if (isFromPopup) {
                                showRevisedPremiumDialog();
                            } else {
                                showIdvDialog();
                            }
                        }
                        if (jsonArray.optJSONObject(0).has("Error") && jsonArray.optJSONObject(0).optString("Error").length() > 0) {
                            if (jsonArray.optJSONObject(0).optString("Error").contains("The 'Varient' is not valid") || jsonArray.optJSONObject(0).optString("Error").contains("enter the valid model code")) {
                                showAlert("Invalid varient, please select another.");
                            } else {
                                showAlert(jsonArray.optJSONObject(0).optString("Error"));
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {
            }
        });
    }


    /**
     * Both fields must exist before any picker or stored birth date is handled.
     */
    private void initDateFields() {
        selectedDate = Calendar.getInstance();
        dateFormat = new SimpleDateFormat(dateFormatPattern);
    }

    /**
     * The header tag holds the section's open state, either as a Boolean or as the string "true".
     * When the section is open it collapses and shows a down arrow; otherwise it expands and shows
     * an up arrow.
     */
    private void toggleSection(RelativeLayout header, LinearLayout content, MaterialIconView icon) {
        if (header.getTag().equals(true) || header.getTag().equals("true")) {
            collapse(content);
            header.setTag(false);
            icon.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
        } else {
            expand(content);
            content.setVisibility(View.VISIBLE);
            header.setTag(true);
            icon.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));

            // Opening any header other than the vehicle header also collapses the cover questions
            // and resets the vehicle arrow.
            if (header.getId() != binding.layoutVehicleHeader.getId()) {
                collapse(binding.layoutCoverQuestions);
                binding.ivVehicleArrow.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
            }
        }

    }

    /**
     * Fills the quote summary and the vehicle and cover-question section from the proposal. It
     * then attaches the listeners that invalidate a confirmed quote, and the confirm button that
     * starts fetchCompanyPlans. ownerTypes is cleared and rebuilt on every run. Any exception is
     * only printed.
     */
    private void populateQuoteView() {
        try {
            viewModel.ownerTypes.clear();
            viewModel.ownerTypes.add("Individual");
            viewModel.ownerTypes.add("Organization");

            // Here only "0" selects "no previous CPA". Null or any other value selects "yes", and
            // the CPA cover spinner is then hidden.
            if (viewModel.proposal.getHasPrevCpaCover() != null && viewModel.proposal.getHasPrevCpaCover().equals("0")) {
                binding.rbNoPrevCpa.setChecked(true);
                if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT)) {
                    binding.spCpaCover.setVisibility(View.VISIBLE);
                } else {
                    binding.spCpaCover.setVisibility(View.GONE);
                }
            } else {
                binding.rbYesPrevCpa.setChecked(true);
                binding.spCpaCover.setVisibility(View.GONE);
            }

            if (isPrevPolicyOwned) {
                binding.rbYesPrevAddon.setChecked(true);
            } else {
                binding.rbNoPrevAddon.setChecked(true);
            }

            // "1" (any case) answers "yes" to holding another CPA policy.
            if (viewModel.proposal.getHasCpaPolicy().equalsIgnoreCase("1")) {
                binding.rbYesOtherCpa.setChecked(true);
            } else {
                binding.rbNoOtherCpa.setChecked(true);
            }


            binding.quoteSummary.tvInsurerName.setText(viewModel.proposal.getInsurerName());
            binding.quoteSummary.tvIdv.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.proposal.getAdnsIdv())));
            binding.quoteSummary.tvPremium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.proposal.getAdnsPremium())));

            // Without policy terms the summary has three cells in a weight sum of 3. With terms it
            // gains a fourth cell and the weight sum becomes 4.
            if (viewModel.policyTermNames.size() == 0) {
                binding.quoteSummary.layoutSummary.setWeightSum(3f);
                binding.quoteSummary.layoutPolicyTerm.setVisibility(View.GONE);
            } else {
                binding.quoteSummary.layoutSummary.setWeightSum(4f);
                binding.quoteSummary.layoutPolicyTerm.setVisibility(View.VISIBLE);
                binding.quoteSummary.tvPolicyTerm.setText(viewModel.proposal.getPolicyTerm() + " Year");
            }

            Picasso.get()
                    .load(viewModel.proposal.getLogoUrl())
                    .placeholder(R.drawable.error_img_rounded)
                    .error(R.drawable.error_img_rounded)
                    .into(binding.quoteSummary.ivLogo);

            binding.tvManufacturer.setText(viewModel.proposal.getManufacturer());
            binding.tvModel.setText(viewModel.proposal.getModelName());

            binding.tvVariantHint.setText("Check your Vehicle Model & Variant as per " + viewModel.proposal.getInsurerName());

            // The previous add-on question is shown only when add-ons were selected and the
            // proposal's previous add-on flag is "false".
            if (viewModel.proposal.getSelectedAddons().length() > 0 && viewModel.proposal.getPrevAddonFlag().equalsIgnoreCase("false")) {
                binding.layoutPrevAddon.setVisibility(View.VISIBLE);

                if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE)) {
                    String addon = "";

                    // Builds the question from the known add-on keys. "zerodep,rti" gives "Zero
                    // Depreciation/Return To Invoice/", and the trailing slash is cut before the
                    // text is inserted. If no key matches, the question is hidden.
                    if (viewModel.proposal.getSelectedAddons().contains("zerodep")) {
                        addon = addon + "Zero Depreciation/";
                    }
                    if (viewModel.proposal.getSelectedAddons().contains("rti")) {
                        addon = addon + "Return To Invoice/";
                    }
                    if (viewModel.proposal.getSelectedAddons().contains("tyrecover")) {
                        addon = addon + "Tyre Secure/";
                    }
                    if (viewModel.proposal.getSelectedAddons().contains("engebox")) {
                        addon = addon + "Engine Secure/";
                    }

                    if (addon.length() > 0) {
                        addon = addon.substring(0, addon.length() - 1);

                        binding.tvPrevAddonQuestion.setText("Do you Have \"" + addon + " Covers\" in your existing policy?");

                        binding.layoutPrevAddon.setVisibility(View.VISIBLE);
                        binding.rbYesPrevAddon.setChecked(true);
                    } else {
                        binding.layoutPrevAddon.setVisibility(View.GONE);
                    }
                }

            } else {
                binding.layoutPrevAddon.setVisibility(View.GONE);
            }

            // Java evaluates && before ||, so COMP_OTHER_CPA_POLICY shows the previous CPA
            // question only when the previous add-on flag is "false". Every other listed ID always
            // shows it.
            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_OCCUPATION_TEXT) || viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_CPA_MESSAGE)
                    || viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_LICENSE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_NO_MARITAL_INDIVIDUAL) || viewModel.proposal.getCompId().equals(AppConstants.COMP_OTHER_CPA_POLICY) && viewModel.proposal.getPrevAddonFlag().equalsIgnoreCase("false") || viewModel.proposal.getCompId().equals(AppConstants.COMP_ORGANIZATION_PAN) || viewModel.proposal.getCompId().equals(AppConstants.COMP_IDV_LOCK)) {
                binding.layoutPrevCpa.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPrevCpa.setVisibility(View.GONE);
            }

            // Changing the CPA cover alters the quote parameters, so the member section closes
            // until the quote is confirmed again.
            binding.spCpaCover.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    collapsefast(binding.layoutMemberContainer);
                    binding.btnSaveMember.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });


            // Selecting any variant, including the same one, clears the confirmation and hides the
            // member section.
            binding.spVariant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    isVariantConfirmed = false;
                    collapsefast(binding.layoutMemberContainer);
                    binding.btnSaveMember.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.spPolicyTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    collapsefast(binding.layoutMemberContainer);
                    binding.btnSaveMember.setVisibility(View.GONE);
                    isVariantConfirmed = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Changing the PA cover term clears only the cover-term confirmation, which the save
            // button checks while the row is visible.
            binding.spPaCoverTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    collapsefast(binding.layoutMemberContainer);
                    binding.btnSaveMember.setVisibility(View.GONE);
                    isCoverTermConfirmed = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.rbYesPrevAddon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        isPrevPolicyOwned = true;
                    }
                }
            });

            // For these three IDs, answering "no" to previous add-ons opens the exit-only dialog
            // at once.
            binding.rbNoPrevAddon.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    if (b) {
                        isPrevPolicyOwned = false;
                        hasPrevAddon = false;

                        if (viewModel.proposal.getCompId().equals(AppConstants.COMP_NO_MARITAL_INDIVIDUAL) || viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_ORGANIZATION_PAN)) {
                            showConfirmDialog(true);
                        }
                    } else {
                        hasPrevAddon = true;
                    }
                }
            });

            // The cover questions box is hidden only when all four of its sub-sections are hidden.
            if (binding.layoutPrevCpa.getVisibility() != View.VISIBLE && binding.layoutPrevAddon.getVisibility() != View.VISIBLE && binding.layoutDriverLicense.getVisibility() != View.VISIBLE && binding.layoutCpaPolicy.getVisibility() != View.VISIBLE) {
                binding.layoutCoverQuestions.setVisibility(View.GONE);
            } else {
                binding.layoutCoverQuestions.setVisibility(View.VISIBLE);
            }

            // Runs the page checks in order and stops at the first failure, then fetches a new
            // quote. The checks are the CPA cover choice, the licence and other-CPA combination,
            // the other-CPA details, and the variant.
            binding.btnConfirmVariant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.spCpaCover.getVisibility() == View.VISIBLE) {
                        if (binding.spCpaCover.getSelectedItemPosition() == 0) {
                            showError(binding.spCpaCover, "Please select CPA cover value");
                            return;
                        }
                    }

                    // With both rows shown, holding a licence while answering "no" to another CPA
                    // policy is refused with an alert.
                    if ((binding.layoutDriverLicense.getVisibility() == View.VISIBLE && binding.layoutOtherCpa.getVisibility() == View.VISIBLE) && (binding.rbHasLicense.isChecked() && binding.rbNoOtherCpa.isChecked())) {
                        showAlert("PA Owner Driver Not Selected then Please Select Reason any of one.");
                        return;
                    }
                    if ((binding.rbNoPrevCpa.isChecked() && binding.layoutOtherCpa.getVisibility() == View.VISIBLE) && (binding.rbYesOtherCpa.isChecked() && binding.layoutCpaDetails.getVisibility() == View.VISIBLE)) {
                        if (getTextValue(binding.etCpaPolicyNo).length() == 0) {
                            focusField(binding.etCpaPolicyNo);
                            showError(binding.etCpaPolicyNo, "Enter Policy Number");
                            return;
                        } else if (getTextValue(binding.etCpaStartDate).length() == 0) {
                            focusField(binding.etCpaStartDate);
                            showError(binding.etCpaStartDate, "Enter Risk Start Date");
                            return;
                        } else if (getTextValue(binding.etCpaInsurer).length() == 0) {
                            focusField(binding.etCpaInsurer);
                            showError(binding.etCpaInsurer, "Enter Insurer Name");
                            return;
                        } else if (getTextValue(binding.etCpaEndDate).length() == 0) {
                            focusField(binding.etCpaEndDate);
                            showError(binding.etCpaEndDate, "Enter Policy Expiry Date");
                            return;
                        }
                        // The details are stored in the proposal so that reopening the details
                        // block, or the text watchers, can compare against them.
                        viewModel.proposal.setCpaPolicyNo(getTextValue(binding.etCpaPolicyNo));
                        viewModel.proposal.setCpaStartDate(getTextValue(binding.etCpaStartDate));
                        viewModel.proposal.setCpaInsurerName(getTextValue(binding.etCpaInsurer));
                        viewModel.proposal.setCpaEndDate(getTextValue(binding.etCpaEndDate));
                    }

                    // Any real variant becomes selectedVariant, so a reload later reselects it by
                    // name.
                    if (binding.spVariant.getSelectedItemPosition() == 0) {
                        showError(binding.spVariant, "Please select variant");
                        return;
                    } else if (selectedVariant.length() == 0) {
                        selectedVariant = binding.spVariant.getSelectedItem().toString();
                    } else if (selectedVariant.equals(binding.spVariant.getSelectedItem().toString())) {

                    } else if (!selectedVariant.equals(binding.spVariant.getSelectedItem().toString())) {
                        selectedVariant = binding.spVariant.getSelectedItem().toString();
                    }

                    // For these four IDs, having no previous add-ons ends in the exit-only dialog
                    // instead of a quote.
                    if (viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_NO_MARITAL_INDIVIDUAL) || viewModel.proposal.getCompId().equals(AppConstants.COMP_RECHECK_QUOTE) || viewModel.proposal.getCompId().equals(AppConstants.COMP_ORGANIZATION_PAN)) {
                        if (binding.rbNoPrevAddon.isChecked()) {
                            hasPrevAddon = false;
                            showConfirmDialog(true);
                            return;
                        }
                    }


                    // Re-prices with the current IDV, and not as a result of the IDV dialog.
                    fetchCompanyPlans(viewModel.proposal.getAdnsIdv(), false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a server-supplied CPA message that must be ticked before Proceed completes the
     * confirmation. Pressing Proceed without the tick turns the box red. gotoIDV chooses the
     * revised premium dialog over the IDV dialog, in the same way as isFromPopup in
     * fetchCompanyPlans.
     */
    private void showKotakDialog(boolean gotoIDV, String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        kotakDialogBinding = CpaMsgPopupBinding.inflate(inflater, null, false);
        View view = kotakDialogBinding.getRoot();
        builder.setView(view);
        builder.setCancelable(false);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(true);
        alertDialog.show();
        kotakDialogBinding.tvMessage.setText(msg);

        kotakDialogBinding.cbAccept.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // The box's drawable is swapped on every change, so the checked state is drawn by
                // these drawables.
                kotakDialogBinding.cbAccept.setButtonDrawable(b ? getResources().getDrawable(R.drawable.cb_blue_square) : getResources().getDrawable(R.drawable.cb_blank));
            }
        });

        kotakDialogBinding.btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (kotakDialogBinding.cbAccept.isChecked()) {
                    alertDialog.dismiss();

                    if (binding.quoteSummary.layoutPolicyTerm.getVisibility() == View.VISIBLE) {
                        viewModel.proposal.setPolicyTerm(viewModel.policyTermIds.get(binding.spPolicyTerm.getSelectedItemPosition()));
                        binding.quoteSummary.tvPolicyTerm.setText(viewModel.proposal.getPolicyTerm() + " Year");
                    }

                    isQuoteFetched = true;
                    isVariantConfirmed = true;
                    isCoverTermConfirmed = true;

                    vehicleOwnedLabel = viewModel.proposal.getVehicleOwnedBy().equalsIgnoreCase("I") ? "Individual" : "Organization";


                    if (memberBinding != null) {
                        if (memberBinding.spOwnerType.getAdapter() != null) {
                            if (viewModel.proposal.getVehicleUsage().length() > 0)
                                if (viewModel.proposal.getVehicleUsage().equalsIgnoreCase("C")) {
                                    memberBinding.spOwnerType.setSelection(1);
                                } else {
                                    memberBinding.spOwnerType.setSelection(0);
                                }
                        }
                    }

                    if (binding.layoutMemberContainer.getVisibility() != View.VISIBLE) {
                        expandfast(binding.layoutMemberContainer);
                        binding.btnSaveMember.setVisibility(View.VISIBLE);
                    }

                    if (gotoIDV) {
                        showRevisedPremiumDialog();
                    } else {
                        showIdvDialog();
                    }
                } else {
                    kotakDialogBinding.cbAccept.setButtonDrawable(getResources().getDrawable(R.drawable.cb_blank_red));
                }
            }
        });

        // Set as soon as the dialog is shown, from the user's last previous add-on answer.
        hasPrevAddon = isPrevPolicyOwned;
    }

    /**
     * With isExit true only the exit button remains, and pressing it finishes the activity, so a
     * "no" on previous add-ons for those companies ends this flow.
     */
    private void showConfirmDialog(boolean isExit) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        confirmDialogBinding = ZeroDepAckPopupBinding.inflate(inflater, null, false);
        View view = confirmDialogBinding.getRoot();
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        alertDialog.show();

        if (isExit) {
            confirmDialogBinding.btnCancel.setVisibility(View.GONE);
        }

        confirmDialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });

        confirmDialogBinding.btnExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                finish();
            }
        });

        // Reset as soon as the dialog is shown, whatever the user chooses.
        hasPrevAddon = true;
    }

    /**
     * Opens the member body and shows the new quote in a dialog where the user may enter an IDV
     * inside the returned range. Updating re-prices the quote through fetchCompanyPlans, while
     * skip and close keep the current quote.
     */
    private void showIdvDialog() {
        try {
            // Expanding the body and marking its header open is what lets the save button pass its
            // visibility check on the member body.
            expand(memberBinding.layoutMemberBody);
            memberBinding.layoutMemberHeader.setTag(true);

            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            idvDialogBinding = DialogIdvEditBinding.inflate(inflater, null, false);
            View view = idvDialogBinding.getRoot();
            idvDialogBinding.tvManufacturer.setText(viewModel.proposal.getManufacturer());
            idvDialogBinding.tvModel.setText(viewModel.proposal.getModelName());
            idvDialogBinding.tvVariant.setText(viewModel.proposal.getVariant());
            idvDialogBinding.tvIdv.setText(formatAmount(Double.parseDouble(viewModel.proposal.getAdnsIdv())));
            idvDialogBinding.tvPremium.setText(formatAmount(Double.parseDouble(viewModel.proposal.getAdnsPremium())));
            // The range comes from the last fetch, and the same values bound the input check
            // below.
            idvDialogBinding.tvIdvRange.setText("Please enter an IDV between " + formatAmount(Double.parseDouble(viewModel.proposal.getMinIdv())) + " and " + formatAmount(Double.parseDouble(viewModel.proposal.getMaxIdv())));

            binding.quoteSummary.tvIdv.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.proposal.getAdnsIdv())));
            binding.quoteSummary.tvPremium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.proposal.getAdnsPremium())));

            // Prefills the last IDV the user entered. "0" means none.
            if (!userIdv.equals("0")) {
                idvDialogBinding.etIdv.setText(userIdv);
            }

            // For the IDV-lock company with the locked policy type, the IDV cannot be changed, so
            // the input and update button are hidden.
            if (viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_IDV_LOCK) && viewModel.proposal.getPolicyType().equalsIgnoreCase(AppConstants.IDV_LOCK_POLICY_TYPE)) {
                idvDialogBinding.layoutIdvInput.setVisibility(View.GONE);
                idvDialogBinding.btnUpdateIdv.setVisibility(View.GONE);
            }
            builder.setView(view);
            builder.setCancelable(true);
            AlertDialog alertDialog = builder.create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCancelable(false);
            alertDialog.show();

            idvDialogBinding.btnUpdateIdv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(idvDialogBinding.btnUpdateIdv.getWindowToken(), 0);

                        // With a range of 400000 to 600000, "350000" and "650000" are refused with
                        // a toast, while "500000" closes the dialog and re-prices. Text that
                        // parseDouble cannot read throws, and the exception is only printed, so
                        // the dialog stays open.
                        if (idvDialogBinding.etIdv.getText().toString().trim().length() == 0) {
                            showToast(context, "Please enter IDV");
                            return;
                        } else if (Double.parseDouble(idvDialogBinding.etIdv.getText().toString()) < Double.parseDouble(viewModel.proposal.getMinIdv())) {
                            showToast(context, "Please enter minimum IDV value " + viewModel.proposal.getMinIdv());
                            return;
                        } else if (Double.parseDouble(idvDialogBinding.etIdv.getText().toString()) > Double.parseDouble(viewModel.proposal.getMaxIdv())) {
                            showToast(context, "Please enter maximum IDV value " + viewModel.proposal.getMaxIdv());
                            return;
                        }

                        alertDialog.dismiss();

                        // isFromPopup is true, so a successful fetch ends with the revised premium
                        // message.
                        fetchCompanyPlans(idvDialogBinding.etIdv.getText().toString().trim(), true);

                        isIdvDialogDismissed = false;
                        userIdv = idvDialogBinding.etIdv.getText().toString().trim();


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            idvDialogBinding.btnSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    isIdvDialogDismissed = true;
                }
            });

            idvDialogBinding.ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alertDialog.dismiss();
                    isIdvDialogDismissed = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showRevisedPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        revisedPremiumBinding = PopupNoteMotorBinding.inflate(inflater, null, false);
        View view = revisedPremiumBinding.getRoot();
        builder.setView(view);
        builder.setCancelable(true);
        AlertDialog alertDialog = builder.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alertDialog.setCancelable(false);
        alertDialog.show();
        // The message is built from the amounts stored by the fetch that just succeeded.
        revisedPremiumBinding.tvMessage.setText("Your revised premium is Rs." + formatAmount(Double.parseDouble(viewModel.proposal.getAdnsPremium())) + " after modifiying IDV to " + formatAmount(Double.parseDouble(viewModel.proposal.getAdnsIdv())) + ".");

        // Change IDV goes back to the IDV dialog, so the user can keep adjusting until closing.
        revisedPremiumBinding.btnChangeIdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
                showIdvDialog();
            }
        });

        revisedPremiumBinding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
    }

    /**
     * Sends the member details saved on the proposal. FullName joins first, middle and last names
     * with single spaces, so an empty middle name gives "X  Z" with two spaces. Driver experience
     * is sent only for COMP_DRIVER_EXPERIENCE.
     */
    public void updateInsuredMember() {
        HashMap<String, String> params = new HashMap<>();
        params.put("gnmid", vehicleInfo.getGnmId());
        params.put("Salutation", viewModel.proposal.getSalutation());
        params.put("FullName", viewModel.proposal.getFname() + " " + viewModel.proposal.getMiddleName() + " " + viewModel.proposal.getLastName());
        params.put("Dob", viewModel.proposal.getSdob());
        params.put("Pancard", viewModel.proposal.getPanCard());
        params.put("Occupation", viewModel.proposal.getOccupation());
        params.put("VehicleOwnedBy", viewModel.proposal.getVehicleOwnedBy());
        params.put("CompanyName", viewModel.proposal.getCompanyName());
        params.put("MaritalStatus", viewModel.proposal.getMaritalStatus());
        params.put("AadharNo", viewModel.proposal.getAadharNo());
        params.put("GstNo", viewModel.proposal.getGstNo());
        params.put("DriverExperience", viewModel.proposal.getCompId().equals(AppConstants.COMP_DRIVER_EXPERIENCE) ? viewModel.proposal.getDriverExperience() : "");

        callApi(context, params, true, "Motor/Gnm_UpdateInsuredMember", new ResponseCallback() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);

                    JSONArray jsonArray = object.optJSONArray("Response");

                    // The update counts as successful only when the response echoes the session's
                    // GnmID. Any other reply shows the generic error toast.
                    if (jsonArray.optJSONObject(0).optString("gnmid").equals(vehicleInfo.getGnmId())) {
                        // Opens the address step and sets the flag so that returning reloads this
                        // screen. vehicleUsage takes the saved owner type for the next
                        // owner-spinner restore.
                        startActivity(new Intent(context, ProAddrsMotorActivity.class));
                        pendingAddressRedirect = true;
                        viewModel.proposal.setVehicleUsage(viewModel.proposal.getVehicleOwnedBy());
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String errorMsg) {

            }
        });
    }

    /**
     * Clears the static IDV range, the owner label, the variant and the view model instance, so
     * the next visit starts fresh, then finishes without calling the superclass.
     */
    @Override
    public void onBackPressed() {
        minIdvValue = "";
        maxIdvValue = "";
        vehicleOwnedLabel = "";
        selectedVariant = "";
        MotorViewModel.instance = null;
        finish();
    }
}
