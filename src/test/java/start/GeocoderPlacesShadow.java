/*
 * The host's geocoder as the app's Geocoder calls reach it on Robolectric: the test names the
 * places it knows (addresses with their coordinates) and a reverse lookup answers the places at
 * the asked coordinates. Robolectric's own geocoder shadow answers only through each instance,
 * which the app creates itself.
 */
package start;

import android.location.Address;
import android.location.Geocoder;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.Resetter;

import java.util.ArrayList;
import java.util.List;

@Implements(Geocoder.class)
public class GeocoderPlacesShadow {

    private static final List<Address> places = new ArrayList<>();

    /** Lets reverse lookups at the address's coordinates answer it. */
    static void addPlace(Address address) {
        places.add(address);
    }

    @Resetter
    public static void reset() {
        places.clear();
    }

    @Implementation
    protected static boolean isPresent() {
        return true;
    }

    @Implementation
    protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
        List<Address> found = new ArrayList<>();
        for (Address place : places) {
            if (found.size() < maxResults && Math.abs(place.getLatitude() - latitude) < 0.001
                    && Math.abs(place.getLongitude() - longitude) < 0.001) {
                found.add(place);
            }
        }
        return found;
    }
}
