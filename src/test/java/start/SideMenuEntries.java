/*
 * Opens a screen the way the user does from the main screen: the header's menu button slides the
 * side menu open, the entry with the given title is tapped (it must be one of the rows the menu
 * shows), and the navigation runs once the drawer has slid shut. Also finds the fragment on screen
 * and views by their text.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;

import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertNotNull;

final class SideMenuEntries {
    private SideMenuEntries() {
    }

    /** Signs in as jane.doe and opens the side-menu entry with this title. */
    static Activity open(String title) throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        openEntry(main, title);
        return main;
    }

    /** Opens the drawer with the header's menu button and taps the entry with this title. */
    static void openEntry(Activity main, String title) throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        main.findViewById(R.id.header_menu).performClick();
        slide(drawer);
        View entry = findEntry(main.findViewById(R.id.side_menu), title);
        assertNotNull("no " + title + " entry in the side menu; it shows "
                + allTexts(main.findViewById(R.id.side_menu)), entry);
        entry.performClick();
        slide(drawer);
        StartApp.settle();
    }

    /** The menu's row with this title, scrolling the menu's list down until it shows. */
    private static View findEntry(View menu, String title) {
        RecyclerView list = firstRecycler(menu);
        for (int i = 0; i < 30; i++) {
            View row = list == null ? null : childWithText(list, title);
            if (row != null || list == null) {
                return row;
            }
            list.scrollBy(0, Math.max(1, list.getHeight() / 2));
            ShadowLooper.idleMainLooper();
        }
        return null;
    }

    private static RecyclerView firstRecycler(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = firstRecycler(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Runs the drawer's slide to its end, frame by frame (Robolectric draws no frames itself). */
    static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /** The fragment of this class that the main screen shows now. */
    static <T extends Fragment> T shown(Activity main, Class<T> type) {
        for (Fragment host : ((FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            for (Fragment fragment : host.getChildFragmentManager().getFragments()) {
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    return type.cast(fragment);
                }
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " on screen; it shows "
                + StartApp.visibleTexts(main.getWindow().getDecorView()));
    }

    /** The child of the group whose texts include the text. */
    static View childWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getVisibility() == View.VISIBLE && allTexts(child).contains(text)) {
                return child;
            }
        }
        return null;
    }

    /** The texts of the view and its children. */
    static List<String> allTexts(View view) {
        return StartApp.allTexts(view);
    }
}
