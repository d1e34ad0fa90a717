/*
 * Base screen for an account-activity list: it shows activity rows, an action menu that switches
 * the list into modes such as mark-as-paid or add-receipt, and a flow for attaching and uploading
 * a receipt. Balance-due items load first, and their success callback starts the primary load, so
 * rows and menu always see the current balance-due list. A receipt travels from a launcher
 * callback into attachReceipt, then into a preview held in receiptUri, receiptTypeName and
 * receiptCode, and finally into startReceiptUpload. The row awaiting a receipt is stored in the
 * fragment arguments before a picker opens, and the callbacks read it back from there. Subclasses
 * supply the view model and the read-only flag.
 */
package accountactivity.list

import accountactivity.list.SelectTarget.ADD_EXPENSE
import accountactivity.list.SelectTarget.ADD_RECEIPT
import accountactivity.list.SelectTarget.FILTER_ACTIVITY
import accountactivity.list.SelectTarget.HISTORICAL_ACTIVITY
import accountactivity.list.SelectTarget.MARK_AS_INELIGIBLE
import accountactivity.list.SelectTarget.MARK_AS_PAID
import accountactivity.list.SelectTarget.PAY_CLAIM
import accountactivity.list.SelectTarget.PAY_NOW
import accountactivity.list.SelectTarget.SCHEDULED_PAYMENTS
import viewmodel.accountactivity.BaseAccountActivityViewModel
import viewmodel.accountactivity.LoadBalanceDueActivity
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams
import app.analytics.AnalyticsTracker
import app.analytics.ValueParams
import app.analytics.SendEventAction
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.y_2
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import app.util3.IntHashMixer.reportAndAppend as handleApiError
import base.PickDocumentContract
import base.PickImageContract
import base.CaptureImageContract
import webview.support.AccountActivityFragmentArgs
import com.zenrador.fismobile.repository.model.accountactivity.AccountActivityItem
import com.igoe.fismobile.R
import databinding.FragmentAccountActivityBinding
import app.dialog.AlertDialog
import app.account.DocumentType
import app.account.FileTypeResolver
import filter.FilterGroup
import filter.SupportDialogPresenter
import kotlinx.coroutines.sync.e_2
import app.util.UiHelpers
import app.ui.menu2.MenuItem
import receiptupload.ReceiptUploadViewModel as ReceiptViewModel
import app.repayment.NorveLioPayArgs
import app.viewmodel.account.AccountViewModel
import app.util2.SpacingItemDecoration
import app.util2.ViewUtils
import app.util2.hide
import app.util2.isSupportedFileType
import app.util2.loadPdfFromUri
import app.util2.navigateTo
import app.util2.registerResultCallback
import app.util2.requireBaseActivity
import app.util2.requireMainActivity
import app.util2.rotateBitmap90
import app.util2.runIfOnline
import app.util2.saveBitmapAndGetUri
import app.util2.show

/**
 * Abstract base class; subclasses provide activityViewModel and isReadOnly. The lint suppression
 * covers the full-list refreshes in setSelectedAction and in the selectedAction observer.
 */
@SuppressLint("NotifyDataSetChanged")
@Suppress("MemberVisibilityCanBePrivate")
abstract class AccountActivityFragment : Fragment() {

    /**
     * The companion holds private extension functions on the fragment, so they can read and write
     * its private receipt fields while being called like members from the launcher callbacks.
     */
    companion object {

        /**
         * Handles a receipt file that was captured or picked for [item].
         */
        @JvmStatic
        private fun AccountActivityFragment.attachReceipt(
            item: AccountActivityItem,
            data: Uri,
            upload: Boolean,
            isPdf: Boolean,
        ) {
            // The size check runs first; a file over 10 MB only produces an error message, with no
            // preview and no button listeners bound.
            when {
                ViewUtils.isFileLargerThan10Mb(requireContext(), data) ->
                    requireBaseActivity().showErrorMessage(
                        UiHelpers.getLanguageStringValue("file_size_limit_exceeded_error_message")
                    )

                else -> {
                    // The MIME type is null if the fragment has no context or the resolver cannot
                    // tell; the null is still passed to FileTypeResolver.
                    val mimeType = context?.contentResolver?.getType(data)

                    val fileType = FileTypeResolver.findFileType(requireContext(), mimeType)

                    // Upload is true only when the file came from the document picker. In that
                    // case a PDF is shown in the PDF view and waits for the upload button, office
                    // formats have no preview and upload at once, and any other type falls back to
                    // the image preview.
                    if (upload) {
                        when (fileType) {
                            DocumentType.PDF -> {
                                updatePreviewState(preview = true, isPdf = true)
                                binding?.pdfPreview!!.loadPdfFromUri(data)
                                receiptUri = data
                                // The lowercased enum name becomes the file extension sent with
                                // the upload, for example PDF gives "pdf".
                                receiptTypeName = fileType?.name?.lowercase()
                                receiptCode = fileType?.code
                            }
                            DocumentType.XLSX,
                            DocumentType.XLS,
                            DocumentType.DOCX,
                            DocumentType.DOC,
                            -> {
                                val fileTypeName = fileType?.name?.lowercase()
                                receiptUri = data
                                // receiptUri is set first because startReceiptUpload reads the
                                // field, not an argument; passing true routes the file to
                                // uploadDocument.
                                startReceiptUpload(item, true, fileTypeName, fileType?.code)
                            }
                            else -> loadImagePreview(fileType, data, isPdf)
                        }
                    } else {
                        loadImagePreview(fileType, data, isPdf)
                    }
                    // The listeners are bound again on every attach, so each one captures the
                    // current item and data.
                    binding?.apply {
                        rotateImageButton.setOnClickListener {
                            // Each press rotates the preview currently shown, decoding the original
                            // data only when none is held, so presses build on one another;
                            // showPreview then replaces receiptUri with the saved rotated bitmap.
                            val docImage = previewBitmap ?: MediaStore.Images.Media.getBitmap(
                                requireBaseActivity().contentResolver,
                                data
                            )
                            showPreview(bitmap = docImage.rotateBitmap90(), fileExtension = receiptTypeName)
                        }
                        // The type name and code are read from the fields when the button is
                        // clicked. The upload flag selects the path: true (document picker) goes
                        // to uploadDocument, and false (camera or gallery) goes to uploadImage.
                        uploadButton.setOnClickListener {
                            startReceiptUpload(
                                item,
                                upload,
                                receiptTypeName,
                                receiptCode
                            )
                        }
                        // Closing the preview also clears receiptUri and the bitmap, so a later
                        // upload needs a new attach.
                        closePreviewButton.setOnClickListener {
                            updatePreviewState(preview = false, isPdf = false)
                        }
                    }
                }
            }
        }

        /**
         * Rebuilds the action menu from the user's permissions and the loaded rows. It is called
         * after each successful primary load and whenever the accounts change. The filter entry is
         * always present and always comes first.
         */
        @JvmStatic
        private fun AccountActivityFragment.updateMenuItems() {
            // Nothing to build until userInfo is available
            if (userViewModel.userInfo.value == null) return

            val user = userViewModel
            val menu = mutableListOf(FILTER_ACTIVITY)

            if (user.canPayBill || user.hasAllowParticipantScheduleClaims) {
                menu.add(SCHEDULED_PAYMENTS)
            }

            if (user.canSubmitClaims || user.canPayBill) {
                menu.add(ADD_EXPENSE)
            }

            // An activity list that has not loaded yet counts as empty, so the entries that depend
            // on rows are left out.
            val primaryActivities = activityViewModel.primaryActivities.value.orEmpty()
            val balanceDueItems = activityViewModel.secondaryActivities.value.orEmpty()

            if (primaryActivities.any { it.attachReceiptAvailable }) {
                menu.add(ADD_RECEIPT)
            }
            if (user.isMarkAsInEligible() &&
                primaryActivities.any { it.isMarkAsInEligibleAvailable }
            ) {
                menu.add(MARK_AS_INELIGIBLE)
            }
            // PAY_NOW appears only if some row is a balance-due item; for example, primary [a,
            // b] intersected with balance-due {b} leaves [b], so the entry is added.
            if (primaryActivities.intersect(balanceDueItems.toSet()).isNotEmpty()) {
                menu.add(PAY_NOW)
            }
            if (primaryActivities.any { it.isMarkAsPaidAvailable }) {
                menu.add(MARK_AS_PAID)
            }
            // Read-only subclasses never get the historical entry.
            if (!isReadOnly && user.hasReassociatedAccount) {
                menu.add(HISTORICAL_ACTIVITY)
            }

            binding?.menuView?.apply {
                // setItems runs only when the entries change; a rebuild that gives the same
                // entries leaves the current items in place.
                if (menu != menuItems.map { it.action }) {
                    setItems(true, menu.map { MenuItem(it.titleRes, it.iconRes, it) })
                }
            }
        }
    }

    /**
     * Argument key under which the row awaiting a receipt is stored, so the launcher callbacks can
     * find it after the picker returns.
     */
    private val itemToUploadKey = "itemToUploadKey"

    abstract val activityViewModel: BaseAccountActivityViewModel

    /**
     * Created on first use; the host activity is cast and handed over as the ViewModelStoreOwner.
     */
    private val receiptViewModel: ReceiptViewModel by lazy {
        e_2.l(this, ReceiptViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    val userViewModel: AccountViewModel by lazy {
        e_2.l(this, AccountViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    /**
     * Created in onCreateView, registered against viewLifecycleOwner in onViewCreated, and dropped
     * in onDestroyView.
     */
    var backCallback: OnBackPressedCallback? = null

    /**
     * While true, back closes the preview instead of leaving the screen.
     */
    private var previewShown = false
    /**
     * The file that an upload sends. attachReceipt sets it for documents, showPreview replaces it
     * with the saved bitmap for images, and it is cleared whenever the preview closes.
     */
    private var receiptUri: Uri? = null
    private var previewBitmap: Bitmap? = null
    /**
     * Type name and code of the current receipt, read by the upload button at click time.
     */
    @JvmField var receiptTypeName: String? = null
    @JvmField var receiptCode: Int? = null

    abstract val isReadOnly: Boolean

    /**
     * Set only when the user confirms marking an item ineligible. It gates the success dialog in
     * the adjudicateResult observer and is reset when that dialog is answered.
     */
    var markedIneligible = false

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every access is
     * null-safe.
     */
    var binding: FragmentAccountActivityBinding? = null

    /**
     * Looked up on each call from the RecyclerView, so it is null before the adapter is attached
     * and after the view is gone.
     */
    val itemAdapter: AccountActivityAdapter? get() = binding?.activityList?.adapter as? AccountActivityAdapter

    /**
     * Latest balance-due rows from the secondary load. They decide the scheduledPayment flag on
     * details, the row layout, and the PAY_NOW entry.
     */
    private var balanceDueItems: List<AccountActivityItem> = emptyList()

    private var presenter: SupportDialogPresenter? = null

    /**
     * Only MARK_AS_PAID turns on multi-select mode, shows the mark-as-paid button and hides the
     * footer. Every other target, including null, turns the mode off and restores the footer. Both
     * paths empty the selection.
     */
    fun setSelectedAction(targetId: SelectTarget?) {
        itemAdapter?.selectedTarget = targetId
        if (targetId == MARK_AS_PAID) {
            itemAdapter?.apply {
                checkboxesVisible = true
                selectedItems.clear()
                notifyDataSetChanged()
            }
            binding?.markAsPaidButton?.visibility = View.VISIBLE
            requireMainActivity().updateFooterVisibility(false, false)
        } else {
            itemAdapter?.apply {
                checkboxesVisible = false
                selectedItems.clear()
                notifyDataSetChanged()
            }
            binding?.markAsPaidButton?.visibility = View.GONE
            requireMainActivity().updateFooterVisibility(true, true)
        }
        // The target is written into the shared selected-action object, and a data-binding
        // property change is raised so bound views refresh.
        activityViewModel.selectedAction.value?.let {
            it.action = targetId
            it.notifyPropertyChanged(8)
        }
    }

    /**
     * Switches between the list and the receipt preview. isPdf matters only when showing; it picks
     * the PDF view or the image view with its rotate button.
     */
    fun updatePreviewState(preview: Boolean, isPdf: Boolean) {
        when (preview) {
            true -> {
                previewShown = true
                binding?.apply {
                    listContainer.hide()
                    previewContainer.show()
                    closePreviewButton.show()
                    titleText.text = UiHelpers.getLanguageStringValue("str_preview_receipt")
                    when {
                        isPdf -> {
                            rotateImageButton.hide()
                            imagePreview.hide()
                            pdfPreview.show()
                        }
                        else -> {
                            rotateImageButton.show()
                            imagePreview.show()
                            pdfPreview.hide()
                        }
                    }
                }
            }
            false -> {
                // Hiding drops the bitmap and the uri, so no stale receipt can be uploaded
                // afterwards.
                previewBitmap = null
                receiptUri = null
                previewShown = false
                binding?.apply {
                    listContainer.show()
                    previewContainer.hide()
                    rotateImageButton.hide()
                    closePreviewButton.hide()
                    titleText.text = UiHelpers.getLanguageStringValue("account_activity_title")
                }
            }
        }
    }

    /**
     * Loads the image at [data] and shows it as the receipt preview.
     */
    fun loadImagePreview(
        fileType: DocumentType?,
        data: Uri,
        isPdf: Boolean
    ) {
        // The type fields are stored for the upload button before the image layout is shown. The
        // layout is always the image one; the isPdf argument only decides rotation.
        receiptTypeName = fileType?.name?.lowercase()
        receiptCode = fileType?.code
        val fileExtension = receiptTypeName
        updatePreviewState(preview = true, isPdf = false)
        // Decodes the whole bitmap from the content uri on the calling thread.
        val docImage = MediaStore.Images.Media.getBitmap(
            requireBaseActivity().contentResolver,
            data
        )

        // Camera captures are rotated before they are shown.
        when (isPdf) {
            // The camera callback passes true here and the gallery callback passes false, so only
            // captured photos are turned.
            true -> docImage.rotateBitmap90()
            false -> docImage
        }.let { showPreview(bitmap = it, fileExtension = fileExtension) }
    }

    /**
     * Uploads the attached receipt
     */
    fun startReceiptUpload(
        item: AccountActivityItem,
        isPdf: Boolean,
        receiptTypeName: String?,
        receiptCode: Int?
    ) {
        // isPdf true sends the file through uploadDocument and false through uploadImage. Both
        // read receiptUri from the field, so the caller must set it first, either attachReceipt
        // for documents or showPreview for images. The parameters shadow the fields of the same
        // names.
        when (isPdf) {
            true -> receiptViewModel.uploadDocument(
                context = context,
                item = item,
                uri = receiptUri!!,
                fileExtension = receiptTypeName,
                fileTypeCode = receiptCode
            )
            false -> receiptViewModel.uploadImage(
                context = context,
                item = item,
                uri = receiptUri!!,
                fileExtension = receiptTypeName,
                fileTypeCode = receiptCode
            )
        }
    }

    /**
     * Shows the bitmap and writes it to a file whose uri replaces receiptUri, so the upload sends
     * the image as displayed, rotation included. The file name comes from the label_captured_image
     * resource formatted with the extension.
     */
    fun showPreview(
        bitmap: Bitmap?,
        fileExtension: String?
    ) {
        binding?.imagePreview?.setImageBitmap(bitmap)
        previewBitmap = bitmap
        receiptUri = context.saveBitmapAndGetUri(
            bitmap = bitmap,
            filename = getString(R.string.label_captured_image, fileExtension)
        )
    }

    /**
     * Camera result: a null result shows an error. Otherwise the row is read back from the
     * arguments and attached as a preview-only image with rotation. If the arguments hold no row,
     * the result is dropped.
     */
    private val captureLauncher = registerResultCallback(CaptureImageContract()) { data ->
        if (data == null) {
            requireBaseActivity().showErrorMessage(
                UiHelpers.getLanguageStringValue("receipt_dialog_error")
            )
        } else {
            (requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem)
                ?.let { attachReceipt(item = it, data = data, upload = false, isPdf = true) }
        }
    }

    /**
     * Gallery result: handled like the camera result, but the image is not rotated and is not
     * uploaded until the user presses upload.
     */
    private val pickImageLauncher =
        registerResultCallback(PickImageContract(1)) { intent ->
            val data = intent?.data
            if (data == null) {
                requireBaseActivity().showErrorMessage(
                    UiHelpers.getLanguageStringValue("receipt_dialog_error")
                )
            } else {
                (requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem)
                    ?.let { item ->
                        attachReceipt(
                            item = item,
                            data = data,
                            upload = false,
                            isPdf = false
                        )
                    }
            }
        }

    /**
     * Document result: the MIME type must be supported before attachReceipt runs with upload set
     * to true. An unsupported type only shows an error.
     */
    private val pickDocumentLauncher = registerResultCallback(PickDocumentContract(0)) { intent ->
        val data = intent?.data
        if (data == null) {
            requireBaseActivity().showErrorMessage(getString(R.string.receipt_dialog_error))
        } else {
            val type = context?.contentResolver?.getType(data)
            if (requireContext().isSupportedFileType(type)) {
                (requireArguments().getParcelable<Parcelable>(itemToUploadKey) as? AccountActivityItem)
                    ?.let { item ->
                        attachReceipt(
                            item = item,
                            data = data,
                            upload = true,
                            isPdf = false
                        )
                    }
            } else {
                requireBaseActivity().showErrorMessage(getString(R.string.invalid_file_type))
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Enabled from the start: back closes an open preview first, and only otherwise takes the
        // other branch.
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (previewShown) {
                    updatePreviewState(preview = false, isPdf = false)
                } else {
                    y_2.a(this@AccountActivityFragment).navigateUp()
                }
            }
        }
        // The binding is kept in the field so the other methods can reach the views.
        return FragmentAccountActivityBinding.inflate(inflater).also { binding = it }.root
    }

    /**
     * Observers are removed from the selection set so it stops referencing this view's button. An
     * empty list goes to placeItems, the same call the filter presenter uses for the chosen
     * groups. The binding is dropped before super runs.
     */
    override fun onDestroyView() {
        itemAdapter?.selectedItems?.deleteObservers()
        presenter = null
        activityViewModel.placeItems(emptyList())
        binding = null
        backCallback = null
        super.onDestroyView()
    }

    /**
     * Restores the footer and badge, which mark-as-paid mode may have hidden.
     */
    override fun onPause() {
        requireMainActivity().updateFooterVisibility(true, true)
        super.onPause()
    }

    override fun onResume() {
        try {
            userViewModel.userInfo.value
        } catch (exc: IllegalStateException) {
            userViewModel.currentSession
        }
        super.onResume()
        // A pending logout takes priority over everything else. Otherwise the idle timer starts,
        // and the rest runs only once user info is loaded.
        if (requireBaseActivity().shouldLogoutOnResume()) {
            requireBaseActivity().logout()
        } else {
            requireBaseActivity().startIdleTimer()
            if (userViewModel.userInfo.value != null) {
                val mainActivity = requireMainActivity()
                // The footer and badge stay hidden if the user left while in mark-as-paid mode;
                // any other action, or none, shows them.
                val showFooter = activityViewModel.selectedAction.value?.action != MARK_AS_PAID
                mainActivity.updateFooterVisibility(
                    showFooter,
                    showFooter
                )
                val viewModel = activityViewModel
                // Reloads the balance-due rows on every resume; their success callback then loads
                // the primary activities.
                viewModel.secondaryActivities.loadInScope(y_2.g(viewModel)) { LoadBalanceDueActivity(viewModel)() }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the callback to viewLifecycleOwner removes it automatically when the view is
        // destroyed.
        backCallback?.let { requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it) }

        activityViewModel.emptyState.observe(viewLifecycleOwner) { isEmpty ->
            binding?.setIsEmpty(isEmpty)
        }

        // Every new view starts in list mode with no leftover receipt from an earlier view.
        updatePreviewState(preview = false, isPdf = false)

        previewBitmap = null
        receiptUri = null

        // Entries that change the list mode go to setSelectedAction, and the others navigate or
        // open the filter dialog. All entries except PAY_NOW run only when the device is online.
        binding?.menuView?.apply {
            setOnItemSelectedListener {
                when (it.tag) {
                    FILTER_ACTIVITY -> requireContext().runIfOnline {
                        presenter?.show(view)
                    }
                    PAY_CLAIM -> requireContext().runIfOnline {
                        setSelectedAction(PAY_CLAIM)
                    }
                    SCHEDULED_PAYMENTS -> requireContext().runIfOnline {
                        navigateTo(R.id.scheduleFragment)
                    }
                    ADD_EXPENSE -> requireContext().runIfOnline {
                        navigateTo(R.id.employee_initiated_claim_note)
                    }
                    ADD_RECEIPT -> requireContext().runIfOnline {
                        setSelectedAction(ADD_RECEIPT)
                    }
                    HISTORICAL_ACTIVITY -> requireContext().runIfOnline {
                        navigateTo(R.id.account_activity_historical_flow)
                    }
                    MARK_AS_PAID -> requireContext().runIfOnline {
                        setSelectedAction(MARK_AS_PAID)
                    }
                    MARK_AS_INELIGIBLE -> requireContext().runIfOnline {
                        setSelectedAction(MARK_AS_INELIGIBLE)
                    }
                    PAY_NOW -> setSelectedAction(PAY_NOW)
                }
            }

            // Only mode entries need undoing on deselect; navigation and filter entries leave no
            // state behind.
            setOnItemDeselectedListener {
                when (it.tag) {
                    MARK_AS_PAID,
                    ADD_RECEIPT,
                    PAY_CLAIM,
                    MARK_AS_INELIGIBLE,
                    PAY_NOW -> setSelectedAction(null)

                    else -> Unit
                }
            }
            setOnMenuExpanded {
                AnalyticsTracker.logEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.MENU_EXPANDED)
            }
            setOnMenuCollapsed {
                AnalyticsTracker.logEvent(requireBaseActivity().permissionViewModel, AnalyticsEvents.MENU_COLLAPSED)
            }
        }

        // Inner borders are shown only for users who can submit claims or pay bills.
        val adapter = AccountActivityAdapter(
            context = requireContext(),
            selectable = if (userViewModel.canSubmitClaims || userViewModel.canPayBill) {
                true
            } else {
                false
            },
            viewModel = activityViewModel
        ).apply {
            // Logs the click with the claim id, total and status, then opens details.
            // scheduledPayment is true when the row equals one of the current balance-due items.
            onItemClickListener = { item ->
                requireBaseActivity().permissionViewModel.trackEvent(
                    AnalyticsEvents.ACTIVITY_ITEM_CLICKED,
                    AnalyticsParams(
                        item.amounts.total,
                        item.claimId,
                        item.statusDescription
                    )
                )

                navigateTo(
                    R.id.account_activity_details_graph,
                    AccountActivityDetailsArgs(
                        item,
                        item in balanceDueItems,
                        true
                    ).toBundle()
                )
            }

            // Handles a row's action button in the current mode; each mode leads to a different
            // screen, dialog or request.
            onTargetSelectedListener = { type, accountActivityItem ->
                when (type) {
                    PAY_CLAIM -> {
                        AnalyticsTracker.logEvent(
                            requireBaseActivity().permissionViewModel,
                            AnalyticsEvents.PAY_CLAIM_CLICKED
                        )
                        navigateTo(
                            R.id.claims_portal,
                            AccountActivityFragmentArgs(accountActivityItem)
                                .toBundle()
                        )
                    }

                    ADD_RECEIPT -> {
                        // The arguments are replaced with a bundle holding only this row, because
                        // the launcher callbacks read it back from there after the picker returns.
                        arguments = bundleOf(itemToUploadKey to accountActivityItem)
                        val documentLauncher = pickDocumentLauncher
                        val imageLauncher = pickImageLauncher
                        // The receipt dialog receives all three launchers, so the user can choose
                        // between camera, gallery and document.
                        receiptViewModel
                            .createReceiptDialog(captureLauncher, imageLauncher, documentLauncher, null)
                            .show(childFragmentManager, "ReceiptDialog")
                    }

                    // "No" sits at position 0 and "Yes" at position 1. The flag is set before the
                    // request so the adjudicateResult observer knows to show its dialog.
                    MARK_AS_INELIGIBLE -> {
                        requireBaseActivity().showDialog(
                            AlertDialog.Factory.newInstance(
                                UiHelpers.getLanguageStringValue("mark_as_ineligible_desc"),
                                null,
                                arrayOf(
                                    UiHelpers.getLanguageStringValue("No"),
                                    UiHelpers.getLanguageStringValue("Yes")
                                ),
                                actionListener = { position ->
                                    if (position == 1) {
                                        markedIneligible = true
                                        userViewModel.adjudicateCard(accountActivityItem)
                                    }
                                }
                            ),
                            true
                        )
                    }

                    PAY_NOW ->
                        navigateTo(
                            R.id.online_repayment_pay_fragment,
                            NorveLioPayArgs(
                                accountActivityItem,
                                true
                            ).toBundle()
                        )

                    else ->
                        y_2.k(this@AccountActivityFragment, "Unhandled event $type")
                }
            }
        }

        // Sends a snapshot of the selected rows, so later selection changes do not alter the
        // request.
        binding?.markAsPaidButton?.setOnClickListener {
            activityViewModel.markAsPaid(adapter.selectedItems.toList())
        }

        // The initial state, followed by the observer, keeps the button enabled only while at
        // least one row is selected; the observer receives the set itself.
        binding?.markAsPaidButton?.isEnabled = !adapter.selectedItems.isEmpty()
        adapter.selectedItems.addObserver { instance, _ ->
            (instance as? Collection<*>)?.let { set ->
                binding?.markAsPaidButton?.isEnabled = !set.isEmpty()
            }
        }

        // Runs before the adapter is attached, so itemAdapter is still null here; only the button,
        // the footer and the shared action are reset.
        setSelectedAction(null)

        binding?.activityList?.adapter = adapter

        val spacing = resources.getDimension(R.dimen.margin).toInt()
        val sideMargin =
            resources.getDimension(R.dimen.account_activity_item_side_margin).toInt()
        binding?.activityList?.addItemDecoration(SpacingItemDecoration(spacing, sideMargin, 0, sideMargin))

        // The filter dialog gets the filter groups. On apply, the chosen groups are placed and the
        // menu selection is cleared. Analytics then logs each group title with its selected option
        // names; for example, a group with options A and B gives "[A, B]" in the string map.
        val listClaimItems = activityViewModel.filterGroups()
        presenter = SupportDialogPresenter(
            featureTypes = listClaimItems,
            reportVisibleFilters = { items: List<FilterGroup> ->
                activityViewModel.placeItems(items)
                binding?.menuView?.clearSelection()
                val tracker = requireBaseActivity().permissionViewModel
                val event = AnalyticsEvents.FILTERS_APPLIED
                val groups = items
                    .filter { it.hasSelectedOptions() }
                    .associate { item ->
                        getString(item.titleRes) to item.selectedOptions().map { filter -> filter.name() }
                    }
                val params = ValueParams(LinkedHashMap(groups.mapValues { it.value.toString() }))
                tracker.tracker.track(
                    event,
                    params,
                    SendEventAction(tracker, params, event),
                    groups.mapValues { it.value.toString() }
                )
            }
        )
        val secondaryActivities = activityViewModel.secondaryActivities
        // Balance-due rows are stored before loadActivity runs, so the primary rows and the menu
        // built in its callback see the current list.
        secondaryActivities.observe(
            viewLifecycleOwner,
            { items ->
                balanceDueItems = items ?: emptyList()
                activityViewModel.loadActivity(false)
            },
            { requireBaseActivity().showSpinner() },
            { requireBaseActivity().hideSpinner() },
            {
                y_2.l(
                    this,
                    handleApiError(requireBaseActivity(), it, null, "Error loading transactions: ", it)
                )
            }
        )

        activityViewModel.primaryActivities.observe(
            viewLifecycleOwner,
            { items ->
                activityViewModel.emptyState.value = items?.isEmpty()
                itemAdapter?.let { rowsAdapter ->
                    rowsAdapter.balanceDueItems = balanceDueItems
                    rowsAdapter.items = items ?: emptyList()
                }
                updateMenuItems()
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                y_2.l(
                    this,
                    handleApiError(requireBaseActivity(), it, null, "Error loading claims: ", it)
                )
            }
        )

        // After a successful upload, the mode is left and the confirmation screen opens.
        receiptViewModel.uploadRequest.observe(
            viewLifecycleOwner,
            {
                binding?.menuView?.clearSelection()
                setSelectedAction(null)
                navigateTo(R.id.attach_receipt_confirmation_fragment)
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            {
                y_2.l(
                    this,
                    handleApiError(requireBaseActivity(), it, null, "Error uploading receipt: ", it)
                )
            }
        )

        // Rebuild the menu when the accounts change.
        userViewModel.accounts.observe(viewLifecycleOwner, { updateMenuItems() })

        // Any change of the selected action redraws every row, so row buttons match the new mode.
        activityViewModel.selectedAction.observe(viewLifecycleOwner) {
            itemAdapter?.notifyDataSetChanged()
        }

        // The confirmation dialog shows only when this screen started the request; answering it
        // clears the flag. Errors always show the API error.
        userViewModel.adjudicateResult.observe(
            viewLifecycleOwner,
            {
                if (markedIneligible) {
                    requireBaseActivity().showDialog(
                        AlertDialog.Factory.newInstance(
                            UiHelpers.getLanguageStringValue("marked_as_ineligible"),
                            null,
                            arrayOf(UiHelpers.getLanguageStringValue("ok")),
                            actionListener = {
                                markedIneligible = false
                            }
                        ),
                        true
                    )
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { error ->
                requireBaseActivity().showApiError(error, null)
            }
        )
    }
}
