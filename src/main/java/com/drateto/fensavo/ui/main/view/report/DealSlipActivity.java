/*
 * Lets the user pick a month-and-year range and lists the deal slips that the POS/ViewInsDealSlip
 * call returns for it, and can fetch one bill's stored slip path for download. onCreate binds the
 * layout, keeps the context and preferences, then builds the filters. The search button turns the
 * spinner picks into date strings, rejects the range when compareDates returns a negative value,
 * and hands it to loadDealSlips. The slips list is shared by the request callback and the adapter
 * built over it.
 */
package com.drateto.fensavo.ui.main.view.report;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fensavo.R;

import app.databinding.FilterPaymentBaseBinding;
import adapter.DealSlipAdapter;
import model.DealSlip;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.google.gson.Gson;

public class DealSlipActivity extends BaseActivity {
    /**
     * Set to this activity in onCreate before setupFilters runs, since the spinner adapters,
     * messages and API calls all use it.
     */
    Context context;
    FilterPaymentBaseBinding binding;
    /**
     * Opened in onCreate on the "FensaVo" file in private mode (0); openPaymentSlip reads CRO_ID
     * from it.
     */
    public SharedPreferences prefs;
    Gson jsonMapper=new Gson();
    /**
     * A spinner position is an index into these lists, so month position 0 is January and stands
     * for month number 1.
     */
    ArrayList<String> months=new ArrayList<>(),years=new ArrayList<>();
    ArrayList<DealSlip> slips=new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this,R.layout.activity_deal_slip);
        context=this;
        (prefs=getSharedPreferences("FensaVo",0)).edit();
        setupFilters();
    }
    private void setupFilters(){
        AppConstants.screenTitle="POS PAYMENT";
        initToolbar(this);
        // Clearing first keeps the lists from doubling if the filters are built again.
        months.clear();
        years.clear();
        months.add("January");
        months.add("February");
        months.add("March");
        months.add("April");
        months.add("May");
        months.add("June");
        months.add("July");
        months.add("August");
        months.add("September");
        months.add("October");
        months.add("November");
        months.add("December");
        // Years run from 2009 up to and including the current year, one string each, so the newest
        // year is the last entry.
        int year=2009;
        Calendar cal=Calendar.getInstance();
        while(year<=cal.get(Calendar.YEAR)){
            years.add("" +year);
            year++;
        }
        binding.spFromMonth.setAdapter(getSpinnerAdapter(context, months));
        binding.spToMonth.setAdapter(getSpinnerAdapter(context, months));
        binding.spFromYear.setAdapter(getSpinnerAdapter(context, years));
        binding.spToYear.setAdapter(getSpinnerAdapter(context, years));
        // years.size() - 1 is the current year's index, so both year spinners start on this year.
        binding.spFromYear.setSelection(years.size() - 1);
        binding.spToYear.setSelection(years.size() - 1);
        // Calendar.MONTH is zero-based, like the months list, so both month spinners start on the
        // current month.
        binding.spFromMonth.setSelection(cal.get(Calendar.MONTH));
        binding.spToMonth.setSelection(cal.get(Calendar.MONTH));
        binding.llResult.setVisibility(View.GONE);
        binding.rvDealSlips.setVisibility(View.GONE);
        binding.tvTotalRecords.setVisibility(View.GONE);
        binding.tvNoRecords.setVisibility(View.GONE);
        binding.btnSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dates are month/day/year; the range ends on the last day of the selected "to" month
                String fromDate=(binding.spFromMonth.getSelectedItemPosition()+1)+"/01/"+binding.spFromYear.getSelectedItem().toString();
                // sample1 is the first day of the "to" month and only serves to get its length;
                // e.g. April gives "4/01/<year>", and if getDaysInMonth returns 30, toDate is
                // "4/30/<year>".
                String sample1=(binding.spToMonth.getSelectedItemPosition()+1)+"/01/"+binding.spToYear.getSelectedItem().toString().trim();
                int maxDays=getDaysInMonth(sample1);
                String toDate=(binding.spToMonth.getSelectedItemPosition()+1)+"/"+maxDays+"/"+binding.spToYear.getSelectedItem().toString().trim();
                String validation=compareDates(fromDate,toDate,datePattern);
                // The comparison result comes back as a string and is parsed here; a negative
                // value ends the click before any request is sent.
                if(Integer.parseInt(validation)<0){
                    showMessage(context,"Date From should be less than Date To.");
                    return;
                }
                loadDealSlips(fromDate,toDate);
            }
        });
    }
    private void loadDealSlips(String from,String to){
        // Emptying the shared list and notifying any existing adapter takes old rows off screen
        // while the new request runs.
        slips.clear();
        if(binding.rvDealSlips.getAdapter()!=null){
            binding.rvDealSlips.getAdapter().notifyDataSetChanged();
        }
        HashMap<String, String> dealmap = new HashMap<>();
        dealmap.put("datefrom",from);
        dealmap.put("dateto", to);
        dealmap.put("UserID", AppConstants.posCode);
        callApi(context, dealmap, true, "POS/ViewInsDealSlip", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array=object.getJSONArray("Response");
                    // A missing "Response" array makes getJSONArray throw a JSONException, which
                    // the handler below reports as an error.
                    for(int i=0;i<array.length();i++){
                        // Each entry is turned back into a string and mapped onto DealSlip by
                        // Gson.
                        slips.add(jsonMapper.fromJson(jsonToString(array.optJSONObject(i)),DealSlip.class));
                    }
                    // The result block is shown even for an empty reply, so it holds either the
                    // list or the no-records message.
                    binding.llResult.setVisibility(View.VISIBLE);
                   if(slips.size()>0){
                        DealSlipAdapter dealSlipAdapter=new DealSlipAdapter(context,slips);
                        binding.rvDealSlips.setLayoutManager(new LinearLayoutManager(context));
                        binding.rvDealSlips.setAdapter(dealSlipAdapter);
                        binding.tvTotalRecords.setText("Total No. of Records : " +slips.size());
                        binding.rvDealSlips.setVisibility(View.VISIBLE);
                        binding.tvTotalRecords.setVisibility(View.VISIBLE);
                        binding.tvNoRecords.setVisibility(View.GONE);
                    }else{
                        binding.rvDealSlips.setVisibility(View.GONE);
                        binding.tvTotalRecords.setVisibility(View.GONE);
                        binding.tvNoRecords.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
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
    /**
     * Sends the bill id and client id, and downloads baseUrl + Path under the title "PaymentSlip"
     * only when the first element of Response carries a non-empty Path; any other reply shape does
     * nothing.
     */
    public void openPaymentSlip(String billId){
        HashMap<String, String> dealmap = new HashMap<>();
        dealmap.put("BillId",billId);
        // Empty string when CRO_ID was never stored.
        dealmap.put("Clientid", prefs.getString("CRO_ID",""));
        callApi(context, dealmap, true,  "POS/POS_DealSlipView", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array=object.optJSONArray("Response");
                    // optJSONArray and optJSONObject return null rather than throwing, and
                    // optString gives an empty string for a missing key, so the length check is
                    // what rejects an absent path.
                    if(array!=null && array.optJSONObject(0)!=null && array.optJSONObject(0).optString("Path")!=null && array.optJSONObject(0).optString("Path").length()>0){
                        String url = app.ApiClient.getBaseUrl() +array.getJSONObject(0).getString("Path");
                        downloadFile(url,"PaymentSlip");
                    }
                } catch (JSONException e) {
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
