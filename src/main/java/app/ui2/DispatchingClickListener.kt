/*
 * Click listener shared by several screens; kind selects what a click does for its target.
 * 2: a row of AccountPreferencesFragment opens the screen of its preference type as a child.
 * 6: the interval toggle of AccountDetailsFragment shows or hides the list of intervals.
 */
package app.ui2

import android.view.View
import accounts.AccountDetailsFragment
import accounts.AccountPreferencesFragment
import app.util2.setVisible

class DispatchingClickListener private constructor(
    val kind: Int,
    val target: Any,
    val extra: Any?
) : View.OnClickListener {

    constructor(kind: Int, fragment: AccountDetailsFragment) : this(kind, fragment, null)

    constructor(fragment: AccountPreferencesFragment, kind: Int, type: AccountPreferencesFragment.PreferenceType) :
        this(kind, fragment, type)

    override fun onClick(view: View) {
        when (kind) {
            2 -> (target as AccountPreferencesFragment)
                .addChildFragment(extra as AccountPreferencesFragment.PreferenceType)
            6 -> (target as AccountDetailsFragment).binding?.intervalList?.let { intervalList ->
                intervalList.setVisible(intervalList.visibility != View.VISIBLE)
            }
        }
    }
}
