/*
 * The error callback of the cards screen's result streams: shows the API error through the
 * fragment's host activity.
 */
package cardsui

import app.util2.requireBaseActivity
import com.zenrador.fismobile.api.exception.ApiException
import com.zenrador.fismobile.fragment.cards.CardsFragment

class DataCallback(private val fragment: CardsFragment) : (ApiException) -> Unit {
    override fun invoke(error: ApiException) {
        fragment.requireBaseActivity().showApiError(error, null)
    }
}
