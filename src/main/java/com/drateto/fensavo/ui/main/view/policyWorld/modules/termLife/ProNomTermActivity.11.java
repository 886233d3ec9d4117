/*
 * Validates an identity number from a form against a pattern chosen by the ID type selected in a
 * spinner. One method picks the check by ID type code and the other by ID type name; both look up
 * the entry at the spinner position in the shared AppViewModel. Each test uses Matcher.matches, so
 * the whole value must fit the pattern. On a mismatch the method shows the message on a form field
 * through the binding and returns it. Both methods write the shared dateValue field, so after a
 * call it holds that call's result.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import java.util.regex.Matcher;
import base.BaseActivity;
import app.databinding.FormSectionBinding;

public class ProNomTermActivity extends BaseActivity {

    /**
     * Shared singleton whose idTypeCodes and idTypeNames lists are indexed by the same spinner
     * position the validators receive.
     */
    AppViewModel formData = AppViewModel.getInstance();
    /**
     * Must be set before either validator runs, because every mismatch shows its error through a
     * container in this binding.
     */
    FormSectionBinding binding;
    /**
     * Holds the most recent validation message rather than a date; an empty string means the value
     * passed.
     */
    String dateValue = "";

    // Checks the ID number against the pattern for the selected ID type code; returns the error message or "".
    public String validateIdNumberByCode(int spinnerPos, String labelName, String value) {
        // Cleared first so a passing value, or an unrecognised code, returns "" and not a message
        // left over from an earlier call.
        dateValue="";
        Matcher aadhaarMatcher =aadhaarPattern.matcher(value);
        Matcher panMatcher =panPattern.matcher(value);
        Matcher licenceMatcher =licencePattern.matcher(value);
        Matcher passportMatcher =passportPattern.matcher(value);

        // The code at spinnerPos picks one check, compared ignoring case; for example "38" uses
        // the PAN pattern. Codes other than 36 to 39 match no branch and fall through with no
        // check.
        if(formData.idTypeCodes.get(spinnerPos).equalsIgnoreCase("38")){
            if (!panMatcher.matches()) {
                dateValue = "Please Enter Valid PAN" ;
                // By-code errors show on secondItem.fifthContainer, while the by-name method uses
                // fourthItem.thirdContainer.
                showFieldError(binding.secondItem.fifthContainer,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeCodes.get(spinnerPos).equalsIgnoreCase("39"))
        {
            if (!aadhaarMatcher.matches()) {
                dateValue = "Please Enter Valid Aadhaar";
                showFieldError(binding.secondItem.fifthContainer,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeCodes.get(spinnerPos).equalsIgnoreCase("37"))
        {
            if (!licenceMatcher.matches()) {
                dateValue = "Please Enter Valid Driving Licence Number" ;
                showFieldError(binding.secondItem.fifthContainer,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeCodes.get(spinnerPos).equalsIgnoreCase("36"))
        {
            if (!passportMatcher.matches()) {
                dateValue = "Please Enter Valid Passport Number" ;
                showFieldError(binding.secondItem.fifthContainer,dateValue);
                return dateValue;
            }
        }

        // Reached when the value matched or the code had no check, so the result is always ""
        // here.
        return dateValue;
    }

    // Checks the ID number against the pattern for the selected ID type name; returns the error message or "".
    public String validateIdNumberByType(int spinnerPos, String labelName, String value) {

        // Reset for the same reason as in the by-code method, since both share this field.
        dateValue="";
        Matcher aadhaarMatcher =aadhaarPattern.matcher(value);
        Matcher panMatcher =panPattern.matcher(value);
        Matcher licenceMatcher =licencePattern.matcher(value);
        Matcher voterIdMatcher = voterIdPattern.matcher(value);
        Matcher passportMatcher =passportPattern.matcher(value);
        Matcher idNumberMatcher = idNumberPattern.matcher(value);

        if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("PAN CARD")){
            if (!panMatcher.matches()) {
                dateValue = "Please Enter Valid PAN" ;
                showFieldError(binding.fourthItem.thirdContainer,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Aadhaar Authentication"))
        {
            if (!aadhaarMatcher.matches()) {
                dateValue = "Please Enter Valid Aadhaar";
                showFieldError(binding.fourthItem.thirdContainer,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Driving License (Current)"))
        {
            if (!licenceMatcher.matches()) {
                dateValue = "Please Enter Valid Driving Licence Number" ;
                showFieldError(binding.fourthItem.thirdContainer,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Passport (Current)"))
        {
            if (!passportMatcher.matches()) {
                dateValue = "Please Enter Valid Passport Number" ;
                showFieldError(binding.fourthItem.thirdContainer,dateValue);
                return dateValue;
            }
        }
        else if(formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Voters ID Card"))
        {
            if (!voterIdMatcher.matches()) {
                dateValue = "Please Enter Valid Voters ID" ;
                showFieldError(binding.fourthItem.thirdContainer,dateValue);
                return dateValue;
            }
        }
        // These ID types are not checked against any pattern
        else  if (formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Arms License with photo")
                || formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Bankers Confirmation (With PAN)")
                || formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Bankers Confirmation (With PAN)-Ekyc")
                || formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Bankers Confirmation (Without PAN)-Ekyc")
                || formData.idTypeNames.get(spinnerPos).equalsIgnoreCase("Job Card Issued by NREGA")) {
            dateValue = "";
            return "";
        }
        else if(!idNumberMatcher.matches()) {
            // The returned text includes labelName, for example "Please Enter Valid Nominee ID"
            // when labelName is "Nominee ID", but the field always shows the fixed "Please Enter
            // Valid ID No." text.
            dateValue = "Please Enter Valid " + labelName;
            showFieldError(binding.fourthItem.thirdContainer,"Please Enter Valid ID No.");
            return dateValue;
        }

        // Only reached after a successful pattern match, so the result is "".
        return dateValue;

    }

}
