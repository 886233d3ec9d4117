/*
 * Fills the nominee city spinner (spinnerSixth) from the response to a city lookup that
 * ProNomStateSelectListener started. Each "T0" entry goes into three pairs of parallel id and name
 * lists: the shared formData city lists, the lists of the nominee at the stored index, and new
 * local lists that back the spinner. Every pair starts with the "0"/"Select" placeholder, so a
 * spinner position can index the ids directly. The local ids are stored on textViewSecond's tag
 * and the names on spinnerSixth's tag, and a city the nominee already chose is selected again.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ProNomCityLookupCallback implements ResponseCallback {
    final ProNomStateSelectListener listener;
    /**
     * Index into formData.nominees, read from layoutHeader's tag when the request was sent.
     */
    final int position;

    ProNomCityLookupCallback(ProNomStateSelectListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONObject mainJSONObject = new JSONObject(response);
            JSONArray mainArray = mainJSONObject.optJSONArray("T0");
            // The shared lists are emptied here. The nominee's city lists were emptied by the
            // select listener before the request, so all three pairs start with the same
            // placeholder.
            listener.activity.formData.cityNames.clear();
            listener.activity.formData.cityIds.clear();
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> values = new ArrayList<>();
            ids.add("0");
            values.add("Select");
            listener.activity.formData.cityNames.add("Select");
            listener.activity.formData.cityIds.add("0");

            if (listener.activity.formData.nominees.size() > 0) {
                listener.activity.formData.nominees.get(position).cityIds.add("0");
                listener.activity.formData.nominees.get(position).cityNames.add("Select");
            }

            // If "T0" is missing, mainArray is null and length() throws. The catch then shows the
            // error toast, and the lists keep only the placeholder.
            for (int i = 0; i < mainArray.length(); i++) {
                listener.activity.formData.cityNames.add(mainArray.optJSONObject(i).optString("City"));
                listener.activity.formData.cityIds.add(mainArray.optJSONObject(i).optString("ID"));
                ids.add(mainArray.optJSONObject(i).optString("ID"));
                values.add(mainArray.optJSONObject(i).optString("City"));

                if (listener.activity.formData.nominees.size() > 0) {
                    listener.activity.formData.nominees.get(position).cityIds.add(mainArray.optJSONObject(i).optString("ID"));
                    listener.activity.formData.nominees.get(position).cityNames.add(mainArray.optJSONObject(i).optString("City"));
                }

            }
            listener.binding.spinnerSixth.setAdapter(BaseActivity.createArrayAdapter(listener.activity.context, values));
            listener.binding.textViewSecond.setTag(ids);
            listener.binding.spinnerSixth.setTag(values);

            // Example: nominee cityIds ["0","11","12"] with selected id "12" gives indexOf 2, so
            // spinner position 2 shows that city. A selected id of "0" matches index 0 and is
            // mapped to position 1.
            if (listener.activity.formData.nominees.size() > 0 && listener.activity.formData.nominees.get(position).getSelectedCityId().length() > 0) {
                if (listener.activity.formData.nominees.get(position).cityIds.contains(listener.activity.formData.nominees.get(position).getSelectedCityId())) {
                    // position 0 of the spinner is the "Select" entry
                    listener.binding.spinnerSixth.setSelection(listener.activity.formData.nominees.get(position).cityIds.indexOf(listener.activity.formData.nominees.get(position).getSelectedCityId()) == 0 ? 1 : listener.activity.formData.nominees.get(position).cityIds.indexOf(listener.activity.formData.nominees.get(position).getSelectedCityId()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseActivity.showErrorToast(listener.activity.context, listener.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String error) {
        // A failed request shows the same toast as a parse failure and leaves the lists and the
        // spinner unchanged.
        BaseActivity.showErrorToast(listener.activity.context, listener.activity.getResources().getString(R.string.err_volley));
    }
}
