/*
 * The find care provider details screen: the provider picked in the search results (the shared
 * ProviderSearchViewModel's selectedProvider) with its name, details and one of its locations.
 * Tapping the address asks to open map directions and a long press copies it; the locations
 * button picks another location and scrolls down to it; the insurances button opens the accepted
 * insurances, or the insurance carrier flow while the user has no plan chosen; the home button
 * (FragmentClickListener 21) goes to the home screen.
 */
package com.zenrador.fismobile.fragment.providers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.binding.ProviderDetailsBinding
import app.provider.OpenAllInsurancesAction
import app.provider.OpenInsuranceCarrierGraphAction
import app.provider.ProviderActionHandler
import app.provider.ProviderLocationSelectHandler
import app.provider.ProviderTextHandler
import app.provider.ScrollToBottomAction
import app.ui.click.FragmentClickListener
import app.viewmodel.user.ProviderSearchViewModel
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.provider.Location
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class ProviderDetailsFragment : Fragment() {

    /**
     * What the user can do with a location's address.
     */
    enum class ProviderAction { COPY, OPEN_MAP }

    private val searchViewModel: ProviderSearchViewModel by sharedViewModel()

    /**
     * Set only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: ProviderDetailsBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_provider_details, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = searchViewModel.selectedProvider.get()
        binding?.nameText?.text = item?.name?.get()
        ProviderTextHandler(this).invoke(item?.details?.get() ?: item?.specialitiesText?.get())
        (item?.nearestLocation?.get() ?: item?.locations?.firstOrNull())?.let { setLocation(this, it) }

        val locations = item?.locations.orEmpty()
        binding?.locationsButton?.isVisible = locations.size > 1
        binding?.locationsButton?.setOnClickListener {
            AlertDialog.Builder(requireContext())
                .setItems(locations.map { it.address }.toTypedArray()) { _, which ->
                    ProviderLocationSelectHandler(this).invoke(locations[which])
                    binding?.scrollView?.post { ScrollToBottomAction(this).invoke() }
                }
                .show()
        }
        binding?.insurancesButton?.setOnClickListener {
            if (item?.selectedInsurance?.get() != null) {
                OpenAllInsurancesAction(this).invoke()
            } else {
                OpenInsuranceCarrierGraphAction(this).invoke()
            }
        }
        binding?.homeButton?.setOnClickListener(FragmentClickListener(this, 21))
    }

    companion object {
        /**
         * Shows [location]: its address, which opens map directions on a tap and is copied on a
         * long press, and its first phone number.
         */
        @JvmStatic
        fun setLocation(fragment: ProviderDetailsFragment, location: Location) {
            val binding = fragment.binding ?: return
            val onAction = ProviderActionHandler(fragment, location)
            binding.addressText.text = location.address
            binding.addressText.setOnClickListener { onAction.invoke(ProviderAction.OPEN_MAP) }
            binding.addressText.setOnLongClickListener {
                onAction.invoke(ProviderAction.COPY)
                true
            }
            val phone = location.phoneNumbers.firstOrNull()?.phone
            binding.phoneText.text = phone
            binding.phoneText.isVisible = !phone.isNullOrBlank()
        }

        /**
         * Shows the provider's details text; blank text hides the row.
         */
        @JvmStatic
        fun setText(fragment: ProviderDetailsFragment, text: String?) {
            val binding = fragment.binding ?: return
            binding.detailsText.text = text
            binding.detailsText.isVisible = !text.isNullOrBlank()
        }
    }
}
