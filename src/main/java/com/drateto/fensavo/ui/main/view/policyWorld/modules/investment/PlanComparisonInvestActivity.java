/*
 * Shows a side-by-side comparison of two or three investment plans. onCreate reads comma-separated
 * intent extras that hold one value per plan, in the same order as the planid list, and fills the
 * summary labels and logos. It then calls setupViews, which wires the card clicks and, depending
 * on planCount and compareModeActive, fetches comparison rows through loadComparison. The response
 * rows are grouped by category into groupedPlans, and renderPlanRows inflates one collapsible
 * section per group; rowExpanded tracks whether each section is open. Tapping a plan card hands
 * that plan's id and compIds entry back as the activity result, and tapping containerTop expands
 * every section before passing the scroll content to showPopup.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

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

import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.PlanCompareRowBinding;
import app.databinding.SummaryBinding3;

public class PlanComparisonInvestActivity extends BaseActivity {
    SummaryBinding3 binding;
    private Context context;
    /**
     * Per-plan ids from the compId extra, in the same order as the planid list; the three card
     * click handlers read entries 0, 1 and 2 as the compId result extra.
     */
    String[] compIds;
    String[] coverUptoValues;
    /**
     * Open state of each category section, indexed by the section's position in
     * binding.containerBottom. renderPlanRows allocates it, and both the header click handler and
     * the containerTop handler read and set it.
     */
    boolean[] rowExpanded;
    /**
     * Number of plans from the plan_count extra. A value of 3 turns on the third column and the
     * deferred load in setupViews, and any value above 2 requests landscape.
     */
    int planCount = 0;
    /**
     * Raw comma-separated planid extra, for example "11,12,13", sent unchanged as the planid
     * request parameter. Its split parts are also the JSON keys under which each comparison row
     * holds that plan's value.
     */
    private String planIds = "";
    private String firstPlanId = "";

    private String secondPlanId = "";
    private String thirdPlanId = "";
    /**
     * Comparison rows keyed by Category. The LinkedHashMap keeps categories in first-seen order,
     * and renderPlanRows relies on that order when it copies the keys to a list.
     */
    private LinkedHashMap<String, ArrayList<JSONObject>> groupedPlans = new LinkedHashMap<>();
    /**
     * Category of the run currently being built while grouping. category holds the current row's
     * category and keeps the last row's value after the loop.
     */
    private String groupCategory = "";
    private String category = "";
    private String source = "";
    private String planType = "";

    private String premiumMode = "";
    String[] logoUrls;
    String[] policyTerms;
    String[] premiumValues;
    String[] premiumPaymentTerms;
    String[] sumAssuredValues;

    /**
     * Clears the old groups, posts the plan ids to the invest compare endpoint, and on success
     * regroups the Response array and renders it. GNTP_ID is forwarded only when the extra is
     * present and non-empty. A failure callback does nothing, and a parse error is only printed,
     * so no rows appear.
     */
    private void loadComparison(String planId) {
        groupedPlans.clear();

        HashMap<String, String> params = new HashMap<>();
        params.put("planid", planId);
        String url = "";
        if (source.equalsIgnoreCase("invest")) {
            if(getIntent().hasExtra("GNTP_ID") && getIntent().getStringExtra("GNTP_ID").toString().length()>0) {
                params.put("GNTP_ID", getIntent().getStringExtra("GNTP_ID").toString());
            }
            url = "InvestPlan/SP_GetPlanCompare";
        }
        callApi(context, params, true, url, new ResponseCallback() {

            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject mainJsonObject = new JSONObject(response);

                    // If Response is absent, optJSONArray returns null and the loop below throws;
                    // the catch absorbs it and nothing is rendered.
                    JSONArray jsonArray = mainJsonObject.optJSONArray("Response");

                    ArrayList<JSONObject> productList = new ArrayList<>();

                    // Group consecutive entries of the same category
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Runs of equal categories are merged, and a later run of a category
                        // already in the map is appended to that group: A,A,B,A puts A then B,
                        // and the last A joins the first A group.
                        category = jsonArray.getJSONObject(i).optString("Category");
                        // The first row seeds groupCategory so that it falls into the
                        // equal-category branch and starts the first run.
                        if (i == 0) {
                            groupCategory = jsonArray.getJSONObject(i).optString("Category");
                        }
                        if (category.equals(groupCategory)) {
                            productList.add(jsonArray.getJSONObject(i));
                            // A run that reaches the final row is stored here. The put after the
                            // loop then stores the same list object again under the same key.
                            if (i == jsonArray.length() - 1) {
                                groupedPlans.put(category, productList);
                            }
                        } else {
                            if (i != jsonArray.length() - 1) {
                                // The finished run is stored before switching, so it stays in the
                                // map. Taking the earlier list for a returning category makes its
                                // rows append to that list rather than replace it.
                                groupedPlans.put(groupCategory, productList);
                                groupCategory = category;
                                productList = groupedPlans.containsKey(category) ? groupedPlans.get(category) : new ArrayList<JSONObject>();
                                productList.add(jsonArray.getJSONObject(i));
                            } else {
                                // Always true inside this else, so both branches do the same
                                // thing: close the previous run and start a run with this element,
                                // appended to its category's group if one exists.
                                if (i == jsonArray.length() - 1) {
                                    groupedPlans.put(groupCategory, productList);
                                    groupCategory = category;
                                    productList = groupedPlans.containsKey(category) ? groupedPlans.get(category) : new ArrayList<JSONObject>();
                                    productList.add(jsonArray.getJSONObject(i));
                                }
                            }
                        }
                    }
                    // Stores the run still open after the loop. With an empty Response the loop
                    // never runs, so this puts an empty list under the current category value
                    // (initially ""), and renderPlanRows shows one section with no rows.
                    groupedPlans.put(category, productList);
                    renderPlanRows();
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
     * Builds one section per group and appends it to binding.containerBottom. Each section uses
     * the row_plan_compare layout as a header with a rows container, and inflates the same layout
     * again for every detail row with that row's header hidden.
     */
    private void renderPlanRows() {
        int i;
        // The keys are copied to a list so the loop can fetch a group name by index; because
        // groupedPlans is a LinkedHashMap, index i is the i-th category seen.
        List<String> groupNameList = new ArrayList<>();
        for (String groupName : groupedPlans.keySet()) {
            groupNameList.add(groupName);
        }

        for (i = 0; i < groupedPlans.size(); i++) {
            final int groupPosition = i;

            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            PlanCompareRowBinding groupRowLayout = DataBindingUtil.inflate(inflater, com.fensavo.R.layout.row_plan_compare, null, false);
            final View groupRow = groupRowLayout.getRoot();

            groupRowLayout.groupTitle.setText(groupNameList.get(i));

            // Sections start collapsed: the rows container and footer stay hidden until the header
            // is tapped.
            groupRowLayout.groupHeader.setVisibility(View.VISIBLE);
            groupRowLayout.rowsContainer.setVisibility(View.GONE);
            groupRowLayout.footer.setVisibility(View.GONE);

            // Các hàng chi tiết
            groupRowLayout.rowsContainer.removeAllViews();
            for (int j = 0; j < groupedPlans.get(groupNameList.get(i)).size(); j++) {
                JSONObject object = groupedPlans.get(groupNameList.get(i)).get(j);
                PlanCompareRowBinding rowLayout = DataBindingUtil.inflate(inflater, com.fensavo.R.layout.row_plan_compare, null, false);
                View row = rowLayout.getRoot();

                rowLayout.subjectText.setText(object.optString("Subject"));
                // Each plan's cell is read from the row object using that plan's id as the key,
                // and an absent or empty value shows as "-". With two plans thirdPlanId is empty,
                // so the third cell looks up the key "".
                rowLayout.firstPlanText.setText(object.optString(firstPlanId).equals("") ? "-" : object.optString(firstPlanId));
                rowLayout.secondPlanText.setText(object.optString(secondPlanId).equals("") ? "-" : object.optString(secondPlanId));
                rowLayout.thirdPlanText.setText(object.optString(thirdPlanId).equals("") ? "-" : object.optString(thirdPlanId));
                rowLayout.groupHeader.setVisibility(View.GONE);

                groupRowLayout.rowsContainer.addView(row);
            }
            // The array is reallocated on every pass, so after the loop it has one slot per
            // section, all false, and every section starts out counted as collapsed.
            rowExpanded = new boolean[i + 1];

            // The listener reads rowExpanded when it is clicked, not when it is created, so it
            // sees the array left by the last pass. groupPosition is captured per section to
            // select its slot.
            groupRowLayout.groupHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Toggle expanded
                    if (!rowExpanded[groupPosition]) {
                        // Opening swaps the icon to minus and closing swaps it to plus, so the
                        // icon always matches the slot's new value.
                        expand(groupRowLayout.rowsContainer);
                        rowExpanded[groupPosition] = true;

                        Drawable icon = MaterialDrawableBuilder.with(context).setIcon(MaterialDrawableBuilder.IconValue.MINUS_CIRCLE)
                                .setColor(context.getResources().getColor(com.fensavo.R.color.white)).setSizeDp(20).build();
                        groupRowLayout.expandIcon.setImageDrawable(icon);
                    }
                    else {
                        collapse(groupRowLayout.rowsContainer);
                        rowExpanded[groupPosition] = false;
                        Drawable icon = MaterialDrawableBuilder.with(context).setIcon(MaterialDrawableBuilder.IconValue.PLUS_CIRCLE)
                                .setColor(context.getResources().getColor(com.fensavo.R.color.white)).setSizeDp(20).build();
                        groupRowLayout.expandIcon.setImageDrawable(icon);
                    }
                }
            });

            binding.containerBottom.addView(groupRow);
        }
    }

    /**
     * A posPlan entry of "0" labels the button SHARE with a share icon, and any other value gives
     * BUY NOW with a cart icon. The icon is placed on the start side only.
     */
    private void setActionButton(AppCompatTextView view, String text) {
        int icon;
        if (text.equals("0")) {
            view.setText("SHARE");
            icon = com.fensavo.R.drawable.ic_share_white;
        } else {
            view.setText("BUY NOW");
            icon = com.fensavo.R.drawable.cart_icon;
        }
        view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    }

    /**
     * Registers the click handlers and then decides whether to fetch the comparison. It must run
     * after onCreate has read the extras, because the handlers and loadComparison use the plan
     * ids, compIds and planCount set there. Any exception during setup is printed, and the screen
     * then has no rows.
     */
    private void setupViews() {
        try {
            setupToolbar(PlanComparisonInvestActivity.this);
            binding.cardMiddle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each plan card re-reads from before it acts. Only the invest source returns
                    // a result, and then the screen closes; for any other source the tap does
                    // nothing. The cards map to plan positions in the order middle 0, bottom 1,
                    // footer 2.
                    if (getIntent().hasExtra("from")) {
                        source = getIntent().getStringExtra("from");
                        if (source.equalsIgnoreCase("invest")) {
                            Intent intent = new Intent();
                            intent.putExtra("planId", firstPlanId);
                            intent.putExtra("compId", compIds[0]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
            binding.cardBottom.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getIntent().hasExtra("from")) {
                        source = getIntent().getStringExtra("from");
                        if (source.equalsIgnoreCase("invest")) {
                            Intent intent = new Intent();
                            intent.putExtra("planId", secondPlanId);
                            intent.putExtra("compId", compIds[1]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
            binding.cardFooter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getIntent().hasExtra("from")) {
                        source = getIntent().getStringExtra("from");
                        if (source.equalsIgnoreCase("invest")) {
                            Intent intent = new Intent();
                            intent.putExtra("planId", thirdPlanId);
                            intent.putExtra("compId", compIds[2]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });
            // cardTop closes the screen without setting a result and clears compareModeActive.
            binding.cardTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    compareModeActive = false;
                }
            });
            // Opens every section, hides the expand icons and the cards, and after a delay passes
            // the scroll content's measured size to showPopup before restoring what it hid.
            // Sections opened here stay open afterwards, and rowExpanded is set to match.
            binding.containerTop.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {

                        progressDialog.show();

                        // Expand every group and hide the icons and buttons
                        if (binding.containerBottom.getChildCount() > 0) {
                            for (int i = 0; i < binding.containerBottom.getChildCount(); i++) {
                                // Index i in containerBottom equals the section's slot in
                                // rowExpanded because renderPlanRows adds sections in group order.
                                // The casts assume the row_plan_compare root is a LinearLayout,
                                // with the header RelativeLayout as child 0, the icon as its child
                                // 1, and the rows container as child 2; changing that layout
                                // breaks them.
                                if (!rowExpanded[i]) {
                                    LinearLayout root = (LinearLayout) binding.containerBottom.getChildAt(i);
                                    LinearLayout linearLayout = (LinearLayout) root.getChildAt(2);
                                    if (linearLayout != null) {
                                        expand(linearLayout);
                                    }
                                    rowExpanded[i] = true;
                                }
                                Drawable icon = MaterialDrawableBuilder.with(context).setIcon(MaterialDrawableBuilder.IconValue.MINUS_CIRCLE)
                                        .setColor(context.getResources().getColor(com.fensavo.R.color.white)).setSizeDp(20).build();
                                RelativeLayout layout = (RelativeLayout) ((LinearLayout) binding.containerBottom.getChildAt(i)).getChildAt(0);
                                MaterialIconView iconView = (MaterialIconView) layout.getChildAt(1);
                                if (iconView != null) {
                                    iconView.setImageDrawable(icon);
                                }
                                iconView.setVisibility(View.GONE);
                            }
                        }
                        binding.cardTop.setVisibility(View.GONE);
                        binding.containerTop.setVisibility(View.GONE);
                        // With three plans the footer card is hidden too; otherwise only the
                        // middle and bottom cards are hidden.
                        if (planCount == 3) {
                            binding.cardMiddle.setVisibility(View.GONE);
                            binding.cardBottom.setVisibility(View.GONE);
                            binding.cardFooter.setVisibility(View.GONE);
                        } else {
                            binding.cardMiddle.setVisibility(View.GONE);
                            binding.cardBottom.setVisibility(View.GONE);
                        }
                        // The Handler posts to the clicking thread's looper, so the size is read
                        // and the popup shown two seconds later, after the expansions and hides
                        // above have been applied.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                showPopup(binding.scrollContainer, planType, binding.scrollContainer.getChildAt(0).getHeight(), binding.scrollContainer.getChildAt(0).getWidth() + 50);
                                progressDialog.dismiss();
                                // Restore the hidden icons and buttons
                                if (binding.containerBottom.getChildCount() > 0) {
                                    for (int i = 0; i < binding.containerBottom.getChildCount(); i++) {
                                        RelativeLayout layout = (RelativeLayout) ((LinearLayout) binding.containerBottom.getChildAt(i)).getChildAt(0);
                                        MaterialIconView view = (MaterialIconView) layout.getChildAt(1);
                                        view.setVisibility(View.VISIBLE);
                                    }
                                }
                                binding.cardTop.setVisibility(View.VISIBLE);
                                binding.containerTop.setVisibility(View.VISIBLE);
                                int planCount1 = planCount;
                                if (planCount1 == 3) {
                                    binding.cardMiddle.setVisibility(View.VISIBLE);
                                    binding.cardBottom.setVisibility(View.VISIBLE);
                                    binding.cardFooter.setVisibility(View.VISIBLE);
                                } else {
                                    binding.cardMiddle.setVisibility(View.VISIBLE);
                                    binding.cardBottom.setVisibility(View.VISIBLE);
                                }
                            }
                        }, 2000);
                    } catch (Exception e) {
                        // Reached only if something throws before the delayed task is posted. It
                        // closes the dialog, shows the top controls again and asks the user to
                        // retry.
                        progressDialog.dismiss();
                        binding.cardTop.setVisibility(View.VISIBLE);
                        binding.containerTop.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                        showSnackbar(view, "Please try again.");
                    }
                }
            });
            // Two plans load immediately. With three plans, the comparison loads only if
            // compareModeActive is already true; onCreate sets it true for a three-plan start, so
            // the first setup loads, and the flag ends up true on either path.
            if (planCount == 3) {
                if (compareModeActive) {
                    loadComparison(planIds);
                    compareModeActive = false;
                }
                compareModeActive = true;
            } else if (planCount == 2) {
                loadComparison(planIds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears compareModeActive on leaving, as cardTop does. The finish call closes the activity
     * even if the default back handling did not.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        compareModeActive = false;
    }

    /**
     * Reads the intent extras. Each list extra is comma-separated with one entry per plan in
     * planid order, for example premium "1500,2200,1800". Entries 0 and 1 are always read, so each
     * list needs at least two entries, and a third is used when present. A short list or an
     * unparsable number throws, which skips the rest of onCreate, including setupViews; the
     * exception is only printed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, com.fensavo.R.layout.activity_plan_comparison_invest);
        context = this;

        try {
            // source, planCount and compareModeActive are set only when from is present. Without
            // it planCount stays 0, so no comparison loads and portrait is requested.
            if (getIntent().hasExtra("from")) {
                source = getIntent().getStringExtra("from");
                if (source.equalsIgnoreCase("invest")) {
                    binding.titleText.setText("INVESTMENT PLANS COMPARISON");
                    planType = "Investment";
                }
                planCount = getIntent().getIntExtra("plan_count", 0);
                if (planCount == 3) {
                    compareModeActive = true;
                } else {
                    compareModeActive = false;
                }
            }

            if (getIntent().hasExtra("planid")) {
                planIds = getIntent().getStringExtra("planid");
                // At least two ids are required. A third id sets thirdPlanId, which otherwise
                // stays empty.
                String planIdArray[] = planIds.split(",");

                firstPlanId = planIdArray[0];
                secondPlanId = planIdArray[1];
                if (planIdArray.length == 3) {
                    thirdPlanId = planIdArray[2];
                }
            }

            if (getIntent().hasExtra("posPlan")) {
                String urls[] = getIntent().getStringExtra("posPlan").split(",");
                setActionButton(binding.labelText22, urls[0]);
                setActionButton(binding.labelText23, urls[1]);
                if (urls.length == 3) {
                    setActionButton(binding.labelText24, urls[2]);
                }
            }

            if (getIntent().hasExtra("planTitle")) {
                String planTitles[] = getIntent().getStringExtra("planTitle").split(",");
                binding.labelText19.setText(planTitles[0]);
                binding.labelText20.setText(planTitles[1]);
                if (planTitles.length == 3) {
                    binding.labelText21.setText(planTitles[2]);
                }
            }
            if (getIntent().hasExtra("sumAss")) {
                sumAssuredValues = getIntent().getStringExtra("sumAss").split(",");
                // Sum assured is parsed as a double and rounded to a long, for example "250000.6"
                // becomes 250001, before formatAmountLong and the rs string prefix are applied.
                binding.labelText16.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + formatAmountLong(Math.round(Double.parseDouble(sumAssuredValues[0]))));
                binding.labelText17.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + formatAmountLong(Math.round(Double.parseDouble(sumAssuredValues[1]))));
                if (sumAssuredValues.length == 3) {
                    binding.labelText18.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + formatAmountLong(Math.round(Double.parseDouble(sumAssuredValues[2]))));
                }
            }
            if (getIntent().hasExtra("premium")) {
                premiumValues = getIntent().getStringExtra("premium").split(",");
                // Premiums are rounded and then narrowed to int, for example "1499.5" becomes
                // 1500.
                binding.labelText10.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + formatAmountInt((int) Math.round(Double.parseDouble(premiumValues[0]))));
                binding.labelText11.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + formatAmountInt((int) Math.round(Double.parseDouble(premiumValues[1]))));
                if (premiumValues.length == 3) {
                    binding.labelText12.setText(context.getResources().getString(com.fensavo.R.string.rs) + " " + formatAmountInt((int) Math.round(Double.parseDouble(premiumValues[2]))));
                }
            }
            if (getIntent().hasExtra("coverUpto")) {
                coverUptoValues = getIntent().getStringExtra("coverUpto").split(",");
                // Cover and term values are shown as given with a " Years" suffix, with no
                // parsing.
                binding.labelText2.setText(coverUptoValues[0] + " Years");
                binding.labelText3.setText(coverUptoValues[1] + " Years");
                if (coverUptoValues.length == 3) {
                    binding.labelText4.setText(coverUptoValues[2] + " Years");
                }
            }
            if (getIntent().hasExtra("policyTerm")) {
                policyTerms = getIntent().getStringExtra("policyTerm").split(",");
                binding.labelText5.setText(policyTerms[0] + " Years");
                binding.labelText6.setText(policyTerms[1] + " Years");
                if (policyTerms.length == 3) {
                    binding.labelText7.setText(policyTerms[2] + " Years");
                }
            }
            if (getIntent().hasExtra("premiumPaymentTerm")) {
                premiumPaymentTerms = getIntent().getStringExtra("premiumPaymentTerm").split(",");
                // Shown as given. The third plan's payment term goes to labelText1.
                binding.labelText8.setText(premiumPaymentTerms[0]);
                binding.labelText9.setText(premiumPaymentTerms[1]);
                if (premiumPaymentTerms.length == 3) {
                    binding.labelText1.setText(premiumPaymentTerms[2]);
                }
            }
            if (getIntent().hasExtra("premiumMode")) {
                // A single premium mode string applies to every plan. Unlike the fields above, the
                // third label depends on planCount, not on the list length.
                premiumMode = getIntent().getStringExtra("premiumMode");
                binding.labelText13.setText(premiumMode);
                binding.labelText14.setText(premiumMode);
                if (planCount == 3) {
                    binding.labelText15.setText(premiumMode);
                }
            }
            if (getIntent().hasExtra("logoUrl")) {
                logoUrls = getIntent().getStringExtra("logoUrl").split(",");
                // Picasso loads each logo asynchronously, using the same image as both placeholder
                // and error fallback. The third logo depends on planCount == 3, so a count of 3
                // with only two URLs throws and skips everything after this point.
                Picasso.get().load(logoUrls[0]).placeholder(com.fensavo.R.drawable.error_img_rounded)
                        .error(com.fensavo.R.drawable.error_img_rounded)
                        .into(binding.iconStart);
                Picasso.get().load(logoUrls[1]).placeholder(com.fensavo.R.drawable.error_img_rounded)
                        .error(com.fensavo.R.drawable.error_img_rounded)
                        .into(binding.iconEnd);
                if (planCount == 3) {
                    Picasso.get().load(logoUrls[2]).placeholder(com.fensavo.R.drawable.error_img_rounded)
                            .error(com.fensavo.R.drawable.error_img_rounded)
                            .into(binding.iconArrow);
                }
            }
            if (planCount > 2) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            if (getIntent().hasExtra("premium1")) {
                String premiumList[] = getIntent().getStringExtra("premium1").split(",");
            }

            if (getIntent().hasExtra("servTax")) {
                String servTaxList[] = getIntent().getStringExtra("servTax").split(",");
            }
            if (getIntent().hasExtra("discount")) {
                String discountList[] = getIntent().getStringExtra("discount").split(",");
            }
            if (getIntent().hasExtra("quoteId")) {
                String quoteIdList[] = getIntent().getStringExtra("quoteId").split(",");
            }
            if (getIntent().hasExtra("planTerm")) {
                String planTermList[] = getIntent().getStringExtra("planTerm").split(",");
            }
            if (getIntent().hasExtra("sumInsuredID")) {
                String sumInsuredList[] = getIntent().getStringExtra("sumInsuredID").split(",");
            }
            if (getIntent().hasExtra("sumAssId")) {
                String sumAssuredId = getIntent().getStringExtra("sumAssId");
            }
            if (getIntent().hasExtra("orderId")) {
                String orderIdList[] = getIntent().getStringExtra("orderId").split(",");
            }
            if (getIntent().hasExtra("compId")) {
                // The only source of compIds; the card click handlers index into it.
                compIds = getIntent().getStringExtra("compId").split(",");
            }
            if (getIntent().hasExtra("Smoking")) {
                // Applicant details are shown once rather than per plan, each only when its extra
                // is present.
                binding.labelText27.setText(getIntent().getStringExtra("Smoking"));
            }
            if (getIntent().hasExtra("DOB")) {
                binding.labelText26.setText(getIntent().getStringExtra("DOB"));
            }
            if (getIntent().hasExtra("Address")) {
                binding.labelText25.setText(getIntent().getStringExtra("Address"));
            }
            setupViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
