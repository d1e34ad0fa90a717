/*
 * The onboarding steps' choices, from the app's start against the stand-in server (users whose
 * onboarding the server has not marked done): the reimbursement method chosen after the two-factor
 * step, a direct-deposit account saved there (validated later, the flow moves on), No to the
 * medicine cabinet (the participant's prescriptions are reset), No to chronic conditions (an empty
 * list), Yes and the conditions chosen, and a channel chosen on the alerts step each reach the
 * server.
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

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class OnboardingStepsTest extends WithStandInServer {

    @Test
    public void reimbursementMethodIsSavedAfterTheTwoFactorStep() throws Exception {
        Activity onboarding = toReimbursementMethods("lee.park", "Harvest2024!");
        assertEquals("UNSPECIFIED", server.state().forEmployee("profile", "E1006").getAsJsonObject("employee").get("reimbursementMethod").getAsString());
        tap(onboarding, "Card");
        click(onboarding, R.id.submit);
        assertEquals("CARD", server.state().forEmployee("profile", "E1006").getAsJsonObject("employee").get("reimbursementMethod").getAsString());
        // Saved, the flow moves on to the medicine cabinet step.
        assertTrue(current(onboarding) instanceof OnboardingMedicineCabinetPrompt);
    }

    @Test
    public void directDepositAccountIsSavedAndTheFlowMovesOn() throws Exception {
        Activity onboarding = toReimbursementMethods("kim.nguyen", "Meadow2024!");
        tap(onboarding, "Direct deposit");
        click(onboarding, R.id.submit);
        ((EditText) onboarding.findViewById(R.id.bank_name_input)).setText("Harbor Savings Bank");
        ((EditText) onboarding.findViewById(R.id.account_number_input)).setText("123456789012");
        ((EditText) onboarding.findViewById(R.id.routing_number_input)).setText("021000021");
        click(onboarding, R.id.button);
        AccountPages.tapInDialogs(onboarding, "Later");
        StartApp.settle();
        assertEquals("123456789012", server.state().forEmployee("profile", "E1008").getAsJsonObject("directDeposit").get("accountNumber").getAsString());
        assertTrue(current(onboarding) instanceof OnboardingMedicineCabinetPrompt);
    }

    @Test
    public void noToTheMedicineCabinetResetsThePrescriptions() throws Exception {
        Activity onboarding = startOnboarding("kim.nguyen", "Meadow2024!");
        click(onboarding, R.id.skip_button);
        assertTrue(current(onboarding) instanceof OnboardingMedicineCabinetPrompt);
        assertEquals(1, participant("E1008").getAsJsonArray("prescriptions").size());
        tap(onboarding, onboarding.getString(R.string.No).toUpperCase(java.util.Locale.US));
        assertEquals(0, participant("E1008").getAsJsonArray("prescriptions").size());
        assertTrue(current(onboarding) instanceof ChronicConditionsSelectorFragment);
    }

    @Test
    public void noToChronicConditionsIsSaved() throws Exception {
        Activity onboarding = startOnboarding("lee.park", "Harvest2024!");
        click(onboarding, R.id.skip_button);
        click(onboarding, R.id.skip_button);
        assertTrue(current(onboarding) instanceof ChronicConditionsSelectorFragment);
        tap(onboarding, onboarding.getString(R.string.No).toUpperCase(java.util.Locale.US));
        assertEquals(0, server.state().forEmployee("care", "E1006").getAsJsonObject("conditions").getAsJsonArray("participant").size());
        assertTrue(current(onboarding) instanceof FindLocationFragment);
    }

    @Test
    public void yesToChronicConditionsSavesTheConditionsChosen() throws Exception {
        Activity onboarding = startOnboarding("lee.park", "Harvest2024!");
        click(onboarding, R.id.skip_button);
        click(onboarding, R.id.skip_button);
        tap(onboarding, onboarding.getString(R.string.Yes).toUpperCase(java.util.Locale.US));
        assertTrue(current(onboarding) instanceof FundingCalculatorEditConditionFragment);
        // The onboarding's list lays out no rows: the first row (Asthma) is bound as the list binds it, and ticked.
        androidx.recyclerview.widget.RecyclerView list = onboarding.findViewById(R.id.conditions_list);
        androidx.recyclerview.widget.RecyclerView.ViewHolder asthma = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(asthma, 0);
        android.widget.CheckBox box = (android.widget.CheckBox) ((android.view.ViewGroup) asthma.itemView).getChildAt(0);
        assertEquals("Asthma", box.getText().toString());
        box.performClick();
        click(onboarding, R.id.save_conditions_button);
        assertEquals("[\"C-ASTHMA\"]", server.state().forEmployee("care", "E1006").getAsJsonObject("conditions").getAsJsonArray("participant").toString());
        assertTrue(current(onboarding) instanceof FindLocationFragment);
    }

    @Test
    public void alertsStepSavesTheChosenChannel() throws Exception {
        Activity onboarding = startOnboarding("lee.park", "Harvest2024!");
        click(onboarding, R.id.skip_button);
        click(onboarding, R.id.skip_button);
        click(onboarding, R.id.skip_button);
        click(onboarding, R.id.onboarding_skip_button);
        assertTrue(current(onboarding) instanceof MessageSettingsFragment);
        tap(onboarding, "Low balance");
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ListView choices = dialog.getListView();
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
        assertEquals("NONE", selectedChannel("E1006"));
        // Submitting the last step brings the almost-done dialog.
        click(onboarding, R.id.submit_button);
        Dialog almostDone = ShadowDialog.getLatestDialog();
        assertTrue(almostDone.isShowing());
        assertTrue(StartApp.visibleTexts(almostDone.getWindow().getDecorView()).contains(onboarding.getString(R.string.onboarding_continue_button)));
    }

    /** The user's onboarding, past the reimbursement step's two-factor code to the methods. */
    private static Activity toReimbursementMethods(String userName, String password) throws Exception {
        Activity onboarding = startOnboarding(userName, password);
        click(onboarding, R.id.continue_button);
        JsonObject twoFactor = server.state().findUser(userName).getAsJsonObject("twoFactor");
        ((android.widget.CheckBox) onboarding.findViewById(R.id.check_box1)).setChecked(true);
        click(onboarding, R.id.submit_button);
        ((EditText) onboarding.findViewById(R.id.code_input)).setText(twoFactor.get("code").getAsString());
        click(onboarding, R.id.send_button);
        return onboarding;
    }

    /** Signs in; the sign-in starts the main screen and the onboarding over it; the greeting's continue. */
    private static Activity startOnboarding(String userName, String password) throws Exception {
        Activity login = SignIn.submit(userName, password);
        Intent onboardingIntent = Shadows.shadowOf(login).getNextStartedActivity();
        assertEquals(ActivityOnboarding.class.getName(), onboardingIntent.getComponent().getClassName());
        Activity onboarding = Robolectric.buildActivity(ActivityOnboarding.class, onboardingIntent).setup().get();
        StartApp.settle();
        ShadowDialog.getLatestDialog().findViewById(R.id.action_button).performClick();
        StartApp.settle();
        return onboarding;
    }

    private static void click(Activity onboarding, int id) throws Exception {
        View view = onboarding.findViewById(id);
        assertNotNull("no view " + onboarding.getResources().getResourceEntryName(id) + " on " + current(onboarding), view);
        view.performClick();
        StartApp.settle();
    }

    /**
     * Taps the view showing the text. The onboarding's lists get no height under Robolectric and lay
     * out no rows, so a text no view shows is looked for in the lists' rows, bound as the list binds them.
     */
    private static void tap(Activity onboarding, String text) throws Exception {
        View root = onboarding.getWindow().getDecorView();
        if (UserTaps.findByText(root, text) == null && tapRow(root, text)) {
            StartApp.settle();
            return;
        }
        UserTaps.tapIn(root, text);
    }

    /** Binds each row of the lists in view to a new row view, as the list does, and taps the one showing the text. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static boolean tapRow(View view, String text) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) view;
            androidx.recyclerview.widget.RecyclerView.Adapter adapter = list.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
                androidx.recyclerview.widget.RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                View found = UserTaps.findByText(holder.itemView, text);
                if (found != null) {
                    return UserTaps.clickableParent(found).performClick();
                }
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                if (tapRow(((android.view.ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static JsonObject participant(String employeeId) {
        return server.state().forEmployee("profile", employeeId).getAsJsonObject("participant");
    }

    private static String selectedChannel(String employeeId) {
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
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.onboarding_content_container);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}
