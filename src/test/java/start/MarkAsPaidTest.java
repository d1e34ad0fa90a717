/*
 * Mark as paid, unmark, mark as ineligible, from the app's start against the stand-in server: the
 * activity list's Mark as paid mode marks a chosen expense paid; an item's details unmark a paid
 * one through the mark-as-paid screen, and mark a card purchase ineligible; each change reaches
 * the server and shows on the item. A mark the server refuses shows its error.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import accountactivity.list.SelectTarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static start.ActivityScreens.dialogTexts;
import static start.ActivityScreens.tapDialogText;
import static start.ActivityScreens.listRow;
import static start.ActivityScreens.openActivityTab;
import static start.ActivityScreens.openDetails;
import static start.ActivityScreens.serverItem;
import static start.ActivityScreens.serverStatus;
import static start.ActivityScreens.tapTag;
import static start.ActivityScreens.tapText;
import static start.ActivityScreens.texts;

public class MarkAsPaidTest extends WithStandInServer {

    @Test
    public void theListsMarkAsPaidModeMarksTheChosenExpensePaid() throws Exception {
        Activity main = openActivityTab();
        tapTag(main, SelectTarget.MARK_AS_PAID);
        // Family Pharmacy's $55.00 expense, eligible for reimbursement (item 7010).
        CheckBox box = listRow(main, "Prescription", "$55.00").findViewById(R.id.activity_item_checkbox);
        assertEquals(View.VISIBLE, box.getVisibility());
        box.setChecked(true);
        main.findViewById(R.id.mark_as_paid_button).performClick();
        StartApp.settle();

        assertEquals("PAID_OUT_OF_POCKET", serverStatus(server, "7010"));
        // Leaving the mode (the entry tapped again), a tap on the row opens its details.
        tapTag(main, SelectTarget.MARK_AS_PAID);
        List<String> texts = openDetails(main, "Prescription", "$55.00");
        assertTrue(texts.toString(), texts.contains("Paid out of pocket"));
        assertTrue(texts.toString(), texts.contains("Unmark as paid"));
    }

    @Test
    public void theDetailsUnmarkAPaidExpense() throws Exception {
        Activity main = openActivityTab();
        // Family Pharmacy's $24.99 expense, paid out of pocket (item 7011).
        openDetails(main, "Allergy medicine", "$24.99");
        tapTag(main, SelectTarget.UNMARK_AS_PAID);
        assertTrue(texts(main).toString(), texts(main).contains("Unmark as paid"));
        tapText(main, main.getString(R.string.mark_as_paid_confirm_yes));

        assertEquals("ELIGIBLE_FOR_REIMBURSEMENT", serverStatus(server, "7011"));
        // The unmark screen closes on its success: the item's details show again; back to the
        // list, read again, the item is eligible once more and can be marked paid.
        assertEquals("account_activity_details_fragment", UserTaps.screen(main));
        main.onBackPressed();
        StartApp.settle();
        List<String> texts = openDetails(main, "Allergy medicine", "$24.99");
        assertTrue(texts.toString(), texts.contains("Eligible for reimbursement"));
        assertTrue(texts.toString(), texts.contains("Mark as paid"));
    }

    @Test
    public void theDetailsMarkACardPurchaseIneligible() throws Exception {
        Activity main = openActivityTab();
        // Corner Pharmacy's $64.20 card purchase that needs a receipt (item 7001).
        openDetails(main, "Corner Pharmacy", "$64.20");
        tapTag(main, SelectTarget.MARK_AS_INELIGIBLE);
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Mark this expense as ineligible?"));
        tapDialogText("Yes");

        assertEquals("INELIGIBLE", serverStatus(server, "7001"));
        assertTrue(dialogTexts().toString(), dialogTexts().contains("Marked as ineligible"));
    }

    @Test
    public void aMarkTheServerRefusesShowsItsError() throws Exception {
        Activity main = openActivityTab();
        openDetails(main, "Allergy medicine", "$24.99");
        Object action = main.getWindow().getDecorView().findViewWithTag(SelectTarget.UNMARK_AS_PAID) != null
                ? SelectTarget.UNMARK_AS_PAID : SelectTarget.MARK_AS_PAID;
        tapTag(main, action);

        // Meanwhile the expense was settled at the server: it can be neither marked nor unmarked.
        JsonObject item = serverItem(server, "7011");
        String status = item.get("status").getAsString();
        item.addProperty("status", "APPROVED");
        try {
            tapText(main, main.getString(R.string.mark_as_paid_confirm_yes));
            List<String> dialog = dialogTexts();
            assertTrue(dialog.toString(), dialog.contains(main.getString(R.string.mark_as_paid_error_message)));
            assertEquals("APPROVED", serverStatus(server, "7011"));
        } finally {
            item.addProperty("status", status);
        }
    }
}
