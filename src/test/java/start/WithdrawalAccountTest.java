/*
 * The withdrawal account for payments, from the app's start against the stand-in server: the
 * scheduled payments' Withdrawal Account item shows the bank account the server holds; Edit asks
 * for a two-factor code, and the account saved in the editor reaches the server and shows, and the
 * balance due is then paid from it; a routing number the server refuses shows its error and
 * leaves the account as it was.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class WithdrawalAccountTest extends WithStandInServer {

    @Test
    public void theAccountIsShownAndAnEditAfterTheTwoFactorStepReachesTheServer() throws Exception {
        JsonObject saved = profile().deepCopy();
        try {
            Activity main = openWithdrawalAccount();
            List<String> texts = ActivityScreens.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("First Example Bank", "Checking", "6789", "0021")));

            openEditor(main);
            type(main, R.id.bank_name_input, "Harbor Savings Bank");
            type(main, R.id.account_number_input, "123456789012");
            type(main, R.id.routing_number_input, "021000021");
            click(main, R.id.button);

            JsonObject employee = employee();
            assertEquals("Harbor Savings Bank", employee.get("bankName").getAsString());
            assertEquals("9012", employee.get("bankAccountNumberLastDigits").getAsString());
            assertEquals("0021", employee.get("bankRoutingNumberLastDigits").getAsString());
            // Back on the withdrawal account, read again from the server.
            assertEquals(ActivityScreens.texts(main).toString(), "bill_pay_withdrawal_account", screen(main));
            texts = ActivityScreens.texts(main);
            assertTrue(texts.toString(), texts.containsAll(List.of("Harbor Savings Bank", "9012")));
            // A second edit stays in the editor (the first save's answer does not send it back).
            openEditor(main);
            // The balance due is paid from the new account.
            ActivityScreens.sideMenuEntry(main, "Pay Balance Due");
            ActivityScreens.tapText(main, "Make a payment");
            texts = ActivityScreens.texts(main);
            assertTrue(texts.toString(), texts.contains("Harbor Savings Bank 9012"));
        } finally {
            restore(saved);
        }
    }

    @Test
    public void aRoutingNumberTheServerRefusesShowsItsErrorAndKeepsTheAccount() throws Exception {
        JsonObject saved = profile().deepCopy();
        try {
            Activity main = openWithdrawalAccount();
            openEditor(main);
            type(main, R.id.bank_name_input, "Harbor Savings Bank");
            type(main, R.id.account_number_input, "123456789012");
            type(main, R.id.routing_number_input, "02100");
            click(main, R.id.button);

            List<String> dialog = ActivityScreens.dialogTexts();
            assertTrue(dialog.toString(), dialog.contains("The routing number must have 9 digits."));
            assertEquals(saved, profile());
            assertEquals("bill_pay_edit_withdrawal_account", screen(main));
        } finally {
            restore(saved);
        }
    }

    /** Signs in, opens the scheduled payments from the side menu and their Withdrawal Account item. */
    private static Activity openWithdrawalAccount() throws Exception {
        Activity main = ActivityScreens.openSideMenuEntry("Scheduled Payments");
        ActivityScreens.tapTag(main, R.id.bill_pay_withdrawal_account);
        assertEquals(ActivityScreens.texts(main).toString(), "bill_pay_withdrawal_account", screen(main));
        return main;
    }

    /** Taps Edit and passes the two-factor step with the code the server e-mailed. */
    private static void openEditor(Activity main) throws Exception {
        ActivityScreens.tapText(main, "Edit");
        assertEquals(ActivityScreens.texts(main).toString() + ActivityScreens.dialogTexts(),
                "payment_2fa_select_code_delivery_fragment", screen(main));
        ((CheckBox) main.findViewById(R.id.check_box1)).setChecked(true);
        click(main, R.id.submit_button);
        JsonObject twoFactor = server.state().findUser("jane.doe").getAsJsonObject("twoFactor");
        type(main, R.id.code_input, twoFactor.get("code").getAsString());
        click(main, R.id.send_button);
        assertEquals(ActivityScreens.texts(main).toString() + ActivityScreens.dialogTexts(),
                "bill_pay_edit_withdrawal_account", screen(main));
    }

    private static void click(Activity main, int id) throws Exception {
        View view = main.findViewById(id);
        assertNotNull("no " + main.getResources().getResourceEntryName(id) + " on " + screen(main), view);
        view.performClick();
        StartApp.settle();
    }

    private static void type(Activity main, int id, String text) throws Exception {
        TextView field = main.findViewById(id);
        assertNotNull("no " + main.getResources().getResourceEntryName(id) + " on " + screen(main), field);
        field.setText(text);
        StartApp.settle();
    }

    /** The resource name of the screen shown. */
    private static String screen(Activity main) {
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_container);
        NavDestination destination = host.getNavController().getCurrentDestination();
        return destination == null ? "none" : main.getResources().getResourceEntryName(destination.getId());
    }

    private static JsonObject profile() {
        return server.state().forEmployee("profile", "E1001");
    }

    private static JsonObject employee() {
        return profile().getAsJsonObject("employee");
    }

    /** Puts jane.doe's profile back as it was before the test. */
    private static void restore(JsonObject saved) {
        JsonObject profile = profile();
        for (String key : profile.deepCopy().keySet()) {
            profile.remove(key);
        }
        for (String key : saved.keySet()) {
            profile.add(key, saved.get(key));
        }
    }
}
