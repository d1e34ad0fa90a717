/*
 * Hosts the onboarding navigation graph in onboarding_content_container, wires the close button to
 * a ClickHandler, and lets callers start the onboarding work through launchOnboardingFlow. Back
 * steps up the navigation stack and closes the screen once there is nothing left to go up to.
 */
package com.zenrador.fismobile.activity

import android.os.Bundle
import androidx.biometric.y_2
import app.clicklistener.BaseFragment
import app.clicklistener.ClickHandler
import app.clicklistener.DestinationChangedListener
import app.binding.ActivityOnboardingBinding2
import com.google.firebase.crashlytics.internal.common.a0_2
import com.igoe.fismobile.R
import androidx.navigation.NavController as NavigationController
import onboarding.OnBoardingViewModel
import viewmodel.getViewModel

class ActivityOnboarding :
  BaseFragment<ActivityOnboardingBinding2>(R.layout.activity_onboarding) {
      override fun createNavController(): NavigationController {
          val navController = a0_2.d(this, R.id.onboarding_content_container)
          navController.addOnDestinationChangedListener(DestinationChangedListener(this, 1))
          return navController
      }
  /**
   * Created on first use, so launchOnboardingFlow and every later caller share one instance.
   */
  private val mViewModel: OnBoardingViewModel by lazy { getViewModel(this, OnBoardingViewModel::class, null) }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    binding?.closeButton?.setOnClickListener(ClickHandler(1, this))
  }

  fun launchOnboardingFlow() {
    // Runs the onboarding block in the view model's coroutine scope
    val scope = y_2.g(mViewModel)
    mViewModel.taskLauncher.loadInScope(scope) { mViewModel.showNextStep(this) }
  }

    /**
     * Steps back in the onboarding flow, as Back does (the skip buttons of the onboarding screens).
     */
    fun goBack() = onBackPressed()

    override fun onBackPressed() {
        // navigateUp returns false at the start destination, and only then does the screen finish.
        if (!this.navController.navigateUp()) finish()
    }

    /** Told by DialogClickListener after the dialog is dismissed; confirming ends the session. */
    fun onDialogConfirmed() {
        logout()
    }
}
