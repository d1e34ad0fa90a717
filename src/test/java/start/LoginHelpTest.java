/*
 * Help around sign-in, from the app's start against the stand-in server: the sign-in screen's
 * "Forgot username" link opens the forgot-username screen, which sends the e-mail address to the
 * server (the server records where it sent the user name) and returns to sign-in, from where the
 * link opens it again, or refuses an address that is not one; the landing screen's Register button
 * opens the sign-up screen; the forgot-username screen's footer opens the terms, privacy, contact
 * and trouble-signing-in pages with their text; and a user the server has locked who asks for a
 * new password is sent to the unable-to-proceed page.
 */
package start;

import android.app.Activity;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment;
import com.zenrador.fismobile.fragment.login.ForgotUsernameFragment;
import com.zenrador.fismobile.fragment.login.PrivacyAndSecurityFragment;
import com.zenrador.fismobile.fragment.login.TermsAndConditionsFragment;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.register.ui.UnableToRegisterFragment2;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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
    public void forgotUsernameSendsTheNameToTheAddressOnFile() throws Exception {
        Activity login = forgotUsernameScreen();
        ((EditText) login.findViewById(R.id.email_question)).setText("jane.doe@example.com");
        login.findViewById(R.id.submitButton).performClick();
        StartApp.settle();

        assertEquals("jane.doe@example.com", server.state().findUser("jane.doe").get("userNameSentTo").getAsString());
        // The server has accepted the request: the app goes back to the sign-in screen.
        assertTrue(current(login) instanceof SignInFragment);
        // Asked again, the screen opens again and stays.
        UserTaps.tapShown(login, login.getString(R.string.sign_in_forgot_username));
        assertTrue(current(login) instanceof ForgotUsernameFragment);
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

    @Test
    public void termsPrivacyAndContactPagesOpenWithTheirText() throws Exception {
        Activity login = forgotUsernameScreen();
        UserTaps.tapShown(login, login.getString(R.string.sign_in_footer_terms));
        assertTrue(current(login) instanceof TermsAndConditionsFragment);
        assertTrue(pageText(login, R.id.terms_conditions_webView).contains("Terms and conditions"));

        login.onBackPressed();
        StartApp.settle();
        assertTrue(current(login) instanceof ForgotUsernameFragment);
        UserTaps.tapShown(login, login.getString(R.string.sign_in_footer_privacy));
        assertTrue(current(login) instanceof PrivacyAndSecurityFragment);
        assertTrue(pageText(login, R.id.privacy_security_webView).contains("Privacy and security"));

        login.onBackPressed();
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.sign_in_footer_contact_us));
        assertContactPage(login);

        login.onBackPressed();
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.sign_in_footer_login_problems));
        assertContactPage(login);
    }

    private static void assertContactPage(Activity login) throws Exception {
        assertTrue(current(login) instanceof ContactUsFragment);
        List<String> onScreen = texts(login);
        assertNotNull(onScreen.toString(), UserTaps.onScreen(login, login.getString(R.string.contact_us_address)));
        assertTrue(onScreen.toString(), onScreen.stream().anyMatch(t -> t.replaceAll("\\D", "").contains("8005550100")));
    }

    @Test
    public void aLockedUserAskingForANewPasswordIsSentToTheUnableToProceedPage() throws Exception {
        Activity login = SignInFormTest.signInScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText("sam.locked");
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.forgot_password));
        ResetPasswordTest.clickDialogButton(login, login.getString(R.string.proceed));
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertTrue(current(login) + " " + texts(login), current(login) instanceof UnableToRegisterFragment2);
        assertNotNull(texts(login).toString(), UserTaps.onScreen(login, login.getString(R.string.account_authfailed_login_message)));
    }

    /** The text a page's web view was given: the asset it loaded, or the HTML handed to it. */
    private static String pageText(Activity activity, int webViewId) throws Exception {
        WebView page = activity.findViewById(webViewId);
        String url = Shadows.shadowOf(page).getLastLoadedUrl();
        String prefix = "file:///android_asset/";
        if (url != null && url.startsWith(prefix)) {
            try (InputStream in = activity.getAssets().open(url.substring(prefix.length()))) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        return Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data;
    }

    /** The landing screen's sign-in button, then the sign-in screen's "Forgot username" link. */
    private static Activity forgotUsernameScreen() throws Exception {
        Activity login = StartApp.launch();
        login.findViewById(R.id.sign_in_button).performClick();
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.sign_in_forgot_username));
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
