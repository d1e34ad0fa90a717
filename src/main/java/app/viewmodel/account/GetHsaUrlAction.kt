/*
 * Fetches the HSA store link for target into hsaUrl.
 */
package app.viewmodel.account

import app.util2.RequestIdGenerator

internal suspend fun AccountViewModel.getHsaUrl(target : String)
{
    hsaUrl = participantProvider.getHsaUrl(RequestIdGenerator.generate(), target)
}
