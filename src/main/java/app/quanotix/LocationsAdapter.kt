/*
 * Binds a list of store locations to rows, each showing an address, a directions button and a
 * nested list of phone numbers. The click lambdas passed at construction receive the tapped
 * location or phone number. The locations list is set from outside, and a null list shows no rows.
 * Each row's nested phone list reuses the adapter already attached to its RecyclerView when there
 * is one.
 */
package app.quanotix

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewQuanoTixLocationsAdapterBinding
import com.zenrador.fismobile.repository.model.provider.Location

class LocationsAdapter (
    private val onDirectionClicked: (location: Location?) -> Unit,
    private val onPhoneClicked: (phoneNumber: String) -> Unit
) : RecyclerView.Adapter<LocationsAdapter.LocationViewHolder>() {

    /**
     * Assigning this does not notify the adapter, so callers must trigger a refresh after
     * replacing it.
     */
    var locations: List<Location>? = null

    override fun getItemCount(): Int {
        return locations?.size ?: 0
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val location = locations?.get(position)
        val binding = holder.binding

        binding.address.text = location?.address

        binding.directions.setOnClickListener { onDirectionClicked.invoke(location) }

        // Blank numbers are dropped, so a location with two numbers, one of them blank, shows a
        // single phone row, and one whose numbers are all blank hides the list.
        val phones = location?.phoneNumbers
            ?.map {
                it.phone
            }?.filter {
                it.isNotBlank()
            } ?: listOf()

        when {
            phones.isEmpty() -> {
                // A hidden row keeps its old phones adapter, which is refilled if the row is later
                // rebound to a location that has phones.
                binding.phonesRw.visibility = View.GONE
            }
            else -> {
                binding.phonesRw.visibility = View.VISIBLE
                // Reuse the attached phones adapter, or attach a new one
                (binding.phonesRw.adapter)?.let {
                    (it as PhonesAdapter)
                        .apply {
                            this.items = phones
                            notifyDataSetChanged()
                        }
                } ?: run {
                    PhonesAdapter { onPhoneClicked.invoke(it) }
                        .apply {
                            this.items = phones
                            notifyDataSetChanged()
                        }
                        .let {
                            binding.phonesRw.adapter = it
                        }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        return LocationViewHolder(ViewQuanoTixLocationsAdapterBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class LocationViewHolder(val binding: ViewQuanoTixLocationsAdapterBinding)
        : RecyclerView.ViewHolder(binding.root) {

        companion object{
            const val viewType = 0
        }
    }
}
