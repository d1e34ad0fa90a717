/*
 * Shows the user's contact details: it starts loading the employee contact, then fills the notes,
 * URL and phone views from the result, hiding any section whose text is blank. The phone number
 * falls back to a string resource when the contact has none. It is formatted as a US number when
 * it matches the platform phone pattern. Address and email sections depend only on fixed resources
 * and configuration and are set up once when the view is created. Load errors are reported through
 * IntHashMixer.reportAndAppend and the resulting message is passed to y_2.l.
 */
package com.zenrador.fismobile.fragment.contactus

import android.os.Bundle
import android.telephony.PhoneNumberUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import binding.ContactUsBinding
import com.zenrador.fismobile.repository.model.contactus.EmployeeContact
import com.igoe.fismobile.R
import app.util.UiHelpers
import contact.PaymentViewModel
import contact.loadEmployeeContact
import app.util3.IntHashMixer
import accounts.ActionClickListener as ClickAction
import viewmodel.getViewModel as resolveViewModel
import links.LinkClickHandler
import app.util2.confirmMapDirections
import app.util2.requireBaseActivity
import app.util2.setLinkifiedText

class ContactUsFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView; every later use goes through null-safe
     * calls.
     */
    var binding: ContactUsBinding? = null

    private val viewModel by lazy {
        resolveViewModel(this, PaymentViewModel::class, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The load runs in the view model's scope, and its result reaches bindViewItems through
        // the observer registered below. Signed out (the sign-in activity's contact page) there is
        // no employee to ask about, and the page keeps the app's own contact details.
        if (requireBaseActivity(this).sessionManager.userInfo != null) {
            viewModel.employeeContact.loadInScopeWithUser(viewModel.viewModelScope) { userInfo, _ ->
                viewModel.loadEmployeeContact(userInfo)
            }
        }

        fun bindViewItems(employeeContact: EmployeeContact?) {
            // A null contact or missing field becomes an empty string, which hides the matching
            // container.
            val notes = employeeContact?.contactNotes.orEmpty()
            binding?.notesText?.text = notes
            binding?.notesContainer?.isVisible = notes.isNotBlank()
            val url = employeeContact?.contactURL.orEmpty()
            binding?.urlText?.text = url
            binding?.urlContainer?.isVisible = url.isNotBlank()

            // The contact's phone takes precedence, and the resource number is used only when it
            // is empty.
            var number = employeeContact?.contactPhone.orEmpty()
            if (number.isEmpty()) {
                number = getString(R.string.contact_us_phone)
            }
            // Example: 5551234567 matches the pattern and is shown with US grouping. Text the
            // pattern rejects is shown as is. A whitespace-only phone passes the isEmpty check but
            // is blank, so it falls to the resource number.
            if (Patterns.PHONE.matcher(number).matches()) {
                binding?.phoneText?.text = PhoneNumberUtils.formatNumber(number, "US")
            } else if (number.isNotBlank()) {
                binding?.phoneText?.text = number
            } else {
                binding?.phoneText?.text = getString(R.string.contact_us_phone)
            }
            // Linkified after the text is final, so the clickable link matches the number on
            // screen.
            binding?.phoneText?.setLinkifiedText(
                binding?.phoneText?.text.toString(),
                true,
                LinkClickHandler(this)
            )
        }

        // On failure, the error is reported with a prefix and the returned message is passed to
        // y_2.l.
        viewModel.employeeContact.observe(
            viewLifecycleOwner,
            ::bindViewItems,
            requireBaseActivity(this)::showSpinner,
            requireBaseActivity(this)::hideSpinner
        ) { apiError ->
            val errorMessage = IntHashMixer.reportAndAppend(
                requireBaseActivity(this),
                apiError,
                null,
                "Error during loading employeeContact data: ",
                apiError
            )
            y_2.l(this, errorMessage)
        }

        // Runs once during view creation, so the phone linkify here acts on whatever text the view
        // holds then; bindViewItems linkifies again when contact data arrives.
        fun configureTextViews() {
            binding?.phoneText?.setLinkifiedText(
                binding?.phoneText?.text.toString(),
                true,
                LinkClickHandler(this)
            )
            // Address visibility depends only on the string resource, not on the loaded contact.
            binding?.addressContainer?.isVisible = getString(R.string.contact_us_address).isNotBlank()
            binding?.addressText?.setLinkifiedText(
                binding?.addressText?.text.toString(),
                true
            ) {
                // Tapping the address asks for confirmation before opening map directions to the
                // resource address.
                requireBaseActivity(this).confirmMapDirections(
                    getString(R.string.contact_us_address)
                )
            }
            // The email row is shown only when the language table supplies a non-blank
            // contact_us_email value.
            binding?.emailContainer?.isVisible =
                UiHelpers.getLanguageStringValue("contact_us_email").isNotBlank()
            binding?.urlText?.setOnClickListener(ClickAction(this, 9))
        }
        configureTextViews()
    }
}
