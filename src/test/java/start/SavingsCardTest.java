/*
 * The prescription savings card, from the side menu: the card of the participant the drug savings
 * partner keeps (its member id), its help line that dials, its pharmacy card and the card itself;
 * adding it to Google Pay goes through the wallet stand-in, which fails, and the app says the card
 * could not be saved. The prescription savings screen, from its opportunity: the server's drug,
 * price and pharmacy (its phone dials it), and its button leads through the ways to save (mail
 * order, the savings card's page) to the savings card; with no price in the opportunity, the
 * price of the user's prescription.
 */
package start;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class SavingsCardTest extends WithStandInServer {

    @Test
    public void savingsCardShowsTheMemberIdAndTheWalletFailureIsReported() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.sideMenu(main, "Savings Card");
        String cardId = server.state().forEmployee("profile", "E1001").getAsJsonObject("participant").get("rxCardId").getAsString();
        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).contains("Member ID: " + cardId));
        // The help line, the pharmacy card (none chosen yet) and the card itself show above the wallet button.
        List<String> card = CareNav.screen(main);
        assertTrue(card.toString(), card.containsAll(List.of("Choose your pharmacy in the medicine cabinet", "BIN: 000000")));
        UserTaps.tap(main, "(800) 555-0142");
        assertEquals("tel:(800) 555-0142", shadowOf(main).getNextStartedActivity().getData().toString());

        main.findViewById(R.id.add_to_wallet_button).performClick();
        StartApp.settle();
        List<String> texts = CareNav.everything(main);
        assertTrue(texts.toString(), texts.contains("The card could not be saved to your wallet."));
    }

    @Test
    public void prescriptionSavingsShowTheServersDrugPriceAndPharmacyAndLeadToTheCard() throws Exception {
        Activity main = openSavings();
        JsonObject saving = saving();
        String phone = saving.getAsJsonObject("newPharmacy").get("phone").getAsString();
        List<String> texts = UserTaps.texts(main);
        assertTrue(texts.toString(), texts.contains(saving.get("genericDrug").getAsString()));
        assertTrue(texts.toString(), texts.contains(String.format("$%.2f", saving.get("newPrice").getAsDouble())));
        assertTrue(texts.toString(), texts.contains(phone));
        assertTrue(texts.toString(), texts.contains("Use your card at this pharmacy to save on the generic drug"));

        UserTaps.tap(main, phone);
        assertEquals("tel:" + phone, shadowOf(main).getNextStartedActivity().getData().toString());
        // The ways to save: mail order, then the savings card's page, then the card.
        UserTaps.click(main, R.id.action_button);
        assertEquals("savings_selection_fragment", UserTaps.screen(main));
        assertTrue(UserTaps.texts(main).toString(), UserTaps.texts(main).contains("Save with mail order"));
        UserTaps.tap(main, "Next");
        assertEquals("goodbuy_rx_card_fragment", UserTaps.screen(main));
        UserTaps.tap(main, "Get your savings card");
        assertEquals("goodbuy_saving_card_fragment", UserTaps.screen(main));
    }

    @Test
    public void withoutAPriceTheSavingsShowThePriceOfTheUsersPrescriptionOfTheDrug() throws Exception {
        JsonObject participant = server.state().forEmployee("profile", "E1001").getAsJsonObject("participant");
        JsonElement price = saving().get("newPrice");
        JsonElement prescriptions = participant.get("prescriptions");
        saving().add("newPrice", JsonNull.INSTANCE);
        participant.add("prescriptions", JsonParser.parseString("[{\"id\": \"rx-1\", \"drug\": {\"name\": \""
                + saving().get("genericDrug").getAsString() + "\", \"type\": \"Generic\"}, \"days\": 30, \"price\": 8.4}]"));
        try {
            Activity main = openSavings();
            assertTrue(UserTaps.texts(main).toString(), UserTaps.texts(main).contains("$8.40"));
        } finally {
            saving().add("newPrice", price);
            participant.add("prescriptions", prescriptions);
        }
    }

    /** Signs in and opens the prescription savings opportunity from the alerts icon. */
    private static Activity openSavings() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_alert_icon);
        UserTaps.tap(main, "Save on your prescription with a generic");
        assertEquals("prescription_savings_fragment", UserTaps.screen(main));
        return main;
    }

    /** The server's prescription savings opportunity of the user. */
    private static JsonObject saving() {
        return server.state().forEmployee("opportunities", "E1001").getAsJsonArray("items")
                .get(1).getAsJsonObject().getAsJsonObject("prescriptionSaving");
    }
}
