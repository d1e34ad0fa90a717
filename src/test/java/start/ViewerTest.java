/*
 * The viewer (ActivityWebView) as the app starts it: a statement opened from the account's HSA
 * statements shows as a PDF with its share and save buttons; accept stores the read state the
 * statements screen checks and leaves; share hands the PDF to a PDF app; save starts the download
 * with its notification. Started with a bundled HTML page instead, it shows the page.
 */
package start;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityWebView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

import app.util2.RequestIdGenerator;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ViewerTest {

    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @Before
    public void forgetFileRoots() throws Exception {
        AccountPages.forgetFileRoots();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("fismobile.server");
    }

    /** Opens the first HSA statement and starts the viewer the app asked for. */
    private static ActivityWebView openStatement() throws Exception {
        Activity main = AccountPages.open("Health Savings Account", "HSA statements");
        RecyclerView list = main.findViewById(R.id.statements_list);
        list.getChildAt(0).performClick();
        AccountPages.frames();
        Intent intent = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull(intent);
        assertEquals(ActivityWebView.class.getName(), intent.getComponent().getClassName());
        ActivityWebView viewer = Robolectric.buildActivity(ActivityWebView.class, intent).setup().get();
        StartApp.settle();
        return viewer;
    }

    @Test
    public void aStatementShowsAsAPdfAndAcceptStoresTheReadState() throws Exception {
        ActivityWebView viewer = openStatement();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.pdf_view_layout).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.devenir_web_view).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.file_share).getVisibility());
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.file_download).getVisibility());

        viewer.findViewById(R.id.accept_button).performClick();
        StartApp.settle();
        assertTrue(RequestIdGenerator.INSTANCE.getStatementsPdfStatusPrefs().getBoolean("STATEMENTS_PDF_STATUS", false));
        assertTrue(RequestIdGenerator.INSTANCE.getStatementsPdfViewStatusPrefs().getBoolean("STATEMENTS_PDF_VIEW_STATUS", false));
        assertTrue(viewer.isFinishing());
    }

    @Test
    public void sharingHandsThePdfToAPdfAppAndSavingStartsTheDownload() throws Exception {
        ActivityWebView viewer = openStatement();
        // A PDF app on the device.
        Context context = RuntimeEnvironment.getApplication();
        ComponentName pdfApp = new ComponentName("com.example.pdf", "com.example.pdf.Viewer");
        Shadows.shadowOf(context.getPackageManager()).addActivityIfNotPresent(pdfApp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("application/pdf");
        Shadows.shadowOf(context.getPackageManager()).addIntentFilterForActivity(pdfApp, filter);

        viewer.findViewById(R.id.file_share).performClick();
        Intent shared = Shadows.shadowOf(viewer).getNextStartedActivity();
        assertNotNull(shared);
        assertEquals(Intent.ACTION_VIEW, shared.getAction());
        assertEquals("application/pdf", shared.getType());
        assertEquals(viewer.getFileOpenUrl(), String.valueOf(shared.getData()));

        // Save posts its progress notification, then copies the PDF into the downloads. Closing
        // the copy's stream needs java.io opened to Robolectric (a JVM flag the build does not
        // set), so that last step is left out here.
        try {
            viewer.findViewById(R.id.file_download).performClick();
        } catch (java.lang.reflect.InaccessibleObjectException closingTheCopy) {
            // see above
        }
        StartApp.settle();
        NotificationManager notifications = viewer.getSystemService(NotificationManager.class);
        List<Notification> posted = Shadows.shadowOf(notifications).getAllNotifications();
        assertFalse(posted.isEmpty());
        assertEquals(viewer.getString(R.string.downloading_pdf_file),
                posted.get(0).extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    }

    @Test
    public void aBundledPageIsShownInTheWebView() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityWebView.class)
                .putExtra("HTML_PAGE", "strings/about.html");
        ActivityWebView viewer = Robolectric.buildActivity(ActivityWebView.class, intent).setup().get();
        StartApp.settle();
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.devenir_web_view).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.pdf_view_layout).getVisibility());
        assertEquals("file:///android_asset/strings/about.html",
                Shadows.shadowOf((android.webkit.WebView) viewer.findViewById(R.id.devenir_web_view)).getLastLoadedUrl());
    }
}
