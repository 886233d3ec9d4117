/*
 * Reacts to a yes/no answer on a medical question row and picks its behaviour from the view
 * model's questionnaireType. For the recovery type on a row tagged isRecovered, answering no opens
 * the detail section. For multi-select, yes shows the text input and the chip container. Otherwise
 * yes opens the section. Opening a section appends one entry to each of the activity's four
 * parallel lists, keyed by question code and answer value, and closing it removes that entry. A
 * row tagged HQ167_01 also forces or resets the answers of the other detail groups in the same
 * leftLayout.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.AppConstants;

import com.fensavo.R;

import app.databinding.AbstractRadioFlexBinding;
import app.databinding.IconRowBinding;

class MedAnswerCheckedListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * holder supplies the activity plus the question and option positions from which each row key
     * is built.
     */
    final MedOptionCheckedListener holder;
    final AbstractRadioFlexBinding binding;
    /**
     * leftLayout and infoIcon from this binding are stored in the activity lists next to
     * sectionTwo.
     */
    final IconRowBinding iconBinding;

    MedAnswerCheckedListener(MedOptionCheckedListener holder, AbstractRadioFlexBinding binding, IconRowBinding iconBinding) {
        this.holder = holder;
        this.binding = binding;
        this.iconBinding = iconBinding;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // questionnaireType's value is dereferenced directly, so it must be set before any answer
        // is checked. The tag is compared ignoring case.
        if (holder.activity.viewModel.questionnaireType.getValue().equals(AppConstants.QUESTIONNAIRE_RECOVERY) && binding.choiceGroup.getTag() != null && binding.choiceGroup.getTag().toString().equalsIgnoreCase("isRecovered")) {
            // In recovery mode yes closes the details and no opens them, the reverse of the
            // default branch below.
            if (radioGroup.getCheckedRadioButtonId() == R.id.rbYes) {
                holder.activity.collapse(binding.sectionTwo);
                // The string tag on sectionTwo records whether it is open, as "true" or "false".
                binding.sectionTwo.setTag("false");

                // rowKeys, expandedViews, detailLayouts and infoIcons are parallel lists.
                // Each entry is removed at the same index so all four stay in step.
                if (holder.activity.rowKeys.size() > 0 && holder.activity.rowKeys.indexOf(holder.activity.viewModel.questions.get(holder.questionPosition).getQuestionCode() + "," + holder.activity.viewModel.answerOptions.get(holder.optionPosition).getValue()) >= 0) {
                    // indexOf finds only the first match, so if the same key was appended twice,
                    // one copy stays in all four lists.
                    int index = holder.activity.rowKeys.indexOf(holder.activity.viewModel.questions.get(holder.questionPosition).getQuestionCode() + "," + holder.activity.viewModel.answerOptions.get(holder.optionPosition).getValue());
                    holder.activity.rowKeys.remove(index);
                    holder.activity.expandedViews.remove(index);
                    holder.activity.detailLayouts.remove(index);
                    holder.activity.infoIcons.remove(index);
                }
            } else if (radioGroup.getCheckedRadioButtonId() == R.id.rbNo) {
                holder.activity.expand(binding.sectionTwo);
                binding.sectionTwo.setTag("true");
                // A key is the question code, a comma, then the answer value; code Q5 with value 1
                // gives "Q5,1". It is appended without checking for an existing copy.
                holder.activity.rowKeys.add(holder.activity.viewModel.questions.get(holder.questionPosition).getQuestionCode() + "," + holder.activity.viewModel.answerOptions.get(holder.optionPosition).getValue());
                holder.activity.expandedViews.add(binding.sectionTwo);
                holder.activity.detailLayouts.add(iconBinding.leftLayout);
                holder.activity.infoIcons.add(iconBinding.infoIcon);
            }
        } else if (holder.activity.viewModel.questionnaireType.getValue().equals(AppConstants.QUESTIONNAIRE_MULTI_SELECT)) {
            if (radioGroup.getCheckedRadioButtonId() == R.id.rbYes) {
                binding.primaryInput.setVisibility(View.VISIBLE);
                // The chip container is shown only if it already holds chips, so an empty one
                // stays hidden even after yes.
                if (binding.chipContainer.getChildCount() > 0) {
                    binding.chipContainer.setVisibility(View.VISIBLE);
                } else {
                    binding.chipContainer.setVisibility(View.GONE);
                }
            } else {
                // Any id other than rbYes, including -1 after clearCheck, hides both views.
                binding.chipContainer.setVisibility(View.GONE);
                binding.primaryInput.setVisibility(View.GONE);
            }
        } else {
            // In the default branch, yes opens and records the row, and anything else, including
            // -1 from clearCheck, closes it and drops the record.
            if (radioGroup.getCheckedRadioButtonId() == R.id.rbYes) {
                holder.activity.expand(binding.sectionTwo);
                binding.sectionTwo.setTag("true");
                holder.activity.rowKeys.add(holder.activity.viewModel.questions.get(holder.questionPosition).getQuestionCode() + "," + holder.activity.viewModel.answerOptions.get(holder.optionPosition).getValue());
                holder.activity.expandedViews.add(binding.sectionTwo);
                holder.activity.detailLayouts.add(iconBinding.leftLayout);
                holder.activity.infoIcons.add(iconBinding.infoIcon);

                // Answering yes here forces "no" on the other detail questions and locks them
                if (binding.choiceGroup.getTag() != null && binding.choiceGroup.getTag().toString().equalsIgnoreCase("HQ167_01")) {
                    // Walks the sibling rows in the same leftLayout and casts each child to
                    // LinearLayout; a child of any other type throws ClassCastException.
                    for (int j = 0; j < iconBinding.leftLayout.getChildCount(); j++) {
                        // Children without rgAnsDetail are skipped, and so is the HQ167_01 group
                        // itself; a group with no tag counts as another row. Matching rows must
                        // also contain rbNo and rbYes.
                        if (((RadioGroup) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rgAnsDetail)) != null && (((RadioGroup) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rgAnsDetail)).getTag() == null
                                || !((RadioGroup) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rgAnsDetail)).getTag().toString().equalsIgnoreCase("HQ167_01"))) {
                            ((RadioButton) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rbNo)).setChecked(true);
                            ((RadioButton) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rbYes)).setEnabled(false);
                            // The no branch below reads detailLocked to decide whether rows that
                            // already have an answer get reset.
                            holder.activity.detailLocked = true;
                        }
                    }
                }
            } else {
                // For an HQ167_01 row this collapse is undone by the expand at the end of the
                // method.
                holder.activity.collapse(binding.sectionTwo);
                binding.sectionTwo.setTag("false");

                if (holder.activity.rowKeys.size() > 0 && holder.activity.rowKeys.indexOf(holder.activity.viewModel.questions.get(holder.questionPosition).getQuestionCode() + "," + holder.activity.viewModel.answerOptions.get(holder.optionPosition).getValue()) >= 0) {
                    int index = holder.activity.rowKeys.indexOf(holder.activity.viewModel.questions.get(holder.questionPosition).getQuestionCode() + "," + holder.activity.viewModel.answerOptions.get(holder.optionPosition).getValue());
                    holder.activity.rowKeys.remove(index);
                    holder.activity.expandedViews.remove(index);
                    holder.activity.detailLayouts.remove(index);
                    holder.activity.infoIcons.remove(index);
                }

                // When the HQ167_01 row is answered no or cleared, this releases the forced
                // answers on the other rows.
                if (binding.choiceGroup.getTag() != null && binding.choiceGroup.getTag().toString().equalsIgnoreCase("HQ167_01")) {
                    for (int j = 0; j < iconBinding.leftLayout.getChildCount(); j++) {
                        if (((RadioGroup) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rgAnsDetail)) != null && (((RadioGroup) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rgAnsDetail)).getTag() == null
                                || !((RadioGroup) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rgAnsDetail)).getTag().toString().equalsIgnoreCase("HQ167_01"))) {
                            // Before the lock is set, a row that already has an answer is left
                            // alone. Once detailLocked is true, every other row is cleared and
                            // re-enabled, even ones answered before the lock.
                            if (((RadioGroup) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rgAnsDetail)).getCheckedRadioButtonId() != -1 && !holder.activity.detailLocked) {
                                continue;
                            }

                            ((RadioGroup) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rgAnsDetail)).clearCheck();
                            ((RadioButton) ((LinearLayout) iconBinding.leftLayout.getChildAt(j)).findViewById(R.id.rbYes)).setEnabled(true);
                        }
                    }
                }
            }

            // This runs after both branches, so an HQ167_01 row keeps its section expanded
            // whatever the answer, even though its tag may read "false".
            if (binding.choiceGroup.getTag() != null && binding.choiceGroup.getTag().toString().equalsIgnoreCase("HQ167_01")) {
                holder.activity.expand(binding.sectionTwo);
            }
        }
    }
}
