/*
 * A scrolling screen that reports Action.SCROLLED_TO_END once, when the reader first reaches its
 * bottom (CallbackDispatcher watches its scroll view and sets scrolledToEnd).
 */
package screens

import androidx.fragment.app.Fragment

class TDHierarchyParentFragment : Fragment() {
    /** Whether the end of the content has been reached, so the action is sent only once. */
    var scrolledToEnd = false
}
