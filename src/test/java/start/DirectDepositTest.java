/*
 * The direct-deposit account behind the reimbursement method, from the profile button in the main
 * header through the personal information screen's edit link and the two-factor step (a code sent
 * by e-mail): choosing direct deposit opens the account form, and the account saved there reaches
 * the server, not yet validated. Validating it now opens the screen for the two small deposits;
 * the right amounts mark the account validated at the server, wrong ones are refused.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import app.util.UiHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class DirectDepositTest extends WithStandInServer {

    @Test
    public void aDirectDepositAccountIsAddedAtTheServer() throws Exception {
        Activity main = addAccount();
        JsonObject account = profile().getAsJsonObject("directDeposit");
        assertEquals("123456789012", account.get("accountNumber").getAsString());
        assertEquals("021000021", account.get("routingNumber").getAsString());
        assertFalse(account.get("validated").getAsBoolean());
        assertEquals("Harbor Savings Bank", profile().getAsJsonObject("employee").get("bankName").getAsString());
        List<String> dialog = AccountPages.everyDialogText(main);
        assertTrue(dialog.toString(), dialog.contains("Validate now"));
    }

    @Test
    public void theAccountIsValidatedWithItsTwoDeposits() throws Exception {
        Activity main = toValidation();
        JsonArray deposits = profile().getAsJsonObject("directDeposit").getAsJsonArray("deposits");
        enterAmounts(main, deposits.get(0).getAsString(), deposits.get(1).getAsString(),
                new java.math.BigDecimal(deposits.get(0).getAsString()).add(new java.math.BigDecimal(deposits.get(1).getAsString())).toPlainString());
        assertTrue(AccountPages.everyDialogText(main).toString(), profile().getAsJsonObject("directDeposit").get("validated").getAsBoolean());
        assertFalse(UserTaps.screen(main), "fragment_account_validation".equals(UserTaps.screen(main)));
    }

    @Test
    public void amountsThatDoNotMatchTheDepositsAreRefused() throws Exception {
        Activity main = toValidation();
        enterAmounts(main, "0.01", "0.02", "0.03");
        List<String> dialog = AccountPages.everyDialogText(main);
        assertTrue(dialog.toString(), dialog.contains("The amounts do not match the deposits made to your account."));
        assertFalse(profile().getAsJsonObject("directDeposit").get("validated").getAsBoolean());
        assertEquals("fragment_account_validation", UserTaps.screen(main));
    }

    /** Adds the account and answers the saved dialog with "Validate now". */
    private static Activity toValidation() throws Exception {
        Activity main = addAccount();
        AccountPages.tapInDialogs(main, "Validate now");
        StartApp.settle();
        assertEquals(UserTaps.texts(main).toString(), "fragment_account_validation", UserTaps.screen(main));
        return main;
    }

    /** Types the three amounts (in dollars) into the validation screen; Submit, enabled by them, sends them. */
    private static void enterAmounts(Activity main, String first, String second, String total) throws Exception {
        List<CurrencyEditTextView> inputs = new ArrayList<>();
        collect(main.findViewById(R.id.content_container), CurrencyEditTextView.class, inputs);
        String[] amounts = {first, second, total};
        for (int i = 0; i < 3; i++) {
            inputs.get(i).setText(amounts[i].replaceAll("[^0-9]", ""));
        }
        StartApp.settle();
        UserTaps.press(main, "Submit");
    }

    /** The views of the class in the tree, in tree order. */
    private static <T extends View> void collect(View view, Class<T> type, List<T> found) {
        if (type.isInstance(view)) {
            found.add(type.cast(view));
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Passes the two-factor step, chooses direct deposit and saves a new account. */
    private static Activity addAccount() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        UserTaps.tap(main, "Personal information");
        UserTaps.tap(main, UiHelpers.getLanguageStringValue("profile_edit"));
        UserTaps.press(main, "Reimbursement method");
        JsonObject twoFactor = server.state().findUser("jane.doe").getAsJsonObject("twoFactor");
        ((android.widget.CheckBox) main.findViewById(R.id.check_box1)).setChecked(true);
        UserTaps.click(main, R.id.submit_button);
        UserTaps.type(main, R.id.code_input, twoFactor.get("code").getAsString());
        UserTaps.click(main, R.id.send_button);

        UserTaps.tap(main, "Direct deposit");
        UserTaps.press(main, "Save");
        assertEquals(UserTaps.texts(main).toString() + UserTaps.dialogTexts(), "edit_withdrawal_account", UserTaps.screen(main));
        UserTaps.type(main, R.id.bank_name_input, "Harbor Savings Bank");
        UserTaps.type(main, R.id.account_number_input, "123456789012");
        UserTaps.type(main, R.id.routing_number_input, "021000021");
        UserTaps.click(main, R.id.button);
        return main;
    }

    private static JsonObject profile() {
        return server.state().forEmployee("profile", "E1001");
    }
}
