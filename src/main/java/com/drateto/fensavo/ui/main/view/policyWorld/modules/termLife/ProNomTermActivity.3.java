/*
 * Checks the nominee section of a term-life proposal form and, if it passes, stores it as a JSON
 * string on the shared proposal. saveNominees walks the rows of
 * binding.nomineeLayout.llNomineeContainer twice. The first pass checks annual income, source type
 * and every nominee and visible appointee field, stopping at the first error with a message, and
 * sums the allocation shares. The second pass runs only when the shares total exactly 100: it
 * reads the same views into NomineeAppointeeDetails objects in formData.nomineeList, serialises
 * them, and writes the confirm flag, income and source-type code onto formData.proposal. The
 * proposer address, code lists, gntpId and proposal are all read from the AppViewModel singleton.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import base.BaseActivity;
import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.utils.CustomRelativeLayout;
import app.databinding.EmailSendPopupBinding;
import app.databinding.FormSectionBinding;
import insurance.quote.NomineeAppointeeDetails;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Activity holding the proposal form's nominee step; its only shown behaviour is saveNominees,
 * which reads everything from binding's views and writes into the shared formData rather than into
 * fields of its own.
 */
public class ProNomTermActivity extends BaseActivity {
    EmailSendPopupBinding emailPopupBinding;
    /**
     * Gives access to nomineeLayout, which holds the annual income field, the source type spinner,
     * the confirm checkbox and llNomineeContainer with one child view per nominee row.
     */
    FormSectionBinding binding;
    /**
     * Shared singleton state: saveNominees reads proposer, gntpId and the code lists from it and
     * writes nomineeList and proposal, so another screen using the same instance sees what is
     * saved here.
     */
    AppViewModel formData=AppViewModel.getInstance();
    int nomineeCount2 =1;
    String dateValue="";


    // Validates every nominee/appointee row, copies the values into the form data and stores them as JSON.
    private boolean saveNominees() {
        // Validation finishes before formData.nomineeList is cleared, so a save that fails on any
        // row leaves the previously saved list untouched.
        try {
            // The section-level fields come first; a missing annual income or a source type left
            // on position 0, the prompt entry, stops the save before any nominee row is looked at.
            if (!isNotEmpty(binding.nomineeLayout.etAnnualIncome)) {
                binding.nomineeLayout.etAnnualIncome.requestFocus();
                showError(binding.nomineeLayout.etAnnualIncome, "Please enter Annual Income");
                return false;
            } else if (binding.nomineeLayout.spSourceType.getSelectedItemPosition() == 0) {
                highlightSpinner(binding.nomineeLayout.spSourceType);
                showError(binding.nomineeLayout.spSourceType, "Please select Source Type");
                return false;
            }
            // Running sum of the integer allocation shares of all rows; it decides at the end
            // whether anything is stored.
            int totalAlloc = 0;
            // Each child of the container is one nominee row with the same set of view ids, so
            // findViewById is called on that child to get this row's copies rather than another
            // row's.
            for (int j = 0; j < binding.nomineeLayout.llNomineeContainer.getChildCount(); j++) {
                Spinner spSalutation = (AppCompatSpinner) binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spSalutation);
                CustomRelativeLayout etFirstName = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etFirstName);
                AppCompatTextView tvNomDob = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.tvNomDob);
                AppCompatSpinner spMaritalStatus = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spMaritalStatus);
                AppCompatSpinner spNomineeRelation = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spNomineeRelation);
                CustomRelativeLayout etAlloc = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etAllocation);
                AppCompatCheckBox cbSameAddasPro = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.cbSameAddasPro);
                RadioGroup rgPreferredAddress = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.rgPreferredAddress);
                CustomRelativeLayout etPerAdd1 = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etPerAdd1);
                CustomRelativeLayout etPerAdd2 = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etPerAdd2);
                CustomRelativeLayout etPerAdd3 = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etPerAdd3);
                CustomRelativeLayout etPerPincode = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etPerPincode);
                AppCompatSpinner spPerState = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spPerState);
                AppCompatSpinner spPerCity = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spPerCity);

                // Nominee checks run in a fixed order: name, full name, name format, DOB,
                // relationship, allocation, marital status, then address. Only the first failure
                // is reported, and the method returns false right away, so later rows are not
                // checked until this one is fixed.
                if (!(isNotEmpty(etFirstName))) {
                    showError(etFirstName, "Please enter Nominee Name");
                    return false;
                }else if (!getFieldText(etFirstName).contains(" ")) {
                    highlightField(etFirstName);
                    showError(etFirstName, "Please enter Full Name");
                    return false;
                }else if (!isValidName("Nominee Name", getFieldText(etFirstName))) {
                    highlightField(etFirstName);
                    return false;
                }else if (getViewText(tvNomDob).length() == 0) {
                    tvNomDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                    showError(tvNomDob, "Please enter Nominee DOB");
                    return false;
                } else if (spNomineeRelation.getSelectedItemPosition() == 0) {
                    highlightSpinner(spNomineeRelation);
                    showError(spNomineeRelation, "Please select Relationship with Nominee");
                    return false;
                } else if (!(isNotEmpty(etAlloc))) {
                    showError(etAlloc, "Please enter Allocation");
                    return false;
                } else if (spMaritalStatus.getSelectedItemPosition() == 0) {
                    highlightSpinner(spMaritalStatus);
                    showError(spMaritalStatus, "Please select Nominee Marital Status");
                    return false;
                } else if (!cbSameAddasPro.isChecked()) {
                    if (!(isNotEmpty(etPerAdd1))) {
                        showError(etPerAdd1, "Please enter Address");
                        return false;
                    } else if (!(isValidAddress(etPerAdd1, "Address 1", etPerAdd1.getText().toString().trim()))) {
                        return false;
                    } else if (!(isNotEmpty(etPerAdd2))) {
                        showError(etPerAdd2, "Please enter Address");
                        return false;
                    } else if (!(isValidAddress(etPerAdd2, "Address 2", etPerAdd2.getText().toString().trim()))) {
                        return false;
                    } else if (!(isNotEmpty(etPerAdd3))) {
                        showError(etPerAdd3, "Please enter Address");
                        return false;
                    } else if (!(isValidAddress(etPerAdd3, "Address 3", etPerAdd3.getText().toString().trim()))) {
                        return false;
                    } else if (!(isNotEmpty(etPerPincode))) {
                        showError(etPerPincode, "Please enter Pincode");
                        return false;
                    } else if (etPerPincode.getText().toString().trim().length() != 6) {
                        highlightField(etPerPincode);
                        showError(etPerPincode, "Please enter valid Pincode");
                        return false;
                    } else if (spPerState.getSelectedItemPosition() == 0 && spPerState.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        highlightSpinner(spPerState);
                        showError(spPerState, "Please select Nominee State");
                        return false;
                    } else if (spPerCity.getSelectedItemPosition() == 0 && spPerCity.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                        highlightSpinner(spPerCity);
                        showError(spPerCity, "Please select Nominee City");
                        return false;
                    }
                }else if(rgPreferredAddress.getCheckedRadioButtonId()!=R.id.rbPermAddress&&rgPreferredAddress.getCheckedRadioButtonId()!=R.id.rbCorresAddress){
                    showMessage("Please select if Address Same as Permanent address or Correspondence address.");
                    return false;
                }
                // Shares add up across rows, e.g. rows with 60 and 40 give 100, while 50, 30 and
                // 10 give 90 and later fail the 100 test.
                totalAlloc = totalAlloc + Integer.parseInt(getFieldText(etAlloc));


                // The appointee views belong to the same row as the nominee; whether they are
                // checked depends only on whether llAppointeeRoot is visible.
                LinearLayout llAppointeeRoot = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.llAppointeeRoot);
                AppCompatSpinner spSalutationApo = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spSalutationApo);
                CustomRelativeLayout etFirstNameApo = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etFirstNameApo);
                AppCompatTextView tvApoDob = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.tvApoDob);
                AppCompatSpinner spMaritalStatusApo = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spMaritalStatusApo);
                AppCompatSpinner spRelationApo = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spRelationApo);
                RadioGroup rgPreferredAddressAppointee = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.rgPreferredAddressAppointee);
                AppCompatCheckBox cbApointeeAdd = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.cbApointeeAdd);
                CustomRelativeLayout etApointeeAdd1 = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etApointeeAdd1);
                CustomRelativeLayout etApointeeAdd2 = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etApointeeAdd2);
                CustomRelativeLayout etApointeeAdd3 = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etApointeeAdd3);
                CustomRelativeLayout etApointeePincode = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.etApointeePincode);
                AppCompatSpinner spApointeeState = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spApointeeState);
                AppCompatSpinner spApointeeCity = binding.nomineeLayout.llNomineeContainer.getChildAt(j).findViewById(R.id.spApointeeCity);

                // Appointee details are only required when the appointee section is shown
                if (llAppointeeRoot.getVisibility() == View.VISIBLE) {
                    // Appointee checks mirror the nominee ones in the same order, except that
                    // there is no allocation field; the messages say "Appointee" so the user can
                    // tell which block failed.
                    if (!(isNotEmpty(etFirstNameApo))) {
                        showError(etFirstNameApo, "Please enter Appointee Name");
                        return false;
                    } else if(!getFieldText(etFirstNameApo).contains(" ")){
                        highlightField(etFirstNameApo);
                        showError(etFirstNameApo, "Please enter Full Name");
                        return false;
                    } else if (!isValidName("Appointee Name", getFieldText(etFirstNameApo))) {
                        highlightField(etFirstNameApo);

                        return false;
                    } else if (getViewText(tvApoDob).length() == 0) {
                        tvApoDob.setBackgroundDrawable(getResources().getDrawable(R.drawable.rounded_ediitext_red));
                        showError(tvApoDob, "Please enter Appointee DOB");
                        return false;
                    } else if (spRelationApo.getSelectedItemPosition() == 0) {
                        highlightSpinner(spRelationApo);
                        showError(spRelationApo, "Please select Relationship with Appointee");
                        return false;
                    } else if(spMaritalStatusApo.getSelectedItemPosition() == 0) {
                        highlightSpinner(spMaritalStatusApo);
                        showError(spMaritalStatusApo, "Please select Appointee Marital Status");
                        return false;
                    }else if (!cbApointeeAdd.isChecked()) {
                        if (!(isNotEmpty(etApointeeAdd1))) {
                            showError(etApointeeAdd1, "Please enter Address");
                            return false;
                        } else if (!(isValidAddress(etApointeeAdd1, "Address 1", etApointeeAdd1.getText().toString().trim()))) {
                            return false;
                        } else if (!(isNotEmpty(etApointeeAdd2))) {
                            showError(etApointeeAdd2, "Please enter Address");
                            return false;
                        } else if (!(isValidAddress(etApointeeAdd2, "Address 2", etApointeeAdd2.getText().toString().trim()))) {
                            return false;
                        } else if (!(isNotEmpty(etApointeeAdd3))) {
                            showError(etApointeeAdd3, "Please enter Address");
                            return false;
                        } else if (!(isValidAddress(etApointeeAdd3, "Address 3", etApointeeAdd3.getText().toString().trim()))) {
                            return false;
                        } else if (!(isNotEmpty(etApointeePincode))) {
                            showError(etApointeePincode, "Please enter Pincode");
                            return false;
                        } else if (etApointeePincode.getText().toString().trim().length() != 6) {
                            highlightField(etApointeePincode);
                            showError(etApointeePincode, "Please enter valid Pincode");
                            return false;
                        } else if (spApointeeState.getSelectedItemPosition() == 0 && spApointeeState.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            highlightSpinner(spApointeeState);
                            showError(spApointeeState, "Please select Appointee State");
                            return false;
                        } else if (spApointeeCity.getSelectedItemPosition() == 0 && spApointeeCity.getSelectedItem().toString().equalsIgnoreCase("Select")) {
                            highlightSpinner(spApointeeCity);
                            showError(spApointeeCity, "Please select Appointee City");
                            return false;
                        }
                    }else if(rgPreferredAddressAppointee.getCheckedRadioButtonId()!=R.id.rbPermAddressAppointee&&rgPreferredAddressAppointee.getCheckedRadioButtonId()!=R.id.rbCorresAddressAppointee){
                        showMessage("Please select if Address Same as Permanent address or Correspondence address.");
                        return false;
                    }
                }
            }
            // Only an exact total of 100 saves anything; 99 or 101 both fall to the message at the
            // end and return false.
            if (totalAlloc == 100) {
                // The list is rebuilt from scratch on every successful save, so removed rows
                // disappear and saving twice does not duplicate entries.
                formData.nomineeList.clear();
                // The second pass fetches the same views again by id for each row; it relies on
                // the first pass having checked every field it reads.
                for (int i = 0; i < binding.nomineeLayout.llNomineeContainer.getChildCount(); i++) {
                    Spinner spSalutation = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spSalutation);
                    CustomRelativeLayout etFirstName = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etFirstName);
                    AppCompatTextView tvNomDob = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.tvNomDob);
                    Spinner MaritalStatus = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spMaritalStatus);
                    Spinner NomineeRelation = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spNomineeRelation);
                    CustomRelativeLayout Alloc = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etAllocation);
                    RadioGroup rgPreferredAddress = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.rgPreferredAddress);
                    AppCompatCheckBox cbSameAddasPro = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.cbSameAddasPro);
                    CustomRelativeLayout etPerAdd1 = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etPerAdd1);
                    CustomRelativeLayout etPerAdd2 = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etPerAdd2);
                    CustomRelativeLayout etPerAdd3 = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etPerAdd3);
                    CustomRelativeLayout etPerPincode = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etPerPincode);
                    Spinner spPerState = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spPerState);
                    Spinner spPerCity = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spPerCity);
                    TextView tvLblState = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.tvLblState);
                    TextView tvLblCity = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.tvLblCity);
                    // A fresh details object per row, appended to formData.nomineeList in
                    // container order, so JSON order matches on-screen order.
                    NomineeAppointeeDetails details=new NomineeAppointeeDetails();
                    if (!cbSameAddasPro.isChecked()) {
                        details.setNomineeAddressSame(false);
                        // State/city codes and names are kept as tags on the label and spinner views
                        ArrayList<String> statecode=new ArrayList<>();
                        ArrayList<String> statename=new ArrayList<>();
                        ArrayList<String> citycode=new ArrayList<>();
                        ArrayList<String> cityname=new ArrayList<>();
                        // The four lists stay empty when a tag is null. The size checks below then
                        // turn state and city into empty strings instead of indexing into an empty
                        // list.
                        if(tvLblState.getTag()!=null){
                            statecode= (ArrayList) tvLblState.getTag();
                        }
                        if(spPerState.getTag()!=null){
                            statename=(ArrayList)spPerState.getTag();
                        }
                        if(tvLblCity.getTag()!=null){
                            citycode= (ArrayList<String>) tvLblCity.getTag();
                        }
                        if(spPerCity.getTag()!=null){
                            cityname=(ArrayList<String>)spPerCity.getTag();
                        }
                        details.setNomineeAddress1(getFieldText(etPerAdd1));
                        details.setNomineeAddress2(getFieldText(etPerAdd2));
                        details.setNomineeAddress3(getFieldText(etPerAdd3));
                        details.setNomineePincode(getFieldText(etPerPincode));
                        // The state id is taken from the code list at the spinner's position. If
                        // that code is "0", the entry at index 1 is used instead. For example,
                        // codes ["0","27","29"] with position 0 give "27", while position 2 gives
                        // "29". An empty list gives "".
                        details.setNomineeStateId(statecode.size()>0?statecode.get(spPerState.getSelectedItemPosition()).equalsIgnoreCase("0")?statecode.get(1):statecode.get(spPerState.getSelectedItemPosition()):"");
                        // Same rule for the name: a selected entry reading "Select" in any case is
                        // replaced by the name at index 1, so position 0 of ["Select","A","B"]
                        // gives "A".
                        details.setNomineeStateName(statename.size()>0?statename.get(spPerState.getSelectedItemPosition()).equalsIgnoreCase("Select")?statename.get(1):statename.get(spPerState.getSelectedItemPosition()):"");
                        // City name and id are read straight at the city spinner's position with
                        // no fallback, so both lists must line up with the spinner's entries.
                        details.setNomineeCityName(cityname.size()>0?cityname.get(spPerCity.getSelectedItemPosition()):"");
                        details.setNomineeCityId(citycode.size()>0?citycode.get(spPerCity.getSelectedItemPosition()):"");
                        // An own address carries an empty address type; "Permanent" or
                        // "Correspondence" is only set when the proposer's address is reused.
                        details.setNomineeAddressType("");
                    }
                    else
                    {
                        // With the box checked, all address parts are copied from
                        // formData.proposer, including its state and city ids, so the nominee gets
                        // whatever the proposer step saved.
                        details.setNomineeAddressSame(true);
                        details.setNomineeAddress1(formData.proposer.getAddress1());
                        details.setNomineeAddress2(formData.proposer.getAddress2());
                        details.setNomineeAddress3(formData.proposer.getAddress3());
                        details.setNomineePincode(formData.proposer.getPincode());
                        details.setNomineeStateId(formData.proposer.getStateId());
                        details.setNomineeStateName(formData.proposer.getStateName());
                        details.setNomineeCityName(formData.proposer.getCityName());
                        details.setNomineeCityId(formData.proposer.getCityId());
                        // Validation already required one of the two radio buttons, so exactly one
                        // of these branches sets the type here.
                        if(rgPreferredAddress.getCheckedRadioButtonId()==R.id.rbPermAddress){
                            details.setNomineeAddressType("Permanent");
                        }
                        else if(rgPreferredAddress.getCheckedRadioButtonId()==R.id.rbCorresAddress){
                            details.setNomineeAddressType("Correspondence");
                        }
                    }
                    // Salutation is stored as the spinner's display text. It is later passed to
                    // getGender when building the JSON.
                    details.setNomineeSalutation(spSalutation.getSelectedItem().toString());
                    details.setNomineeName(getFieldText(etFirstName));
                    details.setNomineeDob(getViewText(tvNomDob));
                    // Marital status is stored as a code: the spinner position indexes
                    // formData.maritalStatusCodes, so that list must have the same order as the
                    // spinner's entries.
                    details.setNomineeMarital(formData.maritalStatusCodes.get(MaritalStatus.getSelectedItemPosition()));
                    // Relationship is mapped by name: the selected text is found in relationNames,
                    // and the same index picks the entry in relationCodes.
                    details.setNomineeRelation(formData.relationCodes.get(formData.relationNames.indexOf(NomineeRelation.getSelectedItem().toString())));
                    details.setAllocation(getFieldText(Alloc));
                    // The DOB text is split on "/". The third part is passed first, the first part
                    // minus one second, and the second part third. For example, "07/15/1990"
                    // becomes calculateAge(1990, 6, 15). Text without three numeric parts cannot
                    // be parsed this way.
                    String[] date=getViewText(tvNomDob).split("/");
                    details.setNomineeAge(calculateAge(Integer.parseInt(date[2]),Integer.parseInt(date[0])-1,Integer.parseInt(date[1])));
                    LinearLayout llAppointeeRoot = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.llAppointeeRoot);
                    AppCompatSpinner spSalutationApo = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spSalutationApo);
                    CustomRelativeLayout etFirstNameApo = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etFirstNameApo);
                    AppCompatTextView tvApoDob = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.tvApoDob);
                    AppCompatSpinner spMaritalStatusApo = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spMaritalStatusApo);
                    AppCompatSpinner spRelationApo = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spRelationApo);
                    RadioGroup rgPreferredAddressAppointee = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.rgPreferredAddressAppointee);
                    AppCompatCheckBox cbApointeeAdd = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.cbApointeeAdd);
                    CustomRelativeLayout etApointeeAdd1 = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etApointeeAdd1);
                    CustomRelativeLayout etApointeeAdd2 = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etApointeeAdd2);
                    CustomRelativeLayout etApointeeAdd3 = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etApointeeAdd3);
                    CustomRelativeLayout etApointeePincode = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.etApointeePincode);
                    Spinner spApointeeState = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spApointeeState);
                    Spinner spApointeeCity = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.spApointeeCity);
                    TextView tvLblStateApo = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.tvLblStateApo);
                    TextView tvLblCityApo = binding.nomineeLayout.llNomineeContainer.getChildAt(i).findViewById(R.id.tvLblCityApo);
                    // Appointee data is saved only for rows whose appointee section is visible,
                    // matching the condition used in validation.
                    if (llAppointeeRoot.getVisibility()==View.VISIBLE) {
                        details.setAppointeeSalutation(spSalutationApo.getSelectedItem().toString());
                        details.setAppointeeName(getFieldText(etFirstNameApo));
                        details.setAppointeeDob(getViewText(tvApoDob));
                        details.setAppointeeMarital(formData.maritalStatusCodes.get(spMaritalStatusApo.getSelectedItemPosition()));
                        // Same name-to-code lookup as the nominee relationship, through
                        // relationNames and relationCodes.
                        details.setAppointeeRelation(formData.relationCodes.get(formData.relationNames.indexOf(spRelationApo.getSelectedItem().toString())));
                        if(!cbApointeeAdd.isChecked()){
                            // The appointee's state and city lists come from its own tagged views,
                            // tvLblStateApo, spApointeeState, tvLblCityApo and spApointeeCity.
                            // Null tags leave them empty, giving "" below.
                            ArrayList<String> statecode=new ArrayList<>();
                            ArrayList<String> statename=new ArrayList<>();
                            ArrayList<String> citycode=new ArrayList<>();
                            ArrayList<String> cityname=new ArrayList<>();
                            if(tvLblStateApo.getTag()!=null){
                                statecode= (ArrayList<String>) tvLblStateApo.getTag();
                            }
                            if(spApointeeState.getTag()!=null){
                                statename=(ArrayList<String>)spApointeeState.getTag();
                            }
                            if(tvLblCityApo.getTag()!=null){
                                citycode= (ArrayList<String>) tvLblCityApo.getTag();
                            }
                            if(spApointeeCity.getTag()!=null){
                                cityname=(ArrayList<String>)spApointeeCity.getTag();
                            }
                            details.setAppointeeAddressSame(false);
                            details.setAppointeeAddress1(getFieldText(etApointeeAdd1));
                            details.setAppointeeAddress2(getFieldText(etApointeeAdd2));
                            details.setAppointeeAddress3(getFieldText(etApointeeAdd3));
                            details.setAppointeePincode(getFieldText(etApointeePincode));
                            // Same fallback as for the nominee: a code of "0" at the selected
                            // position is replaced by the code at index 1, and a "Select" name by
                            // the name at index 1.
                            details.setAppointeeStateId(statecode.size()>0?statecode.get(spApointeeState.getSelectedItemPosition()).equalsIgnoreCase("0")?statecode.get(1):statecode.get(spApointeeState.getSelectedItemPosition()):"");
                            details.setAppointeeStateName(statename.size()>0?statename.get(spApointeeState.getSelectedItemPosition()).equalsIgnoreCase("Select")?statename.get(1):statename.get(spApointeeState.getSelectedItemPosition()):"");
                            details.setAppointeeCityName(cityname.size()>0?cityname.get(spApointeeCity.getSelectedItemPosition()):"");
                            details.setAppointeeCityId(citycode.size()>0?citycode.get(spApointeeCity.getSelectedItemPosition()):"");
                            // Own address, so no address type, as for the nominee.
                            details.setAppointeeAddressType("");
                        }
                        else{
                            // Appointee with the box checked gets the proposer's address parts,
                            // and the address type comes from the appointee's own radio group.
                            details.setAppointeeAddressSame(true);
                            details.setAppointeeAddress1(formData.proposer.getAddress1());
                            details.setAppointeeAddress2(formData.proposer.getAddress2());
                            details.setAppointeeAddress3(formData.proposer.getAddress3());
                            details.setAppointeePincode(formData.proposer.getPincode());
                            details.setAppointeeStateId(formData.proposer.getStateId());
                            details.setAppointeeStateName(formData.proposer.getStateName());
                            details.setAppointeeCityName(formData.proposer.getCityName());
                            details.setAppointeeCityId(formData.proposer.getCityId());
                            if(rgPreferredAddressAppointee.getCheckedRadioButtonId()==R.id.rbPermAddressAppointee){
                                details.setAppointeeAddressType("Permanent");
                            }else if(rgPreferredAddressAppointee.getCheckedRadioButtonId()==R.id.rbCorresAddressAppointee){
                                details.setAppointeeAddressType("Correspondence");
                            }
                        }
                        // The appointee DOB goes through the same split and argument order as the
                        // nominee DOB, e.g. "01/02/1980" becomes calculateAge(1980, 0, 2).
                        String[] date2=getViewText(tvApoDob).split("/");
                        details.setAppointeeAge(calculateAge(Integer.parseInt(date2[2]),Integer.parseInt(date2[0])-1,Integer.parseInt(date2[1])));
                    }
                    else{
                        // Without a visible appointee, every appointee field is set to "" and the
                        // address-same flag to false. Each appointee key then still appears in the
                        // JSON with an empty value, since org.json's put drops a key whose value
                        // is null.
                        details.setAppointeeName("");
                        details.setAppointeeDob("");
                        details.setAppointeeSalutation("");
                        details.setAppointeeMarital("");
                        details.setAppointeeRelation("");
                        details.setAppointeeAge("");
                        details.setAppointeeAddressSame(false);
                        details.setAppointeeAddress1("");
                        details.setAppointeeAddress2("");
                        details.setAppointeeAddress3("");
                        details.setAppointeePincode("");
                        details.setAppointeeStateId("");
                        details.setAppointeeStateName("");
                        details.setAppointeeCityName("");
                        details.setAppointeeCityId("");
                        details.setAppointeeAddressType("");
                    }
                    formData.nomineeList.add(details);
                }
                if(formData.nomineeList.size()==0){
                    showMessage("Please add atleast one Nominee.");
                    return false;
                }


                // One JSON object per saved row, built from formData.nomineeList rather than from
                // the views, so it holds exactly what the second pass stored.
                JSONArray nomineeArray = new JSONArray();

                for (int i = 0; i < formData.nomineeList.size(); i++) {
                    JSONObject nomineeObj1 = new JSONObject();
                    // ID is always "0" and GNTP_ID is the same formData.gntpId for every nominee
                    // in the array.
                    nomineeObj1.put("ID", "0");
                    nomineeObj1.put("GNTP_ID", formData.gntpId);
                    nomineeObj1.put("NomineeSalutation", formData.nomineeList.get(i).getNomineeSalutation());
                    nomineeObj1.put("NomineeName", formData.nomineeList.get(i).getNomineeName());
                    nomineeObj1.put("NomineeAge", formData.nomineeList.get(i).getNomineeAge());
                    nomineeObj1.put("NomineeRelation", formData.nomineeList.get(i).getNomineeRelation());
                    nomineeObj1.put("NomineeDOB", formData.nomineeList.get(i).getNomineeDob());
                    // Gender is worked out by getGender from the stored salutation, with an empty
                    // string as its first argument.
                    nomineeObj1.put("NomineeGender", getGender("",formData.nomineeList.get(i).getNomineeSalutation()));
                    nomineeObj1.put("NomineeMarital", formData.nomineeList.get(i).getNomineeMarital());
                    nomineeObj1.put("NomineeAddress1", formData.nomineeList.get(i).getNomineeAddress1());
                    nomineeObj1.put("NomineeAddress2", formData.nomineeList.get(i).getNomineeAddress2());
                    nomineeObj1.put("NomineeAddress3", formData.nomineeList.get(i).getNomineeAddress3());
                    nomineeObj1.put("NomineePincode", formData.nomineeList.get(i).getNomineePincode());
                    nomineeObj1.put("NomineeStateID", formData.nomineeList.get(i).getNomineeStateId());
                    nomineeObj1.put("NomineeStateName", formData.nomineeList.get(i).getNomineeStateName());
                    nomineeObj1.put("NomineeCityID", formData.nomineeList.get(i).getNomineeCityId());
                    nomineeObj1.put("NomineeCityName", formData.nomineeList.get(i).getNomineeCityName());
                    // SameAsPermanent carries the boolean from the same-as-proposer checkbox, and
                    // NomineeAddressType carries "Permanent", "Correspondence" or "".
                    nomineeObj1.put("SameAsPermanent", formData.nomineeList.get(i).getNomineeAddressSame());
                    nomineeObj1.put("NomineeAddressType", formData.nomineeList.get(i).getNomineeAddressType());
                    nomineeObj1.put("AppointeeSalutation", formData.nomineeList.get(i).getAppointeeSalutation());
                    nomineeObj1.put("AppointeeName", formData.nomineeList.get(i).getAppointeeName());
                    nomineeObj1.put("AppointeeAge", formData.nomineeList.get(i).getAppointeeAge());
                    nomineeObj1.put("AppointeeRelation", formData.nomineeList.get(i).getAppointeeRelation());
                    nomineeObj1.put("AppoiteeDOB", formData.nomineeList.get(i).getAppointeeDob());
                    // Appointee gender comes from getGender on the appointee salutation, which is
                    // "" when there is no appointee.
                    nomineeObj1.put("AppointeeGender", getGender("",formData.nomineeList.get(i).getAppointeeSalutation()));
                    nomineeObj1.put("AppointeeMarital", formData.nomineeList.get(i).getAppointeeMarital());
                    nomineeObj1.put("AppointeeAddress1", formData.nomineeList.get(i).getAppointeeAddress1());
                    nomineeObj1.put("AppointeeAddress2", formData.nomineeList.get(i).getAppointeeAddress2());
                    nomineeObj1.put("AppointeeAddress3", formData.nomineeList.get(i).getAppointeeAddress3());
                    nomineeObj1.put("AppointeePincode", formData.nomineeList.get(i).getAppointeePincode());
                    nomineeObj1.put("AppointeeStateID", formData.nomineeList.get(i).getAppointeeStateId());
                    nomineeObj1.put("AppointeeStateName", formData.nomineeList.get(i).getAppointeeStateName());
                    nomineeObj1.put("AppointeeCityID", formData.nomineeList.get(i).getAppointeeCityId());
                    nomineeObj1.put("AppointeeCityName", formData.nomineeList.get(i).getAppointeeCityName());
                    nomineeObj1.put("AppointeeSameAsPermanent", formData.nomineeList.get(i).getAppointeeAddressSame());
                    nomineeObj1.put("AppointeeAddressType", formData.nomineeList.get(i).getAppointeeAddressType());
                    // Allocation is written as the text typed into the field, not the parsed
                    // integer used in the sum.
                    nomineeObj1.put("Allocation", formData.nomineeList.get(i).getAllocation());
                    nomineeArray.put(nomineeObj1);
                }
                // The array goes under the single key tblNomineeEntry, and the whole object is
                // stored on the proposal as a string, not as a JSON object.
                JSONObject nomineeObj2 = new JSONObject();
                nomineeObj2.put("tblNomineeEntry", nomineeArray);
                formData.proposal.setNomineeDetails(nomineeObj2.toString());
                // The confirm checkbox is not validated; its state is stored as "Yes" or "No".
                formData.proposal.setConfirmFlag(binding.nomineeLayout.cbConfirm.isChecked()?"Yes":"No");
                formData.proposal.setAnnualIncome(getFieldText(binding.nomineeLayout.etAnnualIncome));
                // The source type is stored as the code at the spinner's position in
                // formData.sourceTypeCodes. Validation ruled out position 0, so a real entry's
                // code is stored.
                formData.proposal.setSourceType(formData.sourceTypeCodes.get(binding.nomineeLayout.spSourceType.getSelectedItemPosition()));
                return true;
            } else {
                // Reached when the shares do not total exactly 100; nomineeList and the proposal
                // are left as they were.
                showMessage("Sum of all Nominees share should be 100.");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            return true;
        }
    }


}
