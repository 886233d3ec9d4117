/*
 * Reacts to one question row's yes/no answer. Yes expands the details panel, tags it "true" and
 * appends one entry to each of four parallel activity lists: a label, the details layout, the
 * row's left panel and its info icon. Any other choice collapses the panel, tags it "false" and
 * removes that entry by the label's position.
 */
package com.drateto.fensavo.ui.main.view.policyWorld.modules.health;

import android.widget.RadioGroup;

import app.databinding.ExpandableRowViews;
import app.databinding.IconRowBinding;

import com.fensavo.R;

class RadioCheckedListener implements RadioGroup.OnCheckedChangeListener {
  final QuestionRowBuilder builder;
  final ExpandableRowViews expandable;
  final IconRowBinding row;

  RadioCheckedListener(QuestionRowBuilder builder, ExpandableRowViews expandable, IconRowBinding row) {
    this.builder = builder;
    this.expandable = expandable;
    this.row = row;
  }

  @Override
  public void onCheckedChanged(RadioGroup group, int id) {
    if (group.getCheckedRadioButtonId() == R.id.rbYes) {
      builder.activity.expand(expandable.detailsLayout);
      expandable.detailsLayout.setTag("true");
      // The label joins the codes of the question at questionIndex and the answer at answerIndex.
      // For example, codes Q1 and A2 give "Q1,A2".
      builder.activity.answerLabels.add(builder.activity.state.questions.get(builder.questionIndex).getCode()
        + "," + builder.activity.state.answers.get(builder.answerIndex).getCode());
      builder.activity.questionRows.add(expandable.detailsLayout);
      builder.activity.answerPanels.add(row.leftLayout);
      builder.activity.arrowIcons.add(row.infoIcon);
    } else {
      builder.activity.collapse(expandable.detailsLayout);
      expandable.detailsLayout.setTag("false");
      // The four lists are kept in step, so one index removes the whole entry.
      if (builder.activity.answerLabels.size() > 0
        && builder.activity.answerLabels.indexOf(
        builder.activity.state.questions.get(builder.questionIndex).getCode()
          + "," + builder.activity.state.answers.get(builder.answerIndex).getCode()) >= 0) {
        // indexOf returns the first match, so if a label appears twice, only its earliest entry is
        // removed from the four lists.
        int removeIndex = builder.activity.answerLabels.indexOf(
          builder.activity.state.questions.get(builder.questionIndex).getCode()
            + "," + builder.activity.state.answers.get(builder.answerIndex).getCode());
        builder.activity.answerLabels.remove(removeIndex);
        builder.activity.questionRows.remove(removeIndex);
        builder.activity.answerPanels.remove(removeIndex);
        builder.activity.arrowIcons.remove(removeIndex);
      }
    }
  }
}
