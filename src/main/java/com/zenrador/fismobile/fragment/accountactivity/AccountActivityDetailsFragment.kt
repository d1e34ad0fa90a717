/*
 * The details of one account activity item, passed in AccountActivityDetailsArgs: its title,
 * amount and detail sections, and an action menu (add a receipt, mark or unmark as paid, pay now,
 * pay or add through the claims portal, mark as ineligible) that ActionSelectionHandler runs. A
 * receipt taken or picked through the receipt dialog is previewed and then sent with the submit
 * button; a document in an office format is sent at once. While a preview is shown, back closes it.
 * The receipts the server holds for the item are listed; tapping one opens it (ReceiptSelectHandler).
 */
package com.zenrador.fismobile.fragment.accountactivity

import accountactivity.list.ActionSelectionHandler
import accountactivity.list.DetailsClickListener
import accountactivity.list.MarkAsPaidFragmentArgs
import accountactivity.list.ReceiptSelectHandler
import accountactivity.list.AccountActivityDetailsArgs
import accountactivity.list.SelectTarget
import activitylist.AccountActivitySummaryFragmentArgs
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.DocumentType
import app.account.FileTypeResolver
import app.account.ServiceStartDateUtils
import app.binding.AccountActivityBindingBase
import app.claim.ReceiptViewModel
import app.dialog.AlertDialog
import app.ui.list.MultiTypeListAdapter
import app.ui.menu2.MenuItem
import app.util.UiHelpers
import app.util2.hide
import app.util2.isSupportedFileType
import app.util2.loadPdfFromUri
import app.util2.navigateUnlessCurrent
import app.util2.registerResultCallback
import app.util2.requireBaseActivity
import app.util2.rotateBitmap90
import app.util2.saveBitmapAndGetUri
import app.util2.show
import app.util2.ViewUtils
import app.viewmodel.account.AccountViewModel
import app.welrovo.ReceiptUploadDateComparator
import base.CaptureImageContract
import base.PickDocumentContract
import base.PickImageContract
import com.igoe.fismobile.R
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItems
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityStatus
import com.zenrador.fismobile.repository.model.accountactivity.ListDetails
import com.zenrador.fismobile.repository.model.accountactivity.SingleDetails
import com.zenrador.fismobile.repository.model.receipt.ReceiptItem
import com.zenrador.fismobile.repository.model.transaction.ReceiptInfo
import functions.Callback2
import java.util.Date
import kotlinx.coroutines.sync.e_2
import receiptupload.ReceiptUploadViewModel
import viewmodel.accountactivity.AccountActivityDetailsViewModel

class AccountActivityDetailsFragment : Fragment() {

    companion object {
        /**
         * Set when the user confirms marking the item ineligible, so the answer of that request
         * shows its dialog; cleared when the dialog is answered.
         */
        @JvmField
        var showIneligibleDialog = false

        /** Opens the mark-as-paid screen for the shown item; it also unmarks a paid item. */
        @JvmStatic
        fun openMarkAsPaidScreen(fragment: AccountActivityDetailsFragment) {
            val item = fragment.detailsViewModel.accountActivityItem ?: return
            fragment.navigateUnlessCurrent(
                R.id.account_activity_details_mark_as_paid,
                MarkAsPaidFragmentArgs(AccountActivityItems(listOf(item))).toBundle()
            )
        }
    }

    val detailsViewModel: AccountActivityDetailsViewModel by lazy {
        ViewModelProvider(this).get(AccountActivityDetailsViewModel::class.java)
    }

    /** The user's accounts and permissions; it also sends the mark-as-ineligible request. */
    val eligibilityViewModel: AccountViewModel by lazy {
        e_2.l(this, AccountViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /** Holds the file key of the receipt opened from this screen. */
    val receiptViewModel: ReceiptViewModel by lazy {
        e_2.l(this, ReceiptViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    val uploadViewModel: ReceiptUploadViewModel by lazy {
        e_2.l(this, ReceiptUploadViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /** Non-null only between onCreateView and onDestroyView. */
    @JvmField
    var binding: AccountActivityBindingBase? = null

    /** Type name (the file extension) and code of the receipt waiting in the preview. */
    @JvmField
    var pendingFileType: String? = null

    @JvmField
    var pendingFileTypeCode: Int? = null

    /** The file the submit button sends: the picked document or the saved preview image. */
    private var pendingUri: Uri? = null

    private var backCallback: OnBackPressedCallback? = null

    @JvmField
    val captureImageLauncher: ActivityResultLauncher<Uri> =
        registerResultCallback(CaptureImageContract()) { uri ->
            if (uri == null) showReceiptError() else attachReceipt(uri, isDocument = false, rotate = true)
        }

    @JvmField
    val pickFileLauncher: ActivityResultLauncher<Boolean> =
        registerResultCallback(PickImageContract(1)) { result ->
            val uri = result?.data
            if (uri == null) showReceiptError() else attachReceipt(uri, isDocument = false, rotate = false)
        }

    @JvmField
    val pickDocumentLauncher: ActivityResultLauncher<Boolean> =
        registerResultCallback(PickDocumentContract(0)) { result ->
            val uri = result?.data
            when {
                uri == null -> showReceiptError()
                // As on the list: a document of a type that is not supported only shows an error.
                !requireContext().isSupportedFileType(requireContext().contentResolver.getType(uri)) ->
                    requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("invalid_file_type"))
                else -> attachReceipt(uri, isDocument = true, rotate = false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = AccountActivityDetailsArgs.fromBundle(requireArguments())
        detailsViewModel.accountActivityItem = args.accountActivityItem
        // Paying now is offered for a balance-due item that has no payment under way.
        detailsViewModel.paymentEnabled = args.balanceDueStatus && !args.balanceDuePaymentStatus
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_activity_details, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val item = detailsViewModel.accountActivityItem ?: return
        binding?.setItem(item)
        // The item's bindings run now, so the status text below is not replaced on the next frame.
        binding?.executePendingBindings()
        binding?.statusDetails?.text = ServiceStartDateUtils.statusText(item, requireContext())
        showDetailSections(item)

        binding?.horizontalMenu?.apply {
            setItems(false, menuTargets(item).map { MenuItem(it.titleRes, it.iconRes, it) })
            // Each entry view is tagged with its action; the handler takes the whole menu item.
            setOnItemSelectedListener { view ->
                menuItems.firstOrNull { it.action == view.tag }?.let { ActionSelectionHandler(this@AccountActivityDetailsFragment).invoke(it) }
            }
        }
        binding?.icClose?.setOnClickListener { setPreviewMode(false, isPdf = false) }
        binding?.seeAllView?.setOnClickListener {
            navigateUnlessCurrent(R.id.account_activity_summary_fragment, AccountActivitySummaryFragmentArgs(item).toBundle())
        }
        binding?.seeAllView?.visibility = if (item.hasExpenseDetails) View.VISIBLE else View.GONE

        backCallback = object : OnBackPressedCallback(false) {
            override fun handleOnBackPressed() = setPreviewMode(false, isPdf = false)
        }.also { requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }

        // The receipts of the item's transaction; tapping one opens it (ReceiptSelectHandler). An
        // item the server has no transaction for lists none.
        uploadViewModel.receipts.observe(viewLifecycleOwner, onChanged = { receipts ->
            binding?.accountActivityDetailsReceiptList?.apply {
                layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                adapter = MultiTypeListAdapter(
                    ArrayList(receipts.sortedWith(ReceiptUploadDateComparator<ReceiptInfo>())
                        .map { ReceiptItem(date = it.uploadDate ?: Date(0), data = it.fileKey) }),
                    Callback2<Any?, Any?> { ReceiptSelectHandler(this@AccountActivityDetailsFragment).invoke(it) }
                )
            }
        }, onError = { binding?.accountActivityDetailsReceiptList?.adapter = null })
        uploadViewModel.loadReceipts(item._transactionKey.toString())

        uploadViewModel.uploadRequest.observe(viewLifecycleOwner, {
            uploadViewModel.loadReceipts(item._transactionKey.toString())
            setPreviewMode(false, isPdf = false)
            requireBaseActivity().showDialog(
                AlertDialog.newInstance(UiHelpers.getLanguageStringValue("receipt_upload_success"), null, arrayOf(UiHelpers.getLanguageStringValue("ok"))),
                true
            )
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showApiError(it, null) }

        eligibilityViewModel.adjudicateResult.observe(viewLifecycleOwner, {
            if (showIneligibleDialog) {
                requireBaseActivity().showDialog(
                    AlertDialog.newInstance(
                        UiHelpers.getLanguageStringValue("marked_as_ineligible"), null,
                        arrayOf(UiHelpers.getLanguageStringValue("ok")),
                        actionListener = { AccountActivityDetailsNavigator(this).invoke(it) }
                    ),
                    true
                )
            }
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) { requireBaseActivity().showApiError(it, null) }
    }

    override fun onDestroyView() {
        binding = null
        backCallback = null
        super.onDestroyView()
    }

    /**
     * Sends the receipt waiting in pendingUri for the item: a document (isDocument) through the
     * document upload, an image through the image upload.
     */
    fun startReceiptUpload(item: AccountActivityItem, isDocument: Boolean, fileType: String?, fileTypeCode: Int?) {
        val uri = pendingUri ?: return
        if (isDocument) {
            uploadViewModel.uploadDocument(context, item, uri, fileType, fileTypeCode)
        } else {
            uploadViewModel.uploadImage(context, item, uri, fileType, fileTypeCode)
        }
    }

    /** The menu entries the item allows, in the order the list screen uses. */
    private fun menuTargets(item: AccountActivityItem): List<SelectTarget> {
        val user = eligibilityViewModel
        val targets = mutableListOf<SelectTarget>()
        if (item.attachReceiptAvailable) targets += SelectTarget.ADD_RECEIPT
        if (item.canBeReimbursedWithClaim && (user.canSubmitClaims || user.canPayBill)) targets += SelectTarget.PAY_CLAIM
        if (item.isMarkAsPaidAvailable) {
            targets += if (item.status == AccountActivityStatus.PAID_OUT_OF_POCKET) SelectTarget.UNMARK_AS_PAID else SelectTarget.MARK_AS_PAID
        }
        if (detailsViewModel.paymentEnabled) targets += SelectTarget.PAY_NOW
        if (user.isMarkAsInEligible() && item.isActionRequired) targets += SelectTarget.MARK_AS_INELIGIBLE
        return targets
    }

    private fun showDetailSections(item: AccountActivityItem) {
        val container = binding?.accountActivityDetailsFieldsContainer ?: return
        container.removeAllViews()
        for (section in ServiceStartDateUtils.detailSections(item, requireContext())) {
            container.addView(TextView(requireContext()).apply {
                setText(section.titleRes)
                setTextAppearance(R.style.Text_AccountActivitySection)
            })
            val rows = when (section) {
                is SingleDetails -> listOf(section.rows)
                is ListDetails -> section.rows
            }
            for (row in rows) {
                for ((labelRes, value) in row) {
                    if (value.isNullOrBlank()) continue
                    container.addView(TextView(requireContext()).apply { text = "${getString(labelRes)}: $value" })
                }
            }
        }
    }

    /**
     * Takes a captured or picked file for the shown item: a file over 10 MB only shows an error, a
     * PDF goes to the PDF preview, an office document is sent at once and an image goes to the
     * image preview (a new camera photo turned by 90 degrees).
     */
    private fun attachReceipt(uri: Uri, isDocument: Boolean, rotate: Boolean) {
        val item = detailsViewModel.accountActivityItem ?: return
        if (ViewUtils.isFileLargerThan10Mb(requireContext(), uri)) {
            requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("file_size_limit_exceeded_error_message"))
            return
        }
        val fileType = FileTypeResolver.findFileType(requireContext(), requireContext().contentResolver.getType(uri))
        pendingFileType = fileType?.name?.lowercase()
        pendingFileTypeCode = fileType?.code
        when {
            isDocument && fileType == DocumentType.PDF -> {
                pendingUri = uri
                setPreviewMode(true, isPdf = true)
                binding?.pdfView?.loadPdfFromUri(uri)
            }
            isDocument && fileType in listOf(DocumentType.DOC, DocumentType.DOCX, DocumentType.XLS, DocumentType.XLSX) -> {
                pendingUri = uri
                startReceiptUpload(item, true, pendingFileType, pendingFileTypeCode)
            }
            else -> {
                setPreviewMode(true, isPdf = false)
                val bitmap = MediaStore.Images.Media.getBitmap(requireContext().contentResolver, uri)
                var shown: Bitmap? = if (rotate) bitmap.rotateBitmap90() else bitmap
                showImage(shown)
                binding?.icRotate?.setOnClickListener {
                    shown = shown?.rotateBitmap90()
                    showImage(shown)
                }
            }
        }
        binding?.submitButton?.setOnClickListener(DetailsClickListener(this, item, isDocument && fileType == DocumentType.PDF, 0))
    }

    /** Shows the image and saves it, so the upload sends the image as shown. */
    private fun showImage(bitmap: Bitmap?) {
        binding?.imagePreview?.setImageBitmap(bitmap)
        pendingUri = context.saveBitmapAndGetUri(bitmap, getString(R.string.label_captured_image, pendingFileType))
    }

    /** Closes the receipt preview; with preview false the details show again. */
    fun closeDetails(preview: Boolean, isPdf: Boolean) = setPreviewMode(preview, isPdf)

    private fun setPreviewMode(preview: Boolean, isPdf: Boolean) {
        backCallback?.isEnabled = preview
        binding?.apply {
            if (preview) {
                activityDetailsLayout.hide()
                imagePreviewLayout.show()
                icClose.show()
                submitButton.show()
                if (isPdf) {
                    pdfView.show(); imagePreview.hide(); icRotate.hide()
                } else {
                    pdfView.hide(); imagePreview.show(); icRotate.show()
                }
            } else {
                pendingUri = null
                activityDetailsLayout.show()
                imagePreviewLayout.hide()
                icClose.hide()
                icRotate.hide()
                submitButton.hide()
            }
        }
    }

    private fun showReceiptError() =
        requireBaseActivity().showErrorMessage(UiHelpers.getLanguageStringValue("receipt_dialog_error"))
}
