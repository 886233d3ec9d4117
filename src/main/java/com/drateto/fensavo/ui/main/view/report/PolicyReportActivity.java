/*
 * Requests the agent's policy list once when the screen opens and shows general and life policies
 * together. The response's two lists are merged, general first, into one list handed to
 * PolicyReportAdapter. The list view is set up only when there is at least one policy.
 */
package com.drateto.fensavo.ui.main.view.report;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import app.fensavo.main.MainActivity;
import app.policy.list.PolicyReportAdapter;
import app.posp.model.PolicyListResponse;
import app.posp.model.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The drawer's policy report: the agent's general (T0) and life (T1) policies from the policy list
 * call, one PolicyReportAdapter row each, whose details expand and collapse through the MainActivity
 * helpers.
 */
public final class PolicyReportActivity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy_report);
        setupToolbar(findViewById(R.id.titleLayout), "Policy Report", false);
        loadPolicies();
    }

    /** Requests the issued policies of the current login, with no date bounds. */
    public final void loadPolicies() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("LoginId", UserSession.getInstance().getLoginId());
        params.put("Flag", "1");
        params.put("Type", "0");
        params.put("DateFrom", "");
        // Both dates are sent as empty strings rather than left out of the map.
        params.put("DateTo", "");
        logJsonRequest("POSDashboardPolicyList", params, false);
        getApiService().getPolicyReport(params).enqueue(new Callback<PolicyListResponse>() {
            @Override
            public void onResponse(Call<PolicyListResponse> call, Response<PolicyListResponse> response) {
                logResponse("POSDashboardPolicyList  : " + new GsonBuilder().create().toJson(response.body()));
                dismissLoadingDialog();
                // The status code is not checked. Retrofit gives a null body for an error
                // response, which ends in the "No data found" branch rather than in the failure
                // message.
                PolicyListResponse body = response.body();
                List<PolicyListResponse.PolicyRecord> policies = new ArrayList<>();
                // Either list may be missing, and a missing one adds nothing.
                if (body != null && body.getPolicies() != null) policies.addAll(body.getPolicies());
                if (body != null && body.getLifePolicies() != null) policies.addAll(body.getLifePolicies());
                // An empty result leaves the RecyclerView without an adapter.
                if (!policies.isEmpty()) {
                    RecyclerView rvList = findViewById(R.id.rvList);
                    // The layout manager and adapter are set together here, once per load that
                    // returns policies.
                    rvList.setLayoutManager(new LinearLayoutManager(PolicyReportActivity.this));
                    rvList.setAdapter(new PolicyReportAdapter(PolicyReportActivity.this, policies));
                } else {
                    showErrorSnackbar("No data found");
                }
            }

            @Override
            public void onFailure(Call<PolicyListResponse> call, Throwable t) {
                t.printStackTrace();
                dismissLoadingDialog();
                // Reached on network and conversion errors. The message is fixed here rather than
                // taken from getErrorMessage.
                showErrorSnackbar("Unable to load policies. Please check your connection and try again.");
            }
        });
    }
}
