/*
 * Language, from the app's start against the stand-in server: the header's language button lists
 * the languages the server offers the user (LanguagesListDialog) under its title, and its OK closes
 * it; choosing one loads its texts from
 * the server's language table, so the screens' texts are in it, and keeps the choice on the device
 * and in the user's preferences at the server. The recreated main screen shows the chosen language
 * in its bottom bar, profile hub and the screens' layouts too.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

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
import static org.junit.Assert.assertFalse;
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
        // The title above the choices; OK closes the list.
        assertTrue(top(UserTaps.onScreen(main, "Choose language")) < top(find(dialog.getWindow().getDecorView(), "en")));
        UserTaps.press(main, "OK");
        assertFalse(dialog.isShowing());

        main.findViewById(R.id.language_icon).performClick();
        StartApp.settle();
        UserTaps.press(main, "es");
        StartApp.settle();
        StartApp.settle();

        // The choice is kept at the server and on the device.
        assertEquals("es", server.state().findUser("jane.doe").getAsJsonObject("shortUserInfo").get("languagePreference").getAsString());
        assertEquals("es", RequestIdGenerator.getLanguageCode());
        // The texts the screens read come from the Spanish table now.
        assertEquals("Elegir idioma", UiHelpers.getLanguageStringValue("choose_language"));
    }

    @Test
    public void frenchShowsInTheBottomBarTheProfileHubAndTheScreens() throws Exception {
        Activity main = SignIn.asUser("drew.park", "Invest2024!");
        main.findViewById(R.id.language_icon).performClick();
        StartApp.settle();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "fr").performClick();
        StartApp.settle();
        StartApp.settle();

        // Choosing the language recreates the main screen.
        main = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(activity -> activity.findViewById(R.id.bottom_bar) != null).findFirst().orElseThrow();
        List<String> bar = StartApp.visibleTexts(main.findViewById(R.id.bottom_bar));
        assertTrue(bar.toString(), bar.containsAll(List.of("Accueil", "Comptes", "Activité")));

        main.findViewById(R.id.header_profile).performClick();
        StartApp.settle();
        List<String> hub = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(hub.toString(), hub.containsAll(List.of("Renseignements personnels", "Cartes", "Paramètres de connexion")));

        // A layout's word: the button of the cards screen, which offers a card to a user with none.
        UserTaps.tap(main, "Cartes");
        List<String> cards = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(cards.toString(), cards.contains("Demander une carte"));
    }

    private static int top(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return at[1];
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
