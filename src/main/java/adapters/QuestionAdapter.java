/*
 * Shows each JobInvolvementItem as a checkbox row, with the label from getLabel and the checked state
 * taken from the "Yes"/"No" answer string. Toggling a box writes the answer back into the list the
 * caller passed in. It then asks the hosting ProProInvestActivity to refresh its job and
 * occupation questions, so the context must be that activity.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowInvestJobBinding;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.ProProInvestActivity;

import java.util.ArrayList;

import insurance.quote.JobInvolvementItem;

public class QuestionAdapter extends RecyclerView.Adapter<QuestionAdapter.QuestionViewHolder> {

  LayoutInflater inflater;
  ArrayList<JobInvolvementItem> items;
  Context context;

  @Override public int getItemCount() {
    return items.size();
  }

  @Override public void onBindViewHolder(final QuestionViewHolder holder, final int position) {
    holder.binding.cbSelect.setText(items.get(position).getLabel());
    holder.binding.cbSelect.setOnCheckedChangeListener(null);
    // Answers are compared ignoring case. Any value other than Yes or No leaves the checkbox in
    // whatever state it already had.
    if (items.get(position).getAnswer().equalsIgnoreCase("Yes")) {
      holder.binding.cbSelect.setChecked(true);
    } else if (items.get(position).getAnswer().equalsIgnoreCase("No")) {
      holder.binding.cbSelect.setChecked(false);
    }

    holder.binding.cbSelect.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          items.get(position).setAnswer("Yes");
          // Only a checked option whose job type is JOB_TYPE_NONE (in any case) passes true to
          // updateJobQuestions. Unchecking writes No and skips that call, but occupation
          // visibility is refreshed on both paths.
          if (items.get(position).getJobType().equalsIgnoreCase("JOB_TYPE_NONE")) {
            ((ProProInvestActivity) context).updateJobQuestions(true);
          } else {
            ((ProProInvestActivity) context).updateJobQuestions(false);
          }
        } else {
          items.get(position).setAnswer("No");
        }
        ((ProProInvestActivity) context).updateOccupationQuestionVisibility();
      }
    });
  }

  public QuestionAdapter(Context context, ArrayList<JobInvolvementItem> items) {
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
    // The list is kept by reference, so answers set by the listener appear in the caller's list.
    this.items = items;
  }

  @Override public QuestionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    RowInvestJobBinding binding = RowInvestJobBinding.inflate(inflater, parent, false);
    return new QuestionViewHolder(binding.getRoot(), binding);
  }

  class QuestionViewHolder extends RecyclerView.ViewHolder {
    RowInvestJobBinding binding;
    public QuestionViewHolder(View itemView, RowInvestJobBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
