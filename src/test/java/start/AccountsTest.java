/*
 * The accounts screen, reached from the bottom bar's "Accounts" item: the type tabs (titles on one
 * line), the current accounts tab selected, its accounts listed from the stand-in server with their
 * balances under their labels; the floating menu's Stores opens its three store items each time
 * (closed until then), and their partner links (the FSA store link fetched for the user's
 * administrator, the fixed store link), reached by an item's art or its words, open after the
 * two-choice dialog's "Yes"; either tap closes the menu. A row's Show more items open their own
 * page of the account menu or their own screen: jane.doe's HSA its trust investments page and the
 * reimbursement method screen, drew.park's the investments portal and its HSA advance page.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import com.igoe.fismobile.R;

import accounts.HsaAdvanceFragment;
import accounts.InvestmentsFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class AccountsTest extends WithStandInServer {

    @Test
    public void bottomBarAccountsShowsTheAccountsByType() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        View accountsItem = StartApp.withText(main.findViewById(R.id.bottom_bar), "Accounts", false);
        assertNotNull(accountsItem);
        StartApp.clickableParent(accountsItem).performClick();
        frames();

        // The type tabs, with this year's accounts selected: the seed's accounts whose plan runs
        // this year, not the one of next year.
        View tabs = main.findViewById(R.id.tab_layout);
        assertEquals(Arrays.asList("All", "Current", "Previous", "Future"), StartApp.visibleTexts(tabs));
        List<String> current = StartApp.visibleTexts(currentPage(main));
        assertTrue(current.toString(), current.contains("Health Savings Account"));
        // The HSA's balance as the server holds it.
        assertTrue(current.toString(), current.contains("$6,250.75"));
        assertFalse(current.toString(), current.contains("Limited Purpose FSA"));
        // Its balances under their labels, its toggle with its words, each tab's title on one line.
        assertTrue(current.toString(), Collections.indexOfSubList(current, Arrays.asList("Balance", "$6,750.75")) >= 0);
        assertTrue(current.toString(), current.contains("HSA advance balance $500.00"));
        assertTrue(current.toString(), current.contains("View more"));
        UserTaps.layout(main);
        for (String title : Arrays.asList("All", "Current", "Previous", "Future")) {
            assertEquals(title, 1, ((TextView) StartApp.withText(tabs, title, true)).getLineCount());
        }

        // The future tab lists next year's plan only.
        TabLayout tabLayout = (TabLayout) tabs;
        for (int i = 0; i < tabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            if (StartApp.withText(tab.view, "Future", false) != null) {
                tab.view.performClick();
            }
        }
        frames();
        List<String> future = StartApp.visibleTexts(currentPage(main));
        assertTrue(future.toString(), future.contains("Limited Purpose FSA"));
        assertFalse(future.toString(), future.contains("Health Savings Account"));
    }

    @Test
    public void floatingMenuPartnerLinksOpenAfterYes() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        View accountsItem = StartApp.withText(main.findViewById(R.id.bottom_bar), "Accounts", false);
        StartApp.clickableParent(accountsItem).performClick();
        frames();
        View page = UserTaps.current(main).getView();
        // Shop and Store open nothing here, so they are not shown; the items show their art.
        List<String> shown = UserTaps.texts(main);
        assertFalse(shown.toString(), shown.contains("Shop") || shown.contains("Store"));

        // The first item: the FSA store link the server holds for the user's administrator.
        UserTaps.press(main, "Stores");
        UserTaps.pressDescribed(page, main.getString(R.string.fab_menu_fsa_store));
        List<String> dialog = topTexts(main);
        assertTrue(dialog.toString(), dialog.contains("You are leaving the app for benefits-partner.example. Continue?"));
        clickTop(main, "Yes");
        StartApp.settle();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://benefits-partner.example/landing?member=RX-E1001&target=TPA1"));

        // The third item: the store's fixed link.
        page.findViewById(R.id.icon3).performClick();
        StartApp.settle();
        clickTop(main, "Yes");
        StartApp.settle();
        opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://store-c.example?utm_source=&utm_medium=mobile&utm_campaign=", opened.getDataString());
    }

    @Test
    public void storesOpensItsThreeItemsEachTimeAndAnItemsWordsOpenItsLink() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        StartApp.clickableParent(StartApp.withText(main.findViewById(R.id.bottom_bar), "Accounts", false)).performClick();
        frames();
        List<String> stores = Arrays.asList("FSA store", "HSA store", "Wealthcare store");
        // The menu is closed until Stores is tapped, and closes again once a store is picked.
        assertTrue(Collections.disjoint(UserTaps.texts(main), stores));
        String[][] picks = {{"FSA store", "https://benefits-partner.example/landing?member=RX-E1001&target=TPA1"},
                {"HSA store", "https://hsa-store.example/?member=RX-E1001&target=TPA1"}};
        for (String[] pick : picks) {
            UserTaps.press(main, "Stores");
            for (String store : stores) {
                UserTaps.onScreen(main, store);
            }
            UserTaps.press(main, pick[0]);
            clickTop(main, "Yes");
            StartApp.settle();
            Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
            assertNotNull(pick[0], opened);
            assertTrue(opened.getDataString(), opened.getDataString().startsWith(pick[1]));
            assertTrue(UserTaps.texts(main).toString(), Collections.disjoint(UserTaps.texts(main), stores));
        }
        // An item's art, with No or Yes, closes the menu too, and Stores opens all three again.
        View page = UserTaps.current(main).getView();
        for (String store : stores) {
            UserTaps.press(main, "Stores");
            UserTaps.pressDescribed(page, store);
            clickTop(main, store.startsWith("H") ? "No" : "Yes");
            StartApp.settle();
            assertTrue(UserTaps.texts(main).toString(), Collections.disjoint(UserTaps.texts(main), stores));
            assertFalse(page.findViewById(R.id.fab_transfer_deposit).isShown());
        }
        UserTaps.press(main, "Stores");
        for (String store : stores) {
            UserTaps.onScreen(main, store);
        }
    }

    @Test
    public void janesHsaRowOpensTheTrustInvestmentsPageAndTheReimbursementMethodScreen() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        assertEquals(InvestmentsFragment.class, fromHsaRow(main, "Investments").getClass());
        main.onBackPressed();
        frames();
        assertEquals(null, fromHsaRow(main, "Connected cash"));
        assertEquals("fragment_reimbursement_method_selector", UserTaps.screen(main));
    }

    @Test
    public void drewsHsaRowOpensThePortalAndTheHsaAdvancePage() throws Exception {
        Activity main = SignIn.asUser("drew.park", "Invest2024!");
        assertEquals(null, fromHsaRow(main, "Investments"));
        assertEquals("investment_portal_web_view_fragment", UserTaps.screen(main));
        main.onBackPressed();
        frames();
        assertEquals(HsaAdvanceFragment.class, fromHsaRow(main, "HSA advance").getClass());
    }

    /**
     * Accounts, Show more on the HSA's row and a tap on the item: the account menu's page it then
     * shows, or null on another screen.
     */
    private static Fragment fromHsaRow(Activity main, String item) throws Exception {
        if (main.findViewById(R.id.tab_layout) == null) {
            StartApp.clickableParent(StartApp.withText(main.findViewById(R.id.bottom_bar), "Accounts", false)).performClick();
            frames();
        }
        ViewGroup list = (ViewGroup) currentPage(main);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.visibleTexts(list.getChildAt(i)).contains("Health Savings Account")) {
                row = list.getChildAt(i);
            }
        }
        assertNotNull(StartApp.visibleTexts(list).toString(), row);
        if (StartApp.withText(row, "View more", true) != null) {
            UserTaps.tapIn(row, "View more");
        }
        UserTaps.tapIn(row, item);
        frames();
        return "account_menu_fragment".equals(UserTaps.screen(main)) ? AccountMenu.current(main) : null;
    }

    private static List<String> topTexts(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        return StartApp.visibleTexts(fragments.get(fragments.size() - 1).getView());
    }

    private static void clickTop(Activity activity, String text) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            View root = fragments.get(i).getView();
            View button = root == null ? null : AccountMenu.find(root, text);
            if (button != null) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog button " + text + ": " + topTexts(activity));
    }

    /** Lets the next frames run (the pager lays out and scrolls) and the pages' loads come back. */
    private static void frames() throws Exception {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(50);
        }
        StartApp.settle();
    }

    /** The view of the pager's current page (the adapter keeps the page fragments it made). */
    private static View currentPage(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.view_pager);
        Fragment page = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getCurrentItem());
        return page.getView();
    }
}
