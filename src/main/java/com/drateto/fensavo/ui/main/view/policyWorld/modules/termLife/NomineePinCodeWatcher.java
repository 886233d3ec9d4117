/*
 * Watches a nominee pin-code field. When the trimmed text reaches six characters, it resets
 * formData's nominee state and city lists to a single Select entry and binds spinnerTwo and
 * spinnerOne to them. It then posts the pin code and the session's CompId to TermPlan/LI_GetState.
 * NomineeStateFetchCallback reads this watcher's index and binding, so the index chooses which
 * memberDetails entry receives the fetched state.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.text.Editable;
import android.text.TextWatcher;

import common.AppUtils;

import java.util.HashMap;

import app.databinding.PolicyConsentBinding;

class NomineePinCodeWatcher implements TextWatcher {
    final ProNomTermActivity activity;
    final int index;
    final PolicyConsentBinding binding;

    NomineePinCodeWatcher(ProNomTermActivity activity, int index, PolicyConsentBinding binding) {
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
        // Only exactly six characters triggers the lookup. Each edit that brings the text back to
        // six sends a new request.
        if(charSequence.toString().trim().length() == 6) {
            // The dialog is shown only when it exists and is not already up, so repeated triggers
            // do not call show again.
            if (activity.progressDialog != null && !activity.progressDialog.isShowing()) {
                activity.progressDialog.show();
            }
            activity.formData.nomineeStateIds.clear();
            activity.formData.nomineeStateNames.clear();
            activity.formData.nomineeCityIds.clear();
            activity.formData.nomineeCityNames.clear();

            activity.formData.nomineeStateNames.add("Select");
            activity.formData.nomineeStateIds.add("0");
            activity.formData.nomineeCityNames.add("Select");
            activity.formData.nomineeCityIds.add("0");

            // The member's nominee state lists are emptied without a placeholder, so the
            // callback's append puts the fetched state at index 0.
            if(activity.formData.memberDetails.size() > 0) {
                activity.formData.memberDetails.get(index).nomineeStateIds.clear();
                activity.formData.memberDetails.get(index).nomineeStateNames.clear();
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("PinCode", charSequence.toString().trim());
            params.put("CompId", activity.formData.sessionManager.getCompId());

            activity.formData.nomineeStateIds.clear();
            activity.formData.nomineeStateNames.clear();
            activity.formData.nomineeCityNames.clear();
            activity.formData.nomineeCityIds.clear();

            activity.formData.nomineeStateIds.add("0");
            activity.formData.nomineeStateNames.add("Select");
            activity.formData.nomineeCityNames.add("Select");
            activity.formData.nomineeCityIds.add("0");

            // Until the reply arrives, both spinners show only Select. The callback then appends
            // the state and binds spinnerTwo again.
            binding.spinnerTwo.setAdapter(AppUtils.createAdapter(activity.context, activity.formData.nomineeStateNames));
            binding.spinnerOne.setAdapter(AppUtils.createAdapter(activity.context, activity.formData.nomineeCityNames));

            activity.postRequest(activity.context, params, true, "TermPlan/LI_GetState", new NomineeStateFetchCallback(this));
        }
    }
}
