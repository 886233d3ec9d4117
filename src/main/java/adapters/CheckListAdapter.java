/*
 * Shows Addon2 items as checkboxes whose state mirrors and writes back to each item's selected
 * flag. The adapter keeps the caller's list reference, so the caller reads the user's choices from
 * its own list. useAltText chooses whether the label comes from getAddons or getRider.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.TermJobRowBinding;

import insurance.quote.Addon2;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.CheckListHolder> {
    LayoutInflater inflater;
    ArrayList<Addon2> items;
    /**
     * A boxed Boolean that starts false and is always overwritten by the constructor.
     */
    Boolean useAltText = false;

    public CheckListAdapter(Context context, ArrayList<Addon2> list, boolean useAltText) {
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.items = list;
        this.useAltText = useAltText;
    }

    @NonNull
    @Override
    public CheckListHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TermJobRowBinding binding = TermJobRowBinding.inflate(inflater, parent, false);
        return new CheckListHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(CheckListHolder holder, int position) {
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        // A null selected flag is treated the same as false, so the box starts unchecked.
        if (items.get(position).selected == null || !items.get(position).selected)
            holder.binding.checkBox.setChecked(false);
        else
            holder.binding.checkBox.setChecked(true);

        if (useAltText)
            holder.binding.checkBox.setText(items.get(position).getAddons());
        else
            holder.binding.checkBox.setText(items.get(position).getRider());

        // The listener is attached after the box is set from the item, so this initial sync does
        // not trigger the new listener.
        holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Copies the new checked state onto the item at this position.
                if (b) {
                    items.get(position).setSelected(true);
                } else {
                    items.get(position).setSelected(false);
                }
            }
        });
    }

    /**
     * Holds the row binding for onBindViewHolder.
     */
    class CheckListHolder extends RecyclerView.ViewHolder {

        TermJobRowBinding binding;

        public CheckListHolder(View v, TermJobRowBinding binding) {
            super(v);
            this.binding = binding;

        }
    }
}
