/*
 * The funding calculator, from the bottom bar: the family members the server holds (the user and
 * the dependents) with their conditions, and the computed result over the members counted; a
 * family member added from it is saved at the server and listed; a member's conditions start from
 * those the server holds, and those chosen are saved there.
 */
package start;

import android.app.Activity;
import android.widget.EditText;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class FundingCalculatorTest extends WithStandInServer {

    @Test
    public void calculatorListsTheFamilyAndComputesTheResult() throws Exception {
        Activity main = openCalculator();
        List<String> texts = CareNav.screen(main);
        assertTrue(texts.toString(), texts.contains("Jane Doe"));
        assertTrue(texts.toString(), texts.contains("Emma Doe"));
        assertTrue(texts.toString(), texts.contains("4 family members counted. HSA balance: $6,250.75"));
    }

    @Test
    public void aFamilyMemberAddedFromTheCalculatorIsSavedAndListed() throws Exception {
        Activity main = openCalculator();
        CareNav.tap(main, "Add family member");
        DependentsTest.addChild(main, "Ava");
        // The accounts step: each box shows the account it adds the member to.
        for (String account : java.util.Arrays.asList("Health Savings Account", "Health Care FSA", "Health Reimbursement Arrangement", "Dependent Care FSA")) {
            UserTaps.onScreen(main, account);
        }
        UserTaps.click(main, R.id.submit_button);
        CareNav.tapDialog(main, "OK");
        CareNav.frames();

        JsonArray dependents = server.state().forEmployee("dependents", "E1001").getAsJsonArray("list");
        JsonObject added = dependents.get(dependents.size() - 1).getAsJsonObject();
        dependents.remove(added);
        assertEquals("Ava", added.get("firstName").getAsString());
        assertTrue(CareNav.screen(main).toString(), CareNav.screen(main).contains("Ava Doe"));
    }

    @Test
    public void conditionsChosenForTheUserAreSavedAtTheServer() throws Exception {
        Activity main = openCalculator();
        // The first row is the user's own.
        CareNav.tap(main, "Edit conditions");
        CareNav.frames();
        List<String> texts = CareNav.screen(main);
        assertTrue(texts.toString(), texts.contains("Asthma"));
        assertTrue(texts.toString(), texts.contains("Type 2 diabetes"));
        // The user's condition at the server starts ticked.
        assertTrue(((android.widget.CheckBox) CareNav.findByText(main.getWindow().getDecorView(), "Asthma")).isChecked());

        // The condition's check box toggles it.
        CareNav.findByText(main.getWindow().getDecorView(), "Type 2 diabetes").performClick();
        StartApp.settle();
        CareNav.tap(main, "Save");
        CareNav.frames();
        JsonArray chosen = server.state().forEmployee("care", "E1001").getAsJsonObject("conditions").getAsJsonArray("participant");
        assertTrue(chosen.toString(), chosen.toString().contains("C-DIABETES2"));
        assertTrue(chosen.toString(), chosen.toString().contains("C-ASTHMA"));
    }

    /** Signs in and opens the calculator from the bottom bar. */
    private static Activity openCalculator() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        CareNav.tap(main, "Calculator");
        CareNav.frames();
        return main;
    }
}
