/*
 * Fills a list of health plan quotes and sends each row's taps back to the HealthPlanActivity that
 * hosts it, which the context must be. A row shows the plan name, sum insured, an optional
 * deductible, the total premium and the logo. It offers actions to buy, view plan features, see
 * member cover details and open the hospital list. Ticking rows for comparison updates
 * selectedCount, which all rows share; it caps picks at three and shows the activity's compare
 * button only for two or three. sessionKey and mode are passed unchanged to the buy calls.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthPlanActivity;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.databinding.RowHealthPlanBinding;

import base.BaseActivity;

import insurance.quote.HealthPlan;

public class HealthPlanAdapter2 extends RecyclerView.Adapter<HealthPlanAdapter2.HealthPlanViewHolder> {

    ArrayList<HealthPlan> items;
    LayoutInflater inflater;
    Context context;
    /**
     * Counts the rows currently ticked for comparison. Only the checkbox listener below raises and
     * lowers it.
     */
    public int selectedCount = 0;
    String sessionKey = "";
    String mode="1";

    public HealthPlanAdapter2(Context context, ArrayList<HealthPlan> items,String sessionKey, String mode) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
        this.sessionKey=sessionKey;
        this.mode=mode;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // Each position has its own view type, so holders are never shared between positions and
        // the position each listener captures stays that row's.
        return position;
    }

    @Override
    public HealthPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowHealthPlanBinding binding = RowHealthPlanBinding.inflate(inflater, parent, false);
        return new HealthPlanViewHolder(binding.getRoot(), binding);

    }

    public String formatAmount(double num) {
        // DecimalFormat groups by the last interval in the pattern, which is three digits, and the
        // pattern has no fraction part. So 1234567.4 formats as "1,234,567".
        return new DecimalFormat("#,##,##,##,###").format(num);
    }

    @Override
    public void onBindViewHolder(HealthPlanViewHolder holder, int position) {
        holder.binding.detailText.setText(items.get(position).getPlanName());
        // Commas are stripped before parsing, so "5,00,000" becomes 500000.0 and is shown rounded
        // to a whole number after the rs string.
        holder.binding.noteText.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(items.get(position).getSumInsured().replace(",", ""))));


        // getRemark must be non-null. "true" in any case marks a plan with a deductible, and its
        // amount is shown in the price text.
        if (items.get(position).getRemark().equalsIgnoreCase("true")) {
            holder.binding.priceText.setText("Deduct. Amt" + "\n" + context.getResources().getString(R.string.rs) + " " + (formatAmount(Double.parseDouble(items.get(position).getDeductibleAmount().replace(",",""))))
                   );
            holder.binding.priceText.setVisibility(View.VISIBLE);
        } else {
            holder.binding.priceText.setVisibility(View.GONE);
        }

        holder.binding.footnoteText.setVisibility(View.VISIBLE);
        holder.binding.selectionCheckBox.setEnabled(true);
        // The total premium is rounded up, not to the nearest whole number, so "12345.2" shows as
        // 12346.
        holder.binding.footnoteText.setText(context.getResources().getString(R.string.rs) + " " + String.format("%.0f", Math.ceil(Double.parseDouble(items.get(position).getTotalPayPremium()))));


        // Picasso loads the logo into the icon asynchronously and shows the rounded error image
        // while loading and if the load fails.
        com.squareup.picasso.Picasso.get().load(items.get(position).getCompanyLogo())
                .placeholder(R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(holder.binding.iconImage);


        // Only the card that applies shows: the insurer's page for a plan not sold here, else Buy Now.
        if (items.get(position).getIsPos().equalsIgnoreCase("0"))// 1=pos and 0=Non pOS
        {
            holder.binding.rightCard.setVisibility(View.VISIBLE);
            holder.binding.leftCard.setVisibility(View.GONE);
        } else {
            holder.binding.leftCard.setVisibility(View.VISIBLE);
            holder.binding.rightCard.setVisibility(View.GONE);
        }

        // The flag is compared with equals, so it must be non-null and exactly "1" for the icon to
        // show.
        if (items.get(position).getIsIndividual().equals("1"))
        {
            holder.binding.primaryIcon.setVisibility(View.VISIBLE);
        } else {
            holder.binding.primaryIcon.setVisibility(View.GONE);
        }


        holder.binding.primaryIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                ((HealthPlanActivity) context).relationIdsCsv(items.get(position).getMemberRelationSumInsured());
            }
        });




        holder.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A remark of "false" buys without a deductible. Any other value, not only "true",
                // takes the deductible route and also passes the deductible amount.
                if (items.get(position).getRemark().equalsIgnoreCase("false")) {
                    ((BaseActivity) context).proceedToBuy(((HealthPlanActivity) context).gnhId, items.get(position).getProductId(), items.get(position).getSumInsured().replace(",", ""), items.get(position).getPremium().toString(), items.get(position).getServiceTax().toString(), items.get(position).getTotalPayPremium().toString(), items.get(position).getDiscount().toString(), items.get(position).getQuoteId().toString(), sessionKey, mode,false,items.get(position).getRedirectUrl());

                } else {
                    ((BaseActivity) context).proceedToBuyWithDeductible(((HealthPlanActivity) context).gnhId, items.get(position).getProductId(), items.get(position).getSumInsured().replace(",", ""), items.get(position).getPremium().toString(), items.get(position).getServiceTax().toString(), items.get(position).getTotalPayPremium().toString(), items.get(position).getDiscount().toString(), items.get(position).getQuoteId().toString(), sessionKey, items.get(position).getDeductibleAmount().toString(), mode,false,items.get(position).getRedirectUrl());

                }
            }
        });


        holder.binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This uses the same buy routing as the title tap but passes the flag as true.
                // Here any exception from the call or the casts is caught and only printed.
                try
                {
                    if (items.get(position).getRemark().equalsIgnoreCase("false")) {
                        ((BaseActivity) context).proceedToBuy(((HealthPlanActivity) context).gnhId, items.get(position).getProductId(), items.get(position).getSumInsured().replace(",", ""), items.get(position).getPremium().toString(), items.get(position).getServiceTax().toString(), items.get(position).getTotalPayPremium().toString(), items.get(position).getDiscount().toString(), items.get(position).getQuoteId().toString(), sessionKey, mode,true,items.get(position).getRedirectUrl());

                    } else {
                        ((BaseActivity) context).proceedToBuyWithDeductible(((HealthPlanActivity) context).gnhId, items.get(position).getProductId(), items.get(position).getSumInsured().replace(",", ""),items.get(position).getPremium().toString(), items.get(position).getServiceTax().toString(), items.get(position).getTotalPayPremium().toString(), items.get(position).getDiscount().toString(), items.get(position).getQuoteId().toString(), sessionKey, items.get(position).getDeductibleAmount().toString(), mode,true,items.get(position).getRedirectUrl());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // A null deductible amount is sent as "0", so plans without one still load their features.
        holder.binding.featuresCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                ((HealthPlanActivity) context).loadPlanFeatures(items.get(position).getProductId(), items.get(position).getSumInsured().replace(",", ""), items.get(position).getTotalPayPremium(), items.get(position).getDeductibleAmount() != null ? items.get(position).getDeductibleAmount() : "0");
            }
        });


        holder.binding.selectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {

                // selectedCount moves with each tick. For example, going from 2 to 3 keeps the
                // compare button visible, and going from 1 to 0 hides it.
                if (b) {
                    items.get(position).setSelected(true);
                    selectedCount = selectedCount + 1;
                } else {
                    items.get(position).setSelected(false);
                    selectedCount = selectedCount - 1;
                }

                // A fourth tick, which takes the count from 3 to 4, is reversed: the box is
                // unchecked, the plan is deselected and the count goes back to 3, with a toast.
                if (selectedCount > 3) {
                    compoundButton.setChecked(false);
                    items.get(position).setSelected(false);
                    selectedCount = selectedCount - 1;
                    BaseActivity.showToast(context, "You can not compare more than 3 plans.");
                } else if (selectedCount > 1 && selectedCount <= 3) {
                    ((HealthPlanActivity) context).binding.compareButton.setVisibility(View.VISIBLE);
                } else {
                    ((HealthPlanActivity) context).binding.compareButton.setVisibility(View.GONE);
                }

            }
        });

        // An empty or blank hospital count hides the icon without parsing. Otherwise the trimmed
        // text must be an integer, and only a value above zero shows the icon.
        if(items.get(position).getTotalHospitalList().trim().length()>0 && Integer.parseInt(items.get(position).getTotalHospitalList().trim())>0){
            holder.binding.hospitalIcon.setVisibility(View.VISIBLE);
        }else{
            holder.binding.hospitalIcon.setVisibility(View.GONE);
        }

        holder.binding.hospitalIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((HealthPlanActivity) context).loadHospitals(items.get(position).getCompanyId(),items.get(position).getHpPincode());
            }
        });

    }


    public class HealthPlanViewHolder extends RecyclerView.ViewHolder {

        RowHealthPlanBinding binding;

        public HealthPlanViewHolder(View itemView, RowHealthPlanBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


}
