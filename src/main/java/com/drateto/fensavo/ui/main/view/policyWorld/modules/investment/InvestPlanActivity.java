/*
 * Loads investment-plan options and the customer's saved profile from a server, turns them into
 * spinner choices, fetches premium quotes for the chosen sum assured, cover, payment mode, pay
 * type and pay term, and lists the returned plans. onCreate calls loadPlanOptions, whose reply
 * feeds populateFilters and then setupListeners; later spinner, text and filter-dialog changes
 * call fetchPremium, which rebuilds plans and hands them to displayPlans. Choosing a plan runs
 * handlePlanChoice, optionally through the suitability profile and recommendation check, and then
 * proceedWithPlan opens the rider dialog or buys directly. Rider edits requote through
 * updateRiderPremium and are submitted through submitRiderSelection.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;
import base.AppConstants;
import base.ResponseCallback;
import base.TabPageBase;

import app.databinding.FormBindingBase;
import app.databinding.FormInputBinding2;
import app.databinding.InvestBuyInfoPopupBinding;
import app.databinding.PlanBenefitPopupBinding;
import app.databinding.PlanFeaturesPopupBinding;
import app.databinding.PlanFilterInvestPopupBinding;
import app.databinding.PopupProdSuitabilityBinding;
import app.databinding.RiderBuyInvestBinding;

import adapters.HealthPlanAdapter;
import adapters.InvestPlanAdapter;
import adapters.PlanListAdapter;
import adapters.PremiumListAdapter;
import adapters.TabPagerAdapter;

import insurance.quote.FeatureSummary;
import insurance.quote.InsurancePlan;
import insurance.quote.ProposalForm2;
import insurance.quote.RiderInfo;
import insurance.quote.ValueLists;

import com.google.gson.Gson;

import com.google.android.material.tabs.TabLayout;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;
import com.squareup.picasso.Picasso;

import base.HostScreen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state lives in fields shared by the network callbacks, dialogs and spinner listeners below,
 * so each method reads whatever the last callback or listener left there rather than receiving it
 * as arguments.
 */
public class InvestPlanActivity extends BaseActivity {

    /**
     * firstSpinner shows cover-upto labels, possibly the filtered list, and secondSpinner shows
     * sum-assured labels, where position 0 opens the custom amount field.
     */
    public FormBindingBase binding;
    /**
     * gntpId comes from the "editMode" intent extra and is sent with every request; buy replies
     * are acted on only when their ID equals it. alternateId is copied into filterKey when
     * planViewMode is 2.
     */
    public String gntpId = "", alternateId = "";
    /**
     * Binding of the most recent features dialog, replaced each time showFeaturesDialog runs.
     */
    public PlanFeaturesPopupBinding tabsBinding;
    /**
     * A value of 2 makes fetchPremium copy alternateId into filterKey; the filter dialog's reset
     * action sets it back to 0.
     */
    public int planViewMode = 0;
    /**
     * Created when showRiderDialog starts afresh; the close icon of the rider dialog dismisses
     * this instance.
     */
    AlertDialog riderDialog;
    Context context;
    Gson jsonConverter = new Gson();
    /**
     * Cover-upto label captured when the filter button is tapped, so the same cover can be
     * reselected after the filter dialog swaps the firstSpinner adapter.
     */
    String selectedCoverText = "";
    /**
     * Counts of plans whose group flag is "1" versus any other value, reset and recounted on each
     * successful fetch and passed to PlanListAdapter.
     */
    int shortPayCount = 0, otherPayCount = 0;
    /**
     * Profile and default selections parsed from the first table of SP_BindPlanDetails; its min
     * and max amounts bound every custom sum-assured check.
     */
    private ProposalForm2 investStep;
    /**
     * Current quote selections as server IDs. populateFilters seeds them from investStep; payTerm
     * becomes the empty string when the filter dialog hides its pay-term block, and the buy calls
     * turn an empty value into "0".
     */
    private String paymentMode, payType, payoutOption, payTerm = "";
    /**
     * Both hold a one-element JSON array with the suitability profile. profileJson is the last
     * profile built from server defaults or the profile dialog; suitabilityOption is what the buy
     * requests send, and fetchPremium copies profileJson into it.
     */
    private String profileJson = "", suitabilityOption = "";
    /**
     * Snapshot taken when the filter dialog opens: first value is the payment mode ID, second the
     * pay type ID, fourth the pay-term ID. hasFilterChanged compares the second and fourth against
     * the live fields.
     */
    private ValueLists planFilterState;
    /**
     * Parallel option lists filled by loadPlanOptions: entry i of a labels list pairs with entry i
     * of its IDs list (and of sumAssuredValues). Spinner positions and indexOf lookups rely on
     * this alignment, so each pair is filled and cleared together.
     */
    private ArrayList<String> sumAssuredLabels = new ArrayList<>(), sumAssuredValues = new ArrayList<>(), sumAssuredIds = new ArrayList<>(), coverUptoLabels = new ArrayList<>(), coverUptoIds = new ArrayList<>();
    private ArrayList<String> premiumModeLabels = new ArrayList<>(), premiumModeIds = new ArrayList<>();
    private ArrayList<String> payTypeLabels = new ArrayList<>(), payTypeIds = new ArrayList<>(), payoutLabels = new ArrayList<>(), payoutIds = new ArrayList<>();
    /**
     * The limited pay-term lists hold only the rows whose ID is 10, 60 or 0, offered instead of
     * the full list whenever the selected cover-upto ID is "0".
     */
    private ArrayList<String> payTermLabels = new ArrayList<>(), payTermIds = new ArrayList<>(), limitedPayTermLabels = new ArrayList<>(), limitedPayTermIds = new ArrayList<>();
    private ArrayList<String> companyNames = new ArrayList<>(), companyIds = new ArrayList<>(), lifestageLabels = new ArrayList<>(), lifestageIds = new ArrayList<>();
    private ArrayList<String> payPreferLabels = new ArrayList<>(), payPreferIds = new ArrayList<>(), familyGoalLabels = new ArrayList<>(), familyGoalIds = new ArrayList<>();
    private ArrayList<String> riskProfileLabels = new ArrayList<>(), riskProfileIds = new ArrayList<>();
    /**
     * plans holds every quote from the last fetchPremium; displayedPlans is the list currently
     * bound to the adapter, a company-filtered subset after refreshPlanList, and is what the
     * compare button reads.
     */
    private ArrayList<InsurancePlan> plans = new ArrayList<>(), displayedPlans = new ArrayList<>();
    /**
     * Rebuilt by loadPlanFeatures before each features dialog and handed to its three tab pages.
     */
    private InvestPlanAdapter riderBenefitAdapter, planBenefitAdapter, coverageAdapter;
    /**
     * Maps a feature category ID to its Category name from table 0 of the feature reply; the three
     * feature lists come from tables 1 to 3.
     */
    private HashMap<String, String> featureCategories = new HashMap<>();
    private ArrayList<FeatureSummary> coverageFeatures = new ArrayList<>(), riderFeatures = new ArrayList<>(), planFeatures = new ArrayList<>();
    /**
     * True while detailsLayout is collapsed; onCreate collapses the panel so it matches this
     * starting value.
     */
    private boolean detailsCollapsed = true;
    /**
     * Company list with selectable rows, created once in populateFilters and reused by every
     * filter dialog, so company choices persist between openings until cleared.
     */
    private HealthPlanAdapter filterAdapter;
    private PlanListAdapter planAdapter;
    /**
     * spinnerReady swallows the first spinner selection after listeners are attached, since
     * Android reports the initial selection through onItemSelected. skipNextRefresh swallows the
     * firstSpinner selection caused by the filter dialog replacing that spinner's adapter.
     */
    private boolean spinnerReady = false, skipNextRefresh = false;
    /**
     * Cleared at the start of every fetchPremium.
     */
    private ArrayList<String> pendingSelections = new ArrayList<>(), pendingSelectionIds = new ArrayList<>();
    /**
     * debounceDelay is 0 until the first edit is scheduled or a fetch succeeds, then 3000 ms, so
     * only the first custom-amount change reloads at once.
     */
    private Timer debounceTimer = new Timer();
    private long debounceDelay = 0;
    /**
     * A sumAssuredId of "0" means the amount comes from the custom input field; otherwise
     * sumAssuredValue is the preset VALUE paired with that ID.
     */
    private String sumAssuredValue = "", sumAssuredId = "0";
    /**
     * Cover labels at or above the computed pay-term age, plus any with ID "0"; firstSpinner shows
     * this list whenever it is non-empty.
     */
    private ArrayList<String> filteredCoverUptoLabels = new ArrayList<>();
    /**
     * riderSumAssuredTotal is the running sum of rider SAs checked for the limited company, reset
     * when a rider dialog opens afresh; the remaining fields are the totals computed in
     * recalculateRiderTotals.
     */
    double riderSumAssuredTotal = 0, netPremiumTotal, serviceTaxTotal, grossPremiumTotal, riderNetPremiumTotal, riderTaxTotal, riderYearlyTotal;
    /**
     * lastPlanCode ends as the plan code of the last quote parsed; filterKey is set in
     * fetchPremium from planViewMode.
     */
    public String lastPlanCode, filterKey;
    /**
     * Rider rows serialized by updateRiderPremium as single-quoted objects, each followed by a
     * comma.
     */
    String riderJson;
    /**
     * Binding of the open rider dialog; updateRiderPremium and recalculateRiderTotals read its
     * rows, so showRiderDialog must have created it first.
     */
    private RiderBuyInvestBinding riderBinding;
    LayoutInflater layoutInflater;
    /**
     * Binding of the premium features dialog opened by showPremiumDialog.
     */
    public PlanBenefitPopupBinding riderListBinding;
    /**
     * Binding of the latest filter dialog; it stays null until the first opening, which is why the
     * firstSpinner listener checks it before touching typeSpinner.
     */
    PlanFilterInvestPopupBinding planDetailBinding;

    /**
     * Applies the company filter locally without a request: plans whose company ID is among the
     * selected IDs are kept, and no selection at all shows every plan.
     */
    private void refreshPlanList() {

        ArrayList<String> selectedCompanyIds = filterAdapter.getSelectedIds();
        ArrayList<InsurancePlan> filteredList = new ArrayList<>();

        if (selectedCompanyIds.size() == 0) {
            // Passes plans itself rather than a copy, so the sort in displayPlans reorders plans
            // as well.
            filteredList = plans;
        } else {
            for (int idx = 0; idx < plans.size(); idx++) {
                if (selectedCompanyIds.contains(plans.get(idx).getCompanyId())) {
                    filteredList.add(plans.get(idx));
                }
            }
        }
        displayPlans(filteredList, true);
    }

    private void resetSelection() {

    }

    /**
     * A rider flag of "1" opens the rider dialog with a fresh binding; any other value buys
     * immediately with the figures already quoted.
     */
    private void proceedWithPlan(InsurancePlan plan) {
        if (plan.getRiderFlag().equalsIgnoreCase("1")) {
            showRiderDialog(plan, true, context);
        } else {
            buyPlan(plan);
        }
    }

    /**
     * Sends the profile from the suitability dialog with the plan ID to the recommendation check.
     * A reply whose Result isn't "false" passes its IsRecommend value to handlePlanChoice with
     * isInitialSelection false, so the profile dialog isn't shown again and "0" leads to the
     * not-recommended warning.
     */
    private void checkRecommendedPlan(JSONObject profileData, InsurancePlan targetPlan) {
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("GNTP_ID", gntpId);
        requestParams.put("PlanID", targetPlan.getPlanId());
        requestParams.put("Lifestage", profileData.optString("Lifestage"));
        requestParams.put("PayPrefer", profileData.optString("PayPrefer"));
        requestParams.put("RiskProfile", profileData.optString("RiskProfile"));
        requestParams.put("Familygoal", profileData.optString("Familygoal"));
        requestParams.put("GoalHorizon", profileData.optString("GoalHorizon"));
        requestParams.put("PortfolioHeld", profileData.optString("PortfolioHeld"));
        requestParams.put("Device", "A");
        callApi(context, requestParams, true, "InvestPlan/SP_CheckRecommendedPlan", new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    // The first row of T0 carries the answer; a missing row or a Result of "false"
                    // ends with the generic error toast and no further step.
                    JSONArray resultArray = new JSONObject(responseBody).optJSONArray("T0");
                    if (resultArray.optJSONObject(0) != null) {
                        String success = resultArray.optJSONObject(0).optString("Result");
                        if (success.equalsIgnoreCase("false")) {
                            showToast(context, getResources().getString(R.string.err_volley));
                        } else {
                            String isRecommended = resultArray.optJSONObject(0).optString("IsRecommend");
                            handlePlanChoice(targetPlan, false, isRecommended);
                        }
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(context, getResources().getString(R.string.err_volley));
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Fetches every option table plus the saved profile for gntpId, fills the parallel lists and
     * then hands over to populateFilters. All lists are cleared first so a repeated call doesn't
     * append duplicates.
     */
    private void loadPlanOptions() {
        sumAssuredLabels.clear();
        sumAssuredValues.clear();
        sumAssuredIds.clear();
        coverUptoLabels.clear();
        coverUptoIds.clear();
        premiumModeLabels.clear();
        premiumModeIds.clear();
        payTypeLabels.clear();
        payTypeIds.clear();
        payoutLabels.clear();
        payoutIds.clear();
        companyNames.clear();
        companyIds.clear();
        payTermLabels.clear();
        payTermIds.clear();
        limitedPayTermLabels.clear();
        limitedPayTermIds.clear();
        lifestageLabels.clear();
        lifestageIds.clear();
        payPreferLabels.clear();
        payPreferIds.clear();
        familyGoalLabels.clear();
        familyGoalIds.clear();
        riskProfileLabels.clear();
        riskProfileIds.clear();
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("GNTPID", gntpId);
        requestParams.put("Device", "A");
        callApi(context, requestParams, true, "InvestPlan/SP_BindPlanDetails", new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    // Response is an array of tables identified only by position: 0 profile and
                    // defaults, 1 sum assured, 2 cover upto, 3 premium mode, 4 pay type, 5 payout,
                    // 6 pay term, 7 companies, 8 lifestage, 9 pay prefer, 10 family goal, 11 risk
                    // profile. The order of the cases below doesn't matter; the index does.
                    JSONArray resultGroups = new JSONObject(responseBody).optJSONArray("Response");
                    for (int groupIndex = 0; groupIndex < resultGroups.length(); groupIndex++) {
                        JSONArray currentGroup = resultGroups.optJSONArray(groupIndex);
                        switch (groupIndex) {
                            case 0:
                                // Only the first row of table 0 is read; it is turned back into a
                                // JSON string so Gson can map it onto ProposalForm2.
                                investStep = jsonConverter.fromJson(toJsonString(currentGroup.optJSONObject(0)), ProposalForm2.class);
                                // Stores the saved profile as a one-element array so the profile
                                // dialog can prefill and buy requests carry a SuitabilityOption
                                // even if the user never opens that dialog.
                                JSONArray profileArray = new JSONArray();
                                JSONObject profileEntry = new JSONObject();
                                profileEntry.put("Lifestage", investStep.getLifestage());
                                profileEntry.put("PayPrefer", investStep.getPayPrefer());
                                profileEntry.put("RiskProfile", investStep.getRiskProfile());
                                profileEntry.put("Familygoal", investStep.getFamilyGoal());
                                profileEntry.put("GoalHorizon", investStep.getGoalHorizon());
                                profileEntry.put("PortfolioHeld", investStep.getPortfolioHeld());
                                profileArray.put(profileEntry);
                                profileJson = profileArray.toString();
                                suitabilityOption = profileArray.toString();
                                // "min,max"
                                if (currentGroup.optJSONObject(0).optString("MinMaxAmount").split(",").length > 1) {
                                    // E.g. "5000,200000" gives min 5000 and max 200000; with fewer
                                    // than two parts the min and max keep whatever the row parsed
                                    // to.
                                    investStep.setMinAmount(currentGroup.optJSONObject(0).optString("MinMaxAmount").split(",")[0]);
                                    investStep.setMaxAmount(currentGroup.optJSONObject(0).optString("MinMaxAmount").split(",")[1]);
                                }
                                break;
                            case 4:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    payTypeLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    payTypeIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 6:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    payTermLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    payTermIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                    // Every row goes into the full pay-term list; IDs 10, 60 and 0
                                    // are also copied into the limited list used when cover upto
                                    // is "0".
                                    if (currentGroup.optJSONObject(optionIdx).optString("ID").equals("10") || currentGroup.optJSONObject(optionIdx).optString("ID").equals("60") || currentGroup.optJSONObject(optionIdx).optString("ID").equals("0")) {
                                        limitedPayTermLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                        limitedPayTermIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                    }
                                }
                                break;
                            case 1:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    sumAssuredLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    sumAssuredValues.add(currentGroup.optJSONObject(optionIdx).optString("VALUE"));
                                    sumAssuredIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 2:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    coverUptoLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    coverUptoIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 5:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    payoutLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    payoutIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 8:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    lifestageLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    lifestageIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 10:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    familyGoalLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    familyGoalIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 9:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    payPreferLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    payPreferIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 11:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    riskProfileLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    riskProfileIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 3:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    premiumModeLabels.add(currentGroup.optJSONObject(optionIdx).optString("TEXT"));
                                    premiumModeIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                            case 7:
                                for (int optionIdx = 0; optionIdx < currentGroup.length(); optionIdx++) {
                                    // Company rows carry their label under COMPANY instead of
                                    // TEXT.
                                    companyNames.add(currentGroup.optJSONObject(optionIdx).optString("COMPANY"));
                                    companyIds.add(currentGroup.optJSONObject(optionIdx).optString("ID"));
                                }
                                break;
                        }
                    }
                    // Reached only when every table parsed; any exception skips it, so the
                    // spinners and listeners are never set up.
                    populateFilters();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Requests quotes for the current selections and rebuilds plans from the reply. plans is
     * cleared before the request, so a server message leads to an empty list rather than stale
     * quotes.
     */
    private void fetchPremium() {
        binding.confirmButton.setVisibility(View.GONE);
        plans.clear();
        pendingSelections.clear();
        pendingSelectionIds.clear();
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("GNTP_ID", gntpId);
        requestParams.put("CovAmt", sumAssuredId);
        requestParams.put("SumAssured", sumAssuredValue);
        requestParams.put("PaymentMode", paymentMode);
        requestParams.put("Paytype", payType);
        requestParams.put("PayoutOption", payoutOption);
        requestParams.put("PayTerm", payTerm);
        // CoverUpto is resolved by label, not by spinner position, because firstSpinner may show
        // filteredCoverUptoLabels; e.g. if the first two labels were filtered out, position 0 maps
        // to index 2 of coverUptoIds.
        requestParams.put("CoverUpto", coverUptoIds.get(coverUptoLabels.indexOf(binding.firstSpinner.getSelectedItem().toString())));
        requestParams.put("Device", "A");
        // Buy requests after this fetch send the last saved profile.
        suitabilityOption = profileJson;
        callApi(context, requestParams, true, "InvestPlan/SP_GetPlanPremium", new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                JSONArray planArray;
                InsurancePlan plan;
                try {
                    // Clears the flag set by the filter dialog once the reply arrives.
                    skipNextRefresh = false;
                    planArray = new JSONObject(responseBody).optJSONArray("Response");
                    // A non-empty Result in the first row is a server message instead of quotes;
                    // it is shown and the already cleared list is displayed. optString returns ""
                    // for a missing key, so the length test is what decides.
                    if (planArray.optJSONObject(0) != null && planArray.optJSONObject(0).optString("Result") != null && planArray.optJSONObject(0).optString("Result").length() > 0) {
                        showAlert(planArray.optJSONObject(0).optString("Result"));
                        displayPlans(plans, false);
                        return;
                    }
                    // Counters restart for each reply so they describe only the plans of this
                    // quote.
                    otherPayCount = 0;
                    shortPayCount = 0;
                    for (int planIdx = 0; planIdx < planArray.length(); planIdx++) {
                        plan = jsonConverter.fromJson(toJsonString(planArray.optJSONObject(planIdx)), InsurancePlan.class);
                        // Keeps the quoted premium and tax as base values; showRiderDialog
                        // restores them when it starts afresh, after rider requotes have
                        // overwritten premium and tax on the plan.
                        plan.setTotalPremium(plan.getGrossPremium());
                        plan.setBasePremium(plan.getPremium());
                        plan.setBaseServiceTax(plan.getServiceTax());
                        ArrayList<InsurancePlan.PlanFeature> featureList = new ArrayList<>();
                        // Features and riders arrive as JSON strings inside each plan row and are
                        // parsed into typed lists here.
                        JSONArray featureArray = new JSONArray(plan.getFeaturesJson());
                        for (int featureIdx = 0; featureIdx < featureArray.length(); featureIdx++) {
                            featureList.add(jsonConverter.fromJson(toJsonString(featureArray.optJSONObject(featureIdx)), InsurancePlan.PlanFeature.class));
                        }
                        plan.setFeatures(featureList);
                        // Cleared before adding so each plan holds only the riders returned by
                        // this quote.
                        plan.riders.clear();
                        ArrayList<RiderInfo> riderList = new ArrayList<>();
                        JSONArray riderArray = new JSONArray(plan.getRidersJson());
                        for (int riderIdx = 0; riderIdx < riderArray.length(); riderIdx++) {
                            riderList.add(jsonConverter.fromJson(toJsonString(riderArray.optJSONObject(riderIdx)), RiderInfo.class));
                        }
                        plan.riders.addAll(riderList);
                        // Group flag "1" counts toward shortPayCount; every other value counts
                        // toward otherPayCount.
                        if (plan.getGroupFlag().equalsIgnoreCase("1")) {
                            shortPayCount += 1;
                        } else {
                            otherPayCount += 1;
                        }
                        plans.add(plan);
                        lastPlanCode = plan.getPlanCode();
                    }
                    filterKey = planViewMode == 2 ? alternateId : "";
                    displayPlans(plans, false);
                    // After the first successful load, custom amount edits wait 3000 ms after the
                    // last keystroke before refetching.
                    debounceDelay = 3000;
                } catch (Exception e2) {
                    e2.printStackTrace();
                    // Any parse failure ends with the generic error toast.
                    showToast(context, getResources().getString(R.string.err_volley));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                showToast(context, getResources().getString(R.string.err_volley));
            }
        });
    }

    /**
     * Dismisses the given dialog; the profile dialog's close icon uses it through a lambda.
     */
    private static void dismissDialog(AlertDialog dialog, View view) {
        dialog.dismiss();
    }

    /**
     * Opens the full-screen filter dialog for payment mode, pay type, pay term and companies. When
     * the custom amount field is visible it first requires a value inside investStep's range, e.g.
     * with 5000 to 200000 an entry of 3000 shows the error and the dialog doesn't open.
     */
    private void showFilterDialog() {

        if (binding.contentLayout.getVisibility() == View.VISIBLE) {
            if (binding.inputField.getText().toString().length() == 0 || Long.valueOf(binding.inputField.getText().toString()) < Long.valueOf(investStep.getMinAmount())
                    || Long.valueOf(binding.inputField.getText().toString()) > Long.valueOf(investStep.getMaxAmount())) {
                binding.inputLayout.setErrorEnabled(true);
                binding.inputLayout.setError("Sum assured between " + investStep.getMinAmount() + " to " + investStep.getMaxAmount());
                return;
            }
        }
        // New snapshot holder, filled at the end once the dialog spinners have their starting
        // selections.
        planFilterState = new ValueLists();
        final Dialog filterDialog = new Dialog(context, R.style.AppTheme);
        planDetailBinding = PlanFilterInvestPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        filterDialog.setContentView(planDetailBinding.getRoot());
        planDetailBinding.addButton.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.CHECK, getResources().getColor(R.color.white)));

        resetSelection();

        filterDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_b;
        filterDialog.setCancelable(true);
        filterDialog.show();
        // These listeners are attached before the adapters below, so the callbacks produced by
        // those adapters and setSelection calls already apply the interlocks.
        planDetailBinding.stateSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Premium mode ID "2" hides the pay-term block and forces pay type ID "5" with
                // that spinner disabled; any other mode shows the block, resets pay type to
                // position 0 and re-enables it.
                if (premiumModeIds.get(position).equalsIgnoreCase("2")) {
                    planDetailBinding.listContainer.setVisibility(View.GONE);
                    planDetailBinding.sortSpinner.setSelection(payTypeIds.indexOf("5"));
                    setSpinnerEnabled(planDetailBinding.sortSpinner, false);
                } else {
                    planDetailBinding.listContainer.setVisibility(View.VISIBLE);
                    planDetailBinding.sortSpinner.setSelection(0);
                    setSpinnerEnabled(planDetailBinding.sortSpinner, true);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        planDetailBinding.typeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Records whether the chosen pay term has ID "0", looking it up in the list
                // typeSpinner holds: the limited list when the selected cover ID is "0", the full
                // list otherwise.
                if (coverUptoIds.get(coverUptoLabels.indexOf(binding.firstSpinner.getSelectedItem().toString())).equals("0")) {
                    if (limitedPayTermIds.get(position).equalsIgnoreCase("0")) {
                        investStep.setZeroPayTerm(true);
                    } else {
                        investStep.setZeroPayTerm(false);
                    }
                } else {
                    if (payTermIds.get(position).equalsIgnoreCase("0")) {
                        investStep.setZeroPayTerm(true);
                    } else {
                        investStep.setZeroPayTerm(false);
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        planDetailBinding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Pay type ID "5" selects premium mode "2" and any other pay type selects mode
                // "3", so the two spinners stay consistent with the mode listener above.
                if (payTypeIds.get(position).equalsIgnoreCase("5")) {
                    planDetailBinding.stateSpinner.setSelection(premiumModeIds.indexOf("2"));
                } else {
                    planDetailBinding.stateSpinner.setSelection(premiumModeIds.indexOf("3"));
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        planDetailBinding.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Selections are read by position into the ID lists, relying on each adapter
                    // having been built from the matching labels list.
                    paymentMode = premiumModeIds.get(planDetailBinding.stateSpinner.getSelectedItemPosition());
                    payType = payTypeIds.get(planDetailBinding.sortSpinner.getSelectedItemPosition());

                    if (planDetailBinding.listContainer.getVisibility() == View.VISIBLE) {

                        payTerm = payTermIds.get(planDetailBinding.typeSpinner.getSelectedItemPosition());
                        // Minimum cover for the chosen term: term "7" gives the first cover ID
                        // plus 2, "12" the first cover ID plus 3, any other term its offset from
                        // the first term plus the first cover ID. E.g. terms starting at "5" and
                        // covers starting at "40": term "15" gives 15 − 5 + 40 = 50.
                        int paytermAge = payTerm.equals("7") ? (Integer.parseInt(coverUptoIds.get(0)) + 2) :
                                (payTerm.equals("12") ? Integer.parseInt(coverUptoIds.get(0)) + 3 :
                                        Integer.parseInt(payTermIds.get(planDetailBinding.typeSpinner.getSelectedItemPosition()))
                                                - Integer.parseInt(payTermIds.get(0)) + Integer.parseInt(coverUptoIds.get(0)));
                        filteredCoverUptoLabels.clear();
                        for (String coverOption : coverUptoIds) {
                            // Cover options below that value are dropped, except ID "0", which is
                            // always kept.
                            if (Integer.parseInt(coverOption) < paytermAge && Integer.parseInt(coverOption) != 0) {
                                continue;
                            }
                            filteredCoverUptoLabels.add(coverUptoLabels.get(coverUptoIds.indexOf(coverOption)));
                        }
                    } else {
                        // With the pay-term block hidden there is no term, so payTerm is emptied
                        // and the full cover list is restored below.
                        filteredCoverUptoLabels.clear();
                        payTerm = "";
                    }

                    // The adapter swap below triggers a firstSpinner selection; this flag makes
                    // that listener skip its own fetch, since this handler decides below whether
                    // to refetch.
                    skipNextRefresh = true;
                    if (filteredCoverUptoLabels.size() > 0) {
                        binding.firstSpinner.setAdapter(createSpinnerAdapter(context, filteredCoverUptoLabels));
                        // Reselects the cover chosen before opening the dialog when it is still
                        // offered; otherwise the new adapter stays at position 0.
                        if (filteredCoverUptoLabels.contains(selectedCoverText)) {
                            filteredCoverUptoLabels.indexOf(selectedCoverText);
                            binding.firstSpinner.setSelection(filteredCoverUptoLabels.indexOf(selectedCoverText));
                        }
                    } else {
                        binding.firstSpinner.setAdapter(createSpinnerAdapter(context, coverUptoLabels));
                        if (coverUptoLabels.contains(selectedCoverText)) {
                            binding.firstSpinner.setSelection(coverUptoLabels.indexOf(selectedCoverText));
                        }
                    }
                    // A changed pay type or pay term needs new quotes, so the company selection is
                    // cleared and fetchPremium runs; otherwise only the company filter is applied
                    // to the current plans.
                    if (hasFilterChanged()) {
                        filterAdapter.clearSelection();
                        filterAdapter.refresh();
                        fetchPremium();
                    } else {
                        refreshPlanList();
                    }
                    binding.confirmButton.setVisibility(View.GONE);
                    filterDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(context, getResources().getString(R.string.err_volley));
                }
            }
        });

        // Reset action: clears company choices and restores payment mode, payout, pay type and pay
        // term to investStep's defaults, reselecting pay type and term in the dialog; nothing is
        // requested until the add button is tapped.
        planDetailBinding.titleLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterAdapter.clearSelection();
                filterAdapter.refresh();
                paymentMode = investStep.getPaymentMode();
                payoutOption = investStep.getPayoutOption();
                payType = investStep.getPayType();
                payTerm = investStep.getPayTerm();
                investStep.setZeroPayTerm(false);
                planDetailBinding.sortSpinner.setSelection(payTypeIds.indexOf(payType));
                planDetailBinding.typeSpinner.setSelection(payTermIds.indexOf(payTerm));
                planViewMode = 0;
                resetSelection();
            }
        });

        // Adapters are set only now, which fires the listeners above for the initial positions.
        planDetailBinding.sortSpinner.setAdapter(createSpinnerAdapter(context, payTypeLabels));

        planDetailBinding.stateSpinner.setAdapter(createSpinnerAdapter(context, premiumModeLabels));

        // The pay-term list follows the current cover: ID "0" uses the limited list. A payTerm not
        // in the chosen list falls back to position 0.
        if (coverUptoIds.get(binding.firstSpinner.getSelectedItemPosition()).equals("0")) {
            planDetailBinding.typeSpinner.setAdapter(createSpinnerAdapter(context, limitedPayTermLabels));
            if (!limitedPayTermIds.contains(payTerm)) {
                planDetailBinding.typeSpinner.setSelection(0);
            } else {
                planDetailBinding.typeSpinner.setSelection(limitedPayTermIds.indexOf(payTerm));
            }
        } else {
            planDetailBinding.typeSpinner.setAdapter(createSpinnerAdapter(context, payTermLabels));
            if (!payTermIds.contains(payTerm)) {
                planDetailBinding.typeSpinner.setSelection(0);
            } else {
                planDetailBinding.typeSpinner.setSelection(payTermIds.indexOf(payTerm));
            }
        }
        // Restores the current pay type and payment mode in the dialog.
        planDetailBinding.sortSpinner.setSelection(payTypeIds.indexOf(payType));

        planDetailBinding.stateSpinner.setSelection(premiumModeIds.indexOf(paymentMode));

        planDetailBinding.filterList.setLayoutManager(new LinearLayoutManager(context));
        planDetailBinding.filterList.setAdapter(filterAdapter);
        // Snapshot of the starting selections and chosen companies, read by hasFilterChanged when
        // the user confirms.
        planFilterState.setSecondValue(payTypeIds.get(planDetailBinding.sortSpinner.getSelectedItemPosition()));
        planFilterState.setFourthValue(payTermIds.get(planDetailBinding.typeSpinner.getSelectedItemPosition()));
        planFilterState.setFirstValue(premiumModeIds.get(planDetailBinding.stateSpinner.getSelectedItemPosition()));
        planFilterState.addToSecondList(filterAdapter.getSelectedIds());
    }

    /**
     * Shows the three-tab features dialog for the adapters loadPlanFeatures has just built; tcLink
     * and brLink decide whether the two document links are visible.
     */
    private void showFeaturesDialog(String tcLink, String brLink) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        tabsBinding = PlanFeaturesPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        View dialogView = tabsBinding.getRoot();
        TabPagerAdapter featureTabAdapter = new TabPagerAdapter();
        featureTabAdapter.addPage(new FeatureTabPage(this, dialogView.findViewById(R.id.frag1), coverageAdapter, "Coverage"));
        featureTabAdapter.addPage(new FeatureTabPage(this, dialogView.findViewById(R.id.frag2), riderBenefitAdapter, "Riders Benefits"));
        featureTabAdapter.addPage(new FeatureTabPage(this, dialogView.findViewById(R.id.frag3), planBenefitAdapter, "Plan Benefits"));
        tabsBinding.pager.setAdapter(featureTabAdapter);
        // Keeps all three pages alive so switching tabs doesn't rebuild them.
        tabsBinding.pager.setOffscreenPageLimit(3);
        // Swipes move the tab indicator and the tab listener below moves the pager, keeping the
        // two in step.
        tabsBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabsBinding.tabs));
        tabsBinding.tabs.addTab(tabsBinding.tabs.newTab().setCustomView(createTabView("What is Covered")));
        tabsBinding.tabs.addTab(tabsBinding.tabs.newTab().setCustomView(createTabView("Riders Benefit")));
        tabsBinding.tabs.addTab(tabsBinding.tabs.newTab().setCustomView(createTabView("Plan Benefits")));
        tabsBinding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                tabsBinding.pager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog dialog = dialogBuilder.create();
        // requestWindowFeature must run before show adds the content.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // Overrides the builder setting, so back and outside taps don't close it; only the close
        // icon does.
        dialog.setCancelable(false);
        dialog.show();
        tabsBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // Each link is shown only when its file name is non-empty; the click listeners are
        // attached either way.
        if (tcLink.length() > 0) {
            tabsBinding.subtitleText.setVisibility(View.VISIBLE);
        }
        if (brLink.length() > 0) {
            tabsBinding.titleText.setVisibility(View.VISIBLE);
        }
        tabsBinding.subtitleText.setOnClickListener(new PlanLinkClickListener(this, tcLink));
        tabsBinding.titleText.setOnClickListener(new PlanDocumentClickListener(this, brLink));
    }

    /**
     * Collects the suitability profile before a plan with suitability flag "1" can be bought,
     * prefilling from profileJson. Submitting saves the profile and runs checkRecommendedPlan for
     * the plan.
     */
    private void showProfileDialog(InsurancePlan plan) {
        try {

            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
            PopupProdSuitabilityBinding popup = PopupProdSuitabilityBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
            View dialogView = popup.getRoot();
            dialogBuilder.setView(dialogView);
            dialogBuilder.setCancelable(true);
            AlertDialog dialog = dialogBuilder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            dialog.setCancelable(false);
            dialog.show();

            // Each spinner's positions map to the ID list of the same option type, e.g.
            // spinnerSecond to lifestageIds.
            popup.spinnerSecond.setAdapter(createSpinnerAdapter(context, this.lifestageLabels));
            popup.spinnerThird.setAdapter(createSpinnerAdapter(context, this.payPreferLabels));
            popup.spinnerFirst.setAdapter(createSpinnerAdapter(context, this.familyGoalLabels));
            popup.spinnerFourth.setAdapter(createSpinnerAdapter(context, this.riskProfileLabels));
            popup.editTextFirst.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable editable) {
                    // Shows the range error while typing for a goal horizon under 5; empty input
                    // or any value of 5 or more clears it.
                    if (editable.toString().length() > 0 && Integer.parseInt(editable.toString()) < 5) {
                        popup.inputLayout.setError("Please enter values between 5 and 99");
                    } else {
                        popup.inputLayout.setError("");
                    }
                }

                @Override
                public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence sequence, int start, int before, int count) {

                }
            });


            // Prefill looks up each saved ID in its ID list; any parse problem is ignored and
            // leaves the spinner defaults.
            if (profileJson.length() > 0) {
                try {
                    JSONObject profileRef = (new JSONArray(profileJson)).optJSONObject(0);
                    popup.spinnerSecond.setSelection(this.lifestageIds.indexOf(profileRef.optString("Lifestage")));
                    popup.spinnerThird.setSelection(this.payPreferIds.indexOf(profileRef.optString("PayPrefer")));
                    popup.spinnerFirst.setSelection(this.familyGoalIds.indexOf(profileRef.optString("Familygoal")));
                    popup.spinnerFourth.setSelection(this.riskProfileIds.indexOf(profileRef.optString("RiskProfile")));
                    popup.editTextFirst.setText(profileRef.optString("GoalHorizon"));
                    popup.editTextSecond.setText(profileRef.optString("PortfolioHeld"));
                } catch (Exception ignored) {
                }
            }

            popup.textLabel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submission needs a goal horizon of at least 5 and a non-empty portfolio
                    // value; otherwise the field error is shown and nothing is sent.
                    if (textOf(popup.editTextFirst).length() == 0 || Integer.parseInt(textOf(popup.editTextFirst)) < 5) {
                        showFieldError(popup.editTextFirst);
                        return;
                    }
                    if (textOf(popup.editTextSecond).length() == 0) {
                        showFieldError(popup.editTextSecond);
                        return;
                    }
                    try {

                        JSONArray profileList = new JSONArray();
                        JSONObject profileRecord = new JSONObject();
                        profileRecord.put("Lifestage", lifestageIds.get(popup.spinnerSecond.getSelectedItemPosition()));
                        profileRecord.put("PayPrefer", payPreferIds.get(popup.spinnerThird.getSelectedItemPosition()));
                        profileRecord.put("RiskProfile", riskProfileIds.get(popup.spinnerFourth.getSelectedItemPosition()));
                        profileRecord.put("Familygoal", familyGoalIds.get(popup.spinnerFirst.getSelectedItemPosition()));
                        profileRecord.put("GoalHorizon", textOf(popup.editTextFirst));
                        profileRecord.put("PortfolioHeld", textOf(popup.editTextSecond));
                        profileList.put(profileRecord);
                        // Both fields take the new profile, so buy requests send it as
                        // SuitabilityOption and later fetches reset to the same value.
                        profileJson = profileList.toString();
                        suitabilityOption = profileList.toString();
                        hideKeyboard();
                        dialog.dismiss();
                        checkRecommendedPlan(profileRecord, plan);

                    } catch (Exception ignored) {
                    }
                }
            });
            popup.iconSecond.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showTooltip(view, "Life cover which he has already bought from any life insurance company.", popup.layoutContainer);
                }
            });
            popup.iconFirst.setOnClickListener(view -> dismissDialog(dialog, view));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts the given list in place with PLAN_COMPARATOR, remembers it as displayedPlans and binds
     * a new adapter each call; descriptionText appears when the list is empty.
     */
    private void displayPlans(ArrayList<InsurancePlan> planList, boolean isFilterChange) {
        Collections.sort(planList, InsurancePlan.PLAN_COMPARATOR);
        displayedPlans = planList;
        planAdapter = new PlanListAdapter(context, planList, shortPayCount, otherPayCount);
        binding.itemsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.itemsRecyclerView.setAdapter(planAdapter);
        binding.itemsRecyclerView.setEmptyView(binding.descriptionText);
    }

    /**
     * Applies the server defaults to the main screen after loadPlanOptions: payment selections,
     * sum-assured and cover spinners, custom amount and note, then attaches listeners.
     */
    private void populateFilters() {
        filterAdapter = new HealthPlanAdapter(context, companyNames, companyIds);
        paymentMode = investStep.getPaymentMode().toString();
        payoutOption = investStep.getPayoutOption().toString();
        payType = investStep.getPayType().toString();
        payTerm = investStep.getPayTerm().toString();
        // A default pay term not among the options falls back to the first option's ID.
        if (payTermIds != null && payTermIds.size() > 0) {
            payTerm = payTermIds.contains(payTerm) ? payTerm : payTermIds.get(0);
        }
        binding.secondSpinner.setAdapter(createSpinnerAdapter(context, sumAssuredLabels));

        // Same minimum-cover rule as the filter dialog's add button; e.g. terms starting at "5",
        // covers at "40" and a default term "20" give 20 − 5 + 40 = 55, so cover IDs below 55
        // other than "0" are hidden.
        int paytermAge;
        if (payTerm.equals("7")) {
            paytermAge = Integer.parseInt(coverUptoIds.get(0)) + 2;
        } else if (payTerm.equals("12")) {
            paytermAge = Integer.parseInt(coverUptoIds.get(0)) + 3;
        } else {
            int payTermIndex = payTermIds.contains(payTerm) ? payTermIds.indexOf(payTerm) : 0;
            paytermAge = Integer.parseInt(payTermIds.get(payTermIndex)) - Integer.parseInt(payTermIds.get(0)) + Integer.parseInt(coverUptoIds.get(0));
        }
        filteredCoverUptoLabels.clear();
        for (String coverOption : coverUptoIds) {
            if (Integer.parseInt(coverOption) < paytermAge && Integer.parseInt(coverOption) != 0) {
                continue;
            }
            filteredCoverUptoLabels.add(coverUptoLabels.get(coverUptoIds.indexOf(coverOption)));
        }
        if (filteredCoverUptoLabels.size() > 0) {
            binding.firstSpinner.setAdapter(createSpinnerAdapter(context, filteredCoverUptoLabels));
            try {
                // Restores the saved cover when it survived filtering; an unknown saved ID makes
                // indexOf return -1 and get throw, which the catch turns into position 0.
                if (filteredCoverUptoLabels.contains(coverUptoLabels.get(coverUptoIds.indexOf(investStep.getCoverUpto())))) {
                    binding.firstSpinner.setSelection(filteredCoverUptoLabels.indexOf(coverUptoLabels.get(coverUptoIds.indexOf(investStep.getCoverUpto()))));
                } else {
                    binding.firstSpinner.setSelection(0);
                }
            } catch (Exception e) {
                binding.firstSpinner.setSelection(0);
            }


        } else {
            binding.firstSpinner.setAdapter(createSpinnerAdapter(context, coverUptoLabels));
            if (filteredCoverUptoLabels.contains(coverUptoLabels.get(coverUptoIds.indexOf(investStep.getCoverUpto())))) {
                binding.firstSpinner.setSelection(coverUptoIds.indexOf(investStep.getCoverUpto()));
            } else {
                binding.firstSpinner.setSelection(0);
            }
        }

        // Selects the saved sum-assured option, then reads the ID back from the spinner so
        // sumAssuredId matches what is shown.
        binding.secondSpinner.setSelection(sumAssuredIds.indexOf(investStep.getSumAssuredId()));
        sumAssuredId = sumAssuredIds.get(binding.secondSpinner.getSelectedItemPosition());
        // A saved ID of "0" means a custom amount, so the input block opens with the saved figure.
        if (investStep.getSumAssuredId().equals("0")) {
            binding.contentLayout.setVisibility(View.VISIBLE);
            sumAssuredValue = investStep.getSumAssured();
        }
        // The note appears only when NoteFlag trims to "0" and a note exists.
        if (investStep.getNoteFlag().trim().equals("0") && investStep.getNote() != null) {
            binding.outerLayout.setVisibility(View.VISIBLE);
            binding.footerText.setText(investStep.getNote());
        }
        // Listeners attach after these initial selections; spinnerReady, reset at the end of
        // setupListeners, decides which selection callback triggers the first fetch.
        setupListeners();
    }

    /**
     * Shows the profile's address as subtitle and date of birth as title.
     */
    private void showUserInfo() {
        binding.subtitleText.setText(investStep.getAddress());
        binding.titleText.setText(investStep.getDob());
    }

    /**
     * Recomputes the rider dialog totals from the plan's premium and tax plus the checked riders,
     * stores them on the plan as strings for the submit payload, and shows them rounded.
     */
    private void recalculateRiderTotals(InsurancePlan selectedPlan) {
        if (riderBinding == null) {
            showToast(context, "Please try again");
            return;
        }
        netPremiumTotal = serviceTaxTotal = grossPremiumTotal = riderNetPremiumTotal = riderTaxTotal = riderYearlyTotal = 0.0D;
        // Each row's title view carries its rider index as tag, set in showRiderDialog, which maps
        // the row back to selectedPlan.riders.
        for (int riderIdx = 0; riderIdx < riderBinding.rowFive.getChildCount(); ++riderIdx) {
            TextView riderName = riderBinding.rowFive.getChildAt(riderIdx).findViewById(R.id.tvAddonRider);
            RiderInfo riderInfo = selectedPlan.riders.get((Integer) riderName.getTag());

            // Only checked riders with bundled flag "0" count; their net and gross premiums count
            // only for SA-editable riders, while tax counts whenever present.
            if (riderInfo.isChecked() && riderInfo.getBundledFlag().equals("0")) {
                if (riderInfo.getNetPremium() != null && riderInfo.getSaEditableFlag().equalsIgnoreCase("1")) {
                    riderNetPremiumTotal += Double.parseDouble(riderInfo.getNetPremium());
                }
                if (riderInfo.getServiceTax() != null) {
                    riderTaxTotal += Double.parseDouble(riderInfo.getServiceTax());
                }
                if (riderInfo.getGrossPremium() != null && riderInfo.getSaEditableFlag().equalsIgnoreCase("1")) {
                    riderYearlyTotal += Double.parseDouble(riderInfo.getGrossPremium());
                }
            }
        }
        // E.g. plan premium 10000 and tax 1800 with one checked editable rider of net 500 and tax
        // 90 give net 10500, tax 1890 and gross 12390.
        netPremiumTotal = Double.parseDouble(selectedPlan.getPremium()) + riderNetPremiumTotal;
        serviceTaxTotal = Double.parseDouble(selectedPlan.getServiceTax()) + riderTaxTotal;
        grossPremiumTotal = netPremiumTotal + serviceTaxTotal;
        // Stored through string concatenation, so values keep Double formatting such as "12390.0".
        selectedPlan.setNetPremiumTotal(netPremiumTotal + "");
        selectedPlan.setServiceTaxTotal(serviceTaxTotal + "");
        selectedPlan.setTotalPremium(grossPremiumTotal + "");
        this.riderBinding.customTextOne.setText(context.getResources().getString(R.string.rs) + " " + Math.round(netPremiumTotal));
        this.riderBinding.customTextThree.setText(context.getResources().getString(R.string.rs) + " " + Math.round(serviceTaxTotal));
        // The gross total is shown in two places of the rider layout.
        this.riderBinding.customTextFive.setText(context.getResources().getString(R.string.rs) + " " + Math.round(grossPremiumTotal));
        this.riderBinding.customTextTwo.setText(context.getResources().getString(R.string.rs) + " " + Math.round(grossPremiumTotal));
    }

    /**
     * True when pay type or pay term differs from the snapshot taken as the filter dialog opened;
     * payment mode isn't compared. It needs planFilterState, which showFilterDialog creates.
     */
    private boolean hasFilterChanged() {
        if (!planFilterState.getSecondValue().equals(payType)) {
            return true;
        }
        return !planFilterState.getFourthValue().equals(payTerm);
    }

    /**
     * Submits the rider dialog's payload with the saved profile. A reply whose ID equals gntpId
     * either opens a share chooser with the redirect link when IsPOS is "0", or opens
     * ProProInvestActivity for any other IsPOS; other replies show the error toast.
     */
    private void submitRiderSelection(JSONObject riderPayload) {

        // Normalizes an empty pay term to "0" on the field itself, so later requests see "0" too.
        payTerm = payTerm.length() == 0 ? "0" : payTerm;
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("data", riderPayload.toString());
        requestParams.put("SuitabilityOption", suitabilityOption);
        requestParams.put("Device", "A");
        callApi(context, requestParams, true, "InvestPlan/SP_BuyPlanDetailFromSelectRiderSA", new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                try {
                    JSONArray responseArray = new JSONObject(responseBody).optJSONArray("T0");
                    if (responseArray.optJSONObject(0) != null && responseArray.optJSONObject(0).optString("ID") != null && responseArray.optJSONObject(0).optString("ID").equals(gntpId)) {
                        if (responseArray.optJSONObject(0).optString("IsPOS").equalsIgnoreCase("0")) {
                            // optString yields "" for a missing key, so the length check is what
                            // skips sharing when no link came back.
                            if (responseArray.optJSONObject(0).optString("RedirectLink") != null && responseArray.optJSONObject(0).optString("RedirectLink").length() > 0) {
                                String redirectUrl = responseArray.optJSONObject(0).optString("RedirectLink");
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra("android.intent.extra.SUBJECT", "FENSAVO");
                                shareIntent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this link\n" + redirectUrl);
                                startActivity(Intent.createChooser(shareIntent, "choose one"));
                            }
                        } else {
                            startActivity(new Intent(context, ProProInvestActivity.class).putExtra("GNTPID", gntpId));
                        }
                    } else {
                        showToast(context, getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(context, getString(R.string.err_volley));
                }
            }

            @Override
            public void onFailure(String errorMessage) {
                showToast(context, getString(R.string.err_volley));

            }
        });


    }

    /**
     * Buys a plan without the rider dialog, sending its quoted figures with the current payment
     * selections; the reply is handled as in submitRiderSelection.
     */
    private void buyPlan(InsurancePlan plan) {

        payTerm = payTerm.length() == 0 ? "0" : payTerm;
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("GNTPID", gntpId);
        requestParams.put("PlanID", plan.getPlanId());
        requestParams.put("QuotationNo", plan.getQuotationNo());
        requestParams.put("SumInssred", plan.getSumInsured());
        requestParams.put("MaturityAmount", plan.getMaturityAmount());
        requestParams.put("Premium", plan.getPremium());
        requestParams.put("ServTax", plan.getServiceTax());
        requestParams.put("TotPremi", plan.getTotalPremium());
        requestParams.put("BaseYearlPremium", plan.getYearlyPremium());
        requestParams.put("Policyterm", plan.getPolicyTerm());
        requestParams.put("PPTTerm", plan.getPaymentTerm());
        requestParams.put("PaymentMode", paymentMode);
        requestParams.put("paytype", payType);
        requestParams.put("payoutoption", payoutOption);
        requestParams.put("CoverUpto", plan.getCoverUpto());
        requestParams.put("SuitabilityOption", suitabilityOption);
        requestParams.put("Device", "A");
        callApi(context, requestParams, true, "InvestPlan/SP_BuyPlanDetail", new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                JSONArray requestBody;
                try {
                    requestBody = new JSONObject(responseBody).optJSONArray("T0");
                    if (requestBody.optJSONObject(0) != null && requestBody.optJSONObject(0).optString("ID") != null && requestBody.optJSONObject(0).optString("ID").equals(gntpId)) {
                        if (requestBody.optJSONObject(0).optString("IsPOS").equalsIgnoreCase("0")) {
                            if (requestBody.optJSONObject(0).optString("RedirectLink") != null && requestBody.optJSONObject(0).optString("RedirectLink").length() > 0) {
                                String redirectLink = requestBody.optJSONObject(0).optString("RedirectLink");
                                Intent shareIntent = new Intent("android.intent.action.SEND");
                                shareIntent.setType("text/plain");
                                shareIntent.putExtra("android.intent.extra.SUBJECT", "FENSAVO");
                                shareIntent.putExtra("android.intent.extra.TEXT", "\nLet me recommend you this link\n" + redirectLink);
                                startActivity(Intent.createChooser(shareIntent, "choose one"));
                            }

                        } else {
                            startActivity(new Intent(context, ProProInvestActivity.class).putExtra("GNTPID", gntpId));
                        }
                    } else {
                        showToast(context, getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showToast(context, getString(R.string.err_volley));
                }
            }

            @Override
            public void onFailure(String error) {
                showToast(context, getString(R.string.err_volley));
            }
        });

    }

    /**
     * Wires the main screen controls once option data is in place, then shows the customer's
     * details.
     */
    private void setupListeners() {
        AppConstants.screenTitle = "INVESTMENT PLANS";
        setupToolbar(this);

        binding.secondSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

                // Position 0 is the custom amount choice: the input shows the last amount, and
                // setting its text fires the text watcher, which fetches. Other positions take the
                // preset value and fetch, except the first such event after setup, which only
                // marks the spinners ready.
                if (binding.secondSpinner.getSelectedItemPosition() == 0) {
                    binding.contentLayout.setVisibility(View.VISIBLE);
                    sumAssuredId = sumAssuredIds.get(binding.secondSpinner.getSelectedItemPosition());
                    binding.inputField.setText(sumAssuredValue);
                    binding.inputField.setSelection(sumAssuredValue.toString().length());

                } else {
                    binding.contentLayout.setVisibility(View.GONE);
                    sumAssuredId = sumAssuredIds.get(binding.secondSpinner.getSelectedItemPosition());
                    sumAssuredValue = sumAssuredValues.get(binding.secondSpinner.getSelectedItemPosition());
                    if (spinnerReady) {
                        fetchPremium();
                    } else {
                        spinnerReady = true;
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {


            }
        });

        // Custom amount watcher: each edit clears the error and restarts the delayed fetch.
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                binding.inputLayout.setErrorEnabled(false);
                binding.inputLayout.setError("");

                // Debounce: reload premiums only after typing pauses
                debounceTimer.cancel();
                // A cancelled Timer can't schedule again, so a new one replaces it on each edit.
                debounceTimer = new Timer();

                debounceTimer.schedule(new TimerTask() {
                    public void run() {
                        // TimerTask runs on a background thread, so reading the views and fetching
                        // are posted to the UI thread.
                        runOnUiThread(new Runnable() {
                            public void run() {
                                // An empty or out-of-range amount shows the error and skips the
                                // fetch; e.g. with a range of 5000 to 200000, typing "250000"
                                // waits out the delay and then shows the error.
                                if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                                    if (binding.inputField.getText().toString().length() == 0 || Long.valueOf(binding.inputField.getText().toString()) < Long.valueOf(investStep.getMinAmount())
                                            || Long.valueOf(binding.inputField.getText().toString()) > Long.valueOf(investStep.getMaxAmount())) {
                                        binding.inputLayout.setErrorEnabled(true);
                                        binding.inputLayout.setError("Sum assured between " + investStep.getMinAmount() + " to " + investStep.getMaxAmount());
                                        return;
                                    }
                                }
                                sumAssuredValue = binding.inputField.getText().toString();
                                fetchPremium();
                            }
                        });

                    }
                }, debounceDelay);
                // Only the first edit after setup runs at once; later edits wait 3000 ms after the
                // last keystroke.
                debounceDelay = 3000;


            }
        });

        // Cover listener: checks the custom amount, keeps the filter dialog's pay-term list
        // matching the new cover, then refetches unless the event is the first after setup or
        // comes from the filter dialog's adapter swap.
        binding.firstSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                    if (binding.inputField.getText().toString().length() == 0 || Long.valueOf(binding.inputField.getText().toString()) < Long.valueOf(investStep.getMinAmount())
                            || Long.valueOf(binding.inputField.getText().toString()) > Long.valueOf(investStep.getMaxAmount())) {
                        binding.inputLayout.setErrorEnabled(true);
                        binding.inputLayout.setError("Sum assured between " + investStep.getMinAmount() + " to " + investStep.getMaxAmount());
                        return;
                    }
                }

                // Cover ID "0" limits pay terms. An existing filter dialog gets the matching list,
                // and the snapshot takes the current payTerm so this change alone doesn't count as
                // a filter change.
                if (coverUptoIds.get(coverUptoLabels.indexOf(binding.firstSpinner.getSelectedItem().toString())).equals("0")) {

                    if (planDetailBinding != null && planDetailBinding.typeSpinner != null) {
                        planDetailBinding.typeSpinner.setAdapter(createSpinnerAdapter(context, limitedPayTermLabels));
                        if (limitedPayTermIds.contains(payTerm)) {
                            planDetailBinding.typeSpinner.setSelection(limitedPayTermIds.indexOf(payTerm));
                        } else {
                            planDetailBinding.typeSpinner.setSelection(0);
                        }
                        if (planFilterState != null) {
                            planFilterState.setFourthValue(payTerm);
                        }
                    }
                } else {
                    if (planDetailBinding != null && planDetailBinding.typeSpinner != null) {
                        planDetailBinding.typeSpinner.setAdapter(createSpinnerAdapter(context, payTermLabels));
                        if (payTermIds.contains(payTerm)) {
                            planDetailBinding.typeSpinner.setSelection(payTermIds.indexOf(payTerm));
                        } else {
                            planDetailBinding.typeSpinner.setSelection(0);
                        }
                        if (planFilterState != null) {
                            planFilterState.setFourthValue(payTerm);
                        }
                    }
                }


                // Both flags clear here, so only one callback is skipped per setup or adapter
                // swap.
                if (spinnerReady && !skipNextRefresh) {
                    fetchPremium();
                } else {
                    spinnerReady = true;
                    skipNextRefresh = false;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Reset after the listeners are attached, so the first preset spinner selection after
        // setup only marks readiness instead of fetching.
        spinnerReady = false;
        binding.applyFab.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.FILTER, getResources().getColor(R.color.white)));
        binding.deleteIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        binding.applyFab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Remembered so the filter dialog can reselect this cover after replacing the
                // spinner adapter.
                selectedCoverText = binding.firstSpinner.getSelectedItem().toString();
                showFilterDialog();
            }
        });
        // Toggles the details panel and swaps the arrow icon; tablets get size 35 icons, other
        // devices 20.
        binding.firstRowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (detailsCollapsed) {
                    expand(binding.detailsLayout);
                    detailsCollapsed = false;
                    binding.locationIcon.setImageDrawable(sizedIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.colorPrimary), AppConstants.isTablet ? 35 : 20));
                } else {
                    collapse(binding.detailsLayout);
                    detailsCollapsed = true;
                    binding.locationIcon.setImageDrawable(sizedIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.colorPrimary), AppConstants.isTablet ? 35 : 20));
                }
            }
        });
        // Collects every selected plan in displayedPlans into parallel lists and opens the
        // comparison screen with request code 1, whose result returns through onActivityResult.
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ArrayList<String> titles = new ArrayList<>();
                ArrayList<String> annualPremiums = new ArrayList<>();
                ArrayList<String> sumAssureds = new ArrayList<>();
                ArrayList<String> planIds = new ArrayList<>();
                ArrayList<String> logoUrls = new ArrayList<>();
                ArrayList<String> companyIds = new ArrayList<>();
                ArrayList<String> coverUptoValues = new ArrayList<>();
                ArrayList<String> policyTerms = new ArrayList<>();
                ArrayList<String> pptTerms = new ArrayList<>();
                ArrayList<String> posPlans = new ArrayList<>();
                for (int planIdx = 0; planIdx < displayedPlans.size(); planIdx++) {
                    if (displayedPlans.get(planIdx).isSelected()) {
                        titles.add(displayedPlans.get(planIdx).getPlanName());
                        annualPremiums.add(displayedPlans.get(planIdx).getYearlyPremium());
                        // Commas are stripped from the sum insured, e.g. "5,00,000" becomes
                        // "500000".
                        sumAssureds.add(displayedPlans.get(planIdx).getSumInsured().replace(",", ""));
                        planIds.add(displayedPlans.get(planIdx).getPlanId());
                        logoUrls.add(displayedPlans.get(planIdx).getLogoUrl());
                        companyIds.add(displayedPlans.get(planIdx).getCompanyId());
                        coverUptoValues.add(displayedPlans.get(planIdx).getCoverUpto());
                        policyTerms.add(displayedPlans.get(planIdx).getPolicyTerm());
                        posPlans.add(displayedPlans.get(planIdx).getPosPlan());
                        // Adds " Years" unless the term already contains "Years" or "Yrs", e.g.
                        // "15" becomes "15 Years".
                        pptTerms.add(!displayedPlans.get(planIdx).getPaymentTerm().contains("Years") && !displayedPlans.get(planIdx).getPaymentTerm().contains("Yrs") ?
                                displayedPlans.get(planIdx).getPaymentTerm() + " Years" : displayedPlans.get(planIdx).getPaymentTerm());
                    }
                }
                // premiumMode carries the label paired with paymentMode; Smoking is "Smoker" for
                // smoker flag "1" and "Non-Smoker" otherwise.
                startActivityForResult(new Intent(context, PlanComparisonInvestActivity.class).putExtra("from", "invest")
                        .putExtra("GNTP_ID", gntpId).putExtra("planid", listToString(planIds)).putExtra("planTitle", listToString(titles)).putExtra("sumAss", listToString(sumAssureds)).putExtra("premium", listToString(annualPremiums)).putExtra("logoUrl", listToString(logoUrls)).putExtra("plan_count", planAdapter.selectedCount).putExtra("compId", listToString(companyIds)).putExtra("coverUpto", listToString(coverUptoValues)).putExtra("policyTerm", listToString(policyTerms))
                        .putExtra("premiumPaymentTerm", listToString(pptTerms))
                        .putExtra("posPlan", listToString(posPlans))
                        .putExtra("premiumMode", premiumModeLabels.get(premiumModeIds.indexOf(paymentMode)))
                        .putExtra("Smoking", investStep.getSmoker().equals("1") ? "Smoker" : "Non-Smoker").putExtra("Name", investStep.getName()).putExtra("DOB", investStep.getDob()).putExtra("MobileNo", investStep.getMobileNo()).putExtra("Address", investStep.getAddress()), 1);
            }
        });

        showUserInfo();
    }

    /**
     * Finds the quoted plan by plan ID and company ID, ignoring case, keeping the last match. A
     * found plan goes to handlePlanChoice as an initial selection; otherwise a retry toast is
     * shown.
     */
    public void openPlanById(String planCode, String companyId) {
        InsurancePlan selectedPlan = null;
        for (int planIdx = 0; planIdx < plans.size(); planIdx++) {
            if (plans.get(planIdx).getPlanId().equalsIgnoreCase(planCode) && plans.get(planIdx).getCompanyId().equalsIgnoreCase(companyId)) {
                selectedPlan = plans.get(planIdx);
            }
        }

        if (selectedPlan != null) {
            handlePlanChoice(selectedPlan, true, "");
        } else {
            showToast(context, "Please try again");
        }


    }

    /**
     * Entry point for buying. An initial selection of a plan with suitability flag "1" asks for
     * the profile first, and the recommendation result comes back here with isInitialSelection
     * false. Flag "0" shows the not-recommended warning; any other value, including "" from
     * openPlanById, proceeds directly.
     */
    public void handlePlanChoice(InsurancePlan plan, boolean isInitialSelection, String recommendedFlag) {
        if (plan.getSuitabilityFlag().equalsIgnoreCase("1") && isInitialSelection) {
            showProfileDialog(plan);
        } else if (recommendedFlag.equalsIgnoreCase("0")) {
            try {

                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
                InvestBuyInfoPopupBinding popup = InvestBuyInfoPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
                View dialogView = popup.getRoot();
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                AlertDialog dialog = dialogBuilder.create();
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                dialog.setCancelable(false);
                dialog.show();

                // textThree continues with this plan; textOne only closes the warning.
                popup.textTwo.setText("Hi,\nYou are about to explore products which are not recommended. Click OK to proceed or click CANCEL to continue with recommended products.");
                popup.textThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        proceedWithPlan(plan);
                    }
                });
                popup.textOne.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            proceedWithPlan(plan);
        }
    }

    /**
     * Loads the plan's feature tables and document names, then builds the adapters and shows the
     * features dialog; all feature collections are cleared first so nothing carries over from
     * another plan.
     */
    public void loadPlanFeatures(String companyId, String planCode) {
        featureCategories.clear();
        coverageFeatures.clear();
        riderFeatures.clear();
        planFeatures.clear();
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("GNTP_ID", gntpId);
        requestParams.put("CompID", companyId);
        requestParams.put("PlanID", planCode);
        callApi(context, requestParams, true, "InvestPlan/SP_GetPlanWiseFeature", new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                JSONArray featureList;
                String tcUrl = "", brUrl = "";
                try {
                    // An empty body means no features; a toast is shown and no dialog opens.
                    if (responseBody.equals("")) {
                        showToast(context, "No feature found!");
                        return;
                    }
                    featureList = new JSONObject(responseBody).optJSONArray("Response");
                    // getJSONArray throws for a table that isn't an array, and the catch then
                    // leaves the dialog unopened.
                    for (int tableIndex = 0; tableIndex < featureList.length(); ++tableIndex) {
                        JSONArray itemList = featureList.getJSONArray(tableIndex);
                        switch (tableIndex) {
                            case 0:
                                for (int itemIndex = 0; itemIndex < itemList.length(); ++itemIndex) {
                                    featureCategories.put(itemList.optJSONObject(itemIndex).optString("ID"), itemList.optJSONObject(itemIndex).optString("Category"));
                                }
                                break;
                            case 1:
                                for (int itemIndex = 0; itemIndex < itemList.length(); ++itemIndex) {
                                    coverageFeatures.add(jsonConverter.fromJson(toJsonString(itemList.getJSONObject(itemIndex)), FeatureSummary.class));
                                }
                                break;
                            case 2:
                                for (int itemIndex = 0; itemIndex < itemList.length(); ++itemIndex) {
                                    riderFeatures.add(jsonConverter.fromJson(toJsonString(itemList.getJSONObject(itemIndex)), FeatureSummary.class));
                                }
                                break;
                            case 3:
                                for (int itemIndex = 0; itemIndex < itemList.length(); ++itemIndex) {
                                    planFeatures.add(jsonConverter.fromJson(toJsonString(itemList.getJSONObject(itemIndex)), FeatureSummary.class));
                                }
                                break;
                            // Both document names come from the first row of table 4.
                            case 4:
                                for (int itemIndex = 0; itemIndex < itemList.length(); ++itemIndex) {
                                    if (itemList.length() > 0) {
                                        tcUrl = itemList.optJSONObject(0).optString("TCFILENAME");
                                        brUrl = itemList.optJSONObject(0).optString("BRFILENAMES");
                                    }
                                }
                        }
                    }
                    // New adapters per call, so the dialog shows only this plan's features.
                    coverageAdapter = new InvestPlanAdapter(context, coverageFeatures);
                    riderBenefitAdapter = new InvestPlanAdapter(context, riderFeatures);
                    planBenefitAdapter = new InvestPlanAdapter(context, planFeatures);
                    showFeaturesDialog(tcUrl, brUrl);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });

    }

    /**
     * Re-quotes the plan with the riders' current inputs. Every row of the open rider dialog is
     * read and sent with its sum insured, terms and checked state; on success the new base and
     * rider figures are written into selectedPlan and the dialog is redrawn.
     */
    public void updateRiderPremium(InsurancePlan selectedPlan) {
        this.riderJson = "";
        for (int idx = 0; idx < this.riderBinding.rowFive.getChildCount(); ++idx) {
            TextView riderNameView = (AppCompatTextView) this.riderBinding.rowFive.getChildAt(idx).findViewById(R.id.tvAddonRider);
            RiderInfo riderInfo = selectedPlan.riders.get((Integer) riderNameView.getTag());
            AppCompatEditText sumInsuredInput = (AppCompatEditText) this.riderBinding.rowFive.getChildAt(idx).findViewById(R.id.etSumAssured);
            AppCompatTextView errorView = (AppCompatTextView) this.riderBinding.rowFive.getChildAt(idx).findViewById(R.id.tvError);
            AppCompatEditText riderTermInput = (AppCompatEditText) this.riderBinding.rowFive.getChildAt(idx).findViewById(R.id.etRiderTerm);
            AppCompatEditText pptInput = (AppCompatEditText) this.riderBinding.rowFive.getChildAt(idx).findViewById(R.id.etPaymentTerm);
            AppCompatCheckBox riderCheckBox = (AppCompatCheckBox) this.riderBinding.rowFive.getChildAt(idx).findViewById(R.id.cbRider);

            // A blank sum insured becomes "0"; setting the text also fires that row's sum-assured
            // watcher.
            if (textOf(sumInsuredInput).length() == 0) {
                sumInsuredInput.setText("0");
            }
            // E.g. one checked rider gives Data
            // "[{'RiderID':'R1','SumInsured':'50000','PolicyTerm':'10','PPTerm':'10','IsRider':'1'},]",
            // single quotes and trailing comma as built here.
            this.riderJson = this.riderJson + "{'RiderID':'" + riderInfo.getRiderId() + "','SumInsured':'" + textOf(sumInsuredInput)
                    + "','PolicyTerm':'" + textOf(riderTermInput) + "','PPTerm':'" + textOf(pptInput) + "','IsRider':'" + (riderInfo.isChecked() ? "1" : "0") + "'},";

            // Terms are saved on the rider so the submit payload uses them.
            riderInfo.setPolicyTerm(textOf(riderTermInput));
            riderInfo.setPaymentTerm(textOf(pptInput));
        }

        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("Data", "[" + this.riderJson + "]");
        requestParams.put("GNTP_ID", this.gntpId);
        requestParams.put("PlanID", selectedPlan.getPlanId());
        requestParams.put("PayTerm", this.payTerm);
        requestParams.put("Device", "A");
        callApi(this.context, requestParams, true, "InvestPlan/SP_GetPremiumForChangerRiderSA", new ResponseCallback() {
            @Override
            public void onSuccess(String responseBody) {
                JSONObject planResult;
                int idx;
                try {
                    JSONArray resultWrapper = new JSONObject(responseBody).optJSONArray("Response");
                    // Table 0 row 0 holds the plan figures and table 1 the rider figures; a
                    // missing plan row shows the error toast.
                    if (resultWrapper.optJSONArray(0).optJSONObject(0) == null) {
                        showToast(context, getString(R.string.err_volley));
                        return;
                    }

                    planResult = resultWrapper.optJSONArray(0).optJSONObject(0);
                    // Success needs ErrorMsg blank or the text "null", and BaseNetPremium present
                    // and not "null".
                    if (planResult.optString("ErrorMsg") == null || planResult.optString("ErrorMsg").trim().length() <= 0 || planResult.optString("ErrorMsg").equalsIgnoreCase("null")) {
                        if (planResult.optString("BaseNetPremium") == null || planResult.optString("BaseNetPremium").equalsIgnoreCase("null")) {
                            showToast(context, getString(R.string.err_volley));
                            return;

                        }

                        selectedPlan.setSumInsured(planResult.optString("BaseSI"));
                        selectedPlan.setPremium(planResult.optString("BaseNetPremium"));
                        selectedPlan.setServiceTax(planResult.optString("BaseServTax"));
                        selectedPlan.setGrossPremium(planResult.optString("BaseGrossPremium"));
                        selectedPlan.setYearlyPremium(planResult.optString("BaseYearlPremium"));
                        selectedPlan.setQuotationNo(planResult.optString("QuotationNo"));
                        selectedPlan.setMaturityAmount(planResult.optString("BaseMaturityAmount"));
                        // Only riders with a positive gross premium are updated; a non-numeric
                        // value throws and ends with the error toast.
                        for (idx = 0; idx < resultWrapper.optJSONArray(1).length(); ++idx) {
                            if (Double.parseDouble(resultWrapper.optJSONArray(1).optJSONObject(idx).optString("RiderGrossPremium")) > 0) {
                                RiderInfo riderInfo = selectedPlan.findRider(resultWrapper.optJSONArray(1).optJSONObject(idx).optString("RiderId"));
                                // An unknown RiderId stops the loop with a toast, leaving earlier
                                // riders already updated.
                                if (riderInfo == null) {
                                    showToast(context, "Try again. Something went wrong.");
                                    return;
                                }
                                riderInfo.setSumInsured(resultWrapper.optJSONArray(1).optJSONObject(idx).optString("RiderSI"));
                                riderInfo.setNetPremium(resultWrapper.optJSONArray(1).optJSONObject(idx).optString("RiderNetPremium"));
                                riderInfo.setServiceTax(resultWrapper.optJSONArray(1).optJSONObject(idx).optString("RiderServTax"));
                                riderInfo.setGrossPremium(resultWrapper.optJSONArray(1).optJSONObject(idx).optString("RiderGrossPremium"));
                                riderInfo.setYearlyPremium(resultWrapper.optJSONArray(1).optJSONObject(idx).optString("RiderYearlPremium"));
                            }
                        }
                        // Redraws rows on the same binding without restarting, then hides the
                        // recalculate button because the quote is current.
                        showRiderDialog(selectedPlan, false, context);
                        riderBinding.leftColumn.setVisibility(View.GONE);

                        return;

                    }
                    // A server ErrorMsg is shown as an alert and the dialog isn't redrawn.
                    showAlert(planResult.optString("ErrorMsg"));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                catch (Exception e2){
                    e2.printStackTrace();
                }
                // Reached only after an exception in the handler above.
                showToast(context,getString(R.string.err_volley));
            }

            @Override
            public void onFailure(String errorMessage) {
                showToast(context,getString(R.string.err_volley));
            }
        });
    }

    /**
     * Shows a plan's feature list in a dialog closed only by its close icon; the orientation
     * argument 1 is LinearLayoutManager.VERTICAL.
     */
    public void showPremiumDialog(ArrayList<InsurancePlan.PlanFeature> features) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        riderListBinding = PlanBenefitPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        View dialogView = riderListBinding.getRoot();
        this.riderListBinding.benefitList.setLayoutManager(new LinearLayoutManager(context, 1, false));
        PremiumListAdapter premiumAdapter = new PremiumListAdapter(this.context, features);
        this.riderListBinding.benefitList.setAdapter(premiumAdapter);
        dialogBuilder.setView(dialogView);
        dialogBuilder.setCancelable(true);
        AlertDialog dialog = dialogBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.show();
        riderListBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds or refreshes the rider dialog. With shouldRestart true it creates a new dialog and
     * binding, resets the SA total, restores base premium and tax and then requotes; with false it
     * only redraws rows on the existing binding after a requote.
     */
    public void showRiderDialog(InsurancePlan selectedPlan, boolean shouldRestart, Context context) {

        try {
            if (shouldRestart) {
                this.riderSumAssuredTotal = 0;
                AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context, R.style.AppTheme);
                this.layoutInflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                this.riderBinding = RiderBuyInvestBinding.inflate(this.layoutInflater, null, false);
                View dialogView = this.riderBinding.getRoot();
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                this.riderDialog = dialogBuilder.create();
                this.riderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                this.riderDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                this.riderDialog.setCancelable(true);
                this.riderDialog.show();
                Picasso.get().load(selectedPlan.getLogoUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(this.riderBinding.imageView);
                this.riderBinding.textFour.setText(selectedPlan.getPlanName());
                // Undoes premium and tax left by earlier rider quotes, using the values saved in
                // fetchPremium.
                selectedPlan.setPremium(selectedPlan.getBasePremium());
                selectedPlan.setServiceTax(selectedPlan.getBaseServiceTax());
            }
            // Proceed starts enabled here; an edit in any row disables it until the next requote.
            this.riderBinding.rightColumn.setAlpha(1F);
            this.riderBinding.rightColumn.setEnabled(true);
            this.riderBinding.textSix.setEnabled(true);

            this.riderBinding.textTwo.setText(this.payTypeLabels.get(this.payTypeIds.indexOf(this.payType)));
            this.riderBinding.customTextFour.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(selectedPlan.getSumInsured())));
            this.riderBinding.textOne.setText(selectedPlan.getCoverUpto() + " Years");
            this.riderBinding.textFive.setText(selectedPlan.getPolicyTerm() + " Years");
            this.riderBinding.textThree.setText(selectedPlan.getPaymentTerm() + " Years");

            this.riderBinding.rowThree.setVisibility(View.GONE);
            this.riderBinding.rowFour.setVisibility(View.GONE);
            this.riderBinding.rowOne.setVisibility(View.GONE);
            this.riderBinding.rowTwo.setVisibility(View.GONE);
            // Rows are rebuilt from scratch in riders order, so each title tag index stays valid.
            this.riderBinding.rowFive.removeAllViews();
            for (int riderIndex = 0; riderIndex < selectedPlan.riders.size(); ++riderIndex) {
                FormInputBinding2 riderRowBinding = (FormInputBinding2) DataBindingUtil.inflate(this.layoutInflater, R.layout.row_rideraddon_invest, null, false);
                View riderRowView = riderRowBinding.getRoot();
                // Empty default and minimum SA become "0" so the parsing below works.
                if (selectedPlan.riders.get(riderIndex).getDefaultSa().equals("")) {
                    selectedPlan.riders.get(riderIndex).setDefaultSa("0");
                }
                if (selectedPlan.riders.get(riderIndex).getMinSa().equals("")) {
                    selectedPlan.riders.get(riderIndex).setMinSa("0");
                }
                // Proposed SA is the default when positive and below the base SI, else the base
                // SI; e.g. base 500000 with default 100000 gives 100000, while default 0 or 600000
                // gives 500000.
                if (Double.parseDouble(selectedPlan.riders.get(riderIndex).getDefaultSa()) > 0 && Double.parseDouble(selectedPlan.riders.get(riderIndex).getDefaultSa()) < Double.parseDouble(selectedPlan.getSumInsured())) {
                    selectedPlan.riders.get(riderIndex).setProposedSa(selectedPlan.riders.get(riderIndex).getDefaultSa());
                } else {
                    selectedPlan.riders.get(riderIndex).setProposedSa(selectedPlan.getSumInsured());
                }

                riderRowBinding.hintText.setText("Sum assured between " + formatAmount(Long.parseLong(selectedPlan.riders.get(riderIndex).getMinSa())) + " to " + formatAmount(Long.parseLong(selectedPlan.riders.get(riderIndex).getMaxSa())));
                riderRowBinding.titleText.setText(selectedPlan.riders.get(riderIndex).getRiderName());
                // The tag is read back by recalculateRiderTotals and updateRiderPremium to find
                // this rider.
                riderRowBinding.titleText.setTag(riderIndex);
                riderRowBinding.addressInput.setText(selectedPlan.riders.get(riderIndex).getSumInsured());
                // Term inputs appear only for term-editable riders; the others send "0" for both
                // terms.
                if (selectedPlan.riders.get(riderIndex).getTermEditableFlag().equalsIgnoreCase("1")) {
                    riderRowBinding.leftContainer.setVisibility(View.VISIBLE);
                    riderRowBinding.numberInput.setText(selectedPlan.riders.get(riderIndex).getPolicyTerm());
                    riderRowBinding.nameInput.setText(selectedPlan.riders.get(riderIndex).getPaymentTerm());
                } else {
                    riderRowBinding.leftContainer.setVisibility(View.GONE);
                    riderRowBinding.numberInput.setText("0");
                    riderRowBinding.nameInput.setText("0");
                }

                riderRowBinding.numberInput.setEnabled(true);
                riderRowBinding.nameInput.setEnabled(true);

                // Final copy of the loop index for use in the listeners below.
                final int currentIndex = riderIndex;
                riderRowBinding.addressInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Any SA edit disables proceed and shows the message line. Checks run in
                        // order: empty, not a multiple of 1000, below min, above max. E.g. min
                        // 10000 and max 50000: "25500" fails the multiple test, "5000" is below
                        // min, and "25000" passes, hiding the message and showing the recalculate
                        // button.
                        riderRowBinding.valueText.setVisibility(View.VISIBLE);
                        riderBinding.rightColumn.setAlpha(0.5F);
                        riderBinding.rightColumn.setEnabled(false);
                        riderBinding.textSix.setEnabled(false);
                        if (s.toString().trim().length() == 0) {
                            riderRowBinding.valueText.setText("Please Enter Valid Sum Assured");
                        } else if (Long.parseLong(s.toString().trim()) % 1000 != 0) {
                            riderRowBinding.valueText.setText("Rider SA must be multiple of 1,000");
                        } else if (Long.parseLong(selectedPlan.riders.get(currentIndex).getMinSa()) > Long.parseLong(s.toString().trim())) {
                            riderRowBinding.valueText.setText("SA Must be between " + formatAmount(Long.parseLong(selectedPlan.riders.get(currentIndex).getMinSa())) + " and " + formatAmount(Long.parseLong(selectedPlan.riders.get(currentIndex).getMaxSa())));
                        } else if (Long.parseLong(selectedPlan.riders.get(currentIndex).getMaxSa()) < Long.parseLong(s.toString().trim())) {
                            riderRowBinding.valueText.setText("Rider SA should not be greater than Base SA");
                        } else if (Long.parseLong(selectedPlan.riders.get(currentIndex).getMinSa()) <= Long.parseLong(s.toString().trim())
                                && Long.parseLong(selectedPlan.riders.get(currentIndex).getMaxSa()) >= Long.parseLong(s.toString().trim())) {
                            riderRowBinding.valueText.setVisibility(View.GONE);
                            riderBinding.leftColumn.setVisibility(View.VISIBLE);
                        }
                    }
                });

                riderRowBinding.numberInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // An empty policy term hides the recalculate button and disables proceed;
                        // any text shows the button again.
                        if (s.toString().trim().length() == 0) {
                            riderBinding.leftColumn.setVisibility(View.GONE);
                            riderBinding.rightColumn.setAlpha(0.5F);
                            riderBinding.rightColumn.setEnabled(false);
                            riderBinding.textSix.setEnabled(false);
                        } else {
                            riderBinding.leftColumn.setVisibility(View.VISIBLE);
                        }
                    }
                });

                riderRowBinding.nameInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Same rule as the policy-term watcher, applied to the payment-term input.
                        if (s.toString().trim().length() == 0) {
                            riderBinding.leftColumn.setVisibility(View.GONE);
                            riderBinding.rightColumn.setAlpha(0.5F);
                            riderBinding.rightColumn.setEnabled(false);
                            riderBinding.textSix.setEnabled(false);
                        } else {
                            riderBinding.leftColumn.setVisibility(View.VISIBLE);
                        }
                    }
                });

                // Initial state is set before the listener is attached, so it doesn't trigger a
                // requote.
                riderRowBinding.consentCheckBox.setChecked(selectedPlan.riders.get(riderIndex).isChecked());
                riderRowBinding.consentCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        selectedPlan.riders.get(currentIndex).setChecked(isChecked);
                        // Total rider SA for this company must not exceed the base sum insured
                        if (selectedPlan.getCompanyId().equalsIgnoreCase(AppConstants.saLimitCompanyId) && selectedPlan.riders.get(currentIndex).getSaEditableFlag().equals("1")) {

                            // Adds the row's SA when checked and subtracts it when unchecked while
                            // the total is positive; e.g. base 500000 with riders of 300000 and
                            // 250000 checked gives 550000, which shows the alert, disables proceed
                            // and skips the requote.
                            riderSumAssuredTotal = isChecked ? riderSumAssuredTotal + Double.parseDouble(textOf(riderRowBinding.addressInput)) : (riderSumAssuredTotal > 0 ? riderSumAssuredTotal - Double.parseDouble(textOf(riderRowBinding.addressInput)) : riderSumAssuredTotal);

                            if (riderSumAssuredTotal > Double.parseDouble(selectedPlan.getSumInsured())) {
                                showAlert("SA crosses that base policy value");
                                riderBinding.rightColumn.setAlpha(0.5F);
                                riderBinding.rightColumn.setEnabled(false);
                                riderBinding.textSix.setEnabled(false);
                                return;
                            } else if (riderBinding.rightColumn.isEnabled() == false) {
                                riderBinding.rightColumn.setAlpha(1F);
                                riderBinding.rightColumn.setEnabled(true);
                                riderBinding.textSix.setEnabled(true);
                            }
                        }
                        // Every accepted toggle requotes the plan.
                        updateRiderPremium(selectedPlan);
                    }
                });


                riderRowBinding.removeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        showTooltip(view, selectedPlan.riders.get(currentIndex).getDescription(), riderBinding.valueText);
                    }
                });
                // Included riders get their SA text cleared, which fires the row's SA watcher, and
                // show "Included" as caption.
                if (selectedPlan.riders.get(riderIndex).getIncludedFlag().equals("1")) {
                    riderRowBinding.addressInput.setText("");
                }
                // Only SA-editable riders accept SA input and show the range hint container.
                if (selectedPlan.riders.get(riderIndex).getSaEditableFlag().equals("1")) {
                    riderRowBinding.addressInput.setEnabled(true);
                    riderRowBinding.rightContainer.setVisibility(View.VISIBLE);
                } else {
                    riderRowBinding.addressInput.setEnabled(false);
                    riderRowBinding.rightContainer.setVisibility(View.GONE);
                }
                if (selectedPlan.riders.get(riderIndex).getIncludedFlag().equalsIgnoreCase("1")) {
                    riderRowBinding.captionText.setText("Included");
                } else {
                    // Other editable riders with a quoted gross premium show it rounded and
                    // formatted.
                    if (selectedPlan.riders.get(riderIndex).getSaEditableFlag().equalsIgnoreCase("1") && selectedPlan.riders.get(riderIndex).getGrossPremium() != null && selectedPlan.riders.get(riderIndex).getGrossPremium().length() > 0) {
                        riderRowBinding.captionText.setText(getString(R.string.rs) + " " + formatAmount(Math.round(Double.parseDouble(selectedPlan.riders.get(riderIndex).getGrossPremium()))));
                    }
                }
                this.riderBinding.rowFive.addView(riderRowView.getRootView());
            }
            this.recalculateRiderTotals(selectedPlan);
            // POS plan "0" labels the button SHARE; null or any other value labels it PROCEED.
            this.riderBinding.textSix.setText((selectedPlan.getPosPlan() == null || !selectedPlan.getPosPlan().equals("0")) ? "PROCEED" : "SHARE");
            this.riderBinding.leftColumn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    updateRiderPremium(selectedPlan);
                }
            });
            // Proceed builds RiderDetail from riders with a non-blank ID and a sum insured other
            // than "" or "0", plus RiderCommonDetail from the plan totals, then submits.
            this.riderBinding.rightColumn.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    try {

                        JSONObject riderRequest = new JSONObject();
                        JSONArray riderArray = new JSONArray();
                        for (int riderIndex = 0; riderIndex < selectedPlan.riders.size(); ++riderIndex) {
                            JSONObject riderData = new JSONObject();

                            if (selectedPlan.riders.get(riderIndex).getRiderId().trim().length() > 0 && selectedPlan.riders.get(riderIndex).getSumInsured().length() > 0 && !selectedPlan.riders.get(riderIndex).getSumInsured().equalsIgnoreCase("0")) {
                                riderData.put("Planid", selectedPlan.getPlanId());
                                riderData.put("RiderID", selectedPlan.riders.get(riderIndex).getRiderId());
                                riderData.put("GNTPID", gntpId);
                                riderData.put("SumInsured", selectedPlan.riders.get(riderIndex).getSumInsured());

                                // Included riders send zero premiums and terms along with their
                                // checked state.
                                if (selectedPlan.riders.get(riderIndex).getIncludedFlag().equalsIgnoreCase("1")) {
                                    riderData.put("RiderGrossPremium", "0");
                                    riderData.put("RiderNetPremium", "0");
                                    riderData.put("RiderServTax", "0");
                                    riderData.put("RiderYearPrem", "0");
                                    riderData.put("RiderPT", "0");
                                    riderData.put("RiderPPT", "0");
                                    riderData.put("IsRider", selectedPlan.riders.get(riderIndex).isChecked() ? "1" : "0");
                                } else {
                                    riderData.put("RiderGrossPremium", selectedPlan.riders.get(riderIndex).getGrossPremium());
                                    riderData.put("RiderNetPremium", selectedPlan.riders.get(riderIndex).getNetPremium());
                                    riderData.put("RiderServTax", selectedPlan.riders.get(riderIndex).getServiceTax());
                                    riderData.put("RiderYearPrem", selectedPlan.riders.get(riderIndex).getYearlyPremium());
                                    riderData.put("RiderPT", selectedPlan.riders.get(riderIndex).getPolicyTerm());
                                    riderData.put("RiderPPT", selectedPlan.riders.get(riderIndex).getPaymentTerm());
                                    riderData.put("IsRider", selectedPlan.riders.get(riderIndex).isChecked() ? "1" : "0");
                                }


                                riderArray.put(riderData);
                            }
                        }
                        riderRequest.put("RiderDetail", riderArray);

                        JSONArray commonArray = new JSONArray();
                        JSONObject commonData = new JSONObject();
                        commonData.put("Planid", selectedPlan.getPlanId());
                        commonData.put("GNTPID", gntpId);
                        commonData.put("QuotationNo", selectedPlan.getQuotationNo());
                        commonData.put("SumInssured", selectedPlan.getSumInsured());
                        commonData.put("TotalPremium", selectedPlan.getTotalPremium());
                        commonData.put("PlanNetPremium", selectedPlan.getNetPremiumTotal());
                        commonData.put("PlanServiceTax", selectedPlan.getServiceTaxTotal());
                        // Gross and annual premium both take the rider-inclusive total computed by
                        // recalculateRiderTotals.
                        commonData.put("PlanGrossPremium", selectedPlan.getTotalPremium());
                        commonData.put("PlanAnnualPremium", selectedPlan.getTotalPremium());
                        commonData.put("PolicyTerm", selectedPlan.getPolicyTerm());
                        commonData.put("PPTTerm", selectedPlan.getPaymentTerm());
                        commonData.put("CoverUpto", selectedPlan.getCoverUpto());
                        commonData.put("MaturityAmount", selectedPlan.getMaturityAmount());
                        commonArray.put(commonData);
                        riderRequest.put("RiderCommonDetail", commonArray);

                        submitRiderSelection(riderRequest);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            });
            this.riderBinding.closeIcon.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    riderDialog.dismiss();
                }
            });
            // A fresh dialog requotes at once, and a successful reply calls back here with
            // shouldRestart false.
            if (shouldRestart) {
                this.updateRiderPremium(selectedPlan);
            } else {
                this.riderBinding.rightColumn.setAlpha(1F);
                this.riderBinding.rightColumn.setEnabled(true);
                this.riderBinding.textSix.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, getString(R.string.err_volley));
        }
    }


    /**
     * Result of the comparison screen started with request code 1; on RESULT_OK its planId and
     * compId pick the plan to buy.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                openPlanById(data.getStringExtra("planId"), data.getStringExtra("compId"));
            }
        }
    }

    /**
     * Back returns to InvestStep1Activity in edit mode for the same gntpId and closes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, InvestStep1Activity.class).putExtra("editMode", gntpId));
        finish();
    }

    /**
     * Binds the layout, collapses the details panel, reads gntpId from the "editMode" extra (empty
     * if absent) and starts the option load that drives the rest of the screen.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (FormBindingBase) DataBindingUtil.setContentView(this, R.layout.activity_invest_plan);
        context = this;
        collapse(binding.detailsLayout);
        launchFlag = false;
        if (getIntent().hasExtra("editMode")) {
            gntpId = getIntent().getStringExtra("editMode");
        }
        loadPlanOptions();
    }

    /**
     * Tab page of the features dialog that lists one feature group and shows its title as caption.
     */
    private class FeatureTabPage extends TabPageBase {

        AppCompatTextView caption;
        RecyclerViewEmpty featureList;

        public FeatureTabPage(HostScreen host, View mainView, InvestPlanAdapter adapter, String title) {
            super(host, mainView, adapter, title);
        }

        /**
         * Finds the caption and list in the page root, attaches the empty view and the page's
         * adapter, and shows the title.
         */
        @Override
        public void bindViews() {
            caption = rootView.findViewById(R.id.tvCaption);
            featureList = rootView.findViewById(R.id.rvFeatures);
            featureList.setLayoutManager(new LinearLayoutManager(InvestPlanActivity.this.context, LinearLayoutManager.VERTICAL, false));
            featureList.setEmptyView(rootView.findViewById(R.id.empty_view));
            featureList.setAdapter(getFeatureAdapter());
            caption.setVisibility(View.VISIBLE);
            caption.setText(getTitle());
        }

    }
}
