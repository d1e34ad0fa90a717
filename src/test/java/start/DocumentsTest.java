/*
 * Forms and documents, from the side menu's Resources entry: the categories and documents the
 * server offers the user's TPA are listed, and a tapped document opens in the viewer.
 */
package start;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.drawerlayout.widget.DrawerLayout;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.activity.ActivityMain;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * Runs on Robolectric at a 360 by 640 dp xhdpi screen, with its own server started once for the
 * class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DocumentsTest {

    /**
     * Shared by every test in the class; set in startServer and stopped in stopServer.
     */
    private static StandInServer server;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.start();
        // The system property hands the app the server's base URL, and stopServer clears it again.
        System.setProperty("fismobile.server", server.baseUrl());
    }

    @Before
    public void forgetFileRoots() throws Exception {
        // File roots are forgotten before each test so no test starts with paths left by another.
        AccountPages.forgetFileRoots();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        System.clearProperty("fismobile.server");
    }

    @Test
    public void theLibraryListsTheServersDocumentsAndOpensOne() throws Exception {
        Activity main = SignIn.asUser("jane.doe", "Summer2024!");
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);
        ((ActivityMain) main).toggleDrawer();
        // The drawer is opened by toggleDrawer, but its slide only runs as the looper and scroller
        // are advanced here.
        slide(drawer);
        View entry = AccountPages.withText(main.findViewById(R.id.side_menu), "Resources", false);
        assertNotNull("no Resources entry in the side menu", entry);
        // The Resources text itself may not take clicks, so its clickable parent is clicked; the
        // drawer is then slid shut and frames run.
        AccountPages.clickableParent(entry).performClick();
        slide(drawer);
        AccountPages.frames();

        ViewGroup content = main.findViewById(R.id.content_container);
        List<String> texts = StartApp.visibleTexts(content);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Claims and reimbursement", "Claim Reimbursement Form",
                "Direct Deposit Authorization", "Health savings account", "HSA Transfer Request")));

        AccountPages.tap(content, "HSA Transfer Request");
        // Tapping a document starts another activity; its intent is taken from the shadow, which
        // must name the web view activity.
        Intent viewer = Shadows.shadowOf(main).getNextStartedActivity();
        assertNotNull("no viewer started; on screen " + AccountPages.everyDialogText(main), viewer);
        assertEquals("com.zenrador.fismobile.activity.ActivityWebView", viewer.getComponent().getClassName());
    }

    /** Runs the drawer's slide to its end (Robolectric draws no frames by itself). */
    private static void slide(DrawerLayout drawer) {
        // Sixty steps of 16 ms move the looper about 960 ms, with computeScroll after each step to
        // move the drawer's scroller on.
        for (int i = 0; i < 60; i++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }
}
