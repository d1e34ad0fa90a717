/*
 * The high-yield interest option of the HSA, reached from the account menu's "Interest options":
 * shown for the eligible account with its status and documents; once its agreement box is ticked,
 * the toggle turns high-yield interest on at the server and the status follows.
 */
package start;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class HighYieldTest extends WithStandInServer {

    @Test
    public void interestOptionIsShownAndChosenAtTheServer() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        assertFalse(hsa().get("highYieldOptIn").getAsBoolean());
        Fragment page = AccountMenu.page(main, "Interest options");
        assertEquals("Interest options", StartApp.visibleTexts(main.findViewById(R.id.current_screen_title)).get(0));
        List<String> texts = StartApp.visibleTexts(page.getView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("High-yield interest is off for this account.",
                "Interest rate disclosure", "High-yield HSA supplement", "Custodial agreement")));

        // The toggle, by its words, waits for the agreement box.
        View toggle = AccountMenu.find(page.getView(), "Turn on high-yield interest");
        assertFalse(toggle.isEnabled());
        AccountMenu.find(page.getView(), "I have read the high-yield documents and agree to them").performClick();
        toggle.performClick();
        AccountMenu.frames();
        assertTrue(hsa().get("highYieldOptIn").getAsBoolean());
        texts = StartApp.visibleTexts(page.getView());
        assertTrue(texts.toString(), texts.contains("High-yield interest is on for this account."));
        assertTrue(texts.toString(), texts.contains("Turn off high-yield interest"));
    }

    private static JsonObject hsa() {
        for (JsonElement account : server.state().forEmployee("accounts", "E1001").getAsJsonArray("accounts")) {
            if ("HSA1001".equals(account.getAsJsonObject().get("flexAccountId").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        throw new AssertionError("no HSA1001 on the server");
    }
}
