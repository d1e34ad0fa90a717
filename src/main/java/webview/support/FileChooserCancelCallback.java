/*
 * Answers a WebView value callback by calling updateFooterVisibility(true, false) on the
 * fragment's main activity. The received value is ignored.
 */
package webview.support;

import com.zenrador.fismobile.fragment.webview.BaseWebViewFragment;

import android.webkit.ValueCallback;

import app.util2.ViewExtensionsKt;

public final class FileChooserCancelCallback implements ValueCallback {
    public final BaseWebViewFragment fragment;

    public FileChooserCancelCallback(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }


    @Override
    public final void onReceiveValue(Object obj) {
        BaseWebViewFragment baseWebViewFragment = this.fragment;

        // Any Exception raised while reaching or updating the activity is swallowed.
        try {
            ViewExtensionsKt.requireMainActivity(baseWebViewFragment).updateFooterVisibility(true, false);
        } catch (Exception unused) {
            // failures here are ignored
        }
    }
}
