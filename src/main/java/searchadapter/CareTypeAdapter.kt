/*
 * The specialities or procedures found for the typed search, one row per entry showing its name.
 * Tapping a row makes the entry (id and name) the view model's selected location and opens the
 * search form, which searches for it near the ZIP code entered there.
 */
package searchadapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.igoe.fismobile.R
import quanotix.QuanoTixViewModel

class CareTypeAdapter(private val viewModel: QuanoTixViewModel) : RecyclerView.Adapter<CareTypeAdapter.CareTypeViewHolder>() {

    class CareTypeViewHolder(val nameView: TextView) : RecyclerView.ViewHolder(nameView)

    private var entries: List<Pair<String, String>> = emptyList()

    /**
     * Replaces the rows with the given entries, id to name, in the map's order.
     */
    fun setData(data: Map<String, String>) {
        entries = data.map { it.key to it.value }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = entries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CareTypeViewHolder {
        val nameView = TextView(parent.context)
        val padding = parent.resources.getDimensionPixelSize(R.dimen.views_margin)
        nameView.setPadding(padding, padding, padding, padding)
        nameView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return CareTypeViewHolder(nameView)
    }

    override fun onBindViewHolder(holder: CareTypeViewHolder, position: Int) {
        val entry = entries[position]
        holder.nameView.text = entry.second
        holder.nameView.setOnClickListener { view ->
            viewModel.selectedLocation.set(entry)
            Navigation.findNavController(view).navigate(R.id.find_care_search_fragment)
        }
    }
}
