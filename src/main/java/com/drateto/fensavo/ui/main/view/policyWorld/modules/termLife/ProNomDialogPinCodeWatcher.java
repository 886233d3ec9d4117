/*
 * Starts a state lookup for a nominee's second address once the pin code field holds six
 * characters. It shows the activity's loading dialog, empties the nominee's second-state lists,
 * and resets the shared second state and city lists to the "0"/"Select" placeholder. It then gives
 * spinnerSecond and spinnerFirst adapters holding only that placeholder. Finally it passes PinCode
 * and CompId to postRequest with a ProNomDialogStateLookupCallback, which fills the state list
 * from the response.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.text.Editable;
import android.text.TextWatcher;

import base.BaseActivity;

import java.util.HashMap;

import app.databinding.VehicleDetailsBinding;

class ProNomDialogPinCodeWatcher implements TextWatcher {
    final VehicleDetailsBinding binding;
    final ProNomTermActivity activity;

    ProNomDialogPinCodeWatcher(ProNomTermActivity activity, VehicleDetailsBinding binding) {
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
        // The check runs after every edit and uses the trimmed text. " 560001" triggers a lookup,
        // and any later edit that keeps six characters triggers another. Five or seven characters
        // do nothing.
        if (s.toString().trim().length() == 6) {
            // layoutHeader's tag must hold an Integer nominee index. A missing tag fails on
            // unboxing, and a tag of any other type fails on the cast.
            int position = (int) binding.layoutHeader.getTag();
            // The dialog is shown only when it exists and is not already showing.
            if (activity.loadingDialog != null && !activity.loadingDialog.isShowing()) {
                activity.loadingDialog.show();
            }
            activity.formData.secondStateIds.clear();
            activity.formData.secondStateNames.clear();
            activity.formData.secondCityIds.clear();
            activity.formData.secondCityNames.clear();
            activity.formData.secondStateNames.add("Select");
            activity.formData.secondStateIds.add("0");
            activity.formData.secondCityNames.add("Select");
            activity.formData.secondCityIds.add("0");

            // The nominee lists get no placeholder. The callback appends only the returned state,
            // so that state sits at index 0.
            if (activity.formData.nominees.size() > 0) {
                activity.formData.nominees.get(position).secondStateIds.clear();
                activity.formData.nominees.get(position).secondStateNames.clear();
            }

            HashMap<String, String> parms = new HashMap<>();
            parms.put("PinCode", s.toString().trim());
            parms.put("CompId", activity.formData.session.getCompanyId());

            activity.formData.secondStateIds.clear();
            activity.formData.secondStateNames.clear();
            activity.formData.secondCityNames.clear();
            activity.formData.secondCityIds.clear();
            activity.formData.secondStateIds.add("0");
            activity.formData.secondStateNames.add("Select");
            activity.formData.secondCityNames.add("Select");
            activity.formData.secondCityIds.add("0");

            // These adapters are built from the "second" state and city name lists.
            binding.spinnerSecond.setAdapter(BaseActivity.createArrayAdapter(activity.context, activity.formData.secondStateNames));
            binding.spinnerFirst.setAdapter(BaseActivity.createArrayAdapter(activity.context, activity.formData.secondCityNames));

            // The index travels with the callback, so the response updates the nominee that was
            // active when the request was sent.
            activity.postRequest(activity.context, parms, true, "TermPlan/LI_GetState", new ProNomDialogStateLookupCallback(this, position));
        }
    }
}
