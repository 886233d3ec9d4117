/*
 * Handles the state reply for PinCodeWatcher. It rebuilds formData's state and city lists, puts
 * the first T0 entry into formData and into the watched member's lists, and binds a
 * Select-plus-state adapter to spinnerEight and a Select-only city adapter to spinnerSeven. It
 * stores the ids on labelFour and the names on spinnerEight, where StateSelectListener looks them
 * up by position. It also selects the member's saved state again when that state matches.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import common.AppUtils;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class StateFetchCallback implements ResponseCallback {
    final PinCodeWatcher parent;

    StateFetchCallback(PinCodeWatcher parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {
        try {
            // The lists are cleared on every reply, so a repeated reply replaces their contents
            // rather than adding to them.
            parent.activity.formData.stateIds.clear();
            parent.activity.formData.stateNames.clear();
            parent.activity.formData.cityNames.clear();
            parent.activity.formData.cityIds.clear();

            ArrayList<String> tempIds = new ArrayList<>();
            ArrayList<String> tempNames = new ArrayList<>();
            tempIds.add("0");
            tempNames.add("Select");

            parent.activity.formData.stateIds.add("0");
            parent.activity.formData.stateNames.add("Select");
            parent.activity.formData.cityNames.add("Select");
            parent.activity.formData.cityIds.add("0");

            // The lists are reset before parsing. If T0 is missing or empty, the later calls
            // throw, the lists keep only their placeholders, and the toast is shown.
            JSONArray stateArray = new JSONObject(result).optJSONArray("T0");

            if(parent.activity.formData.memberDetails.size() > 0) {
                parent.activity.formData.memberDetails.get(parent.index).stateIds.add(stateArray.optJSONObject(0).optString("STATEID"));
                parent.activity.formData.memberDetails.get(parent.index).stateNames.add(stateArray.optJSONObject(0).optString("STATE"));
            }
            parent.activity.formData.stateNames.add(stateArray.optJSONObject(0).optString("STATE"));
            parent.activity.formData.stateIds.add(stateArray.optJSONObject(0).optString("STATEID"));
            tempIds.add(stateArray.optJSONObject(0).optString("STATEID"));
            tempNames.add(stateArray.optJSONObject(0).optString("STATE"));

            parent.binding.spinnerEight.setAdapter(AppUtils.createAdapter(parent.activity.context, tempNames));
            // The city spinner is bound to a Select-only list, so a city from an earlier pin code
            // no longer appears.
            parent.binding.spinnerSeven.setAdapter(AppUtils.createAdapter(parent.activity.context, parent.activity.formData.cityNames));

            // StateSelectListener reads these tags by spinner position, so position 1 gives the
            // fetched STATEID.
            parent.binding.labelFour.setTag(tempIds);
            parent.binding.spinnerEight.setTag(tempNames);

            if(parent.activity.formData.memberDetails.size() > 0 && parent.activity.formData.memberDetails.get(parent.index).getStateId().length() > 0) {
                // Member state ids have no placeholder. With ["S3"] and saved "S3", indexOf gives
                // 0 and the spinner selects position 1. A saved id that is not found leaves
                // Select.
                if(parent.activity.formData.memberDetails.get(parent.index).stateIds.contains(parent.activity.formData.memberDetails.get(parent.index).getStateId())) {
                    parent.binding.spinnerEight.setSelection(parent.activity.formData
                            .memberDetails.get(parent.index).stateIds.indexOf(parent.activity.formData.memberDetails.get(parent.index).getStateId()) == 0 ? 1 :
                            parent.activity.formData.memberDetails.get(parent.index).stateIds.indexOf(parent.activity.formData.memberDetails.get(parent.index).getStateId()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(parent.activity.context, parent.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String error) {
        // A failed request leaves the spinners showing only Select, as PinCodeWatcher bound them.
        AppUtils.showToast(parent.activity.context, parent.activity.getResources().getString(R.string.err_volley));
    }
}
