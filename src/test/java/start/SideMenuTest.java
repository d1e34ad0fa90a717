/*
 * The main screen's side menu: the header's menu button opens it, its items follow the user's
 * accounts, and its sign-out asks first and then returns to the sign-in activity.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SideMenuTest extends WithStandInServer {

    @Test
    public void menuButtonOpensTheSideMenuAndSignOutAsksThenSignsOut() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        View menuButton = main.findViewById(R.id.header_menu);
        assertTrue(menuButton.isShown());
        menuButton.performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        // The drawer slides open over the next frames.
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
        assertTrue(drawer.isDrawerOpen(Gravity.START));

        // jane.doe holds an HSA, so saving for the future shows; no store partner, so no shop.
        List<String> items = StartApp.visibleTexts(main.findViewById(R.id.side_menu));
        assertTrue(items.toString(), items.contains("Save for the Future"));
        assertFalse(items.toString(), items.contains("Shop"));

        // Sign out, the header's button on the profile screen, asks first; cancel keeps the main screen.
        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();
        assertTrue(main.findViewById(R.id.header_logout).isShown());
        main.findViewById(R.id.header_logout).performClick();
        StartApp.settle();
        clickDialogButton(main, main.getString(R.string.cancel));
        StartApp.settle();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        // OK signs out to the sign-in activity.
        main.findViewById(R.id.header_logout).performClick();
        StartApp.settle();
        clickDialogButton(main, "OK");
        StartApp.settle();
        Intent next = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void saveForTheFuturesItemsShowUnderItAndOpenTheirScreens() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        String[][] picks = {{"Funding Calculator", "funding_calculator_fragment"},
                {"Investments", "investments_accounts_fragment"}, {"Save for the Future", "investments_accounts_fragment"}};
        for (String[] pick : picks) {
            tapInMenu(main, pick[0]);
            assertEquals(pick[1], UserTaps.screen(main));
        }
    }

    @Test
    public void shopShowsItsStoresOnATapHidesThemOnTheNextAndAStoreOpensItsLink() throws Exception {
        Activity main = SignIn.asUser("drew.park", "Invest2024!");
        tapInMenu(main, "Shop");
        tapInMenu(main, "HSA Store");
        clickDialogButton(main, "Yes");
        StartApp.settle();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertTrue(opened.getDataString(), opened.getDataString().startsWith("https://hsa-store.example/?member="));
        tapInMenu(main, "Shop");
        UserTaps.layout(main);
        assertFalse(StartApp.visibleTexts(main.findViewById(R.id.side_menu)).contains("HSA Store"));
    }

    /** Opens the side menu with the header's button and taps the words, shown with a size. */
    private static void tapInMenu(Activity main, String words) throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        if (!drawer.isDrawerOpen(Gravity.START)) {
            main.findViewById(R.id.header_menu).performClick();
            SideMenuEntries.slide(drawer);
        }
        UserTaps.layout(main);
        View shown = StartApp.shownWithText(main.findViewById(R.id.side_menu), words);
        assertNotNull(words + " not in " + StartApp.visibleTexts(main.findViewById(R.id.side_menu)), shown);
        shown.requestRectangleOnScreen(new Rect(0, 0, shown.getWidth(), shown.getHeight()), true);
        UserTaps.layout(main);
        assertTrue(words + " not drawn", shown.getHeight() > 0 && shown.getGlobalVisibleRect(new Rect()));
        StartApp.clickableParent(shown).performClick();
        SideMenuEntries.slide(drawer);
        StartApp.settle();
    }

    /** Presses the button with this text in the dialog fragment on screen. */
    private static void clickDialogButton(Activity activity, String text) {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            View root = fragment.getView();
            View button = root == null ? null : StartApp.shownWithText(root, text);
            if (button != null) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog button " + text);
    }
}
