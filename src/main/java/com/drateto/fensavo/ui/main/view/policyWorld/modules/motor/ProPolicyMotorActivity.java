/*
 * Collects and checks the vehicle and policy details of a motor insurance proposal, which it keeps
 * in the proposal held by MotorViewModel, then submits them and opens ProNomMotorActivity. Setup
 * runs as a chain. onCreate fills the summary header and shows or hides sections from proposal
 * flags. It then fetches the loss-of-baggage list; that request's success fetches the insurer
 * list, whose success calls setupFields to fill inputs and attach listeners. The section
 * visibility decided along the way drives which checks validateInputs runs and which values it
 * writes back. Tapping the title view validates and then posts the update, while changing the
 * loss-of-baggage choice requests a new quote and reprices the plan.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.fensavo.R;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.squareup.picasso.Picasso;

import app.databinding.MotorPolicyPopupBinding;
import app.databinding.PolicyPlanFormBinding;
import app.databinding.PopupMotorPremBinding;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no proposal data itself: values are read from and written to viewModel.proposal, while
 * this class keeps only the insurer lookup lists, the plan-change flag and the counters used by
 * the financier text watcher.
 */
public class ProPolicyMotorActivity extends BaseActivity {

    /**
     * Assigned in onCreate by setContentView; every method reads views through it, so none of them
     * may run before onCreate has set it.
     */
    PolicyPlanFormBinding binding;
    Context context;
    /**
     * Taken from MotorViewModel.getInstance() when the activity is constructed; the proposal, the
     * lookup lists and the IDV and variant values used by every request here all come from this
     * object.
     */
    MotorViewModel viewModel = MotorViewModel.getInstance();
    /**
     * Parallel to insurerNames and to the rows of spinnerThree: index i of each describes the same
     * insurer, and index 0 is the placeholder with id "0", so a spinner position can be used
     * directly as an index.
     */
    ArrayList<String> insurerIds = new ArrayList<>();
    ArrayList<String> insurerNames = new ArrayList<>();
    /**
     * Set when radioOptionTwo is checked and cleared when radioOptionOne is checked; while it is
     * set, the title view shows the plan popup instead of submitting.
     */
    boolean planChangeRequested;
    /**
     * Computed in afterTextChanged by comparing lengths; true when the last edit shortened the
     * financier text.
     */
    boolean isDeleting;
    /**
     * Financier text length captured in beforeTextChanged, before the edit is applied.
     */
    int previousLength;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // innerBinding holds the summary views (plan name, IDV, premium, term) that setupScreen
        // and fetchPlanDetails fill.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_policy_motor);
        context = this;
        // Everything else, including the network chain that ends in setupFields, starts from here.
        setupScreen();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-reads the stored premium each time the screen returns to the foreground; on first
        // launch this repeats the value setupScreen just set. Example: "12345.6" rounds to 12346
        // and is shown after the rs string and a space.
        try {
            binding.innerBinding.premiumText.setText(getResources().getString(R.string.rs)+" "+Math.round(Double.parseDouble(viewModel.proposal.getAdnsPremium())));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void setupScreen()
    {
        // One try block covers the whole setup, so an exception on any line, such as an unparsable
        // IDV, skips everything after it, including the click listeners and the loadLossOfBaggage
        // chain.
        try {
            AppConstants.toolbarTitle ="Car & Policy Details";
        setupToolbar(this);
        binding.innerBinding.planNameText.setText(viewModel.proposal.getPlanName());
        // IDV and premium are stored as decimal strings and shown rounded to whole units, e.g.
        // "450000.49" becomes 450000.
        binding.innerBinding.idvText.setText(context.getResources().getString(R.string.rs)+" "+Math.round(Double.parseDouble(viewModel.proposal.getAdnsIdv())));
        binding.innerBinding.premiumText.setText(context.getResources().getString(R.string.rs)+" "+Math.round(Double.parseDouble(viewModel.proposal.getAdnsPremium())));

        // With no policy terms the NCB row is hidden and the row's weight sum drops from 4 to 3,
        // so the remaining weighted columns share the width.
        if (viewModel.policyTermNames.size() == 0) {
            binding.innerBinding.weightRow.setWeightSum(3f);
            binding.innerBinding.ncbRow.setVisibility(View.GONE);
        }else{
            binding.innerBinding.weightRow.setWeightSum(4f);
            binding.innerBinding.ncbRow.setVisibility(View.VISIBLE);
            // The term is shown as a number followed by " Year", so a term of 3 reads "3 Year".
            binding.innerBinding.yearsText.setText(viewModel.proposal.getPolicyTerm()+ " Year");
        }

        // The same drawable is used as the placeholder while loading and as the image if the logo
        // URL fails.
        Picasso.get().load(viewModel.proposal.getLogoUrl())
                .placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded)
                .into(binding.innerBinding.logoImage);

        // The TP insurer section appears only for policy type POLICY_TYPE_C with company I, L, S
        // or B. Its visibility later decides whether validateInputs demands an insurer and a TP
        // policy number, and whether updateMotorDetails sends the TP fields.
        if(viewModel.proposal.getPolicyType().equalsIgnoreCase(AppConstants.POLICY_TYPE_C) && (viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_I) || viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_L) || viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_S) || viewModel.proposal.getCompId().equalsIgnoreCase(AppConstants.COMP_B))){
            binding.contentLayoutSeven.setVisibility(View.VISIBLE);
        } else {
            binding.contentLayoutSeven.setVisibility(View.GONE);
        }

        // The loss-of-baggage footer needs company S and a selected-addons string containing the
        // literal "lossusedown"; validateInputs stores the baggage choice only while this footer
        // is visible.
        if(viewModel.proposal.getCompId().equals(AppConstants.COMP_S) && viewModel.proposal.getSelectedAddons().length() > 0 && viewModel.proposal.getSelectedAddons().contains("lossusedown")) {
            binding.footerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.footerLayout.setVisibility(View.GONE);
        }

        // Starts the lookup chain of baggage list, then insurer list, then setupFields;
        // setupFields runs only after both lookups succeed.
        loadLossOfBaggage();

        // The previous insurer's address is asked for only for company S on a used vehicle, where
        // getIsNew() is the string "false".
        if(viewModel.proposal.getCompId().equals(AppConstants.COMP_S) && viewModel.proposal.getIsNew().equalsIgnoreCase("false")) {
            binding.contentLayoutFive.setVisibility(View.VISIBLE);
            binding.optionCardOne.setText(viewModel.proposal.getPrevInsuAddress());
        } else {
            binding.contentLayoutFive.setVisibility(View.GONE);
        }

        // The PUC input shows only when getIsShowPuc() is "1"; for any other value it is hidden,
        // and validateInputs then stores an empty PUC number.
        if(viewModel.proposal.getIsShowPuc().equalsIgnoreCase("1")) {
            binding.optionCardTwo.setVisibility(View.VISIBLE);
            binding.optionCardTwo.setText(viewModel.proposal.getPucNo());
        } else {
            binding.optionCardTwo.setVisibility(View.GONE);
        }

        // subtitleText works as the back control through onBackClicked, which just forwards to
        // onBackPressed.
        binding.subtitleText.setOnClickListener(v -> onBackClicked(v));
        // titleText is the submit control: it checks the plan-change flag first, then validates
        // and posts.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup opened here has no dismiss button and cannot be cancelled, so the only
                // way out is the plan screen.
                if (planChangeRequested) {
                    showPlanPopup(false);
                } else {
                    // validateInputs copies the field values into the proposal and
                    // updateMotorDetails reads them from there, so the two calls must stay in this
                    // order.
                    if (validateInputs()) {
                        updateMotorDetails();
                    }
                }
            }
        });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Builds a dialog with no title and a transparent background. isChangePlan true (from
     * radioOptionTwo) shows the dismiss button; false (from the submit tap) leaves only the button
     * that opens the plan screen.
     */
    private void showPlanPopup(boolean isChangePlan) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        MotorPolicyPopupBinding dialogBinding = MotorPolicyPopupBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        builder.setView(dialogBinding.getRoot());
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This overrides the builder's setCancelable(true), so the back key does not close the
        // dialog.
        dialog.setCancelable(false);

        dialog.show();

        if (isChangePlan) {
            dialogBinding.btnNegative.setVisibility(View.VISIBLE);
        } else {
            dialogBinding.btnNegative.setVisibility(View.GONE);
        }

        dialogBinding.btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MotorPlanActivity.class);
                // If MotorPlanActivity is already in the task, CLEAR_TOP finishes the activities
                // above it, this one included, and SINGLE_TOP hands the intent to that existing
                // instance instead of creating a new one.
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });

        dialogBinding.btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialogBinding.txtTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Runs from loadInsurers once both lookups have loaded. It rebuilds the agreement list,
     * attaches the field listeners and copies proposal values into the inputs.
     */
    public void setupFields() {
        try {
            // Cleared first so the list always starts from the placeholder; index 0 "Select" is
            // what the agreement checks treat as no choice.
            viewModel.agreementOptions.clear();

            viewModel.agreementOptions.add("Select");
            // Companies P and B get only Hypothecation after the placeholder, while all others get
            // three types, so the same spinner position can mean a different type per company.
            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_P) || viewModel.proposal.getCompId().equals(AppConstants.COMP_B)) {
                viewModel.agreementOptions.add("Hypothecation");
            } else {
                viewModel.agreementOptions.add("Hypothecation");
                viewModel.agreementOptions.add("Hire Purchase");
                viewModel.agreementOptions.add("Lease agreement");
            }

            // radioNo (the view rbCarLoanYes: "Yes" to the car loan) reveals the financier section.
            // The agreement-type header is hidden for company I, and the financier address is
            // asked for only for companies T and P.
            binding.radioNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Unchecked events are ignored here; the section is hidden by radioYes's
                    // listener when that option becomes checked.
                    if (isChecked) {
                        binding.contentLayoutThree.setVisibility(View.VISIBLE);

                        if (viewModel.proposal.getCompId().equals(AppConstants.COMP_I)) {
                            binding.headerLayout.setVisibility(View.GONE);
                        } else {
                            binding.headerLayout.setVisibility(View.VISIBLE);
                        }

                        if (viewModel.proposal.getCompId().equals(AppConstants.COMP_T) || viewModel.proposal.getCompId().equals(AppConstants.COMP_P)) {
                            binding.financierAddressInput.setVisibility(View.VISIBLE);
                            // The saved address is written into the input each time this option
                            // becomes checked, replacing anything typed before.
                            binding.financierAddressInput.setText(viewModel.proposal.getFinancierAddress());
                        } else {
                            binding.financierAddressInput.setVisibility(View.GONE);
                        }
                    }
                }
            });

            binding.radioYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        // Hiding contentLayoutThree makes validateInputs skip the financier checks
                        // and blank the financier name, id and address.
                        binding.contentLayoutThree.setVisibility(View.GONE);
                        binding.financierAddressInput.setVisibility(View.GONE);
                    }
                }
            });

            // Net effect of the disable and enable calls: the two accessory value cards and the TP
            // start and end cards stay read-only, while the previous-policy start and end cards
            // end up editable.
            binding.bottomCardOne.disableField();
            binding.bottomCardTwo.disableField();
            binding.optionCardFive.disableField();
            binding.optionCardThree.disableField();
            binding.optionCardEight.disableField();
            binding.optionCardSix.disableField();

            binding.optionCardFive.enableField();
            binding.optionCardThree.enableField();

            // Engine and chassis inputs get identical filter settings with 25 as the numeric
            // argument; the PUC input uses 10 with different flags.
            setupInputFilter(binding.planCardSix.getEditText(), 25, false, true, false);
            setupInputFilter(binding.planCardFive.getEditText(), 25, false, true, false);
            setupInputFilter(binding.optionCardTwo.getEditText(), 10, false, false, false);

            setupSpinner(binding.spinnerOne);
            setupSpinner(binding.spinnerThree);

            // The agreement spinner is bound to the list rebuilt above; setSelection below matches
            // the saved type by its text.
            binding.spinnerOne.setAdapter(createAdapter(context, viewModel.agreementOptions));

            binding.planCardFive.setText(viewModel.proposal.getChassisNo());
            binding.planCardSix.setText(viewModel.proposal.getEngineNo());
            binding.financierInput.setText(viewModel.proposal.getFinancierName());

            // Previous-policy fields are filled only when vehicleInfo.getIsNew() is "false";
            // otherwise the whole section is hidden, which also turns off its checks in
            // validateInputs.
            if (vehicleInfo.getIsNew().equals("false")) {
                binding.contentLayoutFour.setVisibility(View.VISIBLE);

                binding.optionCardFive.setText(viewModel.proposal.getPrePolicyStart());
                binding.optionCardThree.setText(viewModel.proposal.getPrePolicyEnd());
                binding.optionCardFour.setText(viewModel.proposal.getPrePolicyNumber());

                binding.optionCardEight.setText(viewModel.proposal.getTpPolicyStart());
                binding.optionCardSix.setText(viewModel.proposal.getTpPolicyEnd());
                binding.optionCardSeven.setText(viewModel.proposal.getTpPolicyNumber());
            } else {
                binding.contentLayoutFour.setVisibility(View.GONE);
            }

            // The agreement type is saved as option text (see validateInputs), so indexOf maps it
            // back to a position in the list built above.
            binding.spinnerOne.setSelection(viewModel.agreementOptions.indexOf(viewModel.proposal.getAgreementType()));


            // A saved financier name means the loan option was taken. Checking radioNo fires its
            // listener to show the section, and loadFinanciers then fetches suggestions for the
            // saved text already placed in the input.
            if (viewModel.proposal.getFinancierName().length() > 0) {
                binding.radioNo.setChecked(true);
                loadFinanciers();
            }

            // Suggestions drop down after one typed character, matching the one-character fetch in
            // the watcher.
            binding.financierInput.setThreshold(1);
            binding.financierInput.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Recorded before each edit so afterTextChanged can tell an insertion from a
                    // deletion.
                    previousLength = s.length();
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Example: deleting "A" to empty gives 1 > 0, so isDeleting is true and
                    // nothing is fetched. Typing "A" into an empty box gives false with length 1,
                    // so loadFinanciers runs. Pasting two or more characters at once triggers no
                    // fetch.
                    isDeleting = previousLength > s.length();

                    // Fetch financier suggestions once the first character is typed
                    if (!isDeleting && s.length() == 1) {
                        loadFinanciers();
                    }
                }
            });

            binding.radioOptionOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Choosing to keep the plan clears the flag, so the title view submits again.
                    if (isChecked) planChangeRequested = false;
                }
            });

            binding.radioOptionTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The popup opened here can be dismissed, but dismissing keeps the flag set,
                    // so the next submit tap reopens it without the dismiss button.
                    if (isChecked) {
                        planChangeRequested = true;
                        showPlanPopup(true);
                    }
                }
            });

            binding.spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                    // The spinner error is cleared only for positions above 0, yet every
                    // selection, including 0, requests a new quote through fetchPlanDetails.
                    if (position > 0) clearSpinnerError(binding.spinnerTwo);
                    fetchPlanDetails();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // Electrical accessory details are asked for only for company S when the stored amount
            // is non-empty and parses above zero. "0" hides the section; a non-numeric value
            // throws, the outer catch prints it, and the rest of this method is skipped.
            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_S) && viewModel.proposal.getElecAccess().length() > 0 && Double.parseDouble(viewModel.proposal.getElecAccess()) > 0) {
                binding.contentLayoutTwo.setVisibility(View.VISIBLE);
                binding.planCardOne.setText(viewModel.proposal.getElecName());
                binding.planCardTwo.setText(viewModel.proposal.getElecMakeModel());
                binding.bottomCardOne.setText(viewModel.proposal.getElecAccess());
            } else {
                binding.contentLayoutTwo.setVisibility(View.GONE);
            }

            // Same rule for non-electrical accessories, using their own amount and cards.
            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_S) && viewModel.proposal.getNonElecAccess().length() > 0 && Double.parseDouble(viewModel.proposal.getNonElecAccess()) > 0) {
                binding.contentLayoutSix.setVisibility(View.VISIBLE);
                binding.planCardThree.setText(viewModel.proposal.getNonElecName());
                binding.planCardFour.setText(viewModel.proposal.getNonElecMakeModel());
                binding.bottomCardTwo.setText(viewModel.proposal.getNonElecAccess());
            } else {
                binding.contentLayoutSix.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Returns false at the first failed check. From the financier step onward it also writes field
     * values into viewModel.proposal, so a later failure, such as an empty financier address, can
     * leave financier values already stored. Any exception is printed and counts as a failure.
     */
    private boolean validateInputs() {
        try {
            if (!validateFieldWithScroll(binding.planCardSix, binding.scrollContainer)) return false;
            if (!validateFieldWithScroll(binding.planCardFive, binding.scrollContainer)) return false;

            // Both numbers need at least 6 characters, letters and digits only: "AB1234" passes,
            // "AB123" is too short and "AB-123" fails the pattern.
            if (binding.planCardSix.getText().toString().length() < 6 || !binding.planCardSix.getText().toString().matches("[A-Za-z0-9]+")) {
                showError(binding.planCardSix, "Please Enter Valid Engine number");
                return false;
            }

            if (binding.planCardFive.getText().toString().length() < 6 || !binding.planCardFive.getText().toString().matches("[A-Za-z0-9]+")) {
                showError(binding.planCardFive, "Please Enter Valid Chassis number");
                return false;
            }

            // Hidden inputs are not checked; each conditional block keys off the visibility set by
            // setupScreen and setupFields.
            if(binding.optionCardTwo.getVisibility() == View.VISIBLE && !validateField(binding.optionCardTwo)) {
                return false;
            }

            if(binding.contentLayoutThree.getVisibility() == View.VISIBLE){
                if (binding.financierInput.getText().toString().length() == 0) {
                    showError(binding.financierInput, "Please Enter Financier Details");
                    return false;
                }

                // Companies Q, L and B accept any typed financier. For others the trimmed text
                // must exactly match a loaded suggestion, but only when suggestions exist, since
                // an empty list skips this check.
                if (!viewModel.proposal.getCompId().equals(AppConstants.COMP_Q) && !viewModel.proposal.getCompId().equals(AppConstants.COMP_L) && !viewModel.proposal.getCompId().equals(AppConstants.COMP_B) && viewModel.financierNames.size() > 0 && !viewModel.financierNames.contains(binding.financierInput.getText().toString().trim())) {
                    showError(binding.financierInput, "Please Select Valid Financier");
                    return false;
                }
            }

            // Agreement type is required only while its header shows, which setupFields hides for
            // company I; position 0 is the "Select" placeholder.
            if (binding.contentLayoutThree.getVisibility() == View.VISIBLE && binding.headerLayout.getVisibility() == View.VISIBLE && binding.spinnerOne.getSelectedItemPosition() == 0) {
                showError(binding.spinnerOne, "Please Select Agreement type");
                return false;
            }

            // Accessory details are checked only under contentLayoutOne, and within it only for
            // the sections setupFields made visible.
            if(binding.contentLayoutOne.getVisibility() == View.VISIBLE) {
                if(binding.contentLayoutTwo.getVisibility() == View.VISIBLE) {
                    if (!validateField(binding.planCardOne)) {
                        return false;
                    }

                    if (!validateField(binding.planCardTwo)) {
                        return false;
                    }
                }

                if(binding.contentLayoutSix.getVisibility() == View.VISIBLE) {
                    if (!validateField(binding.planCardThree)) {
                        return false;
                    }

                    if (!validateField(binding.planCardFour)) {
                        return false;
                    }
                }
            }

            // Position 0 is the "Select Insurer Name" placeholder added in loadInsurers, so an
            // insurer must be picked, and the TP policy number input must also pass validateField.
            if(binding.contentLayoutSeven.getVisibility() == View.VISIBLE) {
                if (binding.spinnerThree.getSelectedItemPosition() == 0) {
                    showError(binding.spinnerThree, "Please Select Insurer Code");
                    return false;
                }
                if (!validateField(binding.optionCardSeven)) {
                    return false;
                }
            }

            // The previous policy number is required for a used vehicle; the previous insurer's
            // address also needs contentLayoutFive, which is shown only for company S.
            if(binding.contentLayoutFour.getVisibility() == View.VISIBLE && !validateField(binding.optionCardFour)) {
                return false;
            }

            if(binding.contentLayoutFour.getVisibility() == View.VISIBLE && binding.contentLayoutFive.getVisibility() == View.VISIBLE && !validateField(binding.optionCardOne)) {
                return false;
            }

            if(binding.contentLayoutThree.getVisibility() == View.VISIBLE){
                // Companies Q, S, U, L, T and B take the financier as free text in FinancierName
                // with Financier blank; all others must map the text to an id, sent as Financier
                // with FinancierName blank.
                if(viewModel.proposal.getCompId().equals(AppConstants.COMP_Q) || viewModel.proposal.getCompId().equals(AppConstants.COMP_S) || viewModel.proposal.getCompId().equals(AppConstants.COMP_U) || viewModel.proposal.getCompId().equals(AppConstants.COMP_L) || viewModel.proposal.getCompId().equals(AppConstants.COMP_T) || viewModel.proposal.getCompId().equals(AppConstants.COMP_B)) {
                    viewModel.proposal.setFinancierName(binding.financierInput.getText().toString().trim());
                    viewModel.proposal.setFinancier("");
                } else {
                    // Unlike the earlier check, this one also fails when the suggestion list is
                    // empty, since indexOf then returns -1.
                    if (viewModel.financierNames.indexOf(binding.financierInput.getText().toString().trim()) == -1) {
                        showError(binding.financierInput, "Please Select Valid Financier");
                        return false;
                    }

                    // financierIds and financierNames are filled in pairs by loadFinanciers, so a
                    // name's index gives its id: names ["X Bank", "Y Bank"] with ids ["11", "12"]
                    // and text "Y Bank" store "12".
                    viewModel.proposal.setFinancier(viewModel.financierIds.get(viewModel.financierNames.indexOf(binding.financierInput.getText().toString().trim())));
                    viewModel.proposal.setFinancierName("");
                }
            } else {
                // With the loan section hidden, both financier values are blanked so old ones are
                // not sent.
                viewModel.proposal.setFinancier("");
                viewModel.proposal.setFinancierName("");
            }

            // The address is required only while visible and only for companies P and T;
            // setupFields shows it only for those two, so both conditions agree.
            if (binding.contentLayoutThree.getVisibility() == View.VISIBLE && binding.financierAddressInput.getVisibility() == View.VISIBLE && (viewModel.proposal.getCompId().equals(AppConstants.COMP_P) || viewModel.proposal.getCompId().equals(AppConstants.COMP_T))) {
                if (!validateField(binding.financierAddressInput)) return false;
            }


            // Stored as the option text, e.g. "Hire Purchase". "0" is stored when no type applies,
            // and setupFields' indexOf finds no entry for it.
            if (binding.radioNo.isChecked() && binding.headerLayout.getVisibility() == View.VISIBLE && binding.spinnerOne.getSelectedItemPosition() > 0) {
                viewModel.proposal.setAgreementType(viewModel.agreementOptions.get(binding.spinnerOne.getSelectedItemPosition()));
            } else {
                viewModel.proposal.setAgreementType("0");
            }


            if (binding.contentLayoutThree.getVisibility() == View.VISIBLE && binding.financierAddressInput.getVisibility() == View.VISIBLE) {
                viewModel.proposal.setFinancierAddress(binding.financierAddressInput.getText().toString().trim());
            } else {
                viewModel.proposal.setFinancierAddress("");
            }

            // Company S values are copied even from hidden sections, so an unused section stores
            // whatever its input holds.
            if (viewModel.proposal.getCompId().equals(AppConstants.COMP_S)) {
                viewModel.proposal.setPrevInsuAddress(binding.optionCardOne.getText().toString().trim());
                viewModel.proposal.setElecName(binding.planCardOne.getText().toString().trim());
                viewModel.proposal.setElecMakeModel(binding.planCardTwo.getText().toString().trim());
                viewModel.proposal.setNonElecName(binding.planCardThree.getText().toString().trim());
                viewModel.proposal.setNonElecMakeModel(binding.planCardFour.getText().toString().trim());

                if(binding.footerLayout.getVisibility() == View.VISIBLE) {
                    // lossOfBaggageIds has no placeholder entry, so the spinner position indexes
                    // it directly.
                    viewModel.proposal.setLossOfBaggageValue(viewModel.lossOfBaggageIds.get(binding.spinnerTwo.getSelectedItemPosition()));
                }
            }

            if(binding.contentLayoutSeven.getVisibility() == View.VISIBLE) {
                // insurerIds[0] is "0", but while this section is visible the check above has
                // already rejected position 0.
                viewModel.proposal.setTpInsurance(insurerIds.get(binding.spinnerThree.getSelectedItemPosition()));
            }

            // These four are stored for every company; the previous and TP policy numbers come
            // from their inputs even when their sections are hidden.
            viewModel.proposal.setChassisNo(binding.planCardFive.getText().toString().trim());
            viewModel.proposal.setEngineNo(binding.planCardSix.getText().toString().trim());
            viewModel.proposal.setPrePolicyNumber(binding.optionCardFour.getText().toString().trim());
            viewModel.proposal.setTpPolicyNumber(binding.optionCardSeven.getText().toString().trim());

            // Only a visible PUC input is stored; otherwise the proposal gets an empty PUC number.
            if(binding.optionCardTwo.getVisibility() == View.VISIBLE) {
                viewModel.proposal.setPucNo(binding.optionCardTwo.getText().toString().trim());
            } else
                viewModel.proposal.setPucNo("");

            return true;
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Clears both lists before posting, so until the reply arrives the checks in validateInputs
     * see no suggestions. The current input text is sent as FinancierName, so a fetch from the
     * watcher searches by the single first character.
     */
    public void loadFinanciers() {
        viewModel.financierIds.clear();
        viewModel.financierNames.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("CompID", viewModel.proposal.getCompId());
        params.put("FinancierName", binding.financierInput.getText().toString());

        // The reply is read as a "Response" array of objects with "ID" and "FinancierName"; if the
        // array is missing, length() throws inside the try and the lists stay empty.
        postRequest(context, params, true, "Motor/GNM_BindFinancier", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray optionsArray = jsonObject.optJSONArray("Response");

                    for (int i = 0; i < optionsArray.length(); i++) {
                        viewModel.financierIds.add(optionsArray.optJSONObject(i).optString("ID"));
                        viewModel.financierNames.add(optionsArray.optJSONObject(i).optString("FinancierName"));
                    }

                    // More than one match opens a selection dialog tied to financierInput; zero or
                    // one match becomes the autocomplete list instead, dropped down only if the
                    // input has focus.
                    if (viewModel.financierIds.size() > 1) {
                        showSelectionDialog(context, viewModel.financierNames, null, binding.financierInput, "Select Financier", true);
                    } else {
                        binding.financierInput.setAdapter(createAutoCompleteAdapter(context, viewModel.financierNames));
                        if (binding.financierInput.hasFocus()) binding.financierInput.showDropDown();
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {

            }
        });
    }

    /**
     * First link of the lookup chain; its success calls loadInsurers, which in turn calls
     * setupFields.
     */
    public void loadLossOfBaggage() {
        viewModel.lossOfBaggageValues.clear();
        viewModel.lossOfBaggageIds.clear();

        HashMap<String, String> params = new HashMap<>();

        postRequest(context, params, false, "Motor/BindLossofBaggages", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray optionsArray = jsonObject.optJSONArray("Response");

                    // Values and ids are added in pairs, keeping one index per option with no
                    // placeholder entry.
                    for (int i = 0; i < optionsArray.length(); i++) {
                        viewModel.lossOfBaggageValues.add(optionsArray.optJSONObject(i).optString("Value"));
                        viewModel.lossOfBaggageIds.add(optionsArray.optJSONObject(i).optString("ID"));
                    }

                    binding.spinnerTwo.setAdapter(createAdapter(context, viewModel.lossOfBaggageValues));
                    // The saved baggage value is an id, so it is looked up in lossOfBaggageIds to
                    // find the spinner position.
                    if (viewModel.proposal.getLossOfBaggageValue().length() > 0)
                        binding.spinnerTwo.setSelection(viewModel.lossOfBaggageIds.indexOf(viewModel.proposal.getLossOfBaggageValue()));

                    // Called only after the baggage spinner is filled, so the fetchPlanDetails
                    // listener that setupFields attaches later can index lossOfBaggageIds.
                    loadInsurers();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
            }
        });


    }

    /**
     * Fetches insurers for the proposal's company with Flag "C"; both lists are cleared first and
     * rebuilt with the placeholder at index 0.
     */
    private void loadInsurers() {
        insurerIds.clear();
        insurerNames.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("Flag", "C");
        params.put("Compid", viewModel.proposal.getCompId());

        postRequest(context, params, true, "Motor/GNM_GetPreInsurer", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray optionsArray = jsonObject.optJSONArray("Response");

                    insurerIds.add("0");
                    insurerNames.add("Select Insurer Name");

                    for (int i = 0; i < optionsArray.length(); i++) {
                        insurerIds.add(optionsArray.optJSONObject(i).optString("ID"));
                        insurerNames.add(optionsArray.optJSONObject(i).optString("TEXT"));
                    }

                    binding.spinnerThree.setAdapter(createAdapter(context, insurerNames));

                    // The saved TP insurer is an id; indexOf over insurerIds gives its spinner
                    // position.
                    if (viewModel.proposal.getTpInsurance().length() > 0)
                        binding.spinnerThree.setSelection(insurerIds.indexOf(viewModel.proposal.getTpInsurance()));

                    // setupFields runs only here, after both spinners have their data.
                    setupFields();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
            }
        });

    }

    /**
     * Reads the values validateInputs has just written into the proposal, so it must run after a
     * successful validation. TP values are sent only while the TP section is visible; otherwise
     * those four keys carry empty strings.
     */
    public void updateMotorDetails() {

        HashMap<String, String> params = new HashMap<>();
        params.put("gnmid", vehicleInfo.getGnmId());
        params.put("EngineNo", viewModel.proposal.getEngineNo());
        params.put("ChassisNo", viewModel.proposal.getChassisNo());
        params.put("PrePolicyNumber", viewModel.proposal.getPrePolicyNumber());
        params.put("AgreementType", viewModel.proposal.getAgreementType());
        params.put("Financier", viewModel.proposal.getFinancier());
        params.put("FinancierName", viewModel.proposal.getFinancierName());
        params.put("LossOfBaggage", viewModel.proposal.getLossOfBaggageValue());
        params.put("EleModelName", viewModel.proposal.getElecMakeModel());
        params.put("ElecName", viewModel.proposal.getElecName());
        params.put("NonEleModelName", viewModel.proposal.getNonElecMakeModel());
        params.put("NonElecName", viewModel.proposal.getNonElecName());
        params.put("InsAddress", viewModel.proposal.getPrevInsuAddress());
        params.put("FinancerAddress", viewModel.proposal.getFinancierAddress());
        // TP start and end dates come from the proposal, not from the read-only date cards.
        params.put("TpPolicyStartDate", binding.contentLayoutSeven.getVisibility() == View.VISIBLE ? viewModel.proposal.getTpPolicyStart() : "");
        params.put("TpPolicyEndDate", binding.contentLayoutSeven.getVisibility() == View.VISIBLE ? viewModel.proposal.getTpPolicyEnd() : "");
        params.put("TpPolicyNo", binding.contentLayoutSeven.getVisibility() == View.VISIBLE ? viewModel.proposal.getTpPolicyNumber() : "");
        // The spinner position indexes insurerIds directly because both have the placeholder at
        // index 0.
        params.put("TpInsurance", binding.contentLayoutSeven.getVisibility() == View.VISIBLE ? insurerIds.get(binding.spinnerThree.getSelectedItemPosition()) : "");
        params.put("PucNo", viewModel.proposal.getPucNo());

        postRequest(context, params, true, "Motor/Gnm_UpdateMotorDetails", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray optionsArray = jsonObject.optJSONArray("Response");

                    // Success means the first entry echoes the same gnmid; any other id shows the
                    // R.string.err_volley message and the screen stays open.
                    if (optionsArray.optJSONObject(0).optString("gnmid").equals(vehicleInfo.getGnmId())) {
                        Intent intent = new Intent(context, ProNomMotorActivity.class);
                        startActivity(intent);
                    } else {
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String message) {
            }
        });


    }

    /**
     * Requests a new quote with the currently selected baggage option, then applies the result to
     * the proposal and the summary header.
     */
    private void fetchPlanDetails() {
        HashMap<String, String> formParams = new HashMap<>();
        formParams.put("gnm_id", viewModel.proposal.getProposalId());
        formParams.put("PlanId", viewModel.proposal.getPlanId());
        formParams.put("compid", viewModel.proposal.getCompId());
        formParams.put("VarientCode", viewModel.variantCode);
        formParams.put("ManufactureCode", viewModel.proposal.getManufactureCode());
        formParams.put("idv", viewModel.idv);
        formParams.put("papass", vehicleInfo.getPaPassenger());
        formParams.put("llde", vehicleInfo.getLlde());
        formParams.put("ElecAccess", vehicleInfo.getElecAccess());
        formParams.put("NonElecAccess", vehicleInfo.getNonElecAccess());
        formParams.put("CngKit", vehicleInfo.getCngKit());
        formParams.put("SelectedAddons", viewModel.proposal.getSelectedAddons());
        // The min and max IDV bounds travel in usageType and ownerDetailType: null or empty
        // becomes "0" before formatAmount, and the reply below writes MinIdv and MaxIdv back into
        // those same fields.
        formParams.put("strMinIdv", formatAmount(viewModel.proposal.getUsageType() != null && viewModel.proposal.getUsageType().length() > 0 ? viewModel.proposal.getUsageType() : "0"));
        formParams.put("strMaxIdv", formatAmount(viewModel.proposal.getOwnerDetailType() != null && viewModel.proposal.getOwnerDetailType().length() > 0 ? viewModel.proposal.getOwnerDetailType() : "0"));
        formParams.put("InitialIdv", formatAmount(viewModel.proposal.getIdv()));
        // The spinner position indexes lossOfBaggageIds directly.
        formParams.put("LossogBaggage", viewModel.lossOfBaggageIds.get(binding.spinnerTwo.getSelectedItemPosition()));
        formParams.put("Carownership", viewModel.proposal.getOwnerShip());
        formParams.put("PaCoverTerm", viewModel.proposal.getPacoverTerm());

        postRequest(context, formParams, true, "Motor/FillPlansCompanyWise", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray planArray = jsonObject.optJSONArray("Response");

                    // Only the first entry is read. A non-empty Error containing either variant
                    // message shows the invalid-variant message and leaves the proposal untouched;
                    // other error texts fall through to the normal path.
                    if (planArray.optJSONObject(0).has("Error") && planArray.optJSONObject(0).optString("Error").length() > 0 && (planArray.optJSONObject(0).optString("Error").contains("The 'Varient' is not valid") || planArray.optJSONObject(0).optString("Error").contains("enter the valid model code"))) {
                        showErrorMessage("Invalid varient, please select another.");
                    } else {

                        // Both premiums are compared after rounding, with commas stripped from the
                        // reply: stored "12345.4" rounds to 12345 and reply "12,346.00" to 12346,
                        // so the dialog shows, while "12,345.20" would round to 12345 and show
                        // nothing.
                        if(Math.round(Double.parseDouble(viewModel.proposal.getAdnsPremium())) != Math.round(Double.parseDouble(planArray.optJSONObject(0).optString("Premium").replaceAll(",", "")))) {
                            showPremiumChangedDialog(formatPremium(Math.round(Double.parseDouble(planArray.optJSONObject(0).optString("Premium").replaceAll(",", "")))));
                        }

                        // The variant is stored in ownerType; every amount has its commas removed
                        // so later Double.parseDouble calls succeed.
                        viewModel.proposal.setManufacture(planArray.optJSONObject(0).optString("Manufacturer"));
                        viewModel.proposal.setModelName(planArray.optJSONObject(0).optString("Model"));
                        viewModel.proposal.setOwnerType(planArray.optJSONObject(0).optString("Varient"));
                        viewModel.proposal.setAdnsIdv(planArray.optJSONObject(0).optString("IDV").replaceAll(",", ""));
                        viewModel.proposal.setAdnsPremium(planArray.optJSONObject(0).optString("Premium").replaceAll(",", ""));
                        viewModel.proposal.setOwnerDetailType(planArray.optJSONObject(0).optString("MaxIdv").replaceAll(",", ""));
                        viewModel.proposal.setUsageType(planArray.optJSONObject(0).optString("MinIdv").replaceAll(",", ""));
                        viewModel.proposal.setIdv(planArray.optJSONObject(0).optString("InitialIdv").replaceAll(",", ""));

                        // The header is refreshed from the values just stored, with the same
                        // rounding used in setupScreen.
                        binding.innerBinding.premiumText.setText(context.getResources().getString(R.string.rs)+" "+Math.round(Double.parseDouble(viewModel.proposal.getAdnsPremium())));
                        binding.innerBinding.idvText.setText(context.getResources().getString(R.string.rs)+" "+Math.round(Double.parseDouble(viewModel.proposal.getAdnsIdv())));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * This local binding hides the activity's field, so inside this method binding refers only to
     * the popup's views.
     */
    private void showPremiumChangedDialog(String premium) {
        final AlertDialog.Builder builder = new AlertDialog.Builder(context);
        PopupMotorPremBinding binding = PopupMotorPremBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        builder.setView(binding.getRoot());
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // As in the plan popup, cancelable ends up false; only a tap on titleText closes it.
        dialog.setCancelable(false);

        dialog.show();

        // The text always names the loss-of-baggage change, since the only call comes from
        // fetchPlanDetails, which the baggage spinner triggers.
        binding.subtitleText.setText("Your Premium is changed due to changing the Loss Of Baggages value.");
        binding.footerText.setText("Final Premium is : "+premium);

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }




}
