/*
 * Tells whether the plan allows (or requires) a participant feature: each CardRequestType is one
 * bit of the signed-in user's participant access rights, above the participant-access bit
 * (TpaOptionExt.AllowParticipantAccess).
 */
package app.login

import app.coroutines.CardRequestType

class FeatureChecker(private val accountService: AccountService) {

    fun isEnabled(type: CardRequestType): Boolean {
        val rights = accountService.userInfo?.participantAccessRights ?: 0L
        return rights and (1L shl (type.ordinal + 1)) != 0L
    }
}
