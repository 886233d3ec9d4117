/*
 * Shows motor insurance quotes for the vehicle record whose GNM id is in appState, and lets the
 * user filter, recompute, compare and buy them. onCreate starts a chain of API calls, each started
 * from the success callback of the one before: tenures, manufacture years, expiry years, addons
 * and claims options, then fetchPlans. Its result goes through refreshPlanList, which computes the
 * shown totals and then starts a second chain: paid-driver amounts, PA passenger amounts, vehicle
 * data, NCB options and setupScreen. The floating-menu dialogs change shared fields such as
 * selectedIdv, the accessory amounts, the cover ids and hasPrevCpaCover, then call fetchPlans
 * again, while applying addons only reruns refreshPlanList on the quotes already held. Buying goes
 * submitQuote, showEditDetailsDialog, fetchAccurateVehicleInfo, then either a fresh fetchPlans
 * when details changed or buyPlan; every onFailure is empty, so a failed call quietly ends its
 * chain.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import adapters.CompareAdapter;
import adapters.MotorPlanAdapter;
import adapters.PlanOptionAdapter;
import app.databinding.MotorCpaPopupBinding;
import app.databinding.EditPopupBinding;
import app.databinding.FormBaseBinding;
import app.databinding.MotorEditInfoBinding;
import app.databinding.PlanAccessoriesBinding;
import app.databinding.PlanAdditionalMotorPopupBinding;
import app.databinding.PlanAddonMotorPopupBinding;
import app.databinding.PlanAddonPopupBinding;
import app.databinding.PopupPremiumBreakupBinding;
import app.databinding.TextPairBinding;
import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;
import app.fensavo.main.BorderDrawables;
import app.posp.model.AppState;
import com.google.gson.Gson;
import insurance.quote.Addon;
import insurance.quote.IdvDetails;
import insurance.quote.VehicleQuote;

/**
 * Activity that keeps all quote and selection state in its fields. The dialogs write those fields
 * and then call fetchPlans or refreshPlanList, which read them at call time. This state is
 * only read on the main thread.
 */
public class MotorPlanActivity extends BaseActivity {
    Context context;
    private PlanAddonMotorPopupBinding addonsBinding;
    private EditPopupBinding idvBinding;
    private PlanAdditionalMotorPopupBinding addonSelectionBinding;
    private PlanAccessoriesBinding accessoriesBinding;
    private PopupPremiumBreakupBinding planItemBinding;
    private MotorEditInfoBinding editPolicyBinding;
    private PlanAddonPopupBinding breakupBinding;
    private String manufactureName;
    private Animation openAnim;
    private String registrationInfo;
    private Animation closeAnim;
    private int minIdv;
    private LinearLayout addonsLayout;
    private int maxIdv;
    private LinearLayout accessoriesLayout;
    private LinearLayout idvLayout;
    private MotorCpaPopupBinding companyBinding;
    private LinearLayout backLayout;
    private LinearLayout extraLayout;
    private LinearLayout cpaLayout;
    private LinearLayout companyLayout;
    private RelativeLayout overlayLayout;
    private MotorPlanAdapter planAdapter;
    private PlanOptionAdapter addonAdapter;
    private CompareAdapter breakupAdapter;
    /**
     * Set by the update button of the edit-details dialog when a shown value differs from its
     * opening snapshot. It is cleared when fetchPlans gets a response, when buyPlan succeeds, or
     * when the details check returns an error. fetchAccurateVehicleInfo reads it to choose between
     * re-quoting and buying, and submitQuote buys straight away while it is true.
     */
    public boolean detailsChanged;
    /**
     * True only after the addons dialog applied at least one selected addon. refreshPlanList then
     * rebuilds every total from the quote's parts instead of showing the server premium, and
     * showBreakupDialog lists only the applied addons.
     */
    public boolean hasSelectedAddons;
    public FormBaseBinding binding;
    boolean electricalAccessoriesEnabled;
    boolean nonElectricalAccessoriesEnabled;
    boolean cngKitEnabled;
    boolean paDriverSelected;
    boolean paPassengerSelected;
    private BorderDrawables borderDrawables;
    private boolean claimLastYear;
    private String ncb;
    /**
     * Every quote from the last fetchPlans response, in response order, cleared at the start of
     * each fetch. displayedPlans is the subset refreshPlanList builds from it.
     */
    public ArrayList<VehicleQuote> plans = new ArrayList<>();
    /**
     * Ids of the addons applied in the addons dialog, rebuilt on each apply and handed to every
     * quote through setSelectedAddonIds; the fourth and third company rules in refreshPlanList
     * test this list.
     */
    ArrayList<String> selectedAddonIds = new ArrayList<>();
    String expiryDay = "";
    String expiryMonth = "";
    String expiryYear = "";
    String tpStartDay = "";
    String tpStartMonth = "";
    String tpStartYear = "";
    String tpEndDay = "";
    String tpEndMonth = "";
    String tpEndYear = "";
    /**
     * The quotes refreshPlanList decided to list, in the order of plans until sortPlans reorders
     * the adapter's list. The comparison builder reads the compare marks from here.
     */
    ArrayList<VehicleQuote> displayedPlans = new ArrayList<>();
    ArrayList<Addon> addonItems = new ArrayList<>();
    ArrayList<Addon> selectedAddonItems = new ArrayList<>();
    ArrayList<String> sortLabels = new ArrayList<>();
    ArrayList<String> tenureTexts = new ArrayList<>();
    ArrayList<String> tenureIds = new ArrayList<>();
    private boolean menuOpen = false;
    /**
     * One IdvDetails per quote of the last response, in the same order as plans; fetchPlans builds
     * the MinMaxIdv text from it and computes minIdv and maxIdv.
     */
    private ArrayList<IdvDetails> idvOptions = new ArrayList<>();
    private ArrayList<String> cpaDriverIds = new ArrayList<>();
    private ArrayList<String> cpaDriverAmounts = new ArrayList<>();
    private ArrayList<String> paPassengerIds = new ArrayList<>();
    private ArrayList<String> paPassengerAmounts = new ArrayList<>();
    /**
     * The IDV typed in the IDV dialog, kept as text. "0" means no custom IDV: fetchPlans then
     * sends MinMaxIdv "0", sortPlans(0) only sorts in that state, and the IDV dialog opens with
     * its switch off.
     */
    private String selectedIdv = "0";
    /**
     * Working text for the MinMaxIdv parameter. The loop in fetchPlans relies on it being "0" when
     * it starts; fetchPlans resets it after building, and the IDV dialog resets it when going back
     * to the quoted IDV.
     */
    private String idvBreakup = "0";
    /**
     * The cover and accessory selections sent with every quote request and every purchase; "0"
     * means not chosen. The CPA dialog sets the two cover ids and the accessories dialog sets the
     * three amounts.
     */
    private String paPassengerId = "0";
    private String lldeId = "0";
    private String elecAccessories = "0";
    private String nonElecAccessories = "0";
    private String cngKit = "0";
    private ArrayList<String> ncbIds = new ArrayList<>();
    private ArrayList<String> ncbTexts = new ArrayList<>();
    private ArrayList<String> days = new ArrayList<>();
    private ArrayList<String> months = new ArrayList<>();
    private ArrayList<String> regYears = new ArrayList<>();
    private ArrayList<String> claimsReportedTexts = new ArrayList<>();
    private ArrayList<String> claimsReportedIds = new ArrayList<>();
    private ArrayList<String> expiryYears = new ArrayList<>();
    private ArrayList<String> tpStartYears = new ArrayList<>();
    private ArrayList<String> tpEndYears = new ArrayList<>();
    private String prePolicyEnd = "";
    private String manufactureDate = "";
    private String registrationDate = "";
    private String rtoNumberLocation = "";
    private String tpPolicyEndDate = "";
    private String policyType = "";
    private String tpPolicyStartDate = "";
    /**
     * Tracks layoutThree, which onCreate collapses at start, so true matches the first state.
     */
    private boolean detailsCollapsed = true;
    /**
     * Last accepted spinner positions in the edit-details dialog. When a listener refuses a choice
     * it moves its spinner back to the stored position; showEditDetailsDialog resets them to 0 and
     * then reads the prefilled positions.
     */
    private int manufactureMonthPos = 0;
    private int regDayPos = 0;
    private int regMonthPos = 0;
    private int regYearPos = 0;
    /**
     * Claims-reported position recorded when the edit dialog opens; the update button compares the
     * current position against it to decide whether the claim details changed.
     */
    private int claimsReportedPos = 1;
    /**
     * Addon id to filter name, filled by loadAddons and used by fetchPlans to label each quote's
     * addons; loadAddons must therefore finish before the first fetchPlans, which the call chain
     * ensures.
     */
    private HashMap<String, String> addonFilterNamesMap = new HashMap<>();
    /**
     * Sent as HasPrevCPACover with quotes and purchases. The company dialog sets "0" from its
     * first radio button and "1" from its second; "1" is the starting value.
     */
    private String hasPrevCpaCover = "1";
    /**
     * Short-name lists filled by initAddonTiers. refreshPlanList counts how many of a
     * first-company quote's priced addons fall in each list to choose the extra percent taken off
     * that quote's addons.
     */
    private ArrayList<String> tier1AddonIds = new ArrayList<>();
    private ArrayList<String> tier2AddonIds = new ArrayList<>();
    private ArrayList<String> tier3AddonIds = new ArrayList<>();

    /**
     * Opens or closes the floating filter menu depending on menuOpen, animating each entry and
     * making it clickable only while open. Both animations are reloaded on every call. closeAnim
     * must exist before the overlay's own close handler in setupFabMenu runs; that holds because
     * the overlay only becomes visible and clickable after this method has opened the menu once.
     * Menu entries check menuOpen themselves, so the flag has to be updated here in both
     * directions.
     */
    private void toggleFabMenu() {
        openAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_open);
        closeAnim = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fab_close);
        if (menuOpen) {
            addonsLayout.startAnimation(closeAnim);
            addonsLayout.setClickable(false);
            accessoriesLayout.startAnimation(closeAnim);
            accessoriesLayout.setClickable(false);
            idvLayout.startAnimation(closeAnim);
            idvLayout.setClickable(false);
            backLayout.startAnimation(closeAnim);
            backLayout.setClickable(false);
            cpaLayout.startAnimation(closeAnim);
            cpaLayout.setClickable(false);
            companyLayout.startAnimation(closeAnim);
            companyLayout.setClickable(false);
            menuOpen = false;
            overlayLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
            overlayLayout.setClickable(false);
            overlayLayout.setVisibility(View.GONE);

            // layoutTwo is hidden 400 ms later instead of at once, so the close animation on its
            // entries can still be seen before the container disappears.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layoutTwo.setVisibility(View.GONE);
                }
            }, 400);
        } else {
            // layoutTwo is made visible before the open animations start; the entries it contains
            // are not drawn while their container is gone.
            binding.layoutTwo.setVisibility(View.VISIBLE);
            addonsLayout.startAnimation(openAnim);
            addonsLayout.setClickable(true);
            accessoriesLayout.startAnimation(openAnim);
            accessoriesLayout.setClickable(true);
            idvLayout.startAnimation(openAnim);
            idvLayout.setClickable(true);
            backLayout.startAnimation(openAnim);
            backLayout.setClickable(true);
            cpaLayout.startAnimation(openAnim);
            cpaLayout.setClickable(true);
            companyLayout.startAnimation(openAnim);
            companyLayout.setClickable(true);
            menuOpen = true;
            // The overlay dims the screen while the menu is open and catches taps outside the
            // menu, which setupFabMenu turns into a close.
            overlayLayout.setBackgroundColor(getResources().getColor(R.color.trans_black));
            overlayLayout.setClickable(true);
            overlayLayout.setVisibility(View.VISIBLE);
        }
        // Checked after every toggle, so for a new-vehicle policy the IDV entry stays hidden
        // whichever way the menu moved; policyType is only known after loadVehicleData has run.
        if (policyType.equalsIgnoreCase(AppConstants.POLICY_TYPE_NEW)) {
            idvLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the three tier lists from scratch, so a repeated call never leaves duplicates
     * behind. Each tier contains the previous one: tier 1 has four short names, tier 2 adds
     * lossusedown for five, and tier 3 adds emergassistwider and tyrecover for seven.
     */
    private void initAddonTiers() {
        tier1AddonIds.clear();
        tier2AddonIds.clear();
        tier3AddonIds.clear();
        tier1AddonIds.add("gfpr");
        tier1AddonIds.add("ncbprot");
        tier1AddonIds.add("rti");
        tier1AddonIds.add("engebox");
        tier2AddonIds.add("gfpr");
        tier2AddonIds.add("lossusedown");
        tier2AddonIds.add("ncbprot");
        tier2AddonIds.add("rti");
        tier2AddonIds.add("engebox");
        tier3AddonIds.add("gfpr");
        tier3AddonIds.add("lossusedown");
        tier3AddonIds.add("ncbprot");
        tier3AddonIds.add("rti");
        tier3AddonIds.add("emergassistwider");
        tier3AddonIds.add("engebox");
        tier3AddonIds.add("tyrecover");
    }

    /**
     * First step of the load chain started by onCreate. It fills the two sort labels, whose
     * positions the sort spinner maps to sortPlans(1) and sortPlans(2), and requests the tenure
     * options. tenureIds and tenureTexts are kept index-aligned, so the tenure spinner's position
     * picks the id that fetchPlans and buyPlan send.
     */
    private void loadPolicyTenures() {
        sortLabels.clear();
        sortLabels.add("Price : Low to High");
        sortLabels.add("Price : High to Low");
        tenureTexts.clear();
        tenureIds.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("Compid", "0");
        // IsNew is "1" only when appState's isGnmCreated text equals "true" ignoring case; any
        // other text, including an empty one, sends "0".
        params.put("IsNew", vehicleInfo.getIsNew().equalsIgnoreCase("true") ? "1" : "0");
        params.put("IsPlanPage", "1");
        callApi(context, params, true, "Motor/BindPolicyTenure", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A reply without a Response array leaves array null, the loop then throws,
                    // the catch only logs, and the whole chain stops here with no spinners filled.
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    for (int x = 0; x < array.length(); x++) {
                        tenureIds.add(array.optJSONObject(x).optString("ID"));
                        tenureTexts.add(array.optJSONObject(x).optString("TEXT"));
                    }
                    // Spinners, tier lists and the floating menu are set up only after a
                    // successful parse. setupFabMenu must run here, before setupScreen later
                    // attaches click handlers to the layout fields it assigns.
                    binding.spinnerOne.setAdapter(createSpinnerAdapter(context, sortLabels));
                    binding.spinnerTwo.setAdapter(createSpinnerAdapter(context, tenureTexts));
                    initAddonTiers();
                    setupFabMenu();
                    // Continues the first chain with the manufacture years; the remaining lookups
                    // and the first quote request all depend on this call succeeding.
                    loadManufactureYears();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Accepts an expiry date only when daysBetween, counted from today to the given dd/MM/yyyy
     * date, comes to 0 through 59. A negative count shows the before-today message and 60 or more
     * shows the two-month message, both returning false. For example a count of 45 passes and a
     * count of 60 fails. The expiry spinners of the edit-details dialog call it and move back to
     * the last accepted value on false.
     */
    private boolean validateExpiryDate(View view, String expiryDate) {
        boolean valid = true;
        Calendar c = Calendar.getInstance();
        SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
        String formattedDate = sdf1.format(c.getTime());
        String daysBetweenTwoDates = daysBetween(formattedDate, expiryDate, "dd/MM/yyyy");
        if (Integer.valueOf(daysBetweenTwoDates) < 0) {
            showMessage(view, "Expiry Date can not be less than today.");
            valid = false;
        } else if (Integer.valueOf(daysBetweenTwoDates) < 60) {
            valid = true;
        } else {
            showMessage(view, "Expiry Date can not be greater than 2 months from today.");
            valid = false;
        }
        return valid;
    }

    /**
     * Sorts the list the current adapter exposes, in place, and then tells the adapter to redraw.
     * Id 0 orders by IDV, highest first, and does nothing at all while a custom IDV is set. Id 1
     * orders by total premium ascending and any other id orders it descending, parsing the premium
     * text as a double each comparison. The sort spinner passes 1 for position 0 and 2 for
     * position 1, and refreshPlanList always passes 1.
     */
    private void sortPlans(int id) {
        if (id == 0) {
            if (!selectedIdv.equals("0")) {
                return;
            }
            Collections.sort(planAdapter.getPlans(), new Comparator<VehicleQuote>() {
                @Override
                public int compare(VehicleQuote p1, VehicleQuote p2) {
                    // p2 is compared against p1 to get the highest IDV first. Both values go
                    // through Integer.parseInt, so each quote's IDV must be whole-number text for
                    // this sort.
                    return ((Integer) Integer.parseInt(p2.getIdv())).compareTo(Integer.parseInt(p1.getIdv()));
                }
            });
        } else if (id == 1) {
            Collections.sort(planAdapter.getPlans(), new Comparator<VehicleQuote>() {
                @Override
                public int compare(VehicleQuote p1, VehicleQuote p2) {
                    // Total premiums are stored as text by refreshPlanList, so each comparison
                    // parses them again; a total of "14750.0" sorts before "15000.0".
                    Double first = Double.parseDouble(p1.getTotalPremium());
                    Double second = Double.parseDouble(p2.getTotalPremium());
                    return first.compareTo(second);
                }
            });
        } else {
            Collections.sort(planAdapter.getPlans(), new Comparator<VehicleQuote>() {
                @Override
                public int compare(VehicleQuote p1, VehicleQuote p2) {
                    // p2 and p1 are swapped here, so the highest total premium comes first.
                    Double first = Double.parseDouble(p2.getTotalPremium());
                    Double second = Double.parseDouble(p1.getTotalPremium());
                    return first.compareTo(second);
                }
            });
        }
        planAdapter.notifyDataSetChanged();
    }

    /**
     * Sends the edited vehicle and previous-policy details to the server check and picks the next
     * step from the reply. An Error of "True" shows Msg and clears detailsChanged. A non-empty
     * gnmid reloads quotes with fetchPlans when detailsChanged is set, and otherwise buys through
     * buyPlan with the params submitQuote built. Any other reply shows the generic error toast.
     * The dates arrive already converted by showEditDetailsDialog, and params is only passed along
     * to buyPlan.
     */
    private void fetchAccurateVehicleInfo(String newRegistration, String newManufacture, String isClaim, String defaultSelectedNcb, String newPolicyEndDate, String tpStartDate, String tpEndDate, HashMap<String, String> params, String amount, String claims) {
        HashMap<String, String> param = new HashMap<>();
        param.put("GnmId", vehicleInfo.getGnmId());
        param.put("RegistrationDate", newRegistration);
        param.put("ManufactureDate", newManufacture);
        param.put("IsClaim", isClaim);
        param.put("NCB", defaultSelectedNcb);
        param.put("PolicyExpDate", newPolicyEndDate);
        param.put("ClaimAmount", amount);
        param.put("ClaimsReported", claims);
        param.put("TpPolicyStartDate", tpStartDate);
        param.put("TpPolicyEndDate", tpEndDate);
        // policyType is taken from the field loadVehicleData filled, not from a parameter.
        param.put("PolicyType", policyType);
        callApi(context, param, true, "Motor/GNM_AccurateInfo", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.optJSONArray("Response");
                    // Only the first Response entry is inspected; its Error text is compared
                    // without case, so "true" and "TRUE" also count as an error.
                    if (array.optJSONObject(0) != null && array.optJSONObject(0).optString("Error") != null
                            && array.optJSONObject(0).optString("Error").equalsIgnoreCase("True")) {
                        showErrorDialog(array.optJSONObject(0).optString("Msg"));
                        detailsChanged = false;
                    } else if (object.optJSONArray("Response").optJSONObject(0).optString("gnmid").toString().length() > 0) {
                        if (detailsChanged) {
                            fetchPlans();
                        } else {
                            buyPlan(params);
                        }
                    } else {
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Third step of the first chain: loads the year texts for the expiry year spinner of the
     * edit-details dialog, then continues with loadAddons. The list is cleared before the request.
     */
    private void loadExpiryYears() {
        expiryYears.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("gnmid", vehicleInfo.getGnmId());
        callApi(context, params, true, "Motor/BindExpYear", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    for (int x = 0; x < array.length(); x++) {
                        // Only the TEXT values are kept; the expiry spinner's selection is later
                        // matched back to this list with indexOf on the year text.
                        expiryYears.add(array.optJSONObject(x).optString("TEXT"));
                    }
                    loadAddons();
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Runs after every refreshPlanList with action 1, that is after each quote response, and
     * starts the second chain: paid-driver amounts, PA passenger amounts, vehicle data, NCB
     * options and setupScreen. Index 0 of both lists is a "0"/"None" pair, so a spinner position
     * turns into an id with cpaDriverIds.get(position) and position 0 means no cover.
     */
    private void loadCpaDrivers() {
        cpaDriverIds.clear();
        cpaDriverAmounts.clear();
        callApi(context, new HashMap<>(), false, "Motor/GNM_GetLLPaidDriver", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    cpaDriverIds.add("0");
                    cpaDriverAmounts.add("None");
                    for (int x = 0; x < array.length(); x++) {
                        cpaDriverIds.add(array.optJSONObject(x).optString("ID"));
                        cpaDriverAmounts.add(array.optJSONObject(x).optString("Amount"));
                    }
                    // The passenger amounts are loaded only after this list parsed; a parse
                    // failure stops the second chain, so setupScreen does not run again.
                    loadPaPassengerAmounts();
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Requests quotes for the current selections and rebuilds plans, idvOptions, minIdv and maxIdv
     * from the response, then hands over to refreshPlanList(1). It is called by the load chain,
     * the tenure spinner, every filter dialog and fetchAccurateVehicleInfo, so it always reads the
     * shared fields as they stand at call time. The previous quotes and IDV range are cleared
     * before the request, so a failed call leaves plans empty and minIdv and maxIdv at 0.
     */
    private void fetchPlans() {
        HashMap<String, String> params = new HashMap<>();
        // Every quote request carries the same cover, accessory and CPA fields that buyPlan later
        // sends, so the quoted and purchased options agree.
        params.put("gnmid", vehicleInfo.getGnmId());
        params.put("idv", selectedIdv);
        params.put("papass", paPassengerId);
        params.put("llde", lldeId);
        params.put("ElecAccess", elecAccessories);
        params.put("NonElecAccess", nonElecAccessories);
        params.put("CngKit", cngKit);
        params.put("HasPrevCPACover", hasPrevCpaCover);
        params.put("Device", "A");

        // Without a custom IDV the server gets MinMaxIdv "0". With one, it gets one
        // idv,min,max,companyId group per quote of the previous result, joined by "|": two quotes
        // give "idv1,min1,max1,comp1|idv2,min2,max2,comp2".
        if (selectedIdv.equals("0")) {
            params.put("MinMaxIdv", "0");
        } else {
            for (int x = 0; x < idvOptions.size(); x++) {
                String s;
                // The first pass, while idvBreakup is still "0", takes entry 0 with no separator;
                // later passes prefix the text so far and a "|" to entry x. With no previous
                // quotes the loop never runs and "0" is sent.
                if (idvBreakup.equals("0")) {
                    s = idvOptions.get(0).getIdv() + "," +
                            idvOptions.get(0).getMinIdv() + "," +
                            idvOptions.get(0).getMaxIdv() + "," +
                            idvOptions.get(0).getIdvLabel();
                } else {
                    s = idvBreakup + "|" +
                            idvOptions.get(x).getIdv() + "," +
                            idvOptions.get(x).getMinIdv() + "," +
                            idvOptions.get(x).getMaxIdv() + "," +
                            idvOptions.get(x).getIdvLabel();
                }
                idvBreakup = s;
            }
            params.put("MinMaxIdv", idvBreakup);
        }
        // Needs tenureIds loaded and the tenure spinner filled; the selected position indexes
        // tenureIds directly, so both lists must stay the same length.
        params.put("PolicyTenure", tenureIds.get(binding.spinnerTwo.getSelectedItemPosition()));
        // Cleared only now, because the MinMaxIdv text above was built from the previous result;
        // the response below fills them again.
        idvOptions.clear();
        minIdv = 0;
        maxIdv = 0;
        idvBreakup = "0";
        plans.clear();
        callApi(context, params, true, "Motor/GNM_FillPlans_New", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    // A normal reply holds two JSON arrays: index 0 with vehicle and
                    // previous-policy details, index 1 with the quotes.
                    JSONArray array = new JSONObject(response).optJSONArray("Response");

                    // An error reply has a JSON object at index 0 instead of an array. The confirm
                    // dialog closes the activity whatever the user answers.
                    if (array.opt(0) instanceof JSONObject) {
                        if (array.optJSONObject(0).optString("Error").equalsIgnoreCase("True")) {
                            showConfirmDialog(array.optJSONObject(0).optString("Msg"), new BaseActivity.DialogCallback() {
                                @Override
                                public void onResult(boolean confirmation) {
                                    finish();
                                }
                            });
                        }
                    }

                    Gson mapper = new Gson();
                    for (int x = 0; x < array.length(); x++) {
                        switch (x) {
                            // The first object of index 0 feeds the header of the plan detail
                            // dialog (vehicle name and registration) and the prefilled dates of
                            // the edit-details dialog. The vehicle name joins manufacturer, model,
                            // variant and fuel with spaces.
                            case 0: {
                                manufactureName = array.optJSONArray(x).optJSONObject(0).optString("ManufactureName").trim() + " " + array.optJSONArray(x).optJSONObject(0).optString("ModelName").trim() + " " + array.optJSONArray(x).optJSONObject(0).optString("VarientType").trim() + " " + array.optJSONArray(x).optJSONObject(0).optString("FuelName").trim();
                                // A JSON null comes back from optString as the text "null", so
                                // that text is treated as absent here and in the date checks
                                // below.
                                if (array.optJSONArray(x).optJSONObject(0).optString("RegistrationNo") != null && !array.optJSONArray(x).optJSONObject(0).optString("RegistrationNo").equals("null")) {
                                    registrationInfo = array.optJSONArray(x).optJSONObject(0).optString("RegistrationNo").trim();
                                } else {
                                    // Without a registration number the RTO code and location are
                                    // shown instead, joined by a space.
                                    registrationInfo = array.optJSONArray(x).optJSONObject(0).optString("RtoCode").trim() + " " + array.optJSONArray(x).optJSONObject(0).optString("RtoLocation").trim();
                                }
                                // Each date falls back to "" when missing, and
                                // showEditDetailsDialog prefills a spinner only when its date text
                                // is non-empty.
                                if (array.optJSONArray(x).optJSONObject(0).optString("PrePolicyEnd") != null && !array.optJSONArray(x).optJSONObject(0).optString("PrePolicyEnd").equals("null")) {
                                    prePolicyEnd = array.optJSONArray(x).optJSONObject(0).optString("PrePolicyEnd").trim();
                                } else {
                                    prePolicyEnd = "";
                                }
                                if (array.optJSONArray(x).optJSONObject(0).optString("ManufactureDate") != null && !array.optJSONArray(x).optJSONObject(0).optString("ManufactureDate").equals("null")) {
                                    manufactureDate = array.optJSONArray(x).optJSONObject(0).optString("ManufactureDate").trim();
                                } else {
                                    manufactureDate = "";
                                }
                                if (array.optJSONArray(x).optJSONObject(0).optString("RegistrationDate") != null && !array.optJSONArray(x).optJSONObject(0).optString("RegistrationDate").equals("null")) {
                                    registrationDate = array.optJSONArray(x).optJSONObject(0).optString("RegistrationDate").trim();
                                } else {
                                    registrationDate = "";
                                }
                                if (array.optJSONArray(x).optJSONObject(0).optString("TPPolicyStartDate") != null && !array.optJSONArray(x).optJSONObject(0).optString("TPPolicyStartDate").equals("null")) {
                                    tpPolicyStartDate = array.optJSONArray(x).optJSONObject(0).optString("TPPolicyStartDate").trim();
                                } else {
                                    tpPolicyStartDate = "";
                                }
                                if (array.optJSONArray(x).optJSONObject(0).optString("TpPolicyEndDate") != null && !array.optJSONArray(x).optJSONObject(0).optString("TpPolicyEndDate").equals("null")) {
                                    tpPolicyEndDate = array.optJSONArray(x).optJSONObject(0).optString("TpPolicyEndDate").trim();
                                } else {
                                    tpPolicyEndDate = "";
                                }
                                // Claim amount and count go into appState rather than fields;
                                // showEditDetailsDialog reads them back there to prefill the claim
                                // section and to detect changes.
                                vehicleInfo.setClaimAmount(array.optJSONArray(x).optJSONObject(0).optString("ClaimAmount"));
                                vehicleInfo.setClaimsReported(array.optJSONArray(x).optJSONObject(0).optString("ClaimsReported"));

                                break;
                            }
                            // Index 1 holds the quotes. Each quote's four addon lists arrive as
                            // JSON text inside string fields, so each is parsed again with new
                            // JSONArray; a missing field gives "", that parse throws, and the
                            // outer catch abandons the rest of the response.
                            case 1: {
                                for (int y = 0; y < array.optJSONArray(x).length(); y++) {
                                    // The quote object is first turned into a map with toMap and
                                    // then mapped onto VehicleQuote by Gson.
                                    VehicleQuote quote = mapper.fromJson(toMap(array.optJSONArray(x).optJSONObject(y)), VehicleQuote.class);
                                    JSONArray compulsoryAddons = new JSONArray(array.optJSONArray(x).optJSONObject(y).optString("compalsoryAddon"));
                                    JSONArray defaultAddons = new JSONArray(array.optJSONArray(x).optJSONObject(y).optString("defaultAddon"));
                                    JSONArray paidAddons = new JSONArray(array.optJSONArray(x).optJSONObject(y).optString("regularAddon"));
                                    JSONArray bundleAddons = new JSONArray(array.optJSONArray(x).optJSONObject(y).optString("bundleAddon"));
                                    // Each addon gets the flag of its category and the filter name
                                    // loadAddons recorded for its id, or "" for an unknown id. All
                                    // four categories land in the one allItems list in the order
                                    // compulsory, default, regular, bundle.
                                    for (int z = 0; z < compulsoryAddons.length(); z++) {
                                        Addon addon = mapper.fromJson(toMap(compulsoryAddons.optJSONObject(z)), Addon.class);
                                        addon.setCompulsory("True");
                                        addon.setFilterName(addonFilterNamesMap.containsKey(addon.getId()) ? addonFilterNamesMap.get(addon.getId()) : "");
                                        quote.allItems.add(addon);
                                    }
                                    for (int z = 0; z < defaultAddons.length(); z++) {
                                        Addon addon = mapper.fromJson(toMap(defaultAddons.optJSONObject(z)), Addon.class);
                                        addon.setDefault("True");
                                        addon.setFilterName(addonFilterNamesMap.containsKey(addon.getId()) ? addonFilterNamesMap.get(addon.getId()) : "");
                                        quote.allItems.add(addon);
                                    }
                                    for (int z = 0; z < paidAddons.length(); z++) {
                                        Addon addon = mapper.fromJson(toMap(paidAddons.optJSONObject(z)), Addon.class);
                                        addon.setRegular("True");
                                        addon.setFilterName(addonFilterNamesMap.containsKey(addon.getId()) ? addonFilterNamesMap.get(addon.getId()) : "");
                                        quote.allItems.add(addon);
                                    }
                                    for (int z = 0; z < bundleAddons.length(); z++) {
                                        Addon addon = mapper.fromJson(toMap(bundleAddons.optJSONObject(z)), Addon.class);
                                        addon.setBundle("True");
                                        addon.setFilterName(addonFilterNamesMap.containsKey(addon.getId()) ? addonFilterNamesMap.get(addon.getId()) : "");
                                        quote.allItems.add(addon);
                                    }
                                    // One IdvDetails per quote, appended in step with plans, which
                                    // keeps idvOptions and plans index-aligned for the next
                                    // MinMaxIdv text.
                                    IdvDetails idv = new IdvDetails(quote.getIdv(), quote.getMaxIdv(), quote.getMinIdv(), quote.getCompanyId());
                                    idvOptions.add(idv);
                                    plans.add(quote);
                                }
                                break;
                            }
                        }
                    }

                    // minIdv and maxIdv become the lowest minimum and highest maximum across all
                    // quotes, the range the IDV dialog enforces. Quotes with minimums 350000 and
                    // 360000 and maximums 450000 and 470000 give 350000 to 470000. With no quotes
                    // both stay 0, and the IDV dialog then ignores its apply button.
                    if (idvOptions.size() > 0) {
                        minIdv = Integer.parseInt(idvOptions.get(0).getMinIdv());
                        maxIdv = Integer.parseInt(idvOptions.get(0).getMaxIdv());
                        for (IdvDetails idv : idvOptions) {
                            if (Integer.parseInt(idv.getMinIdv()) < minIdv) {
                                minIdv = Integer.parseInt(idv.getMinIdv());
                            }
                            if (Integer.parseInt(idv.getMaxIdv()) > maxIdv) {
                                maxIdv = Integer.parseInt(idv.getMaxIdv());
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs even after a parse error, so the list is rebuilt from whatever was parsed
                // before the failure, and the second chain starts again through refreshPlanList.
                detailsChanged = false;
                refreshPlanList(1, null);
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Step of the second chain after the PA passenger amounts. It reads the stored vehicle record,
     * keeps claim status, NCB, RTO text and policy type in fields and registration, manufacture
     * and previous-NCB details in appState, then continues with loadNcbOptions. With an empty
     * Response nothing is overwritten and the chain still continues.
     */
    private void loadVehicleData() {
        HashMap<String, String> params = new HashMap<>();
        params.put("gnm_id", vehicleInfo.getGnmId());
        callApi(context, params, true, "Motor/GNM_GetData", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    if (array.length() > 0) {
                        JSONObject object = toJsonObject(array.optJSONObject(0));
                        // Only the exact lowercase text "true" counts as a claim last year; the
                        // edit dialog uses this to set its claim switch.
                        if (object.optString("IsClaimLastYear").equals("true")) {
                            claimLastYear = true;
                        } else {
                            claimLastYear = false;
                        }
                        // ncb is later matched against ncbIds to preselect the NCB spinner and to
                        // detect an NCB change on update.
                        ncb = object.optString("NCB");
                        rtoNumberLocation = object.optString("RtoNumberLocation");
                        // policyType decides whether the IDV menu entry is hidden and whether the
                        // edit dialog shows the third-party date rows, and
                        // fetchAccurateVehicleInfo sends it unchanged.
                        policyType = object.optString("policytype");
                        vehicleInfo.setRegYear(object.optString("RegYear"));
                        vehicleInfo.setRegDate(object.optString("RegDate"));
                        vehicleInfo.setManufactureDate(object.optString("M_ManufactureDate"));
                        vehicleInfo.setPrevNoClaimBonus(object.optString("PrevNoClaimBouns"));
                    }
                    loadNcbOptions();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {

            }
        });
    }

    /**
     * Loads the PA passenger cover amounts for the CPA dialog, with "0"/"None" prepended as for
     * the paid-driver list, then continues with loadVehicleData. The two lists stay index-aligned
     * so a spinner position maps to an id.
     */
    private void loadPaPassengerAmounts() {
        paPassengerAmounts.clear();
        paPassengerIds.clear();
        callApi(context, new HashMap<>(), false, "Motor/GNM_GetPAPassAmount", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    paPassengerIds.add("0");
                    paPassengerAmounts.add("None");
                    for (int x = 0; x < array.length(); x++) {
                        paPassengerIds.add(array.optJSONObject(x).optString("ID"));
                        paPassengerAmounts.add(array.optJSONObject(x).optString("TEXT"));
                    }
                    loadVehicleData();
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Second step of the first chain. regYears feeds the registration and manufacture year
     * spinners and, through its last entry, the first third-party start year in setupScreen.
     */
    private void loadManufactureYears() {
        regYears.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("gnmid", vehicleInfo.getGnmId());
        callApi(context, params, true, "Motor/GNM_ManRegYear", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    for (int x = 0; x < array.length(); x++) {
                        regYears.add(array.optJSONObject(x).optString("TEXT"));
                    }
                    // The expiry years are loaded only after this list parsed; a failure here
                    // stops the first chain before any quotes are requested.
                    loadExpiryYears();
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Fourth step of the first chain. It builds the addon list shown in the addons dialog and the
     * id-to-filter-name map that fetchPlans uses while parsing quote addons, which is why it runs
     * before the first fetchPlans. The adapter is created over addonItems, so selections made in
     * the dialog live on these Addon objects. loadClaimsReported is called even when parsing
     * fails.
     */
    private void loadAddons() {
        addonItems.clear();
        addonFilterNamesMap.clear();
        callApi(context, null, false, "Motor/GNM_Addons", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    for (int x = 0; x < array.length(); x++) {
                        Addon item = new Addon();
                        item.setId(array.optJSONObject(x).optString("Id"));
                        item.setName(array.optJSONObject(x).optString("Addons"));
                        item.setFilterName(array.optJSONObject(x).optString("FilterName"));
                        item.setShortName(array.optJSONObject(x).optString("Shortname"));
                        // The map is keyed by the same Id text that quote addons carry, so a quote
                        // addon gets its filter name by a direct lookup.
                        addonFilterNamesMap.put(array.optJSONObject(x).optString("Id"), array.optJSONObject(x).optString("FilterName"));
                        addonItems.add(item);
                    }
                    // A new adapter replaces any earlier one; showAddonsDialog displays it and
                    // refreshPlanList passes its items to each new MotorPlanAdapter.
                    addonAdapter = new PlanOptionAdapter(MotorPlanActivity.this, addonItems);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                loadClaimsReported();
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Shared by the three breakup panels of showPlanDetails: collapses a container, sets its
     * header's tag to FALSE (the panels read the tag as their expanded state) and shows the down
     * arrow, sized 20 on tablets and 13 otherwise.
     */
    private void collapseSection(LinearLayout viewPanel, RelativeLayout tapPanel, MaterialIconView imageView) {
        collapse(viewPanel);
        tapPanel.setTag(Boolean.FALSE);
        imageView.setImageDrawable(createSizedIcon(context, IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white), AppConstants.IS_TABLET ? 20 : 13));
    }

    /**
     * Fifth and last lookup of the first chain; ids and texts stay index-aligned for the claims
     * spinner of the edit dialog. fetchPlans runs even when this response fails to parse, so
     * quotes still load with whatever claims entries were read.
     */
    private void loadClaimsReported() {
        claimsReportedTexts.clear();
        claimsReportedIds.clear();
        callApi(context, new HashMap<>(), false, "Motor/GNM_ClaimsReported", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    for (int x = 0; x < array.length(); x++) {
                        claimsReportedIds.add(array.optJSONObject(x).optString("ID"));
                        claimsReportedTexts.add(array.optJSONObject(x).optString("Value"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The first quote request of the screen; from here fetchPlans leads to
                // refreshPlanList and the second chain.
                fetchPlans();
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Loads NCB ids and texts, index-aligned for the NCB spinner, then builds the screen with
     * setupScreen. A parse failure skips setupScreen, leaving the handlers from any earlier run in
     * place.
     */
    private void loadNcbOptions() {
        ncbIds.clear();
        ncbTexts.clear();
        callApi(context, null, false, "Motor/GNM_GetNCB", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    for (int x = 0; x < array.length(); x++) {
                        ncbIds.add(array.optJSONObject(x).optString("ID"));
                        ncbTexts.add(array.optJSONObject(x).optString("TEXT"));
                    }
                    setupScreen();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Recomputes every quote's shown figures from the shared addon selection, rebuilds
     * displayedPlans and replaces the list adapter; it makes no network call itself. Action 1
     * comes from fetchPlans: it also sets up the list and continues the second load chain. Action
     * 2 comes from the addons dialog, whose dialog it dismisses at the end, so dialog must be
     * non-null then. In both cases the list is sorted by total premium, lowest first, and every
     * compare mark is cleared.
     */
    private void refreshPlanList(int action, final AlertDialog dialog) {
        // The progress dialog is shown only when it exists and is not already showing, and it is
        // dismissed after the adapter is built.
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.show();
        }
        // The compare button is hidden in step with the compare marks being cleared below, so a
        // comparison must be chosen again after every refresh.
        binding.compareButton.setVisibility(View.GONE);
        displayedPlans.clear();
        for (VehicleQuote item : plans) {
            item.setSelectedForCompare(false);
            // Without applied addons each quote shows its server premium: the silver and id 7
            // amounts and the rounded addon total are zeroed, the total premium is the quote's own
            // premium, and the shown OD, tax and discount are the quote's defaults.
            if (!hasSelectedAddons) {
                item.setSilverAddon(0);
                item.setAddonSevenAmount(0);
                item.setTotalPremium(item.getPremium());
                item.setRoundedAddonTotal(0);
                // Even with nothing applied, the quote is given the current, possibly empty,
                // selection lists before its addons are summed over sortedItems.
                item.setSelectedAddonIds(selectedAddonIds);
                item.selectAddons(selectedAddonItems);
                item.setShownOdPremium(item.getOdPremium());
                item.setShownTaxComponent(item.getTaxComponent());
                item.setShownDiscount(item.getDefaultDiscount());
                // This base premium subtracts the default discount from OD and adds every
                // accessory OD, the CNG parts, third-party, owner PA, legal liability and
                // passenger PA; the NCB discount is not part of it.
                item.setBasePremium(Double.parseDouble(item.getOdPremium()) - Double.parseDouble(item.getDefaultDiscount()) + Double.parseDouble(item.getElecOd()) + Double.parseDouble(item.getNonElecOd()) + (item.getCngOd().equalsIgnoreCase("NA") ? 0 : Double.parseDouble(item.getCngOd())) + Double.parseDouble(item.getBasicTp()) + Double.parseDouble(item.getPaOwner()) + Double.parseDouble(item.getLlePremium()) + Double.parseDouble(item.getPaPassenger()) + (item.getCngTp().equalsIgnoreCase("NA") ? 0 : Double.parseDouble(item.getCngTp())));
                double addonTotal = 0;
                // discount percent on the first company's addons, depending on how many tiered addons come with zero depreciation
                int extraPercent = 0;
                if (item.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_FIRST)) {
                    boolean hasZeroDep = false;
                    int tier1Count = 0;
                    int tier2Count = 0;
                    int tier3Count = 0;
                    // Only the first company gets an extra percent, and only when one of its
                    // addons has the short name zerodep; the counts come from priced addons whose
                    // compulsory, default, regular or bundle flag is "true".
                    for (Addon addon : item.sortedItems) {
                        if (addon.getShortName().equalsIgnoreCase("zerodep")) {
                            hasZeroDep = true;
                        }
                        if (addon.getPremium() != null && ((addon.getCompulsoryFlag() != null && addon.getCompulsoryFlag().equalsIgnoreCase("true"))
                                || (addon.getDefaultFlag() != null && addon.getDefaultFlag().equalsIgnoreCase("true"))
                                || (addon.getRegularFlag() != null && addon.getRegularFlag().equalsIgnoreCase("true"))
                                || (addon.getBundleFlag()) != null && addon.getBundleFlag().equalsIgnoreCase("true"))) {
                            if (tier1AddonIds.contains(addon.getShortName())) {
                                tier3Count++;
                            }
                            if (tier2AddonIds.contains(addon.getShortName())) {
                                tier1Count++;
                            }
                            if (tier3AddonIds.contains(addon.getShortName())) {
                                tier2Count++;
                            }
                        }
                    }
                    // The percent is picked from the tier counts in the order 20, 15, 10, 0, and
                    // stays 0 without zerodep.
                    if (hasZeroDep) {
                        if (tier2Count >= 3) {
                            extraPercent = 20;
                        } else if (tier1Count == 2) {
                            extraPercent = 15;
                        } else if (tier3Count == 1) {
                            extraPercent = 10;
                        } else {
                            extraPercent = 0;
                        }
                    }
                }
                // The first addon priced "Included" adds the quote's whole AddonsTotal once and
                // later "Included" addons are skipped, so a bundle is counted a single time
                // however many of its members are listed.
                boolean isIncluded = false;
                double silverAddon = 0;
                for (int y = 0; y < item.sortedItems.size(); y++) {
                    // Each addon is parsed inside its own try, so one non-numeric premium skips
                    // only that addon and the others still count.
                    try {
                        if (item.sortedItems.get(y).getPremium() != null && item.sortedItems.get(y).getPremium().trim().length() > 0) {
                            if (isIncluded && (item.sortedItems.get(y).getPremium()).equalsIgnoreCase("Included")) {
                                continue;
                            }
                            if (!isIncluded && (item.sortedItems.get(y).getPremium()).equalsIgnoreCase("Included")) {
                                addonTotal += Double.parseDouble(item.getAddonsTotal());
                                isIncluded = true;
                            } else {
                                // For the second company, addon id 3 stays out of addonTotal and
                                // is held in silverAddon instead; on a Silver plan it counts only
                                // when selected. Addon id 7 is added normally and also remembered
                                // as addonSevenAmount, which submitQuote adds to that company's
                                // net premium.
                                if (item.getCompanyId().equals(AppConstants.COMP_ID_SECOND) && item.sortedItems.get(y).getId().equals("3")) {
                                    if (item.getPlanType().equalsIgnoreCase("Silver")) {
                                        if (item.sortedItems.get(y).isSelected()) {
                                            silverAddon = Double.parseDouble(item.sortedItems.get(y).getPremium());
                                        }
                                    } else {
                                        silverAddon = Double.parseDouble(item.sortedItems.get(y).getPremium());
                                    }
                                    continue;
                                } else if (item.getCompanyId().equals(AppConstants.COMP_ID_SECOND) && item.sortedItems.get(y).getId().equals("7")) {
                                    addonTotal += Double.parseDouble(item.sortedItems.get(y).getPremium());
                                    item.setAddonSevenAmount(Double.parseDouble(item.sortedItems.get(y).getPremium()));
                                } else {
                                    // First-company addons are reduced by extraPercent, except
                                    // emergassistwider, and the reduced amount is stored on the
                                    // addon for showPlanDetails and submitQuote. The percent is
                                    // divided as a float, so with 15 percent a 1000 premium
                                    // becomes about 849.99999, which submitQuote later prints as
                                    // 850.00.
                                    if (item.getCompanyId().equals(AppConstants.COMP_ID_FIRST)) {
                                        double addonFirstAmount = 0;
                                        if (item.sortedItems.get(y).getShortName().equalsIgnoreCase("emergassistwider")) {
                                            addonFirstAmount = Double.parseDouble(item.sortedItems.get(y).getPremium());
                                        } else {
                                            addonFirstAmount = (Double.parseDouble(item.sortedItems.get(y).getPremium())) - (Double.parseDouble(item.sortedItems.get(y).getPremium()) * (extraPercent / 100f));
                                        }
                                        addonTotal += addonFirstAmount;
                                        item.sortedItems.get(y).setDiscountedPremium(addonFirstAmount);
                                    } else {
                                        addonTotal += Double.parseDouble(item.sortedItems.get(y).getPremium());
                                    }
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                item.setAddonNetTotal(addonTotal);
                // The silver amount is stored without its 18 percent tax as well: 590 / 1.18 =
                // 500.
                item.setSilverAddonNet(silverAddon / 1.18);
                // Quotes without DefaultFlag "1" are reset and summed above but not listed, so
                // this branch shows only the default quote of each offer.
                if (!item.getDefaultFlag().equals("1")) {
                    continue;
                }
            } else {
                // With applied addons the total is rebuilt here from the quote's parts instead of
                // taken from the server premium; the accessory amounts are parsed once and reused
                // in both sums below.
                double elecOd = Double.parseDouble(item.getElecOd());
                double nonElecOd = Double.parseDouble(item.getNonElecOd());
                double cngOd = item.getCngOd().equalsIgnoreCase("NA") ? 0 : Double.parseDouble(item.getCngOd());
                double cngTp = item.getCngTp().equalsIgnoreCase("NA") ? 0 : Double.parseDouble(item.getCngTp());

                // The fourth company supplies separate OD and tax figures for when addon id 1 is
                // among the applied addons; otherwise its normal figures are shown.
                if (item.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_FOURTH) && selectedAddonIds.contains("1")) {
                    item.setShownOdPremium(item.getOdPremiumWithAddon());
                    item.setShownTaxComponent(item.getTaxComponentWithAddon());
                } else {
                    item.setShownOdPremium(item.getOdPremium());
                    item.setShownTaxComponent(item.getTaxComponent());
                }
                item.setSelectedAddonIds(selectedAddonIds);
                item.selectAddons(selectedAddonItems);
                // The third company shows its addon discount instead of the default discount only
                // when addons are applied and the quote reports isAddonDiscountApplied.
                item.setShownDiscount(!(item.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_THIRD) && selectedAddonIds.size() > 0 && item.isAddonDiscountApplied()) ? item.getDefaultDiscount() : item.getDiscount());
                // val is the net premium before addons: basic OD minus the OD and NCB discounts,
                // plus accessory OD, both CNG parts, third-party, owner PA, legal liability and
                // passenger PA.
                double val = Double.parseDouble(item.getBasicOd()) - (Double.parseDouble(item.getOdDiscount()) + Double.parseDouble(item.getNcbDiscount()))
                        + elecOd + nonElecOd + cngOd + cngTp + (Double.parseDouble(item.getBasicTp())
                        + Double.parseDouble(item.getPaOwner()) + Double.parseDouble(item.getLlePremium()) + Double.parseDouble(item.getPaPassenger()));
                // The extra percent and the per-addon loop below repeat the no-addon branch;
                // showPlanDetails and submitQuote read the discounted amounts this loop stores, so
                // a change to the rules has to reach all of these places.
                double addonTotal = 0;
                // discount percent on the first company's addons, depending on how many tiered addons come with zero depreciation
                int extraPercent = 0;
                if (item.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_FIRST)) {
                    boolean hasZeroDep = false;
                    int tier1Count = 0;
                    int tier2Count = 0;
                    int tier3Count = 0;
                    // An addon counts in every tier list that contains its short name. With
                    // zerodep, gfpr, ncbprot and rti all priced and flagged, tier1Count,
                    // tier2Count and tier3Count each come to 3, since zerodep is in no tier.
                    for (Addon addon : item.sortedItems) {
                        if (addon.getShortName().equalsIgnoreCase("zerodep")) {
                            hasZeroDep = true;
                        }
                        if (addon.getPremium() != null && ((addon.getCompulsoryFlag() != null && addon.getCompulsoryFlag().equalsIgnoreCase("true"))
                                || (addon.getDefaultFlag() != null && addon.getDefaultFlag().equalsIgnoreCase("true"))
                                || (addon.getRegularFlag() != null && addon.getRegularFlag().equalsIgnoreCase("true"))
                                || (addon.getBundleFlag()) != null && addon.getBundleFlag().equalsIgnoreCase("true"))) {
                            if (tier1AddonIds.contains(addon.getShortName())) {
                                tier1Count++;
                            }
                            if (tier2AddonIds.contains(addon.getShortName())) {
                                tier2Count++;
                            }
                            if (tier3AddonIds.contains(addon.getShortName())) {
                                tier3Count++;
                            }
                        }
                    }
                    // Checked from the top: tier3Count of 3 or more gives 20, else a tier2Count of
                    // exactly 2 gives 15, else a tier1Count of exactly 1 gives 10, else 0. The
                    // example above takes the first rule and gets 20 percent.
                    if (hasZeroDep) {
                        if (tier3Count >= 3) {
                            extraPercent = 20;
                        } else if (tier2Count == 2) {
                            extraPercent = 15;
                        } else if (tier1Count == 1) {
                            extraPercent = 10;
                        } else {
                            extraPercent = 0;
                        }
                    }
                }
                boolean isIncluded = false;
                double silverAddon = 0;
                for (int y = 0; y < item.sortedItems.size(); y++) {
                    try {
                        if (item.sortedItems.get(y).getPremium() != null && item.sortedItems.get(y).getPremium().trim().length() > 0) {
                            if (isIncluded && (item.sortedItems.get(y).getPremium()).equalsIgnoreCase("Included")) {
                                continue;
                            }
                            if (!isIncluded && (item.sortedItems.get(y).getPremium()).equalsIgnoreCase("Included")) {
                                addonTotal += Double.parseDouble(item.getAddonsTotal());
                                isIncluded = true;
                            } else {
                                if (item.getCompanyId().equals(AppConstants.COMP_ID_SECOND) && item.sortedItems.get(y).getId().equals("3")) {
                                    if (item.getPlanType().equalsIgnoreCase("Silver")) {
                                        if (item.sortedItems.get(y).isSelected()) {
                                            silverAddon = Double.parseDouble(item.sortedItems.get(y).getPremium());
                                        }
                                    } else {
                                        silverAddon = Double.parseDouble(item.sortedItems.get(y).getPremium());
                                    }
                                    continue;
                                } else if (item.getCompanyId().equals(AppConstants.COMP_ID_SECOND) && item.sortedItems.get(y).getId().equals("7")) {
                                    addonTotal += Double.parseDouble(item.sortedItems.get(y).getPremium());
                                    item.setAddonSevenAmount(Double.parseDouble(item.sortedItems.get(y).getPremium()));
                                } else {
                                    if (item.getCompanyId().equals(AppConstants.COMP_ID_FIRST)) {
                                        double addonFirstAmount = 0;
                                        if (item.sortedItems.get(y).getShortName().equalsIgnoreCase("emergassistwider")) {
                                            addonFirstAmount = Double.parseDouble(item.sortedItems.get(y).getPremium());
                                        } else {
                                            addonFirstAmount = (Double.parseDouble(item.sortedItems.get(y).getPremium())) - (Double.parseDouble(item.sortedItems.get(y).getPremium()) * (extraPercent / 100f));
                                        }
                                        addonTotal += addonFirstAmount;
                                        item.sortedItems.get(y).setDiscountedPremium(addonFirstAmount);
                                    } else {
                                        addonTotal += Double.parseDouble(item.sortedItems.get(y).getPremium());
                                    }
                                }
                            }
                        }
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The stored base premium leaves out the NCB discount that val subtracts, so it is
                // higher than val by exactly that discount.
                double totalBasicPremium = Double.parseDouble(item.getBasicOd()) - Double.parseDouble(item.getOdDiscount()) + elecOd + nonElecOd + cngOd + Double.parseDouble(item.getBasicTp()) + Double.parseDouble(item.getPaOwner()) + Double.parseDouble(item.getLlePremium()) + Double.parseDouble(item.getPaPassenger()) + cngTp;

                item.setBasePremium(totalBasicPremium);
                item.setAddonNetTotal(addonTotal);
                item.setSilverAddonNet(silverAddon / 1.18);
                // Second-company totals are rounded before tax. Example: val 10000 and addons 2000
                // give 12000, tax 18 percent adds 2160 for 14160, and a silverAddon of 590 gives
                // 14750; the silver amount itself is never taxed.
                double total = val + addonTotal;
                if (item.getCompanyId().equals(AppConstants.COMP_ID_SECOND)) {
                    total = Math.round(total);
                }
                double totalWithTax = total + 18.0 * total / 100.0 + silverAddon;
                item.setSilverAddon(silverAddon);
                // The total is stored as text; sortPlans parses it back for every comparison.
                item.setTotalPremium("" + totalWithTax);
                item.setRoundedAddonTotal(Math.round(addonTotal));
                item.setTotalBasicPremium(val);
                // Ineligible quotes are recomputed but not listed.
                if (!item.isEligible()) {
                    continue;
                }
            }
            displayedPlans.add(item);
        }
        // A new adapter is built each time over displayedPlans and the addon list, and sortPlans
        // then works on this adapter's list.
        planAdapter = new MotorPlanAdapter(context, displayedPlans, addonAdapter.items, hasSelectedAddons);
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
        if (action == 1) {
            // Layout manager and empty view are set only on action 1; action 2 reuses them and
            // just swaps the adapter.
            binding.planList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            binding.planList.setEmptyView(binding.titleText);
            binding.planList.setAdapter(planAdapter);
            // The sort spinner is put back on position 0 and sortPlans(1) runs, so the shown label
            // and the order agree: lowest premium first.
            binding.spinnerOne.setSelection(0);
            sortPlans(1);
            // Continues the second load chain. Because every fetchPlans result ends here with
            // action 1, that chain and setupScreen run again after each quote response.
            loadCpaDrivers();
        } else {
            binding.planList.setAdapter(planAdapter);
            binding.spinnerOne.setSelection(0);
            sortPlans(1);
            // Closes the addons dialog only after the list shows the new totals.
            dialog.dismiss();
        }
    }

    /**
     * Last step of the second chain. It fills the customer header, builds the third-party year
     * lists, and attaches the spinner, menu, summary and compare handlers. It runs again after
     * every quote response, replacing the handlers each time. Any exception is only logged and the
     * remaining steps are skipped.
     */
    private void setupScreen() {
        try {
            AppConstants.screenTitle = "CAR INSURANCE PLANS";
            setupToolbar(this);
            borderDrawables = new BorderDrawables();

            binding.labelOne.setText(vehicleInfo.getManufacture() + " " + vehicleInfo.getModelName());
            binding.labelFour.setText(vehicleInfo.getVariantType());
            // rtoNumberLocation comes from loadVehicleData; an empty value hides the whole RTO
            // row.
            if (rtoNumberLocation.length() > 0) {
                binding.rtoLayout.setVisibility(View.VISIBLE);
                binding.labelThree.setText(rtoNumberLocation);
            } else {
                binding.rtoLayout.setVisibility(View.GONE);
            }
            tpEndYears.clear();
            // Third-party end years run from the vehicle year plus 1 to plus 5, five entries:
            // vehicle year Y gives Y+1 through Y+5. The vehicle year must be numeric text.
            int firstTpEndYear = Integer.parseInt(vehicleInfo.getRegYear()) + 1;
            int lastTpEndYear = Integer.parseInt(vehicleInfo.getRegYear()) + 5;
            for (int x = firstTpEndYear; x <= lastTpEndYear; x++) {
                tpEndYears.add(String.valueOf(x));
            }
            tpStartYears.clear();
            // Start years run from the last regYears entry up to the current year.
            // showEditDetailsDialog sorts regYears in place, newest first, so once that dialog has
            // opened the last entry is the oldest year. An empty regYears throws here and the
            // catch skips every handler below.
            int firstTpStartYear = Integer.parseInt(regYears.get(regYears.size() - 1));
            int currentYear = Calendar.getInstance().get(Calendar.YEAR);
            for (int x = firstTpStartYear; x <= currentYear; x++) {
                tpStartYears.add(String.valueOf(x));
            }
            binding.labelTwo.setText(vehicleInfo.getFuel());
            binding.planList.setEmptyView(binding.titleText);

            binding.spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is "Price : Low to High", so it maps to the ascending sort 1, and
                    // position 1 maps to the descending sort 2.
                    sortPlans(position == 0 ? 1 : 2);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            binding.spinnerTwo.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Any tenure selection asks for new quotes, since fetchPlans reads
                    // PolicyTenure from this spinner's position.
                    fetchPlans();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            binding.labelOne.setCompoundDrawablesWithIntrinsicBounds(createIcon(context, IconValue.CAR,
                    getResources().getColor(R.color.colorPrimary)), null, null, null);
            binding.labelTwo.setCompoundDrawablesWithIntrinsicBounds(createIcon(context, IconValue.SETTINGS,
                    getResources().getColor(R.color.colorPrimary)), null, null, null);
            binding.labelFour.setCompoundDrawablesWithIntrinsicBounds(createIcon(context, IconValue.WRENCH,
                    getResources().getColor(R.color.colorPrimary)), null, null, null);
            binding.labelThree.setCompoundDrawablesWithIntrinsicBounds(createIcon(context, IconValue.CAR,
                    getResources().getColor(R.color.colorPrimary)), null, null, null);

            backLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back entry acts only while the menu is open; it leaves the screen
                    // through onBackPressed.
                    if (menuOpen) {
                        onBackPressed();
                    }
                }
            });

            addonsLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each menu entry works only while the menu is open, and closes the menu
                    // before opening its dialog so the overlay is gone when the dialog appears.
                    if (menuOpen) {
                        toggleFabMenu();
                        showAddonsDialog();
                    }
                }
            });

            idvLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuOpen) {
                        toggleFabMenu();
                        showIdvDialog();
                    }
                }
            });

            accessoriesLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuOpen) {
                        toggleFabMenu();
                        showAccessoriesDialog();
                    }
                }
            });

            cpaLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuOpen) {
                        toggleFabMenu();
                        showCpaDialog();
                    }
                }
            });

            companyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (menuOpen) {
                        toggleFabMenu();
                        showCompanyDialog();
                    }
                }
            });

            binding.closeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The summary header toggles layoutThree and swaps the arrow, sized 35 on
                    // tablets and 20 otherwise.
                    if (detailsCollapsed) {
                        expand(binding.layoutThree);
                        detailsCollapsed = false;
                        binding.infoIcon.setImageDrawable(createSizedIcon(context,
                                IconValue.ARROW_UP_DROP_CIRCLE,
                                getResources().getColor(R.color.colorPrimary), AppConstants.IS_TABLET ? 35 : 20));
                    } else {
                        collapse(binding.layoutThree);
                        detailsCollapsed = true;
                        binding.infoIcon.setImageDrawable(createSizedIcon(context,
                                IconValue.ARROW_DOWN_DROP_CIRCLE,
                                getResources().getColor(R.color.colorPrimary), AppConstants.IS_TABLET ? 35 : 20));
                    }
                }
            });

            binding.compareButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The progress dialog shown here is dismissed by openComparison once the
                        // comparison data is ready.
                        if (progressDialog != null && !progressDialog.isShowing()) {
                            progressDialog.show();
                        }
                        // The comparison data is built on the main thread, so the quote list
                        // cannot change while it is read.
                        setUpDataForPlanComparison();
                    } catch (Exception e) {
                        // A failure while building the comparison lands here; it dismisses the
                        // progress dialog and shows the generic error toast.
                        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
                            progressDialog.dismiss();
                        }
                        e.printStackTrace();
                        showToast(context, getResources().getString(R.string.err_volley));
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Main-thread end of the compare flow: dismisses the progress dialog unless the activity is
     * finishing, then opens the comparison screen with the prepared AppState as the "helper"
     * extra.
     */
    private void openComparison(AppState model) {
        if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
        startActivity(new Intent(MotorPlanActivity.this, PlanComparisonMotorActivity.class).putExtra("helper", model));
    }

    // Runs on the main thread; builds the comparison data for the plans marked for comparison.
    private void setUpDataForPlanComparison() {
        // Copies the customer fields into a fresh AppState. The accessory and cover choices travel
        // in the holder's setters as they are named: setLoggedIn, setEnabled and setActive take
        // the electrical, non-electrical and CNG flags, setVisible and setLocked the driver and
        // passenger flags, and setToken, setUrl and setImageUrl the three accessory amounts.
        AppState dataHolder = new AppState();
        dataHolder.setName(vehicleInfo.getName());
        dataHolder.setTitle(vehicleInfo.getMobile());
        dataHolder.setMessage(vehicleInfo.getEmail());
        dataHolder.setPhone(vehicleInfo.getManufacture() + " " + vehicleInfo.getModelName());
        dataHolder.setEmail(vehicleInfo.getVariantType());
        dataHolder.setAddress(vehicleInfo.getRegDate());
        dataHolder.setCity(vehicleInfo.getManufactureDate());
        dataHolder.setState(vehicleInfo.getPrevNoClaimBonus());
        dataHolder.setPincode(vehicleInfo.getRtoNumberLocation());
        dataHolder.setLoggedIn(electricalAccessoriesEnabled);
        dataHolder.setEnabled(nonElectricalAccessoriesEnabled);
        dataHolder.setActive(cngKitEnabled);
        dataHolder.setVisible(paDriverSelected);
        dataHolder.setLocked(paPassengerSelected);
        dataHolder.setToken(elecAccessories);
        dataHolder.setUrl(nonElecAccessories);
        dataHolder.setImageUrl(cngKit);

        ArrayList<AppState.Record> data = new ArrayList<>();
        ArrayList<String> labelsHistory = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();

        // The first pass collects the union of addon ids across the quotes marked for comparison,
        // in first-seen order, with each name stored at the same index; these become the rows of
        // the comparison.
        for (VehicleQuote item : displayedPlans) {
            if (item.isSelectedForCompare()) {
                for (Addon addon : item.sortedItems) {
                    if (!labelsHistory.contains(addon.getId())) {
                        labelsHistory.add(addon.getId());
                        labels.add(addon.getName());
                    }
                }
            }
        }

        // The second pass builds one record per marked quote with a cell for every row, so all
        // records line up row by row.
        for (VehicleQuote item : displayedPlans) {
            if (item.isSelectedForCompare()) {
                boolean isAdded;
                AppState.Record record = new AppState.Record();
                record.setId(item.getCompanyId());
                record.setPlaceholder(item.getPlanId());
                record.setFirstName(item.getLogoUrl());
                record.setLastName(item.getPlanName());
                record.setBirthDate(item.getDisplayIdv());
                // A missing or blank claim ratio becomes "0".
                if (item.getClaimRatio() != null && item.getClaimRatio().trim().length() > 0) {
                    record.setPhoneNumber(item.getClaimRatio());
                } else {
                    record.setPhoneNumber("0");
                }

                record.setDepartment(formatDouble(item.getBasePremiumValue()));
                // Addon premium is the quote's addon value plus its extra addon value, formatted
                // by formatDouble.
                record.setManager(formatDouble(item.getAddonValue() + item.getExtraAddonValue()));
                record.setPosition(item.getTaxComponent());
                // GST is 18 percent of base plus addon premium minus the tax component: 10000 +
                // 2000 - 500 gives 11500, and 18 percent of that is 2070.
                record.setNotes(formatDouble((item.getBasePremiumValue() + item.getAddonValue() - Double.parseDouble(item.getTaxComponent())) * 18.0 / 100.0));
                record.setOccupation(item.getTotalPremium());
                // Basic OD is shown net of the OD discount but before the NCB discount, which has
                // its own cell.
                record.attributes.put("BasicOD", "" + (Double.parseDouble(item.getBasicOd()) - Double.parseDouble(item.getOdDiscount())));
                record.attributes.put("NCBDiscount", item.getNcbDiscount());
                // Accessory and cover amounts appear only when chosen on this screen; otherwise
                // the cell is "0" whatever the quote holds.
                record.attributes.put("ElectricalAccessories", (elecAccessories.equalsIgnoreCase("0") ? "0" : item.getElecOd()));
                record.attributes.put("NonElectricalAccessories", (nonElecAccessories.equalsIgnoreCase("0") ? "0" : item.getNonElecOd()));
                record.attributes.put("CNGBiFuelKitPremium", (cngKit.equalsIgnoreCase("0") ? "0" : item.getCngOd()));
                record.extras.put("PAcoverAmount", item.getPaCoverAmount());
                record.extras.put("ThirdPartyPremium", item.getBasicTp());
                record.extras.put("PACovertoOwnerDriver", item.getPaOwner());
                record.extras.put("LegalLiabilitytoPaidDriver", (lldeId.equalsIgnoreCase("0") ? "0" : item.getLlePremium()));
                record.extras.put("PAtoPassengerCover", (paPassengerId.equalsIgnoreCase("0") ? "0" : item.getPaPassenger()));
                record.extras.put("CNGBiFuelKitPremium", (cngKit.equalsIgnoreCase("0") ? "0" : item.getCngTp()));

                // allItems is copied into a new list before sorting, so the quote's own order is
                // left alone.
                ArrayList<Addon> tmp = new ArrayList<>();
                tmp.addAll(item.allItems);
                // The order from VehicleQuote.priceComparator decides which of several "Included"
                // addons is reached first and so receives the quote's AddonsTotal.
                Collections.sort(tmp, VehicleQuote.priceComparator);
                boolean isIncluded = false;

                for (int y = 0; y < labelsHistory.size(); y++) {
                    isAdded = false;
                    for (Addon addon : tmp) {
                        if (addon.getId().equalsIgnoreCase(labelsHistory.get(y))) {
                            // Only the first "Included" addon of the quote takes the AddonsTotal
                            // value, and only when that total is non-null; later ones go through
                            // the else branch with their own "Included" text.
                            if (!isIncluded && addon.getPremium().equalsIgnoreCase("Included") && item.getAddonsTotal() != null) {
                                record.history.add(new AppState.Entry(addon.getName(), formatStringValue(item.getAddonsTotal()), true));
                                isIncluded = true;
                                isAdded = true;
                                break;
                            } else {
                                if (record.getId().equalsIgnoreCase(AppConstants.COMP_ID_SECOND) && addon.getShortName().equalsIgnoreCase("emergassist")) {
                                    // For the second company the emergassist premium is shown
                                    // without its 18 percent tax: 1180 / 1.18 = 1000.
                                    double emergassistRemoveGST = Double.parseDouble(addon.getPremium()) / 1.18;
                                    record.history.add(new AppState.Entry(addon.getName(), formatDouble(emergassistRemoveGST), true));
                                } else {
                                    record.history.add(new AppState.Entry(addon.getName(), formatStringValue(addon.getPremium()), true));
                                }
                                isAdded = true;
                            }
                        }
                    }
                    // A row the quote lacks gets a "0" entry flagged false, keeping every record
                    // the same length as labels.
                    if (!isAdded) {
                        record.history.add(new AppState.Entry(labels.get(y), "0", false));
                    }
                }
                data.add(record);
            }
        }
        dataHolder.setItems(data);

        dataHolder.setLabelsHistory(labelsHistory);
        dataHolder.setLabels(labels);
        // Opening the next screen is UI work, so it goes back to the main thread.
        runOnUiThread(() -> openComparison(dataHolder));
    }

    /**
     * Binds the menu fields to their layouts, sets the button icons, and attaches the toggle and
     * overlay handlers. It runs once, from loadPolicyTenures, and must come before setupScreen and
     * toggleFabMenu, which use these fields.
     */
    private void setupFabMenu() {
        FloatingActionButton hfab = binding.fabSeven;
        addonsLayout = binding.sectionThree;
        idvLayout = binding.sectionFive;
        backLayout = binding.sectionSix;
        extraLayout = binding.layoutOne;
        cpaLayout = binding.sectionTwo;
        accessoriesLayout = binding.sectionOne;
        companyLayout = binding.sectionFour;
        overlayLayout = binding.footerLayout;
        hfab.setImageDrawable(createIcon(context, IconValue.FILTER, getResources().getColor(R.color.white)));
        binding.fabTwo.setImageDrawable(createIcon(context, IconValue.SETTINGS, getResources().getColor(R.color.white)));
        binding.fabOne.setImageDrawable(createIcon(context, IconValue.CAR_BATTERY, getResources().getColor(R.color.white)));
        binding.fabThree.setImageDrawable(createIcon(context, IconValue.ACCOUNT_SETTINGS_VARIANT, getResources().getColor(R.color.white)));
        binding.fabFour.setImageDrawable(createIcon(context, IconValue.WRENCH, getResources().getColor(R.color.white)));
        binding.fabFive.setImageDrawable(createIcon(context, IconValue.CAR, getResources().getColor(R.color.white)));
        binding.fabSix.setImageDrawable(createIcon(context, IconValue.FILTER, getResources().getColor(R.color.white)));
        binding.addFab.setImageDrawable(getResources().getDrawable(R.drawable.cpa));
        binding.fabSeven.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleFabMenu();
            }
        });
        // Tapping the dim overlay closes the menu the way toggleFabMenu does and also animates
        // extraLayout. It uses the closeAnim that toggleFabMenu loaded, which exists because the
        // overlay is only clickable after the menu has been opened.
        overlayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addonsLayout.startAnimation(closeAnim);
                addonsLayout.setClickable(false);
                accessoriesLayout.startAnimation(closeAnim);
                accessoriesLayout.setClickable(false);
                cpaLayout.startAnimation(closeAnim);
                cpaLayout.setClickable(false);
                idvLayout.startAnimation(closeAnim);
                idvLayout.setClickable(false);
                backLayout.startAnimation(closeAnim);
                backLayout.setClickable(false);
                extraLayout.startAnimation(closeAnim);
                extraLayout.setClickable(false);
                companyLayout.startAnimation(closeAnim);
                companyLayout.setClickable(false);
                menuOpen = false;
                overlayLayout.setBackgroundColor(getResources().getColor(R.color.transparent));
                overlayLayout.setClickable(false);
                overlayLayout.setVisibility(View.GONE);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.layoutTwo.setVisibility(View.GONE);
                    }
                }, 400);
            }
        });
    }

    /**
     * Lets the user choose the legal-liability paid-driver and PA passenger covers. Current ids
     * preselect checkbox and spinner through indexOf, which needs the lists from loadCpaDrivers
     * and loadPaPassengerAmounts. Applying turns the positions back into ids, "0" for an unchecked
     * box, sets the two flags the comparison reads, and asks for new quotes.
     */
    public void showCpaDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new binding is inflated on each opening and stored in the field, so the listeners
        // always refer to the dialog currently shown.
        addonSelectionBinding = PlanAdditionalMotorPopupBinding.inflate(inflater, null, false);
        View dialogView = addonSelectionBinding.getRoot();
        builder.setView(dialogView);
        builder.setCancelable(true);
        addonSelectionBinding.checkOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Unchecking resets the spinner to position 0, the "None" entry, before hiding it,
                // so a later check starts from no cover.
                if (addonSelectionBinding.checkOne.isChecked()) {
                    addonSelectionBinding.spinnerOne.setVisibility(View.VISIBLE);
                } else {
                    addonSelectionBinding.spinnerOne.setSelection(0);
                    addonSelectionBinding.spinnerOne.setVisibility(View.GONE);
                }
            }
        });
        addonSelectionBinding.checkTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (addonSelectionBinding.checkTwo.isChecked()) {
                    addonSelectionBinding.spinnerTwo.setVisibility(View.VISIBLE);
                } else {
                    addonSelectionBinding.spinnerTwo.setSelection(0);
                    addonSelectionBinding.spinnerTwo.setVisibility(View.GONE);
                }
            }
        });
        addonSelectionBinding.spinnerOne.setAdapter(createListAdapter(context, cpaDriverAmounts));
        addonSelectionBinding.spinnerTwo.setAdapter(createListAdapter(context, paPassengerAmounts));
        // The passenger row is restored only when a non-"0" id is stored; otherwise the checkbox
        // stays unchecked and its spinner hidden.
        if (!paPassengerId.equals("0")) {
            addonSelectionBinding.spinnerTwo.setVisibility(View.VISIBLE);
            addonSelectionBinding.checkTwo.setChecked(true);
            addonSelectionBinding.spinnerTwo.setSelection(paPassengerIds.indexOf(paPassengerId));
        }
        if (!lldeId.equals("0")) {
            addonSelectionBinding.spinnerOne.setVisibility(View.VISIBLE);
            addonSelectionBinding.checkOne.setChecked(true);
            addonSelectionBinding.spinnerOne.setSelection(cpaDriverIds.indexOf(lldeId));
        }
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog's own setCancelable(false) comes after the builder's true, so back and
        // outside taps do not close it; only the close icon and the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
        addonSelectionBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        addonSelectionBinding.buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears only the two flags; the stored ids and the current quotes stay as
                // they were.
                paDriverSelected = false;
                paPassengerSelected = false;
                dialog.dismiss();
            }
        });

        addonSelectionBinding.buttonOne.setOnClickListener(v -> {
            paPassengerId = addonSelectionBinding.checkTwo.isChecked() ? paPassengerIds.get(addonSelectionBinding.spinnerTwo.getSelectedItemPosition()) : "0";
            lldeId = addonSelectionBinding.checkOne.isChecked() ? cpaDriverIds.get(addonSelectionBinding.spinnerOne.getSelectedItemPosition()) : "0";
            paDriverSelected = addonSelectionBinding.checkOne.isChecked();
            paPassengerSelected = addonSelectionBinding.checkTwo.isChecked();
            dialog.dismiss();
            // The dialog closes before the request, and fetchPlans reads the ids set just above.
            fetchPlans();
        });
    }

    /**
     * Lets the user fix an IDV or go back to the quoted one. The switch decides: on shows the
     * input, the allowed range and makes the first label dark, off hides them and makes the second
     * label dark. Applying either resets the IDV or validates the typed one, and both paths
     * request new quotes.
     */
    public void showIdvDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        idvBinding = EditPopupBinding.inflate(inflater, null, false);
        View dialogView = idvBinding.getRoot();
        Drawable rupee = createIcon(context, IconValue.CURRENCY_INR, getResources().getColor(R.color.tv_gray));
        idvBinding.inputField.setCompoundDrawablesWithIntrinsicBounds(null, null, rupee, null);
        // A stored custom IDV is put back into the field so the user edits the current value.
        if (!selectedIdv.equals("0")) {
            idvBinding.inputField.setText(selectedIdv);
        }
        idvBinding.switchToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!idvBinding.switchToggle.isChecked()) {
                    idvBinding.inputLayout.setVisibility(View.GONE);
                    idvBinding.inputField.setVisibility(View.GONE);
                    idvBinding.labelThree.setVisibility(View.GONE);
                    idvBinding.labelTwo.setTextColor(getResources().getColor(R.color.dark_black));
                    idvBinding.labelOne.setTextColor(getResources().getColor(R.color.light_grey));
                } else {
                    idvBinding.inputLayout.setVisibility(View.VISIBLE);
                    idvBinding.inputField.setVisibility(View.VISIBLE);
                    idvBinding.labelThree.setVisibility(View.VISIBLE);
                    idvBinding.labelOne.setTextColor(getResources().getColor(R.color.dark_black));
                    idvBinding.labelTwo.setTextColor(getResources().getColor(R.color.light_grey));
                }
            }
        });
        // Set after the listener is attached, so the layout is switched to match the stored state
        // as the dialog opens.
        idvBinding.switchToggle.setChecked(!selectedIdv.equals("0"));
        // The hint shows the range fetchPlans computed across all quotes, formatted by
        // formatPlainAmount.
        idvBinding.labelThree.setText("Please enter an IDV between " + formatPlainAmount(minIdv) + " and " + formatPlainAmount(maxIdv));
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        idvBinding.buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before any checks, so it never stays over the screen
                // after the dialog closes.
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(idvBinding.buttonTwo.getWindowToken(), 0);
                // Nothing happens while the range is unknown (minIdv or maxIdv 0), which is the
                // case before quotes load or when none came back.
                if (minIdv > 0 && maxIdv > 0) {
                    // A hidden input means the quoted IDV: both IDV fields return to "0" and
                    // quotes are requested again.
                    if (idvBinding.inputField.getVisibility() == View.GONE) {
                        selectedIdv = "0";
                        idvBreakup = "0";
                        fetchPlans();
                        dialog.dismiss();
                    } else {
                        // Typed values must lie within minIdv to maxIdv inclusive. With a range of
                        // 350000 to 470000, 300000 and 480000 are refused with a toast and 400000
                        // is kept as text and sent.
                        if (idvBinding.inputField.getText().toString().trim().length() == 0) {
                            showToast(context, "Please enter IDV");
                        } else if (Integer.parseInt(idvBinding.inputField.getText().toString()) < minIdv) {
                            showToast(context, "Please enter minimum IDV value " + minIdv);
                        } else if (Integer.parseInt(idvBinding.inputField.getText().toString()) > maxIdv) {
                            showToast(context, "Please enter maximum IDV value " + maxIdv);
                        } else {
                            dialog.dismiss();
                            selectedIdv = idvBinding.inputField.getText().toString().trim();
                            fetchPlans();
                        }
                    }
                }
            }
        });
        idvBinding.buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(idvBinding.buttonOne.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        idvBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(idvBinding.iconView.getWindowToken(), 0);
                dialog.dismiss();
            }
        });
        // The two labels are a second way to flip the switch; each also sets the colours and
        // visibility directly.
        idvBinding.labelTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idvBinding.switchToggle.setChecked(false);
                idvBinding.labelOne.setTextColor(getResources().getColor(R.color.light_grey));
                idvBinding.labelTwo.setTextColor(getResources().getColor(R.color.dark_black));
                idvBinding.inputLayout.setVisibility(idvBinding.switchToggle.isChecked() ? View.VISIBLE : View.GONE);
                idvBinding.inputField.setVisibility(idvBinding.switchToggle.isChecked() ? View.VISIBLE : View.GONE);
                idvBinding.labelThree.setVisibility(idvBinding.switchToggle.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
        idvBinding.labelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                idvBinding.switchToggle.setChecked(true);
                idvBinding.labelTwo.setTextColor(context.getResources().getColor(R.color.light_grey));
                idvBinding.labelOne.setTextColor(context.getResources().getColor(R.color.dark_black));
                idvBinding.inputLayout.setVisibility(idvBinding.switchToggle.isChecked() ? View.VISIBLE : View.GONE);
                idvBinding.inputField.setVisibility(idvBinding.switchToggle.isChecked() ? View.VISIBLE : View.GONE);
                idvBinding.labelThree.setVisibility(idvBinding.switchToggle.isChecked() ? View.VISIBLE : View.GONE);
            }
        });
    }

    /**
     * Click handler tied to one quote that opens that quote's addon breakup through
     * showBreakupDialog; showPlanDetails attaches it to the brochure label, which is visible only
     * when the brochure URL is non-empty.
     */
    private class PlanUrlClickListener implements View.OnClickListener {
        private final MotorPlanActivity activity;
        private final VehicleQuote model;

        PlanUrlClickListener(MotorPlanActivity activity, VehicleQuote quote) {
            this.activity = activity;
            this.model = quote;
        }

        @Override
        public void onClick(View v) {
            activity.showBreakupDialog(model);
        }
    }

    /**
     * Click handler tied to one quote that opens its premium detail dialog through
     * showPlanDetails; it is attached to the policy-wording label, visible only when that URL is
     * non-empty.
     */
    private class AltPlanUrlClickListener implements View.OnClickListener {
        private final MotorPlanActivity activity;
        private final VehicleQuote model;

        AltPlanUrlClickListener(MotorPlanActivity activity, VehicleQuote model) {
            this.activity = activity;
            this.model = model;
        }

        @Override
        public void onClick(View v) {
            activity.showPlanDetails(model);
        }
    }

    /**
     * Shows the shared addon adapter, whose Addon objects keep their selection between openings.
     * Applying rebuilds selectedAddonItems and selectedAddonIds from the selected items, marks
     * them applied, sets hasSelectedAddons when any is selected, and recomputes the list locally
     * through refreshPlanList(2), which also dismisses this dialog. Applying with nothing selected
     * returns every quote to its server premium.
     */
    private void showAddonsDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        addonsBinding = PlanAddonMotorPopupBinding.inflate(inflater, null, false);
        View dialogView = addonsBinding.getRoot();
        addonsBinding.itemList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter created in loadAddons is reused, so the check marks shown are the ones left
        // from the last opening.
        addonsBinding.itemList.setAdapter(addonAdapter);
        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        addonsBinding.iconOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        addonsBinding.iconTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the marks in the adapter only; the applied lists and the quote totals
                // change only when the apply button is pressed.
                addonAdapter.clearSelections();
            }
        });
        addonsBinding.primaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Both lists and the flag are cleared first, so the result reflects exactly
                    // the items selected now.
                    selectedAddonItems.clear();
                    selectedAddonIds.clear();
                    hasSelectedAddons = false;
                    for (Addon item : addonAdapter.items) {
                        if (item.isSelected()) {
                            item.setApplied(true);
                            selectedAddonItems.add(item);
                            selectedAddonIds.add(item.getId());
                            hasSelectedAddons = true;
                        }
                    }
                    refreshPlanList(2, dialog);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        addonsBinding.secondaryButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Fills the premium breakup dialog for one quote and offers buying it. OD, discounts,
     * third-party and accessory amounts are rounded for display, the net premium before addons is
     * recomputed as in refreshPlanList, and each priced addon gets a row with its amount.
     * First-company rows use the discounted premium refreshPlanList stored, so that method must
     * have run on this quote first. The buy button hands the quote to submitQuote.
     */
    public void showPlanDetails(VehicleQuote plan) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            planItemBinding = PopupPremiumBreakupBinding.inflate(inflater, null, false);
            // A placeholder is shown while the logo loads, and the same image replaces a logo that
            // fails to load.
            Picasso.get().load(plan.getLogoUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(planItemBinding.logoImage);
            planItemBinding.labelText8.setText(plan.getPlanName());
            planItemBinding.labelText11.setText(manufactureName);
            planItemBinding.labelText10.setText(registrationInfo);
            planItemBinding.valueText8.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(plan.getDisplayIdv())));
            // The claim ratio gets a percent sign unless it is the text "NA", which is shown as
            // is.
            if (!plan.getClaimRatio().equalsIgnoreCase("NA")) {
                planItemBinding.labelText6.setText(plan.getClaimRatio() + "%");
            } else {
                planItemBinding.labelText6.setText(plan.getClaimRatio());
            }

            planItemBinding.valueText13.setText(context.getResources().getString(R.string.rs) + " " + Math.round(0.0));
            planItemBinding.valueText12.setText("" + formatCurrency(Math.round(Double.parseDouble(plan.getBasicOd()))));
            // The OD discount row appears only when the discount rounds to more than zero.
            if (Math.round(Double.parseDouble(plan.getOdDiscount())) > 0L) {
                planItemBinding.panelLayout9.setVisibility(View.VISIBLE);
                planItemBinding.valueText21.setText("" + formatCurrency(Math.round(Double.parseDouble(plan.getOdDiscount()))));
            } else {
                planItemBinding.panelLayout9.setVisibility(View.GONE);
            }
            planItemBinding.valueText9.setText("" + formatCurrency(Math.round(Double.parseDouble(plan.getNcbDiscount()))));
            planItemBinding.valueText19.setText("" + formatCurrency(Math.round(Double.parseDouble(plan.getBasicTp()))));
            planItemBinding.valueText14.setText("" + formatCurrency(Math.round(Double.parseDouble(plan.getPaOwner()))));
            planItemBinding.valueText15.setText("" + formatCurrency(Math.round(Double.parseDouble(plan.getLlePremium()))));
            planItemBinding.valueText16.setText("" + formatCurrency(Math.round(Double.parseDouble(plan.getPaPassenger()))));

            planItemBinding.labelText1.setText(plan.getPaCoverAmount());
            planItemBinding.labelText2.setText(plan.getLlCoverText());
            planItemBinding.labelText3.setText(plan.getPaPassengerCoverText());

            double elecOd;
            // Accessory amounts count only when chosen in the accessories dialog. The fourth
            // company shows them as "Included" and adds 0, and an "NA" amount is shown as is and
            // adds 0.
            if (electricalAccessoriesEnabled) {
                boolean isIncluded = plan.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_FOURTH);
                if (isIncluded) {
                    planItemBinding.valueText5.setText("Included");
                    elecOd = 0;
                } else if (!plan.getElecOd().equalsIgnoreCase("NA")) {
                    elecOd = Double.parseDouble(plan.getElecOd());
                    planItemBinding.valueText5.setText(formatCurrency(Double.parseDouble(formatDecimal(String.valueOf(elecOd)))));
                } else {
                    planItemBinding.valueText5.setText(plan.getElecOd());
                    elecOd = 0;
                }
                planItemBinding.panelLayout5.setVisibility(View.VISIBLE);
            } else {
                elecOd = 0;
            }
            double nonElecOd;
            if (nonElectricalAccessoriesEnabled) {
                boolean isIncluded = plan.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_FOURTH);
                if (isIncluded) {
                    planItemBinding.valueText11.setText("Included");
                    nonElecOd = 0;
                } else if (!plan.getNonElecOd().equalsIgnoreCase("NA")) {
                    nonElecOd = Double.parseDouble(plan.getNonElecOd());
                    planItemBinding.valueText11.setText(formatCurrency(Double.parseDouble(formatDecimal(String.valueOf(nonElecOd)))));
                } else {
                    planItemBinding.valueText11.setText(plan.getNonElecOd());
                    nonElecOd = 0;
                }
                planItemBinding.panelLayout8.setVisibility(View.VISIBLE);
            } else {
                nonElecOd = 0;
            }
            double cngOd;
            double cngTp;
            // The CNG kit follows the same rules, with OD and third-party parts in two rows; the
            // fourth company shows both as "Included".
            if (cngKitEnabled) {
                boolean isIncluded = plan.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_FOURTH);
                if (!isIncluded) {
                    if (!plan.getCngOd().equalsIgnoreCase("NA") || !plan.getCngTp().equalsIgnoreCase("NA")) {
                        cngOd = plan.getCngOd().equalsIgnoreCase("NA") ? 0 : Double.parseDouble(plan.getCngOd());
                        cngTp = plan.getCngTp().equalsIgnoreCase("NA") ? 0 : Double.parseDouble(plan.getCngTp());
                        planItemBinding.valueText2.setText(plan.getCngOd().equalsIgnoreCase("NA") ? plan.getCngOd() : "" + formatCurrency(Math.round(cngOd)));
                        planItemBinding.valueText3.setText(plan.getCngTp().equalsIgnoreCase("NA") ? plan.getCngTp() : "" + formatCurrency(Math.round(cngTp)));
                    } else {
                        planItemBinding.valueText2.setText(plan.getCngOd());
                        planItemBinding.valueText3.setText(plan.getCngTp());
                        cngOd = 0;
                        cngTp = 0;
                    }
                } else {
                    planItemBinding.valueText2.setText("Included");
                    planItemBinding.valueText3.setText("Included");
                    cngOd = 0;
                    cngTp = 0;
                }
                planItemBinding.panelLayout2.setVisibility(View.VISIBLE);
                planItemBinding.panelLayout3.setVisibility(View.VISIBLE);
            } else {
                cngOd = 0;
                cngTp = 0;
            }
            // Same net-before-addons sum as val in refreshPlanList, but with each accessory amount
            // counted only under the rules above.
            double val = Double.parseDouble(plan.getBasicOd()) - (Double.parseDouble(plan.getOdDiscount()) + Double.parseDouble(plan.getNcbDiscount())) + elecOd + nonElecOd
                    + cngOd + cngTp + (Double.parseDouble(plan.getBasicTp()) + Double.parseDouble(plan.getPaOwner())
                    + Double.parseDouble(plan.getLlePremium()) + Double.parseDouble(plan.getPaPassenger()));
            planItemBinding.valueText4.setText("" + formatCurrency(Math.round(val)));
            planItemBinding.container1.removeAllViews();
            // The quote receives the current addon selection before its rows are built, as
            // refreshPlanList does before summing.
            plan.setSelectedAddonIds(selectedAddonIds);
            plan.selectAddons(selectedAddonItems);
            boolean isIncluded = false;
            boolean hasSilverAddon = false;
            double addonTotal = 0;
            double silverAddon = 0;
            for (Addon item : plan.sortedItems) {
                TextPairBinding childBinding = (TextPairBinding) DataBindingUtil.inflate(inflater, R.layout.row_addon_child_brkup, null, false);
                View view = childBinding.getRoot();
                // First-company addon id 13 is labelled "Wind Glass" instead of its own name.
                if (plan.getCompanyId().equals(AppConstants.COMP_ID_FIRST) && item.getId().equals("13")) {
                    childBinding.txtValue.setText("Wind Glass");
                } else {
                    childBinding.txtValue.setText(item.getName());
                }
                try {
                    if (item.getPremium() != null && item.getPremium().trim().length() > 0) {
                        // Included rules match refreshPlanList: the first "Included" addon adds
                        // AddonsTotal once and every "Included" row shows that text. The second
                        // company's addon id 3 only sets the silver amount and never gets a row.
                        if (isIncluded && item.getPremium().equalsIgnoreCase("Included")) {
                            childBinding.txtLabel.setText(item.getPremium());
                        } else if (!isIncluded && item.getPremium().equalsIgnoreCase("Included")) {
                            addonTotal += Double.parseDouble(plan.getAddonsTotal());
                            isIncluded = true;
                            childBinding.txtLabel.setText(item.getPremium());
                        } else if (plan.getCompanyId().equals(AppConstants.COMP_ID_SECOND) && item.getId().equals("3")) {
                            if (!plan.getPlanType().equalsIgnoreCase("Silver") || item.isSelected()) {
                                hasSilverAddon = true;
                                silverAddon = Double.parseDouble(item.getPremium());
                            }
                        } else if (plan.getCompanyId().equals(AppConstants.COMP_ID_FIRST)) {
                            // The first company's amount is the discounted premium refreshPlanList
                            // stored on the addon, not the premium text.
                            addonTotal += item.getDiscountedPremium();
                            childBinding.txtLabel.setText("" + formatCurrency(Math.round(item.getDiscountedPremium())));
                        } else {
                            addonTotal += Double.parseDouble(item.getPremium());
                            childBinding.txtLabel.setText("" + formatCurrency(Math.round(Double.parseDouble(item.getPremium()))));
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // Only addons with a non-blank premium get a row.
                if (item.getPremium() != null && item.getPremium().trim().length() > 0) {
                    if (plan.getCompanyId().equals(AppConstants.COMP_ID_SECOND) && item.getId().equals("3")) {
                        continue;
                    }
                    planItemBinding.container1.addView(view);
                }
            }
            planItemBinding.valueText18.setText("" + formatCurrency(Math.round(addonTotal)));
            double netPremium = val + addonTotal;
            planItemBinding.valueText17.setText("" + formatCurrency(Math.round(netPremium)));
            // Tax is 18 percent of the net premium. For the second company the total taxes the
            // rounded net instead: a net of 12000.4 rounds to 12000 and gives a total of 14160.
            double serviceTax = netPremium * 18.0 / 100.0;
            planItemBinding.valueText20.setText("" + formatCurrency(Math.round(serviceTax)));
            double total;
            if (plan.getCompanyId().equals(AppConstants.COMP_ID_SECOND)) {
                double roundedPremium = Math.round(netPremium);
                total = roundedPremium + 18.0 * roundedPremium / 100.0;
            } else {
                total = netPremium + serviceTax;
            }
            // The silver amount is added after tax, so it is shown untaxed and is not part of the
            // tax row.
            if (hasSilverAddon) {
                planItemBinding.panelLayout10.setVisibility(View.VISIBLE);
                planItemBinding.valueText22.setText("" + formatCurrency(Math.round(silverAddon)));
                total += silverAddon;
            }
            planItemBinding.valueText6.setText("" + formatCurrency(Math.round(total)));
            planItemBinding.valueText7.setText(context.getResources().getString(R.string.rs) + " " + Math.round(total));
            // Panel tags hold the expanded state; panelLayout4 starts marked open and the other
            // two closed. Opening any panel collapses the other two, so at most one stays open.
            planItemBinding.panelLayout4.setTag(Boolean.TRUE);
            planItemBinding.iconView3.setImageDrawable(createSizedIcon(context, IconValue.ARROW_DOWN_DROP_CIRCLE,
                    getResources().getColor(R.color.white), AppConstants.IS_TABLET ? 20 : 13));
            planItemBinding.panelLayout1.setTag(Boolean.FALSE);
            planItemBinding.iconView1.setImageDrawable(createSizedIcon(context, IconValue.ARROW_DOWN_DROP_CIRCLE,
                    getResources().getColor(R.color.white), AppConstants.IS_TABLET ? 20 : 13));
            planItemBinding.panelLayout6.setTag(Boolean.FALSE);
            planItemBinding.iconView4.setImageDrawable(createSizedIcon(context, IconValue.ARROW_DOWN_DROP_CIRCLE,
                    getResources().getColor(R.color.white), AppConstants.IS_TABLET ? 20 : 13));
            planItemBinding.panelLayout4.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (planItemBinding.panelLayout4.getTag().equals(Boolean.TRUE)) {
                        collapseSection(planItemBinding.container2, planItemBinding.panelLayout4, planItemBinding.iconView3);
                        planItemBinding.panelLayout4.setTag(Boolean.FALSE);
                    } else {
                        expand(planItemBinding.container2);
                        planItemBinding.panelLayout4.setTag(Boolean.TRUE);
                        planItemBinding.iconView3.setImageDrawable(createSizedIcon(context, IconValue.ARROW_UP_DROP_CIRCLE,
                                getResources().getColor(R.color.white), AppConstants.IS_TABLET ? 20 : 13));
                        collapseSection(planItemBinding.container3, planItemBinding.panelLayout6, planItemBinding.iconView4);
                        collapseSection(planItemBinding.container1, planItemBinding.panelLayout1, planItemBinding.iconView1);
                    }
                }
            });
            planItemBinding.panelLayout1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (planItemBinding.panelLayout1.getTag().equals(Boolean.TRUE)) {
                        collapseSection(planItemBinding.container1, planItemBinding.panelLayout1, planItemBinding.iconView1);
                        planItemBinding.panelLayout1.setTag(Boolean.FALSE);
                    } else {
                        expand(planItemBinding.container1);
                        planItemBinding.panelLayout1.setTag(Boolean.TRUE);
                        planItemBinding.iconView1.setImageDrawable(createSizedIcon(context, IconValue.ARROW_UP_DROP_CIRCLE,
                                getResources().getColor(R.color.white), AppConstants.IS_TABLET ? 20 : 13));
                        collapseSection(planItemBinding.container3, planItemBinding.panelLayout6, planItemBinding.iconView4);
                        collapseSection(planItemBinding.container2, planItemBinding.panelLayout4, planItemBinding.iconView3);
                    }
                }
            });
            planItemBinding.panelLayout6.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (planItemBinding.panelLayout6.getTag().equals(Boolean.TRUE)) {
                        collapseSection(planItemBinding.container3, planItemBinding.panelLayout6, planItemBinding.iconView4);
                        planItemBinding.panelLayout6.setTag(Boolean.FALSE);
                    } else {
                        expand(planItemBinding.container3);
                        planItemBinding.panelLayout6.setTag(Boolean.TRUE);
                        planItemBinding.iconView4.setImageDrawable(createSizedIcon(context, IconValue.ARROW_UP_DROP_CIRCLE,
                                getResources().getColor(R.color.white), AppConstants.IS_TABLET ? 20 : 13));
                        collapseSection(planItemBinding.container2, planItemBinding.panelLayout4, planItemBinding.iconView3);
                        collapseSection(planItemBinding.container1, planItemBinding.panelLayout1, planItemBinding.iconView1);
                    }
                }
            });
            builder.setView(planItemBinding.getRoot());
            builder.setCancelable(true);
            // The dialog's setCancelable(false) overrides the builder's setting, so only the buy
            // and close buttons dismiss it.
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
            planItemBinding.buttonOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // submitQuote runs before the dialog closes, and may open the edit-details
                    // dialog or start the purchase.
                    submitQuote(plan);
                    dialog.dismiss();
                }
            });

            planItemBinding.buttonTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The brochure and policy-wording labels show only for non-empty URLs, and the note only
        // for third-company quotes with non-blank text.
        if (plan.getBrochureUrl() != null && plan.getBrochureUrl().length() > 0) {
            planItemBinding.labelText9.setVisibility(View.VISIBLE);
        } else {
            planItemBinding.labelText9.setVisibility(View.GONE);
        }
        if (plan.getPolicyWordingUrl() != null && plan.getPolicyWordingUrl().length() > 0) {
            planItemBinding.valueText10.setVisibility(View.VISIBLE);
        } else {
            planItemBinding.valueText10.setVisibility(View.GONE);
        }
        if (plan.getCompanyId().equals(AppConstants.COMP_ID_THIRD) && plan.getNote() != null && plan.getNote().trim().length() > 0) {
            planItemBinding.valueText1.setVisibility(View.VISIBLE);
            planItemBinding.valueText1.setText("Note : " + plan.getNote());
        } else {
            planItemBinding.valueText1.setVisibility(View.GONE);
        }
        planItemBinding.labelText9.setOnClickListener(new PlanUrlClickListener(this, plan));
        planItemBinding.valueText10.setOnClickListener(new AltPlanUrlClickListener(this, plan));
    }

    /**
     * Adds the screen-wide cover and accessory choices, the CPA answer and the selected tenure to
     * the quote parameters, stores the same choices in appState, and posts the purchase. A
     * non-empty Encrypt value in the first Response entry opens ProMemberMotorActivity with the
     * plan name and the typed IDV; otherwise the user is asked to try again. It receives the map
     * submitQuote built, either directly or through fetchAccurateVehicleInfo.
     */
    public void buyPlan(final HashMap<String, String> params) {
        params.put("gnmid", vehicleInfo.getGnmId());
        params.put("PaPassenger", paPassengerId);
        params.put("LLDE", lldeId);
        params.put("ElecAccess", elecAccessories);
        params.put("NonElecAccess", nonElecAccessories);
        params.put("CngKit", cngKit);
        params.put("VehicleOwned", "I");
        params.put("HasPrevCPACover", hasPrevCpaCover);
        params.put("IsSendMail", "false");
        // The tenure id goes out under the key PolicyTerm here, while fetchPlans sends the same id
        // as PolicyTenure.
        params.put("PolicyTerm", tenureIds.get(binding.spinnerTwo.getSelectedItemPosition()));
        vehicleInfo.setPaPassenger(paPassengerId);
        vehicleInfo.setLlde(lldeId);
        vehicleInfo.setElecAccess(elecAccessories);
        vehicleInfo.setNonElecAccess(nonElecAccessories);
        vehicleInfo.setCngKit(cngKit);
        callApi(context, params, true, "Motor/GNM_BuyPlan", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    JSONArray array = object.optJSONArray("Response");
                    if (array.optJSONObject(0).optString("Encrypt").length() > 0) {
                        startActivity(new Intent(context, ProMemberMotorActivity.class)
                                .putExtra("compName", params.get("planName"))
                                .putExtra("changedIDV", selectedIdv));
                        // Cleared only once the purchase screen is opened; a failed or empty reply
                        // leaves the flag as it was.
                        detailsChanged = false;
                    } else {
                        showToast(activityContext, "Please try again");
                    }
                } catch (JSONException j) {
                    j.printStackTrace();
                }
            }

            @Override
            public void onFailure(String error) {
            }
        });
    }

    /**
     * Back, and the menu's back entry, always restart CarInsuranceActivity with this record's GNM
     * id, clearing activities above it, and then close this screen.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(context, CarInsuranceActivity.class).putExtra("gnm_id", vehicleInfo.getGnmId()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    /**
     * Binds the layout, collapses the details panel to match detailsCollapsed starting true, and
     * starts the load chain; everything else is set up from API callbacks. context must be set
     * before loadPolicyTenures, which passes it to callApi.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_motor_plan);
        context = this;
        collapse(binding.layoutThree);
        loadPolicyTenures();
    }

    /**
     * Builds the purchase parameters for one quote and works out its addon-adjusted net, tax and
     * total. Without applied addons and with no addons on the quote, the server's own net, tax and
     * premium are used. Otherwise the net depends on the company: the second adds addonSevenAmount
     * to the server net; the third, with the addon discount, and the fourth use the adjusted
     * premium plus the addon total; sixth-company default quotes keep the server net; all others
     * add the addon total to the server net.
     */
    public void submitQuote(VehicleQuote plan) {
        double montant = 0;
        double tax = 0;
        double amount_total_with_tax = 0;
        String strAddonCheck = "";
        String strAddonPremiumCheck = "";
        String strPlanCovers = "";
        if (!hasSelectedAddons && plan.sortedItems.size() <= 0) {
            montant = Double.parseDouble(plan.getNetPremium());
            tax = Double.parseDouble(plan.getServiceTax());
            amount_total_with_tax = Double.parseDouble(plan.getPremium());
        } else {
            try {
                // Every addon with a premium goes into PlanCovers, while SelectedAddons and
                // SelectedAddons_OD leave out only an unselected addon id 3 on a second-company
                // Silver plan. SelectedAddons_OD pairs each short name with its premium, e.g.
                // "zerodep:850.00,rti:400.00" for the first company, whose amounts are the
                // discounted ones printed with two decimals.
                for (Addon item : plan.sortedItems) {
                    if (item.getPremium() != null) {
                        if (plan.getCompanyId().equals(AppConstants.COMP_ID_SECOND) && item.getId().equals("3") && plan.getPlanType().equalsIgnoreCase("Silver")) {
                            if (item.isSelected()) {
                                if (strAddonCheck.equals("")) {
                                    strAddonCheck = item.getShortName();
                                    strAddonPremiumCheck = item.getShortName() + ":" + item.getPremium();
                                } else {
                                    strAddonCheck = strAddonCheck + "," + item.getShortName();
                                    strAddonPremiumCheck = strAddonPremiumCheck + "," + item.getShortName() + ":" + item.getPremium();
                                }
                            }
                        } else {
                            if (plan.getCompanyId().equals(AppConstants.COMP_ID_FIRST)) {
                                if (strAddonCheck.equals("")) {
                                    strAddonCheck = item.getShortName();
                                    strAddonPremiumCheck = item.getShortName() + ":" + String.format("%.2f", item.getDiscountedPremium());
                                } else {
                                    strAddonCheck = strAddonCheck + "," + item.getShortName();
                                    strAddonPremiumCheck = strAddonPremiumCheck + "," + item.getShortName() + ":" + String.format("%.2f", item.getDiscountedPremium());
                                }
                            } else {
                                if (strAddonCheck.equals("")) {
                                    strAddonCheck = item.getShortName();
                                    strAddonPremiumCheck = item.getShortName() + ":" + item.getPremium();
                                } else {
                                    strAddonCheck = strAddonCheck + "," + item.getShortName();
                                    strAddonPremiumCheck = strAddonPremiumCheck + "," + item.getShortName() + ":" + item.getPremium();
                                }
                            }
                        }
                        if (strPlanCovers.equals("")) {
                            strPlanCovers = item.getShortName();
                        } else {
                            strPlanCovers = strPlanCovers + "," + item.getShortName();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (plan.getCompanyId().equals(AppConstants.COMP_ID_SECOND)) {
                montant = Double.parseDouble(plan.getNetPremium()) + plan.getAddonSevenAmount();
            } else if (plan.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_THIRD) && plan.isAddonDiscountApplied()) {
                montant = plan.getAddonAdjustedPremium() + plan.getAddonNetTotal();
            } else if (plan.getCompanyId().equals(AppConstants.COMP_ID_SIXTH) && plan.getDefaultFlag().equalsIgnoreCase("1")) {
                montant = Double.parseDouble(plan.getNetPremium());
            } else {
                double basePremium = plan.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_FOURTH) ? plan.getAddonAdjustedPremium() : Double.parseDouble(plan.getNetPremium());
                montant = basePremium + plan.getAddonNetTotal();
            }
            // Example: a net of 10000 plus an addon total of 1500 gives 11500, tax 2070 and a
            // total of 13570, to which the silver amount is then added.
            tax = 18.0 * montant / 100.0;
            amount_total_with_tax = montant + tax + plan.getSilverAddon();
        }
        // IDV and the plain premium fields come straight from the quote; the Adns fields carry the
        // recomputed figures as two-decimal text.
        HashMap<String, String> params = new HashMap<>();
        params.put("PlanID", plan.getPlanId());
        params.put("CompID", plan.getCompanyId());
        params.put("QuoteNumber", plan.getQuoteNumber());
        params.put("NetPremium", plan.getNetPremium());
        params.put("ServiceTax", plan.getServiceTax());
        params.put("Premium", plan.getPremium());
        params.put("IDV", plan.getIdv());
        params.put("ExShowroomPrice", plan.getExShowroomPrice());
        params.put("PlanCovers", strPlanCovers);
        params.put("SelectedAddons", strAddonCheck);
        params.put("AdnsNetPremium", String.format("%.2f", montant));
        params.put("AdnsServiceTax", String.format("%.2f", tax));
        params.put("AdnsPremium", String.format("%.2f", amount_total_with_tax));
        params.put("AdnsIDV", plan.getAddonIdv());
        params.put("planName", plan.getPlanName());
        params.put("BASIC_OD", plan.getBasicOd());
        // OD_DISCOUNT is "0" for a third-company quote with the addon discount, in step with the
        // adjusted premium used for its net above.
        params.put("OD_DISCOUNT", (plan.getCompanyId().equalsIgnoreCase(AppConstants.COMP_ID_THIRD) && plan.isAddonDiscountApplied() ? "0" : plan.getOdDiscount()));
        params.put("NCB_DISCOUNT", plan.getNcbDiscount());
        params.put("BASIC_TP", plan.getBasicTp());
        params.put("VarientCode", plan.getVariantCode());
        params.put("SelectedAddons_OD", strAddonPremiumCheck);
        params.put("AddonsTotal", plan.getAddonsTotal());
        params.put("ELEC_OD", plan.getElecOd());
        params.put("NON_ELE_OD", plan.getNonElecOd());
        params.put("CNG_OD", plan.getCngOd());
        params.put("PA_OWNER", plan.getPaOwner());
        params.put("LLE", plan.getLlePremium());
        params.put("PA_PASSENGER", plan.getPaPassenger());
        params.put("CNG_TP", plan.getCngTp());
        // LossOfBaggage is an empty text for the first company and "0" for all others.
        params.put("LossOfBaggage", plan.getCompanyId().equals(AppConstants.COMP_ID_FIRST) ? "" : "0");
        params.put("IdvPercentage", "");
        params.put("TransactionId", plan.getQuoteNumber());
        params.put("Discount", plan.getDiscount());

        // With details already marked changed the purchase goes straight to buyPlan; otherwise the
        // user first reviews the vehicle and policy details, and that dialog decides between
        // buying and re-quoting.
        if (detailsChanged) {
            buyPlan(params);
        } else {
            showEditDetailsDialog(params, plan);
        }
    }

    /**
     * Asks whether a previous CPA cover exists and re-quotes on a change. The matching radio is
     * checked before the listeners are attached, so showing the dialog does not start a request.
     * Choosing a radio sets hasPrevCpaCover to "0" (first) or "1" (second), closes the dialog and
     * calls fetchPlans.
     */
    public void showCompanyDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        companyBinding = MotorCpaPopupBinding.inflate(inflater, null, false);
        View dialogView = companyBinding.getRoot();
        companyBinding.labelText.setText("Applicable for these company (Tata, Royal, Bajaj, Kotak, HDFC, Reliance, FG, Bharti)");

        builder.setView(dialogView);
        builder.setCancelable(true);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();

        CompoundButton selectedRadio = hasPrevCpaCover.equals("0") ? companyBinding.radioOne : companyBinding.radioTwo;
        selectedRadio.setChecked(true);
        companyBinding.radioOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialog.dismiss();
                    hasPrevCpaCover = "0";
                    fetchPlans();
                }
            }
        });
        companyBinding.radioTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    dialog.dismiss();
                    hasPrevCpaCover = "1";
                    fetchPlans();
                }
            }
        });
        companyBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Lets the user review and correct registration, manufacture, previous-policy, third-party,
     * NCB and claim details before buying. It fills the spinners from the loaded lists, preselects
     * the values parsed from the last quote response, attaches listeners that undo bad choices,
     * and on update validates again, compares against the opening snapshot to set detailsChanged,
     * and hands everything to fetchAccurateVehicleInfo. Every year, NCB and claims list must be
     * non-empty, since the selected items are read right after filling.
     */
    public void showEditDetailsDialog(final HashMap<String, String> params, final VehicleQuote quote) {
        manufactureMonthPos = 0;
        regDayPos = 0;
        regMonthPos = 0;
        regYearPos = 0;
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AppTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            editPolicyBinding = MotorEditInfoBinding.inflate(inflater, null, false);
            // Third-party start and end rows appear only for rollover policies; the update checks
            // and the values sent follow their visibility.
            if (policyType.equalsIgnoreCase(AppConstants.POLICY_TYPE_ROLLOVER)) {
                editPolicyBinding.tpEndLayout.setVisibility(View.VISIBLE);
                editPolicyBinding.tpStartLayout.setVisibility(View.VISIBLE);
            } else {
                editPolicyBinding.tpEndLayout.setVisibility(View.GONE);
                editPolicyBinding.tpStartLayout.setVisibility(View.GONE);
            }
            editPolicyBinding.titleText.setText("EDIT POLICY DETAILS");
            editPolicyBinding.updateButton.setBackgroundDrawable(borderDrawables.createBorder(getResources().getColor(R.color.colorPrimary), editPolicyBinding.updateButton, dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 8), dpToPx(context, 8), dpToPx(context, 3), dpToPx(context, 2), getResources().getColor(R.color.colorPrimary)));
            editPolicyBinding.updateButton.setCompoundDrawablesWithIntrinsicBounds(null, null, createIcon(context, IconValue.ARROW_RIGHT, getResources().getColor(R.color.white)), null);
            // Days are "1" to "31" without leading zeros and months are full English names; the
            // prefill and the reverts find entries with indexOf on these texts.
            days.clear();
            months.clear();
            for (int i = 0; i < 31; i++) {
                days.add("" + (i + 1));
            }
            months.add("January");
            months.add("February");
            months.add("March");
            months.add("April");
            months.add("May");
            months.add("June");
            months.add("July");
            months.add("August");
            months.add("September");
            months.add("October");
            months.add("November");
            months.add("December");
            // regYears is sorted newest first in place, which also changes the list setupScreen
            // reads on its next run.
            Collections.sort(regYears, Collections.reverseOrder());
            editPolicyBinding.regDaySpinner.setAdapter(createListAdapter(context, days));
            editPolicyBinding.regMonthSpinner.setAdapter(createListAdapter(context, months));
            editPolicyBinding.regYearSpinner.setAdapter(createListAdapter(context, regYears));
            editPolicyBinding.mfgMonthSpinner.setAdapter(createListAdapter(context, months));
            editPolicyBinding.mfgYearSpinner.setAdapter(createListAdapter(context, regYears));
            editPolicyBinding.expDaySpinner.setAdapter(createListAdapter(context, days));
            editPolicyBinding.expMonthSpinner.setAdapter(createListAdapter(context, months));
            editPolicyBinding.expYearSpinner.setAdapter(createListAdapter(context, expiryYears));
            editPolicyBinding.tpStartDaySpinner.setAdapter(createListAdapter(context, days));
            editPolicyBinding.tpStartMonthSpinner.setAdapter(createListAdapter(context, months));
            editPolicyBinding.tpStartYearSpinner.setAdapter(createListAdapter(context, tpStartYears));
            editPolicyBinding.tpEndDaySpinner.setAdapter(createListAdapter(context, days));
            editPolicyBinding.tpEndMonthSpinner.setAdapter(createListAdapter(context, months));
            editPolicyBinding.tpEndYearSpinner.setAdapter(createListAdapter(context, tpEndYears));
            editPolicyBinding.ncbSpinner.setAdapter(createListAdapter(context, ncbTexts));
            editPolicyBinding.claimsSpinner.setAdapter(createListAdapter(context, claimsReportedTexts));

            // Server dates are split on "/" as day, month, year. The day is parsed and printed
            // again to drop a leading zero, so "05" finds "5", and the month number minus one
            // gives the index, so "03" selects March at index 2. These selections are made before
            // any listener below is attached.
            if (prePolicyEnd.length() > 0) {
                String[] dates = prePolicyEnd.split("/");
                editPolicyBinding.expDaySpinner.setSelection(days.indexOf("" + Integer.parseInt(dates[0])), true);
                editPolicyBinding.expMonthSpinner.setSelection(Integer.parseInt(dates[1]) - 1, true);
                editPolicyBinding.expYearSpinner.setSelection(expiryYears.indexOf(dates[2]), true);
            }
            if (tpPolicyStartDate.length() > 0) {
                String[] dates = tpPolicyStartDate.split("/");
                editPolicyBinding.tpStartDaySpinner.setSelection(days.indexOf("" + Integer.parseInt(dates[0])), true);
                editPolicyBinding.tpStartMonthSpinner.setSelection(Integer.parseInt(dates[1]) - 1, true);
                editPolicyBinding.tpStartYearSpinner.setSelection(tpStartYears.indexOf(dates[2]), true);
            }
            if (tpPolicyEndDate.length() > 0) {
                String[] dates = tpPolicyEndDate.split("/");
                editPolicyBinding.tpEndDaySpinner.setSelection(days.indexOf("" + Integer.parseInt(dates[0])), true);
                editPolicyBinding.tpEndMonthSpinner.setSelection(Integer.parseInt(dates[1]) - 1, true);
                editPolicyBinding.tpEndYearSpinner.setSelection(tpEndYears.indexOf(dates[2]), true);
            }
            if (registrationDate.length() > 0) {
                String[] dates = registrationDate.split("/");
                editPolicyBinding.regDaySpinner.setSelection(days.indexOf("" + Integer.parseInt(dates[0])), true);
                editPolicyBinding.regMonthSpinner.setSelection(Integer.parseInt(dates[1]) - 1, true);
                editPolicyBinding.regYearSpinner.setSelection(regYears.indexOf(dates[2]), true);
            }
            if (manufactureDate.length() > 0) {
                String[] dates = manufactureDate.split("/");
                editPolicyBinding.mfgMonthSpinner.setSelection(Integer.parseInt(dates[1]) - 1, true);
                editPolicyBinding.mfgYearSpinner.setSelection(regYears.indexOf(dates[2]), true);
            }
            // The NCB spinner is preselected only for a non-empty NCB other than "0"; otherwise it
            // stays on its first entry.
            if (ncb.length() > 0 && !ncb.equals("0")) {
                editPolicyBinding.ncbSpinner.setSelection(ncbIds.indexOf(ncb));
            }
            // The last accepted expiry and third-party values start as the prefilled selections,
            // so a first refused change goes back to them.
            expiryDay = editPolicyBinding.expDaySpinner.getSelectedItem().toString().trim();
            expiryMonth = editPolicyBinding.expMonthSpinner.getSelectedItem().toString().trim();
            expiryYear = editPolicyBinding.expYearSpinner.getSelectedItem().toString().trim();
            tpStartDay = editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString().trim();
            tpStartMonth = editPolicyBinding.tpStartMonthSpinner.getSelectedItem().toString().trim();
            tpStartYear = editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString().trim();
            tpEndDay = editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString().trim();
            tpEndMonth = editPolicyBinding.tpEndMonthSpinner.getSelectedItem().toString().trim();
            tpEndYear = editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString().trim();
            if (vehicleInfo.getClaimAmount().length() > 0) {
                editPolicyBinding.etMotorField.setText(vehicleInfo.getClaimAmount());
            }
            // The claims spinner is preselected only when the stored claims value is one of the
            // loaded ids.
            if (vehicleInfo.getClaimsReported().length() > 0 && claimsReportedIds.contains(vehicleInfo.getClaimsReported())) {
                editPolicyBinding.claimsSpinner.setSelection(claimsReportedIds.indexOf(vehicleInfo.getClaimsReported()));
            }
            // A claim last year turns the switch on, shows llDiscount, which holds the claim
            // amount checked on update, and hides llAddOn; the switch listener below keeps that
            // swap as the user toggles.
            if (claimLastYear) {
                editPolicyBinding.switchButton.setChecked(true);
                editPolicyBinding.llAddOn.setVisibility(View.GONE);
                editPolicyBinding.llDiscount.setVisibility(View.VISIBLE);
            } else {
                editPolicyBinding.switchButton.setChecked(false);
                editPolicyBinding.llAddOn.setVisibility(View.VISIBLE);
                editPolicyBinding.llDiscount.setVisibility(View.GONE);
            }
            // For a record whose isGnmCreated is "true" the registration date is locked (disabled
            // and half transparent) and expiryCard and claimCard are hidden; the update then
            // sends only the registration and manufacture dates.
            if (vehicleInfo.getIsNew().equals("true")) {
                editPolicyBinding.claimCard.setVisibility(View.GONE);
                editPolicyBinding.expiryCard.setVisibility(View.GONE);
                editPolicyBinding.regDaySpinner.setEnabled(false);
                editPolicyBinding.regMonthSpinner.setEnabled(false);
                editPolicyBinding.regYearSpinner.setEnabled(false);
                editPolicyBinding.regDaySpinner.setAlpha(0.5f);
                editPolicyBinding.regMonthSpinner.setAlpha(0.5f);
                editPolicyBinding.regYearSpinner.setAlpha(0.5f);
                editPolicyBinding.addonsNote.setVisibility(View.GONE);
            } else {
                editPolicyBinding.addonsNote.setVisibility(View.GONE);
                // Otherwise addonsNote shows when any addon of the quote has a premium other
                // than "Included", except for the fifth company, where it stays hidden.
                if (!quote.getCompanyId().equals(AppConstants.COMP_ID_FIFTH)) {
                    for (Addon addon : quote.sortedItems) {
                        if (addon.getPremium() != null && !addon.getPremium().equalsIgnoreCase("Included")) {
                            editPolicyBinding.addonsNote.setVisibility(View.VISIBLE);
                            break;
                        }
                        editPolicyBinding.addonsNote.setVisibility(View.GONE);
                    }
                }
            }
            // Starting positions for the revert logic of the registration, manufacture and claims
            // spinners, taken from the prefilled selections.
            manufactureMonthPos = editPolicyBinding.mfgMonthSpinner.getSelectedItemPosition();
            regDayPos = editPolicyBinding.regDaySpinner.getSelectedItemPosition();
            regMonthPos = editPolicyBinding.regMonthSpinner.getSelectedItemPosition();
            editPolicyBinding.expDaySpinner.getSelectedItemPosition();
            editPolicyBinding.expMonthSpinner.getSelectedItemPosition();
            editPolicyBinding.tpStartDaySpinner.getSelectedItemPosition();
            editPolicyBinding.tpStartMonthSpinner.getSelectedItemPosition();
            editPolicyBinding.tpEndDaySpinner.getSelectedItemPosition();
            editPolicyBinding.tpEndMonthSpinner.getSelectedItemPosition();
            regYearPos = editPolicyBinding.regYearSpinner.getSelectedItemPosition();
            claimsReportedPos = editPolicyBinding.claimsSpinner.getSelectedItemPosition();

            // A registration day is accepted when the whole date passes isValidDate and is not
            // after today: an earlier year passes, and in the current year the month index must
            // not pass Calendar.MONTH (both zero-based), and in the current month the day must
            // not pass today's day.
            // Otherwise the spinner returns to regDayPos and a message explains why.
            editPolicyBinding.regDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    String regDate = editPolicyBinding.regDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.regMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + editPolicyBinding.regYearSpinner.getSelectedItem().toString().trim();
                    String message;
                    if (isValidDate(regDate, "dd/MM/yyyy")) {
                        if (Integer.parseInt(editPolicyBinding.regYearSpinner.getSelectedItem().toString()) < Calendar.getInstance().get(Calendar.YEAR)
                                || Integer.parseInt(editPolicyBinding.regYearSpinner.getSelectedItem().toString()) == Calendar.getInstance().get(Calendar.YEAR)
                                && (editPolicyBinding.regMonthSpinner.getSelectedItemPosition() < Calendar.getInstance().get(Calendar.MONTH)
                                || editPolicyBinding.regMonthSpinner.getSelectedItemPosition() == Calendar.getInstance().get(Calendar.MONTH)
                                && Integer.parseInt(editPolicyBinding.regDaySpinner.getSelectedItem().toString()) <= Calendar.getInstance().get(Calendar.DAY_OF_MONTH))) {
                            regDayPos = position;
                            return;
                        }
                        parent.setSelection(regDayPos);
                        message = "Registration Date can not be greater than today.";
                    } else {
                        parent.setSelection(regDayPos);
                        message = "Please select valid Date";
                    }
                    showMessage(view, message);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            editPolicyBinding.regMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Months are compared as M/01/yyyy, so only month and year matter: a
                    // registration month before the manufacture month is refused before any other
                    // check.
                    String regMonthDate = (editPolicyBinding.regMonthSpinner.getSelectedItemPosition() + 1) + "/01/" + editPolicyBinding.regYearSpinner.getSelectedItem().toString().trim();
                    String mfgMonthDate = (editPolicyBinding.mfgMonthSpinner.getSelectedItemPosition() + 1) + "/01/" + editPolicyBinding.mfgYearSpinner.getSelectedItem().toString().trim();
                    if (compareDates(regMonthDate, mfgMonthDate) < 0) {
                        showMessage(view, "Registration date can not be less then the manufacture date.");
                        parent.setSelection(regMonthPos);
                        return;
                    }
                    String regDate = editPolicyBinding.regDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.regMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + editPolicyBinding.regYearSpinner.getSelectedItem().toString().trim();
                    String message;
                    // After the manufacture check, the same future-date test as the day spinner
                    // applies, but on year and month only.
                    if (isValidDate(regDate, "dd/MM/yyyy")) {
                        if (Integer.parseInt(editPolicyBinding.regYearSpinner.getSelectedItem().toString()) < Calendar.getInstance().get(Calendar.YEAR)
                                || Integer.parseInt(editPolicyBinding.regYearSpinner.getSelectedItem().toString()) == Calendar.getInstance().get(Calendar.YEAR)
                                && editPolicyBinding.regMonthSpinner.getSelectedItemPosition() <= Calendar.getInstance().get(Calendar.MONTH)) {
                            regMonthPos = position;
                            return;
                        }
                        parent.setSelection(regMonthPos);
                        message = "Registration Date can not be greater than today.";
                    } else {
                        parent.setSelection(regMonthPos);
                        message = "Please select valid Date";
                    }
                    showMessage(view, message);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // A registration year before the manufacture year is refused. In the current year a
            // future month is pulled back to the current month and the day to today; in the
            // current month, a future day alone is pulled back to today. Each pull-back updates
            // the stored positions and shows a message.
            editPolicyBinding.regYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (Integer.parseInt(editPolicyBinding.regYearSpinner.getSelectedItem().toString()) < Integer.parseInt(editPolicyBinding.mfgYearSpinner.getSelectedItem().toString())) {
                        showMessage(view, "Registration date can not be less then the manufacture date.");
                        parent.setSelection(regYearPos);
                        return;
                    }
                    regYearPos = position;
                    if (Integer.parseInt(editPolicyBinding.regYearSpinner.getSelectedItem().toString()) == Calendar.getInstance().get(Calendar.YEAR)) {
                        if (editPolicyBinding.regMonthSpinner.getSelectedItemPosition() > Calendar.getInstance().get(Calendar.MONTH)) {
                            editPolicyBinding.regMonthSpinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
                            regMonthPos = editPolicyBinding.regMonthSpinner.getSelectedItemPosition();
                        } else if (editPolicyBinding.regMonthSpinner.getSelectedItemPosition() < Calendar.getInstance().get(Calendar.MONTH)
                                || Integer.parseInt(editPolicyBinding.regDaySpinner.getSelectedItem().toString()) <= Calendar.getInstance().get(Calendar.DAY_OF_MONTH)) {
                            return;
                        }
                        // Day positions are the day number minus one, since days starts at "1".
                        editPolicyBinding.regDaySpinner.setSelection(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
                        regDayPos = editPolicyBinding.regDaySpinner.getSelectedItemPosition();
                        showMessage(view, "Registration Date can not be greater than today.");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // A manufacture month is kept unless it lies after the current month of the current
            // year.
            editPolicyBinding.mfgMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (Integer.parseInt(editPolicyBinding.mfgYearSpinner.getSelectedItem().toString()) < Calendar.getInstance().get(Calendar.YEAR)
                            || Integer.parseInt(editPolicyBinding.mfgYearSpinner.getSelectedItem().toString()) == Calendar.getInstance().get(Calendar.YEAR)
                            && editPolicyBinding.mfgMonthSpinner.getSelectedItemPosition() <= Calendar.getInstance().get(Calendar.MONTH)) {
                        manufactureMonthPos = position;
                    } else {
                        parent.setSelection(manufactureMonthPos);
                        showMessage(view, "Manufactured can not be greater than current month.");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // Switching the manufacture year to the current year pulls a future manufacture month
            // back to the current month.
            editPolicyBinding.mfgYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (Integer.parseInt(editPolicyBinding.mfgYearSpinner.getSelectedItem().toString()) == Calendar.getInstance().get(Calendar.YEAR)
                            && editPolicyBinding.mfgMonthSpinner.getSelectedItemPosition() > Calendar.getInstance().get(Calendar.MONTH)) {
                        editPolicyBinding.mfgMonthSpinner.setSelection(Calendar.getInstance().get(Calendar.MONTH));
                        manufactureMonthPos = editPolicyBinding.mfgMonthSpinner.getSelectedItemPosition();
                        showMessage(view, "Manufactured can not be greater than current month.");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
            // An expiry day must give a valid date within validateExpiryDate's 0 to 59 day window;
            // otherwise the spinner goes back to the last accepted day text.
            editPolicyBinding.expDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.expDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.expMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.expYearSpinner.getSelectedItem().toString().trim());
                    if (isValidDate(newDate, "dd/MM/yyyy")) {
                        if (validateExpiryDate(view, newDate)) {
                            expiryDay = editPolicyBinding.expDaySpinner.getSelectedItem().toString().trim();
                        } else {
                            editPolicyBinding.expDaySpinner.setSelection(days.indexOf(expiryDay));
                        }
                    } else {
                        editPolicyBinding.expDaySpinner.setSelection(days.indexOf(expiryDay));
                        showMessage(view, "Please select valid Date");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            editPolicyBinding.expMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.expDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.expMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.expYearSpinner.getSelectedItem().toString().trim());
                    if (isValidDate(newDate, "dd/MM/yyyy")) {
                        if (validateExpiryDate(view, newDate)) {
                            expiryMonth = editPolicyBinding.expMonthSpinner.getSelectedItem().toString().trim();
                        } else {
                            // Months are stored and found again by name, so the revert uses
                            // months.indexOf on the last accepted name.
                            editPolicyBinding.expMonthSpinner.setSelection(months.indexOf(expiryMonth));
                        }
                    } else {
                        editPolicyBinding.expMonthSpinner.setSelection(months.indexOf(expiryMonth));
                        showMessage(view, "Please select valid Date");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            editPolicyBinding.expYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.expDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.expMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.expYearSpinner.getSelectedItem().toString().trim());
                    // The year spinner skips isValidDate and relies on validateExpiryDate alone.
                    if (validateExpiryDate(view, newDate)) {
                        expiryYear = editPolicyBinding.expYearSpinner.getSelectedItem().toString().trim();
                    } else {
                        editPolicyBinding.expYearSpinner.setSelection(expiryYears.indexOf(expiryYear));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Third-party start and end spinners check only that the date exists; their order
            // against the expiry and against each other is checked on update.
            editPolicyBinding.tpStartDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.tpStartMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString().trim());
                    if (isValidDate(newDate, "dd/MM/yyyy")) {
                        tpStartDay = editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString().trim();
                    } else {
                        editPolicyBinding.tpStartDaySpinner.setSelection(days.indexOf(tpStartDay));
                        showMessage(view, "Please select valid Date");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            editPolicyBinding.tpStartMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.tpStartMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString().trim());
                    if (isValidDate(newDate, "dd/MM/yyyy")) {
                        tpStartMonth = editPolicyBinding.tpStartMonthSpinner.getSelectedItem().toString().trim();
                    } else {
                        editPolicyBinding.tpStartMonthSpinner.setSelection(months.indexOf(tpStartMonth));
                        showMessage(view, "Please select valid Date");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            editPolicyBinding.tpStartYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.tpStartMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString().trim());
                    if (isValidDate(newDate, "dd/MM/yyyy")) {
                        tpStartYear = editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString().trim();
                    } else {
                        editPolicyBinding.tpStartYearSpinner.setSelection(tpStartYears.indexOf(tpStartYear));
                        showMessage(view, "Please select valid Date");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            editPolicyBinding.tpEndDaySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.tpEndMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString().trim());
                    if (isValidDate(newDate, "dd/MM/yyyy")) {
                        tpEndDay = editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString().trim();
                    } else {
                        editPolicyBinding.tpEndDaySpinner.setSelection(days.indexOf(tpEndDay));
                        showMessage(view, "Please select valid Date");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            editPolicyBinding.tpEndMonthSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.tpEndMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString().trim());
                    if (isValidDate(newDate, "dd/MM/yyyy")) {
                        tpEndMonth = editPolicyBinding.tpEndMonthSpinner.getSelectedItem().toString().trim();
                    } else {
                        editPolicyBinding.tpEndMonthSpinner.setSelection(months.indexOf(tpEndMonth));
                        showMessage(view, "Please select valid Date");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            editPolicyBinding.tpEndYearSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    String newDate = editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString().trim() + "/"
                            + (editPolicyBinding.tpEndMonthSpinner.getSelectedItemPosition() + 1) + "/"
                            + Integer.valueOf(editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString().trim());
                    if (isValidDate(newDate, "dd/MM/yyyy")) {
                        tpEndYear = editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString().trim();
                    } else {
                        editPolicyBinding.tpEndYearSpinner.setSelection(tpEndYears.indexOf(tpEndYear));
                        showMessage(view, "Please select valid Date");
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            // Values shown when the dialog opens, used to tell whether the user changed any detail.
            String regCheckDate = editPolicyBinding.regDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.regMonthSpinner.getSelectedItem().toString() + "/"
                    + editPolicyBinding.regYearSpinner.getSelectedItem().toString();
            // The snapshots use the same spinner texts, month names included, that the update
            // button reads again, so any difference in a shown value marks the details changed.
            String expiryCheckDate = editPolicyBinding.expDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.expMonthSpinner.getSelectedItem().toString() + "/"
                    + editPolicyBinding.expYearSpinner.getSelectedItem().toString();
            String tpStartCheckDate = editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpStartMonthSpinner.getSelectedItem().toString() + "/"
                    + editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString();
            String tpEndCheckDate = editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpEndMonthSpinner.getSelectedItem().toString() + "/"
                    + editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString();
            String mfgCheckDate = editPolicyBinding.mfgMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.mfgYearSpinner.getSelectedItem().toString();
            editPolicyBinding.switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // The switch swaps the claim section and llAddOn, and the change check below
                    // follows that choice.
                    if (isChecked) {
                        editPolicyBinding.llAddOn.setVisibility(View.GONE);
                        editPolicyBinding.llDiscount.setVisibility(View.VISIBLE);
                    } else {
                        editPolicyBinding.llAddOn.setVisibility(View.VISIBLE);
                        editPolicyBinding.llDiscount.setVisibility(View.GONE);
                    }
                }
            });
            builder.setView(editPolicyBinding.getRoot());
            builder.setCancelable(true);
            // The dialog stays cancelable, so back closes it without any check, request or change
            // to detailsChanged.
            final AlertDialog dialog = builder.create();
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.show();
            // Validation on update stops at the first failure: manufacture must not come after
            // registration, by month and by year; a visible claim section needs a non-zero amount;
            // with expiryCard and the third-party rows shown, the third-party end must come after
            // the policy expiry; and the third-party end is compared with the start moved three
            // years on.
            editPolicyBinding.updateButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String regMonthDate = (editPolicyBinding.regMonthSpinner.getSelectedItemPosition() + 1) + "/01/" + editPolicyBinding.regYearSpinner.getSelectedItem().toString().trim();
                    String mfgMonthDate = (editPolicyBinding.mfgMonthSpinner.getSelectedItemPosition() + 1) + "/01/" + editPolicyBinding.mfgYearSpinner.getSelectedItem().toString().trim();
                    if (compareDates(regMonthDate, mfgMonthDate) < 0) {
                        showMessage(editPolicyBinding.updateButton, "Please check Manufacture detail and Registration detail.");
                        return;
                    }
                    if (Integer.parseInt(editPolicyBinding.regYearSpinner.getSelectedItem().toString()) < Integer.parseInt(editPolicyBinding.mfgYearSpinner.getSelectedItem().toString())) {
                        showMessage(editPolicyBinding.updateButton, "Please check Manufacture detail and Registration detail.");
                        return;
                    }
                    // An empty claim amount and an amount of 0 are refused alike.
                    if (editPolicyBinding.llDiscount.getVisibility() == View.VISIBLE && (editPolicyBinding.etMotorField.getText().toString().trim().length() == 0
                            || Integer.parseInt(editPolicyBinding.etMotorField.getText().toString().trim()) == 0)) {
                        showMessage(editPolicyBinding.updateButton, "Please enter claim amount received");
                        return;
                    }
                    if (editPolicyBinding.expiryCard.getVisibility() == View.VISIBLE && editPolicyBinding.tpEndLayout.getVisibility() == View.VISIBLE) {
                        String tpEndDate = editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString().trim() + "/"
                                + (editPolicyBinding.tpEndMonthSpinner.getSelectedItemPosition() + 1) + "/"
                                + Integer.valueOf(editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString().trim());
                        String policyExpiryDate = editPolicyBinding.expDaySpinner.getSelectedItem().toString().trim() + "/"
                                + (editPolicyBinding.expMonthSpinner.getSelectedItemPosition() + 1) + "/"
                                + Integer.valueOf(editPolicyBinding.expYearSpinner.getSelectedItem().toString().trim());
                        // compareDatesWithFormat below 1 is refused, so an end date equal to the
                        // expiry fails as well as an earlier one.
                        if (compareDatesWithFormat(tpEndDate, policyExpiryDate, "dd/MM/yyyy") < 1) {
                            showErrorDialog("Third Party Policy Expiry Date should be greater than Policy Expiry Date.");
                            return;
                        }
                    }
                    if (editPolicyBinding.tpStartLayout.getVisibility() == View.VISIBLE && editPolicyBinding.tpEndLayout.getVisibility() == View.VISIBLE) {
                        String tpStartDate = editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString().trim() + "/"
                                + (editPolicyBinding.tpStartMonthSpinner.getSelectedItemPosition() + 1) + "/"
                                + Integer.valueOf(editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString().trim());
                        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
                        Calendar c = Calendar.getInstance();
                        String[] parts = tpStartDate.split("/");
                        // Calendar months are zero-based, hence the minus one; a start on day d,
                        // month m, year Y becomes d/m/Y+3 in dd/MM/yyyy.
                        c.set(Integer.parseInt(parts[2]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[0]));
                        c.add(Calendar.YEAR, 3);
                        String newDate = sdf.format(c.getTime());
                        String tpEndDate = editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString().trim() + "/"
                                + (editPolicyBinding.tpEndMonthSpinner.getSelectedItemPosition() + 1) + "/"
                                + Integer.valueOf(editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString().trim());
                        if (compareDatesWithFormat(tpEndDate, newDate, "dd/MM/yyyy") > 0) {
                            showErrorDialog("Existing Third Party Liability Policy Expiry Date should be greater than three year of policy start date.");
                            return;
                        }
                    }
                    // The dialog closes before the change check and the server call, so later
                    // messages appear on the plan screen.
                    dialog.dismiss();
                    try {
                        // Details count as unchanged only when every visible value equals its
                        // snapshot: dates, the claims count when the claim section shows, and,
                        // when claimCard shows, the NCB without a claim or the claim amount with
                        // one. Hidden rows never count as changes. An index error keeps the
                        // earlier detailsChanged value and shows a toast.
                        if (regCheckDate.equals(editPolicyBinding.regDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.regMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.regYearSpinner.getSelectedItem().toString())
                                && expiryCheckDate.equals(editPolicyBinding.expDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.expMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.expYearSpinner.getSelectedItem().toString())
                                && (editPolicyBinding.tpStartLayout.getVisibility() != View.VISIBLE || tpStartCheckDate.equals(editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpStartMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString()))
                                && (editPolicyBinding.tpEndLayout.getVisibility() != View.VISIBLE || tpEndCheckDate.equals(editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpEndMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString()))
                                && mfgCheckDate.equals(editPolicyBinding.mfgMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.mfgYearSpinner.getSelectedItem().toString())
                                && (editPolicyBinding.llDiscount.getVisibility() != View.VISIBLE || claimsReportedPos == editPolicyBinding.claimsSpinner.getSelectedItemPosition())
                                && (editPolicyBinding.claimCard.getVisibility() != View.VISIBLE || editPolicyBinding.switchButton.isChecked() || ncb.equals(ncbIds.get(editPolicyBinding.ncbSpinner.getSelectedItemPosition())))
                                && (editPolicyBinding.claimCard.getVisibility() != View.VISIBLE || !editPolicyBinding.switchButton.isChecked() || vehicleInfo.getClaimAmount().equals(editPolicyBinding.etMotorField.getText().toString().trim()))) {
                            detailsChanged = false;
                        } else {
                            detailsChanged = true;
                        }
                    } catch (IndexOutOfBoundsException e) {
                        BaseActivity.showToast(context, "Please try again.");
                        e.printStackTrace();
                    }
                    // Dates are converted to dd/MMM/yyyy by convertDate, and the manufacture date
                    // uses day 1. A created record sends zeros and blanks for the claim, NCB and
                    // previous-policy values.
                    if (vehicleInfo.getIsNew().equals("true")) {
                        fetchAccurateVehicleInfo(convertDate(editPolicyBinding.regDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.regMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.regYearSpinner.getSelectedItem().toString(), "dd/MMM/yyyy"),
                                convertDate("1/" + editPolicyBinding.mfgMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.mfgYearSpinner.getSelectedItem().toString(), "dd/MMM/yyyy"),
                                "0", "0", "", "", "", params, "0", "0");
                    } else {
                        // Otherwise the claim switch decides: with a claim IsClaim is "1" and NCB
                        // "0"; without one, IsClaim is "0" and the chosen NCB id is sent. Claim
                        // amount and count are sent only when the claim section shows, else "0",
                        // and third-party dates only when their rows show, else "".
                        fetchAccurateVehicleInfo(convertDate(editPolicyBinding.regDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.regMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.regYearSpinner.getSelectedItem().toString(), "dd/MMM/yyyy"),
                                convertDate("1/" + editPolicyBinding.mfgMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.mfgYearSpinner.getSelectedItem().toString(), "dd/MMM/yyyy"),
                                editPolicyBinding.switchButton.isChecked() ? "1" : "0",
                                editPolicyBinding.switchButton.isChecked() ? "0" : ncbIds.get(editPolicyBinding.ncbSpinner.getSelectedItemPosition()),
                                convertDate(editPolicyBinding.expDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.expMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.expYearSpinner.getSelectedItem().toString(), "dd/MMM/yyyy"),
                                editPolicyBinding.tpStartLayout.getVisibility() == View.VISIBLE
                                        ? convertDate(editPolicyBinding.tpStartDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpStartMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpStartYearSpinner.getSelectedItem().toString(), "dd/MMM/yyyy") : "",
                                editPolicyBinding.tpEndLayout.getVisibility() == View.VISIBLE
                                        ? convertDate(editPolicyBinding.tpEndDaySpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpEndMonthSpinner.getSelectedItem().toString() + "/" + editPolicyBinding.tpEndYearSpinner.getSelectedItem().toString(), "dd/MMM/yyyy") : "",
                                params,
                                editPolicyBinding.llDiscount.getVisibility() == View.VISIBLE ? editPolicyBinding.etMotorField.getText().toString().trim() : "0",
                                editPolicyBinding.llDiscount.getVisibility() == View.VISIBLE ? claimsReportedIds.get(editPolicyBinding.claimsSpinner.getSelectedItemPosition()) : "0"
                        );
                    }
                }
            });
            // The close icon leaves without any check or request, keeping detailsChanged as it
            // was.
            editPolicyBinding.iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            showMessage(editPolicyBinding.updateButton, getResources().getString(R.string.err_volley));
        }
    }

    /**
     * Lists a quote's addons in a CompareAdapter: only the applied ones when hasSelectedAddons is
     * set, all of them otherwise. It is reached from the brochure label of the plan detail dialog.
     */
    public void showBreakupDialog(VehicleQuote quote) {
        try {
            final AlertDialog.Builder builder = new AlertDialog.Builder(context);
            LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            breakupBinding = PlanAddonPopupBinding.inflate(inflater, null, false);

            final View dialogView = breakupBinding.getRoot();
            breakupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            breakupAdapter = hasSelectedAddons ? new CompareAdapter(MotorPlanActivity.this, quote.selectAddons(selectedAddonItems), quote.getPlanId(), quote.getCompanyId())
                    : new CompareAdapter(MotorPlanActivity.this, quote.getAllAddons(), quote.getPlanId(), quote.getCompanyId());
            breakupBinding.recyclerView.setAdapter(breakupAdapter);
            builder.setView(dialogView);
            builder.setCancelable(true);
            final AlertDialog dialog = builder.create();
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCancelable(false);
            dialog.show();
            breakupBinding.icon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Edits the electrical, non-electrical and CNG kit amounts. Each checkbox shows its input
     * field; current non-"0" amounts are restored after the dialog is shown, and checking a box
     * then also reveals its field through the listener. Applying stores the trimmed text of each
     * checked field, or "0" when unchecked, sets the three flags read by showPlanDetails and the
     * comparison, and asks for new quotes.
     */
    public void showAccessoriesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        accessoriesBinding = PlanAccessoriesBinding.inflate(inflater, null, false);
        View dialogView = accessoriesBinding.getRoot();
        builder.setView(dialogView);
        builder.setCancelable(true);
        accessoriesBinding.checkOne.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                accessoriesBinding.editOne.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        accessoriesBinding.checkThree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                accessoriesBinding.editThree.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        accessoriesBinding.checkTwo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                accessoriesBinding.editTwo.setVisibility(isChecked ? View.VISIBLE : View.GONE);
            }
        });
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // As with the other filter dialogs, the dialog's setCancelable(false) wins over the
        // builder, so only the close icon and the two buttons dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        if (!elecAccessories.equals("0")) {
            accessoriesBinding.editOne.setVisibility(View.VISIBLE);
            accessoriesBinding.checkOne.setChecked(true);
            accessoriesBinding.editOne.setText(elecAccessories);
        }
        if (!nonElecAccessories.equals("0")) {
            accessoriesBinding.editThree.setVisibility(View.VISIBLE);
            accessoriesBinding.checkThree.setChecked(true);
            accessoriesBinding.editThree.setText(nonElecAccessories);
        }
        if (!cngKit.equals("0")) {
            accessoriesBinding.editTwo.setVisibility(View.VISIBLE);
            accessoriesBinding.checkTwo.setChecked(true);
            accessoriesBinding.editTwo.setText(cngKit);
        }
        accessoriesBinding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        accessoriesBinding.buttonTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears the three flags but keeps the stored amounts, which fetchPlans
                // still sends.
                electricalAccessoriesEnabled = false;
                nonElectricalAccessoriesEnabled = false;
                cngKitEnabled = false;
                dialog.dismiss();
            }
        });
        accessoriesBinding.buttonOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checkbox names do not follow the field order: checkOne holds the electrical
                // amount, checkThree the non-electrical one and checkTwo the CNG kit.
                elecAccessories = accessoriesBinding.checkOne.isChecked() ? accessoriesBinding.editOne.getText().toString().trim() : "0";
                nonElecAccessories = accessoriesBinding.checkThree.isChecked() ? accessoriesBinding.editThree.getText().toString().trim() : "0";
                cngKit = accessoriesBinding.checkTwo.isChecked() ? accessoriesBinding.editTwo.getText().toString().trim() : "0";
                electricalAccessoriesEnabled = accessoriesBinding.checkOne.isChecked();
                nonElectricalAccessoriesEnabled = accessoriesBinding.checkThree.isChecked();
                cngKitEnabled = accessoriesBinding.checkTwo.isChecked();
                dialog.dismiss();
                fetchPlans();
            }
        });
    }
}
