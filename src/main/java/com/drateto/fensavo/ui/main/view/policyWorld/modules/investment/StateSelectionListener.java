/*
 * Reacts to a choice in spinnerFifth. It clears any spinner error for positions above 0, and for
 * any item other than "Select" it clears the beneficiary's city lists and requests the cities of
 * the chosen state. The state id is read by position from the list in textViewFourth's tag, and
 * the pin code from layoutEleventh. CityResponseListener receives the reply together with the
 * beneficiary index from layoutHeader's tag.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.VehicleDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

class StateSelectionListener implements AdapterView.OnItemSelectedListener {
    final ProNomInvestActivity activity;
    final VehicleDetailsBinding binding;

    StateSelectionListener(ProNomInvestActivity updateInvestActivity, VehicleDetailsBinding layoutBindingPersonalDetails) {
        this.activity = updateInvestActivity;
        this.binding = layoutBindingPersonalDetails;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (position > 0) {
            activity.clearSpinnerError(binding.spinnerFifth);
        }
        // The placeholder is recognised by its text, ignoring case, so choosing "Select" sends no
        // request.
        if (!binding.spinnerFifth.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            int position11 = (int) binding.layoutHeader.getTag();
            if (activity.proposal.beneficiaries.size() > 0) {
                // These lists are cleared because CityResponseListener only appends to them.
                activity.proposal.beneficiaries.get(position11).cityIds.clear();
                activity.proposal.beneficiaries.get(position11).cityNames.clear();
            }
            ArrayList<String> stateNames = (ArrayList<String>) binding.textViewFourth.getTag();
            ArrayList<String> ids1 = (ArrayList<String>) binding.spinnerFifth.getTag();
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("PinCode", binding.layoutEleventh.getText().toString().trim());
            // stateNames holds the id list from textViewFourth's tag; position 1 picks the state
            // id after the "0" placeholder.
            requestMap.put("StateId", stateNames.get(position));
            requestMap.put("CompId", activity.proposal.proposal.getCompId());
            activity.postRequest(activity.context, requestMap, true, "InvestPlan/SP_GetCity", new CityResponseListener(this,position11));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

}
