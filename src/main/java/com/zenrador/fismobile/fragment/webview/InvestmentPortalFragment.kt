/*
 * Hosts the investments portal in a WebView loaded from a bundled HTML template. JavaScript and
 * DOM storage are on, caching is off and file-URL access is blocked. After a page that is not
 * https finishes, it calls the page's initInvestmentsPortalIframe with an origin and a URL, and it
 * exposes this fragment to scripts as AndroidShsa. The account comes from navigation arguments
 * through a lazily built AccountViewModel, and upload requests are refused with a localized error.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import c1.a1_2
import databinding.SimpleWebViewFragmentBinding
import kotlinx.coroutines.sync.e_2
import webview.support.AccountViewModel
import portal.InvestmentPortalFragmentArgs
import androidx.navigation.NavArgsLazy
import app.util.UiHelpers
import app.util2.requireBaseActivity
import app.util2.requireMainActivity

class InvestmentPortalFragment : BaseWebViewFragment() {

    override fun getIframeName() = postAuthFunctionName
    /**
     * Reads the binding, so this returns null before onCreateView and after onDestroyView.
     */
    override fun getWebView() = binding?.webView

    private var binding: SimpleWebViewFragmentBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Orientation is set to follow the user's preference each time the view is created.
        requireBaseActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        return SimpleWebViewFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        // Clearing the binding releases the view hierarchy, so getWebView returns null once the
        // view is gone.
        binding = null
        super.onDestroyView()
    }

    private val postAuthFunctionName = "postAuthDataIntoInvestmentsPortalIframe"

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.webView?.apply {
            with(this.settings) {
                javaScriptEnabled = true
                domStorageEnabled = true
                builtInZoomControls = true
                displayZoomControls = false
                // The page always loads from the network and never uses cached responses.
                cacheMode = WebSettings.LOAD_NO_CACHE
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
            }

            // This setting is static, so it applies to every WebView in the app process, not just
            // this one.
            WebView.setWebContentsDebuggingEnabled(false)
            binding?.webView?.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)
                    // This also runs when url is null, because the comparison with true fails.
                    if (!(url?.startsWith("https") == true)) {
                        val urlString =
                            String.format("https://investments.example/", portalModel.account.flexAccountId)
                        val isHttpPresentAndValidScheme =
                            Uri.parse(urlString)?.host?.startsWith("http") == true
                        val originUrl = if (isHttpPresentAndValidScheme) {
                            Uri.parse(urlString).host
                        } else {
                            "https://${Uri.parse(urlString)?.host}"
                        }
                        view?.evaluateJavascript("initInvestmentsPortalIframe(\"$originUrl\", \"$urlString\");", null)
                    }
                }
            }

            // The bridge is registered before the template loads, because WebView makes interfaces
            // available to pages loaded after they are added.
            addJavascriptInterface(this@InvestmentPortalFragment, "AndroidShsa")

            // Keeps the footer shown but hides the opportunities entry while the portal is open.
            requireMainActivity().updateFooterVisibility(isLoggedIn = true, isFsaUser = false)

            requireBaseActivity().showSpinner()

            // The template loads last, after the client and bridge are in place, so the first page
            // load already triggers onPageFinished and can reach AndroidShsa.
            binding?.webView?.apply {
                if (this != null) {
                    UiHelpers.loadAssetOrThrow(this, "webTemplates/investments_portal.html")
                }
            }
        }
    }

    // region: ViewModel usage
    private val navArgs: NavArgsLazy<InvestmentPortalFragmentArgs> = NavArgsLazy(InvestmentPortalFragmentArgs::class) {
        // Arguments are read when first needed, and IllegalStateException is thrown if the
        // fragment has none.
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    /**
     * Created on first use inside onPageFinished. That first access reads navArgs, so it fails if
     * no arguments were passed.
     */
    private val portalModel by lazy {
        a1_2.e(this, AccountViewModel::class) {
            e_2.o(navArgs.value.account)
        }
    }
    // endregion

    override fun uploadPicture(uri: Uri?) {
        // Unsupported action
        requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("unsupported_action"))
    }

    /**
     * Both upload callbacks only show the localized unsupported_action message and never handle
     * the Uri or Intent.
     */
    override fun uploadFile(intent: Intent?) {
        // Unsupported action
        requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("unsupported_action"))
    }
}
