package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.text.Editable;
import android.text.TextWatcher;

import base.BaseActivity;

import app.databinding.VehicleDetailsBinding;

import java.util.HashMap;

/**
 * Second-address copy of PinCodeWatcher: on a six-character pin it resets the second state and
 * city lists and requests the state.
 */
class SecondPinCodeWatcher implements TextWatcher {
    final ProNomInvestActivity activity;
    final VehicleDetailsBinding binding;
     SecondPinCodeWatcher(ProNomInvestActivity updateInvestActivity, VehicleDetailsBinding layoutBindingPersonalDetails) {
        this.activity = updateInvestActivity;
        this.binding = layoutBindingPersonalDetails;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        if (s.toString().trim().length() == 6) {
            int position = (int) binding.layoutHeader.getTag();
            // The progress dialog is shown only when it exists and is not already showing, so a
            // second call doesn't show it twice.
            if(activity.progressDialog!=null&&!activity.progressDialog.isShowing()){
                activity.progressDialog.show();
            }
            activity.viewModel.secondStateIds.clear();
            activity.viewModel.secondStateNames.clear();
            activity.viewModel.secondCityIds.clear();
            activity.viewModel.secondCityNames.clear();
            activity.viewModel.secondStateNames.add("Select");
            activity.viewModel.secondStateIds.add("0");
            activity.viewModel.secondCityNames.add("Select");
            activity.viewModel.secondCityIds.add("0");


            // Per-member second state lists are cleared only when members exist, since the header
            // index points into that list.
            if (activity.viewModel.members.size()>0){
                activity.viewModel.members.get(position).secondStateIds.clear();
                activity.viewModel.members.get(position).secondStateNames.clear();
            }
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("PinCode", s.toString().trim());
            requestMap.put("CompId", activity.viewModel.company.getCompId());
            // The lists are cleared and seeded a second time here; the outcome is one "Select"/"0"
            // entry in each list.
            activity.viewModel.secondStateIds.clear();
            activity.viewModel.secondStateNames.clear();
            activity.viewModel.secondCityNames.clear();
            activity.viewModel.secondCityIds.clear();
            activity.viewModel.secondStateIds.add("0");
            activity.viewModel.secondStateNames.add("Select");
            activity.viewModel.secondCityNames.add("Select");
            activity.viewModel.secondCityIds.add("0");

            // spinnerSecond carries the second state and spinnerFirst the second city, the reverse
            // of the names' order.
            binding.spinnerSecond.setAdapter(BaseActivity.createAdapter(activity.context,activity.viewModel.secondStateNames));
            binding.spinnerFirst.setAdapter(BaseActivity.createAdapter(activity.context,activity.viewModel.secondCityNames));

            activity.postRequest(activity.context, requestMap, true, "InvestPlan/SP_GetState", new SecondStateResponseListener(this,position));
        }
    }
}
