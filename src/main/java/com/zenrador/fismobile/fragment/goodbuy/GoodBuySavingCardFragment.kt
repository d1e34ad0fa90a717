/*
 * Shows the GoodBuy prescription savings card of the medicine cabinet's participant: its member id,
 * help line, the pharmacy of the participant's prescriptions and the card's BIN and web site.
 * Tapping the phone number dials it, the savings card opens the card's web site, the pharmacy card
 * leads on to the medicine cabinet, and the wallet button saves the card to the wallet. The layout
 * is shared with the ways to save's savings card page, whose next button leads here.
 */
package com.zenrador.fismobile.fragment.goodbuy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import androidx.fragment.app.Fragment
import accounts.ActionClickListener
import accounts.ClickRouter
import app.binding.GoodbuyRxCardBinding
import app.clicklistener.ClickHandler
import app.util.UiHelpers
import com.google.android.gms.wallet.Wallet
import com.google.android.gms.wallet.WalletObjectsClient
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.drugs.DrugParticipant
import app.util2.requireBaseActivity
import app.viewmodel.user.LocationItem
import medicinecabinet.MedicineCabinetViewModel
import viewmodel.getViewModel

class GoodBuySavingCardFragment : Fragment() {

    /**
     * Set only between onCreateView and onDestroyView.
     */
    @JvmField
    var binding: GoodbuyRxCardBinding? = null

    /**
     * Shared with the medicine cabinet screens through the activity, so the participant loaded
     * there is the one whose card is shown.
     */
    private val cabinetViewModel: MedicineCabinetViewModel by lazy {
        getViewModel(requireActivity(), MedicineCabinetViewModel::class, null)
    }

    /**
     * Saves the card to the wallet (ClickRouter 14); made in onCreate, once the activity is known.
     */
    lateinit var walletClient: WalletObjectsClient

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        walletClient = Wallet.getWalletObjectsClient(requireActivity(), Wallet.WalletOptions.Builder().build())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = GoodbuyRxCardBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        for (id in intArrayOf(R.id.card_id, R.id.phone_label, R.id.phone_number, R.id.add_to_wallet_button)) {
            view.findViewById<View>(id).visibility = View.VISIBLE
        }
        binding?.nextButton?.visibility = View.GONE
        (binding?.phoneNumber as? TextView)?.text = getString(R.string.savings_card_phone)
        binding?.savingsCard?.apply {
            totalSavingsText.text = getString(R.string.savings_card_title)
            annualSavingsText.text = getString(R.string.savings_card_bin, getString(R.string.goodbuyrxcard_bin))
            currentSavingText.text = getString(R.string.savings_card_site, getString(R.string.goodbuyrxcard_site))
            futureSavingText.visibility = View.GONE
        }
        binding?.phoneNumber?.let { it.setOnClickListener(ClickRouter(this, 13, it)) }
        binding?.savingsCard?.root?.setOnClickListener(ActionClickListener(this, 20))
        binding?.pharmacyCard?.root?.setOnClickListener(ClickHandler(22, this))
        // The wallet needs the participant's card id, so the button only works once one is loaded;
        // opened from the menu before the medicine cabinet, the participant is loaded here.
        val loaded = cabinetViewModel.participant.get()
        if (loaded != null) {
            showCard(view, loaded)
        } else {
            val host = requireBaseActivity()
            cabinetViewModel.drugsLoader.observe(
                viewLifecycleOwner,
                { participant: DrugParticipant ->
                    cabinetViewModel.participant.set(participant)
                    showCard(view, participant)
                },
                host::showSpinner,
                host::hideSpinner,
                { host.showApiError(it) }
            )
            cabinetViewModel.drugsLoader.loadInScopeWithUser(cabinetViewModel.viewModelScope) { _, _ ->
                cabinetViewModel.participantProvider.updateParticipant(DrugParticipant())
            }
        }
    }

    private fun showCard(view: View, participant: DrugParticipant) {
        view.findViewById<TextView>(R.id.card_id)?.text =
            UiHelpers.getLanguageStringValue("goodbuy_card_member_id").format(participant.rxCardId?.toString().orEmpty())
        view.findViewById<View>(R.id.add_to_wallet_button)
            ?.setOnClickListener(ClickRouter(this, 14, participant))
        // The pharmacy of the first prescription that has one; with none, the card asks for one.
        val pharmacy = participant.prescriptions.orEmpty().firstNotNullOfOrNull { it.pharmacy }
        binding?.pharmacyCard?.apply {
            if (pharmacy != null) {
                setItem(LocationItem.SearchResultFactory.fromPharmacy(requireContext(), pharmacy))
                executePendingBindings()
            } else {
                pharmacyName.text = getString(R.string.savings_card_choose_pharmacy)
            }
            for (detail in listOf(pharmacyPhone, pharmacyAddress, pharmacyDistance)) {
                detail.visibility = if (pharmacy == null) View.GONE else View.VISIBLE
            }
        }
    }
}
