/*
 * Binds the policies of one payout bill (DealSlipDetail items) into rows inflated from
 * row_deal_slip_detail through PremiumDetailBase. Each bind copies twelve strings from the item
 * into the row's text views. Rows are display only, as no listeners are set. The adapter reads the
 * list it was given on each count and bind, so the caller notifies it after changing that list.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fensavo.R;

import java.util.ArrayList;

import app.databinding.PremiumDetailBase;
import model.DealSlipDetail;

/**
 * Shows one card per policy of a payout bill with its premiums, points and weightage.
 */
public class DealSlipDetailAdapter extends RecyclerView.Adapter<DealSlipDetailAdapter.DetailHolder> {
    LayoutInflater inflater;
    ArrayList<DealSlipDetail> details;

    /**
     * The context serves only to fetch the inflater and is not kept.
     */
    public DealSlipDetailAdapter(Context context, ArrayList<DealSlipDetail> details) {
        this.details = details;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public DetailHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself.
        PremiumDetailBase binding = DataBindingUtil.inflate(inflater, R.layout.row_deal_slip_detail, parent, false);
        return new DetailHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public void onBindViewHolder(DetailHolder holder, int position) {
        // Every text view is set on each bind, so a recycled row keeps nothing from the policy it
        // showed before.
        DealSlipDetail detail = details.get(position);
        holder.binding.tvCompanyName.setText(detail.getCompanyName());
        holder.binding.tvGroupName.setText(detail.getGroupName());
        holder.binding.tvProposerName.setText(detail.getProposerName());
        holder.binding.tvPolicyNo.setText(detail.getPolicyNo());
        holder.binding.tvIssueDate.setText(detail.getIssueDate());
        holder.binding.tvGrossPrem.setText(detail.getGrossPremium());
        holder.binding.tvNetPrem.setText(detail.getNetPremium());
        holder.binding.tvOdPrem.setText(detail.getOdPremium());
        holder.binding.tvNetAdjPrem.setText(detail.getNetAdjPremium());
        holder.binding.tvNoofPoint.setText(detail.getNoOfPoint());
        holder.binding.tvweightage.setText(detail.getWeightage());
        holder.binding.tvAddition.setText(detail.getAddition());
    }

    /**
     * Keeps the row's binding so the bind step reaches the views through its fields.
     */
    class DetailHolder extends RecyclerView.ViewHolder {
        PremiumDetailBase binding;

        public DetailHolder(View itemView, PremiumDetailBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
