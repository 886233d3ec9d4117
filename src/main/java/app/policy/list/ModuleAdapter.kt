/*
 * Shows each menu item of the given list as a row with its text and a remotely loaded icon, and
 * turns a tap on an active row into navigation. onCreateViewHolder inflates the row layout, then
 * onBindViewHolder fills it by position and attaches a click handler. That handler either opens
 * the item's url in an external viewer or starts the screen matched to its module code.
 */
package app.policy.list

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.fensavo.main.ResourceIds
import app.posp.model.ApplicationResponse
import com.fensavo.R
import com.drateto.fensavo.ui.main.view.policyWorld.modules.health.HealthInsuranceActivity
import com.drateto.fensavo.ui.main.view.policyWorld.modules.investment.InvestStep1Activity
import com.drateto.fensavo.ui.main.view.policyWorld.modules.motor.CarInsuranceActivity
import com.drateto.fensavo.ui.main.view.policyWorld.modules.personalAccident.PaInsuranceActivity
import com.drateto.fensavo.ui.main.view.policyWorld.modules.termLife.TermPlanInsuranceActivity
import com.drateto.fensavo.ui.main.view.policyWorld.modules.twoWheeler.TWInsuranceActivity
import com.squareup.picasso.Picasso

/**
 * The list is held by reference, so the caller's later changes to it show up here only after a
 * matching notify call.
 */
class ModuleAdapter(
    private val context: Context,
    private val items: ArrayList<ApplicationResponse.MenuItem2>
) : RecyclerView.Adapter<ModuleAdapter.ModuleViewHolder>() {

    /**
     * The holder caches no views, so every bind looks each view up by id again.
     */
    inner class ModuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ModuleViewHolder {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        /**
         * The root is not attached here because RecyclerView adds the row to itself.
         */
        return ModuleViewHolder(inflater.inflate(R.layout.row_module, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(
        holder: ModuleViewHolder, position: Int
    ) {
        holder.itemView.findViewById<AppCompatTextView>(ResourceIds.tvMod).text = items[position].text
        Picasso.get().load(items[position].icon)
            .into(holder.itemView.findViewById<AppCompatImageView>(ResourceIds.ivMod))
        holder.itemView.findViewById<LinearLayout>(ResourceIds.llMod).setOnClickListener {
            // The click reads items at the position captured at bind time, and nothing happens
            // unless isActive is exactly "1".
            if (items[position].isActive == "1") {
                // A non-empty url wins over the module code; for example, a url with module "H"
                // opens the url, not the health screen.
                if (items[position].url != "") {
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(items[position].url)))
                } else if (items[position].module == "H") {
                    context.startActivity(Intent(context, HealthInsuranceActivity::class.java))
                } else if (items[position].module == "M") {
                    context.startActivity(Intent(context, CarInsuranceActivity::class.java))
                } else if (items[position].module == "TW") {
                    context.startActivity(Intent(context, TWInsuranceActivity::class.java))
                } else if (items[position].module == "LI") {
                    context.startActivity(Intent(context, TermPlanInsuranceActivity::class.java))
                } else if (items[position].module == "CI" || items[position].module == "T") {
                    // these modules open nothing
                } else if (items[position].module == "PA") {
                    context.startActivity(Intent(context, PaInsuranceActivity::class.java))

                } else if (items[position].module == "SP") {
                    // Any code not matched above falls through and opens nothing.
                    context.startActivity(Intent(context, InvestStep1Activity::class.java))
                }
            }
        }

    }
}
