/*
 * Handles the response to a main-address state lookup that ProNomPinCodeWatcher started. It resets
 * the shared state and city lists to the "0"/"Select" placeholder. It appends the first "T0" entry
 * to those state lists and to the nominee's state lists. The spinnerSeventh adapter holds "Select"
 * plus that state, and spinnerSixth shows only the city placeholder. The ids and names are stored
 * on textViewFourth's and spinnerSeventh's tags, which ProNomStateSelectListener reads, and the
 * nominee's saved state is selected again when it matches.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ProNomStateLookupCallback implements ResponseCallback {
    final ProNomPinCodeWatcher watcher;
    final int position;

    ProNomStateLookupCallback(ProNomPinCodeWatcher watcher, int position) {
        this.watcher = watcher;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // The lists are cleared again before the response is parsed, so the shared lists end
            // up as exactly ["0", id] and ["Select", name].
            watcher.activity.formData.stateIds.clear();
            watcher.activity.formData.stateNames.clear();
            watcher.activity.formData.cityNames.clear();
            watcher.activity.formData.cityIds.clear();

            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();

            ids.add("0");
            values.add("Select");

            watcher.activity.formData.stateIds.add("0");
            watcher.activity.formData.stateNames.add("Select");
            watcher.activity.formData.cityNames.add("Select");
            watcher.activity.formData.cityIds.add("0");

            // A missing "T0" or an empty array produces a null value that throws on the next use.
            // The catch shows the error toast, and the shared lists keep only the placeholder.
            JSONArray mainArray = new JSONObject(response).optJSONArray("T0");

            if (watcher.activity.formData.nominees.size() > 0) {
                // Only index 0 is read; any further states in the array are ignored.
                watcher.activity.formData.nominees.get(position).stateIds.add(mainArray.optJSONObject(0).optString("STATEID"));
                watcher.activity.formData.nominees.get(position).stateNames.add(mainArray.optJSONObject(0).optString("STATE"));
            }

            watcher.activity.formData.stateNames.add(mainArray.optJSONObject(0).optString("STATE"));
            watcher.activity.formData.stateIds.add(mainArray.optJSONObject(0).optString("STATEID"));

            ids.add(mainArray.optJSONObject(0).optString("STATEID"));
            values.add(mainArray.optJSONObject(0).optString("STATE"));

            // values is ["Select", state], matching ids position for position.
            watcher.binding.spinnerSeventh.setAdapter(BaseActivity.createArrayAdapter(watcher.activity.context, values));
            watcher.binding.spinnerSixth.setAdapter(BaseActivity.createArrayAdapter(watcher.activity.context, watcher.activity.formData.cityNames));

            watcher.binding.textViewFourth.setTag(ids);
            watcher.binding.spinnerSeventh.setTag(values);

            // The nominee's stateIds hold just the returned id, so a match is at index 0. The
            // ternary then picks spinner position 1, the real state rather than "Select".
            if (watcher.activity.formData.nominees.size() > 0 && watcher.activity.formData.nominees.get(position).getSelectedStateId().length() > 0) {
                if (watcher.activity.formData.nominees.get(position).stateIds.contains(watcher.activity.formData.nominees.get(position).getSelectedStateId())) {
                    // position 0 of the spinner is the "Select" entry
                    watcher.binding.spinnerSeventh.setSelection(watcher.activity.formData.nominees.get(position).stateIds.indexOf(watcher.activity.formData.nominees.get(position).getSelectedStateId()) == 0 ? 1 : watcher.activity.formData.nominees.get(position).stateIds.indexOf(watcher.activity.formData.nominees.get(position).getSelectedStateId()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            BaseActivity.showErrorToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String error) {
        // A request failure gives the same toast as a parse error and leaves the placeholder
        // adapters in place.
        BaseActivity.showErrorToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
    }
}
