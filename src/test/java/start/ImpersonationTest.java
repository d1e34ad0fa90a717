/*
 * Impersonation, from the app's start against the stand-in server: an administrator signs in, the
 * app opens the impersonation search; the search by e-mail lists the server's employee, its rows
 * one under another, and tapping the row signs in as that employee, whose accounts the main screen
 * then shows. A search that finds nobody keeps the search screen and says so. When the employee
 * signs out, the search opens again and the administrator searches and picks an employee again.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.impersonation.ImpersonationEmployeeListFragment;
import com.zenrador.fismobile.fragment.impersonation.ImpersonationFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ImpersonationTest extends WithStandInServer {

    @Test
    public void theAdministratorSearchesAnEmployeeAndSignsInAsThem() throws Exception {
        Activity login = SignIn.submit("pat.admin", "Admin2024!");
        // The administrator's sign-in opens the search, not the main screen.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        ImpersonationFragment search = (ImpersonationFragment) currentFragment(login);

        JsonObject jane = server.state().forEmployee("profile", "E1001").getAsJsonObject("employee");
        search(login, search, 0, jane.get("email").getAsString());

        ImpersonationEmployeeListFragment list = (ImpersonationEmployeeListFragment) currentFragment(login);
        RecyclerView rows = list.requireView().findViewById(R.id.employee_list);
        assertEquals(1, rows.getAdapter().getItemCount());
        // The employee id on the row's button lies below the name, not over it.
        View name = UserTaps.onScreen(login, jane.get("firstName").getAsString());
        View id = UserTaps.onScreen(login, "E1001");
        assertNotNull(StartApp.visibleTexts(rows).toString(), name);
        assertNotNull(id);
        Rect nameArea = new Rect();
        Rect idArea = new Rect();
        name.getGlobalVisibleRect(nameArea);
        id.getGlobalVisibleRect(idArea);
        assertFalse(Rect.intersects(nameArea, idArea));
        UserTaps.tapShown(login, jane.get("firstName").getAsString());

        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull("on screen: " + StartApp.visibleTexts(login.getWindow().getDecorView()), next);
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        Activity main = Robolectric.buildActivity(ActivityMain.class, next).setup().get();
        StartApp.settle();

        // The main screen shows the employee's HSA as the server holds it.
        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        JsonObject hsa = null;
        for (JsonElement account : server.state().forEmployee("accounts", "E1001").getAsJsonArray("accounts")) {
            if ("HSA1001".equals(account.getAsJsonObject().get("flexAccountId").getAsString())) {
                hsa = account.getAsJsonObject();
            }
        }
        assertTrue(texts.toString(), texts.contains(hsa.get("displayHeader").getAsString()));
        assertTrue(texts.toString(), texts.contains(String.format(Locale.US, "$%,.2f", hsa.get("availableBalance").getAsDouble())));
    }

    @Test
    public void aSearchThatFindsNobodyStaysAndSaysSo() throws Exception {
        Activity login = SignIn.submit("pat.admin", "Admin2024!");
        ImpersonationFragment search = (ImpersonationFragment) currentFragment(login);

        search(login, search, 0, "nobody@example.com");

        assertTrue(currentFragment(login) instanceof ImpersonationFragment);
        assertTrue(StartApp.visibleTexts(login.getWindow().getDecorView())
                .contains("No employee matches your search."));
    }

    @Test
    public void afterTheEmployeeSignsOutTheAdministratorSearchesAgain() throws Exception {
        Activity login = SignIn.submit("pat.admin", "Admin2024!");
        search(login, (ImpersonationFragment) currentFragment(login), 1, "5555550100");
        UserTaps.tapShown(login, "Drew");
        Activity main = Robolectric.buildActivity(ActivityMain.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
        StartApp.settle();
        UserTaps.tapShown(main, "Profile");
        UserTaps.tapShown(main, "Sign out");
        UserTaps.press(main, "OK");

        // The sign-in activity opens on the search, and the same search lists Drew again.
        Activity again = Robolectric.buildActivity(ActivityLogin.class, Shadows.shadowOf(main).getNextStartedActivity()).setup().get();
        StartApp.settle();
        search(again, (ImpersonationFragment) currentFragment(again), 1, "5555550100");
        UserTaps.tapShown(again, "Drew");
        Intent next = Shadows.shadowOf(again).getNextStartedActivity();
        assertNotNull("on screen: " + StartApp.visibleTexts(again.getWindow().getDecorView()), next);
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    // Opens the "search by" popup from the spinner, picks the entry, types the text and searches.
    private static void search(Activity login, ImpersonationFragment search, int entry, String text) throws Exception {
        View spinner = search.binding.searchBySpinner;
        long now = SystemClock.uptimeMillis();
        spinner.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        StartApp.settle();
        PopupWindow popup = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        AdapterView<?> entries = findAdapterView(popup.getContentView());
        entries.performItemClick(entries.getChildAt(entry), entry, entry);
        StartApp.settle();
        search.binding.searchInput.setText(text);
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.sign_up_search));
    }

    private static AdapterView<?> findAdapterView(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = findAdapterView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Fragment currentFragment(Activity login) {
        Fragment host = ((FragmentActivity) login).getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
