/*
 * Handles the server reply to a premium recalculation for a motor proposal. onResponse parses the
 * JSON and either shows the server's error from "Response" or takes the recalculated premium from
 * the first "T0" entry. It stores that premium on the activity's proposal, shows it in the premium
 * text, sets the activity's vehicle-owned label, and shows or hides owner sections of the member
 * form based on product code and member type. When the rounded premium has changed, a popup that
 * cannot be cancelled announces it, and the insured-member update waits until
 * DismissDialogListener runs; otherwise the update happens at once when updateMember is set. Any
 * parsing failure shows a generic error message.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.motor;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;

import org.json.JSONArray;
import org.json.JSONObject;

import app.databinding.PopupMotorPremBinding;

class PremiumResponseHandler implements ResponseCallback {
    /**
     * Activity whose view model, bindings, context and vehicleOwnedLabel this handler reads and
     * writes; DismissDialogListener also reaches the activity through this field.
     */
    final ProMemberMotorActivity activity;
    /**
     * When true, activity.updateInsuredMember() is called after the premium is applied: at once if
     * the premium is unchanged, or when the popup is dismissed if it changed.
     */
    final boolean updateMember;
    /**
     * Compared case-insensitively: "I" keeps the "Individual" label and "C" hides the owner
     * sections; a null value throws and ends in the generic error message.
     */
    final String memberType;

    PremiumResponseHandler(
            final ProMemberMotorActivity activity,
            final boolean updateMember, final String memberType) {
        this.activity = activity;
        this.updateMember = updateMember;
        this.memberType = memberType;
    }

    @Override
    public void onResponse(String response) {
        try {
            JSONObject jsonObject = new JSONObject(response);
            // Default label; it is replaced by "Organization" for any memberType other than "I".
            String ownerType = "Individual";
            JSONArray jsonArray = jsonObject.optJSONArray("T0");
            // The error branch is taken only when "T0" is absent. If "T0" is absent and "Response"
            // is missing too, the exception is caught below and a generic error is shown.
            if (jsonArray == null && jsonObject.optJSONArray("Response").optJSONObject(
                    0) != null && jsonObject.optJSONArray("Response").optJSONObject(
                    0).optString("Error") != null)
                this.activity.showError(jsonObject.optJSONArray("Response").optJSONObject(
                        0).optString("Error"));
            else if (jsonArray.optJSONObject(0).optString("AdnsPremium").length() > 0) {
                // Both premiums are rounded to whole units before the comparison. A stored
                // "12345.4" and a returned "12,345.2" (commas stripped to 12345.2) both give
                // 12345, so they count as unchanged. A stored value that is null or not numeric
                // throws and shows the generic message.
                long oldPremium = Math.round(Double.parseDouble(
                        this.activity.viewModel.proposal.getPremium()));
                long newPremium = Math.round(Double.parseDouble(jsonArray.optJSONObject(
                        0).optString("AdnsPremium").replaceAll(",", "")));
                // The recalculated premium differs: inform the user before continuing
                if (oldPremium != newPremium) {
                    AlertDialog.Builder builder =
                            new AlertDialog.Builder(this.activity.context);
                    PopupMotorPremBinding premBinding =
                            PopupMotorPremBinding.inflate((LayoutInflater) this.activity.context.
                                    getSystemService("layout_inflater"), null, false);
                    builder.setView(premBinding.getRoot());
                    builder.setCancelable(true);
                    AlertDialog dialog = builder.create();
                    dialog.requestWindowFeature(1);
                    dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
                    dialog.getWindow().setBackgroundDrawable(new
                            ColorDrawable(Color.TRANSPARENT));
                    // This later call overrides the builder's setCancelable(true), so the back
                    // button and outside taps do not close the popup; only the title-text listener
                    // set below does.
                    dialog.setCancelable(false);
                    dialog.show();
                    premBinding.subtitleText.setText("Your Premium is changed due to changing the Vehicle Owned by value.");
                    premBinding.footerText.setVisibility(View.VISIBLE);
                    premBinding.footerText.setText(
                            "Final Premium is : " +
                                    this.activity.formatAmount(Math.round(Double.parseDouble(jsonArray
                                            .optJSONObject(0).optString("AdnsPremium").replaceAll(",",
                                                    ""))))
                                    + ".");
                    // Tapping the title dismisses the popup and, when updateMember is set, runs
                    // the insured-member update that this branch otherwise skips.
                    premBinding.titleText.setOnClickListener(new
                            DismissDialogListener(this,dialog));
                    // The premium is stored without commas, so a later onResponse can parse it as
                    // the old premium in the comparison above.
                    this.activity.viewModel.proposal.setPremium(jsonArray.optJSONObject(
                            0).optString("AdnsPremium").replaceAll(",", ""));
                    // Shows the currency string followed by the rounded premium; for example,
                    // "12,345.6" is shown as 12346.
                    this.activity.binding.premiumLayout.premiumText.setText(this.activity.context.
                            getResources().getString(R.string.rs) + " " +
                            Math.round(Double.parseDouble(jsonArray.optJSONObject(0)
                                    .optString("AdnsPremium").replaceAll(",", ""))));
                    if (!memberType.equalsIgnoreCase("I")) {
                        ownerType =
                                "Organization";
                    }
                    activity.vehicleOwnedLabel = ownerType;
                } else {
                    activity.viewModel.proposal.setPremium(jsonArray.optJSONObject(
                            0).optString("AdnsPremium").replaceAll(",", ""));
                    activity.binding.premiumLayout.premiumText.setText(activity.context.
                            getResources().getString(R.string.rs) + " " +
                            Math.round(Double.parseDouble(jsonArray.optJSONObject(0).optString(
                                    "AdnsPremium").replaceAll(",", ""))));
                    // Gives the same result as the changed-premium branch: "I" keeps "Individual",
                    // and any other value gives "Organization".
                    activity.vehicleOwnedLabel = this.memberType.equalsIgnoreCase("I") ? ownerType : "Organization";
                    if (updateMember)
                        activity.updateInsuredMember();
                }
                // Show or hide the owner fields for corporate ("C") or individual owners
                if (activity.viewModel.proposal.getProductCode().equals(AppConstants.PRODUCT_STANDARD)) {
                    if (activity.memberBinding != null) {
                        // Any value other than "C", including "I", takes the individual layout;
                        // for this product the owner-type layout stays visible in both cases.
                        if (memberType.equalsIgnoreCase("C")) {
                            activity.memberBinding.individualSection.setVisibility(View.GONE);
                            activity.memberBinding.individualExtraSection.setVisibility(View.GONE);
                            activity.memberBinding.individualDetailsSection.setVisibility(View.GONE);
                            activity.memberBinding.optionalSection.setVisibility(View.GONE);
                            activity.memberBinding.optionalDetailsSection.setVisibility(View.GONE);
                            activity.memberBinding.ownerTypeLayout.setVisibility(View.VISIBLE);
                        } else {
                            activity.memberBinding.individualSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.optionalDetailsSection.setVisibility(View.GONE);
                            activity.memberBinding.individualDetailsSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.optionalSection.setVisibility(View.GONE);
                            activity.memberBinding.individualExtraSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.ownerTypeLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else if (activity.viewModel.proposal.getProductCode().equals(AppConstants.PRODUCT_EXTENDED)) {
                    if (activity.memberBinding != null) {
                        // For this product the owner-type layout is hidden in both cases; "C"
                        // hides every other section listed, while other values show all of them
                        // except the optional ones.
                        if (memberType.equalsIgnoreCase("C")) {
                            activity.memberBinding.additionalSection.setVisibility(View.GONE);
                            activity.memberBinding.additionalDetailsSection.setVisibility(View.GONE);
                            activity.memberBinding.additionalInfoSection.setVisibility(View.GONE);
                            activity.memberBinding.individualSection.setVisibility(View.GONE);
                            activity.memberBinding.additionalExtraSection.setVisibility(View.GONE);
                            activity.memberBinding.individualExtraSection.setVisibility(View.GONE);
                            activity.memberBinding.individualDetailsSection.setVisibility(View.GONE);
                            activity.memberBinding.optionalSection.setVisibility(View.GONE);
                            activity.memberBinding.optionalDetailsSection.setVisibility(View.GONE);
                            activity.memberBinding.ownerTypeLayout.setVisibility(View.GONE);
                        } else {
                            activity.memberBinding.additionalSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.additionalDetailsSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.additionalInfoSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.individualSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.additionalExtraSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.individualExtraSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.individualDetailsSection.setVisibility(View.VISIBLE);
                            activity.memberBinding.optionalSection.setVisibility(View.GONE);
                            activity.memberBinding.optionalDetailsSection.setVisibility(View.GONE);
                            activity.memberBinding.ownerTypeLayout.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                // Reached when the first "T0" object has no "AdnsPremium" or an empty one; the
                // stored premium, the label and the sections are left untouched.
                BaseActivity.showMessage(activity.context, activity.getResources().getString(R.string.err_volley));
            }
        } catch (Exception e) {
            // JSON parse failures, missing entries and premiums that cannot be parsed all end
            // here, with the same generic message as the empty-premium case.
            e.printStackTrace();
            BaseActivity.showMessage(activity.context, activity.getResources().getString(R.string.err_volley));
        }
    }

    @Override
    public void onError(String error) {

    }
}
