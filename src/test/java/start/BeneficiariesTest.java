/*
 * The HSA's beneficiaries, reached from the account menu's "View beneficiaries": the primary and
 * contingent beneficiaries and the account number as the stand-in server holds them.
 */
package start;

import android.app.Activity;

import androidx.fragment.app.Fragment;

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
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BeneficiariesTest {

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
    public void beneficiariesOfTheHsaAreListed() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "View beneficiaries");
        assertEquals("View beneficiaries", StartApp.visibleTexts(main.findViewById(R.id.current_screen_title)).get(0));
        List<String> rows = StartApp.visibleTexts(page.getView().findViewById(R.id.beneficiary_list));
        // The primary (the spouse) and the contingent (the child), each with its share.
        assertTrue(rows.toString(), rows.contains("Doe, John"));
        assertTrue(rows.toString(), rows.contains("Spouse  100%"));
        assertTrue(rows.toString(), rows.contains("Doe, Emma"));
        assertTrue(rows.toString(), rows.contains("Child  100%"));
        // The HSA's account number from the server, shown by its last four digits.
        assertEquals("7801", StartApp.visibleTexts(page.getView().findViewById(R.id.account_number)).get(0));
    }
}
