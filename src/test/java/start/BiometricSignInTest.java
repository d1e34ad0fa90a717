/*
 * Biometric sign-in, from the app's start against the stand-in server: after a remembered sign-in
 * on a device with biometrics the app offers biometric sign-in (BiometricSetupDialog); once it is
 * accepted, the next start shows the biometric prompt by itself and, when the finger is accepted,
 * signs in with the stored credentials. Declining stores nothing. The prompt runs on
 * Robolectric's biometric shadows; the accepted result hands back the prompt's crypto object, as
 * the device does (the shadow's own result carries none).
 */
package start;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.concurrent.Executor;

import app.util2.RequestIdGenerator;
import app.util2.RsaKeyHelper;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BiometricSignInTest {

    /**
     * Shared by both tests; set in startServer before any test runs and stopped in stopServer
     * after the last.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        // Set before any test starts the app, and cleared in stopServer so the address does not
        // outlive this class.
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

    @Before
    public void biometricDevice() {
        // USE_BIOMETRIC is a normal permission, granted at install; the device has biometrics.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
        // Removes any earlier choice for jane.doe, so the stored setting and the prompt checks
        // depend only on this test's answer.
        RequestIdGenerator.removeUserSettings("jane.doe");
    }

    @Test
    public void acceptedBiometricsSignInOnTheNextStart() throws Exception {
        ActivityController<? extends Activity> firstStart = rememberedSignIn();
        Activity first = firstStart.get();
        // OK accepts the offer; the app then goes on to ActivityMain and stores the biometric
        // choice as true.
        clickDialogButton(first.getString(R.string.ok));
        assertStarted(ActivityMain.class, first);
        assertTrue(RequestIdGenerator.getUserSettings("jane.doe", false).getUseBiometric());

        // Next start: the prompt comes up by itself for the remembered user.
        SignInFormTest.close(firstStart);
        Activity login = SignInFormTest.signInScreen();
        // No tap happens between signInScreen and this check, so the prompt must have come up by
        // itself.
        assertNotNull("no biometric prompt; on screen: " + SignInFormTest.texts(login), ShadowBiometricPrompt.getCurrentPrompt());
        acceptFinger();
        assertStarted(ActivityMain.class, login);
        // The password field holds the remembered password, so sign-in used the stored credentials
        // rather than typed ones.
        assertEquals("Summer2024!", ((EditText) login.findViewById(R.id.et_password)).getText().toString());
    }

    @Test
    public void declinedBiometricsStoreNothing() throws Exception {
        ActivityController<? extends Activity> firstStart = rememberedSignIn();
        Activity first = firstStart.get();
        clickDialogButton(first.getString(R.string.cancel));
        assertStarted(ActivityMain.class, first);
        // Null, not a settings object holding false: declining writes no settings for the user at
        // all.
        assertNull(RequestIdGenerator.getUserSettings("jane.doe", false));

        SignInFormTest.close(firstStart);
        SignInFormTest.signInScreen();
        // With no settings stored, the next start shows no prompt.
        assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    }

    /** Signs in as jane.doe with "remember my user ID"; the app then offers biometric sign-in. */
    static ActivityController<? extends Activity> rememberedSignIn() throws Exception {
        ActivityController<? extends Activity> start = SignInFormTest.start();
        Activity login = start.get();
        ((EditText) login.findViewById(R.id.et_username)).setText("jane.doe");
        ((EditText) login.findViewById(R.id.et_password)).setText("Summer2024!");
        ((CheckBox) login.findViewById(R.id.remember_me)).setChecked(true);
        StartApp.settle();
        login.findViewById(R.id.login_button).performClick();
        StartApp.settle();
        // No activity has started yet, because sign-in stops at the biometric offer, which is
        // checked next by its text.
        assertNull(Shadows.shadowOf(login).getNextStartedActivity());
        assertTrue(dialogTexts().contains(login.getString(R.string.biometrics_sign_in)));
        return start;
    }

    /** The sensor accepts the finger: the prompt's callback gets the unlocked crypto object. */
    private static void acceptFinger() throws Exception {
        // The shadow keeps the running authentication in a static field; its callback and executor
        // are the ones the app passed in.
        Object session = ReflectionHelpers.getStaticField(ShadowBiometricPrompt.class, "currentAuthenticateSession");
        BiometricPrompt.AuthenticationCallback callback = ReflectionHelpers.getField(session, "callback");
        Executor executor = ReflectionHelpers.getField(session, "executor");
        // A real decrypt cipher from RsaKeyHelper is wrapped, so the app gets a usable crypto
        // object in place of the empty one the shadow would hand back.
        BiometricPrompt.CryptoObject crypto = new BiometricPrompt.CryptoObject(RsaKeyHelper.INSTANCE.createDecryptCipher().getCipher());
        // The result's constructor is not public, so it is called reflectively with the crypto
        // object and an int.
        BiometricPrompt.AuthenticationResult result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult.class,
                ReflectionHelpers.ClassParameter.from(BiometricPrompt.CryptoObject.class, crypto),
                ReflectionHelpers.ClassParameter.from(int.class, 2));
        // Running through the app's executor delivers the callback on the thread the app chose for
        // it.
        executor.execute(() -> callback.onAuthenticationSucceeded(result));
        StartApp.settle();
        StartApp.settle();
    }

    private static void assertStarted(Class<?> activity, Activity from) {
        // getNextStartedActivity removes the intent it returns, so each start can be asserted only
        // once.
        Intent next = Shadows.shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started; on screen: " + SignInFormTest.texts(from), next);
        assertEquals(activity.getName(), next.getComponent().getClassName());
    }

    private static java.util.List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog shown", dialog);
        assertTrue(dialog.isShowing());
        return StartApp.visibleTexts(dialog.getWindow().getDecorView());
    }

    private static void clickDialogButton(String text) throws Exception {
        // Searches the dialog's whole decor view, so buttons in its own layout and in its button
        // bar are both found.
        Button button = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no button " + text + " in " + dialogTexts(), button);
        button.performClick();
        StartApp.settle();
    }

    private static Button find(View view, String text) {
        // contentEquals matches whatever CharSequence the button holds; the search is depth first
        // and the first match wins.
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no Button in this subtree has exactly this text; the caller turns that into a
        // failure listing the dialog's texts.
        return null;
    }
}
