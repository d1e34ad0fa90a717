/*
 * Shows the accounts a user can choose from when requesting a card, and switches between a loading
 * indicator and an account grid as the account list loads. The layout is inflated in onCreateView
 * and wired in onViewCreated. onDestroyView drops the binding, so every later use goes through
 * safe calls. The observe callbacks share the layout: onStart shows the spinner and hides the
 * grid, onFinish stops the spinner, onComplete shows and fills the grid, and onError reports the
 * failure through the base activity.
 */
package com.zenrador.fismobile.fragment.cards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.viewmodel.account.AccountViewModel
import binding.RequestCardBinding
import app.viewmodel.cards.RequestCardViewModel
import app.clicklistener.ClickHandler
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import app.util2.requireBaseActivity
import resolver.ViewModelResolver

class RequestCardFragment : Fragment() {
    companion object {
        const val INITIAL_STATE = 0
    }

    /**
     * Set in onCreateView and cleared in onDestroyView, so observer callbacks that run after the
     * view is gone change nothing.
     */
    private var binding: RequestCardBinding? = null
    private val accountViewModel: AccountViewModel by lazy {
        ViewModelResolver.resolve(this, AccountViewModel::class, null)
    }
    val cardViewModel: RequestCardViewModel by lazy {
        e_2.l(this, RequestCardViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_request_card, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding is not held past the view's lifetime.
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.accountsGrid?.setOnSelectItemListener(ClickHandler(13, this))
        // Observed with viewLifecycleOwner, so the callbacks stop when the view is destroyed
        // rather than when the fragment is.
        accountViewModel.accounts.observe(viewLifecycleOwner, onLoadingStarted = {
            binding?.loadingIndicator?.run {
                visibility = View.VISIBLE
                isAnimating = true
                animator?.start()
            }
            binding?.accountsGrid?.visibility = View.GONE
        }, onLoadingFinished = {
            binding?.loadingIndicator?.run {
                visibility = View.GONE
                isAnimating = false
                animator?.cancel()
            }
        }, onChanged = { accounts ->
            binding?.accountsGrid?.run {
                visibility = View.VISIBLE
                // A null account list becomes an empty grid. Each element pairs the account's
                // displayHeader with the account itself, which is what the select listener later
                // receives.
                elements = accounts.orEmpty().map { GridSelectableView.GridElement(it.displayHeader, it) }
            }
        }, onError = { ex ->
            requireBaseActivity().showApiError(ex, null)
            y_2.l(this, "Error loading accounts")
        })
    }
}
