/*
 * Shows a side-by-side comparison of two or three car insurance plans, taken from a serialized
 * AppState passed in the launching Intent under the key "helper". onCreate inflates the data-bound
 * layout and calls setupScreen, which sets the title, toolbar and click handlers and then calls
 * bindComparisonData. bindComparisonData fills the header cards, the premium columns and a table
 * of add-ons built at runtime, and shows or hides rows from five boolean flags on the AppState. A
 * click on ninthRow hides the two button views, waits two seconds on captureHandler, then passes
 * the scroll view's full content size to captureView; onDestroy drops any capture still pending.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import app.databinding.ContentBinding;
import app.posp.model.AppState;

import base.AppConstants;
import base.BaseActivity;

import java.util.ArrayList;

public class PlanComparisonMotorActivity extends BaseActivity
{
    /**
     * Assigned in onCreate before setupScreen runs; every other method reaches its views through
     * it, so nothing may touch it before setContentView returns.
     */
    ContentBinding binding;
    /**
     * Kept only for the showToast call in bindComparisonData's catch block.
     */
    Context context;
    /**
     * Starts at 2 and is overwritten with the item count in bindComparisonData. It sets how many
     * loop passes fill plan columns, and whether the third column and its add-on cells are shown,
     * which happens only when it equals 3.
     */
    int planCount = 2;
    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, so the
     * delayed capture runs on the UI thread; onDestroy clears it.
     */
    private final Handler captureHandler = new Handler();

    /**
     * Order matters: the binding must exist before setupScreen, because setupScreen wires
     * listeners and fills views through it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_plan_comparison_motor);
        context = this;
        setupScreen();
    }

    /**
     * Sets the static title, builds the toolbar, attaches the back and save handlers, and binds
     * data last, once the listeners are in place.
     */
    private void setupScreen()
    {
        // A static shared field, so any later writer replaces this value for whatever reads it
        // next.
        AppConstants.screenTitle = "Car Insurance Plan Comparison";
        setupToolbar(PlanComparisonMotorActivity.this);
        // cardView works as the back control and ninthRow as the save control; both are hidden
        // during a capture.
        binding.cardView.setOnClickListener(v -> goBack(v));
        binding.ninthRow.setOnClickListener(v -> saveComparisonImage(v));
        bindComparisonData();
    }

    /**
     * Goes through onBackPressed so the normal system back handling applies; the view argument is
     * not read.
     */
    private void goBack(View v) {
        onBackPressed();
    }

    /**
     * Passing null removes every pending callback and message, including a capture posted less
     * than two seconds earlier, so it cannot run against a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        captureHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * The try covers only showing the dialog, hiding the buttons and posting the Runnable. The
     * Runnable itself runs later, outside this try block.
     */
    private void saveComparisonImage(final View view)
    {
        try
        {
            progressDialog.show();
            // Buttons are hidden so they do not appear in the captured image
            binding.cardView.setVisibility(View.GONE);
            binding.ninthRow.setVisibility(View.GONE);

            // The 2000 ms delay gives the views a layout pass after the GONE changes, so the
            // hidden buttons take no space when sizes are read.
            captureHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The height is that of the scroll view's first child, which is the whole
                    // scrollable content rather than the visible viewport. The width comes from
                    // the first child of fourthRow.
                    captureView(binding.scrollView, "CarInsurance", binding.scrollView.getChildAt(0).getHeight(), binding.fourthRow.getChildAt(0).getWidth());
                    // The dialog is dismissed and both buttons are restored right after the
                    // capture call, putting the screen back to its normal state.
                    progressDialog.dismiss();
                    binding.cardView.setVisibility(View.VISIBLE);
                    binding.ninthRow.setVisibility(View.VISIBLE);
                }
            }, 2000);
        }
        catch (Exception ex)
        {
            // Restores the same three states as the Runnable, so a failure never leaves the back
            // and save controls hidden, then reports through the clicked view.
            progressDialog.dismiss();
            binding.cardView.setVisibility(View.VISIBLE);
            binding.ninthRow.setVisibility(View.VISIBLE);
            ex.printStackTrace();
            showMessage(view, "Please try again.");
        }
    }

    /**
     * Reads the AppState from the Intent, fills summary labels, maps the five flags to row
     * visibility, fills one column per plan for indexes 0 to 2, builds the add-on table and sets
     * row weight sums for two or three columns. Any exception dismisses the dialog and shows the
     * err_volley toast instead.
     */
    private void bindComparisonData()
    {
        try
        {
            // The isShowing check avoids showing a dialog that is already visible.
            if(progressDialog != null && !progressDialog.isShowing())
            {
                progressDialog.show();
            }

            // If the extra is absent this is null, and the next line throws into the catch block,
            // which ends in a toast.
            AppState helper = (AppState) getIntent().getSerializableExtra("helper");
            planCount =helper.getItems().size();
            // Each flag is read once and used both for a summary row and for the matching layout
            // in every plan column, so all columns agree. For example, BasicOD true shows tenthRow
            // and each column's electricalLayout.
            boolean BasicOD =helper.isLoggedIn();
            boolean NCBDiscount=helper.isEnabled() ;
            boolean CNGBiFuelKitPremium = helper.isActive();
            boolean LegalLiabilitytoPaidDriver = helper.isVisible();
            boolean PAtoPassengerCover = helper.isLocked();

            // Plain text fields go straight from the AppState getters into the header labels.
            binding.eighthLabel.setText(helper.getPhone());
            binding.nineteenthLabel.setText(helper.getEmail());
            binding.fifteenthLabel.setText(helper.getAddress());
            binding.ninthLabel.setText(helper.getCity());
            binding.thirteenthLabel.setText(helper.getState());
            binding.fourteenthLabel.setText(helper.getPincode());
            // Each amount is the R.string.rs text, a space, then the formatted value.
            binding.sixthLabel.setText(getResources().getString(R.string.rs)+" "+formatAmount(helper.getToken()));
            binding.tenthLabel.setText(getResources().getString(R.string.rs)+" "+formatAmount(helper.getUrl()));
            binding.firstLabel.setText(getResources().getString(R.string.rs)+" "+formatAmount(helper.getImageUrl()));

            // GONE removes a row from layout entirely, so hidden flags leave no blank gaps in the
            // table.
            if(BasicOD)
            {
                binding.tenthRow.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.tenthRow.setVisibility(View.GONE);
            }

            if(NCBDiscount)
            {
                binding.fourteenthRow.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.fourteenthRow.setVisibility(View.GONE);
            }

            // This one flag controls two summary rows, and also cngLayout and passengerCngLayout
            // in every column.
            if(CNGBiFuelKitPremium)
            {
                binding.secondRow.setVisibility(View.VISIBLE);
                binding.thirdRow.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.secondRow.setVisibility(View.GONE);
                binding.thirdRow.setVisibility(View.GONE);
            }

            if(LegalLiabilitytoPaidDriver)
            {
                binding.twelfthRow.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.twelfthRow.setVisibility(View.GONE);
            }

            if(PAtoPassengerCover)
            {
                binding.fifteenthRow.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.fifteenthRow.setVisibility(View.GONE);
            }

            // The add-on loop later indexes each plan list by the label index. Each plan's history
            // therefore needs at least as many entries as there are labels, and the second list is
            // read for every label.
            ArrayList<String> labelsArray = new ArrayList<>();
            ArrayList<AppState.Entry> firstPlanAddonsList = new ArrayList<>();
            ArrayList<AppState.Entry> secondPlanAddonsList = new ArrayList<>();
            ArrayList<AppState.Entry> thirdPlanAddonsList = new ArrayList<>();

            // ArrayList.addAll throws if getLabels returns null; that exception also ends in the
            // catch block.
            labelsArray.addAll(helper.getLabels());

            // The index picks the column. Items past index 2 match no branch, so at most three
            // plans are drawn.
            for (int i = 0; i < planCount; i++) {

                // If getItems returns no entries, the plan columns are not filled.
                AppState.Record item = helper.getItems().get(i);


                if (i == 0) {
                    // Only the first plan sets this shared label, with colons stripped. A null
                    // value from extras throws here and lands in the catch block.
                    binding.eleventhLabel.setText(item.extras.get("PAcoverAmount").replace(":",""));
                    // The same drawable serves as placeholder and error image, so a failed or slow
                    // load looks the same. The URL is loaded twice, here and into firstImage.
                    Picasso.get().load(item.getFirstName()).placeholder(R.drawable.error_img_rounded_manuf).error(R.drawable.error_img_rounded_manuf).into(binding.firstItem.image);
                    binding.firstItem.lastNameText.setText(item.getLastName());
                    // An IDV value is shown as "IDV : " followed by the formatted amount.
                    binding.firstItem.idvText.setText("IDV : " + formatAmount(item.getBirthDate()));
                    // "NA" in any case is shown unchanged, and anything else gets a percent sign.
                    // "20" becomes "NCB : 20%", and "na" stays "NCB : na".
                    binding.firstItem.ncbText.setText("NCB : " + (item.getPhoneNumber().equalsIgnoreCase("NA") ? item.getPhoneNumber() : item.getPhoneNumber() + "%"));
                    binding.firstItem.departmentText.setText(item.getDepartment());
                    binding.firstItem.managerText.setText(item.getManager());
                    binding.firstItem.positionText.setText(formatAmount(item.getPosition()));
                    binding.firstItem.notesText.setText(item.getNotes());
                    binding.firstItem.occupationText.setText(formatAmount(item.getOccupation()));

                    Picasso.get().load(item.getFirstName()).placeholder(R.drawable.error_img_rounded_manuf).error(R.drawable.error_img_rounded_manuf).into(binding.firstImage);
                    binding.thirdLabel.setText(item.getLastName());


                    // fourthItem, fifthItem and sixthItem are the premium columns for plans 0, 1
                    // and 2. Values keyed under attributes and extras fill those cells, and each
                    // optional layout follows the flags read above.
                    binding.fourthItem.idv.setText(formatAmount(item.getBirthDate()));
                    binding.fourthItem.basicOd.setText(formatAmount(item.attributes.get("BasicOD")));
                    binding.fourthItem.ncbDiscount.setText(formatAmount(item.attributes.get("NCBDiscount")));
                    binding.fourthItem.electricalLayout.setVisibility(BasicOD?View.VISIBLE:View.GONE);
                    binding.fourthItem.electricalAccessories.setText(formatAmount(item.attributes.get("ElectricalAccessories")));
                    binding.fourthItem.nonElectricalLayout.setVisibility(NCBDiscount?View.VISIBLE:View.GONE);
                    binding.fourthItem.nonElectricalAccessories.setText(formatAmount(item.attributes.get("NonElectricalAccessories")));
                    binding.fourthItem.cngLayout.setVisibility(CNGBiFuelKitPremium?View.VISIBLE:View.GONE);
                    binding.fourthItem.cngKitAttr.setText(formatAmount(item.attributes.get("CNGBiFuelKitPremium")));

                    binding.fourthItem.thirdPartyPremium.setText(formatAmount(item.extras.get("ThirdPartyPremium")));
                    binding.fourthItem.paOwnerDriver.setText(formatAmount(item.extras.get("PACovertoOwnerDriver")));
                    binding.fourthItem.legalLayout.setVisibility(LegalLiabilitytoPaidDriver?View.VISIBLE:View.GONE);
                    binding.fourthItem.legalLiability.setText(formatAmount(item.extras.get("LegalLiabilitytoPaidDriver")));

                    binding.fourthItem.passengerLayout.setVisibility(PAtoPassengerCover?View.VISIBLE:View.GONE);
                    binding.fourthItem.paPassenger.setText(formatAmount(item.extras.get("PAtoPassengerCover")));
                    binding.fourthItem.passengerCngLayout.setVisibility(CNGBiFuelKitPremium?View.VISIBLE:View.GONE);
                    binding.fourthItem.cngKitExtra.setText(formatAmount(item.extras.get("CNGBiFuelKitPremium")));

                    // Each call pairs a label from the shared label column with this plan's value
                    // cell for the same line. The same labels are paired again for the second and
                    // third columns.
                    syncHeights(binding.titleText, binding.fourthItem.thirdPartyPremium);
                    syncHeights(binding.eleventhLabel, binding.fourthItem.paOwnerDriver);
                    syncHeights(binding.seventhLabel, binding.fourthItem.legalLiability);
                    syncHeights(binding.twelfthLabel, binding.fourthItem.paPassenger);
                    syncHeights(binding.secondLabel, binding.fourthItem.cngKitExtra);


                    // The plan's history entries supply its cells in the add-on table built after
                    // this loop.
                    firstPlanAddonsList.addAll(item.history);
                    // The same occupation amount also appears in this plan's header card at
                    // occupationText.
                    binding.sixteenthLabel.setText(formatAmount(item.getOccupation()));
                }
                else if (i == 1) {

                    // Same steps as the first plan, written into secondItem, secondImage,
                    // fourthLabel, fifthItem and seventeenthLabel; the eleventhLabel text is not
                    // set again here.
                    Picasso.get().load(item.getFirstName()).placeholder(R.drawable.error_img_rounded_manuf).error(R.drawable.error_img_rounded_manuf).into(binding.secondItem.image);
                    binding.secondItem.lastNameText.setText(item.getLastName());
                    binding.secondItem.idvText.setText("IDV : " + formatAmount(item.getBirthDate()));
                    binding.secondItem.ncbText.setText("NCB : " + (item.getPhoneNumber().equalsIgnoreCase("NA") ? item.getPhoneNumber() : item.getPhoneNumber() + "%"));
                    binding.secondItem.departmentText.setText(item.getDepartment());
                    binding.secondItem.managerText.setText(item.getManager());
                    binding.secondItem.positionText.setText(formatAmount(item.getPosition()));
                    binding.secondItem.notesText.setText(item.getNotes());
                    binding.secondItem.occupationText.setText(formatAmount(item.getOccupation()));

                    Picasso.get().load(item.getFirstName()).placeholder(R.drawable.error_img_rounded_manuf).error(R.drawable.error_img_rounded_manuf).into(binding.secondImage);
                    binding.fourthLabel.setText(item.getLastName());

                    binding.fifthItem.idv.setText(formatAmount(item.getBirthDate()));
                    binding.fifthItem.basicOd.setText(formatAmount(item.attributes.get("BasicOD")));
                    binding.fifthItem.ncbDiscount.setText(formatAmount(item.attributes.get("NCBDiscount")));
                    binding.fifthItem.electricalLayout.setVisibility(BasicOD?View.VISIBLE:View.GONE);
                    binding.fifthItem.electricalAccessories.setText(formatAmount(item.attributes.get("ElectricalAccessories")));
                    binding.fifthItem.nonElectricalLayout.setVisibility(NCBDiscount?View.VISIBLE:View.GONE);
                    binding.fifthItem.nonElectricalAccessories.setText(formatAmount(item.attributes.get("NonElectricalAccessories")));
                    binding.fifthItem.cngLayout.setVisibility(CNGBiFuelKitPremium?View.VISIBLE:View.GONE);
                    binding.fifthItem.cngKitAttr.setText(formatAmount(item.attributes.get("CNGBiFuelKitPremium")));

                    binding.fifthItem.thirdPartyPremium.setText(formatAmount(item.extras.get("ThirdPartyPremium")));
                    binding.fifthItem.paOwnerDriver.setText(formatAmount(item.extras.get("PACovertoOwnerDriver")));
                    binding.fifthItem.legalLayout.setVisibility(LegalLiabilitytoPaidDriver?View.VISIBLE:View.GONE);
                    binding.fifthItem.legalLiability.setText(formatAmount(item.extras.get("LegalLiabilitytoPaidDriver")));

                    binding.fifthItem.passengerLayout.setVisibility(PAtoPassengerCover?View.VISIBLE:View.GONE);
                    binding.fifthItem.paPassenger.setText(formatAmount(item.extras.get("PAtoPassengerCover")));
                    binding.fifthItem.passengerCngLayout.setVisibility(CNGBiFuelKitPremium?View.VISIBLE:View.GONE);
                    binding.fifthItem.cngKitExtra.setText(formatAmount(item.extras.get("CNGBiFuelKitPremium")));

                    syncHeights(binding.titleText, binding.fifthItem.thirdPartyPremium);
                    syncHeights(binding.eleventhLabel, binding.fifthItem.paOwnerDriver);
                    syncHeights(binding.seventhLabel, binding.fifthItem.legalLiability);
                    syncHeights(binding.twelfthLabel, binding.fifthItem.paPassenger);
                    syncHeights(binding.secondLabel, binding.fifthItem.cngKitExtra);

                    secondPlanAddonsList.addAll(item.history);
                    binding.seventeenthLabel.setText(formatAmount(item.getOccupation()));
                }
                else if (i == 2) {

                    // Same steps again for the third plan, into thirdItem, thirdImage, fifthLabel,
                    // sixthItem and eighteenthLabel. These views are shown only when planCount is
                    // 3.
                    Picasso.get().load(item.getFirstName()).placeholder(R.drawable.error_img_rounded_manuf).error(R.drawable.error_img_rounded_manuf).into(binding.thirdItem.image);
                    binding.thirdItem.lastNameText.setText(item.getLastName());
                    binding.thirdItem.idvText.setText("IDV : " + formatAmount(item.getBirthDate()));
                    binding.thirdItem.ncbText.setText("NCB : " + (item.getPhoneNumber().equalsIgnoreCase("NA") ? item.getPhoneNumber() : item.getPhoneNumber() + "%"));
                    binding.thirdItem.departmentText.setText(item.getDepartment());
                    binding.thirdItem.managerText.setText(item.getManager());
                    binding.thirdItem.positionText.setText(formatAmount(item.getPosition()));
                    binding.thirdItem.notesText.setText(item.getNotes());
                    binding.thirdItem.occupationText.setText(formatAmount(item.getOccupation()));

                    Picasso.get().load(item.getFirstName()).placeholder(R.drawable.error_img_rounded_manuf).error(R.drawable.error_img_rounded_manuf).into(binding.thirdImage);
                    binding.fifthLabel.setText(item.getLastName());

                    binding.sixthItem.idv.setText(formatAmount(item.getBirthDate()));
                    binding.sixthItem.basicOd.setText(formatAmount(item.attributes.get("BasicOD")));
                    binding.sixthItem.ncbDiscount.setText(formatAmount(item.attributes.get("NCBDiscount")));
                    binding.sixthItem.electricalLayout.setVisibility(BasicOD?View.VISIBLE:View.GONE);
                    binding.sixthItem.electricalAccessories.setText(formatAmount(item.attributes.get("ElectricalAccessories")));
                    binding.sixthItem.nonElectricalLayout.setVisibility(NCBDiscount?View.VISIBLE:View.GONE);
                    binding.sixthItem.nonElectricalAccessories.setText(formatAmount(item.attributes.get("NonElectricalAccessories")));
                    binding.sixthItem.cngLayout.setVisibility(CNGBiFuelKitPremium?View.VISIBLE:View.GONE);
                    binding.sixthItem.cngKitAttr.setText(formatAmount(item.attributes.get("CNGBiFuelKitPremium")));

                    binding.sixthItem.thirdPartyPremium.setText(formatAmount(item.extras.get("ThirdPartyPremium")));
                    binding.sixthItem.paOwnerDriver.setText(formatAmount(item.extras.get("PACovertoOwnerDriver")));
                    binding.sixthItem.legalLayout.setVisibility(LegalLiabilitytoPaidDriver?View.VISIBLE:View.GONE);
                    binding.sixthItem.legalLiability.setText(formatAmount(item.extras.get("LegalLiabilitytoPaidDriver")));

                    binding.sixthItem.passengerLayout.setVisibility(PAtoPassengerCover?View.VISIBLE:View.GONE);
                    binding.sixthItem.paPassenger.setText(formatAmount(item.extras.get("PAtoPassengerCover")));
                    binding.sixthItem.passengerCngLayout.setVisibility(CNGBiFuelKitPremium?View.VISIBLE:View.GONE);
                    binding.sixthItem.cngKitExtra.setText(formatAmount(item.extras.get("CNGBiFuelKitPremium")));

                    syncHeights(binding.titleText, binding.sixthItem.thirdPartyPremium);
                    syncHeights(binding.eleventhLabel, binding.sixthItem.paOwnerDriver);
                    syncHeights(binding.seventhLabel, binding.sixthItem.legalLiability);
                    syncHeights(binding.twelfthLabel, binding.sixthItem.paPassenger);
                    syncHeights(binding.secondLabel, binding.sixthItem.cngKitExtra);

                    thirdPlanAddonsList.addAll(item.history);
                    binding.eighteenthLabel.setText(formatAmount(item.getOccupation()));
                }
            }

            // With no labels, the table header row is hidden and thirteenthRow is shown in its
            // place.
            if (labelsArray.size() == 0) {
                binding.firstRow.setVisibility(View.GONE);
                binding.thirteenthRow.setVisibility(View.VISIBLE);
            }
            else {
                binding.firstRow.setVisibility(View.VISIBLE);
                binding.thirteenthRow.setVisibility(View.GONE);

                LayoutInflater li = getLayoutInflater();
                // Clearing all four containers first means a second call rebuilds the table
                // instead of appending duplicate rows.
                binding.nineteenthRow.removeAllViews();
                binding.sixteenthRow.removeAllViews();
                binding.seventeenthRow.removeAllViews();
                binding.eighteenthRow.removeAllViews();

                // Each label adds one label cell, a cell for plan one, a cell for plan two and,
                // with three plans, a cell for plan three. That keeps the four containers the same
                // length.
                for (int i = 0; i < labelsArray.size(); i++) {

                    // Inflating with attachToRoot false keeps the parent's layout params, and the
                    // explicit addView below is what adds the row.
                    View row1 = li.inflate(R.layout.row_dynamic_addon_compare_label, binding.nineteenthRow, false);
                    AppCompatTextView tvName1 = row1.findViewById(R.id.tvData);
                    View vSep1 = row1.findViewById(R.id.vSep);
                    tvName1.setText(labelsArray.get(i));
                    binding.nineteenthRow.addView(row1);

                    View row2 = li.inflate(R.layout.row_dynamic_addon_compare, binding.sixteenthRow, false);
                    AppCompatTextView tv1 = row2.findViewById(R.id.tvData);

                    // A flagged entry is drawn in the dark data colour and in bold, keeping the
                    // current typeface family.
                    if (firstPlanAddonsList.get(i).isFlagged()) {
                        tv1.setTextColor(getResources().getColor(R.color.tv_data_dark));
                        tv1.setTypeface(tv1.getTypeface(), Typeface.BOLD);
                    }

                    View vSep2 = row2.findViewById(R.id.vSep);
                    // Text equal to "0" becomes "0.00" and any other text is shown as given; for
                    // example, "0" shows as "0.00" and "450" stays "450".
                    tv1.setText(firstPlanAddonsList.get(i).getText().equalsIgnoreCase("0") ? "0.00" : firstPlanAddonsList.get(i).getText());
                    syncHeights(tvName1, tv1);
                    binding.sixteenthRow.addView(row2);

                    View row3 = li.inflate(R.layout.row_dynamic_addon_compare, binding.seventeenthRow, false);

                    AppCompatTextView tv2 = row3.findViewById(R.id.tvData);

                    if (secondPlanAddonsList.get(i).isFlagged()) {
                        tv2.setTextColor(getResources().getColor(R.color.tv_data_dark));
                        tv2.setTypeface(tv2.getTypeface(), Typeface.BOLD);
                    }

                    View vSep3 = row3.findViewById(R.id.vSep);

                    syncHeights(tvName1, tv2);

                    tv2.setText(secondPlanAddonsList.get(i).getText().equalsIgnoreCase("0") ? "0.00" : secondPlanAddonsList.get(i).getText());

                    binding.seventeenthRow.addView(row3);

                    // Third-plan cells are built only when exactly three plans exist, matching the
                    // column visibility set below.
                    if (planCount == 3) {
                        View row4 = li.inflate(R.layout.row_dynamic_addon_compare, binding.eighteenthRow, false);

                        AppCompatTextView tv3 = row4.findViewById(R.id.tvData);
                        if (thirdPlanAddonsList.get(i).isFlagged()) {
                            tv3.setTextColor(getResources().getColor(R.color.tv_data_dark));
                            tv3.setTypeface(tv3.getTypeface(), Typeface.BOLD);
                        }

                        View vSep4 = row4.findViewById(R.id.vSep);
                        syncHeights(tvName1, tv3);

                        tv3.setText(thirdPlanAddonsList.get(i).getText().equalsIgnoreCase("0") ? "0.00" : thirdPlanAddonsList.get(i).getText());

                        binding.eighteenthRow.addView(row4);
                    }
                }
            }

            // weightSum sets the total that child weights are measured against. It rises from 3.5
            // to 4.5 when the third column is shown, so the row is divided among one more unit of
            // weight.
            if (planCount == 3)
            {
                binding.eleventhRow.setWeightSum(4.5f);
                binding.seventhRow.setWeightSum(4.5f);
                binding.eighthRow.setWeightSum(4.5f);
                binding.firstRow.setWeightSum(4.5f);
                // These views make up the third plan's column. Any count other than 3, including
                // 2, hides them.
                binding.thirdItem.card.setVisibility(View.VISIBLE);
                binding.sixthRow.setVisibility(View.VISIBLE);
                binding.fifthRow.setVisibility(View.VISIBLE);
                binding.twentiethRow.setVisibility(View.VISIBLE);
            }
            else
            {
                binding.eleventhRow.setWeightSum(3.5f);
                binding.seventhRow.setWeightSum(3.5f);
                binding.eighthRow.setWeightSum(3.5f);
                binding.firstRow.setWeightSum(3.5f);
                binding.thirdItem.card.setVisibility(View.GONE);
                binding.sixthRow.setVisibility(View.GONE);
                binding.fifthRow.setVisibility(View.GONE);
                binding.twentiethRow.setVisibility(View.GONE);
            }

            // Dismissing only while showing and not finishing avoids touching the dialog of a
            // closing activity.
            if(progressDialog != null && progressDialog.isShowing() && !isFinishing())
            {
                progressDialog.dismiss();
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();

            // The same guard as on the success path, so the dialog is closed before the error
            // toast appears.
            if(progressDialog != null && progressDialog.isShowing() && !isFinishing())
            {
                progressDialog.dismiss();
            }

            showToast(context, getResources().getString(R.string.err_volley));
        }
    }
}
