/*
 * Notification center, from the alerts icon in the main header: the server's messages are listed;
 * opening an unread one shows its text and the server records it as read.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class NotificationCenterTest {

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
    public void openingAMessageShowsItAndMarksItRead() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_alert_icon).performClick();
        StartApp.settle();

        List<String> list = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(list.toString(), list.contains("Your claim was approved"));
        assertTrue(list.toString(), list.contains("Your FSA balance is low"));
        assertFalse(isRead(70001));

        View row = findByText(main.findViewById(R.id.content_container), "Your claim was approved");
        assertNotNull(row);
        clickableParent(row).performClick();
        StartApp.settle();

        // The details screen names the message; its HTML body is the page of the web view.
        List<String> details = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(details.toString(), details.contains("Your claim was approved"));
        WebView page = main.findViewById(R.id.message_body);
        assertEquals(View.VISIBLE, page.getVisibility());
        assertTrue(Shadows.shadowOf(page).getLastLoadData().data.contains("Springfield Pharmacy was approved"));
        assertTrue(isRead(70001));
    }

    private static boolean isRead(long key) {
        JsonObject messages = server.state().section("messages").getAsJsonObject("E1001");
        for (JsonElement element : messages.getAsJsonArray("items")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("communicationRequestKey").getAsLong() == key) {
                return message.get("readDte") != null && !message.get("readDte").isJsonNull();
            }
        }
        throw new AssertionError("no message " + key);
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
