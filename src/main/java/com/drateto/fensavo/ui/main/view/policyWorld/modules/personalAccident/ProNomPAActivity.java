/*
 * Collects the nominee, income, Aadhaar, GST, optional nominee address and lifestyle-habit answers
 * for a personal-accident proposal kept in the shared InsuranceProposal singleton, then posts them
 * to the server. onCreate binds the layout and calls initViews, which wires the listeners, shows
 * or hides sections by the plan's company id, and finally calls populateScreen to prefill every
 * field from store.proposals and store.appointees. Pressing Next runs validateForm, which copies
 * the answers back into proposal 0 and calls either submitLifeStyle, which chains into
 * submitNominee on success, or submitNominee directly. A successful save collapses the section and
 * relabels the button to Send Mail, so the next press calls sendPolicyMail, whose success dialog
 * drops the shared proposal and returns to the dashboard. Typing a six-digit pincode calls
 * fetchCityState, which fills the state and city spinners from per-state lists.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.dashboard.Dashboard;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.squareup.picasso.Picasso;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import app.databinding.CheckboxFormBinding;
import app.databinding.EmailSendPopupBinding;
import app.databinding.PolicyFormBinding3;

import java.util.ArrayList;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONObject;

public class ProNomPAActivity extends BaseActivity {
    PolicyFormBinding3 binding;
    Context context;
    /**
     * State names from the last pincode lookup, in the order they first appeared in the response.
     * A position in spState indexes both this list and stateIds, so the two must grow together in
     * the branch of fetchCityState that fills stateIds.
     */
    ArrayList<String> stateNames = new ArrayList();
    /**
     * City names of the state currently selected in spState. After a state is picked this field
     * points at the very list stored in cityNamesByState, not at a copy, so changing it in place
     * also changes that map entry.
     */
    ArrayList<String> cityNames = new ArrayList();
    /**
     * State ids that run parallel to stateNames. They are filled only for company ids outside the
     * three title-case groups in fetchCityState, and submitNominee reads them by spinner position
     * only when the list is not empty.
     */
    ArrayList<String> stateIds = new ArrayList();
    /**
     * City ids that run parallel to cityNames. Like cityNames, this field is reassigned to the
     * list held in cityIdsByState whenever the state spinner changes.
     */
    ArrayList<String> cityIds = new ArrayList();
    /**
     * City names keyed by state name, built by fetchCityState. The state spinner's listener looks
     * them up here by the selected state's name.
     */
    HashMap<String, ArrayList<String>> cityNamesByState = new HashMap();
    /**
     * City ids keyed by state name, filled in step with cityNamesByState so that a city's index in
     * one list also finds its id in the other.
     */
    HashMap<String, ArrayList<String>> cityIdsByState = new HashMap();

    /**
     * Binding for the success popup. It is kept in a field because showSuccessDialog fills its
     * email text and its OK button after the dialog is shown.
     */
    EmailSendPopupBinding dialogBinding;
    /**
     * The shared proposal state that earlier screens filled and that this screen reads and writes.
     * Proposal 0 is treated as the proposer and holds every nominee-level answer.
     */
    private InsuranceProposal store = InsuranceProposal.getInstance();

    /**
     * Wires the whole screen once, from onCreate. It sets the toolbar title, input filters and
     * company-specific visibility, then the Next button, the nominee header and the nominee-age
     * watcher, and calls populateScreen last so that every visibility choice and listener above is
     * already in place when the stored values are written into the fields.
     */
    private void initViews() {
        AppConstants.screenTitle = "Nominee & Other Details";
        initToolbar(this);
        setupAadharInput(this.binding.etAadhar.getEditText());
        applyInputFilter(this.binding.etGrossIncome.getEditText(), 15, true, false, false);
        applyInputFilter(this.binding.etNomineeName.getEditText(), 0, false, false, true);
        applyInputFilter(this.binding.etAppointeeName.getEditText(), 0, false, false, true);
        applyInputFilter(this.binding.etNomineeAge.getEditText(), 3, true, false, false);
        // The terms link text always comes from the first proposal, whatever number of members the
        // proposal holds.
        setLinkText(this.binding.footer.tvTerms, this.store.proposals.get(0).getTermsAndConditions(), "Terms & Conditions");
        if (this.store.plan.getCompanyId().equals(AppConstants.companyLifestyle)) {
            this.binding.llNomineeAddress.setVisibility(View.VISIBLE);
            applyInputFilter(this.binding.etNomineeAddress1.getEditText(), 30, false, false, false);
        } else {
            this.binding.llNomineeAddress.setVisibility(View.GONE);
        }
        // For companyNoIncome the annual-income row is hidden and the terms footer keeps the
        // visibility it has in the layout. Every other company hides the terms footer and shows
        // the income row; populateScreen and validateForm later test that row's visibility.
        if (this.store.plan.getCompanyId().equalsIgnoreCase(AppConstants.companyNoIncome)) {
            this.binding.llAnnualIncome.setVisibility(View.GONE);
        } else {
            this.binding.footer.termsLayout.setVisibility(View.GONE);
            this.binding.llAnnualIncome.setVisibility(View.VISIBLE);
        }
        // The GST field appears only for companyNomineeAge, prefilled from proposal 0. Everywhere
        // else it is hidden and emptied, so the GST check in validateForm is skipped and an empty
        // GST number is saved.
        if (this.store.plan.getCompanyId().equalsIgnoreCase(AppConstants.companyNomineeAge)) {
            this.binding.etGstNumber.setVisibility(View.VISIBLE);
            this.binding.etGstNumber.setText(this.store.proposals.get(0).getGstNumber());
        } else {
            this.binding.etGstNumber.setVisibility(View.GONE);
            this.binding.etGstNumber.setText("");
        }
        this.binding.footer.spSalutation.setAdapter(BaseActivity.createSpinnerAdapter(context, store.salutationNames));
        this.binding.btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProNomPAActivity.this.onBackPressed();
            }
        });
        // One button serves two steps, chosen by its current label. toggleSection sets the label
        // to Next whenever the section expands, and a successful nominee save sets it to Send
        // Mail.
        this.binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ProNomPAActivity.this.binding.btnNext.getText().toString().trim().equalsIgnoreCase("Next")) {
                    ProNomPAActivity.this.validateForm();
                } else if (ProNomPAActivity.this.binding.btnNext.getText().toString().trim().equalsIgnoreCase("Send Mail")) {
                    ProNomPAActivity.this.sendPolicyMail();
                }
            }
        });
        // Opens or closes the nominee details card. toggleSection reads and flips the header's tag
        // to know which way to go.
        this.binding.rlNomineeHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ProNomPAActivity proNomPAActivity = ProNomPAActivity.this;
                proNomPAActivity.toggleSection(proNomPAActivity.binding.rlNomineeHeader, ProNomPAActivity.this.binding.llNomineeDetails, ProNomPAActivity.this.binding.ivToggle, ProNomPAActivity.this.binding.cvNominee);
            }
        });
        // Shows the appointee block only while the typed nominee age is under 18. This watcher
        // also fires when populateScreen sets a stored age, so a stored minor nominee gets the
        // appointee block without any typing.
        this.binding.etNomineeAge.getEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (ProNomPAActivity.this.binding.etNomineeAge.getText().toString().trim().length() == 0) {
                    ProNomPAActivity.this.binding.llAppointee.setVisibility(View.GONE);
                }
                // An empty field returns before parseInt, so clearing the age never tries to parse
                // an empty string. With text present, "17" shows the appointee block and "18"
                // hides it.
                if (editable.length() <= 0) {
                    return;
                }
                // A minor nominee needs an appointee
                if (Integer.parseInt(ProNomPAActivity.this.binding.etNomineeAge.getText().toString().trim()) < 18) {
                    ProNomPAActivity.this.binding.llAppointee.setVisibility(View.VISIBLE);
                } else {
                    ProNomPAActivity.this.binding.llAppointee.setVisibility(View.GONE);
                }
            }
        });
        // Spinners registered here get the shared BaseActivity error handling when their selection
        // changes.
        attachSpinnerValidation(this.binding.spAnnualIncome);
        attachSpinnerValidation(this.binding.spNomineeRelation);
        attachSpinnerValidation(this.binding.spAppointeeRelation);
        attachSpinnerValidation(this.binding.spCity);
        // populateScreen must run after the visibility choices above: for example, it preselects
        // the stored annual income only when the income row is already visible.
        populateScreen();
    }

    /**
     * Re-entrancy guard for the Aadhaar watcher. afterTextChanged edits the same Editable, which
     * fires the watcher again, and this flag makes that nested call return at once.
     */
    private boolean isUpdatingText = false;
    /**
     * Set in beforeTextChanged when the edit about to happen deletes exactly one space with no
     * selection. Only then does afterTextChanged remove one more character.
     */
    private boolean isDeletePending = false;
    /**
     * Index of the space that is being deleted, saved before the edit because afterTextChanged no
     * longer receives it.
     */
    private int deleteCursorPosition = 0;
    /**
     * True when the cursor sat just after the deleted space (a backspace), false when it sat just
     * before it (a forward delete). It decides which neighbour digit goes with the space.
     */
    private boolean isBackspace = false;

    /**
     * Prefills the screen from the shared proposal and attaches the listeners that depend on the
     * prefilled state. Everything runs inside one try block, so an exception at any step prints
     * its trace and skips all later steps, including the Aadhaar watcher and the habit rows.
     */
    private void populateScreen() {
        try {
            // These hints are appended to the shared idHints list each time this method runs.
            this.store.idHints.add("Enter Id");
            this.store.idHints.add("1234 5678 9012");
            this.store.idHints.add("XX12 12345678901");
            this.store.idHints.add("XXXXX1234X");
            this.store.idHints.add("X1234567");
            this.store.idHints.add("XXX1234567");
            this.binding.planCard.tvPolicyTerm.setText(this.store.plan.getPolicyTerm() + " Year");
            // The sum insured and premium are parsed as doubles and rounded to whole rupees for
            // display, for example "99999.6" becomes 100000 after the currency symbol.
            this.binding.planCard.tvSumInsured.setText(this.context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(this.store.plan.getSumInsured())));
            this.binding.planCard.tvPremium.setText(this.context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(this.store.plan.getPremium())));
            // Picasso loads the plan logo into the plan card asynchronously, with a fallback image
            // resource.
            Picasso.get().load(this.store.plan.getPlanLabel()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(this.binding.planCard.ivLogo);
            this.binding.spAnnualIncome.setAdapter(BaseActivity.createSpinnerAdapter(context, store.modeNames));
            // An empty stored age makes the header fall back to calculateAge on the stored date of
            // birth.
            if (this.store.proposals.get(0).getAge().length() == 0) {
                this.binding.tvProposer.setText("Proposer (" + calculateAge(this.store.proposals.get(0).getDateOfBirth()) + " Yrs)");
            } else {
                this.binding.tvProposer.setText("Proposer (" + this.store.proposals.get(0).getAge() + " Yrs)");
            }
            // The stored income is preselected only when its id is neither null nor empty and the
            // income row is visible. The row's visibility was decided in initViews, which is why
            // populateScreen runs last there.
            if (!(this.store.proposals.get(0).getAnnualIncomeId() == null || this.store.proposals.get(0).getAnnualIncomeId().length() <= 0 || this.binding.llAnnualIncome.getVisibility() != View.VISIBLE)) {
                this.binding.spAnnualIncome.setSelection(this.store.modeIds.indexOf(this.store.proposals.get(0).getAnnualIncomeId()));
            }
            // The nominee salutation spinner is built from store.annualIncomeIds. validateForm
            // reads the saved id from the same list by the same position, so the two stay in step.
            this.binding.spNomineeSalutation.setAdapter(BaseActivity.createSpinnerAdapter(context, store.annualIncomeIds));
            this.binding.spNomineeRelation.setAdapter(BaseActivity.createSpinnerAdapter(context, store.relationNames));
            this.binding.spAppointeeRelation.setAdapter(BaseActivity.createSpinnerAdapter(context, store.appointeeRelationLabels));
            // For companyNomineeAge the age field is shown and the nominee options block is
            // hidden. Other companies keep the layout's own visibility for both.
            if (this.store.plan.getCompanyId().equals(AppConstants.companyNomineeAge)) {
                this.binding.etNomineeAge.setVisibility(View.VISIBLE);
                this.binding.llNomineeOptions.setVisibility(View.GONE);
            }
            this.binding.planCard.tvPlanName.setText(this.store.plan.getPlanName());
            // The pincode watcher is attached only if the pincode field is visible at this moment.
            // It then fires on every text change, including the setText calls later in this method
            // and in the same-as-permanent listener.
            if (this.binding.etPincode.getVisibility() == View.VISIBLE) {
                this.binding.etPincode.getEditText().addTextChangedListener(new TextWatcher() {
                    @Override
                    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                    }

                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // A lookup runs only when the text length is exactly 6. Typing the sixth
                        // digit of "400001" sends one request, and a seventh character sends none.
                        if (ProNomPAActivity.this.binding.etPincode.getText().length() == 6) {
                            ProNomPAActivity.this.fetchCityState(ProNomPAActivity.this.binding.etPincode.getText().toString().trim());
                        }
                    }
                });
            }
            // Copies the stored answers of proposal 0 into the form.
            if (this.store.proposals.get(0) != null) {
                // The stored Aadhaar number is set before the spacing watcher below is attached,
                // so formatAadhar alone decides its layout and the watcher does not touch it.
                this.binding.etAadhar.setText(formatAadhar(this.store.proposals.get(0).getAadharCard()));
                // An empty id or "-1" means no income was chosen earlier, so the spinner keeps its
                // placeholder at position 0.
                if (!(this.store.proposals.get(0).getAnnualIncomeId().equals("") || this.store.proposals.get(0).getAnnualIncomeId().equals("-1"))) {
                    this.binding.spAnnualIncome.setSelection(this.store.modeIds.indexOf(this.store.proposals.get(0).getAnnualIncomeId()));
                }
                if (!(this.store.proposals.get(0).getNomineeSalutation1().equals("") || this.store.proposals.get(0).getNomineeSalutation1().equals("-1"))) {
                    this.binding.spNomineeSalutation.setSelection(this.store.annualIncomeIds.indexOf(this.store.proposals.get(0).getNomineeSalutation1()));
                }
                // Gross income is asked for six company ids. When proposal 0 already holds a
                // value, the field is filled and locked so this screen cannot change it.
                if (this.store.plan.getCompanyId().equals(AppConstants.companyTitleCaseCity) || this.store.plan.getCompanyId().equals(AppConstants.companyLifestyle) || this.store.plan.getCompanyId().equals(AppConstants.companyHabitLists) || this.store.plan.getCompanyId().equals(AppConstants.companyGrossIncome) || this.store.plan.getCompanyId().equals(AppConstants.companyTitleCaseCityAlt) || this.store.plan.getCompanyId().equals(AppConstants.companyNomineeAge)) {
                    this.binding.etGrossIncome.setVisibility(View.VISIBLE);
                    if (this.store.proposals.get(0).getGrossIncome().length() > 0) {
                        this.binding.etGrossIncome.setText(this.store.proposals.get(0).getGrossIncome());
                        this.binding.etGrossIncome.setEnable(false);
                        this.binding.etGrossIncome.applyDisabledStyle();
                    }
                } else {
                    this.binding.etGrossIncome.setVisibility(View.GONE);
                }
                // For companyNomineeAge the nominee comes from store.appointees[0], including the
                // age, and setting that age fires the appointee watcher. Other companies take only
                // the first nominee name from proposal 0.
                if (this.store.plan.getCompanyId().equals(AppConstants.companyNomineeAge)) {
                    this.binding.etNomineeName.setText(this.store.appointees.get(0).getNomineeName());
                    this.binding.etNomineeAge.setText(this.store.appointees.get(0).getNomineeAge());
                    this.binding.spNomineeRelation.setSelection(this.store.relationIds.indexOf(this.store.appointees.get(0).getNomineeRelation()));
                    // The appointee name and relation are restored only when a stored appointee
                    // name exists.
                    if (this.store.appointees.get(0).getAppointeeName().length() > 0) {
                        this.binding.etAppointeeName.setText(this.store.appointees.get(0).getAppointeeName());
                        this.binding.spAppointeeRelation.setSelection(this.store.appointeeRelationLabels.indexOf(this.store.appointees.get(0).getAppointeeRelation()));
                    }
                } else {
                    this.binding.etNomineeName.setText(this.store.proposals.get(0).getNomineeName1());
                }
                // This runs after the companyNomineeAge branch, so a non-empty nominee relation on
                // proposal 0 replaces the relation restored from store.appointees just above.
                if (!(this.store.proposals.get(0).getNomineeRelation1().equals("") || this.store.proposals.get(0).getNomineeRelation1().equals("-1"))) {
                    this.binding.spNomineeRelation.setSelection(this.store.relationIds.indexOf(this.store.proposals.get(0).getNomineeRelation1()));
                }
                // A missing flag or any value other than "True" (case ignored) leaves the box
                // unchecked. Because the box's listener is attached only further down, restoring
                // it here does not copy any address.
                if (this.store.proposals.get(0).getSameAsPermanent() == null || !this.store.proposals.get(0).getSameAsPermanent().equalsIgnoreCase("True")) {
                    this.binding.cbSameAsPermanent.setChecked(false);
                } else {
                    this.binding.cbSameAsPermanent.setChecked(true);
                }
                // The stored nominee address is restored only for companyLifestyle with the
                // address block visible. Setting the pincode can start a city and state lookup
                // through the watcher above.
                if (this.store.plan.getCompanyId().equals(AppConstants.companyLifestyle) && this.binding.llNomineeAddress.getVisibility() == View.VISIBLE) {
                    this.binding.etNomineeAddress1.setText(this.store.proposals.get(0).getNomineeAddress1());
                    this.binding.etNomineeAddress2.setText(this.store.proposals.get(0).getNomineeAddress2());
                    this.binding.etNomineeAddress3.setText(this.store.proposals.get(0).getNomineeAddress3());
                    this.binding.etPincode.setText(this.store.proposals.get(0).getNomineePincode());
                }
            }
            // Groups the Aadhaar number in blocks of four and deletes a separator together with its neighbouring digit
            this.binding.etAadhar.getEditText().addTextChangedListener(new TextWatcher() {
                // Records, before the text changes, whether the edit is the deletion of a single
                // separator space. For example, with "1234 5" and the cursor after the space, a
                // backspace gives start 4, count 1, after 0 and selStart 5, so isBackspace becomes
                // true.
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    int selStart = android.text.Selection.getSelectionStart(s);
                    int selEnd = android.text.Selection.getSelectionEnd(s);

                    // Any other edit clears the pending flag, so a stale deletion from an earlier
                    // keystroke is never replayed.
                    if (s.length() > 1 && count == 1 && after == 0 && s.charAt(start) == ' ' && selStart == selEnd) {
                        isDeletePending = true;
                        deleteCursorPosition = start;
                        isBackspace = (selStart == start + 1);
                    } else {
                        isDeletePending = false;
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Returning here while isUpdatingText is set stops the delete and append calls
                    // below from running this logic a second time on their own change events.
                    if (isUpdatingText) return;
                    isUpdatingText = true;

                    // Position 0 is excluded, so a space at the very start never causes a second
                    // deletion.
                    if (isDeletePending && deleteCursorPosition > 0) {

                        // By now the space is already gone. Backspacing over the space in "1234
                        // 5678" leaves "12345678", and deleting index 3 gives "1235678", so the
                        // space and the "4" before it go together.
                        if (isBackspace) {
                            // backspace: delete character before the cursor position
                            if (deleteCursorPosition - 1 < s.length()) {
                                s.delete(deleteCursorPosition - 1, deleteCursorPosition);
                            }
                        } else {
                            // forward delete
                            if (deleteCursorPosition < s.length()) {
                                // A forward delete at the space in "1234 5678" leaves "12345678",
                                // and deleting index 4 removes the "5", giving "1234678".
                                s.delete(deleteCursorPosition, deleteCursorPosition + 1);
                            }
                        }
                    }

                    // A separator is added once the text reaches 4 or 9 characters: typing the
                    // fourth digit turns "1234" into "1234 ", and reaching "1234 5678" turns it
                    // into "1234 5678 ".
                    if (s.length() == 4 || s.length() == 9) {
                        binding.etAadhar.getEditText().append(" ");
                    }

                    isUpdatingText = false;
                }
            });

            // Keeps the nominee address in step with the checkbox and records the choice on
            // proposal 0 as "True" or "False". Setting the pincode at the end goes through the
            // pincode watcher, so a six-digit pincode reloads the state and city lists.
            this.binding.cbSameAsPermanent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    CustomRelativeLayout customRelativeLayout;
                    String pincode;
                    // Checked copies the proposer's three address lines and pincode into the
                    // nominee fields.
                    if (isChecked) {
                        ProNomPAActivity.this.store.proposals.get(0).setSameAsPermanent("True");
                        ProNomPAActivity.this.binding.etNomineeAddress1.setText(ProNomPAActivity.this.store.proposals.get(0).getAddress1());
                        ProNomPAActivity.this.binding.etNomineeAddress2.setText(ProNomPAActivity.this.store.proposals.get(0).getAddress2());
                        ProNomPAActivity.this.binding.etNomineeAddress3.setText(ProNomPAActivity.this.store.proposals.get(0).getAddress3());
                        customRelativeLayout = ProNomPAActivity.this.binding.etPincode;
                        pincode = ProNomPAActivity.this.store.proposals.get(0).getPincode();
                    } else {
                        ProNomPAActivity.this.store.proposals.get(0).setSameAsPermanent("False");
                        if (ProNomPAActivity.this.store.proposals.get(0).getNomineeAddress1().length() > 0) {
                            ProNomPAActivity.this.binding.etNomineeAddress1.setText(ProNomPAActivity.this.store.proposals.get(0).getNomineeAddress1());
                            ProNomPAActivity.this.binding.etNomineeAddress2.setText(ProNomPAActivity.this.store.proposals.get(0).getNomineeAddress2());
                            ProNomPAActivity.this.binding.etNomineeAddress3.setText(ProNomPAActivity.this.store.proposals.get(0).getNomineeAddress3());
                            customRelativeLayout = ProNomPAActivity.this.binding.etPincode;
                            pincode = ProNomPAActivity.this.store.proposals.get(0).getNomineePincode();
                        } else {
                            ProNomPAActivity.this.binding.etNomineeAddress1.setText("");
                            ProNomPAActivity.this.binding.etNomineeAddress2.setText("");
                            ProNomPAActivity.this.binding.etNomineeAddress3.setText("");
                            ProNomPAActivity.this.binding.etPincode.setText("");
                            // With no saved nominee address, the fields are emptied and the lookup
                            // lists cleared in place. After a state was picked, cityNames and
                            // cityIds are the lists held in the per-state maps, so clearing them
                            // empties those map entries as well.
                            ProNomPAActivity.this.stateIds.clear();
                            ProNomPAActivity.this.stateNames.clear();
                            ProNomPAActivity.this.cityIds.clear();
                            ProNomPAActivity.this.cityNames.clear();
                            ProNomPAActivity.this.binding.spState.setAdapter(BaseActivity.createSpinnerAdapter(ProNomPAActivity.this.context, ProNomPAActivity.this.stateNames));
                            ProNomPAActivity.this.binding.spCity.setAdapter(BaseActivity.createSpinnerAdapter(ProNomPAActivity.this.context, ProNomPAActivity.this.cityNames));
                            return;
                        }
                    }
                    // One setText serves both branches that chose a pincode, while the clearing
                    // branch returned before reaching it.
                    customRelativeLayout.setText(pincode);
                }
            });
            // Habit rows exist only for companyLifestyle. The return skips the hiding call below.
            if (this.store.plan.getCompanyId().equals(AppConstants.companyLifestyle)) {
                this.binding.llHabits.setVisibility(View.VISIBLE);
                populateHabitRows();
                return;
            }
            this.binding.llHabits.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the nominee section only when its header tag is the Boolean false. validateForm calls
     * it after most failures so the field in error is on screen. Unlike toggleSection, it leaves
     * the button label and footer alone.
     */
    private void expandSection() {
        if (this.binding.rlNomineeHeader.getTag().equals(false)) {
            expand(this.binding.llNomineeDetails);
            this.binding.rlNomineeHeader.setTag(true);
            this.binding.ivToggle.setImageDrawable(BaseActivity.getSizedIconDrawable(this.context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
        }
    }

    /**
     * Opens or closes a section, using the header's tag as the open flag, which is either the
     * Boolean true or the string "true". Opening also puts the footer back into its editing state:
     * terms and error hidden, button labelled Next, back button shown. submitNominee relies on
     * that when it collapses the section and then writes Send Mail over the label.
     */
    private void toggleSection(RelativeLayout relativeLayout, LinearLayout linearLayout, MaterialIconView materialIconView, CardView cardView) {
        Context iconContext;
        MaterialDrawableBuilder.IconValue icon;
        if (relativeLayout.getTag().equals(true) || relativeLayout.getTag().equals("true")) {
            collapse(linearLayout);
            relativeLayout.setTag(false);
            iconContext = this.context;
            icon = MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE;
        } else {
            expand(linearLayout);
            // The section is also made visible directly, in addition to expand.
            linearLayout.setVisibility(View.VISIBLE);
            this.binding.footer.termsLayout.setVisibility(View.GONE);
            this.binding.tvError.setVisibility(View.GONE);
            this.binding.btnNext.setText("Next");
            this.binding.btnBack.setVisibility(View.VISIBLE);
            relativeLayout.setTag(true);
            iconContext = this.context;
            icon = MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE;
        }
        materialIconView.setImageDrawable(BaseActivity.getIconDrawable(iconContext, icon, getResources().getColor(R.color.white)));
    }

    /**
     * Builds one habit row per proposal member under llHabits. Each row's title carries the
     * member's relation id as a tag, which submitLifeStyle reads back. Listeners are attached
     * before stored values are restored, so the restore fires them, and the stored spinner answers
     * are applied last so those listeners cannot reset them.
     */
    private void populateHabitRows() {
        try {
            ArrayList smokingOptions = new ArrayList();
            smokingOptions.add("Upto 10 per day");
            smokingOptions.add("More than 10 per day");
            ArrayList panMasalaOptions = new ArrayList();
            panMasalaOptions.add("Upto 7 per day");
            panMasalaOptions.add("More than 7 per day");
            ArrayList quantityOptions = new ArrayList();
            // The three drink quantity spinners offer the labels "1" to "11", and quantities are
            // saved and restored as these labels, not as positions.
            for (int i = 1; i < 12; i++) {
                quantityOptions.add("" + i);
            }
            // The inflater comes from the context's system service for layout inflation.
            final LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Existing rows are removed first, so building again does not add a second row for
            // each member.
            this.binding.llHabits.removeAllViews();
            for (int index = 0; index < this.store.proposals.size(); index++) {
                // Rows are inflated with no parent and added to llHabits at the end of each pass.
                final CheckboxFormBinding row = DataBindingUtil.inflate(layoutInflater, R.layout.layout_personal_habits, null, false);
                View rowView = row.getRoot();
                // Only the first row shows the column header.
                if (index == 0) {
                    row.llHeader.setVisibility(View.VISIBLE);
                } else {
                    row.llHeader.setVisibility(View.GONE);
                }
                row.tvUserTitle.setText(this.store.proposals.get(index).getRelation());
                row.tvUserTitle.setTag(this.store.proposals.get(index).getRelationId());
                row.spSmoking.setAdapter(BaseActivity.createSpinnerAdapter(this.context, smokingOptions));
                row.spPanMasala.setAdapter(BaseActivity.createSpinnerAdapter(this.context, panMasalaOptions));
                row.spLiquorQty.setAdapter(BaseActivity.createSpinnerAdapter(this.context, quantityOptions));
                row.spBeerQty.setAdapter(BaseActivity.createSpinnerAdapter(this.context, quantityOptions));
                row.spWineQty.setAdapter(BaseActivity.createSpinnerAdapter(this.context, quantityOptions));
                // Ticking smoking clears None of these and resets the frequency spinner to its
                // first option. Unticking it with no other habit left ticks None again, so a row
                // never ends with every box empty.
                row.cbSmoking.setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked && row.cbNoneHabits.isChecked()) {
                        row.cbNoneHabits.setChecked(false);
                    }
                    if (isChecked) {
                        row.spSmoking.setVisibility(View.VISIBLE);
                        row.spSmoking.setSelection(0);
                    } else {
                        row.spSmoking.setVisibility(View.GONE);
                        if (!row.cbPanMasala.isChecked() && !row.cbDrinkingHabits.isChecked()) {
                            row.cbNoneHabits.setChecked(true);
                        }
                    }
                });
                // Pan masala works like smoking: ticking clears None of these and shows its
                // spinner at the first option, and unticking it with no habit left ticks None
                // again.
                row.cbPanMasala.setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked && row.cbNoneHabits.isChecked()) {
                        row.cbNoneHabits.setChecked(false);
                    }
                    if (isChecked) {
                        row.spPanMasala.setVisibility(View.VISIBLE);
                        row.spPanMasala.setSelection(0);
                    } else {
                        row.spPanMasala.setVisibility(View.GONE);
                        if (!row.cbSmoking.isChecked() && !row.cbDrinkingHabits.isChecked()) {
                            row.cbNoneHabits.setChecked(true);
                        }
                    }
                });
                // Ticking drinking shows the drink-type area but hides all three quantity spinners
                // until a drink type is ticked. Unticking it also unticks the three types, which
                // hides their spinners through their own listeners.
                row.cbDrinkingHabits.setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked && row.cbNoneHabits.isChecked()) {
                        row.cbNoneHabits.setChecked(false);
                    }
                    if (isChecked) {
                        row.llDrinking.setVisibility(View.VISIBLE);
                        row.spLiquorQty.setVisibility(View.GONE);
                        row.spBeerQty.setVisibility(View.GONE);
                        row.spWineQty.setVisibility(View.GONE);
                    } else {
                        row.llDrinking.setVisibility(View.GONE);
                        row.cbBeer.setChecked(false);
                        row.cbLiquor.setChecked(false);
                        row.cbWine.setChecked(false);
                        if (!row.cbPanMasala.isChecked() && !row.cbSmoking.isChecked()) {
                            row.cbNoneHabits.setChecked(true);
                        }
                    }
                });
                // Ticking None of these unticks every habit and hides their inputs. Unticking it
                // while no habit is ticked ticks it straight back, so the user can leave None only
                // by ticking a habit.
                row.cbNoneHabits.setOnCheckedChangeListener((button, isChecked) -> {
                    if (isChecked) {
                        row.cbSmoking.setChecked(false);
                        row.cbPanMasala.setChecked(false);
                        row.cbDrinkingHabits.setChecked(false);
                        row.spSmoking.setVisibility(View.GONE);
                        row.spPanMasala.setVisibility(View.GONE);
                        row.llDrinking.setVisibility(View.GONE);
                    } else if (!row.cbSmoking.isChecked() && !row.cbPanMasala.isChecked() && !row.cbDrinkingHabits.isChecked()) {
                        button.setChecked(true);
                    }
                });
                // Each drink type shows or hides its own quantity spinner.
                row.cbLiquor.setOnCheckedChangeListener((button, isChecked) -> {
                    row.spLiquorQty.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                });
                row.cbBeer.setOnCheckedChangeListener((button, isChecked) -> {
                    row.spBeerQty.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                });
                row.cbWine.setOnCheckedChangeListener((button, isChecked) -> {
                    row.spWineQty.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                });
                // Restoring in this order matters. For example, a stored "true" for smoking first
                // clears None, and a stored "true" for None then unticks every habit, so None wins
                // whenever both are stored as true.
                if (this.store.proposals.get(index).getSmoking().equalsIgnoreCase("true")) {
                    row.cbSmoking.setChecked(true);
                } else {
                    row.cbSmoking.setChecked(false);
                }
                if (this.store.proposals.get(index).getPanMasala().equalsIgnoreCase("true")) {
                    row.cbPanMasala.setChecked(true);
                } else {
                    row.cbPanMasala.setChecked(false);
                }
                if (this.store.proposals.get(index).getDrinkingHabits().equalsIgnoreCase("true")) {
                    row.cbDrinkingHabits.setChecked(true);
                } else {
                    row.cbDrinkingHabits.setChecked(false);
                }
                if (this.store.proposals.get(index).getNoneOfThese().equalsIgnoreCase("true")) {
                    row.cbNoneHabits.setChecked(true);
                } else {
                    row.cbNoneHabits.setChecked(false);
                }
                if (this.store.proposals.get(index).getLiquor().equalsIgnoreCase("true")) {
                    row.cbLiquor.setChecked(true);
                } else {
                    row.cbLiquor.setChecked(false);
                }
                if (this.store.proposals.get(index).getBeer().equalsIgnoreCase("true")) {
                    row.cbBeer.setChecked(true);
                } else {
                    row.cbBeer.setChecked(false);
                }
                if (this.store.proposals.get(index).getWine().equalsIgnoreCase("true")) {
                    row.cbWine.setChecked(true);
                } else {
                    row.cbWine.setChecked(false);
                }
                // Smoking and pan masala answers are stored as spinner positions, so "1" selects
                // the second option and empty selects the first. This matches submitLifeStyle,
                // which saves the position.
                row.spSmoking.setSelection(this.store.proposals.get(index).getSmokingAnswer().length() > 0 ? Integer.parseInt(this.store.proposals.get(index).getSmokingAnswer()) : 0);
                row.spPanMasala.setSelection(this.store.proposals.get(index).getPanMasalaAnswer().length() > 0 ? Integer.parseInt(this.store.proposals.get(index).getPanMasalaAnswer()) : 0);
                // Quantities are stored as labels and turned back into positions with indexOf, so
                // a stored "3" selects position 2.
                row.spLiquorQty.setSelection(this.store.proposals.get(index).getLiquorQuantity().length() > 0 ? quantityOptions.indexOf(this.store.proposals.get(index).getLiquorQuantity()) : 0);
                row.spBeerQty.setSelection(this.store.proposals.get(index).getBeerQuantity().length() > 0 ? quantityOptions.indexOf(this.store.proposals.get(index).getBeerQuantity()) : 0);
                row.spWineQty.setSelection(this.store.proposals.get(index).getWineQuantity().length() > 0 ? quantityOptions.indexOf(this.store.proposals.get(index).getWineQuantity()) : 0);
                binding.llHabits.addView(rowView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the form top to bottom and stops at the first failure, showing its error and usually
     * opening the nominee section. When every check passes it copies the answers into proposal 0
     * and starts the submission. The true result only means a request was started, not that the
     * save worked. Any exception ends in false.
     */
    private boolean validateForm() {
        String errorMessage;
        try {
            // Aadhaar is optional: an empty field passes, and a filled one must match
            // AADHAR_PATTERN. A failure skips every other check and lands on the Aadhaar error at
            // the end.
            if (this.binding.etAadhar.getText().toString().trim().length() <= 0 || AADHAR_PATTERN.matcher(this.binding.etAadhar.getText().toString()).matches()) {
                // Position 0 of the income spinner is its placeholder, so a visible income row
                // with nothing chosen fails here.
                if (this.binding.llAnnualIncome.getVisibility() == View.VISIBLE && this.binding.spAnnualIncome.getSelectedItemPosition() == 0) {
                    showSpinnerError(this.binding.spAnnualIncome);
                    expandSection();
                    return false;
                } else if (this.binding.etGrossIncome.getVisibility() == View.VISIBLE && this.binding.spAnnualIncome.getSelectedItemPosition() != 0 && this.binding.etGrossIncome.getText().toString().length() == 0) {
                    // Reached when gross income is shown, an income band is chosen and the gross
                    // income field is empty.
                    showRequiredError(this.binding.etGrossIncome, this.binding.scrollView);
                    expandSection();
                    return false;
                } else if (this.binding.llAnnualIncome.getVisibility() == View.VISIBLE && this.binding.etGrossIncome.getVisibility() == View.VISIBLE && this.binding.spAnnualIncome.getSelectedItemPosition() > 0) {
                    // Each entry of incomeRanges at the chosen position holds "min,max". With
                    // "300000,500000" a gross income of 250000 or 600000 fails, and 400000 passes
                    // on.
                    String[] range = this.store.incomeRanges.get(this.binding.spAnnualIncome.getSelectedItemPosition()).split(",");
                    String minIncome = range[0];
                    String maxIncome = range[1];
                    if (Long.parseLong(this.binding.etGrossIncome.getText()) < Long.parseLong(minIncome) || Long.parseLong(this.binding.etGrossIncome.getText()) > Long.parseLong(maxIncome)) {
                        // The message wording is chosen by the field's isInEditMode result.
                        if (this.binding.etGrossIncome.isInEditMode()) {
                            errorMessage = "Please enter valid Gross Income";
                        } else {
                            errorMessage = "Please select valid Annual Income";
                        }
                        showError(this.binding.tvError, errorMessage);
                        expandSection();
                        return false;
                    }
                }
                // Cover may not exceed ten times the gross income
                if (this.store.plan.getCompanyId().equals(AppConstants.companyLifestyle) && Long.parseLong(this.binding.etGrossIncome.getText().toString()) * 10 < Long.parseLong(BaseActivity.toPlainNumber(this.store.plan.getSumInsured()))) {
                    // Reached for companyLifestyle when ten times the gross income is below the
                    // sum insured, for example 200000 × 10 = 2000000 against 2500000. Because of
                    // the short-circuit, the gross income is parsed only for companyLifestyle.
                    if (this.binding.etGrossIncome.isInEditMode()) {
                        showError(this.binding.tvError, "Please enter valid Gross Income");
                    } else {
                        showError(this.binding.tvError, "Please select valid Annual Income");
                    }
                    expandSection();
                    return false;
                } else if (this.binding.etGstNumber.getVisibility() == View.VISIBLE && getEditTextValue(this.binding.etGstNumber.getEditText()).length() > 0 && !GST_PATTERN.matcher(getEditTextValue(this.binding.etGstNumber.getEditText())).matches()) {
                    // The GST number is optional. It is checked against GST_PATTERN only when the
                    // field is visible and not empty.
                    showError(this.binding.etGstNumber, "Please check the GST ID Number entered");
                    expandSection();
                    return false;
                } else if (!validateRequired(this.binding.etNomineeName)) {
                    // validateRequired shows its own error for an empty nominee name.
                    expandSection();
                    return false;
                } else if (!this.binding.etNomineeName.getText().toString().trim().contains(" ")) {
                    // A name with no space, such as "Ravi", counts as not a full name. This branch
                    // does not open the section.
                    showError(this.binding.etNomineeName, "Please enter full name");
                    return false;
                } else if (this.binding.spNomineeRelation.getSelectedItemPosition() == 0) {
                    // Position 0 is the relation placeholder.
                    showSpinnerError(this.binding.spNomineeRelation);
                    expandSection();
                    return false;
                } else if (this.binding.etNomineeAge.getVisibility() == View.VISIBLE && (!validateField(this.binding.etNomineeAge, this.binding.scrollView) || this.binding.etNomineeAge.getText().toString().equals("0"))) {
                    // A visible age field must pass validateField and must not be "0".
                    showInvalidError(this.binding.etNomineeAge);
                    expandSection();
                    return false;
                } else if (this.binding.llAppointee.getVisibility() == View.VISIBLE) {
                    // The appointee name, full-name rule and relation are checked only while the
                    // appointee block is shown, which means the nominee age is under 18.
                    if (!validateField(this.binding.etAppointeeName, this.binding.scrollView)) {
                        expandSection();
                        return false;
                    } else if (!this.binding.etAppointeeName.getText().toString().trim().contains(" ")) {
                        showError(this.binding.etAppointeeName, "Please enter Appointee full name");
                        return false;
                    } else if (this.binding.spAppointeeRelation.getSelectedItemPosition() == 0) {
                        showSpinnerError(this.binding.spAppointeeRelation);
                        return false;
                    }
                }
                // The address is required for companyLifestyle or whenever the block is visible.
                // State and city fail when their selected text is "Select" or empty.
                if (this.store.plan.getCompanyId().equals(AppConstants.companyLifestyle) || this.binding.llNomineeAddress.getVisibility() == View.VISIBLE) {
                    if (!validateRequired(this.binding.etNomineeAddress1)) {
                        return false;
                    }
                    if (!validateRequired(this.binding.etNomineeAddress2)) {
                        return false;
                    }
                    if (!validateRequired(this.binding.etNomineeAddress3)) {
                        return false;
                    }
                    if (!validateRequired(this.binding.etPincode)) {
                        return false;
                    }
                    if (this.binding.spState.getSelectedItem() == null || this.binding.spState.getSelectedItem().toString().equals("Select") || this.binding.spState.getSelectedItem().toString().equals("")) {
                        showSpinnerError(this.binding.spState);
                        return false;
                    } else if (this.binding.spCity.getSelectedItem().toString().equals("Select") || this.binding.spCity.getSelectedItem().toString().equals("")) {
                        showSpinnerError(this.binding.spCity);
                        return false;
                    }
                }
                // Only reached after every check passed: the answers are written into proposal 0
                // before any request is sent.
                this.store.proposals.get(0).setAadharCard(this.binding.etAadhar.getText().toString().trim());
                // A position of -1 means the spinner has no selection, and the first entry of
                // modeIds is saved instead.
                if (this.binding.spAnnualIncome.getSelectedItemPosition() == -1) {
                    this.store.proposals.get(0).setAnnualIncomeId(this.store.modeIds.get(0));
                } else {
                    this.store.proposals.get(0).setAnnualIncomeId(this.store.modeIds.get(this.binding.spAnnualIncome.getSelectedItemPosition()));
                }
                // The salutation id is read from store.annualIncomeIds, the same list that fills
                // the salutation spinner, so positions match.
                this.store.proposals.get(0).setNomineeSalutation1(this.store.annualIncomeIds.get(this.binding.spNomineeSalutation.getSelectedItemPosition()));
                this.store.proposals.get(0).setNomineeName1(this.binding.etNomineeName.getText().toString().trim());
                this.store.proposals.get(0).setNomineeRelation1(this.store.relationIds.get(this.binding.spNomineeRelation.getSelectedItemPosition()));
                this.store.proposals.get(0).setGrossIncome(this.binding.etGrossIncome.getText().toString());
                this.store.proposals.get(0).setGstNumber(getEditTextValue(this.binding.etGstNumber.getEditText()));
                // companyLifestyle saves the habit answers first, and submitNominee runs only
                // after that request succeeds. Other companies save the nominee at once.
                if (this.store.plan.getCompanyId().equals(AppConstants.companyLifestyle)) {
                    submitLifeStyle();
                } else {
                    submitNominee();
                }
                return true;
            }
            showError(this.binding.tvError, "Please enter valid Aadhaar no.");
            expandSection();
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Gathers the habit rows into comma-separated strings with one entry per member, in row order,
     * and posts them. For two members who smoke and do not, Smoking becomes "1,0". Each string is
     * built with a trailing comma, and the last character is cut off before sending. On a true
     * response it goes on to submitNominee.
     */
    public void submitLifeStyle() {
        String smoking = "";
        String panMasala = "";
        String drinking = "";
        String none = "";
        String liquor = "";
        String beer = "";
        String wine = "";
        String smokingAnswers = "";
        String panMasalaAnswers = "";
        String liquorQuantities = "";
        String beerQuantities = "";
        String wineQuantities = "";
        String relationIds = "";
        // Each child of llHabits is one row from populateHabitRows, so the row order follows the
        // order of store.proposals.
        for (int i = 0; i < this.binding.llHabits.getChildCount(); i++) {
            TextView titleView = (AppCompatTextView) this.binding.llHabits.getChildAt(i).findViewById(R.id.tvUserTitle);
            CheckBox smokingBox = (AppCompatCheckBox) this.binding.llHabits.getChildAt(i).findViewById(R.id.cbSmoking);
            CheckBox panMasalaBox = (AppCompatCheckBox) this.binding.llHabits.getChildAt(i).findViewById(R.id.cbPanMasala);
            CheckBox drinkingBox = (AppCompatCheckBox) this.binding.llHabits.getChildAt(i).findViewById(R.id.cbDrinkingHabits);
            CheckBox noneBox = (AppCompatCheckBox) this.binding.llHabits.getChildAt(i).findViewById(R.id.cbNoneHabits);
            Spinner smokingSpinner = (AppCompatSpinner) this.binding.llHabits.getChildAt(i).findViewById(R.id.spSmoking);
            Spinner panMasalaSpinner = (AppCompatSpinner) this.binding.llHabits.getChildAt(i).findViewById(R.id.spPanMasala);
            CheckBox liquorBox = (AppCompatCheckBox) this.binding.llHabits.getChildAt(i).findViewById(R.id.cbLiquor);
            CheckBox beerBox = (AppCompatCheckBox) this.binding.llHabits.getChildAt(i).findViewById(R.id.cbBeer);
            CheckBox wineBox = (AppCompatCheckBox) this.binding.llHabits.getChildAt(i).findViewById(R.id.cbWine);
            Spinner liquorSpinner = (AppCompatSpinner) this.binding.llHabits.getChildAt(i).findViewById(R.id.spLiquorQty);
            Spinner beerSpinner = (AppCompatSpinner) this.binding.llHabits.getChildAt(i).findViewById(R.id.spBeerQty);
            Spinner wineSpinner = (AppCompatSpinner) this.binding.llHabits.getChildAt(i).findViewById(R.id.spWineQty);
            // A member with drinking ticked but no drink type stops the whole submission with a
            // message, and nothing is posted.
            if (drinkingBox.isChecked() && !liquorBox.isChecked() && !beerBox.isChecked() && !wineBox.isChecked()) {
                showMessage("Select atleast one drinking habit");
                return;
            }
            // Each field appends one entry and a comma to its running string. The running strings
            // are updated together only at the end of the loop body.
            StringBuilder relationBuilder = new StringBuilder();
            relationBuilder.append(relationIds);
            relationBuilder.append("" + titleView.getTag().toString() + ",");
            String nextRelationIds = relationBuilder.toString();
            StringBuilder smokingBuilder = new StringBuilder();
            smokingBuilder.append(smoking);
            smokingBuilder.append(smokingBox.isChecked() ? "1" : "0");
            smokingBuilder.append(",");
            String nextSmoking = smokingBuilder.toString();
            StringBuilder panMasalaBuilder = new StringBuilder();
            panMasalaBuilder.append(panMasala);
            panMasalaBuilder.append(panMasalaBox.isChecked() ? "1" : "0");
            panMasalaBuilder.append(",");
            String nextPanMasala = panMasalaBuilder.toString();
            StringBuilder drinkingBuilder = new StringBuilder();
            drinkingBuilder.append(drinking);
            drinkingBuilder.append(drinkingBox.isChecked() ? "1" : "0");
            drinkingBuilder.append(",");
            String nextDrinking = drinkingBuilder.toString();
            StringBuilder noneBuilder = new StringBuilder();
            noneBuilder.append(none);
            noneBuilder.append(noneBox.isChecked() ? "1" : "0");
            noneBuilder.append(",");
            String nextNone = noneBuilder.toString();
            StringBuilder liquorBuilder = new StringBuilder();
            liquorBuilder.append(liquor);
            liquorBuilder.append(liquorBox.isChecked() ? "1" : "0");
            liquorBuilder.append(",");
            String nextLiquor = liquorBuilder.toString();
            StringBuilder beerBuilder = new StringBuilder();
            beerBuilder.append(beer);
            beerBuilder.append(beerBox.isChecked() ? "1" : "0");
            beerBuilder.append(",");
            String nextBeer = beerBuilder.toString();
            StringBuilder wineBuilder = new StringBuilder();
            wineBuilder.append(wine);
            wineBuilder.append(wineBox.isChecked() ? "1" : "0");
            wineBuilder.append(",");
            String nextWine = wineBuilder.toString();
            StringBuilder smokingAnswerBuilder = new StringBuilder();
            smokingAnswerBuilder.append(smokingAnswers);
            // Answers are saved as spinner positions, and an unticked habit leaves an empty entry,
            // so two members where only the first smokes give "1,," before trimming and "1,"
            // after.
            smokingAnswerBuilder.append(smokingBox.isChecked() ? "" + smokingSpinner.getSelectedItemPosition() : "");
            smokingAnswerBuilder.append(",");
            String nextSmokingAnswers = smokingAnswerBuilder.toString();
            StringBuilder panMasalaAnswerBuilder = new StringBuilder();
            panMasalaAnswerBuilder.append(panMasalaAnswers);
            panMasalaAnswerBuilder.append(panMasalaBox.isChecked() ? "" + panMasalaSpinner.getSelectedItemPosition() : "");
            panMasalaAnswerBuilder.append(",");
            String nextPanMasalaAnswers = panMasalaAnswerBuilder.toString();
            StringBuilder liquorQuantityBuilder = new StringBuilder();
            liquorQuantityBuilder.append(liquorQuantities);
            // Quantities are saved as the chosen label, for example "4", and left empty when the
            // drink type is not ticked.
            liquorQuantityBuilder.append(liquorBox.isChecked() ? liquorSpinner.getSelectedItem().toString() : "");
            liquorQuantityBuilder.append(",");
            String nextLiquorQuantities = liquorQuantityBuilder.toString();
            StringBuilder beerQuantityBuilder = new StringBuilder();
            beerQuantityBuilder.append(beerQuantities);
            beerQuantityBuilder.append(beerBox.isChecked() ? beerSpinner.getSelectedItem().toString() : "");
            beerQuantityBuilder.append(",");
            String nextBeerQuantities = beerQuantityBuilder.toString();
            StringBuilder wineQuantityBuilder = new StringBuilder();
            wineQuantityBuilder.append(wineQuantities);
            wineQuantityBuilder.append(wineBox.isChecked() ? wineSpinner.getSelectedItem().toString() : "");
            wineQuantityBuilder.append(",");
            String nextWineQuantities = wineQuantityBuilder.toString();
            liquorQuantities = nextLiquorQuantities;
            beerQuantities = nextBeerQuantities;
            panMasalaAnswers = nextPanMasalaAnswers;
            wine = nextWine;
            liquor = nextLiquor;
            drinking = nextDrinking;
            wineQuantities = nextWineQuantities;
            smokingAnswers = nextSmokingAnswers;
            beer = nextBeer;
            smoking = nextSmoking;
            relationIds = nextRelationIds;
            panMasala = nextPanMasala;
            none = nextNone;
        }
        // Parameter names are sent exactly as spelled here, including "HardLiqur" and
        // "drinkinghebbit1" to "drinkinghebbit3".
        HashMap<String, String> params = new HashMap<>();
        params.put("GNP_ID", this.store.gnpId);
        params.put("Smoking", smoking.substring(0, smoking.length() - 1));
        params.put("PanMasala", panMasala.substring(0, panMasala.length() - 1));
        params.put("Drinkinghabits", drinking.substring(0, drinking.length() - 1));
        params.put("Noneofthese", none.substring(0, none.length() - 1));
        params.put("HardLiqur", liquor.substring(0, liquor.length() - 1));
        params.put("beer", beer.substring(0, beer.length() - 1));
        params.put("Wine", wine.substring(0, wine.length() - 1));
        params.put("relationId", relationIds.substring(0, relationIds.length() - 1));
        params.put("SmokingAns", smokingAnswers.substring(0, smokingAnswers.length() - 1));
        params.put("PanMasalaAns", panMasalaAnswers.substring(0, panMasalaAnswers.length() - 1));
        params.put("drinkinghebbit1", liquorQuantities.substring(0, liquorQuantities.length() - 1));
        params.put("drinkinghebbit2", beerQuantities.substring(0, beerQuantities.length() - 1));
        params.put("drinkinghebbit3", wineQuantities.substring(0, wineQuantities.length() - 1));
        params.put("Device", "A");
        // onError does nothing, so only a successful response moves the flow on.
        postRequest(this.context, params, true, "PA/AddLifeStyleQuestion", new ResponseCallback() {
            @Override
            public void onError(String response) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // The save counts as done when the first object of the "Response" array has
                    // "responce" equal to "true" (case ignored). Any other value shows the generic
                    // error toast.
                    if (new JSONObject(response).optJSONArray("Response").optJSONObject(0).optString("responce").equalsIgnoreCase("true")) {
                        ProNomPAActivity.this.submitNominee();
                    } else {
                        BaseActivity.showToast(ProNomPAActivity.this.context, ProNomPAActivity.this.getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Joins the members' details, copies the nominee address into proposal 0 for companyLifestyle,
     * and posts the nominee form. On success it collapses the section and switches the button to
     * Send Mail, which is the only path to sendPolicyMail.
     */
    private void submitNominee() {
        ArrayList fullNames = new ArrayList();
        String salutations = "";
        String firstNames = "";
        String middleNames = "";
        String lastNames = "";
        String birthDates = "";
        String relationIds = "";
        String heightFeet = "";
        String heightInches = "";
        String weights = "";
        String occupations = "";
        String coverAmounts = "";
        String occupationIds = "";
        String extras = "";
        String mobileNumbers = "";
        // The loop joins each member's fields in proposal order. Most fields are separated by
        // commas, while first, middle and last names are separated by spaces.
        int index = 0;
        while (index < this.store.proposals.size()) {
            // The empty check decides whether a separator is needed. An empty value on an earlier
            // member therefore counts as "nothing yet": "" then "Mr" gives "Mr", not ",Mr".
            salutations = salutations.equals("") ? this.store.proposals.get(index).getSalutation() : salutations + "," + this.store.proposals.get(index).getSalutation();
            firstNames = firstNames.equals("") ? this.store.proposals.get(index).getFirstName() : firstNames + " " + this.store.proposals.get(index).getFirstName();
            middleNames = middleNames.equals("") ? this.store.proposals.get(index).getMiddleName() : middleNames + " " + this.store.proposals.get(index).getMiddleName();
            lastNames = lastNames.equals("") ? this.store.proposals.get(index).getLastName() : lastNames + " " + this.store.proposals.get(index).getLastName();
            fullNames.add(this.store.proposals.get(index).getFirstName() + " " + this.store.proposals.get(index).getMiddleName() + " " + this.store.proposals.get(index).getLastName());
            birthDates = birthDates.equals("") ? this.store.proposals.get(index).getDateOfBirth() : birthDates + "," + this.store.proposals.get(index).getDateOfBirth();
            heightFeet = heightFeet.equals("") ? this.store.proposals.get(index).getHeightFeet() : heightFeet + "," + this.store.proposals.get(index).getHeightFeet();
            heightInches = heightInches.equals("") ? this.store.proposals.get(index).getHeightInches() : heightInches + "," + this.store.proposals.get(index).getHeightInches();
            weights = weights.equals("") ? this.store.proposals.get(index).getWeight() : weights + "," + this.store.proposals.get(index).getWeight();
            // For companyHabitLists the occupation comes from store.smokingValues at the member's
            // index, and the cover amounts are also joined.
            if (this.store.plan.getCompanyId().equals(AppConstants.companyHabitLists)) {
                occupations = occupations.equals("") ? this.store.smokingValues.get(index) : occupations + "," + this.store.smokingValues.get(index);
                if (coverAmounts.equals("")) {
                    coverAmounts = this.store.proposals.get(index).getCoverAmount();
                } else {
                    coverAmounts = coverAmounts + "," + this.store.proposals.get(index).getCoverAmount();
                }
            } else {
                occupations = occupations.equals("") ? this.store.proposals.get(index).getOccupation() : occupations + "," + this.store.proposals.get(index).getOccupation();
            }
            // For companyNomineeAge only the first member's relation id is kept; every other
            // company joins all of them. Relation ids "1", "2" and "3" give "1" in the first case
            // and "1,2,3" otherwise.
            if (this.store.plan.getCompanyId().equals(AppConstants.companyNomineeAge)) {
                if (relationIds.equals("")) {
                    relationIds = this.store.proposals.get(index).getRelationId();
                }
            } else if (!relationIds.equals("")) {
                relationIds = relationIds + "," + this.store.proposals.get(index).getRelationId();
            } else {
                relationIds = this.store.proposals.get(index).getRelationId();
            }
            mobileNumbers = mobileNumbers.equals("") ? this.store.proposals.get(index).getMobileNumber() : mobileNumbers + "," + this.store.proposals.get(index).getMobileNumber();
            occupationIds = occupationIds.equals("") ? this.store.proposals.get(index).getOccupationId() : occupationIds + "," + this.store.proposals.get(index).getOccupationId();
            if (this.store.plan.getCompanyId().equals(AppConstants.companyHabitLists)) {
                extras = extras.equals("") ? this.store.extraValues.get(index) : extras + "," + this.store.extraValues.get(index);
            }
            index++;
        }
        // For companyLifestyle with the address block shown, the nominee address, city and state
        // are stored on proposal 0, so reopening the screen can restore them in populateScreen and
        // the same-as-permanent listener.
        if (this.store.plan.getCompanyId().equalsIgnoreCase(AppConstants.companyLifestyle) && this.binding.llNomineeAddress.getVisibility() == View.VISIBLE) {
            this.store.proposals.get(0).setNomineeAddress1(this.binding.etNomineeAddress1.getText().toString().trim());
            this.store.proposals.get(0).setNomineeAddress2(this.binding.etNomineeAddress2.getText().toString().trim());
            this.store.proposals.get(0).setNomineeAddress3(this.binding.etNomineeAddress3.getText().toString().trim());
            // The empty-list checks send empty strings when no lookup has filled the lists.
            // Otherwise the id is read from the list parallel to the spinner at the same position.
            this.store.proposals.get(0).setNomineeCityName(this.cityNames.size() > 0 ? this.binding.spCity.getSelectedItem().toString() : "");
            this.store.proposals.get(0).setNomineeCityId(this.cityIds.size() > 0 ? this.cityIds.get(this.binding.spCity.getSelectedItemPosition()) : "");
            this.store.proposals.get(0).setNomineeStateId(this.stateIds.size() > 0 ? this.stateIds.get(this.binding.spState.getSelectedItemPosition()) : "");
            this.store.proposals.get(0).setNomineeStateName(this.stateNames.size() > 0 ? this.binding.spState.getSelectedItem().toString() : "");
            this.store.proposals.get(0).setNomineeAnnualIncomeId(this.store.modeIds.get(this.binding.spAnnualIncome.getSelectedItemPosition()));
        }
        // Request parameters for PA/GNP_SaveNominee. Keys are sent exactly as spelled here.
        HashMap<String, String> params = new HashMap<>();
        params.put("GNP_ID", this.store.gnpId);
        params.put("CompId", this.store.plan.getCompanyId());
        params.put("AdharCard", this.binding.etAadhar.getText().toString().trim());
        params.put("FirstNomineeRelation", this.store.relationIds.get(this.binding.spNomineeRelation.getSelectedItemPosition()));
        params.put("FirstNomineeName", this.binding.etNomineeName.getText().toString().trim());
        // These second-nominee and extra fields are always sent as empty strings.
        params.put("FirstAppointeeName", "");
        params.put("SocialStatus", "");
        params.put("FirstNomineeClaimPer", "");
        params.put("FirstAppointeeAge", "");
        params.put("FirstAppointeeRelation", "");
        params.put("SecondNomineeName", "");
        params.put("FirstNomineeAge", "");
        params.put("SecondNomineeRelationship", "");
        params.put("SecondNomineeAge", "");
        params.put("SecondNomineeClaimPer", "");
        params.put("SecondAppointeeName", "");
        params.put("SecondAppointeeAge", "");
        params.put("SecondAppointeeRelation", "");
        params.put("SecondNomineeSalutation", "");
        // RelationId is the joined string from the loop above.
        params.put("RelationId", relationIds);
        params.put("GrossIncome", this.binding.etGrossIncome.getText().toString().trim());
        // Three cases for the first-nominee block. companyNomineeAge with an appointee shown sends
        // the nominee and the appointee. Any other company sends empty nominee fields and the
        // chosen salutation text. companyNomineeAge without an appointee sends only the nominee.
        if (this.store.plan.getCompanyId().equals(AppConstants.companyNomineeAge) && this.binding.llAppointee.getVisibility() == View.VISIBLE) {
            params.put("Nominee1Name", this.binding.etNomineeName.getText().toString().trim());
            params.put("Nominee1DOb", this.binding.etNomineeAge.getText().toString().trim());
            params.put("Nominee1Relation", this.store.relationIds.get(this.binding.spNomineeRelation.getSelectedItemPosition()));
            params.put("apointee1name", this.binding.etAppointeeName.getText().toString().trim());
            // The appointee relation id is read from store.appointeeRelationCodes at the spinner
            // position; the spinner shows store.appointeeRelationLabels in the same order.
            params.put("apointee1relation", this.store.appointeeRelationCodes.get(this.binding.spAppointeeRelation.getSelectedItemPosition()));
            params.put("FirstNomineeSalutation", "");
        } else if (!this.store.plan.getCompanyId().equals(AppConstants.companyNomineeAge)) {
            params.put("Nominee1Name", "");
            params.put("Nominee1DOb", "");
            params.put("Nominee1Relation", "");
            params.put("apointee1name", "");
            params.put("apointee1relation", "");
            params.put("FirstNomineeSalutation", this.binding.spNomineeSalutation.getSelectedItem().toString().trim());
        } else {
            params.put("Nominee1Name", this.binding.etNomineeName.getText().toString().trim());
            params.put("Nominee1DOb", this.binding.etNomineeAge.getText().toString().trim());
            params.put("Nominee1Relation", this.store.relationIds.get(this.binding.spNomineeRelation.getSelectedItemPosition()));
            params.put("apointee1name", "");
            params.put("apointee1relation", "");
            params.put("FirstNomineeSalutation", "");
        }
        // Address fields are filled only while the address block is visible; otherwise every one
        // of them goes as an empty string.
        if (this.binding.llNomineeAddress.getVisibility() == View.VISIBLE) {
            params.put("ISSamePerment", this.binding.cbSameAsPermanent.isChecked() ? "True" : "False");
            params.put("NomineeAddress1", this.binding.etNomineeAddress1.getText().toString().trim());
            params.put("NomineeAddress2", this.binding.etNomineeAddress2.getText().toString().trim());
            params.put("NomineeAddress3", this.binding.etNomineeAddress3.getText().toString().trim());
            params.put("NomineeCityID", this.cityIds.size() > 0 ? this.cityIds.get(this.binding.spCity.getSelectedItemPosition()) : "");
            params.put("NomineeCityName", this.cityNames.size() > 0 ? this.binding.spCity.getSelectedItem().toString() : "");
            params.put("NomineeStateID", this.stateIds.size() > 0 ? this.stateIds.get(this.binding.spState.getSelectedItemPosition()) : "");
            params.put("NomineeStateName", this.stateNames.size() > 0 ? this.binding.spState.getSelectedItem().toString() : "");
            params.put("NomineePincode", this.binding.etPincode.getText().toString().trim());
        } else {
            params.put("ISSamePerment", "");
            params.put("NomineeAddress1", "");
            params.put("NomineeAddress2", "");
            params.put("NomineeAddress3", "");
            params.put("NomineeCityID", "");
            params.put("NomineeCityName", "");
            params.put("NomineeStateID", "");
            params.put("NomineeStateName", "");
            params.put("NomineePincode", "");
        }
        params.put("Device", "A");
        // companyNoIncome sends an empty AI, because its income row is hidden. Other companies
        // send the modeIds entry at the chosen income position.
        if (this.store.plan.getCompanyId().equals(AppConstants.companyNoIncome)) {
            params.put("AI", "");
        } else {
            params.put("AI", this.store.modeIds.get(this.binding.spAnnualIncome.getSelectedItemPosition()));
        }
        // The GST number comes from proposal 0, where validateForm saved it just before this call.
        params.put("GstNo", this.store.proposals.get(0).getGstNumber());
        postRequest(this.context, params, true, "PA/GNP_SaveNominee", new ResponseCallback() {
            @Override
            public void onError(String response) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // A "responce" equal to "True" (case ignored) in the first Response object
                    // means the nominee was saved.
                    if (new JSONObject(response).optJSONArray("Response").optJSONObject(0).optString("responce").equalsIgnoreCase("True")) {
                        ProNomPAActivity proNomPAActivity = ProNomPAActivity.this;
                        // The header tag is true at this point only if the section is open, so
                        // this call closes it. The label set just after overrides the Next that
                        // toggleSection writes whenever it opens the section.
                        proNomPAActivity.toggleSection(proNomPAActivity.binding.rlNomineeHeader, ProNomPAActivity.this.binding.llNomineeDetails, ProNomPAActivity.this.binding.ivToggle, ProNomPAActivity.this.binding.cvNominee);
                        ProNomPAActivity.this.binding.btnNext.setText("Send Mail");
                        ProNomPAActivity.this.binding.btnBack.setVisibility(View.GONE);
                        return;
                    }
                    BaseActivity.showToast(ProNomPAActivity.this.context, ProNomPAActivity.this.getResources().getString(R.string.err_volley));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Asks the server to email the proposal for the current GNP id. Success, judged by the "Send"
     * value of the first Response object containing "True", opens the confirmation dialog; any
     * other value shows the generic error toast.
     */
    public void sendPolicyMail() {
        HashMap<String, String> params = new HashMap<>();
        params.put("Gnpid", this.store.gnpId);
        params.put("Device", "A");
        postRequest(this.context, params, true, "PA/SendMail", new ResponseCallback() {
            @Override
            public void onError(String response) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    if (new JSONObject(response).optJSONArray("Response").optJSONObject(0).optString("Send").contains("True")) {
                        ProNomPAActivity.this.showSuccessDialog();
                    } else {
                        BaseActivity.showToast(ProNomPAActivity.this.context, ProNomPAActivity.this.getResources().getString(R.string.err_volley));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Shows a non-cancelable confirmation with the proposer's email. Its OK button is the only way
     * out: it closes the dialog, clears the shared proposal, opens the dashboard and finishes this
     * activity.
     */
    private void showSuccessDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        this.dialogBinding = EmailSendPopupBinding.inflate((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE), null, false);
        builder.setView(this.dialogBinding.getRoot());
        builder.setCancelable(false);
        final AlertDialog dialog = builder.create();
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation;
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setCancelable(false);
        dialog.show();
        // The email is written into the dialog after show; it comes from proposal 0.
        this.dialogBinding.tvEmail.setText(this.store.proposals.get(0).getEmail());
        this.dialogBinding.btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared proposal instance is cleared before the dashboard starts, so a later
                // proposal does not begin with this proposal's data in that field.
                dialog.dismiss();
                Intent intent = new Intent(ProNomPAActivity.this.context, Dashboard.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                InsuranceProposal.instance = null;
                ProNomPAActivity.this.startActivity(intent);
                ProNomPAActivity.this.finish();
            }
        });
    }


    /**
     * Entry point. The context must be assigned before initViews, because both it and
     * populateScreen use this.context for adapters, resources and inflation.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.context = this;
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_nom_pa);
        initViews();
    }



    /**
     * Looks up the states and cities for a pincode and fills the state spinner. Choosing a state
     * then swaps in that state's city lists. Preselection prefers the proposer's values when the
     * same-as-permanent box is ticked, and the stored nominee values otherwise.
     */
    public void fetchCityState(String pincode) {
        // The name lists and the state ids are emptied before the request is sent.
        this.stateNames.clear();
        this.stateIds.clear();
        this.cityNames.clear();
        HashMap<String, String> params = new HashMap<>();
        params.put("Pincode", pincode);
        params.put("CompId", this.store.plan.getCompanyId());
        params.put("Device", "A");
        postRequest(this.context, params, true, "Health/GetCityStateBYpincode", new ResponseCallback() {
            @Override
            public void onError(String response) {
            }

            @Override
            public void onSuccess(String response) {
                try {
                    // Rows arrive in the "T0" array. An empty array shows the generic error toast
                    // and leaves the spinners as they were.
                    JSONArray rows = new JSONObject(response).optJSONArray("T0");
                    ArrayList cityNameList = new ArrayList();
                    ArrayList cityIdList = new ArrayList();
                    if (rows.length() <= 0) {
                        BaseActivity.showToast(ProNomPAActivity.this.context, ProNomPAActivity.this.getResources().getString(R.string.err_volley));
                        return;
                    }
                    // Groups the returned cities by state
                    for (int i = 0; i < rows.length(); i++) {
                        // Each row passes through sanitizeJson before its fields are read.
                        JSONObject row = ProNomPAActivity.this.sanitizeJson(rows.optJSONObject(i));
                        // Three company ids use the keys State, City and Id and never fill
                        // stateIds. The rest use STATE, STATEID, City and ID. Rows (S1,C1),
                        // (S1,C2), (S2,C3) give S1 with [C1, C2] and S2 with [C3].
                        if (ProNomPAActivity.this.store.plan.getCompanyId().equals(AppConstants.companyTitleCaseCity) || ProNomPAActivity.this.store.plan.getCompanyId().equals(AppConstants.companyTitleCaseCityAlt) || ProNomPAActivity.this.store.plan.getCompanyId().equals(AppConstants.companyHabitLists)) {
                            if (ProNomPAActivity.this.stateNames.size() == 0) {
                                ProNomPAActivity.this.stateNames.add(row.optString("State"));
                                cityNameList.add(row.optString("City"));
                                cityIdList.add(row.optString("Id"));
                            } else if (ProNomPAActivity.this.stateNames.contains(row.optString("State"))) {
                                cityNameList.add(row.optString("City"));
                                cityIdList.add(row.optString("Id"));
                            } else {
                                // A new state name closes the previous state's lists by storing
                                // them under that state, then starts fresh lists for the new
                                // state.
                                ProNomPAActivity.this.cityNamesByState.put(ProNomPAActivity.this.stateNames.get(ProNomPAActivity.this.stateNames.size() - 1), cityNameList);
                                ProNomPAActivity.this.cityIdsByState.put(ProNomPAActivity.this.stateNames.get(ProNomPAActivity.this.stateNames.size() - 1), cityIdList);
                                ArrayList newCityNames = new ArrayList();
                                cityIdList = new ArrayList();
                                ProNomPAActivity.this.stateNames.add(row.optString("State"));
                                newCityNames.add(row.optString("City"));
                                cityIdList.add(row.optString("Id"));
                                cityNameList = newCityNames;
                            }
                            // After the last row, the lists of the last state are stored, since no
                            // following row will close them.
                            if (i != rows.length() - 1) {
                                continue;
                            } else {
                                ProNomPAActivity.this.cityNamesByState.put(ProNomPAActivity.this.stateNames.get(ProNomPAActivity.this.stateNames.size() - 1), cityNameList);
                                ProNomPAActivity.this.cityIdsByState.put(ProNomPAActivity.this.stateNames.get(ProNomPAActivity.this.stateNames.size() - 1), cityIdList);
                            }
                        } else {
                            // Same grouping as above, except that each new state also adds its id
                            // to stateIds, keeping it parallel to stateNames.
                            if (ProNomPAActivity.this.stateNames.size() == 0) {
                                ProNomPAActivity.this.stateNames.add(row.optString("STATE"));
                                ProNomPAActivity.this.stateIds.add(row.optString("STATEID"));
                                cityNameList.add(row.optString("City"));
                                cityIdList.add(row.optString("ID"));
                            } else if (ProNomPAActivity.this.stateNames.contains(row.optString("STATE"))) {
                                cityNameList.add(row.optString("City"));
                                cityIdList.add(row.optString("ID"));
                            } else {
                                ProNomPAActivity.this.cityNamesByState.put(ProNomPAActivity.this.stateNames.get(ProNomPAActivity.this.stateNames.size() - 1), cityNameList);
                                ProNomPAActivity.this.cityIdsByState.put(ProNomPAActivity.this.stateNames.get(ProNomPAActivity.this.stateNames.size() - 1), cityIdList);
                                ArrayList newCityNames = new ArrayList();
                                cityIdList = new ArrayList();
                                ProNomPAActivity.this.stateNames.add(row.optString("STATE"));
                                ProNomPAActivity.this.stateIds.add(row.optString("STATEID"));
                                newCityNames.add(row.optString("City"));
                                cityIdList.add(row.optString("ID"));
                                cityNameList = newCityNames;
                            }
                            // The final flush for the last state, as in the branch above.
                            if (i == rows.length() - 1) {
                                ProNomPAActivity.this.cityNamesByState.put(ProNomPAActivity.this.stateNames.get(ProNomPAActivity.this.stateNames.size() - 1), cityNameList);
                                ProNomPAActivity.this.cityIdsByState.put(ProNomPAActivity.this.stateNames.get(ProNomPAActivity.this.stateNames.size() - 1), cityIdList);
                            }
                        }
                    }
                    // With the same-as-permanent box ticked, the proposer's state is preselected,
                    // otherwise the nominee's stored state, both matched by name.
                    ProNomPAActivity.this.binding.spState.setAdapter(BaseActivity.createSpinnerAdapter(ProNomPAActivity.this.context, ProNomPAActivity.this.stateNames));
                    if (ProNomPAActivity.this.binding.cbSameAsPermanent.isChecked()) {
                        ProNomPAActivity.this.binding.spState.setSelection(ProNomPAActivity.this.stateNames.indexOf(ProNomPAActivity.this.store.proposals.get(0).getStateName()));
                    } else {
                        ProNomPAActivity.this.binding.spState.setSelection(ProNomPAActivity.this.stateNames.indexOf(ProNomPAActivity.this.store.proposals.get(0).getNomineeStateName()));
                    }
                    // Attached after the first selection is set. Each state choice rebuilds the
                    // city spinner from the lists stored for that state.
                    ProNomPAActivity.this.binding.spState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onNothingSelected(AdapterView<?> adapterView) {
                        }

                        @Override
                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                            // Any position above 0 clears the state error shown by validateForm.
                            if (position > 0) {
                                ProNomPAActivity.this.clearSpinnerError(ProNomPAActivity.this.binding.spState);
                            }
                            // The fields are pointed at the lists stored in the maps, so later
                            // index lookups in submitNominee read the selected state's cities.
                            ProNomPAActivity.this.cityNames = ProNomPAActivity.this.cityNamesByState.get(ProNomPAActivity.this.stateNames.get(position));
                            ProNomPAActivity.this.cityIds = ProNomPAActivity.this.cityIdsByState.get(ProNomPAActivity.this.stateNames.get(position));
                            ProNomPAActivity.this.binding.spCity.setAdapter(BaseActivity.createSpinnerAdapter(ProNomPAActivity.this.context, ProNomPAActivity.this.cityNames));
                            // City preselection order: the proposer's city name when the box is
                            // ticked, then the stored nominee city id, and finally the stored
                            // nominee city name.
                            if (ProNomPAActivity.this.binding.cbSameAsPermanent.isChecked()) {
                                ProNomPAActivity.this.binding.spCity.setSelection(ProNomPAActivity.this.cityNames.indexOf(ProNomPAActivity.this.store.proposals.get(0).getCityName()));
                            } else if (ProNomPAActivity.this.store.proposals.get(0).getNomineeCityId().length() > 0) {
                                ProNomPAActivity.this.binding.spCity.setSelection(ProNomPAActivity.this.cityIds.indexOf(ProNomPAActivity.this.store.proposals.get(0).getNomineeCityId()));
                            } else {
                                ProNomPAActivity.this.binding.spCity.setSelection(ProNomPAActivity.this.cityNames.indexOf(ProNomPAActivity.this.store.proposals.get(0).getNomineeCityName()));
                            }
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


}
