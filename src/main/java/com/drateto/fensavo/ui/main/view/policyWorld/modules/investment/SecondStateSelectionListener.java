/*
 * Reacts to a choice in spinnerSecond. It clears any error once a real position is picked, and for
 * any item other than "Select" it clears the beneficiary's second city lists and asks for the
 * cities of the chosen state. The state id comes from the list stored in textViewFifth's tag, and
 * the pin code comes from layoutFifth. The reply goes to SecondCityResponseListener with the
 * beneficiary index taken from layoutHeader's tag.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.VehicleDetailsBinding;

import java.util.ArrayList;
import java.util.HashMap;

class SecondStateSelectionListener implements AdapterView.OnItemSelectedListener {
    final ProNomInvestActivity activity;
    final VehicleDetailsBinding binding;

    SecondStateSelectionListener(ProNomInvestActivity updateInvestActivity, VehicleDetailsBinding layoutBindingPersonalDetails) {
        this.activity = updateInvestActivity;
        this.binding = layoutBindingPersonalDetails;
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
        if (position > 0) {
            activity.clearSpinnerError(binding.spinnerSecond);
        }
        // The placeholder is recognised by its text, compared without regard to case, rather than
        // by its position.
        if (!binding.spinnerSecond.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            int position1 = (int) binding.layoutHeader.getTag();
            if (activity.proposal.beneficiaries.size() > 0) {
                // Emptied before the request because SecondCityResponseListener only appends to
                // these lists.
                activity.proposal.beneficiaries.get(position1).secondCityNames.clear();
                activity.proposal.beneficiaries.get(position1).secondCityIds.clear();
            }
            ArrayList<String> ids = (ArrayList<String>) binding.textViewFifth.getTag();
            ArrayList<String> ids1 = (ArrayList<String>) binding.spinnerSecond.getTag();
            HashMap<String, String> requestMap = new HashMap<>();
            requestMap.put("PinCode", binding.layoutFifth.getText().toString().trim());
            // The position indexes the id list directly because both lists start with the
            // placeholder; for example, with tag [0, 29], position 1 sends StateId 29.
            requestMap.put("StateId", ids.get(position));
            requestMap.put("CompId", activity.proposal.proposal.getCompId());
            activity.postRequest(activity.context, requestMap, true, "InvestPlan/SP_GetCity", new SecondCityResponseListener(this,position1));
        }

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }
}
