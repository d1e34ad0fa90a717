/*
 * My cards, from the profile hub (header profile button, then its Cards section): the cards the
 * server holds for the user are listed, each by the last digits of its number.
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

import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class CardsTest {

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
    public void profileCardsListsTheServersCards() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();
        View cards = findByText(main.findViewById(R.id.content_container), "Cards");
        assertNotNull(cards);
        clickableParent(cards).performClick();
        StartApp.settle();

        List<String> texts = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("4821", "3190", "1375", "7702")));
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
