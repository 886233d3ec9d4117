/*
 * Lists hospitals one per row, putting the hospital name in the txtAddress view and the address in
 * txtName. The adapter keeps the caller's list, not a copy.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.databinding.HospitalRowBinding;

import insurance.quote.HospitalDetails;

public class LabelValueAdapter
        extends RecyclerView.Adapter<LabelValueAdapter.LabelValueViewHolder> {


    LayoutInflater inflater;
    ArrayList<HospitalDetails> items;

    public LabelValueAdapter(Context context, ArrayList<HospitalDetails> items) {
        this.inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.items = items;
    }

    /**
     * There is no getItemViewType override, so every row shares one view type and RecyclerView
     * reuses holders across positions; each bind therefore sets both texts.
     */
    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(LabelValueViewHolder holder, int position) {

        holder.binding.txtAddress.setText(items.get(position).getHospitalName());
        holder.binding.txtName.setText(items.get(position).getAddress());

    }

    @Override
    public LabelValueViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        HospitalRowBinding binding = HospitalRowBinding.inflate(inflater, parent, false);
        return new LabelValueViewHolder(binding.getRoot(), binding);
    }


    class LabelValueViewHolder extends RecyclerView.ViewHolder {

        HospitalRowBinding binding;

        public LabelValueViewHolder(View itemView, HospitalRowBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }


}
