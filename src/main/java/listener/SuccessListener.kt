/*
 * Receives the device's last known location for the store finder: kind 16 turns the location into
 * its ZIP code and puts it in the store search field, so the user can search near where they are.
 */
package listener

import android.location.Geocoder
import android.location.Location
import com.google.android.gms.tasks.OnSuccessListener
import com.zenrador.fismobile.fragment.ila.FindStoreFragment

class SuccessListener(private val kind: Int, private val target: Any) : OnSuccessListener<Location?> {

    override fun onSuccess(location: Location?) {
        when (kind) {
            16 -> {
                val fragment = target as FindStoreFragment
                // No known location, or none the geocoder can place, leaves the field as typed.
                val context = fragment.context ?: return
                if (location == null || !Geocoder.isPresent()) return
                @Suppress("DEPRECATION")
                val zip = runCatching {
                    Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                        ?.firstOrNull()?.postalCode
                }.getOrNull()
                if (!zip.isNullOrBlank()) {
                    fragment.viewModel.searchQuery.value.set(zip)
                }
            }
        }
    }
}
