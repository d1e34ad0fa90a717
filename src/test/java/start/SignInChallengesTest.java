/*
 * The sign-in checks that follow a right password, from the app's start against the stand-in
 * server: a user seeded with security questions answers them (the right answers open the main
 * screen, a wrong one is refused), and a user seeded with two-factor sign-in has a code sent by
 * e-mail and enters it (the code the server issued opens the main screen, another is refused).
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.fragment.login.SigninChallengeFragment;
import com.zenrador.fismobile.fragment.twoFa.EnterCodeLoginFragment;
import com.zenrador.fismobile.fragment.twoFa.SelectCodeDeliveryFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignInChallengesTest extends WithStandInServer {

    @Test
    public void rightAnswersToTheSecurityQuestionsOpenTheMainScreen() throws Exception {
        Activity login = challengedAndAnswering("maria.garcia", "Spring2024!", true);
        assertTrue(server.state().findUser("maria.garcia").get("challengePassed").getAsBoolean());
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull("no activity started; on screen: " + texts(login), next);
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongAnswerIsRefused() throws Exception {
        // The server's record of passed challenges stays as it was (the class shares one server).
        JsonElement passedBefore = server.state().findUser("maria.garcia").get("challengePassed");
        Activity login = challengedAndAnswering("maria.garcia", "Spring2024!", false);
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals(passedBefore, server.state().findUser("maria.garcia").get("challengePassed"));
        // The server refuses the answers (401); the app shows the server's message.
        assertTrue(dialogTexts().contains("The answers to the security questions are not correct."));
        assertTrue(current(login) instanceof SigninChallengeFragment);
    }

    @Test
    public void theCodeTheServerSentOpensTheMainScreen() throws Exception {
        Activity login = codeEntered(server.state().findUser("alex.smith").getAsJsonObject("twoFactor").get("code").getAsString());
        assertTrue(server.state().findUser("alex.smith").getAsJsonObject("twoFactor").has("token"));
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull("no activity started; on screen: " + texts(login), next);
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        // No two-factor token is issued: the user's token stays as it was (the class shares one server).
        JsonElement tokenBefore = server.state().findUser("alex.smith").getAsJsonObject("twoFactor").get("token");
        Activity login = codeEntered("000000");
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertEquals(tokenBefore, server.state().findUser("alex.smith").getAsJsonObject("twoFactor").get("token"));
        // The server refuses the code; the app shows its incorrect-code message.
        assertTrue(dialogTexts().contains(login.getString(R.string.mfa_error_incorrect_confirmation_code)));
        assertTrue(current(login) instanceof EnterCodeLoginFragment);
    }

    /** Signs in as a challenged user, checks the questions shown and answers them. */
    private static Activity challengedAndAnswering(String userName, String password, boolean right) throws Exception {
        Activity login = SignIn.submit(userName, password);
        assertTrue(current(login) instanceof SigninChallengeFragment);
        JsonObject user = server.state().findUser(userName);
        JsonObject first = user.getAsJsonArray("securityQuestions").get(0).getAsJsonObject();
        JsonObject second = user.getAsJsonArray("securityQuestions").get(1).getAsJsonObject();
        List<String> onScreen = texts(login);
        assertNotNull(onScreen.toString(), UserTaps.onScreen(login, first.get("question").getAsString()));
        assertNotNull(onScreen.toString(), UserTaps.onScreen(login, second.get("question").getAsString()));

        ((EditText) login.findViewById(R.id.answer_one)).setText(first.get("answer").getAsString());
        ((EditText) login.findViewById(R.id.answer_two)).setText(right ? second.get("answer").getAsString() : "not it");
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.submit));
        return login;
    }

    /** Signs in as the two-factor user, has the code sent to the e-mail address and enters the code. */
    private static Activity codeEntered(String code) throws Exception {
        Activity login = SignIn.submit("alex.smith", "Autumn2024!");
        assertTrue(current(login) instanceof SelectCodeDeliveryFragment);
        JsonObject twoFactor = server.state().findUser("alex.smith").getAsJsonObject("twoFactor");
        assertNotNull(texts(login).toString(), UserTaps.onScreen(login, twoFactor.get("email").getAsString()));

        CheckBox email = login.findViewById(R.id.check_box1);
        assertEquals(twoFactor.get("email").getAsString(), email.getText().toString());
        assertTrue(email.isChecked());
        UserTaps.tapShown(login, login.getString(R.string.send_code));
        assertEquals("email", twoFactor.get("sentVia").getAsString());
        assertTrue(current(login) instanceof EnterCodeLoginFragment);

        ((EditText) login.findViewById(R.id.code_input)).setText(code);
        StartApp.settle();
        UserTaps.tapShown(login, login.getString(R.string.submit));
        return login;
    }

    private static Fragment current(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static List<String> texts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }

    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        return StartApp.visibleTexts(dialog.getWindow().getDecorView());
    }
}
