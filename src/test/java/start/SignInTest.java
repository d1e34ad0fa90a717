/*
 * Sign-in with user name and password, from the app's start against the stand-in server: the right
 * password opens the main screen; a wrong one keeps the sign-in screen and shows the refusal, whose
 * OK starts the sign-in activity again, next to the one still open.
 */
package start;

import android.app.Activity;
import android.content.Intent;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import app.util.UiHelpers;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignInTest extends WithStandInServer {

    @Test
    public void rightPasswordOpensTheMainScreen() throws Exception {
        Activity login = SignIn.submit("jane.doe", "Summer2024!");
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void wrongPasswordStaysAndShowsTheServersError() throws Exception {
        Activity login = SignIn.submit("jane.doe", "Winter2024!");
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertFalse(login.isFinishing());
        // The server refuses the logon (401); the app shows its authentication-failed message.
        assertTrue(StartApp.visibleTexts(login.getWindow().getDecorView())
                .contains(login.getString(R.string.account_authfailed_login_message)));
    }

    @Test
    public void okOnTheRefusalStartsSignInAgain() throws Exception {
        Activity login = SignIn.submit("drew.park", "Wrong2024!");
        assertNotNull(UserTaps.onScreen(login, login.getString(R.string.account_authfailed_login_message)));
        UserTaps.tapShown(login, login.getString(R.string.ok));
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        // The host creates the new sign-in activity before it destroys the old one.
        Activity again = Robolectric.buildActivity(ActivityLogin.class, next).setup().get();
        StartApp.settle();
        UserTaps.tapShown(again, UiHelpers.getLanguageStringValue("landing_sign_in"));
        assertTrue(again.findViewById(R.id.et_username).isShown());
    }

    @Test
    public void noSpinnerStaysUpAfterSigningIn() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        assertTrue(UserTaps.texts(main).toString(), org.robolectric.shadows.ShadowDialog.getShownDialogs().stream().noneMatch(android.app.Dialog::isShowing));
    }
}
