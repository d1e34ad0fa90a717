/*
 * Account activity, from the app's start against the stand-in server: the bottom bar's Activity
 * tab lists the server's activity items and a status filter narrows the list; tapping an item
 * opens its details with the server's data.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.igoe.fismobile.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import accountactivity.list.SelectTarget;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Both tests sign in through SignIn.asUser and open the Activity tab with openActivityTab. Their
 * checks compare the texts that StartApp.visibleTexts gathers from the whole window.
 */
public class AccountActivityTest extends WithStandInServer {

    @Test
    public void activityTabListsTheServersItemsAndAFilterNarrowsThem() throws Exception {
        Activity main = openActivityTab();
        List<String> texts = texts(main);
        assertTrue(texts.toString(), texts.contains("Corner Pharmacy"));

        // Filter: only the items with the status "Denied".
        main.getWindow().getDecorView().findViewWithTag(SelectTarget.FILTER_ACTIVITY).performClick();
        // The click alone does not show the dialog; settling first lets it appear before
        // getLatestDialog is read.
        StartApp.settle();
        // The latest dialog is taken to be the filter's, and it is later cast to AlertDialog to
        // reach its positive button.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no filter dialog", dialog);
        CheckBox denied = findCheckBox(dialog.getWindow().getDecorView(), "Denied");
        assertNotNull("no Denied option in the filter dialog", denied);
        // Only this option is checked; the choice takes effect when the positive button is
        // pressed.
        denied.setChecked(true);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();

        // The list is read again after settling: a denied item remains and the pharmacy purchase
        // is filtered out.
        texts = texts(main);
        assertTrue(texts.toString(), texts.contains("Massage"));
        assertFalse(texts.toString(), texts.contains("Corner Pharmacy"));
    }

    @Test
    public void tappingAnItemOpensItsDetails() throws Exception {
        Activity main = openActivityTab();
        // The row is searched for among the list's direct children, so it must already be laid
        // out.
        View row = rowWithText(main.findViewById(R.id.activity_list), "Corner Pharmacy");
        assertNotNull("no row for the pharmacy purchase", row);
        row.performClick();
        StartApp.settle();

        List<String> texts = texts(main);
        // The server's data of item 7001, a card purchase at a pharmacy that needs a receipt.
        assertTrue(texts.toString(), texts.contains("Merchant name: Corner Pharmacy"));
        assertTrue(texts.toString(), texts.contains("Merchant type: Pharmacy"));
        assertTrue(texts.toString(), texts.contains("Claimant: Jane Doe"));
        assertTrue(texts.toString(), texts.contains("Total: $64.20"));
    }

    /**
     * The tab is found by its label from the string resources among the bottom bar's direct
     * children, then clicked and settled so the list is shown on return.
     */
    private static Activity openActivityTab() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        ViewGroup bottomBar = main.findViewById(R.id.bottom_bar);
        View tab = rowWithText(bottomBar, main.getString(R.string.views_tab_activity));
        assertNotNull("no Activity tab in the bottom bar", tab);
        tab.performClick();
        StartApp.settle();
        return main;
    }

    private static List<String> texts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }

    /** The child of the group whose visible texts include the text. */
    private static View rowWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (StartApp.visibleTexts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /**
     * A depth-first search in child order for a CheckBox whose label equals the given text
     * exactly. It returns the first match or null, and it does not check whether the box is
     * visible.
     */
    private static CheckBox findCheckBox(View view, String label) {
        if (view instanceof CheckBox && label.contentEquals(((TextView) view).getText())) {
            return (CheckBox) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                CheckBox found = findCheckBox(group.getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
