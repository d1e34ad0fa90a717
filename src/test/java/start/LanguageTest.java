/*
 * Language, from the app's start against the stand-in server: the header's language button lists
 * the languages the server offers the user (LanguagesListDialog); choosing one loads its texts from
 * the server's language table, so the screens' texts are in it, and keeps the choice on the device
 * and in the user's preferences at the server.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.igoe.fismobile.R;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.util.UiHelpers;
import app.util2.RequestIdGenerator;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LanguageTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @After
    public void freshDevice() throws Exception {
        FreshDevice.forgetStoredSettings();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("fismobile.server");
    }

    @Test
    public void choosingSpanishShowsItsTextsAndKeepsTheChoice() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.language_icon).performClick();
        StartApp.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no language list", dialog);
        List<String> listed = StartApp.visibleTexts(dialog.getWindow().getDecorView());
        assertTrue(listed.toString(), listed.contains("Choose language"));
        assertTrue(listed.containsAll(List.of("en", "es", "fr")));

        find(dialog.getWindow().getDecorView(), "es").performClick();
        StartApp.settle();
        StartApp.settle();

        // The choice is kept at the server and on the device.
        assertEquals("es", server.state().findUser("jane.doe").getAsJsonObject("shortUserInfo").get("languagePreference").getAsString());
        assertEquals("es", RequestIdGenerator.getLanguageCode());
        // The texts the screens read come from the Spanish table now.
        assertEquals("Elegir idioma", UiHelpers.getLanguageStringValue("choose_language"));
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
