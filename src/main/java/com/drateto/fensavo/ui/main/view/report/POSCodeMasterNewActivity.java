/*
 * Fetches the agent's POS code master once when the screen opens and lists one of its two tables
 * at a time. loadMaster keeps the whole response object in master and shows the "T0" table. The
 * two tab listeners call showTab, which rebuilds the list from that stored object without a new
 * request. A tab tapped before the response arrives finds master null and reports no data.
 */
package com.drateto.fensavo.ui.main.view.report;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.fensavo.R;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.GsonBuilder;

import java.util.HashMap;
import java.util.Map;

import app.fensavo.main.MainActivity;
import app.posp.model.UserSession;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The drawer's POS code master: the agent's POS codes, general insurance ("T0") under one tab and
 * life insurance ("T1") under the other, one block of the record's fields per code.
 */
public final class POSCodeMasterNewActivity extends MainActivity {
    /**
     * Set only in loadMaster's response callback; until then, and after a failed first request, it
     * stays null and showTab treats both tables as empty.
     */
    private JsonObject master;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pos_master_new);
        setupToolbar(findViewById(R.id.titleLayout), "POS Code Master", false);
        findViewById(R.id.llGeneralIns).setOnClickListener(v -> showTab("T0"));
        findViewById(R.id.llLifeIns).setOnClickListener(v -> showTab("T1"));
        loadMaster();
    }

    /** Requests the POS codes of the current login; the general tab is shown first. */
    public final void loadMaster() {
        showLoading();
        Map<String, String> params = new HashMap<>();
        params.put("LoginId", UserSession.holder.obtain().getLoginId());
        params.put("Device", "A");
        logJsonRequest("GetPOSCodeMaster", params, false);
        getApiService().getPosCodeMaster(params).enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                logResponse("GetPOSCodeMaster : " + new GsonBuilder().create().toJson(response.body()));
                dismissLoadingDialog();
                // A response without a body also counts as a failure, and any master from an
                // earlier load stays in place.
                if (response.isSuccessful() && response.body() != null) {
                    master = response.body();
                    showTab("T0");
                } else {
                    showErrorSnackbar(getErrorMessage());
                }
            }

            @Override
            public void onFailure(Call<JsonObject> call, Throwable t) {
                t.printStackTrace();
                dismissLoadingDialog();
                showErrorSnackbar(getErrorMessage());
            }
        });
    }

    /** Underlines the chosen tab and lists its records, or says there are none. */
    public final void showTab(String table) {
        // Any table name other than "T0" underlines the life tab.
        boolean general = "T0".equals(table);
        findViewById(R.id.viewUnderLineHealth).setVisibility(general ? View.VISIBLE : View.INVISIBLE);
        findViewById(R.id.viewUnderLineMotor).setVisibility(general ? View.INVISIBLE : View.VISIBLE);
        LinearLayout llMain = findViewById(R.id.llMain);
        // Cleared first, so switching tabs replaces the previous records instead of adding to
        // them.
        llMain.removeAllViews();
        // A missing key or a value that is not an array is read as no records.
        JsonArray rows = master != null && master.has(table) && master.get(table).isJsonArray()
                ? master.getAsJsonArray(table) : new JsonArray();
        if (rows.size() == 0) {
            findViewById(R.id.llList).setVisibility(View.GONE);
            showErrorSnackbar("No data found");
            return;
        }
        findViewById(R.id.llList).setVisibility(View.VISIBLE);
        ((AppCompatTextView) findViewById(R.id.tvTotalRecord)).setText("TOTAL NO. OF RECORD : " + rows.size());
        for (JsonElement row : rows) {
            StringBuilder text = new StringBuilder();
            // Each row must be a JSON object, since getAsJsonObject throws otherwise. Its fields
            // are joined one per line in the object's own order, so {"a":"1","b":2} gives "a : 1"
            // and then "b : 2".
            for (Map.Entry<String, JsonElement> field : row.getAsJsonObject().entrySet()) {
                // Nested objects, arrays and JSON null print as an empty value.
                String value = field.getValue().isJsonPrimitive() ? field.getValue().getAsString() : "";
                text.append(text.length() > 0 ? "\n" : "").append(field.getKey()).append(" : ").append(value);
            }
            TextView item = new TextView(this);
            item.setText(text);
            // The padding is in pixels, not dp.
            item.setPadding(16, 16, 16, 16);
            llMain.addView(item);
        }
    }
}
