/*
 * Shows the savings available for a prescription opportunity passed in the navigation arguments.
 * onCreateView first binds details built directly from the opportunity. Every onResume then starts
 * a load of savingsData for that same opportunity. The observer set up in onViewCreated rebinds
 * the layout, picks the option text and reattaches the pharmacy phone listeners on each emission.
 * dialPharmacy, reached from outside the instance, logs a call event and opens the phone dialer
 * for a pharmacy.
 */
package com.zenrador.fismobile.fragment.prescription

import app.analytics.AnalyticsEvents
import app.analytics.PharmacyParams
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.w_2
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import app.ui.click.FragmentClickListener
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionPharmacy
import com.zenrador.fismobile.repository.model.opportunity.PrescriptionSavingOption
import com.igoe.fismobile.R
import databinding.FragmentPrescriptionSavingsBinding
import errors.reportAndAppend
import app.util.UiHelpers
import androidx.navigation.NavArgsLazy as ArgumentsLazy
import prescriptionsavings.LoadSavings
import provider.ProviderViewModel
import prescriptionsavings.SavingsDetails
import savings.PrescriptionSavingsFragmentArgs
import savings.SavingsClickListener
import app.util2.getThemeColor
import app.util2.requireBaseActivity
import viewmodel.getViewModel

class PrescriptionSavingsFragment : Fragment() {
    companion object {
        /**
         * Analytics fields read savingsData.value, so before the first load completes they are
         * null. ACTION_DIAL only opens the dialer with the number filled in; the user must still
         * place the call.
         */
        fun dialPharmacy(
            fragment: PrescriptionSavingsFragment,
            pharmacy: PrescriptionPharmacy?
        ) {
            val mChoosePharmacyPhone = pharmacy?.phone
            with(fragment.requireBaseActivity().permissionViewModel) {
                logEvent(
                    AnalyticsEvents.PHARMACY_CALL,
                    PharmacyParams(
                        fragment.savingsViewModel.savingsData.value?.secondaryLabel,
                        fragment.savingsViewModel.savingsData.value?.savingsAmount(),
                        pharmacy?.latitude,
                        pharmacy?.longitude,
                        mChoosePharmacyPhone,
                        0
                    )
                )
            }
            val intent = Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$mChoosePharmacyPhone")
            }
            fragment.startActivity(intent)
        }
    }

    private var binding: FragmentPrescriptionSavingsBinding? = null

    /**
     * The arguments bundle is parsed on first access, and that access throws if the fragment was
     * created without arguments.
     */
    private val opportunityViewModel: PrescriptionSavingsFragmentArgs by ArgumentsLazy(
        PrescriptionSavingsFragmentArgs::class
    ) {
        arguments ?: error("Fragment $this has null arguments")
    }

    val savingsViewModel: ProviderViewModel by lazy {
        getViewModel(
            this,
            ProviderViewModel::class,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        binding = FragmentPrescriptionSavingsBinding.inflate(inflater, container, false)
            .apply {
                // This first binding uses only the opportunity's own fields, so the screen shows
                // values before the load in onResume finishes; the observer later replaces them.
                setSavings(
                    SavingsDetails(
                        recommendedSavings = opportunityViewModel.opportunity.savingOption,
                        savingsReason = opportunityViewModel.opportunity.newPharmacy,
                        missingDataInfo = opportunityViewModel.opportunity.newPharmacy,
                        primaryLabel = opportunityViewModel.opportunity.genericDrug,
                        secondaryLabel = opportunityViewModel.opportunity.genericDrug,
                        primaryValue = opportunityViewModel.opportunity.newPrice
                    )
                )
            }
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val savings = savingsViewModel
        val opportunity = opportunityViewModel.opportunity

        // The load runs on every resume, not only once, so data is fetched again each time the
        // user comes back to this screen.
        savings.savingsData.loadInScopeWithUser(
            y_2.g(savings),
            LoadSavings(savings, opportunity, null)
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val helpfulHint = UiHelpers.getLanguageStringValue("helpful_hint")
        val helpfulHintText = UiHelpers.getLanguageStringValue("prescription_savings_hint")
        val helpfulHintColor = getThemeColor(R.color.secondary)
        // The color covers characters 0 until helpfulHint.length of the joined text. For example,
        // a four-character hint colors the first four characters. EXCLUSIVE_EXCLUSIVE keeps the
        // span from growing if text is inserted at either edge.
        val helpfulHintSpan =
            SpannableString(w_2.c(helpfulHint, " ", helpfulHintText)).apply {
                setSpan(
                    ForegroundColorSpan(helpfulHintColor),
                    0,
                    helpfulHint.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

        with(binding) {
            this?.toolbar?.setTitle(UiHelpers.getLanguageStringValue("prescription_savings"))
            this?.hintText?.text = helpfulHintSpan
            // Set here once, while the phone listeners below are set on every data emission.
            this?.actionButton?.setOnClickListener(SavingsClickListener(this@PrescriptionSavingsFragment, 0))
        }

        savingsViewModel.savingsData.observe(
            viewLifecycleOwner,
            {
                // Null data or a null option counts as UNKNOWN, which gives no text. Any option
                // not listed here throws inside the observer.
                val reason = when (it?.recommendedSavings ?: PrescriptionSavingOption.UNKNOWN) {
                    PrescriptionSavingOption.UNKNOWN -> null
                    PrescriptionSavingOption.CARD -> {
                        UiHelpers.getLanguageStringValue("prescription_savings_use_card")
                    }
                    PrescriptionSavingOption.CARD_AND_PHARMACIES -> {
                        UiHelpers.getLanguageStringValue("prescription_savings_use_card_pharmacy")
                    }
                    PrescriptionSavingOption.CARD_AND_GENERIC -> {
                        UiHelpers.getLanguageStringValue("prescription_savings_use_card_generic")
                    }
                    PrescriptionSavingOption.CARD_AND_GENERIC_AND_PHARMACIES -> {
                        UiHelpers.getLanguageStringValue("prescription_savings_use_card_generic_pharmacy")
                    }
                    else -> {
                        throw IllegalArgumentException("Unknown savings option")
                    }
                }
                binding?.savingsOptionText?.let { v ->
                    v.visibility = if (reason == null) View.GONE else View.VISIBLE
                    reason?.let { v.text = it }
                }
                binding?.let { binder ->
                    it?.let {
                        // This replaces the details bound in onCreateView. executePendingBindings
                        // pushes the change into the views now instead of on the next frame. A
                        // null emission leaves the earlier details on screen.
                        binder.setSavings(it)
                        binder.executePendingBindings()
                    }
                }

                // setOnClickListener replaces any earlier listener, so reattaching on each
                // emission leaves exactly one listener per phone field.
                binding?.currentPharmacyTable?.pharmacyPhoneEt?.setOnClickListener(
                    FragmentClickListener(
                        this@PrescriptionSavingsFragment,
                        17
                    )
                )
                binding?.newPharmacyTable?.pharmacyPhoneEt?.setOnClickListener(
                    SavingsClickListener(
                        this@PrescriptionSavingsFragment,
                        1
                    )
                )
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                // Load failures are reported through the activity with a prefix naming this
                // screen, and the result goes to y_2.l with this fragment.
                y_2.l(
                    this@PrescriptionSavingsFragment,
                    requireBaseActivity().reportAndAppend(
                        it,
                        null,
                        "Error loading participant for prescription savings: ",
                        it
                    )
                )
            }
        )
    }
}
