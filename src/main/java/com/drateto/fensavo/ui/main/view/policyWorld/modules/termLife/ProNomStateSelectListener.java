/*
 * Reacts to a choice on the main-address state spinner (spinnerSeventh). For a real state it
 * empties the city lists of the nominee at layoutHeader's index. It then requests cities using the
 * pin from layoutEleventh and the id at the same position in textViewFourth's tag list.
 * ProNomCityLookupCallback fills spinnerSixth with the result.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.VehicleDetailsBinding;

class ProNomStateSelectListener implements AdapterView.OnItemSelectedListener {
    final VehicleDetailsBinding binding;
    final ProNomTermActivity activity;

    ProNomStateSelectListener(ProNomTermActivity activity, VehicleDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            activity.clearSpinnerError(binding.spinnerSeventh);
        }

        // "Select" rows, matched ignoring case, send nothing, so rebuilding the adapter does not
        // start a lookup.
        if (!binding.spinnerSeventh.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            int pos = (int) binding.layoutHeader.getTag();
            if (activity.formData.nominees.size() > 0) {
                activity.formData.nominees.get(pos).cityIds.clear();
                activity.formData.nominees.get(pos).cityNames.clear();
            }
            ArrayList<String> ids = (ArrayList<String>) binding.textViewFourth.getTag();
            ArrayList<String> values = (ArrayList<String>) binding.spinnerSeventh.getTag();

            HashMap<String, String> parms = new HashMap<>();
            parms.put("PinCode", binding.layoutEleventh.getText().toString().trim());
            // ids was stored by ProNomStateLookupCallback as ["0", stateId]. Position 1 therefore
            // sends the returned state id, and position 0 never gets here.
            parms.put("StateId", ids.get(position));
            parms.put("CompId", activity.formData.session.getCompanyId());

            activity.postRequest(activity.context, parms, true, "TermPlan/LI_GetCity", new ProNomCityLookupCallback(this, pos));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
