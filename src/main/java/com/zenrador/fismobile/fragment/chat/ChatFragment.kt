/*
 * The live chat screen: a WebView with the bundled chat page. Once the member's profile is loaded
 * (or failed to load), the page is opened with ChatWebViewClient, which shows the progress on page
 * start and later hands the member's details to the page, and ChatWebChromeClient, which opens the
 * system file chooser for the page's attachments; the pick comes back in onActivityResult.
 */
package com.zenrador.fismobile.fragment.chat

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.chat.ChatWebChromeClient
import app.chat.ChatWebViewClient
import app.login.AccountService
import app.profile.ProfileViewModel
import app.util.UiHelpers
import binding.FragmentChatBinding
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.profile.ProfileUser
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ChatFragment : Fragment() {

    private var binding: FragmentChatBinding? = null

    /** The session, from which ChatWebViewClient reads the member's ids. */
    @JvmField
    val accountService: Lazy<AccountService> = inject()

    /** The page's pending file request, answered in onActivityResult. */
    @JvmField
    var filePathCallback: ValueCallback<Array<Uri>>? = null

    @JvmField
    val fileChooserRequestCode = FILE_CHOOSER_REQUEST_CODE

    private val profileViewModel: ProfileViewModel by sharedViewModel()
    private var chatOpened = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        DataBindingUtil.inflate<FragmentChatBinding>(inflater, R.layout.fragment_chat, container, false)
            .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        profileViewModel.profileState.observe(viewLifecycleOwner, { profile ->
            if (profile != null) openChat(profile)
        }, null, null, {
            // The chat works without the profile; only the details it fills in are missing.
            openChat(null)
        })
        profileViewModel.loadEmployee()
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun openChat(profile: ProfileUser?) {
        val webView = binding?.webView ?: return
        if (chatOpened) return
        chatOpened = true
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.webViewClient = ChatWebViewClient(this, profile)
        webView.webChromeClient = ChatWebChromeClient(this)
        UiHelpers.loadAssetOrThrow(webView, CHAT_PAGE)
    }

    // The chooser is started with startActivityForResult (ChatWebChromeClient), so its answer
    // comes back here.
    @Suppress("OVERRIDE_DEPRECATION", "DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == fileChooserRequestCode) {
            // A cancelled pick answers null, which tells the page that nothing was chosen.
            filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data))
            filePathCallback = null
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        filePathCallback?.onReceiveValue(null)
        filePathCallback = null
        chatOpened = false
        binding = null
        super.onDestroyView()
    }

    companion object {
        const val FILE_CHOOSER_REQUEST_CODE = 1001
        const val CHAT_PAGE = "webTemplates/chat.html"
    }
}
