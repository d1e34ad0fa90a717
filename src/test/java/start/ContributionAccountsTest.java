/*
 * The bank accounts a participant contributes to the HSA from, from Profile, Personal information,
 * "Add a contribution account": the form's labelled fields, saved, add the account at the server
 * with the numbers typed, waiting for its test deposits; its details screen validates it with the deposit amounts (wrong amounts are refused)
 * and then shows it active,
 * edits it and deletes it, each at the server; an empty or unconfirmed account number shows its
 * row's error and saves nothing.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.view.CurrencyEditTextView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Every test starts from the add form through the four-argument fill, which signs in as jane.doe,
 * and checks what was saved by reading the server's contributions state for E1001 through
 * byNickname.
 */
public class ContributionAccountsTest extends WithStandInServer {

    @Test
    public void anAddedAccountWaitsForItsDeposits() throws Exception {
        Activity main = addAccount("Vacation fund", "555000111");
        JsonObject added = byNickname("Vacation fund");
        assertEquals("011000015", added.get("bankRoutingNumber").getAsString());
        assertEquals("555000111", added.get("bankAccountNumber").getAsString());
        // Status 2 is what the server holds for a new account, matching the "Awaiting validation"
        // text checked below; after correct deposit amounts the later test sees it become 1.
        assertEquals(2, added.get("bankAccountStatusCdeEnumeration").getAsInt());
        assertEquals("DP100", added.get("dataPartnerId").getAsString());
        assertEquals(1, added.get("bankAcctTypeCdeEnumeration").getAsInt());
        List<String> details = texts(main);
        assertTrue(details.toString(), details.contains("Awaiting validation"));
        // The details show only the last four digits of the number, so 555000111 appears as
        // ****0111.
        assertTrue(details.toString(), details.contains("****0111"));
    }

    @Test
    public void theDepositAmountsValidateTheAccount() throws Exception {
        Activity main = addAccount("Second checking", "555000222");
        JsonObject deposits = byNickname("Second checking").getAsJsonObject("validationDeposits");
        // The deposits are stored in dollars; multiplying by 100 and rounding gives whole cents,
        // and rounding rather than truncating keeps a product like 6.9999999 from becoming 6.
        long first = Math.round(deposits.get("employerAmount").getAsDouble() * 100);
        long second = Math.round(deposits.get("employeeAmount").getAsDouble() * 100);
        UserTaps.press(main, "Validate account");

        // Wrong amounts are refused with the server's message, and the account still waits.
        enterAmounts(main, first + 1, second, first + second + 1);
        assertTrue(AccountPages.everyDialogText(main).toString(),
                String.join(" ", AccountPages.everyDialogText(main)).contains("do not match"));
        // The refused attempt leaves the status at 2, so nothing was validated.
        assertEquals(2, byNickname("Second checking").get("bankAccountStatusCdeEnumeration").getAsInt());

        enterAmounts(main, first, second, first + second);
        assertEquals(1, byNickname("Second checking").get("bankAccountStatusCdeEnumeration").getAsInt());
        // Back on the account's details, which show it validated.
        List<String> details = texts(main);
        assertTrue(details.toString(), details.contains("Active") && !details.contains("Awaiting validation"));
    }

    @Test
    public void anAccountIsEdited() throws Exception {
        Activity main = addAccount("Old name", "555000333");
        AccountPages.tap(content(main), "Edit account");
        EditText name = main.findViewById(R.id.short_name_edit);
        assertNotNull(name);
        assertEquals("Old name", name.getText().toString());
        name.setText("New name");
        UserTaps.press(main, "Save account");
        JsonObject edited = byNickname("New name");
        assertNotNull(edited);
        assertEquals("555000333", edited.get("bankAccountNumber").getAsString());
        // The edit renames the existing record instead of adding a second one, so no account keeps
        // the old nickname.
        assertNull(byNickname("Old name"));
        // The save finishes: back on the profile, which lists the account by its new nickname.
        assertEquals("personal_info_fragment", UserTaps.screen(main));
        UserTaps.onScreen(main, "New name ****0333");
        // Once the profile replaces the form, the nickname field is no longer in the view tree.
        assertNull(main.findViewById(R.id.short_name_edit));
    }

    @Test
    public void anAccountIsDeleted() throws Exception {
        Activity main = addAccount("Short lived", "555000444");
        assertNotNull(byNickname("Short lived"));
        AccountPages.tap(content(main), "Delete account");
        // An extra settle lets the delete finish at the server before the state is read.
        StartApp.settle();
        assertNull(byNickname("Short lived"));
    }

    @Test
    public void anInvalidAccountNumberShowsItsRowsErrorAndSavesNothing() throws Exception {
        // An empty number and confirmation put the account-number error under that field's row.
        Activity main = fill("Rainy day", "", "");
        assertTrue(isIn(UserTaps.onScreen(main, "Enter a valid account number."), R.id.account_number_container));
        // This refills the form already on screen without signing in again, with a confirmation
        // that differs in its last digit.
        fill(main, "Rainy day", "555000555", "555000556");
        assertTrue(isIn(UserTaps.onScreen(main, "The account numbers do not match."), R.id.confirm_account_number_container));
        // The earlier empty-number error must be gone once a valid number is entered.
        assertFalse(texts(main).contains("Enter a valid account number."));
        assertNull(byNickname("Rainy day"));
    }

    private static boolean isIn(View view, int id) {
        // Walks up through the parents, true when the view or any ancestor has the id; && binds
        // tighter than ||, so the recursion runs only when the parent is a View.
        return view.getId() == id || view.getParent() instanceof View && isIn((View) view.getParent(), id);
    }

    /** Signs in, opens the form from the profile, fills it and submits; the details screen shows. */
    private static Activity addAccount(String nickname, String number) throws Exception {
        Activity main = fill(nickname, number, number);
        // The status text exists only on the details screen; the failure message adds the dialog
        // texts to show why saving stopped.
        assertNotNull("no details: " + texts(main) + AccountPages.everyDialogText(main), main.findViewById(R.id.hsa_account_status_text));
        assertTrue(texts(main).toString(), texts(main).contains(nickname));
        return main;
    }

    /** Signs in, opens the form from the profile, fills it and presses Save account. */
    private static Activity fill(String nickname, String number, String confirmation) throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();
        AccountPages.tap(content(main), "Personal information");
        StartApp.settle();
        UserTaps.press(main, "Add a contribution account");

        // Each label of the form is looked up with UserTaps.onScreen before anything is typed.
        for (String label : new String[]{"HSA custodian", "Health Savings Account", "Account type", "Account nickname", "Routing number", "Account number", "Confirm account number"}) {
            UserTaps.onScreen(main, label);
        }
        ((EditText) main.findViewById(R.id.account_type_edit)).setText("Checking");
        fill(main, nickname, number, confirmation);
        return main;
    }

    /**
     * The routing number is fixed, so every account added by these tests has 011000015, as the
     * first test checks.
     */
    private static void fill(Activity main, String nickname, String number, String confirmation) throws Exception {
        ((EditText) main.findViewById(R.id.short_name_edit)).setText(nickname);
        ((EditText) main.findViewById(R.id.routing_number_edit)).setText("011000015");
        ((EditText) main.findViewById(R.id.account_number_edit)).setText(number);
        ((EditText) main.findViewById(R.id.confirm_account_number_edit)).setText(confirmation);
        UserTaps.press(main, "Save account");
    }

    private static void enterAmounts(Activity main, long... cents) throws Exception {
        List<CurrencyEditTextView> inputs = new ArrayList<>();
        collect(content(main), inputs);
        // The validation screen must hold exactly three currency inputs, filled in layout order
        // with the first deposit, the second deposit and their total.
        assertEquals(3, inputs.size());
        for (int i = 0; i < 3; i++) {
            // Amounts are typed as plain cent digits, for example 12 for $0.12, with no decimal
            // point.
            inputs.get(i).setText(String.valueOf(cents[i]));
        }
        // Frames pass before Submit so the inputs have taken their typed values.
        AccountPages.frames();
        UserTaps.press(main, "Submit");
    }

    private static void collect(View view, List<CurrencyEditTextView> found) {
        // A matched currency input's own children are not searched further.
        if (view instanceof CurrencyEditTextView) {
            found.add((CurrencyEditTextView) view);
        } else if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), found);
            }
        }
    }

    private static View content(Activity main) {
        return main.findViewById(R.id.content_container);
    }

    private static List<String> texts(Activity main) {
        return StartApp.visibleTexts(content(main));
    }

    /**
     * Scans the accounts in order and returns the first whose nickname matches, skipping missing
     * or JSON-null nicknames; null means none matched, which tests use to prove an account is
     * absent.
     */
    private static JsonObject byNickname(String nickname) {
        JsonArray accounts = server.state().forEmployee("contributions", "E1001").getAsJsonArray("bankAccounts");
        for (JsonElement account : accounts) {
            JsonElement name = account.getAsJsonObject().get("bankAcctNickName");
            if (name != null && !name.isJsonNull() && nickname.equals(name.getAsString())) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }
}
