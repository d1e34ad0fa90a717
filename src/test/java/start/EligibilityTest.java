/*
 * Item eligibility and eligible expenses, from the app's start against the stand-in server: on
 * Check Eligibility a scanned bar code is looked up at the server and its eligibility shows; a
 * code the server does not know shows that the item was not found, and a code with no digits asks
 * for a product code and looks nothing up. Eligible Expenses lists the expenses the plan of
 * jane.doe's account covers.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.eligibility.CheckEligibilityFragment;
import com.zenrador.fismobile.fragment.expense.EligibleExpensesFragment;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.callbacks.CallbackDispatcher;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class EligibilityTest extends WithStandInServer {

    @Test
    public void aScannedItemShowsItsEligibility() throws Exception {
        Activity main = SideMenuEntries.open("Check Eligibility");
        CheckEligibilityFragment screen = SideMenuEntries.shown(main, CheckEligibilityFragment.class);
        scan(screen, "0300450449108");
        List<String> texts = StartApp.visibleTexts(screen.requireView());
        assertTrue(texts.toString(), texts.contains("Eligible over-the-counter drug"));
        // The lookup's "Over the counter:" condition and the item it names.
        assertTrue(texts.toString(), texts.contains("Over the counter"));
        assertTrue(texts.toString(), texts.contains("allergy relief tablets"));
    }

    @Test
    public void aBarCodeTheServerDoesNotKnowIsNotFound() throws Exception {
        Activity main = SideMenuEntries.open("Check Eligibility");
        CheckEligibilityFragment screen = SideMenuEntries.shown(main, CheckEligibilityFragment.class);
        scan(screen, "0999999999999");
        List<String> texts = StartApp.visibleTexts(screen.requireView());
        assertTrue(texts.toString(), texts.contains("Item not found"));
        assertFalse(texts.toString(), texts.contains("Eligible"));
    }

    @Test
    public void aBarCodeWithNoDigitsAsksForACodeInsteadOfLookingItUp() throws Exception {
        Activity main = SideMenuEntries.open("Check Eligibility");
        CheckEligibilityFragment screen = SideMenuEntries.shown(main, CheckEligibilityFragment.class);
        scan(screen, "ABC");
        List<String> dialog = ActivityScreens.dialogTexts();
        assertTrue(dialog.toString(), dialog.contains("Enter a product code to check its eligibility."));
        assertFalse(StartApp.visibleTexts(screen.requireView()).contains("Item not found"));
    }

    @Test
    public void eligibleExpensesListThePlansExpenses() throws Exception {
        Activity main = SideMenuEntries.open("Eligible Expenses");
        View screen = SideMenuEntries.shown(main, EligibleExpensesFragment.class).requireView();
        // jane.doe's Health Care FSA plan takes the default list, sorted by name.
        List<String> expenses = items(screen.findViewById(R.id.expense_list));
        assertEquals(7, expenses.size());
        assertEquals("Acupuncture", expenses.get(0));
        assertTrue(expenses.toString(), expenses.contains("Sunscreen (SPF 15 and up)"));
        assertTrue(StartApp.visibleTexts(screen).contains("Acupuncture"));
    }

    /** The camera's bar code scanner reads this code and hands it to the screen's listener. */
    private static void scan(CheckEligibilityFragment screen, String code) throws Exception {
        new CallbackDispatcher(15, screen).onSuccess(Collections.singletonList(Barcodes.product(code)));
        StartApp.settle();
    }

    private static List<String> items(ListView list) {
        ListAdapter adapter = list.getAdapter();
        List<String> items = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            items.add(String.valueOf(adapter.getItem(i)));
        }
        return items;
    }
}
