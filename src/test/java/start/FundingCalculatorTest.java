/*
 * The funding calculator, from the bottom bar: the family members the server holds (the user and
 * the dependents) with their conditions, and the computed result over the members counted; the
 * conditions chosen for a member are saved at the server.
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
public class FundingCalculatorTest {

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

    @Test
    public void calculatorListsTheFamilyAndComputesTheResult() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.tap(main, "Calculator");
        CareNav.frames();
        List<String> texts = CareNav.screen(main);
        assertTrue(texts.toString(), texts.contains("Jane Doe"));
        assertTrue(texts.toString(), texts.contains("Emma Doe"));
        assertTrue(texts.toString(), texts.contains("4 family members counted. HSA balance: $6,250.75"));
    }

    @Test
    public void conditionsChosenForTheUserAreSavedAtTheServer() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.tap(main, "Calculator");
        CareNav.frames();
        // The first row is the user's own.
        CareNav.tap(main, "Edit conditions");
        CareNav.frames();
        List<String> texts = CareNav.screen(main);
        assertTrue(texts.toString(), texts.contains("Asthma"));
        assertTrue(texts.toString(), texts.contains("Type 2 diabetes"));

        // The condition's check box toggles it.
        CareNav.findByText(main.getWindow().getDecorView(), "Type 2 diabetes").performClick();
        StartApp.settle();
        CareNav.tap(main, "Save");
        CareNav.frames();
        JsonArray chosen = server.state().forEmployee("care", "E1001").getAsJsonObject("conditions").getAsJsonArray("participant");
        assertTrue(chosen.toString(), chosen.toString().contains("C-DIABETES2"));
    }
}
