/*
 * Shows one receipt of a claim or transaction: the screens that list receipts store the receipt's
 * file key in the shared ReceiptViewModel and navigate here, and the image is loaded through
 * ClaimReceiptImageLoader. A load error offers only a way back. The delete button asks first and
 * then removes the shown image together with the local copy written for it.
 */
package com.zenrador.fismobile.fragment.claims

import android.graphics.BitmapFactory
import android.os.Bundle
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelStoreOwner
import app.claim.ClaimReceiptImageLoader
import app.claim.ReceiptViewModel
import app.receipt.ReceiptImageClickListener
import app.util.UiHelpers
import app.util2.requireBaseActivity
import com.zenrador.fismobile.repository.model.receipt.ReceiptImage
import com.igoe.fismobile.R
import java.io.File
import kotlinx.coroutines.sync.e_2

class ClaimReceiptFragment : Fragment() {

    /**
     * Commands for this screen from its helpers (for example opening the receipt file in another
     * app). Each one runs once, on the main thread, with this fragment while its view exists.
     */
    class Events : MutableLiveData<((Fragment) -> Unit)?>() {
        fun send(command: (Fragment) -> Unit) = postValue(command)
    }

    val events = Events()

    private val receiptViewModel: ReceiptViewModel by lazy {
        e_2.l(this, ReceiptViewModel::class, { activity as ViewModelStoreOwner }, null)
    }

    private var imageView: ImageView? = null
    private var fileNameText: TextView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_claim_receipt, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        imageView = view.findViewById(R.id.claim_receipt_image)
        fileNameText = view.findViewById(R.id.claim_receipt_file_name)

        events.observe(viewLifecycleOwner) { command ->
            if (command != null) {
                events.value = null
                command(this)
            }
        }

        val state = receiptViewModel.receiptImageState
        state.observe(
            viewLifecycleOwner,
            { image -> showImage(image, view) },
            { requireBaseActivity().showSpinner() },
            { requireBaseActivity().hideSpinner() },
            {
                // The only way on from a receipt that can't be loaded is back.
                AlertDialog.Builder(requireContext())
                    .setMessage(UiHelpers.getLanguageStringValue("unknown_error_message"))
                    .setCancelable(false)
                    .setPositiveButton(UiHelpers.getLanguageStringValue("ok")) { dialog, _ ->
                        dialog.dismiss()
                        requireBaseActivity().onBackPressed()
                    }
                    .show()
            }
        )
        state.loadInScopeWithUser(y_2.g(receiptViewModel)) { user, _ ->
            ClaimReceiptImageLoader(receiptViewModel)(user) as ReceiptImage
        }
    }

    override fun onDestroyView() {
        imageView = null
        fileNameText = null
        super.onDestroyView()
    }

    /**
     * An image receipt is decoded into the image view; any other file (a PDF or office document)
     * shows its name only.
     */
    private fun showImage(image: ReceiptImage?, view: View) {
        val bytes = image?.base64?.let { Base64.decode(it, Base64.DEFAULT) }
        val bitmap = bytes?.let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        imageView?.setImageBitmap(bitmap)
        imageView?.visibility = if (bitmap != null) View.VISIBLE else View.GONE
        fileNameText?.text = image?.fileName.orEmpty()
        view.findViewById<View>(R.id.claim_receipt_delete_button).apply {
            visibility = if (image != null) View.VISIBLE else View.GONE
            setOnClickListener {
                AlertDialog.Builder(requireContext())
                    .setMessage(UiHelpers.getLanguageStringValue("claim_receipt_delete_confirm"))
                    .setPositiveButton(UiHelpers.getLanguageStringValue("delete"), ReceiptImageClickListener(this@ClaimReceiptFragment, image!!, 0))
                    .setNegativeButton(UiHelpers.getLanguageStringValue("claim_receipt_keep"), null)
                    .show()
            }
        }
    }

    companion object {
        /**
         * Removes the shown receipt image: the local copy written for it under the app's "files"
         * directory is deleted (only a name that resolves inside that directory), and the screen
         * no longer shows it.
         */
        @JvmStatic
        fun deleteImage(fragment: ClaimReceiptFragment, image: ReceiptImage) {
            val fileName = image.fileName
            if (!fileName.isNullOrEmpty()) {
                val directory = File(fragment.requireContext().filesDir, "files")
                val file = File(directory, fileName)
                if (file.canonicalPath.startsWith(directory.canonicalPath + File.separator) && file.exists()) {
                    file.delete()
                }
            }
            fragment.imageView?.setImageBitmap(null)
            fragment.imageView?.visibility = View.GONE
            fragment.fileNameText?.text = ""
            fragment.view?.findViewById<View>(R.id.claim_receipt_delete_button)?.visibility = View.GONE
        }
    }
}
