/*
 * Runs the medical history step of a health proposal. Each question in the shared HealthFormState
 * becomes a row of answer check boxes, and checking a box can add detail blocks, text fields or
 * dropdowns to that row. When the submit view is tapped, the handler walks every row's views and
 * checks the required inputs. It writes each answer into three parallel lists in appState
 * (question id, answer code, value), which must stay aligned index by index, and for plan S it
 * also reads the per-member blocks of the right layout into additionalDetails. buildPayload then
 * groups the parallel lists by question id into a JSON array string, and submitMedicalHistory
 * posts it; a reply with a changed premium is confirmed in a dialog before ProNomHealthActivity
 * opens.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import static base.AppConstants.PLAN_CODE_J;
import static base.AppConstants.PLAN_CODE_O;
import static base.AppConstants.PLAN_CODE_R;
import static base.AppConstants.PLAN_CODE_S;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.text.InputType;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import com.fensavo.R;
import com.squareup.picasso.Picasso;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.databinding.ClientFormBinding;
import app.databinding.PolicyCardBinding;
import app.databinding.SummaryBinding;

import insurance.quote.QuestionDetails;

public class ProMedHealthActivity extends BaseActivity {

PolicyCardBinding binding;
Context context;
LayoutInflater layoutInflater;
/**
 * Singleton shared with other screens. Its answerQuestionIds, answerCodes and answerValues lists
 * are parallel, so each add to one of them in this class is paired with an add to the other two,
 * and set calls change only the value at an index found through answerQuestionIds.
 */
HealthFormState appState=HealthFormState.getInstance();
int currentIndex=0;
/**
 * Set by the first select-all change that gets past its listener's guard and never reset in this
 * class, so from then on an uncheck also clears the rows.
 */
boolean selectAllTouched=false;
ArrayList<String> selectedItems=new ArrayList<>();
/**
 * Walked by index in the submit handler together with detailLayouts and arrowIcons, so entry n of
 * each must belong to the same question row. populateQuestions clears all three and adds one
 * detailLayouts and one arrowIcons entry per question.
 */
ArrayList<LinearLayout> subQuestionViews=new ArrayList<>();
ArrayList<LinearLayout> detailLayouts = new ArrayList<>();
ArrayList<MaterialIconView> arrowIcons=new ArrayList<>();
ArrayList<String> selectedCodes=new ArrayList<>();
/**
 * Month choices for the medical detail blocks, filled in initViews: "MM" at position 0, followed
 * by "1" to "12".
 */
ArrayList<String> monthOptions=new ArrayList<>();
ArrayList<String> durationOptions=new ArrayList<>();
/**
 * Per-key lists of selected values, kept by updateSelection.
 */
HashMap<String,ArrayList<String>> selectionMap=new HashMap<>();
ArrayList<String> yesNoOptions=new ArrayList<>();
/**
 * Rebuilt on every submit tap as a run of ["fieldId","member","value"] sub-arrays, each followed
 * by a comma. buildPayload drops the final comma with substring before joining the run into the
 * payload.
 */
String additionalDetails="";
/**
 * The request body built by buildPayload and sent as the "data" parameter by submitMedicalHistory,
 * so it only holds a usable value after buildPayload has run.
 */
String payload="";
SimpleDateFormat dateFormat=new SimpleDateFormat(DATE_PATTERN2);
/**
 * Number of currently checked answers per member key. toggleMemberDetail uses it to decide when a
 * member's detail block is added or removed.
 */
HashMap<String,Integer> memberDetailCounts=new HashMap<>();

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);
// The binding must exist before initViews runs, because initViews reads its layouts and sets its
// click listeners.
binding = DataBindingUtil.setContentView(ProMedHealthActivity.this,R.layout.activity_pro_med_health);
context = ProMedHealthActivity.this;
layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
initViews();
}


/**
 * Groups the parallel answer lists by question id into one string of the form
 * [["id","c1:c2:","v1:v2:"],...], with a colon after each code and value. A question A with
 * answers (-1,false) and (5,true) becomes ["A","-1:5:","false:true:"]. For plan S with member
 * blocks, the additionalDetails sub-arrays are placed after the last question, before the outer
 * array closes. The submit handler must refill the lists and additionalDetails before this runs.
 */
private void buildPayload() {
appState.payloadCodes.clear();
appState.payloadValues.clear();
appState.payloadIds.clear();
ArrayList<String>   uniqueIds  = new ArrayList<>();

// begin payload
payload = "[";
ArrayList<String> entries = new ArrayList<>();

// unique question ids, in order of first appearance
for (int x = 0; x < appState.answerQuestionIds.size(); x++) {
if(!uniqueIds.contains(appState.answerQuestionIds.get(x)))
uniqueIds.add(appState.answerQuestionIds.get(x));
}

// one ["id","codes","values"] entry per question
for (int i = 0; i < uniqueIds.size(); i++) {
// --- gather codes / values in order -------------------------------
String      codes   = "";
String      values  = "";
// Scans the whole list for each unique id, so the answers of one question keep their recorded
// order even when answers of other questions are interleaved between them.
for (int j=0;j<appState.answerQuestionIds.size();j++) {
if (uniqueIds.get(i).equals( appState.answerQuestionIds.get(j))) {
// Drops an entry only when its code is the "-1" marker and its value is empty. A marker with
// "true" or "false" is kept, so ("-1","false") adds "-1:" to codes and "false:" to values.
if (appState.answerCodes.get(j).equals("-1") && appState.answerValues.get(j).equals("")) { continue;}

codes  += appState.answerCodes.get(j)  + ":";
values += appState.answerValues.get(j) + ":";

}
}
// A question whose kept answers produce exactly one empty value is skipped. One answer with code 7
// and value "" leaves codes "7:" and values ":", and nothing of that question goes into the
// payload.
if(values.equals(":")){
continue;
}

entries.add(uniqueIds.get(i) + "," + codes + "," + values);

// --- build single sub-array  --------------------------------------
String  closing=  "\"],";
// Only the values are escaped. Ids and codes come from view tags and are inserted unchanged.
values = jsonEscape(values);
// The last kept question closes the outer JSON array. Every earlier question ends with the closing
// "\"],", so the sub-arrays are comma separated. A question dropped by the check above can still
// be the last id, and then the outer array is closed after the loop.
if (i == (uniqueIds.size() - 1)) {

// For plan S with at least one member block and collected details, the member sub-arrays follow
// this question inside the same outer array. closing then becomes a single "]", because the
// question's sub-array was already closed by "\"],".
if (appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_S) && (binding.rightLayout.getChildCount() > 0) && (additionalDetails.length() > 0)) {
payload = payload + "[\"" + uniqueIds.get(i) + "";
payload = payload +"" + "\",\"" + codes + "";
payload = payload +"" + "\",\"" + values;
// substring removes the trailing comma left by the last member sub-array, so "[a],[b]," becomes
// "[a],[b]".
payload = payload + "\"]," + additionalDetails.substring(0, additionalDetails.length() - 1);
closing ="]";
} else {
payload = payload + "[\"" + uniqueIds.get(i) + "";
payload = payload +"" + "\",\"" + codes + "";
payload = payload +"" + "\",\"" + values ;
// Closes both this question's sub-array and the outer array.
closing =  "\"]]";

}
} else {
// Not the last id: the sub-array is left open here and closed by the default "\"],", so the next
// question can follow after the comma.
payload = payload + "[\"" + uniqueIds.get(i) + "";
payload = payload +"" + "\",\"" + codes + "";
payload = payload +"" + "\",\"" + values ;
}
payload =payload + closing;

}
// A trailing comma means the last id was skipped and the outer array is still open. The comma is
// removed, the member details are appended with their own leading comma when they apply, and the
// array is closed.
if (payload.endsWith(",")) {
payload = payload.substring(0, payload.length() - 1);
if (appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_S) && (binding.rightLayout.getChildCount() > 0) && (additionalDetails.length() > 0)) {
payload = payload + "," + additionalDetails.substring(0, additionalDetails.length() - 1);
}
payload = payload + "]";
}
// The payload is built by plain string joining, with typed values escaped so they stay inside
// their JSON strings.
Log.i("dk final ",  payload);

// Posted at once, because the inputs were already checked by the submit handler that called this
// method.
submitMedicalHistory();

}





/**
 * Sets up the header, the policy summary, the fixed option lists and the question rows. It then
 * wires the two header views: valueText goes back and nameText runs the submit handler.
 */
private void initViews() {
AppConstants.title_page ="Basic Medical History";
setupHeader(context);
bindPolicySummary();
monthOptions.clear();
// Thirteen entries, so a selected position equals the month number and position 0 is the "MM"
// placeholder.
for (int i = 0; i <= 12; i++) {
if(i==0)
monthOptions.add("MM");
else
monthOptions.add("" + i);
}
durationOptions.clear();
durationOptions.add("Select");
durationOptions.add("Past 1 Year");
durationOptions.add("1-5 Year");
durationOptions.add("6-10 Year");
durationOptions.add("11-15 Year");
durationOptions.add("More Than 20 Years");
populateQuestions();

// Behaves like the system back button.
binding.valueText.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View v) {
onBackPressed();
}
});
// Submit handler that rebuilds all answers from the current views. It returns at the first missing
// required input after showing a message, which can leave the lists partly filled. Only when every
// row passes, and allAnswered and show stay true, does buildPayload run.
binding.nameText.setOnClickListener(view -> {
try {
// Cleared first so the lists hold only what this walk records from the views.
appState.answerQuestionIds.clear();
appState.answerValues.clear();
appState.answerCodes.clear();
// Turned false when a plain check-box row has no box checked. The walk continues so the other rows
// are still collected, and the message is shown at the end.
boolean allAnswered=true;
for (int i = 0; i < binding.leftLayout.getChildCount(); i++) {
LinearLayout rowView = (LinearLayout) binding.leftLayout.getChildAt(i);
AppCompatTextView mainQue = rowView.findViewById(R.id.tvMainQue);
AppCompatTextView tvLblTag = rowView.findViewById(R.id.tvLblTag);
LinearLayout       llAnsCbUsers = rowView.findViewById(R.id.llAnsCbUsers);
LinearLayout       llAnsUserView = rowView.findViewById(R.id.llAnsUserView);
LinearLayout       llEtViewUser = rowView.findViewById(R.id.llEtViewUser);
LinearLayout       llAnsUserDropDownView = rowView.findViewById(R.id.llAnsUserDropDownView);
// Each row is read through exactly one of four shapes, tested in this order: dropdowns, text
// inputs, detail blocks, then plain check boxes. The first two apply only while the row has no
// detail blocks.
if ((llAnsUserDropDownView.getChildCount() > 0)  && (llAnsUserView.getChildCount() == 0)) {
for (int k = 0; k < llAnsUserDropDownView.getChildCount(); k++) {
LinearLayout ll1View = (LinearLayout) llAnsUserDropDownView.getChildAt(k);
AppCompatTextView tvLblTag1 = (AppCompatTextView) ll1View.getChildAt(0);
AppCompatSpinner sp = (AppCompatSpinner) ll1View.getChildAt(1);

// Position 0 is the placeholder entry, so it counts as no answer.
if ((sp.getSelectedItemPosition() == 0)) {
showMessage(context, "Please provide input in all diseases.");
return;
}
// The label's tag is the answer code and the main question's tag is the question id; both are
// paired with the selected text.
appState.answerCodes.add(tvLblTag1.getTag().toString());
appState.answerValues.add(sp.getSelectedItem().toString());
appState.answerQuestionIds.add(mainQue.getTag().toString());
}
} else if ((llEtViewUser.getChildCount() > 0) && (llAnsUserView.getChildCount() == 0)) {
for (int k = 0; k < llEtViewUser.getChildCount(); k++) {
LinearLayout  ll1View  = (LinearLayout) llEtViewUser.getChildAt(k);
AppCompatTextView tvLblTag1 = (AppCompatTextView) ll1View.getChildAt(0);
AppCompatEditText et      = (AppCompatEditText) ll1View.getChildAt(1);

// Whitespace-only text counts as empty, and the cursor is moved into the field before returning.
if (et.getText().toString().trim().length() == 0) {
showMessage(context, "Please provide input in all diseases.");
focusInput(et);
return;
}

appState.answerCodes.add(tvLblTag1.getTag().toString());
appState.answerValues.add(et.getText().toString().trim());
appState.answerQuestionIds.add(mainQue.getTag().toString());
}
} else if ((llAnsUserView.getChildCount() > 0)) {
for (int j = 0; j < llAnsCbUsers.getChildCount(); j++) {
CheckBox cb = (CheckBox) llAnsCbUsers.getChildAt(j);
appState.answerCodes.add(cb.getTag().toString());
appState.answerValues.add(cb.isChecked() + "");
appState.answerQuestionIds.add(mainQue.getTag().toString());
}
for (int j = 0; j < llAnsUserView.getChildCount(); j++) {
LinearLayout ll = (LinearLayout) llAnsUserView.getChildAt(j);

AppCompatTextView tvTitle = ll.findViewById(R.id.tvTitle);
LinearLayout llSubQueDetail = ll.findViewById(R.id.llSubQueDetail);
// sub questions still unanswered / sub questions not answered "No"
int                                imgFlg = llSubQueDetail.getChildCount();
int                                llSubQueDetailCount = llSubQueDetail.getChildCount();
for (int k = 0; k < llSubQueDetail.getChildCount(); k++) {

LinearLayout          ll1View        = (LinearLayout) llSubQueDetail.getChildAt(k);
AppCompatTextView     tvSubQuesNo    = ll1View.findViewById(R.id.tvSubQuesNo);
AppCompatTextView     tvSubQuesText  = ll1View.findViewById(R.id.tvSubQuesText);
LinearLayout          llInputSub     = ll1View.findViewById(R.id.llInputSubQues);
RadioGroup            rg             = ll1View.findViewById(R.id.rgAnsDetail);
AppCompatSpinner      spSubQues      = ll1View.findViewById(R.id.spSubQues);
LinearLayout          llStarDisease  = ll1View.findViewById(R.id.llStarDisease);

// Each sub-question row is read through the first visible input kind: star-disease text, plain
// text, spinner, then the yes/no radio group. The first three count as answered whatever they
// hold, except a spinner left on its placeholder.
if (llStarDisease.getVisibility() == View.VISIBLE) {
AppCompatEditText et =  llStarDisease.findViewById(R.id.etDisease);
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(et.getText().toString().trim());
appState.answerQuestionIds.add(tvSubQuesText.getTag().toString());
imgFlg--;
}
else if((llInputSub.getVisibility()== View.VISIBLE))
{
// Empty text is recorded as an empty value and still counts as answered.
AppCompatEditText et =  llInputSub.findViewById(R.id.etInputSubQues);
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(et.getText().toString().trim());
appState.answerQuestionIds.add(tvSubQuesText.getTag().toString());
imgFlg--;

}else if((spSubQues.getVisibility()== View.VISIBLE)){
String ansValue="";
// The placeholder at position 0 stops the walk here.
if (spSubQues.getSelectedItemPosition() == 0) {
showMessage(context, "Please provide input in all diseases.");
return;
}

// For plan O the selected position is mapped to a stored value through one of three option lists,
// chosen by the sub-question number tag. For any other plan or tag, ansValue stays empty and an
// empty value is recorded.
if ((appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O)) && (tvSubQuesNo.getTag() != null)){
if(tvSubQuesNo.getTag().toString().equalsIgnoreCase("Lvl03_Q805_01_01"))
ansValue=  appState.sub01Options.get(spSubQues.getSelectedItemPosition());
else if(tvSubQuesNo.getTag().toString().equalsIgnoreCase("Lvl03_Q805_02_01"))
ansValue=  appState.sub02Options.get(spSubQues.getSelectedItemPosition());
else if(tvSubQuesNo.getTag().toString().equalsIgnoreCase("Lvl03_Q805_02_03"))
ansValue=  appState.sub03Options.get(spSubQues.getSelectedItemPosition());
}
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(ansValue);
appState.answerQuestionIds.add(tvSubQuesText.getTag().toString());
imgFlg--;
} else{
// A visible group with neither button checked leaves imgFlg unchanged, and that makes the row
// check after the loop fail.
if (rg.getVisibility() == View.VISIBLE) {
if ((rg.getCheckedRadioButtonId() == R.id.rbYes)) {

// For plan J with plan id "20", answering Yes to sub-question "4737" needs at least one other
// sub-question of the same block answered Yes. c counts those, and zero stops the walk with an
// error.
if ((appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_J) && appState.proposal.getPlanId().equalsIgnoreCase("20")) && tvSubQuesText.getTag().toString().equals("4737")) {
int c = 0;
for (int k1 = 0; k1 < llSubQueDetail.getChildCount(); k1++) {

LinearLayout          ll1View1        = (LinearLayout) llSubQueDetail.getChildAt(k1);
RadioGroup            rg1             = ll1View1.findViewById(R.id.rgAnsDetail);
AppCompatTextView    tvSubQuesText1  = ll1View1.findViewById(R.id.tvSubQuesText);
if (!(tvSubQuesText1.getTag().toString().equals("4737"))  && (rg1.getCheckedRadioButtonId() == R.id.rbYes)) {
c++;
}
}
if (c == 0) {
showError("Please tick the relevant box(es), corresponding to the health problems.");
return;
}
}

// Each sub-question keeps one status entry with code "-1", and a Yes answer sets it to "false".
// When entries for this id already exist, pos becomes the last of them whose code is "-1", and
// stays 0 if none has that code.
if (appState.answerQuestionIds.contains(tvSubQuesText.getTag().toString())) {

ArrayList<Integer> indexList = findIndexes(tvSubQuesText.getTag().toString(), appState.answerQuestionIds);
int                pos       = 0;
for (int m = 0; m < indexList.size(); m++) {
if (appState.answerCodes.get(indexList.get(m)).equals("-1"))
pos = indexList.get(m);
}
appState.answerValues.set(pos, "false");
} else {
//  pass false(-1) status if not available
appState.answerCodes.add("-1");
appState.answerValues.add("false");
appState.answerQuestionIds.add(tvSubQuesText.getTag().toString());
}

// The answer itself: the block's code, taken from the title tag, with "true".
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add("true");
appState.answerQuestionIds.add(tvSubQuesText.getTag().toString());

// Follow-up questions shown under a Yes answer are read here and recorded under their own tags.
LinearLayout llSubSubQuesView = ll1View.findViewById(R.id.llSubSubQuesView);

if (llSubSubQuesView.getChildCount() > 0) {
for (int m = 0; m < llSubSubQuesView.getChildCount(); m++) {


// For plan O and row Lvl01_O802, the follow-ups are one fixed form in the first child, and every
// field must be filled. The pathology spinner is required only while its part is visible.
if (appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O) && (tvLblTag.getTag() != null) && (tvLblTag.getTag().toString().equalsIgnoreCase("Lvl01_O802"))) {

LinearLayout  ll2View                      = (LinearLayout) llSubSubQuesView.getChildAt(0);
LinearLayout llAddiMedDetCigna             = ll2View.findViewById(R.id.llAddiMedDetCigna);
AppCompatEditText   etDiagnosis                = llAddiMedDetCigna.findViewById(R.id.etDiagnosis);
AppCompatEditText   etConsultDate              = llAddiMedDetCigna.findViewById(R.id.etConsultDate);
AppCompatEditText   etComments                 = llAddiMedDetCigna.findViewById(R.id.etComments);
AppCompatSpinner    spYrsDiagnosis             = llAddiMedDetCigna.findViewById(R.id.spYrsDiagnosis);
AppCompatSpinner    spTreatment                = llAddiMedDetCigna.findViewById(R.id.spTreatment);
AppCompatSpinner    spCurrStatus               = llAddiMedDetCigna.findViewById(R.id.spCurrStatus);
AppCompatSpinner    spReccurence               = llAddiMedDetCigna.findViewById(R.id.spReccurence);
AppCompatSpinner    spPathology                = llAddiMedDetCigna.findViewById(R.id.spPathology);
LinearLayout        llPathology                = llAddiMedDetCigna.findViewById(R.id.llPathology);


if((trimmedText(etDiagnosis).length()==0)
|| (trimmedText(etConsultDate).length()==0)
|| (trimmedText(etComments).length()==0)
|| (spYrsDiagnosis.getSelectedItemPosition()==0)
|| (spTreatment.getSelectedItemPosition()==0)
|| (spCurrStatus.getSelectedItemPosition()==0)
|| (spReccurence.getSelectedItemPosition()==0)
||((llPathology.getVisibility()==View.VISIBLE)&&(spPathology.getSelectedItemPosition()==0))){
showMessage(context,"Please provide input in all diseases.");
return;
}
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(trimmedText(etDiagnosis));
appState.answerQuestionIds.add(etDiagnosis.getTag().toString());

appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(spYrsDiagnosis.getSelectedItem().toString());
appState.answerQuestionIds.add(spYrsDiagnosis.getTag().toString());

appState.answerCodes.add(tvTitle.getTag().toString());
// The treatment, status and recurrence spinners store the value at the selected position of the
// matching value list, not the shown label. The years spinner stores its shown text.
appState.answerValues.add(appState.treatmentValues.get(spTreatment.getSelectedItemPosition()));
appState.answerQuestionIds.add(spTreatment.getTag().toString());

appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(appState.statusValues.get(spCurrStatus.getSelectedItemPosition()));
appState.answerQuestionIds.add(spCurrStatus.getTag().toString());

appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(appState.recurrenceValues.get(spReccurence.getSelectedItemPosition()));
appState.answerQuestionIds.add(spReccurence.getTag().toString());

appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(trimmedText(etConsultDate));
appState.answerQuestionIds.add(etConsultDate.getTag().toString());

// Pathology is recorded only when the chosen treatment value is "Surgical" and its part is
// visible, so this form adds either seven or eight entries.
if(appState.treatmentValues.get(spTreatment.getSelectedItemPosition()).equalsIgnoreCase("Surgical") && (llPathology.getVisibility()==View.VISIBLE)){
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(appState.pathologyValues.get(spPathology.getSelectedItemPosition()));
appState.answerQuestionIds.add(spPathology.getTag().toString());
}
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(trimmedText(etComments));
appState.answerQuestionIds.add(etComments.getTag().toString());

}else {


// Otherwise each follow-up row shows one of three input kinds, and a row with none of them visible
// records nothing.
AppCompatTextView tvSubSubQues = (AppCompatTextView) llSubSubQuesView.getChildAt(m).findViewById(R.id.tvSubSubQues);
LinearLayout      llInput      = ((LinearLayout) llSubSubQuesView.getChildAt(m)).findViewById(R.id.llInput);
LinearLayout      llSpinners   = ((LinearLayout) llSubSubQuesView.getChildAt(m)).findViewById(R.id.llSpinners);
LinearLayout      llCheckBoxes = ((LinearLayout) llSubSubQuesView.getChildAt(m)).findViewById(R.id.llCheckBoxes);

if ((llInput.getVisibility() == View.VISIBLE)) {
AppCompatEditText et = llSubSubQuesView.getChildAt(m).findViewById(R.id.etInput);
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add(et.getText().toString().trim());
appState.answerQuestionIds.add(tvSubSubQues.getTag().toString());
} else if ((llSpinners.getVisibility() == View.VISIBLE)) {
LinearLayout ll2View    = (LinearLayout) llSpinners.getChildAt(0);
Spinner                            spMonth = ll2View.findViewById(R.id.spMonth);
Spinner                            spYear  = ll2View.findViewById(R.id.spYear);

appState.answerCodes.add(tvTitle.getTag().toString());
// Month and year are joined with a slash, so month text "3" becomes "3/" followed by the selected
// year text.
appState.answerValues.add(spMonth.getSelectedItem().toString() + "/" + spYear.getSelectedItem().toString());
appState.answerQuestionIds.add(tvSubSubQues.getTag().toString());
} else if (llCheckBoxes.getVisibility() == View.VISIBLE) {
LinearLayout ll2View     = (LinearLayout) llCheckBoxes.getChildAt(0);
RadioButton                        rbYes   = ll2View.findViewById(R.id.rbYes);
// Only the Yes button is read, so anything else, including no choice at all, records "false".
if (rbYes.isChecked()) {
appState.answerValues.add("true");
} else {
appState.answerValues.add("false");
}
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerQuestionIds.add(tvSubSubQues.getTag().toString());

}
}
}
}
// A Yes answer counts as answered whatever its follow-ups held.
imgFlg--;
} else if ( (rg.getCheckedRadioButtonId()== R.id.rbNo)){
// No: the status entry becomes "true" unless another block already recorded "true" for this
// sub-question under a real code. With entries (-1,false) and (9,true), key turns "false" and the
// status stays "false". With only (-1,true) from an earlier No, it stays "true".
if (appState.answerQuestionIds.contains(tvSubQuesText.getTag().toString())) {

ArrayList<Integer> indexList = findIndexes(tvSubQuesText.getTag().toString(), appState.answerQuestionIds);
int                pos       = 0;
String key="true";
for (int m = 0; m < indexList.size(); m++) {
if (appState.answerCodes.get(indexList.get(m)).equals("-1")) {
pos = indexList.get(m);
}
if (!appState.answerCodes.get(indexList.get(m)).equals("-1") && appState.answerValues.get(indexList.get(m)).equals("true")) {
key="false";
}
}
appState.answerValues.set(pos,key);

} else {
appState.answerCodes.add("-1");
appState.answerValues.add("true");
appState.answerQuestionIds.add(tvSubQuesText.getTag().toString());
}
appState.answerCodes.add(tvTitle.getTag().toString());
appState.answerValues.add("false");
appState.answerQuestionIds.add(tvSubQuesText.getTag().toString());
imgFlg--;
// Counts this No so the row check can tell when every sub-question was answered No.
llSubQueDetailCount--;
}
}
}

}

// Three sub-questions answered Yes, No and nothing leave imgFlg at 1, so the row fails. All three
// answered No give imgFlg 0 but llSubQueDetailCount 0, which also fails. One Yes and two No pass.
// The detail part is expanded so the open questions are visible.
if (llSubQueDetail.getChildCount() > 0 && (imgFlg!=0 || llSubQueDetailCount==0)) {

showMessage(context, "Please provide input in all diseases.");
if (llSubQueDetail.getVisibility() != View.VISIBLE) {
expand(llSubQueDetail);
}
return;
}
}
} else {
// Plain check-box row: every box is recorded, and i2 becomes 1 once any box in the row is checked.
int i2 =0;
for (int j = 0; j < llAnsCbUsers.getChildCount(); j++) {
CheckBox cb = (CheckBox) llAnsCbUsers.getChildAt(j);
// For plan O after the first visit, row Lvl01_Q808 (kept hidden by populateQuestions) is recorded
// as if only its "-1" option were checked, whatever the boxes show.
if((appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O))  && (!appState.isFirstTime) && (tvLblTag.getTag().toString().equalsIgnoreCase("Lvl01_Q808"))) {
appState.answerCodes.add(cb.getTag().toString());
appState.answerQuestionIds.add(mainQue.getTag().toString());
if (cb.getTag().toString().equalsIgnoreCase("-1")) {
appState.answerValues.add("true");
}else {
appState.answerValues.add("false");
}
}
else{
appState.answerCodes.add(cb.getTag().toString());
appState.answerValues.add(cb.isChecked() + "");
appState.answerQuestionIds.add(mainQue.getTag().toString());
}
if( appState.subQuestionMap.containsKey(mainQue.getTag().toString())){
ArrayList<QuestionDetails> qq= appState.subQuestionMap.get(mainQue.getTag().toString());
}
if(cb.isChecked()){
i2=1;
}else{
if(i2==0)
i2=0;
}

}
// No box checked: the row's boxes are passed to resetSelection with false and allAnswered turns
// false, but the walk goes on to the next row.
if(i2==0){
resetSelection(llAnsCbUsers, false);
allAnswered=false;
}
}
}

// Second pass over the sub-question views. show turns false for an empty field, or a spinner on
// its placeholder, whose question has a detail layout; that layout is expanded or its field
// focused, and its arrow is turned up.
boolean show =true;
for (int index = 0; index < subQuestionViews.size(); index++) {
// findViewById returns null when a view lacks that part, so each input kind is tested for presence
// before its visibility.
if(subQuestionViews.get(index).findViewById(R.id.llInputSubQues)!=null &&  ((LinearLayout)subQuestionViews.get(index).findViewById(R.id.llInputSubQues)).getVisibility()==View.VISIBLE){
AppCompatEditText et =  ((LinearLayout)subQuestionViews.get(index).findViewById(R.id.llInputSubQues)).findViewById(R.id.etInputSubQues);
if(((LinearLayout)subQuestionViews.get(index).findViewById(R.id.llInputSubQues)).getVisibility() ==View.VISIBLE && et.getText().toString().trim().length()==0){
if (detailLayouts.size() > 0) {
if (detailLayouts.get(index) != null) {
expand(detailLayouts.get(index));
focusInput(et);
arrowIcons.get(index).setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
show = false;
}
}
}}
else if(subQuestionViews.get(index).findViewById(R.id.llStarDisease)!=null &&  ((LinearLayout)subQuestionViews.get(index).findViewById(R.id.llStarDisease)).getVisibility()==View.VISIBLE){
AppCompatEditText et =  (AppCompatEditText) ((LinearLayout)subQuestionViews.get(0).findViewById(R.id.llStarDisease)).getChildAt(0);
if( et.getText().toString().trim().length()==0){
if (detailLayouts.size() > 0) {
if (detailLayouts.get(index) != null) {
// Here and in the branch below, only rows whose detail layout AnswerCheckListener tagged "true"
// are checked. A collapsed layout is expanded first, while an open one only gets the focus.
if (detailLayouts.get(index).getVisibility() == View.GONE && (subQuestionViews.get(index).getTag() != null) && (subQuestionViews.get(index).getTag().equals("true"))) {
expand(detailLayouts.get(index));
focusInput(et);
arrowIcons.get(index).setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
show = false;
} else if (detailLayouts.get(index).getVisibility() == View.VISIBLE && (subQuestionViews.get(index).getTag() != null) && (subQuestionViews.get(index).getTag().equals("true"))) {
focusInput(et);
arrowIcons.get(index).setImageDrawable(createIconDrawable(context,  MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
show = false;
}
}
}}}
else {

if (subQuestionViews.get(index).getChildCount() > 0) {
for (int l = 0; l < subQuestionViews.get(index).getChildCount(); l++) {
if(subQuestionViews.get(index).getChildAt(l)!=null && ((LinearLayout)subQuestionViews.get(index).getChildAt(l)).getChildCount()>0) {
LinearLayout llInput = ((LinearLayout) subQuestionViews.get(index).getChildAt(l)).findViewById(R.id.llInput);
LinearLayout llSpinners = ((LinearLayout) subQuestionViews.get(index).getChildAt(l)).findViewById(R.id.llSpinners);

if(llInput.getVisibility()==View.VISIBLE) {
AppCompatEditText et = (AppCompatEditText) llInput.getChildAt(0);
if (et.getText().toString().trim().length() == 0) {
if (detailLayouts.size() > 0) {
if (detailLayouts.get(index) != null) {
if (detailLayouts.get(index).getVisibility() == View.GONE && (subQuestionViews.get(index).getTag() != null) && (subQuestionViews.get(index).getTag().equals("true"))) {
expand(detailLayouts.get(index));
focusInput(et);
arrowIcons.get(index).setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
show = false;

} else if (detailLayouts.get(index).getVisibility() == View.VISIBLE && (subQuestionViews.get(index).getTag() != null) && (subQuestionViews.get(index).getTag().equals("true"))) {
focusInput(et);
arrowIcons.get(index).setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
show = false;
}
}
}
}
}
else if(llSpinners.getVisibility()==View.VISIBLE) {
LinearLayout ll1View = (LinearLayout) llSpinners.getChildAt(0);
Spinner sp1 = (AppCompatSpinner) ll1View.getChildAt(0);
Spinner sp2 = (AppCompatSpinner) ll1View.getChildAt(1);

// If either spinner is on its placeholder, both are marked red through their selected-item views.
if ((sp1.getSelectedItemPosition() == 0 || sp2.getSelectedItemPosition() == 0)) {

if (detailLayouts.size() > 0) {
if (detailLayouts.get(index) != null) {
if (detailLayouts.get(index).getVisibility() == View.GONE && (subQuestionViews.get(index).getTag() != null) && (subQuestionViews.get(index).getTag().equals("true"))) {
expand(detailLayouts.get(index));
((TextView) sp1.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
((TextView) sp2.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
arrowIcons.get(index).setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
show = false;

} else if (detailLayouts.get(index).getVisibility() == View.VISIBLE && (subQuestionViews.get(index).getTag() != null) && (subQuestionViews.get(index).getTag().equals("true"))) {
((TextView) sp1.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
((TextView) sp2.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
arrowIcons.get(index).setImageDrawable(createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
show = false;
}
}
}
}
}}
}
}
}
}
// -------------------------------------------------------------------------
// • Additional member details are collected here
// -------------------------------------------------------------------------
additionalDetails="";
// Member details are collected only for plan S, with question details loaded and at least one
// member block present. Each block needs its text filled and all four spinners set.
if ((appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_S)) && (appState.questionDetails.size() > 0) && (binding.rightLayout.getChildCount() > 0)){
for (int i = 0; i < binding.rightLayout.getChildCount(); i++) {


LinearLayout ll1View = (LinearLayout) binding.rightLayout.getChildAt(i).findViewById(R.id.llAddiMedDet);
AppCompatTextView  tvdob   = ll1View.findViewById(R.id.tvMemberTitle);
AppCompatEditText  et  = ll1View.findViewById(R.id.etQue1);
Spinner                     sp1 = ll1View.findViewById(R.id.spQue2);
Spinner                     sp2 = ll1View.findViewById(R.id.spQue3);
Spinner                     sp3 = ll1View.findViewById(R.id.spQue4);
Spinner                     sp4 = ll1View.findViewById(R.id.spQue5);


if(trimmedText(et).length()==0||
sp1.getSelectedItemPosition()==0 ||
sp2.getSelectedItemPosition()==0 ||
sp3.getSelectedItemPosition()==0 ||
sp4.getSelectedItemPosition()==0){
showMessage(context,"Please provide input in all diseases.");
return;
}
// Each member block adds five sub-arrays of the form ["fieldId","memberTag","value"], in the order
// text, month, year, outcome, medication. Only the typed text is escaped.
additionalDetails+="[\"" + et.getTag().toString() + "\",\"" + tvdob.getTag().toString() + "\",\"" + jsonEscape(trimmedText(et)) + "\"],";
// The month is stored as its two-digit number, so position 3 gives "03".
additionalDetails+="[\"" + sp1.getTag().toString() + "\",\"" + tvdob.getTag().toString() + "\",\"" + monthNumbers().get(sp1.getSelectedItemPosition()) + "\"],";
additionalDetails+="[\"" + sp2.getTag().toString() + "\",\"" + tvdob.getTag().toString() + "\",\"" + sp2.getSelectedItem().toString() + "\"],";
// Outcome and medication store the value at the selected position of their value list rather than
// the shown label.
additionalDetails+="[\"" + sp4.getTag().toString() + "\",\"" + tvdob.getTag().toString() + "\",\"" + appState.outcomeValues.get(sp4.getSelectedItemPosition()) + "\"],";
additionalDetails+="[\"" + sp3.getTag().toString() + "\",\"" + tvdob.getTag().toString() + "\",\"" + appState.medicationValues.get(sp3.getSelectedItemPosition()) + "\"],";

}
}
// show and allAnswered come from the two passes above. If either is false, the general message is
// shown and nothing is sent.
if(allAnswered && show) {
buildPayload();
} else {
showMessage(context,"Please provide input in all diseases.");
}

} catch(Exception e){
// Any exception during the walk, such as a view of an unexpected type, ends the handler here with
// no message and no request.
e.printStackTrace();
}
});

}

/**
 * Posts the payload with the proposal's id, plan, term and sum insured. The reply's Response array
 * holds a result object first, an optional message object second and an optional premium array
 * third. The handler shows the message, asks about a changed premium, or goes straight to
 * ProNomHealthActivity.
 */
private void submitMedicalHistory() {
HashMap<String,String> params = new HashMap<>();
params.put("data",payload);
params.put("Id",appState.proposalId);
params.put("PlanId",appState.proposal.getPlanId());
params.put("Term",appState.proposal.getTerm());
params.put("Suminsured",appState.proposal.getSumInsured());
params.put("Device","A");

// Top-up proposals use their own endpoint.
String api= appState.isTopup?"HealthTopup/AddMedicalHistory":"Health/AddMedicalHistory";
postRequest(context, params,  true, api, new ResponseCallback() {
@Override
public void onSuccess(String response) {
try {
JSONObject res = new JSONObject(response);
// Result "False" shows the server message when there is one and otherwise does nothing. A Result
// that is neither value shows the generic network message.
if (res.optJSONArray("Response").optJSONObject(0).optString("Result").equalsIgnoreCase("False")) {
if ( (res.optJSONArray("Response").opt(1) instanceof JSONObject) && (res.optJSONArray("Response").optJSONObject(1) != null) && (res.optJSONArray("Response").optJSONObject(1).optString("Message") != null) && res.optJSONArray("Response").optJSONObject(1).optString("Message").length() > 0) {
showError(res.optJSONArray("Response").optJSONObject(1).optString("Message"));
}
} else if (res.optJSONArray("Response").optJSONObject(0).optString("Result").equalsIgnoreCase("True")) {
if ((res.optJSONArray("Response").opt(1) instanceof JSONObject) && (res.optJSONArray("Response").optJSONObject(1) != null) && (res.optJSONArray("Response").optJSONObject(1).optString("Message") != null) && res.optJSONArray("Response").optJSONObject(1).optString("Message").length() > 0) {
showError(res.optJSONArray("Response").optJSONObject(1).optString("Message"));

} else if ((res.optJSONArray("Response").opt(2) instanceof JSONArray) && (res.optJSONArray("Response").optJSONArray(2) != null) &&
res.optJSONArray("Response").optJSONArray(2).optJSONObject(0).optString("PTotalPremium").length() > 0) {

JSONObject j = res.optJSONArray("Response").optJSONArray(2).optJSONObject(0);

// Premiums are compared after rounding up. 1234.2 and 1234.9 count as equal (both 1235), while
// 1234.0 and 1234.5 differ (1234 against 1235) and bring up the dialog.
if (Math.ceil(Double.parseDouble(appState.proposal.getPremium())) != Math.ceil(Double.parseDouble(j.optString("PTotalPremium")))) {

// Plan R with plan id "40" or "41" gets a chronic-condition message with rounded rupee amounts.
// Other plans show both premiums with two decimals.
if (appState.proposal.getPlanType().equals(PLAN_CODE_R) && (appState.proposal.getPlanId().equals("40") || appState.proposal.getPlanId().equals("41"))) {
showConfirmDialog("Your Premium Amount will be changed because you selected a chronic condition for proposed. So please check Premium Amount : Old Premium is  " + getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(appState.proposal.getPremium()))) + " and New Premium is " + getString(R.string.rs) + " " + Math.round(Math.ceil(Double.parseDouble(j.optString("PTotalPremium")))), new ConfirmListener() {
@Override
public void onConfirm(boolean result) {
if (result) {

startActivity(new Intent(context, ProNomHealthActivity.class));

}
}

});
} else {
showConfirmDialog("Your Premium Amount will be changed. So please check Premium Amount : Old Premium is  " + String.format("%.2f", Double.parseDouble(appState.proposal.getPremium())) + " and New Premium is " + String.format("%.2f", Double.parseDouble(j.optString("PTotalPremium"))) , new ConfirmListener() {
@Override
public void onConfirm(boolean result) {
if (result) {
startActivity(new Intent(context, ProNomHealthActivity.class));

}
}
});


}
} else {
// Same premium after rounding: no dialog, and the next screen opens at once.
startActivity(new Intent(context, ProNomHealthActivity.class));
}
// These updates run right after the dialog is shown, before the user answers, so the stored
// premium and the header show the new amount even if the dialog is declined.
appState.proposal.setPremium(j.optString("PTotalPremium"));         //  update revised premium
appState.proposal.setDiscountPer(j.optString("DiscountPer"));
appState.proposal.setOldPremium(j.optString("OldPremium"));
binding.headerInclude.premiumText.setText(getResources().getString(R.string.rs) + " " + (Math.round(Math.ceil(Double.parseDouble(appState.proposal.getPremium())))));

} else {
// No message and no premium array: the step is accepted as it is.
startActivity(new Intent(context, ProNomHealthActivity.class));
}
} else {
showMessage(context, getResources().getString(R.string.err_volley));

}

} catch (JSONException e) {
e.printStackTrace();
showMessage(context, getResources().getString(R.string.err_volley));
}
}

@Override
public void onFailure(String error) {
}
});

}

/**
 * Rebuilds the left column from appState.questions: one row per question with a check box per
 * answer option, with boxes restored from the saved answer lists, then wires the select-all box.
 * The index lists are cleared first so entry n of detailLayouts and arrowIcons stays tied to
 * question n.
 */
private void populateQuestions() {
LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
binding.leftLayout.removeAllViews();
selectedItems.clear();
subQuestionViews.clear();
detailLayouts.clear();
arrowIcons.clear();
selectedCodes.clear();
selectionMap.clear();
yesNoOptions.clear();
yesNoOptions.add("Select");
yesNoOptions.add("Yes");
yesNoOptions.add("No");

for (int i = 0; i < appState.questions.size(); i++) {

// Inflated without a parent, and added to leftLayout at the end of the iteration once its boxes
// and visibility are set.
SummaryBinding rowBinding = DataBindingUtil.inflate(inflater, R.layout.row_pro_main_health_ques, null, false);

rowBinding.rightText.setText(appState.questions.get(i).getText());
// These tags carry the question id and code, which the submit handler reads back as the keys of
// every recorded answer.
rowBinding.rightText.setTag(appState.questions.get(i).getId());
rowBinding.leftText.setTag(appState.questions.get(i).getCode());
arrowIcons.add((MaterialIconView) rowBinding.getRoot().findViewById(R.id.mivArrow));
detailLayouts.add((LinearLayout) rowBinding.getRoot().findViewById(R.id.llQuesDetail));
// Positions of this question's saved answers in the parallel lists, used to restore its boxes.
ArrayList<Integer> indexList=findIndexes(appState.questions.get(i).getId(),appState.answerQuestionIds);
//-------------------------------------------------------------------------
//---------------->Iterate ANSWER OPTIONS
//-------------------------------------------------------------------------

for (int j = 0; j < appState.answerOptions.size(); j++) {
CheckBox cb = new CheckBox(ProMedHealthActivity.this);
cb.setText(appState.answerOptions.get(j).getLabel());      //  detail
// The tag is the answer code later recorded for this box.
cb.setTag(appState.answerOptions.get(j).getValue());       //  code
cb.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
cb.setTextSize(12f);
//-------------------------------------------------------------------------
//---------------->Answer (Check Box) Click
//-------------------------------------------------------------------------
cb.setOnCheckedChangeListener(new AnswerCheckListener(rowBinding, j,  i, inflater, cb));

// The change listener is already attached, so restoring a checked state below also runs
// AnswerCheckListener and rebuilds the row's detail views.
rowBinding.llAnsCbUsers.addView(cb);
// restore the previously saved answer
for(int k=0;k<indexList.size();k++){
// A box ends up checked only when a saved entry has its code with value "true". With no saved
// entries, the box is never touched and stays unchecked.
if(cb.getTag().toString().equals(appState.answerCodes.get(indexList.get(k))) && appState.answerValues.get(indexList.get(k)).equalsIgnoreCase("true")){
cb.setChecked(true);
break;
}
cb.setChecked(false);
}


}
// Q808 is only shown on the first visit
if(!appState.isFirstTime && (appState.questions.get(i).getCode().equalsIgnoreCase("Lvl01_Q808"))  ){
// The row is still added, only hidden, so its position in leftLayout keeps matching the index
// lists.
rowBinding.getRoot().setVisibility(View.GONE);

}
binding.leftLayout.addView(rowBinding.getRoot());
}
// The select-all box first ignores an uncheck made before any real check. It then acts on every
// option of each row, checking only those whose text is "No", and clears all sub-question
// views.
binding.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
if(!isChecked && !selectAllTouched){
return;
}
selectAllTouched=true;

for (int i = 0; i < binding.leftLayout.getChildCount(); i++) {
LinearLayout rowView = (LinearLayout) binding.leftLayout.getChildAt(i);
LinearLayout llAnsCbUsers = rowView.findViewById(R.id.llAnsCbUsers);
for (int j = 0; j < llAnsCbUsers.getChildCount(); j++) {
if(((CheckBox)llAnsCbUsers.getChildAt(j)).getText().toString().equalsIgnoreCase("No")) {
((CheckBox) llAnsCbUsers.getChildAt(j)).setChecked(isChecked);
}else {
((CheckBox) llAnsCbUsers.getChildAt(j)).setChecked(false);
}
}
LinearLayout llAnsCbUsers1 = rowView.findViewById(R.id.llAnsUserView);
// Removing the detail blocks sends these rows through the plain check-box branch on the next
// submit.
llAnsCbUsers1.removeAllViews();

}
}
});
}

/**
 * Adds val to the list for k when check is true and removes it otherwise, never storing a
 * duplicate. For k holding [a], checking b gives [a,b] and then unchecking a gives [b]. An unknown
 * key with check false is stored with an empty list.
 */
final void updateSelection(String  k,String val,boolean check) {
ArrayList<String> values=selectionMap.get(k);
if(values!=null){
if(!check){
if(values.contains(val)){
values.remove(val);
}
}else if(!values.contains(val)){
values.add(val);
}
}else {
values=new ArrayList<>();
if(check){
values.add(val);
}
}
selectionMap.put(k,values);
}

/**
 * Keeps at most one detail block per member in the right layout; p.first is the member key and
 * p.second the field name read from each question detail. A check raises the member's count and an
 * uncheck lowers it, so with two checked answers one uncheck keeps the block. The block is removed
 * only once the count reaches zero.
 */
final void toggleMemberDetail(Pair<String, String> p,boolean check) {

// Counts never go below zero, and an uncheck for a member without an entry creates none.
if ((memberDetailCounts.size() > 0) && memberDetailCounts.containsKey(p.first)) {

int count = memberDetailCounts.get(p.first);

if (check) {
memberDetailCounts.put(p.first, (count + 1));
} else if (count > 0) {
memberDetailCounts.put(p.first, (count - 1));
if((count-1)>0){
return;}
} else {
memberDetailCounts.put(p.first, (0));
}
} else if (check) {
memberDetailCounts.put(p.first, 1);
}

// Looks for this member's existing block by the tag on its title. A check with a block already
// present changes nothing more, and an uncheck that leaves the count at zero removes the block.
for (int i = 0; i < binding.rightLayout.getChildCount(); i++) {

AppCompatTextView tv   = (AppCompatTextView) binding.rightLayout.getChildAt(i).findViewById(R.id.tvMemberTitle);

if ((tv.getTag() != null) && (tv.getTag().toString().equalsIgnoreCase(p.first))) {
if (check) {
return;
} else if (memberDetailCounts.get(p.first) == 0) {
binding.rightLayout.removeViewAt(i);
return;
}
}
}

// Past the scan, a new block is built. Month names and numbers share positions, so a stored "03"
// selects March.
ArrayList<String> months  = monthNames();
ArrayList<String> numbers = monthNumbers();
// The number stored for the member in memberAges becomes the first year of the spinner's range.
ArrayList<String> list    = yearRange(Integer.parseInt(appState.memberAges.get(p.first)));
ClientFormBinding detailBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_addi_layout_royal, null, false);

detailBinding.labelOne.setTag(p.first);
detailBinding.labelOne.setText("Additional Medical Detail (" + p.second + ")");
setupInput(detailBinding.searchField, 0, false, false, true, true);
// Each question detail fills one part of the block, chosen by its QueCode. The part's tag is the
// detail's ID, which the submit handler writes as the field id, and the value stored under
// p.second preselects the part.
for (JSONObject qd :appState.questionDetails) {

switch (qd.optString("QueCode")) {
case "HQ_ROYAL_MONTH":detailBinding.labelThree.setText(qd.optString("Question"));
detailBinding.spinnerOne.setTag(qd.optString("ID"));
detailBinding.spinnerOne.setAdapter(BaseActivity.createAdapter(context,months));
detailBinding.spinnerOne.setSelection(numbers.indexOf(qd.optString(p.second)));
break;
case "HQ_ROYAL_YEAR":detailBinding.labelFour.setText(qd.optString("Question"));
detailBinding.spinnerTwo.setTag(qd.optString("ID"));
detailBinding.spinnerTwo.setAdapter(BaseActivity.createAdapter(context,list));
detailBinding.spinnerTwo.setSelection(list.indexOf(qd.optString(p.second)));
break;
case "HQ_ROYAL_MEDICATION":detailBinding.labelFive.setText(qd.optString("Question"));
detailBinding.spinnerThree.setTag(qd.optString("ID"));
detailBinding.spinnerThree.setAdapter(BaseActivity.createAdapter(context,appState.medicationLabels));
// The medication and outcome spinners show labels but are matched by value, so the index found in
// the value list picks the label at the same position.
detailBinding.spinnerThree.setSelection(appState.medicationValues.indexOf(qd.optString(p.second)));
break;
case "HQ_ROYAL_ILLNESS":detailBinding.labelTwo.setText(qd.optString("Question"));
detailBinding.searchField.setTag(qd.optString("ID"));
detailBinding.searchField.setText(qd.optString(p.second));
break;
case "HQ_ROYAL_OUTCOME":detailBinding.labelSix.setText(qd.optString("Question"));
detailBinding.spinnerFour.setTag(qd.optString("ID"));
detailBinding.spinnerFour.setAdapter(BaseActivity.createAdapter(context,appState.outcomeLabels));
detailBinding.spinnerFour.setSelection(appState.outcomeValues.indexOf(qd.optString(p.second)));
break;}
}
binding.rightLayout.addView(detailBinding.getRoot());
}


/**
 * Fills the header from the proposal: image, name, term, sum insured, premium, an optional
 * discount and a details button.
 */
private void bindPolicySummary() {
Picasso.get().load(appState.proposal.getImageUrl()).placeholder(R.drawable.error_img_rounded)
.error(R.drawable.error_img_rounded).into(binding.headerInclude.productImage);
binding.headerInclude.productName.setText(appState.proposal.getProductName());
// A term unit of "Yes" shows the term in days; any other value shows it in years.
if(appState.proposal.getTermUnit().equalsIgnoreCase("Yes")) {
binding.headerInclude.termText.setText(appState.proposal.getTerm() + " Days");
}else{
binding.headerInclude.termText.setText(appState.proposal.getTerm() + " Year");
}
binding.headerInclude.sumInsuredText.setText(getResources().getString(R.string.rs) + " " + (Math.round(Double.parseDouble(appState.proposal.getSumInsured()))));
// The premium is rounded up before display, so 1234.01 shows as 1235.
binding.headerInclude.premiumText.setText(getResources().getString(R.string.rs) + " " + (Math.round((Math.ceil(Double.parseDouble(appState.proposal.getPremium()))))));
// The discount row shows only for a non-empty positive amount, and the price row's weight sum is
// then set to 5.
if(appState.proposal.getDiscount().length()>0 && Double.parseDouble(appState.proposal.getDiscount())>0) {
binding.headerInclude.discountRow.setVisibility(View.VISIBLE);
binding.headerInclude.discountText.setText(getResources().getString(R.string.rs) + " " + (Math.round(Double.parseDouble(appState.proposal.getDiscount()))));
binding.headerInclude.priceRow.setWeightSum(5);
}else{
binding.headerInclude.discountRow.setVisibility(View.GONE);
}
if(appState.proposal.isDetailsVisible()) {
binding.headerInclude.detailsButton.setVisibility(View.VISIBLE);
} else {
binding.headerInclude.detailsButton.setVisibility(View.GONE);
}
binding.headerInclude.detailsButton.setOnClickListener(new View.OnClickListener() {
@Override
public void onClick(View view) {
openDocument(appState.proposal.getDocumentUrl());
}
});
}

/**
 * JSONObject.quote returns the string escaped and wrapped in quotes, and substring removes the two
 * quotes. For example, a"b becomes a\"b, and a line break becomes \n.
 */
private static String jsonEscape(String s) {
String q = JSONObject.quote(s);
return q.substring(1, q.length() - 1);
}

/**
 * Searches from the view up through its ancestors. findViewById on each one covers that view's own
 * subtree, so the first match is the one nearest in the tree; null is returned when no ancestor
 * holds the id.
 */
private static View findNearest(View from, int id) {
View v = from;
while (v != null) {
View found = v.findViewById(id);
if (found != null) return found;
v = (v.getParent() instanceof View) ? (View) v.getParent() : null;
}
return null;
}

/**
 * Thirteen two-digit strings, "00" to "12", at the same positions as monthNames, so position 0
 * stays the placeholder.
 */
private ArrayList<String> monthNumbers() {
ArrayList<String> numbers  = new ArrayList<>();
for (int i = 0; i <= 12; i++) {
numbers.add(String.format("%02d", i));
}
return numbers;
}

/**
 * Shown labels for the month spinner, where position n is month n.
 */
private ArrayList<String> monthNames() {
ArrayList<String> month_name = new ArrayList<>();
month_name.add("Select");
month_name.add("January");
month_name.add("February");
month_name.add("March");
month_name.add("April");
month_name.add("May");
month_name.add("June");
month_name.add("July");
month_name.add("August");
month_name.add("September");
month_name.add("October");
month_name.add("November");
month_name.add("December");
return month_name;
}

// years from the given one up to the current year; the first entry is the "YYYY" placeholder
final  ArrayList<String> yearRange(int yr) {
ArrayList<String> list  = new ArrayList<>();
Calendar            cal = Calendar.getInstance();
int                 currentYear  = cal.get(Calendar.YEAR);
// The first year itself is replaced by "YYYY". A yr three below the current year gives "YYYY" and
// the next three years; a yr after the current year gives an empty list.
for (int year = yr; year <= currentYear; year++) {
list.add(year!=yr?year + "":"YYYY");
}
return list;
}



@Override
public void onBackPressed() {
super.onBackPressed();
}

/**
 * Fills one spinner of a medical detail row with the labels and selects position. index is the
 * spinner's place in the row (0 years of diagnosis, 1 consult date, 2 treatment, 3 current status,
 * 4 recurrence). Choosing an entry clears the red error background, and on the treatment spinner
 * the row's pathology part shows only while the chosen treatment value is "Surgical".
 */
final void setupSpinnerWithErrorBacground(View view, int position, final int index, ArrayList<String> labels, final SpinnerData data) {
final AppCompatSpinner spinner = (AppCompatSpinner) view;
spinner.setAdapter(createAdapter(context, labels));
spinner.setSelection(position);
spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
@Override
public void onItemSelected(AdapterView<?> parent, View selected, int pos, long id) {
// The placeholder at position 0 keeps any red error background.
if (pos > 0) {
clearSpinnerError(spinner);
}
// Found by searching upward from the spinner, so each detail block toggles its own pathology part.
View pathology = findNearest(spinner, R.id.llPathology);
if (index == 2 && pathology != null && data.getTreatmentValues() != null) {
pathology.setVisibility(data.getTreatmentValues().get(pos).equalsIgnoreCase("Surgical") ? View.VISIBLE : View.GONE);
}
}

@Override
public void onNothingSelected(AdapterView<?> parent) {
}
});
}

/**
 * Sets up one text field of a medical detail row; index is its place in the row. numeric and
 * alphanumeric work as in the five-argument setupInput, capWords starts each word with a capital
 * and singleLine keeps the text on one line (comments and extra details may wrap).
 */
final void setupInput(EditText input, int index, boolean numeric, boolean alphanumeric, boolean capWords, boolean singleLine) {
configureInput(input, 0, numeric, alphanumeric, false);
// OR-ing the flag keeps the input class and the flags that configureInput set.
if (capWords) {
input.setInputType(input.getInputType() | InputType.TYPE_TEXT_FLAG_CAP_WORDS);
}
input.setSingleLine(singleLine);
}

/**
 * Adds one member detail block to the container, once per answer code: its label carries the code
 * as tag, its question line the question id, and the block's SpinnerData the report address.
 */
final void addUserDetails(LinearLayout container, String questionId, String code, String api) {
LinearLayout ll = (LinearLayout) layoutInflater.inflate(R.layout.add_sub_ansuser_layout, null, false);
ll.findViewById(R.id.tvLblTag).setTag(code);
ll.findViewById(R.id.tvQuestion).setTag(questionId);
SpinnerData data = new SpinnerData();
data.setQueId(questionId);
data.setTag(code);
data.setReportApiUrl(api);
ll.setTag(data);
container.addView(ll);
}

/**
 * Change listener for one answer check box. j is the option's index in appState.answerOptions and
 * i is the question's index, which also picks the row's entries in detailLayouts and arrowIcons.
 */
private class AnswerCheckListener implements CompoundButton.OnCheckedChangeListener {
private SummaryBinding rowBinding;
private int j;
private int i;
private LayoutInflater inflater;
private CheckBox cb;

public AnswerCheckListener(SummaryBinding rowBinding, int j,  int i,LayoutInflater inflater,CheckBox cb) {
this.rowBinding=rowBinding;
this.j = j;
this.i = i;
this.inflater = inflater;
this.cb=cb;
}

@Override
public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
//-------------------------------------------------------------------------
//Main Question(s) Click
//-------------------------------------------------------------------------
String param = isChecked ? "Yes" : "No";
// appState.answerOptions is one list used by every question row, so this stores the latest change
// of option j from whichever row made it.
appState.answerOptions.get(this.j).setAns(param);
// Unless the change checks question Lvl01_Q826 at index 0 on plan O, this block adjusts the row
// and returns.
if (!isChecked || (i != 0) || !(appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O) && (appState.questions.get(i).getCode().equalsIgnoreCase("Lvl01_Q826")))) {
arrowIcons.get(this.i).setVisibility(View.VISIBLE);
// Unchecking clears the row's detail blocks on every plan but O; on plan O they are cleared only
// when the unchecked option is labelled "No".
if (!isChecked) {
if(!(appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O))) {
rowBinding.llAnsUserView.removeAllViews();
}
Pair<String, String> res = new Pair<>(appState.questions.get(this.i).getText(), appState.answerOptions.get(this.j).getLabel());
if(appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O)  && res.second!=null && res.second.equalsIgnoreCase("No")){
rowBinding.llAnsUserView.removeAllViews();
}
// res.first is the question text, and it is looked up among the recorded question ids.
if (!appState.answerQuestionIds.contains(res.first)) {
return;
}
} else if (appState.questions.get(this.i).getCode().equals("Chronic_Q1") || (   appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O) && (appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q801") || (appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q802")) || (appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q803")) || (appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q804"))  || (appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q805")) || (appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q806")))   )) {
// Checking Chronic_Q1, or plan O questions Lvl01_Q801 to Lvl01_Q806, detaches the three input
// containers from the detail layout and tags the layout. The submit handler's second pass checks
// empty fields only in layouts tagged "true".
if (detailLayouts.size() > 0) {
LinearLayout ll1View = detailLayouts.get(this.i);
ll1View.removeView(rowBinding.llEtViewUser);
ll1View.removeView(rowBinding.llAnsUserDropDownView);
ll1View.removeView(rowBinding.llAnsUserView);

CheckBox cb = (CheckBox) rowBinding.llAnsCbUsers.getChildAt(1);

// Reads the row's second box. On plan R a checked "No" there tags the layout "false", so its empty
// fields are not demanded.
if (cb.getText().toString().equalsIgnoreCase("No") && cb.isChecked() && appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_R)) {
ll1View.setTag("false");
} else {
ll1View.setTag("true");
}

}
}
return;
}
// For questions Lvl01_Q801 to Lvl01_Q803 on plan O, the row is rebuilt with one detail block whose
// look depends on the option label.
if (appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O)
&& (appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q801") || appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q802") || appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q803"))) {
rowBinding.llEtViewUser.removeAllViews();
rowBinding.llAnsUserDropDownView.removeAllViews();
rowBinding.llAnsUserView.removeAllViews();

// The block's option line carries the answer code as its tag, and etAddi carries the question id.
LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.add_sub_ansuser_layout, null, false);
AppCompatTextView tvQuestionAdi = ll.findViewById(R.id.tvQuestionAdi);
tvQuestionAdi.setTag(appState.answerOptions.get(this.j).getValue());
tvQuestionAdi.setText(appState.answerOptions.get(this.j).getLabel());

AppCompatEditText etAddi = ll.findViewById(R.id.etAddi);
etAddi.setTag(appState.questions.get(this.i).getId());
SpinnerData sp = new SpinnerData();
// Medication, Hospitalization and Outpatient each show the same detail form, with tags from sub01,
// sub02 or sub03. The three label checks are independent, so a block matching one still runs the
// else parts of the other two, which reset the report address, clear etAddi and hide the yes
// label.
if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Medication")) {
ll.findViewById(R.id.tvFromDateError).setVisibility(View.GONE);
ll.findViewById(R.id.tvToDateError).setVisibility(View.GONE);
ll.findViewById(R.id.etFromDate).setVisibility(View.GONE);
ll.findViewById(R.id.etToDate).setVisibility(View.GONE);
ll.findViewById(R.id.etTime).setVisibility(View.GONE);
ll.findViewById(R.id.etAddi).setVisibility(View.GONE);
ll.findViewById(R.id.labelAddi).setVisibility(View.GONE);
ll.findViewById(R.id.tvAddiError).setVisibility(View.GONE);
// 1
ll.findViewById(R.id.labelOne).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spYrsDiagnosis).setVisibility(View.VISIBLE);
// Field tags come from fixed positions of sub01: 0 to 4 for the five spinners and 7 for the
// comments.
ll.findViewById(R.id.spYrsDiagnosis).setTag(appState.sub01.get(0));
// 2
ll.findViewById(R.id.labelTwo).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spConsultDate).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spConsultDate).setTag(appState.sub01.get(1));
// 3
ll.findViewById(R.id.labelThree).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spTreatment).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spTreatment)).setTag(appState.sub01.get(2));
// 4
ll.findViewById(R.id.labelFour).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spCurrStatus).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spCurrStatus)).setTag(appState.sub01.get(3));
// 5
ll.findViewById(R.id.labelFive).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spReccurence).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spReccurence)).setTag(appState.sub01.get(4));
// 6
ll.findViewById(R.id.labelComment).setVisibility(View.VISIBLE);
ll.findViewById(R.id.etComments).setVisibility(View.VISIBLE);
((AppCompatEditText) ll.findViewById(R.id.etComments)).setTag(appState.sub01.get(7));

sp.setOptions(monthOptions);
sp.setLabels(appState.labels);
sp.setId(tvQuestionAdi.getTag().toString());
sp.setConsultValues(appState.consultValues);
sp.setConsultLabels(appState.consultLabels);
sp.setStatusValues(appState.statusValues);
sp.setStatusLabels(appState.statusLabels);
sp.setPathologyValues(appState.pathologyValues);
sp.setPathologyLabels(appState.pathologyLabels);
sp.setTreatmentValues(appState.treatmentValues);
sp.setTreatmentLabels(appState.treatmentLabels);
sp.setRecurrenceValues(appState.recurrenceValues);
sp.setRecurrenceLabels(appState.recurrenceLabels);
// Years of diagnosis and consult date use consultLabels without its last entry, so five labels
// give the first four.
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spYrsDiagnosis),0,0,new ArrayList<>(appState.consultLabels.subList(0, appState.consultLabels.size() - 1)),sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spConsultDate),0,1,new ArrayList<>(appState.consultLabels.subList(0, appState.consultLabels.size() - 1)),sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spTreatment),0,2,appState.treatmentLabels,sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spCurrStatus),0,3,appState.statusLabels,sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spReccurence),0,4,appState.recurrenceLabels,sp);
setupInput(ll.findViewById(R.id.etComments),2,false,false,false,false);
setupInput(ll.findViewById(R.id.etConsultDate),3,false,false,true,true);
setupInput(ll.findViewById(R.id.etDiagnosis),4,false,false,true,true);
} else {
// Other labels keep the free-text field: the yes radio is cleared and etAddi is set up as a
// wrapping text field.
sp.setReportApiUrl("");
etAddi.setText("");
ll.findViewById(R.id.tvYesLabel).setVisibility(View.GONE);
((RadioButton) ll.findViewById(R.id.rbYes)).setChecked(false);
setupInput(ll.findViewById(R.id.etAddi),1,false,false,false,false);
}
if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Hospitalization")) {
ll.findViewById(R.id.tvFromDateError).setVisibility(View.GONE);
ll.findViewById(R.id.tvToDateError).setVisibility(View.GONE);
ll.findViewById(R.id.etFromDate).setVisibility(View.GONE);
ll.findViewById(R.id.etToDate).setVisibility(View.GONE);
ll.findViewById(R.id.etTime).setVisibility(View.GONE);
etAddi.setVisibility(View.GONE);
ll.findViewById(R.id.labelAddi).setVisibility(View.GONE);
ll.findViewById(R.id.tvAddiError).setVisibility(View.GONE);
sp.setId(tvQuestionAdi.getTag().toString());

// 1
ll.findViewById(R.id.labelOne).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spYrsDiagnosis).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spYrsDiagnosis).setTag(appState.sub02.get(0));
// 2
ll.findViewById(R.id.labelTwo).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spConsultDate).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spConsultDate).setTag(appState.sub02.get(1));
// 3
ll.findViewById(R.id.labelThree).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spTreatment).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spTreatment)).setTag(appState.sub02.get(2));
// 4
ll.findViewById(R.id.labelFour).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spCurrStatus).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spCurrStatus)).setTag(appState.sub02.get(3));
// 5
ll.findViewById(R.id.labelFive).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spReccurence).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spReccurence)).setTag(appState.sub02.get(4));
// 6
ll.findViewById(R.id.labelComment).setVisibility(View.VISIBLE);
ll.findViewById(R.id.etComments).setVisibility(View.VISIBLE);
((AppCompatEditText) ll.findViewById(R.id.etComments)).setTag(appState.sub02.get(7));

sp.setOptions(monthOptions);
sp.setLabels(appState.labels);
sp.setId(tvQuestionAdi.getTag().toString());

sp.setConsultValues(appState.consultValues);
sp.setConsultLabels(appState.consultLabels);
sp.setStatusValues(appState.statusValues);
sp.setStatusLabels(appState.statusLabels);
sp.setPathologyValues(appState.pathologyValues);
sp.setPathologyLabels(appState.pathologyLabels);
sp.setTreatmentValues(appState.treatmentValues);
sp.setTreatmentLabels(appState.treatmentLabels);
sp.setRecurrenceValues(appState.recurrenceValues);
sp.setRecurrenceLabels(appState.recurrenceLabels);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spYrsDiagnosis),0,0,new ArrayList<>(appState.consultLabels.subList(0, appState.consultLabels.size() - 1)),sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spConsultDate),0,1,new ArrayList<>(appState.consultLabels.subList(0, appState.consultLabels.size() - 1)),sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spTreatment),0,2,appState.treatmentLabels,sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spCurrStatus),0,3,appState.statusLabels,sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spReccurence),0,4,appState.recurrenceLabels,sp);
setupInput(ll.findViewById(R.id.etComments),2,false,false,false,false);
setupInput(ll.findViewById(R.id.etConsultDate),3,false,false,true,true);
setupInput(ll.findViewById(R.id.etDiagnosis),4,false,false,true,true);
} else {
sp.setReportApiUrl("");
etAddi.setText("");
ll.findViewById(R.id.tvYesLabel).setVisibility(View.GONE);
}
if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Outpatient")) {
ll.findViewById(R.id.tvFromDateError).setVisibility(View.GONE);
ll.findViewById(R.id.tvToDateError).setVisibility(View.GONE);
ll.findViewById(R.id.etFromDate).setVisibility(View.GONE);
ll.findViewById(R.id.etToDate).setVisibility(View.GONE);
ll.findViewById(R.id.etTime).setVisibility(View.GONE);
etAddi.setVisibility(View.GONE);
ll.findViewById(R.id.labelAddi).setVisibility(View.GONE);
ll.findViewById(R.id.tvAddiError).setVisibility(View.GONE);
// 1
ll.findViewById(R.id.labelOne).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spYrsDiagnosis).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spYrsDiagnosis).setTag(appState.sub03.get(0));
// 2
ll.findViewById(R.id.labelTwo).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spConsultDate).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spConsultDate).setTag(appState.sub03.get(1));
// 3
ll.findViewById(R.id.labelThree).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spTreatment).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spTreatment)).setTag(appState.sub03.get(2));
// 4
ll.findViewById(R.id.labelFour).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spCurrStatus).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spCurrStatus)).setTag(appState.sub03.get(3));
// 5
ll.findViewById(R.id.labelFive).setVisibility(View.VISIBLE);
ll.findViewById(R.id.spReccurence).setVisibility(View.VISIBLE);
((AppCompatSpinner) ll.findViewById(R.id.spReccurence)).setTag(appState.sub03.get(4));
// 6
ll.findViewById(R.id.labelComment).setVisibility(View.VISIBLE);
ll.findViewById(R.id.etComments).setVisibility(View.VISIBLE);
((AppCompatEditText) ll.findViewById(R.id.etComments)).setTag(appState.sub03.get(7));

sp.setOptions(monthOptions);
sp.setLabels(appState.labels);
sp.setId(tvQuestionAdi.getTag().toString());

sp.setConsultValues(appState.consultValues);
sp.setConsultLabels(appState.consultLabels);
sp.setStatusValues(appState.statusValues);
sp.setStatusLabels(appState.statusLabels);
sp.setPathologyValues(appState.pathologyValues);
sp.setPathologyLabels(appState.pathologyLabels);
sp.setTreatmentValues(appState.treatmentValues);
sp.setTreatmentLabels(appState.treatmentLabels);
sp.setRecurrenceValues(appState.recurrenceValues);
sp.setRecurrenceLabels(appState.recurrenceLabels);

setupSpinnerWithErrorBacground(ll.findViewById(R.id.spYrsDiagnosis),0,0,new ArrayList<>(appState.consultLabels.subList(0, appState.consultLabels.size() - 1)),sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spConsultDate),0,1,new ArrayList<>(appState.consultLabels.subList(0, appState.consultLabels.size() - 1)),sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spTreatment),0,2,appState.treatmentLabels,sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spCurrStatus),0,3,appState.statusLabels,sp);
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spReccurence),0,4,appState.recurrenceLabels,sp);
setupInput(ll.findViewById(R.id.etComments),2,false,false,false,false);
setupInput(ll.findViewById(R.id.etConsultDate),3,false,false,true,true);
setupInput(ll.findViewById(R.id.etDiagnosis),4,false,false,true,true);
} else {
sp.setReportApiUrl("");
etAddi.setText("");
ll.findViewById(R.id.tvYesLabel).setVisibility(View.GONE);
}

// The question line and the yes/no group are hidden, and the block's SpinnerData goes into its
// tag.
ll.findViewById(R.id.tvQuestion).setVisibility(View.GONE);
ll.findViewById(R.id.rgAns).setVisibility(View.GONE);
ll.setTag(sp);
rowBinding.llAnsUserView.addView(ll);
return;
}
// Questions Lvl01_Q804 to Lvl01_Q806 on plan O get either a dropdown block for IVF or a text
// block, both carrying the same label and value lists.
if (appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O)
&& (appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q804") || appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q805") || appState.questions.get(this.i).getCode().equalsIgnoreCase("Lvl01_Q806"))) {

rowBinding.llEtViewUser.removeAllViews();
rowBinding.llAnsUserDropDownView.removeAllViews();
rowBinding.llAnsUserView.removeAllViews();
SpinnerData sp = new SpinnerData();
// Labels and values share positions, with position 0 as "Select" and value "#".
ArrayList<String> list = new ArrayList<>();
ArrayList<String> values = new ArrayList<>();
list.add("Select");
values.add("#");
list.add("Via IVF");
values.add("via IVF");
list.add("Vis Contraception");
values.add("Vis Contraception");
list.add("Inter Cercial");
values.add("Inter Cercial");
list.add("Normal");
values.add("Normal");

// IVF adds a dropdown block to the dropdown container, so the submit handler reads it through the
// dropdown branch.
if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("IVF")) {

LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.add_sub_ansuser_one_layout_full, null, false);
ll.findViewById(R.id.tvFromDateError).setVisibility(View.GONE);
ll.findViewById(R.id.tvToDateError).setVisibility(View.GONE);
ll.findViewById(R.id.etFromDate).setVisibility(View.GONE);
ll.findViewById(R.id.etToDate).setVisibility(View.GONE);
ll.findViewById(R.id.etTime).setVisibility(View.GONE);
sp.setTag(appState.answerOptions.get(this.j).getValue());
sp.setText(appState.answerOptions.get(this.j).getLabel());
sp.setOptions(values);
sp.setLabels(list);
sp.setQueId(appState.questions.get(this.i).getId());
setupSpinnerWithErrorBacground(ll.findViewById(R.id.spLabel),0,0,list,sp);
rowBinding.llAnsUserDropDownView.addView(ll);
} else if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Trimester pregnancy")
|| appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Abortion")
|| appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Delivery")
|| appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Embryotomy")
|| appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Amnio Centeric")) {
// The other listed labels add a text block to the detail container, using sp's text as its prompt.
LinearLayout ll = (LinearLayout) inflater.inflate(R.layout.add_sub_ansuser_layout, null, false);
ll.findViewById(R.id.tvYesLabel).setVisibility(View.GONE);
ll.findViewById(R.id.etAddi).setVisibility(View.VISIBLE);
if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Trimester pregnancy")) {
sp.setText("Length of pregnancy");
} else if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Abortion")) {
sp.setText("Reason for abortion");
} else if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Delivery")) {
sp.setText("Length of delivery");
} else if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Embryotomy")) {
sp.setText("Length of delivery");
} else if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Amnio Centeric")) {
sp.setText("Length of " + appState.answerOptions.get(this.j).getLabel());
} else {
sp.setText(appState.answerOptions.get(this.j).getLabel());
}
sp.setOptions(values);
sp.setQueId(appState.questions.get(this.i).getId());
sp.setTag(appState.answerOptions.get(this.j).getValue());
sp.setLabels(list);
sp.setReportApiUrl("");
setupInput(ll.findViewById(R.id.etAddi),1,false,false,true,true);
ll.findViewById(R.id.tvQuestion).setVisibility(View.GONE);
ll.findViewById(R.id.rgAns).setVisibility(View.GONE);
ll.setTag(sp);
rowBinding.llAnsUserView.addView(ll);
}
return;
}


// For other questions a member block is added at most once per code. code is set only on plan O
// for Consultation or Hospitalization and is empty otherwise, and api stays empty.
String api = "", code = "";
if (appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O)) {
if (appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Consultation") || appState.answerOptions.get(this.j).getLabel().equalsIgnoreCase("Hospitalization")) {
code = appState.answerOptions.get(this.j).getValue();
}
}
if (detailLayouts.size() > 0) {
LinearLayout ll1View = detailLayouts.get(i);
LinearLayout llAnsUserView = ll1View.findViewById(R.id.llAnsUserProfileView);
if (llAnsUserView != null) {

int c = 0;
// Plan O compares by that code; other plans compare by the option value.
String val1 =  appState.proposal.getPlanType().equalsIgnoreCase(PLAN_CODE_O) ?code: appState.answerOptions.get(j).getValue();
for (int k = 0; k < llAnsUserView.getChildCount(); k++) {
LinearLayout ll2View = (LinearLayout) llAnsUserView.getChildAt(k);
AppCompatTextView tvLblTag2 = ll2View.findViewById(R.id.tvLblTag);
// c becomes 1 when a block with this label tag already exists, so repeated checks add no
// duplicate.
if ( val1.equals(tvLblTag2.getTag().toString())) {
c = 1;
}
}
if (c == 0)
addUserDetails(llAnsUserView, appState.questions.get(i).getId(), code, api);
}
}

}
}


@Override
protected void onResume() {
super.onResume();
// Refreshes the premium from the shared proposal, so a premium changed elsewhere shows when this
// screen comes back to the front.
binding.headerInclude.premiumText.setText(getResources().getString(R.string.rs) + " " + (Math.round(Math.ceil(Double.parseDouble(appState.proposal.getPremium())))));

}
}
