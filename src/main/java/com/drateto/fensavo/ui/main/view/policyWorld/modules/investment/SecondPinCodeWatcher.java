/*
 * Watches the second pin code field. When the trimmed text reaches six characters, it shows the
 * activity's progress dialog, resets the second state and city lists to just the placeholder,
 * clears the current beneficiary's second state lists, and posts a state lookup. The reply goes to
 * SecondStateResponseListener with the beneficiary index from layoutHeader's tag. spinnerSecond
 * and spinnerFirst are given placeholder-only adapters so they show "Select" until the reply
 * arrives.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.text.Editable;
import android.text.TextWatcher;

import base.BaseActivity;

import app.databinding.VehicleDetailsBinding;

import java.util.HashMap;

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
        // Only an exact length of six triggers the lookup; shorter or longer input leaves the
        // lists untouched.
        if (s.toString().trim().length() == 6) {
            // The layoutHeader tag must be a non-null Integer, or unboxing throws.
            int position = (int) binding.layoutHeader.getTag();
            // Shown only when the dialog exists and is not already on screen, so a null dialog is
            // skipped.
            if(activity.progressDialog!=null&&!activity.progressDialog.isShowing()){
                activity.progressDialog.show();
            }
            activity.proposal.secondStateIds.clear();
            activity.proposal.secondStateNames.clear();
            activity.proposal.secondCityIds.clear();
            activity.proposal.secondCityNames.clear();
            activity.proposal.secondStateNames.add("Select");
            activity.proposal.secondStateIds.add("0");
            activity.proposal.secondCityNames.add("Select");
            activity.proposal.secondCityIds.add("0");


            // The beneficiary's second state lists are emptied here because
            // SecondStateResponseListener only appends to them.
            if (activity.proposal.beneficiaries.size()>0){
                activity.proposal.beneficiaries.get(position).secondStateIds.clear();
                activity.proposal.beneficiaries.get(position).secondStateNames.clear();
            }
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("PinCode", s.toString().trim());
            requestMap.put("CompId", activity.proposal.proposal.getCompId());
            activity.proposal.secondStateIds.clear();
            activity.proposal.secondStateNames.clear();
            activity.proposal.secondCityNames.clear();
            activity.proposal.secondCityIds.clear();
            // The placeholder at index 0 keeps each spinner position equal to the matching id-list
            // index.
            activity.proposal.secondStateIds.add("0");
            activity.proposal.secondStateNames.add("Select");
            activity.proposal.secondCityNames.add("Select");
            activity.proposal.secondCityIds.add("0");

            binding.spinnerSecond.setAdapter(BaseActivity.createAdapter(activity.context,activity.proposal.secondStateNames));
            binding.spinnerFirst.setAdapter(BaseActivity.createAdapter(activity.context,activity.proposal.secondCityNames));

            // The request carries the trimmed pin code and CompId.
            activity.postRequest(activity.context, requestMap, true, "InvestPlan/SP_GetState", new SecondStateResponseListener(this,position));
        }
    }
}
