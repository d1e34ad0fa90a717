/*
 * A full-screen onboarding prompt: its continue button (ActionClickListener's default branch)
 * completes the onboarding step on screen and closes the prompt. The view model is the onboarding
 * activity's, shared with the step screens.
 */
package prompts

import androidx.lifecycle.ViewModelStoreOwner
import app.dialog.BaseFullScreenDialog
import kotlinx.coroutines.sync.e_2
import onboarding.OnBoardingViewModel

class OnBoardingDialogFragment : BaseFullScreenDialog() {

    val onBoardingViewModel: Lazy<OnBoardingViewModel> = lazy {
        e_2.l(this, OnBoardingViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
}
