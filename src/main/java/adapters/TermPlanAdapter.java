/*
 * Fills a list of term life plan quotes inside a TermPlanActivity, which the context must be. Row
 * taps for tooltips, plan selection, riders and features go back to that activity. On each bind it
 * rebuilds the plan's extraRiders list from the activity's benefitMode and rider picks, and the
 * rider row appears only when that list has entries. A selectedCount shared by all rows caps
 * comparison ticks at three and toggles the activity's compare button.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.TermPlanActivity;

import java.util.ArrayList;
import java.util.Map;

import app.databinding.TermPlansRowBinding;

import base.BaseActivity;

import insurance.quote.PlanDetails2;

public class TermPlanAdapter extends RecyclerView.Adapter<TermPlanAdapter.TermPlanViewHolder> {

    ArrayList<PlanDetails2> items = new ArrayList<>();
    LayoutInflater inflater;
    Context context;
    public int selectedCount = 0;

    public TermPlanAdapter(Context context, ArrayList<PlanDetails2> items) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The field's initial empty list is replaced here by the caller's own list, so the rows
        // follow that list directly.
        this.items = items;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position keeps each holder bound to a single position, so the position
        // captured by the listeners set here always matches the row.
        return position;
    }

    @Override
    public TermPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TermPlansRowBinding binding = TermPlansRowBinding.inflate(inflater, parent, false);
        return new TermPlanViewHolder(binding.getRoot(), binding);

    }

    @Override
    public void onBindViewHolder(TermPlanViewHolder holder, int position) {

        holder.binding.txtPreBrk.setText(items.get(position).getPlanName());//TERM PLAN NAME
        // replaceAll takes a regex, but "," has no special meaning in one, so "1,00,00,000"
        // becomes 100000000 before rounding.
        holder.binding.txtFeature2.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(items.get(position).getSumInsured().replaceAll(",", "")))); //SUM ASSURED

        // The premium is parsed as is, without stripping commas, and rounded to the nearest whole
        // number, so "8123.5" shows 8124.
        holder.binding.txtFeature1.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(items.get(position).getPremium()))); //PREMIUM

        holder.binding.txtPremium.setText(items.get(position).getCoverUpto() + " Yrs"); //COVER UPTO
        holder.binding.txtCompare.setText(items.get(position).getPolicyTerm() + " Yrs"); //POLICY TERM

        holder.binding.txtSumAssured.setText(items.get(position).getClaimSettle());
        holder.binding.txtNcb.setText(items.get(position).getAvgInsuTat());
        com.squareup.picasso.Picasso.get().load(items.get(position).getLogoUrl())
                .placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(holder.binding.companyLogo);


        // When medicals are required, txtBuyNow is not set here and keeps the text it already has.
        if (items.get(position).getIsMedical().equalsIgnoreCase("0"))//0->NO MEDICAL   1->MEDICAL
        {
            holder.binding.txtBuyNow.setText("No Medicals");
            holder.binding.infoIcon.setVisibility(View.GONE);
        } else {
            holder.binding.infoIcon.setVisibility(View.VISIBLE);
        }

        // buyNowIcon shows the average turnaround tooltip and medicalTooltipIcon shows the medical
        // one; both are anchored to the activity's plan root.
        holder.binding.buyNowIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((BaseActivity) context).showTooltip(v, items.get(position).getAvgInsuTatTooltip(), ((TermPlanActivity) context).planBinding.planRoot);
            }
        });

        holder.binding.medicalTooltipIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((BaseActivity) context).showTooltip(v, items.get(position).getIsMedicalTooltip(), ((TermPlanActivity) context).planBinding.planRoot);
            }
        });


        if (items.get(position).getIsPos().equals("0"))// 1=pos and 0=Non pOS
        {
            holder.binding.txtPlanName.setText("SHARE");
            holder.binding.txtPlanName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share_white, 0, 0, 0);

        } else {
            holder.binding.txtPlanName.setText("BUY NOW");
            holder.binding.txtPlanName.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cart_icon, 0, 0, 0);
        }


        // The same tap goes to selectPlan whether the button reads SHARE or BUY NOW.
        holder.binding.txtPlanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TermPlanActivity) context).selectPlan(items.get(position));
            }
        });


        PlanDetails2 planDetails = items.get(position);
        // extraRiders lives on the plan object and is cleared first, so rebinding never piles up
        // duplicates. showRiderAddons later receives this same object.
        planDetails.extraRiders.clear();
        // Modes 0 and 1 take only the optional riders. Mode 2 also needs the activity's
        // riderAdapter; if that is null, or for any other mode, the list stays empty and the rider
        // row is hidden.
        if (((TermPlanActivity) context).benefitMode == 0 || ((TermPlanActivity) context).benefitMode == 1) {
            planDetails.extraRiders.addAll(planDetails.getOptionalRiders());
        } else if (((TermPlanActivity) context).benefitMode == 2 && ((TermPlanActivity) context).riderAdapter != null) {
            planDetails.extraRiders.addAll(planDetails.getOptionalRiders());
            ArrayList<String> selectedRiders = new ArrayList<>();
            // Only the keys of riderAmounts matter. With keys "5" and "7" and active riders whose
            // ids are "5" and "6", only rider "5" is added after the optional riders.
            for (Map.Entry<String, String> entry : ((TermPlanActivity) context).riderAdapter.riderAmounts.entrySet()) {
                selectedRiders.add(entry.getKey());
            }

            for (int i = 0; i < planDetails.getActiveRiders().size(); i++) {
                if (selectedRiders.contains(planDetails.getActiveRiders().get(i).getAddonsId())) {
                    planDetails.extraRiders.add(planDetails.getActiveRiders().get(i));
                }
            }
        }


        if (planDetails.extraRiders.size() > 0) {
            holder.binding.rowPlanName.setVisibility(View.VISIBLE);
        } else {
            holder.binding.rowPlanName.setVisibility(View.GONE);
        }

        holder.binding.rowPlanName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((TermPlanActivity) context).showRiderAddons(items.get(position));
            }
        });


        // selectedCount is shared across rows, so ticks on different plans add up. Two or three
        // ticks show the compare button; zero or one hide it.
        holder.binding.compareCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                if (b) {
                    items.get(position).setSelected(true);
                    selectedCount = selectedCount + 1;
                } else {
                    items.get(position).setSelected(false);
                    selectedCount = selectedCount - 1;
                }

                // A fourth tick is undone straight away. setChecked(false) does not call this
                // listener again while it runs, so only the line below decrements the count.
                if (selectedCount > 3) {
                    compoundButton.setChecked(false);
                    items.get(position).setSelected(false);
                    selectedCount = selectedCount - 1;
                    BaseActivity.showToast(context, "You can not compare more than 3 plans.");
                } else if (selectedCount > 1 && selectedCount <= 3) {
                    ((TermPlanActivity) context).planBinding.compareButton.setVisibility(View.VISIBLE);
                } else {
                    ((TermPlanActivity) context).planBinding.compareButton.setVisibility(View.GONE);
                }

            }
        });


        holder.binding.txtFeatures.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((TermPlanActivity) context).fetchPlanFeatures(items.get(position).getCompanyId(), items.get(position).getPlanId());
            }
        });


    }


    public class TermPlanViewHolder extends RecyclerView.ViewHolder {

        TermPlansRowBinding binding;

        public TermPlanViewHolder(View itemView, TermPlansRowBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


}
