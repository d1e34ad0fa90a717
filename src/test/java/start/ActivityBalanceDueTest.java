/*
 * Account activity's balance due, historical activity and a claim's summary, from the app's start
 * against the stand-in server: the list shows what a balance-due item still owes and its Pay now
 * mode narrows the list to those items; the Historical activity entry lists the activity of the
 * earlier plan year's account; a claim's details open the summary of its expenses, labelled.
 */
package start;

import android.app.Activity;

import org.junit.Test;

import java.util.List;

import accountactivity.list.SelectTarget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static start.ActivityScreens.listRow;
import static start.ActivityScreens.openActivityTab;
import static start.ActivityScreens.openDetails;
import static start.ActivityScreens.tapTag;
import static start.ActivityScreens.tapText;
import static start.ActivityScreens.texts;

public class ActivityBalanceDueTest extends WithStandInServer {

    @Test
    public void theListShowsTheBalanceDueAndPayNowListsOnlyThoseItems() throws Exception {
        Activity main = openActivityTab();
        // Main Street Market's $45.00 card purchase was ineligible: all of it is due.
        listRow(main, "Main Street Market", "$45.00");
        listRow(main, "Corner Pharmacy", "$64.20");

        tapTag(main, SelectTarget.PAY_NOW);
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("Main Street Market"));
        assertTrue(texts.toString(), texts.contains("Sunrise Optical"));
        assertFalse(texts.toString(), texts.contains("Corner Pharmacy"));
    }

    @Test
    public void historicalActivityListsTheEarlierPlanYear() throws Exception {
        Activity main = openActivityTab();
        tapTag(main, SelectTarget.HISTORICAL_ACTIVITY);
        // The filling of the earlier plan year's account FSA0902.
        listRow(main, "Filling", "$250.00");
    }

    @Test
    public void aClaimsDetailsOpenTheSummaryOfItsExpenses() throws Exception {
        Activity main = openActivityTab();
        openDetails(main, "Emergency room visit");
        tapText(main, "See all");
        // The claim's one expense: charged $1,200.00, the member's part $310.00, each amount after
        // its label.
        List<String> texts = texts(main);
        assertTrue(texts.toString(), java.util.Collections.indexOfSubList(texts, java.util.Arrays.asList(
                "Expense", "1", "Provider charged", "$1,200.00", "Your responsibility", "$310.00")) >= 0);
    }
}
