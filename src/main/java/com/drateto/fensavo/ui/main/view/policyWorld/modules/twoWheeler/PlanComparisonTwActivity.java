/*
 * Shows a side-by-side comparison of two or three plans, read from a serialized AppState passed in
 * the launching intent's "helper" extra. onCreate binds the layout and calls initView, which sets
 * the toolbar title, wires the back and share icons and then runs populatePlanData.
 * populatePlanData fills the shared header fields, reads five flags that decide which optional
 * rows appear in every column, fills each plan's card and breakup column by its list index, builds
 * the add-on table and sets the layout weights for two or three columns. Sharing hides both icons,
 * waits two seconds, passes the comparison scroll view and its full content size to
 * captureAndShare, then restores the icons. Both flows show progressDialog and dismiss it on the
 * success path and in their catch blocks.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import base.AppConstants;
import base.BaseActivity;
import app.databinding.SummaryBinding4;
import app.posp.model.AppState;

import java.util.ArrayList;

public class PlanComparisonTwActivity extends BaseActivity {

    /**
     * Starts at 2 and is replaced by the item count in populatePlanData; later only the exact
     * value 3 turns on the third column and its add-on rows, so any other count uses the
     * two-column layout.
     */
    int itemCount = 2;
    SummaryBinding4 binding;
    /**
     * Holds this activity so the catch block in populatePlanData can pass it to showMessage.
     */
    Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // binding must be assigned before initView, because initView and populatePlanData
        // dereference it right away.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_plan_comparison_tw);
        context = this;
        initView();
    }

    /**
     * Target of the ivBack click listener; it ignores the clicked view and delegates to
     * onBackPressed.
     */
    private void onBackClick(View view) {
        onBackPressed();
    }

    private void initView() {
        // The title goes into the static AppConstants.toolbarTitle before setupToolbar is called,
        // so the value is already in place when that call runs.
        AppConstants.toolbarTitle = "Two Wheeler Insurance Plan Comparison";
        setupToolbar(this);
        binding.ivBack.setOnClickListener(this::onBackClick);
        binding.ivShare.setOnClickListener(this::shareComparison);
        // Runs last, after both click listeners are attached, so the icons respond even if filling
        // the data fails and the catch path runs.
        populatePlanData();
    }

    /**
     * Hides the icons, schedules the capture on a Handler two seconds later, and restores the
     * icons and dismisses the dialog inside that delayed task.
     */
    private void shareComparison(View view) {
        try {
            progressDialog.show();
            // The icons stay hidden until the delayed task finishes or the catch block below
            // restores them.
            binding.ivBack.setVisibility(View.GONE);
            binding.ivShare.setVisibility(View.GONE);
            // Give the layout time to settle before capturing it
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // Passes the height of the vertical scroll view's first child and the width of
                    // the horizontal scroll view's first child, which are the full content sizes,
                    // not the visible viewport; for example, 3000px of content inside a 1200px
                    // tall screen passes 3000.
                    captureAndShare(binding.svComparison, "TwoWheelerInsurance", binding.svComparison.getChildAt(0).getHeight(), binding.hsvComparison.getChildAt(0).getWidth());
                    // Runs on the main looper after captureAndShare returns, so the dialog and
                    // icons change only after the capture call has finished.
                    progressDialog.dismiss();
                    binding.ivBack.setVisibility(View.VISIBLE);
                    binding.ivShare.setVisibility(View.VISIBLE);
                }
            }, 2000);
        } catch (Exception e) {
            // This catch covers only exceptions thrown while the task is being scheduled; anything
            // thrown inside run executes later on the main looper, outside this try block.
            progressDialog.dismiss();
            binding.ivBack.setVisibility(View.VISIBLE);
            binding.ivShare.setVisibility(View.VISIBLE);
            e.printStackTrace();
            showSnackbar(view, "Please try again.");
        }
    }

    /**
     * Fills every view from the intent's AppState in one pass; any exception, such as a missing
     * extra, a null list or a missing map entry, lands in the single catch, which dismisses the
     * dialog and shows a generic error message.
     */
    private void populatePlanData() {
        try {
            progressDialog.show();
            // If the "helper" extra is absent this is null, and the next line throws inside the
            // try block, ending in the error message.
            AppState appState = (AppState) getIntent().getSerializableExtra("helper");
            // The size of getItems decides how many loop passes follow and whether the third
            // column is shown.
            itemCount = appState.getItems().size();
            binding.tvName.setText(appState.getName());
            binding.tvTitle.setText(appState.getTitle());
            binding.tvMessage.setText(appState.getMessage());
            binding.tvPhone.setText(appState.getPhone());
            binding.tvEmail.setText(appState.getEmail());
            binding.tvAddress.setText(appState.getAddress());
            binding.tvCity.setText(appState.getCity());
            binding.tvState.setText(appState.getState());
            binding.tvPincode.setText(appState.getPincode());
            // These three amounts are prefixed with the R.string.rs resource text before the value
            // returned by formatAmount.
            binding.tvToken.setText(getResources().getString(R.string.rs) + formatAmount(appState.getToken()));
            binding.tvUrl.setText(getResources().getString(R.string.rs) + formatAmount(appState.getUrl()));
            binding.tvImageUrl.setText(getResources().getString(R.string.rs) + formatAmount(appState.getImageUrl()));
            // The five flags are read once and reused both for the label rows here and for the
            // matching rows in each plan's breakup, so every column shows the same set of rows as
            // the label column.
            boolean loggedIn = appState.isLoggedIn();
            if (loggedIn) {
                binding.llElectricalLabel.setVisibility(View.VISIBLE);
            } else {
                binding.llElectricalLabel.setVisibility(View.GONE);
            }
            boolean enabled = appState.isEnabled();
            if (enabled) {
                binding.llNonElectricalLabel.setVisibility(View.VISIBLE);
            } else {
                binding.llNonElectricalLabel.setVisibility(View.GONE);
            }
            boolean active = appState.isActive();
            // One flag controls two rows, the OD pair and the TP pair, in the label column and
            // again in each breakup.
            if (active) {
                binding.llCngOdLabel.setVisibility(View.VISIBLE);
                binding.llCngTpLabel.setVisibility(View.VISIBLE);
            } else {
                binding.llCngOdLabel.setVisibility(View.GONE);
                binding.llCngTpLabel.setVisibility(View.GONE);
            }
            boolean visible = appState.isVisible();
            if (visible) {
                binding.llLegalLiabilityLabel.setVisibility(View.VISIBLE);
            } else {
                binding.llLegalLiabilityLabel.setVisibility(View.GONE);
            }
            boolean locked = appState.isLocked();
            if (locked) {
                binding.llPaPassengerLabel.setVisibility(View.VISIBLE);
            } else {
                binding.llPaPassengerLabel.setVisibility(View.GONE);
            }
            // Copied into a new list; if getLabels returns null, addAll throws and the catch path
            // runs.
            ArrayList<String> labels = new ArrayList<>();
            labels.addAll(appState.getLabels());

            // One list per plan, filled from that item's history texts in order; row i of the
            // add-on table pairs labels.get(i) with element i of each list, so each history needs
            // at least as many entries as there are labels.
            ArrayList<String> mainData = new ArrayList<>();
            ArrayList<String> addOnsetOne = new ArrayList<>();
            ArrayList<String> thirdData = new ArrayList<>();
            // Each index has its own branch; an item at index 3 or higher matches no branch, so it
            // is read but never shown.
            for (int i = 0; i < itemCount; i++) {
                AppState.Record item = appState.getItems().get(i);
                /*
                 * First Product
                 * */
                if (i == 0) {
                    // Only the first item sets this label: its "PAcoverAmount" extra with every
                    // colon removed, so "a:b" becomes "ab".
                    binding.tvPaCoverLabel.setText(item.extras.get("PAcoverAmount").replace(":", ""));
                    Picasso.get().load(item.getFirstName())
                            .placeholder(R.drawable.error_img_rounded_manuf)
                            .error(R.drawable.error_img_rounded_manuf).into(binding.firstPlan.ivLogo);
                    binding.firstPlan.tvPlanName.setText(item.getLastName());
                    binding.firstPlan.tvIdv.setText("IDV : " + formatAmount(item.getBirthDate()));
                    // A value equal to "NA", ignoring case, is shown as it is; any other value
                    // gets a percent sign, so "20" shows "NCB : 20%" and "na" shows "NCB : na".
                    binding.firstPlan.tvNcb.setText("NCB : " + (item.getPhoneNumber().equalsIgnoreCase("NA") ? item.getPhoneNumber() : item.getPhoneNumber() + "%"));
                    binding.firstPlan.tvDepartment.setText(formatAmount(item.getDepartment()));
                    binding.firstPlan.tvManager.setText(formatAmount(item.getManager()));
                    binding.firstPlan.tvPosition.setText(formatAmount(item.getPosition()));
                    binding.firstPlan.tvNotes.setText(formatAmount(item.getNotes()));
                    binding.firstPlan.tvOccupation.setText(formatAmount(item.getOccupation()));
                    // The same logo URL and plan name are also written into the top logo row,
                    // separate from the plan card above.
                    Picasso.get().load(item.getFirstName())
                            .placeholder(R.drawable.error_img_rounded_manuf)
                            .error(R.drawable.error_img_rounded_manuf).into(binding.ivFirstLogo);
                    binding.tvFirstPlanName.setText(item.getLastName());
                    binding.firstBreakup.tvIdv.setText(formatAmount(item.getBirthDate()));
                    binding.firstBreakup.tvBasicOd.setText(formatAmount(item.attributes.get("BasicOD")));
                    binding.firstBreakup.tvNcbDiscount.setText(formatAmount(item.attributes.get("NCBDiscount")));
                    // Each optional row's visibility comes from the shared flag, but its text is
                    // set either way, so a hidden row still holds a value.
                    binding.firstBreakup.llElectrical.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

                    binding.firstBreakup.tvElectrical.setText(formatAmount(item.attributes.get("ElectricalAccessories")));
                    binding.firstBreakup.llNonElectrical.setVisibility(enabled ? View.VISIBLE : View.GONE);

                    binding.firstBreakup.tvNonElectrical.setText(formatAmount(item.attributes.get("NonElectricalAccessories")));
                    binding.firstBreakup.llCngOd.setVisibility(active ? View.VISIBLE : View.GONE);

                    // The OD row reads "CNGBiFuelKitPremium" from attributes, while the TP row
                    // below reads the same key from extras.
                    binding.firstBreakup.tvCngOd.setText(formatAmount(item.attributes.get("CNGBiFuelKitPremium")));
                    binding.firstBreakup.tvThirdPartyPremium.setText(formatAmount(item.extras.get("ThirdPartyPremium")));

                    binding.firstBreakup.tvPaOwnerDriver.setText(formatAmount(item.extras.get("PACovertoOwnerDriver")));
                    binding.firstBreakup.llLegalLiability.setVisibility(visible ? View.VISIBLE : View.GONE);

                    binding.firstBreakup.tvLegalLiability.setText(formatAmount(item.extras.get("LegalLiabilitytoPaidDriver")));
                    binding.firstBreakup.llPaPassenger.setVisibility(locked ? View.VISIBLE : View.GONE);

                    binding.firstBreakup.tvPaPassenger.setText(formatAmount(item.extras.get("PAtoPassengerCover")));
                    binding.firstBreakup.llCngTp.setVisibility(active ? View.VISIBLE : View.GONE);
                    binding.firstBreakup.tvCngTp.setText(formatAmount(item.extras.get("CNGBiFuelKitPremium")));
                    // Each label view is passed with this column's value view to matchRowHeight
                    // after the value text is set; the same label views are passed again for every
                    // later column.
                    matchRowHeight(binding.tvThirdPartyPremiumLabel, binding.firstBreakup.tvThirdPartyPremium);
                    matchRowHeight(binding.tvPaCoverLabel, binding.firstBreakup.tvPaOwnerDriver);
                    matchRowHeight(binding.tvLegalLiabilityLabel, binding.firstBreakup.tvLegalLiability);
                    matchRowHeight(binding.tvPaPassengerLabel, binding.firstBreakup.tvPaPassenger);
                    matchRowHeight(binding.tvCngTpLabel, binding.firstBreakup.tvCngTp);
                    // The history texts go into mainData in order, and row i of the first add-on
                    // column reads them back by that index.
                    for (AppState.Entry mainPostValue : item.history) {
                        mainData.add(mainPostValue.getText());
                    }
                    // Repeats the occupation value in a separate view outside the plan card.
                    binding.tvFirstOccupation.setText(formatAmount(item.getOccupation()));
                } else if (i == 1) {
                    /*
                     * Second Product
                     * */
                    Picasso.get().load(item.getFirstName())
                            .placeholder(R.drawable.error_img_rounded_manuf)
                            .error(R.drawable.error_img_rounded_manuf).into(binding.secondPlan.ivLogo);
                    binding.secondPlan.tvPlanName.setText(item.getLastName());
                    binding.secondPlan.tvIdv.setText("IDV : " + formatAmount(item.getBirthDate()));
                    binding.secondPlan.tvNcb.setText("NCB : " + (item.getPhoneNumber().equalsIgnoreCase("NA") ? item.getPhoneNumber() : item.getPhoneNumber() + "%"));
                    binding.secondPlan.tvDepartment.setText(formatAmount(item.getDepartment()));
                    binding.secondPlan.tvManager.setText(formatAmount(item.getManager()));
                    binding.secondPlan.tvPosition.setText(formatAmount(item.getPosition()));
                    binding.secondPlan.tvNotes.setText(formatAmount(item.getNotes()));
                    binding.secondPlan.tvOccupation.setText(formatAmount(item.getOccupation()));
                    Picasso.get().load(item.getFirstName())
                            .placeholder(R.drawable.error_img_rounded_manuf)
                            .error(R.drawable.error_img_rounded_manuf).into(binding.ivSecondLogo);
                    binding.tvSecondPlanName.setText(item.getLastName());
                    binding.secondBreakup.tvIdv.setText(formatAmount(item.getBirthDate()));
                    binding.secondBreakup.tvBasicOd.setText(formatAmount(item.attributes.get("BasicOD")));
                    binding.secondBreakup.tvNcbDiscount.setText(formatAmount(item.attributes.get("NCBDiscount")));
                    binding.secondBreakup.llElectrical.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

                    binding.secondBreakup.tvElectrical.setText(formatAmount(item.attributes.get("ElectricalAccessories")));
                    binding.secondBreakup.llNonElectrical.setVisibility(enabled ? View.VISIBLE : View.GONE);

                    binding.secondBreakup.tvNonElectrical.setText(formatAmount(item.attributes.get("NonElectricalAccessories")));
                    binding.secondBreakup.llCngOd.setVisibility(active ? View.VISIBLE : View.GONE);

                    binding.secondBreakup.tvCngOd.setText(formatAmount(item.attributes.get("CNGBiFuelKitPremium")));
                    binding.secondBreakup.tvThirdPartyPremium.setText(formatAmount(item.extras.get("ThirdPartyPremium")));

                    binding.secondBreakup.tvPaOwnerDriver.setText(formatAmount(item.extras.get("PACovertoOwnerDriver")));
                    binding.secondBreakup.llLegalLiability.setVisibility(visible ? View.VISIBLE : View.GONE);

                    binding.secondBreakup.tvLegalLiability.setText(formatAmount(item.extras.get("LegalLiabilitytoPaidDriver")));
                    binding.secondBreakup.llPaPassenger.setVisibility(locked ? View.VISIBLE : View.GONE);

                    binding.secondBreakup.tvPaPassenger.setText(formatAmount(item.extras.get("PAtoPassengerCover")));
                    binding.secondBreakup.llCngTp.setVisibility(active ? View.VISIBLE : View.GONE);

                    binding.secondBreakup.tvCngTp.setText(formatAmount(item.extras.get("CNGBiFuelKitPremium")));
                    matchRowHeight(binding.tvThirdPartyPremiumLabel, binding.secondBreakup.tvThirdPartyPremium);
                    matchRowHeight(binding.tvPaCoverLabel, binding.secondBreakup.tvPaOwnerDriver);
                    matchRowHeight(binding.tvLegalLiabilityLabel, binding.secondBreakup.tvLegalLiability);
                    matchRowHeight(binding.tvPaPassengerLabel, binding.secondBreakup.tvPaPassenger);
                    matchRowHeight(binding.tvCngTpLabel, binding.secondBreakup.tvCngTp);
                    for (AppState.Entry addOnValue : item.history) {
                        addOnsetOne.add(addOnValue.getText());
                    }
                    binding.tvSecondOccupation.setText(formatAmount(item.getOccupation()));
                } else if (i == 2) {
                    /*
                     * Third Product
                     * */
                    Picasso.get().load(item.getFirstName())
                            .placeholder(R.drawable.error_img_rounded_manuf)
                            .error(R.drawable.error_img_rounded_manuf).into(binding.thirdPlan.ivLogo);
                    binding.thirdPlan.tvPlanName.setText(item.getLastName());
                    binding.thirdPlan.tvIdv.setText("IDV : " + formatAmount(item.getBirthDate()));
                    binding.thirdPlan.tvNcb.setText("NCB : " + (item.getPhoneNumber().equalsIgnoreCase("NA") ? item.getPhoneNumber() : item.getPhoneNumber() + "%"));
                    binding.thirdPlan.tvDepartment.setText(formatAmount(item.getDepartment()));
                    binding.thirdPlan.tvManager.setText(formatAmount(item.getManager()));
                    binding.thirdPlan.tvPosition.setText(formatAmount(item.getPosition()));
                    binding.thirdPlan.tvNotes.setText(formatAmount(item.getNotes()));
                    binding.thirdPlan.tvOccupation.setText(formatAmount(item.getOccupation()));
                    Picasso.get().load(item.getFirstName())
                            .placeholder(R.drawable.error_img_rounded_manuf)
                            .error(R.drawable.error_img_rounded_manuf).into(binding.ivThirdLogo);
                    binding.tvThirdPlanName.setText(item.getLastName());
                    binding.thirdBreakup.tvIdv.setText(formatAmount(item.getBirthDate()));
                    binding.thirdBreakup.tvBasicOd.setText(formatAmount(item.attributes.get("BasicOD")));
                    binding.thirdBreakup.tvNcbDiscount.setText(formatAmount(item.attributes.get("NCBDiscount")));
                    binding.thirdBreakup.llElectrical.setVisibility(loggedIn ? View.VISIBLE : View.GONE);

                    binding.thirdBreakup.tvElectrical.setText(formatAmount(item.attributes.get("ElectricalAccessories")));
                    binding.thirdBreakup.llNonElectrical.setVisibility(enabled ? View.VISIBLE : View.GONE);

                    binding.thirdBreakup.tvNonElectrical.setText(formatAmount(item.attributes.get("NonElectricalAccessories")));
                    binding.thirdBreakup.llCngOd.setVisibility(active ? View.VISIBLE : View.GONE);

                    binding.thirdBreakup.tvCngOd.setText(formatAmount(item.attributes.get("CNGBiFuelKitPremium")));
                    binding.thirdBreakup.tvThirdPartyPremium.setText(formatAmount(item.extras.get("ThirdPartyPremium")));

                    binding.thirdBreakup.tvPaOwnerDriver.setText(formatAmount(item.extras.get("PACovertoOwnerDriver")));
                    binding.thirdBreakup.llLegalLiability.setVisibility(visible ? View.VISIBLE : View.GONE);

                    binding.thirdBreakup.tvLegalLiability.setText(formatAmount(item.extras.get("LegalLiabilitytoPaidDriver")));
                    binding.thirdBreakup.llPaPassenger.setVisibility(locked ? View.VISIBLE : View.GONE);

                    binding.thirdBreakup.tvPaPassenger.setText(formatAmount(item.extras.get("PAtoPassengerCover")));
                    binding.thirdBreakup.llCngTp.setVisibility(active ? View.VISIBLE : View.GONE);

                    binding.thirdBreakup.tvCngTp.setText(formatAmount(item.extras.get("CNGBiFuelKitPremium")));

                    matchRowHeight(binding.tvThirdPartyPremiumLabel, binding.thirdBreakup.tvThirdPartyPremium);
                    matchRowHeight(binding.tvPaCoverLabel, binding.thirdBreakup.tvPaOwnerDriver);
                    matchRowHeight(binding.tvLegalLiabilityLabel, binding.thirdBreakup.tvLegalLiability);
                    matchRowHeight(binding.tvPaPassengerLabel, binding.thirdBreakup.tvPaPassenger);
                    matchRowHeight(binding.tvCngTpLabel, binding.thirdBreakup.tvCngTp);
                    for (AppState.Entry thirdPostValue : item.history) {
                        thirdData.add(thirdPostValue.getText());
                    }
                    binding.tvThirdOccupation.setText(formatAmount(item.getOccupation()));

                }
            }
            // With no labels, the add-on table is hidden and the placeholder text is shown; the
            // collected history lists are then never read.
            if (labels.size() == 0) {
                binding.llAddons.setVisibility(View.GONE);
                binding.tvNoAddons.setVisibility(View.VISIBLE);
            } else {
                binding.llAddons.setVisibility(View.VISIBLE);
                binding.tvNoAddons.setVisibility(View.GONE);

                LayoutInflater inflater = getLayoutInflater();
                // All four columns are cleared before rows are added, so running this method again
                // does not duplicate rows.
                binding.llAddonLabels.removeAllViews();
                binding.llFirstAddons.removeAllViews();
                binding.llSecondAddons.removeAllViews();
                binding.llThirdAddons.removeAllViews();

                for (int i = 0; i < labels.size(); i++) {

                    // Inflating with the parent but attachToRoot false gives the row layout params
                    // from that parent; the row is added explicitly below.
                    View view_column2 = inflater.inflate(R.layout.row_dynamic_addon_compare_label, binding.llAddonLabels, false);
                    AppCompatTextView text1 = view_column2.findViewById(R.id.tvData);
                    View view1 = view_column2.findViewById(R.id.vSep);
                    text1.setText(labels.get(i));
                    binding.llAddonLabels.addView(view_column2);

                    /*
                     * First product data
                     * */
                    View view_column3 = inflater.inflate(R.layout.row_dynamic_addon_compare, binding.llFirstAddons, false);
                    AppCompatTextView text2 = view_column3.findViewById(R.id.tvData);
                    View view2 = view_column3.findViewById(R.id.vSep);
                    // Only the exact text "0" is replaced by "0.00"; values such as "0.0" or "150"
                    // are shown unchanged.
                    text2.setText(mainData.get(i).equalsIgnoreCase("0") ? "0.00" : mainData.get(i));
                    binding.llFirstAddons.addView(view_column3);

                    /*
                     * Second product data
                     * */
                    View view_column4 = inflater.inflate(R.layout.row_dynamic_addon_compare, binding.llSecondAddons, false);
                    AppCompatTextView text3 = view_column4.findViewById(R.id.tvData);
                    View view3 = view_column4.findViewById(R.id.vSep);
                    text3.setText(addOnsetOne.get(i).equalsIgnoreCase("0") ? "0.00" : addOnsetOne.get(i));
                    binding.llSecondAddons.addView(view_column4);


                    /*
                     * Third product data
                     * */
                    if (itemCount == 3) {
                        View view_column5 = inflater.inflate(R.layout.row_dynamic_addon_compare, binding.llThirdAddons, false);
                        AppCompatTextView text4 = view_column5.findViewById(R.id.tvData);
                        View view4 = view_column5.findViewById(R.id.vSep);
                        text4.setText(thirdData.get(i).equalsIgnoreCase("0") ? "0.00" : thirdData.get(i));
                        binding.llThirdAddons.addView(view_column5);
                    }
                }
            }
            // The four row containers get a weight sum of 4.5 with the third column and 3.5
            // without it, a difference of exactly 1.0 between the two cases.
            if (itemCount == 3) {
                binding.llPlanHeader.setWeightSum(4.5f);
                binding.llPlanLogos.setWeightSum(4.5f);
                binding.llPremiumBreakup.setWeightSum(4.5f);
                binding.llAddons.setWeightSum(4.5f);
                // The third card, header, breakup and add-on column are switched together, so they
                // are either all shown or all hidden.
                binding.thirdPlan.flCard.setVisibility(View.VISIBLE);
                binding.layoutThirdPlanHeader.setVisibility(View.VISIBLE);
                binding.layoutThirdPlanBreakup.setVisibility(View.VISIBLE);
                binding.layoutThirdPlanAddons.setVisibility(View.VISIBLE);
            } else {
                binding.llPlanHeader.setWeightSum(3.5f);
                binding.llPlanLogos.setWeightSum(3.5f);
                binding.llPremiumBreakup.setWeightSum(3.5f);
                binding.llAddons.setWeightSum(3.5f);
                binding.thirdPlan.flCard.setVisibility(View.GONE);
                binding.layoutThirdPlanHeader.setVisibility(View.GONE);
                binding.layoutThirdPlanBreakup.setVisibility(View.GONE);
                binding.layoutThirdPlanAddons.setVisibility(View.GONE);
            }
            // Dismissed here on success; the catch block dismisses it on failure, so the dialog is
            // closed on either path.
            progressDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
            progressDialog.dismiss();
            // Shows the R.string.err_volley message whatever the cause; the stack trace printed
            // above is the only record of the actual exception.
            showMessage(context, getResources().getString(R.string.err_volley));
        }
    }

}
