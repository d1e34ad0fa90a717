/*
 * Navigation checks and moves from a fragment or the base activity: whether a destination is on
 * the back stack, and navigating only when the destination is not already the current one.
 */
package navigation

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.clicklistener.BaseFragment

fun Fragment.isInBackStack(destinationId: Int): Boolean =
    try {
        findNavController().getBackStackEntry(destinationId)
        true
    } catch (e: IllegalArgumentException) {
        false
    }

fun BaseFragment<*>.navigateIfNew(destinationId: Int) {
    BaseFragment.navigateIfNew(this, destinationId)
}
