/*
 * Shows job-involvement options as checkboxes and keeps each item's answer in step with its box.
 * Every change is reported to the hosting ProProTermActivity: a check first tells it whether the
 * item's job type is "JOB_TYPE_NONE", and every change, checked or not, then asks it to refresh
 * job-detail visibility. The context must therefore be that activity.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.ProProTermActivity;

import java.util.ArrayList;

import app.databinding.TermJobRowBinding;

import insurance.quote.JobInvolvementItem;

public class TermOptionAdapter extends RecyclerView.Adapter<TermOptionAdapter.TermOptionViewHolder> {

    Context context;
    ArrayList<JobInvolvementItem> items;
    LayoutInflater inflater;

    public TermOptionAdapter(Context context, ArrayList<JobInvolvementItem> items) {
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(final TermOptionViewHolder holder, final int position) {

        holder.binding.checkBox.setText(items.get(position).getLabel());
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        // Only "Yes" or "No" answers, in any case, set the box; other values leave it unchanged.
        if (items.get(position).getAnswer().equalsIgnoreCase("Yes")) {
            holder.binding.checkBox.setChecked(true);
        } else if (items.get(position).getAnswer().equalsIgnoreCase("No")) {
            holder.binding.checkBox.setChecked(false);
        }
        holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The answer is written before the activity is called, so the item already holds
                // the new answer during those calls.
                if (isChecked) {
                    items.get(position).setAnswer("Yes");

                    // updateJobAnswers gets true only for "JOB_TYPE_NONE", matched ignoring case,
                    // and false for any other job type.
                    if (items.get(position).getJobType().equalsIgnoreCase("JOB_TYPE_NONE"))
                        ((ProProTermActivity) context).updateJobAnswers(true);
                    else
                        ((ProProTermActivity) context).updateJobAnswers(false);
                } else {
                    items.get(position).setAnswer("No");
                }

                ((ProProTermActivity) context).updateJobDetailsVisibility();
            }
        });

    }

    @Override
    public TermOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TermJobRowBinding binding = TermJobRowBinding.inflate(inflater, parent, false);
        return new TermOptionViewHolder(binding.getRoot(), binding);
    }

    class TermOptionViewHolder extends RecyclerView.ViewHolder {
        TermJobRowBinding binding;

        public TermOptionViewHolder(View itemView, TermJobRowBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
