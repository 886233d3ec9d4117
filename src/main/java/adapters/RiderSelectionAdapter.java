/*
 * Shows a checklist of riders, each with an amount field, and validates the entered amounts when
 * the shared confirm button is pressed. The four lists are parallel: index i of riderNames,
 * riderIds, minAmounts and maxAmounts describes the same rider. Ticking a row adds its id to
 * selectedRiders. Typing text ticks the box, and clearing the text unticks it. On confirm, each
 * row is checked against its bounds, with the upper bound capped by the activity's planCode.
 * Non-empty amounts go into riderAmounts, and the activity's riderSelection is written before the
 * dialog closes. The context must be a TermPlanActivity.
 */
package adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowFilterRiderBinding;

import base.BaseActivity;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.TermPlanActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class RiderSelectionAdapter extends RecyclerView.Adapter<RiderSelectionAdapter.RiderViewHolder> {
    Context context;
    LayoutInflater inflater;
    private ArrayList<String> riderNames;
    private ArrayList<String> riderIds;
    private ArrayList<String> minAmounts;
    private ArrayList<String> maxAmounts;

    /**
     * Rider ids currently ticked, in tick order. Bind reads this list to restore each checkbox.
     */
    public ArrayList<String> selectedRiders;
    /**
     * Maps rider id to the entered amount text. It is rebuilt from scratch on each confirm, and
     * bind uses it to refill the amount field.
     */
    public HashMap<String, String> riderAmounts;

    /**
     * Row roots indexed by position, null for rows not yet bound. The confirm handler reads row i
     * from index i.
     */
    public ArrayList<View> itemViews;
    /**
     * Dismissed after a successful confirm. The adapter never assigns it, so the caller must set
     * it before confirm can succeed.
     */
    public androidx.appcompat.app.AlertDialog dialog;
    public AppCompatButton confirmButton;

    public RiderSelectionAdapter(Context context, ArrayList<String> riderNames, ArrayList<String> riderIds, ArrayList<String> minAmounts,
                                 ArrayList<String> maxAmounts, AppCompatButton confirmButton) {

        this.selectedRiders = new ArrayList<>();
        this.riderAmounts = new HashMap<>();

        this.itemViews = new ArrayList<>();
        this.context = context;

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.riderNames = riderNames;
        this.riderIds = riderIds;
        this.minAmounts = minAmounts;
        this.maxAmounts = maxAmounts;
        this.confirmButton = confirmButton;

        this.selectedRiders.clear();
        this.riderAmounts.clear();

    }

    class RiderViewHolder extends RecyclerView.ViewHolder {

        RowFilterRiderBinding binding;

        public RiderViewHolder(View itemView, RowFilterRiderBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return riderNames.size();
    }

    @Override
    public void onBindViewHolder(final RiderViewHolder holder, final int position) {
        holder.binding.checkBox.setText(riderNames.get(position));

        // With an empty selection every box is forced off. With a selection, rows not in it keep
        // whatever checked state the view already has.
        if (selectedRiders != null && selectedRiders.size() > 0) {
            if (selectedRiders.contains(riderIds.get(position))) {
                holder.binding.checkBox.setChecked(true);
                if (riderAmounts.get(riderIds.get(position)) != null) {
                    holder.binding.inputEdit.setText(riderAmounts.get(riderIds.get(position)));

                }

            }
        } else {
            holder.binding.checkBox.setChecked(false);
        }

        holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    selectedRiders.add(riderIds.get(position));
                } else {
                    selectedRiders.remove(riderIds.get(position));
                    // Emptying the field also fires the text watcher below, which unticks the box
                    // and hides labelText.
                    holder.binding.inputEdit.setText("");
                }
            }
        });

        holder.binding.inputEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Whitespace-only text counts as empty: "  " unticks the box, while " 500 " ticks
                // it.
                if (editable.toString().trim().length() > 0) {
                    holder.binding.checkBox.setChecked(true);
                } else if (editable.toString().trim().length() == 0) {
                    holder.binding.checkBox.setChecked(false);
                    holder.binding.labelText.setVisibility(View.GONE);
                }
            }
        });

        while (itemViews.size() <= position) {
            itemViews.add(null);
        }
        itemViews.set(position, holder.itemView);

        // There is only one confirm button, so each bind replaces its listener. Whichever listener
        // is set last handles the click, and it walks every row, not only this one.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Starting from an empty map drops amounts from an earlier confirm and from rows
                // that are now empty.
                riderAmounts.clear();
                int errors = 0;

                for (int i = 0; i < riderNames.size(); i++) {
                    if (i >= itemViews.size() || itemViews.get(i) == null) {
                        continue;
                    }
                    AppCompatCheckBox checkBox = itemViews.get(i).findViewById(R.id.cbBrand);
                    AppCompatEditText amountBox = itemViews.get(i).findViewById(R.id.etRiderAmount);
                    AppCompatTextView errorText = itemViews.get(i).findViewById(R.id.tvError);
                    errorText.setVisibility(View.GONE);
                    // Bounds arrive as strings and must parse as whole numbers, for example min
                    // "50000" and max "1000000".
                    Long minValue = Long.parseLong(minAmounts.get(i));
                    Long maxValue = Long.parseLong(maxAmounts.get(i));

                    Long basePlanValue = Long.parseLong(((TermPlanActivity) context).planCode);

                    // A rider's maximum never exceeds the base plan value.
                    if (maxValue > basePlanValue) {
                        maxValue = basePlanValue;
                    }

                    // The first invalid row shows its message and aborts the whole confirm. Later
                    // rows are not checked, and riderAmounts stays partly filled.
                    if (checkBox.isChecked() && amountBox.getText().toString().trim().length() == 0) {
                        errorText.setText("Please enter valid amount");
                        errorText.setVisibility(View.VISIBLE);
                        return;
                    } else if (amountBox.getText().toString().trim().length() > 0) {
                        Long amount = Long.parseLong(amountBox.getText().toString().trim());
                        // With min 50000, max 1000000 and planCode 500000, the cap lowers the
                        // upper bound to 500000. An amount of 600000 is then rejected and 200000
                        // passes.
                        if (amount < minValue || amount > maxValue) {
                            errorText.setText("Sum assured between " + ((TermPlanActivity) context).payOtherTerm(Double.parseDouble("" + minValue)) + " to " + ((TermPlanActivity) context).payOtherTerm(Double.parseDouble("" + maxValue)));
                            errorText.setVisibility(View.VISIBLE);
                            return;
                        }

                    }

                    if (errorText.getVisibility() == View.VISIBLE) {
                        errors++;
                    }

                    if (amountBox.getText().toString().trim().length() > 0) {
                        // Amounts are stored trimmed and keyed by rider id, so the id rather than
                        // the row position identifies them.
                        riderAmounts.put(riderIds.get(i), amountBox.getText().toString().trim());
                    }

                }

                // If every amount field is empty, a toast is shown and nothing is saved.
                if (riderAmounts.size() == 0) {
                    BaseActivity.showToast(context, "Please enter valid amount");
                    return;
                }

                if (errors == 0) {
                    // Hands the selected riders to the activity as a JSON array string.
                    ((TermPlanActivity) context).riderSelection = "[";

                    // Each map entry becomes one object holding riderid and riderSumInsured as
                    // strings. HashMap iteration order, not list order, decides their sequence.
                    for (Map.Entry<String, String> entry : riderAmounts.entrySet()) {
                        ((TermPlanActivity) context).riderSelection += "{" + "\"riderid\":\"" + entry.getKey() + "\"," + "\"riderSumInsured\":\"" + entry.getValue() + "\"" + "},";

                    }
                    ((TermPlanActivity) context).riderSelection = ((TermPlanActivity) context).riderSelection.substring(0, ((TermPlanActivity) context).riderSelection.length() - 1);
                    ((TermPlanActivity) context).riderSelection += "]";

                    dialog.dismiss();

                }
            }
        });

    }

    @Override
    public RiderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFilterRiderBinding itemBinding = RowFilterRiderBinding.inflate(inflater, parent, false);
        return new RiderViewHolder(itemBinding.getRoot(), itemBinding);
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives every row its own view type, so RecyclerView reuses a
        // holder only for the same position.
        return position;
    }

    /**
     * Clears the selection and stored row roots, then rebinds all rows. riderAmounts is left
     * unchanged.
     */
    public void reset() {
        selectedRiders.clear();
        itemViews.clear();
        notifyDataSetChanged();

    }

    public ArrayList<String> getSelectedRiders() {
        return selectedRiders;
    }
}
