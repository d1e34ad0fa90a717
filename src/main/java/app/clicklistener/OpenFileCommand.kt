/*
 * A command sent to a screen's events: opens the file at uri in an app that views its type, with
 * read permission granted for the uri.
 */
package app.clicklistener

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class OpenFileCommand(val uri: Uri, val mimeType: String?) : (Fragment) -> Unit {
    override fun invoke(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, mimeType)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        if (intent.resolveActivity(fragment.requireContext().packageManager) != null) {
            fragment.startActivity(intent)
        }
    }
}
