/*
 * Shows a screen for reporting a card as lost or stolen, optionally asking whether a replacement
 * card should be issued. The card arrives in the fragment arguments as a CardItemViewModel. The
 * two buttons send the report through CardViewModel, and when its cardState succeeds the screen
 * closes and the card list held in the activity-shared CardsViewModel is reloaded. The yes/no
 * replacement grid and the reissue text are offered only when the card can be reissued and
 * FeatureChecker allows the matching request type. The reissue text itself is loaded into
 * CardsViewModel and observed here.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import databinding.FragmentCardReportLostStolenBinding
import app.util2.hide
import app.util2.requireBaseActivity
import app.util2.setVisible
import app.login.FeatureChecker
import app.coroutines.CardRequestType
import html.HtmlText
import kotlinx.coroutines.sync.e_2
import resolver.ViewModelResolver as OwnerViewModels
import app.util.UiHelpers
import app.viewmodel.cards.CardItemViewModel
import app.viewmodel.cards.CardViewModel
import app.viewmodel.cards.CardsViewModel
import app.viewmodel.cards.LoadCardReissueTextLambda

class ReportLostStolenCardFragment : Fragment() {

  companion object {
    const val DEFAULT_CODE = 0
  }

  /**
   * The arguments must hold a CardItemViewModel keyed by its class name, or the first access
   * throws on the !!.
   */
  val cardArgs: CardItemViewModel by lazy {
    requireArguments().getParcelable<CardItemViewModel>(CardItemViewModel::class.java.name)!!
  }
  /**
   * This lazy is unsynchronized; it is read only from view callbacks in this class.
   */
  val cardDetailsViewModel: CardViewModel by lazy(LazyThreadSafetyMode.NONE) {
    OwnerViewModels.getViewModel(this, CardViewModel::class, null) as CardViewModel
  }
  // Shared with the hosting activity
  private val reissueViewModel: CardsViewModel by lazy(LazyThreadSafetyMode.NONE) {
    e_2.l(this, CardsViewModel::class, { activity as ViewModelStoreOwner }, null) as CardsViewModel
  }
  private val cardRules: FeatureChecker by lazy(LazyThreadSafetyMode.NONE) {
    e_2.k(this).get<FeatureChecker>(FeatureChecker::class, null, null) as FeatureChecker
  }
  var binding: FragmentCardReportLostStolenBinding? = null
  /**
   * A value of 1 means "yes, reissue", and "no" (0) is the default. The buttons therefore request
   * a replacement only when the user picks "yes".
   */
  private val reissueOptions: List<GridSelectableView.GridElement> by lazy {
    val yes = GridSelectableView.GridElement(
      label = UiHelpers.getLanguageStringValue("request_card_confirm_yes"),
      value = 1,
      selectionType = GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
    )
    val no = GridSelectableView.GridElement(
      label = UiHelpers.getLanguageStringValue("request_card_confirm_no"),
      value = 0,
      selectionType = GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW,
      isDefault = true
    )
    listOf(yes, no)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentCardReportLostStolenBinding.inflate(inflater, null, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    // After this, every binding?. call in the listeners and observers does nothing, so late
    // callbacks do not touch a destroyed view.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding?.issueTitle?.text = HtmlText.parse(UiHelpers.getLanguageStringValue("card_report_lost_stolen_issue_new"), 0)
    binding?.titleLayout?.setSubtitle(
      getString(
        R.string.card_report_lost_stolen_message,
        cardArgs.card.last4Digits
      )
    )

    binding?.lostButton?.setOnClickListener {
      // A selection of 0 or null gives replacement = false; only 1 gives true.
      cardDetailsViewModel.reportLostCard(
        card = cardArgs,
        replacement = binding?.cardGrid?.selectValue<Int>() == 1
      )
    }

    binding?.stolenButton?.setOnClickListener {
      cardDetailsViewModel.reportStolenCard(
        card = cardArgs,
        replacement = binding?.cardGrid?.selectValue<Int>() == 1
      )
    }

    // Missing card details are treated as not reissuable.
    val canReissue = (cardArgs.cardDetails?.canReissue) ?: false
    // A card with a dependentId is checked against the dependent-card permission, and any other
    // card against the new-card permission.
    val createCardType = if (cardArgs.card.dependentId != null) {
      CardRequestType.CreateDependentCard
    } else {
      CardRequestType.RequestNewCard
    }
    // Both conditions are required. Otherwise the title, grid and reissue text are hidden, and the
    // buttons still report the card.
    if (cardRules.isEnabled(createCardType) && canReissue) {
      binding?.cardGrid?.elements = reissueOptions
    } else {
      binding?.issueTitle?.hide()
      binding?.cardGrid?.hide()
      binding?.reissueText?.hide()
    }

    // The text is shown when it is non-blank or when reissueTextEnabled is true. A null result
    // makes both checks false and hides the view. On an error the view is hidden and the API error
    // is shown.
    reissueViewModel.reissueText.observe(
      viewLifecycleOwner,
      onChanged = {
        val reissueText = it?.reissueText.let { !it.isNullOrBlank() } ||
                it?.reissueTextEnabled == true
        val text = it?.reissueText
        if (reissueText) {
          binding?.reissueText?.setVisible()
          binding?.reissueText?.text = text
        } else {
          binding?.reissueText?.hide()
        }
      },
      onError = {
        binding?.reissueText?.hide()
        requireBaseActivity().showApiError(it, null)
        y_2.l(this, "Unable to load card reissue text")
      },
      onLoadingStarted = requireBaseActivity()::showSpinner,
      onLoadingFinished = requireBaseActivity()::hideSpinner
    )
    // When the card cannot be reissued, no text is loaded and the view stays hidden.
    if (canReissue && cardRules.isEnabled(createCardType)) {
      // Starts loading the reissue text in the view model's scope
      reissueViewModel.reissueText.loadInScopeWithUser(
        y_2.g(reissueViewModel),
        LoadCardReissueTextLambda(reissueViewModel)
      )
    }

    // This one observer serves both the lost and the stolen request. On success it leaves the
    // screen and refreshes the shared card list. On an error it shows the API error and stays on
    // this screen.
    cardDetailsViewModel.cardState.observe(
      viewLifecycleOwner,
      onChanged = {
        requireBaseActivity().onBackPressed()
        reissueViewModel.loadCards()
      },
      onError = { ex ->
        requireBaseActivity().showApiError(ex, null)
        val message = "Report stolen card error: "
        y_2.l(this, "${message}$ex")
      },
      onLoadingStarted = requireBaseActivity()::showSpinner,
      onLoadingFinished = requireBaseActivity()::hideSpinner
    )
  }


}
