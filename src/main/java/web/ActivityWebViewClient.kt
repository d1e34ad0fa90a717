/*
 * The web view client of the terms and privacy pages: the page itself is shown in place, and a
 * link tapped in it (web page, mail or phone) is handed to the app that handles it, started from
 * the hosting activity.
 */
package web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.app.Activity

class ActivityWebViewClient(private val activity: Activity) : WebViewClient() {

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        return try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, request.url))
            true
        } catch (e: ActivityNotFoundException) {
            false
        }
    }
}
