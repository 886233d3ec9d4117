/*
 * Handles the state lookup for the first pin code. It clears and reseeds the proposal's state and
 * city lists with the placeholder, then takes the first row of T0 as the single state. That state
 * is appended to the proposal lists, to the current beneficiary's state lists, and to local lists
 * that feed spinnerFifth. spinnerSixth is reset to the placeholder-only city list. The local ids
 * and names are stored as tags on textViewFourth and spinnerFifth for StateSelectionListener to
 * read by position.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

class StateResponseListener implements ResponseCallback {
    /**
     * Source of the activity and binding of the pin code field that sent the request.
     */
    final PinCodeWatcher watcher;
    /**
     * Beneficiary index, used only when beneficiaries exist.
     */
    final int position;

    StateResponseListener(PinCodeWatcher watcher, int position) {
        this.watcher = watcher;
        this.position = position;
    }

    @Override
    public void onSuccess(String response) {
        try {
            // The reset is repeated here, so this method is correct even if the lists changed
            // between the request and the reply.
            watcher.activity.proposal.stateIds.clear();
            watcher.activity.proposal.stateNames.clear();
            watcher.activity.proposal.cityNames.clear();
            watcher.activity.proposal.cityIds.clear();
            ArrayList<String> ids = new ArrayList<>();
            ArrayList<String> names = new ArrayList<>();
            ids.add("0");
            names.add("Select");
            watcher.activity.proposal.stateIds.add("0");
            watcher.activity.proposal.stateNames.add("Select");
            watcher.activity.proposal.cityNames.add("Select");
            watcher.activity.proposal.cityIds.add("0");

            // Only row 0 is used. An absent or empty T0 leads to a null dereference, which the
            // catch turns into the error toast.
            JSONArray arr1 = new JSONObject(response).optJSONArray("T0");
            if (watcher.activity.proposal.beneficiaries.size() > 0) {
                watcher.activity.proposal.beneficiaries.get(position).stateIds.add(arr1.optJSONObject(0).optString("STATEID"));
                watcher.activity.proposal.beneficiaries.get(position).stateNames.add(arr1.optJSONObject(0).optString("STATE"));
            }
            // With the placeholder already at index 0, the fetched state sits at index 1 in the
            // proposal lists.
            watcher.activity.proposal.stateNames.add(arr1.optJSONObject(0).optString("STATE"));
            watcher.activity.proposal.stateIds.add(arr1.optJSONObject(0).optString("STATEID"));
            ids.add(arr1.optJSONObject(0).optString("STATEID"));
            names.add(arr1.optJSONObject(0).optString("STATE"));

            watcher.binding.spinnerFifth.setAdapter(BaseActivity.createAdapter(watcher.activity.context, names));
            watcher.binding.spinnerSixth.setAdapter(BaseActivity.createAdapter(watcher.activity.context, watcher.activity.proposal.cityNames));
            // The ids tag holds [0, stateId], which StateSelectionListener indexes with the chosen
            // spinner position.
            watcher.binding.textViewFourth.setTag(ids);
            watcher.binding.spinnerFifth.setTag(names);
            if (watcher.activity.proposal.beneficiaries.size() > 0) {
                // The beneficiary's state list was cleared by PinCodeWatcher and now holds only
                // the fetched id, so a matching saved nominee state is found at index 0 and is
                // mapped to spinner position 1.
                if (watcher.activity.proposal.beneficiaries.get(position).getNomineeStateId().length() > 0 && watcher.activity.proposal.beneficiaries.get(position).stateIds.contains(watcher.activity.proposal.beneficiaries.get(position).getNomineeStateId()))
                    watcher.binding.spinnerFifth.setSelection(watcher.activity.proposal.beneficiaries.get(position).stateIds.indexOf(watcher.activity.proposal.beneficiaries.get(position).getNomineeStateId()) == 0 ? 1 : watcher.activity.proposal.beneficiaries.get(position).stateIds.indexOf(watcher.activity.proposal.beneficiaries.get(position).getNomineeStateId()));
            }

        } catch (Exception ex) {
            ex.printStackTrace();
            BaseActivity.showToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String response) {
        // A failed request leaves the placeholder-only spinners that PinCodeWatcher set up.
        BaseActivity.showToast(watcher.activity.context, watcher.activity.getResources().getString(R.string.err_volley));
    }
}
