/*
 * Opportunities, from the alerts icon in the main header: the notification center lists the
 * server's active opportunities, and tapping each one opens the screen it offers
 * (NotificationCenterViewModel.navigateToOpportunity); the e-delivery one changes how statements
 * are delivered at the server. Switching to direct deposit asks for a
 * two-factor code first, then shows the bank account the server holds; its edit screen saves a
 * changed bank name and numbers at the server and shows the server's answer; its Delete deletes the
 * account, and the empty form then saves a new one.
 */
package start;

import android.app.Activity;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.util.UiHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class OpportunitiesTest extends WithStandInServer {

    @Test
    public void eachOpportunityOpensItsScreen() throws Exception {
        Map<String, Integer> screens = new LinkedHashMap<>();
        screens.put("Save on your prescription with a generic", R.id.prescription_savings_fragment);
        screens.put("Get your statements electronically", R.id.statement_delivery_graph);
        screens.put("Find eligible stores near you", R.id.find_location_fragment);
        screens.put("Max out your contributions for the current year.", R.id.make_contribution_fragment);

        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        for (Map.Entry<String, Integer> entry : screens.entrySet()) {
            NavController nav = UserTaps.navHost(main).getNavController();
            nav.popBackStack(R.id.home_fragment, false);
            StartApp.settle();
            UserTaps.click(main, R.id.header_alert_icon);
            List<String> list = UserTaps.texts(main);
            assertTrue(list.toString(), list.contains(entry.getKey()));

            UserTaps.tap(main, entry.getKey());
            assertTrue(entry.getKey() + " opened " + UserTaps.screen(main) + ": " + UserTaps.texts(main),
                    within(nav.getCurrentDestination(), entry.getValue()));
        }
    }

    @Test
    public void theElectronicDeliveryOpportunityChangesTheStatementsDelivery() throws Exception {
        // The refresh after the change writes the opportunities' statuses down; they are put back.
        com.google.gson.JsonArray items = server.state().forEmployee("opportunities", "E1001").getAsJsonArray("items");
        com.google.gson.JsonArray before = items.deepCopy();
        try {
            Activity main = SignIn.asUser("jane.doe", "Summer2024!");
            UserTaps.click(main, R.id.header_alert_icon);
            UserTaps.press(main, "Get your statements electronically");
            UserTaps.press(main, "ELECTRONIC AND PAPER");
            UserTaps.press(main, "Submit");
            assertEquals("ELECTRONIC_AND_MAIL", server.state().forEmployee("documents", "E1001")
                    .getAsJsonObject("deliveryOptions").get("HSA1001").getAsString());
            assertEquals(UserTaps.texts(main).toString(), "statement_delivery_confirmation", UserTaps.screen(main));
        } finally {
            while (items.size() > 0) {
                items.remove(0);
            }
            items.addAll(before);
        }
    }

    @Test
    public void switchToDirectDepositShowsTheAccountAfterTheTwoFactorStep() throws Exception {
        // Reimbursed by card, with a bank account on file: the opportunity is active.
        Activity main = openAccount();
        // The account on file: checking, routing and account number shown by their last four digits.
        for (String shown : java.util.Arrays.asList("Checking", "6789", "0021")) {
            UserTaps.onScreen(main, shown);
        }
    }

    @Test
    public void theAccountIsDeletedAtTheServerFromTheSwitchToDirectDepositScreen() throws Exception {
        JsonObject saved = server.state().forEmployee("profile", "E1001").deepCopy();
        try {
            Activity main = openAccount();
            UserTaps.press(main, "Delete");
            UserTaps.tapIn(dialog(), UiHelpers.getLanguageStringValue("Yes"));
            StartApp.settle();

            JsonObject profile = server.state().forEmployee("profile", "E1001");
            assertFalse(profile.toString(), profile.has("directDeposit"));
            assertEquals("", profile.getAsJsonObject("employee").get("bankAccountNumberLastDigits").getAsString());
            assertFalse(UserTaps.texts(main).toString(), UserTaps.texts(main).contains("6789"));
        } finally {
            restore(saved);
        }
    }

    @Test
    public void theAccountsEditedFieldsReachTheServerAndShowAgain() throws Exception {
        JsonObject saved = server.state().forEmployee("profile", "E1001").deepCopy();
        try {
            Activity main = editAccount();
            JsonObject account = server.state().forEmployee("profile", "E1001").getAsJsonObject("directDeposit");
            assertEquals("Harbor Savings Bank", account.get("accountName").getAsString());
            assertEquals("5550001234", account.get("accountNumber").getAsString());
            assertEquals("111000025", account.get("routingNumber").getAsString());
            // The form shows the server's answer: the numbers by their last four digits.
            List<String> texts = UserTaps.texts(main);
            assertTrue(texts.toString(), texts.contains("Harbor Savings Bank") && texts.contains("1234") && texts.contains("0025"));
        } finally {
            restore(saved);
        }
    }

    @Test
    public void theAccountsEditStepValidatesItAtTheServer() throws Exception {
        JsonObject saved = server.state().forEmployee("profile", "E1001").deepCopy();
        try {
            Activity main = editAccount();
            JsonObject account = server.state().forEmployee("profile", "E1001").getAsJsonObject("directDeposit");
            assertFalse(account.get("validated").getAsBoolean());
            AccountPages.tapInDialogs(main, UiHelpers.getLanguageStringValue("validate"));
            assertEquals(UserTaps.texts(main).toString(), "fragment_account_validation", UserTaps.screen(main));

            // The two small deposits and their sum, in cents, then Submit (enabled by them) sends them.
            List<com.zenrador.fismobile.view.CurrencyEditTextView> inputs = new java.util.ArrayList<>();
            collect(main.findViewById(R.id.content_container), com.zenrador.fismobile.view.CurrencyEditTextView.class, inputs);
            java.math.BigDecimal first = account.getAsJsonArray("deposits").get(0).getAsBigDecimal();
            java.math.BigDecimal second = account.getAsJsonArray("deposits").get(1).getAsBigDecimal();
            java.math.BigDecimal[] amounts = {first, second, first.add(second)};
            for (int i = 0; i < 3; i++) {
                inputs.get(i).setText(amounts[i].movePointRight(2).toPlainString());
            }
            StartApp.settle();
            UserTaps.press(main, "Submit");

            assertTrue(account.get("validated").getAsBoolean());
        } finally {
            restore(saved);
        }
    }

    @Test
    public void theEditFormDeletesTheAccountAndThenSavesANewOne() throws Exception {
        JsonObject saved = server.state().forEmployee("profile", "E1001").deepCopy();
        Activity main = openAccount();
        try {
            UserTaps.press(main, "Edit");
            UserTaps.press(main, "Delete");
            AccountPages.tapInDialogs(main, UiHelpers.getLanguageStringValue("Yes"));
            assertFalse(server.state().forEmployee("profile", "E1001").has("directDeposit"));

            // With no account on file the form is empty, has nothing to delete, and saves a new one.
            List<String> texts = UserTaps.texts(main);
            assertFalse(texts.toString(), texts.contains("First Example Bank") || texts.contains("Delete"));
            UserTaps.type(main, R.id.bank_name_input, "Harbor Savings Bank");
            UserTaps.type(main, R.id.account_number_input, "5550001234");
            UserTaps.type(main, R.id.routing_number_input, "111000025");
            UserTaps.press(main, UiHelpers.getLanguageStringValue("edit"));
            JsonObject account = server.state().forEmployee("profile", "E1001").getAsJsonObject("directDeposit");
            assertNotNull(account);
            assertEquals("5550001234", account.get("accountNumber").getAsString());
        } finally {
            restore(saved);
        }
    }

    /** The views of the class in the tree, in tree order. */
    private static <T extends android.view.View> void collect(android.view.View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Signs in reimbursed by card and opens the opportunity's account after the two-factor step. */
    private static Activity openAccount() throws Exception {
        server.state().forEmployee("profile", "E1001").getAsJsonObject("employee").addProperty("reimbursementMethod", "CARD");
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_alert_icon);
        UserTaps.tap(main, "Get reimbursed faster with direct deposit");
        assertEquals(UserTaps.texts(main).toString(), "opportunity_2fa_select_code_delivery_fragment", UserTaps.screen(main));

        // The code goes to the e-mail address on file (the first option) and is entered.
        JsonObject twoFactor = server.state().findUser("jane.doe").getAsJsonObject("twoFactor");
        assertTrue(UserTaps.texts(main).contains(twoFactor.get("email").getAsString()));
        UserTaps.tap(main, main.getString(R.string.send_code));
        assertEquals("email", twoFactor.get("sentVia").getAsString());
        assertEquals(UserTaps.texts(main).toString() + UserTaps.dialogTexts(), "opportunity_2fa_enter_code_fragment", UserTaps.screen(main));
        UserTaps.type(main, R.id.code_input, twoFactor.get("code").getAsString());
        UserTaps.click(main, R.id.send_button);
        assertEquals(UserTaps.texts(main).toString(), "opportunity_view_account_fragment", UserTaps.screen(main));
        return main;
    }

    /** From the opportunity's account, its edit screen saves a new bank name and numbers. */
    private static Activity editAccount() throws Exception {
        Activity main = openAccount();
        UserTaps.press(main, "Edit");
        assertEquals(UserTaps.texts(main).toString(), "edit_withdrawal_account", UserTaps.screen(main));
        assertTrue(UserTaps.texts(main).toString(), UserTaps.texts(main).contains("First Example Bank"));
        UserTaps.type(main, R.id.bank_name_input, "Harbor Savings Bank");
        UserTaps.type(main, R.id.account_number_input, "5550001234");
        UserTaps.type(main, R.id.routing_number_input, "111000025");
        UserTaps.tap(main, UiHelpers.getLanguageStringValue("edit"));
        return main;
    }

    private static android.view.View dialog() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog.getWindow().getDecorView();
    }

    /** Puts jane.doe's profile back as it was before the test. */
    private static void restore(JsonObject saved) {
        JsonObject profile = server.state().forEmployee("profile", "E1001");
        for (String key : profile.deepCopy().keySet()) {
            profile.remove(key);
        }
        for (String key : saved.keySet()) {
            profile.add(key, saved.get(key));
        }
    }

    /** Whether the destination is the screen or lies in the graph of that id. */
    private static boolean within(NavDestination destination, int id) {
        for (NavDestination at = destination; at != null; at = at.getParent()) {
            if (at.getId() == id) {
                return true;
            }
        }
        return false;
    }
}
