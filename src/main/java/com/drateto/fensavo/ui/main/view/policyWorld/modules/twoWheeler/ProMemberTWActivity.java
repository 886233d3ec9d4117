/*
 * Collects, re-prices and submits the insured member's details for a two-wheeler quote. Opening
 * the screen loads the holder's plan detail, then runs a chain of lookups in which each success
 * handler starts the next: variants, the plan section, occupations and marital statuses, and
 * finally the inflated member form. Confirming a variant re-quotes through the plan request, which
 * refreshes the premium, the IDV range and the summary, reveals the member form and offers an IDV
 * edit dialog. Proceed validates the form, copies the values into the shared session proposal and
 * posts them. The address screen opens only when the server echoes the current quote id. Static
 * fields and the session singleton carry state between screens, and back navigation resets them.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.squareup.picasso.Picasso;

import app.databinding.DialogIdvEditBinding;
import app.databinding.PolicySummaryBinding;
import app.databinding.PopupNoteMotorBinding;
import app.databinding.RegistrationFormBinding;
import app.databinding.ZeroDepAckPopupBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

import com.google.gson.Gson;

import insurance.quote.VehicleProposal;

/**
 * Every server call goes through the inherited sendRequest with a callback, and every onFailure
 * handler here is empty, so a failed request leaves the screen unchanged. Parse errors inside
 * success handlers are caught and printed, which likewise leaves the screen as it was.
 */
public class ProMemberTWActivity extends BaseActivity {

    /**
     * minIdvValue and maxIdvValue mirror the last IDV range from FillPlanCompanyWise so
     * loadHolderPlanDetail can re-apply it. vehicleOwnershipType holds the ownership label last
     * quoted for, which the ownership spinner compares against before re-quoting. selectedVariant
     * is the label of the last confirmed variant and is reselected when variants reload. Being
     * static, they outlive this activity until onBackPressed clears them.
     */
    public static String minIdvValue = "", maxIdvValue = "", vehicleOwnershipType = "", selectedVariant = "";
    RegistrationFormBinding binding;
    PolicySummaryBinding memberBinding;
    DialogIdvEditBinding idvDialogBinding;
    PopupNoteMotorBinding premiumDialogBinding;
    ZeroDepAckPopupBinding confirmDialogBinding;
    TwoWheelerSession session;
    Context context;

    /**
     * Set when the loaded plan detail already carries a CPA cover value; loadCpaCovers then keeps
     * the spinner's existing adapter instead of replacing it.
     */
    public boolean cpaCoverPreselected = false;
    /**
     * hasPrevAddon is sent as HasPrevAddon "1" or "0"; choosing "No" for previous add-ons clears
     * it. idvEditSkipped becomes true when the IDV dialog is closed or skipped and false after a
     * successful update.
     */
    boolean hasPrevAddon = true, idvEditSkipped;
    Gson jsonMapper = new Gson();

    /**
     * Parallel lists for the CPA cover spinner: index 0 always holds the "Select"/"0" placeholder,
     * and a spinner position indexes both lists.
     */
    ArrayList<String> cpaCoverLabels = new ArrayList<>();
    ArrayList<String> cpaCoverIds = new ArrayList<>();

    /**
     * The DOB bounds are set in bindMemberView to between 100 and 18 years before today.
     * selectedDate is shared by the DOB and both CPA date pickers, so each picker opens on
     * whatever date was picked last.
     */
    private Calendar minDobCalendar, maxDobCalendar, selectedDate;
    private SimpleDateFormat dateFormat;

    /**
     * isFormattingAadhaar stops the Aadhaar watcher from reacting to its own edits. The
     * spaceRemoval fields pass a detected separator deletion from beforeTextChanged to
     * afterTextChanged. needsRebuild makes onResume rebuild the screen after the address screen
     * was opened. variantConfirmed gates Proceed and is true only after a successful plan fetch.
     */
    private boolean isFormattingAadhaar, spaceRemovalPending, backspaceOnSpace, needsRebuild, variantConfirmed;
    private int spaceRemovalIndex;

    /**
     * Parallel variant lists filled by loadVariants; index 0 is the "0" / "Select Variant"
     * placeholder, so spinner position 0 means nothing chosen.
     */
    private ArrayList<String> variantCodes = new ArrayList<>();
    private ArrayList<String> variantLabels = new ArrayList<>();

    /**
     * "0" means no IDV has been accepted from the edit dialog yet. Any other value is the last
     * accepted IDV and is prefilled when the dialog reopens.
     */
    private String editedIdv = "0";
    /**
     * Last selected policy term position, so the add-on notice appears only when the term actually
     * changes.
     */
    private int previousPolicyIndex = 0;

    /**
     * Posts the member fields already written into session.proposal by validateMemberForm, so it
     * must run only after that method has filled them. On a matching reply it opens the address
     * screen and arms needsRebuild.
     */
    private void saveInsuredMember() {
        HashMap<String, String> map = new HashMap<>();
        map.put("gntwid", session.proposal.getRecordId());
        map.put("Salutation", session.proposal.getSalutation());
        // Parts are joined with single spaces even when one is empty, so first "A", middle "" and
        // last "B" are sent as "A  B" with two spaces.
        map.put("FullName", session.proposal.getFirstName() + " " + session.proposal.getMiddleName() + " " + session.proposal.getLastName());
        map.put("Dob", session.proposal.getSdob());
        map.put("Pancard", session.proposal.getPanCard());
        map.put("Occupation", session.proposal.getOccupation());
        map.put("VehicleOwnedBy", session.proposal.getVehicleOwnedBy());
        map.put("CompanyName", session.proposal.getCompName());
        map.put("MaritalStatus", session.proposal.getMaritalStatus());
        map.put("AadharNo", session.proposal.getAadharNumber());
        // Driver experience is sent only for the company that collects it; every other company
        // gets an empty string.
        map.put("DriverExperience", session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE) ? session.proposal.getDriverExperience() : "");
        map.put("GstNo", session.proposal.getGstNo());
        sendRequest(context, map, true, "TwoWheeler/Gntw_UpdateInsuredMemebers", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray respArr = new JSONObject(response).optJSONArray("Response");
                    JSONObject resp = respArr.optJSONObject(0);
                    // Success requires the returned gntwid to equal the current quote's id; any
                    // other reply shows the generic error toast. needsRebuild is set so that
                    // returning from the address screen rebuilds this one, and the ownership just
                    // saved becomes the previous ownership.
                    if (resp.optString("gntwid").equals(vehicleDetails.getRecordId())) {
                        startActivity(new Intent(context, ProAddressTWActivity.class));
                        needsRebuild = true;
                        session.proposal.setPreviousOwnedBy(session.proposal.getVehicleOwnedBy());
                    } else
                        showToast(context, context.getResources().getString(R.string.err_volley));
                } catch (Exception e) {
                    // A missing Response array or first element throws here and is only printed,
                    // so nothing is shown to the user.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String response) {

            }
        });


    }

    /**
     * Loads the saved proposal and the term lists for the current quote, lays out the plan
     * options, then hands on to loadVariants. The term lists are cleared before the request so a
     * rebuild from onResume does not append duplicates.
     */
    private void loadHolderPlanDetail() {
        session.policyTermLabels.clear();
        session.policyTermIds.clear();
        session.paCoverTermLabels.clear();
        session.paCoverTermIds.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("GntwID", vehicleDetails.getRecordId());
        sendRequest(context, map, true, "TwoWheeler/BindHolderPlanDetail", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray baseArr = obj.optJSONArray("Response");
                    // An error reply is a Response whose first element is an object with Error
                    // "True": its Msg is shown and the screen finishes once the dialog is
                    // confirmed. In a normal reply the first element is an array, so
                    // optJSONObject(0) is null and the else branch runs.
                    if (baseArr.optJSONObject(0) != null && baseArr.optJSONObject(0).optString("Error") != null && baseArr.optJSONObject(0).optString("Error").equalsIgnoreCase("True")) {
                        showMessageDialog(baseArr.optJSONObject(0).optString("Msg"), new ConfirmListener() {
                            @Override
                            public void onConfirm(boolean confirmed) {
                                finish();
                            }
                        });
                    } else {
                        // In a normal reply Response[0][0] is the proposal object, Response[1] the
                        // policy terms and Response[2] the PA cover terms, each term carrying ID
                        // and TEXT.
                        JSONObject basicDetailsObj = baseArr.optJSONArray(0).optJSONObject(0);
                        // The whole proposal is replaced by the mapped object. The static min and
                        // max IDV are then written back so an IDV range fetched earlier on this
                        // screen survives the reload.
                        session.proposal = jsonMapper.fromJson(normalizeJson(basicDetailsObj).toString(), VehicleProposal.class);
                        session.proposal.setMinIdv(minIdvValue);
                        session.proposal.setMaxIdv(maxIdvValue);
                        // Marks the plan detail as loaded for the session.
                        session.loadPlanDetail = false;
                        if (baseArr.optJSONArray(1) != null) {
                            // ID and TEXT go into parallel lists, so the term spinner's position
                            // indexes the ids sent as Policyterm and PolicyYear.
                            for (int i = 0; i < baseArr.optJSONArray(1).length(); i++) {
                                session.policyTermIds.add(baseArr.optJSONArray(1).optJSONObject(i).optString("ID"));
                                session.policyTermLabels.add(baseArr.optJSONArray(1).optJSONObject(i).optString("TEXT"));
                            }
                            binding.spinnerPolicyTerm.setAdapter(createSpinnerAdapter(context, session.policyTermLabels));
                            if (session.proposal.getPolicyTerm().length() > 0) {
                                binding.spinnerPolicyTerm.setSelection(session.policyTermIds.indexOf(session.proposal.getPolicyTerm()));
                            }
                        }
                        (session.proposal.getHasPrevCpaCover() != null && session.proposal.getHasPrevCpaCover().equals("1") ? binding.rbPrevCpaYes : binding.rbPrevCpaNo).setChecked(true);
                        // Selects the saved CPA cover by matching its id in cpaCoverIds and
                        // records that a value was preselected.
                        if (session.proposal.getCpaCover() != null && session.proposal.getCpaCover().length() > 0) {
                            binding.spinnerCpaCover.setSelection(cpaCoverIds.indexOf(session.proposal.getCpaCover()));
                            cpaCoverPreselected = true;
                        }
                        // The PA cover term row appears only when the proposal's HasPaCoverTerm is
                        // "1" and the reply carries the third array; otherwise the row and its
                        // divider are hidden.
                        if (session.proposal.getHasPaCoverTerm() != null && session.proposal.getHasPaCoverTerm().equals("1") && baseArr.optJSONArray(2) != null) {
                            for (int i = 0; i < baseArr.optJSONArray(2).length(); i++) {
                                session.paCoverTermIds.add(baseArr.optJSONArray(2).optJSONObject(i).optString("ID"));
                                session.paCoverTermLabels.add(baseArr.optJSONArray(2).optJSONObject(i).optString("TEXT"));
                            }
                            binding.spinnerPaCoverTerm.setAdapter(createSpinnerAdapter(context, session.paCoverTermLabels));
                            if (session.proposal.getPaCoverTerm() != null && session.proposal.getPaCoverTerm().length() > 0) {
                                binding.spinnerPaCoverTerm.setSelection(session.paCoverTermIds.indexOf(session.proposal.getPaCoverTerm()));
                            }
                            // With the PA cover term shown, the plan row gets three weighted
                            // columns (0.8, 0.6 and 0.6) and the summary row's weight sum is set
                            // to 3.
                            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.8f);
                            LinearLayout.LayoutParams spinParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
                            LinearLayout.LayoutParams spinParams2 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.6f);
                            binding.layoutPaCoverTerm.setVisibility(View.VISIBLE);
                            binding.dividerPaCoverTerm.setVisibility(View.VISIBLE);
                            binding.includedSummary.layoutSummaryColumns.setWeightSum(3);
                            binding.layoutPlanOptions.setWeightSum(1.2f);
                            binding.columnMain.setLayoutParams(textParams);
                            binding.columnSide.setLayoutParams(spinParams);
                            binding.layoutPaCoverTerm.setLayoutParams(spinParams2);
                        } else {
                            // Without the PA cover term, the same weight-1 params object is
                            // applied to both the main and the side column, and the options row's
                            // weight sum becomes 1.
                            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                            binding.columnMain.setLayoutParams(textParams);
                            binding.layoutPlanOptions.setWeightSum(1);
                            binding.layoutPaCoverTerm.setVisibility(View.GONE);
                            binding.dividerPaCoverTerm.setVisibility(View.GONE);
                            binding.columnSide.setLayoutParams(textParams);
                        }
                        // Continues the load chain; variants must exist before the plan section
                        // and member form are bound.
                        loadVariants();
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
     * Re-prices the quote for an ownership type, "I" for individual and "C" for organization. When
     * isSave is true, saveInsuredMember follows: directly if the premium is unchanged, or after
     * the user confirms the change dialog.
     */
    private void checkQuoteAgain(String proposerType, boolean isSave) {
        HashMap<String, String> map = new HashMap<>();
        map.put("GntwID", session.proposal.getRecordId());
        map.put("CompID", session.proposal.getCompId());
        map.put("VehicleOwned", proposerType);
        map.put("PolicyYear", session.policyTermIds.get(binding.spinnerPolicyTerm.getSelectedItemPosition()));
        // For an organization the name is read from the etOrganization view in the first child of
        // containerMember. bindMemberView keeps the member row as the only child there. An
        // individual sends a single space.
        map.put("Organization", proposerType.equalsIgnoreCase("I") ? " " : ((CustomRelativeLayout) binding.containerMember.getChildAt(0).findViewById(R.id.etOrganization)).getText().trim());

        sendRequest(context, map, true, "TwoWheeler/CheckQuoteAgain", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray qArr = obj.optJSONArray("T0");
                    // An empty AdnsPremium is treated as a failed quote and shows the generic
                    // error toast.
                    if (qArr.optJSONObject(0).optString("AdnsPremium").length() > 0) {
                        // Premiums are compared after rounding to whole units, so 1234.4 and
                        // 1234.49 both round to 1234 and no change dialog appears. Commas are
                        // stripped from the new value first, for example "1,234.40" becomes
                        // 1234.40.
                        long oldPremium = Math.round(Double.parseDouble(session.proposal.getAddonPremium()));
                        long newPremium = Math.round(Double.parseDouble(qArr.optJSONObject(0).optString("AdnsPremium").replaceAll(",", "")));
                        session.proposal.setNetPremium(qArr.optJSONObject(0).optString("NetPremium").replaceAll(",", ""));
                        if (oldPremium != newPremium) {
                            // The save waits for the dialog's confirm callback. The proposal
                            // premium, the summary and vehicleOwnershipType below are updated
                            // straight away.
                            showConfirmationDialog("Your Premium is changed due to changing the Vehicle Owned by value.",
                                    "Final Premium is : " + formatCurrency(Math.round(Double.parseDouble(qArr.optJSONObject(0).optString("AdnsPremium").replaceAll(",", "")))) + ".", true, new ConfirmListener() {
                                        @Override
                                        public void onConfirm(boolean confirmed) {
                                            if (isSave)
                                                saveInsuredMember();
                                        }
                                    });
                            session.proposal.setAddonPremium(qArr.optJSONObject(0).optString("AdnsPremium").replaceAll(",", ""));
                            binding.includedSummary.textPremium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(qArr.optJSONObject(0).optString("AdnsPremium"))));
                            // Recording the quoted ownership label keeps the ownership spinner
                            // listener from re-quoting the same selection.
                            vehicleOwnershipType = !proposerType.equalsIgnoreCase("I") ? "Organization" : "Individual";
                        } else {
                            session.proposal.setAddonPremium(qArr.optJSONObject(0).optString("AdnsPremium").replaceAll(",", ""));
                            binding.includedSummary.textPremium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(qArr.optJSONObject(0).optString("AdnsPremium"))));
                            vehicleOwnershipType = !proposerType.equalsIgnoreCase("I") ? "Organization" : "Individual";
                            if (isSave) {
                                saveInsuredMember();
                            }
                        }
                        // For the organization-PAN company, organization ownership hides every
                        // personal field and individual ownership shows them again. Driver
                        // experience, occupation text and GST stay hidden in both cases.
                        if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ORGANIZATION_PAN) && memberBinding != null) {
                            if (proposerType.equalsIgnoreCase("C")) {
                                memberBinding.layoutName.setVisibility(View.GONE);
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
                                memberBinding.layoutName.setVisibility(View.VISIBLE);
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
                    } else
                        showToast(context, context.getResources().getString(R.string.err_volley));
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
     * Quotes the selected variant with the current plan inputs and the given IDV, then stores the
     * returned figures and refreshes the summary. It reveals the member form, then shows the
     * revised-premium dialog when hasEnteredIdv is true and the IDV edit dialog otherwise.
     */
    private void fetchPlanCompanyWise(String idv, boolean hasEnteredIdv) {
        HashMap<String, String> map = new HashMap<>();
        map.put("gntwid", session.proposal.getRecordId());
        map.put("PlanId", session.proposal.getPlanId());
        map.put("compid", session.proposal.getCompId());
        map.put("VarientCode", variantCodes.get(binding.spinnerVariant.getSelectedItemPosition()));
        map.put("ManufactureCode", session.proposal.getManufactureCode());
        // If the selected variant code equals the proposal's vehicle code, the entered IDV is
        // sent, or the current add-on IDV when none was entered. For a different variant the
        // entered IDV is sent, or "0" when none was entered, for example on the first confirm of a
        // new variant.
        map.put("idv", variantCodes.get(binding.spinnerVariant.getSelectedItemPosition()).equalsIgnoreCase(session.proposal.getVehicleCode()) ? formatIdv(hasEnteredIdv ? idv : session.proposal.getAddonIdv()) : hasEnteredIdv ? formatIdv(idv) : "0");
        map.put("papass", session.proposal.getPaPassenger());
        map.put("llde", session.proposal.getLldeCode());
        map.put("ElecAccess", session.proposal.getElecAccess());
        map.put("NonElecAccess", session.proposal.getNonElecAccess());
        map.put("CngKit", session.proposal.getCngKit());
        map.put("Policyterm", session.policyTermIds.get(binding.spinnerPolicyTerm.getSelectedItemPosition()));
        map.put("SelectedAddons", session.proposal.getSelectedAddons());
        // An empty or missing min or max IDV is sent as formatIdv("0").
        map.put("strMinIdv", formatIdv(session.proposal.getMinIdv() != null && session.proposal.getMinIdv().length() > 0 ? session.proposal.getMinIdv() : "0"));
        map.put("strMaxIdv", formatIdv(session.proposal.getMaxIdv() != null && session.proposal.getMaxIdv().length() > 0 ? session.proposal.getMaxIdv() : "0"));
        map.put("InitialIdv", formatIdv(session.proposal.getIdv()));
        // The CPA cover id is sent only while its spinner is visible, with the spinner position
        // indexing cpaCoverIds.
        map.put("CPACover", binding.spinnerCpaCover.getVisibility() == View.VISIBLE ? cpaCoverIds.get(binding.spinnerCpaCover.getSelectedItemPosition()) : "");
        // HasPrevCPACover is "0" only when "No" is checked, and "1" otherwise.
        map.put("HasPrevCPACover", binding.rbPrevCpaNo.isChecked() ? "0" : "1");
        map.put("HasPrevAddon", hasPrevAddon ? "1" : "0");
        map.put("PACoverTerm", binding.layoutPaCoverTerm.getVisibility() == View.VISIBLE ? session.paCoverTermIds.get(binding.spinnerPaCoverTerm.getSelectedItemPosition()) : "");
        // A hidden driver licence section counts as "1", and so does a hidden CPA or PA policy
        // section in the next line.
        map.put("IsDriverLicense", binding.layoutDriverLicense.getVisibility() == View.VISIBLE ? (binding.rbDriverLicenseYes.isChecked() ? "1" : "0") : "1");
        map.put("MultiYearIdv", session.proposal.getMultiYearIdv());

        // The PA policy company reads the PA policy radio and every other company reads the CPA
        // policy radio.
        map.put("IsCPAPolicy", (session.proposal.getCompId().equalsIgnoreCase(AppConstants.COMPANY_WITH_PA_POLICY) ? (binding.layoutPaPolicy.getVisibility() == View.VISIBLE ? (binding.rbPaPolicyYes.isChecked() ? "1" : "0") : "1") : ((binding.layoutCpaPolicy.getVisibility() == View.VISIBLE ? (binding.rbCpaPolicyYes.isChecked() ? "1" : "0") : "1"))));

        // The prior CPA policy number and dates are sent only when both the PA policy section and
        // its detail fields are visible; otherwise they are empty.
        if (binding.layoutPaPolicy.getVisibility() == View.VISIBLE) {
            map.put("CPAPolicyNo", binding.layoutCpaDetails.getVisibility() == View.VISIBLE ? getTextValue(binding.etCpaPolicyNo) : "");
            map.put("CPAStartDate", binding.layoutCpaDetails.getVisibility() == View.VISIBLE ? getTextValue(binding.etCpaStartDate) : "");
            map.put("CPAEndDate", binding.layoutCpaDetails.getVisibility() == View.VISIBLE ? getTextValue(binding.etCpaEndDate) : "");
        } else {
            map.put("CPAPolicyNo", "");
            map.put("CPAStartDate", "");
            map.put("CPAEndDate", "");
        }
        map.put("CPAInsurerName", binding.layoutPaPolicy.getVisibility() == View.VISIBLE && binding.layoutCpaDetails.getVisibility() == View.VISIBLE ? getTextValue(binding.etCpaInsurerName) : "");
        sendRequest(context, map, true, "TwoWheeler/FillPlanCompanyWise", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray qArr = obj.optJSONArray("Response");
                    // A non-empty Error aborts the quote. Errors about an invalid variant or model
                    // code are shown as a single "select another" message, and any other error
                    // text is shown as it came.
                    if (qArr.optJSONObject(0).has("Error") && qArr.optJSONObject(0).optString("Error").length() > 0) {
                        if (qArr.optJSONObject(0).optString("Error").contains("The 'Varient' is not valid") || qArr.optJSONObject(0).optString("Error").contains("enter the valid model code")) {
                            showErrorDialog("Invalid varient, please select another.");
                        } else {
                            showErrorDialog(qArr.optJSONObject(0).optString("Error"));
                        }
                    } else {
                        // Amount fields have their commas stripped before storage, so "1,23,456"
                        // is stored as "123456" and later parseDouble calls succeed.
                        session.proposal.setManufacturerName(qArr.optJSONObject(0).optString("Manufacturer"));
                        session.proposal.setModelName(qArr.optJSONObject(0).optString("Model"));
                        session.proposal.setVariantName(qArr.optJSONObject(0).optString("Varient"));
                        session.proposal.setAddonIdv(qArr.optJSONObject(0).optString("IDV").replaceAll(",", ""));
                        session.proposal.setAddonPremium(qArr.optJSONObject(0).optString("Premium").replaceAll(",", ""));
                        session.proposal.setNetPremium(qArr.optJSONObject(0).optString("NetPremium").replaceAll(",", ""));
                        session.proposal.setMaxIdv(qArr.optJSONObject(0).optString("MaxIdv").replaceAll(",", ""));
                        session.proposal.setMinIdv(qArr.optJSONObject(0).optString("MinIdv").replaceAll(",", ""));
                        session.proposal.setIdv(qArr.optJSONObject(0).optString("InitialIdv").replaceAll(",", ""));
                        session.proposal.setPolicyTerm(qArr.optJSONObject(0).optString("PolicyTerm"));
                        session.proposal.setVehicleOwnedBy(qArr.optJSONObject(0).optString("VehicleOwnedBy"));
                        // Mirrors the IDV range into the statics that loadHolderPlanDetail
                        // re-applies.
                        minIdvValue = qArr.optJSONObject(0).optString("MinIdv").replaceAll(",", "");
                        maxIdvValue = qArr.optJSONObject(0).optString("MaxIdv").replaceAll(",", "");
                        binding.includedSummary.textPremium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(session.proposal.getAddonPremium())));
                        binding.includedSummary.textIdv.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(session.proposal.getAddonIdv())));
                        binding.includedSummary.textPolicyTerm.setText(session.proposal.getPolicyTerm() + " Year");
                        // Marks the current variant and plan inputs as quoted; any later change to
                        // variant or term clears this again and hides Proceed.
                        variantConfirmed = true;
                        vehicleOwnershipType = session.proposal.getVehicleOwnedBy().equalsIgnoreCase("I") ? "Individual" : "Organization";
                        // Restores the ownership spinner from the ownership saved before: "C"
                        // selects position 1 (Organization) and anything else selects position 0
                        // (Individual).
                        if (memberBinding != null && memberBinding.spinnerOwnedBy.getAdapter() != null && session.proposal.getPreviousOwnedBy().length() > 0) {
                            if (session.proposal.getPreviousOwnedBy().equalsIgnoreCase("C")) {
                                memberBinding.spinnerOwnedBy.setSelection(1);
                            } else {
                                memberBinding.spinnerOwnedBy.setSelection(0);
                            }
                        }
                        // Same visibility rule as in checkQuoteAgain, here keyed on spinner
                        // position 1 meaning Organization.
                        if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ORGANIZATION_PAN) && memberBinding != null) {
                            if (memberBinding.spinnerOwnedBy.getSelectedItemPosition() == 1) {
                                memberBinding.layoutName.setVisibility(View.GONE);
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
                                memberBinding.layoutName.setVisibility(View.VISIBLE);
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
                        // The member form and Proceed appear only after a successful quote, and
                        // only if they are not already showing.
                        if (binding.containerMember.getVisibility() != View.VISIBLE) {
                            expandfast(binding.containerMember);
                            binding.buttonProceed.setVisibility(View.VISIBLE);
                        }
                        // The first confirm of a variant passes false and opens the IDV edit
                        // dialog. Its Update button calls back here with true, which shows the
                        // revised-premium dialog instead.
                        if (hasEnteredIdv)
                            showRevisedPremiumDialog();
                        else
                            showIdvEditDialog();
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
     * Runs the checks in order and stops at the first failure, writing values to the proposal only
     * once every check has passed. It then saves, or re-quotes and saves for the company that
     * re-quotes on save. It returns true as soon as the request is started, not when the save
     * succeeds, and returns false on any exception.
     */
    private boolean validateMemberForm() {
        try {
            // Position 0 is the "Select Variant" placeholder.
            if (binding.spinnerVariant.getSelectedItemPosition() == 0) {
                showFieldError(binding.spinnerVariant, "Please select variant");
                return false;
            }
            // Without an inflated member row the field checks are skipped and the flow goes
            // straight to saving.
            if (memberBinding != null) {
                if (memberBinding.etOrganization.getVisibility() == View.VISIBLE) {
                    if (!validateRequired(memberBinding.etOrganization)) {
                        return false;
                    }
                }

                // A visible first name must be present and then pass validateName. A middle name
                // is checked only when something was typed.
                if (memberBinding.layoutName.getVisibility() == View.VISIBLE) {
                    if (!validateRequired(memberBinding.etFirstName)) {
                        return false;
                    }
                }
                if (memberBinding.layoutName.getVisibility() == View.VISIBLE) {
                    if (!validateName(memberBinding.etFirstName)) {
                        return false;
                    }
                }
                if (memberBinding.etMiddleName.getVisibility() == View.VISIBLE && memberBinding.etMiddleName.getText().length() > 0) {
                    if (!validateName(memberBinding.etMiddleName)) {
                        return false;
                    }
                }
                if (memberBinding.etLastName.getVisibility() == View.VISIBLE) {
                    if (!validateRequired(memberBinding.etLastName)) {
                        return false;
                    }

                }

                if (memberBinding.etLastName.getVisibility() == View.VISIBLE) {
                    if (!validateName(memberBinding.etLastName)) {
                        return false;
                    }
                }

                // Covers the organization-PAN company with organization ownership. PAN becomes
                // required only when a threshold is set and the premium reaches it, for example a
                // premium of "1,500" against a threshold of "1000" gives 1500 >= 1000, so PAN is
                // required.
                if (session.proposal.getCompId().equalsIgnoreCase(AppConstants.COMPANY_WITH_ORGANIZATION_PAN) && session.proposal.getVehicleOwnedBy().equals("C")) {
                    if (session.proposal.getIsPanCompulsory() != null && session.proposal.getIsPanCompulsory().trim().length() > 0 && Double.parseDouble(session.proposal.getAddonPremium().replaceAll(",", "")) >= Double.parseDouble(session.proposal.getIsPanCompulsory().replaceAll(",", ""))) {
                        if (!validateRequired(memberBinding.etPan)) {
                            return false;
                        }
                    }
                    // Organization PANs are checked against panPattern; individual PANs further
                    // down use personalPanPattern.
                    if (memberBinding.etPan.getText().length() > 0) {
                        if (!panPattern.matcher(memberBinding.etPan.getText()).matches()) {
                            showFieldError(binding.containerMember, "Please Enter Valid PAN card");
                            return false;
                        }
                    }
                    if (memberBinding.etAadhaar.getVisibility() == View.VISIBLE && (memberBinding.etAadhaar.getText().length() > 0)) {
                        if (!aadhaarPattern.matcher(memberBinding.etAadhaar.getText()).matches()) {
                            showFieldError(binding.containerMember, "Please enter valid Aadhaar Card no.");
                            return false;
                        }
                    }
                    if (memberBinding.etGst.getText().length() > 0) {
                        if (!gstPattern.matcher(memberBinding.etGst.getText()).matches()) {
                            showFieldError(binding.containerMember, "Please check the GST ID Number entered");
                            return false;
                        }
                    }
                    // Personal fields are blanked because they are not collected for an
                    // organization owner.
                    session.proposal.setPanCard(memberBinding.etPan.getText());
                    session.proposal.setGstNo(memberBinding.etGst.getText());
                    session.proposal.setSdob("");
                    session.proposal.setOccupation("");
                    session.proposal.setMaritalStatus("");
                    session.proposal.setAadharNumber("");
                } else {

                    // PAN is required unless the company has a premium threshold and the premium stays below it
                    if ((session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ORGANIZATION_PAN))
                            && session.proposal.getIsPanCompulsory() != null && session.proposal.getIsPanCompulsory().trim().length() > 0) {
                        // Same threshold rule for these two companies: premium and threshold have
                        // their commas stripped and PAN is required at or above the threshold.
                        if (Double.parseDouble(session.proposal.getAddonPremium().replaceAll(",", "")) >= Double.parseDouble(session.proposal.getIsPanCompulsory().replaceAll(",", ""))) {
                            if (!validateRequired(memberBinding.etPan)) {
                                return false;
                            }
                        }
                    } else if ((session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ADDON_CHECK) || session.proposal.getCompId().equals(AppConstants.COMPANY_REQUOTE_ON_SAVE))
                            && session.proposal.getIsPanCompulsory() != null && session.proposal.getIsPanCompulsory().trim().length() > 0) {
                        if (Double.parseDouble(session.proposal.getAddonPremium().replaceAll(",", "")) >= Double.parseDouble(session.proposal.getIsPanCompulsory().replaceAll(",", ""))) {
                            if (!validateRequired(memberBinding.etPan)) {
                                return false;
                            }
                        }
                    } else {
                        // For every other company, or when no threshold is set, PAN is always
                        // required.
                        if (!validateRequired(memberBinding.etPan)) {
                            return false;
                        }
                    }


                    if (memberBinding.etPan.getVisibility() == View.VISIBLE && memberBinding.etPan.getText().length() > 0) {
                        if (!personalPanPattern.matcher(memberBinding.etPan.getText()).matches()) {
                            showFieldError(binding.containerMember, "Please Enter Valid PAN card");
                            return false;
                        }
                    }
                    // For the Aadhaar-limit company DOB is required only for individual owners;
                    // for other companies it is required whenever the field is visible.
                    if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT)) {
                        if (session.proposal.getVehicleOwnedBy().equals("I")) {
                            if (!validateRequired(memberBinding.etDob)) {
                                return false;
                            }
                        }
                    } else if (memberBinding.etDob.getVisibility() == View.VISIBLE) {
                        if (!validateRequired(memberBinding.etDob)) {
                            return false;
                        }
                    }

                    if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT)) {
                        // The comparison is strictly greater than 100000, so a premium of exactly
                        // 100000 skips this block.
                        if (Double.parseDouble(session.proposal.getAddonPremium()) > Double.parseDouble("100000")) {
                            if (!validateRequired(memberBinding.etAadhaar)) {
                                if (!aadhaarPattern.matcher(memberBinding.etAadhaar.getText()).matches()) {
                                    showFieldError(binding.containerMember, "Please enter valid Aadhaar no.");
                                    return false;
                                }
                            }
                        }
                    }


                    // Any typed Aadhaar must match aadhaarPattern. The text checked is the field
                    // content, including the separators the watcher inserts.
                    if (memberBinding.etAadhaar.getText().length() > 0) {
                        if (!aadhaarPattern.matcher(memberBinding.etAadhaar.getText()).matches()) {
                            showFieldError(binding.containerMember, "Please enter valid Aadhaar Card no.");
                            return false;
                        }
                    }
                    // Position 0 of the occupation spinner is the "Select" placeholder added by
                    // loadOccupations.
                    if (memberBinding.layoutOccupation.getVisibility() == View.VISIBLE && memberBinding.spinnerOccupation.getSelectedItemPosition() == 0) {
                        showSpinnerError(memberBinding.spinnerOccupation);
                        return false;
                    }

                    if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT)) {
                        if (!validateRequired(memberBinding.etOccupation)) {
                            return false;
                        }
                    }
                    // Marital status follows the same split as DOB: individual owners only for the
                    // Aadhaar-limit company, and whenever the spinner is visible for the others.
                    if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT)) {
                        if (session.proposal.getVehicleOwnedBy().equals("I")) {
                            if (memberBinding.layoutMaritalStatus.getVisibility() == View.VISIBLE && memberBinding.spinnerMaritalStatus.getSelectedItemPosition() == 0) {
                                showSpinnerError(memberBinding.spinnerMaritalStatus);
                                return false;
                            }
                        }
                    } else {
                        if (memberBinding.layoutMaritalStatus.getVisibility() == View.VISIBLE && memberBinding.spinnerMaritalStatus.getSelectedItemPosition() == 0) {
                            showSpinnerError(memberBinding.spinnerMaritalStatus);
                            return false;
                        }
                    }
                    // GST becomes mandatory only for organization owners of these two companies,
                    // and only while the field is shown.
                    if ((session.proposal.getCompId().equals(AppConstants.COMPANY_REQUOTE_ON_SAVE) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT)) && session.proposal.getVehicleOwnedBy().equals("C")) {
                        if (memberBinding.etGst.getVisibility() == View.VISIBLE) {
                            if (!validateRequired(memberBinding.etGst)) {
                                return false;
                            }
                        }
                    }
                    if (memberBinding.etGst.getVisibility() == View.VISIBLE && memberBinding.etGst.getText().trim().length() > 0) {
                        if (!gstPattern.matcher(memberBinding.etGst.getText().trim()).matches()) {
                            showFieldError(binding.containerMember, "Please check the GST ID Number entered");
                            return false;
                        }
                    }
                    if (memberBinding.etDriverExperience.getVisibility() == View.VISIBLE) {
                        if (!validateRequired(memberBinding.etDriverExperience)) {
                            return false;
                        }
                    }
                    // Values are written back only after every check has passed. A hidden DOB is
                    // stored as an empty string.
                    session.proposal.setPanCard(memberBinding.etPan.getText().trim());
                    if (memberBinding.etDob.getVisibility() == View.VISIBLE) {
                        session.proposal.setSdob(memberBinding.etDob.getText().trim());
                    } else {
                        session.proposal.setSdob("");
                    }
                    session.proposal.setAadharNumber(memberBinding.etAadhaar.getText().trim());
                    session.proposal.setGstNo((memberBinding.etGst.getVisibility() == View.VISIBLE) && memberBinding.etGst.getText().trim().length() > 0 ? memberBinding.etGst.getText().trim() : "");
                    // A size above 1 means the server returned entries beyond the placeholder, so
                    // the selected position maps to a real occupation id.
                    if (session.occupationIds.size() > 1 && memberBinding.layoutOccupation.getVisibility() == View.VISIBLE) {
                        session.proposal.setOccupation(session.occupationIds.get(memberBinding.spinnerOccupation.getSelectedItemPosition()));
                    } else {
                        if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT)) {
                            session.proposal.setOccupation(memberBinding.etOccupation.getText().trim());
                        } else {
                            session.proposal.setOccupation("");
                        }
                    }
                    if (session.maritalStatusIds.size() > 1 && memberBinding.layoutMaritalStatus.getVisibility() == View.VISIBLE) {
                        session.proposal.setMaritalStatus(session.maritalStatusIds.get(memberBinding.spinnerMaritalStatus.getSelectedItemPosition()));
                    } else {
                        session.proposal.setMaritalStatus("");
                    }
                    // A hidden driver experience field is stored as "0".
                    session.proposal.setDriverExperience(memberBinding.etDriverExperience.getVisibility() == View.VISIBLE ? memberBinding.etDriverExperience.getText().trim() : "0");
                }
                // The label is kept for the re-quote comparison, and position 0 or 1 maps to the
                // "I" or "C" code.
                vehicleOwnershipType = memberBinding.spinnerOwnedBy.getSelectedItem().toString();
                session.proposal.setVehicleOwnedBy(memberBinding.spinnerOwnedBy.getSelectedItemPosition() == 0 ? "I" : "C");
                // The organization name goes both into session.formValues and into the proposal.
                session.formValues.put("CompanyName", memberBinding.etOrganization.getText().trim());
                session.proposal.setCompName(memberBinding.etOrganization.getText().trim());
                session.proposal.setSalutation(memberBinding.spinnerSalutation.getSelectedItem().toString());
                session.proposal.setFirstName(memberBinding.etFirstName.getText().trim());
                session.proposal.setMiddleName(memberBinding.etMiddleName.getText().trim());
                session.proposal.setLastName(memberBinding.etLastName.getText().trim());
                session.proposal.setPolicyTerm(session.policyTermIds.get(binding.spinnerPolicyTerm.getSelectedItemPosition()));
            }
            // This company re-quotes on save, so the premium check runs first and checkQuoteAgain
            // saves with isSave true.
            if (session.proposal.getCompId().equals(AppConstants.COMPANY_REQUOTE_ON_SAVE)) {
                checkQuoteAgain(memberBinding.spinnerOwnedBy.getSelectedItemPosition() == 0 ? "I" : "C", true);
            } else {
                saveInsuredMember();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * The header's tag records whether the section is expanded and may hold the Boolean or the
     * String "true". Expanding any section other than Additional Covers also collapses the
     * Additional Covers card and resets its arrow.
     */
    private void toggleSection(final RelativeLayout layout, final LinearLayout body, final MaterialIconView iv) {
        if (layout.getTag().equals(true) || layout.getTag().equals("true")) {
            collapse(body);
            layout.setTag(false);
            iv.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
        } else {
            expand(body);
            body.setVisibility(View.VISIBLE);
            layout.setTag(true);
            iv.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
            if (layout.getId() != binding.headerAdditionalCovers.getId()) {
                collapse(binding.cardAdditionalCovers);
                binding.iconAdditionalCovers.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
            }
        }
    }

    /**
     * Looks up an existing holder by PAN and, when the reply has a record, fills the proposal.
     * Name, DOB, Aadhaar and salutation then reach the form through bindMemberFields. The address,
     * contact, vehicle and nominee fields are only stored in the proposal here.
     */
    private void fetchDetailsByPan() {
        HashMap<String, String> map = new HashMap<>();
        map.put("PanNo", memberBinding.etPan.getText().toString());
        map.put("Device", "A");
        sendRequest(context, map, true, "TwoWheeler/TW_GetDetailsByPanno", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray mainJsonArr = new JSONObject(response).optJSONArray("Response");
                    if (mainJsonArr.length() > 0) {
                        JSONObject obj = mainJsonArr.getJSONObject(0);
                        session.proposal.setSalutation(obj.optString("Salutation"));
                        session.proposal.setName(obj.optString("Name"));
                        session.proposal.setSdob(obj.optString("DOB"));
                        session.proposal.setAadharNumber(obj.optString("Aadharno"));
                        session.proposal.setRegAddress1(obj.optString("RegAddress1"));
                        session.proposal.setRegAddress2(obj.optString("RegAddress2"));
                        session.proposal.setRegAddress3(obj.optString("RegAddress3"));
                        session.proposal.setRegPinCode(obj.optString("RegPinCode"));
                        session.proposal.setCorAddress1(obj.optString("CorAddress1"));
                        session.proposal.setCorAddress2(obj.optString("CorAddress2"));
                        session.proposal.setCorAddress3(obj.optString("CorAddress3"));
                        session.proposal.setCorPinCode(obj.optString("CorPinCode"));
                        session.proposal.setMobile(obj.optString("Mobile"));
                        session.proposal.setEmail(obj.optString("Email"));
                        session.proposal.setEngineNo(obj.optString("EngineNo"));
                        session.proposal.setChassisNo(obj.optString("ChassisNo"));
                        session.proposal.setNomineeName(obj.optString("NomineeName"));
                        session.proposal.setNmDob(obj.optString("NomineeDob"));
                        session.proposal.setNomineeRelation(obj.optString("NomRelation"));
                        session.proposal.setApoName(obj.optString("AppointeeName"));
                        session.proposal.setApoDob(obj.optString("AppointeeDob"));
                        session.proposal.setApoRelation(obj.optString("AppointeeRelation"));
                        bindMemberFields();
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
     * Fills the marital status lists behind a "Select"/"0" placeholder and then builds the member
     * form. This is the last lookup in the chain started by loadOccupations.
     */
    private void loadMaritalStatuses() {
        session.maritalStatusLabels.clear();
        session.maritalStatusIds.clear();
        session.maritalStatusLabels.add("Select");
        session.maritalStatusIds.add("0");
        HashMap<String, String> map = new HashMap<>();
        map.put("CompID", session.proposal.getCompId());
        sendRequest(context, map, true, "TwoWheeler/GNTW_BindMaritalStatus", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject mainJson = new JSONObject(response);
                    JSONArray msArr = mainJson.optJSONArray("Response");
                    for (int i = 0; i < msArr.length(); i++) {
                        session.maritalStatusIds.add(msArr.optJSONObject(i).optString("ID"));
                        session.maritalStatusLabels.add(msArr.optJSONObject(i).optString("TEXT"));
                    }
                    bindMemberView();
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
     * Rebuilds the member row from scratch every time it runs. The row is the only child of
     * containerMember because the container is cleared first, and checkQuoteAgain relies on that
     * by reading child 0. It needs ownedByOptions, filled by bindPlanSection, and the date fields
     * from initDateFields.
     */
    private void bindMemberView() {
        try {
            // Fixed salutation list; saved salutations are matched by their exact text.
            session.salutations.clear();
            session.salutations.add("Mr");
            session.salutations.add("Mrs");
            session.salutations.add("Miss");
            LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding.containerMember.removeAllViews();
            memberBinding = DataBindingUtil.inflate(inf, R.layout.row_motor_insured_member, null, false);
            final View vi = memberBinding.getRoot();
            // The body starts collapsed with its tag false. showIdvEditDialog expands it after a
            // successful quote, and Proceed requires it to be visible.
            collapse(memberBinding.bodyLayout);
            memberBinding.headerMember.setTag(false);
            applyPanInput(memberBinding.etPan.getEditText());
            applyAadhaarInput(memberBinding.etAadhaar.getEditText());
            applyInputFilter(memberBinding.etDriverExperience.getEditText(), 2, true, false, false);
            applyGstInput(memberBinding.etGst.getEditText());
            setupSpinner(memberBinding.spinnerOccupation);
            setupSpinner(memberBinding.spinnerMaritalStatus);
            memberBinding.infoIcon.setImageDrawable(getSizedIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
            // Groups the Aadhaar number in blocks of four and lets a deleted separator take the adjacent digit with it
            memberBinding.etAadhaar.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Detects a single-character deletion of a space with no text selected.
                    // backspaceOnSpace is true when the cursor sat just after the space
                    // (backspace) and false when it sat before it (forward delete).
                    int selectionStartPos = Selection.getSelectionStart(s);
                    int selectionEndPos = Selection.getSelectionEnd(s);
                    if (s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == ' ' && selectionStartPos == selectionEndPos) {
                        spaceRemovalPending = true;
                        spaceRemovalIndex = start;
                        backspaceOnSpace = selectionStartPos == start + 1;
                    } else {
                        spaceRemovalPending = false;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Edits made below fire this watcher again, so the flag stops that nested call
                    // from reformatting.
                    if (isFormattingAadhaar) {
                        return;
                    }

                    isFormattingAadhaar = true;
                    // The deleted separator takes a digit with it. For "1234 5" with a backspace
                    // after the space, the text becomes "12345", index 3 is removed to give
                    // "1235", and a separator is then appended to give "1235 ". A forward delete
                    // removes the following digit instead, leaving "1234 ".
                    if (spaceRemovalPending && spaceRemovalIndex > 0) {
                        if (backspaceOnSpace) {
                            if (spaceRemovalIndex - 1 < s.length()) {
                                s.delete(spaceRemovalIndex - 1, spaceRemovalIndex);
                            }
                        } else {
                            if (spaceRemovalIndex < s.length()) {
                                s.delete(spaceRemovalIndex, spaceRemovalIndex + 1);
                            }
                        }
                    }
                    // Appending a space at lengths 4 and 9 builds the grouped form "1234 5678
                    // 9012". The space always goes at the end of the text, wherever the cursor is.
                    if (s.length() == 4 || s.length() == 9) {
                        memberBinding.etAadhaar.getEditText().append(" ");
                    }

                    isFormattingAadhaar = false;
                }
            });
            memberBinding.etPan.getEditText().addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // At ten characters, and only when the proposal's entry mode is "3", a PAN
                    // that matches panPattern triggers the holder lookup. A non-matching PAN shows
                    // an error and skips the lookup.
                    if (s.length() == 10) {
                        if (session.proposal.getEntryMode().equalsIgnoreCase("3")) {
                            if (memberBinding.etPan.getText().toString().trim().length() > 0) {
                                if (!panPattern.matcher(memberBinding.etPan.getText().toString()).matches()) {
                                    showFieldError(memberBinding.etPan, "Please enter valid PAN no.");
                                    return;
                                }
                            }
                            fetchDetailsByPan();
                        }
                    }
                }
            });
            // The free-text occupation field exists only for the company that takes occupation as
            // text.
            if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT)) {
                memberBinding.etOccupation.setText(session.proposal.getOccupation());
                memberBinding.etOccupation.setVisibility(View.VISIBLE);
            } else {
                memberBinding.etOccupation.setVisibility(View.GONE);
            }
            // Position 0 is Individual and position 1 is Organization, as filled by
            // bindPlanSection; a saved "C" selects Organization.
            memberBinding.spinnerOwnedBy.setAdapter(createSpinnerAdapter(context, session.ownedByOptions));
            if (session.proposal.getVehicleOwnedBy().length() > 0) {
                if (session.proposal.getVehicleOwnedBy().equalsIgnoreCase("C")) {
                    memberBinding.spinnerOwnedBy.setSelection(1);
                }
            }
            // Snapshots the ownership so fetchPlanCompanyWise can restore the spinner after a
            // re-quote.
            session.proposal.setPreviousOwnedBy(session.proposal.getVehicleOwnedBy());
            memberBinding.spinnerOwnedBy.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    // Individual ownership hides and clears the organization name and shows DOB.
                    // The PA policy company also shows marital status and occupation.
                    if (i == 0) {
                        memberBinding.etOrganization.setVisibility(View.GONE);
                        session.proposal.setVehicleOwnedBy("I");
                        memberBinding.etOrganization.setText("");
                        memberBinding.etDob.setVisibility(View.VISIBLE);
                        if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_PA_POLICY)) {
                            memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                            memberBinding.layoutOccupation.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Organization ownership shows the name prefilled from the proposal. Each
                        // company then hides or refills its own fields: PAN for the
                        // organization-PAN company, no DOB for the re-quote-on-save company, and
                        // no marital status or occupation for the PA policy company.
                        memberBinding.etOrganization.setVisibility(View.VISIBLE);
                        memberBinding.etOrganization.setText(session.proposal.getCompName());
                        session.proposal.setVehicleOwnedBy("C");

                        if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ORGANIZATION_PAN)) {
                            memberBinding.etPan.setVisibility(View.VISIBLE);
                            memberBinding.etGst.setVisibility(View.GONE);
                            memberBinding.etPan.setText(session.proposal.getPanCard());
                            memberBinding.etGst.setText(session.proposal.getGstNo());
                        } else {
                            if (session.proposal.getCompId().equals(AppConstants.COMPANY_REQUOTE_ON_SAVE)) {
                                memberBinding.etDob.setVisibility(View.GONE);
                            } else {
                                if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_PA_POLICY)) {
                                    memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                                    memberBinding.layoutOccupation.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                    // Re-quotes only when the selected label differs from the last quoted one and
                    // a real variant is chosen. The re-quote-on-save and driver-experience
                    // companies are left out; the first of these re-quotes during save instead.
                    if (!vehicleOwnershipType.equals(memberBinding.spinnerOwnedBy.getSelectedItem().toString())) {
                        if (binding.spinnerVariant.getSelectedItemPosition() > 0) {
                            if (!session.proposal.getCompId().equals(AppConstants.COMPANY_REQUOTE_ON_SAVE) && !session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE)) {
                                checkQuoteAgain(memberBinding.spinnerOwnedBy.getSelectedItemPosition() == 0 ? "I" : "C", false);
                            }
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            memberBinding.spinnerSalutation.setAdapter(createSpinnerAdapter(context, session.salutations));

            // A size of 1 means only the placeholder exists, so there is nothing to choose.
            if (session.occupationIds.size() == 1) {
                memberBinding.layoutOccupation.setVisibility(View.GONE);
            }
            // Fills Aadhaar, salutation, DOB and the name parts from the proposal before the
            // remaining fields are set.
            bindMemberFields();
            memberBinding.textTitle.setText("Member Detail");
            memberBinding.etPan.setText(session.proposal.getPanCard());

            if (session.proposal.getSalutation().length() > 0) {
                memberBinding.spinnerSalutation.setSelection(session.salutations.indexOf(session.proposal.getSalutation()));
            }
            memberBinding.etDob.setText(session.proposal.getSdob());
            // Each group of companies gets its own field set: occupation and marital status
            // spinners, GST, or driver experience. Any company not listed hides both spinners.
            if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ORGANIZATION_PAN) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT)) {
                memberBinding.layoutOccupation.setVisibility(View.VISIBLE);
                memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                memberBinding.spinnerOccupation.setAdapter(createSpinnerAdapter(context, session.occupationLabels));
                memberBinding.spinnerOccupation.setSelection(session.occupationIds.indexOf(session.proposal.getOccupation()));
                memberBinding.spinnerMaritalStatus.setAdapter(createSpinnerAdapter(context, session.maritalStatusLabels));
                memberBinding.spinnerMaritalStatus.setSelection(session.maritalStatusIds.indexOf(session.proposal.getMaritalStatus()));
                if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE)) {
                    memberBinding.etGst.setVisibility(View.VISIBLE);
                    memberBinding.etGst.setText(session.proposal.getGstNo());
                    memberBinding.layoutExtraDetails.setVisibility(View.GONE);
                    memberBinding.etDriverExperience.setVisibility(View.VISIBLE);
                    memberBinding.etDriverExperience.setText(session.proposal.getDriverExperience());
                } else if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT)) {
                    memberBinding.etGst.setText(session.proposal.getGstNo());
                    memberBinding.etGst.setVisibility(View.VISIBLE);
                }
            } else if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_PA_POLICY) || session.proposal.getCompId().equals(AppConstants.COMPANY_REQUOTE_ON_SAVE)) {
                memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
                memberBinding.layoutOccupation.setVisibility(View.VISIBLE);
                memberBinding.spinnerOccupation.setAdapter(createSpinnerAdapter(context, session.occupationLabels));
                memberBinding.spinnerOccupation.setSelection(session.occupationIds.indexOf(session.proposal.getOccupation()));
                memberBinding.etGst.setText(session.proposal.getGstNo());
                memberBinding.etGst.setVisibility(View.VISIBLE);
                if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_PA_POLICY)) {
                    memberBinding.layoutMaritalStatus.setVisibility(View.VISIBLE);
                    memberBinding.spinnerMaritalStatus.setAdapter(createSpinnerAdapter(context, session.maritalStatusLabels));
                    memberBinding.spinnerMaritalStatus.setSelection(session.maritalStatusIds.indexOf(session.proposal.getMaritalStatus()));
                }
            } else if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ADDON_CHECK) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_LOCKED_IDV)) {
                memberBinding.etGst.setText(session.proposal.getGstNo());
                memberBinding.etGst.setVisibility(View.VISIBLE);
            } else {
                memberBinding.layoutOccupation.setVisibility(View.GONE);
                memberBinding.layoutMaritalStatus.setVisibility(View.GONE);
            }
            // The bounds are 100 and 18 years before today. The picker limits below subtract one
            // second from each.
            maxDobCalendar = Calendar.getInstance();
            minDobCalendar = Calendar.getInstance();
            minDobCalendar.add(Calendar.YEAR, -100);
            maxDobCalendar.add(Calendar.YEAR, -18);


            memberBinding.etDob.disableKeyboardInput();
            memberBinding.etDob.enablePickerClick();
            // An existing DOB is split on "/" as month, day, year, with the month reduced by one
            // for Calendar. For example "07/15/1990" becomes 1990, 6, 15, so the picker opens on
            // that date.
            if (memberBinding.etDob.getText().toString().trim().length() > 0) {
                String[] arr = memberBinding.etDob.getText().toString().trim().split("/");
                selectedDate.set(Integer.parseInt(arr[2]), Integer.parseInt(arr[0]) - 1, Integer.parseInt(arr[1]));
            }
            memberBinding.etDob.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                            selectedDate.set(year, month, day);
                            memberBinding.etDob.setText(dateFormat.format(selectedDate.getTime()));
                        }
                    }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                    // The picker starts at selectedDate and limits the choice to ages between 18
                    // and 100.
                    datePickerDialog.getDatePicker().setMaxDate(maxDobCalendar.getTimeInMillis() - 1000);
                    datePickerDialog.getDatePicker().setMinDate(minDobCalendar.getTimeInMillis() - 1000);
                    datePickerDialog.setCancelable(false);
                    datePickerDialog.setTitle(null);
                    datePickerDialog.show();
                }
            });
            // The row is attached only after it is fully configured, and it stays the container's
            // only child.
            binding.containerMember.addView(vi);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expands the member body and shows the quoted vehicle, IDV, premium and allowed range. For
     * the locked-IDV company with the locked policy type, the input and Update button are hidden,
     * so the dialog can only be skipped or closed.
     */
    private void showIdvEditDialog() {
        try {
            expand(memberBinding.bodyLayout);
            memberBinding.headerMember.setTag(true);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            idvDialogBinding = DialogIdvEditBinding.inflate(inflater, null, false);
            final View view = idvDialogBinding.getRoot();
            idvDialogBinding.textTitle.setText("EDIT IDV FOR YOUR REVISED TWO WHEELER VARIANT");
            idvDialogBinding.textManufacturer.setText(session.proposal.getManufacturerName());
            idvDialogBinding.textModel.setText(session.proposal.getModelName());
            idvDialogBinding.textVariant.setText(session.proposal.getVariantName());
            idvDialogBinding.textIdv.setText(formatCurrency(Double.parseDouble(session.proposal.getAddonIdv())));
            idvDialogBinding.textPremium.setText(formatCurrency(Double.parseDouble(session.proposal.getAddonPremium())));
            idvDialogBinding.textIdvRange.setText("Please enter an IDV between " + formatCurrency(Double.parseDouble(session.proposal.getMinIdv())) + " and " + formatCurrency(Double.parseDouble(session.proposal.getMaxIdv())));
            if (!editedIdv.equals("0")) {
                idvDialogBinding.etIdv.setText(editedIdv);
            }
            if ((session.proposal.getCompId().equalsIgnoreCase(AppConstants.COMPANY_WITH_LOCKED_IDV)) && (session.proposal.getPolicyType().equalsIgnoreCase(AppConstants.POLICY_TYPE_LOCKED_IDV))) {
                idvDialogBinding.layoutIdvInput.setVisibility(View.GONE);
                idvDialogBinding.buttonUpdate.setVisibility(View.GONE);
            }
            builder.setView(view);
            builder.setCancelable(true);
            final AlertDialog alert = builder.create();
            alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alert.setCancelable(false);
            alert.show();
            idvDialogBinding.buttonUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(idvDialogBinding.buttonUpdate.getWindowToken(), 0);
                    // Input must be present and within the range from the last quote; with a
                    // minimum of 40000 and a maximum of 60000, 35000 and 65000 are both rejected.
                    if (idvDialogBinding.etIdv.getText().toString().trim().length() == 0) {
                        showToast(context, "Please enter IDV");
                        return;
                    }
                    if (Double.parseDouble(idvDialogBinding.etIdv.getText().toString()) < Double.parseDouble(session.proposal.getMinIdv())) {
                        showToast(context, "Please enter minimum IDV value " + session.proposal.getMinIdv());
                        return;
                    }
                    if (Double.parseDouble(idvDialogBinding.etIdv.getText().toString()) > Double.parseDouble(session.proposal.getMaxIdv())) {
                        showToast(context, "Please enter maximum IDV value " + session.proposal.getMaxIdv());
                        return;
                    }
                    // The entered IDV is re-quoted with hasEnteredIdv true, so the revised-premium
                    // dialog follows. It is also remembered so the dialog reopens prefilled.
                    alert.dismiss();
                    fetchPlanCompanyWise(idvDialogBinding.etIdv.getText().toString().trim(), true);
                    idvEditSkipped = false;
                    editedIdv = idvDialogBinding.etIdv.getText().toString().trim();
                }
            });
            idvDialogBinding.buttonSkip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    idvEditSkipped = true;
                }
            });
            idvDialogBinding.buttonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    alert.dismiss();
                    idvEditSkipped = true;
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the premium and IDV from the latest quote. "Modify IDV" reopens the edit dialog, so
     * the user can loop between the two dialogs until closing.
     */
    private void showRevisedPremiumDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        premiumDialogBinding = PopupNoteMotorBinding.inflate(inflater, null, false);
        final View view = premiumDialogBinding.getRoot();
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog alert = builder.create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(false);
        alert.show();
        premiumDialogBinding.textMessage.setText("Your revised premium is Rs." + formatCurrency(Double.parseDouble(session.proposal.getAddonPremium())) + " after modifiying IDV to " + formatCurrency(Double.parseDouble(session.proposal.getAddonIdv())) + ".");
        premiumDialogBinding.buttonModifyIdv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                showIdvEditDialog();
            }
        });
        premiumDialogBinding.buttonClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
    }

    /**
     * Builds the acknowledgement dialog; OK dismisses it and finishes this screen. With isOptional
     * true the cancel button is hidden, so OK is the only way out. hasPrevAddon is reset to true
     * once the dialog is shown.
     */
    private void showConfirmDialog(boolean isOptional) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        confirmDialogBinding = ZeroDepAckPopupBinding.inflate(inflater, null, false);
        final View view = confirmDialogBinding.getRoot();
        builder.setView(view);
        builder.setCancelable(true);
        final AlertDialog alert = builder.create();
        alert.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCancelable(false);
        alert.show();
        if (isOptional)
            confirmDialogBinding.cancelButton.setVisibility(View.GONE);
        confirmDialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
            }
        });
        confirmDialogBinding.okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alert.dismiss();
                finish();
            }
        });
        hasPrevAddon = true;
    }

    /**
     * Must run before bindMemberView or any date picker, all of which use selectedDate and
     * dateFormat.
     */
    private void initDateFields() {
        selectedDate = Calendar.getInstance();
        dateFormat = new SimpleDateFormat(dateFormatPattern);
    }

    /**
     * The name is split on single spaces. Three or more words fill first, middle and last (for "A
     * B C D", D is dropped). Two words fill first and last and leave the middle name as it was.
     * One word clears the last name.
     */
    private void bindMemberFields() {
        memberBinding.etAadhaar.setText(formatAadhaar(session.proposal.getAadharNumber()));
        memberBinding.spinnerSalutation.setSelection(session.salutations.indexOf(session.proposal.getSalutation()));
        memberBinding.etDob.setText(session.proposal.getSdob());
        String[] arr = session.proposal.getName().split(" ");
        memberBinding.etFirstName.setText(arr.length > 0 ? arr[0] : "");
        if (arr.length > 2) {
            memberBinding.etMiddleName.setText(arr.length > 1 ? arr[1] : "");
            memberBinding.etLastName.setText(arr.length > 2 ? arr[2] : "");
        } else {
            memberBinding.etLastName.setText(arr.length > 1 ? arr[1] : "");
        }
    }

    /**
     * Runs from onCreate and again from onResume after returning from the address screen. Each run
     * fetches the session, reloads the plan detail and re-registers every listener below.
     */
    private void setupViews() {
        session = TwoWheelerSession.getInstance();
        session.loadPlanDetail = true;
        AppConstants.currentTitle = "Member's Details";
        setupToolbar(this);
        initDateFields();
        if (!session.loadPlanDetail) {
            bindPlanSection();
        } else {
            loadHolderPlanDetail();
        }
        // Cleared here so that a rebuild happens only once per return from the address screen.
        needsRebuild = false;
        binding.headerAdditionalCovers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSection(binding.headerAdditionalCovers, binding.bodyAdditionalCovers, binding.iconAdditionalCovers);
            }
        });

        // Changing any plan input collapses the member form and hides Proceed, forcing a new
        // variant confirmation before saving. "No" previous CPA reveals the CPA cover, driver
        // licence and CPA or PA policy sections that apply to the company.
        binding.rbPrevCpaNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    collapsefast(binding.containerMember);
                    binding.buttonProceed.setVisibility(View.GONE);
                    if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT)) {
                        binding.spinnerCpaCover.setVisibility(View.VISIBLE);
                    }
                    if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT)) {
                        binding.layoutDriverLicense.setVisibility(View.VISIBLE);
                        if (binding.rbDriverLicenseYes.isChecked()) {
                            binding.layoutCpaPolicy.setVisibility(View.VISIBLE);
                        } else {
                            binding.layoutCpaPolicy.setVisibility(View.GONE);
                        }
                    } else {
                        binding.layoutDriverLicense.setVisibility(View.GONE);
                        binding.layoutCpaPolicy.setVisibility(View.GONE);
                    }
                    if (session.proposal.getCompId().equalsIgnoreCase(AppConstants.COMPANY_WITH_PA_POLICY)) {
                        binding.layoutDriverLicense.setVisibility(View.VISIBLE);
                        binding.layoutPaPolicy.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutPaPolicy.setVisibility(View.GONE);
                    }
                } else {
                    binding.spinnerCpaCover.setVisibility(View.GONE);
                }
            }
        });
        // "Yes" previous CPA hides every follow-up section. Unchecking it restores the CPA cover
        // spinner for the two companies that use it.
        binding.rbPrevCpaYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    collapsefast(binding.containerMember);
                    binding.buttonProceed.setVisibility(View.GONE);
                    binding.spinnerCpaCover.setVisibility(View.GONE);
                    binding.layoutDriverLicense.setVisibility(View.GONE);
                    binding.layoutCpaPolicy.setVisibility(View.GONE);
                    binding.layoutPaPolicy.setVisibility(View.GONE);
                } else if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT)) {
                    binding.spinnerCpaCover.setVisibility(View.VISIBLE);
                }
            }
        });
        // Choosing the "yes" PA option shows the prior policy fields, prefilled from the proposal;
        // any other choice hides them.
        binding.rgPaPolicy.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                collapsefast(binding.containerMember);
                binding.buttonProceed.setVisibility(View.GONE);
                if (radioGroup.getCheckedRadioButtonId() == R.id.rbYesPA) {
                    binding.layoutCpaDetails.setVisibility(View.VISIBLE);
                    binding.etCpaPolicyNo.setText(session.proposal.getCpaPolicyNo());
                    binding.etCpaStartDate.setText(session.proposal.getCpaStartDate());
                    binding.etCpaInsurerName.setText(session.proposal.getCpaInsurerName());
                    binding.etCpaEndDate.setText(session.proposal.getCpaEndDate());
                } else {
                    binding.layoutCpaDetails.setVisibility(View.GONE);
                }
            }
        });
        binding.etCpaPolicyNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only text that differs from the saved value, compared ignoring case, collapses
                // the form, so refilling the saved value does not force a re-quote.
                if (!s.toString().equalsIgnoreCase(session.proposal.getCpaPolicyNo())) {
                    if (binding.containerMember.getVisibility() == View.VISIBLE) {
                        collapsefast(binding.containerMember);
                        binding.buttonProceed.setVisibility(View.GONE);
                    }
                }

            }
        });
        binding.etCpaInsurerName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!s.toString().equalsIgnoreCase(session.proposal.getCpaInsurerName())) {
                    if (binding.containerMember.getVisibility() == View.VISIBLE) {
                        collapsefast(binding.containerMember);
                        binding.buttonProceed.setVisibility(View.GONE);
                    }
                }

            }
        });
        // Start and end dates share selectedDate and have no bounds. A date that differs from the
        // saved one collapses the form.
        binding.etCpaStartDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        selectedDate.set(year, month, day);
                        binding.etCpaStartDate.setText(dateFormat.format(selectedDate.getTime()));
                        if (!getTextValue(binding.etCpaStartDate).equalsIgnoreCase(session.proposal.getCpaStartDate())) {
                            if (binding.containerMember.getVisibility() == View.VISIBLE) {
                                collapsefast(binding.containerMember);
                                binding.buttonProceed.setVisibility(View.GONE);
                            }
                        }
                    }
                }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCancelable(false);
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });
        binding.etCpaEndDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        selectedDate.set(year, month, day);
                        binding.etCpaEndDate.setText(dateFormat.format(selectedDate.getTime()));
                        if (!getTextValue(binding.etCpaEndDate).equalsIgnoreCase(session.proposal.getCpaEndDate())) {
                            if (binding.containerMember.getVisibility() == View.VISIBLE) {
                                collapsefast(binding.containerMember);
                                binding.buttonProceed.setVisibility(View.GONE);
                            }
                        }
                    }
                }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
                datePickerDialog.setCancelable(false);
                datePickerDialog.setTitle(null);
                datePickerDialog.show();
            }
        });
        binding.rbDriverLicenseYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // A driver licence shows the CPA policy question for every company except the PA
                // policy company; unchecking hides it. Either change collapses the form.
                if (isChecked) {
                    collapsefast(binding.containerMember);
                    binding.buttonProceed.setVisibility(View.GONE);
                    if (!session.proposal.getCompId().equalsIgnoreCase(AppConstants.COMPANY_WITH_PA_POLICY)) {
                        binding.layoutCpaPolicy.setVisibility(View.VISIBLE);
                    }
                } else {
                    collapsefast(binding.containerMember);
                    binding.buttonProceed.setVisibility(View.GONE);
                    binding.layoutCpaPolicy.setVisibility(View.GONE);
                }
            }
        });
        binding.rbCpaPolicyYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                collapsefast(binding.containerMember);
                binding.buttonProceed.setVisibility(View.GONE);
            }
        });
        binding.buttonProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Proceed validates only after a confirmed quote and with the member body
                // expanded; otherwise it asks for the variant to be confirmed.
                if (variantConfirmed && memberBinding != null && memberBinding.bodyLayout != null && memberBinding.bodyLayout.getVisibility() == View.VISIBLE) {
                    validateMemberForm();
                    return;
                }
                showFieldError(binding.buttonProceed, "Please Confirm Variant");
            }
        });
    }

    /**
     * Fills the variant lists behind a placeholder, reselects the last confirmed variant by label
     * and binds the plan section. It then builds the member form directly for the two companies
     * without an occupation list, or loads occupations first for the others.
     */
    public void loadVariants() {
        variantLabels.clear();
        variantCodes.clear();
        variantCodes.add("0");
        variantLabels.add("Select Variant");
        HashMap<String, String> map = new HashMap<>();
        map.put("Modelid", session.proposal.getModelId());
        map.put("fuel", session.proposal.getFuel());
        map.put("VehicleCode", session.proposal.getVehicleCode());
        map.put("CompId", session.proposal.getCompId());
        map.put("ModelName", session.proposal.getModelName());
        map.put("ManuCode", session.proposal.getManufactureCode());
        sendRequest(context, map, true, "TwoWheeler/BindVarient", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray varArr = obj.optJSONArray("Response");
                    for (int i = 0; i < varArr.length(); i++) {
                        variantLabels.add(varArr.optJSONObject(i).optString("TEXT"));
                        variantCodes.add(varArr.optJSONObject(i).optString("ID"));
                    }
                    binding.spinnerVariant.setAdapter(createSpinnerAdapter(context, variantLabels));
                    if (selectedVariant.length() > 0) {
                        binding.spinnerVariant.setSelection(variantLabels.indexOf(selectedVariant));
                    }
                    // The plan section must be bound before the member form, because it fills
                    // ownedByOptions, which the ownership spinner uses.
                    bindPlanSection();
                    if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITHOUT_OCCUPATION_LIST)) {
                        bindMemberView();
                    } else {
                        loadOccupations();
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
     * Fills the CPA cover lists behind a placeholder. This reply carries labels under "Text",
     * whereas the other lookups use "TEXT". The adapter is set only for a non-empty reply, and
     * only when no CPA cover was preselected.
     */
    public void loadCpaCovers() {
        cpaCoverLabels.clear();
        cpaCoverIds.clear();
        cpaCoverLabels.add("Select");
        cpaCoverIds.add("0");
        HashMap<String, String> map = new HashMap<>();
        map.put("CompID", session.proposal.getCompId());
        sendRequest(context, map, true, "TwoWheeler/GNTW_CPACover", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray cpaArr = obj.optJSONArray("Response");
                    if (cpaArr.length() > 0) {
                        for (int i = 0; i < cpaArr.length(); i++) {
                            cpaCoverIds.add(cpaArr.optJSONObject(i).optString("ID"));
                            cpaCoverLabels.add(cpaArr.optJSONObject(i).optString("Text"));
                        }
                        if (!cpaCoverPreselected) {
                            binding.spinnerCpaCover.setAdapter(createSpinnerAdapter(context, cpaCoverLabels));
                        }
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
     * Fills the occupation lists behind a "Select"/"0" placeholder and then loads marital
     * statuses.
     */
    public void loadOccupations() {
        session.occupationLabels.clear();
        session.occupationIds.clear();
        session.occupationLabels.add("Select");
        session.occupationIds.add("0");
        HashMap<String, String> map = new HashMap<>();
        map.put("CompId", session.proposal.getCompId());
        sendRequest(context, map, true, "TwoWheeler/GNTW_Occupations", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject obj = new JSONObject(response);
                    JSONArray msArr = obj.optJSONArray("Response");
                    for (int i = 0; i < msArr.length(); i++) {
                        session.occupationIds.add(msArr.optJSONObject(i).optString("ID"));
                        session.occupationLabels.add(msArr.optJSONObject(i).optString("TEXT"));
                    }
                    loadMaritalStatuses();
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
     * Binds the plan summary and the additional-cover questions from the proposal and registers
     * the plan listeners. Confirm Variant runs the cover and variant checks before quoting.
     */
    public void bindPlanSection() {
        try {
            session.ownedByOptions.clear();
            session.ownedByOptions.add("Individual");
            session.ownedByOptions.add("Organization");
            // Only an explicit "0" selects "No" previous CPA; null, "1" or any other value selects
            // "Yes".
            if (session.proposal.getHasPrevCpaCover() != null && session.proposal.getHasPrevCpaCover().equals("0")) {
                binding.rbPrevCpaNo.setChecked(true);
                session.proposal.setHasPrevCpaCover("0");
                if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT)) {
                    binding.spinnerCpaCover.setVisibility(View.VISIBLE);
                } else
                    binding.spinnerCpaCover.setVisibility(View.GONE);
            } else {
                binding.rbPrevCpaYes.setChecked(true);
                binding.spinnerCpaCover.setVisibility(View.GONE);
            }

            (session.proposal.getHasPaPolicy().equalsIgnoreCase("1") ? binding.rbPaPolicyYes : binding.rbPaPolicyNo).setChecked(true);
            binding.includedSummary.textPlanName.setText(session.proposal.getPlanName());
            binding.includedSummary.textPolicyTerm.setText(binding.spinnerPolicyTerm.getSelectedItem().toString());
            binding.includedSummary.textIdv.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(session.proposal.getAddonIdv())));
            binding.includedSummary.textPremium.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(session.proposal.getAddonPremium())));
            // With no policy terms the summary drops its term column and uses three weighted
            // columns instead of four; otherwise the term column shows, an empty term being shown
            // as "1 Year".
            if (session.policyTermLabels.size() == 0) {
                binding.includedSummary.layoutSummaryColumns.setWeightSum(3);
                binding.includedSummary.layoutPolicyTermColumn.setVisibility(View.GONE);
            } else {
                binding.includedSummary.layoutSummaryColumns.setWeightSum(4);
                binding.includedSummary.layoutPolicyTermColumn.setVisibility(View.VISIBLE);
                binding.includedSummary.textPolicyTerm.setText(session.proposal.getPolicyTerm().length() == 0 ? "1 Year" : session.proposal.getPolicyTerm() + " Year");
            }
            // Loads the insurer logo with Picasso, using the rounded error image as the fallback.
            Picasso.get().load(session.proposal.getLogoUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.includedSummary.imageCompanyLogo);
            binding.textManufacturer.setText(session.proposal.getManufacturerName());
            binding.textModel.setText(session.proposal.getModelName());
            binding.textVariantNote.setText("Check your Vehicle Model & Variant as per " + session.proposal.getPlanName());
            // Any variant selection un-confirms the quote and hides the member form until Confirm
            // Variant succeeds again.
            binding.spinnerVariant.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    collapsefast(binding.containerMember);
                    binding.buttonProceed.setVisibility(View.GONE);
                    variantConfirmed = false;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The previous CPA question appears for these companies, and for the PA policy company
            // only when IsNew2 is "false".
            if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT) || session.proposal.getCompId().equals(AppConstants.COMPANY_REQUOTE_ON_SAVE)
                    || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_AADHAAR_LIMIT) || (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_PA_POLICY) && session.proposal.getIsNew2().equalsIgnoreCase("false"))
                    || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ORGANIZATION_PAN) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_LOCKED_IDV)) {
                binding.layoutPrevCpaCover.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPrevCpaCover.setVisibility(View.GONE);
            }

            binding.spinnerCpaCover.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    collapsefast(binding.containerMember);
                    binding.buttonProceed.setVisibility(View.GONE);
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_OCCUPATION_TEXT)) {
                loadCpaCovers();
            }
            binding.spinnerPolicyTerm.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    collapsefast(binding.containerMember);
                    binding.buttonProceed.setVisibility(View.GONE);
                    variantConfirmed = false;
                    // The add-on notice appears when a term beyond position 0 is picked while
                    // "zerodep" is among the add-ons and the position changed; moving from 0 to 1
                    // shows it, and reselecting 1 does not.
                    if (i > 0 && session.proposal.getSelectedAddons().contains("zerodep") && previousPolicyIndex != i) {
                        showInfoDialog("Add on Covers will be available for 1 year policy only (Not applicable on 2 & 3 years policy options)", "", false);
                    }
                    previousPolicyIndex = i;
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });
            // The previous add-on question appears only when add-ons were selected, and it
            // defaults to "Yes".
            if (session.proposal.getSelectedAddons().length() > 0) {
                binding.layoutPrevAddon.setVisibility(View.VISIBLE);
                binding.rbPrevAddonYes.setChecked(true);
            } else {
                binding.layoutPrevAddon.setVisibility(View.GONE);
            }
            binding.rbPrevAddonYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ADDON_CHECK);
                }
            });
            binding.rbPrevAddonNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // For these three companies "No" opens the acknowledgement dialog. That dialog
                    // resets hasPrevAddon to true, and the assignment right after sets it back to
                    // false.
                    if (isChecked) {
                        if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_DRIVER_EXPERIENCE) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ADDON_CHECK) || session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ORGANIZATION_PAN)) {
                            showConfirmDialog(true);
                        }
                        hasPrevAddon = false;
                    } else {
                        hasPrevAddon = true;
                    }
                }
            });
            // The Additional Covers card is hidden when none of its four sections is visible.
            if (binding.layoutPrevCpaCover.getVisibility() != View.VISIBLE && binding.layoutPrevAddon.getVisibility() != View.VISIBLE && binding.layoutDriverLicense.getVisibility() != View.VISIBLE && binding.layoutCpaPolicy.getVisibility() != View.VISIBLE) {
                binding.cardAdditionalCovers.setVisibility(View.GONE);
            } else {
                binding.cardAdditionalCovers.setVisibility(View.VISIBLE);
            }
            binding.buttonConfirmVariant.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // When the CPA cover spinner is shown, position 0 is the "Select" placeholder
                    // and blocks the quote.
                    if (binding.spinnerCpaCover.getVisibility() == View.VISIBLE) {
                        if (binding.spinnerCpaCover.getSelectedItemPosition() == 0) {
                            showFieldError(binding.spinnerCpaCover, "Please select CPA cover value");
                            return;
                        }
                    }

                    // A licensed driver with the PA cover answered "No" must choose a reason
                    // first.
                    if (binding.layoutDriverLicense.getVisibility() == View.VISIBLE && binding.layoutPaPolicy.getVisibility() == View.VISIBLE && binding.rbDriverLicenseYes.isChecked() && binding.rbPaPolicyNo.isChecked()) {
                        showErrorDialog("PA Owner Driver Not Selected then Please Select Reason any of one.");
                        return;
                    }
                    // With "No" previous CPA and an existing PA policy, all four prior-policy
                    // fields are required in order and are copied into the proposal once present.
                    if (binding.rbPrevCpaNo.isChecked()) {
                        if (binding.layoutPaPolicy.getVisibility() == View.VISIBLE && binding.rbPaPolicyYes.isChecked() && binding.layoutCpaDetails.getVisibility() == View.VISIBLE) {
                            if (getTextValue(binding.etCpaPolicyNo).length() == 0) {
                                focusField(binding.etCpaPolicyNo);
                                showFieldError(binding.etCpaPolicyNo, "Enter Policy Number");
                                return;
                            }
                            if (getTextValue(binding.etCpaStartDate).length() == 0) {
                                focusField(binding.etCpaStartDate);
                                showFieldError(binding.etCpaStartDate, "Enter Risk Start Date");
                                return;
                            }
                            if (getTextValue(binding.etCpaInsurerName).length() == 0) {
                                focusField(binding.etCpaInsurerName);
                                showFieldError(binding.etCpaInsurerName, "Enter Insurer Name");
                                return;
                            }
                            if (getTextValue(binding.etCpaEndDate).length() == 0) {
                                focusField(binding.etCpaEndDate);
                                showFieldError(binding.etCpaEndDate, "Enter Policy Expiry Date");
                                return;
                            }
                            session.proposal.setCpaPolicyNo(getTextValue(binding.etCpaPolicyNo));
                            session.proposal.setCpaStartDate(getTextValue(binding.etCpaStartDate));
                            session.proposal.setCpaInsurerName(getTextValue(binding.etCpaInsurerName));
                            session.proposal.setCpaEndDate(getTextValue(binding.etCpaEndDate));
                        }
                    }
                    if (binding.spinnerVariant.getSelectedItemPosition() == 0) {
                        showFieldError(binding.spinnerVariant, "Please select variant");
                        return;
                    } else {
                        // Remembers the confirmed variant label so loadVariants can reselect it
                        // after a rebuild.
                        if (selectedVariant.length() == 0) {
                            selectedVariant = binding.spinnerVariant.getSelectedItem().toString();
                        } else {
                            if (!selectedVariant.equals(binding.spinnerVariant.getSelectedItem().toString())) {
                                if (selectedVariant.equals(binding.spinnerVariant.getSelectedItem().toString())) {
                                    return;
                                }
                                selectedVariant = binding.spinnerVariant.getSelectedItem().toString();
                            }
                        }
                    }
                    // For the add-on-check company, answering "No" to previous add-ons shows the
                    // acknowledgement dialog instead of quoting.
                    if (session.proposal.getCompId().equals(AppConstants.COMPANY_WITH_ADDON_CHECK) && binding.rbPrevAddonNo.isChecked()) {
                        hasPrevAddon = false;
                        showConfirmDialog(true);
                    } else {
                        // Quotes with the current add-on IDV and hasEnteredIdv false, which leads
                        // to the IDV edit dialog.
                        fetchPlanCompanyWise(session.proposal.getAddonIdv(), false);
                    }

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears the statics and the session singleton so the next time this flow opens it starts from
     * a fresh state.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        minIdvValue = "";
        maxIdvValue = "";
        vehicleOwnershipType = "";
        selectedVariant = "";
        TwoWheelerSession.instance = null;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The context is set before the binding and setupViews because every request, adapter and
        // dialog uses it.
        context = this;
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_member_two_wheeler);
        setupViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, but needsRebuild is false then, so only a
        // return after a successful save rebuilds the screen.
        if (needsRebuild) {
            setupViews();
        }
    }
}
