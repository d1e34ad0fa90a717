/*
 * Asks the user to confirm a card request for the account held in the activity-shared
 * RequestCardViewModel. The subtitle names that account's displayHeader. Picking either option
 * posts a fragment result to the parent FragmentManager and then hands the choice to
 * ActionClickListener 8, so whoever listens on that key learns the confirmation step finished.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import accounts.ActionClickListener
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import databinding.FragmentRequestCardConfirmBinding
import kotlinx.coroutines.sync.e_2
import app.util.UiHelpers
import app.viewmodel.cards.RequestCardViewModel

class RequestCardConfirmFragment : Fragment() {

  companion object {
    const val DEFAULT_CODE = 0
  }

  // Shared with the hosting activity
  val accountViewModel: RequestCardViewModel by lazy(LazyThreadSafetyMode.NONE) {
    e_2.l(this, RequestCardViewModel::class, { activity as ViewModelStoreOwner }, null) as RequestCardViewModel
  }
  /**
   * The binding is non-null only between onCreateView and onDestroyView.
   */
  private var binding: FragmentRequestCardConfirmBinding? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentRequestCardConfirmBinding.inflate(inflater, container, false)
    return binding!!.root
  }

  override fun onDestroyView() {
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The account is read once, when the view is created.
    binding?.subtitleLayout?.setSubtitle(
      getString(
        R.string.request_card_confirm_message,
        accountViewModel.account?.displayHeader
      )
    )
    // The grid elements carry Boolean values: true for yes, false for no.
    binding?.optionGrid?.elements = (
      listOf(
        GridSelectableView.GridElement(
          UiHelpers.getLanguageStringValue("request_card_confirm_yes"),
          true
        ),
        GridSelectableView.GridElement(
          UiHelpers.getLanguageStringValue("request_card_confirm_no"),
          false
        )
      )
    )

    // The chosen option goes to ActionClickListener 8: yes requests the card and opens the cards
    // list, no goes back. Either choice also posts bundle_key = 2 under the result key "0"
    // (DEFAULT_CODE as a string).
    binding?.optionGrid?.setOnSelectItemListener {
      parentFragmentManager
        .apply {
          setFragmentResult(RequestCardConfirmFragment.DEFAULT_CODE.toString(), bundleOf("bundle_key" to 2))
        }
      ActionClickListener(this, 8).onClick(it)
    }
  }


}
