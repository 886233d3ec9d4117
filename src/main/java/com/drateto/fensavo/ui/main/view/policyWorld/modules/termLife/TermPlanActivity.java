/*
 * Shows term-life insurance quotes for one GNTP id and takes the user from filtering to purchase.
 * onCreate calls loadPlanDetails, whose parsed option tables feed setupPlanViews and
 * setupDetailListeners. Spinner changes and the debounced sum-assured field then call
 * fetchPlanPremium, which fills plans and passes them through showPlans and refreshPlanList for
 * sorting and filtering. The filter dialog writes the chosen ids into shared fields and compares
 * them with the quotationRequest snapshot to choose between a new fetch and a local re-filter.
 * Choosing a plan either buys it directly or opens the rider popup, where updateRiderPremiums and
 * updatePremiumTotals reprice it before buyPlanWithRiders posts the purchase.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;
import base.SwipeTouchListener;
import base.TabPageBase;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.FormFieldsBinding;
import app.databinding.PlanAddonPopupBinding;
import app.databinding.PlanFeaturesPopupBinding;
import app.databinding.PlanFilterPopupBinding;
import app.databinding.PopupRiderBuyBinding;
import app.databinding.PolicyListBinding3;
import app.databinding.RiderSelectionPopupBinding;

import adapters.FeatureAdapter;
import adapters.HealthPlanAdapter;
import adapters.PriceListAdapter;
import adapters.RiderSelectionAdapter;
import adapters.TabPagerAdapter;
import adapters.TermPlanAdapter;

import com.google.gson.Gson;

import insurance.quote.CoverageDetails;
import insurance.quote.FeatureInfo;
import insurance.quote.PlanDetails2;
import insurance.quote.Rider;
import insurance.quote.ValueLists;

import base.HostScreen;

/**
 * Most state lives in fields because network callbacks, dialog listeners and spinner listeners all
 * read and write the same choices. Each text list is paired with an id list in the same order,
 * filled together from one server table. A spinner position, or an indexOf on the selected text,
 * therefore gives the matching id.
 */
public class TermPlanActivity extends BaseActivity {

    /**
     * Dialog for one plan's rider popup. showPlanDetails creates it only when called with fresh
     * true, and the popup's close icon dismisses it.
     */
    AlertDialog planDialog;
    private PlanAddonPopupBinding riderAddonBinding;
    /**
     * Premium figures rebuilt from zero on each updatePremiumTotals call. The rider totals count
     * only optional riders that are switched on.
     */
    double netPremium, serviceTax, grossPremium, riderNetTotal, riderTaxTotal, riderGrossTotal;
    /**
     * Current choices as server ids. setupPlanViews sets them from the plan defaults, and the
     * filter dialog changes them afterwards. When the limited-pay section is hidden, the dialog
     * clears both terms. When spinnerThree supplies payOtherTerm, the dialog sets payTerm to "0".
     */
    private String paymentMode, payType, payoutOption, payTerm = "", payOtherTerm = "";
    private HealthPlanAdapter companyAdapter;
    private TermPlanAdapter planAdapter;
    /**
     * Defaults taken from the first table of LI_BindPlanDetails. Its selected flag records whether
     * the filter dialog shows spinnerThree, holding the pay-term list, instead of spinnerTwo.
     */
    private CoverageDetails planDetail;
    public PolicyListBinding3 planBinding;
    /**
     * Its riderAmounts keys and selectedRiders list feed the mode-2 plan filter, showRiderAddons
     * and the initial check state of the popup's rider rows.
     */
    public RiderSelectionAdapter riderAdapter;
    public PlanFeaturesPopupBinding featureBinding;
    public PopupRiderBuyBinding riderPopupBinding;
    /**
     * Snapshot of the filter values taken when the filter dialog opens. hasPlanChanged compares
     * the live fields against it to decide whether a new premium fetch is needed.
     */
    private ValueLists quotationRequest;
    Context context;
    PlanFilterPopupBinding detailBinding;
    RiderSelectionPopupBinding riderListBinding;
    PriceListAdapter riderAddonAdapter;
    private FeatureAdapter coverageFeatureAdapter, riderFeatureAdapter;
    LayoutInflater inflater;
    /**
     * gntpId comes from the launching intent and goes with every request. riderSelection is sent
     * as RidersWithSI only in benefit mode 2. savedRiderSelection keeps the value that the last
     * successful fetch used, so a later change can be detected.
     */
    public String gntpId = "", riderSelection = "", savedRiderSelection = "";
    /**
     * Benefit filter: 0 for radioOne, 1 for radioThree, 2 for radioTwo. It picks the filtering
     * branch in refreshPlanList and which riders showRiderAddons lists.
     */
    public int benefitMode = 0;
    int coverIndex = 0;
    /**
     * Overwritten with each parsed plan's cover amount during fetchPlanPremium, so it ends up
     * holding the last plan's value.
     */
    public String planCode = "0";
    Gson jsonMapper = new Gson();
    /**
     * Bounds parsed from the coverage range. The text watcher, the cover spinner listener and
     * showPlanFilterDialog all reject custom sums outside them.
     */
    long minSumAssured = 0, maxSumAssured = 0;
    /**
     * Cover text that was selected when the filter button was pressed. The filter reselects this
     * entry after it swaps the cover spinner's adapter.
     */
    String selectedCover = "";

    /**
     * Mode "2" sorts by premium descending; any other value, including the default "3", sorts
     * ascending.
     */
    private String sortMode = "3";

    /**
     * Coverage amount options, matched by position: display text, the amount sent as SumAssured,
     * and the id sent as CovAmt.
     */
    private ArrayList<String> frequencyTexts = new ArrayList<>();
    private ArrayList<String> frequencyValues = new ArrayList<>();
    private ArrayList<String> frequencyIds = new ArrayList<>();
    private ArrayList<String> coverUptoTexts = new ArrayList<>();
    private ArrayList<String> coverUptoIds = new ArrayList<>();
    private ArrayList<String> paymentModeTexts = new ArrayList<>();
    private ArrayList<String> paymentModeIds = new ArrayList<>();
    private ArrayList<String> payTypeTexts = new ArrayList<>();
    private ArrayList<String> payTypeIds = new ArrayList<>();
    private ArrayList<String> payoutTexts = new ArrayList<>();
    private ArrayList<String> payoutIds = new ArrayList<>();
    /**
     * Rider options with their sum-insured limits. loadPlanDetails fills them from table 1 and
     * fetchPlanPremium refills them from table 2, each clearing them first.
     */
    private ArrayList<String> riderNames = new ArrayList<>();
    private ArrayList<String> riderIds = new ArrayList<>();
    private ArrayList<String> riderMinSumInsured = new ArrayList<>();
    private ArrayList<String> riderMaxSumInsured = new ArrayList<>();
    /**
     * policyTermTexts/Ids hold table 8 in full. limitedPay holds the subset with ids "10", "60" or
     * "0". combinedPay holds the policy terms other than "0", followed by table 9. payTerm is the
     * combined list as trimmed by fetchPlanPremium.
     */
    private ArrayList<String> policyTermTexts = new ArrayList< >();
    private ArrayList<String> policyTermIds = new ArrayList< >();
    private ArrayList<String> limitedPayTexts = new ArrayList< >();
    private  ArrayList<String> limitedPayIds = new ArrayList< >();
    private ArrayList<String> payTermTexts = new ArrayList< >();
    private  ArrayList<String> payTermIds = new ArrayList< >();
    private ArrayList<String> combinedPayTexts = new ArrayList< >();
    private  ArrayList<String> combinedPayIds = new ArrayList< >();
    private ArrayList<String> companyNames = new ArrayList< >();
    private  ArrayList<String> companyIds = new ArrayList< >();
    /**
     * plans keeps every plan from the last fetch in server order. displayedPlans is whichever list
     * showPlans last bound, and the compare button reads its selections from it.
     */
    private  ArrayList<PlanDetails2> plans = new ArrayList<>();
    private ArrayList<PlanDetails2> displayedPlans = new ArrayList<>();
    /**
     * Filled by fetchPlanFeatures. The two FeatureInfo lists back the coverage page and the rider
     * benefit page of the feature dialog.
     */
    private HashMap<String, String> featureCategories = new HashMap<>();
    private ArrayList<FeatureInfo> coverageItems = new ArrayList<>();
    private ArrayList<FeatureInfo> riderBenefitItems = new ArrayList<>();
    /**
     * planCollapsed tracks whether llThird is expanded. fieldsReady makes the first spinner
     * callback after setup only arm the flag instead of fetching. suppressReload stops the cover
     * spinner's callback from fetching when the filter dialog swaps its adapter, since the dialog
     * fetches or re-filters itself.
     */
    private boolean planCollapsed = true, fieldsReady = false, suppressReload = false;
    /**
     * Income period options from table 1 of the premium reply. The popup's spSelect shows them,
     * and the entry at the selected position is sent as IncomePeriod.
     */
    private ArrayList<String> incomePeriodTexts = new ArrayList<>(), incomePeriodIds = new ArrayList<>();
    /**
     * Debounce for the sum-assured field: each edit cancels the pending timer and schedules a new
     * one. The delay is 0 until the first edit or the first successful fetch sets it to 3000 ms.
     */
    private java.util.Timer debounceTimer = new java.util.Timer();
    private long debounceDelay = 0;
    /**
     * sumAssured and coverAmount are the values sent as SumAssured and CovAmt. The two text bounds
     * are formatted versions of the numeric bounds, used in the field error message.
     */
    private String sumAssured = "", coverAmount = "0", minSumAssuredText = "", maxSumAssuredText = "";
    private ArrayList<String> filteredCoverUptoTexts = new ArrayList<>();
    /**
     * riderDataJson is rebuilt on every updateRiderPremiums call. The two file names come from the
     * fourth feature table and decide which links the feature dialog shows.
     */
    String riderDataJson; String termsFileName = "", benefitFileNames = "";

    /**
     * Builds the visible list from plans in three steps: sort a copy, apply the benefit filter,
     * then apply the company filter. The benefit filter runs only once detailBinding exists, that
     * is after the filter dialog has been opened; before that every plan passes. It always calls
     * showPlans with true, which keeps showPlans from calling back into this method.
     */
    private void refreshPlanList(){
        // Sorting a clone leaves plans in server order for the next fetch and for lookups by
        // selectPlanById.
        ArrayList<PlanDetails2> sorted = (ArrayList<PlanDetails2>) plans.clone();
        Collections.sort(sorted, sortMode.equals("2") ? PlanDetails2.byPremiumDesc : PlanDetails2.byPremiumAsc);
        ArrayList<PlanDetails2> filtered = new ArrayList<>();
        if (detailBinding != null) {
            if (benefitMode == 0) {
                // Mode 0 resets each premium to the base gross figure. The same plan objects are
                // reused, so this discards any rider amount that an earlier mode-2 pass added.
                for (PlanDetails2 item : sorted) item.setPremium(item.getBaseGrossPremium());
                filtered.addAll(sorted);
            } else if (benefitMode == 1) {
                for (PlanDetails2 item : sorted) {
                    // Mode 1 drops plans that have no riders. It also drops plans whose first
                    // rider is compulsory with a positive numeric gross premium. For example, a
                    // first rider with isCompulsory "1" and gross "450" drops the plan, while a
                    // gross of "Included" or "0" keeps it.
                    if (item.riders.size() > 0) {
                        boolean hasCompulsoryPremium = item.riders.get(0).getIsCompulsory().equals("1") && item.riders.get(0).getGrossPremium() != null
                                && !item.riders.get(0).getGrossPremium().equalsIgnoreCase("Included")
                                && Double.parseDouble(item.riders.get(0).getGrossPremium().trim()) > 0;
                        if (!hasCompulsoryPremium) {
                            // Parsing and re-stringifying normalises the number, so "9800" becomes
                            // "9800.0".
                            item.setPremium(String.valueOf(Double.parseDouble(item.getBaseGrossPremium())));
                            filtered.add(item);
                        }
                    }
                }
            } else if (benefitMode == 2) {
                ArrayList<String> riderCodes = new ArrayList<>();
                // The keys of riderAdapter.riderAmounts are the rider codes chosen in the rider
                // popup. They come out in HashMap iteration order.
                for (Map.Entry<String, String> entry : riderAdapter.riderAmounts.entrySet()) riderCodes.add(entry.getKey());
                for (PlanDetails2 item : sorted) {
                    // Each rider string is split on commas and read by position: [0] is the rider
                    // code, [1] is a flag, and [2] is the premium. The premium is added only when
                    // the flag is "0". For example, "R7,0,350" adds 350 when R7 is selected, while
                    // "R7,1,350" passes the check but adds nothing.
                    String[] rider1 = item.getRider1IdPremium().split(",");
                    String[] rider2 = item.getRider2IdPremium().split(",");
                    String[] rider3 = item.getRider3IdPremium().split(",");
                    double riderPremium = 0;
                    // a plan is kept only if every selected rider was checked and none has a zero premium
                    boolean allMatch = false;
                    for (int i = 0; i < riderCodes.size(); i++) {
                        // A selected rider found in any slot with a premium of zero or less
                        // rejects the plan. For plan id "16" the first slot skips this check. With
                        // an empty selection the loop never runs, allMatch stays false and the
                        // plan is not kept.
                        if ((!item.getPlanId().equals("16") && rider1[0].equals(riderCodes.get(i)) && Double.parseDouble(rider1[2]) <= 0)
                                || (rider2[0].equals(riderCodes.get(i)) && Double.parseDouble(rider2[2]) <= 0)
                                || (rider3[0].equals(riderCodes.get(i)) && Double.parseDouble(rider3[2]) <= 0)) {
                            allMatch = false;
                            break;
                        }
                        if (rider1[0].equals(riderCodes.get(i)) && rider1[1].equals("0"))
                            riderPremium += Double.parseDouble(rider1[2]);
                        if (rider2[0].equals(riderCodes.get(i)) && rider2[1].equals("0"))
                            riderPremium += Double.parseDouble(rider2[2]);
                        if (rider3[0].equals(riderCodes.get(i)) && rider3[1].equals("0"))
                            riderPremium += Double.parseDouble(rider3[2]);
                        allMatch = true;
                    }
                    if (allMatch) {
                        // Worked example: base gross "10000" plus selected riders of 500 and 300,
                        // both in slots flagged "0", gives a premium of "10800.0".
                        item.setPremium(String.valueOf(Double.parseDouble(item.getBaseGrossPremium()) + riderPremium));
                        filtered.add(item);
                    }
                }
            }
        } else {
            filtered.addAll(sorted);
        }

        // An empty company selection keeps every plan. Otherwise a plan stays only if its company
        // id is among the selected ids.
        ArrayList<String> selectedCompanies = companyAdapter.getSelectedItems();
        ArrayList<PlanDetails2> companyFiltered = new ArrayList<>();
        if (selectedCompanies.size() == 0) {
            companyFiltered.addAll(filtered);
        } else {
            for (int i = 0; i < filtered.size(); i++)
                if (selectedCompanies.contains(filtered.get(i).getCompanyId()))
                    companyFiltered.add(filtered.get(i));
        }
        showPlans(companyFiltered, true);
    }

    /**
     * Marks the active sort button: txtApply for mode "2", txtReset otherwise. Padding is applied
     * again after the backgrounds change because a new background drawable can replace a view's
     * padding.
     */
    private void updateSortToggle(){
        if (sortMode.equals("2")) {
            detailBinding.txtApply.setBackgroundResource(R.drawable.bg_blue_rounded_right);
            detailBinding.txtApply.setTextColor(getResources().getColor(R.color.white));
            detailBinding.txtReset.setBackgroundResource(0);
            detailBinding.txtReset.setTextColor(getResources().getColor(R.color.dark_grey));
        } else {
            detailBinding.txtReset.setBackgroundResource(R.drawable.bg_blue_rounded_left);
            detailBinding.txtReset.setTextColor(getResources().getColor(R.color.white));
            detailBinding.txtApply.setBackgroundResource(0);
            detailBinding.txtApply.setTextColor(getResources().getColor(R.color.dark_grey));
        }
        detailBinding.txtApply.setPadding(5, 15, 5, 15);
        detailBinding.txtReset.setPadding(5, 15, 5, 15);
    }

    /**
     * Requests premiums for the current choices and rebuilds plans, income periods, riders and the
     * pay-term list from the reply. The lists are cleared before the request is sent, so a failed
     * request leaves them empty. On success it ends in showPlans(plans, false), which runs
     * refreshPlanList so the current sort and filters apply to the new data.
     */
    private void fetchPlanPremium() {
        planBinding.actionButton.setVisibility(View.GONE);
        plans.clear();
        incomePeriodTexts.clear();
        incomePeriodIds.clear();
        riderNames.clear();
        riderIds.clear();
        riderMinSumInsured.clear();
        riderMaxSumInsured.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", gntpId);
        params.put("CovAmt", coverAmount);
        params.put("SumAssured", sumAssured);
        params.put("PaymentMode", paymentMode);
        params.put("Paytype", payType);
        params.put("PayoutOption", payoutOption);
        params.put("PayTerm", payTerm);
        params.put("PayOtherTerm", payOtherTerm);
        // The cover id is found through the selected text, not the spinner position. If the filter
        // kept only the texts from position 10 onward, spinner position 0 is text 10, so the
        // position cannot index coverUptoIds directly.
        params.put("CoverUpto", coverUptoIds.get(coverUptoTexts.indexOf(planBinding.spinnerFirst.getSelectedItem().toString())));
        // Rider sums are sent only in benefit mode 2; other modes request plain base quotes.
        params.put("RidersWithSI", benefitMode == 2 ? riderSelection : "");
        params.put("Device", "A");
        postRequest(context, params, true, "TermPlan/LI_GetPlanPremium", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try {
                    // Any reply clears suppressReload, so the next cover change fetches again.
                    suppressReload = false;
                    JSONObject json = new JSONObject(string);
                    JSONArray response = json.optJSONArray("Response");
                    // A non-empty Result in the first row is a server message rather than data. It
                    // is shown, and the now empty plans list is bound.
                    if (response.optJSONObject(0) != null && response.optJSONObject(0).optString("Result") != null &&
                            response.optJSONObject(0).optString("Result").length() > 0) {
                        showMessage(response.optJSONObject(0).optString("Result"));
                        showPlans(plans, false);
                    } else {
                        String recommendedId = "";
                        // The reply is a list of tables read by position: 0 plans, 1 income
                        // periods, 2 riders with their sum-insured limits, 3 the recommended
                        // policy term.
                        for (int i = 0; i < response.length(); i++) {
                            if (i == 0) {
                                JSONArray array = response.optJSONArray(i);
                                for (int i1 = 0; i1 < array.length(); i1++) {
                                    PlanDetails2 plan = jsonMapper.fromJson(toJsonString(array.optJSONObject(i1)), PlanDetails2.class);
                                    plan.setPremium(plan.getBaseGrossPremium());
                                    // The base net premium and service tax are copied into
                                    // riderCode and riderName. showPlanDetails copies them back
                                    // when it opens a fresh popup, undoing any base figures that
                                    // updateRiderPremiums replaced in an earlier popup.
                                    plan.setRiderCode(plan.getBaseNetPremium());
                                    plan.setRiderName(plan.getBaseServiceTax());
                                    plans.add(plan);
                                    planCode = plan.getCoverAmt();
                                    // Both rider lists arrive as JSON text inside the plan row and
                                    // are parsed a second time. Regular riders are tagged with
                                    // label "True", default ones with code "True", and both end up
                                    // in plan.riders.
                                    JSONArray riderArray = new JSONArray(array.optJSONObject(i1).optString("RegularAddon"));
                                    JSONArray addonArray = new JSONArray(array.optJSONObject(i1).optString("DefaultAddon"));
                                    plan.riders.clear();
                                    if (riderArray.length() > 0){
                                        for (int j = 0; j < riderArray.length(); j++) {
                                            Rider rider = jsonMapper.fromJson(toJsonString(riderArray.optJSONObject(j)), Rider.class);
                                            rider.setLabel("True");
                                            plan.riders.add(rider);
                                        }
                                    }
                                    if (addonArray.length() > 0){
                                        for (int j = 0; j < addonArray.length(); j++) {
                                            Rider rider = jsonMapper.fromJson(toJsonString(addonArray.optJSONObject(j)), Rider.class);
                                            rider.setCode("True");
                                            plan.riders.add(rider);
                                        }
                                    }
                                }
                            } else if (i == 1) {
                                JSONArray array = response.optJSONArray(i);
                                for (int i1 = 0; i1 < array.length(); i1++) {
                                    incomePeriodTexts.add(array.optJSONObject(i1).optString("TEXT"));
                                    incomePeriodIds.add(array.optJSONObject(i1).optString("ID"));
                                }
                            } else if (i == 2) {
                                JSONArray array = response.optJSONArray(i);
                                for (int i1 = 0; i1 < array.length(); i1++) {
                                    riderNames.add(array.optJSONObject(i1).optString("RIDERS"));
                                    riderIds.add(array.optJSONObject(i1).optString("ID"));
                                    riderMinSumInsured.add(array.optJSONObject(i1).optString("MinSumInsured"));
                                    riderMaxSumInsured.add(array.optJSONObject(i1).optString("MaxSumInsured"));
                                }
                            } else if (i == 3) {
                                // Only the first row of table 3 is read. Its value decides where
                                // the pay-term list is cut below.
                                recommendedId = response.optJSONArray(i).optJSONObject(0).optString("PoliyTerm");
                            }
                        }
                        // Keeps the combined entries up to and including the recommended id, plus
                        // the last combined entry. With ids [a, b, c, d, e] and recommendation c,
                        // the list becomes [a, b, c, e]. If the id is not in the list, including
                        // when table 3 is missing and the id stays empty, the full list is used.
                        payTermTexts.clear();
                        payTermIds.clear();
                        if (combinedPayIds.contains(recommendedId)) {
                            int max_val = combinedPayIds.indexOf(recommendedId);
                            for (int i = 0; i <= max_val; i++) {
                                payTermTexts.add(combinedPayTexts.get(i));
                                payTermIds.add(combinedPayIds.get(i));
                            }
                            payTermTexts.add(combinedPayTexts.get(combinedPayTexts.size()-1));
                            payTermIds.add(combinedPayIds.get(combinedPayIds.size()-1));
                        } else {
                            payTermTexts.addAll(combinedPayTexts);
                            payTermIds.addAll(combinedPayIds);
                        }
                        // Refreshes the rider selection list so it shows the rider names just
                        // parsed from table 2.
                        if (riderAdapter != null && riderListBinding.button != null) riderAdapter.notifyDataSetChanged();
                        // Records which rider selection this quote used, so hasPlanChanged can
                        // spot a later change.
                        savedRiderSelection = benefitMode == 2 ? riderSelection : "";
                        showPlans(plans, false);
                        // From here on, sum-assured edits wait 3000 ms before fetching.
                        debounceDelay = 3000;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    showToast(context, getResources().getString(R.string.err_volley));
                }
            }
            public void onError(String error) {
                showToast(context, getResources().getString(R.string.err_volley));
            }
        });
    }

    /**
     * Checks the rider rows in the open popup and asks the server to validate their terms. Only
     * when the server returns no ErrorMsg does it go on to updateRiderPremiums. The popup's
     * recalculate button uses this path, instead of a direct recalculation, when the plan shows
     * rider terms.
     */
    private void validateRiders(PlanDetails2 plan) {
        JSONObject json = new JSONObject();
        JSONArray array = new JSONArray();
        try {
            // Each row's tvAddonRider tag is read as an int index into plan.riders, so rows are
            // matched to riders by tag, not by row order.
            for (int j = 0; j < riderPopupBinding.llRowFive.getChildCount(); j++) {
                AppCompatTextView ratePlan = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.tvAddonRider);
                Rider rider = plan.riders.get((int) ratePlan.getTag());
                AppCompatEditText sumAssured = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.etSumAssured);
                AppCompatEditText riderTerm = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.etRiderTerm);
                AppCompatEditText payTerm = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.etPaymentTerm);
                AppCompatTextView tvError = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.tvError);
                // One row with a visible error or an empty term stops the whole request, and
                // nothing is sent.
                if (tvError.getVisibility() == View.VISIBLE  || textOf(riderTerm).length() == 0 || textOf(payTerm).length() == 0){
                    showToast(context, "Enter valid input.");
                    return;
                }
                JSONObject riderObj = new JSONObject();
                riderObj.put("RiderID", rider.getAddonsId());
                riderObj.put("RiderTerm", textOf(riderTerm));
                riderObj.put("RiderPPTerm", textOf(payTerm));
                array.put(riderObj);
            }
            // The request carries the per-rider terms in RiderDetail and the plan-level terms in a
            // one-element RiderCommonDetail array.
            json.put("RiderDetail", array);
            JSONArray array1 = new JSONArray();
            JSONObject obj = new JSONObject();
            obj.put("Planid", plan.getPlanId());
            obj.put("GNTPID", gntpId);
            obj.put("PolicyTerm", plan.getPolicyTerm());
            obj.put("PPTTerm", plan.getPremPayTerm());
            array1.put(obj);
            json.put("RiderCommonDetail", array1);
        } catch (JSONException ignored) {

        }
        HashMap<String, String> params = new HashMap<>();
        // The JSON goes as text in the data parameter, next to plain form fields.
        params.put("data", json.toString());
        params.put("GNTP_ID", gntpId);
        params.put("PlanID", plan.getPlanId());
        params.put("Device", "A");
        postRequest(context, params, true, "TermPlan/LI_GetRiderValiation", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONArray response = json.optJSONArray("Response");
                    // A non-blank ErrorMsg in the first row is shown and stops the flow; otherwise
                    // premiums are recalculated.
                    if (response.optJSONObject(0).optString("ErrorMsg") != null && response.optJSONObject(0).optString("ErrorMsg").trim().length() > 0) {
                        showMessage(response.optJSONObject(0).optString("ErrorMsg").trim());
                    } else {
                        updateRiderPremiums(plan);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }
            public void onError(String error) {

            }
        });
    }

    /**
     * Loads the option tables that drive every spinner, plus the plan defaults. All lists are
     * cleared first, so a repeat call does not append duplicates. setupPlanViews runs only after
     * every table has been parsed; any exception is printed and setupPlanViews is skipped.
     */
    private void loadPlanDetails() {
        frequencyTexts.clear();
        frequencyValues.clear();
        frequencyIds.clear();
        coverUptoTexts.clear();
        coverUptoIds.clear();
        paymentModeTexts.clear();
        paymentModeIds.clear();
        payTypeTexts.clear();
        payTypeIds.clear();
        payoutTexts.clear();
        payoutIds.clear();
        riderNames.clear();
        riderIds.clear();
        riderMinSumInsured.clear();
        riderMaxSumInsured.clear();
        companyNames.clear();
        companyIds.clear();
        limitedPayTexts.clear();
        limitedPayIds.clear();
        policyTermTexts.clear();
        policyTermIds.clear();
        combinedPayTexts.clear();
        combinedPayIds.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("GNTPID", gntpId);
        map.put("Device", "A");
        postRequest(context, map, true, "TermPlan/LI_BindPlanDetails", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONArray array = json.optJSONArray("Response");
                    // Tables are read by position. Case 9 depends on case 8 having filled the
                    // policy term lists earlier in the same loop.
                    for (int i = 0; i < array.length(); i++) {
                        JSONArray jsonArr = array.optJSONArray(i);
                        switch (i) {
                            case 0:
                                // Only the first row of table 0 is used.
                                planDetail = jsonMapper.fromJson(toJsonString(jsonArr.optJSONObject(0)), CoverageDetails.class);
                                break;
                            case 1:
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    riderNames.add(jsonArr.optJSONObject(j).optString("RIDERS"));
                                    riderIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                    riderMinSumInsured.add(jsonArr.optJSONObject(j).optString("MinSumInsured"));
                                    riderMaxSumInsured.add(jsonArr.optJSONObject(j).optString("MaxSumInsured"));
                                }
                                break;
                            case 2:
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    frequencyTexts.add(jsonArr.optJSONObject(j).optString("TEXT"));
                                    frequencyValues.add(jsonArr.optJSONObject(j).optString("Value"));
                                    frequencyIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                }
                                break;
                            case 3:
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    coverUptoTexts.add(jsonArr.optJSONObject(j).optString("TEXT"));
                                    coverUptoIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                }
                                break;
                            case 4:
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    paymentModeTexts.add(jsonArr.optJSONObject(j).optString("TEXT"));
                                    paymentModeIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                }
                                break;
                            case 5:
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    payTypeTexts.add(jsonArr.optJSONObject(j).optString("TEXT"));
                                    payTypeIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                }
                                break;
                            case 6:
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    payoutTexts.add(jsonArr.optJSONObject(j).optString("TEXT"));
                                    payoutIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                }
                                break;
                            case 7:
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    companyNames.add(jsonArr.optJSONObject(j).optString("COMPANY"));
                                    companyIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                }
                                break;
                            case 8:
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    policyTermTexts.add(jsonArr.optJSONObject(j).optString("TEXT"));
                                    policyTermIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                    // Policy terms with ids "10", "60" or "0" are also copied into
                                    // the limited-pay list. That list is used when the cover id is
                                    // "0".
                                    if (jsonArr.optJSONObject(j).optString("ID").equals("10")
                                            || jsonArr.optJSONObject(j).optString("ID").equals("60")
                                            || jsonArr.optJSONObject(j).optString("ID").equals("0")) {
                                        limitedPayTexts.add(jsonArr.optJSONObject(j).optString("TEXT"));
                                        limitedPayIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                    }
                                }
                                break;
                            case 9:
                                // Builds the combined list from every policy term except id "0",
                                // followed by the entries of table 9. For policy ids
                                // ["0","10","20"] and table 9 ids ["00"], the result is
                                // ["10","20","00"].
                                for (int j = 0; j < policyTermIds.size(); j++) {
                                    if (!policyTermIds.get(j).equalsIgnoreCase("0")){
                                        combinedPayTexts.add(policyTermTexts.get(j));
                                        combinedPayIds.add(policyTermIds.get(j));
                                    }
                                }
                                for (int j = 0; j < jsonArr.length(); j++) {
                                    combinedPayTexts.add(jsonArr.optJSONObject(j).optString("TEXT"));
                                    combinedPayIds.add(jsonArr.optJSONObject(j).optString("ID"));
                                }
                                break;
                        }
                    }
                    // The range arrives as "min,max". For example, "100000,5000000" gives
                    // minSumAssured 100000 and maxSumAssured 5000000, plus formatted texts for the
                    // error message.
                    if (planDetail.getCoverageAmountRange() != null){
                        String[] coverageAmt = planDetail.getCoverageAmountRange().split(",");
                        maxSumAssuredText = formatAmount(Long.parseLong(coverageAmt[1]));
                        maxSumAssured = Long.parseLong(coverageAmt[1]);
                        minSumAssuredText = formatAmount(Long.parseLong(coverageAmt[0]));
                        minSumAssured = Long.parseLong(coverageAmt[0]);
                    }
                    setupPlanViews();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            public void onError(String error) {

            }
        });
    }

    /**
     * Opens the full-screen filter dialog. If the custom sum-assured field is visible and empty or
     * out of range, only the field error is shown instead. Each opening inflates a new binding
     * into detailBinding and takes a fresh quotationRequest snapshot at the end.
     */
    private void showPlanFilterDialog() {
        if (planBinding.llSecond.getVisibility() == View.VISIBLE &&
                (planBinding.inputEdit.getText().toString().length() == 0 || Long.valueOf(planBinding.inputEdit.getText().toString()) < minSumAssured
                        || Long.valueOf(planBinding.inputEdit.getText().toString()) > maxSumAssured)) {
            planBinding.inputLayout.setErrorEnabled(true);
            planBinding.inputLayout.setError("Sum assured between " + minSumAssuredText + " to " + maxSumAssuredText);
        } else {
            // A new snapshot object is created on every opening. It is filled at the bottom of
            // this method, after the spinners have been set.
            quotationRequest = new ValueLists();
            Dialog dialog = new Dialog(context, R.style.AppTheme);
            detailBinding = PlanFilterPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
            dialog.setContentView(detailBinding.getRoot());
            detailBinding.txtApply.setPadding(5, 15, 5, 15);
            detailBinding.txtReset.setPadding(5, 15, 5, 15);
            detailBinding.fabFilter.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.CHECK, getResources().getColor(R.color.white)));
            updateSortToggle();
            detailBinding.txtApply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the field and the highlight change here. The new order takes effect
                    // when the check button triggers a fetch or a re-filter.
                    sortMode = "2";
                    updateSortToggle();
                }
            });
            detailBinding.txtReset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sortMode = "3";
                    updateSortToggle();
                }
            });
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_b;
            dialog.setCancelable(true);
            dialog.show();
            // Keeps payment mode and pay type consistent. Mode id "3" with the text "Limited Pay"
            // shows the term section and selects the current term. Id "2" with "Single Pay" forces
            // pay type "Single" and locks that spinner, and "Regular Pay" selects "Yearly".
            detailBinding.spinnerFive.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (paymentModeIds.get(position).equals("3") &&
                            detailBinding.spinnerFive.getSelectedItem().toString().equalsIgnoreCase("Limited Pay")) {
                        detailBinding.layoutTop.setVisibility(View.VISIBLE);
                        // The term section uses the limited-pay list when the cover id is "0" and
                        // the policy term list otherwise. If planDetail is selected, spinnerThree
                        // with the pay-term list is used instead.
                        if (coverUptoIds.get(coverUptoTexts.indexOf(planBinding.spinnerFirst.getSelectedItem().toString())).equals("0")) {
                            if (!planDetail.isSelected())
                                detailBinding.spinnerTwo.setSelection(limitedPayIds.indexOf(payTerm));
                            else detailBinding.spinnerThree.setSelection(payTermIds.indexOf(payOtherTerm));
                        } else {
                            if (!planDetail.isSelected())
                                detailBinding.spinnerTwo.setSelection(policyTermIds.indexOf(payTerm));
                            else detailBinding.spinnerThree.setSelection(payTermIds.indexOf(payOtherTerm));
                        }
                    } else detailBinding.layoutTop.setVisibility(View.GONE);
                    if (paymentModeIds.get(position).equals("2") &&
                            detailBinding.spinnerFive.getSelectedItem().toString().equalsIgnoreCase("Single Pay")) {
                        detailBinding.spinnerOne.setSelection(payTypeTexts.indexOf("Single"));
                        detailBinding.spinnerOne.setEnabled(false);
                        detailBinding.spinnerOne.setAlpha(0.5f);
                    } else {
                        detailBinding.spinnerOne.setEnabled(true);
                        detailBinding.spinnerOne.setAlpha(1.0f);
                    }
                    if (detailBinding.spinnerFive.getSelectedItem().toString().equalsIgnoreCase("Regular Pay")) {
                        detailBinding.spinnerOne.setSelection(payTypeTexts.indexOf("Yearly"));
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            // Choosing "Single" moves the payment mode to "Single Pay", whose listener then locks
            // this spinner. Any other choice unlocks the payment mode spinner.
            detailBinding.spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (detailBinding.spinnerOne.getSelectedItem().toString().equalsIgnoreCase("Single")) {
                        detailBinding.spinnerFive.setSelection(paymentModeTexts.indexOf("Single Pay"));
                    } else {
                        detailBinding.spinnerFive.setEnabled(true);
                        detailBinding.spinnerFive.setAlpha(1.0f);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Picking an entry with id "0" marks planDetail selected and swaps spinnerTwo for
            // spinnerThree. spinnerThree then selects payOtherTerm if it is in the list; if not,
            // the plan's default other term if present; otherwise position 0.
            detailBinding.spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (coverUptoIds.get(coverUptoTexts.indexOf(planBinding.spinnerFirst.getSelectedItem().toString())).equals("0")) {
                        if (limitedPayIds.get(position).equalsIgnoreCase("0")) {
                            planDetail.setSelected(true);
                        } else planDetail.setSelected(false);
                    } else {
                        if (policyTermIds.get(position).equalsIgnoreCase("0")) {
                            planDetail.setSelected(true);
                        } else planDetail.setSelected(false);
                    }
                    if (planDetail.isSelected()) {
                        detailBinding.spinnerThree.setAdapter(createSpinnerAdapter(context, payTermTexts));
                        if (payTermIds.contains(payOtherTerm)) {
                            detailBinding.spinnerThree.setSelection(payTermIds.indexOf(payOtherTerm));
                        } else if (!payTermIds.contains(planDetail.getPayOtherTerm())) {
                            detailBinding.spinnerThree.setSelection(0);
                        } else
                            detailBinding.spinnerThree.setSelection(payTermIds.indexOf(planDetail.getPayOtherTerm()));
                        detailBinding.spinnerTwo.setVisibility(View.GONE);
                        detailBinding.spinnerThree.setVisibility(View.VISIBLE);
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Picking id "00" in spinnerThree switches back to spinnerTwo. spinnerTwo then selects
            // the plan's default payment term, or position 0 if that id is not in the list in use.
            detailBinding.spinnerThree.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (payTermIds.get(position).equalsIgnoreCase("00")) {
                        planDetail.setSelected(false);
                        detailBinding.spinnerThree.setVisibility(View.GONE);
                        detailBinding.spinnerTwo.setVisibility(View.VISIBLE);
                        if (coverUptoIds.get(coverUptoTexts.indexOf(planBinding.spinnerFirst.getSelectedItem().toString())).equals("0")) {
                            if (limitedPayIds.contains(planDetail.getPaymentTerm())) {
                                detailBinding.spinnerTwo.setSelection(limitedPayIds.indexOf(planDetail.getPaymentTerm()));
                            } else detailBinding.spinnerTwo.setSelection(0);
                        } else {
                            if (policyTermIds.contains(planDetail.getPaymentTerm())) {
                                detailBinding.spinnerTwo.setSelection(policyTermIds.indexOf(planDetail.getPaymentTerm()));
                            } else detailBinding.spinnerTwo.setSelection(0);
                        }
                    }
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Restores the radio button for the current benefit mode before the change listener is
            // attached, so opening the dialog does not launch the rider popup.
            if (benefitMode == 0)
                detailBinding.radioOne.setChecked(true);
            else if (benefitMode == 1)
                detailBinding.radioThree.setChecked(true);
            else
                detailBinding.radioTwo.setChecked(true);
            // Changes benefitMode at once. The list is re-filtered or refetched only when the
            // check button is pressed.
            detailBinding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    if (group.getCheckedRadioButtonId() == detailBinding.radioOne.getId())
                        benefitMode = 0;
                    else if (group.getCheckedRadioButtonId() == detailBinding.radioThree.getId())
                        benefitMode = 1;
                    else if (group.getCheckedRadioButtonId() == detailBinding.radioTwo.getId()) {
                        benefitMode = 2;
                        showRiderPopup();
                    }
                }
            });
            // Reopens the rider popup when mode 2 is already chosen. Otherwise it checks radioTwo,
            // whose listener opens the popup.
            detailBinding.infoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (detailBinding.radioTwo.isChecked())
                        showRiderPopup();
                    else
                        detailBinding.radioTwo.setChecked(true);
                }
            });
            // Applies the dialog: reads every spinner into the shared fields, works out the
            // narrowed cover list, then fetches or re-filters. Any exception on the way is caught
            // and reported with the generic error toast, and the dialog stays open.
            detailBinding.fabFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        paymentMode = paymentModeIds.get(detailBinding.spinnerFive.getSelectedItemPosition());
                        payoutOption = payoutIds.get(detailBinding.spinnerFour.getSelectedItemPosition());
                        payType = payTypeIds.get(detailBinding.spinnerOne.getSelectedItemPosition());
                        if (detailBinding.layoutTop.getVisibility() == View.VISIBLE) {
                            if (coverUptoIds.get(coverUptoTexts.indexOf(planBinding.spinnerFirst.getSelectedItem().toString())).equals("0")) {
                                if (!planDetail.isSelected()) {
                                    payTerm = limitedPayIds.get(detailBinding.spinnerTwo.getSelectedItemPosition());
                                    payOtherTerm = "";
                                } else {
                                    payTerm = "0";
                                    payOtherTerm = payTermIds.get(detailBinding.spinnerThree.getSelectedItemPosition());
                                }
                            } else {
                                if (!planDetail.isSelected()) {
                                    payTerm = policyTermIds.get(detailBinding.spinnerTwo.getSelectedItemPosition());
                                    payOtherTerm = "";
                                } else {
                                    payTerm = "0";
                                    payOtherTerm = payTermIds.get(detailBinding.spinnerThree.getSelectedItemPosition());
                                }
                            }
                            // Picks where the narrowed cover list starts. "T5" starts at position
                            // 5, and "60" starts at the position of id "65". Any other term is
                            // parsed as a number and used as the position, so payTerm "10" keeps
                            // the cover texts from position 10 to the end.
                            if (payTerm.equalsIgnoreCase("T5")){
                                coverIndex = coverUptoIds.indexOf(coverUptoIds.get(5));
                            } else if (payTerm.equalsIgnoreCase("60")){
                                coverIndex = coverUptoIds.indexOf("65");
                            } else {
                                coverIndex = coverUptoIds.indexOf(coverUptoIds.get(Integer.parseInt(payTerm)));
                            }
                            filteredCoverUptoTexts.clear();
                            // The subList elements are copied into the field list, so later clears
                            // of filteredCoverUptoTexts do not touch coverUptoTexts.
                            filteredCoverUptoTexts.addAll(coverUptoTexts.subList(coverIndex,coverUptoTexts.size()));
                        } else {
                            filteredCoverUptoTexts.clear();
                            // Without the term section, both terms are cleared and the full cover
                            // list is restored below.
                            payTerm = payOtherTerm = "";
                        }
                        // In mode 2, at least one rider amount must be entered before the filter
                        // can be applied.
                        if (detailBinding.radioTwo.isChecked() && riderAdapter != null && riderAdapter.riderAmounts.size() == 0) {
                            showToast(context, "Please enter valid amount in Rider/Addon benefits");
                        } else {
                            // Set before the cover adapter is swapped, so the resulting spinner
                            // callback only clears the flag instead of fetching a second time.
                            suppressReload = true;
                            if (filteredCoverUptoTexts.size() > 0){
                                planBinding.spinnerFirst.setAdapter(createSpinnerAdapter(context, filteredCoverUptoTexts));
                                if (filteredCoverUptoTexts.contains(selectedCover))
                                    planBinding.spinnerFirst.setSelection(filteredCoverUptoTexts.indexOf(selectedCover));
                            } else {
                                planBinding.spinnerFirst.setAdapter(createSpinnerAdapter(context, coverUptoTexts));
                                if (coverUptoTexts.contains(selectedCover))
                                    planBinding.spinnerFirst.setSelection(coverUptoTexts.indexOf(selectedCover));
                            }
                            // Only a change in the values sent to the server needs a new fetch; a
                            // sort or company change is handled locally.
                            if (hasPlanChanged())
                                fetchPlanPremium();
                            else
                                refreshPlanList();
                            planBinding.actionButton.setVisibility(View.GONE);
                            dialog.dismiss();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                }
            });
            // Tapping the title resets the dialog to the plan defaults. It clears the company and
            // rider selections, restores the ids from planDetail, and returns to mode 0 with
            // ascending sort. Nothing reloads until the check button is pressed.
            detailBinding.txtTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    companyAdapter.clearSelection();
                    companyAdapter.notifyDataSetChanged();
                    riderAdapter.reset();
                    riderAdapter.notifyDataSetChanged();
                    paymentMode = planDetail.getPaymentModeId();
                    payoutOption = planDetail.getPayoutOptionId();
                    payType = planDetail.getPaymentTypeId();
                    payTerm = planDetail.getPaymentTerm();
                    payOtherTerm = planDetail.getPayOtherTerm();
                    planDetail.setSelected(false);
                    detailBinding.spinnerFive.setSelection(paymentModeIds.indexOf(paymentMode));
                    detailBinding.spinnerFour.setSelection(payoutIds.indexOf(payoutOption));
                    detailBinding.spinnerOne.setSelection(payTypeIds.indexOf(payType));
                    benefitMode = 0;
                    detailBinding.radioOne.setChecked(true);
                    sortMode = "3";
                    updateSortToggle();
                }
            });
            // The adapters are set here, after the listeners are attached, and then the selections
            // held in the shared fields are applied.
            detailBinding.spinnerFive.setAdapter(createSpinnerAdapter(context, paymentModeTexts));
            detailBinding.spinnerFour.setAdapter(createSpinnerAdapter(context, payoutTexts));
            detailBinding.spinnerOne.setAdapter(createSpinnerAdapter(context, payTypeTexts));
            // The cover-up-to id is looked up by the selected text, as spinnerFirst may hold the
            // shorter filtered list.
            if (coverUptoIds.get(coverUptoTexts.indexOf(planBinding.spinnerFirst.getSelectedItem().toString())).equals("0")) {
                detailBinding.spinnerTwo.setAdapter(createSpinnerAdapter(context, limitedPayTexts));
                if (!limitedPayIds.contains(payTerm))
                    detailBinding.spinnerTwo.setSelection(0);
                else
                    detailBinding.spinnerTwo.setSelection(limitedPayIds.indexOf(payTerm));
            } else {
                detailBinding.spinnerTwo.setAdapter(createSpinnerAdapter(context, policyTermTexts));
                if (!policyTermIds.contains(payTerm))
                    detailBinding.spinnerTwo.setSelection(0);
                else
                    detailBinding.spinnerTwo.setSelection(policyTermIds.indexOf(payTerm));
            }
            detailBinding.spinnerFive.setSelection(paymentModeIds.indexOf(paymentMode));
            detailBinding.spinnerFour.setSelection(payoutIds.indexOf(payoutOption));
            detailBinding.spinnerOne.setSelection(payTypeIds.indexOf(payType));
            LinearLayoutManager llm1 = new LinearLayoutManager(context);
            detailBinding.listFilters.setLayoutManager(llm1);
            detailBinding.listFilters.setAdapter(riderAdapter);
            LinearLayoutManager llm = new LinearLayoutManager(context);
            detailBinding.listPlans.setLayoutManager(llm);
            detailBinding.listPlans.setAdapter(companyAdapter);
            // Records the values the dialog opened with; the check button compares against these
            // through hasPlanChanged. Terms are recorded only for mode id "3". Other modes record
            // empty terms, which matches the empty terms the check button stores when the term
            // section is hidden.
            quotationRequest.reserveValue(sortMode);
            quotationRequest.setFirstValue(paymentModeIds.get(detailBinding.spinnerFive.getSelectedItemPosition()));
            quotationRequest.setThirdValue(payoutIds.get(detailBinding.spinnerFour.getSelectedItemPosition()));
            quotationRequest.setSecondValue(payTypeIds.get(detailBinding.spinnerOne.getSelectedItemPosition()));
            if (quotationRequest.getFirstValue().equals("3")) {
                quotationRequest.setFifthValue(payOtherTerm);
                quotationRequest.setFourthValue(payTerm);
            } else {
                quotationRequest.setFourthValue("");
                quotationRequest.setFifthValue("");
            }
            quotationRequest.addToSecondList(companyAdapter.getSelectedItems());
            quotationRequest.addToFirstList(riderAdapter.getSelectedRiders());
        }
    }

    /**
     * Shows plan features in a two-page pager with matching tabs: moving the pager updates the
     * tabs, and tapping a tab moves the pager. Each file link appears only when its name is
     * non-empty, and each opens through its own click listener.
     */
    private void showFeatureDialog(String fileName, String downloadLink) {
        AlertDialog.Builder optionDialog = new AlertDialog.Builder(context);
        featureBinding = PlanFeaturesPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        View optionWindow = featureBinding.getRoot();
        TabPagerAdapter adapter = new TabPagerAdapter();
        adapter.addPage(new FeatureTabPage(this, optionWindow.findViewById(R.id.frag1), coverageFeatureAdapter, "Coverage"));
        adapter.addPage(new FeatureTabPage(this, optionWindow.findViewById(R.id.frag2), riderFeatureAdapter, "Riders Benefits"));
        featureBinding.pager.setAdapter(adapter);
        // Both pages stay alive, so switching tabs does not rebuild their lists.
        featureBinding.pager.setOffscreenPageLimit(2);
        featureBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(featureBinding.tabs));
        featureBinding.tabs.addTab(featureBinding.tabs.newTab().setCustomView(tabContent("What is Covered")));
        featureBinding.tabs.addTab(featureBinding.tabs.newTab().setCustomView(tabContent("Riders Benefit")));
        featureBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                featureBinding.pager.setCurrentItem(tab.getPosition());
            }
        });
        optionDialog.setView(optionWindow);
        optionDialog.setCancelable(true);
        final AlertDialog alertDialog = optionDialog.create();
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Calling setCancelable(false) after create overrides the builder's earlier true, leaving
        // the close icon as the only way out.
        alertDialog.setCancelable(false);
        alertDialog.show();
        featureBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        if (fileName.length() > 0) featureBinding.subtitleText.setVisibility(View.VISIBLE);
        if (downloadLink.length() > 0) featureBinding.titleText.setVisibility(View.VISIBLE);
        featureBinding.subtitleText.setOnClickListener(new TermPlanAltLinkClickListener(this, fileName));
        featureBinding.titleText.setOnClickListener(new TermPlanLinkClickListener(this, downloadLink));
    }

    /**
     * Shows the rider selection list in a dialog. The same riderListBinding view is reused on
     * every opening, so it is first detached from its previous parent, because a view that already
     * has a parent cannot be added to another.
     */
    private void showRiderPopup() {
        try {
            AlertDialog.Builder optionDialog = new AlertDialog.Builder(context);
            View optionWindow = riderListBinding.getRoot();
            // Cleared before the adapter is set again, so it tracks only the views bound for this
            // opening.
            riderAdapter.itemViews.clear();
            riderListBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            riderListBinding.recyclerView.setAdapter(riderAdapter);
            if (optionWindow.getParent() != null) ((ViewGroup) optionWindow.getParent()).removeView(optionWindow);
            optionDialog.setView(optionWindow);
            optionDialog.setCancelable(true);
            final AlertDialog alertDialog = optionDialog.create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCancelable(false);
            alertDialog.show();
            riderAdapter.dialog = alertDialog;
            riderListBinding.recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    // lets the soft keyboard open for the amount fields inside the dialog
                    alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                            | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
            });
            riderListBinding.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Binds a new plan adapter and records the list as displayedPlans for the compare button.
     * Callers passing newFilter false, which are the fetch paths, get a second pass through
     * refreshPlanList. refreshPlanList calls back here with true, which ends the cycle.
     */
    private void showPlans(ArrayList<PlanDetails2> plansList, boolean newFilter) {
        displayedPlans = plansList;
        planAdapter = new TermPlanAdapter(context, plansList);
        planBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        planBinding.recyclerView.setAdapter(planAdapter);
        planBinding.recyclerView.setEmptyView(planBinding.titleText);
        if (!newFilter) {
            refreshPlanList();
        }
    }

    /**
     * Creates the company and rider adapters, sets the shared ids to the plan defaults and fills
     * the two main spinners. It must run after loadPlanDetails has filled the lists and
     * planDetail, and before setupDetailListeners attaches listeners that read those fields.
     */
    private void setupPlanViews() {
        companyAdapter = new HealthPlanAdapter(context, companyNames, companyIds);
        riderListBinding = RiderSelectionPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        riderAdapter = new RiderSelectionAdapter(context, riderNames, riderIds, riderMinSumInsured, riderMaxSumInsured, riderListBinding.button);
        paymentMode = planDetail.getPaymentModeId();
        payoutOption = planDetail.getPayoutOptionId();
        payType = planDetail.getPaymentTypeId();
        payTerm = planDetail.getPaymentTerm();
        payOtherTerm = planDetail.getPayOtherTerm();
        planBinding.spinnerSecond.setAdapter(createSpinnerAdapter(context, frequencyTexts));
        planBinding.spinnerFirst.setAdapter(createSpinnerAdapter(context, coverUptoTexts));
        // Selects the default coverage amount by id; coverAmount is then read back from the
        // selected position.
        planBinding.spinnerSecond.setSelection(frequencyIds.indexOf(planDetail.getCoverageAmountId()));
        coverAmount = frequencyIds.get(planBinding.spinnerSecond.getSelectedItemPosition());
        // With coverage id "0", the custom sum-assured field is shown and sumAssured takes
        // planDetail's amount.
        if (planDetail.getCoverageAmountId().equals("0")){
            planBinding.llSecond.setVisibility(View.VISIBLE);
            sumAssured = planDetail.getCoverageAmount();
        }
        planBinding.spinnerFirst.setSelection(coverUptoIds.indexOf(planDetail.getCoverUpToId()));
        setupDetailListeners();
    }

    /**
     * Fills the summary header from planDetail: smoke flag "1" shows Smoker, and anything else
     * shows Non-Smoker.
     */
    private void bindSmokerInfo() {
        planBinding.titleTwo.setText(planDetail.getPincode());
        planBinding.titleThree.setText(planDetail.getSmoke().equals("1") ? "Smoker" : "Non-Smoker");
        planBinding.titleOne.setText(planDetail.getBirthDate());
    }

    /**
     * Adds the enabled optional riders in the open popup to the plan's base figures, skipping net
     * and gross values of "Included". Example: base net 8000 and tax 1440, plus one enabled rider
     * with net 500 and tax 90, give net 8500, tax 1530 and gross 10030. The results are written
     * into premiumMode, tenure and premium, which the proceed button later sends.
     */
    private void updatePremiumTotals(PlanDetails2 plan) {
        if (riderPopupBinding == null){
            showToast(context, "Please try again");
        } else {
            netPremium = serviceTax = grossPremium = riderNetTotal = riderTaxTotal = riderGrossTotal = 0;
            for (int j = 0; j < riderPopupBinding.llRowFive.getChildCount(); j++) {
                AppCompatTextView ratePlan = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.tvAddonRider);
                Rider rider = plan.riders.get((int) ratePlan.getTag());
                if (rider.getIsCompulsory().equals("0") && rider.isEnabled()){
                    if (rider.getNetPremium() != null && !rider.getNetPremium().equalsIgnoreCase("Included"))
                        riderNetTotal += Double.parseDouble(rider.getNetPremium());
                    if (rider.getServiceTax() != null)
                        riderTaxTotal += Double.parseDouble(rider.getServiceTax());
                    if (rider.getGrossPremium() != null && !rider.getGrossPremium().equalsIgnoreCase("Included"))
                        riderGrossTotal += Double.parseDouble(rider.getGrossPremium());
                }
            }
            // Gross is computed as net plus tax, not summed from the riders' gross fields.
            netPremium = Double.parseDouble(plan.getBaseNetPremium()) + riderNetTotal;
            serviceTax = Double.parseDouble(plan.getBaseServiceTax()) + riderTaxTotal;
            grossPremium = netPremium + serviceTax;
            plan.setPremiumMode(netPremium+"");
            plan.setTenure(serviceTax+"");
            plan.setPremium(grossPremium+"");
            riderPopupBinding.tvLabelOne.setText(context.getResources().getString(R.string.rs) + " " + Math.round(netPremium));
            riderPopupBinding.tvLabelThree.setText(context.getResources().getString(R.string.rs) + " " + Math.round(serviceTax));
            riderPopupBinding.tvLabelFive.setText(context.getResources().getString(R.string.rs) + " " + Math.round(grossPremium));
            riderPopupBinding.tvLabelTwo.setText(context.getResources().getString(R.string.rs) + " " + Math.round(grossPremium));
        }
    }

    /**
     * Returns true when any value sent to the server differs from the snapshot taken when the
     * dialog opened. A changed rider selection counts only when radioTwo is checked, since other
     * modes send no riders.
     */
    private boolean hasPlanChanged() {
        if (!quotationRequest.getFirstValue().equals(paymentMode))
            return true;
        else if (!quotationRequest.getThirdValue().equals(payoutOption))
            return true;
        else if (!quotationRequest.getSecondValue().equals(payType))
            return true;
        else if (!quotationRequest.getFourthValue().equals(payTerm))
            return true;
        else if (!quotationRequest.getFifthValue().equals(payOtherTerm))
            return true;
        else return detailBinding.radioGroup.getCheckedRadioButtonId() == detailBinding.radioTwo.getId() && !savedRiderSelection.equals(riderSelection);
    }

    /**
     * Posts the purchase of a plan with riders, carrying the rider JSON that the proceed button
     * built. An empty payTerm is replaced by "0", and the field keeps that value.
     */
    private void buyPlanWithRiders(PlanDetails2 plan, JSONObject obj) {
        payTerm = payTerm.length() == 0  ? "0" : payTerm;
        HashMap<String, String> params = new HashMap<>();
        params.put("PayTerm", payTerm);
        params.put("MonthlyIncome", plan.getMonthlyIncomeDefault());
        params.put("IncomePeriod", plan.getIncomePeriodDefault());
        params.put("IncrMonthPer", plan.getIncrMonthPerDefault());
        params.put("LumpsumPer", plan.getLumpsumPerDefault());
        // PPTTerm depends on paymentMode: "1" sends the plan's policy term, "2" sends "1", and any
        // other mode sends payTerm.
        if (paymentMode.equals("1"))
            params.put("PPTTerm", plan.getPolicyTerm());
        else if (paymentMode.equals("2"))
            params.put("PPTTerm", "1");
        else
            params.put("PPTTerm", payTerm);
        params.put("data", obj.toString());
        params.put("MaturityAmount", plan.getMaturityAmount());
        params.put("IPSPolicyTerm", plan.getIpsPolicyTerm());
        // The profile fields are always sent empty from this screen.
        params.put("Lifestage", "");
        params.put("PayPrefer", "");
        params.put("RiskProfile", "");
        params.put("Familygoal", "");
        params.put("GoalHorizon", "");
        params.put("PortfolioHeld", "");
        params.put("Device", "A");
        postRequest(context, params, true, "TermPlan/LI_BuyPlanDetailFromSelectRiderSA", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject jsonObj = new JSONObject(string);
                    JSONArray array = jsonObj.optJSONArray("T0");
                    // The reply counts only if its first row echoes this gntpId. A non-empty
                    // RedirectLink is offered through the system share chooser; otherwise the next
                    // screen opens with the id.
                    if (array.optJSONObject(0) == null || array.optJSONObject(0).optString("GNTP_Id") == null || !array.optJSONObject(0).optString("GNTP_Id").equals(gntpId)) {
                        showToast(context, getString(R.string.err_volley));
                    } else if (array.optJSONObject(0).optString("RedirectLink") != null && array.optJSONObject(0).optString("RedirectLink").length() > 0) {
                        String link = array.optJSONObject(0).optString("RedirectLink");
                        // A plain-text share intent carrying a short message followed by the link.
                        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                        whatsappIntent.setType("text/plain");
                        String shareBody = "\nLet me recommend you this link\n";
                        whatsappIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "FENSAVO");
                        whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody+link);
                        startActivity(Intent.createChooser(whatsappIntent, "choose one"));
                    } else {
                        // With no link, the flow continues in the next activity, keyed by the same
                        // GNTP id.
                        startActivity(new Intent(context, ProProTermActivity.class).putExtra("GNTPID", gntpId));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    showToast(context, getString(R.string.err_volley));
                }
            }
            public void onError(String error) {
                showToast(context, getString(R.string.err_volley));
            }
        });
    }

    /**
     * Posts the purchase of a plan with no rider choices, using the plan's own quote figures, and
     * sends the income fields blank. payTerm is normalised and PPTTerm is chosen the same way as
     * in buyPlanWithRiders.
     */
    private void buyPlan(PlanDetails2 plan) {
        payTerm = payTerm.length() == 0  ? "0" : payTerm;
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTPID", gntpId);
        params.put("PlanID", plan.getPlanId());
        params.put("QuotationNo", plan.getQuotationNo());
        params.put("SumInssred", plan.getSumInsured());
        params.put("Premium", plan.getBaseGrossPremium());
        params.put("ServTax", plan.getBaseServiceTax());
        // TotPremi is the displayed premium, which refreshPlanList may have raised by rider
        // amounts in mode 2.
        params.put("TotPremi", plan.getPremium());
        params.put("BaseYearlPremium", plan.getBaseYearlyPremium());
        params.put("Policyterm", plan.getPolicyTerm());
        if (paymentMode.equals("1"))
            params.put("PPTTerm", plan.getPolicyTerm());
        else if (paymentMode.equals("2"))
            params.put("PPTTerm", "1");
        else
            params.put("PPTTerm", payTerm);
        params.put("PaymentMode", paymentMode);
        params.put("paytype", payType);
        params.put("payoutoption", payoutOption);
        params.put("MonthlyIncome", "");
        params.put("IncomePeriod", "");
        params.put("IncrMonthPer", "");
        params.put("LumpsumPer", "");
        params.put("CoverUpto", plan.getCoverUpto());
        params.put("MaturityAmount", plan.getMaturityAmount());
        params.put("IPSPolicyTerm", plan.getIpsPolicyTerm());
        params.put("Lifestage", "");
        params.put("PayPrefer", "");
        params.put("RiskProfile", "");
        params.put("Familygoal", "");
        params.put("GoalHorizon", "");
        params.put("PortfolioHeld", "");
        params.put("Device", "A");
        postRequest(context, params, true, "TermPlan/Li_BuyPlanDetail", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject jsonObj = new JSONObject(string);
                    JSONArray array = jsonObj.optJSONArray("T0");
                    if (array.optJSONObject(0) == null || array.optJSONObject(0).optString("GNTP_Id") == null || !array.optJSONObject(0).optString("GNTP_Id").equals(gntpId)) {
                        showToast(context, getString(R.string.err_volley));
                    } else if (array.optJSONObject(0).optString("RedirectLink") != null && array.optJSONObject(0).optString("RedirectLink").length() > 0) {
                        String link = array.optJSONObject(0).optString("RedirectLink");
                        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                        whatsappIntent.setType("text/plain");
                        String shareBody = "\nLet me recommend you this link\n";
                        whatsappIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "FENSAVO");
                        whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody+link);
                        startActivity(Intent.createChooser(whatsappIntent, "choose one"));
                    } else {
                        startActivity(new Intent(context, ProProTermActivity.class).putExtra("GNTPID", gntpId));
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                    showToast(context, getString(R.string.err_volley));
                }
            }
            public void onError(String error) {
                showToast(context, getString(R.string.err_volley));
            }
        });
    }

    /**
     * Wires the main screen: the coverage and cover spinners, the debounced sum-assured field, the
     * filter triggers, the details toggle and the compare button. fieldsReady is set false after
     * the spinner listeners are attached. The first selection callback after setup therefore only
     * arms it instead of fetching, and both spinners share the flag.
     */
    private void setupDetailListeners() {
        AppConstants.screenTitle = "TERM LIFE INSURANCE PLANS";
        setupHeader(this);
        planBinding.spinnerSecond.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the custom amount entry: the field is shown and refilled with
                // sumAssured, and its text watcher does the fetch. Any other position takes its
                // amount from frequencyValues and fetches at once, except on the first callback.
                if (planBinding.spinnerSecond.getSelectedItemPosition() == 0){
                    planBinding.llSecond.setVisibility(View.VISIBLE);
                    coverAmount = frequencyIds.get(planBinding.spinnerSecond.getSelectedItemPosition());
                    planBinding.inputEdit.setText(sumAssured);
                    planBinding.inputEdit.setSelection(sumAssured.toString().length());
                } else {
                    planBinding.llSecond.setVisibility(View.GONE);
                    coverAmount = frequencyIds.get(planBinding.spinnerSecond.getSelectedItemPosition());
                    sumAssured = frequencyValues.get(planBinding.spinnerSecond.getSelectedItemPosition());
                    if (fieldsReady) fetchPlanPremium();
                    else fieldsReady = true;
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        planBinding.inputEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            // Each edit clears the error, cancels the pending timer and schedules a new check.
            // java.util.Timer runs its tasks on a background thread, so the check is posted back
            // with runOnUiThread before any view is read.
            public void afterTextChanged(Editable s) {
                planBinding.inputLayout.setErrorEnabled(false);
                planBinding.inputLayout.setError("");
                // A cancelled Timer cannot schedule more tasks, so a new one is created after each
                // cancel.
                debounceTimer.cancel();
                debounceTimer = new java.util.Timer();
                debounceTimer.schedule(new java.util.TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // While the custom field is visible, its value must be non-empty
                                // and within the bounds before it is fetched; when the field is
                                // hidden, the text is taken as is.
                                if (planBinding.llSecond.getVisibility() == View.VISIBLE){
                                    if (planBinding.inputEdit.getText().toString().length() == 0
                                            || Long.valueOf(planBinding.inputEdit.getText().toString()) < minSumAssured
                                            || Long.valueOf(planBinding.inputEdit.getText().toString()) > maxSumAssured) {
                                        planBinding.inputLayout.setErrorEnabled(true);
                                        planBinding.inputLayout.setError("Sum assured between " + minSumAssuredText + " to " + maxSumAssuredText);
                                    } else {
                                        sumAssured = planBinding.inputEdit.getText().toString();
                                        fetchPlanPremium();
                                    }
                                } else {
                                    sumAssured = planBinding.inputEdit.getText().toString();
                                    fetchPlanPremium();
                                }
                            }
                        });
                    }
                }, debounceDelay);
                // Only the very first edit, such as the prefill from the coverage spinner, runs
                // without delay.
                debounceDelay = 3000;
            }
        });
        planBinding.spinnerFirst.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // An out-of-range custom sum assured blocks the change and shows the field error
                // instead of fetching.
                if (planBinding.llSecond.getVisibility() == View.VISIBLE && (planBinding.inputEdit.getText().toString().length() == 0
                        || Long.valueOf(planBinding.inputEdit.getText().toString()) < minSumAssured
                        || Long.valueOf(planBinding.inputEdit.getText().toString()) > maxSumAssured)) {
                    planBinding.inputLayout.setErrorEnabled(true);
                    planBinding.inputLayout.setError("Sum assured between " + minSumAssuredText + " to " + maxSumAssuredText);
                } else {
                    // If the filter dialog has been opened, its term spinner is refilled for the
                    // new cover: the limited-pay list for cover id "0", the policy terms
                    // otherwise. The snapshot's terms are updated too, so this change alone does
                    // not make hasPlanChanged report a difference.
                    if (coverUptoIds.get(coverUptoTexts.indexOf(planBinding.spinnerFirst.getSelectedItem().toString())).equals("0")) {
                        if (detailBinding != null) {
                            AppCompatSpinner spinner1 = detailBinding.spinnerTwo;
                            if (spinner1 != null) {
                                spinner1.setAdapter(createSpinnerAdapter(context, limitedPayTexts));
                                if (limitedPayIds.contains(payTerm)) detailBinding.spinnerTwo.setSelection(limitedPayIds.indexOf(payTerm));
                                else detailBinding.spinnerTwo.setSelection(0);
                                if (quotationRequest != null){
                                    quotationRequest.setFourthValue(payTerm);
                                    quotationRequest.setFifthValue(payOtherTerm);
                                }
                            }
                        }
                    } else {
                        if (detailBinding != null) {
                            AppCompatSpinner spinner1 = detailBinding.spinnerTwo;
                            if (spinner1 != null) {
                                spinner1.setAdapter(createSpinnerAdapter(context, policyTermTexts));
                                if (policyTermIds.contains(payTerm))
                                    detailBinding.spinnerTwo.setSelection(policyTermIds.indexOf(payTerm));
                                else detailBinding.spinnerTwo.setSelection(0);
                                if (quotationRequest != null){
                                    quotationRequest.setFourthValue(payTerm);
                                    quotationRequest.setFifthValue(payOtherTerm);
                                }
                            }
                        }
                    }
                    // Fetches on a real user change. The first callback after setup, or one caused
                    // by the filter dialog swapping the adapter, only resets the flags.
                    if (fieldsReady && !suppressReload) fetchPlanPremium();
                    else { fieldsReady = true; suppressReload = false; }
                }
            }
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        fieldsReady = false;
        planBinding.fab.setImageDrawable(createIcon(context, MaterialDrawableBuilder.IconValue.FILTER, getResources().getColor(R.color.white)));
        planBinding.iconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        planBinding.fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remembered before the dialog opens, so the check button can reselect it after
                // replacing the adapter.
                selectedCover = planBinding.spinnerFirst.getSelectedItem().toString();
                showPlanFilterDialog();
            }
        });
        // Swipes on the summary area and on the plan list open the same filter dialog as the
        // button.
        planBinding.llFirst.setOnTouchListener(new SwipeTouchListener(context) {
            @Override
            public void onSwipe() {
                showPlanFilterDialog();
            }
        });
        planBinding.recyclerView.setOnTouchListener(new SwipeTouchListener(context) {
            @Override
            public void onSwipe() {
                showPlanFilterDialog();
            }
        });
        planBinding.rlFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Expands or collapses llThird and swaps the arrow icon, which is 35 on large
                // screens and 20 otherwise.
                if (planCollapsed) {
                    expand(planBinding.llThird);
                    planCollapsed = false;
                    planBinding.iconTwo.setImageDrawable(createSizedIcon(context,
                            MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.colorPrimary), AppConstants.isLargeScreen ? 35 : 20));
                } else {
                    collapse(planBinding.llThird);
                    planCollapsed = true;
                    planBinding.iconTwo.setImageDrawable(createSizedIcon(context,
                            MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.colorPrimary), AppConstants.isLargeScreen ? 35 : 20));
                }
            }
        });
        // Collects every selected plan in displayedPlans into parallel lists, joins them and opens
        // the comparison screen with request code 1, which onActivityResult handles.
        planBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> planNames = new ArrayList< >();
                ArrayList<String> premiums = new ArrayList< >();
                ArrayList<String> covers = new ArrayList< >();
                ArrayList<String> ids = new ArrayList< >();
                ArrayList<String> images = new ArrayList<>();
                ArrayList<String> companyIds = new ArrayList<>();
                ArrayList<String> coverUptos = new ArrayList<>();
                ArrayList<String> policyTerms = new ArrayList<>();
                ArrayList<String> payTerm = new ArrayList<>();
                ArrayList<String> posPlans = new ArrayList<>();
                for (int i = 0; i < displayedPlans.size(); i++) {
                    if (displayedPlans.get(i).isSelected()) {
                        planNames.add(displayedPlans.get(i).getPlanName());
                        premiums.add(displayedPlans.get(i).getBaseYearlyPremium());
                        covers.add(displayedPlans.get(i).getSumInsured().replace(",",""));
                        ids.add(displayedPlans.get(i).getPlanId());
                        images.add(displayedPlans.get(i).getLogoUrl());
                        companyIds.add(displayedPlans.get(i).getCompanyId());
                        coverUptos.add(displayedPlans.get(i).getCoverUpto());
                        policyTerms.add(displayedPlans.get(i).getPolicyTerm());
                        posPlans.add(displayedPlans.get(i).getIsPos());
                        // Pay terms get " Years" appended unless they already contain "Years" or
                        // "Yrs", so "15" becomes "15 Years".
                        if (displayedPlans.get(i).getPremPayTerm().contains("Years") || displayedPlans.get(i).getPremPayTerm().contains("Yrs")){
                            payTerm.add(displayedPlans.get(i).getPremPayTerm());
                        } else {
                            payTerm.add(displayedPlans.get(i).getPremPayTerm() + " Years");
                        }
                    }
                }
                // The lists go as joined strings. plan_count comes from the plan adapter's own
                // selected count, and premiumMode is the text for the current paymentMode id.
                Intent intent = new Intent(context, PlanComparisonTermActivity.class)
                        .putExtra("from", "term")
                        .putExtra("GNTP_ID", gntpId)
                        .putExtra("planid", joinList(ids))
                        .putExtra("planTitle", joinList(planNames))
                        .putExtra("sumAss", joinList(covers))
                        .putExtra("premium", joinList(premiums))
                        .putExtra("logoUrl", joinList(images))
                        .putExtra("plan_count", planAdapter.selectedCount)
                        .putExtra("compId", joinList(companyIds))
                        .putExtra("coverUpto", joinList(coverUptos))
                        .putExtra("policyTerm", joinList(policyTerms))
                        .putExtra("premiumPaymentTerm", joinList(payTerm))
                        .putExtra("posPlan", joinList(posPlans))
                        .putExtra("premiumMode", paymentModeTexts.get(paymentModeIds.indexOf(paymentMode)))
                        .putExtra("Smoking", planDetail.getSmoke().equals("1") ? "Smoker" : "Non-Smoker")
                        .putExtra("Name", planDetail.getInsurerName())
                        .putExtra("DOB", planDetail.getBirthDate())
                        .putExtra("MobileNo", planDetail.getMobile())
                        .putExtra("Address", planDetail.getPincode());
                startActivityForResult(intent, 1);
            }
        });
        bindSmokerInfo();
    }

    /**
     * Finds the plan returned by the comparison screen in plans, matching plan and company id
     * without regard to case; if several match, the last one wins. Plans with hasRider "0" are
     * bought at once, and the rest open the rider popup with fresh rows.
     */
    public void selectPlanById(String planId, String compId) {
        PlanDetails2 plan = null;
        for (int i = 0; i < plans.size(); i++)
            if (plans.get(i).getPlanId().equalsIgnoreCase(planId) && plans.get(i).getCompanyId().equalsIgnoreCase(compId))
                plan = plans.get(i);
        if (plan != null) {
            if (plan.getHasRider().equals("0"))
                buyPlan(plan);
            else
                showPlanDetails(plan, true, context, true);
        } else {
            showToast(context, "Please try again");
        }
    }

    /**
     * Makes the same choice as selectPlanById, for a plan object already in hand.
     */
    public void selectPlan(PlanDetails2 plan) {
        if (plan.getHasRider().equals("0"))
            buyPlan(plan);
        else
            showPlanDetails(plan, true, context, true);
    }

    /**
     * Loads a plan's features and shows them in the feature dialog; an empty reply only shows a
     * toast. The lists are cleared before the request and refilled from the reply's tables: 0
     * categories by id, 1 coverage items, 2 rider benefits, 3 the two file names.
     */
    public void fetchPlanFeatures(String compId, String planId) {
        featureCategories.clear();
        coverageItems.clear();
        riderBenefitItems.clear();
        HashMap<String, String> map = new HashMap<>();
        map.put("GNTP_ID", gntpId);
        map.put("CompID", compId);
        map.put("PlanID", planId);
        postRequest(context, map, true, "TermPlan/Li_GetPlanWiseFeature", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try {
                    if (string.equals("")) {
                        showToast(context, "No feature found!");
                    } else {
                        // Parsing is posted to the current thread's looper through a Handler, so
                        // it runs as a separate message after this callback.
                        Handler handler = new Handler();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    JSONObject json = new JSONObject(string);
                                    JSONArray jsonArray = json.optJSONArray("Response");
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        JSONArray array = jsonArray.getJSONArray(i);
                                        if (i == 0) {
                                            for (int j = 0; j < array.length(); j++)
                                                featureCategories.put(array.optJSONObject(j).optString("ID"), array.optJSONObject(j).optString("Category"));
                                        } else if (i == 1) {
                                            for (int j = 0; j < array.length(); j++)
                                                coverageItems.add(jsonMapper.fromJson(toJsonString(array.getJSONObject(j)), FeatureInfo.class));
                                        } else if (i == 2) {
                                            for (int j = 0; j < array.length(); j++)
                                                riderBenefitItems.add(jsonMapper.fromJson(toJsonString(array.getJSONObject(j)), FeatureInfo.class));
                                        } else if (i == 3) {
                                            // Only row 0 is read, whatever the loop index, so the
                                            // file names always come from the first row.
                                            for (int j = 0; j < array.length(); j++) {
                                                if (array.length() > 0){
                                                    termsFileName = array.optJSONObject(0).optString("TCFILENAME");
                                                    benefitFileNames = array.optJSONObject(0).optString("BRFILENAMES");
                                                }
                                            }
                                        }
                                    }
                                    // New adapters are built on every call, and the dialog's pages
                                    // take them when the dialog is created.
                                    coverageFeatureAdapter = new FeatureAdapter(context, coverageItems);
                                    riderFeatureAdapter = new FeatureAdapter(context, riderBenefitItems);
                                    showFeatureDialog(termsFileName, benefitFileNames);
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                }
                            }
                        });
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            public void onError(String error) {

            }
        });
    }

    /**
     * Recalculates premiums for the rows in the open rider popup and stops at the first row with a
     * visible error. Each row appends an entry such as
     * {'RiderID':12,'SumInsured':'100000','RiderTerm':'10','RiderPPTerm':'10','IsRider':'1'} and
     * saves its terms back into the rider. A valid reply updates the plan's base figures and rider
     * premiums, then showPlanDetails redraws the popup without rebuilding the rows.
     */
    public void updateRiderPremiums(PlanDetails2 plan) {
        riderDataJson = "";
        for (int j = 0; j < riderPopupBinding.llRowFive.getChildCount(); j++) {
            AppCompatTextView ratePlan = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.tvAddonRider);
            Rider rider = plan.riders.get((int) ratePlan.getTag());
            AppCompatEditText sumAssured = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.etSumAssured);
            AppCompatEditText riderTerm = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.etRiderTerm);
            AppCompatEditText payTerm = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.etPaymentTerm);
            AppCompatTextView tvError = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.tvError);
            if (tvError.getVisibility() == View.VISIBLE){
                showToast(context, "Enter valid input.");
                return;
            }

            // For the income-benefit company with life cover "Income Plus", compulsory riders are
            // sent as active even when unchecked. Otherwise only checked riders are sent as
            // active.
            if (plan.getCompanyId().equals(AppConstants.incomeBenefitCompanyId) && plan.getLifeCover() != null && plan.getLifeCover().equalsIgnoreCase("Income Plus")) {
                riderDataJson += "{'RiderID':" + rider.getAddonsId() + ",'SumInsured':'" +textOf(sumAssured)+"','RiderTerm':'"+ textOf(riderTerm) +"','RiderPPTerm':'"+ textOf(payTerm) +"','IsRider':'" + ((rider.isEnabled() || rider.getIsCompulsory().equals("1")) ? "1" : "0") + "'},";
            } else {
                riderDataJson += "{'RiderID':" + rider.getAddonsId() + ",'SumInsured':'" +textOf(sumAssured)+"','RiderTerm':'"+ textOf(riderTerm) +"','RiderPPTerm':'"+ textOf(payTerm) +"','IsRider':'" + ((rider.isEnabled()) ? "1" : "0") + "'},";
            }
            rider.setRiderTerm(textOf(riderTerm));
            rider.setRiderPpTerm(textOf(payTerm));
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("data", "[" + riderDataJson + "]");
        // The income-benefit company also needs income fields; hidden rows fall back to 50000, 10,
        // 10 and 100.
        if (plan.getCompanyId().equals(AppConstants.incomeBenefitCompanyId)) {
            params.put("MonthlyIncome", riderPopupBinding.llRowThree.getVisibility() == View.VISIBLE ? riderPopupBinding.etFieldThree.getText().toString().trim() : "50000");
            if (riderPopupBinding.llRowFour.getVisibility() == View.VISIBLE)
                params.put("IncomePeriod", incomePeriodIds.get(riderPopupBinding.spSelect.getSelectedItemPosition()));
            else
                params.put("IncomePeriod", "10");
            if (riderPopupBinding.llRowOne.getVisibility() == View.VISIBLE)
                params.put("IncrMonthPer", riderPopupBinding.etFieldOne.getText().toString().trim());
            else
                params.put("IncrMonthPer", "10");
            params.put("LumpsumPer", riderPopupBinding.llRowTwo.getVisibility() == View.VISIBLE ? riderPopupBinding.etFieldTwo.getText().toString().trim() : "100");
        }
        params.put("GNTP_ID", gntpId);
        params.put("PlanID", plan.getPlanId());
        // Here payTerm is the activity field again; inside the loop above, the same name referred
        // to the row's term input.
        params.put("PayTerm", payTerm);
        params.put("PayOtherTerm", payOtherTerm);
        params.put("IPSPolicyTerm", plan.getIpsPolicyTerm());
        params.put("Device", "A");
        postRequest(context, params, true, "TermPlan/LI_GetPremiumForChangerRiderSA", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try {
                    JSONObject json = new JSONObject(string);
                    JSONArray response = json.optJSONArray("Response");
                    if (response.optJSONObject(0) != null) {
                        JSONObject resObj = response.optJSONObject(0);
                        // An ErrorMsg that is missing, blank or the text "null" counts as success.
                        // A missing BaseNetPremium is still treated as a failure.
                        if (resObj.optString("ErrorMsg") == null || resObj.optString("ErrorMsg").trim().length() <= 0 || resObj.optString("ErrorMsg").equalsIgnoreCase("null")) {
                            if (resObj.optString("BaseNetPremium") == null || resObj.optString("BaseNetPremium").equalsIgnoreCase("null")) {
                                showToast(context, getString(R.string.err_volley));
                            } else {
                                plan.setSumInsured(resObj.optString("BaseSI"));
                                plan.setBaseNetPremium(resObj.optString("BaseNetPremium"));
                                plan.setBaseServiceTax(resObj.optString("BaseServTax"));
                                plan.setBaseGrossPremium(resObj.optString("BaseGrossPremium"));
                                plan.setBaseYearlyPremium(resObj.optString("BaseYearlPremium"));
                                plan.setQuotationNo(resObj.optString("QuotationNo"));
                                if (resObj.optJSONArray("RiderPremium") != null) {
                                    for (int i = 0; i < resObj.optJSONArray("RiderPremium").length(); i++) {
                                        // Only riders with a positive gross premium in the reply
                                        // are updated. An unknown rider id stops the update with a
                                        // toast, and the base figures already written stay in
                                        // place.
                                        if (Double.parseDouble(resObj.optJSONArray("RiderPremium").optJSONObject(i).optString("RiderGrossPremium")) > 0) {
                                            Rider rider = plan.findRider(resObj.optJSONArray("RiderPremium").optJSONObject(i).optString("RiderId"));
                                            if (rider == null) {
                                                showToast(context, "Try again. Something went wrong.");
                                                return;
                                            } else {
                                                rider.setSumInsured(resObj.optJSONArray("RiderPremium").optJSONObject(i).optString("RiderSI"));
                                                rider.setNetPremium(resObj.optJSONArray("RiderPremium").optJSONObject(i).optString("RiderNetPremium"));
                                                rider.setServiceTax(resObj.optJSONArray("RiderPremium").optJSONObject(i).optString("RiderServTax"));
                                                rider.setGrossPremium(resObj.optJSONArray("RiderPremium").optJSONObject(i).optString("RiderGrossPremium"));
                                            }
                                        }
                                    }
                                }
                                // Redraws the popup with the new figures, which also re-enables
                                // proceed, and hides the recalculate button.
                                showPlanDetails(plan, false, context, false);
                                riderPopupBinding.llContainerTop.setVisibility(View.GONE);
                            }
                        } else {
                            showMessage(resObj.optString("ErrorMsg"));
                        }
                    } else {
                        showToast(context, getString(R.string.err_volley));
                    }
                    // Returning here means the generic error toast below is reached only on the
                    // exception paths.
                    return;
                } catch (JSONException ex) {
                    ex.printStackTrace();
                } catch (Exception e){
                    e.printStackTrace();
                }
                showToast(context, getString(R.string.err_volley));
            }
            @Override
            public void onError(String error) {
                showToast(context, getString(R.string.err_volley));
            }
        });
    }

    /**
     * Lists the plan's add-ons in a dialog. extraRiders is rebuilt on every call from the optional
     * riders, plus, in mode 2, the active riders whose ids are among the selected rider codes.
     */
    public void showRiderAddons(PlanDetails2 plan) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            riderAddonBinding = PlanAddonPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
            View dialogView = riderAddonBinding.getRoot();
            riderAddonBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            plan.extraRiders.clear();
            if (benefitMode == 0 || benefitMode == 1) {
                plan.extraRiders.addAll(plan.getOptionalRiders());
            } else if (benefitMode == 2) {
                plan.extraRiders.addAll(plan.getOptionalRiders());
                ArrayList<String> riderCodes = new ArrayList<>();
                for (Map.Entry<String, String> entry : riderAdapter.riderAmounts.entrySet())
                    riderCodes.add(entry.getKey());
                for (int i = 0; i < plan.getActiveRiders().size(); i++) {
                    if (riderCodes.contains(plan.getActiveRiders().get(i).getAddonsId()))
                        plan.extraRiders.add(plan.getActiveRiders().get(i));
                }
            }
            riderAddonAdapter = new PriceListAdapter(context, plan.extraRiders);
            riderAddonBinding.recyclerView.setAdapter(riderAddonAdapter);
            builder.setView(dialogView);
            builder.setCancelable(true);
            final AlertDialog alertDialog = builder.create();
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            alertDialog.setCancelable(false);
            alertDialog.show();
            riderAddonBinding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    alertDialog.dismiss();
                }
            });
        } catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Fills the rider popup for a plan. With fresh true it creates the dialog and binding and
     * restores the base figures stashed by fetchPlanPremium; otherwise it reuses the existing
     * binding. With ratesAdded true it rebuilds one row per rider; without it the existing rows
     * only take the new values. Both paths finish by recomputing totals and reattaching the
     * buttons.
     */
    public void showPlanDetails(PlanDetails2 plan, boolean fresh, Context ctx, boolean ratesAdded) {
        try {
            if (fresh) {
                AlertDialog.Builder alertDialog1 =
                        new AlertDialog.Builder(ctx, R.style.AppTheme);
                inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                riderPopupBinding = PopupRiderBuyBinding.inflate(inflater, null, false);
                alertDialog1.setView(riderPopupBinding.getRoot());
                alertDialog1.setCancelable(true);
                planDialog = alertDialog1.create();
                planDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                planDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                planDialog.setCancelable(true);
                planDialog.show();
                Picasso.get().load(plan.getLogoUrl())
                        .placeholder(R.drawable.error_img_rounded)
                        .error(R.drawable.error_img_rounded)
                        .into(riderPopupBinding.ivIcon);
                riderPopupBinding.tvValueFour.setText(plan.getPlanName());
                // Restores the base net premium and tax saved in riderCode and riderName, so each
                // fresh popup starts from the quote figures rather than from an earlier
                // recalculation.
                plan.setBaseNetPremium(plan.getRiderCode());
                plan.setBaseServiceTax(plan.getRiderName());
            }

            // Every call re-enables proceed. Edits in the rows disable it again until the next
            // recalculation.
            riderPopupBinding.llContainerBottom.setAlpha(1.0f);
            riderPopupBinding.llContainerBottom.setEnabled(true);
            riderPopupBinding.tvValueSix.setEnabled(true);
            riderPopupBinding.tvValueTwo.setText(payTypeTexts.get(payTypeIds.indexOf(payType)));
            riderPopupBinding.tvLabelFour.setText(ctx.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(plan.getSumInsured())));
            riderPopupBinding.tvValueOne.setText(plan.getCoverUpto() + " Years");
            riderPopupBinding.tvValueFive.setText(plan.getPolicyTerm() + " Years");
            riderPopupBinding.tvValueThree.setText(plan.getPremPayTerm() + " Years");

            // Each income row is shown only when the plan flags it with "1", and it is prefilled
            // with the plan default.
            if (plan.getMonthlyIncomeShow() != null && plan.getMonthlyIncomeShow().equals("1")){
                riderPopupBinding.llRowThree.setVisibility(View.VISIBLE);
                riderPopupBinding.etFieldThree.setText(plan.getMonthlyIncomeDefault());
            }
            else
                riderPopupBinding.llRowThree.setVisibility(View.GONE);
            if (plan.getIncomePeriodShow() != null && plan.getIncomePeriodShow().equals("1")){
                riderPopupBinding.llRowFour.setVisibility(View.VISIBLE);
                riderPopupBinding.spSelect.setAdapter(createSpinnerAdapter(ctx, incomePeriodTexts));
                riderPopupBinding.spSelect.setSelection(incomePeriodIds.indexOf(plan.getIncomePeriodDefault()));
            } else
                riderPopupBinding.llRowFour.setVisibility(View.GONE);
            if (plan.getIncrMonthPerShow() != null && plan.getIncrMonthPerShow().equals("1")) {
                riderPopupBinding.llRowOne.setVisibility(View.VISIBLE);
                riderPopupBinding.etFieldOne.setText(plan.getIncrMonthPerDefault());

                // For the income-benefit company, plan "14" shows the increase percentage but does
                // not allow editing it.
                if (plan.getCompanyId().equals(AppConstants.incomeBenefitCompanyId) && plan.getPlanId().equals("14")) {
                    riderPopupBinding.etFieldOne.setEnabled(false);
                } else {
                    riderPopupBinding.etFieldOne.setEnabled(true);
                }
            } else
                riderPopupBinding.llRowOne.setVisibility(View.GONE);

            if (plan.getLumpsumPerShow() != null && plan.getLumpsumPerShow().equals("1")){
                riderPopupBinding.llRowTwo.setVisibility(View.VISIBLE);
                riderPopupBinding.etFieldTwo.setText(plan.getLumpsumPerDefault());
            }
            else
                riderPopupBinding.llRowTwo.setVisibility(View.GONE);

            if (ratesAdded) {
                riderPopupBinding.llRowFive.removeAllViews();
                for (int j = 0; j < plan.riders.size(); j++) {
                    // Rows are inflated with the inflater field, which is set only when a fresh
                    // popup is built. Rebuilding rows therefore relies on an earlier fresh call.
                    final FormFieldsBinding formBinding = DataBindingUtil.inflate(inflater, R.layout.row_rideraddon_popup, null, false);
                    final View view1 = formBinding.getRoot();
                    formBinding.middleLayout.setTag(plan.riders.get(j).getAddonsId());
                    // Empty limits become "0" so that they parse as numbers below.
                    if (plan.riders.get(j).getMaxRiderSumInsured().equals(""))
                        plan.riders.get(j).setMaxRiderSumInsured("0");
                    if (plan.riders.get(j).getMinRiderSumInsured().equals(""))
                        plan.riders.get(j).setMinRiderSumInsured("0");
                    // The cap stored in remarks is the rider's maximum when that is positive and
                    // below the plan's sum insured; otherwise it is the plan's sum insured. With
                    // max 2000000 and plan 5000000 the cap is 2000000, and with max 0 it is
                    // 5000000.
                    if (Double.parseDouble(plan.riders.get(j).getMaxRiderSumInsured()) > 0 && Double.parseDouble(plan.riders.get(j).getMaxRiderSumInsured()) < Double.parseDouble(plan.getSumInsured()))
                        plan.riders.get(j).setRemarks(plan.riders.get(j).getMaxRiderSumInsured());
                    else
                        plan.riders.get(j).setRemarks(plan.getSumInsured());
                    // The hint shows the minimum and the cap, both formatted through formatAmount.
                    formBinding.footerText.setText("Sum assured between " + formatAmount(Long.parseLong(plan.riders.get(j).getMinRiderSumInsured())) + " to " + formatAmount(Long.parseLong(plan.riders.get(j).getRemarks())));
                    formBinding.titleText.setText(plan.riders.get(j).getAddonsName());
                    formBinding.titleText.setTag(j);
                    formBinding.emailInput.setText(plan.riders.get(j).getSumInsured());

                    // Rows that do not show rider terms send "0" for both terms.
                    if (plan.riders.get(j).getIsRiderTermShown().equalsIgnoreCase("1")){
                        formBinding.leftLayout.setVisibility(View.VISIBLE);
                        formBinding.mobileInput.setText(plan.riders.get(j).getRiderTerm());
                        formBinding.nameInput.setText(plan.riders.get(j).getRiderPpTerm());
                    } else {
                        formBinding.leftLayout.setVisibility(View.GONE);
                        formBinding.mobileInput.setText("0");
                        formBinding.nameInput.setText("0");
                    }

                    // Captured so the listeners below act on this row's rider.
                    final int riderIndex = j;
                    formBinding.emailInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            // Riders priced as "Included" are not validated.
                            if (plan.riders.get(riderIndex).getGrossPremium().equalsIgnoreCase("Included")){
                                return;
                            }
                            // Any edit disables proceed and shows a message until the value
                            // passes. The checks run in order: empty; not a multiple of 1000
                            // (150500 fails, 150000 passes); below the minimum; above the cap in
                            // remarks. A value in range hides the message and shows recalculate,
                            // and proceed comes back only when a recalculation redraws the popup.
                            formBinding.subtitleText.setVisibility(View.VISIBLE);
                            riderPopupBinding.llContainerBottom.setAlpha(0.5f);
                            riderPopupBinding.llContainerBottom.setEnabled(false);
                            riderPopupBinding.tvValueSix.setEnabled(false);
                            if (s.toString().trim().length() == 0){
                                formBinding.subtitleText.setText("Please Enter Valid Sum Assured");
                            } else if (Long.parseLong(s.toString().trim()) % 1000 != 0) {
                                formBinding.subtitleText.setText("Rider SA must be multiple of 1,000");
                            } else if (Long.parseLong(plan.riders.get(riderIndex).getMinRiderSumInsured()) > Long.parseLong(s.toString().trim())) {
                                formBinding.subtitleText.setText("SA Must be between " + formatAmount(Long.parseLong(plan.riders.get(riderIndex).getMinRiderSumInsured())) + " and "
                                        + formatAmount(Long.parseLong(plan.riders.get(riderIndex).getRemarks())));
                            } else if (Long.parseLong(plan.riders.get(riderIndex).getRemarks()) < Long.parseLong(s.toString().trim())) {
                                formBinding.subtitleText.setText("Rider SA should not be greater than Base SA");
                            } else if (Long.parseLong(plan.riders.get(riderIndex).getMinRiderSumInsured()) <= Long.parseLong(s.toString().trim())
                                    && Long.parseLong(plan.riders.get(riderIndex).getRemarks()) >= Long.parseLong(s.toString().trim())){
                                formBinding.subtitleText.setVisibility(View.GONE);
                                riderPopupBinding.llContainerTop.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    formBinding.mobileInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            // Clearing either term hides recalculate and disables proceed; any
                            // text shows recalculate again.
                            if (s.toString().trim().length() == 0){
                                riderPopupBinding.llContainerTop.setVisibility(View.GONE);
                                riderPopupBinding.llContainerBottom.setAlpha(0.5f);
                                riderPopupBinding.llContainerBottom.setEnabled(false);
                                riderPopupBinding.tvValueSix.setEnabled(false);
                            } else {
                                riderPopupBinding.llContainerTop.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    formBinding.nameInput.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }
                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }
                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.toString().trim().length() == 0){
                                riderPopupBinding.llContainerTop.setVisibility(View.GONE);
                                riderPopupBinding.llContainerBottom.setAlpha(0.5f);
                                riderPopupBinding.llContainerBottom.setEnabled(false);
                                riderPopupBinding.tvValueSix.setEnabled(false);
                            } else {
                                riderPopupBinding.llContainerTop.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    // Toggling a rider always requests a recalculation. This listener is attached
                    // after the initial setChecked below, so building the rows sends none.
                    final CompoundButton.OnCheckedChangeListener riderToggle = new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // updatePremiumTotals and the proceed button read this enabled flag.
                            plan.riders.get(riderIndex).setEnabled(isChecked);
                            formBinding.emailInput.setEnabled(isChecked);
                            if (isChecked) {
                                formBinding.footerText.setAlpha(1.0f);
                                formBinding.valueText.setAlpha(1.0f);
                                formBinding.subtitleText.setAlpha(1.0f);
                                formBinding.mobileInput.setEnabled(true);
                                formBinding.nameInput.setEnabled(true);
                            } else {
                                formBinding.footerText.setAlpha(0.5f);
                                formBinding.valueText.setAlpha(0.5f);
                                formBinding.subtitleText.setAlpha(0.5f);
                                formBinding.mobileInput.setEnabled(false);
                                formBinding.nameInput.setEnabled(false);

                                // Turning a rider off refills empty term fields from the rider, or
                                // with "0" when terms are hidden, so the recalculation sends
                                // complete rows.
                                if (textOf(formBinding.mobileInput).length() == 0 || textOf(formBinding.nameInput).length() == 0){
                                    if (plan.riders.get(riderIndex).getIsRiderTermShown().equalsIgnoreCase("1")){
                                        formBinding.mobileInput.setText(plan.riders.get(riderIndex).getRiderTerm());
                                        formBinding.nameInput.setText(plan.riders.get(riderIndex).getRiderPpTerm());
                                    } else {
                                        formBinding.mobileInput.setText("0");
                                        formBinding.nameInput.setText("0");
                                    }
                                }
                            }
                            updateRiderPremiums(plan);
                        }
                    };

                    formBinding.infoIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showTooltip(v, plan.riders.get(riderIndex).getDescription(), riderPopupBinding.rlPlanDetail);
                        }
                    });

                    // Riders marked as included start with an empty sum-assured field.
                    if (plan.riders.get(j).getIsIncluded().equals("1")) {
                        formBinding.emailInput.setText("");
                    }
                    if (plan.riders.get(j).getIsEditable().equals("1")) {
                        formBinding.emailInput.setEnabled(true);
                        formBinding.rightLayout.setVisibility(View.VISIBLE);
                    } else {
                        formBinding.emailInput.setEnabled(false);
                        formBinding.rightLayout.setVisibility(View.GONE);
                    }

                    if (plan.riders.get(j).getIsAvailable().equals("1")) {
                        formBinding.checkBox.setVisibility(View.VISIBLE);
                        // A rider starts checked when it was chosen in the rider filter or is
                        // already enabled. It is then marked enabled, so the totals include it.
                        if ((riderAdapter != null && riderAdapter.selectedRiders.contains(plan.riders.get(j).getAddonsId()))
                                || plan.riders.get(j).isEnabled()) {
                            formBinding.checkBox.setChecked(true);
                            plan.riders.get(j).setEnabled(true);
                        } else
                            formBinding.checkBox.setChecked(false);
                        if (formBinding.checkBox.isChecked()) {
                            formBinding.emailInput.setEnabled(true);
                            formBinding.footerText.setAlpha(1.0f);
                            formBinding.valueText.setAlpha(1.0f);
                            formBinding.subtitleText.setAlpha(1.0f);
                            formBinding.mobileInput.setEnabled(true);
                            formBinding.nameInput.setEnabled(true);
                        } else {
                            formBinding.emailInput.setEnabled(false);
                            formBinding.footerText.setAlpha(0.5f);
                            formBinding.valueText.setAlpha(0.5f);
                            formBinding.subtitleText.setAlpha(0.5f);
                            formBinding.mobileInput.setEnabled(false);
                            formBinding.nameInput.setEnabled(false);
                        }
                    } else {
                        formBinding.checkBox.setVisibility(View.INVISIBLE);
                        formBinding.checkBox.setChecked(false);
                    }
                    formBinding.checkBox.setOnCheckedChangeListener(riderToggle);
                    // A premium of "Included" is shown as is, and a number is rounded and
                    // formatted with the currency sign. An empty value leaves the label unchanged.
                    if (plan.riders.get(j).getGrossPremium().equalsIgnoreCase("Included")){
                        formBinding.valueText.setText(plan.riders.get(j).getGrossPremium());
                    } else if (plan.riders.get(j).getGrossPremium().length() > 0){
                        formBinding.valueText.setText(getString(R.string.rs) + " " + formatAmount(Math.round(Double.parseDouble(plan.riders.get(j).getGrossPremium()))));
                    }
                    riderPopupBinding.llRowFive.addView(view1.getRootView());
                }
            } else {
                // Updates the existing rows in place. Each row's llRoot tag is read as a rider id
                // for findRider. Texts are set only when they differ, because setting them runs
                // the row watchers, which disable proceed again.
                if (riderPopupBinding.llRowFive.getChildCount() > 0) {
                    for (int j = 0; j < riderPopupBinding.llRowFive.getChildCount(); j++) {
                        LinearLayout ll_root = riderPopupBinding.llRowFive.getChildAt(j).findViewById(R.id.llRoot);

                        TextInputEditText etSumAssured = ll_root.findViewById(R.id.etSumAssured);
                        AppCompatTextView tvPremium = ll_root.findViewById(R.id.tvPremium);

                        LinearLayout llPaymentTerm = ll_root.findViewById(R.id.llRiderPaymentTerm);
                        TextInputEditText etRiderTerm = llPaymentTerm.findViewById(R.id.etRiderTerm);
                        TextInputEditText etPaymentTerm = llPaymentTerm.findViewById(R.id.etPaymentTerm);


                        Rider rider = plan.findRider(ll_root.getTag().toString());

                        if (!etSumAssured.getText().toString().trim().equalsIgnoreCase(rider.getSumInsured().trim()))
                            etSumAssured.setText(rider.getSumInsured());

                        if (rider.getGrossPremium().equalsIgnoreCase("Included")){
                            tvPremium.setText(rider.getGrossPremium());
                        } else if (rider.getGrossPremium().length() > 0){
                            tvPremium.setText(getString(R.string.rs) + " " + formatAmount(Math.round(Double.parseDouble(rider.getGrossPremium()))));
                        }

                        if (rider.getIsRiderTermShown().equalsIgnoreCase("1")) {
                            llPaymentTerm.setVisibility(View.VISIBLE);
                            if (!etRiderTerm.getText().toString().trim().equalsIgnoreCase(rider.getRiderTerm().trim()))
                                etRiderTerm.setText(rider.getRiderTerm());
                            if (!etPaymentTerm.getText().toString().trim().equalsIgnoreCase(rider.getRiderPpTerm().trim()))
                                etPaymentTerm.setText(rider.getRiderPpTerm());
                        } else {
                            llPaymentTerm.setVisibility(View.GONE);
                            if (!etRiderTerm.getText().toString().trim().equalsIgnoreCase("0"))
                                etRiderTerm.setText("0");
                            if (!etPaymentTerm.getText().toString().trim().equalsIgnoreCase("0"))
                                etPaymentTerm.setText("0");
                        }
                    }
                }
            }
            // Totals are recomputed on every call, including the first build of a fresh popup.
            updatePremiumTotals(plan);
            // isPos "0" labels the proceed button SHARE, and any other value labels it PROCEED;
            // the button's action is the same either way.
            if (plan.getIsPos() != null && plan.getIsPos().equals("0")) {
                riderPopupBinding.tvValueSix.setText("SHARE");
            } else {
                riderPopupBinding.tvValueSix.setText("PROCEED");
            }

            riderPopupBinding.llContainerTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Plans that show rider terms are validated by the server first; others go
                    // straight to recalculation.
                    if (plan.getRiderTermShow().equalsIgnoreCase("1")){
                        validateRiders(plan);
                    } else {
                        updateRiderPremiums(plan);
                    }
                }
            });

            riderPopupBinding.llContainerBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // For the income-benefit company, the visible income fields are written back
                    // into the plan, with empty fields falling back to 50000, 10 and 100. Other
                    // companies send the income fields empty.
                    if (plan.getCompanyId().equals(AppConstants.incomeBenefitCompanyId)){
                        if (riderPopupBinding.llRowThree.getVisibility() == View.VISIBLE) {
                            plan.setMonthlyIncomeDefault(riderPopupBinding.etFieldThree.getText().toString().trim().length() == 0 ? "50000" : riderPopupBinding.etFieldThree.getText().toString().trim());
                            riderPopupBinding.etFieldThree.setText(plan.getMonthlyIncomeDefault());
                        }
                        if (riderPopupBinding.llRowFour.getVisibility() == View.VISIBLE)
                            plan.setIncomePeriodDefault(incomePeriodIds.get(riderPopupBinding.spSelect.getSelectedItemPosition()));
                        if (riderPopupBinding.llRowOne.getVisibility() == View.VISIBLE) {
                            plan.setIncrMonthPerDefault(riderPopupBinding.etFieldOne.getText().toString().trim().length() == 0 ? "10" : riderPopupBinding.etFieldOne.getText().toString().trim());
                            riderPopupBinding.etFieldOne.setText(plan.getIncrMonthPerDefault());
                        }
                        if (riderPopupBinding.llRowTwo.getVisibility() == View.VISIBLE) {
                            plan.setLumpsumPerDefault(riderPopupBinding.etFieldTwo.getText().toString().trim().length() == 0 ? "100" : riderPopupBinding.etFieldTwo.getText().toString().trim());
                            riderPopupBinding.etFieldTwo.setText(plan.getLumpsumPerDefault());
                        }
                    } else {
                        plan.setMonthlyIncomeDefault("");
                        plan.setIncomePeriodDefault("");
                        plan.setIncrMonthPerDefault("");
                        plan.setLumpsumPerDefault("");
                    }
                    // Monthly income must be filled in. The visible percentage fields must hold
                    // whole numbers from 0 to 100.
                    if (riderPopupBinding.llRowThree.getVisibility() == View.VISIBLE && riderPopupBinding.etFieldThree.getText().toString().trim().length() == 0){
                        showToast(ctx, "Enter Monthly Income");
                    } else if (riderPopupBinding.llRowOne.getVisibility() == View.VISIBLE && (riderPopupBinding.etFieldOne.getText().toString().trim().length() == 0
                            || Integer.parseInt(riderPopupBinding.etFieldOne.getText().toString().trim()) < 0 || Integer.parseInt(riderPopupBinding.etFieldOne.getText().toString().trim()) > 100)){
                        showToast(ctx, "Enter Increasing Monthly Income (%) between 0 to 100");
                    } else if (riderPopupBinding.llRowTwo.getVisibility() == View.VISIBLE && (riderPopupBinding.etFieldTwo.getText().toString().trim().length() == 0
                            || Integer.parseInt(riderPopupBinding.etFieldTwo.getText().toString().trim()) < 0 || Integer.parseInt(riderPopupBinding.etFieldTwo.getText().toString().trim()) > 100)){
                        showToast(ctx, "Enter Lumpsum Payout (%) between 0 to 100");
                    } else {
                        try {
                            JSONObject json = new JSONObject();
                            JSONArray array = new JSONArray();
                            // Riders with a blank id are left out. An available rider that is
                            // switched off is sent with zeros and IsChkRider "0". Every other
                            // rider is sent with its figures, with "Included" premiums sent as
                            // "0".
                            for (int i = 0; i < plan.riders.size(); i++) {
                                JSONObject riderObj = new JSONObject();
                                if (plan.riders.get(i).getAddonsId().trim().length() > 0){
                                    if (!plan.riders.get(i).isEnabled() && !plan.riders.get(i).getIsAvailable().equals("0")){
                                        riderObj.put("Planid", plan.getPlanId());
                                        riderObj.put("RiderID", plan.riders.get(i).getAddonsId());
                                        riderObj.put("GNTPID", gntpId);
                                        riderObj.put("SumInsured", "0");
                                        riderObj.put("RiderGrossPremium", "0");
                                        riderObj.put("RiderNetPremium", "0");
                                        riderObj.put("RiderServTax", "0");
                                        riderObj.put("RiderYearPrem", "0");
                                        riderObj.put("RiderPPTerm", "0");
                                        riderObj.put("RiderTerm", "0");
                                        riderObj.put("IsChkRider", "0");
                                        array.put(riderObj);
                                    } else {
                                        riderObj.put("Planid", plan.getPlanId());
                                        riderObj.put("RiderID", plan.riders.get(i).getAddonsId());
                                        riderObj.put("GNTPID", gntpId);
                                        riderObj.put("SumInsured", plan.riders.get(i).getSumInsured());
                                        riderObj.put("RiderGrossPremium", plan.riders.get(i).getGrossPremium().equalsIgnoreCase("Included") ? "0" : plan.riders.get(i).getGrossPremium());
                                        riderObj.put("RiderNetPremium", plan.riders.get(i).getNetPremium());
                                        riderObj.put("RiderServTax", plan.riders.get(i).getServiceTax());
                                        riderObj.put("RiderYearPrem", plan.riders.get(i).getYearlyPremium().equalsIgnoreCase("Included") ? "0" : plan.riders.get(i).getYearlyPremium());
                                        riderObj.put("RiderPPTerm", plan.riders.get(i).getRiderPpTerm());
                                        riderObj.put("RiderTerm", plan.riders.get(i).getRiderTerm());
                                        riderObj.put("IsChkRider", "1");
                                        array.put(riderObj);
                                    }
                                }
                            }
                            json.put("RiderDetail", array);

                            // The plan totals come from updatePremiumTotals: premium holds the
                            // gross total and premiumMode the net total.
                            JSONArray array1 = new JSONArray();
                            JSONObject obj = new JSONObject();
                            obj.put("Planid", plan.getPlanId());
                            obj.put("GNTPID", gntpId);
                            obj.put("QuotationNo", plan.getQuotationNo());
                            obj.put("SumInssured", plan.getSumInsured());
                            obj.put("TotalPremium", plan.getPremium());
                            obj.put("PlanNetPremium", plan.getPremiumMode());
                            obj.put("PlanServiceTax", plan.getPlanServiceTax());
                            obj.put("PlanGrossPremium", plan.getPremium());
                            obj.put("PlanAnnualPremium", plan.getPremium());
                            obj.put("PolicyTerm", plan.getPolicyTerm());
                            obj.put("PPTTerm", plan.getPremPayTerm());
                            obj.put("CoverUpto", plan.getCoverUpto());
                            array1.put(obj);
                            json.put("RiderCommonDetail", array1);
                            buyPlanWithRiders(plan, json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            riderPopupBinding.mivAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    planDialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showToast(ctx, getString(R.string.err_volley));
        }
    }

    /**
     * Request code 1 is the comparison screen. On RESULT_OK it returns the plan and company id,
     * which are then bought or opened in the popup.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
        super.onActivityResult(requestCode, resultCode, returnedIntent);
        if (requestCode == 1) {
            if(resultCode == RESULT_OK) {
                String planId = returnedIntent.getStringExtra("planId");
                String compId = returnedIntent.getStringExtra("compId");
                selectPlanById(planId, compId);
            }
        }
    }

    /**
     * Back opens the term plan entry screen with the same GNTP id and closes this one, instead of
     * returning to whatever screen came before.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, TermPlanInsuranceActivity.class).putExtra("GNTPID", gntpId));
        finish();
    }

    /**
     * Sets up the binding and context and starts with llThird collapsed, matching planCollapsed.
     * It reads GNTP_ID when present and starts the load chain through loadPlanDetails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        planBinding = DataBindingUtil.setContentView(this, R.layout.activity_term_plan);
        context = this;
        collapse(planBinding.llThird);
        refreshOnResume = false;
        if(getIntent().hasExtra("GNTP_ID")){
            gntpId = getIntent().getStringExtra("GNTP_ID");
        }
        loadPlanDetails();
    }

    /**
     * Pager page for the feature dialog. bindView connects the page's list to the adapter passed
     * in and shows the title as the page caption.
     */
    private class FeatureTabPage extends TabPageBase {
        AppCompatTextView caption;
        RecyclerViewEmpty featureList;
        public FeatureTabPage(HostScreen parent, View root, FeatureAdapter adapter, String title) {
            super(parent, root, adapter, title);
        }
        @Override
        public void bindView() {
            caption = rootView.findViewById(R.id.tvCaption);
            featureList = rootView.findViewById(R.id.rvFeatures);
            featureList.setLayoutManager(new LinearLayoutManager(
                    TermPlanActivity.this.context, RecyclerView.VERTICAL, false));
            featureList.setEmptyView(rootView.findViewById(R.id.empty_view));
            featureList.setAdapter(getAdapter());
            caption.setVisibility(View.VISIBLE);
            caption.setText(getTitle());
        }
    }
}
