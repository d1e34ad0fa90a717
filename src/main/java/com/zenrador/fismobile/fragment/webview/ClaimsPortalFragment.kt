/*
 * Hosts a claims portal page inside a WebView. onViewCreated configures the WebView and loads a
 * bundled HTML template. Once that local page finishes, it injects a JavaScript call that embeds
 * the portal, with a redirect URL built from the navigation argument's claim or expense fields.
 * Files the user picks arrive through uploadFile or uploadPicture, are read on an IO coroutine
 * into Base64 entries under a shared byte budget, and are passed back to the page's uploadFile
 * function on the main thread. The flags isPageLoaded, hasLoadError and hasHandledError are shared
 * between the WebViewClient callbacks so that the injection and the error dialog each happen once.
 */
package com.zenrador.fismobile.fragment.webview

import android.annotation.SuppressLint
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.OpenableColumns
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ConsoleMessage
import android.webkit.MimeTypeMap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.biometric.y_2
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.webview.params.FileInfo
import com.zenrador.fismobile.fragment.webview.params.FileToUpload
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItemType
import com.igoe.fismobile.R
import databinding.SimpleWebViewFragmentBinding
import app.clicklistener.BaseFragment
import app.util2.ViewUtils
import app.util2.isNetworkAvailable
import app.util2.navigateWithBuilder
import app.util2.replaceText
import app.util2.requireBaseActivity
import app.util2.requireMainActivity
import app.util.UiHelpers
import java.io.File
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.e_2
import kotlinx.coroutines.withContext
import org.json.JSONObject
import webview.support.AccountActivityFragmentArgs
import webview.support.HomeNavOptions

class ClaimsPortalFragment : BaseWebViewFragment() {

    // ---------------------------------------------------------------------------------------------
    // NavArgs
    // ---------------------------------------------------------------------------------------------

    private val args: AccountActivityFragmentArgs by navArgs()

    // ---------------------------------------------------------------------------------------------
    // Binding
    // ---------------------------------------------------------------------------------------------

    private var binding: SimpleWebViewFragmentBinding? = null
    /**
     * Returns null whenever the binding is cleared, that is before onCreateView and after
     * onDestroyView, so callers must handle a missing WebView.
     */
    override fun getWebView(): WebView? = binding?.webView

    // ---------------------------------------------------------------------------------------------
    // Handlers & Runnables
    // ---------------------------------------------------------------------------------------------

    private var mainHandler: Handler? = null

    private val iframeName = "postAuthDataIntoClaimsPortalIframe"
    override fun getIframeName(): String = iframeName

    // ---------------------------------------------------------------------------------------------
    // Error handling
    // ---------------------------------------------------------------------------------------------

    var hasLoadError = false
    var hasHandledError = false
    var isPageLoaded = false

    // ---------------------------------------------------------------------------------------------
    // Lifecycle
    // ---------------------------------------------------------------------------------------------

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Only the first onCreateView creates the Handler, and it is kept across view recreations;
        // it is bound to the main looper, so posted runnables run on the UI thread.
        mainHandler =
            mainHandler ?: kotlin.run { Handler(requireContext().mainLooper) } // lazy Handler

        return SimpleWebViewFragmentBinding.inflate(inflater).also { binding = it }.root
    }

    override fun onDestroyView() {
        // After this, code that reaches the WebView through binding?, such as the end of the
        // upload coroutine, does nothing.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Resetting here lets a freshly created view run the portal injection again.
        isPageLoaded = false

        binding?.let { binding ->
            // ----- SETTINGS -----
            binding.webView.settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                // Every load goes to the network instead of reusing cached responses.
                cacheMode = WebSettings.LOAD_NO_CACHE
                // Pages loaded from file URLs, such as the bundled template, cannot read other
                // files or other origins.
                allowUniversalAccessFromFileURLs = false
                allowFileAccessFromFileURLs = false
            }

            // This switch is static and process-wide, so it turns off remote debugging for every
            // WebView in the app.
            WebView.setWebContentsDebuggingEnabled(false)

            binding.webView.webViewClient = object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url, favicon)

                    // A new navigation clears the flags so that its finish can trigger the
                    // injection, unless an error arrives first.
                    isPageLoaded = false
                    hasLoadError = false
                    hasHandledError = false
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    super.onPageFinished(view, url)

                    // When offline, a dialog is shown and nothing is injected; isPageLoaded stays
                    // false, so a later finish can still inject.
                    if (!requireContext().isNetworkAvailable) {
                        val message = getString(R.string.http_io_error)
                        BaseFragment.showErrorDialog(requireBaseActivity(), message = message)
                        return
                    }

                    // Only the finish of the local template gets past this check. A failed load,
                    // an already initialised page, or any https page (including the portal's own
                    // loads) returns here.
                    if (hasLoadError || isPageLoaded || (url != null && url.startsWith("https"))) return
                    val claimsPortalUrl = "https://upload-site.example/"
                    // Guarantees a trailing slash before query parameters are added; the constant
                    // above already ends in "/", so the first branch is taken.
                    val baseUrlWithSlash = if (claimsPortalUrl.endsWith("/")) {
                        claimsPortalUrl
                    } else {
                        "$claimsPortalUrl/"
                    }

                    val redirectUrlBuilder = Uri.parse(baseUrlWithSlash).buildUpon()
                    redirectUrlBuilder.apply {
                        // The when picks the first matching kind. A null item, or one with none of
                        // the three flags, leaves the URL without query parameters. For example,
                        // an fx claim with claimId 123 yields the base URL followed by
                        // "?fxClaimId=123".
                        args.accountActivityItem?.let { accountActivityItem ->
                            when {
                                accountActivityItem.isFxClaim -> {
                                    appendQueryParameter("fxClaimId", accountActivityItem.claimId)
                                }
                                accountActivityItem.isTcClaim -> {
                                    appendQueryParameter("tcClaimId", accountActivityItem.claimId)
                                }
                                accountActivityItem.isMemberExpense -> {
                                    appendQueryParameter(
                                        "expenseKey",
                                        accountActivityItem.expenseKey.toString()
                                    )
                                    // The origin code is looked up only for a MEMBER_EXPENSE item
                                    // with a non-negative key and expense details. It comes from
                                    // the first detail whose expenseKey matches; otherwise it is
                                    // null.
                                    val origin =
                                        if (accountActivityItem.type == AccountActivityItemType.MEMBER_EXPENSE &&
                                            accountActivityItem.expenseKey >= 0L &&
                                            accountActivityItem.hasExpenseDetails
                                        ) {
                                            accountActivityItem.expenseDetails
                                                ?.firstOrNull { it.expenseKey == accountActivityItem.expenseKey }
                                                ?.originCde
                                        } else {
                                            null
                                        }
                                    appendQueryParameter("originCde", origin?.toString())
                                }
                            }
                        }
                    }
                    val redirectUrl = redirectUrlBuilder.build().toString()

                    // Calls the page function initClaimsPortalIframe, passing the portal URL and
                    // the redirect URL as double-quoted string arguments.
                    view?.evaluateJavascript(
                        "initClaimsPortalIframe(\"$claimsPortalUrl\"  , \"$redirectUrl\" );",
                        null
                    )

                    // Set last, so a second onPageFinished for the same load returns early at the
                    // check above.
                    isPageLoaded = true
                }

                override fun onReceivedError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    error: WebResourceError?,
                ) {
                    super.onReceivedError(view, request, error)

                    // The first error sets both flags. While hasHandledError stays true, later
                    // errors return here, so at most one dialog is shown per load.
                    if (hasHandledError) return
                    hasHandledError = true
                    // hasLoadError stops onPageFinished from injecting the portal for the failed
                    // load.
                    hasLoadError = true
                    // On close, the user goes to the home fragment only if the network is back;
                    // otherwise they stay on this screen.
                    BaseFragment.showErrorDialog(
                        requireBaseActivity(),
                        message = getString(R.string.network_error),
                        callback = {
                            if (requireContext().isNetworkAvailable)
                                navigateWithBuilder(R.id.home_fragment, null) { HomeNavOptions.INSTANCE.invoke(it) }
                        }
                    )
                }
            }

            // ----- CONSOLE LOGS -----
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onConsoleMessage(
                    message: String?,
                    lineNumber: Int,
                    sourceID: String?,
                ) {
                    super.onConsoleMessage(message, lineNumber, sourceID)

                    y_2.k(this, "$sourceID : $lineNumber \n$message")
                }

                // Both console callbacks format source, line and message the same way; this
                // variant returns the superclass result, so default handling is kept.
                override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
                    val sourceID = consoleMessage?.sourceId()
                    val lineNumber = consoleMessage?.lineNumber()
                    val message = consoleMessage?.message()

                    y_2.k(this, "$sourceID : $lineNumber \n$message")

                    return super.onConsoleMessage(consoleMessage)
                }
            }

            // ----- CUSTOM METHODS -----
            binding.webView.addJavascriptInterface(this, "AndroidShsa")

            requireMainActivity().updateFooterVisibility(isLoggedIn = true, isFsaUser = false)

            mainHandler!!.post { requireBaseActivity().showSpinner() }
            // The first runnable is queued immediately and the second after 5000 ms, both before
            // the template load below starts.
            mainHandler!!.postDelayed({ if (isAdded) requireBaseActivity().hideSpinner() }, 5000)

            // The template is loaded last, so the clients and the AndroidShsa interface are
            // already in place for its first callbacks.
            UiHelpers.loadAssetOrThrow(binding.webView, "webTemplates/claims_portal.html")
        }
    }

    override fun uploadFile(intent: Intent?) {
        // A multi-selection arrives as clipData and a single pick as data; the error is shown only
        // when both are absent.
        val selectedFilesSize = intent?.clipData?.itemCount ?: 0
        if (selectedFilesSize == 0 && intent?.data == null)
            requireBaseActivity().showErrorMessage(
                UiHelpers.getLanguageStringValue("unknown_error_message")
            )
        else {
            uploadFiles(intent?.clipData, intent?.data)
        }
    }

    override fun uploadPicture(uri: Uri?) {
        if (uri == null) requireBaseActivity().showErrorMessage(
            UiHelpers.getLanguageStringValue("unknown_error_message")
        )
        else
            uploadFiles(null, uri)
    }

    /**
     * The shared upload budget in bytes. With fileSizeLimit of 1,000,000 below, the error text
     * reports 10,000,000 / 1,000,000 = 10 megabytes.
     */
    private val maxUploadBytes = 10_000_000

    fun uploadFiles(clipData: ClipData?, uri: Uri?) {

        // Check if there is at least one item
        if ((clipData == null && uri == null) || ((clipData?.itemCount ?: 0) == 0 && uri == null)) {
            // Unlike uploadFile, this returns silently when neither source holds an item.
            return
        }

        val mime = MimeTypeMap.getSingleton()

        // The single uri comes first, followed by the clip items in order. Clip items without a
        // URI are skipped, and a URI present in both sources is processed twice.
        val selectedUris = mutableListOf<Uri>().apply {
            // Single item selection
            uri?.let { add(it) }
            // Multi selection
            for (i in 0 until (clipData?.itemCount ?: 0)) {
                clipData?.getItemAt(i)?.uri?.let { add(it) }
            }
        }.toList()

        // fileJsons, uploadErrors and totalBytes are mutated only inside the coroutine, one URI at
        // a time.
        val fileJsons = mutableListOf<FileToUpload>()
        val uploadErrors = mutableListOf<Uri>()
        val fileSizeLimit = 1_000_000
        var totalBytes = 0L

        lifecycleScope.launch(Dispatchers.IO) {
            val contentResolver = requireContext().contentResolver
            selectedUris.forEach { fileUri ->
                if (totalBytes >= maxUploadBytes) return@forEach

                // Once totalBytes reaches the budget exactly, the check above skips the remaining
                // URIs without recording them in uploadErrors.
                val newFileToUpload = try {
                    val mimeType = contentResolver.getType(fileUri)

                    // For content URIs, the extension comes from the resolver's MIME type; for
                    // other schemes, it is parsed from the path. The result is lowercased and may
                    // be null.
                    val extension: String? = (if (fileUri.scheme.equals("content", ignoreCase = false)) {
                        mime.getExtensionFromMimeType(mimeType)
                    } else {
                        MimeTypeMap.getFileExtensionFromUrl(
                            Uri.fromFile(File(fileUri.path ?: "")).toString()
                        )
                    })?.lowercase(Locale.ROOT)

                    // Images are sent re-encoded from a decoded bitmap, other files as read
                    val isImage = extension.orEmpty().lowercase(Locale.ROOT) in allowedExtensions
                    // Images are decoded scaled and re-encoded as JPEG Base64. The amount counted
                    // against the budget is computed from that Base64 string, not from the
                    // original file.
                    if (isImage) {
                        val bitmap = UiHelpers.decodeScaledBitmap(requireContext(), fileUri)
                            ?: throw ApiException("Unable to load bitmap")

                        val base64 =
                            UiHelpers.bitmapToBase64Jpeg(bitmap) ?: throw ApiException(
                                "Unable to read bitmap"
                            )
                        val fileBytes = e_2.p(base64)

                        // Example: with 6,000,000 bytes already accepted, a 5,000,000-byte file
                        // gives 11,000,000 > 10,000,000, so it is recorded as an error and
                        // skipped. A later 3,000,000-byte file still fits.
                        if (totalBytes + fileBytes > maxUploadBytes) {
                            uploadErrors.add(fileUri)
                            return@forEach
                        }

                        totalBytes += fileBytes

                        val rawFileName = ViewUtils.getDisplayName(contentResolver, fileUri)
                        // A name without a dot gets the extension appended, so "scan" with "jpg"
                        // becomes "scan.jpg"; "a.pdf" is kept as is.
                        val fileName =
                            if (rawFileName.split(".").size < 2) "$rawFileName.$extension" else rawFileName

                        FileToUpload(fileName, mimeType.orEmpty(), base64)
                    } else {
                        val fileSize = ViewUtils.getFileSize(contentResolver, fileUri)
                        if (totalBytes + fileSize > maxUploadBytes) {
                            uploadErrors.add(fileUri)
                            return@forEach
                        }

                        // The reported size is added before the content is read, so it stays
                        // counted even if the read below yields nothing.
                        totalBytes += fileSize

                        // A null stream or empty content drops the file without adding an error
                        // entry.
                        val fileBytes = contentResolver.openInputStream(fileUri)?.use {
                            it.readBytes()
                        } ?: return@forEach
                        if (fileBytes.isEmpty()) return@forEach

                        // The display name falls back to the current time in milliseconds when the
                        // column is null or the query returns null. The size read here plays no
                        // part in the budget.
                        val fileInfo = contentResolver.query(fileUri, null, null, null, null)
                            ?.use { cursor ->
                                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                                cursor.moveToFirst()
                                val name = cursor.getString(nameIndex) ?: System.currentTimeMillis()
                                    .toString()
                                val size = cursor.getLong(sizeIndex)
                                FileInfo(name, size)
                            } ?: FileInfo(System.currentTimeMillis().toString(), 0)
                        // Flag 0 is Base64.DEFAULT, which inserts line breaks; they are stripped
                        // when the JavaScript array is built.
                        val base64 = Base64.encodeToString(fileBytes, 0)

                        val newFileName =
                            if (fileInfo.fileName.split(".").size < 2) "${fileInfo.fileName}.$extension"
                            else fileInfo.fileName
                        FileToUpload(newFileName, mimeType.orEmpty(), base64)
                    }
                } catch (e: Exception) {
                    // A failure drops only this file, and because it is not added to uploadErrors,
                    // no message reports it.
                    y_2.l(this, "Error while reading file")
                    null
                }

                if (newFileToUpload != null) {
                    fileJsons.add(newFileToUpload)
                }
            }

            //JavaScript call
            val jsArray = fileJsons.joinToString(",\n") {
                // Each entry becomes a JavaScript object literal. name and contentType are quoted
                // with JSONObject.quote, and base64 is wrapped in quotes with newlines removed. An
                // empty list yields "[]".
                with(it) {
                    """
                                    {    
                                    name:${JSONObject.quote(name)},
                                    contentType:${JSONObject.quote(contentType)},
                                    base64:"${base64.replace("\n", "")}",
                                }
                                """
                }
            }.let { "[${it}]" }

            withContext(Dispatchers.Main) {
                // The message counts the over-budget files, but the page still receives every
                // accepted file below.
                if (uploadErrors.isNotEmpty()) {
                    //Failed state
                    requireBaseActivity().showErrorMessage(
                        errMessage = "${
                            resources.getQuantityString(
                                R.plurals.expense_portal_unable_to_upload_file,
                                uploadErrors.size,
                                uploadErrors.size
                            )
                        }\n${
                            UiHelpers.getLanguageStringValue("the_total_file_size_should_not_exceed_n_megabytes")
                                .replaceText(
                                    getString(R.string.label_first_dynamic_decimal),
                                    (maxUploadBytes / fileSizeLimit).toString()
                                )
                        }"
                    )
                }
                // The WebView must be called on the main thread, hence the Main context. If the
                // view is already destroyed, binding is null and the result is dropped.
                binding?.webView?.evaluateJavascript("uploadFile($jsArray)", null)

                // The spinner is hidden whether or not any file was accepted.
                requireBaseActivity().hideSpinner()
            }
        }
    }

    companion object
}
