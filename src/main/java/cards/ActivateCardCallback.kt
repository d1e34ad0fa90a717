/*
 * Result of the activate-card dialog built by CallbackObserver (buttons later, activate): only the
 * activate button (index 1) activates the card; later and dismissal do nothing.
 */
package cards

import app.viewmodel.cards.CardItemViewModel
import com.zenrador.fismobile.fragment.cards.CardsFragment

class ActivateCardCallback(
    private val fragment: CardsFragment,
    private val card: CardItemViewModel
) : (Int) -> Any? {

    override fun invoke(button: Int): Any? {
        if (button == 1) {
            fragment.viewModel.activateCard(card)
        }
        return Unit
    }
}
