/*
 * Hosts the third-party claims stream in a WebView. Once the employee's profile is loaded it asks
 * the server for the stream's access token; TpaStreamTokenCallback then sets the WebView up, calls
 * loadTpaStream with the token and installs TpaWebViewClient, which reloads the stream when the
 * stream reaches its done page and hides the spinner a while after each page finishes. The stream
 * takes no files from the app, so the upload callbacks refuse.
 */
package com.zenrador.fismobile.fragment.webview

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import app.binding.TpaStreamBinding
import app.login.AccountService
import app.profile.ProfileViewModel
import app.repository.EmployeeRepository
import app.util.UiHelpers
import app.util2.requireBaseActivity
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import java.text.SimpleDateFormat
import java.util.Locale
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import webview.support.TpaStreamTokenCallback

class TpaStreamFragment : BaseWebViewFragment() {

    /** Set between onCreateView and onDestroyView. */
    @JvmField
    var binding: TpaStreamBinding? = null

    /** Main-thread handler on which TpaWebViewClient posts its delayed work. */
    @JvmField
    var handler: Handler? = null

    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private val employeeRepository: EmployeeRepository by inject()
    private val accountService: AccountService by inject()
    private var tokenRequested = false

    /** The stream receives the member's data in its address, not through a page function. */
    override fun getIframeName(): String = ""

    override fun getWebView(): WebView? = binding?.webView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        handler = handler ?: Handler(Looper.getMainLooper())
        return TpaStreamBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.profileState.observe(viewLifecycleOwner, { profile ->
            // The profile may already be held by the shared view model; the token is asked once
            // per view.
            if (profile != null && !tokenRequested) {
                tokenRequested = true
                requestToken(profile)
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner, { error ->
            requireBaseActivity().showApiError(error, null)
        })
        profileViewModel.loadEmployee()
    }

    override fun onDestroyView() {
        tokenRequested = false
        handler?.removeCallbacksAndMessages(null)
        binding = null
        super.onDestroyView()
    }

    /** Asks for the stream's access token; TpaStreamTokenCallback loads the stream with it. */
    private fun requestToken(profile: ProfileUser) {
        val userInfo = accountService.getUserInfo()
        employeeRepository.getTpaStreamToken(userInfo.tpaId, userInfo.employerId, userInfo.employeeId)
            .enqueue(TpaStreamTokenCallback(this, profile))
    }

    /**
     * Opens the stream's start page for [user] with [accessToken]. [reload] is true when the
     * stream comes back from its done page: the history is then dropped, so back does not return
     * to the finished session.
     */
    fun loadTpaStream(webView: WebView, user: ProfileUser, accessToken: String, reload: Boolean) {
        val url = Uri.parse(STREAM_URL).buildUpon()
            .appendQueryParameter("token", accessToken)
            .appendQueryParameter("email", user.email)
            .appendQueryParameter("firstName", user.firstName.orEmpty())
            .appendQueryParameter("lastName", user.lastName.orEmpty())
            .appendQueryParameter("dateOfBirth", user.birthDate?.let { SimpleDateFormat("yyyy-MM-dd", Locale.US).format(it) }.orEmpty())
            .build()
            .toString()
        if (reload) webView.clearHistory()
        requireBaseActivity().showSpinner()
        webView.loadUrl(url)
    }

    /** Posted by TpaWebViewClient once a page has finished. */
    fun hideSpinner() {
        if (isAdded) requireBaseActivity().hideSpinner()
    }

    override fun uploadFile(intent: Intent?) {
        requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("unsupported_action"))
    }

    override fun uploadPicture(uri: Uri?) {
        requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("unsupported_action"))
    }

    companion object {
        /** The stream's start page; its done page is handled by TpaWebViewClient. */
        const val STREAM_URL = "https://app.tpastream.com/patientaccessapi/sdk-interop/"
    }
}
