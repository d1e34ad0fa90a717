/*
 * Editing the conditions the funding calculator counts; in onboarding it is the add-condition step,
 * whose submit moves the onboarding on (through ActionClickListener).
 */
package com.zenrador.fismobile.fragment.fundingCalculator

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel

class FundingCalculatorEditConditionFragment : Fragment() {

    private val onBoardingViewModel: OnBoardingViewModel by lazy {
        e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    fun viewModel(): OnBoardingViewModel = onBoardingViewModel
}
