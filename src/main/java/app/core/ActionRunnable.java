/*
 * The follow-up that ChatWebViewClient posts ten seconds after a chat page finished (action 3, the
 * only one posted): once the page had time to start, it hides the progress indicator that page
 * start showed and hands the signed-in member's details, kept by the client, to the page's
 * initChat function, so the chat opens with them filled in. Nothing runs when the fragment has
 * left its activity by then.
 */
package app.core;

import android.webkit.WebView;

import com.zenrador.fismobile.fragment.chat.ChatFragment;

import org.json.JSONException;
import org.json.JSONObject;

import app.chat.ChatWebViewClient;
import app.chat.JavascriptResultCallback;
import app.util2.ViewExtensionsKt;

public final class ActionRunnable implements Runnable {
    public final int action;
    public final ChatFragment fragment;
    public final ChatWebViewClient client;
    public final WebView view;

    public ActionRunnable(int action, ChatFragment fragment, ChatWebViewClient client, WebView view) {
        this.action = action;
        this.fragment = fragment;
        this.client = client;
        this.view = view;
    }

    @Override
    public void run() {
        if (!fragment.isAdded()) {
            return;
        }
        ViewExtensionsKt.requireBaseActivity(fragment).hideSpinner();
        if (view == null) {
            return;
        }
        JSONObject member = new JSONObject();
        try {
            // put drops a key whose value is null, so details the profile lacks are left out.
            member.put("name", client.userName);
            member.put("email", client.email);
            member.put("phone", client.phone);
            member.put("employer", client.employerName);
            member.put("tpaId", client.tpaId);
            member.put("employeeId", client.employeeId);
        } catch (JSONException e) {
            return;
        }
        view.evaluateJavascript("initChat(" + member + ");", new JavascriptResultCallback());
    }
}
