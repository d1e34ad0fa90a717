/*
 * The sign-in form, from the app's start against the stand-in server: the sign-in button stays
 * disabled while a field is empty; its links open what their words say, and "forgot password" with
 * no user name says that one is needed; a user who chose "remember my user ID" appears on the next
 * start in the remembered users list (SignInUsersFragment), from which a tap fills the form and
 * signs in.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.zenrador.fismobile.fragment.login.SignInUsersFragment;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SignInFormTest {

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
    public void anEmptyFieldKeepsSignInDisabled() throws Exception {
        Activity login = signInScreen();
        View button = login.findViewById(R.id.login_button);
        assertFalse(button.isEnabled());

        ((EditText) login.findViewById(R.id.et_username)).setText("jane.doe");
        StartApp.settle();
        assertFalse("a missing password is refused", button.isEnabled());

        ((EditText) login.findViewById(R.id.et_password)).setText("Summer2024!");
        ((EditText) login.findViewById(R.id.et_username)).setText("");
        StartApp.settle();
        assertFalse("a missing user name is refused", button.isEnabled());

        ((EditText) login.findViewById(R.id.et_username)).setText("jane.doe");
        StartApp.settle();
        assertTrue(button.isEnabled());
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void aRememberedUserIsListedAndSignsIn() throws Exception {
        // A device without biometrics: no biometric sign-in is offered (BiometricSignInTest).
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(false);
        // First start: sign in with "remember my user ID" checked.
        ActivityController<? extends Activity> firstStart = start();
        Activity first = firstStart.get();
        ((EditText) first.findViewById(R.id.et_username)).setText("jane.doe");
        ((EditText) first.findViewById(R.id.et_password)).setText("Summer2024!");
        ((CheckBox) first.findViewById(R.id.remember_me)).setChecked(true);
        StartApp.settle();
        first.findViewById(R.id.login_button).performClick();
        StartApp.settle();
        Intent main = Shadows.shadowOf(first).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());

        // Next start: the remembered user is offered in the saved users list.
        close(firstStart);
        Activity login = signInScreen();
        assertEquals("jane.doe", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
        ((EditText) login.findViewById(R.id.et_username)).setText("");
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.sign_in_saved_users));
        assertTrue(current(login) instanceof SignInUsersFragment);

        // Tapping the user goes back to the form with the name filled in.
        UserTaps.tapShown(login, "jane.doe");
        assertTrue(current(login) instanceof SignInFragment);
        assertEquals("jane.doe", ((EditText) login.findViewById(R.id.et_username)).getText().toString());
        ((EditText) login.findViewById(R.id.et_password)).setText("Summer2024!");
        StartApp.settle();
        login.findViewById(R.id.login_button).performClick();
        StartApp.settle();
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull("no activity started; on screen: " + texts(login), next);
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theLinksOpenWhatTheySay() throws Exception {
        Activity login = signInScreen();
        UserTaps.tapShown(login, login.getString(R.string.forgot_password));
        assertNotNull(UserTaps.onScreen(login, login.getString(R.string.forgot_password_login_required)));

        UserTaps.tapShown(login, login.getString(R.string.sign_in_forgot_username));
        assertTrue(current(login) instanceof ForgotUsernameFragment);

        login = signInScreen();
        UserTaps.tapShown(login, login.getString(R.string.sign_in_register));
        assertTrue(current(login) instanceof SignUpFragment);
    }

    /** A fresh start, then the landing screen's sign-in button. */
    static Activity signInScreen() throws Exception {
        return start().get();
    }

    /** A fresh start of the launcher activity, then the landing screen's sign-in button. */
    static ActivityController<? extends Activity> start() throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(StartApp.launcherActivity()).setup();
        StartApp.settle();
        controller.get().findViewById(R.id.sign_in_button).performClick();
        StartApp.settle();
        return controller;
    }

    /** The host destroys a sign-in activity that finished, before the app is started again. */
    static void close(ActivityController<? extends Activity> controller) throws Exception {
        controller.pause().stop().destroy();
        StartApp.settle();
    }

    static Fragment current(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static List<String> texts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }
}
