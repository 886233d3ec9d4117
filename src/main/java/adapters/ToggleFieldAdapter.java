/*
 * Renders yes/no checkbox questions and writes each toggle back into the item's answer as "Yes" or
 * "No". The item with question id "10" is kept out of the visible rows and instead stores the free
 * text typed into the edit field shown under question "9"; applyOtherText and saveOtherText move
 * that text between the hidden item and the field. Checking any box also reports to the hosting
 * ProNomTermActivity whether the checked item is question "8", so the context passed in must be
 * that activity.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProNomTermActivity;

import java.util.ArrayList;

import app.databinding.TermEdelRowBinding;

import insurance.quote.JobInvolvementItem;

public class ToggleFieldAdapter extends RecyclerView.Adapter<ToggleFieldAdapter.ToggleFieldViewHolder> {

  Context context;
  /**
   * visibleItems holds references to the same item objects as items, so setAnswer on a visible row
   * also changes the full list.
   */
  ArrayList<JobInvolvementItem> visibleItems = new ArrayList<>();
  ArrayList<JobInvolvementItem> items = new ArrayList<>();
  LayoutInflater inflater;

  public ToggleFieldAdapter(Context context, ArrayList<JobInvolvementItem> items) {

    inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    this.context = context;
    this.items = items;

    // Item "10" holds the text typed for item "9" and is not listed itself
    for (int i = 0; i < items.size(); i++) {
      if (!items.get(i).getQuestionId().equals("10")) {
        visibleItems.add(items.get(i));
      }
    }
  }

  /**
   * The answer "No" is not copied into the field; any other answer of the hidden item is shown as
   * typed text.
   */
  private void applyOtherText(AppCompatEditText editText) {

    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getQuestionId().equals("10")) {
        if (!items.get(i).getAnswer().equalsIgnoreCase("No"))
          editText.setText(items.get(i).getAnswer());
      }
    }

  }

  /**
   * Every edit overwrites the hidden item's answer with the trimmed field text, so an empty field
   * stores an empty string.
   */
  private void saveOtherText(AppCompatEditText editText) {

    for (int i = 0; i < items.size(); i++) {
      if (items.get(i).getQuestionId().equals("10")) {

        items.get(i).setAnswer(editText.getText().toString().trim());
      }
    }

  }

  @Override
  public int getItemCount() {
    return visibleItems.size();
  }

  @Override
  public int getItemViewType(int position) {
    return super.getItemViewType(position);
  }

  @Override
  public void onBindViewHolder(final ToggleFieldViewHolder holder, final int position) {
    holder.binding.checkBox.setText(visibleItems.get(position).getLabel());
    holder.binding.checkBox.setTag(visibleItems.get(position).getCode());
    holder.binding.checkBox.setOnCheckedChangeListener(null);
    holder.binding.editText.setVisibility(View.GONE);

    // Answers other than "Yes" or "No", in any case, leave the checkbox state untouched.
    if (visibleItems.get(position).getAnswer().equalsIgnoreCase("Yes")) {
      holder.binding.checkBox.setChecked(true);
      // The edit field is only shown here for question "9" when it is already answered "Yes", and
      // it is pre-filled from the hidden item.
      if (visibleItems.get(position).getQuestionId().equals("9")) {
        holder.binding.editText.setVisibility(View.VISIBLE);
        applyOtherText(holder.binding.editText);
      }
    } else if (visibleItems.get(position).getAnswer().equalsIgnoreCase("No")) {
      holder.binding.checkBox.setChecked(false);
    }

    holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
          holder.binding.checkBox.setChecked(true);
          // Answers are written exactly as "Yes" and "No", which the case-insensitive checks in
          // binding read back.
          visibleItems.get(position).setAnswer("Yes");
          if (visibleItems.get(position).getQuestionId().equals("9")) {
            holder.binding.editText.setVisibility(View.VISIBLE);
            applyOtherText(holder.binding.editText);
          }
          // Every check notifies the activity: true only for question "8", false for every other
          // question.
          if (visibleItems.get(position).getQuestionId().equals("8")) {
            ((ProNomTermActivity) context).updateNomineeAnswers(true);
          } else
            ((ProNomTermActivity) context).updateNomineeAnswers(false);
        }
        else {
          holder.binding.checkBox.setChecked(false);
          visibleItems.get(position).setAnswer("No");
          // Unchecking question "9" hides the field but leaves the stored text in the hidden item.
          if (visibleItems.get(position).getQuestionId().equals("9")) {
            holder.binding.editText.setVisibility(View.GONE);
          }
        }
      }
    });

    if (holder.textWatcher != null) {
      holder.binding.editText.removeTextChangedListener(holder.textWatcher);
    }
    holder.textWatcher = new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
      }

      @Override
      public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

      }

      @Override
      public void afterTextChanged(Editable editable) {
        // Copies the whole field after each change, so the hidden item always matches what is on
        // screen.
        saveOtherText(holder.binding.editText);
      }
    };
    holder.binding.editText.addTextChangedListener(holder.textWatcher);

  }

  @Override
  public ToggleFieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    TermEdelRowBinding binding = TermEdelRowBinding.inflate(inflater, parent, false);
    return new ToggleFieldViewHolder(binding.getRoot(), binding);
  }

  class ToggleFieldViewHolder extends RecyclerView.ViewHolder {
    TermEdelRowBinding binding;
    TextWatcher textWatcher;

    public ToggleFieldViewHolder(View itemView, TermEdelRowBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
