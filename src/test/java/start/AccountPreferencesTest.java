/*
 * An account's preferences, reached from the account menu: the FSA lists its auto payment and
 * auto reimbursement preferences; the auto payment choice saved is held by the stand-in server
 * and shown again when the preference is opened anew.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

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

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountPreferencesTest {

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
    public void autoPaymentChoiceIsSavedAtTheServerAndShownAgain() throws Exception {
        Activity main = AccountMenu.open("Health Care FSA");
        Fragment page = AccountMenu.page(main, "Preferences");
        List<String> rows = StartApp.visibleTexts(page.getView());
        assertTrue(rows.toString(), rows.contains("Auto payment"));
        assertTrue(rows.toString(), rows.contains("Auto reimbursement"));

        // Opened, the choice follows the server's account: no automatic payment yet.
        AccountMenu.clickable(AccountMenu.find(page.getView(), "Auto payment")).performClick();
        AccountMenu.frames();
        RadioButton automatic = page.getView().findViewById(R.id.auto_payment_atively);
        RadioButton balance = page.getView().findViewById(R.id.auto_payment_balance);
        assertTrue(balance.isChecked());

        automatic.performClick();
        page.getView().findViewById(R.id.save_button).performClick();
        AccountMenu.frames();
        // Saved, the preference closes and the server holds the automatic payment.
        assertNull(page.getView().findViewById(R.id.save_button));
        assertEquals(1L, fsa().get("internalFlexAcctOptions").getAsLong() & 1L);

        // Opened again, the choice is read back from the server.
        AccountMenu.clickable(AccountMenu.find(page.getView(), "Auto payment")).performClick();
        AccountMenu.frames();
        assertTrue(((RadioButton) page.getView().findViewById(R.id.auto_payment_atively)).isChecked());
        assertFalse(((RadioButton) page.getView().findViewById(R.id.auto_payment_balance)).isChecked());
    }

    private static JsonObject fsa() {
        for (JsonElement account : server.state().forEmployee("accounts", "E1001").getAsJsonArray("accounts")) {
            if ("FSA1002".equals(account.getAsJsonObject().get("flexAccountId").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        throw new AssertionError("no FSA1002 on the server");
    }
}
