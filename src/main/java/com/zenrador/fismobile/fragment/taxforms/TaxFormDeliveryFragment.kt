/*
 * Lets the user choose email or paper delivery for tax forms, preselects a stored type, and logs
 * each choice to analytics. Once the delivery upload succeeds, it refreshes notifications and
 * moves to the confirmation screen. onCreateView binds the view model shared through the tax form
 * graph. onViewCreated builds the selection grid, registers every observer, and only then starts
 * loading the tax forms data, so results never arrive before a handler exists. The chosen type is
 * kept in viewModel.taxFormType, which the confirmation screen reads later.
 */
package com.zenrador.fismobile.fragment.taxforms

import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.clicklistener.CallbackObserver
import com.zenrador.fismobile.repository.model.taxForm.TaxFormType
import com.zenrador.fismobile.view.GridSelectableView
import com.google.gson.internal.a_2
import com.igoe.fismobile.R
import app.binding.FragmentTaxFormDeliveryBinding
import kotlinx.coroutines.sync.e_2
import app.notifications.NotificationCenterViewModel
import resolver.ViewModelResolver
import app.util.UiHelpers
import taxform.TaxFormTypeExtensions
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity as getNavController
import app.viewmodel.opportunity.TaxFormViewModel
import java.util.Locale

class TaxFormDeliveryFragment : Fragment() {
    companion object {
        const val INITIAL_INDEX = 0
    }

    private var binding: FragmentTaxFormDeliveryBinding? = null

    // The view model is shared through the back stack entry of the tax form graph
    private val navGraphProvider = { y_2.a(this).getBackStackEntry(R.id.tax_form_graph) }
    val viewModel: TaxFormViewModel by lazy { e_2.l(this, TaxFormViewModel::class, navGraphProvider, null) }
    /**
     * This view model is scoped to the activity through requireActivity(), so it must first be
     * read after the fragment is attached. It is shared with other screens.
     */
    private val sharedViewModel: NotificationCenterViewModel by lazy { ViewModelResolver.getViewModel(UiHelpers.getFragmentScope(this),
        requireActivity(), NotificationCenterViewModel::class, null) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = (DataBindingUtil.inflate<ViewDataBinding>(
            inflater,
            R.layout.fragment_tax_form_delivery,
            container,
            false
        ) as FragmentTaxFormDeliveryBinding).apply {
            setViewModel(viewModel)
        }
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding ->

            val isTablet = resources.getBoolean(R.bool.is_tablet)
            // On tablets the grid is capped at a width taken from a dimension resource.
            // invalidate() then redraws it with the new layout width.
            if (isTablet) {
                val maxWidth = a_2.M(resources.getDimension(R.dimen.grid_buttons_layout_max_width)).toInt()
                binding.deliveryMethodGrid.layoutParams.width = maxWidth
                binding.deliveryMethodGrid.invalidate()
            }

            // The elements are built in the order email, then paper. mapNotNull drops any type
            // without a resource name, so the grid can hold fewer than two elements. Labels are
            // uppercased with the default locale.
            val deliveryTypes: List<GridSelectableView.GridElement> =
                a_2.B(arrayOf(TaxFormType.EMAIL, TaxFormType.PAPER))
                    .mapNotNull { taxFormType ->
                        TaxFormTypeExtensions.getResName(taxFormType)?.let {
                            GridSelectableView.GridElement(
                                getString(it).uppercase(Locale.getDefault()),
                                taxFormType,
                                GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                            )
                        }
                    }

            binding.deliveryMethodGrid.elements = deliveryTypes

            // The cast to TaxFormType holds because every element built above carries a
            // TaxFormType as its data. The analytics parameter is that value's string form.
            binding.deliveryMethodGrid.setOnItemSelectedListener { gridElement ->
                viewModel.taxFormType = gridElement.value as TaxFormType
                getNavController(this)
                    .permissionViewModel
                    .logEvent(
                        AnalyticsEvents.TAX_FORM_DELIVERY_SELECTED,
                        AnalyticsParams2(gridElement.value.toString())
                    )
            }
        }


        viewModel.noSelectionEvent.observe(viewLifecycleOwner, CallbackObserver(18, this))

        // Handlers are given in order: success, then spinner show and hide around the request,
        // then error. Errors are logged and shown to the user.
        viewModel.requestRunner.observe(
            viewLifecycleOwner,
            {
                // Notifications are collected before navigating, so other screens see state
                // updated by the upload.
                NotificationCenterViewModel.collectNotifications(sharedViewModel)
                navigateUnlessCurrent(
                    this,
                    R.id.tax_form_confirmation)
            },
            getNavController(this)::showSpinner,
            getNavController(this)::hideSpinner,
            {
                y_2.l(this, "Error uploading tax form delivery method: $it")
                getNavController(this).showApiError(it, null)
            }
        )

        viewModel.taxFormTypesRequest.observe(
            viewLifecycleOwner,
            {
                // A single stored delivery type is preselected in the grid
                if (it?.size == 1) {
                    binding?.deliveryMethodGrid?.run {
                        // If no grid element matches, for instance because its label was dropped
                        // above, nothing is checked but the view model is still set below.
                        elements.firstOrNull { element -> element.value == it.first() }?.let(::setChecked)
                    }
                    viewModel.taxFormType = it.first()
                }
            },
            getNavController(this)::showSpinner,
            getNavController(this)::hideSpinner,
            {
                y_2.l(this, "Error while loading tax forms data: $it")
                getNavController(this).showApiError(it, null)
            }
        )

        // The load runs every time the view is created, so returning to this screen fetches the
        // data again.
        viewModel.getTaxFormTypes(null)
    }
}
