/*
 * Reacts to one answer option of a root question being checked or unchecked, and rebuilds or tears
 * down the input rows tied to that option on the owning activity's form. Checking an option whose
 * text is "No" clears all of the question's sub-question rows, unchecks the other options, drops
 * their entries from the owner's four parallel lists and raises the selectedCount that drives
 * cbAllNo. Checking any other option unchecks the first option. It then builds either a
 * collapsible panel of level-2 and level-3 sub-questions or a single dropdown or text row, and
 * restores saved answers from formState by matching relation ids. Unchecking removes the rows
 * built for that option and their list entries, and for one product and question code every branch
 * also toggles the owner's HQ188 rows.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import app.databinding.AbstractLayoutRowsBinding;
import app.databinding.CollapsibleHeaderBinding;
import app.databinding.FlexFormBinding;
import app.databinding.PolicyDetailsBinding3;

import base.AppConstants;
import base.BaseActivity;

import com.fensavo.R;

import insurance.quote.QuestionItem;

import java.util.ArrayList;
import java.util.Calendar;

class SubQuestionCheckListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * Index into owner.formState.questions for the root question whose options this listener
     * serves; its question id keys medicalGroups1 and its code is compared with "HQ167".
     */
    final int questionIndex;
    /**
     * Index into owner.formState.relationships. The relation id found there tags the built rows
     * and forms the second half of every questionNames key this listener adds or removes.
     */
    final int optionIndex;
    /**
     * Rows of the root question. rowContainer2 holds the option checkboxes, rowContainer3 the
     * inline dropdown rows, rowContainer4 the collapsible sub-question panels and rowContainer5
     * the inline text rows.
     */
    final AbstractLayoutRowsBinding rowsBinding;
    /**
     * Raw list of positions in formState.relationIds and formState.answers that hold answers to
     * the root question. It is read only when the inline text row is built, and each element is
     * cast to int, so it must hold Integers.
     */
    final ArrayList answerIndices;
    final LayoutInflater inflater;
    /**
     * The option this listener belongs to. Its text titles the sub-question panel and its tag is
     * compared with row tags on uncheck, while buttonView is used for the "No" text test and the
     * identity test.
     */
    final CheckBox optionCheckBox;
    /**
     * Activity whose shared state (selectedCount, allNoChecked, rowTags, the four parallel lists,
     * formState, binding) this listener reads and changes in place.
     */
    final ProMedInvestActivity owner;

    /**
     * The index argument becomes questionIndex and position becomes optionIndex; callers pass the
     * root question's index before the option's index.
     */
    SubQuestionCheckListener(ProMedInvestActivity owner, AbstractLayoutRowsBinding rowsBinding, int index, LayoutInflater inflater, CheckBox checkBox, int position, ArrayList answerIndices) {
        this.owner = owner;
        this.rowsBinding = rowsBinding;
        this.questionIndex = index;
        this.inflater = inflater;
        this.optionCheckBox = checkBox;
        this.optionIndex = position;
        this.answerIndices = answerIndices;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Runs on every change, checked or unchecked, before either branch touches the rows.
        owner.updateOptionsState(rowsBinding.rowContainer2, true);
        if (isChecked) {
            // The test is on the changed view's text, compared case-insensitively, so "NO" and
            // "no" also take this path.
            if (buttonView.getText().toString().equalsIgnoreCase("No")) {
                // Tags are gathered into owner.rowTags before the containers are cleared, because
                // the views that carry them are about to be removed. The removal loop below
                // matches these tags against questionNames.
                if (rowsBinding.rowContainer4.getChildCount() > 0) {
                    //  Iterate Root Question Children
                    for (int m = 0; m < rowsBinding.rowContainer2.getChildCount(); m++) {
                        CheckBox checkBox = (CheckBox) rowsBinding.rowContainer2.getChildAt(m);
                        // Builds keys as "<caption tag>,<option tag>". For example, a caption tag
                        // "Q1" and a checkbox tag "R2" give "Q1,R2".
                        owner.rowTags.add(rowsBinding.captionText.getTag().toString() + "," + checkBox.getTag().toString());
                    }

                    for (int m = 0; m < rowsBinding.rowContainer4.getChildCount(); m++) {
                        LinearLayout subHealthView = (LinearLayout) rowsBinding.rowContainer4.getChildAt(m);
                        AppCompatTextView tvTitle = subHealthView.findViewById(R.id.tvTitle);
                        LinearLayout llSubQueDetail = subHealthView.findViewById(R.id.llSubQueDetail);
                        for (int n = 0; n < llSubQueDetail.getChildCount(); n++) {
                            LinearLayout subQueView = (LinearLayout) llSubQueDetail.getChildAt(n);
                            AppCompatTextView tvSubQuesText = subQueView.findViewById(R.id.tvSubQuesText);
                            LinearLayout llInputSubQues = subQueView.findViewById(R.id.llInputSubQues);
                            RadioGroup rgAnsDetail = subQueView.findViewById(R.id.rgAnsDetail);
                            // Each sub-question row gives a key of its tvSubQuesText tag joined to
                            // its panel's tvTitle tag, in the same "<id>,<id>" shape questionNames
                            // uses.
                            owner.rowTags.add(tvSubQuesText.getTag().toString() + "," + tvTitle.getTag().toString());
                            // Nested rows are tagged only when the sub-question's radio group is
                            // shown and its rbYes button is selected. Otherwise their tags are not
                            // collected.
                            if (rgAnsDetail.getVisibility() == View.VISIBLE) {
                                if (rgAnsDetail.getCheckedRadioButtonId() == R.id.rbYes) {
                                    LinearLayout llSubSubQuesView = subQueView.findViewById(R.id.llSubSubQuesView);
                                    //  Tag all Children
                                    if (llSubSubQuesView.getChildCount() > 0) {
                                        for (int o = 0; o < llSubSubQuesView.getChildCount(); o++) {
                                            AppCompatTextView tvSubSubQues = llSubSubQuesView.getChildAt(o).findViewById(R.id.tvSubSubQues);
                                            owner.rowTags.add(tvSubSubQues.getTag().toString() + "," + tvTitle.getTag().toString());
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

                // The three containers are cleared for the whole question, not just for the
                // changed option, so all sub-question panels and inline rows built by other
                // options disappear too.
                rowsBinding.rowContainer4.removeAllViews();
                rowsBinding.rowContainer5.removeAllViews();
                rowsBinding.rowContainer3.removeAllViews();
                // Each checked "No" adds one to selectedCount, and unchecking a "No" below takes
                // one away. When the count equals the number of root questions, the master
                // cbAllNo gets checked.
                owner.selectedCount++;
                // Every option except the one just checked is unchecked. On a box that was
                // checked, setChecked(false) fires that box's own change listener, if one is set,
                // before this loop continues.
                for (int i = 0; i < rowsBinding.rowContainer2.getChildCount(); i++) {
                    CheckBox cb = (CheckBox) rowsBinding.rowContainer2.getChildAt(i);
                    if (cb != buttonView) {
                        ((CheckBox) rowsBinding.rowContainer2.getChildAt(i)).setChecked(false);
                        // The size is read once, so the lookup below runs that many passes, and
                        // each pass removes at most one entry keyed by this option.
                        int size = owner.questionNames.size();
                        for (int j = 0; j < size; j++) {
                            // The "<caption tag>,<option tag>" key is looked up, and the same
                            // index c is removed from all four lists together, so they stay
                            // aligned position by position.
                            if (owner.questionNames.indexOf(rowsBinding.captionText.getTag().toString() + "," + ((CheckBox) rowsBinding.rowContainer2.getChildAt(i)).getTag().toString()) >= 0) {
                                int c = owner.questionNames.indexOf(rowsBinding.captionText.getTag().toString() + "," + ((CheckBox) rowsBinding.rowContainer2.getChildAt(i)).getTag().toString());
                                owner.questionNames.remove(c);
                                owner.answerContainers.remove(c);
                                owner.subQuestionContainers.remove(c);
                                owner.collapseIcons.remove(c);
                            }
                        }

                    }
                }

                // Each collected tag removes at most its first match in questionNames, along with
                // the entries at the same index in the three sibling lists.
                for (int i = 0; i < owner.rowTags.size(); i++) {
                    if (owner.questionNames.size() > 0) {
                        if (owner.questionNames.indexOf(owner.rowTags.get(i)) >= 0) {
                            int c = owner.questionNames.indexOf(owner.rowTags.get(i));
                            owner.questionNames.remove(c);
                            owner.answerContainers.remove(c);
                            owner.subQuestionContainers.remove(c);
                            owner.collapseIcons.remove(c);
                        }
                    }
                }

                if (owner.selectedCount == owner.formState.questions.size())
                    owner.binding.cbAllNo.setChecked(true);
                // Under PRODUCT_WITH_DATE_RANGE, answering "No" to the HQ167 question hides the
                // HQ188 rows. Checking any other option shows them again, and unchecking hides
                // them.
                if (owner.formState.proposal.getProductCode().equalsIgnoreCase(AppConstants.PRODUCT_WITH_DATE_RANGE)) {
                    if (owner.formState.questions.get(questionIndex).getQuestionCode().equalsIgnoreCase("HQ167")) {
                        owner.showHq188Rows = false;
                        owner.setHq188Visibility(false);
                    }
                }
                // Returning here keeps the "No" option from building any sub-question rows or
                // reaching the HQ188 show step at the end.
                return;
            } else {
                ((CheckBox) rowsBinding.rowContainer2.getChildAt(0)).setChecked(false);
            }
            // A grouped panel is built only when medicalGroups1 holds sub-questions for the root
            // question's id. Otherwise a single inline dropdown or text row is built for this
            // option.
            if (owner.formState.medicalGroups1.containsKey(owner.formState.questions.get(questionIndex).getQuestionId())) {
                ArrayList<QuestionItem> subQuestions = owner.formState.medicalGroups1.get(owner.formState.questions.get(questionIndex).getQuestionId());
                // Inflated with no parent and not attached, so the header is added to
                // rowContainer4 only after all its sub-question rows are in place.
                CollapsibleHeaderBinding rowSubHealthQue = (CollapsibleHeaderBinding) DataBindingUtil.inflate(inflater,
                        R.layout.row_sub_health_ques_invest, null, false);
                // The uncheck branch finds this panel again by comparing a tvTitle view's text in
                // each panel with the option checkbox's text.
                rowSubHealthQue.titleText.setText(optionCheckBox.getText().toString());
                // The option id stored here is what every restore loop below compares with
                // relationIds. A saved answer is applied only if it belongs to this option.
                rowSubHealthQue.titleText.setTag(owner.formState.relationships.get(optionIndex).getRelationId());
                rowSubHealthQue.collapseIcon.setImageDrawable(BaseActivity.createIconDrawable(owner.context,
                        net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE,
                        owner.getResources().getColor(R.color.white),
                        15));
                // One detail row is built per level-2 sub-question, and each is numbered from 1,
                // so y = 0 shows "1".
                for (int y = 0; y < subQuestions.size(); y++) {
                    FlexFormBinding rowSubInvestQuesDetail;
                    rowSubInvestQuesDetail = (FlexFormBinding) DataBindingUtil.inflate(inflater,
                            R.layout.row_sub_invest_ques_detail, null, false);
                    // The freshly inflated row's chip and right-panel layouts are emptied before
                    // level-3 content is added to them.
                    rowSubInvestQuesDetail.chipLayout.removeAllViews();
                    rowSubInvestQuesDetail.rightPanel.removeAllViews();
                    rowSubInvestQuesDetail.titleText.setText("" + (y + 1));
                    rowSubInvestQuesDetail.subtitleText.setText(subQuestions.get(y).getQuestion());
                    rowSubInvestQuesDetail.subtitleText.setTag(subQuestions.get(y).getQuestionId());
                    // level2Indices lists the positions in the answer arrays that hold saved
                    // answers for this sub-question. relationIds and answers are read at
                    // those same positions.
                    ArrayList level2Indices = owner.findAnswerIndices(subQuestions.get(y).getQuestionId(), owner.formState.questionIds);
                    // genderGroup is tagged with the question code only for HQ167_01 and, under
                    // PRODUCT_WITH_RECOVERY, for "isRecovered". For other codes its tag is not set
                    // here.
                    if (subQuestions.get(y).getQuestionCode().equalsIgnoreCase("HQ167_01")) {
                        rowSubInvestQuesDetail.genderGroup.setTag(subQuestions.get(y).getQuestionCode());
                    }
                    if (owner.formState.proposal.getProductCode().equals(AppConstants.PRODUCT_WITH_RECOVERY)) {
                        if (subQuestions.get(y).getQuestionCode().equalsIgnoreCase("isRecovered")) {
                            rowSubInvestQuesDetail.genderGroup.setTag(subQuestions.get(y).getQuestionCode());
                        }

                    }
                    // When the sub-question has level-3 children, only they are built. The level-2
                    // TextBox, CheckBox and Dropdown setup below is skipped for it, and the row is
                    // not added to the four lists.
                    if (owner.formState.medicalGroups2.containsKey(subQuestions.get(y).getQuestionId())) {
                        //  Lv3
                        ArrayList<QuestionItem> subSubQuestions = owner.formState.medicalGroups2.get(subQuestions.get(y).getQuestionId());
                        // Under PRODUCT_WITH_CHIPS, level-3 items become chip checkboxes or fill
                        // the row's firstInput. Every other product gets one inflated row per item
                        // in rightPanel.
                        if (owner.formState.proposal.getProductCode().equals(AppConstants.PRODUCT_WITH_CHIPS)) {

                            for (int l3 = 0; l3 < subSubQuestions.size(); l3++) {
                                ArrayList level3Indices = owner.findAnswerIndices(subSubQuestions.get(l3).getQuestionId(), owner.formState.questionIds);
                                // A chip is made only when the code is in checkboxQuestionCodes
                                // and the subtype is CheckBox. A CheckBox-subtype item with an
                                // unlisted code fails both tests and adds nothing.
                                if (owner.formState.checkboxQuestionCodes.contains(subSubQuestions.get(l3).getQuestionCode())
                                        && subSubQuestions.get(l3).getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                                    CheckBox checkBox = new CheckBox(owner.context);
                                    checkBox.setText(subSubQuestions.get(l3).getQuestion());
                                    checkBox.setTag(subSubQuestions.get(l3).getQuestionId());
                                    checkBox.setButtonDrawable(owner.getResources().getDrawable(R.drawable.cb_selector_med));
                                    checkBox.setTextSize(12);
                                    checkBox.setTextColor(owner.getResources().getColor(R.color.tv_data));
                                    // The listener is attached before the saved answer is
                                    // restored, so the setChecked(true) below also runs
                                    // CheckBoxDrawableListener.
                                    checkBox.setOnCheckedChangeListener(new CheckBoxDrawableListener(this, rowSubInvestQuesDetail));
                                    // The first saved entry for this option with a non-empty
                                    // answer ends the search, and the box is checked only if that
                                    // answer is "Yes". For example, with indices [4, 9], an empty
                                    // answer at 4 and "No" at 9, the loop stops at 9 and leaves
                                    // the box unchecked.
                                    for (int percentage = 0; percentage < level3Indices.size(); percentage++) {
                                        if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level3Indices.get(percentage)))) &&
                                                owner.formState.answers.get((int) (level3Indices.get(percentage))).length() > 0) {
                                            if (owner.formState.answers.get((int) (level3Indices.get(percentage))).equalsIgnoreCase("Yes")) {
                                                checkBox.setChecked(true);
                                            }
                                            break;
                                        }
                                    }
                                    checkBox.setLayoutParams(owner.layoutParams);
                                    rowSubInvestQuesDetail.chipLayout.addView(checkBox);
                                } else if (subSubQuestions.get(l3).getSubTypeAs().equalsIgnoreCase("TextBox")) {
                                    // Every TextBox item writes to the same firstInput, so with
                                    // several such items the last one's hint and tag remain.
                                    rowSubInvestQuesDetail.firstInput.setHint(subSubQuestions.get(l3).getQuestion());
                                    rowSubInvestQuesDetail.firstInput.setTag(subSubQuestions.get(l3).getQuestionId());
                                    for (int percentage = 0; percentage < level3Indices.size(); percentage++) {
                                        if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level3Indices.get(percentage)))) &&
                                                owner.formState.answers.get((int) (level3Indices.get(percentage))).length() > 0) {
                                            rowSubInvestQuesDetail.firstInput.setText(owner.formState.answers.get((int) (level3Indices.get(percentage))));
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            //  For others
                            for (int l3 = 0; l3 < subSubQuestions.size(); l3++) {
                                // Each row shows exactly one input section, chosen by subtype:
                                // TextBox shows sectionThree, CheckBox shows sectionTwo, Dropdown
                                // shows sectionFour, and any other subtype hides all three.
                                PolicyDetailsBinding3 rowSubSubInvestQuesBinding = (PolicyDetailsBinding3) DataBindingUtil.inflate(inflater, R.layout.row_sub_sub_invest_ques, null, false);
                                rowSubSubInvestQuesBinding.titleText.setText(subSubQuestions.get(l3).getQuestion());
                                rowSubSubInvestQuesBinding.titleText.setTag(subSubQuestions.get(l3).getQuestionId());
                                ArrayList level3Indices = owner.findAnswerIndices(subSubQuestions.get(l3).getQuestionId(), owner.formState.questionIds);
                                // The panel is marked expanded only when a saved answer was restored
                                if (subSubQuestions.get(l3).getSubTypeAs().equalsIgnoreCase("TextBox")) {
                                    rowSubSubInvestQuesBinding.sectionThree.setVisibility(View.VISIBLE);
                                    rowSubSubInvestQuesBinding.sectionFour.setVisibility(View.GONE);
                                    rowSubSubInvestQuesBinding.sectionTwo.setVisibility(View.GONE);
                                    for (int percentage = 0; percentage < level3Indices.size(); percentage++) {
                                        if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level3Indices.get(percentage)))) &&
                                                owner.formState.answers.get((int) (level3Indices.get(percentage))).length() > 0) {
                                            rowSubSubInvestQuesBinding.inputText.setText(owner.formState.answers.get((int) (level3Indices.get(percentage))));
                                            rowSubInvestQuesDetail.rightPanel.setTag("expand");
                                            break;
                                        }
                                    }

                                } else if (subSubQuestions.get(l3).getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                                    rowSubSubInvestQuesBinding.sectionThree.setVisibility(View.GONE);
                                    rowSubSubInvestQuesBinding.sectionFour.setVisibility(View.GONE);
                                    rowSubSubInvestQuesBinding.sectionTwo.setVisibility(View.VISIBLE);
                                    for (int percentage = 0; percentage < level3Indices.size(); percentage++) {
                                        if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level3Indices.get(percentage)))) &&
                                                owner.formState.answers.get((int) (level3Indices.get(percentage))).length() > 0) {
                                            // A saved "true" selects radioNo, and any other
                                            // non-empty answer selects radioYes.
                                            if (owner.formState.answers.get((int) (level3Indices.get(percentage))).equalsIgnoreCase("true"))
                                                rowSubSubInvestQuesBinding.radioNo.setChecked(true);
                                            else
                                                rowSubSubInvestQuesBinding.radioYes.setChecked(true);
                                            rowSubInvestQuesDetail.rightPanel.setTag("expand");
                                            break;
                                        }
                                    }
                                } else if (subSubQuestions.get(l3).getSubTypeAs().equalsIgnoreCase("Dropdown")) {
                                    rowSubSubInvestQuesBinding.sectionThree.setVisibility(View.GONE);
                                    rowSubSubInvestQuesBinding.sectionFour.setVisibility(View.VISIBLE);
                                    rowSubSubInvestQuesBinding.sectionTwo.setVisibility(View.GONE);
                                    for (int percentage = 0; percentage < level3Indices.size(); percentage++) {
                                        if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level3Indices.get(percentage)))) &&
                                                owner.formState.answers.get((int) (level3Indices.get(percentage))).length() > 0) {
                                            if (owner.formState.answers.get((int) (level3Indices.get(percentage))).length() > 0) {
                                                int length = owner.formState.answers.get((int) (level3Indices.get(percentage))).split("/").length;
                                            }
                                            rowSubInvestQuesDetail.rightPanel.setTag("expand");
                                            break;
                                        }
                                    }
                                } else {
                                    rowSubSubInvestQuesBinding.sectionThree.setVisibility(View.GONE);
                                    rowSubSubInvestQuesBinding.sectionFour.setVisibility(View.GONE);
                                    rowSubSubInvestQuesBinding.sectionTwo.setVisibility(View.GONE);
                                }
                                // Every level-3 row is added to rightPanel, including rows whose
                                // sections are all hidden.
                                rowSubInvestQuesDetail.rightPanel.addView(rowSubSubInvestQuesBinding.getRoot());
                            }
                        }
                    } else if (subQuestions.get(y).getSubTypeAs().equalsIgnoreCase("TextBox")) {
                        //  level 2
                        rowSubInvestQuesDetail.leftPanel.setVisibility(View.VISIBLE);
                        rowSubInvestQuesDetail.leftPanel.setTag(subQuestions.get(y).getQuestionCode());
                        rowSubInvestQuesDetail.genderGroup.setVisibility(View.GONE);
                        owner.questionNames.add(subQuestions.get(y).getQuestionId() + "," + owner.formState.relationships.get(optionIndex).getRelationId());
                        owner.answerContainers.add(rowSubInvestQuesDetail.leftPanel);
                        owner.subQuestionContainers.add(rowSubHealthQue.rootLayout);
                        owner.collapseIcons.add(rowSubHealthQue.collapseIcon);

                        // A saved "false" clears the text and the search goes on, while the first
                        // other non-empty answer for this option is shown and ends it. For
                        // example, answers "false" then "12" leave "12" in the field.
                        for (int percentage = 0; percentage < level2Indices.size(); percentage++) {
                            if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level2Indices.get(percentage)))) &&
                                    owner.formState.answers.get((int) (level2Indices.get(percentage))).length() > 0) {
                                if (owner.formState.answers.get((int) (level2Indices.get(percentage))).equalsIgnoreCase("false"))
                                    rowSubInvestQuesDetail.secondInput.setText("");
                                else {
                                    rowSubInvestQuesDetail.secondInput.setText(owner.formState.answers.get((int) (level2Indices.get(percentage))));
                                    break;
                                }
                            }
                        }
                        // Under PRODUCT_WITH_DATE_RANGE, the listed codes turn the field into a
                        // picker bounded by the sub-question's date range.
                        if (owner.formState.proposal.getProductCode().equals(AppConstants.PRODUCT_WITH_DATE_RANGE) &&
                                (subQuestions.get(y).getQuestionCode().equalsIgnoreCase("CHQ16") ||
                                        subQuestions.get(y).getQuestionCode().equalsIgnoreCase("CHQ17") ||
                                        subQuestions.get(y).getQuestionCode().equalsIgnoreCase("CHQ24") ||
                                        subQuestions.get(y).getQuestionCode().equalsIgnoreCase("CHQ25") ||
                                        subQuestions.get(y).getQuestionCode().equalsIgnoreCase("HQ188_02"))) {
                            if (subQuestions.get(y).getDateRange().length() > 0) {
                                if (subQuestions.get(y).getDateRange().split(",").length > 0) {
                                    // The range is read as "from,to", with each end split on "/"
                                    // as month, day and year. Calendar months are zero-based, so
                                    // month 3 becomes month index 2. Calendar.getInstance keeps
                                    // the current time of day, and parseInt throws
                                    // NumberFormatException on a non-numeric part.
                                    String[] dateRange = subQuestions.get(y).getDateRange().split(",");
                                    String[] from = dateRange[0].split("/");
                                    String[] to = dateRange[1].split("/");
                                    final Calendar cStart = Calendar.getInstance();
                                    cStart.set(Integer.parseInt(from[2]), Integer.parseInt(from[0])-1, Integer.parseInt(from[1]));
                                    final Calendar cEnd = Calendar.getInstance();
                                    cEnd.set(Integer.parseInt(to[2]), Integer.parseInt(to[0])-1, Integer.parseInt(to[1]));
                                    // With focus and the cursor off, the field cannot be typed
                                    // into, and a tap goes to DateRangeClickListener, which is
                                    // handed both bounds.
                                    rowSubInvestQuesDetail.secondInput.setCursorVisible(false);
                                    rowSubInvestQuesDetail.secondInput.setFocusable(false);
                                    rowSubInvestQuesDetail.secondInput.setHint("MM/DD/YYYY");
                                    rowSubInvestQuesDetail.secondInput.setOnClickListener(new DateRangeClickListener(this, rowSubInvestQuesDetail,cStart,cEnd));
                                }
                            }
                        }
                        if (owner.formState.proposal.getProductCode().equals(AppConstants.PRODUCT_WITH_RECOVERY)) {
                            // Under PRODUCT_WITH_RECOVERY, the hospitalizedDate field is likewise
                            // locked against typing and filled through PastDateClickListener.
                            if (subQuestions.get(y).getQuestionCode().equalsIgnoreCase("hospitalizedDate")) {
                                rowSubInvestQuesDetail.secondInput.setCursorVisible(false);
                                rowSubInvestQuesDetail.secondInput.setFocusable(false);
                                rowSubInvestQuesDetail.secondInput.setOnClickListener(new PastDateClickListener(this,rowSubInvestQuesDetail));
                            }
                        }
                    } else if (subQuestions.get(y).getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                        rowSubInvestQuesDetail.leftPanel.setVisibility(View.GONE);
                        rowSubInvestQuesDetail.genderGroup.setVisibility(View.VISIBLE);
                        // A saved "false" selects maleRadio and the search goes on. The first
                        // other non-empty answer for this option selects femaleRadio and ends it.
                        for (int percentage = 0; percentage < level2Indices.size(); percentage++) {
                            if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level2Indices.get(percentage)))) &&
                                    owner.formState.answers.get((int) (level2Indices.get(percentage))).length() > 0) {
                                if (owner.formState.answers.get((int) (level2Indices.get(percentage))).equalsIgnoreCase("false"))
                                    rowSubInvestQuesDetail.maleRadio.setChecked(true);
                                else {
                                    rowSubInvestQuesDetail.femaleRadio.setChecked(true);
                                    break;
                                }
                            }
                        }
                    } else if (subQuestions.get(y).getSubTypeAs().equalsIgnoreCase("Dropdown")) {
                        rowSubInvestQuesDetail.leftPanel.setVisibility(View.GONE);
                        rowSubInvestQuesDetail.genderGroup.setVisibility(View.GONE);
                        rowSubInvestQuesDetail.typeSpinner.setVisibility(View.VISIBLE);
                        // The adapter is chosen by question code. A code not listed here leaves
                        // the spinner without an adapter from this method, though it is still
                        // tagged with the code below.
                        switch (subQuestions.get(y).getQuestionCode()) {
                            case "CHQ23":
                                rowSubInvestQuesDetail.typeSpinner.setAdapter(BaseActivity.createSpinnerAdapter(owner.context, owner.formState.dropdown24Texts));
                                break;

                            case "weightChange":
                                rowSubInvestQuesDetail.typeSpinner.setAdapter(BaseActivity.createSpinnerAdapter(owner.context, owner.formState.dropdown22Texts));
                                break;

                            case "weightChangeReason":
                                rowSubInvestQuesDetail.typeSpinner.setAdapter(BaseActivity.createSpinnerAdapter(owner.context, owner.formState.dropdown23Texts));
                                break;

                            case "HQ05_01":
                                rowSubInvestQuesDetail.typeSpinner.setAdapter(BaseActivity.createSpinnerAdapter(owner.context, owner.formState.dropdown18Texts));
                                break;

                            case "HQ05_02":
                                rowSubInvestQuesDetail.typeSpinner.setAdapter(BaseActivity.createSpinnerAdapter(owner.context, owner.formState.dropdown19Texts));
                                break;

                            case "HQ06_01":
                                rowSubInvestQuesDetail.typeSpinner.setAdapter(BaseActivity.createSpinnerAdapter(owner.context, owner.formState.dropdown20Texts));
                                break;

                            case "HQ06_02":
                                rowSubInvestQuesDetail.typeSpinner.setAdapter(BaseActivity.createSpinnerAdapter(owner.context, owner.formState.dropdown21Texts));
                                break;
                        }
                        rowSubInvestQuesDetail.typeSpinner.setTag(subQuestions.get(y).getQuestionCode());
                        for (int percentage = 0; percentage < level2Indices.size(); percentage++) {
                            // The relationIds.size() check does not protect against
                            // level2Indices pointing past the end of the list. It only skips the
                            // loop when the list is empty.
                            if (owner.formState.relationIds.size() > 0) {
                                if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level2Indices.get(percentage)))) &&
                                        owner.formState.answers.get((int) (level2Indices.get(percentage))).length() > 0) {

                                    // CHQ23 looks up the saved answer in its text list, while
                                    // every other code looks it up in its id list. The id lists
                                    // are used as positions in adapters built from the text lists,
                                    // so each id list must line up with its text list. indexOf
                                    // gives -1 when the value is absent.
                                    switch (subQuestions.get(y).getQuestionCode()) {
                                        case "CHQ23":
                                            rowSubInvestQuesDetail.typeSpinner.setSelection(owner.formState.dropdown24Texts.indexOf(owner.formState.answers.get((int) (level2Indices.get(percentage)))));
                                            break;

                                        case "weightChange":
                                            rowSubInvestQuesDetail.typeSpinner.setSelection(owner.formState.dropdown22Ids.indexOf(owner.formState.answers.get((int) (level2Indices.get(percentage)))));
                                            break;

                                        case "weightChangeReason":
                                            rowSubInvestQuesDetail.typeSpinner.setSelection(owner.formState.dropdown23Ids.indexOf(owner.formState.answers.get((int) (level2Indices.get(percentage)))));
                                            break;

                                        case "HQ05_01":
                                            rowSubInvestQuesDetail.typeSpinner.setSelection(owner.formState.dropdown18Ids.indexOf(owner.formState.answers.get((int) (level2Indices.get(percentage)))));
                                            break;

                                        case "HQ05_02":
                                            rowSubInvestQuesDetail.typeSpinner.setSelection(owner.formState.dropdown19Ids.indexOf(owner.formState.answers.get((int) (level2Indices.get(percentage)))));
                                            break;

                                        case "HQ06_01":
                                            rowSubInvestQuesDetail.typeSpinner.setSelection(owner.formState.dropdown20Ids.indexOf(owner.formState.answers.get((int) (level2Indices.get(percentage)))));
                                            break;

                                        case "HQ06_02":
                                            rowSubInvestQuesDetail.typeSpinner.setSelection(owner.formState.dropdown21Ids.indexOf(owner.formState.answers.get((int) (level2Indices.get(percentage)))));
                                            break;
                                    }
                                }
                            }
                        }
                    }

                    // rightPanel is tagged "expand" only by a level-3 restore outside the chip
                    // product. Every other row has a null tag here and is collapsed.
                    if (rowSubInvestQuesDetail.rightPanel.getTag() != null && rowSubInvestQuesDetail.rightPanel.getTag().toString().equals("expand"))
                        owner.expand(rowSubInvestQuesDetail.rightPanel);
                    else
                        owner.collapse(rowSubInvestQuesDetail.rightPanel);

                    // The radio listener is set before the restore loop below, so each setChecked
                    // there also runs AnswerRadioGroupListener with this row and its panel header.
                    rowSubInvestQuesDetail.genderGroup.setOnCheckedChangeListener(new AnswerRadioGroupListener(this, rowSubInvestQuesDetail, rowSubHealthQue));
                    // This runs for every sub-question type, after the type-specific restore. Each
                    // entry that is not a "true" answer for this option selects maleRadio, and the
                    // first one that is selects femaleRadio and stops. For example, indices [2, 5]
                    // with entry 5 matching give male, then female. If there are no indices,
                    // neither button is selected here.
                    for (int percentage = 0; percentage < level2Indices.size(); percentage++) {
                        if (rowSubHealthQue.titleText.getTag().toString().equals(owner.formState.relationIds.get((int) (level2Indices.get(percentage)))) &&
                                owner.formState.answers.get((int) (level2Indices.get(percentage))).equalsIgnoreCase("true")) {
                            rowSubInvestQuesDetail.femaleRadio.setChecked(true);
                            break;
                        } else {
                            rowSubInvestQuesDetail.maleRadio.setChecked(true);
                        }
                    }
                    // Under PRODUCT_WITH_CHIPS, femaleRadio is forced on and the group hidden,
                    // whatever was restored above.
                    if (owner.formState.proposal.getProductCode().equals(AppConstants.PRODUCT_WITH_CHIPS)) {
                        rowSubInvestQuesDetail.femaleRadio.setChecked(true);
                        rowSubInvestQuesDetail.genderGroup.setVisibility(View.GONE);
                    }
                    rowSubHealthQue.rootLayout.addView(rowSubInvestQuesDetail.getRoot());
                }

                // Tapping the header's title layout is handled by ExpandToggleClickListener, which
                // receives this listener and the header binding.
                rowSubHealthQue.titleLayout.setOnClickListener(new ExpandToggleClickListener(this, rowSubHealthQue));
                rowsBinding.rowContainer4.addView(rowSubHealthQue.getRoot());

            } else {
                // With no sub-question group, the root question's own subtype decides the inline
                // row. Dropdown and TextBox are built, and any other subtype adds nothing.
                if (owner.formState.questions.get(questionIndex).getSubTypeAs().equalsIgnoreCase("Dropdown")) {
                    AppCompatTextView textView = new AppCompatTextView(owner.context);
                    Spinner spinner = new AppCompatSpinner(owner.context);

                    // The label must be the row's first child, because the uncheck branch casts
                    // child 0 to a text view and reads its tag. Sizes and margins here are in
                    // pixels.
                    LinearLayout linearLayout = new LinearLayout(owner.context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setPadding(5, 5, 5, 5);
                    LinearLayout.LayoutParams spinnerParams = new LinearLayout.LayoutParams(300, 70);
                    spinnerParams.setMargins(50, 0, 0, 0);
                    spinner.setPadding(5, 5, 5, 5);
                    spinner.setBackground(owner.getResources().getDrawable(R.drawable.bg_rect_spinner));
                    spinner.setLayoutParams(spinnerParams);
                    LinearLayout.LayoutParams tvQuestionParams = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tvQuestionParams.setMargins(10, 0, 0, 0);
                    textView.setLayoutParams(tvQuestionParams);
                    textView.setTextSize(12);
                    textView.setTextColor(owner.getResources().getColor(R.color.dark_black));
                    textView.setText(owner.formState.relationships.get(optionIndex).getRelation());
                    // The label's tag is the option's relation id. On uncheck, the row is removed
                    // when this tag equals the option checkbox's tag, ignoring case.
                    textView.setTag(owner.formState.relationships.get(optionIndex).getRelationId());
                    linearLayout.addView(textView);
                    linearLayout.addView(spinner);
                    // The spinner is added with no adapter, and no saved answer is applied to it
                    // here.
                    rowsBinding.rowContainer3.addView(linearLayout);
                } else if (owner.formState.questions.get(questionIndex).getSubTypeAs().equalsIgnoreCase("TextBox")) {
                    AppCompatTextView textView = new AppCompatTextView(owner.context);
                    EditText editText = new AppCompatEditText((owner.context));
                    LinearLayout linearLayout = new LinearLayout(owner.context);
                    linearLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    linearLayout.setOrientation(LinearLayout.HORIZONTAL);
                    linearLayout.setPadding(5, 5, 5, 5);
                    LinearLayout.LayoutParams inputTextParams = new LinearLayout.LayoutParams(300, 70);
                    inputTextParams.setMargins(50, 0, 0, 0);
                    editText.setPadding(5, 5, 5, 5);
                    editText.setBackground(owner.getResources().getDrawable(R.drawable.bg_rect_card));
                    editText.setLayoutParams(inputTextParams);
                    editText.setTextSize(12);
                    editText.setSingleLine(true);
                    editText.setImeOptions(EditorInfo.IME_ACTION_DONE);
                    LinearLayout.LayoutParams tvQuestionParams = new LinearLayout.LayoutParams(200, ViewGroup.LayoutParams.WRAP_CONTENT);
                    tvQuestionParams.setMargins(10, 0, 0, 0);
                    textView.setLayoutParams(tvQuestionParams);
                    textView.setTextSize(12);
                    textView.setTextColor(owner.getResources().getColor(R.color.dark_black));
                    textView.setText(owner.formState.relationships.get(optionIndex).getRelation());
                    textView.setTag(owner.formState.relationships.get(optionIndex).getRelationId());
                    linearLayout.addView(textView);
                    linearLayout.addView(editText);
                    // Restoring matches on relation id alone, with no emptiness check, so the
                    // first matching entry is shown even if its answer is empty.
                    for (int i = 0; i < answerIndices.size(); i++) {
                        if (textView.getTag().toString().equals(owner.formState.relationIds.get((int) (answerIndices.get(i))))) {
                            editText.setText(owner.formState.answers.get((int) (answerIndices.get(i))));
                            break;
                        }
                    }
                    rowsBinding.rowContainer5.addView(linearLayout);
                }
            }
            // Reached only for non-"No" options, because the "No" path returns earlier.
            if (owner.formState.proposal.getProductCode().equalsIgnoreCase(AppConstants.PRODUCT_WITH_DATE_RANGE)) {
                if (owner.formState.questions.get(questionIndex).getQuestionCode().equalsIgnoreCase("HQ167")) {
                    owner.showHq188Rows = true;
                    owner.setHq188Visibility(true);
                }
            }
        } else {
            // allNoChecked is cleared on every uncheck before cbAllNo is updated from
            // selectedCount.
            owner.allNoChecked = false;
            // selectedCount is lowered only for "No" options, mirroring the raise on check.
            // cbAllNo is then set either way. For example, with 5 questions and 5 "No" answers,
            // unchecking one gives 4, so cbAllNo is cleared.
            if (buttonView.getText().toString().equalsIgnoreCase("No"))
                owner.selectedCount--;
            owner.binding.cbAllNo.setChecked(owner.selectedCount == owner.formState.questions.size());
            // Inline text rows are matched by their label tag, so only the row built for this
            // option is removed.
            if (rowsBinding.rowContainer5.getChildCount() > 0) {
                for (int i = 0; i < rowsBinding.rowContainer5.getChildCount(); i++) {
                    AppCompatTextView textView = (AppCompatTextView) ((LinearLayout) rowsBinding.rowContainer5.getChildAt(i)).getChildAt(0);
                    if (textView != null && textView.getTag() != null) {
                        if (textView.getTag().toString().equalsIgnoreCase(optionCheckBox.getTag().toString())) {
                            rowsBinding.rowContainer5.removeViewAt(i);
                        }
                    }
                }
            }

            // Inline dropdown rows are matched the same way, by the tag on their first child.
            if (rowsBinding.rowContainer3.getChildCount() > 0) {
                for (int i = 0; i < rowsBinding.rowContainer3.getChildCount(); i++) {
                    AppCompatTextView textView = (AppCompatTextView) ((LinearLayout) rowsBinding.rowContainer3.getChildAt(i)).getChildAt(0);
                    if (textView != null && textView.getTag() != null) {
                        if (textView.getTag().toString().equalsIgnoreCase(optionCheckBox.getTag().toString())) {
                            rowsBinding.rowContainer3.removeViewAt(i);
                        }
                    }
                }
            }

            // Panels are matched by title text, so a panel built by another option with identical
            // text would match as well.
            for (int i = 0; i < rowsBinding.rowContainer4.getChildCount(); i++) {
                View subHealthView = rowsBinding.rowContainer4.getChildAt(i);
                AppCompatTextView textView = subHealthView.findViewById(R.id.tvTitle);
                if (textView.getText().toString().equals(optionCheckBox.getText().toString())) {
                    rowsBinding.rowContainer4.removeViewAt(i);
                    if (owner.questionNames.size() > 0) {
                        // This removal uses the "<caption tag>,<option tag>" key, but the entries
                        // added for level-2 text boxes are keyed as "<sub-question id>,<option
                        // id>". Those entries are removed by the loop that follows, one key per
                        // sub-question.
                        if (owner.questionNames.indexOf(rowsBinding.captionText.getTag().toString() + "," + optionCheckBox.getTag().toString()) >= 0) {
                            int c = owner.questionNames.indexOf(rowsBinding.captionText.getTag().toString() + "," + optionCheckBox.getTag().toString());
                            owner.questionNames.remove(c);
                            owner.answerContainers.remove(c);
                            owner.subQuestionContainers.remove(c);
                            owner.collapseIcons.remove(c);
                        }
                        // medicalGroups1 is read here without a containsKey check. A panel in
                        // rowContainer4 comes from the branch that built it only when this key was
                        // present.
                        for (QuestionItem subQuestion : owner.formState.medicalGroups1.get(owner.formState.questions.get(questionIndex).getQuestionId())) {
                            String key = subQuestion.getQuestionId() + "," + owner.formState.relationships.get(optionIndex).getRelationId();
                            int c;
                            // Unlike the single-removal loops in the checked branch, this one
                            // repeats until no entry with the key is left, removing the same index
                            // from all four lists each time.
                            while ((c = owner.questionNames.indexOf(key)) >= 0) {
                                owner.questionNames.remove(c);
                                owner.answerContainers.remove(c);
                                owner.subQuestionContainers.remove(c);
                                owner.collapseIcons.remove(c);
                            }
                        }
                    }

                }
            }
            // Unchecking any option of the HQ167 question under PRODUCT_WITH_DATE_RANGE hides the
            // HQ188 rows.
            if (owner.formState.proposal.getProductCode().equalsIgnoreCase(AppConstants.PRODUCT_WITH_DATE_RANGE)) {
                if (owner.formState.questions.get(questionIndex).getQuestionCode().equalsIgnoreCase("HQ167")) {
                    owner.showHq188Rows = false;
                    owner.setHq188Visibility(false);
                }
            }
        }
    }
}
