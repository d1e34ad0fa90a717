/*
 * Shows the terms and conditions in one web view. If the navigation argument termsStatus is set,
 * the title comes from a UiHelpers language string. When that string's statement text is non-empty
 * and the application ID is in the configured ID array, the text is turned to plain text and
 * loaded through loadAssetOrHtml. Every other path loads a string resource through
 * loadAssetOrResource. configureWebView always runs before either load.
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
import app.login.ui.TermsAndConditionsFragmentArgs
import app.util.UiHelpers
import app.util2.requireBaseActivity
import web.ActivityWebViewClient
import com.zenrador.fismobile.view.TitledLinearLayout
import com.igoe.fismobile.BuildConfig
import com.igoe.fismobile.R
import html.HtmlText

class TermsAndConditionsFragment : Fragment() {
  val navArgs by navArgs<TermsAndConditionsFragmentArgs>()

  /**
   * Sets the client and settings the page needs, including JavaScript. It must be called before
   * content is loaded.
   */
  fun configureWebView(webView: WebView) {
    webView.webViewClient = ActivityWebViewClient(requireBaseActivity())
    webView.isVerticalScrollBarEnabled = false
    webView.isHorizontalScrollBarEnabled = false
    val webSettings = webView.settings
    webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
    webSettings.useWideViewPort = false
    webSettings.loadWithOverviewMode = true
    webSettings.javaScriptEnabled = true
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflate the layout for this fragment
    val view = inflater.inflate(R.layout.fragment_terms_and_conditions, container, false)
    val terms_conditions_webView = view.findViewById<WebView>(R.id.terms_conditions_webView)

    // When termsStatus is false, the title is not changed and the layout's default title stays.
    if (navArgs.termsStatus) {
      val titledLinearLayout = view.findViewById<TitledLinearLayout>(R.id.terms_and_conditions_layout)
      titledLinearLayout.setTitle(UiHelpers.getLanguageStringValue("terms_conditions_header"))
      val privacyText = UiHelpers.getLanguageStringValue("terms_conditions_statement_html")

      // Both conditions must hold for the language text to be used. An empty string or an unlisted
      // application ID drops through to the resource load below.
      if (privacyText.isNotEmpty() &&
               BuildConfig.APPLICATION_ID in resources.getStringArray(R.array.alight_application_id)) {
        configureWebView(terms_conditions_webView)
        // HtmlText.fromHtml with flag 0 parses the language string, and toString passes on only
        // its text. The asset path is the fallback UiHelpers is given.
        UiHelpers.loadAssetOrHtml(
            terms_conditions_webView,
            HtmlText.fromHtml(UiHelpers.getLanguageStringValue("terms_conditions_statement_html"), 0).toString(),
            "strings/terms.html"
        )
        // Returning here keeps the resource-based load below from replacing the language text.
        return view
      }
    }

    configureWebView(terms_conditions_webView)
    UiHelpers.loadAssetOrResource(
        terms_conditions_webView,
        R.string.terms_conditions_statement_html,
        "strings/terms.html"
    )

    return view
  }
}
