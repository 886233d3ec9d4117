/*
 * Lists Rider entries as add-on rows. Each row shows a premium label with a check or cross icon,
 * and the add-on name with its sum insured. getCode and getLabel act as "True" flags that choose
 * how the premium is shown, and a row with neither flag keeps its premium text and icon as
 * inflated. Amounts go through BaseActivity.formatAmount and icons through
 * BaseActivity.getIconDrawable, so the context must be a BaseActivity.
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

import net.steamcrafted.materialiconlib.MaterialDrawableBuilder;

import java.util.ArrayList;

import app.databinding.IncludeItemBinding;

import base.BaseActivity;

import insurance.quote.Rider;

public class PriceListAdapter extends RecyclerView.Adapter<PriceListAdapter.PriceHolder> {

    /**
     * Held by reference, so changes to the caller's list show after a rebind.
     */
    ArrayList<Rider> items;
    Context context;
    LayoutInflater inflater;

    public PriceListAdapter(Context context, ArrayList<Rider> list) {
        this.items = list;
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
    }

    @NonNull
    @Override
    public PriceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncludeItemBinding binding = IncludeItemBinding.inflate(inflater, parent, false);
        return new PriceHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public long getItemId(int position) {
        // Ids and view types both equal the position, so holders are never reused across
        // positions, and a row with neither flag is never left with another row's icon.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PriceHolder holder, int position) {
        // The first branch applies when the code flag is "True", ignoring case. It always shows
        // the accent-coloured check icon.
        if (items.get(position).getCode() != null && items.get(position).getCode().equalsIgnoreCase("True")) {
            // The literal "Included" is shown as it is. Any other value is parsed as a number.
            if (items.get(position).getGrossPremium().equalsIgnoreCase("Included"))
                holder.binding.labelText.setText(items.get(position).getGrossPremium());
            else
                holder.binding.labelText.setText(((BaseActivity) context).getResources().getString(R.string.rs) + " " + ((BaseActivity) context).formatAmount(Double.parseDouble("" + Math.round(Double.parseDouble(items.get(position).getGrossPremium())))));

            holder.binding.spareIcon.setImageDrawable(((BaseActivity) context).getIconDrawable(context, MaterialDrawableBuilder.IconValue.CHECK, ((BaseActivity) context).getResources().getColor(R.color.colorAccent)));
        } else if (items.get(position).getLabel() != null && items.get(position).getLabel().equalsIgnoreCase("True")) {
            // A zero premium is shown with a cross instead of a check
            if (items.get(position).getGrossPremium() != null && Double.parseDouble(items.get(position).getGrossPremium()) == 0) {
                holder.binding.labelText.setText(((BaseActivity) context).getResources().getString(R.string.rs) + " 0");
                holder.binding.spareIcon.setImageDrawable(((BaseActivity) context).getIconDrawable(context, MaterialDrawableBuilder.IconValue.CLOSE, ((BaseActivity) context).getResources().getColor(R.color.red)));
            } else {
                // A non-zero premium is shown the same way as in the first branch, with a check
                // icon.
                if (items.get(position).getGrossPremium().equalsIgnoreCase("Included"))
                    holder.binding.labelText.setText(items.get(position).getGrossPremium());
                else
                    holder.binding.labelText.setText(((BaseActivity) context).getResources().getString(R.string.rs) + " " + ((BaseActivity) context).formatAmount(Double.parseDouble("" + Math.round(Double.parseDouble(items.get(position).getGrossPremium())))));

                holder.binding.spareIcon.setImageDrawable(((BaseActivity) context).getIconDrawable(context, MaterialDrawableBuilder.IconValue.CHECK, ((BaseActivity) context).getResources().getColor(R.color.colorAccent)));
            }
        }

        // Short-circuiting means the sum insured is not parsed for "Included" rows. The SI suffix
        // is left off for those rows and when the sum insured parses to zero. A sum of 50000 gives
        // the name followed by " (SI : ", the formatted amount and ")".
        if (items.get(position).getGrossPremium().equalsIgnoreCase("Included") || Double.parseDouble(items.get(position).getSumInsured()) == 0)
            holder.binding.sparseTextView.setText(items.get(position).getAddonsName());
        else
            holder.binding.sparseTextView.setText(items.get(position).getAddonsName() + " (SI : " + ((BaseActivity) context).formatAmount(Double.parseDouble(items.get(position).getSumInsured())) + ")");

    }

    /**
     * Holds the row binding.
     */
    class PriceHolder extends RecyclerView.ViewHolder {

        public IncludeItemBinding binding;

        public PriceHolder(View v, IncludeItemBinding b) {
            super(v);
            binding = b;
        }
    }
}
