/*
 * Scheduled payments, from the app's start against the stand-in server: the side menu's Scheduled
 * Payments entry lists the server's scheduled payments; a payment's details cancel it at the
 * server, and the list then no longer shows it; a cancel the server refuses shows its error.
 */
package start;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ScheduledPaymentsTest extends WithStandInServer {

    @Test
    public void sideMenuListsThePaymentsAndADetailsCancelRemovesOne() throws Exception {
        Activity main = openScheduledPayments();
        ViewGroup list = main.findViewById(R.id.menu_list);
        List<String> texts = StartApp.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("Springfield Dental"));
        assertTrue(texts.toString(), texts.contains("City Hospital"));

        // City Hospital's one-time payment: its details, Cancel, Yes.
        childWithText(list, "City Hospital").performClick();
        StartApp.settle();
        assertTrue(StartApp.visibleTexts(main.getWindow().getDecorView()).contains("City Hospital"));
        main.findViewById(R.id.cancel_button).performClick();
        StartApp.settle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no confirmation dialog", dialog);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();

        assertFalse(scheduledKeys().contains("9102"));
        assertTrue(scheduledKeys().contains("9101"));
        texts = StartApp.visibleTexts(main.<ViewGroup>findViewById(R.id.menu_list));
        assertTrue(texts.toString(), texts.contains("Springfield Dental"));
        assertFalse(texts.toString(), texts.contains("City Hospital"));
    }

    @Test
    public void cancellingAPaymentTheServerNoLongerHasShowsItsError() throws Exception {
        Activity main = openScheduledPayments();
        ViewGroup list = main.findViewById(R.id.menu_list);
        childWithText(list, "Springfield Dental").performClick();
        StartApp.settle();

        // Meanwhile the payment has gone at the server (cancelled elsewhere).
        JsonArray payments = server.state().forEmployee("payments", "E1001").getAsJsonArray("scheduledPayments");
        JsonElement gone = payments.remove(indexOf(payments, "9101"));
        try {
            main.findViewById(R.id.cancel_button).performClick();
            StartApp.settle();
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            StartApp.settle();
            // The server's refusal is shown, and the details stay on screen.
            Dialog error = ShadowDialog.getLatestDialog();
            assertTrue(error.isShowing());
            List<String> texts = StartApp.visibleTexts(error.getWindow().getDecorView());
            assertTrue(texts.toString(), texts.contains("No scheduled payment 9101."));
            assertNotNull(main.findViewById(R.id.cancel_button));
            assertTrue(StartApp.visibleTexts(main.getWindow().getDecorView()).contains("Springfield Dental"));
        } finally {
            payments.add(gone);
        }
    }

    /** Signs in and opens the scheduled payments from the side menu. */
    private static Activity openScheduledPayments() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        // The drawer slides open, and the entry's navigation waits until it has slid shut.
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ((ActivityMain) main).toggleDrawer();
        slide(drawer);
        View entry = childWithText(main.findViewById(R.id.side_menu), "Scheduled Payments");
        assertNotNull("no Scheduled Payments entry in the side menu", entry);
        entry.performClick();
        slide(drawer);
        StartApp.settle();

        ViewGroup list = main.findViewById(R.id.menu_list);
        assertNotNull("not on the scheduled payments; on screen: " + StartApp.visibleTexts(main.getWindow().getDecorView()), list);
        return main;
    }

    private static int indexOf(JsonArray payments, String key) {
        for (int i = 0; i < payments.size(); i++) {
            if (key.equals(payments.get(i).getAsJsonObject().get("taskScheduleKey").getAsString())) {
                return i;
            }
        }
        throw new AssertionError("no scheduled payment " + key);
    }

    /**
     * Runs the drawer's slide to its end: the frames that would draw it, each 16 ms later, where
     * the drawer moves on (Robolectric draws no frames by itself).
     */
    private static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /** The task keys of jane.doe's scheduled payments at the server. */
    private static List<String> scheduledKeys() {
        JsonArray payments = server.state().forEmployee("payments", "E1001").getAsJsonArray("scheduledPayments");
        List<String> keys = new ArrayList<>();
        for (JsonElement payment : payments) {
            keys.add(payment.getAsJsonObject().get("taskScheduleKey").getAsString());
        }
        return keys;
    }

    /** The child of the group whose texts include the text. */
    private static View childWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (allTexts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** The texts of the view and its children, shown or not (a closed drawer hides its rows). */
    private static List<String> allTexts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof android.widget.TextView) {
            texts.add(String.valueOf(((android.widget.TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.addAll(allTexts(group.getChildAt(i)));
            }
        }
        return texts;
    }
}
