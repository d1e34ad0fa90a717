/*
 * Find a store, from the app's start against the stand-in server: the side menu's Find a Store
 * entry searches around a typed ZIP code, or around the device's current location (Robolectric's
 * location and geocoder shadows), and lists the server's stores within the distance, nearest
 * first; a ZIP code that is not one is refused before anything is sent. Play services' fused
 * location provider and the geocoder, which these machines lack, answer through
 * DeviceLocationShadow and GeocoderPlacesShadow.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.ila.FindStoreFragment;
import com.zenrador.fismobile.fragment.ila.FindStoreListFragment;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

// Play services' fused location provider answers from Robolectric's location shadows; the
// geocoder answers the places the test names.
@Config(qualifiers = "w360dp-h640dp-xhdpi", shadows = {DeviceLocationShadow.class, GeocoderPlacesShadow.class})
public class FindStoreTest extends WithStandInServer {

    @Test
    public void aZipCodeListsTheStoresNearItNearestFirst() throws Exception {
        Activity main = SideMenuEntries.open("Find a Store");
        View form = SideMenuEntries.shown(main, FindStoreFragment.class).requireView();
        ((EditText) form.findViewById(R.id.zip_code_input)).setText("30303");
        form.findViewById(R.id.search_button).performClick();
        StartApp.settle();

        View list = SideMenuEntries.shown(main, FindStoreListFragment.class).requireView();
        List<String> texts = StartApp.visibleTexts(list);
        // Within 10 miles of downtown Atlanta: the two Atlanta stores and Decatur, not Marietta.
        assertTrue(texts.toString(), texts.contains("Peach Pharmacy Downtown"));
        assertTrue(texts.toString(), texts.contains("Peach Pharmacy Midtown"));
        assertTrue(texts.toString(), texts.contains("Fresh Market Decatur"));
        assertFalse(texts.toString(), texts.contains("Big Box Marietta"));
        assertTrue(texts.indexOf("Peach Pharmacy Downtown") < texts.indexOf("Fresh Market Decatur"));
        // Each store's address with its parts as the server gives them.
        assertTrue(texts.toString(), texts.contains("150 Peachtree St NW, Atlanta, GA, 30303, US, Fulton"));
    }

    @Test
    public void theCurrentLocationSearchesAroundTheDevice() throws Exception {
        // The user lets the app read the location; the device is in Savannah.
        DeviceLocationShadow.deviceAt(32.0809, -81.0912, "31401");

        Activity main = SideMenuEntries.open("Find a Store");
        View form = SideMenuEntries.shown(main, FindStoreFragment.class).requireView();
        form.findViewById(R.id.location_button).performClick();
        StartApp.settle();
        assertEquals("31401", ((EditText) form.findViewById(R.id.zip_code_input)).getText().toString());
        form.findViewById(R.id.search_button).performClick();
        StartApp.settle();

        List<String> texts = StartApp.visibleTexts(SideMenuEntries.shown(main, FindStoreListFragment.class).requireView());
        assertTrue(texts.toString(), texts.contains("Coastal Grocery Savannah"));
        assertFalse(texts.toString(), texts.contains("Peach Pharmacy Downtown"));
    }

    @Test
    public void aZipCodeThatIsNotOneIsRefused() throws Exception {
        Activity main = SideMenuEntries.open("Find a Store");
        FindStoreFragment screen = SideMenuEntries.shown(main, FindStoreFragment.class);
        EditText zip = screen.requireView().findViewById(R.id.zip_code_input);
        zip.setText("303");
        screen.requireView().findViewById(R.id.search_button).performClick();
        StartApp.settle();
        // The form stays, with the field's error, and no search was made.
        assertTrue(screen.isResumed());
        assertNotNull(zip.getError());
        assertEquals(null, screen.getViewModel().selectedStore.get());
    }
}
