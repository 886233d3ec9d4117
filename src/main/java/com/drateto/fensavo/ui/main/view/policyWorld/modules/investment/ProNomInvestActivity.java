/*
 * Collects nominee, beneficiary, trustee, previous-policy and KYC answers for an investment plan
 * proposal, then posts them with postRequest to InvestPlan/SP_SaveNomineeData. All values live in
 * the InvestFormState object from getInstance(): populateScreen fills the form from it, and
 * validateInvestment or validateNominees copy the answers back into it. The product type picks the
 * form: singleNomineePlanType uses bodyBinding, and multiNomineePlanType uses headerBinding with
 * up to three nominee rows. Next calls saveNomineeDetails only after validation returns true,
 * because the save reads field values from proposal alone. A reply whose Result equals gntpId
 * opens ProPayoutInvestActivity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.squareup.picasso.Picasso;

import app.databinding.FormFieldsBinding3;
import app.databinding.ItemSummaryBinding2;
import app.databinding.PolicyItemBinding;
import app.databinding.ToolbarFormBinding;
import app.databinding.VehicleDetailsBinding;

import insurance.quote.BeneficiaryDetails;
import insurance.quote.BeneficiaryModel;
import insurance.quote.PersonalDetails3;
import insurance.quote.PreviousPolicy2;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProNomInvestActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate. It is the Context used to inflate rows, build spinner
     * adapters, open date pickers and show errors, so it must be set before setupScreen runs.
     */
    Context context;
    /**
     * Working date for the pickers. Each picker call replaces it with a fresh instance and
     * pre-sets it from the field's text when there is any. onDateSet then writes the chosen day
     * into it before formatting, so it holds the date last picked or last opened.
     */
    Calendar dateCalendar;
    /**
     * Formatter for picked dates, rebuilt from dateFormatPattern on create and on every picker
     * call. Other code splits those strings on "/" and reads parts 0, 1 and 2 as month, day and
     * year, so the pattern's output must keep that order or parsing and age calculation go wrong.
     */
    SimpleDateFormat dateFormat;
    /**
     * Picker range bounds, recomputed on each call. The minimum is always 100 years before now.
     * maxDateCalendar is set only by showBirthDatePicker.
     */
    Calendar minDateCalendar, maxDateCalendar;
    boolean isLoading;

    /**
     * Root binding for activity_pro_nom_invest. bodyBinding holds the single-nominee form,
     * headerBinding the multi-nominee form and footerBinding the plan summary. setupScreen decides
     * which group is visible, and every method below reaches views only through this binding.
     */
    ToolbarFormBinding binding;

    /**
     * Shared form state from InvestFormState.getInstance(). It carries the proposal, the parallel
     * id and label lists behind every spinner, the saved answers in formData, and the row lists
     * that restore beneficiaries, trustees, previous policies and nominees. This screen both reads
     * and overwrites it.
     */
    InvestFormState proposal = InvestFormState.getInstance();
    /**
     * Requested row counts for each repeatable section, each starting at 1. The add handlers reset
     * them to the container's child count plus one, and the remove handlers subtract one. The
     * Previous Policy No and MWPA No handlers put them back to 1 while clearing the rows.
     */
    int previousPolicyRowCount = 1, beneficiaryRowCount = 1;
    int trusteeRowCount = 1, nomineeRowCount = 1;
    int pendingCount = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through DataBinding and sets it as the content view. This must come
        // before setupScreen, since every later step goes through binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_nom_invest);
        this.context = this;
        dateCalendar = Calendar.getInstance();
        // Initial formatter. The pickers build their own copy again before each use, so this one
        // matters only until the first picker opens.
        dateFormat = new SimpleDateFormat(dateFormatPattern);
        setupScreen();
    }


    private void setupScreen() {
        // Stores the screen title in the shared AppConstants static before setupToolbar is called
        // with this activity.
        AppConstants.screenTitle = "Nominee & Other Details";
        setupToolbar(this);
        // The product type selects the layout group. The single-nominee type shows buttonsLayout
        // and hides itemsLayout, and the multi-nominee type does the reverse. A type matching
        // neither changes no visibility here, and populateScreen then builds neither form because
        // it tests the same two constants.
        if (proposal.proposal.getProductType().equalsIgnoreCase(AppConstants.singleNomineePlanType)) {
            binding.buttonsLayout.setVisibility(View.VISIBLE);
            binding.itemsLayout.setVisibility(View.GONE);
        } else if (proposal.proposal.getProductType().equalsIgnoreCase(AppConstants.multiNomineePlanType)) {
            binding.buttonsLayout.setVisibility(View.GONE);
            binding.itemsLayout.setVisibility(View.VISIBLE);
        }
        // The state and city lists are emptied and reseeded with one placeholder pair, label
        // "Select" with id "0". Index 0 is therefore always the unselected entry, and labels and
        // ids stay aligned by index for spinner position lookups.
        proposal.stateIds.clear();
        proposal.stateNames.clear();
        proposal.cityNames.clear();
        proposal.cityIds.clear();
        proposal.stateNames.add("Select");
        proposal.stateIds.add("0");
        proposal.cityNames.add("Select");
        proposal.cityIds.add("0");
        // Runs after the reset, so any lookup into stateIds and cityIds while restoring nominee
        // rows sees only the seeded placeholder lists.
        populateScreen();
    }

    private void onAddBeneficiaryClick(View view) {
        // The count is recomputed from the rows actually on screen plus one, so earlier removals
        // are counted. With 4 rows showing it becomes 5 and one row is added. With 6 rows showing
        // it would be 7, so an alert is shown, nothing is added and the count is held at 6.
        beneficiaryRowCount = binding.bodyBinding.llBeneficiaries.getChildCount() + 1;
        if (beneficiaryRowCount <= 6) {
            addBeneficiaryViews(beneficiaryRowCount);
        } else {
            showAlert("Maximum 6 beneficiaries are allowed.");
            beneficiaryRowCount = 6;
        }
    }

    /**
     * Inflates beneficiary rows into llBeneficiaries and wires each row's remove icon, date field
     * and spinner. Rows are filled from proposal.beneficiaryModels for as long as that saved list
     * has more entries than the rows already shown.
     */
    private void addBeneficiaryViews(int previousCount) {
        try {
            // The inflater comes from this activity's context. Rows are inflated with no parent
            // and attached later by addView, so layout params come from the container at that
            // point.
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            // When rows are already on screen, or the requested count reaches the saved list size,
            // only the gap is added: with 2 rows on screen and a requested count of 3, 3 - 2 = 1
            // row is inflated. When the screen is empty and the saved list is longer than the
            // requested count, every saved beneficiary gets a row, so 3 saved entries restore 3
            // rows even though the count starts at 1. The incoming previousCount argument is
            // always overwritten here.
            if (beneficiaryRowCount >= proposal.beneficiaryModels.size() || binding.bodyBinding.llBeneficiaries.getChildCount() > 0) {
                previousCount = beneficiaryRowCount - binding.bodyBinding.llBeneficiaries.getChildCount();
            } else if (beneficiaryRowCount < proposal.beneficiaryModels.size()) {
                previousCount = proposal.beneficiaryModels.size();
            }

            // Runs previousCount times. A count of zero or less adds nothing, which is what
            // happens when the requested count equals the rows already on screen.
            for (int i = 0; i <= previousCount - 1; i++) {
                ItemSummaryBinding2 beneficiaryRow = DataBindingUtil.inflate
                        (inflater, R.layout.row_invest_bene_detail, null, false);
                View view = beneficiaryRow.getRoot();


                // Only the first new row's remove icon depends on the container. It is hidden when
                // the container is empty, so the first beneficiary row can never be removed, and
                // shown when rows already exist. Every later row in the same batch gets a visible
                // remove icon.
                if (i == 0) {
                    if (binding.bodyBinding.llBeneficiaries.getChildCount() < 1) {
                        beneficiaryRow.ivRemove.setVisibility(View.GONE);
                    } else {
                        beneficiaryRow.ivRemove.setVisibility(View.VISIBLE);
                    }
                } else {
                    beneficiaryRow.ivRemove.setVisibility(View.VISIBLE);
                }
                // Relation labels come from nomineeTypeTexts, while saving and restoring go
                // through nomineeTypeIds at the same position. The two lists must therefore be
                // parallel in order and length.
                beneficiaryRow.spRelation.setAdapter(createSpinnerAdapter(context, proposal.nomineeTypeTexts));
                // The tag records previousCount at inflation time. removeBeneficiaryView does not
                // read it; it removes the row through the icon's parent instead.
                beneficiaryRow.ivRemove.setTag(previousCount);
                // Removal treats the icon's parent as the row to drop, so ivRemove must sit
                // directly in the row root that is added to llBeneficiaries.
                beneficiaryRow.ivRemove.setOnClickListener(v -> removeBeneficiaryView(v));
                // Beneficiary birth dates use the general picker, which allows dates from 100
                // years ago up to one year before today and opens on the field's current date when
                // it has one.
                beneficiaryRow.etDOB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker
                                (beneficiaryRow.etDOB, false, false);
                    }
                });
                // setupSpinner and configureInput are applied to every new row, whether it is
                // blank or restored, so a restored row behaves the same as one added by hand.
                setupSpinner(beneficiaryRow.spRelation);
                configureInput(beneficiaryRow.etBenefitShare.getEditText(), 3, true, false, false);
                configureInput(beneficiaryRow.etFirstName.getEditText(), 0, false, false, true);
                configureInput(beneficiaryRow.etLastName.getEditText(), 0, false, false, true);

                // Restoring happens only while the saved list is longer than the rows on screen.
                // The index used is the child count before this row is added, so rows map to saved
                // entries in order: with 3 saved entries and an empty container, the rows read
                // entries 0, 1 and 2.
                if (proposal.beneficiaryModels.size() > 0 && proposal.beneficiaryModels.size() > binding.bodyBinding.llBeneficiaries.getChildCount()) {
                    try {

                        int count = binding.bodyBinding.llBeneficiaries.getChildCount();
                        // The saved relation is an id; its position in nomineeTypeIds selects the
                        // matching label in the spinner, which relies on the two lists being
                        // parallel.
                        beneficiaryRow.spRelation.setSelection(
                                proposal.nomineeTypeIds.indexOf(proposal.beneficiaryModels.get(count).getRelation())
                        );

                        // Names, date and share are written back as saved strings, so the date
                        // keeps the month/day/year text the picker produced.
                        beneficiaryRow.etFirstName.setText(proposal.beneficiaryModels.get(count).getFirstName());
                        beneficiaryRow.etLastName.setText(proposal.beneficiaryModels.get(count).getLastName());
                        beneficiaryRow.etDOB.setText(proposal.beneficiaryModels.get(count).getDob());
                        beneficiaryRow.etBenefitShare.setText(proposal.beneficiaryModels.get(count).getBenefitShare());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Added last, so the child count read above for this row still excludes it and
                // serves as the row's index into the saved list.
                binding.bodyBinding.llBeneficiaries.addView(view);

            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage(getString(R.string.err_volley));
        }
    }

    /**
     * Removes the row holding the tapped icon and lowers the count. The next add click recomputes
     * the count from the child count, while the MWPA Yes handler passes beneficiaryRowCount
     * straight into addBeneficiaryViews.
     */
    private void removeBeneficiaryView(View view) {
        binding.bodyBinding.llBeneficiaries.removeView((View) view.getParent());
        beneficiaryRowCount--;
    }


    /**
     * Same pattern as beneficiaries, with the same cap of 6: the count becomes the trustee rows
     * shown plus one, and a seventh row is refused with an alert. The add icon is hidden in
     * populateScreen, so trustee rows are added through the MWPA Yes handler.
     */
    private void onAddTrusteeClick(View view) {
        trusteeRowCount = binding.bodyBinding.llTrustees.getChildCount() + 1;
        if (trusteeRowCount <= 6) {
            addTrusteeViews(trusteeRowCount);
        } else {
            showAlert("Maximum 6 trustees are allowed.");
            trusteeRowCount = 6;
        }
    }

    /**
     * Builds trustee rows in llTrustees and fills them from proposal.personalDetails3List in
     * order. The row's position in the container is used as the saved index.
     */
    private void addTrusteeViews(int previousCount) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            // The sizing rule matches the beneficiary rows: the gap between the requested count
            // and the rows on screen, or the full saved trustee list when that list is longer and
            // no row is on screen. For example, a count of 1 with 2 saved trustees gives 2 rows.
            if (trusteeRowCount >= proposal.personalDetails3List.size() || binding.bodyBinding.llTrustees.getChildCount() > 0) {
                previousCount = trusteeRowCount - binding.bodyBinding.llTrustees.getChildCount();
            } else if (trusteeRowCount < proposal.personalDetails3List.size()) {
                previousCount = proposal.personalDetails3List.size();
            }

            // The loop count follows the sizing rule above; zero or less adds no rows.
            for (int i = 0; i <= previousCount - 1; i++) {
                FormFieldsBinding3 trusteeRow = DataBindingUtil.inflate
                        (inflater, R.layout.row_invest_trustee_detail, null, false);
                View view = trusteeRow.getRoot();

                // As with beneficiaries, the first row of an empty container gets no remove icon
                // and every other row does.
                if (i == 0) {
                    if (binding.bodyBinding.llTrustees.getChildCount() < 1) {
                        trusteeRow.ivRemove.setVisibility(View.GONE);
                    } else {
                        trusteeRow.ivRemove.setVisibility(View.VISIBLE);
                    }
                } else {
                    trusteeRow.ivRemove.setVisibility(View.VISIBLE);
                }

                // Trustee types use nomineeTypeTexts2 for labels and nomineeTypeIds2 for ids.
                // validateInvestment maps the selected position back into the id list, so both
                // must share order and length.
                trusteeRow.spTrusteeType.setAdapter(createSpinnerAdapter(context, proposal.nomineeTypeTexts2));
                trusteeRow.ivRemove.setTag(previousCount);
                // Removal drops the icon's parent from llTrustees, so ivRemove must be a direct
                // child of the row root.
                trusteeRow.ivRemove.setOnClickListener(v -> removeTrusteeView(v));
                trusteeRow.etDOB.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDatePicker
                                (trusteeRow.etDOB, false, false);
                    }
                });
                // Every trustee row gets the same spinner setup and input settings;
                // validateInvestment later requires exactly 6 characters in the pincode field.
                setupSpinner(trusteeRow.spTrusteeType);
                configureInput(trusteeRow.etTrusteeName.getEditText(), 0, false, false, true);
                configureInput(trusteeRow.etAddress.getEditText(), 0, false, false, false);
                configureInput(trusteeRow.etCity.getEditText(), 0, false, false, true);
                configureInput(trusteeRow.etState.getEditText(), 0, false, false, true);
                configureInput(trusteeRow.etPincode.getEditText(), 6, true, false, false);

                // Fills the row from the saved trustee at the index equal to the rows already on
                // screen, and only while more saved trustees remain than rows shown.
                if (proposal.personalDetails3List.size() > 0 && proposal.personalDetails3List.size() > binding.bodyBinding.llTrustees.getChildCount()) {
                    try {

                        int count = binding.bodyBinding.llTrustees.getChildCount();
                        // A saved trustee type id is turned back into a spinner position through
                        // nomineeTypeIds2.
                        trusteeRow.spTrusteeType.setSelection(
                                proposal.nomineeTypeIds2.indexOf(proposal.personalDetails3List.get(count).getTrusteeType())
                        );

                        // Name, date, address, city, state and pincode are restored as saved text.
                        // The date keeps the month/day/year form the picker writes.
                        trusteeRow.etTrusteeName.setText(proposal.personalDetails3List.get(count).getTrusteeName());
                        trusteeRow.etDOB.setText(proposal.personalDetails3List.get(count).getDob());
                        trusteeRow.etAddress.setText(proposal.personalDetails3List.get(count).getAddress());
                        trusteeRow.etCity.setText(proposal.personalDetails3List.get(count).getCity());
                        trusteeRow.etState.setText(proposal.personalDetails3List.get(count).getState());
                        trusteeRow.etPincode.setText(proposal.personalDetails3List.get(count).getPincode());
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // Attached after filling, so the child count used as the saved index refers to the
                // rows before this one.
                binding.bodyBinding.llTrustees.addView(view);

            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage(getString(R.string.err_volley));
        }
    }

    /**
     * Drops the tapped row from llTrustees and lowers trusteeRowCount, which the MWPA Yes handler
     * passes back into addTrusteeViews.
     */
    private void removeTrusteeView(View view) {
        binding.bodyBinding.llTrustees.removeView((View) view.getParent());
        trusteeRowCount--;
    }

    /**
     * Drops the tapped previous-policy row and lowers previousPolicyRowCount, which the Previous
     * Policy Yes handler passes back into addPreviousPolicyViews.
     */
    private void removePreviousPolicyView(View view) {
        binding.bodyBinding.llPreviousPolicies.removeView((View) view.getParent());
        previousPolicyRowCount--;
    }

    /**
     * Nominee rows are removed through the row binding's llNomineeRoot rather than through the
     * clicked view. That view must be the same one addNomineeViews adds to llNominees, or the row
     * stays on screen.
     */
    private void removeNomineeView(VehicleDetailsBinding nomineeRow, View view) {
        binding.headerBinding.llNominees.removeView(nomineeRow.llNomineeRoot);
        nomineeRowCount--;
    }

    /**
     * Builds multi-nominee rows in llNominees. The row count is the gap between nomineeRowCount
     * and the rows shown, or the whole saved proposal.beneficiaries list when the container is
     * empty and that list is longer. From populateScreen the count is 1, so 2 saved nominees
     * restore 2 rows.
     */
    private void addNomineeViews(int previousCount) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        if (nomineeRowCount >= proposal.beneficiaries.size() || binding.headerBinding.llNominees.getChildCount() > 0) {
            previousCount = nomineeRowCount - binding.headerBinding.llNominees.getChildCount();
        } else if (nomineeRowCount < proposal.beneficiaries.size()) {
            previousCount = proposal.beneficiaries.size();
        }
        // Each pass inflates one layout_hdfc_nominee_term row, wires all of its listeners and
        // adapters, restores it when a saved nominee remains, and then attaches it.
        for (int i = 0; i <= previousCount - 1; i++) {
            VehicleDetailsBinding nomineeRow = DataBindingUtil.inflate
                    (inflater, R.layout.layout_hdfc_nominee_term, null, false);
            View view = nomineeRow.getRoot();

            // Only the first row of a batch has its remove icon set: hidden if the container is
            // empty, shown otherwise. Later rows keep whatever visibility the layout gives
            // ivRemove.
            if (i == 0) {
                if (binding.headerBinding.llNominees.getChildCount() >= 1) {
                    nomineeRow.ivRemove.setVisibility(View.VISIBLE);
                } else {
                    nomineeRow.ivRemove.setVisibility(View.GONE);
                }
            }
            // The header tag is the index within this batch, not the row's position in llNominees.
            nomineeRow.rlNomineeHeader.setTag(i);
            setupSpinner(nomineeRow.spNomineeRelation);
            setupSpinner(nomineeRow.spMaritalStatus);
            setupSpinner(nomineeRow.spPerCity);
            setupSpinner(nomineeRow.spRelationApo);
            setupSpinner(nomineeRow.spMaritalStatusApo);
            setupSpinner(nomineeRow.spApointeeCity);
            // Allocation and pincode inputs get the same configureInput settings as share and
            // pincode fields in the single-nominee sections.
            configureInput(nomineeRow.etAllocation.getEditText(), 3, true, false, false);
            configureInput(nomineeRow.etFirstName.getEditText(), 0, false, false, true);
            configureInput(nomineeRow.etFirstNameApo.getEditText(), 0, false, false, true);
            configureInput(nomineeRow.etPerPincode.getEditText(), 6, true, false, false);
            configureInput(nomineeRow.etApointeePincode.getEditText(), 6, true, false, false);

            // Checking same-as-proposer hides the manual address block and shows the
            // permanent-or-correspondence choice; unchecking does the opposite. validateNominees
            // follows the same split and checks either the address fields or that one radio in the
            // group is chosen.
            nomineeRow.cbSameAddasPro.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    nomineeRow.llNomineeAddress.setVisibility(View.GONE);
                    nomineeRow.rgPreferredAddress.setVisibility(View.VISIBLE);
                } else {
                    nomineeRow.llNomineeAddress.setVisibility(View.VISIBLE);
                    nomineeRow.rgPreferredAddress.setVisibility(View.GONE);
                }
            });
            // Pincode watchers and state selection listeners receive this activity and this row's
            // binding. validateNominees later reads the state and city id and name lists from
            // ArrayList tags on this row's label views and spinners.
            nomineeRow.etPerPincode.getEditText().addTextChangedListener(new PinCodeWatcher(this, nomineeRow));
            nomineeRow.etApointeePincode.getEditText().addTextChangedListener(new SecondPinCodeWatcher(this, nomineeRow));
            nomineeRow.spPerState.setOnItemSelectedListener(
                    new StateSelectionListener(this, nomineeRow)
            );
            nomineeRow.spApointeeState.setOnItemSelectedListener(
                    new SecondStateSelectionListener(this, nomineeRow)
            );
            // The appointee checkbox toggles the appointee address block and its preferred-address
            // group the same way the nominee checkbox does for the nominee.
            nomineeRow.cbApointeeAdd.setOnCheckedChangeListener(
                    (buttonView, isChecked) -> {
                        if (isChecked) {
                            nomineeRow.llAppointeeAddress.setVisibility(View.GONE);
                            nomineeRow.rgPreferredAddressAppointee.setVisibility(View.VISIBLE);
                        } else {
                            nomineeRow.llAppointeeAddress.setVisibility(View.VISIBLE);
                            nomineeRow.rgPreferredAddressAppointee.setVisibility(View.GONE);
                        }
                    }
            );
            // Nominee and appointee dates open through separate listener classes, and each also
            // receives this row's binding.
            nomineeRow.tvNomDob.setOnClickListener(new DateClickListener(
                    this, nomineeRow
            ));
            nomineeRow.tvApoDob.setOnClickListener(new AdultDateClickListener(
                    this, nomineeRow
            ));
            // Remove is bound to this row's binding, so the lambda removes exactly this row
            // however many rows follow it.
            nomineeRow.ivRemove.setOnClickListener(v -> removeNomineeView(nomineeRow, v));
            // Adapters are set before the restore block because setSelection positions refer to
            // the adapter's list. Relation and marital spinners use dropdown4Texts and
            // maritalStatusTexts, whose id lists dropdown4Ids and maritalStatusIds must stay in
            // the same order.
            nomineeRow.spSalutation.setAdapter(createSpinnerAdapter(context, proposal.salutationOptions));
            nomineeRow.spNomineeRelation.setAdapter(createSpinnerAdapter(context, proposal.dropdown4Texts));
            nomineeRow.spMaritalStatus.setAdapter(createSpinnerAdapter(context, proposal.maritalStatusTexts));
            nomineeRow.spSalutationApo.setAdapter(createSpinnerAdapter(context, proposal.salutationOptions));
            nomineeRow.spRelationApo.setAdapter(createSpinnerAdapter(context, proposal.dropdown4Texts));
            nomineeRow.spMaritalStatusApo.setAdapter(createSpinnerAdapter(context, proposal.maritalStatusTexts));

            // Restores the saved nominee at the index equal to the rows already shown, and only
            // while the saved list has more entries than rows on screen.
            if (proposal.beneficiaries.size() > 0 && proposal.beneficiaries.size() > binding.headerBinding.llNominees.getChildCount()) {
                try {
                    int count = binding.headerBinding.llNominees.getChildCount();
                    // Relation and marital status are stored as ids and selected by their index in
                    // dropdown4Ids and maritalStatusIds.
                    nomineeRow.spNomineeRelation.setSelection(
                            proposal.dropdown4Ids.indexOf(
                                    proposal.beneficiaries.get(count).getNomineeRelation()
                            )
                    );
                    // Name, allocation and date go back as saved text; the date keeps
                    // month/day/year so validation can split it.
                    nomineeRow.etFirstName.setText(proposal.beneficiaries.get(count).getNomineeName());
                    nomineeRow.etAllocation.setText(proposal.beneficiaries.get(count).getAllocation());
                    nomineeRow.tvNomDob.setText(proposal.beneficiaries.get(count).getNomineeDob());
                    nomineeRow.spMaritalStatus.setSelection(
                            proposal.maritalStatusIds.indexOf(
                                    proposal.beneficiaries.get(count).getNomineeMarital()
                            )
                    );
                    // setChecked runs the checkbox listener attached above, so the address block
                    // and preferred-address group switch visibility at once. The manual address
                    // fields are filled only when the saved nominee did not use the proposer's
                    // address.
                    if (proposal.beneficiaries.get(count).isNomineeSameAsPermanent()) {
                        nomineeRow.cbSameAddasPro.setChecked(true);
                    } else {
                        nomineeRow.cbSameAddasPro.setChecked(false);
                        nomineeRow.etPerAdd1.setText(proposal.beneficiaries.get(count).getNomineeAddress1());
                        nomineeRow.etPerAdd2.setText(proposal.beneficiaries.get(count).getNomineeAddress2());
                        nomineeRow.etPerAdd3.setText(proposal.beneficiaries.get(count).getNomineeAddress3());
                        nomineeRow.etPerPincode.setText(proposal.beneficiaries.get(count).getNomineePincode());
                    }
                    // The appointee block is shown only when the saved nominee has a non-empty
                    // appointee name. Otherwise it is hidden, so validateNominees skips the
                    // appointee for that row.
                    if (proposal.beneficiaries.get(count).getAppointeeName() != null && proposal.beneficiaries.get(count).getAppointeeName().length() > 0) {
                        nomineeRow.llAppointeeRoot.setVisibility(View.VISIBLE);

                        nomineeRow.spRelationApo.setSelection(
                                proposal.dropdown4Ids.indexOf(proposal.beneficiaries.get(count).getAppointeeRelation())
                        );
                        // Appointee name and date are restored as saved text, with relation and
                        // marital status chosen by id index as for the nominee.
                        nomineeRow.etFirstNameApo.setText(proposal.beneficiaries.get(count).getAppointeeName());
                        nomineeRow.tvApoDob.setText(proposal.beneficiaries.get(count).getAppointeeDob());

                        nomineeRow.spMaritalStatusApo.setSelection(
                                proposal.maritalStatusIds.indexOf(proposal.beneficiaries.get(count).getAppointeeMarital())
                        );

                        // As for the nominee, a saved same-as-proposer appointee only ticks the
                        // checkbox. A manual address refills the fields and matches the state and
                        // city ids against proposal.stateIds and proposal.cityIds.
                        if (proposal.beneficiaries.get(count).isAppointeeSameAsPermanent()) {
                            nomineeRow.cbApointeeAdd.setChecked(true);
                        } else {
                            nomineeRow.cbApointeeAdd.setChecked(false);
                            nomineeRow.etApointeeAdd1.setText(proposal.beneficiaries.get(count).getAppointeeAddress1());
                            nomineeRow.etApointeeAdd2.setText(proposal.beneficiaries.get(count).getAppointeeAddress2());
                            nomineeRow.etApointeeAdd3.setText(proposal.beneficiaries.get(count).getAppointeeAddress3());
                            nomineeRow.etApointeePincode.setText(proposal.beneficiaries.get(count).getAppointeePincode());
                            nomineeRow.spApointeeState.setSelection(
                                    proposal.stateIds.indexOf(proposal.beneficiaries.get(count).getAppointeeStateId())
                            );
                            nomineeRow.spApointeeCity.setSelection(
                                    proposal.cityIds.indexOf(proposal.beneficiaries.get(count).getAppointeeCityId())
                            );

                        }
                    } else {
                        nomineeRow.llAppointeeRoot.setVisibility(View.GONE);
                    }
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // Attached after restoring, so the child count used as the saved index excludes this
            // row.
            binding.headerBinding.llNominees.addView(view);
        }

    }

    /**
     * Same pattern with a cap of 5: the count becomes the rows shown plus one, and a sixth row is
     * refused with an alert while the count is held at 5.
     */
    private void onAddPreviousPolicyClick(View view) {
        previousPolicyRowCount = binding.bodyBinding.llPreviousPolicies.getChildCount() + 1;
        if (previousPolicyRowCount <= 5) {
            addPreviousPolicyViews(previousPolicyRowCount);
        } else {
            showAlert("Maximum 5 Previous policies are allowed.");
            previousPolicyRowCount = 5;
        }
    }

    /**
     * Builds previous-policy rows in llPreviousPolicies, sized like the other sections against
     * proposal.previousPolicies, and restores saved policies in order.
     */
    private void addPreviousPolicyViews(int previousCount) {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService
                    (Context.LAYOUT_INFLATER_SERVICE);

            // The result is the gap between the requested count and the rows shown, or the full
            // saved list when the container is empty and that list is longer. For example, 3 saved
            // policies with a count of 1 and no rows give 3 rows.
            if (previousPolicyRowCount >= proposal.previousPolicies.size() || binding.bodyBinding.llPreviousPolicies.getChildCount() > 0) {
                previousCount = previousPolicyRowCount - binding.bodyBinding.llPreviousPolicies.getChildCount();
            } else if (previousPolicyRowCount < proposal.previousPolicies.size()) {
                previousCount = proposal.previousPolicies.size();
            }

            // Each pass inflates one row_invest_prev_policy row, configures it, restores it when a
            // saved policy remains, and attaches it.
            for (int i = 0; i <= previousCount - 1; i++) {

                PolicyItemBinding policyRow = DataBindingUtil.inflate
                        (inflater, R.layout.row_invest_prev_policy, null, false);

                View view = policyRow.getRoot();

                // The first row of a batch hides its remove icon only when the container is empty.
                // Other rows keep the layout's visibility.
                if (i == 0) {
                    if (binding.bodyBinding.llPreviousPolicies.getChildCount() >= 1) {
                        policyRow.ivRemove.setVisibility(View.VISIBLE);
                    } else {
                        policyRow.ivRemove.setVisibility(View.GONE);
                    }
                }
                setupSpinner(policyRow.spInsComp);
                // Sum assured and policy number get numeric input settings; validateInvestment
                // requires only the sum assured to be filled.
                configureInput(policyRow.etSumAssured.getEditText(), 10, true, false, false);
                configureInput(policyRow.etPreviousPolicy.getEditText(), 20, true, false, false);
                // Company labels come from dropdown10Texts; validateInvestment stores the
                // dropdown10Ids entry at the chosen position.
                policyRow.spInsComp.setAdapter(createSpinnerAdapter(context, proposal.dropdown10Texts));
                policyRow.ivRemove.setTag(previousCount);
                policyRow.ivRemove.setOnClickListener(v -> removePreviousPolicyView(v));

                // Restores the saved policy at the index equal to the rows already shown.
                if (proposal.previousPolicies.size() > 0 && proposal.previousPolicies.size() > binding.bodyBinding.llPreviousPolicies.getChildCount()) {
                    try {
                        int count = binding.bodyBinding.llPreviousPolicies.getChildCount();
                        policyRow.spInsComp.setSelection(
                                proposal.dropdown10Texts.indexOf(proposal.previousPolicies.get(count).getInsuranceCompany())
                        );
                        policyRow.etPreviousPolicy.setText(proposal.previousPolicies.get(count).getPolicyNumber());
                        // Commas are removed from the saved sum assured before it is shown, so a
                        // value such as 1,00,000 appears as 100000.
                        policyRow.etSumAssured.setText(proposal.previousPolicies.get(count).getSumAssured().replace(",", ""));
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


                // Added after filling, so the child count above is the new row's index.
                binding.bodyBinding.llPreviousPolicies.addView(view);

            }
        } catch (Exception e) {
            e.printStackTrace();
            showErrorMessage(getString(R.string.err_volley));
        }
    }

    /**
     * General date picker for beneficiary and trustee birth dates. It opens on the field's current
     * date, or on this day one year back when the field is empty. Choices are limited to between
     * 100 years ago and one year ago.
     */
    private void showDatePicker(AppCompatTextView textView, boolean isNominee,
                                boolean isNomineeMinor) {
        try {
            // A fresh formatter and calendar are built on each call, so the listener below always
            // writes into the calendar for this dialog.
            dateFormat = new SimpleDateFormat(dateFormatPattern);
            dateCalendar = Calendar.getInstance();
            // Starts one year back so the default lies on the latest allowed date.
            dateCalendar.add(Calendar.YEAR, -1);
            minDateCalendar = Calendar.getInstance();
            minDateCalendar.add(Calendar.YEAR, -100);

            // A filled field is parsed as month/day/year: for 07/19/1990 the parts give year 1990,
            // month 7 - 1 = 6 (July, counting from 0) and day 19. A part that is not a number
            // throws, the outer catch logs it, and no picker opens.
            if (textView.getText().toString().trim().length() > 0) {
                String[] str = textView.getText().toString().trim().split("/");
                dateCalendar.set(Integer.parseInt(str[2]),
                        Integer.parseInt(str[0]) - 1,
                        Integer.parseInt(str[1]));
            }

            // The dialog opens on the year, month and day now held in dateCalendar, using the
            // DialogTheme style.
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    R.style.DialogTheme,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int month, int dayOfMonth) {
                            // The chosen day is stored in dateCalendar and written back through
                            // dateFormat. The background reset clears the red marking that
                            // validation puts on an empty date field.
                            dateCalendar.set(year, month, dayOfMonth);
                            textView.setText(dateFormat.format(dateCalendar.getTime()));
                            textView.setBackgroundDrawable
                                    (getResources().getDrawable(R.drawable.rounded_edittext));
                        }
                    }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH),
                    dateCalendar.get(Calendar.DAY_OF_MONTH));
            // Not cancelable by back press or outside tap, so the dialog closes only through its
            // own buttons.
            datePickerDialog.setCancelable(false);
            // The latest date is recomputed as one year before now, independent of dateCalendar,
            // which may already hold the field's date.
            Calendar later = Calendar.getInstance();
            later.add(Calendar.YEAR, -1);
            datePickerDialog.getDatePicker().setMaxDate(later.getTimeInMillis());
            datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Birth-date picker for the single-nominee form. With isNominee true, the latest date is one
     * year ago and a pick under 18 reveals the appointee section. With isNominee false, as for the
     * appointee, the latest date is 18 years ago, so only adults can be chosen.
     */
    private void showBirthDatePicker(AppCompatTextView textView, boolean isNominee,
                                     boolean isNomineeMinor) {
        try {
            dateFormat = new SimpleDateFormat(dateFormatPattern);
            dateCalendar = Calendar.getInstance();
            if (isNominee && isNomineeMinor) {
                // dateCalendar is reset to today above, so on an empty field the nominee picker
                // always starts one year back.
                dateCalendar.add(Calendar.YEAR, -1);
            }
            // maxDateCalendar is moved back 18 years only for a non-nominee. For a nominee it
            // stays at today and is not applied, since the nominee branch below uses the one-year
            // limit.
            maxDateCalendar = Calendar.getInstance();
            if (!isNominee)
                maxDateCalendar.add(Calendar.YEAR, -18);
            // The earliest allowed date is always 100 years back, for nominee and appointee alike.
            minDateCalendar = Calendar.getInstance();
            minDateCalendar.add(Calendar.YEAR, -100);

            // The field is read as month/day/year, the same order the pickers write and validation
            // splits. An unparsable value is caught by the outer handler, and no dialog opens.
            if (textView.getText().toString().trim().length() > 0) {
                String[] str = textView.getText().toString().trim().split("/");
                dateCalendar.set(Integer.parseInt(str[2]),
                        Integer.parseInt(str[0]) - 1,
                        Integer.parseInt(str[1]));
            }

            // The dialog starts from dateCalendar: the field's date if set, otherwise today, or
            // one year back in nominee mode.
            DatePickerDialog datePickerDialog = new DatePickerDialog(context,
                    R.style.DialogTheme,
                    new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year,
                                              int month, int dayOfMonth) {
                            // Stores and formats the pick, and clears any red error background on
                            // the field.
                            dateCalendar.set(year, month, dayOfMonth);
                            textView.setText(dateFormat.format(dateCalendar.getTime()));
                            textView.setBackgroundDrawable
                                    (getResources().getDrawable(R.drawable.rounded_edittext));
                            // Only the nominee picker decides the appointee section. A nominee
                            // born 10 years ago makes getAge return under 18 and shows
                            // llAppointee, while an adult nominee hides it. The appointee picker
                            // passes false for both flags and never changes it.
                            if (isNominee && isNomineeMinor) {
                                if (getAge(textView.getText().toString()) < 18) {
                                    binding.bodyBinding.llAppointee.setVisibility(View.VISIBLE);
                                } else {
                                    binding.bodyBinding.llAppointee.setVisibility(View.GONE);
                                }
                            }
                        }
                    }, dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH),
                    dateCalendar.get(Calendar.DAY_OF_MONTH));
            datePickerDialog.setCancelable(false);
            Calendar later = Calendar.getInstance();
            later.add(Calendar.YEAR, -1);
            // Non-nominees are limited to at least 18 years back, and nominees to at least one
            // year back.
            if (!isNominee)
                datePickerDialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis());
            else {
                datePickerDialog.getDatePicker().setMaxDate(later.getTimeInMillis());
            }
            // The 100-year minimum is applied last, so every mode keeps the same lower bound.
            datePickerDialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis());
            datePickerDialog.setTitle(null);
            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the single-nominee form top to bottom and stops at the first problem, which gets
     * focus and a message. Only visible sections are checked. On success the answers are copied
     * into proposal.formData, previousPolicies, beneficiaries and trustees for
     * saveNomineeDetails to send. Any exception shows the generic error and returns false.
     */
    public boolean validateInvestment() {
        try {
            // Repository is required only when both its container and the spinner are visible.
            // Position 0 is the placeholder, so leaving it there fails.
            if (binding.bodyBinding.llRepository.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.spRepository.getVisibility() == View.VISIBLE) {
                    if (binding.bodyBinding.spRepository.getSelectedItemPosition() == 0) {

                        highlightSpinnerError(binding.bodyBinding.spRepository);
                        binding.bodyBinding.spRepository.requestFocus();
                        showFieldError(binding.bodyBinding.spRepository, "Please select Repository");
                        return false;
                    }

                }
            }

            // EIA name and number are checked only while the EIA details block is visible, which
            // the EIA Yes choice controls.
            if (binding.bodyBinding.llEiaDetails.getVisibility() == View.VISIBLE) {
                if (!isFieldFilledInScroll(binding.bodyBinding.etEiaName, binding.bodyBinding.scrollView)) {
                    binding.bodyBinding.etEiaName.requestFocus();
                    showFieldError(binding.bodyBinding.etEiaName, "Please enter EIA Name");
                    return false;
                }
            }

            if (binding.bodyBinding.llEiaDetails.getVisibility() == View.VISIBLE) {
                if (!isFieldFilledInScroll(binding.bodyBinding.etEiaNo, binding.bodyBinding.scrollView)) {
                    binding.bodyBinding.etEiaNo.requestFocus();
                    showFieldError(binding.bodyBinding.etEiaNo, "Please enter EIA account No.");
                    return false;
                }

                // The EIA account number must be exactly 13 characters, so 12 or 14 both fail with
                // the same message.
                if (binding.bodyBinding.etEiaNo.getText().length() != 13) {
                    binding.bodyBinding.etEiaNo.requestFocus();
                    markFieldErrorInScroll(binding.bodyBinding.etEiaNo, binding.bodyBinding.scrollView);
                    showFieldError(binding.bodyBinding.etEiaNo, "Please enter 13 digits");
                    return false;
                }

            }

            // Objective must be a real choice when shown. Its description is required only while
            // visible, which happens for the Others entry with id "4".
            if (binding.bodyBinding.spObjective.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.spObjective.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.bodyBinding.spObjective);
                    binding.bodyBinding.spObjective.requestFocus();
                    showFieldError(binding.bodyBinding.spObjective, "Please select Objective");
                    return false;
                }
            }

            if (binding.bodyBinding.etObjectiveDesc.getVisibility() == View.VISIBLE) {
                if (!isFieldFilledInScroll(binding.bodyBinding.etObjectiveDesc, binding.bodyBinding.scrollView)) {
                    binding.bodyBinding.etObjectiveDesc.requestFocus();
                    showFieldError(binding.bodyBinding.etObjectiveDesc, "Please enter Objective Description");
                    return false;
                }
            }

            // Annual income is required whatever the visibility of its field.
            if (!isFieldFilledInScroll(binding.bodyBinding.etAnnualIncome, binding.bodyBinding.scrollView)) {
                showFieldError(binding.bodyBinding.etAnnualIncome, "Please Enter Annual Income");
                binding.bodyBinding.etAnnualIncome.requestFocus();
                return false;
            }

            // The income text is parsed as a double, and anything below 200000 fails: 199999 is
            // refused and 200000 passes. Text that is not a number throws and ends in the generic
            // error from the outer catch.
            if (Double.parseDouble(binding.bodyBinding.etAnnualIncome.getText().toString().trim()) < 200000) {
                showAlert("Annual Income should be greater than or equal to 2,00,000");
                binding.bodyBinding.etAnnualIncome.requestFocus();
                return false;
            }

            // With an income multiplier set, the rounded sum assured may not exceed the multiplier
            // times income. For a multiplier of 10 and income of 300000 the limit is 3000000, so a
            // sum assured of 3500000 is refused and 3000000 passes. An empty or null multiplier
            // skips the check.
            if (proposal.formData.getIncomeMultiplier() != null && proposal.formData.getIncomeMultiplier().trim().length() > 0) {
                Double calSAonAnnual = Double.parseDouble(proposal.formData.getIncomeMultiplier()) *
                        Double.parseDouble(binding.bodyBinding.etAnnualIncome.getText().toString().trim());

                if (Math.round(Double.parseDouble(proposal.proposal.getSumInssured())) > calSAonAnnual) {
                    showAlert("Base your annual Income SA is not allowed.");
                    binding.bodyBinding.etAnnualIncome.requestFocus();
                    return false;
                }
            }
            // Proof spinners are checked only while visible, and each must be off its placeholder
            // at position 0. The income proof block shows under the high-risk, premium, flag or
            // PEP rule set in populateScreen.
            if (binding.bodyBinding.rlIncomeProof.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.rlIncomeProof.getVisibility() == View.VISIBLE) {
                    if (binding.bodyBinding.spIncomeProof.getSelectedItemPosition() == 0) {
                        highlightSpinnerError(binding.bodyBinding.spIncomeProof);
                        showFieldError(binding.bodyBinding.spIncomeProof, "Please select Income Proof");
                        binding.bodyBinding.spIncomeProof.requestFocus();
                        return false;
                    }
                }
            }
            // IT, age, address and ID proof follow the same rule: a visible spinner left on
            // position 0 fails with its own message and takes focus.
            if (binding.bodyBinding.spItProof.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.spItProof.getVisibility() == View.VISIBLE) {
                    if (binding.bodyBinding.spItProof.getSelectedItemPosition() == 0) {
                        highlightSpinnerError(binding.bodyBinding.spItProof);
                        showFieldError(binding.bodyBinding.spItProof, "Please select IT Proof");
                        binding.bodyBinding.spItProof.requestFocus();
                        return false;
                    }
                }
            }

            if (binding.bodyBinding.spAgeProof.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.spAgeProof.getVisibility() == View.VISIBLE) {
                    if (binding.bodyBinding.spAgeProof.getSelectedItemPosition() == 0) {
                        highlightSpinnerError(binding.bodyBinding.spAgeProof);
                        showFieldError(binding.bodyBinding.spAgeProof, "Please select Age Proof");
                        binding.bodyBinding.spAgeProof.requestFocus();
                        return false;
                    }
                }
            }

            if (binding.bodyBinding.spAddressProof.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.spAddressProof.getVisibility() == View.VISIBLE) {
                    if (binding.bodyBinding.spAddressProof.getSelectedItemPosition() == 0) {
                        highlightSpinnerError(binding.bodyBinding.spAddressProof);
                        showFieldError(binding.bodyBinding.spAddressProof, "Please select Address Proof");
                        binding.bodyBinding.spAddressProof.requestFocus();
                        return false;
                    }
                }
            }

            if (binding.bodyBinding.spIdProof.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.spIdProof.getVisibility() == View.VISIBLE) {
                    if (binding.bodyBinding.spIdProof.getSelectedItemPosition() == 0) {
                        highlightSpinnerError(binding.bodyBinding.spIdProof);
                        showFieldError(binding.bodyBinding.spIdProof, "Please select ID Proof");
                        binding.bodyBinding.spIdProof.requestFocus();
                        return false;
                    }
                }
            }
            // With previous policies declared, the saved list is cleared first and refilled row by
            // row. A failure part-way leaves only the rows checked so far in
            // proposal.previousPolicies, and no rows at all pass with an empty list.
            if (binding.bodyBinding.rbPreviousPolicyYes.isChecked()) {
                proposal.previousPolicies.clear();
                for (int i = 0; i < binding.bodyBinding.llPreviousPolicies.getChildCount(); i++) {
                    // The company spinner is found inside each row by id, so the check covers that
                    // row alone; position 0 means nothing was chosen.
                    if (((AppCompatSpinner) binding.bodyBinding.llPreviousPolicies.getChildAt(i).findViewById(R.id.spInsComp)).getSelectedItemPosition() == 0) {
                        highlightSpinnerError(((AppCompatSpinner) binding.bodyBinding.llPreviousPolicies.getChildAt(i).findViewById(R.id.spInsComp)));
                        showFieldError(((AppCompatSpinner) binding.bodyBinding.llPreviousPolicies.getChildAt(i).findViewById(R.id.spInsComp)), "Please select Insurance Company");
                        return false;
                    }

                    // Only the sum assured is required here; the policy number is copied as typed.
                    if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llPreviousPolicies.getChildAt(i).findViewById(R.id.etSumAssured))) {
                        showFieldError(((CustomRelativeLayout) binding.bodyBinding.llPreviousPolicies.getChildAt(i).findViewById(R.id.etSumAssured)), "Please enter Sum Insured");
                        return false;
                    }
                    // Each accepted row becomes a PreviousPolicy2 holding the trimmed sum assured
                    // and policy number.
                    PreviousPolicy2 policy = new PreviousPolicy2();
                    policy.setSumAssured((((CustomRelativeLayout) binding.bodyBinding.llPreviousPolicies.getChildAt(i).findViewById(R.id.etSumAssured)).getText().toString().trim()));
                    policy.setPolicyNumber((((CustomRelativeLayout) binding.bodyBinding.llPreviousPolicies.getChildAt(i).findViewById(R.id.etPreviousPolicy)).getText().toString().trim()));
                    // The company code is looked up by spinner position, so dropdown10Ids
                    // must stay in the same order as the dropdown10Texts list that fills the
                    // adapter.
                    policy.setInsuranceCompany(proposal.dropdown10Ids.get(((AppCompatSpinner) binding.bodyBinding.llPreviousPolicies.getChildAt(i).findViewById(R.id.spInsComp)).getSelectedItemPosition()));
                    proposal.previousPolicies.add(policy);
                }
            }
            // Beneficiary and trustee rows are checked only when the nominee root, the MWPA choice
            // and the beneficiary section are all visible and MWPA Yes is chosen.
            if (binding.bodyBinding.llNomineeRoot.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.llMwpa.getVisibility() == View.VISIBLE) {
                    if (binding.bodyBinding.llBeneficiarySection.getVisibility() == View.VISIBLE) {
                        if (binding.bodyBinding.rbMwpaYes.isChecked()) {

                            // Both saved lists are emptied before the loops, so a failed check
                            // leaves them holding only the rows accepted before the failure.
                            proposal.beneficiaryModels.clear();
                            proposal.personalDetails3List.clear();
                            int sumOfShare = 0;
                            for (int i = 0; i < binding.bodyBinding.llBeneficiaries.getChildCount(); i++) {
                                // The first and last names are each required and must pass
                                // isValidNameField; the first failing field in the first failing
                                // row ends validation.
                                if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etFirstName))) {
                                    binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etFirstName).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etFirstName)), "Please enter Beneficiary Name");
                                    return false;
                                }

                                // On a rejected name only focus is moved here; this method shows
                                // no message of its own for that case.
                                if (!isValidNameField((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etFirstName))) {
                                    binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etFirstName).requestFocus();
                                    return false;

                                }
                                if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etLastName))) {
                                    binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etLastName).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etLastName)), "Please enter Beneficiary Name");
                                    return false;
                                }
                                if (!isValidNameField((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etLastName))) {
                                    binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etLastName).requestFocus();
                                    return false;
                                }
                                // The birth date is a text view filled by the picker. An empty
                                // value turns its background red, which the picker's onDateSet
                                // later resets.
                                if (((AppCompatTextView) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etDOB)).getText().
                                        toString().trim().length() == 0) {

                                    binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etDOB).requestFocus();
                                    ((AppCompatTextView) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etDOB)).
                                            setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                    showFieldError(((AppCompatTextView) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etDOB)), "Please enter Beneficiary DOB");

                                    return false;
                                }
                                // The benefit share and relation must both be set before the row's
                                // share is added to the total.
                                if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etBenefitShare))) {
                                    binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etBenefitShare).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etBenefitShare)), "Please enter Benefit Share");
                                    return false;
                                }
                                if (((AppCompatSpinner) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.spRelation)).getSelectedItemPosition() == 0) {
                                    highlightSpinnerError(((AppCompatSpinner) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.spRelation)));
                                    showFieldError(((AppCompatSpinner) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.spRelation)), "Please select Beneficiary Relation");
                                    return false;
                                }
                                // Shares are parsed as whole numbers; a value such as 33.5 throws
                                // and ends in the generic error.
                                sumOfShare = sumOfShare + Integer.parseInt(((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etBenefitShare)).getText().toString().trim());

                                // Each accepted row becomes a BeneficiaryModel with trimmed names,
                                // date and share, and the relation id taken from nomineeTypeIds by
                                // spinner position.
                                BeneficiaryModel beneficiary = new BeneficiaryModel();
                                beneficiary.setFirstName(((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etFirstName)).getText().toString().trim());
                                beneficiary.setLastName(((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etLastName)).getText().toString().trim());
                                beneficiary.setRelation(proposal.nomineeTypeIds.get(((AppCompatSpinner) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.spRelation)).getSelectedItemPosition()));
                                beneficiary.setDob(((AppCompatTextView) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim());
                                beneficiary.setBenefitShare(((CustomRelativeLayout) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etBenefitShare)).getText().toString().trim());
                                // Minor status is derived from the entered date: under 18 by
                                // getAge gives Yes, otherwise No.
                                if (getAge(((AppCompatTextView) binding.bodyBinding.llBeneficiaries.getChildAt(i).findViewById(R.id.etDOB)).getText().toString()) < 18) {
                                    beneficiary.setIsMinor("Yes");
                                } else {
                                    beneficiary.setIsMinor("No");
                                }

                                proposal.beneficiaryModels.add(beneficiary);
                            }
                            if (binding.bodyBinding.rbMwpaYes.isChecked()) {
                                // Shares must total exactly 100, so 50, 30 and 20 pass while 50
                                // and 40 fail.
                                if (sumOfShare != 100) {
                                    showAlert("Sum of Share of Benefits for all beneficiaries should be equal to 100%");
                                    return false;
                                }
                            }
                            // Trustee rows are checked in order. With no trustee rows the loop
                            // does nothing, and validation continues.
                            for (int i = 0; i < binding.bodyBinding.llTrustees.getChildCount(); i++) {
                                if (((AppCompatSpinner) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.spTrusteeType)).getSelectedItemPosition() == 0) {
                                    highlightSpinnerError(((AppCompatSpinner) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.spTrusteeType)));
                                    showFieldError(((AppCompatSpinner) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.spTrusteeType)), "Please select Trustee Type");
                                    return false;
                                }
                                if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etTrusteeName))) {
                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etTrusteeName).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etTrusteeName)), "Please enter Trustee Name");
                                    return false;
                                }
                                // A full name needs at least one space after trimming, so a single
                                // word is refused.
                                if (!((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etTrusteeName)).getText().toString().trim().contains(" ")) {
                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etTrusteeName).requestFocus();
                                    markFieldError((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etTrusteeName));
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etTrusteeName)), "Please enter Full Name");
                                    return false;

                                }
                                // An empty trustee date turns red and stops validation before the
                                // age check can parse it.
                                if (((AppCompatTextView) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB)).getText().
                                        toString().trim().length() == 0) {

                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB).requestFocus();
                                    ((AppCompatTextView) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB)).
                                            setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                    showFieldError(((AppCompatTextView) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB)), "Please enter Trustee DOB");
                                    return false;
                                }
                                // Trustees must be at least 18 by getAge of the entered date.
                                if (getAge(((AppCompatTextView) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB)).getText().
                                        toString()) < 18) {
                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB).requestFocus();
                                    ((AppCompatTextView) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB)).
                                            setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                    showFieldError(((AppCompatTextView) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB)), "Trustee can not be a minor.");
                                    return false;
                                }

                                // Address, city and state are each required as free text, in that
                                // order.
                                if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etAddress))) {
                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etAddress).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etAddress)), "Please enter Trustee Address");
                                    return false;
                                }
                                if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etCity))) {
                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etCity).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etCity)), "Please enter Trustee City");
                                    return false;
                                }
                                if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etState))) {
                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etState).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etState)), "Please enter Trustee State");
                                    return false;
                                }
                                if (!isFieldFilled((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etPincode))) {
                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etPincode).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etPincode)), "Please enter Trustee Pincode");
                                    return false;
                                }
                                // The pincode must be exactly 6 characters after trimming.
                                if ((((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etPincode)).getText().toString().trim().length() != 6)) {
                                    binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etPincode).requestFocus();
                                    showFieldError(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etPincode)), "Please enter valid Trustee Pincode");
                                    return false;
                                }
                                // Each accepted trustee becomes a PersonalDetails3 with trimmed
                                // text fields and the trustee type id taken from nomineeTypeIds2
                                // by position.
                                PersonalDetails3 details = new PersonalDetails3();
                                details.setTrusteeName(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etTrusteeName)).getText().toString().trim());
                                details.setDob(((AppCompatTextView) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etDOB)).getText().
                                        toString().trim());
                                details.setTrusteeType(proposal.nomineeTypeIds2.get(((AppCompatSpinner) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.spTrusteeType)).getSelectedItemPosition()));
                                details.setPincode(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etPincode)).getText().toString().trim());
                                details.setCity(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etCity)).getText().toString().trim());
                                details.setState(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etState)).getText().toString().trim());
                                details.setAddress(((CustomRelativeLayout) binding.bodyBinding.llTrustees.getChildAt(i).findViewById(R.id.etAddress)).getText().toString().trim());
                                proposal.personalDetails3List.add(details);

                            }
                        }
                    }
                }
            }


            // Single-nominee details are checked when the nominee root and the nominee details
            // block are visible, which is the case when MWPA is No or not offered.
            if (binding.bodyBinding.llNomineeRoot.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.llNomineeDetails.getVisibility() == View.VISIBLE) {
                    // An empty name stops validation with focus only; this method shows no message
                    // for it.
                    if (!isFieldFilled(binding.bodyBinding.etNomineeName)) {
                        binding.bodyBinding.etNomineeName.requestFocus();
                        return false;
                    }
                    // The nominee name must contain a space after trimming before validateName
                    // sees it.
                    if (!binding.bodyBinding.etNomineeName.getText().toString().trim().contains(" ")) {
                        binding.bodyBinding.etNomineeName.requestFocus();
                        markFieldError(binding.bodyBinding.etNomineeName);
                        showFieldError(binding.bodyBinding.etNomineeName, "Please enter Full Name");
                        return false;
                    }
                    // validateName is given the field label and trimmed text; a false result ends
                    // validation with no further action here.
                    if (!validateName("Nominee Name", binding.bodyBinding.etNomineeName.getText().toString().trim())) {
                        return false;
                    }

                    // Position 0 of the relation spinner is the Select placeholder, so leaving it
                    // there fails.
                    if (binding.bodyBinding.spNomineeRelation.getSelectedItemPosition() == 0) {
                        highlightSpinnerError(binding.bodyBinding.spNomineeRelation);
                        binding.bodyBinding.spNomineeRelation.requestFocus();

                        showFieldError(binding.bodyBinding.spNomineeRelation, "Please select Nominee Relation");


                        return false;
                    }


                    // The date text is checked without trimming, so only a completely empty value
                    // fails.
                    if (binding.bodyBinding.tvNomineeDob.getText().toString().length() == 0) {
                        binding.bodyBinding.tvNomineeDob.requestFocus();

                        binding.bodyBinding.tvNomineeDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));

                        showFieldError(binding.bodyBinding.tvNomineeDob, "Please enter Nominee DOB");

                        return false;
                    }
                    // Appointee fields are required only while the appointee section is visible,
                    // which the nominee picker turns on for a nominee under 18.
                    if (binding.bodyBinding.llAppointee.getVisibility() == View.VISIBLE) {
                        if (!isFieldFilled(binding.bodyBinding.etAppointeeName)) {
                            binding.bodyBinding.etAppointeeName.requestFocus();
                            return false;
                        }

                        // The appointee name follows the nominee rules: filled, containing a
                        // space, and accepted by validateName.
                        if (!binding.bodyBinding.etAppointeeName.getText().toString().trim().contains(" ")) {
                            binding.bodyBinding.etAppointeeName.requestFocus();
                            markFieldError(binding.bodyBinding.etAppointeeName);
                            showFieldError(binding.bodyBinding.etAppointeeName, "Please enter Full Name");
                            return false;
                        }

                        if (!validateName("Appointee Name", binding.bodyBinding.etAppointeeName.getText().toString().trim())) {
                            return false;
                        }

                        // Appointee relation and date must also be set, with the date turned red
                        // when missing.
                        if (binding.bodyBinding.spAppointeeRelation.getSelectedItemPosition() == 0) {
                            highlightSpinnerError(binding.bodyBinding.spAppointeeRelation);
                            binding.bodyBinding.spAppointeeRelation.requestFocus();

                            showFieldError(binding.bodyBinding.spAppointeeRelation, "Please select Appointee Relation");


                            return false;
                        }


                        if (binding.bodyBinding.tvAppointeeDob.getText().toString().length() == 0) {
                            binding.bodyBinding.tvAppointeeDob.requestFocus();

                            binding.bodyBinding.tvAppointeeDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));

                            showFieldError(binding.bodyBinding.tvAppointeeDob, "Please select Appointee DOB");

                            return false;
                        }

                    }
                }
            }

            // All checks have passed from here on, and the answers are now copied into formData
            // for saveNomineeDetails.
            proposal.formData.setCkycNo(binding.bodyBinding.etCkycNo.getText().toString().trim());
            if (binding.bodyBinding.rlIncomeProof.getVisibility() == View.VISIBLE) {

                // The income proof id is taken by spinner position when its block is shown and
                // cleared otherwise, so a hidden block never sends an earlier value.
                proposal.formData.setIncomeProof(proposal.dropdown8Ids.get(binding.bodyBinding.spIncomeProof.getSelectedItemPosition()));
            } else {

                proposal.formData.setIncomeProof("");
            }

            // When the repository block is hidden, the repository is sent as an empty string.
            if (binding.bodyBinding.llRepository.getVisibility() == View.VISIBLE) {
                // The repository is mapped by label, not by position, because choosing EIA "Yes"
                // refills the spinner with a filtered list whose positions no longer match
                // dropdown14Ids.
                proposal.formData.setEiaRepository(proposal.dropdown14Ids.get(
                        proposal.dropdown14Texts.indexOf(binding.bodyBinding.spRepository.getSelectedItem().toString()
                        )));
            } else {
                proposal.formData.setEiaRepository("");
            }
            // Annual income is stored as the trimmed text, not as the parsed number.
            proposal.formData.setAnnualIncome(binding.bodyBinding.etAnnualIncome.getText().toString().trim());
            // The proof and objective spinners were filled straight from their label lists, so
            // their positions index the matching id lists directly. A hidden spinner still
            // contributes the id at its current position, which is the placeholder's when left
            // untouched.
            proposal.formData.setAgeProof(proposal.dropdown5Ids.get(binding.bodyBinding.spAgeProof.getSelectedItemPosition()));
            proposal.formData.setAddressProof(proposal.dropdown6Ids.get(binding.bodyBinding.spAddressProof.getSelectedItemPosition()));
            proposal.formData.setIdProof(proposal.dropdown7Ids.get(binding.bodyBinding.spIdProof.getSelectedItemPosition()));
            proposal.formData.setItProof(proposal.dropdown9Ids.get(binding.bodyBinding.spItProof.getSelectedItemPosition()));
            proposal.formData.setIsPep(binding.bodyBinding.rbPepYes.isChecked() ? "Yes" : "No");
            proposal.formData.setInsuranceCompany("");
            proposal.formData.setBuySavingName(proposal.dropdown13Ids.get(binding.bodyBinding.spObjective.getSelectedItemPosition()));
            proposal.formData.setBuyingPolicydesc(binding.bodyBinding.etObjectiveDesc.getText().toString().trim());
            proposal.formData.setEiaName(binding.bodyBinding.etEiaName.getText().toString().trim());
            // Yes/No strings come from the radios: EIA from rbEiaYes and IES from
            // rbPreviousPolicyYes.
            proposal.formData.setIsEia(binding.bodyBinding.rbEiaYes.isChecked() ? "Yes" : "No");
            proposal.formData.setEiaNo(binding.bodyBinding.etEiaNo.getText().toString().trim());
            proposal.formData.setIsIes(binding.bodyBinding.rbPreviousPolicyYes.isChecked() ? "Yes" : "No");
            // MWPA is Yes only when all three containers are visible and MWPA Yes is chosen, the
            // same condition saveNomineeDetails uses for IsMWPA.
            proposal.formData.setIsMwpa(binding.bodyBinding.llNomineeRoot.getVisibility() == View.VISIBLE &&
                    binding.bodyBinding.llMwpa.getVisibility() == View.VISIBLE &&
                    binding.bodyBinding.llBeneficiarySection.getVisibility() == View.VISIBLE &&
                    binding.bodyBinding.rbMwpaYes.isChecked() ? "Yes" : "No");
            // Source of funds and source of income are always cleared from this form.
            proposal.formData.setSourceOfFunds("");
            proposal.formData.setSourceOfIncome("");
            if (binding.bodyBinding.llNomineeRoot.getVisibility() == View.VISIBLE &&
                    binding.bodyBinding.llNomineeDetails.getVisibility() == View.VISIBLE
            ) {
                // The salutation value comes from altSalutationOptions at the position chosen in a
                // spinner filled from salutationOptions, so the two lists must be parallel.
                proposal.formData.setNomineeSalutation(proposal.altSalutationOptions.get(binding.bodyBinding.spNomineeSalutation.getSelectedItemPosition()));
                proposal.formData.setNomineeName(binding.bodyBinding.etNomineeName.getText().toString().trim());
                // The relation is mapped by label because populateNomineeRelations rebuilds the
                // spinner with a filtered list, so spinner positions do not line up with
                // dropdown4Ids.
                proposal.formData.setNomineeRelation(proposal.dropdown4Ids.get(
                        proposal.dropdown4Texts.indexOf(
                                binding.bodyBinding.spNomineeRelation.getSelectedItem().toString()
                        )));
                // In the single-nominee form, address fields are sent empty and the same-address
                // flag is false.
                proposal.formData.setNomineeaddressSame(false);
                proposal.formData.setNomineeAddress1("");
                proposal.formData.setNomineeAddress2("");
                proposal.formData.setNomineeAddress3("");
                proposal.formData.setNomineeCity("");
                proposal.formData.setNomineeCityId("");
                proposal.formData.setNomineeState("");
                proposal.formData.setNomineeStateId("");
                proposal.formData.setNomineePincode("");
                // The date is kept as the picker's text, and the age is derived from it.
                proposal.formData.setNomineeDob(binding.bodyBinding.tvNomineeDob.getText().toString());
                // Age is derived from the month/day/year text: 07/19/1990 becomes
                // calculateAge(1990, 6, 19).
                String[] str = proposal.formData.getNomineeDob().split("/");
                proposal.formData.setNomineeAge(calculateAge
                        (Integer.parseInt(str[2]),
                                Integer.parseInt(str[0]) - 1,
                                Integer.parseInt(str[1])));

            } else {
                // Without nominee details every nominee field is blanked, so an earlier answer
                // does not carry over.
                proposal.formData.setNomineeSalutation("");
                proposal.formData.setNomineeName("");
                proposal.formData.setNomineeRelation("");
                proposal.formData.setNomineeaddressSame(false);
                proposal.formData.setNomineeAddress1("");
                proposal.formData.setNomineeAddress2("");
                proposal.formData.setNomineeAddress3("");
                proposal.formData.setNomineeCity("");
                proposal.formData.setNomineeCityId("");
                proposal.formData.setNomineeState("");
                proposal.formData.setNomineeStateId("");
                proposal.formData.setNomineePincode("");
                proposal.formData.setNomineeDob("");
                proposal.formData.setNomineeAge("");
            }
            // The appointee address and the criminal, PEP-relative and existing-customer fields
            // are always sent empty from this form.
            proposal.formData.setAppointeeaddressSame(false);
            proposal.formData.setAppointeeAddress1("");
            proposal.formData.setAppointeeAddress2("");
            proposal.formData.setAppointeeAddress3("");
            proposal.formData.setAppointeeCity("");
            proposal.formData.setAppointeeCityId("");
            proposal.formData.setAppointeeState("");
            proposal.formData.setAppointeeStateId("");
            proposal.formData.setAppointeePincode("");
            proposal.formData.setIsCriminal("");
            proposal.formData.setIsPepRelative("");
            proposal.formData.setIsExistingCustomer("");
            // Appointee details are copied only when the section is visible inside a visible
            // nominee root, with the relation mapped by label as for the nominee; otherwise they
            // are blanked.
            if (binding.bodyBinding.llNomineeRoot.getVisibility() == View.VISIBLE &&
                    binding.bodyBinding.llAppointee.getVisibility() == View.VISIBLE) {
                proposal.formData.setAppointeeSalutation(proposal.altSalutationOptions.get(binding.bodyBinding.spAppointeeSalutation.getSelectedItemPosition()));
                proposal.formData.setAppointeeName(binding.bodyBinding.etAppointeeName.getText().toString().trim());
                proposal.formData.setAppointeeRelation(proposal.dropdown4Ids.get(
                        proposal.dropdown4Texts.indexOf(
                                binding.bodyBinding.spAppointeeRelation.getSelectedItem().toString()
                        )));
                // Appointee age is computed from the trimmed month/day/year text in the same way
                // as the nominee's.
                proposal.formData.setAppointeeDob(binding.bodyBinding.tvAppointeeDob.getText().toString().trim());
                String[] str = binding.bodyBinding.tvAppointeeDob.getText().toString().trim().split("/");
                proposal.formData.setAppointeeAge(calculateAge(Integer.parseInt(str[2]),
                        Integer.parseInt(str[0]) - 1,
                        Integer.parseInt(str[1])));
            } else {
                proposal.formData.setAppointeeSalutation("");
                proposal.formData.setAppointeeName("");
                proposal.formData.setAppointeeRelation("");
                proposal.formData.setAppointeeDob("");
                proposal.formData.setAppointeeAge("");
            }

        } catch (Exception e) {
            e.printStackTrace();
            showError(context, getResources().getString(R.string.err_volley));
            return false;
        }


        return true;
    }

    /**
     * Fills the plan summary footer for every product type, then wires and restores the form for
     * the single- or multi-nominee type. Listeners are attached before saved answers are restored,
     * so setChecked calls during restore run them and set the dependent visibilities.
     */
    public void populateScreen() {
        binding.footerBinding.tvPlanName.setText(proposal.proposal.getPlanName());
        // Term shows as the tenure followed by " Year". Sum assured and premiums are parsed as
        // doubles and formatted by formatAmount after the rupee symbol.
        binding.footerBinding.tvPolicyTerm.setText(proposal.proposal.getTendure() + " Year");
        binding.footerBinding.tvSumAssured.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(proposal.proposal.getSumInssured())));
        // The premium line adds the payment type on a second line, while the total premium shows
        // the amount alone.
        binding.footerBinding.tvPremium.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(proposal.proposal.getTotPremium())) +
                "\n" + proposal.proposal.getPaymentType());
        binding.footerBinding.tvTotalPremium.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(proposal.proposal.getTotPremium())));
        // Loads the company logo with Picasso and shows error_img_rounded while loading and when
        // loading fails.
        Picasso.get().load(proposal.proposal.getCompanyLogo()).
                placeholder(R.drawable.error_img_rounded).
                error(R.drawable.error_img_rounded).into(binding.footerBinding.ivPlanImage);

        // Single-nominee setup: spinners and inputs are configured, adapters are filled from the
        // label lists, rows are cleared, listeners are attached, and then saved answers are
        // restored.
        if (proposal.proposal.getProductType().equals(AppConstants.singleNomineePlanType)) {
            setupSpinner(binding.bodyBinding.spRepository);
            setupSpinner(binding.bodyBinding.spIncomeProof);
            setupSpinner(binding.bodyBinding.spItProof);
            setupSpinner(binding.bodyBinding.spAgeProof);
            setupSpinner(binding.bodyBinding.spAddressProof);
            setupSpinner(binding.bodyBinding.spNomineeRelation);
            setupSpinner(binding.bodyBinding.spAppointeeRelation);
            // Input settings are applied before any text is set, so restored values pass through
            // the same field configuration.
            configureInput(binding.bodyBinding.etAnnualIncome.getEditText(), 15, true, false, false);
            configureInput(binding.bodyBinding.etEiaName.getEditText(), 0, false, false, true);
            configureInput(binding.bodyBinding.etObjectiveDesc.getEditText(), 0, false, true, false);
            configureInput(binding.bodyBinding.etEiaNo.getEditText(), 13, true, false, false);
            configureInput(binding.bodyBinding.etCkycNo.getEditText(), 13, true, false, false);
            binding.bodyBinding.spRepository.setAdapter(createSpinnerAdapter(context, proposal.dropdown14Texts));
            binding.bodyBinding.spObjective.setAdapter(createSpinnerAdapter(context, proposal.dropdown13Texts));
            binding.bodyBinding.spIncomeProof.setAdapter(createSpinnerAdapter(context, proposal.dropdown8Texts));
            binding.bodyBinding.spItProof.setAdapter(createSpinnerAdapter(context, proposal.dropdown9Texts));
            binding.bodyBinding.spAgeProof.setAdapter(createSpinnerAdapter(context, proposal.dropdown5Texts));
            binding.bodyBinding.spAddressProof.setAdapter(createSpinnerAdapter(context, proposal.dropdown6Texts));
            binding.bodyBinding.spIdProof.setAdapter(createSpinnerAdapter(context, proposal.dropdown7Texts));
            // Annual income starts from the proposal's value rather than from formData.
            binding.bodyBinding.etAnnualIncome.setText(proposal.proposal.getAnnualIncome());
            // Changing the nominee salutation rebuilds the relation list for that salutation
            // through populateNomineeRelations. The current relation label is passed so it stays
            // selected when still offered.
            binding.bodyBinding.spNomineeSalutation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    populateNomineeRelations(binding.bodyBinding.spNomineeRelation,
                            binding.bodyBinding.spNomineeSalutation.getSelectedItem().toString(),
                            binding.bodyBinding.spNomineeRelation.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // The appointee salutation does the same for the appointee relation spinner through
            // populateAppointeeRelations.
            binding.bodyBinding.spAppointeeSalutation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    populateAppointeeRelations(binding.bodyBinding.spAppointeeRelation,
                            binding.bodyBinding.spAppointeeSalutation.getSelectedItem().toString(),
                            binding.bodyBinding.spAppointeeRelation.getSelectedItem().toString());
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Relation spinners start with the full dropdown4Texts list. The salutation listeners
            // replace it with filtered lists, which is why validation maps relation labels back
            // through dropdown4Texts instead of by position.
            binding.bodyBinding.spAppointeeRelation.setAdapter(createSpinnerAdapter(context, proposal.dropdown4Texts));
            binding.bodyBinding.spNomineeRelation.setAdapter(createSpinnerAdapter(context, proposal.dropdown4Texts));
            binding.bodyBinding.spNomineeSalutation.setAdapter(createSpinnerAdapter(context, proposal.salutationOptions));
            binding.bodyBinding.spAppointeeSalutation.setAdapter(createSpinnerAdapter(context, proposal.salutationOptions));
            // Containers are cleared before any row-adding listener can run, so the restore logic
            // sees an empty container and can rebuild rows from the saved lists.
            binding.bodyBinding.llPreviousPolicies.removeAllViews();
            binding.bodyBinding.ivAddPreviousPolicy.setOnClickListener(v -> onAddPreviousPolicyClick(v));
            binding.bodyBinding.llBeneficiaries.removeAllViews();
            binding.bodyBinding.ivAddBeneficiary.setOnClickListener(v -> onAddBeneficiaryClick(v));
            binding.bodyBinding.llTrustees.removeAllViews();
            // The trustee add icon is hidden, so trustee rows come only from the MWPA Yes handler.
            binding.bodyBinding.ivAddTrustee.setVisibility(View.GONE);
            binding.bodyBinding.ivAddTrustee.setOnClickListener(v -> onAddTrusteeClick(v));

            // EIA Yes shows the EIA block and refills the repository spinner without the entry
            // whose id is "5". The label selected before the refill is kept when the filtered list
            // still has it; otherwise position 0 is chosen.
            binding.bodyBinding.rbEiaYes.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            if (isChecked) {
                                binding.bodyBinding.llEiaDetails.setVisibility(View.VISIBLE);
                                binding.bodyBinding.llRepository.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spObjective.setVisibility(View.VISIBLE);
                                binding.bodyBinding.etObjectiveDesc.setVisibility(View.VISIBLE);
                                binding.bodyBinding.etCkycNo.setVisibility(View.VISIBLE);
                                binding.bodyBinding.etAnnualIncome.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spIncomeProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spItProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spAgeProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spAddressProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spIdProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.tvEiaNote.setVisibility(View.GONE);
                                String current = binding.bodyBinding.spRepository.getSelectedItem().toString();
                                ArrayList<String> list1 = new ArrayList<>();
                                ArrayList<String> list = new ArrayList<>();
                                // Ids and labels are filtered together in one pass, so the new
                                // label list keeps the same order as the source lists, minus one
                                // entry.
                                for (int k = 0; k < proposal.dropdown14Ids.size(); k++) {
                                    if (!proposal.dropdown14Ids.get(k).equalsIgnoreCase("5")) {
                                        list1.add(proposal.dropdown14Ids.get(k));
                                        list.add(proposal.dropdown14Texts.get(k));
                                    }
                                }
                                binding.bodyBinding.spRepository.setAdapter(createSpinnerAdapter(context,
                                        list));
                                binding.bodyBinding.spRepository.setSelection(list.contains(current)
                                        ? list.indexOf(current) : 0);
                            } else {
                                // Unchecking Yes hides only the EIA block; the No handler does the
                                // rest of the switch.
                                binding.bodyBinding.llEiaDetails.setVisibility(View.GONE);
                                binding.bodyBinding.llRepository.setVisibility(View.VISIBLE);

                            }
                        }
                    });
            // EIA No hides the EIA block, shows the note and puts back the full repository list,
            // again keeping the previous label when it is present.
            binding.bodyBinding.rbEiaNo.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            if (isChecked) {

                                binding.bodyBinding.llEiaDetails.setVisibility(View.GONE);
                                binding.bodyBinding.llRepository.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spObjective.setVisibility(View.VISIBLE);
                                binding.bodyBinding.etObjectiveDesc.setVisibility(View.VISIBLE);
                                binding.bodyBinding.etCkycNo.setVisibility(View.VISIBLE);
                                binding.bodyBinding.etAnnualIncome.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spIncomeProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spItProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spAgeProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spAddressProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.spIdProof.setVisibility(View.VISIBLE);
                                binding.bodyBinding.tvEiaNote.setVisibility(View.VISIBLE);
                                String current = binding.bodyBinding.spRepository.getSelectedItem().toString();
                                binding.bodyBinding.spRepository.setAdapter(createSpinnerAdapter(context, proposal.dropdown14Texts));
                                binding.bodyBinding.spRepository.setSelection(proposal.dropdown14Texts.contains(
                                        current) ? proposal.dropdown14Texts.indexOf(current) : 0);

                            } else {
                                // Unchecking No shows the EIA block, and the Yes handler sets the
                                // rest.
                                binding.bodyBinding.llEiaDetails.setVisibility(View.VISIBLE);
                                binding.bodyBinding.llRepository.setVisibility(View.VISIBLE);
                            }
                        }
                    });
            // Both PEP radios run the same test, since either may be the one whose checked state
            // changes. Income proof is shown when the address is flagged high risk, the total
            // premium is at least 100000, the income proof flag is Yes, or PEP Yes is checked; a
            // premium of 150000 shows it even with PEP No.
            binding.bodyBinding.rbPepYes.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            if (
                                    (proposal.addressData.getHighRiskFlag() != null && proposal.addressData.getHighRiskFlag().
                                            equalsIgnoreCase("Yes")
                                    ) || Double.parseDouble(proposal.proposal.getTotPremium()) >= 100000
                                            || proposal.proposal.getIncomeProofFlag().equalsIgnoreCase("Yes") ||
                                            binding.bodyBinding.rbPepYes.isChecked()) {
                                binding.bodyBinding.rlIncomeProof.setVisibility(View.VISIBLE);
                            } else {
                                binding.bodyBinding.rlIncomeProof.setVisibility(View.GONE);
                            }
                        }
                    });
            binding.bodyBinding.rbPepNo.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            if (
                                    (proposal.addressData.getHighRiskFlag() != null && proposal.addressData.getHighRiskFlag().
                                            equalsIgnoreCase("Yes")
                                    ) || Double.parseDouble(proposal.proposal.getTotPremium()) >= 100000
                                            || proposal.proposal.getIncomeProofFlag().equalsIgnoreCase("Yes") ||
                                            binding.bodyBinding.rbPepYes.isChecked()) {
                                binding.bodyBinding.rlIncomeProof.setVisibility(View.VISIBLE);
                            } else {
                                binding.bodyBinding.rlIncomeProof.setVisibility(View.GONE);
                            }
                        }
                    });

            // Choosing a real objective clears the spinner's error look. The description field
            // appears only when the label is Others and its id in dropdown13Ids is "4", so
            // validation asks for it only in that case.
            binding.bodyBinding.spObjective.setOnItemSelectedListener(new
                                                                             AdapterView.OnItemSelectedListener() {
                                                                                 @Override
                                                                                 public void onItemSelected
                                                                                         (AdapterView<?> parent,
                                                                                          View view, int position,
                                                                                          long id) {

                                                                                     if (position > 0) {
                                                                                         clearSpinnerError(binding.bodyBinding.spObjective);
                                                                                     }
                                                                                     if (binding.bodyBinding.spObjective.getSelectedItem().toString().equalsIgnoreCase("Others") &&
                                                                                             proposal.dropdown13Ids.get(binding.bodyBinding.spObjective.getSelectedItemPosition()).equals("4")) {
                                                                                         binding.bodyBinding.etObjectiveDesc.setVisibility(View.VISIBLE);
                                                                                     } else {
                                                                                         binding.bodyBinding.etObjectiveDesc.setVisibility(View.GONE);
                                                                                     }
                                                                                 }

                                                                                 @Override
                                                                                 public void onNothingSelected
                                                                                         (AdapterView<?> parent) {

                                                                                 }
                                                                             });

            // Previous Policy Yes shows the section and adds rows with the current count, which
            // restores saved policies when the container is empty.
            binding.bodyBinding.rbPreviousPolicyYes.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            if (isChecked) {
                                binding.bodyBinding.llPreviousPolicySection.setVisibility(View.VISIBLE);
                                addPreviousPolicyViews(previousPolicyRowCount);
                            } else {
                                binding.bodyBinding.llPreviousPolicySection.setVisibility(View.GONE);

                            }
                        }
                    });
            // Previous Policy No hides the section, empties it and resets the count to 1, so
            // choosing Yes again starts from one row or from the saved list.
            binding.bodyBinding.rbPreviousPolicyNo.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            if (isChecked) {
                                binding.bodyBinding.llPreviousPolicySection.setVisibility(View.GONE);
                                previousPolicyRowCount = 1;
                                binding.bodyBinding.llPreviousPolicies.removeAllViews();
                            } else {
                                binding.bodyBinding.llPreviousPolicySection.setVisibility(View.VISIBLE);
                            }
                        }
                    });
            // MWPA Yes swaps the single-nominee details for the MWPA block, hides any appointee
            // section, and builds beneficiary and trustee rows from the current counts. Saved
            // entries are restored into an empty container.
            binding.bodyBinding.rbMwpaYes.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            if (isChecked) {
                                binding.bodyBinding.llNomineeDetails.setVisibility(View.GONE);
                                binding.bodyBinding.llMwpaDetails.setVisibility(View.VISIBLE);
                                if (binding.bodyBinding.llAppointee.getVisibility() == View.VISIBLE) {
                                    binding.bodyBinding.llAppointee.setVisibility(View.GONE);
                                }
                                addBeneficiaryViews(beneficiaryRowCount);
                                addTrusteeViews(trusteeRowCount);
                            } else {
                                binding.bodyBinding.llNomineeDetails.setVisibility(View.VISIBLE);
                                binding.bodyBinding.llMwpaDetails.setVisibility(View.GONE);
                            }
                        }
                    });
            // MWPA No brings back the nominee details and shows the appointee section again when
            // formData holds an appointee name. It discards all beneficiary and trustee rows and
            // resets both counts to 1.
            binding.bodyBinding.rbMwpaNo.setOnCheckedChangeListener(
                    new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView,
                                                     boolean isChecked) {
                            if (isChecked) {
                                binding.bodyBinding.llNomineeDetails.setVisibility(View.VISIBLE);
                                binding.bodyBinding.llMwpaDetails.setVisibility(View.GONE);
                                if (proposal.formData.getAppointeeName().length() > 0) {
                                    binding.bodyBinding.llAppointee.setVisibility(View.VISIBLE);
                                }
                                beneficiaryRowCount = 1;
                                trusteeRowCount = 1;
                                binding.bodyBinding.llBeneficiaries.removeAllViews();
                                binding.bodyBinding.llTrustees.removeAllViews();
                            } else {
                                binding.bodyBinding.llNomineeDetails.setVisibility(View.GONE);
                                binding.bodyBinding.llMwpaDetails.setVisibility(View.VISIBLE);
                            }
                        }
                    });

            // The nominee birth date uses nominee mode, which also shows or hides the appointee
            // section from the chosen age.
            binding.bodyBinding.tvNomineeDob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBirthDatePicker(binding.bodyBinding.tvNomineeDob, true, true);
                }
            });

            // The appointee birth date uses adult mode, where the latest allowed date is 18 years
            // ago.
            binding.bodyBinding.tvAppointeeDob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBirthDatePicker(binding.bodyBinding.tvAppointeeDob, false, false);
                }
            });

            // Restore begins here. The repository is selected by saved id, falling back to 0. This
            // runs before the EIA radios are set, so the EIA Yes handler then finds this label and
            // keeps it in the filtered list.
            binding.bodyBinding.spRepository.setSelection(proposal.dropdown14Ids.contains(
                    proposal.formData.getEiaRepository()) ? proposal.dropdown14Ids.indexOf(proposal.formData.getEiaRepository()) : 0);
            binding.bodyBinding.etEiaName.setText(proposal.formData.getEiaName());
            binding.bodyBinding.etEiaNo.setText(proposal.formData.getEiaNo());
            // Each saved id is turned into a spinner position by its index in the parallel id
            // list.
            binding.bodyBinding.spObjective.setSelection
                    (proposal.dropdown13Ids.indexOf(proposal.formData.getBuySavingName()));
            binding.bodyBinding.etObjectiveDesc.setText(proposal.formData.getBuyingPolicydesc());
            binding.bodyBinding.etCkycNo.setText(proposal.formData.getCkycNo());
            binding.bodyBinding.spIncomeProof.setSelection
                    (proposal.dropdown8Ids.indexOf(proposal.formData.getIncomeProof()));
            binding.bodyBinding.spItProof.setSelection
                    (proposal.dropdown9Ids.indexOf(proposal.formData.getItProof()));
            binding.bodyBinding.spAgeProof.setSelection
                    (proposal.dropdown5Ids.indexOf(proposal.formData.getAgeProof()));
            binding.bodyBinding.spAddressProof.setSelection
                    (proposal.dropdown6Ids.indexOf(proposal.formData.getAddressProof()));
            binding.bodyBinding.spIdProof.setSelection
                    (proposal.dropdown7Ids.indexOf(proposal.formData.getIdProof()));
            binding.bodyBinding.etCkycNo.setText(proposal.formData.getCkycNo());
            // Setting the radios runs the PEP listeners, but only for a button whose state really
            // changes.
            if (proposal.formData.getIsPep().equalsIgnoreCase("Yes")) {
                binding.bodyBinding.rbPepYes.setChecked(true);
                binding.bodyBinding.rbPepNo.setChecked(false);
            } else {
                binding.bodyBinding.rbPepNo.setChecked(true);
                binding.bodyBinding.rbPepYes.setChecked(false);
            }
            // The income proof rule is evaluated once more here, because setChecked on a button
            // already in that state does not call its listener, so the listeners alone may not
            // have run.
            if ((proposal.addressData.getHighRiskFlag() != null && proposal.addressData.getHighRiskFlag().
                    equalsIgnoreCase("Yes")
            ) || Double.parseDouble(proposal.proposal.getTotPremium()) >= 100000
                    || proposal.proposal.getIncomeProofFlag().equalsIgnoreCase("Yes") ||
                    binding.bodyBinding.rbPepYes.isChecked()) {
                binding.bodyBinding.rlIncomeProof.setVisibility(View.VISIBLE);
            } else {
                binding.bodyBinding.rlIncomeProof.setVisibility(View.GONE);
            }
            // Setting the EIA radios runs their handlers, which set the EIA block and the
            // repository list for the saved choice.
            if (proposal.formData.getIsEia().equalsIgnoreCase("Yes")) {
                binding.bodyBinding.rbEiaYes.setChecked(true);
                binding.bodyBinding.rbEiaNo.setChecked(false);
            } else {
                binding.bodyBinding.rbEiaNo.setChecked(true);
                binding.bodyBinding.rbEiaYes.setChecked(false);
            }
            // Only the Yes radio is set. Checking it runs the handler that shows the section and
            // restores saved policies.
            if (proposal.formData.getIsIes().equalsIgnoreCase("Yes")) {
                binding.bodyBinding.rbPreviousPolicyYes.setChecked(true);
            } else {
                binding.bodyBinding.rbPreviousPolicyYes.setChecked(false);
            }
            // Checking MWPA Yes runs its handler and restores beneficiary and trustee rows.
            // Whether the MWPA choice itself is visible is decided below.
            if (proposal.formData.getIsMwpa().equalsIgnoreCase("Yes")) {
                binding.bodyBinding.rbMwpaYes.setChecked(true);
            } else {
                binding.bodyBinding.rbMwpaYes.setChecked(false);
            }
            // Saved salutations are looked up in altSalutationOptions, the list validation stores
            // from.
            if (proposal.formData.getNomineeSalutation().length() > 0) {
                binding.bodyBinding.spNomineeSalutation.setSelection
                        (proposal.altSalutationOptions.indexOf(proposal.formData.getNomineeSalutation()));
            }
            // Nominee name, relation id and date are restored whether or not the nominee block
            // ends up visible.
            binding.bodyBinding.etNomineeName.setText(proposal.formData.getNomineeName());
            binding.bodyBinding.spNomineeRelation.setSelection
                    (proposal.dropdown4Ids.indexOf(proposal.formData.getNomineeRelation()));
            binding.bodyBinding.tvNomineeDob.setText(proposal.formData.getNomineeDob());
            // A saved appointee name reopens the appointee section with its salutation, relation,
            // name and date.
            if (proposal.formData.getAppointeeName().length() > 0) {
                binding.bodyBinding.llAppointee.setVisibility(View.VISIBLE);
                if (proposal.formData.getAppointeeSalutation().length() > 0) {
                    binding.bodyBinding.spAppointeeSalutation.setSelection
                            (proposal.altSalutationOptions.indexOf(proposal.formData.getAppointeeSalutation()));
                }
                binding.bodyBinding.spAppointeeRelation.setSelection
                        (proposal.dropdown4Ids.indexOf(proposal.formData.getAppointeeRelation()));
                binding.bodyBinding.etAppointeeName.setText(proposal.formData.getAppointeeName());
                binding.bodyBinding.tvAppointeeDob.setText(proposal.formData.getAppointeeDob());
            }


            // mwpaFlag "0" hides the whole nominee area. A proposer with salutation Mr whose
            // marital status label is Married sees the nominee area and the MWPA choice, and
            // anyone else gets single-nominee details with no MWPA choice. The marital label is
            // found through the index of the proposal's status id in maritalStatusIds.
            if (proposal.proposal.getMwpaFlag().equals("0")) {
                binding.bodyBinding.llNomineeRoot.setVisibility(View.GONE);
            } else if (proposal.proposal.getSalutation().equals("Mr")
                    && proposal.maritalStatusTexts.get(proposal.maritalStatusIds.indexOf(proposal.proposal.getMaritalStatus())).equals("Married")) {
                binding.bodyBinding.llNomineeRoot.setVisibility(View.VISIBLE);
                binding.bodyBinding.llMwpa.setVisibility(View.VISIBLE);
            } else {
                binding.bodyBinding.llMwpa.setVisibility(View.GONE);
                binding.bodyBinding.llNomineeDetails.setVisibility(View.VISIBLE);
            }

            // Back simply defers to onBackPressed; nothing typed on this screen is written to
            // proposal on the way out.
            binding.bodyBinding.btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });


            // Next saves only after validateInvestment returns true, since saving reads what
            // validation wrote into proposal.
            binding.bodyBinding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateInvestment()) {
                        saveNomineeDetails();
                    }
                }
            });
            // A real ID proof choice clears the spinner's error look.
            binding.bodyBinding.spIdProof.setOnItemSelectedListener(new
                                                                        AdapterView.OnItemSelectedListener() {
                                                                            @Override
                                                                            public void onItemSelected
                                                                                    (AdapterView<?> parent,
                                                                                     View view, int position,
                                                                                     long id) {

                                                                                if (position > 0) {
                                                                                    clearSpinnerError(binding.bodyBinding.spIdProof);
                                                                                }
                                                                                if (proposal.dropdown7Ids.get(binding.bodyBinding.spIdProof.getSelectedItemPosition()).equals("32")) {
                                                                                    InputFilter filter = new InputFilter.LengthFilter(10);
                                                                                    InputFilter filterAllCaps = new InputFilter.AllCaps();
                                                                                } else {
                                                                                    InputFilter filter = new InputFilter.LengthFilter(14);
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onNothingSelected
                                                                                    (AdapterView<?> parent) {

                                                                            }
                                                                        }
            );
        } else if (proposal.proposal.getProductType().equals(AppConstants.multiNomineePlanType)) {
            // Each optional field's visibility comes from a server value in formData. The
            // occupation block below is shown when any of its four fields ends up visible.
            applyFieldVisibility(proposal.formData.getIsDisabledShow(), binding.headerBinding.llDisabled);
            applyFieldVisibility(proposal.formData.getIsCriminalShow(), binding.headerBinding.llCriminal);
            applyFieldVisibility(proposal.formData.getIdentityMarkShow(), binding.headerBinding.etIdentificationMark);
            applyFieldVisibility(proposal.formData.getWorkPlaceAddressShow(), binding.headerBinding.etWorkplaceAddress);
            applyFieldVisibility(proposal.formData.getWorkplaceCityShow(), binding.headerBinding.etWorkplaceCity);
            applyFieldVisibility(proposal.formData.getEmpBusinessShow(), binding.headerBinding.etEmployerName);
            // Saved occupation texts are filled whether or not their fields are shown.
            binding.headerBinding.etIdentificationMark.setText(proposal.formData.getIdentityMark());
            binding.headerBinding.etWorkplaceAddress.setText(proposal.formData.getWorkPlaceAddress());
            binding.headerBinding.etWorkplaceCity.setText(proposal.formData.getWorkplaceCity());
            binding.headerBinding.etEmployerName.setText(proposal.formData.getEmpBusiness());
            // Each pair of radios is restored from a Yes/No string, and any value other than Yes
            // checks No.
            if (proposal.formData.getIsDisabled().equalsIgnoreCase("Yes")) {
                binding.headerBinding.rbDisabledYes.setChecked(true);
            } else {
                binding.headerBinding.rbDisabledNo.setChecked(true);
            }
            if (proposal.formData.getIsCriminal().equalsIgnoreCase("Yes")) {
                binding.headerBinding.rbCriminalYes.setChecked(true);
            } else {
                binding.headerBinding.rbCriminalNo.setChecked(true);
            }
            if (proposal.formData.getIsPep().equalsIgnoreCase("Yes")) {
                binding.headerBinding.rbPepYes.setChecked(true);
            } else {
                binding.headerBinding.rbPepNo.setChecked(true);
            }
            if (binding.headerBinding.etIdentificationMark.getVisibility() == View.VISIBLE ||
                    binding.headerBinding.etWorkplaceAddress.getVisibility() == View.VISIBLE ||
                    binding.headerBinding.etWorkplaceCity.getVisibility() == View.VISIBLE ||
                    binding.headerBinding.etEmployerName.getVisibility() == View.VISIBLE) {
                binding.headerBinding.llOccupationDetails.setVisibility(View.VISIBLE);
            } else {
                binding.headerBinding.llOccupationDetails.setVisibility(View.GONE);
            }

            // Source type labels come from dropdown15Texts, and the saved id is selected through
            // dropdown15Ids; validateNominees maps the position back the same way.
            binding.headerBinding.spSourceType.setAdapter(createSpinnerAdapter(context, proposal.dropdown15Texts));
            binding.headerBinding.spSourceType.setSelection
                    (proposal.dropdown15Ids.indexOf(proposal.formData.getSourceType()));

            setupSpinner(binding.headerBinding.spSourceType);
            binding.headerBinding.spObjective.setAdapter(createSpinnerAdapter(context, proposal.dropdown13Texts));
            binding.headerBinding.spObjective.setSelection
                    (proposal.dropdown13Ids.indexOf(proposal.formData.getBuySavingName()));

            // Nominee rows are built with nomineeRowCount 1 into an empty container, so every
            // saved nominee gets a row, or one blank row appears when none are saved.
            addNomineeViews(nomineeRowCount);
            binding.headerBinding.spObjective.setOnItemSelectedListener(new
                                                                                AdapterView.OnItemSelectedListener() {
                                                                                    @Override
                                                                                    public void onItemSelected
                                                                                            (AdapterView<?> parent,
                                                                                             View view, int position,
                                                                                             long id) {
                                                                                        if (position > 0) {
                                                                                            clearSpinnerError(binding.headerBinding.spObjective);
                                                                                        }
                                                                                    }

                                                                                    @Override
                                                                                    public void onNothingSelected
                                                                                            (AdapterView<?> parent) {

                                                                                    }
                                                                                }
            );
            // The objective is selected again after its listener is attached.
            binding.headerBinding.spObjective.setSelection
                    (proposal.dropdown13Ids.indexOf(proposal.formData.getBuySavingName()));
            if (proposal.formData.getIsPep().equalsIgnoreCase("Yes")) {
                binding.headerBinding.rbPepYes.setChecked(true);
                binding.headerBinding.rbPepNo.setChecked(false);
            } else {
                binding.headerBinding.rbPepNo.setChecked(true);
                binding.headerBinding.rbPepYes.setChecked(false);
            }

            // Adding nominees goes through onAddNomineeClick, which caps rows at 3.
            binding.headerBinding.ivAddNominee.setOnClickListener(v -> onAddNomineeClick(v));

            binding.headerBinding.btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Next saves only after validateNominees returns true; that method stores the nominee
            // JSON that the save sends.
            binding.headerBinding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (validateNominees()) {
                        saveNomineeDetails();
                    }
                }
            });
        }
    }

    private void onAddNomineeClick(View view) {
        // The nominee count becomes the rows shown plus one. A fourth row is refused with an
        // alert, and the count is held at 3.
        nomineeRowCount = binding.headerBinding.llNominees.getChildCount() + 1;
        if (nomineeRowCount <= 3) {
            addNomineeViews(nomineeRowCount);
        } else {
            showAlert("Maximum 3 Nominees are allowed.");
            nomineeRowCount = 3;
        }
    }

    /**
     * Builds the request for either plan type and posts it. Scalar values come from formData,
     * filled by the matching validate method. For the single-nominee type, previous policies,
     * beneficiaries and trustees are also serialised from the saved lists into JSON strings.
     */
    private void saveNomineeDetails() {
        // Both objects stay empty unless a section below fills them. An empty object prints as {},
        // which the length check near the end turns into an empty string.
        JSONObject objectBene = new JSONObject();
        JSONObject objectPrev = new JSONObject();
        if (proposal.proposal.getProductType().equals(AppConstants.singleNomineePlanType)) {

            if (binding.bodyBinding.rbPreviousPolicyYes.isChecked()) {
                // Policies are serialised only when the Yes radio is checked and the rows
                // container is visible.
                if (binding.bodyBinding.llPreviousPolicies.getVisibility() == View.VISIBLE) {

                    JSONArray ListNewPolicy = new JSONArray();
                    try {
                        for (int k = 0; k < proposal.previousPolicies.size(); k++) {
                            JSONObject policy = new JSONObject();
                            // Each policy carries the proposal's gntpId and plan id alongside its
                            // own number, its sum assured without commas, and its company id.
                            policy.put("GNTP_ID", proposal.gntpId);
                            policy.put("PlanId", proposal.proposal.getPlanId());
                            policy.put("PreviousPolicy", proposal.previousPolicies.get(k).getPolicyNumber());
                            policy.put("PreCopmSumAssuSlf", proposal.previousPolicies.get(k).getSumAssured().replace(",", ""));
                            policy.put("InsuranceCompany", proposal.previousPolicies.get(k).getInsuranceCompany());
                            ListNewPolicy.put(policy);

                        }
                        objectPrev.put("tblPriviousPolicy", ListNewPolicy);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            // Beneficiaries and trustees go out under tblBenefic and tblTrustee in one object, and
            // only when the MWPA area is visible and Yes is chosen.
            if (binding.bodyBinding.llNomineeRoot.getVisibility() == View.VISIBLE &&
                    binding.bodyBinding.llMwpa.getVisibility() == View.VISIBLE &&
                    binding.bodyBinding.llBeneficiarySection.getVisibility() == View.VISIBLE) {
                if (binding.bodyBinding.rbMwpaYes.isChecked()) {
                    JSONArray listBeni = new JSONArray();
                    JSONArray listTrust = new JSONArray();

                    try {
                        // Beneficiary objects are built from the models validateInvestment stored,
                        // including the Yes/No minor flag derived there.
                        for (int k = 0; k < proposal.beneficiaryModels.size(); k++) {
                            JSONObject benef = new JSONObject();
                            benef.put("GNTP_ID", proposal.gntpId);
                            benef.put("PlanId", proposal.proposal.getPlanId());
                            benef.put("fname", proposal.beneficiaryModels.get(k).getFirstName());
                            benef.put("lName", proposal.beneficiaryModels.get(k).getLastName());
                            benef.put("relation", proposal.beneficiaryModels.get(k).getRelation());
                            benef.put("dobbenefic", proposal.beneficiaryModels.get(k).getDob());
                            benef.put("beneficPer", proposal.beneficiaryModels.get(k).getBenefitShare());
                            benef.put("IsMinor", proposal.beneficiaryModels.get(k).getIsMinor());

                            listBeni.put(benef);
                        }
                        objectBene.put("tblBenefic", listBeni);

                        // Trustee objects use the trustee type id and free-text city and state
                        // exactly as validated.
                        for (int k = 0; k < proposal.personalDetails3List.size(); k++) {
                            JSONObject prev = new JSONObject();
                            prev.put("GNTP_ID", proposal.gntpId);
                            prev.put("PlanId", proposal.proposal.getPlanId());
                            prev.put("TrusteeName", proposal.personalDetails3List.get(k).getTrusteeName());
                            prev.put("TrusteeType", proposal.personalDetails3List.get(k).getTrusteeType());
                            prev.put("TrusteeAddress", proposal.personalDetails3List.get(k).getAddress());
                            prev.put("TrusteeCity", proposal.personalDetails3List.get(k).getCity());
                            prev.put("TrusteeState", proposal.personalDetails3List.get(k).getState());
                            prev.put("DOBTrustee", proposal.personalDetails3List.get(k).getDob());
                            prev.put("TrusteePincode", proposal.personalDetails3List.get(k).getPincode());
                            listTrust.put(prev);
                        }
                        objectBene.put("tblTrustee", listTrust);
                    } catch (JSONException e) {

                        e.printStackTrace();
                    }
                }
            }

        }
        // Form fields shared by both plan types. A field that a plan type does not fill sends
        // whatever formData already held.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("GNTP_ID", proposal.gntpId);
        hashMap.put("CKYCNo", proposal.formData.getCkycNo());
        hashMap.put("IncomeProof", proposal.formData.getIncomeProof());
        hashMap.put("AnnualIncome", proposal.formData.getAnnualIncome());
        hashMap.put("AgeProof", proposal.formData.getAgeProof());
        hashMap.put("AddressProof", proposal.formData.getAddressProof());
        hashMap.put("IDProof", proposal.formData.getIdProof());
        hashMap.put("IDProofNo", proposal.formData.getIdProofNo());
        hashMap.put("ITProof", proposal.formData.getItProof());
        hashMap.put("IsPEP", proposal.formData.getIsPep());
        hashMap.put("EIARepository", proposal.formData.getEiaRepository());
        hashMap.put("IsEIA", proposal.formData.getIsEia());
        hashMap.put("EIANo", proposal.formData.getEiaNo());
        hashMap.put("IsIES", proposal.formData.getIsIes());
        hashMap.put("InsuranceCompany", proposal.formData.getInsuranceCompany());
        hashMap.put("PreviousPolicy", "");
        // IsMWPA is read again from the screen with the same condition validateInvestment used.
        if (binding.bodyBinding.llNomineeRoot.getVisibility() == View.VISIBLE &&
                binding.bodyBinding.llMwpa.getVisibility() == View.VISIBLE &&
                binding.bodyBinding.llBeneficiarySection.getVisibility() == View.VISIBLE) {
            if (binding.bodyBinding.rbMwpaYes.isChecked()) {
                hashMap.put("IsMWPA", "Yes");
            } else {
                hashMap.put("IsMWPA", "No");
            }

        } else {
            hashMap.put("IsMWPA", "No");
        }
        hashMap.put("EIAName", proposal.formData.getEiaName());
        hashMap.put("BuySavingName", proposal.formData.getBuySavingName());
        hashMap.put("BuyingPolicydesc", proposal.formData.getBuyingPolicydesc());
        hashMap.put("NomineeSalutation", proposal.formData.getNomineeSalutation());
        hashMap.put("NomineeName", proposal.formData.getNomineeName());
        hashMap.put("Relationship", proposal.formData.getNomineeRelation());
        hashMap.put("NomineeAge", proposal.formData.getNomineeAge());
        // The boolean same-address flag is sent as "1" or "0".
        if (proposal.formData.isNomineeaddressSame()) {
            hashMap.put("SameAsPermanent", "1");
        } else {
            hashMap.put("SameAsPermanent", "0");
        }
        hashMap.put("NomineeDOB", proposal.formData.getNomineeDob());
        hashMap.put("AppointeeSalutation", proposal.formData.getAppointeeSalutation());
        hashMap.put("AppointeeName", proposal.formData.getAppointeeName());
        hashMap.put("AppointeeAge", proposal.formData.getAppointeeAge());
        hashMap.put("AppointeeRelation", proposal.formData.getAppointeeRelation());
        hashMap.put("AppointeeDOB", proposal.formData.getAppointeeDob());
        // Device is sent as "A" on every request from this screen.
        hashMap.put("Device", "A");
        hashMap.put("PlanId", this.proposal.proposal.getPlanId());
        // The row JSON is sent only when it has content. An empty object prints as {}, which has
        // length 2, and becomes an empty string.
        hashMap.put("AddMWPABenefic", (objectBene.toString().length() > 2) ? objectBene.toString() : "");
        hashMap.put("AddPreviousPolicy", (objectPrev.toString().length() > 2) ? objectPrev.toString() : "");
        hashMap.put("SourceType", proposal.formData.getSourceType());
        hashMap.put("IdentificationMark", proposal.formData.getIdentityMark());
        hashMap.put("PresentEmployer", proposal.formData.getEmpBusiness());
        hashMap.put("Workplaceaddress", proposal.formData.getWorkPlaceAddress());
        hashMap.put("Workplacecity", proposal.formData.getWorkplaceCity());
        hashMap.put("IsDisabled", proposal.formData.getIsDisabled());
        hashMap.put("Allocation", proposal.formData.getAllocation());
        // Nominee marital status and address keys are always sent empty from here; multi-nominee
        // addresses travel inside AddNominee.
        hashMap.put("NomineeMaritalStatus", "");
        hashMap.put("Nomineeaddress1", "");
        hashMap.put("Nomineeaddress2", "");
        hashMap.put("Nomineeaddress3", "");
        hashMap.put("NomineecityId", "");
        hashMap.put("Nomineecity", "");
        hashMap.put("NomineeStateID", "");
        hashMap.put("NomineeState", "");
        hashMap.put("Nomineepincode", "");
        hashMap.put("IsCriminal", proposal.formData.getIsCriminal());
        // AddNominee is the tblNomineeEntry JSON that validateNominees stored in formData.
        hashMap.put("AddNominee", proposal.formData.getAddNominee());


        Context context = this;
        boolean isShowProgress = true;
        // Posted with a progress indicator, and the reply is handled in the callback below.
        postRequest(context, hashMap, isShowProgress, "InvestPlan/SP_SaveNomineeData",
                new ResponseCallback() {
                    @Override
                    public void onSuccess(String jsonArrayString) {
                        try {
                            JSONObject jSONObject = new JSONObject(jsonArrayString);
                            // optJSONArray and optJSONObject return null when the field is
                            // missing, so an unexpected body throws and shows the generic error.
                            String strJSONP = jSONObject.optJSONArray("Response").optJSONObject(0).
                                    optString("Result");

                            // Success means the Result string equals this proposal's gntpId, and
                            // then the payout screen opens with that id as GNTP_ID. Any other
                            // Result shows err_volley, and the user stays here.
                            if (strJSONP.equals(proposal.gntpId)) {
                                startActivity(new Intent(context, ProPayoutInvestActivity.class).
                                        putExtra("GNTP_ID", proposal.gntpId));
                            } else {
                                showError(context,
                                        getResources().getString(R.string.err_volley));
                            }
                        } catch (JSONException jSONException) {
                            // A reply that is not JSON, or lacks the expected array, ends here or
                            // in the catch below with the generic error.
                            jSONException.printStackTrace();
                            showError(context, getResources().getString(R.string.err_volley));
                        } catch (Exception e) {
                            e.printStackTrace();
                            showError(context, getResources().getString(R.string.err_volley));
                        }
                    }

                    // No action is taken here when the request fails, so the screen stays as it
                    // was.
                    @Override
                    public void onFailure(String string) {
                    }
                });
    }

    /**
     * Checks the multi-nominee form, stopping at the first problem. Workplace and employer fields
     * are checked only when shown. Allocations must total 100. On success it rebuilds
     * proposal.beneficiaries and stores them as JSON in formData.
     */
    private boolean validateNominees() {
        try {
            // Source type is required only while its container is visible; position 0 is the
            // placeholder.
            if (binding.headerBinding.llSourceType.getVisibility() == View.VISIBLE) {
                if (binding.headerBinding.spSourceType.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.headerBinding.spSourceType);
                    showFieldError(binding.headerBinding.spSourceType, "Please select Source Type");
                    return false;
                }
            }
            // Objective of buying follows the same rule.
            if (binding.headerBinding.llObjective.getVisibility() == View.VISIBLE) {
                if (binding.headerBinding.spObjective.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(binding.headerBinding.spObjective);
                    showFieldError(binding.headerBinding.spObjective, "Please select Objective of Buying");
                    return false;
                }
            }
            // Each occupation field is required only while shown, and a hidden field is skipped.
            if (binding.headerBinding.etIdentificationMark.getVisibility() == View.VISIBLE && !isFieldFilled(binding.headerBinding.etIdentificationMark)) {
                showFieldError(binding.headerBinding.etIdentificationMark, "Please enter Identification Mark");
                return false;
            }

            if (binding.headerBinding.etWorkplaceAddress.getVisibility() == View.VISIBLE && !isFieldFilled(binding.headerBinding.etWorkplaceAddress)) {
                showFieldError(binding.headerBinding.etWorkplaceAddress, "Please enter Workplace address");
                return false;
            }
            if (binding.headerBinding.etWorkplaceCity.getVisibility() == View.VISIBLE && !isFieldFilled(binding.headerBinding.etWorkplaceCity)) {
                showFieldError(binding.headerBinding.etWorkplaceCity, "Please enter Workplace City");
                return false;
            }
            if (binding.headerBinding.etEmployerName.getVisibility() == View.VISIBLE && !isFieldFilled(binding.headerBinding.etEmployerName)) {
                showFieldError(binding.headerBinding.etEmployerName, "Please enter Employer Name");
                return false;
            }
            // Running total of allocations over all rows, checked against 100 after the loop.
            int share = 0;

            // Views are found inside each row root by id, so every row is checked on its own. The
            // first failing field in the first failing row ends validation.
            for (int i = 0; i < binding.headerBinding.llNominees.getChildCount(); i++) {
                AppCompatSpinner spSalutation = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spSalutation);
                CustomRelativeLayout etFirstName = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView etNomDob = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.tvNomDob);
                AppCompatSpinner spNomineeRelation = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout etAllocation = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etAllocation);
                AppCompatSpinner spMaritalStatus = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spMaritalStatus);

                AppCompatCheckBox cbSameAddasPro = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.cbSameAddasPro);
                RadioGroup rgPreferredAddress = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.rgPreferredAddress);
                CustomRelativeLayout etPerAdd1 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etPerAdd1);
                CustomRelativeLayout etPerAdd2 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etPerAdd2);
                CustomRelativeLayout etPerAdd3 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etPerAdd3);
                CustomRelativeLayout etPerPincode = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etPerPincode);
                AppCompatSpinner spPerState = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spPerState);
                AppCompatSpinner spPerCity = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spPerCity);

                if (!isFieldFilled(etFirstName)) {
                    showFieldError(etFirstName, "Please enter Nominee Name");
                    return false;
                }
                // A full name needs a space after trimming, so a single word fails before
                // isValidFullName runs.
                if (!getFieldText(etFirstName).contains(" ")) {
                    markFieldError(etFirstName);
                    showFieldError(etFirstName, "Please enter Full Name");
                    return false;
                }
                if (!isValidFullName("Nominee Name", getFieldText(etFirstName))) {
                    markFieldError(etFirstName);
                    return false;
                }

                // The date text view must be non-empty, and an empty one gets the red background.
                if (getTextViewText(etNomDob).length() == 0) {
                    etNomDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                    showFieldError(etNomDob, "Please enter Nominee DOB");
                    return false;
                }

                if (spNomineeRelation.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(spNomineeRelation);
                    showFieldError(spNomineeRelation, "Please select Relationship with Nominee");
                    return false;
                }
                // Allocation must be filled; it is parsed as a whole number further down.
                if (!isFieldFilled(etAllocation)) {
                    showFieldError(etAllocation, "Please enter Allocation");
                    return false;
                }
                if (spMaritalStatus.getSelectedItemPosition() == 0) {
                    highlightSpinnerError(spMaritalStatus);
                    showFieldError(spMaritalStatus, "Please select Nominee Marital Status");
                    return false;
                }

                // With a manual address, three address lines, a 6-character pincode, a state and a
                // city are required. Each line also passes isValidAddress with its label.
                if (!cbSameAddasPro.isChecked()) {
                    if (!isFieldFilled(etPerAdd1)) {
                        showFieldError(etPerAdd1, "Please enter Address");
                        return false;
                    }
                    if (!isValidAddress(etPerAdd1, "Address 1", etPerAdd1.getText().toString().trim())) {
                        return false;
                    }
                    if (!isFieldFilled(etPerAdd2)) {
                        showFieldError(etPerAdd2, "Please enter Address");
                        return false;
                    }
                    if (!isValidAddress(etPerAdd2, "Address 2", etPerAdd2.getText().toString().trim())) {
                        return false;
                    }
                    if (!isFieldFilled(etPerAdd3)) {
                        showFieldError(etPerAdd3, "Please enter Address");
                        return false;
                    }
                    if (!isValidAddress(etPerAdd3, "Address 3", etPerAdd3.getText().toString().trim())) {
                        return false;
                    }
                    if (!isFieldFilled(etPerPincode)) {
                        showFieldError(etPerPincode, "Please enter Pincode");
                        return false;
                    }
                    // A pincode of 5 or 7 characters is marked and refused with its own message.
                    if ((etPerPincode.getText().toString().trim().length() != 6)) {
                        markFieldError(etPerPincode);
                        showFieldError(etPerPincode, "Please enter valid Pincode");
                        return false;
                    }

                    // A state error needs both position 0 and the Select label, so a list whose
                    // first entry is a real state passes at position 0. The city check below works
                    // the same way.
                    if (spPerState.getSelectedItemPosition() == 0 ) {
                        if(spPerState.getSelectedItem().toString().equalsIgnoreCase("Select")){
                            highlightSpinnerError(spPerState);
                            showFieldError(spPerState, "Please select Nominee State");
                            return false;
                        }

                    }
                    if (spPerCity.getSelectedItemPosition() == 0) {
                        if(spPerCity.getSelectedItem().toString().equalsIgnoreCase("Select")){

                            highlightSpinnerError(spPerCity);
                            showFieldError(spPerCity, "Please select Nominee City");
                            return false;
                        }

                    }

                } else {
                    // With the proposer's address, one of the permanent or correspondence radios
                    // must be checked.
                    if (rgPreferredAddress.getCheckedRadioButtonId() != R.id.rbPermAddress &&
                            rgPreferredAddress.getCheckedRadioButtonId() != R.id.rbCorresAddress) {
                        showAlert("Please select if Address Same as Permanent address or Correspondence address.");
                        return false;
                    }
                }

                // Allocations are whole numbers; for example, 40, 35 and 25 sum to 100. A value
                // that is not an integer throws and ends in the generic error.
                share = share + Integer.parseInt(getFieldText(etAllocation));

                // The appointee views are looked up in the same row, so each nominee's appointee
                // is checked with that nominee.
                LinearLayout llAppointee = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.llAppointeeRoot);

                AppCompatSpinner spSalutationApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spSalutationApo);
                CustomRelativeLayout etFirstNameApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etFirstNameApo);
                AppCompatTextView tvApoDob = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.tvApoDob);
                AppCompatSpinner spMaritalStatusApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spMaritalStatusApo);
                AppCompatSpinner spRelationApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spRelationApo);
                RadioGroup rgPreferredAddressAppointee = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.rgPreferredAddressAppointee);
                AppCompatCheckBox cbApointeeAdd = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.cbApointeeAdd);
                CustomRelativeLayout etApointeeAdd1 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etApointeeAdd1);
                CustomRelativeLayout etApointeeAdd2 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etApointeeAdd2);
                CustomRelativeLayout etApointeeAdd3 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etApointeeAdd3);
                CustomRelativeLayout etApointeePincode = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etApointeePincode);
                AppCompatSpinner spApointeeState = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spApointeeState);
                AppCompatSpinner spApointeeCity = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spApointeeCity);

                // Appointee checks run only for rows whose appointee block is visible. They mirror
                // the nominee checks: full name, date, relation, marital status, and either a
                // manual address or a preferred-address choice.
                if (llAppointee.getVisibility() == View.VISIBLE) {
                    if (!isFieldFilled(etFirstNameApo)) {
                        showFieldError(etFirstNameApo, "Please enter Appointee Name");
                        return false;
                    }
                    if (!getFieldText(etFirstNameApo).contains(" ")) {
                        markFieldError(etFirstNameApo);
                        showFieldError(etFirstNameApo, "Please enter Full Name");
                        return false;
                    }
                    if (!isValidFullName("Appointee Name", getFieldText(etFirstNameApo))) {
                        markFieldError(etFirstNameApo);
                        return false;
                    }

                    if (getTextViewText(tvApoDob).length() == 0) {
                        tvApoDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(tvApoDob, "Please enter Appointee DOB");
                        return false;
                    }

                    if (spRelationApo.getSelectedItemPosition() == 0) {
                        highlightSpinnerError(spRelationApo);
                        showFieldError(spRelationApo, "Please select Relationship with Appointee");
                        return false;
                    }
                    if (spMaritalStatusApo.getSelectedItemPosition() == 0) {
                        highlightSpinnerError(spMaritalStatusApo);
                        showFieldError(spMaritalStatusApo, "Please select Appointee Marital Status");
                        return false;
                    }

                    // A manual appointee address needs three valid lines, a 6-character pincode,
                    // and a state and city off the Select placeholder.
                    if (!cbApointeeAdd.isChecked()) {
                        if (!isFieldFilled(etApointeeAdd1)) {
                            showFieldError(etApointeeAdd1, "Please enter Address");
                            return false;
                        }
                        if (!isValidAddress(etApointeeAdd1, "Address 1", etApointeeAdd1.getText().toString().trim())) {
                            return false;
                        }
                        if (!isFieldFilled(etApointeeAdd2)) {
                            showFieldError(etApointeeAdd2, "Please enter Address");
                            return false;
                        }
                        if (!isValidAddress(etApointeeAdd2, "Address 2", etApointeeAdd2.getText().toString().trim())) {
                            return false;
                        }
                        if (!isFieldFilled(etApointeeAdd3)) {
                            showFieldError(etApointeeAdd3, "Please enter Address");
                            return false;
                        }
                        if (!isValidAddress(etApointeeAdd3, "Address 3", etApointeeAdd3.getText().toString().trim())) {
                            return false;
                        }
                        if (!isFieldFilled(etApointeePincode)) {
                            showFieldError(etApointeePincode, "Please enter Pincode");
                            return false;
                        }
                        if ((etApointeePincode.getText().toString().trim().length() != 6)) {
                            markFieldError(etApointeePincode);
                            showFieldError(etApointeePincode, "Please enter valid Pincode");
                            return false;
                        }
                        if (spApointeeState.getSelectedItemPosition() == 0) {
                            if(spApointeeState.getSelectedItem().toString().equalsIgnoreCase("Select")){
                                highlightSpinnerError(spApointeeState);
                                showFieldError(spApointeeState, "Please select Appointee State");
                                return false;
                            }

                        }
                        if (spApointeeCity.getSelectedItemPosition() == 0) {
                            if(spApointeeCity.getSelectedItem().toString().equalsIgnoreCase("Select")){
                                highlightSpinnerError(spApointeeCity);
                                showFieldError(spApointeeCity, "Please select Appointee City");
                                return false;
                            }

                        }
                    } else {
                        // With the proposer's address, one of the appointee's permanent or
                        // correspondence radios must be checked.
                        if (rgPreferredAddressAppointee.getCheckedRadioButtonId() != R.id.rbPermAddressAppointee &&
                                rgPreferredAddressAppointee.getCheckedRadioButtonId() != R.id.rbCorresAddressAppointee) {
                            showAlert("Please select if Address Same as Permanent address or Correspondence address.");
                            return false;
                        }
                    }
                }
            }

            // After all rows pass, the total must be exactly 100; zero rows give 0 and fail here.
            if (share != 100) {
                showAlert("Sum of all Nominees share should be 100.");
                return false;
            }

            // The saved list is rebuilt only after every check has passed, so a failed validation
            // leaves the previous nominees intact.
            proposal.beneficiaries.clear();
            for (int i = 0; i < binding.headerBinding.llNominees.getChildCount(); i++) {
                BeneficiaryDetails beneficiaryDetails = new BeneficiaryDetails();
                AppCompatSpinner spSalutation = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spSalutation);
                CustomRelativeLayout etFirstName = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView etNomDob = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.tvNomDob);

                AppCompatSpinner spNomineeMarital = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spMaritalStatus);
                AppCompatSpinner spNomineeRelation = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spNomineeRelation);

                CustomRelativeLayout etAllocation = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etAllocation);
                RadioGroup rgPreferredAddress = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.rgPreferredAddress);
                AppCompatCheckBox cbSameAddasPro = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.cbSameAddasPro);
                CustomRelativeLayout etPerAdd1 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etPerAdd1);
                CustomRelativeLayout etPerAdd2 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etPerAdd2);
                CustomRelativeLayout etPerAdd3 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etPerAdd3);
                CustomRelativeLayout etPerPincode = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etPerPincode);
                AppCompatSpinner spPerState = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spPerState);
                AppCompatSpinner spPerCity = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spPerCity);

                AppCompatTextView tvLblState = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.tvLblState);
                AppCompatTextView tvLblCity = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.tvLblCity);
                // A manual address takes its text from the row's fields and its state and city
                // values from lists kept in view tags.
                if (!cbSameAddasPro.isChecked()) {
                    beneficiaryDetails.setNomineeSameAsPermanent(false);
                    ArrayList<String> strState = new ArrayList<>();
                    // The state and city id lists are read from the tags on tvLblState and
                    // tvLblCity, and the name lists from the tags on spPerState and spPerCity. A
                    // missing tag leaves an empty list, and the value becomes an empty string.
                    if (tvLblState.getTag() != null) {
                        strState = (ArrayList<String>) tvLblState.getTag();
                    }
                    ArrayList<String> strStateName = new ArrayList<>();
                    if (spPerState.getTag() != null) {
                        strStateName = (ArrayList<String>) spPerState.getTag();
                    }
                    ArrayList<String> strCity = new ArrayList<>();
                    if (tvLblCity.getTag() != null) {
                        strCity = (ArrayList<String>) tvLblCity.getTag();
                    }
                    ArrayList<String> strCityName = new ArrayList<>();
                    if (spPerCity.getTag() != null) {
                        strCityName = (ArrayList<String>) spPerCity.getTag();
                    }

                    beneficiaryDetails.setNomineeAddress1(getFieldText(etPerAdd1));
                    beneficiaryDetails.setNomineeAddress2(getFieldText(etPerAdd2));
                    beneficiaryDetails.setNomineeAddress3(getFieldText(etPerAdd3));
                    beneficiaryDetails.setNomineePincode(getFieldText(etPerPincode));
                    // Spinner positions index the tag lists. When the selected state id is the
                    // placeholder "0", the first real entry at index 1 is used: for ids [0, a, b]
                    // at position 0 the result is a. Names use the same fallback on the Select
                    // label.
                    beneficiaryDetails.setNomineeStateId(strState.size() > 0 ?
                            (strState.get(spPerState.getSelectedItemPosition()).equalsIgnoreCase("0") ?
                                    strState.get(1) : strState.get(spPerState.getSelectedItemPosition())) : "");
                    beneficiaryDetails.setNomineeStateName(strStateName.size() > 0 ?
                            (strStateName.get(spPerState.getSelectedItemPosition()).equalsIgnoreCase("Select") ?
                                    strStateName.get(1) : strStateName.get(spPerState.getSelectedItemPosition())) : "");
                    // City name and id are read at the city spinner's position, with no
                    // placeholder fallback.
                    beneficiaryDetails.setNomineeCityName(strCityName.size() > 0 ? strCityName.get(spPerCity.getSelectedItemPosition()) : "");
                    beneficiaryDetails.setNomineeCityId(strCity.size() > 0 ? strCity.get(spPerCity.getSelectedItemPosition()) : "");
                    beneficiaryDetails.setNomineeAddressType("");

                } else {
                    // Same-as-proposer copies the proposer's address from addressData and records
                    // which address the user chose, Permanent or Correspondence.
                    beneficiaryDetails.setNomineeSameAsPermanent(true);
                    beneficiaryDetails.setNomineeAddress1(proposal.addressData.getAddress1());
                    beneficiaryDetails.setNomineeAddress2(proposal.addressData.getAddress2());
                    beneficiaryDetails.setNomineeAddress3(proposal.addressData.getAddress3());
                    beneficiaryDetails.setNomineePincode(proposal.addressData.getPincode());
                    beneficiaryDetails.setNomineeStateId(proposal.addressData.getStateId());
                    beneficiaryDetails.setNomineeStateName(proposal.addressData.getStateName());
                    beneficiaryDetails.setNomineeCityName(proposal.addressData.getCityName());
                    beneficiaryDetails.setNomineeCityId(proposal.addressData.getCityId());
                    if (rgPreferredAddress.getCheckedRadioButtonId() == R.id.rbPermAddress) {
                        beneficiaryDetails.setNomineeAddressType("Permanent");
                    } else if (rgPreferredAddress.getCheckedRadioButtonId() == R.id.rbCorresAddress) {
                        beneficiaryDetails.setNomineeAddressType("Correspondence");
                    }
                }


                // The salutation is stored as its label, while relation and marital status are
                // stored as ids. The relation is found by label in dropdown4Texts because its
                // spinner may hold a filtered list.
                beneficiaryDetails.setNomineeSalutation(spSalutation.getSelectedItem().toString());
                beneficiaryDetails.setNomineeName(getFieldText(etFirstName));
                beneficiaryDetails.setNomineeDob(getTextViewText(etNomDob));
                beneficiaryDetails.setNomineeMarital(proposal.maritalStatusIds.get(spNomineeMarital.getSelectedItemPosition()));
                beneficiaryDetails.setNomineeRelation(proposal.dropdown4Ids.get(proposal.dropdown4Texts.indexOf(spNomineeRelation.getSelectedItem().toString())));
                beneficiaryDetails.setAllocation(getFieldText(etAllocation));

                // Age comes from the month/day/year date text through calculateAge with a month
                // counted from 0.
                String[] strDate = getTextViewText(etNomDob).split("/");
                beneficiaryDetails.setNomineeAge(calculateAge(Integer.parseInt(strDate[2]),
                        Integer.parseInt(strDate[0]) - 1,
                        Integer.parseInt(strDate[1]))
                );


                LinearLayout llAppointee = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.llAppointeeRoot);

                AppCompatSpinner spSalutationApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spSalutationApo);
                CustomRelativeLayout etFirstNameApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etFirstNameApo);
                AppCompatTextView tvApoDob = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.tvApoDob);
                AppCompatSpinner spMaritalStatusApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spMaritalStatusApo);
                AppCompatSpinner spRelationApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spRelationApo);
                RadioGroup rgPreferredAddressAppointee = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.rgPreferredAddressAppointee);
                AppCompatCheckBox cbApointeeAdd = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.cbApointeeAdd);
                CustomRelativeLayout etApointeeAdd1 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etApointeeAdd1);
                CustomRelativeLayout etApointeeAdd2 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etApointeeAdd2);
                CustomRelativeLayout etApointeeAdd3 = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etApointeeAdd3);
                CustomRelativeLayout etApointeePincode = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.etApointeePincode);
                AppCompatSpinner spApointeeState = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spApointeeState);
                AppCompatSpinner spApointeeCity = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.spApointeeCity);

                AppCompatTextView tvLblStateApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.tvLblStateApo);
                AppCompatTextView tvLblCityApo = binding.headerBinding.llNominees.getChildAt(i).findViewById(R.id.tvLblCityApo);

                // A visible appointee block copies the appointee's details and address the same
                // way as the nominee's. A hidden one blanks every appointee field and sets
                // same-as-permanent to false.
                if (llAppointee.getVisibility() == View.VISIBLE) {
                    beneficiaryDetails.setAppointeeSalutation(spSalutationApo.getSelectedItem().toString());
                    beneficiaryDetails.setAppointeeName(getFieldText(etFirstNameApo));
                    beneficiaryDetails.setAppointeeDob(getTextViewText(tvApoDob));
                    beneficiaryDetails.setAppointeeMarital(proposal.maritalStatusIds.get(spMaritalStatusApo.getSelectedItemPosition()));
                    beneficiaryDetails.setAppointeeRelation(proposal.dropdown4Ids.get(proposal.dropdown4Texts.indexOf(spRelationApo.getSelectedItem().toString())));

                    if (!cbApointeeAdd.isChecked()) {
                        ArrayList<String> strState = new ArrayList<>();
                        if (tvLblStateApo.getTag() != null) {
                            strState = (ArrayList<String>) tvLblStateApo.getTag();
                        }
                        ArrayList<String> strStateName = new ArrayList<>();
                        if (spApointeeState.getTag() != null) {
                            strStateName = (ArrayList<String>) spApointeeState.getTag();
                        }
                        ArrayList<String> strCity = new ArrayList<>();
                        if (tvLblCityApo.getTag() != null) {
                            strCity = (ArrayList<String>) tvLblCityApo.getTag();
                        }
                        ArrayList<String> strCityName = new ArrayList<>();
                        if (spApointeeCity.getTag() != null) {
                            strCityName = (ArrayList<String>) spApointeeCity.getTag();
                        }

                        beneficiaryDetails.setAppointeeSameAsPermanent(false);
                        beneficiaryDetails.setAppointeeAddress1(getFieldText(etApointeeAdd1));
                        beneficiaryDetails.setAppointeeAddress2(getFieldText(etApointeeAdd2));
                        beneficiaryDetails.setAppointeeAddress3(getFieldText(etApointeeAdd3));
                        beneficiaryDetails.setAppointeePincode(getFieldText(etApointeePincode));
                        // Appointee state id and name use the same fallback to index 1 when the
                        // placeholder is selected; city values are read by position only.
                        beneficiaryDetails.setAppointeeStateId(strState.size() > 0 ?
                                (strState.get(spApointeeState.getSelectedItemPosition()).equalsIgnoreCase("0") ?
                                        strState.get(1) : strState.get(spApointeeState.getSelectedItemPosition())) : "");
                        beneficiaryDetails.setAppointeeStateName(strStateName.size() > 0 ?
                                (strStateName.get(spApointeeState.getSelectedItemPosition()).equalsIgnoreCase("Select") ?
                                        strStateName.get(1) : strStateName.get(spApointeeState.getSelectedItemPosition())) : "");

                        beneficiaryDetails.setAppointeeCityName(strCityName.size() > 0 ? strCityName.get(spApointeeCity.getSelectedItemPosition()) : "");
                        beneficiaryDetails.setAppointeeCityId(strCity.size() > 0 ? strCity.get(spApointeeCity.getSelectedItemPosition()) : "");
                        beneficiaryDetails.setAppointeeAddressType("");

                    } else {
                        beneficiaryDetails.setAppointeeSameAsPermanent(true);
                        beneficiaryDetails.setAppointeeAddress1(proposal.addressData.getAddress1());
                        beneficiaryDetails.setAppointeeAddress2(proposal.addressData.getAddress2());
                        beneficiaryDetails.setAppointeeAddress3(proposal.addressData.getAddress3());
                        beneficiaryDetails.setAppointeePincode(proposal.addressData.getPincode());
                        beneficiaryDetails.setAppointeeStateId(proposal.addressData.getStateId());
                        beneficiaryDetails.setAppointeeStateName(proposal.addressData.getStateName());
                        beneficiaryDetails.setAppointeeCityName(proposal.addressData.getCityName());
                        beneficiaryDetails.setAppointeeCityId(proposal.addressData.getCityId());
                        if (rgPreferredAddressAppointee.getCheckedRadioButtonId() == R.id.rbPermAddressAppointee) {
                            beneficiaryDetails.setAppointeeAddressType("Permanent");
                        } else if (rgPreferredAddressAppointee.getCheckedRadioButtonId() == R.id.rbCorresAddressAppointee) {
                            beneficiaryDetails.setAppointeeAddressType("Correspondence");
                        }

                    }
                    // Appointee age is derived like the nominee's from the month/day/year text.
                    String[] strAppointeeDate = getTextViewText(tvApoDob).split("/");
                    beneficiaryDetails.setAppointeeAge(calculateAge(Integer.parseInt(strAppointeeDate[2]),
                            Integer.parseInt(strAppointeeDate[0]) - 1,
                            Integer.parseInt(strAppointeeDate[1])));
                } else {
                    beneficiaryDetails.setAppointeeName("");
                    beneficiaryDetails.setAppointeeDob("");
                    beneficiaryDetails.setAppointeeSalutation("");
                    beneficiaryDetails.setAppointeeMarital("");
                    beneficiaryDetails.setAppointeeRelation("");
                    beneficiaryDetails.setAppointeeAge("");
                    beneficiaryDetails.setAppointeeSameAsPermanent(false);
                    beneficiaryDetails.setAppointeeAddress1("");
                    beneficiaryDetails.setAppointeeAddress2("");
                    beneficiaryDetails.setAppointeeAddress3("");
                    beneficiaryDetails.setAppointeePincode("");
                    beneficiaryDetails.setAppointeeStateId("");
                    beneficiaryDetails.setAppointeeStateName("");
                    beneficiaryDetails.setAppointeeCityName("");
                    beneficiaryDetails.setAppointeeCityId("");
                    beneficiaryDetails.setAppointeeAddressType("");
                }
                // One BeneficiaryDetails is added per row in screen order, which is the order
                // addNomineeViews restores them in.
                proposal.beneficiaries.add(beneficiaryDetails);
            }


            if (proposal.beneficiaries.size() == 0) {
                showAlert("Please add atleast one Nominee.");
                return false;
            }

            // Each nominee becomes one JSON object with ID "0", the gntpId, and a gender derived
            // by getGender from the salutation label.
            JSONArray jarry = new JSONArray();
            for (int i = 0; i < proposal.beneficiaries.size(); i++) {

                JSONObject jObj = new JSONObject();
                jObj.put("ID", "0");
                jObj.put("GNTP_ID", proposal.gntpId);
                jObj.put("NomineeSalutation", proposal.beneficiaries.get(i).getNomineeSalutation());
                jObj.put("NomineeName", proposal.beneficiaries.get(i).getNomineeName());
                jObj.put("NomineeAge", proposal.beneficiaries.get(i).getNomineeAge());
                jObj.put("NomineeRelation", proposal.beneficiaries.get(i).getNomineeRelation());
                jObj.put("NomineeDOB", proposal.beneficiaries.get(i).getNomineeDob());
                jObj.put("NomineeGender", getGender("", proposal.beneficiaries.get(i).getNomineeSalutation()));
                jObj.put("NomineeMarital", proposal.beneficiaries.get(i).getNomineeMarital());
                jObj.put("NomineeAddress1", proposal.beneficiaries.get(i).getNomineeAddress1());
                jObj.put("NomineeAddress2", proposal.beneficiaries.get(i).getNomineeAddress2());
                jObj.put("NomineeAddress3", proposal.beneficiaries.get(i).getNomineeAddress3());
                jObj.put("NomineePincode", proposal.beneficiaries.get(i).getNomineePincode());
                jObj.put("NomineeStateID", proposal.beneficiaries.get(i).getNomineeStateId());
                jObj.put("NomineeStateName", proposal.beneficiaries.get(i).getNomineeStateName());
                jObj.put("NomineeCityID", proposal.beneficiaries.get(i).getNomineeCityId());
                jObj.put("NomineeCityName", proposal.beneficiaries.get(i).getNomineeCityName());
                // Same-as-permanent flags go in as booleans, while the other values are strings.
                jObj.put("SameAsPermanent", proposal.beneficiaries.get(i).isNomineeSameAsPermanent());
                jObj.put("NomineeAddressType", proposal.beneficiaries.get(i).getNomineeAddressType());
                jObj.put("AppointeeSalutation", proposal.beneficiaries.get(i).getAppointeeSalutation());
                jObj.put("AppointeeName", proposal.beneficiaries.get(i).getAppointeeName());
                jObj.put("AppointeeAge", proposal.beneficiaries.get(i).getAppointeeAge());
                jObj.put("AppointeeRelation", proposal.beneficiaries.get(i).getAppointeeRelation());
                jObj.put("AppoiteeDOB", proposal.beneficiaries.get(i).getAppointeeDob());
                jObj.put("AppointeeGender", getGender("", proposal.beneficiaries.get(i).getAppointeeSalutation()));
                jObj.put("AppointeeMarital", proposal.beneficiaries.get(i).getAppointeeMarital());
                jObj.put("AppointeeAddress1", proposal.beneficiaries.get(i).getAppointeeAddress1());
                jObj.put("AppointeeAddress2", proposal.beneficiaries.get(i).getAppointeeAddress2());
                jObj.put("AppointeeAddress3", proposal.beneficiaries.get(i).getAppointeeAddress3());
                jObj.put("AppointeePincode", proposal.beneficiaries.get(i).getAppointeePincode());
                jObj.put("AppointeeStateID", proposal.beneficiaries.get(i).getAppointeeStateId());
                jObj.put("AppointeeStateName", proposal.beneficiaries.get(i).getAppointeeStateName());
                jObj.put("AppointeeCityID", proposal.beneficiaries.get(i).getAppointeeCityId());
                jObj.put("AppointeeCityName", proposal.beneficiaries.get(i).getAppointeeCityName());
                jObj.put("AppointeeSameAsPermanent", proposal.beneficiaries.get(i).isAppointeeSameAsPermanent());
                jObj.put("AppointeeAddressType", proposal.beneficiaries.get(i).getAppointeeAddressType());
                jObj.put("Allocation", proposal.beneficiaries.get(i).getAllocation());
                jarry.put(jObj);
            }
            // The array is wrapped under tblNomineeEntry and stored as a string in formData, which
            // saveNomineeDetails sends as AddNominee.
            JSONObject j = new JSONObject();
            j.put("tblNomineeEntry", jarry);

            proposal.formData.setAddNominee(j.toString());
            // Radios become Yes/No strings. Source type is taken by position in dropdown15Ids, and
            // the objective is sent empty when its spinner is hidden.
            proposal.formData.setIsPep(binding.headerBinding.rbPepYes.isChecked() ? "Yes" : "No");
            proposal.formData.setIsDisabled(binding.headerBinding.rbDisabledYes.isChecked() ? "Yes" : "No");
            proposal.formData.setIsCriminal(binding.headerBinding.rbCriminalYes.isChecked() ? "Yes" : "No");
            proposal.formData.setSourceType(
                    proposal.dropdown15Ids.get(binding.headerBinding.spSourceType.getSelectedItemPosition())
            );
            proposal.formData.setBuySavingName(
                    (binding.headerBinding.spObjective.getVisibility() == View.VISIBLE) ?
                            proposal.dropdown13Ids.get(binding.headerBinding.spObjective.getSelectedItemPosition()) : "");

            // Occupation texts are stored even when their fields are hidden.
            proposal.formData.setIdentityMark(getFieldText(binding.headerBinding.etIdentificationMark));
            proposal.formData.setWorkPlaceAddress(getFieldText(binding.headerBinding.etWorkplaceAddress));
            proposal.formData.setWorkplaceCity(getFieldText(binding.headerBinding.etWorkplaceCity));
            proposal.formData.setEmpBusiness(getFieldText(binding.headerBinding.etEmployerName));


        } catch (Exception e) {
            // Any exception, including a parse error or a failed JSON put, shows err_volley and
            // returns false.
            e.printStackTrace();
            showError(context, getResources().getString(R.string.err_volley));
            return false;
        }

        return true;
    }

    /**
     * Rebuilds the relation choices for one salutation. "Select" is always at position 0, and
     * relation codes for that salutation are mapped to labels through dropdown4Ids. Relations in
     * the restricted set are dropped when the proposer's marital status is in the restricted
     * marital list. A salutation missing from the map throws on get(samePol).size().
     */
    private void populateNomineeRelations(AppCompatSpinner spRelation, String samePol, String str) {
        ArrayList<String> list = new ArrayList<>();
        list.add("Select");

        for (int j = 0; j < proposal.relationOptions.get(samePol).size(); j++) {
            // Each relation id for the salutation is located in dropdown4Ids to find its label at
            // the same index in dropdown4Texts. An id not in dropdown4Ids gives -1, and get
            // throws.
            int i = proposal.dropdown4Ids.indexOf(proposal.relationOptions.get(samePol).get(j));
            // The filter applies only when the proposer has a marital status and maritalOptions is
            // not empty; otherwise every relation for the salutation is listed.
            if (proposal.proposal.getMaritalStatus() != null && proposal.maritalOptions.size() > 0) {
                if (proposal.maritalOptions.contains(proposal.proposal.getMaritalStatus())
                        && proposal.childIds.contains(proposal.relationOptions.get(samePol).get(j))) {
                    // relation not offered for this marital status
                } else {
                    list.add(proposal.dropdown4Texts.get(i));
                }

            } else {
                list.add(proposal.dropdown4Texts.get(i));
            }
        }

        // The new adapter replaces the old list. The passed label is reselected when it is still
        // in the list, so a relation kept by the filter stays chosen after the salutation changes.
        spRelation.setAdapter(createSpinnerAdapter(context, list));
        if (list.contains(str)) {
            spRelation.setSelection(list.indexOf(str));

        } else if (list.contains(spRelation.getSelectedItem().toString())) {
            spRelation.setSelection(list.indexOf(spRelation.getSelectedItem().toString()));
        }
    }


    /**
     * Same as populateNomineeRelations, but with relation ids from appointeeRelationMap. A
     * salutation missing from that map throws on get(samePol).size(), and the same marital filter
     * drops ids found in childIds.
     */
    private void populateAppointeeRelations(AppCompatSpinner spRelation, String samePol, String str) {
        ArrayList<String> list = new ArrayList<>();
        list.add("Select");

        for (int j = 0; j < proposal.appointeeRelationMap.get(samePol).size(); j++) {
            int i = proposal.dropdown4Ids.indexOf(proposal.appointeeRelationMap.get(samePol).get(j));
            if (proposal.proposal.getMaritalStatus() != null && proposal.maritalOptions.size() > 0) {
                if (proposal.maritalOptions.contains(proposal.proposal.getMaritalStatus())
                        && proposal.childIds.contains(proposal.appointeeRelationMap.get(samePol).get(j))) {
                    // relation not offered for this marital status
                } else {
                    list.add(proposal.dropdown4Texts.get(i));
                }

            } else {
                list.add(proposal.dropdown4Texts.get(i));
            }
        }

        // The rebuilt list replaces the appointee relation adapter, and the passed label is
        // reselected when it remains offered.
        spRelation.setAdapter(createSpinnerAdapter(context, list));
        if (list.contains(str)) {
            spRelation.setSelection(list.indexOf(str));

        } else if (list.contains(spRelation.getSelectedItem().toString())) {
            spRelation.setSelection(list.indexOf(spRelation.getSelectedItem().toString()));
        }
    }

    /**
     * Takes a 0-based month. Age is the year difference, minus one when today's month and day are
     * still before the birth month and day. For example, birth on 19 July 1990 and today 9 April
     * 2024 gives 34 - 1 = 33.
     */
    private String calculateAge(int bYear, int bMonth, int bDayOfMonth) {

        Calendar dob = Calendar.getInstance();
        Calendar today = Calendar.getInstance();
        // Only year, month and day of dob are set, and the comparison below uses only those
        // fields, so the time of day does not matter.
        dob.set(bYear, bMonth, bDayOfMonth);
        int age = today.get(Calendar.YEAR) - dob.get(Calendar.YEAR);
        // A birthday not yet reached this year lowers the age by one. On the birthday itself the
        // day comparison is false, so someone born 9 April 1990 is 34 on 9 April 2024.
        if (today.get(Calendar.MONTH) < dob.get(Calendar.MONTH)
                || (today.get(Calendar.MONTH) == dob.get(Calendar.MONTH)
                && today.get(Calendar.DAY_OF_MONTH) < dob.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        // Returned as text because formData and BeneficiaryDetails take ages as strings.
        return String.valueOf(age);
    }
}
