/*
 * The claims-tracking portal, from the app's start against the stand-in server: the side menu's
 * Claims Portal entry (shown while jane.doe's partners include the stream) asks the server for a
 * stream token and opens the stream's address built from the token and the member's profile; when
 * the stream reaches its done page, the same address opens again.
 */
package start;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.util.Collections;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TpaPortalTest extends WithStandInServer {

    @Test
    public void thePortalOpensTheStreamForTheMember() throws Exception {
        Activity main = SideMenuEntries.open("Claims Portal");
        WebView page = SideMenuEntries.shown(main, TpaStreamFragment.class).requireView().findViewById(R.id.tpa_stream_web_view);
        ShadowWebView shadow = Shadows.shadowOf(page);
        Uri address = Uri.parse(shadow.getLastLoadedUrl());
        assertEquals("https://app.tpastream.com/patientaccessapi/sdk-interop/", address.buildUpon().clearQuery().build().toString());
        assertTrue(address.getQueryParameter("token"), address.getQueryParameter("token").startsWith("stream-E1001-"));
        assertEquals("jane.doe@example.com", address.getQueryParameter("email"));
        assertEquals("Jane", address.getQueryParameter("firstName"));
        assertEquals("Doe", address.getQueryParameter("lastName"));
        assertEquals("1985-04-12", address.getQueryParameter("dateOfBirth"));

        // The stream goes on to its done page; the app then opens the stream again with the same token.
        String done = "https://app.tpastream.com/patientaccessapi/sdk-interop-done-delegation/?status=done";
        page.loadUrl(done);
        boolean handled = page.getWebViewClient().shouldOverrideUrlLoading(page, request(done));
        assertFalse(handled);
        StartApp.settle();
        assertEquals(address.toString(), shadow.getLastLoadedUrl());
    }

    private static WebResourceRequest request(String url) {
        return new WebResourceRequest() {
            @Override
            public Uri getUrl() {
                return Uri.parse(url);
            }

            @Override
            public boolean isForMainFrame() {
                return true;
            }

            @Override
            public boolean isRedirect() {
                return false;
            }

            @Override
            public boolean hasGesture() {
                return false;
            }

            @Override
            public String getMethod() {
                return "GET";
            }

            @Override
            public Map<String, String> getRequestHeaders() {
                return Collections.emptyMap();
            }
        };
    }
}
