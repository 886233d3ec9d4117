/*
 * Binds items to checkboxes and stores each box's state in the item as the answer "Yes" or "No".
 * Unlike the other checkbox adapters it reports nothing to a host activity, so the item list
 * passed in is the only place the choices are kept.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TermJobRowBinding;

import insurance.quote.JobInvolvementItem;

public class CheckboxListAdapter extends RecyclerView.Adapter<CheckboxListAdapter.CheckboxViewHolder> {

    ArrayList<JobInvolvementItem> items;
    LayoutInflater inflater;

    public CheckboxListAdapter(Context context, ArrayList<JobInvolvementItem> items) {
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(CheckboxViewHolder holder, final int position) {

        holder.binding.checkBox.setText(items.get(position).getLabel());

        // The listener is attached before the saved answer is applied below, so when applying that
        // answer changes the box state it also runs this listener, which writes the same answer
        // back into the item.
        holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Answers are written exactly as "Yes" and "No", which the case-insensitive checks
                // below read back on the next bind.
                if (isChecked) {
                    holder.binding.checkBox.setChecked(true);
                    items.get(position).setAnswer("Yes");
                } else {
                    holder.binding.checkBox.setChecked(false);
                    items.get(position).setAnswer("No");
                }

            }
        });

        // Answers other than "Yes" or "No", in any case, leave the box as it was.
        if (items.get(position).getAnswer().equalsIgnoreCase("Yes")) {
            holder.binding.checkBox.setChecked(true);
        } else if (items.get(position).getAnswer().equalsIgnoreCase("No")) {
            holder.binding.checkBox.setChecked(false);
        }

    }

    @Override
    public CheckboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        TermJobRowBinding binding = TermJobRowBinding.inflate(inflater, parent, false);
        return new CheckboxViewHolder(binding.getRoot(), binding);
    }

    class CheckboxViewHolder extends RecyclerView.ViewHolder {
        TermJobRowBinding binding;

        public CheckboxViewHolder(View itemView, TermJobRowBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
