/*
 * Lets the user pick how statements are delivered, from a grid of ELECTRONIC and
 * ELECTRONIC_AND_MAIL, and stores the pick in a view model shared across the statement delivery
 * graph. onViewCreated fills the grid, attaches observers for command results, errors and delivery
 * types, and only then starts loading the types. If exactly one type comes back, it is checked in
 * the grid and stored as the selection. A successful command refreshes notifications in the
 * activity-scoped view model and opens the confirmation screen, which reads the same selection.
 * While loading or running, the activity's spinner is shown. Failures are logged and passed to
 * showApiError.
 */
package com.zenrador.fismobile.fragment.statement

import app.util.UiHelpers
import app.analytics.AnalyticsEvents
import app.analytics.AnalyticsParams2
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.fragment.app.Fragment
import app.clicklistener.BaseFragment
import app.binding.StatementGridBindingBase
import com.zenrador.fismobile.repository.model.statement.StatementDeliveryType
import com.zenrador.fismobile.view.GridSelectableView
import com.igoe.fismobile.R
import extension.resName
import resolver.ViewModelResolver
import kotlinx.coroutines.sync.e_2
import app.notifications.NotificationCenterViewModel
import app.util2.navigateUnlessCurrent
import app.util2.requireBaseActivity
import app.viewmodel.opportunity.StatementDeliveryViewModel
import java.util.Locale
import kotlin.math.roundToInt

class StatementDeliveryFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView, which is why onViewCreated reaches it
     * through safe calls.
     */
    private var binding: StatementGridBindingBase? = null

    // Shared with the other screens of the statement delivery navigation graph
    private val viewModel: StatementDeliveryViewModel by lazy {
        e_2.l(this, StatementDeliveryViewModel::class, {
            y_2.a(this).getBackStackEntry(R.id.statement_delivery_graph)
        }, null)
    }

    // Scoped to the hosting activity
    private val activityViewModel: NotificationCenterViewModel by lazy {
        ViewModelResolver.getViewModel(
            UiHelpers.getFragmentScope(this),
            requireActivity(),
            NotificationCenterViewModel::class,
            null
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = StatementGridBindingBase.inflate(inflater, container, false)
        binding!!.setPresenter(viewModel)
        return binding!!.getRoot()
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.run {
            val isTablet = resources.getBoolean(R.bool.is_tablet)

            this.deliveryTypeGrid.run {
                if (isTablet) {
                    // On tablets, the grid width is pinned to the maximum-width dimension, rounded
                    // to whole pixels. For example, 412.6 becomes 413. invalidate then redraws the
                    // grid with that width.
                    layoutParams.width = resources.getDimension(R.dimen.grid_buttons_layout_max_width).roundToInt()
                    invalidate()
                }

                // Types whose resName is null are dropped by mapNotNull. Each remaining type
                // becomes an element whose label is its string uppercased in the default locale,
                // and whose value is the enum itself.
                elements = listOf(
                    StatementDeliveryType.ELECTRONIC,
                    StatementDeliveryType.ELECTRONIC_AND_MAIL
                ).mapNotNull {
                    it.resName?.run {
                        GridSelectableView.GridElement(
                            getString(this).uppercase(Locale.getDefault()),
                            it, GridSelectableView.ViewType.CHECKED_TEXT_SINGLE_SELECTION_VIEW
                        )
                    }
                }

                // Every tap is tracked first, with the value's toString as the context name. The
                // value is then cast back, which holds because every element built above carries a
                // StatementDeliveryType.
                setOnItemSelectedListener { element: GridSelectableView.GridElement ->
                    requireBaseActivity().permissionViewModel.logEvent(
                        AnalyticsEvents.statementDeliveryMethodSelected,
                        AnalyticsParams2(
                            controlValue = element.value.toString()
                        )
                    )
                    val deliveryType = element.value as StatementDeliveryType
                    viewModel.selectedDeliveryType = deliveryType
                }
            }
        }

        // The first lambda runs on success, and the trailing lambda handles failure. Notifications
        // are collected before navigating, so the activity-scoped view model refreshes while this
        // screen moves to the confirmation.
        viewModel.commandRunner.observe(viewLifecycleOwner, {
            activityViewModel.collectNotifications()
            navigateUnlessCurrent(R.id.statement_delivery_confirmation)
        }, requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner) {
            val message = "Error while uploading statement delivery: $it"
            y_2.l(this, message)
            requireBaseActivity().showApiError(it, null)
        }

        viewModel.errorEvent.observe(viewLifecycleOwner) {
            requireBaseActivity().run {
                showErrorMessage(getString(R.string.banner_message_unable_to_get_data))
            }
        }

        viewModel
            .deliveryTypes
            .observe(
                viewLifecycleOwner,
                {
                    // A null list, an empty list, or a list of several types leaves the choice to
                    // the user. With [ELECTRONIC], the matching element is checked and the
                    // selection is set. If the single type has no grid element, find gives null
                    // and nothing is checked, but the selection is still stored.
                    if (it?.size == 1) {
                        // a single available delivery type is preselected
                        binding?.deliveryTypeGrid?.run {
                            elements.find { element ->
                                element.value == it.first()
                            }?.let(::setChecked)
                        }
                        viewModel.selectedDeliveryType = it.first()
                    }
                },
                requireBaseActivity()::showSpinner, requireBaseActivity()::hideSpinner
            ) {
                val message = "Error while loading statement delivery: $it"
                y_2.l(this, message)
                requireBaseActivity().showApiError(it, null)
            }
        // This runs after every observer above is attached, so the loaded types, the spinner calls
        // and the errors all reach them. The continuation is built from the same shared view
        // model.
        viewModel.loadDeliveryTypes(null)
    }
}
