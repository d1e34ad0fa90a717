/*
 * The order of the cards grid: the employee's own cards before the dependents', then by status
 * (active before inactive, lost or failed ones), then by the last four digits.
 */
package cardsui

import com.zenrador.fismobile.repository.model.cards.Card

class CardComparator : Comparator<Card> {
    override fun compare(first: Card, second: Card): Int =
        compareValuesBy(first, second, { it.dependentId != null }, { it.status.ordinal }, { it.last4Digits })
}
