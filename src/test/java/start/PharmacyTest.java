/*
 * Find a pharmacy, from the side menu: the search asks the distance, then lists the pharmacies
 * the server knows within it of the ZIP code typed, nearest first; a ZIP code the server does not
 * know lists none.
 */
package start;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PharmacyTest extends WithStandInServer {

    private static void search(Activity main, String zip, String distance) throws Exception {
        CareNav.sideMenu(main, "Find a Pharmacy");
        ((EditText) UserTaps.onScreen(main, "ZIP code")).setText(zip);
        UserTaps.press(main, "Search");
        // The distance dialog's title stands above its options.
        int[] title = new int[2];
        int[] first = new int[2];
        UserTaps.onScreen(main, "Search distance").getLocationOnScreen(title);
        UserTaps.onScreen(main, "1 miles").getLocationOnScreen(first);
        assertTrue(title[1] < first[1]);
        UserTaps.press(main, distance);
        UserTaps.press(main, "Apply");
        CareNav.frames();
    }

    @Test
    public void pharmaciesWithinTheDistanceChosen() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        search(main, "30301", "25 miles");
        String texts = CareNav.listTexts(main.findViewById(R.id.item_list)).toString();
        assertTrue(texts, texts.contains("Peach Pharmacy Midtown"));
        assertTrue(texts, texts.contains("Decatur Corner Drugs"));
        // Marietta is about 17 miles away, Savannah far beyond.
        assertTrue(texts, texts.contains("Marietta Square Pharmacy"));
        assertFalse(texts, texts.contains("Coastal Rx Savannah"));
        assertTrue(texts, texts.indexOf("Peach Pharmacy Midtown") < texts.indexOf("Marietta Square Pharmacy"));
    }

    @Test
    public void unknownZipCodeListsNoPharmacy() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        search(main, "99999", "25 miles");
        String texts = CareNav.screen(main).toString();
        assertFalse(texts, texts.contains("Peach Pharmacy Midtown"));
        assertFalse(texts, texts.contains("Marietta Square Pharmacy"));
    }
}
