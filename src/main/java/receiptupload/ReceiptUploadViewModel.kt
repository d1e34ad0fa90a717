/*
 * Uploads a receipt for an account activity item or a transaction, shared by the activity list
 * and the transaction details screens through the host activity. createReceiptDialog builds the
 * camera, gallery and document dialog over the screen's launchers; the chosen file goes as one
 * multipart part through the transactions gateway, and uploadRequest carries the answer to the
 * screen that observes it. receipts lists the receipts of an activity item's transaction.
 */
package receiptupload

import android.content.Context
import android.net.Uri
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.viewModelScope
import app.login.ReceiptService
import app.repository.PaymentSource
import app.receipt.dialog.ReceiptDialogFragment
import app.util2.RequestIdGenerator
import app.viewmodel.user.EventFlow
import app.viewmodel.user.KoinBaseViewModel
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.user.UserInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

class ReceiptUploadViewModel(val receiptService: ReceiptService) : KoinBaseViewModel() {

    val uploadRequest: EventFlow<ReceiptInfo> = createSource()

    /** The receipts the server holds for an activity item's transaction (its details list them). */
    val receipts: EventFlow<List<ReceiptInfo>> = createSource()

    fun loadReceipts(transactionKey: String) =
        receipts.loadInScope(viewModelScope) {
            val user: UserInfo = requireNotNull(getService().userInfo)
            getKoin().get<PaymentSource>().service.additionalInfo(
                RequestIdGenerator.getLanguageCode(), user.tpaId, user.employerId, user.employeeId, transactionKey
            ).receiptsInfo.orEmpty()
        }

    /**
     * The capture launcher takes the photo, the image launcher opens the gallery and the document
     * launcher the document picker. onShown runs as the dialog is made, for a screen that hides
     * its own menu behind it.
     */
    fun createReceiptDialog(
        captureLauncher: ActivityResultLauncher<Uri>,
        imageLauncher: ActivityResultLauncher<Boolean>,
        documentLauncher: ActivityResultLauncher<Boolean>,
        onShown: (() -> Unit)?
    ): ReceiptDialogFragment {
        val dialog = ReceiptDialogFragment()
        dialog.cameraImageLauncher = captureLauncher
        dialog.galleryPermissionLauncher = imageLauncher
        dialog.cameraPermissionLauncher = documentLauncher
        onShown?.invoke()
        return dialog
    }

    fun uploadImage(context: Context?, item: AccountActivityItem, uri: Uri, fileExtension: String?, fileTypeCode: Int?) =
        uploadRequest.loadInScope(viewModelScope) {
            upload(context, uri, item._transactionKey.toString(), fileExtension, fileTypeCode, false)
        }

    fun uploadDocument(context: Context?, item: AccountActivityItem, uri: Uri, fileExtension: String?, fileTypeCode: Int?) =
        uploadRequest.loadInScope(viewModelScope) {
            upload(context, uri, item._transactionKey.toString(), fileExtension, fileTypeCode, true)
        }

    // The transaction screen runs these two inside its own load of uploadRequest.
    suspend fun uploadReceipt(context: Context?, uri: Uri, transaction: Transaction, fileExtension: String?, fileTypeCode: Int?): ReceiptInfo =
        upload(context, uri, transaction.transactionId, fileExtension, fileTypeCode, false)

    suspend fun uploadDocumentReceipt(context: Context?, uri: Uri, transaction: Transaction, fileExtension: String?, fileTypeCode: Int?): ReceiptInfo =
        upload(context, uri, transaction.transactionId, fileExtension, fileTypeCode, true)

    /**
     * Reads the whole file off the main thread. Its type is the one the content resolver gives,
     * else taken from the extension for an image; the part is named receipt.<extension>.
     */
    private suspend fun upload(
        context: Context?,
        uri: Uri,
        transactionKey: String,
        fileExtension: String?,
        fileTypeCode: Int?,
        document: Boolean
    ): ReceiptInfo {
        val user: UserInfo = requireNotNull(getService().userInfo)
        val resolver = requireNotNull(context).contentResolver
        val bytes = withContext(Dispatchers.IO) {
            requireNotNull(resolver.openInputStream(uri)).use { it.readBytes() }
        }
        val type = resolver.getType(uri) ?: if (document) "application/octet-stream" else "image/$fileExtension"
        val part = MultipartBody.Part.createFormData(
            "file",
            "receipt.${fileExtension ?: "jpg"}",
            bytes.toRequestBody(type.toMediaTypeOrNull())
        )
        return receiptService.gateway.uploadReceipt(
            RequestIdGenerator.generate(),
            user.tpaId,
            user.employerId,
            user.employeeId,
            transactionKey,
            fileTypeCode,
            part
        )
    }
}
