/*
 * Does for the non-nominee lists what NomineePinCodeWatcher does for the nominee ones. When the
 * trimmed text is exactly six characters, it clears the member's state lists and resets formData's
 * state and city lists to a single Select entry. It binds spinnerEight and spinnerSeven to those
 * lists, then posts the pin code and CompId to TermPlan/LI_GetState, and StateFetchCallback
 * handles the reply. It does not show the progress dialog itself.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.text.Editable;
import android.text.TextWatcher;

import common.AppUtils;

import java.util.HashMap;

import app.databinding.PolicyConsentBinding;

class PinCodeWatcher implements TextWatcher {
    final ProNomTermActivity activity;
    final int index;
    final PolicyConsentBinding binding;

    PinCodeWatcher(ProNomTermActivity activity, int index, PolicyConsentBinding binding) {
        this.activity = activity;
        this.index = index;
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable charSequence) {
        if(charSequence.toString().trim().length() == 6) {
            // The member lists are cleared without a placeholder, so the state that
            // StateFetchCallback appends lands at index 0 there.
            if(activity.formData.memberDetails.size() > 0) {
                activity.formData.memberDetails.get(index).stateIds.clear();
                activity.formData.memberDetails.get(index).stateNames.clear();
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("PinCode", charSequence.toString().trim());
            params.put("CompId", activity.formData.sessionManager.getCompId());

            activity.formData.stateIds.clear();
            activity.formData.stateNames.clear();
            activity.formData.cityNames.clear();
            activity.formData.cityIds.clear();

            activity.formData.stateIds.add("0");
            activity.formData.stateNames.add("Select");
            activity.formData.cityNames.add("Select");
            activity.formData.cityIds.add("0");

            // Both spinners show only Select until StateFetchCallback binds them again. That
            // callback reads this watcher's index and binding.
            binding.spinnerEight.setAdapter(AppUtils.createAdapter(activity.context, activity.formData.stateNames));
            binding.spinnerSeven.setAdapter(AppUtils.createAdapter(activity.context, activity.formData.cityNames));

            activity.postRequest(activity.context, params, true, "TermPlan/LI_GetState", new StateFetchCallback(this));
        }
    }
}
