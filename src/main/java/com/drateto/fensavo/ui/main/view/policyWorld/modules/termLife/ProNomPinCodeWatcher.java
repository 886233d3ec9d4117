/*
 * Starts a state lookup for a nominee's main address once the pin code field holds six characters.
 * It empties the state lists of the nominee at layoutHeader's index and resets the shared state
 * and city lists to the "0"/"Select" placeholder. It points spinnerSeventh and spinnerSixth at
 * those lists, then passes PinCode and CompId to postRequest with a ProNomStateLookupCallback.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.text.Editable;
import android.text.TextWatcher;

import base.BaseActivity;

import java.util.HashMap;

import app.databinding.VehicleDetailsBinding;

class ProNomPinCodeWatcher implements TextWatcher {
    final VehicleDetailsBinding binding;
    final ProNomTermActivity activity;

    ProNomPinCodeWatcher(ProNomTermActivity activity, VehicleDetailsBinding binding) {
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
        // The check uses the trimmed text after every edit, so six characters with surrounding
        // spaces still trigger a lookup, and each further edit that keeps six characters sends
        // another.
        if (s.toString().trim().length() == 6) {
            // The tag must be an Integer nominee index, or the unboxing cast throws.
            int position = (int) binding.layoutHeader.getTag();
            // The nominee lists stay empty and get no placeholder. The callback adds only the
            // returned state, at index 0.
            if (activity.formData.nominees.size() > 0) {
                activity.formData.nominees.get(position).stateIds.clear();
                activity.formData.nominees.get(position).stateNames.clear();
            }
            HashMap<String, String> parms = new HashMap<>();
            parms.put("PinCode", s.toString().trim());
            parms.put("CompId", activity.formData.session.getCompanyId());
            activity.formData.stateIds.clear();
            activity.formData.stateNames.clear();
            activity.formData.cityNames.clear();
            activity.formData.cityIds.clear();
            activity.formData.stateIds.add("0");
            activity.formData.stateNames.add("Select");
            activity.formData.cityNames.add("Select");
            activity.formData.cityIds.add("0");

            binding.spinnerSeventh.setAdapter(BaseActivity.createArrayAdapter(activity.context, activity.formData.stateNames));
            binding.spinnerSixth.setAdapter(BaseActivity.createArrayAdapter(activity.context, activity.formData.cityNames));

            // The nominee index is fixed here, so the response applies to the nominee shown when
            // the pin was typed.
            activity.postRequest(activity.context, parms, true, "TermPlan/LI_GetState", new ProNomStateLookupCallback(this, position));
        }
    }
}
