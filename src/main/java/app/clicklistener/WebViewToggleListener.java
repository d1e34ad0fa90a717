/*
 * Passes its fixed boolean to ActivityWebView.saveAcceptAndGoBack when clicked, so one class
 * serves two buttons: one built with true and one with false.
 */
package app.clicklistener;

import android.view.View;

import com.zenrador.fismobile.activity.ActivityWebView;

public final class WebViewToggleListener implements View.OnClickListener {
    public final ActivityWebView webView;
    public final boolean $value;

    public WebViewToggleListener(ActivityWebView aw, boolean bool) {
        this.webView = aw;
        this.$value = bool;
    }

    @Override
    public final void onClick(View view) {
        boolean z = this.$value;
        this.webView.saveAcceptAndGoBack(z);
    }
}
