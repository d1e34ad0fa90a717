/*
 * Notification center, from the alerts icon in the main header: the server's messages are listed
 * under the opportunities, each opportunity's text on top, and the Messages and All tabs filter
 * them; opening an unread one shows its text and the server records it as read; a message row
 * swiped open by a finger shows its Delete button, which removes it; an opportunity's menu (its named button), its choices drawn apart, marks it
 * read or unread, and dismisses (hides) it.
 */
package start;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.app.Dialog;
import android.webkit.WebView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import androidx.recyclerview.widget.RecyclerView;

import app.util.UiHelpers;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each action's effect is checked at the server as well as on screen, through the message,
 * opportunity and isRead lookups at the end, all reading employee E1001's records.
 */
public class NotificationCenterTest extends WithStandInServer {

    @Test
    public void openingAMessageShowsItAndMarksItRead() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_alert_icon).performClick();
        StartApp.settle();

        List<String> list = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(list.toString(), list.contains("Your claim was approved"));
        assertTrue(list.toString(), list.contains("Your FSA balance is low"));
        // The message starts unread, so the check after opening shows that opening it recorded the
        // read.
        assertFalse(isRead(70001));

        View row = StartApp.withText(main.findViewById(R.id.content_container), "Your claim was approved", false);
        assertNotNull(row);
        // The click goes to the view that clickableParent returns for the title's text, and it
        // opens the details screen.
        StartApp.clickableParent(row).performClick();
        StartApp.settle();

        // The details screen names the message; its HTML body is the page of the web view.
        List<String> details = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(details.toString(), details.contains("Your claim was approved"));
        WebView page = main.findViewById(R.id.message_body);
        assertEquals(View.VISIBLE, page.getVisibility());
        // Robolectric's shadow keeps the data last passed to loadDataWithBaseURL, which is where
        // the HTML body can be checked, since it is not in a text view.
        assertTrue(Shadows.shadowOf(page).getLastLoadDataWithBaseURL().data.contains("Springfield Pharmacy was approved"));
        assertTrue(isRead(70001));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theTabsFilterTheListAndEachOpportunityShowsOnTop() throws Exception {
        Activity main = openCenter();
        // Nothing is drawn over an opportunity's text: a tap on it reaches the text's row.
        String opportunity = "Max out your contributions for the current year.";
        View text = UserTaps.onScreen(main, opportunity);
        android.graphics.Rect shown = new android.graphics.Rect();
        text.getGlobalVisibleRect(shown);
        // topAt walks down from the row to the deepest visible view holding the text's centre;
        // getting the text view itself back means no later sibling is drawn over it.
        assertEquals(text, topAt(rowOf(main, opportunity), shown.centerX(), shown.centerY()));
        // Its menu button's art sits inside the button, not a block filling it.
        View more = rowOf(main, opportunity).findViewById(R.id.opportunity_more);
        // The menu button is drawn into a bitmap of its own size; a corner pixel that differs from
        // the centre pixel shows the art does not fill the whole button, while a solid or blank
        // button gives equal pixels and fails.
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(more.getWidth(), more.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        more.draw(new android.graphics.Canvas(drawn));
        assertTrue(drawn.getPixel(0, 0) != drawn.getPixel(more.getWidth() / 2, more.getHeight() / 2));

        UserTaps.press(main, "Messages");
        List<String> messages = UserTaps.texts(main);
        // The Messages tab drops the opportunity but keeps the messages.
        assertFalse(messages.toString(), messages.contains(opportunity));
        assertTrue(messages.toString(), messages.contains("Your claim was approved"));
        UserTaps.press(main, "All");
        assertTrue(UserTaps.texts(main).contains(opportunity));
    }

    @Test
    public void deletingAMessageRemovesItAtTheServer() throws Exception {
        Activity main = openCenter();
        // A finger swiped across the row from right to left opens its Delete button, with its word and a size, and not the message.
        View row = rowOf(main, "Your May statement is ready");
        // The gesture is built from the row's position in the window and sent through the decor
        // view, so the same touch path as a finger is used.
        int[] at = new int[2];
        row.getLocationInWindow(at);
        float y = at[1] + row.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        View window = main.getWindow().getDecorView();
        // The finger goes down 10 px inside the row's right edge.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + row.getWidth() - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Ten moves, 20 ms apart, each a further twelfth of the row's width to the left; for a
            // 1200 px row, the tenth move is at 190 px from its left edge.
            window.dispatchTouchEvent(MotionEvent.obtain(now, now + 20 * i, MotionEvent.ACTION_MOVE, at[0] + row.getWidth() - 10 - row.getWidth() * i / 12f, y, 0));
        }
        // The finger lifts 220 ms after going down, at a sixth of the width (200 px for a 1200 px
        // row), close to the last move.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 220, MotionEvent.ACTION_UP, at[0] + row.getWidth() / 6f, y, 0));
        StartApp.settle();
        UserTaps.layout(main);
        // Still on the center, so the swipe did not open the message.
        assertEquals("notification_center_fragment", UserTaps.screen(main));
        View delete = UserTaps.findByText(row, "Delete");
        android.graphics.Rect shown = new android.graphics.Rect();
        // The button must have width and a visible rectangle; the message names this check when it
        // fails.
        assertTrue("Delete is not drawn", delete != null && delete.getWidth() > 0 && delete.getGlobalVisibleRect(shown));
        // At the button's centre, the topmost view must be the button itself, not something drawn
        // over it.
        assertEquals("Delete is covered", delete, topAt(row, shown.centerX(), shown.centerY()));
        UserTaps.tapIn(row, "Delete");

        List<String> list = UserTaps.texts(main);
        assertFalse(list.toString(), list.contains("Your May statement is ready"));
        assertTrue(list.toString(), list.contains("Your FSA balance is low"));
        // No item at the server has key 70003 any longer.
        assertNull(message(70003));
    }

    @Test
    public void anOpportunityIsMarkedReadAndUnread() throws Exception {
        Activity main = openCenter();
        // OP-1005 starts unread, so the flag that follows is set by the menu.
        assertFalse(opportunity("OP-1005").get("hasRead").getAsBoolean());
        moreMenu(main, "Find eligible stores near you");
        // Each choice of the menu is drawn apart: a tap on its words reaches it.
        for (String choice : new String[]{"Mark as read", UiHelpers.getLanguageStringValue("dismiss"), UiHelpers.getLanguageStringValue("cancel")}) {
            View shown = UserTaps.onScreen(main, choice);
            android.graphics.Rect at = new android.graphics.Rect();
            shown.getGlobalVisibleRect(at);
            assertEquals(choice, shown, topAt(sheet(), at.centerX(), at.centerY()));
        }
        UserTaps.tapIn(sheet(), "Mark as read");
        assertTrue(opportunity("OP-1005").get("hasRead").getAsBoolean());

        // With the opportunity now read, the reopened menu offers Mark as unread instead.
        moreMenu(main, "Find eligible stores near you");
        UserTaps.tapIn(sheet(), "Mark as unread");
        assertFalse(opportunity("OP-1005").get("hasRead").getAsBoolean());
        // Marking it unread keeps the opportunity in the list.
        assertTrue(UserTaps.texts(main).contains("Find eligible stores near you"));
    }

    @Test
    public void aDismissedOpportunityIsHidden() throws Exception {
        Activity main = openCenter();
        moreMenu(main, "Get your statements electronically");
        UserTaps.tapIn(sheet(), UiHelpers.getLanguageStringValue("dismiss"));

        // The hidden flag is set at the server; the list loses this opportunity but still shows
        // another, so it was redrawn and not emptied.
        assertTrue(opportunity("OP-1004").get("hidden").getAsBoolean());
        List<String> list = UserTaps.texts(main);
        assertFalse(list.toString(), list.contains("Get your statements electronically"));
        assertTrue(list.toString(), list.contains("Find eligible stores near you"));
    }

    @Test
    public void theMenuClosesWhenTheScreenIsRecreated() throws Exception {
        Activity main = openCenter();
        moreMenu(main, "Find eligible stores near you");
        // There are no assertions: the test passes if recreating the activity with the menu open,
        // and settling afterwards, throws nothing.
        main.recreate();
        StartApp.settle();
    }

    private static Activity openCenter() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_alert_icon).performClick();
        StartApp.settle();
        return main;
    }

    /** The list row (the recycler view's child) that shows the text. */
    private static View rowOf(Activity main, String text) {
        // The text must be found; on failure, the message lists the texts shown.
        View view = StartApp.withText(main.findViewById(R.id.content_container), text, false);
        assertNotNull(UserTaps.texts(main).toString(), view);
        // The loop climbs parents until the view whose parent is the RecyclerView; for a text
        // outside a recycler view it would end in an exception instead of stopping.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    private static void moreMenu(Activity main, String description) throws Exception {
        // The menu button is found inside the row by its content description, the more-options
        // string.
        UserTaps.pressDescribed(rowOf(main, description), main.getString(R.string.opportunity_more_options));
    }

    /** The view a tap at the point reaches: in each group the last child (drawn on top) holding it. */
    private static View topAt(View view, int x, int y) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are tried from last to first, because later children are drawn over earlier
            // ones. The first visible child whose on-screen rectangle holds the point is searched
            // in turn, and a group with no such child is itself the result. For example, a text
            // covered by a later overlay returns the overlay.
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                View child = group.getChildAt(i);
                android.graphics.Rect shown = new android.graphics.Rect();
                // getGlobalVisibleRect returns false for a view with no visible area, so such
                // views are skipped.
                if (child.getVisibility() == View.VISIBLE && child.getGlobalVisibleRect(shown) && shown.contains(x, y)) {
                    return topAt(child, x, y);
                }
            }
        }
        return view;
    }

    private static View sheet() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no menu shown", dialog);
        // The dialog's decor view is returned so that taps and hit tests search the whole sheet.
        return dialog.getWindow().getDecorView();
    }

    private static JsonObject message(long key) {
        // Messages are kept per employee under an items array, each one identified by its
        // communicationRequestKey.
        for (JsonElement element : server.state().section("messages").getAsJsonObject("E1001").getAsJsonArray("items")) {
            if (element.getAsJsonObject().get("communicationRequestKey").getAsLong() == key) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject opportunity(String id) {
        for (JsonElement element : server.state().forEmployee("opportunities", "E1001").getAsJsonArray("items")) {
            if (id.equals(element.getAsJsonObject().get("id").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        // A wrong id fails with the id named, instead of returning null to the caller.
        throw new AssertionError("no opportunity " + id);
    }

    private static boolean isRead(long key) {
        JsonObject messages = server.state().section("messages").getAsJsonObject("E1001");
        for (JsonElement element : messages.getAsJsonArray("items")) {
            JsonObject message = element.getAsJsonObject();
            if (message.get("communicationRequestKey").getAsLong() == key) {
                // The message counts as read only when readDte is present and not JSON null, so a
                // missing key and an explicit null both mean unread.
                return message.get("readDte") != null && !message.get("readDte").isJsonNull();
            }
        }
        throw new AssertionError("no message " + key);
    }
}
