/*
 * Binds a list of payout bills (DealSlip) into RecyclerView rows inflated from row_deal_slip
 * through BillBindingBase, copying each bill's strings into the row's text views on every bind. A
 * row's details button starts DealSlipDetailActivity with the bill id under the extra "billId".
 * Its download button casts the stored context to DealSlipActivity and passes the same bill id to
 * openPaymentSlip. The adapter keeps the list it was given and reads it on each count and bind.
 */
package adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.drateto.fensavo.ui.main.view.report.DealSlipActivity;
import com.drateto.fensavo.ui.main.view.report.DealSlipDetailActivity;
import com.fensavo.R;

import java.util.ArrayList;

import app.databinding.BillBindingBase;
import model.DealSlip;

/**
 * Shows one card per payout bill. "Details" opens the bill's policies, "Download" asks the hosting
 * DealSlipActivity for the bill's payment slip, so the context must be that activity.
 */
public class DealSlipAdapter extends RecyclerView.Adapter<DealSlipAdapter.DealSlipHolder> {
    /**
     * Kept for starting the detail activity and for the cast in the download handler; with any
     * other kind of context that click throws ClassCastException.
     */
    Context context;
    LayoutInflater inflater;
    /**
     * Not copied: count and bind read the caller's list, so after changing it the caller has to
     * notify the adapter.
     */
    ArrayList<DealSlip> slips;

    public DealSlipAdapter(Context context, ArrayList<DealSlip> slips) {
        this.context = context;
        this.slips = slips;
        // Fetched once here and reused for every row created in onCreateViewHolder.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public DealSlipHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself; the parent is
        // passed only so the row's layout params are resolved against it.
        BillBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.row_deal_slip, parent, false);
        return new DealSlipHolder(binding.getRoot(), binding);
    }

    @Override
    public int getItemCount() {
        return slips.size();
    }

    @Override
    public void onBindViewHolder(DealSlipHolder holder, int position) {
        // Final so that both click listeners below can capture this bill; each bind sets fresh
        // listeners, replacing those a recycled holder had for its earlier bill.
        final DealSlip slip = slips.get(position);
        holder.binding.tvCompanyName.setText(slip.getCompanyName());
        holder.binding.tvPayee.setText(slip.getPayee());
        holder.binding.tvBillId.setText(slip.getBillId());
        holder.binding.tvChqNo.setText(slip.getChqNo());
        holder.binding.tvChqDate.setText(slip.getChqDate());
        holder.binding.tvPayMonth.setText(slip.getPayMonth());
        holder.binding.tvPOSCode.setText(slip.getPosCode());
        holder.binding.tvGrossAmt.setText(slip.getGrossAmt());
        holder.binding.tvRecovery.setText(slip.getRecovery());
        holder.binding.tvAddition.setText(slip.getAddition());
        holder.binding.tvTDS.setText(slip.getTds());
        holder.binding.tvTDSRecovery.setText(slip.getTdsRecovery());
        holder.binding.tvBillAmount.setText(slip.getBillAmount());
        holder.binding.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the bill id crosses to the detail screen, under the key "billId".
                context.startActivity(new Intent(context, DealSlipDetailActivity.class).putExtra("billId", slip.getBillId()));
            }
        });
        holder.binding.btnDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((DealSlipActivity) context).openPaymentSlip(slip.getBillId());
            }
        });
    }

    /**
     * Keeps the row's binding so onBindViewHolder reaches the views through its fields rather than
     * looking them up on each bind.
     */
    class DealSlipHolder extends RecyclerView.ViewHolder {
        BillBindingBase binding;

        public DealSlipHolder(View itemView, BillBindingBase binding) {
            super(itemView);
            this.binding = binding;
        }
    }
}
