/*
 * Ignores the value it receives and calls updateFooterVisibility(true, false) on the fragment's
 * main activity, so dismissing leaves the same state as cancelling.
 */
package webview.support;

import com.zenrador.fismobile.fragment.webview.BaseWebViewFragment;

import android.webkit.ValueCallback;

import app.util2.ViewExtensionsKt;

public final class FileChooserDismissCallback implements ValueCallback {
    public final BaseWebViewFragment fragment;

    public FileChooserDismissCallback(BaseWebViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        BaseWebViewFragment baseWebViewFragment = this.fragment;
        // Exceptions stop here, so the callback never throws to the WebView.
        try {
            ViewExtensionsKt.requireMainActivity(baseWebViewFragment).updateFooterVisibility(true, false);
        } catch (Exception unused) {
            // failures here are ignored
        }
    }
}
