/*
 * Making a contribution, from the account's Contributions page (Accounts, the HSA's card, its
 * Contributions row, then its Make a contribution button): the amount, the date from the
 * calendar, Continue, the preview's labelled rows with the acknowledgement, submit and the
 * confirmation. The server records the contribution and the account's page then lists
 * it; an amount past the year's limit is refused with the server's message.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.calendar.DatePickerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.threeten.bp.LocalDate;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ContributionTest extends WithStandInServer {

    @Test
    public void aContributionIsRecordedAndShownOnTheAccount() throws Exception {
        Activity main = toPreview("125");
        submit(main);
        UserTaps.onScreen(main, "Your contribution has been submitted.");
        UserTaps.onScreen(main, "Done");

        JsonArray pending = pending();
        JsonObject last = pending.get(pending.size() - 1).getAsJsonObject();
        assertEquals(125.0, last.get("employeeContributionAmount").getAsDouble(), 0.001);
        assertEquals(7001, last.get("extBankAcctKey").getAsInt());

        // The account's page, opened again from the bottom bar, lists the new contribution.
        AccountPages.openIn(main, "Health Savings Account", "Contributions");
        List<String> page = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(page.toString(), page.contains("$125.00"));
    }

    @Test
    public void anAmountPastTheLimitIsRefused() throws Exception {
        int before = pending().size();
        Activity main = toPreview("5000");
        submit(main);
        List<String> dialog = AccountPages.everyDialogText(main);
        assertTrue(dialog.toString(), String.join(" ", dialog).contains("exceeds"));
        assertEquals(before, pending().size());
    }

    @Test
    public void theAccountPickerClosesWhenTheScreenIsRecreated() throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "Contributions");
        UserTaps.press(main, "Make a contribution");
        main.findViewById(R.id.account_row).performClick();
        AccountPages.frames();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Recreated, the picker has lost its accounts and the form's observer, so it closes.
        main.recreate();
        AccountPages.frames();
        for (android.app.Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    private static JsonArray pending() {
        return server.state().forEmployee("contributions", "E1001").getAsJsonObject("contributions").getAsJsonArray("1001");
    }

    /**
     * From sign-in to the preview of a contribution of amount dated the earliest day allowed, as a
     * user taps: the tab's button, the fields by their labels and hints, Continue under the form.
     */
    private static Activity toPreview(String amount) throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "Contributions");
        View content = main.findViewById(R.id.content_container);
        UserTaps.press(main, "Make a contribution");

        UserTaps.onScreen(main, "Amount");
        UserTaps.onScreen(main, "Withdrawal account");
        ((EditText) main.findViewById(R.id.amount_input)).setText(amount);
        UserTaps.press(main, "Choose a date");
        DatePickerView picker = AccountPages.first(content, DatePickerView.class);
        assertNotNull("no calendar: " + StartApp.visibleTexts(content), picker);
        LocalDate day = LocalDate.now().plusDays(3);
        View cell = AccountPages.findByText(picker, String.valueOf(day.getDayOfMonth()));
        if (cell != null && AccountPages.clickableParent(cell) != null) {
            AccountPages.clickableParent(cell).performClick();
        } else {
            picker.getOnDateSelection().invoke(day);
        }
        AccountPages.frames();
        UserTaps.press(main, "Continue");
        for (String label : new String[]{"Tax year", "Contribution date", "Amount", "Withdrawal account"}) {
            UserTaps.onScreen(main, label);
        }
        return main;
    }

    /** Acknowledges the terms in their dialog and submits; the confirmation says it is done. */
    private static void submit(Activity main) throws Exception {
        UserTaps.press(main, "I acknowledge the contribution terms");
        UserTaps.press(main, "I agree");
        assertTrue(((CheckBox) main.findViewById(R.id.acknowledge_checkBox)).isChecked());
        UserTaps.press(main, "Submit contribution");
    }
}
