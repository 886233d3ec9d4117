/*
 * Fetches health insurance plans for the record in gnhId, filters and sorts them on the device,
 * and lets the user compare selected plans or open a plan's features and hospital list. Setup
 * first requests regular or top-up details, which fill the parallel id/text option lists and the
 * personal details header. A sum-insured selection, a deductible selection or the members dialog
 * then requests plan premiums. Each plan response goes through buildPremiumSlabs or
 * refreshPlanList(1) and then displayPlans, which drive refreshPlanList's three cases: choosing a
 * premium slab, filtering by slab, and filtering by features and companies. The mode lives in
 * isTopup and isIndividual, and most methods read the shared lists and string flags rather than
 * taking parameters.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.ListPopupWindow;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import base.BaseActivity;
import base.AppConstants;
import base.ResponseCallback;
import base.TabPageBase;
import base.SwipeTouchListener;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.tabs.TabLayout;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.HealthPlanMemberBinding;
import app.databinding.HealthSumInsurePopupBinding;
import app.databinding.HospitalListPopupBinding;
import app.databinding.PlanFeaturesHealthPopupBinding;
import app.databinding.PlanFilterBinding;
import app.databinding.VehicleFormBinding;

import adapters.HealthPlanAdapter;
import adapters.InsurancePlanAdapter;
import adapters.DualTextAdapter;
import adapters.HealthPlanAdapter2;
import adapters.LabelValueAdapter;
import adapters.TabPagerAdapter;

import com.google.gson.Gson;

import insurance.quote.MemberSumInsured;
import insurance.quote.HealthPlan;
import insurance.quote.HospitalDetails;
import insurance.quote.FeatureInfo;

import app.fensavo.main.BorderDrawables;

import base.HostScreen;

public class HealthPlanActivity extends BaseActivity {

    public VehicleFormBinding binding;
    public PlanFeaturesHealthPopupBinding featureBinding;
    private InsurancePlanAdapter mustHaveAdapter, goodToHaveAdapter, valueAddedAdapter;
    DualTextAdapter exclusionAdapter;
    private BorderDrawables border;
    /**
     * Feature rows for the first three tabs of the features dialog; loadPlanFeatures clears them
     * and refills them from arrays 0, 1 and 2 of its response before it builds the adapters.
     */
    private ArrayList<FeatureInfo> mustHaveData = new ArrayList<>(),
            goodToHaveData = new ArrayList<>();
    private ArrayList<FeatureInfo> valueAddedData = new ArrayList<>();
    /**
     * Parallel lists for the fourth tab: entry i of exclCoverage pairs with entry i of
     * exclDuration in DualTextAdapter.
     */
    private ArrayList<String> exclCoverage = new ArrayList<>(), exclDuration = new ArrayList<>();
    /**
     * Sort direction, also sent as the recommid request value: "2" sorts by pay premium descending
     * in refreshPlanList and any other value sorts ascending. The filter dialog's sort tabs change
     * it at once, before Apply is pressed.
     */
    private String typeRecomm = "3";
    /**
     * Each _Id/_Txt pair is parallel: a spinner shows the text list, and code maps a spinner
     * position to the id at the same index. cmbSumInsured_* back the main sum-insured spinner,
     * sumInsured_* the filter dialog's sum-insured spinner and comp_* the company filter.
     */
    private ArrayList<String> sumInsured_Txt = new ArrayList<>(), sumInsured_Id = new ArrayList<>(),
            comp_Txt = new ArrayList<>(), comp_Id = new ArrayList<>(),
            cmbSumInsured_Id = new ArrayList<>(), cmbSumInsured_Txt = new ArrayList<>();
    /**
     * Filled only by loadTopupDetails: deductibleLabels feed the deductible spinner, and
     * deductibleAmounts keeps the raw amounts used to pick its starting position.
     */
    private ArrayList<String> deductibleAmountIds = new ArrayList<>(),
            deductibleAmounts = new ArrayList<>(),
            deductibleLabels = new ArrayList<>();
    /**
     * Premium list per combined sum-insured id, split from that row's comma-separated PREMIUM
     * string.
     */
    private LinkedHashMap<String, ArrayList<String>> premiumSlabMap = new LinkedHashMap<>();
    /**
     * Header values and request details; each details load replaces them, and the compare button
     * passes the whole map to the comparison screen.
     */
    private HashMap<String, String> personalDetailsMap = new HashMap<>();
    private ArrayList<String> memberRelation_Txt = new ArrayList<>(), memberRelation_Id = new ArrayList<>();
    /**
     * One entry per covered member; the members dialog edits these entries, and their relation ids
     * and sum-insured ids become the comma-joined strings sent with plan requests.
     */
    private ArrayList<MemberSumInsured> memberSumInsuredList = new ArrayList<>();
    /**
     * On-device filter flags compared as strings, where "1" turns a filter on and "0" turns it
     * off. filterOptionR, filterOptionT and selectedSumInsuredId apply in both modes;
     * calledHRIDER, calledLTA and maternityCoverFilter apply only in regular mode;
     * convertDeductibleZero, isHospitalIncash and isOPDDeduction apply only in top-up mode.
     * policyTenure is the term sent with plan requests.
     */
    private String filterOptionT = "0", filterOptionR = "0", calledHRIDER = "0", calledLTA = "0",
            maternityCoverFilter = "0", selectedSumInsuredId = "0", totalPremium = "0.0",
            memberNames = "", policyTenure = "1", convertDeductibleZero = "",
            isHospitalIncash = "", isOPDDeduction = "";
    /**
     * expand is true while the details panel is collapsed, so the next tap on the toggle expands
     * it. isIndividual comes from the details response and decides whether plans are requested per
     * member or by the combined sum-insured spinner.
     */
    private boolean expand = true, isIndividual = false;
    /**
     * Raised after a regular plan load so that the next premium-slab selection also runs the
     * feature and company filters once; refreshPlanList case 1 lowers it again.
     */
    private boolean shouldRefresh;
    LinkedHashMap<Object, ArrayList<Object>> expandableListDetail = new LinkedHashMap<>();
    HealthPlanAdapter filterAdapter = null;
    private HealthPlanAdapter2 adapter;
    private LabelValueAdapter hospitalAdapter;
    /**
     * recommPlans holds every plan of the last response; refreshPlanList derives
     * recommPlanFiltered from it, and the compare button reads its selections from
     * recommPlanFiltered.
     */
    private ArrayList<HealthPlan> recommPlans = new ArrayList<>();
    private ArrayList<HealthPlan> recommPlanFiltered = new ArrayList<>();
    /**
     * hospitalDetails is the list bound to the hospital adapter and narrowed by searches;
     * hospitalDetailsFiltered keeps every hospital of the last response as the source the searches
     * read.
     */
    private ArrayList<HospitalDetails> hospitalDetails = new ArrayList<>(),
            hospitalDetailsFiltered = new ArrayList<>();
    public String gnhId = "";
    Gson gson = new Gson();
    /**
     * Comma-joined relation ids and sum-insured ids of the non-self members, plus the self
     * member's sum-insured id, which is "0" when there is no self member. allData holds the
     * members dialog's starting sum-insured ids so that an unchanged Apply can be detected.
     */
    String selectedMembers = "", selectedSums = "", selfId = "0", allData = "";
    /**
     * Arguments of the last plan request, kept so displayPlans can repeat it with a new tenure.
     * selectedPlanTypeId is the plan type sent last, so the plan type popup reloads only when the
     * choice really changes.
     */
    String selectedPlanTypeId = "", relationId = "", sumId = "", selfSumInsured = "";
    private ArrayList<String> policyTenure_Txt = new ArrayList<>(),
            policyTenure_Id = new ArrayList<>();
    ArrayList<String> planType_Txt = new ArrayList<>(), planType_Id = new ArrayList<>();
    Context context;
    /**
     * isTopup switches the requests, the filters and the compare extras to the top-up variant.
     * deductibleInitialized is set by the first non-individual callback of the deductible spinner
     * and is never cleared in this class.
     */
    boolean isTopup, deductibleInitialized;
    FlexboxLayoutManager.LayoutParams layoutParams;

    /**
     * Rebuilds the plan list in one of three steps. Case 0 selects the highest premium slab, and
     * the premium spinner's callback then runs case 1. Case 1 filters recommPlans by slab into
     * recommPlanFiltered and shows the result. Case 2 sorts recommPlanFiltered, narrows it by sum
     * insured, feature flags and companies, and hands the result to displayPlans, which calls back
     * into case 0. Any other option does nothing.
     */
    private void refreshPlanList(int option) {
        switch (option) {
            case 0:
                // Slabs exist only in regular mode. The last index is the largest slab, so the
                // widest premium range shows first; top-up mode hides the premium row and skips
                // this step.
                if (!isTopup)
                    if (premiumSlabLabels.size() > 0)
                        binding.spPremium.setSelection(premiumSlabLabels.size() - 1);
                break;
            case 1:
                // Clears earlier compare selections, because the rebuilt adapter starts with none
                // selected.
                for (int a = 0; a < recommPlans.size(); a++) {
                    recommPlans.get(a).setSelected(false);
                }
                recommPlanFiltered.clear();
                if (!isTopup) {
                    // Keeps plans strictly cheaper than the slab value at the spinner's position;
                    // premiumSlabValues and premiumSlabLabels share indexes. Example: with a 5000
                    // step the last slab is 50000, so a plan at 49999 stays and a plan at exactly
                    // 50000 is dropped. A premium string that is not numeric makes Double.valueOf
                    // throw.
                    double selectedPremium = Double.valueOf(premiumSlabValues.get(binding.spPremium.getSelectedItemPosition()));
                    for (int a = 0; a < recommPlans.size(); a++) {
                        double planPremium = Double.valueOf(recommPlans.get(a).getTotalPayPremium());
                        if (selectedPremium > planPremium) recommPlanFiltered.add(recommPlans.get(a));
                    }
                } else
                    recommPlanFiltered.addAll(recommPlans);
                // Along with the list, the adapter receives the id of the current combined sum
                // insured and the tenure.
                adapter = new HealthPlanAdapter2(context, recommPlanFiltered, cmbSumInsured_Id.get(binding.spSumInsured.getSelectedItemPosition()), policyTenure);
                binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
                binding.rvPlans.setEmptyView(binding.emptyView);
                binding.rvPlans.setAdapter(adapter);
                // Runs the full filter pass once after a fresh load, so the saved filter flags and
                // company choices also apply to the new plans.
                if (shouldRefresh) {
                    refreshPlanList(2);
                    shouldRefresh = false;
                }
                break;
            case 2:
                for (int a = 0; a < recommPlanFiltered.size(); a++)
                    recommPlanFiltered.get(a).setSelected(false);
                // Sorting comes before filtering; each pass below copies plans in sequence, so the
                // result stays in sorted order.
                if (typeRecomm.equals("2"))
                    Collections.sort(recommPlanFiltered, HealthPlan.byPayPremiumDesc);
                else
                    Collections.sort(recommPlanFiltered, HealthPlan.byPayPremiumAsc);
                ArrayList<HealthPlan> planfilteredR = new ArrayList<>(), planfilteredT = new ArrayList<>();
                ArrayList<HealthPlan> planfilteredD = new ArrayList<>(), planfilteredH = new ArrayList<>();
                ArrayList<HealthPlan> planfilteredC = new ArrayList<>(), planfilteredO = new ArrayList<>();
                ArrayList<HealthPlan> planfilteredM = new ArrayList<>(), planFilteredRemark = new ArrayList<>();
                ArrayList<String> companyIds;

                // Each pass keeps a plan when its flag is off or when the plan's field equals the
                // flag. Example: with filterOptionR "1" only plans whose getCoPayment() is "1"
                // pass, and with "0" every plan passes. The sum-insured pass treats "0" as no
                // filter and otherwise needs an equal sum-insured id.
                for (int b = 0; b < recommPlanFiltered.size(); b++)
                    if (selectedSumInsuredId.equals("0") || selectedSumInsuredId.equals(recommPlanFiltered.get(b).getSumInsuredId()))
                        planfilteredR.add(recommPlanFiltered.get(b));

                for (int b = 0; b < planfilteredR.size(); b++)
                    if (!filterOptionR.equals("1") || filterOptionR.equals(planfilteredR.get(b).getCoPayment()))
                        planfilteredT.add(planfilteredR.get(b));

                for (int b = 0; b < planfilteredT.size(); b++)
                    if (!filterOptionT.equals("1") || filterOptionT.equals(planfilteredT.get(b).getRoomRent()))
                        planfilteredD.add(planfilteredT.get(b));

                // Top-up mode checks the deductible-to-zero, health checkup and day care fields.
                // Regular mode, in the else branch, checks the restore benefits, critical illness
                // and maternity fields with the same flag rule.
                if (isTopup) {
                    for (int b = 0; b < planfilteredD.size(); b++)
                        if (!convertDeductibleZero.equals("1") || convertDeductibleZero.equals(planfilteredD.get(b).getDeductibleConvertingToZero()))
                            planfilteredO.add(planfilteredD.get(b));

                    for (int b = 0; b < planfilteredO.size(); b++)
                        if (!isHospitalIncash.equals("1") || isHospitalIncash.equals(planfilteredO.get(b).getHealthCheckup()))
                            planfilteredH.add(planfilteredO.get(b));

                    for (int b = 0; b < planfilteredH.size(); b++)
                        if (!isOPDDeduction.equals("1") || isOPDDeduction.equals(planfilteredH.get(b).getDayCareTreatments()))
                            planfilteredC.add(planfilteredH.get(b));

                    // An empty company selection keeps every plan by reusing planfilteredC itself;
                    // otherwise a plan stays only when its company id is among the selected ids.
                    // filterAdapter is assigned in loadInsuranceDetails and must exist before this
                    // runs.
                    companyIds = filterAdapter.getSelectedIds();
                    if (companyIds.size() != 0) {
                        for (int b = 0; b < planfilteredC.size(); b++)
                            if (companyIds.contains(planfilteredC.get(b).getCompanyId()))
                                planFilteredRemark.add(planfilteredC.get(b));
                    } else planFilteredRemark = planfilteredC;
                } else {
                    for (int b = 0; b < planfilteredD.size(); b++)
                        if (!calledHRIDER.equals("1") || calledHRIDER.equals(planfilteredD.get(b).getRestoreBenefits()))
                            planfilteredO.add(planfilteredD.get(b));

                    for (int b = 0; b < planfilteredO.size(); b++)
                        if (!calledLTA.equals("1") || calledLTA.equals(planfilteredO.get(b).getCriticalIllness()))
                            planfilteredH.add(planfilteredO.get(b));

                    for (int b = 0; b < planfilteredH.size(); b++)
                        if (!maternityCoverFilter.equals("1") || maternityCoverFilter.equals(planfilteredH.get(b).getMaternityCover()))
                            planfilteredC.add(planfilteredH.get(b));

                    companyIds = filterAdapter.getSelectedIds();
                    if (companyIds.size() != 0) {
                        for (int b = 0; b < planfilteredC.size(); b++)
                            if (companyIds.contains(planfilteredC.get(b).getCompanyId()))
                                planFilteredRemark.add(planfilteredC.get(b));
                    } else planFilteredRemark = planfilteredC;
                }
                // Selections were cleared above, so the compare button is hidden and the count
                // reset before the filtered list is shown.
                binding.btnCompare.setVisibility(View.GONE);
                adapter.selectedCount = 0;
                displayPlans(planFilteredRemark, true);
                break;
            default:
                break;
        }
    }

    /**
     * Highlights the sort tab that matches typeRecomm: "2" marks high-to-low with the right
     * rounded shape, and any other value marks low-to-high with the left one. The other tab loses
     * its background and turns grey. Both tabs then get their padding again, because setting a
     * background resource can replace the view's padding. filterBinding must already be built.
     */
    private void updateFilterTabs() {
        if (typeRecomm.equals("2")) {
            filterBinding.tvSortHighToLow.setBackgroundResource(R.drawable.bg_blue_rounded_right);
            filterBinding.tvSortHighToLow.setTextColor(getResources().getColor(R.color.white));
            filterBinding.tvSortLowToHigh.setBackgroundResource(0);
            filterBinding.tvSortLowToHigh.setTextColor(getResources().getColor(R.color.dark_grey));
        } else {
            filterBinding.tvSortLowToHigh.setBackgroundResource(R.drawable.bg_blue_rounded_left);
            filterBinding.tvSortLowToHigh.setTextColor(getResources().getColor(R.color.white));
            filterBinding.tvSortHighToLow.setBackgroundResource(0);
            filterBinding.tvSortHighToLow.setTextColor(getResources().getColor(R.color.dark_grey));
        }
        filterBinding.tvSortHighToLow.setPadding(5, 15, 5, 15);
        filterBinding.tvSortLowToHigh.setPadding(5, 15, 5, 15);
    }

    /**
     * Builds a dropdown anchored to the given view, with one custom_popup_item row per string, and
     * does not show it; the caller attaches the click listener and calls show.
     */
    private ListPopupWindow createPopup(View anchor, ArrayList<String> list) {
        ListPopupWindow popup = new ListPopupWindow(this);
        ArrayAdapter<String> popupAdapter = new ArrayAdapter<>(this, R.layout.custom_popup_item, list);
        popup.setAnchorView(anchor);
        popup.setAdapter(popupAdapter);
        return popup;
    }

    /**
     * Fetches the regular-mode details for gnhId and rebuilds every option list from the response.
     * The lists are cleared first because the parser below only appends to them.
     */
    private void loadInsuranceDetails() {
        sumInsured_Id.clear();
        sumInsured_Txt.clear();
        comp_Txt.clear();
        comp_Id.clear();
        cmbSumInsured_Id.clear();
        cmbSumInsured_Txt.clear();
        premiumSlabMap.clear();
        personalDetailsMap.clear();
        memberRelation_Txt.clear();
        memberRelation_Id.clear();
        memberSumInsuredList.clear();
        policyTenure_Txt.clear();
        policyTenure_Id.clear();
        planType_Txt.clear();
        planType_Id.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("gnh_id", gnhId);
        postRequest(context, params, true, "Health/GetHealthInsDetails", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject responseObject = new JSONObject(responseString);
                    // Response is an array of arrays, and each array's position sets its meaning:
                    // 0 combined sums insured with premium lists, 1 companies, 2 filter sums
                    // insured, 3 personal details, 4 the options in each member row's spinner, 5
                    // members, 6 tenures, 7 plan types, 8 alternative tenures. Any other position
                    // is ignored.
                    JSONArray responseArray = responseObject.optJSONArray("Response");
                    for (int a = 0; a < responseArray.length(); a++) {
                        JSONArray array = responseArray.getJSONArray(a);
                        switch (a) {
                            case 0:
                                for (int b = 0; b < array.length(); b++) {
                                    ArrayList<String> premiumList = new ArrayList<>();
                                    cmbSumInsured_Id.add(array.getJSONObject(b).optString("ID"));
                                    cmbSumInsured_Txt.add(array.getJSONObject(b).optString("SUMINSSURED"));
                                    // PREMIUM is split on commas, so "100,200" becomes the list
                                    // [100, 200], stored under that row's ID.
                                    premiumList.addAll(Arrays.asList(array.getJSONObject(b).optString("PREMIUM").split(",")));
                                    premiumSlabMap.put(array.getJSONObject(b).optString("ID"), premiumList);
                                }
                                break;
                            case 1:
                                for (int b = 0; b < array.length(); b++) {
                                    comp_Id.add(array.getJSONObject(b).optString("ID"));
                                    comp_Txt.add(array.getJSONObject(b).optString("COMPANY"));
                                }
                                break;
                            case 2:
                                for (int b = 0; b < array.length(); b++) {
                                    sumInsured_Id.add(array.getJSONObject(b).optString("ID"));
                                    sumInsured_Txt.add(array.getJSONObject(b).optString("TEXT"));
                                }
                                break;
                            case 3:
                                // One object is expected here; if there are several, the last
                                // one's values and its isIndividual setting win.
                                for (int b = 0; b < array.length(); b++) {
                                    personalDetailsMap.put("NAME", array.getJSONObject(b).optString("NAME"));
                                    personalDetailsMap.put("MOBILE", array.getJSONObject(b).optString("MOBILE"));
                                    personalDetailsMap.put("CITY", array.getJSONObject(b).optString("CITY"));
                                    personalDetailsMap.put("MEMBER", array.getJSONObject(b).optString("MEMBER"));
                                    personalDetailsMap.put("EmailID", array.getJSONObject(b).optString("EmailID"));
                                    personalDetailsMap.put("SumId", array.getJSONObject(b).optString("SumId"));
                                    personalDetailsMap.put("CoronaSumId", array.getJSONObject(b).optString("CoronaSumId"));
                                    // Only the text "true", in any letter case, turns individual
                                    // mode on; a missing key gives an empty string, which leaves
                                    // it off.
                                    if (array.getJSONObject(b).optString("isIndividual").equalsIgnoreCase("true"))
                                        isIndividual = true;
                                    else
                                        isIndividual = false;
                                }
                                break;
                            case 4:
                                for (int b = 0; b < array.length(); b++) {
                                    memberRelation_Id.add(array.getJSONObject(b).optString("ID"));
                                    memberRelation_Txt.add(array.getJSONObject(b).optString("TEXT"));
                                }
                                break;
                            case 5:
                                for (int b = 0; b < array.length(); b++)
                                    memberSumInsuredList.add(gson.fromJson(toJsonString(array.getJSONObject(b)), MemberSumInsured.class));
                                break;
                            case 6:
                                for (int b = 0; b < array.length(); b++) {
                                    policyTenure_Txt.add(array.optJSONObject(b).optString("TEXT"));
                                    policyTenure_Id.add(array.optJSONObject(b).optString("ID"));
                                }
                                break;
                            case 7:
                                for (int b = 0; b < array.length(); b++) {
                                    planType_Id.add(array.getJSONObject(b).optString("ID"));
                                    planType_Txt.add(array.getJSONObject(b).optString("TEXT"));
                                }
                                // On the first load no plan type has been sent yet, so the header
                                // shows the first type; later loads keep the user's choice.
                                if (selectedPlanTypeId.length() == 0)
                                    binding.tvPlanType.setText(planType_Txt.get(0));
                                break;
                            case 8:
                                // Depends on array 7 having been read earlier in the same loop,
                                // because the current plan type id is looked up from the header
                                // text. For plan type "3" these tenures replace the ones from
                                // array 6; for other types this array is ignored.
                                if (planType_Id.get(planType_Txt.indexOf(textOf(binding.tvPlanType)))
                                        .equalsIgnoreCase("3")) {
                                    policyTenure_Txt.clear();
                                    policyTenure_Id.clear();
                                    for (int b = 0; b < array.length(); b++) {
                                        policyTenure_Txt.add(array.optJSONObject(b).optString("TEXT"));
                                        policyTenure_Id.add(array.optJSONObject(b).optString("ID"));
                                    }
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    // showPersonalDetails needs the MEMBER entry that array 3 fills.
                    showPersonalDetails();

                    selectedMembers = "";
                    selectedSums = "";
                    selfId = "0";
                    // Individual mode requests plans at once from the member list: the member
                    // whose relation text is Self supplies selfId, and the others are
                    // comma-joined. Example: Self (sum id 4), Spouse (relation 2, sum id 5) and
                    // Son (relation 3, sum id 6) give selfId "4", selectedMembers "2,3" and
                    // selectedSums "5,6". In the other mode the request waits for the sum-insured
                    // spinner's selection callback.
                    if (isIndividual) {
                        binding.spSumInsured.setVisibility(View.GONE);
                        binding.tvMembers.setVisibility(View.VISIBLE);
                        for (int a = 0; a < memberSumInsuredList.size(); a++)
                            if (memberSumInsuredList.get(a).getRelation().equalsIgnoreCase("Self"))
                                selfId = memberSumInsuredList.get(a).getSumInsuredId();
                            else {
                                selectedMembers = selectedMembers.equals("") ? memberSumInsuredList.get(a).getRelationId() : selectedMembers + "," + memberSumInsuredList.get(a).getRelationId();
                                selectedSums = selectedSums.equals("") ? memberSumInsuredList.get(a).getSumInsuredId() : selectedSums + "," + memberSumInsuredList.get(a).getSumInsuredId();
                            }
                        loadHealthPlans(selectedMembers, selectedSums, selfId);
                    } else {
                        binding.spSumInsured.setVisibility(View.VISIBLE);
                        binding.tvMembers.setVisibility(View.GONE);
                    }
                    // Rebuilt on every load, so the company filter and refreshPlanList's company
                    // pass use this load's companies.
                    filterAdapter = new HealthPlanAdapter(context, comp_Txt, comp_Id);
                    binding.spSumInsured.setAdapter(spinnerAdapter(context, cmbSumInsured_Txt));
                    // Picks the starting combined sum insured: CoronaSumId for plan type "3" when
                    // the list contains it, else SumId when the list contains it, else the first
                    // row. In non-individual mode the resulting selection callback sends the plan
                    // request.
                    if (planType_Id.get(planType_Txt.indexOf(textOf(binding.tvPlanType)))
                            .equalsIgnoreCase("3") && cmbSumInsured_Id.contains(personalDetailsMap.get("CoronaSumId")))
                        binding.spSumInsured.setSelection(cmbSumInsured_Id.indexOf(personalDetailsMap.get("CoronaSumId")));
                    else if (cmbSumInsured_Id.contains(personalDetailsMap.get("SumId")))
                        binding.spSumInsured.setSelection(cmbSumInsured_Id.indexOf(personalDetailsMap.get("SumId")));
                    else binding.spSumInsured.setSelection(0);
                } catch (Exception ex) {
                    // Parsing and UI errors are only logged, so a malformed response can leave the
                    // lists partly filled.
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String errorString) {

            }
        });
    }

    /**
     * Shows a plan's member-wise sum insured ("Relation:amount" entries joined by "|") in the sum
     * insured popup, one line per member. The close icon dismisses it.
     */
    public void relationIdsCsv(String memberSumInsured) {
        final Dialog dialog = new Dialog(context);
        HealthSumInsurePopupBinding popupBinding = HealthSumInsurePopupBinding.inflate(getLayoutInflater(), null, false);
        dialog.setContentView(popupBinding.getRoot());
        // split takes a regular expression, so the pipe is escaped; an unescaped pipe matches the
        // empty string and would split the text into single characters.
        for (String entry : memberSumInsured.split("\\|")) {
            AppCompatTextView row = new AppCompatTextView(context);
            row.setText(entry);
            row.setTypeface(typeface);
            popupBinding.contentLayout.addView(row);
        }
        popupBinding.closeIcon.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }

    /**
     * Filters the displayed hospitals by a case-insensitive match on name or address, reading from
     * the full list in hospitalDetailsFiltered. Only a non-blank query rebuilds the displayed
     * list; a blank one just refreshes the adapter and the count. Example: " city " is trimmed and
     * lowercased, so "City Care Hospital" matches.
     */
    private void filterHospitals(String searchString) {
        if (searchString.trim().length() > 0) {
            hospitalDetails.clear();
            for (HospitalDetails item : hospitalDetailsFiltered) {
                if (item.getHospitalName().toLowerCase().contains(searchString.toLowerCase().trim())
                        || item.getHospitalAddress().toLowerCase().contains(searchString.toLowerCase().trim())) {
                    hospitalDetails.add(item);
                }
            }
        }
        hospitalAdapter.notifyDataSetChanged();
        // With 3 matches the text reads "3 Hospitals found", and with none it reads "No Hospitals
        // found".
        hospitalBinding.tvHospitalCount.setText((hospitalDetails.size() > 0 ?
                hospitalDetails.size() : "No") + " Hospitals found");
    }

    /**
     * Requests the regular details endpoint again only to refresh the header: array 3 is read and
     * every other array is skipped. The map is cleared first, so keys this parser does not write
     * are gone afterwards.
     */
    private void refreshPersonalDetails() {
        personalDetailsMap.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("gnh_id", gnhId);
        postRequest(context, params, true, "Health/GetHealthInsDetails", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject responseObject = new JSONObject(responseString);
                    JSONArray responseArray = responseObject.optJSONArray("Response");
                    for (int a = 0; a < responseArray.length(); a++) {
                        JSONArray array = responseArray.getJSONArray(a);
                        switch (a) {
                            case 3:
                                for (int b = 0; b < array.length(); b++) {
                                    personalDetailsMap.put("NAME", array.getJSONObject(b).optString("NAME"));
                                    personalDetailsMap.put("MOBILE", array.getJSONObject(b).optString("MOBILE"));
                                    personalDetailsMap.put("CITY", array.getJSONObject(b).optString("CITY"));
                                    personalDetailsMap.put("MEMBER", array.getJSONObject(b).optString("MEMBER"));
                                    personalDetailsMap.put("EmailID", array.getJSONObject(b).optString("EmailID"));
                                    personalDetailsMap.put("SumId", array.getJSONObject(b).optString("SumId"));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    showPersonalDetails();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String errorString) {

            }
        });
    }

    /**
     * Shows one row per member: a fixed, checked checkbox with the relation name and a spinner of
     * the memberRelation_Txt options. Picking an option writes that option's text and id into the
     * member at once. Cancel therefore restores the snapshot taken while the rows were built, and
     * Apply rebuilds the request ids and reloads only when the sum-insured ids changed.
     */
    private void showMembersDialog() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(context);
        HealthPlanMemberBinding dialogBinding = HealthPlanMemberBinding.inflate((LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        dialogBinding.llMembers.removeAllViews();
        allData = "";
        ArrayList<String> allRelationName = new ArrayList<>(), allRelationId = new ArrayList<>();
        for (int a = 0; a < memberSumInsuredList.size(); a++) {
            CheckBox chkbox = new AppCompatCheckBox(context);
            AppCompatSpinner dropbox = new AppCompatSpinner(context);
            // allData, allRelationName and allRelationId record each member's starting sum
            // insured, in list order, before any spinner can change it.
            allData = allData.equals("") ? memberSumInsuredList.get(a).getSumInsuredId() :
                    allData + "," + memberSumInsuredList.get(a).getSumInsuredId();
            allRelationName.add(memberSumInsuredList.get(a).getSumInsured());
            allRelationId.add(memberSumInsuredList.get(a).getSumInsuredId());
            LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT, 1.0f);
            chkbox.setPadding(5, 5, 5, 5);
            dropbox.setPadding(5, 5, 5, 5);
            dropbox.setAdapter(memberSpinnerAdapter(context, memberRelation_Txt));
            // Preselects the option whose text equals the member's current sum insured; when no
            // option matches, the spinner stays on its first option.
            if (memberRelation_Txt.contains(memberSumInsuredList.get(a).getSumInsured()))
                dropbox.setSelection(memberRelation_Txt.indexOf(memberSumInsuredList.get(a).getSumInsured()));
            chkbox.setText(memberSumInsuredList.get(a).getRelation());
            chkbox.setTextColor(getResources().getColor(R.color.tv_data));
            chkbox.setChecked(true);
            // Members cannot be removed here; the disabled checkbox only labels the row.
            chkbox.setEnabled(false);

            chkbox.setLayoutParams(lp1);
            dropbox.setLayoutParams(lp1);

            LinearLayout mainLL = new LinearLayout(context);
            mainLL.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            mainLL.setOrientation(LinearLayout.HORIZONTAL);
            mainLL.setPadding(5, 5, 5, 5);
            mainLL.addView(chkbox);
            mainLL.addView(dropbox);

            // Copies the loop index for the listener, which runs on every selection change of its
            // spinner, including the first one after layout.
            final int position = a;
            dropbox.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    memberSumInsuredList.get(position).setSumInsured(memberRelation_Txt.get(i));
                    memberSumInsuredList.get(position).setSumInsuredId(memberRelation_Id.get(i));
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            dialogBinding.llMembers.addView(mainLL);
        }

        mDialogBuilder.setView(dialogBinding.getRoot());
        mDialogBuilder.setCancelable(true);
        final AlertDialog dialog = mDialogBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Overrides the builder's cancelable setting, so only Apply or Cancel closes this dialog.
        dialog.setCancelable(false);
        dialog.show();
        dialogBinding.btnApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                selectedMembers = "";
                selfId = "0";
                selectedSums = "";
                for (int a = 0; a < memberSumInsuredList.size(); a++) {
                    // Relation id "1" is treated as the self member; every other member is
                    // comma-joined into selectedMembers and selectedSums.
                    if (!memberSumInsuredList.get(a).getRelationId().equalsIgnoreCase("1")) {
                        selectedMembers = selectedMembers.equals("") ? memberSumInsuredList.get(a).getRelationId() :
                                selectedMembers + "," + memberSumInsuredList.get(a).getRelationId();
                        selectedSums = selectedSums.equals("") ? memberSumInsuredList.get(a).getSumInsuredId() :
                                selectedSums + "," + memberSumInsuredList.get(a).getSumInsuredId();
                    } else
                        selfId = memberSumInsuredList.get(a).getSumInsuredId();
                }
                // Skips the request when the rebuilt ids equal the starting snapshot. Example:
                // allData "4,5,6" with self "4" gives "4" + "," + "5,6", so Apply with no changes
                // returns without loading. With no self member, selectedSums alone is compared.
                if (selfId.equalsIgnoreCase("0")) {
                    if (allData.equalsIgnoreCase(selectedSums))
                        return;
                    else {
                        if (isTopup)
                            loadTopupPlans(selectedMembers, selectedSums, selfId);
                        else
                            loadHealthPlans(selectedMembers, selectedSums, selfId);
                    }
                } else {
                    if (allData.equalsIgnoreCase(selfId + "," + selectedSums))
                        return;
                    else {
                        if (isTopup)
                            loadTopupPlans(selectedMembers, selectedSums, selfId);
                        else
                            loadHealthPlans(selectedMembers, selectedSums, selfId);
                    }
                }
            }
        });

        dialogBinding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                // Writes the snapshot back, undoing any spinner changes made while the dialog was
                // open.
                for (int a = 0; a < memberSumInsuredList.size(); a++) {
                    memberSumInsuredList.get(a).setSumInsuredId(allRelationId.get(a));
                    memberSumInsuredList.get(a).setSumInsured(allRelationName.get(a));
                }
            }
        });
    }

    /**
     * Requests regular plans for the given relation ids, their sums insured and the self sum
     * insured, each a comma-joined string or "0". The filter parameters are sent as "0" because
     * filtering happens on the device in refreshPlanList. On a non-empty result it stores the
     * total premium, rebuilds recommPlans and builds the premium slabs, which in turn displays the
     * list.
     */
    private void loadHealthPlans(String relation, String sumInsured, String selSelf) {
        relationId = relation;
        sumId = sumInsured;
        selfSumInsured = selSelf;
        // Stays lowered until this response arrives; the success path raises it again after
        // building the slabs.
        shouldRefresh = false;
        HashMap<String, String> params = new HashMap<>();
        params.put("gnh_id", gnhId);
        params.put("recommid", typeRecomm);
        params.put("premiumamt", "0");
        params.put("roomrent", "0");
        params.put("copayment", "0");
        params.put("preexistdia", "0");
        params.put("resbene", "0");
        params.put("critiill", "0");
        params.put("matcov", "0");
        // Individual mode sends sumid "0" and relies on the member strings; the other mode sends
        // the id selected in the combined sum-insured spinner.
        if (isIndividual) {
            params.put("isIndividual", "1");
            params.put("SelfSI", selSelf);
            params.put("arrRelSI", sumInsured);
            params.put("arrRelId", relation);
            params.put("sumid", "0");
        } else {
            params.put("isIndividual", "0");
            params.put("SelfSI", selSelf);
            params.put("arrRelSI", sumInsured);
            params.put("arrRelId", relation);
            params.put("sumid", cmbSumInsured_Id.get(binding.spSumInsured.getSelectedItemPosition()));
        }
        params.put("term", policyTenure);
        // The plan type id is looked up from the header text, and selectedPlanTypeId records it so
        // the plan type popup can tell when a new type is chosen.
        params.put("PlanType", planType_Id.get(planType_Txt.indexOf(textOf(binding.tvPlanType))));
        params.put("Device", "A");
        selectedPlanTypeId = planType_Id.get(planType_Txt.indexOf(textOf(binding.tvPlanType)));
        postRequest(context, params, true, "Health/GetFilterPlanPremimum", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject responseObject = new JSONObject(responseString);
                    JSONArray responseArray = responseObject.optJSONArray("Response");
                    recommPlans.clear();
                    if (responseArray.length() > 0) {
                        // Response[0] carries TotPremium in its first object and Response[1]
                        // carries the plans; either array being non-empty counts as a result.
                        if (responseArray.optJSONArray(0).length() > 0 ||
                                responseArray.optJSONArray(1).length() > 0) {
                            totalPremium = responseArray.optJSONArray(0).optJSONObject(0).optString("TotPremium");
                            Gson gson = new Gson();
                            for (int a = 0; a < responseArray.optJSONArray(1).length(); a++) {
                                HealthPlan info = gson.fromJson(toJsonString(responseArray.optJSONArray(1).optJSONObject(a)), HealthPlan.class);
                                // Regular plans get remark "false"; loadTopupPlans gives its plans
                                // remark "true".
                                info.setRemark("false");
                                recommPlans.add(info);
                            }
                            // buildPremiumSlabs shows the list itself; the flag is raised after
                            // it, so the premium spinner's next selection callback runs the filter
                            // pass.
                            buildPremiumSlabs();
                            shouldRefresh = true;
                            binding.emptyView.setVisibility(View.GONE);
                        } else {
                            // No plans: recommPlans is already cleared, and the empty view
                            // replaces the list.
                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.rvPlans.setVisibility(View.GONE);
                        }
                    } else {
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.rvPlans.setVisibility(View.GONE);
                    }
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String errorString) {

            }
        });
    }

    /**
     * Opens a full-screen filter dialog from a new binding stored in filterBinding, with its
     * controls preset from the current flags. The three feature checkboxes are shared between
     * modes and get mode-specific labels and flags. Apply copies the controls back into the flags
     * and runs refreshPlanList(2). The tenure spinner is read later by displayPlans, which reloads
     * plans when its value differs from policyTenure.
     */
    private void showFilterDialog() {
        Dialog dialog = new Dialog(context, R.style.AppTheme);
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        filterBinding = PlanFilterBinding.inflate(inflater, null, false);
        dialog.setContentView(filterBinding.getRoot());
        filterBinding.llSortOptions.setVisibility(View.VISIBLE);
        filterBinding.llSumInsuredFilter.setVisibility(View.VISIBLE);
        filterBinding.tvSortHighToLow.setPadding(5, 15, 5, 15);
        filterBinding.tvSortLowToHigh.setPadding(5, 15, 5, 15);
        filterBinding.ivApply.setImageDrawable(
                iconDrawable(context, MaterialDrawableBuilder.IconValue.CHECK,
                        getResources().getColor(R.color.white)));
        updateFilterTabs();
        filterBinding.spSumInsured.setAdapter(BaseActivity.spinnerAdapter(context, sumInsured_Txt));
        filterBinding.spSumInsured.setSelection(sumInsured_Id.indexOf(selectedSumInsuredId));
        if (isTopup) {
            filterBinding.cbCoPayment.setChecked(filterOptionR.equals("1"));
            filterBinding.cbRoomRent.setChecked(filterOptionT.equals("1"));
            filterBinding.cbPrimaryFeature.setChecked(convertDeductibleZero.equals("1"));
            filterBinding.cbSecondaryFeature.setChecked(isHospitalIncash.equals("1"));
            filterBinding.cbTertiaryFeature.setChecked(isOPDDeduction.equals("1"));
        } else {
            filterBinding.cbCoPayment.setChecked(filterOptionR.equals("1"));
            filterBinding.cbRoomRent.setChecked(filterOptionT.equals("1"));
            filterBinding.cbPrimaryFeature.setChecked(calledHRIDER.equals("1"));
            filterBinding.cbSecondaryFeature.setChecked(calledLTA.equals("1"));
            filterBinding.cbTertiaryFeature.setChecked(maternityCoverFilter.equals("1"));
        }
        // Sort taps change typeRecomm at once, even when the dialog is then closed without Apply;
        // the next filter pass or plan request uses the new value.
        filterBinding.tvSortHighToLow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeRecomm = "2";
                updateFilterTabs();
            }
        });
        filterBinding.tvSortLowToHigh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeRecomm = "3";
                updateFilterTabs();
            }
        });
        if (isTopup) {
            filterBinding.cbPrimaryFeature.setText("Deductible Converting to Zero");
            filterBinding.cbSecondaryFeature.setText("Health Checkup");
            filterBinding.cbTertiaryFeature.setText("Day Care Treatments");
        } else {
            filterBinding.cbPrimaryFeature.setText("Restore Benefits");
            filterBinding.cbSecondaryFeature.setText("Ayurveda/Homeopathy");
            filterBinding.cbTertiaryFeature.setText("Maternity Cover");
        }
        // The tenure spinner opens at the position of the current policyTenure; Apply does not
        // copy its value, because displayPlans compares it later.
        filterBinding.spTenure.setAdapter(tenureSpinnerAdapter(context, policyTenure_Txt));
        filterBinding.spTenure.setSelection(policyTenure_Id.indexOf(policyTenure));
        filterBinding.rvCompanies.setLayoutManager(new LinearLayoutManager(context));
        filterBinding.rvCompanies.setAdapter(filterAdapter);
        filterBinding.llCompanyFilter.setVisibility(View.VISIBLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_b;
        dialog.setCancelable(true);
        dialog.show();
        // Scrolls the filter content back to the top 300 ms after the dialog is shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                filterBinding.svFilters.scrollTo(0, 0);
            }
        }, 300);
        // Reset clears the controls, the company choices and the regular-mode flags at once,
        // without closing the dialog or refiltering the list; Apply is still needed to refilter.
        filterBinding.tvReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                typeRecomm = "3";
                updateFilterTabs();
                filterAdapter.clearSelection();
                filterAdapter.notifyDataSetChanged();
                filterBinding.spTenure.setSelection(0);
                filterBinding.spSumInsured.setSelection(0);
                filterBinding.cbPrimaryFeature.setChecked(false);
                filterBinding.cbSecondaryFeature.setChecked(false);
                filterBinding.cbCoPayment.setChecked(false);
                filterBinding.cbTertiaryFeature.setChecked(false);
                filterBinding.cbRoomRent.setChecked(false);
                selectedSumInsuredId = "0";
                filterOptionR = "0";
                filterOptionT = "0";
                calledHRIDER = "0";
                calledLTA = "0";
                maternityCoverFilter = "0";
            }
        });
        filterBinding.ivApply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 of the sum-insured filter means no filter and stores "0", which
                // refreshPlanList treats as matching every plan.
                selectedSumInsuredId = filterBinding.spSumInsured.getSelectedItemPosition() > 0 ?
                        sumInsured_Id.get(filterBinding.spSumInsured.getSelectedItemPosition()) : "0";
                if (isTopup) {
                    convertDeductibleZero = filterBinding.cbPrimaryFeature.isChecked() ? "1" : "0";
                    isHospitalIncash = filterBinding.cbSecondaryFeature.isChecked() ? "1" : "0";
                    isOPDDeduction = filterBinding.cbTertiaryFeature.isChecked() ? "1" : "0";
                } else {
                    calledHRIDER = filterBinding.cbPrimaryFeature.isChecked() ? "1" : "0";
                    calledLTA = filterBinding.cbSecondaryFeature.isChecked() ? "1" : "0";
                    maternityCoverFilter = filterBinding.cbTertiaryFeature.isChecked() ? "1" : "0";
                }
                filterOptionR = filterBinding.cbCoPayment.isChecked() ? "1" : "0";
                filterOptionT = filterBinding.cbRoomRent.isChecked() ? "1" : "0";
                // Filters first and then closes; refreshPlanList(2) reaches displayPlans, where a
                // changed tenure starts a new plan request.
                refreshPlanList(2);
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows a plan list, unless the tenure chosen in the filter dialog differs from policyTenure;
     * in that case it reloads with the remembered arguments. areFiltersApplied is true when the
     * call comes from refreshPlanList(2): the list is shown and case 0 selects the top slab again.
     * From buildPremiumSlabs it is false: with companies selected the filter pass runs, and
     * otherwise case 0 starts the slab chain.
     */
    private void displayPlans(ArrayList<HealthPlan> planList, boolean areFiltersApplied) {
        // A changed policy tenure needs a fresh premium request
        if (filterBinding != null && filterBinding.spTenure != null &&
                filterBinding.spTenure.getAdapter() != null && policyTenure_Id.size() > 0
                && !policyTenure.equalsIgnoreCase(policyTenure_Id.get(filterBinding.spTenure.getSelectedItemPosition()))) {
            // The new term is stored before the request, so the reload and every later filter pass
            // use it.
            policyTenure = policyTenure_Id.get(filterBinding.spTenure.getSelectedItemPosition());
            if (isTopup)
                loadTopupPlans(relationId, sumId, selfSumInsured);
            else
                loadHealthPlans(relationId, sumId, selfSumInsured);
        } else {
            if (areFiltersApplied) {
                adapter = new HealthPlanAdapter2(context, planList, cmbSumInsured_Id.get(binding.spSumInsured.getSelectedItemPosition()), policyTenure);
                binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
                binding.rvPlans.setAdapter(adapter);
                binding.rvPlans.setEmptyView(binding.emptyView);
                refreshPlanList(0);
            } else {
                adapter = new HealthPlanAdapter2(context, planList, cmbSumInsured_Id.get(binding.spSumInsured.getSelectedItemPosition()), policyTenure);
                binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
                binding.rvPlans.setAdapter(adapter);
                binding.rvPlans.setEmptyView(binding.emptyView);
                if (filterAdapter.getSelectedIds() != null && filterAdapter.getSelectedIds().size() > 0)
                    refreshPlanList(2);
                else
                    refreshPlanList(0);
            }
        }
    }

    /**
     * Fills the header from personalDetailsMap, which must hold MEMBER. The member names,
     * separated by "+", become one TextView each in the flex layout, with a comma after every name
     * except the last, which gets a period. Example: "Self+Spouse+Son" shows "Self,", "Spouse,"
     * and "Son.".
     */
    private void showPersonalDetails() {
        // replaceAll takes a regular expression, so the plus sign is escaped.
        memberNames = personalDetailsMap.get("MEMBER").replaceAll("\\+", ",");
        String name = personalDetailsMap.get("NAME"),
                city = personalDetailsMap.get("CITY"),
                mobile = personalDetailsMap.get("MOBILE");
        binding.tvName.setText(name);

        layoutParams = new FlexboxLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // One shared params object with flex grow 1 lets the names stretch to fill each row.
        layoutParams.setFlexGrow(1f);
        binding.flMembers.removeAllViews();
        final String[] items = memberNames.split(",");
        for (int fslSize = 0; fslSize < items.length; fslSize++) {
            final TextView textView = new TextView(this);
            textView.setLayoutParams(layoutParams);

            if (fslSize < items.length - 1)
                textView.setText(items[fslSize] + ",");
            else if (fslSize == items.length - 1)
                textView.setText(items[fslSize] + ".");

            textView.setTextColor(getResources().getColor(R.color.colorPrimary));
            textView.setClickable(true);
            textView.setTypeface(typeface);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the size is 18sp when AppConstants._240dp
            // is set and 13sp otherwise.
            textView.setTextSize(2, AppConstants._240dp ? 18.0f : 13.0f);

            binding.flMembers.addView(textView);
        }

        binding.tvMobile.setText(mobile);
        binding.tvCity.setText(city);
    }

    /**
     * Parallel slab lists built by buildPremiumSlabs: the numeric upper bound used for filtering
     * and the label shown in the premium spinner.
     */
    ArrayList<String> premiumSlabValues = new ArrayList<>();
    ArrayList<String> premiumSlabLabels = new ArrayList<>();

    /**
     * Builds ten premium slabs from totalPremium and shows the unfiltered plans. When there are no
     * plans or the total is not above zero, nothing happens and the premium spinner keeps its old
     * adapter.
     */
    private void buildPremiumSlabs() {
        premiumSlabValues.clear();
        premiumSlabLabels.clear();
        if (recommPlans.size() > 0) {
            if (Float.parseFloat(totalPremium) > 0) {
                // Rounds the total to a whole number, so "45000.6" becomes 45001.
                long premiumAmount = Long.parseLong(String.format("%.0f",
                        Float.parseFloat(totalPremium)));
                // Slab step grows with the total premium
                long start = premiumAmount > 200000 ? 25000 :
                        premiumAmount > 175000 && premiumAmount <= 200000 ? 20000 :
                                premiumAmount > 150000 && premiumAmount <= 175000 ? 17000 :
                                        premiumAmount > 125000 && premiumAmount <= 150000 ? 15000 :
                                                premiumAmount > 100000 && premiumAmount <= 125000 ? 12000 :
                                                        premiumAmount > 80000 && premiumAmount <= 100000 ? 10000 :
                                                                premiumAmount > 60000 && premiumAmount <= 80000 ? 8000 :
                                                                        premiumAmount > 50000 && premiumAmount <= 60000 ? 6000 :
                                                                                premiumAmount > 40000 && premiumAmount <= 50000 ? 5000 :
                                                                                        premiumAmount > 30000 && premiumAmount <= 40000 ? 4000 :
                                                                                                premiumAmount > 20000 && premiumAmount <= 30000 ? 3000 :
                                                                                                        premiumAmount > 10000 && premiumAmount <= 20000 ? 2000 : 1000;
                // Slab x is the step times x, for x from 1 to 10. Example: a total of 45001 picks
                // step 5000, which gives values 5000 to 50000 and labels "Less than 5,000" to
                // "Less than 50,000"; the substring cuts the ".00" from formatAmount. A total of
                // 10000 or less gets step 1000.
                for (int x = 1; x <= 10; x++) {
                    premiumSlabValues.add((String.valueOf(start * x)));
                    premiumSlabLabels.add("Less than " + formatAmount(String.valueOf(x * start)).substring(0, formatAmount(String.valueOf(x * start)).length() - 3));
                }
                binding.spPremium.setAdapter(spinnerAdapter(context, premiumSlabLabels));
                // displayPlans ends by selecting the last slab through refreshPlanList(0), so the
                // list first shows the widest range.
                displayPlans(recommPlans, false);
            }
        }
    }

    /**
     * Sets up the toolbar, reads GNH_ID from the intent (empty when it is absent), wires every
     * listener and then starts the regular details load. The load comes last so that the spinner
     * selections its response makes reach listeners that are already attached.
     */
    private void initialize() {
        AppConstants.screenTitle = "HEALTH INSURANCE PLANS";
        setupToolbar(this);
        gnhId = getIntent().hasExtra("GNH_ID") ? getIntent().getStringExtra("GNH_ID") : "";
        border = new BorderDrawables();
        // Starting value until a plan response supplies the real total.
        totalPremium = "10000";
        setupSpinner(binding.spPremium);
        binding.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Plan type popup: choosing a different type resets the tenure to "1" and the filter
        // tenure spinner to its first row, then switches mode. Type id "2" selects top-up mode
        // with the deductible row, and any other id selects regular mode with the premium range
        // row. Choosing the current type does nothing.
        binding.llPlanType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ListPopupWindow popup = createPopup(view, planType_Txt);
                popup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                        popup.dismiss();
                        // The header text is the key that later lookups use to find the plan type
                        // id.
                        binding.tvPlanType.setText(((AppCompatTextView) view).getText().toString());
                        if (!selectedPlanTypeId.equalsIgnoreCase(planType_Id.get(planType_Txt.indexOf(textOf(binding.tvPlanType))))) {
                            policyTenure = "1";
                            if (filterBinding != null && filterBinding.spTenure != null &&
                                    filterBinding.spTenure.getAdapter() != null && filterBinding.spTenure.getAdapter().getCount() > 0)
                                filterBinding.spTenure.setSelection(0);
                            if (planType_Id.get(planType_Txt.indexOf(textOf(binding.tvPlanType)))
                                    .equalsIgnoreCase("2")) {
                                isTopup = true;
                                binding.btnCompare.setVisibility(View.GONE);
                                binding.llPremiumRange.setVisibility(View.GONE);
                                binding.llDeductible.setVisibility(View.VISIBLE);
                                loadTopupDetails();
                            } else {
                                isTopup = false;
                                binding.btnCompare.setVisibility(View.GONE);
                                binding.llPremiumRange.setVisibility(View.VISIBLE);
                                binding.llDeductible.setVisibility(View.GONE);
                                loadInsuranceDetails();
                            }
                        }
                    }
                });
                popup.show();
            }
        });
        // The sum-insured spinner is disabled, so its selection changes only through code in the
        // details loads.
        binding.spSumInsured.setEnabled(false);
        binding.spSumInsured.setBackground(getResources().getDrawable(R.drawable.bg_grey_et));
        binding.spSumInsured.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                binding.btnCompare.setVisibility(View.GONE);
                // Only non-individual mode reloads here. A visible deductible row means top-up
                // mode, which uses its own request; individual mode requests plans from the member
                // list instead.
                if (!isIndividual)
                    if (binding.llDeductible.getVisibility() == View.VISIBLE)
                        loadTopupPlans("0", "0", "0");
                    else
                        loadHealthPlans("0", "0", "0");
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.tvMembers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMembersDialog();
            }
        });
        binding.spDeductible.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                binding.btnCompare.setVisibility(View.GONE);
                // The first automatic selection only arms the listener
                if (binding.spDeductible.getAdapter().getCount() > 0 && (isIndividual || deductibleInitialized)) {
                    // Individual mode rebuilds the member strings the same way
                    // loadInsuranceDetails does, taking selfId from the member whose relation text
                    // is Self.
                    if (isIndividual) {
                        selectedMembers = "";
                        selectedSums = "";
                        selfId = "0";
                        for (int a = 0; a < memberSumInsuredList.size(); a++) {
                            if (memberSumInsuredList.get(a).getRelation().equalsIgnoreCase("Self"))
                                selfId = memberSumInsuredList.get(a).getSumInsuredId();
                            else {
                                selectedMembers = selectedMembers.equals("") ? memberSumInsuredList.get(a).getRelationId() :
                                        selectedMembers + "," + memberSumInsuredList.get(a).getRelationId();
                                selectedSums = selectedSums.equals("") ? memberSumInsuredList.get(a).getSumInsuredId() :
                                        selectedSums + "," + memberSumInsuredList.get(a).getSumInsuredId();
                            }
                        }
                        loadTopupPlans(selectedMembers, selectedSums, selfId);
                    } else
                        loadTopupPlans("0", "0", "0");
                } else
                    deductibleInitialized = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.spPremium.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                binding.btnCompare.setVisibility(View.GONE);
                // A slab change refilters only when plans are loaded; with none there is nothing
                // to filter.
                if (recommPlans != null && recommPlans.size() > 0)
                    refreshPlanList(1);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        binding.ivFilter.setImageDrawable(iconDrawable(context, MaterialDrawableBuilder.IconValue.FILTER,
                getResources().getColor(R.color.white)));
        binding.ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showFilterDialog();
            }
        });
        binding.btnCompare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Parallel lists with one entry per selected plan, in list order, joined by
                // joinList into extras for the comparison screen.
                ArrayList<String> planId = new ArrayList<>(),
                        planName = new ArrayList<>(),
                        sumInsured = new ArrayList<>(),
                        basePremium = new ArrayList<>(),
                        planPremium = new ArrayList<>(),
                        planServiceTax = new ArrayList<>(),
                        planDiscount = new ArrayList<>(),
                        quoteId = new ArrayList<>(),
                        planLogo = new ArrayList<>(),
                        deductibleAmount = new ArrayList<>(),
                        isPOS = new ArrayList<>(),
                        redirectUrl = new ArrayList<>();
                for (int a = 0; a < recommPlanFiltered.size(); a++)
                    if (recommPlanFiltered.get(a).isSelected()) {
                        planName.add(recommPlanFiltered.get(a).getPlanName());
                        planId.add(recommPlanFiltered.get(a).getProductId());
                        // Commas are stripped from the sum insured, so "5,00,000" is sent as
                        // "500000".
                        sumInsured.add(recommPlanFiltered.get(a).getSumInsured().replace(",", ""));
                        planPremium.add(recommPlanFiltered.get(a).getTotalPayPremium());
                        basePremium.add(recommPlanFiltered.get(a).getPremium());
                        planServiceTax.add(recommPlanFiltered.get(a).getServiceTax());
                        planDiscount.add(recommPlanFiltered.get(a).getDiscount());
                        quoteId.add(recommPlanFiltered.get(a).getQuoteId());
                        planLogo.add(recommPlanFiltered.get(a).getCompanyLogo());
                        isPOS.add(recommPlanFiltered.get(a).getIsPos());
                        redirectUrl.add(recommPlanFiltered.get(a).getRedirectUrl());
                        // Deductible amounts are collected only in top-up mode; regular mode sends
                        // "0" as DeductAmt.
                        if (isTopup)
                            deductibleAmount.add(recommPlanFiltered.get(a).getDeductibleAmount());
                    }
                startActivity(new Intent(context, PlanComparisonActivity.class)
                        .putExtra("from", "health")
                        .putExtra("GNH_ID", gnhId)
                        .putExtra("planid", joinList(planId))
                        .putExtra("planTitle", joinList(planName))
                        .putExtra("sumAss", BaseActivity.joinList(sumInsured))
                        .putExtra("premium", BaseActivity.joinList(planPremium))
                        .putExtra("logoUrl", BaseActivity.joinList(planLogo))
                        .putExtra("plan_count", adapter.selectedCount)
                        .putExtra("premium1", BaseActivity.joinList(basePremium))
                        .putExtra("servTax", BaseActivity.joinList(planServiceTax))
                        .putExtra("discount", BaseActivity.joinList(planDiscount))
                        .putExtra("quoteId", BaseActivity.joinList(quoteId))
                        .putExtra("sumAssId", cmbSumInsured_Id.get(binding.spSumInsured.getSelectedItemPosition()))
                        .putExtra("isTopup", isTopup ? "True" : "False")
                        .putExtra("DeductAmt", isTopup ? joinList(deductibleAmount) : "0")
                        .putExtra("PersonalDetails", personalDetailsMap)
                        .putExtra("PolicyTenure", policyTenure)
                        .putExtra("ISPOS", joinList(isPOS))
                        .putExtra("RedirectURL", joinList(redirectUrl))
                );
            }
        });
        // A swipe on the summary area or on the plan list opens the filter dialog.
        binding.llSwipeArea.setOnTouchListener(new SwipeTouchListener(context) {
            @Override
            public void onSwipe() {
                showFilterDialog();
            }
        });
        binding.rvPlans.setOnTouchListener(new SwipeTouchListener(context) {
            @Override
            public void onSwipe() {
                showFilterDialog();
            }
        });
        loadInsuranceDetails();

        binding.llDetailsToggle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // expand being true means the panel is collapsed: expand it and show the up arrow,
                // otherwise collapse it and show the down arrow. The icon size is 25 when
                // AppConstants._240dp is set, else 15.
                if (expand) {
                    expand(binding.llDetails);
                    expand = false;
                    binding.ivExpand.setImageDrawable(sizedIconDrawable(context,
                            MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE,
                            getResources().getColor(R.color.white), AppConstants._240dp ? 25 : 15));
                } else {
                    collapse(binding.llDetails);
                    expand = true;
                    binding.ivExpand.setImageDrawable(sizedIconDrawable(context,
                            MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE,
                            getResources().getColor(R.color.white), AppConstants._240dp ? 25 : 15));
                }

            }
        });
    }

    /**
     * Requests hospitals for a company id and pincode and opens the hospital dialog with them.
     * Both lists are cleared first and each hospital is added to both, so a new dialog starts
     * unfiltered. On a parse error the error is logged and no dialog opens.
     */
    public void loadHospitals(String compId, String pincode) {
        hospitalDetails.clear();
        hospitalDetailsFiltered.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("Pincode", pincode);
        params.put("CompId", compId);
        postRequest(context, params, true, "Health/gethospitalList", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject responseObject = new JSONObject(responseString);
                    // Hospitals arrive under the key T0, not under Response.
                    JSONArray responseArray = responseObject.optJSONArray("T0");
                    Gson gson = new Gson();
                    for (int a = 0; a < responseArray.length(); a++) {
                        HospitalDetails info = gson.fromJson(toJsonString(responseArray.getJSONObject(a)), HospitalDetails.class);
                        hospitalDetails.add(info);
                        hospitalDetailsFiltered.add(info);
                    }
                    showHospitalDialog();
                } catch (JSONException ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String errorString) {

            }
        });
    }

    /**
     * Requests the features of one plan and opens the features dialog. The deductible is sent only
     * in top-up mode and is "0" otherwise; an empty response shows a toast instead.
     */
    public void loadPlanFeatures(String planId, String sumInsured, String premium, String deductible) {
        expandableListDetail.clear();
        mustHaveData.clear();
        goodToHaveData.clear();
        valueAddedData.clear();
        exclDuration.clear();
        exclCoverage.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("planid", planId);
        params.put("suminssu", sumInsured);
        params.put("premium", premium);
        params.put("deductible", isTopup ? deductible : "0");
        postRequest(context, params, true, "Health/GetPlanWiseFeature", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    String tcFileName = "",
                            brFileNames = "";
                    if (responseString.equals("")) {
                        showToast(context, "No feature found!");
                    } else {
                        Gson gson = new Gson();
                        JSONObject responseObject = new JSONObject(responseString);
                        JSONArray responseArray = responseObject.optJSONArray("Response");
                        // Response arrays by position: 0 must-have, 1 good-to-have and 2
                        // value-added features, 3 ignored, 4 exclusions and 5 document file names.
                        for (int a = 0; a < responseArray.length(); a++) {
                            JSONArray array = responseArray.getJSONArray(a);
                            switch (a) {
                                case 0:
                                    for (int b = 0; b < array.length(); b++) {
                                        FeatureInfo item = gson.fromJson(toJsonString(array.getJSONObject(b)), FeatureInfo.class);
                                        mustHaveData.add(item);
                                    }
                                    break;
                                case 1:
                                    for (int b = 0; b < array.length(); b++) {
                                        FeatureInfo item = gson.fromJson(toJsonString(array.getJSONObject(b)), FeatureInfo.class);
                                        goodToHaveData.add(item);
                                    }
                                    break;
                                case 2:
                                    for (int b = 0; b < array.length(); b++) {
                                        FeatureInfo item = gson.fromJson(toJsonString(array.getJSONObject(b)), FeatureInfo.class);
                                        valueAddedData.add(item);
                                    }
                                    break;
                                case 3:
                                    break;
                                // After the exclusions are read, the case 5 code also runs on this
                                // same array and reads file names from its first object; case 5's
                                // own array replaces them when it is non-empty.
                                case 4:
                                    for (int b = 0; b < array.length(); b++) {
                                        exclCoverage.add(array.optJSONObject(b).optString("Coverages"));
                                        exclDuration.add(array.optJSONObject(b).optString("Duration"));
                                    }
                                    // falls through
                                case 5:
                                    // Every pass reads object 0, so the first entry's TCFILENAME
                                    // and BRFILENAMES are used; an empty array leaves the names
                                    // unchanged.
                                    for (int b = 0; b < array.length(); b++) {
                                        if (array.length() > 0) {
                                            tcFileName = array.optJSONObject(0).optString("TCFILENAME");
                                            brFileNames = array.optJSONObject(0).optString("BRFILENAMES");
                                        }
                                    }
                                    break;
                                default:
                                    break;
                            }
                        }
                        // showFeaturesDialog reads these adapter fields, so they must be built
                        // before it runs.
                        mustHaveAdapter = new InsurancePlanAdapter(context, mustHaveData);
                        goodToHaveAdapter = new InsurancePlanAdapter(context, goodToHaveData);
                        valueAddedAdapter = new InsurancePlanAdapter(context, valueAddedData);
                        exclusionAdapter = new DualTextAdapter(context, exclCoverage, exclDuration);
                        showFeaturesDialog(tcFileName, brFileNames);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }


            @Override
            public void onError(String errorString) {

            }
        });
    }

    /**
     * Requests top-up plans with the same member arguments as loadHealthPlans, plus the selected
     * deductible. Every plan in the result gets remark "true" and is shown through
     * refreshPlanList(1), which in top-up mode keeps all plans; then every filter flag is reset.
     * An empty result hides the list and shows the empty view.
     */
    public void loadTopupPlans(String relation, String sumInsured, String selSelf) {
        relationId = relation;
        sumId = sumInsured;
        selfSumInsured = selSelf;
        HashMap<String, String> params = new HashMap<>();
        params.put("gnh_id", gnhId);
        params.put("recommid", typeRecomm);
        params.put("sumid", cmbSumInsured_Id.get(binding.spSumInsured.getSelectedItemPosition()));
        params.put("premiumamt", "0");
        params.put("roomrent", "0");
        params.put("copayment", "0");
        params.put("preexistdia", "0");
        params.put("resbene", "0");
        params.put("critiill", "0");
        params.put("matcov", "0");
        // Sends the deductible spinner's label without commas or whitespace, so "50,000" becomes
        // "50000"; when the deductible row is hidden an empty string is sent.
        params.put("deductibleamount", binding.llDeductible.getVisibility() == View.VISIBLE ? binding.spDeductible.getSelectedItem().toString()
                .replaceAll(",", "").replaceAll("\\s", "") : "");
        // HashMap.put overwrites, so in individual mode this replaces the earlier sumid with "0".
        if (isIndividual) {
            params.put("isIndividual", "1");
            params.put("SelfSI", selSelf);
            params.put("arrRelSI", sumInsured);
            params.put("arrRelId", relation);
            params.put("sumid", "0");
        } else {
            params.put("isIndividual", "0");
            params.put("SelfSI", selSelf);
            params.put("arrRelSI", sumInsured);
            params.put("arrRelId", relation);
            params.put("sumid", cmbSumInsured_Id.get(binding.spSumInsured.getSelectedItemPosition()));
        }
        params.put("term", policyTenure);
        params.put("PlanType", planType_Id.get(planType_Txt.indexOf(textOf(binding.tvPlanType))));
        params.put("Device", "A");
        selectedPlanTypeId = planType_Id.get(planType_Txt.indexOf(textOf(binding.tvPlanType)));
        postRequest(context, params, true, "HealthTopup/GetFilterPlanPremimumTopup", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject responseObject = new JSONObject(responseString);
                    // Top-up plans arrive as one flat array under T0.
                    JSONArray responseArray = responseObject.optJSONArray("T0");
                    recommPlans.clear();
                    if (responseArray.length() > 0) {
                        Gson gson = new Gson();
                        for (int a = 0; a < responseArray.length(); a++) {
                            HealthPlan item = gson.fromJson(toJsonString(responseArray.optJSONObject(a)), HealthPlan.class);
                            item.setRemark("true");
                            recommPlans.add(item);
                        }

                        adapter = new HealthPlanAdapter2(context, recommPlans, cmbSumInsured_Id.get(binding.spSumInsured.getSelectedItemPosition()), policyTenure);
                        binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
                        binding.rvPlans.setEmptyView(binding.emptyView);
                        binding.rvPlans.setAdapter(adapter);
                        refreshPlanList(1);
                        // Filters are cleared after the list is shown, so the shown list is
                        // unfiltered and the next filter dialog opens with nothing checked.
                        resetFilters();
                    }
                    if (recommPlans.size() == 0) {
                        binding.rvPlans.setVisibility(View.GONE);
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.rvPlans.setVisibility(View.VISIBLE);
                        binding.emptyView.setVisibility(View.GONE);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String errorString) {

            }
        });
    }

    /**
     * Fetches the top-up details for gnhId and rebuilds the option lists, including the deductible
     * lists that regular mode does not use. The plan type lists are left as they are, so the plan
     * type popup still works after the switch. Setting the spinner adapters at the end starts the
     * plan load through their selection callbacks.
     */
    public void loadTopupDetails() {
        sumInsured_Id.clear();
        sumInsured_Txt.clear();
        personalDetailsMap.clear();
        comp_Txt.clear();
        comp_Id.clear();
        deductibleAmountIds.clear();
        deductibleAmounts.clear();
        deductibleLabels.clear();
        cmbSumInsured_Txt.clear();
        cmbSumInsured_Id.clear();
        memberRelation_Txt.clear();
        memberRelation_Id.clear();
        memberSumInsuredList.clear();
        policyTenure_Txt.clear();
        policyTenure_Id.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("gnh_id", gnhId);
        postRequest(context, params, true, "HealthTopup/GetHealthInsDetailsTopup", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONObject responseObject = new JSONObject(responseString);
                    JSONArray responseArray = responseObject.optJSONArray("Response");
                    // Array positions differ from the regular response: 0 combined sums insured, 1
                    // companies, 2 deductibles, 3 filter sums insured, 4 personal details, 5
                    // member options, 6 members, 7 tenures.
                    for (int a = 0; a < responseArray.length(); a++) {
                        JSONArray array = responseArray.getJSONArray(a);
                        switch (a) {
                            case 0:
                                for (int b = 0; b < array.length(); b++) {
                                    cmbSumInsured_Id.add(array.getJSONObject(b).optString("ID"));
                                    cmbSumInsured_Txt.add(array.getJSONObject(b).optString("SUMINSSURED"));
                                }
                                break;
                            case 1:
                                for (int b = 0; b < array.length(); b++) {
                                    comp_Id.add(array.getJSONObject(b).optString("ID"));
                                    comp_Txt.add(array.getJSONObject(b).optString("COMPANY"));
                                }
                                break;
                            case 2:
                                for (int b = 0; b < array.length(); b++) {
                                    deductibleAmounts.add(array.getJSONObject(b).optString("DeductiblesAmount"));
                                    deductibleAmountIds.add(array.getJSONObject(b).optString("Id"));
                                    // Labels come from formatCurrency on the parsed amount, while
                                    // the raw amount stays in deductibleAmounts for matching; a
                                    // non-numeric amount throws and stops the parsing.
                                    deductibleLabels.add(formatCurrency(Double.parseDouble(array.optJSONObject(b).optString("DeductiblesAmount"))));
                                }
                                break;
                            case 3:
                                for (int b = 0; b < array.length(); b++) {
                                    sumInsured_Id.add(array.getJSONObject(b).optString("ID"));
                                    sumInsured_Txt.add(array.getJSONObject(b).optString("TEXT"));
                                }
                                break;
                            case 4:
                                for (int b = 0; b < array.length(); b++) {
                                    personalDetailsMap.put("NAME", array.getJSONObject(b).optString("NAME"));
                                    personalDetailsMap.put("MOBILE", array.getJSONObject(b).optString("MOBILE"));
                                    personalDetailsMap.put("CITY", array.getJSONObject(b).optString("CITY"));
                                    personalDetailsMap.put("MEMBER", array.getJSONObject(b).optString("MEMBER"));
                                    personalDetailsMap.put("EmailID", array.getJSONObject(b).optString("EmailID"));
                                    personalDetailsMap.put("SumId", array.getJSONObject(b).optString("SumId"));
                                    personalDetailsMap.put("deductibleamount", array.getJSONObject(b).optString("deductibleamount"));
                                    personalDetailsMap.put("coverage", array.getJSONObject(b).optString("coverage"));
                                    if (array.getJSONObject(b).optString("isIndividual").equalsIgnoreCase("true"))
                                        isIndividual = true;
                                    else
                                        isIndividual = false;
                                }
                                break;
                            case 5:
                                for (int b = 0; b < array.length(); b++) {
                                    memberRelation_Id.add(array.getJSONObject(b).optString("ID"));
                                    memberRelation_Txt.add(array.getJSONObject(b).optString("TEXT"));
                                }
                                break;
                            case 6:
                                for (int b = 0; b < array.length(); b++)
                                    memberSumInsuredList.add(gson.fromJson(toJsonString(array.getJSONObject(b)), MemberSumInsured.class));
                                break;
                            case 7:
                                for (int b = 0; b < array.length(); b++) {
                                    policyTenure_Txt.add(array.optJSONObject(b).optString("TEXT"));
                                    policyTenure_Id.add(array.optJSONObject(b).optString("ID"));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                    if (isIndividual) {
                        binding.spSumInsured.setVisibility(View.GONE);
                        binding.tvMembers.setVisibility(View.VISIBLE);
                    } else {
                        binding.spSumInsured.setVisibility(View.VISIBLE);
                        binding.tvMembers.setVisibility(View.GONE);
                    }
                    binding.spSumInsured.setAdapter(spinnerAdapter(context, cmbSumInsured_Txt));
                    // The sum insured is selected by its coverage text rather than by an id, and
                    // the deductible by its raw amount.
                    binding.spSumInsured.setSelection(cmbSumInsured_Txt.indexOf(personalDetailsMap.get("coverage")));
                    binding.spDeductible.setAdapter(spinnerAdapter(context, deductibleLabels));
                    binding.spDeductible.setSelection(deductibleAmounts.indexOf(personalDetailsMap.get("deductibleamount")));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void onError(String errorString) {

            }
        });
    }

    /**
     * Back opens HealthInsuranceActivity with the same GNH_ID and then finishes this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, HealthInsuranceActivity.class).putExtra("GNH_ID", gnhId));
        finish();
    }

    /**
     * Shows or hides the hospital search bar with a 420 ms circular reveal centred on the bar's
     * vertical middle. The centre x starts at the bar width, moves left by centerOffsetX*36-18
     * when the offset is positive and by 24 more with usePadding, and the radius equals that x.
     * Example: width 600, offset 1 and padding give x = 600 - 18 - 24 = 558. direction true grows
     * the circle from 0, and false shrinks it to 0.
     */
    public void animateHospitalSearch(int centerOffsetX, boolean usePadding, boolean direction) {
        final View myView = hospitalBinding.llSearchBar;
        int centerW = myView.getWidth();
        if (centerOffsetX > 0)
            centerW -= (centerOffsetX * 36) - 18;
        if (usePadding)
            centerW -= 24;
        int centerH = myView.getHeight() / 2;
        Animator anim;
        if (direction)
            anim = android.view.ViewAnimationUtils.createCircularReveal(myView, centerW, centerH, 0, centerW);
        else
            anim = android.view.ViewAnimationUtils.createCircularReveal(myView, centerW, centerH, centerW, 0);

        anim.setDuration(420);
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Only the hiding animation makes the bar invisible when it ends; the showing one
                // leaves the bar visible.
                if (!direction) {
                    super.onAnimationEnd(animation);
                    myView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The bar has to be visible before a reveal starts, otherwise nothing is drawn.
        if (direction)
            myView.setVisibility(View.VISIBLE);
        anim.start();
    }

    /**
     * Clears the company selection, unchecks the feature boxes when a filter dialog has been built
     * and sets every filter flag of both modes to "0". The sort order and the tenure are not
     * changed.
     */
    public void resetFilters() {
        if (filterAdapter != null) {
            filterAdapter.clearSelection();
            filterAdapter.notifyDataSetChanged();
        }
        if (filterBinding != null) {
            filterBinding.cbPrimaryFeature.setChecked(false);
            filterBinding.cbSecondaryFeature.setChecked(false);
            filterBinding.cbCoPayment.setChecked(false);
            filterBinding.cbTertiaryFeature.setChecked(false);
            filterBinding.cbRoomRent.setChecked(false);
        }
        selectedSumInsuredId = "0";
        filterOptionR = "0";
        filterOptionT = "0";
        calledHRIDER = "0";
        calledLTA = "0";
        maternityCoverFilter = "0";
        convertDeductibleZero = "0";
        isHospitalIncash = "0";
        isOPDDeduction = "0";
    }

    /**
     * Bindings of the last hospital and filter dialogs; each is null until its first dialog opens
     * and is replaced by every new dialog.
     */
    private HospitalListPopupBinding hospitalBinding;
    private PlanFilterBinding filterBinding;

    /**
     * Shows the hospital list with a count, a search bar hidden behind the search icon, and a
     * close icon. The adapter is bound to hospitalDetails, the list that filterHospitals rewrites,
     * so search results appear through notifyDataSetChanged.
     */
    public void showHospitalDialog() {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        hospitalBinding = HospitalListPopupBinding.inflate(inflater, null, false);
        View dialogView = hospitalBinding.getRoot();
        hospitalAdapter = new LabelValueAdapter(context, hospitalDetails);
        hospitalBinding.rvHospitals.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        hospitalBinding.rvHospitals.setEmptyView(hospitalBinding.emptyView);
        hospitalBinding.rvHospitals.setAdapter(hospitalAdapter);
        hospitalBinding.tvHospitalCount.setText((hospitalDetails.size() > 0 ?
                hospitalDetails.size() : "No") + " Hospitals found");
        hospitalBinding.llSearchBar.setBackground(border.createBorder(
                getResources().getColor(R.color.white),
                hospitalBinding.llSearchBar, dpToPx(context, 5), dpToPx(context, 5),
                dpToPx(context, 5), dpToPx(context, 5), dpToPx(context, 10),
                dpToPx(context, 1), getResources().getColor(R.color.tv_data)));
        hospitalBinding.ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The circular reveal exists from API 21, so older devices just toggle the bar's
                // visibility.
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
                    animateHospitalSearch(1, true, true);
                else
                    hospitalBinding.llSearchBar.setVisibility(View.VISIBLE);
            }
        });

        // A one-element array lets the anonymous listeners update the text they share.
        String[] searchHint = new String[]{""};
        hospitalBinding.ivCloseSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard and the bar, then refreshes the list and count through
                // filterHospitals.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(hospitalBinding.etSearch.getWindowToken(), 0);
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                    animateHospitalSearch(1, true, false);
                    hospitalBinding.etSearch.setText(searchHint[0]);
                } else
                    hospitalBinding.llSearchBar.setVisibility(View.GONE);
                filterHospitals("");
            }
        });

        hospitalBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                searchHint[0] = hospitalBinding.etSearch.getText().toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Refilters after every edit.
                filterHospitals(editable.toString());
            }
        });

        mDialogBuilder.setView(dialogView);
        mDialogBuilder.setCancelable(true);
        final AlertDialog dialog = mDialogBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Overrides the builder's setting, so only the close icon dismisses this dialog.
        dialog.setCancelable(false);
        dialog.show();
        hospitalBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Shows the plan features on four tabbed pages: must have, good to have, value added and
     * exclusions. Each page is a FeatureTab over one of the dialog's frag1 to frag4 views and one
     * of the adapters built by loadPlanFeatures. The terms and brochure links appear only when
     * their file names are non-empty.
     */
    public void showFeaturesDialog(String tcfile, String brfile) {
        AlertDialog.Builder mDialogBuilder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater)
                getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        featureBinding = PlanFeaturesHealthPopupBinding.inflate(inflater, null, false);
        View dialogView = featureBinding.getRoot();

        TabPagerAdapter adapter = new TabPagerAdapter();
        adapter.addPage(new FeatureTab(this, dialogView.findViewById(R.id.frag1), mustHaveAdapter));
        adapter.addPage(new FeatureTab(this, dialogView.findViewById(R.id.frag2), goodToHaveAdapter));
        adapter.addPage(new FeatureTab(this, dialogView.findViewById(R.id.frag3), valueAddedAdapter));
        adapter.addPage(new FeatureTab(this, dialogView.findViewById(R.id.frag4), exclusionAdapter));

        featureBinding.viewPager.setAdapter(adapter);
        // A limit of 4 keeps every page alive while the user switches tabs.
        featureBinding.viewPager.setOffscreenPageLimit(4);
        // The pager moves the tab strip, and the tab listener below moves the pager, so both stay
        // in step.
        featureBinding.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(featureBinding.tabLayout));

        // Tabs are added in the same order as the pages, so tab positions match page positions.
        featureBinding.tabLayout.addTab(featureBinding.tabLayout.newTab().setCustomView(createTabView("Must have Features")));
        featureBinding.tabLayout.addTab(featureBinding.tabLayout.newTab().setCustomView(createTabView("Good to have Features")));
        featureBinding.tabLayout.addTab(featureBinding.tabLayout.newTab().setCustomView(createTabView("Value Added Features")));
        featureBinding.tabLayout.addTab(featureBinding.tabLayout.newTab().setCustomView(createTabView("What is not Covered")));

        featureBinding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                featureBinding.viewPager.setCurrentItem(tab.getPosition());
            }
        });

        mDialogBuilder.setView(dialogView);
        mDialogBuilder.setCancelable(true);
        final AlertDialog dialog = mDialogBuilder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Overrides the builder's setting, so only the close icon dismisses this dialog.
        dialog.setCancelable(false);
        dialog.show();

        featureBinding.ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        if (tcfile.length() > 0)
            featureBinding.tvTerms.setVisibility(View.VISIBLE);
        if (brfile.length() > 0)
            featureBinding.tvBrochure.setVisibility(View.VISIBLE);

        featureBinding.tvTerms.setOnClickListener(new InsuranceLinkClickListener(HealthPlanActivity.this, tcfile));
        featureBinding.tvBrochure.setOnClickListener(new PolicyLinkClickListener(HealthPlanActivity.this, brfile));
    }

    /**
     * Binds the layout and stores context before initialize uses it. The details panel starts
     * collapsed to match expand = true, and BaseActivity.detailsUpdated is cleared so the first
     * onResume does not fetch again.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_plan);
        context = this;
        collapse(binding.llDetails);
        BaseActivity.detailsUpdated = false;
        initialize();
    }

    /**
     * When another screen has set BaseActivity.detailsUpdated, the header is fetched again; the
     * flag is not cleared here.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (BaseActivity.detailsUpdated) {
            refreshPersonalDetails();
        }
    }

    /** An amount with grouping commas and two decimals, e.g. "20000" gives "20,000.00". */
    public static String formatAmount(String amount) {
        // DecimalFormat uses only the last grouping interval of the pattern, so digits are grouped
        // in threes: "1234567" gives "1,234,567.00". Non-numeric input makes parseDouble throw
        // NumberFormatException.
        return new java.text.DecimalFormat("#,##,##,##,##0.00").format(Double.parseDouble(amount));
    }

    /**
     * One page of the features dialog, holding the root view and adapter passed to TabPageBase;
     * the two constructors accept the two adapter types the dialog uses.
     */
    private class FeatureTab extends TabPageBase {

        RecyclerViewEmpty info;

        public FeatureTab(HostScreen host, View view, InsurancePlanAdapter adapter) {
            super(host, view, adapter);
        }

        public FeatureTab(HostScreen host, View view, DualTextAdapter adapter) {
            super(host, view, adapter);
        }

        @Override
        public void setupView() {
            // Binds the page's rvFeatures list together with its empty view, so a section without
            // rows shows that view.
            info = root.findViewById(R.id.rvFeatures);
            info.setLayoutManager(new LinearLayoutManager(context,
                    LinearLayoutManager.VERTICAL, false));
            info.setEmptyView(root.findViewById(R.id.empty_view));
            info.setAdapter(getAdapter());
        }
    }
}
