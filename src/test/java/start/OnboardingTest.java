/*
 * Onboarding from the app's start against the stand-in server: signing in as a user whose
 * onboarding the server has not marked done starts the onboarding over the main screen; it greets
 * the user, walks the steps the server lists (reimbursement method, medicine cabinet, chronic
 * conditions, location, alerts) under its back button, each asking its question above its Skip,
 * shows the almost-done dialog and marks onboarding complete at the server. The location step's
 * choice (tracking) is saved at the server.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.FindLocationFragment;
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.zenrador.fismobile.fragment.onboarding.OnboardingMedicineCabinetPrompt;
import com.zenrador.fismobile.fragment.onboarding.OnboardingReimbursementFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class OnboardingTest extends WithStandInServer {

    @Test
    public void onboardingGreetsWalksTheStepsAndIsMarkedComplete() throws Exception {
        assertFalse(participant("E1006").get("onboardingCompleted").getAsBoolean());
        Activity onboarding = startOnboarding("lee.park", "Harvest2024!");

        assertTrue(current(onboarding) instanceof OnboardingReimbursementFragment);
        assertNotNull(UserTaps.onScreen(onboarding, onboarding.getString(R.string.back)));
        assertNotNull(UserTaps.onScreen(onboarding, onboarding.getString(R.string.onboarding_choose_reimbursement_method)));
        UserTaps.tapShown(onboarding, onboarding.getString(R.string.views_skip));
        // Each step asks its question above its choices and its Skip.
        assertTrue(current(onboarding) instanceof OnboardingMedicineCabinetPrompt);
        skipStep(onboarding, R.string.onboarding_medicine_cabinet_question);
        assertTrue(current(onboarding) instanceof ChronicConditionsSelectorFragment);
        skipStep(onboarding, R.string.onboarding_chronic_conditions_question);
        assertTrue(current(onboarding) instanceof FindLocationFragment);
        skipStep(onboarding, R.string.onboarding_find_your_location_title);
        assertTrue(current(onboarding) instanceof MessageSettingsFragment);
        onboarding.findViewById(R.id.skip_button).performClick();
        StartApp.settle();

        // The almost-done dialog, with no spinner left under it; continue completes onboarding at
        // the server and closes it.
        assertEquals(shownDialogs().toString(), 1, shownDialogs().size());
        assertTrue(dialogTexts().contains(onboarding.getString(R.string.onboarding_almost_done_title)));
        UserTaps.tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), onboarding.getString(R.string.onboarding_continue_button));
        // On a busy machine the server's answer may take longer than one settle.
        for (int i = 0; i < 5 && !participant("E1006").get("onboardingCompleted").getAsBoolean(); i++) {
            StartApp.settle();
        }
        assertTrue(participant("E1006").get("onboardingCompleted").getAsBoolean());
        assertTrue(onboarding.isFinishing());
        // Skipped steps saved nothing.
        assertFalse(participant("E1006").get("locationTrackingEnabled").getAsBoolean());
    }

    @Test
    public void locationStepSavesTheChoiceAtTheServer() throws Exception {
        Activity onboarding = startOnboarding("kim.nguyen", "Meadow2024!");
        UserTaps.tapShown(onboarding, onboarding.getString(R.string.views_skip));
        skipStep(onboarding, R.string.onboarding_medicine_cabinet_question);
        skipStep(onboarding, R.string.onboarding_chronic_conditions_question);
        assertTrue(current(onboarding) instanceof FindLocationFragment);
        assertFalse(participant("E1008").get("locationTrackingEnabled").getAsBoolean());
        assertTrue(texts(onboarding).contains(onboarding.getString(R.string.onboarding_find_your_location_subtitle)));

        UserTaps.tapShown(onboarding, onboarding.getString(R.string.location_always_use));
        UserTaps.tapShown(onboarding, onboarding.getString(R.string.submit));
        assertTrue(participant("E1008").get("locationTrackingEnabled").getAsBoolean());
        // Saved, the flow moves on to the alerts step.
        assertTrue(current(onboarding) instanceof MessageSettingsFragment);
    }

    @Test
    public void continueClosesTheGreetingOverTheFirstStep() throws Exception {
        Activity onboarding = startOnboarding("kim.nguyen", "Meadow2024!");
        assertTrue(shownDialogs().toString(), shownDialogs().isEmpty());
        assertNotNull(UserTaps.onScreen(onboarding, onboarding.getString(R.string.onboarding_choose_reimbursement_method)));
    }

    /** The texts of each dialog still showing. */
    private static List<List<String>> shownDialogs() {
        List<List<String>> shown = new java.util.ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                shown.add(StartApp.visibleTexts(dialog.getWindow().getDecorView()));
            }
        }
        return shown;
    }

    /** Signs in; the sign-in starts the main screen and the onboarding over it; the greeting's continue. */
    private static Activity startOnboarding(String userName, String password) throws Exception {
        Activity login = SignIn.submit(userName, password);
        // The latest started activity comes first: the onboarding, then the main screen under it.
        Intent onboardingIntent = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityOnboarding.class.getName(), onboardingIntent.getComponent().getClassName());
        Intent main = Shadows.shadowOf(login).getNextStartedActivity();
        assertNotNull(main);
        assertEquals(ActivityMain.class.getName(), main.getComponent().getClassName());

        Activity onboarding = Robolectric.buildActivity(ActivityOnboarding.class, onboardingIntent).setup().get();
        StartApp.settle();
        assertTrue(dialogTexts().contains(onboarding.getString(R.string.onboarding_greeting_title)));
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        StartApp.settle();
        return onboarding;
    }

    /** Skips the step that shows its question on screen by the Skip it shows. */
    private static void skipStep(Activity onboarding, int question) throws Exception {
        assertNotNull(UserTaps.onScreen(onboarding, onboarding.getString(question)));
        UserTaps.tapShown(onboarding, onboarding.getString(R.string.views_skip));
    }

    private static JsonObject participant(String employeeId) {
        return server.state().forEmployee("profile", employeeId).getAsJsonObject("participant");
    }

    private static Fragment current(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.onboarding_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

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
