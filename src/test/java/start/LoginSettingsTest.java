/*
 * Login settings, from the profile button in the main header through the login settings section:
 * its actions are listed; changing the password starts the two-factor step (a code sent by
 * e-mail), and after the code the new password, typed twice alike, is stored at the server and
 * signs in, while one the server's rules refuse shows the reason, whose OK keeps the form, and
 * changes nothing, and a good one on the next Submit is stored; the saved user name is cleared;
 * deleting the account's credentials, once confirmed, reaches the server and signs out; on a
 * device with biometric sign-in the biometrics switch turns it off for the user. The app
 * settings section opens its screen.
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.CompoundButton;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.List;

import app.util.UiHelpers;
import app.util2.RequestIdGenerator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginSettingsTest extends WithStandInServer {

    @Test
    public void theLoginSettingsAreListed() throws Exception {
        Activity main = openLoginSettings();
        List<String> list = UserTaps.texts(main);
        assertTrue(list.toString(), list.contains(UiHelpers.getLanguageStringValue("clear_username")));
        assertTrue(list.toString(), list.contains(UiHelpers.getLanguageStringValue("delete_account_credentials")));
        assertTrue(list.toString(), list.contains(UiHelpers.getLanguageStringValue("change_password")));
    }

    @Test
    public void changingThePasswordAsksForATwoFactorCode() throws Exception {
        JsonObject twoFactor = server.state().findUser("jane.doe").getAsJsonObject("twoFactor");
        Activity main = openLoginSettings();
        UserTaps.tap(main, UiHelpers.getLanguageStringValue("change_password"));
        assertEquals("two_factor_select_code_delivery_fragment", UserTaps.screen(main));
        assertTrue(UserTaps.texts(main).contains(twoFactor.get("email").getAsString()));
        ((android.widget.CheckBox) main.findViewById(R.id.check_box1)).setChecked(true);
        UserTaps.tapShown(main, main.getString(R.string.send_code));
        assertEquals("email", twoFactor.get("sentVia").getAsString());
        assertEquals("two_factor_login_enter_code_fragment", UserTaps.screen(main));
    }

    @Test
    public void theNewPasswordIsStoredAfterTheCode() throws Exception {
        JsonObject user = server.state().findUser("jane.doe");
        try {
            Activity main = openChangePasswordForm();
            UserTaps.type(main, R.id.first_input, "Autumn2025#x");
            UserTaps.type(main, R.id.second_input, "Autumn2025#x");
            assertTrue(UserTaps.texts(main).toString(), UserTaps.texts(main).contains("Passwords match"));
            UserTaps.tapShown(main, main.getString(R.string.submit));
            assertEquals("Autumn2025#x", user.get("password").getAsString());
            assertTrue(UserTaps.dialogTexts().toString(), UserTaps.dialogTexts().contains(main.getString(R.string.change_password_password_changed_successfully))
                    || UserTaps.dialogTexts().contains(main.getString(R.string.change_password_success)));

            // Closing the message signs in again with the new password and goes home.
            UserTaps.tapIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.ok));
            assertEquals(UserTaps.dialogTexts().toString(), "home_fragment", UserTaps.screen(main));
            assertTrue(UserTaps.dialogTexts().toString(), UserTaps.dialogTexts().isEmpty());
        } finally {
            user.addProperty("password", "Summer2024!");
        }
    }

    @Test
    public void aWeakNewPasswordIsRefusedAndTheNextIsStored() throws Exception {
        JsonObject user = server.state().findUser("jane.doe");
        try {
            Activity main = openChangePasswordForm();
            UserTaps.type(main, R.id.first_input, "short1");
            UserTaps.type(main, R.id.second_input, "short1");
            UserTaps.tapShown(main, main.getString(R.string.submit));
            assertEquals("Summer2024!", user.get("password").getAsString());
            assertTrue(UserTaps.dialogTexts().toString(), UserTaps.dialogTexts().stream().anyMatch(text -> text.contains("does not meet the rules")));
            UserTaps.tapIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), main.getString(R.string.ok));
            assertEquals("settings_change_password_fragment", UserTaps.screen(main));

            // The code was checked once: its token serves the next Submit.
            UserTaps.type(main, R.id.first_input, "Garden2025!");
            UserTaps.type(main, R.id.second_input, "Garden2025!");
            UserTaps.tapShown(main, main.getString(R.string.submit));
            assertEquals(UserTaps.dialogTexts().toString(), "Garden2025!", user.get("password").getAsString());
        } finally {
            user.addProperty("password", "Summer2024!");
        }
    }

    @Test
    public void theSavedUserNameIsCleared() throws Exception {
        Activity main = openLoginSettings();
        UserTaps.tap(main, UiHelpers.getLanguageStringValue("clear_username"));
        assertEquals("clear_username_fragment", UserTaps.screen(main));
        UserTaps.press(main, UiHelpers.getLanguageStringValue("views_clear"));
        assertTrue(UserTaps.dialogTexts().toString(), UserTaps.dialogTexts().contains(UiHelpers.getLanguageStringValue("username_cleared")));
        assertFalse(main.findViewById(R.id.clear_button).isEnabled());
    }

    @Test
    public void deletingTheCredentialsReachesTheServer() throws Exception {
        JsonObject user = server.state().findUser("jane.doe").deepCopy();
        try {
            Activity main = openLoginSettings();
            UserTaps.tap(main, UiHelpers.getLanguageStringValue("delete_account_credentials"));
            assertEquals("delete_account_fragment", UserTaps.screen(main));
            UserTaps.tapShown(main, UiHelpers.getLanguageStringValue("settings_delete_acc_credentials"));
            // The question asks for nothing the dialog has no field for.
            assertFalse(UserTaps.dialogTexts().toString(), UserTaps.dialogTexts().toString().contains("password"));
            UserTaps.press(main, UiHelpers.getLanguageStringValue("Yes"));
            assertNull(server.state().findUser("jane.doe"));
            // The user is signed out to the sign-in screen.
            Intent next = Shadows.shadowOf(main).getNextStartedActivity();
            assertEquals(String.valueOf(next), ActivityLogin.class.getName(), next == null ? null : next.getComponent().getClassName());
            // No spinner is left up.
            assertTrue(org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
        } finally {
            // The other tests of the class sign in as this user.
            if (server.state().findUser("jane.doe") == null) {
                server.state().users().add(user);
            }
        }
    }

    @Test
    public void theBiometricSwitchTurnsBiometricSignInOff() throws Exception {
        // A device with biometrics, where an earlier remembered sign-in accepted biometric sign-in.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        try {
            Activity login = BiometricSignInTest.rememberedSignIn().get();
            UserTaps.tapIn(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(R.string.ok));
            Activity main = Robolectric.buildActivity(ActivityMain.class, Shadows.shadowOf(login).getNextStartedActivity()).setup().get();
            StartApp.settle();
            assertTrue(RequestIdGenerator.getUserSettings("jane.doe", false).getUseBiometric());

            UserTaps.click(main, R.id.header_profile);
            UserTaps.tap(main, "Login settings");
            UserTaps.tap(main, UiHelpers.getLanguageStringValue("biometric_login_settings"));
            assertEquals("clear_biometric_fragment", UserTaps.screen(main));
            CompoundButton useBiometric = main.findViewById(R.id.use_biometric_switch);
            assertTrue(useBiometric.isChecked());
            // The screen's title and the switch's label name what it turns on and off.
            assertTrue(UserTaps.onScreen(main, UiHelpers.getLanguageStringValue("biometrics_sign_in")).isShown());
            assertEquals(main.getString(R.string.biometrics_sign_in), useBiometric.getText().toString());
            UserTaps.click(main, R.id.use_biometric_switch);
            assertFalse(RequestIdGenerator.getUserSettings("jane.doe", false).getUseBiometric());
        } finally {
            FreshDevice.forgetStoredSettings();
        }
    }

    @Test
    public void appSettingsOpen() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        UserTaps.tap(main, "App settings");
        assertEquals("app_settings_fragment", UserTaps.screen(main));
        assertTrue(UserTaps.texts(main).toString(), UserTaps.texts(main).contains(UiHelpers.getLanguageStringValue("update_app")));
    }

    private static Activity openLoginSettings() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        UserTaps.tap(main, "Login settings");
        assertEquals(UserTaps.texts(main).toString(), "settings_fragment", UserTaps.screen(main));
        return main;
    }

    /** Change password from the settings, the code sent by e-mail entered: the new-password form. */
    private static Activity openChangePasswordForm() throws Exception {
        JsonObject twoFactor = server.state().findUser("jane.doe").getAsJsonObject("twoFactor");
        Activity main = openLoginSettings();
        UserTaps.tap(main, UiHelpers.getLanguageStringValue("change_password"));
        ((android.widget.CheckBox) main.findViewById(R.id.check_box1)).setChecked(true);
        UserTaps.click(main, R.id.submit_button);
        UserTaps.type(main, R.id.code_input, twoFactor.get("code").getAsString());
        UserTaps.click(main, R.id.send_button);
        assertEquals(UserTaps.texts(main).toString(), "settings_change_password_fragment", UserTaps.screen(main));
        return main;
    }
}
