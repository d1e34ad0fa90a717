/*
 * Fetches the FSA store link for target into url.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator

internal suspend fun AccountViewModel.getUrl(target : String)
{
    url = participantProvider.getUrl(RequestIdGenerator.generate(), target)
}
