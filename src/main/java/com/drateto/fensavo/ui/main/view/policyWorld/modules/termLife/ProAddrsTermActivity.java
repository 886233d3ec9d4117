/*
 * Runs the address and communication step of an insurance plan application. It fills the form from
 * the shared view model and looks up states and cities on the server whenever a six-digit pincode
 * is entered. On submit it validates the form, copies the values back into
 * viewModel.personalDetails and posts them. The plan's company id and the radio choices decide
 * which residency, tax and NRI sections show, and travel rows are added through a plus icon up to
 * five. validateForm must succeed before saveAddress runs, and a save result that echoes gntpId
 * opens ProHabitsTermActivity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.PolicyFormBinding9;
import app.databinding.SpinnerFormBinding;

/**
 * Helpers called here without a receiver, such as postRequest, buildSpinnerAdapter,
 * showFieldError, checkFieldNotEmpty, expand, collapse and createIconDrawable, are inherited from
 * BaseActivity or its supertypes. The activity itself keeps only the calendars, the travel row
 * target and the binding. Form values live in the view model.
 */
public class ProAddrsTermActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate before setupViews runs. Icon drawables, spinner adapters,
     * dialogs and network calls all take it, so it must be assigned first.
     */
    Context context;
    /**
     * Created in populateFields from DATE_PATTERN, and every date picker here formats its chosen
     * date with it. populateFields must therefore run before any picker can open. It does, because
     * populateFields also registers the pickers.
     */
    SimpleDateFormat dateFormat;
    /**
     * Shared by the two arrival-date fields, coverRowLayout3 and coverRowLayout4. Each picker
     * starts at this calendar's date and writes its choice back, so opening one after using the
     * other starts at the date chosen there. Until a date is picked it holds the time the activity
     * was created.
     */
    Calendar arrivalCalendar = Calendar.getInstance();
    /**
     * Shared the same way by the two leaving-date fields, optionRowLayout12 and optionRowLayout13.
     */
    Calendar leaveCalendar = Calendar.getInstance();
    /**
     * Target number of travel rows. It starts at 1. addTravelPlan sets it to the row count plus
     * one and holds it at 5 at most, removeTravelDetailRow lowers it by one, and checking the No
     * travel answer (optionRadio12) resets it to 1. addTravelDetailRows compares it with the rows
     * shown and the saved plans to decide how many rows to add.
     */
    int travelPlanCount = 1;
    /**
     * Shared by the abroad-from, abroad-to and residence-period date fields (optionRowLayout6, 7
     * and 8). Each of those pickers opens at the last date chosen in any of them.
     */
    Calendar abroadCalendar = Calendar.getInstance();
    /**
     * Binding for activity_pro_addrs_term, set in onCreate. Every method here reaches the form's
     * views through it.
     */
    PolicyFormBinding9 binding;
    /**
     * Taken once from AppViewModel.getInstance(). populateFields reads saved answers and lookup
     * lists (countries, months, codes) from it, and the pincode lookups rebuild its state and city
     * lists. validateForm writes the checked form into its personalDetails, and saveAddress sends
     * from there.
     */
    private AppViewModel viewModel = AppViewModel.getInstance();

    /**
     * Opens a collapsed section so that a failing field inside it can be seen. A header's tag
     * records whether its section is open, and only a FALSE tag triggers the expand, so an open
     * section is left alone. The tag is then set TRUE and the icon switched to the up arrow,
     * matching what the header click listeners read.
     */
    private void expandSection(LinearLayout section, RelativeLayout header, MaterialIconView icon) {
        if (header.getTag().equals(Boolean.FALSE)) {
            expand(section);
            header.setTag(Boolean.TRUE);
            icon.setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        }
    }

    /**
     * Looks up the states and cities for a pincode and fills the residence spinners: fieldSpinner8
     * gets the states and fieldSpinner7 the cities of the chosen state. The optionRowLayout20
     * watcher calls it once that field holds six characters. The four residence lists and two maps
     * are cleared before the request is sent, so they stay empty while it is pending.
     */
    private void loadCurrentPincodeData(String pin) {
        viewModel.residenceStateNames.clear();
        viewModel.residenceStateIds.clear();
        viewModel.residenceCityIds.clear();
        viewModel.residenceCityNames.clear();
        viewModel.residenceCityIdMap.clear();
        viewModel.residenceCityMap.clear();

        // compId limits the lookup to the plan's company. Every request from this screen carries a
        // Device value of "A".
        HashMap<String, String> params = new HashMap<>();
        params.put("Pincode", pin);
        params.put("compId", viewModel.planInfo.getCompId());
        params.put("Device", "A");

        postRequest(this.context, params, true, "TermPlan/GetStateCityFromPincode", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // org.json's optJSONArray returns null when "Response" is absent. The
                    // exception from calling length() on null is caught by the generic handler
                    // below and only printed, and both spinners keep their previous adapters.
                    JSONArray results = new JSONObject(response).optJSONArray("Response");
                    ArrayList<String> placeNames = new ArrayList<>();
                    ArrayList<String> placeIds = new ArrayList<>();

                    // Groups rows into states by appending each row's city name and id to the
                    // lists being built for the most recently added state. The first row opens the
                    // first state. A row whose state id has not been seen closes the current lists
                    // into the maps and opens a new state. Example: rows (S1, A), (S1, B), (S2, C)
                    // give state names [S1, S2], with S1 mapped to [A, B] and S2 to [C].
                    if (results.length() > 0) {
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject row = parseResponseItem(results.optJSONObject(i));

                            if (viewModel.residenceStateNames.size() == 0) {
                                viewModel.residenceStateNames.add(row.optString("State"));
                                viewModel.residenceStateIds.add(row.optString("Stateid"));
                                placeNames.add(row.optString("City"));
                                placeIds.add(row.optString("Id"));
                            } else if (viewModel.residenceStateIds.contains(row.optString("Stateid"))) {
                                placeNames.add(row.optString("City"));
                                placeIds.add(row.optString("Id"));
                            } else {
                                // Closing a state. Its name, the last entry in the name list, keys
                                // the name map, and its id keys the id map. Fresh lists are then
                                // started so the stored ones are not changed again.
                                viewModel.residenceCityMap.put(viewModel.residenceStateNames.get(viewModel.residenceStateNames.size() - 1), placeNames);
                                viewModel.residenceCityIdMap.put(viewModel.residenceStateIds.get(viewModel.residenceStateIds.size() - 1), placeIds);
                                placeNames = new ArrayList<>();
                                placeIds = new ArrayList<>();
                                viewModel.residenceStateNames.add(row.optString("State"));
                                viewModel.residenceStateIds.add(row.optString("Stateid"));
                                placeNames.add(row.optString("City"));
                                placeIds.add(row.optString("Id"));
                            }

                            // No later state ever closes the last row's state, so its lists are
                            // stored here. With a single row, that row opens the first state and
                            // is stored at once.
                            if (i == results.length() - 1) {
                                viewModel.residenceCityMap.put(viewModel.residenceStateNames.get(viewModel.residenceStateNames.size() - 1), placeNames);
                                viewModel.residenceCityIdMap.put(viewModel.residenceStateIds.get(viewModel.residenceStateIds.size() - 1), placeIds);
                            }
                        }
                        // The listener is attached before the adapter is set, so any selection
                        // report after the adapter change, the first one included, reaches it. It
                        // is replaced on every lookup, so it always reads the lists built from the
                        // latest response.
                        binding.fieldSpinner8.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                // Position 0 is the only choice that keeps a spinner error shown.
                                // Any later position clears it.
                                if (position > 0) {
                                    clearSpinnerError(binding.fieldSpinner8);
                                }
                                // A "Select" entry resets the city spinner to a single "Select"
                                // item. Any other position is used directly as an index into the
                                // residence state name and id lists, because the adapter set below
                                // is built on that same name list in the same order.
                                if (parent.getSelectedItem().toString().equals("Select")) {
                                    ArrayList<String> cityOptions = new ArrayList<>();
                                    cityOptions.add("Select");
                                    binding.fieldSpinner7.setAdapter(buildSpinnerAdapter(context, cityOptions));
                                } else {
                                    // The view model's residence city lists now become the very
                                    // list objects stored in the maps for that state, not copies.
                                    // validateForm later reads the city id and name at
                                    // fieldSpinner7's position from them.
                                    viewModel.residenceCityNames = viewModel.residenceCityMap.get(viewModel.residenceStateNames.get(position));
                                    viewModel.residenceCityIds = viewModel.residenceCityIdMap.get(viewModel.residenceStateIds.get(position));
                                    binding.fieldSpinner7.setAdapter(buildSpinnerAdapter(context, viewModel.residenceCityNames));
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        // Setting the adapter is what shows the states. Their order is the row
                        // order of the response.
                        binding.fieldSpinner8.setAdapter(buildSpinnerAdapter(context, viewModel.residenceStateNames));
                    } else {
                        // An empty result leaves the cleared lists empty and shows the generic
                        // network error text.
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Same lookup as loadCurrentPincodeData, but it fills stateNames, stateIds, cityNames, cityIds
     * and their maps for the other address: fieldSpinner2 gets the states and fieldSpinner1 the
     * cities. The optionRowLayout5 watcher calls it once that field holds six characters, which
     * also happens when populateFields writes the saved pincode.
     */
    private void loadResidencePincodeData(String pin) {
        viewModel.stateNames.clear();
        viewModel.stateIds.clear();
        viewModel.cityIds.clear();
        viewModel.cityNames.clear();
        viewModel.cityIdMap.clear();
        viewModel.cityMap.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("Pincode", pin);
        params.put("compId", viewModel.planInfo.getCompId());
        params.put("Device", "A");

        postRequest(this.context, params, true, "TermPlan/GetStateCityFromPincode", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray results = new JSONObject(response).optJSONArray("Response");
                    ArrayList<String> placeNames = new ArrayList<>();
                    ArrayList<String> placeIds = new ArrayList<>();

                    // Same grouping as in loadCurrentPincodeData. Cities are appended to the state
                    // added most recently, and a row with an unseen state id closes that state
                    // into cityMap and cityIdMap. Example: three rows for one state give a single
                    // state entry whose map value holds three cities.
                    if (results.length() > 0) {
                        for (int i = 0; i < results.length(); i++) {
                            JSONObject row = parseResponseItem(results.optJSONObject(i));

                            if (viewModel.stateNames.size() == 0) {
                                viewModel.stateNames.add(row.optString("State"));
                                viewModel.stateIds.add(row.optString("Stateid"));
                                placeNames.add(row.optString("City"));
                                placeIds.add(row.optString("Id"));
                            } else if (viewModel.stateIds.contains(row.optString("Stateid"))) {
                                placeNames.add(row.optString("City"));
                                placeIds.add(row.optString("Id"));
                            } else {
                                viewModel.cityMap.put(viewModel.stateNames.get(viewModel.stateNames.size() - 1), placeNames);
                                viewModel.cityIdMap.put(viewModel.stateIds.get(viewModel.stateIds.size() - 1), placeIds);
                                placeNames = new ArrayList<>();
                                placeIds = new ArrayList<>();
                                viewModel.stateNames.add(row.optString("State"));
                                viewModel.stateIds.add(row.optString("Stateid"));
                                placeNames.add(row.optString("City"));
                                placeIds.add(row.optString("Id"));
                            }

                            if (i == results.length() - 1) {
                                viewModel.cityMap.put(viewModel.stateNames.get(viewModel.stateNames.size() - 1), placeNames);
                                viewModel.cityIdMap.put(viewModel.stateIds.get(viewModel.stateIds.size() - 1), placeIds);
                            }
                        }
                        // Attached before the adapter so the state spinner's selection reports
                        // reach it. It maps the chosen position onto stateNames and stateIds,
                        // which share the adapter's order.
                        binding.fieldSpinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                if (position > 0) {
                                    clearSpinnerError(binding.fieldSpinner2);
                                }
                                if (parent.getSelectedItem().toString().equals("Select")) {
                                    ArrayList<String> cityOptions = new ArrayList<>();
                                    cityOptions.add("Select");
                                    binding.fieldSpinner1.setAdapter(buildSpinnerAdapter(context, cityOptions));
                                } else {
                                    // cityNames and cityIds become the lists stored for the chosen
                                    // state. validateForm reads the city id and name at
                                    // fieldSpinner1's position from them.
                                    viewModel.cityNames = viewModel.cityMap.get(viewModel.stateNames.get(position));
                                    viewModel.cityIds = viewModel.cityIdMap.get(viewModel.stateIds.get(position));
                                    binding.fieldSpinner1.setAdapter(buildSpinnerAdapter(context, viewModel.cityNames));
                                }
                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {

                            }
                        });
                        binding.fieldSpinner2.setAdapter(buildSpinnerAdapter(context, viewModel.stateNames));
                        // Writing the saved residence pincode into optionRowLayout20 fires that
                        // field's watcher, which starts the residence lookup. Because this runs
                        // only after the first response, the two requests run one after the other.
                        // It is skipped when the same-address box is checked, because then the
                        // checkbox listener copies this address's pincode into that field instead.
                        if (viewModel.personalDetails.getResidencePincode() != null && viewModel.personalDetails.getResidencePincode().length() > 0 && !binding.optionCheckBox.isChecked()) {
                            binding.optionRowLayout20.setText(viewModel.personalDetails.getResidencePincode());
                        }
                    } else {
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Builds the address save request from viewModel.personalDetails. validateForm must run first,
     * because it copies the form into personalDetails and this method reads the other fields from
     * there. The travel rows are read from the screen and sent only for the NRI-details company,
     * when "travelled in the last 12 months" is Yes and the travel section is showing.
     */
    private void saveAddress() {
        // Stays an empty object unless the travel condition holds, in which case the
        // TravleAegonJson field carries "{}".
        JSONObject travelWrapper = new JSONObject();
        if (viewModel.planInfo.getCompId().equals(AppConstants.NRI_DETAILS_COMP_ID) && binding.optionRadio23.isChecked() && binding.innerRowLayout18.getVisibility() == View.VISIBLE) {
            JSONArray travelArray = new JSONArray();
            JSONObject item;
            try {
                // One JSON object per travel row shown. GNTP_ID and PlanId are repeated on every
                // row.
                for (int i = 0; i < binding.innerRowLayout1.getChildCount(); i++) {
                    View row = binding.innerRowLayout1.getChildAt(i);
                    item = new JSONObject();
                    item.put("GNTP_ID", viewModel.gntpId);
                    item.put("PlanId", viewModel.planInfo.getPlanId());
                    item.put("TravelPurpose", ((EditText) row.findViewById(R.id.etPurposeOfVisit)).getText().toString().trim());
                    item.put("TraveldateArrived", ((EditText) row.findViewById(R.id.etDateArrived)).getText().toString().trim());
                    item.put("TraveldateDeparted", ((EditText) row.findViewById(R.id.etDateDeparted)).getText().toString().trim());
                    item.put("Visatype", ((EditText) row.findViewById(R.id.etVisaType)).getText().toString().trim());
                    // The country is sent as the spinner's selected label. The country fields in
                    // personalDetails are instead stored as codes taken from countryCodes.
                    item.put("TravelCountry", ((Spinner) row.findViewById(R.id.spResidencyCountry)).getSelectedItem().toString());
                    travelArray.put(item);
                }
                // If any put above throws, this line is skipped and the wrapper stays without a
                // travel array.
                travelWrapper.put("tblTravelDetail", travelArray);
            } catch (JSONException exc) {
                exc.printStackTrace();
            }
        }
        // Every remaining field is read from personalDetails and planInfo, not from the views. A
        // value that validateForm did not set is sent as it was loaded.
        HashMap<String, String> payload = new HashMap<>();
        payload.put("GNTP_ID", viewModel.gntpId);
        payload.put("PlanId", viewModel.planInfo.getPlanId());
        payload.put("CompId", viewModel.planInfo.getCompId());
        payload.put("Mobileno", viewModel.personalDetails.getMobile());
        payload.put("EmailID", viewModel.personalDetails.getEmailId());
        payload.put("Address1", viewModel.personalDetails.getAddress1());
        payload.put("Address2", viewModel.personalDetails.getAddress2());
        payload.put("Address3", viewModel.personalDetails.getAddress3());
        payload.put("CITYID", viewModel.personalDetails.getCityId());
        payload.put("CITY", viewModel.personalDetails.getCityName());
        payload.put("StateID", viewModel.personalDetails.getStateId());
        payload.put("State", viewModel.personalDetails.getStateName());
        payload.put("Pincode", viewModel.personalDetails.getPincode());
        payload.put("ResidenceAddress1", viewModel.personalDetails.getResidenceAddress1());
        payload.put("ResidenceAddress2", viewModel.personalDetails.getResidenceAddress2());
        payload.put("ResidenceAddress3", viewModel.personalDetails.getResidenceAddress3());
        payload.put("ResidenceCityID", viewModel.personalDetails.getResidenceCityId());
        payload.put("ResidenceCityName", viewModel.personalDetails.getResidenceCityName());
        payload.put("ResidenceStateID", viewModel.personalDetails.getResidenceStateId());
        payload.put("ResidenceStateName", viewModel.personalDetails.getResidenceStateName());
        payload.put("ResidencePincode", viewModel.personalDetails.getResidencePincode());
        payload.put("SameAddress", viewModel.personalDetails.getSameAddress());
        // For TAX_RESIDENCY_COMP_ID the tax answer is the one validateForm sets from
        // optionRadio18/19. Every other company sends the optionRadio22/11 answer stored as
        // TaxResIndia. Nationality likewise comes from planInfo for that company and from
        // personalDetails for the rest.
        payload.put("TaxResOption", viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.TAX_RESIDENCY_COMP_ID) ? viewModel.personalDetails.getTaxResidencyOption() : viewModel.personalDetails.getTaxResIndia());
        payload.put("BirthCountry", viewModel.personalDetails.getBirthCountry());
        payload.put("Nationality", viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.TAX_RESIDENCY_COMP_ID) ? viewModel.planInfo.getNationality() : viewModel.personalDetails.getNationality());
        payload.put("ResidentStatus", viewModel.personalDetails.getResidentStatus());
        payload.put("Passport", viewModel.personalDetails.getPassportNo());
        // A blank arrival or leaving date is replaced by a fixed default date string, so these two
        // fields are never sent blank.
        payload.put("DateArivInd", viewModel.personalDetails.getDateArivInd().trim().length() > 0 ? viewModel.personalDetails.getDateArivInd() : "01/01/1900");
        payload.put("DateLeavInd", viewModel.personalDetails.getDateLeavInd().trim().length() > 0 ? viewModel.personalDetails.getDateLeavInd() : "01/01/1900");
        payload.put("DurSayYrInd", viewModel.personalDetails.getDurSayYrInd());
        payload.put("DurSayMhInd", viewModel.personalDetails.getDurSayMhInd());
        payload.put("EmpDesc", viewModel.personalDetails.getEmploymentDescription());
        payload.put("NRITravel", viewModel.personalDetails.getNriTravel());
        payload.put("TravelDesc", viewModel.personalDetails.getTravelDesc());
        payload.put("BankType", viewModel.personalDetails.getBankType());
        payload.put("ResidenceCountry", viewModel.personalDetails.getCountryOfResidence());
        payload.put("TINPANCountry", viewModel.personalDetails.getNriTinIssuingCountry());
        payload.put("TINPAN", viewModel.personalDetails.getTinNum());
        payload.put("CountryBO", viewModel.personalDetails.getNriBirthCountry());
        payload.put("PlaceBO", viewModel.personalDetails.getPlaceOfBirthNri());
        payload.put("NationalityCountry", viewModel.personalDetails.getCountryOfNationality());
        payload.put("SayAbroad", viewModel.personalDetails.getSayAbroad());
        payload.put("GreenCard", viewModel.personalDetails.getGreenCard());
        payload.put("AltMobileNumber", viewModel.personalDetails.getAlterMobileNo());
        payload.put("AltEmailID", viewModel.personalDetails.getAlterEmailId());
        payload.put("Device", "A");
        payload.put("Dateabroadfrom", viewModel.personalDetails.getDateAbroadFrom());
        payload.put("Dateabroadto", viewModel.personalDetails.getDateAbroadTo());
        payload.put("NRIResidentDetail", viewModel.personalDetails.getNriResidentDetail());
        payload.put("NRIFullAddressAbroad", viewModel.personalDetails.getNriAddressAbroad());
        payload.put("NRIresidencePer", viewModel.personalDetails.getNriResidencePeriod());
        // All travel rows go to the server as one JSON string inside this single form field.
        payload.put("TravleAegonJson", travelWrapper.toString());
        payload.put("PermanentResCountry", viewModel.personalDetails.getPermanentResCountry());
        payload.put("IsTraveled12Months", viewModel.personalDetails.getIsTraveled12Months());
        payload.put("PerAddrIsCorrAddr", viewModel.personalDetails.getPerAddrIsCorrAddr());
        payload.put("landmarkComm", viewModel.personalDetails.getLandMark());
        payload.put("Landmarkperm", viewModel.personalDetails.getResidenceLandMark());
        // LoginID is sent as "0" from this screen.
        payload.put("LoginID", "0");

        // The flow moves on to ProHabitsTermActivity only when the first result echoes this
        // proposal's gntpId. Any other answer shows the generic network error text.
        postRequest(context, payload, true, "TermPlan/LI_SaveAddressData", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray data = new JSONObject(response).optJSONArray("Response");
                    // A missing first object, or a Result that differs from gntpId (including an
                    // empty one), leads to the error branch.
                    if (data.optJSONObject(0) != null && data.optJSONObject(0).optString("Result") != null && data.optJSONObject(0).optString("Result").equals(viewModel.gntpId)) {
                        startActivity(new Intent(context, ProHabitsTermActivity.class));
                    } else {
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Asks the server whether the chosen resident status is allowed for this proposal before the
     * matching fields are shown. The three status buttons call it with "NRI", "PIO" or "Indian".
     * If the server returns an ErrorMsg, the alert is shown and the layout stays as it was.
     * Otherwise applyResidencyOptions reshapes the form for that status.
     */
    private void validateNationalityAlert(final String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("Id", viewModel.gntpId);
        params.put("compId", viewModel.planInfo.getCompId());
        // The sum insured is sent as a whole number. Example: "2500000.60" parses to 2500000.6,
        // and Math.round gives 2500001.
        params.put("Suminsured", String.valueOf(Math.round(Double.parseDouble(viewModel.planInfo.getSumInsured()))));
        params.put("AnnualIncome", viewModel.planInfo.getAnnualIncome());
        // Education and occupation are sent as labels, read at the index of the plan's code in the
        // parallel code list. Each code must therefore be present in its list before this runs.
        params.put("Education", viewModel.educationLabels.get(viewModel.educationCodes.indexOf(viewModel.planInfo.getEducation())));
        params.put("Occuption", viewModel.occupationLabels.get(viewModel.occupationCodes.indexOf(viewModel.planInfo.getOccupation())));
        params.put("Nationality", type);
        params.put("device", "A");

        postRequest(this.context, params, true, "TermPlan/LI_GetAlertValidation", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray items = new JSONObject(response).optJSONArray("Response");
                    // Only the first response item is read. A non-blank ErrorMsg wins, and text of
                    // only spaces counts as blank.
                    if (items.optJSONObject(0).optString("ErrorMsg").trim().length() > 0) {
                        showErrorAlert(items.optJSONObject(0).optString("ErrorMsg"));
                    } else if (items.optJSONObject(0).optString("ErrorMsg").trim().length() == 0) {
                        RadioButton target;
                        // The type string picks the radio the result applies to. Any type other
                        // than the three known ones returns without changing anything.
                        if (type.equalsIgnoreCase("NRI")) {
                            target = binding.optionRadio5;
                        } else if (type.equalsIgnoreCase("PIO")) {
                            target = binding.optionRadio14;
                        } else if (type.equalsIgnoreCase("Indian")) {
                            target = binding.optionRadio3;
                        } else {
                            return;
                        }
                        applyResidencyOptions(target);
                    } else {
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Checks the form from top to bottom and stops at the first failure. It marks the field,
     * scrolls to it or opens its section, and returns false. If everything passes, it copies the
     * form into viewModel.personalDetails and returns true, which saveAddress relies on. Hidden
     * sections are not checked, and many of their stored values are set to empty strings.
     */
    private boolean validateForm() {
        try {
            // The mobile must have at least ten characters after trimming. A failure scrolls to
            // the field and opens the contact section.
            if (binding.optionRowLayout4.getText().toString().trim().length() < 10) {
                scrollToField(binding.optionRowLayout4, binding.formScrollView);
                expandSection(binding.innerRowLayout8, binding.headerLayout5, binding.infoIcon4);
                return false;
            }
            // The email is checked twice: first that it is filled, through checkEmailNotEmpty,
            // then against Android's Patterns.EMAIL_ADDRESS.
            if (!checkEmailNotEmpty(binding.optionRowLayout3, binding.formScrollView)) {
                expandSection(binding.innerRowLayout8, binding.headerLayout5, binding.infoIcon4);
                return false;
            } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.optionRowLayout3.getText().toString().trim()).matches()) {
                showFieldError(binding.optionRowLayout3, "Invalid email id");
                expandSection(binding.innerRowLayout8, binding.headerLayout5, binding.infoIcon4);
                return false;
            }
            // The alternate mobile and email are optional and are checked only when shown and
            // non-empty, so an empty alternate passes. Example: a visible alternate mobile of
            // "98765" fails, while "" passes.
            if (binding.coverRowLayout1.getVisibility() == View.VISIBLE && binding.coverRowLayout1.getText().toString().trim().length() > 0 && binding.coverRowLayout1.getText().toString().trim().length() < 10) {
                scrollToField(binding.coverRowLayout1, binding.formScrollView);
                expandSection(binding.innerRowLayout8, binding.headerLayout5, binding.infoIcon4);
                return false;
            }
            if (binding.coverRowLayout2.getVisibility() == View.VISIBLE && binding.coverRowLayout2.getText().toString().trim().length() > 0 && !Patterns.EMAIL_ADDRESS.matcher(binding.coverRowLayout2.getText().toString().trim()).matches()) {
                showFieldError(binding.coverRowLayout2, "Invalid email id");
                expandSection(binding.innerRowLayout8, binding.headerLayout5, binding.infoIcon4);
                return false;
            }
            if (!checkFieldNotEmpty(binding.coverRowLayout6)) {
                expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon4);
                return false;
            } else if (!validateAddressLine(binding.coverRowLayout6, "Address 1", binding.coverRowLayout6.getText().toString().trim())) {
                expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon4);
                return false;
            } else if (!checkFieldNotEmpty(binding.optionRowLayout1)) {
                expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon4);
                return false;
            } else if (!validateAddressLine(binding.optionRowLayout1, "Address 2", binding.optionRowLayout1.getText().toString().trim())) {
                expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon4);
                return false;
            }
            if (binding.optionRowLayout2.getText().toString().trim().length() > 0 && !validateAddressLine(binding.optionRowLayout2, "Address 3", binding.optionRowLayout2.getText().toString().trim())) {
                expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon4);
                return false;
            } else if (!checkFieldNotEmpty(binding.optionRowLayout5)) {
                expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon4);
                return false;
            } else if (binding.fieldSpinner2.getSelectedItemPosition() == 0 && binding.fieldSpinner2.getSelectedItem().toString().equalsIgnoreCase("select")) {
                showSpinnerError(binding.fieldSpinner2);
                expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon4);
                return false;
            } else if (binding.fieldSpinner1.getSelectedItemPosition() == 0 && binding.fieldSpinner1.getSelectedItem().toString().equalsIgnoreCase("select")) {
                showSpinnerError(binding.fieldSpinner1);
                expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon4);
                return false;
            }

            // The residence address is checked only when it is entered separately, that is, when
            // the same-address box is unchecked and its section is showing. Its spinners also fail
            // on a blank first item, which the first address's spinners do not check.
            if (!binding.optionCheckBox.isChecked() && binding.innerRowLayout9.getVisibility() == View.VISIBLE) {
                if (!checkFieldNotEmpty(binding.optionRowLayout16)) {
                    expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon2);
                    return false;
                } else if (!validateAddressLine(binding.optionRowLayout16, "Address 1", binding.optionRowLayout16.getText().toString().trim())) {
                    expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon2);
                    return false;
                } else if (!checkFieldNotEmpty(binding.optionRowLayout17)) {
                    expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon2);
                    return false;
                } else if (!validateAddressLine(binding.optionRowLayout17, "Address 2", binding.optionRowLayout17.getText().toString().trim())) {
                    expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon2);
                    return false;
                }
                if (binding.optionRowLayout18.getText().toString().trim().length() > 0 && !validateAddressLine(binding.optionRowLayout18, "Address 3", binding.optionRowLayout18.getText().toString().trim())) {
                    expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon2);
                    return false;
                } else if (!checkFieldNotEmpty(binding.optionRowLayout20)) {
                    expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon2);
                    return false;
                } else if (binding.fieldSpinner8.getSelectedItemPosition() == 0 && (binding.fieldSpinner8.getSelectedItem().toString().equalsIgnoreCase("select") || binding.fieldSpinner8.getSelectedItem().toString().trim().length() == 0)) {
                    showSpinnerError(binding.fieldSpinner8);
                    expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon2);
                    return false;
                } else if (binding.fieldSpinner7.getSelectedItemPosition() == 0 && (binding.fieldSpinner7.getSelectedItem().toString().equalsIgnoreCase("select") || binding.fieldSpinner7.getSelectedItem().toString().trim().length() == 0)) {
                    showSpinnerError(binding.fieldSpinner7);
                    expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon2);
                    return false;
                }
            }

            // For NRI_DETAILS_COMP_ID one of the three status buttons must be chosen. The NRI
            // fields are copied right here, before the shared copying further down.
            if (viewModel.planInfo.getCompId().equals(AppConstants.NRI_DETAILS_COMP_ID)) {
                if (!binding.optionRadio3.isChecked() && !binding.optionRadio5.isChecked() && !binding.optionRadio14.isChecked()) {
                    showFieldError(binding.optionRadio3, "Select Resident Status");
                    return false;
                }
                // Countries are stored as codes. The spinner position indexes countryCodes, which
                // is in the same order as the spinners' options.
                viewModel.personalDetails.setCountryOfNationality(viewModel.countryCodes.get(binding.fieldSpinner6.getSelectedItemPosition()));
                viewModel.personalDetails.setCountryOfResidence(viewModel.countryCodes.get(binding.fieldSpinner12.getSelectedItemPosition()));
                viewModel.personalDetails.setPassportNo(binding.optionRowLayout14.getText().toString().trim());
                viewModel.personalDetails.setSayAbroad(binding.optionRowLayout22.getText().toString().trim());
                viewModel.personalDetails.setDateArivInd(binding.coverRowLayout4.getText().toString().trim());
                viewModel.personalDetails.setDateLeavInd(binding.optionRowLayout13.getText().toString().trim());
                // Fields this company does not ask for are stored as empty strings, so saveAddress
                // sends them empty.
                viewModel.personalDetails.setDurSayYrInd("");
                viewModel.personalDetails.setDurSayMhInd("");
                viewModel.personalDetails.setBankType("");
                viewModel.personalDetails.setNriTravel("");
                viewModel.personalDetails.setEmploymentDescription("");
                viewModel.personalDetails.setTravelDesc("");
                viewModel.personalDetails.setNriResidentDetail(binding.optionRowLayout23.getText().toString().trim());
                viewModel.personalDetails.setNriAddressAbroad(binding.optionRowLayout10.getText().toString().trim());
                viewModel.personalDetails.setNriResidencePeriod(binding.optionRowLayout8.getText().toString().trim());
                viewModel.personalDetails.setDateAbroadFrom(binding.optionRowLayout6.getText().toString().trim());
                viewModel.personalDetails.setDateAbroadTo(binding.optionRowLayout7.getText().toString().trim());
                // Stored as "Yes" or "No" here, and again below from the Yes/No buttons when the
                // travel question is shown. This replaces the "true"/"false" that the travel radio
                // listener writes.
                viewModel.personalDetails.setIsTraveled12Months(binding.optionRadio23.isChecked() ? "Yes" : "No");
                if (binding.headerLayout6.getVisibility() == View.VISIBLE) {
                    viewModel.personalDetails.setPermanentResCountry(viewModel.countryCodes.get(binding.fieldSpinner9.getSelectedItemPosition()));
                }
                // The status strings stored for this company are "Residence Indian", "NRI" or
                // "PIO". populateFields maps the same three strings back to these buttons.
                if (binding.optionRadio3.isChecked()) {
                    viewModel.personalDetails.setResidentStatus("Residence Indian");
                } else if (binding.optionRadio5.isChecked()) {
                    viewModel.personalDetails.setResidentStatus("NRI");
                } else if (binding.optionRadio14.isChecked()) {
                    viewModel.personalDetails.setResidentStatus("PIO");
                }
                if (binding.innerRowLayout17.getVisibility() == View.VISIBLE) {
                    if (binding.optionRadio23.isChecked()) {
                        viewModel.personalDetails.setIsTraveled12Months("Yes");
                    } else if (binding.optionRadio12.isChecked()) {
                        viewModel.personalDetails.setIsTraveled12Months("No");
                    }
                }
            } else if (binding.innerRowLayout4.getVisibility() == View.VISIBLE && binding.innerRowLayout15.getVisibility() == View.VISIBLE) {
                if (!binding.optionRadio22.isChecked() && !binding.optionRadio11.isChecked()) {
                    showFieldError(binding.optionRadio22, "Select Tax Resident");
                    return false;
                } else if (binding.innerRowLayout16.getVisibility() == View.VISIBLE) {
                    if (binding.fieldSpinner16.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        showSpinnerError(binding.fieldSpinner16);
                        return false;
                    } else if (!checkFieldNotEmpty(binding.optionRowLayout25)) {
                        return false;
                    }
                }
                // The birth-country answer, and the green-card answer when its row shows, must
                // each have one of their two buttons checked.
                if (!binding.optionRadio20.isChecked() && !binding.optionRadio9.isChecked()) {
                    showFieldError(binding.optionRadio20, "Select Birth Country");
                    return false;
                } else if (binding.innerRowLayout19.getVisibility() == View.VISIBLE && !binding.optionRadio21.isChecked() && !binding.optionRadio10.isChecked()) {
                    showFieldError(binding.optionRadio21, "Select Greencard option");
                    return false;
                }
                // The NRI birth-country section, when showing, needs both a country and a place.
                if (binding.innerRowLayout2.getVisibility() == View.VISIBLE) {
                    if (binding.fieldSpinner3.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        showFieldError(binding.fieldSpinner3, "Select Birth Country");
                        return false;
                    } else if (!checkFieldNotEmpty(binding.coverRowLayout5)) {
                        return false;
                    }
                }
                // While the nationality block shows, both a nationality and a resident status
                // button must be checked.
                if (binding.innerRowLayout12.getVisibility() == View.VISIBLE) {
                    if (!binding.optionRadio2.isChecked() && !binding.optionRadio13.isChecked()) {
                        showFieldError(binding.optionRadio2, "Select Nationality");
                        return false;
                    } else if (!binding.optionRadio16.isChecked() && !binding.optionRadio17.isChecked()) {
                        showFieldError(binding.optionRadio16, "Select Resident Status");
                        return false;
                    }
                }

                // The full NRI detail block applies only while both the nationality block and
                // innerRowLayout11 show. It checks, in order: two countries, a passport matching
                // PASSPORT_PATTERN, the stay and date fields, the month spinner, bank type, the
                // travel answer and the employment field.
                if (binding.innerRowLayout12.getVisibility() == View.VISIBLE && binding.innerRowLayout11.getVisibility() == View.VISIBLE) {
                    if (binding.fieldSpinner5.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        showSpinnerError(binding.fieldSpinner5);
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (binding.fieldSpinner13.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        showSpinnerError(binding.fieldSpinner13);
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (!checkFieldNotEmpty(binding.optionRowLayout15)) {
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (!PASSPORT_PATTERN.matcher(binding.optionRowLayout15.getText().toString().trim()).matches()) {
                        scrollToField(binding.optionRowLayout15, binding.formScrollView);
                        showFieldError(binding.optionRowLayout15, "Please enter valid Passport no.");
                        return false;
                    } else if (!checkFieldNotEmpty(binding.optionRowLayout21)) {
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (!checkFieldNotEmpty(binding.coverRowLayout3)) {
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (!checkFieldNotEmpty(binding.optionRowLayout12)) {
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (!checkFieldNotEmpty(binding.optionRowLayout24)) {
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (binding.fieldSpinner15.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        showSpinnerError(binding.fieldSpinner15);
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (!binding.optionRadio4.isChecked() && !binding.optionRadio8.isChecked()) {
                        showFieldError(binding.optionRadio4, "Select Type of Bank Account");
                        return false;
                    } else if (!binding.optionRadio7.isChecked() && !binding.optionRadio6.isChecked()) {
                        showFieldError(binding.optionRadio7, "Select NRI Travel Details");
                        return false;
                    } else if (binding.optionRadio7.isChecked() && !checkFieldNotEmpty(binding.optionRowLayout26)) {
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    } else if (!checkFieldNotEmpty(binding.optionRowLayout9)) {
                        expandSection(binding.innerRowLayout10, binding.headerLayout1, binding.infoIcon3);
                        return false;
                    }
                }
                // The terms box is checked only inside this branch. The NRI_DETAILS_COMP_ID path,
                // and forms where this branch's sections are hidden, never reach it.
                if (!binding.agreeCheckBox.isChecked()) {
                    showFieldError(binding.agreeCheckBox, "Please accept Terms");
                    return false;
                }
            }
            // Every check has passed by this point, and the common contact and address values are
            // copied.
            viewModel.personalDetails.setMobile(binding.optionRowLayout4.getText().toString().trim());
            viewModel.personalDetails.setEmailId(binding.optionRowLayout3.getText().toString().trim());
            viewModel.personalDetails.setAddress1(binding.coverRowLayout6.getText().toString().trim());
            viewModel.personalDetails.setAddress2(binding.optionRowLayout1.getText().toString().trim());
            viewModel.personalDetails.setAddress3(binding.optionRowLayout2.getText().toString().trim());
            viewModel.personalDetails.setPincode(binding.optionRowLayout5.getText().toString().trim());
            // State and city are read by spinner position from the lists the pincode lookup built,
            // so fieldSpinner2 and fieldSpinner1 must still show adapters built on those lists. An
            // index past a list's end throws and reaches the catch at the end, which returns
            // false.
            viewModel.personalDetails.setStateId(viewModel.stateIds.get(binding.fieldSpinner2.getSelectedItemPosition()));
            viewModel.personalDetails.setStateName(viewModel.stateNames.get(binding.fieldSpinner2.getSelectedItemPosition()));
            viewModel.personalDetails.setCityId(viewModel.cityIds.get(binding.fieldSpinner1.getSelectedItemPosition()));
            viewModel.personalDetails.setCityName(viewModel.cityNames.get(binding.fieldSpinner1.getSelectedItemPosition()));
            // The alternate contact values and the landmark are stored only while their fields are
            // visible. Otherwise they are set to empty strings.
            if (binding.coverRowLayout2.getVisibility() == View.VISIBLE) {
                viewModel.personalDetails.setAlterEmailId(binding.coverRowLayout2.getText().toString().trim());
            } else {
                viewModel.personalDetails.setAlterEmailId("");
            }
            if (binding.coverRowLayout1.getVisibility() == View.VISIBLE) {
                viewModel.personalDetails.setAlterMobileNo(binding.coverRowLayout1.getText().toString().trim());
            } else {
                viewModel.personalDetails.setAlterMobileNo("");
            }
            if (binding.optionRowLayout11.getVisibility() == View.VISIBLE) {
                viewModel.personalDetails.setLandMark(getFieldText(binding.optionRowLayout11));
            } else {
                viewModel.personalDetails.setLandMark("");
            }

            // With the same-address box checked, the residence values are copied from the address
            // just stored, and SameAddress becomes "1". Otherwise they come from the residence
            // fields and the residence lookup lists, and SameAddress is "0".
            if (binding.optionCheckBox.isChecked()) {
                viewModel.personalDetails.setSameAddress("1");
                viewModel.personalDetails.setResidenceAddress1(viewModel.personalDetails.getAddress1());
                viewModel.personalDetails.setResidenceAddress2(viewModel.personalDetails.getAddress2());
                viewModel.personalDetails.setResidenceAddress3(viewModel.personalDetails.getAddress3());
                viewModel.personalDetails.setResidencePincode(viewModel.personalDetails.getPincode());
                viewModel.personalDetails.setResidenceStateId(viewModel.personalDetails.getStateId());
                viewModel.personalDetails.setResidenceStateName(viewModel.personalDetails.getStateName());
                viewModel.personalDetails.setResidenceCityId(viewModel.personalDetails.getCityId());
                viewModel.personalDetails.setResidenceCityName(viewModel.personalDetails.getCityName());
                viewModel.personalDetails.setResidenceLandMark(viewModel.personalDetails.getLandMark());
            } else {
                viewModel.personalDetails.setSameAddress("0");
                viewModel.personalDetails.setResidenceAddress1(binding.optionRowLayout16.getText().toString().trim());
                viewModel.personalDetails.setResidenceAddress2(binding.optionRowLayout17.getText().toString().trim());
                viewModel.personalDetails.setResidenceAddress3(binding.optionRowLayout18.getText().toString().trim());
                viewModel.personalDetails.setResidencePincode(binding.optionRowLayout20.getText().toString().trim());
                viewModel.personalDetails.setResidenceStateId(viewModel.residenceStateIds.get(binding.fieldSpinner8.getSelectedItemPosition()));
                viewModel.personalDetails.setResidenceStateName(viewModel.residenceStateNames.get(binding.fieldSpinner8.getSelectedItemPosition()));
                viewModel.personalDetails.setResidenceCityId(viewModel.residenceCityIds.get(binding.fieldSpinner7.getSelectedItemPosition()));
                viewModel.personalDetails.setResidenceCityName(viewModel.residenceCityNames.get(binding.fieldSpinner7.getSelectedItemPosition()));
                if (binding.optionRowLayout19.getVisibility() == View.VISIBLE) {
                    viewModel.personalDetails.setResidenceLandMark(getFieldText(binding.optionRowLayout19));
                } else {
                    viewModel.personalDetails.setResidenceLandMark("");
                }
            }
            // The tax, birth-country, green-card and nationality answers are stored (as "Yes"/"No"
            // or as button text) only while innerRowLayout4 shows.
            if (binding.innerRowLayout4.getVisibility() == View.VISIBLE) {
                viewModel.personalDetails.setTaxResIndia(binding.optionRadio22.isChecked() ? "Yes" : "No");
                viewModel.personalDetails.setBirthCountry(binding.optionRadio20.isChecked() ? "Yes" : "No");
                if (binding.innerRowLayout19.getVisibility() == View.VISIBLE) {
                    viewModel.personalDetails.setGreenCard(binding.optionRadio21.isChecked() ? "Yes" : "No");
                } else {
                    viewModel.personalDetails.setGreenCard("");
                }
                if (binding.innerRowLayout12.getVisibility() == View.VISIBLE) {
                    viewModel.personalDetails.setNationality((binding.optionRadio2.isChecked() ? binding.optionRadio2.getText() : binding.optionRadio13.getText()).toString());
                    viewModel.personalDetails.setResidentStatus((binding.optionRadio16.isChecked() ? binding.optionRadio16.getText() : binding.optionRadio17.getText()).toString());
                    // NonResidentFlag is "Yes" when the first status button is checked while
                    // labelled "PIO", or the second while labelled "NRI" or "Foreign National".
                    // Otherwise it is empty. Example: Non Indian nationality relabels the buttons
                    // to PIO and Foreign National, so either choice gives "Yes"; Indian with
                    // "Resident Indian" gives "".
                    if (binding.optionRadio16.getText().toString().equalsIgnoreCase("PIO") && binding.optionRadio16.isChecked()) {
                        viewModel.personalDetails.setNonResidentFlag("Yes");
                    } else if ((binding.optionRadio17.getText().toString().equalsIgnoreCase("NRI") || binding.optionRadio17.getText().toString().equalsIgnoreCase("Foreign National")) && binding.optionRadio17.isChecked()) {
                        viewModel.personalDetails.setNonResidentFlag("Yes");
                    } else {
                        viewModel.personalDetails.setNonResidentFlag("");
                    }
                } else {
                    viewModel.personalDetails.setNationality("");
                    viewModel.personalDetails.setResidentStatus("");
                    viewModel.personalDetails.setNonResidentFlag("");
                }
                // The TIN country and number, and further down the NRI birth country and place,
                // are stored only while their sections show and are emptied otherwise.
                if (binding.innerRowLayout16.getVisibility() == View.VISIBLE) {
                    viewModel.personalDetails.setNriTinIssuingCountry(viewModel.countryCodes.get(binding.fieldSpinner16.getSelectedItemPosition()));
                    viewModel.personalDetails.setTinNum(binding.optionRowLayout25.getText().toString().trim());
                } else {
                    viewModel.personalDetails.setNriTinIssuingCountry("");
                    viewModel.personalDetails.setTinNum("");
                }
                if (binding.innerRowLayout2.getVisibility() == View.VISIBLE) {
                    viewModel.personalDetails.setNriBirthCountry(viewModel.countryCodes.get(binding.fieldSpinner3.getSelectedItemPosition()));
                    viewModel.personalDetails.setPlaceOfBirthNri(binding.coverRowLayout5.getText().toString().trim());
                } else {
                    viewModel.personalDetails.setNriBirthCountry("");
                    viewModel.personalDetails.setPlaceOfBirthNri("");
                }
                // The NRI detail answers are copied when the second birth-country button is
                // checked and the detail block shows. The month is stored as the spinner's label
                // and the bank type as the checked button's text.
                if (binding.optionRadio9.isChecked() && binding.innerRowLayout11.getVisibility() == View.VISIBLE) {
                    viewModel.personalDetails.setCountryOfNationality(viewModel.countryCodes.get(binding.fieldSpinner5.getSelectedItemPosition()));
                    viewModel.personalDetails.setCountryOfResidence(viewModel.countryCodes.get(binding.fieldSpinner13.getSelectedItemPosition()));
                    viewModel.personalDetails.setPassportNo(binding.optionRowLayout15.getText().toString().trim());
                    viewModel.personalDetails.setSayAbroad(binding.optionRowLayout21.getText().toString().trim());
                    viewModel.personalDetails.setDateArivInd(binding.coverRowLayout3.getText().toString().trim());
                    viewModel.personalDetails.setDateLeavInd(binding.optionRowLayout12.getText().toString().trim());
                    viewModel.personalDetails.setDurSayYrInd(binding.optionRowLayout24.getText().toString().trim());
                    viewModel.personalDetails.setDurSayMhInd(binding.fieldSpinner15.getSelectedItem().toString());
                    viewModel.personalDetails.setBankType((binding.optionRadio4.isChecked() ? binding.optionRadio4.getText().toString() : binding.optionRadio8.getText().toString()).trim());
                    viewModel.personalDetails.setNriTravel(binding.optionRadio7.isChecked() ? "Yes" : "No");
                    viewModel.personalDetails.setEmploymentDescription(binding.optionRowLayout9.getText().toString().trim());
                    if (binding.optionRowLayout26.getVisibility() == View.VISIBLE) {
                        viewModel.personalDetails.setTravelDesc(binding.optionRowLayout26.getText().toString().trim());
                    } else {
                        viewModel.personalDetails.setTravelDesc("");
                    }
                } else if (viewModel.planInfo.getCompId().equals(AppConstants.NRI_DETAILS_COMP_ID)) {
                    viewModel.personalDetails.setCountryOfNationality(viewModel.countryCodes.get(binding.fieldSpinner6.getSelectedItemPosition()));
                    viewModel.personalDetails.setCountryOfResidence(viewModel.countryCodes.get(binding.fieldSpinner12.getSelectedItemPosition()));
                    viewModel.personalDetails.setPassportNo(binding.optionRowLayout14.getText().toString().trim());
                    viewModel.personalDetails.setSayAbroad(binding.optionRowLayout22.getText().toString().trim());
                    viewModel.personalDetails.setDateArivInd(binding.coverRowLayout4.getText().toString().trim());
                    viewModel.personalDetails.setDateLeavInd(binding.optionRowLayout13.getText().toString().trim());
                    viewModel.personalDetails.setDurSayYrInd("");
                    viewModel.personalDetails.setDurSayMhInd("");
                    viewModel.personalDetails.setBankType("");
                    viewModel.personalDetails.setNriTravel("");
                    viewModel.personalDetails.setEmploymentDescription("");
                    viewModel.personalDetails.setTravelDesc("");
                    viewModel.personalDetails.setNriResidentDetail(binding.optionRowLayout23.getText().toString().trim());
                    viewModel.personalDetails.setNriAddressAbroad(binding.optionRowLayout10.getText().toString().trim());
                    viewModel.personalDetails.setNriResidencePeriod(binding.optionRowLayout8.getText().toString().trim());
                    viewModel.personalDetails.setDateAbroadFrom(binding.optionRowLayout6.getText().toString().trim());
                    viewModel.personalDetails.setDateAbroadTo(binding.optionRowLayout7.getText().toString().trim());
                    viewModel.personalDetails.setIsTraveled12Months(binding.optionRadio23.isChecked() ? "Yes" : "No");
                    if (binding.headerLayout6.getVisibility() == View.VISIBLE) {
                        viewModel.personalDetails.setPermanentResCountry(viewModel.countryCodes.get(binding.fieldSpinner9.getSelectedItemPosition()));
                    }
                }
            }
            // PerAddrIsCorrAddr is set only for TAX_RESIDENCY_COMP_ID with a preferred-address
            // flag of "1". A checked same-address box gives "No"; otherwise the chosen button
            // decides, and with neither button checked the earlier value stays. Every other case
            // stores "".
            if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.TAX_RESIDENCY_COMP_ID) && viewModel.personalDetails.getPreferredAddressFlag().equalsIgnoreCase("1")) {
                if (binding.optionCheckBox.isChecked()) {
                    viewModel.personalDetails.setPerAddrIsCorrAddr("No");
                } else if (binding.optionRadio1.isChecked()) {
                    viewModel.personalDetails.setPerAddrIsCorrAddr("Yes");
                } else if (binding.optionRadio15.isChecked()) {
                    viewModel.personalDetails.setPerAddrIsCorrAddr("No");
                }
            } else {
                viewModel.personalDetails.setPerAddrIsCorrAddr("");
            }
            // TaxResidencyOption follows the same pattern. It is set from optionRadio18/19 only
            // for that company while innerRowLayout6 shows, and is empty otherwise.
            if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.TAX_RESIDENCY_COMP_ID) && binding.innerRowLayout6.getVisibility() == View.VISIBLE) {
                if (binding.optionRadio18.isChecked()) {
                    viewModel.personalDetails.setTaxResidencyOption("Yes");
                } else if (binding.optionRadio19.isChecked()) {
                    viewModel.personalDetails.setTaxResidencyOption("No");
                }
            } else {
                viewModel.personalDetails.setTaxResidencyOption("");
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Inflates travel rows into innerRowLayout1. The count argument is replaced by a value derived
     * from travelPlanCount, the rows already shown and the number of saved plans. That is why
     * callers may pass any number.
     */
    private void addTravelDetailRows(int count) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // While travelPlanCount is at least the number of saved plans, only the missing rows are
        // added; otherwise one row is added per saved plan. Example: two rows shown and
        // travelPlanCount 3 adds one row. No rows, travelPlanCount 1 and three saved plans adds
        // three.
        if (travelPlanCount >= viewModel.travelPlans.size()) {
            count = travelPlanCount - binding.innerRowLayout1.getChildCount();
        } else if (travelPlanCount < viewModel.travelPlans.size()) {
            count = viewModel.travelPlans.size();
        }
        for (int i2 = 0; i2 <= count - 1; i2++) {
            SpinnerFormBinding row = DataBindingUtil.inflate(inflater, R.layout.row_term_aegon_nri_details, null, false);
            View view = row.getRoot();
            // Only the first row of each batch has its delete icon set. The icon is hidden when
            // the container is empty, so a lone first row cannot be deleted, and shown otherwise.
            // The other rows of a batch keep the icon visibility given by the row layout.
            if (i2 == 0) {
                if (binding.innerRowLayout1.getChildCount() >= 1) {
                    row.mivDel.setVisibility(View.VISIBLE);
                } else {
                    row.mivDel.setVisibility(View.GONE);
                }
            }
            // Each row gets its own start and end date listeners and a country spinner built on
            // countryOptions. Its delete icon removes the row it sits in.
            row.etDataNumber.setOnClickListener(new AddrsStartDateClickListener(this, row));
            row.etDataText.setOnClickListener(new AddrsEndDateClickListener(this, row));
            row.sTitle.setAdapter(buildSpinnerAdapter(context, viewModel.countryOptions));
            row.mivDel.setOnClickListener(v -> removeTravelDetailRow(v));
            // Prefill the new row from the saved travel plan at the same position
            if (viewModel.travelPlans.size() > 0 && viewModel.travelPlans.size() > binding.innerRowLayout1.getChildCount()) {
                try {
                    // The child count is read before this row is added, so it equals this row's
                    // index. The addView at the end of the loop moves the next row on by one. An
                    // exception while filling only leaves the row partly filled, and the row is
                    // still added.
                    int idx = binding.innerRowLayout1.getChildCount();
                    row.sTitle.setSelection(viewModel.countryOptions.indexOf(viewModel.travelPlans.get(idx).getTravelCountry()));
                    row.etDataText.setText(viewModel.travelPlans.get(idx).getTravelDateArrived());
                    row.etDataNumber.setText(viewModel.travelPlans.get(idx).getTravelDateDeparted());
                    row.etDataNumMax.setText(viewModel.travelPlans.get(idx).getTravelPurpose());
                    row.etDataValue.setText(viewModel.travelPlans.get(idx).getVisaType());
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            binding.innerRowLayout1.addView(view);
        }
    }

    /**
     * Removes the delete icon's parent, which must be the row's root for the whole row to go, and
     * lowers the target count by one.
     */
    private void removeTravelDetailRow(View view) {
        binding.innerRowLayout1.removeView((View) view.getParent());
        travelPlanCount--;
    }

    /**
     * Runs when the plus icon is tapped and adds one row. The target becomes the current row count
     * plus one. Up to 5, a row is added; beyond that a message shows and the target is held at 5.
     * Example: with five rows shown the target becomes 6, so nothing is added.
     */
    private void addTravelPlan(View view) {
        travelPlanCount = binding.innerRowLayout1.getChildCount() + 1;
        if (travelPlanCount <= 5) {
            addTravelDetailRows(travelPlanCount);
        } else {
            showMessage(this.context, "Maximum 5 Travel Plans are allowed.");
            travelPlanCount = 5;
        }
    }

    // Shows the NRI/PIO fields enabled by the matching field configuration, or hides them for resident Indians
    private void applyResidencyOptions(RadioButton radio) {
        // A branch runs only when the passed radio is the matching one and is still checked. Each
        // of the thirteen flags in that status's field configuration shows its field when it
        // equals "1" and hides it for any other value.
        if (radio.getId() == R.id.rbNRIAegon && binding.optionRadio5.isChecked()) {
            if (viewModel.nriFieldConfig.getNationalityCountryFlag().equals("1")) {
                binding.headerLayout4.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout4.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getResidenceCountryFlag().equals("1")) {
                binding.headerLayout7.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout7.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getDateAbroadFromFlag().equals("1")) {
                binding.optionRowLayout6.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout6.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getDateAbroadToFlag().equals("1")) {
                binding.optionRowLayout7.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout7.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getDateArrivedFlag().equals("1")) {
                binding.coverRowLayout4.setVisibility(View.VISIBLE);
            } else {
                binding.coverRowLayout4.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getTraveledFlag().equals("1")) {
                binding.innerRowLayout17.setVisibility(View.VISIBLE);
            } else {
                binding.innerRowLayout17.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getFullAddressAbroadFlag().equals("1")) {
                binding.optionRowLayout10.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout10.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getResidencePeriodFlag().equals("1")) {
                binding.innerRowLayout3.setVisibility(View.VISIBLE);
            } else {
                binding.innerRowLayout3.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getResidentDetailFlag().equals("1")) {
                binding.optionRowLayout23.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout23.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getPassportFlag().equals("1")) {
                binding.optionRowLayout14.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout14.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getDateLeftFlag().equals("1")) {
                binding.optionRowLayout13.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout13.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getPermanentResCountryFlag().equals("1")) {
                binding.headerLayout6.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout6.setVisibility(View.GONE);
            }
            if (viewModel.nriFieldConfig.getStayAbroadFlag().equals("1")) {
                binding.optionRowLayout22.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout22.setVisibility(View.GONE);
            }
            // The NRI section header is shown for both NRI and PIO. Unless the saved travel answer
            // is "Yes", the No button is checked, and its listener hides the travel section and
            // removes its rows; the method then returns. A "Yes" answer falls through to the end
            // of the method.
            binding.headerLayout2.setVisibility(View.VISIBLE);
            if (viewModel.personalDetails.getIsTraveled12Months() == null || !viewModel.personalDetails.getIsTraveled12Months().equalsIgnoreCase("Yes")) {
                binding.optionRadio12.setChecked(true);
                viewModel.personalDetails.setIsTraveled12Months("false");
                return;
            }
        } else if (radio.getId() == R.id.rbPIOAegon && binding.optionRadio14.isChecked()) {
            // Same layout rules as the NRI branch, driven by pioFieldConfig instead.
            if (viewModel.pioFieldConfig.getNationalityCountryFlag().equals("1")) {
                binding.headerLayout4.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout4.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getResidenceCountryFlag().equals("1")) {
                binding.headerLayout7.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout7.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getDateAbroadFromFlag().equals("1")) {
                binding.optionRowLayout6.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout6.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getDateAbroadToFlag().equals("1")) {
                binding.optionRowLayout7.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout7.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getDateArrivedFlag().equals("1")) {
                binding.coverRowLayout4.setVisibility(View.VISIBLE);
            } else {
                binding.coverRowLayout4.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getTraveledFlag().equals("1")) {
                binding.innerRowLayout17.setVisibility(View.VISIBLE);
            } else {
                binding.innerRowLayout17.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getFullAddressAbroadFlag().equals("1")) {
                binding.optionRowLayout10.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout10.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getResidencePeriodFlag().equals("1")) {
                binding.innerRowLayout3.setVisibility(View.VISIBLE);
            } else {
                binding.innerRowLayout3.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getResidentDetailFlag().equals("1")) {
                binding.optionRowLayout23.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout23.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getPassportFlag().equals("1")) {
                binding.optionRowLayout14.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout14.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getDateLeftFlag().equals("1")) {
                binding.optionRowLayout13.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout13.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getPermanentResCountryFlag().equals("1")) {
                binding.headerLayout6.setVisibility(View.VISIBLE);
            } else {
                binding.headerLayout6.setVisibility(View.GONE);
            }
            if (viewModel.pioFieldConfig.getStayAbroadFlag().equals("1")) {
                binding.optionRowLayout22.setVisibility(View.VISIBLE);
            } else {
                binding.optionRowLayout22.setVisibility(View.GONE);
            }
            binding.headerLayout2.setVisibility(View.VISIBLE);
            if (viewModel.personalDetails.getIsTraveled12Months() == null || !viewModel.personalDetails.getIsTraveled12Months().equalsIgnoreCase("Yes")) {
                binding.optionRadio12.setChecked(true);
                viewModel.personalDetails.setIsTraveled12Months("false");
                return;
            }
        } else {
            // For the Indian status every NRI field and the travel section are hidden. This else
            // branch returns in every case, so the travel code after it runs only for NRI or PIO
            // with a saved "Yes".
            if (radio.getId() == R.id.rbIndianAegon && binding.optionRadio3.isChecked()) {
                binding.headerLayout2.setVisibility(View.GONE);
                binding.headerLayout7.setVisibility(View.GONE);
                binding.optionRowLayout14.setVisibility(View.GONE);
                binding.headerLayout4.setVisibility(View.GONE);
                binding.optionRowLayout22.setVisibility(View.GONE);
                binding.coverRowLayout4.setVisibility(View.GONE);
                binding.optionRowLayout13.setVisibility(View.GONE);
                binding.optionRowLayout6.setVisibility(View.GONE);
                binding.optionRowLayout7.setVisibility(View.GONE);
                binding.optionRowLayout23.setVisibility(View.GONE);
                binding.optionRowLayout10.setVisibility(View.GONE);
                binding.headerLayout6.setVisibility(View.GONE);
                binding.innerRowLayout3.setVisibility(View.GONE);
                binding.innerRowLayout3.setVisibility(View.GONE);
                binding.innerRowLayout17.setVisibility(View.GONE);
                binding.innerRowLayout18.setVisibility(View.GONE);
            }
            return;
        }
        // Checking Yes fires that button's own listener, which shows the travel section and adds a
        // row when there are no saved plans. The call below then adds only what is still missing.
        // Example: with no saved plans and travelPlanCount 1, the listener adds one row, and here
        // 1 minus 1 row shown leaves nothing to add.
        binding.optionRadio23.setChecked(true);
        viewModel.personalDetails.setIsTraveled12Months("true");
        binding.innerRowLayout18.setVisibility(View.VISIBLE);
        addTravelDetailRows(travelPlanCount);
    }

    /**
     * Sets the screen title and header, decides whether the third address line shows, marks the
     * three collapsible sections as open, and then fills the form.
     */
    private void setupViews() {
        AppConstants.screenTitle = "Address & Communication";
        initHeader(this);
        // For company id "20" the first address's third line is hidden. The residence address's
        // third line copies that visibility, so both addresses show the same number of lines.
        binding.optionRowLayout2.setVisibility(viewModel.planInfo.getCompId().equals("20") ? View.GONE : View.VISIBLE);
        binding.optionRowLayout18.setVisibility(binding.optionRowLayout2.getVisibility());
        // A TRUE tag means the section is open. The header click listeners and expandSection both
        // read and update the tag, so it must be set before either can run.
        binding.headerLayout5.setTag(Boolean.TRUE);
        binding.infoIcon2.setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        binding.headerLayout1.setTag(Boolean.TRUE);
        binding.infoIcon4.setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        binding.headerLayout3.setTag(Boolean.TRUE);
        binding.infoIcon3.setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        populateFields();

    }

    /**
     * Fills the form and wires every listener. Listeners are registered before the saved values
     * are written, so restoring a value runs the same reactions as a user's choice. Writing the
     * saved pincode starts the state lookup, checking the same-address box copies the address, and
     * checking a status button starts the server's alert check.
     */
    public void populateFields() {
        dateFormat = new SimpleDateFormat(DATE_PATTERN);
        binding.headerSectionBinding.productNameText.setText(viewModel.planInfo.getProductName());
        binding.headerSectionBinding.policyTermText.setText(viewModel.planInfo.getPolicyTerm() + " Year");
        // Amounts are parsed and rounded for display. Example: a premium of "12345.67" shows as
        // the rs string followed by 12346.
        binding.headerSectionBinding.sumInsuredText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.planInfo.getSumInsured())));
        binding.headerSectionBinding.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.planInfo.getPremium())));
        binding.headerSectionBinding.planTypeText.setText(viewModel.planInfo.getPlanType());
        binding.optionCheckBox.setText("Please tick if " + viewModel.personalDetails.getResidenceAddressTitle() + " is same as `" + viewModel.personalDetails.getAddressTitle());
        Picasso.get().load(viewModel.planInfo.getImageUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.headerSectionBinding.planImage);

        applyInputConfig(binding.optionRowLayout20.getEditText(), 6, true, false, false);
        applyInputConfig(binding.optionRowLayout5.getEditText(), 6, true, false, false);
        applyInputConfig(binding.coverRowLayout5.getEditText(), 0, false, false, true);
        applyInputConfig(binding.optionRowLayout24.getEditText(), 2, true, false, false);
        applyInputConfig(binding.optionRowLayout4.getEditText(), 10, true, false, false);
        applyInputConfig(binding.coverRowLayout1.getEditText(), 10, true, false, false);

        // Each edit that leaves exactly six characters in the first address's pincode, after
        // trimming, starts a state and city lookup for that address. Shorter or longer values do
        // nothing, so the spinners keep their last lists.
        binding.optionRowLayout5.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 6) {
                    loadResidencePincodeData(s.toString().trim());
                }
            }
        });
        // The residence pincode works the same way but fills the residence spinners. The
        // same-address box and loadResidencePincodeData also write this field, so each of them can
        // start this lookup.
        binding.optionRowLayout20.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().trim().length() == 6) {
                    loadCurrentPincodeData(s.toString().trim());
                }
            }
        });
        // The company id picks which optional block shows. TAX_RESIDENCY_COMP_ID shows
        // innerRowLayout6, NRI_DETAILS_COMP_ID shows innerRowLayout5 and innerRowLayout14,
        // PREFERRED_ADDRESS_COMP_ID shows innerRowLayout7, and any other company shows
        // innerRowLayout4. validateForm and saveAddress branch on the same ids and on these
        // visibilities.
        if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.TAX_RESIDENCY_COMP_ID)) {
            binding.innerRowLayout4.setVisibility(View.GONE);
            binding.innerRowLayout5.setVisibility(View.GONE);
            binding.innerRowLayout6.setVisibility(View.VISIBLE);
            binding.innerRowLayout7.setVisibility(View.GONE);
        } else if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.NRI_DETAILS_COMP_ID)) {
            binding.innerRowLayout4.setVisibility(View.GONE);
            binding.innerRowLayout6.setVisibility(View.GONE);
            binding.innerRowLayout5.setVisibility(View.VISIBLE);
            binding.innerRowLayout14.setVisibility(View.VISIBLE);
            binding.innerRowLayout7.setVisibility(View.GONE);
        } else if (!viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.PREFERRED_ADDRESS_COMP_ID)) {
            binding.innerRowLayout4.setVisibility(View.VISIBLE);
            binding.innerRowLayout6.setVisibility(View.GONE);
            binding.innerRowLayout5.setVisibility(View.GONE);
        } else {
            binding.innerRowLayout4.setVisibility(View.GONE);
            binding.innerRowLayout5.setVisibility(View.GONE);
            binding.innerRowLayout6.setVisibility(View.GONE);
            binding.innerRowLayout7.setVisibility(View.VISIBLE);
        }

        // For PREFERRED_ADDRESS_COMP_ID the two address-choice buttons and their question are
        // relabelled, and their row is shown.
        if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.PREFERRED_ADDRESS_COMP_ID)) {
            binding.footerText2.setText("Which of the above address is your Preferred Communication Address Type ?");
            binding.optionRadio1.setText("Correspondence Address");
            binding.optionRadio15.setText("Permanent Address");
            binding.innerRowLayout13.setVisibility(View.VISIBLE);
        }

        // Before the box may change, the mobile, email, address lines and city spinner must pass
        // the same checks as in validateForm, and any failure unchecks the box. That uncheck
        // re-enters this listener with false, where the same check fails again and
        // setChecked(false) changes nothing, so the listener ends.
        binding.optionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                try {
                    if (binding.optionRowLayout4.getText().toString().trim().length() < 10) {
                        scrollToField(binding.optionRowLayout4, binding.formScrollView);
                        buttonView.setChecked(false);
                        return;
                    } else if (!checkEmailNotEmpty(binding.optionRowLayout3, binding.formScrollView)) {
                        buttonView.setChecked(false);
                        return;
                    } else if (!Patterns.EMAIL_ADDRESS.matcher(binding.optionRowLayout3.getText().toString().trim()).matches()) {
                        showFieldError(binding.optionRowLayout3, "Invalid email id");
                        buttonView.setChecked(false);
                        return;
                    }
                    if (!checkFieldNotEmpty(binding.coverRowLayout6)) {
                        buttonView.setChecked(false);
                        return;
                    } else if (!validateAddressLine(binding.coverRowLayout6, "Address 1", binding.coverRowLayout6.getText().toString().trim())) {
                        buttonView.setChecked(false);
                        return;
                    } else if (!checkFieldNotEmpty(binding.optionRowLayout1)) {
                        buttonView.setChecked(false);
                        return;
                    } else if (!validateAddressLine(binding.optionRowLayout1, "Address 2", binding.optionRowLayout1.getText().toString().trim())) {
                        buttonView.setChecked(false);
                        return;
                    }
                    if (binding.optionRowLayout2.getText().toString().trim().length() > 0) {
                        if (!validateAddressLine(binding.optionRowLayout2, "Address 3", binding.optionRowLayout2.getText().toString().trim())) {
                            buttonView.setChecked(false);
                            return;
                        }
                    }
                    if (binding.fieldSpinner1.getSelectedItemPosition() == 0 && binding.fieldSpinner1.getSelectedItem().toString().equalsIgnoreCase("select")) {
                        showSpinnerError(binding.fieldSpinner1);
                        buttonView.setChecked(false);
                        return;
                    }
                    // Checking the box copies the first address's text into the residence fields
                    // and hides the residence section. The copied pincode starts the residence
                    // lookup. When the preferred-address flag is "1", the address-choice row is
                    // hidden too, except for PREFERRED_ADDRESS_COMP_ID.
                    if (isChecked) {
                        binding.optionRowLayout16.setText(binding.coverRowLayout6.getText().toString());
                        binding.optionRowLayout17.setText(binding.optionRowLayout1.getText().toString());
                        binding.optionRowLayout18.setText(binding.optionRowLayout2.getText().toString());
                        binding.optionRowLayout19.setText(binding.optionRowLayout11.getText().toString());
                        binding.optionRowLayout20.setText(binding.optionRowLayout5.getText().toString());

                        binding.innerRowLayout9.setVisibility(View.GONE);
                        if (viewModel.personalDetails.getPreferredAddressFlag().equalsIgnoreCase("1") && !viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.PREFERRED_ADDRESS_COMP_ID)) {
                            binding.innerRowLayout13.setVisibility(View.GONE);
                        }
                    } else {
                        // Unchecking empties the residence fields and resets both residence
                        // spinners to a lone "Select". The user must enter a residence pincode to
                        // get its states again.
                        binding.optionRowLayout16.setText("");
                        binding.optionRowLayout17.setText("");
                        binding.optionRowLayout18.setText("");
                        binding.optionRowLayout19.setText("");
                        binding.optionRowLayout20.setText("");
                        binding.innerRowLayout9.setVisibility(View.VISIBLE);

                        ArrayList<String> setCities = new ArrayList<>();
                        setCities.add("Select");
                        binding.fieldSpinner8.setAdapter(buildSpinnerAdapter(context, setCities));
                        binding.fieldSpinner7.setAdapter(buildSpinnerAdapter(context, setCities));
                        if (viewModel.personalDetails.getPreferredAddressFlag().equalsIgnoreCase("1")) {
                            binding.innerRowLayout13.setVisibility(View.VISIBLE);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        setupSpinner(binding.fieldSpinner3);
        setupSpinner(binding.fieldSpinner16);
        setupSpinner(binding.fieldSpinner5);
        setupSpinner(binding.fieldSpinner1);
        setupSpinner(binding.fieldSpinner7);
        setupSpinner(binding.fieldSpinner13);
        setupSpinner(binding.fieldSpinner15);
        setupSpinner(binding.fieldSpinner12);
        setupSpinner(binding.fieldSpinner6);
        setupSpinner(binding.fieldSpinner9);
        setupSpinner(binding.fieldSpinner4);
        setupSpinner(binding.fieldSpinner11);
        setupSpinner(binding.fieldSpinner10);
        setupSpinner(binding.fieldSpinner14);
        binding.coverRowLayout3.makeReadOnly();
        binding.optionRowLayout12.makeReadOnly();
        binding.coverRowLayout4.makeReadOnly();
        binding.optionRowLayout13.makeReadOnly();
        binding.optionRowLayout6.makeReadOnly();
        binding.optionRowLayout7.makeReadOnly();
        // The second tax-resident button shows the TIN section, building a fresh country adapter
        // each time, and shows the nationality block. The nationality block stays visible while
        // either this button or optionRadio9 is checked. The handlers on optionRadio9,
        // optionRadio20 and optionRadio22 apply the same rule, so it holds whichever button
        // changes.
        binding.optionRadio11.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.innerRowLayout16.setVisibility(View.VISIBLE);
                    binding.fieldSpinner16.setAdapter(buildSpinnerAdapter(context, viewModel.countryOptions));
                    binding.innerRowLayout12.setVisibility(View.VISIBLE);
                } else {
                    binding.innerRowLayout16.setVisibility(View.GONE);
                }
                if (binding.optionRadio9.isChecked() || binding.optionRadio11.isChecked()) {
                    binding.innerRowLayout12.setVisibility(View.VISIBLE);
                } else {
                    binding.innerRowLayout12.setVisibility(View.GONE);
                }
            }
        });
        // optionRadio9 shows the NRI birth-country section and gives its spinner a fresh country
        // adapter. A setAdapter call moves the selection back to the first item.
        binding.optionRadio9.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.innerRowLayout2.setVisibility(View.VISIBLE);
                    binding.fieldSpinner3.setAdapter(buildSpinnerAdapter(context, viewModel.countryOptions));
                } else {
                    binding.innerRowLayout2.setVisibility(View.GONE);
                }
                if (binding.optionRadio9.isChecked() || binding.optionRadio11.isChecked()) {
                    binding.innerRowLayout12.setVisibility(View.VISIBLE);
                } else {
                    binding.innerRowLayout12.setVisibility(View.GONE);
                }
            }
        });
        binding.optionRadio20.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.optionRadio9.isChecked() || binding.optionRadio11.isChecked()) {
                    binding.innerRowLayout12.setVisibility(View.VISIBLE);
                } else {
                    binding.innerRowLayout12.setVisibility(View.GONE);
                }

            }
        });

        // For INDIAN_ONLY_COMP_ID a Yes green-card answer shows a dialog. When the dialog's
        // listener is called, whatever the answer, the No button is checked, reversing the choice.
        binding.optionRadio21.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.INDIAN_ONLY_COMP_ID)) {
                    if (isChecked) {
                        showConfirmDialog("NRI, Foreign national, PIO and any green card or similar card holder not allowed.", new ConfirmListener() {
                            @Override
                            public void onConfirm(boolean confirmed) {
                                binding.optionRadio10.setChecked(true);
                            }
                        });
                    }
                }
            }
        });

        binding.optionRadio22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.optionRadio9.isChecked() || binding.optionRadio11.isChecked()) {
                    binding.innerRowLayout12.setVisibility(View.VISIBLE);
                } else {
                    binding.innerRowLayout12.setVisibility(View.GONE);
                }
            }
        });
        // Non Indian nationality relabels the status buttons to "PIO" and "Foreign National" and
        // shows the NRI detail block. Indian restores "Resident Indian" and "NRI" and hides the
        // block. The status group is cleared either way, so a status picked under the old labels
        // does not stay checked. For INDIAN_ONLY_COMP_ID, Non Indian instead raises a dialog that
        // switches back to Indian, and the listener returns before relabelling.
        binding.optionRadio13.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.INDIAN_ONLY_COMP_ID) && isChecked) {
                    showConfirmDialog("Nationality & residence status  should be only indian. NRI, Foreign national, PIO not allowed.", new ConfirmListener() {
                        @Override
                        public void onConfirm(boolean confirmed) {
                            binding.optionRadio2.setChecked(true);
                        }
                    });
                    return;
                }
                if (isChecked) {
                    binding.headerLayout3.setVisibility(View.VISIBLE);
                    binding.innerRowLayout11.setVisibility(View.VISIBLE);
                    binding.optionRadio16.setText("PIO");
                    binding.optionRadio17.setText("Foreign National");
                } else {
                    binding.headerLayout3.setVisibility(View.GONE);
                    binding.innerRowLayout11.setVisibility(View.GONE);
                    binding.optionRadio16.setText("Resident Indian");
                    binding.optionRadio17.setText("NRI");
                }
                binding.optionRadioGroup.clearCheck();
            }
        });

        // The second status button is judged by its current label. For INDIAN_ONLY_COMP_ID "NRI"
        // is refused. For FOREIGN_NATIONAL_COMP_ID "Foreign National" is refused when the premium
        // is below 100000. In both cases the dialog switches to the first status button.
        // Otherwise, checking shows the NRI detail block, and unchecking hides it unless Non
        // Indian nationality is chosen.
        binding.optionRadio17.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.getText().toString().equalsIgnoreCase("NRI") && viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.INDIAN_ONLY_COMP_ID) && isChecked) {
                    showConfirmDialog("Nationality & residence status  should be only indian. NRI, Foreign national, PIO not allowed.", new ConfirmListener() {
                        @Override
                        public void onConfirm(boolean confirmed) {
                            binding.optionRadio16.setChecked(true);
                        }
                    });
                } else if (buttonView.getText().toString().equalsIgnoreCase("Foreign National") && viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.FOREIGN_NATIONAL_COMP_ID)
                        && isChecked && Double.parseDouble(viewModel.planInfo.getPremium()) < 100000.0) {
                    showConfirmDialog("Minimum Premium should be greater than Rs. 1 Lakh for foreign national.", new ConfirmListener() {
                        @Override
                        public void onConfirm(boolean confirmed) {
                            binding.optionRadio16.setChecked(true);
                        }
                    });
                } else if (isChecked) {
                    binding.headerLayout3.setVisibility(View.VISIBLE);
                    binding.innerRowLayout11.setVisibility(View.VISIBLE);
                } else if (!binding.optionRadio13.isChecked()) {
                    binding.headerLayout3.setVisibility(View.GONE);
                    binding.innerRowLayout11.setVisibility(View.GONE);
                }
            }
        });

        // The travel description field shows only while optionRadio7 is checked. validateForm
        // requires it only in that case.
        binding.optionRadio7.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.optionRowLayout26.setVisibility(View.VISIBLE);
                } else {
                    binding.optionRowLayout26.setVisibility(View.GONE);
                }
            }
        });
        // Each date picker opens at its backing calendar's date, writes the picked date into that
        // calendar, and sets the field text through dateFormat. The picker's month is zero-based
        // like Calendar's, so it passes straight through. setCancelable(false) means the dialog
        // closes only through its buttons.
        binding.coverRowLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        arrivalCalendar.set(year, month, dayOfMonth);
                        binding.coverRowLayout3.setText(dateFormat.format(arrivalCalendar.getTime()));
                    }
                }, arrivalCalendar.get(Calendar.YEAR), arrivalCalendar.get(Calendar.MONTH), arrivalCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        // Leaving date for the detail block, sharing leaveCalendar with optionRowLayout13.
        binding.optionRowLayout12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        leaveCalendar.set(year, month, dayOfMonth);
                        binding.optionRowLayout12.setText(dateFormat.format(leaveCalendar.getTime()));
                    }
                }, leaveCalendar.get(Calendar.YEAR), leaveCalendar.get(Calendar.MONTH), leaveCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        // Arrival date read by the NRI_DETAILS_COMP_ID path, sharing arrivalCalendar with
        // coverRowLayout3.
        binding.coverRowLayout4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        arrivalCalendar.set(year, month, dayOfMonth);
                        binding.coverRowLayout4.setText(dateFormat.format(arrivalCalendar.getTime()));
                    }
                }, arrivalCalendar.get(Calendar.YEAR), arrivalCalendar.get(Calendar.MONTH), arrivalCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        // Leaving date read by the NRI_DETAILS_COMP_ID path, sharing leaveCalendar with
        // optionRowLayout12.
        binding.optionRowLayout13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        leaveCalendar.set(year, month, dayOfMonth);
                        binding.optionRowLayout13.setText(dateFormat.format(leaveCalendar.getTime()));
                    }
                }, leaveCalendar.get(Calendar.YEAR), leaveCalendar.get(Calendar.MONTH), leaveCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        // Abroad-from date. It shares abroadCalendar with the abroad-to and residence-period
        // pickers.
        binding.optionRowLayout6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        abroadCalendar.set(year, month, dayOfMonth);
                        binding.optionRowLayout6.setText(dateFormat.format(abroadCalendar.getTime()));
                    }
                }, abroadCalendar.get(Calendar.YEAR), abroadCalendar.get(Calendar.MONTH), abroadCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        binding.optionRowLayout7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        abroadCalendar.set(year, month, dayOfMonth);
                        binding.optionRowLayout7.setText(dateFormat.format(abroadCalendar.getTime()));
                    }
                }, abroadCalendar.get(Calendar.YEAR), abroadCalendar.get(Calendar.MONTH), abroadCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        // Residence period is also picked as a date and stored as the formatted text, using the
        // same abroadCalendar.
        binding.optionRowLayout8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        abroadCalendar.set(year, month, dayOfMonth);
                        binding.optionRowLayout8.setText(dateFormat.format(abroadCalendar.getTime()));
                    }
                }, abroadCalendar.get(Calendar.YEAR), abroadCalendar.get(Calendar.MONTH), abroadCalendar.get(Calendar.DAY_OF_MONTH));
                dialog.setCancelable(false);
                dialog.setTitle(null);
                dialog.show();
            }
        });
        // Rejects a mobile whose first character is below 6 by emptying the field and showing a
        // message. Example: typing "5" clears it, while "9" stays. Emptying the field re-runs this
        // watcher with empty text, which the length check skips.
        binding.optionRowLayout4.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && Integer.parseInt(String.valueOf(s.charAt(0))) < 6) {
                    binding.optionRowLayout4.setText("");
                    showFieldError(binding.optionRowLayout4, "Mobile number should start with 6,7,8 or 9.");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The same first-digit rule applies to the alternate mobile.
        binding.coverRowLayout1.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() > 0 && Integer.parseInt(String.valueOf(s.charAt(0))) < 6) {
                    binding.coverRowLayout1.setText("");
                    showFieldError(binding.coverRowLayout1, "Mobile number should start with 6,7,8 or 9.");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Yes stores "true", shows the travel section, and adds the first row only when there are
        // no saved plans. No stores "false" and hides the section. On the NRI_DETAILS_COMP_ID
        // path, validateForm later stores "Yes" or "No" instead.
        binding.optionRadio23.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    viewModel.personalDetails.setIsTraveled12Months("true");
                    binding.innerRowLayout18.setVisibility(View.VISIBLE);
                    if (viewModel.travelPlans.size() == 0) {
                        addTravelDetailRows(travelPlanCount);
                    }
                } else {
                    viewModel.personalDetails.setIsTraveled12Months("false");
                    binding.innerRowLayout18.setVisibility(View.GONE);
                }
            }
        });

        // Each status button, once checked, asks the server through validateNationalityAlert. The
        // layout changes only after that response arrives.
        binding.optionRadio5.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    validateNationalityAlert("NRI");
                }
            }
        });
        binding.optionRadio14.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    validateNationalityAlert("PIO");
                }
            }
        });
        binding.optionRadio3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    validateNationalityAlert("Indian");
                }
            }
        });
        // No hides the travel section, removes every row and resets the target count to 1. A later
        // Yes therefore starts again from one row, or from the saved plans.
        binding.optionRadio12.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    binding.innerRowLayout18.setVisibility(View.GONE);
                    travelPlanCount = 1;
                    binding.innerRowLayout1.removeAllViews();
                } else {
                    binding.innerRowLayout18.setVisibility(View.VISIBLE);
                }
            }
        });

        binding.footerText1.setText(viewModel.personalDetails.getAddressTitle());
        binding.optionRowLayout4.setText(viewModel.personalDetails.getMobile());
        binding.optionRowLayout3.setText(viewModel.personalDetails.getEmailId());

        // The alternate mobile and email show only when the saved flag is "1". While hidden,
        // validateForm skips them and stores them empty.
        if (viewModel.personalDetails.getShowAlterMobEmail().equalsIgnoreCase("1")) {
            binding.coverRowLayout1.setVisibility(View.VISIBLE);
            binding.coverRowLayout2.setVisibility(View.VISIBLE);
            binding.coverRowLayout1.setText(viewModel.personalDetails.getAlterMobileNo());
            binding.coverRowLayout2.setText(viewModel.personalDetails.getAlterEmailId());
        } else {
            binding.coverRowLayout1.setVisibility(View.GONE);
            binding.coverRowLayout2.setVisibility(View.GONE);
        }
        // These adapters must be in place before the saved countries and month are selected
        // further down.
        binding.fieldSpinner5.setAdapter(buildSpinnerAdapter(context, viewModel.countryOptions));
        binding.fieldSpinner13.setAdapter(buildSpinnerAdapter(context, viewModel.countryOptions));
        binding.fieldSpinner12.setAdapter(buildSpinnerAdapter(context, viewModel.countryOptions));
        binding.fieldSpinner6.setAdapter(buildSpinnerAdapter(context, viewModel.countryOptions));
        binding.fieldSpinner9.setAdapter(buildSpinnerAdapter(context, viewModel.countryOptions));
        binding.fieldSpinner15.setAdapter(buildSpinnerAdapter(context, viewModel.monthOptions));

        // Writing the saved pincode fires the watcher registered above and starts the lookup when
        // it has six characters. The field is then disabled and dimmed, so this address's pincode
        // cannot be changed on this screen.
        binding.optionRowLayout5.setText(viewModel.personalDetails.getPincode());
        binding.optionRowLayout5.getEditText().setEnabled(false);
        binding.optionRowLayout5.getEditText().setAlpha(0.7F);
        binding.coverRowLayout6.setText(viewModel.personalDetails.getAddress1());
        binding.optionRowLayout1.setText(viewModel.personalDetails.getAddress2());
        binding.optionRowLayout2.setText(viewModel.personalDetails.getAddress3());
        binding.optionRowLayout11.setText(viewModel.personalDetails.getLandMark());
        // Both landmark fields follow the same saved flag.
        applyLandmarkVisibility(viewModel.personalDetails.getIsLandmark(), binding.optionRowLayout11);
        applyLandmarkVisibility(viewModel.personalDetails.getIsLandmark(), binding.optionRowLayout19);
        applyInputFilter(binding.optionRowLayout25.getEditText());
        binding.footerText3.setText(viewModel.personalDetails.getResidenceAddressTitle());
        // "Same address" is restored when the saved value is "1" or the text "true".
        if (viewModel.personalDetails.getSameAddress().equalsIgnoreCase("1") || viewModel.personalDetails.getSameAddress().equalsIgnoreCase("true")) {
            // Checking the box here runs its listener, which validates the restored contact and
            // address values. If any check fails the box is unchecked again, and the residence
            // fields are not filled from the saved residence values.
            binding.optionCheckBox.setChecked(true);
        } else {
            binding.optionCheckBox.setChecked(false);
            binding.optionRowLayout16.setText(viewModel.personalDetails.getResidenceAddress1());
            binding.optionRowLayout17.setText(viewModel.personalDetails.getResidenceAddress2());
            binding.optionRowLayout18.setText(viewModel.personalDetails.getResidenceAddress3());
            binding.optionRowLayout19.setText(viewModel.personalDetails.getResidenceLandMark());
            if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.TAX_RESIDENCY_COMP_ID)) {
                if (viewModel.personalDetails.getPreferredAddressFlag().equalsIgnoreCase("1")) {
                    binding.innerRowLayout13.setVisibility(View.VISIBLE);
                }
            }
        }
        // For TAX_RESIDENCY_COMP_ID the saved tax answer restores optionRadio18/19; for the rest
        // it restores optionRadio22/11. Values other than Yes and No, after trimming and ignoring
        // case, leave both unchecked.
        if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.TAX_RESIDENCY_COMP_ID)) {
            if (viewModel.personalDetails.getPerAddrIsCorrAddr().equalsIgnoreCase("No")) {
                binding.optionRadio15.setChecked(true);
            } else {
                if (viewModel.personalDetails.getPerAddrIsCorrAddr().equalsIgnoreCase("Yes")) {
                    binding.optionRadio1.setChecked(true);
                }
            }
            if (viewModel.personalDetails.getTaxResIndia().trim().equalsIgnoreCase("No")) {
                binding.optionRadio19.setChecked(true);
            } else {
                if (viewModel.personalDetails.getTaxResIndia().trim().equalsIgnoreCase("Yes")) {
                    binding.optionRadio18.setChecked(true);
                }
            }
        } else {
            if (viewModel.personalDetails.getTaxResIndia().trim().equalsIgnoreCase("No")) {
                binding.optionRadio11.setChecked(true);
            } else {
                if (viewModel.personalDetails.getTaxResIndia().trim().equalsIgnoreCase("Yes")) {
                    binding.optionRadio22.setChecked(true);
                }
            }
        }

        // Restoring No checks optionRadio9, whose listener shows the birth-country section and the
        // nationality block.
        if (viewModel.personalDetails.getBirthCountry().trim().equalsIgnoreCase("Yes")) {
            binding.optionRadio20.setChecked(true);
        } else {
            if (viewModel.personalDetails.getBirthCountry().trim().equalsIgnoreCase("No")) {
                binding.optionRadio9.setChecked(true);
            }
        }
        // The green-card row shows only for INDIAN_ONLY_COMP_ID and is restored only there.
        if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.INDIAN_ONLY_COMP_ID)) {
            binding.innerRowLayout19.setVisibility(View.VISIBLE);
            if (viewModel.personalDetails.getGreenCard().trim().equalsIgnoreCase("Yes")) {
                binding.optionRadio21.setChecked(true);
            } else {
                if (viewModel.personalDetails.getGreenCard().trim().equalsIgnoreCase("No")) {
                    binding.optionRadio10.setChecked(true);
                }
            }
        } else {
            binding.innerRowLayout19.setVisibility(View.GONE);
        }
        // Restoring Non Indian runs optionRadio13's listener, which relabels the status buttons
        // and clears the status group. The status is restored only afterwards, so that clearing
        // does not undo it.
        if (viewModel.personalDetails.getNationality().trim().equalsIgnoreCase("Indian")) {
            binding.optionRadio2.setChecked(true);
        } else {
            if (viewModel.personalDetails.getNationality().trim().equalsIgnoreCase("Non Indian")) {
                binding.optionRadio13.setChecked(true);
            }
        }

        // The second button stands for "NRI" or "Foreign National" and the first for "Resident
        // Indian" or "PIO", matching the two label sets optionRadio13 applies.
        if (viewModel.personalDetails.getResidentStatus().trim().equalsIgnoreCase("Foreign National") || viewModel.personalDetails.getResidentStatus().trim().equalsIgnoreCase("NRI")) {
            binding.optionRadio17.setChecked(true);
        } else {
            if (viewModel.personalDetails.getResidentStatus().trim().equalsIgnoreCase("Resident Indian") || viewModel.personalDetails.getResidentStatus().trim().equalsIgnoreCase("PIO")) {
                binding.optionRadio16.setChecked(true);
            }
        }

        // With a preferred-address flag of "1", the address-choice row shows unless the same
        // address is used, and any saved value other than "Yes" selects optionRadio15. Without the
        // flag, only PREFERRED_ADDRESS_COMP_ID shows the row.
        if (viewModel.personalDetails.getPreferredAddressFlag().equalsIgnoreCase("1")) {
            if (!binding.optionCheckBox.isChecked()) {
                binding.innerRowLayout13.setVisibility(View.VISIBLE);
            }
            if (viewModel.personalDetails.getPerAddrIsCorrAddr().equalsIgnoreCase("Yes")) {
                binding.optionRadio1.setChecked(true);
            } else {
                binding.optionRadio15.setChecked(true);
            }
        } else {
            if (viewModel.planInfo.getCompId().equalsIgnoreCase(AppConstants.PREFERRED_ADDRESS_COMP_ID)) {
                binding.innerRowLayout13.setVisibility(View.VISIBLE);
            } else {
                binding.innerRowLayout13.setVisibility(View.GONE);
            }
        }
        // innerRowLayout6 shows only for TAX_RESIDENCY_COMP_ID, as set near the top. Here any tax
        // answer other than "Yes" checks optionRadio19, even when the earlier restore left both
        // unchecked.
        if (binding.innerRowLayout6.getVisibility() == View.VISIBLE) {
            if (viewModel.personalDetails.getTaxResIndia().equalsIgnoreCase("Yes")) {
                binding.optionRadio18.setChecked(true);
            } else {
                binding.optionRadio19.setChecked(true);
            }
        }
        if (viewModel.personalDetails.getNriTinIssuingCountry().length() > 0) {
            // Spinner selection comes from the position in countryCodes, the codes of the
            // countryOptions the spinners hold, in the same order.
            binding.fieldSpinner16.setSelection(viewModel.countryCodes.indexOf(viewModel.personalDetails.getNriTinIssuingCountry()));
        }
        binding.optionRowLayout25.setText(viewModel.personalDetails.getTinNum());
        // This runs after the birth-country button was restored above, whose listener replaced
        // this spinner's adapter. Selecting before that would have been reset.
        if (viewModel.personalDetails.getNriBirthCountry().length() > 0) {
            binding.fieldSpinner3.setSelection(viewModel.countryCodes.indexOf(viewModel.personalDetails.getNriBirthCountry()));
        }
        binding.coverRowLayout5.setText(viewModel.personalDetails.getPlaceOfBirthNri());
        // The nationality and residence countries go to fieldSpinner6 and fieldSpinner12 for
        // NRI_DETAILS_COMP_ID, and to fieldSpinner5 and fieldSpinner13 otherwise. These are the
        // spinners validateForm reads on each path.
        if (viewModel.personalDetails.getCountryOfNationality().length() > 0) {
            Spinner spinner = viewModel.planInfo.getCompId().equals(AppConstants.NRI_DETAILS_COMP_ID) ? binding.fieldSpinner6 : binding.fieldSpinner5;
            spinner.setSelection(viewModel.countryCodes.indexOf(viewModel.personalDetails.getCountryOfNationality()));
        }
        if (viewModel.personalDetails.getCountryOfResidence().length() > 0) {
            Spinner spinner = viewModel.planInfo.getCompId().equals(AppConstants.NRI_DETAILS_COMP_ID) ? binding.fieldSpinner12 : binding.fieldSpinner13;
            spinner.setSelection(viewModel.countryCodes.indexOf(viewModel.personalDetails.getCountryOfResidence()));
        }
        binding.optionRowLayout14.setText(viewModel.personalDetails.getPassportNo());
        binding.optionRowLayout22.setText(viewModel.personalDetails.getSayAbroad());
        binding.optionRowLayout7.setText(viewModel.personalDetails.getDateAbroadTo());
        binding.optionRowLayout6.setText(viewModel.personalDetails.getDateAbroadFrom());
        binding.optionRowLayout23.setText(viewModel.personalDetails.getNriResidentDetail());
        binding.optionRowLayout10.setText(viewModel.personalDetails.getNriAddressAbroad());
        binding.optionRowLayout8.setText(viewModel.personalDetails.getNriResidencePeriod());
        // The permanent residence country is restored only for NRI_DETAILS_COMP_ID.
        if (viewModel.planInfo.getCompId().equals(AppConstants.NRI_DETAILS_COMP_ID)) {
            binding.fieldSpinner9.setSelection(viewModel.countryCodes.indexOf(viewModel.personalDetails.getPermanentResCountry()));
        }
        // Rows are cleared before the status buttons below are restored, because checking one
        // starts the server check whose answer may add travel rows.
        binding.innerRowLayout1.removeAllViews();
        binding.infoIcon1.setOnClickListener(view -> addTravelPlan(view));
        applyInputFilter(binding.optionRowLayout15.getEditText());
        binding.optionRowLayout15.setText(viewModel.personalDetails.getPassportNo());
        binding.optionRowLayout21.setText(viewModel.personalDetails.getSayAbroad());
        binding.coverRowLayout3.setText(viewModel.personalDetails.getDateArivInd());
        binding.optionRowLayout12.setText(viewModel.personalDetails.getDateLeavInd());
        binding.optionRowLayout24.setText(viewModel.personalDetails.getDurSayYrInd());
        if (viewModel.planInfo.getCompId().equals(AppConstants.NRI_DETAILS_COMP_ID)) {
            binding.coverRowLayout4.setText(viewModel.personalDetails.getDateArivInd());
            binding.optionRowLayout13.setText(viewModel.personalDetails.getDateLeavInd());
            // The saved status string picks the button: "Residence Indian", "NRI" or "PIO", the
            // same strings validateForm stores. Checking it starts validateNationalityAlert.
            if (viewModel.personalDetails.getResidentStatus() != null && viewModel.personalDetails.getResidentStatus().length() > 0) {
                if (viewModel.personalDetails.getResidentStatus().equalsIgnoreCase("Residence Indian")) {
                    binding.optionRadio3.setChecked(true);
                } else if (viewModel.personalDetails.getResidentStatus().equalsIgnoreCase("NRI")) {
                    binding.optionRadio5.setChecked(true);
                } else if (viewModel.personalDetails.getResidentStatus().equalsIgnoreCase("PIO")) {
                    binding.optionRadio14.setChecked(true);
                }
            }
        }
        // The month is restored by its label's position in monthOptions, the list fieldSpinner15
        // was built on.
        if (viewModel.personalDetails.getDurSayMhInd().length() > 0) {
            binding.fieldSpinner15.setSelection(viewModel.monthOptions.indexOf(viewModel.personalDetails.getDurSayMhInd()));
        }
        // A saved bank type of "NRO" checks optionRadio8 and "NRE" checks optionRadio4. Any other
        // value leaves both unchecked.
        if (viewModel.personalDetails.getBankType().equalsIgnoreCase("NRO")) {
            binding.optionRadio8.setChecked(true);
        } else if (viewModel.personalDetails.getBankType().equalsIgnoreCase("NRE")) {
            binding.optionRadio4.setChecked(true);
        }

        // Restoring Yes checks optionRadio7, whose listener shows the travel description field.
        if (viewModel.personalDetails.getNriTravel().equalsIgnoreCase("Yes")) {
            binding.optionRadio7.setChecked(true);
        } else if (viewModel.personalDetails.getNriTravel().equalsIgnoreCase("No")) {
            binding.optionRadio6.setChecked(true);
        }
        binding.optionRowLayout9.setText(viewModel.personalDetails.getEmploymentDescription());
        binding.optionRowLayout26.setText(viewModel.personalDetails.getTravelDesc());

        // Header clicks toggle their sections by the tag. TRUE collapses the section, sets FALSE
        // and shows a down arrow. FALSE expands it, sets TRUE and shows an up arrow.
        binding.headerLayout5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.headerLayout5.getTag().equals(Boolean.TRUE)) {
                    collapse(binding.innerRowLayout8);
                    binding.headerLayout5.setTag(Boolean.FALSE);
                    binding.infoIcon2.setImageDrawable(createIconDrawable(context,
                            MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                } else {
                    expand(binding.innerRowLayout8);
                    binding.headerLayout5.setTag(Boolean.TRUE);
                    binding.infoIcon2.setImageDrawable(createIconDrawable(context,
                            MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                }
            }
        });
        binding.headerLayout1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.headerLayout1.getTag().equals(Boolean.TRUE)) {
                    collapse(binding.innerRowLayout10);
                    binding.headerLayout1.setTag(Boolean.FALSE);
                    binding.infoIcon4.setImageDrawable(createIconDrawable(context,
                            MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                } else {
                    expand(binding.innerRowLayout10);
                    binding.headerLayout1.setTag(Boolean.TRUE);
                    binding.infoIcon4.setImageDrawable(createIconDrawable(context,
                            MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                }
            }
        });
        // This header toggles innerRowLayout11, which optionRadio13 and optionRadio17 also show
        // and hide directly without touching this tag.
        binding.headerLayout3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.headerLayout3.getTag().equals(Boolean.TRUE)) {
                    collapse(binding.innerRowLayout11);
                    binding.headerLayout3.setTag(Boolean.FALSE);
                    binding.infoIcon3.setImageDrawable(createIconDrawable(context,
                            MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                } else {
                    expand(binding.innerRowLayout11);
                    binding.headerLayout3.setTag(Boolean.TRUE);
                    binding.infoIcon3.setImageDrawable(createIconDrawable(context,
                            MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                }
            }
        });
        // The subtitle works as the back control.
        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For the Indian-only company, Indian nationality together with the second status
                // button is blocked here, before validation. While nationality is Indian, that
                // button is labelled "NRI".
                if (viewModel.planInfo.getCompId().equals(AppConstants.INDIAN_ONLY_COMP_ID) && binding.innerRowLayout12.getVisibility() == View.VISIBLE) {
                    if (binding.optionRadio2.isChecked() && binding.optionRadio17.isChecked()) {
                        showErrorAlert("Nationality & residence status  should be only indian. NRI, Foreign national, PIO not allowed.");
                        return;
                    }
                }
                // Posting happens only after validateForm has passed and filled personalDetails. A
                // failed validation leaves the screen as it is, with the failing field marked.
                if (validateForm()) {
                    saveAddress();
                }
            }
        });
    }

    /**
     * The binding and context are set before setupViews, because everything it does goes through
     * them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_addrs_term);
        this.context = this;
        setupViews();
    }
}
