/*
 * Reset password, from the app's start against the stand-in server: on the sign-in screen a user
 * who forgot the password asks for a reset, answers the security questions, and enters a new
 * password on SigninChangePasswordFragment; the server keeps it and the new password signs in. A
 * new password the server's rules refuse shows the server's reason and changes nothing, and one
 * typed differently the second time is held back. A user with a mobile gets a code instead of the
 * questions, and after the code sets the new password; after a code by text message, a password
 * the rules refuse leaves the next Submit's good password to be kept.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.SignInFragment;
import com.zenrador.fismobile.fragment.login.SigninChallengeFragment;
import com.zenrador.fismobile.fragment.login.SigninChangePasswordFragment;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ResetPasswordTest {

    /**
     * This server is shared by every test in the class, and its user records are read straight
     * from its state. A password changed by one test stays changed for the others, so the refusal
     * tests compare against the password they read at their own start rather than a fixed value.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        // @BeforeClass runs before any test, so the property is set before a test builds an
        // activity.
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @After
    public void freshDevice() throws Exception {
        // Runs after each test, before the next test starts the app again.
        FreshDevice.forgetStoredSettings();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared after stopping so no later class sees the URL of a server that is no longer
        // running.
        System.clearProperty("fismobile.server");
    }

    @Test
    public void theNewPasswordIsKeptAndSignsIn() throws Exception {
        // The controller is kept so the first start can be closed before the second sign-in below.
        ActivityController<? extends Activity> reset = SignInFormTest.start();
        Activity changing = reset.get();
        toChangePassword(changing);
        submitNewPassword(changing, "Blossom2025!");
        // The password is read from the server's record, so this checks what the server kept. The
        // message adds the screen's and the latest dialog's texts to show where the flow stopped.
        assertEquals("on screen: " + texts(changing) + "; dialog: " + dialogTexts(), "Blossom2025!", user().get("password").getAsString());

        // The success message's OK returns to the sign-in screen.
        clickDialogButton(changing, changing.getString(R.string.ok));
        assertTrue(current(changing) instanceof SignInFragment);

        // The next start: the new password signs in.
        SignInFormTest.close(reset);
        // A new sign-in screen, built after the first start was closed.
        Activity login = SignInFormTest.signInScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText("maria.garcia");
        ((EditText) login.findViewById(R.id.et_password)).setText("Blossom2025!");
        StartApp.settle();
        login.findViewById(R.id.login_button).performClick();
        StartApp.settle();
        // Signing in as maria.garcia also goes through the security questions, so they are
        // answered before the started activity is checked.
        answerQuestions(login);
        // Robolectric only records the intent, so the check is on the intent's component, not on a
        // running ActivityMain.
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull("no activity started; on screen: " + texts(login), next);
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aPasswordAgainstTheRulesIsRefused() throws Exception {
        // Read before the flow so the assertion below shows the refused submit left the server's
        // password as it was.
        String before = user().get("password").getAsString();
        Activity login = changePasswordScreen();
        submitNewPassword(login, "short");
        assertEquals(before, user().get("password").getAsString());
        // The refusal keeps the user on the change form, and the reason is read from the latest
        // platform dialog.
        assertTrue(current(login) instanceof SigninChangePasswordFragment);
        List<String> shown = StartApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.contains("does not meet the rules")));
    }

    @Test
    public void aSecondPasswordThatDiffersHoldsSubmitBack() throws Exception {
        String before = user().get("password").getAsString();
        Activity login = changePasswordScreen();
        ((EditText) login.findViewById(R.id.first_input)).setText("Harbor2026!");
        ((EditText) login.findViewById(R.id.second_input)).setText("Harbor2027!");
        // Once settled, the form shows its mismatch text for the differing second entry.
        StartApp.settle();
        assertNotNull(UserTaps.onScreen(login, "Passwords do not match"));
        UserTaps.tapShown(login, login.getString(R.string.submit));
        // The Submit tap with differing entries leaves the server's password unchanged.
        assertEquals(before, user().get("password").getAsString());

        ((EditText) login.findViewById(R.id.second_input)).setText("Harbor2026!");
        StartApp.settle();
        assertNotNull(UserTaps.onScreen(login, "Passwords match"));
        // Only the second field is corrected, to equal the first, which turns the text to a match
        // and enables the submit button.
        assertTrue(login.findViewById(R.id.submit_button).isEnabled());
    }

    @Test
    public void aUserWithAMobileResetsWithACode() throws Exception {
        JsonObject jane = server.state().findUser("jane.doe");
        // Passing "email" makes codeResetForm pick the e-mail address as where the code goes.
        submitNewPassword(codeResetForm("email"), "Harbor2026!");
        assertEquals("Harbor2026!", jane.get("password").getAsString());
    }

    @Test
    public void aCodeByTextServesTheSubmitAfterAPasswordTheRulesRefuse() throws Exception {
        JsonObject jane = server.state().findUser("jane.doe");
        Activity login = codeResetForm("mobile");
        submitNewPassword(login, "short");
        // OK dismisses the refusal, and the same form takes the second Submit with the same code,
        // without a new one being sent.
        UserTaps.press(login, login.getString(R.string.ok));
        submitNewPassword(login, "Garden2025!");
        assertEquals("on screen: " + texts(login) + "; dialog: " + dialogTexts(), "Garden2025!", jane.get("password").getAsString());
    }

    /** jane.doe's "forgot password": the code sent to her e-mail or mobile, then entered: the new-password form. */
    private static Activity codeResetForm(String contact) throws Exception {
        // The record holds the contact values by key, the code to enter, and sentVia, which the
        // server fills when it sends.
        JsonObject twoFactor = server.state().findUser("jane.doe").getAsJsonObject("twoFactor");
        Activity login = SignInFormTest.signInScreen();
        ((EditText) login.findViewById(R.id.et_username)).setText("jane.doe");
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.forgot_password));
        clickDialogButton(login, login.getString(R.string.proceed));
        // Taps the entry whose shown text equals the stored contact value. For "mobile" that is
        // the number, for "email" the address.
        UserTaps.tapShown(login, twoFactor.get(contact).getAsString());
        UserTaps.tapShown(login, login.getString(R.string.send_code));
        // "email" is expected as "email" and any other contact as "sms". So "mobile" checks that
        // the code went by text.
        assertEquals(contact.equals("email") ? "email" : "sms", twoFactor.get("sentVia").getAsString());

        ((EditText) login.findViewById(R.id.code_input)).setText(twoFactor.get("code").getAsString());
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.submit));
        assertTrue("on screen: " + texts(login) + "; dialog: " + dialogTexts(), current(login) instanceof SigninChangePasswordFragment);
        return login;
    }

    /** Sign-in screen, user name typed, "forgot password", Proceed, security questions answered. */
    private static Activity changePasswordScreen() throws Exception {
        Activity login = SignInFormTest.signInScreen();
        toChangePassword(login);
        return login;
    }

    /**
     * Always resets maria.garcia. It ends with an assertion that the change form is showing, so
     * callers can fill first_input and second_input right away.
     */
    private static void toChangePassword(Activity login) throws Exception {
        ((EditText) login.findViewById(R.id.et_username)).setText("maria.garcia");
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.forgot_password));
        clickDialogButton(login, login.getString(R.string.proceed));
        answerQuestions(login);
        assertTrue("on screen: " + texts(login), current(login) instanceof SigninChangePasswordFragment);
    }

    /**
     * Both fields get the same text, so the mismatch check never holds this submit back. The
     * outcome is left to the caller to check, at the server or on screen.
     */
    private static void submitNewPassword(Activity login, String password) throws Exception {
        ((EditText) login.findViewById(R.id.first_input)).setText(password);
        ((EditText) login.findViewById(R.id.second_input)).setText(password);
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.submit));
    }

    private static void answerQuestions(Activity login) throws Exception {
        // The first assertion fails with the screen and dialog texts if the flow did not reach the
        // questions. Its message says "none" when no dialog has been shown.
        assertTrue("on screen: " + texts(login) + "; dialog: "
                + (ShadowDialog.getLatestDialog() == null ? "none" : StartApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())),
                current(login) instanceof SigninChallengeFragment);
        // Needs at least two stored questions; with fewer, get(1) throws. The answers come from
        // maria.garcia's record, matching the users this is called for.
        JsonObject first = user().getAsJsonArray("securityQuestions").get(0).getAsJsonObject();
        JsonObject second = user().getAsJsonArray("securityQuestions").get(1).getAsJsonObject();
        ((EditText) login.findViewById(R.id.answer_one)).setText(first.get("answer").getAsString());
        ((EditText) login.findViewById(R.id.answer_two)).setText(second.get("answer").getAsString());
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.submit));
    }

    private static JsonObject user() {
        // Looked up anew on each call, so every read sees the server's state at that moment.
        return server.state().findUser("maria.garcia");
    }

    private static Fragment current(Activity activity) {
        // The login screen holds a host fragment in login_content_container. The screen shown is
        // that host's primary navigation fragment. If the container is empty, host is null and the
        // next line throws.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> dialogTexts() {
        // Returns an empty list when no dialog has been shown, so failure messages can include it
        // at any point in a flow.
        return ShadowDialog.getLatestDialog() == null ? List.of() : StartApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private static List<String> texts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Presses the button with this text in the dialog fragment on screen. */
    static void clickDialogButton(Activity activity, String text) throws Exception {
        // Searches every fragment of the activity's support manager, the screen and any dialog
        // fragment alike. The first one whose shown view has a view with this text is clicked, so
        // the order of fragments decides which is clicked when a text appears in more than one.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            View root = fragment.getView();
            View button = root == null ? null : StartApp.shownWithText(root, text);
            if (button != null) {
                button.performClick();
                StartApp.settle();
                return;
            }
        }
        // Reached when no fragment shows the text. The error lists the latest platform dialog's
        // texts, or "none".
        throw new AssertionError("no dialog button " + text + "; dialog: "
                + (ShadowDialog.getLatestDialog() == null ? "none" : StartApp.visibleTexts(ShadowDialog.getLatestDialog().getWindow().getDecorView())));
    }
}
