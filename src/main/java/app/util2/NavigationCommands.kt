/*
 * Carries out, on the notification center, the navigation result its view model emitted for an
 * opportunity: ActionNavigation opens its destination with its extras; the shop dialog loads the
 * FSA store link, whose arrival opens the link dialog; an error message is shown by the base
 * activity.
 */
package app.util2

import app.util.UiHelpers
import com.zenrador.fismobile.fragment.notifications.NotificationCenterFragment

fun NotificationCenterFragment.handleCommand(command: NavigationResult) {
    when (command) {
        is ActionNavigation -> navigateUnlessCurrent(command.requestCode, command.extras)
        is DialogNavigation -> when (command.dialogName) {
            NotificationDialogType.SHOP_DIALOG -> viewModel.getUrl()
            else -> requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("banner_message_unable_to_get_data"))
        }
    }
}
