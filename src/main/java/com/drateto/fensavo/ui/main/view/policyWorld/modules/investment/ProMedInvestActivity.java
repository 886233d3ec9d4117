/*
 * Builds the medical-history questionnaire for an investment proposal from the shared
 * InvestFormState singleton, checks the answers when Next is pressed and sends them to the server.
 * onCreate inflates the layout and calls setupViews. setupViews picks the first relationship whose
 * ID is not "-1", fills the plan header and lets populateQuestions build one row per question,
 * pre-filled from the saved answer lists. The Next handler walks the rows in display order,
 * rebuilds formState.questionIds, relationIds and answers, and stops at the first invalid input.
 * submitAnswers then groups the entries by question ID into a nested JSON-style array,
 * postMedicalHistory posts it, and fetchNewPremium asks for a recalculated premium before
 * ProNomInvestActivity is started.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;
import base.ResponseCallback;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fensavo.R;
import com.squareup.picasso.Picasso;

import app.databinding.AbstractLayoutRowsBinding;
import app.databinding.NoQuestionsBindingBase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.regex.Pattern;

import insurance.quote.Relationship;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Medical-history step of the investment proposal. Answers are kept in the three parallel lists
 * formState.questionIds, relationIds and answers, which must stay the same length and aligned
 * by index: entry n of each list describes one answer.
 */
public class ProMedInvestActivity extends BaseActivity {


    /**
     * Data-binding root for activity_pro_med_invest; onCreate must assign it before setupViews
     * runs, because every setup step and listener reaches its views through it.
     */
    NoQuestionsBindingBase binding;
    /**
     * The activity itself, stored in onCreate; the anonymous listeners and server callbacks use it
     * to show messages, inflate rows and create views.
     */
    Context context;
    /**
     * Process-wide singleton shared with the other proposal screens, so the proposal,
     * relationships, question lists and answer lists carry over between steps; this screen both
     * reads saved answers from it and rewrites them.
     */
    InvestFormState formState = InvestFormState.getInstance();
    FlexboxLayoutManager.LayoutParams layoutParams;
    int selectedCount = 0;
    /**
     * Set when the all-"No" checkbox sweeps the rows; the disease-name text watcher clears it
     * before unticking that box, so the unticking does not start another sweep.
     */
    boolean allNoChecked = false;
    boolean isLoading = false;
    /**
     * Read by populateQuestions and the Next handler in the edit flow: while false, HQ188 rows
     * start hidden and their checkbox answers are not recorded.
     */
    boolean showHq188Rows = false;
    ArrayList<String> questionNames = new ArrayList<>();
    /**
     * answerContainers, subQuestionContainers and collapseIcons are read together by index in the
     * Next handler's second pass, so entry n of each must belong to the same question;
     * populateQuestions empties all three.
     */
    ArrayList<LinearLayout> answerContainers = new ArrayList<>();
    ArrayList<LinearLayout> subQuestionContainers = new ArrayList<>();
    ArrayList<MaterialIconView> collapseIcons = new ArrayList<>();
    ArrayList<String> rowTags = new ArrayList<>();
    SimpleDateFormat dateFormat = new SimpleDateFormat(BaseActivity.dateFormat1);
    /**
     * Relation whose ID tags the height and weight inputs; setupViews replaces it with the first
     * relationship whose ID is not "-1", otherwise it stays a new Relationship.
     */
    Relationship selectedOption = new Relationship();
    /**
     * Filled with five question codes only when the proposal's mandatory flag is "1".
     */
    ArrayList<String> mandatoryQuestionCodes = new ArrayList<>();

    /**
     * Wires the screen in a fixed order: selectedOption must be chosen before populateQuestions,
     * since the height and weight inputs copy its relation ID into their tags and pre-filling
     * compares saved entries against that tag.
     */
    private void setupViews() {
        AppConstants.screenTitle = "Basic Medical History";

        setupToolbar(this);
        // The scan stops at the first relationship that is not the neutral "-1" entry; when
        // relationships is null or holds only "-1", selectedOption keeps its empty default.
        if (formState.relationships != null) {
            for (int i = 0; i < formState.relationships.size(); i++) {
                if (!formState.relationships.get(i).getRelationId().equals("-1")) {
                    selectedOption = formState.relationships.get(i);
                    break;
                }
            }
        }
        binding.otherSection.setVisibility(View.GONE);
        binding.medicalSection.setVisibility(View.VISIBLE);

        // Compared case-insensitively with "1"; any other value hides the note and leaves
        // mandatoryQuestionCodes untouched. getMandatoryFlag must not return null, since
        // equalsIgnoreCase is called on it.
        if (formState.proposal.getMandatoryFlag().equalsIgnoreCase("1")) {
            binding.mandatoryNote.setVisibility(View.VISIBLE);
            mandatoryQuestionCodes.clear();
            mandatoryQuestionCodes.add("HQ01");
            mandatoryQuestionCodes.add("HQ03");
            mandatoryQuestionCodes.add("HQ05");
            mandatoryQuestionCodes.add("HQ06");
            mandatoryQuestionCodes.add("HQ07");
        } else {
            binding.mandatoryNote.setVisibility(View.GONE);


        }
        // The header is filled first, then the rows; populateQuestions attaches the all-"No"
        // listener only after every row exists.
        showPremiumDetails();
        populateQuestions();


        binding.btnBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The overridden onBackPressed only defers to BaseActivity, so this button behaves
                // like the system back action.
                onBackPressed();
            }
        });
        // The first pass below walks every question row, validates it and appends answer entries;
        // the first invalid input shows a message and returns. A second pass over answerContainers
        // then marks every empty sub-question input, and submitAnswers runs only if neither pass
        // found a gap.
        binding.btnNext.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception, such as a failed integer parse or a cast on an unexpected child
                // view, is printed and ends the handler without a message, leaving the answer
                // lists filled only up to that point.
                try {
                    //validate & add data in form state
                    formState.questionIds.clear();
                    formState.answers.clear();
                    formState.relationIds.clear();

                    // height is declared outside the row loop, so a weight row reads the
                    // centimetre height left by an earlier feet-and-inch or HEIGHT_CMS row; when
                    // no such row came first it is still 0.
                    double height = 0;
                    // isMainAllAnswered turns false when a visible checkbox row has nothing
                    // ticked, isAllAnswered in the second pass; unlike the early returns, these
                    // flags let every gap be marked before one message is shown.
                    boolean isMainAllAnswered = true;
                    boolean isAllAnswered = true;

                    // Rows are visited in display order, which is formState.questions order, so
                    // entries are appended question by question.
                    for (int i = 0; i < binding.llQuestions.getChildCount(); i++) {
                        LinearLayout rl = (LinearLayout) binding.llQuestions.getChildAt(i);
                        TextView tvMainQue = (AppCompatTextView) rl.findViewById(R.id.tvMainQue);
                        TextView tvMainQueCode = (AppCompatTextView) rl.findViewById(R.id.tvMainQueCode);
                        LinearLayout llAnsCbUsers = (LinearLayout) rl.findViewById(R.id.llAnsCbUsers);
                        LinearLayout llAnsUserView = (LinearLayout) rl.findViewById(R.id.llAnsUserView);
                        LinearLayout llEtViewUser = (LinearLayout) rl.findViewById(R.id.llEtViewUser);
                        LinearLayout llAnsCbEt = (LinearLayout) rl.findViewById(R.id.llAnsCbEt);
                        LinearLayout llAnsUserDropDownView = (LinearLayout) rl.findViewById(R.id.llAnsUserDropDownView);

                        // The branches are tried in order; a row that also has member sub views in
                        // llAnsUserView skips the two input branches and falls through to the
                        // member branch.
                        if (llAnsUserDropDownView.getChildCount() > 0 && llAnsUserView.getChildCount() == 0) {
                            for (int j = 0; j < llAnsUserDropDownView.getChildCount(); j++) {
                                LinearLayout llMain = (LinearLayout) llAnsUserDropDownView.getChildAt(j);
                                //for height in fit to feet and inch
                                Spinner spFeet = (AppCompatSpinner) llMain.getChildAt(0);
                                Spinner spInch = (AppCompatSpinner) llMain.getChildAt(1);
                                // Position 0 on either spinner counts as no choice.
                                if (spFeet.getSelectedItemPosition() == 0 || spInch.getSelectedItemPosition() == 0) {
                                    BaseActivity.showMessage(context, "Please provide height.");
                                    return;
                                } else {
                                    // The selected positions index feetValues and inchValues,
                                    // which hold the numeric text for each spinner item.
                                    int feet = Integer.parseInt(formState.feetValues.get(spFeet.getSelectedItemPosition()));
                                    int inch = Integer.parseInt(formState.inchValues.get(spInch.getSelectedItemPosition()));

                                    // Example: 5 feet 7 inches gives 5 * 12 + 7 = 67 inches, and
                                    // 67 * 2.54 = 170.18 cm, which is stored below as "170.18".
                                    height = (feet * 12) + inch;
                                    height = height * 2.54;
                                    if (feet <= 2 && inch < 0) {
                                        BaseActivity.showMessage(context, "Min height should be 2 Feet.");
                                        return;
                                    } else if (feet >= 7 && inch > 2) {
                                        BaseActivity.showMessage(context, "Max height should be 7 Feet 2 inch.");
                                        return;
                                    }
                                    // Each height is saved as two entries for the same question: a
                                    // neutral "-1" entry with "false", then the selected
                                    // relation's entry with the centimetre value. Pre-filling in
                                    // populateQuestions relies on the member's entry being the
                                    // last one.
                                    formState.relationIds.add("-1");
                                    formState.answers.add("false");
                                    formState.questionIds.add(tvMainQue.getTag().toString());
                                    formState.relationIds.add(spFeet.getTag().toString());
                                    // Always uses "." as the decimal separator.
                                    // populateQuestions reads the value back with Double.valueOf.
                                    formState.answers.add(String.format(Locale.US, "%.2f", height));
                                    formState.questionIds.add(tvMainQue.getTag().toString());

                                }
                            }
                        } else if (llEtViewUser.getChildCount() > 0 && llAnsUserView.getChildCount() == 0) {
                            for (int j = 0; j < llEtViewUser.getChildCount(); j++) {
                                // Children tagged HEIGHT_CMS, HQ03 or WEIGHT hold one numeric edit
                                // text at index 0; any other child is read as a label plus an edit
                                // text in the else branch.
                                if (((LinearLayout) llEtViewUser.getChildAt(j)).getTag() != null && (((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("HEIGHT_CMS") || ((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("HQ03") || ((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("WEIGHT") || ((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("Weight"))) {
                                    AppCompatEditText etHeightWeightValue = (AppCompatEditText) ((LinearLayout) llEtViewUser.getChildAt(j)).getChildAt(0);
                                    // An empty field names height for HEIGHT_CMS and weight for
                                    // both HQ03 and WEIGHT, is highlighted and stops validation.
                                    if (etHeightWeightValue.getText().toString().trim().length() == 0) {
                                        if (((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("HEIGHT_CMS")) {
                                            BaseActivity.showMessage(context, "Please Provide Height");
                                        } else if (((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("WEIGHT") || ((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("Weight")) {
                                            BaseActivity.showMessage(context, "Please Provide Weight");
                                        } else if (((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("HQ03")) {
                                            BaseActivity.showMessage(context, "Please Provide Weight");
                                        }
                                        highlightError(etHeightWeightValue);
                                        return;
                                    } else {
                                        if (((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("HEIGHT_CMS")) {
                                            // The HEIGHT_CMS value is taken as whole centimetres
                                            // and feeds the BMI check of a weight field that comes
                                            // after it.
                                            height = Integer.parseInt(etHeightWeightValue.getText().toString().trim());
                                        } else if (((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("HQ03") || ((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("WEIGHT") || ((LinearLayout) llEtViewUser.getChildAt(j)).getTag().toString().equalsIgnoreCase("Weight")) {
                                            int weight = Integer.parseInt(etHeightWeightValue.getText().toString().trim());
                                            // Both bounds are inclusive: 2 and 175 pass, 1 and 176
                                            // are rejected.
                                            if (weight < 2 || weight > 175) {
                                                BaseActivity.showMessage(context, "Weight should be between 2 to 175");
                                                highlightError(etHeightWeightValue);
                                                return;
                                            } else {
                                                // The BMI uses the current height in metres and is
                                                // rounded to a whole number before the range check.
                                                // Example: 170 cm and 72 kg give 72 / 2.89 = 24.9,
                                                // rounded to 25, accepted; 95 kg gives 32.9, rounded
                                                // to 33, rejected. Because of the rounding, 30.4
                                                // passes while 18.4 fails. With height still 0 the
                                                // quotient is infinite and the weight is rejected.
                                                double heightInMeters = height / 100;
                                                double bmi = Math.round(weight / (heightInMeters * heightInMeters));
                                                if (bmi < 18.5 || bmi > 30) {
                                                    BaseActivity.showMessage(context, "Proposal BMI value " + bmi + " not in range, So not eligible as BMI.");
                                                    highlightError(etHeightWeightValue);
                                                    return;
                                                }
                                                // Restores the normal background after an earlier
                                                // failed attempt highlighted the field.
                                                etHeightWeightValue.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_card));
                                            }
                                        }
                                        // Same two-entry layout as the feet-and-inch height: a
                                        // neutral "false" entry, then the input's tag (the
                                        // selected relation for HQ03, "1" for HEIGHT_CMS and
                                        // WEIGHT) with the typed number.
                                        formState.relationIds.add("-1");
                                        formState.answers.add("false");
                                        formState.questionIds.add(tvMainQue.getTag().toString());

                                        formState.relationIds.add(etHeightWeightValue.getTag().toString());
                                        formState.answers.add(etHeightWeightValue.getText().toString().trim());
                                        formState.questionIds.add(tvMainQue.getTag().toString());
                                    }
                                } else {
                                    //for other than height
                                    LinearLayout llMain = (LinearLayout) llEtViewUser.getChildAt(j);
                                    // Each such child is expected to hold the relation label at
                                    // index 0, whose tag is the relation ID, and the value input
                                    // at index 1.
                                    TextView tvSubSubQue = (AppCompatTextView) llMain.getChildAt(0);
                                    AppCompatEditText etInput = (AppCompatEditText) llMain.getChildAt(1);
                                    if (etInput.getText().toString().trim().length() == 0) {
                                        BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                        highlightError(etInput);

                                        return;
                                    } else {
                                        // One entry per child; no neutral entry is added on this
                                        // path.
                                        formState.relationIds.add(tvSubSubQue.getTag().toString());
                                        formState.answers.add(etInput.getText().toString().trim());
                                        formState.questionIds.add(tvMainQue.getTag().toString());
                                    }

                                }
                            }
                        } else if (llAnsCbEt.getChildCount() > 0) {
                            // Each child pairs a "No" checkbox with a free-text input. The text is
                            // checked only while the box is unticked: it must be non-empty,
                            // letters and spaces only, and free of double spaces.
                            for (int j = 0; j < llAnsCbEt.getChildCount(); j++) {
                                LinearLayout llMain = (LinearLayout) llAnsCbEt.getChildAt(j);
                                CheckBox cb = (CheckBox) llMain.getChildAt(0);
                                AppCompatEditText et = (AppCompatEditText) llMain.getChildAt(1);
                                if (!cb.isChecked() && et.getText().toString().trim().length() == 0) {
                                    highlightError(et);
                                    BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                    return;
                                } else if (!cb.isChecked() && !Pattern.matches("^[a-zA-Z ]+$", et.getText().toString().trim())) {
                                    highlightError(et);
                                    BaseActivity.showMessage(context, "Numbers/Special characters not allowed.");
                                    return;
                                } else if (!cb.isChecked() && et.getText().toString().trim().contains("  ")) {
                                    highlightError(et);
                                    BaseActivity.showMessage(context, "Two consecutive spaces not allowed.");
                                    return;
                                } else {
                                    // Two entries per child: the checkbox tag ("-1" for the rows
                                    // populateQuestions builds) with "true" or "false", then the
                                    // text input's tag with its text, which is empty when "No" is
                                    // ticked because the checkbox listener clears it.
                                    formState.relationIds.add(cb.getTag().toString());
                                    formState.answers.add(cb.isChecked() + "");
                                    formState.questionIds.add(tvMainQue.getTag().toString());

                                    formState.relationIds.add(et.getTag().toString());
                                    formState.answers.add(et.getText().toString().trim());
                                    formState.questionIds.add(tvMainQue.getTag().toString());
                                }
                            }
                        } else if (llAnsUserView.getChildCount() > 0) {
                            // Member rows: every relation checkbox's ticked state is recorded
                            // first, then each member's sub-question panel in llAnsUserView is
                            // validated and recorded under that member's relation ID, read from
                            // tvTitle's tag.
                            for (int k = 0; k < llAnsCbUsers.getChildCount(); k++) {
                                CheckBox cb = (CheckBox) llAnsCbUsers.getChildAt(k);
                                formState.relationIds.add(cb.getTag().toString());
                                formState.answers.add(cb.isChecked() + "");
                                formState.questionIds.add(tvMainQue.getTag().toString());
                            }

                            for (int j = 0; j < llAnsUserView.getChildCount(); j++) {
                                LinearLayout llMain = (LinearLayout) llAnsUserView.getChildAt(j);
                                TextView tvTitle = (AppCompatTextView) llMain.findViewById(R.id.tvTitle);
                                LinearLayout llSubQuesDetail = (LinearLayout) llMain.findViewById(R.id.llSubQueDetail);
                                ImageView mivCollapse = (MaterialIconView) llMain.findViewById(R.id.mivCollapse);
                                // Both counters start at the number of sub questions. Each
                                // answered one lowers unAnsweredVisibleQuestions and each "No"
                                // also lowers questionSize; the check after the loop rejects the
                                // panel if any is unanswered or every answer is "No". Example with
                                // three sub questions: Yes, No, No ends at 0 and 1 and passes; No,
                                // No, No ends at 0 and 0 and fails.
                                int unAnsweredVisibleQuestions = llSubQuesDetail.getChildCount();
                                int questionSize = llSubQuesDetail.getChildCount();

                                for (int l = 0; l < llSubQuesDetail.getChildCount(); l++) {
                                    LinearLayout llSubQues = (LinearLayout) llSubQuesDetail.getChildAt(l);
                                    TextView tvSubQue = (AppCompatTextView) llSubQues.findViewById(R.id.tvSubQuesText);
                                    LinearLayout llInputSubQue = (LinearLayout) llSubQues.findViewById(R.id.llInputSubQues);
                                    RadioGroup rgAnsDetail = (RadioGroup) llSubQues.findViewById(R.id.rgAnsDetail);
                                    Spinner spSubQue = (AppCompatSpinner) llSubQues.findViewById(R.id.spSubQues);
                                    FlexboxLayout flSubSubQuesView = (FlexboxLayout) llSubQues.findViewById(R.id.flSubSubQuesView);
                                    AppCompatEditText etDiseaseName = (AppCompatEditText) llSubQues.findViewById(R.id.etDiseaseName);
                                    // Each sub question is answered through one kind of input,
                                    // picked by visibility in this order: a free-text input, a
                                    // spinner, or yes/no radios with optional nested questions,
                                    // checkboxes and a disease name.
                                    if (llInputSubQue.getVisibility() == View.VISIBLE) {
                                        AppCompatEditText etInputSubQues = (AppCompatEditText) llInputSubQue.findViewById(R.id.etInputSubQues);
                                        // For HQ05_03 and HQ06_03 the text may have at most two
                                        // characters and, when not empty, must match
                                        // numberPattern; an empty input passes this check.
                                        if (llInputSubQue.getTag() != null && (llInputSubQue.getTag().toString().equalsIgnoreCase("HQ05_03") || llInputSubQue.getTag().toString().equalsIgnoreCase("HQ06_03"))) {
                                            if (getInputText(etInputSubQues).length() > 2) {
                                                highlightError(etInputSubQues);
                                                BaseActivity.showMessage(context, "Maximum two digits are allowed.");
                                                // A collapsed panel is expanded so the highlighted
                                                // field can be seen.
                                                if (llSubQuesDetail.getVisibility() != View.VISIBLE) {
                                                    expand(llSubQuesDetail);
                                                }
                                                return;
                                            } else if (getInputText(etInputSubQues).length() > 0 && !numberPattern.matcher(getInputText(etInputSubQues)).matches()) {
                                                highlightError(etInputSubQues);
                                                BaseActivity.showMessage(context, "Alphabets/Special characters not allowed.");
                                                if (llSubQuesDetail.getVisibility() != View.VISIBLE) {
                                                    expand(llSubQuesDetail);
                                                }
                                                return;
                                            }
                                        }
                                        formState.relationIds.add(tvTitle.getTag().toString());
                                        formState.answers.add(etInputSubQues.getText().toString().trim());
                                        formState.questionIds.add(tvSubQue.getTag().toString());
                                        unAnsweredVisibleQuestions--;
                                    } else if (spSubQue.getVisibility() == View.VISIBLE) {
                                        // Position 0 counts as no selection.
                                        if (spSubQue.getSelectedItemPosition() == 0) {
                                            BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                            if (llSubQuesDetail.getVisibility() != View.VISIBLE) {
                                                expand(llSubQuesDetail);
                                            }
                                            return;
                                        } else {
                                            // The spinner's tag picks the ID list that the
                                            // selected position is looked up in; the saved answer
                                            // is that list's ID, not the shown text.
                                            if (spSubQue.getTag() != null && spSubQue.getTag().toString().equalsIgnoreCase("HQ05_01")) {
                                                formState.answers.add(formState.dropdown18Ids.get(spSubQue.getSelectedItemPosition()));
                                            } else if (spSubQue.getTag() != null && spSubQue.getTag().toString().equalsIgnoreCase("HQ05_02")) {
                                                formState.answers.add(formState.dropdown19Ids.get(spSubQue.getSelectedItemPosition()));
                                            } else if (spSubQue.getTag() != null && spSubQue.getTag().toString().equalsIgnoreCase("HQ06_01")) {
                                                formState.answers.add(formState.dropdown20Ids.get(spSubQue.getSelectedItemPosition()));
                                            } else if (spSubQue.getTag() != null && spSubQue.getTag().toString().equalsIgnoreCase("HQ06_02")) {
                                                formState.answers.add(formState.dropdown21Ids.get(spSubQue.getSelectedItemPosition()));
                                            } else if (spSubQue.getTag() != null && spSubQue.getTag().toString().equalsIgnoreCase("weightChange")) {
                                                formState.answers.add(formState.dropdown22Ids.get(spSubQue.getSelectedItemPosition()));
                                            } else if (spSubQue.getTag() != null && spSubQue.getTag().toString().equalsIgnoreCase("weightChangeReason")) {
                                                formState.answers.add(formState.dropdown23Ids.get(spSubQue.getSelectedItemPosition()));
                                            } else if (spSubQue.getTag() != null && spSubQue.getTag().toString().equalsIgnoreCase("CHQ23")) {
                                                formState.answers.add(formState.dropdown24Ids.get(spSubQue.getSelectedItemPosition()));
                                            }
                                            // The answer was appended in the tag branch above; the
                                            // relation and question IDs follow here.
                                            formState.relationIds.add(tvTitle.getTag().toString());
                                            formState.questionIds.add(tvSubQue.getTag().toString());
                                            unAnsweredVisibleQuestions--;
                                        }
                                    } else if (rgAnsDetail.getVisibility() == View.VISIBLE || flSubSubQuesView.getChildCount() > 0 || etDiseaseName.getVisibility() == View.VISIBLE) {
                                        if (rgAnsDetail.getCheckedRadioButtonId() == R.id.rbYes) {
                                            // When an earlier member already created entries for
                                            // this sub question, the last neutral "-1" entry among
                                            // them is set to "false" instead of adding a second
                                            // neutral entry. Example: after member A answered Yes
                                            // the lists hold [-1:false, A:true]; member B
                                            // answering Yes adds only B:true.
                                            if (formState.questionIds.contains(tvSubQue.getTag().toString())) {
                                                ArrayList<Integer> indices = indicesOf(tvSubQue.getTag().toString(), formState.questionIds);
                                                int posNeutral = 0;
                                                for (int k = 0; k < indices.size(); k++) {
                                                    if (formState.relationIds.get(indices.get(k)).equals("-1")) {
                                                        posNeutral = indices.get(k);
                                                    }
                                                }
                                                formState.answers.set(posNeutral, "false");
                                            } else {
                                                formState.relationIds.add("-1");
                                                formState.answers.add("false");
                                                formState.questionIds.add(tvSubQue.getTag().toString());
                                            }
                                            formState.relationIds.add(tvTitle.getTag().toString());
                                            formState.answers.add("true");
                                            formState.questionIds.add(tvSubQue.getTag().toString());

                                            LinearLayout llSubSubQuesView = (LinearLayout) llSubQues.findViewById(R.id.llSubSubQuesView);
                                            // Nested questions are recorded on "Yes", except in
                                            // the recovered flow for a radio group tagged
                                            // isRecovered; there they are recorded on "No", in the
                                            // branch further down.
                                            if (llSubSubQuesView.getChildCount() > 0 && (!formState.proposal.getFlowType().equals(AppConstants.recoveredFlowType) || (!(rgAnsDetail.getTag() != null && rgAnsDetail.getTag().toString().equalsIgnoreCase("isRecovered"))))) {
                                                for (int h = 0; h < llSubSubQuesView.getChildCount(); h++) {
                                                    TextView tvSubSubQuesView = (AppCompatTextView) llSubSubQuesView.getChildAt(h).findViewById(R.id.tvSubSubQues);
                                                    LinearLayout llInput = (LinearLayout) llSubSubQuesView.getChildAt(h).findViewById(R.id.llInput);
                                                    LinearLayout llSpinners = (LinearLayout) llSubSubQuesView.getChildAt(h).findViewById(R.id.llSpinners);
                                                    LinearLayout llCheckBoxes = (LinearLayout) llSubSubQuesView.getChildAt(h).findViewById(R.id.llCheckBoxes);
                                                    // Each nested question shows one kind of input:
                                                    // text, a month and year spinner pair, or yes/no
                                                    // radios.
                                                    if (llInput.getVisibility() == View.VISIBLE) {
                                                        AppCompatEditText etInput = (AppCompatEditText) llSubSubQuesView.getChildAt(h).findViewById(R.id.etInput);
                                                        if (etInput.getText().toString().trim().length() == 0) {
                                                            BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                                            highlightError(etInput);
                                                            return;
                                                        } else {
                                                            formState.relationIds.add(tvTitle.getTag().toString());
                                                            formState.answers.add(etInput.getText().toString().trim());
                                                            formState.questionIds.add(tvSubSubQuesView.getTag().toString());
                                                        }
                                                    } else if (llSpinners.getVisibility() == View.VISIBLE) {
                                                        Spinner spMonth = (AppCompatSpinner) llSpinners.getChildAt(0).findViewById(R.id.spMonth);
                                                        Spinner spYear = (AppCompatSpinner) llSpinners.getChildAt(0).findViewById(R.id.spYear);
                                                        formState.relationIds.add(tvTitle.getTag().toString());
                                                        // Month and year are saved as the two selected item
                                                        // texts joined by "/".
                                                        formState.answers.add(spMonth.getSelectedItem().toString() + "/" + spYear.getSelectedItem().toString());
                                                        formState.questionIds.add(tvSubSubQuesView.getTag().toString());
                                                    } else if (llCheckBoxes.getVisibility() == View.VISIBLE) {
                                                        RadioButton rbYes = (RadioButton) llCheckBoxes.getChildAt(0).findViewById(R.id.rbYes);
                                                        // Saved as "true" when the nested Yes radio is
                                                        // checked and "false" otherwise, including when
                                                        // neither radio is checked.
                                                        if (rbYes.isChecked()) {
                                                            formState.answers.add("true");
                                                        } else {
                                                            formState.answers.add("false");
                                                        }
                                                        formState.relationIds.add(tvTitle.getTag().toString());
                                                        formState.questionIds.add(tvSubSubQuesView.getTag().toString());
                                                    }

                                                }
                                            }

                                            // Each checkbox in the flex layout is saved as "Yes"
                                            // or "No" with its own tag as the question ID.
                                            // boxesChecked counts down from the box count for
                                            // every unticked box, so 0 means none is ticked, which
                                            // is rejected with every box shown red and the panel
                                            // expanded.
                                            if (flSubSubQuesView.getChildCount() > 0) {
                                                int boxesChecked = flSubSubQuesView.getChildCount();
                                                for (int op = 0; op < flSubSubQuesView.getChildCount(); op++) {
                                                    CheckBox cbSubSub = (CheckBox) flSubSubQuesView.getChildAt(op);
                                                    if (cbSubSub.isChecked()) {
                                                        formState.answers.add("Yes");
                                                    } else {
                                                        formState.answers.add("No");
                                                        boxesChecked--;
                                                    }
                                                    formState.relationIds.add(tvTitle.getTag().toString());
                                                    formState.questionIds.add(cbSubSub.getTag().toString());
                                                }
                                                if (boxesChecked == 0) {
                                                    for (int f = 0; f < flSubSubQuesView.getChildCount(); f++) {
                                                        CheckBox cbSubSub = (CheckBox) flSubSubQuesView.getChildAt(f);
                                                        cbSubSub.setButtonDrawable(getResources().getDrawable((R.drawable.cb_selector_med_red)));
                                                    }
                                                    expand(llSubQuesDetail);
                                                    llSubQuesDetail.setFocusable(true);
                                                    BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                                    // The collapse arrow is switched to the up icon to
                                                    // match the expanded panel.
                                                    mivCollapse.setImageDrawable(BaseActivity.createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                                    return;
                                                }
                                            }
                                            // Counted as answered only once the checkbox check has
                                            // passed; the disease-name check that follows can
                                            // still return.
                                            unAnsweredVisibleQuestions--;
                                            // The disease name must be letters and spaces with no
                                            // double space; an empty name is highlighted without a
                                            // message.
                                            if (etDiseaseName.getVisibility() == View.VISIBLE) {
                                                if (etDiseaseName.getText().toString().trim().length() == 0) {
                                                    highlightError(etDiseaseName);
                                                    return;
                                                } else if (!Pattern.matches("^[a-zA-Z ]+$", etDiseaseName.getText().toString().trim())) {
                                                    highlightError(etDiseaseName);
                                                    BaseActivity.showMessage(context, "Numbers/Special characters not allowed.");
                                                    return;
                                                } else if (etDiseaseName.getText().toString().trim().contains("  ")) {
                                                    highlightError(etDiseaseName);
                                                    BaseActivity.showMessage(context, "Two consecutive spaces not allowed.");
                                                    return;
                                                } else {
                                                    // Saved with etDiseaseName's tag as the question ID,
                                                    // so the name forms its own group in submitAnswers.
                                                    formState.relationIds.add(tvTitle.getTag().toString());
                                                    formState.questionIds.add(etDiseaseName.getTag().toString());
                                                    formState.answers.add(etDiseaseName.getText().toString().trim());
                                                }
                                            }
                                        } else if (rgAnsDetail.getCheckedRadioButtonId() == R.id.rbNo) {
                                            // Recovered flow with an isRecovered radio group: "No"
                                            // adds a neutral "true" entry and the member's "false"
                                            // entry, then records the visible nested text inputs,
                                            // each of which must be filled.
                                            if (formState.proposal.getFlowType().equals(AppConstants.recoveredFlowType) && (rgAnsDetail.getTag() != null && rgAnsDetail.getTag().toString().equalsIgnoreCase("isRecovered"))) {
                                                formState.relationIds.add("-1");
                                                formState.answers.add("true");
                                                formState.questionIds.add(tvSubQue.getTag().toString());

                                                formState.relationIds.add(tvTitle.getTag().toString());
                                                formState.answers.add("false");
                                                formState.questionIds.add(tvSubQue.getTag().toString());

                                                LinearLayout llSubSubQuesView = (LinearLayout) llSubQues.findViewById(R.id.llSubSubQuesView);

                                                if (llSubSubQuesView.getChildCount() > 0) {
                                                    for (int h = 0; h < llSubSubQuesView.getChildCount(); h++) {
                                                        TextView tvSubSubQues = (AppCompatTextView) llSubSubQuesView.getChildAt(h).findViewById(R.id.tvSubSubQues);
                                                        LinearLayout llInput = (LinearLayout) llSubSubQuesView.getChildAt(h).findViewById(R.id.llInput);
                                                        if (llInput.getVisibility() == View.VISIBLE) {
                                                            AppCompatEditText etInput = (AppCompatEditText) llSubSubQuesView.getChildAt(h).findViewById(R.id.etInput);
                                                            if (etInput.getText().toString().trim().length() == 0) {
                                                                BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                                                highlightError(etInput);

                                                                return;
                                                            } else {
                                                                formState.relationIds.add(tvTitle.getTag().toString());
                                                                formState.answers.add(etInput.getText().toString().trim());
                                                                formState.questionIds.add(tvSubSubQues.getTag().toString());
                                                            }
                                                        }
                                                    }
                                                }
                                                // Counted as answered and also as a "No" for the
                                                // every-answer-is-No check.
                                                unAnsweredVisibleQuestions--;
                                                questionSize--;
                                            } else {
                                                // Otherwise, when entries for this sub question
                                                // exist, the last neutral entry becomes "true" only
                                                // if no member's entry for it is "true". Example:
                                                // with [-1:false, A:true] saved, member B answering
                                                // No leaves the neutral at "false" and adds B:false;
                                                // had A also answered No, the neutral would be
                                                // "true".
                                                if (formState.questionIds.contains(tvSubQue.getTag().toString())) {
                                                    ArrayList<Integer> indices = indicesOf(tvSubQue.getTag().toString(), formState.questionIds);
                                                    int posNeutral = 0;
                                                    String isNeutralExists = "true";
                                                    for (int k = 0; k < indices.size(); k++) {
                                                        if (formState.relationIds.get(indices.get(k)).equals("-1")) {
                                                            posNeutral = indices.get(k);
                                                        }
                                                        if (!formState.relationIds.get(indices.get(k)).equals("-1") && formState.answers.get(indices.get(k)).equals("true")) {
                                                            isNeutralExists = "false";
                                                        }
                                                    }
                                                    formState.answers.set(posNeutral, isNeutralExists);
                                                } else {
                                                    formState.relationIds.add("-1");
                                                    formState.answers.add("true");
                                                    formState.questionIds.add(tvSubQue.getTag().toString());
                                                }

                                                formState.relationIds.add(tvTitle.getTag().toString());
                                                formState.answers.add("false");
                                                formState.questionIds.add(tvSubQue.getTag().toString());

                                                unAnsweredVisibleQuestions--;
                                                questionSize--;
                                            }

                                        }
                                    }
                                }

                                // Checked after each member panel; a panel with no sub questions
                                // is never rejected here.
                                if (llSubQuesDetail.getChildCount() > 0 && (unAnsweredVisibleQuestions != 0 || questionSize == 0)) {
                                    BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                    if (llSubQuesDetail.getVisibility() != View.VISIBLE) {
                                        expand(llSubQuesDetail);
                                    }
                                    return;
                                }
                            }
                        } else {
                            // Plain checkbox rows: isValid ends true when at least one checkbox is
                            // ticked.
                            boolean isValid = false;
                            for (int k = 0; k < llAnsCbUsers.getChildCount(); k++) {
                                CheckBox cb = (CheckBox) llAnsCbUsers.getChildAt(k);
                                // In the edit flow, answers to HQ188 are recorded only while its
                                // rows are shown.
                                if (!formState.proposal.getFlowType().equalsIgnoreCase(AppConstants.editFlowType) || !tvMainQueCode.getTag().toString().equalsIgnoreCase("HQ188") || showHq188Rows) {
                                    formState.relationIds.add(cb.getTag().toString());
                                    formState.answers.add(cb.isChecked() + "");
                                    formState.questionIds.add(tvMainQue.getTag().toString());
                                }
                                if (cb.isChecked()) {
                                    isValid = true;
                                } else if (!isValid) {
                                    isValid = false;
                                }
                            }
                            // A hidden row (HQ188 before HQ167 is ticked) is neither saved nor asked for.
                            if (!isValid && llAnsCbUsers.getChildCount() > 0 && rl.getVisibility() == View.VISIBLE) {
                                // setCheckBoxesValid marks the row's checkboxes, and the loop goes
                                // on so every unanswered row is marked before the single message.
                                isMainAllAnswered = false;
                                setCheckBoxesValid(llAnsCbUsers, false);
                            }
                        }
                    }

                    // Second pass over answerContainers. It never returns early; it highlights
                    // each empty sub-question input or unselected spinner pair, expands the
                    // matching subQuestionContainers entry and sets the matching collapse icon, so
                    // all three lists must line up by index.
                    for (int i1 = 0; i1 < answerContainers.size(); i1++) {
                        if (answerContainers.get(i1).findViewById(R.id.llInputSubQues) != null && ((LinearLayout) answerContainers.get(i1).findViewById(R.id.llInputSubQues)).getVisibility() == View.VISIBLE) {
                            AppCompatEditText etSubQuesInput = (AppCompatEditText) ((LinearLayout) answerContainers.get(i1).findViewById(R.id.llInputSubQues)).findViewById(R.id.etInputSubQues);
                            // A visible, empty top-level sub-question input is flagged whatever
                            // the container's tag holds.
                            if (((LinearLayout) answerContainers.get(i1).findViewById(R.id.llInputSubQues)).getVisibility() == View.VISIBLE && etSubQuesInput.getText().toString().trim().length() == 0 &&
                                    subQuestionContainers.size() > 0 && subQuestionContainers.get(i1) != null) {
                                isAllAnswered = false;
                                expand(subQuestionContainers.get(i1));
                                highlightError(etSubQuesInput);
                                collapseIcons.get(i1).setImageDrawable(BaseActivity.createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                            }
                        } else if (answerContainers.get(i1).getChildCount() > 0) {
                            for (int j = 0; j < answerContainers.get(i1).getChildCount(); j++) {
                                if (answerContainers.get(i1).getChildAt(j) != null && ((LinearLayout) answerContainers.get(i1).getChildAt(j)).getChildCount() > 0) {
                                    LinearLayout llInput = (LinearLayout) ((LinearLayout) answerContainers.get(i1).getChildAt(j)).findViewById(R.id.llInput);
                                    LinearLayout llSpinners = (LinearLayout) ((LinearLayout) answerContainers.get(i1).getChildAt(j)).findViewById(R.id.llSpinners);
                                    if (llInput.getVisibility() == View.VISIBLE) {
                                        AppCompatEditText etInput = (AppCompatEditText) llInput.getChildAt(0);
                                        if (etInput.getText().toString().trim().length() == 0 &&
                                                subQuestionContainers.size() > 0 && subQuestionContainers.get(i1) != null) {
                                            // Nested inputs are flagged only when the container's
                                            // tag is "true"; a collapsed panel is expanded first,
                                            // an open one is only highlighted.
                                            if (subQuestionContainers.get(i1).getVisibility() == View.GONE
                                                    && answerContainers.get(i1).getTag() != null && answerContainers.get(i1).getTag().equals("true")) {
                                                isAllAnswered = false;
                                                expand(subQuestionContainers.get(i1));
                                                highlightError(etInput);
                                                collapseIcons.get(i1).setImageDrawable(BaseActivity.createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                            } else if (subQuestionContainers.get(i1).getVisibility() == View.VISIBLE
                                                    && answerContainers.get(i1).getTag() != null && answerContainers.get(i1).getTag().equals("true")) {
                                                isAllAnswered = false;
                                                highlightError(etInput);
                                                collapseIcons.get(i1).setImageDrawable(BaseActivity.createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                            }
                                        }
                                    } else if (llSpinners.getVisibility() == View.VISIBLE) {
                                        // The two spinners sit as children 0 and 1 of llSpinners'
                                        // first child; position 0 on either counts as empty, and
                                        // their selected-item views get a red background.
                                        Spinner spFirst = (AppCompatSpinner) ((LinearLayout) llSpinners.getChildAt(0)).getChildAt(0);
                                        Spinner spSecond = (AppCompatSpinner) ((LinearLayout) llSpinners.getChildAt(0)).getChildAt(1);
                                        if ((spFirst.getSelectedItemPosition() == 0 || spSecond.getSelectedItemPosition() == 0) &&
                                                subQuestionContainers.size() > 0 && subQuestionContainers.get(i1) != null) {
                                            if (subQuestionContainers.get(i1).getVisibility() == View.GONE
                                                    && answerContainers.get(i1).getTag() != null && answerContainers.get(i1).getTag().equals("true")) {
                                                isAllAnswered = false;
                                                expand(subQuestionContainers.get(i1));
                                                ((TextView) spFirst.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                                ((TextView) spSecond.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                                collapseIcons.get(i1).setImageDrawable(BaseActivity.createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                            } else if (subQuestionContainers.get(i1).getVisibility() == View.VISIBLE
                                                    && answerContainers.get(i1).getTag() != null && answerContainers.get(i1).getTag().equals("true")) {
                                                isAllAnswered = false;
                                                ((TextView) spFirst.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                                ((TextView) spSecond.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                                collapseIcons.get(i1).setImageDrawable(BaseActivity.createIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // One message covers every gap either flag recorded; submitAnswers runs only
                    // when both stayed true.
                    if (!isMainAllAnswered || !isAllAnswered) {
                        BaseActivity.showMessage(context, "Please provide input in all diseases.");
                    } else {
                        submitAnswers();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }

    @Override
    public void onBackPressed() {
        // Adds nothing to BaseActivity's behaviour; the Back button wired in setupViews routes
        // here.
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // DataBindingUtil both inflates the layout and returns the binding; binding and context
        // must be set before setupViews, which uses both.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pro_med_invest);
        context = this;
        setupViews();
    }

    @Override
    protected void onResume() {
        // Refreshes the premium line whenever the screen comes back, since fetchNewPremium may
        // have replaced TotPremium in the shared proposal. Double.parseDouble requires
        // getTotPremium to hold numeric text.
        super.onResume();
        binding.planHeader.tvPremium.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(formState.proposal.getTotPremium())) + "\n" + formState.proposal.getPaymentType());
    }

    /**
     * Posts the payload under "data" with the plan ID and GNTP_ID. A first Response entry whose
     * Result equals gntpId counts as saved and leads to fetchNewPremium; anything else shows the
     * generic error.
     */
    private void postMedicalHistory(String data) {
        HashMap<String, String> map = new HashMap<>();
        map.put("data", data);
        map.put("PlanId", formState.proposal.getPlanId());
        map.put("GNTP_ID", formState.gntpId);
        map.put("Device", "A");
        postRequest(context, map, true, "InvestPlan/SP_AddMedicalHistory",
            new ResponseCallback() {
                @Override
                public void onSuccess(String result) {
                    try {
                        JSONArray jsonArray = new JSONObject(result).optJSONArray("Response");
                        // optJSONArray returns null when "Response" is missing, so the array and
                        // its first entry are checked before use.
                        if (jsonArray != null && jsonArray.optJSONObject(0) != null && jsonArray.optJSONObject(0).optString("Result") != null && jsonArray.optJSONObject(0).optString("Result").length() > 0 && jsonArray.optJSONObject(0).optString("Result").equals(formState.gntpId)) {
                            //fetch new premium
                            fetchNewPremium();
                        } else {
                            BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
                        }
                    } catch (JSONException e) {
                        // A malformed response is only printed, so the user sees no message.
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
    }

    /**
     * Asks for the premium recalculated after the medical history is saved. ErrorMsg decides the
     * next step: "1" shows a confirmation and copies BaseSI, BaseMaturityAmount and
     * BaseGrossPremium into the proposal before moving on, "0" moves on unchanged, and any other
     * value shows the generic error.
     */
    private void fetchNewPremium() {
        HashMap<String, String> map = new HashMap<>();
        map.put("GNTP_ID", formState.gntpId);
        map.put("PlanID", formState.proposal.getPlanId());
        map.put("Device", "A");
        postRequest(context, map, true, "InvestPlan/GetNewPremium", new ResponseCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The reply is a top-level array; a missing ErrorMsg reads as an empty string
                    // and reaches the error branch, while a missing first element shows nothing.
                    JSONArray array = new JSONArray(result);
                    if (array.optJSONObject(0) != null
                        && array.optJSONObject(0).optString("ErrorMsg") != null) {
                        if (array.optJSONObject(0).optString("ErrorMsg").equals("1")) {
                            showConfirmDialog("Your Premium Amount will be changed because you selected for proposed for insurance Basic Medical History. So please check Premium Amount.", new BaseActivity.ConfirmListener() {
                                @Override
                                public void onConfirm(boolean isOk) {
                                    formState.proposal.setSumInssured(array.optJSONObject(0).optString("BaseSI"));
                                    formState.proposal.setMaturityAmount(array.optJSONObject(0).optString("BaseMaturityAmount"));
                                    formState.proposal.setTotPremium(array.optJSONObject(0).optString("BaseGrossPremium"));
                                    // The header premium is refreshed from the new total before
                                    // ProNomInvestActivity starts, so it is current if the user
                                    // comes back.
                                    binding.planHeader.tvPremium.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(formState.proposal.getTotPremium())) + "\n" + formState.proposal.getPaymentType());
                                    startActivity(new Intent(context, ProNomInvestActivity.class));
                                }
                            });
                        } else if (array.optJSONObject(0).optString("ErrorMsg").equals("0")) {
                            startActivity(new Intent(context, ProNomInvestActivity.class));
                        } else {
                            BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
                } catch (Exception e2) {
                    e2.printStackTrace();
                    BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
                }

            }

            @Override
            public void onError(String error) {
                BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
            }
        });
    }

    /**
     * Rebuilds every question row from formState.medicalQuestions0 and pre-fills each row from the
     * saved answer lists. Safe to call again, because all row lists are cleared first.
     */
    private void populateQuestions() {
        // An exception while building rows is printed and leaves the screen with the rows built so
        // far.
        try {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            binding.llQuestions.removeAllViews();
            questionNames.clear();
            answerContainers.clear();
            subQuestionContainers.clear();
            collapseIcons.clear();
            rowTags.clear();
            layoutParams = new FlexboxLayoutManager.LayoutParams(
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT,
                FlexboxLayoutManager.LayoutParams.WRAP_CONTENT);
            layoutParams.setFlexGrow(1);
            layoutParams.setMargins(3, 3, 3, 3);
            // formState.questions is rebuilt from medicalQuestions0 on every call, and the Next
            // handler's rows follow its order.
            formState.questions.clear();
            // Dots are dropped before comparing, so "Mr." and "mr" both match; such proposals skip
            // HQ168, HQ61 and Pregnant_Ind, and every other salutation gets all questions.
            if (formState.proposal.getSalutation().replace(".", "").equalsIgnoreCase("Mr")) {
                for (int i = 0; i < formState.medicalQuestions0.size(); i++) {
                    if (!formState.medicalQuestions0.get(i).getQuestionCode().equalsIgnoreCase("HQ168") &&
                        !formState.medicalQuestions0.get(i).getQuestionCode().equalsIgnoreCase("HQ61") &&
                        !formState.medicalQuestions0.get(i).getQuestionCode().equalsIgnoreCase("Pregnant_Ind")) {
                        formState.questions.add(formState.medicalQuestions0.get(i));
                    }
                }
            } else {
                formState.questions.addAll(formState.medicalQuestions0);
            }
            for (int i = 0; i < formState.questions.size(); i++) {
                AbstractLayoutRowsBinding mainQuesBinding =
                    DataBindingUtil.inflate(inflater, R.layout.row_pro_main_invest_ques,
                        null, false);

                mainQuesBinding.captionText.setText(formState.questions.get(i).getQuestion());
                // The question ID and question code are kept as view tags; the Next handler and
                // setHq188Visibility read them back from the row rather than from
                // formState.questions.
                mainQuesBinding.captionText.setTag(formState.questions.get(i).getQuestionId());
                mainQuesBinding.valueText.setTag(formState.questions.get(i).getQuestionCode());

                // Positions in the saved lists whose question ID equals this question's; every
                // branch below pre-fills from them, and on a first visit the list is empty, so
                // nothing is pre-filled.
                ArrayList<Integer> indices = indicesOf(formState.questions.get(i).getQuestionId(), formState.questionIds);

                // Feet-and-inch height for HQ01 or heightFeets: two spinners in one horizontal
                // layout, feet at child 0 and inch at child 1, which the Next handler reads by
                // index.
                if (formState.questions.get(i).getQuestionCode().equalsIgnoreCase("HQ01") || formState.questions.get(i).getQuestionCode().equalsIgnoreCase("heightFeets")) {
                    //height
                    AppCompatSpinner spHeightFeets = new AppCompatSpinner(context);
                    AppCompatSpinner spHeightInch = new AppCompatSpinner(context);

                    LinearLayout myLayout = new LinearLayout(context);
                    myLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    myLayout.setOrientation(LinearLayout.HORIZONTAL);
                    myLayout.setPadding(5, 5, 5, 5);

                    // Both spinners share one 300 x 70 pixel params object with a 50-pixel left
                    // margin.
                    LinearLayout.LayoutParams lpGenche = new LinearLayout.LayoutParams(300, 70);
                    lpGenche.setMargins(50, 0, 0, 0);

                    spHeightFeets.setPadding(5, 5, 5, 5);
                    spHeightFeets.setBackground(getResources().getDrawable(R.drawable.bg_rect_spinner));
                    spHeightFeets.setLayoutParams(lpGenche);
                    spHeightFeets.setAdapter(BaseActivity.createSpinnerAdapter(context, formState.heightFeetOptions));
                    // Both spinners carry the selected relation ID; the Next handler saves the
                    // height under the feet spinner's tag.
                    spHeightFeets.setTag(selectedOption.getRelationId());

                    spHeightInch.setPadding(5, 5, 5, 5);
                    spHeightInch.setBackground(getResources().getDrawable(R.drawable.bg_rect_spinner));
                    spHeightInch.setLayoutParams(lpGenche);
                    spHeightInch.setAdapter(BaseActivity.createSpinnerAdapter(context, formState.heightInchOptions));
                    spHeightInch.setTag(selectedOption.getRelationId());

                    // Pre-filling uses the last saved entry for this question. With the
                    // neutral-plus-member layout, that last entry is the member's row that
                    // follows the neutral "-1" row.
                    if (formState.relationIds.size() > 0 && indices.size() > 0 &&
                        spHeightFeets.getTag().toString().equals(formState.relationIds.get(indices.get(indices.size() - 1))) && formState.answers.get(indices.get(indices.size() - 1)).length() > 0) {
                        if (!TextUtils.isEmpty(formState.answers.get(indices.get(indices.size() - 1)))) {
                            // stored value is in cm, split it back into feet and inches
                            double heightInFloat = Double.valueOf(formState.answers.get(indices.get(indices.size() - 1)));
                            // Example: "170.18" divided by 2.54 gives about 67 inches; floor(67 /
                            // 12) = 5 feet, and the remainder rounded up gives 7 inches, each
                            // selected by its position in feetValues and inchValues.
                            heightInFloat = heightInFloat / 2.54;
                            int feet = (int) Math.floor((heightInFloat / 12));
                            int inch = (int) Math.ceil((heightInFloat - (feet * 12)));
                            spHeightFeets.setSelection(formState.feetValues.indexOf("" + feet));
                            spHeightInch.setSelection(formState.inchValues.indexOf("" + inch));
                        }
                    }
                    myLayout.addView(spHeightFeets);
                    myLayout.addView(spHeightInch);
                    myLayout.setTag(formState.questions.get(i).getQuestionCode());

                    mainQuesBinding.rowContainer3.addView(myLayout);

                } else if (formState.questions.get(i).getQuestionCode().equalsIgnoreCase("HQ03")) {
                    //weight
                    AppCompatTextView textView = new AppCompatTextView(context);
                    AppCompatEditText etWeight = new AppCompatEditText(context);

                    LinearLayout myLayout = new LinearLayout(context);
                    myLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    myLayout.setOrientation(LinearLayout.HORIZONTAL);
                    myLayout.setPadding(5, 5, 5, 5);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 70);
                    params.setMargins(50, 5, 0, 0);

                    etWeight.setPadding(5, 5, 5, 5);
                    etWeight.setBackground(getResources().getDrawable(R.drawable.bg_rect_card));
                    etWeight.setLayoutParams(params);
                    etWeight.setTextSize(12);
                    etWeight.setSingleLine(true);
                    // Carries the selected relation ID, which is saved as the answer's relation ID
                    // and compared during pre-fill.
                    etWeight.setTag(selectedOption.getRelationId());
                    etWeight.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Digits only, at most three of them, so the field holds up to 999 and the 2
                    // to 175 range is checked on Next.
                    etWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                    // Pre-fills from the last saved entry only when it belongs to the current
                    // relation and is not empty.
                    if (formState.relationIds.size() > 0 && indices.size() > 0 &&
                        etWeight.getTag().toString().equals(
                            formState.relationIds.get(indices.get(indices.size() - 1)))
                        && formState.answers.get(indices.get(indices.size() - 1)).length() > 0) {
                        etWeight.setText(formState.answers.get(indices.get(indices.size() - 1)));
                    }

                    myLayout.addView(etWeight);
                    // The layout's tag is the question code, which the Next handler tests to treat
                    // this edit text as a weight.
                    myLayout.setTag(formState.questions.get(i).getQuestionCode());

                    mainQuesBinding.rowContainer5.addView(myLayout);

                } else if (formState.questions.get(i).getQuestionCode().equalsIgnoreCase("HEIGHT_CMS")) {
                    //height in cms
                    AppCompatTextView textView = new AppCompatTextView(context);
                    AppCompatEditText etHeightWeight = new AppCompatEditText(context);

                    LinearLayout myLayout = new LinearLayout(context);
                    myLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    myLayout.setOrientation(LinearLayout.HORIZONTAL);
                    myLayout.setPadding(5, 5, 5, 5);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 70);
                    params.setMargins(50, 5, 0, 0);

                    etHeightWeight.setPadding(5, 5, 5, 5);
                    etHeightWeight.setBackground(getResources().getDrawable(R.drawable.bg_rect_card));
                    etHeightWeight.setLayoutParams(params);
                    etHeightWeight.setTextSize(12);
                    etHeightWeight.setSingleLine(true);
                    // A fixed relation ID "1" is saved with the height and matched during
                    // pre-fill.
                    etHeightWeight.setTag("1");
                    etHeightWeight.setInputType(InputType.TYPE_CLASS_NUMBER);
                    etHeightWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    etHeightWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                    if (formState.relationIds.size() > 0 && indices.size() > 0
                        && etHeightWeight.getTag().toString().equals(formState.relationIds.get(indices.get(indices.size() - 1))) &&
                        formState.answers.get(indices.get(indices.size() - 1)).length() > 0) {
                        etHeightWeight.setText(formState.answers.get(indices.get(indices.size() - 1)));
                    }
                    myLayout.addView(etHeightWeight);
                    // Tagged HEIGHT_CMS so the Next handler reads the value as whole centimetres
                    // for the BMI check.
                    myLayout.setTag(formState.questions.get(i).getQuestionCode());
                    mainQuesBinding.rowContainer5.addView(myLayout);

                } else if (formState.questions.get(i).getQuestionCode().equalsIgnoreCase("WEIGHT") || formState.questions.get(i).getQuestionCode().equalsIgnoreCase("Weight")) {
                    //weight in kgs
                    AppCompatTextView textView = new AppCompatTextView(context);
                    AppCompatEditText etHeightWeight = new AppCompatEditText(context);

                    LinearLayout myLayout = new LinearLayout(context);
                    myLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    myLayout.setOrientation(LinearLayout.HORIZONTAL);
                    myLayout.setPadding(5, 5, 5, 5);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 70);
                    params.setMargins(50, 5, 0, 0);

                    etHeightWeight.setPadding(5, 5, 5, 5);
                    etHeightWeight.setBackground(getResources().getDrawable(R.drawable.bg_rect_card));
                    etHeightWeight.setLayoutParams(params);
                    etHeightWeight.setTextSize(12);
                    etHeightWeight.setSingleLine(true);
                    // Same fixed relation ID "1" as the height-in-centimetres field.
                    etHeightWeight.setTag("1");
                    etHeightWeight.setInputType(InputType.TYPE_CLASS_NUMBER);

                    etHeightWeight.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    etHeightWeight.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                    if (formState.relationIds.size() > 0 && indices.size() > 0
                        && etHeightWeight.getTag().toString().equals(formState.relationIds.get(indices.get(indices.size() - 1))) &&
                        formState.answers.get(indices.get(indices.size() - 1)).length() > 0) {
                        etHeightWeight.setText(formState.answers.get(indices.get(indices.size() - 1)));
                    }
                    myLayout.addView(etHeightWeight);
                    // Tagged with the code so the Next handler applies the 2 to 175 range and the
                    // BMI check.
                    myLayout.setTag(formState.questions.get(i).getQuestionCode());
                    mainQuesBinding.rowContainer5.addView(myLayout);

                } else if (formState.questions.get(i).getQuestionCode().equalsIgnoreCase("IS_HOSPITALISED_FOR_5DAYS") || formState.questions.get(i).getQuestionCode().equalsIgnoreCase("LOSE_GAIN_10KGS")) {
                    // "No" checkbox next to a free-text disease name

                    CheckBox cbNo = new CheckBox(this);
                    cbNo.setText("No");
                    // The "-1" tag makes this checkbox's answer the question's neutral entry,
                    // saved as "true" or "false".
                    cbNo.setTag("-1");
                    cbNo.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                    cbNo.setTextSize(12);

                    AppCompatEditText etDiseaseName = new AppCompatEditText(context);
                    LinearLayout myLayout = new LinearLayout(context);
                    myLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                    myLayout.setOrientation(LinearLayout.HORIZONTAL);
                    myLayout.setPadding(5, 5, 5, 5);

                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(300, 70);
                    params.setMargins(50, 5, 0, 0);

                    etDiseaseName.setPadding(5, 5, 5, 5);
                    etDiseaseName.setBackground(getResources().getDrawable(R.drawable.bg_rect_card));
                    etDiseaseName.setLayoutParams(params);
                    etDiseaseName.setTextSize(12);
                    etDiseaseName.setSingleLine(true);
                    etDiseaseName.setTag("1");
                    etDiseaseName.setImeOptions(EditorInfo.IME_ACTION_DONE);

                    // Ticking "No" clears the disease name and its red background; the button
                    // drawable is reset each time, since error marking may have changed it.
                    cbNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            buttonView.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                            if (isChecked) {
                                etDiseaseName.setText("");
                                etDiseaseName.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_card));
                            }
                        }
                    });
                    etDiseaseName.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {
                            if (s.toString().trim().length() > 0) {
                                cbNo.setChecked(false);
                                if (binding.cbAllNo.isChecked()) { //all no is checked
                                    allNoChecked = false;
                                    binding.cbAllNo.setChecked(false);
                                }
                            }
                        }
                    });

                    // Every saved entry for the question is checked, so a later entry overrides an
                    // earlier one: a "1" entry fills the text and a "-1" entry sets the checkbox.
                    for (int j = 0; j < indices.size(); j++) {
                        if (formState.relationIds.size() > 0 && etDiseaseName.getTag().toString().equals(formState.relationIds.get(indices.get(j)))
                            && formState.answers.get(indices.get(j)).length() > 0) {
                            etDiseaseName.setText(formState.answers.get(indices.get(j)));
                        }

                        if (formState.relationIds.size() > 0 && cbNo.getTag().toString().equals(formState.relationIds.get(indices.get(j)))
                            && formState.answers.get(indices.get(j)).length() > 0) {
                            if (formState.answers.get(indices.get(j)).equalsIgnoreCase("true")) {
                                cbNo.setChecked(true);
                            } else {
                                cbNo.setChecked(false);
                            }
                        }
                    }
                    myLayout.addView(cbNo);
                    myLayout.addView(etDiseaseName);
                    myLayout.setTag(formState.questions.get(i).getQuestionCode());

                    mainQuesBinding.rowContainer1.addView(myLayout);

                } else {
                    // A member flag other than "0" gives one checkbox per relationship, tagged
                    // with its relation ID; for "0" this row gets no checkboxes.
                    if (!formState.questions.get(i).getMemberFlag().equalsIgnoreCase("0")) {
                        // one checkbox per relation
                        for (int j = 0; j < formState.relationships.size(); j++) {
                            CheckBox cb = new CheckBox(this);
                            cb.setText(formState.relationships.get(j).getRelation());
                            cb.setTag(formState.relationships.get(j).getRelationId());
                            cb.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                            cb.setTextSize(12);
                            // The listener receives the row binding, question index, relation
                            // index and saved indices, and is attached before the pre-fill below,
                            // so ticking a box there runs it too.
                            cb.setOnCheckedChangeListener(new SubQuestionCheckListener(this, mainQuesBinding,
                                i, inflater, cb, j, indices));
                            mainQuesBinding.rowContainer2.addView(cb);

                            // A box is ticked when any saved entry for its relation ID says
                            // "true", and the loop stops at that entry; with no saved entries the
                            // box stays unticked.
                            for (int k = 0; k < indices.size(); k++) {
                                if (cb.getTag().toString().equals(formState.relationIds.get(indices.get(k))) &&
                                    formState.answers.get(indices.get(k)).equalsIgnoreCase("true")) {
                                    cb.setChecked(true);
                                    break;
                                } else {
                                    cb.setChecked(false);
                                }
                            }
                        }
                    }
                }

                // In the edit flow an HQ188 row starts visible only when showHq188Rows is set.
                if (formState.proposal.getFlowType().equalsIgnoreCase(AppConstants.editFlowType) && mainQuesBinding.valueText.getTag().toString().equalsIgnoreCase("HQ188")) {
                    mainQuesBinding.getRoot().setVisibility(
                        showHq188Rows ? View.VISIBLE : View.GONE);
                }
                binding.llQuestions.addView(mainQuesBinding.getRoot());
            }

            // When the box is ticked, or allNoChecked is already set, each row's "No" checkboxes
            // take the new state, every other relation checkbox is unticked, the first "No" box of
            // a checkbox-plus-text row follows too, and member sub views are removed. Example:
            // ticking it on a row with boxes Self, Spouse and No leaves only No ticked; unticking
            // it afterwards unticks No as well.
            binding.cbAllNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked || allNoChecked) {
                        allNoChecked = true;
                        for (int i = 0; i < binding.llQuestions.getChildCount(); i++) {
                            LinearLayout llAnsCbUser = (LinearLayout) ((LinearLayout) binding.llQuestions.getChildAt(i)).findViewById(R.id.llAnsCbUsers);
                            for (int j = 0; j < llAnsCbUser.getChildCount(); j++) {
                                if (((CheckBox) llAnsCbUser.getChildAt(j)).getText().toString().equalsIgnoreCase("No")) {
                                    ((CheckBox) llAnsCbUser.getChildAt(j)).setChecked(isChecked);
                                } else {
                                    ((CheckBox) llAnsCbUser.getChildAt(j)).setChecked(false);
                                }
                            }

                            // Rows without a checkbox-plus-text layout, or with it hidden, are
                            // passed over by these checks.
                            if ((LinearLayout) ((LinearLayout) binding.llQuestions.getChildAt(i)).findViewById(R.id.llAnsCbEt) != null) {
                                LinearLayout llAnsCbEt = (LinearLayout) ((LinearLayout) binding.llQuestions.getChildAt(i)).findViewById(R.id.llAnsCbEt);
                                if (llAnsCbEt.getVisibility() == View.VISIBLE) {
                                    if ((LinearLayout) llAnsCbEt.getChildAt(0) != null && (CheckBox) ((LinearLayout) llAnsCbEt.getChildAt(0)).getChildAt(0) != null) {
                                        CheckBox cbNo = (CheckBox) ((LinearLayout) llAnsCbEt.getChildAt(0)).getChildAt(0);
                                        if (cbNo.getText().toString().equalsIgnoreCase("No")) {
                                            cbNo.setChecked(isChecked);
                                        } else {
                                            cbNo.setChecked(false);
                                        }
                                    }
                                }
                            }
                            ((LinearLayout) binding.llQuestions.getChildAt(i).findViewById(R.id.llAnsUserView)).removeAllViews();
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows or hides every row whose code tag is HQ188. Only view visibility changes: the Next
     * handler's unanswered check follows this visibility, while recording HQ188 answers in the
     * edit flow still follows showHq188Rows.
     */
    final void setHq188Visibility(boolean visibility) {
        for (int i = 0; i < binding.llQuestions.getChildCount(); i++) {
            LinearLayout rl = (LinearLayout) binding.llQuestions.getChildAt(i);
            TextView tvMainQueCode = (AppCompatTextView) rl.findViewById(R.id.tvMainQueCode);
            if (tvMainQueCode.getTag() != null && tvMainQueCode.getTag().toString().equalsIgnoreCase("HQ188")) {
                rl.setVisibility(visibility ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Fills the plan header from the proposal. Sum assured, premium and maturity amount go through
     * Double.parseDouble before formatAmount, so each must hold numeric text; the premium line
     * also shows the payment type on a second line.
     */
    private void showPremiumDetails() {
        // Picasso shows error_img_rounded while loading and when the logo cannot be loaded.
        Picasso.get().load(formState.proposal.getCompanyLogo()).placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(binding.planHeader.ivPlanImage);
        binding.planHeader.tvPlanName.setText(formState.proposal.getPlanName());
        binding.planHeader.tvPolicyTerm.setText(formState.proposal.getTendure() + " Year");
        binding.planHeader.tvSumAssured.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(formState.proposal.getSumInssured())));
        binding.planHeader.tvPremium.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(formState.proposal.getTotPremium())) + "\n" + formState.proposal.getPaymentType());
        binding.planHeader.tvMaturityAmount.setText(getResources().getString(R.string.rs) + " " + formatAmount(Double.parseDouble(formState.proposal.getMaturityAmount())));
    }

    /**
     * Turns the three parallel lists into the payload for postMedicalHistory: for each distinct
     * question ID it joins that question's relation IDs and answers, each followed by ":".
     * Example: questionIds [Q1, Q1, Q2], relationIds [-1, A, -1] and answers [false, true, ""]
     * give [["Q1","-1:A:","false:true:"],["Q2","",""]]; Q2's only entry is neutral and empty, so
     * both of its strings are empty.
     */
    private void submitAnswers() {
        // The three medical lists are emptied here; the payload is built only from questionIds,
        // relationIds and answers.
        formState.medicalQuestionList.clear();
        formState.medicalAnswerList.clear();
        formState.medicalMemberList.clear();
        ArrayList<String> unique = new ArrayList<>();
        ArrayList<String> answers = new ArrayList<>();
        for (int i = 0; i < formState.questionIds.size(); i++) { //distinct question ids, in order of first appearance
            if (!unique.contains(formState.questionIds.get(i))) {
                unique.add(formState.questionIds.get(i));
            }
        }

        String finalText = "[";
        for (int i = 0; i < unique.size(); i++) {
            // Despite the names, ansList collects relation IDs and quesList collects answers.
            String ansList = "";
            String quesList = "";

            for (int j = 0; j < formState.questionIds.size(); j++) {
                if (unique.get(i).equals(formState.questionIds.get(j))) {
                    // Neutral entries with an empty answer are left out. The answer text is
                    // JSON-escaped below, but a ":" typed in an answer still splits it in two.
                    if (!(formState.relationIds.get(j).equals("-1") && formState.answers.get(j).equals(""))) {
                        ansList = ansList + formState.relationIds.get(j) + ":";
                        quesList = quesList + formState.answers.get(j) + ":";
                    }
                }
            }

            // A group is left out only when its answer text is exactly ":", meaning a single empty
            // answer. The closing "]]" is added on the last group, or after the loop when that
            // group is left out.
            if (!quesList.equals(":")) {
                answers.add(unique.get(i) + "," + ansList + "," + quesList);
                if (i == unique.size() - 1) {
                    // Only the answer string passes through JSONObject.quote; the question ID and
                    // relation IDs are placed between quotes as they are.
                    finalText = finalText + "[\"" + unique.get(i) + "\",\"" + ansList + "\"," + JSONObject.quote(quesList) + "]]";
                } else {
                    finalText = finalText + "[\"" + unique.get(i) + "\",\"" + ansList + "\"," + JSONObject.quote(quesList) + "],";
                }
            }
        }
        // When the last group was left out the text ends with ","; that comma is dropped and "]"
        // closes the array. With no entries at all the result is "[]".
        if (finalText.endsWith(",")) {
            finalText = finalText.substring(0, finalText.length() - 1);
        }
        if (!finalText.endsWith("]]")) {
            finalText = finalText + "]";
        }
        Log.i("jd final ", finalText);

        // Moving to the next screen happens only in the server callbacks that follow this post.
        postMedicalHistory(finalText);

    }
}
