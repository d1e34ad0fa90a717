/*
 * Sign-up from the app's start against the stand-in server: the landing screen's Register button,
 * the identify step (employee ID, ZIP code and birth date, checked by the server), the verification
 * code sent by e-mail or text and checked by the server, the credentials and security questions
 * saved at the server and the new user's sign-in; an unknown person and a wrong code are refused,
 * and a person no code can reach gets the unable-to-register screen, whose OK goes back to the first
 * step; a user id the rules refuse says why. The card details box adds the
 * card number to the identify step (a wrong one is refused); a person whose employee id needs the
 * employer is found on the employee search once the employer is found by name.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.signup.SignUpConfirmationFragment;
import com.zenrador.fismobile.fragment.signup.SignUpCredentialsFragment;
import com.zenrador.fismobile.fragment.signup.SignUpEmployeeFragment;
import com.zenrador.fismobile.fragment.signup.SignUpFragment;
import com.zenrador.fismobile.fragment.signup.SignUpQuestionsFragment;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationConfirmationFragment;
import com.zenrador.fismobile.fragment.signup.SignUpVerificationFragment;
import com.zenrador.fismobile.fragment.signup.UnableToRegisterFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import app.util.UiHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class SignUpTest extends WithStandInServer {

    @Test
    public void identifyFindsThePersonAndOffersTheCode() throws Exception {
        // The test enters employee ID 1005, ZIP 62704 and birth date 03/14/1990, which the other
        // verification tests reuse. The server's person record for this identity has employeeId
        // E1005, the key the later checks use.
        Activity login = identify("1005", "62704", "03/14/1990");
        show(login, "identify");
        assertTrue(current(login) instanceof SignUpVerificationFragment);
        // The server has tied this sign-up session to Priya Patel.
        assertTrue(server.state().section("signup").getAsJsonObject("sessions").toString().contains("E1005"));
    }

    @Test
    public void unknownPersonIsRefused() throws Exception {
        // The employee ID and birth date are the same as in the accepted case, but the ZIP is
        // 99999. The form stays on SignUpFragment and the refusal arrives as a dialog.
        Activity login = identify("1005", "99999", "03/14/1990");
        show(login, "unknown");
        assertTrue(current(login) instanceof SignUpFragment);
        assertTrue(dialogTexts().contains("We could not find you. Check your employee ID, date of birth and ZIP code."));
    }

    @Test
    public void verifyByTextAcceptsTheCodeTheServerSent() throws Exception {
        Activity login = identify("1005", "62704", "03/14/1990");
        // The delivery channel is picked by tapping the mobile number exactly as the server's
        // record for E1005 holds it, so the test follows whatever number is seeded.
        UserTaps.tapShown(login, person("E1005").get("mobile").getAsString());
        UserTaps.tapShown(login, login.getString(R.string.send_code));
        show(login, "code sent");
        assertTrue(current(login) instanceof SignUpVerificationConfirmationFragment);
        assertEquals("sms", person("E1005").getAsJsonObject("twoFactor").get("sentVia").getAsString());

        // The test expects 445566 to be accepted for E1005. The token that then appears under
        // twoFactor shows the server counted the code as verified.
        enterCode(login, "445566");
        show(login, "code right");
        assertTrue(current(login) instanceof SignUpCredentialsFragment);
        assertTrue(person("E1005").getAsJsonObject("twoFactor").has("token"));

        ((EditText) login.findViewById(R.id.sign_up_user_id_input)).setText("priya.p");
        StartApp.settle();
        assertNotNull(UserTaps.onScreen(login, login.getString(R.string.sign_up_credentials_user_id_alphanumeric_error)));
        assertFalse(login.findViewById(R.id.sign_up_credentials_submit).isEnabled());
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        Activity login = identify("1005", "62704", "03/14/1990");
        UserTaps.tapShown(login, person("E1005").get("email").getAsString());
        UserTaps.tapShown(login, login.getString(R.string.send_code));
        assertEquals("email", person("E1005").getAsJsonObject("twoFactor").get("sentVia").getAsString());

        // After the wrong code the screen stays on the code-entry step, and the sentVia value set
        // by the send above is left as it was.
        enterCode(login, "000000");
        show(login, "code wrong");
        assertTrue(current(login) instanceof SignUpVerificationConfirmationFragment);
        assertTrue(dialogTexts().contains(login.getString(R.string.mfa_error_incorrect_confirmation_code)));
    }

    @Test
    public void credentialsAndQuestionsRegisterTheUserWhoThenSignsIn() throws Exception {
        // Send code is tapped with no channel chosen first, so the step proceeds with whatever the
        // delivery screen has selected.
        Activity login = identify("1007", "62702", "06/30/1992");
        UserTaps.tapShown(login, login.getString(R.string.send_code));
        enterCode(login, "445566");
        assertTrue(current(login) instanceof SignUpCredentialsFragment);

        ((EditText) login.findViewById(R.id.sign_up_user_id_input)).setText("omar_h");
        ((EditText) login.findViewById(R.id.sign_up_password_input)).setText("Autumn2025!");
        ((EditText) login.findViewById(R.id.sign_up_password_confirm_input)).setText("Autumn2025!");
        // Submitting the credentials creates the user at the server at once: findUser("omar_h") is
        // non-null and the person is marked registered before any question is answered.
        login.findViewById(R.id.sign_up_credentials_submit).performClick();
        StartApp.settle();
        show(login, "created");
        assertTrue(current(login) instanceof SignUpQuestionsFragment);
        assertNotNull(server.state().findUser("omar_h"));
        assertTrue(person("E1007").get("registered").getAsBoolean());

        int[] rows = {R.id.sign_up_question_1, R.id.sign_up_question_2, R.id.sign_up_question_3, R.id.sign_up_question_4};
        String[] answers = {"Rex", "Springfield", "Beetle", "Smith"};
        // Each row holds a Spinner at child index 0 and the answer EditText at index 2. Row i
        // selects spinner position i, so rows 0 to 3 take positions 0 to 3, and the server is then
        // expected to store 4 questions.
        for (int i = 0; i < rows.length; i++) {
            ViewGroup row = login.findViewById(rows[i]);
            ((Spinner) row.getChildAt(0)).setSelection(i);
            ((EditText) row.getChildAt(2)).setText(answers[i]);
        }
        login.findViewById(R.id.sign_up_questions_next).performClick();
        StartApp.settle();
        assertTrue(current(login) instanceof SignUpConfirmationFragment);
        assertTrue(texts(login).contains("omar_h"));

        // The confirmation submit is what enrolls the user: enrolled becomes true and all four
        // question entries are saved.
        login.findViewById(R.id.sign_up_confirmation_submit).performClick();
        StartApp.settle();
        show(login, "enrolled");
        JsonObject user = server.state().findUser("omar_h");
        assertTrue(user.get("enrolled").getAsBoolean());
        assertEquals(4, user.getAsJsonArray("securityQuestions").size());
        assertTrue(dialogTexts().contains("Your registration is complete. You can now sign in."));

        // OK leaves sign-up; the new user signs in with the chosen password.
        assertTrue(press(ShadowDialog.getLatestDialog().getWindow().getDecorView(), login.getString(R.string.ok)));
        StartApp.settle();
        // After OK the same login activity shows the landing screen again, so its sign-in button
        // opens the form; the test then signs in with the password chosen during sign-up.
        login.findViewById(R.id.sign_in_button).performClick();
        StartApp.settle();
        ((EditText) login.findViewById(R.id.et_username)).setText("omar_h");
        ((EditText) login.findViewById(R.id.et_password)).setText("Autumn2025!");
        login.findViewById(R.id.login_button).performClick();
        StartApp.settle();
        show(login, "signed in");
        // The new user's onboarding is still to do: the main screen starts with the onboarding over it
        // (the latest started comes first).
        Intent onboarding = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull(onboarding);
        assertEquals(ActivityOnboarding.class.getName(), onboarding.getComponent().getClassName());
        // Each getNextStartedActivity call removes the intent it returns, so this second call
        // yields the ActivityMain intent started before the onboarding.
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(ActivityMain.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void personNoCodeCanReachIsUnableToRegister() throws Exception {
        // For this person the flow goes straight to UnableToRegisterFragment. No twoFactor record
        // is created, registered stays false, and OK goes back to the identify form.
        Activity login = identify("3007", "73301", "11/23/1988");
        show(login, "unable");
        assertTrue(current(login) instanceof UnableToRegisterFragment);
        assertNotNull(UserTaps.onScreen(login, login.getString(R.string.mfa_error_for_registration_and_non_registration_code)));
        assertFalse(person("E3007").get("registered").getAsBoolean());
        assertNull(person("E3007").get("twoFactor"));
        UserTaps.tapShown(login, login.getString(R.string.ok));
        assertTrue(current(login) instanceof SignUpFragment);
    }

    @Test
    public void cardNumberIdentifiesThePersonAndAWrongOneIsRefused() throws Exception {
        // The test starts without identify() so that the card box can be checked and the card
        // typed before the form is submitted.
        Activity login = StartApp.launch();
        login.findViewById(R.id.sign_up_button).performClick();
        StartApp.settle();
        fillIdentify(login, "1005", "62704", "03/14/1990");
        ((android.widget.CompoundButton) login.findViewById(R.id.optional_detail_check)).setChecked(true);
        ((EditText) login.findViewById(R.id.sign_up_card_input)).setText("4111 2222 3333 4445");
        // With the card box checked, the form is submitted through et_user_id_check_btn. A card
        // number whose last digit differs from the accepted one gets the card-specific refusal.
        login.findViewById(R.id.et_user_id_check_btn).performClick();
        StartApp.settle();
        assertTrue(current(login) instanceof SignUpFragment);
        assertTrue(dialogTexts().contains("We could not find you. Check your card number."));
        // Dismissing the refusal clears the dialog from the form before the retry with the
        // accepted number.
        ShadowDialog.getLatestDialog().dismiss();

        ((EditText) login.findViewById(R.id.sign_up_card_input)).setText("4111 2222 3333 4444");
        login.findViewById(R.id.et_user_id_check_btn).performClick();
        StartApp.settle();
        show(login, "card");
        assertTrue(current(login) instanceof SignUpVerificationFragment);
        assertTrue(server.state().section("signup").getAsJsonObject("sessions").toString().contains("E1005"));
    }

    @Test
    public void employerSearchFindsThePersonWhoseIdNeedsTheEmployer() throws Exception {
        // Employee 2001 lands on SignUpEmployeeFragment instead of the code step. The lowercase
        // employer name "globex" is then enough for the employer search to find the person.
        Activity login = identify("2001", "60601", "08/01/1975");
        show(login, "employer needed");
        assertTrue(current(login) instanceof SignUpEmployeeFragment);
        ((EditText) login.findViewById(R.id.sign_up_employer_input)).setText("globex");
        login.findViewById(R.id.sign_up_employee_submit).performClick();
        StartApp.settle();
        show(login, "employer found");
        // Marcus Lee has no e-mail or mobile: the credentials come next.
        assertTrue(current(login) instanceof SignUpCredentialsFragment);
        assertTrue(server.state().section("signup").getAsJsonObject("sessions").toString().contains("E2001"));
    }

    /** The landing screen's Register button, then the identify form filled in and checked. */
    private static Activity identify(String employeeId, String zip, String birthDate) throws Exception {
        // Each call starts a new launcher activity. The landing button is found by its text from
        // UiHelpers' language strings, not by view id.
        Activity login = StartApp.launch();
        UserTaps.tapShown(login, UiHelpers.getLanguageStringValue("landing_sign_up"));
        fillIdentify(login, employeeId, zip, birthDate);
        UserTaps.tapShown(login, login.getString(R.string.sign_up_continue));
        return login;
    }

    private static void fillIdentify(Activity login, String employeeId, String zip, String birthDate) {
        // This fails unless the first step is on screen. The ZIP is typed into the field with id
        // et_last_name and the birth date, in MM/dd/yyyy form, into et_first_name.
        assertTrue(current(login) instanceof SignUpFragment);
        ((EditText) login.findViewById(R.id.ti_employee_id)).setText(employeeId);
        ((EditText) login.findViewById(R.id.et_last_name)).setText(zip);
        ((EditText) login.findViewById(R.id.et_first_name)).setText(birthDate);
    }

    /**
     * Types the code, presses the code step's submit and settles, so the server's answer has been
     * handled before the caller checks the step.
     */
    private static void enterCode(Activity login, String code) throws Exception {
        ((EditText) login.findViewById(R.id.sign_up_code_input)).setText(code);
        login.findViewById(R.id.sign_up_code_submit).performClick();
        StartApp.settle();
    }

    /** Clicks the visible view showing this text (a dialog's button). */
    private static boolean press(View view, String text) {
        // Returning here for a view that is not VISIBLE skips its whole subtree, so views inside a
        // hidden container are never pressed.
        if (view.getVisibility() != View.VISIBLE) {
            return false;
        }
        // contentEquals compares the whole text, so a label must match exactly. performClick
        // returns true only when a click listener ran, so a matching label without a listener lets
        // the search go on.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, and the first click that succeeds ends it.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (press(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Searches the seeded signup people in order. Ids carry the E prefix, as in E1005, and an
     * unknown id fails the test with an AssertionError.
     */
    private static JsonObject person(String employeeId) {
        for (com.google.gson.JsonElement element : server.state().section("signup").getAsJsonArray("people")) {
            if (element.getAsJsonObject().get("employeeId").getAsString().equals(employeeId)) {
                return element.getAsJsonObject();
            }
        }
        throw new AssertionError("no person " + employeeId);
    }

    /**
     * Prints the step label, the current fragment and the screen texts, plus the latest dialog's
     * texts when it is showing. The test output thus records where the flow stood at each step;
     * nothing is asserted here.
     */
    private static void show(Activity login, String step) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println("STEP " + step + ": " + current(login) + " " + texts(login)
                + (dialog != null && dialog.isShowing() ? " DIALOG " + StartApp.visibleTexts(dialog.getWindow().getDecorView()) : ""));
    }

    /**
     * The fragment in the login container hosts the steps, and its primary navigation fragment is
     * the step on screen. A container with no fragment makes this throw.
     */
    private static Fragment current(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.login_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Fails unless a dialog was shown and is still showing, so a refusal that never appeared is
     * reported as a missing dialog and not as a missing text.
     */
    private static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        return StartApp.visibleTexts(dialog.getWindow().getDecorView());
    }

    private static List<String> texts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }
}
