/*
 * Message settings, from the profile button in the main header through the communication settings
 * section: each message type shows the delivery channel the server holds, and a channel chosen for
 * a type is saved at the server and shown; the mobile number on file is shown on its screen and
 * removed at the server; a number then added on the add-number screen is saved at the server and
 * shown on the edit screen.
 */
package start;

import android.app.Activity;
import android.widget.ListView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.util.UiHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Tests run in name order, which the a, b and c prefixes set; the third test puts the seed's
 * numbers back first, so it does not rely on what the second left behind.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class MessageSettingsTest extends WithStandInServer {

    @Test
    public void aChannelChosenForAMessageTypeIsSaved() throws Exception {
        Activity main = openMessageSettings();
        // Before any choice, the type and the email channel's label from the resources are both on
        // screen.
        List<String> list = UserTaps.texts(main);
        assertTrue(list.toString(), list.contains("Low balance"));
        assertTrue(list.toString(), list.contains(main.getString(R.string.communication_channel_email)));

        UserTaps.tap(main, "Low balance");
        // Tapping the type opens an AlertDialog listing the channel labels; the latest dialog
        // shown is taken to be that one.
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("no channel choice", dialog);
        ListView choices = dialog.getListView();
        String mobile = main.getString(R.string.communication_channel_mobile);
        // The adapter is searched for the mobile label; position stays -1 if it is absent, and the
        // assertion below names the missing label. If a label repeated, the last match would be
        // used.
        int position = -1;
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if (mobile.equals(String.valueOf(choices.getAdapter().getItem(i)))) {
                position = i;
            }
        }
        assertTrue("no " + mobile + " choice", position >= 0);
        // The click is sent with no item view, using the position both as position and as id.
        choices.performItemClick(null, position, position);
        StartApp.settle();

        // The server's selected channel for custTempType 2, read through selected, must now be
        // MOBILE.
        assertEquals("MOBILE", selected(2));
        assertTrue(UserTaps.texts(main).toString(), UserTaps.texts(main).contains(main.getString(R.string.communication_channel_mobile)));
    }

    @Test
    public void bTheMobileNumberIsShownAndRemoved() throws Exception {
        Activity main = openMessageSettings();
        UserTaps.click(main, R.id.phone_button);
        // The screen name must be the edit-number layout's; on failure the message prints the
        // texts shown.
        assertEquals(UserTaps.texts(main).toString(), "message_settings_edit_mobile_number_fragment", UserTaps.screen(main));
        List<String> shown = UserTaps.texts(main);
        // Only the ending 0101 is matched, so any prefix or formatting in front of it still
        // passes.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith("0101")));

        UserTaps.click(main, R.id.remove_number_button);
        // The profile's mobilePhones array at the server is empty, not only the row on screen.
        assertEquals(0, profile().getAsJsonArray("mobilePhones").size());
        // Back on the settings, which now offer to add a number.
        assertEquals("message_settings_fragment", UserTaps.screen(main));
        // The add label may come from the app's language strings or from its resources; either one
        // on screen passes.
        assertTrue(UserTaps.texts(main).toString(), UserTaps.texts(main).contains(UiHelpers.getLanguageStringValue("message_settings_add_mobile"))
                || UserTaps.texts(main).contains(main.getString(R.string.message_settings_add_mobile)));
    }

    @Test
    public void cANumberAddedAfterARemovalIsSavedAndListed() throws Exception {
        // The seed's number on file again.
        profile().add("mobilePhones", standin.State.fromSeed().forEmployee("profile", "E1001").get("mobilePhones"));
        Activity main = openMessageSettings();
        UserTaps.press(main, "Edit mobile number");
        UserTaps.press(main, main.getString(R.string.message_settings_remove_number));
        JsonArray phones = profile().getAsJsonArray("mobilePhones");
        // The removal emptied the array at the server.
        assertEquals(0, phones.size());

        UserTaps.press(main, "Add mobile number");
        assertEquals(UserTaps.texts(main).toString(), "message_settings_add_mobile_number_fragment", UserTaps.screen(main));
        UserTaps.onScreen(main, "Mobile number");
        UserTaps.type(main, R.id.phone_number, "2175550188");
        UserTaps.press(main, "Add mobile number");
        assertEquals(1, phones.size());
        // Ten digits were typed and 12175550188 is stored, the same digits with a leading 1, so
        // the test also fixes the stored form.
        assertEquals("12175550188", phones.get(0).getAsJsonObject().get("phoneNumber").getAsString());

        // Back on the settings, the number on file is shown on its screen.
        assertEquals("message_settings_fragment", UserTaps.screen(main));
        UserTaps.press(main, "Edit mobile number");
        assertEquals("message_settings_edit_mobile_number_fragment", UserTaps.screen(main));
        List<String> shown = UserTaps.texts(main);
        // The edit screen ends with 0188, the last digits typed.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.endsWith("0188")));
    }

    private static Activity openMessageSettings() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        UserTaps.tap(main, "Communication settings");
        // The test fails here, printing the shown texts, if the settings screen was not reached.
        assertEquals(UserTaps.texts(main).toString(), "message_settings_fragment", UserTaps.screen(main));
        return main;
    }

    private static JsonObject profile() {
        return server.state().forEmployee("profile", "E1001");
    }

    /**
     * Gives the methodName of the first delivery method marked isSelected for the given
     * custTempType, or null when that type or a selection is missing, so the assertEquals in the
     * first test then fails with null instead of throwing.
     */
    private static String selected(int type) {
        for (JsonElement element : profile().getAsJsonArray("notificationMethods")) {
            JsonObject method = element.getAsJsonObject();
            if (method.get("custTempType").getAsInt() == type) {
                for (JsonElement delivery : method.getAsJsonArray("deliveryMethods")) {
                    if (delivery.getAsJsonObject().get("isSelected").getAsBoolean()) {
                        return delivery.getAsJsonObject().get("methodName").getAsString();
                    }
                }
            }
        }
        return null;
    }
}
