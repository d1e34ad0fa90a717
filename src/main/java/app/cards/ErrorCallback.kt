/*
 * The loading-finished callback of the cards screen's result streams (passed after
 * LoadingCallback): hides the host activity's spinner, whether the request ended in a result or
 * an error.
 */
package cardsui

import app.clicklistener.BaseFragment

class ErrorCallback(private val baseActivity: BaseFragment<*>) : () -> Unit {
    override fun invoke() {
        baseActivity.hideSpinner()
    }
}
