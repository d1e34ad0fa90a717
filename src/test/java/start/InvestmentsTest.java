/*
 * The HSA's investments page, reached from the account menu of a user whose HSA shows its
 * investments in the app (jane.doe): the opened investment account's portfolio and the pending
 * transfer as the stand-in server holds them; while that transfer is pending, the transfer button
 * refuses a new one; the portal button opens the web view on the address the server gives.
 * Without a pending transfer the button opens the transfer screen: a transfer made there is held
 * by the server and listed among the pending transfers, and an amount below the minimum is refused.
 * While the HSA has no investment account yet, the page shows the balances that decide it under
 * their labels and its apply button opens the opening screen, whose agreement and confirm (tapped
 * by their words) open the account at the server; the page then shows its portfolio. A new
 * transfer tells the day it is invested.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.account.InvestmentAccountCreateFragment;
import com.zenrador.fismobile.fragment.account.TransferInvestmentFragment;

import app.util.UiHelpers;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class InvestmentsTest extends WithStandInServer {

    @Test
    public void investmentsPageShowsThePortfolioAndPendingTransfer() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "Investments");
        List<String> texts = StartApp.visibleTexts(page.getView());
        assertTrue(texts.toString(), texts.contains("$2,000.00"));
        assertTrue(texts.toString(), texts.contains("Total Market Index"));
        // The pending transfer the server holds for the account.
        List<String> pending = StartApp.visibleTexts(page.getView().findViewById(R.id.investments_pending_transfer_list));
        assertTrue(pending.toString(), pending.contains("$250.00"));
    }

    @Test
    public void portalButtonOpensTheWebViewOnTheServersAddress() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "Investments");
        page.getView().findViewById(R.id.devenir_sso_btn).performClick();
        AccountMenu.frames();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("no web view opened", opened);
        // The server's sign-on address for the account's trust number.
        String url = opened.getStringExtra("URL");
        assertTrue(url, url.startsWith("https://investments.example/sso?account=TR-55501&session="));
    }

    @Test
    public void aNewTransferIsRefusedWhileOneIsPending() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "Investments");
        page.getView().findViewById(R.id.devenir_transfer_investment_btn).performClick();
        AccountMenu.frames();
        List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        List<String> dialog = StartApp.visibleTexts(fragments.get(fragments.size() - 1).getView());
        assertTrue(dialog.toString(), dialog.contains("There is currently a pending transfer in progress for $250.0. "
                + "This transaction must complete before a new transfer can be initiated."));
    }

    @Test
    public void aTransferIsMadeAtTheServerAndListedAsPending() throws Exception {
        JsonArray pending = pendingTransfers();
        JsonElement earlier = pending.remove(0);
        JsonObject accountBefore = hsa().deepCopy();
        try {
            // With no pending transfer the transfer button opens the transfer screen.
            Activity main = AccountMenu.open("Health Savings Account");
            TransferInvestmentFragment form = openTransfer(main);
            assertNotNull(AccountMenu.find(form.getView(), "Amount to transfer"));
            form.getBinding().amountField.setText("150");
            AccountMenu.find(form.getView(), "Transfer").performClick();
            AccountMenu.frames();
            // The server holds the transfer as pending, and the screen confirms it.
            assertEquals(pending.toString(), 1, pending.size());
            assertEquals(150.0, pending.get(0).getAsJsonObject().get("TotalDepositAmount").getAsDouble(), 0.001);
            assertTrue(topTexts(main).toString(), topTexts(main).contains(main.getString(R.string.transfer_sucessful)));
            clickTop(main, UiHelpers.getLanguageStringValue("ok"));
            // Back on the investments page, the new transfer is among the pending ones.
            List<String> listed = StartApp.visibleTexts(AccountMenu.current(main).getView().findViewById(R.id.investments_pending_transfer_list));
            assertTrue(listed.toString(), listed.contains("$150.00"));
            // The new transfer tells the day it is invested.
            String invested = pending.get(0).getAsJsonObject().get("DateAvailableInInvestmentAccount").getAsString();
            String day = invested.substring(5, 7) + "/" + invested.substring(8, 10) + "/" + invested.substring(0, 4);
            assertTrue(listed.toString(), listed.contains("Available in investment account on " + day));
        } finally {
            pending.remove(pending.size() - 1);
            pending.add(earlier);
            for (String key : accountBefore.keySet()) {
                hsa().add(key, accountBefore.get(key));
            }
        }
    }

    @Test
    public void aTransferBelowTheMinimumIsRefused() throws Exception {
        JsonArray pending = pendingTransfers();
        JsonElement earlier = pending.remove(0);
        try {
            Activity main = AccountMenu.open("Health Savings Account");
            TransferInvestmentFragment form = openTransfer(main);
            // The account's minimum transfer is $100.00.
            form.getBinding().amountField.setText("50");
            form.getBinding().saveButton.performClick();
            AccountMenu.frames();
            assertTrue(topTexts(main).toString(), topTexts(main).contains("The amount is less than the minimum transfer of $100.00."));
            assertEquals(0, pending.size());
        } finally {
            pending.add(earlier);
        }
    }

    @Test
    public void anInvestmentAccountIsOpenedAtTheServerAndThePageShowsIt() throws Exception {
        // The HSA's data partner as it is before the trust account is opened.
        JsonObject partner = server.state().forEmployee("accounts", "E1001").getAsJsonObject("investment")
                .getAsJsonObject("dataPartners").getAsJsonObject("HSA1001");
        JsonObject partnerBefore = partner.deepCopy();
        partner.remove("trustAcctOpenDate");
        partner.remove("trustEffectiveDate");
        JsonArray opened = server.state().forEmployee("accounts", "E1001").getAsJsonObject("investment").getAsJsonArray("investmentAccounts");
        try {
            Activity main = AccountMenu.open("Health Savings Account");
            Fragment page = AccountMenu.page(main, "Investments");
            // The balances that decide the opening, each under its label, as the server holds them.
            List<String> rules = StartApp.visibleTexts(page.getView());
            assertTrue(rules.toString(), Collections.indexOfSubList(rules, Arrays.asList("Minimum balance kept in the HSA", "$1,000.00",
                    "Total HSA balance", "$6,250.75", "Minimum balance to invest", "$100.00")) >= 0);
            AccountMenu.clickable(AccountMenu.find(page.getView(), "Open an investment account")).performClick();
            AccountMenu.frames();
            Fragment shown = UserTaps.current(main);
            assertTrue("no opening screen: " + shown, shown instanceof InvestmentAccountCreateFragment);
            InvestmentAccountCreateFragment form = (InvestmentAccountCreateFragment) shown;
            // Confirm waits for the agreement to be ticked; both are tapped by their words.
            UserTaps.layout(main);
            View confirm = AccountMenu.find(form.getView(), "Confirm");
            assertTrue(confirm.getHeight() > 0);
            assertFalse(confirm.isEnabled());
            AccountMenu.find(form.getView(), "By opening an investment account you agree to the trust agreement and the fund prospectuses.").performClick();
            confirm.performClick();
            AccountMenu.frames();
            // Opened at the server for the HSA under the trust plan.
            assertEquals(opened.toString(), 1, opened.size());
            assertEquals("HSA1001", opened.get(0).getAsJsonObject().get("investmentAccountNumber").getAsString());
            assertEquals("TP-100", opened.get(0).getAsJsonObject().get("investmentAccountType").getAsString());
            // Back on the investments page, the opened account's portfolio shows.
            List<String> texts = StartApp.visibleTexts(AccountMenu.current(main).getView());
            assertTrue(texts.toString(), texts.contains("Total Market Index"));
        } finally {
            for (String key : partnerBefore.keySet()) {
                partner.add(key, partnerBefore.get(key));
            }
            while (opened.size() > 0) {
                opened.remove(0);
            }
        }
    }

    private static TransferInvestmentFragment openTransfer(Activity main) throws Exception {
        Fragment page = AccountMenu.page(main, "Investments");
        page.getView().findViewById(R.id.devenir_transfer_investment_btn).performClick();
        AccountMenu.frames();
        Fragment shown = UserTaps.current(main);
        assertTrue("no transfer screen: " + shown, shown instanceof TransferInvestmentFragment);
        return (TransferInvestmentFragment) shown;
    }

    private static JsonArray pendingTransfers() {
        return server.state().forEmployee("accounts", "E1001").getAsJsonObject("investment").getAsJsonArray("pendingTransfers");
    }

    private static JsonObject hsa() {
        for (JsonElement account : server.state().forEmployee("accounts", "E1001").getAsJsonArray("accounts")) {
            if ("HSA1001".equals(account.getAsJsonObject().get("flexAccountId").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        throw new AssertionError("no HSA1001 on the server");
    }

    private static List<String> topTexts(Activity main) {
        List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        return StartApp.visibleTexts(fragments.get(fragments.size() - 1).getView());
    }

    private static void clickTop(Activity main, String text) throws Exception {
        List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        View button = AccountMenu.find(fragments.get(fragments.size() - 1).getView(), text);
        assertNotNull("no button " + text + ": " + topTexts(main), button);
        AccountMenu.clickable(button).performClick();
        AccountMenu.frames();
    }
}
