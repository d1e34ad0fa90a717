/*
 * Shows one transaction's details and its action menu, and lets the user attach a receipt from the
 * camera, the gallery or a document picker. Three view models scoped to the activity are used:
 * detailsViewModel supplies the transaction, account, additional info and refresh signals, and
 * receiptViewModel runs the uploads. A chosen file goes from a launcher callback to
 * handleSelectedFile, then into a preview (setPreviewMode, showFilePreview, showCapturedImage),
 * then through the upload button to uploadReceipt, and finally to the uploadRequest observer,
 * which closes the preview and reloads the additional info. These steps share receiptUri,
 * fileTypeName, fileTypeCode and previewShown, and setPreviewMode(false) resets them. While a
 * preview is shown, a back press closes the preview instead of leaving the screen.
 */
package com.zenrador.fismobile.fragment.transactions

import accountactivity.list.SelectTarget
import app.ui.list.MultiTypeListAdapter
import functions.Callback2
import android.content.ContentResolver
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import base.CaptureImageContract
import base.PickDocumentContract
import base.PickImageContract
import com.zenrador.fismobile.fragment.accountactivity.AccountActivityDetailsFragment
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.transaction.FXClaimStatusEnum
import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo
import com.zenrador.fismobile.repository.model.transaction.Transaction
import com.zenrador.fismobile.repository.model.transaction.TransactionStatus
import com.zenrador.fismobile.repository.model.transaction.TransactionType
import com.igoe.fismobile.R
import app.coroutines.CardRequestType
import app.coroutines.DateFormats as DateFormatter
import app.binding.TransactionDetailsBinding as FragmentTransactionDetailsBinding
import app.dialog.AlertDialog
import app.account.DocumentType
import app.account.FileTypeResolver.findFileType
import formatting.getPriceWithoutCurrencySign
import java.util.Date
import kotlinx.coroutines.sync.e_2
import app.util.UiHelpers
import app.ui.menu2.MenuItem as HorizontalMenuItem
import app.claim.ReceiptViewModel
import receiptupload.ReceiptUploadViewModel
import app.transaction.viewmodel.TransactionDetailViewModel
import app.transaction.viewmodel.LoadAdditionalInfoContinuation
import app.transaction.viewmodel.LoadTransactionsContinuation
import app.welrovo.ReceiptActionLambda
import app.welrovo.ReceiptFileClickLambda
import app.welrovo.ReceiptUploadDateComparator
import app.util2.hide
import app.util2.ViewUtils.isFileLargerThan10Mb
import app.util2.isSupportedFileType
import app.util2.loadPdfFromUri
import app.util2.observe
import app.util2.registerResultCallback
import app.util2.requireBaseActivity
import app.util2.rotateBitmap90
import app.util2.saveBitmapAndGetUri
import app.util2.setVisible
import app.util2.setVisibleOrGone

class TransactionDetailsFragment : Fragment() {

    /**
     * All three view models are resolved lazily with the activity as the store owner, so they
     * outlive this fragment's view and can be shared with other screens in the same activity.
     */
    val detailsViewModel: TransactionDetailViewModel by lazy {
        e_2.l(this, TransactionDetailViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    val sessionViewModel: ReceiptViewModel by lazy {
        e_2.l(this, ReceiptViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    val receiptViewModel: ReceiptUploadViewModel by lazy {
        e_2.l(this, ReceiptUploadViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use goes through a null-safe call
     * and does nothing once the view is gone.
     */
    @JvmField var binding: FragmentTransactionDetailsBinding? = null
    var capturedBitmap: Bitmap? = null
    /**
     * Points at the file that will be uploaded. For images this is the saved copy made by
     * showCapturedImage; for documents it is the picked uri. uploadReceipt requires it to be
     * non-null.
     */
    var receiptUri: Uri? = null

    var backPressCallback: OnBackPressedCallback? = null
    /**
     * Read by the back-press callback to choose between closing the preview and the default exit
     * path. Only setPreviewMode writes it.
     */
    var previewShown = false
    /**
     * Holds the type of the file being previewed so the upload button can send it later. It is
     * written by showFilePreview and by the PDF branch of handleSelectedFile.
     */
    @JvmField var fileTypeCode: Int? = null
    @JvmField var fileTypeName: String? = null

    /**
     * The camera result is passed as a newly captured image (isNewlyCaptured true), so
     * showFilePreview shows it turned by 90 degrees. A null uri, meaning no image came back, shows
     * an error instead.
     */
    @JvmField val cameraLauncher: ActivityResultLauncher<Uri> =
        registerResultCallback(this, CaptureImageContract()
        ) { uri ->
            if (uri != null) {
                handleSelectedFile(detailsViewModel.transaction, uri, false, true)
            }else{
                requireBaseActivity().showErrorMessage(
                    UiHelpers.getLanguageStringValue("receipt_dialog_error")
                )
            }
        }
    /**
     * Gallery picks go straight to image preview with no rotation and no MIME check. A missing
     * result or data uri shows the same error as the camera path.
     */
    @JvmField val filePickerLauncher: ActivityResultLauncher<Boolean> =
        registerResultCallback(this, PickImageContract(1)) { result ->
            val uri = result?.data

            if (uri != null) {
                handleSelectedFile(detailsViewModel.transaction, uri, false, false)
            }else{
                requireBaseActivity().showErrorMessage(
                    UiHelpers.getLanguageStringValue("receipt_dialog_error")
                )
            }
        }
    /**
     * The MIME type from the content resolver is checked before anything else, so unsupported
     * documents never reach handleSelectedFile. A null resolver gives a null MIME type, and
     * isSupportedFileType decides how to treat it.
     */
    @JvmField val documentLauncher: ActivityResultLauncher<Boolean> =
        registerResultCallback(this, PickDocumentContract(0)) { result ->
            val uri = result?.data
            if (uri != null) {
                val contentResolver: ContentResolver? = context?.contentResolver
                val mimeType: String? = contentResolver?.getType(uri)
                if (isSupportedFileType(requireContext(), mimeType)) {
                    handleSelectedFile(detailsViewModel.transaction, uri, true, false)
                } else {
                    requireBaseActivity().showErrorMessage(getString(R.string.invalid_file_type)) }
            } else {
                requireBaseActivity().showErrorMessage(getString(R.string.receipt_dialog_error)) }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Makes sure arguments is never null after creation, even when the fragment was created
        // without a bundle.
        if (arguments == null) {
            arguments = Bundle()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The callback is created enabled. It is only registered in onViewCreated, tied to the
        // view lifecycle, so the dispatcher drops it when the view is destroyed.
        backPressCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (previewShown) {
                    setPreviewMode(false)
                } else {
                    y_2.a(this@TransactionDetailsFragment).navigateUp()
                }
            }
        }
        // Both the transaction and the view model are bound into the layout, so data-binding
        // expressions read them directly.
        return FragmentTransactionDetailsBinding.inflate(inflater, container, false).apply {
            binding = this
            transaction = detailsViewModel.transaction
            viewModel = detailsViewModel
        }.root
    }

    override fun onDestroyView() {
        // Drops the view references so the fragment holds nothing of a destroyed view. Later
        // callbacks then hit null bindings and do nothing.
        binding = null
        backPressCallback = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        binding?.menuView?.refresh()
        // The first resume after the view model is set up skips the reload, because onViewCreated
        // already loads what is needed. Every later resume, for example when coming back from
        // another screen, reloads the transaction list. The flag is cleared after the check, so
        // only that first pass is skipped.
        if (!detailsViewModel.initialLoad) {
            with(detailsViewModel) {
                transactions.loadInScopeWithUser(y_2.g(this)) { user, _ ->
                    @Suppress("UNCHECKED_CAST")
                    LoadTransactionsContinuation(this)(user) as List<Transaction>
                }
            }
        }
        detailsViewModel.initialLoad = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        backPressCallback?.apply {
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, this)
        }

        // Starts each new view in details mode and forgets any file from an earlier view, so a
        // stale uri can't be uploaded.
        setPreviewMode(false)
        capturedBitmap = null
        receiptUri = null

        val transaction = detailsViewModel.transaction
        // For the CLAIMS program type, a transaction whose FX claim status is NONE shows
        // fxClaimReimbursedTotalAmt and any other status shows amount. All other program types use
        // getAmountToShow.
        val displayAmount = if ("CLAIMS" == detailsViewModel.programType) {
            if (transaction.fxClaimStatusEnum == FXClaimStatusEnum.NONE) {
                transaction.fxClaimReimbursedTotalAmt
            } else transaction.amount
        } else {
            transaction.getAmountToShow()
        }
        binding?.amountText?.setText(displayAmount.getPriceWithoutCurrencySign())
        binding?.amountRow?.value =  displayAmount.getPriceWithoutCurrencySign().toString()
        binding?.accountRow?.value = detailsViewModel.account?.displayHeader
        val menuItems = mutableListOf<HorizontalMenuItem>()

        // Mark-as-ineligible is offered only for CARD transactions in PENDING, NEW or
        // INSUFFICIENT_DOCUMENTATION status, and only when the participant has that card-request
        // access.
        if (transaction.transactionType == TransactionType.CARD &&
            (transaction.status == TransactionStatus.PENDING || transaction.status == TransactionStatus.NEW || transaction.status == TransactionStatus.INSUFFICIENT_DOCUMENTATION) &&
            detailsViewModel.participant.isEnabled(CardRequestType.MarkAsInEligible)
        ) {
            val action = SelectTarget.MARK_AS_INELIGIBLE
            menuItems.add(HorizontalMenuItem(action.titleRes, action.iconRes, action))
        }

        if (transaction.isEligibleForReceiptUpload ) {
            val action = SelectTarget.ADD_RECEIPT
            menuItems.add(HorizontalMenuItem(action.titleRes, action.iconRes, action))
        }

        // With no items the menu is set to gone, and the items and listener are never set.
        // Otherwise the list can hold one or two entries, mark-as-ineligible first.
        binding?.menuView?.let { menuView ->
            menuView.setVisibleOrGone(menuItems.isNotEmpty())
            if (menuView.visibility == View.VISIBLE) {
                menuView.setItems(false, menuItems)
                // Each entry view is tagged with its action; the handler takes the whole menu item.
                menuView.setOnItemSelectedListener { view ->
                    menuItems.firstOrNull { it.action == view.tag }?.let { ReceiptActionLambda(this).invoke(it) }
                }
            }
        }


        // A successful upload leaves the preview, which also clears receiptUri. It then reloads
        // the additional info so the receipts list shows the new file. Failures are reported and
        // the preview stays open.
        receiptViewModel.uploadRequest.observe(
            viewLifecycleOwner,
            onNext = {
                setPreviewMode(false)
                with(detailsViewModel) {
                    additionalInfo.loadInScopeWithUser(y_2.g(this)) { user, _ -> LoadAdditionalInfoContinuation(this)(user) }
                }
            },
            onError = { error ->
                requireBaseActivity().showApiError(error, null)
                y_2.l(this, "Error uploading receipt: $error")
            },
        )

        // Rebinds the detail rows whenever additional info arrives, whether from the first load or
        // from a reload after an upload.
        detailsViewModel.additionalInfo.observe(viewLifecycleOwner,
            onNext = { additionalInfo ->
                val transaction = detailsViewModel.transaction
                val isCash = transaction.transactionType === TransactionType.CARD
                additionalInfo?.let {
                    // The payout, reimbursement-date, payment-id and check-trace rows, and the
                    // pay-provider row for CARD transactions, are filled only when a payout method
                    // is present. The merchant and SCC rows are always set.
                    if (!it.payoutMethod.isNullOrEmpty()) {
                        binding?.payoutMethodRow?.value = it.payoutMethod
                        binding?.reimbursementDateRow?.value =
                            it.reimbDate?.let(DateFormatter::toLocalDate)?.let { it1 -> DateFormatter.formatter.format(it1) }
                        binding?.paymentIdRow?.value = it.paymentId
                        binding?.checkTraceNumberRow?.value = it.checkTraceNum

                        if (isCash) {
                            binding?.payProviderRow?.value = UiHelpers.getLanguageStringValue(
                                if (it.isPayProvider == true) "Yes" else "No"
                            )
                        }
                    }
                    binding?.merchantNameRow?.value = it.merchantName
                    binding?.sccRow?.value = it.scc
                    // Receipts are sorted by ReceiptUploadDateComparator. A missing upload date
                    // becomes Date(0), the epoch. When the list is empty or null, no adapter is
                    // set, so any earlier list stays as it was.
                    it.receiptsInfo?.sortedWith(ReceiptUploadDateComparator<ReceiptInfo>())
                        ?.takeIf { lst -> lst.isNotEmpty() }
                        ?.map { info ->
                            ReceiptItem(date = info.uploadDate ?: Date(0), data = info.fileKey)
                        }?.toMutableList()?.let { receipts ->
                            binding?.receiptsList?.adapter =
                                MultiTypeListAdapter(
                                    ArrayList(receipts),
                                    Callback2<Any?, Any?> { ReceiptFileClickLambda(this@TransactionDetailsFragment).invoke(it) }
                                )
                            binding?.receiptsList?.layoutManager =
                                LinearLayoutManager(
                                    context,
                                    LinearLayoutManager.HORIZONTAL, false
                                )
                        }

                    Unit
                } ?:  run {
                    // With no additional info at all, a CARD transaction still shows "Yes" in the
                    // pay-provider row.
                    if(isCash)
                        binding?.payProviderRow?.value =  UiHelpers.getLanguageStringValue("Yes")
                }

                binding?.hsaTransactionTypeRow?.value = transaction.hsaTransactionType
                    // Determine if reimbursement should be hidden
                val isReimbursementHidden = when {
                    // For FX transactions, reimbursement stays hidden unless the FX claim status
                    // is ELIGIBLE_FOR_REIMBURSEMENT. For other transactions, non-CARD types are
                    // always hidden, and CARD ones are hidden when they already have a receipt or
                    // can't take one.
                    transaction.isFX -> transaction.fxClaimStatusEnum != FXClaimStatusEnum.ELIGIBLE_FOR_REIMBURSEMENT
                    transaction.transactionType != TransactionType.CARD -> true
                    else -> transaction.hasReceipt || !transaction.isEligibleForReceiptUpload
                }

                if (transaction.isFX && !isReimbursementHidden) {
                    // Only FX transactions are ever made visible here. Nothing in this method
                    // hides the view again.
                    binding?.reimbursementView?.setVisibility(View.VISIBLE)
                }
            },
            onError = { error ->
                requireBaseActivity().showApiError(error, null)
                y_2.l(this, "Error loading additional info: $error")
            },
        )

        with(detailsViewModel) {
            // The first load of additional info. Its observer was registered just above, so the
            // result is not missed.
            additionalInfo.loadInScopeWithUser(y_2.g(this)) { user, _ -> LoadAdditionalInfoContinuation(this)(user) }
        }

        // The dialog appears only when AccountActivityDetailsFragment.markAsIneligibleRequested is
        // set. Any other refresh signal is ignored.
        detailsViewModel.refreshSignal.observe(
            viewLifecycleOwner,
            onNext = {
                if (AccountActivityDetailsFragment.showIneligibleDialog) {
                    // Before the following navigation call, OK removes this fragment's back-press
                    // callback, so the preview handling can no longer intercept the exit.
                    requireBaseActivity().showDialog(
                        AlertDialog.newInstance(
                            UiHelpers.getLanguageStringValue("marked_as_ineligible"),
                            null,
                            arrayOf(
                                UiHelpers.getLanguageStringValue("ok")
                            ),
                            actionListener = { _ ->
                                backPressCallback?.remove()
                                y_2.a(this).navigateUp()
                            }
                        ),
                        true
                    )
                }
            },
            onError = { error ->
                requireBaseActivity().showApiError(error, null)
            },
        )

          // Shows the spinner while transactions reload and hides it on both success and error.
          detailsViewModel.transactions.observe(
              viewLifecycleOwner,
              onRequest = {
                  requireBaseActivity().showSpinner()
              },
              onNext = {
                  binding?.apply {
                      // Rebinds the transaction whose id matches the one currently shown. If the
                      // refreshed list has no match, the binding gets null.
                      this.transaction = it?.firstOrNull { i -> i.transactionId == transaction.transactionId }
                  }
                  binding?.executePendingBindings()
                  binding?.root?.invalidate()
                  requireBaseActivity().hideSpinner()
              },
              onError = { error ->
                  requireBaseActivity().hideSpinner()
                  requireBaseActivity().showApiError(error, null)
                  y_2.l(this, "Error loading transactions: $error")
              },
          )
    }

    /**
     * The rotated or original bitmap is written out through saveBitmapAndGetUri, and receiptUri
     * then points at that saved copy. So an image upload sends exactly what is on screen. The
     * label is built from the file type name.
     */
    fun showCapturedImage(bitmap: Bitmap, fileType: String?) {
        binding?.receiptImage?.setImageBitmap(bitmap)
        capturedBitmap = bitmap
        val label = getString(R.string.label_captured_image, fileType)
        receiptUri = saveBitmapAndGetUri(context, bitmap, label)
    }

    /**
     * Switching to preview only changes visibility and the title. Leaving preview also clears the
     * captured bitmap, receiptUri and previewShown, so the next upload needs a new selection.
     */
    fun setPreviewMode(isPreview: Boolean, isPDF: Boolean = false) {
        if (isPreview) {
            previewShown = true
            binding?.detailsLayout?.hide()
            binding?.previewLayout?.setVisible()
            binding?.closePreviewButton?.setVisible()
            binding?.titleText?.setText(UiHelpers.getLanguageStringValue("str_preview_receipt"))
            // PDFs are shown in pdfView with no rotate button; images are shown in receiptImage
            // with rotation available.
            if (isPDF) {
            binding?.rotateButton?.hide()
            binding?.receiptImage?.hide()
            binding?.pdfView?.setVisible()} else {
                binding?.rotateButton?.setVisible()
                binding?.receiptImage?.setVisible()
                binding?.pdfView?.hide()
            }
        } else {
            capturedBitmap = null
            receiptUri = null
            previewShown = false
            binding?.detailsLayout?.setVisible()
            binding?.previewLayout?.hide()
            binding?.rotateButton?.hide()
            binding?.closePreviewButton?.hide()
            // Outside preview, the title shows the transaction date through titleDateFormatter, or
            // empty text when there is no date.
            if(detailsViewModel.transaction.date!=null) {
                binding?.titleText?.text =
                    detailsViewModel.transaction.date?.let(DateFormatter::toLocalDate)?.let { it1 -> DateFormatter.titleDateFormatter.format(it1) }
            }
            else
                binding?.titleText?.text = ""

        }
    }

    /**
     * Records the type for the later upload, then decodes the full bitmap from the uri. When
     * isRotate is true (camera captures), the bitmap is turned 90 degrees before display and
     * saving.
     */
    fun showFilePreview(fileType: DocumentType?, uri: Uri, isRotate: Boolean = false) {
        fileTypeName = fileType?.name?.lowercase()
        fileTypeCode = fileType?.code
        val fileName = fileTypeName
        setPreviewMode(true)
        val bitmap = MediaStore.Images.Media.getBitmap(requireBaseActivity().contentResolver, uri)
        showCapturedImage(if (isRotate) rotateBitmap90(bitmap) else bitmap, fileName)
    }

    /**
     * Runs the upload through uploadRequest, so the observer in onViewCreated handles the result.
     * Documents go through uploadDocumentReceipt and images through uploadReceipt. The context and
     * receiptUri are read before the load starts, so the request uses the file chosen at the
     * moment of the call.
     */
    fun uploadReceipt(
        transaction: Transaction,
        isDocument: Boolean = false,
        fileType: String?,
        fileTypeCode: Int?
    ) {
        val context = context
        // Precondition: a file must have been selected or saved first. Otherwise the non-null
        // assertion throws.
        val uri = receiptUri!!
        receiptViewModel.apply {
            if (isDocument) {
                uploadRequest.loadInScope(y_2.g(this)) {
                    uploadDocumentReceipt(
                        context,
                        uri,
                        transaction,
                        fileType,
                        fileTypeCode
                    )
                }
            } else {
                uploadRequest.loadInScope(y_2.g(this)) {
                    uploadReceipt(
                        context,
                        uri,
                        transaction,
                        fileType,
                        fileTypeCode
                    )
                }
            }
        }
    }

    /**
     * Files over 10 MB are rejected before any preview or upload, and none of the button listeners
     * are changed in that case.
     */
    fun handleSelectedFile(transaction: Transaction, uri: Uri, isDocument: Boolean = false, isNewlyCaptured: Boolean = false) {
        if (isFileLargerThan10Mb(requireContext(), uri)) {
            requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("file_size_limit_exceeded_error_message"))
            return
        }
        val newType = context?.contentResolver?.getType(uri)

        // Get readable extension from MIME type
        val fileType = findFileType(requireContext(), newType)

        if (isDocument) {

            // Word and Excel files are uploaded at once without a preview. PDFs are rendered for
            // preview and wait for the upload button. Any other document type goes through the
            // image preview path.
            when (fileType) {
                DocumentType.DOCX, DocumentType.DOC -> {
                    receiptUri = uri
                    uploadReceipt(transaction, true, fileType.name.lowercase(), fileType.code)
                }
                DocumentType.XLS, DocumentType.XLSX -> {
                    receiptUri = uri
                    uploadReceipt(transaction, true, fileType.name.lowercase(), fileType.code)
                }
                DocumentType.PDF -> {
                    setPreviewMode(true, true)
                    loadPdfFromUri(binding?.pdfView!!, uri)
                    receiptUri = uri
                    fileTypeName = fileType.name.lowercase()
                    fileTypeCode = fileType.code
                }
                else -> {
                    // A document of any other type is decoded as a bitmap. Its isNewlyCaptured is
                    // always false here, so it is never rotated.
                    showFilePreview(fileType, uri, isNewlyCaptured)
                }
            }
        } else {
            showFilePreview(fileType, uri, isNewlyCaptured)
        }

        // These listeners are attached again on every selection and capture the current uri,
        // transaction and isDocument flag. Each rotate tap turns the image currently shown by 90
        // degrees, then saves it as the new receiptUri.
        binding?.rotateButton?.setOnClickListener {
            val bitmap = capturedBitmap ?: MediaStore.Images.Media.getBitmap(requireBaseActivity().contentResolver, uri)
            showCapturedImage(rotateBitmap90(bitmap), fileTypeName)
        }
        // Uploads with the type stored for the current preview. For Word and Excel files this also
        // stays attached after their immediate upload.
        binding?.uploadButton?.setOnClickListener {
            uploadReceipt(transaction, isDocument, fileTypeName, fileTypeCode)
        }
        binding?.closePreviewButton?.setOnClickListener { setPreviewMode(false) }
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
