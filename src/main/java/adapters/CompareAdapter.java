/*
 * Fills a list of add-on rows, each with the add-on's name, an amount label and a check or cross
 * icon. Rows come from the adapter's own copy of the list passed in. Icons are built through
 * BaseActivity, so the context must be a BaseActivity.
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

import insurance.quote.Addon;

public class CompareAdapter extends RecyclerView.Adapter<CompareAdapter.CompareViewHolder> {

    private ArrayList<Addon> items = new ArrayList<Addon>();

    private LayoutInflater inflater;
    private Context context;
    private String productCode;

    public CompareAdapter(Context context, ArrayList<Addon> listItems, String module, String productCode) {
        this.context = context;
        // The items are copied into a fresh ArrayList, so adding or removing items in the caller's
        // list later does not change the rows shown.
        items.addAll(listItems);
        this.productCode = productCode;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder built for one position is only ever
        // rebound to that same position.
        return position;
    }

    @Override
    public CompareViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        IncludeItemBinding binding = IncludeItemBinding.inflate(inflater, parent, false);
        return new CompareViewHolder(binding.getRoot(), binding);

    }

    @Override
    public void onBindViewHolder(CompareViewHolder holder, int position) {

        // An add-on counts as included when any of the compulsory, regular, default or bundle
        // flags equals "True" in any case; null flags are skipped.
        if((items.get(position).getIsCompulsory()!=null && items.get(position).getIsCompulsory().equalsIgnoreCase("True")) || (items.get(position).getIsRegular()!=null && items.get(position).getIsRegular().equalsIgnoreCase("True") )|| (items.get(position).getIsDefault()!=null && items.get(position).getIsDefault().equalsIgnoreCase("True")) || (items.get(position).getIsBundle()!=null && items.get(position).getIsBundle().equalsIgnoreCase("True"))) {
            if (items.get(position).getAmount() != null) {
                // "Included" is shown as is. Any other amount must parse as a double and is
                // rounded, so "1499.6" shows as "1500".
                if (items.get(position).getAmount().equalsIgnoreCase("Included"))
                    holder.binding.labelText.setText(items.get(position).getAmount());
                else
                    holder.binding.labelText.setText(Math.round(Double.parseDouble(items.get(position).getAmount())) + "");
            }else{
                holder.binding.labelText.setText("0");
            }

            holder.binding.spareIcon.setImageDrawable(BaseActivity.iconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CHECK,((BaseActivity) context).getResources().getColor(R.color.colorAccent)));
        }  else if ((items.get(position).isChecked()) || items.get(position).getAmount() ==null) {
            holder.binding.labelText.setText("0");
            holder.binding.spareIcon.setImageDrawable( BaseActivity.iconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CLOSE, ((BaseActivity) context).getResources().getColor(R.color.red)));
        }

        // productCode must be non-null. The add-on id is read only when productCode is "15".
        if(productCode.equals("15") && items.get(position).getAddonsId().equals("13")){
            holder.binding.sparseTextView.setText("Wind Glass");
        }else{
            holder.binding.sparseTextView.setText(items.get(position).getAddons());
        }






    }

    class CompareViewHolder extends RecyclerView.ViewHolder {

        IncludeItemBinding binding;

        public CompareViewHolder(View itemView, IncludeItemBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


}
