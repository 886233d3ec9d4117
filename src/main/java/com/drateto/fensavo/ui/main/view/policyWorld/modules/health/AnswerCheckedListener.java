/*
 * Handles a check-state change on one answer box of one health question for one insured member,
 * and builds or removes the follow-up inputs under that question's SummaryBinding to match.
 * Checking the box labelled No clears the question's sub-question, text and dropdown containers,
 * unchecks its other boxes, drops their entries from the activity's four parallel lists
 * (answerLabels, questionRows, answerPanels, arrowIcons) and counts the No in pendingCount.
 * Checking any other box does one of three things, chosen by insurer code and question fields: it
 * inflates per-member sub-question rows and restores saved answers into them, it adds a
 * label-and-input row, or it calls toggleMemberDetail. Unchecking removes the member's rows and
 * list entries and re-syncs the all-No box against the question count. Every list, counter and
 * saved answer used here lives on the ProMedHealthActivity passed in, so this state is shared with
 * any other code holding that activity.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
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

import app.databinding.ExpandableRowViews;
import app.databinding.FormSpinnersBinding;
import app.databinding.IconRowBinding;
import app.databinding.ExpenseFormBinding;
import app.databinding.SummaryBinding;

import insurance.quote.QuestionDetails;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

/**
 * One instance is bound to a single member box (memberIndex into state.members) and a single
 * question (questionIndex into state.questions), and receives the change of whichever answer box
 * it is attached to as pLayout.
 */
class AnswerCheckedListener implements CompoundButton.OnCheckedChangeListener {

  final SummaryBinding questionBinding;
  final ProMedHealthActivity activity;
  /**
   * Index into activity.state.members. It picks the member id and name used as row tags and in the
   * keys added to answerLabels.
   */
  final int memberIndex;
  /**
   * Index into activity.state.questions. It picks the question code, set code, subtype, showInput
   * flag and sub-question map key used below.
   */
  final int questionIndex;
  final LayoutInflater inflater;
  /**
   * Its text becomes the sub-question block title, and the uncheck path finds that block again by
   * comparing titles. Its tag is compared with the member-id tags on the label rows.
   */
  final CheckBox memberCheckBox;

  /**
   * Stores the collaborators only. Nothing is built until a check change arrives.
   */
  AnswerCheckedListener(final ProMedHealthActivity activity, final SummaryBinding questionBinding,
      final int memberIndex, final int questionIndex, final LayoutInflater inflater, final CheckBox memberCheckBox) {
    this.activity = activity;
    this.questionBinding = questionBinding;
    this.memberIndex = memberIndex;
    this.questionIndex = questionIndex;
    this.inflater = inflater;
    this.memberCheckBox = memberCheckBox;
  }

  /**
   * b is the new checked state of pLayout. The text of pLayout, compared without case against No,
   * selects the No path or the answer path.
   */
  @Override
  public void onCheckedChanged(CompoundButton pLayout, boolean b) {
    // This runs first on every change, checked or unchecked, No or not, before any container is
    // rebuilt.
    activity.updateOptionGroup(questionBinding.llOptions, true);
    if (b) {
      if (pLayout.getText().toString().equalsIgnoreCase("No")) {
        // Collect the keys of all answers that the "No" choice discards. Keys from an earlier
        // "No" are dropped first, so the loop below removes only this question's rows.
        activity.pendingErrors.clear();
        // Keys are gathered only when sub-question blocks exist. With none, pendingErrors stays
        // empty and the removal loop further down does nothing.
        if (questionBinding.llSubQuestions.getChildCount() > 0) {
          for (int j = 0; j < questionBinding.llOptions.getChildCount(); j++) {
            final CheckBox radioButton = (CheckBox) questionBinding.llOptions.getChildAt(j);
            activity.pendingErrors.add(questionBinding.questionIdView.getTag().toString() + "," + radioButton.getTag().toString());
          }

          // Each child of llSubQuestions is one member's block, built by the answer path below.
          // Its tvTitle tag holds the member id and llSubQueDetail holds one row per sub-question.
          for (int i = 0; i < questionBinding.llSubQuestions.getChildCount(); i++) {
            final LinearLayout childAt = (LinearLayout) questionBinding.llSubQuestions.getChildAt(i);
            final AppCompatTextView viewById = childAt.findViewById(R.id.tvTitle);
            final LinearLayout viewById2 = childAt.findViewById(R.id.llSubQueDetail);
            for (int j = 0; j < viewById2.getChildCount(); ++j) {
              final LinearLayout linearLayout = (LinearLayout) viewById2.getChildAt(j);
              final AppCompatTextView appCompatTextView = linearLayout.findViewById(R.id.tvSubQuesText);
              final LinearLayout linearLayout2 = linearLayout.findViewById(R.id.llInputSubQues);
              final RadioGroup toggleRadioGroup = linearLayout.findViewById(R.id.rgAnsDetail);
              final LinearLayout linearLayout3 = linearLayout.findViewById(R.id.llStarDisease);
              activity.pendingErrors.add(appCompatTextView.getTag().toString() + "," + viewById.getTag().toString());

              // Visibility 0 is View.VISIBLE. Sub-sub keys are collected only for rows whose
              // Yes/No group is shown and answered Yes.
              if (toggleRadioGroup.getVisibility() == 0 && toggleRadioGroup.getCheckedRadioButtonId() == R.id.rbYes) {
                final LinearLayout linearLayout4 = linearLayout.findViewById(R.id.llSubSubQuesView);
                if ((!activity.state.plan.getInsurerCode().equalsIgnoreCase(AppConstants.INSURER_DIAGNOSIS_FORM)
                    || questionBinding.questionCodeView.getTag() == null || !questionBinding.questionCodeView.getTag().toString().equalsIgnoreCase("Lvl01_O802"))
                    && linearLayout4.getChildCount() > 0) {
                  for (int k = 0; k < linearLayout4.getChildCount(); k++) {
                    final AppCompatTextView appCompatTextView2 = linearLayout4.getChildAt(k).findViewById(R.id.tvSubSubQues);
                    activity.pendingErrors.add(appCompatTextView2.getTag().toString() + "," + viewById.getTag().toString());
                  }
                }
              }
            }
          }
        }
        // The containers are cleared only after every key has been read, because the keys come
        // from tags on these very views.
        questionBinding.llSubQuestions.removeAllViews();
        questionBinding.llTextInputs.removeAllViews();
        questionBinding.llDropdownInputs.removeAllViews();
        // pendingCount goes up once per No checked and down once per No unchecked, so it tracks
        // how many questions currently have No checked.
        activity.pendingCount++;
        // Every other option box of this question is unchecked. If one of them carries a listener
        // of this class, that listener runs its own unchecked path for its member.
        for (int k = 0; k < questionBinding.llOptions.getChildCount(); k++) {
          CheckBox childAt = ((CheckBox) questionBinding.llOptions.getChildAt(k));
          if (childAt != pLayout) {
            childAt.setChecked(false);
            // size is the list length before any removal. Each pass removes one match of the
            // questionId,optionTag key, so up to size duplicate entries can be removed.
            final int size = activity.answerLabels.size();
            for (int n = 0; n < size; n++) {
              // The same index is removed from all four lists, which keeps entry i of answerLabels
              // paired with entry i of questionRows, answerPanels and arrowIcons.
              if (activity.answerLabels.indexOf(questionBinding.questionIdView.getTag().toString() + "," + ((CheckBox) questionBinding.llOptions.getChildAt(k)).getTag().toString()) >= 0) {
                final int index = activity.answerLabels.indexOf(questionBinding.questionIdView.getTag().toString() + "," + ((CheckBox) questionBinding.llOptions.getChildAt(k)).getTag().toString());
                activity.answerLabels.remove(index);
                activity.questionRows.remove(index);
                activity.answerPanels.remove(index);
                activity.arrowIcons.remove(index);
              }
            }
          }
        }
        // Each collected key removes at most its first match in the lists. A key that is not
        // present leaves the lists unchanged.
        for (int n = 0; n < activity.pendingErrors.size(); ++n) {
          // Example: with pendingErrors holding 12,7 and answerLabels holding 12,7 at index 3,
          // index 3 is removed from all four lists, and every later entry shifts down by one.
          if (activity.answerLabels.size() > 0 && activity.answerLabels.indexOf(activity.pendingErrors.get(n)) >= 0) {
            final int index2 = activity.answerLabels.indexOf(activity.pendingErrors.get(n));
            activity.answerLabels.remove(index2);
            activity.questionRows.remove(index2);
            activity.answerPanels.remove(index2);
            activity.arrowIcons.remove(index2);
          }
        }
        // When every question has its No box checked, the all-No box is ticked. Otherwise it is
        // left as it was.
        if (activity.pendingCount == activity.state.questions.size()) {
          activity.binding.cbAllNo.setChecked(true);
        }
      } else {
        // This records the member and question code as selected before any rows are built.
        activity.updateSelection(activity.state.members.get(memberIndex).getMemberId(), activity.state.questions.get(questionIndex).getQuestionCode(), true);
        ((CheckBox) questionBinding.llOptions.getChildAt(0)).setChecked(false);
        // The member's age is looked up by member id and parsed as an int, so a non-numeric age
        // throws NumberFormatException here. The resulting list fills every year spinner built
        // below.
        final ArrayList<String> yearRange = activity.yearRange(Integer.parseInt(activity.state.memberAges.get(activity.state.members.get(memberIndex).getMemberId())));
        final String e = activity.state.questions.get(questionIndex).getQuestionSetCode();
        // For INSURER_MEMBER_DETAIL, these six set codes take the toggleMemberDetail route with
        // true, and no sub-question rows are built. The unchecked path calls it with false for the
        // same six codes.
        if (activity.state.plan.getInsurerCode().equals(AppConstants.INSURER_MEMBER_DETAIL) && (e.equalsIgnoreCase("HQ_ROYAL_HEALTHCHECKUP")
            || e.equalsIgnoreCase("HQ_ROYAL_CTSCAN_MRI")
            || e.equalsIgnoreCase("HQ_ROYAL_OPERATIONMEDICALTREATMENT")
            || e.equalsIgnoreCase("HQ_ROYAL_TABLETSMEDICINESDRUGS")
            || e.equalsIgnoreCase("HQ_ROYAL_HEALTHPROBLEMS") || e.equalsIgnoreCase("HQ_ROYAL_HIV_AIDS")))
        {
          activity.toggleMemberDetail(new Pair<>(activity.state.members.get(memberIndex).getMemberId(),
              activity.state.members.get(memberIndex).getMemberName()), true);
        } else if (activity.state.subQuestions.containsKey(activity.state.questions.get(questionIndex).getQuestionId())) {
          final ArrayList<QuestionDetails> list = activity.state.subQuestions.get(activity.state.questions.get(questionIndex).getQuestionId());
          // The block is inflated with no parent and is attached to llSubQuestions only after all
          // of its rows exist.
          final IconRowBinding iconRowBinding = (IconRowBinding) DataBindingUtil.inflate(inflater, R.layout.row_sub_health_ques, null, false);
          // The title text is copied from the member box, and the unchecked path matches on
          // exactly this text. The tag is the member id used in every saved-answer comparison
          // below.
          iconRowBinding.tvTitle.setText(memberCheckBox.getText().toString());
          iconRowBinding.tvTitle.setTag(activity.state.members.get(memberIndex).getMemberId());
          iconRowBinding.ivArrow.setImageDrawable(BaseActivity.getIconDrawable(activity.context, MaterialDrawableBuilder.IconValue.ARROW_DOWN_DROP_CIRCLE, activity.getResources().getColor(R.color.white), 15));
          // Builds one detail row per sub-question, in list order, under llSubQueDetail.
          for (int n2 = 0; n2 < list.size(); ++n2) {

            final ExpandableRowViews expandableRowViews = (ExpandableRowViews) DataBindingUtil.inflate(inflater, R.layout.row_sub_health_ques_detail, null, false);
            // The serial number is 1-based, so the first row (n2 = 0) shows 1.
            expandableRowViews.tvSerialNo.setText("" + (n2 + 1));
            expandableRowViews.tvSerialNo.setTag(list.get(n2).getQuestionCode());
            expandableRowViews.tvSubQuesText.setText(list.get(n2).getQuestion());
            expandableRowViews.tvSubQuesText.setTag(list.get(n2).getQuestionId());
            // The result holds the positions in savedQuestionIds that belong to this sub-question.
            // The same positions index savedMemberIds and savedAnswers, so each restore loop
            // checks the member id at that position before using the answer.
            final ArrayList<Integer> list3 = activity.findAnswerIndexes(list.get(n2).getQuestionId(), activity.state.savedQuestionIds);
            // A sub-question with its own sub-sub list gets nested inputs in llSubSubQuesView. The
            // subtype branches further down are then skipped for that row.
            if (activity.state.subSubQuestions.containsKey(list.get(n2).getQuestionId())) {
              final ArrayList<QuestionDetails> list4 = activity.state.subSubQuestions.get(list.get(n2).getQuestionId());
              // The one combination of INSURER_DIAGNOSIS_FORM and question code Lvl01_O802 gets a
              // single fixed form. Each sub-sub item is routed to a field of that form by its set
              // code.
              if (activity.state.plan.getInsurerCode().equalsIgnoreCase(AppConstants.INSURER_DIAGNOSIS_FORM)
                  && activity.state.questions.get(questionIndex).getQuestionCode().equalsIgnoreCase("Lvl01_O802"))
              {
                final FormSpinnersBinding formSpinnersBinding = (FormSpinnersBinding) DataBindingUtil.inflate(inflater, R.layout.row_addi_layout_cigna, null, false);
                // A row is expanded only when a saved answer was restored into it
                for (int n3 = 0; n3 < list4.size(); ++n3) {
                  if (list4.get(n3).getQuestionSetCode().equalsIgnoreCase("Que_ExactDiagnosis")) {
                    formSpinnersBinding.tvExactDiagnosisLabel.setText(list4.get(n3).getQuestion());
                    formSpinnersBinding.etExactDiagnosis.setTag(list4.get(n3).getQuestionId());
                    final ArrayList<Integer> list7 = activity.findAnswerIndexes(list4.get(n3).getQuestionId(), activity.state.savedQuestionIds);
                    for (int n4 = 0; n4 < list7.size(); ++n4) {
                      // Only the first saved answer that belongs to this member and is non-empty
                      // is restored. Answers of other members at the same question id are passed
                      // over.
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list7.get(n4))) && activity.state.savedAnswers.get(list7.get(n4)).length() > 0) {
                        formSpinnersBinding.etExactDiagnosis.setText(activity.state.savedAnswers.get(list7.get(n4)));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else if (list4.get(n3).getQuestionSetCode().equalsIgnoreCase("Que_YrOfDiagnosis")) {
                    formSpinnersBinding.tvYearOfDiagnosisLabel.setText(list4.get(n3).getQuestion());
                    // The year spinner uses the yearRange built from the member's age, and the
                    // saved answer is located by its position in that same list.
                    formSpinnersBinding.spYearOfDiagnosis.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, yearRange));
                    formSpinnersBinding.spYearOfDiagnosis.setTag(list4.get(n3).getQuestionId());
                    final ArrayList<Integer> list8 = activity.findAnswerIndexes(list4.get(n3).getQuestionId(), activity.state.savedQuestionIds);
                    for (int n5 = 0; n5 < list8.size(); ++n5) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list8.get(n5))) && activity.state.savedAnswers.get(list8.get(n5)).length() > 0) {
                        formSpinnersBinding.spYearOfDiagnosis.setSelection(yearRange.indexOf(activity.state.savedAnswers.get(list8.get(n5))));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else if (list4.get(n3).getQuestionSetCode().equalsIgnoreCase("Que_TreatmentType")) {
                    formSpinnersBinding.tvTreatmentTypeLabel.setText(list4.get(n3).getQuestion());
                    formSpinnersBinding.spTreatmentType.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.state.treatmentTypeLabels));
                    formSpinnersBinding.spTreatmentType.setTag(list4.get(n3).getQuestionId());
                    final ArrayList<Integer> list9 = activity.findAnswerIndexes(list4.get(n3).getQuestionId(), activity.state.savedQuestionIds);
                    for (int n6 = 0; n6 < list9.size(); ++n6) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list9.get(n6))) && activity.state.savedAnswers.get(list9.get(n6)).length() > 0) {
                        // Example: a saved value found at position 2 of treatmentTypeValues
                        // selects label 2 of treatmentTypeLabels.
                        formSpinnersBinding.spTreatmentType.setSelection(activity.state.treatmentTypeValues.indexOf(activity.state.savedAnswers.get(list9.get(n6))));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else if (list4.get(n3).getQuestionSetCode().equalsIgnoreCase("Que_CurrentStatus")) {
                    formSpinnersBinding.tvCurrentStatusLabel.setText(list4.get(n3).getQuestion());
                    // As with treatment type, the selection index comes from currentStatusValues
                    // and is applied to the currentStatusLabels adapter.
                    formSpinnersBinding.spCurrentStatus.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.state.currentStatusLabels));
                    formSpinnersBinding.spCurrentStatus.setTag(list4.get(n3).getQuestionId());
                    final ArrayList<Integer> list10 = activity.findAnswerIndexes(list4.get(n3).getQuestionId(), activity.state.savedQuestionIds);
                    for (int n7 = 0; n7 < list10.size(); ++n7) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list10.get(n7))) && activity.state.savedAnswers.get(list10.get(n7)).length() > 0) {
                        formSpinnersBinding.spCurrentStatus.setSelection(activity.state.currentStatusValues.indexOf(activity.state.savedAnswers.get(list10.get(n7))));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else if (list4.get(n3).getQuestionSetCode().equalsIgnoreCase("Que_ComplicationReccu")) {
                    formSpinnersBinding.tvComplicationLabel.setText(list4.get(n3).getQuestion());
                    // The complication spinner pairs complicationLabels for display with
                    // complicationValues for restoring, by position.
                    formSpinnersBinding.spComplication.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.state.complicationLabels));
                    formSpinnersBinding.spComplication.setTag(list4.get(n3).getQuestionId());
                    final ArrayList<Integer> list11 = activity.findAnswerIndexes(list4.get(n3).getQuestionId(), activity.state.savedQuestionIds);
                    for (int n8 = 0; n8 < list11.size(); ++n8) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list11.get(n8))) && activity.state.savedAnswers.get(list11.get(n8)).length() > 0) {
                        formSpinnersBinding.spComplication.setSelection(activity.state.complicationValues.indexOf(activity.state.savedAnswers.get(list11.get(n8))));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else if (list4.get(n3).getQuestionSetCode().equalsIgnoreCase("Que_HistoPathology")) {
                    formSpinnersBinding.tvHistopathologyLabel.setText(list4.get(n3).getQuestion());
                    // The histopathology spinner pairs histopathologyLabels for display with
                    // histopathologyValues for restoring, by position.
                    formSpinnersBinding.spHistopathology.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.state.histopathologyLabels));
                    formSpinnersBinding.spHistopathology.setTag(list4.get(n3).getQuestionId());
                    final ArrayList<Integer> list12 = activity.findAnswerIndexes(list4.get(n3).getQuestionId(), activity.state.savedQuestionIds);
                    for (int n9 = 0; n9 < list12.size(); ++n9) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list12.get(n9))) && activity.state.savedAnswers.get(list12.get(n9)).length() > 0) {
                        formSpinnersBinding.spHistopathology.setSelection(activity.state.histopathologyValues.indexOf(activity.state.savedAnswers.get(list12.get(n9))));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else if (list4.get(n3).getQuestionSetCode().equalsIgnoreCase("Que_LastConsultDt")) {
                    formSpinnersBinding.tvLastConsultDateLabel.setText(list4.get(n3).getQuestion());
                    formSpinnersBinding.etLastConsultDate.setTag(list4.get(n3).getQuestionId());
                    final ArrayList<Integer> list13 = activity.findAnswerIndexes(list4.get(n3).getQuestionId(), activity.state.savedQuestionIds);
                    for (int n10 = 0; n10 < list13.size(); ++n10) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list13.get(n10))) && activity.state.savedAnswers.get(list13.get(n10)).length() > 0) {
                        formSpinnersBinding.etLastConsultDate.setText(activity.state.savedAnswers.get(list13.get(n10)));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else {
                    // Items whose set code matches none of the listed codes are skipped and get no
                    // field in the form.
                    if (!list4.get(n3).getQuestionSetCode().equalsIgnoreCase("Que_Comments")) {
                      continue;
                    }
                    formSpinnersBinding.tvCommentsLabel.setText(list4.get(n3).getQuestion());
                    formSpinnersBinding.etComments.setTag(list4.get(n3).getQuestionId());
                    final ArrayList<Integer> list14 = activity.findAnswerIndexes(list4.get(n3).getQuestionId(), activity.state.savedQuestionIds);
                    for (int n11 = 0; n11 < list14.size(); ++n11) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list14.get(n11))) && activity.state.savedAnswers.get(list14.get(n11)).length() > 0) {
                        formSpinnersBinding.etComments.setText(activity.state.savedAnswers.get(list14.get(n11)));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  }
                }
                // Both listeners are attached after the restore, and each gets this listener and
                // the form binding.
                formSpinnersBinding.spTreatmentType.setOnItemSelectedListener(new SurgicalSpinnerListener(this,formSpinnersBinding));
                formSpinnersBinding.etLastConsultDate.setOnClickListener(new DatePickerClickListener(this,formSpinnersBinding));
                // The form is added once, after every sub-sub item has been routed to it.
                expandableRowViews.llSubSubQuesView.addView(formSpinnersBinding.getRoot());
              } else {
                // Every other case gets one inflated row per sub-sub item, and the row's layout is
                // chosen by the item's subtype.
                for (int n12 = 0; n12 < list4.size(); ++n12) {
                  final ExpenseFormBinding subQuestionBaseBinding = (ExpenseFormBinding) DataBindingUtil.inflate(inflater, R.layout.row_sub_sub_health_ques, null, false);
                  subQuestionBaseBinding.tvSubSubQues.setText(list4.get(n12).getQuestion());
                  subQuestionBaseBinding.tvSubSubQues.setTag(list4.get(n12).getQuestionId());
                  final ArrayList<Integer> list15 = activity.findAnswerIndexes(list4.get(n12).getQuestionId(), activity.state.savedQuestionIds);
                  // Visibility 0 shows a section and 8 hides it, so exactly one of the three
                  // answer sections is shown for TextBox, CheckBox or Dropdown. Any other subtype
                  // hides all three.
                  if (list4.get(n12).getSubTypeAs().equalsIgnoreCase("TextBox")) {
                    subQuestionBaseBinding.llTextInput.setVisibility(0);
                    subQuestionBaseBinding.llMonthYear.setVisibility(8);
                    subQuestionBaseBinding.llYesNo.setVisibility(8);
                    for (int n13 = 0; n13 < list15.size(); ++n13) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list15.get(n13))) && activity.state.savedAnswers.get(list15.get(n13)).length() > 0) {
                        subQuestionBaseBinding.etAnswer.setText(activity.state.savedAnswers.get(list15.get(n13)));
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else if (list4.get(n12).getSubTypeAs().equalsIgnoreCase("CheckBox")) {
                    subQuestionBaseBinding.llTextInput.setVisibility(8);
                    subQuestionBaseBinding.llMonthYear.setVisibility(8);
                    subQuestionBaseBinding.llYesNo.setVisibility(0);
                    for (int n14 = 0; n14 < list15.size(); ++n14) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list15.get(n14))) && activity.state.savedAnswers.get(list15.get(n14)).length() > 0) {
                        // Only the exact text true, in any case, checks Yes. Any other non-empty
                        // saved answer checks No. Either way the row is marked for expansion.
                        if (activity.state.savedAnswers.get(list15.get(n14)).equalsIgnoreCase("true")) {
                          subQuestionBaseBinding.rbYes.setChecked(true);
                          expandableRowViews.llSubSubQuesView.setTag("expand");
                          break;
                        }
                        subQuestionBaseBinding.rbNo.setChecked(true);
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else if (list4.get(n12).getSubTypeAs().equalsIgnoreCase("Dropdown")) {
                    subQuestionBaseBinding.llTextInput.setVisibility(8);
                    subQuestionBaseBinding.llMonthYear.setVisibility(0);
                    subQuestionBaseBinding.llYesNo.setVisibility(8);
                    subQuestionBaseBinding.spMonth.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.monthOptions));
                    subQuestionBaseBinding.spYear.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, yearRange));
                    for (int n15 = 0; n15 < list15.size(); ++n15) {
                      if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list15.get(n15))) && activity.state.savedAnswers.get(list15.get(n15)).length() > 0) {
                        if (activity.state.savedAnswers.get(list15.get(n15)).length() > 0) {
                          // A saved value like 05/2015 splits into 05, looked up in monthOptions,
                          // and 2015, looked up in yearRange. A value without exactly one slash
                          // leaves both spinners at their defaults, but the row is still marked
                          // for expansion.
                          final String[] split = activity.state.savedAnswers.get(list15.get(n15)).split("/");
                          if (split.length == 2) {
                            subQuestionBaseBinding.spMonth.setSelection(activity.monthOptions.indexOf(split[0]));
                            subQuestionBaseBinding.spYear.setSelection(yearRange.indexOf(split[1]));
                          }
                        }
                        expandableRowViews.llSubSubQuesView.setTag("expand");
                        break;
                      }
                    }
                  } else {
                    subQuestionBaseBinding.llTextInput.setVisibility(8);
                    subQuestionBaseBinding.llMonthYear.setVisibility(8);
                    subQuestionBaseBinding.llYesNo.setVisibility(8);
                  }
                  // Under INSURER_MEMBER_DETAIL, these eight set codes pass the answer field to
                  // applyInputLimit with 3 and the flags shown. All other items keep the field as
                  // inflated.
                  if (activity.state.plan.getInsurerCode().equalsIgnoreCase(AppConstants.INSURER_MEMBER_DETAIL)
                      && (list4.get(n12).getQuestionSetCode().equalsIgnoreCase("HQ_ROYAL_ALCOHOLQTY")
                      || list4.get(n12).getQuestionSetCode().equalsIgnoreCase("HQ_ROYAL_ALCOHOL_NOOFYEAR")
                      || list4.get(n12).getQuestionSetCode().equalsIgnoreCase("HQ_ROYAL_SmokeQty")
                      || list4.get(n12).getQuestionSetCode().equalsIgnoreCase("HQ_ROYAL_Smoke_NoOfyear")
                      || list4.get(n12).getQuestionSetCode().equalsIgnoreCase("HQ_ROYAL_Tobacco_PanmasalaQty")
                      || list4.get(n12).getQuestionSetCode().equalsIgnoreCase("HQ_ROYAL_Tobacco_Panmasala_NoOfyear")
                      || list4.get(n12).getQuestionSetCode().equalsIgnoreCase("HQ_ROYAL_ConsumeQty")
                      || list4.get(n12).getQuestionSetCode().equalsIgnoreCase("HQ_ROYAL_Consume_NoOfyear")))
                  {
                    activity.applyInputLimit(subQuestionBaseBinding.etAnswer, 3, true, false, false);
                  }
                  expandableRowViews.llSubSubQuesView.addView(subQuestionBaseBinding.getRoot());
                }
              }
            } else if (list.get(n2).getSubTypeAs().equalsIgnoreCase("TextBox")) {
              expandableRowViews.llInputSubQues.setVisibility(View.VISIBLE);
              expandableRowViews.rgAnsDetail.setVisibility(View.GONE);
              expandableRowViews.llStarDisease.setVisibility(View.GONE);
              // The key is subQuestionId,memberId. All four lists grow together, so index i of
              // each refers to the same row, its block's detail panel and its arrow.
              activity.answerLabels.add(list.get(n2).getQuestionId() + "," + activity.state.members.get(memberIndex).getMemberId());
              activity.questionRows.add(expandableRowViews.llInputSubQues);
              activity.answerPanels.add(iconRowBinding.llSubQueDetail);
              activity.arrowIcons.add(iconRowBinding.ivArrow);
              // A saved false shows an empty field and the search goes on. The first other
              // non-empty answer for this member is shown, and the search stops there.
              for (int n16 = 0; n16 < list3.size(); ++n16) {
                if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list3.get(n16))) && activity.state.savedAnswers.get(list3.get(n16)).length() > 0) {
                  if (!activity.state.savedAnswers.get(list3.get(n16)).equalsIgnoreCase("false")) {
                    expandableRowViews.etAnswer.setText(activity.state.savedAnswers.get(list3.get(n16)));
                    break;
                  }
                  expandableRowViews.etAnswer.setText("");
                }
              }
            } else if (list.get(n2).getSubTypeAs().equalsIgnoreCase("CheckBox")) {
              expandableRowViews.llInputSubQues.setVisibility(View.GONE);
              expandableRowViews.rgAnsDetail.setVisibility(View.VISIBLE);
              expandableRowViews.llStarDisease.setVisibility(View.GONE);
              // A non-empty answer other than false, in any case, checks Yes and stops. A false
              // checks No and keeps searching, so a later non-false answer still wins.
              for (int n17 = 0; n17 < list3.size(); ++n17) {
                if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list3.get(n17))) && activity.state.savedAnswers.get(list3.get(n17)).length() > 0) {
                  if (!activity.state.savedAnswers.get(list3.get(n17)).equalsIgnoreCase("false")) {
                    expandableRowViews.rbYes.setChecked(true);
                    break;
                  }
                  expandableRowViews.rbNo.setChecked(true);
                }
              }
            } else if (list.get(n2).getSubTypeAs().equalsIgnoreCase("Dropdown")) {
              expandableRowViews.llInputSubQues.setVisibility(View.GONE);
              expandableRowViews.rgAnsDetail.setVisibility(View.GONE);
              expandableRowViews.llStarDisease.setVisibility(View.GONE);
              // The spinner is shown for every Dropdown sub-question, but an adapter is set only
              // for the three DIAGNOSIS_FORM question codes. Other dropdowns get none here.
              expandableRowViews.spAnswer.setVisibility(View.VISIBLE);
              if (activity.state.plan.getInsurerCode().equalsIgnoreCase(AppConstants.INSURER_DIAGNOSIS_FORM)) {
                if (list.get(n2).getQuestionCode().equalsIgnoreCase("Lvl03_Q805_01_01")) {
                  expandableRowViews.spAnswer.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.state.q8050101Labels));
                } else if (list.get(n2).getQuestionCode().equalsIgnoreCase("Lvl03_Q805_02_01")) {
                  expandableRowViews.spAnswer.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.state.q8050201Labels));
                } else if (list.get(n2).getQuestionCode().equalsIgnoreCase("Lvl03_Q805_02_03")) {
                  expandableRowViews.spAnswer.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.state.q8050203Labels));
                }
              }
              // The restore mirrors the adapter choice: the saved value's position in the matching
              // values list selects the same position in the labels adapter.
              for (int n18 = 0; n18 < list3.size(); ++n18) {
                if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list3.get(n18))) && activity.state.savedAnswers.get(list3.get(n18)).length() > 0) {
                  if (activity.state.plan.getInsurerCode().equalsIgnoreCase(AppConstants.INSURER_DIAGNOSIS_FORM)) {
                    if (list.get(n2).getQuestionCode().equalsIgnoreCase("Lvl03_Q805_01_01")) {
                      expandableRowViews.spAnswer.setSelection(activity.state.q8050101Values.indexOf(activity.state.savedAnswers.get(list3.get(n18))));
                    } else if (list.get(n2).getQuestionCode().equalsIgnoreCase("Lvl03_Q805_02_01")) {
                      expandableRowViews.spAnswer.setSelection(activity.state.q8050201Values.indexOf(activity.state.savedAnswers.get(list3.get(n18))));
                    } else if (list.get(n2).getQuestionCode().equalsIgnoreCase("Lvl03_Q805_02_03")) {
                      expandableRowViews.spAnswer.setSelection(activity.state.q8050203Values.indexOf(activity.state.savedAnswers.get(list3.get(n18))));
                    }
                  }
                }
              }
            }
            // The expand tag is set only by the sub-sub restore branches, so a row opens only if
            // one of its nested answers was restored. Every other row is collapsed.
            if (expandableRowViews.llSubSubQuesView.getTag() != null && expandableRowViews.llSubSubQuesView.getTag().toString().equals("expand")) {
              activity.expand(expandableRowViews.llSubSubQuesView);
            } else {
              activity.collapse(expandableRowViews.llSubSubQuesView);
            }
            // This runs after the branches above, so it can override their radio choice. Example:
            // with positions [4, 9], where 4 belongs to another member and 9 holds true for this
            // member, position 4 checks No and position 9 then checks Yes and stops. With no
            // positions, neither button is touched.
            for (int n19 = 0; n19 < list3.size(); ++n19) {
              if (iconRowBinding.tvTitle.getTag().toString().equals(activity.state.savedMemberIds.get(list3.get(n19))) && activity.state.savedAnswers.get(list3.get(n19)).equalsIgnoreCase("true")) {
                expandableRowViews.rbYes.setChecked(true);
                break;
              }
              expandableRowViews.rbNo.setChecked(true);
            }
            // The listener is attached only after all restoring setChecked calls, so those calls
            // do not reach it.
            expandableRowViews.rgAnsDetail.setOnCheckedChangeListener(new RadioCheckedListener(this, expandableRowViews,iconRowBinding));
            // The row is added last, after its inputs, restored values and listener are all in
            // place.
            iconRowBinding.llSubQueDetail.addView(expandableRowViews.getRoot());
          }
          // The header click listener gets this listener and the block's binding.
          iconRowBinding.llHeader.setOnClickListener(new ExpandToggleClickListener(this,iconRowBinding));
          // A member's block is added once per check. Unchecking removes it again by matching its
          // title against the member box text.
          questionBinding.llSubQuestions.addView(iconRowBinding.getRoot());
        } else if (activity.state.plan.getInsurerCode().equals(AppConstants.INSURER_PERIOD_LIMIT) && (activity.state.plan.getProductCode().equals("25") || activity.state.plan.getProductCode().equals("24"))
            && activity.state.questions.get(questionIndex).getShowInput().equals("1")
            && activity.state.questions.get(questionIndex).getSubTypeAs().equalsIgnoreCase("Dropdown"))
        {
          // Under INSURER_PERIOD_LIMIT, for product codes 25 or 24, a question with showInput 1
          // and subtype Dropdown gets a row holding the member name and a spinner filled from
          // periodOptions.
          final AppCompatTextView appCompatTextView3 = new AppCompatTextView(activity.context);
          final AppCompatSpinner appCompatSpinner = new AppCompatSpinner(activity.context);
          final LinearLayout linearLayout5 = new LinearLayout(activity.context);
          linearLayout5.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          linearLayout5.setOrientation(LinearLayout.HORIZONTAL);
          linearLayout5.setPadding(5, 5, 5, 5);
          // The LayoutParams sizes are in raw pixels (300 by 70 here), not density-independent
          // units.
          final LinearLayout.LayoutParams layoutParams2 = new LinearLayout.LayoutParams(300, 70);
          layoutParams2.setMargins(50, 0, 0, 0);
          appCompatSpinner.setPadding(5, 5, 5, 5);
          appCompatSpinner.setBackground(activity.getResources().getDrawable(R.drawable.bg_rect_spinner));
          appCompatSpinner.setLayoutParams(layoutParams2);
          appCompatSpinner.setAdapter(BaseActivity.getSpinnerAdapter(activity.context, activity.periodOptions));
          // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the label is 200 px wide and as tall as
          // its text.
          final LinearLayout.LayoutParams labelParams2 = new LinearLayout.LayoutParams(200, -2);
          labelParams2.setMargins(10, 0, 0, 0);
          appCompatTextView3.setLayoutParams(labelParams2);
          appCompatTextView3.setTextSize(12.0f);
          appCompatTextView3.setTextColor(activity.getResources().getColor(R.color.dark_black));
          appCompatTextView3.setText(activity.state.members.get(memberIndex).getMemberName());
          // The unchecked path finds this row by comparing this member-id tag with the member box
          // tag, reading the label as child 0.
          appCompatTextView3.setTag(activity.state.members.get(memberIndex).getMemberId());
          linearLayout5.addView(appCompatTextView3);//1st one will put
          linearLayout5.addView(appCompatSpinner);//then second one will put
          questionBinding.llDropdownInputs.addView(linearLayout5);
        } else {
          // Any question that is not a TextBox with showInput 1 gets no extra input, and the
          // handler ends here.
          if (!activity.state.questions.get(questionIndex).getSubTypeAs().equalsIgnoreCase("TextBox") || !activity.state.questions.get(questionIndex).getShowInput().equals("1")) {
            return;
          }
          // The text row mirrors the dropdown row: a member label first, then a single-line field
          // whose keyboard action is Done.
          final AppCompatTextView appCompatTextView4 = new AppCompatTextView(activity.context);
          final EditText appCompatEditText = new AppCompatEditText(activity.context);
          final LinearLayout linearLayout6 = new LinearLayout(activity.context);
          linearLayout6.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
          linearLayout6.setOrientation(LinearLayout.HORIZONTAL);
          linearLayout6.setPadding(5, 5, 5, 5);
          final LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(300, 70);
          layoutParams3.setMargins(50, 0, 0, 0);
          appCompatEditText.setPadding(5, 5, 5, 5);
          appCompatEditText.setBackground(activity.getResources().getDrawable(R.drawable.bg_rect_card));
          appCompatEditText.setLayoutParams(layoutParams3);
          appCompatEditText.setTextSize(12.0f);
          appCompatEditText.setSingleLine(true);
          appCompatEditText.setImeOptions(EditorInfo.IME_ACTION_DONE);
          final LinearLayout.LayoutParams labelParams3 = new LinearLayout.LayoutParams(200, -2);
          labelParams3.setMargins(10, 0, 0, 0);
          appCompatTextView4.setLayoutParams(labelParams3);
          appCompatTextView4.setTextSize(12.0f);
          appCompatTextView4.setTextColor(activity.getResources().getColor(R.color.dark_black));
          appCompatTextView4.setText(activity.state.members.get(memberIndex).getMemberName());
          appCompatTextView4.setTag(activity.state.members.get(memberIndex).getMemberId());
          // The label must be added first, because the unchecked path reads child 0 of each row as
          // the label.
          linearLayout6.addView(appCompatTextView4);
          linearLayout6.addView(appCompatEditText);
          questionBinding.llTextInputs.addView(linearLayout6);
        }
      }
    } else {
      // The un-record and toggleMemberDetail(false) steps run only for non-No boxes, undoing what
      // the checked path did for them.
      if (!pLayout.getText().toString().equalsIgnoreCase("No")) {
        activity.updateSelection(activity.state.members.get(memberIndex).getMemberId(), activity.state.questions.get(questionIndex).getQuestionCode(), false);
        final String f2 = activity.state.questions.get(questionIndex).getQuestionSetCode();
        if (activity.state.plan.getInsurerCode().equals(AppConstants.INSURER_MEMBER_DETAIL) && (f2.equalsIgnoreCase("HQ_ROYAL_HEALTHCHECKUP")
            || f2.equalsIgnoreCase("HQ_ROYAL_CTSCAN_MRI")
            || f2.equalsIgnoreCase("HQ_ROYAL_OPERATIONMEDICALTREATMENT")
            || f2.equalsIgnoreCase("HQ_ROYAL_TABLETSMEDICINESDRUGS")
            || f2.equalsIgnoreCase("HQ_ROYAL_HEALTHPROBLEMS") || f2.equalsIgnoreCase("HQ_ROYAL_HIV_AIDS"))) {
          activity.toggleMemberDetail(new Pair<>(activity.state.members.get(memberIndex).getMemberId(), activity.state.members.get(memberIndex).getMemberName()), false);
        }
      }
      // Any uncheck, of No or of another box, clears allSelected.
      activity.allSelected = false;
      // Only unchecking No lowers pendingCount, balancing the increment on the No path.
      if (pLayout.getText().toString().equalsIgnoreCase("No")) {
        activity.pendingCount--;
      }
      // Unlike the No path, this sets the all-No box both ways, so it follows pendingCount after
      // every uncheck.
      if (activity.pendingCount == activity.state.questions.size()) {
        activity.binding.cbAllNo.setChecked(true);
      } else {
        activity.binding.cbAllNo.setChecked(false);
      }
      // Removes this member's text-input row by matching the label tag (the member id) against the
      // member box tag, without regard to case.
      if (questionBinding.llTextInputs.getChildCount() > 0) {
        for (int index = 0; index < questionBinding.llTextInputs.getChildCount(); index++) {
          final AppCompatTextView appCompatTextView5 = (AppCompatTextView) ((LinearLayout) questionBinding.llTextInputs.getChildAt(index)).getChildAt(0);
          if (appCompatTextView5 != null && appCompatTextView5.getTag() != null && appCompatTextView5.getTag().toString().equalsIgnoreCase(memberCheckBox.getTag().toString())) {
            questionBinding.llTextInputs.removeViewAt(index);
          }
        }
      }
      // The same tag match is applied to the dropdown rows built for INSURER_PERIOD_LIMIT
      // questions.
      if (questionBinding.llDropdownInputs.getChildCount() > 0) {
        for (int n20 = 0; n20 < questionBinding.llDropdownInputs.getChildCount(); ++n20) {
          final AppCompatTextView appCompatTextView6 = (AppCompatTextView) ((LinearLayout) questionBinding.llDropdownInputs.getChildAt(n20)).getChildAt(0);
          if (appCompatTextView6 != null && appCompatTextView6.getTag() != null && appCompatTextView6.getTag().toString().equalsIgnoreCase(memberCheckBox.getTag().toString()))
          {
            questionBinding.llDropdownInputs.removeViewAt(n20);
          }
        }
      }
      for (int n21 = 0; n21 < questionBinding.llSubQuestions.getChildCount(); ++n21) {
        if (((AppCompatTextView) questionBinding.llSubQuestions.getChildAt(n21).findViewById(R.id.tvTitle))
            .getText().toString().equals(memberCheckBox.getText().toString()))
        {
          // After removing the block, the loop below drops each sub-question's
          // subQuestionId,memberTag entry from the four lists, using the member box tag in place
          // of the member id that was used when the entries were added.
          questionBinding.llSubQuestions.removeViewAt(n21);
          int index2;
          // Removes the entry keyed "<subQuestionId>,<memberTag>" of each of the question's
          // sub-questions from all four parallel lists at the same index. A key that is absent
          // leaves the lists unchanged.
          for (QuestionDetails subQuestion : activity.state.subQuestions.get(activity.state.questions.get(questionIndex).getQuestionId())) {
            if (activity.answerLabels.size() > 0 && activity.answerLabels.indexOf(subQuestion.getQuestionId() + "," + memberCheckBox.getTag().toString()) >= 0) {
              index2 = activity.answerLabels.indexOf(subQuestion.getQuestionId() + "," + memberCheckBox.getTag().toString());
              activity.answerLabels.remove(index2);
              activity.questionRows.remove(index2);
              activity.answerPanels.remove(index2);
              activity.arrowIcons.remove(index2);
            }
          }
        }
      }
    }
  }
}
