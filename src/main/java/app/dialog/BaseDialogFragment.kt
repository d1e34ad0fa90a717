/*
 * Base of the receipt source dialog: offers taking a photo and choosing from the gallery. A photo
 * needs the camera permission; without it the camera action asks for it. updateDialogState
 * records which permission prompt is showing.
 */
package app.dialog

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.util.UiHelpers

abstract class BaseDialogFragment : DialogFragment() {
    abstract val galleryPermissionDeniedAction: () -> Unit
    abstract val cameraPermissionDeniedAction: () -> Unit
    abstract val takePhotoActionCallback: () -> Unit
    abstract val chooseFromGalleryText: String

    var isGalleryPermissionDialogVisible = false
        private set
    var isCameraPermissionDialogVisible = false
        private set

    fun updateDialogState(isGalleryPermissionDialogVisible: Boolean, isCameraPermissionDialogVisible: Boolean) {
        this.isGalleryPermissionDialogVisible = isGalleryPermissionDialogVisible
        this.isCameraPermissionDialogVisible = isCameraPermissionDialogVisible
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val items = arrayOf(UiHelpers.getLanguageStringValue("receipt_dialog_take_photo"), chooseFromGalleryText)
        return AlertDialog.Builder(requireContext())
            .setItems(items) { _, which ->
                when {
                    which == 1 -> galleryPermissionDeniedAction()
                    ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) ==
                        PackageManager.PERMISSION_GRANTED -> takePhotoActionCallback()
                    else -> cameraPermissionDeniedAction()
                }
            }
            .create()
    }
}
