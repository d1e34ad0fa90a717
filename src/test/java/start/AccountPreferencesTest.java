/*
 * An account's preferences, reached from the account menu: the FSA lists its auto payment and
 * auto reimbursement preferences; the auto payment and auto reimbursement choices saved are held
 * by the stand-in server and shown again when the preference is opened anew; the choices and save
 * are tapped by their words. The HSA, with neither auto payment nor auto reimbursement, offers no
 * preferences.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.RadioButton;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class AccountPreferencesTest extends WithStandInServer {

    @Test
    public void autoPaymentChoiceIsSavedAtTheServerAndShownAgain() throws Exception {
        Activity main = AccountMenu.open("Health Care FSA");
        Fragment page = AccountMenu.page(main, "Preferences");
        List<String> rows = StartApp.visibleTexts(page.getView());
        assertTrue(rows.toString(), rows.contains("Auto payment"));
        assertTrue(rows.toString(), rows.contains("Auto reimbursement"));

        // Opened, the choice follows the server's account: no automatic payment yet.
        AccountMenu.clickable(AccountMenu.find(page.getView(), "Auto payment")).performClick();
        AccountMenu.frames();
        RadioButton automatic = page.getView().findViewById(R.id.auto_payment_atively);
        RadioButton balance = page.getView().findViewById(R.id.auto_payment_balance);
        assertTrue(balance.isChecked());

        // The choices and the save button are tapped by their words.
        AccountMenu.find(page.getView(), "Pay my claims automatically").performClick();
        assertTrue(automatic.isChecked());
        AccountMenu.find(page.getView(), "Save").performClick();
        AccountMenu.frames();
        // Saved, the preference closes and the server holds the automatic payment.
        assertNull(page.getView().findViewById(R.id.save_button));
        assertEquals(1L, fsa().get("internalFlexAcctOptions").getAsLong() & 1L);

        // Opened again, the choice is read back from the server.
        AccountMenu.clickable(AccountMenu.find(page.getView(), "Auto payment")).performClick();
        AccountMenu.frames();
        assertTrue(((RadioButton) page.getView().findViewById(R.id.auto_payment_atively)).isChecked());
        assertFalse(((RadioButton) page.getView().findViewById(R.id.auto_payment_balance)).isChecked());
    }

    @Test
    public void autoReimbursementChoiceIsSavedAtTheServerAndShownAgain() throws Exception {
        Activity main = AccountMenu.open("Health Care FSA");
        Fragment page = AccountMenu.page(main, "Preferences");
        AccountMenu.clickable(AccountMenu.find(page.getView(), "Auto reimbursement")).performClick();
        AccountMenu.frames();
        // Opened, the choice follows the server's account: the provider is paid when the
        // account's auto-pay-provider option is on; the other choice is picked and saved.
        boolean provider = (options() & 1L) == 1L;
        RadioButton pays = page.getView().findViewById(R.id.auto_payment_radio);
        RadioButton myself = page.getView().findViewById(R.id.no_auto_payment_radio);
        assertEquals(provider, pays.isChecked());
        assertEquals(!provider, myself.isChecked());

        AccountMenu.find(page.getView(), provider ? "Reimburse me" : "Pay the provider").performClick();
        assertTrue((provider ? myself : pays).isChecked());
        AccountMenu.find(page.getView(), "Save").performClick();
        AccountMenu.frames();
        // Saved, the preference closes and the server holds the other choice.
        assertNull(page.getView().findViewById(R.id.action_button));
        assertEquals(provider ? 0L : 1L, options() & 1L);

        // Opened again, the choice is read back from the server.
        AccountMenu.clickable(AccountMenu.find(page.getView(), "Auto reimbursement")).performClick();
        AccountMenu.frames();
        assertEquals(!provider, ((RadioButton) page.getView().findViewById(R.id.auto_payment_radio)).isChecked());
        assertEquals(provider, ((RadioButton) page.getView().findViewById(R.id.no_auto_payment_radio)).isChecked());
    }

    @Test
    public void anAccountWithoutAutoPaymentOrReimbursementOffersNoPreferences() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        main.findViewById(R.id.top_wrapper).performClick();
        AccountMenu.frames();
        List<String> items = StartApp.visibleTexts(main.findViewById(R.id.expanded_menu_contanier));
        assertTrue(items.toString(), items.contains("Details"));
        assertFalse(items.toString(), items.contains("Preferences"));
    }

    /** The FSA's option codes on the server (none stored yet counts as none set). */
    private static long options() {
        JsonElement options = fsa().get("internalFlexAcctOptions");
        return options == null || options.isJsonNull() ? 0L : options.getAsLong();
    }

    private static JsonObject fsa() {
        for (JsonElement account : server.state().forEmployee("accounts", "E1001").getAsJsonArray("accounts")) {
            if ("FSA1002".equals(account.getAsJsonObject().get("flexAccountId").getAsString())) {
                return account.getAsJsonObject();
            }
        }
        throw new AssertionError("no FSA1002 on the server");
    }
}
