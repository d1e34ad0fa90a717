/*
 * Help around sign-in, from the app's start against the stand-in server: the sign-in screen's
 * "Forgot username" link opens the forgot-username screen, which sends the e-mail address to the
 * server (the server records where it sent the user name) and returns to sign-in, or refuses an
 * address that is not one; and the landing screen's Register button opens the sign-up screen.
 */
package start;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginHelpTest {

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
    public void forgotUsernameSendsTheNameToTheAddressOnFile() throws Exception {
        Activity login = forgotUsernameScreen();
        ((EditText) login.findViewById(R.id.email_question)).setText("jane.doe@example.com");
        login.findViewById(R.id.submitButton).performClick();
        StartApp.settle();

        assertEquals("jane.doe@example.com", server.state().findUser("jane.doe").get("userNameSentTo").getAsString());
        // The server has accepted the request: the app goes back to the sign-in screen.
        assertTrue(current(login) instanceof SignInFragment);
        assertTrue(texts(login).contains(login.getString(R.string.sign_in_forgot_username)));
    }

    @Test
    public void forgotUsernameRefusesAnAddressThatIsNotOne() throws Exception {
        Activity login = forgotUsernameScreen();
        String usersBefore = server.state().users().toString();
        ((EditText) login.findViewById(R.id.email_question)).setText("jane.doe");
        login.findViewById(R.id.submitButton).performClick();
        StartApp.settle();

        assertTrue(current(login) instanceof ForgotUsernameFragment);
        assertTrue(texts(login).contains(login.getString(R.string.impersonation_invalid_email_address)));
        // Nothing was sent: the users on the server are as they were.
        assertEquals(usersBefore, server.state().users().toString());
    }

    @Test
    public void registerOnTheLandingScreenOpensSignUp() throws Exception {
        Activity login = StartApp.launch();
        login.findViewById(R.id.sign_up_button).performClick();
        StartApp.settle();
        assertTrue(current(login) instanceof SignUpFragment);
        assertTrue(current(login).getView().isShown());
    }

    /** The landing screen's sign-in button, then the sign-in screen's "Forgot username" link. */
    private static Activity forgotUsernameScreen() throws Exception {
        Activity login = StartApp.launch();
        login.findViewById(R.id.sign_in_button).performClick();
        StartApp.settle();
        login.findViewById(R.id.tv_forgot_username).performClick();
        StartApp.settle();
        assertTrue(current(login) instanceof ForgotUsernameFragment);
        assertTrue(texts(login).contains(login.getString(R.string.submit)));
        return login;
    }

    private static Fragment current(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> texts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }
}
