/*
 * The main screen's shell after sign-in: the bottom bar shows the items jane.doe's accounts allow
 * (she holds FSAs, so the activity and claims items show; her HSA and drug savings card bring
 * find care and the calculator) and a tap on one opens its screen; the claims portal hides the bar,
 * which the next screens show again; back on home after the profile, the header shows its menu,
 * alerts and profile again, its words apart from each other; the floating chat button, tapped,
 * opens the chat.
 */
package start;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.igoe.fismobile.R;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MainShellTest extends WithStandInServer {

    @Test
    public void bottomBarShowsTheItemsTheAccountsAllowAndOpensThem() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        View bottomBar = main.findViewById(R.id.bottom_bar);
        assertEquals(Arrays.asList("Home", "Accounts", "Activity", "Claims", "Find Care", "Calculator"), StartApp.visibleTexts(bottomBar));

        AccountMenu.clickable(AccountMenu.find(bottomBar, "Activity")).performClick();
        StartApp.settle();
        assertEquals(R.id.account_activity_fragment, currentDestination(main));
        AccountMenu.clickable(AccountMenu.find(bottomBar, "Home")).performClick();
        StartApp.settle();
        assertEquals(R.id.home_fragment, currentDestination(main));

        // The claims portal hides the bar; back on home and on the next screens it shows again.
        AccountMenu.clickable(AccountMenu.find(bottomBar, "Claims")).performClick();
        StartApp.settle();
        assertEquals(R.id.claims_portal, currentDestination(main));
        assertFalse(bottomBar.isShown());
        main.onBackPressed();
        StartApp.settle();
        assertEquals(R.id.home_fragment, currentDestination(main));
        assertTrue(bottomBar.isShown());
        AccountMenu.clickable(AccountMenu.find(bottomBar, "Accounts")).performClick();
        StartApp.settle();
        assertTrue(bottomBar.isShown());
    }

    @Test
    public void floatingChatButtonOpensTheChat() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        View chatButton = main.findViewById(R.id.floating_button_container);
        assertTrue(chatButton.isShown());
        long now = SystemClock.uptimeMillis();
        chatButton.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10f, 10f, 0));
        chatButton.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 10f, 10f, 0));
        StartApp.settle();
        assertEquals(R.id.chat_fragment, currentDestination(main));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theHeaderWordsStandApart() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.tapShown(main, "Profile");
        android.widget.TextView language = (android.widget.TextView) UserTaps.onScreen(main, "Language");
        android.widget.TextView signOut = (android.widget.TextView) UserTaps.onScreen(main, "Sign out");
        // Drawn with real text metrics: a gap of 4 dp at least between the end of one word as drawn and the start of the next.
        float gap = drawnLeft(signOut) - drawnRight(language);
        assertTrue("Language and Sign out are " + gap + " px apart", gap >= 4 * main.getResources().getDisplayMetrics().density);
    }

    private static float drawnLeft(android.widget.TextView view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        return at[0] + view.getTotalPaddingLeft() + view.getLayout().getLineLeft(0);
    }

    private static float drawnRight(android.widget.TextView view) {
        return drawnLeft(view) + view.getLayout().getLineWidth(0);
    }

    @Test
    public void homeShowsTheHeaderAgainAfterTheProfile() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        assertFalse(main.findViewById(R.id.header_alert_icon).isShown());
        UserTaps.click(main, R.id.header_menu_home);
        assertEquals(R.id.home_fragment, currentDestination(main));
        for (int id : new int[]{R.id.header_menu, R.id.header_alert_icon, R.id.header_profile}) {
            assertTrue(main.getResources().getResourceEntryName(id), main.findViewById(id).isShown());
        }
    }

    private static int currentDestination(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.content_container);
        return ((NavHostFragment) host).getNavController().getCurrentDestination().getId();
    }
}
