/*
 * Lists plan benefits, each with an amount label, a status icon and a name. A benefit counts as
 * included when any of its compulsory, regular, default or bundle flags reads "True". Included
 * benefits show their amount and an accent check icon. Other benefits that are checked or have no
 * amount show "0" with a red close icon. The context must be a BaseActivity, which supplies the
 * icons.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.databinding.IncludeItemBinding;

import base.BaseActivity;

import com.fensavo.R;

import insurance.quote.Addon;

import java.util.ArrayList;

public class BenefitAdapter extends RecyclerView.Adapter<BenefitAdapter.BenefitViewHolder> {
    private ArrayList<Addon> benefits = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    class BenefitViewHolder extends RecyclerView.ViewHolder {
        IncludeItemBinding binding;

        public BenefitViewHolder(View itemView, IncludeItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    public BenefitAdapter(Context context, ArrayList<Addon> addons, String selectedGstate, String cityName) {
        this.context = context;
        benefits.addAll(addons);

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getItemCount() {
        return benefits.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never rebound to a different benefit.
        return position;
    }

    @Override
    public void onBindViewHolder(final BenefitViewHolder holder, final int position) {
        // Flags are compared to "True" ignoring case. A null flag counts as false, so "true"
        // passes and null or "False" does not.
        if ((benefits.get(position).getIsCompulsory() != null && benefits.get(position).getIsCompulsory().equalsIgnoreCase("True")) ||
                (benefits.get(position).getIsRegular() != null && benefits.get(position).getIsRegular().equalsIgnoreCase("True")) ||
                (benefits.get(position).getIsDefault() != null && benefits.get(position).getIsDefault().equalsIgnoreCase("True")) ||
                (benefits.get(position).getIsBundle() != null && benefits.get(position).getIsBundle().equalsIgnoreCase("True"))) {

            if (benefits.get(position).getAmount() != null) {
                // The literal "Included", in any case, is shown as text. Any other amount goes
                // through the numeric branch.
                if (benefits.get(position).getAmount().equalsIgnoreCase("Included")) {
                    holder.binding.labelText.setText(benefits.get(position).getAmount());
                } else
                    holder.binding.labelText.setText("" + Math.round(Double.parseDouble(benefits.get(position).getAmount())));
            } else {
                // A missing amount on an included benefit still shows "0" with the check icon.
                holder.binding.labelText.setText("0");
            }

            holder.binding.spareIcon.setImageDrawable(((BaseActivity) context).iconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CHECK, ((BaseActivity) context).getResources().getColor(R.color.colorAccent)));

        } else if (benefits.get(position).isChecked() || benefits.get(position).getAmount() == null) {
            holder.binding.labelText.setText("0");
            holder.binding.spareIcon.setImageDrawable(((BaseActivity) context).iconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CLOSE, ((BaseActivity) context).getResources().getColor(R.color.red)));
        }

        holder.binding.sparseTextView.setText(benefits.get(position).getAddons());
    }

    @Override
    public BenefitViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncludeItemBinding itemBinding = IncludeItemBinding.inflate(inflater, parent, false);
        return new BenefitViewHolder(itemBinding.getRoot(), itemBinding);
    }
}
