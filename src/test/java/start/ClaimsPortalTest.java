/*
 * Claims portal, from the app's start against the stand-in server: an expense's details Pay claim
 * entry opens the claims portal, whose web view loads the bundled webTemplates/claims_portal.html;
 * once that page has loaded (the test plays the web engine's part, which Robolectric has not), the
 * code calls the page's initClaimsPortalIframe with the portal and the expense's redirect URL.
 */
package start;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowWebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import accountactivity.list.SelectTarget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static start.ActivityScreens.openActivityTab;
import static start.ActivityScreens.openDetails;
import static start.ActivityScreens.tapTag;
import static start.ActivityScreens.texts;

public class ClaimsPortalTest extends WithStandInServer {

    private static final String TEMPLATE = "webTemplates/claims_portal.html";

    @Test
    public void anExpensesPayClaimOpensThePortalPageForThatExpense() throws Exception {
        Activity main = openActivityTab();
        // Family Pharmacy's $55.00 expense (expense key 6610) can be reimbursed with a claim.
        openDetails(main, "Prescription", "$55.00");
        tapTag(main, SelectTarget.PAY_CLAIM);

        WebView web = webView(main.getWindow().getDecorView());
        assertNotNull("no web view on screen: " + texts(main), web);
        ShadowWebView shadow = Shadows.shadowOf(web);
        assertEquals("file:///android_asset/" + TEMPLATE, shadow.getLastLoadedUrl());
        String page;
        try (InputStream in = main.getAssets().open(TEMPLATE)) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        assertTrue(page, page.contains("function initClaimsPortalIframe("));

        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        String call = shadow.getLastEvaluatedJavascript();
        assertNotNull("nothing was run on the page", call);
        assertTrue(call, call.startsWith("initClaimsPortalIframe(\"https://upload-site.example/\""));
        assertTrue(call, call.contains("?expenseKey=6610"));
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                WebView found = webView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
