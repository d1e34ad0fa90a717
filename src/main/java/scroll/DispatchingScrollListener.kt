/*
 * Scroll listener of the account pages (11 contributions, 12 account details, 14 investments):
 * like the HSA advance page, a page that scrolls lets the activity start its postponed enter
 * transition.
 */
package scroll

import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment

class DispatchingScrollListener(val kind: Int, val fragment: Fragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        fragment.activity?.startPostponedEnterTransition()
    }
}
