/*
 * The forms and documents library (the side menu's Resources entry): the categories of documents
 * the user's TPA offers, as the server lists them, each with its documents; a tapped document is
 * fetched (DispatchClickListener2 9) and opened in the viewer. The empty-list message shows when
 * the TPA offers none.
 */
package com.zenrador.fismobile.fragment.formsdocs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.account.DocumentType
import app.binding.FragmentFormsDocumentsBinding
import app.util2.openDocumentFromBytes
import app.util2.requireBaseActivity
import com.igoe.fismobile.R
import formsmodel.FormsDocsModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.formsdocs.FormsCategoryAdapter

class FormsDocumentsFragment : Fragment() {

    /**
     * Null before onCreateView and after onDestroyView.
     */
    private var binding: FragmentFormsDocumentsBinding? = null

    private val formsModel: FormsDocsModel by viewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: FragmentFormsDocumentsBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_formsdocuments, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is missing, nothing is observed and no categories are loaded.
        val binding = binding ?: return
        val adapter = FormsCategoryAdapter(requireContext(), formsModel)
        binding.listView.layoutManager = LinearLayoutManager(requireContext())
        binding.listView.adapter = adapter
        // The title view serves as the empty-list message, so it stays hidden until a result says
        // there are no categories.
        binding.titleView.visibility = View.GONE

        // The visibility update goes through this.binding rather than the local value, which is
        // null once the view has been destroyed.
        formsModel.categories.observe(
            viewLifecycleOwner,
            onChanged = { categories ->
                adapter.categories = categories.orEmpty()
                adapter.notifyDataSetChanged()
                this.binding?.titleView?.visibility = if (categories.isNullOrEmpty()) View.VISIBLE else View.GONE
            },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
        // Each document's bytes are opened as a PDF under the file name from the string resources.
        // Spinner and error handling are shared with the category load.
        formsModel.documentLoader.observe(
            viewLifecycleOwner,
            onChanged = { bytes -> openDocumentFromBytes(getString(R.string.forms_document_file_name), bytes, context, DocumentType.PDF.code) },
            onLoadingStarted = requireBaseActivity()::showSpinner,
            onLoadingFinished = requireBaseActivity()::hideSpinner,
            onError = { requireBaseActivity().showApiError(it, null) }
        )
        // Categories are requested again each time the view is created, after both observers are
        // in place.
        formsModel.loadCategories()
    }
}
