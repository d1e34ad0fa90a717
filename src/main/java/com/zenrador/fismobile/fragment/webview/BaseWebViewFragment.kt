/*
 * Base of the screens that host a portal page in a WebView. A subclass gives its WebView and the
 * page function that receives the sign-in data, and handles the files the user picks. The page
 * asks for a file or a picture through the AndroidShsa bridge; the pick comes back through the
 * launchers below to uploadFile or uploadPicture. Image files are those with allowedExtensions.
 */
package com.zenrador.fismobile.fragment.webview

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import app.clicklistener.ActivityResultParams
import java.io.File
import webview.support.FileChooserLauncherCallback

abstract class BaseWebViewFragment : Fragment() {

    /** The page function that receives the sign-in data for the portal's iframe. */
    abstract fun getIframeName(): String

    /** The WebView of the current view, or null when there is none. */
    abstract fun getWebView(): WebView?

    /** Takes the result of the file chooser: one file in data or several in clipData. */
    abstract fun uploadFile(intent: Intent?)

    /** Takes the picture the camera wrote to the given Uri. */
    abstract fun uploadPicture(uri: Uri?)

    /** Extensions of the files that are sent as re-encoded images. */
    protected val allowedExtensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "heic", "webp")

    private var pictureUri: Uri? = null

    private val takePictureCallback = FileChooserLauncherCallback(this, 0)
    private val chooseFileCallback = FileChooserLauncherCallback(this, 1)

    private val takePictureLauncher = registerForActivityResult(ActivityResultContracts.TakePicture()) { taken ->
        takePictureCallback.onActivityResult(ActivityResultParams<Uri>(pictureUri, taken == true))
    }

    private val chooseFileLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            chooseFileCallback.onActivityResult(
                ActivityResultParams<Intent>(result.data, result.resultCode == Activity.RESULT_OK)
            )
        }

    /** Called by the page to let the user pick one or more files. */
    @JavascriptInterface
    fun chooseFile() {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("*/*")
            .addCategory(Intent.CATEGORY_OPENABLE)
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
        activity?.runOnUiThread { chooseFileLauncher.launch(Intent.createChooser(intent, null)) }
    }

    /** Called by the page to let the user take a picture, which is stored in the cache folder. */
    @JavascriptInterface
    fun takePicture() {
        val context = context ?: return
        val file = File.createTempFile("picture", ".jpg", context.cacheDir)
        val uri = FileProvider.getUriForFile(context, "com.igoe.fismobile.provider", file)
        pictureUri = uri
        activity?.runOnUiThread { takePictureLauncher.launch(uri) }
    }

    companion object {
        const val FLAGS = 0
    }
}
