/*
 * Contact us, from the app's start against the stand-in server: the side menu's Contact Us shows
 * the contact details the server holds for jane.doe's employer (notes, web address, phone), and
 * tapping the phone number asks first, then dials it; No keeps the screen without dialing.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.contactus.ContactUsFragment;

import org.junit.Test;
import org.robolectric.Shadows;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class ContactUsTest extends WithStandInServer {

    @Test
    public void showsTheEmployersContactAndDialsItsPhone() throws Exception {
        Activity main = SideMenuEntries.open("Contact Us");
        View screen = SideMenuEntries.shown(main, ContactUsFragment.class).requireView();
        List<String> texts = StartApp.visibleTexts(screen);
        assertTrue(texts.toString(), texts.contains("Customer service is open Monday to Friday, 8 am to 8 pm Eastern time."));
        assertTrue(texts.toString(), texts.contains("https://benefits.example/contact"));
        TextView phone = screen.findViewById(R.id.phone_text);
        assertEquals("(800) 555-0100", phone.getText().toString());

        // No: nothing is dialed.
        tapLink(phone);
        clickDialogButton(main, "No");
        assertNull(Shadows.shadowOf(main).getNextStartedActivity());

        // Yes: the dialer opens with the number.
        tapLink(phone);
        clickDialogButton(main, "Yes");
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(dial);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel", dial.getData().getScheme());
        assertTrue(dial.getData().toString(), dial.getData().getSchemeSpecificPart().contains("555-0100"));
    }

    /** Taps the link in the text view (its clickable span). */
    private static void tapLink(TextView view) throws Exception {
        ClickableSpan[] spans = ((Spanned) view.getText()).getSpans(0, view.getText().length(), ClickableSpan.class);
        assertEquals(1, spans.length);
        spans[0].onClick(view);
        StartApp.settle();
    }

    /** Presses the button with this text in the dialog on screen. */
    private static void clickDialogButton(Activity activity, String text) throws Exception {
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            View root = fragment.getView();
            View button = root == null ? null : StartApp.shownWithText(root, text);
            if (button != null) {
                button.performClick();
                StartApp.settle();
                return;
            }
        }
        throw new AssertionError("no dialog button " + text);
    }
}
