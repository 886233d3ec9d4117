/*
 * Receives the city list for a chosen state and rebuilds the city choices in three places: the
 * proposal-wide cityNames and cityIds, the current beneficiary's lists when any beneficiaries
 * exist, and new local lists that feed spinnerSixth. StateSelectionListener creates it with the
 * beneficiary index it read from layoutHeader's tag. Every list starts with a "Select"/"0"
 * placeholder, so a list index matches the spinner position. The local id list is stored as
 * textViewSecond's tag and the name list as spinnerSixth's tag, so later code can look them up by
 * position.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class CityResponseListener implements ResponseCallback {
    /**
     * Gives access to the activity and binding of the state spinner that sent the request.
     */
    final StateSelectionListener watcher;
    /**
     * Index into proposal.beneficiaries; it is read only when that list is non-empty.
     */
    final int position;

    CityResponseListener(StateSelectionListener watcher, int position) {
        this.watcher = watcher;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // optJSONArray returns null when T0 is absent, so arr1.length() then throws and
            // control reaches the catch that shows the error toast.
            JSONArray arr1 = new JSONObject(response).optJSONArray("T0");
            watcher.activity.proposal.cityNames.clear();
            watcher.activity.proposal.cityIds.clear();
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ids.add("0");
            names.add("Select");
            watcher.activity.proposal.cityNames.add("Select");
            watcher.activity.proposal.cityIds.add("0");
            // The beneficiary's city lists are not cleared here; StateSelectionListener clears
            // them before it sends the request, so this only appends.
            if (watcher.activity.proposal.beneficiaries.size() > 0) {
                watcher.activity.proposal.beneficiaries.get(position).cityIds.add("0");
                watcher.activity.proposal.beneficiaries.get(position).cityNames.add("Select");
            }
            for (int i = 0; i < arr1.length(); i++) {
                watcher.activity.proposal.cityNames.add(arr1.optJSONObject(i).optString("City"));
                watcher.activity.proposal.cityIds.add(arr1.optJSONObject(i).optString("ID"));
                ids.add(arr1.optJSONObject(i).optString("ID"));
                names.add(arr1.optJSONObject(i).optString("City"));
                if (watcher.activity.proposal.beneficiaries.size() > 0) {
                    watcher.activity.proposal.beneficiaries.get(position).cityIds.add(arr1.optJSONObject(i).optString("ID"));
                    watcher.activity.proposal.beneficiaries.get(position).cityNames.add(arr1.optJSONObject(i).optString("City"));
                }
            }
            watcher.binding.spinnerSixth.setAdapter(BaseActivity.createAdapter(watcher.activity.context, names));
            watcher.binding.textViewSecond.setTag(ids);
            watcher.binding.spinnerSixth.setTag(names);
            if (watcher.activity.proposal.beneficiaries.size() > 0) {
                // Restores the beneficiary's saved nominee city when it is among the loaded ids.
                // Index 0 is the placeholder and is mapped to 1. For example, with ids [0, 12, 15]
                // and saved id 15, position 2 is selected.
                if (watcher.activity.proposal.beneficiaries.get(position).getNomineeCityId().length() > 0 && watcher.activity.proposal.beneficiaries.get(position).cityIds.contains(watcher.activity.proposal.beneficiaries.get(position).getNomineeCityId()))
                    watcher.binding.spinnerSixth.setSelection(watcher.activity.proposal.beneficiaries.get(position).cityIds.indexOf(watcher.activity.proposal.beneficiaries.get(position).getNomineeCityId()) == 0 ? 1 : watcher.activity.proposal.beneficiaries.get(position).cityIds.indexOf(watcher.activity.proposal.beneficiaries.get(position).getNomineeCityId()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            BaseActivity.showToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String response) {
        // A network failure shows the same generic toast as a parse failure and leaves every list
        // as it was.
        BaseActivity.showToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
    }
}
