/*
 * The session after sign-in, from the app's start against the stand-in server: a session left
 * idle past its limit is signed out by the idle timer, a return to the app after more than a
 * minute away is signed out by the resume check, both back to the sign-in activity; and when the
 * server asks for the update check, the in-app update check runs on the Play library and finds no
 * update. (Sign-out from the menu: SideMenuTest.)
 */
package start;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.SmartHsaApplication;
import com.zenrador.fismobile.activity.ActivityLogin;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import app.util2.AppUpdateInfoListener;
import app.util2.InAppUpdateManager;
import app.util2.RequestIdGenerator;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SessionTest {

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
    public void anIdleSessionIsSignedOutToTheSignInScreen() throws Exception {
        ActivityController<ActivityMain> main = signedIn();
        Shadows.shadowOf(main.get()).clearNextStartedActivities();
        // The last touch was 16 minutes ago: past the 15-minute limit.
        main.get().getInactivityTimer().setLastActivityMillis(System.currentTimeMillis() - 16 * 60_000L);
        Intent next = null;
        // The idle timer looks every 10 seconds.
        for (int i = 0; i < 150 && next == null; i++) {
            Thread.sleep(100);
            ShadowLooper.idleMainLooper();
            next = Shadows.shadowOf(main.get()).getNextStartedActivity();
        }
        assertSignedOut(next);
    }

    @Test
    public void aReturnAfterMoreThanAMinuteIsSignedOut() throws Exception {
        ActivityController<ActivityMain> main = signedIn();
        main.pause().stop();
        Shadows.shadowOf(main.get()).clearNextStartedActivities();
        // The app was left two minutes ago.
        main.get().getInactivityTimer().setLastActivityMillis(System.currentTimeMillis() - 2 * 60_000L);
        main.restart().start().resume();
        StartApp.settle();
        assertSignedOut(Shadows.shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void aShortAbsenceKeepsTheSession() throws Exception {
        ActivityController<ActivityMain> main = signedIn();
        main.pause().stop();
        Shadows.shadowOf(main.get()).clearNextStartedActivities();
        main.restart().start().resume();
        StartApp.settle();
        assertNull(Shadows.shadowOf(main.get()).getNextStartedActivity());
    }

    @Test
    public void theUpdateCheckFindsNoUpdate() throws Exception {
        JsonObject flags = server.state().section("config").getAsJsonObject("apimAccess").getAsJsonObject("flags");
        flags.addProperty("forceUpdate", true);
        try {
            ActivityController<? extends Activity> login = Robolectric.buildActivity(StartApp.launcherActivity()).setup();
            StartApp.settle();
            // The server's answer asked for the check; it runs when the sign-in screen resumes.
            login.pause().resume();
            StartApp.settle();
            assertTrue(ShadowLog.getLogsForTag("In-App").stream().anyMatch(l -> l.msg.equals("Update-onResume")));
            assertFalse(InAppUpdateManager.isUpdateAvailable);
            // No update flow is started and the sign-in screen stays.
            assertFalse(login.get().isFinishing());
            assertTrue(login.get().findViewById(R.id.sign_in_button).isShown());
        } finally {
            flags.addProperty("forceUpdate", false);
            // The next start's access check would answer so; later tests start without the check.
            SmartHsaApplication.cachedDebugFlag = false;
        }
    }

    @Test
    public void anUpdateTheUserCancelsIsNotResumed() throws Exception {
        ActivityController<ActivityMain> main = signedIn();
        // The Play library hands the update flow's answer back under the code the flow was
        // started with.
        Intent flow = new Intent("update-flow");
        main.get().startActivityForResult(flow, AppUpdateInfoListener.UPDATE_REQUEST_CODE);
        try {
            Shadows.shadowOf(main.get()).receiveResult(flow, Activity.RESULT_CANCELED, null);
            assertFalse(InAppUpdateManager.loggingEnabled);
            assertFalse(main.get().isFinishing());
        } finally {
            InAppUpdateManager.loggingEnabled = true;
        }
    }

    /** Signs in as jane.doe and starts the main activity the sign-in asked for. */
    private static ActivityController<ActivityMain> signedIn() throws Exception {
        Activity login = SignIn.submit("jane.doe", "Summer2024!");
        Intent next = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull(next);
        ActivityController<ActivityMain> main = Robolectric.buildActivity(ActivityMain.class, next).setup();
        StartApp.settle();
        return main;
    }

    private static void assertSignedOut(Intent next) {
        assertNotNull("not signed out", next);
        assertEquals(ActivityLogin.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(RequestIdGenerator.appSettingsPrefs.getBoolean("IS_LOGGED_OUT", false));
    }
}
