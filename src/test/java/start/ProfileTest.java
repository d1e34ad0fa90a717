/*
 * Profile hub, from the profile button in the main header: its sections are listed, and the
 * personal information section shows the user's details as the server holds them.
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
public class ProfileTest {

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
    public void personalInformationShowsTheServersProfile() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();

        List<String> hub = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(hub.toString(), hub.contains("Cards"));
        View personal = findByText(main.findViewById(R.id.content_container), "Personal information");
        assertNotNull(hub.toString(), personal);
        clickableParent(personal).performClick();
        StartApp.settle();

        List<String> details = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(details.toString(), details.contains("Jane Doe"));
        assertTrue(details.toString(), details.contains("04/12/1985"));
        assertTrue(details.toString(), details.contains("j****doe@example.com"));
        assertTrue(details.toString(), details.stream().anyMatch(text -> text.contains("12 Elm Street")));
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
