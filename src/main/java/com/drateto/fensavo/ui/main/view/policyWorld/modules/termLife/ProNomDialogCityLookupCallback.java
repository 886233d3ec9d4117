/*
 * Fills the second-address city spinner (spinnerFirst) from the response to a city lookup that
 * ProNomDialogStateSelectListener started. Each "T0" entry is appended to the shared formData
 * second-city lists, to the second-city lists of the nominee at the stored index, and to local
 * lists that become the adapter. Every list begins with "0"/"Select", so spinner positions and id
 * indexes match. The ids are stored on textViewThird's tag and the names on spinnerFirst's tag,
 * and the nominee's saved second city is selected again when it appears in the new list.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class ProNomDialogCityLookupCallback implements ResponseCallback {
    final ProNomDialogStateSelectListener listener;
    /**
     * Nominee index captured from layoutHeader's tag before the request.
     */
    final int position;
    ProNomDialogCityLookupCallback(ProNomDialogStateSelectListener listener, int position) {
        this.listener = listener;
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
            // Only the shared lists are cleared here. The listener already emptied the nominee's
            // second-city lists, so the placeholder appended below lands at index 0 of every list.
            listener.activity.formData.secondCityNames.clear();
            listener.activity.formData.secondCityIds.clear();
            listener.activity.formData.secondCityNames.add("Select");
            listener.activity.formData.secondCityIds.add("0");

            if (listener.activity.formData.nominees.size() > 0) {
                listener.activity.formData.nominees.get(position).secondCityIds.add("0");
                listener.activity.formData.nominees.get(position).secondCityNames.add("Select");
            }

            // A missing "T0" leaves mainArray null, so length() throws. The catch shows the error
            // toast, and the lists keep only "Select".
            for (int i = 0; i < mainArray.length(); i++) {
                if (listener.activity.formData.nominees.size() > 0) {
                    listener.activity.formData.nominees.get(position).secondCityIds.add(mainArray.optJSONObject(i).optString("ID"));
                    listener.activity.formData.nominees.get(position).secondCityNames.add(mainArray.optJSONObject(i).optString("City"));
                }
                listener.activity.formData.secondCityNames.add(mainArray.optJSONObject(i).optString("City"));
                listener.activity.formData.secondCityIds.add(mainArray.optJSONObject(i).optString("ID"));
                ids.add(mainArray.optJSONObject(i).optString("ID"));
                values.add(mainArray.optJSONObject(i).optString("City"));
            }
            listener.binding.spinnerFirst.setAdapter(BaseActivity.createArrayAdapter(listener.activity.context, values));
            // The ids travel on textViewThird's tag, and the names on spinnerFirst's tag.
            listener.binding.textViewThird.setTag(ids);
            listener.binding.spinnerFirst.setTag(values);

            // An empty saved id skips restoring the selection. A saved id found at index 2 selects
            // spinner position 2, and a match at index 0 (the "0" placeholder) selects position 1.
            if (listener.activity.formData.nominees.size() > 0 && listener.activity.formData.nominees.get(position).getSelectedSecondCityId().length() > 0) {
                if (listener.activity.formData.nominees.get(position).secondCityIds.contains(listener.activity.formData.nominees.get(position).getSelectedSecondCityId())) {
                    // position 0 of the spinner is the "Select" entry
                    listener.binding.spinnerFirst.setSelection(listener.activity.formData.nominees.get(position).secondCityIds.indexOf(listener.activity.formData.nominees.get(position).getSelectedSecondCityId()) == 0 ? 1 : listener.activity.formData.nominees.get(position).secondCityIds.indexOf(listener.activity.formData.nominees.get(position).getSelectedSecondCityId()));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            BaseActivity.showErrorToast(listener.activity.context, listener.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String error) {
        // A request failure gives the same error toast. The lists and the spinner are left as they
        // were.
        BaseActivity.showErrorToast(listener.activity.context, listener.activity.getResources().getString(R.string.err_volley));
    }
}
