/*
 * Shows vehicle quotes as cards with a plan name, a logo loaded by Picasso, two rounded rupee
 * amounts, an NCB slab badge and a checkbox used to pick plans for comparison. The context must be
 * a TWPlanActivity, because taps on a row call its showAddonBreakup, submitQuote and
 * showPlanDetail methods, and the checkbox listener toggles its compareLayout. The public
 * selectedCount field is shared by all rows. It counts checked plans and is held at no more than
 * three. Each check or uncheck is also written back to the quote through setAllSelected.
 */
package adapters;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TWPlanActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.databinding.RowMotorPlanBinding;

import base.BaseActivity;

import insurance.quote.Addon;
import insurance.quote.VehicleQuote;

public class PlanCompareAdapter extends RecyclerView.Adapter<PlanCompareAdapter.PlanViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<VehicleQuote> plans;
    private boolean hideWhenEmpty;
    /**
     * Shared by every row's checkbox listener, which increments and decrements it. Nothing in this
     * class resets it, so the hosting activity has to reset it if the list is rebuilt.
     */
    public int selectedCount = 0;

    public PlanCompareAdapter(Context context, ArrayList<VehicleQuote> plans, ArrayList<Addon> selectedPlans, boolean hideWhenEmpty) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.plans = plans;
        this.hideWhenEmpty = hideWhenEmpty;
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        RowMotorPlanBinding binding = RowMotorPlanBinding.inflate(inflater, parent, false);
        return new PlanViewHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return this.plans.size();
    }

    public ArrayList<VehicleQuote> getPlans() {
        return this.plans;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final PlanViewHolder holder, int p) {
        try {
            // The lambdas below capture this final position, so each listener acts on the quote
            // that was bound here.
            final int position = holder.getAdapterPosition();
            holder.binding.checkBox.setVisibility(View.VISIBLE);
            holder.binding.amountText.setText(plans.get(position).getPlanName());
            // getClassName supplies the image source. The placeholder and the error image are the
            // same drawable, so a slow load and a failed load look alike.
            Picasso.get().load(plans.get(position).getClassName()).placeholder(R.drawable.error_img_rounded_manuf)
                    .error(R.drawable.error_img_rounded_manuf).into(holder.binding.imageView);
            // The IDV string is parsed and rounded to a whole number, so "45210.6" shows as the rs
            // prefix plus " 45211". A non-numeric string throws, and the catch at the end stops
            // the rest of this bind.
            holder.binding.noteText.setText(context.getResources().getString(R.string.rs)
                    + " " + Math.round(Double.parseDouble(plans.get(position).getChangeIdv())));
            // The badge is hidden when the slab is empty or contains "NA" anywhere. Otherwise it
            // shows with a percent sign, so "20" becomes "20%".
            if (plans.get(position).getNcbSlab().length() == 0 || plans.get(position).getNcbSlab().contains("NA")) {
                holder.binding.rightLayout.setVisibility(View.GONE);
            } else {
                holder.binding.rightLayout.setVisibility(View.VISIBLE);
                holder.binding.labelText.setText(plans.get(position).getNcbSlab() + "%");
            }

            // INVISIBLE rather than GONE keeps the space, so the row keeps the same layout whether
            // or not the add-on link is shown.
            if (hideWhenEmpty || plans.get(position).getIncludedItems().size() > 0)
                holder.binding.leftLayout.setVisibility(View.VISIBLE);
            else
                holder.binding.leftLayout.setVisibility(View.INVISIBLE);

            // The second amount comes from getRatingMode and is rounded the same way as the IDV.
            holder.binding.detailText.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(plans.get(position).getRatingMode())));
            holder.binding.leftLayout.setOnClickListener(v -> ((TWPlanActivity) context).showAddonBreakup(plans.get(position)));
            holder.binding.titleText.setOnClickListener(v -> ((TWPlanActivity) context).submitQuote(plans.get(position)));
            holder.binding.subtitleText.setOnClickListener(v -> ((TWPlanActivity) context).showPlanDetail(plans.get(position)));

            // This replaces any listener left on the holder from an earlier bind, so only the
            // current quote is updated on toggle.
            holder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (isChecked) {
                    plans.get(position).setAllSelected(true);
                    ++selectedCount;
                } else {
                    plans.get(position).setAllSelected(false);
                    --selectedCount;
                }
                // At most three plans can be compared; the compare view shows for two or three
                if (selectedCount > 3) {
                    // Reverts the box whose check pushed the count past three and clears that
                    // quote's selection.
                    buttonView.setChecked(false);
                    plans.get(position).setAllSelected(false);
                    --selectedCount;
                    BaseActivity.showMessage(context, "You can not compare more than 3 plans.");
                } else {
                    if (selectedCount > 1 && selectedCount <= 3)
                        ((TWPlanActivity) context).binding.compareLayout.setVisibility(View.VISIBLE);
                    else
                        ((TWPlanActivity) context).binding.compareLayout.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            // Any exception during binding is printed and swallowed, which leaves the row with
            // whatever was set before the failure.
            e.printStackTrace();
        }
    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the row's views directly.
     */
    public class PlanViewHolder extends RecyclerView.ViewHolder {
        RowMotorPlanBinding binding;

        public PlanViewHolder(View v, RowMotorPlanBinding binding) {
            super(v);
            this.binding = binding;
        }
    }

}
