/*
 * Displays add-ons as checkboxes backed by the checked flag of each Addon held in items. Ticking
 * addon id "1" marks mainSelected and also ticks the addon found at mainIndex, whose id is "3".
 * While mainSelected is true, clicks on addon "3" are undone by forcing it back to checked. Every
 * state change rebinds all rows with notifyDataSetChanged so the boxes mirror items.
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

public class AltPlanOptionAdapter extends RecyclerView.Adapter<AltPlanOptionAdapter.AltOptionViewHolder> {
    private LayoutInflater inflater;
    public ArrayList<Addon> items = new ArrayList<>();
    private int mainIndex = 0;
    /**
     * Set when addon "1" is ticked and cleared when it is unticked or selections are cleared.
     */
    boolean mainSelected = false;

    public AltPlanOptionAdapter(Context context, ArrayList<Addon> addons) {
        items.addAll(addons);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        findMainIndex();
    }

    /**
     * The last addon with id "3" wins. Without such an addon the index defaults to 0, so the first
     * row is the one ticked alongside "1".
     */
    private void findMainIndex() {

        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getAddonsId().equalsIgnoreCase("3")) {
                mainIndex = i;
            }
        }
    }

    class AltOptionViewHolder extends RecyclerView.ViewHolder {

        AddOnItemBinding binding;

        public AltOptionViewHolder(View itemView, AddOnItemBinding binding) {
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
        // Returning the position makes every row a distinct view type, so holders are not shared
        // between rows.
        return position;
    }

    /**
     * Resets each addon to unchecked, clears mainSelected and rebinds.
     */
    public void clearSelections() {
        mainSelected = false;
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIsChecked(false);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final AltOptionViewHolder holder, int position) {

        final int adapterPosition = holder.getAdapterPosition();

        holder.binding.checkBox.setText(items.get(adapterPosition).getAddons());
        // Checked state comes from the Addon, not from the reused view.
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

                // The new box state is copied into the Addon before the "1" rules run, so those
                // rules see the updated model.
                items.get(adapterPosition).setIsChecked(holder.binding.checkBox.isChecked());

                if (items.get(adapterPosition).getAddonsId().equalsIgnoreCase("1") && holder.binding.checkBox.isChecked()) {
                    mainSelected = true;
                    items.get(mainIndex).setIsChecked(true);
                    notifyDataSetChanged();

                }

                // Clearing "1" only drops the flag. The "3" addon remains ticked until it is
                // clicked.
                if (items.get(adapterPosition).getAddonsId().equalsIgnoreCase("1") && !holder.binding.checkBox.isChecked()) {
                    mainSelected = false;
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public AltOptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AddOnItemBinding itemBinding = AddOnItemBinding.inflate(inflater, parent, false);
        return new AltOptionViewHolder(itemBinding.getRoot(), itemBinding);
    }
}
