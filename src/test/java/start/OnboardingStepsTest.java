/*
 * The onboarding steps' choices, from the app's start against the stand-in server (users whose
 * onboarding the server has not marked done): the reimbursement method chosen after the two-factor
 * step, a direct-deposit account saved there (validated later or now, the flow moves on), No to the
 * medicine cabinet (the participant's prescriptions are reset), No to chronic conditions (an empty
 * list), Yes and the conditions chosen, and a channel chosen on the alerts step each reach the
 * server. The steps are answered by the words they show.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityOnboarding;
import com.zenrador.fismobile.fragment.FindLocationFragment;
import com.zenrador.fismobile.fragment.conditions.ChronicConditionsSelectorFragment;
import com.zenrador.fismobile.fragment.fundingCalculator.FundingCalculatorEditConditionFragment;
import com.zenrador.fismobile.fragment.messages.MessageSettingsFragment;
import com.zenrador.fismobile.fragment.onboarding.OnboardingMedicineCabinetPrompt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Every test signs in a user whom the server sends into onboarding, moves through the steps by
 * tapping shown words or Skip, and then reads that employee's record at the server; current tells
 * which step's fragment is on screen.
 */
public class OnboardingStepsTest extends WithStandInServer {

    @Test
    public void reimbursementMethodIsSavedAfterTheTwoFactorStep() throws Exception {
        Activity onboarding = toReimbursementMethods("lee.park", "Harvest2024!");
        // The method starts as UNSPECIFIED, so the CARD checked below comes from this submission.
        assertEquals("UNSPECIFIED", server.state().forEmployee("profile", "E1006").getAsJsonObject("employee").get("reimbursementMethod").getAsString());
        UserTaps.tapShown(onboarding, "Card");
        click(onboarding, R.id.submit);
        assertEquals("CARD", server.state().forEmployee("profile", "E1006").getAsJsonObject("employee").get("reimbursementMethod").getAsString());
        // Saved, the flow moves on to the medicine cabinet step.
        assertTrue(current(onboarding) instanceof OnboardingMedicineCabinetPrompt);
    }

    @Test
    public void directDepositAccountIsSavedAndTheFlowMovesOn() throws Exception {
        Activity onboarding = saveDirectDepositAccount();
        // Saving the account brings a dialog; Later leaves validation for another time, and the
        // flow still moves on.
        AccountPages.tapInDialogs(onboarding, "Later");
        StartApp.settle();
        // The account number is stored exactly as typed.
        assertEquals("123456789012", server.state().forEmployee("profile", "E1008").getAsJsonObject("directDeposit").get("accountNumber").getAsString());
        assertTrue(current(onboarding) instanceof OnboardingMedicineCabinetPrompt);
    }

    @Test
    public void directDepositAccountValidatedNowMovesTheFlowOn() throws Exception {
        Activity onboarding = saveDirectDepositAccount();
        AccountPages.tapInDialogs(onboarding, "Validate now");
        StartApp.settle();
        // The deposit amounts are read from the server so the test can type back what was sent:
        // the first two fields each take one amount, and the third takes their sum.
        JsonArray deposits = server.state().forEmployee("profile", "E1008").getAsJsonObject("directDeposit").getAsJsonArray("deposits");
        java.math.BigDecimal first = deposits.get(0).getAsBigDecimal(), second = deposits.get(1).getAsBigDecimal();
        // fields collects the EditTexts depth first in child order, and the first three are taken
        // as the two amounts and their total.
        List<EditText> amounts = fields(onboarding.getWindow().getDecorView(), new ArrayList<>());
        // Every character that is not a digit is removed, so amounts of 0.12 and 0.34 are typed as
        // 012 and 034, and their sum of 0.46 as 046.
        amounts.get(0).setText(first.toPlainString().replaceAll("[^0-9]", ""));
        amounts.get(1).setText(second.toPlainString().replaceAll("[^0-9]", ""));
        amounts.get(2).setText(first.add(second).toPlainString().replaceAll("[^0-9]", ""));
        // The submit label is searched in the whole window, so it is found even inside a dialog.
        UserTaps.tapIn(onboarding.getWindow().getDecorView(), onboarding.getString(R.string.submit));
        assertTrue(server.state().forEmployee("profile", "E1008").getAsJsonObject("directDeposit").get("validated").getAsBoolean());
        assertTrue(current(onboarding) instanceof OnboardingMedicineCabinetPrompt);
    }

    @Test
    public void noToTheMedicineCabinetResetsThePrescriptions() throws Exception {
        Activity onboarding = startOnboarding("kim.nguyen", "Meadow2024!");
        // One skip on the reimbursement step leads to the medicine cabinet step.
        skip(onboarding);
        assertTrue(current(onboarding) instanceof OnboardingMedicineCabinetPrompt);
        assertNotNull(UserTaps.onScreen(onboarding, onboarding.getString(R.string.onboarding_medicine_cabinet_question)));
        // The participant starts with one prescription, so answering No shows as a drop to none.
        assertEquals(1, participant("E1008").getAsJsonArray("prescriptions").size());
        UserTaps.tapShown(onboarding, "NO");
        assertEquals(0, participant("E1008").getAsJsonArray("prescriptions").size());
        assertTrue(current(onboarding) instanceof ChronicConditionsSelectorFragment);
    }

    @Test
    public void noToChronicConditionsIsSaved() throws Exception {
        Activity onboarding = startOnboarding("lee.park", "Harvest2024!");
        skip(onboarding);
        // Two skips, past the reimbursement and medicine cabinet steps, reach chronic conditions.
        skip(onboarding);
        assertTrue(current(onboarding) instanceof ChronicConditionsSelectorFragment);
        assertNotNull(UserTaps.onScreen(onboarding, onboarding.getString(R.string.onboarding_chronic_conditions_question)));
        UserTaps.tapShown(onboarding, "NO");
        // No saves an empty list of the participant's conditions, not a missing one.
        assertEquals(0, server.state().forEmployee("care", "E1006").getAsJsonObject("conditions").getAsJsonArray("participant").size());
        assertTrue(current(onboarding) instanceof FindLocationFragment);
    }

    @Test
    public void yesToChronicConditionsSavesTheConditionsChosen() throws Exception {
        Activity onboarding = startOnboarding("lee.park", "Harvest2024!");
        skip(onboarding);
        skip(onboarding);
        UserTaps.tapShown(onboarding, "YES");
        // Yes opens the condition editor instead of moving past the step.
        assertTrue(current(onboarding) instanceof FundingCalculatorEditConditionFragment);
        assertNotNull(UserTaps.onScreen(onboarding, onboarding.getString(R.string.chronic_conditions_title)));
        UserTaps.tapShown(onboarding, "Asthma");
        UserTaps.tapShown(onboarding, onboarding.getString(R.string.funding_calculator_save_conditions));
        // The saved list is compared as JSON text, so it must hold exactly the one id; an extra
        // entry fails the check.
        assertEquals("[\"C-ASTHMA\"]", server.state().forEmployee("care", "E1006").getAsJsonObject("conditions").getAsJsonArray("participant").toString());
        assertTrue(current(onboarding) instanceof FindLocationFragment);
    }

    @Test
    public void alertsStepSavesTheChosenChannel() throws Exception {
        Activity onboarding = startOnboarding("lee.park", "Harvest2024!");
        // Four skips reach the alerts step, the last one before the almost-done dialog.
        for (int step = 0; step < 4; step++) {
            skip(onboarding);
        }
        assertTrue(current(onboarding) instanceof MessageSettingsFragment);
        assertNotNull(UserTaps.onScreen(onboarding, "Add mobile number"));
        UserTaps.tapShown(onboarding, "Low balance");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
        // The choice is found the same way as in MessageSettingsTest, by matching the none label
        // in the dialog's adapter.
        String none = onboarding.getString(R.string.communication_channel_none);
        int position = -1;
        for (int i = 0; i < choices.getAdapter().getCount(); i++) {
            if (none.equals(String.valueOf(choices.getAdapter().getItem(i)))) {
                position = i;
            }
        }
        assertTrue("no " + none + " choice", position >= 0);
        choices.performItemClick(null, position, position);
        StartApp.settle();
        // selectedChannel does not filter by type: it returns the first delivery method marked
        // selected across all types, so NONE must be that first one.
        assertEquals("NONE", selectedChannel("E1006"));
        // Submitting the last step brings the almost-done dialog.
        click(onboarding, R.id.submit_button);
        Dialog almostDone = ShadowDialog.getLatestDialog();
        assertTrue(almostDone.isShowing());
        // The dialog must be showing and must show the almost-done title from the resources.
        assertTrue(StartApp.visibleTexts(almostDone.getWindow().getDecorView()).contains(onboarding.getString(R.string.onboarding_almost_done_title)));
    }

    /** kim.nguyen's onboarding: direct deposit chosen, the account typed under its labels and saved. */
    private static Activity saveDirectDepositAccount() throws Exception {
        // This user's record at the server is E1008, which the direct-deposit tests read.
        Activity onboarding = toReimbursementMethods("kim.nguyen", "Meadow2024!");
        UserTaps.tapShown(onboarding, "Direct deposit");
        click(onboarding, R.id.submit);
        // The routing-number label being shown proves the account form opened before its inputs
        // are filled.
        assertNotNull(UserTaps.onScreen(onboarding, onboarding.getString(R.string.direct_deposit_routing_num)));
        ((EditText) onboarding.findViewById(R.id.bank_name_input)).setText("Harbor Savings Bank");
        ((EditText) onboarding.findViewById(R.id.account_number_input)).setText("123456789012");
        ((EditText) onboarding.findViewById(R.id.routing_number_input)).setText("021000021");
        UserTaps.tapShown(onboarding, onboarding.getString(R.string.withdrawal_account_save));
        return onboarding;
    }

    /** The user's onboarding, past the reimbursement step's two-factor code to the methods. */
    private static Activity toReimbursementMethods(String userName, String password) throws Exception {
        Activity onboarding = startOnboarding(userName, password);
        // Choosing the reimbursement method first asks for a two-factor code; the code the server
        // expects is read from the user's record and typed into the code input.
        UserTaps.tapShown(onboarding, onboarding.getString(R.string.onboarding_choose_reimbursement_method));
        JsonObject twoFactor = server.state().findUser(userName).getAsJsonObject("twoFactor");
        ((android.widget.CheckBox) onboarding.findViewById(R.id.check_box1)).setChecked(true);
        click(onboarding, R.id.submit_button);
        ((EditText) onboarding.findViewById(R.id.code_input)).setText(twoFactor.get("code").getAsString());
        click(onboarding, R.id.send_button);
        return onboarding;
    }

    /** Signs in; the sign-in starts the main screen and the onboarding over it; the greeting's continue. */
    private static Activity startOnboarding(String userName, String password) throws Exception {
        // submit signs in without opening the main screen here; the onboarding's intent is then
        // taken from what the login activity started.
        Activity login = SignIn.submit(userName, password);
        // Robolectric queues the intents an activity starts; this takes the next one, which must
        // name the onboarding activity.
        Intent onboardingIntent = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityOnboarding.class.getName(), onboardingIntent.getComponent().getClassName());
        // The onboarding is built from that intent, so whatever it carries reaches the activity.
        Activity onboarding = Robolectric.buildActivity(ActivityOnboarding.class, onboardingIntent).setup().get();
        StartApp.settle();
        // The latest dialog is the greeting; its action button starts the steps.
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        StartApp.settle();
        return onboarding;
    }

    private static void click(Activity onboarding, int id) throws Exception {
        View view = onboarding.findViewById(id);
        // A missing view fails with its resource name and the current step, which shows where the
        // flow stopped.
        assertNotNull("no view " + onboarding.getResources().getResourceEntryName(id) + " on " + current(onboarding), view);
        view.performClick();
        // The settle after each click lets the next step load before the caller looks it up.
        StartApp.settle();
    }

    /** Skips the step on screen by the Skip it shows. */
    private static void skip(Activity onboarding) throws Exception {
        UserTaps.tapShown(onboarding, onboarding.getString(R.string.views_skip));
    }

    /** The fields in the view, in the order they lie on screen. */
    private static List<EditText> fields(View view, List<EditText> found) {
        // The search runs depth first by child index, adding to the list it was given and
        // returning that same list, so callers pass a new one.
        if (view instanceof EditText) {
            found.add((EditText) view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                fields(((android.view.ViewGroup) view).getChildAt(i), found);
            }
        }
        return found;
    }

    private static JsonObject participant(String employeeId) {
        return server.state().forEmployee("profile", employeeId).getAsJsonObject("participant");
    }

    private static String selectedChannel(String employeeId) {
        // Returns the methodName of the first delivery method marked isSelected across all
        // notification types, or null when none is selected.
        for (JsonElement element : server.state().forEmployee("profile", employeeId).getAsJsonArray("notificationMethods")) {
            for (JsonElement delivery : element.getAsJsonObject().getAsJsonArray("deliveryMethods")) {
                if (delivery.getAsJsonObject().get("isSelected").getAsBoolean()) {
                    return delivery.getAsJsonObject().get("methodName").getAsString();
                }
            }
        }
        return null;
    }

    private static Fragment current(Activity activity) {
        // The onboarding container holds a host fragment; its child manager's primary navigation
        // fragment is the step on screen, and this returns null when none is set.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.onboarding_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
