/*
 * Shows two or three insurance plans side by side and lets the user pick one of them. onCreate
 * reads comma-separated, per-plan lists from the launching Intent: plan ids, titles, sums assured,
 * premiums, taxes, quote ids and more. It fills the header cells, picks the screen orientation
 * from the plan count, then calls setUpViews. setUpViews wires the selection cards, the back card
 * and the capture button, and may call fetchPlans. fetchPlans posts the plan ids to an endpoint
 * chosen by the from extra, groups the returned rows by category into planGroups, and passes them
 * to buildPlanRows, which draws collapsible sections. bindMemberSummary fills the location text
 * and the member chips from personalDetails, and in every list index 0, 1 and 2 stand for the
 * first, second and third column.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.databinding.DetailCardsBinding;
import app.databinding.PlanCompareRowBinding;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Parsing happens once in onCreate, and the click handlers made in setUpViews read the resulting
 * fields later, so those fields must be set before any card is tapped.
 */
public class PlanComparisonActivity extends BaseActivity {

    /**
     * Generated binding for plan_comparison_main; every view this activity touches is reached
     * through it.
     */
    private DetailCardsBinding binding;
    /**
     * Number of compared plans, from the plan_count extra (0 when absent). A value of 3 turns on
     * landscape and the third column's cards, and 2 makes setUpViews fetch unconditionally.
     */
    int planCount = 0;
    private Context context;
    /**
     * Text built up for the relation-based member chips in bindMemberSummary. As a field it
     * carries over between calls, and it is only reset when SelfDOB is non-blank.
     */
    String memberSummary = "";
    /**
     * Raw comma-separated planid extra, sent unchanged as the planid request parameter.
     */
    private String planIds = "";
    /**
     * Split from planIds. Each id is also the JSON key under which a comparison row carries that
     * plan's value. thirdPlanId stays empty when only two ids arrive.
     */
    private String firstPlanId = "";
    private String secondPlanId = "";
    private String thirdPlanId = "";
    /**
     * Comma-split per-plan values indexed by column 0 to 2, parallel to the plan id fields. The
     * array stays null until its extra is read in onCreate.
     */
    String[] sumAssuredValues;
    String[] premiums;
    /**
     * Profile values for the member summary. For health and travel the map is replaced by the
     * PersonalDetails extra; for ci, pa and term the PersonalRelation group of extras is copied
     * into this initial empty map.
     */
    private HashMap<String, String> personalDetails = new HashMap<>();
    /**
     * Passed through to requestHealthPlan and requestTopupPlan; overwritten from the PolicyTenure
     * extra only for health.
     */
    private String policyTenure = "1";
    /**
     * One shared instance for every member chip TextView that bindMemberSummary creates; built in
     * onCreate with flex grow 1.
     */
    FlexboxLayoutManager.LayoutParams itemLayoutParams;
    String[] logoUrls;
    private String[] personalRelations;
    private String[] personalRelationDobs;
    /**
     * Per-plan flags from ISPOS. An entry equal to "0" swaps that column's primary card for its
     * alternate card, which is tagged with the matching redirectUrls entry.
     */
    String[] posFlags;
    String[] redirectUrls;
    /**
     * Per-plan values from the premium1, servTax, discount, quoteId, planTerm, orderId and compId
     * extras; deductibles come from deductible for travel or DeductAmt for top-up health.
     */
    String[] premiumBases, serviceTaxes, discounts, quoteIds, planTerms, deductibles, orderIds, compIds;
    /**
     * One value from the sumAssId extra, passed with the health or top-up request for whichever
     * plan is chosen.
     */
    private String sumAssuredId = "";
    /**
     * Maps each category name to its comparison rows. The LinkedHashMap keeps the first-seen
     * category order, which becomes the order of the sections on screen.
     */
    private LinkedHashMap<String, ArrayList<JSONObject>> planGroups = new LinkedHashMap<>();
    /**
     * Working state for the grouping loop in fetchPlans. Because these are fields they survive
     * between fetches, and currentCategory is the key used for the final put.
     */
    private String previousCategory = "";
    private String currentCategory = "";
    /**
     * Open or closed flag per category section, indexed like the children of layoutFour; both the
     * section toggles and the capture button read and write it.
     */
    boolean[] rowExpanded;
    /**
     * Value of the from extra, compared case-insensitively. It picks the endpoint, the number
     * formatting, the member-summary branch and what a card tap does.
     */
    private String sourceType = "";

    /**
     * Label passed to saveScreenshot, set per from value in onCreate; it stays empty for a value
     * that matches no branch.
     */
    private String categoryName = "";

    /**
     * Clears earlier groups, builds the request for the current sourceType and posts it; the
     * success callback groups the Response array by category and renders it. health, ci, pa and
     * term each have their own endpoint, and any other value, travel included, goes to
     * Travel/GetPlanCompare with the covgAmtId extra as suminsuredid.
     */
    private void fetchPlans(String planId) {
        planGroups.clear();
        HashMap<String, String> params = new HashMap<>();
        String endPoint = "";
        params.put("planid", planId);

        if (sourceType.equalsIgnoreCase("health")) {
            endPoint = "Health/GetPlanCompare";
        } else if (sourceType.equalsIgnoreCase("ci")) {
            // The GCI_ID extra is added, together with Device set to A, only when it is present
            // and non-empty; otherwise the request carries planid alone.
            if (getIntent().hasExtra("GCI_ID") && getIntent().getStringExtra("GCI_ID").toString().length() > 0) {
                params.put("GCI_ID", getIntent().getStringExtra("GCI_ID").toString());
                params.put("Device", "A");
            }

            endPoint = "CI/GNC_GetPlanCompare";
        } else if (sourceType.equalsIgnoreCase("pa")) {
            // Same rule as the ci branch, using the GNP_ID extra.
            if (getIntent().hasExtra("GNP_ID") && getIntent().getStringExtra("GNP_ID").toString().length() > 0) {
                params.put("GNP_ID", getIntent().getStringExtra("GNP_ID").toString());
                params.put("Device", "A");
            }

            endPoint = "PA/GNP_GetPlanCompare";
        } else if (sourceType.equalsIgnoreCase("term")) {
            // term adds GNTP_ID when it is non-empty, but unlike ci and pa it sends no Device
            // parameter.
            if (getIntent().hasExtra("GNTP_ID") && getIntent().getStringExtra("GNTP_ID").toString().length() > 0) {
                params.put("GNTP_ID", getIntent().getStringExtra("GNTP_ID").toString());
            }
            endPoint = "TermPlan/Li_GetPlanCompare";
        } else {
            params.put("suminsuredid", getIntent().getStringExtra("covgAmtId"));
            endPoint = "Travel/GetPlanCompare";
        }

        // The response is handled in this callback. bindMemberSummary below does not use the
        // response and runs as soon as this call returns.
        postRequest(context, params, true, endPoint, new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // optJSONArray returns null when Response is missing or is not an array; the
                    // length call in the loop then throws, and the catch below skips rendering.
                    JSONArray responseArray = jsonObject.optJSONArray("Response");
                    ArrayList<JSONObject> planGroup = new ArrayList<>();
                    // Group consecutive rows that share the same category
                    for (int i = 0; i < responseArray.length(); i++) {
                        currentCategory = responseArray.getJSONObject(i).optString("Category");
                        // Seeds previousCategory from row 0, so the first row always joins the
                        // first group.
                        if (i == 0) {
                            previousCategory = responseArray.getJSONObject(i).optString("Category");
                        }
                        // Trace with categories A, A, B, C. Rows 0 and 1 join group A. At row 2,
                        // group A is stored and a new group starts with B. At row 3, the last row,
                        // group B is stored and a new group starts with C, which the put after the
                        // loop stores.
                        if (currentCategory.equals(previousCategory)) {
                            planGroup.add(responseArray.getJSONObject(i));
                            // A last row that matches its group stores the group here, and the put
                            // after the loop then stores the same list again under the same key,
                            // leaving the map unchanged.
                            if (i == responseArray.length() - 1) {
                                planGroups.put(currentCategory, planGroup);
                            }
                        } else {
                            // Both branches do the same work: store the finished group under the
                            // old category, then start a new group with this row.
                            if (i != responseArray.length() - 1) {
                                planGroups.put(previousCategory, planGroup);
                                previousCategory = currentCategory;
                                planGroup = new ArrayList<>();
                                planGroup.add(responseArray.getJSONObject(i));
                            } else if (i == responseArray.length() - 1) {
                                planGroups.put(previousCategory, planGroup);
                                previousCategory = currentCategory;
                                planGroup = new ArrayList<>();
                                planGroup.add(responseArray.getJSONObject(i));
                            }
                        }
                    }

                    // Stores the group still open after the loop. With an empty Response the loop
                    // never runs, so currentCategory keeps its previous value and is mapped to an
                    // empty list. If a category reappears after another category, this put or the
                    // one above replaces that key's earlier list, and the key keeps its first
                    // position in the map.
                    planGroups.put(currentCategory, planGroup);

                    // Sections are drawn only after grouping succeeds. Any exception during
                    // parsing or inflation is printed, and the screen is left without sections.
                    buildPlanRows();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String result) {

            }
        });

        // Runs right after the request is posted, not from the callback; it reads only
        // personalDetails and sourceType.
        bindMemberSummary();
    }

    /**
     * For each category, inflates one row_plan_compare as a section header and fills its
     * rowsContainer with one more inflated row_plan_compare per comparison row. It then appends
     * each header to layoutFour. Sections start collapsed with only the toggle visible, and each
     * toggle flips its section and swaps the plus/minus icon. layoutFour is not cleared here, so a
     * second call appends more sections.
     */
    private void buildPlanRows() {
        // Copies the keys into a list so each section can be addressed by index, in the same order
        // the LinkedHashMap returns them.
        List<String> categories = new ArrayList<>();
        for (String category : planGroups.keySet()) {
            categories.add(category);
        }

        for (int i = 0; i < planGroups.size(); i++) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            PlanCompareRowBinding planCompareRowBinding = DataBindingUtil.inflate(inflater, R.layout.row_plan_compare, null, false);
            View headerView = planCompareRowBinding.getRoot();
            planCompareRowBinding.title.setText(categories.get(i));
            // Header use of the shared row layout: the toggle is shown, while the body and
            // collapsedView stay hidden until the section is expanded.
            planCompareRowBinding.toggleLayout.setVisibility(View.VISIBLE);
            planCompareRowBinding.rowsContainer.setVisibility(View.GONE);
            planCompareRowBinding.collapsedView.setVisibility(View.GONE);
            planCompareRowBinding.rowsContainer.removeAllViews();
            for (int j = 0; j < planGroups.get(categories.get(i)).size(); j++) {
                JSONObject json = planGroups.get(categories.get(i)).get(j);
                PlanCompareRowBinding rowPlanCompareBinding = DataBindingUtil.inflate(inflater, R.layout.row_plan_compare, null, false);
                View rowView = rowPlanCompareBinding.getRoot();
                rowPlanCompareBinding.subjectText.setText(json.optString(("Subject")));
                // The value for each column is looked up in the row by that plan's id. optString
                // returns an empty string for an absent key, and an empty value is shown as a
                // dash. For ci and pa the extra length check gives the same result as the single
                // check in the else branch.
                if (sourceType.equalsIgnoreCase("ci") || sourceType.equalsIgnoreCase("pa")) {
                    rowPlanCompareBinding.valueOneText.setText(json.optString(firstPlanId).length() > 0 ? json.optString(firstPlanId).equals("") ? "-" : json.optString(firstPlanId) : "-");
                    rowPlanCompareBinding.valueTwoText.setText(json.optString(secondPlanId).length() > 0 ? json.optString(secondPlanId).equals("") ? "-" : json.optString(secondPlanId) : "-");
                    rowPlanCompareBinding.valueThreeText.setText(json.optString(thirdPlanId).length() > 0 ? json.optString(thirdPlanId).equals("") ? "-" : json.optString(thirdPlanId) : "-");
                } else {
                    rowPlanCompareBinding.valueOneText.setText(json.optString(firstPlanId).equals("") ? "-" : json.optString(firstPlanId));
                    rowPlanCompareBinding.valueTwoText.setText(json.optString(secondPlanId).equals("") ? "-" : json.optString(secondPlanId));
                    rowPlanCompareBinding.valueThreeText.setText(json.optString(thirdPlanId).equals("") ? "-" : json.optString(thirdPlanId));
                }
                // Child rows hide their own toggle, so only the header is clickable.
                rowPlanCompareBinding.toggleLayout.setVisibility(View.GONE);
                planCompareRowBinding.rowsContainer.addView(rowView);
            }
            // Reallocated on every pass with length i + 1. The listeners read the field when
            // clicked, so after the loop they all share the last array. Its length equals the
            // number of sections, and every entry starts false, meaning collapsed.
            rowExpanded = new boolean[i + 1];
            // Copy of i that the anonymous listener can capture.
            int index = i;
            planCompareRowBinding.toggleLayout.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Drawable collapsedDrawable = null;
                            // False means collapsed: expand the body and show a minus icon.
                            // Otherwise collapse it and show a plus icon.
                            if (!rowExpanded[index]) {
                                expand(planCompareRowBinding.rowsContainer);
                                rowExpanded[index] = true;

                                // The icon is built fresh on each click: white, 20 dp, using the
                                // material icon library.
                                collapsedDrawable = MaterialDrawableBuilder.with(context)
                                        .setIcon(MaterialDrawableBuilder.IconValue.MINUS_CIRCLE)
                                        .setColor(context.getResources().getColor(R.color.white))
                                        .setSizeDp(20)
                                        .build();
                            } else {
                                collapse(planCompareRowBinding.rowsContainer);
                                rowExpanded[index] = false;

                                collapsedDrawable = MaterialDrawableBuilder.with(context)
                                        .setIcon(MaterialDrawableBuilder.IconValue.PLUS_CIRCLE)
                                        .setColor(context.getResources().getColor(R.color.white))
                                        .setSizeDp(20)
                                        .build();
                            }

                            planCompareRowBinding.collapsedIcon.setImageDrawable(collapsedDrawable);
                        }
                    }
            );

            // Headers are appended in category order, and the capture button relies on each
            // header's position matching its rowExpanded index.
            binding.layoutFour.addView(headerView);
        }
    }

    /**
     * Fills textFifteen with the city or location and rebuilds flexLayout with one TextView chip
     * per member. Every chip but the last ends with a comma, and the last ends with a period.
     * health and travel split the ready-made MEMBER string; pa and every other value build the
     * list from SelfDOB plus the PersonalRelation and PersonalRelationDOB pairs.
     */
    private void bindMemberSummary() {
        if (sourceType.equalsIgnoreCase("health")) {
            binding.textFifteen.setText(personalDetails.get("CITY"));
            binding.flexLayout.removeAllViews();
            // Example: MEMBER set to "Self,Spouse" gives two chips, "Self," and "Spouse.".
            String[] members = personalDetails.get("MEMBER").split(",");
            for (int j = 0; j < members.length; j++) {
                TextView memberSummary = new TextView(this);
                memberSummary.setLayoutParams(itemLayoutParams);
                if (j < members.length - 1) {
                    memberSummary.setText(members[j] + ",");
                } else if (j == members.length - 1) {
                    memberSummary.setText(members[j] + ".");
                }
                memberSummary.setTextColor(getResources().getColor(R.color.dark_grey));
                memberSummary.setClickable(true);
                memberSummary.setTypeface(appTypeface);
                memberSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                binding.flexLayout.addView(memberSummary);
            }
        } else if (sourceType.equalsIgnoreCase("pa")) {
            // An empty PersonalRelation or PersonalRelationDOB string becomes null instead of a
            // one-element array. The two lists are read in step, entry i of one with entry i of
            // the other.
            personalRelations = personalDetails.get("PersonalRelation").equals("") ? null : personalDetails.get("PersonalRelation").split(",");
            personalRelationDobs = personalDetails.get("PersonalRelationDOB").equals("") ? null : personalDetails.get("PersonalRelationDOB").split(",");
            // Self is listed first, with its age from SelfDOB, unless PersonalRelation is exactly
            // Self. When SelfDOB is blank, memberSummary keeps whatever it held before.
            if (personalDetails.get("SelfDOB").trim().length() > 0) {
                if (!personalDetails.get("PersonalRelation").equals("Self")) {
                    memberSummary = "Self" + " (" + calculateAge(personalDetails.get("SelfDOB")) + " " + "Yrs)";
                } else {
                    memberSummary = "";
                }
            }

            // Example, with calculateAge returning 34, 32 and 5: Self plus relations Spouse and
            // Son give " Self (34 Yrs) , Spouse (32 Yrs) , Son (5 Yrs)". Without Self, the first
            // relation starts the string instead, still with a leading space.
            if (personalRelations != null && personalRelations.length > 0) {
                for (int i = 0; i < personalRelations.length; i++) {
                    if (memberSummary.equals("")) {
                        memberSummary = " " + personalRelations[i] + " (" + calculateAge(personalRelationDobs[i]) + " Yrs)";
                    } else if (i == 0) {
                        memberSummary = " " + memberSummary + " , " + personalRelations[i] + " (" + calculateAge(personalRelationDobs[i]) + " Yrs)";
                    } else {
                        memberSummary = memberSummary + " , " + personalRelations[i] + " (" + calculateAge(personalRelationDobs[i]) + " Yrs)";
                    }
                }
            }

            binding.flexLayout.removeAllViews();
            // Splitting on the inserted commas turns each person into one chip, keeping the
            // surrounding spaces. An empty summary still yields one chip that shows only a period.
            String[] members = memberSummary.split(",");
            for (int j = 0; j < members.length; j++) {
                // This local TextView shadows the memberSummary field inside the loop.
                TextView memberSummary = new TextView(this);
                memberSummary.setLayoutParams(itemLayoutParams);
                if (j < members.length - 1) {
                    memberSummary.setText(members[j] + ",");
                } else if (j == members.length - 1) {
                    memberSummary.setText(members[j] + ".");
                }
                memberSummary.setTextColor(getResources().getColor(R.color.dark_grey));
                memberSummary.setClickable(true);
                memberSummary.setTypeface(appTypeface);
                memberSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                binding.flexLayout.addView(memberSummary);
            }
            // Uses Location, which onCreate copies from the Location extra, rather than CITY.
            binding.textFifteen.setText(personalDetails.get("Location"));
        } else if (sourceType.equalsIgnoreCase("travel")) {
            // travel hides layoutFive, shows layoutOne and puts the trip end date in textFourteen;
            // its chips follow the health format.
            binding.layoutFive.setVisibility(View.GONE);
            binding.layoutOne.setVisibility(View.VISIBLE);
            binding.textFifteen.setText(personalDetails.get("CITY"));
            binding.textFourteen.setText(personalDetails.get("TripEndDate"));
            binding.flexLayout.removeAllViews();
            String[] members = personalDetails.get("MEMBER").split(",");
            for (int j = 0; j < members.length; j++) {
                TextView memberSummary = new TextView(this);
                memberSummary.setLayoutParams(itemLayoutParams);
                if (j < members.length - 1) {
                    memberSummary.setText(members[j] + ",");
                } else if (j == members.length - 1) {
                    memberSummary.setText(members[j] + ".");
                }
                memberSummary.setTextColor(getResources().getColor(R.color.dark_grey));
                memberSummary.setClickable(true);
                memberSummary.setTypeface(appTypeface);
                memberSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                binding.flexLayout.addView(memberSummary);
            }
        } else {
            // ci, term and any other from value use the same relation-based summary as pa.
            personalRelations = personalDetails.get("PersonalRelation").equals("") ? null : personalDetails.get("PersonalRelation").split(",");
            personalRelationDobs = personalDetails.get("PersonalRelationDOB").equals("") ? null : personalDetails.get("PersonalRelationDOB").split(",");
            if (personalDetails.get("SelfDOB").trim().length() > 0) {
                if (!personalDetails.get("PersonalRelation").equals("Self")) {
                    memberSummary = "Self" + " (" + calculateAge(personalDetails.get("SelfDOB")) + " " + "Yrs)";
                } else {
                    memberSummary = "";
                }
            }

            if (personalRelations != null && personalRelations.length > 0) {
                for (int i = 0; i < personalRelations.length; i++) {
                    if (memberSummary.equals("")) {
                        memberSummary = " " + personalRelations[i] + " (" + calculateAge(personalRelationDobs[i]) + " Yrs)";
                    } else if (i == 0) {
                        memberSummary = " " + memberSummary + " , " + personalRelations[i] + " (" + calculateAge(personalRelationDobs[i]) + " Yrs)";
                    } else {
                        memberSummary = memberSummary + " , " + personalRelations[i] + " (" + calculateAge(personalRelationDobs[i]) + " Yrs)";
                    }
                }
            }

            binding.flexLayout.removeAllViews();
            String[] members = memberSummary.split(",");
            for (int j = 0; j < members.length; j++) {
                TextView memberSummary = new TextView(this);
                memberSummary.setLayoutParams(itemLayoutParams);
                if (j < members.length - 1) {
                    memberSummary.setText(members[j] + ",");
                } else if (j == members.length - 1) {
                    memberSummary.setText(members[j] + ".");
                }
                memberSummary.setTextColor(getResources().getColor(R.color.dark_grey));
                memberSummary.setClickable(true);
                memberSummary.setTypeface(appTypeface);
                memberSummary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);

                binding.flexLayout.addView(memberSummary);
            }
            binding.textFifteen.setText(personalDetails.get("Location"));
        }
    }

    /**
     * Installs click handlers on the seven cards and the capture button, then decides whether to
     * fetch comparison rows. Columns one to three use cardTwo, cardThree and cardFour for the
     * normal choice, and cardFive, cardSix and cardSeven for the alternate choice set up in
     * onCreate. Each handler re-reads the from extra before acting.
     */
    private void setUpViews() {
        try {
            setupHeader(PlanComparisonActivity.this);

            // First-column choice. For health it calls requestTopupPlan, with the deductible, when
            // isTopup is True, and requestHealthPlan otherwise. For pa it calls requestPaPlan with
            // the plan term and order id. For term it returns planId and compId to the caller
            // through setResult and closes. Each request also needs its GNH_ID or GNP_ID extra,
            // and other from values do nothing.
            binding.cardTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().hasExtra("from")) {
                        sourceType = getIntent().getStringExtra("from");
                        if (sourceType.equalsIgnoreCase("health")) {
                            // isTopup is compared case-insensitively with True, and the extra must
                            // be present for the top-up path to run.
                            if (getIntent().hasExtra("isTopup") && getIntent().getStringExtra("isTopup").equalsIgnoreCase("True")) {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    // Index 0 of every per-plan list selects the first plan. The
                                    // quote id falls back to an empty string when the list has no
                                    // entry at this position or the entry is empty. The trailing
                                    // false and empty string mark the normal, non-alternate path.
                                    requestTopupPlan(getIntent().getStringExtra("GNH_ID"), firstPlanId,
                                            sumAssuredValues[0], premiumBases[0], serviceTaxes[0],
                                            premiums[0], discounts[0],
                                            quoteIds.length > 0 ? quoteIds[0].length() > 0 ? quoteIds[0] : "" : "",
                                            sumAssuredId, deductibles[0], policyTenure, false, "");
                                }
                            } else {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestHealthPlan(getIntent().getStringExtra("GNH_ID"), firstPlanId, sumAssuredValues[0], premiumBases[0],
                                            serviceTaxes[0], premiums[0], discounts[0], quoteIds.length > 0 ? quoteIds[0].length() > 0 ? quoteIds[0] : "" : "", sumAssuredId, policyTenure, false, "");
                                }
                            }
                        } else if (sourceType.equalsIgnoreCase("pa")) {
                            if (getIntent().hasExtra("GNP_ID")) {
                                requestPaPlan(getIntent().getStringExtra("GNP_ID"), firstPlanId, sumAssuredValues[0], premiumBases[0],
                                        serviceTaxes[0], premiums[0], discounts[0], quoteIds.length > 0 ? quoteIds[0].length() > 0 ? quoteIds[0] : "" : "",
                                        planTerms[0], orderIds.length > 0 ? orderIds[0].length() > 0 ? orderIds[0] : "" : "", false, "");
                            }
                        } else if (sourceType.equalsIgnoreCase("term")) {
                            // Nothing is requested for term: the chosen plan id and its compIds
                            // entry go back as the activity result.
                            Intent intent = new Intent();
                            intent.putExtra("planId", firstPlanId);
                            intent.putExtra("compId", compIds[0]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

            // Second-column choice, identical to cardTwo but using index 1 and secondPlanId.
            binding.cardThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().hasExtra("from")) {
                        sourceType = getIntent().getStringExtra("from");
                        if (sourceType.equalsIgnoreCase("health")) {
                            if (getIntent().hasExtra("isTopup") && getIntent().getStringExtra("isTopup").equalsIgnoreCase("True")) {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestTopupPlan(getIntent().getStringExtra("GNH_ID"), secondPlanId,
                                            sumAssuredValues[1], premiumBases[1], serviceTaxes[1],
                                            premiums[1], discounts[1],
                                            quoteIds.length > 1 ? quoteIds[1].length() > 0 ? quoteIds[1] : "" : "",
                                            sumAssuredId, deductibles[1], policyTenure, false, "");
                                }
                            } else {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestHealthPlan(getIntent().getStringExtra("GNH_ID"), secondPlanId, sumAssuredValues[1], premiumBases[1],
                                            serviceTaxes[1], premiums[1], discounts[1], quoteIds.length > 1 ? quoteIds[1].length() > 0 ? quoteIds[1] : "" : "", sumAssuredId, policyTenure, false, "");
                                }
                            }
                        } else if (sourceType.equalsIgnoreCase("pa")) {
                            if (getIntent().hasExtra("GNP_ID")) {
                                requestPaPlan(getIntent().getStringExtra("GNP_ID"), secondPlanId, sumAssuredValues[1], premiumBases[1],
                                        serviceTaxes[1], premiums[1], discounts[1], quoteIds.length > 1 ? quoteIds[1].length() > 0 ? quoteIds[1] : "" : "",
                                        planTerms[1], orderIds.length > 1 ? orderIds[1].length() > 0 ? orderIds[1] : "" : "", false, "");
                            }
                        } else if (sourceType.equalsIgnoreCase("term")) {
                            Intent intent = new Intent();
                            intent.putExtra("planId", secondPlanId);
                            intent.putExtra("compId", compIds[1]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

            // Third-column choice, using index 2 and thirdPlanId.
            binding.cardFour.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().hasExtra("from")) {
                        sourceType = getIntent().getStringExtra("from");
                        if (sourceType.equalsIgnoreCase("health")) {
                            if (getIntent().hasExtra("isTopup") && getIntent().getStringExtra("isTopup").equalsIgnoreCase("True")) {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestTopupPlan(getIntent().getStringExtra("GNH_ID"), thirdPlanId,
                                            sumAssuredValues[2], premiumBases[2], serviceTaxes[2],
                                            premiums[2], discounts[2],
                                            quoteIds.length > 2 ? quoteIds[2].length() > 0 ? quoteIds[2] : "" : "",
                                            sumAssuredId, deductibles[2], policyTenure, false, "");
                                }
                            } else {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestHealthPlan(getIntent().getStringExtra("GNH_ID"), thirdPlanId, sumAssuredValues[2], premiumBases[2],
                                            serviceTaxes[2], premiums[2], discounts[2], quoteIds.length > 2 ? quoteIds[2].length() > 0 ? quoteIds[2] : "" : "", sumAssuredId, policyTenure, false, "");
                                }
                            }
                        } else if (sourceType.equalsIgnoreCase("pa")) {
                            if (getIntent().hasExtra("GNP_ID")) {
                                requestPaPlan(getIntent().getStringExtra("GNP_ID"), thirdPlanId, sumAssuredValues[2], premiumBases[2],
                                        serviceTaxes[2], premiums[2], discounts[2], quoteIds.length > 2 ? quoteIds[2].length() > 0 ? quoteIds[2] : "" : "",
                                        planTerms[2], orderIds.length > 2 ? orderIds[2].length() > 0 ? orderIds[2] : "" : "", false, "");
                            }
                        } else if (sourceType.equalsIgnoreCase("term")) {
                            Intent intent = new Intent();
                            intent.putExtra("planId", thirdPlanId);
                            intent.putExtra("compId", compIds[2]);
                            setResult(RESULT_OK, intent);
                            finish();
                        }
                    }
                }
            });

            // Alternate first-column choice, made visible in onCreate when ISPOS entry 0 is "0".
            // It passes true and the card's tag, the matching RedirectURL entry, instead of false
            // and an empty string. There is no term branch.
            binding.cardFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().hasExtra("from")) {
                        sourceType = getIntent().getStringExtra("from");
                        if (sourceType.equalsIgnoreCase("health")) {
                            if (getIntent().hasExtra("isTopup") && getIntent().getStringExtra("isTopup").equalsIgnoreCase("True")) {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestTopupPlan(getIntent().getStringExtra("GNH_ID"), firstPlanId,
                                            sumAssuredValues[0], premiumBases[0], serviceTaxes[0],
                                            premiums[0], discounts[0],
                                            quoteIds.length > 0 ? quoteIds[0].length() > 0 ? quoteIds[0] : "" : "",
                                            sumAssuredId, deductibles[0], policyTenure, true, v.getTag().toString());
                                }
                            } else {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestHealthPlan(getIntent().getStringExtra("GNH_ID"), firstPlanId, sumAssuredValues[0], premiumBases[0],
                                            serviceTaxes[0], premiums[0], discounts[0], quoteIds.length > 0 ? quoteIds[0].length() > 0 ? quoteIds[0] : "" : "", sumAssuredId, policyTenure, true, v.getTag().toString());
                                }
                            }
                        } else if (sourceType.equalsIgnoreCase("pa")) {
                            if (getIntent().hasExtra("GNP_ID")) {
                                requestPaPlan(getIntent().getStringExtra("GNP_ID"), firstPlanId, sumAssuredValues[0], premiumBases[0],
                                        serviceTaxes[0], premiums[0], discounts[0], quoteIds.length > 0 ? quoteIds[0].length() > 0 ? quoteIds[0] : "" : "",
                                        planTerms[0], orderIds.length > 0 ? orderIds[0].length() > 0 ? orderIds[0] : "" : "", true, v.getTag().toString());
                            }
                        }
                    }
                }
            });

            // Alternate second-column choice: index 1, with the tag set from RedirectURL entry 1.
            binding.cardSix.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().hasExtra("from")) {
                        sourceType = getIntent().getStringExtra("from");
                        if (sourceType.equalsIgnoreCase("health")) {
                            if (getIntent().hasExtra("isTopup") && getIntent().getStringExtra("isTopup").equalsIgnoreCase("True")) {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestTopupPlan(getIntent().getStringExtra("GNH_ID"), secondPlanId,
                                            sumAssuredValues[1], premiumBases[1], serviceTaxes[1],
                                            premiums[1], discounts[1],
                                            quoteIds.length > 1 ? quoteIds[1].length() > 0 ? quoteIds[1] : "" : "",
                                            sumAssuredId, deductibles[1], policyTenure, true, v.getTag().toString());
                                }
                            } else {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestHealthPlan(getIntent().getStringExtra("GNH_ID"), secondPlanId, sumAssuredValues[1], premiumBases[1],
                                            serviceTaxes[1], premiums[1], discounts[1], quoteIds.length > 1 ? quoteIds[1].length() > 0 ? quoteIds[1] : "" : "", sumAssuredId, policyTenure, true, v.getTag().toString());
                                }
                            }
                        } else if (sourceType.equalsIgnoreCase("pa")) {
                            if (getIntent().hasExtra("GNP_ID")) {
                                requestPaPlan(getIntent().getStringExtra("GNP_ID"), secondPlanId, sumAssuredValues[1], premiumBases[1],
                                        serviceTaxes[1], premiums[1], discounts[1], quoteIds.length > 1 ? quoteIds[1].length() > 0 ? quoteIds[1] : "" : "",
                                        planTerms[1], orderIds.length > 1 ? orderIds[1].length() > 0 ? orderIds[1] : "" : "", true, v.getTag().toString());
                            }
                        }
                    }
                }
            });

            // Alternate third-column choice: index 2, with the tag set from RedirectURL entry 2.
            binding.cardSeven.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getIntent().hasExtra("from")) {
                        sourceType = getIntent().getStringExtra("from");
                        if (sourceType.equalsIgnoreCase("health")) {
                            if (getIntent().hasExtra("isTopup") && getIntent().getStringExtra("isTopup").equalsIgnoreCase("True")) {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestTopupPlan(getIntent().getStringExtra("GNH_ID"), thirdPlanId,
                                            sumAssuredValues[2], premiumBases[2], serviceTaxes[2],
                                            premiums[2], discounts[2],
                                            quoteIds.length > 2 ? quoteIds[2].length() > 0 ? quoteIds[2] : "" : "",
                                            sumAssuredId, deductibles[2], policyTenure, true, v.getTag().toString());
                                }
                            } else {
                                if (getIntent().hasExtra("GNH_ID")) {
                                    requestHealthPlan(getIntent().getStringExtra("GNH_ID"), thirdPlanId, sumAssuredValues[2], premiumBases[2],
                                            serviceTaxes[2], premiums[2], discounts[2], quoteIds.length > 2 ? quoteIds[2].length() > 0 ? quoteIds[2] : "" : "", sumAssuredId, policyTenure, true, v.getTag().toString());
                                }
                            }
                        } else if (sourceType.equalsIgnoreCase("pa")) {
                            if (getIntent().hasExtra("GNP_ID")) {
                                requestPaPlan(getIntent().getStringExtra("GNP_ID"), thirdPlanId, sumAssuredValues[2], premiumBases[2],
                                        serviceTaxes[2], premiums[2], discounts[2], quoteIds.length > 2 ? quoteIds[2].length() > 0 ? quoteIds[2] : "" : "",
                                        planTerms[2], orderIds.length > 2 ? orderIds[2].length() > 0 ? orderIds[2] : "" : "", true, v.getTag().toString());
                            }
                        }
                    }
                }
            });

            // Closes without choosing a plan and clears refreshNeeded, as onBackPressed also does.
            binding.cardOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                    refreshNeeded = false;
                }
            });

            // Screenshot flow: expand all sections, hide the icons and every action card, wait
            // 2000 ms, then save the scroll view through saveScreenshot under categoryName.
            // Afterwards it restores the icons and the cards.
            binding.captureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        progressDialog.show();
                        // Expand every group and hide the controls before the screenshot is taken
                        if(binding.layoutFour.getChildCount() > 0) {
                            for (int i = 0; i < binding.layoutFour.getChildCount(); i++) {
                                // Only collapsed sections are expanded. They stay marked as
                                // expanded afterwards, so the next tap on their toggle collapses
                                // them.
                                if (!rowExpanded[i]) {
                                    // Depends on the header layout's structure: child 2 of each
                                    // header root is taken as the collapsible container, and child
                                    // 1 of child 0 as the toggle icon.
                                    LinearLayout collapsableView = (LinearLayout) ((LinearLayout) binding.layoutFour.getChildAt(i)).getChildAt(2);
                                    if(collapsableView != null) {
                                        expand(collapsableView);
                                    }

                                    rowExpanded[i] = true;
                                }

                                // Every section, whether it was already open or not, gets the
                                // minus icon to match its now-expanded state.
                                Drawable collapsedDrawable = MaterialDrawableBuilder.with(context)
                                        .setIcon(MaterialDrawableBuilder.IconValue.MINUS_CIRCLE)
                                        .setColor(context.getResources().getColor(R.color.white))
                                        .setSizeDp(20)
                                        .build();

                                MaterialIconView collapsedIcon = (MaterialIconView) ((RelativeLayout) ((LinearLayout) binding.layoutFour.getChildAt(i)).getChildAt(0)).getChildAt(1);
                                if(collapsedIcon != null) {
                                    collapsedIcon.setImageDrawable(collapsedDrawable);
                                }

                                collapsedIcon.setVisibility(View.GONE);
                            }
                        }

                        // Action cards are hidden so the image shows only the comparison; cardFour
                        // and cardSeven are handled only when there is a third column.
                        binding.cardOne.setVisibility(View.GONE);
                        binding.captureButton.setVisibility(View.GONE);
                        binding.cardTwo.setVisibility(View.GONE);
                        binding.cardThree.setVisibility(View.GONE);
                        binding.cardFive.setVisibility(View.GONE);
                        binding.cardSix.setVisibility(View.GONE);

                        if (planCount == 3) {
                            binding.cardFour.setVisibility(View.GONE);
                            binding.cardSeven.setVisibility(View.GONE);
                        }

                        // The Handler is created on the UI thread inside onClick, so the delayed
                        // work runs there 2000 ms later, after the expand calls above.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // Passes the full content height and the content width plus 50,
                                // rather than only the visible part of the scroll view.
                                saveScreenshot(binding.scrollView, categoryName,
                                        binding.scrollView.getChildAt(0).getHeight(), binding.scrollView.getChildAt(0).getWidth() + 50);

                                progressDialog.dismiss();

                                if(binding.layoutFour.getChildCount() > 0) {
                                    for (int i = 0; i < binding.layoutFour.getChildCount(); i++) {
                                        MaterialIconView collapsedIcon = (MaterialIconView) ((RelativeLayout) ((LinearLayout) binding.layoutFour.getChildAt(i)).getChildAt(0)).getChildAt(1);
                                        collapsedIcon.setVisibility(View.VISIBLE);
                                    }
                                }

                                binding.cardOne.setVisibility(View.VISIBLE);
                                binding.captureButton.setVisibility(View.VISIBLE);

                                // Restores whichever card of each column pair was showing, using
                                // the same ISPOS rule as onCreate. A flag of "0" brings back the
                                // alternate card; any other flag, or no flags at all, brings back
                                // the normal one.
                                if (posFlags != null && posFlags[0].equalsIgnoreCase("0")) {
                                    binding.cardFive.setVisibility(View.VISIBLE);
                                } else {
                                    binding.cardTwo.setVisibility(View.VISIBLE);
                                }

                                if (posFlags != null && posFlags[1].equalsIgnoreCase("0")) {
                                    binding.cardSix.setVisibility(View.VISIBLE);
                                } else {
                                    binding.cardThree.setVisibility(View.VISIBLE);
                                }

                                // The third pair is restored only when there are three plans.
                                if (planCount == 3) {
                                    if (posFlags != null && posFlags[2].equalsIgnoreCase("0")) {
                                        binding.cardSeven.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.cardFour.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                        }, 2000);
                    } catch (Exception e) {
                        // Only the progress dialog, the back card and the capture button are
                        // restored here; any other hidden cards stay hidden.
                        progressDialog.dismiss();
                        binding.cardOne.setVisibility(View.VISIBLE);
                        binding.captureButton.setVisibility(View.VISIBLE);
                        e.printStackTrace();
                        showSnackbar(v, "Please try again.");
                    }
                }
            });

            // For three plans the fetch runs only when refreshNeeded is set, and the flag is left
            // true afterwards. For two plans the fetch always runs. Any other count, including 0
            // from a missing extra, shows no comparison rows.
            if (planCount == 3) {
                if (refreshNeeded) {
                    fetchPlans(planIds);
                    refreshNeeded = false;
                }

                refreshNeeded = true;
            } else if (planCount == 2) {
                fetchPlans(planIds);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        // Clears refreshNeeded after leaving, matching the cardOne handler.
        refreshNeeded = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(PlanComparisonActivity.this, R.layout.plan_comparison_main);
        context = this;
        // One set of flex layout params is shared by every member chip, with flex grow 1 through
        // setFlexGrow.
        itemLayoutParams = new FlexboxLayoutManager.LayoutParams(FlexboxLayoutManager.LayoutParams.WRAP_CONTENT, FlexboxLayoutManager.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.setFlexGrow(1.0F);

        try {
            if (getIntent().hasExtra("from")) {
                sourceType = getIntent().getStringExtra("from");
                if (sourceType.equalsIgnoreCase("health")) {
                    // term leaves AppConstants.screenTitle unchanged; each of the other branches
                    // sets it.
                    AppConstants.screenTitle = "HEALTH INSURANCE PLANS";
                    binding.headerText.setText("HEALTH INSURANCE PLANS COMPARISON");
                    categoryName = "Health";
                    // layoutTwo holds the deductible row filled further down, shown only for
                    // top-up health.
                    if (getIntent().hasExtra("isTopup") && getIntent().getStringExtra("isTopup").equalsIgnoreCase("True")) {
                        binding.layoutTwo.setVisibility(View.VISIBLE);
                    } else {
                        binding.layoutTwo.setVisibility(View.GONE);
                    }

                    // The PersonalDetails extra replaces the initial map, and bindMemberSummary
                    // later reads CITY and MEMBER from it.
                    personalDetails = (HashMap<String, String>) getIntent().getSerializableExtra("PersonalDetails");
                    policyTenure = getIntent().getStringExtra("PolicyTenure");
                    // Example: ISPOS "1,0" with RedirectURL "u1,u2" keeps cardTwo for plan one,
                    // and swaps cardThree for cardSix tagged with u2. Each flag that is "0" reads
                    // the RedirectURL entry at the same index.
                    if (getIntent().hasExtra("ISPOS")) {
                        posFlags = getIntent().getStringExtra("ISPOS").split(",");
                        redirectUrls = getIntent().getStringExtra("RedirectURL").split(",");
                        for (int i = 0; i < posFlags.length; i++) {
                            if (i == 0 && posFlags[i].equalsIgnoreCase("0")) {
                                binding.cardFive.setVisibility(View.VISIBLE);
                                binding.cardFive.setTag(redirectUrls[i]);
                                binding.cardTwo.setVisibility(View.GONE);
                            }

                            if (i == 1 && posFlags[i].equalsIgnoreCase("0")) {
                                binding.cardSix.setVisibility(View.VISIBLE);
                                binding.cardSix.setTag(redirectUrls[i]);
                                binding.cardThree.setVisibility(View.GONE);
                            }

                            if (i == 2 && posFlags[i].equalsIgnoreCase("0")) {
                                binding.cardSeven.setVisibility(View.VISIBLE);
                                binding.cardSeven.setTag(redirectUrls[i]);
                                binding.cardFour.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (sourceType.equalsIgnoreCase("travel")) {
                    AppConstants.screenTitle = "TRAVEL INSURANCE PLANS";
                    binding.headerText.setText("TRAVEL INSURANCE PLANS COMPARISON");
                    categoryName = "Travel";
                    personalDetails = (HashMap<String, String>) getIntent().getSerializableExtra("PersonalDetails");
                } else if (sourceType.equalsIgnoreCase("ci")) {
                    AppConstants.screenTitle = "CRITICAL ILLNESS PLANS";
                    binding.headerText.setText("CRITICAL INSURANCE PLANS COMPARISON");
                    categoryName = "CriticalIllness";

                    // The six profile values are copied only when PersonalRelation is present;
                    // otherwise personalDetails stays empty.
                    if (getIntent().hasExtra("PersonalRelation")) {
                        personalDetails.put("PersonalRelation", getIntent().getStringExtra("PersonalRelation"));
                        personalDetails.put("PersonalRelationDOB", getIntent().getStringExtra("PersonalRelationDOB"));
                        personalDetails.put("UserName", getIntent().getStringExtra("UserName"));
                        personalDetails.put("MobileNo", getIntent().getStringExtra("MobileNo"));
                        personalDetails.put("Location", getIntent().getStringExtra("Location"));
                        personalDetails.put("SelfDOB", getIntent().getStringExtra("SelfDOB"));
                    }
                } else if (sourceType.equalsIgnoreCase("pa")) {
                    AppConstants.screenTitle = "PERSONAL ACCIDENT PLANS";
                    binding.headerText.setText("PERSONAL ACCIDENT PLANS COMPARISON");
                    categoryName = "PersonalAccident";

                    if (getIntent().hasExtra("PersonalRelation")) {
                        personalDetails.put("PersonalRelation", getIntent().getStringExtra("PersonalRelation"));
                        personalDetails.put("PersonalRelationDOB", getIntent().getStringExtra("PersonalRelationDOB"));
                        personalDetails.put("UserName", getIntent().getStringExtra("UserName"));
                        personalDetails.put("MobileNo", getIntent().getStringExtra("MobileNo"));
                        personalDetails.put("Location", getIntent().getStringExtra("Location"));
                        personalDetails.put("SelfDOB", getIntent().getStringExtra("SelfDOB"));
                    }

                    if (getIntent().hasExtra("ISPOS")) {
                        posFlags = getIntent().getStringExtra("ISPOS").split(",");
                        redirectUrls = getIntent().getStringExtra("RedirectURL").split(",");
                        for (int i = 0; i < posFlags.length; i++) {
                            if (i == 0 && posFlags[i].equalsIgnoreCase("0")) {
                                binding.cardFive.setVisibility(View.VISIBLE);
                                binding.cardFive.setTag(redirectUrls[i]);
                                binding.cardTwo.setVisibility(View.GONE);
                            }

                            if (i == 1 && posFlags[i].equalsIgnoreCase("0")) {
                                binding.cardSix.setVisibility(View.VISIBLE);
                                binding.cardSix.setTag(redirectUrls[i]);
                                binding.cardThree.setVisibility(View.GONE);
                            }

                            if (i == 2 && posFlags[i].equalsIgnoreCase("0")) {
                                binding.cardSeven.setVisibility(View.VISIBLE);
                                binding.cardSeven.setTag(redirectUrls[i]);
                                binding.cardFour.setVisibility(View.GONE);
                            }
                        }
                    }
                } else if (sourceType.equalsIgnoreCase("term")) {
                    binding.headerText.setText("TERM LIFE INSURANCE PLANS COMPARISON");
                    categoryName = "TermInsurance";

                    if (getIntent().hasExtra("PersonalRelation")) {
                        personalDetails.put("PersonalRelation", getIntent().getStringExtra("PersonalRelation"));
                        personalDetails.put("PersonalRelationDOB", getIntent().getStringExtra("PersonalRelationDOB"));
                        personalDetails.put("UserName", getIntent().getStringExtra("UserName"));
                        personalDetails.put("MobileNo", getIntent().getStringExtra("MobileNo"));
                        personalDetails.put("Location", getIntent().getStringExtra("Location"));
                        personalDetails.put("SelfDOB", getIntent().getStringExtra("SelfDOB"));
                    }
                }

                // A missing plan_count counts as 0. refreshNeeded starts true only for three
                // plans, which lets the first setUpViews call fetch.
                planCount = getIntent().getIntExtra("plan_count", 0);
                if (planCount == 3) {
                    refreshNeeded = true;
                } else {
                    refreshNeeded = false;
                }
            }

            // planid must hold at least two ids, since index 1 is read directly; a third id is
            // used only when exactly three are given.
            if (getIntent().hasExtra("planid")) {
                planIds = getIntent().getStringExtra("planid");
                String[] planIdsArray = planIds.split(",");
                firstPlanId = planIdsArray[0];
                secondPlanId = planIdsArray[1];

                if (planIdsArray.length == 3) {
                    thirdPlanId = planIdsArray[2];
                }
            }

            if (getIntent().hasExtra("planTitle")) {
                String[] planTitlesArray = getIntent().getStringExtra("planTitle").split(",");
                // Titles follow the same rule as the plan ids: the first two are required and the
                // third is used only when three are given.
                binding.textEleven.setText(planTitlesArray[0]);
                binding.textTwelve.setText(planTitlesArray[1]);
                if (planTitlesArray.length == 3) {
                    binding.textThirteen.setText(planTitlesArray[2]);
                }
            }

            if (getIntent().hasExtra("sumAss")) {
                sumAssuredValues = getIntent().getStringExtra("sumAss").split(",");
                // travel shows a dollar amount with that plan's deductible on a second line, so it
                // needs the deductible extra; other types prefix the rs string resource. Sums are
                // rounded to whole units, so 500000.6 becomes 500001.
                if (sourceType.equalsIgnoreCase("travel")) {
                    if (getIntent().hasExtra("deductible")) {
                        deductibles = getIntent().getStringExtra("deductible").split(",");
                    }

                    binding.textSeven.setText("$ " + formatAmount(Math.round(Double.parseDouble(sumAssuredValues[0]))) + "\n" + deductibles[0]);
                    binding.textEight.setText("$ " + formatAmount(Math.round(Double.parseDouble(sumAssuredValues[1]))) + "\n" + deductibles[1]);
                    if (sumAssuredValues.length == 3) {
                        binding.textNine.setText("$ " + formatAmount(Math.round(Double.parseDouble(sumAssuredValues[2]))) + "\n" + deductibles[2]);
                    }
                } else {
                    binding.textSeven.setText(context.getResources().getString(R.string.rs) + " " +
                            formatAmount(Math.round(Double.parseDouble(sumAssuredValues[0]))));
                    binding.textEight.setText(context.getResources().getString(R.string.rs) + " " +
                            formatAmount(Math.round(Double.parseDouble(sumAssuredValues[1]))));
                    if (sumAssuredValues.length == 3) {
                        binding.textNine.setText(context.getResources().getString(R.string.rs) + " " +
                                formatAmount(Math.round(Double.parseDouble(sumAssuredValues[2]))));
                    }
                }
            }

            if (getIntent().hasExtra("premium")) {
                premiums = getIntent().getStringExtra("premium").split(",");
                // health and pa round premiums up with ceil, so 1234.2 shows as 1235. Every other
                // type rounds to the nearest whole unit, so 1234.2 shows as 1234.
                if (sourceType.equalsIgnoreCase("health")) {
                    binding.textFour.setText(context.getResources().getString(R.string.rs) + " " +
                            formatPremium((int) Math.ceil(Double.parseDouble(premiums[0]))));
                    binding.textFive.setText(context.getResources().getString(R.string.rs) + " " +
                            formatPremium((int) Math.ceil(Double.parseDouble(premiums[1]))));
                    if (premiums.length == 3) {
                        binding.textSix.setText(context.getResources().getString(R.string.rs) + " " +
                                formatPremium((int) Math.ceil(Double.parseDouble(premiums[2]))));
                    }
                } else if (sourceType.equalsIgnoreCase("pa")) {
                    binding.textFour.setText(context.getResources().getString(R.string.rs) + " " +
                            formatPremium((int) Math.ceil(Double.parseDouble(premiums[0]))));
                    binding.textFive.setText(context.getResources().getString(R.string.rs) + " " +
                            formatPremium((int) Math.ceil(Double.parseDouble(premiums[1]))));
                    if (premiums.length == 3) {
                        binding.textSix.setText(context.getResources().getString(R.string.rs) + " " +
                                formatPremium((int) Math.ceil(Double.parseDouble(premiums[2]))));
                    }
                } else {
                    binding.textFour.setText(context.getResources().getString(R.string.rs) + " " +
                            formatPremium((int) Math.round(Double.parseDouble(premiums[0]))));
                    binding.textFive.setText(context.getResources().getString(R.string.rs) + " " +
                            formatPremium((int) Math.round(Double.parseDouble(premiums[1]))));
                    if (premiums.length == 3) {
                        binding.textSix.setText(context.getResources().getString(R.string.rs) + " " +
                                formatPremium((int) Math.round(Double.parseDouble(premiums[2]))));
                    }
                }
            }

            // Top-up health fills textOne to textThree with the DeductAmt deductibles, formatted
            // without rounding.
            if (sourceType.equalsIgnoreCase("health") && "True".equalsIgnoreCase(getIntent().getStringExtra("isTopup"))) {
                deductibles = getIntent().getStringExtra("DeductAmt").split(",");
                binding.textOne.setText(context.getResources().getString(R.string.rs) + " " +
                        formatAmount(Double.parseDouble(deductibles[0])));
                binding.textTwo.setText(context.getResources().getString(R.string.rs) + " " +
                        formatAmount(Double.parseDouble(deductibles[1])));
                if (deductibles.length == 3) {
                    binding.textThree.setText(context.getResources().getString(R.string.rs) + " " +
                            formatAmount(Double.parseDouble(deductibles[2])));
                }
            }

            if (getIntent().hasExtra("logoUrl")) {
                logoUrls = getIntent().getStringExtra("logoUrl").split(",");
                // Logos use the same drawable as placeholder and as error image; the third logo
                // loads only for three plans.
                Picasso.get().load(logoUrls[0]).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.imageOne);
                Picasso.get().load(logoUrls[1]).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.imageTwo);
                if (planCount == 3) {
                    Picasso.get().load(logoUrls[2]).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.imageThree);
                }
            }

            // Three columns get landscape orientation, and two get portrait.
            if (planCount > 2) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            } else {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }

            // The remaining per-plan lists are read only later, by the card handlers.
            if (getIntent().hasExtra("premium1")) {
                premiumBases = getIntent().getStringExtra("premium1").split(",");
            }

            if (getIntent().hasExtra("servTax")) {
                serviceTaxes = getIntent().getStringExtra("servTax").split(",");
            }

            if (getIntent().hasExtra("discount")) {
                discounts = getIntent().getStringExtra("discount").split(",");
            }

            if (getIntent().hasExtra("quoteId")) {
                quoteIds = getIntent().getStringExtra("quoteId").split(",");
            }

            if (getIntent().hasExtra("planTerm")) {
                planTerms = getIntent().getStringExtra("planTerm").split(",");
            }

            if (getIntent().hasExtra("sumInsuredID")) {
                String[] sumAssIds = getIntent().getStringExtra("sumInsuredID").split(",");
            }

            if (getIntent().hasExtra("sumAssId")) {
                // Kept as one unsplit string and passed with whichever plan's request is made.
                sumAssuredId = getIntent().getStringExtra("sumAssId");
            }

            if (sourceType.equalsIgnoreCase("health") && "True".equalsIgnoreCase(getIntent().getStringExtra("isTopup"))) {
                deductibles = getIntent().getStringExtra("DeductAmt").split(",");
            }

            if (getIntent().hasExtra("orderId")) {
                orderIds = getIntent().getStringExtra("orderId").split(",");
            }

            if(getIntent().hasExtra("compId")) {
                compIds = getIntent().getStringExtra("compId").split(",");
            }

            // Runs only after every field is parsed, since setUpViews may fetch at once and its
            // handlers read these fields.
            setUpViews();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
