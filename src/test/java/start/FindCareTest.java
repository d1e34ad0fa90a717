/*
 * Find care, from the side menu: the care types offered, urgent care places and primary care
 * providers near the ZIP code typed, nearest first, from the server's care data; a ZIP code the
 * form refuses starts no search.
 */
package start;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class FindCareTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("fismobile.server");
    }

    private static void searchNear(Activity main, String careType, String zip) throws Exception {
        CareNav.sideMenu(main, "Find Care");
        CareNav.clickableParent(CareNav.findByPrefix(main.getWindow().getDecorView(), careType)).performClick();
        StartApp.settle();
        ((EditText) main.findViewById(R.id.zip_edit_text)).setText(zip);
        main.findViewById(R.id.search_button).performClick();
        StartApp.settle();
        CareNav.frames();
    }

    @Test
    public void careTypesAndUrgentCareNearTheZipCode() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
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
    public void refusedZipCodeStartsNoSearch() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        searchNear(main, "URGENT CARE", "303");
        List<String> texts = CareNav.screen(main);
        assertTrue(main.findViewById(R.id.zip_edit_text).isShown());
        assertFalse(texts.toString(), texts.contains("Midtown Urgent Care"));
    }
}
