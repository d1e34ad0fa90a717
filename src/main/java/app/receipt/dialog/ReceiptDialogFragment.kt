/*
 * Handles the receipt dialog's camera and gallery actions. Each action logs an analytics event,
 * hides both permission dialogs through updateDialogState, and then starts one of three launchers
 * that must be assigned beforehand. On every resume, a missing camera permission brings up the
 * activity's permission dialog. The take-photo path also needs a fresh image URI, built from the
 * shared permission view model's application.
 */
package app.receipt.dialog

import android.app.Application
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsTracker.logEvent as logEventDefault
import app.dialog.BaseDialogFragment
import compat.ThemeResources
import app.util.UiHelpers
import app.util2.ViewUtils
import app.util2.requireMainActivity
import app.util2.requireBaseActivity as requireNavController
import app.viewmodel.PermissionViewModel
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.igoe.fismobile.R
import kotlinx.coroutines.sync.e_2

class ReceiptDialogFragment : BaseDialogFragment() {
    /**
     * Read once when the fragment is constructed; chooseFromGalleryText returns it unchanged.
     */
    private val chooseFromGalleryLabel: String =
        UiHelpers.getLanguageStringValue("receipt_dialog_choose_from_gallery")
    /**
     * All three launchers start null and are dereferenced with !!, so they must be set before any
     * action below runs, or it throws NullPointerException.
     */
    var cameraPermissionLauncher: ActivityResultLauncher<Boolean>? = null
    var galleryPermissionLauncher: ActivityResultLauncher<Boolean>? = null
    var cameraImageLauncher: ActivityResultLauncher<Uri>? = null

    // Shared with the hosting activity
    private val permissionViewModel: PermissionViewModel by lazy {
        // Created on first access, which is the take-photo action. The owner lambda casts the
        // activity, so it throws if the fragment is detached or its activity is not a
        // ViewModelStoreOwner.
        e_2.l(this, PermissionViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Same order as the camera case: log, clear both dialog flags, then launch, so the flags are
     * already cleared when the launcher takes over.
     */
    override val galleryPermissionDeniedAction: () -> Unit = {
        logEventDefault(requireNavController().permissionViewModel, AnalyticsEvents.GALLERY_PERMISSION_DENIED)
        updateDialogState(isGalleryPermissionDialogVisible = false, isCameraPermissionDialogVisible = false)
        galleryPermissionLauncher!!.launch(false)
    }

    override val chooseFromGalleryText: String
        get() = chooseFromGalleryLabel

    override val cameraPermissionDeniedAction: () -> Unit = {
        logEventDefault(requireNavController().permissionViewModel, AnalyticsEvents.CAMERA_PERMISSION_DENIED)
        updateDialogState(isGalleryPermissionDialogVisible = false, isCameraPermissionDialogVisible = false)
        cameraPermissionLauncher!!.launch(false)
    }

    override val takePhotoActionCallback: () -> Unit = {
        logEventDefault(requireNavController().permissionViewModel, AnalyticsEvents.TAKE_PHOTO)
        updateDialogState(isGalleryPermissionDialogVisible = false, isCameraPermissionDialogVisible = false)
        val uri = try {
            ViewUtils.createImageUri(permissionViewModel.getApplication<Application>())
        } catch (e: Exception) {
            // Any exception while creating the URI shows the generic unknown-error dialog;
            // returning null below means the camera launcher is never started.
            val navController = requireNavController()
            navController.showErrorDialog(
                message = navController.getString(R.string.unknown_error_message)
            )
            null
        }
        uri?.let { cameraImageLauncher!!.launch(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.getParcelable<AccountActivityItem>("ACCOUNT_ACTIVITY_ITEM")
        arguments?.getParcelable<Transaction>("TRANSACTION")
    }

    /**
     * Runs on every resume, so the permission dialog comes back each time the user returns without
     * camera access; only the camera dialog flag is set true here.
     */
    override fun onResume() {
        super.onResume()
        val hasPermission =
            ThemeResources.checkSelfPermission(requireContext(), android.Manifest.permission.CAMERA)
        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            requireMainActivity().showCameraPermissionDialog()
            updateDialogState(isGalleryPermissionDialogVisible = false, isCameraPermissionDialogVisible = true)
        }
    }
}
