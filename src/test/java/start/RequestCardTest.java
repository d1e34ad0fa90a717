/*
 * Reporting a card lost or stolen, from the card's details side on My cards: the report screen
 * offers a replacement and the Lost and Stolen buttons; reported lost with one, the card is
 * LOST_STOLEN at the server and a new card is issued to its holder, and the cards list shows the
 * new card. A user with no card asks for one from the empty cards screen (still offered after going
 * back from the request): the card is made at the server and listed.
 */
package start;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class RequestCardTest extends WithStandInServer {

    @Test
    public void aLostCardIsReportedAndReplaced() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();
        AccountPages.tap(main.findViewById(R.id.content_container), "Cards");
        View card = cardView(main, "4821");
        card.performClick();
        AccountPages.frames();
        AccountPages.tap(cardView(main, "4821"), "Report lost or stolen");

        View content = main.findViewById(R.id.content_container);
        UserTaps.onScreen(main, "Stolen");
        AccountPages.tap(main.findViewById(R.id.card_grid), "Yes, request card");
        UserTaps.press(main, "Lost");

        JsonArray cards = server.state().forEmployee("cards", "E1001").getAsJsonArray("cards");
        assertEquals("LOST_STOLEN", byProxy(cards, "90000001").get("status").getAsString());
        JsonObject issued = cards.get(cards.size() - 1).getAsJsonObject();
        assertEquals("NEW", issued.get("status").getAsString());
        assertTrue(issued.get("dependentId").isJsonNull());
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.cards_list));
        assertTrue(texts.toString(), texts.contains(issued.get("last4Digits").getAsString()));
    }

    @Test
    public void aRequestedCardIsMadeAndListed() throws Exception {
        Activity main = SignIn.asUser("drew.park", "Invest2024!");
        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();
        AccountPages.tap(main.findViewById(R.id.content_container), "Cards");
        StartApp.settle();
        AccountPages.tap(main.findViewById(R.id.content_container), "Request a card");
        StartApp.settle();
        // Going back shows the empty cards screen's request button again.
        main.onBackPressed();
        StartApp.settle();
        UserTaps.press(main, "Request a card");
        AccountPages.tap(main.findViewById(R.id.accounts_grid), "Health Savings Account");
        AccountPages.tap(main.findViewById(R.id.option_grid), "Yes, request card");
        StartApp.settle();

        JsonArray cards = server.state().forEmployee("cards", "E1009").getAsJsonArray("cards");
        assertNotNull(cards);
        assertEquals(1, cards.size());
        JsonObject made = cards.get(0).getAsJsonObject();
        assertEquals("NEW", made.get("status").getAsString());
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.cards_list));
        assertTrue(texts.toString(), texts.contains(made.get("last4Digits").getAsString()));
    }

    private static JsonObject byProxy(JsonArray cards, String proxyNumber) {
        for (JsonElement card : cards) {
            if (proxyNumber.equals(card.getAsJsonObject().get("proxyNumber").getAsString())) {
                return card.getAsJsonObject();
            }
        }
        throw new AssertionError("no card " + proxyNumber);
    }

    private static View cardView(Activity main, String last4) {
        View digits = AccountPages.withText(main.findViewById(R.id.cards_list), last4, false);
        assertNotNull("no card " + last4, digits);
        View row = digits;
        while (row.findViewById(R.id.card_item_details) == null) {
            row = (View) row.getParent();
        }
        return row;
    }
}
