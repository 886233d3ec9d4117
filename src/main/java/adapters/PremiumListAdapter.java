/*
 * Binds each PlanFeature into a row with a benefit value, a label and an icon that shows whether
 * the feature is allowed. The features are copied into the adapter's own list at construction.
 * Icons are built through the hosting BaseActivity, which the context must be.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import java.util.ArrayList;

import app.databinding.IncludeItemBinding;

import base.BaseActivity;

import insurance.quote.InsurancePlan.PlanFeature;

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

public class PremiumListAdapter extends RecyclerView.Adapter<PremiumListAdapter.IconViewHolder> {

  private LayoutInflater inflater;
  private ArrayList<PlanFeature> items = new ArrayList<>();
  private Context context;

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public int getItemViewType(int position) {
    // Each position is its own view type, so the recycled pool only hands a holder back to the
    // position it was created for.
    return position;
  }

  @Override
  public void onBindViewHolder(final IconViewHolder holder, final int position) {
    holder.binding.sparseTextView.setText(items.get(position).getPlanBenefit());
    holder.binding.labelText.setText(items.get(position).getIsFeature());
    // Only the string "1" counts as allowed and gets a check icon tinted with colorAccent.
    // Anything else, including "0", gets a close icon in red.
    if (items.get(position).getIsAllowed().equalsIgnoreCase("1")) {
      holder.binding.spareIcon.setImageDrawable(((BaseActivity) context).createIconDrawable(
          context, MaterialDrawableBuilder.IconValue.CHECK,
          (((BaseActivity) context).getResources().getColor(R.color.colorAccent))));
    } else {
      holder.binding.spareIcon.setImageDrawable(((BaseActivity) context).createIconDrawable(
          context, MaterialDrawableBuilder.IconValue.CLOSE, (((BaseActivity) context).getResources().getColor((R.color.red)))));
    }
  }

  public PremiumListAdapter(Context context, ArrayList<PlanFeature> items) {
    this.context = context;
    // addAll copies the elements into this adapter's list, so later adds or removes on the
    // caller's list do not change what is shown.
    this.items.addAll(items);
    inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    IncludeItemBinding binding = IncludeItemBinding.inflate(inflater, parent, false);

    return new IconViewHolder(binding.getRoot(), binding);
  }

  class IconViewHolder extends RecyclerView.ViewHolder {
    IncludeItemBinding binding;
    public IconViewHolder(View itemView, IncludeItemBinding binding) {
      super(itemView);
      this.binding = binding;
    }
  }
}
