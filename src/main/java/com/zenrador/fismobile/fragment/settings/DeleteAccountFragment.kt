/*
 * Confirms account deletion. It shows a localized title and description, routes the delete button
 * to a FragmentClickListener, and observes deleteAccountResult from the view model shared through
 * the app_settings_graph back stack entry. While loading, a spinner is shown. On success the
 * spinner is hidden and the activity logs out. On failure the API exception goes to the activity's
 * error display. The small function classes supply the spinner callbacks and the back stack
 * lookup.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import app.clicklistener.BaseFragment
import app.binding.DeleteAccountBindingBase as FragmentClearCredentialsBinding
import com.igoe.fismobile.R
import html.HtmlText
import app.listeners.FragmentClickListener
import app.util.UiHelpers.getLanguageStringValue
import viewmodel.ext.getViewModel
import app.settings.AppSettingsViewModel
import app.util2.observe
import app.util2.requireBaseActivity

class DeleteAccountFragment : Fragment(R.layout.fragment_clear_credentials) {
    @JvmField
    val viewModel: Lazy<AppSettingsViewModel> = lazy { DeleteAccountNavLookup(this)().getViewModel(AppSettingsViewModel::class) }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentClearCredentialsBinding.bind(view).also { binding ->
            binding.deleteAccountTextView.text = HtmlText.fromHtml(
                getLanguageStringValue("settings_delete_acc_credentials_title") +
                    "\n\n" +
                    getLanguageStringValue("settings_delete_acc_credentials_desc"),
                0
            )
            binding.deleteButton.setOnClickListener(FragmentClickListener(13, this))
            // Using viewLifecycleOwner stops the callbacks when the view is destroyed, so a
            // re-created view registers its own observer without duplicates.
            viewModel.value.deleteAccountResult.observe(
                viewLifecycleOwner,
                onSuccess = {
                    requireBaseActivity().hideSpinner()
                    requireBaseActivity().logout()
                },
                showSpinner = DeleteAccountShowSpinner(requireBaseActivity()),
                hideSpinner = DeleteAccountHideSpinner(requireBaseActivity()),
                onError = { apiException ->
                    requireBaseActivity().showApiError(apiException, null)
                }
            )
        }
    }

    /**
     * Wraps showSpinner as a no-argument function so it can be passed as showLoadingDialog.
     */
    private class DeleteAccountShowSpinner(
        private val baseFragment: BaseFragment<*>
    ) : () -> Unit {
        override fun invoke() = baseFragment.showSpinner()
    }

    private class DeleteAccountHideSpinner(
        private val baseFragment: BaseFragment<*>
    ) : () -> Unit {
        override fun invoke() = baseFragment.hideSpinner()
    }

    private class DeleteAccountNavLookup(
        private val fragment: DeleteAccountFragment
    ) : () -> NavBackStackEntry {
        override fun invoke(): NavBackStackEntry =
            fragment.findNavController().getBackStackEntry(R.id.app_settings_graph)
    }
}
