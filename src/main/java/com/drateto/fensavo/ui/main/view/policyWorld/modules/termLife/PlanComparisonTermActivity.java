/*
 * Shows a side-by-side comparison of two or three term life plans. The header values arrive as
 * comma-separated intent extras, where index 0, 1 and 2 are the first, second and third plan
 * columns. The detailed rows come from a server call, are grouped by category, and are shown as
 * collapsible sections. Tapping a plan card returns that plan's id and company id to the caller.
 * Tapping the header expands every section and shares the scroll content as an image. The static
 * shouldReload flag from BaseActivity decides whether the three-plan screen fetches rows.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.PlanCompareRowBinding;
import app.databinding.PlanSummaryBinding;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads everything from the launching intent in onCreate, then setupViews wires the listeners and
 * starts loadComparison, whose callback fills the category sections.
 */
public class PlanComparisonTermActivity extends BaseActivity {
    /**
     * Per-plan arrays split from intent extras on commas, so each array index is a plan column;
     * compIds feeds the card result intents.
     */
    String[] logoUrls, compIds, policyTerms;
    String[] premiums, sumAssured, premiumPaymentTerms;
    String[] coverUptoValues;
    /**
     * Taken from the "plan_count" extra; 3 switches to landscape, shows the third premium mode,
     * logo and card, and gates the reload logic; 0 when the extra is missing.
     */
    int planCount = 0;
    // Expanded state of each category row
    boolean[] expandedRows;
    private PlanSummaryBinding binding;
    private Context context;
    /**
     * Kept as the raw comma-separated string because loadComparison sends it unchanged as the
     * "planid" parameter.
     */
    private String planIds = "";
    /**
     * Each plan id is also the JSON key under which a response row holds that plan's value;
     * thirdPlanId stays empty with two plans.
     */
    private String firstPlanId = "";
    private String secondPlanId = "";
    private String thirdPlanId = "";

    /**
     * LinkedHashMap keeps categories in the order they first appear in the response, so sections
     * are shown in server order.
     */
    private LinkedHashMap<String, ArrayList<JSONObject>> plansByCategory = new LinkedHashMap<>();
    /**
     * Loop state for the grouping in loadComparison: groupCategory is the run being collected and
     * recordCategory the current record's category.
     */
    private String groupCategory = "", recordCategory = "";
    private String fromScreen = "", insuranceType = "", premiumMode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.plan_comparison_term);
        context = this;
        try {
            // Only "from" equal to "term", in any case, sets the footer text and insuranceType and
            // later selects the term comparison URL. The outer catch swallows any exception, so a
            // failure here or below skips the remaining fields and setupViews.
            if (getIntent().hasExtra("from")) {
                fromScreen = getIntent().getStringExtra("from");
                if (fromScreen.equalsIgnoreCase("term")) {
                    binding.tvFooter.setText("TERM LIFE INSURANCE PLANS COMPARISON");
                    insuranceType = "TermInsurance";
                }
                planCount = getIntent().getIntExtra("plan_count", 0);
                // Three plans arm the shared reload flag, which setupViews checks before fetching.
                if (planCount == 3) {
                    shouldReload = true;
                } else {
                    shouldReload = false;
                }
            }
            if (getIntent().hasExtra("planid")) {
                planIds = getIntent().getStringExtra("planid");
                // At least two comma-separated ids are required. With only one, index 1 throws,
                // and the outer catch ends setup before any listeners are set.
                String[] planIdStrings = planIds.split(",");
                firstPlanId = planIdStrings[0];
                secondPlanId = planIdStrings[1];
                if (planIdStrings.length == 3) {
                    thirdPlanId = planIdStrings[2];
                }
            }
            if (getIntent().hasExtra("posPlan")) {
                // Each value chooses the caption of the matching plan's action view; see
                // setActionButton.
                String[] posPlanIdStrings = getIntent().getStringExtra("posPlan").split(",");
                setActionButton(binding.tvCoverD, posPlanIdStrings[0]);
                setActionButton(binding.tvCoverE, posPlanIdStrings[1]);
                if (posPlanIdStrings.length == 3) {
                    setActionButton(binding.tvCoverF, posPlanIdStrings[2]);
                }
            }
            if (getIntent().hasExtra("planTitle")) {
                String[] planTitleStrings = getIntent().getStringExtra("planTitle").split(",");
                binding.tvCoverA.setText(planTitleStrings[0]);
                binding.tvCoverB.setText(planTitleStrings[1]);
                if (planTitleStrings.length == 3) {
                    binding.tvCoverC.setText(planTitleStrings[2]);
                }
            }
            if (getIntent().hasExtra("sumAss")) {
                sumAssured = getIntent().getStringExtra("sumAss").split(",");
                // Each sum is parsed as a double and rounded to a long before formatAmount, so
                // "1500000.6" becomes 1500001; a non-numeric value throws into the outer catch.
                binding.tvBranch.setText(context.getResources().getString(R.string.rs) + " " + formatAmount(Math.round(Double.parseDouble(sumAssured[0]))));
                binding.tvSumInsuredTwo.setText(context.getResources().getString(R.string.rs) + " " + formatAmount(Math.round(Double.parseDouble(sumAssured[1]))));
                if (sumAssured.length == 3) {
                    binding.tvRemarks.setText(context.getResources().getString(R.string.rs) + " " + formatAmount(Math.round(Double.parseDouble(sumAssured[2]))));
                }
            }
            if (getIntent().hasExtra("premium")) {
                premiums = getIntent().getStringExtra("premium").split(",");

                // Premiums are rounded and then cast to int for formatPremium, so "12345.5"
                // becomes 12346.
                binding.tvPremium.setText(context.getResources().getString(R.string.rs) + " " + formatPremium((int) Math.round(Double.parseDouble(premiums[0]))));
                binding.tvTenure.setText(context.getResources().getString(R.string.rs) + " " + formatPremium((int) Math.round(Double.parseDouble(premiums[1]))));

                if (premiums.length == 3) {
                    binding.tvSumInsured.setText(context.getResources().getString(R.string.rs) + " " + formatPremium((int) Math.round(Double.parseDouble(premiums[2]))));
                }
            }
            if (getIntent().hasExtra("coverUpto")) {
                coverUptoValues = getIntent().getStringExtra("coverUpto").split(",");
                // Values are shown as given with a suffix, so "30" reads "30 Years".
                binding.tvPlanName.setText(coverUptoValues[0] + " Years");
                binding.tvPlanType.setText(coverUptoValues[1] + " Years");
                if (coverUptoValues.length == 3) {
                    binding.tvCoverUptoThree.setText(coverUptoValues[2] + " Years");
                }
            }

            if (getIntent().hasExtra("policyTerm")) {
                policyTerms = getIntent().getStringExtra("policyTerm").split(",");
                binding.tvCover.setText(policyTerms[0] + " Years");
                binding.tvDeductible.setText(policyTerms[1] + " Years");
                if (policyTerms.length == 3) {
                    binding.tvWaitingPeriod.setText(policyTerms[2] + " Years");
                }
            }

            if (getIntent().hasExtra("premiumPaymentTerm")) {
                premiumPaymentTerms = getIntent().getStringExtra("premiumPaymentTerm").split(",");
                binding.tvNetPremium.setText(premiumPaymentTerms[0]);
                binding.tvTax.setText(premiumPaymentTerms[1]);
                if (premiumPaymentTerms.length == 3) {
                    binding.tvTotal.setText(premiumPaymentTerms[2]);
                }
            }

            // One mode string is shared by every column; the third column is filled according to
            // planCount, not according to how many values another extra held.
            if (getIntent().hasExtra("premiumMode")) {
                premiumMode = getIntent().getStringExtra("premiumMode");
                binding.tvStartDate.setText(premiumMode);
                binding.tvEndDate.setText(premiumMode);
                if (planCount == 3) {
                    binding.tvNominee.setText(premiumMode);
                }
            }

            // The same drawable serves as placeholder and error image, so a slow or failed load
            // looks the same. The third logo depends on planCount being 3.
            if (getIntent().hasExtra("logoUrl")) {
                logoUrls = getIntent().getStringExtra("logoUrl").split(",");
                Picasso.get().load(logoUrls[0]).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.imageIconOne);
                Picasso.get().load(logoUrls[1]).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.imageIconTwo);
                if (planCount == 3) {
                    Picasso.get().load(logoUrls[2]).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.imageIconThree);
                }
            }

            // Any count above two uses landscape so the third column fits.
            if (planCount > 2) {
                // Set the screen orientation to landscape
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                // Set the screen orientation to portrait
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            if (getIntent().hasExtra("premium1")) {
                String[] premiums = getIntent().getStringExtra("premium1").split(",");
            }
            if (getIntent().hasExtra("servTax")) {
                String[] servTaxes = getIntent().getStringExtra("servTax").split(",");
            }
            if (getIntent().hasExtra("discount")) {
                String[] discounts = getIntent().getStringExtra("discount").split(",");
            }
            if (getIntent().hasExtra("quoteId")) {
                String[] quoteIds = getIntent().getStringExtra("quoteId").split(",");
            }

            if (getIntent().hasExtra("planTerm")) {
                String[] planTerm = getIntent().getStringExtra("planTerm").split(",");
            }

            if (getIntent().hasExtra("sumInsuredID")) {
                String[] sumInsuredIDs = getIntent().getStringExtra("sumInsuredID").split(",");
            }
            if (getIntent().hasExtra("sumAssId")) {
                String sumAssIds = getIntent().getStringExtra("sumAssId");
            }
            if (getIntent().hasExtra("orderId")) {
                String[] orderIds = getIntent().getStringExtra("orderId").split(",");
            }
            // Kept in a field because the card listeners read compIds[0..2] at click time.
            if (getIntent().hasExtra("compId")) {
                compIds = getIntent().getStringExtra("compId").split(",");
            }

            // Personal detail extras are copied straight into the note views with no formatting.
            if (getIntent().hasExtra("Smoking")) {
                binding.tvNoteE.setText(getIntent().getStringExtra("Smoking"));
            }
            if (getIntent().hasExtra("Name")) {
                binding.tvAgent.setText(getIntent().getStringExtra("Name"));
            }
            if (getIntent().hasExtra("DOB")) {
                binding.tvNoteB.setText(getIntent().getStringExtra("DOB"));
            }
            if (getIntent().hasExtra("MobileNo")) {
                binding.tvNoteD.setText(getIntent().getStringExtra("MobileNo"));
            }
            if (getIntent().hasExtra("Address")) {
                binding.tvNoteC.setText(getIntent().getStringExtra("Address"));
            }
            // Reached only when none of the parsing above threw.
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears earlier groups, posts the plan ids (plus GNTP_ID when given), and on success regroups
     * the response rows by category and builds the sections.
     */
    private void loadComparison(String planId) {
        plansByCategory.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("planid", planId);

        // Stays empty unless the screen was opened from "term", so other sources call with an
        // empty path.
        String url = "";

        if (fromScreen.equalsIgnoreCase("term")) {
            url = "TermPlan/Li_GetPlanCompare";
            // GNTP_ID is sent only when the extra exists and is non-empty.
            if (getIntent().hasExtra("GNTP_ID") && getIntent().getStringExtra("GNTP_ID").toString().length() > 0) {
                params.put("GNTP_ID", getIntent().getStringExtra("GNTP_ID").toString());
            }
        }

        callApi(context, params, true, url, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optJSONArray returns null when "Response" is missing; the length() call then
                    // throws and the catch skips building the rows.
                    JSONArray jsonArray = jsonObject.optJSONArray("Response");
                    ArrayList<JSONObject> plans = new ArrayList<>();

                    // Groups consecutive records with the same category. For categories A, A, B:
                    // i=0 sets the group to A and adds r0; i=1 adds r1; i=2 differs and is last,
                    // so A maps to [r0, r1], the group becomes B, and plans is [r2]; after the
                    // loop B maps to [r2].
                    for (int i = 0; i < jsonArray.length(); i++) {
                        recordCategory = jsonArray.getJSONObject(i).optString("Category");
                        if (i == 0) {
                            groupCategory = jsonArray.getJSONObject(i).optString("Category");
                        }
                        // The record continues the current run; on the last record the run is
                        // stored under its category.
                        if (recordCategory.equals(groupCategory)) {
                            plans.add(jsonArray.getJSONObject(i));
                            if (i == jsonArray.length() - 1) {
                                plansByCategory.put(recordCategory, plans);
                            }
                        } else {
                            // A category change closes the previous run under groupCategory and
                            // starts a new list with this record. Both branches do the same thing
                            // whether or not this is the last record.
                            if (i != jsonArray.length() - 1) {
                                plansByCategory.put(groupCategory, plans);
                                groupCategory = recordCategory;
                                plans = new ArrayList<>();
                                plans.add(jsonArray.getJSONObject(i));
                            } else if (i == jsonArray.length() - 1) {
                                plansByCategory.put(groupCategory, plans);
                                groupCategory = recordCategory;
                                plans = new ArrayList<>();
                                plans.add(jsonArray.getJSONObject(i));
                            }
                        }
                    }
                    // Stores the last run, which the loop may already have stored. If the array is
                    // empty, nothing is stored.
                    if (!plans.isEmpty()) {
                        // put replaces any earlier list for the same key, so a category that
                        // appears again after a different one keeps only its last run.
                        plansByCategory.put(recordCategory, plans);
                    }

                    populateRows();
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
     * Builds one section per category from row_plan_compare. The section header shows the category
     * name. The body holds one more row_plan_compare per record, with its header hidden, showing
     * the subject and each plan's value.
     */
    private void populateRows() {
        ArrayList<String> keys = new ArrayList<>();

        // Copies the keys into a list so the map can be walked by index in insertion order.
        for (String key : plansByCategory.keySet()) {
            keys.add(key);
        }

        for (int i = 0; i < plansByCategory.size(); i++) {
            // Final copy of the loop index so the click listener can address its own section's
            // flag.
            final int rowIndex = i;
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            PlanCompareRowBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.row_plan_compare, null, false);
            View view = rowBinding.getRoot();

            rowBinding.tvCategory.setText(keys.get(i));
            rowBinding.llHeader.setVisibility(View.VISIBLE);
            // Every section starts collapsed with only its header visible.
            rowBinding.llBody.setVisibility(View.GONE);
            rowBinding.llFooter.setVisibility(View.GONE);
            rowBinding.llBody.removeAllViews();
            for (int j = 0; j < plansByCategory.get(keys.get(i)).size(); j++) {
                JSONObject plan = plansByCategory.get(keys.get(i)).get(j);
                PlanCompareRowBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.row_plan_compare, null, false);
                View iView = itemBinding.getRoot();

                itemBinding.tvSubject.setText(plan.optString("Subject"));

                // optString returns an empty string for a missing key, and an empty value is shown
                // as "-".
                String valOne = plan.optString(firstPlanId);
                itemBinding.tvPlanOne.setText(valOne.equals("") ? "-" : valOne);

                String valTwo = plan.optString(secondPlanId);
                itemBinding.tvPlanTwo.setText(valTwo.equals("") ? "-" : valTwo);

                String valThree = plan.optString(thirdPlanId);
                itemBinding.tvPlanThree.setText(valThree.equals("") ? "-" : valThree);

                itemBinding.llHeader.setVisibility(View.GONE);
                rowBinding.llBody.addView(iView);
            }


            expandedRows = new boolean[i + 1];

            // Toggles this section using its flag: a collapsed section is expanded and gets a
            // white minus icon, an expanded one is collapsed and gets a plus icon. expand and
            // collapse act on the section's body view.
            rowBinding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    if (!expandedRows[rowIndex]) {
                        expand(rowBinding.llBody);
                        expandedRows[rowIndex] = true;
                        Drawable openDrawable = MaterialDrawableBuilder.with(context) // provide a context
                                .setIcon(MaterialDrawableBuilder.IconValue.MINUS_CIRCLE)
                                .setColor(context.getResources().getColor(R.color.white))
                                .setSizeDp(20)
                                .build();

                        rowBinding.ivToggle.setImageDrawable(openDrawable);
                    } else {
                        collapse(rowBinding.llBody);
                        expandedRows[rowIndex] = false;
                        Drawable closeDrawable = MaterialDrawableBuilder.with(context) // provide a context
                                .setIcon(MaterialDrawableBuilder.IconValue.PLUS_CIRCLE)
                                .setColor(context.getResources().getColor(R.color.white))
                                .setSizeDp(20)
                                .build();

                        rowBinding.ivToggle.setImageDrawable(closeDrawable);
                    }
                }
            });
            // Sections are added in key order, so child i of binding.llBody is section i; the
            // header share handler relies on this.
            binding.llBody.addView(view);
        }
    }


    /**
     * "0" gives SHARE with the share icon; any other value gives BUY NOW with the cart icon. The
     * icon is set only on the left, at its intrinsic size.
     */
    private void setActionButton(AppCompatTextView tvAction, String actionType) {
        int actionIcon;
        if (actionType.equals("0")) {
            tvAction.setText("SHARE");
            actionIcon = R.drawable.ic_share_white;
        } else {
            tvAction.setText("BUY NOW");
            actionIcon = R.drawable.cart_icon;
        }

        // Set the left drawable
        tvAction.setCompoundDrawablesWithIntrinsicBounds(actionIcon, 0, 0, 0);
    }

    /**
     * Sets up the toolbar and all click handlers, then starts loading when planCount is 2 or 3;
     * any exception is only printed.
     */
    private void setupViews() {
        try {
            initToolbar(this);

            // Returns the first plan to the caller as "planId" and "compId" with RESULT_OK and
            // closes, but only when "from" is "term"; compIds must have been filled from the
            // "compId" extra.
            binding.cardBenefit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getIntent().hasExtra("from")) {
                        fromScreen = getIntent().getStringExtra("from");
                        if (fromScreen.equalsIgnoreCase("term")) {
                            Intent intent = new Intent();
                            intent.putExtra("planId", firstPlanId);
                            intent.putExtra("compId", compIds[0]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

            // Same as the first card, using the second plan id and compIds[1].
            binding.cardPremium.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getIntent().hasExtra("from")) {
                        fromScreen = getIntent().getStringExtra("from");
                        if (fromScreen.equalsIgnoreCase("term")) {
                            Intent intent = new Intent();
                            intent.putExtra("planId", secondPlanId);
                            intent.putExtra("compId", compIds[1]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

            // Same again for the third plan, using compIds[2]; this card is visible only for three
            // plans.
            binding.cardClaim.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getIntent().hasExtra("from")) {
                        fromScreen = getIntent().getStringExtra("from");
                        if (fromScreen.equalsIgnoreCase("term")) {
                            Intent intent = new Intent();
                            intent.putExtra("planId", thirdPlanId);
                            intent.putExtra("compId", compIds[2]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

            // Closes the screen and clears the shared reload flag.
            binding.llFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    shouldReload = false;
                }
            });

            // Captures the comparison for sharing. It expands every collapsed section, hides the
            // toggle icons, header, footer and plan cards, waits, calls shareLayoutAsImage on the
            // scroll view, then shows the hidden parts again.
            binding.llHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        progressDialog.show();
                        if (binding.llBody.getChildCount() > 0) {
                            for (int i = 0; i < binding.llBody.getChildCount(); i++) {
                                // The section flag is read by child position, which matches the
                                // section index set in populateRows.
                                if (!expandedRows[i]) {
                                    LinearLayout llSubRowBody = (LinearLayout) binding.llBody.getChildAt(i);

                                    // Takes the section's third child as the body to expand; the
                                    // flag is set even if that child is absent.
                                    llSubRowBody = (LinearLayout) llSubRowBody.getChildAt(2);
                                    if (llSubRowBody != null) {
                                        expand(llSubRowBody);
                                    }
                                    expandedRows[i] = true;

                                }

                                // Every toggle icon is set to minus because all sections end up
                                // expanded.
                                Drawable closeDrawable = MaterialDrawableBuilder.with(context) // provide a context
                                        .setIcon(MaterialDrawableBuilder.IconValue.MINUS_CIRCLE)
                                        .setColor(context.getResources().getColor(R.color.white))
                                        .setSizeDp(20)
                                        .build();
                                // Each section's first child is taken as its header
                                // RelativeLayout, and that header's second child as the toggle
                                // icon.
                                LinearLayout llSubRowHeader = (LinearLayout) binding.llBody.getChildAt(i);

                                RelativeLayout rlSubRowHeader = (RelativeLayout) llSubRowHeader.getChildAt(0);
                                MaterialIconView imageView = (MaterialIconView) rlSubRowHeader.getChildAt(1); // Assuming the ImageView is the second child
                                if (imageView != null) {
                                    imageView.setImageDrawable(closeDrawable);
                                }
                                imageView.setVisibility(View.GONE);
                            }
                        }

                        binding.llFooter.setVisibility(View.GONE);
                        binding.llHeader.setVisibility(View.GONE);
                        if (planCount == 3) {
                            binding.cardBenefit.setVisibility(View.GONE);
                            binding.cardPremium.setVisibility(View.GONE);
                            binding.cardClaim.setVisibility(View.GONE);
                        } else {
                            binding.cardBenefit.setVisibility(View.GONE);
                            binding.cardPremium.setVisibility(View.GONE);
                        }
                        // The capture runs 2000 ms later on the main thread, after the expanded
                        // sections and hidden views have been laid out again.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Uses the scroll content's full height, not the visible height,
                                // and adds 50 pixels to the width.
                                shareLayoutAsImage(binding.svContent, insuranceType, binding.svContent.getChildAt(0).getHeight(), (binding.svContent.getChildAt(0).getWidth() + 50));
                                progressDialog.dismiss();
                                // Only the icons and hidden views are restored; the sections stay
                                // expanded, and their flags still say so.
                                if (binding.llBody.getChildCount() > 0) {
                                    for (int i = 0; i < binding.llBody.getChildCount(); i++) {

                                        LinearLayout llSubRowHeader = (LinearLayout) binding.llBody.getChildAt(i);

                                        RelativeLayout rlSubRowHeader = (RelativeLayout) llSubRowHeader.getChildAt(0);
                                        MaterialIconView imageView = (MaterialIconView) rlSubRowHeader.getChildAt(1); // Assuming the ImageView is the second child
                                        imageView.setVisibility(View.VISIBLE);
                                    }
                                }
                                binding.llFooter.setVisibility(View.VISIBLE);
                                binding.llHeader.setVisibility(View.VISIBLE);
                                if (planCount == 3) {
                                    binding.cardBenefit.setVisibility(View.VISIBLE);
                                    binding.cardPremium.setVisibility(View.VISIBLE);
                                    binding.cardClaim.setVisibility(View.VISIBLE);
                                } else {
                                    binding.cardBenefit.setVisibility(View.VISIBLE);
                                    binding.cardPremium.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 2000);
                    } catch (Exception e) {
                        // On any failure before the delay, the dialog is dismissed, the header and
                        // footer come back, and a retry message is shown.
                        progressDialog.dismiss();
                        binding.llFooter.setVisibility(View.VISIBLE);
                        binding.llHeader.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                        showSnackbar(view, "Please try again.");
                    }
                }
            });
            // Three plans fetch only while the shared flag is set, then leave it set; two plans
            // always fetch; any other count fetches nothing.
            if (planCount == 3) {
                if (BaseActivity.shouldReload) {
                    loadComparison(planIds);
                    shouldReload = false;
                }
                shouldReload = true;
            } else if (planCount == 2) {
                loadComparison(planIds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onBackPressed() {
        // super already finishes the activity; the extra finish is harmless, and the line after it
        // clears the shared reload flag.
        super.onBackPressed();
        finish();
        shouldReload = false;
    }
}
