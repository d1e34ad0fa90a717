/*
 * The home dashboard after sign-in: the accounts with their balances and the notification preview,
 * as the stand-in server holds them; the floating menu's toggle shows its three store items, and
 * each opens its store link after the leave-the-app question.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class HomeTest extends WithStandInServer {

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

    @Test
    public void floatingMenuToggleShowsItsItemsAndEachOpensItsStore() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        int[] items = {R.id.item1, R.id.item2, R.id.item3};
        // The FSA store, the HSA store and the Wealthcare store, each behind its leave-the-app question.
        String[] hosts = {"benefits-partner.example", "hsa-store.example", "store-c.example"};
        for (int id : items) {
            assertEquals(View.INVISIBLE, main.findViewById(id).getVisibility());
        }
        for (int i = 0; i < items.length; i++) {
            main.findViewById(R.id.fab_toggle).performClick();
            for (int id : items) {
                assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
            }
            main.findViewById(items[i]).performClick();
            StartApp.settle();
            List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
            View dialog = fragments.get(fragments.size() - 1).getView();
            List<String> texts = StartApp.visibleTexts(dialog);
            assertTrue(texts.toString(), texts.contains("You are leaving the app for " + hosts[i] + ". Continue?"));
            AccountMenu.find(dialog, "Yes").performClick();
            StartApp.settle();
            Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
            assertNotNull(opened);
            assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://" + hosts[i]));
            // The menu closes behind the chosen item.
            assertEquals(View.INVISIBLE, main.findViewById(items[i]).getVisibility());
        }
    }
}
