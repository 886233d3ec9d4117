package app.policy.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding2
import app.fensavo.main.MainActivity
import app.posp.model.PincodeResponse.PincodeEntry
import com.fensavo.R
import java.util.Locale

/**
 * Lists the "City - Pincode" entries of a city search and narrows them with filter. A tap writes
 * the entry into the field, keeps its text, id and pincode id for the getters and closes the city
 * dialog of the hosting MainActivity, so the context must be one. isNewUi shows the names in the
 * new design's grey.
 */
class CityFilterAdapter(
    private val context: Context,
    list: List<PincodeEntry>,
    private val editText: AppCompatEditText,
    private val isNewUi: Boolean
) : RecyclerView.Adapter<CityFilterAdapter.CityHolder>() {

    private val allItems = ArrayList(list)
    private val filteredItems = ArrayList(list)
    private var selectedCode: String? = null
    private var selectedName: String? = null
    private var selectedCity: String? = null

    inner class CityHolder(val binding: CountryItemBinding2) : RecyclerView.ViewHolder(binding.root)

    fun getSelectedCode(): String? = selectedCode

    fun getSelectedName(): String? = selectedName

    fun getSelectedCity(): String? = selectedCity

    /**
     * Case-insensitive substring match on the entry text; an empty query shows every entry again.
     */
    fun filter(text: String) {
        val query = text.lowercase(Locale.getDefault())
        filteredItems.clear()
        if (query.isEmpty()) {
            filteredItems.addAll(allItems)
        } else {
            allItems.filterTo(filteredItems) { it.text.lowercase(Locale.getDefault()).contains(query) }
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityHolder {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        return CityHolder(CountryItemBinding2.inflate(inflater, parent, false))
    }

    override fun getItemCount(): Int = filteredItems.size

    override fun onBindViewHolder(holder: CityHolder, position: Int) {
        val item = filteredItems[position]
        holder.binding.nameText.setTextColor(
            context.resources.getColor(if (isNewUi) R.color.text_grey else R.color.tv_label)
        )
        holder.binding.divider.visibility = View.VISIBLE
        holder.binding.codeText.visibility = View.GONE
        holder.binding.selectCheckBox.visibility = View.GONE
        holder.binding.nameText.text = item.text
        holder.binding.nameText.setOnClickListener {
            editText.setText(item.text)
            selectedCode = item.text
            selectedName = item.id
            selectedCity = item.pincodeId
            (context as MainActivity).dismissCityDialog(true)
        }
    }
}
