/*
 * Shows the user's cards in a grid and routes actions on them to a card view model scoped to the
 * hosting activity. The list arrives through cardList, is sorted and wrapped into item view models
 * stored in cards. Each new cards value triggers detail loading for the items still missing
 * details, and each details result is written back into the item with the matching proxy number.
 * Activate, deactivate, PIN and reissue requests travel as events from the items to the view
 * model, and an activate, deactivate or reissue result reloads the whole list. All view-bound work happens
 * between onViewCreated and onDestroyView.
 */
package com.zenrador.fismobile.fragment.cards

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager
import com.zenrador.fismobile.repository.model.user.UserInfo
import com.igoe.fismobile.R
import errors.reportAndAppend as reportAndAlert
import databinding.FragmentCardsBinding
import cardsui.CardComparator
import cardsui.CardsAdapter
import cardsui.DataCallback
import cardsui.ErrorCallback
import cardsui.LoadingCallback
import dialogs.showImageAlert
import app.viewmodel.user.EventFlow
import app.util2.EqualSpacingItemDecoration
import app.util2.hide
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import kotlinx.coroutines.sync.e_2
import app.login.FeatureChecker
import app.util.UiHelpers
import app.viewmodel.cards.CardItemViewModel
import app.viewmodel.cards.CardsViewModel

class CardsFragment : Fragment(R.layout.fragment_cards) {

    /**
     * Set to null in onDestroyView; later callbacks reach it through safe calls, so they do
     * nothing once the view is gone.
     */
    private var binding: FragmentCardsBinding? = null

    //View model shared with the hosting activity
    val viewModel: CardsViewModel by lazy {
        e_2.l(this, CardsViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private val cardsService: FeatureChecker by lazy {
        e_2.k(this).get(FeatureChecker::class, null, null)
    }

    /**
     * Attaches the same activity loading and error callbacks to every result stream, so the
     * handler only receives the data case.
     */
    private fun <T> observeState(flow: EventFlow<T>, handler: (T) -> Unit) {
        flow.observe(
            viewLifecycleOwner,
            handler,
            LoadingCallback(requireBaseActivity()),
            ErrorCallback(requireBaseActivity()),
            DataCallback(this)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment instance rather than once per view, so a view rebuilt after a
        // back-stack return reuses the list held by the activity-scoped view model.
        viewModel.loadCards()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onResume() {
        try {
            viewModel.cardsLazy.value as UserInfo
        } catch (error: IllegalStateException) {
            viewModel.resetLazy.value
        }
        super.onResume()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        binding = FragmentCardsBinding.bind(view)
        binding!!.apply {

            //Set adapter and list type
            with(cardsList) {
                adapter = CardsAdapter(viewModel, cardsService)

                //Determine number of columns to use based on resources
                val spanCount = resources.getInteger(R.integer.cards_col_count)
                val spacing = resources.getDimension(R.dimen.margin).toInt()

                layoutManager = GridLayoutManager(requireContext(), spanCount)

                //With a single column the top offset is doubled
                val topOffset = if (spanCount == 1) spacing * 2 else spacing

                // With a spacing of 16 px, one column gives a top offset of 32 and several columns
                // give 16.
                addItemDecoration(EqualSpacingItemDecoration(spacing, topOffset))
            }

            // With no cards the empty view offers a card request.
            view.findViewById<View>(R.id.request_card_button).setOnClickListener { navigateUnlessCurrent(R.id.request_card_fragment) }

            //Observe model for data changes
            with(viewModel.cards) {
                // Fires on each new list value; the details handler changes item flags in place
                // without reassigning cards, so this observer does not fire again for them.
                observe(viewLifecycleOwner) { cards ->
                    cards.filter { !it.detailsLoaded }
                        .forEach { viewModel.loadDetailsEvents.value = it }
                    // The list held here comes back with a view rebuilt on return to this screen,
                    // so with no cards the empty view shows again.
                    binding?.cardsList?.visibility = if (cards.isEmpty()) View.GONE else View.VISIBLE
                    binding?.emptyView?.visibility = if (cards.isEmpty()) View.VISIBLE else View.GONE
                }
            }

            viewModel.cardList.observe(
                viewLifecycleOwner,
                {
                    //Sort the received cards and wrap each one in an item view model
                    val sorted = (it ?: emptyList()).sortedWith(CardComparator())
                    viewModel.cards.value = sorted.map { card -> CardItemViewModel(card, null, false) }
                },
                {
                    // While loading, both the empty view and the list are hidden behind the
                    // spinner.
                    requireBaseActivity().showSpinner()
                    binding?.emptyView?.hide()
                    binding?.cardsList?.hide()
                },
                {
                    requireBaseActivity().hideSpinner()
                },
                {
                    val message = requireBaseActivity().reportAndAlert(it, null, "Error loading cards: ", it)
                    y_2.l(viewModel, message)
                }
            )

            // Reloading replaces every item view model, so details and PIN state held by the old
            // items are discarded.
            observeState(viewModel.deactivateResult) {
                viewModel.loadCards()
            }

            observeState(viewModel.activateResult) {
                viewModel.loadCards()
            }

            // A reissued card's replacement is listed once made; a refused reissue shows the
            // server's error.
            observeState(viewModel.issueResult) {
                viewModel.loadCards()
            }

            observeState(viewModel.pin) {
                // A null PIN is shown as an empty string.
                this@CardsFragment.showImageAlert(
                    it ?: "",
                    UiHelpers.getLanguageStringValue("card_view_pin_title")
                )

            }


            observeState(viewModel.details) { details ->
                if (details != null) {
                    viewModel.cards.value?.let { cards ->
                        val position = cards.indexOfFirst { card -> card.card.proxyNumber == details.proxyNumber }
                        // indexOfFirst returns -1 when no item matches, so details for a card that
                        // is no longer in the list are dropped.
                        if (position >= 0) {
                            cards[position].apply {
                                this.cardDetails = details
                                detailsLoaded = true
                            }
                            // Only the changed row is redrawn, because the list value itself was
                            // not replaced.
                            binding?.cardsList?.adapter?.notifyItemChanged(position)
                        }
                    }
                }
            }

            //Dispatch load details events to view model(s)
            viewModel.loadDetailsEvents.observe(viewLifecycleOwner) {
                viewModel.loadCardDetails(it)
            }

            //Dispatch activate card events to view model
            viewModel.activateEvents.observe(viewLifecycleOwner) {
                // Activation is sent straight to the view model, while deactivation below waits
                // for confirmation.
                viewModel.activateCard(it)
            }

            //Dispatch deactivate card events to view model
            viewModel.deactivateEvents.observe(viewLifecycleOwner) {
                // The card is deactivated only from the positive button; dismissing the dialog
                // sends nothing.
                requireBaseActivity().showConfirmationAlert(
                    UiHelpers.getLanguageStringValue("card_confirm_deactivate"),
                    title = UiHelpers.getLanguageStringValue("confirm_deactivation_title"),
                    onPositive = DialogInterface.OnClickListener { _, _ ->
                        viewModel.deactivateCard(it)
                    }
                )
            }

            //Dispatch pin events of card to view model
            viewModel.pinEvents.observe(viewLifecycleOwner) {
                // The spinner is hidden first so that it is cleared even when the handler returns
                // early.
                requireBaseActivity().hideSpinner()

                // PIN events that arrive before any list exists are ignored.
                if (viewModel.cards.value == null) return@observe

                val cardItemViewModel = it.first

                // A true second value masks the PIN locally without a request; false asks the view
                // model for the PIN, and that result appears in the image alert above.
                if (it.second)
                    cardItemViewModel.pin.value = "*****"
                else
                    viewModel.getPin(cardItemViewModel)
            }

            viewModel.reissueEvents.observe(viewLifecycleOwner) { cardToReissue ->
                viewModel.reissueCard(cardToReissue)
            }
        }
    }
}
