/*
 * Profile hub, from the profile button in the main header: its sections are listed, and the
 * personal information section shows the user's details as the server holds them and scrolls to
 * each of its sections; it lists the HSA contribution accounts, and a tapped one opens its details.
 */
package start;

import android.app.Activity;
import android.view.View;

import com.igoe.fismobile.R;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class ProfileTest extends WithStandInServer {

    @Test
    public void personalInformationShowsTheServersProfile() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        main.findViewById(R.id.header_profile).performClick();
        // The texts are read only after settling, so the hub opened by the click is what
        // content_container holds.
        StartApp.settle();

        List<String> hub = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(hub.toString(), hub.contains("Cards"));
        View personal = StartApp.withText(main.findViewById(R.id.content_container), "Personal information", false);
        assertNotNull(hub.toString(), personal);
        // The tap goes to the label's clickable parent rather than to the label view itself.
        StartApp.clickableParent(personal).performClick();
        StartApp.settle();

        List<String> details = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(details.toString(), details.contains("Jane Doe"));
        assertTrue(details.toString(), details.contains("04/12/1985"));
        // The e-mail is expected masked, as the screen shows it.
        assertTrue(details.toString(), details.contains("j****doe@example.com"));
        // The street is matched as part of a longer text, not as a whole entry.
        assertTrue(details.toString(), details.stream().anyMatch(text -> text.contains("12 Elm Street")));
    }

    @Test
    public void personalInformationScrollsToEachSection() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        UserTaps.press(main, "Personal information");
        for (String section : new String[]{"Reimbursement method", "Add a contribution account", "Employee status", "Add dependent"}) {
            // Only the lookup of each section heading is made; the view it returns is not used.
            UserTaps.onScreen(main, section);
        }
    }

    @Test
    public void personalInformationListsTheContributionAccountsAndOneOpensItsDetails() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        UserTaps.click(main, R.id.header_profile);
        UserTaps.press(main, "Personal information");
        // The checking account's label is looked up first; the savings account is the one tapped.
        UserTaps.onScreen(main, "Everyday checking ****6789");
        UserTaps.press(main, "Rainy day savings ****4321");
        List<String> details = StartApp.visibleTexts(main.findViewById(R.id.content_container));
        assertTrue(details.toString(), details.contains("Harbor Savings Bank"));
        assertTrue(details.toString(), details.contains("Awaiting validation"));
    }
}
