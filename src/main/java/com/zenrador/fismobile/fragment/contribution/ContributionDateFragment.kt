/*
 * Lets the user pick a contribution date on a calendar, reading limits from a view model shared by
 * the contribution flow and writing the choice back into it. When the view is created, it shows a
 * hint about transfer delay, preselects any date already stored, and narrows the selectable range
 * to match the chosen contribution year. Picking a date stores it, logs an analytics event and
 * returns to the previous screen, which then reads the new date from the same view model.
 */
package com.zenrador.fismobile.fragment.contribution

import app.analytics.AnalyticsEvents
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.biometric.y_2
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.zenrador.fismobile.repository.model.contributions.PendingContributionYearEnumeration
import com.igoe.fismobile.R
import app.binding.ContributionDateBinding
import app.util2.requireBaseActivity
import org.threeten.bp.LocalDate
import kotlinx.coroutines.sync.e_2
import app.contribution.viewmodel.ResourceViewModel

class ContributionDateFragment : Fragment() {

    private var binding: ContributionDateBinding? = null

    // Shared with the other screens of the make-contribution navigation graph
    private val viewModel: ResourceViewModel by lazy {
        e_2.l(this, ResourceViewModel::class, { y_2.a(this).getBackStackEntry(R.id.make_contribution_graph) }, null)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_contribution_date, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.hintText?.apply {
            val dateBound = viewModel.accountDateBounds
            // With no date bounds loaded, the delay counts as zero and the hint is hidden; with a
            // delay of 3 days, the hint is shown with 3 inserted into the formatted string.
            val delayedDays = dateBound?.externalAccountTransferDaysToDelay ?: 0

            visibility = if (delayedDays > 0) View.VISIBLE else View.GONE
            text = getString(R.string.contributions_make_calendar_dates_hint, delayedDays)
        }

        val contributionDate = viewModel.detailsViewModel.contributionDate.get()
        if (contributionDate != null)
            binding?.datePicker?.selectedDate = contributionDate
        val contributionYear = viewModel.detailsViewModel.contributionYear
        // Only the current and previous year narrow the picker; any other year leaves its default
        // range. If bounds for that year are missing, a range built from two LocalDate.now() values
        // is used instead.
        when(contributionYear) {
            PendingContributionYearEnumeration.CURRENT_YEAR -> {
                binding?.datePicker?.setActiveDateRange(
                    viewModel.accountDateBounds?.currentYearRange ?: LocalDate.now()..LocalDate.now()
                )
            }
            PendingContributionYearEnumeration.PREVIOUS_YEAR -> {
                binding?.datePicker?.setActiveDateRange(
                    viewModel.accountDateBounds?.prevYearRange ?: LocalDate.now()..LocalDate.now()
                )
            }
            else -> Unit
        }
        // Weekends stay selectable, whatever the picker's default is.
        binding?.datePicker?.disableWeekends = false
        // The date is saved before navigating back, so the screen underneath already sees the new
        // value when it returns.
        binding?.datePicker?.setOnDateSelection {
            viewModel.detailsViewModel.contributionDate.set(it)
            requireBaseActivity().permissionViewModel.logEvent(AnalyticsEvents.contributionDateSelected)
            requireBaseActivity().onBackPressed()
        }

    }
}
