/*
 * Handles a Yes/No answer for one question and relationship pair by opening or closing its answer
 * panel and keeping four lists on the owner in step. The branch is chosen by product code. For
 * recovery products whose genderGroup tag is "isRecovered", No opens the panel. For checklist
 * products, only firstInput and chipLayout are toggled. For any other product, Yes opens the
 * panel. Each open panel is tracked under the key questionId + "," + relationId. questionNames,
 * answerContainers, subQuestionContainers and collapseIcons share one index. A "HQ167_01" tag also
 * locks or unlocks the sibling sub-questions.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.investment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import base.AppConstants;

import com.fensavo.R;

import app.databinding.CollapsibleHeaderBinding;
import app.databinding.FlexFormBinding;

class AnswerRadioGroupListener implements RadioGroup.OnCheckedChangeListener {
    /**
     * outer supplies questionIndex and optionIndex, which pick the question and relationship this
     * group answers. It also supplies owner, which holds the form state, the four parallel lists
     * and isLoading.
     */
    final SubQuestionCheckListener outer;
    final FlexFormBinding binding;
    final CollapsibleHeaderBinding header;

    AnswerRadioGroupListener(SubQuestionCheckListener outer, FlexFormBinding binding, CollapsibleHeaderBinding header) {
        this.outer = outer;
        this.binding = binding;
        this.header = header;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The insurer's form is picked by the plan's insurer id (getProductCode), as the option
        // listener does; ProductType is the nominee step's plan type. Recovery products tagged
        // "isRecovered" reverse the usual sense: a No answer opens the panel and a Yes closes it.
        if (outer.owner.formState.proposal.getProductCode().equals(AppConstants.PRODUCT_TYPE_RECOVERY) && binding.genderGroup.getTag() != null && binding.genderGroup.getTag().toString().equalsIgnoreCase("isRecovered")) {
            // The panel's view tag records its state as the string "true" or "false" next to the
            // expand or collapse call.
            if (group.getCheckedRadioButtonId() == R.id.rbYes) {
                outer.owner.collapse(binding.rightPanel);
                binding.rightPanel.setTag("false");
                // indexOf returns -1 for an absent key, so nothing is removed then. The same index
                // is dropped from all four lists, which stay aligned because each add in this
                // listener appends to all four together.
                if (outer.owner.questionNames.size() > 0 && outer.owner.questionNames.indexOf(outer.owner.formState.questions.get(outer.questionIndex).getQuestionId() + "," + outer.owner.formState.relationships.get(outer.optionIndex).getRelationId()) >= 0) {
                    int index = outer.owner.questionNames.indexOf(outer.owner.formState.questions.get(outer.questionIndex).getQuestionId() + "," + outer.owner.formState.relationships.get(outer.optionIndex).getRelationId());
                    outer.owner.questionNames.remove(index);
                    outer.owner.answerContainers.remove(index);
                    outer.owner.subQuestionContainers.remove(index);
                    outer.owner.collapseIcons.remove(index);
                }
            } else if (group.getCheckedRadioButtonId() == R.id.rbNo) {
                // Opening appends the key, panel, header layout and icon at one shared index, in
                // the same order used for removal.
                outer.owner.expand(binding.rightPanel);
                binding.rightPanel.setTag("true");
                outer.owner.questionNames.add(outer.owner.formState.questions.get(outer.questionIndex).getQuestionId() + "," + outer.owner.formState.relationships.get(outer.optionIndex).getRelationId());
                outer.owner.answerContainers.add(binding.rightPanel);
                outer.owner.subQuestionContainers.add(header.rootLayout);
                outer.owner.collapseIcons.add(header.collapseIcon);
            }
        } else if (outer.owner.formState.proposal.getProductCode().equals(AppConstants.PRODUCT_TYPE_CHECKLIST)) {
            // For checklist products only rbYes shows content. chipLayout appears only if it
            // already has chips, so an empty chip row stays hidden.
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rbYes:
                    binding.firstInput.setVisibility(View.VISIBLE);
                    if (binding.chipLayout.getChildCount() > 0) {
                        binding.chipLayout.setVisibility(View.VISIBLE);
                    } else {
                        binding.chipLayout.setVisibility(View.GONE);
                    }
                    break;

                // Covers rbNo and also -1, which the group reports after clearCheck.
                default:
                    binding.chipLayout.setVisibility(View.GONE);
                    binding.firstInput.setVisibility(View.GONE);
                    break;
            }
        } else {
            switch (group.getCheckedRadioButtonId()) {
                case R.id.rbYes:
                    outer.owner.expand(binding.rightPanel);
                    binding.rightPanel.setTag("true");
                    outer.owner.questionNames.add(outer.owner.formState.questions.get(outer.questionIndex).getQuestionId() + "," + outer.owner.formState.relationships.get(outer.optionIndex).getRelationId());
                    outer.owner.answerContainers.add(binding.rightPanel);
                    outer.owner.subQuestionContainers.add(header.rootLayout);
                    outer.owner.collapseIcons.add(header.collapseIcon);
                    // For a question tagged HQ167_01, Yes forces every other sub-question under
                    // the header to No and disables its Yes. The HQ167_01 group itself is skipped
                    // so it is not overridden.
                    if (binding.genderGroup.getTag() != null && binding.genderGroup.getTag().toString().equalsIgnoreCase("HQ167_01")) {

                        // Each child of rootLayout is cast to LinearLayout, so a child of any
                        // other type throws ClassCastException. Children without an rgAnsDetail
                        // group are left alone.
                        for (int i = 0; i < header.rootLayout.getChildCount(); i++) {
                            //for mapping hq167_01
                            if ((RadioGroup) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rgAnsDetail) != null) {
                                if (((RadioGroup) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rgAnsDetail)).getTag() != null
                                        && ((RadioGroup) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rgAnsDetail)).getTag().toString().equalsIgnoreCase("HQ167_01")) {
                                    continue;
                                }
                                ((RadioButton) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rbNo)).setChecked(true);
                                ((RadioButton) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rbYes)).setEnabled(false);
                                // isLoading records that answers were forced here. The No branch
                                // below uses it to clear even answers that are checked.
                                outer.owner.isLoading = true;
                            }
                        }
                    }
                    break;
                // Reached on rbNo or on a cleared group (-1). Both collapse the panel and drop its
                // key.
                default:
                    outer.owner.collapse(binding.rightPanel);
                    binding.rightPanel.setTag("false");
                    if (outer.owner.questionNames.size() > 0 && outer.owner.questionNames.indexOf(outer.owner.formState.questions.get(outer.questionIndex).getQuestionId() + "," + outer.owner.formState.relationships.get(outer.optionIndex).getRelationId()) >= 0) {
                        int index = outer.owner.questionNames.indexOf(outer.owner.formState.questions.get(outer.questionIndex).getQuestionId() + "," + outer.owner.formState.relationships.get(outer.optionIndex).getRelationId());
                        outer.owner.questionNames.remove(index);
                        outer.owner.answerContainers.remove(index);
                        outer.owner.subQuestionContainers.remove(index);
                        outer.owner.collapseIcons.remove(index);
                    }
                    if (binding.genderGroup.getTag() != null && binding.genderGroup.getTag().toString().equalsIgnoreCase("HQ167_01")) {
                        for (int i = 0; i < header.rootLayout.getChildCount(); i++) {
                            //for mapping hq167_01
                            if ((RadioGroup) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rgAnsDetail) != null) {
                                if (((RadioGroup) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rgAnsDetail)).getTag() != null
                                        && ((RadioGroup) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rgAnsDetail)).getTag().toString().equalsIgnoreCase("HQ167_01")) {
                                    continue;
                                }
                                // A sub-question is reset only if it has no answer or isLoading is
                                // set; otherwise the user's own answer is kept. This listener
                                // never sets isLoading back to false.
                                if (((RadioGroup) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rgAnsDetail)).getCheckedRadioButtonId() == -1 || outer.owner.isLoading) {
                                    ((RadioGroup) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rgAnsDetail)).clearCheck();
                                    ((RadioButton) ((LinearLayout) header.rootLayout.getChildAt(i)).findViewById(R.id.rbYes)).setEnabled(true);
                                }
                            }
                        }
                    }
                    break;
            }
            // For an HQ167_01 question the panel is reopened after either branch. On No, the
            // collapse above is undone and the panel stays visible while its tag reads "false" and
            // its key is gone from the lists.
            if (binding.genderGroup.getTag() != null && binding.genderGroup.getTag().toString().equalsIgnoreCase("HQ167_01")) {
                outer.owner.expand(binding.rightPanel);
            }
        }
    }
}
