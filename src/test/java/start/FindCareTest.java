/*
 * Find care, from the side menu: the care types offered, urgent care places and primary care
 * providers near the ZIP code typed, nearest first, from the server's care data; specialists and
 * procedures (with their cost) picked by name; the range of a procedure's prices; the results'
 * cost filter; a provider's details from the results and the insurances it takes, under their
 * carriers; a ZIP code the form refuses starts no search, and one the server does not know finds
 * nothing; "Use my location" fills the ZIP field
 * with the ZIP code of the device's location (Robolectric's location and geocoder shadows, as in
 * FindStoreTest) and Clear empties it.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.SearchEditText;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FindCareTest extends WithStandInServer {

    private static void searchNear(Activity main, String careType, String zip) throws Exception {
        CareNav.sideMenu(main, "Find Care");
        CareNav.clickableParent(CareNav.findByPrefix(main.getWindow().getDecorView(), careType)).performClick();
        StartApp.settle();
        typeZip(main, zip);
        UserTaps.press(main, "Search");
        CareNav.frames();
    }

    /** Types into the field whose hint "ZIP code" is drawn on the search form. */
    private static void typeZip(Activity main, String zip) throws Exception {
        ((EditText) UserTaps.onScreen(main, "ZIP code")).setText(zip);
        StartApp.settle();
    }

    /** Picks the care type, types the search, picks the entry found and searches near the ZIP code. */
    private static void searchFor(Activity main, String careType, String typed, String entry, String zip) throws Exception {
        CareNav.sideMenu(main, "Find Care");
        CareNav.clickableParent(CareNav.findByPrefix(main.getWindow().getDecorView(), careType)).performClick();
        StartApp.settle();
        ((SearchEditText) main.findViewById(R.id.search_view)).binding.searchInput.setText(typed);
        CareNav.frames();
        CareNav.tap(main, entry);
        typeZip(main, zip);
        UserTaps.press(main, "Search");
        CareNav.frames();
    }

    @Test
    public void careTypesAndUrgentCareNearTheZipCode() throws Exception {
        // drew.park's home ZIP code at the server is Savannah's (31401), far from every urgent care.
        Activity main = SignIn.asUser("drew.park", "Invest2024!");
        CareNav.sideMenu(main, "Find Care");
        String grid = CareNav.screen(main).toString();
        for (String type : new String[]{"PRIMARY CARE", "A SPECIALIST", "URGENT CARE", "PROCEDURE", "PRESCRIPTION COST", "PHARMACY"}) {
            assertTrue(grid, grid.contains(type));
        }

        searchNear(main, "URGENT CARE", "30301");
        List<String> texts = CareNav.screen(main);
        // Within the default 10 miles of 30301, nearest first; Marietta and Savannah are farther.
        assertTrue(texts.toString(), texts.contains("Midtown Urgent Care"));
        assertTrue(texts.toString(), texts.contains("Decatur Express Care"));
        assertTrue(texts.toString(), texts.indexOf("Midtown Urgent Care") < texts.indexOf("Decatur Express Care"));
        assertFalse(texts.toString(), texts.contains("Marietta Walk-in Urgent Care"));
        assertFalse(texts.toString(), texts.contains("Grady Emergency Department"));
    }

    @Test
    @Config(shadows = {DeviceLocationShadow.class, GeocoderPlacesShadow.class})
    public void myLocationFillsTheZipFieldAndClearEmptiesIt() throws Exception {
        // The user lets the app read the location; the device is in downtown Atlanta.
        DeviceLocationShadow.deviceAt(33.7537, -84.3863, "30303");

        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Find Care");
        UserTaps.press(main, "URGENT CARE\nFACILITY");
        UserTaps.press(main, "Use my location");
        // The ZIP code shows in the field on the form, with no spinner left over it.
        assertEquals("30303", ((EditText) UserTaps.onScreen(main, "30303")).getText().toString());
        assertFalse("a spinner is left on the screen", ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        UserTaps.press(main, "Clear");
        assertEquals("", ((EditText) UserTaps.onScreen(main, "ZIP code")).getText().toString());
    }

    @Test
    public void primaryCareProvidersNearTheZipCode() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        searchNear(main, "PRIMARY CARE", "30301");
        List<String> texts = CareNav.screen(main);
        assertTrue(texts.toString(), texts.contains("Maria L Alvarez"));
        assertTrue(texts.toString(), texts.contains("David Okafor"));
        assertTrue(texts.toString(), texts.contains("Primary Care Physician"));
        assertFalse(texts.toString(), texts.contains("Hannah R Kim"));
    }

    @Test
    public void specialistsNearTheZipCode() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        searchFor(main, "A SPECIALIST", "Cardio", "Cardiology", "30301");
        String texts = CareNav.screen(main).toString();
        assertTrue(texts, texts.contains("Marcus J Reed"));
        assertTrue(texts, texts.contains("Hannah R Kim"));
        assertTrue(texts, texts.contains("Cardiologist"));
        assertFalse(texts, texts.contains("Maria L Alvarez"));
    }

    @Test
    public void procedureProvidersWithTheirCost() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        searchFor(main, "PROCEDURE", "MRI", "MRI of the knee", "30301");
        List<String> texts = CareNav.screen(main);
        // Buckhead, within 10 miles, does the MRI at cost index 2.9; Marietta is farther.
        assertTrue(texts.toString(), texts.toString().contains("Samuel T Brooks"));
        assertTrue(texts.toString(), texts.contains("$$$"));
        assertTrue(texts.toString(), texts.toString().contains("3200 Peachtree Rd NE"));
        assertFalse(texts.toString(), texts.toString().contains("Hannah R Kim"));
    }

    @Test
    public void providerDetailsOpenFromTheResults() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        searchNear(main, "PRIMARY CARE", "30301");
        CareNav.clickableParent(CareNav.findByPrefix(main.getWindow().getDecorView(), "Maria L Alvarez")).performClick();
        StartApp.settle();
        String texts = CareNav.screen(main).toString();
        assertTrue(texts, texts.contains("Maria L Alvarez"));
        assertTrue(texts, texts.contains("1010 Peachtree St NE, Atlanta, GA 30309"));
        assertTrue(texts, texts.contains("Primary Care Physician"));
        assertFalse(texts, texts.contains("David Okafor"));
        assertTrue(main.findViewById(R.id.insurances_button).isShown());
    }

    @Test
    public void costFilterNarrowsTheResults() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        searchFor(main, "PROCEDURE", "X-ray", "Chest X-ray", "30301");
        // The chest X-ray costs index 2.1 ($$, $95) with Maria L Alvarez and 2.6 ($$$, $140) with Hannah R Kim.
        assertTrue(CareNav.screen(main).toString().contains("Hannah R Kim"));
        assertEquals("Lowest $95.00, median $117.50, highest $140.00",
                String.valueOf(main.findViewById(R.id.median_cost_chart).getContentDescription()));
        UserTaps.press(main, "$$$");
        // The dialog's title stands above its options.
        assertTrue(top(UserTaps.onScreen(main, "Cost")) < top(UserTaps.onScreen(main, "$$$$$")));
        UserTaps.press(main, "$$");
        UserTaps.press(main, "Apply");
        CareNav.frames();
        String texts = CareNav.screen(main).toString();
        assertTrue(texts, texts.contains("Maria L Alvarez"));
        assertFalse(texts, texts.contains("Hannah R Kim"));

        // A cost that no provider passes empties the list.
        UserTaps.press(main, "$$$");
        UserTaps.press(main, "$");
        UserTaps.press(main, "Apply");
        CareNav.frames();
        texts = CareNav.screen(main).toString();
        assertFalse(texts, texts.contains("Maria L Alvarez"));
    }

    @Test
    public void providerInsurancesUnderTheirCarriers() throws Exception {
        // drew.park's plan at the server, Summit Care HDHP, is one that Maria L Alvarez takes.
        Activity main = SignIn.asUser("drew.park", "Invest2024!");
        searchNear(main, "PRIMARY CARE", "30301");
        CareNav.clickableParent(CareNav.findByPrefix(main.getWindow().getDecorView(), "Maria L Alvarez")).performClick();
        StartApp.settle();
        main.findViewById(R.id.insurances_button).performClick();
        StartApp.settle();
        assertEquals(List.of("Peach Health Insurance", "Peach Health PPO", "Summit Care Insurance", "Summit Care HDHP"),
                CareNav.listTexts(main.findViewById(R.id.insurance_list)));
    }

    @Test
    public void refusedZipCodeStartsNoSearch() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        searchNear(main, "URGENT CARE", "303");
        List<String> texts = CareNav.screen(main);
        assertTrue(main.findViewById(R.id.zip_edit_text).isShown());
        assertFalse(texts.toString(), texts.contains("Midtown Urgent Care"));
    }

    @Test
    public void anUnknownZipCodeFindsNothing() throws Exception {
        // jane.doe's home ZIP code has urgent care near it; the server refuses 99999, which it
        // does not know, and the results say that nothing was found.
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        searchNear(main, "URGENT CARE", "99999");
        UserTaps.onScreen(main, "No results found");
        assertFalse(CareNav.screen(main).toString(), CareNav.screen(main).contains("Midtown Urgent Care"));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
    }
}
