/*
 * Handles the state lookup for the second pin code. It takes the first row of T0 as the one state
 * for that pin, appends it to the proposal's second state lists and to the current beneficiary's
 * lists, and builds local "Select"-plus-state lists for spinnerSecond. It also resets spinnerFirst
 * to the proposal's second city list, which SecondPinCodeWatcher left holding only the
 * placeholder. The local ids and names are kept as tags on textViewFifth and spinnerSecond for
 * SecondStateSelectionListener.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class SecondStateResponseListener implements ResponseCallback {
    /**
     * Provides the activity and binding from the pin code watcher that sent the request.
     */
    final SecondPinCodeWatcher watcher;
    final int position;

    SecondStateResponseListener(SecondPinCodeWatcher watcher, int position) {
        this.watcher = watcher;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        try {
            JSONArray arr1 = new JSONObject(response).optJSONArray("T0");
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ids.add("0");
            names.add("Select");
            if (watcher.activity.proposal.beneficiaries.size() > 0) {
                // Only row 0 of T0 is read. An empty T0 makes optJSONObject return null, and the
                // resulting exception ends in the error toast.
                watcher.activity.proposal.beneficiaries.get(position).secondStateIds.add(arr1.optJSONObject(0).optString("STATEID"));
                watcher.activity.proposal.beneficiaries.get(position).secondStateNames.add(arr1.optJSONObject(0).optString("STATE"));
            }
            // These lists already hold the placeholder added by SecondPinCodeWatcher, so the state
            // lands at index 1.
            watcher.activity.proposal.secondStateNames.add(arr1.optJSONObject(0).optString("STATE"));
            watcher.activity.proposal.secondStateIds.add(arr1.optJSONObject(0).optString("STATEID"));
            watcher.binding.spinnerSecond.setAdapter(BaseActivity.createAdapter(watcher.activity.context, names));
            watcher.binding.spinnerFirst.setAdapter(BaseActivity.createAdapter(watcher.activity.context, watcher.activity.proposal.secondCityNames));
            ids.add(arr1.optJSONObject(0).optString("STATEID"));
            names.add(arr1.optJSONObject(0).optString("STATE"));
            // The ids tag is what SecondStateSelectionListener indexes by spinner position; [0,
            // stateId] puts the state at position 1.
            watcher.binding.textViewFifth.setTag(ids);
            watcher.binding.spinnerSecond.setTag(names);
            if (watcher.activity.proposal.beneficiaries.size() > 0) {
                // The beneficiary's second state list was cleared and holds only the fetched id,
                // so a matching saved appointee state is at index 0 and is mapped to spinner
                // position 1, the slot after "Select".
                if (watcher.activity.proposal.beneficiaries.get(position).getAppointeeStateId().length() > 0 && watcher.activity.proposal.beneficiaries.get(position).secondStateIds.contains(watcher.activity.proposal.beneficiaries.get(position).getAppointeeStateId()))
                    watcher.binding.spinnerSecond.setSelection(watcher.activity.proposal.beneficiaries.get(position).secondStateIds.indexOf(watcher.activity.proposal.beneficiaries.get(position).getAppointeeStateId()) == 0 ? 1 : watcher.activity.proposal.beneficiaries.get(position).secondStateIds.indexOf(watcher.activity.proposal.beneficiaries.get(position).getAppointeeStateId()));
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            BaseActivity.showToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String response) {
        // A failed request leaves the spinners showing the placeholder-only lists set up by the
        // watcher.
        BaseActivity.showToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
    }
}
