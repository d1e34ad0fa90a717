/*
 * The opportunities to add an e-mail address and a mobile phone, from the alerts icon in the main
 * header: each opens its screen in the main activity, and the value typed in its labelled field is
 * saved at the server, after which the success screen says so and leads home. A number that is too short is refused by the
 * server and nothing is saved.
 */
package start;

import android.app.Activity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ContactOpportunitiesTest extends WithStandInServer {

    @Test
    public void anAddedEmailAddressIsSavedAtTheServer() throws Exception {
        // No address on file: the opportunity is active.
        profile().getAsJsonObject("employee").addProperty("email", "");
        offer("OP-1101", "ADD_EMAIL_ADDRESS", "Add an e-mail address to get messages");
        Activity main = open("Add an e-mail address to get messages");
        assertEquals(UserTaps.texts(main).toString(), "add_email_address_fragment", UserTaps.screen(main));

        UserTaps.onScreen(main, main.getString(R.string.opportunity_add_email_hint));
        UserTaps.type(main, R.id.email_address_input, "jane.new@example.com");
        UserTaps.press(main, "Submit");
        assertEquals("jane.new@example.com", profile().getAsJsonObject("employee").get("email").getAsString());
        assertEquals(UserTaps.dialogTexts().toString(), "opportunity_add_email_address_success_fragment", UserTaps.screen(main));
        UserTaps.onScreen(main, "Your email address was added.");
        UserTaps.press(main, "Back to home");
        assertEquals("home_fragment", UserTaps.screen(main));
    }

    @Test
    public void anAddedMobilePhoneIsSavedAtTheServer() throws Exception {
        // No mobile phone on file: the opportunity is active.
        clearPhones();
        offer("OP-1102", "ADD_MOBILE_PHONE", "Add a mobile number for text alerts");
        Activity main = open("Add a mobile number for text alerts");
        assertEquals(UserTaps.texts(main).toString(), "add_mobile_phone_fragment", UserTaps.screen(main));

        UserTaps.onScreen(main, main.getString(R.string.opportunity_add_mobile_phone_hint));
        UserTaps.type(main, R.id.phone_number_input, "(555) 555-0123");
        UserTaps.press(main, "Submit");
        JsonArray phones = profile().getAsJsonArray("mobilePhones");
        assertEquals(UserTaps.dialogTexts().toString(), 1, phones.size());
        assertEquals("15555550123", phones.get(0).getAsJsonObject().get("phoneNumber").getAsString());
        assertEquals("opportunity_add_mobile_phone_success_fragment", UserTaps.screen(main));
        UserTaps.onScreen(main, "Your mobile number was added.");
        UserTaps.press(main, "Back to home");
        assertEquals("home_fragment", UserTaps.screen(main));
    }

    @Test
    public void aShortMobileNumberIsRefused() throws Exception {
        clearPhones();
        offer("OP-1103", "ADD_MOBILE_PHONE", "Add a mobile number for text alerts");
        Activity main = open("Add a mobile number for text alerts");
        UserTaps.type(main, R.id.phone_number_input, "555-0123");
        UserTaps.click(main, R.id.save_button);
        assertTrue(UserTaps.dialogTexts().toString(), UserTaps.dialogTexts().contains("The mobile number is not valid."));
        assertEquals(0, profile().getAsJsonArray("mobilePhones").size());
        assertEquals("add_mobile_phone_fragment", UserTaps.screen(main));
    }

    /** Signs in as jane.doe, opens the notification center and taps the opportunity. */
    private static Activity open(String title) throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_alert_icon);
        UserTaps.tap(main, title);
        return main;
    }

    private static void offer(String id, String type, String description) {
        JsonObject opportunity = new JsonObject();
        opportunity.addProperty("id", id);
        opportunity.addProperty("type", type);
        opportunity.addProperty("description", description);
        opportunity.addProperty("status", "Active");
        opportunity.addProperty("hidden", false);
        opportunity.addProperty("hasRead", false);
        server.state().forEmployee("opportunities", "E1001").getAsJsonArray("items").add(opportunity);
    }

    private static void clearPhones() {
        JsonArray phones = profile().getAsJsonArray("mobilePhones");
        while (phones.size() > 0) {
            phones.remove(0);
        }
    }

    private static JsonObject profile() {
        return server.state().forEmployee("profile", "E1001");
    }
}
