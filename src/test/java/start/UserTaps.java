/*
 * What the profile, messages and settings tests do on screen as a user: find a visible text,
 * tap the row or button that holds it, type into a field, read what is on screen, and name the
 * screen the main activity's navigation shows.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import com.igoe.fismobile.R;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

final class UserTaps {
    private UserTaps() {
    }

    /** The texts shown in the main activity's content, once its window is laid out again. */
    static List<String> texts(Activity main) {
        layout(main);
        return StartApp.visibleTexts(main.findViewById(R.id.content_container));
    }

    /** Measures and lays out the window as a frame does, so lists show the rows of their data. */
    static void layout(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.measure(View.MeasureSpec.makeMeasureSpec(decor.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(decor.getHeight(), View.MeasureSpec.EXACTLY));
        decor.layout(decor.getLeft(), decor.getTop(), decor.getRight(), decor.getBottom());
    }

    /** Every visible text of the window. */
    static List<String> windowTexts(Activity activity) {
        return StartApp.visibleTexts(activity.getWindow().getDecorView());
    }

    /** Taps the clickable view holding the visible text in the main activity's content. */
    static void tap(Activity main, String text) throws Exception {
        layout(main);
        tapIn(main.findViewById(R.id.content_container), text);
    }

    static void tapIn(View root, String text) throws Exception {
        View found = findByText(root, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + StartApp.visibleTexts(root));
        }
        View clickable = clickableParent(found);
        if (clickable == null) {
            throw new AssertionError("\"" + text + "\" is not clickable");
        }
        clickable.performClick();
        StartApp.settle();
    }

    static void click(Activity main, int id) throws Exception {
        View view = main.findViewById(id);
        if (view == null) {
            throw new AssertionError("no view " + main.getResources().getResourceEntryName(id) + " on " + screen(main) + ": " + texts(main));
        }
        view.performClick();
        StartApp.settle();
    }

    static void type(Activity main, int id, String text) throws Exception {
        EditText field = main.findViewById(id);
        if (field == null) {
            throw new AssertionError("no field " + main.getResources().getResourceEntryName(id) + " on " + screen(main) + ": " + texts(main));
        }
        field.requestFocus();
        field.setText(text);
        StartApp.settle();
    }

    /** The label of the destination the main activity's navigation shows. */
    static String screen(Activity main) {
        NavDestination destination = navHost(main).getNavController().getCurrentDestination();
        return destination == null ? "none" : main.getResources().getResourceEntryName(destination.getId());
    }

    static Fragment current(Activity main) {
        return navHost(main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    static NavHostFragment navHost(Activity main) {
        return (NavHostFragment) ((FragmentActivity) main).getSupportFragmentManager().findFragmentById(R.id.content_container);
    }

    /** The texts of the latest dialog, or an empty list when none is showing. */
    static List<String> dialogTexts() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog == null || !dialog.isShowing()) {
            return java.util.Collections.emptyList();
        }
        return StartApp.visibleTexts(dialog.getWindow().getDecorView());
    }

    static View findByText(View view, String text) {
        return StartApp.withText(view, text, true);
    }

    static View clickableParent(View view) {
        return StartApp.clickableParent(view);
    }

    /**
     * Taps the control showing the text in the window as a user does: the text must be drawn on
     * screen with a size (a control with no word or no height fails), and a disabled one ignores it.
     */
    static void tapShown(Activity activity, String text) throws Exception {
        View found = onScreen(activity, text);
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + windowTexts(activity));
        }
        View clickable = found.isClickable() ? found : clickableParent(found);
        if (clickable == null) {
            throw new AssertionError("\"" + text + "\" is not clickable");
        }
        // A disabled control takes no tap.
        if (clickable.isEnabled()) {
            clickable.performClick();
        }
        StartApp.settle();
    }

    /** The view drawing the text in the window with a size, else null. */
    static View onScreen(Activity activity, String text) {
        layout(activity);
        View found = StartApp.shownWithText(activity.getWindow().getDecorView(), text);
        android.graphics.Rect drawn = new android.graphics.Rect();
        return found != null && found.getGlobalVisibleRect(drawn) && drawn.height() > 0 ? found : null;
    }
}
