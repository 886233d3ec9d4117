/*
 * Shows recommended plans with sum insured, formatted premium and an action label, and passes buy
 * or remove taps to the hosting ProNomHealthActivity. In normal mode every row offers "BUY NOW".
 * In remove mode only rows whose selected flag is "1" show "Remove", and the rest are disabled and
 * faded. A tap sets the plan's selected flag first, then calls the activity with the row position.
 * The context must be both a BaseActivity and a ProNomHealthActivity.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.RecommendedRowBinding;

import base.BaseActivity;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.ProNomHealthActivity;

import insurance.quote.PlanItem;

import java.util.ArrayList;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductViewHolder> {

    Context context;
    LayoutInflater inflater;
    ArrayList<PlanItem> products;
    /**
     * Set at construction and changed through setRemoveMode, which rebinds every row.
     */
    boolean removeMode;

    public ProductAdapter(Context context, ArrayList<PlanItem> products, boolean removeMode) {

        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        this.context = context;
        this.products = products;
        this.removeMode = removeMode;

    }

    class ProductViewHolder extends RecyclerView.ViewHolder {

        RecommendedRowBinding binding;

        public ProductViewHolder(View itemView, RecommendedRowBinding binding) {
            super(itemView);

            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public void setRemoveMode(boolean removeMode) {

        this.removeMode = removeMode;
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(final ProductViewHolder holder, final int position) {

        holder.binding.actionText.setText("SI : " + products.get(position).getSumInsured());
        // The premium must be a numeric string. It is parsed to a double and formatted by the
        // activity after the rupee string, so "12500" is shown as that string, a space, and the
        // formatted value.
        holder.binding.subtitleText.setText(context.getString(R.string.rs) + " " + ((BaseActivity) context).formatCurrency(Double.parseDouble(products.get(position).getPremium())));

        if (removeMode) {

            // Only the exact flag "1", ignoring case, counts as selected. Any other value disables
            // the row.
            if (products.get(position).getSelected().equalsIgnoreCase("1")) {
                holder.binding.titleText.setText("Remove");
                holder.binding.titleText.setEnabled(true);
                holder.binding.titleText.setAlpha(1f);
            } else {
                // Disabled labels receive no clicks, so an unselected row cannot be bought while
                // a plan is added.
                holder.binding.titleText.setText("BUY NOW");
                holder.binding.titleText.setEnabled(false);
                holder.binding.titleText.setAlpha(.5f);
            }


        } else {
            holder.binding.titleText.setEnabled(true);
            holder.binding.titleText.setAlpha(1f);
            holder.binding.titleText.setText("BUY NOW");
        }

        holder.binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The action is chosen from the label's text, not from removeMode. Any label other
                // than "BUY NOW", ignoring case, takes the remove path.
                if (((AppCompatTextView) view).getText().toString().equalsIgnoreCase("BUY NOW")) {
                    // The flag is updated before the activity is called, so the activity sees the
                    // new state for this position.
                    products.get(position).setSelected("1");
                    ((ProNomHealthActivity) context).buyRecommendedPlan(position);

                } else {
                    products.get(position).setSelected("0");
                    ((ProNomHealthActivity) context).removeRecommendedPlan(position);

                }
            }
        });
    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecommendedRowBinding itemBinding = RecommendedRowBinding.inflate(inflater, parent, false);
        return new ProductViewHolder(itemBinding.getRoot(), itemBinding);
    }

    /** Whether a recommended plan is already added, which puts the rows in remove mode. */
    public void setPlanAdded(boolean planAdded) {
        setRemoveMode(planAdded);
    }
}
