/*
 * Renders investment plan quotes as cards and routes every tap on a card back to the hosting
 * InvestPlanActivity, which the context must be. Amounts arrive as strings and are parsed, rounded
 * and formatted. Logos are loaded with Picasso. The plan list is held by reference. The checkbox
 * handler marks plans selected in it, while a single selectedCount shared by all rows decides
 * whether the activity's compare button is shown.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.InvestPlanActivity;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.util.ArrayList;

import app.databinding.InvestPlanRowBinding;

import base.BaseActivity;

import insurance.quote.InsurancePlan;

public class PlanListAdapter extends RecyclerView.Adapter<PlanListAdapter.PlanViewHolder> {

  LayoutInflater inflater;
  ArrayList<InsurancePlan> plans;
  Context context;
  /**
   * Counts checked rows across the whole list. It is public so the activity can read it.
   */
  public int selectedCount = 0;

  public PlanListAdapter(Context context, ArrayList<InsurancePlan> plans, int adapterLastPosition,
                         int adapterManufacturerLastPosition) {
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.plans = plans;
  }

  @Override public int getItemViewType(int position) {
    // Returning the position makes every row its own view type, so a holder is only rebound to the
    // position it was created for.
    return position;
  }

  @Override public int getItemCount() {
    return plans.size();
  }

  public String formatAmount(double input) {
    // DecimalFormat uses only the grouping interval after the last comma, which here is three
    // digits, and the pattern has no fraction part. For example, 1234567.0 formats as 1,234,567.
    DecimalFormat decimalFormat = new DecimalFormat("#,##,##,##,###");
    return decimalFormat.format(input);
  }

  @Override public void onBindViewHolder(final PlanViewHolder holder, final int position) {

    holder.binding.rateText.setText(plans.get(position).getPlanName());
    holder.binding.totalText.setText(context.getResources().getString(R.string.rs) + " " + plans.get(position).getStrMaturityAmount());
    // The premium string must parse as a double. It is rounded to a whole number before
    // formatting, so "12345.5" becomes 12,346 after the rs string prefix.
    holder.binding.periodText.setText(context.getResources().getString(R.string.rs) + " " + formatAmount(Math.round(Double.parseDouble(plans.get(position).getBaseGrossPremium()))));
    holder.binding.subtitleText.setText(plans.get(position).getCoverUpto() + " Yrs");
    holder.binding.priceText.setText(plans.get(position).getPolicyTerm() + " Yrs");
    holder.binding.amountText.setText(plans.get(position).getPremPayTerm() + " Yrs");
    // The sum insured goes through the same parse, round and format steps as the premium above.
    holder.binding.detailText.setText(context.getResources().getString(R.string.rs) + " " + formatAmount(Math.round(Double.parseDouble(plans.get(position).getSumInsured()))));
    holder.binding.valueText.setText(plans.get(position).getAvgInsuTat());

    // A null or empty logo URL skips the network load and shows error_img_rounded directly.
    // Otherwise the Picasso request passes that same drawable to placeholder and error before targeting
    // imageView.
    if (plans.get(position).getLogoUrl() != null && !plans.get(position).getLogoUrl().isEmpty() && !plans.get(position).getLogoUrl().equals("")) {
      Picasso.get().load(plans.get(position).getLogoUrl()).placeholder(
              R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(
              holder.binding.imageView);
    } else {
      holder.binding.imageView.setImageResource(R.drawable.error_img_rounded);
    }
    // A medical flag of "0" labels the card No Medicals and hides the secondary icon. Any other
    // value shows the icon and leaves labelText as the layout set it.
    if (plans.get(position).getIsMedical().equalsIgnoreCase("0")) {
      holder.binding.labelText.setText("No Medicals");
      holder.binding.secondaryIconView.setVisibility(View.GONE);
    } else {
      holder.binding.secondaryIconView.setVisibility(View.VISIBLE);
    }

    // isPos is compared exactly: "0" gives a SHARE button and anything else gives BUY NOW. Both
    // buttons call handlePlanChoice the same way.
    if (plans.get(position).getIsPos().equals("0")) {
      holder.binding.titleText.setText("SHARE");
      holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_share_white, 0, 0, 0);

    } else {
      holder.binding.titleText.setText("BUY NOW");
      holder.binding.titleText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cart_icon, 0, 0, 0);

    }
    // The TAT info icon and the medical layout each show a tooltip anchored to the tapped view
    // inside the activity's rootLayout.
    holder.binding.iconView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((BaseActivity) context).showTooltip(view, plans.get(position).getAvgInsuTatTooltip(), ((InvestPlanActivity) context).binding.rootLayout);
      }
    });
    holder.binding.primaryLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((BaseActivity) context).showTooltip(view, plans.get(position).getIsMedicalTooltip(),
            ((InvestPlanActivity) context).binding.rootLayout);
      }
    });
    // Passes this plan's feature list to the activity's premium dialog.
    holder.binding.secondaryLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((InvestPlanActivity) context).showPremiumDialog(plans.get(position).getFeatureList());
      }
    });
    holder.binding.titleText.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        ((InvestPlanActivity) context).handlePlanChoice(plans.get(position), true, "");
      }
    });
    // Each toggle first updates the plan's selected flag and the shared count before the limit
    // check below.
    holder.binding.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        if (b) {
          plans.get(position).setSelected(true);
          selectedCount = selectedCount + 1;
        } else {
          plans.get(position).setSelected(false);
          selectedCount = selectedCount - 1;
        }
        // Above three plans the box is unchecked again and a toast explains the limit. Two or
        // three selected plans show the compare button, and zero or one hide it.
        if (selectedCount > 3) {
          compoundButton.setChecked(false);
          plans.get(position).setSelected(false);
          selectedCount = selectedCount - 1;
          BaseActivity.showToast(context, "You can not compare more than 3 plans.");
        } else if (selectedCount > 1 && selectedCount <= 3) {
          ((InvestPlanActivity) context).binding.compareButton.setVisibility(View.VISIBLE);
        } else {
          ((InvestPlanActivity) context).binding.compareButton.setVisibility(View.GONE);
        }
      }
    });

    // Tapping the card body asks the activity to load features using the plan's company id and
    // plan id.
    holder.binding.relativeLayout.setOnClickListener(view -> ((InvestPlanActivity) context).loadPlanFeatures(plans.get(position).getCompId(),
            plans.get(position).getPlanId()));
  }

  @Override public PlanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    InvestPlanRowBinding binding = InvestPlanRowBinding.inflate(inflater, parent, false);
    return new PlanViewHolder(binding.getRoot(), binding);
  }

  public class PlanViewHolder extends RecyclerView.ViewHolder {
    InvestPlanRowBinding binding;

    public PlanViewHolder(View itemView, InvestPlanRowBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }

}
