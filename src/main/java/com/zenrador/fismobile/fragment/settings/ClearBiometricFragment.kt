/*
 * Lets the user switch biometric sign-in for the saved user. The view model is scoped to the
 * app_settings_graph back stack entry, so it is shared with the other settings screens. When the
 * view is created, the fragment reads the user name from that view model, checks that the device
 * can authenticate and that a decrypt cipher can be built, and only then reveals the switch. The
 * switch is preset from stored user settings, and its changes go to a FragmentCheckedListener.
 */
package com.zenrador.fismobile.fragment.settings

import android.os.Bundle
import android.view.View
import androidx.biometric.BiometricManager
import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import binding.FragmentClearBiometricBinding
import com.igoe.fismobile.R
import viewmodel.ext.getViewModel
import app.settings.AppSettingsViewModel
import app.fragment.listeners.FragmentCheckedListener
import app.util2.RsaKeyHelper as BiometricKeyHelper
import app.util2.getUserSettings
import app.util2.RequestIdGenerator.appSettingsPrefs as preferences
import app.util2.setVisibleOrGone

class ClearBiometricFragment : Fragment(R.layout.fragment_clear_biometric) {
    private var binding: FragmentClearBiometricBinding? = null
    @JvmField
    val viewModel: Lazy<AppSettingsViewModel> = lazy { AppSettingsNavLookup(this)().getViewModel(AppSettingsViewModel::class) }
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentClearBiometricBinding.bind(view)
        // Without a user name the method returns before any visibility or listener is set.
        val userIndex = viewModel.value.currentUsername.value as String? ?: return
        // The field was assigned just above, so this local copy cannot be null here.
        val binding = binding!!
        val canUseBiometric =
            BiometricManager.from(requireActivity()).canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
        // The key check only runs when the device can authenticate
        val biometricEnabled =
            canUseBiometric &&
                try {
                    // Building the cipher serves as a probe. Any exception it throws makes
                    // biometrics count as not enabled.
                    BiometricKeyHelper.createDecryptCipher()
                    true
                } catch (e: Exception) {
                    false
                }
        // The switch container is shown only when the probe succeeded and the SAVE_USER preference
        // is true. An absent preference reads as false.
        if (biometricEnabled && preferences.getBoolean("SAVE_USER", false)) {
            binding.useBiometricContainer.setVisibleOrGone(true)
            val userSettings = userIndex.getUserSettings(false)
            // Missing user settings read as off.
            val useBiometric = userSettings?.useBiometric ?: false
            binding.useBiometricSwitch.apply {
                isChecked = useBiometric
                setOnCheckedChangeListener(FragmentCheckedListener(this@ClearBiometricFragment, 1))
            }
        }
    }

    /**
     * The view model delegate invokes this when the view model is first needed, so the nav
     * controller lookup happens then, not at construction. getBackStackEntry throws if
     * app_settings_graph is not on the back stack.
     */
    private class AppSettingsNavLookup(
        private val fragment: ClearBiometricFragment
    ) : () -> NavBackStackEntry {
        override fun invoke(): NavBackStackEntry =
            fragment.findNavController().getBackStackEntry(R.id.app_settings_graph)
    }
}
