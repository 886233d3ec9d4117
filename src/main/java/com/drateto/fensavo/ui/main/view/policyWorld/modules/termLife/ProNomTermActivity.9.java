/*
 * Validates the term-life proposal form's second section and, once every check passes, copies its
 * values into the shared AppViewModel proposal. The section covers hobbies, declarations, document
 * proofs, earlier rejections and claims, existing policies, nominees with appointees, and family
 * members. validateAndSave2 reads the bound views in screen order and stops at the first failed
 * check, showing a field error or message and returning false. After validation it rebuilds the
 * existingPolicies and nominees lists from the dynamic rows and maps spinner choices to codes held
 * in AppViewModel. It then serialises policies, nominees and family members into JSON strings
 * stored on the proposal. Any exception along the way is caught, shown as a toast and reported as
 * false.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import base.BaseActivity;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import app.databinding.EmailSendPopupBinding;
import app.databinding.FormSectionBinding;
import insurance.quote.NomineeAppointee;
import insurance.quote.PolicyInfo;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the bound form and the shared AppViewModel. validateAndSave2 relies on inherited helpers
 * such as showMessage, showFieldError, markInvalid, markSpinnerInvalid, isFilled, fieldText and
 * viewText, since none of them is declared in this class.
 */
public class ProNomTermActivity extends BaseActivity {

    /**
     * Every view read goes through binding.secondItem, so the layout must be bound before
     * validateAndSave2 runs; otherwise the first access throws and the catch block returns false.
     */
    FormSectionBinding binding;
    EmailSendPopupBinding converter;
    /**
     * Only used as the toast context in the catch block of validateAndSave2.
     */
    Context context;
    int nomineeCount2 = 1;
    /**
     * validateAndSave2 reads hobbyAnswers, familyMembers, planDetails, gntpId and the parallel
     * code lists from this instance. It writes proposal, existingPolicies and nominees back, and
     * also edits hobbyAnswers, so any other code holding the same instance sees those changes.
     */
    AppViewModel formData = AppViewModel.getInstance();
    String dateValue = "";


    // Validates the proposer and nominee form, then stores the entered values and their JSON in the proposal.
    public boolean validateAndSave2() {
        // Checks run in screen order and the first failure returns false, so only one error is
        // reported per call. Nothing is written to formData until every check has passed.
        try {
            // When radio19 is checked, at least one hobby answer other than question 484 must be
            // Yes, and if 482 is Yes then 484 must be answered and not No. flag482 is set only as
            // the loop passes 482, so the 484 rule applies only when 482 comes earlier in
            // hobbyAnswers. For example, [482 Yes, 484 No] fails here, while [484 No, 482 Yes]
            // passes this loop.
            if (binding.secondItem.radio19.isChecked()) {
                boolean flag = false, flag482 = false;
                for (int i = 0; i < formData.hobbyAnswers.size(); i++) {
                    if (formData.hobbyAnswers.get(i).getAnswer().equalsIgnoreCase("Yes") && !formData.hobbyAnswers.get(i).getQuestionId().equalsIgnoreCase("484")) {
                        flag = true;
                    }
                    if (formData.hobbyAnswers.get(i).getQuestionId().equals("482") && formData.hobbyAnswers.get(i).getAnswer().equalsIgnoreCase("Yes")) {
                        flag482 = true;
                    }

                    if (formData.hobbyAnswers.get(i).getQuestionId().equals("484") && flag482) {
                        if (formData.hobbyAnswers.get(i).getAnswer().length() == 0 || formData.hobbyAnswers.get(i).getAnswer().equalsIgnoreCase("No")) {
                            showMessage("Please answer the Hobby related question.");
                            return false;
                        }
                    }
                }
                // This is tested after the loop, so an empty hobbyAnswers list also fails here.
                if(!flag){
                    showMessage("Please answer the Hobby related question.");
                    return false;
                }
            }

            // isMissingRemark is given a row and its text box. A true result for the PEP row
            // returns before the criminal-detail row is looked at.
            if (isMissingRemark(binding.secondItem.rowPanel11,binding.secondItem.optionPanel11.getEditText())) {
                showFieldError(binding.secondItem.optionPanel11, "Please enter PEP Remark");
                markInvalid(binding.secondItem.optionPanel11);
                return false;
            }else if (isMissingRemark(binding.secondItem.rowPanel2,binding.secondItem.optionPanel4.getEditText())) {
                showFieldError(binding.secondItem.optionPanel4, "Please enter Criminal Detail");
                markInvalid(binding.secondItem.optionPanel4);
                return false;
            }
            // The repository spinner is required only while both panel4 and spinner10 are visible.
            // Position 0 is treated as the unselected placeholder, the same rule used by every
            // spinner below.
            if (binding.secondItem.panel4.getVisibility() == View.VISIBLE) {
                if (binding.secondItem.spinner10.getVisibility() == View.VISIBLE && binding.secondItem.spinner10.getSelectedItemPosition() == 0){
                    markSpinnerInvalid(binding.secondItem.spinner10);
                    showFieldError(binding.secondItem.spinner10, "Please select Repository");
                    binding.secondItem.spinner10.requestFocus();
                    return false;
                }
            }
            // EIA details are required only while rowPanel4 is shown. The account number must be
            // exactly 13 characters: a 12-character entry passes the filled check but fails the
            // length check, and so does a 14-character one.
            if (binding.secondItem.rowPanel4.getVisibility() == View.VISIBLE){
                if (!isFilled(binding.secondItem.optionPanel8)) {
                    binding.secondItem.optionPanel8.requestFocus();
                    showFieldError(binding.secondItem.optionPanel8, "Please enter EIA Name");
                    return false;
                } else if (!isFilled(binding.secondItem.optionPanel7)) {
                    binding.secondItem.optionPanel7.requestFocus();
                    showFieldError(binding.secondItem.optionPanel7, "Please enter EIA Account No.");
                    return false;
                } else if (binding.secondItem.optionPanel7.getText().length() != 13) {
                    binding.secondItem.optionPanel7.requestFocus();
                    markInvalid(binding.secondItem.optionPanel7);
                    showFieldError(binding.secondItem.optionPanel7, "Please enter 13 digits");
                    return false;
                }
            }

            // These income and document-proof fields are required whatever else is shown. The ID
            // number is checked last because its validation depends on the ID type chosen in
            // spinner7.
            if (!isFilled(binding.secondItem.optionPanel2)) {
                showFieldError(binding.secondItem.optionPanel2, "Please enter Annual Income");
                binding.secondItem.optionPanel2.requestFocus();
                return false;
            } else if (binding.secondItem.spinner8.getSelectedItemPosition() == 0) {
                markSpinnerInvalid(binding.secondItem.spinner8);
                showFieldError(binding.secondItem.spinner8, "Please select Income Proof");
                binding.secondItem.spinner8.requestFocus();
                return false;
            }else if (binding.secondItem.spinner2.getSelectedItemPosition() == 0) {
                markSpinnerInvalid(binding.secondItem.spinner2);
                showFieldError(binding.secondItem.spinner2, "Please select Age Proof");
                binding.secondItem.spinner2.requestFocus();
                return false;
            } else if (binding.secondItem.spinner1.getSelectedItemPosition() == 0) {
                markSpinnerInvalid(binding.secondItem.spinner1);
                showFieldError(binding.secondItem.spinner1, "Please select Address Proof");
                binding.secondItem.spinner1.requestFocus();
                return false;
            } else if (binding.secondItem.spinner7.getSelectedItemPosition() == 0) {
                markSpinnerInvalid(binding.secondItem.spinner7);
                showFieldError(binding.secondItem.spinner7, "Please select ID Proof");
                binding.secondItem.spinner7.requestFocus();
                return false;
            } else if (!isFilled(binding.secondItem.optionPanel9)) {
                showFieldError(binding.secondItem.optionPanel9, "Please enter ID Proof No.");
                binding.secondItem.optionPanel9.requestFocus();
                return false;
            }else if (binding.secondItem.optionPanel9.getText().toString().length() > 0 && !validateIdNumberByCode(binding.secondItem.spinner7.getSelectedItemPosition(), binding.secondItem.spinner7.getSelectedItem().toString(), binding.secondItem.optionPanel9.getText().toString().trim()).isEmpty()) {
                markInvalid(binding.secondItem.optionPanel9);
                showFieldError(binding.secondItem.optionPanel9, "Please enter valid ID Proof No.");
                return false;
            }
            // Rejection-by-insurer details are checked only while rowPanel12 is visible. The
            // other-company name is required only while optionPanel10 is itself shown, and an
            // empty footerLabelTwo text means no date was picked.
            if (binding.secondItem.rowPanel12.getVisibility() == View.VISIBLE) {
                if (binding.secondItem.spinner9.getSelectedItemPosition() == 0) {
                    markSpinnerInvalid(binding.secondItem.spinner9);
                    showFieldError(binding.secondItem.spinner9, "Please select Name Of Insurer");
                    binding.secondItem.spinner9.requestFocus();
                    return false;
                }  else if (binding.secondItem.optionPanel10.getVisibility() ==View.VISIBLE && !isFilled(binding.secondItem.optionPanel10)) {
                    showFieldError(binding.secondItem.optionPanel10, "Please enter Other Company Name");
                    return false;
                } else if (!isFilled(binding.secondItem.optionPanel12)) {
                    showFieldError(binding.secondItem.optionPanel12, "Please enter Reason");
                    return false;
                }else if (viewText(binding.secondItem.footerLabelTwo).length() == 0) {
                    showFieldError(binding.secondItem.footerLabelTwo, "Please select Date");
                    return false;
                }
            }
            // Claim-history details follow the same pattern for panel2, with footerLabelOne
            // holding the date.
            if (binding.secondItem.panel2.getVisibility() == View.VISIBLE) {

                if (binding.secondItem.spinner4.getSelectedItemPosition() == 0){
                    markSpinnerInvalid(binding.secondItem.spinner4);
                    showFieldError(binding.secondItem.spinner4, "Please select Name Of Insurer");
                    binding.secondItem.spinner4.requestFocus();
                    return false;
                }else if (!isFilled(binding.secondItem.optionPanel5)) {
                    showFieldError(binding.secondItem.optionPanel5, "Please enter Reason");
                    return false;
                }else if (viewText(binding.secondItem.footerLabelOne).length() == 0) {
                    showFieldError(binding.secondItem.footerLabelOne, "Please select Date");
                    return false;
                }
            }
            // Each child of rowPanel9 is one existing-policy row, and its fields are found by view
            // id. Company, year of issue, sum assured, status and acceptance terms are required,
            // while policy number and annual premium may be blank. The first incomplete row stops
            // the loop.
            if (binding.secondItem.rowPanel5.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < binding.secondItem.rowPanel9.getChildCount(); i++) {
                    CustomRelativeLayout etPolicyNo = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etPolicyNo);
                    AppCompatSpinner spInsuranceCompany = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spInsuranceCompany);
                    CustomRelativeLayout etIssueYear = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etIssueYear);
                    CustomRelativeLayout etAnnualPremium = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etAnnualPremium);
                    CustomRelativeLayout etSumAssured = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etSumAssured);
                    AppCompatSpinner spStatusofPolicy = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spStatusofPolicy);
                    AppCompatSpinner spAcceptanceTerm = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spAcceptanceTerm);

                    if (spInsuranceCompany.getSelectedItemPosition() == 0) {
                        markSpinnerInvalid(spInsuranceCompany);
                        showFieldError(spInsuranceCompany, "Please select Insurance Company Name");
                        return false;
                    }else if (!isFilled(etIssueYear)) {
                        showFieldError(etIssueYear, "Please enter Year Of Issue");
                        return false;
                    }else if (!isFilled(etSumAssured)) {
                        showFieldError(etSumAssured, "Please enter Sum Assured");
                        return false;
                    }else if (spStatusofPolicy.getSelectedItemPosition() == 0) {
                        markSpinnerInvalid(spStatusofPolicy);
                        showFieldError(spStatusofPolicy, "Please select Status Of Policy");
                        return false;
                    }else if (spAcceptanceTerm.getSelectedItemPosition() == 0) {
                        markSpinnerInvalid(spAcceptanceTerm);
                        showFieldError(spAcceptanceTerm, "Please select Acceptance Terms");
                        return false;
                    }
                }

            }
            // At least one nominee row is required in rowPanel10. Each row is fully checked,
            // including its appointee, before the next one, and alloc adds up the allocation
            // shares as it goes.
            if (binding.secondItem.rowPanel10.getChildCount() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            } else {
                int alloc = 0;
                for (int i = 0; i < binding.secondItem.rowPanel10.getChildCount(); i++) {
                    CustomRelativeLayout etFirstName = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etFirstName);
                    AppCompatTextView tvNomDob = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.tvNomDob);
                    AppCompatSpinner spGender = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spGender);
                    AppCompatSpinner spNomineeRelation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spNomineeRelation);
                    CustomRelativeLayout etAllocation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etAllocation);

                    if (!isFilled(etFirstName)) {
                        showFieldError(etFirstName, "Please enter Nominee Name");
                        return false;
                    }else if (!fieldText(etFirstName).contains(" ")) {
                        markInvalid(etFirstName);
                        showFieldError(etFirstName, "Please enter Full Name");
                        return false;
                    }else if (!isValidName("Nominee Name", fieldText(etFirstName))) {
                        markInvalid(etFirstName);
                        return false;
                    }else if (viewText(tvNomDob).length() == 0){
                        // The date of birth is a text view, so it is marked by replacing its
                        // background with rounded_ediitext_red rather than through markInvalid.
                        tvNomDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(tvNomDob, "Please enter Nominee DOB");
                        return false;
                    }else if (spGender.getSelectedItemPosition() == 0){
                        markSpinnerInvalid(spGender);
                        showFieldError(spGender, "Please select Nominee Gender");
                        return false;
                    } else if (spNomineeRelation.getSelectedItemPosition() == 0) {
                        markSpinnerInvalid(spNomineeRelation);
                        showFieldError(spNomineeRelation, "Please select Relationship with Nominee");
                        return false;
                    } else if (!isFilled(etAllocation)) {
                        showFieldError(etAllocation, "Please enter Allocation");
                        return false;
                    } else {
                        // Integer.parseInt throws on non-numeric text such as 50%, and that ends
                        // in the catch block with a toast instead of a field error. The appointee
                        // checks below run only after this row's nominee fields are complete.
                        alloc += Integer.parseInt(fieldText(etAllocation));

                        LinearLayout llAppointeeRoot = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                        CustomRelativeLayout appoFirstName = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                        AppCompatTextView tvNomDobAppo = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.tvApoDob);
                        AppCompatSpinner spGenderApo = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spGenderApo);
                        AppCompatSpinner spAppointeeRelation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spAppointeeRelation);

                        // The appointee is only checked while its section is shown.
                        if (llAppointeeRoot.getVisibility() == View.VISIBLE) {
                            if (!isFilled(appoFirstName)) {
                                showFieldError(appoFirstName, "Please enter Appointee Name");
                                return false;
                            }else if (!fieldText(appoFirstName).contains(" ")) {
                                markInvalid(appoFirstName);
                                showFieldError(appoFirstName, "Please enter Full Name");
                                return false;
                            }else if (!isValidName("Appointee Name", fieldText(appoFirstName))) {
                                markInvalid(appoFirstName);
                                return false;
                            }else if (viewText(tvNomDobAppo).length() == 0){
                                tvNomDobAppo.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                                showFieldError(tvNomDobAppo, "Please enter Appointee DOB");
                                return false;
                            }else if (spGenderApo.getSelectedItemPosition() == 0) {
                                markSpinnerInvalid(spGenderApo);
                                showFieldError(spGenderApo, "Please select Appointee Gender");
                                return false;
                            } else if (spAppointeeRelation.getSelectedItemPosition() == 0) {
                                markSpinnerInvalid(spAppointeeRelation);
                                showFieldError(spAppointeeRelation, "Please select Relationship with Appointee");
                                return false;
                            }
                        }
                    }
                }
                // The total must be exactly 100. Shares of 60 and 30 give 90 and fail, 60 and 40
                // pass, and 70 and 40 give 110 and also fail.
                if (alloc != 100) {
                    showMessage("Sum of all Nominees share should be 100.");
                    return false;
                }
            }

            // rowPanel7 is only tested for having rows. The category check below, and the family
            // JSON built later, read formData.familyMembers instead of those views.
            if (binding.secondItem.rowPanel7.getChildCount() == 0) {
                showMessage("Please add atleast one Family Member.");
                return false;
            } else if (formData.planDetails.getCategoryCode().equalsIgnoreCase("10")) {
                boolean father = false, spouse = false, child = false;
                for (int j = 0; j < formData.familyMembers.size(); j++) {
                    if (formData.familyMembers.get(j).getRelationId().equalsIgnoreCase(("1"))) {
                        father = true;
                    }
                    if (formData.familyMembers.get(j).getRelationId().equalsIgnoreCase(("2"))) {
                        spouse = true;
                    }
                    if (formData.familyMembers.get(j).getRelationId().equalsIgnoreCase(("3"))) {
                        child = true;
                    }
                }
                if (!father || !spouse || !child) {
                    showMessage("Please add Parents and Spouse (if married) details.");
                    return false;
                }
            }

            // The family-disease detail box is required only while it is visible.
            if (binding.secondItem.optionPanel6.getVisibility() == View.VISIBLE && fieldText(binding.secondItem.optionPanel6).length() == 0) {
                markInvalid(binding.secondItem.optionPanel6);
                showFieldError(binding.secondItem.optionPanel6, "Please enter Family Disease Detail");
                return false;
            }

            // From here on the proposal is filled. Yes/No answers come from whether one radio
            // button of each pair is checked, and plain text fields are copied as entered even
            // when their row is hidden. The repository, rejection, claim and follow-up fields are
            // blanked when their section is hidden, so values from an earlier save do not remain.
            formData.proposal.setHobby(binding.secondItem.radio19.isChecked()? "Yes" : "No");
            formData.proposal.setPoliticallyExposed(binding.secondItem.radio20.isChecked() ? "Yes" : "No");
            formData.proposal.setPepRemark(fieldText(binding.secondItem.optionPanel11));
            formData.proposal.setCriminalRecord(binding.secondItem.radio2.isChecked() ? "Yes" : "No");
            formData.proposal.setCriminalDetail(fieldText(binding.secondItem.optionPanel4));
            formData.proposal.setHasEia(binding.secondItem.radio6.isChecked() ? "Yes" : "No");
            formData.proposal.setEiaName(fieldText(binding.secondItem.optionPanel8));
            formData.proposal.setEiaAccountNo(fieldText(binding.secondItem.optionPanel7));
            if (binding.secondItem.panel4.getVisibility() == View.VISIBLE) {
                // Spinner positions index straight into the code lists held by formData, so each
                // list must line up with its spinner's entries, placeholder included. For example,
                // position 3 stores repositoryCodes.get(3).
                formData.proposal.setRepository(formData.repositoryCodes.get(binding.secondItem.spinner10.getSelectedItemPosition()));
            }else {
                formData.proposal.setRepository("");
            }
            formData.proposal.setOtherDetail(fieldText(binding.secondItem.optionPanel3));
            formData.proposal.setAnnualIncome(fieldText(binding.secondItem.optionPanel2));
            // Income proof is mapped by name rather than by position. The selected label is looked
            // up in incomeProofNames, and the code at that index is stored, so the spinner's order
            // need not match incomeProofCodes. indexOf takes the first matching name.
            formData.proposal.setIncomeProof(formData.incomeProofCodes.get(formData.incomeProofNames.indexOf(binding.secondItem.spinner8.getSelectedItem().toString())));
            formData.proposal.setAgeProof(formData.ageProofCodes.get(binding.secondItem.spinner2.getSelectedItemPosition()));
            formData.proposal.setAddressProof(formData.addressProofCodes.get(binding.secondItem.spinner1.getSelectedItemPosition()));
            formData.proposal.setIdProof(formData.idProofCodes.get(binding.secondItem.spinner7.getSelectedItemPosition()));
            // The ID number is stored trimmed, the same form that validateIdNumberByCode checked.
            formData.proposal.setIdProofNo(binding.secondItem.optionPanel9.getText().toString().trim());
            formData.proposal.setRejectedByInsurer(binding.secondItem.radio16.isChecked() ? "Yes" : "No");
            if (binding.secondItem.rowPanel12.getVisibility() == View.VISIBLE) {
                formData.proposal.setRejectionInsurer(formData.insurerCodes.get(binding.secondItem.spinner9.getSelectedItemPosition()));
                formData.proposal.setRejectionOtherCompany(fieldText(binding.secondItem.optionPanel10));
                formData.proposal.setRejectionReason(fieldText(binding.secondItem.optionPanel12));
                formData.proposal.setRejectionDate(viewText(binding.secondItem.footerLabelTwo));
            }else {
                formData.proposal.setRejectionInsurer("");
                formData.proposal.setRejectionOtherCompany("");
                formData.proposal.setRejectionReason("");
                formData.proposal.setRejectionDate("");
            }

            formData.proposal.setClaimHistory(binding.secondItem.radio4.isChecked()? "Yes" : "No");
            if (binding.secondItem.panel2.getVisibility() == View.VISIBLE) {
                formData.proposal.setClaimInsurer(formData.insurerCodes.get(binding.secondItem.spinner4.getSelectedItemPosition()));
                formData.proposal.setClaimReason(fieldText(binding.secondItem.optionPanel5));
                formData.proposal.setClaimDate(viewText(binding.secondItem.footerLabelOne));
            }else {
                formData.proposal.setClaimInsurer("");
                formData.proposal.setClaimReason("");
                formData.proposal.setClaimDate("");
            }
            formData.proposal.setHasExistingPolicy(binding.secondItem.radio10.isChecked() ? "Yes" : "No");
            if (binding.secondItem.rowPanel3.getVisibility() == View.VISIBLE) {
                formData.proposal.setExistingPolicyFollowUp(binding.secondItem.radio12.isChecked() ? "Yes" : "No");
            }else {
                formData.proposal.setExistingPolicyFollowUp("");
            }


            // Both lists are cleared and rebuilt from the views on every call. Saving twice
            // therefore does not duplicate entries, and rows removed from the screen drop out of
            // the proposal.
            formData.existingPolicies.clear();
            if (binding.secondItem.rowPanel5.getVisibility() == View.VISIBLE) {
                for (int i = 0; i < binding.secondItem.rowPanel9.getChildCount(); i++) {
                    PolicyInfo pre = new PolicyInfo();

                    CustomRelativeLayout etPolicyNo = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etPolicyNo);
                    Spinner spInsuranceCompany = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spInsuranceCompany);
                    CustomRelativeLayout etIssueYear = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etIssueYear);
                    CustomRelativeLayout etAnnualPremium = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etAnnualPremium);
                    CustomRelativeLayout etSumAssured = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.etSumAssured);
                    Spinner spStatusofPolicy = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spStatusofPolicy);
                    Spinner spAcceptanceTerm = binding.secondItem.rowPanel9.getChildAt(i).findViewById(R.id.spAcceptanceTerm);

                    pre.setPolicyNo(fieldText(etPolicyNo));
                    pre.setInsuranceCompany(formData.insurerCodes.get(spInsuranceCompany.getSelectedItemPosition()));
                    pre.setYearOfIssue(fieldText(etIssueYear));
                    pre.setAnnualPremium(fieldText(etAnnualPremium));
                    pre.setSumAssured(fieldText(etSumAssured));
                    pre.setPolicyStatus(formData.policyStatusCodes.get(spStatusofPolicy.getSelectedItemPosition()));
                    pre.setAcceptanceTerm(formData.acceptanceTermCodes.get(spAcceptanceTerm.getSelectedItemPosition()));

                    formData.existingPolicies.add(pre);
                }
            }

            formData.nominees.clear();
            for (int i = 0; i < binding.secondItem.rowPanel10.getChildCount(); i++) {
                NomineeAppointee pro = new NomineeAppointee();
                CustomRelativeLayout etFirstName = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etFirstName);
                AppCompatTextView tvNomDob = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.tvNomDob);
                Spinner spGender = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spGender);
                Spinner spNomineeRelation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout etAllocation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etAllocation);

                pro.setNomineeName(fieldText(etFirstName));
                pro.setNomineeDob(viewText(tvNomDob));
                pro.setNomineeGender(formData.genderCodes.get(spGender.getSelectedItemPosition()));
                // Relation, like income proof, is mapped through relationNames by the selected
                // label, whereas gender uses the spinner position directly.
                pro.setNomineeRelation(formData.relationCodes.get(formData.relationNames.indexOf(spNomineeRelation.getSelectedItem().toString())));
                pro.setAllocation(fieldText(etAllocation));

                // The date of birth is shown as month/day/year.
                String dob[] = viewText(tvNomDob).split("/");
                // The month is passed minus one, so 04/15/1990 calls calculateAge(1990, 3, 15).
                // Text that is not three numeric parts joined by a slash throws and lands in the
                // catch block.
                pro.setNomineeAge(calculateAge(Integer.parseInt(dob[2]), Integer.parseInt(dob[0]) - 1, Integer.parseInt(dob[1])));
                // Salutations and marital status are always blank here. The salutation is still
                // passed to resolveGender when the JSON is built.
                pro.setNomineeSalutation("");
                pro.setNomineeMarital("");
                pro.setAppointeeSalutation("");
                LinearLayout llAppointeeRoot = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                CustomRelativeLayout appoFirstName = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.etFirstNameAppo);
                AppCompatTextView tvNomDobAppo = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.tvApoDob);
                Spinner spGenderApo = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spGenderApo);
                Spinner spAppointeeRelation = binding.secondItem.rowPanel10.getChildAt(i).findViewById(R.id.spAppointeeRelation);

                // A hidden appointee section stores empty strings for every appointee field, so a
                // row whose appointee was filled and then hidden contributes no appointee data.
                if (llAppointeeRoot.getVisibility() == View.VISIBLE) {
                    pro.setAppointeeName(fieldText(appoFirstName));
                    pro.setAppointeeDob(viewText(tvNomDobAppo));
                    pro.setAppointeeGender(formData.genderCodes.get(spGenderApo.getSelectedItemPosition()));
                    pro.setAppointeeRelation(formData.relationCodes.get(formData.relationNames.indexOf(spAppointeeRelation.getSelectedItem().toString())));

                    String dobAppo[] = viewText(tvNomDobAppo).split("/");
                    pro.setAppointeeAge(calculateAge(Integer.parseInt(dobAppo[2]), Integer.parseInt(dobAppo[0]) - 1, Integer.parseInt(dobAppo[1])));
                } else {
                    pro.setAppointeeName("");
                    pro.setAppointeeDob("");
                    pro.setAppointeeGender("");
                    pro.setAppointeeRelation("");
                    pro.setAppointeeAge("");
                }
                formData.nominees.add(pro);
            }
            if (formData.nominees.size() == 0) {
                showMessage("Please add atleast one Nominee.");
                return false;
            }

            formData.proposal.setFamilyDisease(binding.secondItem.radio8.isChecked()? "Yes" : "No");
            formData.proposal.setFamilyDiseaseDetail(fieldText(binding.secondItem.optionPanel6));
            formData.proposal.setFamilyDeclaration(binding.secondItem.radio9.isChecked() ? "Yes" : "No");

            // Hobby answers are serialised by hand into an array of [questionId, answer] pairs. As
            // in the validation loop, 484 is forced to No unless 482 was Yes earlier in the list.
            // This changes the shared hobbyAnswers entries themselves, so [482 No, 484 Yes]
            // becomes [["482","No"],["484","No"]].
            if (binding.secondItem.radio19.isChecked()) {
                boolean flag482 = false;
                String hobbyData = "";
                for (int i = 0; i < formData.hobbyAnswers.size(); i++) {
                    if (formData.hobbyAnswers.get(i).getQuestionId().equalsIgnoreCase("482")) {
                        if (formData.hobbyAnswers.get(i).getAnswer().equalsIgnoreCase("Yes")){
                            flag482 = true;
                        }
                    }
                    if (formData.hobbyAnswers.get(i).getQuestionId().equalsIgnoreCase("484") && !flag482) {
                        formData.hobbyAnswers.get(i).setAnswer("No");
                    }

                    hobbyData += "[\"" + formData.hobbyAnswers.get(i).getQuestionId() + "\",";
                    hobbyData += "\"" + formData.hobbyAnswers.get(i).getAnswer() + "\"]";

                    // The comma goes only between pairs, so a single answer yields [["482","Yes"]]
                    // with no trailing comma.
                    if (i + 1 != formData.hobbyAnswers.size())
                        hobbyData += ",";
                }
                formData.proposal.setHobbyDetails("[" + hobbyData + "]");
            }
            else if (binding.secondItem.radio13.isChecked()) {
                formData.proposal.setHobbyDetails("");
            }

            // Each JSON block is an object holding one array, stored as a string. With no existing
            // policies the stored text is {"tblExistingPolicyEntry":[]}. Key names are written
            // exactly as spelled here, so renaming one changes the stored JSON.
            JSONArray tblExistingPolicyEntry = new JSONArray();
            for (int i = 0; i < formData.existingPolicies.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("GNTP_ID", formData.gntpId);
                obj.put("PlanId", formData.planDetails.getPlanId());
                obj.put("PolicyNo", formData.existingPolicies.get(i).getPolicyNo());
                obj.put("InsuranceCompany", formData.existingPolicies.get(i).getInsuranceCompany());
                obj.put("YearOfIssue", formData.existingPolicies.get(i).getYearOfIssue());
                obj.put("AnnualizedPremium", formData.existingPolicies.get(i).getAnnualPremium());
                obj.put("PolicyStatus", formData.existingPolicies.get(i).getPolicyStatus());
                obj.put("AcceptanceTerm", formData.existingPolicies.get(i).getAcceptanceTerm());
                obj.put("SumAssured", formData.existingPolicies.get(i).getSumAssured());

                tblExistingPolicyEntry.put(obj);
            }
            JSONObject jExistingPolicy = new JSONObject();
            jExistingPolicy.put("tblExistingPolicyEntry", tblExistingPolicyEntry);
            formData.proposal.setExistingPolicyJson(jExistingPolicy.toString());

            JSONArray tblNomineeEntry = new JSONArray();
            for (int i = 0; i < formData.nominees.size(); i++) {
                // Every nominee entry carries ID 0 and the shared gntpId. The address, pincode,
                // state, city, address-type and marital keys are always sent as empty strings.
                JSONObject obj = new JSONObject();
                obj.put("ID", "0");
                obj.put("GNTP_ID", formData.gntpId);
                obj.put("NomineeSalutation", formData.nominees.get(i).getNomineeSalutation());
                obj.put("NomineeName", formData.nominees.get(i).getNomineeName());
                obj.put("NomineeAge", formData.nominees.get(i).getNomineeAge());
                obj.put("NomineeRelation", formData.nominees.get(i).getNomineeRelation());
                obj.put("NomineeDOB", formData.nominees.get(i).getNomineeDob());
                // resolveGender receives the stored gender code together with the salutation,
                // which this method always sets blank.
                obj.put("NomineeGender", resolveGender(formData.nominees.get(i).getNomineeGender(), formData.nominees.get(i).getNomineeSalutation()));
                obj.put("NomineeAddress1", "");
                obj.put("NomineeAddress2", "");
                obj.put("NomineeAddress3", "");
                obj.put("NomineePincode", "");
                obj.put("NomineeStateID", "");
                obj.put("NomineeStateName", "");
                obj.put("NomineeCityID", "");
                obj.put("NomineeCityName", "");
                obj.put("SameAsPermanent", "");
                obj.put("AppointeeSalutation", formData.nominees.get(i).getAppointeeSalutation());
                obj.put("AppointeeName", formData.nominees.get(i).getAppointeeName());
                obj.put("AppointeeAge", formData.nominees.get(i).getAppointeeAge());
                obj.put("AppointeeRelation", formData.nominees.get(i).getAppointeeRelation());
                obj.put("AppoiteeDOB", formData.nominees.get(i).getAppointeeDob());
                obj.put("AppointeeGender", resolveGender(formData.nominees.get(i).getAppointeeGender(), formData.nominees.get(i).getAppointeeSalutation()));
                obj.put("AppointeeAddress1", "");
                obj.put("AppointeeAddress2", "");
                obj.put("AppointeeAddress3", "");
                obj.put("AppointeePincode", "");
                obj.put("AppointeeStateID", "");
                obj.put("AppointeeStateName", "");
                obj.put("AppointeeCityID", "");
                obj.put("AppointeeCityName", "");
                obj.put("AppointeeSameAsPermanent", "");
                obj.put("Allocation", formData.nominees.get(i).getAllocation());

                obj.put("NomineeAddressType", "");
                obj.put("NomineeMarital", "");
                obj.put("AppointeeAddressType", "");
                obj.put("AppointeeMarital", "");

                tblNomineeEntry.put(obj);
            }
            JSONObject jNominee = new JSONObject();
            jNominee.put("tblNomineeEntry", tblNomineeEntry);
            formData.proposal.setNomineeJson(jNominee.toString());

            // Family entries are built from formData.familyMembers, which this method reads but
            // never edits.
            JSONArray tblFamilyDetail = new JSONArray();
            for (int i = 0; i < formData.familyMembers.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("ID", "0");
                obj.put("GNTP_ID", formData.gntpId);
                obj.put("RelationID", formData.familyMembers.get(i).getRelationId());
                obj.put("HealthStatus", formData.familyMembers.get(i).getHealthStatus());
                obj.put("Age", formData.familyMembers.get(i).getAge());
                obj.put("AgeOnDeath", formData.familyMembers.get(i).getAgeOnDeath());
                obj.put("causeOfDeath", formData.familyMembers.get(i).getCauseOfDeath());

                tblFamilyDetail.put(obj);
            }
            JSONObject jFamily = new JSONObject();
            jFamily.put("tblFamilyDetail", tblFamilyDetail);
            formData.proposal.setFamilyDetailJson(jFamily.toString());

            // Reached only after all proposal fields and the three JSON strings have been set.
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            showToast(context, getResources().getString(R.string.err_volley));
        }
        return false;
    }

}
