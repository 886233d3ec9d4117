package app.policy.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding2
import app.fensavo.main.MainActivity

/**
 * Lists the coverage amounts of the coverage-amount dialog. A tap writes the amount into the field
 * and closes the dialog of the hosting MainActivity, so the context must be one.
 */
class CovgAmtAdapter(
    private val context: Context,
    private val items: ArrayList<String>,
    private val editText: AppCompatEditText
) : RecyclerView.Adapter<CovgAmtAdapter.AmountHolder>() {

    inner class AmountHolder(val binding: CountryItemBinding2) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AmountHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return AmountHolder(CountryItemBinding2.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: AmountHolder, position: Int) {
        holder.binding.divider.visibility = View.VISIBLE
        holder.binding.codeText.visibility = View.GONE
        holder.binding.selectCheckBox.visibility = View.GONE
        holder.binding.nameText.text = items[position]
        holder.binding.nameText.setOnClickListener {
            editText.setText(items[position])
            (context as MainActivity).dismissAlertDialog()
        }
    }
}
