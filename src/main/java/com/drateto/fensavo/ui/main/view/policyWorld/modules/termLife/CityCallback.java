/*
 * Turns the server's city lookup response into the city spinner for one nominee row. It keeps the
 * screen's shared city lists, the nominee's own city lists and the spinner's tags in step. Each
 * screen and spinner list starts with a Select placeholder with id 0, followed by the entry at
 * index 0 of T0. A city id saved earlier on the nominee is then selected again if it appears in
 * the nominee's list.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Handles the city lookup started by NomineeStateSelectListener and fills the city spinner for the same
 * nominee index.
 */
class CityCallback implements ResponseCallback{

    /**
     * The state-select listener that started the request; it supplies the screen, the row binding
     * and the nominee index.
     */
    NomineeStateSelectListener parent;

    CityCallback(NomineeStateSelectListener parent){
        this.parent = parent;
    }

    @Override
    public void onSuccess(String result) {
        try{
            // A missing T0 gives null here, and an empty array gives a null first object. Both
            // throw further down and land in the catch, after the screen's shared lists have
            // already been reset to just Select.
            JSONArray responseArray = new JSONObject(result).optJSONArray("T0");
            ArrayList<String> idList = new ArrayList<>();
            ArrayList<String> labelList = new ArrayList<>();
            idList.add("0");
            labelList.add("Select");

            parent.screen.formData.cityNameList.clear();
            parent.screen.formData.cityIdList.clear();

            parent.screen.formData.cityNameList.add("Select");
            parent.screen.formData.cityIdList.add("0");
            // The nominee's lists get no Select entry, so their indexes run one behind the
            // spinner's.
            if(parent.screen.formData.nominees.size() > 0) {
                // Nominee city lists were cleared by NomineeStateSelectListener before this request, so
                // they hold only this response.
                parent.screen.formData.nominees.get(parent.index).cityIds.add(responseArray.optJSONObject(0).optString("ID"));
                parent.screen.formData.nominees.get(parent.index).cityNames.add(responseArray.optJSONObject(0).optString("City"));
            }
            parent.screen.formData.cityNameList.add(responseArray.optJSONObject(0).optString("City"));
            parent.screen.formData.cityIdList.add(responseArray.optJSONObject(0).optString("ID"));
            idList.add(responseArray.optJSONObject(0).optString("ID"));
            labelList.add(responseArray.optJSONObject(0).optString("City"));

            parent.binding.spinnerOne.setAdapter(BaseActivity.getSpinnerAdapter(parent.screen.context, labelList));
            // The id list and the label list share positions, so spinner position n maps to idList
            // entry n; position 0 is Select with id 0.
            parent.binding.labelThree.setTag(idList);
            parent.binding.spinnerOne.setTag(labelList);

            if(parent.screen.formData.nominees.size() > 0 && parent.screen.formData.nominees.get(parent.index).getCityId().length() > 0) {
                if(parent.screen.formData.nominees.get(parent.index).cityIds.contains(parent.screen.formData.nominees.get(parent.index).getCityId())){
                    // A saved id found at nominee index 0 maps to spinner position 1, the entry
                    // after Select.
                    parent.binding.spinnerOne.setSelection(parent.screen.formData.nominees.get(parent.index).cityIds.indexOf(parent.screen.formData.nominees.get(parent.index).getCityId()) == 0 ? 1 : parent.screen.formData.nominees.get(parent.index).cityIds.indexOf(parent.screen.formData.nominees.get(parent.index).getCityId()));
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            BaseActivity.showMessage(parent.screen.context, parent.screen.getResources().getString(R.string.err_volley));
        }
    }

    /**
     * A failed request shows the same message as a parse failure and leaves the spinner as it was.
     */
    @Override
    public void onError(String error) {
        BaseActivity.showMessage(parent.screen.context, parent.screen.getResources().getString(R.string.err_volley));
    }
}
