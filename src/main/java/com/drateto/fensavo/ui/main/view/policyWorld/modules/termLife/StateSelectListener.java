/*
 * Responds to a selection on the state spinner. When spinnerEight's item is anything other than
 * Select, it clears the member's city lists and looks up the state id at the chosen position in
 * the list that StateFetchCallback tagged on labelFour. It then posts that id, the rowEleven pin
 * code and the session's CompId to TermPlan/LI_GetCity, and CityFetchCallback fills spinnerSeven.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.PolicyConsentBinding;

class StateSelectListener implements AdapterView.OnItemSelectedListener {
    final ProNomTermActivity activity;
    final PolicyConsentBinding binding;
    final int index;

    StateSelectListener(ProNomTermActivity activity, PolicyConsentBinding binding, int index) {
        this.activity = activity;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // resetSpinner runs for every row past the placeholder, before the Select check below.
        if(position > 0) {
            activity.resetSpinner(binding.spinnerEight);
        }
        // The check reads spinnerEight's current item text, ignoring case, rather than the
        // position argument.
        if(!binding.spinnerEight.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            if(activity.formData.memberDetails.size() > 0) {
                activity.formData.memberDetails.get(index).cityIds.clear();
                activity.formData.memberDetails.get(index).cityNames.clear();
            }
            // The tagged id list matches the spinner rows, so position 1 gives the state id from
            // the last reply.
            ArrayList<String> stateIds = (ArrayList<String>) binding.labelFour.getTag();
            ArrayList<String> stateNames = (ArrayList<String>) binding.spinnerEight.getTag();

            HashMap<String, String> params = new HashMap<>();
            params.put("PinCode", binding.rowEleven.getText().toString().trim());
            params.put("StateId", stateIds.get(position));
            params.put("CompId", activity.formData.sessionManager.getCompId());

            activity.postRequest(activity.context, params, true, "TermPlan/LI_GetCity", new CityFetchCallback(this));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
