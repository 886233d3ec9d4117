/*
 * Collects and checks the details of each insured member of a health proposal, saves them, and
 * fetches the term premium before opening the address screen. Plan and member data live in the
 * HealthFormState object held in proposal. Startup builds a plan summary and one expandable card
 * per member from that object. Spinner and text listeners on each card keep its dependent fields,
 * and the sum insured choices of other cards, in step. Tapping titleText validates the cards in
 * order, writes each member back into proposal and posts them as comma-joined lists. On success it
 * requests the premium, and a changed premium must be confirmed before moving on.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.PolicyOptionsBinding;
import app.databinding.ScrollContentBinding;

import com.google.gson.Gson;

import insurance.quote.PlanItem;

public class ProInsrdHealthActivity extends BaseActivity {

    /**
     * Binding for activity_pro_insrd_health. contentLayout holds one inflated card per entry of
     * proposal.members, in the same order, so child index i and member index i refer to the same
     * person throughout.
     */
    ScrollContentBinding binding;
    /**
     * Set to this activity in onCreate and passed to adapters, dialogs and requests.
     */
    Context context;
    /**
     * Calendars for the DOB picker. They are recreated on every DOB tap, so one set serves every
     * card.
     */
    private Calendar pickerCalendar;
    private Calendar minDateCalendar;
    private Calendar maxDateCalendar;
    /**
     * Turns the T1 rows of the premium response into PlanItem objects.
     */
    Gson jsonMapper = new Gson();
    /**
     * True until the first time the first card's sum insured choice is synced to the other cards.
     * While true, syncSumInsuredSpinners keeps a member's stored amount when it fits the new range
     * instead of forcing the chosen one.
     */
    boolean initialSumInsuredSet = true;
    /**
     * Form state from HealthFormState.getInstance(). Plan data, option lists, members, collected
     * fields and the premium are all read and written through it.
     */
    private HealthFormState proposal = HealthFormState.getInstance();

    /**
     * Occupation ids of the collected members, used after the member loop to test the healthcare
     * plan rule.
     */
    private ArrayList<String> selectedOccupationIds = new ArrayList<>();

    /**
     * The content view must be bound before initViews, which reads binding to build the summary
     * and the cards.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_insrd_health);
        context = this;
        initViews();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Also runs when the user comes back from the screen this activity opens, so a premium stored
     * on selectedPlan since then is shown. The value is rounded up to a whole number, so 1234.2
     * shows as 1235.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Now refresh premium
        binding.resultRow.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(proposal.selectedPlan.getPremium()))));
    }

    /**
     * Walks the cards in order. For each member it runs every check first and, only when all pass,
     * copies that member's values into proposal.members. Most failing checks open that member's
     * card, collapsing the others, and then return. Members before the failing one are therefore
     * already written, while it and later ones are not, and nothing is saved. After the loop the
     * healthcare occupation rule is checked, then saveInsuredMembers posts the data. Any
     * exception, such as a non-numeric weight, is printed and ends the method without saving.
     */
    private void validateAndCollectMembers() {
        try {
            // Cleared and refilled member by member on each attempt, so ids from an earlier
            // attempt do not count toward the healthcare rule.
            selectedOccupationIds.clear();
            // With no cards, the loop and the healthcare rule are skipped and saveInsuredMembers
            // runs with whatever proposal.members already holds.
            if(binding.contentLayout!=null&&binding.contentLayout.getChildCount()>0) {
                // Rebuilt from scratch on each attempt. Keys are relation ids, so two members with
                // the same relation id share one entry and the later one wins.
                proposal.memberBirthYears.clear();
                for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
                    if (!validateRequired((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etFirstName), binding.scrollView)) {
                        expandMemberCard(i,"Please enter first name",false);
                        return;
                    }

                    if(!validateNameField((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etFirstName))){
                        expandMemberCard(i,"",false);
                        return;
                    }

                    // The middle name is optional: its format is checked only when it has text.
                    if(((CustomRelativeLayout)binding.contentLayout.getChildAt(i).findViewById(R.id.etMiddleName)).getText().toString().trim().length()>0) {
                        if (!validateNameField((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etMiddleName))) {
                            expandMemberCard(i,"",false);
                            return;
                        }
                    }
                    if (!validateRequired((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etLastName), binding.scrollView)) {
                        expandMemberCard(i,"Please enter last name",false);
                        return;
                    }

                    if(!validateNameField((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etLastName))){
                        return;
                    }

                    if (!validateRequired((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etDob), binding.scrollView)) {
                        expandMemberCard(i,"Please select DOB",false);
                        return;
                    }

                    // Position 0 of the height spinners counts as no choice, so a real height must
                    // be at position 1 or later.
                    if (!(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spFeet)).getSelectedItemPosition() != 0)) {
                        highlightSpinner(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spFeet)));
                        expandMemberCard(i,"Please select height",false);
                        return;
                    }

                    if (!(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spInch)).getSelectedItemPosition() != 0)) {
                        highlightSpinner(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spInch)));
                        expandMemberCard(i,"Please select inch",false);
                        return;
                    }

                    if (!validateRequired((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etWeight), binding.scrollView)) {
                        expandMemberCard(i,"Please enter weight",false);
                        return;
                    }

                    // Weight must parse as an integer from 1 to 200 inclusive: "0" and "201" fail
                    // and "200" passes. Text that is not a number throws and ends the method
                    // through the catch.
                    if(Integer.parseInt(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etWeight)).getText().toString().trim())<1||Integer.parseInt(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etWeight)).getText().toString().trim())>200){
                        showMemberError("Enter weight between 1 to 200",true);
                        return;
                    }

                    // As elsewhere, a null getShowOccupation is treated as not shown, here and at
                    // collection time.
                    if (proposal.members.get(i).getShowOccupation() != null && proposal.members.get(i).getShowOccupation().equalsIgnoreCase("Yes")) {
                        if (binding.contentLayout.getChildAt(i).findViewById(R.id.rlOccupation).getVisibility() == View.VISIBLE) {
                            // Occupation counts as unset while the label still shows the first
                            // entry of occupationNames, the default text the cards give it. The
                            // label is then drawn with the red rounded background, which its click
                            // handler swaps back.
                            if (((AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString().equals(proposal.occupationNames.get(0))) {
                                ((AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.txtOccupation)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner_red));
                                ((AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.txtOccupation)).setPadding(BaseActivity.dpToPx(context, 15), BaseActivity.dpToPx(context, 10), BaseActivity.dpToPx(context, 15), BaseActivity.dpToPx(context, 10));
                                expandMemberCard(i,"Please select occupation",false);
                                return;
                            }
                        }
                    }

                    // The other-occupation row is checked only while it is visible, and the
                    // occupation text watcher controls that.
                    if (binding.contentLayout.getChildAt(i).findViewById(R.id.rlOtherDesc).getVisibility() == View.VISIBLE) {
                        if (((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spOccupationOther)).getSelectedItemPosition() == 0) {
                            highlightSpinner(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spOccupationOther)));
                            expandMemberCard(i,"Please select occupation",false);
                            return;
                        }
                    }

                    // Marital status is required only when the member's show flag is "Yes";
                    // position 0 means no choice.
                    if (proposal.members.get(i).getShowMaritalStatus().equalsIgnoreCase("Yes")) {
                        if (((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spMaritalStatus)).getSelectedItemPosition() == 0) {
                            highlightSpinner(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spMaritalStatus)));
                            expandMemberCard(i,"Please select Status",false);
                            return;
                        }
                    }

                    // A visible, non-empty mobile number must start with a digit of 6 or more.
                    // "5123456789" is rejected because its first character parses to 5.
                    if ((binding.contentLayout.getChildAt(i).findViewById(R.id.etMobile).getVisibility()==View.VISIBLE)&&((CustomRelativeLayout)binding.contentLayout.getChildAt(i).findViewById(R.id.etMobile)).getText().toString().trim().length()>0) {
                        if (Integer.parseInt(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etMobile)).getText().toString().trim().substring(0, 1)) < 6) {
                            expandMemberCard(i,"",false);
                            focusAndScroll((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etMobile), binding.scrollView);
                            showScrollError(binding.contentLayout, "Mobile number should start with 6,7,8 or 9.");
                            return;
                        }
                    }
                    // Any visible mobile field must hold exactly 10 characters after trimming, so
                    // an empty visible field also stops submission here.
                    if ((binding.contentLayout.getChildAt(i).findViewById(R.id.etMobile).getVisibility()==View.VISIBLE)&&((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etMobile)).getText().toString().trim().length() != 10) {
                        expandMemberCard(i,"",false);
                        focusAndScroll((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etMobile), binding.scrollView);
                        return;
                    }

                    // Gender, sum insured and education are checked only when their rows are
                    // visible, so a row hidden in populateMemberCards also drops its check.
                    if(binding.contentLayout.getChildAt(i).findViewById(R.id.rlGender).getVisibility()==View.VISIBLE) {
                        if (((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spGender)).getSelectedItemPosition()==0) {
                            highlightSpinner(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spGender)));
                            expandMemberCard(i,"Please select Gender",false);
                            return;
                        }
                    }

                    if(binding.contentLayout.getChildAt(i).findViewById(R.id.rlSumInsured).getVisibility()==View.VISIBLE) {
                        if (((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).getSelectedItemPosition()==0) {
                            highlightSpinner(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)));
                            expandMemberCard(i,"Please select Sum Insured",false);
                            return;
                        }
                    }

                    if(binding.contentLayout.getChildAt(i).findViewById(R.id.rlEduQuali).getVisibility()==View.VISIBLE) {
                        if (((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spEducation)).getSelectedItemPosition()==0) {
                            highlightSpinner(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spEducation)));
                            expandMemberCard(i,"Please select Education",false);
                            return;
                        }
                    }

                    // Free-text extras for other education, designation and business go through
                    // validateTextField, and only while they are shown.
                    if(binding.contentLayout.getChildAt(i).findViewById(R.id.etOtherEduQuali).getVisibility()==View.VISIBLE) {
                        if (!validateTextField((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etOtherEduQuali))) {
                            expandMemberCard(i,"",false);
                            return;
                        }
                    }

                    if(binding.contentLayout.getChildAt(i).findViewById(R.id.etDesignation).getVisibility()==View.VISIBLE) {
                        if (!validateTextField((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etDesignation))) {
                            expandMemberCard(i,"",false);
                            return;
                        }
                    }

                    if(binding.contentLayout.getChildAt(i).findViewById(R.id.etBusiness).getVisibility()==View.VISIBLE) {
                        if (!validateTextField((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etBusiness))) {
                            expandMemberCard(i,"",false);
                            return;
                        }
                    }


                    // Collection for this member starts only after all its checks pass. Salutation
                    // is taken from salutationValues at the spinner position, so that list must
                    // stay index-aligned with salutationNames, which fills the adapter.
                    proposal.members.get(i).setSalutation(proposal.salutationValues.get(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSalutation)).getSelectedItemPosition()));
                    proposal.members.get(i).setFirstName(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etFirstName)).getText().toString().trim());
                    proposal.members.get(i).setMiddleName(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etMiddleName)).getText().toString().trim());
                    proposal.members.get(i).setLastName(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etLastName)).getText().toString().trim());
                    // Height is cut from the spinner labels. Feet keeps the first character, and
                    // inch keeps the first two characters trimmed. A label starting "11" stores
                    // "11", and one starting "7 " stores "7".
                    proposal.members.get(i).setHeightFeet(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spFeet)).getSelectedItem().toString().substring(0, 1));
                    proposal.members.get(i).setHeightInch(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spInch)).getSelectedItem().toString().substring(0, 2).trim());
                    proposal.members.get(i).setWeights(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etWeight)).getText().toString().trim());
                    proposal.members.get(i).setDob(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etDob)).getText().toString().trim());

                    // An infant whose age was recorded as a "6-12 Month" band keeps that text when
                    // getAgeFromDob returns 0. Otherwise the age is replaced by the computed
                    // years, so 34 stores "34" and shows "(34 years)".
                    if (getAgeFromDob(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etDob)).getText().toString().trim()) == 0 && proposal.members.get(i).getAge().contains("6-12 Month")) {
                        ((AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.tvAge)).setText("(" + proposal.members.get(i).getAge() + ")");
                    } else {
                        proposal.members.get(i).setAge(getAgeFromDob(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etDob)).getText().toString().trim()) + "");
                        ((AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.tvAge)).setText("(" + proposal.members.get(i).getAge() + " years)");
                    }

                    // Stores the last four characters of the DOB, which is the year in the
                    // month/day/year text the picker writes: "3/5/1990" gives "1990".
                    proposal.memberBirthYears.put(proposal.members.get(i).getRelationId(), proposal.members.get(i).getDob().substring(proposal.members.get(i).getDob().length() - 4, proposal.members.get(i).getDob().length()));

                    // Mobile is copied only for the COMP_SYNC_SUM company. For other plans the
                    // member keeps its previous mobile value.
                    if (proposal.selectedPlan.getCompId().equals(AppConstants.COMP_SYNC_SUM)) {
                        proposal.members.get(i).setMobile(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etMobile)).getText().toString().trim());
                    }


                    if (proposal.members.get(i).getShowOccupation() != null && proposal.members.get(i).getShowOccupation().equalsIgnoreCase("Yes")) {
                        // Maps the shown occupation name back to its id through the matching index
                        // of occupationNames and occupationIds, so the two lists must be parallel.
                        proposal.members.get(i).setOccupation(proposal.occupationIds.get(proposal.occupationNames.indexOf(((AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.txtOccupation)).getText().toString())));
                    }

                    // The other-occupation id is taken by spinner position from
                    // otherOccupationIds, which must line up with otherOccupationNames used for
                    // that spinner. It is emptied when the row is hidden.
                    if (binding.contentLayout.getChildAt(i).findViewById(R.id.rlOtherDesc).getVisibility() == View.VISIBLE) {
                        proposal.members.get(i).setOtherOccupation(proposal.otherOccupationIds.get(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spOccupationOther)).getSelectedItemPosition()));
                    } else {
                        proposal.members.get(i).setOtherOccupation("");
                    }

                    // Added for every member, including those without an occupation field, in
                    // which case the previously stored value is used.
                    selectedOccupationIds.add(proposal.members.get(i).getOccupation());

                    if (proposal.members.get(i).getShowMaritalStatus().equalsIgnoreCase("Yes")) {
                        // The selected label is mapped to an id by name. This also works with the
                        // two-item list given to members with relation ids 3 to 10.
                        proposal.members.get(i).setMaritalStatus(proposal.maritalStatusIds.get(proposal.maritalStatusNames.indexOf(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spMaritalStatus)).getSelectedItem().toString())));
                    }

                    if (proposal.members.get(i).getShowStarGender() != null && proposal.members.get(i).getShowStarGender().equalsIgnoreCase("Yes")) {
                        // The gender label maps to its value by name through genderNames and
                        // genderValues, so the filtered lists built by the salutation listener
                        // still resolve.
                        proposal.members.get(i).setStarGender(proposal.genderValues.get(proposal.genderNames.indexOf(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spGender)).getSelectedItem().toString())));
                    }

                    // Education becomes "0" for members without the education field; otherwise it
                    // is the id at the spinner position.
                    proposal.members.get(i).setEducation(proposal.members.get(i).getShowEducation() != null && proposal.members.get(i).getShowEducation().equalsIgnoreCase("Yes") ? proposal.educationIds.get(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spEducation)).getSelectedItemPosition()) : "0");

                    if (binding.contentLayout.getChildAt(i).findViewById(R.id.etOtherEduQuali).getVisibility() == View.VISIBLE) {
                        proposal.members.get(i).setOtherEducation(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etOtherEduQuali)).getText());
                    } else {
                        proposal.members.get(i).setOtherEducation("");
                    }

                    if (binding.contentLayout.getChildAt(i).findViewById(R.id.etDesignation).getVisibility() == View.VISIBLE) {
                        proposal.members.get(i).setSelectedDesignation(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etDesignation)).getText());
                    } else {
                        proposal.members.get(i).setSelectedDesignation("");
                    }

                    if (binding.contentLayout.getChildAt(i).findViewById(R.id.etBusiness).getVisibility() == View.VISIBLE) {
                        proposal.members.get(i).setSelectedBusiness(((CustomRelativeLayout) binding.contentLayout.getChildAt(i).findViewById(R.id.etBusiness)).getText());
                    } else {
                        proposal.members.get(i).setSelectedBusiness("");
                    }

                    // Member sum insured is kept only for individual members whose row is shown.
                    // Others get "", which the save and the post-save summary treat as no value.
                    if (proposal.members.get(i).getIndividual() && binding.contentLayout.getChildAt(i).findViewById(R.id.rlSumInsured).getVisibility() == View.VISIBLE) {
                        proposal.members.get(i).setMemSumInsured(proposal.sumInsuredValues.get(((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).getSelectedItemPosition()));
                    } else {
                        proposal.members.get(i).setMemSumInsured("");
                    }
                }

                // After all members are collected, a healthcare plan that requires it must have at
                // least one member with occupation id "1052". Otherwise an alert is shown and
                // nothing is saved, although the members are already updated in proposal.
                if (proposal.selectedPlan.getHealthcareRequired().equalsIgnoreCase("true") && proposal.selectedPlan.getCompId().equals(AppConstants.COMP_HEALTHCARE)) {
                    if (!selectedOccupationIds.contains("1052")) {
                        showAlertMessage("Select occupation 'Healthcare Worker' for any one insured member.");
                        return;
                    }
                }
            }
            saveInsuredMembers();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens the card at childIndex if its Boolean tag says it is closed, then closes every other
     * card and resets its arrow, so only one card stays open. err is shown only when scroll is
     * true.
     */
    private void expandMemberCard(int childIndex,String err,boolean scroll) {
        if(binding.contentLayout.getChildAt(childIndex).getTag().equals(false)) {
            expand(binding.contentLayout.getChildAt(childIndex).findViewById(R.id.llInnerView));
            binding.contentLayout.getChildAt(childIndex).setTag(true);
            ((MaterialIconView) binding.contentLayout.getChildAt(childIndex).findViewById(R.id.mivCollapse)).setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
        }
        for(int i=0;i<binding.contentLayout.getChildCount();i++){
            if(!binding.contentLayout.getChildAt(i).equals(binding.contentLayout.getChildAt(childIndex))){
                binding.contentLayout.getChildAt(i).setTag(false);
                collapse(binding.contentLayout.getChildAt(i).findViewById(R.id.llInnerView));
                ((MaterialIconView) binding.contentLayout.getChildAt(i).findViewById(R.id.mivCollapse)).setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
            }
        }

        if(scroll)
        showScrollError(binding.contentLayout,err);
    }

    /**
     * Shows err only when scroll is true and leaves the cards as they are.
     */
    private void showMemberError(String err,boolean scroll){
        if(scroll)
            showScrollError(binding.contentLayout,err);
    }

    /**
     * PAGE_TITLE is set before setupToolbar is called. subtitleText then acts as back and
     * titleText as submit.
     */
    private void initViews() {
        AppConstants.PAGE_TITLE = "Insured Members";
        setupToolbar(this);

        binding.subtitleText.setOnClickListener(v -> onBackPressed());

        binding.titleText.setOnClickListener(v -> validateAndCollectMembers());

        // Builds the plan summary, which in turn builds the member cards.
        populateProposalSummary();
    }

    /**
     * Rebuilds contentLayout with one card per member, filled from proposal.members and the shared
     * option lists. Each card's listeners capture its row binding and member index. A later change
     * therefore updates only that card's dependent views or, for sum insured, the other cards. An
     * exception is printed and leaves the cards built so far in place.
     */
    private void populateMemberCards() {
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Removing the old children first keeps child index equal to member index when the
            // cards are built again.
            binding.contentLayout.removeAllViews();

            for (int i = 0; i < proposal.members.size(); i++) {
                final PolicyOptionsBinding row = DataBindingUtil.inflate(inflater, R.layout.row_health_insured_member, null, false);
                View view = row.getRoot();

                // Only the first card starts open. panelSeven's Boolean tag is the open flag that
                // the title-bar listener toggles.
                if(i==0){
                    row.panelSeven.setTag(true);
                    row.infoIcon.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
                }else {
                    row.panelSeven.setTag(false);
                    collapse(row.headerLayout);
                    row.infoIcon.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
                }

                // Gender choices for this card, with stringIds holding the matching values. Both
                // are kept per card and rebuilt when the salutation changes.
                final ArrayList<String> stringList = new ArrayList<>();
                final ArrayList<String> stringIds = new ArrayList<>();

                // Copy of i for the anonymous listeners, which run later after the loop has moved
                // on.
                final int rowIndex=i;

                row.spinnerSeven.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // For COMP_GENDER_RULES the list follows the member's stored salutation,
                        // not the position just picked. "MX" offers the two "Other" genders, "Mr"
                        // offers "Male", and "Mrs" or "Miss" offer "Female", each after a "Select"
                        // entry with id "0". Any other salutation offers every gender with no
                        // "Select" entry.
                        if(proposal.selectedPlan.getCompId().equalsIgnoreCase(AppConstants.COMP_GENDER_RULES)) {
                            if (proposal.members.get(rowIndex).getSalutation().equalsIgnoreCase("MX")) {
                                stringList.clear();
                                stringIds.clear();
                                stringList.add("Select");
                                stringIds.add("0");
                                for (int j = 0; j < proposal.genderNames.size(); j++) {
                                    if (proposal.genderNames.get(j).equalsIgnoreCase("Other Female")||proposal.genderNames.get(j).equalsIgnoreCase("Other Male")) {
                                        stringList.add(proposal.genderNames.get(j));
                                        stringIds.add(proposal.genderValues.get(j));
                                    }
                                }
                            }else if(proposal.members.get(rowIndex).getSalutation().equalsIgnoreCase("Mr")){
                                stringList.clear();
                                stringIds.clear();
                                stringList.add("Select");
                                stringIds.add("0");
                                for (int j = 0; j < proposal.genderNames.size(); j++) {
                                    if (proposal.genderNames.get(j).equalsIgnoreCase("Male")) {
                                        stringList.add(proposal.genderNames.get(j));
                                        stringIds.add(proposal.genderValues.get(j));
                                    }
                                }
                            }else if(proposal.members.get(rowIndex).getSalutation().equalsIgnoreCase("Mrs")||proposal.members.get(rowIndex).getSalutation().equalsIgnoreCase("Miss")){
                                stringList.clear();
                                stringIds.clear();
                                stringList.add("Select");
                                stringIds.add("0");
                                for (int j = 0; j < proposal.genderNames.size(); j++) {
                                    if (proposal.genderNames.get(j).equalsIgnoreCase("Female")) {
                                        stringList.add(proposal.genderNames.get(j));
                                        stringIds.add(proposal.genderValues.get(j));
                                    }
                                }
                            }else{
                                stringList.clear();
                                stringIds.clear();

                                for (int j = 0; j < proposal.genderNames.size(); j++) {
                                        stringList.add(proposal.genderNames.get(j));
                                        stringIds.add(proposal.genderValues.get(j));
                                }
                            }
                            row.spinnerThree.setAdapter(createAdapter(context, stringList));
                        }else {
                            // For other companies, when the gender field is shown, the list
                            // follows the salutation at the picked position. "Mr" drops values
                            // equal to "Female" and anything else drops values equal to "Male".
                            // The stored gender is then reselected by its value.
                            if (proposal.members.get(rowIndex).getShowStarGender() != null && proposal.members.get(rowIndex).getShowStarGender().equalsIgnoreCase("Yes")) {
                                if (proposal.salutationValues.get(i).equalsIgnoreCase("Mr")) {
                                    stringList.clear();
                                    stringIds.clear();
                                    for (int j = 0; j < proposal.genderValues.size(); j++) {
                                        if (!proposal.genderValues.get(j).equalsIgnoreCase("Female")) {
                                            stringList.add(proposal.genderNames.get(j));
                                            stringIds.add(proposal.genderValues.get(j));
                                        }
                                    }
                                } else {
                                    stringList.clear();
                                    stringIds.clear();
                                    for (int j = 0; j < proposal.genderValues.size(); j++) {
                                        if (!proposal.genderValues.get(j).equalsIgnoreCase("Male")) {
                                            stringList.add(proposal.genderNames.get(j));
                                            stringIds.add(proposal.genderValues.get(j));
                                        }
                                    }
                                }

                                row.spinnerThree.setAdapter(createAdapter(context, stringList));
                                row.spinnerThree.setSelection(stringIds.indexOf(proposal.members.get(rowIndex).getStarGender()));
                            }

                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                row.spinnerOne.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position 0 is the unset choice, so only a real pick clears the red
                        // highlight.
                        if(i>0){
                            clearSpinnerError(row.spinnerOne);
                        }
                        // The other-education field appears, prefilled with the stored text, when
                        // the picked education name is "Others" and the member's flag allows it;
                        // otherwise it is hidden.
                        if(proposal.educationNames.get(i).equalsIgnoreCase("Others")&&proposal.members.get(rowIndex).getShowOtherEducation()!=null&&proposal.members.get(rowIndex).getShowOtherEducation().equalsIgnoreCase("Yes")){
                            row.rowEight.setVisibility(View.VISIBLE);
                            row.rowEight.setText(proposal.members.get(rowIndex).getOtherEducation());
                        }else{
                            row.rowEight.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // panelTwo follows the same show flag that decides whether a gender is collected
                // on submit.
                if (proposal.members.get(i).getShowStarGender() != null && proposal.members.get(i).getShowStarGender().equalsIgnoreCase("Yes")) {
                    row.panelTwo.setVisibility(View.VISIBLE);
                } else {
                    row.panelTwo.setVisibility(View.GONE);
                }


                // Each spinner is fed a list from proposal, so a position maps to an id at the
                // same index of the parallel value list.
                row.spinnerSeven.setAdapter(createAdapter(context, proposal.salutationNames));
                row.spinnerTwo.setAdapter(createAdapter(context, proposal.heightFeetOptions));
                row.spinnerFour.setAdapter(createAdapter(context, proposal.heightInchOptions));
                row.spinnerFive.setAdapter(createAdapter(context, proposal.maritalStatusNames));
                row.spinnerEight.setAdapter(createAdapter(context, proposal.sumInsuredNames));
                row.spinnerOne.setAdapter(createAdapter(context, proposal.educationNames));

                // rowThree gets its value only from the date picker: typing is disabled and a tap
                // opens the dialog below.
                row.rowThree.disableKeyboard();
                row.rowThree.enableClickOnly();

                // applyInputLimits receives 10 for rowSeven, which later shows the mobile number,
                // 3 for rowTen, which shows the weight, and 5 for rowNine.
                applyInputLimits(row.rowSeven.getEditText(), 10, true, false, false);
                applyInputLimits(row.rowTen.getEditText(), 3, true, false, false);
                applyInputLimits(row.rowNine.getEditText(), 5, true, false, false);

                final int memberIndex = i;
                row.rowThree.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Fresh calendars on each tap start at the current time, so a bound whose
                        // string is empty stays at now.
                        pickerCalendar = Calendar.getInstance();
                        minDateCalendar = Calendar.getInstance();
                        maxDateCalendar = Calendar.getInstance();

                        if (proposal.members.get(memberIndex).getDateFrom().trim().length() > 0) {
                            String[] dates = proposal.members.get(memberIndex).getDateFrom().trim().split("/");
                            // Range strings are month/day/year. "01/31/1960" sets year 1960, month
                            // index 0 and day 31, since Calendar months count from 0.
                            minDateCalendar.set(Integer.parseInt(dates[2]), Integer.parseInt(dates[0]) - 1, Integer.parseInt(dates[1]));
                        }

                        if (proposal.members.get(memberIndex).getDateTo().trim().length() > 0) {
                            String[] dates = proposal.members.get(memberIndex).getDateTo().trim().split("/");
                            maxDateCalendar.set(Integer.parseInt(dates[2]), Integer.parseInt(dates[0]) - 1, Integer.parseInt(dates[1]));
                        }

                        // An existing DOB opens the picker on that date; otherwise the start date
                        // comes from the recorded age.
                        if (row.rowThree.getText().toString().trim().length() > 0) {
                            String[] dates = row.rowThree.getText().toString().trim().split("/");
                            pickerCalendar.set(Integer.parseInt(dates[2]), Integer.parseInt(dates[0]) - 1, Integer.parseInt(dates[1]));
                        } else {
                            if (proposal.members.get(memberIndex).getAge().equals("0") || proposal.members.get(memberIndex).getAge().contains("6-12 M")) {
                                // Moves the starting date six months back from today, rolling into
                                // the previous year when needed.
                                pickerCalendar.add(Calendar.MONTH, -6);
                            } else {
                                // Keeps today's month and day and moves the year back by the age,
                                // so age "35" opens 35 years before the current year.
                                pickerCalendar.set(Calendar.YEAR, Calendar.getInstance().get(Calendar.YEAR) - Integer.parseInt(proposal.members.get(memberIndex).getAge()));
                            }
                        }

                        final DatePickerDialog dialog = new DatePickerDialog(context, R.style.DialogTheme, new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // Writes month/day/year without zero padding, such as 3/5/1990,
                                // the form that the range parsing, the birth-year cut and the
                                // submit all read.
                                row.rowThree.setText((month + 1) + "/" + day + "/" + year);
                            }
                        }, pickerCalendar.get(Calendar.YEAR), pickerCalendar.get(Calendar.MONTH), pickerCalendar.get(Calendar.DAY_OF_MONTH));

                        // Both limits are set one second earlier than the computed instants.
                        dialog.getDatePicker().setMinDate(minDateCalendar.getTimeInMillis() - 1000);
                        dialog.getDatePicker().setMaxDate(maxDateCalendar.getTimeInMillis() - 1000);
                        dialog.setCancelable(false);
                        dialog.setTitle(null);

                        dialog.show();
                    }
                });

                row.titleBar.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles this card's open flag and arrow, then closes every child of
                        // contentLayout that is not row.panelSeven, so opening one card closes the
                        // rest.
                        if(row.panelSeven.getTag().equals(true)) {
                            collapse(row.headerLayout);
                            row.panelSeven.setTag(false);
                            row.infoIcon.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
                        }else {
                            expand(row.headerLayout);

                            row.panelSeven.setTag(true);
                            row.infoIcon.setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white)));
                        }
                        for(int i=0;i<binding.contentLayout.getChildCount();i++){
                            if(!binding.contentLayout.getChildAt(i).equals(row.panelSeven)){
                                binding.contentLayout.getChildAt(i).setTag(false);
                                collapse(binding.contentLayout.getChildAt(i).findViewById(R.id.llInnerView));
                                ((MaterialIconView) binding.contentLayout.getChildAt(i).findViewById(R.id.mivCollapse)).setImageDrawable(getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, getResources().getColor(R.color.white)));
                            }
                        }
                    }
                });
                row.labelTwo.setText(proposal.members.get(i).getRelation());
                // labelTwo carries the relation id as its tag alongside the relation text.
                row.labelTwo.setTag(proposal.members.get(i).getRelationId());
                row.rowFour.setText(proposal.members.get(i).getFirstName());
                row.rowSix.setText(proposal.members.get(i).getMiddleName());
                row.rowFive.setText(proposal.members.get(i).getLastName());
                row.rowTen.setText(proposal.members.get(i).getWeights());
                row.rowThree.setText(proposal.members.get(i).getDob());

                // On the first card, when the proposal status is "1", first and last names are
                // locked and dimmed. The middle name is locked only if it already has text, so an
                // empty one can still be filled.
                if (i == 0) {
                    if (proposal.proposalDetails.getStatus().equals("1")) {
                        row.rowFour.setEnable(false);
                        row.rowFive.setEnable(false);
                        row.rowFour.dimEditText();
                        row.rowFive.dimEditText();
                        if (row.rowSix.getText().toString().trim().length() > 0) {
                            row.rowSix.setEnable(false);
                            row.rowSix.dimEditText();
                        }
                    }
                }


                applySpinnerStyle(row.spinnerTwo);
                applySpinnerStyle(row.spinnerFour);
                applySpinnerStyle(row.spinnerThree);
                applySpinnerStyle(row.spinnerFive);
                applySpinnerStyle(row.spinnerSix);
                applySpinnerStyleWithHint(row.spinnerSeven,false);

                row.spinnerEight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        if(i>0) {
                            clearSpinnerError(row.spinnerEight);
                        }

                        // The company id picks the sum insured rule. COMP_GROUP_E and any other
                        // company do nothing beyond clearing the highlight.
                        if (proposal.selectedPlan.getCompId().equals(AppConstants.COMP_HEALTHCARE) || proposal.selectedPlan.getCompId().equals(AppConstants.COMP_GROUP_C)) {
                            selectSumInsuredForAll(i);
                        } else if (proposal.selectedPlan.getCompId().equals(AppConstants.COMP_FILTER_SUM)) {
                            filterSumInsuredForNonSelf(rowIndex, i);
                        } else if (proposal.selectedPlan.getCompId().equals(AppConstants.COMP_SYNC_SUM)) {
                            syncSumInsuredSpinners(rowIndex, i);
                        } else if (proposal.selectedPlan.getCompId().equals(AppConstants.COMP_GROUP_E)) {
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });


                // Age label: an empty stored age is computed from the DOB, an infant band is shown
                // as stored, and anything else gets " years" appended.
                if (proposal.members.get(i).getAge().length() == 0) {
                    row.labelOne.setText("(" + getAgeFromDob(proposal.members.get(i).getDob()) + " years)");
                } else if (proposal.members.get(i).getAge().contains("6-12 Month")) {
                    row.labelOne.setText("(" + proposal.members.get(i).getAge() + ")");
                } else {
                    row.labelOne.setText("(" + proposal.members.get(i).getAge() + " years)");
                }
                // The stored salutation is found in salutationValues and its index is used as the
                // spinner position, which the salutation listener then reads to fill the gender
                // list.
                row.spinnerSeven.setSelection(proposal.salutationValues.indexOf(proposal.members.get(i).getSalutation()));
                // "-1" marks an unset height and selects the placeholder. Inches map to value plus
                // one, so "0" is position 1 and "11" is position 12. Feet map directly, so "5" is
                // position 5.
                if(proposal.members.get(i).getHeightInch().equals("-1")){
                row.spinnerFour.setSelection(0);
                }else{
                    row.spinnerFour.setSelection(Integer.parseInt(proposal.members.get(i).getHeightInch())+1);
                }
                if(proposal.members.get(i).getHeightFeet().equals("-1")){
                    row.spinnerTwo.setSelection(0);
                }else{
                    row.spinnerTwo.setSelection(Integer.parseInt(proposal.members.get(i).getHeightFeet()));
                }
                // An individual member with "-1" gets the placeholder; otherwise the stored amount
                // is looked up in sumInsuredValues.
                if(proposal.members.get(i).getIndividual()&&proposal.members.get(i).getMemSumInsured().equals("-1")){
                    row.spinnerEight.setSelection(0);
                }else{
                    row.spinnerEight.setSelection(proposal.sumInsuredValues.indexOf(proposal.members.get(i).getMemSumInsured()));
                }

                if(proposal.members.get(i).getShowMobileNumber()!=null&&proposal.members.get(i).getShowMobileNumber().equalsIgnoreCase("YES")){
                    row.rowSeven.setVisibility(View.VISIBLE);
                    row.rowSeven.setText(proposal.members.get(i).getMobile());
                }else{
                    row.rowSeven.setVisibility(View.GONE);
                }

                if (proposal.members.get(i).getShowMaritalStatus() != null && proposal.members.get(i).getShowMaritalStatus().equalsIgnoreCase("Yes")) {
                    row.panelThree.setVisibility(View.VISIBLE);

                    // Members with relation ids 3 to 10 get a fixed list of "Select" plus the name
                    // whose id is "2", and that name is preselected. Others select their stored
                    // status by id. "-1" means unset and an empty status leaves the default.
                    if (Integer.parseInt(proposal.members.get(i).getRelationId()) >= 3 && Integer.parseInt(proposal.members.get(i).getRelationId()) <= 10) {
                        proposal.members.get(i).stringList.clear();
                        proposal.members.get(i).stringList.add("Select");
                        int pos = proposal.maritalStatusIds.indexOf("2");
                        proposal.members.get(i).stringList.add(proposal.maritalStatusNames.get(pos));

                        row.spinnerFive.setAdapter(createAdapter(this.context, proposal.members.get(i).stringList));
                        row.spinnerFive.setSelection(1);
                    } else {
                        if (proposal.members.get(i).getMaritalStatus().equals("-1")) {
                            row.spinnerFive.setSelection(0);
                        } else {
                            if (proposal.members.get(i).getMaritalStatus().length() > 0) {
                                row.spinnerFive.setSelection(proposal.maritalStatusIds.indexOf(proposal.members.get(i).getMaritalStatus()));
                            }
                        }
                    }
                } else {
                    row.panelThree.setVisibility(View.GONE);
                }

                if (proposal.members.get(i).getShowEducation() != null && proposal.members.get(i).getShowEducation().equalsIgnoreCase("Yes")) {
                    row.panelOne.setVisibility(View.VISIBLE);
                    if(proposal.members.get(i).getEducation().equals("-1")){
                        row.spinnerOne.setSelection(0);
                    }else{
                        row.spinnerOne.setSelection(proposal.educationIds.indexOf(proposal.members.get(i).getEducation()));
                    }
                } else {
                    // Hiding the education panel also hides rowNine.
                    row.panelOne.setVisibility(View.GONE);
                    row.rowNine.setVisibility(View.GONE);
                }

                if (proposal.members.get(i).getIndividual()) {
                    row.panelSix.setVisibility(View.VISIBLE);
                } else {
                    row.panelSix.setVisibility(View.GONE);
                }

                // The watcher is attached before the label text is set below, so the initial text
                // already shows or hides the rows that depend on the stored occupation.
                if (proposal.members.get(i).getShowOccupation() != null && proposal.members.get(i).getShowOccupation().equalsIgnoreCase("Yes")) {
                    row.panelFour.setVisibility(View.VISIBLE);

                    row.labelThree.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void afterTextChanged(Editable editable) {

                        }

                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            if (proposal.selectedPlan.getCompId().equalsIgnoreCase(AppConstants.COMP_OCCUPATION_RULES)) {
                                // For COMP_OCCUPATION_RULES, the current label is looked up in
                                // occupationNames to get its id. Ids "1268" and "1270" show rowTwo
                                // with the stored designation, and "1266" shows rowOne with the
                                // stored business. Any other id hides both.
                                if (proposal.occupationIds.get(proposal.occupationNames.indexOf(row.labelThree.getText().toString())).equalsIgnoreCase("1268") || proposal.occupationIds.get(proposal.occupationNames.indexOf(row.labelThree.getText().toString())).equalsIgnoreCase("1270")) {
                                    row.rowTwo.setVisibility(View.VISIBLE);
                                    row.rowOne.setVisibility(View.GONE);
                                    if(proposal.members.get(rowIndex).getSelectedDesignation()==null){
                                        return;
                                    }
                                    row.rowTwo.setText(proposal.members.get(rowIndex).getSelectedDesignation());
                                } else if (proposal.occupationIds.get(proposal.occupationNames.indexOf(row.labelThree.getText().toString())).equalsIgnoreCase("1266")) {
                                    row.rowOne.setVisibility(View.VISIBLE);
                                    row.rowTwo.setVisibility(View.GONE);
                                    if(proposal.members.get(rowIndex).getSelectedBusiness()==null){
                                        return;
                                    }
                                    row.rowOne.setText(proposal.members.get(rowIndex).getSelectedBusiness());
                                } else {
                                    row.rowTwo.setVisibility(View.GONE);
                                    row.rowOne.setVisibility(View.GONE);
                                }
                            } else if (proposal.selectedPlan.getCompId().equalsIgnoreCase(AppConstants.COMP_HEALTHCARE)) {
                                // For COMP_HEALTHCARE plans whose plan type is not "3", id "379"
                                // shows panelFive with the other-occupation list and reselects the
                                // stored choice when it is in otherOccupationIds. Every other case
                                // hides panelFive.
                                if (!proposal.selectedPlan.getPlanType().equals("3")) {
                                    if (proposal.occupationIds.get(proposal.occupationNames.indexOf(row.labelThree.getText().toString())).equalsIgnoreCase("379")) {
                                        row.panelFive.setVisibility(View.VISIBLE);

                                        row.spinnerSix.setAdapter(createAdapter(context, proposal.otherOccupationNames));

                                        if (proposal.otherOccupationIds.contains(proposal.members.get(rowIndex).getOtherOccupation())) {
                                            row.spinnerSix.setSelection(proposal.otherOccupationIds.indexOf(proposal.members.get(rowIndex).getOtherOccupation()));
                                        }
                                    } else {
                                        row.panelFive.setVisibility(View.GONE);
                                    }
                                } else {
                                    row.panelFive.setVisibility(View.GONE);
                                }
                            } else {
                                row.panelFive.setVisibility(View.GONE);
                            }
                        }
                    });


                    // "-1", or an id not found in occupationIds, shows the first name in
                    // occupationNames, which submit treats as no occupation chosen.
                    if(proposal.members.get(i).getOccupation().equals("-1")) {
                        row.labelThree.setText(proposal.occupationNames.get(0));
                    }else {

                        if (proposal.occupationIds.contains(proposal.members.get(i).getOccupation())) {
                            row.labelThree.setText(proposal.occupationNames.get(proposal.occupationIds.indexOf(proposal.members.get(i).getOccupation())));
                        } else {
                            row.labelThree.setText(proposal.occupationNames.get(0));
                        }
                    }

                    row.labelThree.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // showPicker is given labelThree as its target. The normal rounded
                            // background and padding are then restored, replacing the red style
                            // set by a failed submit.
                            showPicker(context, proposal.occupationNames, row.labelThree, null, "Occupation", false);
                            row.labelThree.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_spinner));
                            row.labelThree.setPadding(BaseActivity.dpToPx(context, 15), BaseActivity.dpToPx(context, 10), BaseActivity.dpToPx(context, 15), BaseActivity.dpToPx(context, 10));
                        }
                    });

                } else {
                    row.panelFour.setVisibility(View.GONE);
                }

                // The card is added only after all wiring, so a failure partway through a card
                // leaves that card out.
                binding.contentLayout.addView(view);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

    }

    /**
     * Flattens proposal.members into one string per field, in member order, and posts them with
     * the proposal and plan ids. Several fields also go through formatMemberList with the member
     * count. The NCB, room and reload flags are fixed at "0", "1" and "1" per member. The endpoint
     * depends on proposal.isTopup. On a "True" reply the member sum insured summary is stored and
     * fetchTermPremium runs, unless a healthcare reply carries an Error, which is shown instead.
     */
    public void saveInsuredMembers() {
        String relationIds = "", sal = "", sFirstName = "", sMiddleName = "", sLastName = "", dobs = "", heightFeet = "", heightInch = "", weights = "", occupations = "", otherOccs = "", maritalStatues = "", mobileNumbers = "", starGenders = "", memberSumInsured = "", educationIds = "", memberIsNCBApplay = "", memberISAnyRoomUP = "", memberIsReloadSI = "", otherEducations = "", designations = "", businesses = "";
        ArrayList<String> members = new ArrayList<>();


        for (int i = 0; i < proposal.members.size(); i++) {

            // Each list starts with the first member's value and then appends a comma and the next
            // value, so "Mr" then "Mrs" gives "Mr,Mrs".
            if (sal.equals("")) {
                sal = proposal.members.get(i).getSalutation();
            } else {
                sal = sal + "," + proposal.members.get(i).getSalutation();
            }

            if (sFirstName.equals("")) {
                sFirstName = proposal.members.get(i).getFirstName();
            } else {
                sFirstName = sFirstName + " " + proposal.members.get(i).getFirstName();
            }

            if (sMiddleName.equals("")) {
                sMiddleName = proposal.members.get(i).getMiddleName();
            } else {
                sMiddleName = sMiddleName + " " + proposal.members.get(i).getMiddleName();
            }

            if (sLastName.equals("")) {
                sLastName = proposal.members.get(i).getLastName();
            } else {
                sLastName = sLastName + " " + proposal.members.get(i).getLastName();
            }

            // Full names keep empty parts, so a member with no middle name has two spaces between
            // first and last name. The list is joined by BaseActivity.joinNames.
            members.add(proposal.members.get(i).getFirstName() + " " + proposal.members.get(i).getMiddleName() + " " + proposal.members.get(i).getLastName());
            if (dobs.equals("")) {
                dobs = proposal.members.get(i).getDob();
            } else {
                dobs = dobs + "," + proposal.members.get(i).getDob();
            }
            if (heightFeet.equals("")) {
                heightFeet = proposal.members.get(i).getHeightFeet();
            } else {
                heightFeet = heightFeet + "," + proposal.members.get(i).getHeightFeet();
            }

            if (heightInch.equals("")) {
                heightInch = proposal.members.get(i).getHeightInch();
            } else {
                heightInch = heightInch + "," + proposal.members.get(i).getHeightInch();
            }

            if (weights.equals("")) {
                weights = proposal.members.get(i).getWeights();
            } else {
                weights = weights + "," + proposal.members.get(i).getWeights();
            }

            if (relationIds.equals("")) {
                relationIds = proposal.members.get(i).getRelationId();
            } else {
                relationIds = relationIds + "," + proposal.members.get(i).getRelationId();
            }

            // A null occupation, other occupation, marital status or mobile is replaced by "" on
            // the member itself, so later reads of that member also see "".
            if (proposal.members.get(i).getOccupation() == null) {
                proposal.members.get(i).setOccupation("");
            }

            if (occupations.equals("")) {
                // An empty first value becomes a single space, so the running string is non-empty
                // and the next member still gets a leading comma. An empty value followed by "12"
                // gives " ,12", which keeps positions aligned.
                occupations = proposal.members.get(i).getOccupation().equals("") ? " " : proposal.members.get(i).getOccupation();
            } else {
                occupations = occupations + "," + proposal.members.get(i).getOccupation();
            }

            if (proposal.members.get(i).getOtherOccupation() == null) {
                proposal.members.get(i).setOtherOccupation("");
            }

            if (otherOccs.equals("")) {
                otherOccs = proposal.members.get(i).getOtherOccupation().equals("") ? " " : proposal.members.get(i).getOtherOccupation();
            } else {
                otherOccs = otherOccs + "," + proposal.members.get(i).getOtherOccupation();
            }
            if (proposal.members.get(i).getMaritalStatus() == null) {
                proposal.members.get(i).setMaritalStatus("");
            }

            if (maritalStatues.equals("")) {
                maritalStatues = proposal.members.get(i).getMaritalStatus().equals("") ? " " : proposal.members.get(i).getMaritalStatus();
            } else {
                maritalStatues = maritalStatues + "," + proposal.members.get(i).getMaritalStatus();
            }

            if (proposal.members.get(i).getMobile() == null) {
                proposal.members.get(i).setMobile("");
            }

            if (mobileNumbers.equals("")) {
                mobileNumbers = proposal.members.get(i).getMobile();
            } else {
                mobileNumbers = mobileNumbers + "," + proposal.members.get(i).getMobile();
            }

            if (starGenders.equals("")) {
                starGenders = proposal.members.get(i).getStarGender();
            } else {
                starGenders = starGenders + "," + proposal.members.get(i).getStarGender();
            }

            if (memberSumInsured.equals("")) {
                memberSumInsured = proposal.members.get(i).getMemSumInsured().equals("") ? " " : proposal.members.get(i).getMemSumInsured();
            } else {
                memberSumInsured = memberSumInsured + "," + proposal.members.get(i).getMemSumInsured();
            }

            if (educationIds.equals("")) {
                educationIds = proposal.members.get(i).getEducation();
            } else {
                educationIds = educationIds + "," + proposal.members.get(i).getEducation();
            }

            // These three flags do not come from the form, so every member gets the same value.
            if (memberIsNCBApplay.equals("")) {
                memberIsNCBApplay = "0";
            } else {
                memberIsNCBApplay = memberIsNCBApplay + "," + "0";
            }

            if (memberISAnyRoomUP.equals("")) {
                memberISAnyRoomUP = "1";
            } else {
                memberISAnyRoomUP = memberISAnyRoomUP + "," + "1";
            }

            if (memberIsReloadSI.equals("")) {
                memberIsReloadSI = "1";
            } else {
                memberIsReloadSI = memberIsReloadSI + "," + "1";
            }

            if (otherEducations.equals("")) {
                if (proposal.members.get(i).getOtherEducation().equals("")) {
                    otherEducations = " ";
                } else {
                    otherEducations = proposal.members.get(i).getOtherEducation();
                }
            } else {
                otherEducations = otherEducations + "," + proposal.members.get(i).getOtherEducation();
            }

            if (designations.equals("")) {
                if (proposal.members.get(i).getSelectedDesignation().equals("")) {
                    designations = " ";
                } else {
                    designations = proposal.members.get(i).getSelectedDesignation();
                }
            } else {
                designations = designations + "," + proposal.members.get(i).getSelectedDesignation();
            }

            if (businesses.equals("")) {
                if (proposal.members.get(i).getSelectedBusiness().equals("")) {
                    businesses = " ";
                } else {
                    businesses = proposal.members.get(i).getSelectedBusiness();
                }
            } else {
                businesses = businesses + "," + proposal.members.get(i).getSelectedBusiness();
            }
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("Id", proposal.proposalId);
        params.put("RelationId", relationIds);
        params.put("Salutation", sal);
        params.put("Fullname", BaseActivity.joinNames(members));
        params.put("DOB", dobs);
        params.put("HeightFeet", heightFeet);
        params.put("HeightInch", heightInch);
        params.put("Weight", weights);
        params.put("Occupation", formatMemberList(occupations, proposal.members.size()));
        params.put("OtherOccupation", formatMemberList(otherOccs, proposal.members.size()));
        params.put("MaritalStatus", formatMemberList(maritalStatues, proposal.members.size()));

        params.put("Mobilenum", formatMemberList(mobileNumbers, proposal.members.size()));
        params.put("Compid", proposal.selectedPlan.getCompId());
        // Addon and rider come from the launching intent's extras when present, otherwise "".
        params.put("SelectedAddon", getIntent().hasExtra("CignaAddon") ? getIntent().getStringExtra("CignaAddon") : "");
        params.put("SelectedRider", getIntent().hasExtra("CignaRider") ? getIntent().getStringExtra("CignaRider") : "");
        params.put("StarGender", formatMemberList(starGenders, proposal.members.size()));
        params.put("MemberSI", formatMemberList(memberSumInsured, proposal.members.size()));
        params.put("Education", formatMemberList(educationIds, proposal.members.size()));
        params.put("Device", "A");
        params.put("MemberIsNCBApplay", formatMemberList(memberIsNCBApplay, proposal.members.size()));
        params.put("MemberISAnyRoomUP", formatMemberList(memberISAnyRoomUP, proposal.members.size()));
        params.put("MemberIsReloadSI", formatMemberList(memberIsReloadSI, proposal.members.size()));
        // The five Is fields are built from "" and the member count only.
        params.put("IsPPNDiscount", formatMemberList("", proposal.members.size()));
        params.put("IsNursingAtHome", formatMemberList("", proposal.members.size()));
        params.put("IsLifeStyleSupportEquip", formatMemberList("", proposal.members.size()));
        params.put("IsPortableMedicalEquip", formatMemberList("", proposal.members.size()));
        params.put("IsAdvancedCheckUP", formatMemberList("", proposal.members.size()));
        params.put("Planid", proposal.selectedPlan.getPlanId());
        params.put("OtherEducation", formatMemberList(otherEducations, proposal.members.size()));
        params.put("Designation", formatMemberList(designations, proposal.members.size()));
        params.put("Business", formatMemberList(businesses, proposal.members.size()));

        String URL_TYPE = "";

        // Top-up proposals use the HealthTopup service path for the save.
        if (proposal.isTopup) {
            URL_TYPE = "HealthTopup/SaveInsuredMemberDetail";
        } else {
            URL_TYPE = "Health/SaveInsuredMemberDetail";
        }

        postRequest(context, params, true, URL_TYPE, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // Success is read from field "responce" of the first object in the Response
                    // array, compared case-insensitively with "True".
                    if (jsonObject.optJSONArray("Response").optJSONObject(0).optString("responce").equalsIgnoreCase("True")) {

                        String memSiInfo = "";
                        // For multi-member plans the first member's sum insured, when it has a
                        // value, becomes the plan's sum insured. Each member with a value is added
                        // as "Relation:amount", joined by "|".
                        if (proposal.selectedPlan.isMultiMember()) {
                            for (int i = 0; i < proposal.members.size(); i++) {
                                // Only the first member's non-empty amount replaces the plan sum
                                // insured and the summary text, rounded to a whole number.
                                if (i == 0 && proposal.members.get(i).getMemSumInsured() != null && proposal.members.get(i).getMemSumInsured().length() > 0) {
                                    proposal.selectedPlan.setSumInsured(proposal.members.get(i).getMemSumInsured());
                                    binding.resultRow.sumInsuredText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposal.selectedPlan.getSumInsured())));
                                }

                                if (proposal.members.get(i).getMemSumInsured() != null && proposal.members.get(i).getMemSumInsured().length() > 0) {
                                    if (memSiInfo.length() == 0) {
                                        memSiInfo = proposal.members.get(i).getRelation() + ":" + formatAmount(Double.parseDouble(proposal.members.get(i).getMemSumInsured()));
                                    } else {
                                        memSiInfo = memSiInfo + "|" + proposal.members.get(i).getRelation() + ":" + formatAmount(Double.parseDouble(proposal.members.get(i).getMemSumInsured()));
                                    }
                                }
                            }
                        }
                        // Set for every plan. For plans that are not multi-member it stays "".
                        proposal.selectedPlan.setMemberSumInsuredInfo(memSiInfo);
                        // A healthcare reply can report success yet carry Error text, which stops
                        // the flow with an alert.
                        if (proposal.selectedPlan.getCompId().equals(AppConstants.COMP_HEALTHCARE)) {
                            if (jsonObject.optJSONArray("Response").optJSONObject(0).optString("Error").length() > 0) {
                                showAlertMessage(jsonObject.optJSONArray("Response").optJSONObject(0).optString("Error"));
                            } else {
                                fetchTermPremium();
                            }
                        } else {
                            fetchTermPremium();
                        }
                    } else {
                        // A failed save shows the ALERT text when present, otherwise a generic
                        // error toast.
                        if (jsonObject.optJSONArray("Response").optJSONObject(0).optString("ALERT").length() > 0) {
                            showAlertMessage(jsonObject.optJSONArray("Response").optJSONObject(0).optString("ALERT"));
                        } else {
                            showToast(context, getResources().getString(R.string.err_volley));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(String errorMessage) {

            }
        });
    }

    /**
     * Fills the plan summary row from selectedPlan, then builds the member cards. Sum insured and
     * deductible are rounded to whole numbers and the premium is rounded up, so 1234.2 shows as
     * 1235. populateMemberCards runs at the end of the same try block, so an exception in an
     * earlier line, such as a non-numeric amount, is printed and no cards are built.
     */
    public void populateProposalSummary() {
        try {
            Picasso.get().load(proposal.selectedPlan.getLogoUrl()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.resultRow.planImage);
            // Tenure gets " Days" when getIsDays is "Yes", otherwise " Year".
            if (proposal.selectedPlan.getIsDays().equalsIgnoreCase("Yes")) {
                binding.resultRow.planText.setText(proposal.selectedPlan.getTenure() + " Days");
            } else {
                binding.resultRow.planText.setText(proposal.selectedPlan.getTenure() + " Year");
            }

            binding.resultRow.sumInsuredText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposal.selectedPlan.getSumInsured())));
            binding.resultRow.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(proposal.selectedPlan.getPremium()))));
            binding.resultRow.termText.setText(proposal.selectedPlan.getPlanName());
            // The deductible row appears only for a non-empty amount above zero, and its layout
            // weight sum is set to 5 in that case.
            if (proposal.selectedPlan.getDeductible().length() > 0 && Double.parseDouble(proposal.selectedPlan.getDeductible()) > 0) {
                binding.resultRow.deductibleRow.setVisibility(View.VISIBLE);
                binding.resultRow.deductibleText.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(proposal.selectedPlan.getDeductible())));
                binding.resultRow.deductibleLayout.setWeightSum(5);
            } else {
                binding.resultRow.deductibleRow.setVisibility(View.GONE);
            }

            // The info icon shows only for multi-member plans; its click opens the brochure URL.
            if (proposal.selectedPlan.isMultiMember()) {
                binding.resultRow.premiumInfoIcon.setVisibility(View.VISIBLE);
            } else {
                binding.resultRow.premiumInfoIcon.setVisibility(View.GONE);
            }

            binding.resultRow.premiumInfoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openDocumentUrl(proposal.selectedPlan.getBrochureUrl());
                }
            });

            populateMemberCards();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Requests the premium for the term, sum insured and room type. When the reply has a positive
     * total, the method stores the new premium, discount and old premium on selectedPlan and opens
     * ProAddrsHealthActivity. If the new total differs from the current one after both are rounded
     * up, the user must confirm first, and answering no stays here. A missing or non-positive
     * total changes nothing.
     */
    private void fetchTermPremium() {
        // An empty term defaults to "1" and is written back to proposal, so the confirmed plan
        // later stores this value.
        if (proposal.term.length() == 0) {
            proposal.term = "1";
        }

        HashMap<String, String> params = new HashMap<>();
        params.put("Id", proposal.proposalId);
        params.put("compId", proposal.selectedPlan.getCompId());
        params.put("sumid", proposal.selectedPlan.getSumId());
        params.put("planid", proposal.selectedPlan.getPlanId());
        // Amounts are sent without decimals, so "500000.0" becomes "500000". The deductible is
        // sent only for top-up plans, otherwise "0".
        params.put("Suminssured", String.format("%.0f", Double.parseDouble(proposal.selectedPlan.getSumInsured())));
        params.put("term", proposal.term);
        params.put("roomtype", proposal.roomType);
        params.put("device", "A");
        params.put("DeductibleAmount", proposal.isTopup ? String.format("%.0f", Double.parseDouble(proposal.selectedPlan.getDeductible())) : "0");


        String mUrl = "";

        if (proposal.isTopup) {
            mUrl = "HealthTopup/TermWisePrimiumTopup";
        } else {
            mUrl = "Health/TermWisePrimium";
        }

        postRequest(context, params, true, mUrl, new ResponseCallback() {
            @Override
            public void onSuccess(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    final JSONArray priceArray = jsonObject.optJSONArray("T0");
                    JSONArray t1Array = jsonObject.optJSONArray("T1");

                    // When the plan's summary flag is "1", the summary items are replaced by the
                    // T1 rows, each converted with toMap and Gson into a PlanItem.
                    if (proposal.selectedPlan.getSummaryFlag().equalsIgnoreCase("1")) {
                        proposal.summaryItems.clear();

                        for (int i = 0; i < t1Array.length(); i++) {
                            PlanItem mObject = jsonMapper.fromJson(toMap(t1Array.optJSONObject(i)), PlanItem.class);
                            proposal.summaryItems.add(mObject);
                        }
                    }


                    if (priceArray.optJSONObject(0).optString("PTotalPremium").length() > 0 && Double.parseDouble(priceArray.optJSONObject(0).optString("PTotalPremium"))>0) {
                        // Both premiums are rounded up before comparing. 10234.4 and 10234.9 count
                        // as equal and proceed without a dialog, while 10234.4 against 10236 asks
                        // first.
                        if (Math.ceil(Double.parseDouble(proposal.selectedPlan.getPremium())) != Math.ceil(Double.parseDouble(priceArray.optJSONObject(0).optString("PTotalPremium")))) {
                            showConfirmDialog("Your Premium Amount will be changed, So please check Premium Amount : Old Premium was  " + getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(proposal.selectedPlan.getPremium()))) + " and New Premium is " + getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(priceArray.optJSONObject(0).optString("PTotalPremium")))), new ConfirmListener() {
                                @Override
                                public void onConfirm(boolean isYes) {
                                    if (isYes) {
                                        proposal.selectedPlan.setPremium(priceArray.optJSONObject(0).optString("PTotalPremium"));
                                        proposal.selectedPlan.setDiscountPer(priceArray.optJSONObject(0).optString("DiscountPer"));
                                        proposal.selectedPlan.setOldPremium(priceArray.optJSONObject(0).optString("OldPremium"));
                                        binding.resultRow.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(proposal.selectedPlan.getPremium()))));
                                        // The term used for the request is stored on the plan
                                        // before the next screen opens.
                                        proposal.selectedPlan.setTerm(proposal.term);
                                        Intent intent = new Intent(context, ProAddrsHealthActivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });
                        } else {
                            proposal.selectedPlan.setPremium(priceArray.optJSONObject(0).optString("PTotalPremium"));
                            proposal.selectedPlan.setDiscountPer(priceArray.optJSONObject(0).optString("DiscountPer"));
                            proposal.selectedPlan.setOldPremium(priceArray.optJSONObject(0).optString("OldPremium"));
                            binding.resultRow.premiumText.setText(getResources().getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(proposal.selectedPlan.getPremium()))));
                            proposal.selectedPlan.setTerm(proposal.term);
                            Intent intent = new Intent(context, ProAddrsHealthActivity.class);
                            startActivity(intent);
                        }
                    }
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
     * Keeps sum insured choices in step for COMP_SYNC_SUM. A choice on the first card caps the
     * other cards' lists at that amount. A choice on a card whose relation id is 3 to 10 is copied
     * to every card whose title tag is in that range.
     */
    public void syncSumInsuredSpinners(int memberIndex, int sumInsuredChosenPosition) {

        if (memberIndex == 0) {
            proposal.filteredSumInsuredNames.clear();
            proposal.filteredSumInsuredValues.clear();

            // Copies positions 0 through the chosen one, so choosing position 3 gives a four-entry
            // list.
            for (int i = 0; i < sumInsuredChosenPosition + 1; i++) {
                proposal.filteredSumInsuredNames.add(proposal.sumInsuredNames.get(i));
                proposal.filteredSumInsuredValues.add(proposal.sumInsuredValues.get(i));
            }

            for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
                TextView memberLabel = (AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.tvTitle);

                // The first card keeps the full list; every other card gets the capped list.
                if (i > 0) {
                    ((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).setAdapter(createAdapter(context, proposal.filteredSumInsuredNames));
                    // On the first pass a member's stored amount is kept when it is among the
                    // capped values. Otherwise, and on every later pass, the chosen position is
                    // selected, which is the last entry of the capped list.
                    if(initialSumInsuredSet) {
                        if (proposal.filteredSumInsuredValues.contains(proposal.members.get(i).getMemSumInsured())) {
                            ((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).setSelection(proposal.filteredSumInsuredValues.indexOf(proposal.members.get(i).getMemSumInsured()));
                        } else {
                            ((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).setSelection(proposal.sumInsuredNames.indexOf(proposal.sumInsuredNames.get(sumInsuredChosenPosition)));
                        }
                    }else{
                        ((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).setSelection(proposal.sumInsuredNames.indexOf(proposal.sumInsuredNames.get(sumInsuredChosenPosition)));
                    }
                }


            }
            // Cleared after the first pass, so later changes on the first card always reset the
            // others to the new cap.
            initialSumInsuredSet = false;

        } else {
            if (Integer.parseInt(proposal.members.get(memberIndex).getRelationId()) >= 3 && Integer.parseInt(proposal.members.get(memberIndex).getRelationId()) <= 10) {
                for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
                    TextView memberLabel = (AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.tvTitle);

                    // The title tag is parsed as a relation id, and cards without a tag are
                    // skipped.
                    if (memberLabel.getTag() != null && Integer.parseInt(memberLabel.getTag().toString()) >= 3 && Integer.parseInt(memberLabel.getTag().toString()) <= 10) {
                        ((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).setSelection(sumInsuredChosenPosition);
                    }
                }
            }
        }
    }

    /**
     * Used for COMP_HEALTHCARE and COMP_GROUP_C: the same position is selected on every card,
     * including the one that changed. indexOf of the name at index returns index itself unless an
     * earlier entry has the same name.
     */
    public void selectSumInsuredForAll(int index) {
        for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
            ((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).setSelection(proposal.sumInsuredNames.indexOf(proposal.sumInsuredNames.get(index)));
        }
    }

    /**
     * For COMP_FILTER_SUM, a choice on a member with relation id "1" caps every card not titled
     * "Self" at that amount and selects the cap. Choices on other members change nothing.
     */
    public void filterSumInsuredForNonSelf(int index, int sumInsuredChosenPosition) {
        if (proposal.members.get(index).getRelationId().equalsIgnoreCase("1")) {
            proposal.filteredSumInsuredNames.clear();
            for (int i = 0; i < sumInsuredChosenPosition + 1; i++) {
                proposal.filteredSumInsuredNames.add(proposal.sumInsuredNames.get(i));
            }

            for (int i = 0; i < binding.contentLayout.getChildCount(); i++) {
                TextView memberIndexText = (AppCompatTextView) binding.contentLayout.getChildAt(i).findViewById(R.id.tvTitle);
                if (memberIndexText.getText().toString().equalsIgnoreCase("Self")) {
                } else {
                    ((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).setAdapter(createAdapter(context, proposal.filteredSumInsuredNames));
                    ((AppCompatSpinner) binding.contentLayout.getChildAt(i).findViewById(R.id.spSumInsured)).setSelection(proposal.sumInsuredNames.indexOf(proposal.sumInsuredNames.get(sumInsuredChosenPosition)));
                }
            }
        }
    }
}
