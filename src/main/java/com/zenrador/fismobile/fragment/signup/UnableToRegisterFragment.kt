/*
 * Shows an unable-to-register screen with a message, an optional title, close and retry buttons,
 * and contact buttons. The message and the visibility of the title come from fragment arguments
 * supplied by the screen that navigated here. Button taps go to listeners that receive this
 * fragment.
 */
package com.zenrador.fismobile.fragment.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.FragmentUnableToRegisterBinding as UnableToRegisterBinding
import com.igoe.fismobile.R
import java.util.concurrent.CopyOnWriteArrayList
import signupui.RegisterClickListener
import text.resourceBackedString

class UnableToRegisterFragment : Fragment() {

    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * The verification screen passes one of these values under "BACK_BUTTON_ACTION".
     */
    enum class BackButtonAction {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT,
        SIGN_UP_FRAGMENT
    }

    private var binding: UnableToRegisterBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {

        return UnableToRegisterBinding.inflate(inflater, null, false).also { binding = it }.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.closeButton?.setOnClickListener(RegisterClickListener(this, 0))

        binding?.retryButton?.setOnClickListener(RegisterClickListener(this, 2))

        // When there are no arguments or no message key, the value is null and the message text
        // ends up empty.
        val defaultMessage = arguments?.getString("MESSAGE_KEY")?.resourceBackedString()

        binding?.apply {
            messageText.text = defaultMessage
            // The title stays visible when the flag is missing or when there are no arguments at
            // all.
            title.isVisible = arguments?.getBoolean("ERROR_TITLE_KEY", true) ?: true
        }

        CopyOnWriteArrayList<Any>()

        // Contact buttons are only shown when the matching contact details are configured.
        binding?.emailButton?.isVisible = getString(R.string.contact_us_email).isNotBlank()

        binding?.emailButton?.setOnClickListener(RegisterClickListener(this, 1))

        // The phone button needs the phone string to be non-blank. The email string does not
        // affect it.
        binding?.phoneButton?.isVisible = getString(R.string.login_problems_phone).isNotBlank()
    }
}
