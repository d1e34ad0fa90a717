/*
 * HSA statements, from the account's Statements row (Accounts, the HSA's card): the server's
 * statements listed, one opened as a PDF in ActivityWebView, the delivery preference (its options
 * readable, the agreement and Save shown when going back to electronic only) changed at the
 * server, and the statements of the account's earlier (re-associated) plan years.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StatementsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        // Set before any test launches the app, so the app sends its calls to this server. It is
        // cleared after the class so that later classes start without it.
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @Before
    public void forgetFileRoots() throws Exception {
        AccountPages.forgetFileRoots();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("fismobile.server");
    }

    @Test
    public void theServersStatementsAreListedAndOneOpensAsAPdf() throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "HSA statements");
        RecyclerView list = main.findViewById(R.id.statements_list);
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        // Both titles must be visible and the adapter must hold exactly two rows, so one statement
        // too many or too few at the server fails the test.
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Statement 1", "Statement 2")));
        assertNotNull(list);
        assertEquals(2, list.getAdapter().getItemCount());
        AccountPages.opensFirstAsPdf(main, list);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDeliveryPreferenceIsSavedAtTheServer() throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "HSA statements");
        UserTaps.press(main, "Delivery preference");
        // Checks that the electronic-only option can be read before the test picks the other
        // option.
        UserTaps.readable(main.findViewById(R.id.electronic_only_button));
        UserTaps.press(main, "Electronic and paper");
        UserTaps.press(main, "Save");
        // Reads the saved choice back from the server's state (documents, then deliveryOptions,
        // then HSA1001 for employee E1001), so the test passes only if Save reached the server.
        assertEquals("ELECTRONIC_AND_MAIL", server.state().forEmployee("documents", "E1001")
                .getAsJsonObject("deliveryOptions").get("HSA1001").getAsString());

        // Back to electronic only: the agreement to read and Save show under the choice.
        UserTaps.press(main, "Delivery preference");
        // Reopened after the save, so the agreement link and Save are checked on a fresh pick of
        // electronic only.
        UserTaps.press(main, "Electronic only");
        UserTaps.onScreen(main, "Read the electronic records agreement");
        UserTaps.onScreen(main, "Save");
    }

    @Test
    public void historicalStatementsOfTheEarlierPlanYears() throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "HSA statements");
        View history = main.findViewById(R.id.history_button);
        history.performClick();
        // Lets the history page finish loading before its texts are read.
        AccountPages.frames();
        List<String> historical = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(historical.toString(), historical.containsAll(java.util.Arrays.asList("01/01/2021 - 12/31/2022", "Statement 1")));
        RecyclerView list = main.findViewById(R.id.statements_recyclerview);
        assertNotNull(list);
        assertTrue(list.getAdapter().getItemCount() > 0);
        // Taps the first historical row and expects a started activity. If none started, the
        // message lists every dialog's text to show what came up instead.
        list.getChildAt(0).performClick();
        AccountPages.frames();
        Intent viewer = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("no viewer; dialogs " + AccountPages.everyDialogText(main), viewer);
    }
}
