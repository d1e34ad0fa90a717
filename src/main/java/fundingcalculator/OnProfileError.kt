/*
 * Handler built with the host activity for the funding calculator's profile reload. It sits in
 * the request's first loading slot (observe's onLoadingStarted, see LoadableRequest.observe), so it
 * runs when the reload starts and shows the activity's spinner; OnProfileLoading hides it again.
 */
package fundingcalculator

import app.clicklistener.BaseFragment

class OnProfileError(private val activity: BaseFragment<*>) : () -> Unit {
    override fun invoke() {
        activity.showSpinner()
    }
}
