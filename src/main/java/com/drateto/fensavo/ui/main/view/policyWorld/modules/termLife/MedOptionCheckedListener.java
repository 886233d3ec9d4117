/*
 * Reacts to one answer checkbox of a health question being ticked or unticked, and rebuilds the
 * views that depend on that answer. Ticking "No" first collects "id,value" keys for the option
 * boxes and the shown sub-question rows into the activity's tempKeys. It then empties the
 * dependent sections, unticks the other options, drops matching entries from the activity's four
 * parallel lists, counts the question in selectedIndex and may tick the master checkbox. Ticking
 * any other option builds one of three things: a sub-question card from subQuestionsMap, a
 * dropdown row or a text row, each restored from saved answers. Unticking removes that option's
 * rows and keys and recomputes the master checkbox. The activity's lists, selectedIndex,
 * allChecked and showHq188 are shared state that this listener reads and changes.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;

import base.AppConstants;
import base.BaseActivity;

import com.fensavo.R;

import java.util.ArrayList;
import java.util.Calendar;

import app.databinding.AbstractRadioFlexBinding;
import app.databinding.ExpenseFormBinding;
import app.databinding.IconRowBinding;
import app.databinding.SectionLayoutsBinding;

import insurance.quote.QuestionDetails;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * Each instance serves one option checkbox of one question. It keeps the positions and views it
 * needs to build or tear down that option's dependent rows when the box changes.
 */
class MedOptionCheckedListener implements CompoundButton.OnCheckedChangeListener {
    final ProMedTermActivity activity;
    /**
     * Question views: firstLabel's tag is the first half of "questionId,value" keys, secondSection
     * holds the option checkboxes, thirdSection holds dropdown rows, fourthSection holds
     * sub-question cards and fifthSection holds text rows.
     */
    final SectionLayoutsBinding sectionBinding;
    /**
     * Used to read this question's id, code and subtype from viewModel.questions each time the box
     * changes.
     */
    final int questionPosition;
    final LayoutInflater inflater;
    /**
     * On untick, this box's tag is matched against row tags and its text against card titles, to
     * find the views that belong to it.
     */
    final CheckBox optionCheckBox;
    /**
     * The answerOptions entry at this position gives the value that tags the rows and cards built
     * for this option, and the label shown on text and dropdown rows.
     */
    final int optionPosition;
    final ArrayList optionIndices;

    /**
     * questionPosition indexes viewModel.questions, and optionPosition indexes
     * viewModel.answerOptions. optionIndices holds the saved-answer indexes used to refill a text box
     * when the option is ticked again.
     */
    MedOptionCheckedListener(ProMedTermActivity activity, SectionLayoutsBinding sectionBinding, int questionPosition, LayoutInflater inflater, CheckBox optionCheckBox, int optionPosition, ArrayList optionIndices) {
        this.activity = activity;
        this.sectionBinding = sectionBinding;
        this.questionPosition = questionPosition;
        this.inflater = inflater;
        this.optionCheckBox = optionCheckBox;
        this.optionPosition = optionPosition;
        this.optionIndices = optionIndices;
    }

    /**
     * Three paths: ticking "No", ticking any other option, and unticking. Both ticking paths
     * return early, so the untick code at the end runs only when isChecked is false.
     */
    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        ProMedTermActivity termActivity = this.activity;
        // Runs on every change in either direction, before any branch, so all option boxes of this
        // question are enabled again.
        termActivity.setChildrenEnabled(this.sectionBinding.secondSection, true);
        if (isChecked) {
            // "No" is recognised by the box's text, ignoring case, so "no" and "NO" take this path
            // too.
            if (compoundButton.getText().toString().equalsIgnoreCase("No")) {
                // Keys are gathered only while sub-question cards exist, because most of them are
                // read from those cards' views. With no cards, tempKeys is left unchanged.
                // Example: a firstLabel tag "Q1" and option tags "A" and "B" add "Q1,A" and
                // "Q1,B".
                if (this.sectionBinding.fourthSection.getChildCount() > 0) {
                    for (int i2 = 0; i2 < this.sectionBinding.secondSection.getChildCount(); i2++) {
                        CheckBox checkBox = (CheckBox) this.sectionBinding.secondSection.getChildAt(i2);
                        ArrayList arrayList = this.activity.tempKeys;
                        // Keys take the form "questionId,optionValue", which is the same format
                        // rowKeys uses, so they can be found there later with indexOf.
                        arrayList.add(this.sectionBinding.firstLabel.getTag().toString() + "," + checkBox.getTag().toString());
                    }
                    // Walks every card, then every sub-question row inside it. Each row adds its
                    // text tag paired with the card title's tag, which is the subQuestionId,value
                    // shape added to rowKeys when text-box sub-questions are built.
                    for (int i3 = 0; i3 < this.sectionBinding.fourthSection.getChildCount(); i3++) {
                        LinearLayout linearLayout = (LinearLayout) this.sectionBinding.fourthSection.getChildAt(i3);
                        AppCompatTextView appCompatTextView = (AppCompatTextView) linearLayout.findViewById(R.id.tvTitle);
                        LinearLayout linearLayout2 = (LinearLayout) linearLayout.findViewById(R.id.llSubQueDetail);
                        for (int i4 = 0; i4 < linearLayout2.getChildCount(); i4++) {
                            LinearLayout linearLayout3 = (LinearLayout) linearLayout2.getChildAt(i4);
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) linearLayout3.findViewById(R.id.tvSubQuesText);
                            LinearLayout linearLayout4 = (LinearLayout) linearLayout3.findViewById(R.id.llInputSubQues);
                            RadioGroup radioGroup = (RadioGroup) linearLayout3.findViewById(R.id.rgAnsDetail);
                            ArrayList arrayList2 = this.activity.tempKeys;
                            arrayList2.add(appCompatTextView2.getTag().toString() + "," + appCompatTextView.getTag().toString());
                            // A visibility of 0 is View.VISIBLE. Nested sub-sub-question keys are
                            // collected only under a shown group whose checked button is rbYes; a
                            // hidden group, or one answered otherwise, adds no nested keys.
                            if (radioGroup.getVisibility() == 0 && radioGroup.getCheckedRadioButtonId() == R.id.rbYes) {
                                LinearLayout linearLayout5 = (LinearLayout) linearLayout3.findViewById(R.id.llSubSubQuesView);
                                if (linearLayout5.getChildCount() > 0) {
                                    for (int i5 = 0; i5 < linearLayout5.getChildCount(); i5++) {
                                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) linearLayout5.getChildAt(i5).findViewById(R.id.tvSubSubQues);
                                        ArrayList arrayList3 = this.activity.tempKeys;
                                        arrayList3.add(appCompatTextView3.getTag().toString() + "," + appCompatTextView.getTag().toString());
                                    }
                                }
                            }
                        }
                    }
                }
                // Cleared only after the key walk above, which reads fourthSection's views.
                // Emptying it earlier would leave nothing to collect.
                this.sectionBinding.fourthSection.removeAllViews();
                this.sectionBinding.fifthSection.removeAllViews();
                this.sectionBinding.thirdSection.removeAllViews();
                // selectedIndex counts the questions currently answered "No". It is reduced again when
                // "No" is unticked.
                this.activity.selectedIndex++;
                // Unticks every option box except the one that fired. setChecked(false) fires any
                // listener attached to those boxes, so their own untick work runs during this
                // loop.
                for (int i6 = 0; i6 < this.sectionBinding.secondSection.getChildCount(); i6++) {
                    if (((CheckBox) this.sectionBinding.secondSection.getChildAt(i6)) != compoundButton) {
                        ((CheckBox) this.sectionBinding.secondSection.getChildAt(i6)).setChecked(false);
                        // The size is read once, so the inner loop runs that many times at most.
                        // The key is looked up again on each pass, so repeated copies of it are
                        // removed one per pass until none is left.
                        int size = this.activity.rowKeys.size();
                        for (int i7 = 0; i7 < size; i7++) {
                            if (this.activity.rowKeys.indexOf(this.sectionBinding.firstLabel.getTag().toString() + "," + ((CheckBox) this.sectionBinding.secondSection.getChildAt(i6)).getTag().toString()) >= 0) {
                                int indexOf = this.activity.rowKeys.indexOf(this.sectionBinding.firstLabel.getTag().toString() + "," + ((CheckBox) this.sectionBinding.secondSection.getChildAt(i6)).getTag().toString());
                                // rowKeys, subQuestionRows, collapsibleViews and expandIcons are
                                // parallel lists. They must always be added to and removed from at
                                // the same index, or later lookups will pair a key with the wrong
                                // view.
                                this.activity.rowKeys.remove(indexOf);
                                this.activity.subQuestionRows.remove(indexOf);
                                this.activity.collapsibleViews.remove(indexOf);
                                this.activity.expandIcons.remove(indexOf);
                            }
                        }
                    }
                }
                // Each tempKeys entry removes only the first copy of its key from the four lists
                // on this pass, and only when rowKeys is non-empty and holds it.
                for (int i8 = 0; i8 < this.activity.tempKeys.size(); i8++) {
                    if (this.activity.rowKeys.size() > 0 && this.activity.rowKeys.indexOf(this.activity.tempKeys.get(i8)) >= 0) {
                        ProMedTermActivity termActivity2 = this.activity;
                        int indexOf2 = termActivity2.rowKeys.indexOf(termActivity2.tempKeys.get(i8));
                        this.activity.rowKeys.remove(indexOf2);
                        this.activity.subQuestionRows.remove(indexOf2);
                        this.activity.collapsibleViews.remove(indexOf2);
                        this.activity.expandIcons.remove(indexOf2);
                    }
                }
                // The master checkbox is ticked once every question is answered "No". Example:
                // with 5 questions, the fifth "No" raises selectedIndex to 5, which equals the
                // list size.
                if (this.activity.selectedIndex == this.activity.viewModel.questions.size()) {
                    this.activity.binding.checkBox.setChecked(true);
                }
                // For the date-range product, question HQ167 switches its dependent input off
                // whenever "No" is chosen. showHq188 is cleared before the call so HQ188 is not
                // submitted either.
                if (this.activity.viewModel.appState.getProductType().equalsIgnoreCase(AppConstants.PRODUCT_DATE_RANGE) && this.activity.viewModel.questions.get(this.questionPosition).getQuestionCode().equalsIgnoreCase("HQ167")) {
                    ProMedTermActivity termActivity3 = this.activity;
                    termActivity3.showHq188 = false;
                    termActivity3.setHq167Enabled(false);
                }
                // Returns so the non-"No" building code below cannot run for a "No" answer.
                return;
            }
            ((CheckBox) this.sectionBinding.secondSection.getChildAt(0)).setChecked(false);
            new ArrayList();
            // The layout is chosen in a fixed order. A question with entries in subQuestionsMap
            // gets a card, otherwise a "Dropdown" subtype gets a spinner row, otherwise a
            // "TextBox" subtype gets a text row. Any other subtype adds no view.
            if (this.activity.viewModel.subQuestionsMap.containsKey(this.activity.viewModel.questions.get(this.questionPosition).getQuestionId())) {
                ArrayList arrayList5 = this.activity.viewModel.subQuestionsMap.get(this.activity.viewModel.questions.get(this.questionPosition).getQuestionId());
                // The card is inflated without a parent and added to fourthSection only after all
                // its rows are built. labelText's tag, the option value, is the key compared
                // against answerKeys in every restore loop below.
                IconRowBinding iconRowBinding = (IconRowBinding) DataBindingUtil.inflate(this.inflater, R.layout.row_sub_health_ques, null, false);
                iconRowBinding.labelText.setText(this.optionCheckBox.getText().toString());
                iconRowBinding.labelText.setTag(this.activity.viewModel.answerOptions.get(this.optionPosition).getValue());
                iconRowBinding.infoIcon.setImageDrawable(BaseActivity.iconDrawable(this.activity.context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, this.activity.getResources().getColor(R.color.white), 15));
                // One row per sub-question, numbered from 1 in hintText, so the third sub-question
                // shows "3".
                for (int i9 = 0; i9 < arrayList5.size(); i9++) {
                    AbstractRadioFlexBinding abstractRadioFlexBinding = (AbstractRadioFlexBinding) DataBindingUtil.inflate(this.inflater, R.layout.row_sub_term_ques_detail, null, false);
                    // Both containers are emptied first, so they hold only the views added below.
                    abstractRadioFlexBinding.chipContainer.removeAllViews();
                    abstractRadioFlexBinding.sectionTwo.removeAllViews();
                    abstractRadioFlexBinding.hintText.setText("" + (i9 + 1));
                    abstractRadioFlexBinding.errorText.setText(((QuestionDetails) arrayList5.get(i9)).getQuestion());
                    abstractRadioFlexBinding.errorText.setTag(((QuestionDetails) arrayList5.get(i9)).getQuestionId());
                    // The returned list is used as positions into answerKeys and answerValues, to
                    // find saved answers for this sub-question.
                    ArrayList relatedIndices = this.activity.getIndices(((QuestionDetails) arrayList5.get(i9)).getQuestionId(), this.activity.viewModel.answerQuestionIds);
                    // The group is tagged with the code only for HQ167_01, and for isRecovered in
                    // the hospitalization product, so those two groups can be told apart by tag.
                    if (((QuestionDetails) arrayList5.get(i9)).getQuestionCode().equalsIgnoreCase("HQ167_01")) {
                        abstractRadioFlexBinding.choiceGroup.setTag(((QuestionDetails) arrayList5.get(i9)).getQuestionCode());
                    }
                    if (this.activity.viewModel.appState.getProductType().equals(AppConstants.PRODUCT_HOSPITALIZATION) && ((QuestionDetails) arrayList5.get(i9)).getQuestionCode().equalsIgnoreCase("isRecovered")) {
                        abstractRadioFlexBinding.choiceGroup.setTag(((QuestionDetails) arrayList5.get(i9)).getQuestionCode());
                    }
                    // A sub-question with its own children builds them in one of two ways. The
                    // checklist product places checkboxes and a text box in the row itself; other
                    // products inflate one child row each into sectionTwo.
                    if (this.activity.viewModel.subSubQuestionsMap.containsKey(((QuestionDetails) arrayList5.get(i9)).getQuestionId())) {
                        ArrayList<QuestionDetails> arrayList6 = this.activity.viewModel.subSubQuestionsMap.get(((QuestionDetails) arrayList5.get(i9)).getQuestionId());
                        if (this.activity.viewModel.appState.getProductType().equals(AppConstants.PRODUCT_CHECKLIST)) {
                            for (int i10 = 0; i10 < arrayList6.size(); i10++) {
                                ArrayList relatedIndices2 = this.activity.getIndices(arrayList6.get(i10).getQuestionId(), this.activity.viewModel.answerQuestionIds);
                                // A child becomes a checkbox only when its code is in checkableIds
                                // and its subtype is CheckBox. A saved value of "Yes" ticks it.
                                if (this.activity.viewModel.checkableIds.contains(arrayList6.get(i10).getQuestionCode()) && arrayList6.get(i10).getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                                    CheckBox checkBox2 = new CheckBox(this.activity.context);
                                    checkBox2.setText(arrayList6.get(i10).getQuestion());
                                    checkBox2.setTag(arrayList6.get(i10).getQuestionId());
                                    checkBox2.setButtonDrawable(this.activity.getResources().getDrawable(R.drawable.cb_selector_med));
                                    checkBox2.setTextSize(12.0f);
                                    checkBox2.setTextColor(this.activity.getResources().getColor(R.color.tv_data));
                                    checkBox2.setOnCheckedChangeListener(new MedButtonDrawableListener(this, abstractRadioFlexBinding));
                                    // The first saved answer for this option with a non-empty
                                    // value decides the state and the loop stops. A non-empty
                                    // value other than "Yes" leaves the box unticked.
                                    for (int i11 = 0; i11 < relatedIndices2.size(); i11++) {
                                        if (iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices2.get(i11))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices2.get(i11)).length() > 0) {
                                            if (this.activity.viewModel.answerValues.get((Integer) relatedIndices2.get(i11)).equalsIgnoreCase("Yes")) {
                                                checkBox2.setChecked(true);
                                            }
                                            break;
                                        }
                                    }
                                    // The activity's shared layoutParams object is reused for
                                    // every such checkbox.
                                    checkBox2.setLayoutParams(this.activity.layoutParams);
                                    abstractRadioFlexBinding.chipContainer.addView(checkBox2);
                                } else if (arrayList6.get(i10).getSubTypeAs().equalsIgnoreCase("TextBox")) {
                                    abstractRadioFlexBinding.primaryInput.setHint(arrayList6.get(i10).getQuestion());
                                    abstractRadioFlexBinding.primaryInput.setTag(arrayList6.get(i10).getQuestionId());
                                    for (int i12 = 0; i12 < relatedIndices2.size(); i12++) {
                                        if (iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices2.get(i12))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices2.get(i12)).length() > 0) {
                                            abstractRadioFlexBinding.primaryInput.setText(this.activity.viewModel.answerValues.get((Integer) relatedIndices2.get(i12)));
                                            break;
                                        }
                                    }
                                }
                            }
                        } else {
                            // Products other than checklist inflate one child row per
                            // sub-sub-question into sectionTwo.
                            for (int i13 = 0; i13 < arrayList6.size(); i13++) {
                                ExpenseFormBinding expenseFormBinding = (ExpenseFormBinding) DataBindingUtil.inflate(this.inflater, R.layout.row_sub_sub_term_ques, null, false);
                                expenseFormBinding.label.setText(arrayList6.get(i13).getQuestion());
                                expenseFormBinding.label.setTag(arrayList6.get(i13).getQuestionId());
                                ArrayList relatedIndices3 = this.activity.getIndices(arrayList6.get(i13).getQuestionId(), this.activity.viewModel.answerQuestionIds);
                                // Set once a saved answer is restored, so the section opens expanded
                                boolean hasAnswer = false;
                                // Each branch restores at most one saved answer: the first match
                                // for this option with a non-empty value.
                                if (arrayList6.get(i13).getSubTypeAs().equalsIgnoreCase("TextBox")) {
                                    // The subtype picks which single input layout is shown.
                                    // layoutThree is for text, layoutTwo for yes/no and layoutFour
                                    // for dropdown.
                                    expenseFormBinding.layoutThree.setVisibility(View.VISIBLE);
                                    expenseFormBinding.layoutFour.setVisibility(View.GONE);
                                    expenseFormBinding.layoutTwo.setVisibility(View.GONE);
                                    int i14 = 0;
                                    while (true) {
                                        if (i14 >= relatedIndices3.size()) {
                                            break;
                                        } else if (iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices3.get(i14))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices3.get(i14)).length() > 0) {
                                            expenseFormBinding.editText.setText(this.activity.viewModel.answerValues.get((Integer) relatedIndices3.get(i14)));
                                            hasAnswer = true;
                                            break;
                                        } else {
                                            i14++;
                                        }
                                    }
                                } else if (arrayList6.get(i13).getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                                    expenseFormBinding.layoutThree.setVisibility(View.GONE);
                                    expenseFormBinding.layoutFour.setVisibility(View.GONE);
                                    expenseFormBinding.layoutTwo.setVisibility(View.VISIBLE);
                                    for (int i15 = 0; i15 < relatedIndices3.size(); i15++) {
                                        if (iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices3.get(i15))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices3.get(i15)).length() > 0) {
                                            (this.activity.viewModel.answerValues.get((Integer) relatedIndices3.get(i15)).equalsIgnoreCase("true") ? expenseFormBinding.yesButton : expenseFormBinding.noButton).setChecked(true);
                                            hasAnswer = true;
                                            break;
                                        }
                                    }
                                } else if (arrayList6.get(i13).getSubTypeAs().equalsIgnoreCase("Dropdown")) {
                                    expenseFormBinding.layoutThree.setVisibility(View.GONE);
                                    expenseFormBinding.layoutFour.setVisibility(View.VISIBLE);
                                    expenseFormBinding.layoutTwo.setVisibility(View.GONE);
                                    for (int i16 = 0; i16 < relatedIndices3.size(); i16++) {
                                        if (iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices3.get(i16))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices3.get(i16)).length() > 0) {
                                            if (this.activity.viewModel.answerValues.get((Integer) relatedIndices3.get(i16)).length() > 0) {
                                                int partCount = this.activity.viewModel.answerValues.get((Integer) relatedIndices3.get(i16)).split("/").length;
                                            }
                                            hasAnswer = true;
                                            break;
                                        }
                                    }
                                } else {
                                    // Any other subtype hides all three inputs, leaving only the
                                    // label on the row.
                                    expenseFormBinding.layoutThree.setVisibility(View.GONE);
                                    expenseFormBinding.layoutFour.setVisibility(View.GONE);
                                    expenseFormBinding.layoutTwo.setVisibility(View.GONE);
                                }
                                // One restored child is enough to tag sectionTwo "expand"; the tag
                                // is checked after all rows are built.
                                if (hasAnswer) {
                                    abstractRadioFlexBinding.sectionTwo.setTag("expand");
                                }
                                abstractRadioFlexBinding.sectionTwo.addView(expenseFormBinding.getRoot());
                            }
                        }
                    } else if (((QuestionDetails) arrayList5.get(i9)).getSubTypeAs().equalsIgnoreCase("TextBox")) {
                        abstractRadioFlexBinding.sectionOne.setVisibility(View.VISIBLE);
                        abstractRadioFlexBinding.sectionOne.setTag(((QuestionDetails) arrayList5.get(i9)).getQuestionCode());
                        abstractRadioFlexBinding.choiceGroup.setVisibility(View.GONE);
                        ArrayList arrayList7 = this.activity.rowKeys;
                        arrayList7.add(((QuestionDetails) arrayList5.get(i9)).getQuestionId() + "," + this.activity.viewModel.answerOptions.get(this.optionPosition).getValue());
                        this.activity.subQuestionRows.add(abstractRadioFlexBinding.sectionOne);
                        this.activity.collapsibleViews.add(iconRowBinding.leftLayout);
                        this.activity.expandIcons.add(iconRowBinding.infoIcon);
                        // The first matching saved value that is not "false" fills secondaryInput
                        // and ends the loop. A "false" value clears the field and the search goes
                        // on, so a later real value can still fill it.
                        for (int i17 = 0; i17 < relatedIndices.size(); i17++) {
                            if (iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices.get(i17))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i17)).length() > 0) {
                                if (!this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i17)).equalsIgnoreCase("false")) {
                                    abstractRadioFlexBinding.secondaryInput.setText(this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i17)));
                                    break;
                                }
                                abstractRadioFlexBinding.secondaryInput.setText("");
                            }
                        }
                        // The date-range product turns five listed codes into date pickers whose
                        // bounds come from a "start,end" range. Each part is read as
                        // month/day/year; the month has 1 subtracted because Calendar months count
                        // from 0, so month 1 becomes 0.
                        if (this.activity.viewModel.appState.getProductType().equals(AppConstants.PRODUCT_DATE_RANGE)) {
                            if (((QuestionDetails) arrayList5.get(i9)).getQuestionCode().equalsIgnoreCase("CHQ16") || ((QuestionDetails) arrayList5.get(i9)).getQuestionCode().equalsIgnoreCase("CHQ17") || ((QuestionDetails) arrayList5.get(i9)).getQuestionCode().equalsIgnoreCase("CHQ24") || ((QuestionDetails) arrayList5.get(i9)).getQuestionCode().equalsIgnoreCase("CHQ25") || ((QuestionDetails) arrayList5.get(i9)).getQuestionCode().equalsIgnoreCase("HQ188_02")) {
                                // Both bounds are read from the split string, so a picker is set
                                // up only when the range string is non-empty.
                                if (((QuestionDetails) arrayList5.get(i9)).getDateRange().length() > 0 && ((QuestionDetails) arrayList5.get(i9)).getDateRange().split(",").length > 0) {
                                    String[] split = ((QuestionDetails) arrayList5.get(i9)).getDateRange().split(",");
                                    String[] split2 = split[0].split("/");
                                    String[] split3 = split[1].split("/");
                                    Calendar instance = Calendar.getInstance();
                                    instance.set(Integer.parseInt(split2[2]), Integer.parseInt(split2[0]) - 1, Integer.parseInt(split2[1]));
                                    Calendar instance2 = Calendar.getInstance();
                                    instance2.set(Integer.parseInt(split3[2]), Integer.parseInt(split3[0]) - 1, Integer.parseInt(split3[1]));
                                    // The field cannot take focus or show a cursor, so a tap
                                    // reaches the click listener, which gets both calendars as the
                                    // picker's limits, instead of opening the keyboard.
                                    abstractRadioFlexBinding.secondaryInput.setCursorVisible(false);
                                    abstractRadioFlexBinding.secondaryInput.setFocusable(false);
                                    abstractRadioFlexBinding.secondaryInput.setHint("MM/DD/YYYY");
                                    abstractRadioFlexBinding.secondaryInput.setOnClickListener(new MedMinMaxDateClickListener(this, abstractRadioFlexBinding, instance, instance2));
                                }
                            }
                        }
                        // In the hospitalization product, hospitalizedDate also becomes a tap-only
                        // picker, built with MedMaxDateClickListener and no lower bound.
                        if (this.activity.viewModel.appState.getProductType().equals(AppConstants.PRODUCT_HOSPITALIZATION) && ((QuestionDetails) arrayList5.get(i9)).getQuestionCode().equalsIgnoreCase("hospitalizedDate")) {
                            abstractRadioFlexBinding.secondaryInput.setCursorVisible(false);
                            abstractRadioFlexBinding.secondaryInput.setFocusable(false);
                            abstractRadioFlexBinding.secondaryInput.setOnClickListener(new MedMaxDateClickListener(this, abstractRadioFlexBinding));
                        }
                    } else if (((QuestionDetails) arrayList5.get(i9)).getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                        abstractRadioFlexBinding.sectionOne.setVisibility(View.GONE);
                        abstractRadioFlexBinding.choiceGroup.setVisibility(View.VISIBLE);
                        int i18 = 0;
                        while (true) {
                            if (i18 < relatedIndices.size()) {
                                if (iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices.get(i18))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i18)).length() > 0) {
                                    if (!this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i18)).equalsIgnoreCase("false")) {
                                        abstractRadioFlexBinding.choiceYes.setChecked(true);
                                        break;
                                    } else {
                                        abstractRadioFlexBinding.choiceNo.setChecked(true);
                                    }
                                }
                                i18++;
                            } else {
                                break;
                            }
                        }
                    } else if (((QuestionDetails) arrayList5.get(i9)).getSubTypeAs().equalsIgnoreCase("Dropdown")) {
                        abstractRadioFlexBinding.sectionOne.setVisibility(View.GONE);
                        abstractRadioFlexBinding.choiceGroup.setVisibility(View.GONE);
                        abstractRadioFlexBinding.dropdown.setVisibility(View.VISIBLE);
                        String questionCode = ((QuestionDetails) arrayList5.get(i9)).getQuestionCode();
                        int adapterIndex = -1;
                        // Maps the seven known codes to 0 through 6; any other code keeps -1,
                        // which matches no branch below.
                        switch (questionCode) {
                            case "weightChangeReason":
                                adapterIndex = 0;
                                break;
                            case "weightChange":
                                adapterIndex = 1;
                                break;
                            case "HQ05_01":
                                adapterIndex = 2;
                                break;
                            case "HQ05_02":
                                adapterIndex = 3;
                                break;
                            case "HQ06_01":
                                adapterIndex = 4;
                                break;
                            case "HQ06_02":
                                adapterIndex = 5;
                                break;
                            case "CHQ23":
                                adapterIndex = 6;
                                break;
                            default:
                                break;
                        }
                        if (adapterIndex == 0) {
                            abstractRadioFlexBinding.dropdown.setAdapter(BaseActivity.createSpinnerAdapter(this.activity.context, this.activity.viewModel.weightChangeReasonLabels));
                        } else if (adapterIndex == 1) {
                            abstractRadioFlexBinding.dropdown.setAdapter(BaseActivity.createSpinnerAdapter(this.activity.context, this.activity.viewModel.weightChangeLabels));
                        } else if (adapterIndex == 2) {
                            abstractRadioFlexBinding.dropdown.setAdapter(BaseActivity.createSpinnerAdapter(this.activity.context, this.activity.viewModel.hq0501Labels));
                        } else if (adapterIndex == 3) {
                            abstractRadioFlexBinding.dropdown.setAdapter(BaseActivity.createSpinnerAdapter(this.activity.context, this.activity.viewModel.hq0502Labels));
                        } else if (adapterIndex == 4) {
                            abstractRadioFlexBinding.dropdown.setAdapter(BaseActivity.createSpinnerAdapter(this.activity.context, this.activity.viewModel.hq0601Labels));
                        } else if (adapterIndex == 5) {
                            abstractRadioFlexBinding.dropdown.setAdapter(BaseActivity.createSpinnerAdapter(this.activity.context, this.activity.viewModel.hq0602Labels));
                        } else if (adapterIndex == 6) {
                            abstractRadioFlexBinding.dropdown.setAdapter(BaseActivity.createSpinnerAdapter(this.activity.context, this.activity.viewModel.chq23Options));
                        }
                        // The spinner is tagged with the code so the same dropdown can be
                        // identified by tag.
                        abstractRadioFlexBinding.dropdown.setTag(((QuestionDetails) arrayList5.get(i9)).getQuestionCode());
                        // A saved value is turned back into a position by finding it in the values
                        // list that matches the code. Each values list must line up by position
                        // with its label list. Example: values ["a","b"] and a saved "b" select
                        // position 1, the second label. For CHQ23, chq23Options serves as both
                        // lists.
                        for (int i19 = 0; i19 < relatedIndices.size(); i19++) {
                            if (this.activity.viewModel.answerKeys.size() > 0 && iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices.get(i19))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i19)).length() > 0) {
                                String questionCode2 = ((QuestionDetails) arrayList5.get(i9)).getQuestionCode();
                                int selectionIndex = -1;
                                // Same code-to-number mapping as the one used above for choosing
                                // the adapter.
                                switch (questionCode2) {
                                    case "weightChangeReason":
                                        selectionIndex = 0;
                                        break;
                                    case "weightChange":
                                        selectionIndex = 1;
                                        break;
                                    case "HQ05_01":
                                        selectionIndex = 2;
                                        break;
                                    case "HQ05_02":
                                        selectionIndex = 3;
                                        break;
                                    case "HQ06_01":
                                        selectionIndex = 4;
                                        break;
                                    case "HQ06_02":
                                        selectionIndex = 5;
                                        break;
                                    case "CHQ23":
                                        selectionIndex = 6;
                                        break;
                                    default:
                                        break;
                                }
                                if (selectionIndex == 0) {
                                    abstractRadioFlexBinding.dropdown.setSelection(this.activity.viewModel.weightChangeReasonValues.indexOf(this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i19))));
                                } else if (selectionIndex == 1) {
                                    abstractRadioFlexBinding.dropdown.setSelection(this.activity.viewModel.weightChangeValues.indexOf(this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i19))));
                                } else if (selectionIndex == 2) {
                                    abstractRadioFlexBinding.dropdown.setSelection(this.activity.viewModel.hq0501Values.indexOf(this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i19))));
                                } else if (selectionIndex == 3) {
                                    abstractRadioFlexBinding.dropdown.setSelection(this.activity.viewModel.hq0502Values.indexOf(this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i19))));
                                } else if (selectionIndex == 4) {
                                    abstractRadioFlexBinding.dropdown.setSelection(this.activity.viewModel.hq0601Values.indexOf(this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i19))));
                                } else if (selectionIndex == 5) {
                                    abstractRadioFlexBinding.dropdown.setSelection(this.activity.viewModel.hq0602Values.indexOf(this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i19))));
                                } else if (selectionIndex == 6) {
                                    abstractRadioFlexBinding.dropdown.setSelection(this.activity.viewModel.chq23Options.indexOf(this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i19))));
                                }
                            }
                        }
                    }
                    // sectionTwo stays collapsed unless a restored child answer tagged it
                    // "expand".
                    if (abstractRadioFlexBinding.sectionTwo.getTag() == null || !abstractRadioFlexBinding.sectionTwo.getTag().toString().equals("expand")) {
                        this.activity.collapse(abstractRadioFlexBinding.sectionTwo);
                    } else {
                        this.activity.expand(abstractRadioFlexBinding.sectionTwo);
                    }
                    // The listener is attached before the yes/no restore below, so setting a saved
                    // answer runs through it just as a user tap would.
                    abstractRadioFlexBinding.choiceGroup.setOnCheckedChangeListener(new MedAnswerCheckedListener(this, abstractRadioFlexBinding, iconRowBinding));
                    // A matching saved "true" ticks choiceYes and stops. Any earlier non-matching
                    // entry ticks choiceNo first, and with no saved answers neither button is
                    // ticked.
                    for (int i20 = 0; i20 < relatedIndices.size(); i20++) {
                        if (iconRowBinding.labelText.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) relatedIndices.get(i20))) && this.activity.viewModel.answerValues.get((Integer) relatedIndices.get(i20)).equalsIgnoreCase("true")) {
                            abstractRadioFlexBinding.choiceYes.setChecked(true);
                            break;
                        }
                        abstractRadioFlexBinding.choiceNo.setChecked(true);
                    }
                    // Checklist products always force Yes and hide the group, so the row cannot be
                    // answered No.
                    if (this.activity.viewModel.appState.getProductType().equals(AppConstants.PRODUCT_CHECKLIST)) {
                        abstractRadioFlexBinding.choiceYes.setChecked(true);
                        abstractRadioFlexBinding.choiceGroup.setVisibility(View.GONE);
                    }
                    // Each finished row goes into the card's leftLayout in sub-question order.
                    iconRowBinding.leftLayout.addView(abstractRadioFlexBinding.getRoot());
                }
                // Tapping the card's right side opens or closes it through
                // MedExpandToggleClickListener. The card is added to fourthSection only now, with
                // every row already inside.
                iconRowBinding.rightLayout.setOnClickListener(new MedExpandToggleClickListener(this, iconRowBinding));
                this.sectionBinding.fourthSection.addView(iconRowBinding.getRoot());
            } else if (this.activity.viewModel.questions.get(this.questionPosition).getSubType().equalsIgnoreCase("Dropdown")) {
                AppCompatTextView appCompatTextView2 = new AppCompatTextView(this.activity.context);
                AppCompatSpinner appCompatSpinner = new AppCompatSpinner(this.activity.context);
                LinearLayout linearLayout6 = new LinearLayout(this.activity.context);
                // -2 is WRAP_CONTENT and orientation 0 is horizontal. The 300 by 70 size and the
                // margins are raw pixels.
                linearLayout6.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                linearLayout6.setOrientation(0);
                linearLayout6.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(300, 70);
                layoutParams.setMargins(50, 0, 0, 0);
                appCompatSpinner.setPadding(5, 5, 5, 5);
                appCompatSpinner.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_rect_spinner));
                appCompatSpinner.setLayoutParams(layoutParams);
                LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(200, -2);
                layoutParams2.setMargins(10, 0, 0, 0);
                appCompatTextView2.setLayoutParams(layoutParams2);
                appCompatTextView2.setTextSize(12.0f);
                appCompatTextView2.setTextColor(this.activity.getResources().getColor(R.color.dark_black));
                appCompatTextView2.setText(this.activity.viewModel.answerOptions.get(this.optionPosition).getLabel());
                appCompatTextView2.setTag(this.activity.viewModel.answerOptions.get(this.optionPosition).getValue());
                linearLayout6.addView(appCompatTextView2);
                linearLayout6.addView(appCompatSpinner);
                this.sectionBinding.thirdSection.addView(linearLayout6);
            } else if (this.activity.viewModel.questions.get(this.questionPosition).getSubType().equalsIgnoreCase("TextBox")) {
                AppCompatTextView appCompatTextView4 = new AppCompatTextView(this.activity.context);
                AppCompatEditText appCompatEditText = new AppCompatEditText(this.activity.context);
                LinearLayout linearLayout8 = new LinearLayout(this.activity.context);
                linearLayout8.setLayoutParams(new LinearLayout.LayoutParams(-2, -2));
                linearLayout8.setOrientation(0);
                linearLayout8.setPadding(5, 5, 5, 5);
                LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(300, 70);
                layoutParams3.setMargins(50, 0, 0, 0);
                appCompatEditText.setPadding(5, 5, 5, 5);
                appCompatEditText.setBackground(this.activity.getResources().getDrawable(R.drawable.bg_rect_card));
                appCompatEditText.setLayoutParams(layoutParams3);
                appCompatEditText.setTextSize(12.0f);
                appCompatEditText.setSingleLine(true);
                // 6 is EditorInfo.IME_ACTION_DONE, so the keyboard shows a done action.
                appCompatEditText.setImeOptions(6);
                LinearLayout.LayoutParams layoutParams4 = new LinearLayout.LayoutParams(200, -2);
                layoutParams4.setMargins(10, 0, 0, 0);
                appCompatTextView4.setLayoutParams(layoutParams4);
                appCompatTextView4.setTextSize(12.0f);
                appCompatTextView4.setTextColor(this.activity.getResources().getColor(R.color.dark_black));
                appCompatTextView4.setText(this.activity.viewModel.answerOptions.get(this.optionPosition).getLabel());
                appCompatTextView4.setTag(this.activity.viewModel.answerOptions.get(this.optionPosition).getValue());
                linearLayout8.addView(appCompatTextView4);
                linearLayout8.addView(appCompatEditText);
                // The saved answers in optionIndices are checked in order; the first whose key
                // equals the option value fills the field.
                for (int i = 0; i < this.optionIndices.size(); i++) {
                    if (appCompatTextView4.getTag().toString().equals(this.activity.viewModel.answerKeys.get((Integer) this.optionIndices.get(i)))) {
                        appCompatEditText.setText(this.activity.viewModel.answerValues.get((Integer) this.optionIndices.get(i)));
                        break;
                    }
                }
                this.sectionBinding.fifthSection.addView(linearLayout8);
            }
            // Ticking any non-"No" option of HQ167 turns on its dependent input and marks HQ188
            // to be submitted.
            if (this.activity.viewModel.appState.getProductType().equalsIgnoreCase(AppConstants.PRODUCT_DATE_RANGE) && this.activity.viewModel.questions.get(this.questionPosition).getQuestionCode().equalsIgnoreCase("HQ167")) {
                this.activity.showHq188 = true;
                this.activity.setHq167Enabled(true);
            }
            return;
        }
        // allChecked is cleared first, so the select-all listener ignores the uncheck below.
        this.activity.allChecked = false;
        // Unticking "No" lowers the count that ticking it raised. Example: with 5 questions,
        // selectedIndex drops from 5 to 4 and the master box is unticked.
        if (compoundButton.getText().toString().equalsIgnoreCase("No")) {
            ProMedTermActivity termActivity4 = this.activity;
            termActivity4.selectedIndex--;
        }
        // The master box is set on every untick, not only for "No", so it always matches the
        // current count.
        if (this.activity.selectedIndex == this.activity.viewModel.questions.size()) {
            this.activity.binding.checkBox.setChecked(true);
        } else {
            this.activity.binding.checkBox.setChecked(false);
        }
        // Text rows are matched by their first child's tag against this box's tag, so the box's
        // tag must equal the option value the row was tagged with.
        if (this.sectionBinding.fifthSection.getChildCount() > 0) {
            for (int i21 = 0; i21 < this.sectionBinding.fifthSection.getChildCount(); i21++) {
                AppCompatTextView appCompatTextView5 = (AppCompatTextView) ((LinearLayout) this.sectionBinding.fifthSection.getChildAt(i21)).getChildAt(0);
                if (appCompatTextView5 != null && appCompatTextView5.getTag() != null && appCompatTextView5.getTag().toString().equalsIgnoreCase(this.optionCheckBox.getTag().toString())) {
                    this.sectionBinding.fifthSection.removeViewAt(i21);
                }
            }
        }
        // Dropdown rows are matched the same way, by the label's tag against the box's tag.
        if (this.sectionBinding.thirdSection.getChildCount() > 0) {
            for (int i22 = 0; i22 < this.sectionBinding.thirdSection.getChildCount(); i22++) {
                AppCompatTextView appCompatTextView6 = (AppCompatTextView) ((LinearLayout) this.sectionBinding.thirdSection.getChildAt(i22)).getChildAt(0);
                if (appCompatTextView6 != null && appCompatTextView6.getTag() != null && appCompatTextView6.getTag().toString().equalsIgnoreCase(this.optionCheckBox.getTag().toString())) {
                    this.sectionBinding.thirdSection.removeViewAt(i22);
                }
            }
        }
        // Cards are matched by title text against the box's text. A matching card is removed
        // together with the key firstLabelTag,boxTag, taken from all four lists at one index.
        for (int i23 = 0; i23 < this.sectionBinding.fourthSection.getChildCount(); i23++) {
            if (((AppCompatTextView) this.sectionBinding.fourthSection.getChildAt(i23).findViewById(R.id.tvTitle)).getText().toString().equals(this.optionCheckBox.getText().toString())) {
                this.sectionBinding.fourthSection.removeViewAt(i23);
                if (this.activity.rowKeys.size() > 0 && this.activity.rowKeys.indexOf(this.sectionBinding.firstLabel.getTag().toString() + "," + this.optionCheckBox.getTag().toString()) >= 0) {
                    int indexOf3 = this.activity.rowKeys.indexOf(this.sectionBinding.firstLabel.getTag().toString() + "," + this.optionCheckBox.getTag().toString());
                    this.activity.rowKeys.remove(indexOf3);
                    this.activity.subQuestionRows.remove(indexOf3);
                    this.activity.collapsibleViews.remove(indexOf3);
                    this.activity.expandIcons.remove(indexOf3);
                }
            }
        }
        // Unticking an HQ167 option turns its dependent input off and clears showHq188, as
        // choosing "No" does.
        if (this.activity.viewModel.appState.getProductType().equalsIgnoreCase(AppConstants.PRODUCT_DATE_RANGE) && this.activity.viewModel.questions.get(this.questionPosition).getQuestionCode().equalsIgnoreCase("HQ167")) {
            this.activity.showHq188 = false;
            this.activity.setHq167Enabled(false);
        }
    }
}
