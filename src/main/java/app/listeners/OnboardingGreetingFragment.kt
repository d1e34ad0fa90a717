/*
 * Shows the onboarding greeting as a full-screen dialog whose layout is bound to the onboarding
 * view model shared with the host activity. Pressing back finishes the whole host activity rather
 * than just dismissing the dialog. The skip button leads to the main activity, and the continue
 * button leads to the mobile money screen. The dialog also watches the completion status: it shows
 * the spinner while work runs, finishes the onboarding activity on success and passes errors to
 * `y_2.l`.
 */
package app.listeners

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelStoreOwner
import app.binding.OnboardingBinding
import app.dialog.BaseFullScreenDialog
import app.util2.navigateTo
import app.util2.observe
import app.util2.requireBaseActivity
import app.util2.requireOnboardingActivity
import app.util2.setVisible
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel

class OnboardingGreetingFragment : BaseFullScreenDialog() {

  companion object {
    const val DEFAULT_STYLE = DialogFragment.STYLE_NORMAL
  }

  // Shared with the hosting activity
  private val viewModel: OnBoardingViewModel by lazy {
    // This is lazy, so it first runs in onCreateView. The cast throws if the fragment is detached
    // or its activity is not a ViewModelStoreOwner.
    e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)
  }

  /**
   * This is non-null only from onCreateView until onDestroyView. The safe calls below do nothing
   * outside that window.
   */
  private var binding: OnboardingBinding? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
    object : Dialog(requireBaseActivity(), theme) {
      // This finishes the host activity instead of dismissing only the dialog.
      override fun onBackPressed() {
        requireBaseActivity().finish()
      }
    }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View =
    DataBindingUtil.inflate<OnboardingBinding>(
      inflater,
      R.layout.fragment_onboarding_greeting,
      container,
      false
    ).also {
      it.setOnboardingViewModel(viewModel)
      binding = it
    }.root

  override fun onDestroyView() {
    // Clearing this first keeps the destroyed view hierarchy from being held by the fragment.
    binding = null
    super.onDestroyView()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewModel.callback = null

    // Skip is forced visible here regardless of its layout default.
    binding?.skipButtonView?.apply {
      setVisible(true)
      setOnClickListener { comeBack() }
    }

    binding?.actionButton?.setOnClickListener { nextScreen() }

    // complete end observer
    viewModel.completion.observe(
      viewLifecycleOwner,
      statusOnSpinner = requireBaseActivity()::showSpinner,
      statusOnSuccess = {
        requireBaseActivity()
        requireOnboardingActivity().finish()
      },
      statusOnError = { cause ->
        y_2.l(this@OnboardingGreetingFragment, "Error during completing onboarding: $cause")
      }
    )
  }

  /**
   * Both navigation helpers navigate with the generated directions.
   */
  private fun comeBack() = navigateTo(
    OnboardingGreetingFragmentDirections.actionFragmentOnboardingGreetingToActivityMain()
  )

  private fun nextScreen() = navigateTo(
    OnboardingGreetingFragmentDirections.actionFragmentOnboardingGreetingToFragmentMobileMoney()
  )
}
