/*
 * The HSA's beneficiaries, reached from the account menu's "View beneficiaries": the primary and
 * contingent beneficiaries and the account number as the stand-in server holds them; the add
 * screen opened from the list's add button and the edit screen from a row's menu, each headed by
 * what it does (Secondary for a contingent, Edit beneficiary); a beneficiary
 * deleted from its row's menu is gone at the server and from the list; a beneficiary added in the
 * form and one edited there are saved at the server, and a form with a required field left empty
 * is refused; the form's labels stand on their fields' rows, its pickers confirm and it saves by
 * their words. The tests run in name order, as the deletion changes the server's list.
 */
package start;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.igoe.fismobile.R;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.zenrador.fismobile.fragment.account.AddBeneficiaryFragment;
import com.zenrador.fismobile.view.common.HorizontalLabeledContainerView;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BeneficiariesTest extends WithStandInServer {

    @Test
    public void a_beneficiariesOfTheHsaAreListed() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "View beneficiaries");
        assertEquals("View beneficiaries", StartApp.visibleTexts(main.findViewById(R.id.current_screen_title)).get(0));
        List<String> rows = StartApp.visibleTexts(page.getView().findViewById(R.id.beneficiary_list));
        // The primary (the spouse) and the contingent (the child), each with its share.
        assertTrue(rows.toString(), rows.contains("Doe,John"));
        assertTrue(rows.toString(), rows.contains("Spouse or common-law spouse  100%"));
        assertTrue(rows.toString(), rows.contains("Doe,Emma"));
        assertTrue(rows.toString(), rows.contains("Child  100%"));
        // The HSA's account number from the server, shown by its last four digits.
        assertEquals("7801", StartApp.visibleTexts(page.getView().findViewById(R.id.account_number)).get(0));
    }

    @Test
    public void b_addButtonOpensAnEmptyAddForm() throws Exception {
        AddBeneficiaryFragment form = addForm("Add primary beneficiary");
        // Add mode: nothing filled in and the SSN field open for typing.
        assertEquals("", form.getBinding().firstNameField.getText().toString());
        assertEquals("", form.getBinding().lastNameField.getText().toString());
        assertTrue(form.getBinding().ssnField.isFocusable());
    }

    @Test
    public void b_addContingentOpensTheFormForAContingent() throws Exception {
        AddBeneficiaryFragment form = addForm("Add contingent beneficiary");
        // The first row, where a dependent is picked, is labelled as such, not as a primary.
        labelled(form.getView(), "Beneficiary", form.getBinding().dependent);
    }

    @Test
    public void b_formsAreHeadedSecondaryForAContingentAndEditBeneficiaryForAnEdit() throws Exception {
        AddBeneficiaryFragment form = addForm("Add contingent beneficiary");
        Activity main = form.requireActivity();
        UserTaps.onScreen(main, "Secondary");
        assertFalse(UserTaps.texts(main).toString(), UserTaps.texts(main).contains("Primary"));

        main.onBackPressed();
        AccountMenu.frames();
        tapRow(main, AccountMenu.current(main), "Doe,John");
        dialogButton(main, "Edit");
        UserTaps.onScreen(main, "Edit beneficiary");
        assertFalse(UserTaps.texts(main).toString(), UserTaps.texts(main).contains("Primary"));
    }

    @Test
    public void c_rowMenuEditOpensTheBeneficiaryInTheForm() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "View beneficiaries");
        tapRow(main, page, "Doe,John");
        dialogButton(main, "Edit");
        AddBeneficiaryFragment form = find(main, AddBeneficiaryFragment.class);
        assertNotNull("no edit screen", form);
        // "Doe,John" is split into the two name fields; the stored SSN stays locked.
        assertEquals("John", form.getBinding().firstNameField.getText().toString());
        assertEquals("Doe", form.getBinding().lastNameField.getText().toString());
        assertEquals("12 Elm Street", form.getBinding().address1Field.getText().toString());
        assertFalse(form.getBinding().ssnField.isFocusable());
        // The stored relation is one the form knows (not Other), each label on its own field's row.
        assertEquals("Spouse", form.getBinding().relationshipText.getText().toString());
        labelled(form.getView(), "Relationship", form.getBinding().relationshipText);
        labelled(form.getView(), "Date of birth", form.getBinding().birthDateText);
        labelled(form.getView(), "First name", form.getBinding().firstNameField);
    }

    @Test
    public void d_deletedBeneficiaryIsGoneAtTheServerAndFromTheList() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "View beneficiaries");
        tapRow(main, page, "Doe,Emma");
        dialogButton(main, "Delete");
        // The confirmation: the only contingent beneficiary may be deleted.
        assertNotNull(AccountMenu.find(topDialog(main), "Do you want to delete this beneficiary?"));
        dialogButton(main, "Delete");
        for (JsonElement beneficiary : server.state().forEmployee("accounts", "E1001")
                .getAsJsonObject("beneficiaries").getAsJsonArray("HSA1001")) {
            assertFalse(beneficiary.toString(), beneficiary.toString().contains("Doe,Emma"));
        }
        List<String> rows = StartApp.visibleTexts(AccountMenu.current(main).getView().findViewById(R.id.beneficiary_list));
        assertTrue(rows.toString(), rows.contains("Doe,John"));
        assertFalse(rows.toString(), rows.contains("Doe,Emma"));
    }

    @Test
    public void e_addedBeneficiaryIsSavedAtTheServerAndListed() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "View beneficiaries");
        // The contingent's place is free since the deletion above.
        page.getView().findViewById(R.id.add_contingent_button).performClick();
        AccountMenu.frames();
        AddBeneficiaryFragment form = find(main, AddBeneficiaryFragment.class);
        assertNotNull("no add screen", form);
        form.getBinding().firstNameField.setText("Lily");
        form.getBinding().lastNameField.setText("Doe");
        form.getBinding().relationship.performClick();
        AccountMenu.frames();
        pick(main, "Child");
        form.getBinding().ssnField.setText("987654321");
        form.getBinding().birthDateInput.performClick();
        AccountMenu.frames();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(2015, 5, 20);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        AccountMenu.frames();
        form.getBinding().address1Field.setText("12 Elm Street");
        form.getBinding().cityField.setText("Springfield");
        form.getBinding().stateRow.performClick();
        AccountMenu.frames();
        pick(main, "Alaska");
        form.getBinding().zipField.setText("62701");
        AccountMenu.clickable(AccountMenu.find(form.getView(), "Save")).performClick();
        AccountMenu.frames();

        // The server holds the new contingent beneficiary with the whole contingent share.
        JsonObject saved = null;
        for (JsonElement beneficiary : beneficiaries()) {
            if ("Doe,Lily".equals(beneficiary.getAsJsonObject().get("beneficiaryName").getAsString())) {
                saved = beneficiary.getAsJsonObject();
            }
        }
        assertNotNull(beneficiaries().toString(), saved);
        assertEquals(2, saved.get("beneficiaryTypeCde").getAsInt());
        assertEquals(100, saved.get("percentage").getAsInt());
        assertEquals("AK", saved.get("state").getAsString());
        assertEquals("987654321", saved.get("beneficiarySsn").getAsString());
        assertEquals("2015-06-20", saved.get("birthDte").getAsString());
        // The confirmation, titled for a success, and its OK lead back to the list, which shows
        // the new beneficiary.
        List<String> confirmation = StartApp.visibleTexts(topDialog(main));
        assertTrue(confirmation.toString(), confirmation.containsAll(Arrays.asList("Success", "The beneficiary was added.")));
        dialogButton(main, "OK");
        List<String> rows = StartApp.visibleTexts(AccountMenu.current(main).getView().findViewById(R.id.beneficiary_list));
        assertTrue(rows.toString(), rows.contains("Doe,Lily"));
    }

    @Test
    public void f_editedBeneficiaryIsSavedAtTheServer() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "View beneficiaries");
        tapRow(main, page, "Doe,John");
        dialogButton(main, "Edit");
        AddBeneficiaryFragment form = find(main, AddBeneficiaryFragment.class);
        form.getBinding().address1Field.setText("40 Oak Avenue");
        form.getBinding().saveButton.performClick();
        AccountMenu.frames();
        JsonObject john = null;
        for (JsonElement beneficiary : beneficiaries()) {
            if ("Doe,John".equals(beneficiary.getAsJsonObject().get("beneficiaryName").getAsString())) {
                john = beneficiary.getAsJsonObject();
            }
        }
        assertNotNull(beneficiaries().toString(), john);
        assertEquals("40 Oak Avenue", john.get("addr1").getAsString());
        // The stored SSN, relation and share stay as they were.
        assertEquals("123456789", john.get("beneficiarySsn").getAsString());
        assertEquals("Spouse or common-law spouse", john.get("applicantRelation").getAsString());
        assertEquals(100, john.get("percentage").getAsInt());
    }

    @Test
    public void g_formWithRequiredFieldEmptyIsRefused() throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        Fragment page = AccountMenu.page(main, "View beneficiaries");
        int before = beneficiaries().size();
        page.getView().findViewById(R.id.add_primary_button).performClick();
        AccountMenu.frames();
        AddBeneficiaryFragment form = find(main, AddBeneficiaryFragment.class);
        // Everything but the first name.
        form.getBinding().lastNameField.setText("Doe");
        form.getBinding().address1Field.setText("12 Elm Street");
        form.getBinding().cityField.setText("Springfield");
        form.getBinding().zipField.setText("62701");
        AccountMenu.clickable(AccountMenu.find(form.getView(), "Save")).performClick();
        AccountMenu.frames();
        // The form stays with the first name's error, and the server has no new beneficiary.
        assertNotNull(find(main, AddBeneficiaryFragment.class));
        List<String> texts = StartApp.visibleTexts(form.getView());
        assertTrue(texts.toString(), texts.contains(main.getString(R.string.dependent_editor_error_firstname_required)));
        assertEquals(before, beneficiaries().size());
    }

    /** Opens the HSA's beneficiaries and taps the add button of this id; the add screen shows. */
    /** Opens the list and presses its add button showing the word; the list's buttons show theirs. */
    private static AddBeneficiaryFragment addForm(String word) throws Exception {
        Activity main = AccountMenu.open("Health Savings Account");
        AccountMenu.page(main, "View beneficiaries");
        for (String shown : Arrays.asList("Add primary beneficiary", "Add contingent beneficiary", "Delete", "Edit")) {
            UserTaps.onScreen(main, shown);
        }
        UserTaps.press(main, word);
        AccountMenu.frames();
        AddBeneficiaryFragment form = find(main, AddBeneficiaryFragment.class);
        assertNotNull("no add screen", form);
        return form;
    }

    private static JsonArray beneficiaries() {
        return server.state().forEmployee("accounts", "E1001").getAsJsonObject("beneficiaries").getAsJsonArray("HSA1001");
    }

    /** Picks the entry with this text in the topmost list dialog and confirms it. */
    private static void pick(Activity main, String text) throws Exception {
        View dialog = topDialog(main);
        View entry = AccountMenu.find(dialog, text);
        assertNotNull("no entry " + text + ": " + StartApp.visibleTexts(dialog), entry);
        AccountMenu.clickable(entry).performClick();
        AccountMenu.find(dialog, "Confirm").performClick();
        AccountMenu.frames();
    }

    /** The label shows on the row that holds the field. */
    private static void labelled(View form, String label, View field) {
        View row = AccountMenu.find(form, label);
        assertNotNull("no label " + label, row);
        while (!(row instanceof HorizontalLabeledContainerView)) {
            row = (View) row.getParent();
        }
        for (View parent = field; parent != null; parent = parent.getParent() instanceof View ? (View) parent.getParent() : null) {
            if (parent == row) {
                return;
            }
        }
        throw new AssertionError(label + " is not the label of its field");
    }

    /** Turns the list's edit mode on with its edit button and taps the row showing this name. */
    private static void tapRow(Activity main, Fragment page, String name) throws Exception {
        UserTaps.press(main, "Edit");
        AccountMenu.frames();
        View row = AccountMenu.clickable(AccountMenu.find(page.getView().findViewById(R.id.beneficiary_list), name));
        row.performClick();
        AccountMenu.frames();
    }

    /** Presses the button with this text in the topmost dialog. */
    private static void dialogButton(Activity main, String text) throws Exception {
        View button = AccountMenu.find(topDialog(main), text);
        assertNotNull("no dialog button " + text + ": " + StartApp.visibleTexts(topDialog(main)), button);
        button.performClick();
        AccountMenu.frames();
    }

    private static View topDialog(Activity main) {
        List<Fragment> fragments = ((FragmentActivity) main).getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1).getView();
    }

    /** The first fragment of this class anywhere in the activity. */
    private static <T> T find(Activity main, Class<T> type) {
        return find(((FragmentActivity) main).getSupportFragmentManager().getFragments(), type);
    }

    private static <T> T find(List<Fragment> fragments, Class<T> type) {
        for (Fragment fragment : fragments) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
            T found = find(fragment.getChildFragmentManager().getFragments(), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
