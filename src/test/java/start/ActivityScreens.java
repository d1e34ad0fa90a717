/*
 * What the account activity job tests share: signing in and opening the bottom bar's Activity tab,
 * finding a row of the list by its texts (scrolling the list to it), opening an item's details,
 * tapping a view by its text, and reading an activity item at the server.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertNotNull;

final class ActivityScreens {
    private ActivityScreens() {
    }

    /** Signs in as jane.doe and taps the bottom bar's Activity tab. */
    static Activity openActivityTab() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        ViewGroup bottomBar = main.findViewById(R.id.bottom_bar);
        View tab = childWithTexts(bottomBar, main.getString(R.string.views_tab_activity));
        assertNotNull("no Activity tab in the bottom bar", tab);
        tab.performClick();
        StartApp.settle();
        return main;
    }

    /** Signs in as jane.doe and opens the side menu's entry with the title, as ScheduledPaymentsTest does. */
    static Activity openSideMenuEntry(String title) throws Exception {
        return sideMenuEntry(SignIn.asUser("jane.doe", "Summer2024!"), title);
    }

    /** Opens the side menu's entry with the title from the screen the app shows. */
    static Activity sideMenuEntry(Activity main, String title) throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ((ActivityMain) main).toggleDrawer();
        slide(drawer);
        View entry = childWithAllTexts(main.findViewById(R.id.side_menu), title);
        assertNotNull("no " + title + " entry in the side menu", entry);
        entry.performClick();
        slide(drawer);
        StartApp.settle();
        return main;
    }

    /** Runs the drawer's slide to its end, frame by frame (Robolectric draws no frames by itself). */
    private static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /** The child whose texts, shown or not (a closed drawer hides its rows), include the text. */
    private static View childWithAllTexts(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (allTexts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    private static List<String> allTexts(View view) {
        return StartApp.allTexts(view);
    }

    /** The list's row whose visible texts hold all the texts; the list is scrolled until it shows. */
    static View listRow(Activity main, String... texts) throws Exception {
        RecyclerView list = main.findViewById(R.id.activity_list);
        assertNotNull("no activity list on screen: " + texts(main), list);
        int count = list.getAdapter().getItemCount();
        for (int position = 0; position < count + 4; position += 4) {
            list.scrollToPosition(Math.min(position, count - 1));
            // The frames that lay the list out again, each 16 ms later (Robolectric draws none).
            for (int frame = 0; frame < 4; frame++) {
                ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            }
            View row = childWithTexts(list, texts);
            if (row != null) {
                return row;
            }
        }
        List<String> shown = StartApp.visibleTexts(list);
        throw new AssertionError("no row with " + Arrays.toString(texts) + " in the activity list; at its end: " + shown);
    }

    /** Taps the row with the texts and returns the details screen's texts. */
    static List<String> openDetails(Activity main, String... texts) throws Exception {
        listRow(main, texts).performClick();
        StartApp.settle();
        return texts(main);
    }

    static List<String> texts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }

    /** The texts of the dialog shown last, or an empty list when none shows. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return new ArrayList<>();
        }
        return StartApp.visibleTexts(dialog.getWindow().getDecorView());
    }

    /** The child of the group whose visible texts include all the texts. */
    static View childWithTexts(ViewGroup group, String... texts) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (StartApp.visibleTexts(child).containsAll(Arrays.asList(texts))) {
                return child;
            }
        }
        return null;
    }

    /** The visible TextView under the root that shows exactly the text. */
    static TextView viewWithText(View root, String text) {
        return (TextView) StartApp.withText(root, text, true);
    }

    /** Taps the view showing the text in the activity's window, then lets the answers come. */
    static void tapText(Activity main, String text) throws Exception {
        TextView view = viewWithText(main.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on screen: " + texts(main), view);
        view.performClick();
        StartApp.settle();
    }

    /** Taps the button showing the text in the dialog shown last, then lets the answers come. */
    static void tapDialogText(String text) throws Exception {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        TextView view = viewWithText(dialog.getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" in the dialog: " + dialogTexts(), view);
        view.performClick();
        StartApp.settle();
    }

    /** Taps the view tagged with the tag (a menu entry's action), then lets the answers come. */
    static void tapTag(Activity main, Object tag) throws Exception {
        View view = main.getWindow().getDecorView().findViewWithTag(tag);
        assertNotNull("no " + tag + " on screen: " + texts(main), view);
        view.performClick();
        StartApp.settle();
    }

    /** jane.doe's activity item at the server, by its transaction key. */
    static JsonObject serverItem(StandInServer server, String transactionKey) {
        for (JsonElement element : server.state().forEmployee("activity", "E1001").getAsJsonArray("items")) {
            JsonObject item = element.getAsJsonObject();
            if (transactionKey.equals(item.get("_transactionKey").getAsString())) {
                return item;
            }
        }
        throw new AssertionError("no activity item " + transactionKey + " at the server");
    }

    static String serverStatus(StandInServer server, String transactionKey) {
        return serverItem(server, transactionKey).get("status").getAsString();
    }
}
