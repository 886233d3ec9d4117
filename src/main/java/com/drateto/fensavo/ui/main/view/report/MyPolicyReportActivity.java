/*
 * Lists policies for the logged-in user from the POSDashboardPolicyList call and can fetch a
 * proposal document for download. onCreate reads the report kind (type) and the date range from
 * intent extras. Two toggle buttons switch flag between "1" and "2", and each switch reloads the
 * list, as does setupViews once at start. loadPolicies sends login id, flag, type and dates, then
 * builds a PolicyListAdapter that counts either the summary or the detail list of the reply,
 * depending on type. Views are looked up through getViewById, which caches them by id.
 */
package com.drateto.fensavo.ui.main.view.report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import app.policy.list.PolicyListAdapter;
import app.fensavo.main.MainActivity;
import app.fensavo.main.ResourceIds;
import app.posp.model.DashboardResponse;
import app.posp.model.DocumentResponse;
import app.posp.model.UserSession;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import com.google.gson.GsonBuilder;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.permission.PermissionListener;

public final class MyPolicyReportActivity extends MainActivity {
    /**
     * Parsed from the strPosition extra; 3 and 4 count the reply's detail list, any other value
     * its summary list. Stays 0 when the extra is absent.
     */
    private int type;
    /**
     * "1" while btnMyPolicy is active and "2" while btnPending is; sent as Flag and passed to the
     * adapter as a boolean.
     */
    private String flag = "1";
    /**
     * Sent unchanged as DateFrom and DateTo; empty strings when the extras are absent.
     */
    private String dateFrom = "";
    private String dateTo = "";
    public Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_policy_report);
        context = this;

        // Get intent extras
        if (getIntent().hasExtra("strPosition")) {
            String position = getIntent().getStringExtra("strPosition");
            // The other extras are read only when strPosition is present; requireNonNull throws
            // NullPointerException if any of the three is missing, and parseInt throws
            // NumberFormatException for a non-numeric position.
            Objects.requireNonNull(position);
            type = Integer.parseInt(position);
            String fromDate = getIntent().getStringExtra("strFromDate");
            Objects.requireNonNull(fromDate);
            dateFrom = fromDate;
            String toDate = getIntent().getStringExtra("strToDate");
            Objects.requireNonNull(toDate);
            dateTo = toDate;
        }

        setupViews();
    }

    public final void setupViews() {
        setupToolbar(getViewById(ResourceIds.titleLayout), "Policies Report", false);

        // Setup back button
        getViewById(ResourceIds.ivBack).setOnClickListener(v -> onBackPressed());

        // Setup button click listeners
        getViewById(ResourceIds.btnMyPolicy).setOnClickListener(v -> {
            // The tag marks selection: a click acts only when this button's tag is "0", so tapping
            // the button that is already active sends no new request.
            if ("0".equals(getViewById(ResourceIds.btnMyPolicy).getTag())) {
                setFlag("1");
                getViewById(ResourceIds.btnMyPolicy)
                    .setBackground(getResources().getDrawable(R.drawable.green_button_gradient));
                ((TextView)getViewById(ResourceIds.btnMyPolicy))
                    .setTextColor(getResources().getColor(R.color.white));

                getViewById(ResourceIds.btnPending)
                    .setBackground(getResources().getDrawable(R.drawable.circle_gray_outerline));
                ((TextView)getViewById(ResourceIds.btnPending))
                    .setTextColor(getResources().getColor(R.color.colorAccent));

                // This button's tag is set to "1" and the other button's tag to "0".
                getViewById(ResourceIds.btnMyPolicy).setTag("1");
                getViewById(ResourceIds.btnPending).setTag("0");
                loadPolicies();
            }
        });

        getViewById(ResourceIds.btnPending).setOnClickListener(v -> {
            if ("0".equals(getViewById(ResourceIds.btnPending).getTag())) {
                // Same steps as the handler above, with flag "2" and the two buttons' styles and
                // tags swapped.
                setFlag("2");
                getViewById(ResourceIds.btnPending)
                    .setBackground(getResources().getDrawable(R.drawable.green_button_gradient));
                ((TextView)getViewById(ResourceIds.btnPending))
                    .setTextColor(getResources().getColor(R.color.white));

                getViewById(ResourceIds.btnMyPolicy)
                    .setBackground(getResources().getDrawable(R.drawable.circle_gray_outerline));
                ((TextView)getViewById(ResourceIds.btnMyPolicy))
                    .setTextColor(getResources().getColor(R.color.colorAccent));

                getViewById(ResourceIds.btnPending).setTag("1");
                getViewById(ResourceIds.btnMyPolicy).setTag("0");
                loadPolicies();
            }
        });

        // First load, with flag still at its default "1".
        loadPolicies();
    }

    public final void loadPolicies() {
        try {
            // Both callbacks close the loading dialog before looking at the reply.
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("LoginId", UserSession.getInstance().getLoginId());
            params.put("Flag", flag);
            // Sent as its decimal string, e.g. 3 becomes "3".
            params.put("Type", String.valueOf(type));
            params.put("DateFrom", dateFrom);
            params.put("DateTo", dateTo);

            logJsonRequest("POSDashboardPolicyList", params, false);
            getApiService().getPolicyList(params)
                .enqueue(new Callback<DashboardResponse>() {
                    @Override
                    public void onResponse(Call<DashboardResponse> call,
                            Response<DashboardResponse> response) {
                        logResponse("POSDashboardPolicyList  : " +
                            new GsonBuilder()
                                .create().toJson(response.body()));

                        // Closed before the status check, so an unsuccessful HTTP reply just
                        // closes the dialog with no message.
                        dismissLoadingDialog();

                        if (response.isSuccessful()) {
                            List<DashboardResponse.PolicySummary> summaries =
                                response.body() != null ?
                                ((DashboardResponse) response.body()).getSummaries() : null;

                            List details =
                                response.body() != null ?
                                ((DashboardResponse) response.body()).getDetails() : null;

                            // For types 3 and 4 the count comes from details, otherwise from
                            // summaries; e.g. type 3 with 5 detail rows shows "TOTAL NO. OF RECORD
                            // : 5".
                            int size = (type == 3 || type == 4) ?
                                details.size() : summaries.size();

                            if (size > 0) {
                                AppCompatTextView tvTotalRecord =
                                    (AppCompatTextView)getViewById(ResourceIds.tvTotalRecord);
                                tvTotalRecord.setText("TOTAL NO. OF RECORD : " + size);

                                LinearLayout llList =
                                    (LinearLayout)getViewById(ResourceIds.llList);
                                llList.setVisibility(View.VISIBLE);

                                RecyclerView rvList =
                                    (RecyclerView)getViewById(ResourceIds.rvList);

                                rvList.setLayoutManager(new LinearLayoutManager(getContext(), 
                                    LinearLayoutManager.VERTICAL, false));

                                // Both lists must be non-null before the adapter is built, even
                                // though only one of them was counted.
                                Objects.requireNonNull(summaries);
                                Objects.requireNonNull(details);
                                // The adapter gets both lists, a detail-mode boolean (type 3 or 4)
                                // and whether flag is "1".
                                rvList.setAdapter(new PolicyListAdapter(
                                    getContext(),
                                    type == 3 || type == 4,
                                    summaries,
                                    details,
                                    "1".equals(flag)
                                ));

                            } else {
                                LinearLayout llList =
                                    (LinearLayout)getViewById(ResourceIds.llList);
                                llList.setVisibility(View.GONE);

                                showErrorSnackbar("No data found");
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DashboardResponse> call, Throwable t) {
                        t.printStackTrace();
                        dismissLoadingDialog();
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches a proposal's document path by module and id and downloads baseUrl + path titled
     * "Proposal Copy", asking for storage permission first when it is not yet held.
     */
    public final void downloadProposal(String strModule, String strId) {
        try {
            showLoading();
            Map<String, String> params = new HashMap<>();
            params.put("Module", strModule);
            params.put("Id", strId);

            logJsonRequest("GNA_DownloadProposal", params, false);
            getApiService().getProposal(params)
                .enqueue(new Callback<DocumentResponse>() {
                    @Override
                    public void onResponse(Call<DocumentResponse> call,
                            Response<DocumentResponse> response) {
                        logResponse("GNA_DownloadProposal  : " +
                            new GsonBuilder()
                                .create().toJson(response.body()));

                        dismissLoadingDialog();

                        if (response.isSuccessful()) {
                            final List<DocumentResponse.DocumentPath> documents =
                                response.body() != null ?
                                ((DocumentResponse) response.body()).getDocuments() : null;

                            // Only the first document is used; a null body, an empty list, or a
                            // null or empty first path shows the error message and stops.
                            if (documents == null ||
                                documents.isEmpty() ||
                                documents.get(0).getPath() == null ||
                                "".equals(documents.get(0).getPath())) {
                                showErrorSnackbar(getErrorMessage());
                                return;
                            }

                            if (hasStoragePermission(getContext())) {
                                String path = documents.get(0).getPath();
                                Objects.requireNonNull(path);
                                startProposalDownload(app.ApiClient.getBaseUrl() + path,
                                    "Proposal Copy");

                            } else {
                                // The download waits for onGranted; onDenied does nothing, so a
                                // denial leaves no message.
                                checkPermissions(getContext(), new PermissionListener() {
                                    @Override
                                    public void onGranted() {
                                        String path = documents.get(0).getPath();
                                        Objects.requireNonNull(path);
                                        startProposalDownload(app.ApiClient.getBaseUrl() + path,
                                            "Proposal Copy");
                                    }
                                    @Override
                                    public void onDenied(ArrayList<String> deniedPermissions) {}
                                });
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<DocumentResponse> call, Throwable t) {
                        t.printStackTrace();
                        dismissLoadingDialog();
                    }
                });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps view id to view; created on first use.
     */
    private HashMap _$_findViewCache;
    /**
     * Calls findViewById only on a cache miss; a stored null reads as a miss, so an id that is not
     * in the layout is searched for again on each call.
     */
    public View getViewById(int i) {
        if (_$_findViewCache == null) _$_findViewCache = new HashMap();
        View view = (View)_$_findViewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            _$_findViewCache.put(i, view);
        }
        return view;
    }

    /**
     * Returns the context set in onCreate; null before that.
     */
    public final Context getContext() {
        return context;
    }

    public final String getFlag() {
        return flag;
    }

    /**
     * Only changes the field; the button handlers call loadPolicies themselves after setting it.
     */
    public final void setFlag(String value) {
        flag = value;
    }

    public final int getType() {
        return type;
    }
}
