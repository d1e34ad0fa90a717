/*
 * One account's screen, reached by tapping the account on the home dashboard: the details page
 * with the coverage periods and the spending tracker of an FSA (a tap on its period or its plan
 * year shows or hides their lists, whose rows pick another period or plan year, also when the
 * periods come after the account), and the contributions page of the HSA and its HSA advance,
 * each as the stand-in server holds them.
 */
package start;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.igoe.fismobile.R;

import org.junit.Test;

import standin.Router;
import standin.StandInServer;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class AccountDetailsTest extends WithStandInServer {

    @Test
    public void fsaDetailsShowTheCoveragePeriodsAndTheSpendingTracker() throws Exception {
        Activity main = AccountMenu.open("Health Care FSA");
        assertEquals("Details", StartApp.visibleTexts(main.findViewById(R.id.current_screen_title)).get(0));
        List<String> texts = StartApp.visibleTexts(AccountMenu.current(main).getView());

        // The plan's figures and its two coverage periods as the server holds them.
        assertTrue(texts.toString(), texts.contains("Annual election $2,500.00"));
        assertTrue(texts.toString(), texts.contains("Medical, dental and vision expenses"));
        assertTrue(texts.toString(), texts.contains("New plan year"));
        assertTrue(texts.toString(), texts.contains("Birth of a child"));
        assertTrue(texts.toString(), texts.contains("$1,300.00"));
        // The spending tracker: the quarterly limit's periods of this plan year, the last shown.
        assertTrue(texts.toString(), texts.contains("Quarter 4"));
        assertTrue(texts.toString(), texts.contains(" Oct-Dec"));

        // Each period's spent row, and no other row, has the icon that opens the period's dialog.
        List<android.view.View> icons = new java.util.ArrayList<>();
        shownIcons(main.findViewById(R.id.coverage_period_section), icons);
        assertEquals(2, icons.size());
        icons.get(0).performClick();
        AccountMenu.frames();
        assertTrue(AccountPages.everyDialogText(main).toString().contains("Spent: $"));
        // Recreated, as on a rotation, the dialog has lost its period, so it closes rather than fail.
        main.recreate();
        AccountMenu.frames();
    }

    @Test
    public void theTrackersPeriodAndPlanYearShowAndHideTheirLists() throws Exception {
        Activity main = AccountMenu.open("Health Care FSA");
        android.view.View periods = main.findViewById(R.id.interval_list);
        boolean shown = periods.isShown();
        UserTaps.press(main, "Quarter 4");
        assertEquals(!shown, periods.isShown());

        android.view.View details = main.findViewById(R.id.plan_year_list);
        shown = details.isShown();
        UserTaps.press(main, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        assertEquals(!shown, details.isShown());
    }

    @Test
    public void periodsThatComeAfterTheAccountStillShowThePlanYearList() throws Exception {
        // The first answer of the periods comes late, as over a slow network: the account is
        // rendered before them.
        java.util.concurrent.CountDownLatch answered = answerLate("GET accounts/intervalTracker", 1500);
        Activity main = AccountMenu.open("Health Care FSA");
        // A person taps the plan year once the periods have come and the screen has stopped moving.
        assertTrue(answered.await(20, java.util.concurrent.TimeUnit.SECONDS));
        StartApp.settle();
        android.view.View years = main.findViewById(R.id.plan_year_list);
        boolean shown = years.isShown();
        UserTaps.press(main, String.valueOf(Calendar.getInstance().get(Calendar.YEAR)));
        assertEquals(!shown, years.isShown());
    }

    private static void shownIcons(android.view.View view, List<android.view.View> icons) {
        if (view.getId() == R.id.spent_info && view.getVisibility() == android.view.View.VISIBLE) {
            icons.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                shownIcons(((android.view.ViewGroup) view).getChildAt(i), icons);
            }
        }
    }

    /** Holds the stand-in server's first answer on this route back for a while; counts down once it is given. */
    private static java.util.concurrent.CountDownLatch answerLate(String route, long millis) throws Exception {
        java.lang.reflect.Field routerField = StandInServer.class.getDeclaredField("router");
        routerField.setAccessible(true);
        java.lang.reflect.Field routesField = Router.class.getDeclaredField("routes");
        routesField.setAccessible(true);
        Object entry = ((java.util.Map<?, ?>) routesField.get(routerField.get(server))).get(route);
        java.lang.reflect.Field handlerField = entry.getClass().getDeclaredField("handler");
        handlerField.setAccessible(true);
        Router.Handler handler = (Router.Handler) handlerField.get(entry);
        java.util.concurrent.atomic.AtomicBoolean first = new java.util.concurrent.atomic.AtomicBoolean(true);
        java.util.concurrent.CountDownLatch answered = new java.util.concurrent.CountDownLatch(1);
        handlerField.set(entry, (Router.Handler) req -> {
            if (first.getAndSet(false)) {
                Thread.sleep(millis);
                try {
                    return handler.handle(req);
                } finally {
                    answered.countDown();
                }
            }
            return handler.handle(req);
        });
        return answered;
    }

    @Test
    public void anotherPeriodAndPlanYearPickedByTheirWordsShowTheirFigures() throws Exception {
        Activity main = AccountMenu.open("Health Care FSA");
        int year = Calendar.getInstance().get(Calendar.YEAR);
        // This year's last quarter: nothing spent of its limit.
        assertFigures(main, "Fourth quarter", "$625.00", "$0.00");

        UserTaps.press(main, "Quarter 4");
        UserTaps.press(main, "Quarter 2");
        assertFigures(main, "Second quarter", "$625.00", "$300.00");

        // Last plan year: its last quarter, with its own limit and spending.
        UserTaps.press(main, String.valueOf(year));
        UserTaps.press(main, String.valueOf(year - 1));
        assertFigures(main, "Fourth quarter", "$600.00", "$500.00");
    }

    /** The tracker shows this period with its limit and the amount spent in it. */
    private static void assertFigures(Activity main, String period, String limit, String spent) {
        List<String> texts = UserTaps.texts(main);
        assertTrue(texts.toString(), Collections.indexOfSubList(texts, Arrays.asList(
                "Period", period, "Period limit", limit, "Spent in period", spent)) >= 0);
    }

    @Test
    public void hsaContributionsPageShowsTheYearsContributions() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "Contributions");
        assertEquals("Contributions", StartApp.visibleTexts(main.findViewById(R.id.current_screen_title)).get(0));
        List<String> texts = StartApp.visibleTexts(page.getView());
        // This year: $2,150 contributed of the single IRS limit of $4,300; the pay-check amounts.
        assertTrue(texts.toString(), texts.contains("Contributed so far"));
        assertTrue(texts.toString(), texts.contains("$2,150.00"));
        assertTrue(texts.toString(), texts.contains("$4,300.00"));
        assertTrue(texts.toString(), texts.contains("$82.69"));
    }

    @Test
    public void hsaAdvancePageShowsTheAdvanceAvailable() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "HSA advance");
        List<String> texts = StartApp.visibleTexts(page.getView());
        // The server's current advance of the HSA: $500 available.
        assertEquals(Arrays.asList("HSA advance balance", "$500.00"), texts);
    }
}
