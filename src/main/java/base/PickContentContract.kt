/*
 * Opens a picker for a receipt file and hands back the picker's result intent (whose data is the
 * picked file), or null when the user backs out. kind 1 picks images from the gallery, kind 0
 * picks a document (PDF, image or office file). The launch input allows picking several files.
 */
package base

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

open class PickContentContract(private val kind: Int) : ActivityResultContract<Boolean, Intent?>() {

    override fun createIntent(context: Context, input: Boolean): Intent {
        val intent = if (kind == 1) {
            Intent(Intent.ACTION_GET_CONTENT).setType("image/*")
        } else {
            Intent(Intent.ACTION_OPEN_DOCUMENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType("*/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, DOCUMENT_TYPES)
        }
        return intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Intent? =
        intent.takeIf { resultCode == Activity.RESULT_OK }

    private companion object {
        val DOCUMENT_TYPES = arrayOf(
            "application/pdf",
            "image/*",
            "application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
            "application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
        )
    }
}
