/*
 * Base of the screens that show a web portal in a WebView (the claims and investment portals).
 * Subclasses supply the WebView, the name of the portal's iframe, and what to do with the files
 * and pictures the user picks. The page asks for them through the AndroidShsa JavaScript
 * interface (chooseFile, takePicture): the base opens the system file picker or the camera, and
 * FileChooserLauncherCallback hands each result to uploadFile or uploadPicture once the screen is
 * started again. A result the user cancelled arrives with isOk false and is dropped.
 */
package webview.support

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.fragment.app.Fragment
import app.clicklistener.ActivityResultParams

abstract class BaseWebViewFragment : Fragment() {

    abstract fun getWebView(): WebView?

    abstract fun getIframeName(): String

    /**
     * Receives the picker's result: several files in clipData or one in data.
     */
    abstract fun uploadFile(intent: Intent?)

    /**
     * Receives the picture the camera saved, or null when none was saved.
     */
    abstract fun uploadPicture(uri: Uri?)

    /**
     * Where the camera writes the picture; set when takePicture starts the camera.
     */
    private var pictureUri: Uri? = null

    private val takePictureLauncher: ActivityResultLauncher<Uri> =
        registerForActivityResult(TakePictureContract()) { FileChooserLauncherCallback(this, 0).onActivityResult(it) }

    private val chooseFileLauncher: ActivityResultLauncher<Unit> =
        registerForActivityResult(ChooseFileContract()) { FileChooserLauncherCallback(this, 1).onActivityResult(it) }

    /**
     * Opens the system picker for any file type, with several files allowed. Scripts call in on a
     * background thread, so the launch is moved to the main thread.
     */
    @JavascriptInterface
    fun chooseFile() {
        requireActivity().runOnUiThread { chooseFileLauncher.launch(Unit) }
    }

    /**
     * Opens the camera; the picture goes to a new entry in the device's images.
     */
    @JavascriptInterface
    fun takePicture() {
        requireActivity().runOnUiThread { startCamera() }
    }

    private fun startCamera() {
        val uri = requireContext().contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            ContentValues().apply { put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg") }
        )
        pictureUri = uri
        if (uri != null) {
            takePictureLauncher.launch(uri)
        } else {
            uploadPicture(null)
        }
    }

    /**
     * The camera writes into the given uri; the result carries that uri when the picture was
     * taken.
     */
    private inner class TakePictureContract : ActivityResultContract<Uri, ActivityResultParams<Uri>>() {
        override fun createIntent(context: Context, input: Uri): Intent =
            Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, input)
                .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Uri> =
            ActivityResultParams(pictureUri, resultCode == Activity.RESULT_OK)
    }

    private class ChooseFileContract : ActivityResultContract<Unit, ActivityResultParams<Intent>>() {
        override fun createIntent(context: Context, input: Unit): Intent =
            Intent(Intent.ACTION_GET_CONTENT)
                .setType("*/*")
                .addCategory(Intent.CATEGORY_OPENABLE)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)

        override fun parseResult(resultCode: Int, intent: Intent?): ActivityResultParams<Intent> =
            ActivityResultParams(intent, resultCode == Activity.RESULT_OK)
    }
}
