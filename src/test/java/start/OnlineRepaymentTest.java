/*
 * Online repayment of a balance due, from the app's start against the stand-in server: the side
 * menu's Pay Balance Due shows the server's balance due; its pay screen pays an amount or the
 * chosen transactions, the preview sends the repayment with its Pay button, the success screen
 * follows and the server holds the payment; each amount and the bank account show under their
 * labels. An amount above the balance due is refused and nothing is sent. The activity list's Pay
 * now opens the pay screen with the server's balance due and the picked item ticked.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import accountactivity.list.SelectTarget;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.ActivityScreens.listRow;
import static start.ActivityScreens.openActivityTab;
import static start.ActivityScreens.openSideMenuEntry;
import static start.ActivityScreens.serverItem;
import static start.ActivityScreens.tapTag;
import static start.ActivityScreens.tapText;
import static start.ActivityScreens.texts;
import static start.ActivityScreens.viewWithText;

public class OnlineRepaymentTest extends WithStandInServer {

    @Test
    public void payingAnAmountReachesTheServerAndShowsTheSuccessScreen() throws Exception {
        double due = balanceDueAtServer();
        int payments = history().size();
        Activity main = openPayScreen(due);

        ((EditText) main.findViewById(R.id.repayment_amount_input)).setText("20");
        click(main, R.id.repayment_pay_amount_button);
        previewAndPay(main, "$20.00");

        assertEquals(payments + 1, history().size());
        assertEquals(20.0, last(history()).get("amount").getAsDouble(), 0.001);
        assertEquals(due - 20.0, balanceDueAtServer(), 0.001);
    }

    @Test
    public void payingTheChosenTransactionsClearsTheirBalanceDue() throws Exception {
        Activity main = openPayScreen(balanceDueAtServer());
        // Main Street Market's ineligible purchase (item 7003, $45.00 due).
        CheckBox box = (CheckBox) viewWithText(main.getWindow().getDecorView(), "Main Street Market $45.00");
        assertNotNull("no Main Street Market transaction to choose: " + texts(main), box);
        box.setChecked(true);
        click(main, R.id.repayment_pay_transactions_button);
        previewAndPay(main, "$45.00");

        assertEquals(0.0, serverItem(server, "7003").getAsJsonObject("amounts").get("balanceDue").getAsDouble(), 0.001);
        assertEquals(1, last(history()).get("transactions").getAsInt());
    }

    @Test
    public void anAmountAboveTheBalanceDueIsRefused() throws Exception {
        double due = balanceDueAtServer();
        int payments = history().size();
        Activity main = openPayScreen(due);

        ((EditText) main.findViewById(R.id.repayment_amount_input)).setText("500");
        click(main, R.id.repayment_pay_amount_button);

        TextView error = main.findViewById(R.id.repayment_amount_error);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(error.getText().toString(), error.getText().toString().contains("up to the balance due"));
        assertNotNull("the pay screen was left", main.findViewById(R.id.repayment_amount_input));
        assertEquals(payments, history().size());
        assertEquals(due, balanceDueAtServer(), 0.001);
    }

    @Test
    public void theActivityListsPayNowShowsTheBalanceDueWithThePickedItemTicked() throws Exception {
        Activity main = openActivityTab();
        tapTag(main, SelectTarget.PAY_NOW);
        listRow(main, "Main Street Market", "$45.00").performClick();
        StartApp.settle();
        List<String> texts = texts(main);
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, List.of("Balance due", String.format("$%.2f", balanceDueAtServer()))) >= 0);
        CheckBox box = (CheckBox) viewWithText(main.getWindow().getDecorView(), "Main Street Market $45.00");
        assertNotNull("no Main Street Market transaction to choose: " + texts, box);
        assertTrue(box.isChecked());
    }

    /** The side menu's Pay Balance Due, which shows the balance due, then its pay button. */
    private static Activity openPayScreen(double due) throws Exception {
        Activity main = openSideMenuEntry("Pay Balance Due");
        TextView balance = main.findViewById(R.id.repayment_balance_text);
        assertNotNull("not on the repayment screen: " + texts(main), balance);
        assertEquals(String.format("$%.2f", due), balance.getText().toString());
        assertTrue(texts(main).toString(), java.util.Collections.indexOfSubList(texts(main), List.of("Balance due", balance.getText().toString())) >= 0);
        click(main, R.id.repayment_pay_button);
        assertNotNull("not on the pay screen: " + texts(main), main.findViewById(R.id.repayment_amount_input));
        // The bank account the payment is made from, under its label.
        List<String> texts = texts(main);
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, List.of("Paid from", "First Example Bank 6789")) >= 0);
        return main;
    }

    /** The preview shows the amount; its pay button sends the repayment and the success screen follows. */
    private static void previewAndPay(Activity main, String amount) throws Exception {
        TextView shown = main.findViewById(R.id.amount_view);
        assertNotNull("not on the preview: " + texts(main), shown);
        assertEquals(amount, shown.getText().toString());
        assertTrue(texts(main).toString(), java.util.Collections.indexOfSubList(texts(main), List.of("Amount to pay", amount)) >= 0);
        tapText(main, "Pay");
        assertNotNull("no success screen: " + texts(main), main.findViewById(R.id.online_repayment_success_amount));
        assertTrue(texts(main).toString(), java.util.Collections.indexOfSubList(texts(main), List.of("Payment sent", "Balance due")) >= 0);
        assertTrue(texts(main).toString(), java.util.Collections.indexOfSubList(texts(main), List.of("Amount paid", amount)) >= 0);
    }

    private static void click(Activity main, int id) throws Exception {
        View view = main.findViewById(id);
        assertNotNull("no view " + main.getResources().getResourceEntryName(id) + " on screen: " + texts(main), view);
        view.performClick();
        StartApp.settle();
    }

    private static double balanceDueAtServer() {
        double due = 0;
        for (JsonElement element : server.state().forEmployee("activity", "E1001").getAsJsonArray("items")) {
            due += element.getAsJsonObject().getAsJsonObject("amounts").get("balanceDue").getAsDouble();
        }
        return due;
    }

    private static JsonArray history() {
        return server.state().forEmployee("payments", "E1001").getAsJsonArray("repaymentHistory");
    }

    private static JsonObject last(JsonArray array) {
        return array.get(array.size() - 1).getAsJsonObject();
    }
}
