/*
 * The high-yield interest option of the HSA, reached from the account menu's "Interest options":
 * shown for the eligible account, and choosing it turns high-yield interest on at the server.
 */
package start;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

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
        assertTrue(page.getView().findViewById(R.id.toggle_view).isShown());

        page.getView().findViewById(R.id.toggle_view).performClick();
        AccountMenu.frames();
        assertTrue(hsa().get("highYieldOptIn").getAsBoolean());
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
