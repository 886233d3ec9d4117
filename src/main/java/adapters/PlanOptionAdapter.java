/*
 * Lists add-ons as checkboxes whose checked state lives in the Addon objects, copied into items at
 * construction. Addon id "1" is tied to addon id "3": ticking "1" also ticks the row at mainIndex
 * and sets mainSelected. While that flag is set, a click on "3" is reverted. Each change calls
 * notifyDataSetChanged, so every row rebinds from items.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AddOnItemBinding;

import insurance.quote.Addon;

import java.util.ArrayList;

public class PlanOptionAdapter extends RecyclerView.Adapter<PlanOptionAdapter.OptionViewHolder> {
    private LayoutInflater inflater;
    public ArrayList<Addon> items = new ArrayList<>();
    private int mainIndex = 0;
    /**
     * True while addon "1" is ticked; cleared on unticking it or clearing the selections.
     */
    boolean mainSelected = false;

    public PlanOptionAdapter(Context context, ArrayList<Addon> addons) {
        items.addAll(addons);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        findMainIndex();
    }

    /**
     * Keeps the last index whose id is "3". If no addon matches, mainIndex stays 0, so ticking "1"
     * ticks the first row.
     */
    private void findMainIndex() {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAddonsId().equalsIgnoreCase("3")) {
                mainIndex = i;
            }
        }
    }

    class OptionViewHolder extends RecyclerView.ViewHolder {

        AddOnItemBinding binding;

        public OptionViewHolder(View itemView, AddOnItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is reused only for its own row.
        return position;
    }

    /**
     * Unticks every addon and clears mainSelected.
     */
    public void clearSelections() {
        mainSelected = false;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIsChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final OptionViewHolder holder, int position) {

        final int adapterPosition = holder.getAdapterPosition();

        holder.binding.checkBox.setText(items.get(adapterPosition).getAddons());
        // The box is always set from the model, so rebinding overwrites any unsaved view state.
        holder.binding.checkBox.setChecked(items.get(adapterPosition).isChecked());

        holder.binding.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Addon "3" stays checked while addon "1" is selected.
                if (items.get(adapterPosition).getAddonsId().equalsIgnoreCase("3") && mainSelected) {
                    items.get(adapterPosition).setIsChecked(true);
                    notifyDataSetChanged();
                    return;
                }

                // The model takes the box's state after the click, which keeps items in step with
                // the screen.
                items.get(adapterPosition).setIsChecked(holder.binding.checkBox.isChecked());

                if (items.get(adapterPosition).getAddonsId().equalsIgnoreCase("1") && holder.binding.checkBox.isChecked()) {
                    mainSelected = true;
                    items.get(mainIndex).setIsChecked(true);
                    notifyDataSetChanged();

                }

                // Unticking "1" only clears the flag. Addon "3" stays ticked until the user clicks
                // it again.
                if (items.get(adapterPosition).getAddonsId().equalsIgnoreCase("1") && !holder.binding.checkBox.isChecked()) {
                    mainSelected = false;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddOnItemBinding itemBinding = AddOnItemBinding.inflate(inflater, parent, false);
        return new OptionViewHolder(itemBinding.getRoot(), itemBinding);
    }
}
