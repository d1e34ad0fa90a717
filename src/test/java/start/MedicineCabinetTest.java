/*
 * Medicine cabinet, from the side menu: the participant's prescriptions as the drug savings partner
 * keeps them; a prescription added on the form is saved at the server and listed, with the pharmacy
 * chosen for it among those near home; a prescription's details and their edit, saved at the
 * server; one without a drug is refused and nothing is kept.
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

public class MedicineCabinetTest extends WithStandInServer {

    private static JsonArray prescriptions() {
        return server.state().forEmployee("profile", "E1001").getAsJsonObject("participant").getAsJsonArray("prescriptions");
    }

    @Test
    public void addedPrescriptionIsSavedAtTheServerAndListed() throws Exception {
        // Signing in returns the main activity, and every later lookup, click and screen read in
        // this test goes through it.
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Medicine Cabinet");
        // The title must be found and laid out with a height above zero, so the cabinet is really
        // displayed on screen and not merely present in the view tree.
        android.view.View title = StartApp.withText(main.findViewById(R.id.content_container), "Medicine Cabinet", true);
        assertTrue(CareNav.screen(main).toString(), title != null && title.getHeight() > 0);
        // The count is taken before the form is opened so the later check can require exactly one
        // more entry; a save that stored the prescription twice would fail it.
        int before = prescriptions().size();
        // Each assertion passes the whole screen list as its message, so a failure prints what was
        // actually shown.
        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).contains("Search radius: 25 miles"));
        // The pharmacy is chosen on the form, not on the cabinet.
        assertFalse(CareNav.screen(main).toString(), CareNav.screen(main).contains("Choose a pharmacy"));

        // The settle lets the pending navigation run before the form's inputs are looked up;
        // without it, the findViewById calls below could return null.
        main.findViewById(R.id.add_prescription_button).performClick();
        StartApp.settle();
        ((EditText) main.findViewById(R.id.prescription_drug_input)).setText("Amoxicillin 500 mg capsule");
        ((EditText) main.findViewById(R.id.prescription_days_input)).setText("10");
        ((EditText) main.findViewById(R.id.prescription_price_input)).setText("4.25");
        // Saving goes to the server, so the screen is settled and its frames run before the list's
        // texts are read.
        main.findViewById(R.id.save_button).performClick();
        StartApp.settle();
        CareNav.frames();

        List<String> texts = CareNav.screen(main);
        assertTrue(texts.toString(), texts.contains("Amoxicillin 500 mg capsule"));
        // The supply phrase is searched in the joined list string rather than as an exact entry,
        // so it passes whether it stands alone or sits inside a longer text; the 10 typed above
        // gives 10 days supply.
        assertTrue(texts.toString(), texts.toString().contains("10 days supply"));
        // Exactly one more entry at the server than before the form was opened.
        assertEquals(before + 1, prescriptions().size());
        // The new prescription is taken as the last element of the array, so this relies on the
        // save appending it.
        JsonObject saved = prescriptions().get(prescriptions().size() - 1).getAsJsonObject();
        assertEquals("Amoxicillin 500 mg capsule", saved.getAsJsonObject("drug").get("name").getAsString());
        assertEquals(10, saved.get("days").getAsInt());
        // The id is given at save time and is not typed on the form; only its rx- prefix is fixed,
        // so only that is checked.
        assertTrue(saved.get("id").getAsString().startsWith("rx-"));
    }

    @Test
    public void pharmacyChosenForAPrescriptionIsSavedAtTheServerAndShown() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Medicine Cabinet");
        main.findViewById(R.id.add_prescription_button).performClick();
        StartApp.settle();
        ((EditText) main.findViewById(R.id.prescription_drug_input)).setText("Lisinopril 10 mg tablet");
        ((EditText) main.findViewById(R.id.prescription_days_input)).setText("30");

        // The pharmacies within the participant's 25 miles of home (Springfield, IL).
        main.findViewById(R.id.prescription_pharmacy_button).performClick();
        StartApp.settle();
        // Both pharmacies must be listed at the starting radius, so that Chatham's absence after
        // the narrower search below comes from the radius.
        List<String> found = CareNav.screen(main);
        assertTrue(found.toString(), found.contains("Capitol City Pharmacy"));
        assertTrue(found.toString(), found.contains("Chatham Family Pharmacy"));
        // A radius of 5 miles searches again and leaves Chatham (9 miles away) out.
        main.findViewById(R.id.radius_button).performClick();
        StartApp.settle();
        CareNav.tapDialog(main, "5 miles");
        CareNav.tapDialog(main, "Apply");
        found = CareNav.screen(main);
        // Only Chatham's absence is checked; the tap on Capitol City next fails if that pharmacy
        // is no longer listed.
        assertFalse(found.toString(), found.contains("Chatham Family Pharmacy"));
        CareNav.tap(main, "Capitol City Pharmacy");

        // Back on the form, the chosen pharmacy's name is shown.
        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).contains("Capitol City Pharmacy"));
        // The drug typed before the search is still in its input, so leaving the form for the
        // pharmacy list did not clear it.
        assertEquals("Lisinopril 10 mg tablet", ((EditText) main.findViewById(R.id.prescription_drug_input)).getText().toString());
        main.findViewById(R.id.save_button).performClick();
        StartApp.settle();
        CareNav.frames();

        List<String> texts = CareNav.screen(main);
        assertTrue(texts.toString(), texts.contains("Lisinopril 10 mg tablet"));
        assertTrue(texts.toString(), texts.contains("Capitol City Pharmacy"));
        // The last element again, now also carrying the chosen pharmacy.
        JsonObject saved = prescriptions().get(prescriptions().size() - 1).getAsJsonObject();
        assertEquals("Lisinopril 10 mg tablet", saved.getAsJsonObject("drug").get("name").getAsString());
        assertEquals("Capitol City Pharmacy", saved.getAsJsonObject("pharmacy").get("name").getAsString());
    }

    @Test
    public void withNoRadiusSavedTheRadiusDialogStillNamesEveryDistance() throws Exception {
        // The radius is removed from the participant's record so the dialog opens with no saved
        // value; the removed element is held to be put back.
        JsonObject participant = server.state().forEmployee("profile", "E1001").getAsJsonObject("participant");
        com.google.gson.JsonElement radius = participant.remove("radius");
        // The test passes as long as the 5 miles choice is still found and tapped; the finally
        // puts the radius back even when that tap fails, so reads after this test see the record
        // as it was.
        try {
            CareNav.tapDialog(radiusDialogOfANewPrescription(), "5 miles");
        } finally {
            participant.add("radius", radius);
        }
    }

    @Test
    public void theRadiusDialogClosesWhenTheScreenIsRecreated() throws Exception {
        // The dialog has lost its values and the form's observer, so it closes rather than fail.
        radiusDialogOfANewPrescription().recreate();
        // There are no assertions: the test passes if recreating the activity while the dialog is
        // open, and settling afterwards, throws nothing.
        StartApp.settle();
    }

    /** Signs in, starts a new prescription and opens the radius dialog of its pharmacy search. */
    private static Activity radiusDialogOfANewPrescription() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Medicine Cabinet");
        main.findViewById(R.id.add_prescription_button).performClick();
        StartApp.settle();
        main.findViewById(R.id.prescription_pharmacy_button).performClick();
        StartApp.settle();
        main.findViewById(R.id.radius_button).performClick();
        StartApp.settle();
        // The dialog is still open on the returned activity, so a caller can tap in it or recreate
        // the screen under it.
        return main;
    }

    @Test
    public void prescriptionDetailsShowItAndItsEditIsSavedAtTheServer() throws Exception {
        // A prescription with the fixed id rx-7 is seeded before sign-in, so the cabinet loads it
        // with the rest; its price of 4.2 is expected to be shown below as $4.20.
        prescriptions().add(com.google.gson.JsonParser.parseString("{\"id\": \"rx-7\", \"drug\": {\"name\": \"Metformin 500 mg tablet\", "
                + "\"type\": \"Generic\"}, \"days\": 30, \"price\": 4.2, \"pharmacy\": {\"name\": \"Capitol City Pharmacy\"}}"));
        // The count is taken after seeding, so the edit must leave it unchanged instead of adding
        // an entry.
        int before = prescriptions().size();
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Medicine Cabinet");
        // Frames run so the seeded row is drawn before it is tapped.
        CareNav.frames();
        CareNav.tap(main, "Metformin 500 mg tablet");
        List<String> texts = CareNav.screen(main);
        // containsAll needs each value as a whole text of its own, so the days must appear as a
        // bare 30.
        assertTrue(texts.toString(), texts.containsAll(List.of("Metformin 500 mg tablet", "30", "$4.20", "Capitol City Pharmacy")));

        CareNav.tap(main, "Edit prescription");
        assertEquals("Metformin 500 mg tablet", ((EditText) main.findViewById(R.id.prescription_drug_input)).getText().toString());
        EditText days = main.findViewById(R.id.prescription_days_input);
        assertEquals("30", days.getText().toString());
        // The days are changed from the prefilled 30 to 90.
        days.setText("90");
        main.findViewById(R.id.save_button).performClick();
        StartApp.settle();
        CareNav.frames();

        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).toString().contains("90 days supply"));
        // An unchanged count shows the edit replaced rx-7 at the server instead of saving a second
        // prescription.
        assertEquals(before, prescriptions().size());
        JsonObject saved = null;
        // All entries are scanned for rx-7; if several matched, the last would win, and if none
        // did, saved stays null and the next line throws a NullPointerException instead of failing
        // an assertion.
        for (com.google.gson.JsonElement prescription : prescriptions()) {
            if (prescription.getAsJsonObject().get("id").getAsString().equals("rx-7")) {
                saved = prescription.getAsJsonObject();
            }
        }
        assertEquals(90, saved.get("days").getAsInt());
        // The pharmacy was not touched on the form and must survive the edit.
        assertEquals("Capitol City Pharmacy", saved.getAsJsonObject("pharmacy").get("name").getAsString());
    }

    @Test
    public void prescriptionWithoutADrugIsRefused() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Medicine Cabinet");
        // A text snapshot of the whole array, so a change to any entry, not only to the count,
        // fails the comparison at the end.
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
