/*
 * Checks a multi-section term-life proposal form and, once every visible check passes, copies the
 * entered values into the shared AppViewModel instance. validateForm works through the sections in
 * a fixed order: disclosure and EIA details, repository and objective, annual income against the
 * income multiplier, proof spinners, ID number, previous policies, beneficiaries and trustees,
 * then nominee and appointee. Each check stops at the first failure, marks or focuses the field,
 * shows a message and returns false, so the user meets one problem at a time. Spinner positions
 * serve as indexes into code lists held by the view model, and any exception during parsing or
 * lookup becomes a generic error dialog.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;

import base.BaseActivity;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;

import app.databinding.FormSectionBinding;

import insurance.quote.BeneficiaryInfo;
import insurance.quote.NomineeDetails;
import insurance.quote.PreviousPolicy;

public class ProNomTermActivity extends BaseActivity {
    /**
     * Passed to showErrorDialog in the catch block of validateForm.
     */
    Context context;
    /**
     * Every input validateForm reads sits under binding.details, so binding must be set before
     * validateForm runs. The first read happens before the try block, so a missing binding is not
     * turned into the error dialog.
     */
    FormSectionBinding binding;
    int nomineeCount2 = 1, addressIndex = 1;
    String idProofNo = "", dateValue = "";
    int additionalPolicyCount = 1;

    /**
     * Single shared view model that validateForm writes into. Values stay in this instance from
     * one call to the next, which is why every saved field below is either filled or set to an
     * empty value.
     */
    AppViewModel formData = AppViewModel.getInstance();

    /**
     * Returns true only after every applicable check has passed and formData has been filled.
     * Returns false at the first failed check or on any exception. Lists cleared during an earlier
     * step stay as they are when a later check fails.
     */
    public boolean validateForm() {
        // Read before the try block and used later by the ID-number format check. It is trimmed so
        // that leading or trailing spaces don't affect that check.
        idProofNo = binding.details.rowSeven.getText().toString().trim();
        try {

            // First check in the fixed order. A failure here stops validation before any later
            // field is looked at.
            if (isFieldEmpty(binding.details.sectionFive, binding.details.rowFour.getEditText())) {
                showFieldError(binding.details.rowFour, "Please enter Criminal Detail");
                highlightField(binding.details.rowFour);
                return false;
            }

            // EIA name and account number are required only while sectionSix is shown.
            if (binding.details.sectionSix.getVisibility() == View.VISIBLE) {

                if (!validateField(binding.details.rowSix, binding.details.scrollView)) {
                    binding.details.rowSix.requestFocus();
                    showFieldError(binding.details.rowSix, "Please enter EIA Name");

                    return false;
                }


                if (!validateField(binding.details.rowFive, binding.details.scrollView)) {
                    binding.details.rowFive.requestFocus();
                    showFieldError(binding.details.rowFive, "Please enter EIA account No.");
                    return false;
                }

                // Length is counted on the raw text with no trimming. "1234567890123" passes,
                // while the same digits with a trailing space (14 characters) fail.
                if (binding.details.rowFive.getText().length() != 13) {
                    binding.details.rowFive.requestFocus();
                    scrollToField(binding.details.rowFive, binding.details.scrollView);
                    showFieldError(binding.details.rowFive, "Please enter 13 digits");
                    return false;

                }


            }
            // The repository spinner is checked only when both sectionEleven and the spinner
            // itself are visible. Here and in every spinner check below, position 0 counts as
            // nothing selected.
            if (binding.details.sectionEleven.getVisibility() == View.VISIBLE) {
                if (binding.details.spinnerNine.getVisibility() == View.VISIBLE) {
                    if (binding.details.spinnerNine.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.details.spinnerNine);
                        binding.details.spinnerNine.requestFocus();
                        showFieldError(binding.details.spinnerNine, "Please select Repository");
                        return false;
                    }
                }
            }
            // Objective and its description are each required only while their own view is
            // visible.
            if (binding.details.spinnerSix.getVisibility() == View.VISIBLE) {
                if (binding.details.spinnerSix.getSelectedItemPosition() == 0) {
                    highlightSpinner(binding.details.spinnerSix);
                    binding.details.spinnerSix.requestFocus();
                    showFieldError(binding.details.spinnerSix, "Please select Objective");
                    return false;
                }
            }
            if (binding.details.rowNine.getVisibility() == View.VISIBLE) {
                if (!validateField(binding.details.rowNine, binding.details.scrollView)) {
                    binding.details.rowNine.requestFocus();
                    showFieldError(binding.details.rowNine, "Please enter Objective Description");
                    return false;
                }
            }
            // The empty check comes before the parse below, so an empty income field gets a field
            // error instead of sending a NumberFormatException to the catch block.
            if (!validateField(binding.details.rowOne, binding.details.scrollView)) {
                showFieldError(binding.details.rowOne, "Please Enter Annual Income");
                binding.details.rowOne.requestFocus();
                return false;
            }
            // Text that passed the empty check but is not numeric throws here and ends in the
            // generic error dialog. "150000" is rejected with a toast; "200000" passes.
            if (Double.parseDouble(binding.details.rowOne.getText().toString().trim()) < 200000) {
                showToast("Annual Income should be greater than or equal to 2,00,000");
                binding.details.rowOne.requestFocus();
                return false;
            }
            // The income multiplier caps the sum assured: maxSa = multiplier × annual income. With
            // multiplier "10" and income "300000", maxSa is 3,000,000, so a sum assured of
            // "3500000" fails. A null or blank multiplier skips the cap entirely.
            if (formData.insuranceDetail.getIncomeMultiplier() != null) {
                if (formData.insuranceDetail.getIncomeMultiplier().trim().length() > 0) {
                    Double getIncomeMultiplier = Double.parseDouble(formData.insuranceDetail.getIncomeMultiplier());

                    Double maxSa = getIncomeMultiplier * (Double.parseDouble(binding.details.rowOne.getText().toString().trim()));

                    // The sum assured comes from premiumInfo in the view model, not from this
                    // form. It is rounded to a whole number before the comparison, while maxSa
                    // keeps any fraction.
                    Long selected = Math.round(Double.parseDouble(formData.premiumInfo.getSumAssured()));
                    if (selected > maxSa) {
                        showToast("Base your annual Income SA is not allowed.");
                        binding.details.rowOne.requestFocus();
                        return false;
                    }

                }
            }
            if (binding.details.panelFive.getVisibility() == View.VISIBLE) {
                if (binding.details.panelFive.getVisibility() == View.VISIBLE) {
                    if (binding.details.spinnerFive.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.details.spinnerFive);
                        showFieldError(binding.details.spinnerFive, "Please select Income Proof");
                        binding.details.spinnerFive.requestFocus();
                        return false;
                    }

                }
            }
            // The IT, age, address and ID proof spinners each need a non-zero selection only while
            // both the panel and the spinner are visible. Hidden ones are skipped here but still
            // read when saving below.
            if (binding.details.panelThree.getVisibility() == View.VISIBLE) {
                if (binding.details.spinnerThree.getVisibility() == View.VISIBLE) {
                    if (binding.details.spinnerThree.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.details.spinnerThree);
                        showFieldError(binding.details.spinnerThree, "Please select IT Proof");
                        binding.details.spinnerThree.requestFocus();
                        return false;
                    }

                }
            }
            if (binding.details.panelTwo.getVisibility() == View.VISIBLE) {
                if (binding.details.spinnerTwo.getVisibility() == View.VISIBLE) {
                    if (binding.details.spinnerTwo.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.details.spinnerTwo);
                        showFieldError(binding.details.spinnerTwo, "Please select Age Proof");
                        binding.details.spinnerTwo.requestFocus();
                        return false;
                    }

                }
            }
            if (binding.details.panelOne.getVisibility() == View.VISIBLE) {
                if (binding.details.spinnerOne.getVisibility() == View.VISIBLE) {
                    if (binding.details.spinnerOne.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.details.spinnerOne);
                        showFieldError(binding.details.spinnerOne, "Please select Address Proof");
                        binding.details.spinnerOne.requestFocus();
                        return false;
                    }

                }
            }
            if (binding.details.panelFour.getVisibility() == View.VISIBLE) {
                if (binding.details.spinnerFour.getVisibility() == View.VISIBLE) {
                    if (binding.details.spinnerFour.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.details.spinnerFour);
                        showFieldError(binding.details.spinnerFour, "Please select ID Proof");
                        binding.details.spinnerFour.requestFocus();
                        return false;
                    }

                }
            }

            // The ID number is required only while its field is visible.
            if (binding.details.rowSeven.getVisibility() == View.VISIBLE) {
                if (!validateField(binding.details.rowSeven, binding.details.scrollView)) {
                    showFieldError(binding.details.rowSeven, "Please enter ID Proof No.");
                    binding.details.rowSeven.requestFocus();
                    return false;
                }
            }

            // The format check runs whenever rowSeven holds text, whether or not it is visible.
            // validateIdNumberByType returns an empty string for an accepted number and a
            // non-empty one otherwise. Its text is not displayed; a fixed message is shown
            // instead.
            if (binding.details.rowSeven.getText().toString().length() > 0) {
                String str = validateIdNumberByType(binding.details.spinnerFour.getSelectedItemPosition(), binding.details.spinnerFour.getSelectedItem().toString(), idProofNo);
                if (str.length() > 0) {
                    scrollToField(binding.details.rowSeven, binding.details.scrollView);
                    showFieldError(binding.details.rowSeven, "Please enter valid ID Proof No.");
                    return false;
                }
            }
            // With radioNine checked, formData.previousPolicies is emptied and rebuilt from the
            // rows in sectionNine, one PreviousPolicy per row in row order. Because clearing comes
            // first, a row that fails leaves the list holding only the rows before it.
            if (binding.details.radioNine.isChecked()) {
                formData.previousPolicies.clear();
                for (int i = 0; i < binding.details.sectionNine.getChildCount(); i++) {
                    // Each row is expected to contain spInsComp, etSumAssured and
                    // etPreviousPolicy. Only the insurer and sum insured are required; the
                    // previous policy name is stored as typed, even if empty.
                    if (((AppCompatSpinner) binding.details.sectionNine.getChildAt(i).findViewById(R.id.spInsComp)).getSelectedItemPosition() == 0) {
                        highlightSpinner(((AppCompatSpinner) binding.details.sectionNine.getChildAt(i).findViewById(R.id.spInsComp)));
                        showFieldError((AppCompatSpinner) binding.details.sectionNine.getChildAt(i).findViewById(R.id.spInsComp), "Please select Insurance Company");
                        return false;
                    }

                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionNine.getChildAt(i).findViewById(R.id.etSumAssured))) {
                        showFieldError((CustomRelativeLayout) binding.details.sectionNine.getChildAt(i).findViewById(R.id.etSumAssured), "Please enter Sum Insured");
                        return false;
                    }
                    PreviousPolicy previousPolicy = new PreviousPolicy();
                    previousPolicy.setPolicyAmount(((CustomRelativeLayout) binding.details.sectionNine.getChildAt(i).findViewById(R.id.etSumAssured)).getText().toString().trim());
                    previousPolicy.setPreviousPolicyName(((CustomRelativeLayout) binding.details.sectionNine.getChildAt(i).findViewById(R.id.etPreviousPolicy)).getText().toString().trim());
                    // The insurer code is read from insurerCodes at the spinner's position, so
                    // that list must line up entry for entry with the spinner's items.
                    previousPolicy.setInsuranceCompany(formData.insurerCodes.get(((AppCompatSpinner) binding.details.sectionNine.getChildAt(i).findViewById(R.id.spInsComp)).getSelectedItemPosition()));
                    formData.previousPolicies.add(previousPolicy);
                }
            }
            // With radioTen checked, beneficiaries and trustees are both cleared and rebuilt from
            // sectionOne and sectionTwo. Each beneficiary row needs a first and last name (each
            // checked for emptiness, then by isValidName), a DOB, a benefit share and a relation.
            if (binding.details.radioTen.isChecked()) {
                formData.beneficiaries.clear();
                formData.trustees.clear();
                // Running sum of benefit shares across all beneficiary rows, compared with exactly
                // 100 after the loop.
                int totalBenefit = 0;
                for (int i = 0; i < binding.details.sectionOne.getChildCount(); i++) {
                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etFirstName))) {
                        binding.details.sectionOne.getChildAt(i).findViewById(R.id.etFirstName).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etFirstName), "Please enter Beneficiary Name");
                        return false;
                    }
                    if (!isValidName((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etFirstName))) {
                        highlightField((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etFirstName));
                        showFieldError((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etFirstName), "Please enter valid Beneficiary Name");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etLastName))) {
                        binding.details.sectionOne.getChildAt(i).findViewById(R.id.etLastName).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etLastName), "Please enter Beneficiary Name");
                        return false;
                    }
                    if (!isValidName((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etLastName))) {
                        highlightField((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etLastName));
                        showFieldError((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etLastName), "Please enter valid Beneficiary Name");
                        return false;
                    }
                    // The DOB is a text view rather than a CustomRelativeLayout, so emptiness is
                    // tested on its trimmed text and the red background is applied here directly.
                    if ((((AppCompatTextView) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim().length()) == 0) {
                        binding.details.sectionOne.getChildAt(i).findViewById(R.id.etDOB).requestFocus();
                        ((AppCompatTextView) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etDOB)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(((AppCompatTextView) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etDOB)), "Please enter Beneficiary DOB");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare))) {
                        binding.details.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare), "Please enter Benefit Share");
                        return false;
                    }

                    if (((AppCompatSpinner) binding.details.sectionOne.getChildAt(i).findViewById(R.id.spRelation)).getSelectedItemPosition() == 0) {
                        highlightSpinner(((AppCompatSpinner) binding.details.sectionOne.getChildAt(i).findViewById(R.id.spRelation)));
                        showFieldError((AppCompatSpinner) binding.details.sectionOne.getChildAt(i).findViewById(R.id.spRelation), "Please select Beneficiary Relation");
                        return false;
                    }
                    // The share must parse as a whole number; "33.5" or any other non-integer text
                    // throws and ends in the generic error dialog. Shares 50, 30 and 20 sum to 100
                    // and pass, while 50, 30 and 30 sum to 110 and fail after the loop.
                    totalBenefit += Integer.parseInt(((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare)).getText().toString().trim());

                    BeneficiaryInfo beneficiaryInfo = new BeneficiaryInfo();
                    beneficiaryInfo.setFirstName(((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etFirstName)).getText().toString().trim());
                    beneficiaryInfo.setLastName(((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etLastName)).getText().toString().trim());
                    // The relation code comes from beneficiaryRelationCodes at the spinner's
                    // position, which assumes that list is parallel to the spinner's items.
                    beneficiaryInfo.setRelationship(formData.beneficiaryRelationCodes.get(((AppCompatSpinner) binding.details.sectionOne.getChildAt(i).findViewById(R.id.spRelation)).getSelectedItemPosition()));
                    beneficiaryInfo.setDob(((AppCompatTextView) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim());
                    beneficiaryInfo.setBenefitPercent(((CustomRelativeLayout) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etBenefitShare)).getText().toString().trim());
                    // A beneficiary whose getAgeFromDob result is under 18 is marked minor "Yes";
                    // an age of exactly 18 or more gives "No".
                    if (getAgeFromDob(((AppCompatTextView) binding.details.sectionOne.getChildAt(i).findViewById(R.id.etDOB)).getText().toString()) < 18) {
                        beneficiaryInfo.setIsMinor("Yes");
                    } else {
                        beneficiaryInfo.setIsMinor("No");
                    }

                    formData.beneficiaries.add(beneficiaryInfo);
                }
                // The total is checked only after every row has passed its own checks and been
                // added, so a wrong total returns false with formData.beneficiaries already
                // filled.
                if (binding.details.radioTen.isChecked()) {
                    if (totalBenefit != 100) {
                        showToast("Sum of Share of Benefits for all beneficiaries should be equal to 100%");
                        return false;
                    }
                }
                // Each trustee row in sectionTwo needs a type, a name containing a space, a DOB,
                // an address, a city, a state and a pincode.
                for (int i = 0; i < binding.details.sectionTwo.getChildCount(); i++) {
                    if (((AppCompatSpinner) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.spTrusteeType)).getSelectedItemPosition() == 0) {
                        highlightSpinner(((AppCompatSpinner) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.spTrusteeType)));
                        showFieldError((AppCompatSpinner) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.spTrusteeType), "Please select Trustee Type");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName))) {
                        binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName), "Please enter Trustee Name");
                        return false;
                    }
                    // The space test runs on trimmed text, so "John" fails and "John Smith"
                    // passes; a space only at either end does not count.
                    if (!((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName)).getText().toString().trim().contains(" ")) {
                        binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName).requestFocus();
                        highlightField((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName));
                        showFieldError((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName), "Please enter Full Name");
                        return false;
                    }
                    if ((((AppCompatTextView) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim().length()) == 0) {
                        binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etDOB).requestFocus();
                        ((AppCompatTextView) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etDOB)).setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(((AppCompatTextView) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etDOB)), "Please enter Trustee DOB");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etAddress))) {
                        binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etAddress).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etAddress), "Please enter Trustee Address");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etCity))) {
                        binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etCity).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etCity), "Please enter Trustee City");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etState))) {
                        binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etState).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etState), "Please enter Trustee State");
                        return false;
                    }
                    if (!isNotEmpty((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etPincode))) {
                        binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etPincode).requestFocus();
                        showFieldError((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etPincode), "Please enter Trustee Pincode");
                        return false;
                    }
                    // Length is counted on the untrimmed text, so the pincode must be exactly six
                    // characters as typed. "400001" passes; "40001" fails.
                    if (((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etPincode)).getText().toString().length() != 6) {
                        showFieldError((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etPincode), "Please enter valid Trustee Pincode");
                        return false;
                    }


                    // Trustees are stored as NomineeDetails objects in formData.trustees. The type
                    // code is taken from trusteeTypes at the spinner's position.
                    NomineeDetails nomineeDetails = new NomineeDetails();
                    nomineeDetails.setName(((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etTrusteeName)).getText().toString().trim());
                    nomineeDetails.setDob(((AppCompatTextView) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etDOB)).getText().toString().trim());
                    nomineeDetails.setType(formData.trusteeTypes.get(((AppCompatSpinner) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.spTrusteeType)).getSelectedItemPosition()));
                    nomineeDetails.setPincode(((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etPincode)).getText().toString().trim());
                    nomineeDetails.setCity(((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etCity)).getText().toString().trim());
                    nomineeDetails.setState(((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etState)).getText().toString().trim());
                    nomineeDetails.setAddress(((CustomRelativeLayout) binding.details.sectionTwo.getChildAt(i).findViewById(R.id.etAddress)).getText().toString().trim());
                    formData.trustees.add(nomineeDetails);
                }
            }
            // Nominee checks run only when radioFour is checked: a name containing a space, which
            // must also pass isValidNameFormat, plus a relation and a DOB.
            if (binding.details.radioFour.isChecked()) {
                // An empty nominee name only requests focus before returning false; no message is
                // passed to showFieldError here.
                if (!isNotEmpty(binding.details.rowEight)) {
                    binding.details.rowEight.requestFocus();
                    return false;
                }
                if (!binding.details.rowEight.getText().toString().trim().contains(" ")) {
                    binding.details.rowEight.requestFocus();
                    highlightField(binding.details.rowEight);
                    showFieldError(binding.details.rowEight, "Please enter Full Name");
                    return false;
                }
                // When isValidNameFormat rejects the name, validation returns without setting any
                // field error here.
                if (!isValidNameFormat("Nominee Name", binding.details.rowEight.getText().toString().trim())) {
                    return false;
                }
                if (binding.details.spinnerEight.getSelectedItemPosition() == 0) {
                    highlightSpinner(binding.details.spinnerEight);
                    binding.details.spinnerEight.requestFocus();
                    showFieldError(binding.details.spinnerEight, "Please select Nominee Relation");
                    return false;
                }


                // hintText holds the nominee DOB. Its emptiness is checked on the untrimmed text.
                if (binding.details.hintText.getText().toString().length() == 0) {
                    binding.details.hintText.requestFocus();
                    binding.details.hintText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                    showFieldError(binding.details.hintText, "Please enter Nominee DOB");
                    return false;
                }
                // Appointee checks apply only while sectionThree is shown. They mirror the nominee
                // checks, using rowTwo, spinnerSeven and labelText.
                if (binding.details.sectionThree.getVisibility() == View.VISIBLE) {
                    if (!isNotEmpty(binding.details.rowTwo)) {
                        binding.details.rowTwo.requestFocus();
                        return false;
                    }
                    if (!binding.details.rowTwo.getText().toString().trim().contains(" ")) {
                        binding.details.rowTwo.requestFocus();
                        highlightField(binding.details.rowTwo);
                        showFieldError(binding.details.rowTwo, "Please enter Full Name");
                        return false;
                    }
                    if (!isValidNameFormat("Appointee Name", binding.details.rowTwo.getText().toString().trim())) {
                        return false;
                    }
                    if (binding.details.spinnerSeven.getSelectedItemPosition() == 0) {
                        highlightSpinner(binding.details.spinnerSeven);
                        binding.details.spinnerSeven.requestFocus();
                        showFieldError(binding.details.spinnerSeven, "Please select Appointee Relation");
                        return false;
                    }
                    if (binding.details.labelText.getText().toString().length() == 0) {
                        binding.details.labelText.requestFocus();
                        binding.details.labelText.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showFieldError(binding.details.labelText, "Please select Appointee DOB");
                        return false;
                    }

                }
            }

            // Every check has passed by this point. The remaining lines only copy values into
            // formData.insuranceDetail and return false only through the catch block.
            formData.insuranceDetail.setIncomeDisclosed(binding.details.radioSix.isChecked() ? "Yes" : "No");
            // The income-disclosure detail is stored only when radioSix is checked; otherwise an
            // empty string replaces any earlier value.
            formData.insuranceDetail.setIncomeDisclosedDetail(binding.details.radioSix.isChecked() ? getRowText(binding.details.rowFour) : "");
            formData.insuranceDetail.setAdditionalRemarks(binding.details.rowThree.getText().toString().trim());


            // Income proof and repository are stored only while their sections are visible.
            // Otherwise they are blanked, so the shared model keeps no earlier choice.
            if (binding.details.panelFive.getVisibility() == View.VISIBLE) {
                formData.insuranceDetail.setIncomeProof(formData.incomeProofs.get(binding.details.spinnerFive.getSelectedItemPosition()));
            } else {
                formData.insuranceDetail.setIncomeProof("");
            }
            if (binding.details.sectionEleven.getVisibility() == View.VISIBLE) {
                formData.insuranceDetail.setRepository(formData.repositories.get(binding.details.spinnerNine.getSelectedItemPosition()));
            } else {
                formData.insuranceDetail.setRepository("");
            }

            formData.insuranceDetail.setAnnualIncome(binding.details.rowOne.getText().toString().trim());
            // These proof codes are read by spinner position even when their panels were hidden
            // and skipped during validation. In that case whatever sits at position 0 of each list
            // is saved.
            formData.insuranceDetail.setAgeProof(formData.ageProofs.get(binding.details.spinnerTwo.getSelectedItemPosition()));
            formData.insuranceDetail.setAddressProof(formData.addressProofs.get(binding.details.spinnerOne.getSelectedItemPosition()));
            formData.insuranceDetail.setIdProof(formData.idProofs.get(binding.details.spinnerFour.getSelectedItemPosition()));
            formData.insuranceDetail.setIdProofNumber(binding.details.rowSeven.getText().toString().trim());
            formData.insuranceDetail.setItProof(formData.itProofs.get(binding.details.spinnerThree.getSelectedItemPosition()));
            // Yes/No flags are derived from the radio buttons at the time of saving.
            formData.insuranceDetail.setHasExistingCover(binding.details.radioEight.isChecked() ? "Yes" : "No");
            formData.insuranceDetail.setNote("");
            formData.insuranceDetail.setObjective(formData.objectives.get(binding.details.spinnerSix.getSelectedItemPosition()));
            formData.insuranceDetail.setObjectiveDescription(binding.details.rowNine.getText().toString().trim());
            formData.insuranceDetail.setEiaName(binding.details.rowSix.getText().toString().trim());
            formData.insuranceDetail.setHasEia(binding.details.radioSeven.isChecked() ? "Yes" : "No");
            formData.insuranceDetail.setEiaNumber(binding.details.rowFive.getText().toString().trim());
            formData.insuranceDetail.setHasRepository(binding.details.radioNine.isChecked() ? "Yes" : "No");
            formData.insuranceDetail.setHasTrustee(binding.details.radioTen.isChecked() ? "Yes" : "No");
            formData.insuranceDetail.setRemarkOne("");
            formData.insuranceDetail.setRemarkTwo("");
            // Nominee values are saved only when radioFour is checked and sectionNominee is
            // visible; otherwise every nominee field is blanked. Detail fields such as address,
            // mobile and email are always saved empty, with NomineeHasDetail false.
            if ((binding.details.radioFour.isChecked()) && (binding.details.sectionNominee.getVisibility() == View.VISIBLE)) {
                formData.insuranceDetail.setNomineeTitle(formData.titles.get(binding.details.spinnerNomineeTitle.getSelectedItemPosition()));
                formData.insuranceDetail.setNomineeName(binding.details.rowEight.getText().toString().trim());
                // The relation code is found through the index of the selected label in
                // relationLabels rather than through the spinner position, so relationCodes must
                // line up with relationLabels.
                formData.insuranceDetail.setNomineeRelation(formData.relationCodes.get(formData.relationLabels.indexOf(binding.details.spinnerEight.getSelectedItem().toString())));
                formData.insuranceDetail.setNomineeHasDetail(false);
                formData.insuranceDetail.setNomineeAddress("");
                formData.insuranceDetail.setNomineeCity("");
                formData.insuranceDetail.setNomineeState("");
                formData.insuranceDetail.setNomineePincode("");
                formData.insuranceDetail.setNomineeArea("");
                formData.insuranceDetail.setNomineeMobile("");
                formData.insuranceDetail.setNomineeEmail("");
                formData.insuranceDetail.setNomineeIdNumber("");
                formData.insuranceDetail.setNomineeDob(binding.details.hintText.getText().toString());
                // DOB is stored as MM/dd/yyyy
                String strOne[] = formData.insuranceDetail.getNomineeDob().split("/");
                // The parts are month, day and year in that order, and the month is passed one
                // lower. "03/15/1990" gives calculateAge(1990, 2, 15). A DOB with fewer than two
                // slashes throws ArrayIndexOutOfBoundsException, which the catch block handles.
                formData.insuranceDetail.setNomineeAge(calculateAge(Integer.parseInt(strOne[2]), Integer.parseInt(strOne[0]) - 1, Integer.parseInt(strOne[1])));

            } else {
                formData.insuranceDetail.setNomineeTitle("");
                formData.insuranceDetail.setNomineeName("");
                formData.insuranceDetail.setNomineeRelation("");
                formData.insuranceDetail.setNomineeHasDetail(false);
                formData.insuranceDetail.setNomineeAddress("");
                formData.insuranceDetail.setNomineeCity("");
                formData.insuranceDetail.setNomineeState("");
                formData.insuranceDetail.setNomineePincode("");
                formData.insuranceDetail.setNomineeArea("");
                formData.insuranceDetail.setNomineeMobile("");
                formData.insuranceDetail.setNomineeEmail("");
                formData.insuranceDetail.setNomineeIdNumber("");
                formData.insuranceDetail.setNomineeDob("");
                formData.insuranceDetail.setNomineeAge("");
            }

            // These appointee fields are always reset to empty here. Only the title, full name,
            // relation code, DOB and age are filled, from sectionThree.
            formData.insuranceDetail.setHasAppointee(false);
            formData.insuranceDetail.setAppointeeDetail("");
            formData.insuranceDetail.setAppointeeAddress("");
            formData.insuranceDetail.setAppointeeCity("");
            formData.insuranceDetail.setAppointeeState("");
            formData.insuranceDetail.setAppointeePincode("");
            formData.insuranceDetail.setAppointeeMobile("");
            formData.insuranceDetail.setAppointeeEmail("");
            formData.insuranceDetail.setAppointeeOccupation("");
            formData.insuranceDetail.setAppointeeRelation("");
            formData.insuranceDetail.setAppointeeDob("");
            // Appointee values are saved whenever sectionThree is visible, using the same
            // label-based relation lookup as the nominee.
            if (binding.details.sectionThree.getVisibility() == View.VISIBLE) {
                formData.insuranceDetail.setAppointeeTitle(formData.titles.get(binding.details.spinnerAppointeeTitle.getSelectedItemPosition()));
                formData.insuranceDetail.setAppointeeFullName(binding.details.rowTwo.getText().toString().trim());
                formData.insuranceDetail.setAppointeeRelationCode(formData.relationCodes.get(formData.relationLabels.indexOf(binding.details.spinnerSeven.getSelectedItem().toString())));
                formData.insuranceDetail.setAppointeeDobValue(binding.details.labelText.getText().toString().trim());
                String strOne1[] = binding.details.labelText.getText().toString().trim().split("/");
                // Same month/day/year order as the nominee DOB. "11/02/2010" gives
                // calculateAge(2010, 10, 2).
                formData.insuranceDetail.setAppointeeAgeValue(calculateAge(Integer.parseInt(strOne1[2]), Integer.parseInt(strOne1[0]) - 1, Integer.parseInt(strOne1[1])));
            } else {
                formData.insuranceDetail.setAppointeeTitle("");
                formData.insuranceDetail.setAppointeeFullName("");
                formData.insuranceDetail.setAppointeeRelationCode("");
                formData.insuranceDetail.setAppointeeDobValue("");
                formData.insuranceDetail.setAppointeeAgeValue("");
            }

        } catch (Exception exception) {
            // Any exception inside the try block ends here: a failed number parse, a null value, a
            // row missing one of its views, or a list index. It is printed, the err_volley message
            // is shown and false is returned. Lists already cleared or rebuilt stay as they are.
            exception.printStackTrace();
            showErrorDialog(context, getResources().getString(R.string.err_volley));
            return false;
        }
        // Reached only after every applicable check passed and all fields were written.
        return true;
    }
}
