/*
 * Submits the nominee step of a term-life application. saveNomineeDetails reads answers already
 * collected in the shared AppViewModel singleton, plus a few radio buttons on screen, and flattens
 * them into one map of string form fields. Lists such as previous policies, beneficiaries,
 * trustees and hazardous activities become JSON text held in single fields. The map is posted to
 * TermPlan/LI_SaveNomineeData, and when the reply echoes the current GNTP_ID, the section of the
 * active plan type is passed to updateSectionState. The plan type string decides both which lists
 * are built and which section of the screen is updated.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.appcompat.widget.AppCompatTextView;

import com.fensavo.R;

import common.AppConstants;
import common.BaseActivity;
import common.ResponseCallback;
import databinding.ActivityBinding;
import app.databinding.FilterOptionsBinding;
import app.databinding.LargeFormBinding;
import app.databinding.OptionsBinding;
import app.databinding.PlanDetailBinding;
import app.databinding.PolicyHeaderBinding;
import java.util.ArrayList;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Screen whose binding holds one sub-layout per plan type (filterOptions, planDetail, largeForm,
 * options, policyHeader); the save only reads and updates the one matching
 * formData.planInfo.planType().
 */
public class ProNomTermActivity extends BaseActivity {

    Context context;
    ActivityBinding binding;

    public int hobbyAnswer = 0;
    public ArrayList<String> nameIds = new ArrayList<>();
    public ArrayList<String> nameLabels = new ArrayList<>();

    public ArrayList<String> benefitIds = new ArrayList<>();
    public ArrayList<String> benefitRelations = new ArrayList<>();
    public ArrayList<String> cityIds = new ArrayList<>();
    public ArrayList<String> cityLabels = new ArrayList<>();
    public ArrayList<String> countryIds = new ArrayList<>();
    public ArrayList<String> countryLabels = new ArrayList<>();
    int nomineeCount = 1;
    int nomineeCount2 = 1;
    int appointeeCount = 1;
    String idProofNo = "";
    String dateValue = "";
    /**
     * Rebuilt on every save; it ends either as a bracketed array of pairs or as an empty string.
     */
    String hazardousJson = "[";
    /**
     * Collects the comma-joined hazardous pairs before they are wrapped in outer brackets; reset
     * at the start of each save.
     */
    String currentValue = "";
    /**
     * Shared singleton holding the answers from earlier steps; in this code it is only read, never
     * written.
     */
    AppViewModel formData = AppViewModel.getInstance();

    // Gathers the nominee, beneficiary, trustee and policy details and posts them to the
    // server; on success the section of the current plan type is updated on screen.
    private void saveNomineeDetails() {


        // Receives the previous-policy array under "tblPriviousPolicy"; if nothing is put in,
        // toString() gives "{}" and the field at AddPreviousPolicy is sent as an empty string.
        JSONObject jSONObject = new JSONObject();

        // Receives the beneficiary and trustee arrays; left empty, it is blanked in the same way
        // at AddMWPABenefic.
        JSONObject benefitJson = new JSONObject();
        // These fields outlive a single call, so they are reset here; otherwise a second save
        // would append to the text left by the first.
        hazardousJson = "[";
        // Never reassigned, so every plan type other than the policy header sends an empty
        // SourceType.
        String json = "";
        currentValue = "";

        // Only the PLAN_DETAIL plan type builds the previous-policy and MWPA lists; for every
        // other type both JSON objects stay empty.
        if (formData.planInfo.planType().equals(AppConstants.PLAN_DETAIL)) {

            if (binding.planDetail.radioTen.isChecked()) {

                // Previous policies are sent only when radioTen is checked and sectionNine is also
                // showing; a checked radio with a hidden section sends nothing.
                if (binding.planDetail.sectionNine.getVisibility() == View.VISIBLE) {
                    JSONArray jsonArray = new JSONArray();

                    int i2;

                    try {
                        for (i2 = 0; i2 < formData.previousPolicies.size(); i2++) {


                            JSONObject jsonObject2 = new JSONObject();

                            jsonObject2.put("GNTP_ID", formData.gntpId);
                            jsonObject2.put("PlanId", formData.planInfo.planId());
                            jsonObject2.put("PreviousPolicy", formData.previousPolicies.get(i2).previousPolicy());

                            // Grouping commas are stripped, so a sum assured of "1,00,000" goes
                            // out as "100000".
                            jsonObject2.put("PreCopmSumAssuSlf", formData.previousPolicies.get(i2) .sumAssured().replace(",", ""));
                            jsonObject2.put("InsuranceCompany", formData.previousPolicies.get(i2).insuranceCompany());


                            jsonArray.put(jsonObject2);
                        }

                        // Runs even for an empty list, giving {"tblPriviousPolicy":[]}, which is
                        // longer than two characters and so is sent rather than blanked.
                        jSONObject.put("tblPriviousPolicy", jsonArray);



                    } catch (JSONException e) {
                        // A failing put inside the loop jumps here before the array is attached,
                        // so no previous policies are sent at all.
                        e.printStackTrace();
                    }
                }

            }

            // The same radio button also sets IsMWPA below, so beneficiaries and trustees are sent
            // only when MWPA is answered "Yes".
            if (binding.planDetail.radioNine.isChecked()) {

                JSONArray jsonArray = new JSONArray();
                JSONArray jsonArray4 = new JSONArray();


                int i2;
                try {

                    for (i2 = 0; i2 < formData.beneficiaries.size(); i2++) {

                        JSONObject jsonObject2 = new JSONObject();

                        jsonObject2.put("GNTP_ID", formData.gntpId);
                        jsonObject2.put("PlanId", formData.planInfo.planId());

                        jsonObject2.put("fname", formData.beneficiaries.get(i2).firstName());
                        jsonObject2.put("lName", formData.beneficiaries.get(i2).lastName());


                        jsonObject2.put("relation", formData.beneficiaries.get(i2).relation());
                        jsonObject2.put("dobbenefic", formData.beneficiaries.get(i2).dob());
                        jsonObject2.put("beneficPer", formData.beneficiaries.get(i2).percentage());
                        jsonObject2.put("IsMinor", formData.beneficiaries.get(i2).isMinor());

                        jsonArray.put(jsonObject2);
                    }

                    // Attached before the trustee loop runs, so an exception among the trustees
                    // still leaves the beneficiaries in benefitJson, with no tblTrustee key.
                    benefitJson.put("tblBenefic", jsonArray);


                    int i4 = 0;

                    for (i4 = 0; i4 < formData.trustees.size(); i4++) {

                        JSONObject jsonObject3 = new JSONObject();
                        jsonObject3.put("GNTP_ID", formData.gntpId);
                        jsonObject3.put("PlanId", formData.planInfo.planId());

                        jsonObject3.put("TrusteeName", formData.trustees.get(i4).trusteeName());
                        jsonObject3.put("TrusteeType", formData.trustees.get(i4).trusteeType());
                        jsonObject3.put("TrusteeAddress", formData.trustees.get(i4).address());
                        jsonObject3.put("TrusteeCity", formData.trustees.get(i4).city());
                        jsonObject3.put("TrusteeState", formData.trustees.get(i4).state());
                        jsonObject3.put("DOBTrustee",    formData.trustees.get(i4).dob());
                        jsonObject3.put("TrusteePincode", formData.trustees.get(i4).pincode());
                        jsonArray4.put(jsonObject3);
                    }
                    benefitJson.put("tblTrustee", jsonArray4);





                } catch (JSONException e3) {
                    // Errors are only logged; the request is still posted with whatever
                    // benefitJson already holds.
                    e3.printStackTrace();
                }

            }


        }

        // Hazardous activities are sent as a JSON array of [name, code] pairs
        if (formData.planInfo.planType().equals(AppConstants.PLAN_FILTER_OPTIONS) && binding.filterOptions.radioC.isChecked()) {


            // The index is advanced inside the body so the comma check can compare the next index
            // with the size; a comma goes between pairs, never after the last one. Two activities
            // ("Diving","D1") and ("Racing","R2") build ["Diving","D1"],["Racing","R2"].
            for (int i2 = 0; i2 < formData.hazardousActivities.size(); ) {
                currentValue += "[\"" + formData.hazardousActivities.get(i2).activityName() + "\",\""+ formData.hazardousActivities.get(i2).activityCode()+"\"]";

                i2++;

                if (i2 != formData.hazardousActivities.size()) {
                    currentValue += ",";
                }
            }


            // Wraps the pairs into an outer array, e.g. [["Diving","D1"],["Racing","R2"]]; an
            // empty activity list gives "[]".
            hazardousJson = "[" + currentValue + "]";

        } else {
            // Any other plan type, or radioC left unchecked, sends no hazardous list unless the
            // large-form branch at AddHazardousActivities supplies one.
            hazardousJson = "";
        }
        // Every value is a string; flags are turned into "Yes"/"No" or "1"/"0" below, and being a
        // HashMap, it keeps no key order.
        HashMap<String, String> linkedHashMap = new HashMap<>();
        linkedHashMap.put("GNTP_ID", formData.gntpId);
        linkedHashMap.put("CKYCNo", formData.policyDetails.ckycNo());
        linkedHashMap.put("IncomeProof", formData.policyDetails.incomeProof());
        linkedHashMap.put("AnnualIncome", formData.policyDetails.annualIncome());
        linkedHashMap.put("AgeProof",formData.policyDetails.ageProof());
        linkedHashMap.put("AddressProof", formData.policyDetails.addressProof());
        linkedHashMap.put("IDProof", formData.policyDetails.idProof());
        linkedHashMap.put("IDProofNo",formData.policyDetails.idProofNo());
        linkedHashMap.put("ITProof", formData.policyDetails.itProof());
        linkedHashMap.put("IsPEP", formData.policyDetails.isPep());
        linkedHashMap.put("EIARepository",formData.policyDetails.eiaRepository());
        linkedHashMap.put("IsEIA", formData.policyDetails.isEia());
        linkedHashMap.put("EIANo",formData.policyDetails.eiaNo());
        linkedHashMap.put("IsIES",formData.policyDetails.isIes());
        linkedHashMap.put("InsuranceCompany", formData.policyDetails.insuranceCompany());
        // Always sent blank; the previous policies themselves travel as JSON under
        // AddPreviousPolicy.
        linkedHashMap.put("PreviousPolicy", "");
        linkedHashMap.put("IsCriminal", formData.policyDetails.isCriminal());
        // Read straight from the planDetail radio whatever the plan type, so a hidden, unchecked
        // radio yields "No".
        linkedHashMap.put("IsMWPA", binding.planDetail.radioNine.isChecked() ? "Yes" : "No");
        linkedHashMap.put("EIAName", formData.policyDetails.eiaName());
        linkedHashMap.put("BuySavingName",formData.policyDetails.buySavingName());
        linkedHashMap.put("BuyingPolicydesc", formData.policyDetails.buyingPolicyDesc());
        linkedHashMap.put("PrevKotakSumAssured", formData.policyDetails.prevInsurerSumAssured());
        linkedHashMap.put("PrevSumAssured", formData.policyDetails.prevSumAssured());
        linkedHashMap.put("IsPolicyDecline",formData.policyDetails.isPolicyDecline());
        linkedHashMap.put("NomineeSalutation", formData.policyDetails.nomineeSalutation());
        linkedHashMap.put("NomineeName", formData.policyDetails.nomineeName());
        linkedHashMap.put("Relationship", formData.policyDetails.relationship());
        linkedHashMap.put("NomineeAge", formData.policyDetails.nomineeAge());
        linkedHashMap.put("SameAsPermanent", formData.policyDetails.sameAsPermanent() ? "1" : "0");
        // The negated test still maps true to "1" and false to "0", the same as SameAsPermanent.
        linkedHashMap.put("AppointeeaddressSame", !formData.policyDetails.appointeeAddressSame() ? "0" : "1");
        linkedHashMap.put("NomineeAddress1", formData.policyDetails.nomineeAddress1());
        linkedHashMap.put("NomineeAddress2",formData.policyDetails.nomineeAddress2());
        linkedHashMap.put("NomineeAddress3", formData.policyDetails.nomineeAddress3());
        linkedHashMap.put("NomineeCityID", formData.policyDetails.nomineeCityId());
        linkedHashMap.put("NomineeCityName",formData.policyDetails.nomineeCityName());
        linkedHashMap.put("NomineeStateID", formData.policyDetails.nomineeStateId());
        linkedHashMap.put("NomineeStateName", formData.policyDetails.nomineeStateName());
        linkedHashMap.put("NomineePincode",formData.policyDetails.nomineePincode());
        linkedHashMap.put("NomineeDOB",formData.policyDetails.nomineeDob());
        linkedHashMap.put("AppointeeSalutation",formData.policyDetails.appointeeSalutation());
        linkedHashMap.put("AppointeeName", formData.policyDetails.appointeeName());
        linkedHashMap.put("AppointeeAge",formData.policyDetails.appointeeAge());
        linkedHashMap.put("AppointeeRelation",formData.policyDetails.appointeeRelation());
        linkedHashMap.put("AppointeeDOB", formData.policyDetails.appointeeDob());
        linkedHashMap.put("AppointeeAddress1", formData.policyDetails.appointeeAddress1());
        linkedHashMap.put("AppointeeAddress2",formData.policyDetails.appointeeAddress2());
        linkedHashMap.put("AppointeeAddress3",formData.policyDetails.appointeeAddress3());
        linkedHashMap.put("AppointeePincode", formData.policyDetails.appointeePincode());
        linkedHashMap.put("AppointeeStateID", formData.policyDetails.appointeeStateId());
        linkedHashMap.put("AppointeeStateName", formData.policyDetails.appointeeStateName());
        linkedHashMap.put("AppointeeCityID", formData.policyDetails.appointeeCityId());
        linkedHashMap.put("AppointeeCityName",formData.policyDetails.appointeeCityName());
        linkedHashMap.put("IsHazardous",formData.policyDetails.isHazardous());
        // A fixed value, the same on every request from this screen.
        linkedHashMap.put("Device", "A");
        linkedHashMap.put("PlanId", formData.planInfo.planId());
        // "{}" has length 2, so an object with no tables is sent as an empty string instead of an
        // empty JSON object.
        linkedHashMap.put("AddMWPABenefic", benefitJson.toString().length()>2? benefitJson.toString() :"");
        linkedHashMap.put("AddPreviousPolicy", jSONObject.toString().length()>2? jSONObject.toString() : "");
        // The large form sends the JSON prepared earlier in policyDetails; every other type sends
        // hazardousJson built above, which is empty except for filter options with radioC checked.
        linkedHashMap.put("AddHazardousActivities",formData.planInfo.planType().equals(AppConstants.PLAN_LARGE_FORM) ? formData.policyDetails.hazardousActivitiesJson() :  hazardousJson);

        linkedHashMap.put("IsAegonIns",formData.policyDetails.isPartnerInsurer());
        linkedHashMap.put("ExposedDetail",formData.policyDetails.exposedDetail());

        linkedHashMap.put("AddNominee", formData.policyDetails.addNominee());
        linkedHashMap.put("AddExistingPolicy", formData.policyDetails.addExistingPolicy());
        linkedHashMap.put("AddFamily", formData.policyDetails.addFamily());
        linkedHashMap.put("IsLAD", formData.policyDetails.isLad());

        linkedHashMap.put("pepReason", formData.policyDetails.pepReason());
        linkedHashMap.put("CriminalDetails", formData.policyDetails.criminalDetails());

        linkedHashMap.put("IsFamilyDiease", formData.policyDetails.isFamilyDisease());
        linkedHashMap.put("FamilyDieaseDetail",formData.policyDetails.familyDiseaseDetail());
        linkedHashMap.put("HasfamilyAppliedETLI",formData.policyDetails.hasFamilyAppliedEtli());

        linkedHashMap.put("IsotherPolicyInd", formData.policyDetails.isOtherPolicyInd());
        linkedHashMap.put("InsuranceCompanyotherPolicy",formData.policyDetails.insuranceCompanyOtherPolicy());

        linkedHashMap.put("OtherInsurerName", formData.policyDetails.otherInsurerName());
        linkedHashMap.put("OtherPolicyReason",formData.policyDetails.otherPolicyReason());
        linkedHashMap.put("OtherPolicyDate",formData.policyDetails.otherPolicyDate());

        linkedHashMap.put("IsCIBInd", formData.policyDetails.isCibInd());
        linkedHashMap.put("CIBInsurerName", formData.policyDetails.cibInsurerName());

        linkedHashMap.put("CIBDate",formData.policyDetails.cibDate());
        linkedHashMap.put("CIBReason",formData.policyDetails.cibReason());

        // Compared without regard to case; only the policy header sends its own source type, and
        // all others send the empty json string.
        linkedHashMap.put("SourceType", formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_POLICY_HEADER) ? formData.policyDetails.sourceType() : json);


        // The map is complete before this call; the callback runs only once the server replies,
        // and the section is not updated until then.
        postRequest(context, linkedHashMap, true, "TermPlan/LI_SaveNomineeData", new ResponseCallback() {


            @Override
            public void onSuccess(String response) {
                try {

                    JSONObject data = new JSONObject(response);
                    // Expects a body of the form {"Response":[{"Result":...}]}; a missing Response
                    // array makes the chained call throw a NullPointerException, which the general
                    // catch below swallows.
                    JSONObject jSONObject2 = data.optJSONArray("Response").optJSONObject(0);
                    // Success is recognised only when Result equals the GNTP_ID that was sent; any
                    // other value shows the generic error message.
                    if (jSONObject2.optString("Result").equals(formData.gntpId)) {

                        RelativeLayout layout;
                        LinearLayout layout1;
                        MaterialIconView imageView;
                        AppCompatTextView textView;
                        AppCompatTextView textView1;

                        // Each plan type supplies the same five kinds of views (outer layout,
                        // inner layout, icon, title, subtitle), so one updateSectionState call can
                        // serve all of them.
                        if (formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_FILTER_OPTIONS)) {
                            FilterOptionsBinding binding = ProNomTermActivity.this.binding.filterOptions;
                            layout = binding.rowA;
                            layout1 = binding.rowC;
                            imageView = binding.iconEnd;
                            textView = binding.titleText;
                            textView1 = binding.subtitleText;
                        } else {
                            if (formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_DETAIL)) {
                                PlanDetailBinding binding2 = ProNomTermActivity.this.binding.planDetail;
                                layout = binding2.panelSix;
                                layout1 = binding2.sectionSeven;
                                imageView = binding2.iconThree;
                                textView = binding2.titleText;
                                textView1 = binding2.subtitleText;
                            } else {

                                if (formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_LARGE_FORM)) {
                                    LargeFormBinding binding3 = ProNomTermActivity.this.binding.largeForm;
                                    layout = binding3.panel3;
                                    layout1 = binding3.rowPanel8;
                                    imageView = binding3.iconThree;
                                    textView = binding3.headingTwo;
                                    textView1 = binding3.headingThree;
                                } else {
                                    if (formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_OPTIONS)) {
                                        OptionsBinding binding4 = ProNomTermActivity.this.binding.options;
                                        layout = binding4.optionsLayout;
                                        layout1 = binding4.firstContainer;
                                        imageView = binding4.secondIcon;
                                        textView = binding4.firstLabel;
                                        textView1 = binding4.secondLabel;
                                    } else {
                                        // An unrecognised plan type ends the handler with no
                                        // update and no message, even though the save succeeded.
                                        if (!formData.planInfo.planType().equalsIgnoreCase(AppConstants.PLAN_POLICY_HEADER)) {
                                            return;
                                        }
                                        PolicyHeaderBinding binding5 = ProNomTermActivity.this.binding.policyHeader;
                                        layout = binding5.footerLayout;
                                        layout1 = binding5.rowLayout1;
                                        imageView = binding5.iconView2;
                                        textView = binding5.labelText1;
                                        textView1 = binding5.labelText2;
                                    }
                                }
                            }
                        }

                        // The arguments keep the same order for every branch; swapping the two
                        // layouts or the two labels would update the wrong views.
                        ProNomTermActivity.this.updateSectionState(layout, layout1, imageView, textView, textView1);




                    } else {
                        // Shown for any successful reply whose Result does not match, not only for
                        // network errors.
                        showMessage(context, getResources().getString(R.string.err_volley));
                    }
                } catch (JSONException e2) {
                    // A reply that is not valid JSON is only logged; the user sees no message.
                    e2.printStackTrace();
                } catch (Exception e3) {
                    // Catches the NullPointerException from a missing or empty Response array, so
                    // the handler never crashes the screen.
                    e3.printStackTrace();
                }
            }


            // A failed request leaves the screen unchanged and shows nothing, so the user can save
            // again.
            @Override
            public void onFailure(String str) {

            }





        });
    }


}
