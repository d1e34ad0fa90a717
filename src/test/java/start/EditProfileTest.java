/*
 * Editing the personal information, from the profile button in the main header through the
 * personal information screen's edit link: the form shows its labelled fields with the user's
 * state, and a changed address is saved at the server and shown again on the personal information
 * screen; a ZIP code of three digits is refused on the form and
 * the server's profile stays as it was. The reimbursement method, behind the two-factor step (a
 * code sent by e-mail), is chosen and saved at the server, and the edit form shows again.
 */
package start;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import app.util.UiHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class EditProfileTest extends WithStandInServer {

    @Test
    public void aChangedAddressIsSavedAndShownAgain() throws Exception {
        Activity main = openEditProfile();
        for (String label : new String[]{"Phone number", "Email", "Address", "City", "State", "Illinois", "ZIP code", "Shipping state"}) {
            UserTaps.onScreen(main, label);
        }
        UserTaps.type(main, R.id.address_line1, "48 Oak Avenue");
        UserTaps.type(main, R.id.city, "Chicago");
        UserTaps.type(main, R.id.zip, "60601");
        UserTaps.press(main, "Save");

        assertEquals("48 Oak Avenue", employee().get("addressLine1").getAsString());
        assertEquals("IL", employee().get("state").getAsString());
        assertEquals("Chicago", employee().get("city").getAsString());
        assertEquals("60601", employee().get("zip").getAsString());
        assertEquals(UserTaps.texts(main).toString(), "personal_info_fragment", UserTaps.screen(main));
        List<String> shown = UserTaps.texts(main);
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.contains("48 Oak Avenue") && text.contains("Chicago")));
    }

    @Test
    public void aShortZipCodeIsRefused() throws Exception {
        String zipBefore = employee().get("zip").getAsString();
        String cityBefore = employee().get("city").getAsString();
        Activity main = openEditProfile();
        UserTaps.type(main, R.id.city, "Peoria");
        UserTaps.type(main, R.id.zip, "616");
        UserTaps.click(main, R.id.save_button);

        assertEquals("edit_profile", UserTaps.screen(main));
        assertEquals(zipBefore, employee().get("zip").getAsString());
        assertEquals(cityBefore, employee().get("city").getAsString());
        app.profile.ProfileEditViewModel form = ((com.zenrador.fismobile.fragment.profile.EditProfileFragment) UserTaps.current(main)).getViewModel();
        assertTrue(form.errorStates + " " + UserTaps.dialogTexts(), form.errorStates.contains(app.profile.ProfileError.ZIP_ERROR));
    }

    @Test
    public void theReimbursementMethodIsChosenAfterTheTwoFactorStep() throws Exception {
        Activity main = openEditProfile();
        UserTaps.press(main, "Reimbursement method");
        assertEquals("two_factor_select_code_delivery_fragment", UserTaps.screen(main));
        JsonObject twoFactor = server.state().findUser("jane.doe").getAsJsonObject("twoFactor");
        ((android.widget.CheckBox) main.findViewById(R.id.check_box1)).setChecked(true);
        UserTaps.click(main, R.id.submit_button);
        assertEquals("email", twoFactor.get("sentVia").getAsString());
        UserTaps.type(main, R.id.code_input, twoFactor.get("code").getAsString());
        UserTaps.click(main, R.id.send_button);

        // The methods the plan offers; card is picked and saved.
        assertEquals(UserTaps.texts(main).toString(), "fragment_reimbursement_method_selector", UserTaps.screen(main));
        List<String> methods = UserTaps.texts(main);
        assertTrue(methods.toString(), methods.contains("Card") && methods.contains("Direct deposit"));
        UserTaps.tap(main, "Card");
        UserTaps.press(main, "Save");
        assertEquals(UserTaps.texts(main).toString() + UserTaps.dialogTexts(), "CARD", employee().get("reimbursementMethod").getAsString());
        // Saved, the method's screen gives way to the edit form again.
        assertEquals("edit_profile", UserTaps.screen(main));
    }

    private static Activity openEditProfile() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        UserTaps.tap(main, "Personal information");
        UserTaps.tap(main, UiHelpers.getLanguageStringValue("profile_edit"));
        assertEquals(UserTaps.texts(main).toString(), "edit_profile", UserTaps.screen(main));
        return main;
    }

    private static JsonObject employee() {
        return server.state().forEmployee("profile", "E1001").getAsJsonObject("employee");
    }
}
