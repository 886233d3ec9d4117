/*
 * Handles the response to a second-address state lookup that ProNomDialogPinCodeWatcher started.
 * Only the first "T0" entry is used. Its id and name are appended to the nominee's second-state
 * lists and to the shared second-state lists. The new spinnerSecond adapter holds "Select" plus
 * that state, and spinnerFirst is reset to the shared second-city names. The local ids and names
 * are stored on textViewFifth's and spinnerSecond's tags for ProNomDialogStateSelectListener, and
 * the nominee's saved state is selected again.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ProNomDialogStateLookupCallback implements ResponseCallback {
    final ProNomDialogPinCodeWatcher watcher;
    final int position;

    ProNomDialogStateLookupCallback(ProNomDialogPinCodeWatcher watcher, int position) {
        this.watcher = watcher;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject mainJSONObject = new JSONObject(response);
            JSONArray mainArray = mainJSONObject.optJSONArray("T0");
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            ids.add("0");
            values.add("Select");

            if (watcher.activity.formData.nominees.size() > 0) {
                // An empty or missing "T0" makes this line throw on a null value. The catch turns
                // that into the error toast.
                watcher.activity.formData.nominees.get(position).secondStateIds.add(mainArray.optJSONObject(0).optString("STATEID"));
                watcher.activity.formData.nominees.get(position).secondStateNames.add(mainArray.optJSONObject(0).optString("STATE"));
            }

            // The watcher already put the placeholder in the shared lists, so they become ["0",
            // id] and ["Select", name].
            watcher.activity.formData.secondStateNames.add(mainArray.optJSONObject(0).optString("STATE"));
            watcher.activity.formData.secondStateIds.add(mainArray.optJSONObject(0).optString("STATEID"));
            // values is still just ["Select"] here, but the adapter shows the name added two lines
            // below. This relies on createArrayAdapter keeping the same list.
            watcher.binding.spinnerSecond.setAdapter(BaseActivity.createArrayAdapter(watcher.activity.context, values));
            // spinnerFirst shows only "Select" until a state is picked and cities are loaded.
            watcher.binding.spinnerFirst.setAdapter(BaseActivity.createArrayAdapter(watcher.activity.context, watcher.activity.formData.secondCityNames));
            ids.add(mainArray.optJSONObject(0).optString("STATEID"));
            values.add(mainArray.optJSONObject(0).optString("STATE"));
            watcher.binding.textViewFifth.setTag(ids);
            watcher.binding.spinnerSecond.setTag(values);

            // The nominee list holds no placeholder, so a matching saved id is at index 0. The
            // ternary maps index 0 to spinner position 1, the returned state.
            if (watcher.activity.formData.nominees.size() > 0 && watcher.activity.formData.nominees.get(position).getSelectedSecondStateId().length() > 0) {
                if (watcher.activity.formData.nominees.get(position).secondStateIds.contains(watcher.activity.formData.nominees.get(position).getSelectedSecondStateId())) {
                    // position 0 of the spinner is the "Select" entry
                    watcher.binding.spinnerSecond.setSelection(watcher.activity.formData.nominees.get(position).secondStateIds.indexOf(watcher.activity.formData.nominees.get(position).getSelectedSecondStateId()) == 0 ? 1 : watcher.activity.formData.nominees.get(position).secondStateIds.indexOf(watcher.activity.formData.nominees.get(position).getSelectedSecondStateId()));
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
            BaseActivity.showErrorToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String error) {
        // A request failure shows the same error toast, and the spinners keep their placeholder
        // adapters.
        BaseActivity.showErrorToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
    }
}
