/*
 * Shows the privacy and security statement and an appendix in two web views on one inflated
 * layout. If the navigation argument privacyStatus is set, the title and both texts come from
 * UiHelpers language strings. Those strings are loaded straight into a web view only when they are
 * non-empty and the build's application ID is in the configured ID array. Otherwise loadStatement
 * configures the web view and loads a string resource, with an asset path as fallback. A
 * language-string appendix ends onCreateView early, and every other path ends with the
 * resource-based appendix load.
 */
package com.zenrador.fismobile.fragment.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import app.login.ui.PrivacyAndSecurityFragmentArgs
import app.util.UiHelpers
import app.util2.loadHtmlContent
import app.util2.requireBaseActivity
import web.ActivityWebViewClient
import com.zenrador.fismobile.view.TitledLinearLayout
import com.igoe.fismobile.BuildConfig
import com.igoe.fismobile.R

class PrivacyAndSecurityFragment : Fragment() {
    val navArgs by navArgs<PrivacyAndSecurityFragmentArgs>()

    /**
     * fallbackTextAsset is typed Any so that one method takes either an asset name or a string
     * resource ID, and the runtime type picks the UiHelpers loader. Any other type leaves the web
     * view configured but empty.
     */
    fun loadStatement(webView: WebView, fallbackTextAsset: Any, fallbackStringSource: String) {
        // Configure the client and settings before any load call so the first page already uses
        // them.
        webView.webViewClient = ActivityWebViewClient(requireBaseActivity())
        webView.isVerticalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false

        val webSettings = webView.settings
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
        webSettings.useWideViewPort = false
        webSettings.loadWithOverviewMode = true
        webSettings.javaScriptEnabled = true

        if (fallbackTextAsset is String) {
            UiHelpers.loadAssetOrHtml(webView, fallbackTextAsset, fallbackStringSource)
        } else if (fallbackTextAsset is Int) {
            UiHelpers.loadAssetOrResource(webView, fallbackTextAsset, fallbackStringSource)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        var view = inflater.inflate(R.layout.fragment_privacy_and_security, container, false)

        val titledLinearLayout = view.findViewById<TitledLinearLayout>(R.id.title)
        val privacy_security_webView = view.findViewById<WebView>(R.id.privacy_security_webView)
        val sigis_appendix_webView = view.findViewById<WebView>(R.id.sigis_appendix_webView)

        // privacyStatus comes from the Safe Args navigation arguments. When it is false, the
        // language strings are never read and the default title from the layout stays.
        if (navArgs.privacyStatus) {
            titledLinearLayout.setTitle(UiHelpers.getLanguageStringValue("privacy_security_header"))
            val privacyText = UiHelpers.getLanguageStringValue("privacy_security_statement_html")

            // Both conditions must hold. For example, an empty language string or an application
            // ID not in the array sends the statement to loadStatement instead.
            if (privacyText.isNotEmpty() && BuildConfig.APPLICATION_ID in resources.getStringArray(R.array.alight_application_id)) {
                // The same language key is looked up a second time here rather than reusing
                // privacyText.
                privacy_security_webView.loadHtmlContent(UiHelpers.getLanguageStringValue("privacy_security_statement_html"))
            } else {
                loadStatement(privacy_security_webView, R.string.privacy_security_statement_html, "strings/privacy.html")
            }

            val appendixText = UiHelpers.getLanguageStringValue("sigis_appendix")
            if (appendixText.isNotEmpty() && BuildConfig.APPLICATION_ID in resources.getStringArray(R.array.alight_application_id)) {
                sigis_appendix_webView.loadHtmlContent(UiHelpers.getLanguageStringValue("sigis_appendix"))
                // Returning here skips the resource-based appendix load below, so the appendix web
                // view is loaded only once.
                return view
            }
        } else {
            loadStatement(privacy_security_webView, R.string.privacy_security_statement_html, "strings/privacy.html")
        }

        // Reached when privacyStatus is false, or when the appendix language string is empty or
        // the application ID is not listed.
        loadStatement(sigis_appendix_webView, R.string.sigis_appendix, "strings/sigis.html")

        return view
    }
}
