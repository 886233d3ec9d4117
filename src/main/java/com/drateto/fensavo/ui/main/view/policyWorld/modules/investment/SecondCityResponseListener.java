/*
 * Receives the city list for the second state choice and rebuilds the second set of city choices:
 * the proposal-wide secondCityNames and secondCityIds, the current beneficiary's second city lists
 * when beneficiaries exist, and new local lists that feed spinnerFirst.
 * SecondStateSelectionListener creates it with the beneficiary index from layoutHeader's tag. Each
 * list begins with a "Select"/"0" placeholder so that list indexes line up with spinner positions.
 * The local ids go into textViewThird's tag and the names into spinnerFirst's tag.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class SecondCityResponseListener implements ResponseCallback {
    /**
     * Supplies the activity and binding of the second state spinner that sent the request.
     */
    final SecondStateSelectionListener watcher;
    /**
     * Beneficiary index, used only while proposal.beneficiaries is non-empty.
     */
    final int position;

    SecondCityResponseListener(SecondStateSelectionListener watcher, int position) {
        this.watcher = watcher;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // A missing T0 gives null, and the loop below then throws into the catch, which shows
            // the error toast.
            JSONArray arr1 = new JSONObject(response).optJSONArray("T0");
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ids.add("0");
            names.add("Select");
            watcher.activity.proposal.secondCityNames.clear();
            watcher.activity.proposal.secondCityIds.clear();
            watcher.activity.proposal.secondCityNames.add("Select");
            watcher.activity.proposal.secondCityIds.add("0");
            // The beneficiary's second city lists were cleared by SecondStateSelectionListener, so
            // the placeholder here becomes their index 0.
            if (watcher.activity.proposal.beneficiaries.size() > 0) {
                watcher.activity.proposal.beneficiaries.get(position).secondCityIds.add("0");
                watcher.activity.proposal.beneficiaries.get(position).secondCityNames.add("Select");
            }
            // The fetched rows are appended in server order after the placeholder, so row i lands
            // at index i + 1 in every list.
            for (int i = 0; i < arr1.length(); i++) {
                if (watcher.activity.proposal.beneficiaries.size() > 0) {
                    watcher.activity.proposal.beneficiaries.get(position).secondCityIds.add(arr1.optJSONObject(i).optString("ID"));
                    watcher.activity.proposal.beneficiaries.get(position).secondCityNames.add(arr1.optJSONObject(i).optString("City"));
                }
                watcher.activity.proposal.secondCityNames.add(arr1.optJSONObject(i).optString("City"));
                watcher.activity.proposal.secondCityIds.add(arr1.optJSONObject(i).optString("ID"));
                ids.add(arr1.optJSONObject(i).optString("ID"));
                names.add(arr1.optJSONObject(i).optString("City"));
            }

            watcher.binding.spinnerFirst.setAdapter(BaseActivity.createAdapter(watcher.activity.context, names));

            // The spinner's text labels and the ids are kept as view tags so that a later lookup
            // by selected position can map back to an id.
            watcher.binding.textViewThird.setTag(ids);
            watcher.binding.spinnerFirst.setTag(names);
            if (watcher.activity.proposal.beneficiaries.size() > 0) {
                // Restores the beneficiary's saved appointee city when its id was loaded. An index
                // of 0 is the placeholder, so it is mapped to 1. For example, ids [0, 7, 9] with
                // saved id 7 select position 1.
                if (watcher.activity.proposal.beneficiaries.get(position).getAppointeeCityId().length() > 0 && watcher.activity.proposal.beneficiaries.get(position).secondCityIds.contains(watcher.activity.proposal.beneficiaries.get(position).getAppointeeCityId()))
                    watcher.binding.spinnerFirst.setSelection(watcher.activity.proposal.beneficiaries.get(position).secondCityIds.indexOf(watcher.activity.proposal.beneficiaries.get(position).getAppointeeCityId()) == 0 ? 1 : watcher.activity.proposal.beneficiaries.get(position).secondCityIds.indexOf(watcher.activity.proposal.beneficiaries.get(position).getAppointeeCityId()));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            BaseActivity.showToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String response) {
        // Failures leave the existing second city lists unchanged and only show the generic toast.
        BaseActivity.showToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
    }
}
