/*
 * Dependents, from the profile button in the main header through the personal information screen:
 * the server's dependents are listed; a dependent's details show what the server holds; the
 * details' menu edits the dependent's address (saved at the server) or removes the dependent (a
 * dependent with a card is refused); the issue-card button orders the dependent's card. The
 * screens scroll: the dependents are listed under their heading below the personal details, and
 * the forms' labelled fields lead to their buttons.
 */
package start;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.PopupMenu;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.profile.EditDependentFragment;
import dependents.AddDependentFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.util.List;

import app.binding.DependentEditorBindingBase;
import app.binding.FragmentAddDependentBinding;
import app.dialog.ListDialogFragment;
import app.util.UiHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Every test signs in as jane.doe and checks the inherited server's state for employee E1001; the
 * ids used below pair John Doe with jdoeD0001, Emma Doe with jdoeD0002 and Liam Doe with
 * jdoeD0003.
 */
public class DependentsTest extends WithStandInServer {

    @Test
    public void theDependentsAreListedAndADependentsDetailsShown() throws Exception {
        Activity main = openPersonalInformation();
        // The listed texts go into each failure message, so a failed check shows what was on
        // screen.
        List<String> list = UserTaps.texts(main);
        assertTrue(list.toString(), list.contains("John Doe"));
        assertTrue(list.toString(), list.contains("Emma Doe"));

        // The rows are under the dependents' heading.
        int[] heading = new int[2];
        // getLocationOnScreen fills [x, y], so index 1 compares vertical positions; a larger y
        // means the row is drawn lower than the heading.
        int[] row = new int[2];
        View dependents = UserTaps.onScreen(main, "Dependents");
        UserTaps.onScreen(main, "Emma Doe").getLocationOnScreen(row);
        dependents.getLocationOnScreen(heading);
        assertTrue(row[1] > heading[1]);

        UserTaps.press(main, "Emma Doe");
        // Pressing a row must move to the details screen before its texts are read.
        assertEquals(UserTaps.texts(main).toString(), "dependent_details", UserTaps.screen(main));
        // Emma's details are expected to carry a "Card issued" label; the returned view is not
        // kept.
        UserTaps.onScreen(main, "Card issued");
        List<String> details = UserTaps.texts(main);
        // The name and address are matched with contains because they may sit inside longer texts.
        assertTrue(details.toString(), details.stream().anyMatch(text -> text.contains("Emma")));
        assertTrue(details.toString(), details.stream().anyMatch(text -> text.contains("300 College Way")));
    }

    @Test
    public void aDependentsAddressIsEdited() throws Exception {
        Activity main = openDependent("John Doe");
        // Item 0 of the details' menu is the edit entry, as the next assertion checks.
        menu(main, 0);
        assertEquals(UserTaps.texts(main).toString(), "edit_dependent_fragment", UserTaps.screen(main));
        // The binding gives direct access to the form's fields, so the text is set without typing.
        DependentEditorBindingBase form = ((EditDependentFragment) UserTaps.current(main)).getBinding();
        // The labels are looked up before the fields are filled.
        UserTaps.onScreen(main, "Address");
        UserTaps.onScreen(main, "City");
        UserTaps.onScreen(main, "ZIP code");
        form.cityEdit.setText("Decatur");
        form.zipEdit.setText("62521");
        // Settling lets the text changes be processed before Save reads the form.
        StartApp.settle();
        UserTaps.press(main, "Save");

        // The server's record for John now holds the new city and ZIP code, and Save returns to
        // the details.
        assertEquals("Decatur", dependent("jdoeD0001").get("city").getAsString());
        assertEquals("62521", dependent("jdoeD0001").get("zip").getAsString());
        assertEquals("dependent_details", UserTaps.screen(main));
    }

    @Test
    public void aDependentIsRemoved() throws Exception {
        Activity main = openDependent("Liam Doe");
        // Item 1 of the menu is the remove entry; the latest dialog is then confirmed with the
        // localized "delete" text.
        menu(main, 1);
        UserTaps.tapIn(dialog(), UiHelpers.getLanguageStringValue("delete"));

        // dependent returns null once the id is gone from the server's list, and the app goes back
        // to the personal information screen without the row.
        assertNull(dependent("jdoeD0003"));
        assertEquals("personal_info_fragment", UserTaps.screen(main));
        assertFalse(UserTaps.texts(main).contains("Liam Doe"));
    }

    @Test
    public void aDependentWithACardIsNotRemoved() throws Exception {
        Activity main = openDependent("John Doe");
        // John has a card, so the same removal steps end with the server refusing.
        menu(main, 1);
        UserTaps.tapIn(dialog(), UiHelpers.getLanguageStringValue("delete"));

        // The server refuses: the dependent stays, and so does the screen.
        assertNotNull(dependent("jdoeD0001"));
        assertEquals("dependent_details", UserTaps.screen(main));
    }

    @Test
    public void aDependentsCardIsOrdered() throws Exception {
        Activity main = openDependent("Emma Doe");
        // The issue-card button is found by its localized text and confirmed with the dialog's yes
        // button.
        UserTaps.tap(main, UiHelpers.getLanguageStringValue("dependent_issue_card"));
        UserTaps.tapIn(dialog(), main.getString(R.string.yes));

        // The |= keeps ordered true once any card names Emma; cards with no dependentId, or a JSON
        // null one, are skipped.
        boolean ordered = false;
        for (JsonElement card : server.state().forEmployee("cards", "E1001").getAsJsonArray("cards")) {
            JsonElement holder = card.getAsJsonObject().get("dependentId");
            ordered |= holder != null && !holder.isJsonNull() && holder.getAsString().equals("jdoeD0002");
        }
        assertTrue(ordered);
        assertTrue(dependent("jdoeD0002").get("cardIssued").getAsBoolean());
        // Once the card is ordered, the issue-card button is no longer among the screen's texts.
        assertFalse(UserTaps.texts(main).toString(), UserTaps.texts(main).contains(UiHelpers.getLanguageStringValue("dependent_issue_card")));
    }

    @Test
    public void aDependentIsAddedFromTheAddButton() throws Exception {
        Activity main = openPersonalInformation();
        UserTaps.press(main, UiHelpers.getLanguageStringValue("profile_dependents_add"));
        assertEquals(UserTaps.texts(main).toString(), "add_dependent_fragment", UserTaps.screen(main));
        addChild(main, "Noah");

        JsonObject added = null;
        // If several entries are named Noah, the last one wins.
        for (JsonElement element : server.state().forEmployee("dependents", "E1001").getAsJsonArray("list")) {
            if ("Noah".equals(element.getAsJsonObject().get("firstName").getAsString())) {
                added = element.getAsJsonObject();
            }
        }
        // The dialog texts are added to the message, since a refusal from the server may appear
        // only in a dialog.
        assertNotNull(UserTaps.texts(main).toString() + UserTaps.dialogTexts(), added);
        // Springfield, IL comes from "Use my home address"; only the ZIP code is typed.
        assertEquals("Springfield", added.get("city").getAsString());
        assertEquals("IL", added.get("state").getAsString());
        assertEquals("personal_info_fragment", UserTaps.screen(main));
        assertTrue(UserTaps.texts(main).toString(), UserTaps.texts(main).contains("Noah Doe"));
        // The added entry is taken out of the server's list, so any later test sees only the
        // dependents it had before.
        server.state().forEmployee("dependents", "E1001").getAsJsonArray("list").remove(added);
    }

    /**
     * Fills the add-dependent form on screen as a user does with a child of the user's (Doe, born
     * 2015, at the user's home address) and taps Next. The funding calculator's add family member
     * uses it too.
     */
    static void addChild(Activity main, String firstName) throws Exception {
        FragmentAddDependentBinding form = ((AddDependentFragment) UserTaps.current(main)).getBinding();
        UserTaps.onScreen(main, "First name");
        form.fragmentAddDependentFirstName.setText(firstName);
        form.fragmentAddDependentLastName.setText("Doe");
        UserTaps.press(main, "Use my home address");
        form.fragmentAddDependentZipcode.setText("62704");
        UserTaps.press(main, "Choose a date");
        // Pressing "Choose a date" opens a DatePickerDialog, which is the latest dialog here.
        android.app.DatePickerDialog birth = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so 4 with 20 sets 20 May 2015.
        birth.updateDate(2015, 4, 20);
        // Only the positive button commits the date to the form.
        birth.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
        // The relationship is the first field still to choose.
        UserTaps.press(main, "Choose");
        // The child relationship is picked from the list dialog, and its text on the form confirms
        // the choice.
        choose(main, main.getString(R.string.relationship_child));
        UserTaps.onScreen(main, main.getString(R.string.relationship_child));
        UserTaps.press(main, "Next");
    }

    /** Picks the entry in the open list dialog and confirms it with its Confirm button. */
    private static void choose(Activity main, String entry) throws Exception {
        StartApp.settle();
        // The entry is tapped first; the list dialog must still be showing afterwards for Confirm
        // to be pressed.
        AccountPages.tapInDialogs(main, entry);
        ListDialogFragment list = listDialog(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager());
        assertNotNull("no list dialog", list);
        UserTaps.press(main, "Confirm");
    }

    /**
     * A depth-first search through each fragment and its child fragments; only a list dialog that
     * has a view counts, and null means none was found.
     */
    private static ListDialogFragment listDialog(androidx.fragment.app.FragmentManager manager) {
        for (androidx.fragment.app.Fragment fragment : manager.getFragments()) {
            if (fragment instanceof ListDialogFragment && fragment.getView() != null) {
                return (ListDialogFragment) fragment;
            }
            ListDialogFragment inner = listDialog(fragment.getChildFragmentManager());
            if (inner != null) {
                return inner;
            }
        }
        return null;
    }

    private static Activity openPersonalInformation() throws Exception {
        // Each call signs in again and returns the main activity showing the personal information
        // screen.
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        UserTaps.tap(main, "Personal information");
        return main;
    }

    private static Activity openDependent(String name) throws Exception {
        Activity main = openPersonalInformation();
        UserTaps.tap(main, name);
        // Tapping a dependent's name must open that dependent's details.
        assertEquals(UserTaps.texts(main).toString(), "dependent_details", UserTaps.screen(main));
        return main;
    }

    /** Opens the details' menu (the avatar) and picks its item. */
    private static void menu(Activity main, int item) throws Exception {
        // The avatar has no label, so it is pressed by its content description inside the content
        // container.
        UserTaps.pressDescribed(main.findViewById(R.id.content_container), main.getString(R.string.dependent_details_options));
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("no menu", popup);
        // Calling the popup's listener with the item at the given index stands for tapping it;
        // settling then lets the chosen screen or dialog appear.
        org.robolectric.Shadows.shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().getItem(item));
        StartApp.settle();
    }

    private static android.view.View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        // The dialog's decor view is returned so taps can search its whole window.
        return dialog.getWindow().getDecorView();
    }

    /**
     * A linear search of E1001's dependents by dependentID; null means no such dependent, which
     * the removal test relies on.
     */
    private static JsonObject dependent(String id) {
        for (JsonElement element : server.state().forEmployee("dependents", "E1001").getAsJsonArray("list")) {
            if (id.equals(element.getAsJsonObject().get("dependentID").getAsString())) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }
}
