/*
 * Fills a list of plan feature rows, each with a title, a value and up to two icons. The category
 * id decides whether the detail shows as a title or as a check or cross icon. A tooltip icon
 * appears when the feature has tooltip text. The context must be a TermPlanActivity, whose feature
 * root anchors the tooltip popups.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.TermPlanActivity;

import java.util.ArrayList;

import app.databinding.RowFeatureTermBinding;

import base.BaseActivity;

import insurance.quote.FeatureInfo;

public class FeatureAdapter extends RecyclerView.Adapter<FeatureAdapter.FeatureViewHolder> {

    ArrayList<FeatureInfo> items;
    LayoutInflater inflater;
    Context context;

    public FeatureAdapter(Context context, ArrayList<FeatureInfo> items) {
        this.context = context;
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The adapter holds the caller's list itself, not a copy, so the caller's later changes
        // appear once the adapter is notified.
        this.items = items;

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public int getItemViewType(int position) {
        // One view type per position means a holder is only rebound to its own position, so each
        // click listener's captured position matches its row.
        return position;
    }

    @Override
    public FeatureViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RowFeatureTermBinding binding = RowFeatureTermBinding.inflate(inflater, parent, false);
        return new FeatureViewHolder(binding.getRoot(), binding);

    }

    @Override
    public void onBindViewHolder(FeatureViewHolder holder, int position) {


        // The category id must be non-null. Categories other than "2" and "3" leave both
        // visibilities as inflated.
        if(items.get(position).getFeatureCategoryId().equals("2")) {
            holder.binding.tvTermTitle.setVisibility(View.VISIBLE);
            holder.binding.mivFirst.setVisibility(View.GONE);

        }else if(items.get(position).getFeatureCategoryId().equals("3")) {
            holder.binding.tvTermTitle.setVisibility(View.GONE);
            holder.binding.mivFirst.setVisibility(View.VISIBLE);

            if (items.get(position).getDetail() != null) {
                // A detail that is empty, or that reads "NA" after trimming (such as " na "),
                // counts as missing and gets a red cross with a muted value colour. A detail made
                // only of spaces is not empty and trims to "", so it gets the check. A null detail
                // sets neither icon nor colour.
                if (items.get(position).getDetail().length() == 0 || items.get(position).getDetail().trim().equalsIgnoreCase("NA")) {
                    holder.binding.mivFirst.setImageDrawable(BaseActivity.sizedIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CLOSE, ((BaseActivity) context).getResources().getColor(R.color.red), 15));
                    holder.binding.tvTermValue.setTextColor(context.getResources().getColor(R.color.spinner_text));
                } else {
                    holder.binding.mivFirst.setImageDrawable(BaseActivity.sizedIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.CHECK, ((BaseActivity) context).getResources().getColor(R.color.colorAccent), 15));
                    holder.binding.tvTermValue.setTextColor(context.getResources().getColor(R.color.tv_data));
                }
            }

        }

        // The tooltip icon shows only for tooltip text that is non-null, non-empty and not "NA".
        // The icon turns red when the detail is missing by the same test as above; a null detail
        // keeps the accent colour.
        if (items.get(position).getTooltip() != null && items.get(position).getTooltip().length() != 0 && !items.get(position).getTooltip().trim().equalsIgnoreCase("NA")) {
            holder.binding.mivSecond.setVisibility(View.VISIBLE);
            if (items.get(position).getDetail() != null && (items.get(position).getDetail().length() == 0 || items.get(position).getDetail().trim().equalsIgnoreCase("NA")))
                holder.binding.mivSecond.setImageDrawable(BaseActivity.sizedIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.INFORMATION, ((BaseActivity) context).getResources().getColor(R.color.red), 15));
            else
                holder.binding.mivSecond.setImageDrawable(BaseActivity.sizedIconDrawable(context, net.steamcrafted.materialiconlib.MaterialDrawableBuilder.IconValue.INFORMATION, ((BaseActivity) context).getResources().getColor(R.color.colorAccent), 15));
        } else {
            holder.binding.mivSecond.setVisibility(View.GONE);
        }


        // Title and value text are set for every category, even when the title view is hidden.
        holder.binding.tvTermTitle.setText(items.get(position).getDetail());
        holder.binding.tvTermValue.setText(items.get(position).getFeature());


        holder.binding.mivSecond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) context).showTooltip(v, items.get(position).getTooltip(), ((TermPlanActivity) context).featureBinding.featureRoot);
            }
        });


    }


    public class FeatureViewHolder extends RecyclerView.ViewHolder {
        RowFeatureTermBinding binding;

        public FeatureViewHolder(View itemView, RowFeatureTermBinding binding) {
            super(itemView);
            this.binding = binding;

        }

    }


}
