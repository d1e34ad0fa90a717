/*
 * The accounts screen, reached from the bottom bar's "Accounts" item: the type tabs, the current
 * accounts tab selected, its accounts listed from the stand-in server.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.igoe.fismobile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AccountsTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("fismobile.server");
    }

    @Test
    public void bottomBarAccountsShowsTheAccountsByType() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        View accountsItem = findByText(main.findViewById(R.id.bottom_bar), "Accounts");
        assertNotNull(accountsItem);
        clickableParent(accountsItem).performClick();
        StartApp.settle();

        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        System.out.println("ACCOUNTS " + texts);
        assertTrue(texts.toString(), texts.contains("Health Savings Account"));
        assertTrue(texts.toString(), texts.contains("$4,250.75"));
    }

    private static View findByText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static View clickableParent(View view) {
        View current = view;
        while (current != null && !current.hasOnClickListeners()) {
            current = (View) current.getParent();
        }
        return current;
    }
}
