/*
 * Shows each policy record as a RecyclerView row with fifteen text fields and a detail panel that
 * opens and closes when the header is tapped. Rows are inflated in onCreateViewHolder and filled
 * in onBindViewHolder, which looks up every view by id on each bind instead of keeping references
 * in the holder. The context must be a PolicyReportActivity, because binding and tapping cast it
 * to call its icon, expand and collapse helpers; any other context throws ClassCastException.
 */
package app.policy.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.posp.model.PolicyListResponse
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.report.PolicyReportActivity
import net.steamcrafted.materialiconlib.MaterialDrawableBuilder
import net.steamcrafted.materialiconlib.MaterialIconView

class PolicyReportAdapter(
    private val context: Context,
    private val items: List<PolicyListResponse.PolicyRecord>
) :
    RecyclerView.Adapter<PolicyReportAdapter.PolicyViewHolder>() {
    // Item count is fixed when the adapter is created
    private val count = items.size

    override fun getItemCount(): Int {
        return count
    }

    /**
     * Holds no view references, so all lookups go through itemView.findViewById.
     */
    inner class PolicyViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PolicyViewHolder {
        val mInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * Passing parent with false gives the row layout params from the RecyclerView while
         * leaving attachment to the RecyclerView itself.
         */
        val mView = mInflater.inflate(R.layout.row_item_policy, parent, false)
        return PolicyViewHolder(mView)
    }

    override fun onBindViewHolder(holder: PolicyViewHolder, position: Int) {

        // The name is shown as it is, while each following field shows "-" in place of an exact
        // empty string; for example a pType of "" shows "-", but a pType of one space shows that
        // space.
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvProposerName).text = items[position].name
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvInsuredName).text = if (items[position].lifeInsured == "") "-" else items[position].lifeInsured
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvType).text = if (items[position].pType == "") "-" else items[position].pType
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvCompName).text = if (items[position].companyName == "") "-" else items[position].companyName
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvProductName).text = if (items[position].planName == "") "-" else items[position].planName
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvSumInsrd).text = if (items[position].sumInsured == "") "-" else items[position].sumInsured
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvGrossPrem).text = if (items[position].totPremium == "") "-" else items[position].totPremium
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvNetPrem).text = if (items[position].netPremium == "") "-" else items[position].netPremium
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvOdPrem).text = if (items[position].odPremium == "") "-" else items[position].odPremium
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvPolicyNo).text = if (items[position].policyNo == "") "-" else items[position].policyNo
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvProposalId).text = if (items[position].proposalId == "") "-" else items[position].proposalId
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvApplicationId).text = if (items[position].applicationId == "") "-" else items[position].applicationId
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvLoginDate).text = if (items[position].loginDate == "") "-" else items[position].loginDate
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvIssuanceDate).text = if (items[position].issueDate == "") "-" else items[position].issueDate
        holder.itemView.findViewById<AppCompatTextView>(R.id.tvStatus).text = if (items[position].policyStatus == "") "-" else items[position].policyStatus


        // Tag "0" marks the details as collapsed, "1" as expanded
        holder.itemView.findViewById<LinearLayout>(R.id.llExpand).tag = "0"
        // Hidden on every bind so the panel agrees with the "0" tag set just above.
        holder.itemView.findViewById<LinearLayout>(R.id.llMoreDetail).visibility = View.GONE
        // Resets the arrow to a size-15 chevron-down icon in txtColor, matching the collapsed
        // state.
        holder.itemView.findViewById<MaterialIconView>(R.id.arrowDown).setImageDrawable((context as PolicyReportActivity).createSizedIconDrawable(context, MaterialDrawableBuilder.IconValue.CHEVRON_DOWN, (context as PolicyReportActivity).resources.getColor(R.color.txtColor), 15))
        // A new listener replaces the old one on each bind; it reads views through the captured
        // holder, not the position, so it acts on whatever row the holder currently shows.
        holder.itemView.findViewById<LinearLayout>(R.id.llExpand).setOnClickListener {
            // Expand state lives only in the view tag and is reset to collapsed on every bind, so
            // a recycled row never shows the detail panel of whichever item used it before.
            // Any tag other than "0", including an unset null tag, falls to the collapse branch.
            if (holder.itemView.findViewById<LinearLayout>(R.id.llExpand).tag == "0") {
                // The tag flips before the expand call, so the next tap on the same row takes the
                // collapse branch.
                holder.itemView.findViewById<LinearLayout>(R.id.llExpand).tag = "1"
                (context as PolicyReportActivity).expand(holder.itemView.findViewById<LinearLayout>(R.id.llMoreDetail))
                // The arrow switches to chevron-up to mark the open panel, with the same size and
                // colour as the collapsed icon.
                holder.itemView.findViewById<MaterialIconView>(R.id.arrowDown).setImageDrawable((context as PolicyReportActivity).createSizedIconDrawable(context, MaterialDrawableBuilder.IconValue.CHEVRON_UP, (context as PolicyReportActivity).resources.getColor(R.color.txtColor), 15))
            } else {
                // Setting the tag back to "0" lets the next tap expand again, and the arrow below
                // returns to chevron-down.
                holder.itemView.findViewById<LinearLayout>(R.id.llExpand).tag = "0"
                (context as PolicyReportActivity).collapse(holder.itemView.findViewById<LinearLayout>(R.id.llMoreDetail))
                holder.itemView.findViewById<MaterialIconView>(R.id.arrowDown).setImageDrawable((context as PolicyReportActivity).createSizedIconDrawable(context, MaterialDrawableBuilder.IconValue.CHEVRON_DOWN, (context as PolicyReportActivity).resources.getColor(R.color.txtColor), 15))
            }
        }


    }

}
