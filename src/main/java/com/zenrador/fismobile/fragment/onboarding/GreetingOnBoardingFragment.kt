/*
 * Opening onboarding screen. It copies the optional "steps" list from the launching intent's
 * extras into the view model, then shows the greeting dialog. When the extras or the list are
 * missing, the view model's steps stay as they were.
 */
package com.zenrador.fismobile.fragment.onboarding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import com.igoe.fismobile.R
import app.listeners.OnboardingGreetingFragment
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingStep
import onboarding.OnBoardingViewModel
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity

class GreetingOnBoardingFragment : Fragment(R.layout.fragment_greeting_onboarding) {

    private val viewModel: OnBoardingViewModel by lazy {
        e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tmpSteps =
            requireOnboardingActivity().intent.extras?.getParcelableArrayList<OnBoardingStep>("steps")

        if (tmpSteps != null)
        {
            viewModel.steps = tmpSteps
        }

        // The greeting dialog is shown each time the view is created, including after the fragment
        // is recreated.
        requireBaseActivity().showDialog(OnboardingGreetingFragment(), false)
    }
}
