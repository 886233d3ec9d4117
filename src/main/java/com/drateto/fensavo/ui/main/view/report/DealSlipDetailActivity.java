/*
 * Shows the line items of one bill. The bill id comes from the "billId" intent extra and is sent
 * to POS/ViewInsDealSlip_Details. Each returned row is mapped to a DealSlipDetail for the list,
 * and six numeric fields are summed in the same pass. The totals fill a summary card; an empty
 * reply hides the list and card and shows titleView instead.
 */
package com.drateto.fensavo.ui.main.view.report;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fensavo.R;

import app.databinding.RecyclerBaseBinding;
import adapter.DealSlipDetailAdapter;
import model.DealSlipDetail;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public class DealSlipDetailActivity extends BaseActivity {
    Context context;
    RecyclerBaseBinding binding;
    Gson jsonMapper=new Gson();
    /**
     * Rows of the current bill; each adapter is built over this same list.
     */
    ArrayList<DealSlipDetail> details=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_deal_slip_detail);
        context=this;
        setupScreen();
    }
    private void setupScreen(){
        AppConstants.screenTitle="POS PAYMENT DETAILS";
        initToolbar(this);
        // Without the billId extra no request is sent and nothing is loaded.
        if(getIntent().hasExtra("billId")){
            loadDetails(getIntent().getStringExtra("billId"));
        }
    }
    private void loadDetails(String billId){
        // Clearing first keeps rows from an earlier load out of the list.
        details.clear();
        HashMap<String, String> dealmap = new HashMap<>();
        dealmap.put("BillId",billId);
        callApi(context, dealmap, true, "POS/ViewInsDealSlip_Details", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    // The first element of "Response" holds the detail rows
                    JSONArray array=(JSONArray) object.getJSONArray("Response").get(0);
                    // Running totals, one per summed field; e.g. two rows with GROSSPREMIUM
                    // "100.5" and "50" leave gp at 150.5.
                    double gp=0D,np=0D,od=0D,eprm=0D,npt=0D,payadd=0D;
                    for(int i=0;i<array.length();i++){
                        // Gson maps the row onto DealSlipDetail, and the sums below read the same
                        // row again by key.
                        details.add(jsonMapper.fromJson(jsonToString(array.optJSONObject(i)),DealSlipDetail.class));
                        // A row with a missing or non-numeric field makes parseDouble throw
                        // NumberFormatException, which is handled like a malformed reply.
                        gp+=Double.parseDouble(array.optJSONObject(i).optString("GROSSPREMIUM"));
                        np+=Double.parseDouble(array.optJSONObject(i).optString("NETPREMIUM"));
                        od+=Double.parseDouble(array.optJSONObject(i).optString("ODPRM"));
                        payadd+=Double.parseDouble(array.optJSONObject(i).optString("PAYADDAMT"));
                        npt+=Double.parseDouble(array.optJSONObject(i).optString("NOOFPOINT"));
                        eprm+=Double.parseDouble(array.optJSONObject(i).optString("EPRM"));
                    }
                   // The card is filled and shown only when at least one row came back; for an
                   // empty reply the zero totals are never displayed.
                   if(details.size()>0){
                        DealSlipDetailAdapter dealSlipDetailAdapter=new DealSlipDetailAdapter(context,details);
                        binding.planList.setLayoutManager(new LinearLayoutManager(context));
                        binding.planList.setAdapter(dealSlipDetailAdapter);
                        binding.footerView.setText("Total No. of Records : " +details.size());
                        binding.planList.setVisibility(View.VISIBLE);
                        binding.footerView.setVisibility(View.VISIBLE);
                        binding.titleView.setVisibility(View.GONE);
                        binding.amountView.setText(formatAmount(gp));
                        binding.valueView.setText(formatAmount(np));
                        binding.subtitleView.setText(formatAmount(payadd));
                        binding.labelView.setText(formatAmount(od));
                        binding.noteView.setText(formatAmount(eprm));
                        binding.detailView.setText(formatAmount(npt));
                        binding.cardContainer.setVisibility(View.VISIBLE);

                    }else{
                        binding.planList.setVisibility(View.GONE);
                        binding.footerView.setVisibility(View.GONE);
                        binding.cardContainer.setVisibility(View.GONE);
                        binding.titleView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    showMessage(context, getResources().getString(R.string.err_volley));
                }
            }

            @Override
            public void onError(String error) {
                showMessage(context, getResources().getString(R.string.err_volley));
            }
        });
    }
}
