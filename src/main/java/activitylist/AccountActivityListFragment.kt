/*
 * The account activity list. Like the details screen, it can show a receipt preview over the list;
 * closeList leaves or enters that preview.
 */
package activitylist

import androidx.fragment.app.Fragment

class AccountActivityListFragment : Fragment() {

    var previewMode = false

    var previewIsPdf = false

    fun closeList(preview: Boolean, isPdf: Boolean) {
        previewMode = preview
        previewIsPdf = isPdf
    }
}
