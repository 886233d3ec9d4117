/*
 * Reacts to a choice on the second-address state spinner (spinnerSecond). A real state clears the
 * spinner's error, empties the second-city lists of the nominee at layoutHeader's index, and
 * requests its cities. The request uses the pin from layoutFifth and the state id stored on
 * textViewFifth's tag by the state callback. ProNomDialogCityLookupCallback then fills
 * spinnerFirst.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.view.View;
import android.widget.AdapterView;

import java.util.ArrayList;
import java.util.HashMap;

import app.databinding.VehicleDetailsBinding;

class ProNomDialogStateSelectListener implements AdapterView.OnItemSelectedListener {
    final VehicleDetailsBinding binding;
    final ProNomTermActivity activity;

    ProNomDialogStateSelectListener(ProNomTermActivity activity, VehicleDetailsBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (position > 0) {
            activity.clearSpinnerError(binding.spinnerSecond);
        }

        // The "Select" row (compared ignoring case) sends no request.
        if (!binding.spinnerSecond.getSelectedItem().toString().equalsIgnoreCase("Select")) {
            int pos = (int) binding.layoutHeader.getTag();
            if (activity.formData.nominees.size() > 0) {
                activity.formData.nominees.get(pos).secondCityNames.clear();
                activity.formData.nominees.get(pos).secondCityIds.clear();
            }
            ArrayList<String> ids = (ArrayList<String>) binding.textViewFifth.getTag();
            ArrayList<String> values = (ArrayList<String>) binding.spinnerSecond.getTag();

            HashMap<String, String> parms = new HashMap<>();
            parms.put("PinCode", binding.layoutFifth.getText().toString().trim());
            // ids holds "0" at index 0, parallel to the spinner rows. For example, ids ["0","7"]
            // with position 1 sends StateId "7". A null tag here throws.
            parms.put("StateId", ids.get(position));
            parms.put("CompId", activity.formData.session.getCompanyId());

            activity.postRequest(activity.context, parms, true, "TermPlan/LI_GetCity", new ProNomDialogCityLookupCallback(this, pos));
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
