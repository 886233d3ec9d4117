/*
 * Handles the state lookup that NomineePinCodeWatcher posts. It takes the first entry of the
 * reply's T0 array and appends its STATEID and STATE to formData's nominee state lists, and to the
 * watched member's lists when any members exist. It then binds a Select-plus-state adapter to
 * spinnerTwo, with ids tagged on labelFive and names on spinnerTwo at matching positions.
 * spinnerOne is bound again to the nominee city list, which the watcher left holding only Select.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import common.AppUtils;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class NomineeStateFetchCallback implements ResponseCallback {
    final NomineePinCodeWatcher parent;

    NomineeStateFetchCallback(NomineePinCodeWatcher parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // If T0 is missing or empty, the optJSONObject(0) calls below return null and throw,
            // and the catch shows the err_volley toast.
            JSONArray stateArray = new JSONObject(result).optJSONArray("T0");

            ArrayList<String> tempIds = new ArrayList<>();
            ArrayList<String> tempNames = new ArrayList<>();
            // Starting with "0" and Select puts the fetched state at position 1, matching its row
            // in spinnerTwo.
            tempIds.add("0");
            tempNames.add("Select");

            if(parent.activity.formData.memberDetails.size() > 0) {
                parent.activity.formData.memberDetails.get(parent.index).nomineeStateIds.add(stateArray.optJSONObject(0).optString("STATEID"));
                parent.activity.formData.memberDetails.get(parent.index).nomineeStateNames.add(stateArray.optJSONObject(0).optString("STATE"));
            }

            // The watcher reset these lists to one Select entry, so after this append the state is
            // at index 1 here too.
            parent.activity.formData.nomineeStateNames.add(stateArray.optJSONObject(0).optString("STATE"));
            parent.activity.formData.nomineeStateIds.add(stateArray.optJSONObject(0).optString("STATEID"));
            tempIds.add(stateArray.optJSONObject(0).optString("STATEID"));
            tempNames.add(stateArray.optJSONObject(0).optString("STATE"));
            parent.binding.spinnerTwo.setAdapter(AppUtils.createAdapter(parent.activity.context, tempNames));
            parent.binding.spinnerOne.setAdapter(AppUtils.createAdapter(parent.activity.context, parent.activity.formData.nomineeCityNames));

            parent.binding.labelFive.setTag(tempIds);
            parent.binding.spinnerTwo.setTag(tempNames);

            // Member nominee state ids have no placeholder, so index 0 maps to spinner position 1.
            // For example, with ["S7"] and saved "S7", indexOf gives 0 and position 1 is selected.
            // A saved id that is not in the list leaves the spinner on Select.
            if(parent.activity.formData.memberDetails.size() > 0 && parent.activity.formData.memberDetails.get(parent.index).getNomineeStateId().length() > 0) {
                if(parent.activity.formData.memberDetails.get(parent.index).nomineeStateIds.contains(parent.activity.formData.memberDetails.get(parent.index).getNomineeStateId())) {
                    parent.binding.spinnerTwo.setSelection(parent.activity.formData.memberDetails.get(parent.index).nomineeStateIds
                            .indexOf(parent.activity.formData.memberDetails.get(parent.index).getNomineeStateId()) == 0 ? 1 :
                            parent.activity.formData.memberDetails.get(parent.index).nomineeStateIds.indexOf(parent.activity.formData.memberDetails.get(parent.index).getNomineeStateId()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(parent.activity.context, parent.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String result) {
        // A failed request leaves the spinners showing only Select and shows the shared error
        // toast.
        AppUtils.showToast(parent.activity.context, parent.activity.getResources().getString(R.string.err_volley));
    }
}
