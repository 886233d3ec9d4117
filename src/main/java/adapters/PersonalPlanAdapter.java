/*
 * Lists personal accident plans as cards, each showing the name, sum insured, total premium and
 * company logo, with an action card chosen by the plan's isPos flag. Taps open a plan proposal
 * through BaseActivity, show features through PersonalPlanActivity, or toggle comparison. The
 * context must be a PersonalPlanActivity, which also supplies the quoteRequest passed to the
 * proposal. The plan list is held by reference, so selection flags land in the caller's objects.
 */
package adapters;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.PersonalPlanActivity;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import app.databinding.RowHealthPlanBinding;

import base.BaseActivity;

import insurance.quote.InsurancePlan2;

public class PersonalPlanAdapter extends RecyclerView.Adapter<PersonalPlanAdapter.PersonalViewHolder> {

  LayoutInflater inflater;
  ArrayList<InsurancePlan2> plans = new ArrayList<>();
  Context context;
  /**
   * Checked rows across the list, shared by every row's listener.
   */
  public int selectedCount = 0;

  public PersonalPlanAdapter(Context context, ArrayList<InsurancePlan2> plans,
                             String adapterLastPosition, String adapterManufacturerLastPosition) {
    this.context = context;
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    this.plans = plans;
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type, so a holder is only rebound to the position it was
    // created for.
    return position;
  }

  @Override
  public int getItemCount() {
    return plans.size();
  }

  @Override
  public void onBindViewHolder(final PersonalViewHolder holder, final int position) {
    holder.binding.detailText.setText(plans.get(position).getPlanName());
    // Sum insured and total premium must parse as doubles. Both are rounded, so "1500.5" shows as
    // 1501.
    holder.binding.noteText.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(plans.get(position).getSumInsured())));
    holder.binding.footnoteText.setText(context.getResources().getString(R.string.rs) + " " + Math.round(Double.parseDouble(plans.get(position).getTotalPayPremium())));

    // The bitmap from getLogo is shown at once. The Picasso request for getCompanyLogo then
    // targets the same ImageView, with error_img_rounded passed to placeholder and error.
    BitmapDrawable ob = new BitmapDrawable(context.getResources(), plans.get(position).getLogo());
    holder.binding.iconImage.setImageDrawable(ob);
    Picasso.get().load(plans.get(position).getCompanyLogo()).placeholder(
            R.drawable.error_img_rounded).error(R.drawable.error_img_rounded).into(
            holder.binding.iconImage);

    // A flag of "0" (in any case) reveals rightCard; any other value reveals leftCard.
    if (plans.get(position).getIsPos().equalsIgnoreCase("0")) {
      holder.binding.rightCard.setVisibility(View.VISIBLE);
    } else {
      holder.binding.leftCard.setVisibility(View.VISIBLE);
    }

    // Passes the plan's proposal fields with commas stripped from the sum insured, so "5,00,000"
    // becomes "500000". The boolean argument is false for this tap.
    holder.binding.titleText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((BaseActivity) context).openPlanProposal(((PersonalPlanActivity) context).quoteRequest, plans.get(position).getProductId(), plans.get(position).getSumInsured().replace(",", ""), plans.get(position).getPremium(), plans.get(position).getServTax(), plans.get(position).getTotalPayPremium(), plans.get(position).getDiscount(), plans.get(position).getQuoteId(), plans.get(position).getTerm(), plans.get(position).getOrderId(), false, plans.get(position).getRedirectUrl());
      }
    });
    // Makes the same call as the title tap, but with the boolean set to true and several fields
    // converted with toString first.
    holder.binding.primaryIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((BaseActivity) context).openPlanProposal(((PersonalPlanActivity) context).quoteRequest, plans.get(position).getProductId(), plans.get(position).getSumInsured().replace(",", ""), plans.get(position).getPremium().toString(), plans.get(position).getServTax().toString(), plans.get(position).getTotalPayPremium().toString(), plans.get(position).getDiscount().toString(), plans.get(position).getQuoteId().toString(), plans.get(position).getTerm(), plans.get(position).getOrderId(), true, plans.get(position).getRedirectUrl());
      }
    });
    // Shows the feature list for this plan's product id.
    holder.binding.secondaryIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        ((PersonalPlanActivity) context).showPlanFeatures(plans.get(position).getProductId());
      }
    });
    holder.binding.selectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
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
          ((PersonalPlanActivity) context).binding.compareButton.setVisibility(View.VISIBLE);
        } else {
          ((PersonalPlanActivity) context).binding.compareButton.setVisibility(View.GONE);
        }
      }
    });
  }

  @Override
  public PersonalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    RowHealthPlanBinding binding = RowHealthPlanBinding.inflate(inflater, parent, false);
    return new PersonalViewHolder(binding.getRoot(), binding);
  }

  public class PersonalViewHolder extends RecyclerView.ViewHolder {
    RowHealthPlanBinding binding;

    public PersonalViewHolder(View itemView, RowHealthPlanBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
