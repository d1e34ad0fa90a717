/*
 * Shows a live back-camera preview with barcode frame analysis, then swaps to a product list when
 * the shared view model's search returns products. Camera permission is checked in onCreate and
 * onResume, which ask the view model to bind the camera. Each new cameraProviderState value
 * triggers startCamera, which binds the preview and analysis use cases to this fragment's
 * lifecycle. The searchResults observer chooses between the results list, an empty state and an
 * error dialog. The showingResults flag, set only by showResults, decides whether the back button
 * returns to scanning or leaves the screen.
 */
package com.zenrador.fismobile.fragment.ila

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.biometric.y_2
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.view.PreviewView
import com.zenrador.fismobile.view.TitledLinearLayout
import accounts.ActionClickListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics.AnalyticsEvents
import databinding.ProductsScanBarCodeBinding
import com.zenrador.fismobile.api.model.ApiProducts
import com.igoe.fismobile.R
import dialogs.showDialog
import app.util2.hide
import app.util2.requireBaseActivity
import app.util2.requireMainActivity
import app.util2.setVisible
import kotlinx.coroutines.sync.e_2
import app.util.UiHelpers.getLanguageStringValue as languageString
import app.products.BarcodeScanListener
import app.products.ProductsAdapter
import compat.ThemeResources
import app.ila.ProductSearchViewModel
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class ProductsScanBarCodeFragment : Fragment() {

    // Shared with the hosting activity, which owns the view model store.
    val viewModel: ProductSearchViewModel by lazy {
        e_2.l(this, ProductSearchViewModel::class, { activity as ViewModelStoreOwner }, null)
    }
    /**
     * Set in onCreateView and cleared in onDestroyView, and every access uses safe calls, so a
     * call made while no view exists does nothing.
     */
    private var binding: ProductsScanBarCodeBinding? = null
    private var backPressedCallback: OnBackPressedCallback? = null
    private var analysisExecutor: ExecutorService? = null

    /**
     * Read by the back callback: true means back returns to the camera instead of leaving the
     * screen.
     */
    private var showingResults = false
    var restoreResults = false

    /**
     * Does nothing without camera permission, and binds nothing until the view model holds a
     * provider. unbindAll runs first so that repeated calls, from the provider observer and from
     * showResults(false), never stack duplicate use cases.
     */
    fun startCamera() {
        if (
            ThemeResources.hasPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            viewModel.cameraProviderState.value?.apply {
                unbindAll()

                val preview: Preview = Preview.Builder().build()
                (binding?.previewView as? PreviewView)?.surfaceProvider?.let { preview.setSurfaceProvider(it) }

                // Preview and analysis are bound in separate try blocks, so a failure binding one
                // still lets the other bind.
                try {
                    bindToLifecycle(this@ProductsScanBarCodeFragment, CameraSelector.DEFAULT_BACK_CAMERA, preview)
                } catch(exc: Throwable) {
                    y_2.l(this@ProductsScanBarCodeFragment, exc.localizedMessage ?: "")
                }

                val executor = analysisExecutor ?: Executors.newSingleThreadExecutor().also { analysisExecutor = it }
                val imageAnalyzer = ImageAnalysis.Builder()
                    .build()
                    .also {
                        // A dedicated single-thread executor runs the listener off the main thread
                        // and handles one frame at a time.
                        it.setAnalyzer(executor, BarcodeScanListener(this@ProductsScanBarCodeFragment))
                    }

                try {
                    bindToLifecycle(this@ProductsScanBarCodeFragment, CameraSelector.DEFAULT_BACK_CAMERA, imageAnalyzer)
                } catch(exc: Throwable) {
                    y_2.l(this@ProductsScanBarCodeFragment, exc.localizedMessage ?: "")
                }
            }

            // Logged whenever permission is granted, even when no provider is available yet and
            // nothing was bound.
            requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.PRODUCT_SCAN_BAR_CODE)
        }
    }

    /**
     * When true, shows the results title with no subtitle. When false, shows the scan title with
     * its subtitle.
     */
    private fun updateTitle(results: Boolean) {
        (binding?.titleLayout as? TitledLinearLayout)?.apply {
            val title: String
            val subTitle: String?

            if (results) {
                title = getString(R.string.str_results)
                subTitle = null
            } else {
                title = getString(R.string.str_scan_bar_code)
                subTitle = getString(R.string.product_scan_bar_code_sub_title)
            }

            setTitle(title)
            setSubtitle(subTitle)
        }
    }

    /**
     * Installs a fresh layout manager and adapter on every call, then clears and refills the
     * adapter's list, so the rows shown always match the passed list exactly.
     */
    private fun showProducts(products: List<ApiProducts>) {
        binding?.productsRecyclerView?.layoutManager = LinearLayoutManager(context)
        binding?.productsRecyclerView?.adapter = ProductsAdapter(context)

        (binding?.productsRecyclerView?.adapter as? ProductsAdapter)?.apply {
            val existingProducts = this.products
            existingProducts.clear()
            existingProducts.addAll(products)
            notifyDataSetChanged()
        }
    }

    /**
     * True stops the camera and shows the list and the find-store button. False restarts the
     * camera and shows the preview. Both paths hide the empty-state view, which is how back leaves
     * the empty state.
     */
    private fun showResults(results: Boolean) {
        if (results) {
            viewModel.cameraProviderState.value?.unbindAll()
        } else {
            startCamera()
        }

        showingResults = results
        binding?.apply {
            previewViewLayout.visibility = if (results) View.GONE else View.VISIBLE
            productsResultContainer.visibility = if (results) View.VISIBLE else View.GONE
            findStoreButton.visibility = if (results) View.VISIBLE else View.GONE

            productResultEmpty.hide()
        }

        updateTitle(results)
    }

    // OVERRIDDEN FUNCTIONS

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without permission the main activity is notified and no camera is requested. With
        // permission, bindCamera later fills cameraProviderState, whose observer starts the
        // camera.
        if (
            ThemeResources.hasPermission(requireContext(), Manifest.permission.CAMERA)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requireMainActivity().requestCameraPermission()
        } else {
            viewModel.bindCamera(requireMainActivity())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Built here but only registered in onViewCreated against viewLifecycleOwner, so it is
        // removed automatically when the view is destroyed.
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (showingResults) {
                    showResults(false)
                } else {
                    y_2.a(this@ProductsScanBarCodeFragment).navigateUp()
                }
            }
        }

        binding = ProductsScanBarCodeBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        binding = null
        backPressedCallback = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        analysisExecutor?.shutdown()
        analysisExecutor = null
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
        // Releases the camera while the fragment is not in the foreground. onResume requests it
        // again.
        viewModel.cameraProviderState.value?.unbindAll()
    }

    override fun onResume() {
        super.onResume()

        if (
            ThemeResources.hasPermission(requireContext(), Manifest.permission.CAMERA)
            == PackageManager.PERMISSION_GRANTED
        ) {
            // Rebinding here delivers a provider to the observer, which then calls startCamera.
            viewModel.bindCamera(requireMainActivity())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Restores the products saved in the view model instead of scanning. The flag is reset
        // first so this happens only once.
        if (restoreResults) {
            restoreResults = false

            viewModel.products.get()
                ?.takeIf { it.isNotEmpty() }
                ?.let {
                    showResults(true)
                    showProducts(it)
                }
        } else {
            showResults(false)
        }

        backPressedCallback?.let {
            requireBaseActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        binding?.findStoreButton?.setOnClickListener(ActionClickListener(this, 21))

        // LiveData redelivers the current value on observe, so this can run right after
        // showResults(false) has already started the camera. unbindAll in startCamera keeps this
        // to a single binding.
        viewModel.cameraProviderState.observe(viewLifecycleOwner) {
            if (!showingResults) {
                startCamera()
            }
        }

        // Besides the success and error handlers, the activity's spinner is shown and hidden
        // through the two method references passed in the middle.
        viewModel.searchResults.observe(
            viewLifecycleOwner,
            { response ->
                if (response?.products
                        ?.takeIf { it.isNotEmpty() }
                        ?.let {
                            // A non-empty list switches to results and is saved in
                            // viewModel.products for the restore path in onViewCreated.
                            showResults(true)
                            viewModel.products.set(it)
                            showProducts(it)
                        } == null) {

                    // empty state
                    updateTitle(false)
                    // Reached for a null response, a null list or an empty list. Only the
                    // empty-state view stays visible, and showingResults keeps its previous value.
                    binding?.apply {
                        productResultEmpty.setVisible()

                        previewViewLayout.hide()
                        productsResultContainer.hide()
                        findStoreButton.hide()
                    }
                }
            },
            requireBaseActivity()::showSpinner,
            requireBaseActivity()::hideSpinner,
            { exception ->

                val isServerError = exception?.errorResponse?.code == 500 ||
                    exception?.errorResponse?.description?.contains("Cannot connect to the server", ignoreCase = true) == true

                // Treated as a server error when the code is 500 or the description contains the
                // connection phrase, ignoring case. For example, code 404 with "Not found" goes to
                // showApiError instead.
                if (isServerError) {
                    showDialog(
                        languageString("server_incorrect_response"),
                        languageString("encountered_error"),
                        false,
                        ProductsScanBarCodeBackAction(this@ProductsScanBarCodeFragment)
                    )
                } else {
                    requireBaseActivity().showApiError(exception, null)
                }

                // Runs for both kinds of error, after the dialog or the API error is shown.
                y_2.l(this@ProductsScanBarCodeFragment, "Error during loading of products: $exception")
            }
        )
    }
}
