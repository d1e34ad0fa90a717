/*
 * My cards, from the profile hub (header profile button, then its Cards section): the cards the
 * server holds for the user are listed, each by the last digits of its number. A tapped card turns
 * to its details; from there its PIN is shown (refused for a card no longer in use), it is
 * deactivated, or it is reissued (the new card is listed; a card still in use is refused with the
 * server's message); a new card is activated from its cover. Each change is made at the server.
 */
package start;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import standin.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class CardsTest extends WithStandInServer {

    // Each test starts from the seed's cards.
    @Before
    public void seedCards() {
        server.state().section("cards").add("E1001", State.fromSeed().section("cards").get("E1001"));
    }

    @Test
    public void profileCardsListsTheServersCards() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();
        View cards = StartApp.withText(main.findViewById(R.id.content_container), "Cards", false);
        assertNotNull(cards);
        StartApp.clickableParent(cards).performClick();
        StartApp.settle();

        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("4821", "3190", "1375", "7702")));
    }

    @Test
    public void aCardsDetailsShowItsPin() throws Exception {
        Activity main = openCards();
        View card = turn(main, "4821");
        AccountPages.tap(card, "Show PIN");
        List<String> dialog = AccountPages.everyDialogText(main);
        assertTrue(dialog.toString(), dialog.contains("2468"));
    }

    @Test
    public void thePinOfACardNoLongerInUseIsRefused() throws Exception {
        Activity main = openCards();
        View card = turn(main, "3190");
        AccountPages.tap(card, "Show PIN");
        List<String> dialog = AccountPages.everyDialogText(main);
        assertTrue(dialog.toString(), dialog.contains("The PIN of a card that is no longer in use cannot be shown."));
        assertFalse(dialog.toString(), dialog.contains("9753"));
    }

    @Test
    public void aNewCardIsActivatedFromItsCover() throws Exception {
        Activity main = openCards();
        View card = cardView(main, "1375");
        AccountPages.tap(card, "Activate");
        assertEquals("ACTIVE", status("90000002"));
        List<String> texts = StartApp.visibleTexts(cardView(main, "1375"));
        assertTrue(texts.toString(), texts.contains("ACTIVE"));
    }

    @Test
    public void aCardIsDeactivatedAndALostOneReissued() throws Exception {
        Activity main = openCards();
        View card = turn(main, "4821");
        AccountPages.tap(card, "Deactivate");
        AccountPages.tapInDialogs(main, "OK");
        assertEquals("PERM_INACTIVE", status("90000001"));

        // With no card of hers in use, the lost card is replaced by a new one.
        int before = cards().size();
        View lost = turn(main, "3190");
        AccountPages.tap(lost, "Reissue card");
        assertEquals(before + 1, cards().size());
        JsonObject issued = cards().get(before).getAsJsonObject();
        assertEquals("NEW", issued.get("status").getAsString());
        assertTrue(issued.get("dependentId").isJsonNull());
        // The list is loaded again and shows the new card.
        UserTaps.onScreen(main, issued.get("last4Digits").getAsString());
    }

    @Test
    public void reissuingACardInUseShowsTheServersRefusal() throws Exception {
        Activity main = openCards();
        int before = cards().size();
        View card = turn(main, "4821");
        AccountPages.tap(card, "Reissue card");
        UserTaps.onScreen(main, "This cardholder already has a card.");
        UserTaps.press(main, "OK");
        assertEquals(before, cards().size());
    }

    /** Signs in and opens the cards from the profile hub. */
    private static Activity openCards() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();
        StartApp.clickableParent(StartApp.withText(main.findViewById(R.id.content_container), "Cards", false)).performClick();
        AccountPages.frames();
        return main;
    }

    /** The row of the card ending in last4. */
    private static View cardView(Activity main, String last4) {
        View digits = AccountPages.withText(main.findViewById(R.id.cards_list), last4, false);
        assertNotNull("no card " + last4, digits);
        View row = digits;
        while (row.findViewById(R.id.card_item_details) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps the card ending in last4, which turns to its details. */
    private static View turn(Activity main, String last4) throws Exception {
        cardView(main, last4).performClick();
        AccountPages.frames();
        View row = cardView(main, last4);
        assertEquals(View.VISIBLE, row.findViewById(R.id.card_item_details).getVisibility());
        return row;
    }

    private static JsonArray cards() {
        return server.state().forEmployee("cards", "E1001").getAsJsonArray("cards");
    }

    private static String status(String proxyNumber) {
        for (JsonElement card : cards()) {
            if (proxyNumber.equals(card.getAsJsonObject().get("proxyNumber").getAsString())) {
                return card.getAsJsonObject().get("status").getAsString();
            }
        }
        throw new AssertionError("no card " + proxyNumber);
    }
}
