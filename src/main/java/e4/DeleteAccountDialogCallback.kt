/*
 * Answer of the delete-account confirmation dialog, whose buttons are No then Yes: Yes deletes
 * the user's stored sign-in data through the settings view model; No does nothing.
 */
package e4

import com.zenrador.fismobile.fragment.settings.DeleteAccountFragment

class DeleteAccountDialogCallback(private val fragment: DeleteAccountFragment) : (Int) -> Any? {
    override fun invoke(which: Int): Any? {
        if (which == 1) {
            fragment.viewModel.value.deleteAccount()
        }
        return null
    }
}
