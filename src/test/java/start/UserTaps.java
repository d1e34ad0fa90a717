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
     * Taps the control showing the text as a user does: the text must be drawn on screen with a
     * size (a control with no word or no height fails), and a disabled one ignores it.
     */
    static void tapShown(Activity activity, String text) throws Exception {
        View found = onScreen(activity, text);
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

    /**
     * Taps the control showing text (or, for an empty field, the hint) as a person can: in the
     * latest dialog if one is showing, else in the window; scrolled into view, with a size on
     * screen and enabled.
     */
    static void press(Activity activity, String text) throws Exception {
        View found = onScreen(activity, text);
        View control = found instanceof android.widget.CompoundButton ? found : clickableParent(found);
        if (control == null || !control.isEnabled()) {
            throw new AssertionError("\"" + text + "\" can't be tapped" + (control == null ? "" : ": disabled"));
        }
        control.performClick();
        StartApp.settle();
    }

    /** The view showing text or hint, scrolled into view and drawn on screen with a size. */
    static View onScreen(Activity activity, String text) throws Exception {
        layout(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        View found = dialog != null && dialog.isShowing() ? showing(dialog.getWindow().getDecorView(), text) : null;
        if (found == null) {
            found = showing(activity.getWindow().getDecorView(), text);
        }
        if (found == null) {
            throw new AssertionError("no \"" + text + "\" on screen: " + windowTexts(activity) + dialogTexts());
        }
        found.requestRectangleOnScreen(new android.graphics.Rect(0, 0, found.getWidth(), found.getHeight()), true);
        StartApp.settle();
        layout(activity);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (found.getHeight() == 0 || !found.getGlobalVisibleRect(shown) || shown.height() < found.getHeight() / 2) {
            throw new AssertionError("\"" + text + "\" is not drawn on screen (" + found.getWidth() + "x" + found.getHeight() + ")");
        }
        return found;
    }

    /** Taps the icon named by description (for a screen reader) in root, when it is drawn with a size. */
    static void pressDescribed(View root, String description) throws Exception {
        java.util.ArrayList<View> named = new java.util.ArrayList<>();
        root.findViewsWithText(named, description, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        android.graphics.Rect shown = new android.graphics.Rect();
        if (named.isEmpty() || !named.get(0).getGlobalVisibleRect(shown) || shown.isEmpty()) {
            throw new AssertionError("no \"" + description + "\" drawn on screen");
        }
        named.get(0).performClick();
        StartApp.settle();
    }

    /**
     * Asserts the button's words stand out from its background: drawn (native graphics), the colour
     * most of it has and its text colour differ in luminance by a contrast ratio of 3 at least.
     */
    static void readable(android.widget.TextView button) {
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(button.getWidth(), button.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        button.draw(new android.graphics.Canvas(drawn));
        java.util.Map<Integer, Integer> counts = new java.util.HashMap<>();
        for (int x = 0; x < drawn.getWidth(); x += 2) {
            for (int y = 0; y < drawn.getHeight(); y += 2) {
                counts.merge(drawn.getPixel(x, y), 1, Integer::sum);
            }
        }
        int background = java.util.Collections.max(counts.entrySet(), java.util.Map.Entry.comparingByValue()).getKey();
        double text = android.graphics.Color.luminance(button.getCurrentTextColor());
        double back = android.graphics.Color.luminance(background);
        if ((Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) < 3) {
            throw new AssertionError("\"" + button.getText() + "\" hardly stands out from its background");
        }
    }

    private static View showing(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof android.widget.TextView) {
            android.widget.TextView field = (android.widget.TextView) view;
            if (text.contentEquals(field.getText()) || field.getText().length() == 0 && field.getHint() != null && text.contentEquals(field.getHint())) {
                return view;
            }
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = showing(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
