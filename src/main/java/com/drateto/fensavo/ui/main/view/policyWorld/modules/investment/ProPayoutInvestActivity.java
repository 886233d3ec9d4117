/*
 * Shows the payout step of an investment proposal: a plan summary and a bank-details form, both
 * prefilled from the proposal in the InvestFormState singleton. onCreate binds the layout and
 * calls setupListeners, which fills the form through populateDetails and wires up the buttons.
 * Submitting runs validateForm and then saveDeclaration, which posts the bank fields; when the
 * server echoes the GNTP id, the section collapses and binding.titleText appears. That button
 * calls sendDeclarationMail, and a "True" reply opens a dialog whose button returns to the
 * Dashboard and finishes this screen.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONObject;

import app.databinding.EmailSendPopupBinding;
import app.databinding.PlanDetailsBinding;
import app.databinding.PlanSectionBinding;

public class ProPayoutInvestActivity extends BaseActivity {
    PlanSectionBinding binding;
    Context context;
    EmailSendPopupBinding dialogBinding;
    /**
     * Shared state: proposal supplies the prefilled values and the summary, and gntpId identifies
     * the proposal in every request.
     */
    private InvestFormState session = InvestFormState.getInstance();
    /**
     * Spinner positions index this list, so saveDeclaration sends the label at the selected
     * position; the spinner adapter is built from this same list.
     */
    ArrayList<String> accountTypes = new ArrayList<>();

    /**
     * The dialog is not cancellable, so back cannot dismiss it; its titleText button is the only
     * way out, and it leads to the Dashboard.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this.context);
        LayoutInflater inflater = (LayoutInflater) this.context.getSystemService("layout_inflater");
        this.dialogBinding = EmailSendPopupBinding.inflate(inflater, null, false);
        alertDialog.setView(this.dialogBinding.getRoot());
        alertDialog.setCancelable(false);
        final Dialog dialog = alertDialog.create();
        // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog is
        // shown.
        dialog.requestWindowFeature(1);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own background
        // is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setCancelable(false);
        dialog.show();
        this.dialogBinding.bodyText.setText(this.session.proposal.getFname() + " " + this.session.proposal.getLname());
        this.dialogBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                InvestFormState.pendingIntent = null;
                Intent intent = new Intent(ProPayoutInvestActivity.this.context, Dashboard.class);
                // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                intent.addFlags(603979776);
                ProPayoutInvestActivity.this.startActivity(intent);
                // Finishing removes this screen, so back from the Dashboard does not return here.
                ProPayoutInvestActivity.this.finish();
            }
        });
    }

    private void setupListeners() {
        AppConstants.pageTitle = "Payout Details";
        initToolbar(this);
        populateDetails();
        this.binding.detailsBinding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // detailsBinding.subtitleText works as a back button; toggleSection shows it only
                // while the section is expanded.
                ProPayoutInvestActivity.this.onBackPressed();
            }
        });
        this.binding.detailsBinding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validateForm shows its own field error and stops at the first failed check, so
                // nothing is posted until every field passes.
                if (ProPayoutInvestActivity.this.validateForm()) {
                    ProPayoutInvestActivity.this.saveDeclaration();
                }
            }
        });
        this.binding.detailsBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProPayoutInvestActivity proPayoutInvestActivity = ProPayoutInvestActivity.this;
                PlanDetailsBinding planDetailsBinding = proPayoutInvestActivity.binding.detailsBinding;
                // Tapping the section header flips it between expanded and collapsed, using the
                // tag on contentLayout.
                proPayoutInvestActivity.toggleSection(planDetailsBinding.contentLayout, planDetailsBinding.detailsLayout, planDetailsBinding.infoIcon, planDetailsBinding.titleText, planDetailsBinding.subtitleText);
            }
        });
        this.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // binding.titleText is made visible only after a successful save and is hidden
                // again whenever the section expands, so the mail can be sent only for the details
                // as last saved.
                ProPayoutInvestActivity.this.sendDeclarationMail();
            }
        });
    }

    /**
     * Asks the server to send the declaration mail for the current gntpId, sending only the id and
     * the device code "A". onError is empty, so this method changes nothing on screen when the
     * request fails.
     */
    private void sendDeclarationMail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", this.session.gntpId);
        params.put("Device", "A");
        postRequest(this.context, params, true, "InvestPlan/SP_SendMail", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // Success only when the first Response element has a "Send" value containing
                    // "True". A missing array or element throws, is logged and shows an error
                    // message.
                    if ((new JSONObject(result)).optJSONArray("Response").optJSONObject(0).optString("Send").contains("True")) {
                        ProPayoutInvestActivity.this.showSuccessDialog();
                    } else {
                        BaseActivity.showToast(ProPayoutInvestActivity.this.context, ProPayoutInvestActivity.this.getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    BaseActivity.showToast(ProPayoutInvestActivity.this.context, ProPayoutInvestActivity.this.getResources().getString(R.string.err_volley));
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    /**
     * Maps form rows to request keys: row2 is the holder, row1 the account number, row7 the IFSC,
     * row8 the MICR and row4 the bank name. The fixed mandate rows 3, 5, 6 and 9 are not sent.
     */
    private void saveDeclaration() {
        HashMap<String, String> params = new HashMap<>();
        params.put("GNTP_ID", this.session.gntpId);
        params.put("AccountHolder", getFieldText(this.binding.detailsBinding.row2));
        params.put("AccountNumber", getFieldText(this.binding.detailsBinding.row1));
        params.put("IFSCCode", getFieldText(this.binding.detailsBinding.row7));
        params.put("MICRCode", getFieldText(this.binding.detailsBinding.row8));
        // Position 0 sends "Saving Account" and position 1 sends "Current Account".
        params.put("AccountType", this.accountTypes.get(this.binding.detailsBinding.spinner.getSelectedItemPosition()));
        params.put("BankName", getFieldText(this.binding.detailsBinding.row4));
        params.put("Device", "A");
        postRequest(this.context, params, true, "InvestPlan/SP_SaveDeclaration", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The server echoes the GNTP id back when the declaration was saved
                    if ((new JSONObject(result)).optJSONArray("Response").optJSONObject(0).optString("Result").equals(ProPayoutInvestActivity.this.session.gntpId)) {
                        ProPayoutInvestActivity proPayoutInvestActivity = ProPayoutInvestActivity.this;
                        PlanDetailsBinding planDetailsBinding = proPayoutInvestActivity.binding.detailsBinding;
                        // The section is expanded when this reply arrives, because the submit
                        // button is visible only then, so this call collapses it.
                        proPayoutInvestActivity.toggleSection(planDetailsBinding.contentLayout, planDetailsBinding.detailsLayout, planDetailsBinding.infoIcon, planDetailsBinding.titleText, planDetailsBinding.subtitleText);
                        // Visibility 0 is VISIBLE; this reveals the send-mail trigger.
                        ProPayoutInvestActivity.this.binding.titleText.setVisibility(0);
                        return;
                    }
                    BaseActivity.showToast(ProPayoutInvestActivity.this.context, ProPayoutInvestActivity.this.getResources().getString(R.string.err_volley));
                } catch (Exception e) {
                    e.printStackTrace();
                    BaseActivity.showToast(ProPayoutInvestActivity.this.context, ProPayoutInvestActivity.this.getResources().getString(R.string.err_volley));
                }
            }

            @Override
            public void onError(String message) {
            }
        });
    }

    // Expands or collapses the bank details section depending on the layout's tag
    private void toggleSection(RelativeLayout contentLayout, LinearLayout detailsLayout, MaterialIconView infoIcon, AppCompatTextView titleText, AppCompatTextView subTitleText) {
        // The tag may be the Boolean written by this method or a String, for example one set in
        // the layout. A value of true in either form collapses the section, and anything else,
        // including "false", expands it. After the first toggle the tag is always a Boolean. A
        // null tag throws here.
        if (contentLayout.getTag().equals(true) || contentLayout.getTag().equals("true")) {
            collapse(detailsLayout);
            contentLayout.setTag(false);
            infoIcon.setImageDrawable(createIconDrawable(this.context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
            // Visibility 8 is GONE, which hides the submit and back buttons while the section is
            // collapsed.
            titleText.setVisibility(8);
            subTitleText.setVisibility(8);
            return;
        }
        expand(detailsLayout);
        detailsLayout.setVisibility(0);
        contentLayout.setTag(true);
        infoIcon.setImageDrawable(createIconDrawable(this.context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
        titleText.setVisibility(0);
        subTitleText.setVisibility(0);
        // Expanding hides binding.titleText, so the details must be saved again before the mail
        // can be sent.
        this.binding.titleText.setVisibility(8);
    }

    /**
     * Called from setupListeners. It fills the summary card, sets input limits, then prefills the
     * form from the proposal.
     */
    public void populateDetails() {
        this.binding.addonBinding.planNameText.setText(this.session.proposal.getPlanName());
        this.binding.addonBinding.policyTermText.setText(this.session.proposal.getTendure() + " Year");
        // Double.parseDouble throws on a null or non-numeric amount, and nothing in this method
        // catches it, so the sum assured, premium and maturity amount must be numeric strings.
        this.binding.addonBinding.sumAssuredText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(this.session.proposal.getSumInssured())));
        // The premium line shows the formatted amount, a line break, and then the payment type.
        this.binding.addonBinding.premiumText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(this.session.proposal.getTotPremium())) + "\n" + this.session.proposal.getPaymentType());
        this.binding.addonBinding.fundValueText.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(this.session.proposal.getMaturityAmount())));
        // The same rounded error image is shown while the logo loads and if it fails to load.
        Picasso.get().load(this.session.proposal.getCompanyLogo()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(this.binding.addonBinding.profileImage);
        // IFSC input is capped at 11 characters and converted to upper case as it is typed.
        this.binding.detailsBinding.row7.getEditText().setFilters(new InputFilter[]{new InputFilter.LengthFilter(11), new InputFilter.AllCaps()});
        setupInputFilter(this.binding.detailsBinding.row8.getEditText(), 9, true, false, false);
        setupInputFilter(this.binding.detailsBinding.row4.getEditText(), 0, false, false, true);
        setupInputFilter(this.binding.detailsBinding.row2.getEditText(), 0, false, false, true);
        setupInputFilter(this.binding.detailsBinding.row1.getEditText(), 20, true, false, false);
        // Clearing first keeps the list at exactly two entries if this method runs again.
        this.accountTypes.clear();
        this.accountTypes.add("Saving Account");
        this.accountTypes.add("Current Account");
        this.binding.detailsBinding.spinner.setAdapter(createSpinnerAdapter(this.context, this.accountTypes));
        this.binding.detailsBinding.row2.setText(this.session.proposal.getAccountHolder());
        this.binding.detailsBinding.row1.setText(this.session.proposal.getAccountNumber());
        this.binding.detailsBinding.row7.setText(this.session.proposal.getIfscCode());
        this.binding.detailsBinding.row8.setText(this.session.proposal.getMicrCode());
        // An account type not in the list falls back to the first entry.
        this.binding.detailsBinding.spinner.setSelection(Math.max(0, this.accountTypes.indexOf(this.session.proposal.getAccountType())));
        this.binding.detailsBinding.row4.setText(this.session.proposal.getBankName());
        // These mandate rows are read-only and filled with fixed values; dimEditText dims
        // their look after disabling.
        this.binding.detailsBinding.row3.setEnable(false);
        this.binding.detailsBinding.row6.setEnable(false);
        this.binding.detailsBinding.row5.setEnable(false);
        this.binding.detailsBinding.row9.setEnable(false);
        this.binding.detailsBinding.row3.dimEditText();
        this.binding.detailsBinding.row6.dimEditText();
        this.binding.detailsBinding.row5.dimEditText();
        this.binding.detailsBinding.row9.dimEditText();
        // The premium appears here without the currency prefix used in the summary card.
        this.binding.detailsBinding.row3.setText(formatAmount(Double.parseDouble(this.session.proposal.getTotPremium())));
        this.binding.detailsBinding.row6.setText("AS AND WHEN PRESENTED");
        this.binding.detailsBinding.row5.setText("MAXIMUM AMOUNT");
        this.binding.detailsBinding.row9.setText("UNTIL CANCELLED");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupListeners runs, because it reads the binding
        // throughout; context is the activity itself.
        this.binding = (PlanSectionBinding) DataBindingUtil.setContentView(this, R.layout.activity_pro_payout_invest);
        this.context = this;
        setupListeners();
    }

    /**
     * Runs the checks in a fixed order and returns false at the first failure: holder name, then
     * account number, then IFSC, then MICR and bank name. Each failing branch marks its own field
     * and message.
     */
    public boolean validateForm() {
        try {
            if (!validateField(this.binding.detailsBinding.row2, this.binding.detailsBinding.accountHolderLabel)) {
                return false;
            }
            // The trimmed name must contain a space, so "Alex" fails here while "Alex Roy" goes on
            // to isValidName.
            if (!this.binding.detailsBinding.row2.getText().toString().trim().contains(" ")) {
                highlightField(this.binding.detailsBinding.row2, this.binding.detailsBinding.accountHolderLabel);
                setFieldError(this.binding.detailsBinding.row2, "Please enter Full Name");
                return false;
            } else if (!isValidName(getFieldText(this.binding.detailsBinding.row2), 3)) {
                markFieldInvalid(this.binding.detailsBinding.row2);
                showErrorMessage("Enter valid Name");
                return false;
            } else if (!isFieldFilled(this.binding.detailsBinding.row1)) {
                return false;
            } else {
                // A trimmed number shorter than 7 characters fails, so "123456" is rejected and
                // "1234567" goes on to the IFSC checks.
                if (this.binding.detailsBinding.row1.getText().toString().trim().length() < 7) {
                    markFieldInvalid(this.binding.detailsBinding.row1);
                    showErrorMessage("Enter valid Account Number");
                    return false;
                } else if (!isFieldFilled(this.binding.detailsBinding.row7)) {
                    return false;
                } else {
                    // An IFSC that matches ifscPattern, or that trims to empty, passes; the result
                    // then depends only on MICR and bank name being filled.
                    if (this.binding.detailsBinding.row7.getText().toString().trim().length() <= 0 || ifscPattern.matcher(this.binding.detailsBinding.row7.getText().toString()).matches()) {
                        return isFieldFilled(this.binding.detailsBinding.row8) && isFieldFilled(this.binding.detailsBinding.row4);
                    }
                    setFieldError(this.binding.detailsBinding.row7, "Please enter valid IFSC code.");
                    return false;
                }
            }
        } catch (Exception e) {
            // Any exception during the checks is logged, shown as the generic error toast and
            // treated as a failed validation.
            e.printStackTrace();
            showToast(this.context, getResources().getString(R.string.err_volley));
            return false;
        }
    }
}
