/*
 * The device's location, for the screens that search near the user (find care, pharmacies,
 * stores) and for analytics: whether the app may read it, the fused location client, the ZIP
 * code of the last known location, and location updates, which reach the subscribers as ZIP
 * codes.
 */
package app.login

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationListener
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.io.IOException
import java.util.Locale
import java.util.concurrent.Executors

class ContributionStore(private val context: Context) {

    // Set by prepare().
    lateinit var client: FusedLocationProviderClient

    private val subscribers = mutableListOf<(String?) -> Unit>()

    private val geocoderExecutor = Executors.newSingleThreadExecutor()

    private val mainHandler = Handler(Looper.getMainLooper())

    private val listener = LocationListener { location ->
        geocoderExecutor.execute {
            val zipCode = zipCodeOf(location)
            mainHandler.post { publish(zipCode) }
        }
    }

    /** Whether the user let the app read the location (fine or coarse). */
    fun isEnabled(): Boolean =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED

    /** Whether updates can be tracked: the app may read the location and the device's location is on. */
    fun isLocationTrackingEnabled(): Boolean {
        val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return isEnabled() && manager != null && LocationManagerCompat.isLocationEnabled(manager)
    }

    fun prepare() {
        if (!::client.isInitialized) {
            client = LocationServices.getFusedLocationProviderClient(context)
        }
    }

    /** The ZIP code of the last known location, or null when there is none or it may not be read. */
    fun fetchZipCode(callback: (String?) -> Unit) {
        if (!isEnabled()) {
            callback(null)
            return
        }
        prepare()
        client.lastLocation
            .addOnSuccessListener { location: Location? ->
                if (location == null) {
                    callback(null)
                } else {
                    geocoderExecutor.execute {
                        val zipCode = zipCodeOf(location)
                        mainHandler.post { callback(zipCode) }
                    }
                }
            }
            .addOnFailureListener { callback(null) }
    }

    /** The callback gets the current ZIP code now and each new one while tracking runs. */
    fun subscribe(callback: (String?) -> Unit) {
        subscribers.add(callback)
        fetchZipCode(callback)
    }

    fun unsubscribe(callback: (String?) -> Unit) {
        subscribers.remove(callback)
    }

    fun startTracking() {
        if (!isEnabled()) return
        prepare()
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 60_000L).build()
        client.requestLocationUpdates(request, listener, Looper.getMainLooper())
    }

    private fun publish(zipCode: String?) {
        subscribers.toList().forEach { it(zipCode) }
    }

    private fun zipCodeOf(location: Location): String? =
        try {
            Geocoder(context, Locale.getDefault()).getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.postalCode
        } catch (e: IOException) {
            null
        }
}
