/*
 * A web client for the stream fragment that keeps the user and access token it was made with so
 * that it can reload the stream. Each finished page schedules a task on the fragment's handler
 * 5000 milliseconds later. A request to the done-delegation address calls loadTpaStream again with
 * true as its last argument.
 */
package webview.support;

import android.net.Uri;
import android.os.Handler;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

public final class TpaWebViewClient extends WebViewClient {
    public final TpaStreamFragment fragment;
    public final ProfileUser user;
    public final String accessToken;

    public TpaWebViewClient(TpaStreamFragment tpaStreamFragment, ProfileUser profileUser, String str){
        this.fragment = tpaStreamFragment;
        this.user = profileUser;
        this.accessToken = str;
    }

    @Override
    public final void onPageFinished(WebView webView, String str) {
        super.onPageFinished(webView, str);
        TpaStreamFragment tpaStreamFragment = this.fragment;

        Handler handler = tpaStreamFragment.handler;
        uf.j_2.c(handler);
        handler.postDelayed(tpaStreamFragment::hideSpinner, 5000);
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Uri uri;
        // once the SDK reaches its done page, load the stream again
        if (ii.o_2.j0(String.valueOf((webResourceRequest == null || (uri = webResourceRequest.getUrl()) == null) ? null : uri.toString()), "https://app.tpastream.com/patientaccessapi/sdk-interop-done-delegation/", false)) {
            uf.j_2.c(webView);

            int i = TpaStreamFragment.FLAGS;
            this.fragment.loadTpaStream(webView, this.user, this.accessToken, true);
        }
        // Returning false lets the WebView load every URL itself, including the done page after
        // the reload starts.
        return false;
    }
}
