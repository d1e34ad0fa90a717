/*
 * Test helpers of the care and prescription jobs: opening a side-menu item the way the user does
 * (the header's menu button, the item's row, the drawer closing), finding views by their text.
 */
package start;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import com.igoe.fismobile.R;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

final class CareNav {
    private CareNav() {
    }

    /** Opens the side menu, taps the row with this title and lets the drawer close and navigate. */
    static void sideMenu(Activity main, String title) throws Exception {
        main.findViewById(R.id.header_menu).performClick();
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        slide(drawer);
        if (!drawer.isDrawerOpen(Gravity.START)) {
            throw new AssertionError("the side menu did not open");
        }
        View row = findByText(main.findViewById(R.id.side_menu), title);
        if (row == null) {
            throw new AssertionError("no side-menu item " + title + ": " + StartApp.visibleTexts(main.findViewById(R.id.side_menu)));
        }
        clickableParent(row).performClick();
        slide(drawer);
        StartApp.settle();
    }

    private static void slide(DrawerLayout drawer) {
        for (int i = 0; i < 20; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /** The shown view whose text is this one, else null. */
    static View findByText(View view, String text) {
        return StartApp.shownWithText(view, text);
    }

    /** The view itself or its nearest parent that takes clicks. */
    static View clickableParent(View view) {
        View current = StartApp.clickableParent(view);
        if (current == null) {
            throw new AssertionError("nothing takes the click");
        }
        return current;
    }

    /** Taps the shown view with this text (or its clickable parent) and settles. */
    static void tap(Activity main, String text) throws Exception {
        View view = findByText(main.getWindow().getDecorView(), text);
        if (view == null) {
            throw new AssertionError("no " + text + " on screen: " + StartApp.visibleTexts(main.getWindow().getDecorView()));
        }
        clickableParent(view).performClick();
        StartApp.settle();
    }

    /** Taps the view with this text in the dialog fragment on screen, and settles. */
    static void tapDialog(Activity main, String text) throws Exception {
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                View view = findByText(((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView(), text);
                if (view != null) {
                    clickableParent(view).performClick();
                    StartApp.settle();
                    return;
                }
            }
        }
        throw new AssertionError("no " + text + " in a dialog: " + everything(main));
    }

    /**
     * The texts of every row of a result list, each row scrolled into view in turn (a list lays out
     * only the rows that fit on screen).
     */
    static java.util.List<String> listTexts(androidx.recyclerview.widget.RecyclerView list) throws Exception {
        java.util.List<String> texts = new java.util.ArrayList<>();
        int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
        for (int position = 0; position < count; position++) {
            list.scrollToPosition(position);
            frames();
            androidx.recyclerview.widget.RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                texts.addAll(StartApp.visibleTexts(holder.itemView));
            }
        }
        return texts;
    }

    /** Lets frames pass so that lists lay out their rows, then settles. */
    static void frames() throws Exception {
        for (int i = 0; i < 10; i++) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
        StartApp.settle();
    }

    static java.util.List<String> screen(Activity main) {
        return StartApp.visibleTexts(main.findViewById(R.id.content_container));
    }

    /** The texts of the window and of every dialog fragment on top. */
    static java.util.List<String> everything(Activity main) {
        java.util.List<String> texts = new java.util.ArrayList<>(StartApp.visibleTexts(main.getWindow().getDecorView()));
        for (androidx.fragment.app.Fragment fragment : ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) fragment).getDialog() != null) {
                texts.add("[dialog " + fragment.getClass().getSimpleName() + "]");
                texts.addAll(StartApp.visibleTexts(((androidx.fragment.app.DialogFragment) fragment).getDialog().getWindow().getDecorView()));
            } else if (fragment instanceof androidx.fragment.app.DialogFragment && fragment.getView() != null) {
                texts.add("[dialogview " + fragment.getClass().getSimpleName() + "]");
                texts.addAll(StartApp.visibleTexts(fragment.getView()));
            }
        }
        return texts;
    }

    /** The shown view whose text starts with this one, else null. */
    static View findByPrefix(View view, String text) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().startsWith(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findByPrefix(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
