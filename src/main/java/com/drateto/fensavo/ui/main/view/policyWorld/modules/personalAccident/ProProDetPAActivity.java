/*
 * Collects and checks the proposer's details for a personal-accident proposal, then sends them to
 * the server. On creation, init fetches every form list for the GNP_Id passed in the intent
 * through loadFillData. That method parses an indexed array of result sets into the shared
 * InsuranceProposal singleton, then calls setupFormData to build the spinners, occupation rows and
 * cover list. The plan's company id, compared against the AppConstants plan types, decides which
 * occupation, nature-of-job, marital and income fields are shown, checked and sent. Tapping the
 * title runs validateAndSaveProposer, which copies the form into the first member, builds the
 * optional-cover JSON and posts it through saveProposer.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import app.databinding.FormFieldRowBinding;
import app.databinding.ListScreenBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import insurance.quote.AddonDetails;
import model.CoverSubOption;
import insurance.quote.EmptyRecord;
import insurance.quote.NomineeDetails;
import insurance.quote.PlanDetails;
import insurance.quote.PremiumSummary;
import insurance.quote.ProposalInfo;
import insurance.quote.QuestionDetails;
import model.QuestionSet;
import insurance.quote.RelationDetails;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen for the proposer member. All form data lives in policyState, a process-wide singleton,
 * not in this activity. Values written into policyState.members.get(0) here are what saveProposer
 * and the next screen work from.
 */
public class ProProDetPAActivity extends BaseActivity {
    ListScreenBinding binding;
    Context context;

    /**
     * Shared proposal state from InsuranceProposal.getInstance(). Its label and id lists are
     * index-aligned pairs, and each spinner-backed list starts with the "Select"/"0" placeholder
     * that loadFillData adds.
     */
    private InsuranceProposal policyState;
    /**
     * Set true after a successful save, so onResume reruns init and reloads from the server when
     * the user comes back. loadFillData clears it again once the reload parses.
     */
    private boolean needsReload;
    /**
     * Each watcher is kept in a field so a second run of init can remove the old one before adding
     * a new one. Without that, every reload would stack another listener on the same field.
     */
    private TextWatcher panWatcher;
    private TextWatcher occupationWatcher;
    private TextWatcher natureOfJobWatcher;

    /**
     * Scratch holders reused while loadFillData parses the question-set result sets. Each case
     * replaces them with new objects before filling, so every stored QuestionSet keeps its own
     * lists.
     */
    QuestionSet questionSet = new QuestionSet();
    ArrayList<String> optionValues = new ArrayList<>();
    ArrayList<String> optionLabels = new ArrayList<>();
    /**
     * JSON array text of the selected optional covers, rebuilt by validateAndSaveProposer and sent
     * by saveProposer as OptionalCover. It ends up as "[]" when nothing is selected or optional
     * covers do not apply.
     */
    String optionalCoverJson = "[";
    /**
     * Group label of the cover whose sub-option is tagged 129, captured in buildOptionalCovers. It
     * is parsed as a double for the 15-times sum-insured limit, so it must hold a number when that
     * check runs.
     */
    String annualIncome = "";

    /**
     * Checks the form from top to bottom and stops at the first failing field, returning false. On
     * success it copies the form into the first member, rebuilds optionalCoverJson and calls
     * saveProposer. It returns true once the request is sent, not when the server accepts it. Any
     * exception is caught and logged and gives false with no message, for example a non-numeric
     * weight or income, or a label missing from its lookup list.
     */
    private boolean validateAndSaveProposer() {
        try {
            // -------------------------------------------------------
            // 2. First Name
            // -------------------------------------------------------
            if (!isFilledWithScroll(binding.contentPanel.layoutThird, binding.scrollView)) {
                // showFormError is called with isField false here, so it shows no text of its own
                // for the first name.
                showFormError("Please enter first name", false);
                return false;
            }
            if (!isValidName(binding.contentPanel.layoutThird)) return false;

            // 3. Middle Name
            if (binding.contentPanel.layoutFifth.getText().toString().trim().length() > 0) {
                if (!isValidName(binding.contentPanel.layoutFifth)) return false;
            }

            // 4. Last Name
            if (!isFilledWithScroll(binding.contentPanel.layoutFourth, binding.scrollView)) {
                // Same rule as the first name: a blank last name fails, and showFormError adds no
                // text because isField is false.
                showFormError("Please enter Last name", false);
                return false;
            }
            if (!isValidName(binding.contentPanel.layoutFourth)) return false;

            // -------------------------------------------------------
            // 5. PAN
            // -------------------------------------------------------
            if (!isFilled(binding.contentPanel.layoutNinth)) return false;
            if (!panPattern.matcher(binding.contentPanel.layoutNinth.getText().toString()).matches()) {
                showFieldError(binding.contentPanel.layoutNinth, "Please enter valid PAN no.");
                return false;
            }

            // -------------------------------------------------------
            // 6. Height (feet)
            // -------------------------------------------------------
            if (binding.contentPanel.spinnerSecond.getSelectedItemPosition() == 0) {
                highlightSpinner(binding.contentPanel.spinnerSecond);
                showFormError("Please select height", false);
                return false;
            }

            // -------------------------------------------------------
            // 7. Inch
            // -------------------------------------------------------
            if (binding.contentPanel.spinnerThird.getSelectedItemPosition() == 0) {
                highlightSpinner(binding.contentPanel.spinnerThird);
                showFormError("Please select inch", false);
                return false;
            }

            // -------------------------------------------------------
            // 8. Weight
            // -------------------------------------------------------
            if (!isFilled(binding.contentPanel.layoutTenth)) {
                showFormError("Please enter weight", false);
                return false;
            }
            // parseInt runs on the trimmed text. Text such as "abc" throws and falls to the catch,
            // returning false with no message. Both bounds are inclusive: 1 and 200 pass, while 0
            // and 201 fail.
            if (Integer.parseInt(binding.contentPanel.layoutTenth.getText().toString().trim()) < 1 ||
                    Integer.parseInt(binding.contentPanel.layoutTenth.getText().toString().trim()) > 200) {
                showFormError("Enter weight between 1 to 200", true);
                return false;
            }

            // -------------------------------------------------------
            // 9. Occupation (first field section)
            // -------------------------------------------------------
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_1) && policyState.occupationLabels.size() > 1 && binding.contentPanel.layoutThirteenth.getVisibility() == View.VISIBLE && !binding.contentPanel.textFourth.getText().toString().equalsIgnoreCase("None of the above")) {
                if (binding.contentPanel.textFourth.getText().toString().equalsIgnoreCase("Select Occupation") || binding.contentPanel.textFourth.getText().toString().equalsIgnoreCase("Select")) {
                    showFormError("Please Select Occupation", true);
                    return false;
                } else {
                    showError("Policy cannot be issued online for selected occupation");
                    binding.contentPanel.textFourth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                    return false;
                }
            }

            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_2)) {
                // For PLAN_TYPE_2, occupationText counts as unselected when it shows "Occupation"
                // while its row is visible, or when it shows empty text.
                if ((binding.contentPanel.layoutFourteenth.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getText().equals("Occupation")) || binding.contentPanel.occupationText.getText().equals("")) {
                    showFormError("Please select Occupation", false);
                    return false;
                }
                if (binding.contentPanel.layoutFourteenth.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getText().toString().equalsIgnoreCase("Select")) {
                    // The red background replaces the view's padding, so the padding is set back
                    // to 15dp by 10dp to keep the text in place. The click listener restores the
                    // normal drawable with the same padding.
                    binding.contentPanel.occupationText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                    binding.contentPanel.occupationText.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                    showFormError("Please select occupation", false);
                    return false;
                }
            } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3)) {
                // PLAN_TYPE_3, like all remaining plans, fails only when the visible occupation
                // row still shows the "Select" placeholder.
                if (binding.contentPanel.layoutFourteenth.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getText().toString().equalsIgnoreCase("Select")) {
                    binding.contentPanel.occupationText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                    binding.contentPanel.occupationText.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                    showFormError("Please select occupation", false);
                    return false;
                }
                if (binding.contentPanel.layoutFourteenth.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getText().toString().equalsIgnoreCase("Select")) {
                    binding.contentPanel.occupationText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                    binding.contentPanel.occupationText.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                    showFormError("Please select occupation", false);
                    return false;
                }
            } else {
                if (binding.contentPanel.layoutFourteenth.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getVisibility() == View.VISIBLE && binding.contentPanel.occupationText.getText().toString().equalsIgnoreCase("Select")) {
                    binding.contentPanel.occupationText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                    binding.contentPanel.occupationText.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                    showFormError("Please select occupation", false);
                    return false;
                }
            }

            // -------------------------------------------------------
            // 10. Nature of Job
            // -------------------------------------------------------
            if (policyState.natureOfJobLabels.size() > 1) {
                if (binding.contentPanel.layoutThirteenth.getVisibility() == View.VISIBLE) {
                    if (binding.contentPanel.textFourth.getText().toString().equalsIgnoreCase("Select Nature of Job")) {
                        showFormError("Please Select Nature of Job", true);
                        return false;
                    }
                }
            }
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3)) {
                // For PLAN_TYPE_3, choosing "OTHERS" requires a free-text description in
                // layoutSeventh. setupOccupationFields makes that field visible only for this
                // plan.
                if (binding.contentPanel.textFourth.getText().toString().equalsIgnoreCase("OTHERS") && binding.contentPanel.layoutSeventh.getText().toString().length() == 0) {
                    showFormError("Please Enter Nature of Job Description", true);
                    return false;
                }
            }
            // -------------------------------------------------------
            // 11. Occupation description (conditional)
            // -------------------------------------------------------
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_4)) {
                if (binding.contentPanel.layoutSixth.getVisibility() == View.VISIBLE) {
                    if (binding.contentPanel.layoutSixth.getText().toString().length() == 0) {
                        showFormError("Please Enter Occupation Description", true);
                        return false;
                    }
                }
            } else if (!policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3)) {
                if (binding.contentPanel.textFourth.getText().toString().equalsIgnoreCase("OTHERS")) {
                    if (binding.contentPanel.layoutSixth.getVisibility() == View.VISIBLE) {
                        if (binding.contentPanel.layoutSixth.getText().toString().length() == 0) {
                            showFormError("Please Enter Occupation Description", true);
                            return false;
                        }
                    }
                }
            }

            // -------------------------------------------------------
            // 12. Marital Status
            // -------------------------------------------------------
            if (policyState.maritalStatusLabels.size() > 1) {
                if (binding.contentPanel.layoutTwelfth.getVisibility() == View.VISIBLE) {
                    if (binding.contentPanel.spinnerFourth.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.contentPanel.spinnerFourth);
                        showFormError("Please select marital status", false);
                        return false;
                    }
                }
            }

            // -------------------------------------------------------
            // 13. Annual Income
            // -------------------------------------------------------
            if (binding.contentPanel.layoutFirst.getVisibility() == View.VISIBLE && binding.contentPanel.layoutFirst.getEditText().isEnabled()) {
                if (getTextValue(binding.contentPanel.layoutFirst.getEditText()).length() == 0) {
                    focusAndScroll(binding.contentPanel.layoutFirst, binding.scrollView);
                    return false;
                }
            }
            if (binding.contentPanel.layoutFirst.getVisibility() == View.VISIBLE && binding.contentPanel.layoutFirst.getEditText().isEnabled()) {
                // The lower bound is inclusive: 50000 passes and 49999 fails. Text above the int
                // range makes parseInt throw, which ends in the catch with false.
                if (Integer.parseInt(binding.contentPanel.layoutFirst.getText().toString().trim()) < 50000) {
                    showFormError("Annual Income started with 50,000", true);
                    focusAndScroll(binding.contentPanel.layoutFirst, binding.scrollView);
                    return false;
                }
            }

            // -------------------------------------------------------
            // SAVE proposer fields
            // -------------------------------------------------------
            policyState.members.get(0).setSalutation(binding.contentPanel.spinnerFifth.getSelectedItem().toString());
            policyState.members.get(0).setFname(binding.contentPanel.layoutThird.getText().toString().trim());
            policyState.members.get(0).setMiddleName(binding.contentPanel.layoutFifth.getText().toString().trim());
            policyState.members.get(0).setLastName(binding.contentPanel.layoutFourth.getText().toString().trim());
            // Height labels look like "5 feet" and "10 inch". The first character gives feet,
            // which are all one digit from 1 to 8. The first two characters, trimmed, give inches,
            // so "3 inch" becomes "3" and "10 inch" becomes "10".
            policyState.members.get(0).setHeightFeet(binding.contentPanel.spinnerSecond.getSelectedItem().toString().substring(0, 1));
            policyState.members.get(0).setHeightInch(binding.contentPanel.spinnerThird.getSelectedItem().toString().substring(0, 2).trim());
            policyState.members.get(0).setWeight(binding.contentPanel.layoutTenth.getText().toString().trim());
            policyState.members.get(0).setDob(binding.contentPanel.layoutSecond.getText().toString().trim());
            // Age is recomputed from the DOB text with calculateAge and stored as a string.
            policyState.members.get(0).setAge(calculateAge(binding.contentPanel.layoutSecond.getText().toString().trim()) + "");
            policyState.members.get(0).setPan(binding.contentPanel.layoutNinth.getText().toString().trim());
            // Each plan type maps the chosen labels back to ids through index-aligned lists and
            // sets the fields it does not use to empty strings. A label missing from its list
            // gives indexOf -1, and get(-1) throws into the catch. PLAN_TYPE_1 reads its
            // occupation from textFourth, not occupationText.
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_1)) {
                policyState.members.get(0).setOccupationId(policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.textFourth.getText().toString())));
                policyState.members.get(0).setOccupationDescription("");
                policyState.members.get(0).setNatureOfJob("");
                policyState.members.get(0).setOccupationCode("");
                policyState.members.get(0).setOccupationClass("");
                policyState.members.get(0).setTypesOfEmployement("");
            } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3)) {
                // PLAN_TYPE_3 takes nature of job from textFourth and occupation from
                // occupationText, and saves both free-text descriptions.
                policyState.members.get(0).setNatureOfJob(policyState.natureOfJobIds.get(policyState.natureOfJobLabels.indexOf(binding.contentPanel.textFourth.getText().toString())));
                policyState.members.get(0).setOccupationDescription(binding.contentPanel.layoutSixth.getText().toString());
                policyState.members.get(0).setOccupationId(policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())));
                policyState.members.get(0).setOccupationCode("");
                policyState.members.get(0).setOccupationClass("");
                policyState.members.get(0).setTypesOfEmployement("");
                policyState.members.get(0).setNatureOfJobDescription(binding.contentPanel.layoutSeventh.getText().toString());
            } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_2)) {
                // PLAN_TYPE_2 uses the split lists built in setupOccupationFields.
                // occupationClasses and extraField2Values hold the two comma parts of each
                // occupation value at the same index as its label. The employment type comes
                // straight from spinnerFirst's position in occupationTypeIds.
                policyState.members.get(0).setOccupationId(policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())));
                policyState.members.get(0).setOccupationDescription(binding.contentPanel.layoutEighth.getText().toString());
                policyState.members.get(0).setTypesOfEmployement(policyState.occupationTypeIds.get(binding.contentPanel.spinnerFirst.getSelectedItemPosition()));
                policyState.members.get(0).setEmploymentTypeCode(policyState.occupationTypeIds.get(binding.contentPanel.spinnerFirst.getSelectedItemPosition()));
                policyState.members.get(0).setOccupationClass(policyState.occupationClasses.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())));
                policyState.members.get(0).setOccupationCode(policyState.extraField2Values.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())));
                policyState.members.get(0).setNatureOfJob("");
            } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_5)) {
                // Plan types 5, 6 and 4 store occupation values as "id,class"; a value "12,B"
                // gives id "12" and class "B". A value without a comma makes occupationParts[1]
                // throw into the catch.
                String[] occupationParts = policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",");
                policyState.members.get(0).setOccupationId(occupationParts[0]);
                policyState.members.get(0).setOccupationClass(occupationParts[1]);
                policyState.members.get(0).setOccupationName(binding.contentPanel.occupationText.getText().toString());
                policyState.members.get(0).setOccupationDescription("");
                policyState.members.get(0).setNatureOfJob("");
                policyState.members.get(0).setOccupationCode("");
                policyState.members.get(0).setTypesOfEmployement("");
            } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_6)) {
                String[] occupationParts = policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",");
                policyState.members.get(0).setOccupationId(occupationParts[0]);
                policyState.members.get(0).setOccupationClass(occupationParts[1]);
                policyState.members.get(0).setOccupationName(binding.contentPanel.occupationText.getText().toString());
                policyState.members.get(0).setOccupationDescription("");
                policyState.members.get(0).setNatureOfJob("");
                policyState.members.get(0).setOccupationCode("");
                policyState.members.get(0).setTypesOfEmployement("");
            } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_4)) {
                String[] occupationParts = policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",");
                policyState.members.get(0).setOccupationId(occupationParts[0]);
                policyState.members.get(0).setOccupationClass(occupationParts[1]);
                // PLAN_TYPE_4 also saves the nature of job from textFourth and the occupation
                // description from layoutSixth.
                policyState.members.get(0).setNatureOfJob(policyState.natureOfJobIds.get(policyState.natureOfJobLabels.indexOf(binding.contentPanel.textFourth.getText().toString())));
                policyState.members.get(0).setOccupationDescription(binding.contentPanel.layoutSixth.getText().toString());
                policyState.members.get(0).setOccupationCode("");
                policyState.members.get(0).setTypesOfEmployement("");
            } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_7)) {
                // PLAN_TYPE_7 stores the plain occupation value and also saves the income field as
                // both gross and annual income. saveProposer sends the gross income for this plan
                // only.
                policyState.members.get(0).setOccupationId(policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())));
                policyState.members.get(0).setOccupationDescription("");
                policyState.members.get(0).setNatureOfJob("");
                policyState.members.get(0).setOccupationCode("");
                policyState.members.get(0).setOccupationClass("");
                policyState.members.get(0).setTypesOfEmployement("");
                policyState.members.get(0).setGrossIncome(binding.contentPanel.layoutFirst.getText().toString().trim());
                policyState.members.get(0).setAnnualIncome(binding.contentPanel.layoutFirst.getText().toString().trim());
            }
            // A hidden marital row saves an empty status. Otherwise the spinner position indexes
            // maritalStatusIds, where position 0 maps to the placeholder id "0".
            if (binding.contentPanel.layoutTwelfth.getVisibility() == View.VISIBLE) {
                policyState.members.get(0).setMaritalStatus(policyState.maritalStatusIds.get(binding.contentPanel.spinnerFourth.getSelectedItemPosition()));
            } else {
                policyState.members.get(0).setMaritalStatus("");
            }

            // -------------------------------------------------------
            // SAVE optional covers
            // -------------------------------------------------------
            optionalCoverJson = "[";
            if (policyState.members.get(0).getShowOptionalCover().equalsIgnoreCase("Yes") && !policyState.members.get(0).getShowAdditionalCover().equalsIgnoreCase("Yes") && binding.cardOne.getVisibility() == View.VISIBLE) {
                // Each child of listLayout is one cover built by buildOptionalCovers. Child 0 is
                // the checkbox tagged with the cover code; child 1, when present, is the
                // sub-option row. A checked cover adds an entry ["code","1","Yes"], and each
                // visible sub-field adds an entry with its own code and the entered or selected
                // value.
                for (int i = 0; i < binding.listLayout.getChildCount(); i++) {
                    LinearLayout coverLayout = (LinearLayout) binding.listLayout.getChildAt(i);
                    CheckBox checkBox = (AppCompatCheckBox) coverLayout.getChildAt(0);
                    if (checkBox.isChecked()) {
                        optionalCoverJson += "[\"" + checkBox.getTag() + "\",\"1\",\"Yes\"],";
                        if (coverLayout.getChildCount() > 1) {
                            LinearLayout subLayout = (LinearLayout) coverLayout.getChildAt(1);
                            if (subLayout.findViewById(R.id.llAnnInc).getVisibility() == View.VISIBLE) {
                                String aiCode = subLayout.findViewById(R.id.tvAnnInc).getTag() + "";
                                String aiValue = getTextValue((AppCompatEditText) subLayout.findViewById(R.id.etAnnInc));
                                optionalCoverJson += "[\"" + aiCode + "\",\"1\",\"" + aiValue + "\"],";
                            }
                            if (subLayout.findViewById(R.id.llSpDropdown).getVisibility() == View.VISIBLE) {
                                // A visible dropdown left on position 0 fails the check and turns
                                // the spinner's selected view red.
                                if (((AppCompatSpinner) subLayout.findViewById(R.id.spDropdown)).getSelectedItemPosition() == 0) {
                                    showFieldError(subLayout, "Select " + checkBox.getText().toString());
                                    ((AppCompatSpinner) subLayout.findViewById(R.id.spDropdown)).getChildAt(0).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                    return false;
                                }
                                if (subLayout.findViewById(R.id.tvSpLabel).getTag().toString().equalsIgnoreCase("129")) {
                                    // For the sub-option tagged 129, the selected amount plus the
                                    // plan's sum insured may not exceed 15 times annualIncome.
                                    // With annualIncome 500000 the limit is 7500000, so a sum
                                    // insured of 7000000 plus 1000000 selected gives 8000000 and
                                    // fails.
                                    if ((Double.parseDouble(((AppCompatSpinner) subLayout.findViewById(R.id.spDropdown)).getSelectedItem().toString()) + Double.parseDouble(policyState.plan.getSumInssured())) > (Double.parseDouble(annualIncome) * 15)) {
                                        showError("BASIC SI + Loan Protect SI can not be greater than 15 times of annual income.");
                                        return false;
                                    }
                                }
                                String spCode = subLayout.findViewById(R.id.tvSpLabel).getTag().toString();
                                String spValue = ((AppCompatSpinner) subLayout.findViewById(R.id.spDropdown)).getSelectedItem().toString();
                                optionalCoverJson += "[\"" + spCode + "\",\"1\",\"" + spValue + "\"],";
                            }
                        }
                    }
                }
                // Drops the trailing comma after the last entry: "[["A","1","Yes"]," becomes
                // "[["A","1","Yes"]" and the closing "]" finishes it. With nothing checked the
                // text stays "[" and becomes "[]".
                String lastChar = optionalCoverJson.substring(optionalCoverJson.length() - 1);
                if (lastChar.equalsIgnoreCase(",")) {
                    optionalCoverJson = optionalCoverJson.substring(0, optionalCoverJson.length() - 1);
                }
            }
            optionalCoverJson += "]";

            // saveProposer reads the form and optionalCoverJson directly, so it must run only
            // after the JSON is complete.
            saveProposer();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

/**
 * Resets the shared proposal state, then requests all data for this GNP_Id in one call. Every list
 * is cleared first because policyState is a singleton that keeps values across screens and
 * reloads. The response's Response array is parsed by position, one result set per index.
 * setupFormData builds the form only after parsing succeeds.
 */
private void loadFillData() {
    policyState.members.clear();
    policyState.plan.copyFrom(new PlanDetails());
    policyState.occupationValues.clear();
    policyState.occupationLabels.clear();
    policyState.addresses.clear();
    policyState.stateNames.clear();
    policyState.stateIds.clear();
    policyState.optionIds.clear();
    policyState.optionLabels.clear();
    policyState.choiceIds.clear();
    policyState.choiceLabels.clear();
    policyState.comboIds.clear();
    policyState.comboLabels.clear();
    policyState.sumInsuredIds.clear();
    policyState.sumInsuredLabels.clear();
    policyState.sumInsuredRanges.clear();
    policyState.premiumSummaries.clear();
    policyState.termOptions.clear();
    policyState.maritalStatusLabels.clear();
    policyState.maritalStatusIds.clear();
    policyState.questions.clear();
    policyState.checkedQuestionIds.clear();
    policyState.checkedMemberIds.clear();
    policyState.checkedValues.clear();
    policyState.relations.clear();
    policyState.natureOfJobIds.clear();
    policyState.natureOfJobLabels.clear();

    // The placeholders go in before the response is parsed, so spinner position 0 means nothing
    // chosen. Server rows then start at index 1, with each label at the same index as its id.
    policyState.maritalStatusLabels.add("Select");
    policyState.maritalStatusIds.add("0");
    policyState.occupationLabels.add("Select");
    policyState.occupationValues.add("0");
    policyState.sumInsuredLabels.add("Select");
    policyState.sumInsuredIds.add("0");
    policyState.sumInsuredRanges.add("0,0");
    policyState.optionLabels.add("Select");
    policyState.optionIds.add("0");
    policyState.choiceLabels.add("Select");
    policyState.choiceIds.add("0");
    policyState.comboLabels.add("Select");
    policyState.comboIds.add("0");
    // Questions, relations, groups, covers, empty records and question sets all start empty. Addon
    // details and nominees are cleared only inside their own cases below.
    policyState.questions.clear();
    policyState.relations.clear();
    policyState.groupedQuestions.clear();
    policyState.optionalCovers.clear();
    policyState.optionalCoverGroups.clear();
    policyState.emptyRecords.clear();
    policyState.questionSets.clear();

    HashMap<String, String> params = new HashMap<>();
    params.put("GNP_ID", getIntent().getStringExtra("GNP_Id"));
    params.put("Device", "A");

    // The response arrives asynchronously, and the form is built only inside onSuccess. No code
    // may read the lists in policyState before this callback has run.
    postRequest(context, params, true, "PA/GNP_FillData", new ResponseCallback() {
        @Override
        public void onSuccess(String response) {
            try {
                Gson jsonMapper = new Gson();
                JSONArray jsonArray = new JSONObject(response).optJSONArray("Response");

                // The outer index i picks the kind of result set. Indices not listed in the switch
                // are skipped, and an index absent from the response never runs its case.
                for (int i = 0; i < jsonArray.length(); i++) {
                    switch (i) {
                        case 0:  // Members
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Each relation is normalised to a capital first letter with the
                                // rest lower case, so "SELF" becomes "Self". The question cases
                                // look up answer columns by this exact text. An empty relation
                                // makes substring throw, and the whole parse ends in the catch.
                                ProposalInfo member = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), ProposalInfo.class);
                                String relation = member.getRelation().toLowerCase();
                                relation = relation.substring(0, 1).toUpperCase() + relation.substring(1); // Uppercase first letter
                                member.setRelation(relation);
                                policyState.members.add(member);
                            }
                            break;
                        case 1:  // Plan
                            // Only the first row of the plan result set is used, and COMPANY is
                            // read from that same raw row.
                            policyState.plan.copyFrom(jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(0)), PlanDetails.class));
                            policyState.company = jsonArray.optJSONArray(i).optJSONObject(0).optString("COMPANY");
                            break;
                        case 2:  // Occupation
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Occupation ids and labels are appended after the placeholder, so
                                // a label's index is also its id's index.
                                policyState.occupationValues.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                policyState.occupationLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                            }
                            break;
                        case 3:  // Addresses
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Each address row becomes a map keyed with this screen's own
                                // names. A state is added to stateNames and stateIds only the
                                // first time its STATEID appears, so several cities in one state
                                // add it once.
                                JSONObject addressJson = normalizeObject(jsonArray.optJSONArray(i).optJSONObject(j));
                                HashMap<String, String> addressMap = new HashMap<>();
                                addressMap.put("Id", addressJson.optString("ID"));
                                addressMap.put("PinCode", addressJson.optString("Pincode"));
                                addressMap.put("City", addressJson.optString("City"));
                                addressMap.put("Zone", addressJson.optString("Zone"));
                                addressMap.put("CompId", addressJson.optString("CompId"));
                                addressMap.put("GUID", addressJson.optString("GUID"));
                                addressMap.put("State", addressJson.optString("STATE"));
                                addressMap.put("StateId", addressJson.optString("STATEID"));
                                addressMap.put("CityId", addressJson.optString("CITYID"));
                                policyState.addresses.add(addressMap);

                                if (policyState.stateNames.size() == 0) {
                                    policyState.stateNames.add(addressJson.optString("STATE"));
                                    policyState.stateIds.add(addressJson.optString("STATEID"));
                                } else if (policyState.stateIds.size() > 0 && !policyState.stateIds.contains(addressJson.optString("STATEID"))) {
                                    policyState.stateNames.add(addressJson.optString("STATE"));
                                    policyState.stateIds.add(addressJson.optString("STATEID"));
                                }
                            }
                            break;
                        case 4:  // Options
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Options, sum insured, choices and combos follow the same
                                // pattern: ID and TEXT are appended after the placeholder. Sum
                                // insured also keeps its MinMaxRange, whose placeholder is "0,0".
                                policyState.optionIds.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                policyState.optionLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                            }
                            break;
                        case 5:  // Sum insured
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                policyState.sumInsuredIds.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                policyState.sumInsuredLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                                policyState.sumInsuredRanges.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("MinMaxRange"));
                            }
                            break;
                        case 6:  // Plan advanced info
                            // Plan extras go into renamed plan fields. BasicPremium becomes the
                            // plan description and Term the coverage type. COMPANYLOGO becomes the
                            // plan label that setupOccupationFields loads as the toolbar icon.
                            // SumInsuredId becomes the component label that fetchTermwiseData
                            // sends as SUMID.
                            JSONObject planJson = normalizeObject(jsonArray.optJSONArray(i).optJSONObject(0));
                            policyState.plan.setPlanDescription(planJson.optString("BasicPremium"));
                            policyState.plan.setComponentName(planJson.optString("PlanName"));
                            policyState.plan.setCoverageType(planJson.optString("Term"));
                            policyState.plan.setPlanLabel(planJson.optString("COMPANYLOGO"));
                            policyState.plan.setComponentLabel(planJson.optString("SumInsuredId"));
                            break;
                        case 7:  // Term options
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Term option labels feed termSpinner in setupOccupationFields;
                                // unlike the id lists, they have no placeholder.
                                policyState.termOptions.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("Text"));
                            }
                            break;
                        case 8:  // Questions (checkbox answers per member)
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // memberCount starts at the member count and drops by one for each
                                // member whose column says Yes on a CheckBox question. If it is
                                // unchanged, no member answered, and the question is recorded once
                                // against member id "-1". With three members and one Yes, one
                                // entry is added for that member and none for "-1".
                                int memberCount = policyState.members.size();
                                QuestionDetails question = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), QuestionDetails.class);
                                policyState.questions.add(question);
                                for (int k = 0; k < policyState.members.size(); k++) {
                                    if (!normalizeObject(jsonArray.optJSONArray(i).optJSONObject(j)).has(policyState.members.get(k).getRelation()))
                                        continue;
                                    String value = normalizeObject(jsonArray.optJSONArray(i).optJSONObject(j)).optString(policyState.members.get(k).getRelation());
                                    if (value.length() > 0 && question.getTypeAs().equalsIgnoreCase("CheckBox") && value.equalsIgnoreCase("Yes")) {
                                        policyState.checkedQuestionIds.add(question.getQuestionId());
                                        policyState.checkedMemberIds.add(policyState.members.get(k).getRelationId());
                                        policyState.checkedValues.add("true");
                                        memberCount--;
                                    }
                                }
                                // No member answered: record the question against no member
                                if (memberCount == policyState.members.size()) {
                                    policyState.checkedQuestionIds.add(question.getQuestionId());
                                    policyState.checkedMemberIds.add("-1");
                                    policyState.checkedValues.add("true");
                                }
                            }
                            break;
                        case 9:  // Grouped questions
                            // Rows are grouped into runs of consecutive rows with equal SubType.
                            // The put at the end of every pass keeps the map entry for the current
                            // run pointing at the growing list. Rows must therefore arrive ordered
                            // by subtype for each group to be complete.
                            ArrayList<QuestionDetails> tempList = new ArrayList<>();
                            String currentSubType = "";
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                int memberCount = policyState.members.size();
                                QuestionDetails question = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), QuestionDetails.class);
                                String subType = question.getSubType();
                                if (j == 0) currentSubType = question.getSubType();

                                if (subType.equals(currentSubType)) {
                                    tempList.add(question);
                                    if (j == jsonArray.optJSONArray(i).length() - 1) {
                                        policyState.groupedQuestions.put(subType, tempList);
                                    }
                                } else {
                                    if (j != jsonArray.optJSONArray(i).length() - 1) {
                                        policyState.groupedQuestions.put(currentSubType, tempList);
                                        tempList = new ArrayList<>();
                                    } else {
                                        policyState.groupedQuestions.put(currentSubType, tempList);
                                        tempList = new ArrayList<>();
                                    }
                                    tempList.add(question);
                                    currentSubType = subType;
                                }
                                policyState.groupedQuestions.put(subType, tempList);

                                // A CheckBox sub-question accepts "Yes" or "true" as an answer,
                                // and a TextBox one accepts any non-blank text, which is stored as
                                // the value. Other answers are skipped without lowering
                                // memberCount, so a question no member answered gets the "-1"
                                // entry.
                                for (int k = 0; k < policyState.members.size(); k++) {
                                    JSONObject questionJson = normalizeObject(jsonArray.optJSONArray(i).optJSONObject(j));
                                    if (!questionJson.has(policyState.members.get(k).getRelation())) continue;
                                    String value = questionJson.optString(policyState.members.get(k).getRelation());
                                    if (value.length() > 0) {
                                        if (question.getSubTypeAs().equalsIgnoreCase("CheckBox") && (value.equalsIgnoreCase("Yes") || value.equalsIgnoreCase("true"))) {
                                            policyState.checkedQuestionIds.add(question.getQuestionId());
                                            policyState.checkedMemberIds.add(policyState.members.get(k).getRelationId());
                                            policyState.checkedValues.add("true");
                                        } else if (question.getSubTypeAs().equalsIgnoreCase("TextBox") && value.trim().length() > 0) {
                                            policyState.checkedQuestionIds.add(question.getQuestionId());
                                            policyState.checkedMemberIds.add(policyState.members.get(k).getRelationId());
                                            policyState.checkedValues.add(value);
                                        } else continue;
                                        memberCount--;
                                    }
                                }
                                if (memberCount == policyState.members.size()) {
                                    policyState.checkedQuestionIds.add(question.getQuestionId());
                                    policyState.checkedMemberIds.add("-1");
                                    policyState.checkedValues.add("true");
                                }
                            }
                            break;
                        case 11:  // Relations
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Relations are parsed into RelationDetails objects and kept in
                                // policyState; nothing on this screen reads them.
                                RelationDetails relation = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), RelationDetails.class);
                                policyState.relations.add(relation);
                            }
                            break;
                        case 13:  // Nature of job
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Nature-of-job ids and labels have no placeholder pair of their
                                // own, because they are cleared but never seeded. The validation
                                // treats more than one entry as real options.
                                policyState.natureOfJobIds.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                policyState.natureOfJobLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                            }
                            break;
                        case 14:  // Marital status
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Marital status rows follow the "Select"/"0" placeholder, so
                                // spinnerFourth's position maps straight to maritalStatusIds.
                                policyState.maritalStatusIds.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                policyState.maritalStatusLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                            }
                            break;
                        case 15:  // Optional cover sub-options
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Optional covers are kept in server order, and
                                // buildOptionalCovers draws them in that order.
                                CoverSubOption coverOption = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), CoverSubOption.class);
                                policyState.optionalCovers.add(coverOption);
                            }
                            break;
                        case 16:  // Grouped optional covers
                            // Same consecutive-run grouping as the grouped questions, but by
                            // GroupCode. buildOptionalCovers looks up optionalCoverGroups by each
                            // cover's code to find its sub-options.
                            ArrayList<CoverSubOption> coverTempList = new ArrayList<>();
                            String coverCurrentGroup = "";
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                CoverSubOption coverOption = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), CoverSubOption.class);
                                String group = coverOption.getGroupCode();
                                if (j == 0) coverCurrentGroup = coverOption.getGroupCode();

                                if (group.equals(coverCurrentGroup)) {
                                    coverTempList.add(coverOption);
                                    if (j == jsonArray.optJSONArray(i).length() - 1) {
                                        policyState.optionalCoverGroups.put(group, coverTempList);
                                    }
                                } else {
                                    if (j != jsonArray.optJSONArray(i).length() - 1) {
                                        policyState.optionalCoverGroups.put(coverCurrentGroup, coverTempList);
                                        coverTempList = new ArrayList<>();
                                    } else {
                                        policyState.optionalCoverGroups.put(coverCurrentGroup, coverTempList);
                                        coverTempList = new ArrayList<>();
                                    }
                                    coverTempList.add(coverOption);
                                    coverCurrentGroup = group;
                                }
                                policyState.optionalCoverGroups.put(group, coverTempList);
                            }
                            break;
                        case 18:  // Empty records
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                // Empty records are parsed and kept as they arrive; this screen
                                // does not read them.
                                EmptyRecord emptyRecord = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), EmptyRecord.class);
                                policyState.emptyRecords.add(emptyRecord);
                            }
                            break;
                        case 20:  // Question set built from the proposer's gross income
                            // Builds the option list from the first member's gross income instead
                            // of from server rows. incrementSteps is income / 50000 minus one,
                            // truncated. An income of 300000 gives 5 steps and options 1000, 2000,
                            // 3000, 4000, 5000. Income under 100000 gives no steps and leaves only
                            // "Select".
                            optionValues = new ArrayList<>();
                            optionLabels = new ArrayList<>();
                            questionSet = new QuestionSet();
                            optionValues.add("0");
                            optionLabels.add("Select");

                            // This local annualIncome hides the field of the same name, which this
                            // case leaves untouched. The gross income must parse as a number;
                            // otherwise the whole parse ends in the catch.
                            double annualIncome = Double.parseDouble(policyState.members.get(0).getGrossIncome());
                            int incrementSteps = (int) ((Double.parseDouble(policyState.members.get(0).getGrossIncome()) / 50000) - 1);
                            int incomeValue = 1000;

                            for (int j = 0; j < incrementSteps; j++) {
                                // incomeValue grows by 1000 only after steps 0 to 3, so step 4
                                // also adds 5000 and incomeValue stays 5000 from then on.
                                if (j <= 4) {
                                    optionValues.add(String.valueOf(incomeValue));
                                    optionLabels.add(String.valueOf(incomeValue));
                                    if (j <= 3) incomeValue += 1000;
                                } else if (j == 5 && annualIncome == 375001 || (j == 5 && annualIncome >= 375001)) {
                                    int stepValue = incomeValue + 2500;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                } else if (j == 6 && annualIncome == 500001 || (j == 6 && annualIncome >= 500001)) {
                                    int stepValue = incomeValue + 5000;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                } else if (j == 7 && annualIncome == 625000 || (j == 7 && annualIncome >= 625000)) {
                                    int stepValue = incomeValue + 7500;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                } else if (j == 8 && annualIncome == 750000 || (j == 8 && annualIncome >= 750000)) {
                                    int stepValue = incomeValue + 10000;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                } else if (j == 9 && annualIncome == 1000000 || (j == 9 && annualIncome >= 1000000)) {
                                    int stepValue = incomeValue + 10000 + 5000;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                } else if (j == 10 && annualIncome == 1250000 || (j == 10 && annualIncome >= 1250000)) {
                                    int stepValue = incomeValue + 10000 + 5000 + 5000;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                } else if (j == 11 && annualIncome == 1500000 || (j == 11 && annualIncome >= 1500000)) {
                                    int stepValue = incomeValue + 10000 + 5000 + 5000 + 5000;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                } else if (j == 12 && annualIncome == 2000000 || (j == 12 && annualIncome >= 2000000)) {
                                    int stepValue = incomeValue + 10000 + 5000 + 5000 + 5000 + 10000;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                } else if (j == 13 && annualIncome == 2500000 || (j == 13 && annualIncome >= 2500000)) {
                                    int stepValue = incomeValue + 10000 + 5000 + 5000 + 5000 + 10000 + 10000;
                                    optionValues.add(String.valueOf(stepValue));
                                    optionLabels.add(String.valueOf(stepValue));
                                }
                            }
                            // Only the first row's QuestionID is read. The set is stored under
                            // getKey(), and buildOptionalCovers looks questionSets up by
                            // sub-option code.
                            questionSet.setQuestionId(jsonArray.optJSONArray(i).optJSONObject(0).optString("QuestionID"));
                            questionSet.setOptionValues(optionValues);
                            questionSet.setOptionLabels(optionLabels);
                            policyState.questionSets.put(questionSet.getKey(), questionSet);
                            break;
                        case 21:  // Question set
                            // Each of these result sets becomes one QuestionSet, with ID as the
                            // value and OptValue as the label after the placeholder. An empty set
                            // makes optJSONObject(0) return null, and the QuestionID read then
                            // throws into the catch.
                            optionValues = new ArrayList<>();
                            optionLabels = new ArrayList<>();
                            questionSet = new QuestionSet();
                            optionValues.add("0");
                            optionLabels.add("Select");
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                optionValues.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                optionLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("OptValue"));
                            }
                            questionSet.setQuestionId(jsonArray.optJSONArray(i).optJSONObject(0).optString("QuestionID"));
                            questionSet.setOptionValues(optionValues);
                            questionSet.setOptionLabels(optionLabels);
                            policyState.questionSets.put(questionSet.getKey(), questionSet);
                            break;
                        case 22:  // Question set
                            optionValues = new ArrayList<>();
                            optionLabels = new ArrayList<>();
                            questionSet = new QuestionSet();
                            optionValues.add("0");
                            optionLabels.add("Select");
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                optionValues.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                optionLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("OptValue"));
                            }
                            questionSet.setQuestionId(jsonArray.optJSONArray(i).optJSONObject(0).optString("QuestionID"));
                            questionSet.setOptionValues(optionValues);
                            questionSet.setOptionLabels(optionLabels);
                            policyState.questionSets.put(questionSet.getKey(), questionSet);
                            break;
                        case 23:  // Question set
                            optionValues = new ArrayList<>();
                            optionLabels = new ArrayList<>();
                            questionSet = new QuestionSet();
                            optionValues.add("0");
                            optionLabels.add("Select");
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                optionValues.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                optionLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("OptValue"));
                            }
                            questionSet.setQuestionId(jsonArray.optJSONArray(i).optJSONObject(0).optString("QuestionID"));
                            questionSet.setOptionValues(optionValues);
                            questionSet.setOptionLabels(optionLabels);
                            policyState.questionSets.put(questionSet.getKey(), questionSet);
                            break;
                        case 24:  // Question set
                            optionValues = new ArrayList<>();
                            optionLabels = new ArrayList<>();
                            questionSet = new QuestionSet();
                            optionValues.add("0");
                            optionLabels.add("Select");
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                optionValues.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                optionLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("OptValue"));
                            }
                            questionSet.setQuestionId(jsonArray.optJSONArray(i).optJSONObject(0).optString("QuestionID"));
                            questionSet.setOptionValues(optionValues);
                            questionSet.setOptionLabels(optionLabels);
                            policyState.questionSets.put(questionSet.getKey(), questionSet);
                            break;
                        case 25:  // Addon details
                            // Addon details are replaced only when the response carries this set,
                            // because loadFillData does not clear them up front.
                            policyState.addonDetails.clear();
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                AddonDetails addonDetail = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), AddonDetails.class);
                                policyState.addonDetails.add(addonDetail);
                            }
                            break;
                        case 26:  // Choices
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                policyState.choiceIds.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                policyState.choiceLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                            }
                            break;
                        case 27:  // Nominees
                            // Nominees are replaced the same way. fetchDetailsByPan writes into
                            // nominees.get(0), so it needs at least one nominee loaded here.
                            policyState.nominees.clear();
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                NomineeDetails nominee = jsonMapper.fromJson(toJsonString(jsonArray.optJSONArray(i).optJSONObject(j)), NomineeDetails.class);
                                policyState.nominees.add(nominee);
                            }
                            break;
                        case 28:  // Combos
                            for (int j = 0; j < jsonArray.optJSONArray(i).length(); j++) {
                                policyState.comboIds.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("ID"));
                                policyState.comboLabels.add(jsonArray.optJSONArray(i).optJSONObject(j).optString("TEXT"));
                            }
                            break;
                    }
                }

                // needsReload is cleared before the form is built, so a later onResume fetches
                // again only after the next successful save.
                needsReload = false;
                setupFormData();
            } catch (Exception e) {
                e.printStackTrace();
                // Any parse failure hides the progress bar and the form and shows a generic error,
                // leaving policyState partly filled.
                binding.toolbarSection.progressBar.setVisibility(View.GONE);
                binding.scrollView.setVisibility(View.GONE);
                showToast(context, getResources().getString(R.string.err_volley));
            }
        }

        @Override
        public void onFailure(String response) {
            // A failed request hides the progress bar and the form; nothing here retries.
            binding.toolbarSection.progressBar.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.GONE);
        }
    });
}

/**
 * Looks up stored details for the PAN in layoutNinth and copies them into the first member and the
 * first nominee, then refreshes the visible proposer fields. The PAN watcher calls it once ten
 * valid characters are typed for proposal type "3".
 */
private void fetchDetailsByPan() {
    HashMap<String, String> params = new HashMap<>();
    params.put("PanNo", binding.contentPanel.layoutNinth.getText().toString().trim());
    params.put("Device", "A");

    postRequest(context, params, true, "PA/GNP_GetDetailsByPanno", new ResponseCallback() {
        @Override
        public void onSuccess(String response) {
            try {
                JSONArray jsonArr = new JSONObject(response).optJSONArray("Response");
                // An empty Response array changes nothing. An empty nominee list makes get(0)
                // throw after the member fields are already set, and the catch only logs it.
                if (jsonArr.length() > 0) {
                    JSONObject json = jsonArr.getJSONObject(0);
                    policyState.members.get(0).setSalutation(json.optString("Salutation"));
                    policyState.members.get(0).setFullname(json.optString("Name"));
                    policyState.members.get(0).setDob(json.optString("DOB"));
                    policyState.members.get(0).setHeightFeet(json.optString("HeightFeet"));
                    policyState.members.get(0).setHeightInch(json.optString("HeightInch"));
                    policyState.members.get(0).setWeight(json.optString("Weight"));
                    policyState.members.get(0).setAddress1(json.optString("Address1"));
                    policyState.members.get(0).setAddress2(json.optString("Address2"));
                    policyState.members.get(0).setAddress3(json.optString("Address3"));
                    policyState.members.get(0).setPincode(json.optString("Pincode"));
                    policyState.members.get(0).setEmailId(json.optString("EmailID"));
                    policyState.members.get(0).setMobile(json.optString("Mobile"));
                    policyState.members.get(0).setCommunicationAddress1(json.optString("C_Address1"));
                    policyState.members.get(0).setCommunicationAddress2(json.optString("C_Address2"));
                    policyState.members.get(0).setCommunicationAddress3(json.optString("C_Address3"));
                    policyState.members.get(0).setCommunicationPincode(json.optString("C_Pincode"));
                    policyState.members.get(0).setAadharCard(json.optString("Adharcard"));

                    policyState.members.get(0).setNomineeSalutation1(json.optString("NomineeSalutation1"));
                    policyState.members.get(0).setNomineeName1(json.optString("NomineeName1"));
                    policyState.nominees.get(0).setName(json.optString("NomineeName"));
                    policyState.nominees.get(0).setAge(json.optString("NomineeAge"));
                    policyState.nominees.get(0).setRelation(json.optString("NomineeRelation"));
                    policyState.members.get(0).setNomineeRelation1(json.optString("NomineeRelation1"));
                    policyState.members.get(0).setNomineeAddress1(json.optString("NomineeAddress1"));
                    policyState.members.get(0).setNomineeAddress2(json.optString("NomineeAddress2"));
                    policyState.members.get(0).setNomineeAddress3(json.optString("NomineeAddress3"));
                    policyState.members.get(0).setNomineePincode(json.optString("NomineePincode"));

                    // Only salutation, name, DOB, weight and height are shown again. The address,
                    // contact and nominee values stay in policyState for later use.
                    fillProposerFields();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onFailure(String response) {

        }
    });
}

/**
 * Shows the message against the header layout only when isField is true; with false, this method
 * displays nothing.
 */
private void showFormError(String message, boolean isField) {
    if (isField)
        showFieldError(binding.headerLayout, message);
}

/**
 * Pushes the first member's salutation, name, DOB, weight and height into the form. The full name
 * is split on single spaces: "A B C" fills first, middle and last; "A B" fills first and last; "A"
 * fills first and empties last. Words after the third are dropped.
 */
private void fillProposerFields() {
    // salutations must already hold Mr, Mrs and Miss from setupFormData, and spinnerFifth's
    // adapter must be set, before this selection runs.
    binding.contentPanel.spinnerFifth.setSelection(policyState.salutations.indexOf(policyState.members.get(0).getSalutation()));
    String[] name = policyState.members.get(0).getFullname().split(" ");
    binding.contentPanel.layoutThird.setText(name.length > 0 ? name[0] : "");
    // saveProposer joins the names with single spaces, so "A  C", saved with an empty middle name,
    // splits into "A", "" and "C". It comes back with an empty middle field and "C" as the last
    // name.
    if (name.length > 2) {
        binding.contentPanel.layoutFifth.setText(name.length > 1 ? name[1] : "");
        binding.contentPanel.layoutFourth.setText(name.length > 2 ? name[2] : "");
    } else {
        binding.contentPanel.layoutFourth.setText(name.length > 1 ? name[1] : "");
    }
    binding.contentPanel.layoutSecond.setText(policyState.members.get(0).getDob());
    binding.contentPanel.layoutTenth.setText(policyState.members.get(0).getWeight());

    // A stored "-1" means no height and selects "Select". Inches map to position inch + 1 because
    // "0 inch" sits after the placeholder, so 7 inches selects position 8. Feet map straight to
    // their position because "1 feet" is at position 1.
    if (policyState.members.get(0).getHeightInch().equals("-1")) {
        binding.contentPanel.spinnerThird.setSelection(0);
    } else {
        binding.contentPanel.spinnerThird.setSelection(Integer.parseInt(policyState.members.get(0).getHeightInch()) + 1);
    }

    if (policyState.members.get(0).getHeightFeet().equals("-1")) {
        binding.contentPanel.spinnerSecond.setSelection(0);
    } else {
        binding.contentPanel.spinnerSecond.setSelection(Integer.parseInt(policyState.members.get(0).getHeightFeet()));
    }
}

/**
 * Builds the fixed spinner lists, then sets up occupation fields before proposer fields, because
 * setupProposerFields reads the layoutFourteenth visibility that setupOccupationFields decides. It
 * finally shows the cover card. When both cover flags are Yes, the additional list replaces the
 * optional one: both build into listLayout, and the footer ends as "Additional Cover".
 */
private void setupFormData() {
    try {
        binding.scrollView.setVisibility(View.VISIBLE);
        policyState.salutations.clear();
        policyState.heightFeet.clear();
        policyState.heightInches.clear();
        policyState.idHints.clear();

        policyState.salutations.add("Mr");
        policyState.salutations.add("Mrs");
        policyState.salutations.add("Miss");
        // idHints are sample formats kept in policyState; this screen builds the list but does not
        // read it.
        policyState.idHints.add("Enter Id");
        policyState.idHints.add("1234 5678 9012");
        policyState.idHints.add("XX12 12345678901");
        policyState.idHints.add("XXXXX1234X");
        policyState.idHints.add("X1234567");
        policyState.idHints.add("XXX1234567");
        policyState.heightFeet.add("Select");
        policyState.heightInches.add("Select");
        // Feet options run from 1 to 8 and inch options from 0 to 11, each after a "Select" entry
        // at position 0 that validation treats as unselected.
        for (int i = 0; i < 8; i++) {
            policyState.heightFeet.add((i + 1) + " feet");
        }
        for (int i = 0; i < 12; i++) {
            policyState.heightInches.add(i + " inch");
        }
        setupOccupationFields();
        setupProposerFields();
        // With optional covers shown and additional covers absent, validateAndSaveProposer
        // collects the checked covers from this list.
        if (policyState.members.get(0).getShowOptionalCover().equalsIgnoreCase("Yes")) {
            binding.txtFooter.setText("Optional Cover");
            binding.cardOne.setVisibility(View.VISIBLE);
            buildOptionalCovers();
        } else if (policyState.members.get(0).getShowOptionalCover().equalsIgnoreCase("No") && policyState.members.get(0).getShowAdditionalCover().equalsIgnoreCase("No")) {
            binding.cardOne.setVisibility(View.GONE);
        }
        if (policyState.members.get(0).getShowAdditionalCover().equalsIgnoreCase("Yes")) {
            binding.txtFooter.setText("Additional Cover");
            binding.cardOne.setVisibility(View.VISIBLE);
            buildAdditionalCovers();
        } else if (policyState.members.get(0).getShowOptionalCover().equalsIgnoreCase("No") && policyState.members.get(0).getShowAdditionalCover().equalsIgnoreCase("No")) {
            binding.cardOne.setVisibility(View.GONE);
        }
    } catch (Exception e) {
        e.printStackTrace();
    }
}

/**
 * Builds one vertical block per optional cover in listLayout: a checkbox tagged with the cover
 * code, plus a hidden sub-row when optionalCoverGroups has sub-options for that code. Control type
 * "2" shows a label with the cover's group label as text. Control type "4" shows a spinner filled
 * from the question set of the sub-option code. removeAllViews first keeps a rebuild from doubling
 * the list.
 */
private void buildOptionalCovers() {
    binding.listLayout.removeAllViews();
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(LAYOUT_INFLATER_SERVICE);
    for (int i = 0; i < policyState.optionalCovers.size(); i++) {
        CoverSubOption coverOption = policyState.optionalCovers.get(i);
        final LinearLayout coverLayout = new LinearLayout(this);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        coverLayout.setLayoutParams(layoutParams);
        coverLayout.setOrientation(LinearLayout.VERTICAL);

        CheckBox checkBox = new AppCompatCheckBox(this);
        checkBox.setTag(coverOption.getCode());
        checkBox.setText(coverOption.getLabel());
        checkBox.setPadding(5, 5, 5, 5);
        checkBox.setTextColor(getResources().getColor(R.color.tv_data));
        checkBox.setTextSize(12);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking shows the sub-row and unchecking hides it. Either way, the toggle acts
                // only when the sub-row exists as child 1.
                if (isChecked) {
                    if (coverLayout.getChildCount() != 2) return;
                    coverLayout.getChildAt(1).setVisibility(View.VISIBLE);
                } else {
                    if (coverLayout.getChildCount() != 2) return;
                    coverLayout.getChildAt(1).setVisibility(View.GONE);
                }
            }
        });

        coverLayout.addView(checkBox);
        if (policyState.optionalCoverGroups.containsKey(coverOption.getCode())) {
            final ArrayList<CoverSubOption> coverSubOptions = policyState.optionalCoverGroups.get(coverOption.getCode());
            final FormFieldRowBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.row_pa_optcovsub, null, false);
            for (int j = 0; j < coverSubOptions.size(); j++) {
                if (coverSubOptions.get(j).getControlType().equalsIgnoreCase("2")) {
                    rowBinding.llFieldOne.setVisibility(View.VISIBLE);
                    rowBinding.tvLabel.setTag(coverSubOptions.get(j).getCode());
                    rowBinding.tvLabel.setText(coverSubOptions.get(j).getLabel());
                    rowBinding.etValue.setText(coverOption.getGroupLabel());
                } else if (coverSubOptions.get(j).getControlType().equalsIgnoreCase("4")) {
                    rowBinding.llFieldThree.setVisibility(View.VISIBLE);
                    rowBinding.tvHint.setTag(coverSubOptions.get(j).getCode());
                    rowBinding.tvHint.setText(coverSubOptions.get(j).getLabel());
                    // annualIncome comes from the group label of the cover that holds the
                    // sub-option tagged 129. The limit is checked on selection here and again in
                    // validateAndSaveProposer.
                    if (rowBinding.tvHint.getTag().toString().equalsIgnoreCase("129")) {
                        annualIncome = coverOption.getGroupLabel();
                    }
                    if (policyState.questionSets.containsKey(coverSubOptions.get(j).getCode())) {
                        ArrayList<String> optionLabels = policyState.questionSets.get(coverSubOptions.get(j).getCode()).getOptions();
                        rowBinding.spOption.setAdapter(createAdapter(context, optionLabels));
                        rowBinding.spOption.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // A choice that pushes the selected amount plus sum insured above
                                // 15 times annualIncome is refused and reset to "Select". Position
                                // 0 is never checked, so the reset does not loop.
                                if (rowBinding.tvHint.getTag().toString().equalsIgnoreCase("129") && position > 0) {
                                    double sumIns = Double.parseDouble(annualIncome);
                                    if ((Double.parseDouble(rowBinding.spOption.getSelectedItem().toString()) + Double.parseDouble(policyState.plan.getSumInssured())) > (sumIns * 15)) {
                                        showError("BASIC SI + Loan Protect SI can not be greater than 15 times of annual income.");
                                        rowBinding.spOption.setSelection(0);

                                    }
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        // Restores a previously chosen value only when it is one of the spinner
                        // labels.
                        if (optionLabels.contains(coverSubOptions.get(j).getSelectedValue())) {
                            rowBinding.spOption.setSelection(optionLabels.indexOf(coverSubOptions.get(j).getSelectedValue()));
                        }
                    }
                }
            }
            // The sub-row starts hidden and is added as child 1, the position the checkbox
            // listener and the validation expect.
            rowBinding.getRoot().setVisibility(View.GONE);
            coverLayout.addView(rowBinding.getRoot());
        }
        // The checkbox is checked only after the sub-row is added, so its listener finds child 1
        // and shows the row for covers already selected.
        if (coverOption.getSelectedValue() != null && coverOption.getSelectedValue().equalsIgnoreCase("Yes")) {
            checkBox.setChecked(true);
        }
        binding.listLayout.addView(coverLayout);
    }
}

    /**
     * Sets up the toolbar summary and the occupation rows by plan type. Plans other than types 1,
     * 5 and 6 also get the term spinner, whose selection calls fetchTermwiseData. Plan types 3 to
     * 7 show the occupation and marital rows, and PLAN_TYPE_7 adds a watcher that locks income for
     * some occupations. Types 3 and 4 relabel textFourth for nature of job, and PLAN_TYPE_2 splits
     * occupation values into code and class lists.
     */
    private void setupOccupationFields() {
        try {
            if (!policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_1) && !policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_5) && !policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_6)) {
                binding.termSpinner.setAdapter(createAdapter(context, policyState.termOptions));
                binding.layoutFirst.setVisibility(View.VISIBLE);
                binding.contentPanel.layoutFourteenth.setVisibility(View.VISIBLE);
                binding.toolbarSection.planNameText.setText(policyState.plan.getComponentName());
                binding.toolbarSection.tenureText.setText(policyState.plan.getTendure() + " Year");
                // Sum insured and premium are parsed as doubles and rounded for display, so
                // "250000.6" shows as 250001.
                binding.toolbarSection.sumInsuredText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(policyState.plan.getSumInssured())));
                binding.toolbarSection.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(policyState.plan.getTotPremium())));
                // The position is tenure minus one, matching fetchTermwiseData, which sends
                // position plus one as the term. A tenure of 3 selects position 2.
                binding.termSpinner.setSelection(Integer.parseInt(policyState.plan.getTendure()) - 1);
                binding.termSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        policyState.selectedTermIndex = binding.termSpinner.getSelectedItemPosition();
                        fetchTermwiseData();
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            } else {
                binding.layoutFirst.setVisibility(View.GONE);
                binding.contentPanel.layoutFourteenth.setVisibility(View.GONE);
                binding.toolbarSection.planNameText.setText(policyState.plan.getComponentName());
                binding.toolbarSection.tenureText.setText(policyState.plan.getTendure() + " Year");
                binding.toolbarSection.sumInsuredText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(policyState.plan.getSumInssured())));
                binding.toolbarSection.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(policyState.plan.getTotPremium())));
            }
            // Only PLAN_TYPE_3 shows the nature-of-job description field, which the "OTHERS" check
            // in validation depends on.
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3)) {
                binding.contentPanel.layoutSeventh.setVisibility(View.VISIBLE);
            }
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_5) || policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3) || policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_4) ||
                    policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_6) || policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_7)) {
                binding.contentPanel.layoutFourteenth.setVisibility(View.VISIBLE);
                binding.contentPanel.layoutTwelfth.setVisibility(View.VISIBLE);
                // The marital adapter must be set before the stored status is selected below.
                binding.contentPanel.spinnerFourth.setAdapter(createAdapter(context, policyState.maritalStatusLabels));
                binding.contentPanel.occupationText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showListDialog(context, policyState.occupationLabels, binding.contentPanel.occupationText, null, "Occupation", false);
                        binding.contentPanel.occupationText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner));
                        binding.contentPanel.occupationText.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                    }
                });
                // A stored "-1" means no marital status and selects the placeholder; any other id
                // selects its index in maritalStatusIds.
                if (policyState.members.get(0).getMaritalStatus().equals("-1")) {
                    binding.contentPanel.spinnerFourth.setSelection(0);
                } else {
                    binding.contentPanel.spinnerFourth.setSelection(policyState.maritalStatusIds.indexOf(policyState.members.get(0).getMaritalStatus()));
                }
                if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_7)) {
                    // PLAN_TYPE_7 hides the term row and shows the income field inside the form
                    // instead.
                    binding.layoutFirst.setVisibility(View.GONE);
                    binding.contentPanel.layoutFirst.setVisibility(View.VISIBLE);
                    // Removes the watcher left by an earlier init before adding the new one, so a
                    // reload does not run it twice.
                    if (occupationWatcher != null) binding.contentPanel.occupationText.removeTextChangedListener(occupationWatcher);
                    binding.contentPanel.occupationText.addTextChangedListener(occupationWatcher = new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable s) {
                            // These occupations carry no income: lock the income field at zero
                            if (policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).equals("394") ||
                                    policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).equals("397") ||
                                    policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).equals("376") ||
                                    policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).equals("404")) {
                                binding.contentPanel.layoutFirst.setText("0");
                                binding.contentPanel.layoutFirst.dimEditText();
                                binding.contentPanel.layoutFirst.getEditText().setEnabled(false);
                            } else {
                                // For any other occupation the field is re-enabled, made fully
                                // opaque and refilled with the stored gross income.
                                binding.contentPanel.layoutFirst.getEditText().setEnabled(true);
                                binding.contentPanel.layoutFirst.getEditText().setAlpha(1);
                                binding.contentPanel.layoutFirst.setText(policyState.members.get(0).getGrossIncome());
                            }
                        }

                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                    });
                }
            } else {
                if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_2)) {
                    binding.contentPanel.layoutFourteenth.setVisibility(View.VISIBLE);
                } else {
                    binding.contentPanel.layoutFourteenth.setVisibility(View.GONE);
                }
                binding.contentPanel.layoutTwelfth.setVisibility(View.GONE);
            }
            // For plan types 3 and 4, textFourth serves as the nature-of-job picker, and its
            // placeholder text is what validation tests for.
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3) || policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_4)) {
                binding.contentPanel.textFirst.setText("Nature of Job");
                binding.contentPanel.textFourth.setText("Select Nature of Job");
            }
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_2)) {
                // Builds two lists index-aligned with occupationLabels from "code,class" values,
                // each starting with "0" for the placeholder. A value "A1,3" adds "A1" to
                // extraField2Values and "3" to occupationClasses. The save and validation code
                // read both lists by label index.
                policyState.occupationClasses.clear();
                policyState.extraField2Values.clear();
                policyState.occupationClasses.add("0");
                policyState.extraField2Values.add("0");
                for (int i = 1; i < policyState.occupationValues.size(); i++) {
                    String[] options = policyState.occupationValues.get(i).split(",");
                    policyState.extraField2Values.add(options[0]);
                    policyState.occupationClasses.add(options[1]);
                }
            }
            binding.contentPanel.textFourth.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The list shown depends on the plan: occupations for PLAN_TYPE_1 and nature
                    // of job otherwise. Opening the dialog also resets textFourth to the normal
                    // drawable and padding.
                    showListDialog(context, policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_1) ? policyState.occupationLabels : policyState.natureOfJobLabels,
                            binding.contentPanel.textFourth, null, policyState.plan.getCompId().equals("3") ? "Select Occupation" : "Select Nature of Job", true);
                    binding.contentPanel.textFourth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner));
                    binding.contentPanel.textFourth.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                }
            });
            clearSpinnerError(binding.contentPanel.spinnerSecond);
            clearSpinnerError(binding.contentPanel.spinnerThird);
            clearSpinnerError(binding.contentPanel.spinnerFourth);
            clearSpinnerError(binding.contentPanel.spinnerFirst);
            // As with the occupation watcher, the previous nature-of-job watcher is removed so
            // only one stays attached.
            if (natureOfJobWatcher != null) binding.contentPanel.textFourth.removeTextChangedListener(natureOfJobWatcher);
            binding.contentPanel.textFourth.addTextChangedListener(natureOfJobWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Picking "OTHERS" under PLAN_TYPE_3 focuses the description field; any other
                    // text restores that field's normal background. Under PLAN_TYPE_1, every
                    // change also clears the red outline from textFourth.
                    if (s.toString().equalsIgnoreCase("OTHERS") && policyState.plan.getCompId().equalsIgnoreCase(AppConstants.PLAN_TYPE_3)) {
                        focusAndScroll(binding.contentPanel.layoutSeventh, binding.scrollView);
                    } else {
                        binding.contentPanel.layoutSeventh.getEditText().setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                    }
                    if (policyState.plan.getCompId().equalsIgnoreCase(AppConstants.PLAN_TYPE_1)) {
                        binding.contentPanel.textFourth.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner));
                    }
                }
            });
            // The plan label holds COMPANYLOGO from result set 6 and is loaded as the toolbar
            // icon, with the same fallback image shown while loading and on failure.
            Picasso.get().load(policyState.plan.getPlanLabel()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.toolbarSection.iconImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the proposer section from the first member and the loaded lists, picking which
     * occupation rows to show and which label to preselect for each plan type. It then wires the
     * PAN lookup watcher and input settings. It runs after setupOccupationFields and reads the
     * visibility that method set. Labels are found from stored ids with indexOf on the value
     * lists; "-1" or an empty id means nothing chosen and the placeholder label is shown.
     */
    private void setupProposerFields() {
    try {
        if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_2)) {
            binding.contentPanel.layoutFourteenth.setVisibility(View.VISIBLE);
        }
        if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_2)) {
            binding.contentPanel.layoutEleventh.setVisibility(View.VISIBLE);
            binding.contentPanel.layoutEighth.setVisibility(View.VISIBLE);
            if (policyState.members.get(0).getOccupationId() != null &&
                    !policyState.members.get(0).getOccupationId().equals("-1") &&
                    binding.contentPanel.occupationText.getVisibility() == View.VISIBLE) {
                if (!policyState.members.get(0).getOccupationClass().equals("")) {
                    // PLAN_TYPE_2 values are "id,class", so the stored id and class are joined
                    // with a comma to find the label. No match falls back to the placeholder.
                    if (policyState.occupationValues.contains(policyState.members.get(0).getOccupationId() + "," + policyState.members.get(0).getOccupationClass())) {
                        binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(
                                policyState.occupationValues.indexOf(policyState.members.get(0).getOccupationId() + "," + policyState.members.get(0).getOccupationClass())));
                    } else {
                        binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(0));
                    }
                } else {
                    binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(0));
                }
            } else {
                binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(0));
            }
            binding.contentPanel.occupationText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showListDialog(context, policyState.occupationLabels,
                            binding.contentPanel.occupationText, null, "Occupation", false);
                    binding.contentPanel.occupationText.setBackgroundDrawable(
                            getResources().getDrawable(R.drawable.rounded_spinner));
                    binding.contentPanel.occupationText.setPadding(
                            dpToPx(context, 15), dpToPx(context, 10),
                            dpToPx(context, 15), dpToPx(context, 10));
                }
            });
            binding.contentPanel.layoutEighth.setText(policyState.members.get(0).getOccupationDescription());
            // Employment type has two fixed choices whose positions line up with
            // occupationTypeIds, read by position when saving. An unknown stored type leaves the
            // spinner at its first choice.
            policyState.occupationTypeLabels.clear();
            policyState.occupationTypeIds.clear();
            policyState.occupationTypeLabels.add("Self Employed");
            policyState.occupationTypeLabels.add("Salaried");
            policyState.occupationTypeIds.add("I001");
            policyState.occupationTypeIds.add("SLRD");
            binding.contentPanel.spinnerFirst.setAdapter(
                    createAdapter(context, policyState.occupationTypeLabels));
            if (policyState.members.get(0).getTypesOfEmployement() != null &&
                    policyState.occupationTypeIds.contains(policyState.members.get(0).getTypesOfEmployement())) {
                binding.contentPanel.spinnerFirst.setSelection(
                        policyState.occupationTypeIds.indexOf(policyState.members.get(0).getTypesOfEmployement()));
            }
        }
        // Every plan shows the PAN field, and the member title reads "Proposer".
        binding.contentPanel.layoutFifteenth.setVisibility(View.GONE);
        binding.contentPanel.layoutNinth.setVisibility(View.VISIBLE);
        binding.contentPanel.memberTitleText.setText("Proposer");
        // Uses the stored age when present; otherwise computes it from the DOB.
        if (policyState.members.get(0).getAge().length() == 0) {
            binding.contentPanel.ageText.setText("(" + calculateAge(policyState.members.get(0).getDob()) + " Yrs)");
        } else {
            binding.contentPanel.ageText.setText("(" + policyState.members.get(0).getAge() + " Yrs)");
        }
        binding.contentPanel.layoutSixth.setText(policyState.members.get(0).getOccupationDescription());
        if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3) || policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_4)) {
            // An empty nature-of-job id shows the placeholder text; otherwise the label at the
            // id's index is shown.
            if (!policyState.members.get(0).getNatureOfJob().equals("")) {
                binding.contentPanel.textFourth.setText(policyState.natureOfJobLabels.get(policyState.natureOfJobIds.indexOf(policyState.members.get(0).getNatureOfJob())));
            } else {
                binding.contentPanel.textFourth.setText("Select Nature of Job");
            }
        }
        binding.contentPanel.spinnerFifth.setAdapter(createAdapter(context, policyState.salutations));
        binding.contentPanel.spinnerSecond.setAdapter(createAdapter(context, policyState.heightFeet));
        binding.contentPanel.spinnerThird.setAdapter(createAdapter(context, policyState.heightInches));
        // The spinner adapters must be set before fillProposerFields selects positions in them.
        fillProposerFields();
        binding.contentPanel.layoutNinth.setText(policyState.members.get(0).getPan());
        // textFourth is the occupation picker only for PLAN_TYPE_1. Plan types 3 and 4 use it for
        // nature of job and show the description field, and all other plans hide both rows.
        if (!policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3) && !policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_4)) {
            if (!policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_1)) {
                binding.contentPanel.layoutThirteenth.setVisibility(View.GONE);
                binding.contentPanel.layoutSixth.setVisibility(View.GONE);
            } else {
                binding.contentPanel.layoutThirteenth.setVisibility(View.VISIBLE);
                binding.contentPanel.textFirst.setText("Occupation");
                binding.contentPanel.textFourth.setText("Select Occupation");
                // For PLAN_TYPE_1 the stored occupation label is copied into textFourth as well,
                // since validation and saving read it from there.
                if (policyState.members.get(0).getOccupationId().equals("-1")) {
                    binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(0));
                } else if (policyState.occupationLabels != null && binding.contentPanel.layoutThirteenth.getVisibility() == View.VISIBLE) {
                    binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(policyState.occupationValues.indexOf(policyState.members.get(0).getOccupationId())));
                    binding.contentPanel.textFourth.setText(binding.contentPanel.occupationText.getText().toString());
                } else if (binding.contentPanel.layoutFourteenth.getVisibility() == View.VISIBLE) {
                    binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(policyState.occupationValues.indexOf(policyState.members.get(0).getOccupationId())));
                }
            }
        } else {
            binding.contentPanel.layoutThirteenth.setVisibility(View.VISIBLE);
            binding.contentPanel.layoutSixth.setVisibility(View.VISIBLE);
            // PLAN_TYPE_4 finds its label from "id,class", like PLAN_TYPE_2; PLAN_TYPE_3 finds it
            // by id alone and also restores the nature-of-job description.
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_4)) {
                if (policyState.occupationValues.contains(policyState.members.get(0).getOccupationId() + "," + policyState.members.get(0).getOccupationClass())) {
                    binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(policyState.occupationValues.indexOf(policyState.members.get(0).getOccupationId() + "," + policyState.members.get(0).getOccupationClass())));
                } else {
                    binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(0));
                }
            } else if (policyState.members.get(0).getOccupationId() != null && !policyState.members.get(0).getOccupationId().equals("-1")
                    && binding.contentPanel.layoutFourteenth.getVisibility() == View.VISIBLE) {
                binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(policyState.occupationValues.indexOf(policyState.members.get(0).getOccupationId())));
                binding.contentPanel.layoutSeventh.setText(policyState.members.get(0).getNatureOfJobDescription());
            } else {
                binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(0));
            }
        }
        if (panWatcher != null) binding.contentPanel.layoutNinth.getEditText().removeTextChangedListener(panWatcher);
        binding.contentPanel.layoutNinth.getEditText().addTextChangedListener(panWatcher = new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // A complete PAN triggers a lookup of the proposer's saved details
                if (s.length() == 10 && policyState.members.get(0).getProposalType().equalsIgnoreCase("3")) {
                    // The lookup runs only for proposal type "3" and only at exactly ten
                    // characters. An invalid PAN shows an error and skips the lookup.
                    if (binding.contentPanel.layoutNinth.getText().toString().trim().length() > 0) {
                        if (!panPattern.matcher(binding.contentPanel.layoutNinth.getText().toString()).matches()) {
                            showFieldError(binding.contentPanel.layoutNinth, "Please enter valid PAN no.");
                            return;
                        }
                    }
                    fetchDetailsByPan();
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
        });
        binding.contentPanel.layoutSecond.updateView();
        // The DOB is shown dimmed and cannot be edited on this screen.
        binding.contentPanel.layoutSecond.setEnable(false);
        binding.contentPanel.layoutSecond.dimEditText();
        setupPanInput(binding.contentPanel.layoutNinth.getEditText());
        setupInput(binding.contentPanel.layoutTenth.getEditText(), 3, true, false, false);
        setupInput(binding.contentPanel.layoutSeventh.getEditText(), 0, false, false, false);
        setupInput(binding.contentPanel.layoutEighth.getEditText(), 0, false, false, true);
        setupInput(binding.contentPanel.layoutSixth.getEditText(), 0, false, false, true);
        setupInput(binding.contentPanel.layoutFirst.getEditText(), 10, true, false, false);
        // For plan types 5 and 6 with the occupation row visible, the label is found from
        // "id,class". PLAN_TYPE_7 looks it up by id alone. The last label set here wins over
        // earlier branches.
        if (!policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_5) && !policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_6) || binding.contentPanel.layoutFourteenth.getVisibility() != View.VISIBLE) {
            if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_7) && binding.contentPanel.layoutFourteenth.getVisibility() == View.VISIBLE) {
                if (policyState.members.get(0).getOccupationId() != null && !policyState.members.get(0).getOccupationId().equals("-1")) {
                    binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(policyState.occupationValues.indexOf(policyState.members.get(0).getOccupationId())));
                } else {
                    binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(0));
                }
            }
        } else {
            if (policyState.members.get(0).getOccupationId() != null && !policyState.members.get(0).getOccupationId().equals("-1")) {
                binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(policyState.occupationValues.indexOf(policyState.members.get(0).getOccupationId() + "," + policyState.members.get(0).getOccupationClass())));
            } else {
                binding.contentPanel.occupationText.setText(policyState.occupationLabels.get(0));
            }
        }
        binding.contentPanel.layoutSecond.updateView();
        binding.contentPanel.memberTitleText.setPadding(10, 10, 10, 10);
    } catch (Exception e) {
        e.printStackTrace();
    }
}

    /**
     * Shows every addon from result set 25 as a checked, disabled checkbox tagged with its addon
     * id. These are display only and never go into optionalCoverJson.
     */
    private void buildAdditionalCovers() {
        binding.listLayout.removeAllViews();
        for (int i = 0; i < policyState.addonDetails.size(); i++) {
            AddonDetails addonDetails = policyState.addonDetails.get(i);
            final LinearLayout addonLayout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            addonLayout.setLayoutParams(layoutParams);
            addonLayout.setOrientation(LinearLayout.VERTICAL);

            CheckBox checkBox = new AppCompatCheckBox(this);
            checkBox.setTag(addonDetails.getAddonId());
            checkBox.setText(addonDetails.getAddons());
            checkBox.setPadding(5, 5, 5, 5);
            checkBox.setTextColor(getResources().getColor(R.color.tv_data));
            checkBox.setTextSize(12);
            checkBox.setChecked(true);
            checkBox.setEnabled(false);

            addonLayout.addView(checkBox);
            binding.listLayout.addView(addonLayout);
        }
    }

    /**
     * Runs on creation and again on resume after a save. It sets the screen title, takes the
     * singleton state with the GNP_Id from the intent, starts the fill-data request and makes the
     * title act as the save button.
     */
    private void init() {
        AppConstants.screenTitle = "Proposer Member";
        setupActivity(this);
        policyState = InsuranceProposal.getInstance();
        policyState.gnpId = getIntent().getStringExtra("GNP_Id");
        loadFillData();
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The boolean result is not used here; failures have already shown their own
                // feedback or ended silently.
                validateAndSaveProposer();
            }
        });
    }

    @Override
    public void onBackPressed() {
        InsuranceProposal.instance = null;
        BaseActivity.isBackNavigation = true;
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_pro_det_pa);
        context = this;
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a successful save has set needsReload; the first resume after
        // onCreate skips it.
        if (needsReload) {
            init();
        }
    }

    /**
     * Fetches the premium for the term chosen in termSpinner and updates the note, discount,
     * tenure and premium texts. The term sent is selectedTermIndex + 1, with SUMID from the
     * component label set by result set 6. Only the first response row is read, and it also
     * updates the plan's coverage type and total premium.
     */
    public void fetchTermwiseData() {
        policyState.premiumSummaries.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("GNP_ID", policyState.gnpId);
        params.put("PlanId", policyState.plan.getPlanId());
        params.put("SUMID", policyState.plan.getComponentLabel());
        params.put("term", "" + (policyState.selectedTermIndex + 1));
        params.put("Device", "A");
        postRequest(context, params, true, "PA/GNP_TermwiseData", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    Gson jsonMapper = new Gson();
                    JSONArray jsonArray = new JSONObject(response).optJSONArray("Response");
                    PremiumSummary premiumSummary = jsonMapper.fromJson(toJsonString(jsonArray.optJSONObject(0)), PremiumSummary.class);
                    policyState.premiumSummaries.add(premiumSummary);
                    // The premium is rounded for display, so "1234.5" shows as 1235; a non-numeric
                    // value throws and is only logged.
                    binding.txtNote.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(jsonArray.optJSONObject(0).optString("totalPremium"))));
                    binding.subtitleText.setText(jsonArray.optJSONObject(0).optString("discount") + "%");
                    binding.toolbarSection.tenureText.setText(binding.termSpinner.getSelectedItem().toString().trim());
                    binding.toolbarSection.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(jsonArray.optJSONObject(0).optString("totalPremium"))));
                    policyState.plan.setCoverageType(jsonArray.optJSONObject(0).optString("term"));
                    policyState.plan.setTotPremium(policyState.premiumSummaries.get(0).getTotalPremium());
                    binding.scrollView.scrollTo(0, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

    /**
     * Posts the proposer's details, read partly from the form and partly from the first member
     * saved in validateAndSaveProposer. On a "True" responce field it moves on to the
     * insured-members screen. Fullname joins first, middle and last with single spaces, so an
     * empty middle name leaves two spaces. Occupation fields follow the same per-plan mapping as
     * validateAndSaveProposer.
     */
    public void saveProposer() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GNP_ID", policyState.gnpId);
        params.put("Salutation", binding.contentPanel.spinnerFifth.getSelectedItem().toString());
        params.put("Fullname", binding.contentPanel.layoutThird.getText().toString().trim() + " " + binding.contentPanel.layoutFifth.getText().toString().trim() + " " + binding.contentPanel.layoutFourth.getText().toString().trim());
        params.put("DOB", binding.contentPanel.layoutSecond.getText().toString().trim());
        params.put("HeightFeet", binding.contentPanel.spinnerSecond.getSelectedItem().toString().substring(0, 1));
        params.put("HeightInch", binding.contentPanel.spinnerThird.getSelectedItem().toString().substring(0, 2).trim());
        params.put("Weight", binding.contentPanel.layoutTenth.getText().toString().trim());
        params.put("MaritalStatus", policyState.members.get(0).getMaritalStatus());
        params.put("RelationId", policyState.members.get(0).getRelationId());
        params.put("Device", "A");
        params.put("CompId", policyState.plan.getCompId());
        if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_1)) {
            params.put("OccupationDescription", "");
            params.put("Occupation", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.textFourth.getText().toString())));
            params.put("TypesOfEmployement", "");
            params.put("OccupationClass", "");
            params.put("NatureOfJob", "");
            params.put("NatureOfJobDescription", "");
        } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_3)) {
            params.put("OccupationDescription", binding.contentPanel.layoutSixth.getText().toString());
            params.put("Occupation", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())));
            params.put("TypesOfEmployement", "");
            params.put("OccupationClass", "");
            params.put("NatureOfJob", policyState.natureOfJobIds.get(policyState.natureOfJobLabels.indexOf(binding.contentPanel.textFourth.getText().toString())));
            params.put("NatureOfJobDescription", policyState.members.get(0).getNatureOfJobDescription());
        } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_2)) {
            params.put("OccupationDescription", binding.contentPanel.layoutEighth.getText().toString());
            // For PLAN_TYPE_2 the code part from extraField2Values, not the full "code,class"
            // value, is sent as Occupation.
            params.put("Occupation", policyState.extraField2Values.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())));
            params.put("TypesOfEmployement", policyState.occupationTypeIds.get(binding.contentPanel.spinnerFirst.getSelectedItemPosition()));
            params.put("OccupationClass", policyState.occupationClasses.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())));
            params.put("NatureOfJob", "");
            params.put("NatureOfJobDescription", "");
        } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_5)) {
            params.put("OccupationDescription", "");
            params.put("Occupation", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",")[0]);
            params.put("TypesOfEmployement", "");
            params.put("OccupationClass", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",")[1]);
            params.put("NatureOfJob", "");
            params.put("NatureOfJobDescription", "");
        } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_6)) {
            params.put("OccupationDescription", "");
            params.put("Occupation", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",")[0]);
            params.put("TypesOfEmployement", "");
            params.put("OccupationClass", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",")[1]);
            params.put("NatureOfJob", "");
            params.put("NatureOfJobDescription", "");
        } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_4)) {
            params.put("OccupationDescription", binding.contentPanel.layoutSixth.getText().toString());
            params.put("Occupation", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",")[0]);
            params.put("TypesOfEmployement", "");
            params.put("NatureOfJobDescription", "");
            params.put("OccupationClass", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",")[1]);
            params.put("NatureOfJob", policyState.natureOfJobIds.get(policyState.natureOfJobLabels.indexOf(binding.contentPanel.textFourth.getText().toString())));
        } else if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_7)) {
            params.put("SelecteAdditionalCover", "RF");
            params.put("OccupationDescription", "");
            params.put("Occupation", policyState.occupationValues.get(policyState.occupationLabels.indexOf(binding.contentPanel.occupationText.getText().toString())).split(",")[0]);
            params.put("TypesOfEmployement", "");
            params.put("NatureOfJobDescription", "");
            params.put("OccupationClass", "");
            params.put("NatureOfJob", "");
        }
        // Only PLAN_TYPE_7 sends a gross income, taken from the member because validation stored
        // the income field there.
        if (policyState.plan.getCompId().equals(AppConstants.PLAN_TYPE_7))
            params.put("GrossIncome", policyState.members.get(0).getGrossIncome());
        else
            params.put("GrossIncome", "");
        // optionalCoverJson must already be rebuilt by validateAndSaveProposer; calling this
        // directly would send whatever an earlier attempt left.
        params.put("OptionalCover", optionalCoverJson);
        // The PAN comes from the member rather than the field, so it relies on
        // validateAndSaveProposer having saved it first.
        params.put("panno", policyState.members.get(0).getPan());
        postRequest(context, params, true, "PA/GNP_SaveProposerMember", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // needsReload is set once the next screen starts, so coming back here reloads
                    // the saved data.
                    if (jsonObject.optJSONArray("Response").optJSONObject(0).optString("responce").equalsIgnoreCase("True")) {
                        startActivity(new Intent(context, ProInsrdPAActivity.class));
                        needsReload = true;
                    } else if (jsonObject.optJSONArray("Response").optJSONObject(0).optString("WALERT").length() > 0) {
                        showError(jsonObject.optJSONArray("Response").optJSONObject(0).optString("WALERT"));
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {

            }
        });
    }

}
