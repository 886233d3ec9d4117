/*
 * Lists plan features with a left status icon, a right information icon and a label, styling each
 * row according to which activity hosts it. Under HealthPlanActivity the left icon reflects
 * whether the detail reads "NA", and the right icon opens the tooltip text. For other hosts the
 * left icon follows isVisible, and under PersonalPlanActivity the right icon opens the detail text
 * instead. Icons are built through BaseActivity.createIconDrawable, so the context must be a
 * BaseActivity subclass, and tooltips are drawn into the host's featureBinding.tooltipContainer.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthPlanActivity;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.PersonalPlanActivity;

import java.util.ArrayList;

import app.databinding.FeatureRowBinding;

import base.BaseActivity;

import insurance.quote.FeatureInfo;

public class InsurancePlanAdapter extends RecyclerView.Adapter<InsurancePlanAdapter.PlanViewHolder> {

  Context context;
  ArrayList<FeatureInfo> items;
  LayoutInflater inflater;

  public InsurancePlanAdapter(Context context, ArrayList<FeatureInfo> items) {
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
    // Returning the position gives every row its own view type, so a holder is only reused for the
    // same position.
    return position;
  }

  @Override
  public void onBindViewHolder(PlanViewHolder holder, final int position) {


    // Health rows: a detail of "NA", in any case, gives a red close icon; anything else gives an
    // accent-coloured check.
    if (context instanceof HealthPlanActivity) {
      if ("NA".equalsIgnoreCase(items.get(position).getDetail()))
        holder.binding.iconLeft.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CLOSE, context.getResources().getColor(R.color.red), 15));
      else
        holder.binding.iconLeft.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CHECK, context.getResources().getColor(R.color.colorAccent), 15));

      holder.binding.iconRight.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((BaseActivity) context).showTooltip(v, items.get(position).getTooltip(), ((HealthPlanActivity) context).featureBinding.tooltipContainer);
        }
      });

    } else {
      // Other hosts read isVisible the opposite way: true gives the red close icon, false the
      // accent check.
      if (items.get(position).isVisible())
        holder.binding.iconLeft.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CLOSE, context.getResources().getColor(R.color.red), 15));
      else
        holder.binding.iconLeft.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CHECK, context.getResources().getColor(R.color.colorAccent), 15));
    }

    // Only Personal rows attach a listener here and Health rows attached one above, so rows under
    // any other host get no click action on the right icon.
    if (context instanceof PersonalPlanActivity) {
      holder.binding.iconRight.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          ((BaseActivity) context).showTooltip(v, items.get(position).getDetail(), ((PersonalPlanActivity) context).featureBinding.tooltipContainer);
        }
      });
    }

    // Personal rows show the info icon whenever the detail is non-empty; other hosts need a
    // tooltip that is non-empty and not "NA" after trimming, e.g. a tooltip of " na " hides it.
    if (context instanceof PersonalPlanActivity) {
      if (items.get(position).getDetail() != null && items.get(position).getDetail().length() > 0)
        holder.binding.iconRight.setVisibility(View.VISIBLE);
      else
        holder.binding.iconRight.setVisibility(View.GONE);
    } else if (items.get(position).getTooltip() != null && items.get(position).getTooltip().length() != 0 && !items.get(position).getTooltip().trim().equalsIgnoreCase("NA"))
      holder.binding.iconRight.setVisibility(View.VISIBLE);
    else
      holder.binding.iconRight.setVisibility(View.GONE);

    // The info icon turns red when the detail is empty, reads "NA" or the item is flagged visible,
    // and is accent otherwise; a null detail falls to accent.
    if (items.get(position).getDetail() != null && (items.get(position).getDetail().length() == 0 || items.get(position).getDetail().trim().equalsIgnoreCase("NA") || items.get(position).isVisible()))
      holder.binding.iconRight.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.INFORMATION, context.getResources().getColor(R.color.red), 15));
    else
      holder.binding.iconRight.setImageDrawable(((BaseActivity) context).createIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.INFORMATION, context.getResources().getColor(R.color.colorAccent), 15));

    // The label colour uses the same test without the empty-detail case, so an empty detail keeps
    // tv_data; with a null detail the colour is not set here.
    if (items.get(position).getDetail() != null) {
      if (items.get(position).getDetail().equalsIgnoreCase("NA") || items.get(position).isVisible())
        holder.binding.txtFeature.setTextColor(context.getResources().getColor(R.color.spinner_text));
      else
        holder.binding.txtFeature.setTextColor(context.getResources().getColor(R.color.tv_data));
    }

    holder.binding.txtFeature.setText(items.get(position).getFeature());
  }

  @Override
  public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    FeatureRowBinding binding = FeatureRowBinding.inflate(inflater, parent, false);
    return new PlanViewHolder(binding.getRoot(), binding);
  }

  public class PlanViewHolder extends RecyclerView.ViewHolder {
    FeatureRowBinding binding;

    public PlanViewHolder(View itemView, FeatureRowBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
