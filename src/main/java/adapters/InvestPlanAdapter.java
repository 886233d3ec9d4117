/*
 * Lists investment plan features, with each row's layout chosen by its feature category id.
 * Category "2" shows the detail as text, categories "3" and "4" replace it with a check or close
 * icon judged from the detail, and any other category changes neither view. A second information
 * icon appears only when a usable tooltip exists, and tapping it shows that tooltip inside
 * InvestPlanActivity's tabsBinding.tooltipContainer, so the context must be that activity, which
 * is also used as a BaseActivity.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.InvestPlanActivity;

import java.util.ArrayList;

import app.databinding.RowFeatureInvestBinding;

import base.BaseActivity;

import insurance.quote.FeatureSummary;

public class InvestPlanAdapter extends RecyclerView.Adapter<InvestPlanAdapter.InvestPlanViewHolder> {

    Context context;
    ArrayList<FeatureSummary> items;
    LayoutInflater inflater;

    public InvestPlanAdapter(Context context, ArrayList<FeatureSummary> items) {
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is only reused for the row it was made for, and
        // visibility set for one category never carries over to another row.
        return position;
    }

    @Override
    public void onBindViewHolder(InvestPlanViewHolder holder, final int position) {

        if (items.get(position).getFeatureCategoryId().equals("2")) {
            holder.binding.labelText1.setVisibility(View.VISIBLE);
            holder.binding.iconView1.setVisibility(View.GONE);
        } else if (items.get(position).getFeatureCategoryId().equals("3") || items.get(position).getFeatureCategoryId().equals("4")) {
            holder.binding.labelText1.setVisibility(View.GONE);
            holder.binding.iconView1.setVisibility(View.VISIBLE);

            // A null detail leaves the icon and the label colour as inflated.
            if (items.get(position).getDetail() != null) {
                // An empty or "NA" detail, trimmed and in any case, marks the feature as absent,
                // giving a red close icon and the muted spinner_text label colour; e.g. " na "
                // counts as absent.
                if (items.get(position).getDetail().length() == 0 || items.get(position).getDetail().trim().equalsIgnoreCase("NA")) {
                    holder.binding.iconView1.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CLOSE, ((BaseActivity) context).getResources().getColor(R.color.red), 15));
                    holder.binding.labelText2.setTextColor(context.getResources().getColor(R.color.spinner_text));
                } else {
                    holder.binding.iconView1.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CHECK, ((BaseActivity) context).getResources().getColor(R.color.colorAccent), 15));
                    holder.binding.labelText2.setTextColor(context.getResources().getColor(R.color.tv_data));
                }
            }
        }

        // The tooltip icon hides on a null, empty or "NA" tooltip; otherwise its colour uses the
        // same absent-detail test, red when absent and accent otherwise, with a null detail
        // counting as present.
        if (items.get(position).getTooltip() == null || items.get(position).getTooltip().length() == 0 || items.get(position).getTooltip().trim().equalsIgnoreCase("NA")) {
            holder.binding.iconView2.setVisibility(View.GONE);

        } else {
            holder.binding.iconView2.setVisibility(View.VISIBLE);
            if (items.get(position).getDetail() != null && (items.get(position).getDetail().length() == 0 || items.get(position).getDetail().trim().equalsIgnoreCase("NA")))
                holder.binding.iconView2.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.INFORMATION, ((BaseActivity) context).getResources().getColor(R.color.red), 15));
            else
                holder.binding.iconView2.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.INFORMATION, ((BaseActivity) context).getResources().getColor(R.color.colorAccent), 15));
        }

        // labelText1 is filled for every row, though only category "2" sets it visible here.
        holder.binding.labelText1.setText(items.get(position).getDetail());
        holder.binding.labelText2.setText(items.get(position).getFeature());

        // The listener reads items at click time, so it shows whatever tooltip the item holds
        // then.
        holder.binding.iconView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).showTooltip(v, items.get(position).getTooltip(), ((InvestPlanActivity) context).tabsBinding.tooltipContainer);
            }
        });
    }

    @Override
    public InvestPlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowFeatureInvestBinding binding = RowFeatureInvestBinding.inflate(inflater, parent, false);
        return new InvestPlanViewHolder(binding.getRoot(), binding);
    }

    public class InvestPlanViewHolder extends RecyclerView.ViewHolder {
        RowFeatureInvestBinding binding;

        public InvestPlanViewHolder(View itemView, RowFeatureInvestBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
