/*
 * Handles the reply to the stream access-token request. On failure it shows the error's localized
 * message in an error dialog and passes a description of the error to y_2.l. On a reply where
 * response.isSuccessful() is true and the TPAStream carries non-empty data, that data serves as the access
 * token. The callback configures the fragment's WebView, loads the stream with the token, and
 * installs a TpaWebViewClient that holds the same user and token for later reloads.
 */
package webview.support;

import android.webkit.WebSettings;
import android.webkit.WebView;

import app.binding.TpaStreamBinding;

import app.clicklistener.BaseFragment;

import app.util2.ViewExtensionsKt;

import com.igoe.fismobile.R;

import com.zenrador.fismobile.api.model.TPAStream;
import com.zenrador.fismobile.fragment.webview.TpaStreamFragment;
import com.zenrador.fismobile.repository.model.profile.ProfileUser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class TpaStreamTokenCallback implements Callback<TPAStream> {
    public final TpaStreamFragment fragment;
    public final ProfileUser user;

    public TpaStreamTokenCallback(TpaStreamFragment tpaStreamFragment, ProfileUser profileUser) {
        this.fragment = tpaStreamFragment;
        this.user = profileUser;
    }

    @Override
    public final void onFailure(Call<TPAStream> call, Throwable th) {
        uf.j_2.f(call, "call");
        uf.j_2.f(th, "error");

        BaseFragment baseFragment = ViewExtensionsKt.requireBaseActivity(this.fragment);
        String localizedMessage = th.getLocalizedMessage();
        // An error without a localized message shows the general error text.
        baseFragment.showErrorDialog(baseFragment.getString(R.string.encountered_error), localizedMessage == null ? baseFragment.getString(R.string.unknown_error_message) : localizedMessage, null);
        androidx.biometric.y_2.l(this, "Error while loading connect access token: " + th);
    }

    @Override
    public final void onResponse(Call<TPAStream> call, Response<TPAStream> response) {
        String data;
        uf.j_2.f(call, "call");
        uf.j_2.f(response, "response");

        if (response.isSuccessful()) {
            TPAStream tPAStream = response.body();
            // A missing body, null data or an empty string ends the callback with nothing loaded
            // and no error shown.
            if (!(tPAStream == null || (data = tPAStream.getData()) == null || data.length() <= 0)) {

                ProfileUser profileUser = this.user;
                uf.j_2.c(profileUser);

                TpaStreamFragment tpaStreamFragment = this.fragment;

                TpaStreamBinding binding = tpaStreamFragment.binding;
                // When the fragment has no binding, the token is dropped and the WebView is left
                // as it was.
                if (binding != null) {

                    WebView webView = binding.webView;
                    WebSettings mWebSettings = webView.getSettings();
                    mWebSettings.setJavaScriptEnabled(true);
                    mWebSettings.setDomStorageEnabled(true);
                    mWebSettings.setCacheMode(2);
                    mWebSettings.setAllowUniversalAccessFromFileURLs(true);

                    mWebSettings.setBuiltInZoomControls(true);
                    mWebSettings.setDisplayZoomControls(false);

                    WebView.setWebContentsDebuggingEnabled(false);

                    // This first load passes false as its last argument, while TpaWebViewClient
                    // reloads with true.
                    tpaStreamFragment.loadTpaStream(webView, profileUser, data, false);
                    webView.setWebViewClient(new TpaWebViewClient(tpaStreamFragment, profileUser, data));

                }

            }
        }
    }
}
