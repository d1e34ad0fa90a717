/*
 * Shows either a PDF passed by URI in the intent or web content. The web content is a remote URL
 * when URL is non-empty and a bundled HTML page otherwise. The choice and accept buttons store a
 * status and view-status pair for tax forms or statements, picked by TAX_FORMS_STATUS, and then
 * leave the screen. Back first walks the web view's history before leaving, while the save methods
 * leave directly.
 */
package com.zenrador.fismobile.activity

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import app.clicklistener.BaseFragment
import app.clicklistener.ClickHandler
import app.clicklistener.DownloadClickListener
import app.clicklistener.NavDestinationListener
import app.clicklistener.WebViewToggleListener
import app.binding.ActivityWebViewBinding2
import com.google.firebase.crashlytics.internal.common.a0_2
import com.igoe.fismobile.R
import androidx.navigation.NavController as NavigationController
import app.util.UiHelpers
import app.util2.RequestIdGenerator
import app.util2.loadPdfFromUri
import com.github.barteksc.pdfviewer.PDFView
import webclient.HtmlPageWebViewClient

class ActivityWebView :
  BaseFragment<ActivityWebViewBinding2>(R.layout.activity_web_view){

    override fun createNavController(): NavigationController {
        val navController = a0_2.d(this, R.id.content_web_container)
        navController.addOnDestinationChangedListener(NavDestinationListener(1,this))
        return navController
    }

    /**
     * True writes the tax-forms flags and false writes the statements flags: status becomes true
     * and view status false. Calling super.onBackPressed skips the web view history check in this
     * class's own override.
     */
    fun saveChoiceAndGoBack(isSavePreference: Boolean) {
        if (isSavePreference) {
            RequestIdGenerator.setTaxFormsPdfStatus(true)
            RequestIdGenerator.setTaxFormsPdfViewStatus(false)
        } else {
            RequestIdGenerator.setStatementsPdfStatus(true)
            RequestIdGenerator.setStatementsPdfViewStatus(false)
        }
        super.onBackPressed()
       }

    /**
     * Same as saveChoiceAndGoBack, except that the view status is stored as true.
     */
    fun saveAcceptAndGoBack(isSavePreference: Boolean) {
        if (isSavePreference) {
            RequestIdGenerator.setTaxFormsPdfStatus(true)
            RequestIdGenerator.setTaxFormsPdfViewStatus(true)
        } else {
            RequestIdGenerator.setStatementsPdfStatus(true)
            RequestIdGenerator.setStatementsPdfViewStatus(true)
        }
        super.onBackPressed()
    }

    fun backEligibility() {
        // Leaves through the superclass back handling and ignores any web view history.
        super.onBackPressed()
    }

    /**
     * Set only when a PDF is shown, together with fileName.
     */
    var fileOpenUrl: String? = null
    var fileName: String? = null
    fun showPdfView(shouldShow: Boolean, isInvestment: Boolean) {
        val binding = binding ?: return
        val webView = binding.devenirWebView
        val pdfShare = binding.fileShare
        val pdfDownload = binding.fileDownload
        val pdfViewLayout = binding.pdfViewLayout
        // Without PDF_FILE_URI nothing changes, so the PDF views and the web view keep their
        // layout visibility.
        if (shouldShow) {
            val fileUri = intent.getStringExtra("PDF_FILE_URI")
            if (fileUri != null) {
                fileOpenUrl = intent.getStringExtra("PDF_FILE_OPEN_URI")
                // A missing name becomes an empty string, while the open URI may stay null.
                fileName = intent.getStringExtra("PDF_FILE_NAME") ?: ""
                webView.visibility = View.GONE
                pdfViewLayout.visibility = View.VISIBLE
                pdfShare.visibility = View.VISIBLE
                pdfDownload.visibility = View.VISIBLE
                // The action row is hidden for investment accounts and shown otherwise, and the
                // hide branch below leaves it untouched.
                binding.actionLayout.visibility = if(isInvestment) View.GONE else View.VISIBLE
                (binding.pdfView as PDFView)
                    .loadPdfFromUri(Uri.parse(fileUri))
            }

        } else {
            pdfViewLayout.visibility = View.GONE
            pdfShare.visibility = View.GONE
            pdfDownload.visibility = View.GONE
            webView.visibility = View.VISIBLE
        }
    }

    override fun onBackPressed() {
        val webView = binding?.devenirWebView as WebView?
        if(webView?.canGoBack()==true)
            webView.goBack()
        else
            super.onBackPressed()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // SCREEN_ORIENTATION_USER lets the user's rotation setting decide the orientation.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER
        // Missing extras become empty strings, so an absent URL falls through to the HTML page
        // branch.
        val url: String = intent.getStringExtra("URL") ?: ""
        val htmlPage: String = intent.getStringExtra("HTML_PAGE") ?: ""
        val isVisible =
            intent.getBooleanExtra("PDF_PREVIEW_STATUS", false)
        val isTaxForm = intent.getBooleanExtra("TAX_FORMS_STATUS",false)
        val isInvestmentAccount = intent.getBooleanExtra("INVESTMENT_ACCOUNT_STATUS",false)
        if (isVisible) {
            showPdfView(true, isInvestmentAccount)
        } else {
            showPdfView(false, isInvestmentAccount)
            if (url.isNotEmpty()) {
                (binding?.devenirWebView as WebView?)?.run {
                    // Set before loadUrl, so links on the first page already stay inside this web
                    // view.
                    webViewClient = UrlLoadingWebViewClient()
                    settings?.run {
                        javaScriptEnabled = true
                        domStorageEnabled = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }
                    loadUrl(url)
                }
            } else {
                (binding?.devenirWebView as WebView?)?.run {
                    webViewClient = HtmlPageWebViewClient(this@ActivityWebView)
                    isVerticalScrollBarEnabled = false
                    isHorizontalScrollBarEnabled = false

                    settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
                    settings.useWideViewPort = false
                    settings.loadWithOverviewMode = true
                    settings.javaScriptEnabled = true
                    settings.builtInZoomControls = true
                    settings.displayZoomControls = false
                    // The HTML_PAGE name is loaded through UiHelpers after all the settings above
                    // are applied.
                    UiHelpers.loadAssetOrThrow(this,htmlPage)
                }
            }
        }
        binding?.closeButton?.setOnClickListener(DownloadClickListener(this, 0))
        // isTaxForm decides which set of preferences the choice and accept buttons write.
        binding?.choiceButton?.setOnClickListener(WebViewToggleListener(this,isTaxForm))
        binding?.acceptButton?.setOnClickListener { saveAcceptAndGoBack(isTaxForm) }
        binding?.fileShare?.setOnClickListener(ClickHandler(2, this))
        binding?.fileDownload?.setOnClickListener(DownloadClickListener(this, 1))
    }

    /**
     * Keeps every followed link inside the same WebView, and returning true tells WebView that the
     * request was handled here.
     */
    class UrlLoadingWebViewClient : WebViewClient() {
        @TargetApi(Build.VERSION_CODES.N)
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
            view.loadUrl(request.url.toString())
            return true
        }

        @Suppress("DEPRECATION")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (url != null) {
                    view.loadUrl(url)
                    return true
                }
            return false
        }
    }
}
