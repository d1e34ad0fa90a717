/*
 * The web client of a bundled HTML page shown in ActivityWebView: the page itself stays in the
 * web view, and a link the user follows opens in the app that handles it.
 */
package webclient

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.app.Activity

class HtmlPageWebViewClient(private val activity: Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
        openLink(request.url)

    @Deprecated("Deprecated in Java")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean =
        url != null && openLink(Uri.parse(url))

    private fun openLink(uri: Uri): Boolean {
        // Pages loaded from the app's assets stay here; anything else leaves the app.
        if (uri.scheme == "file") return false
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            return false
        }
        return true
    }
}
