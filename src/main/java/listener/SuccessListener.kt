/*
 * Receives the device's last known location for the store finder: kind 16 turns the location into
 * its ZIP code and hands it to the screen, so the user can search near where they are.
 */
package listener

import android.location.Geocoder
import android.location.Location
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import com.google.android.gms.tasks.OnSuccessListener

class SuccessListener(private val kind: Int, private val target: Fragment) : OnSuccessListener<Location?> {

    /**
     * A screen that takes the ZIP code of the device's location.
     */
    fun interface ZipCodeReceiver {
        fun onZipCode(zip: String)
    }

    override fun onSuccess(location: Location?) {
        when (kind) {
            16 -> {
                // No known location, or none the geocoder can place, leaves the field as typed.
                val context = target.context ?: return
                if (location == null || !Geocoder.isPresent()) return
                // The geocoder may block on the network, so it runs off the main thread.
                Thread {
                    @Suppress("DEPRECATION")
                    val zip = runCatching {
                        Geocoder(context).getFromLocation(location.latitude, location.longitude, 1)
                            ?.firstOrNull()?.postalCode
                    }.getOrNull()
                    if (!zip.isNullOrBlank()) {
                        Handler(Looper.getMainLooper()).post { (target as? ZipCodeReceiver)?.onZipCode(zip) }
                    }
                }.start()
            }
        }
    }
}
