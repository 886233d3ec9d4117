/*
 * Builds and submits the medical-history questionnaire for a term-plan proposal. populateQuestions
 * turns the view model's question list into one row per question. It picks spinners, number
 * fields, a No box with free text, or option checkboxes by question code, and refills them from
 * answers already in the view model. The submit click walks those rows in order, checks each one,
 * and writes every answer into three index-aligned lists on the view model. saveAnswers groups
 * them by question id into a bracketed string that submitMedicalHistory posts. After the server
 * echoes the proposal id, recovery and fixed-premium products open ProNomTermActivity directly,
 * and all others pass through checkNewPremium first.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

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
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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

import app.databinding.CardFormBinding;
import app.databinding.SectionLayoutsBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.fensavo.R;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Pattern;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;
import net.steamcrafted.materialiconlib.MaterialIconView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProMedTermActivity
        extends BaseActivity {
    /**
     * Binding for the activity layout, set in onCreate; its layout1 container holds the question
     * rows that populateQuestions fills and the submit listener reads back in the same order.
     */
    CardFormBinding binding;
    /**
     * The activity itself, assigned in onCreate before setupForm runs, because populateQuestions
     * gets its inflater from it and every message and dynamically built view is created with it.
     */
    Context context;
    /**
     * Shared instance from getInstance holding the profile, the question lists, the spinner label
     * and value lists, and the three answer lists (question id, key, value), which must stay equal
     * in length because one position in all three describes one answer.
     */
    AppViewModel viewModel = AppViewModel.getInstance();
    int selectedIndex = 0;
    /**
     * True once the master checkbox has run its full handler; a text watcher clears it before
     * unticking that box so the box's listener returns at once instead of resetting every row.
     */
    boolean allChecked = false;
    boolean detailLocked = false;
    /** Whether the HQ188 question row is shown and submitted. */
    boolean showHq188 = false;
    ArrayList<String> rowKeys = new ArrayList();
    /**
     * Index-aligned with collapsibleViews and expandIcons: the submit check uses one index j for
     * all three, opening collapsibleViews.get(j) and turning expandIcons.get(j) upward when a
     * nested answer inside subQuestionRows.get(j) is incomplete.
     */
    ArrayList<LinearLayout> subQuestionRows = new ArrayList();
    ArrayList<LinearLayout> collapsibleViews = new ArrayList();
    ArrayList<MaterialIconView> expandIcons = new ArrayList();
    ArrayList<String> tempKeys = new ArrayList<>();
    /** The three row lists above under the names the answer listener uses. */
    final ArrayList<LinearLayout> expandedViews = subQuestionRows, detailLayouts = collapsibleViews;
    final ArrayList<MaterialIconView> infoIcons = expandIcons;
    /**
     * Wrap-content flex parameters with grow 1 and 3-pixel margins on every side, rebuilt each
     * time populateQuestions runs.
     */
    FlexboxLayoutManager.LayoutParams layoutParams;
    SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern);

    /**
     * Wires the screen once per onCreate: header, question rows, the layout variant for the
     * product, the back label and the submit label. questionnaireType is set before
     * populateQuestions because restoring a ticked option there fires its checked listener, so the
     * value must already be in place when any listener reads it.
     */
    private void setupForm() {
        AppConstants.screenTitle = "Basic Medical History";
        initHeader(this);
        bindHeaderInfo();
        // The sub-question listener picks the insurer's form (recovery, multi-select) by this id.
        viewModel.questionnaireType.setValue(viewModel.profile.getProductCode());
        populateQuestions();
        // Products equal to either fixed-premium constant show fixedPremiumLayout and hide
        // standardLayout; every other product code gets the reverse.
        if (!this.viewModel.profile.getProductCode().equals(AppConstants.firstFixedPremiumProduct) && !this.viewModel.profile.getProductCode().equals(AppConstants.secondFixedPremiumProduct)) {
            this.binding.fixedPremiumLayout.setVisibility(View.GONE);
            this.binding.standardLayout.setVisibility(View.VISIBLE);
        } else {
            this.binding.fixedPremiumLayout.setVisibility(View.VISIBLE);
            this.binding.standardLayout.setVisibility(View.GONE);
        }
        // textView2 acts as the back control and routes through onBackPressed.
        this.binding.textView2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                onBackPressed();
            }
        });
        // Submit handler. It rebuilds the answer lists from scratch, then visits each row of
        // layout1 and takes the first matching shape: height spinners, typed fields, a No box with
        // text, sub-question views, or plain options. A failed check shows a message and returns,
        // leaving the lists partly filled until the next tap clears them. saveAnswers runs only
        // when both validation passes succeed.
        this.binding.textView1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View param1View) {
                try {
                    LinearLayout linearLayout;
                    // Cleared together so positions stay aligned; every branch below appends to
                    // all three lists in the same step.
                    viewModel.answerQuestionIds.clear();
                    viewModel.answerValues.clear();
                    viewModel.answerKeys.clear();
                    // Falls to false when a visible options row has nothing ticked; the loop still
                    // continues, so every such row is marked before the single message appears.
                    boolean isAnswerMainQues = true;
                    // Shared across rows: a height read from an earlier row is the divisor in a
                    // later weight row's BMI check, so the height row must be visited before the
                    // weight row.
                    double heightCm = 0;
                    int i;
                    for (i = 0; i < binding.layout1.getChildCount(); i++) {
                        linearLayout = (LinearLayout) binding.layout1.getChildAt(i);
                        AppCompatTextView appCompatTextView = linearLayout.findViewById(R.id.tvMainQue);
                        AppCompatTextView appCompatTextView1 = linearLayout.findViewById(R.id.tvMainQueCode);
                        LinearLayout linearLayout2 = linearLayout.findViewById(R.id.llAnsCbUsers);
                        LinearLayout linearLayout3 = linearLayout.findViewById(R.id.llAnsUserView);
                        LinearLayout linearLayout4 = linearLayout.findViewById(R.id.llEtViewUser);
                        LinearLayout linearLayout5 = linearLayout.findViewById(R.id.llAnsCbEt);
                        LinearLayout linearLayout6 = linearLayout.findViewById(R.id.llAnsUserDropDownView);
                        // Height pair: a row with spinners in llAnsUserDropDownView and no
                        // sub-question views. Child 0 of each holder is the feet spinner and child
                        // 1 the inch spinner, and position 0 in either means nothing was chosen.
                        if (linearLayout6.getChildCount() > 0 && linearLayout3.getChildCount() == 0) {
                            for (int j = 0; j < linearLayout6.getChildCount(); j++) {
                                Spinner spinner = (AppCompatSpinner) ((LinearLayout) linearLayout6.getChildAt(j))
                                        .getChildAt(0);
                                Spinner spinner1 = (AppCompatSpinner) ((LinearLayout) linearLayout6.getChildAt(j))
                                        .getChildAt(1);
                                if (spinner.getSelectedItemPosition() == 0 || spinner1.getSelectedItemPosition() == 0) {
                                    BaseActivity.showMessage(context,
                                            "Please provide height.");
                                    return;
                                }
                                // feetValues and inchValues run parallel to the labels the
                                // spinners show, so the selected position picks the matching
                                // numeric string that parseInt reads.
                                int spin1 = Integer.parseInt(viewModel.feetValues.get(spinner.getSelectedItemPosition()));
                                int spin2 = Integer.parseInt(viewModel.inchValues.get(spinner1.getSelectedItemPosition()));
                                // Total inches times 2.54 gives centimetres. For example, 5 ft 9
                                // in is 69 inches, which is 175.26 cm, and it is stored as the
                                // text 175.26 through the two-decimal format below.
                                double totalInches = (double) ((spin1 * 12) + spin2);
                                heightCm = totalInches * 2.54D;
                                if ((spin1 <= 3 && spin2 < 5)) {
                                    BaseActivity.showMessage(context,
                                            "Min height should be 3 Feet 5 inch.");
                                    return;
                                }
                                if ((spin1 >= 7 && spin2 > 2)) {
                                    BaseActivity.showMessage(context,
                                            "Max height should be 7 Feet 2 inch.");
                                    return;
                                }
                                // Each height answer is stored as a pair under the question id:
                                // first a -1 key with false, then the spinner's tag with the
                                // centimetre value.
                                viewModel.answerKeys.add("-1");
                                viewModel.answerValues.add("false");
                                viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                                viewModel.answerKeys.add(spinner.getTag().toString());
                                viewModel.answerValues.add(String.format("%.2f", heightCm));
                                viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                            }

                            continue;
                        }
                        // Typed rows. Children tagged HEIGHT_CMS, HQ03, WEIGHT or Weight are
                        // number fields that must not be empty. Any other child is a label and a
                        // text field, and the label's tag becomes the answer key.
                        if (linearLayout4.getChildCount() > 0 && linearLayout3.getChildCount() == 0) {
                            for (int j = 0; j < linearLayout4.getChildCount(); j++) {
                                if (((LinearLayout) linearLayout4.getChildAt(j)).getTag() != null &&
                                        (((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("HEIGHT_CMS") ||
                                                ((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("HQ03") ||
                                                ((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("WEIGHT") ||
                                                ((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("Weight"))) {
                                    AppCompatEditText appCompatEditText1 = (AppCompatEditText) ((LinearLayout) linearLayout4.getChildAt(j))
                                            .getChildAt(0);
                                    if (appCompatEditText1.getText().toString().trim().length() == 0) {
                                        if (((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("HEIGHT_CMS")) {
                                            BaseActivity.showMessage(context, "Please Provide Height");
                                        } else if (((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("WEIGHT")
                                                || ((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("Weight")
                                                || ((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("HQ03")) {
                                            BaseActivity.showMessage(context, "Please Provide Weight");
                                        }
                                        showFieldError(appCompatEditText1);
                                        return;
                                    }
                                    // HEIGHT_CMS sets heightCm for the weight check that follows.
                                    // Its text is parsed as an int, and the number input type and
                                    // three-character limit from populateQuestions keep it to at
                                    // most three digits.
                                    if (((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("HEIGHT_CMS")) { //check if current field is height
                                        heightCm = Integer.parseInt(appCompatEditText1.getText().toString().trim());
                                    } else if (((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("HQ03")
                                            || ((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("WEIGHT")
                                            || ((LinearLayout) linearLayout4.getChildAt(j)).getTag().toString().equalsIgnoreCase("Weight")) {

                                        // Weight must lie between 30 and 175 inclusive; a value
                                        // outside that range stops the save and marks the field.
                                        int weightKg = Integer.parseInt(appCompatEditText1.getText().toString().trim());
                                        if (weightKg < 30 || weightKg > 175) {
                                            String str = "Weight should be between 30 to 175";
                                            BaseActivity.showMessage(context, str);
                                            showFieldError(appCompatEditText1);
                                            return;

                                        }
                                        //BMI calculation
                                        double heightM = heightCm / 100.0;
                                        // Math.round turns the BMI into a whole number before the
                                        // range test. At 170 cm, 70 kg gives 70 / 2.89 = 24.2,
                                        // rounded to 24, which is accepted. 90 kg gives 31.1,
                                        // rounded to 31, and 53 kg gives 18.3, rounded to 18; both
                                        // are refused.
                                        double bmiValue = Math.round(weightKg / (heightM * heightM));

                                        if (bmiValue < 18.5 || bmiValue > 30) {
                                            BaseActivity.showMessage(context,
                                                    "Proposal BMI value " + bmiValue + " not in range, So not eligible as BMI.");
                                            showFieldError(appCompatEditText1);
                                            return;
                                        }
                                        // A weight that passes both checks gets its normal card
                                        // background back.
                                        appCompatEditText1.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_card));
                                    }
                                    // Stored as a -1/false pair followed by the field's tag with
                                    // the trimmed text, the same pair shape the spinner branch
                                    // writes.
                                    viewModel.answerKeys.add("-1");
                                    viewModel.answerValues.add("false");
                                    viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                                    viewModel.answerKeys.add(appCompatEditText1.getTag().toString());
                                    viewModel.answerValues.add(appCompatEditText1.getText().toString().trim());
                                    viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                                    continue;
                                }
                                // Other children hold a label at index 0 and its text field at
                                // index 1; an empty field stops the save with a message.
                                TextView appCompatTextView2 = (AppCompatTextView) ((LinearLayout) linearLayout4.getChildAt(j))
                                        .getChildAt(0);
                                AppCompatEditText appCompatEditText2 = (AppCompatEditText) ((LinearLayout) linearLayout4.getChildAt(j))
                                        .getChildAt(1);
                                if (appCompatEditText2.getText().toString().trim().length() == 0) {
                                    BaseActivity.showMessage(context,
                                            "Please provide input in all diseases.");
                                    showFieldError(appCompatEditText2);
                                    return;
                                }
                                viewModel.answerKeys.add(appCompatTextView2.getTag().toString());
                                viewModel.answerValues.add(appCompatEditText2.getText().toString().trim());
                                viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                            }
                            continue;
                        }
                        // No box with text: in each pair, either the box is ticked, or the text
                        // contains only letters and single spaces. For example, "Knee surgery"
                        // passes, while "Knee  surgery" and "Surgery 2" fail. Both the box state
                        // and the text are stored, so an empty text goes in whenever No is ticked.
                        if (linearLayout5.getChildCount() > 0) {
                            CheckBox checkBox;
                            AppCompatEditText appCompatEditText;
                            for (int j = 0; j < linearLayout5.getChildCount(); j++) {
                                checkBox = (CheckBox) ((LinearLayout) linearLayout5.getChildAt(j)).getChildAt(0);
                                appCompatEditText = (AppCompatEditText) ((LinearLayout) linearLayout5.getChildAt(j)).getChildAt(1);
                                if (!checkBox.isChecked() && appCompatEditText.getText().toString().trim().length() == 0) {
                                    showFieldError(appCompatEditText);
                                    BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                    return;
                                }
                                if (!checkBox.isChecked() && !Pattern.matches("^[a-zA-Z ]+$", appCompatEditText.getText().toString().trim())) {
                                    showFieldError(appCompatEditText);
                                    BaseActivity.showMessage(context, "Numbers/Special characters not allowed.");
                                    return;
                                }
                                if (!checkBox.isChecked() && appCompatEditText.getText().toString().trim().contains("  ")) {
                                    showFieldError(appCompatEditText);
                                    BaseActivity.showMessage(context, "Two consecutive spaces not allowed.");
                                    return;
                                }
                                // Two entries per pair: the box tag with true or false, then the
                                // field tag with the trimmed text, both under the main question
                                // id.
                                viewModel.answerKeys.add(checkBox.getTag().toString());
                                viewModel.answerValues.add(checkBox.isChecked() + "");
                                viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                                viewModel.answerKeys.add(appCompatEditText.getTag().toString());
                                viewModel.answerValues.add(appCompatEditText.getText().toString().trim());
                                viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                            }
                            continue;
                        }
                        // Sub-question rows. Every option box of the main question is recorded
                        // first, ticked or not. Then each sub-view in llAnsUserView is checked one
                        // detail child at a time.
                        if (linearLayout3.getChildCount() > 0) {
                            for (int j = 0; j < linearLayout2.getChildCount(); j++) {
                                CheckBox checkBox = (CheckBox) linearLayout2.getChildAt(j);
                                viewModel.answerKeys.add(checkBox.getTag().toString());
                                viewModel.answerValues.add(checkBox.isChecked() + "");
                                viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                            }

                            for (int j = 0; j < linearLayout3.getChildCount(); j++) {
                                linearLayout = (LinearLayout) linearLayout3.getChildAt(j);
                                AppCompatTextView tvTitle = linearLayout.findViewById(R.id.tvTitle);
                                LinearLayout llSubQueDetail = linearLayout.findViewById(R.id.llSubQueDetail);
                                MaterialIconView mivCollapse = linearLayout.findViewById(R.id.mivCollapse);

                                // errorCount starts at the number of detail children and drops by
                                // one for each child that gets an answer; noneSelectedCount drops
                                // only for children answered No. With three children answered Yes,
                                // No, Yes they end at 0 and 2 and the view passes. With two
                                // children both answered No, noneSelectedCount reaches 0 and the
                                // save is refused.
                                int errorCount = llSubQueDetail.getChildCount();
                                int noneSelectedCount = llSubQueDetail.getChildCount();
                                for (int k = 0; k < llSubQueDetail.getChildCount(); k++) {
                                    LinearLayout llSubQueDetail1 = (LinearLayout) llSubQueDetail.getChildAt(k);
                                    AppCompatTextView appCompatTextView2 = llSubQueDetail1.findViewById(R.id.tvSubQuesText);
                                    LinearLayout linearLayout10 = llSubQueDetail1.findViewById(R.id.llInputSubQues);
                                    RadioGroup rgAns = llSubQueDetail1.findViewById(R.id.rgAnsDetail);
                                    Spinner dropdown = (Spinner) llSubQueDetail1.findViewById(R.id.spSubQues);
                                    FlexboxLayout cbContainer = llSubQueDetail1.findViewById(R.id.flSubSubQuesView);
                                    AppCompatEditText appCompatEditText = llSubQueDetail1.findViewById(R.id.etDiseaseName);

                                    // -------------------------------
                                    // 1. Input subquestion
                                    // -------------------------------
                                    if (linearLayout10.getVisibility() == View.VISIBLE) {
                                        // Codes HQ05_03 and HQ06_03 accept at most two characters
                                        // matching numberPattern. An empty field passes these
                                        // checks and is stored as an empty value. A failing field
                                        // opens the detail if it is closed, so the marked input is
                                        // visible.
                                        AppCompatEditText etAnsSubQues = (AppCompatEditText) linearLayout10.findViewById(R.id.etInputSubQues);
                                        if (linearLayout10.getTag() != null && (linearLayout10.getTag().toString().equalsIgnoreCase("HQ05_03") || linearLayout10.getTag().toString().equalsIgnoreCase("HQ06_03"))) {
                                            if (getInputText(etAnsSubQues).length() > 2) {
                                                showFieldError(etAnsSubQues);
                                                BaseActivity.showMessage(context, "Maximum two digits are allowed.");
                                                if (llSubQueDetail.getVisibility() != View.VISIBLE)
                                                    expand(llSubQueDetail);
                                                return;
                                            }
                                            if (getInputText(etAnsSubQues).length() > 0
                                                    && !numberPattern.matcher(getInputText(etAnsSubQues)).matches()) {
                                                showFieldError(etAnsSubQues);
                                                BaseActivity.showMessage(context, "Alphabets/Special characters not allowed.");
                                                if (llSubQueDetail.getVisibility() != View.VISIBLE)
                                                    expand(llSubQueDetail);
                                                return;
                                            }
                                        }
                                        // Stored under the sub-view title's tag, with the detail's
                                        // own question id taken from tvSubQuesText's tag.
                                        viewModel.answerKeys.add(tvTitle.getTag().toString());
                                        viewModel.answerValues.add(etAnsSubQues.getText().toString().trim());
                                        viewModel.answerQuestionIds.add(appCompatTextView2.getTag().toString());
                                        errorCount--;
                                        continue;
                                    }

                                    // -------------------------------
                                    // 2. Spinner subquestion
                                    // -------------------------------
                                    if (dropdown.getVisibility() == View.VISIBLE) {
                                        // Position 0 is the unselected entry and stops the save.
                                        // The stored value comes from the list named by the
                                        // spinner's tag, read at the selected position, so each
                                        // list must line up with that spinner's entries.
                                        if (dropdown.getSelectedItemPosition() == 0) {
                                            BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                            if (llSubQueDetail.getVisibility() != View.VISIBLE)
                                                expand(llSubQueDetail);
                                            return;
                                        }
                                        if (dropdown.getTag() != null && dropdown.getTag().toString().equalsIgnoreCase("HQ05_01")) {
                                            viewModel.answerValues.add(viewModel.hq0501Values.get(dropdown.getSelectedItemPosition()));
                                        } else if (dropdown.getTag() != null && dropdown.getTag().toString().equalsIgnoreCase("HQ05_02")) {
                                            viewModel.answerValues.add(viewModel.hq0502Values.get(dropdown.getSelectedItemPosition()));
                                        } else if (dropdown.getTag() != null && dropdown.getTag().toString().equalsIgnoreCase("HQ06_01")) {
                                            viewModel.answerValues.add(viewModel.hq0601Values.get(dropdown.getSelectedItemPosition()));
                                        } else if (dropdown.getTag() != null && dropdown.getTag().toString().equalsIgnoreCase("HQ06_02")) {
                                            viewModel.answerValues.add(viewModel.hq0602Values.get(dropdown.getSelectedItemPosition()));
                                        } else if (dropdown.getTag() != null && dropdown.getTag().toString().equalsIgnoreCase("weightChange")) {
                                            viewModel.answerValues.add(viewModel.weightChangeValues.get(dropdown.getSelectedItemPosition()));
                                        } else if (dropdown.getTag() != null && dropdown.getTag().toString().equalsIgnoreCase("weightChangeReason")) {
                                            viewModel.answerValues.add(viewModel.weightChangeReasonValues.get(dropdown.getSelectedItemPosition()));
                                        } else if (dropdown.getTag() != null && dropdown.getTag().toString().equalsIgnoreCase("CHQ23")) {
                                            viewModel.answerValues.add(viewModel.chq23Values.get(dropdown.getSelectedItemPosition()));
                                        }
                                        viewModel.answerKeys.add(tvTitle.getTag().toString());
                                        viewModel.answerQuestionIds.add(appCompatTextView2.getTag().toString());
                                        errorCount--;
                                        continue;
                                    }

                                    // -------------------------------
                                    // 3. RadioGroup / EditText / FlexboxLayout
                                    // -------------------------------
                                    if (rgAns.getVisibility() == 0 || cbContainer.getChildCount() > 0 || appCompatEditText.getVisibility() == View.VISIBLE) {
                                        // Yes answer: the last -1 entry already stored for this
                                        // sub-question id is set to false, or a new -1/false entry
                                        // is added. Then a true entry follows under the title tag.
                                        if (rgAns.getCheckedRadioButtonId() == R.id.rbYes) {

                                            // Update parent entry
                                            if (viewModel.answerQuestionIds.contains(appCompatTextView2.getTag().toString())) {
                                                ArrayList<Integer> indicesList = getIndices(appCompatTextView2.getTag().toString(), viewModel.answerQuestionIds);
                                                int checkQIndex = 0;
                                                for (int m = 0; m < indicesList.size(); m++) {
                                                    if (viewModel.answerKeys.get(indicesList.get(m)).equals("-1"))
                                                        checkQIndex = indicesList.get(m);
                                                }
                                                viewModel.answerValues.set(checkQIndex, "false");
                                            } else {
                                                viewModel.answerKeys.add("-1");
                                                viewModel.answerValues.add("false");
                                                viewModel.answerQuestionIds.add(appCompatTextView2.getTag().toString());
                                            }

                                            viewModel.answerKeys.add(tvTitle.getTag().toString());
                                            viewModel.answerValues.add("true");
                                            viewModel.answerQuestionIds.add(appCompatTextView2.getTag().toString());

                                            // SubSub handling
                                            LinearLayout subSubContainer = llSubQueDetail1.findViewById(R.id.llSubSubQuesView);
                                            // Nested details are read on Yes unless this is the
                                            // recovery product and the radio group is tagged
                                            // isRecovered; in that case they are read on the No
                                            // branch instead.
                                            if (subSubContainer.getChildCount() > 0 && (!viewModel.profile.getProductCode().equals(AppConstants.recoveryProduct) || rgAns.getTag() == null || !rgAns.getTag().toString().equalsIgnoreCase("isRecovered"))) {
                                                for (int m = 0; m < subSubContainer.getChildCount(); m++) {
                                                    TextView tvSubSubQ = subSubContainer.getChildAt(m).findViewById(R.id.tvSubSubQues);
                                                    LinearLayout llInput = subSubContainer.getChildAt(m).findViewById(R.id.llInput);
                                                    LinearLayout llSpinner = subSubContainer.getChildAt(m).findViewById(R.id.llSpinners);
                                                    LinearLayout llCheckbox = subSubContainer.getChildAt(m).findViewById(R.id.llCheckBoxes);

                                                    // Each nested child shows one of three forms. A text
                                                    // input must not be empty. Month and year spinners
                                                    // are stored as the two selected items joined by a
                                                    // slash. A Yes/No pair is stored as true or false.
                                                    // All three are keyed by the title tag under the
                                                    // nested question's id.
                                                    if (llInput.getVisibility() == View.VISIBLE) {
                                                        AppCompatEditText etInput = subSubContainer.getChildAt(m).findViewById(R.id.etInput);
                                                        if (etInput.getText().toString().trim().length() == 0) {
                                                            BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                                            showFieldError(etInput);
                                                            return;
                                                        }
                                                        viewModel.answerKeys.add(tvTitle.getTag().toString());
                                                        viewModel.answerValues.add(etInput.getText().toString().trim());
                                                        viewModel.answerQuestionIds.add(tvSubSubQ.getTag().toString());
                                                    } else if (llSpinner.getVisibility() == View.VISIBLE) {
                                                        Spinner spinner3 = llSpinner.getChildAt(0).findViewById(R.id.spMonth);
                                                        Spinner spinner4 = llSpinner.getChildAt(0).findViewById(R.id.spYear);
                                                        viewModel.answerKeys.add(tvTitle.getTag().toString());
                                                        viewModel.answerValues.add(spinner3.getSelectedItem().toString() + "/" + spinner4.getSelectedItem().toString());
                                                        viewModel.answerQuestionIds.add(tvSubSubQ.getTag().toString());
                                                    } else if (llCheckbox.getVisibility() == View.VISIBLE) {
                                                        RadioButton rbYes1 = llCheckbox.getChildAt(0).findViewById(R.id.rbYes);
                                                        if (rbYes1.isChecked()) viewModel.answerValues.add("true");
                                                        else viewModel.answerValues.add("false");
                                                        viewModel.answerKeys.add(tvTitle.getTag().toString());
                                                        viewModel.answerQuestionIds.add(tvSubSubQ.getTag().toString());
                                                    }
                                                }
                                            }

                                            // FlexboxLayout variants
                                            if (cbContainer.getChildCount() > 0) {
                                                int allChecked = 0;
                                                for (int m = 0; m < cbContainer.getChildCount(); m++) {
                                                    CheckBox chk = (CheckBox) cbContainer.getChildAt(m);
                                                    if (chk.isChecked()) {
                                                        allChecked++;
                                                        viewModel.answerValues.add("Yes");
                                                    } else {
                                                        viewModel.answerValues.add("No");
                                                    }
                                                    viewModel.answerKeys.add(tvTitle.getTag().toString());
                                                    viewModel.answerQuestionIds.add(chk.getTag().toString());
                                                }
                                                if (allChecked == 0) {
                                                    // Highlight the options as required
                                                    for (int m = 0; m < cbContainer.getChildCount(); m++) {
                                                        ((CheckBox) cbContainer.getChildAt(m)).setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med_red));
                                                    }
                                                    expand(llSubQueDetail);
                                                    llSubQueDetail.setFocusable(true);
                                                    BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                                    mivCollapse.setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                                    return;
                                                }
                                            }

                                            // EditText variants
                                            errorCount--;
                                            // The disease name follows the same rule as the No-box
                                            // rows: not empty, letters and spaces only, and no
                                            // double space. An empty name returns after marking
                                            // the field but without a message.
                                            if (appCompatEditText.getVisibility() == View.VISIBLE) {
                                                if (appCompatEditText.getText().toString().trim().length() == 0) {
                                                    showFieldError(appCompatEditText);
                                                    return;
                                                }
                                                if (!Pattern.matches("^[a-zA-Z ]+$", appCompatEditText.getText().toString().trim())) {
                                                    showFieldError(appCompatEditText);
                                                    BaseActivity.showMessage(context, "Numbers/Special characters not allowed.");
                                                    return;
                                                }
                                                if (appCompatEditText.getText().toString().trim().contains("  ")) {
                                                    showFieldError(appCompatEditText);
                                                    BaseActivity.showMessage(context, "Two consecutive spaces not allowed.");
                                                    return;
                                                }
                                                viewModel.answerKeys.add(tvTitle.getTag().toString());
                                                viewModel.answerQuestionIds.add(appCompatEditText.getTag().toString());
                                                viewModel.answerValues.add(appCompatEditText.getText().toString().trim());
                                            }
                                        } else if (rgAns.getCheckedRadioButtonId() == R.id.rbNo) {
                                            // Recovery product with an isRecovered group: No
                                            // writes a -1/true entry and a false entry for the
                                            // title. It then stores every visible nested text
                                            // input, each of which must not be empty.
                                            if (viewModel.profile.getProductCode().equals(AppConstants.recoveryProduct) && rgAns.getTag() != null && rgAns.getTag().toString().equalsIgnoreCase("isRecovered")) {
                                                viewModel.answerKeys.add("-1");
                                                viewModel.answerValues.add("true");
                                                viewModel.answerQuestionIds.add(appCompatTextView2.getTag().toString());
                                                viewModel.answerKeys.add(tvTitle.getTag().toString());
                                                viewModel.answerValues.add("false");
                                                viewModel.answerQuestionIds.add(appCompatTextView2.getTag().toString());

                                                LinearLayout subSubContainer = llSubQueDetail1.findViewById(R.id.llSubSubQuesView);
                                                if (subSubContainer.getChildCount() > 0) {
                                                    for (int m = 0; m < subSubContainer.getChildCount(); m++) {
                                                        TextView tvSubQ = subSubContainer.getChildAt(m).findViewById(R.id.tvSubSubQues);
                                                        LinearLayout llInput = subSubContainer.getChildAt(m).findViewById(R.id.llInput);
                                                        if (llInput.getVisibility() == View.VISIBLE) {
                                                            AppCompatEditText etInput = subSubContainer.getChildAt(m).findViewById(R.id.etInput);
                                                            if (etInput.getText().toString().trim().length() == 0) {
                                                                BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                                                showFieldError(etInput);
                                                                return;
                                                            }
                                                            viewModel.answerKeys.add(tvTitle.getTag().toString());
                                                            viewModel.answerValues.add(etInput.getText().toString().trim());
                                                            viewModel.answerQuestionIds.add(tvSubQ.getTag().toString());
                                                        }
                                                    }
                                                }
                                                noneSelectedCount--;
                                            } else {
                                                // Update parent entry as false
                                                if (viewModel.answerQuestionIds.contains(appCompatTextView2.getTag().toString())) {
                                                    // The -1 entry stays false if any other entry
                                                    // already stored for this id is true; otherwise it
                                                    // becomes true. For example, id 40 holding
                                                    // (-1,false) and (7,true) from an earlier Yes keeps
                                                    // false when key 8 is answered No. With only
                                                    // (-1,false) stored, it turns true.
                                                    ArrayList<Integer> indicesList = getIndices(appCompatTextView2.getTag().toString(), viewModel.answerQuestionIds);
                                                    String ischange = "true";
                                                    int checkQIndex = 0;
                                                    for (int m = 0; m < indicesList.size(); m++) {
                                                        if (viewModel.answerKeys.get(indicesList.get(m)).equals("-1"))
                                                            checkQIndex = indicesList.get(m);
                                                        if (!viewModel.answerKeys.get(indicesList.get(m)).equals("-1") && viewModel.answerValues.get(indicesList.get(m)).equals("true"))
                                                            ischange = "false";
                                                    }
                                                    viewModel.answerValues.set(checkQIndex, ischange);
                                                } else {
                                                    viewModel.answerKeys.add("-1");
                                                    viewModel.answerValues.add("true");
                                                    viewModel.answerQuestionIds.add(appCompatTextView2.getTag().toString());
                                                }
                                                viewModel.answerKeys.add(tvTitle.getTag().toString());
                                                viewModel.answerValues.add("false");
                                                viewModel.answerQuestionIds.add(appCompatTextView2.getTag().toString());
                                                noneSelectedCount--;
                                            }
                                            errorCount--;
                                        }
                                    }
                                }

                                // final check for validation
                                if (llSubQueDetail.getChildCount() > 0 && (errorCount != 0 || noneSelectedCount == 0)) {
                                    BaseActivity.showMessage(context, "Please provide input in all diseases.");
                                    if (llSubQueDetail.getVisibility() != View.VISIBLE) expand(llSubQueDetail);
                                    return;
                                }
                            }
                            continue;
                        }
                        // Plain options row. Each box's state is recorded, except on the HQ188 row
                        // of the HQ188 product while showHq188 is false. errorChild becomes 1 as
                        // soon as any box is ticked and stays at 1.
                        int errorChild = 0;
                        for (int counter2 = 0; counter2 < linearLayout2.getChildCount(); counter2++) {
                            CheckBox str = (CheckBox) linearLayout2.getChildAt(counter2);
                            if ((!viewModel.profile.getProductCode().equalsIgnoreCase(AppConstants.hq188Product) ||
                                    (viewModel.profile.getProductCode().equalsIgnoreCase(AppConstants.hq188Product) &&
                                            !appCompatTextView1.getTag().toString().equalsIgnoreCase("HQ188"))
                                    || showHq188)) {
                                viewModel.answerKeys.add(str.getTag().toString());
                                viewModel.answerValues.add(str.isChecked() + "");
                                viewModel.answerQuestionIds.add(appCompatTextView.getTag().toString());
                            }
                            if (str.isChecked()) {
                                errorChild = 1;
                            } else if (errorChild != 1) {
                                errorChild = 0;
                            }
                        }
                        // A hidden row (HQ188 before HQ167 is ticked) is neither saved nor asked for.
                        if (errorChild == 0 && linearLayout2.getChildCount() > 0 && linearLayout.getVisibility() == View.VISIBLE) {
                            setCheckBoxesValid(linearLayout2, false);
                            isAnswerMainQues = false;
                        }
                    }
                    // Second pass over subQuestionRows. An empty input, or an unselected month or
                    // year, fails the row, opens its collapsible view if closed and turns its icon
                    // up. Nested inputs and spinners count only on rows whose tag is the string
                    // "true", and only where a matching collapsibleViews entry exists.
                    boolean isAnswerSubQues = true;
                    for (int j = 0; j < subQuestionRows.size(); j++) {
                        if ((subQuestionRows.get(j).findViewById(R.id.llInputSubQues)) != null
                                && ((LinearLayout) subQuestionRows.get(j).findViewById(R.id.llInputSubQues)).getVisibility() == View.VISIBLE) {
                            AppCompatEditText etAns = ((LinearLayout) subQuestionRows.get(j).findViewById(R.id.llInputSubQues)).findViewById(R.id.etInputSubQues);
                            if (((LinearLayout) subQuestionRows.get(j).findViewById(R.id.llInputSubQues)).getVisibility() == View.VISIBLE && etAns.getText().toString().trim().length() == 0) {
                                if ((collapsibleViews.size() > 0 && collapsibleViews.get(j) != null)) {
                                    expand(collapsibleViews.get(j));
                                    showFieldError(etAns);
                                    expandIcons.get(j).setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                    isAnswerSubQues = false;
                                }
                            }
                        } else {
                            if (subQuestionRows.get(j).getChildCount() > 0) {
                                for (int k = 0; k < subQuestionRows.get(j).getChildCount(); k++) {
                                    if (subQuestionRows.get(j).getChildAt(k) != null && ((LinearLayout) subQuestionRows.get(j).getChildAt(k)).getChildCount() > 0) {
                                        LinearLayout llInput = ((LinearLayout) subQuestionRows.get(j).getChildAt(k)).findViewById(R.id.llInput);
                                        LinearLayout llSpinner = ((LinearLayout) subQuestionRows.get(j).getChildAt(k)).findViewById(R.id.llSpinners);
                                        if (llInput.getVisibility() == View.VISIBLE) {
                                            AppCompatEditText etAns = (AppCompatEditText) llInput.getChildAt(0);
                                            if (etAns.getText().toString().trim().length() == 0) {
                                                if ((collapsibleViews.size() > 0 && collapsibleViews.get(j) != null)) {
                                                    if (collapsibleViews.get(j).getVisibility() == View.GONE && subQuestionRows.get(j).getTag() != null && subQuestionRows.get(j).getTag().equals("true")) {
                                                        expand(collapsibleViews.get(j));
                                                        showFieldError(etAns);
                                                        expandIcons.get(j).setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                                        isAnswerSubQues = false;
                                                    } else if (collapsibleViews.get(j).getVisibility() == View.VISIBLE && subQuestionRows.get(j).getTag() != null && subQuestionRows.get(j).getTag().equals("true")) {
                                                        showFieldError(etAns);
                                                        expandIcons.get(j).setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                                        isAnswerSubQues = false;
                                                    }
                                                }
                                            }
                                        } else if (llSpinner.getVisibility() == View.VISIBLE) {
                                            // The first spinner holder has month at child 0 and
                                            // year at child 1. Position 0 in either counts as
                                            // unselected, and the selected-item views of both
                                            // spinners get the red background.
                                            Spinner spMonth = (AppCompatSpinner) ((LinearLayout) llSpinner.getChildAt(0)).getChildAt(0);
                                            Spinner spYear = (AppCompatSpinner) ((LinearLayout) llSpinner.getChildAt(0)).getChildAt(1);
                                            if ((spMonth.getSelectedItemPosition() == 0 || spYear.getSelectedItemPosition() == 0)
                                                    && collapsibleViews.size() > 0 && collapsibleViews.get(j) != null) {
                                                if (collapsibleViews.get(j).getVisibility() == View.GONE && subQuestionRows.get(j).getTag() != null && subQuestionRows.get(j).getTag().equals("true")) {
                                                    expand(collapsibleViews.get(j));
                                                    ((TextView) spMonth.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                                    ((TextView) spYear.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                                    expandIcons.get(j).setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                                    isAnswerSubQues = false;
                                                } else if (collapsibleViews.get(j).getVisibility() == View.VISIBLE && subQuestionRows.get(j).getTag() != null && subQuestionRows.get(j).getTag().equals("true")) {
                                                    ((TextView) spMonth.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                                    ((TextView) spYear.getChildAt(0)).setBackground(getResources().getDrawable(R.drawable.bg_ci_spinner_red));
                                                    expandIcons.get(j).setImageDrawable(BaseActivity.getIconDrawable(context, MaterialDrawableBuilder.IconValue.ARROW_UP_DROP_CIRCLE, getResources().getColor(R.color.white), 15));
                                                    isAnswerSubQues = false;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Both passes must succeed. Failures from either pass leave their fields
                    // marked and show one shared message.
                    if (isAnswerMainQues && isAnswerSubQues) {
                        saveAnswers();
                    } else {
                        BaseActivity.showMessage(context, "Please provide input in all diseases.");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Posts the built string with the plan id, the proposal id and device code A to
     * TermPlan/LI_AddMedicalHistory. Success means the first Response element's Result equals
     * gntpId; any other Result shows the generic error. Recovery and both fixed-premium products
     * go straight to ProNomTermActivity, while the rest ask for a new premium first.
     */
    private void submitMedicalHistory(final String str) {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("data", str);
        stringStringMap.put("PlanId", viewModel.profile.getPlanId());
        stringStringMap.put("GNTP_ID", viewModel.gntpId);
        stringStringMap.put("Device", "A");
        postRequest(context, stringStringMap, true, "TermPlan/LI_AddMedicalHistory", new ResponseCallback() {
            @Override
            public void onSuccess(String jsonString) {
                try {
                    final JSONArray array = new JSONObject(jsonString).optJSONArray("Response");
                    // optString returns an empty string rather than null for a missing key, so the
                    // length test is what catches an absent Result.
                    if (array.optJSONObject(0).optString("Result") == null || array.optJSONObject(0).optString("Result").length() <= 0 || !array.optJSONObject(0).optString("Result").equals(viewModel.gntpId)) {
                        BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
                        return;
                    } else if (!viewModel.profile.getProductCode().equalsIgnoreCase(AppConstants.recoveryProduct) && !viewModel.profile.getProductCode().equalsIgnoreCase(AppConstants.firstFixedPremiumProduct) && !viewModel.profile.getProductCode().equalsIgnoreCase(AppConstants.secondFixedPremiumProduct)) {
                        checkNewPremium();
                    } else {
                        startActivity(new Intent(context, ProNomTermActivity.class));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(String s) {
            }
        });
    }


    /**
     * Asks TermPlan/GetNewPremium whether the answers change the premium; the response body is a
     * bare JSON array. ErrorMsg 1 shows a confirm dialog whose callback stores BaseGrossPremium,
     * shows it in the header and opens ProNomTermActivity. ErrorMsg 0 opens that screen directly,
     * and any other value shows the generic error.
     */
    private void checkNewPremium() {
        HashMap<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("GNTP_ID", viewModel.gntpId);
        stringStringMap.put("PlanID", viewModel.profile.getPlanId());
        stringStringMap.put("IPSPolicyTerm", viewModel.profile.getPolicyTerm());
        stringStringMap.put("Device", "A");
        postRequest(context, stringStringMap, true, "TermPlan/GetNewPremium", new ResponseCallback() {
            @Override
            public void onSuccess(String jsonString) {
                try {
                    final JSONArray array = new JSONArray(jsonString);
                    if (array.optJSONObject(0) != null) {
                        if (array.optJSONObject(0).optString("ErrorMsg") != null) {
                            if (array.optJSONObject(0).optString("ErrorMsg").equals("1")) {
                                showConfirmDialog("Your Premium Amount will be changed because you selected for proposed for insurance Basic Medical History. So please check Premium Amount.", new ConfirmListener() {
                                    @Override
                                    public void onConfirm(boolean isConfirmed) {
                                        viewModel.profile.setBaseGrossPremium(array.optJSONObject((0)).optString("BaseGrossPremium"));
                                        // The new base premium is shown rounded to the nearest
                                        // whole number after the rs string, so 12345.6 appears as
                                        // 12346.
                                        binding.header.firstLabel.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(viewModel.profile.getBaseGrossPremium())));
                                        startActivity(new Intent(context, ProNomTermActivity.class));
                                    }
                                });
                            } else if (array.optJSONObject(0).optString("ErrorMsg").equals("0")) {
                                startActivity(new Intent(context, ProNomTermActivity.class));
                            } else {
                                BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
                            }
                        }
                    }
                    // Normal paths end here, so the trailing error message appears only after a
                    // caught exception. When the array has no first object, nothing is shown at
                    // all.
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
            }

            @Override
            public void onError(String s) {
                BaseActivity.showMessage(context, getResources().getString(R.string.err_volley));
            }
        });
    }

    /**
     * Rebuilds every question row from scratch, clearing the container and the row lists first, so
     * it can run again without duplicating rows. For the title Mr, with dots removed so "Mr."
     * matches too, questions coded HQ168, HQ61 and Pregnant_Ind are left out; any other title
     * keeps all questions.
     */
    private void populateQuestions() {
        LayoutInflater layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.binding.layout1.removeAllViews();
        this.rowKeys.clear();
        this.subQuestionRows.clear();
        this.collapsibleViews.clear();
        this.expandIcons.clear();
        this.tempKeys.clear();
        // -2 is WRAP_CONTENT for both width and height.
        this.layoutParams = new FlexboxLayoutManager.LayoutParams(-2, -2);
        this.layoutParams.setFlexGrow(1.0f);
        this.layoutParams.setMargins(3, 3, 3, 3);
        viewModel.questions.clear();
        if (viewModel.profile.getTitle().replace(".", "").equalsIgnoreCase("Mr")) {
            for (int counter = 0; counter < viewModel.allQuestions.size(); counter++) {
                if (!viewModel.allQuestions.get(counter)
                        .getQuestionCode().equalsIgnoreCase("HQ168")
                        && !viewModel.allQuestions.get(counter)
                        .getQuestionCode().equalsIgnoreCase("HQ61")
                        && !viewModel.allQuestions.get(counter)
                        .getQuestionCode().equalsIgnoreCase("Pregnant_Ind")) {
                    viewModel.questions.add(viewModel.allQuestions.get(counter));
                }
            }
        } else {
            viewModel.questions.addAll(viewModel.allQuestions);
        }
        // Each row is inflated unattached, filled according to its question code, then added to
        // layout1 in question order. firstLabel carries the question id as its tag and secondLabel
        // carries the code, which the HQ188 check below reads.
        for (int counter = 0; counter < viewModel.questions.size(); counter++) {
            final SectionLayoutsBinding ec1 = DataBindingUtil
                    .inflate(layoutInflater, R.layout.row_pro_main_term_ques,
                            null, false);
            ec1.firstLabel.setText(viewModel.questions.get(counter).getQuestion());
            ec1.firstLabel.setTag(viewModel.questions.get(counter).getQuestionId());
            ec1.secondLabel.setTag(viewModel.questions.get(counter).getQuestionCode());
            // Positions of answers already stored under this question id; the branches below use
            // them to refill their widgets.
            final ArrayList<Integer> indicesList = getIndices(viewModel.questions.get(counter).getQuestionId(), viewModel.answerQuestionIds);
            // HQ01 or heightFeets: feet and inch spinners side by side, both tagged 1, which is
            // the key the submit branch stores with the centimetre value.
            if (viewModel.questions.get(counter)
                    .getQuestionCode().equalsIgnoreCase("HQ01")
                    || viewModel.questions.get(counter)
                    .getQuestionCode().equalsIgnoreCase("heightFeets")) {
                AppCompatSpinner spinnerFeets = new AppCompatSpinner(this.context),
                        spinnerInches = new AppCompatSpinner(this.context);
                LinearLayout linearLayoutHeight = new LinearLayout(this.context);
                linearLayoutHeight.setLayoutParams(
                        new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayoutHeight.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutHeight.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams linearParams = new LinearLayout.LayoutParams(300, 70);
                linearParams.setMargins(50, 0, 0, 0);
                spinnerFeets.setPadding(5, 5, 5, 5);
                spinnerFeets.setBackground(this.getResources().getDrawable(R.drawable.bg_rect_spinner));
                spinnerFeets.setLayoutParams(linearParams);
                spinnerFeets.setAdapter(BaseActivity
                        .getSpinnerAdapter(context, viewModel.feetLabels));
                spinnerFeets.setTag("1");
                spinnerInches.setPadding(5, 5, 5, 5);
                spinnerInches.setBackground(this.getResources().getDrawable(R.drawable.bg_rect_spinner));
                spinnerInches.setLayoutParams(linearParams);
                spinnerInches.setAdapter(BaseActivity
                        .getSpinnerAdapter(context, viewModel.inchLabels));
                spinnerInches.setTag("1");
                // Refill looks only at the first stored entry for this question and requires its
                // key to be 1.
                if (viewModel.answerKeys.size() > 0 && indicesList.size() > 0 && spinnerFeets.getTag().toString().equals(viewModel.answerKeys.get(indicesList.get(0)))) {
                    if (viewModel.answerValues.get(indicesList.get(0)).length() > 0) {
                        if (!TextUtils.isEmpty(viewModel.answerValues.get(indicesList.get(0)))) {
                            // Stored height is in centimetres
                            double ft = Double.valueOf(viewModel.answerValues.get(indicesList.get(0))) / 2.54;
                            int feet = (int) Math.floor(ft / 12);
                            int inches = (int) Math.ceil((ft - feet * 12));

                            //-----------SET Feet-----------//
                            spinnerFeets.setSelection(viewModel.feetValues.indexOf(feet + ""));

                            //-----------SET INCHES-----------//
                            spinnerInches.setSelection(viewModel.inchValues.indexOf(inches + ""));
                        }
                    }
                }
                linearLayoutHeight.addView(spinnerFeets);

                linearLayoutHeight.addView(spinnerInches);

                linearLayoutHeight.setTag(viewModel.questions.get(counter)
                        .getQuestionCode());
                ec1.thirdSection.addView(linearLayoutHeight);
            } else if (viewModel.questions.get(counter)
                    .getQuestionCode().equalsIgnoreCase("HQ03")) {

                AppCompatTextView appCompatTextViewMultipleChoiceTemp = new AppCompatTextView(this.context);
                EditText editTextMultipleChoiceTemp = new AppCompatEditText(this.context);
                LinearLayout linearLayoutWeight = new LinearLayout(this.context);
                linearLayoutWeight.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayoutWeight.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutWeight.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams layoutLinearParams = new LinearLayout.LayoutParams(300, 70);
                layoutLinearParams.setMargins(50, 5, 0, 0);
                editTextMultipleChoiceTemp.setPadding(5, 5, 5, 5);
                editTextMultipleChoiceTemp.setBackground(this.getResources().getDrawable(R.drawable.bg_rect_card));
                editTextMultipleChoiceTemp.setLayoutParams(layoutLinearParams);
                editTextMultipleChoiceTemp.setTextSize(12f);
                editTextMultipleChoiceTemp.setSingleLine(true);
                editTextMultipleChoiceTemp.setTag("1");
                // Digits only and at most three characters, so submit can parse the text as an int
                // from 0 to 999.
                editTextMultipleChoiceTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
                editTextMultipleChoiceTemp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                if (viewModel.answerKeys.size() > 0 && indicesList.size() > 0 && editTextMultipleChoiceTemp.getTag().toString().equals(viewModel.answerKeys.get(indicesList.get(0)))) {
                    if (viewModel.answerValues.get(indicesList.get(0)).length() > 0) {
                        editTextMultipleChoiceTemp.setText(viewModel.answerValues.get(indicesList.get(0)));
                    }
                }
                linearLayoutWeight.addView(editTextMultipleChoiceTemp);

                // The holder's tag is the question code; the submit branch for typed rows matches
                // HEIGHT_CMS, HQ03, WEIGHT or Weight against such tags to choose the number
                // checks.
                linearLayoutWeight.setTag(viewModel.questions.get(counter)
                        .getQuestionCode());
                ec1.fifthSection.addView(linearLayoutWeight);
            } else if (viewModel.questions.get(counter)
                    .getQuestionCode().equalsIgnoreCase("HEIGHT_CMS")) {
                AppCompatTextView appCompatTextViewMultipleChoiceTemp = new AppCompatTextView(this.context);
                EditText editTextMultipleChoiceTemp = new AppCompatEditText(this.context);
                LinearLayout linearLayoutWeight = new LinearLayout(this.context);
                linearLayoutWeight.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayoutWeight.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutWeight.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams layoutLinearParams = new LinearLayout.LayoutParams(300, 70);
                layoutLinearParams.setMargins(50, 5, 0, 0);
                editTextMultipleChoiceTemp.setPadding(5, 5, 5, 5);
                editTextMultipleChoiceTemp.setBackground(this.getResources().getDrawable(R.drawable.bg_rect_card));
                editTextMultipleChoiceTemp.setLayoutParams(layoutLinearParams);
                editTextMultipleChoiceTemp.setTextSize(12f);
                editTextMultipleChoiceTemp.setSingleLine(true);
                editTextMultipleChoiceTemp.setTag("1");
                editTextMultipleChoiceTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
                editTextMultipleChoiceTemp.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editTextMultipleChoiceTemp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                if (viewModel.answerKeys.size() > 0 && indicesList.size() > 0 && editTextMultipleChoiceTemp.getTag().toString().equals(viewModel.answerKeys.get(indicesList.get(0)))) {
                    if (viewModel.answerValues.get(indicesList.get(0)).length() > 0) {
                        editTextMultipleChoiceTemp.setText(viewModel.answerValues.get(indicesList.get(0)));
                    }
                }
                linearLayoutWeight.addView(editTextMultipleChoiceTemp);

                linearLayoutWeight.setTag(viewModel.questions.get(counter)
                        .getQuestionCode());
                ec1.fifthSection.addView(linearLayoutWeight);
            } else if (viewModel.questions.get(counter)
                    .getQuestionCode().equalsIgnoreCase("WEIGHT")
                    || viewModel.questions.get(counter)
                    .getQuestionCode().equalsIgnoreCase("Weight")) {
                AppCompatTextView appCompatTextViewMultipleChoiceTemp = new AppCompatTextView(this.context);
                EditText editTextMultipleChoiceTemp = new AppCompatEditText(this.context);
                LinearLayout linearLayoutWeight = new LinearLayout(this.context);
                linearLayoutWeight.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayoutWeight.setOrientation(LinearLayout.HORIZONTAL);
                linearLayoutWeight.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams layoutLinearParams = new LinearLayout.LayoutParams(300, 70);
                layoutLinearParams.setMargins(50, 5, 0, 0);
                editTextMultipleChoiceTemp.setPadding(5, 5, 5, 5);
                editTextMultipleChoiceTemp.setBackground(this.getResources().getDrawable(R.drawable.bg_rect_card));
                editTextMultipleChoiceTemp.setLayoutParams(layoutLinearParams);
                editTextMultipleChoiceTemp.setTextSize(12f);
                editTextMultipleChoiceTemp.setSingleLine(true);
                editTextMultipleChoiceTemp.setTag("1");
                editTextMultipleChoiceTemp.setInputType(InputType.TYPE_CLASS_NUMBER);
                editTextMultipleChoiceTemp.setImeOptions(EditorInfo.IME_ACTION_DONE);
                editTextMultipleChoiceTemp.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});

                if (viewModel.answerKeys.size() > 0 && indicesList.size() > 0 && editTextMultipleChoiceTemp.getTag().toString().equals(viewModel.answerKeys.get(indicesList.get(0)))) {
                    if (viewModel.answerValues.get(indicesList.get(0)).length() > 0) {
                        editTextMultipleChoiceTemp.setText(viewModel.answerValues.get(indicesList.get(0)));
                    }
                }
                linearLayoutWeight.addView(editTextMultipleChoiceTemp);

                linearLayoutWeight.setTag(viewModel.questions.get(counter)
                        .getQuestionCode());
                ec1.fifthSection.addView(linearLayoutWeight);
            } else if (viewModel.questions.get(counter)
                    .getQuestionCode().equalsIgnoreCase("IS_HOSPITALISED_FOR_5DAYS")
                    || viewModel.questions.get(counter)
                    .getQuestionCode().equalsIgnoreCase("LOSE_GAIN_10KGS")) {
                // IS_HOSPITALISED_FOR_5DAYS and LOSE_GAIN_10KGS rows: a No box tagged -1 beside a
                // free-text field tagged 1. Ticking No empties the text, and typing text unticks
                // No, so at most one of them holds an answer.
                CheckBox checkBoxNo = new CheckBox(this);
                checkBoxNo.setText("No");
                checkBoxNo.setTag("-1");
                checkBoxNo.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                checkBoxNo.setTextSize(12);

                AppCompatEditText editTextMultipleChoice = new AppCompatEditText(this.context);
                LinearLayout linearLayout = new LinearLayout(this.context);
                linearLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));
                linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                linearLayout.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 70);
                layoutParams.setMargins(50, 5, 0, 0);
                editTextMultipleChoice.setPadding(5, 5, 5, 5);
                editTextMultipleChoice.setBackground(this.getResources().getDrawable(R.drawable.bg_rect_card));
                editTextMultipleChoice.setLayoutParams(layoutParams);
                editTextMultipleChoice.setTextSize(12f);
                editTextMultipleChoice.setSingleLine(true);
                editTextMultipleChoice.setTag("1");
                editTextMultipleChoice.setImeOptions(EditorInfo.IME_ACTION_DONE);

                checkBoxNo.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                        // Any state change restores the normal selector, and ticking also restores
                        // the field's card background.
                        param1CompoundButton.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                        if (param1Boolean) {
                            editTextMultipleChoice.setText("");
                            editTextMultipleChoice.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_rect_card));
                        }
                    }
                });
                editTextMultipleChoice.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void afterTextChanged(Editable param1Editable) {
                        if (param1Editable.toString().trim().length() > 0) {
                            checkBoxNo.setChecked(false);
                            // allChecked is cleared before the master box is unticked, so its
                            // listener takes the early return and leaves the other rows unchanged.
                            if (binding.checkBox.isChecked()) {
                                allChecked = false;
                                binding.checkBox.setChecked(false);
                            }
                        }
                    }

                    @Override
                    public void beforeTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {
                    }

                    @Override
                    public void onTextChanged(CharSequence param1CharSequence, int param1Int1, int param1Int2, int param1Int3) {
                    }
                });

                // Refills from stored entries: key 1 restores the text, and key -1 restores the No
                // box from its true or false value.
                for (int m = 0; m < indicesList.size(); m++) {
                    if (viewModel.answerKeys.size() > 0 && editTextMultipleChoice.getTag().toString().equals(viewModel.answerKeys.get(indicesList.get(m)))) {
                        if (viewModel.answerValues.get(indicesList.get(m)).length() > 0) {
                            editTextMultipleChoice.setText(viewModel.answerValues.get(indicesList.get(m)));
                        }
                    }
                    if (viewModel.answerKeys.size() > 0 && checkBoxNo.getTag().toString().equals(viewModel.answerKeys.get(indicesList.get(m)))) {
                        if (viewModel.answerValues.get(indicesList.get(m)).length() > 0) {
                            checkBoxNo.setChecked(viewModel.answerValues.get(indicesList.get(m)).equalsIgnoreCase("true"));
                        }
                    }

                }
                linearLayout.addView(checkBoxNo);
                linearLayout.addView(editTextMultipleChoice);

                linearLayout.setTag(viewModel.questions.get(counter)
                        .getQuestionCode());
                ec1.firstSection.addView(linearLayout);
            } else {
                // Answer type 0 gets no options. Any other type gets one box per shared answer
                // option, labelled with the option's label and tagged with its value.
                if (!viewModel.questions.get(counter)
                        .getAnswerType().equalsIgnoreCase("0")) {
                    for (int l = 0; l < viewModel.answerOptions.size(); l++) {

                        CheckBox checkBox = new CheckBox(this);
                        checkBox.setText(viewModel.answerOptions.get(l).getLabel());
                        checkBox.setTag(viewModel.answerOptions.get(l).getValue());
                        checkBox.setButtonDrawable(getResources().getDrawable(R.drawable.cb_selector_med));
                        checkBox.setTextSize(12);
                        // The listener is attached before the stored state is applied, so
                        // restoring a ticked box fires it just as a tap would.
                        checkBox.setOnCheckedChangeListener(new MedOptionCheckedListener(this, ec1, counter, layoutInflater, checkBox, l, indicesList));
                        ec1.secondSection.addView(checkBox);
                        // A box ends up ticked if any stored entry for this question has the box's
                        // value as its key and true as its value; the loop stops at that entry.
                        for (int m = 0; m < indicesList.size(); m++) {
                            if (checkBox.getTag().toString().equals(viewModel.answerKeys.get(indicesList.get(m))) && viewModel.answerValues.get(indicesList.get(m)).equalsIgnoreCase("true")) {
                                checkBox.setChecked(true);
                                break;
                            } else {
                                checkBox.setChecked(false);
                            }
                        }
                    }
                }
            }
            // For the HQ188 product, the HQ188 row starts hidden unless showHq188 is set;
            // setHq188Visibility can change that later.
            if (viewModel.profile.getProductCode().equalsIgnoreCase(AppConstants.hq188Product) && ec1.secondLabel.getTag().toString().equalsIgnoreCase("HQ188")) {
                ec1.getRoot().setVisibility(showHq188 ? View.VISIBLE : View.GONE);
            }
            this.binding.layout1.addView(ec1.getRoot());
        }

        // Master box. Ticking it sets allChecked, ticks each row's first option when its label
        // reads No and unticks it otherwise, and does the same for the No box of each visible
        // No-box row. Unticking it while allChecked is true unticks those same boxes. In both
        // cases every row's sub-question views are emptied. Unticking that comes from a text
        // watcher, which clears allChecked first, changes nothing.
        this.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton param1CompoundButton, boolean param1Boolean) {
                if (!param1Boolean && !allChecked) {
                    return;
                }
                allChecked = true;
                for (int m = 0; m < binding.layout1.getChildCount(); m++) {

                    LinearLayout linearLayout = (LinearLayout) binding.layout1.getChildAt(m)
                            .findViewById(R.id.llAnsCbUsers);
                    for (int n = 0; n < linearLayout.getChildCount(); n++) {
                        if (((CheckBox) linearLayout
                                .getChildAt(0)).getText().toString()
                                .equalsIgnoreCase("No")) {
                            ((CheckBox) linearLayout
                                    .getChildAt(0)).setChecked(param1Boolean);
                        } else {
                            ((CheckBox) linearLayout
                                    .getChildAt(0)).setChecked(false);
                        }
                    }

                    if ((LinearLayout) ((LinearLayout) binding.layout1.getChildAt(m))
                            .findViewById(R.id.llAnsCbEt) != null) {
                        LinearLayout linearLayoutEt = (LinearLayout) ((LinearLayout) binding.layout1.getChildAt(m))
                                .findViewById(R.id.llAnsCbEt);
                        if (linearLayoutEt.getVisibility() == View.VISIBLE) {
                            if ((LinearLayout) linearLayoutEt.getChildAt(0) != null) {
                                if ((CheckBox) ((LinearLayout) linearLayoutEt
                                        .getChildAt(0)).getChildAt(0) != null) {
                                    CheckBox checkBox = (CheckBox) ((LinearLayout) linearLayoutEt
                                            .getChildAt(0)).getChildAt(0);
                                    if (checkBox.getText().toString()
                                            .equalsIgnoreCase("No")) {
                                        checkBox.setChecked(param1Boolean);
                                    } else {
                                        checkBox.setChecked(false);
                                    }
                                }
                            }
                        }
                    }

                    LinearLayout linearLayoutUserView = ((LinearLayout) binding.layout1.getChildAt(m))
                            .findViewById(R.id.llAnsUserView);

                    linearLayoutUserView.removeAllViews();
                }
            }
        });
    }

    /** Shows or hides the HQ188 question row. */
    final void setHq188Visibility(boolean visible) {
        for (int counter = 0; counter < binding.layout1.getChildCount(); counter++) {
            LinearLayout linearLayout = (LinearLayout) binding.layout1
                    .getChildAt(counter);
            AppCompatTextView appCompatTextViewQuestionCode = linearLayout
                    .findViewById(R.id.tvMainQueCode);
            if (appCompatTextViewQuestionCode.getTag() != null && appCompatTextViewQuestionCode.getTag()
                    .toString().equalsIgnoreCase("HQ188")) {
                linearLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /** The HQ167 listeners show or hide the HQ188 row through this name. */
    final void setHq167Enabled(boolean enabled) {
        setHq188Visibility(enabled);
    }

    /**
     * Fills the header from the profile: the photo through Picasso with the rounded placeholder as
     * fallback, the name, the term in years, and both premiums rounded to whole numbers after the
     * rs string. The premium strings go through Double.parseDouble, so they must hold numbers.
     */
    private void bindHeaderInfo() {
        Picasso.get().load(viewModel.profile.getImageUrl())
                .placeholder(R.drawable.error_img_rounded)
                .error(R.drawable.error_img_rounded).into(this
                .binding.header.secondSection);
        binding.header.fifthSection.setText(viewModel.profile.getName());
        binding.header.thirdSection
                .setText(viewModel.profile.getTermInYears() + " Year");
        binding.header.secondLabel
                .setText(getResources().getString(R.string.rs) + " " + Math
                        .round(Double.parseDouble(viewModel.profile.getTotalPremium())));
        binding.header.firstLabel
                .setText(getResources().getString(R.string.rs) + " " + Math
                        .round(Double.parseDouble(viewModel.profile.getBaseGrossPremium())));
        binding.header.fourthSection.setText(viewModel.profile.getPlanName());
    }

    /**
     * Groups answers by question id in first-seen order and joins each group's keys and values,
     * each followed by a colon. For example, id 12 with entries (-1,false) and (5,true) becomes
     * ["12","-1:5:","false:true:"]. Entries keyed -1 with an empty value are left out.
     */
    private void saveAnswers() {
        this.viewModel.submittedQuestions.clear();
        this.viewModel.submittedKeys.clear();
        this.viewModel.submittedValues.clear();
        // A local list that shadows the tempKeys field; it holds each distinct question id once,
        // in the order first seen.
        ArrayList<String> tempKeys = new ArrayList<>();
        ArrayList<String> tempFinalKeys = new ArrayList<>();
        for (int counter = 0; counter < this.viewModel.answerQuestionIds.size(); counter++) {
            if (!tempKeys.contains(this.viewModel.answerQuestionIds.get(counter))) {
                tempKeys.add(this.viewModel.answerQuestionIds.get(counter));
            }
        }
        String temp = "[";
        for (int counter2 = 0; counter2 < tempKeys.size(); counter2++) {
            String values = "";
            String keys = "";
            for (int counter3 = 0; counter3 < this.viewModel.answerQuestionIds.size(); counter3++) {
                if (tempKeys.get(counter2).equals(this.viewModel.answerQuestionIds.get(counter3))
                        && !(this.viewModel.answerKeys.get(counter3).equals("-1") && this.viewModel.answerValues.get(counter3).equals(""))) {
                    keys = keys + this.viewModel.answerKeys.get(counter3) + ":";
                    values = values + this.viewModel.answerValues.get(counter3) + ":";
                }
            }
            // A group whose values string is exactly one colon, meaning a single kept entry with
            // an empty value, is dropped. Groups are joined by commas, and the last one closes the
            // outer bracket.
            if (!values.equals(":")) {
                tempFinalKeys.add(tempKeys.get(counter2) + "," + keys + "," + values);
                if (counter2 == tempKeys.size() - 1) {
                    temp = temp + "[\"" + tempKeys.get(counter2) + "\",\"" + keys + "\",\"" + values + "\"]]";
                } else {
                    temp = temp + "[\"" + tempKeys.get(counter2) + "\",\"" + keys + "\",\"" + values + "\"],";
                }
            }
        }
        Log.i("dk final ", temp);
        this.submitMedicalHistory(temp);
    }

    /**
     * Also reached from textView2; it does only the default back handling.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Binds activity_pro_med_term and then builds the form; setupForm depends on both binding and
     * context already being set.
     */
    @Override
    protected void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        this.binding = (CardFormBinding) DataBindingUtil.setContentView(this, R.layout.activity_pro_med_term);
        this.context = this;
        this.setupForm();
    }

    /**
     * Refreshes the base-premium label each time the screen comes back, so a value changed while
     * away, such as by checkNewPremium, is shown.
     */
    @Override
    protected void onResume() {
        super.onResume();
        this.binding.header.firstLabel.setText(getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(this.viewModel.profile.getBaseGrossPremium())));
    }
}
