/*
 * Binds motor insurance quotes into cards and forwards taps on breakup, buy, details and the
 * compare checkbox to the hosting MotorPlanActivity, which the context must be. The quote list is
 * held by reference and exposed through getPlans, so the selection flags set here are what the
 * activity reads back. Amount fields arrive as strings and are parsed and rounded on each bind. A
 * single try block covers the whole bind.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.MotorPlanActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.databinding.RowMotorPlanBinding;

import base.BaseActivity;

import insurance.quote.Addon;
import insurance.quote.VehicleQuote;

public class MotorPlanAdapter extends RecyclerView.Adapter<MotorPlanAdapter.MotorViewHolder> {

  private LayoutInflater inflater;
  private ArrayList<VehicleQuote> plans;
  private Context context;
  /**
   * When true, the breakup area is shown on every card, even if a quote has no included items.
   */
  private boolean hasAddOns = false;

  /**
   * Shared count of checked cards across the list, used to cap comparison at three.
   */
  public int selectedCount = 0;

  public MotorPlanAdapter(Context context, ArrayList<VehicleQuote> plans, ArrayList<Addon> compAddons, boolean hasAddOns) {
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.context = context;
    this.plans = plans;
    this.hasAddOns = hasAddOns;
  }

  @Override public MotorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    RowMotorPlanBinding binding = RowMotorPlanBinding.inflate(inflater, parent, false);
    return new MotorViewHolder(binding.getRoot(), binding);
  }

  @Override public long getItemId(int position) {
    // Ids equal positions, consistent with the one-view-type-per-position scheme below.
    return position;
  }

  @Override public int getItemCount() {
    return plans.size();
  }

  @Override public int getItemViewType(int position) {
    return position;
  }

  public ArrayList<VehicleQuote> getPlans() {
    return plans;
  }

  @Override public void onBindViewHolder(final MotorViewHolder holder, final int i) {

    try {
      final int position = holder.getAdapterPosition();
      holder.binding.checkBox.setVisibility(View.VISIBLE);
      holder.binding.amountText.setText(plans.get(position).getPlanName());
      // The URL loaded for the logo comes from getClassName. The same error_img_rounded_manuf
      // drawable is passed to both placeholder and error.
      Picasso.get().load(plans.get(position).getClassName()).placeholder(
          R.drawable.error_img_rounded_manuf).error(R.drawable.error_img_rounded_manuf).into(
          holder.binding.imageView);

      // getChangeIdv must parse as a double and is rounded, so "345678.6" shows as 345679 after
      // the rs string. No grouping separators are added.
      holder.binding.noteText.setText( context.getResources().getString(R.string.rs) +" "+ Math.round(Double.parseDouble(plans.get(position).getChangeIdv())));
      // The NCB badge appears only for a non-empty slab that does not contain NA. For example,
      // "20" shows as 20%.
      if (plans.get(position).getNcbSlab().length() != 0 && !plans.get(position)
          .getNcbSlab()
          .contains("NA")) {
        holder.binding.rightLayout.setVisibility(View.VISIBLE);
        holder.binding.labelText.setText(plans.get(position).getNcbSlab() + "%");
      } else {
        holder.binding.rightLayout.setVisibility(View.GONE);
      }
      // The left area is hidden only when there are no add-ons and the quote's included items list
      // is empty. INVISIBLE keeps its space, unlike GONE.
      if (!hasAddOns && !(plans.get(position).getIncludedItems().size() > 0)) {
        holder.binding.leftLayout.setVisibility(View.INVISIBLE);
      } else {
        holder.binding.leftLayout.setVisibility(View.VISIBLE);
      }
      // The value from getRatingMode is parsed and rounded the same way as the IDV above.
      holder.binding.detailText.setText(context.getResources().getString(
              R.string.rs) + " " + Math.round(Double.parseDouble(plans.get(position)
              .getRatingMode())));
      holder.binding.leftLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          ((MotorPlanActivity) context).showBreakupDialog(plans.get(position));
        }
      });
      holder.binding.buyLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          ((MotorPlanActivity) context).submitQuote(plans.get(position));
        }
      });
      holder.binding.subtitleText.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View view) {
          ((MotorPlanActivity) context).showPlanDetails(plans.get(position));
        }
      });
      // Checking marks the quote all-selected and increases the shared count. Above three the box
      // is reverted and a toast is shown; two or three reveal the compare button, and fewer hide
      // it.
      holder.binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
        if (isChecked) {
          plans.get(position).setAllSelected(true);
          selectedCount = selectedCount + 1;
        } else {
          plans.get(position).setAllSelected(false);
          selectedCount = selectedCount - 1;
        }
        if (selectedCount > 3) {
          buttonView.setChecked(false);
          plans.get(position).setAllSelected(false);
          selectedCount = selectedCount - 1;
          BaseActivity.showToast(context, "You can not compare more than 3 plans.");
        } else if (selectedCount > 1 && selectedCount <= 3) {
          ((MotorPlanActivity) context).binding.compareButton.setVisibility(View.VISIBLE);
        } else {
          ((MotorPlanActivity) context).binding.compareButton.setVisibility(View.GONE);
        }
      });
    } catch (Exception e) {
      // A parse failure anywhere above ends the bind early, so that row's later text and listeners
      // are not set and the error is only printed.
      e.printStackTrace();
    }
  }

  public class MotorViewHolder extends RecyclerView.ViewHolder {
    RowMotorPlanBinding binding;

    public MotorViewHolder(View itemView, RowMotorPlanBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
