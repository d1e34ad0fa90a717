/*
 * Opens the user's mail app on a new message to the given address, as the contact buttons of the
 * sign-in and registration problem screens do. Nothing happens when no mail app is installed.
 */
package app.register.ui

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View

fun openMail(view: View, email: String) {
    val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
    try {
        view.context.startActivity(intent)
    } catch (e: ActivityNotFoundException) {
    }
}
