/*
 * Attaching an insurance carrier, from the opportunity in the notification center: the list shows
 * the server's insurances grouped by carrier, typing narrows it at the server, and the carrier
 * picked and confirmed is saved as the participant's insurance; the success screen's two buttons
 * say where each goes.
 */
package start;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class InsuranceCarrierTest extends WithStandInServer {

    @Test
    public void theCarrierPickedFromTheServersListIsSavedAtTheServer() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_alert_icon);
        UserTaps.tap(main, "Add your insurance carrier");
        assertEquals("insurance_provider_fragment", UserTaps.screen(main));

        List<String> carriers = UserTaps.texts(main);
        for (JsonElement insurance : server.state().section("care").getAsJsonArray("insurances")) {
            String name = insurance.getAsJsonObject().get("carrierName").getAsString();
            assertTrue(carriers.toString(), carriers.contains(name));
        }

        // The search field is found by its hint.
        ((android.widget.EditText) UserTaps.onScreen(main, "Search for your insurance carrier")).setText("summit");
        StartApp.settle();
        carriers = UserTaps.texts(main);
        assertTrue(carriers.toString(), carriers.contains("Summit Care Insurance"));
        assertFalse(carriers.toString(), carriers.contains("Peach Health Insurance"));

        UserTaps.tap(main, "Summit Care Insurance");
        UserTaps.tap(main, "Summit Care HDHP");
        assertEquals("confirm_insurance_provider_fragment", UserTaps.screen(main));
        UserTaps.click(main, R.id.confirm_insurance_button);
        assertEquals(UserTaps.texts(main).toString(), "insurance_provider_success_fragment", UserTaps.screen(main));
        // Its two buttons say where each goes.
        assertTrue(UserTaps.onScreen(main, "Back to home").isClickable());
        assertEquals(UserTaps.texts(main).toString(), 1, UserTaps.texts(main).stream().filter("Home"::equals).count());

        JsonObject saved = server.state().forEmployee("profile", "E1001")
                .getAsJsonObject("participant").getAsJsonObject("insuranceInformation");
        assertEquals("ins-hdhp", saved.get("uuid").getAsString());
        assertEquals("Summit Care HDHP", saved.getAsJsonObject("details").get("displayName").getAsString());
    }
}
