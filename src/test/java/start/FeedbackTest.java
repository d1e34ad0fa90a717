/*
 * FAQ, about us and feedback, from the app's start against the stand-in server: the side menu's
 * FAQ lists the questions the server holds for jane.doe's employer and a tap opens an answer; About
 * Us shows the about page, and its feedback button leads to the feedback screen, whose text reaches
 * the server's feedback mails; the thank-you dialog then goes back home.
 */
package start;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.faq.FaqFragment;
import com.zenrador.fismobile.fragment.home.HomeFragment;
import com.zenrador.fismobile.fragment.information.AboutUsFragment;
import com.zenrador.fismobile.fragment.information.FeedbackFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class FeedbackTest extends WithStandInServer {

    @Test
    public void faqListsTheEmployersQuestionsAndOpensAnAnswer() throws Exception {
        Activity main = SideMenuEntries.open("FAQ");
        View screen = SideMenuEntries.shown(main, FaqFragment.class).requireView();
        RecyclerView list = screen.findViewById(R.id.faq_list);
        List<String> texts = StartApp.visibleTexts(list);
        assertTrue(texts.toString(), texts.contains("How do I submit a claim?"));
        assertTrue(texts.toString(), texts.contains("How do I report a lost card?"));
        assertFalse(texts.toString(), texts.contains("How do I contact customer service?"));
        // The title stands above the list.
        List<String> all = StartApp.visibleTexts(screen);
        // The title must be present before the order check below means anything, because indexOf
        // returns -1 for a missing title and -1 would pass that comparison.
        assertTrue(all.toString(), all.indexOf("Frequently asked questions") >= 0);
        assertTrue(all.toString(), all.indexOf("Frequently asked questions") < all.indexOf("How do I submit a claim?"));

        View row = SideMenuEntries.childWithText(list, "How do I report a lost card?");
        View answer = row.findViewById(R.id.answer_container);
        // An answer stays collapsed until its row's expand button is clicked.
        assertFalse(answer.isShown());
        row.findViewById(R.id.expand_button).performClick();
        StartApp.settle();
        assertTrue(answer.isShown());
        // Robolectric's WebView shadow does not render pages, so the answer's HTML is read from
        // the last loadDataWithBaseURL call it recorded.
        String html = Shadows.shadowOf((WebView) row.findViewById(R.id.info_web_view)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("Report lost or stolen"));
    }

    @Test
    public void aboutUsLeadsToFeedbackThatReachesTheServer() throws Exception {
        Activity main = SideMenuEntries.open("About Us");
        View about = SideMenuEntries.shown(main, AboutUsFragment.class).requireView();
        // The about page is loaded by URL from the app's bundled assets rather than from data.
        assertEquals("file:///android_asset/strings/about.html",
                Shadows.shadowOf((WebView) about.findViewById(R.id.about_us_web_view)).getLastLoadedUrl());
        about.findViewById(R.id.about_us_feedback_button).performClick();
        // Settling lets the screen change complete before shown() looks for the feedback fragment.
        StartApp.settle();

        View feedback = SideMenuEntries.shown(main, FeedbackFragment.class).requireView();
        ((EditText) feedback.findViewById(R.id.feedback_input)).setText("The claim photos upload quickly.");
        feedback.findViewById(R.id.feedback_send_button).performClick();
        StartApp.settle();

        // Exactly one mail is expected, so a second send from the same click fails this test.
        JsonArray mails = server.state().section("help").getAsJsonArray("feedback");
        assertEquals(1, mails.size());
        JsonObject mail = mails.get(0).getAsJsonObject();
        // The typed text sits in the value field of the first entry in the mail's content array.
        String body = mail.getAsJsonArray("content").get(0).getAsJsonObject().get("value").getAsString();
        assertTrue(body, body.contains("The claim photos upload quickly."));

        // The dialog is cast to AlertDialog so its positive button can be clicked.
        AlertDialog thanks = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull(thanks);
        assertTrue(StartApp.visibleTexts(thanks.getWindow().getDecorView()).contains("Thank you for your feedback."));
        thanks.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StartApp.settle();
        // Passes only if the thank-you button led back to the home screen.
        SideMenuEntries.shown(main, HomeFragment.class);
    }
}
