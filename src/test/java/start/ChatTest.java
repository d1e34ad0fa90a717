/*
 * Live chat, from the app's start against the stand-in server: the side menu's Chat entry (shown
 * while jane.doe's partners include the chat) opens the bundled web-chat page, and once the page
 * has loaded the app hands it the member's details from the server's profile.
 */
package start;

import android.app.Activity;
import android.webkit.WebView;

import com.igoe.fismobile.R;
import com.zenrador.fismobile.fragment.chat.ChatFragment;

import org.junit.Test;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ChatTest extends WithStandInServer {

    @Test
    public void theChatPageOpensWithTheMembersDetails() throws Exception {
        Activity main = SideMenuEntries.open("Chat");
        WebView page = SideMenuEntries.shown(main, ChatFragment.class).requireView().findViewById(R.id.chat_web_view);
        ShadowWebView shadow = Shadows.shadowOf(page);
        assertEquals("file:///android_asset/webTemplates/chat.html", shadow.getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // The page finishes loading; a while later the app starts the chat with the member's details.
        page.getWebViewClient().onPageFinished(page, shadow.getLastLoadedUrl());
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        String script = shadow.getLastEvaluatedJavascript();
        assertTrue(script, script.startsWith("initChat("));
        assertTrue(script, script.contains("\"email\":\"jane.doe@example.com\""));
        assertTrue(script, script.contains("\"employeeId\":\"E1001\""));
    }
}
