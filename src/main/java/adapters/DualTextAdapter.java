/*
 * Shows paired strings as two-column rows, with titles at index i beside values at index i. The
 * row count comes from titles alone, so values must be at least as long; each bind simply copies
 * the two strings into the row.
 */
package adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.RowFeatureNcBinding;

public class DualTextAdapter extends RecyclerView.Adapter<DualTextAdapter.DualTextViewHolder> {

    ArrayList<String> titles;
    ArrayList<String> values;
    LayoutInflater inflater;

    public DualTextAdapter(Context context, ArrayList<String> titles, ArrayList<String> values) {
        inflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        this.titles = titles;
        this.values = values;
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so a holder is only reused for the row it was
        // created for.
        return position;
    }

    @Override
    public void onBindViewHolder(DualTextViewHolder holder, int position) {

        holder.binding.textFirst.setText(titles.get(position));
        holder.binding.textSecond.setText(values.get(position));
    }

    @Override
    public DualTextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RowFeatureNcBinding binding = RowFeatureNcBinding.inflate(inflater, parent, false);
        return new DualTextViewHolder(binding.getRoot(), binding);
    }

    public class DualTextViewHolder extends RecyclerView.ViewHolder {
        RowFeatureNcBinding binding;

        public DualTextViewHolder(View itemView, RowFeatureNcBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
