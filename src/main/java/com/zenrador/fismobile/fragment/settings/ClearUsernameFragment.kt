/*
 * Shows HTML instructions for clearing the saved user name and hands the clear button to a
 * ClickRouter together with this fragment and the binding. The view model is scoped to the
 * app_settings_graph back stack entry, like the other settings screens.
 */
package com.zenrador.fismobile.fragment.settings

import accounts.ClickRouter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import binding.FragmentClearUsernameBinding
import com.igoe.fismobile.R
import html.HtmlText
import app.util.UiHelpers.getLanguageStringValue
import viewmodel.ext.getViewModel
import app.settings.AppSettingsViewModel

class ClearUsernameFragment : Fragment(R.layout.fragment_clear_username) {
    @JvmField
    val viewModel: Lazy<AppSettingsViewModel> = lazy { ClearUsernameNavLookup(this)().getViewModel(AppSettingsViewModel::class) }
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding lives only in this block, so nothing keeps the view alive after
        // onDestroyView.
        FragmentClearUsernameBinding.bind(view).also { binding ->
            binding.instructionsText.text = HtmlText.fromHtml(
                getLanguageStringValue("settings_clear_username_instructions"),
                0
            )
            binding.clearButton.setOnClickListener(ClickRouter(this, 22, binding))
        }
    }

    /**
     * Resolved by the view model delegate on first access, and it throws if app_settings_graph is
     * not on the back stack.
     */
    private class ClearUsernameNavLookup(
        private val fragment: ClearUsernameFragment
    ) : () -> NavBackStackEntry {
        override fun invoke(): NavBackStackEntry =
            fragment.findNavController().getBackStackEntry(R.id.app_settings_graph)
    }
}
