/*
 * The home dashboard after sign-in: the accounts with their balances and the notification preview,
 * as the stand-in server holds them.
 */
package start;

import android.app.Activity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Locale;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HomeTest {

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
    public void homeShowsTheBalancesAndTheNotificationPreview() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));

        // The HSA as the server holds it: its name and its available balance.
        JsonObject hsa = null;
        for (JsonElement account : server.state().forEmployee("accounts", "E1001").getAsJsonArray("accounts")) {
            if ("HSA1001".equals(account.getAsJsonObject().get("flexAccountId").getAsString())) {
                hsa = account.getAsJsonObject();
            }
        }
        assertTrue(texts.toString(), texts.contains(hsa.get("displayHeader").getAsString()));
        assertTrue(texts.toString(), texts.contains(String.format(Locale.US, "$%,.2f", hsa.get("availableBalance").getAsDouble())));

        // The preview shows the first active opportunity: on the server a max-out of this year's
        // contributions, which the app words itself.
        JsonObject firstOpportunity = server.state().forEmployee("opportunities", "E1001")
                .getAsJsonArray("items").get(0).getAsJsonObject();
        assertEquals("MAX_OUT_CONTRIBUTIONS", firstOpportunity.get("type").getAsString());
        assertTrue(firstOpportunity.getAsJsonObject("maxOutAccountInfo").get("isCurrentYear").getAsBoolean());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.current_years)));
    }
}
