/*
 * Medicine cabinet, from the side menu: the participant's prescriptions as the drug savings partner
 * keeps them; a prescription added on the form is saved at the server and listed; one without a
 * drug is refused and nothing is kept.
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
public class MedicineCabinetTest {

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

    private static JsonArray prescriptions() {
        return server.state().forEmployee("profile", "E1001").getAsJsonObject("participant").getAsJsonArray("prescriptions");
    }

    @Test
    public void addedPrescriptionIsSavedAtTheServerAndListed() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Medicine Cabinet");
        int before = prescriptions().size();
        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).contains("Search radius: 25 miles"));

        main.findViewById(R.id.add_prescription_button).performClick();
        StartApp.settle();
        ((EditText) main.findViewById(R.id.prescription_drug_input)).setText("Amoxicillin 500 mg capsule");
        ((EditText) main.findViewById(R.id.prescription_days_input)).setText("10");
        ((EditText) main.findViewById(R.id.prescription_price_input)).setText("4.25");
        main.findViewById(R.id.save_button).performClick();
        StartApp.settle();
        CareNav.frames();

        List<String> texts = CareNav.screen(main);
        assertTrue(texts.toString(), texts.contains("Amoxicillin 500 mg capsule"));
        assertTrue(texts.toString(), texts.toString().contains("10 days supply"));
        assertEquals(before + 1, prescriptions().size());
        JsonObject saved = prescriptions().get(prescriptions().size() - 1).getAsJsonObject();
        assertEquals("Amoxicillin 500 mg capsule", saved.getAsJsonObject("drug").get("name").getAsString());
        assertEquals(10, saved.get("days").getAsInt());
        assertTrue(saved.get("id").getAsString().startsWith("rx-"));
    }

    @Test
    public void prescriptionWithoutADrugIsRefused() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Medicine Cabinet");
        String before = prescriptions().toString();

        main.findViewById(R.id.add_prescription_button).performClick();
        StartApp.settle();
        ((EditText) main.findViewById(R.id.prescription_days_input)).setText("30");
        main.findViewById(R.id.save_button).performClick();
        StartApp.settle();

        // The form stays open and the server keeps the prescriptions as they were.
        assertTrue(main.findViewById(R.id.save_button).isShown());
        assertEquals(before, prescriptions().toString());
    }
}
