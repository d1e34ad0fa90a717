/*
 * Maps a MaxOutAccountInfo to a localized label and is passed to getOpportunities as
 * maxOutDescription. It gives the current-year string when isCurrentYear is true and the
 * prior-years string otherwise, read from the view model's Application.
 */
package app.notifications

import android.app.Application

import com.zenrador.fismobile.repository.model.opportunity.MaxOutAccountInfo
import com.igoe.fismobile.R

/**
 * Produces the description of a max-out account: current or prior years.
 */
internal class MaxOutDescriptionLambda(
    private val viewModel: NotificationCenterViewModel,
) : Function1<MaxOutAccountInfo, String> {
    override fun invoke(maxOutAccountInfo: MaxOutAccountInfo): String {
        val resId = if (maxOutAccountInfo.isCurrentYear) R.string.current_years else R.string.prior_years
        return viewModel.getApplication<Application>().getString(resId)
    }
}
