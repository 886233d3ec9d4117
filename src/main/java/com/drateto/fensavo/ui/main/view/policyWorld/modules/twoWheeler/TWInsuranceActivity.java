/*
 * Runs a two-wheeler insurance questionnaire. It fills cascading pick lists from server endpoints,
 * restores a saved record into the form, validates the entries and submits them, then reloads the
 * saved record to open TWPlanActivity. vehicleTypeFlag picks one of two field sets. "0" uses
 * registration number, insurer, claims, NCB and policy dates; "1" uses RTO and year. List loads
 * chain through success callbacks: manufacturers, models and variants, then years, insurers,
 * claims and NCB for "0", or RTOs and years for "1". The shared static vehicleDetails holds the
 * saved choices each load restores, and text watchers clear dependent fields when a parent choice
 * changes.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.fensavo.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.QuestionnaireBinding;
import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;
import insurance.quote.VehicleDetails;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * Each id/name list pair below is filled only inside a callApi success callback and is read by
 * position elsewhere. A name shown in a field is turned back into its id with indexOf on the name
 * list and get on the id list, so both lists of a pair must stay the same length and in the same
 * order.
 */
public class TWInsuranceActivity extends BaseActivity {

    /**
     * Set in onCreate before setupViews or any loader runs. Every method here reaches its views
     * through this binding.
     */
    QuestionnaireBinding binding;
    /**
     * Filled in setupViews only to give each input a trailing icon. The order matters because the
     * last four entries receive the calendar icon and all earlier ones the chevron.
     */
    ArrayList<AppCompatEditText> editTexts = new ArrayList<>();
    /**
     * Year ids and names for the "0" field set (answerInput5), filled by loadUsedRegYears and
     * sorted newest first.
     */
    ArrayList<String> usedYearIds = new ArrayList<>();
    ArrayList<String> usedYearNames = new ArrayList<>();
    /**
     * Year ids and names for the "1" field set (answerInput9), filled by loadNewRegYears and
     * sorted newest first.
     */
    ArrayList<String> newYearIds = new ArrayList<>();
    ArrayList<String> newYearNames = new ArrayList<>();
    /**
     * Raised after a successful submit, just before loadVehicleDetails runs. That load's callback
     * then opens TWPlanActivity instead of refilling the form, and clears the flag again.
     */
    boolean planPending;
    private Context context;
    /**
     * "0" selects answerInput6/7/8 with the renewal fields and "1" selects answerInput13/10/11
     * with RTO. The value is sent as IsNew and passed as the type argument to loadManufacturers,
     * loadModels and loadVariants.
     */
    String vehicleTypeFlag = "0";
    public SharedPreferences sharedPreferences;
    private Calendar calendar;
    private SimpleDateFormat dateFormat;
    /**
     * Mirrors binding.toggle, with "1" meaning checked. It is sent as IsClaimed, and only when it
     * is "0" is an NCB id sent as well.
     */
    String previousPolicyFlag = "1";
    /**
     * Record id sent as GntwId on submit. It stays "0" unless the launching intent carries a
     * gntwId extra.
     */
    String gntwId = "0";
    /**
     * Id passed to the latest loadVehicleDetails call. Its callback reads it to set the record id
     * on the freshly parsed VehicleDetails.
     */
    String currentGntwId = "";
    GsonBuilder gsonBuilder;
    /**
     * Built once with default settings and reused to map normalised response JSON onto
     * VehicleDetails.
     */
    Gson gson = (gsonBuilder = new GsonBuilder()).create();

    /**
     * Accepts regNo when it fully matches regex1, or when isRenewal is true and it matches the
     * shorter pattern. Because && binds tighter than ||, regex is not evaluated at all when
     * isRenewal is false. validateForm passes false, so only regex1 decides there. String.matches
     * needs the whole string to match. A null regNo or a null isRenewal, which is unboxed, would
     * throw.
     */
    private boolean isValidRegNo(String regNo,Boolean isRenewal){

        // State and district code only, accepted when isRenewal is set
        String regex = "^([A-Za-z]{2})([ \\-])((([1-9]{1}[A-Za-z]{1})|(" +
                "(?!0{2})[0-9][0-9]{1})))$";

        // Full-number pattern. It is tried whatever isRenewal is, and between the parts it accepts
        // either a space or a dash, the separator the answerInput18 watcher inserts.
        String regex1 = "^([A-Za-z]{2})([ \\-])((([1-9]{1}[A-Za-z]{1})|(" +
                "(?!0{2})[0-9][0-9]{1}))" +
                "([ \\-])(([A-Za-z]{1,3})|([0-9A-Za-z]{1}[A-Za-z]{1,3}))" +
                "([ \\-])((((?!0{5})[0-9][0-9]{4,5})|((?!0{4})" +
                "[0-9][0-9]{3,4})))|" +
                "(((?!0{2})[0-9][0-9]{1})" +
                "([ \\-])((?!0 /^([A-Za-z]{2})([ \\-])((([1-9]{1}" +
                "[A-Za-z]{1})|(" +
                "(?!0{2})[0-9][0-9]{1})))+$/;{4})[0-9][0-9]{3})))+$";

        return isRenewal && regNo.matches(regex) || regNo.matches(regex1);
    }

    /**
     * State handed from beforeTextChanged to afterTextChanged of the answerInput18 watcher:
     * whether the edit removes a lone dash, whether the cursor sat after it (backspace) or before
     * it (delete key), and where it was.
     */
    private boolean isDeletingDash;
    private boolean isBackspace;
    private int dashIndex;

    /**
     * Re-entry guard. Edits made inside afterTextChanged fire the watcher again, and while this
     * flag is set those nested calls return at once.
     */
    private boolean isFormatting;
    /**
     * True when the text got shorter than it was before the edit, which stops dashes being added
     * while the user deletes.
     */
    private boolean isShrinking;
    /**
     * Length recorded in beforeTextChanged and compared with the edited length to set isShrinking.
     */
    int previousTextLength;


    /**
     * Parallel lists from the manufacturer response: ids, display names, class names and isPopular
     * flags. showPopularListPicker receives names, class names and popular flags together, so all
     * four must stay aligned.
     */
    private ArrayList<String> manufacturerNames = new ArrayList<>();
    private ArrayList<String> manufacturerIds = new ArrayList<>();
    private ArrayList<String> manufacturerClassNames = new ArrayList<>();
    private ArrayList<String> manufacturerPopular = new ArrayList<>();
    private HashMap<String, String> manufacturerIdsByName = new HashMap<>();


    /**
     * Parallel model lists for the manufacturer last requested, refilled by loadModels.
     */
    private ArrayList<String> modelIds = new ArrayList<>();
    private ArrayList<String> modelNames = new ArrayList<>();
    private ArrayList<String> modelPopular = new ArrayList<>();
    private HashMap<String, String> modelIdsByName = new HashMap<>();


    /**
     * Parallel variant lists for the model last requested, refilled by loadVariants.
     */
    private ArrayList<String> variantIds = new ArrayList<>();
    private ArrayList<String> variantNames = new ArrayList<>();
    private ArrayList<String> variantPopular = new ArrayList<>();

    /**
     * RTO ids and names. A saved RTO is matched by its location, a space and its state name joined
     * into one string.
     */
    private ArrayList<String> rtoIds = new ArrayList<>();
    private ArrayList<String> rtoNames = new ArrayList<>();

    /**
     * Previous insurer ids and names. loadInsurers derives prevInsComp from the displayed name
     * through these lists.
     */
    private ArrayList<String> insurerIds = new ArrayList<>();
    private ArrayList<String> insurerNames = new ArrayList<>();

    /**
     * NCB ids and names. The first entry serves as the default whenever no NCB is saved.
     */
    private ArrayList<String> ncbIds = new ArrayList<>();
    private ArrayList<String> ncbNames = new ArrayList<>();

    /**
     * Claim-count names and ids, read from the Value field of the response rather than TEXT.
     */
    private ArrayList<String> claimsNames = new ArrayList<>();
    private ArrayList<String> claimsIds = new ArrayList<>();

    /**
     * Count of manufacturers whose isPopular is exactly "1". It is recounted from zero on each
     * load and handed to showPopularListPicker.
     */
    private int popularManufacturerCount = 0;

    /**
     * Final step of the "0" list chain, reached from loadClaimsReported. If isListLoaded reports
     * the list present, it returns without a request. Otherwise it refills both lists and shows
     * the saved NCB name. When the saved id is null, empty or "0", it shows the first entry
     * instead and stores that entry's id, so a non-empty response is required.
     */
    private void loadNcbOptions() {
        if (isListLoaded(ncbIds, ncbNames, binding.answerInput1, vehicleDetails.getNcbId(), true))
            return;
        ncbIds.clear();
        ncbNames.clear();

        callApi(context, null, false, "Twowheeler/GNTW_GetNCB", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        ncbIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        ncbNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The saved id must appear in ncbIds. Otherwise indexOf returns -1 and get throws.
                if (vehicleDetails.getNcbId() != null && vehicleDetails.getNcbId().length() > 0 && !vehicleDetails.getNcbId().equals("0")) {
                    binding.answerInput1.setText(ncbNames.get(ncbIds.indexOf(vehicleDetails.getNcbId())));
                } else {
                    binding.answerInput1.setText(ncbNames.get(0));
                    vehicleDetails.setNcbId(ncbIds.get(0));
                }

            }

            @Override
            public void onFailure(String message) {

            }
        });

    }


    /**
     * Step of the "0" chain after loadUsedRegYears, sending empty Flag and Compid values. On
     * success it puts the saved insurer name into answerInput17, then re-derives prevInsComp from
     * that field's text through the name and id lists. It calls loadClaimsReported whether or not
     * an insurer was restored.
     */
    private void loadInsurers() {
        if (isListLoaded(insurerIds, insurerNames, binding.answerInput17, vehicleDetails.getInsurerName(), false))
            return;
        insurerIds.clear();
        insurerNames.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("Flag", "");
        params.put("Compid","");
        callApi(context, params, true, "Twowheeler/GNTW_GetPreInsurer", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        insurerIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        insurerNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Restores only when the saved company id is present and not "0" and a saved name
                // exists. getInsurerName is read without a null check, so it must be non-null
                // whenever the id is set.
                if (vehicleDetails.getPrevInsComp() != null && vehicleDetails.getPrevInsComp().length() > 0 && vehicleDetails.getInsurerName().length() > 0 && !vehicleDetails.getPrevInsComp().equals("0")) {
                    binding.answerInput17.setText(vehicleDetails.getInsurerName());
                    // The saved name must be one of insurerNames. Otherwise indexOf gives -1 and
                    // the get throws.
                    vehicleDetails.setPrevInsComp(insurerIds.get(insurerNames.indexOf(getFieldText(binding.answerInput17))));
                }
                loadClaimsReported();

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * On success it restores the saved claim amount into answerInput2. It shows the saved claim
     * count name only when its id is in claimsIds, which keeps indexOf from returning -1. It then
     * continues to loadNcbOptions. That call sits inside the try, so a parse failure skips the NCB
     * load. An early return through isListLoaded also skips it.
     */
    private void loadClaimsReported() {
        if (isListLoaded(claimsIds, claimsNames, binding.answerInput14, vehicleDetails.getClaimsReported(), true))
            return;
        claimsNames.clear();
        claimsIds.clear();
        callApi(context, new HashMap<String, String>(), false, "Motor/GNM_ClaimsReported", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        claimsIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        claimsNames.add(jsonArray.optJSONObject(i).optString("Value"));
                    }
                    if (vehicleDetails.getClaimAmount() != null && vehicleDetails.getClaimAmount().length() > 0) {
                        binding.answerInput2.setText(vehicleDetails.getClaimAmount());
                    }
                    if (vehicleDetails.getClaimsReported() != null && vehicleDetails.getClaimsReported().length() > 0 && claimsIds.contains(vehicleDetails.getClaimsReported())) {
                        binding.answerInput14.setText(claimsNames.get(claimsIds.indexOf(vehicleDetails.getClaimsReported())));
                    }

                    loadNcbOptions();

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    /**
     * Builds one request map from the arguments plus current form state and posts it. Values tied
     * to a registered vehicle (PUC, policy type, ownership, claims, third party dates) are filled
     * only when isNew is "0" and are sent empty otherwise, except ClaimsReported, which is "0". A
     * blank or "0" CRO_ID stops with an alert before any request. A reply carrying a gntwid
     * reloads that record and leads to TWPlanActivity.
     */
    private void submitMotorDetails(String manufactureId, String modelId, String variantId, String rtoLocation, String vehicleNumber,
                                    String rtoCompleteName, String regYear, String policyEndDate, String prevInsComp,
                                    String isClaim, String ncbId, String isNew) {
        HashMap<String, String> map = new HashMap<>();
        map.put("ManufactureId", manufactureId);
        map.put("GntwId", gntwId);
        map.put("ModelId", modelId);
        map.put("VarientId", variantId);
        map.put("RtoId", rtoLocation);
        map.put("VehicleNumber", vehicleNumber);
        // The rtoCompleteName argument is sent as PurchaseDate. Both call sites pass an empty
        // string for it.
        map.put("PurchaseDate", rtoCompleteName);
        map.put("RegYear", regYear);
        map.put("PolicyExpDate", policyEndDate);
        map.put("PrevCompId", prevInsComp);
        map.put("IsClaimed", isClaim);
        map.put("NCB", ncbId);
        map.put("IsNew", isNew);
        map.put("IPAddress", getIpAddress(context));
        map.put("Device", "A");
        map.put("POSId", sharedPreferences.getString("CRO_ID", ""));

        // HasPuc is "1" or "0" from option7, but only for isNew "0". The PUC date travels only
        // when option7 is also checked.
        map.put("HasPuc", isNew.equalsIgnoreCase("0") ? (binding.option7.isChecked() ? "1" : "0") : "");
        map.put("PucExpDate", isNew.equalsIgnoreCase("0") && binding.option7.isChecked() ? getFieldText(binding.answerInput15) : "");
        if (isNew.equalsIgnoreCase("0")) {

            // Policy type is the label text of option2 or option5, whichever is checked, falling
            // back to AppConstants.defaultPolicyType when neither is.
            map.put("PolicyType", binding.option2.isChecked() ? binding.option2.getText().toString() :
                    (binding.option5.isChecked() ? binding.option5.getText().toString() : AppConstants.defaultPolicyType));
            map.put("OwnerShip", binding.option6.isChecked() ? "1" : "0");
            // Both claim values follow rowContainer2, which the toggle expands when checked. With
            // the row hidden, each is sent as "0".
            map.put("ClaimAmount", binding.rowContainer2.getVisibility() == View.VISIBLE ? binding.answerInput2.getText().toString().trim() : "0");
            // The answerInput14 text must be a name from claimsNames, or the id lookup throws.
            map.put("ClaimsReported", binding.rowContainer2.getVisibility() == View.VISIBLE ?
                    claimsIds.get(claimsNames.indexOf(binding.answerInput14.getText().toString())) : "0");
            map.put("TpPolicyStartDate", vehicleDetails.getTpPolicyStartDate());
            map.put("TpPolicyEndDate", vehicleDetails.getTpPolicyEndDate());

        } else {
            map.put("ClaimsReported", "0");
            map.put("PolicyType", "");
            map.put("OwnerShip", "");
            map.put("ClaimAmount", "");
            map.put("TpPolicyStartDate", "");
            map.put("TpPolicyEndDate", "");
        }
        // The preference is read three times with an empty default. Blank, whitespace-only or "0"
        // all count as missing, and the map built above is then discarded.
        if (sharedPreferences.getString("CRO_ID", "") == null || sharedPreferences.getString("CRO_ID", "").trim().length() == 0 || sharedPreferences.getString("CRO_ID", "").trim().equalsIgnoreCase("0")) {
            showAlert( getString( R.string.str_error_restart_app ) );
            return;
        }
        callApi(context, map, true, "PWQuickQuote/GNTW_MotorDetails", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {

                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    // An Error value of "True", in any case, shows the server Msg. Otherwise only
                    // a non-empty gntwid counts as success, and any other reply is dropped without
                    // feedback.
                    if (jsonArray.optJSONObject(0) != null
                            && jsonArray.optJSONObject(0).optString(("Error")) != null
                            && jsonArray.optJSONObject(0).optString("Error").equalsIgnoreCase("True")) {
                        showAlert(jsonArray.optJSONObject(0).optString("Msg"));
                    } else if (jsonArray.length() > 0 && !jsonArray.optJSONObject(0).optString("gntwid").equalsIgnoreCase("")) {
                        // The record id goes onto the shared static record first. planPending must
                        // be set before loadVehicleDetails so that its callback opens the plan
                        // screen instead of refilling the form.
                        BaseActivity.vehicleDetails.setRecordId(jsonArray.optJSONObject(0).optString("gntwid"));
                        planPending = true;
                        loadVehicleDetails(jsonArray.optJSONObject(0).optString("gntwid"));

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Click handler of answerInput7, the model field of the "0" set. It loads models for the
     * manufacturer named in answerInput6, and loadModels shows the picker. Nothing happens until
     * manufacturers are loaded and one is chosen. The trimmed name must be in manufacturerNames.
     */
    private void pickNewManufacturer(View view) {
        if (manufacturerIds.size() > 0) {
            if (binding.answerInput6.getText().toString().length() != 0)
                loadModels(true, manufacturerIds.get(manufacturerNames.indexOf(binding.answerInput6.getText().toString().trim())), vehicleTypeFlag);
        }
    }

    /**
     * Click handler of answerInput10, the model field of the "1" set, loading models for the
     * manufacturer named in answerInput13 under the same conditions.
     */
    private void pickExistingManufacturer(View view) {
        if (manufacturerIds.size() > 0) {
            if (binding.answerInput13.getText().toString().length() != 0)
                loadModels(true, manufacturerIds.get(manufacturerNames.indexOf(binding.answerInput13.getText().toString().trim())), vehicleTypeFlag);
        }
    }

    /**
     * Click handler of answerInput5. Its list exists only after loadUsedRegYears succeeded, so an
     * earlier tap does nothing.
     */
    private void pickNewManufactureYear(View view) {
        if (usedYearNames.size() > 0) {
            showListPicker(context, binding.answerInput5, usedYearNames, "Select a Manufacture Year", getResources().getDrawable(R.drawable.ic_tw_mfg_year));
        }
    }

    /**
     * Date picker for answerInput4 with no minimum or maximum, opening on the field's date or on
     * today. Text is split on slashes: parts[2] is the year, parts[0] the month and parts[1] the
     * day. A month part of 7 becomes Calendar month 6, so the text needs three numeric parts in
     * that order.
     */
    private void showPolicyStartPicker(View view) {
        final Calendar mCurrentDate = Calendar.getInstance();
        if (binding.answerInput4.getText().toString().length() > 0) {
            String[] parts = binding.answerInput4.getText().toString().split("/");
            mCurrentDate.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));
        }

        DatePickerDialog mDatePicker = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                mCurrentDate.set(selectedyear, selectedmonth, selectedday);
                binding.answerInput4.setText(dateFormat.format(mCurrentDate.getTime()));
            }
        }, mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.DAY_OF_MONTH));
        // Not cancelable, so back or an outside tap does not close the dialog; only its buttons
        // do.
        mDatePicker.setCancelable(false);
        mDatePicker.setTitle(null);
        mDatePicker.show();
    }

    /**
     * Picker for answerInput3, the third party expiry. It refuses to open until both the previous
     * policy expiry (answerInput16) and the third party start (answerInput4) hold dates. The clone
     * only positions the dialog and leaves the shared calendar untouched until a date is set.
     */
    private void showPolicyExpiryPicker(View view) {
        if (binding.answerInput16.getText().toString().equals("")) {
            showToast("Please Select Policy Expiry Date");
        } else if (binding.answerInput4.getText().toString().equals("")) {
            showToast("Please Select Policy Start Date");
        } else {
            final Calendar mCurrentDate = (Calendar) calendar.clone();
            if (binding.answerInput3.getText().toString().length() > 0) {
                String[] parts = binding.answerInput3.getText().toString().split("/");
                mCurrentDate.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));
            }

            DatePickerDialog mDatePicker = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datepicker, int selectedyear, int selectedmonth, int selectedday) {
                    // The expiry picker writes to the shared calendar, so when its field is empty it
                    // opens on the last date set in either the previous-expiry picker or this one.
                    calendar.set(selectedyear, selectedmonth, selectedday);
                    binding.answerInput3.setText(dateFormat.format(calendar.getTime()));
                }
            }, mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.DAY_OF_MONTH));
            mDatePicker.setCancelable(false);
            mDatePicker.setTitle(null);
            mDatePicker.show();
        }
    }

    /**
     * Click handler of answerInput8. It loads variants for the model named in answerInput7, once
     * models exist and one is chosen.
     */
    private void pickNewModel(View view) {
        if (modelIds.size() > 0) {
            if (binding.answerInput7.getText().toString().length() != 0)
                loadVariants(true, modelIds.get(modelNames.indexOf(binding.answerInput7.getText().toString().trim())), vehicleTypeFlag);

        }
    }

    /**
     * Click handler of answerInput11. It loads variants for the model named in answerInput10,
     * under the same conditions.
     */
    private void pickExistingModel(View view) {
        if (modelIds.size() > 0) {
            if (binding.answerInput10.getText().toString().length() != 0)
                loadVariants(true, modelIds.get(modelNames.indexOf(binding.answerInput10.getText().toString().trim())), vehicleTypeFlag);
        }
    }

    /**
     * Click handler of answerInput12. loadRtos(true) shows the searchable picker, first fetching
     * the list when isListLoaded reports it missing.
     */
    private void pickRto(View view) {
        loadRtos(true);
    }

    /**
     * Click handler of answerInput9. It opens only after loadNewRegYears has filled the "1" year
     * list.
     */
    private void pickExistingManufactureYear(View view) {
        if (newYearNames.size() > 0) {
            showListPicker(context, binding.answerInput9, newYearNames, "Select a Manufacture Year", getResources().getDrawable(R.drawable.ic_tw_mfg_year));
        }
    }

    /**
     * Does nothing. It is registered on option2, so changes to that option trigger no extra work
     * here.
     */
    private static void ignoreCheckChange(CompoundButton buttonView, boolean isChecked) {
    }

    /**
     * Listener of option6. Checked shows helpText and disables the NCB field answerInput1;
     * unchecked hides the text and re-enables it. The toggle listener applies the same rule from
     * option6's state when claims are switched on.
     */
    private void onPrevPolicyToggled(CompoundButton buttonView, boolean isChecked) {
        binding.rowContainer5.requestFocus();
        if (isChecked) {
            binding.helpText.setVisibility(View.VISIBLE);
            binding.answerInput1.setEnabled(false);
        } else {
            binding.helpText.setVisibility(View.GONE);
            binding.answerInput1.setEnabled(true);
        }
    }

    /**
     * Click handler of answerInput14. It shows claim counts once loadClaimsReported has filled
     * them.
     */
    private void pickClaimsCount(View view) {
        if (claimsNames.size() > 0) {
            showListPicker(context, binding.answerInput14, claimsNames, "Select Number of Claims Reported", getResources().getDrawable(R.drawable.ic_tw_mfg_year));
        }
    }

    /**
     * Click handler of answerInput17. It shows insurer names once loadInsurers has filled them.
     */
    private void pickInsurer(View view) {
        if (insurerNames.size() > 0) {
            showListPicker(context, binding.answerInput17, insurerNames, "Current Insurer", getResources().getDrawable(R.drawable.ic_tw_insurer));
        }
    }

    /**
     * Sorts ids and names separately, each in reverse natural string order: ["2019","2021","2020"]
     * becomes ["2021","2020","2019"]. Positions still pair up only while both lists sort the same
     * way. For four-digit years, string order matches numeric order.
     */
    private void sortLists(boolean isNew) {
        if (isNew) {
            Collections.sort(newYearIds, Collections.reverseOrder());
            Collections.sort(newYearNames, Collections.reverseOrder());
        } else {
            Collections.sort(usedYearIds, Collections.reverseOrder());
            Collections.sort(usedYearNames, Collections.reverseOrder());
        }
    }

    /**
     * Called once from onCreate after binding is set. It creates the shared calendar and date
     * format, then wires type switching, icons, pickers, date dialogs, the submit click and
     * visibility rules. After that come the vehicle-number formatter and the watchers that clear
     * dependent fields. An exception inside the try stops the listeners after it in that block
     * from being attached. The watchers after the catch are still added.
     */
    private void setupViews() {

        try {
            AppConstants.screenTitle = "Buy Two Wheeler Insurance";
            setupActionBar(this, false);
            // Shared by the answerInput16 and answerInput3 pickers, so it carries the last date
            // picked in either one.
            calendar = Calendar.getInstance();
            dateFormat = new SimpleDateFormat(dateFormatPattern);
            binding.questionText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Acts only when switching from "0" to "1". It restyles both buttons, shows
                    // rowContainer7 and hides rowContainer8, and replaces vehicleDetails with an
                    // empty record, which drops any restored choices. It also re-enables the
                    // submit row.
                    if (vehicleTypeFlag.equals("0")) {
                        vehicleTypeFlag = "1";
                        binding.questionText.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_gradient));
                        binding.questionText.setTextColor(getResources().getColor(R.color.white));
                        binding.noteText.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_gray_outerline));
                        binding.noteText.setTextColor(getResources().getColor(R.color.colorAccent));
                        binding.rowContainer7.setVisibility(View.VISIBLE);
                        binding.rowContainer8.setVisibility(View.GONE);
                        vehicleDetails = new VehicleDetails();
                        binding.rowContainer1.setEnabled(true);
                        binding.rowContainer1.setAlpha(1.0f);
                    }
                }
            });

            binding.noteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reverse switch to "0", with the same record reset. Unlike the other button,
                    // it does not touch rowContainer1.
                    if (vehicleTypeFlag.equals("1")) {
                        vehicleTypeFlag = "0";
                        binding.noteText.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_gradient));
                        binding.noteText.setTextColor(getResources().getColor(R.color.white));
                        binding.questionText.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_gray_outerline));
                        binding.questionText.setTextColor(getResources().getColor(R.color.colorAccent));
                        binding.rowContainer7.setVisibility(View.GONE);
                        binding.rowContainer8.setVisibility(View.VISIBLE);
                        vehicleDetails = new VehicleDetails();
                    }
                }
            });

            editTexts.add(binding.answerInput6);
            editTexts.add(binding.answerInput7);
            editTexts.add(binding.answerInput8);
            editTexts.add(binding.answerInput5);
            editTexts.add(binding.answerInput17);
            editTexts.add(binding.answerInput1);

            editTexts.add(binding.answerInput13);
            editTexts.add(binding.answerInput10);
            editTexts.add(binding.answerInput11);
            editTexts.add(binding.answerInput12);
            editTexts.add(binding.answerInput9);

            editTexts.add(binding.answerInput14);
            editTexts.add(binding.answerInput16);
            editTexts.add(binding.answerInput15);
            editTexts.add(binding.answerInput4);
            editTexts.add(binding.answerInput3);

            // The last four fields are date fields
            for (int i = 0; i < editTexts.size(); i++) {
                if (i < editTexts.size() - 4) {
                    applyChevronIcon(editTexts.get(i));
                } else {
                    applyCalendarIcon(editTexts.get(i));
                }
            }

            // Both manufacturer fields trigger the same load. The current flag decides which field
            // it fills and which picker appears.
            binding.answerInput6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadManufacturers(true, vehicleTypeFlag);
                }
            });

            binding.answerInput13.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    loadManufacturers(true, vehicleTypeFlag);
                }
            });

            // Tapping a model field loads models for the chosen manufacturer. Tapping a variant
            // field, in the next pair, loads variants for the chosen model.
            binding.answerInput7.setOnClickListener((View view) -> this.pickNewManufacturer(view));
            binding.answerInput10.setOnClickListener((View view) -> this.pickExistingManufacturer(view));

            binding.answerInput8.setOnClickListener((View view) -> this.pickNewModel(view));
            binding.answerInput11.setOnClickListener((View view) -> this.pickExistingModel(view));

            binding.answerInput12.setOnClickListener((View view) -> this.pickRto(view));
            binding.answerInput9.setOnClickListener((View view) -> this.pickExistingManufactureYear(view));

            // Prev policy flags
            binding.option2.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> ignoreCheckChange(buttonView, isChecked));
            binding.option5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                }
            });

            // option6 drives the NCB lock and help text through onPrevPolicyToggled. Its checked
            // state is also sent as OwnerShip.
            binding.option6.setOnCheckedChangeListener((CompoundButton buttonView, boolean isChecked) -> onPrevPolicyToggled(buttonView, isChecked));

            // Claims toggle. Checked means claims were made. It swaps rowContainer2, the claim
            // amount and count, with rowContainer6, and records the choice in previousPolicyFlag.
            // Focus moves to rowContainer5 first.
            binding.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.rowContainer5.requestFocus();
                    if (isChecked) {
                        if (binding.rowContainer6.getVisibility() == View.VISIBLE) {
                            collapsefast(binding.rowContainer6);
                        }
                        expand(binding.rowContainer2);

                        if (binding.option6.isChecked()) {
                            binding.helpText.setVisibility(View.VISIBLE);
                            binding.answerInput1.setEnabled(false);
                        } else {
                            binding.helpText.setVisibility(View.GONE);
                            binding.answerInput1.setEnabled(true);
                        }

                        // Refills claim amount and count from the saved record. The count name is
                        // shown only when its id is in claimsIds.
                        if (vehicleDetails.getClaimAmount() != null && vehicleDetails.getClaimAmount().length() > 0) {
                            binding.answerInput2.setText(vehicleDetails.getClaimAmount());
                        }
                        if (vehicleDetails.getClaimsReported() != null && vehicleDetails.getClaimsReported().length() > 0 && claimsIds.contains(vehicleDetails.getClaimsReported())) {
                            binding.answerInput14.setText(claimsNames.get(claimsIds.indexOf(vehicleDetails.getClaimsReported())));
                        }
                    } else {
                        expand(binding.rowContainer6);
                        collapsefast(binding.rowContainer2);

                        // Turning claims off restores the NCB field: the saved NCB name, else the
                        // first option with its id stored. This needs loaded NCB lists, since
                        // get(0) on an empty list throws.
                        if (vehicleDetails.getNcbId() != null && vehicleDetails.getNcbId().length() > 0 && !vehicleDetails.getNcbId().equals("0")) {
                            binding.answerInput1.setText(ncbNames.get(ncbIds.indexOf(vehicleDetails.getNcbId())));
                        } else {
                            binding.answerInput1.setText(ncbNames.get(0));
                            vehicleDetails.setNcbId(ncbIds.get(0));
                        }

                    }
                    previousPolicyFlag = isChecked ? "1" : "0";
                }
            });

            binding.answerInput14.setOnClickListener((View view) -> this.pickClaimsCount(view));

            // Picker for the previous policy expiry (answerInput16). It requires the manufacture
            // year first, because that year sets the earliest allowed date. A date already in the
            // field moves the shared calendar, which the dialog then opens on.
            binding.answerInput16.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Launch Date Picker Dialog
                    if (binding.answerInput5.getText().toString().length() == 0) {
                        showToast("Please select manufacturer year");
                    } else {
                        if (binding.answerInput16.getText().toString().trim().length() > 0) {
                            String[] parts = binding.answerInput16.getText().toString().trim().split("/");
                            calendar.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));

                        }
                        DatePickerDialog mDatePicker = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int selectedyear, int selectedmonth, int selectedday) {
                                calendar.set(selectedyear, selectedmonth, selectedday);
                                binding.answerInput16.setText(dateFormat.format(calendar.getTime()));
                            }
                        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        // The latest selectable date is today plus 60 days.
                        Calendar mCurrentDate = Calendar.getInstance();
                        mCurrentDate.add(Calendar.DATE, 60);
                        Calendar mPrevDate = Calendar.getInstance();
                        // The earliest date is today moved back by (current year minus
                        // (manufacture year + 1)) years. With a manufacture year six years ago,
                        // RegYear lands five years ago, so the minimum is this day five years
                        // back. The year text must parse as an int.
                        int numOfYear = mPrevDate.get(Calendar.YEAR);
                        int RegYear = Integer.parseInt(getFieldText(binding.answerInput5)) + 1;
                        mPrevDate.add(Calendar.YEAR, -(numOfYear - RegYear));
                        mDatePicker.setCancelable(false);
                        mDatePicker.getDatePicker().setMinDate(mPrevDate.getTimeInMillis() - 1000);
                        mDatePicker.getDatePicker().setMaxDate(mCurrentDate.getTimeInMillis() - 1000);
                        mDatePicker.setTitle(null);
                        mDatePicker.show();
                    }

                }
            });

            binding.answerInput17.setOnClickListener((View view) -> this.pickInsurer(view));
            // Any change in choiceGroup only moves focus to rowContainer5.
            binding.choiceGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    binding.rowContainer5.requestFocus();
                }
            });

            // option1 shows or hides both third party date rows: rowContainer3 (expiry) and
            // rowContainer4 (start). validateForm and the submit click read these visibilities.
            binding.option1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.rowContainer3.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    binding.rowContainer4.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                }
            });


            binding.answerInput5.setOnClickListener((View view) -> this.pickNewManufactureYear(view));
            // Stores a four-character year into vehicleDetails and shows or hides option1 from it.
            binding.answerInput5.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(final Editable s) {
                    // Shorter text or clearing changes nothing. Years above 2017 offer option1.
                    // Any other year hides option1 and both third party date rows, so their dates
                    // are neither validated nor stored.
                    if (s.toString().trim().length() == 4) {
                        vehicleDetails.setRegYear(s.toString());
                        if (Integer.parseInt(binding.answerInput5.getText().toString()) > 2017) {
                            binding.option1.setVisibility(View.VISIBLE);
                        } else {
                            binding.option1.setVisibility(View.GONE);
                            binding.rowContainer3.setVisibility(View.GONE);
                            binding.rowContainer4.setVisibility(View.GONE);
                        }
                    }
                }
            });

            // The NCB picker lists ncbNames as currently loaded. answerInput1 is disabled while
            // helpText shows.
            binding.answerInput1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showListPicker(context, binding.answerInput1, ncbNames, "Select (NCB) Current Policy", getResources().getDrawable(R.drawable.ic_tw_insurer));
                }
            });

            binding.answerInput4.setOnClickListener((View view) -> this.showPolicyStartPicker(view));
            binding.answerInput3.setOnClickListener((View view) -> this.showPolicyExpiryPicker(view));
            // Submit handler. It does nothing unless validateForm passes. It then builds the
            // arguments for submitMotorDetails from the active field set.
            binding.rowContainer1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (validateForm()) {
                        // Third party dates are stored only while their rows show, and are cleared
                        // otherwise. Every id below is looked up from the displayed name, so each
                        // field must hold a name from its list.
                        if (vehicleTypeFlag.equalsIgnoreCase("0")) {
                            if (binding.rowContainer3.getVisibility() == View.VISIBLE) {
                                vehicleDetails.setTpPolicyEndDate(getFieldText(binding.answerInput3));
                            } else {
                                vehicleDetails.setTpPolicyEndDate("");
                            }
                            if (binding.rowContainer4.getVisibility() == View.VISIBLE) {
                                vehicleDetails.setTpPolicyStartDate(getFieldText(binding.answerInput4));
                            } else {
                                vehicleDetails.setTpPolicyStartDate("");
                            }
                            // Re-read from the toggle so IsClaimed matches the screen. The NCB id
                            // is sent only when it is "0"; with claims, NCB goes as an empty
                            // string.
                            previousPolicyFlag = binding.toggle.isChecked() ? "1" : "0";
                            String mId = manufacturerIds.get(manufacturerNames.indexOf(binding.answerInput6.getText().toString()));
                            String modId = modelIds.get(modelNames.indexOf(binding.answerInput7.getText().toString()));
                            String varId = variantIds.get(variantNames.indexOf(binding.answerInput8.getText().toString()));

                            submitMotorDetails(mId, modId, varId, "", binding.answerInput18.getText().toString(),
                                    "", binding.answerInput5.getText().toString(), binding.answerInput16.getText().toString(),
                                    insurerIds.get(insurerNames.indexOf(binding.answerInput17.getText().toString())),
                                    previousPolicyFlag, previousPolicyFlag.equals("0") ? ncbIds.get(ncbNames.indexOf(binding.answerInput1.getText().toString())) : "", vehicleTypeFlag);
                        } else {
                            // For "1" only the three ids, the RTO id and the year are sent. The
                            // remaining values are empty strings.
                            String mId = manufacturerIds.get(manufacturerNames.indexOf(binding.answerInput13.getText().toString()));
                            String modId = modelIds.get(modelNames.indexOf(binding.answerInput10.getText().toString()));
                            String varId = variantIds.get(variantNames.indexOf(binding.answerInput11.getText().toString()));
                            String rtoLocation = rtoIds.get(rtoNames.indexOf(binding.answerInput12.getText().toString()));
                            submitMotorDetails(mId, modId, varId, rtoLocation,
                                    "", "", binding.answerInput9.getText().toString(), "", "",
                                    "", "", vehicleTypeFlag);
                        }
                    }
                }
            });

            // option7 shows the PUC date row and option4 hides it. Neither listener acts on
            // uncheck, so the row follows whichever option was checked last.
            binding.option7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked)
                        binding.rowContainer9.setVisibility(View.VISIBLE);
                }
            });
            binding.option4.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    binding.rowContainer5.requestFocus();
                    if (isChecked)
                        binding.rowContainer9.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Formats the vehicle number as the user types, inserting dashes after the second and
        // fifth characters. It also removes the character next to a lone dash that gets deleted,
        // so one key press clears both.
        binding.answerInput18.addTextChangedListener(new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousTextLength = s.length();

                final int selectionStart = Selection.getSelectionStart(s);
                final int selectionEnd = Selection.getSelectionEnd(s);

                // Handle a single dash being removed without a selection
                if (s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == '-' && selectionStart == selectionEnd) {
                    isDeletingDash = true;
                    dashIndex = start;

                    // Determine if backspace or delete was pressed
                    if (selectionStart == start + 1) {
                        // Backspace: Delete character before dash
                        isBackspace = true;
                    } else {
                        // Delete key: Delete character after dash
                        isBackspace = false;
                    }
                } else

                    isDeletingDash = false;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (isFormatting)
                    return;

                isFormatting = true;
                // dashIndex > 0 ignores a dash at the very start. Once the dash is gone, its old
                // left neighbour sits at dashIndex - 1 and its right neighbour at dashIndex.
                // Backspacing the dash in "MH-12" leaves "MH12", then "M12". The delete key there
                // leaves "MH2".
                if (isDeletingDash && dashIndex > 0) {
                    if (isBackspace) {
                        if (dashIndex - 1 < s.length()) {
                            s.delete(dashIndex - 1, dashIndex); // Delete character before dash
                        }
                    } else {
                        if (dashIndex < s.length()) {
                            s.delete(dashIndex, dashIndex + 1); // Delete character after dash
                        }
                    }
                }

                isShrinking = previousTextLength > s.length();

                // At length 5 while growing, a dash follows the fifth character: "MH-12" and
                // "MH-1A" both gain a dash at the end. Any other fifth character, such as a dash,
                // adds nothing.
                if (s.length() == 5)
                    if (!isShrinking && Character.isLetter(s.charAt(4))) {//Appends "-" when 5 element is char value
                        s.insert(5, "-");
                    } else if (!isShrinking && Character.isDigit(s.charAt(4))) {
                        binding.answerInput18.append("-");
                    }
                // At length 2 while growing, "MH" becomes "MH-". The append re-enters this
                // watcher, which returns at once because isFormatting is still true.
                if (!isShrinking && s.length() == 2) {//Appends "-" when 2 element is value
                    binding.answerInput18.append("-");
                }
                isFormatting = false;
            }
        });

        // Clears model and variant of the "0" set when the chosen manufacturer's id differs from
        // the saved record's id. Restoring the saved name leaves them alone. Non-empty text must
        // be a manufacturer name, since the id comes from indexOf.
        binding.answerInput6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() > 0) {
                    String prvMid = vehicleDetails.getManufactureId();
                    String newMid = manufacturerIds.get(manufacturerNames.indexOf(s.toString().trim()));
                    if (s.toString().trim().length() > 0 && !newMid.equals(prvMid)) {
                        binding.answerInput7.setText("");
                        binding.answerInput8.setText("");
                    }
                }
            }
        });


        // Same rule for the "1" set: a manufacturer with a different id clears answerInput10 and
        // answerInput11.
        binding.answerInput13.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() > 0) {
                    String prvMid = vehicleDetails.getManufactureId();
                    String newMid = manufacturerIds.get(manufacturerNames.indexOf(s.toString().trim()));
                    if (s.toString().trim().length() > 0 && !newMid.equals(prvMid)) {
                        binding.answerInput10.setText("");
                        binding.answerInput11.setText("");
                    }
                }
            }
        });


        // A model whose id differs from the saved model id clears the "0" variant field. The text
        // must be a model name.
        binding.answerInput7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() > 0) {
                    String prvMid = vehicleDetails.getModelId();
                    String newMid = modelIds.get(modelNames.indexOf(s.toString().trim()));
                    if (s.toString().trim().length() > 0 && !newMid.equals(prvMid)) {
                        binding.answerInput8.setText("");
                    }
                }
            }
        });


        // Same rule for the "1" set, clearing answerInput11.
        binding.answerInput10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(final Editable s) {
                if (s.length() > 0) {
                    String prvMid = vehicleDetails.getModelId();
                    String newMid = modelIds.get(modelNames.indexOf(s.toString().trim()));
                    if (s.toString().trim().length() > 0 && !newMid.equals(prvMid)) {
                        binding.answerInput11.setText("");
                    }
                }
            }
        });

        // PUC expiry picker, opening on the field's date or today. The chosen date stays local to
        // this dialog instead of moving the shared calendar.
        binding.answerInput15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Calendar mCurrentDate = Calendar.getInstance();

                if (binding.answerInput15.getText().toString().length() > 0) {
                    String[] parts = binding.answerInput15.getText().toString().split("/");
                    mCurrentDate.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));

                }

                DatePickerDialog mDatePicker = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int selectedyear, int selectedmonth, int selectedday) {

                        mCurrentDate.set(selectedyear, selectedmonth, selectedday);
                        binding.answerInput15.setText(dateFormat.format(mCurrentDate.getTime()));
                    }
                }, mCurrentDate.get(Calendar.YEAR), mCurrentDate.get(Calendar.MONTH), mCurrentDate.get(Calendar.DAY_OF_MONTH));
                mDatePicker.setCancelable(false);
                Calendar mPrevCalendar = Calendar.getInstance();
                // The minimum is now minus one second, so no earlier day can be picked.
                mDatePicker.getDatePicker().setMinDate(mPrevCalendar.getTimeInMillis() - 1000);
                mDatePicker.setTitle(null);
                mDatePicker.show();
            }
        });
    }

    /**
     * Order matters. context, preferences and an empty vehicleDetails are set and binding is
     * inflated before anything reads them. A gntwId extra starts loading that record, and
     * setupViews then wires the form. Without the extra, no list loads until the user taps a
     * field.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        sharedPreferences = getSharedPreferences("FensaVo", 0);
        sharedPreferences.edit();
        vehicleDetails = new VehicleDetails();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_tw_insurance);
        if (getIntent().hasExtra("gntwId")) {
            gntwId = getIntent().getStringExtra("gntwId");
            loadVehicleDetails(gntwId);
        }

        setupViews();
    }

    /**
     * Chooses the field from id, which is the vehicle type flag: "0" is answerInput6, otherwise
     * answerInput13. With the list already present it only shows the popular picker, if asked.
     * Otherwise it clears all five collections and fetches. Restoring a saved manufacturer goes on
     * into loadModels, starting the rest of the chain.
     */
    public void loadManufacturers(boolean showMenu, String id) {
        AppCompatEditText myTextField;
        if (id.equalsIgnoreCase("0")) {
            myTextField = binding.answerInput6;
        } else {
            myTextField = binding.answerInput13;
        }
        if (isListLoaded(manufacturerIds, manufacturerNames, myTextField, vehicleDetails.getManufactureName(), false)) {
            if (showMenu)
                showPopularListPicker(context, myTextField, manufacturerNames, manufacturerClassNames, manufacturerPopular, popularManufacturerCount, "Select Manufacturer", getResources().getDrawable(R.drawable.ic_motor_mfg));
            return;
        }
        manufacturerIds.clear();
        manufacturerNames.clear();
        manufacturerClassNames.clear();
        manufacturerPopular.clear();
        manufacturerIdsByName.clear();

        callApi(context, null, false, "TwoWheeler/GNTW_GetMotorManufacture", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    popularManufacturerCount = 0;
                    // The manufacturer list is the second element of the response
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // jsonArray is replaced by the inner list at i == 1, so the outer loop
                        // then runs to the inner list's length. Only the i == 1 iteration does any
                        // work.
                        if (i == 1) {
                            jsonArray = jsonArray.optJSONArray(i);
                            for (int j = 0; j < jsonArray.length(); j++) {
                                manufacturerIds.add(jsonArray.optJSONObject(j).optString("ID"));
                                manufacturerNames.add(jsonArray.optJSONObject(j).optString("TEXT"));
                                manufacturerClassNames.add(jsonArray.optJSONObject(j).optString("ClassName"));
                                manufacturerPopular.add(jsonArray.optJSONObject(j).optString("isPopular"));
                                manufacturerIdsByName.put(jsonArray.optJSONObject(j).optString("TEXT"), jsonArray.optJSONObject(j).optString("ID"));
                                if (jsonArray.optJSONObject(j).optString("isPopular").equals("1"))
                                    popularManufacturerCount++;
                            }
                        }
                    }

                    // Clearing first means a saved manufacturer missing from the new list leaves
                    // the field empty. Setting the saved name afterwards fires the manufacturer
                    // watcher, which finds the saved id and keeps model and variant.
                    myTextField.setText("");
                    if (vehicleDetails.getManufactureId() != null && vehicleDetails.getManufactureId().length() > 0 && manufacturerNames.contains(vehicleDetails.getManufactureName())) {
                        myTextField.setText(vehicleDetails.getManufactureName());
                        // The chain continues without a picker, using this manufacturer's id and
                        // the same type.
                        loadModels(false, manufacturerIds.get(manufacturerNames.indexOf(vehicleDetails.getManufactureName())), id);
                    }

                    if (showMenu)
                        showPopularListPicker(context, myTextField, manufacturerNames, manufacturerClassNames, manufacturerPopular, popularManufacturerCount, "Select Manufacturer", getResources().getDrawable(R.drawable.ic_motor_mfg));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Fetches one record and, unless planPending is set, writes it into the form for its vehicle
     * type. It then calls loadManufacturers so the lists restore the saved choices. With
     * planPending set, the record only replaces vehicleDetails before TWPlanActivity opens.
     */
    private void loadVehicleDetails(String gntwId) {
        HashMap<String, String> map = new HashMap<>();
        currentGntwId = gntwId;
        map.put("gntwid", gntwId);
        callApi(context, map, true, "TwoWheeler/GNTW_GetData", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    // Read before the length check. optJSONObject returns null for a missing
                    // index, so an empty response skips the block.
                    JSONObject vehicleJObj = jsonArray.optJSONObject(0);
                    if (jsonArray.length() > 0) {
                        // The first record is normalised and mapped by Gson onto a new
                        // VehicleDetails, which replaces the shared static one.
                        JSONObject holder = normalizeJson(vehicleJObj);
                        vehicleDetails = gson.fromJson(holder.toString(), VehicleDetails.class);
                        vehicleDetails.setRecordId(currentGntwId);
                        if (!planPending) {
                            if (vehicleDetails.getIsNew().equalsIgnoreCase("true")) {
                                vehicleTypeFlag = "1";
                                binding.rowContainer8.setVisibility(View.GONE);
                                binding.rowContainer7.setVisibility(View.VISIBLE);
                                binding.questionText.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_gradient));
                                binding.questionText.setTextColor(getResources().getColor(R.color.white));
                                binding.noteText.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_gray_outerline));
                                binding.noteText.setTextColor(getResources().getColor(R.color.colorAccent));
                            } else {
                                vehicleTypeFlag = "0";
                                binding.rowContainer8.setVisibility(View.VISIBLE);
                                binding.rowContainer7.setVisibility(View.GONE);

                                binding.answerInput18.setText(vehicleDetails.getVehicleNumber());
                                // A claim flag of "Yes", in any case, checks the toggle, and its
                                // listener expands the claims row. Anything else unchecks it.
                                if (vehicleDetails.getIsClaimLastYear().equalsIgnoreCase("Yes")) {
                                    binding.toggle.setChecked(true);
                                } else {
                                    binding.toggle.setChecked(false);
                                }
                                // Same year rule as the answerInput5 watcher. RegYear must parse
                                // as an int.
                                if (Integer.parseInt(vehicleDetails.getRegYear()) > 2017) {
                                    binding.option1.setVisibility(View.VISIBLE);
                                } else {
                                    binding.option1.setVisibility(View.GONE);
                                    binding.rowContainer3.setVisibility(View.GONE);
                                    binding.rowContainer4.setVisibility(View.GONE);
                                }

                                // An empty or default policy type with option1 visible picks
                                // option1. Comprehensive, or option1 hidden, picks option2. Any
                                // other type picks option5. A null type falls straight through to
                                // option5.
                                CompoundButton target = null;
                                if (vehicleDetails.getPolicyType() != null && (vehicleDetails.getPolicyType().equals("") || vehicleDetails.getPolicyType().equalsIgnoreCase(AppConstants.defaultPolicyType))
                                        && binding.option1.getVisibility() == View.VISIBLE) {
                                    target = binding.option1;
                                } else if (vehicleDetails.getPolicyType() != null && ((vehicleDetails.getPolicyType().equals("") && binding.option1.getVisibility() == View.GONE) || vehicleDetails.getPolicyType().equalsIgnoreCase("Comprehensive") || binding.option1.getVisibility() == View.GONE)) {
                                    target = binding.option2;
                                } else {
                                    target = binding.option5;
                                }
                                // Checking the target runs its listener. For option1 that shows
                                // both third party date rows.
                                target.setChecked(true);
                                binding.noteText.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_gradient));
                                binding.noteText.setTextColor(getResources().getColor(R.color.white));
                                binding.questionText.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_gray_outerline));
                                binding.questionText.setTextColor(getResources().getColor(R.color.colorAccent));
                                // Each date is restored only when non-empty and not equal to the
                                // fixed default date string compared here. These getters, apart
                                // from getTpPolicyEndDate, are read without null checks.
                                if (vehicleDetails.getPrePolicyEnd().length() > 0 && !vehicleDetails.getPrePolicyEnd().equals("01/01/1900")) {
                                    binding.answerInput16.setText(vehicleDetails.getPrePolicyEnd());
                                }
                                if (vehicleDetails.getTpPolicyStartDate().length() > 0 && !vehicleDetails.getTpPolicyStartDate().equals("01/01/1900")) {
                                    binding.answerInput4.setText(vehicleDetails.getTpPolicyStartDate());
                                }
                                if (vehicleDetails.getTpPolicyEndDate() != null && vehicleDetails.getTpPolicyEndDate().length() > 0 && !vehicleDetails.getTpPolicyEndDate().equals("01/01/1900")) {
                                    binding.answerInput3.setText(vehicleDetails.getTpPolicyEndDate());
                                }

                                // A PUC value of "1" shows the PUC row, checks option7 and
                                // restores its date. Any other value hides the row and checks
                                // option4.
                                if (vehicleDetails.getHasPuc().equals("1")) {
                                    binding.rowContainer9.setVisibility(View.VISIBLE);
                                    binding.option7.setChecked(true);
                                    if (vehicleDetails.getPucExpDate().length() > 0 && !vehicleDetails.getPucExpDate().equals("01/01/1900")) {
                                        binding.answerInput15.setText(vehicleDetails.getPucExpDate());
                                    }

                                } else {
                                    binding.rowContainer9.setVisibility(View.GONE);
                                    binding.option4.setChecked(true);
                                }

                                // Ownership "false", in any case, checks option3. Any other
                                // non-empty value checks option6, which locks the NCB field.
                                if (vehicleDetails.getOwnership().length() > 0) {
                                    (vehicleDetails.getOwnership().equalsIgnoreCase("false") ?
                                            binding.option3 : binding.option6).setChecked(true);
                                }
                            }
                            // Load lists afterwards
                            loadManufacturers(false, vehicleTypeFlag);
                        } else {
                            // The flag is cleared here so later loads fill the form again.
                            startActivity(new Intent(context, TWPlanActivity.class));
                            planPending = false;
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Last step of the "1" chain, reached from loadRtos. Years are requested with isNew "1" and
     * sorted newest first. The saved year is put into answerInput9 only when the list contains it.
     */
    public void loadNewRegYears(boolean showMenu) {
        if (isListLoaded(newYearIds, newYearNames, binding.answerInput9, vehicleDetails.getRegYear(), false))
            return;
        newYearIds.clear();
        newYearNames.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("isNew", "1");

        callApi(context, params, true, "PWQuickQuote/GNTW_GetRegYear", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        newYearIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        newYearNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                    }

                    sortLists(true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (vehicleDetails.getRegYear() != null && vehicleDetails.getRegYear().length() > 0 && newYearNames.contains(vehicleDetails.getRegYear())) {
                    binding.answerInput9.setText(vehicleDetails.getRegYear());
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Step of the "0" chain after loadVariants. Years are requested with isNew "0" and sorted
     * newest first. The saved year is restored into answerInput5, which fires its watcher, and the
     * chain goes on to loadInsurers.
     */
    public void loadUsedRegYears() {
        if (isListLoaded(usedYearIds, usedYearNames, binding.answerInput5, vehicleDetails.getRegYear(), false))
            return;
        usedYearIds.clear();
        usedYearNames.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("isNew", "0");
        callApi(context, map, true, "PWQuickQuote/GNTW_GetRegYear", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        usedYearIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        usedYearNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                    }
                    sortLists(false);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                if (vehicleDetails.getRegYear() != null && vehicleDetails.getRegYear().length() > 0 && usedYearNames.contains(vehicleDetails.getRegYear())) {
                    binding.answerInput5.setText(vehicleDetails.getRegYear());
                }
                loadInsurers();
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Same pattern as loadManufacturers, with a plain picker. type "0" fills answerInput7,
     * otherwise answerInput10, and the manufacturer id is sent with the request. A saved model
     * found in the list continues into loadVariants.
     */
    public void loadModels(boolean showMenu, String manufactureId, String type) {
        AppCompatEditText myTextField;
        if (type.equalsIgnoreCase("0")) {
            myTextField = binding.answerInput7;
        } else {
            myTextField = binding.answerInput10;
        }
        if (isListLoaded(modelIds, modelNames, myTextField, vehicleDetails.getModelName(), false)) {
            if (showMenu)
                showListPicker(context, myTextField, modelNames, "Select Model", getResources().getDrawable(R.drawable.ic_motor_model));
            return;
        }
        modelIds.clear();
        modelNames.clear();
        modelPopular.clear();
        modelIdsByName.clear();

        HashMap<String, String> map = new HashMap<>();
        map.put("ManufactureId", manufactureId);

        callApi(context, map, true, "TwoWheeler/GNTW_GetModel", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        modelIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        modelNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                        modelPopular.add(jsonArray.optJSONObject(i).optString("ispopular"));
                        modelIdsByName.put(jsonArray.optJSONObject(i).optString("TEXT"), jsonArray.optJSONObject(i).optString("ID"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clearing the field first means a saved model missing from this manufacturer's
                // list leaves it empty. This happens even when a parse error left the lists empty.
                myTextField.setText("");
                if (vehicleDetails.getModelId() != null && vehicleDetails.getModelId().length() > 0 && modelNames.contains(vehicleDetails.getModelName())) {
                    myTextField.setText(vehicleDetails.getModelName());
                    loadVariants(false, modelIds.get(modelNames.indexOf(vehicleDetails.getModelName())), type);
                }
                if (showMenu)
                    showListPicker(context, myTextField, modelNames, "Select Model", getResources().getDrawable(R.drawable.ic_motor_model));


            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Fills answerInput8 or answerInput11 by type and restores the saved variant name when listed.
     * Each successful callback then branches: type "0" continues with loadUsedRegYears, any other
     * type with loadRtos(false).
     */
    public void loadVariants(boolean showMenu, String modelId, String type) {
        AppCompatEditText myTextField;
        if (type.equalsIgnoreCase("0")) {
            myTextField = binding.answerInput8;
        } else {
            myTextField = binding.answerInput11;
        }
        if (isListLoaded(variantIds, variantNames, myTextField, vehicleDetails.getVariantType(), false)) {
            if (showMenu)
                showListPicker(context, myTextField, variantNames, "Select Variant", getResources().getDrawable(R.drawable.ic_motor_varient));
            return;
        }
        variantIds.clear();
        variantNames.clear();
        variantPopular.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("ModelId", modelId);
        callApi(context, map, true, "PWQuickQuote/GNTW_GetVarient", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        variantIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        variantNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                        variantPopular.add(jsonArray.optJSONObject(i).optString("ispopular"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                myTextField.setText("");
                if (vehicleDetails.getVariantId() != null && vehicleDetails.getVariantId().length() > 0 && variantNames.contains(vehicleDetails.getVariantType())) {
                    myTextField.setText(vehicleDetails.getVariantType());
                }
                if (showMenu)
                    showListPicker(context, myTextField, variantNames, "Select Variant", getResources().getDrawable(R.drawable.ic_motor_varient));
                if (type.equalsIgnoreCase("0")) {
                    loadUsedRegYears();
                } else {
                    loadRtos(false);
                }

            }

            @Override
            public void onFailure(String message) {

            }
        });
    }

    /**
     * Matches the saved RTO as its location, a space and its state name, for example location "X"
     * and state "Y" give "X Y". After filling the list it always goes on to loadNewRegYears,
     * whether or not the picker was shown.
     */
    public void loadRtos(boolean showMenu) {
        if (isListLoaded(rtoIds, rtoNames, binding.answerInput12, vehicleDetails.getRtoLocation() + " " + vehicleDetails.getStateName(), false)) {
            if (showMenu)
                showSearchableListPicker(context, binding.answerInput12, rtoNames, "Select RTO", getResources().getDrawable(R.drawable.ic_motor_rto));
            return;
        }
        rtoIds.clear();
        rtoNames.clear();

        HashMap<String, String> map = new HashMap<>();
        callApi(context, map, false, "PWQuickQuote/GNTW_GetRTO", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        rtoIds.add(jsonArray.optJSONObject(i).optString("ID"));
                        rtoNames.add(jsonArray.optJSONObject(i).optString("TEXT"));
                    }
                    binding.answerInput12.setText("");
                    if (vehicleDetails.getStateName() != null && vehicleDetails.getStateName().length() > 0 && rtoNames.contains(vehicleDetails.getRtoLocation() + " " + vehicleDetails.getStateName())) {
                        binding.answerInput12.setText(vehicleDetails.getRtoLocation() + " " + vehicleDetails.getStateName());
                    }
                    if (showMenu)
                        showSearchableListPicker(context, binding.answerInput12, rtoNames, "Select RTO", getResources().getDrawable(R.drawable.ic_motor_rto));

                    loadNewRegYears(true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String message) {

            }
        });
    }


    /**
     * Checks the active field set in on-screen order and stops at the first failure, showing a
     * toast, snackbar or alert and returning false. For "0" the date rules need month/day/year
     * text with slashes, and the claim amount must parse as an int above zero. For "1" only
     * presence is checked.
     */
    boolean validateForm() {

        if (vehicleTypeFlag.equalsIgnoreCase("0")) {
            // Latest allowed third party expiry: five years after the third party start date
            String prevEndDate = "";
            // The start date's year grows by five, so a start in year N gives a limit on the same
            // month and day in year N+5. prevEndDate is filled whenever the five-year check below
            // can run, because an empty start date fails earlier.
            if (binding.rowContainer4.getVisibility() == View.VISIBLE && getFieldText(binding.answerInput4).length() > 0) {
                final Calendar mPrevCalendar = Calendar.getInstance();
                String[] parts = binding.answerInput4.getText().toString().split("/");
                mPrevCalendar.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[0]) - 1, Integer.parseInt(parts[1]));
                mPrevCalendar.add(Calendar.YEAR, 5);
                prevEndDate = dateFormat.format(mPrevCalendar.getTime());

            }
            if (binding.answerInput6.getText().toString().length() == 0) {
                showToast("Please select vehicle manufacturer");
                return false;
            } else if (binding.answerInput7.getText().toString().length() == 0) {
                showToast("Please select manufacturer model");
                return false;
            } else if (binding.answerInput8.getText().toString().length() == 0) {
                showToast("Please select model variant");
                return false;
            } else if (binding.answerInput18.getText().toString().length() == 0) {
                showToast("Please enter vehicle number");
                return false;
            } else if (!isValidRegNo(binding.answerInput18.getText().toString().trim(), false)) {
                showToast("Please enter valid vehicle Reg No.");
                return false;
            } else if (binding.answerInput5.getText().toString().length() == 0) {
                showToast("Please select manufacturer year");
                return false;
            } else if (binding.answerInput17.getText().toString().length() == 0) {
                showToast("Please select previous insurer name");
                return false;
            } else if (binding.answerInput16.getText().toString().length() == 0) {
                showToast("Please Select Policy Expiry Date");
                return false;
            } else if (binding.rowContainer4.getVisibility() == View.VISIBLE && getFieldText(binding.answerInput4).length() == 0) {
                highlightField(binding.answerInput4);
                showSnackbar(binding.rowContainer1, "Select Existing Policy Start Date");
                return false;
            } else if (binding.rowContainer3.getVisibility() == View.VISIBLE && getFieldText(binding.answerInput3).length() == 0) {
                highlightField(binding.answerInput3);
                showSnackbar(binding.rowContainer1, "Select Existing Policy Expiry Date");
                return false;
            } else if (binding.rowContainer3.getVisibility() == View.VISIBLE && Integer.parseInt(getDateDifference(getFieldText(binding.answerInput16), getFieldText(binding.answerInput3), dateFormatPattern)) <= 0) {
                showAlert("Existing Third Party Liability Policy Expiry Date is already expired.");
                return false;
            } else if (binding.rowContainer3.getVisibility() == View.VISIBLE && binding.rowContainer4.getVisibility() == View.VISIBLE && Integer.parseInt(getDateDifference(prevEndDate, getFieldText(binding.answerInput3), dateFormatPattern)) > 0) {
                showAlert("Existing Third Party Liability Policy Expiry Date should be five year of policy start date.");
                return false;
            } else if (getFieldText(binding.answerInput15).length() == 0 && binding.rowContainer9.getVisibility() == View.VISIBLE) {
                highlightField(binding.answerInput15);
                showToast("Select PUC Expiry Date");
                return false;
            } else if (getFieldText(binding.answerInput15).length() > 0 && binding.rowContainer9.getVisibility() == View.VISIBLE && Integer.parseInt(getDateDifference(getFieldText(binding.answerInput16), getFieldText(binding.answerInput15), dateFormatPattern)) < 0) {
                showAlert("PUC validity Date should be greater than inception date.");
                return false;
            } else if (binding.rowContainer2.getVisibility() == View.VISIBLE && (binding.answerInput2.getText().toString().trim().length() == 0 || Integer.parseInt(binding.answerInput2.getText().toString().trim()) == 0)) {
                highlightField(binding.answerInput2);
                showSnackbar(binding.rowContainer1, "Enter claim amount received");
                return false;
            } else if (binding.rowContainer2.getVisibility() == View.VISIBLE && binding.answerInput14.getText().toString().trim().length() == 0) {
                showSnackbar(binding.rowContainer1, "Select Number of Claims Reported");
                highlightField(binding.answerInput14);
                return false;
            } else if (!binding.toggle.isChecked() && binding.answerInput1.getText().toString().length() == 0) {
                showToast("Please select (NCB) current policy");
                return false;
            }
        } else {
            if (binding.answerInput13.getText().toString().length() == 0) {
                showToast("Please select vehicle manufacturer");
                return false;
            } else if (binding.answerInput10.getText().toString().length() == 0) {
                showToast("Please select manufacturer model");
                return false;
            } else if (binding.answerInput11.getText().toString().length() == 0) {
                showToast("Please select model variant");
                return false;
            } else if (binding.answerInput12.getText().toString().length() == 0) {
                showToast("Please select registered RTO");
                return false;
            } else if (binding.answerInput9.getText().toString().length() == 0) {
                showToast("Please select manufacturer year");
                return false;
            }
        }
        return true;
    }

    /**
     * Puts a calendar icon tinted with the tv_label colour at the end of the field and clears the
     * other three drawable slots.
     */
    void applyCalendarIcon(AppCompatEditText editText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, buildIconDrawable(context, MaterialDrawableBuilder.IconValue.CALENDAR, getResources().getColor(R.color.tv_label)), null);
    }

    /**
     * Same as applyCalendarIcon but with a downward chevron, used on the pick-list fields.
     */
    void applyChevronIcon(AppCompatEditText editText) {
        editText.setCompoundDrawablesWithIntrinsicBounds(null, null, buildIconDrawable(context, MaterialDrawableBuilder.IconValue.CHEVRON_DOWN, getResources().getColor(R.color.tv_label)), null);
    }

}
