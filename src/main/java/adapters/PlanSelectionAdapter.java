/*
 * Lists premium options by policy term and lets the user pick one, tracked only by
 * selectedPosition. Each bind shows the term in days or years, the premium rounded up, and a
 * saving line when the saving is not "0". Tapping the checkbox or container2 moves the selection
 * to that row and rebinds all rows. When a row's box turns on under a ProProHealthActivity, its
 * term label is stored in selectedName and fetchTermPremium is called.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RowAllPremiumBinding;

import base.BaseActivity;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProProHealthActivity;

import insurance.quote.PolicySummary;

import java.util.ArrayList;

public class PlanSelectionAdapter extends RecyclerView.Adapter<PlanSelectionAdapter.PlanViewHolder> {
    private LayoutInflater inflater;
    public ArrayList<PolicySummary> plans = new ArrayList<>();
    private Context context;

    /**
     * Chooses the unit for every row: "Days" when true, "Year" otherwise.
     */
    private boolean useDays;

    /**
     * -1 means no row is selected. Only the row whose position equals this value binds as checked.
     */
    private int selectedPosition = -1;
    /**
     * Holds the term label of the last row whose box turned on, for example "5 Year" or "30 Days".
     */
    public String selectedName = "";

    public PlanSelectionAdapter(Context context, ArrayList<PolicySummary> premiums, boolean useDays) {
        plans = premiums;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.context = context;
        this.useDays = useDays;
    }

    public class PlanViewHolder extends RecyclerView.ViewHolder {
        RowAllPremiumBinding binding;

        public PlanViewHolder(View itemView, RowAllPremiumBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    private void onItemClicked(PlanViewHolder holder, View view) {
        selectedPosition = holder.getAdapterPosition();
        notifyDataSetChanged();
    }

    /**
     * Lets the caller preselect a row. Pass -1 to clear the selection, and all rows rebind.
     */
    public void setSelectedPosition(int pos) {
        selectedPosition = pos;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return plans.size();
    }

    @Override
    public void onBindViewHolder(final PlanViewHolder holder, final int position) {

        if (useDays) {
            holder.binding.labelText1.setText(plans.get(position).getPolicyTerm() + " Days");
        } else
            holder.binding.labelText1.setText(plans.get(position).getPolicyTerm() + " Year");

        // The premium is rounded up to a whole number before formatting: "12345.2" becomes ceil
        // 12346.0, then 12346.
        holder.binding.labelText2.setText("Premium : " + this.context.getResources().getString(R.string.rs) + " " + ((BaseActivity) context).formatCurrency(Math.round(Math.ceil(Double.parseDouble(plans.get(position).getPTotalPremium())))));

        // A saving of exactly "0" hides the line with INVISIBLE, so the row keeps its height.
        if (plans.get(position).getSaving().equals("0")) {
            holder.binding.labelText3.setVisibility(View.INVISIBLE);
        } else {
            holder.binding.labelText3.setVisibility(View.VISIBLE);
            holder.binding.labelText3.setText("Saving : " + plans.get(position).getSaving());
        }

        // This listener is attached before the checked state is set below. Binding the selected
        // row therefore also fires it when the box goes from off to on, which calls
        // fetchTermPremium.
        holder.binding.optionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // The instanceof check means other hosts only move the selection, with no fetch
                // and no change to selectedName.
                if (isChecked && context instanceof ProProHealthActivity) {
                    selectedName = holder.binding.labelText1.getText().toString();
                    ((ProProHealthActivity) context).fetchTermPremium();
                }
            }
        });

        // The checkbox and container2 both select this row and rebind all rows, which unticks the
        // previously selected one.
        holder.binding.optionCheckBox.setOnClickListener(view -> PlanSelectionAdapter.this.onItemClicked(holder, view));

        // Checked state and background both come from selectedPosition, so exactly one row, or
        // none, looks selected.
        if (selectedPosition == position) {
            holder.binding.optionCheckBox.setChecked(true);
            holder.binding.container1.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.bg_rounded_blue_premium));
        } else {
            holder.binding.optionCheckBox.setChecked(false);
            holder.binding.container1.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.rounded_edittext));
        }

        holder.binding.container2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectedPosition = holder.getAdapterPosition();
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowAllPremiumBinding itemBinding = RowAllPremiumBinding.inflate(inflater, parent, false);
        return new PlanViewHolder(itemBinding.getRoot(), itemBinding);
    }
}
