/*
 * Reaches one account's screen as a user does: signs in, taps the account's row on the home
 * dashboard (which opens the account menu on its details), and picks a page from the account
 * menu that folds out under the title. Also finds views by their text and runs the frames.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.igoe.fismobile.R;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

final class AccountMenu {
    private AccountMenu() {
    }

    /** Signs in as jane.doe and opens the account whose row on the home dashboard shows this name. */
    static Activity open(String accountName) throws Exception {
        return open("jane.doe", "Summer2024!", accountName);
    }

    /** Signs in as this user and opens the account whose row on the home dashboard shows this name. */
    static Activity open(String userName, String password, String accountName) throws Exception {
        Activity main = SignIn.asUser(userName, password);
        ViewGroup list = main.findViewById(R.id.home_accounts_list);
        View row = null;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (StartApp.visibleTexts(list.getChildAt(i)).contains(accountName)) {
                row = list.getChildAt(i);
            }
        }
        if (row == null) {
            throw new AssertionError("no home row for " + accountName + ": " + StartApp.visibleTexts(list));
        }
        row.performClick();
        frames();
        return main;
    }

    /** Folds the account menu out and taps the item with this title; returns the page shown. */
    static Fragment page(Activity main, String item) throws Exception {
        main.findViewById(R.id.top_wrapper).performClick();
        frames();
        View menuItem = find(main.findViewById(R.id.expanded_menu_contanier), item);
        if (menuItem == null) {
            throw new AssertionError("no menu item " + item + ": " + StartApp.visibleTexts(main.findViewById(R.id.expanded_menu_contanier)));
        }
        clickable(menuItem).performClick();
        frames();
        return current(main);
    }

    /** The page the account menu's pager shows now. */
    static Fragment current(Activity main) {
        Fragment host = ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_container);
        Fragment menu = host.getChildFragmentManager().getPrimaryNavigationFragment();
        ViewPager2 pager = main.findViewById(R.id.account_menu_pager);
        return menu.getChildFragmentManager().findFragmentByTag("f" + pager.getCurrentItem());
    }

    /** Runs the next frames (pager moves, lists lay out) and lets the server's answers be handled. */
    static void frames() throws Exception {
        for (int i = 0; i < 40; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
        StartApp.settle();
    }

    /** The first shown TextView whose text is this. */
    static View find(View view, String text) {
        return StartApp.withText(view, text, true);
    }

    /** The view itself or its nearest parent that reacts to a tap. */
    static View clickable(View view) {
        return StartApp.clickableParent(view);
    }
}
