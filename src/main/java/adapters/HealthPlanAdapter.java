/*
 * Shows a checkbox list of labels that is paired index-for-index with a list of codes. Checking a
 * row adds its code to the public selectedItems list, and unchecking removes it. When the host is
 * a HealthPlanActivity, PARENT_CODE and CHILD_CODE are linked: checking the parent adds the child,
 * unchecking it removes the child, and the child's own row is hidden, so the user only reaches it
 * through the parent. clearSelection empties the list and rebinds every row.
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

import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthPlanActivity;

import java.util.ArrayList;

import app.databinding.BrandFilterRowBinding;

import base.AppConstants;

public class HealthPlanAdapter extends RecyclerView.Adapter<HealthPlanAdapter.CheckableViewHolder> {

    /**
     * add does not check for an existing entry, and remove drops only the first matching entry.
     */
    public ArrayList<String> selectedItems = new ArrayList<>();
    Context context;
    LayoutInflater inflater;
    private ArrayList<String> labels, codes;

    public HealthPlanAdapter(Context context, ArrayList<String> labels, ArrayList<String> codes) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.labels = labels;
        this.codes = codes;
        selectedItems.clear();
    }

    @Override
    public int getItemCount() {
        return labels.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Giving each position its own view type means a holder is only ever reused for the same
        // position. A row's check state and hidden state therefore never carry over to a different
        // label.
        return position;
    }

    public void clearSelection() {
        selectedItems.clear();
        this.notifyDataSetChanged();
    }

    public ArrayList<String> getSelectedItems() {
        return selectedItems;
    }

    // The names the investment plan screen uses.
    public ArrayList<String> getSelectedIds() {
        return selectedItems;
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(CheckableViewHolder holder, int position) {
        holder.binding.checkBox.setText(labels.get(position));
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        // With a non-empty selection, only rows whose code is present are checked, and other rows
        // keep their current state. With an empty selection, every row is unchecked. After
        // clearSelection, for example, all boxes clear.
        if (selectedItems != null && selectedItems.size() > 0) {
            if (selectedItems.contains(codes.get(position))) {
                holder.binding.checkBox.setChecked(true);
            }
        } else {
            holder.binding.checkBox.setChecked(false);
        }

        // This is set after the check state is restored. The previous listener is detached
        // before the restore, so restoring the state does not add or remove any code.
        holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // In the health flow the parent code carries its child code along
                if (b) {
                    selectedItems.add(codes.get(position));
                    if (context instanceof HealthPlanActivity && codes.get(position).equalsIgnoreCase(AppConstants.PARENT_CODE)) {
                        selectedItems.add(AppConstants.CHILD_CODE);
                    }
                } else {
                    selectedItems.remove(codes.get(position));
                    if (context instanceof HealthPlanActivity && codes.get(position).equalsIgnoreCase(AppConstants.PARENT_CODE)) {
                        selectedItems.remove(AppConstants.CHILD_CODE);
                    }
                }
            }
        });

        // The row is never set back to visible, which is safe only because of the per-position
        // view type above.
        if (context instanceof HealthPlanActivity && codes.get(position).equalsIgnoreCase(AppConstants.CHILD_CODE)) {
            holder.binding.row.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public CheckableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BrandFilterRowBinding binding = BrandFilterRowBinding.inflate(inflater, parent, false);
        return new CheckableViewHolder(binding.getRoot(), binding);
    }

    class CheckableViewHolder extends RecyclerView.ViewHolder {
        BrandFilterRowBinding binding;

        public CheckableViewHolder(View v, BrandFilterRowBinding b) {
            super(v);
            binding = b;
        }
    }
}
