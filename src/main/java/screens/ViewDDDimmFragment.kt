/*
 * A scrolling form screen: reaching the bottom of its scroll view clears the focused input
 * (CallbackDispatcher watches the scroll view).
 */
package screens

import androidx.fragment.app.Fragment

class ViewDDDimmFragment : Fragment()
