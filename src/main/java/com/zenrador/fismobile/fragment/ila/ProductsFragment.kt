/*
 * Hosts a product search screen that switches one view between a search form and a results list.
 * The view model supplies search results through an observer. Successful results are cached in its
 * products field, so a later view can restore them when pendingSearch is set. showingResults
 * records which half is visible, and the back callback uses it to return from results to the form.
 */
package com.zenrador.fismobile.fragment.ila

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager

import app.binding.ProductsFragmentBinding as FragmentProductsBinding
import app.clicklistener.ClickHandler
import app.ila.ProductSearchViewModel
import app.products.ProductsAdapter
import app.products.ProductsClickListener
import app.products.FocusChangeListener
import app.products.EditorActionListener
import app.util2.hide
import app.util2.navController
import app.util2.setVisible
import app.analytics.AnalyticsTracker
import app.analytics.AnalyticsEvents
import app.analytics.ConditionsParams as AnalyticsParam
import com.zenrador.fismobile.view.TitledLinearLayout

import com.zenrador.fismobile.api.model.ApiProducts
import com.igoe.fismobile.R

import kotlinx.coroutines.sync.e_2

class ProductsFragment : Fragment() {

    /**
     * Created on first access, passing the hosting activity as the ViewModelStoreOwner rather than
     * this fragment.
     */
    val viewModel: ProductSearchViewModel by lazy {
        e_2.l(this, ProductSearchViewModel::class, { activity as ViewModelStoreOwner }, null) as ProductSearchViewModel
    }

    companion object {
         const val INITIAL_INDEX = 0
    }

    /**
     * Non-null only between onCreateView and onDestroyView, which is why every use goes through a
     * safe call.
     */
    @JvmField
    var binding: FragmentProductsBinding? = null
    var backCallback: OnBackPressedCallback? = null
    var showingResults: Boolean = false

    /**
     * Determines whether the last results or the full search UI are shown
     * */
    var pendingSearch: Boolean = false

    /**
     * Set when the screen is left for the store finder: the screen was already set up, so when it
     * is shown again it restores the last results instead of a fresh search form.
     */
    var screenInitialized: Boolean
        get() = pendingSearch
        set(value) { pendingSearch = value }

    /**
     * Shows the search form, hides the results layout and puts back the prompt subtitle; the back
     * callback and a failed search both end here.
     */
    fun showSearch() {
        binding?.let {
            it.productSearchLayout.setVisible()
            it.productSearchResultLayout.hide()
        }
        updateTitle(false)
        showingResults = false
    }

    /**
     * The parameter shadows the field. For example, true gives the results title with no subtitle,
     * and false gives the products title with the prompt subtitle.
     */
    fun updateTitle(showingResults: Boolean) {
        (binding?.titledLayout as? TitledLinearLayout)?.let {
            it.setTitle(if (showingResults) {
                getString(R.string.str_results)
            } else {
                getString(R.string.str_products)
            })
            it.setSubtitle(if (showingResults) {
                null
            } else {
                getString(R.string.products_prompt)
            })
        }
    }

    /**
     * Installs a fresh layout manager and adapter on every call, then fills the adapter's list and
     * redraws the whole list at once.
     */
    fun showProducts(displayList: List<ApiProducts>) {
        binding?.productsRecycler?.layoutManager = LinearLayoutManager(context)
        binding?.productsRecycler?.adapter = ProductsAdapter(context)

        val adapter: ProductsAdapter? = binding?.productsRecycler?.adapter as? ProductsAdapter

        adapter?.let { productsAdapter ->
            productsAdapter.products.clear()
            productsAdapter.products.addAll(displayList)
            productsAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Clears the query text, hides any earlier empty-state message and sets showingResults so that
     * back returns to the form.
     */
    fun showSearchResults() {
        binding?.let {
            it.searchInput.setText("")

            it.productSearchLayout.hide()
            it.productSearchResultLayout.setVisible()
        }
        updateTitle(true)
        binding?.emptyText?.hide()
        showingResults = true
    }

    override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
    ): View {
        // Enabled from the start. While results are visible, back returns to the search form
        // instead of leaving the screen.
        backCallback = object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (showingResults) {
                    showSearch()
                } else {
                    y_2.a(this@ProductsFragment).navigateUp()
                }
            }
        }
        binding = FragmentProductsBinding.inflate(inflater, container, false)
        // Hands the view model to the layout binding before the root view is returned.
        binding?.setVm(viewModel)
        return binding!!.root
    }

    override fun onDestroyView() {
        // Drops the references so the fragment does not hold on to the destroyed view while it
        // stays alive.
        binding = null
        backCallback = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        AnalyticsTracker.logEvent(navController.permissionViewModel, AnalyticsEvents.PRODUCTS_VIEWED)

        // When set, the flag is consumed once. Restoring needs a non-empty cached list; if that
        // list is null or empty, neither layout is toggled here.
        if (pendingSearch) {
            pendingSearch = false
            val lastResults = viewModel.products.get()
            if (!lastResults.isNullOrEmpty()) {
                showSearchResults()
                showProducts(lastResults)
            }
        } else {
            showSearch()
        }

        backCallback?.let {
            // Tied to the view lifecycle, so the callback is removed along with the view.
            navController.onBackPressedDispatcher.addCallback(viewLifecycleOwner, it)
        }

        binding?.backButton?.setOnClickListener(ClickHandler(24, this))

        binding?.openSearchButton?.setOnClickListener(ProductsClickListener(this, 0))

        binding?.searchInput?.setOnFocusChangeListener(FocusChangeListener(0, this))

        binding?.clearButton?.setOnClickListener(ProductsClickListener(this, 1))

        binding?.searchInput?.setOnEditorActionListener(EditorActionListener(this))

        viewModel.searchResults.observe(
          viewLifecycleOwner, { response ->
            val results: List<ApiProducts>? = response?.products?.takeIf { it.isNotEmpty() }

            var success = false
            results?.let { productList ->
                navController.permissionViewModel.logEvent(AnalyticsEvents.PRODUCTS_SEARCHED, AnalyticsParam(com.google.gson.internal.a_2.A(productList.map { product -> product.productId }.toString()), 1))
                success = true
                showSearchResults()
                // Caching the list here is what lets a later view with pendingSearch restore these
                // results.
                viewModel.products.set(productList)
                showProducts(productList)
            }

            // The failure path still logs the search event, with an empty parameter list, then
            // shows the empty-state text over the search form.
            if (success.not()) {
                navController.permissionViewModel.logEvent(AnalyticsEvents.PRODUCTS_SEARCHED, AnalyticsParam(listOf<String>(), 0))
                binding?.emptyText?.setVisible()
                showSearch()
            }
        }, navController::showSpinner, navController::hideSpinner, {
            // The error callback shows the empty-state text but does not switch layouts.
            binding?.emptyText?.setVisible()
            y_2.l(this, "Error during loading of products: $it")
        })
    }
}
