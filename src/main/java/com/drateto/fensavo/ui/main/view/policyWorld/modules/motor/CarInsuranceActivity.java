/*
 * Drives a car-insurance quote form with two modes: an existing car (registrationMode "0") and a
 * new car ("1"), each with its own fields in one bound layout. Lookup lists come from a chain of
 * API calls. Manufacturers lead to models, and models to variants. Variants then lead to years,
 * insurers, claim counts and NCB options for an existing car, or to RTOs and years for a new one.
 * Each list is kept as parallel id and name lists, so a shown name maps back to its id by index. A
 * gnm_id in the intent fetches a saved record into vehicleInfo and rebuilds the form before the
 * chain starts; submitting validates the active mode, posts the ids, then reloads the returned
 * gnmid and opens MotorPlanActivity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;

import com.fensavo.R;

import app.databinding.AbstractPolicyFormBinding;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import insurance.quote.VehicleInfo;

import com.google.gson.Gson;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Listeners and API callbacks share state through fields. vehicleInfo, which is not declared in
 * this class, holds the loaded or reset record. The id and name lists hold the latest server
 * lists, so later lookups read whatever the most recent fetch stored.
 */
public class CarInsuranceActivity extends BaseActivity {
    public SharedPreferences prefs;
    AbstractPolicyFormBinding binding;
    private Context context;
    /**
     * Holds the sixteen dropdown and date fields in a fixed order; setupListeners relies on the
     * last four being the date fields when it chooses icons.
     */
    ArrayList<AppCompatEditText> editTexts = new ArrayList<>();
    /**
     * Year lists for existing cars (fetched with isNew "0") and, below, for new cars (isNew "1").
     * Ids and names share indexes as fetched, until sortYearLists sorts each list on its own.
     */
    ArrayList<String> usedYearIds=new ArrayList<>();
    ArrayList<String>usedYearNames=new ArrayList<>();
    ArrayList<String> newYearIds=new ArrayList<>();
    ArrayList<String>newYearNames=new ArrayList<>();
    /**
     * "0" selects the existing-car fields and "1" the new-car fields. It is sent as IsNew and
     * decides which views the loaders fill and which checks validateForm runs.
     */
    String registrationMode = "0";
    /**
     * Either "1" or "0"; recomputed from cbClaimed on every checkbox change and on submit. "0"
     * makes the submit include an NCB id.
     */
    String isClaimed = "1";
    /**
     * Id of the saved record taken from the intent. "0" means none, so nothing is fetched at
     * start; the value is sent as GnmId on submit.
     */
    String gnmId = "0";
    /**
     * Id passed to the latest loadMotorData call; its callback copies this into the parsed
     * VehicleInfo through setGnmId.
     */
    String loadedGnmId = "";
    /**
     * Set after a submit returns a gnmid. It tells the next loadMotorData result to open the plan
     * screen instead of refilling the form, and is cleared there.
     */
    boolean isGnmCreated;
    private boolean isDataLoaded;
    /**
     * Manufacturer data is kept as four lists aligned by index: id, name, class name and popular
     * flag. A name's index in manufacturerNames gives its id in manufacturerIds, so all four are
     * filled and cleared together.
     */
    private ArrayList<String> manufacturerNames = new ArrayList<>();
    private ArrayList<String> manufacturerIds = new ArrayList<>();
    private ArrayList<String> manufacturerClassNames = new ArrayList<>();
    private ArrayList<String> manufacturerPopularFlags = new ArrayList<>();
    /**
     * Name-to-id map filled alongside the lists in loadManufacturers and cleared with them.
     */
    private java.util.HashMap<String, String> manufacturerIdByName = new java.util.HashMap<>();
    /**
     * The model and variant lists serve both modes, so a load for either mode replaces what the
     * other mode's lookups read.
     */
    private ArrayList<String> modelIds = new ArrayList<>();
    private ArrayList<String> modelNames = new ArrayList<>();
    private ArrayList<String> modelPopularFlags = new ArrayList<>();
    private java.util.HashMap<String, String> modelIdByName = new java.util.HashMap<>();
    private ArrayList<String> variantIds = new ArrayList<>();
    private ArrayList<String> variantNames = new ArrayList<>();
    private ArrayList<String> variantPopularFlags = new ArrayList<>();
    private ArrayList<String> rtoIds = new ArrayList<>();
    private ArrayList<String> rtoNames = new ArrayList<>();
    private ArrayList<String> insurerIds = new ArrayList<>();
    private ArrayList<String> insurerNames = new ArrayList<>();
    private ArrayList<String> ncbIds = new ArrayList<>();
    private ArrayList<String> ncbNames = new ArrayList<>();
    private ArrayList<String> claimsReportedNames=new ArrayList<>();
    private ArrayList<String> claimsReportedIds=new ArrayList<>();
    /**
     * Number of entries flagged "1" in the last fetched list, recounted from zero on each fetch;
     * the manufacturer count is handed to showPopularPicker.
     */
    private int popularManufacturerCount = 0;
    private int popularModelCount = 0;
    private int popularVariantCount = 0;

    /**
     * Fetches the saved record first when gnm_id is not "0", then builds the screen. The record's
     * values reach the views only inside loadMotorData's callback.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AbstractPolicyFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_car_insurance);
        context=this;
        prefs = getSharedPreferences("FensaVo", Context.MODE_PRIVATE);
        prefs.edit();
        // Starts with an empty record, so the getters used by loaders and listeners have an object
        // to read before any fetch returns.
        vehicleInfo=new VehicleInfo();
        if (getIntent().hasExtra("gnm_id"))
            gnmId = getIntent().getStringExtra("gnm_id");
        if(!gnmId.equals("0")) {
            loadMotorData(gnmId);
        }
        initScreen();
    }

    /**
     * Sets the shared title and the action bar. Creates the shared calendar and dateFormat used by
     * the date fields, then wires the listeners. An exception is only printed, so any step after a
     * failing one is skipped.
     */
    private void initScreen() {
        try {
            AppConstants.screenTitle = "Buy Car Insurance";
            this.configureActionBar(this,false);
            calendar = Calendar.getInstance();
            dateFormat = new SimpleDateFormat(datePattern);
            setupListeners();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches one saved record by gnm_id and maps Response[0] through normalizeMotorData and Gson
     * into vehicleInfo. After a submit (isGnmCreated true), it opens MotorPlanActivity with the
     * NCB lists and finishes. Otherwise it restores the form from the record and starts the lookup
     * chain with loadManufacturers.
     */
    private void loadMotorData(String gnmId) {
        HashMap<String,String> params=new HashMap<>();
        loadedGnmId = gnmId;
        params.put("gnm_id",gnmId);
        callApi(context,params,true,"Motor/GNM_GetData", new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                try{
                    JSONObject root=new JSONObject(json);
                    JSONArray array=root.optJSONArray("Response");
                    // Only a first object with at least one key is used; an empty object leaves
                    // the form untouched.
                    if (array.optJSONObject(0).length() > 0) {
                        JSONObject novus = normalizeMotorData(array.optJSONObject(0));
                        Gson jMap = new Gson();
                        vehicleInfo = jMap.fromJson(novus.toString(), VehicleInfo.class);
                        vehicleInfo.setGnmId(loadedGnmId);
                        // Set by submitMotorDetails. The NCB id and name lists travel in a Bundle
                        // under "NCB", keyed listNCBId and listNCBText.
                        if (isGnmCreated) {
                            Intent ncMotorIntent = new Intent(context, MotorPlanActivity.class);
                            Bundle ncb = new Bundle();
                            ncb.putSerializable("listNCBId", ncbIds);
                            ncb.putSerializable("listNCBText", ncbNames);
                            ncMotorIntent.putExtra("NCB", ncb);
                            startActivity(ncMotorIntent);
                            finish();
                            isGnmCreated = false;
                        } else {
                            isDataLoaded = true;
                            // An isNew of "true", in any case, restores new-car mode; any other
                            // value fills the existing-car fields.
                            if (vehicleInfo.getIsNew().equalsIgnoreCase("true")) {
                                registrationMode = "1";
                                binding.rowLayout10.setVisibility(View.GONE);
                                binding.layoutNewCar.setVisibility(View.VISIBLE);
                                binding.btnNewCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_gradient));
                                binding.btnNewCar.setTextColor(getResources().getColor(R.color.white));
                                binding.btnExistingCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_gray_outerline));
                                binding.btnExistingCar.setTextColor(getResources().getColor(R.color.colorAccent));
                            } else {
                                registrationMode = "0";
                                binding.rowLayout10.setVisibility(View.VISIBLE);
                                binding.layoutNewCar.setVisibility(View.GONE);
                                binding.etVehicleNumber.setText(vehicleInfo.getVehicleNumber());
                                // A date is shown only when it is non-empty and not equal to the
                                // literal "01/01/1900"; otherwise the field keeps its current
                                // text.
                                if (vehicleInfo.getPrePolicyEnd().length() > 0 && !vehicleInfo.getPrePolicyEnd().equals("01/01/1900")) {
                                    binding.etPolicyExpDate.setText(vehicleInfo.getPrePolicyEnd());
                                }
                                if (vehicleInfo.getTpPolicyStartDate().length() > 0 && !vehicleInfo.getTpPolicyStartDate().equals("01/01/1900")) {
                                    binding.etTpPolicyStartDate.setText(vehicleInfo.getTpPolicyStartDate());
                                }
                                if (vehicleInfo.getTpPolicyEndDate().length() > 0 && !vehicleInfo.getTpPolicyEndDate().equals("01/01/1900")) {
                                    binding.etTpPolicyEndDate.setText(vehicleInfo.getTpPolicyEndDate());
                                }
                                // "True", in any case, checks the box. If the state changes, this
                                // fires the cbClaimed listener, which opens or closes the claim
                                // and NCB sections.
                                if (vehicleInfo.getIsClaimLastYear().equalsIgnoreCase("True")) {
                                    binding.cbClaimed.setChecked(true);
                                } else
                                    binding.cbClaimed.setChecked(false);
                                binding.btnExistingCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_gradient));
                                binding.btnExistingCar.setTextColor(getResources().getColor(R.color.white));
                                binding.btnNewCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_gray_outerline));
                                binding.btnNewCar.setTextColor(getResources().getColor(R.color.colorAccent));
                                // PUC fields show only when hasPuc is exactly "1"; the PUC expiry
                                // date follows the same empty and "01/01/1900" rule as the other
                                // dates.
                                if (vehicleInfo.getHasPuc().equals("1")) {
                                    binding.layoutPucExpDate.setVisibility(View.VISIBLE);
                                    binding.rbPucYes.setChecked(true);
                                    if (vehicleInfo.getPucExpiryDate().length() > 0 && !vehicleInfo.getPucExpiryDate().equals("01/01/1900")) {
                                        binding.etPucExpDate.setText(vehicleInfo.getPucExpiryDate());
                                    }
                                } else {
                                    binding.layoutPucExpDate.setVisibility(View.GONE);
                                    binding.rbPucNo.setChecked(true);
                                }
                                // A registration year above 2017 shows the default policy type
                                // option; otherwise that option and both third-party date layouts
                                // are hidden.
                                if (Integer.parseInt(vehicleInfo.getRegYear()) > 2017) {
                                    binding.rbDefaultPolicyType.setVisibility(View.VISIBLE);
                                } else {
                                    binding.rbDefaultPolicyType.setVisibility(View.GONE);
                                    binding.layoutTpPolicyEndDate.setVisibility(View.GONE);
                                    binding.layoutTpPolicyStartDate.setVisibility(View.GONE);
                                }
                                // Picks one policy-type button, checked in this order. An empty or
                                // default type, with the default visible, selects the default. An
                                // empty type with the default hidden selects comprehensive.
                                // "Comprehensive" selects comprehensive. Any other type with the
                                // default hidden also selects comprehensive. Everything else
                                // selects the other type.
                                if ((vehicleInfo.getPolicyType().equals("") || vehicleInfo.getPolicyType().equalsIgnoreCase(AppConstants.DEFAULT_POLICY_TYPE))
                                        && binding.rbDefaultPolicyType.getVisibility() == View.VISIBLE) {
                                    binding.rbDefaultPolicyType.setChecked(true);
                                } else if (vehicleInfo.getPolicyType().equals("") && binding.rbDefaultPolicyType.getVisibility() == View.GONE) {
                                    binding.rbComprehensive.setChecked(true);
                                } else if (vehicleInfo.getPolicyType().equalsIgnoreCase("Comprehensive")) {
                                    binding.rbComprehensive.setChecked(true);
                                } else if (binding.rbDefaultPolicyType.getVisibility() == View.GONE) {
                                    binding.rbComprehensive.setChecked(true);
                                } else
                                    binding.rbOtherPolicyType.setChecked(true);
                                // An empty ownership leaves both buttons as they are; "false"
                                // checks No, and any other value checks Yes.
                                if (vehicleInfo.getOwnership().length() > 0) {
                                    if (vehicleInfo.getOwnership().equalsIgnoreCase("false")) {
                                        binding.rbOwnershipNo.setChecked(true);
                                    } else
                                        binding.rbOwnershipYes.setChecked(true);
                                }
                            }
                            // Starts the lookup chain for whichever mode was just restored,
                            // without opening a picker.
                            loadManufacturers(false, registrationMode);
                        }
                    }
                }catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
            @Override
            public void onError(String json) {

            }
        });


    }

    /**
     * Puts a down-chevron drawable, tinted with tv_label, in the field's end slot; setCalendarIcon
     * does the same with a calendar icon.
     */
    void setChevronIcon(final AppCompatEditText textView){
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, buildIconDrawable(context, MaterialDrawableBuilder.IconValue.CHEVRON_DOWN,getResources().getColor(R.color.tv_label)), null);
    }

    void setCalendarIcon(final AppCompatEditText textView){
        textView.setCompoundDrawablesWithIntrinsicBounds(null, null, buildIconDrawable(context, MaterialDrawableBuilder.IconValue.CALENDAR,getResources().getColor(R.color.tv_label)), null);
    }

    /**
     * Registers every view listener; called once from initScreen. The date handlers split field
     * text on "/" and read the parts as month, day and year, so text written by dateFormat must
     * come back in that order.
     */
    private void setupListeners() {
        editTexts.add(binding.etManufacturer);
        editTexts.add(binding.etModel);
        editTexts.add(binding.etVariant);
        editTexts.add(binding.etRegYear);
        editTexts.add(binding.etPrevInsurer);
        editTexts.add(binding.etNcb);
        editTexts.add(binding.etNewManufacturer);
        editTexts.add(binding.etNewModel);
        editTexts.add(binding.etNewVariant);
        editTexts.add(binding.etRto);
        editTexts.add(binding.etNewRegYear);
        editTexts.add(binding.etClaimsReported);
        editTexts.add(binding.etPolicyExpDate);
        editTexts.add(binding.etPucExpDate);
        editTexts.add(binding.etTpPolicyStartDate);
        editTexts.add(binding.etTpPolicyEndDate);
        // The last four fields are date fields
        for(int i=0;i<editTexts.size();i++){
            // With sixteen fields, indexes 0 to 11 get a chevron and 12 to 15 get a calendar.
            // Those four are policy expiry, PUC expiry, TP start and TP end. A field added before
            // the date fields keeps the split; one added after them shifts it.
            if(i<editTexts.size()-4){
                setChevronIcon(editTexts.get(i));
            }else setCalendarIcon(editTexts.get(i));
        }
        // Switching to new-car mode acts only from existing mode. It replaces vehicleInfo with an
        // empty record, so values restored from a saved record no longer feed later loads or the
        // submit.
        binding.btnNewCar.setOnClickListener(view -> {
            if(registrationMode.equals("0")){
                registrationMode = "1";
                binding.btnNewCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_gradient));
                binding.btnNewCar.setTextColor(getResources().getColor(R.color.white));
                binding.btnExistingCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_gray_outerline));
                binding.btnExistingCar.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.layoutNewCar.setVisibility(View.VISIBLE);
                binding.rowLayout10.setVisibility(View.GONE);
                vehicleInfo = new VehicleInfo();
            }
        });
        // Mirror of the new-car button for switching back to existing-car mode; it also starts
        // over with an empty record.
        binding.btnExistingCar.setOnClickListener(view -> {
            if(registrationMode.equals("1")){
                registrationMode = "0";
                binding.btnExistingCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.green_button_gradient));
                binding.btnExistingCar.setTextColor(getResources().getColor(R.color.white));
                binding.btnNewCar.setBackgroundDrawable(getResources().getDrawable(R.drawable.circle_gray_outerline));
                binding.btnNewCar.setTextColor(getResources().getColor(R.color.colorAccent));
                binding.layoutNewCar.setVisibility(View.GONE);
                binding.rowLayout10.setVisibility(View.VISIBLE);
                vehicleInfo = new VehicleInfo();
            }
        });

        // Both manufacturer fields call the same loader, which picks the target field from
        // registrationMode and opens the picker.
        binding.etManufacturer.setOnClickListener(view -> loadManufacturers(true,registrationMode));
        binding.etNewManufacturer.setOnClickListener(view -> loadManufacturers(true,registrationMode));

        // etModel and etVariant are the existing-car fields, and etNewModel and etNewVariant the
        // new-car ones. Each open method reuses or reloads the lists and then shows a picker.
        binding.etModel.setOnClickListener(view -> openNewModelPicker(view));

        binding.etNewModel.setOnClickListener(view -> openUsedModelPicker(view));

        binding.etVariant.setOnClickListener(view -> openNewVariantPicker(view));

        binding.etNewVariant.setOnClickListener(view -> openUsedVariantPicker(view));
        binding.etRto.setOnClickListener(view -> openRtoPicker(view));

        binding.etNewRegYear.setOnClickListener(view -> openManufacturingYearPicker(view));

        // The third-party start and end fields open their own date dialogs; the end dialog
        // requires two other dates first.
        binding.etTpPolicyStartDate.setOnClickListener(v -> showPolicyStartDatePicker(v));

        binding.etTpPolicyEndDate.setOnClickListener(v -> showPolicyEndDatePicker(v));

        // Policy expiry needs a registration year first. The dialog opens on the field's current
        // date, parsed into the shared calendar, or on the calendar's current value, and its
        // result goes through dateSetListener.
        binding.etPolicyExpDate.setOnClickListener(view -> {
            if(binding.etRegYear.getText().toString().length() == 0) {
                showMessage("Please select manufacturer year");
                return;
            }
            if(binding.etPolicyExpDate.getText().toString().length() > 0){
                String parts[] = binding.etPolicyExpDate.getText().toString().split("/");
                calendar.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[0])-1,Integer.parseInt(parts[1]));
            }
            DatePickerDialog dp = new DatePickerDialog(context, R.style.DialogTheme, dateSetListener,
                    calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            dp.setCancelable(false);
            // The allowed range runs from ten seconds before now to 60 days ahead, less one
            // second. So only today up to about two months ahead can be picked.
            dp.getDatePicker().setMinDate(new Date().getTime()-10000);
            Calendar cl=Calendar.getInstance();
            cl.add(Calendar.DATE,+60);
            dp.getDatePicker().setMaxDate(cl.getTimeInMillis()-1000);
            dp.setTitle(null);
            dp.show();

        });

        // PUC expiry uses its own Calendar, opened on the field's current date or on today. Its
        // only bound is a minimum of now less one second, so no past day can be picked.
        binding.etPucExpDate.setOnClickListener(view -> {
            Calendar c0 = Calendar.getInstance();
            if(binding.etPucExpDate.getText().toString().length() > 0){
                String parts[] = binding.etPucExpDate.getText().toString().split("/");
                c0.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[0])-1,Integer.parseInt(parts[1]));
            }
            DatePickerDialog dp0 = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    c0.set(year,monthOfYear,dayOfMonth);
                    binding.etPucExpDate.setText(dateFormat.format(c0.getTime()));
                }
            }, c0.get(Calendar.YEAR), c0.get(Calendar.MONTH), c0.get(Calendar.DAY_OF_MONTH));
            dp0.setCancelable(false);
            Calendar cl=Calendar.getInstance();
            dp0.getDatePicker().setMinDate(cl.getTimeInMillis()-1000);
            dp0.setTitle(null);
            dp0.show();
        });

        binding.etPrevInsurer.setOnClickListener(view -> openInsurerPicker(view));
        // Claims-reported options come from loadClaimsReported; the picker shows whatever names
        // were last loaded.
        binding.etClaimsReported.setOnClickListener(view -> {
            showPicker(context,binding.etClaimsReported,claimsReportedNames,"Select Number of Claims Reported",getResources().getDrawable(R.drawable.ic_tw_insurer));
        });

        binding.etRegYear.setOnClickListener(view-> openUsedYearPicker(view));
        // Acts only once the trimmed text is four characters. It stores that text as the
        // registration year and toggles the default policy type with the same threshold
        // loadMotorData uses.
        binding.etRegYear.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.toString().trim().length()==4){
                    vehicleInfo.setRegYear(s.toString());

                  // Above 2017, the default option is shown and the third-party date layouts
                  // follow whether it is checked. At or below 2017, a checked default is first
                  // moved to comprehensive and then hidden, so a hidden option is never left
                  // selected.
                  if(Integer.parseInt(s.toString().trim())>2017) {
                       binding.rbDefaultPolicyType.setVisibility(View.VISIBLE);
                       binding.layoutTpPolicyEndDate.setVisibility(binding.rbDefaultPolicyType.isChecked()?View.VISIBLE:View.GONE);
                       binding.layoutTpPolicyStartDate.setVisibility(binding.rbDefaultPolicyType.isChecked()?View.VISIBLE:View.GONE);
                   }
                   else {
                       if(binding.rbDefaultPolicyType.isChecked()) {
                           binding.rbDefaultPolicyType.setChecked(false);
                           binding.rbComprehensive.setChecked(true);
                       }
                       binding.rbDefaultPolicyType.setVisibility(View.GONE);
                       binding.layoutTpPolicyEndDate.setVisibility(View.GONE);
                       binding.layoutTpPolicyStartDate.setVisibility(View.GONE);
                   }
                }
            }
        });
        // The claimed checkbox drives the NCB and claim-detail sections through
        // onRegistrationModeChanged.
        binding.cbClaimed.setOnCheckedChangeListener((checkBox, b) -> onRegistrationModeChanged(checkBox, b));

        binding.etNcb.setOnClickListener(view -> {
            showPicker(context,binding.etNcb,ncbNames,"Select (NCB) Current Policy",getResources().getDrawable(R.drawable.ic_tw_insurer));
        });
        // Inserts dashes while a vehicle number is typed, and removes a dash together with a
        // neighbour on delete. Typing "AB" gives "AB-". "AB-12" becomes "AB-12-" because the fifth
        // character is a digit. "AB-1C" becomes "AB-1C-" by insert because the fifth character is
        // a letter.
        binding.etVehicleNumber.addTextChangedListener(new TextWatcher() {
            private boolean isTextShrinking;//flag to indicate the Text is shrinking
            private int previousTextLength;
            private boolean isDeletingDash;//flag to track if user try to select a dash to delete
            private int dashIndex;//store the selected dash index
            private boolean isCursorAfterDash;//flag to indicate cursor after dash
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Records the old length so afterTextChanged can tell a deletion from an
                // insertion.
                previousTextLength = s.length();
                //check selectionStartPosition
                int selectionStartPosition = Selection.getSelectionStart(s);
                int selectionEndPosition = Selection.getSelectionEnd(s);

                //check if user try to delete a selected dash
                if (s.length() > 1 //is there more than one character in the EditText
                        && (count == 1 && after == 0) //Is a character selected for delete. count = 1 means when delete is pressed 1 character is selected to delete. after = 0 means the selected character won't replaced by anything
                        && s.charAt(start) == '-' //is the selected character dash (-)
                        && selectionStartPosition == selectionEndPosition) //there is no range selection
                {
                    // This branch covers a single-character delete of a dash with no range
                    // selected. dashIndex is the dash's position, and isCursorAfterDash records
                    // whether the caret sat right after it, as with backspace.
                    isDeletingDash = true;
                    dashIndex = start;
                    //check if cursor after dash
                    if (selectionStartPosition == start+1) {
                        isCursorAfterDash = true;
                    } else {
                        isCursorAfterDash = false;
                    }

                } else {
                    isDeletingDash = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }
            // Re-entry guard: the delete, insert and append calls below change the text and call
            // afterTextChanged again, and that nested call returns at once.
            private boolean isFormattingText;
            @Override
            public void afterTextChanged(Editable s) {
                if (isFormattingText) {
                    return;
                }
                isFormattingText = true;
                // Removes one more character beside the deleted dash. Backspace after the last
                // dash of "AB-12-" deletes index 5 with the caret at 6, leaving "AB-12". The
                // cursor-after-dash branch then deletes index 4, giving "AB-1". A dash at index 0
                // is left alone.
                if (isDeletingDash && dashIndex>0) {
                    if (isCursorAfterDash) {
                        if (dashIndex - 1 < s.length()) {
                            s.delete(dashIndex - 1, dashIndex);
                        }
                    } else {
                        if (dashIndex < s.length()) {
                            s.delete(dashIndex, dashIndex + 1);
                        }
                    }
                }
                // Dashes are added only when the text grew, so deleting back to length 2 or 5 does
                // not put a dash back.
                isTextShrinking = (previousTextLength > s.length());
                if(s.length()==5){
                    char last_2=s.charAt(4);
                    if (!isTextShrinking && Character.isLetter(last_2)) {
                        s.insert(5, "-");
                    }else if (!isTextShrinking && Character.isDigit(last_2)) {
                        binding.etVehicleNumber.append("-");
                    }
                }
                if (!isTextShrinking && (s.length()==2)) {
                    binding.etVehicleNumber.append("-");
                }
                isFormattingText = false;
            }
        });

        // Clears model and variant when the chosen manufacturer's id differs from the id in
        // vehicleInfo. Restores write the stored name, whose id matches, so dependent fields
        // survive. The loaders' setText("") is skipped by the length check.
        binding.etManufacturer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0) {
                    String manufacturerId=vehicleInfo.getManufactureId();
                    // The index of the trimmed text in manufacturerNames selects the id from the
                    // parallel manufacturerIds list.
                    String manufacturerIdFilter=manufacturerIds.get(manufacturerNames.indexOf(s.toString().trim()));
                    if(s.toString().trim().length()>0 && !manufacturerIdFilter.equals(manufacturerId)) {
                    binding.etModel.setText("");
                    binding.etVariant.setText("");
                }
                }
            }
        });
        // Same rule for the new-car manufacturer field, clearing the new-car model and variant.
        binding.etNewManufacturer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0) {
                    String manufacturerId=vehicleInfo.getManufactureId();
                    String manufacturerIdFilter=manufacturerIds.get(manufacturerNames.indexOf(s.toString().trim()));
                    if(s.toString().trim().length()>0 && !manufacturerIdFilter.equals(manufacturerId)) {
                    binding.etNewModel.setText("");
                    binding.etNewVariant.setText("");
                }
                }
            }
        });
        // Clears only the variant when the chosen model's id differs from vehicleInfo's model id;
        // the new-car model field below follows the same rule.
        binding.etModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0) {
                    String BKModelId=vehicleInfo.getModelId();
                    String BKModelIdFilter=modelIds.get(modelNames.indexOf(s.toString().trim()));
                    if(s.toString().trim().length()>0 && !BKModelIdFilter.equals(BKModelId)) {
                    binding.etVariant.setText("");
                }
                }
            }
        });
        binding.etNewModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if(s.length()>0) {
                    String BKModelId=vehicleInfo.getModelId();
                    String BKModelIdFilter=modelIds.get(modelNames.indexOf(s.toString().trim()));
                    if(s.toString().trim().length()>0 && !BKModelIdFilter.equals(BKModelId)) {
                    binding.etNewVariant.setText("");
                }
                }
            }
        });


        // Any policy-type change moves focus to focusView, away from the text fields.
        binding.radioGroup.setOnCheckedChangeListener((radioGroup, i) -> binding.focusView.requestFocus());

        // The third-party start and end layouts are visible only while the default policy type is
        // checked. validateForm and the submit both test these layouts' visibility.
        binding.rbDefaultPolicyType.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.layoutTpPolicyEndDate.setVisibility(isChecked?View.VISIBLE:View.GONE);
            binding.layoutTpPolicyStartDate.setVisibility(isChecked?View.VISIBLE:View.GONE);
        });

        binding.rbOtherPolicyType.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });

        binding.rbComprehensive.setOnCheckedChangeListener((buttonView, isChecked) -> {

        });

        // Owner "Yes" shows the ownership note and disables NCB selection; unchecking reverses
        // both.
        binding.rbOwnershipYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.focusView.requestFocus();
            if(isChecked){
                binding.tvOwnershipNote.setVisibility(View.VISIBLE);
                binding.etNcb.setEnabled(false);
            }else {
                binding.tvOwnershipNote.setVisibility(View.GONE);
                binding.etNcb.setEnabled(true);
            }
        });

        // Only the newly checked button acts, so the PUC expiry layout shows for Yes and hides for
        // No; validateForm and the submit read the Yes state.
        binding.rbPucYes.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.focusView.requestFocus();
            if(isChecked){
                binding.layoutPucExpDate.setVisibility(View.VISIBLE);
            }
        });
        binding.rbPucNo.setOnCheckedChangeListener((buttonView, isChecked) -> {
            binding.focusView.requestFocus();
            if(isChecked){
                binding.layoutPucExpDate.setVisibility(View.GONE);
            }
        });

        // On a valid form in existing mode, the third-party dates are stored in vehicleInfo before
        // submitting, because submitMotorDetails reads them from there. New mode sends the RTO id
        // and year and leaves the existing-car values empty.
        binding.btnSubmit.setOnClickListener(v -> {
            if(validateForm()){
                if(registrationMode.equalsIgnoreCase("0")){
                    // A hidden layout sends "" even if its field still holds a date entered
                    // earlier.
                    if(binding.layoutTpPolicyEndDate.getVisibility() == View.VISIBLE)
                        vehicleInfo.setTpPolicyEndDate(getFieldText(binding.etTpPolicyEndDate));
                    else vehicleInfo.setTpPolicyEndDate("");
                    if(binding.layoutTpPolicyStartDate.getVisibility() == View.VISIBLE)
                        vehicleInfo.setTpPolicyStartDate(getFieldText(binding.etTpPolicyStartDate));
                    else vehicleInfo.setTpPolicyStartDate("");
                    // Recomputed here so the submit uses the checkbox's current state.
                    isClaimed = binding.cbClaimed.isChecked() ? "1" : "0";
                    // Names shown in the fields are turned back into ids through their index in
                    // the matching name list.
                    String previousInsurerId = insurerIds.get(insurerNames.indexOf(binding.etPrevInsurer.getText().toString()));

                    // The empty fourth argument is the RTO id, and the vehicle number travels in
                    // the argument named Lat. An NCB id is sent only when no claim was made.
                    submitMotorDetails(manufacturerIds.get(manufacturerNames.indexOf(binding.etManufacturer.getText().toString())), modelIds.get(modelNames.indexOf(binding.etModel.getText().toString())),
                            variantIds.get(variantNames.indexOf(binding.etVariant.getText().toString())), "", binding.etVehicleNumber.getText().toString(),
                            "",
                            binding.etRegYear.getText().toString(), binding.etPolicyExpDate.getText().toString(), previousInsurerId, isClaimed,
                            isClaimed.equals("0") ? ncbIds.get(ncbNames.indexOf(binding.etNcb.getText().toString())) : "",registrationMode);
                }
                else {
                    // For a new car, the vehicle number, policy expiry, previous insurer, claim
                    // flag and NCB are sent empty.
                    submitMotorDetails(manufacturerIds.get(manufacturerNames.indexOf(binding.etNewManufacturer.getText().toString())), modelIds.get(modelNames.indexOf(binding.etNewModel.getText().toString())),
                            variantIds.get(variantNames.indexOf(binding.etNewVariant.getText().toString())), rtoIds.get(rtoNames.indexOf(binding.etRto.getText().toString())), "",
                            "", binding.etNewRegYear.getText().toString(), "", "", "", "", registrationMode);
                }

            }
        });
    }
    /**
     * Handles the claimed checkbox, where b is its checked state. Claimed opens claim details,
     * closes NCB and restores saved claim values. Not claimed does the reverse and fills NCB. In
     * both cases isClaimed is updated last.
     */
    private void onRegistrationModeChanged(CompoundButton checkBox, boolean b) {
        binding.focusView.requestFocus();
        if(b){
            // collapsefast runs only when NCB is visible, while expand runs for claim details
            // either way.
            if(binding.layoutNcb.getVisibility() == View.VISIBLE)collapsefast(binding.layoutNcb);
            expand(binding.layoutClaimDetails);
            // Applies the same ownership rule as rbOwnershipYes's listener, so the NCB field's
            // enabled state matches the current ownership choice.
            if(binding.rbOwnershipYes.isChecked()){
                binding.tvOwnershipNote.setVisibility(View.VISIBLE);
                binding.etNcb.setEnabled(false);
            }else {
                binding.tvOwnershipNote.setVisibility(View.GONE);
                binding.etNcb.setEnabled(true);
            }
            if(vehicleInfo.getClaimAmount() != null &&  vehicleInfo.getClaimAmount().length() > 0)
                binding.etClaimAmount.setText(vehicleInfo.getClaimAmount());
            // The stored count is shown only if its id is among the loaded claims-reported ids;
            // before those load, the field is left as it is.
            if(vehicleInfo.getClaimsReported() != null &&  vehicleInfo.getClaimsReported().length() > 0 && claimsReportedIds.contains(vehicleInfo.getClaimsReported()))
                binding.etClaimsReported.setText(claimsReportedNames.get(claimsReportedIds.indexOf(vehicleInfo.getClaimsReported())));
        }else{
            expand(binding.layoutNcb);
            collapsefast(binding.layoutClaimDetails);
            // An NCB id that is empty or "0" falls back to the first loaded NCB option, and that
            // choice is also stored in vehicleInfo. Nothing is set while ncbNames is empty.
            if(vehicleInfo.getNcb() != null && vehicleInfo.getNcb().length() > 0 && !vehicleInfo.getNcb().equals("0"))
                binding.etNcb.setText(ncbNames.get(ncbIds.indexOf(vehicleInfo.getNcb())));
            else if (!ncbNames.isEmpty()) {
                binding.etNcb.setText(ncbNames.get(0));
                vehicleInfo.setNcb(ncbIds.get(0));
            }
        }
        isClaimed = b ? "1" : "0";
    }

    /**
     * Loads manufacturers into etManufacturer for "0" or etNewManufacturer for any other mode. If
     * isListCached reports the lists usable, it only shows the picker when asked and stops,
     * without continuing the chain. Otherwise it clears the lists and refetches.
     */
    public void loadManufacturers(final boolean showPicker, String registration_mode){
        final AppCompatEditText lResponseView;

        if(registration_mode.equalsIgnoreCase("0"))
            lResponseView = binding.etManufacturer;
        else lResponseView = binding.etNewManufacturer;

        if(isListCached(manufacturerIds,manufacturerNames,lResponseView,vehicleInfo.getManufacture(),false)){
            if(showPicker)
                showPopularPicker(context, lResponseView, manufacturerNames, manufacturerClassNames, manufacturerPopularFlags, popularManufacturerCount, "Select Manufacturer", getResources().getDrawable(R.drawable.ic_motor_mfg));
            return;
        }
        // All manufacturer lists and the map are cleared together, so their indexes stay aligned
        // for the refill.
        manufacturerIds.clear();
        manufacturerNames.clear();
        manufacturerClassNames.clear();
        manufacturerPopularFlags.clear();
        manufacturerIdByName.clear();

        callApi(context, null, false, "Motor/GNM_GetMotorManufacture", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try{
                    JSONObject mainObject=new JSONObject(string);
                    JSONArray array=mainObject.optJSONArray("Response");
                    // Counts entries whose isPopular is exactly "1"; flags "1", "0", "1" give 2.
                    popularManufacturerCount = 0;
                    for(int i=0;i<array.length();i++){
                        // the manufacturer list is the second element of the response
                        if(i == 1){
                            // Only Response element 1, itself an array, holds the manufacturers;
                            // every other element is skipped.
                            JSONArray responseArray = array.optJSONArray(i);
                            for(int j=0;j<responseArray.length();j++){
                                manufacturerIds.add(responseArray.optJSONObject(j).optString("ID"));
                                manufacturerNames.add(responseArray.optJSONObject(j).optString("TEXT"));
                                manufacturerClassNames.add(responseArray.optJSONObject(j).optString("CLassName"));
                                manufacturerPopularFlags.add(responseArray.optJSONObject(j).optString("isPopular"));
                                manufacturerIdByName.put(responseArray.optJSONObject(j).optString("TEXT"), responseArray.optJSONObject(j).optString("ID"));
                                if(responseArray.optJSONObject(j).optString("isPopular").equals("1"))
                                    popularManufacturerCount = popularManufacturerCount + 1;
                            }
                        }
                    }
                    // Clearing first means the field shows a stored name only if that name is in
                    // the new list. On a match, loadModels continues the chain with that
                    // manufacturer's id.
                    lResponseView.setText("");
                    if(vehicleInfo.getManufactureId() != null && vehicleInfo.getManufactureId().length() > 0 && manufacturerNames.contains(vehicleInfo.getManufacture())){
                         lResponseView.setText(vehicleInfo.getManufacture());
                        loadModels(false, manufacturerIds.get(manufacturerNames.indexOf(vehicleInfo.getManufacture())), registration_mode);
                    }
                    if(showPicker)
                        showPopularPicker(context, lResponseView, manufacturerNames, manufacturerClassNames, manufacturerPopularFlags, popularManufacturerCount, "Select Manufacturer", getResources().getDrawable(R.drawable.ic_motor_mfg));
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String string) {

            }
        });
    }

    /**
     * Loads models for manufacture_id into etModel or etNewModel by mode. It follows the same
     * cache, clear and refetch pattern as loadManufacturers, and continues to loadVariants when
     * the stored model name is in the new list.
     */
    public void loadModels(final boolean showPicker, String manufacture_id, String registration_mode){
        final AppCompatEditText lResponseView;
        if(registration_mode.equalsIgnoreCase("0"))
            lResponseView = binding.etModel;
        else lResponseView = binding.etNewModel;

        if(isListCached(modelIds,modelNames,lResponseView,vehicleInfo.getModelName(),false)){
            if(showPicker)
                showPicker(context, lResponseView, modelNames, "Select Model", getResources().getDrawable(R.drawable.ic_motor_model));
            return;
        }
        modelIds.clear();
        modelNames.clear();
        modelPopularFlags.clear();
        modelIdByName.clear();
        HashMap<String,String> params=new HashMap<>();
        params.put("ManufactureId",manufacture_id);
        callApi(context,params,true,"Motor/GNM_GetModel", new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                try{
                    JSONObject mainObject=new JSONObject(json);
                    JSONArray array=mainObject.optJSONArray("Response");
                    // Model entries read the flag from "ispopular" in lower case; the picker below
                    // is the plain one and takes no count.
                    popularModelCount = 0;
                    for(int i=0;i<array.length();i++){
                        modelIds.add(array.optJSONObject(i).optString("ID"));
                        modelNames.add(array.optJSONObject(i).optString("TEXT"));
                        modelPopularFlags.add(array.optJSONObject(i).optString("ispopular"));
                        modelIdByName.put(array.optJSONObject(i).optString("TEXT"), array.optJSONObject(i).optString("ID"));
                        if(array.optJSONObject(i).optString("ispopular").equals("1"))
                            popularModelCount = popularModelCount + 1;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Runs even if parsing failed partway, using whatever entries were added before
                // the failure.
                lResponseView.setText("");
                if(vehicleInfo.getModelId() != null && vehicleInfo.getModelId().length() > 0 && modelNames.contains(vehicleInfo.getModelName())){
                    lResponseView.setText(vehicleInfo.getModelName());
                    loadVariants(false, modelIds.get(modelNames.indexOf(vehicleInfo.getModelName())), registration_mode);
                }
                if(showPicker)
                showPicker(context, lResponseView, modelNames, "Select Model", getResources().getDrawable(R.drawable.ic_motor_model));
            }

            @Override
            public void onError(String json) {

            }
        });
    }

    /**
     * Loads RTOs for new-car mode. The cache and match key is the stored RTO code and location
     * joined by one space, so a list name must equal that string to be restored. After a fetch it
     * continues to loadNewYears.
     */
    public void loadRtos(final boolean showPicker){

        if(isListCached(rtoIds,rtoNames,binding.etRto,vehicleInfo.getRtoCode() + " " + vehicleInfo.getRtoLocation(),false)){
            if(showPicker)
            showListPicker(context, binding.etRto, rtoNames,"Select RTO", getResources().getDrawable(R.drawable.ic_motor_rto));
            return;
        }

        rtoIds.clear();
        rtoNames.clear();

        HashMap<String,String> params=new HashMap<>();
        callApi(context,params,false,"PWQuickQuote/GNM_GetRTO", new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                try{
                    JSONObject mainObject=new JSONObject(json);
                    JSONArray array=mainObject.optJSONArray("Response");
                    for(int i=0;i<array.length();i++){
                        rtoIds.add(array.optJSONObject(i).optString("ID"));
                        rtoNames.add(array.optJSONObject(i).optString("TEXT"));
                    }
                    binding.etRto.setText("");
                    if(vehicleInfo.getRtoLocation() != null && vehicleInfo.getRtoLocation().length() > 0 && rtoNames.contains(vehicleInfo.getRtoCode()+" "+vehicleInfo.getRtoLocation())){
                        binding.etRto.setText(vehicleInfo.getRtoCode()+" "+vehicleInfo.getRtoLocation());
                    }
                    if(showPicker)
                     showListPicker(context, binding.etRto, rtoNames,"Select RTO", getResources().getDrawable(R.drawable.ic_motor_rto));
                    // Reached only after a successful fetch and parse; a cached hit above returns
                    // before it.
                    loadNewYears();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String json) {

            }
        });
    }
    /**
     * Fetches new-car years with isNew "1", sorts them in descending order, and restores the
     * stored year if it is in the list. No picker opens here; openManufacturingYearPicker shows
     * the list once it is filled.
     */
    public void loadNewYears(){
        if(isListCached(newYearIds,newYearNames,binding.etNewRegYear,vehicleInfo.getRegYear(),false)){
            return;
        }
        newYearIds.clear();
        newYearNames.clear();
        HashMap<String,String> params=new HashMap<>();
        params.put("isNew","1");
        callApi(context, params, true, "PWQuickQuote/GNM_GetRegYear", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try{
                    JSONObject mainObject=new JSONObject(string);
                    JSONArray array=mainObject.optJSONArray("Response");
                    for(int i=0;i<array.length();i++){
                        newYearIds.add(array.optJSONObject(i).optString("ID"));
                        newYearNames.add(array.optJSONObject(i).optString("TEXT"));
                    }
                    // Sorting is by string, descending, so ["10","9","11"] becomes
                    // ["9","11","10"].
                    sortYearLists(true);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(vehicleInfo.getRegYear() != null && vehicleInfo.getRegYear().length() > 0 && newYearNames.contains(vehicleInfo.getRegYear())){
                    binding.etNewRegYear.setText(vehicleInfo.getRegYear());
                }
            }

            @Override
            public void onError(String string) {

            }
        });
    }
    /**
     * Existing-car counterpart of loadNewYears, using isNew "0". After a fetch it moves on to
     * loadInsurers, while a cached hit stops the chain here.
     */
    public void loadUsedYears(){
       if(isListCached(usedYearIds,usedYearNames,binding.etRegYear,vehicleInfo.getRegYear(),false)){
            return;
       }
        usedYearIds.clear();
        usedYearNames.clear();
        HashMap<String,String> params=new HashMap<>();
        params.put("isNew","0");
        callApi(context, params, true, "PWQuickQuote/GNM_GetRegYear", new ResponseCallback() {
            @Override
            public void onSuccess(String string) {
                try{
                    JSONObject mainObject=new JSONObject(string);
                    JSONArray array=mainObject.optJSONArray("Response");
                    for(int i=0;i<array.length();i++){
                        usedYearIds.add(array.optJSONObject(i).optString("ID"));
                        usedYearNames.add(array.optJSONObject(i).optString("TEXT"));
                    }
                    sortYearLists(false);
                }catch (Exception e){
                    e.printStackTrace();
                }
                if(vehicleInfo.getRegYear() != null && vehicleInfo.getRegYear().length() > 0 && usedYearNames.contains(vehicleInfo.getRegYear())){
                    binding.etRegYear.setText(vehicleInfo.getRegYear());
                }
                loadInsurers();
            }

            @Override
            public void onError(String string) {

            }
        });
    }
    /**
     * Loads variants for model_id into etVariant or etNewVariant by mode. After a fetch, existing
     * mode continues with loadUsedYears and new mode with loadRtos(false).
     */
    public void loadVariants(final boolean showPicker,String model_id, String registration_mode){
        final AppCompatEditText lResponseView;
        if(registration_mode.equalsIgnoreCase("0"))
            lResponseView = binding.etVariant;
        else lResponseView = binding.etNewVariant;

        if(isListCached(variantIds,variantNames,lResponseView,vehicleInfo.getVariantType(),false)){
            if(showPicker)
                showPicker(context,lResponseView,variantNames,"Select Variant",getResources().getDrawable(R.drawable.ic_motor_varient));
            return;
        }
        variantIds.clear();
        variantNames.clear();
        variantPopularFlags.clear();
        HashMap<String,String> params=new HashMap<>();
        params.put("ModelId",model_id);
        callApi(context,params,true,"PWQuickQuote/GNM_GetVarient", new ResponseCallback() {
            @Override
            public void onSuccess(String json) {
                try{
                    JSONObject mainObject=new JSONObject(json);
                    JSONArray array=mainObject.optJSONArray("Response");
                    popularVariantCount = 0;
                    for(int i=0;i<array.length();i++){
                        variantIds.add(array.optJSONObject(i).optString("ID"));
                        variantNames.add(array.optJSONObject(i).optString("TEXT"));
                        variantPopularFlags.add(array.optJSONObject(i).optString("ispopular"));
                        if(array.optJSONObject(i).optString("ispopular").equals("1"))
                            popularVariantCount = popularVariantCount + 1;
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Cleared first so the field shows the stored variant only when its name is in the
                // new list.
                lResponseView.setText("");
                if(vehicleInfo.getVariantId() != null && vehicleInfo.getVariantId().length() > 0 && variantNames.contains(vehicleInfo.getVariantType())){
                    lResponseView.setText(vehicleInfo.getVariantType());
                }
                if(showPicker)
                    showPicker(context,lResponseView,variantNames,"Select Variant",getResources().getDrawable(R.drawable.ic_motor_varient));
                // Here the chains of the two modes split. Existing cars go on to years, insurers,
                // claim counts and NCB; new cars go to RTOs and years.
                if(registration_mode.equalsIgnoreCase("0"))
                    loadUsedYears();
                else loadRtos(false);
            }

            @Override
            public void onError(String json) {

            }
        });
    }

    /**
     * Fetches previous insurers with empty Flag and Compid, restores the stored insurer by name,
     * then continues to loadClaimsReported; a cached hit returns before that.
     */
    private void loadInsurers(){
        if(isListCached(insurerIds,insurerNames,binding.etPrevInsurer,vehicleInfo.getInsurerName(),false)){
            return;
        }
        insurerIds.clear();
        insurerNames.clear();
        HashMap<String,String> params=new HashMap<>();
        params.put("Flag","");
        params.put("Compid","");
        callApi(context, params, true, "Motor/GNM_GetPreInsurer", new ResponseCallback() {

            @Override
            public void onSuccess(String string) {
                try{
                    JSONObject mainObject=new JSONObject(string);
                    JSONArray array=mainObject.optJSONArray("Response");
                    for(int i=0;i<array.length();i++){
                        insurerIds.add(array.optJSONObject(i).optString("ID"));
                        insurerNames.add(array.optJSONObject(i).optString("TEXT"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Restores only when the stored insurer id is non-empty and not "0" and a name is
                // present. The id is then read back from the loaded list by that name.
                if(vehicleInfo.getPrevInsurer() != null && vehicleInfo.getPrevInsurer().length() > 0 && vehicleInfo.getInsurerName().length() > 0 && !vehicleInfo.getPrevInsurer().equals("0")) {
                    binding.etPrevInsurer.setText(vehicleInfo.getInsurerName());
                    vehicleInfo.setPrevInsurer(insurerIds.get(insurerNames.indexOf(getFieldText(binding.etPrevInsurer))));
                }
                loadClaimsReported();
            }

            @Override
            public void onError(String string) {

            }
        });

    }
    /**
     * Fetches claim-count options, named by "Value" rather than "TEXT", and restores the stored
     * count by id. It then continues to loadNcbOptions, the last step of the existing-car chain.
     */
    private void loadClaimsReported(){
        if(isListCached(claimsReportedIds,claimsReportedNames,binding.etClaimsReported,vehicleInfo.getClaimsReported(),true)){
            return;
        }
        claimsReportedNames.clear();
        claimsReportedIds.clear();
        HashMap<String,String> params=new HashMap<>();
        callApi(context, params, false, "Motor/GNM_ClaimsReported", new ResponseCallback() {

            @Override
            public void onSuccess(String string) {
                try{
                    JSONObject mainObject=new JSONObject(string);
                    JSONArray array=mainObject.optJSONArray("Response");
                    for(int i=0;i<array.length();i++){
                        claimsReportedIds.add(array.optJSONObject(i).optString("ID"));
                        claimsReportedNames.add(array.optJSONObject(i).optString("Value"));
                    }
                    if(vehicleInfo.getClaimsReported() != null && vehicleInfo.getClaimsReported().length() > 0 && claimsReportedIds.contains(vehicleInfo.getClaimsReported())) {
                        binding.etClaimsReported.setText(claimsReportedNames.get(claimsReportedIds.indexOf(vehicleInfo.getClaimsReported())));
                    }
                    // Sits inside the try, so a parse failure stops the chain before NCB options
                    // load.
                    loadNcbOptions();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            @Override
            public void onError(String string) {

            }
        });

    }

    /**
     * Fetches NCB options without parameters; these lists are also what loadMotorData forwards to
     * MotorPlanActivity.
     */
    private void loadNcbOptions(){

        if(isListCached(ncbIds,ncbNames,binding.etNcb,vehicleInfo.getNcb(),true)){
            return;
        }
        ncbIds.clear();
        ncbNames.clear();
        callApi(context, null, false, "Motor/GNM_GetNCB", new ResponseCallback() {

            @Override
            public void onSuccess(String string) {
                try{
                    JSONObject mainObject=new JSONObject(string);
                    JSONArray array=mainObject.optJSONArray("Response");
                    for(int i=0;i<array.length();i++){
                        ncbIds.add(array.optJSONObject(i).optString("ID"));
                        ncbNames.add(array.optJSONObject(i).optString("TEXT"));
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                // Shows the stored NCB by id when it is set and not "0". Otherwise it takes the
                // first option and writes its id into vehicleInfo, so the record carries an NCB id
                // once options arrive.
                if(vehicleInfo.getNcb() != null && vehicleInfo.getNcb().length() > 0  && !vehicleInfo.getNcb().equals("0")){
                    binding.etNcb.setText(ncbNames.get(ncbIds.indexOf(vehicleInfo.getNcb())));
                }else {
                    binding.etNcb.setText(ncbNames.get(0));
                    vehicleInfo.setNcb(ncbIds.get(0));
                }
            }
            @Override
            public void onError(String string) {
            }
        });
    }

    /**
     * Checks the active mode's fields in a fixed order and stops at the first problem, showing one
     * message and returning false. True means the submit handler may read the fields and look up
     * their ids.
     */
    boolean validateForm(){
        if(registrationMode.equalsIgnoreCase("0")){
           String NewPolicyExistingEndDate = "";
            // Existing policy start date plus three years
            if(binding.layoutTpPolicyStartDate.getVisibility() == View.VISIBLE && getFieldText(binding.etTpPolicyStartDate).length() > 0){
                // Parses the third-party start as month, day and year, adds three years, and
                // formats the result with dateFormat for the end-date comparison below.
                Calendar c0 = Calendar.getInstance();
                String parts[] = binding.etTpPolicyStartDate.getText().toString().split("/");
                c0.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[0])-1,Integer.parseInt(parts[1]));
                c0.add(Calendar.YEAR,3);
                NewPolicyExistingEndDate = dateFormat.format(c0.getTime());
            }
           if(binding.etManufacturer.getText().toString().length() == 0){
               showMessage("Please select vehicle manufacturer");
               return false;
           }
           if(binding.etModel.getText().toString().length() == 0){
               showMessage("Please select manufacturer model");
               return false;
           }
           if(binding.etVariant.getText().toString().length() == 0){
               showMessage("Please select model variant");
               return false;
           }

            if(binding.etVehicleNumber.getText().toString().length() == 0){
                showMessage("Please enter vehicle number");
                return false;
            }
           // The format check runs with isNew false.
           if(!isValidRegNo(binding.etVehicleNumber.getText().toString().trim(),false)){
               showMessage("Please enter valid vehicle Reg No.");
               return false;
           }
           if(binding.etRegYear.getText().toString().length() == 0){
               showMessage("Please select manufacturer year");
               return false;
           }
            if(binding.etPrevInsurer.getText().toString().length() == 0){
                showMessage("Please select previous insurer name");
                return false;
            }

            if(binding.etPolicyExpDate.getText().toString().length() == 0){
               showMessage("Please select policy expiry date");
               return false;
           }
            if(binding.layoutTpPolicyStartDate.getVisibility() == View.VISIBLE && getFieldText(binding.etTpPolicyStartDate).length() == 0){
                showMessage("Select Existing Policy Start Date");
                return false;
            }
            if(binding.layoutTpPolicyEndDate.getVisibility() == View.VISIBLE && getFieldText(binding.etTpPolicyEndDate).length() == 0){
                showMessage("Select Existing Policy Expiry Date");
                return false;
            }
            // daysBetween returns a number as text. Here, a result of zero or less from policy
            // expiry to the third-party end date rejects the form.
            if(binding.layoutTpPolicyEndDate.getVisibility() == View.VISIBLE){
                if(Integer.parseInt(daysBetween(getFieldText(binding.etPolicyExpDate),getFieldText(binding.etTpPolicyEndDate),datePattern)) <= 0){
                    showError("Existing Third Party Liability Policy Expiry Date is already expired.");
                    return false;
                }
            }
            // Runs only when both layouts are visible. The start-date check above then guarantees
            // a non-empty start, so NewPolicyExistingEndDate has been computed. A positive result
            // rejects the end date.
            if(binding.layoutTpPolicyEndDate.getVisibility() == View.VISIBLE && binding.layoutTpPolicyStartDate.getVisibility() == View.VISIBLE){
                if(Integer.parseInt(daysBetween(NewPolicyExistingEndDate,getFieldText(binding.etTpPolicyEndDate),datePattern)) > 0){
                    showError("Existing Third Party Liability Policy Expiry Date should be greater than three year of policy start date.");
                    return false;
                }
            }

            // The PUC date is required only while its layout is shown, and the empty field is
            // highlighted.
            if(getFieldText(binding.etPucExpDate).length() == 0  && binding.layoutPucExpDate.getVisibility() == View.VISIBLE) {
                highlightField(binding.etPucExpDate);
                showMessage("Select PUC Expiry Date");
                return false;
            }
            if(getFieldText(binding.etPucExpDate).length() > 0  && binding.layoutPucExpDate.getVisibility() == View.VISIBLE){
                // A negative daysBetween from policy expiry to PUC expiry rejects the PUC date.
                if(Integer.parseInt(daysBetween(getFieldText(binding.etPolicyExpDate),getFieldText(binding.etPucExpDate),datePattern)) < 0){
                    showError("PUC validity Date should be greater than inception date.");
                    return false;
                }
            }

           // NCB is required only when no claim is reported.
           if(!binding.cbClaimed.isChecked()){
               if(binding.etNcb.getText().toString().length() == 0){
                    showMessage("Please select (NCB) current policy");
                    return false;
               }
           }
            // While claim details are shown, the trimmed claim amount must be non-empty and must
            // not parse to zero.
            if(binding.layoutClaimDetails.getVisibility() == View.VISIBLE) {
                if (binding.etClaimAmount.getText().toString().trim().length() == 0 || Integer.parseInt(binding.etClaimAmount.getText().toString().trim()) == 0){
                    showMessage("Enter claim amount received");
                    return false;
                }
            }
            if(binding.layoutClaimDetails.getVisibility()==View.VISIBLE){
                if(binding.etClaimsReported.getText().toString().trim().length()==0) {
                    showMessage("Select Number of Claims Reported");
                    return false;
                }
            }
        }else{
            // New-car mode checks only manufacturer, model, variant, RTO and year.
            if(binding.etNewManufacturer.getText().toString().length() == 0){
                showMessage("Please select vehicle manufacturer");
                return false;
            }
            if(binding.etNewModel.getText().toString().length() == 0){
                showMessage("Please select manufacturer model");
                return false;
            }
            if(binding.etNewVariant.getText().toString().length() == 0){
                showMessage("Please select model variant");
                return false;
            }
            if(binding.etRto.getText().toString().length() == 0){
                showMessage("Please select registered RTO");
                return false;
            }
            if(binding.etNewRegYear.getText().toString().length() == 0){
                showMessage("Please select manufacturer year");
                return false;
            }
        }
        return true;
    }
  
    /**
     * Builds the motor-details request and posts it only when prefs holds a CRO_ID that is
     * non-empty and not "0"; otherwise it shows the restart error. A response whose Error is
     * "True" shows its Msg. A non-empty gnmid instead sets isGnmCreated and reloads that record.
     */
    public void submitMotorDetails(String ManufId, String Model, String Varient, String RTOID, String Lat, String Long, String RegYear, String PolicyExpDate, String PrevCompId, String IsClaimed, String NCB, String IsNew) {
        HashMap<String,String> params=new HashMap<>();
        params.put("ManufactureId",ManufId);
        params.put("GnmId",gnmId);
        params.put("ModelId",Model);
        params.put("VarientId",Varient);
        params.put("RtoId",RTOID);
        // The arguments named Lat and Long carry the vehicle number and the purchase date.
        params.put("VehicleNumber",Lat);
        params.put("PurchaseDate",Long);
        params.put("RegYear",RegYear);
        params.put("PolicyExpDate",PolicyExpDate);
        params.put("PrevCompId",PrevCompId);
        params.put("IsClaimed",IsClaimed);
        params.put("NCB",NCB);
        params.put("IsNew",IsNew);
        params.put("IPAddress",getIpAddress(context));
        params.put("Device","A");
        // POSId is the same CRO_ID that gates the call below.
        params.put("POSId",prefs.getString("CRO_ID", ""));
        // For an existing car ("0"), HasPuc is "1" or "0" from rbPucYes, and PucExpDate is the
        // field text only with Yes. A new car sends "" for both.
        params.put("HasPuc",IsNew.equalsIgnoreCase("0") ? binding.rbPucYes.isChecked() ? "1" : "0" : "");
        params.put("PucExpDate",IsNew.equalsIgnoreCase("0") ? binding.rbPucYes.isChecked() ? getFieldText(binding.etPucExpDate) : "" : "");
        if(IsNew.equalsIgnoreCase("0")) {
            // PolicyType is comprehensive's label, or else the other option's label, or else
            // AppConstants.DEFAULT_POLICY_TYPE when neither of the first two is checked.
            params.put("PolicyType", binding.rbComprehensive.isChecked() ?
                    binding.rbComprehensive.getText().toString() : binding.rbOtherPolicyType.isChecked() ? binding.rbOtherPolicyType.getText().toString() : AppConstants.DEFAULT_POLICY_TYPE);
            params.put("OwnerShip", binding.rbOwnershipYes.isChecked() ? "1" : "0");
            // The claim amount and claims-reported id are sent only while claim details are
            // visible; otherwise both are "0".
            params.put("ClaimAmount", binding.layoutClaimDetails.getVisibility() == View.VISIBLE ? binding.etClaimAmount.getText().toString().trim() : "0");
            params.put("ClaimsReported", binding.layoutClaimDetails.getVisibility() == View.VISIBLE ? claimsReportedIds.get(claimsReportedNames.indexOf(binding.etClaimsReported.getText().toString())) : "0");
            // Read from vehicleInfo, which the submit button fills just before this call.
            params.put("TpPolicyStartDate", vehicleInfo.getTpPolicyStartDate());
            params.put("TpPolicyEndDate", vehicleInfo.getTpPolicyEndDate());
        }else {
            // New cars send fixed blank values, so the request carries the same keys in both
            // modes.
            params.put("ClaimsReported","0");
            params.put("PolicyType","");
            params.put("OwnerShip","");
            params.put("ClaimAmount","");
            params.put("TpPolicyStartDate","");
            params.put("TpPolicyEndDate","");
        }

        if (prefs.getString("CRO_ID", "") != null && prefs.getString("CRO_ID", "").trim().length() != 0 && !prefs.getString("CRO_ID", "").trim().equalsIgnoreCase("0")){
            callApi(context, params, true, "PWQuickQuote/GNM_MotorDetails", new ResponseCallback() {

                @Override
                public void onSuccess(String string) {
                    try{
                        JSONObject mainObject=new JSONObject(string);
                        JSONArray array=mainObject.optJSONArray("Response");
                        // An Error of "True", in any case, takes precedence; otherwise a non-empty
                        // gnmid is needed to move on.
                        if(array.optJSONObject(0)!= null && array.optJSONObject(0).optString("Error") != null && array.optJSONObject(0).optString("Error").equalsIgnoreCase("True")){
                            showError(array.optJSONObject(0).optString("Msg"));
                        }else if(array.length() > 0 && !array.optJSONObject(0).optString("gnmid").equalsIgnoreCase("")) {
                            vehicleInfo.setGnmId(array.optJSONObject(0).optString("gnmid"));
                            // The flag makes loadMotorData's callback open MotorPlanActivity and
                            // finish, instead of refilling the form.
                            isGnmCreated=true;
                            loadMotorData(vehicleInfo.getGnmId());
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
                @Override
                public void onError(String string) {
                }
            });
        }else{
            showError(getString(R.string.str_error_restart_app));
        }

    }

    /**
     * Shared by the policy-expiry field and dateSetListener; both are set up in initScreen before
     * any listener can run.
     */
    private Calendar calendar;
    private SimpleDateFormat dateFormat;

    /**
     * Because of the &&, the first pattern counts only when isNew is true; otherwise the second
     * pattern alone decides.
     */
    private boolean isValidRegNo(String myName, Boolean isNew) {
        return isNew && myName.matches("^([A-Za-z]{2})([ \\-])((([1-9]{1}[A-Za-z]{1})|((?!0{2})[0-9][0-9]{1})))$")
                || myName.matches("^([A-Za-z]{2})([ \\-])((([1-9]{1}[A-Za-z]{1})|((?!0{2})[0-9][0-9]{1}))([ \\-])(([A-Za-z]{1,3})|([0-9A-Za-z]{1}[A-Za-z]{1,3}))([ \\-])((((?!0{5})[0-9][0-9]{4,5})|((?!0{4})[0-9][0-9]{3,4})))|(((?!0{2})[0-9][0-9]{1})([ \\-])((?!0 /^([A-Za-z]{2})([ \\-])((([1-9]{1}[A-Za-z]{1})|((?!0{2})[0-9][0-9]{1})))+$/;{4})[0-9][0-9]{3})))+$");
    }
    /**
     * Opens the model picker for the existing-car manufacturer; nothing happens until
     * manufacturers are loaded and one is shown.
     */
    private void openNewModelPicker(View view) {
        if(manufacturerIds.size() > 0 && binding.etManufacturer.getText().toString().length() != 0){
            loadModels(true, manufacturerIds.get(manufacturerNames.indexOf(binding.etManufacturer.getText().toString().trim())), registrationMode);
        }
    }

    /**
     * Same as openNewModelPicker, but reads the new-car manufacturer field.
     */
    private void openUsedModelPicker(View view) {
        if(manufacturerIds.size() > 0 && binding.etNewManufacturer.getText().toString().length() != 0){
            loadModels(true, manufacturerIds.get(manufacturerNames.indexOf(binding.etNewManufacturer.getText().toString().trim())), registrationMode);
        }
    }

    /**
     * Opens the variant picker from the existing-car model; it needs loaded models and a chosen
     * model name.
     */
    private void openNewVariantPicker(View view) {
        if(modelIds.size() > 0 && binding.etModel.getText().toString().length() != 0){
            loadVariants(true, modelIds.get(modelNames.indexOf(binding.etModel.getText().toString().trim())), registrationMode);
        }
    }

    /**
     * Same as openNewVariantPicker, but reads the new-car model field.
     */
    private void openUsedVariantPicker(View view) {
        if(modelIds.size() > 0 && binding.etNewModel.getText().toString().length() != 0){
            loadVariants(true, modelIds.get(modelNames.indexOf(binding.etNewModel.getText().toString().trim())), registrationMode);
        }
    }

    private void openRtoPicker(View view) {
        loadRtos(true);
    }

    /**
     * Shows new-car years only once loadNewYears has filled them.
     */
    private void openManufacturingYearPicker(View view) {
        if(newYearNames.size() > 0)
            showPicker(context, binding.etNewRegYear, newYearNames, "Select a Manufacture Year", getResources().getDrawable(R.drawable.ic_tw_mfg_year));
    }

    /**
     * Opens on the current third-party start date or today, with no date limits.
     */
    private void showPolicyStartDatePicker(View view) {
        Calendar c0 = Calendar.getInstance();
        if(binding.etTpPolicyStartDate.getText().toString().length() > 0){
            String parts[] = binding.etTpPolicyStartDate.getText().toString().split("/");
            c0.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[0])-1,Integer.parseInt(parts[1]));
        }
        DatePickerDialog dp0 = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                c0.set(year,monthOfYear,dayOfMonth);
                binding.etTpPolicyStartDate.setText(dateFormat.format(c0.getTime()));
            }
        }, c0.get(Calendar.YEAR), c0.get(Calendar.MONTH), c0.get(Calendar.DAY_OF_MONTH));
        dp0.setCancelable(false);
        dp0.setTitle(null);
        dp0.show();
    }

    /**
     * Needs the policy expiry and third-party start dates first. It then opens on the current end
     * date or today, with no limits; validateForm checks the range afterwards.
     */
    private void showPolicyEndDatePicker(View view) {
        if(binding.etPolicyExpDate.getText().toString().equals("")){
            showMessage("Please Select Policy Expiry Date");
            return;
        }
        if(binding.etTpPolicyStartDate.getText().toString().equals("")){
                showMessage("Please Select Policy Start Date");
                return;
        }
        Calendar c0 = Calendar.getInstance();
        if(binding.etTpPolicyEndDate.getText().toString().length() > 0){
                String parts[] = binding.etTpPolicyEndDate.getText().toString().split("/");
                c0.set(Integer.parseInt(parts[2]),Integer.parseInt(parts[0])-1,Integer.parseInt(parts[1]));
        }
        DatePickerDialog dp0 = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                c0.set(year,monthOfYear,dayOfMonth);
                binding.etTpPolicyEndDate.setText(dateFormat.format(c0.getTime()));
            }
        }, c0.get(Calendar.YEAR), c0.get(Calendar.MONTH), c0.get(Calendar.DAY_OF_MONTH));
        dp0.setCancelable(false);
        dp0.setTitle(null);
        dp0.show();
    }

    /**
     * Shows insurers only once loadInsurers has filled them.
     */
    private void openInsurerPicker(View view) {
        if(insurerNames.size() > 0){
            showPicker(context, binding.etPrevInsurer,insurerNames,"Current Insurer", getResources().getDrawable(R.drawable.ic_tw_insurer));
        }
    }

    /**
     * Shows existing-car years only once loadUsedYears has filled them.
     */
    private void openUsedYearPicker(View view) {
        if(usedYearNames.size() > 0){
            showPicker(context, binding.etRegYear,usedYearNames,"Select a Manufacture Year", getResources().getDrawable(R.drawable.ic_tw_mfg_year));
        }
    }

    /**
     * Writes the picked date into the shared calendar and the policy expiry field. The click
     * handler seeds calendar from the field, so the dialog reopens on the last pick.
     */
    final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
            calendar.set(year, monthOfYear, dayOfMonth);
            binding.etPolicyExpDate.setText(dateFormat.format(calendar.getTime()));
        }
    };
    /**
     * Sorts the new-car or existing-car year lists in descending string order. Ids and names are
     * sorted independently, so each pair stays aligned only when both lists sort the same way.
     */
    private void sortYearLists(boolean isNew) {
        if (isNew) {
            Collections.sort(newYearIds, Collections.reverseOrder());
            Collections.sort(newYearNames, Collections.reverseOrder());
            return;
        }
        Collections.sort(usedYearIds, Collections.reverseOrder());
        Collections.sort(usedYearNames, Collections.reverseOrder());
    }

}
