/*
 * Displays one communication's details. The item from the navigation arguments is bound to the
 * layout, then the view model loads its body and the observer decides how to render it. A body
 * containing at least one HTML tag goes to a zoomable web view, with the plain text view hidden.
 * Anything else, including a null or empty body, goes to the text view, with the web view hidden.
 * The binding exists only between onCreateView and onDestroyView, so every later access uses safe
 * calls, and the base activity's spinner is shown while the load runs.
 */
package com.zenrador.fismobile.fragment.notifications

import app.util.UiHelpers
import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.navigation.NavArgsLazy
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.repository.model.communications.CommunicationItemDetails
import com.igoe.fismobile.R
import app.binding.CommunicationItemBinding
import app.util3.IntHashMixer
import navigation.CommunicationDetailsArgs
import app.notifications.LoadMessageBodyContinuation
import app.notifications.NotificationCenterViewModel
import text.TextEncoding
import app.impersonation.ImpersonationTouchListener
import app.util2.hide
import app.util2.observe
import app.util2.requireBaseActivity
import app.util2.setVisible
import resolver.ViewModelResolver
import web.LoadingWebViewClient
import java.util.regex.Pattern

class CommunicationDetailsFragment : Fragment() {

    /**
     * Arguments are read only on first access; if the fragment was created without arguments this
     * throws IllegalStateException instead of falling back to defaults.
     */
    private val navArgs by NavArgsLazy(CommunicationDetailsArgs::class) {
        arguments ?: throw IllegalStateException("Fragment $this has null arguments")
    }
    private val viewModel: NotificationCenterViewModel by lazy {
        ViewModelResolver.resolve(UiHelpers.getFragmentScope(this), this, NotificationCenterViewModel::class, null)
    }
    private var binding: CommunicationItemBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Lets the device's rotation setting decide orientation; the value is set on the activity,
        // so it stays in effect after this fragment is gone.
        requireBaseActivity().requestedOrientation =
            ActivityInfo.SCREEN_ORIENTATION_USER

        return DataBindingUtil.inflate<CommunicationItemBinding>(
            /* inflater = */ inflater,
            /* layoutId = */ R.layout.fragment_message,
            /* parent = */ container,
            /* attachToParent = */ false,
        ).also {
            it.setItem(navArgs.item)
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // Cleared before the superclass call so the fragment no longer keeps the destroyed view
        // hierarchy reachable.
        binding = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val model = viewModel
        val message = navArgs.item
        // Starts loading the body of the navigated item; the result arrives through
        // messageDetailsFlow, which the observer registered just below handles.
        model.messageDetailsFlow.loadInScopeWithUser(y_2.g(model)) { userInfo, _ -> LoadMessageBodyContinuation(model, message).invoke(userInfo) }

        viewModel.messageDetailsFlow.observe(
            viewLifecycleOwner,
            onSuccess = { details: CommunicationItemDetails? ->
                val body = details?.body ?: ""
                val isHtmlFormat = body.isNotEmpty() && HTML_TAG_PATTERN.matcher(body).find()

                if (isHtmlFormat) {
                    // HTML body is shown in the web view only, so the plain text view is hidden
                    binding?.subtitleText?.hide()

                    binding?.webView?.webViewClient =
                        LoadingWebViewClient(requireBaseActivity())
                    // A wide viewport with overview mode scales the page to fit the screen width;
                    // pinch zoom works, but the on-screen zoom buttons are hidden.
                    binding?.webView?.settings?.apply {
                        useWideViewPort = true
                        loadWithOverviewMode = true
                        builtInZoomControls = true
                        displayZoomControls = false
                    }
                    // The body string itself is loaded as the page, declared in the charset named
                    // by TextEncoding.
                    binding?.webView?.loadDataWithBaseURL(null, body, "text/html", TextEncoding.charset.name(), null)
                    binding?.webView?.setVisible()
                } else {
                    binding?.webView?.hide()
                    binding?.subtitleText?.setVisible()
                    binding?.subtitleText?.text = body
                }
            },
            showSpinner = requireBaseActivity()::showSpinner,
            hideSpinner = requireBaseActivity()::hideSpinner,
            onError = { error: ApiException ->
                y_2.l(
                    this,
                    IntHashMixer.reportAndAppend(requireBaseActivity(), error, null, "Error loading message details: ", error)
                )
            }
        )

        val zoomLayout = binding?.zoomLayout
        val context = this.context
        if (zoomLayout != null) {
            // The listener is attached only when the binding exists; it gets the zoom layout
            // itself and the fragment's context, which may be null here.
            zoomLayout.setOnTouchListener(ImpersonationTouchListener(zoomLayout, 1, context))
        }
    }

    /**
     * The tag pattern needs '<', then one or more quoted strings or characters other than quotes
     * and '>', then '>'. In "Hi <b>there</b>", find() hits "<b>". "5 < 6" has no closing '>', and
     * "<>" has nothing inside, so neither matches.
     */
    companion object {
        // Matches a single HTML tag
        @JvmField
        val HTML_TAG_PATTERN: Pattern =
            Pattern.compile("<(?:\"[^\"]*\"['\"]*|'[^']*'['\"]*|[^'\">])+>")
    }
}
