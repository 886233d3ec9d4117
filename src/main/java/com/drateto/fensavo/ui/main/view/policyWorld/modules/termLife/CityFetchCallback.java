/*
 * Handles the reply to the city request that StateSelectListener posts. It rebuilds the activity's
 * cityNames and cityIds, appends to the selected member's city lists, and binds a new adapter to
 * spinnerSeven. Only the first entry of the reply's T0 array is read, so the spinner holds the
 * Select placeholder with id "0" and one city. The id and name lists are stored as view tags, and
 * the member's saved city is selected again when it appears in the member's list.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import common.AppUtils;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class CityFetchCallback implements ResponseCallback {
    final StateSelectListener parent;

    CityFetchCallback(StateSelectListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {

        try {
            // A missing T0 gives null here, and an empty T0 makes optJSONObject(0) return null.
            // Either way a later call throws, and the catch shows the err_volley toast.
            JSONArray cityArray = new JSONObject(result).optJSONArray("T0");

            parent.activity.formData.cityNames.clear();
            parent.activity.formData.cityIds.clear();

            ArrayList<String> tempIds = new ArrayList<>();
            ArrayList<String> tempNames = new ArrayList<>();
            // Position 0 always holds the Select placeholder with id "0", so the fetched city sits
            // at position 1 in both temp lists.
            tempIds.add("0");
            tempNames.add("Select");

            parent.activity.formData.cityNames.add("Select");
            parent.activity.formData.cityIds.add("0");

            parent.activity.formData.cityNames.add(cityArray.optJSONObject(0).optString("City"));
            parent.activity.formData.cityIds.add(cityArray.optJSONObject(0).optString("ID"));

            tempIds.add(cityArray.optJSONObject(0).optString("ID"));
            tempNames.add(cityArray.optJSONObject(0).optString("City"));

            // The member's lists get no placeholder. StateSelectListener clears them before
            // sending the request, so the city appended here lands at index 0.
            if(parent.activity.formData.memberDetails.size() > 0) {
                parent.activity.formData.memberDetails.get(parent.index).cityIds.add(cityArray.optJSONObject(0).optString("ID"));
                parent.activity.formData.memberDetails.get(parent.index).cityNames.add(cityArray.optJSONObject(0).optString("City"));
            }

            parent.binding.spinnerSeven.setAdapter(AppUtils.createAdapter(parent.activity.context, tempNames));

            // The ids go on labelTwo and the names on spinnerSeven, kept at matching positions.
            parent.binding.labelTwo.setTag(tempIds);
            parent.binding.spinnerSeven.setTag(tempNames);

            if(parent.activity.formData.memberDetails.size() > 0 && parent.activity.formData.memberDetails.get(parent.index).getCityId().length() > 0) {
                if(parent.activity.formData.memberDetails.get(parent.index).cityIds.contains(parent.activity.formData.memberDetails.get(parent.index).getCityId())) {
                    // The member list has no placeholder, so its index 0 maps to spinner position
                    // 1. For example, with member cityIds ["C1"] and saved id "C1", indexOf gives
                    // 0 and the spinner selects 1, which is the fetched city. A saved id that is
                    // not in the list leaves the spinner on Select.
                    parent.binding.spinnerSeven.setSelection(parent.activity.formData.memberDetails.get(parent.index)
                            .cityIds.indexOf(parent.activity.formData.memberDetails.get(parent.index).getCityId()) == 0 ? 1 :
                            parent.activity.formData.memberDetails.get(parent.index).cityIds.indexOf(parent.activity.formData.memberDetails.get(parent.index).getCityId()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            AppUtils.showToast(parent.activity.context, parent.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String error) {
        // A failed request leaves the lists and the spinner unchanged and shows the same toast as
        // a parse failure.
        AppUtils.showToast(parent.activity.context, parent.activity.getResources().getString(R.string.err_volley));
    }
}
