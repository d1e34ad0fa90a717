/*
 * Shows a full-screen error explaining why registration or login cannot go on, with a retry button
 * and contact options. The arguments Bundle drives it: TITLE_MESSAGE and MESSAGE_KEY choose the
 * message, TITLE_KEY sets the title's visibility, and BACK_BUTTON_ACTION decides where retry
 * leads. While resumed it locks the main activity's navigation and unlocks it on pause. The
 * binding exists only between onCreateView and onDestroyView.
 */
package app.register.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.FragmentUnableToRegisterBinding
import ad.extractErrorMessage
import app.util2.navigateUp
import app.util2.requireBaseActivity
import app.util2.popBackStackTo
import com.zenrador.fismobile.activity.ActivityMain
import com.igoe.fismobile.R
import java.util.concurrent.CopyOnWriteArrayList

open class UnableToRegisterFragment2 : Fragment() {

    private var binding: FragmentUnableToRegisterBinding? = null

    /**
     * Read from the BACK_BUTTON_ACTION argument. A missing or non-matching value yields null,
     * which navigateBack handles like CLOSE_FRAGMENT by navigating up.
     */
    enum class BackButtonAction {
        FORCE_LOGOUT,
        CLOSE_FRAGMENT,
        OPPORTUNITY_FRAGMENT
    }

    fun getBackButtonAction(): BackButtonAction?{
        return arguments?.getSerializable("BACK_BUTTON_ACTION") as? BackButtonAction
    }

    open fun navigateBack(){
        if (getBackButtonAction() == BackButtonAction.FORCE_LOGOUT) {
            requireBaseActivity().logout()
        } else {
            if (getBackButtonAction() == BackButtonAction.OPPORTUNITY_FRAGMENT) {
                popBackStackTo(R.id.notification_center_fragment, this, false)
            } else {
                navigateUp()
            }
        }
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUnableToRegisterBinding.inflate(inflater)
        return binding!!.root
    }

    final override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Navigation is re-enabled before the fragment pauses, so leaving this screen never leaves the
     * activity locked.
     */
    final override fun onPause() {
        (requireBaseActivity() as? ActivityMain)?.setNavigationEnabled(enabled = true,
                isCancelable = true
        )
        super.onPause()
    }

    /**
     * Disables navigation and makes it non-cancelable while the error shows; only an ActivityMain
     * host is affected.
     */
    final override fun onResume() {
        super.onResume()
        (requireBaseActivity() as? ActivityMain)?.setNavigationEnabled(enabled = false,
                isCancelable = false)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            progressBar.isVisible = false

            // Matches the title argument against the localized login-unsuccessful text, so callers
            // must pass exactly that string to get the auth-failed message.
            val isAuthfailedMessage =
                    arguments?.getString("TITLE_MESSAGE") ==
                            getString(R.string.login_unsuccessful)
            // A missing MESSAGE_KEY, or a key that extractErrorMessage cannot read, falls back to the
            // default message.
            val cause = if (isAuthfailedMessage) {
                getText(R.string.account_authfailed_login_message)
            } else {
                arguments?.getString("MESSAGE_KEY")?.let { key ->
                    extractErrorMessage(key) ?: getString(R.string.unable_proceed_default_message)
                } ?: getString(R.string.unable_proceed_default_message)
            }
            messageText.text = cause
            // Without arguments the title is shown; otherwise only when the flag is set
            title.visibility = if (arguments?.getBoolean("TITLE_KEY") ?: true)
                View.VISIBLE else View.GONE

            retryButton.setOnClickListener { navigateBack() }
            contactButton.setOnClickListener { openMail(view, getString(R.string.contact_us_email)) }
            // The contact email row hides when its string is blank. The "or" separator needs both
            // the email and phone strings to be non-blank.
            contactUsEmail.isVisible = getString(R.string.contact_us_email).isNotBlank()
            orText.isVisible = getString(R.string.contact_us_email).isNotBlank() &&
                                    getString(R.string.login_problems_phone).isNotBlank()
        }

        val listOfCallbacks = CopyOnWriteArrayList<() -> Unit>()
    }

    companion object{
        const val DEFAULT_VALUE = 0
    }
}
