/*
 * Keeps the screen, one nominee row's binding and that nominee's index, so that CityCallback can
 * reach all three through this listener when the city reply comes back.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.view.View;
import android.widget.AdapterView;

import app.databinding.PolicyConsentBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * On a nominee state choice, requests the cities for that state and pincode and hands the reply to
 * CityCallback.
 */
class NomineeStateSelectListener implements AdapterView.OnItemSelectedListener {

    final ProNomTermActivity screen;
    final PolicyConsentBinding binding;
    final int index;

    NomineeStateSelectListener(ProNomTermActivity screen, PolicyConsentBinding binding, int index) {
        this.screen = screen;
        this.binding = binding;
        this.index = index;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

        // Position 0 is not treated as a choice, so the field's error is cleared only for a later
        // entry.
        if(position > 0){
            screen.clearFieldError(binding.spinnerTwo);
        }
        // Choosing the "Select" entry (in any case) sends no request.
        if (!binding.spinnerTwo.getSelectedItem().toString().equalsIgnoreCase("Select")){
            // With no nominees yet, the clearing is skipped; otherwise index must be within the
            // list.
            if(screen.formData.nominees.size() > 0) {
                screen.formData.nominees.get(index).cityNames.clear();
                screen.formData.nominees.get(index).cityIds.clear();
            }
            // labelFive's tag holds the state ids in the spinner's order, so position 2 picks
            // stateIds.get(2).
            ArrayList<String> stateIds = (ArrayList<String>) binding.labelFive.getTag();
            ArrayList<String> stateNames = (ArrayList<String>)binding.spinnerTwo.getTag();

            HashMap<String, String> rawParams = new HashMap<>();
            rawParams.put("PinCode", binding.rowFive.getText().toString().trim());
            rawParams.put("StateId", stateIds.get(position));
            rawParams.put("CompId", screen.formData.company.getId());
            screen.postRequest(screen.context, rawParams, true, "TermPlan/LI_GetCity", new CityCallback(NomineeStateSelectListener.this));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {}
}
