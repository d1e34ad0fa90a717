/*
 * Tests an activity item's claim id against the claim number the user typed: the item passes when
 * its claim id contains the text, ignoring case.
 */
package viewmodel.accountactivity

import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import filter.FilterPredicate

class ClaimNumberFilter : FilterPredicate {
    override fun test(item: Any?, value: Any?): Boolean {
        val text = value?.toString()?.trim().orEmpty()
        if (text.isEmpty()) return true
        return (item as AccountActivityItem).claimId?.contains(text, ignoreCase = true) == true
    }
}
