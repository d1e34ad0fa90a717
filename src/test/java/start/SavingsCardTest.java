/*
 * The prescription savings card, from the side menu: the card of the participant the drug savings
 * partner keeps (its member id); adding it to Google Pay goes through the wallet stand-in, which
 * fails, and the app says the card could not be saved.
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
public class SavingsCardTest {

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
    public void savingsCardShowsTheMemberIdAndTheWalletFailureIsReported() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Savings Card");
        String cardId = server.state().forEmployee("profile", "E1001").getAsJsonObject("participant").get("rxCardId").getAsString();
        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).contains("Member ID: " + cardId));

        main.findViewById(R.id.add_to_wallet_button).performClick();
        StartApp.settle();
        List<String> texts = CareNav.everything(main);
        assertTrue(texts.toString(), texts.contains("The card could not be saved to your wallet."));
    }
}
