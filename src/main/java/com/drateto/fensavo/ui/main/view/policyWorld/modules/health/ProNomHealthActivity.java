/*
 * Drives the nominee and other-details step of a health proposal, reading and writing the shared
 * HealthFormState singleton held in proposal. onCreate calls initialize, which builds the form
 * through populateHealthNominees for the multi-nominee company or bindSavedFormData for every
 * other one. formData "Yes" flags and AppConstants company ids decide which sections, rows and
 * request keys appear. Next runs validateAndSubmit, which copies widget values into proposal and
 * starts a request chain: lifestyle habits when shown, then the nominee save. A successful save
 * turns Next into Send Mail and may list recommended add-on plans; sendPolicyMail ends at a dialog
 * that resets the singleton and opens Dashboard.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.app.Dialog;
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
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.EmailSendPopupBinding;
import app.databinding.FormDetailsBinding;
import app.databinding.ApplicationFormBinding;
import app.databinding.CheckboxFormBinding;
import app.databinding.PolicyListBinding2;
import app.databinding.AbstractFormBinding;
import app.databinding.SpinnerRowBinding2;

import adapters.ProductAdapter;

import insurance.quote.PlanItem;

/**
 * Helpers called here without a receiver are not declared in this class and come from BaseActivity
 * or its ancestors. These include callApi, showAlert, showToast, checkField, showSpinnerError,
 * getSpinnerAdapter, expand and collapse, and the AADHAAR_PATTERN and GST_PATTERN matchers.
 */
public class ProNomHealthActivity extends BaseActivity {
    /**
     * Root binding for activity_pro_nom_health, assigned in onCreate before initialize runs. Every
     * method dereferences it without a null check, so none of them may run before setContentView.
     */
    PolicyListBinding2 binding;
    /**
     * Binding of the single inflated row used only for the COMPANY_TOPUP_FORM layout, created in
     * bindSavedFormData. For every other company it stays null, which is why the Next click
     * handler and validateAndSubmit test it before touching it.
     */
    FormDetailsBinding topupNomineeRow;
    /**
     * Reference to the shared form state, taken once when the activity is constructed.
     * showMailSentDialog clears HealthFormState.instance, but this field keeps pointing at the
     * same object for the rest of this activity's life.
     */
    HealthFormState proposal = HealthFormState.getInstance();
    /**
     * Set to this in onCreate and used by listeners, dialogs and request callbacks. It must be
     * assigned before initialize, which reads it straight away.
     */
    Context context;
    EmailSendPopupBinding mailDialogBinding;
    /**
     * Parallel lists for the nominee address spinners, filled by fetchCityByPincode:
     * stateNames.get(i) pairs with stateIds.get(i), and cityNames.get(j) pairs with
     * cityIds.get(j). For the first key layout in fetchCityByPincode stateIds stays empty, so
     * submitNomineeDetails sends a blank state id through its size check. cityNames and cityIds
     * are replaced by map lists, not refilled, when a state is picked.
     */
    ArrayList<String> stateNames = new ArrayList<>(), cityNames = new ArrayList<>(), stateIds = new ArrayList<>(),
            cityIds = new ArrayList<>();
    /**
     * Per-state city name and city id lists keyed by state name. fetchCityByPincode builds them,
     * and the state spinner listener reads them to swap in the chosen state's cities and ids.
     */
    HashMap<String, ArrayList<String>> cityNamesByState = new HashMap<>(), cityIdsByState = new HashMap<>();
    /**
     * Index-aligned pair for the social status spinner: label i is shown and value i is sent.
     * Position 0 is the Select placeholder, mapped to "0".
     */
    ArrayList<String> socialStatusLabels = new ArrayList<>(), socialStatusValues = new ArrayList<>();
    /**
     * Id of the chosen GST type, written by the spGstType listener in initialize and blank while
     * the placeholder at position 0 is selected. validateAndSubmit uses its length to decide
     * whether the top-up form needs a GST number.
     */
    String selectedGstTypeId = "";
    Calendar calendar = Calendar.getInstance();
    SimpleDateFormat dateFormat;
    /**
     * medicalCheckupRequired keeps the IsmedicalcheckupReqired value from the nominee save reply.
     * socialStatusId and annualIncome are computed near the end of validateAndSubmit and read by
     * submitNomineeDetails, so they only hold current values when that method ran first in the
     * same submission.
     */
    private String medicalCheckupRequired,socialStatusId="",annualIncome="";
    /**
     * salutations feeds the salutation spinners. salutationList holds the same three entries and
     * turns a spinner position back into text, or a saved text into a position, so both lists must
     * keep the same order.
     */
    ArrayList<String> salutations = new ArrayList<>(), salutationList = new ArrayList<>();
    /**
     * Adapter for the recommended plans list, created in showRecommendedPlans. buyRecommendedPlan
     * and removeRecommendedPlan call setPlanAdded on it, so they rely on the list having been
     * shown first.
     */
    private ProductAdapter planAdapter;
    /**
     * State shared between the two callbacks of the Aadhaar TextWatcher. isFormatting blocks
     * re-entry while the watcher edits the text itself. isSpaceDeleted and spaceDeletePos record
     * that a separator space was just removed and where. isBackspace tells whether the cursor sat
     * after the space (backspace) or before it (forward delete).
     */
    private boolean isFormatting, isSpaceDeleted, isBackspace;
    private int spaceDeletePos;


    /**
     * Sends the lifestyle answers for the checkbox layout built by populateHabits. Each row of
     * llLifestyleHabits adds one entry plus a comma to every list, rows in order, and the final
     * comma is cut before sending, so position k in every list refers to the same member. With two
     * rows, where the first smokes with the second spinner entry and the second ticks None, this
     * gives Smoking "1,0", SmokingAns "1,", Noneofthese "0,1". With no rows the substring calls
     * throw, and validateAndSubmit's catch turns that into a false return.
     */
    private void submitDrinkingHabits() {
        String smokingi = "", panmasalahi = "", drinkingi = "", noofthesei = "", liquori = "", beeri = "", winei = "",
                nomineeId = "", smokingAnsi = "", panMasalaAnsi = "",
                dLiquori = "", dBeeri = "", dWinei = "";

        // Each row's controls are found by view id on the row view, since the container keeps only
        // the views and not their bindings.
        for (int i = 0; i < binding.llLifestyleHabits.getChildCount(); i++) {
            AppCompatTextView tvUserTitle = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.tvUserTitle);
            CheckBox cbSmoking = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbSmoking);
            CheckBox cbPanMasala = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbPanMasala);
            CheckBox cbDrinkingHabits = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbDrinkingHabits);
            CheckBox cbNoneHabits = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbNoneHabits);
            AppCompatSpinner spSmoking = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.spSmoking);
            AppCompatSpinner spPanMasala = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.spPanMasala);
            CheckBox cbLiquor = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbLiquor);
            CheckBox cbBeer = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbBeer);
            CheckBox cbWine = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbWine);
            AppCompatSpinner spLiquorQty = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.spLiquorQty);
            AppCompatSpinner spBeerQty = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.spBeerQty);
            AppCompatSpinner spWineQty = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.spWineQty);
            // A member with the drinking box ticked must also tick liquor, beer or wine. Returning
            // here drops every list built so far and sends nothing, so the user fixes the row and
            // presses Next again.
            if (cbDrinkingHabits.isChecked() && !cbLiquor.isChecked() && !cbBeer.isChecked() && !cbWine.isChecked()) {
                showAlert("Select atleast one drinking habit");
                return;
            }
            // The title tag holds the member's relation id, put there by populateHabits, and it
            // becomes this row's entry in relationId.
            nomineeId += tvUserTitle.getTag().toString() + ",";
            smokingi += (cbSmoking.isChecked() ? "1" : "0") + ",";
            panmasalahi += (cbPanMasala.isChecked() ? "1" : "0") + ",";
            drinkingi += (cbDrinkingHabits.isChecked() ? "1" : "0") + ",";
            noofthesei += (cbNoneHabits.isChecked() ? "1" : "0") + ",";
            liquori += (cbLiquor.isChecked() ? "1" : "0") + ",";
            beeri += (cbBeer.isChecked() ? "1" : "0") + ",";
            winei += (cbWine.isChecked() ? "1" : "0") + ",";
            // Smoking and pan masala answers are sent as the spinner position, 0 or 1, not as
            // text. populateHabits restores them by parsing the saved answer back into a position,
            // so both sides must keep that meaning. An unticked habit contributes an empty entry.
            smokingAnsi += (cbSmoking.isChecked() ? spSmoking.getSelectedItemPosition() : "") + ",";
            panMasalaAnsi += (cbPanMasala.isChecked() ? spPanMasala.getSelectedItemPosition() : "") + ",";
            // Drink quantities are sent as the spinner text, one of "1" to "11", which
            // populateHabits maps back with indexOf on its list.
            dLiquori += (cbLiquor.isChecked() ? spLiquorQty.getSelectedItem().toString() : "") + ",";
            dBeeri += (cbBeer.isChecked() ? spBeerQty.getSelectedItem().toString() : "") + ",";
            dWinei += (cbWine.isChecked() ? spWineQty.getSelectedItem().toString() : "") + ",";
        }
        HashMap<String, String> map = new HashMap<>();
        // proposalId and the plan's company id identify the proposal on the server. All the
        // per-member keys below are comma lists in row order.
        map.put("Id", proposal.proposalId);
        map.put("compId", proposal.planDetails.getCompanyId());
        map.put("Smoking", smokingi.substring(0, smokingi.length() - 1));
        map.put("PanMasala", panmasalahi.substring(0, panmasalahi.length() - 1));
        map.put("Drinkinghabits", drinkingi.substring(0, drinkingi.length() - 1));
        map.put("Noneofthese", noofthesei.substring(0, noofthesei.length() - 1));
        map.put("HardLiqur", liquori.substring(0, liquori.length() - 1));
        map.put("beer", beeri.substring(0, beeri.length() - 1));
        map.put("Wine", winei.substring(0, winei.length() - 1));
        map.put("relationId", nomineeId.substring(0, nomineeId.length() - 1));
        map.put("SmokingAns", smokingAnsi.substring(0, smokingAnsi.length() - 1));
        map.put("PanMasalaAns", panMasalaAnsi.substring(0, panMasalaAnsi.length() - 1));
        map.put("drinkinghebbit1", dLiquori.substring(0, dLiquori.length() - 1));
        map.put("drinkinghebbit2", dBeeri.substring(0, dBeeri.length() - 1));
        map.put("drinkinghebbit3", dWinei.substring(0, dWinei.length() - 1));
        // Keys this layout does not collect still get a value, from repeatValue with an empty
        // string and the row count. This gives the request the same key set as
        // submitPersonalHabits, which posts to the same endpoint.
        map.put("PanMasalaQty", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("SmokingQty", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("DrinkingQty", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("DrinkinghabitsAns", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("device", "A");
        String url;
        // Top-up proposals use the HealthTopup endpoint family and all others use the Health one.
        // The same rule picks the nominee save and mail URLs.
        if (proposal.isTopup) {
            url = "HealthTopup/AddLifeStyleQuestion";
        } else {
            url = "Health/AddLifeStyleQuestion";
        }
        callApi(context, map, true, url, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.optJSONArray("Response");
                    // Response is an array whose first element carries Insert. Only an Insert of
                    // true continues to submitNomineeDetails, so the nominee data is saved only
                    // after the habits were accepted.
                    if (jsonArray.optJSONObject(0).optString("Insert").equalsIgnoreCase("true")) {
                        submitNomineeDetails();
                    } else if (jsonArray.optJSONObject(0).optString("Insert").equalsIgnoreCase("false") && jsonArray.optJSONObject(1) != null && jsonArray.optJSONObject(1).optString("Message") != null) {
                        showAlert(jsonArray.optJSONObject(1).optString("Message"));
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Sends lifestyle answers for COMPANY_HABIT_QUANTITY rows built by populateHabitsWithQuantity,
     * which carry an option spinner and a quantity field per habit. Like submitDrinkingHabits it
     * builds comma lists in row order and trims the last comma, but here answers are option ids
     * and quantities are sent, while the liquor, beer and wine columns go blank. Take two members:
     * the first smokes, with an option whose id is "1" and a quantity of 5, and the second has no
     * habits. This gives Smoking "1,0", SmokingAns "1,", SmokingQty "5,".
     */
    private void submitPersonalHabits() {
        String smokingi = "", panmasalahi = "", drinkingi = "", noofthesei = "", smokingAnsi = "", panMasalaAnsi = "",
                drinkingAnsi = "", nomineeId = "", smokingQti = "", panMasalaQti = "", drinkingQti = "";

        for (int i = 0; i < binding.llLifestyleHabits.getChildCount(); i++) {
            AppCompatTextView tvUserTitle = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.tvUserTitle);
            CheckBox cbSmoking = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbSmoking);
            CheckBox cbPanMasala = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbPanMasala);
            CheckBox cbAlcohol = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.cbAlcohol);
            AppCompatSpinner spSmoking = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.spSmoking);
            AppCompatSpinner spPanMasala = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.spPanMasala);
            AppCompatSpinner spAlcohol = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.spAlcohol);
            // These quantity fields exist only in the quantity layout. Their visibility, set by
            // the populateHabitsWithQuantity listeners, decides whether each one is validated and
            // sent.
            AppCompatEditText etSmokeQty = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.etSmokeQty);
            AppCompatEditText etPanMasala = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.etPanMasala);
            AppCompatEditText etAlcohol = binding.llLifestyleHabits.getChildAt(i).findViewById(R.id.etAlcohol);

            // A quantity field counts only while VISIBLE, and then it must hold a non-zero number
            // parsed with Integer.parseInt. The first failing row stops the whole submission with
            // an alert and nothing is sent.
            if (etSmokeQty.getVisibility() == View.VISIBLE && (getEditTextValue(etSmokeQty).length() == 0 || Integer.parseInt(getEditTextValue(etSmokeQty)) == 0)) {
                showAlert("Please enter Quantity of Cigarettes");
                return;
            } else if (etPanMasala.getVisibility() == View.VISIBLE && (getEditTextValue(etPanMasala).length() == 0 || Integer.parseInt(getEditTextValue(etPanMasala)) == 0)) {
                showAlert("Please enter Quantity of Pan Masala(in gm)");
                return;
            } else if (etAlcohol.getVisibility() == View.VISIBLE && (getEditTextValue(etAlcohol).length() == 0 || Integer.parseInt(getEditTextValue(etAlcohol)) == 0)) {
                showAlert("Please enter Quantity of Alcohol(in ml)");
                return;
            } else {
                nomineeId += tvUserTitle.getTag().toString() + ",";
                smokingi += (cbSmoking.isChecked() ? "1" : "0") + ",";
                panmasalahi += (cbPanMasala.isChecked() ? "1" : "0") + ",";
                drinkingi += (cbAlcohol.isChecked() ? "1" : "0") + ",";
                // Answers are read from proposal.habitOptionIds at the spinner position. That is
                // the list whose names fill the spinner, so a ticked habit sends an option id
                // rather than a position.
                smokingAnsi += (cbSmoking.isChecked() ? proposal.habitOptionIds.get(spSmoking.getSelectedItemPosition()) : "") + ",";
                panMasalaAnsi += (cbPanMasala.isChecked() ? proposal.habitOptionIds.get(spPanMasala.getSelectedItemPosition()) : "") + ",";
                drinkingAnsi += (cbAlcohol.isChecked() ? proposal.habitOptionIds.get(spAlcohol.getSelectedItemPosition()) : "") + ",";
                // The quantity is sent only while the field is VISIBLE. INVISIBLE means the habit
                // is unticked or its option hides the quantity, and the empty entry keeps the list
                // aligned with the other columns.
                smokingQti += (etSmokeQty.getVisibility() == View.VISIBLE ? getEditTextValue(etSmokeQty) : "") + ",";
                panMasalaQti += (etPanMasala.getVisibility() == View.VISIBLE ? getEditTextValue(etPanMasala) : "") + ",";
                drinkingQti += (etAlcohol.getVisibility() == View.VISIBLE ? getEditTextValue(etAlcohol) : "") + ",";
            }
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("Id", proposal.proposalId);
        map.put("compId", proposal.planDetails.getCompanyId());
        map.put("Smoking", smokingi.substring(0, smokingi.length() - 1));
        map.put("PanMasala", panmasalahi.substring(0, panmasalahi.length() - 1));
        map.put("Drinkinghabits", drinkingi.substring(0, drinkingi.length() - 1));
        // Columns belonging to the checkbox layout are filled with blank entries, one per row, so
        // both habit submitters post the same key set.
        map.put("Noneofthese", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("HardLiqur", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("beer", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("Wine", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("relationId", nomineeId.substring(0, nomineeId.length() - 1));
        map.put("SmokingAns", smokingAnsi.substring(0, smokingAnsi.length() - 1));
        map.put("PanMasalaAns", panMasalaAnsi.substring(0, panMasalaAnsi.length() - 1));
        map.put("DrinkinghabitsAns", drinkingAnsi.substring(0, drinkingAnsi.length() - 1));
        map.put("drinkinghebbit1", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("drinkinghebbit2", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("drinkinghebbit3", repeatValue("", binding.llLifestyleHabits.getChildCount()));
        map.put("SmokingQty", smokingQti.substring(0, smokingQti.length() - 1));
        map.put("PanMasalaQty", panMasalaQti.substring(0, panMasalaQti.length() - 1));
        map.put("DrinkingQty", drinkingQti.substring(0, drinkingQti.length() - 1));
        map.put("device", "A");
        String url;
        if (proposal.isTopup) {
            url = "HealthTopup/AddLifeStyleQuestion";
        } else {
            url = "Health/AddLifeStyleQuestion";
        }
        callApi(context, map, true, url, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.optJSONArray("Response");
                    if (jsonArray.optJSONObject(0).optString("Insert").equalsIgnoreCase("true")) {
                        submitNomineeDetails();
                    } else if (jsonArray.optJSONObject(0).optString("Insert").equalsIgnoreCase("false") && jsonArray.optJSONObject(1) != null && jsonArray.optJSONObject(1).optString("Message") != null) {
                        showAlert(jsonArray.optJSONObject(1).optString("Message"));
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Posts the nominee, address, income, GST and social status fields. It reads socialStatusId,
     * annualIncome, proposal.nomineeDetails and formData eIANumber, all set by validateAndSubmit.
     * So it must run after that method, either directly or from a habit submitter's success
     * callback. Which keys carry data depends on the visible nominee block and on the company id,
     * and keys a branch does not use are still sent as empty strings. On success it moves the
     * screen into its final state with Send Mail and the recommendations.
     */
    private void submitNomineeDetails() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Id", proposal.proposalId);
        map.put("compid", proposal.planDetails.getCompanyId());
        // The default relation id is the first member's. The row-based branches below replace it
        // with a comma list holding one id per member.
        map.put("relationid", proposal.members.get(0).getRelationId());
        map.put("Adharnum", binding.etAadhaar.getText().toString());
        // With no social status shown, "-1" is sent. A ticked No arrives here as "0".
        map.put("socialStatus", socialStatusId.equals("") ? "-1" : socialStatusId);
        // The same income value is sent under two keys.
        map.put("AnnualIncome", annualIncome);
        map.put("starannualincome", annualIncome);
        // The GST status id is taken by spinner position only while both its row and spinner are
        // visible, otherwise it is sent blank. validateAndSubmit has already rejected position 0
        // in the visible case.
        map.put("gststatus", (binding.llGstStatus.getVisibility() == View.VISIBLE && binding.spGstStatus.getVisibility() == View.VISIBLE ? proposal.gstStatusIds.get(binding.spGstStatus.getSelectedItemPosition()) : ""));
        map.put("gstnumber", binding.etGstNumber.getVisibility() == View.VISIBLE ? binding.etGstNumber.getText().toString().trim() : "");
        map.put("Priviouspolicynum", binding.llPreviousPolicy.getVisibility() == View.VISIBLE ? binding.etPreviousPolicy.getText().toString() : "");
        // Position 0 is the placeholder, so the GST type id is sent only for a real choice.
        map.put("gstTypeId", (binding.llGstType.getVisibility() == View.VISIBLE && binding.spGstType.getSelectedItemPosition() > 0
                ? proposal.gstTypeIds.get(binding.spGstType.getSelectedItemPosition()) : ""));
        // llNomineeRows is visible for the row-based layouts: the top-up form, multi nominee, name
        // rows and full name rows. Otherwise the single nominee block supplies the data.
        if (binding.llNomineeRows.getVisibility() == View.VISIBLE) {
            // Multi-nominee values were joined in validateAndSubmit. Names, ages, relations,
            // appointee names and appointee relations are comma lists with one entry per row, and
            // Nominee1DOb carries the ages list.
            if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_MULTI_NOMINEE)) {
                map.put("relationid", proposal.nomineeDetails.getMultiRelationIds());
                map.put("Nominee1Name", proposal.nomineeDetails.getMultiNomineeNames());
                map.put("Nominee1Relation", proposal.nomineeDetails.getMultiNomineeRelations());
                map.put("Nominee1DOb", proposal.nomineeDetails.getMultiNomineeAges());
                map.put("Apointee1DOB", "");
                map.put("nominee2Dob", "");
                map.put("Apointee2DOB", "");
                map.put("nomineemobilenum", "");
                map.put("nominee1salutation", "");
                map.put("nominee1ClaimPercentage", "");
                map.put("apointee1salutation", "");
                map.put("apointee1name", proposal.nomineeDetails.getMultiAppointeeNames());
                map.put("apointee1relation", proposal.nomineeDetails.getMultiAppointeeRelations());
                map.put("nominee2salutation", "");
                map.put("nominee2name", "");
                map.put("nominee2relation", "");
                map.put("nominee2ClaimPercentage", "");
                map.put("Apointee2salutation", "");
                map.put("Apointee2name", "");
                map.put("Apointee2relation", "");
            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_NAME_ROWS)) {
                map.put("relationid", proposal.nomineeDetails.getRowRelationIds());
                map.put("Nominee1Name", proposal.nomineeDetails.getRowNomineeNames());
                map.put("Nominee1Relation", proposal.nomineeDetails.getRowNomineeRelations());
                map.put("Nominee1DOb", "");
                map.put("Apointee1DOB", "");
                map.put("nominee2Dob", "");
                map.put("Apointee2DOB", "");
                map.put("nomineemobilenum", "");
                map.put("nominee1salutation", "");
                map.put("nominee1ClaimPercentage", "");
                map.put("apointee1salutation", "");
                map.put("apointee1name", "");
                map.put("apointee1relation", "");
                map.put("nominee2salutation", "");
                map.put("nominee2name", "");
                map.put("nominee2relation", "");
                map.put("nominee2ClaimPercentage", "");
                map.put("Apointee2salutation", "");
                map.put("Apointee2name", "");
                map.put("Apointee2relation", "");
            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_FULL_NAME_ROWS)) {
                map.put("relationid", proposal.nomineeDetails.getFullNameRowRelationIds());
                map.put("Nominee1Name", proposal.nomineeDetails.getFullNameRowNomineeNames());
                map.put("Nominee1Relation", proposal.nomineeDetails.getFullNameRowNomineeRelations());
                map.put("Nominee1DOb", "");
                map.put("Apointee1DOB", "");
                map.put("nominee2Dob", "");
                map.put("Apointee2DOB", "");
                map.put("nomineemobilenum", "");
                map.put("nominee1salutation", "");
                map.put("nominee1ClaimPercentage", "");
                map.put("apointee1salutation", "");
                map.put("apointee1name", "");
                map.put("apointee1relation", "");
                map.put("nominee2salutation", "");
                map.put("nominee2name", "");
                map.put("nominee2relation", "");
                map.put("nominee2ClaimPercentage", "");
                map.put("Apointee2salutation", "");
                map.put("Apointee2name", "");
                map.put("Apointee2relation", "");
            } else {
                map.put("Nominee1Name", proposal.nomineeDetails.getNominee1Name());
                map.put("Nominee1Relation", proposal.nomineeDetails.getNominee1Relation());
                map.put("Nominee1DOb", proposal.nomineeDetails.getNominee1Dob());
                map.put("Apointee1DOB", proposal.nomineeDetails.getAppointee1Dob());
                map.put("nominee2Dob", proposal.nomineeDetails.getNominee2Dob());
                map.put("Apointee2DOB", proposal.nomineeDetails.getAppointee2Dob());
                map.put("nomineemobilenum", "");
                map.put("nominee1salutation", proposal.nomineeDetails.getNominee1Salutation());
                map.put("nominee1ClaimPercentage", proposal.nomineeDetails.getNominee1ClaimPercentage());
                map.put("apointee1salutation", proposal.nomineeDetails.getAppointee1Salutation());
                map.put("apointee1name", proposal.nomineeDetails.getAppointee1Name());
                map.put("apointee1relation", proposal.nomineeDetails.getAppointee1Relation());
                map.put("nominee2salutation", proposal.nomineeDetails.getNominee2Salutation());
                map.put("nominee2name", proposal.nomineeDetails.getNominee2Name());
                map.put("nominee2relation", proposal.nomineeDetails.getNominee2Relation());
                map.put("nominee2ClaimPercentage", proposal.nomineeDetails.getNominee2ClaimPercentage());
                map.put("Apointee2salutation", proposal.nomineeDetails.getAppointee2Salutation());
                map.put("Apointee2name", proposal.nomineeDetails.getAppointee2Name());
                map.put("Apointee2relation", proposal.nomineeDetails.getAppointee2Relation());
                // With the personal accident block on, relationid becomes the chosen cover
                // member's relation id. Otherwise the top-up form company sends it blank, and
                // other companies keep the first member's id.
                if (proposal.formData.get("ShowPersonalAccident").trim().equalsIgnoreCase("Yes")) {
                    map.put("relationid", proposal.nomineeDetails.getPaRelationId());
                } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM)) {
                    map.put("relationid", "");
                }
            }

        } else {
            // The habit-quantity company uses the single nominee block, but its values were first
            // copied into nomineeDetails near the end of validateAndSubmit, including the
            // appointee address.
            if (proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_HABIT_QUANTITY)) {
                map.put("Nominee1Name", proposal.nomineeDetails.getNominee1Name());
                map.put("Nominee1Relation", proposal.nomineeDetails.getNominee1Relation());
                map.put("Nominee1DOb", proposal.nomineeDetails.getNominee1Dob());
                map.put("Apointee1DOB", proposal.nomineeDetails.getAppointee1Dob());
                map.put("nominee2Dob", "");
                map.put("Apointee2DOB", "");
                map.put("nomineemobilenum", "");
                map.put("nominee1salutation", proposal.nomineeDetails.getNominee1Salutation());
                map.put("nominee1ClaimPercentage", proposal.nomineeDetails.getNominee1ClaimPercentage());
                map.put("apointee1salutation", proposal.nomineeDetails.getAppointee1Salutation());
                map.put("apointee1name", proposal.nomineeDetails.getAppointee1Name());
                map.put("apointee1relation", proposal.nomineeDetails.getAppointee1Relation());
                map.put("nominee2salutation", "");
                map.put("nominee2name", "");
                map.put("nominee2relation", "");
                map.put("nominee2ClaimPercentage", "");
                map.put("Apointee2salutation", "");
                map.put("Apointee2name", "");
                map.put("Apointee2relation", "");
                map.put("AppointeeAddress", proposal.nomineeDetails.getAppointeeAddress());
            } else {
                // Every other single-nominee company is read straight from the widgets. Spinner
                // positions map to ids through the proposal's parallel id lists.
                map.put("Nominee1Name", binding.etNomineeName.getText().toString().trim());
                map.put("Nominee1Relation", proposal.nomineeRelationIds.get(binding.spNomineeRelation.getSelectedItemPosition()));
                // The nominee DOB is sent for COMPANY_NOMINEE_DOB only while its row is visible.
                // For COMPANY_GUARDIAN it is always sent, since bindSavedFormData shows the DOB
                // row for that company.
                if ((proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_NOMINEE_DOB) && binding.llNomineeDob.getVisibility() == View.VISIBLE) ||
                        proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_GUARDIAN)) {
                    map.put("Nominee1DOb", getDateValue(binding.tvNomineeDob));
                } else {
                    map.put("Nominee1DOb", "");
                }
                map.put("Apointee1DOB", "");
                map.put("nominee2Dob", "");
                map.put("Apointee2DOB", "");
                map.put("nomineemobilenum", binding.etNomineeMobile.getText().toString());
                map.put("nominee1salutation", salutationList.get(binding.spNomineeSalutation.getSelectedItemPosition()));
                map.put("nominee1ClaimPercentage", "");
                map.put("apointee1salutation", "");
                map.put("apointee1name", "");
                map.put("apointee1relation", "");
                map.put("nominee2salutation", "");
                map.put("nominee2name", "");
                map.put("nominee2relation", "");
                map.put("nominee2ClaimPercentage", "");
                map.put("Apointee2salutation", "");
                map.put("Apointee2name", "");
                map.put("Apointee2relation", "");
                map.put("AppointeeGender", "");
                map.put("NomineeGender", binding.llNomineeGender.getVisibility()==View.VISIBLE? proposal.nomineeGenderIds.get(binding.spNomineeGender.getSelectedItemPosition()):"");
                // For the guardian company with the guardian block shown, the guardian fills the
                // first appointee keys, replacing the blanks put just above. The order matters
                // because a later put overwrites an earlier one.
                if (proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_GUARDIAN) && binding.llGuardian.getVisibility()==View.VISIBLE){
                    map.put("apointee1name", getFieldValue(binding.etGuardianName));
                    map.put("apointee1relation", proposal.appointeeRelationIds.get(binding.spGuardianRelation.getSelectedItemPosition()));
                    map.put("Apointee1DOB", getDateValue(binding.tvGuardianDob));
                    map.put("AppointeeGender", binding.llGuardianGender.getVisibility()==View.VISIBLE? proposal.guardianGenderIds.get(binding.spGuardianGender.getSelectedItemPosition()):"");
                }
                // The plan id is sent only from this branch.
                map.put("hdnPlanId", proposal.planDetails.getPlanId());
            }
        }
        // Address keys carry values only while the nominee address block is visible. City and
        // state ids come from the lists filled by fetchCityByPincode, at the spinners' positions.
        // Each value is guarded by a size check, so an address that was never looked up sends
        // blanks.
        if (binding.llNomineeAddress.getVisibility() == View.VISIBLE) {
            map.put("sameaspermennet", binding.cbSameAsPermanent.isChecked() ? "true" : "false");
            map.put("nomneeaddress1", binding.etAddress1.getText().toString().trim());
            map.put("nomineeaddress2", binding.etAddress2.getText().toString().trim());
            map.put("nomineeaddress3", binding.etAddress3.getText().toString().trim());
            map.put("nomineecityid", cityIds.size() > 0 ? cityIds.get(binding.spCity.getSelectedItemPosition()) : "");
            map.put("nomineecityname", cityNames.size() > 0 ? binding.spCity.getSelectedItem().toString() : "");
            map.put("nomineestateid", stateIds.size() > 0 ? stateIds.get(binding.spState.getSelectedItemPosition()) : "");
            map.put("nomineestatename", stateNames.size() > 0 ? binding.spState.getSelectedItem().toString() : "");
            map.put("nomineepincode", binding.etPincode.getText().toString().trim());
        } else {
            map.put("sameaspermennet", "");
            map.put("nomneeaddress1", "");
            map.put("nomineeaddress2", "");
            map.put("nomineeaddress3", "");
            map.put("nomineecityid", "");
            map.put("nomineecityname", "");
            map.put("nomineestateid", "");
            map.put("nomineestatename", "");
            map.put("nomineepincode", "");
        }
        // Policy assignment is always sent as off.
        map.put("isAssignPolicy", "0");
        map.put("AssignPolicyName", "");
        // eIANumber was written into formData by validateAndSubmit, and is blank when the field is
        // hidden.
        map.put("eIANumber", proposal.formData.get("eIANumber"));
        map.put("Device", "A");
        String submitUrl;
        if (proposal.isTopup) {
            submitUrl = "HealthTopup/SaveNomineeDetail";
        } else {
            submitUrl = "Health/SaveNomineeDetail";
        }
        callApi(context, map, true, submitUrl, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.optJSONArray("Response");
                    // Insert is compared ignoring case. On success toggleSection is called first,
                    // because its expand path resets Next to "Next", shows Back and hides the
                    // recommendations. With the nominee section open, it collapses it instead, and
                    // the lines after it then set the final state.
                    if (jsonArray.optJSONObject(0).optString("Insert").equalsIgnoreCase("True")){
                        toggleSection(binding.rlNomineeHeader, binding.llNomineeSection, binding.ivNomineeArrow, binding.cvNominee);
                        binding.btnNext.setText("Send Mail");
                        binding.btnBack.setVisibility(View.GONE);
                        binding.llRecommended.setVisibility(View.VISIBLE);
                        medicalCheckupRequired=jsonArray.optJSONObject(0).optString("IsmedicalcheckupReqired");
                        // Recommendations appear only when the plan's flag is "1" and at least one
                        // plan was loaded. Otherwise the block made visible just above is hidden
                        // again.
                        if (proposal.planDetails.getRecommendedFlag()!=null && proposal.planDetails.getRecommendedFlag().equalsIgnoreCase("1") && proposal.recommendedPlans.size()>0){
                            showRecommendedPlans();
                        } else {
                            binding.llRecommended.setVisibility(View.GONE);
                        }
                    } else {
                        showToast(context,getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Checks the form top to bottom and stops at the first problem: it marks the field, sometimes
     * expands the nominee section, and returns false. When every check passes, it derives
     * annualIncome and socialStatusId, validates and saves the visible nominee block, and stores
     * the eIA number. It then starts the submission chain and returns true. True means the
     * requests were started, not that the server accepted them, and the Next handler does not read
     * the result. Any exception, such as a failed number parse or an index past a list's end, is
     * printed and gives false.
     */
    private boolean validateAndSubmit(){
        try{
            // For the top-up form the Aadhaar field is mandatory. Elsewhere it is optional, but
            // when filled it must match AADHAAR_PATTERN.
            if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM) && !checkFieldAndScroll(binding.etAadhaar,binding.scrollView)){
                expandNomineeSection();
                return false;
            }else if (binding.llOtherDetails.getVisibility()==View.VISIBLE && binding.etAadhaar.getText().toString().trim().length()>0 && !AADHAAR_PATTERN.matcher(binding.etAadhaar.getText().toString()).matches()){
                showFieldError(binding.etAadhaar,"Please enter valid Aadhaar no.");
                return false;
            } else if (binding.llOtherDetails.getVisibility()==View.VISIBLE && binding.llAnnualIncome.getVisibility()==View.VISIBLE && binding.spAnnualIncome.getVisibility()==View.VISIBLE && binding.spAnnualIncome.getSelectedItemPosition()==0){
                showSpinnerError(binding.spAnnualIncome);
                return false;
            } else if (binding.llOtherDetails.getVisibility()==View.VISIBLE && binding.etAnnualIncome.getVisibility()==View.VISIBLE && binding.etAnnualIncome.getVisibility()==View.VISIBLE && binding.etAnnualIncome.getText().toString().trim().length()==0 &&
                    (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_NAME_ROWS) || proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_INCOME_TEXT) ||
                            proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM) || proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_INCOME_REQUIRED))){
                markFieldAndScroll(binding.etAnnualIncome,binding.scrollView);
                return false;
            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM) && (selectedGstTypeId.length()>0 && !checkFieldAndScroll(binding.etGstNumber,binding.scrollView))) {
                expandNomineeSection();
                return false;
            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM) && binding.etGstNumber.getText().toString().length()>0 && !GST_PATTERN.matcher(binding.etGstNumber.getText().toString().trim()).matches()){
                showFieldError(binding.etGstNumber,"Please check the GST ID Number entered");
                return false;
            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM) && binding.etGstNumber.getText().toString().length()>0 && selectedGstTypeId.length()==0 && binding.spGstType.getSelectedItemPosition()==0) {
                showSpinnerError(binding.spGstType);
                expandNomineeSection();
                return false;
            } else if (binding.llOtherDetails.getVisibility()==View.VISIBLE && binding.llGstStatus.getVisibility()==View.VISIBLE && binding.spGstStatus.getVisibility()==View.VISIBLE && binding.spGstStatus.getSelectedItemPosition()==0){
                showSpinnerError(binding.spGstStatus);
                return false;
            } else if (binding.llOtherDetails.getVisibility()==View.VISIBLE && binding.etGstNumber.getVisibility()==View.VISIBLE && binding.etGstNumber.getText().toString().trim().length()>0 &&
                    !GST_PATTERN.matcher(binding.etGstNumber.getText().toString().trim()).matches()){
                showFieldError(binding.etGstNumber,"Please check the GST ID Number entered");
                return false;
            } else if (binding.llOtherDetails.getVisibility()==View.VISIBLE && binding.etGstNumber.getVisibility()==View.VISIBLE && binding.etGstNumber.getText().toString().trim().length()>0 && binding.etGstNumber.getText().toString().trim().length()==15 &&
                    !binding.etGstNumber.getText().toString().trim().substring(2,12).equals(proposal.proposerDetails.getPan().trim())){
                showFieldError(binding.etGstNumber,"Entered GST ID Number and PAN Number are mismatch");
                return false;
            } else if (binding.etEiaNumber.getVisibility()==View.VISIBLE && binding.etEiaNumber.getText().toString().trim().length()>0 && binding.etEiaNumber.getText().toString().trim().length()!=13){
                markFieldAndScroll(binding.etEiaNumber,binding.scrollView);
                showFieldError(binding.etEiaNumber,"Enter valid eIA Number");
                return false;
            } else if (binding.llSocialStatus.getVisibility()==View.VISIBLE && binding.cbSocialStatusYes.isChecked() && binding.spSocialStatus.getSelectedItemPosition()==0){
                showSpinnerError(binding.spSocialStatus);
                return false;
            } else {
                // Income comes from annualIncomeValues at the spinner position, or from the typed
                // field, and is blank when neither is shown. submitNomineeDetails sends it.
                if (binding.llOtherDetails.getVisibility()==View.VISIBLE && binding.llAnnualIncome.getVisibility()==View.VISIBLE) {
                    annualIncome = proposal.annualIncomeValues.get(binding.spAnnualIncome.getSelectedItemPosition());
                } else if (binding.llOtherDetails.getVisibility()==View.VISIBLE && binding.etAnnualIncome.getVisibility()==View.VISIBLE) {
                    annualIncome = binding.etAnnualIncome.getText().toString().trim();
                } else {
                    annualIncome="";
                }
                // A ticked No gives "0". Otherwise the spinner position is mapped through
                // socialStatusValues, so Yes with position 2 gives "2".
                if (binding.llSocialStatus.getVisibility()==View.VISIBLE) {
                    socialStatusId = binding.cbSocialStatusNo.isChecked() ? "0" : socialStatusValues.get(binding.spSocialStatus.getSelectedItemPosition());
                } else {
                    socialStatusId = "";
                }
                // Single-nominee checks run in screen order. A full name must contain a space, so
                // a one-word name is refused.
                if (binding.llSingleNominee.getVisibility()==View.VISIBLE) {
                    if (!checkField(binding.etNomineeName)) {
                        expandNomineeSection();
                        return false;
                    } else if (!binding.etNomineeName.getText().toString().trim().contains(" ")) {
                        showFieldError(binding.etNomineeName, "Please enter full name");
                        return false;
                    } else if (binding.llNomineeDob.getVisibility()==View.VISIBLE && binding.tvNomineeDob.getText().toString().trim().length()==0) {
                        binding.tvNomineeDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        expandNomineeSection();
                        return false;
                    } else if (binding.llNomineeDob.getVisibility()==View.VISIBLE && binding.etNomineeClaim.getVisibility()==View.VISIBLE && !checkField(binding.etNomineeClaim)) {
                        expandNomineeSection();
                        return false;
                    } else if (binding.llNomineeDob.getVisibility()==View.VISIBLE && binding.etNomineeClaim.getVisibility()==View.VISIBLE && Integer.parseInt(binding.etNomineeClaim.getText().toString().trim()) != 100) {
                        showAlert("Nominee Claim Percentage Accept only 1 to 100");
                        return false;
                    } else if (binding.spNomineeRelation.getSelectedItemPosition() == 0) {
                        showSpinnerError(binding.spNomineeRelation);
                        return false;
                    } else if (binding.etNomineeMobile.getVisibility()==View.VISIBLE && !checkField(binding.etNomineeMobile)) {
                        expandNomineeSection();
                        return false;
                    } else if (binding.llNomineeGender.getVisibility()==View.VISIBLE && binding.spNomineeGender.getSelectedItemPosition()==0) {
                        showSpinnerError(binding.spNomineeGender);
                        return false;
                    } else if (binding.llSecondNominee.getVisibility()==View.VISIBLE && !checkField(binding.etSecondNomineeName)) {
                        expandNomineeSection();
                        return false;
                    } else if (binding.llSecondNominee.getVisibility()==View.VISIBLE && !binding.etSecondNomineeName.getText().toString().trim().contains(" ")) {
                        showFieldError(binding.etSecondNomineeName, "Please enter full name");
                        return false;
                    } else if (binding.llAppointee.getVisibility()==View.VISIBLE && !checkField(binding.etAppointeeName)) {
                        expandNomineeSection();
                        return false;
                    } else if (binding.llAppointee.getVisibility()==View.VISIBLE && !binding.etAppointeeName.getText().toString().trim().contains(" ")) {
                        showFieldError(binding.etAppointeeName, "Please enter full name");
                        return false;
                    } else if (binding.llAppointee.getVisibility()==View.VISIBLE && binding.spAppointeeRelation.getSelectedItemPosition() == 0) {
                        showSpinnerError(binding.spAppointeeRelation);
                        return false;
                    } else if (binding.llAppointee.getVisibility()==View.VISIBLE && binding.tvAppointeeDob.getText().toString().trim().length()==0) {
                        binding.tvAppointeeDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        return false;
                    } else if (binding.llAppointee.getVisibility()==View.VISIBLE && binding.etAppointeeAddress.getVisibility()==View.VISIBLE && !checkField(binding.etAppointeeAddress)) {
                        expandNomineeSection();
                        return false;
                    } else if (binding.llGuardian.getVisibility()==View.VISIBLE && !checkField(binding.etGuardianName)) {
                        expandNomineeSection();
                        return false;
                    } else if (binding.llGuardian.getVisibility()==View.VISIBLE && !binding.etGuardianName.getText().toString().trim().contains(" ")) {
                        showFieldError(binding.etGuardianName, "Please enter full name");
                        return false;
                    } else if (binding.llGuardian.getVisibility()==View.VISIBLE && binding.llGuardianRelation.getVisibility()==View.VISIBLE && binding.spGuardianRelation.getSelectedItemPosition()==0) {
                        showSpinnerError(binding.spGuardianRelation);
                        return false;
                    } else if (binding.llGuardian.getVisibility()==View.VISIBLE && binding.llGuardianDob.getVisibility()==View.VISIBLE && binding.tvGuardianDob.getText().toString().trim().length()==0) {
                        showFieldError(binding.tvGuardianDob, "Please select Guardian DOB");
                        return false;
                    } else if (binding.llGuardian.getVisibility()==View.VISIBLE && binding.llGuardianGender.getVisibility()==View.VISIBLE && binding.spGuardianGender.getSelectedItemPosition()==0) {
                        showSpinnerError(binding.spGuardianGender);
                        return false;
                    }
                } else if (binding.llNomineeRows.getVisibility()==View.VISIBLE) {
                    // The top-up form row is checked in order: nominee 1, then appointee 1,
                    // nominee 2 and appointee 2, each only while its block is visible. When all
                    // pass, the values are copied into nomineeDetails for submitNomineeDetails.
                    // Hidden blocks leave their earlier stored values untouched.
                    if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM)) {
                        if (topupNomineeRow != null) {
                            if (!checkField(topupNomineeRow.etNominee1Name)) {
                                expandNomineeSection();
                                return false;
                            } else if (!topupNomineeRow.etNominee1Name.getText().toString().trim().contains(" ")) {
                                markFieldError(topupNomineeRow.etNominee1Name);
                                showFieldError(binding.llNomineeRows, "Please enter Full Name");
                                return false;
                            } else if (topupNomineeRow.spNominee1Relation.getSelectedItemPosition()==0) {
                                showSpinnerError(topupNomineeRow.spNominee1Relation);
                                return false;
                            } else if (topupNomineeRow.tvNominee1Dob.getText().toString().trim().length()==0) {
                                // Padding is set again right after the background swap, in pixels
                                // converted from 15 and 10 dp, so the field keeps its inner
                                // spacing.
                                topupNomineeRow.tvNominee1Dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                topupNomineeRow.tvNominee1Dob.setPadding(dpToPx(context,15),dpToPx(context,10),dpToPx(context,15),dpToPx(context,10));
                                return false;
                            } else if (!checkField(topupNomineeRow.etNominee1Claim)) {
                                expandNomineeSection();
                                return false;
                            } else if (topupNomineeRow.llPersonalAccident.getVisibility()==View.VISIBLE && topupNomineeRow.spPaMember.getSelectedItemPosition()==0) {
                                showSpinnerError(topupNomineeRow.spPaMember);
                                return false;
                            } else if (topupNomineeRow.llAppointee1.getVisibility()==View.VISIBLE && !checkField(topupNomineeRow.etAppointee1Name)) {
                                expandNomineeSection();
                                return false;
                            } else if (topupNomineeRow.llAppointee1.getVisibility()==View.VISIBLE && !topupNomineeRow.etAppointee1Name.getText().toString().trim().contains(" ")) {
                                markFieldError(topupNomineeRow.etAppointee1Name);
                                showFieldError(binding.llNomineeRows, "Please enter Full Name");
                                return false;
                            } else if (topupNomineeRow.llAppointee1.getVisibility()==View.VISIBLE && topupNomineeRow.spAppointee1Relation.getSelectedItemPosition()==0) {
                                showSpinnerError(topupNomineeRow.spAppointee1Relation);
                                expandNomineeSection();
                                return false;
                            } else if (topupNomineeRow.llAppointee1.getVisibility()==View.VISIBLE && topupNomineeRow.tvAppointee1Dob.getText().toString().trim().length()==0) {
                                topupNomineeRow.tvAppointee1Dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                topupNomineeRow.tvAppointee1Dob.setPadding(dpToPx(context,15),dpToPx(context,10),dpToPx(context,15),dpToPx(context,10));
                                return false;

                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && !checkField(topupNomineeRow.etNominee2Name)) {
                                expandNomineeSection();
                                return false;
                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && !topupNomineeRow.etNominee2Name.getText().toString().trim().contains(" ")) {
                                markFieldError(topupNomineeRow.etNominee2Name);
                                showFieldError(binding.llNomineeRows, "Please enter Full Name");
                                return false;
                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && topupNomineeRow.spNominee2Relation.getSelectedItemPosition()==0) {
                                showSpinnerError(topupNomineeRow.spNominee2Relation);
                                return false;
                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && topupNomineeRow.tvNominee2Dob.getText().toString().trim().length()==0) {
                                topupNomineeRow.tvNominee2Dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                topupNomineeRow.tvNominee2Dob.setPadding(dpToPx(context,15),dpToPx(context,10),dpToPx(context,15),dpToPx(context,10));
                                return false;
                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && !checkField(topupNomineeRow.etNominee2Claim)) {
                                expandNomineeSection();
                                return false;
                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && topupNomineeRow.llAppointee2.getVisibility()==View.VISIBLE && !checkField(topupNomineeRow.etAppointee2Name)) {
                                expandNomineeSection();
                                return false;
                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && topupNomineeRow.llAppointee2.getVisibility()==View.VISIBLE && !topupNomineeRow.etAppointee2Name.getText().toString().trim().contains(" ")) {
                                markFieldError(topupNomineeRow.etAppointee2Name);
                                showFieldError(binding.llNomineeRows, "Please enter Full Name");
                                return false;
                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && topupNomineeRow.llAppointee2.getVisibility()==View.VISIBLE && topupNomineeRow.spAppointee2Relation.getSelectedItemPosition()==0) {
                                showSpinnerError(topupNomineeRow.spAppointee2Relation);
                                expandNomineeSection();
                                return false;
                            } else if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE && topupNomineeRow.llAppointee2.getVisibility()==View.VISIBLE && topupNomineeRow.tvAppointee2Dob.getText().toString().trim().length()==0) {
                                topupNomineeRow.tvAppointee2Dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                topupNomineeRow.tvAppointee2Dob.setPadding(dpToPx(context,15),dpToPx(context,10),dpToPx(context,15),dpToPx(context,10));
                                return false;
                            } else {
                                // Nominee 1 values are saved as shown: the DOB as its display text
                                // and the claim as typed.
                                proposal.nomineeDetails.setNominee1Name(topupNomineeRow.etNominee1Name.getText().toString().trim());
                                proposal.nomineeDetails.setNominee1Relation(proposal.nomineeRelationIds.get(topupNomineeRow.spNominee1Relation.getSelectedItemPosition()));
                                proposal.nomineeDetails.setNominee1Dob(topupNomineeRow.tvNominee1Dob.getText().toString());
                                // Salutations are stored as text through salutationList by
                                // position. Nominee 2 and appointee 2 below take the spinner's
                                // item text instead, which gives the same string because both
                                // lists hold the same entries.
                                proposal.nomineeDetails.setNominee1Salutation(salutationList.get(topupNomineeRow.spNominee1Salutation.getSelectedItemPosition()));
                                proposal.nomineeDetails.setNominee1ClaimPercentage(topupNomineeRow.etNominee1Claim.getText().toString());
                                // The cover member is saved only when that block is enabled in
                                // formData. Position 0 of paMemberIds is the "0" placeholder added
                                // in initialize, which the checks above already reject.
                                if (proposal.formData.get("ShowPersonalAccident").trim().equalsIgnoreCase("Yes")) {
                                    proposal.nomineeDetails.setPaRelationId(proposal.paMemberIds.get(topupNomineeRow.spPaMember.getSelectedItemPosition()));
                                }
                                if (topupNomineeRow.llAppointee1.getVisibility()==View.VISIBLE) {
                                    proposal.nomineeDetails.setAppointee1Dob(topupNomineeRow.tvAppointee1Dob.getText().toString());
                                    proposal.nomineeDetails.setAppointee1Salutation(salutationList.get(topupNomineeRow.spAppointee1Salutation.getSelectedItemPosition()));
                                    proposal.nomineeDetails.setAppointee1Name(topupNomineeRow.etAppointee1Name.getText().toString());
                                    proposal.nomineeDetails.setAppointee1Relation(proposal.appointeeRelationIds.get(topupNomineeRow.spAppointee1Relation.getSelectedItemPosition()));
                                }
                                if (topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE) {
                                    proposal.nomineeDetails.setNominee2Dob(topupNomineeRow.tvNominee2Dob.getText().toString());
                                    proposal.nomineeDetails.setNominee2Salutation(topupNomineeRow.spNominee2Salutation.getSelectedItem().toString());
                                    proposal.nomineeDetails.setNominee2Name(topupNomineeRow.etNominee2Name.getText().toString());
                                    proposal.nomineeDetails.setNominee2Relation(proposal.nomineeRelationIds.get(topupNomineeRow.spNominee2Relation.getSelectedItemPosition()));
                                    proposal.nomineeDetails.setNominee2ClaimPercentage(topupNomineeRow.etNominee2Claim.getText().toString());

                                    if (topupNomineeRow.llAppointee2.getVisibility()==View.VISIBLE) {
                                        proposal.nomineeDetails.setAppointee2Dob(topupNomineeRow.tvAppointee2Dob.getText().toString());
                                        proposal.nomineeDetails.setAppointee2Salutation(topupNomineeRow.spAppointee2Salutation.getSelectedItem().toString());
                                        proposal.nomineeDetails.setAppointee2Name(topupNomineeRow.etAppointee2Name.getText().toString());
                                        proposal.nomineeDetails.setAppointee2Relation(proposal.appointeeRelationIds.get(topupNomineeRow.spAppointee2Relation.getSelectedItemPosition()));
                                    }
                                }
                            }
                        }
                    } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_MULTI_NOMINEE)) {
                        if (binding.llNomineeRows != null) {
                            String relationId = "", nomineeName = "", nomineeAge = "", nomineeRelation = "",
                                    nApointeeName = "", nApointeeRelation = "";
                            for (int i = 0; i < binding.llNomineeRows.getChildCount(); i++) {
                                if (!checkField((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName))) {
                                    expandNomineeSection();
                                    return false;
                                } else if (!((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName)).getText().toString().trim().contains(" ")) {
                                    showFieldError(binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName), "Please enter full name");
                                    return false;
                                } else if (!checkField((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeAge))) {
                                    expandNomineeSection();
                                    return false;
                                } else if (((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition() == 0) {
                                    showSpinnerError((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation));
                                    return false;
                                } else if (((LinearLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.llApointee)).getVisibility() == View.VISIBLE) {
                                    if (!checkField((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etApointeeName))) {
                                        expandNomineeSection();
                                        return false;
                                    } else if (!((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etApointeeName)).getText().toString().trim().contains(" ")) {
                                        showFieldError(binding.llNomineeRows.getChildAt(i).findViewById(R.id.etApointeeName), "Please enter full name");
                                        return false;
                                    } else if (((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spApoRelation)).getSelectedItemPosition() == 0) {
                                        showSpinnerError((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spApoRelation));
                                        return false;
                                    }
                                }
                                // Each list starts with the first row's value and then adds a
                                // comma plus the next value, so no trailing comma needs trimming.
                                // Two rows named "A B" and "C D" give "A B,C D".
                                nomineeName = nomineeName.equals("") ? ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName)).getText().toString().trim() :
                                        nomineeName + "," + ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName)).getText().toString().trim();
                                nomineeAge = nomineeAge.equals("") ? ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeAge)).getText().toString().trim() :
                                        nomineeAge + "," + ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeAge)).getText().toString().trim();
                                nomineeRelation = nomineeRelation.equals("") ? proposal.nomineeRelationIds.get(((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition()) :
                                        nomineeRelation + "," + proposal.nomineeRelationIds.get(((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition());
                                if (((LinearLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.llApointee)).getVisibility() == View.VISIBLE) {
                                    nApointeeName = nApointeeName.equals("") ? ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etApointeeName)).getText().toString().trim() :
                                            nApointeeName + "," + ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etApointeeName)).getText().toString().trim();
                                    nApointeeRelation = nApointeeRelation.equals("") ? proposal.appointeeRelationIds.get(((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spApoRelation)).getSelectedItemPosition()) :
                                            nApointeeRelation + "," + proposal.appointeeRelationIds.get(((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spApoRelation)).getSelectedItemPosition());
                                } else {
                                    // Rows without an appointee still add an entry, a single
                                    // space, so the appointee lists stay aligned with the nominee
                                    // lists. Three rows where only the second has appointee "A B"
                                    // give " ,A B, ".
                                    nApointeeName = nApointeeName.equals("") ? " " : nApointeeName + ", ";
                                    nApointeeRelation = nApointeeRelation.equals("") ? " " : nApointeeRelation + ", ";
                                }
                                relationId = relationId.equals("") ? proposal.members.get(i).getRelationId() : relationId + "," + proposal.members.get(i).getRelationId();
                            }
                            proposal.nomineeDetails.setMultiRelationIds(relationId);
                            proposal.nomineeDetails.setMultiNomineeNames(nomineeName);
                            proposal.nomineeDetails.setMultiNomineeAges(nomineeAge);
                            proposal.nomineeDetails.setMultiNomineeRelations(nomineeRelation);
                            proposal.nomineeDetails.setMultiAppointeeNames(nApointeeName);
                            proposal.nomineeDetails.setMultiAppointeeRelations(nApointeeRelation);
                        }
                    } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_NAME_ROWS)) {
                        if (binding.llNomineeRows != null) {
                            String relationId = "", nomineeName = "", nomineeRelation = "";
                            for (int i = 0; i < binding.llNomineeRows.getChildCount(); i++) {
                                if (!checkField((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName))) {
                                    expandNomineeSection();
                                    return false;
                                } else if (((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition()==0) {
                                    showSpinnerError((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation));
                                    return false;
                                } else {
                                    nomineeName = nomineeName.equals("") ? ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName)).getText().toString().trim() :
                                            nomineeName + "," + ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName)).getText().toString().trim();
                                    nomineeRelation = nomineeRelation.equals("") ? proposal.nomineeRelationIds.get(((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition()) :
                                            nomineeRelation + "," + proposal.nomineeRelationIds.get(((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition());
                                    relationId = relationId.equals("") ? proposal.members.get(i).getRelationId() : relationId + "," + proposal.members.get(i).getRelationId();
                                }
                            }
                            proposal.nomineeDetails.setRowRelationIds(relationId);
                            proposal.nomineeDetails.setRowNomineeNames(nomineeName);
                            proposal.nomineeDetails.setRowNomineeRelations(nomineeRelation);
                        }
                    } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_FULL_NAME_ROWS)) {
                        if (binding.llNomineeRows != null) {
                            String relationId = "", nomineeName = "", nomineeRelation = "";
                            for (int i = 0; i < binding.llNomineeRows.getChildCount(); i++) {
                                if (!checkField((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName))) {
                                    expandNomineeSection();
                                    return false;
                                } else if (!((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName)).getText().toString().trim().contains(" ")) {
                                    markFieldError((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName));
                                    showFieldError(binding.llNomineeRows, "Please enter Full Name");
                                    return false;
                                } else if (((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition()==0) {
                                    showSpinnerError((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation));
                                    return false;
                                } else {
                                    nomineeName = nomineeName.equals("") ? ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName)).getText().toString().trim() :
                                            nomineeName + "," + ((CustomRelativeLayout) binding.llNomineeRows.getChildAt(i).findViewById(R.id.etNomineeName)).getText().toString().trim();
                                    nomineeRelation = nomineeRelation.equals("") ? proposal.nomineeRelationIds.get(((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition()) :
                                            nomineeRelation + "," + proposal.nomineeRelationIds.get(((AppCompatSpinner) binding.llNomineeRows.getChildAt(i).findViewById(R.id.spNomRelation)).getSelectedItemPosition());
                                    relationId = relationId.equals("") ? proposal.members.get(i).getRelationId() : relationId + "," + proposal.members.get(i).getRelationId();
                                }
                            }
                            proposal.nomineeDetails.setFullNameRowRelationIds(relationId);
                            proposal.nomineeDetails.setFullNameRowNomineeNames(nomineeName);
                            proposal.nomineeDetails.setFullNameRowNomineeRelations(nomineeRelation);
                        }
                    }
                }
                // Address fields are required for COMPANY_ADDRESS, or whenever the address block
                // is visible. A state or city is refused when the selected text is Select or
                // empty. These spinners are filled only by fetchCityByPincode.
                if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_ADDRESS) || binding.llNomineeAddress.getVisibility()==View.VISIBLE) {
                    if (!checkField(binding.etAddress1)) {
                        expandNomineeSection();
                        return false;
                    } else if (!checkField(binding.etAddress2)) {
                        expandNomineeSection();
                        return false;
                    } else if (!checkField(binding.etPincode)) {
                        expandNomineeSection();
                        return false;
                    } else if (binding.spState.getSelectedItem().toString().equals("Select") || binding.spState.getSelectedItem().toString().equals("")) {
                        showSpinnerError(binding.spState);
                        return false;
                    } else if (binding.spCity.getSelectedItem().toString().equals("Select") || binding.spCity.getSelectedItem().toString().equals("")) {
                        showSpinnerError(binding.spCity);
                        return false;
                    }
                }
                // For the habit-quantity company, the single nominee widgets are copied into
                // nomineeDetails here, because submitNomineeDetails reads that company's data from
                // nomineeDetails rather than from the widgets. A hidden appointee block clears the
                // stored appointee values.
                if (proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_HABIT_QUANTITY)) {
                    proposal.nomineeDetails.setNominee1Salutation(salutationList.get(binding.spNomineeSalutation.getSelectedItemPosition()));
                    proposal.nomineeDetails.setNominee1Name(getFieldValue(binding.etNomineeName));
                    proposal.nomineeDetails.setNominee1Relation(proposal.nomineeRelationIds.get(binding.spNomineeRelation.getSelectedItemPosition()));
                    proposal.nomineeDetails.setNominee1Dob(getDateValue(binding.tvNomineeDob));
                    proposal.nomineeDetails.setNominee1ClaimPercentage(getFieldValue(binding.etNomineeClaim));
                    if (binding.llAppointee.getVisibility()==View.VISIBLE) {
                        proposal.nomineeDetails.setAppointee1Salutation(salutationList.get(binding.spAppointeeSalutation.getSelectedItemPosition()));
                        proposal.nomineeDetails.setAppointee1Name(getFieldValue(binding.etAppointeeName));
                        proposal.nomineeDetails.setAppointee1Relation(proposal.appointeeRelationIds.get(binding.spAppointeeRelation.getSelectedItemPosition()));
                        proposal.nomineeDetails.setAppointee1Dob(getDateValue(binding.tvAppointeeDob));
                        proposal.nomineeDetails.setAppointeeAddress(getFieldValue(binding.etAppointeeAddress));
                    } else {
                        proposal.nomineeDetails.setAppointee1Salutation("");
                        proposal.nomineeDetails.setAppointee1Name("");
                        proposal.nomineeDetails.setAppointee1Relation("");
                        proposal.nomineeDetails.setAppointee1Dob("");
                        proposal.nomineeDetails.setAppointeeAddress("");
                    }
                }

                // The eIA number goes into formData so submitNomineeDetails can send it. A hidden
                // field stores a blank.
                if (binding.etEiaNumber.getVisibility()==View.VISIBLE) {
                    proposal.formData.put("eIANumber", getEditTextValue(binding.etEiaNumber.getEditText()));
                } else {
                    proposal.formData.put("eIANumber", "");
                }

                // With lifestyle habits shown, the matching habit submitter runs first and calls
                // submitNomineeDetails from its success callback. Otherwise the nominee save
                // starts at once. All of these requests run asynchronously, so this method returns
                // before any reply arrives.
                if (proposal.formData.get("ShowLifestyleHabiite").equalsIgnoreCase("Yes")) {
                    if (proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_HABIT_QUANTITY)) {
                        submitPersonalHabits();
                    } else {
                        submitDrinkingHabits();
                    }
                } else {
                    submitNomineeDetails();
                }
                return true;
            }
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Opens or closes a collapsible section, using the header's tag as its open flag. Opening puts
     * the screen back into edit mode: Next text, Back shown, recommendations hidden. When the
     * header is not the nominee header, the nominee card is also collapsed, flattened and given a
     * down arrow, so the nominee section does not stay open beside it.
     */
    private void toggleSection(RelativeLayout layout, LinearLayout linearLayout, MaterialIconView imageView,CardView cardView) {
        // The tag may be the Boolean true stored by setTag below or the string "true", and either
        // counts as open.
        if (layout.getTag().equals(true) || layout.getTag().equals("true")) {
            collapse(linearLayout);
            layout.setTag(false);
            imageView.setImageDrawable(getIconDrawable(context, IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
        } else {
            expand(linearLayout);
            linearLayout.setVisibility(View.VISIBLE);
            binding.btnBack.setVisibility(View.VISIBLE);
            binding.llRecommended.setVisibility(View.GONE);
            binding.btnNext.setText("Next");
            layout.setTag(true);
            imageView.setImageDrawable(getIconDrawable(context, IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
            if (layout.getId()!=binding.rlNomineeHeader.getId()) {
                collapse(binding.cvNominee);
                binding.rlNomineeHeader.setTag(false);
                binding.cvNominee.setCardElevation(0.0F);
                binding.ivNomineeArrow.setImageDrawable(BaseActivity.getIconDrawable(context, IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
            }
        }
    }

    /**
     * Opens the nominee section so a field error inside it becomes visible. It acts only when the
     * tag equals Boolean false, so an open section is left as it is, and this method never
     * collapses anything.
     */
    private void expandNomineeSection(){
        if (binding.rlNomineeHeader.getTag().equals(false)) {
            expand(binding.llNomineeSection);
            binding.rlNomineeHeader.setTag(true);
            binding.ivNomineeArrow.setImageDrawable(BaseActivity.getSizedIconDrawable(context, IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white),15));
        }
    }

    /**
     * Builds one checkbox row per entry of proposal.lifestyleHabits in llLifestyleHabits and
     * restores the saved answers. Listeners are attached before the saved states are applied, so
     * restoring a box also runs its listener and sets spinner visibility. Any failure is printed,
     * and the rows added so far stay in place.
     */
    private void populateHabits() {
        try {
            ArrayList cigaretteList = new ArrayList();
            cigaretteList.add("Upto 10 per day");
            cigaretteList.add("More than 10 per day");

            ArrayList panmasalaList = new ArrayList();
            panmasalaList.add("Upto 7 per day");
            panmasalaList.add("More than 7 per day");

            ArrayList drinkingList = new ArrayList();
            // Drink quantity choices are the strings "1" to "11". submitDrinkingHabits sends these
            // texts, and the restore below looks them up with indexOf.
            for (int i = 1; i < 12; i++) {
                drinkingList.add("" + i);
            }

            final LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Old rows are removed first so that repeated calls do not stack rows.
            binding.llLifestyleHabits.removeAllViews();
            for (int i = 0; i < proposal.lifestyleHabits.size(); i++) {
                CheckboxFormBinding row = DataBindingUtil.inflate(inflater, R.layout.layout_personal_habits, null, false);
                View convertView = row.getRoot();
                // Only the first row shows the column header.
                if (i == 0) {
                    row.llHeader.setVisibility(View.VISIBLE);
                } else {
                    row.llHeader.setVisibility(View.GONE);
                }
                row.tvUserTitle.setText(proposal.lifestyleHabits.get(i).getMemberName());
                row.tvUserTitle.setTag(proposal.lifestyleHabits.get(i).getRelationId());
                row.spSmoking.setAdapter(getSpinnerAdapter(context, cigaretteList));
                row.spPanMasala.setAdapter(getSpinnerAdapter(context, panmasalaList));
                row.spLiquorQty.setAdapter(getSpinnerAdapter(context, drinkingList));
                row.spBeerQty.setAdapter(getSpinnerAdapter(context, drinkingList));
                row.spWineQty.setAdapter(getSpinnerAdapter(context, drinkingList));
                row.cbSmoking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // The None box and the three habit boxes exclude each other. Ticking a
                        // habit unticks None, and unticking the last ticked habit ticks None
                        // again, so every row always has an answer.
                        if (isChecked && row.cbNoneHabits.isChecked()) {
                            row.cbNoneHabits.setChecked(false);
                        }
                        if (isChecked) {
                            row.spSmoking.setVisibility(View.VISIBLE);
                            // A newly ticked habit starts at the first spinner entry.
                            row.spSmoking.setSelection(0);
                        } else {
                            row.spSmoking.setVisibility(View.GONE);
                            if (!row.cbPanMasala.isChecked() && !row.cbDrinkingHabits.isChecked()) {
                                row.cbNoneHabits.setChecked(true);
                            }
                        }
                    }
                });
                row.cbPanMasala.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked && row.cbNoneHabits.isChecked()) {
                            row.cbNoneHabits.setChecked(false);
                        }
                        if (isChecked) {
                            row.spPanMasala.setVisibility(View.VISIBLE);
                            row.spPanMasala.setSelection(0);
                        } else {
                            row.spPanMasala.setVisibility(View.GONE);
                            if (!row.cbSmoking.isChecked() && !row.cbDrinkingHabits.isChecked()) {
                                row.cbNoneHabits.setChecked(true);
                            }
                        }
                    }
                });
                row.cbDrinkingHabits.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked && row.cbNoneHabits.isChecked()) {
                            row.cbNoneHabits.setChecked(false);
                        }
                        // Ticking drinking shows the type boxes but keeps each quantity spinner
                        // hidden until its own type is ticked. Unticking drinking also unticks the
                        // three types, so no quantity stays selected.
                        if (isChecked) {
                            row.llDrinkingTypes.setVisibility(View.VISIBLE);
                            row.spLiquorQty.setVisibility(View.GONE);
                            row.spBeerQty.setVisibility(View.GONE);
                            row.spWineQty.setVisibility(View.GONE);
                        } else {
                            row.llDrinkingTypes.setVisibility(View.GONE);
                            row.cbBeer.setChecked(false);
                            row.cbLiquor.setChecked(false);
                            row.cbWine.setChecked(false);
                            if (!row.cbPanMasala.isChecked() && !row.cbSmoking.isChecked()) {
                                row.cbNoneHabits.setChecked(true);
                            }
                        }
                    }
                });
                row.cbNoneHabits.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        // Ticking None clears the three habits and hides their controls. Each
                        // setChecked(false) also runs that habit's own listener, which hides the
                        // same controls again.
                        if (isChecked) {
                            row.cbSmoking.setChecked(false);
                            row.cbPanMasala.setChecked(false);
                            row.cbDrinkingHabits.setChecked(false);
                            row.spSmoking.setVisibility(View.GONE);
                            row.spPanMasala.setVisibility(View.GONE);
                            row.llDrinkingTypes.setVisibility(View.GONE);
                        } else {
                            // "None" cannot be cleared while no other habit is selected
                            if (!row.cbSmoking.isChecked() && !row.cbPanMasala.isChecked() && !row.cbDrinkingHabits.isChecked()) {
                                buttonView.setChecked(true);
                            }
                        }
                    }
                });
                row.cbLiquor.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        row.spLiquorQty.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                });
                row.cbBeer.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        row.spBeerQty.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                });
                row.cbWine.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        row.spWineQty.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                    }
                });
                // Saved flags are compared as the text "true", ignoring case. None is applied
                // after the habits, so data marking both leaves only None ticked.
                if (proposal.lifestyleHabits.get(i).getSmoking().equalsIgnoreCase("true")) {
                    row.cbSmoking.setChecked(true);
                } else {
                    row.cbSmoking.setChecked(false);
                }
                if (proposal.lifestyleHabits.get(i).getPanMasala().equalsIgnoreCase("true")) {
                    row.cbPanMasala.setChecked(true);
                } else {
                    row.cbPanMasala.setChecked(false);
                }
                if (proposal.lifestyleHabits.get(i).getDrinking().equalsIgnoreCase("true")) {
                    row.cbDrinkingHabits.setChecked(true);
                } else {
                    row.cbDrinkingHabits.setChecked(false);
                }
                if (proposal.lifestyleHabits.get(i).getNoneOfThese().equalsIgnoreCase("true")) {
                    row.cbNoneHabits.setChecked(true);
                } else {
                    row.cbNoneHabits.setChecked(false);
                }
                if (proposal.lifestyleHabits.get(i).getHardLiquor().equalsIgnoreCase("true")) {
                    row.cbLiquor.setChecked(true);
                } else {
                    row.cbLiquor.setChecked(false);
                }
                if (proposal.lifestyleHabits.get(i).getBeer().equalsIgnoreCase("true")) {
                    row.cbBeer.setChecked(true);
                } else {
                    row.cbBeer.setChecked(false);
                }
                if (proposal.lifestyleHabits.get(i).getWine().equalsIgnoreCase("true")) {
                    row.cbWine.setChecked(true);
                } else {
                    row.cbWine.setChecked(false);
                }

                // Spinner selections are restored after the boxes, because ticking a box runs a
                // listener that resets its spinner to position 0. Smoking and pan masala answers
                // are stored positions, while drink quantities are texts found with indexOf. An
                // empty saved value selects position 0.
                row.spSmoking.setSelection(proposal.lifestyleHabits.get(i).getSmokingAns().length() > 0 ? Integer.parseInt(proposal.lifestyleHabits.get(i).getSmokingAns()) : 0);
                row.spPanMasala.setSelection(proposal.lifestyleHabits.get(i).getPanMasalaAns().length() > 0 ? Integer.parseInt(proposal.lifestyleHabits.get(i).getPanMasalaAns()) : 0);
                row.spLiquorQty.setSelection(proposal.lifestyleHabits.get(i).getLiquorQty().length() > 0 ? drinkingList.indexOf(proposal.lifestyleHabits.get(i).getLiquorQty()) : 0);
                row.spBeerQty.setSelection(proposal.lifestyleHabits.get(i).getBeerQty().length() > 0 ? drinkingList.indexOf(proposal.lifestyleHabits.get(i).getBeerQty()) : 0);
                row.spWineQty.setSelection(proposal.lifestyleHabits.get(i).getWineQty().length() > 0 ? drinkingList.indexOf(proposal.lifestyleHabits.get(i).getWineQty()) : 0);

                binding.llLifestyleHabits.addView(convertView);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the COMPANY_HABIT_QUANTITY variant. Each member row has smoking, pan masala and
     * alcohol boxes, each with an option spinner filled from proposal.habitOptionNames and a
     * quantity field. The checkbox and the selected option together decide whether the quantity
     * field shows. Whenever it reappears, it is refilled with the member's saved quantity,
     * replacing any text typed before.
     */
    private void populateHabitsWithQuantity() {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding.llLifestyleHabits.removeAllViews();
            for (int i = 0; i < proposal.lifestyleHabits.size(); i++) {
                ApplicationFormBinding row = DataBindingUtil.inflate(inflater, R.layout.layout_personal_habit_tata, null, false);
                View convertView = row.getRoot();
                if (i == 0) {
                    row.llHeader.setVisibility(View.VISIBLE);
                } else {
                    row.llHeader.setVisibility(View.GONE);
                }
                row.tvUserTitle.setText(proposal.lifestyleHabits.get(i).getMemberName());
                row.tvUserTitle.setTag(proposal.lifestyleHabits.get(i).getRelationId());
                // The options are shown as spinners with quantities, and the layout's plain option
                // block is hidden.
                row.llHabitOptions.setVisibility(View.GONE);
                row.llHabitQuantities.setVisibility(View.VISIBLE);
                row.spSmoking.setAdapter(getSpinnerAdapter(context, proposal.habitOptionNames));
                row.spPanMasala.setAdapter(getSpinnerAdapter(context, proposal.habitOptionNames));
                row.spAlcohol.setAdapter(getSpinnerAdapter(context, proposal.habitOptionNames));
                // The loop index is copied into a final local so that the listeners can read this
                // member's saved quantities.
                final int index = i;
                // option id "3" hides the quantity field
                row.cbSmoking.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            row.spSmoking.setVisibility(View.VISIBLE);
                            if (!proposal.habitOptionIds.get(row.spSmoking.getSelectedItemPosition()).equalsIgnoreCase("3")) {
                                row.etSmokeQty.setVisibility(View.VISIBLE);
                                row.etSmokeQty.setText(proposal.lifestyleHabits.get(index).getSmokingQty());
                            } else {
                                // INVISIBLE rather than GONE keeps the row's layout in place.
                                // submitPersonalHabits treats any field that is not VISIBLE as
                                // having no quantity.
                                row.etSmokeQty.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            row.spSmoking.setVisibility(View.INVISIBLE);
                            row.etSmokeQty.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                row.cbPanMasala.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            row.spPanMasala.setVisibility(View.VISIBLE);
                            if (!proposal.habitOptionIds.get(row.spPanMasala.getSelectedItemPosition()).equalsIgnoreCase("3")) {
                                row.etPanMasala.setVisibility(View.VISIBLE);
                                row.etPanMasala.setText(proposal.lifestyleHabits.get(index).getPanMasalaQty());
                            } else {
                                row.etPanMasala.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            row.spPanMasala.setVisibility(View.INVISIBLE);
                            row.etPanMasala.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                row.cbAlcohol.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            row.spAlcohol.setVisibility(View.VISIBLE);
                            if (!proposal.habitOptionIds.get(row.spAlcohol.getSelectedItemPosition()).equalsIgnoreCase("3")) {
                                row.etAlcohol.setVisibility(View.VISIBLE);
                                row.etAlcohol.setText(proposal.lifestyleHabits.get(index).getDrinkingQty());
                            } else {
                                row.etAlcohol.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            row.spAlcohol.setVisibility(View.INVISIBLE);
                            row.etAlcohol.setVisibility(View.INVISIBLE);
                        }
                    }
                });
                row.spSmoking.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Changing the option applies the same rule as the checkbox listener. The
                        // quantity field is hidden for that one id and shown with the saved value
                        // for any other.
                        if (proposal.habitOptionIds.get(position).equalsIgnoreCase("3")) {
                            row.etSmokeQty.setVisibility(View.INVISIBLE);
                        } else {
                            row.etSmokeQty.setVisibility(View.VISIBLE);
                            row.etSmokeQty.setText(proposal.lifestyleHabits.get(index).getSmokingQty());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
                row.spPanMasala.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (proposal.habitOptionIds.get(position).equalsIgnoreCase("3")) {
                            row.etPanMasala.setVisibility(View.INVISIBLE);
                        } else {
                            row.etPanMasala.setVisibility(View.VISIBLE);
                            row.etPanMasala.setText(proposal.lifestyleHabits.get(index).getPanMasalaQty());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                row.spAlcohol.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (proposal.habitOptionIds.get(position).equalsIgnoreCase("3")) {
                            row.etAlcohol.setVisibility(View.INVISIBLE);
                        } else {
                            row.etAlcohol.setVisibility(View.VISIBLE);
                            row.etAlcohol.setText(proposal.lifestyleHabits.get(index).getDrinkingQty());
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                if (proposal.lifestyleHabits.get(i).getSmoking().equalsIgnoreCase("true")) {
                    row.cbSmoking.setChecked(true);
                } else {
                    row.cbSmoking.setChecked(false);
                }
                if (proposal.lifestyleHabits.get(i).getPanMasala().equalsIgnoreCase("true")) {
                    row.cbPanMasala.setChecked(true);
                } else {
                    row.cbPanMasala.setChecked(false);
                }
                if (proposal.lifestyleHabits.get(i).getDrinking().equalsIgnoreCase("true")) {
                    row.cbAlcohol.setChecked(true);
                } else {
                    row.cbAlcohol.setChecked(false);
                }
                // An empty or "0" saved answer selects the last option. Otherwise the saved id is
                // looked up in habitOptionIds. With ids "1", "2" and "3", a blank answer selects
                // position 2, and its id "3" hides the quantity field.
                row.spSmoking.setSelection(proposal.lifestyleHabits.get(i).getSmokingAns().length() > 0 && !proposal.lifestyleHabits.get(i).getSmokingAns().equalsIgnoreCase("0") ? proposal.habitOptionIds.indexOf(proposal.lifestyleHabits.get(i).getSmokingAns()) : (proposal.habitOptionIds.size() - 1));
                row.spPanMasala.setSelection(proposal.lifestyleHabits.get(i).getPanMasalaAns().length() > 0 && !proposal.lifestyleHabits.get(i).getPanMasalaAns().equalsIgnoreCase("0") ? proposal.habitOptionIds.indexOf(proposal.lifestyleHabits.get(i).getPanMasalaAns()) : (proposal.habitOptionIds.size() - 1));
                row.spAlcohol.setSelection(proposal.lifestyleHabits.get(i).getDrinkingAns().length() > 0 && !proposal.lifestyleHabits.get(i).getDrinkingAns().equalsIgnoreCase("0") ? proposal.habitOptionIds.indexOf(proposal.lifestyleHabits.get(i).getDrinkingAns()) : (proposal.habitOptionIds.size() - 1));

                binding.llLifestyleHabits.addView(convertView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up everything except the multi-nominee layout. It shows or hides each optional section
     * from its formData flag, fills the spinners, restores saved values, and builds the nominee
     * block matching the company id. formData.get returns null for a missing key, so a missing
     * flag makes the equalsIgnoreCase call throw. The catch at the end then skips every later
     * step.
     */
    private void bindSavedFormData() {
        try {
            if (proposal.formData.get("ShowSOcialStatus").equalsIgnoreCase("Yes")) {
                binding.llSocialStatus.setVisibility(View.VISIBLE);
                // The status spinner stays hidden until Yes is ticked, through the listener below.
                binding.spSocialStatus.setVisibility(View.GONE);
                socialStatusLabels.clear();
                socialStatusLabels.add("Select");
                socialStatusLabels.add("Social Status BPL");
                socialStatusLabels.add("Social Status Disabled");
                socialStatusLabels.add("Social Status Informal");
                socialStatusLabels.add("Social Status unorganized");
                // Values line up with the labels by index. Position 0 is the Select placeholder
                // and maps to "0".
                socialStatusValues.add("0");
                socialStatusValues.add("1");
                socialStatusValues.add("2");
                socialStatusValues.add("3");
                socialStatusValues.add("4");
                binding.spSocialStatus.setAdapter(getSpinnerAdapter(context, socialStatusLabels));
                binding.cbSocialStatusYes.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        binding.spSocialStatus.setVisibility(isChecked?View.VISIBLE:View.GONE);
                    }
                });
                // A saved status of "0" restores No. Any other value ticks Yes, which shows the
                // spinner, and selects the label at that value's index.
                if (proposal.formData.containsKey("SOCIALSTATUS") && proposal.formData.get("SOCIALSTATUS").length()>0) {
                    if (proposal.formData.get("SOCIALSTATUS").equals("0")) {
                        binding.cbSocialStatusNo.setChecked(true);
                    } else {
                        binding.cbSocialStatusYes.setChecked(true);
                        binding.spSocialStatus.setSelection(socialStatusValues.indexOf(proposal.formData.get("SOCIALSTATUS")));
                    }
                }
            } else {
                binding.llSocialStatus.setVisibility(View.GONE);
            }

            // The previous policy field is shown and prefilled only when flagged.
            // submitNomineeDetails sends its text only while it is visible.
            if (proposal.formData.get("ShowPriviousPolicyName").equalsIgnoreCase("Yes")) {
                binding.llPreviousPolicy.setVisibility(View.VISIBLE);
                binding.etPreviousPolicy.setText(proposal.formData.get("PriviousPolicyName"));
            } else {
                binding.llPreviousPolicy.setVisibility(View.GONE);
            }

            // The habit-quantity company gets the option-and-quantity rows, and every other
            // company gets the checkbox rows.
            if (proposal.formData.get("ShowLifestyleHabiite").equalsIgnoreCase("Yes")) {
                binding.llLifestyleHabits.setVisibility(View.VISIBLE);
                if (proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_HABIT_QUANTITY)) {
                    populateHabitsWithQuantity();
                } else {
                    populateHabits();
                }
            } else {
                binding.llLifestyleHabits.setVisibility(View.GONE);
            }

            // The GST type row is shown by its flag. Its spinner is filled further down, only
            // while the row is visible.
            if (proposal.formData.get("showGSTTypeId").equalsIgnoreCase("Yes")) {
                binding.llGstType.setVisibility(View.VISIBLE);
            } else {
                binding.llGstType.setVisibility(View.GONE);
            }

            // The nominee mobile and address blocks follow flags held in nomineeDetails rather
            // than in formData.
            if (proposal.nomineeDetails.getShowMobile().equalsIgnoreCase("Yes")) {
                binding.etNomineeMobile.setVisibility(View.VISIBLE);
            } else {
                binding.etNomineeMobile.setVisibility(View.GONE);
            }

            if (proposal.nomineeDetails.getShowAddress().equalsIgnoreCase("Yes")) {
                binding.llNomineeAddress.setVisibility(View.VISIBLE);
            } else {
                binding.llNomineeAddress.setVisibility(View.GONE);
            }

            // For the three listed companies, income appears as free text, prefilled with the
            // saved amount unless that amount is "0". For the rest it appears as a spinner, whose
            // selection is set further down.
            if (proposal.formData.get("ShowAnnulaIncome").equalsIgnoreCase("Yes")) {
                binding.llAnnualIncome.setVisibility(View.VISIBLE);
                binding.etAnnualIncome.setVisibility(View.GONE);
                if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM) || proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_NAME_ROWS) || proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_INCOME_TEXT)) {
                    binding.etAnnualIncome.setVisibility(View.VISIBLE);
                    binding.llAnnualIncome.setVisibility(View.GONE);
                    binding.etAnnualIncome.setText(proposal.formData.get("AnnualIncome").length() > 0 && !proposal.formData.get("AnnualIncome").equals("0") ? proposal.formData.get("AnnualIncome") : "");
                } else {
                    binding.etAnnualIncome.setVisibility(View.GONE);
                    binding.llAnnualIncome.setVisibility(View.VISIBLE);
                }
            } else {
                binding.llAnnualIncome.setVisibility(View.GONE);
            }

            if (proposal.formData.get("ShowGSTstatus").equalsIgnoreCase("Yes")) {
                binding.llGstStatus.setVisibility(View.VISIBLE);
            } else {
                if (binding.llAnnualIncome.getVisibility() == View.VISIBLE) {
                    binding.llGstStatus.setVisibility(View.GONE);
                } else {
                    binding.llGstStatus.setVisibility(View.GONE);
                }
            }

            // The GST number field is prefilled from GSTRegistrationnum. The GST status listener
            // below can later show or hide it.
            if (proposal.formData.get("ShowGSTNumber").equalsIgnoreCase("Yes")) {
                binding.etGstNumber.setVisibility(View.VISIBLE);
                binding.etGstNumber.setText(proposal.formData.get("GSTRegistrationnum"));
            } else {
                binding.etGstNumber.setVisibility(View.GONE);
            }

            // When flagged, the eIA field is shown and prefilled from the saved number.
            if (proposal.formData.get("showeIANumber").equalsIgnoreCase("Yes")) {
                binding.etEiaNumber.setVisibility(View.VISIBLE);
                binding.etEiaNumber.setText(proposal.formData.get("eIANumber"));
            } else {
                binding.etEiaNumber.setVisibility(View.GONE);
            }

            // Ticking the box copies the first member's address, disables the fields and spinners,
            // and greys them out. Setting the pincode text also fires the pincode watcher when it
            // is attached. The watcher looks up the state and city and, because the box is ticked,
            // selects the member's ones.
            binding.cbSameAsPermanent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked){
                        binding.etAddress1.setText(proposal.members.get(0).getAddress1());
                        binding.etAddress2.setText(proposal.members.get(0).getAddress2());
                        binding.etAddress3.setText(proposal.members.get(0).getAddress3());
                        binding.etPincode.setText(proposal.members.get(0).getPincode());

                        binding.etAddress1.setEnable(false);
                        binding.etAddress2.setEnable(false);
                        binding.etAddress3.setEnable(false);
                        binding.etPincode.setEnable(false);

                        setSpinnerEnabled(binding.spState, false);
                        setSpinnerEnabled(binding.spCity, false);

                        binding.etAddress1.applyDisabledStyle();
                        binding.etAddress2.applyDisabledStyle();
                        binding.etAddress3.applyDisabledStyle();
                        binding.etPincode.applyDisabledStyle();
                    } else {
                        binding.etAddress1.setEnable(true);
                        binding.etAddress2.setEnable(true);
                        binding.etAddress3.setEnable(true);
                        binding.etPincode.setEnable(true);
                        setSpinnerEnabled(binding.spState, true);
                        setSpinnerEnabled(binding.spCity, true);
                        binding.etAddress1.getEditText().setAlpha(1f);
                        binding.etAddress2.getEditText().setAlpha(1f);
                        binding.etAddress3.getEditText().setAlpha(1f);
                        binding.etPincode.getEditText().setAlpha(1f);
                        // Unticking re-enables the fields and restores full opacity, then refills
                        // the nominee's saved address if one exists. Without a saved address every
                        // field is cleared and the state and city spinners are emptied.
                        if (proposal.nomineeDetails.getAddress1().length()>0) {
                            binding.etAddress1.setText(proposal.nomineeDetails.getAddress1());
                            binding.etAddress2.setText(proposal.nomineeDetails.getAddress2());
                            binding.etAddress3.setText(proposal.nomineeDetails.getAddress3());
                            binding.etPincode.setText(proposal.nomineeDetails.getPincode());
                        } else {
                            binding.etAddress1.setText("");
                            binding.etAddress2.setText("");
                            binding.etAddress3.setText("");
                            binding.etPincode.setText("");

                            stateIds.clear();
                            stateNames.clear();
                            cityIds.clear();
                            cityNames.clear();

                            binding.spState.setAdapter(getSpinnerAdapter(context, stateNames));
                            binding.spCity.setAdapter(getSpinnerAdapter(context, cityNames));
                        }
                    }
                }
            });

            // The pincode watcher is added only when the pincode field is visible at this point.
            if (binding.etPincode.getVisibility()==View.VISIBLE){
                binding.etPincode.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // A lookup starts each time the text reaches exactly six characters, the 6
                        // passed to setInputRules for this field.
                        if (binding.etPincode.getText().length() == 6) {
                            fetchCityByPincode(binding.etPincode.getText().toString().trim());
                        }
                    }
                });
            }

            // Spinner adapters are set after the visibility flags, and the selections below depend
            // on them.
            binding.spNomineeSalutation.setAdapter(getSpinnerAdapter(context, salutations));
            binding.spNomineeRelation.setAdapter(getSpinnerAdapter(context, proposal.nomineeRelationNames));
            binding.spAnnualIncome.setAdapter(getSpinnerAdapter(context, proposal.annualIncomeNames));
            binding.spAppointeeSalutation.setAdapter(getSpinnerAdapter(context, salutations));
            binding.spAppointeeRelation.setAdapter(getSpinnerAdapter(context, proposal.appointeeRelationNames));
            binding.spState.setAdapter(getSpinnerAdapter(context, stateNames));
            binding.spCity.setAdapter(getSpinnerAdapter(context, cityNames));

            if (binding.llAnnualIncome.getVisibility() == View.VISIBLE && binding.spAnnualIncome.getVisibility() == View.VISIBLE) {
                // The saved income value is found in annualIncomeValues and that index is
                // selected, so the names and values lists must stay aligned.
                binding.spAnnualIncome.setSelection(proposal.annualIncomeValues.indexOf(proposal.formData.get("AnnualIncome")));
            }
            if (binding.llGstType.getVisibility() == View.VISIBLE) {
                binding.spGstType.setAdapter(getSpinnerAdapter(context, proposal.gstTypeNames));
                binding.spGstType.setSelection(proposal.gstTypeIds.indexOf(proposal.formData.get("GSTTypeId")));
            }

            if (binding.llGstStatus.getVisibility() == View.VISIBLE && binding.spGstStatus.getVisibility() == View.VISIBLE) {
                binding.spGstStatus.setAdapter(getSpinnerAdapter(context, proposal.gstStatusNames));
                binding.spGstStatus.setSelection(proposal.gstStatusIds.indexOf(proposal.formData.get("GSTRegistrationStatus")));
                binding.spGstStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        if (position > 0)
                            clearSpinnerError(binding.spGstStatus);
                        // GST status ids "1" and "3" show the GST number field and refill it with
                        // the saved number when one exists. Any other status hides it, and a
                        // hidden number is sent blank.
                        if (proposal.gstStatusIds.get(binding.spGstStatus.getSelectedItemPosition()).equals("1") || proposal.gstStatusIds.get(binding.spGstStatus.getSelectedItemPosition()).equals("3")) {
                            binding.etGstNumber.setVisibility(View.VISIBLE);
                            if (proposal.formData.get("GSTRegistrationnum") != null && proposal.formData.get("GSTRegistrationnum").length() > 0) {
                                binding.etGstNumber.setText(proposal.formData.get("GSTRegistrationnum"));
                            }
                        } else {
                            binding.etGstNumber.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {

                    }
                });
            }

            setInputRules(binding.etNomineeName.getEditText(),0, false,false,true);
            setInputRules(binding.etNomineeClaim.getEditText(),3, true,false,false);
            setInputRules(binding.etNomineeMobile.getEditText(),10, true,false,false);
            setInputRules(binding.etPincode.getEditText(),6, true,false,false);
            setInputRules(binding.etAppointeeName.getEditText(),0, false,false,true);

            // The top-up form uses one inflated row, with two nominees and two appointees, instead
            // of the single nominee block. The second nominee and both appointees start hidden,
            // and the rules below show them.
            if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_TOPUP_FORM)) {
                binding.llSingleNominee.setVisibility(View.GONE);
                binding.llNomineeRows.setVisibility(View.VISIBLE);
                binding.llNomineeRows.removeAllViews();


                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                topupNomineeRow = DataBindingUtil.inflate(inflater, R.layout.row_buy_health_nominee, null, false);
                topupNomineeRow.llAppointee1.setVisibility(View.GONE);
                topupNomineeRow.llNominee2.setVisibility(View.GONE);
                topupNomineeRow.spNominee1Salutation.setAdapter(getSpinnerAdapter(context, salutations));
                topupNomineeRow.spNominee1Relation.setAdapter(getSpinnerAdapter(context, proposal.nomineeRelationNames));
                topupNomineeRow.spNominee2Salutation.setAdapter(getSpinnerAdapter(context, salutations));
                topupNomineeRow.spNominee2Relation.setAdapter(getSpinnerAdapter(context, proposal.nomineeRelationNames));
                topupNomineeRow.spAppointee1Salutation.setAdapter(getSpinnerAdapter(context, salutations));
                topupNomineeRow.spAppointee1Relation.setAdapter(getSpinnerAdapter(context, proposal.appointeeRelationNames));
                topupNomineeRow.spAppointee2Salutation.setAdapter(getSpinnerAdapter(context, salutations));
                topupNomineeRow.spAppointee2Relation.setAdapter(getSpinnerAdapter(context, proposal.appointeeRelationNames));

                // With personal accident cover on, its member spinner is filled from the
                // paMemberNames built in initialize. It is set to the saved relation id, or to the
                // placeholder when that id is not in the list.
                if (proposal.formData.get("ShowPersonalAccident").trim().equalsIgnoreCase("Yes")) {
                    topupNomineeRow.llPersonalAccident.setVisibility(View.VISIBLE);
                    topupNomineeRow.spPaMember.setAdapter(getSpinnerAdapter(context, proposal.paMemberNames));
                    if (proposal.formData.get("PAApply_relationId") != null && proposal.formData.get("PAApply_relationId").length() > 0) {
                        if (proposal.paMemberIds.size() > 0 && proposal.paMemberNames.size() > 0) {
                            topupNomineeRow.spPaMember.setSelection(proposal.paMemberIds.contains(proposal.formData.get("PAApply_relationId")) ? proposal.paMemberIds.indexOf(proposal.formData.get("PAApply_relationId")) : 0);
                        }
                    }
                } else {
                    topupNomineeRow.llPersonalAccident.setVisibility(View.GONE);
                }
                attachSpinnerErrorReset(topupNomineeRow.spNominee1Relation);
                attachSpinnerErrorReset(topupNomineeRow.spNominee2Relation);
                attachSpinnerErrorReset(topupNomineeRow.spAppointee1Relation);
                attachSpinnerErrorReset(topupNomineeRow.spAppointee2Relation);
                topupNomineeRow.etNominee1Claim.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // A first claim of 100 hides the second nominee, and a claim over 100
                        // shows the error label. A value under 100 does not reveal the second
                        // nominee here; the Next handler does that.
                        if (s.toString().trim().length()>0 && Integer.parseInt(s.toString())==100){
                            topupNomineeRow.llNominee2.setVisibility(View.GONE);
                        } else if (s.toString().trim().length()>0 && Integer.parseInt(s.toString())>100){
                            topupNomineeRow.tvNominee1ClaimError.setVisibility(View.VISIBLE);
                        } else {
                            topupNomineeRow.tvNominee1ClaimError.setVisibility(View.GONE);
                        }
                    }
                });
                topupNomineeRow.etNominee2Claim.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().trim().length()>0 && Integer.parseInt(s.toString())>100){
                            topupNomineeRow.tvNominee2ClaimError.setVisibility(View.VISIBLE);
                        } else {
                            topupNomineeRow.tvNominee2ClaimError.setVisibility(View.GONE);
                        }
                    }
                });
                // These DOB watchers restore the normal background once a date is filled, undoing
                // the red marker set by validateAndSubmit.
                topupNomineeRow.tvNominee1Dob.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (topupNomineeRow.tvNominee1Dob.getText().toString().trim().length()>0) {
                            topupNomineeRow.tvNominee1Dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                        }
                    }
                });

                topupNomineeRow.tvNominee2Dob.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (topupNomineeRow.tvNominee2Dob.getText().toString().trim().length()>0) {
                            topupNomineeRow.tvNominee2Dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                        }
                    }
                });
                topupNomineeRow.tvAppointee1Dob.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (topupNomineeRow.tvAppointee1Dob.getText().toString().trim().length()>0) {
                            topupNomineeRow.tvAppointee1Dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                        }
                    }
                });
                topupNomineeRow.tvAppointee2Dob.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (topupNomineeRow.tvAppointee2Dob.getText().toString().trim().length()>0) {
                            topupNomineeRow.tvAppointee2Dob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                        }
                    }
                });

                // The nominee DOB pickers receive their appointee block, and the appointee pickers
                // receive none.
                attachDatePicker(topupNomineeRow.tvNominee1Dob, 1, topupNomineeRow.llAppointee1);
                attachDatePicker(topupNomineeRow.tvNominee2Dob, 2, topupNomineeRow.llAppointee2);
                attachDatePicker(topupNomineeRow.tvAppointee1Dob, 0, null);
                attachDatePicker(topupNomineeRow.tvAppointee2Dob, 0, null);

                // Each DOB text shows a grey calendar icon at its right end.
                topupNomineeRow.tvNominee1Dob.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(context, IconValue.CALENDAR, getResources().getColor(R.color.light_grey)), null);
                topupNomineeRow.tvNominee2Dob.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(context, IconValue.CALENDAR, getResources().getColor(R.color.light_grey)), null);
                topupNomineeRow.tvAppointee1Dob.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(context, IconValue.CALENDAR, getResources().getColor(R.color.light_grey)), null);
                topupNomineeRow.tvAppointee2Dob.setCompoundDrawablesWithIntrinsicBounds(null, null, getIconDrawable(context, IconValue.CALENDAR, getResources().getColor(R.color.light_grey)), null);

                setInputRules(topupNomineeRow.etNominee1Name.getEditText(),0, false,false,true);
                setInputRules(topupNomineeRow.etNominee1Claim.getEditText(),3, true,false,false);
                setInputRules(topupNomineeRow.etAppointee1Name.getEditText(),0, false,false,true);
                setInputRules(topupNomineeRow.etNominee2Name.getEditText(),0, false,false,true);
                setInputRules(topupNomineeRow.etNominee2Claim.getEditText(),3, true,false,false);
                setInputRules(topupNomineeRow.etAppointee2Name.getEditText(),0, false,false,true);

                // An empty or "-1" salutation means none was saved, and leaves the default
                // selection.
                if (!proposal.nomineeDetails.getNominee1Salutation().equals("") && !proposal.nomineeDetails.getNominee1Salutation().equals("-1")) {
                    topupNomineeRow.spNominee1Salutation.setSelection(salutationList.indexOf(proposal.nomineeDetails.getNominee1Salutation()));
                }
                topupNomineeRow.etNominee1Name.setText(proposal.nomineeDetails.getNominee1Name());
                topupNomineeRow.spNominee1Relation.setSelection(proposal.nomineeRelationIds.indexOf(proposal.nomineeDetails.getNominee1Relation()));
                topupNomineeRow.tvNominee1Dob.setText(proposal.nomineeDetails.getNominee1Dob());
                // A saved claim of "0" is shown as empty, the same as an empty one.
                topupNomineeRow.etNominee1Claim.setText(proposal.nomineeDetails.getNominee1ClaimPercentage().length() > 0 && !proposal.nomineeDetails.getNominee1ClaimPercentage().equals("0") ? proposal.nomineeDetails.getNominee1ClaimPercentage() : "");

                // Appointee 1 appears only when the flag allows it and the restored nominee 1 is
                // under 18 by getAgeFromDate. A nominee aged 12 shows it; one aged 30 does not.
                if (proposal.nomineeDetails.getShowAppointee1().equalsIgnoreCase("yes") && topupNomineeRow.tvNominee1Dob.getText().toString().length() > 0 && getAgeFromDate(topupNomineeRow.tvNominee1Dob.getText().toString()) < 18) {
                    topupNomineeRow.llAppointee1.setVisibility(View.VISIBLE);
                } else {
                    topupNomineeRow.llAppointee1.setVisibility(View.GONE);
                }

                if (!proposal.nomineeDetails.getAppointee1Salutation().equals("") && !proposal.nomineeDetails.getAppointee1Salutation().equals("-1")) {
                    topupNomineeRow.spAppointee1Salutation.setSelection(salutationList.indexOf(proposal.nomineeDetails.getAppointee1Salutation()));
                }
                topupNomineeRow.etAppointee1Name.setText(proposal.nomineeDetails.getAppointee1Name());
                topupNomineeRow.spAppointee1Relation.setSelection(proposal.appointeeRelationIds.indexOf(proposal.nomineeDetails.getAppointee1Relation()));
                topupNomineeRow.tvAppointee1Dob.setText(proposal.nomineeDetails.getAppointee1Dob());

                // Nominee 2 appears only when the flag allows it and the restored claim of nominee
                // 1 is below 100. A claim of 60 shows it, while 100 or an empty claim hides it.
                if (proposal.nomineeDetails.getShowNominee2().equalsIgnoreCase("yes") && topupNomineeRow.etNominee1Claim.getText().toString().length() > 0 && Integer.parseInt(topupNomineeRow.etNominee1Claim.getText().toString()) < 100) {
                    topupNomineeRow.llNominee2.setVisibility(View.VISIBLE);
                    if (proposal.nomineeDetails.getShowAppointee2().equalsIgnoreCase("yes") && topupNomineeRow.tvNominee2Dob.getText().toString().length() > 0 && getAgeFromDate(topupNomineeRow.tvNominee2Dob.getText().toString()) < 18) {
                        topupNomineeRow.llAppointee2.setVisibility(View.VISIBLE);
                    } else {
                        topupNomineeRow.llAppointee2.setVisibility(View.GONE);
                    }
                } else {
                    topupNomineeRow.llNominee2.setVisibility(View.GONE);
                }

                if (!proposal.nomineeDetails.getNominee2Salutation().equals("") && !proposal.nomineeDetails.getNominee2Salutation().equals("-1")) {
                    topupNomineeRow.spNominee2Salutation.setSelection(salutationList.indexOf(proposal.nomineeDetails.getNominee2Salutation()));
                }
                topupNomineeRow.etNominee2Name.setText(proposal.nomineeDetails.getNominee2Name());
                topupNomineeRow.spNominee2Relation.setSelection(proposal.nomineeRelationIds.indexOf(proposal.nomineeDetails.getNominee2Relation()));
                topupNomineeRow.tvNominee2Dob.setText(proposal.nomineeDetails.getNominee2Dob());
                topupNomineeRow.etNominee2Claim.setText(proposal.nomineeDetails.getNominee2ClaimPercentage().length() > 0 && !proposal.nomineeDetails.getNominee2ClaimPercentage().equals("0") ? proposal.nomineeDetails.getNominee2ClaimPercentage() : "");
                if (!proposal.nomineeDetails.getAppointee2Salutation().equals("") && !proposal.nomineeDetails.getAppointee2Salutation().equals("-1")) {
                    topupNomineeRow.spAppointee2Salutation.setSelection(salutationList.indexOf(proposal.nomineeDetails.getAppointee2Salutation()));
                }
                topupNomineeRow.etAppointee2Name.setText(proposal.nomineeDetails.getAppointee2Name());
                topupNomineeRow.spAppointee2Relation.setSelection(proposal.appointeeRelationIds.indexOf(proposal.nomineeDetails.getAppointee2Relation()));
                topupNomineeRow.tvAppointee2Dob.setText(proposal.nomineeDetails.getAppointee2Dob());

                // The row is added once. llNomineeRows was emptied above, so rebuilding does not
                // duplicate it.
                binding.llNomineeRows.addView(topupNomineeRow.getRoot());
            } else if (proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_HABIT_QUANTITY)) {
                binding.llSingleNominee.setVisibility(View.VISIBLE);
                binding.llNomineeRows.setVisibility(View.GONE);
                binding.etAadhaar.setVisibility(View.VISIBLE);

                if (!proposal.nomineeDetails.getNominee1Salutation().equals("") && !proposal.nomineeDetails.getNominee1Salutation().equals("-1"))
                    binding.spNomineeSalutation.setSelection(salutationList.indexOf(proposal.nomineeDetails.getNominee1Salutation()));
                binding.etNomineeName.setText(proposal.nomineeDetails.getNominee1Name());
                // An empty relation id keeps the placeholder at position 0. Otherwise the saved
                // id's index is selected.
                binding.spNomineeRelation.setSelection(proposal.nomineeDetails.getNominee1Relation().trim().length() > 0 ? proposal.nomineeRelationIds.indexOf(proposal.nomineeDetails.getNominee1Relation().trim()) : 0);
                binding.llNomineeDob.setVisibility(View.VISIBLE);
                attachDatePicker(binding.tvNomineeDob, 1, binding.llAppointee);
                attachDatePicker(binding.tvAppointeeDob, 0, null);
                binding.etAppointeeAddress.setVisibility(View.VISIBLE);
                binding.tvNomineeDob.setText(proposal.nomineeDetails.getNominee1Dob());
                binding.etNomineeClaim.setText(proposal.nomineeDetails.getNominee1ClaimPercentage());

                binding.llNomineeAddress.setVisibility(View.GONE);

                // The appointee block is restored open only when a saved appointee name exists.
                if (proposal.nomineeDetails.getAppointee1Name().length() > 0) {
                    binding.llAppointee.setVisibility(View.VISIBLE);
                    binding.spAppointeeSalutation.setSelection(salutationList.indexOf(proposal.nomineeDetails.getAppointee1Salutation()));
                    binding.etAppointeeName.setText(proposal.nomineeDetails.getAppointee1Name());
                    binding.spAppointeeRelation.setSelection(proposal.appointeeRelationIds.indexOf(proposal.nomineeDetails.getAppointee1Relation()));
                    binding.tvAppointeeDob.setText(proposal.nomineeDetails.getAppointee1Dob());
                    binding.etAppointeeAddress.setText(proposal.nomineeDetails.getAppointeeAddress());
                }
            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_NAME_ROWS)) {
                binding.llSingleNominee.setVisibility(View.GONE);
                binding.llNomineeRows.setVisibility(View.VISIBLE);

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                binding.llNomineeRows.removeAllViews();
                for (int i = 0; i < proposal.members.size(); i++) {
                    SpinnerRowBinding2 nomineeRowBinding = DataBindingUtil.inflate(inflater, R.layout.row_nominee_liberty, null, false);
                    View view = nomineeRowBinding.getRoot();
                    nomineeRowBinding.spNomRelation.setAdapter(getSpinnerAdapter(context, proposal.nomineeRelationNames));
                    if (proposal.savedNominees.size() > 0) {
                        nomineeRowBinding.tvMemberName.setText(proposal.savedNominees.get(i).getMemberName());
                        nomineeRowBinding.etNomineeName.setText(proposal.savedNominees.get(i).getNomineeName());
                        nomineeRowBinding.spNomRelation.setSelection(proposal.nomineeRelationIds.indexOf(proposal.savedNominees.get(i).getNomineeRelation()));
                    } else {
                        nomineeRowBinding.tvMemberName.setText(proposal.members.get(i).getFullName());
                    }
                    binding.llNomineeRows.addView(view.getRootView());
                }
            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_FULL_NAME_ROWS)) {
                // Same as the name-row layout, with a spinner error reset and name input rules
                // added to each row.
                binding.llSingleNominee.setVisibility(View.GONE);
                binding.llNomineeRows.setVisibility(View.VISIBLE);

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                binding.llNomineeRows.removeAllViews();
                for (int i = 0; i < proposal.members.size(); i++) {
                    SpinnerRowBinding2 nomineeRowBinding = DataBindingUtil.inflate(inflater, R.layout.row_nominee_liberty, null, false);
                    View view = nomineeRowBinding.getRoot();
                    nomineeRowBinding.spNomRelation.setAdapter(getSpinnerAdapter(context, proposal.nomineeRelationNames));
                    attachSpinnerErrorReset(nomineeRowBinding.spNomRelation);
                    setInputRules(nomineeRowBinding.etNomineeName.getEditText(),0, false,false,true);
                    if (proposal.savedNominees.size() > 0) {
                        nomineeRowBinding.tvMemberName.setText(proposal.savedNominees.get(i).getMemberName());
                        nomineeRowBinding.etNomineeName.setText(proposal.savedNominees.get(i).getNomineeName());
                        nomineeRowBinding.spNomRelation.setSelection(proposal.nomineeRelationIds.indexOf(proposal.savedNominees.get(i).getNomineeRelation()));
                    } else {
                        nomineeRowBinding.tvMemberName.setText(proposal.members.get(i).getFullName());
                    }
                    binding.llNomineeRows.addView(view.getRootView());
                }
            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_NOMINEE_DOB)) {
                binding.llNomineeDob.setVisibility(View.VISIBLE);
                binding.etNomineeClaim.setVisibility(View.GONE);
                attachDatePicker(binding.tvNomineeDob,0, null);
                setInputRules(binding.etNomineeName.getEditText(),0, false,false,true);
                binding.tvNomineeDob.setText(proposal.nomineeDetails.getNominee1Dob());
                if (!proposal.nomineeDetails.getNominee1Salutation().equals("") && !proposal.nomineeDetails.getNominee1Salutation().equals("-1"))
                    binding.spNomineeSalutation.setSelection(salutationList.indexOf(proposal.nomineeDetails.getNominee1Salutation()));
                binding.etNomineeName.setText(proposal.nomineeDetails.getNominee1Name());
                binding.spNomineeRelation.setSelection(proposal.nomineeDetails.getNominee1Relation().trim().length() > 0 ? proposal.nomineeRelationIds.indexOf(proposal.nomineeDetails.getNominee1Relation().trim()) : 0);
            } else {
                binding.llSingleNominee.setVisibility(View.VISIBLE);
                binding.llNomineeRows.setVisibility(View.GONE);
                if (!proposal.nomineeDetails.getNominee1Salutation().equals("") && !proposal.nomineeDetails.getNominee1Salutation().equals("-1")) {
                    binding.spNomineeSalutation.setSelection(salutationList.indexOf(proposal.nomineeDetails.getNominee1Salutation()));
                }
                binding.etNomineeName.setText(proposal.nomineeDetails.getNominee1Name());
                binding.spNomineeRelation.setSelection(proposal.nomineeDetails.getNominee1Relation().trim().length() > 0 ? proposal.nomineeRelationIds.indexOf(proposal.nomineeDetails.getNominee1Relation().trim()) : 0);
                binding.etNomineeMobile.setText(proposal.nomineeDetails.getMobile());
                // The guardian company shows the DOB row, whose picker receives the guardian
                // block, and restores the guardian from the first appointee fields. The guardian
                // block opens only when a saved guardian name exists. The gender rows follow their
                // own flags through setVisibilityByFlag.
                if (proposal.planDetails.getCompanyId().equalsIgnoreCase(AppConstants.COMPANY_GUARDIAN)){
                    binding.llNomineeDob.setVisibility(View.VISIBLE);
                    binding.etNomineeClaim.setVisibility(View.GONE);
                    attachDatePicker(binding.tvNomineeDob,1, binding.llGuardian);
                    setVisibilityByFlag(proposal.nomineeDetails.getShowNomineeGender(), binding.llNomineeGender);
                    binding.tvNomineeDob.setText(proposal.nomineeDetails.getNominee1Dob());
                    binding.spNomineeGender.setAdapter(getSpinnerAdapter(context, proposal.nomineeGenderNames));
                    binding.spNomineeGender.setSelection(proposal.nomineeGenderIds.indexOf(proposal.nomineeDetails.getNomineeGender()));
                    attachSpinnerErrorReset(binding.spNomineeGender);
                    binding.etGuardianName.setText(proposal.nomineeDetails.getAppointee1Name());
                    setVisibilityByFlag(proposal.nomineeDetails.getShowGuardianGender(), binding.llGuardianGender);
                    binding.spGuardianGender.setAdapter(getSpinnerAdapter(context, proposal.guardianGenderNames));
                    binding.spGuardianRelation.setAdapter(getSpinnerAdapter(context, proposal.appointeeRelationNames));
                    binding.spGuardianRelation.setSelection(proposal.appointeeRelationIds.indexOf(proposal.nomineeDetails.getAppointee1Relation()));
                    attachDatePicker(binding.tvGuardianDob,0, null);
                    binding.tvGuardianDob.setText(proposal.nomineeDetails.getAppointee1Dob());
                    binding.spGuardianGender.setSelection(proposal.guardianGenderIds.indexOf(proposal.nomineeDetails.getGuardianGender()));
                    attachSpinnerErrorReset(binding.spGuardianGender);
                    attachSpinnerErrorReset(binding.spGuardianRelation);
                    if (proposal.nomineeDetails.getAppointee1Name().trim().length() > 0) {
                        binding.llGuardian.setVisibility(View.VISIBLE);
                    }
                }

                // Address restore: ticking the box runs its listener, which copies the member's
                // address. Otherwise the saved nominee address, or empty fields, are set.
                if (binding.llNomineeAddress.getVisibility() == View.VISIBLE) {
                    if (proposal.nomineeDetails.getSameAsPermanent().equalsIgnoreCase("true")) {
                        binding.cbSameAsPermanent.setChecked(true);
                    } else {
                        binding.cbSameAsPermanent.setChecked(false);
                        if (proposal.nomineeDetails.getAddress1().length() > 0) {
                            binding.etAddress1.setText(proposal.nomineeDetails.getAddress1());
                            binding.etAddress2.setText(proposal.nomineeDetails.getAddress2());
                            binding.etAddress3.setText(proposal.nomineeDetails.getAddress3());
                            binding.etPincode.setText(proposal.nomineeDetails.getPincode());
                        } else {
                            binding.etAddress1.setText("");
                            binding.etAddress2.setText("");
                            binding.etAddress3.setText("");
                            binding.etPincode.setText("");
                            stateIds.clear();
                            stateNames.clear();
                            cityIds.clear();
                            cityNames.clear();
                            binding.spState.setAdapter(getSpinnerAdapter(context, stateNames));
                            binding.spCity.setAdapter(getSpinnerAdapter(context, cityNames));
                        }
                    }
                }
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds the multi-nominee layout used by COMPANY_MULTI_NOMINEE. Income, GST status and type,
     * nominee address and the single nominee block are hidden. llNomineeRows gets one row per
     * saved nominee, with a name, age, relation and appointee part. The age watcher is attached
     * before the saved age is set, so a restored young age opens the appointee part at once.
     */
    private void populateHealthNominees() {
        try{
            binding.llAnnualIncome.setVisibility(View.GONE);
            binding.llGstStatus.setVisibility(View.GONE);
            binding.llGstType.setVisibility(View.GONE);
            binding.llNomineeAddress.setVisibility(View.GONE);
            binding.llSingleNominee.setVisibility(View.GONE);
            binding.llNomineeRows.setVisibility(View.VISIBLE);
            if (proposal.formData.get("ShowGSTNumber").equalsIgnoreCase("Yes")) {
                binding.etGstNumber.setVisibility(View.VISIBLE);
                binding.etGstNumber.setText(proposal.formData.get("GSTRegistrationnum"));
            } else {
                binding.etGstNumber.setVisibility(View.GONE);
            }

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding.llNomineeRows.removeAllViews();
            for (int i = 0; i < proposal.savedNominees.size(); i++) {
                AbstractFormBinding row = DataBindingUtil.inflate(inflater, R.layout.row_nominee_health, null, false);
                View convertView = row.getRoot();
                // a nominee under 18 needs an appointee
                row.etNomineeAge.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An age of 17 shows the appointee part. An age of 18 or more, or an empty
                        // field, hides it.
                        if (s.toString().length() > 0 && Integer.parseInt(s.toString()) < 18) {
                            row.llApointee.setVisibility(View.VISIBLE);
                        } else {
                            row.llApointee.setVisibility(View.GONE);
                        }
                    }
                });
                attachSpinnerErrorReset(row.spNomRelation);
                attachSpinnerErrorReset(row.spApoRelation);
                setInputRules(row.etNomineeName.getEditText(),0, false,false,true);
                setInputRules(row.etNomineeAge.getEditText(),3, true,false,false);
                setInputRules(row.etApointeeName.getEditText(),0, false,false,true);
                row.tvMemberName.setText(proposal.savedNominees.get(i).getMemberName());
                row.etNomineeName.setText(proposal.savedNominees.get(i).getNomineeName());
                // A saved age of "0" is shown as empty.
                row.etNomineeAge.setText(proposal.savedNominees.get(i).getNomineeAge().equals("0") ? "" : proposal.savedNominees.get(i).getNomineeAge());
                row.spNomRelation.setAdapter(getSpinnerAdapter(context, proposal.nomineeRelationNames));
                row.spNomRelation.setSelection(proposal.nomineeRelationIds.indexOf(proposal.savedNominees.get(i).getNomineeRelation()));
                row.etApointeeName.setText(proposal.savedNominees.get(i).getAppointeeName());
                row.spApoRelation.setAdapter(getSpinnerAdapter(context, proposal.appointeeRelationNames));
                row.spApoRelation.setSelection(proposal.appointeeRelationIds.indexOf(proposal.savedNominees.get(i).getAppointeeRelation()));
                binding.llNomineeRows.addView(convertView.getRootView());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Fills the recommendation block: the first plan's logo, name and premium go in the header,
     * and every recommended plan goes in the list. Plans already marked as selected raise the
     * summary premium. Each one is computed from the base total, so with several marked only the
     * last is counted. The adapter is told whether a plan is already added.
     */
    private void showRecommendedPlans() {
        try {
            // Picasso shows the rounded error image while loading and on failure.
            Picasso.get().load(proposal.recommendedPlans.get(0).getLogoUrl()).placeholder(R.drawable.error_img_rounded)
                    .error(R.drawable.error_img_rounded).into(binding.ivRecommendedLogo);
            binding.tvRecommendedPlanName.setText(proposal.recommendedPlans.get(0).getPlanName());
            binding.tvRecommendedPremium.setText(getString(R.string.rs) + " " + proposal.recommendedPlans.get(0).getDisplayPremium());

            binding.rvRecommended.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            boolean isAddedPlan = false;
            for (PlanItem obj : proposal.recommendedPlans) {
                if (obj.getSelectFlag().equalsIgnoreCase("1")) {
                    // The final premium is the base total plus the plan's total, shown rounded up.
                    // 12000.40 plus 3000 gives 15000.40, displayed as 15001.
                    proposal.planDetails.setFinalPremium(String.valueOf((Double.parseDouble(proposal.planDetails.getTotalPremium())) + (Double.parseDouble(obj.getTotalPremium()))));
                    binding.layoutPlanSummary.tvPremium.setText(getResources().getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(proposal.planDetails.getFinalPremium()))));
                    isAddedPlan = true;
                }
            }
            planAdapter = new ProductAdapter(context, proposal.recommendedPlans,isAddedPlan);
            binding.rvRecommended.setAdapter(planAdapter);
            binding.llRecommended.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Clicking a DOB field opens a DobPickerClickListener, which is given this activity, a
     * position and an optional block.
     */
    private void attachDatePicker(AppCompatTextView textView, int position, LinearLayout layout) {
        try {
            textView.setOnClickListener(new DobPickerClickListener(this, position, textView, layout));
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows a non-cancelable dialog with the user's email address. OK clears
     * HealthFormState.instance and opens Dashboard with CLEAR_TOP and SINGLE_TOP, which reuse an
     * existing Dashboard and close the activities above it. It then finishes this activity.
     */
    private void showMailSentDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        mailDialogBinding = EmailSendPopupBinding.inflate((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE),null,false);
        builder.setView(mailDialogBinding.getRoot());
        builder.setCancelable(false);
        final Dialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        mailDialogBinding.tvEmail.setText(proposal.userDetails.get("EmailID"));
        mailDialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HealthFormState.instance=null;
                Intent intent = new Intent(context, Dashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Runs once from onCreate. The salutation and accident-cover member lists are rebuilt first,
     * because the form builders called later put them into spinners. After the plan summary and
     * the Aadhaar formatter, populateHealthNominees or bindSavedFormData shapes the form.
     * Listeners that depend on the final visibility, such as the nominee mobile check, are added
     * only after that.
     */
    private void initialize() {
        try{
            AppConstants.screenTitle = "Nominee & Other Details";
            setUpToolbar(this);
            salutations.clear();
            salutationList.clear();
            salutations.add("Mr");
            salutations.add("Mrs");
            salutations.add("Miss");
            salutationList.addAll(salutations);
            // The accident-cover lists start with the Select and "0" placeholder, so spinner
            // position i+1 maps to member i's relation id.
            proposal.paMemberNames.clear();
            proposal.paMemberIds.clear();
            proposal.paMemberNames.add("Select");
            proposal.paMemberIds.add("0");
            for (int i = 0; i < proposal.members.size(); i++) {
                // A member's name is the first, middle and last names joined by single spaces.
                proposal.paMemberNames.add(proposal.members.get(i).getFirstName() + " " + proposal.members.get(i).getMiddleName() + " " + proposal.members.get(i).getLastName());
                proposal.paMemberIds.add(proposal.members.get(i).getRelationId());
            }
            Picasso.get().load(proposal.planDetails.getLogoUrl()).placeholder(R.drawable.error_img_rounded)
                    .error(R.drawable.error_img_rounded).into(binding.layoutPlanSummary.ivCompanyLogo);
            // The term is labelled in days when IsDayTerm is Yes, and in years otherwise.
            binding.layoutPlanSummary.tvTerm.setText(proposal.planDetails.getIsDayTerm().equalsIgnoreCase("Yes")?proposal.planDetails.getTerm()+" Days":proposal.planDetails.getTerm()+" Year");
            binding.layoutPlanSummary.tvSumInsured.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposal.planDetails.getSumInsured())));
            binding.layoutPlanSummary.tvPremium.setText(getResources().getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(proposal.planDetails.getTotalPremium()))));
            binding.layoutPlanSummary.tvPlanName.setText(proposal.planDetails.getPlanName());
            // The discount column appears only for a positive amount, and the summary row's weight
            // sum becomes 5 to fit it.
            if (proposal.planDetails.getDiscount().length() > 0 && Double.parseDouble(proposal.planDetails.getDiscount())>0) {
                binding.layoutPlanSummary.llDiscount.setVisibility(View.VISIBLE);
                binding.layoutPlanSummary.tvDiscount.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposal.planDetails.getDiscount())));
                binding.layoutPlanSummary.llSummaryRow.setWeightSum(5);
            } else {
                binding.layoutPlanSummary.llDiscount.setVisibility(View.GONE);
            }
            if (proposal.planDetails.hasPlanInfo()) {
                binding.layoutPlanSummary.tvPlanInfo.setVisibility(View.VISIBLE);
            } else {
                binding.layoutPlanSummary.tvPlanInfo.setVisibility(View.GONE);
            }
            setUpperCaseInput(binding.etGstNumber.getEditText());
            setInputRules(binding.etPincode.getEditText(), 6, true, false, false);
            setInputRules(binding.etEiaNumber.getEditText(), 13, true, false, false);
            // The plan header starts open with a Boolean tag, and its click handler toggles both
            // the section and the arrow.
            binding.rlPlanHeader.setTag(true);
            binding.ivPlanArrow.setImageDrawable(getSizedIconDrawable(context, IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
            binding.rlPlanHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.rlPlanHeader.getTag().equals(true)) {
                        collapse(binding.llPlanDetails);
                        binding.rlPlanHeader.setTag(false);
                        binding.ivPlanArrow.setImageDrawable(BaseActivity.getSizedIconDrawable(context, IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    } else {
                        expand(binding.llPlanDetails);
                        binding.rlPlanHeader.setTag(true);
                        binding.ivPlanArrow.setImageDrawable(getSizedIconDrawable(context, IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                    }
                }
            });
            binding.layoutPlanSummary.tvPlanInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openPlanInfo(proposal.planDetails.getPlanInfoKey());
                }
            });
            // groups the Aadhaar number as "1234 5678 9012"
            binding.etAadhaar.getEditText().addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // keep track of space deletion
                    int curPos = Selection.getSelectionStart(s);
                    int curEnd = Selection.getSelectionEnd(s);

                    // A deletion of exactly one space, with no selection range, is recorded: one
                    // character removed, none inserted, and the removed character is a space. A
                    // cursor just after the space means backspace; otherwise it is a forward
                    // delete.
                    if (s.length() > 1 && count == 1 && after == 0
                            && s.charAt(start) == ' ' && curPos == curEnd) {
                        isSpaceDeleted = true;
                        spaceDeletePos = start;

                        if (curPos == start + 1) {
                            isBackspace = true;
                        } else {
                            isBackspace = false;
                        }
                    } else {
                        isSpaceDeleted = false;
                    }
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }
                @Override
                public void afterTextChanged(Editable s) {
                    // The watcher's own edits fire it again, and this flag makes those nested
                    // calls return at once.
                    if (isFormatting)
                        return;

                    isFormatting = true;

                    // After a separator is deleted, the neighbouring digit is removed too, so one
                    // key press removes both. Backspace at the end of "1234 " removes the space
                    // and then "4", leaving "123". A forward delete at the space of "1234 5678"
                    // removes the space and then "5", leaving "1234678".
                    if (isSpaceDeleted && spaceDeletePos > 0) {
                        if (isBackspace) {
                            if (spaceDeletePos - 1 < s.length()) {
                                // space deleted, so delete one more character
                                s.delete(spaceDeletePos - 1, spaceDeletePos);
                            }
                        } else {
                            if (spaceDeletePos < s.length()) {
                                // space deleted, so delete one more character
                                s.delete(spaceDeletePos, spaceDeletePos + 1);
                            }
                        }
                    }

                    // After 4 or 9 characters a space is appended, so typing 12 digits gives "1234
                    // 5678 9012". The append re-enters the watcher, which returns at once because
                    // isFormatting is set.
                    if (s.length() == 4 || s.length() == 9) {
                        // need to add space
                        binding.etAadhaar.getEditText().append(" ");
                    }

                    isFormatting = false;
                }
            });
            // The saved Aadhaar text is formatted and set only after the watcher is attached.
            binding.etAadhaar.setText(formatAadhaar(proposal.formData.get("Adharcard")));

            // The multi-nominee company gets its row layout, and every other company goes through
            // bindSavedFormData.
            if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_MULTI_NOMINEE)) {
                populateHealthNominees();
            } else {
                bindSavedFormData();
            }

            setAadhaarInput(binding.etAadhaar.getEditText());

            setInputRules(binding.etNomineeMobile.getEditText(),10, true,false,false);
            setInputRules(binding.etAnnualIncome.getEditText(),15, true,false,false);

            // The mobile check is added only when bindSavedFormData left the field visible. A
            // first digit below 6 shows the error and clears the field, so "5" is cleared and "9"
            // stays. Clearing fires this callback again with length 0, which does nothing.
            if (binding.etNomineeMobile.getVisibility()==View.VISIBLE){
                binding.etNomineeMobile.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (s.length() == 1 && Integer.parseInt(s.toString())<6){
                            showFieldError(binding.etNomineeMobile,"Mobile number should start with 6,7,8 or 9.");
                            binding.etNomineeMobile.setText("");
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        s.length();
                    }
                });
            }

            attachSpinnerErrorReset(binding.spAnnualIncome);
            attachSpinnerErrorReset(binding.spNomineeRelation);
            attachSpinnerErrorReset(binding.spAppointeeRelation);
            attachSpinnerErrorReset(binding.spSocialStatus);
            attachSpinnerErrorReset(binding.spCity);

            // Filling the nominee or appointee DOB restores the normal background and padding
            // after a red marker from validateAndSubmit.
            binding.tvNomineeDob.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding.tvNomineeDob.getText().toString().trim().length() > 0) {
                        binding.tvNomineeDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                        binding.tvNomineeDob.setPadding(dpToPx(context,15),dpToPx(context,10),dpToPx(context,15),dpToPx(context,10));
                    }
                }
            });
            binding.tvAppointeeDob.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (binding.tvAppointeeDob.getText().toString().trim().length() > 0) {
                        binding.tvAppointeeDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_edittext));
                        binding.tvAppointeeDob.setPadding(dpToPx(context,15),dpToPx(context,10),dpToPx(context,15),dpToPx(context,10));
                    }
                }
            });
            // Keeps selectedGstTypeId in step with the spinner, blank for the placeholder, for the
            // top-up checks in validateAndSubmit.
            binding.spGstType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position>0){
                        clearSpinnerError(binding.spGstType);
                    }
                    selectedGstTypeId =  position!=0?proposal.gstTypeIds.get(position):"";
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // Back uses normal back navigation. The button is hidden once the nominee save
            // succeeds.
            binding.btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
            // Before validation, the top-up row's claims are checked. With both nominees shown,
            // two filled claims must total 100: 60 and 40 pass, while 60 and 30 show the alert.
            // With only nominee 1 shown and a claim other than 100, nominee 2 is revealed and the
            // click stops so the rest can be assigned. The button text then acts as the state:
            // Next validates and submits, and Send Mail sends the mail.
            binding.btnNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (binding.llNomineeRows.getVisibility()==View.VISIBLE && topupNomineeRow!=null){
                        if (topupNomineeRow.llNominee1.getVisibility()==View.VISIBLE && topupNomineeRow.llNominee2.getVisibility()==View.VISIBLE) {
                            if (topupNomineeRow.etNominee1Claim.getText().toString().trim().length()>0 &&
                                    topupNomineeRow.etNominee2Claim.getText().toString().trim().length()>0 &&
                                    Integer.parseInt(topupNomineeRow.etNominee1Claim.getText().toString()) + Integer.parseInt(topupNomineeRow.etNominee2Claim.getText().toString()) !=100){
                                showAlert("Nominee1 and Nominee2 Claim Percentage Total 100 Compulsory");
                                return;
                            }
                        } else if (topupNomineeRow.llNominee1.getVisibility()==View.VISIBLE && topupNomineeRow.etNominee1Claim.getText().toString().trim().length()>0 &&
                                Integer.parseInt(topupNomineeRow.etNominee1Claim.getText().toString())!=100){
                            topupNomineeRow.llNominee2.setVisibility(View.VISIBLE);
                            return;
                        }
                    }
                    if (binding.btnNext.getText().toString().trim().equalsIgnoreCase("Next")){
                        validateAndSubmit();
                    } else if (binding.btnNext.getText().toString().trim().equalsIgnoreCase("Send Mail")) {
                        sendPolicyMail();
                    }
                }
            });
            // The nominee header toggles its section, which also returns the screen to edit mode
            // when opening.
            binding.rlNomineeHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    toggleSection(binding.rlNomineeHeader, binding.llNomineeSection, binding.ivNomineeArrow, binding.cvNominee);
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // fetch city for the input Pincode
    public void fetchCityByPincode(String pincode) {
        // Looks up the state and city for a six-digit pincode and fills the state spinner. The
        // state lists are cleared before the request. Each reply row is grouped under its state,
        // using one of three key layouts chosen by company id, and a new state stores the previous
        // state's city lists in the maps. Rows (S1,C1), (S1,C2), (S2,C3) give states [S1, S2],
        // with S1 mapped to [C1, C2] and S2 to [C3]. An empty T0 shows the error toast.
        stateNames.clear();
        cityNames.clear();
        stateIds.clear();
        HashMap hashMap = new HashMap();
        hashMap.put("Pincode", pincode);
        hashMap.put("CompId", proposal.planDetails.getCompanyId());
        hashMap.put("Device", "A");
        // The lookup always uses the Health endpoint, for top-up proposals as well.
        callApi(context, hashMap, true, "Health/GetCityStateBYpincode", new ResponseCallback() {
            @Override
            public void onSuccess(String rawData) {
                try {
                    // Rows are read from the T0 array and passed through normalizeJson before
                    // their keys are read.
                    JSONArray joPincodes = new JSONObject(rawData).optJSONArray("T0");
                    ArrayList<String> city = new ArrayList<>();
                    ArrayList<String> cityIdsTemp = new ArrayList<>();
                    if (joPincodes.length() > 0) {
                        for (int i = 0; i < joPincodes.length(); i++) {
                            JSONObject jo = normalizeJson(joPincodes.optJSONObject(i));
                            // This key layout has no state id, so stateIds stays empty for these
                            // companies.
                            if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_NOMINEE_DOB) || proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_INCOME_TEXT) ||proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_CITY_ID)) {
                                if (stateNames.size() == 0) {
                                    stateNames.add(jo.optString("State"));
                                    city.add(jo.optString("City"));
                                    cityIdsTemp.add(jo.optString("Id"));
                                } else {
                                    if (stateNames.contains(jo.optString("State"))) {
                                        city.add(jo.optString("City"));
                                        cityIdsTemp.add(jo.optString("Id"));
                                    } else {
                                        cityNamesByState.put(stateNames.get(stateNames.size() - 1),city);
                                        cityIdsByState.put(stateNames.get(stateNames.size() - 1),cityIdsTemp);
                                        city = new ArrayList<>();
                                        cityIdsTemp = new ArrayList<>();
                                        stateNames.add(jo.optString("State"));
                                        city.add(jo.optString("City"));
                                        cityIdsTemp.add(jo.optString("Id"));
                                    }
                                }
                                // The last row stores the city lists of the last state. Inside the
                                // loop, a state's lists are stored only when a new state appears.
                                if (i == joPincodes.length() - 1) {
                                    cityNamesByState.put(stateNames.get(stateNames.size() - 1),city);
                                    cityIdsByState.put(stateNames.get(stateNames.size() - 1),cityIdsTemp);
                                }
                            } else if (proposal.planDetails.getCompanyId().equals(AppConstants.COMPANY_GUARDIAN)) {
                                if (stateNames.size() == 0) {
                                    stateNames.add(jo.optString("STATE"));
                                    stateIds.add(jo.optString("czStateId"));
                                    city.add(jo.optString("CITY"));
                                    cityIdsTemp.add(jo.optString("CityID"));
                                } else {
                                    if (stateNames.contains(jo.optString("STATE"))) {
                                        city.add(jo.optString("CITY"));
                                        cityIdsTemp.add(jo.optString("CityID"));
                                    } else {
                                        cityNamesByState.put(stateNames.get(stateNames.size() - 1),city);
                                        cityIdsByState.put(stateNames.get(stateNames.size() - 1),cityIdsTemp);
                                        city = new ArrayList<>();
                                        cityIdsTemp = new ArrayList<>();
                                        stateNames.add(jo.optString("STATE"));
                                        stateIds.add(jo.optString("czStateId"));
                                        city.add(jo.optString("CITY"));
                                        cityIdsTemp.add(jo.optString("CityID"));
                                    }
                                }
                                if (i == joPincodes.length() - 1) {
                                    cityNamesByState.put(stateNames.get(stateNames.size() - 1),city);
                                    cityIdsByState.put(stateNames.get(stateNames.size() - 1),cityIdsTemp);
                                }
                            } else {
                                if (stateNames.size() == 0) {
                                    stateNames.add(jo.optString("STATE"));
                                    stateIds.add(jo.optString("STATEID"));
                                    city.add(jo.optString("City"));
                                    cityIdsTemp.add(jo.optString("ID"));
                                } else {
                                    if (stateNames.contains(jo.optString("STATE"))) {
                                        city.add(jo.optString("City"));
                                        cityIdsTemp.add(jo.optString("ID"));
                                    } else {
                                        cityNamesByState.put(stateNames.get(stateNames.size() - 1),city);
                                        cityIdsByState.put(stateNames.get(stateNames.size() - 1),cityIdsTemp);
                                        city = new ArrayList<>();
                                        cityIdsTemp = new ArrayList<>();
                                        stateNames.add(jo.optString("STATE"));
                                        stateIds.add(jo.optString("STATEID"));
                                        city.add(jo.optString("City"));
                                        cityIdsTemp.add(jo.optString("ID"));
                                    }
                                }
                                if (i == joPincodes.length() - 1) {
                                    cityNamesByState.put(stateNames.get(stateNames.size() - 1),city);
                                    cityIdsByState.put(stateNames.get(stateNames.size() - 1),cityIdsTemp);
                                }
                            }
                        }

                        binding.spState.setAdapter(getSpinnerAdapter(context, stateNames));
                        // With the box ticked, the first member's state is selected; otherwise the
                        // nominee's saved state is. indexOf gives -1 for a name not in the list.
                        binding.spState.setSelection(binding.cbSameAsPermanent.isChecked()?stateNames.indexOf(proposal.members.get(0).getStateName()):stateNames.indexOf(proposal.nomineeDetails.getStateName()));
                        binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position>0){
                                    clearSpinnerError(binding.spState);
                                }
                                // Picking a state points cityNames and cityIds at that state's
                                // lists from the maps and rebuilds the city spinner. The city is
                                // selected from the member's city name when the box is ticked.
                                // Otherwise it comes from the saved city id, or failing that from
                                // the saved city name.
                                cityNames = cityNamesByState.get(stateNames.get(position));
                                cityIds = cityIdsByState.get(stateNames.get(position));
                                binding.spCity.setAdapter(getSpinnerAdapter(context, cityNames));
                                binding.spCity.setSelection(binding.cbSameAsPermanent.isChecked()?cityNames.indexOf(proposal.members.get(0).getCityName()): proposal.nomineeDetails.getCityId().length()>0?cityIds.indexOf(proposal.nomineeDetails.getCityId()):cityNames.indexOf(proposal.nomineeDetails.getCityName()));
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                    } else {
                        showToast(context,getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Adds the recommended plan at index to the proposal on the server. The reply's ID is stored
     * on the plan for removeRecommendedPlan. The final premium becomes OldTotPremium plus
     * RecTotPremium, shown rounded up: 12000 and 3000.5 give 15000.5, displayed as 15001. The
     * adapter is then told a plan is added.
     */
    public void buyRecommendedPlan(final int index) {
        HashMap<String, String> map = new HashMap<>();
        map.put("Id", proposal.proposalId);
        map.put("PlanID",proposal.recommendedPlans.get(index).getPlanId());
        map.put("SumInssred",proposal.recommendedPlans.get(index).getSumInsured());
        map.put("DeductiblesAmount",proposal.recommendedPlans.get(index).getDeductibles());
        map.put("Premium",proposal.recommendedPlans.get(index).getPremium());
        map.put("ServTax", proposal.recommendedPlans.get(index).getServiceTax());
        map.put("TotPremi", proposal.recommendedPlans.get(index).getTotalPremium());
        map.put("PlanSelectFlag", proposal.recommendedPlans.get(index).getSelectFlag());
        map.put("Discount", "0");
        map.put("QuoteID",proposal.recommendedPlans.get(index).getQuoteId());
        map.put("Term", proposal.planDetails.getTerm());
        callApi(context, map, true, "Health/BuyPlanDetailTopup_Recommended", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jArrPlanDetail= jsonObject.optJSONArray("T0");
                    // The first T0 row of the reply carries the new recommendation id and both
                    // premiums.
                    proposal.recommendedPlans.get(index).setRecommendedId(jArrPlanDetail.optJSONObject(0).optString("ID"));
                    proposal.planDetails.setFinalPremium(String.valueOf(Double.parseDouble(jArrPlanDetail.optJSONObject(0).optString("OldTotPremium")) +
                            Double.parseDouble(jArrPlanDetail.optJSONObject(0).optString("RecTotPremium"))));
                    planAdapter.setPlanAdded(true);
                    binding.layoutPlanSummary.tvPremium.setText(getResources().getString(R.string.rs) + " " +Math.round(Math.ceil(Double.parseDouble(proposal.planDetails.getFinalPremium()))));
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(context,getResources().getString(R.string.err_volley));
                }

            }
            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Removes the recommended plan at index, using the id stored by buyRecommendedPlan. It then
     * takes the new final premium from TotPremium and tells the adapter that no plan is added.
     */
    public void removeRecommendedPlan(final int index){
        HashMap<String,String> map=new HashMap<>();
        map.put("Id",proposal.proposalId);
        map.put("R_GNHID",proposal.recommendedPlans.get(index).getRecommendedId());

        callApi(context,map,true,"Health/RemoveBuyPlanDetailTopup_Recommended", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try{
                    JSONObject jsonObject=new JSONObject(response);
                    JSONArray jsonArray=jsonObject.optJSONArray("T0");
                    // Resetting the id to "0" marks the plan as not added on this side.
                    proposal.recommendedPlans.get(index).setRecommendedId("0");
                    proposal.planDetails.setFinalPremium( jsonArray.optJSONObject(0).optString("TotPremium"));
                    binding.layoutPlanSummary.tvPremium.setText(getResources().getString(R.string.rs)+" "+Math.round(Math.ceil(Double.parseDouble(proposal.planDetails.getFinalPremium()))));
                    planAdapter.setPlanAdded(false);
                } catch (Exception e){
                    e.printStackTrace();
                    showToast(context,getResources().getString(R.string.err_volley));
                }

            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    /**
     * Asks the server to mail the proposal. A Send value containing True opens the confirmation
     * dialog, and anything else shows the error toast.
     */
    public void sendPolicyMail() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Gnhid", proposal.proposalId);
        String url;
        if (proposal.isTopup){
            url="HealthTopup/SendMail";
        } else {
            url="Health/SendMail";
        }
        callApi(context, map, true, url, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    JSONArray jsonArray = jsonObject.optJSONArray("Response");
                    // Send is tested with contains, so any value holding "True" with that exact
                    // case counts as sent.
                    if (jsonArray.optJSONObject(0).optString("Send").contains("True")){
                        showMailSentDialog();
                    } else {
                        showToast(context,getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String msg) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding and context are set before initialize, because it uses both straight away.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_nom_health);
        context = this;
        initialize();
    }

}
