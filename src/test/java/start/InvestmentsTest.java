/*
 * The HSA's investments page, reached from the account menu of a user whose HSA shows its
 * investments in the app (drew.park): the opened investment account's portfolio and the pending
 * transfer as the stand-in server holds them; while that transfer is pending, the transfer button
 * refuses a new one; the portal button opens the web view on the address the server gives.
 */
package start;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class InvestmentsTest {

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
    public void investmentsPageShowsThePortfolioAndPendingTransfer() throws Exception {
        Activity main = AccountMenu.open("drew.park", "Invest2024!", "Health Savings Account");
        Fragment page = AccountMenu.page(main, "Investments");
        List<String> texts = StartApp.visibleTexts(page.getView());
        assertTrue(texts.toString(), texts.contains("$2,000.00"));
        assertTrue(texts.toString(), texts.contains("Total Market Index"));
        // The pending transfer the server holds for the account.
        List<String> pending = StartApp.visibleTexts(page.getView().findViewById(R.id.investments_pending_transfer_list));
        assertTrue(pending.toString(), pending.contains("$250.00"));
    }

    @Test
    public void portalButtonOpensTheWebViewOnTheServersAddress() throws Exception {
        Activity main = AccountMenu.open("drew.park", "Invest2024!", "Health Savings Account");
        Fragment page = AccountMenu.page(main, "Investments");
        page.getView().findViewById(R.id.devenir_sso_btn).performClick();
        AccountMenu.frames();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("no web view opened", opened);
        // The server's sign-on address for the account's trust number.
        String url = opened.getStringExtra("URL");
        assertTrue(url, url.startsWith("https://investments.example/sso?account=TR-55501&session="));
    }

    @Test
    public void aNewTransferIsRefusedWhileOneIsPending() throws Exception {
        Activity main = AccountMenu.open("drew.park", "Invest2024!", "Health Savings Account");
        Fragment page = AccountMenu.page(main, "Investments");
        page.getView().findViewById(R.id.devenir_transfer_investment_btn).performClick();
        AccountMenu.frames();
        List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        List<String> dialog = StartApp.visibleTexts(fragments.get(fragments.size() - 1).getView());
        assertTrue(dialog.toString(), dialog.contains("There is currently a pending transfer in progress for $250.0. "
                + "This transaction must complete before a new transfer can be initiated."));
    }
}
