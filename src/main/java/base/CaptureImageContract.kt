/*
 * Takes a receipt photo with the camera app into the given uri, and hands back that uri when a
 * photo was saved, or null when the user backs out.
 */
package base

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

class CaptureImageContract : ActivityResultContract<Uri, Uri?>() {
    private val takePicture = ActivityResultContracts.TakePicture()
    private var target: Uri? = null

    override fun createIntent(context: Context, input: Uri): Intent {
        target = input
        return takePicture.createIntent(context, input)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? =
        target.takeIf { takePicture.parseResult(resultCode, intent) }
}
