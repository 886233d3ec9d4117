/*
 * Watches the first pin code field and, once it holds exactly six characters after trimming,
 * resets the state and city choices and asks the server for the state that belongs to the pin
 * code. The reply goes to StateResponseListener along with the beneficiary index taken from
 * layoutHeader's tag. Because the reset comes first, spinnerFifth and spinnerSixth show only
 * "Select" until the reply arrives.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.text.Editable;
import android.text.TextWatcher;

import base.BaseActivity;

import app.databinding.VehicleDetailsBinding;

import java.util.HashMap;

class PinCodeWatcher implements TextWatcher {
    final ProNomInvestActivity activity;
    final VehicleDetailsBinding binding;

    PinCodeWatcher(ProNomInvestActivity activity, VehicleDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Any other length does nothing, so deleting a character leaves the last loaded lists in
        // place.
        if (s.toString().trim().length() == 6) {
            // layoutHeader must carry an Integer tag; a null tag throws while unboxing.
            int position = (int) binding.layoutHeader.getTag();
            // The beneficiary's state lists are cleared only when beneficiaries exist;
            // StateResponseListener then appends the fetched state to them.
            if (activity.proposal.beneficiaries.size() > 0) {
                activity.proposal.beneficiaries.get(position).stateNames.clear();
                activity.proposal.beneficiaries.get(position).stateIds.clear();
            }
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("PinCode", s.toString().trim());
            requestMap.put("CompId", activity.proposal.proposal.getCompId());
            activity.proposal.stateIds.clear();
            activity.proposal.stateNames.clear();
            activity.proposal.cityNames.clear();
            activity.proposal.cityIds.clear();
            // Put the placeholder back at index 0 so spinner positions keep matching the indexes
            // of the id lists.
            activity.proposal.stateIds.add("0");
            activity.proposal.stateNames.add("Select");
            activity.proposal.cityNames.add("Select");
            activity.proposal.cityIds.add("0");

            binding.spinnerFifth.setAdapter(BaseActivity.createAdapter(activity.context,activity.proposal.stateNames));
            binding.spinnerSixth.setAdapter(BaseActivity.createAdapter(activity.context,activity.proposal.cityNames));


            activity.postRequest(activity.context, requestMap, true, "InvestPlan/SP_GetState", new StateResponseListener(this,position));
        }
    }
}
