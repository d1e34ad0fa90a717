/*
 * Gives fragments one lazily fetched onboarding view model, shared through the host activity. When
 * the fragment sits inside the onboarding activity, it also watches the completion status and then
 * runs two hooks that subclasses may override.
 */
package app.listeners

import android.os.Bundle
import android.view.View
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.util2.observe
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import com.zenrador.fismobile.activity.ActivityOnboarding
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel

open class BaseFragment : Fragment() {
  // Shared with the hosting activity
  val viewModel: OnBoardingViewModel by lazy {
    e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)
  }

  /**
   * This is false when the fragment is detached, because activity is then null.
   */
  fun isInOnboardingActivity() = activity is ActivityOnboarding

  open fun onCompleteStart() { /* override me */
  }

  open fun onCompleteEnd() { /* override me */
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Outside the onboarding activity, no observer is registered and the two hooks never run.
    if (isInOnboardingActivity()) {
      viewModel.completion.observe(
        viewLifecycleOwner,
        statusOnSpinner = requireBaseActivity()::showSpinner,
        statusOnSuccess = {
          requireBaseActivity()
          requireOnboardingActivity().finish()
        },
        statusOnError = { cause ->
          y_2.l(this@BaseFragment, "Error during completing onboarding: $cause")
        }
      )
      // This calls onCompleteStart and then onCompleteEnd right away, once for each view creation.
      onCompleteStart().also { onCompleteEnd() }
    }
  }
}
