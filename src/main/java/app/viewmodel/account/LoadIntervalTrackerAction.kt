/*
 * Fetches interval tracker details for the view model's account, stamping each call with a fresh
 * request id and sending intervalLength as its string form.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator
import com.zenrador.fismobile.repository.model.user.UserInfo

suspend fun IntervalTrackerViewModel.loadIntervalTrackerDetails(
    info: UserInfo, intervalLength: Any
) = repository.service.intervalTracker(
    requestId = RequestIdGenerator.generate(),
    tpaId = info.tpaId,
    employerId = info.employerId,
    employeeId = info.employeeId,
    flexKey = account.flexKey,
    intervalLength = intervalLength.toString()
)
