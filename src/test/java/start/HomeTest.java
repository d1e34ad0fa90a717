/*
 * The home dashboard after sign-in: the accounts with their balances and the notification preview,
 * as the stand-in server holds them, one under the other with the header's and bottom bar's words;
 * View all opens the notification center; the floating menu's toggle shows its three store
 * items, and each opens its store link after the leave-the-app question.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

        // The count, its word and the preview stand one under the other, nothing drawn over another.
        UserTaps.layout(main);
        View count = main.findViewById(R.id.home_notifications_number);
        View word = StartApp.withText(main.findViewById(R.id.content_container), "notifications", true);
        View preview = StartApp.withText(main.findViewById(R.id.content_container), main.getString(R.string.current_years), true);
        assertFalse(overlap(count, word));
        assertFalse(overlap(word, preview));
        assertFalse(overlap(count, preview));
        // The header's buttons and the bottom bar's titles show their words, each on one line.
        assertTrue(StartApp.visibleTexts(main.findViewById(R.id.nav_header)).contains("Profile"));
        TextView calculator = (TextView) StartApp.withText(main.findViewById(R.id.bottom_bar), "Calculator", true);
        assertEquals(1, calculator.getLineCount());
        // View all opens the notification center.
        UserTaps.tap(main, "View all");
        assertEquals("notification_center_fragment", UserTaps.screen(main));
    }

    private static boolean overlap(View a, View b) {
        int[] at = new int[2];
        int[] bt = new int[2];
        a.getLocationOnScreen(at);
        b.getLocationOnScreen(bt);
        return Rect.intersects(new Rect(at[0], at[1], at[0] + a.getWidth(), at[1] + a.getHeight()),
                new Rect(bt[0], bt[1], bt[0] + b.getWidth(), bt[1] + b.getHeight()));
    }

    @Test
    public void withNothingToPreviewThePlaceholderStandsInForTheList() throws Exception {
        JsonObject opportunities = server.state().forEmployee("opportunities", "E1001");
        JsonObject messages = server.state().forEmployee("messages", "E1001");
        JsonElement opportunityItems = opportunities.get("items");
        JsonElement messageItems = messages.get("items");
        opportunities.add("items", new JsonArray());
        messages.add("items", new JsonArray());
        try {
            Activity main = SignIn.asUser("jane.doe", "Summer2024!");
            assertEquals(View.VISIBLE, main.findViewById(R.id.home_opportunities_empty_container).getVisibility());
            assertEquals(View.GONE, main.findViewById(R.id.home_opportunities_list).getVisibility());
        } finally {
            opportunities.add("items", opportunityItems);
            messages.add("items", messageItems);
        }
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
        String[] words = {"FSA store", "HSA store", "Wealthcare store"};
        for (int i = 0; i < items.length; i++) {
            UserTaps.tap(main, "Stores");
            for (int id : items) {
                assertEquals(View.VISIBLE, main.findViewById(id).getVisibility());
            }
            UserTaps.tap(main, words[i]);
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
