/*
 * Quotes two-wheeler insurance for the vehicle record held in vehicleDetails, then lets the user
 * sort, inspect, compare and buy the quotes. Control runs from onCreate to loadPolicyTenures,
 * whose reply fills the tenure spinner and calls fetchPlans. fetchPlans parses the quotes into the
 * shared plans list and calls showPlans, which builds a new adapter and reapplies the current sort
 * through sortPlans. The plans list is refilled by fetchPlans, reordered in place by sortPlans and
 * read by openComparison through each quote's checked flag. tenureIds must stay index-aligned with
 * the tenure spinner, because fetchPlans and submitQuote both look up the selected position in it.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fensavo.R;
import com.google.gson.Gson;
import com.squareup.picasso.Picasso;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import adapters.CompareAdapter;
import adapters.PlanCompareAdapter;
import app.databinding.PlanAddonPopupBinding;
import app.databinding.PolicyListBinding;
import app.databinding.PopupPremiumBreakupBinding;
import app.databinding.TextPairBinding;
import app.posp.model.AppState;
import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;
import insurance.quote.Addon;
import insurance.quote.VehicleQuote;

/**
 * Two-wheeler plan list, after the car plan list (MotorPlanActivity): it quotes the insurers for
 * the vehicle that TWInsuranceActivity saved (vehicleDetails' record id) for the chosen tenure,
 * lists the quotes through PlanCompareAdapter, compares two or three of them in
 * PlanComparisonTwActivity and buys one, which opens the proposal at ProMemberTWActivity.
 * The adapter calls back showAddonBreakup, showPlanDetail and submitQuote and shows the compare
 * button once two or three quotes are checked.
 */
public class TWPlanActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate and passed to every adapter, dialog, API call and intent
     * built here.
     */
    public Context context;
    public PolicyListBinding binding;
    /**
     * Null until the first quote reply is shown; sortPlans returns early while it is null, so a
     * sort choice made before then takes effect only when showPlans reapplies the spinner
     * position.
     */
    private PlanCompareAdapter planAdapter;
    /** The quotes of the last quote request, in response order. */
    private ArrayList<VehicleQuote> plans = new ArrayList<>();
    /** Tenure ids and texts, index-aligned with the tenure spinner. */
    private ArrayList<String> tenureIds = new ArrayList<>();
    private ArrayList<String> tenureTexts = new ArrayList<>();
    /** The tenure position last quoted, so a spinner callback for the same one does not re-quote. */
    private int quotedTenure = -1;
    // Vehicle header of the quote reply, shown on the screen, in the plan details and in the comparison.
    private String vehicleName = "", variantName = "", fuelName = "", registrationInfo = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_two_wheeler_plan);
        context = this;
        AppConstants.currentTitle = "TWO WHEELER INSURANCE PLANS";
        setupToolbar(this);
        binding.policyList.setLayoutManager(new LinearLayoutManager(context));
        binding.policyList.setEmptyView(binding.titleText);
        // The compare button shows only while two or three quotes are checked (PlanCompareAdapter).
        binding.primaryButton.setVisibility(View.GONE);
        binding.primaryButton.setOnClickListener(v -> openComparison());
        // No quote is requested until the tenure reply arrives, since the tenure id is a quote
        // parameter.
        loadPolicyTenures();
    }

    /**
     * First step: fills the sort spinner, loads the tenures into the tenure spinner and asks for
     * the quotes of the first tenure. A later tenure choice asks again; a sort choice reorders.
     */
    private void loadPolicyTenures() {
        // The label order matters: sortPlans treats position 0 as ascending and position 1 as
        // descending.
        ArrayList<String> sortLabels = new ArrayList<>();
        sortLabels.add("Price : Low to High");
        sortLabels.add("Price : High to Low");
        binding.sortSpinner.setAdapter(createSpinnerAdapter(context, sortLabels));
        HashMap<String, String> params = new HashMap<>();
        params.put("Compid", "0");
        // "1" only when the saved vehicle's IsNew reads "true" in any letter case; a null or any
        // other value sends "0".
        params.put("IsNew", vehicleDetails.getIsNew() != null && vehicleDetails.getIsNew().equalsIgnoreCase("true") ? "1" : "0");
        params.put("IsPlanPage", "1");
        callApi(context, params, true, "TwoWheeler/BindPolicyTenure", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    // Both lists are cleared and refilled in one loop, so tenureIds.get(i) always
                    // belongs to tenureTexts.get(i), the i-th spinner row.
                    tenureIds.clear();
                    tenureTexts.clear();
                    for (int x = 0; x < array.length(); x++) {
                        tenureIds.add(array.optJSONObject(x).optString("ID"));
                        tenureTexts.add(array.optJSONObject(x).optString("TEXT"));
                    }
                    binding.filterSpinner.setAdapter(createSpinnerAdapter(context, tenureTexts));
                    binding.filterSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // The spinner reports its initial selection only after fetchPlans
                            // below has set quotedTenure to 0, so that first callback sends no
                            // second request; picking another tenure later re-quotes.
                            if (position != quotedTenure) {
                                fetchPlans();
                            }
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    binding.sortSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Only reorders the quotes already loaded; no request is sent.
                            sortPlans(position);
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {
                        }
                    });
                    // First quote request, for row 0, which is the spinner's selection right after
                    // its adapter is set.
                    fetchPlans();
                } catch (Exception e) {
                    // A parse failure here is only logged; if it happens before the line above, no
                    // quote request is sent and the list stays empty.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the quotes for the saved vehicle and the selected tenure. The reply holds two arrays:
     * index 0 the vehicle header, index 1 the quotes; an error reply has an object with Error and
     * Msg at index 0, and closing its message closes the screen. Each quote's four addon lists
     * arrive as JSON text and are flagged by their category, as on the car plan list.
     */
    private void fetchPlans() {
        // Recorded before the request, so the tenure spinner's callback for this same position is
        // ignored.
        quotedTenure = binding.filterSpinner.getSelectedItemPosition();
        HashMap<String, String> params = new HashMap<>();
        params.put("gntwid", vehicleDetails.getRecordId());
        params.put("idv", "0");
        params.put("PolicyTenure", tenureIds.get(quotedTenure));
        params.put("Device", "A");
        // Clearing and notifying before the request removes the old tenure's quotes at once, so a
        // reply that fails to parse leaves an empty list rather than stale quotes.
        plans.clear();
        if (planAdapter != null) {
            planAdapter.notifyDataSetChanged();
        }
        callApi(context, params, true, "TwoWheeler/GNTW_FillPlans_New", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    // An object instead of the header array at index 0 marks an error reply. The
                    // return keeps showPlans from running, and an object whose Error is not "True"
                    // also returns with no message.
                    if (array.opt(0) instanceof JSONObject) {
                        if (array.optJSONObject(0).optString("Error").equalsIgnoreCase("True")) {
                            // The dialog callback finishes the activity, so confirming the error
                            // leaves this screen.
                            showConfirmDialog(array.optJSONObject(0).optString("Msg"), (BaseActivity.DialogCallback) confirmation -> finish());
                        }
                        return;
                    }
                    // The vehicle header is the first object of the first array.
                    JSONObject vehicle = array.optJSONArray(0).optJSONObject(0);
                    vehicleName = vehicle.optString("ManufactureName").trim() + " " + vehicle.optString("ModelName").trim();
                    variantName = vehicle.optString("VarientType").trim();
                    fuelName = vehicle.optString("FuelName").trim();
                    // Without a registration number the RTO code and location are shown instead.
                    registrationInfo = vehicle.optString("RegistrationNo").length() > 0 && !vehicle.optString("RegistrationNo").equals("null")
                            ? vehicle.optString("RegistrationNo").trim()
                            : vehicle.optString("RtoCode").trim() + " " + vehicle.optString("RtoLocation").trim();
                    Gson gson = new Gson();
                    JSONArray quotes = array.optJSONArray(1);
                    for (int y = 0; y < quotes.length(); y++) {
                        JSONObject object = quotes.optJSONObject(y);
                        // Gson fills the scalar fields; the four addon lists arrive as JSON text
                        // rather than arrays, so they are parsed separately below.
                        VehicleQuote quote = gson.fromJson(object.toString(), VehicleQuote.class);
                        // The index c chooses the flag: 0 compulsory, 1 default, 2 regular, 3
                        // bundle.
                        String[] categories = {"compalsoryAddon", "defaultAddon", "regularAddon", "bundleAddon"};
                        for (int c = 0; c < categories.length; c++) {
                            // A missing category key falls back to "[]" and adds no addons.
                            JSONArray addons = new JSONArray(object.optString(categories[c], "[]"));
                            for (int z = 0; z < addons.length(); z++) {
                                Addon addon = gson.fromJson(addons.optJSONObject(z).toString(), Addon.class);
                                if (c == 0) addon.setIsCompulsory("True");
                                else if (c == 1) addon.setIsDefault("True");
                                else if (c == 2) addon.setIsRegular("True");
                                else addon.setIsBundle("True");
                                // allItems gathers all four categories in this order, and later
                                // screens read them from it.
                                quote.allItems.add(addon);
                            }
                        }
                        // The row's amount is the quoted premium.
                        quote.setRatingMode(quote.getPremium());
                        plans.add(quote);
                    }
                } catch (Exception e) {
                    // A failure part way through keeps the quotes parsed so far, and showPlans
                    // below still shows them because it runs after the catch.
                    e.printStackTrace();
                }
                showPlans();
            }
        });
    }

    /** Shows the vehicle header and a fresh list of the quotes, cheapest first unless sorted otherwise. */
    private void showPlans() {
        binding.dateText.setText(vehicleName);
        binding.headerText.setText(fuelName);
        binding.totalText.setText(variantName);
        binding.statusText.setText(registrationInfo);
        // Hidden again for each new list, since the quotes that may have been checked were
        // replaced.
        binding.primaryButton.setVisibility(View.GONE);
        // The adapter shares the plans list itself, so sortPlans' in-place reordering shows
        // through notifyDataSetChanged without a new adapter.
        planAdapter = new PlanCompareAdapter(context, plans, new ArrayList<>(), false);
        binding.policyList.setAdapter(planAdapter);
        // Reapplies the sort spinner's current choice, so a re-quote keeps the order the user
        // picked.
        sortPlans(binding.sortSpinner.getSelectedItemPosition());
    }

    /** Position 0 of the sort spinner orders by premium ascending, position 1 descending. */
    private void sortPlans(int position) {
        // A sort choice made before the first quotes arrive does nothing here; showPlans sorts
        // them later.
        if (planAdapter == null) {
            return;
        }
        // Premiums compare as numbers: "999" sorts before "1200", which a plain string comparison
        // would reverse.
        Collections.sort(plans, (p1, p2) -> Double.compare(Double.parseDouble(p1.getPremium()), Double.parseDouble(p2.getPremium())));
        if (position == 1) {
            // Descending is the ascending order reversed, so quotes with equal premiums also swap
            // their relative order.
            Collections.reverse(plans);
        }
        planAdapter.notifyDataSetChanged();
    }

    /** Lists the addons included in a quote (its compulsory addons). */
    public void showAddonBreakup(VehicleQuote quote) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        PlanAddonPopupBinding breakupBinding = PlanAddonPopupBinding.inflate(LayoutInflater.from(context), null, false);
        breakupBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Only the quote's included items are listed; the plan and company ids go to the adapter
        // with them.
        breakupBinding.recyclerView.setAdapter(new CompareAdapter(context, quote.getIncludedItems(), quote.getPlanId(), quote.getCompId()));
        builder.setView(breakupBinding.getRoot());
        final AlertDialog dialog = builder.create();
        // The title bar is removed before show, and the transparent background lets the layout's
        // own shape show through.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // The dialog stays cancelable, so back or a tap outside also closes it, as well as the
        // close icon.
        breakupBinding.icon.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * The premium breakup of one quote, with its addons, the wording and garage-list links, and a
     * buy button that hands the quote to submitQuote.
     */
    public void showPlanDetail(final VehicleQuote plan) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        PopupPremiumBreakupBinding planItemBinding = PopupPremiumBreakupBinding.inflate(inflater, null, false);
        // The logo URL comes from getClassName; the same rounded image covers both loading and a
        // failed load.
        Picasso.get().load(plan.getClassName()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(planItemBinding.logoImage);
        String rs = getResources().getString(R.string.rs) + " ";
        planItemBinding.labelText8.setText(plan.getPlanName());
        planItemBinding.labelText11.setText(vehicleName + " " + variantName + " " + fuelName);
        planItemBinding.labelText10.setText(registrationInfo);
        // The IDV is rounded to whole rupees after the currency sign; "45678.6" shows as 45679.
        planItemBinding.valueText8.setText(rs + Math.round(Double.parseDouble(orZero(plan.getChangeIdv()))));
        // A slab containing "NA" is shown as it is; otherwise a percent sign is appended, so "20"
        // becomes "20%".
        planItemBinding.labelText6.setText(plan.getNcbSlab().contains("NA") ? plan.getNcbSlab() : plan.getNcbSlab() + "%");
        planItemBinding.valueText12.setText(formatAmount(orZero(plan.getBasicOd())));
        // The OD discount row shows only for a positive discount; zero, a missing value that
        // orZero makes "0", or a negative one hides it.
        planItemBinding.panelLayout9.setVisibility(Double.parseDouble(orZero(plan.getOdDiscount())) > 0 ? View.VISIBLE : View.GONE);
        planItemBinding.valueText21.setText(formatAmount(orZero(plan.getOdDiscount())));
        planItemBinding.valueText9.setText(formatAmount(orZero(plan.getNcbDiscount())));
        planItemBinding.valueText19.setText(formatAmount(orZero(plan.getTpDamage())));
        planItemBinding.valueText14.setText(formatAmount(orZero(plan.getPaCoverOd())));
        planItemBinding.valueText15.setText(formatAmount(orZero(plan.getLegalLiabilityPd())));
        planItemBinding.valueText16.setText(formatAmount(orZero(plan.getPaPassenger())));
        planItemBinding.labelText1.setText(plan.getPaodText());
        planItemBinding.labelText2.setText(plan.getLldeText());
        planItemBinding.labelText3.setText(plan.getPaPassText());
        planItemBinding.container1.removeAllViews();
        for (Addon item : plan.allItems) {
            // Only addons with a non-blank amount get a row, with the addon name in txtValue and
            // the amount in txtLabel.
            if (item.getAmount() != null && item.getAmount().trim().length() > 0) {
                TextPairBinding childBinding = (TextPairBinding) DataBindingUtil.inflate(inflater, R.layout.row_addon_child_brkup, null, false);
                childBinding.txtValue.setText(item.getAddons());
                childBinding.txtLabel.setText(item.getAmount());
                planItemBinding.container1.addView(childBinding.getRoot());
            }
        }
        planItemBinding.valueText18.setText(formatAmount(orZero(plan.getAddonsTotal())));
        planItemBinding.valueText17.setText(formatAmount(orZero(plan.getNetPremium())));
        planItemBinding.valueText20.setText(formatAmount(orZero(plan.getServiceTax())));
        planItemBinding.valueText6.setText(formatAmount(orZero(plan.getPremium())));
        // The header total is the premium rounded to whole rupees, while valueText6 above shows it
        // through formatAmount.
        planItemBinding.valueText7.setText(rs + Math.round(Double.parseDouble(plan.getPremium())));
        // Each link shows only when the quote carries a wording document or a garage list; the
        // click listeners below are set either way.
        planItemBinding.labelText9.setVisibility(plan.getWordingDoc() != null && plan.getWordingDoc().length() > 0 ? View.VISIBLE : View.GONE);
        planItemBinding.valueText10.setVisibility(plan.getCashlessGarageList() != null && plan.getCashlessGarageList().length() > 0 ? View.VISIBLE : View.GONE);
        planItemBinding.labelText9.setOnClickListener(new ProposalLinkClickListener(this, plan));
        planItemBinding.valueText10.setOnClickListener(new QuoteLinkClickListener(this, plan));
        if (plan.getNote() != null && plan.getNote().trim().length() > 0) {
            planItemBinding.valueText1.setVisibility(View.VISIBLE);
            planItemBinding.valueText1.setText("Note : " + plan.getNote());
        } else {
            planItemBinding.valueText1.setVisibility(View.GONE);
        }
        builder.setView(planItemBinding.getRoot());
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Not cancelable, so only the two buttons close this dialog.
        dialog.setCancelable(false);
        dialog.show();
        // Buy sends the request and then dismisses; any move to the proposal happens later, in the
        // request's callback.
        planItemBinding.buttonOne.setOnClickListener(v -> {
            submitQuote(plan);
            dialog.dismiss();
        });
        planItemBinding.buttonTwo.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Buys a quote for the saved vehicle and the selected tenure. A non-empty Encrypt in the
     * reply opens the proposal (ProMemberTWActivity); otherwise the user is asked to try again.
     */
    public void submitQuote(VehicleQuote plan) {
        // Joins the included addons' ids with commas: ids 3, 7 and 9 give "3,7,9", and no included
        // addons give an empty string.
        String planCovers = "";
        for (Addon item : plan.getIncludedItems()) {
            planCovers = planCovers.length() == 0 ? item.getAddonsId() : planCovers + "," + item.getAddonsId();
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("gntwid", vehicleDetails.getRecordId());
        params.put("PlanID", plan.getPlanId());
        params.put("CompID", plan.getCompId());
        params.put("QuoteNumber", plan.getQuoteNumber());
        params.put("planName", plan.getPlanName());
        params.put("NetPremium", plan.getNetPremium());
        params.put("ServiceTax", plan.getServiceTax());
        params.put("Premium", plan.getPremium());
        params.put("IDV", plan.getIdv());
        params.put("AdnsIDV", plan.getAdnsIdv());
        params.put("BASIC_OD", plan.getBasicOd());
        params.put("OD_DISCOUNT", plan.getOdDiscount());
        params.put("NCB_DISCOUNT", plan.getNcbDiscount());
        params.put("BASIC_TP", plan.getTpDamage());
        params.put("PA_OWNER", plan.getPaCoverOd());
        params.put("AddonsTotal", plan.getAddonsTotal());
        params.put("PlanCovers", planCovers);
        params.put("VarientCode", plan.getVarientCode());
        // The term is looked up in tenureIds by the spinner's current row, the same lookup
        // fetchPlans used for the quote.
        params.put("PolicyTerm", tenureIds.get(binding.filterSpinner.getSelectedItemPosition()));
        params.put("VehicleOwned", "I");
        params.put("IsSendMail", "false");
        params.put("Device", "A");
        callApi(context, params, true, "TwoWheeler/GNTW_BuyPlan", new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONArray array = new JSONObject(response).optJSONArray("Response");
                    // The Encrypt value is only tested for being non-empty; the intent below
                    // carries no extras.
                    if (array.optJSONObject(0).optString("Encrypt").length() > 0) {
                        startActivity(new Intent(context, ProMemberTWActivity.class));
                    } else {
                        showToast(context, "Please try again");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens PlanComparisonTwActivity with the checked quotes in an AppState under "helper": the
     * vehicle header, one Record per quote (logo, plan, IDV, NCB slab, premium parts, OD and
     * third-party covers) and, row by row, the addons of any checked quote.
     */
    private void openComparison() {
        // Quotes are taken in the list's current sort order, which fixes the order of the
        // comparison cards.
        ArrayList<VehicleQuote> selected = new ArrayList<>();
        for (VehicleQuote item : plans) {
            if (item.isAllSelected()) {
                selected.add(item);
            }
        }
        AppState helper = new AppState();
        // AppState's general setters carry unrelated values under their names: message holds the
        // email, phone the vehicle name, email the variant, address the registration date, city
        // the manufacture date, state the previous no-claim bonus and pincode the RTO location.
        helper.setMessage(vehicleDetails.getEmail());
        helper.setPhone(vehicleName);
        helper.setEmail(variantName);
        helper.setAddress(vehicleDetails.getRegDate());
        helper.setCity(vehicleDetails.getManufactureDate());
        helper.setState(vehicleDetails.getPrevNoClaimBonus());
        helper.setPincode(vehicleDetails.getRtoLocation());
        helper.setToken("0");
        helper.setUrl("0");
        helper.setImageUrl("0");
        // addonIds and labels stay index-aligned and hold each distinct addon id across the
        // checked quotes in first-seen order, named by its first occurrence. Quotes with addons
        // {1,2} and {2,3} give ids [1,2,3].
        ArrayList<String> addonIds = new ArrayList<>();
        ArrayList<String> labels = new ArrayList<>();
        for (VehicleQuote item : selected) {
            for (Addon addon : item.allItems) {
                if (!addonIds.contains(addon.getAddonsId())) {
                    addonIds.add(addon.getAddonsId());
                    labels.add(addon.getAddons());
                }
            }
        }
        ArrayList<AppState.Record> records = new ArrayList<>();
        for (VehicleQuote item : selected) {
            AppState.Record record = new AppState.Record();
            record.setId(item.getCompId());
            record.setFirstName(item.getClassName());
            record.setLastName(item.getPlanName());
            record.setBirthDate(orZero(item.getChangeIdv()));
            record.setPhoneNumber(item.getNcbSlab());
            // The card's rows (row_compare_motor_comp): base price, NCB discount, addon covers,
            // premium and the total with tax.
            record.setDepartment(orZero(item.getBasicOd()));
            record.setManager(orZero(item.getNcbDiscount()));
            record.setNotes(orZero(item.getAddonsTotal()));
            record.setPosition(orZero(item.getNetPremium()));
            record.setOccupation(orZero(item.getPremium()));
            // The OD base is net of its discount and stored as a double's text: a basic of 1500
            // and a discount of 300 give "1200.0".
            record.attributes.put("BasicOD", "" + (Double.parseDouble(orZero(item.getBasicOd())) - Double.parseDouble(orZero(item.getOdDiscount()))));
            record.attributes.put("NCBDiscount", orZero(item.getNcbDiscount()));
            record.attributes.put("ElectricalAccessories", orZero(item.getElecAccess()));
            record.attributes.put("NonElectricalAccessories", orZero(item.getNonElecAccess()));
            record.attributes.put("CNGBiFuelKitPremium", orZero(item.getCngKitOd()));
            record.extras.put("PAcoverAmount", item.getPaodText() == null ? "" : item.getPaodText());
            record.extras.put("ThirdPartyPremium", orZero(item.getTpDamage()));
            record.extras.put("PACovertoOwnerDriver", orZero(item.getPaCoverOd()));
            record.extras.put("LegalLiabilitytoPaidDriver", orZero(item.getLegalLiabilityPd()));
            record.extras.put("PAtoPassengerCover", orZero(item.getPaPassenger()));
            record.extras.put("CNGBiFuelKitPremium", orZero(item.getCngKitTp()));
            // Every record gets one history entry per distinct id, in the same order, so the rows
            // line up across cards. With ids [1,2,3], a quote holding {2,3} gets an absent entry
            // (amount "0", false) for id 1 and then its own entries for ids 2 and 3.
            for (int y = 0; y < addonIds.size(); y++) {
                boolean added = false;
                for (Addon addon : item.allItems) {
                    if (addon.getAddonsId().equals(addonIds.get(y))) {
                        record.history.add(new AppState.Entry(addon.getAddons(), orZero(addon.getAmount()), true));
                        added = true;
                        break;
                    }
                }
                if (!added) {
                    record.history.add(new AppState.Entry(labels.get(y), "0", false));
                }
            }
            records.add(record);
        }
        helper.setItems(records);
        helper.setLabels(labels);
        // AppState travels as an intent extra, so it has to be Serializable or Parcelable for this
        // call to compile.
        startActivity(new Intent(context, PlanComparisonTwActivity.class).putExtra("helper", helper));
    }

    /** An amount the reply left out counts as "0". */
    private static String orZero(String amount) {
        // A null, empty or blank amount becomes "0"; any other text, including text that is not a
        // number, is returned unchanged, so "12.5" stays "12.5".
        return amount == null || amount.trim().length() == 0 ? "0" : amount;
    }

    /** Back returns to the vehicle screen with this record, as the car plan list does. */
    @Override
    public void onBackPressed() {
        // CLEAR_TOP brings back an existing TWInsuranceActivity in the task and closes the screens
        // above it, with gntwId set to the saved record id; finish also removes this screen.
        startActivity(new Intent(context, TWInsuranceActivity.class).putExtra("gntwId", vehicleDetails.getRecordId()).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }
}
