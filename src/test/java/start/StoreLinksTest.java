/*
 * The store links, from the home dashboard's HSA store bubble and its floating menu's shop and
 * store buttons: the HSA and FSA links are fetched from the stand-in server for the user's
 * administrator, the store's is fixed; each opens outside the app only after the two-choice
 * dialog's "Yes", and "No" keeps the user in the app.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class StoreLinksTest extends WithStandInServer {

    @Test
    public void hsaStoreLinkOpensOnlyAfterYes() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");

        // "No" closes the dialog and opens nothing.
        main.findViewById(R.id.second_bubble).performClick();
        StartApp.settle();
        List<String> dialog = dialogTexts(main);
        assertTrue(dialog.toString(), dialog.contains("You are leaving the app for hsa-store.example. Continue?"));
        clickDialogButton(main, "No");
        StartApp.settle();
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        // "Yes" opens the server's link for the user's administrator.
        main.findViewById(R.id.second_bubble).performClick();
        StartApp.settle();
        clickDialogButton(main, "Yes");
        StartApp.settle();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://hsa-store.example/?member=RX-E1001&target=TPA1", opened.getDataString());
    }

    @Test
    public void floatingMenuShopAndStoreOpenTheirLinksAfterYes() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");

        // The shop: the FSA store link the server holds for the user's administrator.
        main.findViewById(R.id.shop_button).performClick();
        StartApp.settle();
        List<String> dialog = dialogTexts(main);
        assertTrue(dialog.toString(), dialog.contains("You are leaving the app for benefits-partner.example. Continue?"));
        clickDialogButton(main, "Yes");
        StartApp.settle();
        Intent opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://benefits-partner.example/landing?member=RX-E1001&target=TPA1", opened.getDataString());

        // The store: its fixed link.
        main.findViewById(R.id.store_button).performClick();
        StartApp.settle();
        clickDialogButton(main, "Yes");
        StartApp.settle();
        opened = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals("https://store-c.example?utm_source=&utm_medium=mobile&utm_campaign=", opened.getDataString());
    }

    /** The texts of the topmost dialog fragment. */
    private static List<String> dialogTexts(Activity activity) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        Fragment top = fragments.get(fragments.size() - 1);
        return StartApp.visibleTexts(top.getView());
    }

    /** Presses the button with this text in the topmost dialog fragment that has one. */
    private static void clickDialogButton(Activity activity, String text) {
        List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            View root = fragments.get(i).getView();
            View button = root == null ? null : AccountMenu.find(root, text);
            if (button != null) {
                button.performClick();
                return;
            }
        }
        throw new AssertionError("no dialog button " + text);
    }
}
