/*
 * Loads the premium quotes for one saved personal accident cover and lets the user look at their
 * features and compare them. onCreate reads the cover id into quoteRequest, hides the health-only
 * controls of the shared layout and calls loadPlans. The loadPlans callback refills the plans list
 * and personalDetails and binds a new PersonalPlanAdapter to the list. The compare button runs
 * comparePlans, which packs the checked plans and the stored proposer fields into extras for
 * PlanComparisonActivity. showPlanFeatures takes a product id, fetches that plan's features and
 * opens them in a popup that only its close icon dismisses.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.PlanComparisonActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.RecyclerViewEmpty;

import java.util.ArrayList;

import adapters.InsurancePlanAdapter;
import adapters.PersonalPlanAdapter;
import adapters.TabPagerAdapter;

import app.databinding.PlanFeaturesPopupBinding;
import app.databinding.VehicleFormBinding;

import base.AppConstants;
import base.BaseActivity;
import base.HostScreen;
import base.ResponseCallback;
import base.TabPageBase;

import insurance.quote.FeatureInfo;
import insurance.quote.InsurancePlan2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The personal accident plans quoted for one saved cover (extra GNC_ID, the GNP id that
 * PaInsuranceActivity saved). A plan is bought through BaseActivity.openPlanProposal, its features
 * open in a popup, and two or three checked plans are compared in PlanComparisonActivity (from
 * "pa"). Laid out on the plan list layout of the health plans.
 */
public class PersonalPlanActivity extends BaseActivity {

    /**
     * Binding of the shared plan list layout, set in onCreate; loadPlans uses its rvPlans and
     * emptyView, and the compare click listener sits on its compareButton.
     */
    public VehicleFormBinding binding;
    /**
     * Replaced with a fresh popup binding each time showFeaturesDialog runs, so it refers only to
     * the latest popup.
     */
    public PlanFeaturesPopupBinding featureBinding;
    /** The GNP id of the saved cover; the adapter passes it to openPlanProposal. */
    public String quoteRequest = "";
    /**
     * Set to this in onCreate before loadPlans runs, because the request, the adapter and the
     * toasts in the callbacks all take it.
     */
    Context context;
    /**
     * Null until the first plan response parses, and replaced by a new adapter on each successful
     * load; comparePlans reads its selectedCount, so it relies on a load having succeeded.
     */
    private PersonalPlanAdapter adapter;
    /**
     * One list object for the screen's whole life: it is handed to each adapter, cleared and
     * refilled on each load, and read by comparePlans for the checked flags.
     */
    private final ArrayList<InsurancePlan2> plans = new ArrayList<>();
    /** Proposer and members as the plan list returns them, passed on to the comparison. */
    private JSONObject personalDetails = new JSONObject();

    /**
     * Response[0][0] holds the proposer (NAME, MOBILE, CITY, SelfDOB) and the other members
     * (Relation, RelationDOB, comma lists); Response[1] the plans.
     */
    private void loadPlans() {
        // The cover id goes out as GNP_ID with a fixed Device value; without a GNC_ID extra it is
        // sent empty.
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("GNP_ID", quoteRequest);
        params.put("Device", "A");
        postRequest(context, params, true, "PA/GNP_GetPlanPremium", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    JSONArray responseArray = new JSONObject(responseString).optJSONArray("Response");
                    // Cleared before parsing so that a repeated response replaces the list rather
                    // than adding to it; with fewer than two entries in Response the list stays
                    // empty and the new adapter falls back to emptyView.
                    plans.clear();
                    if (responseArray != null && responseArray.length() > 1) {
                        // Only the first row of entry 0 is kept; when entry 0 is empty,
                        // personalDetails keeps its earlier value, at first an empty object whose
                        // optString calls give "".
                        if (responseArray.optJSONArray(0).length() > 0) {
                            personalDetails = responseArray.optJSONArray(0).optJSONObject(0);
                        }
                        Gson gson = new Gson();
                        // Each row of entry 1 goes through toJsonString and is then mapped by Gson
                        // onto InsurancePlan2, which ignores keys that match no field.
                        for (int a = 0; a < responseArray.optJSONArray(1).length(); a++) {
                            plans.add(gson.fromJson(toJsonString(responseArray.optJSONArray(1).optJSONObject(a)), InsurancePlan2.class));
                        }
                    }
                    // A new adapter is built even when no plans came back, so the empty view takes
                    // over from any earlier list.
                    adapter = new PersonalPlanAdapter(context, plans, "", "");
                    binding.rvPlans.setLayoutManager(new LinearLayoutManager(context));
                    binding.rvPlans.setEmptyView(binding.emptyView);
                    binding.rvPlans.setAdapter(adapter);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(context, getString(R.string.err_volley));
                }
            }

            @Override
            public void onError(String errorString) {
                showToast(context, getString(R.string.err_volley));
            }
        });
    }

    /** Opens the comparison of the checked plans; the adapter shows the button for two or three. */
    private void comparePlans() {
        // Thirteen parallel lists: index i of each describes the i-th checked plan in list order,
        // so every joined extra lines up with the others.
        ArrayList<String> planId = new ArrayList<>(), planName = new ArrayList<>(), sumInsured = new ArrayList<>(),
                premium = new ArrayList<>(), logo = new ArrayList<>(), basePremium = new ArrayList<>(),
                serviceTax = new ArrayList<>(), discount = new ArrayList<>(), quoteId = new ArrayList<>(),
                term = new ArrayList<>(), orderId = new ArrayList<>(), isPos = new ArrayList<>(), redirectUrl = new ArrayList<>();
        for (InsurancePlan2 plan : plans) {
            // Only checked plans are copied; with none checked every list stays empty.
            if (!plan.isSelected()) continue;
            planId.add(plan.getProductId());
            planName.add(plan.getPlanName());
            // Thousands separators are stripped before joining, e.g. "5,00,000" becomes "500000".
            sumInsured.add(plan.getSumInsured().replace(",", ""));
            premium.add(plan.getTotalPayPremium());
            logo.add(plan.getCompanyLogo());
            basePremium.add(plan.getPremium());
            serviceTax.add(plan.getServTax());
            discount.add(plan.getDiscount());
            quoteId.add(plan.getQuoteId());
            term.add(plan.getTerm());
            orderId.add(plan.getOrderId());
            isPos.add(plan.getIsPos());
            redirectUrl.add(plan.getRedirectUrl());
        }
        // plan_count comes from the adapter, not from the list sizes, so the two have to agree;
        // the proposer fields use optString and become "" when the plan response had no proposer
        // row.
        startActivity(new Intent(context, PlanComparisonActivity.class)
                .putExtra("from", "pa")
                .putExtra("GNP_ID", quoteRequest)
                .putExtra("planid", joinList(planId))
                .putExtra("planTitle", joinList(planName))
                .putExtra("sumAss", joinList(sumInsured))
                .putExtra("premium", joinList(premium))
                .putExtra("logoUrl", joinList(logo))
                .putExtra("plan_count", adapter.selectedCount)
                .putExtra("premium1", joinList(basePremium))
                .putExtra("servTax", joinList(serviceTax))
                .putExtra("discount", joinList(discount))
                .putExtra("quoteId", joinList(quoteId))
                .putExtra("planTerm", joinList(term))
                .putExtra("orderId", joinList(orderId))
                .putExtra("ISPOS", joinList(isPos))
                .putExtra("RedirectURL", joinList(redirectUrl))
                .putExtra("PersonalRelation", personalDetails.optString("Relation"))
                .putExtra("PersonalRelationDOB", personalDetails.optString("RelationDOB"))
                .putExtra("UserName", personalDetails.optString("NAME"))
                .putExtra("MobileNo", personalDetails.optString("MOBILE"))
                .putExtra("Location", personalDetails.optString("CITY"))
                .putExtra("SelfDOB", personalDetails.optString("SelfDOB")));
    }

    /** Loads the features of one plan (Response[0]: FEATURE, DETAIL rows) and shows them. */
    public void showPlanFeatures(String productId) {
        // Sends the product id together with the same cover id and Device value as loadPlans.
        java.util.HashMap<String, String> params = new java.util.HashMap<>();
        params.put("planid", productId);
        params.put("GNP_ID", quoteRequest);
        params.put("Device", "A");
        postRequest(context, params, true, "PA/GNP_GetPlanWiseFeature", new ResponseCallback() {
            @Override
            public void onSuccess(String responseString) {
                try {
                    // Feature rows are entry 0 of Response; if Response is missing, optJSONArray
                    // returns null, the next call throws, and the catch shows the No feature found
                    // toast.
                    JSONArray rows = new JSONObject(responseString).optJSONArray("Response").optJSONArray(0);
                    ArrayList<FeatureInfo> features = new ArrayList<>();
                    Gson gson = new Gson();
                    for (int a = 0; a < rows.length(); a++) {
                        features.add(gson.fromJson(toJsonString(rows.optJSONObject(a)), FeatureInfo.class));
                    }
                    // The popup opens only after every row has parsed; an empty row list still
                    // opens it, showing its list's empty view.
                    showFeaturesDialog(features);
                } catch (Exception e) {
                    e.printStackTrace();
                    showToast(context, "No feature found!");
                }
            }

            @Override
            public void onError(String errorString) {
                showToast(context, getString(R.string.err_volley));
            }
        });
    }

    private void showFeaturesDialog(ArrayList<FeatureInfo> features) {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        // Inflated without a parent; the dialog takes the root through setView below.
        featureBinding = PlanFeaturesPopupBinding.inflate((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        View dialogView = featureBinding.getRoot();
        TabPagerAdapter pagerAdapter = new TabPagerAdapter();
        // The single page reuses the popup's own frag1 view; FeatureTab then finds the list inside
        // it and binds the feature adapter.
        pagerAdapter.addPage(new FeatureTab(this, dialogView.findViewById(R.id.frag1), new InsurancePlanAdapter(context, features)));
        featureBinding.pager.setAdapter(pagerAdapter);
        // Keeps the tab strip's selection in step with pager swipes.
        featureBinding.pager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(featureBinding.tabs));
        featureBinding.tabs.addTab(featureBinding.tabs.newTab().setCustomView(createTabView("What is Covered")));
        dialogBuilder.setView(dialogView);
        final AlertDialog dialog = dialogBuilder.create();
        // Called before show, since a window feature cannot be requested once the dialog's content
        // has been set.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Transparent window background so that only the popup layout's own background is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The back key and outside touches do not close the popup; the close icon wired after show
        // is the only way out.
        dialog.setCancelable(false);
        dialog.show();
        featureBinding.closeIcon.setOnClickListener(view -> dialog.dismiss());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the health plan list layout; its health-only parts are hidden below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_plan);
        context = this;
        // A shared static value, so it stays set after this screen until another screen changes
        // it.
        AppConstants.screenTitle = "PERSONAL ACCIDENT PLANS";
        setupToolbar(this);
        // Without the extra, quoteRequest stays empty and both requests send an empty GNP_ID.
        quoteRequest = getIntent().hasExtra("GNC_ID") ? getIntent().getStringExtra("GNC_ID") : "";
        // Hidden at start, so the click listener cannot reach comparePlans while adapter is still
        // null.
        binding.compareButton.setVisibility(View.GONE);
        // The health list's plan type, cover and premium choices and its filter are not used here.
        for (View unused : new View[]{binding.llDetailsToggle, binding.llPlanType, (View) binding.spSumInsured.getParent(), binding.llPremiumRange, binding.ivFilter}) {
            unused.setVisibility(View.GONE);
        }
        binding.compareButton.setOnClickListener(view -> comparePlans());
        // Called last, after context and binding are set, because its callbacks use both.
        loadPlans();
    }

    /** The features list of the popup's first page. */
    private class FeatureTab extends TabPageBase {

        /**
         * Hands the activity as host, the page view and the feature adapter to TabPageBase;
         * setupView later reads them back as root and getAdapter().
         */
        public FeatureTab(HostScreen host, View view, InsurancePlanAdapter adapter) {
            super(host, view, adapter);
        }

        @Override
        public void setupView() {
            // root is the page view passed in, the popup's frag1.
            RecyclerViewEmpty list = root.findViewById(R.id.rvFeatures);
            // Uses the activity's context field, which is reachable because FeatureTab is an inner
            // class.
            list.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            list.setEmptyView(root.findViewById(R.id.empty_view));
            list.setAdapter(getAdapter());
        }
    }
}
