/*
 * The loading-started callback of the cards screen's result streams: shows the host activity's
 * spinner.
 */
package cardsui

import app.clicklistener.BaseFragment

class LoadingCallback(private val baseActivity: BaseFragment<*>) : () -> Unit {
    override fun invoke() {
        baseActivity.showSpinner()
    }
}
