/*
 * Runs the first step of an investment-plan quote. It loads master data, fills the income,
 * invested-amount and cover-upto choices, collects dates of birth, city and options, then saves
 * the form and opens InvestPlanActivity. onCreate reads an optional record id from the "editMode"
 * extra and calls loadMasterData once; only after that request succeeds does setupListeners wire
 * the form and, in edit mode, restore the saved answers. Edits to a date of birth or the income
 * flow through TextWatchers into reloadIfChanged, then validateAndSave(false) and
 * loadCoverageOptions, which refresh the two dependent lists. Tapping topLayout calls
 * validateAndSave(true), which fills userDetail and hands off to saveMasterData.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.fensavo.R;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.PlanFormBinding2;

import com.google.gson.Gson;

import insurance.quote.ProposalForm2;

public class InvestStep1Activity extends BaseActivity {


    /**
     * Data-binding object for activity_invest_step1. Every field, switch and layout is reached
     * through it, and it is set in onCreate before any request is made.
     */
    PlanFormBinding2 binding;
    private Context context;

    Gson gson = new Gson();

    /**
     * The form record. It is replaced by the first T0 row of the master data when present, updated
     * from the form on save, and passed as an Intent extra to InvestPlanActivity, so ProposalForm2
     * has to be Serializable or Parcelable.
     */
    ProposalForm2 userDetail = new ProposalForm2();
    /**
     * Baselines for reloadIfChanged. originalDob and originalIncome are set only by the edit-mode
     * restore in setupListeners and otherwise stay empty. originalInsurerDob is also reset to the
     * insured date field after each master-data or coverage response. originalIncome holds an
     * income ID, not its display text.
     */
    String originalDob = "", originalInsurerDob = "", originalIncome = "";
    SimpleDateFormat dateFormat;
    /**
     * Shared by both date pickers. It starts at today and keeps the last date picked or parsed, so
     * a picker opened on an empty field starts from whatever date the other picker last used.
     */
    private Calendar selectedDate;

    private Calendar maxDate;
    private Calendar minDate;

    /**
     * Quote record id. It is empty for a new quote, taken from the editMode extra when editing,
     * and replaced by the GNTP_ID that the save returns. It is sent with every request and decides
     * the save Flag.
     */
    private String gntpId = "";

    private boolean editMode = false;
    public SharedPreferences prefs;


    /**
     * These are parallel lists: the text at index i is shown in a picker, and the ID at the same
     * index is what gets sent. Lookups go from text to index with indexOf, then from index to ID,
     * so each pair must be filled and cleared together.
     */
    private ArrayList<String> incomeTexts = new ArrayList<String>();// Create blank ArrayList
    private ArrayList<String> incomeIds = new ArrayList<String>();// Create blank ArrayList
    private ArrayList<String> coverageTexts = new ArrayList<String>();// Create blank ArrayList
    private ArrayList<String> coverageIds = new ArrayList<String>();// Create blank ArrayList
    private ArrayList<String> coverUptoTexts = new ArrayList<String>();// Create blank ArrayList
    private ArrayList<String> coverUptoIds = new ArrayList<String>();// Create blank ArrayList


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before loadMasterData runs, because its callbacks read and write
        // the form fields.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invest_step1);
        context = InvestStep1Activity.this;
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        prefs = getSharedPreferences("FensaVo", MODE_PRIVATE);
        prefs.edit();

        // An editMode extra that is present, non-empty and not "0" is taken as the id of a saved
        // quote. For example "57" loads that record, while "0" or a missing extra starts a new
        // one.
        if (getIntent().hasExtra("editMode") && getIntent().getStringExtra("editMode").length() > 0 && !getIntent().getStringExtra("editMode").equalsIgnoreCase("0")) {
            gntpId = getIntent().getStringExtra("editMode");
            editMode = true;
        } else {
            gntpId = "";
            editMode = false;
        }

        // dateFormat writes picked dates into the two DOB fields. showDatePicker reads them back
        // by splitting on "/".
        dateFormat = new SimpleDateFormat(dateFormatPattern);
        selectedDate = Calendar.getInstance();

        // The first load sends an empty DOB. The AnnualIncome parameter is also empty, because the
        // income field has no text yet.
        loadMasterData("");

    }


    /**
     * Requests all master data and, on success, rebuilds the three picker lists, copies the age
     * and amount pairs into userDetail and then calls setupListeners. No form listener exists
     * until this succeeds. A parse failure or a request error only shows the generic error toast.
     */
    private void loadMasterData(String dob) {
        HashMap<String ,String> prms = new HashMap<>();
        prms.put("GNTPID", gntpId);
        prms.put("DOB", dob);
        // The income field holds display text, so it is turned back into an ID through the
        // parallel lists. An empty field sends an empty string.
        prms.put("AnnualIncome", getFieldText(binding.firstEditText).length() > 0 ? incomeIds.get(incomeTexts.indexOf(getFieldText(binding.firstEditText))) : "");
        prms.put("Device", "A");
        postRequest(context, prms, true,"PWQuickQuote/SP_GetMasterData", new ResponseCallback() {
            @Override
            public void onSuccess(String resp) {
                try {
                    // Captured when the response arrives, so the baseline matches what the insured
                    // date field showed at that moment.
                    originalInsurerDob = getFieldText(binding.seventhEditText);
                    JSONObject jRespObj = new JSONObject(resp);
                    // optJSONArray returns null for a missing table. The length calls below would
                    // then throw, and the catch turns that into the error toast.
                    JSONArray jArrT0 = jRespObj.optJSONArray("T0");
                    JSONArray jArrT1 = jRespObj.optJSONArray("T1");
                    JSONArray jArrT2 = jRespObj.optJSONArray("T2");
                    JSONArray jArrT3 = jRespObj.optJSONArray("T3");
                    JSONArray jArrT4 = jRespObj.optJSONArray("T4");

                    // The first T0 row, when present, replaces the empty default userDetail
                    // through Gson. Its keys must match ProposalForm2 for edit mode to restore
                    // anything.
                    if (jArrT0.length() > 0 && jArrT0.optJSONObject(0) != null) {
                        userDetail = gson.fromJson(toJsonString(jArrT0.optJSONObject(0)), ProposalForm2.class);
                    }

                    // Each list pair is cleared before refilling, so a reload does not duplicate
                    // entries and the text and ID indexes stay aligned.
                    incomeTexts.clear();
                    incomeIds.clear();
                    for (int i = 0; i < jArrT1.length(); i++) {
                        incomeTexts.add(jArrT1.optJSONObject(i).optString("TEXT"));
                        incomeIds.add(jArrT1.optJSONObject(i).optString("ID"));
                    }

                    coverageTexts.clear();
                    coverageIds.clear();
                    for (int i = 0; i < jArrT2.length(); i++) {
                        coverageTexts.add(jArrT2.optJSONObject(i).optString("TEXT"));
                        coverageIds.add(jArrT2.optJSONObject(i).optString("ID"));
                    }

                    coverUptoTexts.clear();
                    coverUptoIds.clear();
                    for (int i = 0; i < jArrT3.length(); i++) {
                        coverUptoTexts.add(jArrT3.optJSONObject(i).optString("TEXT"));
                        coverUptoIds.add(jArrT3.optJSONObject(i).optString("ID"));
                    }

                    // Each T4 value is read as a pair split on a comma. For instance "18,60" gives
                    // "18" to the first setter of the pair and "60" to the second.
                    if (jArrT4.optJSONObject(0) != null) {
                        if (jArrT4.optJSONObject(0).optString("InsuredAge").split(",").length > 0) {
                            userDetail.setOptionOne(jArrT4.optJSONObject(0).optString("InsuredAge").split(",")[0]);
                            userDetail.setOptionTwo(jArrT4.optJSONObject(0).optString("InsuredAge").split(",")[1]);
                        }

                        if (jArrT4.optJSONObject(0).optString("ProposerAge").split(",").length > 0) {
                            userDetail.setOptionThree(jArrT4.optJSONObject(0).optString("ProposerAge").split(",")[0]);
                            userDetail.setOptionFour(jArrT4.optJSONObject(0).optString("ProposerAge").split(",")[1]);
                        }

                        if (jArrT4.optJSONObject(0).optString("MinMaxAmount").split(",").length > 0) {
                            userDetail.setOptionFive(jArrT4.optJSONObject(0).optString("MinMaxAmount").split(",")[0]);
                            userDetail.setOptionSix(jArrT4.optJSONObject(0).optString("MinMaxAmount").split(",")[1]);
                        }
                    }

                    // Listeners and the edit-mode restore run only after the lists above are
                    // filled, because the restore looks up display texts by ID in them.
                    setupListeners();
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reached only when an exception was caught, because the success path returns
                // first.
                showToast(InvestStep1Activity.this.context, getResources().getString(R.string.err_volley));
            }

            @Override
            public void onError(String err) {
                showToast(InvestStep1Activity.this.context, getResources().getString(R.string.err_volley));
            }
        });

    }





    /**
     * Repeats the master-data request with a given date of birth and the current income ID. It
     * refreshes only the invested-amount (T2) and cover-upto (T3) lists, then picks a value for
     * each field. Writing secondEditText fires its TextWatcher, which shows or hides fifthEditText
     * for the chosen option.
     */
    private void loadCoverageOptions(String dob) {

        HashMap<String ,String> prms = new HashMap<>();
        prms.put("GNTPID", gntpId);
        prms.put("DOB", dob);
        prms.put("AnnualIncome", getFieldText(binding.firstEditText).length() > 0 ? incomeIds.get(incomeTexts.indexOf(getFieldText(binding.firstEditText))) : "");
        prms.put("Device", "A");

        postRequest(context, prms, true,"PWQuickQuote/SP_GetMasterData",new ResponseCallback(){


            @Override
            public void onSuccess(String resp) {
                try {
                    // Reset here too, so after a coverage reload the insured-DOB watcher compares
                    // against the date just used.
                    originalInsurerDob = getFieldText(binding.seventhEditText);
                    JSONObject jRespObj = new JSONObject(resp);
                    JSONArray jArrT2 = jRespObj.optJSONArray("T2");
                    JSONArray jArrT3 = jRespObj.optJSONArray("T3");

                    coverageTexts.clear();
                    coverageIds.clear();
                    for (int i = 0; i < jArrT2.length(); i++) {
                        coverageTexts.add(jArrT2.optJSONObject(i).optString("TEXT"));
                        coverageIds.add(jArrT2.optJSONObject(i).optString("ID"));
                    }

                    coverUptoTexts.clear();
                    coverUptoIds.clear();
                    for (int i = 0; i < jArrT3.length(); i++) {
                        coverUptoTexts.add(jArrT3.optJSONObject(i).optString("TEXT"));
                        coverUptoIds.add(jArrT3.optJSONObject(i).optString("ID"));
                    }

                    // Coverage choice order: first the saved coverage amount, if it is itself an
                    // option ID. Next the saved option ID, when a coverage amount is stored. Next
                    // the default option, and otherwise the field is cleared. For example, a saved
                    // amount "250000" that is not an ID, with option ID "0" in the list, selects
                    // the "0" entry.
                    if (userDetail.getCoverageAmount() != null && coverageIds.contains(userDetail.getCoverageAmount())) {
                        binding.secondEditText.setText(coverageTexts.get(coverageIds.indexOf(userDetail.getCoverageAmount())));
                    } else if (userDetail.getCoverageAmount() != null && !userDetail.getCoverageAmount().equals("") && coverageIds.contains(userDetail.getCoverageOptionId())) {
                        binding.secondEditText.setText(coverageTexts.get(coverageIds.indexOf(userDetail.getCoverageOptionId())));
                    } else if (userDetail.getDefaultCoverageId() != null && coverageIds.contains(userDetail.getDefaultCoverageId())) {
                        binding.secondEditText.setText(coverageTexts.get(coverageIds.indexOf(userDetail.getDefaultCoverageId())));
                    } else {
                        binding.secondEditText.setText("");
                    }

                    // Cover-upto falls back from the saved value to the default and finally to the
                    // first entry, so this step expects T3 to be non-empty.
                    if (userDetail.getCoverUpto() != null && coverUptoIds.contains(userDetail.getCoverUpto())) {
                        binding.fourthEditText.setText(coverUptoTexts.get(coverUptoIds.indexOf(userDetail.getCoverUpto())));
                    } else if (userDetail.getDefaultCoverUpto() != null && coverUptoIds.contains(userDetail.getDefaultCoverUpto())) {
                        binding.fourthEditText.setText(coverUptoTexts.get(coverUptoIds.indexOf(userDetail.getDefaultCoverUpto())));
                    } else {
                        binding.fourthEditText.setText(coverUptoTexts.get(0));
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                showToast(InvestStep1Activity.this.context, getResources().getString(R.string.err_volley));
            }


            @Override
            public void onError(String err) {
                showToast(InvestStep1Activity.this.context, getResources().getString(R.string.err_volley));
            }
        });

    }



    /**
     * Reloads coverage options when the proposer DOB, the insured DOB or the income ID differs
     * from its baseline. In a new quote originalDob and originalIncome stay empty, so any filled
     * field counts as changed. When editing, the restored values match their baselines and produce
     * no reload. The reload goes through validateAndSave(false), which checks the required fields
     * first.
     */
    private void reloadIfChanged() {
        boolean sameDob = originalDob.equalsIgnoreCase(getFieldText(binding.sixthEditText));
        boolean isReload = !originalInsurerDob.equalsIgnoreCase(getFieldText(binding.seventhEditText)) || !sameDob;
        // Compares IDs, not display text. For example, baseline "3" and a field whose text maps to
        // ID "5" force a reload. The income text must be one of incomeTexts for this lookup to
        // find an ID.
        if (!originalIncome.equalsIgnoreCase(incomeIds.get(incomeTexts.indexOf(getFieldText(binding.firstEditText))))) {
            isReload = true;
        }

        if (isReload) validateAndSave(false);
    }


    /**
     * Opens a date picker for the proposer (true) or the insured (false), bounded by ages from
     * userDetail. The earliest date is today minus the maximum age, and the latest is today minus
     * the minimum age. With ages 18 and 60, only births between 60 and 18 years ago can be picked.
     * The ages go through Integer.parseInt, so they must be numeric strings.
     */
    private void showDatePicker(boolean isProposer) {

        maxDate = Calendar.getInstance();
        minDate = Calendar.getInstance();
        if (isProposer) {
            minDate.add(Calendar.YEAR, -Integer.parseInt(userDetail.getProposerMaxAge()));
            maxDate.add(Calendar.YEAR, -Integer.parseInt(userDetail.getProposerMinAge()));
            if (getFieldText(binding.sixthEditText).length() > 0) {
                // The field text is read as month/day/year. "04/15/1990" sets year 1990, month
                // index 3 (Calendar months start at 0) and day 15, so the dialog opens on the
                // current value.
                String[] arr = getFieldText(binding.sixthEditText).split("/");
                selectedDate.set(Integer.parseInt(arr[2]), Integer.parseInt(arr[0]) - 1, Integer.parseInt(arr[1]));
            }
        } else {
            minDate.add(Calendar.YEAR, -Integer.parseInt(userDetail.getInsuredMaxAge()));
            maxDate.add(Calendar.YEAR, -Integer.parseInt(userDetail.getInsuredMinAge()));
            if (getFieldText(binding.seventhEditText).length() > 0) {
                String[] arr = getFieldText(binding.seventhEditText).split("/");
                selectedDate.set(Integer.parseInt(arr[2]), Integer.parseInt(arr[0]) - 1, Integer.parseInt(arr[1]));
            }
        }

        DatePickerDialog datePickerDialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // Writing the field fires its TextWatcher, which can lead to reloadIfChanged and a
                // coverage reload.
                selectedDate.set(year, monthOfYear, dayOfMonth);
                if (isProposer) {
                    binding.sixthEditText.setText(dateFormat.format(selectedDate.getTime()));
                } else {
                    binding.seventhEditText.setText(dateFormat.format(selectedDate.getTime()));
                }
            }
        }, selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH),selectedDate.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMaxDate(maxDate.getTimeInMillis() - 1000);
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis() - 1000);
        // Not cancelable, so back presses and touches outside the dialog do not dismiss it.
        datePickerDialog.setCancelable(false);
        datePickerDialog.setTitle(null);
        datePickerDialog.show();

    }






    /**
     * Posts the whole form to the save endpoint. List values are sent as IDs from the parallel
     * lists, so each list field must hold a text present in its list. On success with a non-empty
     * GNTP_ID other than "0", it opens InvestPlanActivity with that id and userDetail and finishes
     * this screen. Any other result shows the error toast.
     */
    private void saveMasterData(String salutation, String insurerSalutation) {

        HashMap<String ,String> prms = new HashMap<>();
        prms.put("GNTPID", gntpId);
        prms.put("Salutation", salutation);
        prms.put("Name", "");
        prms.put("DOB", getFieldText(binding.sixthEditText));
        // Insured fields are sent only while middleLayout is shown. When it is hidden, the
        // proposer is the insured and both values go empty.
        prms.put("InsuredDOB", binding.middleLayout.getVisibility() == View.VISIBLE ? getFieldText(binding.seventhEditText) : "");
        prms.put("InsuredSalutation", binding.middleLayout.getVisibility() == View.VISIBLE ? insurerSalutation : "");
        prms.put("EmailId", "");
        prms.put("Pincode", pincode);
        prms.put("PincodeID", pincodeId);
        prms.put("AnnualIncome", incomeIds.get(incomeTexts.indexOf(getFieldText(binding.firstEditText))));
        prms.put("MobileNo", "");
        // When the typed-amount field is visible, its raw text is sent as CoverageAmount.
        // Otherwise the ID of the chosen option is sent.
        prms.put("CoverageAmount", binding.fifthEditText.getVisibility() == View.VISIBLE ? getFieldText(binding.fifthEditText) : coverageIds.get(coverageTexts.indexOf(getFieldText(binding.secondEditText))));
        prms.put("ISSmoke", binding.switchButton2.isChecked() ? "1" : "0");
        prms.put("CoverUPTO", coverUptoIds.get(coverUptoTexts.indexOf(getFieldText(binding.fourthEditText))));
        // Flag is "I" for a new record (empty or "0" id) and "U" for an update.
        prms.put("Flag", gntpId.length() != 0 && !gntpId.equalsIgnoreCase("0") ? "U" : "I");
        // POSID comes from the CRO_ID entry in the FensaVo preferences and is empty when that
        // entry is absent.
        prms.put("POSID", prefs.getString("CRO_ID", ""));
        prms.put("IsProposer", binding.switchButton1.isChecked() ? "1" : "0");
        prms.put("Device", "A");

        postRequest(context, prms, true, "PWQuickQuote/SP_SaveMasterData", new ResponseCallback() {
            @Override
            public void onSuccess(String resp) {
                try {
                    JSONObject jRespObj = new JSONObject(resp);
                    if (!jRespObj.optJSONArray("T0").optJSONObject(0).optString("GNTP_ID").equals("0") && jRespObj.optJSONArray("T0").optJSONObject(0).optString("GNTP_ID").length() > 0) {

                        // The returned id is stored and passed on as the editMode extra, so the
                        // next screen works on the saved record.
                        gntpId = jRespObj.optJSONArray("T0").optJSONObject(0).optString("GNTP_ID");
                        startActivity(new Intent(context, InvestPlanActivity.class).putExtra("editMode", gntpId).putExtra("userDetail", userDetail));
                        finish();
                    } else {
                        showToast(context, getString(R.string.err_volley));
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                showToast(context, getString(R.string.err_volley));
            }

            @Override
            public void onError(String err) {
                showToast(context, getString(R.string.err_volley));
            }
        });

    }



    /**
     * Shared gate for saving (isSave true, from topLayout) and for reloading coverage options
     * (false, from reloadIfChanged). Both paths first require proposer DOB, city and income, in
     * that order, and show a message for the first one missing. Only the save path checks the
     * remaining fields.
     */
    private void validateAndSave(boolean isSave) {
        if (getFieldText(binding.sixthEditText).length() == 0) {
            showMessage("Select Date of Birth");
        } else if (getFieldText(binding.thirdEditText).length() == 0) {
            showMessage("Select City");
        } else if (getFieldText(binding.firstEditText).length() == 0) {
            showMessage("Select Annual Income");
        } else {
            if (isSave) {
                // Checks run in screen order and stop at the first failure, so the user sees one
                // message at a time.
                if (binding.middleLayout.getVisibility() == View.VISIBLE && getFieldText(binding.seventhEditText).length() == 0) {
                    showMessage("Select Insurer Date of Birth");
                }
                else if (getFieldText(binding.secondEditText).length() == 0) {
                    showMessage("Select Annual Invested Amount");
                }
                else if (binding.fifthEditText.getVisibility() == View.VISIBLE && getFieldText(binding.fifthEditText).length() == 0) {
                    showMessage("Enter Invested Amount");
                }
                else if (binding.fifthEditText.getVisibility() == View.VISIBLE && binding.fifthEditText.getText().toString().trim().length() > 0 && (Long.valueOf(binding.fifthEditText.getText().toString()) < Long.valueOf(userDetail.getMinAmount()) || Long.valueOf(binding.fifthEditText.getText().toString()) > Long.valueOf(userDetail.getMaxAmount()))) {
                    showAlert("Sum assured between " + userDetail.getMinAmount() + " to " + userDetail.getMaxAmount());
                    binding.fifthEditText.requestFocus();
                }
                else if (getFieldText(binding.fourthEditText).length() == 0) {
                    showMessage("Select Cover upto");
                } else {
                    // A group with nothing checked falls back to "Mr", so a salutation is always
                    // sent.
                    String salutation = "";
                    if (binding.radioGroup1.getCheckedRadioButtonId() == R.id.rbMr) {
                        salutation = "Mr";
                    } else if (binding.radioGroup1.getCheckedRadioButtonId() == R.id.rbMrs) {
                        salutation = "Mrs";
                    } else if (binding.radioGroup1.getCheckedRadioButtonId() == R.id.rbMiss) {
                        salutation = "Miss";
                    } else {
                        salutation = "Mr";
                    }

                    String insuredSalutation = "";
                    if (binding.radioGroup2.getCheckedRadioButtonId() == R.id.rbMrIns) {
                        insuredSalutation = "Mr";
                    } else if (binding.radioGroup2.getCheckedRadioButtonId() == R.id.rbMrsIns) {
                        insuredSalutation = "Mrs";
                    } else if (binding.radioGroup2.getCheckedRadioButtonId() == R.id.rbMissIns) {
                        insuredSalutation = "Miss";
                    } else {
                        insuredSalutation = "Mr";
                    }

                    // userDetail is updated before the request, so the object passed to
                    // InvestPlanActivity reflects this form. reserveSlotTwo receives the current
                    // gntpId.
                    userDetail.reserveSlotTwo(gntpId);
                    userDetail.setSalutation(salutation);
                    userDetail.setProposerDob(getFieldText(binding.sixthEditText));
                    userDetail.setCity(getFieldText(binding.thirdEditText));
                    userDetail.setPincode(pincode);
                    userDetail.setPincodeId(pincodeId);
                    userDetail.setAnnualIncomeAmount(incomeIds.get(incomeTexts.indexOf(getFieldText(binding.firstEditText))));
                    userDetail.setSameAsInsured(binding.switchButton1.isChecked() ? "1" : "0");
                    userDetail.setInsuredSalutation(insuredSalutation);
                    userDetail.setInsuredDob(getFieldText(binding.seventhEditText));
                    saveMasterData(salutation,  insuredSalutation);
                }

            } else {
                // On the reload path, coverage options use the insured DOB when a separate insured
                // is shown and the proposer DOB otherwise.
                if (binding.middleLayout.getVisibility() == View.VISIBLE && getFieldText(binding.seventhEditText).length() == 0) {
                    showMessage("Select Insurer Date of Birth");
                } else {
                    loadCoverageOptions(getFieldText(binding.middleLayout.getVisibility() == View.VISIBLE ? binding.seventhEditText : binding.sixthEditText));
                }
            }
        }
    }





    /**
     * Sets the header, wires colour feedback on both salutation groups, restores a saved quote in
     * edit mode, then attaches the click, text and switch listeners. The order matters.
     * TextWatchers and the insured switch listener are added after the restore, so filling fields
     * from userDetail does not start reloads. The radio-group listeners come first, so restored
     * salutations get their highlight colour.
     */
    private void setupListeners() {
        AppConstants.screenTitle = "BUY INVESTMENT PLAN";
         setupHeader(this, false);

        binding.bottomLayout.setEnabled(false);

        // The chosen salutation label is drawn in complainNew and the other two in tv_label.
        binding.radioGroup1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.rbMr) {
                    binding.radioButton3.setTextColor(getResources().getColor(R.color.complainNew));
                    binding.radioButton5.setTextColor(getResources().getColor(R.color.tv_label));
                    binding.radioButton1.setTextColor(getResources().getColor(R.color.tv_label));
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbMrs) {
                    binding.radioButton3.setTextColor(getResources().getColor(R.color.tv_label));
                    binding.radioButton5.setTextColor(getResources().getColor(R.color.complainNew));
                    binding.radioButton1.setTextColor(getResources().getColor(R.color.tv_label));

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbMiss) {
                    binding.radioButton3.setTextColor(getResources().getColor(R.color.tv_label));
                    binding.radioButton5.setTextColor(getResources().getColor(R.color.tv_label));
                    binding.radioButton1.setTextColor(getResources().getColor(R.color.complainNew));

                }
            }
        });

        binding.radioGroup2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (radioGroup.getCheckedRadioButtonId() == R.id.rbMrIns) {
                    binding.radioButton4.setTextColor(getResources().getColor(R.color.complainNew));
                    binding.radioButton6.setTextColor(getResources().getColor(R.color.tv_label));
                    binding.radioButton2.setTextColor(getResources().getColor(R.color.tv_label));
                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbMrsIns) {
                    binding.radioButton4.setTextColor(getResources().getColor(R.color.tv_label));
                    binding.radioButton6.setTextColor(getResources().getColor(R.color.complainNew));
                    binding.radioButton2.setTextColor(getResources().getColor(R.color.tv_label));

                } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbMissIns) {
                    binding.radioButton4.setTextColor(getResources().getColor(R.color.tv_label));
                    binding.radioButton6.setTextColor(getResources().getColor(R.color.tv_label));
                    binding.radioButton2.setTextColor(getResources().getColor(R.color.complainNew));

                }
            }
        });

        // Edit-mode restore. It relies on the first master-data load having filled the lists,
        // because saved IDs are mapped back to display text through them.
        if (editMode && userDetail != null) {
            if (userDetail.getSalutation().equalsIgnoreCase("Mr")) {
                binding.radioButton3.setChecked(true);
            } else if (userDetail.getSalutation().equalsIgnoreCase("Mrs")) {
                binding.radioButton5.setChecked(true);
            } else if (userDetail.getSalutation().equalsIgnoreCase("Miss")) {
                binding.radioButton1.setChecked(true);
            }
            // originalDob is still empty on this first pass, so any non-empty saved proposer DOB
            // is written into the field.
            if (!originalDob.equalsIgnoreCase(userDetail.getProposerDob())) {
                binding.sixthEditText.setText(userDetail.getProposerDob());
            }
            binding.thirdEditText.setText(userDetail.getCity());
            userDetail.getCity();
            pincode = userDetail.getPincode();
            pincodeId = userDetail.getPincodeId();
            if (!originalIncome.equalsIgnoreCase(userDetail.getAnnualIncome())) {
                binding.firstEditText.setText(incomeTexts.get(incomeIds.indexOf(userDetail.getAnnualIncome())));
            }
            // SameAsInsured "1" hides the insured section. The switch listener is not attached
            // yet, so this setChecked does not start a coverage reload.
            if (userDetail.getSameAsInsured().trim().equals("1")) {
                binding.switchButton1.setChecked(true);
                binding.middleLayout.setVisibility(View.GONE);
            } else {
                binding.switchButton1.setChecked(false);
                binding.middleLayout.setVisibility(View.VISIBLE);
            }

            if (userDetail.getInsuredSalutation().equalsIgnoreCase("Mr")) {
                binding.radioButton4.setChecked(true);
            } else if (userDetail.getInsuredSalutation().equalsIgnoreCase("Mrs")) {
                binding.radioButton6.setChecked(true);
            } else if (userDetail.getInsuredSalutation().equalsIgnoreCase("Miss")) {
                binding.radioButton2.setChecked(true);
            }

            if (!originalInsurerDob.equalsIgnoreCase(userDetail.getInsuredDob())) {
                binding.seventhEditText.setText(userDetail.getInsuredDob());
            }

            // Same coverage choice order as in loadCoverageOptions, except that the field keeps
            // its text when no rule matches.
            if (userDetail.getCoverageAmount() != null && coverageIds.contains(userDetail.getCoverageAmount())) {
                binding.secondEditText.setText(coverageTexts.get(coverageIds.indexOf(userDetail.getCoverageAmount())));
            } else if (userDetail.getCoverageAmount() != null && !userDetail.getCoverageAmount().equals("") && coverageIds.contains(userDetail.getCoverageOptionId())) {
                binding.secondEditText.setText(coverageTexts.get(coverageIds.indexOf(userDetail.getCoverageOptionId())));
            } else if (coverageIds.contains(userDetail.getDefaultCoverageId())) {
                binding.secondEditText.setText(coverageTexts.get(coverageIds.indexOf(userDetail.getDefaultCoverageId())));
            }

            if (userDetail.getCoverUpto() != null && coverUptoIds.contains(userDetail.getCoverUpto())) {
                binding.fourthEditText.setText(coverUptoTexts.get(coverUptoIds.indexOf(userDetail.getCoverUpto())));
            } else if (coverUptoIds.contains(userDetail.getDefaultCoverUpto())) {
                binding.fourthEditText.setText(coverUptoTexts.get(coverUptoIds.indexOf(userDetail.getDefaultCoverUpto())));
            }

            // A saved option ID of "0", with the selected entry's ID also "0", reopens the
            // typed-amount field with the stored amount and places the cursor at the end.
            if (userDetail.getCoverageOptionId().equals("0") && coverageIds.get(coverageTexts.indexOf(getFieldText(binding.secondEditText))).equalsIgnoreCase("0")) {
                binding.fifthEditText.setVisibility(View.VISIBLE);
                binding.fifthEditText.setText(userDetail.getCoverageAmount());
                binding.fifthEditText.setSelection(binding.fifthEditText.getText().toString().length());
            }



            if (userDetail.getSmoker().trim().equals("1")) {
                binding.switchButton2.setChecked(true);
            } else {
                binding.switchButton2.setChecked(false);
            }

            // Baselines are taken from the restored record, so reloadIfChanged reloads only when
            // the user changes one of these values.
            originalDob = userDetail.getProposerDob();
            originalInsurerDob = userDetail.getInsuredDob();
            originalIncome = userDetail.getAnnualIncome();
        }



        binding.thirdEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCityPicker(context, binding.thirdEditText);
            }
        });

        // Income is blocked until DOB and city are chosen, matching the first checks in
        // validateAndSave.
        binding.firstEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (getFieldText(binding.sixthEditText).length() == 0) {
                    showMessage("Select Date of Birth");
                } else if (getFieldText(binding.thirdEditText).length() == 0) {
                    showMessage("Select City");
                } else {
                    showListPicker(context, binding.firstEditText, incomeTexts,  "Select Annual Income", getResources().getDrawable(R.drawable.ic_coverageamt));
                }
            }
        });

        // The invested-amount and cover-upto pickers read the lists as last refreshed by
        // loadMasterData or loadCoverageOptions, so they reflect the DOB and income last sent.
        binding.secondEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListPicker(context, binding.secondEditText, coverageTexts, "Select Annual Invested Amount", getResources().getDrawable(R.drawable.ic_coverageamt));
            }
        });

        binding.fourthEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showListPicker(context, binding.fourthEditText, coverUptoTexts, "Select Cover Upto", getResources().getDrawable(R.drawable.ic_coverageamt));
            }
        });

        // Proposer and insured fields share showDatePicker, which uses the flag to choose its age
        // limits and target field.
        binding.sixthEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(true);
            }
        });

        binding.seventhEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDatePicker(false);
            }
        });

        // A proposer DOB change reloads only when an income is chosen and the insured section is
        // hidden. With a separate insured, the options follow the insured DOB instead.
        binding.sixthEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (getFieldText(binding.firstEditText).length() > 0 && binding.middleLayout.getVisibility() == View.GONE) {
                        reloadIfChanged();
                    }
                }
            }
        });

        // Picking an income reloads options once a proposer DOB exists, because income is sent
        // with the coverage request.
        binding.firstEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().length() > 0) {
                    if (getFieldText(binding.sixthEditText).length() > 0) {
                        reloadIfChanged();
                    }
                }
            }
        });

        binding.seventhEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Fires only on a full 10-character date, with an income chosen, the insured
                // section shown, and the date different from its baseline.
                if (s.toString().length() == 10) {
                    if (getFieldText(binding.firstEditText).length() > 0 && binding.middleLayout.getVisibility() == View.VISIBLE && !originalInsurerDob.equalsIgnoreCase(getFieldText(binding.seventhEditText))) {
                        reloadIfChanged();
                    }
                }
            }
        });

        binding.secondEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only texts found in coverageTexts are mapped. An option whose ID is "0" shows
                // fifthEditText for a typed amount, and any other option hides it.
                if (s.toString().length() > 0) {
                    if (coverageTexts.contains(s.toString())) {
                        binding.fifthEditText.setVisibility(coverageIds.get(coverageTexts.indexOf(getFieldText(binding.secondEditText))).equals("0") ? View.VISIBLE : View.GONE);
                    }
                }
            }
        });

        // Toggling the switch shows or hides the insured section and reloads coverage with the DOB
        // that now applies. When the insured DOB is still empty, nothing reloads until one is
        // picked.
        binding.switchButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    binding.middleLayout.setVisibility(View.GONE);
                    loadCoverageOptions(getFieldText(binding.sixthEditText));
                } else {
                    binding.middleLayout.setVisibility(View.VISIBLE);
                    if (getFieldText(binding.seventhEditText).length() > 0) {
                        loadCoverageOptions(getFieldText(binding.seventhEditText));
                    }
                }
            }
        });

        // topLayout is the save action. It runs the full validation and, if that passes,
        // saveMasterData.
        binding.topLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateAndSave(true);
            }
        });

    }


}
