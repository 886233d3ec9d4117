/*
 * Runs the insured-members step of a personal-accident proposal. It draws one collapsible form row
 * per member from the shared proposal object, checks the rows and copies them back into that
 * object, then posts them to the server. initViews runs from both onCreate and onResume; it fills
 * the plan header and rebuilds every row. Tapping titleText runs validateMembers, which on success
 * calls submitInsuredMembers; that may call fetchTermData before opening ProAddrsPAActivity. The
 * CompId in proposal.memberDetails decides which fields a row shows, which checks run and which
 * values are saved and sent.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.squareup.picasso.Picasso;

import app.databinding.ContentScrollBinding;
import app.databinding.FragmentFormBinding;

import java.util.ArrayList;
import java.util.HashMap;

import com.google.gson.Gson;

import insurance.quote.PremiumSummary;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProInsrdPAActivity extends BaseActivity {

    ContentScrollBinding binding;
    /**
     * Set to this activity in onCreate before initViews runs. The request, dialog, adapter and
     * dp-conversion helpers all receive it from here, so it must be assigned before any of them is
     * called.
     */
    Context context;

    /**
     * Holds the members, the parallel lookup lists (names, codes, classes, marital and employment
     * values) and the CompId that every method here reads. validateMembers writes row values back
     * into its members, and submitInsuredMembers and later rebuilds of the rows read them from
     * here.
     */
    private InsuranceProposal proposal;

    /**
     * The proposal is taken at construction, so it is already set when onCreate and initViews
     * first use it.
     */
    public ProInsrdPAActivity() {
        proposal = InsuranceProposal.getInstance();
    }

    /**
     * Called from onCreate and again from onResume, so on first launch it runs twice. Each run
     * refills the header, rebuilds all member rows from the proposal and sets the two click
     * listeners again; setOnClickListener replaces the earlier listener rather than adding a
     * second one.
     */
    private void initViews() {
        AppConstants.PAGE_TITLE = "Insured Members";
        setupToolbar(ProInsrdPAActivity.this);
        bindPlanSummary();
        populateMemberRows();

        // subtitleText acts as the back action and titleText as the submit action. The boolean
        // returned by validateMembers is dropped, because every message it needs is shown inside
        // the method itself.
        binding.subtitleText.setOnClickListener(view -> onBackPressed());

        binding.titleText.setOnClickListener(view -> validateMembers());
    }


    /**
     * Turns the member list into one comma-separated string per field, in member order, so that
     * the n-th item of every field belongs to member n. It then posts them to
     * PA/GNP_SaveInsuredMember. For example, two members with DOB values A and B give "A,B". It
     * reads only what validateMembers has already written into proposal.members, so it must run
     * after that copy.
     */
    private void submitInsuredMembers() {
        String Salutation = "";
        String FullName = "";
        String DOB = "";
        String HeightFeet = "";
        String HeightInch = "";
        String Weight = "";
        String Occupation = "";
        String RelationId = "";
        String MaritalStatus = "";
        String OccupationDescription = "";
        String TypesOfEmployement = "";
        // The proposal's GNP id links this save to the same record that fetchTermData queries
        // afterwards.
        String gNPID = proposal.gnpId;
        String natJob = "";
        String natDesc = "";
        // Collects one "first middle last" string per member for the Fullname field; joinList
        // combines them into the single value that is sent.
        ArrayList<String> list = new ArrayList<>();


        String occClass = "";


        String fName = "";
        String mName = "";
        String lName = "";

        String income = "";

        // Each accumulator uses equals("") as its first-item test. An empty accumulator takes the
        // member's value alone; otherwise a comma (or a space for the separate name parts) and the
        // value are appended.
        for (int i = 0; i < proposal.members.size(); i++) {
            Salutation = Salutation.equals("") ? proposal.members.get(i).getSalutation() : Salutation + "," + proposal.members.get(i).getSalutation();
            fName = fName.equals("") ? proposal.members.get(i).getFname() : fName + " " + proposal.members.get(i).getFname();
            mName = mName.equals("") ? proposal.members.get(i).getMiddleName() : mName + " " + proposal.members.get(i).getMiddleName();
            lName = lName.equals("") ? proposal.members.get(i).getLastName() : lName + " " + proposal.members.get(i).getLastName();
            // Rebuilt for each member rather than accumulated. An empty middle name leaves two
            // spaces between the first and last names.
            FullName = proposal.members.get(i).getFname() + " " + proposal.members.get(i).getMiddleName() + " " + proposal.members.get(i).getLastName();
            list.add(FullName);
            DOB = DOB.equals("") ? proposal.members.get(i).getDob() : DOB + "," + proposal.members.get(i).getDob();
            // Height is stored in the HeightFeet and HeightInch fields of each member.
            // populateMemberRows reads the same fields back to restore the spinners.
            HeightFeet = HeightFeet.equals("") ? proposal.members.get(i).getHeightFeet() : HeightFeet + "," + proposal.members.get(i).getHeightFeet();
            HeightInch = HeightInch.equals("") ? proposal.members.get(i).getHeightInch() : HeightInch + "," + proposal.members.get(i).getHeightInch();
            Weight = Weight.equals("") ? proposal.members.get(i).getWeight() : Weight + "," + proposal.members.get(i).getWeight();
            income = income.equals("") ? proposal.members.get(i).getGrossIncome() : income + "," + proposal.members.get(i).getGrossIncome();
            // With OCCUPATION_WITH_EMPLOYMENT, the Occupation field carries ExtraField2, which
            // validateMembers took from extraField2Values, and TypesOfEmployement carries
            // ExtraField1. Every other CompId sends the occupation id and leaves
            // TypesOfEmployement empty.
            if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_EMPLOYMENT)) {
                Occupation = Occupation.equals("") ? proposal.members.get(i).getExtraField2() : Occupation + "," + proposal.members.get(i).getExtraField2();
                TypesOfEmployement = TypesOfEmployement.equals("") ? proposal.members.get(i).getExtraField1() : TypesOfEmployement + "," + proposal.members.get(i).getExtraField1();
            } else {
                Occupation = Occupation.equals("") ? proposal.members.get(i).getOccupationId() : Occupation + "," + proposal.members.get(i).getOccupationId();
            }

            RelationId = RelationId.equals("") ? proposal.members.get(i).getRelationId() : RelationId + "," + proposal.members.get(i).getRelationId();
            // Nature of job is gathered only for the two nature CompIds. Marital status is
            // gathered here and again in the next block for three more CompIds, so
            // OCCUPATION_WITH_EMPLOYMENT and OCCUPATION_SELECTION send no marital status.
            if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION) || proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                natJob = natJob.equals("") ? proposal.members.get(i).getNatureOfJob() : natJob + "," + proposal.members.get(i).getNatureOfJob();

                MaritalStatus = MaritalStatus.equals("") ? proposal.members.get(i).getMaritalStatus() : MaritalStatus + "," + proposal.members.get(i).getMaritalStatus();

            }

            if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_ONLY) || proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_INCOME) || proposal.memberDetails.getCompId().equals(AppConstants.ANNUAL_INCOME_ONLY)) {
                MaritalStatus = MaritalStatus.equals("") ? proposal.members.get(i).getMaritalStatus() : MaritalStatus + "," + proposal.members.get(i).getMaritalStatus();
            }


            // An empty first description becomes a single space, so the accumulator is no longer
            // "" and the next member is not treated as the first. Example with descriptions "", ""
            // and "Clerk": " " then " ," then " ,,Clerk", which keeps all three positions.
            if (OccupationDescription.equals("")) {
                if (proposal.members.get(i).getOccupationDescription().equals(""))
                    OccupationDescription += " ";
                else
                    OccupationDescription += proposal.members.get(i).getOccupationDescription();
            } else {
                OccupationDescription = OccupationDescription + "," + proposal.members.get(i).getOccupationDescription();
            }


            // Occupation class is gathered only for these four CompIds. NATURE_WITH_DESCRIPTION,
            // ANNUAL_INCOME_ONLY and OCCUPATION_SELECTION leave it empty.
            if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_EMPLOYMENT) || proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_ONLY) || proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC) || proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_INCOME)) {
                if (occClass.equals("")) occClass = proposal.members.get(i).getOccupationClass();
                else occClass = occClass + "," + proposal.members.get(i).getOccupationClass();
            }
            // Applies the same single-space rule as the occupation description, here to the
            // nature-of-job description and only for NATURE_WITH_DESCRIPTION.
            if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION)) {
                if (natDesc.equals("")) {
                    if (proposal.members.get(i).getNatureOfJobDescription().equals(""))
                        natDesc += " ";
                    else
                        natDesc += proposal.members.get(i).getNatureOfJobDescription();
                } else {
                    natDesc = natDesc + "," + proposal.members.get(i).getNatureOfJobDescription();
                }
            }

        }


        // The keys are sent exactly as spelled here, including TypesOfEmployement. Fields that not
        // every CompId fills go through padToCount with the member count before they are sent.
        HashMap<String, String> params = new HashMap<>();
        params.put("GNP_ID", gNPID);
        params.put("Salutation", Salutation);
        params.put("Fullname", joinList(list));
        params.put("DOB", DOB);
        params.put("HeightFeet", HeightFeet);
        params.put("HeightInch", HeightInch);
        params.put("Weight", Weight);
        params.put("Occupation", Occupation);
        params.put("RelationId", RelationId);
        params.put("MaritalStatus", padToCount(MaritalStatus, proposal.members.size()));
        params.put("OccupationDescription", padToCount(OccupationDescription, proposal.members.size()));
        params.put("TypesOfEmployement", padToCount(TypesOfEmployement, proposal.members.size()));
        params.put("CompId", proposal.memberDetails.getCompId());
        params.put("NatureOfJob", padToCount(natJob, proposal.members.size()));
        params.put("NatureOfJobDescription", padToCount(natDesc, proposal.members.size()));
        // Device is always "A" here; fetchTermData sends the same value.
        params.put("Device", "A");
        params.put("GrossIncome", padToCount(income, proposal.members.size()));

        params.put("OccupationClass", padToCount(occClass, proposal.members.size()));


        // The result arrives later in the callback, and nothing after this call waits for it, so
        // proposal state must not be changed expecting the save to have finished.
        postRequest(context, params, true,
                "PA/GNP_SaveInsuredMember", new ResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            JSONObject response = new JSONObject(json);
                            // Success requires Response[0].responce to equal "True" in any letter
                            // case. A missing Response array or first element throws inside the
                            // try; the exception is only printed, and the user stays on this
                            // screen with no message.
                            if (response.optJSONArray("Response").optJSONObject(0).optString("responce").equalsIgnoreCase("True")) {
                                // These four CompIds fetch term data first, which may ask the user
                                // to accept a changed premium. The other CompIds open
                                // ProAddrsPAActivity directly.
                                if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_ONLY) || proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC) ||
                                        proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_INCOME) || proposal.memberDetails.getCompId().equals(AppConstants.ANNUAL_INCOME_ONLY)) {
                                    fetchTermData();
                                } else {
                                    startActivity(new Intent(context, ProAddrsPAActivity.class));
                                }
                            } else {
                                // A non-empty WALERT text from the server is shown as it is;
                                // otherwise the generic err_volley string is shown as a toast.
                                if (response.optJSONArray("Response").optJSONObject(0).optString("WALERT").length() > 0) {
                                    showAlert(response.optJSONArray("Response").optJSONObject(0).optString("WALERT"));
                                } else {
                                    showToast(context, getResources().getString(R.string.err_volley));
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors produce no message here, and the screen stays as it was.
                    @Override
                    public void onError(String error) {
                    }
                });
    }

    /**
     * Checks rows 1 onward in screen order and stops at the first problem, returning false after
     * marking the field or showing a message. Each row that passes is copied into its member
     * before the next row is checked, so a failure in row 2 leaves row 1's edits already stored in
     * the proposal. submitInsuredMembers runs only after every row passes, and true means the
     * request was sent, not that the server accepted it.
     */
    private boolean validateMembers() {
        try {
            // With no rows, nothing is checked and the stored members are submitted as they are.
            if (binding.llMembers != null && binding.llMembers.getChildCount() > 0) {
                // Child i is taken to belong to member i. This holds because populateMemberRows
                // adds one row per member in list order, including the hidden row 0. Row 0 gets no
                // checks: only its middle name, plus the two description fields for
                // NATURE_WITH_DESCRIPTION, is read back.
                proposal.members.get(0).setMiddleName(((CustomRelativeLayout) binding.llMembers.getChildAt(0).findViewById(R.id.etMiddleName)).getText().toString().trim());
                if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION)) {
                    proposal.members.get(0).setOccupationDescription(((CustomRelativeLayout) binding.llMembers.getChildAt(0).findViewById(R.id.etNatOccuDesc)).getText().toString());
                    proposal.members.get(0).setNatureOtherDescription(((CustomRelativeLayout) binding.llMembers.getChildAt(0).findViewById(R.id.etNatureOtherDesc)).getText().toString().trim());
                }

                for (int i = 1; i < binding.llMembers.getChildCount(); i++) {
                    // Checks run in this order: first name, middle name (only when typed), last
                    // name, feet, inch, weight, occupation, nature of job, descriptions, marital
                    // status, annual income. The first failure decides the message.
                    if (!isFilled(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etFirstName)), binding.scrollView)) {
                        focusInvalidMember(i, "Please enter first name", false);
                        return false;
                    }
                    if (!isValidName(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etFirstName)))) {
                        focusInvalidMember(i, "", false);
                        return false;
                    }
                    if (((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etMiddleName)).getText().toString().trim().length() > 0) {
                        if (!isValidName(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etMiddleName)))) {
                            return false;
                        }
                    }
                    if (!isFilled(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etLastName)), binding.scrollView)) {
                        focusInvalidMember(i, "Please enter last name", false);
                        return false;
                    }
                    if (!isValidName(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etLastName)))) {
                        return false;
                    }


                    // Position 0 of the feet, inch and marital spinners is the unselected entry,
                    // so leaving it selected counts as missing.
                    if (((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spFeet)).getSelectedItemPosition() == 0) {
                        markSpinnerError(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spFeet)));
                        focusInvalidMember(i, "Please select height", false);
                        return false;
                    }


                    if (((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spInch)).getSelectedItemPosition() == 0) {
                        markSpinnerError(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spInch)));
                        focusInvalidMember(i, "Please select inch", false);
                        return false;
                    }

                    // Weight must parse as a whole number from 1 to 200, so "0" and "201" fail
                    // here. A value such as "7.5" makes Integer.parseInt throw, and the outer
                    // catch turns that into the "Please try again." toast.
                    if (!isFilled(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etWeight)), binding.scrollView)) {
                        focusInvalidMember(i, "Please enter weight", false);
                        return false;
                    } else if (Integer.parseInt(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etWeight)).getText().toString().trim()) < 1 ||
                            Integer.parseInt(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etWeight)).getText().toString().trim()) > 200) {
                        showError("Enter weight between 1 to 200", true);
                        return false;
                    }

                    // For every CompId except OCCUPATION_SELECTION, whose occupation box is
                    // hidden, the occupation text must no longer be the "Select" placeholder while
                    // its rlOccupation box is visible. OCCUPATION_SELECTION and
                    // NATURE_WITH_DESCRIPTION add the further rules below.
                    if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_EMPLOYMENT)) {
                        if (binding.llMembers.getChildAt(i).findViewById(R.id.rlOccupation).getVisibility() == View.VISIBLE) {
                            // A failed pick gets a red background, and the same padding is set
                            // again right after the background swap. The click handler for the box
                            // restores the normal drawable with that padding.
                            if (((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString().equalsIgnoreCase("Select")) {
                                ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                                ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                                showError("Please select occupation", false);
                                return false;
                            }
                        }
                    } else {
                        // In OCCUPATION_SELECTION the occupation appears in txtNature. With more
                        // than one occupation, only "None of the above" lets the row pass. Any
                        // other real occupation raises the not-online alert and a red box, and the
                        // "Select Occupation" or "Select" placeholders raise a missing-selection
                        // error. With one or no occupation, nothing is checked here.
                        if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_SELECTION)) {
                            if (proposal.occupationNames.size() > 1) {
                                if (binding.llMembers.getChildAt(i).findViewById(R.id.rlNature).getVisibility() == View.VISIBLE) {
                                    if (((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString().equalsIgnoreCase("None of the above")) {
                                    } else {
                                        if (!(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString().equalsIgnoreCase("Select Occupation") || ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString().equalsIgnoreCase("Select"))) {
                                            showAlert("Policy cannot be issued online for selected occupation");
                                            ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                                            return false;
                                        }
                                        else {

                                            showError("Please Select Occupation", true);

                                            return false;
                                        }
                                    }
                                }
                            }
                        } else if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION)) {
                            if (binding.llMembers.getChildAt(i).findViewById(R.id.rlOccupation).getVisibility() == View.VISIBLE) {
                                if (((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString().equalsIgnoreCase("Select")) {
                                    ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                                    ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                                    showError("Please select Occupation", false);
                                    return false;
                                }
                            }
                            // The shown occupation name is mapped to its code through the parallel
                            // occupationNames and occupationCodes lists, and a code of "16"
                            // requires a description. A name that is not in the list gives index
                            // -1, get throws, and the outer catch shows the retry toast.
                            if (proposal.occupationCodes.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString())).equals("16")) {
                                if (((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etNatOccuDesc)).getText().toString().length() == 0) {


                                    showError("Please Enter Occupation Description", true);
                                    return false;
                                }
                            }

                        } else {
                            if (binding.llMembers.getChildAt(i).findViewById(R.id.rlOccupation).getVisibility() == View.VISIBLE) {
                                if (((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString().equalsIgnoreCase("Select")) {
                                    ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                                    ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                                    focusInvalidMember(i, "Please select occupation", false);
                                    return false;
                                }
                            }
                        }
                    }

                    // Runs for every CompId whenever more than one nature of job exists and the
                    // nature box is visible. A row still showing the "Select Nature of Job" label
                    // fails.
                    if (proposal.natureNames.size() > 1) {
                        if (binding.llMembers.getChildAt(i).findViewById(R.id.rlNature).getVisibility() == View.VISIBLE) {
                            if (((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString().equalsIgnoreCase("Select Nature of Job")) {
                                ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                                ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                                showError("Please Select Nature of Job", true);
                                return false;
                            }
                        }
                    }

                    // NATURE_OCCUPATION_DESC always needs an occupation description while that box
                    // is shown. NATURE_WITH_DESCRIPTION needs the other-description only when the
                    // nature is "OTHERS". The remaining CompIds need the occupation description
                    // only when the nature is "OTHERS" and the box is shown.
                    if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                        if (binding.llMembers.getChildAt(i).findViewById(R.id.etNatOccuDesc).getVisibility() == View.VISIBLE) {
                            if (((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etNatOccuDesc)).getText().toString().length() == 0) {

                                showError("Please Enter Occupation Description", true);
                                return false;
                            }
                        }
                    } else if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION)) {
                        if (((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString().equalsIgnoreCase("OTHERS")) {
                            if (((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etNatureOtherDesc)).getText().toString().length() == 0) {
                                showError("Please Enter Nature of Job Description", true);
                                return false;
                            }
                        }
                    } else {
                        if (((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString().equalsIgnoreCase("OTHERS")) {
                            if (binding.llMembers.getChildAt(i).findViewById(R.id.etNatOccuDesc).getVisibility() == View.VISIBLE) {
                                if (((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etNatOccuDesc)).getText().toString().length() == 0) {
                                    showError("Please Enter Occupation Description", true);

                                    return false;
                                }
                            }
                        }
                    }


                    // Marital status is checked only where populateMemberRows made its box
                    // visible.
                    if (binding.llMembers.getChildAt(i).findViewById(R.id.rlMaritalStatus).getVisibility() == View.VISIBLE) {
                        if (((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spMaritalStatus)).getSelectedItemPosition() == 0) {
                            markSpinnerError(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spMaritalStatus)));
                            focusInvalidMember(i, "Please select marital status", false);
                            return false;
                        }
                    }


                    // Annual income is only checked for being filled; no range applies to it.
                    if (binding.llMembers.getChildAt(i).findViewById(R.id.etAnnualIncome).getVisibility() == View.VISIBLE) {
                        if (!isFilled(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etAnnualIncome)), binding.scrollView)) {
                            showError("Please enter Annual Income", false);
                            return false;
                        }
                    }


                    // From here on the row has passed, so its values are copied into member i,
                    // while the rows after it have not been checked yet.
                    proposal.members.get(i).setSalutation(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spSalutation)).getSelectedItem().toString());
                    proposal.members.get(i).setFirstName(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etFirstName)).getText().toString().trim());
                    proposal.members.get(i).setMiddleName(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etMiddleName)).getText().toString().trim());
                    proposal.members.get(i).setLastName(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etLastName)).getText().toString().trim());
                    // Feet is the first character of the chosen entry, and inch is the first two
                    // characters trimmed, so an inch entry beginning "7 " gives "7" and one
                    // beginning "11" gives "11". populateMemberRows maps these back to feet at
                    // position feet and inch at position inch + 1, which requires both lists to be
                    // laid out that way.
                    proposal.members.get(i).setHeightFeet(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spFeet)).getSelectedItem().toString().substring(0, 1));
                    proposal.members.get(i).setHeightInch(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spInch)).getSelectedItem().toString().substring(0, 2).trim());
                    proposal.members.get(i).setWeight(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etWeight)).getText().toString().trim());
                    // The description comes from etOccuDesc for OCCUPATION_WITH_EMPLOYMENT and
                    // from etNatOccuDesc otherwise; the CompId branches below may still overwrite
                    // it with "".
                    proposal.members.get(i).setOccupationDescription(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_EMPLOYMENT) ? R.id.etOccuDesc : R.id.etNatOccuDesc)).getText().toString().trim());
                    proposal.members.get(i).setDob(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etDob)).getText().toString().trim());
                    // Age is recomputed from the date of birth on every pass and shown next to the
                    // name, so the label and the stored age match after a save.
                    proposal.members.get(i).setAge("" + calculateAge(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etDob)).getText().toString().trim()));
                    ((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.tvAge)).setText("(" + proposal.members.get(i).getAge() + " Yrs)");

                    // Each CompId fills its own set of occupation fields and sets the ones it does
                    // not use to "", which submitInsuredMembers then sends as empty entries.
                    if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_SELECTION)) {
                        // Here the occupation code is looked up from txtNature, because this
                        // CompId shows the occupation in the nature box.
                        proposal.members.get(i).setOccupationId(proposal.occupationCodes.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString())));

                        proposal.members.get(i).setOccupationDescription("");
                        proposal.members.get(i).setNatureOfJob("");
                        proposal.members.get(i).setExtraField2("");
                        proposal.members.get(i).setOccupationClass("");
                        proposal.members.get(i).setExtraField1("");
                    } else {
                        if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_EMPLOYMENT)) {
                            // occupationCodes, extraField2Values and occupationClassValues run
                            // parallel to occupationNames and are read at the same index.
                            // employmentValues runs parallel to the employment spinner, so
                            // ExtraField1 and TypesOfEmployement both get the value at the
                            // selected position.
                            proposal.members.get(i).setOccupationId(proposal.occupationCodes.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString())));
                            proposal.members.get(i).setExtraField2(proposal.extraField2Values.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString().trim())));
                            proposal.members.get(i).setOccupationClass(proposal.occupationClassValues.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString().trim())));
                            proposal.members.get(i).setExtraField1(proposal.employmentValues.get(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spEmployment)).getSelectedItemPosition()));
                            proposal.members.get(i).setTypesOfEmployement(proposal.employmentValues.get(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spEmployment)).getSelectedItemPosition()));
                            proposal.members.get(i).setNatureOfJob("");
                        } else {
                            if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION)) {
                                // NATURE_WITH_DESCRIPTION stores both a nature code, found through
                                // natureNames and natureCodes, and a plain occupation code. It
                                // also takes both description fields as typed, with only the
                                // other-description trimmed.
                                proposal.members.get(i).setNatureOfJob(proposal.natureCodes.get(proposal.natureNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString().trim())));

                                proposal.members.get(i).setOccupationId(proposal.occupationCodes.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString())));
                                proposal.members.get(i).setExtraField2("");
                                proposal.members.get(i).setOccupationClass("");
                                proposal.members.get(i).setExtraField1("");

                                proposal.members.get(i).setOccupationDescription(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etNatOccuDesc)).getText().toString());

                                proposal.members.get(i).setNatureOtherDescription(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etNatureOtherDesc)).getText().toString().trim());
                            } else {
                                if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_ONLY)) {
                                    // occupation codes hold "occupationId,occupationClass"
                                    String[] varItem = proposal.occupationCodes.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString())).split(",");
                                    // Example: a code of "12,3" gives occupation id "12" and class
                                    // "3". An entry without a comma leaves varItem with one
                                    // element, so varItem[1] throws and ends in the retry toast.
                                    // Reserved2 keeps the shown occupation name.
                                    proposal.members.get(i).setOccupationId(varItem[0]);
                                    proposal.members.get(i).setOccupationClass(varItem[1]);
                                    proposal.members.get(i).setReserved2(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString());

                                    proposal.members.get(i).setOccupationDescription("");
                                    proposal.members.get(i).setNatureOfJob("");
                                    proposal.members.get(i).setExtraField2("");
                                    proposal.members.get(i).setExtraField1("");

                                } else if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_INCOME)) {
                                    // OCCUPATION_WITH_INCOME stores the same split and the same
                                    // name as OCCUPATION_ONLY.
                                    String[] varItem = proposal.occupationCodes.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString())).split(",");
                                    proposal.members.get(i).setOccupationId(varItem[0]);
                                    proposal.members.get(i).setOccupationClass(varItem[1]);
                                    proposal.members.get(i).setReserved2(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString());

                                    proposal.members.get(i).setOccupationDescription("");
                                    proposal.members.get(i).setNatureOfJob("");
                                    proposal.members.get(i).setExtraField2("");
                                    proposal.members.get(i).setExtraField1("");

                                } else {
                                    if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                                        // Uses the same "id,class" split, plus the nature code.
                                        // Unlike the other branches, it keeps the occupation
                                        // description read from etNatOccuDesc above.
                                        String[] varItem = proposal.occupationCodes.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString())).split(",");
                                        proposal.members.get(i).setOccupationId(varItem[0]);
                                        proposal.members.get(i).setOccupationClass(varItem[1]);

                                        proposal.members.get(i).setNatureOfJob(proposal.natureCodes.get(proposal.natureNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtNature)).getText().toString().trim())));
                                        proposal.members.get(i).setExtraField2("");
                                        proposal.members.get(i).setExtraField1("");
                                    } else if (proposal.memberDetails.getCompId().equals(AppConstants.ANNUAL_INCOME_ONLY)) {
                                        // The code is used whole, without splitting, and the
                                        // annual income text is stored as typed.
                                        proposal.members.get(i).setOccupationId(proposal.occupationCodes.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.llMembers.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString())));

                                        proposal.members.get(i).setOccupationDescription("");
                                        proposal.members.get(i).setNatureOfJob("");
                                        proposal.members.get(i).setExtraField2("");
                                        proposal.members.get(i).setOccupationClass("");
                                        proposal.members.get(i).setExtraField1("");
                                        proposal.members.get(i).setAnnualIncome(((CustomRelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.etAnnualIncome)).getText().toString().trim());
                                    }
                                }
                            }
                        }
                    }
                    // maritalCodes runs parallel to the marital spinner. A hidden spinner stores
                    // "", so no earlier status is carried over.
                    if (((RelativeLayout) binding.llMembers.getChildAt(i).findViewById(R.id.rlMaritalStatus)).getVisibility() == View.VISIBLE)
                        proposal.members.get(i).setMaritalStatus(proposal.maritalCodes.get(((AppCompatSpinner) binding.llMembers.getChildAt(i).findViewById(R.id.spMaritalStatus)).getSelectedItemPosition()));
                    else proposal.members.get(i).setMaritalStatus("");
                }
            }
            // Reached only after every row from 1 onward has passed its checks and been copied.
            submitInsuredMembers();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, "Please try again.");
            return false;
        }
    }


    /**
     * Opens the failing row and closes all the others, giving the same one-open-row layout as a
     * header click. The tag on each row view records whether it is open (true) or closed (false);
     * populateMemberRows sets it, and a row without a Boolean tag would make getTag().equals
     * throw. The message appears as a snackbar only when scroll is true.
     */
    private void focusInvalidMember(int invalidIndex, String message, boolean scroll) {
        if (binding.llMembers.getChildAt(invalidIndex).getTag().equals(false)) {
            expand(binding.llMembers.getChildAt(invalidIndex).findViewById(R.id.llInnerView));
            binding.llMembers.getChildAt(invalidIndex).setTag(true);
            ((MaterialIconView) binding.llMembers.getChildAt(invalidIndex).findViewById(R.id.mivCollapse)).setImageDrawable(iconDrawable(context,
                    MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
        }
        // Rows are compared to the failing child view, so every other row is closed and re-iconed,
        // including the hidden row 0.
        for (int j = 0; j < binding.llMembers.getChildCount(); j++) {
            if (!binding.llMembers.getChildAt(j).equals(binding.llMembers.getChildAt(invalidIndex))) {
                binding.llMembers.getChildAt(j).setTag(false);
                collapse(binding.llMembers.getChildAt(j).findViewById(R.id.llInnerView));
                ((MaterialIconView) binding.llMembers.getChildAt(j).findViewById(R.id.mivCollapse)).setImageDrawable(iconDrawable(context,
                        MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
            }
        }
        if (scroll) {
            showSnackbar(binding.llMembers, message);
        }
    }

    /**
     * Shows the message as a snackbar on the member list only when scroll is true; with false it
     * shows nothing, and only the field styling done by the caller is visible.
     */
    private void showError(String message, boolean scroll) {

        if (scroll) {
            showSnackbar(binding.llMembers, message);
        }

    }

    @SuppressLint("SetTextI18n")
    private void populateMemberRows() {
        try {
            LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding.llMembers.removeAllViews();
            for (int i = 0; i < proposal.members.size(); i++) {


                // Inflated with a null parent and attached only at the end of the iteration, after
                // all setup.
                FragmentFormBinding row = DataBindingUtil.inflate(vi, R.layout.row_pa_insured_member, null, false);

                View view = row.getRoot();

                // OCCUPATION_SELECTION hides the occupation box and uses the nature box for the
                // occupation instead. Only NATURE_WITH_DESCRIPTION shows the other-description
                // field, and only OCCUPATION_WITH_EMPLOYMENT shows the employment spinner and its
                // description.
                if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_SELECTION)) {
                    row.rlOccupation.setVisibility(View.GONE);
                } else {
                    row.rlOccupation.setVisibility(View.VISIBLE);
                }
                if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION)) {
                    row.etNatureOtherDesc.setVisibility(View.VISIBLE);
                }

                if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_EMPLOYMENT)) {
                    row.rlEmployment.setVisibility(View.VISIBLE);
                    row.etOccupationDesc.setVisibility(View.VISIBLE);
                } else {
                    row.rlEmployment.setVisibility(View.GONE);
                    row.etOccupationDesc.setVisibility(View.GONE);
                }

                // The watcher is added before the occupation text is restored further down, so
                // that restore already triggers afterTextChanged and fills the income field. index
                // is copied into a final local because the listener reads it later.
                if (proposal.memberDetails.getCompId().equals(AppConstants.ANNUAL_INCOME_ONLY)) {
                    row.etAnnualIncome.setVisibility(View.VISIBLE);

                    final int index = i;
                    row.textOccupation.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // When the chosen occupation's code is 394, 397, 376 or 404, the
                            // income is forced to "0" and locked. Otherwise row 0 stays locked
                            // while the other rows become editable, and the member's stored annual
                            // income is put back.
                            if (proposal.occupationCodes.get(proposal.occupationNames.indexOf(row.textOccupation.getText().toString())).equals("394") ||
                                    proposal.occupationCodes.get(proposal.occupationNames.indexOf(row.textOccupation.getText().toString())).equals("397") ||
                                    proposal.occupationCodes.get(proposal.occupationNames.indexOf(row.textOccupation.getText().toString())).equals("376") || proposal.occupationCodes.get(proposal.occupationNames.indexOf(row.textOccupation.getText().toString())).equals("404")) {
                                row.etAnnualIncome.setText("0");
                                row.etAnnualIncome.getEditText().setEnabled(false);
                                row.etAnnualIncome.dimEditText();
                            } else {

                                if (index == 0) {
                                    row.etAnnualIncome.getEditText().setEnabled(false);
                                    row.etAnnualIncome.dimEditText();
                                } else {
                                    row.etAnnualIncome.getEditText().setEnabled(true);
                                    row.etAnnualIncome.getEditText().setAlpha(1f);
                                }


                                row.etAnnualIncome.setText(proposal.members.get(index).getAnnualIncome());
                            }
                        }
                    });
                }

                // Only the two nature CompIds show the nature box and the occupation-description
                // field; OCCUPATION_SELECTION turns the nature box back on further down.
                if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION) || proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                    row.rlNature.setVisibility(View.VISIBLE);
                    row.etNatOccuDesc.setVisibility(View.VISIBLE);
                } else {
                    row.rlNature.setVisibility(View.GONE);
                    row.etNatOccuDesc.setVisibility(View.GONE);
                }

                // When member 0 is not insured (IsProposerSameAsInsured "No"), row 0 is hidden (see
                // below), so row 1 starts expanded instead. Otherwise row 0 starts expanded. All other
                // rows start collapsed and tagged false.
                if (proposal.members.get(0).getIsProposerSameAsInsured().trim().equals("No")) {
                    if (i == 1) {
                        row.rowContainer.setTag(true);
                        row.mivCollapse.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
                    } else {
                        row.rowContainer.setTag(false);
                        collapse(row.llInnerView);
                        row.mivCollapse.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
                    }
                } else {
                    if (i == 0) {
                        row.rowContainer.setTag(true);
                        row.mivCollapse.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
                    } else {
                        row.rowContainer.setTag(false);
                        collapse(row.llInnerView);
                        row.mivCollapse.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
                    }
                }

                row.etDob.showCalendarIcon();
                setupInput(row.etWeight.getEditText(), 3, true, false, false);
                setupInput(row.etNatOccuDesc.getEditText(), 0, false, false, true);
                setupInput(row.etAnnualIncome.getEditText(), 10, true, false, false);

                // Toggles this row, then closes every other row, so at most one row is open at a
                // time. The tag written here is what both this handler and focusInvalidMember read
                // next time.
                row.rlHeader.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (row.rowContainer.getTag().equals(true)) {
                            collapse(row.llInnerView);
                            row.rowContainer.setTag(false);
                            row.mivCollapse.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
                        } else {
                            expand(row.llInnerView);
                            row.rowContainer.setTag(true);
                            row.mivCollapse.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
                        }
                        for (int j = 0; j < binding.llMembers.getChildCount(); j++) {
                            if (!binding.llMembers.getChildAt(j).equals(row.rowContainer)) {
                                binding.llMembers.getChildAt(j).setTag(false);
                                collapse(binding.llMembers.getChildAt(j).findViewById(R.id.llInnerView));
                                ((MaterialIconView) binding.llMembers.getChildAt(j).findViewById(R.id.mivCollapse)).setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
                            }
                        }
                    }
                });

                // In the nature CompIds the nature box starts on its "Select Nature of Job"
                // placeholder, which validateMembers treats as missing. OCCUPATION_SELECTION
                // relabels the same box as Occupation.
                if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION) || proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                    row.tvNatureLabel.setText("Nature of Job");
                    row.txtNature.setText("Select Nature of Job");
                } else if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_SELECTION)) {
                    row.rlNature.setVisibility(View.VISIBLE);
                    row.tvNatureLabel.setText("Occupation");

                    // When member 0 is also insured, every row starts on member 0's occupation,
                    // found by its code; otherwise each row starts on the first occupation name. A
                    // code missing from occupationCodes gives index -1, get throws, and the outer
                    // catch stops the rebuild.
                    if (proposal.members.get(0).getIsProposerSameAsInsured().trim().equalsIgnoreCase("Yes")) {
                        row.txtNature.setText(proposal.occupationNames.get(proposal.occupationCodes.indexOf(proposal.members.get(0).getOccupationId())));
                    } else
                        row.txtNature.setText(proposal.occupationNames.get(0));
                }

                // Row 0's names, weight, height, salutation, marital status and occupation are
                // locked and dimmed, matching validateMembers, which never reads them from the
                // row. Its middle name stays editable and is read back. The descriptions are
                // locked only if they already have text, so an empty one can still be filled in.
                if (i == 0) {
                    row.etFirstName.setEnable(false);
                    row.etLastName.setEnable(false);
                    row.etWeight.setEnable(false);

                    row.spFeet.setEnabled(false);
                    row.spInch.setEnabled(false);
                    row.textOccupation.setEnabled(false);
                    row.textOccupation.setTextColor(getResources().getColor(R.color.tv_data));
                    row.txtNature.setEnabled(false);
                    row.txtNature.setTextColor(getResources().getColor(R.color.tv_data));

                    row.etFirstName.dimEditText();
                    row.etLastName.dimEditText();
                    row.etWeight.dimEditText();
                    row.textOccupation.setAlpha(0.6f);
                    row.txtNature.setAlpha(0.6f);
                    setSpinnerEnabled(row.spSalutation, false);
                    setSpinnerEnabled(row.spMaritalStatus, false);

                    if (proposal.members.get(i).getOccupationDescription().trim().length() > 0) {
                        row.etNatOccuDesc.setEnable(false);
                        row.etNatOccuDesc.dimEditText();
                    }
                    if (proposal.members.get(i).getNatureOfJobDescription().trim().length() > 0) {
                        row.etNatureOtherDesc.setEnable(false);
                        row.etNatureOtherDesc.dimEditText();
                    }


                }
                // Date of birth is read-only in every row, so the age always comes from the stored
                // date.
                row.etDob.setEnable(false);
                row.etDob.dimEditText();

                row.tvRelation.setText(proposal.members.get(i).getRelation());
                row.etFirstName.setText(proposal.members.get(i).getFname());
                row.etMiddleName.setText(proposal.members.get(i).getMiddleName());
                row.etLastName.setText(proposal.members.get(i).getLastName());
                row.etDob.setText(proposal.members.get(i).getDob());
                // A stored age takes priority; an empty one is computed from the date of birth for
                // display only and is not saved here.
                if (proposal.members.get(i).getAge().length() == 0) {
                    row.tvAge.setText("(" + calculateAge(proposal.members.get(i).getDob()) + " Yrs)");
                } else {
                    row.tvAge.setText("(" + proposal.members.get(i).getAge() + " Yrs)");
                }
                row.etWeight.setText(proposal.members.get(i).getWeight());


                // Adapters are set before the setSelection calls below, because a selection needs
                // the adapter's items to be present.
                row.spSalutation.setAdapter(spinnerAdapter(context, proposal.salutations));
                row.spFeet.setAdapter(spinnerAdapter(context, proposal.feetOptions));
                row.spInch.setAdapter(spinnerAdapter(context, proposal.inchOptions));
                row.spEmployment.setAdapter(spinnerAdapter(context, proposal.employmentNames));
                row.spMaritalStatus.setAdapter(spinnerAdapter(context, proposal.maritalStatusNames));
                row.etOccupationDesc.setText("");
                row.textOccupation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSelectionDialog(context, proposal.occupationNames, row.textOccupation, null, "Occupation", false);
                        row.textOccupation.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner));
                        row.textOccupation.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                    }
                });


                // Restores the employment spinner by finding the stored value in employmentValues,
                // the reverse of the lookup validateMembers does.
                if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_EMPLOYMENT)) {
                    row.spEmployment.setSelection(proposal.employmentValues.indexOf(proposal.members.get(i).getTypesOfEmployement()));

                    // An id that is null or "-1" (unset), a hidden box, or an empty class shows
                    // the first occupation name. Otherwise the plain id is tried first and, if it
                    // is absent, the "id,class" pair. If neither exists, get(-1) throws and the
                    // inner catch falls back to the first name.
                    if (proposal.members.get(i).getOccupationId() != null && !proposal.members.get(i).getOccupationId().equals("-1") && row.textOccupation.getVisibility() == View.VISIBLE) {
                        if (proposal.members.get(i).getOccupationClass().equals("")) {
                            row.textOccupation.setText(proposal.occupationNames.get(0));
                        } else {
                            try {
                                if (proposal.occupationCodes.indexOf(proposal.members.get(i).getOccupationId()) == -1) {
                                    row.textOccupation.setText(proposal.occupationNames.get(proposal.occupationCodes.indexOf(proposal.members.get(i).getOccupationId() + "," + proposal.members.get(i).getOccupationClass())));
                                } else {
                                    row.textOccupation.setText(proposal.occupationNames.get(proposal.occupationCodes.indexOf(proposal.members.get(i).getOccupationId())));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                row.textOccupation.setText(proposal.occupationNames.get(0));
                            }
                        }
                    } else
                        row.textOccupation.setText(proposal.occupationNames.get(0));

                    row.etOccupationDesc.setText(proposal.members.get(i).getOccupationDescription());
                }

                row.spSalutation.setSelection(proposal.salutations.indexOf(proposal.members.get(i).getSalutation()));

                // Restores the occupation text for the CompIds not covered here. The
                // OCCUPATION_ONLY, OCCUPATION_WITH_INCOME and NATURE_OCCUPATION_DESC branches below
                // restore it using the "id,class" form.
                if (!proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_SELECTION) && !proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_ONLY) && !proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_INCOME) && !proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                    // "-1" is the unset marker and shows the first occupation name; any other id
                    // must be present in occupationCodes as a plain code.
                    if (proposal.members.get(i).getOccupationId().equals("-1")) {
                        row.textOccupation.setText(proposal.occupationNames.get(0));
                    } else {
                        row.textOccupation.setText(proposal.occupationNames.get(proposal.occupationCodes.indexOf(proposal.members.get(i).getOccupationId())));
                    }
                }

                // OCCUPATION_ONLY and OCCUPATION_WITH_INCOME look up the occupation by the
                // "id,class" pair that validateMembers split apart, while ANNUAL_INCOME_ONLY looks
                // it up by plain id. All three show the marital spinner, where "-1" selects the
                // placeholder at position 0.
                if (!proposal.memberDetails.getCompId().equals(AppConstants.NATURE_WITH_DESCRIPTION) && !proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                    if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_ONLY) || proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_INCOME)) {
                        row.rlMaritalStatus.setVisibility(View.VISIBLE);
                        row.spMaritalStatus.setAdapter(spinnerAdapter(context, proposal.maritalStatusNames));
                        if (proposal.members.get(i).getMaritalStatus().equals("-1")) {
                            row.spMaritalStatus.setSelection(0);
                        } else {
                            // maritalCodes runs parallel to the spinner items, so a code's index
                            // in the list is its position in the spinner.
                            row.spMaritalStatus.setSelection(proposal.maritalCodes.indexOf(proposal.members.get(i).getMaritalStatus()));
                        }

                        if (proposal.members.get(i).getOccupationId().equals("-1")) {
                            row.textOccupation.setText(proposal.occupationNames.get(0));
                        } else {
                            // Example: id "12" with class "3" is looked up as "12,3".
                            row.textOccupation.setText(proposal.occupationNames.get(proposal.occupationCodes.indexOf(proposal.members.get(i).getOccupationId() + "," + proposal.members.get(i).getOccupationClass())));
                        }

                    } else if (proposal.memberDetails.getCompId().equals(AppConstants.ANNUAL_INCOME_ONLY)) {
                        row.rlMaritalStatus.setVisibility(View.VISIBLE);
                        row.spMaritalStatus.setAdapter(spinnerAdapter(context, proposal.maritalStatusNames));
                        if (proposal.members.get(i).getMaritalStatus().equals("-1")) {

                            row.spMaritalStatus.setSelection(0);
                        } else {
                            row.spMaritalStatus.setSelection(proposal.maritalCodes.indexOf(proposal.members.get(i).getMaritalStatus()));
                        }

                        if (proposal.members.get(i).getOccupationId().equals("-1")) {
                            row.textOccupation.setText(proposal.occupationNames.get(0));
                        } else {
                            row.textOccupation.setText(proposal.occupationNames.get(proposal.occupationCodes.indexOf(proposal.members.get(i).getOccupationId())));
                        }

                    }
                } else {

                    // An empty nature code shows the placeholder label; any other code must be
                    // present in natureCodes.
                    row.txtNature.setText(proposal.members.get(i).getNatureOfJob().length() > 0 ? proposal.natureNames.get(proposal.natureCodes.indexOf(proposal.members.get(i).getNatureOfJob())) : "Select Nature of Job");

                    row.etNatOccuDesc.setText(proposal.members.get(i).getOccupationDescription());


                    // NATURE_OCCUPATION_DESC checks with contains first, so an unknown pair falls
                    // back to the first occupation name instead of throwing.
                    if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                        if (proposal.occupationCodes.contains(proposal.members.get(i).getOccupationId() + "," + proposal.members.get(i).getOccupationClass())) {
                            row.textOccupation.setText(proposal.occupationNames.get(proposal.occupationCodes.indexOf(proposal.members.get(i).getOccupationId() + "," + proposal.members.get(i).getOccupationClass())));
                        } else {
                            row.textOccupation.setText(proposal.occupationNames.get(0));
                        }
                    } else {
                        if (proposal.members.get(i).getOccupationId() != null && !proposal.members.get(i).getOccupationId().equals("-1") && row.rlOccupation.getVisibility() == View.VISIBLE) {
                            row.textOccupation.setText(proposal.occupationNames.get(proposal.occupationCodes.indexOf(proposal.members.get(i).getOccupationId())));
                            row.etNatureOtherDesc.setText(proposal.members.get(i).getNatureOfJobDescription());
                        } else
                            row.textOccupation.setText(proposal.occupationNames.get(0));
                    }
                    // The marital spinner is always shown for the two nature CompIds; its adapter
                    // was already set above.
                    row.rlMaritalStatus.setVisibility(View.VISIBLE);
                    if (proposal.members.get(i).getMaritalStatus().equals("-1")) {
                        row.spMaritalStatus.setSelection(0);
                    } else {
                        row.spMaritalStatus.setSelection(proposal.maritalCodes.indexOf(proposal.members.get(i).getMaritalStatus()));
                    }

                }


                // Heights are restored by position: "-1" picks the placeholder, inch n picks
                // position n + 1, and feet n picks position n. Example: feet "5" and inch "0"
                // select positions 5 and 1.
                if (proposal.members.get(i).getHeightInch().equals("-1")) {
                    row.spInch.setSelection(0);
                } else {
                    row.spInch.setSelection(Integer.parseInt(proposal.members.get(i).getHeightInch()) + 1);
                }

                if (proposal.members.get(i).getHeightFeet().equals("-1")) {
                    row.spFeet.setSelection(0);
                } else {
                    row.spFeet.setSelection(Integer.parseInt(proposal.members.get(i).getHeightFeet()));
                }

                // The same box lists occupations for OCCUPATION_SELECTION and natures otherwise.
                // Opening it clears any red error background and sets the usual padding again.
                row.txtNature.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showSelectionDialog(context, proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_SELECTION) ? proposal.occupationNames : proposal.natureNames, row.txtNature, null, "Select Nature of Job", true);
                        row.txtNature.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner));
                        row.txtNature.setPadding(dpToPx(context, 15), dpToPx(context, 10), dpToPx(context, 15), dpToPx(context, 10));
                    }
                });

                // When the text becomes "OTHERS" in any letter case, the other-description field
                // is marked as needing input; any other value restores its normal background.
                row.txtNature.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().equalsIgnoreCase("OTHERS")) {
                            markFieldError(row.etNatureOtherDesc, binding.scrollView);
                        } else {
                            row.etNatureOtherDesc.getEditText().setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                        }
                    }
                });


                watchSpinner(row.spFeet);
                watchSpinner(row.spInch);
                watchSpinner(row.spMaritalStatus);
                watchSpinner(row.spEmployment);
                // The row is added only after all its setup, so an exception partway through
                // leaves it out, while the rows added before it stay.
                binding.llMembers.addView(view);
            }
            // With IsProposerSameAsInsured "No", the proposer's row is hidden, but it is still validated
            // and submitted as member 0.
            if (proposal.members.get(0).getIsProposerSameAsInsured().trim().equals("No")) {
                binding.llMembers.getChildAt(0).setVisibility(View.GONE);
            }

        } catch (Exception e) {
            // Any failure stops the loop and also skips hiding row 0; the rows built so far stay
            // on screen.
            e.printStackTrace();
        }
    }

    /**
     * Fills the plan header from memberDetails. Sum insured and premium are parsed as decimals and
     * rounded, so "12499.6" shows as 12500. A value that fails to parse stops the remaining lines,
     * including the logo load.
     */
    private void bindPlanSummary() {
        try {
            binding.headerBinding.tvPlanName.setText(proposal.memberDetails.getPlanName());
            binding.headerBinding.tvTerm.setText(proposal.memberDetails.getTerm() + " Year");
            binding.headerBinding.tvSumInsured.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposal.memberDetails.getSumInsured())));
            binding.headerBinding.tvPremium.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposal.memberDetails.getPremium())));
            // The same rounded placeholder image covers both loading and load failure.
            Picasso.get().load(proposal.plan.getPlanLabel()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.headerBinding.iconImage);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // context and binding must both be set before initViews, which uses them throughout.
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_insrd_pa);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilds the header and rows each time the screen comes back, so the rows show the
        // proposal's current members.
        initViews();
    }

    /**
     * Asks PA/GNP_TermwiseData for the chosen plan, sum and term, stores the first result as the
     * only premium summary, and compares its total with the premium already known. Equal rounded
     * premiums go straight to the address screen. Different ones ask the user to confirm first,
     * and declining keeps the user here. The term and total premium are updated from the response
     * either way.
     */
    public void fetchTermData() {
        // Cleared first, so premiumSummaries.get(0) in the callback is this response.
        proposal.premiumSummaries.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("GNP_ID", proposal.gnpId);
        params.put("PlanId", proposal.memberDetails.getPlanId());
        params.put("SUMID", proposal.memberDetails.getSumId());
        // selectedTermIndex counts from 0, while the server expects terms counting from 1. Example:
        // selectedTermIndex 2 sends "3".
        params.put("term", "" + (proposal.selectedTermIndex + 1));
        params.put("Device","A");

        postRequest(context, params, true,
                "PA/GNP_TermwiseData", new ResponseCallback() {
                    @Override
                    public void onSuccess(String json) {
                        try {
                            Gson mapper = new Gson();
                            JSONObject response = new JSONObject(json);
                            JSONArray responseArray = response.optJSONArray("Response");
                            // The first Response object is turned back into a JSON string and
                            // mapped onto PremiumSummary with Gson.
                            PremiumSummary premium = mapper.fromJson(toJsonString(responseArray.optJSONObject(0)), PremiumSummary.class);
                            proposal.premiumSummaries.add(premium);
                            // Navigation happens only for these four CompIds; for any other, the
                            // callback only updates the term and the total.
                            if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_ONLY) || proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC) || proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_INCOME) || proposal.memberDetails.getCompId().equals(AppConstants.ANNUAL_INCOME_ONLY)) {

                                // Premiums are compared after rounding to whole numbers: "1520.4"
                                // and "1520.49" both give 1520 and count as unchanged, while 1520
                                // against 1610 shows the dialog.
                                if (Math.round(Double.parseDouble(proposal.memberDetails.getPremium())) != Math.round(Double.parseDouble(response.optJSONArray("Response").optJSONObject(0).optString("totalPremium")))) {


                                    String alertMessage = "";

                                    // Each message formats amounts with two decimals through
                                    // String.format, which uses the device's default locale, so
                                    // the decimal separator follows it. The OCCUPATION_ONLY
                                    // message names no amounts.
                                    if (proposal.memberDetails.getCompId().equals(AppConstants.NATURE_OCCUPATION_DESC)) {
                                        alertMessage = "Your Premium Amount will be changed because you selected for proposed for insurance nature of Job. So please check Premium Amount. : Old Premium is " + getResources().getString(R.string.rs) + "" + String.format("%.2f", Double.parseDouble(proposal.memberDetails.getPremium()) )
                                                + " and New Premium is  " + getResources().getString(R.string.rs) + "" + String.format("%.2f", Double.parseDouble(response.optJSONArray("Response").optJSONObject(0).optString("totalPremium")) );
                                    } else if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_ONLY)) {
                                        alertMessage = "Your Premium Amount will be changed because you selected for proposed for insurance occupation. So please check Premium Amount.";
                                    } else if (proposal.memberDetails.getCompId().equals(AppConstants.OCCUPATION_WITH_INCOME)) {
                                        alertMessage = "Your Premium Amount will be changed because you selected for proposed for insurance occupation. So please check Premium Amount. Old Premium is: "
                                                + String.format("%.2f", Double.parseDouble(proposal.memberDetails.getPremium())) + " and New Premium is  " + getResources().getString(R.string.rs) + "" + String.format("%.2f", Double.parseDouble(response.optJSONArray("Response").optJSONObject(0).optString("totalPremium")) );
                                    } else if (proposal.memberDetails.getCompId().equals(AppConstants.ANNUAL_INCOME_ONLY)) {
                                        alertMessage = "Your Premium Amount will be changed. So please check Premium Amount. : Old Premium is  " + getResources().getString(R.string.rs) + "" + String.format("%.2f", Double.parseDouble(proposal.memberDetails.getPremium()) )
                                                + " and New Premium is  " + getResources().getString(R.string.rs) + "" + String.format("%.2f", Double.parseDouble(response.optJSONArray("Response").optJSONObject(0).optString("totalPremium")) );
                                    }
                                    // Only OK opens the address screen; any other answer leaves
                                    // the user on this screen with the new summary stored.
                                    showConfirm(alertMessage, new ConfirmListener() {
                                        @Override
                                        public void onConfirm(boolean OK) {
                                            if (OK)
                                                startActivity(new Intent(context, ProAddrsPAActivity.class));
                                        }
                                    });

                                } else {
                                    startActivity(new Intent(context, ProAddrsPAActivity.class));
                                }

                            }
                            // These updates run right after the dialog is shown or the next screen
                            // is started, not after the user answers. The term comes from the
                            // response rather than from selectedTermIndex.
                            proposal.memberDetails.setTerm(responseArray.optJSONObject(0).optString("term"));
                            proposal.memberDetails.setTotalPremium(proposal.premiumSummaries.get(0).getTotalPremium());

                        } catch (Exception e) {
                            // A parse failure here is only printed: no dialog appears, the user
                            // stays on this screen, and the term and total are left as they were.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(String error) {
                    }
                });
    }
}
