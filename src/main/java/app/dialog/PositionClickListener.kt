/*
 * Click on a row of a list dialog, by the row's position; kind selects the list.
 * 1: a row of the language list picks that language: the activity switches to it (its strings are
 * fetched again), the profile stores it (at the server and in the profile held on the device)
 * unless an impersonating user is signed in, and the dialog closes.
 */
package app.dialog

import android.view.View
import app.util2.RequestIdGenerator
import com.google.gson.internal.f_2

class PositionClickListener(
    val position: Int,
    val kind: Int,
    val adapter: LanguagesListDialog.LanguagesAdapter
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            1 -> {
                val languageCode = adapter.values[position]
                val activity = adapter.baseActivity
                f_2.e(activity, RequestIdGenerator.getLanguageCode(), languageCode, adapter.selectedFlag)
                if (!RequestIdGenerator.isImpersonationUser()) {
                    adapter.profileViewModel.sendLanguage(languageCode)
                    // The profile held on the device carries the new preference too, so a screen
                    // that re-reads it (ActivityMain after the switch recreates it) keeps it.
                    adapter.profileViewModel.profileState.data.value?.let {
                        adapter.profileViewModel.setProfileUser(it.copy(languagePreference = languageCode))
                    }
                }
                activity.setLanguage(activity, languageCode, true, true)
                adapter.dialog?.dismiss()
            }
        }
    }
}
