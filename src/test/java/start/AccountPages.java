/*
 * The way to one of an account's pages as the user goes there: the bottom bar's Accounts item,
 * the account's card unfolded with its toggle, and the action row under it (Contributions, Tax
 * Forms, Statements, ...). Plus the view finders the job tests share.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

final class AccountPages {
    private AccountPages() {
    }

    /** Signs in as jane.doe and opens the action of her account titled header on the accounts screen. */
    static Activity open(String header, String action) throws Exception {
        return openIn(SignIn.asUser("jane.doe", "Summer2024!"), header, action);
    }

    /** From wherever the signed-in app is, the bottom bar's Accounts and the account's action. */
    static Activity openIn(Activity main, String header, String action) throws Exception {
        View accountsItem = findByText(main.findViewById(R.id.bottom_bar), "Accounts");
        assertNotNull(accountsItem);
        clickableParent(accountsItem).performClick();
        frames();
        View card = withText(main.findViewById(R.id.content_container), header, true);
        assertNotNull("no account " + header + " on " + StartApp.visibleTexts(main.findViewById(R.id.content_container)), card);
        View cardRoot = card;
        while (cardRoot.findViewById(R.id.toggle_button) == null) {
            cardRoot = (View) cardRoot.getParent();
        }
        cardRoot.findViewById(R.id.toggle_button).performClick();
        frames();
        View row = withText(cardRoot.findViewById(R.id.actions_layout), action, false);
        assertNotNull("no action " + action + " on " + allTexts(cardRoot), row);
        clickableParent(row).performClick();
        frames();
        return main;
    }

    /**
     * Robolectric gives each test its own storage folders, while FileProvider keeps the roots it
     * read first for the whole run; a test that shares files starts with them forgotten.
     */
    static void forgetFileRoots() throws Exception {
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
    }

    /** Taps the list's first row: the app's viewer must start, asked to show a PDF. */
    static void opensFirstAsPdf(Activity main, RecyclerView list) throws Exception {
        list.getChildAt(0).performClick();
        frames();
        Intent viewer = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(viewer);
        assertEquals("com.zenrador.fismobile.activity.ActivityWebView", viewer.getComponent().getClassName());
        assertTrue(viewer.getBooleanExtra("PDF_PREVIEW_STATUS", false));
    }

    /** Lets the next frames run (pagers lay out and scroll) and the loads come back. */
    static void frames() throws Exception {
        for (int i = 0; i < 30; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            Thread.sleep(30);
        }
        StartApp.settle();
    }

    /** The first view showing exactly text (visible ones only when visibleOnly). */
    static View withText(View view, String text, boolean visibleOnly) {
        return StartApp.withText(view, text, visibleOnly);
    }

    static View findByText(View view, String text) {
        return withText(view, text, true);
    }

    /** The view, or its nearest parent, that reacts to a tap. */
    static View clickableParent(View view) {
        return StartApp.clickableParent(view);
    }

    /** Taps the visible view showing text. */
    static void tap(View root, String text) throws Exception {
        View view = findByText(root, text);
        assertNotNull("no " + text + " on " + StartApp.visibleTexts(root), view);
        clickableParent(view).performClick();
        frames();
    }

    /** The first visible view of the class under root. */
    static <T extends View> T first(View root, Class<T> type) {
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = first(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every text under the view, shown or not. */
    static List<String> allTexts(View view) {
        return StartApp.allTexts(view);
    }

    /** The texts of the dialog on top, if one shows. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        List<String> texts = new ArrayList<>();
        if (dialog != null && dialog.isShowing()) {
            texts.addAll(StartApp.visibleTexts(dialog.getWindow().getDecorView()));
        }
        return texts;
    }

    /** The texts of every dialog fragment showing and of the latest dialog. */
    static List<String> everyDialogText(Activity activity) {
        List<String> texts = dialogTexts();
        collectDialogFragments(((FragmentActivity) activity).getSupportFragmentManager(), texts);
        return texts;
    }

    /** Taps the view showing text in a dialog on top (a dialog fragment's or the latest dialog). */
    static void tapInDialogs(Activity activity, String text) throws Exception {
        List<View> roots = new ArrayList<>();
        collectDialogRoots(((FragmentActivity) activity).getSupportFragmentManager(), roots);
        Dialog latest = ShadowDialog.getLatestDialog();
        if (latest != null && latest.isShowing()) {
            roots.add(latest.getWindow().getDecorView());
        }
        for (View root : roots) {
            View view = findByText(root, text);
            if (view != null) {
                clickableParent(view).performClick();
                frames();
                return;
            }
        }
        throw new AssertionError("no " + text + " in the dialogs " + everyDialogText(activity));
    }

    private static void collectDialogRoots(FragmentManager manager, List<View> roots) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment) {
                Dialog dialog = ((androidx.fragment.app.DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    roots.add(dialog.getWindow().getDecorView());
                }
            }
            if (fragment.isAdded()) {
                collectDialogRoots(fragment.getChildFragmentManager(), roots);
            }
        }
    }

    private static void collectDialogFragments(FragmentManager manager, List<String> texts) {
        for (Fragment fragment : manager.getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment) {
                Dialog dialog = ((androidx.fragment.app.DialogFragment) fragment).getDialog();
                if (dialog != null && dialog.isShowing()) {
                    texts.addAll(StartApp.visibleTexts(dialog.getWindow().getDecorView()));
                }
            }
            if (fragment.isAdded()) {
                collectDialogFragments(fragment.getChildFragmentManager(), texts);
            }
        }
    }
}
