/*
 * Orders the FAQ screen's rows alphabetically by question, ignoring case; rows without a question
 * come first.
 */
package sorting

import com.zenrador.fismobile.fragment.faq.FaqFragment

class FaqItemComparator : Comparator<FaqFragment.CollapsibleFaqItem> {
    override fun compare(a: FaqFragment.CollapsibleFaqItem, b: FaqFragment.CollapsibleFaqItem): Int =
        compareValues(a.faqItem.infoName?.lowercase(), b.faqItem.infoName?.lowercase())
}
