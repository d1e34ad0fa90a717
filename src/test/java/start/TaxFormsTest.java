/*
 * Tax forms, from the account's Tax forms row (Accounts, the HSA's card): the server's tax forms
 * listed, one opened as a PDF in ActivityWebView, the delivery preference (its options readable)
 * changed at the server (electronic only not before the agreement is read, and once agreed to the
 * screen says so), and the tax forms of the account's earlier (re-associated) plan years.
 */
package start;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityWebView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class TaxFormsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        // The server's base URL is set as the fismobile.server system property before any test
        // runs. stopServer clears it again.
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @Before
    public void forgetFileRoots() throws Exception {
        AccountPages.forgetFileRoots();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // The property is cleared after the server stops, so no later test class finds an address
        // pointing at a stopped server.
        System.clearProperty("fismobile.server");
    }

    @Test
    public void theServersTaxFormsAreListedAndOneOpensAsAPdf() throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "Tax forms");
        java.util.List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("Tax form 1", "Tax form 2")));
        RecyclerView list = main.findViewById(R.id.tax_forms_list);
        assertNotNull(list);
        // The server holds two tax forms for the HSA. The visible texts and the adapter's count
        // must both show exactly those two.
        assertEquals(2, list.getAdapter().getItemCount());
        AccountPages.opensFirstAsPdf(main, list);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theDeliveryPreferenceIsSavedAtTheServer() throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "Tax forms");
        UserTaps.press(main, "Delivery preference");
        UserTaps.readable(main.findViewById(R.id.electronic_option_button));
        UserTaps.press(main, "Paper only");
        UserTaps.press(main, "Save");
        // Choosing "Paper only" is stored at the server as ELECTRONIC_AND_MAIL, under key HSA1001
        // of employee E1001's documents.
        assertEquals("ELECTRONIC_AND_MAIL", server.state().forEmployee("documents", "E1001")
                .getAsJsonObject("deliveryOptions").get("HSA1001").getAsString());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void electronicOnlyIsNotSavedWithTheAgreementUnread() throws Exception {
        // The HSA's tax forms go by paper as well; the test puts back the electronic delivery.
        JsonObject options = server.state().forEmployee("documents", "E1001").getAsJsonObject("deliveryOptions");
        // options is the same JsonObject the server holds, so this change is what the app loads,
        // and later reads of it show what the server now keeps.
        options.addProperty("HSA1001", "ELECTRONIC_AND_MAIL");
        try {
            Activity main = AccountPages.open("Health Savings Account", "Tax forms");
            UserTaps.press(main, "Delivery preference");
            UserTaps.press(main, "Electronic only");
            // The agreement is not ticked: the Save shown takes no tap, and the server keeps paper.
            AssertionError refused = null;
            try {
                // press throws an AssertionError instead of tapping when the control is disabled;
                // for Save the message is "\"Save\" can't be tapped: disabled".
                UserTaps.press(main, "Save");
            } catch (AssertionError e) {
                refused = e;
            }
            // The test checks for "disabled" in the message, so that a Save missing from the
            // screen, which fails with a different message, doesn't pass as a refusal.
            assertTrue(String.valueOf(refused), refused != null && refused.getMessage().contains("disabled"));
            assertEquals("ELECTRONIC_AND_MAIL", options.get("HSA1001").getAsString());
        } finally {
            options.addProperty("HSA1001", "ELECTRONIC");
        }
    }

    @Test
    public void historicalTaxFormsOfTheEarlierPlanYears() throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "Tax forms");
        View history = main.findViewById(R.id.reassociation_icon);
        // The reassociation icon leads to the tax forms of earlier plan years. frames lets the new
        // page draw before its texts are read.
        history.performClick();
        AccountPages.frames();
        java.util.List<String> historical = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(historical.toString(), historical.containsAll(java.util.Arrays.asList("01/01/2021 - 12/31/2022", "Tax form 1")));
        RecyclerView list = main.findViewById(R.id.flex_tax_form_report);
        assertNotNull(list);
        assertTrue(list.getAdapter().getItemCount() > 0);
        list.getChildAt(0).performClick();
        AccountPages.frames();
        // Tapping the first historical form must start another activity to show it.
        assertNotNull(Shadows.shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void agreeingSaysTheAgreementIsAccepted() throws Exception {
        JsonObject options = server.state().forEmployee("documents", "E1001").getAsJsonObject("deliveryOptions");
        options.addProperty("HSA1001", "ELECTRONIC_AND_MAIL");
        try {
            Activity login = SignIn.submit("jane.doe", "Summer2024!");
            // Here ActivityMain is built from the intent the sign-in started, and the controller
            // is kept. This lets the test pause and resume the main screen around the agreement
            // viewer.
            ActivityController<ActivityMain> controller = Robolectric.buildActivity(ActivityMain.class, Shadows.shadowOf(login).getNextStartedActivity()).setup();
            StartApp.settle();
            Activity main = AccountPages.openIn(controller.get(), "Health Savings Account", "Tax forms");
            UserTaps.press(main, "Delivery preference");
            UserTaps.press(main, "Electronic only");
            UserTaps.press(main, "Read the electronic records agreement");
            AccountPages.frames();
            // The agreement opens over the main screen; its I agree closes it.
            controller.pause();
            Activity viewer = Robolectric.buildActivity(ActivityWebView.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
            StartApp.settle();
            UserTaps.press(viewer, "I agree");
            controller.resume();
            StartApp.settle();
            assertNotNull(UserTaps.onScreen(main, "You have read and agreed to the electronic records and disclosure agreement."));
        } finally {
            options.addProperty("HSA1001", "ELECTRONIC");
            FreshDevice.forgetStoredSettings();
        }
    }
}
